/*
 * Shows a non-paginated list in which each row is one GroupChatMonth: the month text as a header
 * above a grid of that month's chat media, plus a custom row for when the list is empty. Each bind
 * builds a fresh IMGroupMediaChooseNineAdapter from the month's chat list and passes it the width
 * stored by setWidth. setWidth must therefore be called before rows are bound, or the grid cells
 * get no size.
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
import com.telrenix.repository.entity.GroupChatMonth;

public class IMGroupMediaChooseAdapter extends BaseNoPaginationListAdapter<GroupChatMonth> {

    /**
     * Width handed to every nested grid adapter at bind time, where each cell becomes a quarter of
     * it; until setWidth is called it is 0, which makes every cell 0 by 0.
     */
    private int mWidth;

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_media_choose, parent, false), parent.getContext());
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    //自定义空背景
    @Override
    public BaseListViewHolder<String> getEmptyBackgroundViewHolder(ViewGroup parent) {
        return new MyEmptyBackgroundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_no_data, parent, false));
    }

    public class MyEmptyBackgroundViewHolder extends BaseListViewHolder<String> {

        private View container;

        public MyEmptyBackgroundViewHolder(View itemView) {
            super(itemView);
            // The view is inflated without being attached to a parent, so getRootView here returns
            // the inflated empty layout itself.
            container = itemView.getRootView();
        }

        @Override
        public void updateData(String s, BaseListAdapterItemProperty itemProperty, int position) {
            if (container != null) {

                // Stretches the empty row to fill the list in both directions, then writes the
                // fixed empty-state text into its tips view.
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                container.setLayoutParams(layoutParams);
                TextView tipView = container.findViewById(R.id.tips);
                tipView.setText("暂无数据");
            }

        }
    }

    class MediaViewHolder extends BaseListViewHolder<GroupChatMonth> {
        private ImAdapterMediaChooseBinding mBinding;

        private Context mContext;

        public MediaViewHolder(View itemView, Context context) {
            super(itemView);
            mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(GroupChatMonth groupChatMonth, BaseListAdapterItemProperty itemProperty, int position) {
            String strTime = groupChatMonth.getMonth();
            mBinding.tvCatalogDate.setText(strTime);

            // A new grid adapter is made on every bind, so a recycled row never keeps the previous
            // month's media.
            IMGroupMediaChooseNineAdapter adapter = new IMGroupMediaChooseNineAdapter(groupChatMonth.getFriendChatList(), mContext);
            adapter.setWidth(mWidth);
            mBinding.nineGridLayout.setAdapter(adapter);
        }
    }

    public class Presenter {

    }

}
