/*
 * Shows short toasts using an Application that init must store before showMsg runs.
 */
package com.pelribex.menu_tv.util

import android.app.Application
import android.text.TextUtils
import android.widget.Toast

object ToastUtil {

    lateinit var mContext: Application

    fun init(context: Application) {
        this.mContext = context
    }

    fun showMsg(str: String) {
        // Empty strings show nothing.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show()
        }
    }

}
