/*
 * Holds one question parsed by Gson from the keys id, title, description and is_active, plus a
 * local isSelected flag.
 */
package com.cydanor.yanapp.model

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("id")
    var id: Int? = -1,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("is_active")
    var isActive: Boolean? = false,
    var isSelected: Boolean? = false
)
