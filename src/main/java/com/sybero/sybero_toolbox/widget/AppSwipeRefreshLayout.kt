/*
 * A SwipeRefreshLayout that gives its spinner the three refresh_progress colors whenever it is
 * attached to a window.
 */
package com.sybero.sybero_toolbox.widget

import android.content.Context
import android.util.AttributeSet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.sybero.sybero_toolbox.R

class AppSwipeRefreshLayout(context: Context, attrs: AttributeSet) : SwipeRefreshLayout(context, attrs) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs after super on every attach, so these colors replace any scheme set earlier.
        setColorSchemeResources(
            R.color.refresh_progress_1,
            R.color.refresh_progress_2,
            R.color.refresh_progress_3
        )
    }
}
