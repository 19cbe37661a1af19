/*
 * Shows top-level course categories in a popup's left column and tracks one selected code. Each
 * row is sized to the current activity's screen width and 50dp tall. It is centred for online
 * courses and padded 15dp on the left otherwise, and it is marked selected when its code matches
 * selectedCode. Clicking a different category stores its code, rebinds all rows and hands the
 * entity to the listener; clicking the selected one only records the analytics click.
 * clearSelected and setSelectedCode change the selection from outside and refresh the list.
 */
package com.sybero.pbd.widget.adapters;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.ClassroomCourseCategoryEntity;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ClassRoomPopWindowLeftAdapter extends RecyclerView.Adapter<ClassRoomPopWindowLeftAdapter.MyViewHolder> {

    private List<ClassroomCourseCategoryEntity> mData;
    /**
     * Code of the highlighted row; clearSelected stores "*", which leaves every row unselected
     * unless an entity's code equals it.
     */
    private String selectedCode;
    /**
     * Fixed at construction; only chooses the label's gravity and padding in onBindViewHolder.
     */
    private boolean isOnlineCourse;

    public String getSelectedCode() {
        return selectedCode;
    }

    public ClassRoomPopWindowLeftAdapter(List<ClassroomCourseCategoryEntity> data, String selectedCode, boolean isOnlineCourse) {
        this.mData = data;
        this.selectedCode = selectedCode;
        this.isOnlineCourse = isOnlineCourse;
    }

    public void clearSelected(){
        selectedCode = "*";
        // Rebinding every row lets the row that was selected before lose its highlight.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.popwindow_item_class_data_left, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ClassroomCourseCategoryEntity entity = mData.get(position);

        ViewGroup.LayoutParams layoutParams = holder.tvName.getLayoutParams();
        // Sizes the label from RootApplication.currActivity, so that static activity must be set
        // whenever rows bind.
        layoutParams.width = PhoneUtils.getScreenWidth(RootApplication.currActivity);
        layoutParams.height = DensityUtils.dp2px(RootApplication.currActivity,50);
        holder.tvName.setLayoutParams(layoutParams);

        if (isOnlineCourse){
            // 线上课程课程分类
            holder.tvName.setGravity(Gravity.CENTER);
            holder.tvName.setPadding(0,0,0,0);
        }else {
            holder.tvName.setGravity(Gravity.CENTER_VERTICAL);
            holder.tvName.setPadding(DensityUtils.dp2px(holder.tvName.getContext(),15),0,0,0);
        }

        holder.tvName.setText(entity.getName());
        // Entity codes must be non-null because equals is called on them; a null selectedCode just
        // leaves the row unselected.
        holder.tvName.setSelected(entity.getCode().equals(selectedCode));
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the current selection skips the refresh and the listener but still
                // reports the click to analytics.
                if (entity.getCode().equals(selectedCode)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The code is stored and the rows rebound before the listener runs, so
                // getSelectedCode already returns the new code inside the callback.
                selectedCode = entity.getCode();
                notifyDataSetChanged();
                // The listener is used without a null check, so setOnItemClickListener must be
                // called before any row can be clicked.
                mOnItemClickListener.onItemClick(entity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null category list is shown as empty.
        return mData == null ? 0 : mData.size();
    }

    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ClassroomCourseCategoryEntity entity);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(
            OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
