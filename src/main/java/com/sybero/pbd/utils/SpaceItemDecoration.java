/*
 * Item decoration that reserves a fixed gap of space pixels after every item, on its right and
 * below it.
 */
package com.sybero.pbd.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式排列的标签之间留出 space 像素的间隔（右侧和下方）
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only right and bottom are set, so with space 10 each item gets 10 px after it
        // horizontally and 10 px below, and none on its left or top.
        outRect.right = space;
        outRect.bottom = space;
    }
}
