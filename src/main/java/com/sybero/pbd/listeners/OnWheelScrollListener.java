/*
 * Two callbacks that bracket a WheelView scroll, one at its start and one at its end.
 */
package com.sybero.pbd.listeners;

import com.sybero.pbd.widget.wheel.WheelView;

/**
 弹出wheel滚动标识
 */
public abstract interface OnWheelScrollListener {
    public void onScrollingStarted(WheelView wheel);

    public void onScrollingFinished(WheelView wheel);
}
