/*
 * Draws a drawable divider after each row of a linear RecyclerView, below the rows in a vertical
 * list or to their right in any other orientation. getItemOffsets reserves dividerSize pixels of
 * space after each row that gets a divider. onDraw paints the drawable into that space, across the
 * list's padded width or height. hasDivider is used by both so that reserved space and drawing
 * agree, including leaving out the last row when skipLast is set. If the drawable cannot be
 * loaded, the space is still reserved but nothing is drawn.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the rows of a linear list, drawn with a drawable.
 */
public class AdvanceDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mDividerSize;
    private final int mOrientation;
    private final boolean mSkipLast;

    /**
     * @param drawableId  the divider drawable
     * @param dividerSize the divider thickness in pixels
     * @param orientation LinearLayoutManager.VERTICAL or HORIZONTAL, the list's direction
     * @param skipLast    true to draw no divider after the last row
     */
    public AdvanceDecoration(Context context, int drawableId, int dividerSize, int orientation, boolean skipLast) {
        this.mDivider = ContextCompat.getDrawable(context, drawableId);
        this.mDividerSize = dividerSize;
        this.mOrientation = orientation;
        this.mSkipLast = skipLast;
    }

    /**
     * Without skipLast, every row gets a divider. With it, only the last adapter position is
     * excluded: with 5 items, position 4 has none. A null adapter means every row keeps its
     * divider, and a row with no adapter position (-1) also keeps one.
     */
    private boolean hasDivider(View child, RecyclerView parent) {
        if (!mSkipLast) {
            return true;
        }
        int position = parent.getChildAdapterPosition(child);
        return parent.getAdapter() == null || position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            // Clearing the rect matters because RecyclerView reuses one Rect across items.
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            // Any orientation value other than VERTICAL is handled as horizontal.
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // Only the children currently attached are visited, so drawing follows the visible rows.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The divider starts below the child's bottom margin, which matches the space that
                // getItemOffsets added after the margin.
                int top = child.getBottom() + params.bottomMargin;
                // The divider spans the list's width minus its left and right padding and is
                // dividerSize pixels tall.
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerSize);
            } else {
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + mDividerSize, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
