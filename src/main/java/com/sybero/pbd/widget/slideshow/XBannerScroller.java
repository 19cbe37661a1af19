/*
 * Scroller that runs every scroll for one fixed duration chosen at construction, 800 ms unless the
 * constructor sets another value.
 */
package com.sybero.pbd.widget.slideshow;

import android.content.Context;
import android.widget.Scroller;

/**
 * ViewPager切换控制器。
 */
public class XBannerScroller extends Scroller {

    private int mDuration = 800;

    XBannerScroller(Context context, int duration) {
        super(context);
        mDuration = duration;
    }

    //四个参数 起始点的x坐标，起始点的y坐标，x方向移动的距离，y方法移动的距离
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    //五个参数 起始点的x坐标，起始点的y坐标，x方向移动的距离，y方法移动的距离，转场动画执行时间
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The passed duration is ignored and mDuration is used instead: a caller asking for 250 ms
        // still gets the fixed length.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
