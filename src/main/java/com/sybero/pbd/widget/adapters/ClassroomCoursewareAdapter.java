/*
 * Lists online courseware files, each with a download state and a selection toggle. Each bind
 * shows the file name and uses the entity's DownloadState to pick the status icon and its right
 * margin. The state also decides whether the selection sign shows and whether the row is enabled;
 * downloaded and downloading rows are disabled, and any other state is selectable. A click flips
 * the selected flag on both the view and the entity, so the choice survives rebinding, then tells
 * the optional listener.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.OnlineCoursewareEntity;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ClassroomCoursewareAdapter extends RecyclerView.Adapter <ClassroomCoursewareAdapter.ViewHolder> {

    /**
     * 5dp in pixels, computed once from the constructor's context, used as the status icon's right
     * margin.
     */
    private final int mDimen_5dp;
    private final Context mContext;
    /**
     * Kept by reference, not copied, so the selected flags that clicks write land in the caller's
     * own entities.
     */
    private final List<OnlineCoursewareEntity> mData;

    public ClassroomCoursewareAdapter(Context context, List<OnlineCoursewareEntity> data) {
        this.mContext = context;
        this.mData = data;
        mDimen_5dp = DensityUtils.dp2px(context, 5);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classroom_courseware, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OnlineCoursewareEntity entity = mData.get(position);
        holder.cbCoursewareName.setText(entity.getFileName());
        // The cast requires the status icon's parent in item_classroom_courseware to be a
        // RelativeLayout; the margins are changed in place and applied by the requestLayout call
        // after the branches.
        RelativeLayout.LayoutParams ivCoursewareStatusLayoutParams = (RelativeLayout.LayoutParams) holder.ivCoursewareStatus.getLayoutParams();
        // Every branch sets visibility, icon, margin and enabled state, so a recycled row keeps
        // nothing from its previous item.
        if (entity.getDownloadState() == OnlineCoursewareEntity.DownloadState.DOWNLOADED) {
            holder.ivSelectedSign.setVisibility(View.INVISIBLE);
            holder.ivCoursewareStatus.setImageResource(R.drawable.ic_classroom_download_courseware_complete);
            ivCoursewareStatusLayoutParams.setMargins(0, 0, 0, 0);
            // A disabled view does not deliver clicks, so finished or in-progress downloads cannot
            // be toggled.
            holder.itemView.setEnabled(false);
        } else if (entity.getDownloadState() == OnlineCoursewareEntity.DownloadState.DOWNLOADING) {
            holder.ivSelectedSign.setVisibility(View.INVISIBLE);
            holder.ivCoursewareStatus.setImageResource(R.drawable.ic_classroom_download_courseware_loading);
            ivCoursewareStatusLayoutParams.setMargins(0, 0, mDimen_5dp, 0);
            holder.itemView.setEnabled(false);
        } else {
            holder.ivSelectedSign.setVisibility(View.VISIBLE);
            holder.ivCoursewareStatus.setImageResource(R.drawable.ic_classroom_download_courseware_unload);
            ivCoursewareStatusLayoutParams.setMargins(0, 0, mDimen_5dp, 0);
            holder.itemView.setEnabled(true);
        }
        holder.ivCoursewareStatus.requestLayout();
        // Selection is restored from the entity rather than the recycled view, so it follows the
        // item when rows are reused.
        holder.itemView.setSelected(entity.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the view's current state: an unselected row becomes selected and
                // the entity records true, and a second click sets both back to false.
                boolean isSelected = !v.isSelected();
                v.setSelected(isSelected);
                entity.setSelected(isSelected);
                // Without a listener the toggle still updates the view and the entity.
                if (mListener != null) {
                    mListener.onItemClick(entity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Fields stay package-private so ClassroomCoursewareAdapter$ViewHolder_ViewBinding can assign
     * them when ButterKnife.bind runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_selected_sign)
        ImageView ivSelectedSign;
        @BindView(R.id.cb_courseware_name)
        TextView cbCoursewareName;
        @BindView(R.id.iv_courseware_status)
        ImageView ivCoursewareStatus;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(OnlineCoursewareEntity entity);
    }

    /**
     * Registers the listener that runs after every toggle; passing null stops notifications.
     */
    public void setOnItemCheckedChangeListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
