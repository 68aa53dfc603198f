/*
 * Gives view models a coroutine launcher that logs any Exception a block throws instead of letting
 * it escape, plus a showDialog flag for views to observe.
 */
package com.pelribex.menu_tv.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelribex.menu_tv.util.LogWriter
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    val showDialog: MutableLiveData<Boolean> = MutableLiveData()

    private fun onError(e: Exception) {
        LogWriter.log("onError: $e")
    }

    /**
     * 封装官方的 launch 方法，只处理了一些异常
     */
    fun launch(
        block: suspend () -> Unit
    ) {
        // viewModelScope cancels the block when the view model is cleared; a CancellationException
        // is also caught and logged here.
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    fun dismissDialog() {
        // postValue makes these callable from any thread.
        showDialog.postValue(false)
    }

    fun showDialog() {
        showDialog.postValue(true)
    }
}
