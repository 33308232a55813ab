/*
 * Holds extension helpers for list and refresh views. Each helper configures its receiver and
 * returns it, so calls such as recyclerView.linearLayoutManager().itemDecoration() can be chained.
 */
package com.dorderia.app.utils

import android.graphics.Color
import android.support.annotation.LayoutRes
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorderia.app.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

fun SwipeRefreshLayout.schemeColors(): SwipeRefreshLayout{
    // The same color resource is given four times, so the refresh spinner shows a single color
    // throughout.
    this.setColorSchemeColors(
            resources.getColor(R.color.color_ffbc00),
            resources.getColor(R.color.color_ffbc00),
            resources.getColor(R.color.color_ffbc00),
            resources.getColor(R.color.color_ffbc00)
    )
    return this
}

fun RecyclerView.linearLayoutManager():RecyclerView{
    this.layoutManager = LinearLayoutManager(this.context)
    return this
}



fun RecyclerView.itemDecoration(): RecyclerView {
    // Passes dimension resource ids, not pixel values, which the two-argument overload hands to
    // marginResId.
    itemDecoration(R.dimen.leftmargin, R.dimen.rightmargin)
    return this
}

/**
 * leftMargin and rightMargin must be dimension resource ids, because marginResId resolves them
 * from resources.
 */
fun RecyclerView.itemDecoration(leftMargin : Int, rightMargin : Int):RecyclerView{
    addItemDecoration(HorizontalDividerItemDecoration.Builder(this.context)
            .color(Color.parseColor("#F3F4F3"))
            .sizeResId(R.dimen.mx_divider)
            .marginResId(leftMargin, rightMargin)
            .build())
    return this
}

/**
 * itemDecorationHeight is a dimension resource id for the divider's thickness, and both margins
 * use R.dimen.leftmargin.
 */
fun RecyclerView.itemDecoration(itemDecorationHeight : Int):RecyclerView{
    addItemDecoration(HorizontalDividerItemDecoration.Builder(this.context)
            .color(Color.parseColor("#F3F4F3"))
            .sizeResId(itemDecorationHeight)
            .marginResId(R.dimen.leftmargin, R.dimen.leftmargin)
            .build())
    return this
}

/**
 * With the default attachToRoot of false, the view gets this group's layout params but is not
 * added to it, as RecyclerView adapters expect.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes : Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
