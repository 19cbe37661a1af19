/*
 * Turns the literal 全部 into null and returns any other value unchanged.
 */
package com.sybero.sybero_toolbox.util

object StringUtils {
    fun ignoreForAll(value: String?) = if ("全部" == value) null else value
}
