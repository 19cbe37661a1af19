/*
 * Shows a JSONArray as a RecyclerView list. setData replaces the array and redraws every row, and
 * getItemCount reports the array's length, or 0 while it is null. RecycleViewHolderCapitalFactory
 * builds each row, and the holder's updateData fills it with the whole array and the position.
 */
package com.sybero.capital.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.capital.factory.RecycleViewHolderCapitalFactory;
import com.sybero.sybero_utils.util.LogUtils;

import org.json.JSONArray;

public class HomeCapitalBottomAdapter extends RecyclerView.Adapter<RecycleViewHolderCapitalFactory.AbstractRecyleViewHolder> {
    public static final String TAG = LogUtils.makeLogTag(HomeCapitalBottomAdapter.class);
    public JSONArray data;
    @NonNull
    @Override
    public RecycleViewHolderCapitalFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderCapitalFactory.INSTANCE.getViewHolder(parent,viewType);
    }
    @Override
    public int getItemViewType(int position) {
        // Every row asks the factory for view type 8, so all rows share one holder kind.
        return 8;
    }
    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.length();
    }
    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderCapitalFactory.AbstractRecyleViewHolder holder,int position) {
        holder.updateData(data, position);
    }
    public void setData(JSONArray data){
        this.data=data;
        notifyDataSetChanged();
    }
}
