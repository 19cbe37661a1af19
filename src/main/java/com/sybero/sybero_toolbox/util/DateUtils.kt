/*
 * Builds an array of formatted year labels counting back from the current year, with an optional
 * fixed head entry placed first.
 */
package com.sybero.sybero_toolbox.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtils {
    fun getRecentYears(n: Int, head: String? = null, format: String): Array<String> {
        val locale = Locale.CHINA
        val sdf = SimpleDateFormat(format, locale)
        // With a head, index 0 holds it and index i formats now minus i-1 years, so n=3 gives the
        // head plus three years, newest first.
        return if (head == null) Array(n) { i ->
            sdf.format(Calendar.getInstance(locale).apply { add(Calendar.YEAR, -i) }.time)
        } else Array(n + 1) { i ->
            if (i == 0) head else
                sdf.format(Calendar.getInstance(locale).apply { add(Calendar.YEAR, -i + 1) }.time)
        }
    }
}
