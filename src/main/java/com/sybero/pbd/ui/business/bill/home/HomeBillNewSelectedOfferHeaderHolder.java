/*
 * A header row for the selected-offer list. It declares no bound fields, and its updateData does
 * nothing, so the row shows only what its inflated layout already contains.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

public class HomeBillNewSelectedOfferHeaderHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<HomeBillRecycleBean.HomeBillSelectedOfferBean.HomeBillSelectedOfferChildBean> {
    private Context mContext;

    public HomeBillNewSelectedOfferHeaderHolder(Context context, View view) {
        super(view);
        mContext = context;
        ButterKnife.bind(this, view);
    }

    @Override
    public void updateData(HomeBillRecycleBean.HomeBillSelectedOfferBean.HomeBillSelectedOfferChildBean content, int position) {

    }
}
