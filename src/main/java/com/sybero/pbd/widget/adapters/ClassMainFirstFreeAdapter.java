/*
 * Shows course entries as image-and-name rows, each filled from the ClassMainFirstSubBean at its
 * position. Data comes in through a constructor, notifyData or addData, and both methods trigger a
 * full refresh. Row taps go to the registered OnItemClickListener with the adapter position and
 * are also passed to the Sensors Analytics click tracker.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.classroom.ClassMainFirstSubBean;
import com.sybero.sybero_utils.util.ImageViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ClassMainFirstFreeAdapter extends RecyclerView.Adapter<ClassMainFirstFreeAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts as an empty list so the one-argument constructor leaves notifyData and addData
     * usable.
     */
    private List<ClassMainFirstSubBean> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ClassMainFirstFreeAdapter(Context context) {
        this.mContext = context;
    }

    public ClassMainFirstFreeAdapter(Context context, List<ClassMainFirstSubBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Clears first and then appends, so the list ends up holding exactly the new items; a null
     * argument leaves it empty.
     */
    public void notifyData(List<ClassMainFirstSubBean> data) {
        mData.clear();
        addData(data);
    }

    public void addData(List<ClassMainFirstSubBean> data) {
        if (data != null) {
            mData.addAll(data);
        }
        // Runs even when nothing was appended, so every call rebinds all rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_classroom_main_free, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holderViewHolder, int position) {
        holderViewHolder.tv_subtitle.setText(mData.get(position).getCourseName());
        // The same default picture is passed for all three fallback arguments, so each fallback
        // case shows one placeholder.
        ImageViewUtils.setImg(mData.get(position).getFilePath(),R.mipmap.common_load_img_default,R.mipmap.common_load_img_default,R.mipmap.common_load_img_default, holderViewHolder.img);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<ClassMainFirstSubBean> data){
        // Replaces the list reference without notifying the view.
        mData = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img;
        private TextView tv_subtitle;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tv_subtitle = itemView.findViewById(R.id.tv_subtitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the row's parent, the row and its current adapter position; a listener must
            // be set before rows are clicked.
            mOnItemClickListener.onItemClick((View) v.getParent(), v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View parentView, View view, int position);
    }
}
