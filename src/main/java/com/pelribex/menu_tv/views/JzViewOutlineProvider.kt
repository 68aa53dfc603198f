package com.pelribex.menu_tv.views

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips a view to a rectangle with corners rounded by radius pixels.
 */
class JzViewOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        // Uses the view's size at the time of the call.
        outline.setRoundRect(Rect(0, 0, view.width, view.height), radius)
        // Turns on clipping here, so setting the provider is enough.
        view.clipToOutline = true
    }
}
