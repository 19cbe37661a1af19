/*
 * RecyclerView adapter over a JSONArray whose holders come from RecycleViewHolderFactory. It has
 * no placeholder or footer: the row count is exactly the array length and every row uses view type
 * 113. Each bound row object gets the current expanded position, and the holder's expand listener
 * toggles that single position and redraws the list.
 */
package com.dz.sybero_bond.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.sybero_bond.holder.BondRealListViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BondRealListAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> implements RecycleViewHolderFactory.OnExpandListener {

    public static final String TAG = LogUtils.makeLogTag(BondRealListAdapter.class);

    private JSONArray data;

    private boolean hasMore;
    private AtomicInteger pageNo;

    private int expandItemPosition = -1;

    /**
     * Leaves data null, so setData has to be called before getItemCount runs, or it throws
     * NullPointerException.
     */
    public BondRealListAdapter () {
        hasMore = true;
        pageNo = new AtomicInteger(1);
    }

    /**
     * The array is kept by reference, and addData appends to that same array.
     */
    public BondRealListAdapter( JSONArray data) {
        this.data = data;
        hasMore = true;
        pageNo = new AtomicInteger(1);
    }

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return data.length();
    }

    public int getPageNo() {
        return pageNo.get();
    }

    /**
     * Empty pages return without advancing pageNo, which starts at 1. Other rows are appended in
     * order.
     */
    public void addData(JSONArray array) throws JSONException {
        if (array.length() == 0) {
            return;
        }
        for (int i = 0 ; i < array.length() ; i++) {
            data.put(array.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {

        //把展开的item添加到数据中

        JSONObject optJSONObject = data.optJSONObject(position);
         // Writes the expanded position into the row object itself, so it persists in data; a
         // JSONException is ignored.
         if (optJSONObject != null) {
            try {
                optJSONObject.put("expand",expandItemPosition);
            } catch (JSONException e) {

            }
        }

        holder.updateData(data.optJSONObject(position), position);

        if(data.length() == 0){
            return;
        }

        ((BondRealListViewHolder)holder).setOnExpandListener(new BondRealListViewHolder.OnExpandListener() {
            @Override
            public void onChangeShow(int position) {

                // Same toggle as a second tap: the expanded row collapses to -1 and any other row
                // becomes the expanded one. The full refresh then rebinds every row with the new
                // value.
                if (expandItemPosition == position) {
                    expandItemPosition = -1;
                } else {
                    expandItemPosition = position;
                }

                notifyDataSetChanged();

            }
        });
    }

    public JSONArray getData() {
        return data;
    }

    /**
     * Replaces the array without notifying, so the caller must refresh.
     */
    public void setData(JSONArray data) {
        this.data = data;
    }

    public int getExpandItemPosition(){
        return expandItemPosition;
    }

    /**
     * Collapses only when the position is already expanded and isExpand is false. For example, (2,
     * true) while 2 is expanded keeps 2, and (2, false) sets -1. It does not notify.
     */
    @Override
    public void onExpand(int position, boolean isExpand) {
        if(expandItemPosition == position && isExpand == false){
            expandItemPosition = -1;
        }else {
            expandItemPosition = position;
        }
    }
    @Override
    public int getItemViewType(int position) {

        // Every position returns 113, so the factory always builds the same kind of holder.
        return 113;
    }
}
