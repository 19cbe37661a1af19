/*
 * A package-private holder that fills one guide price row from a GuidePriceBean. The row shows the
 * publishing org and the R001, R007, R014, R1M and R3M values, each passed through
 * StringUtils.checkNull, using the generated binding for the item_quote_guide_price4 layout.
 */
package com.sybero.pbd.widget.adapters.market;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.databinding.ItemQuoteGuidePrice4Binding;
import com.sybero.pbd.ui.main.market.entity.GuidePriceBean;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.sybero_utils.util.StringUtils;

class HGDataViewHolder extends BaseListViewHolder<GuidePriceBean> {

    private ItemQuoteGuidePrice4Binding mBinding;

    public HGDataViewHolder(View itemView) {
        super(itemView);
        // The binding is taken from the view passed in, so that view has to be inflated from the
        // matching layout.
        mBinding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void updateData(GuidePriceBean dataItem, BaseListAdapterItemProperty itemProperty, int position) {
        mBinding.tvPubOrg2.setText(StringUtils.checkNull(dataItem.getPubOrg()));
        mBinding.tvR001.setText(StringUtils.checkNull(dataItem.getR001()));
        mBinding.tvR007.setText(StringUtils.checkNull(dataItem.getR007()));
        mBinding.tvR014.setText(StringUtils.checkNull(dataItem.getR014()));
        mBinding.tvR1m.setText(StringUtils.checkNull(dataItem.getR1M()));
        mBinding.tvR3m.setText(StringUtils.checkNull(dataItem.getR3M()));
        // The divider is set visible on every bind, so a recycled row never keeps it hidden.
        mBinding.divide.setVisibility(View.VISIBLE);


    }
}
