/*
 * Plain RecyclerView adapter that shows the name of each TrumInfoClassifyBean in a single-text
 * row. Each holder registers itself as its row's click listener and reports taps to
 * OnItemClickListener with the parent view, the row view and the row's adapter position at click
 * time. The data list is held by reference and replaced through the constructor or setData.
 */
package com.sybero.pbd.widget.adapters.trumpet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.TrumInfoClassifyBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TrumClassifyInfoAdapter extends RecyclerView.Adapter<TrumClassifyInfoAdapter.ViewHolder> {

    /**
     * Starts as an empty list. Both the two-argument constructor and setData swap in the caller's
     * list itself, so later changes to that list show up here.
     */
    private List<TrumInfoClassifyBean> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public TrumClassifyInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public TrumClassifyInfoAdapter(Context mContext,List<TrumInfoClassifyBean> data) {
        this.mContext = mContext;
        this.mData = data;
    }

    /**
     * Uses plain List.get, so a position outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public TrumInfoClassifyBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps RecyclerView's default single view type.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the Context given to the constructor rather than the parent's context.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_trum_classify_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_info_style.setText(mData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<TrumInfoClassifyBean> data) {
        // Does not call any notify method, so the caller must refresh the list after swapping
        // data.
        this.mData = data;
    }

    public interface OnItemClickListener {
        void onItemClick(View parent, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        private TextView tv_info_style;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_info_style = itemView.findViewById(R.id.tv_info_style);
            // The listener is attached once per holder. The position is read at click time, so
            // taps still report the right row after rebinding.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Calls the adapter's listener directly, so setOnItemClickListener must be called
            // before rows can be tapped.
            mOnItemClickListener.onItemClick((View) v.getParent(), v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
