package com.dorderia.app.utils

import com.dorderia.app.R

/**
 * Default pictures for users who have none.
 */
object PhotoUtil {

    /**
     * The default head, used as placeholder and error image of avatars.
     */
    @JvmStatic
    fun getPhoto(): Int = R.drawable.ic_default_head
}
