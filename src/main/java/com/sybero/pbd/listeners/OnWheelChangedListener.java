/*
 * Callback receiving a WheelView with its previous and new value.
 */
package com.sybero.pbd.listeners;

import com.sybero.pbd.widget.wheel.WheelView;

/**
 弹出wheel滚动改变回调
 */
public abstract interface OnWheelChangedListener {
    public void onChanged(WheelView wheel, int oldValue, int newValue);
}
