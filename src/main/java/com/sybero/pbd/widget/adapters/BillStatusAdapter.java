/*
 * Shows a JSONArray of bill status entries as a RecyclerView list in which every row uses view
 * type 6, with holders built by RecycleViewHolderFactory and filled from the entry at the row's
 * position.
 */
package com.sybero.pbd.widget.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.sybero.pbd.widget.RecycleViewHolderFactory;

import org.json.JSONArray;

public class BillStatusAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    /**
     * 数据
     */
    private JSONArray data;

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        holder.updateData(data.optJSONObject(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    @Override
    public int getItemCount() {
        // The array stays null until setData is called, and a null array counts as zero rows, so
        // no row is bound before then.
        return null == data ? 0 : data.length();
    }

    /* ------------------------ 【Getter & Setter】 -----------------------------------*/

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }
}
