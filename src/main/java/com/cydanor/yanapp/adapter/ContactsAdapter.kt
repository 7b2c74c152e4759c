/*
 * Lists friends from the local database, each with a check mark. addNewItem replaces the whole
 * list and redraws every row. The caller sets isCompleteSelected to lock further choices. Each tap
 * passes the friend and its bound position to the callback, so the caller can change the selection
 * and rebind.
 */
package com.cydanor.yanapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cydanor.yanapp.databinding.ItemContactsBinding
import com.cydanor.yanapp.roomDatabase.entity.EFriend

class ContactsAdapter(var contactsCallback : (EFriend, Int) -> Unit) : RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder>() {

    var items: MutableList<EFriend> = mutableListOf()
    var isCompleteSelected = false

    fun addNewItem(nItems: List<EFriend>) {
        items.clear()
        items.addAll(nItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        holder.setItem(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        val binding =
            ItemContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactsViewHolder(binding)
    }

    inner class ContactsViewHolder(private val binding: ItemContactsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setItem(model: EFriend, position: Int) {
            // Data binding variable id of the item model
            binding.setVariable(5, model)
            binding.executePendingBindings()
            binding.ivProfile.setImageURI(model.imageProfile)
            binding.tvName.text = model.name + " " + model.lastname
            // Uses the first character of the first name as the placeholder initial, or a blank
            // when the name is empty.
            binding.tvInitial.text = if (model.name.isNotEmpty()) model.name.substring(0, 1) else ""
            binding.tvInitial.isVisible = (model.imageProfile == "null")
            // Example: with isCompleteSelected true, a selected friend stays enabled so it can be
            // unchecked, while an unselected friend is disabled. With the flag false, every box is
            // enabled.
            binding.ivCheck.isEnabled = !(isCompleteSelected && !model.isSelected)
            binding.ivCheck.isChecked = model.isSelected

            binding.btnSelect.setOnClickListener {
                contactsCallback(model, position)
            }
        }

    }
}
