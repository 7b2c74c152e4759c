package com.cydanor.yanapp.model

import androidx.annotation.DrawableRes

/**
 * A row of the emergency list; a null subTitle hides its line.
 */
data class CallEmergency(val title: String, val subTitle: String?, @DrawableRes val icon: Int)
