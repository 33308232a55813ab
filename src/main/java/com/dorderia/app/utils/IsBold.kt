/*
 * Makes a TextView's paint fake-bold and returns the view so calls can be chained.
 */
package com.dorderia.app.utils

import android.widget.TextView

fun TextView.isBold() : TextView {
    paint.apply { isFakeBoldText = true }
    return this
}
