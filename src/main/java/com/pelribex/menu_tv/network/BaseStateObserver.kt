package com.pelribex.menu_tv.network

import androidx.lifecycle.Observer
import com.pelribex.menu_tv.network.BaseResp.ResponseState
import com.pelribex.menu_tv.util.ToastUtil

/**
 * Dispatches a request's state to the callbacks; a failed response's message is shown to the user.
 */
abstract class BaseStateObserver<T>(private val showLoading: Boolean) : Observer<BaseResp<T>> {

    /**
     * REQUEST_ERROR ends the request with no toast. A null state is ignored.
     */
    override fun onChanged(value: BaseResp<T>) {
        when (value.responseState) {
            ResponseState.REQUEST_START -> getRespDataStart()
            ResponseState.REQUEST_SUCCESS -> {
                val data = value.data
                // A success without data calls getRespSuccess instead of getRespDataSuccess.
                if (data == null) getRespSuccess() else getRespDataSuccess(data)
            }
            ResponseState.REQUEST_FAILED -> {
                // msg wins. errorMsg is shown only when msg is empty.
                val msg = value.msg.ifEmpty { value.errorMsg }
                // With both empty no toast shows, but getRespDataEnd still runs.
                if (msg.isNotEmpty()) {
                    ToastUtil.showMsg(msg)
                }
                getRespDataEnd()
            }
            ResponseState.REQUEST_ERROR -> getRespDataEnd()
            null -> {}
        }
    }

    open fun getRespDataStart() {}

    open fun getRespDataSuccess(it: T) {}

    open fun getRespSuccess() {}

    /**
     * Runs when a request ends without new data: refused by the server or not answered.
     */
    open fun getRespDataEnd() {}
}
