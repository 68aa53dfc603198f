/*
 * Singleton that builds one Retrofit instance on first access and hands out service proxies from
 * it. Its base URL comes from a JVM system property with a fallback, and its client allows ten
 * seconds per phase, does not follow redirects and logs through LoggerInfoInterceptor.
 */
package com.pelribex.menu_tv.network

import com.pelribex.menu_tv.network.interceptor.LoggerInfoInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitCheckAppManager {

    private var BASE_URL = ""
    private lateinit var retrofit : Retrofit

    /**
     * Calling this first runs the object's init block, so retrofit is already set.
     */
    fun <T> getService(service: Class<T>): T? {
        return retrofit.create(service)
    }

    init {
        BASE_URL = System.getProperty("menu_tv.cloud_url", "https://api.example/")
        val okHttpClient = OkHttpClient().newBuilder()
            .callTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .followRedirects(false)
            .addInterceptor(LoggerInfoInterceptor())
            .build()

        // Retrofit rejects a base URL whose path does not end in a slash, so a property value
        // without one fails here.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    }
}
