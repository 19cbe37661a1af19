/*
 * Lists the sub-categories of one chosen category in a popup's right column. setData copies the
 * given items into an owned list and records the parent category name. A click stores the item's
 * code as selectedCode, rebinds the rows and passes the listener a label built from the parent
 * name, a hyphen and the item name, together with the item's code. clearData empties the list and
 * resets the selection and the name.
 */
package com.sybero.pbd.widget.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.ClassroomCourseCategoryEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomPopWindowRightAdapter extends RecyclerView.Adapter<ClassRoomPopWindowRightAdapter.MyViewHolder> {

    /**
     * Owned list that setData refills by copying, so later changes to the caller's list are not
     * seen here.
     */
    private List<ClassroomCourseCategoryEntity.SubListBean> mData = new ArrayList<>();
    private String selectedCode;
    private String name;

    public void clearData(){
        mData.clear();
        // The selection and parent name are cleared along with the rows.
        selectedCode = "*";
        name ="";
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.popwindow_item_class_data_right, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ClassroomCourseCategoryEntity.SubListBean subListBean = mData.get(position);
        holder.tvName.setText(subListBean.getName());

        // A row is highlighted when its code equals selectedCode; item codes must be non-null
        // since equals is called on them.
        holder.tvName.setSelected(subListBean.getCode().equals(selectedCode));
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the already selected item is not ignored: it reselects, refreshes and
                // notifies again.
                selectedCode = subListBean.getCode();
                notifyDataSetChanged();
                // For parent "Math" and item "Algebra" the listener receives "Math-Algebra" and
                // that item's code; the listener must be set before a click.
                mOnItemClickListener.onItemClick(name+"-"+ subListBean.getName(), subListBean.getCode());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<ClassroomCourseCategoryEntity.SubListBean> data,String name) {
        mData.clear();
        // A null list leaves the adapter empty rather than failing.
        if (data != null) {
            mData.addAll(data);
        }
        this.name = name;
        notifyDataSetChanged();
    }

    public void setSelectedCode(String selectedCode) {
        // No notifyDataSetChanged here, so visible rows keep their old highlight until the next
        // refresh, such as the one setData triggers.
        this.selectedCode = selectedCode;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String name,String code);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
