/*
 * ScrollView that passes every change of its scroll position to one optional listener. Outside
 * code can then react to scrolling, for example by fading a header, without subclassing the view.
 */
package com.sybero.sybero_utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.sybero.sybero_utils.listeners.ScrollViewListener;

/**
 * 可以监听滚动位置变化的 ScrollView
 */
public class ObservableScrollView extends ScrollView {
    /**
     * Stays null until setScrollViewListener is called, and setting it back to null stops the
     * notifications.
     */
    private ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Super runs first, so the view has finished its own scroll handling before the listener
        // gets the new offsets (x, y) and the previous ones (oldx, oldy).
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
