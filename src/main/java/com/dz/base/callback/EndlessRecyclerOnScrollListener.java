/*
 * Calls onLoadMore with a rising page number while a RecyclerView scrolls near its end. It reads
 * item counts and the first visible position from the LinearLayoutManager passed in.
 */
package com.dz.base.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private int previousTotal = 0;
    private boolean loading = true;

    /**
     * Starts at 1 and is incremented before each callback, so the first onLoadMore call receives
     * 2.
     */
    private int currentPage = 1;

    private LinearLayoutManager mLinearLayoutManager;

    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;

    public  EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public abstract void onLoadMore(int currentPage);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (loading) {
            loading = false;
            if (totalItemCount > previousTotal) {
                previousTotal = totalItemCount;
            }
        }
        // Example: with 20 items, 5 child views and the first visible item at 15, 15 <= 15 holds
        // and the callback fires; with the first visible item at 14 it does not.
        if (!loading && ((totalItemCount - visibleItemCount) <= firstVisibleItem)) {
            // End has been reached
            currentPage++;

            onLoadMore(currentPage);

            loading = true;
        }
    }
}
