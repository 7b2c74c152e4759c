/*
 * Loads the list of interests on a background thread and shows it through the adapter, narrowing
 * it as the user types. executeGetInterests fetches on the IO dispatcher, then awaits the result
 * in viewModelScope and passes it to onResult, which sends failures to the base handler and
 * successes to handleSuccess. items keeps the full list, so each search filters from the complete
 * data and showEmpty reports whether the search found nothing.
 */
package com.cydanor.yanapp.ui.features.interest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydanor.yanapp.base.BaseViewModel
import com.cydanor.yanapp.interfaces.AfterTextChangedListener
import com.cydanor.yanapp.model.Failure
import com.cydanor.yanapp.model.Information
import com.cydanor.yanapp.model.Interest
import com.cydanor.yanapp.ui.features.interest.adapter.InterestAdapter
import com.cydanor.yanapp.utils.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class InformationOfInterestViewModel : BaseViewModel<InformationOfInterestNavigator>() {

    private val _showEmpty = MutableLiveData<Boolean>()
    val showEmpty: LiveData<Boolean> = _showEmpty

    private val info = Information()
    /**
     * Unfiltered copy of the last loaded list; searchLogic always filters this rather than the
     * adapter's current data, so shortening the query can bring items back.
     */
    private val items = mutableListOf<Interest>()

    private val onResult: ((Either<Failure, List<Interest>>) -> Unit) = {
        it.either(::handleUseCaseFailureFromBase, ::handleSuccess)
    }

    fun executeGetInterests(  ){
        showLoading(true)
        // The fetch runs on IO; the launch below resumes on viewModelScope's main dispatcher, so
        // the adapter and LiveData are only updated from the main thread.
        val backgroundJob = viewModelScope.async(Dispatchers.IO) {
            info.getInterests()
        }
        viewModelScope.launch {
            onResult(backgroundJob.await())
        }
    }
    private fun handleSuccess(data: List<Interest>?) {
        // With null data the shown list is left unchanged, but loading is still turned off.
        data?.run {
            items.clear()
            items.addAll(this)
            adapter.dataList = this
            adapter.notifyDataSetChanged()
        }
        showLoading(false)
    }

    val listener = object : AfterTextChangedListener(){
        override fun textChanged(text: String) {
            searchLogic(text.lowercase())
        }
    }

    private fun searchLogic(text: String) {
        // Matching is a case-insensitive substring test, and items with a null name never match;
        // for example "yo" matches "Yoga", and an empty query matches every item that has a name.
        val list = items.filter { it.name?.lowercase()?.contains(text) ?: false }
        adapter.dataList = list
        adapter.notifyDataSetChanged()
        _showEmpty.value = list.isEmpty()
    }

    // YouTube links open in the YouTube screen, everything else in the internal web view
    val adapter: InterestAdapter = InterestAdapter(listOf()) {
        if ((it.link ?: "").contains("www.youtube"))
            navigator?.openYoutube(it)
        else
            navigator?.openInternalWeb(it)
    }

}
