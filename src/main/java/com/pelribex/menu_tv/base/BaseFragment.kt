package com.pelribex.menu_tv.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment基类：mBind is inflated from the layout of getLayoutId.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    lateinit var mBind: T

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBind.lifecycleOwner = viewLifecycleOwner
        return mBind.root
    }
}
