/*
 * Shows a list of Interest items in a RecyclerView: each row inflates its own item binding,
 * onBindViewHolder takes the item at that position from dataList, and the holder sets it on the
 * binding, picks the row icon and passes row taps to interestCallBack.
 */
package com.cydanor.yanapp.ui.features.interest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydanor.yanapp.R
import com.cydanor.yanapp.databinding.ItemInformationInterestBinding
import com.cydanor.yanapp.model.Interest

/**
 * InterestAdapter Extends from RecyclerView.Adapter
 * to load interests onto RecyclerView and report
 * the clicked interest item through the callback
 */

class InterestAdapter(
    var dataList: List<Interest>,
    private val interestCallBack:(data:Interest)->Unit,

): RecyclerView.Adapter<InterestAdapter.InterestViewHolder>() {

    inner class InterestViewHolder(private val binding: ItemInformationInterestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: Interest) {
            binding.apply {
                // 5 is the generated binding variable id for the interest model
                this.setVariable(5, model)
                // Applies the bound model to the views right away instead of on the next frame, so
                // a recycled row does not briefly show the previous item.
                executePendingBindings()
                // isVideo is nullable, so only true shows the play icon; false and null both show
                // the information icon.
                imgAction.setImageResource(if (model.isVideo==true) R.drawable.ic_action_play else R.drawable.ic_action_card_information)
                root.setOnClickListener {  interestCallBack(model) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        val binding: ItemInformationInterestBinding = ItemInformationInterestBinding.inflate(
            LayoutInflater.from(parent.context),parent, false)
        return InterestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        val model= dataList[position]
        holder.bind(model = model)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
