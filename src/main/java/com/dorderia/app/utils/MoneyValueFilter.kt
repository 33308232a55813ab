package com.dorderia.app.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a money input to digits with at most one point and two decimals; an edit that would break
 * this is dropped.
 */
class MoneyValueFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (MONEY.matches(result)) null else ""
    }

    companion object {
        private val MONEY = Regex("\\d*(\\.\\d{0,2})?")
    }
}
