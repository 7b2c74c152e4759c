package com.cydanor.yanapp.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cydanor.yanapp.model.Failure

/**
 * Loading state and failures that BaseFragmentWithViewModel shows; N is the screen's navigator.
 */
abstract class BaseViewModel<N> : ViewModel() {

    var navigator: N? = null
        private set

    val loading = MutableLiveData<Boolean>()
    val failure = MutableLiveData<Failure>()

    fun setNavigator(n: N) {
        navigator = n
    }

    fun showLoading(show: Boolean) {
        // setValue, so this must be called on the main thread.
        loading.value = show
    }

    /**
     * The Left handler that the view models pass to Either.either.
     */
    fun handleUseCaseFailureFromBase(failure: Failure) {
        // The failure is set before loading turns false, so both observers fire for one error.
        this.failure.value = failure
        showLoading(false)
    }
}
