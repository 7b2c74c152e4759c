package com.cydanor.yanapp.onBoardingScreen.feature.onboarding.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.cydanor.yanapp.R

/**
 * Declaration order sets the page order; the number of entries sets numberOfPages, which
 * OnBoardingView's finish check reads.
 */
enum class OnBoardingPage(@StringRes val descResource : Int, @DrawableRes val logoResource: Int ) {
    ONE(R.string.text_on_boarding_1 , R.drawable.img_onboarding_1),
    TWO(R.string.text_on_boarding_2 , R.drawable.img_onboarding_2),
    THREE(R.string.text_on_boarding_3 , R.drawable.img_onboarding_3),
    FOUR(R.string.text_on_boarding_4 , R.drawable.img_onboarding_4)

}
