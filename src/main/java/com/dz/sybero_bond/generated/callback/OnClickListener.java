/*
 * Turns a view click into a call on the shared Listener, tagged with the source id fixed at
 * construction, then reports the click to Sensors Data tracking.
 */
package com.dz.sybero_bond.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class OnClickListener implements android.view.View.OnClickListener {
    final OnClickListener.Listener mListener;
    final int mSourceId;

    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public void onClick(View view) {
        // The callback runs first, so tracking is recorded only if it returns normally.
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
