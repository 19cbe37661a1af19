/*
 * A ViewGroup that rebuilds all of its children from a ListAdapter whenever the adapter is set or
 * reports a change. It places the children in rows, starting a new row when the next child would
 * run past the padded width. onMeasure counts every row but adds height only for the first
 * mMaxLines rows, and stores the surplus in mOverLineNum. onLayout repeats the same wrap test and
 * lays every child after the last allowed row out as a zero-size rect. Children must carry
 * MarginLayoutParams, which the layout-params overrides supply.
 */
package com.telrenix.widget.view.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Lays its children out left to right, wrapping to new lines, and shows at most maxLines lines
 * (one until setMaxLines is called). Children come from a ListAdapter.
 */
public class FlowLayout extends ViewGroup {

    private ListAdapter mAdapter;
    /**
     * Starts at 1; setMaxLines turns 0 or a negative value into no limit.
     */
    private int mMaxLines = 1;
    /**
     * Only onMeasure writes this, so it reflects the last measure pass.
     */
    private int mOverLineNum;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any data change discards every child and builds all of them again.
            fillViews();
        }
    };

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // The old adapter is unregistered so its later changes no longer rebuild this layout.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // This also runs for a null adapter, which leaves the layout empty.
        fillViews();
    }

    public void setMaxLines(int maxLines) {
        // The limit affects both measure and layout, so a new layout pass is requested.
        mMaxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        requestLayout();
    }

    /**
     * Number of lines that do not fit into maxLines at the last measure.
     */
    public int getOverLineNum() {
        return mOverLineNum;
    }

    private void fillViews() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // convertView is always null here, so the adapter creates a new view for every item.
            addView(mAdapter.getView(i, null, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // The width comes from the spec's size in every mode and is reported unchanged at the end.
        int available = widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int lines = 1;
        // With no children, allLines is 0, so mOverLineNum comes out as 0.
        int allLines = getChildCount() > 0 ? 1 : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A new row starts only when the current row already holds something, so a child wider
            // than the row still sits alone on its own row.
            if (lineWidth + cw > available && lineWidth > 0) {
                allLines++;
                // Rows beyond mMaxLines are still counted in allLines but add no height.
                if (lines < mMaxLines) {
                    height += lineHeight;
                    lines++;
                    lineHeight = 0;
                }
                lineWidth = 0;
            }
            lineWidth += cw;
            // Only the last visible row's height is tracked. After the first hidden row, lines
            // falls behind allLines, so later heights are ignored.
            if (lines == allLines) {
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        // For example, with maxLines 2 and five rows, the result is 3.
        mOverLineNum = Math.max(0, allLines - mMaxLines);
        // The loop adds a row's height only when the next row starts, so the last visible row is
        // added here. Rows of height 40, 50 and 30 with maxLines 2 give 90 plus padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize uses the exact size for EXACTLY, caps the height at the spec for AT_MOST,
        // and keeps it otherwise.
        setMeasuredDimension(widthSize, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        boolean hidden = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // This is the same wrap test as in onMeasure, with x counted from the left padding.
            // Once hidden is set, the test is skipped.
            if (!hidden && x - getPaddingLeft() + cw > available && x > getPaddingLeft()) {
                // The first child that would open row mMaxLines + 1 hides itself and every later
                // child, even those that would fit.
                if (lines >= mMaxLines) {
                    hidden = true;
                } else {
                    lines++;
                    x = getPaddingLeft();
                    y += lineHeight;
                    lineHeight = 0;
                }
            }
            if (hidden) {
                // A hidden child is given a zero-size rect rather than being removed, so the
                // children stay in step with the adapter.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // The margins offset the child inside its slot, and the slot width cw includes them.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes addView convert them through generateLayoutParams(p), which
        // keeps the MarginLayoutParams casts in onMeasure and onLayout from failing.
        return p instanceof MarginLayoutParams;
    }
}
