/*
 * Text and drawable resource id shown by the empty-state row.
 */
package com.sybero.sybero_toolbox.adapter

data class EmptyUIInfo(
    val text: String,
    val image: Int
) {
}
