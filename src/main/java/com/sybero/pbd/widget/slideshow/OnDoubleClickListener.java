/*
 * Click listener that passes only clicks spaced more than a set interval apart, defaulting to 1000
 * ms, to onNoDoubleClick.
 */
package com.sybero.pbd.widget.slideshow;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 *  限制连续点击，提供OnDoubleClickListener
 */
public abstract class OnDoubleClickListener implements View.OnClickListener {

    private int mThrottleFirstTime = 1000; //重复点击的时间间隔 毫秒级
    private long mLastClickTime = 0; //上次有效点击时间

    public OnDoubleClickListener() {
    }

    public OnDoubleClickListener(int throttleFirstTime) {
        mThrottleFirstTime = throttleFirstTime;
    }

    @Override
    public void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        // Only accepted clicks update mLastClickTime, so rapid taps cannot push the window
        // forward; the tracking call below runs on every click, including throttled ones.
        if (currentClickTime - mLastClickTime > mThrottleFirstTime) {
            mLastClickTime = currentClickTime;
            onNoDoubleClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public abstract void onNoDoubleClick(View v);

}
