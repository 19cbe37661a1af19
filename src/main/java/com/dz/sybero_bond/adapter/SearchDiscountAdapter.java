/*
 * Shows discount search results by appending each loaded JSONArray page to one growing array and
 * tracking the next page number to request. With no data, it reports a single placeholder row;
 * otherwise every row uses the discount holder, in its tool variant when isTools is set. Holders
 * come from RecycleViewHolderFactory.INSTANCE.
 */
package com.dz.sybero_bond.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchDiscountAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    private JSONArray data = new JSONArray();
    /**
     * The next page to request: it starts at 1 and rises by one for each non-empty page appended.
     * Example: after two non-empty pages it is 3.
     */
    private AtomicInteger pageNo = new AtomicInteger(1);

    private boolean isTools;

    public SearchDiscountAdapter() {
    }

    public SearchDiscountAdapter(boolean isTools) {
        this.isTools = isTools;
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        int length = data.length();
        // Reports one row for empty data so that the placeholder row is shown.
        if (length == 0)
            return 1;
        return length;
    }

    /**
     * Resets only the page counter; the accumulated data stays.
     */
    public void resetAndGetPageNo() {
        pageNo.set(1);
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray array) throws JSONException {
        // An empty page returns early, so the page number does not advance when nothing was added.
        if (array.length() == 0)
            return;
        for (int i = 0;i< array.length();i++){
            data.put(array.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // Positions run only up to getItemCount() minus 1, so the footer check never matches here
        // and every row goes to updateData. For the placeholder row, optJSONObject(0) on empty
        // data gives null, and the holder returns without changing its text.
        if (RecycleViewHolderFactory.isFooterView(true, position, data)) {
        } else {
            holder.updateData(data.optJSONObject(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length()==0)
            return RecycleViewHolderFactory.EMPTY_BACKGROUND_VIEWHOLDER_W;
        else if (isTools)
            return RecycleViewHolderFactory.SEARCH_TOOL_DISCOUNT_VIEWHOLDER;
        else
            return RecycleViewHolderFactory.SEARCH_DISCOUNT_VIEWHOLDER;
    }

    public JSONArray getData() {
        return data;
    }

    /**
     * Replaces the array without touching pageNo, and without notifying the RecyclerView.
     */
    public void setData(JSONArray data) {
        this.data = data;
    }

}
