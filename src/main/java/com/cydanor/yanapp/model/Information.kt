/*
 * Forwards each lookup to ServiceRetrofit and returns its Either unchanged, with a Failure or the
 * parsed list. The class keeps no state of its own. Geographic lists are looked up by parent:
 * getDepartments needs no id, getProvinces needs a department id, and getDistricts needs both the
 * department and province ids.
 */
package com.cydanor.yanapp.model

import com.cydanor.yanapp.retrofit.ServiceRetrofit
import com.cydanor.yanapp.utils.Either

class Information {


    suspend fun getInterests(): Either<Failure, List<Interest>> {
        return ServiceRetrofit.getInterests()
    }

    suspend fun getFrequentlyQuestions(): Either<Failure, List<Question>> {
        return ServiceRetrofit.getFrequentlyQuestions()
    }

    /**
     * Returns PoliceStation items, which carry only id and coordinates, and filters by district
     * alone.
     */
    suspend fun getPoliceStations(districtId:Int?): Either<Failure, List<PoliceStation>> {
        return ServiceRetrofit.getPoliceStations(districtId)
    }

    /**
     * Takes three nullable area ids instead of one, and returns PlaceLocation items, which also
     * carry name, phone and address.
     */
    suspend fun getPoliceStationsV2(districtId:Int?, provinceId:Int?, departmentId:Int?): Either<Failure, List<PlaceLocation>> {
        return ServiceRetrofit.getPoliceStationsV2(districtId, provinceId, departmentId)
    }

    suspend fun getEmergencyCenters(districtId:Int?, provinceId:Int?, departmentId:Int?): Either<Failure, List<PlaceLocation>> {
        return ServiceRetrofit.getEmergencyCenters(districtId, provinceId, departmentId)
    }

    suspend fun getDepartments(): Either<Failure, List<GeographicLocation>> {
        return ServiceRetrofit.getDepartments()
    }

    suspend fun getProvinces(depId:Int): Either<Failure, List<GeographicLocation>> {
        return ServiceRetrofit.getProvinces(depId)
    }


    suspend fun getDistricts(depId:Int, proId:Int): Either<Failure, List<GeographicLocation>> {
        return ServiceRetrofit.getDistricts(depId, proId)
    }
}
