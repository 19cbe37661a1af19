/*
 * Caps a RecyclerView's measured height by rewriting the height spec before the normal measure;
 * the cap comes from the maxHeight attribute, read once at construction.
 */
package com.sybero.pbd_common.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd_common.R;

/**
 * RecyclerView that grows with its content up to maxHeight and scrolls beyond it. Without
 * maxHeight it measures like a plain RecyclerView.
 */
public class CommonMaxHeightRecycler extends RecyclerView {
    private int mMaxHeight;

    public CommonMaxHeightRecycler(Context context) {
        this(context, null);
    }

    public CommonMaxHeightRecycler(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonMaxHeightRecycler(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonMaxHeightRecycler);
        // Read in pixels; the TypedArray is recycled right after because it is a pooled object.
        mMaxHeight = array.getDimensionPixelSize(R.styleable.CommonMaxHeightRecycler_maxHeight, 0);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            int heightMode = View.MeasureSpec.getMode(heightSpec);
            int heightSize = View.MeasureSpec.getSize(heightSpec);
            // Unbounded specs, as inside a ScrollView, and limits above the cap both become
            // AT_MOST the cap: with maxHeight 600, AT_MOST 1000 or EXACTLY 1000 turn into AT_MOST
            // 600, so 300 px of content measures 300 and 900 px measures 600 and scrolls. Limits
            // at or below 600 are kept as they are.
            if (heightMode == View.MeasureSpec.UNSPECIFIED || heightSize > mMaxHeight) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
