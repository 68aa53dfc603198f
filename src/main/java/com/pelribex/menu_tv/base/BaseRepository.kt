/*
 * Wraps suspend network calls so callers report progress through one RespStateData. Each method
 * first publishes a placeholder marked REQUEST_START. It then runs the block and sets a state on
 * the result, and its finally step publishes the final response. The two methods differ only in
 * the success test: dealResp compares code with HTTP_SUCCESS, and dealRespCy compares result with
 * HTTP_SUCCESS_CY. Exceptions are not rethrown; they become REQUEST_ERROR after a toast.
 */
package com.pelribex.menu_tv.base

import com.pelribex.menu_tv.network.BaseResp
import com.pelribex.menu_tv.network.BaseResp.ResponseState
import com.pelribex.menu_tv.network.RespStateData
import com.pelribex.menu_tv.util.Constants
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException
import com.pelribex.menu_tv.util.ToastUtil

open class BaseRepository {
    /**
     * 统一处理协程异常 error，也可以处理统一的loading
     */
    suspend fun <T> dealResp(
        block: suspend () -> BaseResp<T>,
        liveData: RespStateData<T>
    ) {
        var response = BaseResp<T>()
        response.responseState = ResponseState.REQUEST_START
        liveData.value = response
        try {
            // The block's own response replaces the placeholder; if the block throws, the
            // placeholder stays and is the object marked REQUEST_ERROR.
            response = block.invoke()
            // Any code other than HTTP_SUCCESS gives REQUEST_FAILED, so observers can tell a
            // server rejection apart from a thrown REQUEST_ERROR.
            response.responseState = when (response.code) {
                Constants.HTTP_SUCCESS -> {
                    ResponseState.REQUEST_SUCCESS
                }
                else -> {
                    ResponseState.REQUEST_FAILED
                }
            }
        } catch (e: Exception) {
            when (e) {
                is UnknownHostException, is HttpException, is ConnectException -> {
                    ToastUtil.showMsg("请检查网络是否正常或餐饮服务是否正常启动！")
                }
                else -> {
                    ToastUtil.showMsg("其他错误：${e.message}")
                }
            }
            response.responseState = ResponseState.REQUEST_ERROR
        } finally {
            // This step runs on both the success and the exception path, so observers see a second
            // value after REQUEST_START.
            liveData.value = response
        }
    }

    /**
     * 统一处理协程异常 error，也可以处理统一的loading
     */
    suspend fun <T> dealRespCy(
        block: suspend () -> BaseResp<T>,
        liveData: RespStateData<T>
    ) {
        var response = BaseResp<T>()
        response.responseState = ResponseState.REQUEST_START
        liveData.value = response
        try {
            response = block.invoke()
            // This is the same flow as dealResp, except that success is read from result instead
            // of code.
            response.responseState = when (response.result) {
                Constants.HTTP_SUCCESS_CY -> {
                    ResponseState.REQUEST_SUCCESS
                }
                else -> {
                    ResponseState.REQUEST_FAILED
                }
            }
        } catch (e: Exception) {
            when (e) {
                is UnknownHostException, is HttpException, is ConnectException -> {
                    ToastUtil.showMsg("请检查网络是否正常或餐饮服务是否正常启动！")
                }
                else -> {
                    ToastUtil.showMsg("其他错误：${e.message}")
                }
            }
            response.responseState = ResponseState.REQUEST_ERROR
        } finally {
            liveData.value = response
        }
    }
}
