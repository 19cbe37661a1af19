/*
 * Detects soft keyboard open and close events on each global layout. It compares the root view's
 * height with the window's visible frame and notifies the registered listeners only when the state
 * flips. The constructor registers the manager with the view tree observer, and nothing here
 * removes it, so it keeps running as long as that view tree lives. Callbacks arrive on the main
 * thread during layout.
 */
package com.sybero.sybero_utils.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 根据根布局可见区域的变化判断软键盘的弹出和收起
 */
public class SoftKeyBroadManager implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View activityRootView;
    private int lastSoftKeyboardHeightInPx;
    /**
     * Remembers the last reported state so that repeated layouts in the same state notify no one
     * again.
     */
    private boolean isSoftKeyboardOpened;

    public SoftKeyBroadManager(View activityRootView) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        // The visible frame shrinks by roughly the keyboard's height. For example, a root height
        // of 2000 with a visible height of 1200 gives 800.
        final int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
        // 可见区域比根布局矮了屏幕高度的 1/4 以上，认为软键盘已弹出
        final int threshold = activityRootView.getRootView().getHeight() / 4;
        // With that example, the threshold is 2000 / 4 = 500, and 800 > 500 marks the keyboard
        // open with a height of 800. A difference exactly equal to the threshold changes nothing
        // in either direction.
        if (!isSoftKeyboardOpened && heightDiff > threshold) {
            isSoftKeyboardOpened = true;
            lastSoftKeyboardHeightInPx = heightDiff;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < threshold) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        // Listeners are kept in the order they were added, and duplicates are notified twice.
        listeners.add(listener);
    }
}
