/*
 * Gson fills an Interest from the JSON keys named in SerializedName, and every property has a
 * default of -1, an empty string or false.
 */
package com.cydanor.yanapp.model

import com.google.gson.annotations.SerializedName

data class Interest(
    @SerializedName("id")
    var id:Int? = -1,
    @SerializedName("name")
    var name:String? = "",
    @SerializedName("link")
    var link:String? = "",
    @SerializedName("image")
    var image:String? = "",
    @SerializedName("is_active")
    var isActive:Boolean? = false,
    @SerializedName("is_video")
    var isVideo:Boolean? = false
)
