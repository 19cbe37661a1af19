/*
 * Fills one guide-price row: publish date, publishing organisation, term and price. Each value
 * goes through StringUtils.checkNull before being set as text, and the row divider is shown every
 * time.
 */
package com.sybero.pbd.widget.adapters.market;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.databinding.ItemQuoteGuidePrice2Binding;
import com.sybero.pbd.ui.main.market.entity.GuidePriceBean;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.sybero_utils.util.StringUtils;

class ZTDataViewHolder extends BaseListViewHolder<GuidePriceBean> {

    private ItemQuoteGuidePrice2Binding mBinding;

    public ZTDataViewHolder(View itemView) {
        super(itemView);
        // Binds the inflated item once, and updateData reuses that binding on every rebind of a
        // recycled view.
        mBinding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void updateData(GuidePriceBean data, BaseListAdapterItemProperty itemProperty, int position) {
        mBinding.tvPubDate.setText(StringUtils.checkNull(data.getPubDate()));
        mBinding.tvPubOrg.setText(StringUtils.checkNull(data.getPubOrg()));
        mBinding.tvDateLine2.setText(StringUtils.checkNull(data.getTerm()));
        mBinding.tvPrice2.setText(StringUtils.checkNull(data.getPrice()));
        // Set to visible on every bind, which undoes any hiding done to a recycled view elsewhere.
        mBinding.divide.setVisibility(View.VISIBLE);
    }
}
