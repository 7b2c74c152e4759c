/*
 * Data-binding adapters that attach a question or interest adapter to a RecyclerView. Each one
 * first gives the RecyclerView a new vertical linear layout manager.
 */
package com.cydanor.yanapp.utils.bindingTools

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cydanor.yanapp.ui.features.interest.adapter.InterestAdapter
import com.cydanor.yanapp.ui.features.questions.adapter.QuestionsAdapter

@BindingAdapter("setQuestionsAdapter")
fun setQuestionsAdapter(rv: RecyclerView, adapter: QuestionsAdapter) {
    // Assigning a new manager on every binding replaces any manager already set on the view.
    rv.layoutManager = LinearLayoutManager(rv.context)
    rv.adapter = adapter
}

@BindingAdapter("setInterestAdapter")
fun setInterestAdapter(rv: RecyclerView, adapter: InterestAdapter) {
    rv.layoutManager = LinearLayoutManager(rv.context)
    rv.adapter = adapter
}
