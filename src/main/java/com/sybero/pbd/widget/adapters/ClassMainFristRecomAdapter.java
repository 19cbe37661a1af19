/*
 * Shows recommended course entries as image-and-name rows using the recommend layout, each row
 * filled from the ClassMainFirstSubBean at its position. Data is loaded with notifyData or
 * addData, which both refresh the whole view. getItem maps a position reported to
 * OnItemClickListener back to its entry. Row taps are also passed to the Sensors Analytics click
 * tracker.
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

public class ClassMainFristRecomAdapter extends RecyclerView.Adapter<ClassMainFristRecomAdapter.ViewHolder> {
    private Context mContext;
    private List<ClassMainFirstSubBean> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ClassMainFristRecomAdapter(Context context) {
        this.mContext = context;
    }

    public ClassMainFristRecomAdapter(Context context, List<ClassMainFirstSubBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Clears first and then appends, so the list holds exactly the new items; a null argument
     * leaves it empty.
     */
    public void notifyData(List<ClassMainFirstSubBean> data) {
        mData.clear();
        addData(data);
    }

    public void addData(List<ClassMainFirstSubBean> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the entry at pos; an out-of-range index throws IndexOutOfBoundsException.
     */
    public ClassMainFirstSubBean getItem(int pos) {
        return mData.get(pos);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_classroom_main_recommend, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holderViewHolder, int position) {
        // Reads the bean at position for both the name and the image path; the same default
        // picture fills all three fallback arguments.
        holderViewHolder.tv_subtitle.setText(mData.get(position).getCourseName());
        ImageViewUtils.setImg(mData.get(position).getFilePath(),R.mipmap.common_load_img_default,R.mipmap.common_load_img_default,R.mipmap.common_load_img_default, holderViewHolder.img);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference without notifying the view.
     */
    public void setData(List<ClassMainFirstSubBean> data){
        mData = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_subtitle;
        private ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_subtitle = itemView.findViewById(R.id.tv_subtitle);
            img = itemView.findViewById(R.id.img);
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
