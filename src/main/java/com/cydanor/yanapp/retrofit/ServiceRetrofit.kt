/*
 * Wraps each backend request in one shared call path that returns an Either holding a Failure or
 * the response's data. Each public companion method passes its Retrofit call to callService, which
 * runs it on the IO dispatcher, unwraps BaseResponse.data on success, and turns error bodies and
 * thrown exceptions into Failure values. A separate helper reports whether the device has an
 * active Wi-Fi, cellular or Ethernet network.
 */
package com.cydanor.yanapp.retrofit

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.cydanor.yanapp.model.BaseResponse
import com.cydanor.yanapp.model.Failure
import com.cydanor.yanapp.model.GeographicLocation
import com.cydanor.yanapp.model.Interest
import com.cydanor.yanapp.model.PlaceLocation
import com.cydanor.yanapp.model.PoliceStation
import com.cydanor.yanapp.model.Question
import com.cydanor.yanapp.retrofit.config.RetrofitConfig
import com.cydanor.yanapp.utils.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

class ServiceRetrofit{
    companion object{

        suspend fun getInterests() = callService {
            RetrofitConfig.apiService.getInterests()
        }

        suspend fun getFrequentlyQuestions() = callService{
            RetrofitConfig.apiService.getFrequentlyQuestions()
        }

        suspend fun getPoliceStations(districtId:Int?) = callService{
            RetrofitConfig.apiService.getPoliceStations(districtId)
        }

        suspend fun getPoliceStationsV2(districtId:Int?, provinceId:Int?, departmentId:Int?) = callService{
            RetrofitConfig.apiService.getPoliceStationsV2(districtId, provinceId, departmentId)
        }

        suspend fun getEmergencyCenters(districtId:Int?, provinceId:Int?, departmentId:Int?) = callService{
            RetrofitConfig.apiService.getEmergencyCenters(districtId, provinceId, departmentId)
        }

        suspend fun getDepartments() = callService{
            RetrofitConfig.apiService.getDepartments()
        }

        suspend fun getProvinces(depId:Int) = callService{
            RetrofitConfig.apiService.getProvinces(depId)
        }

        suspend fun getDistricts(depId: Int, proId: Int) = callService{
            RetrofitConfig.apiService.getDistricts(depId, proId)
        }

        /**
         * Success needs both a 2xx status and a non-null body. A 2xx with an empty body falls to
         * the error branch, where Retrofit's errorBody is null, so the result is Failure.None. The
         * lambda is crossinline because it is invoked inside withContext rather than directly in
         * this body.
         */
        private suspend inline fun <T> callService(
            crossinline retrofitCall: suspend () -> Response<BaseResponse<T>>
        ):Either<Failure,T>{
            return try {
                withContext(Dispatchers.IO){
                    val response = retrofitCall()
                    if(response.isSuccessful && response.body() != null)
                        Either.Right(response.body()!!.data)
                    else
                        Either.Left(getErrorMessageFromServer(response.code(),response.errorBody()?.string()))
                }
            }catch (exception:Exception){
                // This also catches exceptions thrown inside getErrorMessageFromServer. For
                // example, a non-JSON error body makes JSONObject throw, and that ends here as
                // ServiceUncaughtFailure.
                Either.Left(parseException(exception))
            }
        }

        /**
         * SSLHandshakeException extends SSLException, so it must be tested first; otherwise a
         * handshake error would map to NetworkConnectionLostSuddenly.
         */
        private fun parseException(throwable: Throwable):Failure{
            return when(throwable){
                is SocketTimeoutException -> Failure.TimeOut
                is SSLHandshakeException -> Failure.SSLError
                is SSLException -> Failure.NetworkConnectionLostSuddenly
                //ServiceUncaughtFailure es la opcion por defecto
                else -> Failure.ServiceUncaughtFailure(throwable.message.toString())
            }
        }

        /**
         * For example, code 403 with body {"message":"denied"} gives
         * UnauthorizedOrForbidden("denied"), while code 500 with the same body gives
         * ServerBodyError(500, "denied"). A body without a message key gives Failure.None.
         */
        internal suspend fun getErrorMessageFromServer(code:Int,errorBody:String?)=
            if(errorBody == null)
                Failure.None
            else
                withContext(Dispatchers.IO){
                    val serverErrorJson = JSONObject(errorBody)
                    if(isServerErrorValid(serverErrorJson.toString())){
                        if(code == 401 || code == 403)
                            Failure.UnauthorizedOrForbidden(serverErrorJson.get("message").toString())
                        else
                            Failure.ServerBodyError(code,serverErrorJson.get("message").toString())
                    }else if(serverErrorJson.toString().contains("\"message\""))
                            Failure.ServiceUncaughtFailure(serverErrorJson.get("message").toString())
                    else{
                        Failure.None
                    }
                }

        /**
         * Matches the quoted key anywhere in the serialized JSON text, not only at the top level.
         */
        internal fun isServerErrorValid(error:String) =
            error.contains("\"message\"")


        /**
         * Returns false when there is no active network or its capabilities are unavailable.
         * Transports other than the three listed also count as offline.
         */
        fun isInternetAvailable(activity: Activity): Boolean {
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

            return when{
                capabilities.hasTransport((NetworkCapabilities.TRANSPORT_WIFI)) -> true
                capabilities.hasTransport((NetworkCapabilities.TRANSPORT_CELLULAR)) -> true
                capabilities.hasTransport((NetworkCapabilities.TRANSPORT_ETHERNET)) -> true
                else -> false
            }
        }
    }
}
