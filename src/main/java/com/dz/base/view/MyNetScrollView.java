/*
 * Extends the wheelview library's NestedScrollView so that it takes over a touch gesture once the
 * finger has moved vertically by more than the system touch slop. Taps and small movements stay
 * with the child views. Positions are read as raw screen coordinates.
 */
package com.dz.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.wx.wheelview.widget.NestedScrollView;

public class MyNetScrollView extends NestedScrollView {
    private int downX;// 手指点击的偏移量
    private int downY;
    private int mTouchSlop;// 在被判定为滚动之前手指可以移动的距离
    public MyNetScrollView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyNetScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    public MyNetScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used so the start point does not depend on which child
                // received the event.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // 竖直方向移动超过阈值时拦截事件
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    return true;
                }
        }

        // Down events, smaller moves and all other actions fall through to the parent's own
        // decision.
        return super.onInterceptTouchEvent(ev);
    }
}
