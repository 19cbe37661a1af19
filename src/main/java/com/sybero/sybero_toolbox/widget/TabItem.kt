/*
 * Holds a tab's integer code and title as an immutable value with data-class equality.
 */
package com.sybero.sybero_toolbox.widget

data class TabItem(val code: Int, val title: String)
