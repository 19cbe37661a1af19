/*
 * Scroll view that reports scrolling and raw touches to optional listeners without changing how it
 * scrolls. Each scroll change notifies the scroll listener, with no offsets passed on. Every touch
 * event reaching this view goes to the touch listener before normal dispatch, and the dispatch
 * result is returned unchanged.
 */
package com.sybero.sybero_utils.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class PrUtilsNestedScrollView extends ScrollView {

    /**
     * 监听
     */
    public interface OnScrollChangeListener {
        void onScrollChange();
    }

    /**
     * 监听
     */
    public interface OnTouchRListener {
        void onTouchR(View view, MotionEvent ev);
    }

    private OnScrollChangeListener scrollChangeListener;
    private OnTouchRListener touchRListener;

    public PrUtilsNestedScrollView(Context context) {
        super(context);
    }

    public PrUtilsNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrUtilsNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollChangeListener(OnScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }
    public void setTouchRListener(OnTouchRListener touchRListener) {
        this.touchRListener = touchRListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            // Called after the superclass has handled the new offsets.
            scrollChangeListener.onScrollChange();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchRListener != null) {
            // Sees every event before the scroll logic or the children do, including ones that are
            // later intercepted; the listener cannot consume them.
            touchRListener.onTouchR(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
