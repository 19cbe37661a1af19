/*
 * Lets data-binding layouts set an ImageView's drawable from an int resource id through the
 * imageResource attribute.
 */
package com.sybero.sybero_toolbox.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object BindingAdapters {
    @BindingAdapter("imageResource")
    @JvmStatic
    fun setImageViewResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }
}
