/*
 * Lists media grouped by month: each row shows the month label and hosts a nine-grid filled by a
 * fresh IMMediaChooseNineAdapter over that month's chat messages. The width given to setWidth is
 * passed into every nested adapter, where it sets the thumbnail size. An empty list shows a
 * full-size "暂无数据" tip instead.
 */
package com.telrenix.widget.recycl_view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.telrenix.R;
import com.telrenix.databinding.ImAdapterMediaChooseBinding;
import com.telrenix.repository.entity.FriendChatMonth;

/**
 * 这是一个多媒体文件选择的适配器
 *
 * @description 多媒体文件选择的适配器
 */
public class IMMediaChooseAdapter extends BaseNoPaginationListAdapter<FriendChatMonth> {
    /**
     * Available width handed to each nested grid adapter. It must be set before rows bind, or
     * cells are sized from 0.
     */
    private int mWidth;

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .im_adapter_media_choose, parent, false), parent.getContext());
    }

    class MediaViewHolder extends BaseListViewHolder<FriendChatMonth> {
        private Context mContext;
        private ImAdapterMediaChooseBinding mBinding;

        public MediaViewHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(FriendChatMonth friendChatMonth, BaseListAdapterItemProperty property, int position) {
            String yearMonth = friendChatMonth.getMonth();
            mBinding.tvCatalogDate.setText(yearMonth);

            // A new grid adapter is built on every bind, so a recycled row never shows the
            // previous month's items.
            IMMediaChooseNineAdapter adapter = new IMMediaChooseNineAdapter(friendChatMonth.getFriendChatList(),
                    mContext);
            // The width is set before the adapter is attached so that cells created by the grid
            // already use it.
            adapter.setWidth(mWidth);
            mBinding.nineGridLayout.setAdapter(adapter);
        }
    }

    /**
     * Empty-state row, inflated from the no-data layout by getEmptyBackgroundViewHolder.
     */
    public class MyEmptyBackgroundViewHolder extends BaseListViewHolder<String> {
        private View container;

        public MyEmptyBackgroundViewHolder(View itemView) {
            super(itemView);
            container = itemView.getRootView();
        }

        @Override
        public void updateData(String emptyBackgroundInfo, BaseListAdapterItemProperty property, int position) {
            if (container != null) {
                // Stretches the empty-state view to fill its parent both ways before writing the
                // tip text.
                TableRow.LayoutParams lp = new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
                container.setLayoutParams(lp);
                ((TextView) container.findViewById(R.id.tips)).setText("暂无数据");
            }
        }
    }

    public void setWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    public class Presenter {
    }

    /**
     * Supplies the view shown when the month list has no entries.
     */
    @Override
    public BaseListViewHolder<String> getEmptyBackgroundViewHolder(ViewGroup parent) {
        return new IMMediaChooseAdapter.MyEmptyBackgroundViewHolder((LayoutInflater.from(parent.getContext())
                .inflate(R.layout.im_adapter_no_data, parent, false)));
    }
}
