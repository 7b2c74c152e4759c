/*
 * Shows the onboarding slider, but inflates and wires itself only while
 * Preference.launchOnBoardingScreen is true. A ViewPager2 gets OnBoardingPagerAdapter pages, the
 * parallax transformer and a bound dots indicator. The next button advances one page. Skip, or
 * next from the final page, clears the flag and then calls listener, so the host should assign
 * listener before showing the view.
 */
package com.cydanor.yanapp.onBoardingScreen.feature.onboarding.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.cydanor.yanapp.R
import com.cydanor.yanapp.onBoardingScreen.core.setParallaxTransformation
import com.cydanor.yanapp.onBoardingScreen.feature.onboarding.entity.OnBoardingPage
import com.cydanor.yanapp.session.Preference
import com.cydanor.yanapp.ui.features.onBoarding.adapter.OnBoardingPagerAdapter
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class OnBoardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Counts the OnBoardingPage entries once, on first use; with four entries the finish check
     * fires when the target index reaches 4.
     */
    private val numberOfPages by lazy {
        OnBoardingPage.values().size
    }
    /**
     * Runs when onboarding ends; the default does nothing, so the host must replace it to react to
     * skip or finish.
     */
    var listener: () -> Unit = {}

    init {
        // When the flag is false nothing is inflated, so the view stays empty and none of the
        // slider or button lookups ever run.
        if (Preference.launchOnBoardingScreen) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.onboarding_view, this, true)
            setUpSlider(view)
            // This call must come after inflation, because the button lookups search this view's
            // inflated children.
            addingButtonsClickListeners()
        }
    }

    private fun setUpSlider(view: View) {
        val viewPager = findViewById<ViewPager2>(R.id.slider)
        viewPager.adapter = OnBoardingPagerAdapter()
        viewPager.setPageTransformer { page: View, position: Float ->
            setParallaxTransformation(
                page,
                position
            )
        }
        addSlideChangeListener()

        val pageIndicator = view.findViewById<WormDotsIndicator>(R.id.page_indicator)
        pageIndicator.setViewPager2(viewPager)
    }

    private fun addSlideChangeListener() {
        val viewPager = findViewById<ViewPager2>(R.id.slider)
        viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (numberOfPages > 1) {
                    if (position == numberOfPages) {
                    }
                }
            }
        })
    }

    private fun addingButtonsClickListeners() {
        findViewById<AppCompatImageButton>(R.id.nextBtn).setOnClickListener {
            navigateToNextSlide()
        }

        findViewById<AppCompatButton>(R.id.skipBtn).setOnClickListener {
            // The flag is cleared before listener runs, so a host that reads Preference inside the
            // callback already sees false.
            setFirstTimeLaunchToFalse()
            listener.invoke()
        }
    }

    private fun setFirstTimeLaunchToFalse() {
        Preference.launchOnBoardingScreen = false
    }

    private fun navigateToNextSlide() {
        val slider = findViewById<ViewPager2>(R.id.slider)
        // From the last of four pages, currentItem 3 becomes 4; if slider is null, the target
        // falls back to 0.
        val currentSlidePosition = slider?.currentItem?.plus(1) ?: 0
        slider?.setCurrentItem(currentSlidePosition, true)

        // numberOfPages is one past the last page, so tapping next on the last page finishes
        // onboarding.
        if (currentSlidePosition == numberOfPages) {
            setFirstTimeLaunchToFalse()
            listener.invoke()
        }
    }


}
