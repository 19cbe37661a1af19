/*
 * Keeps a growing JSONArray of row objects and serves it to a RecyclerView, creating every holder
 * through RecycleViewHolderFactory with the single view type 11. Pages are appended by addData,
 * and each non-empty page advances pageNo, which a caller reads to request the next page and sets
 * back to 1 with resetAndGetPageNo. The row count is exactly the number of stored objects, so no
 * extra footer row is counted.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class AddressDetailAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    private JSONArray data =  new JSONArray();
    private boolean hasMore = true;
    /**
     * Starts at 1 and is raised only by a non-empty addData, so after two non-empty pages it reads
     * 3.
     */
    private AtomicInteger pageNo = new AtomicInteger(1);

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return data.length() + 0;
    }

    public void resetAndGetPageNo(){
        pageNo.set(1);
        // hasMore is derived from the current contents rather than set to true, so resetting with
        // an empty array leaves hasMore false.
        hasMore = data.length() > 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray jsonData) throws JSONException {
        // An empty page returns early and leaves pageNo unchanged, so the next request repeats the
        // same page number.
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
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data))
            return;
        // optJSONObject yields null for an element that is not a JSONObject, so the holder may
        // receive null.
        holder.updateData(data.optJSONObject(position), position);
    }


    @Override
    public int getItemViewType(int position) {
        return 11;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        // The array is stored by reference, so later addData calls append into the caller's array.
        this.data = data;
        isShop = false;
    }
    public void setData(JSONArray data , boolean isShop) {
            this.data = data;
            this.isShop = isShop;
    }
    private boolean isShop = false ;//店铺地址
}
