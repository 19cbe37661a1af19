/*
 * Lists publishers for selection in the dialog_select_item_view row layout, starting with no data.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.BillSelectPublisherActivity;
import com.sybero.pbd.utils.CommonUtils;

import java.util.Collection;

public class BillPublisherAdapter extends BaseQuickAdapter<BillSelectPublisherActivity.BillPublisherModel.DataBean, BusinessBaseViewHolder> {
    public BillPublisherAdapter(Context context) {
        super(R.layout.dialog_select_item_view, null);
    }

    @Override
    protected void convert(BusinessBaseViewHolder helper, BillSelectPublisherActivity.BillPublisherModel.DataBean item) {
        // Shows the drawee bank with the bank short name passed to formatNull as its fallback,
        // passes false to setGone for show_img so the image is not shown, and registers
        // tv_business so taps on it reach the adapter's child click listener.
        helper
                .setText(R.id.show_text, CommonUtils.formatNull(item.getDraweeBank(),item.getBankShortName()))
                .setGone(R.id.show_img, false)
                .addOnClickListener(R.id.tv_business);
    }

    @Override
    public void replaceData(Collection<? extends BillSelectPublisherActivity.BillPublisherModel.DataBean> newData) {
        super.replaceData(newData);
    }

}
