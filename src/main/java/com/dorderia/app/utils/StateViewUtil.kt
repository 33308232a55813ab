package com.dorderia.app.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorderia.app.R

/**
 * Views for a list's states, such as the empty view an adapter shows when it has no items.
 */
object StateViewUtil {

    /**
     * A full-width view with the hint in the middle.
     */
    @JvmStatic
    fun getEmptyView(context: Context, hint: String): View {
        val view = TextView(context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.gravity = Gravity.CENTER
        view.setPadding(0, 120, 0, 120)
        view.text = hint
        view.setTextColor(context.resources.getColor(R.color.color_353535))
        view.textSize = 14f
        return view
    }
}
