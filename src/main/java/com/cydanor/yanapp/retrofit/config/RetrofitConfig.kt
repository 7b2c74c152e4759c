package com.cydanor.yanapp.retrofit.config

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cydanor.yanapp.retrofit.ApiService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Clase configuracion del Servicio REST.
 */
object RetrofitConfig {

    /**
     * Seconds, applied separately to connect, read and write. A slow call can therefore wait up to
     * 90 s in each phase.
     */
    private const val TIME_OUT: Long = 90
    /**
     * Log tag for the logging interceptor. Each request and response body is written to Logcat at
     * info level.
     */
    private val TAG = "RetrofitConfig"

    /**
     * GSON Builder
     *  set to lenient in order to parse JSON with malformation (forgiving malformed)
     */
    private val gson: Gson = GsonBuilder().setLenient().create()

    /**
     * Conversor de objetos JSON.
     */
    private val converterFactory: GsonConverterFactory = GsonConverterFactory.create(gson)

    /**
     * Permite loguear toda la interaccion HTTP con el servidor.
     */
    val httpLoggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> Log.i(TAG, message) }
            .setLevel(HttpLoggingInterceptor.Level.BODY)

    /**
     * Crea un cliente de intercambio de informacion con el servidor.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient()
        .newBuilder()
        .addInterceptor(httpLoggingInterceptor)
        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        .readTimeout(TIME_OUT, TimeUnit.SECONDS)
        .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
        .addInterceptor { chain: Interceptor.Chain ->
            val request = chain.request()
                .newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .build()
            // Interceptors run in the order they were added, and the logging interceptor comes
            // first. So the logged request never shows these two headers, although the server
            // receives them.
            chain.proceed(request)
        }
        .build()

    /**
     * Objeto constructor para llamados a los [com.cydanor.yanapp.retrofit.ApiService]
     * de manera asincrona.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("yanapp.api.url", "https://yanapp.aurora.gob.pe/api/v1/"))
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .build()

    /**
     * Define una implementacion de la interfaz [com.cydanor.yanapp.retrofit.ApiService].
     * Esta interfaz define todos los metodos de control con el servidor de alto nivel.
     *
     * Todos los metodos de esta interfaz retornan un [com.cydanor.yanapp.model.BaseResponse]
     * como respuesta del servidor REST.
     */
    val apiService: ApiService = retrofit.create(ApiService::class.java)
}
