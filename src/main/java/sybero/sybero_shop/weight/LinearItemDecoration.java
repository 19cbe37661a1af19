/*
 * Draws a Drawable divider between the items of a RecyclerView whose layout manager is a
 * LinearLayoutManager, in either orientation. getItemOffsets reserves the divider's intrinsic
 * height (vertical) or width (horizontal) after each item, and before position 0 when head lines
 * are on. onDraw then paints the drawable into those gaps for each attached child. The foot and
 * head flags control the last and first lines, and the inset shortens every line across the list
 * direction. Other layout managers get no offsets and no drawing.
 */
package sybero.sybero_shop.weight;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Its intrinsic size sets both the reserved gap and the drawn thickness, so it must report a
     * real height or width.
     */
    private final Drawable     mDivider; //单条线的drawable

    /**
     * Pixels trimmed from both ends of each line: left and right in vertical lists, top and bottom
     * in horizontal ones.
     */
    private final int     mInset; //左右的缩进

    /**
     * When false, the last adapter item gets no trailing gap and the last attached child gets no
     * line.
     */
    private final boolean mShowFootLine;

    /**
     * When true, position 0 gets a leading gap and a line above or before it.
     */
    private final boolean mShowHeadLine;

    public LinearItemDecoration(Drawable divider) {
        this(divider, 0);
    }

    public LinearItemDecoration(Drawable divider, int inset) {
        this(divider, inset, false, false);
    }

    public LinearItemDecoration(Drawable divider, boolean showFootLine) {
        this(divider, 0, showFootLine, false);
    }

    public LinearItemDecoration(Drawable divider, int inset, boolean showFootLine, boolean showHeadLine) {
        mDivider = divider;
        mInset = inset;
        mShowFootLine = showFootLine;
        mShowHeadLine = showHeadLine;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it is decorated too; any other manager
        // draws nothing.
        if (manager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) manager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // Vertical lines span the parent's content width between its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        if (!mShowFootLine) {
            // Drops the last attached child. With no children this gives -1, and the loop below
            // simply does not run.
            childCount -= 1;
        }
        if (mShowHeadLine) {
            View first = parent.getChildAt(0);
            // The head line is drawn only while adapter position 0 is attached as the first child,
            // that is, when the list is at its start.
            if (first != null && parent.getChildAdapterPosition(first) == 0) {
                // The line sits just above the first child's top margin, inside the gap reserved
                // by getItemOffsets. For example, top 20, margin 4 and height 2 put the line from
                // 14 to 16.
                int top = first.getTop() - ((RecyclerView.LayoutParams) first.getLayoutParams()).topMargin - mDivider.getIntrinsicHeight();
                mDivider.setBounds(left + mInset, top, right - mInset, top + mDivider.getIntrinsicHeight());
                mDivider.draw(c);
            }
        }
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin: bottom 100, margin 8 and height 2
            // give a line from 108 to 110.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left + mInset, top, right - mInset, bottom);
            mDivider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Horizontal lines span the parent's content height between its top and bottom padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        if (!mShowFootLine) {
            childCount -= 1;
        }
        if (mShowHeadLine) {
            View first = parent.getChildAt(0);
            if (first != null && parent.getChildAdapterPosition(first) == 0) {
                // Mirrors the vertical case along x: left 30, margin 0 and width 3 place the line
                // from 27 to 30.
                int left = first.getLeft() - ((RecyclerView.LayoutParams) first.getLayoutParams()).leftMargin - mDivider.getIntrinsicWidth();
                //分隔条的大小
                //left top right bottom 其实是分隔条所在的矩形区域，既然是这样，我们该计算这个区域的大小就OK了
                mDivider.setBounds(left, top + mInset, left + mDivider.getIntrinsicWidth(), bottom - mInset);
                mDivider.draw(c);
            }
        }
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts right after the child's right margin and is as wide as the drawable.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top + mInset, right, bottom - mInset);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        //不显示尾部的分隔条
        int position = parent.getChildAdapterPosition(view);
        // getAdapter must be non-null here. Returning before the orientation check leaves the last
        // item with no offsets at all, including a head offset when it is also position 0.
        if (position == parent.getAdapter().getItemCount() - 1 && !mShowFootLine) {
            return;
        }
        if (manager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) manager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // In vertical lists the bottom gap always equals the divider height, and the top
                // gap appears only for position 0 with head lines on. With height 2 this gives
                // (0,2,0,2) for the first item and (0,0,0,2) for the others.
                outRect.set(0, (position == 0 && mShowHeadLine) ? mDivider.getIntrinsicHeight() : 0, 0, mDivider.getIntrinsicHeight());
            } else {
                // In horizontal lists the same rule applies to the left and right gaps, using the
                // intrinsic width.
                outRect.set((position == 0 && mShowHeadLine) ? mDivider.getIntrinsicWidth() : 0, 0, mDivider.getIntrinsicWidth(), 0);
            }
        }
    }
}
