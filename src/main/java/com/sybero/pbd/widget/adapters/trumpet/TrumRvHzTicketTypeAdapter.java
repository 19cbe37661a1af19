/*
 * Feeds a horizontal RecyclerView with ticket categories, and each row shows the category image
 * with its catalog name. Data comes in only through the two-argument constructor or setData, and
 * onBindViewHolder reads the category at each position from that list. Taps on a row go through
 * the ViewHolder to the listener set with setOnItemClickListener, which must be registered before
 * any row is clicked.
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

/**
 * 水平展示票据分类
 */
public class TrumRvHzTicketTypeAdapter extends RecyclerView.Adapter<TrumRvHzTicketTypeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stays empty, giving zero rows, unless the two-argument constructor or setData supplies a
     * list; the adapter then holds the caller's list object rather than a copy of its elements.
     */
    private List<TrumTicketClassifyBean> data = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public TrumRvHzTicketTypeAdapter(Context context){
        super();
        this.mContext = context;
    }

    public TrumRvHzTicketTypeAdapter(Context context, List<TrumTicketClassifyBean> data){
        this.mContext = context;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public TrumRvHzTicketTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_trum_rv_horizontal_ticket_type,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TrumRvHzTicketTypeAdapter.ViewHolder holder, int position) {
        // The default drawable is passed for every image slot, so a blank or unreachable URL falls
        // back to the same picture.
        ImageViewUtils.setImg(data.get(position).getImgUrl(),R.drawable.ic_trum_default,R.drawable.ic_trum_default,R.drawable.ic_trum_default,holder.img_bg);
        // Each row shows only the catalog name; other category fields are not used in this list.
        holder.tv_title.setText(data.get(position).getCatalogName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView img_bg;
        private TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            img_bg = (ImageView)itemView.findViewById(R.id.img_bg);
            tv_title = (TextView)itemView.findViewById(R.id.tv_title);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the RecyclerView, the tapped row and its adapter position (NO_POSITION, -1,
            // if the tap races a refresh) to the listener, then hands the click to the analytics
            // tracker.
            mOnItemClickListener.onItemClick((View) v.getParent(), v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * No notify call follows the swap, so the caller has to refresh the RecyclerView after this
     * call before the new categories appear.
     */
    public void setData(List<TrumTicketClassifyBean> data){
        this.data = data;

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View parent, View view, int position);
    }
}
