/*
 * Lists records from a JSONArray in a RecyclerView, loaded page by page with pageNo and hasMore in
 * the same way as the other paged adapters. Holders come from RecycleViewHolderFactory for the
 * type given by getItemViewType: 7 when the array is empty, 3 for the row isFooterView flags, and
 * 216 for a record. Unlike the adapters beside it, it binds nothing on the empty row and leaves
 * that holder as created.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.entity.bean.EmptyViewHolderBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class MyWelfareDeductionRecodeAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    private Context mcontext;

    private EmptyViewHolderBean emptyViewHolderBean;
    private JSONArray data = new JSONArray();
    private boolean hasMore;
    private AtomicInteger pageNo;


    public MyWelfareDeductionRecodeAdapter(Context context){
        // The context is stored but not read by any method here.
        mcontext = context;
        hasMore = true;
        pageNo = new AtomicInteger(0);
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // With 20 records and hasMore the count is 21; with 8 records it stays 8; with none it is
        // 1, the empty row.
        int dataSize = data.length();
        if (dataSize== 0) {
            return 1;
        }
        if (dataSize >= 10 && hasMore) {
            return dataSize+1;
        } else {
            return dataSize;
        }
    }

    /**
     * 重置PageNo和hasMore
     */
    public void resetAndGetPageNo(){
        // Records are kept; only the paging restarts.
        pageNo.set(0);
        hasMore = true;
    }

    public void setHasMore(boolean hasMore){this.hasMore = hasMore;}
    public int getPageNo(){return pageNo.get();}

    public void addData(JSONArray dataList) throws JSONException {
        // A null or empty page changes neither data nor pageNo, so pageNo counts only pages that
        // brought records.
        if(dataList!=null&&dataList.length()!=0){
            for (int i = 0; i < dataList.length(); i++) {
                // get can throw JSONException, which is passed on to the caller.
                data.put(dataList.get(i));
            }
            pageNo.incrementAndGet();
        }
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (RecycleViewHolderFactory.isFooterView(hasMore,position,data.length())) {
            return;
        }
        // The single row shown for an empty array receives no data.
        if (data.length() != 0) {
            holder.updateData(data,position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            return 7;
        }
        if (RecycleViewHolderFactory.isFooterView(hasMore,position,data.length())) {
            return 3;
        }
        return 216;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        // Replaced by reference; the view is not told to redraw.
        this.data = data;
    }
}
