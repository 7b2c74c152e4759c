/*
 * Fetches place locations in the background and publishes them to one of two LiveData lists,
 * chosen by `type`. executeGetPlaceLocations runs the Information request on Dispatchers.IO and
 * then awaits it in a second coroutine. onResult passes failures to the base handler and successes
 * to handleSuccess. `type` is read both when the request starts and when the result arrives, so
 * changing it in between sends data to a different list.
 */
package com.cydanor.yanapp.ui.features.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydanor.yanapp.base.BaseViewModel
import com.cydanor.yanapp.model.Failure
import com.cydanor.yanapp.model.Information
import com.cydanor.yanapp.model.PlaceLocation
import com.cydanor.yanapp.utils.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MapViewModel: BaseViewModel<Any>() {

    val placeLocation = MutableLiveData<List<PlaceLocation>>()
    val policeStation = MutableLiveData<List<PlaceLocation>>()

    /**
     * Any value other than "center_woman" goes through the police-station request and list.
     */
    var type: String = ""

    var info: Information = Information()

    private val onResult: (Either<Failure, List<PlaceLocation>>) -> Unit = {
        it.either(::handleUseCaseFailureFromBase) { data -> handleSuccess(data) }
    }

    fun executeGetPlaceLocations(districtId: Int?, provinceId: Int?, departmentId: Int?) {
        showLoading(true)
        viewModelScope.async(Dispatchers.IO) {
            when (type) {
                "center_woman" -> {
                    info.getEmergencyCenters(districtId, provinceId, departmentId)
                }
                "police_station" -> {
                    info.getPoliceStationsV2(districtId, provinceId, departmentId)
                }
                else -> {
                    info.getPoliceStationsV2(districtId, provinceId, departmentId)
                }
            }
        }.let {
            // viewModelScope launches on the main dispatcher, so LiveData.value can be set safely
            // after awaiting.
            viewModelScope.launch {
                onResult(it.await())
            }
        }
    }

    private fun handleSuccess(data: List<PlaceLocation>?) {
        // A null list leaves both LiveData unchanged, but loading is still hidden.
        data?.let {
            when (type) {
                "center_woman" -> {
                    placeLocation.value = it
                }
                "police_station" -> {
                    policeStation.value = it
                }
                else -> {
                    policeStation.value = it
                }
            }
        }

        showLoading(false)
    }
}
