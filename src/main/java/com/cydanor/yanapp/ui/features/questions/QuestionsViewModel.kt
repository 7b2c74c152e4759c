/*
 * Loads frequently asked questions from Information and appends them to a QuestionsAdapter held
 * for the view model's lifetime. executeGetFrequentlyQuestions shows loading, runs the fetch on
 * the IO dispatcher and hands the Either result to onResult back on viewModelScope.
 */
package com.cydanor.yanapp.ui.features.questions

import androidx.lifecycle.viewModelScope

import com.cydanor.yanapp.base.BaseViewModel
import com.cydanor.yanapp.model.Failure
import com.cydanor.yanapp.model.Information
import com.cydanor.yanapp.model.Question
import com.cydanor.yanapp.ui.features.questions.adapter.QuestionsAdapter
import com.cydanor.yanapp.utils.Either

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class QuestionsViewModel : BaseViewModel<Any>() {

    private val info = Information()

    val questionsAdapter = QuestionsAdapter()

    fun executeGetFrequentlyQuestions() {
        showLoading(true)
        val backgroundJob = viewModelScope.async(Dispatchers.IO) {
            info.getFrequentlyQuestions()
        }
        viewModelScope.launch {
            // await suspends only this launched coroutine, not the caller, and clearing
            // viewModelScope cancels both jobs.
            onResult(backgroundJob.await())
        }
    }

    private val onResult: (result: Either<Failure, List<Question>?>) -> Unit = { result ->
        result.either(::handleUseCaseFailureFromBase) { handleSuccess(it) }
    }

    private fun handleSuccess(data: List<Question>?) {
        // A null list adds nothing, but loading is still hidden.
        data?.run {
            questionsAdapter.addNewItems(this)
        }
        showLoading(false)
    }
}
