/*
 * Shows a message with OK and cancel buttons. newInstance stores the text and the cancel button's
 * visibility in the arguments, and initView reads them back into the views. OK only calls the
 * listener and leaves dismissal to it, while cancel just dismisses.
 */
package com.pelribex.menu_tv.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.pelribex.menu_tv.base.BaseDialogFragment
import com.pelribex.menu_tv.databinding.DialogConfirmCancelBinding

/**
 * A message with OK and cancel; crossType is the cancel button's visibility (View.VISIBLE or
 * View.GONE).
 */
class ConfirmCancelDialog : BaseDialogFragment<DialogConfirmCancelBinding>() {

    interface ConfirmCancelDialogListener {
        fun confirm()
    }

    /**
     * The listener is held only in this field, not in the arguments; while it is null, OK does
     * nothing.
     */
    var confirmCancelDialogListener: ConfirmCancelDialogListener? = null

    companion object {
        private const val MSG = "msg"
        private const val CROSS_TYPE = "crossType"

        @JvmStatic
        fun newInstance(msg: String, crossType: Int): ConfirmCancelDialog {
            val dialog = ConfirmCancelDialog()
            dialog.arguments = Bundle().apply {
                putString(MSG, msg)
                putInt(CROSS_TYPE, crossType)
            }
            return dialog
        }
    }

    override fun getBinding(inflater: LayoutInflater): DialogConfirmCancelBinding {
        return DialogConfirmCancelBinding.inflate(inflater)
    }

    override fun initView() {
        mBinding.tvTip.text = arguments?.getString(MSG)
        // A missing key reads as 0, which is View.VISIBLE. The fallback applies only when there
        // are no arguments at all.
        mBinding.btnCancel.visibility = arguments?.getInt(CROSS_TYPE) ?: View.VISIBLE
        mBinding.btnOk.setOnClickListener { confirmCancelDialogListener?.confirm() }
        mBinding.btnCancel.setOnClickListener { dismiss() }
        // Focus starts on OK, so the first key press acts on it.
        mBinding.btnOk.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so its background can be made transparent here.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
