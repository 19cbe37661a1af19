/*
 * isTrue gives true only for a non-null true, so null and false both give false.
 */
package com.sybero.sybero_toolbox.constant

fun Boolean?.isTrue(): Boolean {
    return this != null && this
}
