package com.pelribex.menu_tv.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelribex.menu_tv.R
import com.pelribex.menu_tv.databinding.DialogLoadingBinding

/**
 * Activity基类：mBind comes from the layout of getLayoutId, then init runs.
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBind: T

    private var loadingDialog: Dialog? = null

    abstract fun getLayoutId(): Int

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = DataBindingUtil.setContentView(this, getLayoutId())
        mBind.lifecycleOwner = this
        init()
    }

    /**
     * 显示等待框
     */
    fun showDialog() {
        if (loadingDialog == null) {
            val binding = DialogLoadingBinding.inflate(LayoutInflater.from(this))
            loadingDialog = Dialog(this, R.style.Theme_Menu_tv).apply {
                setContentView(binding.root)
                setCancelable(false)
            }
        }
        if (!isFinishing && loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    /**
     * 隐藏等待框
     */
    fun dismissDialog() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
    }
}
