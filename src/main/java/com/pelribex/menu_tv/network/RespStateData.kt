package com.pelribex.menu_tv.network

import androidx.lifecycle.MutableLiveData

/**
 * Carries each state of a request, from start to its end, as a BaseResp.
 */
class RespStateData<T> : MutableLiveData<BaseResp<T>>()
