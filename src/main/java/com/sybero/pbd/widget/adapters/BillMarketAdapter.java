/*
 * Shows bill market data for a RecyclerView from a JSONArray that grows a page at a time. View
 * holders come from RecycleViewHolderFactory, keyed by the types from getItemViewType. The hasMore
 * and pageNo fields control the footer row and the page count. A caller adds each fetched page
 * with addData, which also moves pageNo forward.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class BillMarketAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    public static final String TAG = LogUtils.makeLogTag(BillMarketAdapter.class);

    private JSONArray data = new JSONArray();
    private boolean hasMore = true;
    /**
     * Counts the non-empty pages added since the last reset, starting from 0.
     */
    private AtomicInteger pageNo = new AtomicInteger(0);

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // An empty array still reports one item so that the empty-state view type can be shown.
        int length = data.length();
        if (length == 0) {
            // 没有数据，返回1.
            return 1;
        }
        // The footer slot is added only when there are at least 10 items and more may follow: for
        // example, 10 items with hasMore give 11, and 9 items give 9.
        if (length >= 10 && hasMore) {
            length++;
        }
        return length;
    }


    /**
     * Sets pageNo back to 0 and takes hasMore from whether data is currently loaded, so the result
     * depends on whether cleanData ran first.
     */
    public void resetAndGetPageNo() {
        pageNo.set(0);
        hasMore = data.length() > 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }


    /**
     * An empty batch changes nothing, and pageNo stays the same. Each non-empty batch is appended
     * in order and counts as one page.
     */
    public void addData(JSONArray data) throws JSONException {
        if (data.length() == 0) {
            return;
        }
        for (int i = 0; i < data.length(); i++) {
            this.data.put(data.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)){
            return;
        }
        // The bounds check keeps a position outside the data array from reaching the holder.
        if (data.length() > 0 && data.length() - 1 >= position) {
            holder.updateData(data.optJSONObject(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            return 7;
        }
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)){
            return 3;
        }

        return 204;
    }

    /**
     * Returns the live array, so changes made through it affect this adapter directly.
     */
    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }

    public void cleanData(){
        data = new JSONArray();
    }
}
