/*
 * Gives a ViewPager a fixed page-turn duration and a quintic ease-out curve. initViewPagerScroll
 * sets this Scroller into the pager's private mScroller field by reflection. After that, both
 * startScroll overloads ignore any requested duration and use mScrollDuration, which is 800 ms
 * unless setScrollDuration changes it. If the reflection fails, the stack trace is printed and the
 * pager keeps its own scroller.
 */
package com.sybero.pbd.utils;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager 翻页动画的时长可调：替换 ViewPager 内部的 Scroller。
 */
public class ViewPagerScroller extends Scroller {

    private int mScrollDuration = 800;

    /**
     * Computes (t-1)^5 + 1, which runs from 0 at t=0 to 1 at t=1, rising fast and then easing; at
     * t=0.5 it is already 0.96875.
     */
    private static final Interpolator INTERPOLATOR = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    public ViewPagerScroller(Context context) {
        super(context, INTERPOLATOR);
    }

    public int getScrollDuration() {
        return mScrollDuration;
    }

    public void setScrollDuration(int duration) {
        // Takes effect on the next scroll that starts, not on one already running.
        this.mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    /**
     * 让 viewPager 使用本 Scroller
     */
    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
