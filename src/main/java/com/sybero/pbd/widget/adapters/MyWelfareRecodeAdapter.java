/*
 * Backs a RecyclerView with a JSONArray of welfare rows that is appended page by page. A page
 * counter and a hasMore flag decide whether a trailing footer row is shown. View holders all come
 * from RecycleViewHolderFactory by view type, and this adapter only picks the type for each
 * position. Callers reset with resetAndGetPageNo, read getPageNo for the next request, append with
 * addData and set hasMore with setHasMore.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.entity.bean.EmptyViewHolderBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * @describe:    我的-福利收支adapter
 */
public class MyWelfareRecodeAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    private Context mcontext;
    private JSONArray data = new JSONArray();
    /**
     * Starts at 0 and counts appended non-empty batches.
     */
    private AtomicInteger pageNo;
    private boolean hasMore;
    private EmptyViewHolderBean emptyViewHolderBean;

    public MyWelfareRecodeAdapter(Context context) {
        this.mcontext = context;
        hasMore = true;
        pageNo = new AtomicInteger(0);
    }

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(viewGroup, i);
    }

    @Override
    public int getItemCount() {
        int dataLength = data.length();
        if (dataLength == 0) {
            // An empty array still reports one row so that the empty-state type from
            // getItemViewType can be shown.
            return 1;
        }
        // The footer row is added only when at least 10 rows are loaded and hasMore is true. For
        // example, 10 rows with hasMore gives 11, while 9 rows gives 9.
        return (dataLength >= 10 && hasMore) ? dataLength + 1 : dataLength;
    }

    /**
     * 重置页码为0，hasMore设置为true
     */
    public void resetAndGetPageNo() {
        pageNo.set(0);
        hasMore = true;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null || jsonArray.length() == 0) {
            return;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            data.put(jsonArray.get(i));
        }
        // The page advances only after a non-empty batch, so null or empty batches leave it
        // unchanged.
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder recycleViewHolder, int position) {
        // Footer and empty-state positions are left unbound.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data.length())) {
            return;
        } else {
            if (data.length() == 0) {
                return;
            }
        }
        // The holder receives the whole array plus the position and picks its own row.
        recycleViewHolder.updateData(data, position);
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            return 7;
        }
        return RecycleViewHolderFactory.isFooterView(hasMore, position, data.length()) ? 3
                : 215;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        // Replaces the array reference without touching pageNo or hasMore.
        this.data = data;
    }
}
