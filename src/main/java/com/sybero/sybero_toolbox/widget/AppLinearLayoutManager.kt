/*
 * A LinearLayoutManager whose constructors pass straight to the parent, changing only whether
 * predictive item animations are supported.
 */
package com.sybero.sybero_toolbox.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

class AppLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Returning false makes RecyclerView skip the pre-layout pass that predictive animations need.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
