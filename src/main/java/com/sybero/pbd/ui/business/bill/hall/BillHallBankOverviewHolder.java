/*
 * Binds a summary row that shows a publisher name and an amount. The amount string from the model
 * is passed through CommonUtils.formatNull with "--" and then suffixed with the unit 亿.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

public class BillHallBankOverviewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<BillHallBankOverviewModel> {

    private Context mContext;

    public BillHallBankOverviewHolder(Context mContext, View view) {
        super(view);
        this.mContext = mContext;
        ButterKnife.bind(this, view);
    }

    @Override
    public void updateData(BillHallBankOverviewModel billHallBankOverviewModel, int position) {
        itemPublisher.setText(billHallBankOverviewModel.getPublisher());
        String rightTxt = billHallBankOverviewModel.getAmt();
        // The unit is appended after formatNull, so it is shown even when the amount is missing.
        rightTxt = CommonUtils.formatNull(rightTxt, "--") + "亿";
        itemAmt.setText(rightTxt);
    }

    @BindView(R.id.item_publisher)
    TextView itemPublisher;
    @BindView(R.id.item_amt)
    TextView itemAmt;
}
