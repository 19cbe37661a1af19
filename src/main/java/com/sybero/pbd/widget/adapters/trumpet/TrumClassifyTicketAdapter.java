/*
 * RecyclerView adapter for ticket categories, with one row per TrumTicketClassifyBean showing its
 * catalog name and an image. Each holder handles its own row's clicks and passes the parent view,
 * the row view and the current adapter position to OnItemClickListener. The list is kept by
 * reference, so the caller's list and this adapter share contents.
 */
package com.sybero.pbd.widget.adapters.trumpet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.TrumTicketClassifyBean;
import com.sybero.sybero_utils.util.ImageViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TrumClassifyTicketAdapter extends RecyclerView.Adapter<TrumClassifyTicketAdapter.ViewHolder> {

    /**
     * Empty until a list is supplied. The two-argument constructor and setData keep the caller's
     * list object rather than a copy.
     */
    private List<TrumTicketClassifyBean> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public TrumClassifyTicketAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public TrumClassifyTicketAdapter(Context mContext,List<TrumTicketClassifyBean> data) {
        this.mContext = mContext;
        this.mData = data;
    }

    /**
     * Plain List.get: any position outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public TrumTicketClassifyBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the Context held by the adapter, not the parent's context.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_trum_classify_ticket, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_ticket_name.setText(mData.get(position).getCatalogName());
        // ic_trum_default is passed in all three drawable slots, so the same default image is used
        // whichever one ImageViewUtils applies.
        ImageViewUtils.setImg(mData.get(position).getImgUrl(), R.drawable.ic_trum_default, R.drawable.ic_trum_default, R.drawable.ic_trum_default, holder.img_ticket);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<TrumTicketClassifyBean> data) {
        // Replaces the reference without notifying, so visible rows update only after the caller
        // triggers a refresh.
        this.mData = data;
    }

    public interface OnItemClickListener {
        void onItemClick(View parent, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        private TextView tv_ticket_name;
        private ImageView img_ticket;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_ticket_name = itemView.findViewById(R.id.tv_ticket_name);
            img_ticket = itemView.findViewById(R.id.img_ticket);
            // The holder is its own click listener, set once at creation, so rebinding does not
            // add new listeners.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener must be set before the first tap. The position comes from
            // getAdapterPosition at click time, so it follows moves made after the row was bound.
            mOnItemClickListener.onItemClick((View) v.getParent(), v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
