package com.cydanor.yanapp.ui.features.questions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydanor.yanapp.databinding.ItemQuestionBinding
import com.cydanor.yanapp.model.Question

/**
 * Lists the frequent questions; a tap on a row shows or hides its answer.
 */
class QuestionsAdapter : RecyclerView.Adapter<QuestionsAdapter.QuestionViewHolder>() {

    private val items = mutableListOf<Question>()

    fun addNewItems(list: List<Question>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    inner class QuestionViewHolder(private val binding: ItemQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: Question) {
            // 5 is the binding variable id of the question model; the binding shows the answer
            // (tvCallDesc) only while isSelected is true.
            binding.setVariable(5, model)
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                model.isSelected = model.isSelected != true
                bind(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder =
        QuestionViewHolder(ItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
