/*
 * Shows the picked report pictures as a grid. The last entry of the adapter data is an add slot,
 * and every other entry is a local file path that is decoded and scaled to its cell's width.
 * Picture cells offer delete and a full-screen preview, the add slot asks the listener to pick
 * more, and both report back by position. Four pictures are the cap: binding checks the add slot's
 * position, and tapping it checks the list given through setSelectedPics.
 */
package com.telrenix.widget.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dz.base.ui.activity.ShowBigImageActivity;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.telrenix.R;
import com.telrenix.databinding.LayoutItemReportBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class IMReportAdapter extends BaseNoPaginationListAdapter<String> {
    /**
     * Paths already picked by the caller; only its size is read, to cap uploads at four.
     */
    private List<String> selectedPics = new ArrayList<>();
    private IMReportAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Set from the activity, then replaced by each new holder's item-view context; used to start
     * the preview screen.
     */
    private Context mContext;

    public IMReportAdapter(Activity activity, IMReportAdapter.OnItemClickListener onItemClickListener) {
        super();
        mOnItemClickListener = onItemClickListener;
        mContext = activity;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_report, parent, false));
    }


    public void setSelectedPics(ArrayList<String> strings) {
        this.selectedPics = strings;
    }

    class ViewHolder extends BaseListViewHolder<String> {
        private LayoutItemReportBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            mContext = itemView.getContext();
        }

        @Override
        public void updateData(String value, BaseListAdapterItemProperty itemProperty, int position) {
            // The last entry is the add slot: its image is hidden, and the add button shows only
            // while fewer than four pictures come before it, so position 4 means four pictures and
            // no button.
            if (position == getAdapterData().size() - 1) {
                mBinding.rootImg.setVisibility(View.GONE);
                if (position >= 4) {
                    mBinding.rootAdd.setVisibility(View.GONE);
                } else {
                    mBinding.rootAdd.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.rootImg.setVisibility(View.VISIBLE);
                mBinding.rootAdd.setVisibility(View.GONE);
                mBinding.ivImg.setImageBitmap(getBitmap(mBinding.ivImg, value));
            }
            // Listeners capture the position from this bind, so they report where the cell was
            // when it was last bound.
            mBinding.ivDel.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemDel(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            mBinding.rootAdd.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // With four pictures already picked, the add slot hides itself instead of
                    // calling the listener.
                    if (selectedPics.size() >= 4) {//最多上传4张
                        mBinding.rootAdd.setVisibility(View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    mOnItemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            mBinding.ivImg.setOnClickListener(view -> {
                // The add slot has no picture to preview.
                if (mContext == null || position == getAdapterData().size() - 1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Intent intent = new Intent(mContext, ShowBigImageActivity.class);
                intent.putExtra("imageurl", value);// 本地图片路径
                // value is a local file path, which this flag marks for the preview screen.
                intent.putExtra("isPath", true);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemDel(int position);
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    @Override
    public boolean isEmptyViewEnabled() {
        return false;
    }

    private Bitmap getBitmap(ImageView view, String imgPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size into outWidth, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        options.inJustDecodeBounds = false;
        // With inDensity set to the source width and inTargetDensity to the target width, the
        // decoder scales by their ratio, so a 3000px-wide file in a 300px view decodes at one
        // tenth, 300px wide. Before layout, when the view width is 0, the screen width is used
        // instead.
        options.inDensity = options.outWidth;
        options.inTargetDensity = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        return BitmapFactory.decodeFile(imgPath, options);
    }

}
