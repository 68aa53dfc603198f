/*
 * OkHttp interceptor that swaps each request's host, and port when set, for the volatile values;
 * while host is null the request passes unchanged and port is ignored.
 */
package com.pelribex.menu_tv.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class HostSelectionInterceptor(
    @Volatile var host:String? = null,
    @Volatile var port:Int?=null
) : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        var req = chain.request()
        host?.let {
            val newUrl = req.url().newBuilder().host(it)
            port?.let {
                newUrl.port(it)
            }
            req = req.newBuilder().url(newUrl.build()).build()
        }
        return chain.proceed(req)
    }
}
