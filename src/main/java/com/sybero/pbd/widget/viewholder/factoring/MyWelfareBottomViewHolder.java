/*
 * Footer row of the welfare list whose only behaviour is a customer-service link that dials a
 * fixed number through PhoneUtils. It extends the untyped holder base, and the bound data and
 * position are ignored.
 */
package com.sybero.pbd.widget.viewholder.factoring;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sybero.pbd.databinding.ItemMyWelfareBottomViewBinding;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MyWelfareBottomViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder {

    private Context ctx;
    private ItemMyWelfareBottomViewBinding mBinding;

    public MyWelfareBottomViewHolder(Context ctx, View view) {
        super(view);
        this.ctx = ctx;
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    public void updateData(Object data, int position) {
        // The listener is reattached on every bind; nothing in this row depends on the bound data.
        mBinding.tvCustomerService.setOnClickListener( view -> {
            PhoneUtils.call("400-555-0100");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } );
    }
}
