/*
 * Writes to logcat: errors under one tag, and download messages at debug level under a second tag
 * so the two can be filtered apart.
 */
package com.pelribex.menu_tv.util

import android.util.Log

/**
 * Debug output to logcat.
 */
object DebugLog {
    private const val TAG = "menu_tv"
    private const val DOWNLOAD_TAG = "menu_tv_download"

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun download(msg: String) {
        Log.d(DOWNLOAD_TAG, msg)
    }
}
