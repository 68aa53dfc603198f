package com.pelribex.menu_tv.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Fragment基类 with a view model: init and observe run once the view exists.
 */
abstract class BaseVMFragment<T : ViewDataBinding> : BaseFragment<T>() {

    lateinit var mContext: Context

    abstract fun init()

    abstract fun observe()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observe()
    }
}
