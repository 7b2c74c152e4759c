package com.cydanor.yanapp.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.cydanor.yanapp.R

/**
 * A home row; every field is a resource id.
 */
data class HomeInfo(
    @StringRes val info: Int,
    @StringRes val title: Int,
    @DrawableRes val iconBackGround: Int,
    @ColorRes val colorBackGround: Int
)

/**
 * HomeFragment opens a screen by position: Infórmate, Círculo, Emergencia.
 */
val listHome = listOf(
    HomeInfo(R.string.home_inform_info, R.string.home_inform_title, R.drawable.ic_home_inform, R.color.home_inform),
    HomeInfo(R.string.home_circle_info, R.string.home_circle_title, R.drawable.ic_home_circle, R.color.home_circle),
    HomeInfo(R.string.home_emergency_info, R.string.home_emergency_title, R.drawable.ic_home_emergency, R.color.home_emergency)
)
