/*
 * Callback contract that receives an ObservableScrollView along with its new x, y and previous
 * oldx, oldy scroll positions.
 */
package com.sybero.pbd.listeners;

import com.sybero.sybero_utils.views.ObservableScrollView;

/**
 * ScrollView滚动事件回调
 */

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView,
                         int x, int y, int oldx, int oldy);

}
