package com.dz.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker: a column of text rows in which the middle row is the selection. offset empty
 * rows above and below let the first and last items reach the middle. Indexes given to the
 * listener count those leading empty rows (item index + offset); getSeletedIndex does not.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int ITEM_HEIGHT_DP = 40;
    private static final int CHECK_DELAY = 50;

    private LinearLayout mColumn;
    private List<String> mItems = new ArrayList<>();
    private int mOffset = 1;
    private int mSelectedIndex = 1;
    private int mItemHeight;
    private int mLastScrollY;
    private OnWheelViewListener mListener;

    private final Runnable mScrollCheck = new Runnable() {
        @Override
        public void run() {
            int scrollY = getScrollY();
            if (scrollY != mLastScrollY) {
                // Still moving: look again a little later.
                mLastScrollY = scrollY;
                postDelayed(this, CHECK_DELAY);
                return;
            }
            // Stopped: snap to the nearest row and report it.
            int row = Math.round(scrollY / (float) mItemHeight);
            row = Math.max(0, Math.min(row, mItems.size() - mOffset * 2 - 1));
            smoothScrollTo(0, row * mItemHeight);
            mSelectedIndex = row + mOffset;
            refreshRows(row * mItemHeight);
            if (mListener != null) {
                mListener.onSelected(mSelectedIndex, mItems.get(mSelectedIndex));
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
        mColumn = new LinearLayout(context);
        mColumn.setOrientation(LinearLayout.VERTICAL);
        addView(mColumn, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Number of empty rows above and below the items; call before setItems.
     */
    public void setOffset(int offset) {
        this.mOffset = offset;
    }

    public void setItems(List<String> items) {
        mItems = new ArrayList<>();
        for (int i = 0; i < mOffset; i++) {
            mItems.add("");
        }
        mItems.addAll(items);
        for (int i = 0; i < mOffset; i++) {
            mItems.add("");
        }
        mColumn.removeAllViews();
        for (String item : mItems) {
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            row.setSingleLine(true);
            row.setText(item);
            mColumn.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
        }
        // Shows exactly the middle row and offset rows on each side.
        ViewGroup.LayoutParams params = getLayoutParams();
        int height = mItemHeight * (mOffset * 2 + 1);
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        } else {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        mSelectedIndex = mOffset;
        scrollTo(0, 0);
        refreshRows(0);
    }

    /**
     * Selects the item at position (not counting the empty rows) without calling the listener.
     */
    public void setSeletion(int position) {
        mSelectedIndex = position + mOffset;
        final int y = position * mItemHeight;
        refreshRows(y);
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, y);
            }
        });
    }

    public String getSeletedItem() {
        return mItems.get(mSelectedIndex);
    }

    public int getSeletedIndex() {
        return mSelectedIndex - mOffset;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshRows(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            mLastScrollY = getScrollY();
            removeCallbacks(mScrollCheck);
            postDelayed(mScrollCheck, CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Dark text for the row in the middle of the window at scroll position y, grey for the rest.
     */
    private void refreshRows(int y) {
        int middle = Math.round(y / (float) mItemHeight) + mOffset;
        for (int i = 0; i < mColumn.getChildCount(); i++) {
            TextView row = (TextView) mColumn.getChildAt(i);
            row.setTextColor(i == middle ? Color.parseColor("#0288ce") : Color.parseColor("#bbbbbb"));
        }
    }
}
