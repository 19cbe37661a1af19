/*
 * Shows quote rows from DisplayBoardBean in a paginated list, each made of a title row and a
 * detail panel with the organisation name and phone number. Tapping the title row flips the bean's
 * own expand flag and shows or hides the panel to match. Tapping the phone number dials the bean's
 * mobile value. The constructor flag switches both the "more" footer and the "complete" footer on
 * or off together.
 */
package com.sybero.pbd.widget.adapters.market;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ItemQuoteFragment21Binding;
import com.sybero.pbd.ui.main.market.entity.DisplayBoardBean;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class QuoteFragment2AdapterZT extends BasePaginationListAdapter<DisplayBoardBean> {

    /**
     * One flag drives both footer switches below, and it is fixed once the adapter is built.
     */
    private boolean showMoreView;

    public QuoteFragment2AdapterZT(boolean showMoreView) {
        this.showMoreView = showMoreView;
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return showMoreView;
    }

    @Override
    public boolean isMoreViewEnabled() {
        return showMoreView;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        // Every view type gets the same item_quote_fragment2_1 layout, so viewType is ignored.
        return new QuoteFragment2AdapterZT.QViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_quote_fragment2_1, viewGroup, false));
    }

    class QViewHolder extends BaseListViewHolder<DisplayBoardBean> {

        private ItemQuoteFragment21Binding mBinding;

        public QViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder, and every later updateData call reuses it on
            // recycled views.
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(DisplayBoardBean data, BaseListAdapterItemProperty itemProperty, int position) {
            mBinding.layoutListTitle1.tvTime.setText(StringUtils.checkNull(data.getPubDate()));
            mBinding.layoutListTitle1.tvDirection.setText(StringUtils.checkNull(data.getQueteDirection()));
            // Only the exact direction value 收 gets red, #FF2E2E. Any other value, including null,
            // gets green, #33B27D, because checkNull affects only the displayed text and not this
            // comparison.
            if ("收".equals(data.getQueteDirection())) {
                mBinding.layoutListTitle1.tvDirection.setTextColor(Color.parseColor("#FF2E2E"));
            } else {
                mBinding.layoutListTitle1.tvDirection.setTextColor(Color.parseColor("#33B27D"));
            }
            mBinding.layoutListTitle1.tvName.setText(StringUtils.checkNull(data.getOrgName()));
            mBinding.layoutListTitle1.tvName.setTextColor(Color.parseColor("#31A2DB"));
            // Acceptance type and discount type share one view on two lines. Each is null-checked
            // on its own, so one missing value still leaves the newline.
            mBinding.layoutListTitle1.tvChengDui.setText(String.format("%s\n%s", StringUtils.checkNull(data.getAcceptanceType()), StringUtils.checkNull(data.getDiscountType())));
            mBinding.layoutListTitle1.tvDateLine.setText(StringUtils.checkNull(data.getLimitDay()));
            mBinding.layoutListTitle1.tvPrice.setText(StringUtils.checkNull(data.getRate()));
            mBinding.tvExpandName.setText(StringUtils.checkNull(data.getOrgName()));
            mBinding.tvTel.setText(StringUtils.checkNull(data.getMobile()));
            // The panel follows the current bean's expand flag on every bind, so a recycled holder
            // never shows the previous row's detail.
            mBinding.rlExpand.setVisibility(data.isExpand() ? View.VISIBLE : View.GONE);
            // The flag lives on the bean, not the holder, so a row scrolled away and back keeps
            // its state. The listener is replaced on each bind and closes over that bind's bean.
            mBinding.layoutListTitle1.root.setOnClickListener(v -> {
                if (!data.isExpand()) {
                    data.setExpand(true);
                    mBinding.rlExpand.setVisibility(View.VISIBLE);
                } else {
                    data.setExpand(false);
                    mBinding.rlExpand.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mBinding.tvTel.setOnClickListener(v -> {
                // Dials the raw mobile value from the bean, not the null-checked text shown in
                // tvTel.
                PhoneUtils.call(data.getMobile());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
    }
}
