/*
 * Binds the "show all N 报单" count row and makes the whole row clickable. Each bind sets the text
 * from the model's count and replaces the click listener. A click posts a BillMainEvent with the
 * row's pPosition, posTType and currentP2, and position3 is derived from the publisher string. The
 * click is then recorded with Sensors Data.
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

/**
 * description 展示全部 **笔报单
 */
public class BillHallBankOverviewNumHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<BillHallBankOverviewModel> {
    @BindView(R.id.item_num)
    TextView itemNum;
    private Context mContext;
    private View itemView;

    public BillHallBankOverviewNumHolder(Context mContext, View view) {
        super(view);
        this.mContext = mContext;
        ButterKnife.bind(this, view);
        // The same view that was passed to super, kept so the whole row takes the click listener.
        this.itemView = view;
    }

    @Override
    public void updateData(BillHallBankOverviewModel billHallBankOverviewModel, int position) {
        // 展示全部 **笔报单，笔数不大于0时不显示笔数
        String count = billHallBankOverviewModel.getCount() <= 0 ? "" :billHallBankOverviewModel.getCount() + "笔";
        itemNum.setText("展示全部" + count + "报单");
        // Replaced on every bind so the event uses the model currently bound to this recycled
        // holder.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BillMainEvent event = new BillMainEvent();
                event.setPosition(2);
                event.setType(0);
                event.setIndex(billHallBankOverviewModel.getpPosition());
                event.setPosition1(billHallBankOverviewModel.getPosTType());
                event.setPosition2(billHallBankOverviewModel.getCurrentP2());
                // Comparing from the literal side keeps a null publisher safe. 国股 maps to 1 and 城商
                // to 2, while anything else, including 农商 or null, maps to 3.
                if ("国股".equals(billHallBankOverviewModel.getPublisher())) {
                    event.setPosition3(1);
                } else if ("城商".equals(billHallBankOverviewModel.getPublisher())) {
                    event.setPosition3(2);
                } else {
                    event.setPosition3(3);
                }
                // 0：银票, so that the hall opened takes all four positions
                event.setPosition4(0);
                EventBus.getDefault().post(event);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


}
