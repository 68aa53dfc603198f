/*
 * Singleton Retrofit setup for a server at KVUtil's stored IP on port 7001. On first access it
 * fixes the base URL, then builds one OkHttp client with 15-second timeouts, no redirect
 * following, host rewriting and body-level Logcat logging. Callers can set host or port on the
 * exposed hostSelectionInterceptor to redirect later requests without rebuilding the client.
 */
package com.pelribex.menu_tv.network

import android.util.Log
import com.pelribex.menu_tv.network.interceptor.HostSelectionInterceptor
import com.pelribex.menu_tv.util.KVUtil
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    private lateinit var retrofit : Retrofit
    private val timeout :Long=15
    private lateinit var okHttpClient: OkHttpClient
    /**
     * The base URL is read from KVUtil.getIpAddress() only once, when this object is first used, so
     * later IP changes do not reach it.
     */
    private var BASE_URL = getUrl() + File.separator

    fun <T> getService(service: Class<T>): T? {
        return retrofit.create(service)
    }

    lateinit var hostSelectionInterceptor:HostSelectionInterceptor

    /**
     * Property initializers and init blocks run in source order, so timeout and BASE_URL are
     * already set here.
     */
    init {

        val logging = HttpLoggingInterceptor { Log.d("OKHttp Log : ", it) }
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        hostSelectionInterceptor = HostSelectionInterceptor()

         // Host rewriting is added before logging, so the logged request shows the rewritten
         // address.
         okHttpClient = OkHttpClient().newBuilder()
             .callTimeout(timeout, TimeUnit.SECONDS)
             .connectTimeout(timeout, TimeUnit.SECONDS)
             .readTimeout(timeout, TimeUnit.SECONDS)
             .writeTimeout(timeout, TimeUnit.SECONDS)
             .retryOnConnectionFailure(true)
             .followRedirects(false)
             .addInterceptor(hostSelectionInterceptor)
             .addInterceptor(logging)
             .build()

        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    }

    fun getWsUrl():String{
        return "ws://" + KVUtil.getIpAddress() + ":7001"
    }

    fun getUrl():String{
        return "http://" + KVUtil.getIpAddress() + ":7001"
    }
}
