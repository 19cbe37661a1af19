/*
 * Adds a View extension that sets a click listener and skips the callback for any tap that
 * ViewClickUtils reports as too fast.
 */
package com.sybero.sybero_activity.ext

import android.view.View
import com.sybero.sybero_activity.utils.ViewClickUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object ViewSupplementary {

    fun View.setOnDeBounceClickListener(l: (View) -> Unit) {
        setOnClickListener { v ->
            if (!ViewClickUtils.isFastDoubleClick()) {
                l(v)
            }
            // This runs outside the check, so taps that were filtered out are still reported to
            // Sensors Data.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
