package com.cydanor.yanapp.retrofit

import com.cydanor.yanapp.model.BaseResponse
import com.cydanor.yanapp.model.GeographicLocation
import com.cydanor.yanapp.model.Interest
import com.cydanor.yanapp.model.PlaceLocation
import com.cydanor.yanapp.model.PoliceStation
import com.cydanor.yanapp.model.Question
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative to the Retrofit base URL, so none should start with a slash. Each call
 * returns the raw Response, so an HTTP error status does not throw; callers must check
 * isSuccessful before reading the body. Network failures still throw. A null Query argument is
 * left out of the URL, so passing null for a location id sends no filter for it.
 */
interface ApiService {

    /**
     * GET Lista de departamentos.
     */
    @GET("ubigeo/departments")
    suspend fun getDepartments(): Response<BaseResponse<List<GeographicLocation>>>

    /**
     * GET Lista de provincias segun departamento.
     */
    @GET("ubigeo/departments/{depId}/provinces")
    suspend fun getProvinces(@Path("depId") depId: Int): Response<BaseResponse<List<GeographicLocation>>>

    /**
     * GET Lista de distritos segun provincia y departamento.
     */
    @GET("ubigeo/departments/{depId}/provinces/{proId}/districts")
    suspend fun getDistricts(
        @Path("depId") depId: Int,
        @Path("proId") proId: Int
    ): Response<BaseResponse<List<GeographicLocation>>>

    /**
     * GET Lista de intereses de usuario.
     */
    @GET("interests")
    suspend fun getInterests(): Response<BaseResponse<List<Interest>>>

    /**
     * GET Lista de comisarias segun distrito.
     */
    @GET("police-stations")
    suspend fun getPoliceStations(@Query("district_id") districtId: Int?): Response<BaseResponse<List<PoliceStation>>>
    /**
     * GET Lista de comisarias segun ubicacion geografica.
     */
    @GET("police-stations")
    suspend fun getPoliceStationsV2(
        @Query("district_id") districtId: Int?,
        @Query("province_id") provinceId: Int?,
        @Query("department_id") departmentId: Int?
    ): Response<BaseResponse<List<PlaceLocation>>>

    /**
     * GET Lista de CEMs (centros emergencia mujer) segun ubicacion geografica.
     */
    @GET("cems")
    suspend fun getEmergencyCenters(
        @Query("district_id") districtId: Int?,
        @Query("province_id") provinceId: Int?,
        @Query("department_id") departmentId: Int?
    ): Response<BaseResponse<List<PlaceLocation>>>

    /**
     * GET Lista de preguntas frecuentes.
     */
    @GET("frequently-questions")
    suspend fun getFrequentlyQuestions(): Response<BaseResponse<List<Question>>>
}
