/*
 * Pages bond market rows from a JSON array into a list that adds a footer while more pages may
 * exist and shows one empty-state row when there is no data. Holders come from the shared factory
 * by view type: 7 for empty, 3 for footer, 203 for data rows.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class BondsMarketBaseAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    private JSONArray data = new JSONArray();
    private boolean hasMore = true;
    private AtomicInteger pageNo = new AtomicInteger(1);

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // an empty list still shows one row for the empty view
        int length = data.length();
        // For example, 10 rows give 11 positions with hasMore and 10 without.
        return length == 0 ? 1: (hasMore ? length + 1 : length);
    }

    /**
     * Restarts paging at 1 and clears hasMore when the list is empty, so call it after the data
     * has been replaced or cleaned.
     */
    public void resetAndGetPageNo() {
        pageNo.set(1);
        hasMore = data.length() > 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray array) throws JSONException {
        if (array.length() == 0) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            data.put(array.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // Footer positions have no row data, so binding stops here.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return;
        }
        holder.updateData(data.optJSONObject(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            return 7;
        } else if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return 3;
        }
        return 203;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }

    public void cleanData() {
        // Replaces the array rather than emptying it, so an array taken earlier from getData keeps
        // its rows.
        data = new JSONArray();
    }
}
