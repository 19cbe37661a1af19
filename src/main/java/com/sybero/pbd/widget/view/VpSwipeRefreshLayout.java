/*
 * Pull-to-refresh container that gives horizontal drags to its children. When a gesture first
 * moves sideways past the touch slop, and further than it moves vertically, the layout stops
 * intercepting for the rest of that gesture. A child such as a paging banner then keeps the drag.
 * Every other event goes through SwipeRefreshLayout's own intercept logic, which handles vertical
 * pulls.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 内含横向滑动的ViewPager(轮播图)时使用的下拉刷新：横向拖动交给子控件，竖向下拉才刷新
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Down position of the gesture, compared with each later move.
     */
    private float startX;
    private float startY;
    // 本次手势是否已判定为横向拖动
    private boolean mIsVpDragger;
    /**
     * System touch slop for this screen density.
     */
    private final int mTouchSlop;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the gesture is judged horizontal, it stays with the child even if it later
                // drifts vertically.
                if (mIsVpDragger) {
                    return false;
                }
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(ev.getY() - startY);
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }
        // Down, up and vertical moves reach the parent class, so it can track the gesture and
        // start a refresh.
        return super.onInterceptTouchEvent(ev);
    }
}
