/*
 * Pages bank JSON objects into one RecyclerView list, appending each non-empty page and advancing
 * pageNo for the next request. Holders come from RecycleViewHolderFactory, keyed by the type
 * getItemViewType picks: 5 for data rows and 3 for the trailing row that the factory's
 * isFooterView identifies. A footer row is counted only when the list holds at least ten items and
 * hasMore is true.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class BankInforAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    private JSONArray data =  new JSONArray();
    private boolean hasMore = true;
    private AtomicInteger pageNo = new AtomicInteger(1);

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        int size = data.length();
        // An empty list reports no rows at all, so no footer shows before the first page arrives.
        if(size == 0 ){
            return 0;
        }
        // Example: 10 items with hasMore true give 11 rows, the last being the footer; 9 items, or
        // 10 with hasMore false, give just the item count.
        return data.length() >= 10 && hasMore ? size + 1 : size;
    }

    public void resetAndGetPageNo(){
        pageNo.set(1);
        // Reset derives hasMore from whether rows are already present, so an empty list starts
        // with hasMore false.
        hasMore = data.length() > 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray jsonData) throws JSONException {
        // An empty page neither appends nor advances pageNo.
        if(jsonData.length() == 0){
            return;
        }
        for (int i =0; i < jsonData.length(); i++){
            data.put(jsonData.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(final RecycleViewHolderFactory.AbstractRecyleViewHolder holder, final int position) {
        // The footer position gets no data binding; every other position gets its JSON object and
        // index.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data))
            return;
        holder.updateData(data.optJSONObject(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 7 when there is no data.
        if ((data == null) || (data.length() == 0)) {
            return 7;
        }

        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data))
            return 3;
        return 5;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }
}
