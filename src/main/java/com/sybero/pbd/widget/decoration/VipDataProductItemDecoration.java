/*
 * Spaces and decorates a grid built from VipDataProductAdapter rows. getItemOffsets adds vertical
 * gaps above category headers and below the last row. onDrawOver paints a thin gradient divider on
 * the right edge of each ITEM row in the first column. Both methods cast the parent's layout
 * manager to GridLayoutManager and its adapter to VipDataProductAdapter, so the decoration only
 * works on a RecyclerView set up that way.
 */
package com.sybero.pbd.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.adapters.vip.VipDataProductAdapter;

public class VipDataProductItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Top gap of the first header, also reused as the bottom gap of the last row.
     */
    private int topSpace;

    private int mVerticalSpace;

    private int mHorizontalSpace;

    private int mHorizontalInset;

    private Paint mPaint;

    private Shader mShader;

    /**
     * Every size is converted from dp to pixels once. For example, at density 3, 20dp is 60px,
     * 26dp is 78px, 1dp is 3px and 17dp is 51px.
     */
    public VipDataProductItemDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        topSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics);
        mVerticalSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, metrics);
        mHorizontalSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
        mHorizontalInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, metrics);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup sizeLookup = layoutManager.getSpanSizeLookup();
        VipDataProductAdapter adapter = (VipDataProductAdapter) parent.getAdapter();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            int spanIndex = sizeLookup.getSpanIndex(position, layoutManager.getSpanCount());
            VipDataProductAdapter.DataProductEntity item = adapter.getItem(position);
            // Only ITEM rows in span 0 get a divider. Headers, ITEM_FULL rows, rows in any other
            // column, and positions for which the adapter returns no item are all skipped.
            if (spanIndex != 0 || item == null || item.getItemType() != VipDataProductAdapter.DataProductEntity.ITEM) {
                continue;
            }
            // The divider is mHorizontalSpace wide, flush with the child's right edge, and
            // shortened by mHorizontalInset at top and bottom.
            int left = child.getRight() - mHorizontalSpace;
            int top = child.getTop() + mHorizontalInset;
            int right = child.getRight();
            int bottom = child.getBottom() - mHorizontalInset;
            // A new gradient is built for each child because its coordinates follow that child's
            // bounds. It runs diagonally from white at the strip's top-left corner to black at its
            // bottom-right.
            mPaint.setShader(new LinearGradient(left, top, right, bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP));
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();

        gridLayoutManager.getSpanSizeLookup();

        VipDataProductAdapter adapter = (VipDataProductAdapter) parent.getAdapter();

        int position = parent.getChildAdapterPosition(view);
        VipDataProductAdapter.DataProductEntity item = adapter.getItem(position);
        // The first header (position 0) gets the smaller topSpace gap; every later header gets
        // mVerticalSpace to set it apart from the previous group.
        if (item != null && item.getItemType() == VipDataProductAdapter.DataProductEntity.TYPE) {
            outRect.top = position == 0 ? topSpace : mVerticalSpace;
        }
        // Applies to the last row whatever its type, including a header, whose top offset is kept.
        if (position == adapter.getItemCount() - 1) {
            outRect.bottom = topSpace;
        }
    }


}
