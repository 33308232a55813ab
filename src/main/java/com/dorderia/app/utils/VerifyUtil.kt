package com.dorderia.app.utils

/**
 * Format checks of what the user types.
 */
object VerifyUtil {

    /**
     * A login password: 6 to 16 letters and digits, with at least one of each.
     */
    @JvmStatic
    fun verifyPassword(password: String?): Boolean {
        return password != null && password.matches(Regex("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$"))
    }
}
