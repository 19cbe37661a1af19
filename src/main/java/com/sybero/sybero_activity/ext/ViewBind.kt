/*
 * Registers an android:onDoubleClick data-binding attribute that routes the bound handler through
 * the debounced click listener from ViewSupplementary.
 */
package com.sybero.sybero_activity.ext

import android.view.View
import androidx.databinding.BindingAdapter

object ViewBind {
    @JvmStatic
    @BindingAdapter("android:onDoubleClick")
    fun onDoubleClick(v: View, f: (View) -> Unit) {
        with(ViewSupplementary) {
            v.setOnDeBounceClickListener { f(v) }
        }
    }
}
