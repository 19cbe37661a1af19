/*
 * Pager whose swiping is switched with setScroll; it starts with swiping off, since isScroll
 * defaults to false. When swiping is off, the pager never intercepts, so its children still
 * receive touches, and it consumes any touch that reaches it without paging.
 */
package com.sybero.sybero_utils.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 名称:可以禁止滑动的ViewPager
 */

public class PrUtilsNoScrollViewPager extends ViewPager {
    private boolean isScroll;
    public PrUtilsNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public PrUtilsNoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(isScroll){
            return super.onInterceptTouchEvent(event);
        }else{
            return false;
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(isScroll){
            return super.onTouchEvent(event);
        }else{
            // Consuming the event ends the gesture here, so it does not pass up to parents.
            return true;
        }
    }
    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
