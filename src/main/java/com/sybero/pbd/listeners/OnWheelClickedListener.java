/*
 * Callback receiving a WheelView and the index of the clicked item.
 */
package com.sybero.pbd.listeners;

import com.sybero.pbd.widget.wheel.WheelView;

/**
 弹出wheel点击
 */
public abstract interface OnWheelClickedListener {
    public void onItemClicked(WheelView wheel, int itemIndex);
}
