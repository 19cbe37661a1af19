/*
 * A table whose first column stays put while the other columns scroll sideways together. The view
 * stacks a header row over a ListView. The header holds a blank cell as wide as the fixed column,
 * then a horizontal layout of title cells. A horizontal drag is caught in onInterceptTouchEvent,
 * or directly in onTouchEvent, and turned into one offset. scrollAll applies that offset to the
 * header cells and to every view the adapter lists as movable, so they stay aligned. Vertical
 * drags stay with the ListView, and its scroll position is forwarded to an optional
 * OnScrollListener.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sybero.pbd.widget.adapters.HVScrollListAdapter;

/**
 * A table with a fixed first column: a header row above a list. A horizontal drag scrolls the
 * header columns and the movable part of every row by the same offset.
 */
public class HVScrollView extends LinearLayout {

    /**
     * Offset when the current drag started.
     */
    public int mFixX;
    /**
     * Current horizontal offset of the header and of every row.
     */
    public int mMoveOffsetX;

    /**
     * Holds the title cells; it is moved with scrollTo, and its child count sets how far the
     * content can scroll.
     */
    private final LinearLayout mHeaderMoveLayout;
    private final ListView mListView;
    /**
     * Source of the movable row views; while it is null, scrollAll moves only the header.
     */
    private HVScrollListAdapter<?> mAdapter;
    private OnScrollListener mOnScrollListener;
    /**
     * Width of every scrolling column, both header cells and the content width used by maxOffset.
     */
    private final int mColumnWidth;
    /**
     * Width of the blank header cell that sits above the fixed column.
     */
    private final int mFixColumnWidth;
    private final int mTouchSlop;
    /**
     * Down position of the current gesture; every later move is measured against it.
     */
    private float mStartX;
    private float mStartY;
    private boolean mDragging;

    public HVScrollView(Context context) {
        this(context, null);
    }

    /**
     * The moving header part gets width 0 and weight 1, so it fills whatever the fixed cell
     * leaves. The list gets height 0 and weight 1, so it fills the height below the header.
     */
    public HVScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mColumnWidth = dp(90);
        mFixColumnWidth = dp(110);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setBackgroundColor(Color.parseColor("#F5F6FA"));
        View fix = new View(context);
        header.addView(fix, new LayoutParams(mFixColumnWidth, dp(40)));
        mHeaderMoveLayout = new LinearLayout(context);
        mHeaderMoveLayout.setOrientation(HORIZONTAL);
        header.addView(mHeaderMoveLayout, new LayoutParams(0, dp(40), 1));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mListView = new ListView(context);
        // Only onScroll is forwarded, with just the list and its first visible position.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScroll(view, firstVisibleItem);
                }
            }
        });
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Truncates toward zero; at density 2, dp(90) is 180 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Replaces all titles. A null array throws from the for-each.
     */
    public void setHeaderListData(String[] titles) {
        mHeaderMoveLayout.removeAllViews();
        for (String title : titles) {
            TextView tv = new TextView(getContext());
            tv.setText(title);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            mHeaderMoveLayout.addView(tv, new LayoutParams(mColumnWidth, LayoutParams.MATCH_PARENT));
        }
        // Reapplies the current offset so new titles line up with rows that are already scrolled.
        mHeaderMoveLayout.scrollTo(mMoveOffsetX, 0);
    }

    public void setAdapter(HVScrollListAdapter<?> adapter) {
        mAdapter = adapter;
        mListView.setAdapter(adapter);
        // Pushes the current offset onto the movable views the new adapter already reports.
        scrollAll(mMoveOffsetX);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    /**
     * Down is recorded but not intercepted, so children still receive it. A move is taken over
     * once its horizontal distance passes the slop and exceeds the vertical one; later events then
     * go to onTouchEvent. With a slop of 16 px, dx 20 and dy 5 is intercepted, while dx 20 and dy
     * 30 stays with the list.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mFixX = mMoveOffsetX;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                if (dx > mTouchSlop && dx > dy) {
                    mDragging = true;
                    // Keeps ancestors from claiming the horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down lets this view receive the rest of a gesture that no child
                // took.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Repeats the slop test for gestures that arrive here directly instead of through
                // interception.
                if (!mDragging && Math.abs(ev.getX() - mStartX) > mTouchSlop
                        && Math.abs(ev.getX() - mStartX) > Math.abs(ev.getY() - mStartY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Dragging left makes the offset grow. With mFixX 100 and the finger moving
                    // from x 300 to 250, the offset is 150, then clamped to the range 0 to
                    // maxOffset.
                    int offset = mFixX - (int) (ev.getX() - mStartX);
                    scrollAll(Math.max(0, Math.min(offset, maxOffset())));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Remembers where this drag ended and lets ancestors intercept again.
                mFixX = mMoveOffsetX;
                mDragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * With 6 columns of 180 px and a moving header 600 px wide, the limit is 480. Content narrower
     * than the header gives 0, so nothing scrolls.
     */
    private int maxOffset() {
        int content = mHeaderMoveLayout.getChildCount() * mColumnWidth;
        return Math.max(0, content - mHeaderMoveLayout.getWidth());
    }

    /**
     * scrollTo shifts each view's content only, without changing its layout bounds.
     */
    private void scrollAll(int offset) {
        mMoveOffsetX = offset;
        mHeaderMoveLayout.scrollTo(offset, 0);
        if (mAdapter != null) {
            for (View view : mAdapter.getMovableViewList()) {
                view.scrollTo(offset, 0);
            }
        }
    }

    public interface OnScrollListener {
        void onScroll(AbsListView view, int firstVisibleItem);
    }
}
