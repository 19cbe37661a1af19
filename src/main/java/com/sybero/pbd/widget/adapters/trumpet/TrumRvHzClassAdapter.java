/*
 * Horizontal list of recommended courses, showing each course's name and image. notifyData
 * replaces the contents and addData appends, and both refresh the whole list. Each holder handles
 * its own row's clicks and passes the parent view, row view and current adapter position to
 * OnItemClickListener. setData only swaps the list reference and leaves refreshing to the caller.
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

public class TrumRvHzClassAdapter extends RecyclerView.Adapter<TrumRvHzClassAdapter.ViewHolder> {

    /**
     * Starts as an empty ArrayList. The two-argument constructor and setData keep the caller's
     * list itself, so notifyData and addData then change that same list object.
     */
    private List<TrumInfoRecommendBean.RecommendCourseList> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public TrumRvHzClassAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public TrumRvHzClassAdapter(Context mContext,List<TrumInfoRecommendBean.RecommendCourseList> data) {
        this.mContext = mContext;
        this.mData = data;
    }

    /**
     * Clears the held list in place, then appends through addData, which also triggers the
     * refresh. Passing null leaves the list empty.
     */
    public void notifyData(List<TrumInfoRecommendBean.RecommendCourseList> data){
        mData.clear();
        addData(data);
    }

    public void addData(List<TrumInfoRecommendBean.RecommendCourseList> data){
        // A null list adds nothing, but the refresh below still runs.
        if(data!= null){
            mData.addAll(data);
        }
        // Refreshes every row, with no per-item animation.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps RecyclerView's default, so there is one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the Context passed to the constructor rather than the parent's.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_trum_rv_horizontal_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_describe.setText(mData.get(position).getCourseName());
        // The same default drawable fills all three drawable slots of ImageViewUtils.setImg,
        // whichever case it applies to.
        ImageViewUtils.setImg(mData.get(position).getImgUrl(), R.drawable.ic_trum_default, R.drawable.ic_trum_default, R.drawable.ic_trum_default, holder.img_bg);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<TrumInfoRecommendBean.RecommendCourseList> data) {
        // Only swaps the reference. Unlike notifyData and addData, it calls no notify method.
        this.mData = data;
    }

    public interface OnItemClickListener {
        void onItemClick(View parent, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        private TextView tv_describe;
        private ImageView img_bg;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_describe = itemView.findViewById(R.id.tv_describe);
            img_bg = itemView.findViewById(R.id.img_bg);
            // The holder registers itself once, so each row has exactly one click handler however
            // often it is rebound.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Requires setOnItemClickListener to have been called first. The position is taken at
            // click time from getAdapterPosition, so it reflects the row's current place.
            mOnItemClickListener.onItemClick((View) v.getParent(), v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
