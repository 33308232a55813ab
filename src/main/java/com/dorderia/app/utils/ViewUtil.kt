package com.dorderia.app.utils

import android.view.View
import android.view.ViewGroup

/**
 * Small helpers for views already placed in a layout.
 */
object ViewUtil {

    /**
     * Sets the margins of a view whose layout params allow margins; others are left as they are.
     */
    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }
}
