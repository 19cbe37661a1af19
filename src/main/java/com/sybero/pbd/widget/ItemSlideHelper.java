package com.sybero.pbd.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a row of a RecyclerView slide left to uncover a menu at its end. The row's own content is
 * scrolled (scrollX 0 = closed, scrollX = range = open); the callback decides which rows slide
 * and how far. Only one row is open at a time.
 */
public class ItemSlideHelper implements RecyclerView.OnItemTouchListener {

    private final int mTouchSlop;
    private final Callback mCallback;
    private View mTargetView;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mIsDragging;

    public ItemSlideHelper(Context context, Callback callback) {
        this.mCallback = callback;
        this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mIsDragging = false;
                mDownX = mLastX = x;
                mDownY = y;
                View target = mCallback.findTargetView(x, y);
                // A touch outside the open row closes it and swallows the touch.
                if (mTargetView != null && mTargetView != target && mTargetView.getScrollX() != 0) {
                    mTargetView.scrollTo(0, 0);
                    mTargetView = target;
                    return true;
                }
                mTargetView = target;
                // A tap on the open row outside its menu closes it.
                if (mTargetView != null && mTargetView.getScrollX() != 0
                        && x < mTargetView.getRight() - mTargetView.getScrollX()) {
                    mTargetView.scrollTo(0, 0);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mTargetView == null || horizontalRange() <= 0) {
                    return false;
                }
                float dx = Math.abs(x - mDownX);
                float dy = Math.abs(y - mDownY);
                if (dx > mTouchSlop && dx > dy) {
                    mIsDragging = true;
                    mLastX = x;
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (mTargetView == null) {
            return;
        }
        float x = e.getX();
        int range = horizontalRange();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mIsDragging) {
                    int scrollX = mTargetView.getScrollX() + (int) (mLastX - x);
                    mTargetView.scrollTo(Math.max(0, Math.min(range, scrollX)), 0);
                    mLastX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half the menu width the row settles open, otherwise closed.
                if (mIsDragging) {
                    mTargetView.scrollTo(mTargetView.getScrollX() > range / 2 ? range : 0, 0);
                }
                mIsDragging = false;
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private int horizontalRange() {
        RecyclerView.ViewHolder holder = mCallback.getChildViewHolder(mTargetView);
        return holder == null ? 0 : mCallback.getHorizontalRange(holder);
    }

    public interface Callback {
        int getHorizontalRange(RecyclerView.ViewHolder holder);

        RecyclerView.ViewHolder getChildViewHolder(View childView);

        View findTargetView(float x, float y);
    }
}
