/*
 * Adds parallax to onboarding pages by shifting each page's image against the swipe direction.
 */
package com.cydanor.yanapp.onBoardingScreen.core

import android.view.View
import android.widget.ImageView

import com.cydanor.yanapp.R

fun setParallaxTransformation(page: View, position: Float) {
    val imageView = page.findViewById<ImageView>(R.id.iv_onboard)
    // For position 0.5 on a 1000-pixel page the image moves to -250, since page.width / 2 uses
    // integer division.
    when {
        position < -1 -> page.alpha = 1f // off left offscreen

        // slide in from right
        position <= 1 -> imageView.translationX = -position * (page.width / 2)

        else -> {
            page.alpha = 1f
        }
    }
}
