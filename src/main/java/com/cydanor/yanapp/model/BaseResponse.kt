package com.cydanor.yanapp.model

import com.google.gson.annotations.SerializedName

/**
 * The API's envelope: every answer carries its payload under "data".
 */
data class BaseResponse<T>(
    @SerializedName("data")
    val data: T
)
