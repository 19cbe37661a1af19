/*
 * Binds the "get all" footer row of a bank overview section. Each bind replaces the click listener
 * on the item_get_all text. On click it posts a BillMainEvent through the default EventBus. The
 * event carries the row's pPosition, posTType and currentP2, together with fixed values for the
 * other fields, and the click is then reported to Sensors Data tracking.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class BillHallBankOverviewBottomHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<BillHallBankOverviewModel> {

    public BillHallBankOverviewBottomHolder(Context mContext, View view) {
        super(view);
        this.mContext = mContext;
        ButterKnife.bind(this, view);
    }

    @Override
    public void updateData(BillHallBankOverviewModel billHallBankOverviewModel, int position) {
        // The listener is replaced on every bind, so a recycled holder always posts the values of
        // the model it currently shows.
        itemGetAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BillMainEvent event = new BillMainEvent();
                event.setPosition(2);
                event.setType(0);
                event.setIndex(billHallBankOverviewModel.getpPosition());
                event.setPosition1(billHallBankOverviewModel.getPosTType());
                event.setPosition2(billHallBankOverviewModel.getCurrentP2());
                // Unlike the count row, which derives position3 from the publisher, the footer
                // always sends 4 here.
                event.setPosition3(4);
                event.setPosition4(0);
                EventBus.getDefault().post(event);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @BindView(R.id.item_get_all)
    TextView itemGetAll;
    private Context mContext;
}
