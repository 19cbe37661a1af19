/*
 * Backs a paged RecyclerView whose rows are JSON objects, with holders made by
 * RecycleViewHolderFactory from the view type. addData appends a page of rows and advances pageNo,
 * while resetAndGetPageNo goes back to page 1. getItemCount adds one footer row when there are at
 * least 10 rows and more are expected, and onBindViewHolder skips binding for that footer.
 * Subclasses supply getItemViewType.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class SimpleRefreshAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    protected JSONArray data = new JSONArray();

    /**
     * Starts at 1 and advances only when a non-empty page is appended.
     */
    protected AtomicInteger pageNo = new AtomicInteger(1);
    protected boolean hasMore = true;

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, type);
    }

    @Override
    public int getItemCount() {
        // With 25 rows and hasMore set, the count is 26, the extra being the footer; 9 rows always
        // give 9, with no footer.
        return data.length() < 10 ? data.length() : (hasMore ? (data.length() + 1) : data.length());
    }

    public void resetAndGetPageNo() {
        pageNo.set(1);
        // hasMore stays true only if rows are already loaded; the array itself is not cleared.
        hasMore = data.length() > 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray array) throws JSONException {
        // An empty page neither adds rows nor advances the page number.
        if (array.length() == 0) return;
        for (int i = 0; i < array.length(); i++) {
            this.data.put(array.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // The footer position gets no data; other positions get the JSON object at that index.
        if(RecycleViewHolderFactory.isFooterView(hasMore, position,data)){
            return;
        }
        holder.updateData(data.optJSONObject(position), position);
    }

    public JSONArray getData() {
        return data;
    }

    /**
     * Replaces the array without resetting pageNo or hasMore and without redrawing the view.
     */
    public void setData(JSONArray data) {
        this.data = data;
    }
}
