/*
 * Base for data-bound dialogs. onAttach stores the host context and activity. onCreateView hides
 * the title, builds mBinding through getBinding, applies the stored cancel flag and then calls
 * initView, so subclasses can use mBinding inside initView. setCancel only takes effect if called
 * before the view is created. show adds the fragment under the tag only when it is neither added
 * nor found by that tag, and otherwise just shows it.
 */
package com.pelribex.menu_tv.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * DiaLogFragment基类
 */
abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var mBinding: T

    private var mContext: Context? = null

    private var mActivity: FragmentActivity? = null

    private var isCancel: Boolean = false

    private var inputMethodManager: InputMethodManager? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Only below API 23 does this overload fill the fields; on newer versions
        // onAttach(Context) sets them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mContext = activity
            mActivity = activity as FragmentActivity
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException if the host is not a FragmentActivity.
        mActivity = context as FragmentActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = context
        mBinding = getBinding(inflater)
        // The flag is read only here, so a setCancel call made after the view exists waits until
        // the view is created again.
        isCancelable = isCancel
        initView()
        return mBinding.root
    }

    /**
     * 获取ViewBinding对象
     */
    abstract fun getBinding(inflater: LayoutInflater): T

    /**
     * 初始化View
     */
    abstract fun initView()

    fun setCancel(cancel: Boolean) {
        isCancel = cancel
    }

    private fun getInputManager() {
        if (inputMethodManager == null) {
            inputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        }
    }

    private fun showSoftInput(text: EditText) {
        inputMethodManager!!.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        text.requestFocus()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction: FragmentTransaction = manager.beginTransaction()
        // Both checks stop this fragment from being added a second time when it is already
        // attached or another fragment holds the same tag.
        if (!isAdded && manager.findFragmentByTag(tag) == null) {
            transaction.add(this, tag)
        } else {
            transaction.show(this)
        }
        // Allowing state loss lets show run after the host has saved its state without throwing,
        // though the change can be lost on restore.
        transaction.commitAllowingStateLoss()
    }
}
