/*
 * Feeds OnBoardingPage entries to a RecyclerView pager, one page per entry, each bound through
 * PagerViewHolder. By default it uses every enum constant in declaration order.
 */
package com.cydanor.yanapp.ui.features.onBoarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cydanor.yanapp.onBoardingScreen.feature.onboarding.entity.OnBoardingPage

class OnBoardingPagerAdapter(
    private val onBoardingPageList: Array<OnBoardingPage> = OnBoardingPage.values()
) : RecyclerView.Adapter<PagerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(PagerViewHolder.LAYOUT, parent, false)
        return PagerViewHolder(view)
    }

    /**
     * An empty array gives no pages.
     */
    override fun getItemCount() = onBoardingPageList.size

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        // position indexes the array directly, and RecyclerView keeps it within 0 until
        // getItemCount().
        holder.bind(onBoardingPageList[position])
    }
}
