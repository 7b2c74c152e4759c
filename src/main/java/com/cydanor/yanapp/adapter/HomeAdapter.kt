/*
 * Renders option cards from a list of HomeInfo and styles each card from resource ids in the item.
 * The title and info text come from string ids, the image from a drawable and the card from a
 * background resource. Tapping a card gives the item and its current adapter position to the
 * listener.
 */
package com.cydanor.yanapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydanor.yanapp.databinding.ItemHomeBinding
import com.cydanor.yanapp.model.HomeInfo

class HomeAdapter(var dataList: List<HomeInfo>, var listener: (HomeInfo, Int) -> Unit) :
    RecyclerView.Adapter<HomeAdapter.HomeViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        holder.setItem(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val view = ItemHomeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomeViewHolder(view)
    }

    inner class HomeViewHolder(private val binding: ItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setItem(item: HomeInfo) {
            with(binding) {

                val context = containerItem.context

                // info and title are looked up as string resource ids, so an id that does not
                // exist throws when the row is bound.
                tvOptionInfo.text = context.resources.getString(item.info)
                txtTitle.text = context.resources.getString(item.title)
                imgBackground.setImageResource(item.iconBackGround)
                containerItem.setBackgroundResource(item.colorBackGround)

                containerItem.setOnClickListener {
                    listener.invoke(item, bindingAdapterPosition)
                }
            }
        }
    }
}
