/*
 * Serializable response wrapper that pairs a request-lifecycle state and typed payload with
 * numeric codes and messages; unset numbers stay -1.
 */
package com.pelribex.menu_tv.network

import java.io.Serializable

class BaseResp<T> : Serializable {

    enum class ResponseState {
        REQUEST_START,
        REQUEST_SUCCESS,
        REQUEST_FAILED,
        REQUEST_ERROR
    }

    var responseState: ResponseState? = null
    var data: T? = null
    var code = -1
    var errorMsg = ""
    var result = -1
    var msg = ""

}
