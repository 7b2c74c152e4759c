package com.cydanor.yanapp.model

import com.google.gson.annotations.SerializedName

/**
 * A department, province or district of the ubigeo calls.
 */
data class GeographicLocation(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
