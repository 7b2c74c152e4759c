/*
 * Gson maps a place's id, name, phone and address, and reads lat and lng from the JSON keys
 * latitud and longitud.
 */
package com.cydanor.yanapp.model

import com.google.gson.annotations.SerializedName

data class PlaceLocation(
    @SerializedName("id")
    var id:Int? = -1,
    @SerializedName("name")
    var name:String?,
    @SerializedName("phone")
    var phone:String?,
    @SerializedName("address")
    var address:String?,
    @SerializedName("latitud")
    var lat:Double? = 0.0,
    @SerializedName("longitud")
    var lng:Double? = 0.0,
)
