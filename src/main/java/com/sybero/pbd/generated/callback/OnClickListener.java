/*
 * Adapts a view click into a call on a Listener, passing along the source id fixed at construction
 * so one listener can tell which view fired.
 */
package com.sybero.pbd.generated.callback;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.sybero.pbd.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(com.sybero.pbd.generated.callback.OnClickListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View v) {
        // The listener runs before the click is reported to the Sensors Data auto-track helper.
        this.mListener._internalCallbackOnClick(mSourceId, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface Listener {

        void _internalCallbackOnClick(int sourceId, android.view.View v);
    }
}
