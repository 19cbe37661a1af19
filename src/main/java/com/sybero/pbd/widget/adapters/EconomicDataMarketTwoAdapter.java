/*
 * Pages a JSON array into a RecyclerView with row type 200, counting pages from 1 instead of 0.
 * addData appends a page and advances the counter, resetAndGetPageNo rewinds the counter without
 * dropping rows, and cleanData discards the rows. When ten or more rows are held and hasMore is
 * true, getItemCount adds one row that the isFooterView test types 3 and binding skips.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

import static com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory.isFooterView;

/**
 * 经济数据分析，详细分析列表
 */
public class EconomicDataMarketTwoAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder>{

    private JSONArray data = new JSONArray();
    private boolean hasMore = true;
    private AtomicInteger pageNo = new AtomicInteger(1);

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder
            (@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // Unlike some list counts, an empty array gives 0 items here, with no placeholder row.
        int size = data.length();
        if (size < 10 || !hasMore) {
            return size;
        } else {
            return size + 1;
        }
    }

    public void resetAndGetPageNo() {
        // Starting at 1 means the first non-empty addData after a reset makes getPageNo return 2.
        pageNo.set(1);
        hasMore = data.length() > 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }


    public void addData(JSONArray source) throws JSONException {
        if (source.length() == 0) {
            return;
        }
        for (int i = 0; i < source.length(); i++) {
            data.put(source.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (isFooterView(hasMore, position, data)) {
            return;
        }
        // optJSONObject yields null for a slot that is not an object, and that null goes to the
        // holder as is.
        holder.updateData(data.optJSONObject(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterView(hasMore, position, data)) {
            return 3;
        }
        return 200;
    }

    public JSONArray getData() {
        return this.data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }
    /**
     * A fresh empty array is swapped in rather than the old one cleared, so an array earlier
     * returned by getData keeps its rows.
     */
    public void cleanData(){
       this.data=new JSONArray();
    };
}
