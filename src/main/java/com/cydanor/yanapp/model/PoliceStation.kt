/*
 * Holds a station id and coordinates, with lat and lng read from the JSON keys latitud and
 * longitud.
 */
package com.cydanor.yanapp.model

import com.google.gson.annotations.SerializedName

data class PoliceStation(
    @SerializedName("id")
    var id:Int? = -1,
    @SerializedName("latitud")
    var lat:Double? = 0.0,
    @SerializedName("longitud")
    var lng:Double? = 0.0
)
