/*
 * Keeps the user's saved friends in sync with the repository and exposes them to the UI as
 * MenuCircle items. The initial load runs on construction, and each save or delete reloads the
 * full list when it succeeds, so observers always see the stored state. Each repository call runs
 * on the IO dispatcher and its result is handled back in viewModelScope. Every failure goes to the
 * base class handler. contactList is a separate in-memory conversion of device contacts that is
 * never stored by this class.
 */
package com.cydanor.yanapp.ui.features.circle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.cydanor.yanapp.base.BaseViewModel
import com.cydanor.yanapp.mapper.GeneralMapper
import com.cydanor.yanapp.model.Failure
import com.cydanor.yanapp.model.MenuCircle
import com.cydanor.yanapp.repository.FriendsRepository
import com.cydanor.yanapp.roomDatabase.entity.EFriend
import com.cydanor.yanapp.utils.ContactData
import com.cydanor.yanapp.utils.Either

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AddContactsViewModel(
    private val repository: FriendsRepository,
    private val mapper: GeneralMapper
) : BaseViewModel<Any>() {

    /**
     * A successful result carrying a null list leaves the last emitted list unchanged.
     */
    private val onResult: (Either<Failure, List<EFriend>?>) -> Unit =
        { it.either(::handleUseCaseFailureFromBase, ::handleGetFriendsSuccess) }

    /**
     * On success, the whole list is reloaded rather than the saved entries being appended.
     */
    private val onResultSaveFriend: (Either<Failure, Unit>) -> Unit =
        { it.either(::handleUseCaseFailureFromBase) { executeGetAllFriends() } }

    private val onResultDeleteFriend: (Either<Failure, Unit>) -> Unit =
        { it.either(::handleUseCaseFailureFromBase) { executeGetAllFriends() } }

    /**
     * Stays empty until saveContactList is called, and each call replaces it entirely.
     */
    private var contactList: List<EFriend> = emptyList()
    fun getContactList() = contactList

    private val _friendsSaved = MutableLiveData<List<EFriend>>()
    /**
     * Every new list set on _friendsSaved is mapped again as a whole and emitted once to
     * observers.
     */
    private val friendSaved: LiveData<List<MenuCircle>> = _friendsSaved.switchMap {
        liveData {
            emit(it.map { mapper.friendToMenuCircle(it) })
        }
    }
    fun getFriendSaved() = friendSaved

    init {
        executeGetAllFriends()
    }

    suspend fun saveContactList(contactDataList: List<ContactData>) {
        this.contactList = contactDataList.map {
            mapper.contactDataToEFriend(it)
        }
    }

    private fun executeGetAllFriends() {
        // The repository call runs on IO, and the launch below awaits it on viewModelScope's main
        // dispatcher, so the handlers can set LiveData values directly.
        val backgroundJob = viewModelScope.async(Dispatchers.IO) {
            repository.getFriends()
        }
        viewModelScope.launch {
            onResult(backgroundJob.await())
        }
    }


    fun executeSaveFriend(data: List<EFriend>) {
        val backgroundJob = viewModelScope.async(Dispatchers.IO) {
            repository.saveFriend(data)
        }
        viewModelScope.launch {
            onResultSaveFriend(backgroundJob.await())
        }
    }

    fun executeDeleteFriend(data: Int) {
        val backgroundJob = viewModelScope.async(Dispatchers.IO) {
            repository.deleteFriend(data)
        }
        viewModelScope.launch {
            onResultDeleteFriend(backgroundJob.await())
        }
    }

    private fun handleGetFriendsSuccess(data: List<EFriend>?) {
        data?.let {
            // Setting value rather than calling postValue requires the main thread, which the
            // launch in executeGetAllFriends provides.
            _friendsSaved.value = it
        }
    }
}
