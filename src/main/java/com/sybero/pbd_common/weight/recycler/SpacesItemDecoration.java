/*
 * Gives each list item the same fixed margins through item offsets.
 */
package com.sybero.pbd_common.weight.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same fixed space, in pixels, around every item of a list.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SpacesItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets of neighbours add up: with top 8 and bottom 8, adjacent rows are 16 px apart
        // while the first and last rows keep 8 px to the list edges.
        outRect.set(left, top, right, bottom);
    }
}
