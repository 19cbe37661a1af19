/*
 * Feeds a horizontal RecyclerView with recommended paper entries, one row per entry showing its
 * paper name over an image. onCreateViewHolder inflates each row, and onBindViewHolder fills it
 * from the shared mData list. notifyData replaces that list's contents and addData extends it, and
 * both end in a full refresh. A click on a row goes through the ViewHolder to the listener set
 * with setOnItemClickListener, so that listener has to be registered before rows can be tapped.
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
 * 水平展示的考试蓝本和课程
 */
public class TrumRvHzExamAdapter extends RecyclerView.Adapter<TrumRvHzExamAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before data arrives; the two-argument constructor and
     * setData replace it with the caller's list object, which notifyData and addData then change
     * in place.
     */
    private List<TrumInfoRecommendBean.RcommendPaperList> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public TrumRvHzExamAdapter(Context context){
        super();
        this.mContext = context;
    }

    public TrumRvHzExamAdapter(Context context, List<TrumInfoRecommendBean.RcommendPaperList> mData){
        this.mContext = context;
        this.mData = mData;
    }
    //刷新数据
    public void notifyData(List<TrumInfoRecommendBean.RcommendPaperList> list){
        // Clearing before appending turns the append into a replace; a null list leaves the
        // adapter empty but still refreshes it.
        mData.clear();
        addData(list);
    }

    //追加数据
    public void addData(List<TrumInfoRecommendBean.RcommendPaperList> list){
        if (list!=null){
            mData.addAll(list);
        }
        // Runs even when list was null, redrawing every row because no per-item change is tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public TrumRvHzExamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_trum_rv_horizontal_class,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TrumRvHzExamAdapter.ViewHolder holder, int position) {
        holder.tv_describe.setText(mData.get(position).getPaperName());
        // The same default drawable fills all three drawable slots, so whichever state
        // ImageViewUtils uses them for, a missing or unloadable URL shows that default picture.
        ImageViewUtils.setImg(mData.get(position).getImgUrl(),R.drawable.ic_trum_default,R.drawable.ic_trum_default,R.drawable.ic_trum_default,holder.img_bg);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView tv_describe;
        private ImageView img_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_describe = (TextView)itemView.findViewById(R.id.tv_describe);
            img_bg = (ImageView)itemView.findViewById(R.id.img_bg);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The parent passed on is the RecyclerView that holds the row. getAdapterPosition
            // returns RecyclerView.NO_POSITION (-1) if the tap lands while the data is being
            // refreshed. The listener is called before the analytics tracker records the click.
            mOnItemClickListener.onItemClick((View) v.getParent(), v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Only swaps the list reference without notifying the RecyclerView, so the caller must trigger
     * a refresh before the new rows appear.
     */
    public void setData(List<TrumInfoRecommendBean.RcommendPaperList> mData){
        this.mData = mData;

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View parent, View view, int position);
    }
}
