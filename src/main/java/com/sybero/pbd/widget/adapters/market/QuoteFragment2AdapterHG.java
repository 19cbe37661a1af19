/*
 * A paginated list of quote board entries. Each row shows time, direction, bank name, deadline and
 * amount, plus a contact panel with the bank name and phone that opens when the row's title is
 * tapped. The open or closed state lives in each bean's expand flag, so it is restored when a
 * recycled holder binds that bean again. Tapping the phone number passes the bean's phone to
 * PhoneUtils.call. One constructor flag turns the loading view and no-more view on or off
 * together.
 */
package com.sybero.pbd.widget.adapters.market;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ItemQuoteFragment21Binding;
import com.sybero.pbd.ui.main.market.entity.DisplayBoardBean2;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

// 报价展板列表，点击条目展开联系方式
public class QuoteFragment2AdapterHG extends BasePaginationListAdapter<DisplayBoardBean2> {

    // 是否显示【加载中】及【没有更多了】视图
    private boolean showMoreView;

    /**
     * The flag is fixed at construction; no setter changes it later.
     */
    public QuoteFragment2AdapterHG(boolean showMoreView) {
        this.showMoreView = showMoreView;
    }

    public boolean isCompleteViewEnabled() {
        // 是否显示 本页数据全显示的视图，是指【没有更多了】
        return showMoreView;
    }

    public boolean isMoreViewEnabled() {
        // 前台显示【加载中】功能
        return showMoreView;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new QViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote_fragment2_1, parent, false));
    }

    class QViewHolder extends BaseListViewHolder<DisplayBoardBean2> {
        private ItemQuoteFragment21Binding mBinding;

        public QViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }


        @Override
        public void updateData(DisplayBoardBean2 bean, BaseListAdapterItemProperty itemProperty, int position) {
            mBinding.layoutListTitle1.tvTime.setText(StringUtils.checkNull(bean.getCreateTime()));
            mBinding.layoutListTitle1.tvDirection.setText(StringUtils.checkNull(bean.getDirection()));//买卖方向
            mBinding.layoutListTitle1.tvName.setText(StringUtils.checkNull(bean.getBankName()));
            // The bank name colour is set on every bind, so every row shows it in this colour.
            mBinding.layoutListTitle1.tvName.setTextColor(Color.parseColor("#31A2DB"));
            mBinding.layoutListTitle1.tvDateLine.setText(StringUtils.checkNull(bean.getDeadLine()));
            mBinding.layoutListTitle1.tvPrice.setText(StringUtils.checkNull(bean.getAmount()));
            // The ChengDui label is hidden on every bind, so no recycled row shows it.
            mBinding.layoutListTitle1.tvChengDui.setVisibility(View.GONE);
            // Every bind shows or hides the contact panel according to bean.isExpand.
            mBinding.rlExpand.setVisibility(bean.isExpand() ? View.VISIBLE : View.GONE);
            mBinding.tvExpandName.setText(StringUtils.checkNull(bean.getBankName()));
            mBinding.tvTel.setText(StringUtils.checkNull(bean.getPhone()));

            //展开列表
            mBinding.layoutListTitle1.root.setOnClickListener((view) -> {
                if (!bean.isExpand()) {
                    bean.setExpand(true);
                    mBinding.rlExpand.setVisibility(View.VISIBLE);
                } else {
                    bean.setExpand(false);
                    mBinding.rlExpand.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            //拨打电话
            mBinding.tvTel.setOnClickListener((view) -> {
                // The raw phone value is dialled, not the checkNull text shown in tvTel.
                PhoneUtils.call(bean.getPhone());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

    }
}
