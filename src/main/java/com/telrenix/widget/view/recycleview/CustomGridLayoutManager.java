/*
 * A GridLayoutManager whose scrolling can be switched off on both axes. When scrolling is
 * disabled, both canScroll methods return false, so RecyclerView does not scroll this grid. When
 * it is enabled, the grid's orientation alone decides which axis can scroll.
 */
package com.telrenix.widget.view.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that can be told not to scroll, for member grids inside a scrolling page.
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    /**
     * Starts as true; a change takes effect the next time RecyclerView asks whether it can scroll.
     */
    private boolean isScrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
