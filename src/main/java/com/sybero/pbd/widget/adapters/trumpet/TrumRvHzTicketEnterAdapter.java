/*
 * Feeds a horizontal RecyclerView with recommended ticket entries, and each row shows an image,
 * the ticket name, the performers, a labelled show time and a labelled venue. The flow matches the
 * other adapters in this package: onCreateViewHolder inflates the row, and onBindViewHolder reads
 * the entry at the row's position from mData. notifyData and addData rewrite that list and redraw
 * everything. Row taps reach the listener registered through setOnItemClickListener, which has to
 * be set before any row is tapped.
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
import com.sybero.pbd.entity.bean.TrumInfoRecommendBean;
import com.sybero.sybero_utils.util.ImageViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平展示票据商品
 */
public class TrumRvHzTicketEnterAdapter extends RecyclerView.Adapter<TrumRvHzTicketEnterAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Empty until data is supplied; after the two-argument constructor or setData this is the
     * caller's own list, so notifyData clears that same list object.
     */
    private List<TrumInfoRecommendBean.RecommendTicketList> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public TrumRvHzTicketEnterAdapter(Context context){
        super();
        this.mContext = context;
    }

    public TrumRvHzTicketEnterAdapter(Context context, List<TrumInfoRecommendBean.RecommendTicketList> mData){
        this.mContext = context;
        this.mData = mData;
    }
    //刷新数据
    public void notifyData(List<TrumInfoRecommendBean.RecommendTicketList> list){
        // Empties the current list, then reuses addData, so a null argument leaves zero rows
        // rather than keeping the old ones.
        mData.clear();
        addData(list);
    }

    //追加数据
    public void addData(List<TrumInfoRecommendBean.RecommendTicketList> list){
        if (list!=null){
            mData.addAll(list);
        }
        // Always a full refresh, including when nothing was added.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public TrumRvHzTicketEnterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_trum_rv_horizontal_ticket_enter,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TrumRvHzTicketEnterAdapter.ViewHolder holder, int position) {
        // All three drawable slots get the same default image, so an absent or failing URL still
        // shows it.
        ImageViewUtils.setImg(mData.get(position).getImgUrl(),R.drawable.ic_trum_default,R.drawable.ic_trum_default,R.drawable.ic_trum_default,holder.img);
        holder.tv_describe.setText(mData.get(position).getTicketName());
        holder.tv_name.setText(mData.get(position).getActors());
        // The label is concatenated here, so a null show time or address is rendered as the text
        // "null" after the prefix.
        holder.tv_time.setText("时间: "+mData.get(position).getShowTime());
        holder.tv_place.setText("场馆: "+mData.get(position).getAddress());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView img;
        private TextView tv_describe;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_place;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView)itemView.findViewById(R.id.img);
            tv_describe = (TextView)itemView.findViewById(R.id.tv_describe);
            tv_name = (TextView)itemView.findViewById(R.id.tv_name);
            tv_time = (TextView)itemView.findViewById(R.id.tv_time);
            tv_place = (TextView)itemView.findViewById(R.id.tv_place);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Forwards the RecyclerView as parent, the tapped row and its adapter position, which
            // is -1 (NO_POSITION) if the tap happens during a data refresh, then records the click
            // for analytics.
            mOnItemClickListener.onItemClick((View) v.getParent(), v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Replaces the list without any notify call; the caller must refresh the RecyclerView itself.
     */
    public void setData(List<TrumInfoRecommendBean.RecommendTicketList> mData){
        this.mData = mData;

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Implemented by the screen hosting the list; position indexes into the same list the adapter
     * is showing.
     */
    public interface OnItemClickListener {
        void onItemClick(View parent, View view, int position);
    }
}
