/*
 * Declares one callback receiving an ObservableScrollView with its new and previous horizontal and
 * vertical scroll offsets.
 */
package com.sybero.sybero_utils.listeners;

import com.sybero.sybero_utils.views.ObservableScrollView;

/**
 * 监听该应用里所有滚动控件滚动的监听器
 *
 */

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                         int oldx, int oldy);
}
