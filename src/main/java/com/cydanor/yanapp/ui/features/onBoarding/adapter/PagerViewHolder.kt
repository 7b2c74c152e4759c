/*
 * Wraps one inflated item_onboarding page and fills its image and description from an
 * OnBoardingPage's resource ids. The adapter inflates LAYOUT for it.
 */
package com.cydanor.yanapp.ui.features.onBoarding.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cydanor.yanapp.R
import com.cydanor.yanapp.onBoardingScreen.feature.onboarding.entity.OnBoardingPage

class PagerViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {
    fun bind(onBoardingPage: OnBoardingPage) {
        root.run {
            val resources = context.resources
            findViewById<ImageView>(R.id.iv_onboard).setImageResource(onBoardingPage.logoResource)
            // The ?. leaves the text unset when the layout has no tv_desc, while the image view
            // above must be present.
            findViewById<TextView>(R.id.tv_desc)?.text = resources.getString(onBoardingPage.descResource)
        }
    }

    companion object {
        val LAYOUT = R.layout.item_onboarding
    }
}
