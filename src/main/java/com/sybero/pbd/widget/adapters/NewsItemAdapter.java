/*
 * Holds news rows in a JSONArray that is appended page by page, with the page counter starting at
 * 1. A batch shorter than 10 clears the public hasmore flag, which callers can read to decide
 * whether to load more; the adapter itself adds no footer row. Each bound row gets its own
 * JSONObject, and NewsItemViewHolder instances also receive the value stored by setType.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * @describe: 新闻资讯频道
 */
public class NewsItemAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder>{
    private JSONArray data;
    private AtomicInteger pageNo;
    public boolean hasmore = true;
    private int type;

    public NewsItemAdapter() {
        data = new JSONArray();
        pageNo = new AtomicInteger(1);
    }

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(viewGroup, i);
    }

    @Override
    public int getItemCount() {
        // No extra row is reported, so an empty array yields zero items.
        return data.length();
    }

    /**
     * 重置页码为1
     */
    public void resetAndGetPageNo() {
        // hasmore is not restored here and needs a separate setHasMore call.
        pageNo.set(1);
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray jsonArray) throws JSONException {
        // jsonArray must not be null. An empty batch clears hasmore and returns before pageNo changes.
        if (jsonArray.length() == 0) {
            hasmore = false;
            return;
        }
        // A batch of 7 appends 7 rows, clears hasmore and still advances the page. A batch of 10
        // leaves hasmore as it was.
        if (jsonArray.length() < 10){
            hasmore =  false;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            data.put(jsonArray.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder abstractRecyleViewHolder, int i) {
        // optJSONObject gives null when the entry at i is missing or not an object, and the holder
        // then receives null.
        abstractRecyleViewHolder.updateData(data.optJSONObject(i), i);
        // The type is applied after updateData, and only to news holders.
        if (abstractRecyleViewHolder instanceof RecycleViewHolderFactory.NewsItemViewHolder){
            ((RecycleViewHolderFactory.NewsItemViewHolder)abstractRecyleViewHolder).setType(type);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            return 7;
        }
        return 9;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }

    public void setHasMore(boolean have) {
        hasmore = have;
    }

    public void setType(int type) {
        this.type = type;
    }
}
