/*
 * Loads department, province and district lists for the map filter sheet and exposes each through
 * its own LiveData. Each execute call runs an Information query on the IO dispatcher, then awaits
 * it on the view model's main-thread scope, where failures go to the base failure handler and
 * successes to the matching LiveData. Provinces need a department id; districts need both ids.
 */
package com.cydanor.yanapp.ui.features.map.bottomSheets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydanor.yanapp.base.BaseViewModel
import com.cydanor.yanapp.model.Failure
import com.cydanor.yanapp.model.GeographicLocation
import com.cydanor.yanapp.model.Information
import com.cydanor.yanapp.utils.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FilterViewModel : BaseViewModel<Any>() {
    val departments: MutableLiveData<List<GeographicLocation>>
    val provinces: MutableLiveData<List<GeographicLocation>>
    val districts: MutableLiveData<List<GeographicLocation>>
    var info: Information

    init {
        info = Information()
        departments = MutableLiveData()
        provinces = MutableLiveData()
        districts = MutableLiveData()
    }
    fun executeGetDep(){
        val backgroundJob = viewModelScope.async(Dispatchers.IO) { info.getDepartments() }
        // viewModelScope dispatches on the main thread, so the success handlers can assign
        // LiveData.value directly; both coroutines are cancelled when the view model is cleared.
        viewModelScope.launch { onResultDep(backgroundJob.await()) }
    }
    fun executeGetPro(depId:Int){
        val backgroundJob = viewModelScope.async(Dispatchers.IO) { info.getProvinces(depId) }
        viewModelScope.launch { onResultPro(backgroundJob.await()) }
    }
    fun executeGetDis(depId:Int, proId:Int){
        val backgroundJob = viewModelScope.async(Dispatchers.IO) { info.getDistricts(depId, proId) }
        viewModelScope.launch { onResultDis(backgroundJob.await()) }
    }
    /**
     * The Either's left value goes to the base class failure handler, its right value to
     * handleSuccessDep.
     */
    private val onResultDep: (Either<Failure, List<GeographicLocation>>) -> Unit = {
        it.either(::handleUseCaseFailureFromBase, ::handleSuccessDep)
    }
    private val onResultPro: (Either<Failure, List<GeographicLocation>>) -> Unit = {
        it.either(::handleUseCaseFailureFromBase, ::handleSuccessPro)
    }
    private val onResultDis: (Either<Failure, List<GeographicLocation>>) -> Unit = {
        it.either(::handleUseCaseFailureFromBase, ::handleSuccessDis)
    }
    private fun handleSuccessDep(data: List<GeographicLocation>?){
        // A null list is dropped, so observers keep the previous departments instead of receiving
        // null.
        if (data != null) {
            departments.value = data
        }
    }
    private fun handleSuccessPro(data: List<GeographicLocation>?){
        if (data != null) {
            provinces.value = data
        }
    }
    private fun handleSuccessDis(data: List<GeographicLocation>?){
        if (data != null) {
            districts.value = data
        }
    }
}
