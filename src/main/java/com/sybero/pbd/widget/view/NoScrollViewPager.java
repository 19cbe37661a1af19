/*
 * A ViewPager whose swipe paging is switched by setScroll. isScroll starts false, so paging stays
 * off until setScroll(true) is called.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager{
    
    private boolean isScroll;
    
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(isScroll){
            return super.onInterceptTouchEvent(ev);
        }else{
            // Not intercepting lets views inside the pages still receive their touches.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(isScroll){
            return super.onTouchEvent(ev);
        }else{
            // Returning true consumes touches that reach the pager, so while paging is off they
            // are not passed on to its parent.
            return true;
        }
    }
    
    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }
    
}
