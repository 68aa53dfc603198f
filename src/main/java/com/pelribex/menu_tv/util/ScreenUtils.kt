/*
 * Converts dp to pixels and reads the screen size from the system display metrics. roundOptions
 * instead uses the density of the given context.
 */
package com.pelribex.menu_tv.util

import android.content.Context
import android.content.res.Resources
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object ScreenUtils {

    @JvmStatic
    fun dip2px(dp: Float): Int {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Glide options that crop the picture and round its corners by radiusDp.
     */
    @JvmStatic
    fun roundOptions(context: Context, radiusDp: Int): RequestOptions {
        val radius = (radiusDp * context.resources.displayMetrics.density + 0.5f).toInt()
        // Cropping comes first, so the corners are cut from the cropped picture.
        return RequestOptions().transform(CenterCrop(), RoundedCorners(radius))
    }
}
