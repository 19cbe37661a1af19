/*
 * Header row of the market-price list that shows a bean's bill type as its title, with "--" passed
 * to formatNull as the fallback. ButterKnife binds the annotated fields in the constructor, before
 * any updateData call.
 */
package com.sybero.pbd.widget.viewholder.bill;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.market.BillsMarketPriceFragment;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.view.StyleTextView;

/**
 * 行情变化Header
 */

public class BillMarketPriceRateHeaderViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<BillsMarketPriceFragment.BillsMarketPriceBean> {
    @BindView(R.id.item_layout_title)
    StyleTextView itemLayoutTitle;
    @BindView(R.id.item_layout)
    LinearLayout itemLayout;

    private Context mContext;

    public BillMarketPriceRateHeaderViewHolder(Context mContext, View view) {
        super(view);
        this.mContext = mContext;
        ButterKnife.bind(this, view);
    }

    @Override
    public void updateData(BillsMarketPriceFragment.BillsMarketPriceBean data, int position) {
        // A null bean skips the bind and leaves the title the recycled row last showed.
        if (null == data) {
            return;
        }
        itemLayoutTitle.setText(CommonUtils.formatNull(data.getBillType(), "--"));
    }
}
