/*
 * Shows the classroom category images, one per ClassRoomTopMenuBean, loaded asynchronously with
 * Universal Image Loader. The root of each item layout is an ImageView. A tap passes that item's
 * description and code to the registered OnItemClickListener and then reports the click to Sensors
 * Data. The list is kept by reference, so later changes to it show only after a notify call.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.local.ClassRoomTopMenuBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 课堂顶部类别菜单adapter
 */

public class ClassroomCourseCategoryAdapter extends RecyclerView.Adapter<ClassroomCourseCategoryAdapter.ViewHolder> {

    private final Context mContext;
    private ArrayList<ClassRoomTopMenuBean> imgData;
    private int childItemViewHeight, childItemWidth;
    private final Resources mResources;
    private int paddingTop;
    /**
     * onClick calls this without a check, so it must be set before any item is tapped.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(String imgDesc,String imgCode);
    }

    public ClassroomCourseCategoryAdapter(Context context, ArrayList<ClassRoomTopMenuBean> imgData) {
        this.mContext = context;
        this.imgData = imgData;
        mResources = mContext.getResources();
    }

    @Override
    public ClassroomCourseCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        // Passing parent with false uses the parent's layout params without attaching the view.
        ImageView imageView = (ImageView) inflater.inflate(R.layout.item_recycler_classroom_top_menu,parent,false);
        // Runs on every holder creation, so each call adds one more one-shot layout listener.
        getChildItemViewHeight(parent);
        return new ViewHolder(imageView);
    }

    private void getChildItemViewHeight(ViewGroup parent) {
        // 布局完成后移除监听
        final ViewTreeObserver observer = parent.getViewTreeObserver();
        // The listener removes itself on the first global layout pass after it is added, so it
        // runs once per registration.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16; older devices need the
                // deprecated removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    observer.removeOnGlobalLayoutListener(this);
                } else {
                    observer.removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(ClassroomCourseCategoryAdapter.ViewHolder holder, final int position) {
        ImageLoader.getInstance().displayImage(imgData.get(position).getClassifyImageUrl(),holder.txtCategory);
        // The click handler reads imgData at the position captured in this bind.
        holder.txtCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(imgData.get(position).getClassifyImageDesc(),imgData.get(position).getClassifyImageCode());
                // Tracking runs after the callback, so an exception from the listener would skip
                // it.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView txtCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            txtCategory = (ImageView) itemView;
        }
    }

    @Override
    public int getItemCount() {
        // The count is exactly the list size, with no placeholder or footer.
        return imgData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
