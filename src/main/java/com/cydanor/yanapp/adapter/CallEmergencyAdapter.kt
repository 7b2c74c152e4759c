/*
 * Shows a list of emergency-call entries in a RecyclerView, one row per CallEmergency with an
 * icon, a title and an optional subtitle. Taps go back to the listener as the adapter position of
 * the tapped row.
 */
package com.cydanor.yanapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cydanor.yanapp.databinding.ItemCallEmergencyBinding
import com.cydanor.yanapp.model.CallEmergency

class CallEmergencyAdapter(var dataList: List<CallEmergency>, var listener: (Int) -> Unit) :
    RecyclerView.Adapter<CallEmergencyAdapter.BodyHolder>() {

    inner class BodyHolder(private val binding: ItemCallEmergencyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CallEmergency) = with(binding) {
            this.ivImage.setImageResource(item.icon)
            this.tvTitle.text = item.title
            // A null or empty subtitle hides its view, but the text is still set on the next line,
            // so a recycled row never keeps an older subtitle.
            this.tvSubTitle.isVisible = !item.subTitle.isNullOrEmpty()
            this.tvSubTitle.text = item.subTitle
            // The position is read when the row is tapped, not when it is bound, so it stays
            // current after items move.
            containerItem.setOnClickListener { listener.invoke(bindingAdapterPosition) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyHolder {
        val binding = ItemCallEmergencyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BodyHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: BodyHolder, position: Int) {
        holder.bind(dataList[position])
    }
}
