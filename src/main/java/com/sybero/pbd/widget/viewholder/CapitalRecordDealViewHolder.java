/*
 * Binds one entry of a CapitalRecordDealBean list to a row with the same expand, check and cancel
 * behaviour as the bond row. The bean is shared by all rows, and its showItem value names the one
 * expanded position or -1. Opening a row posts a refresh event with the old and new positions
 * before recording the new one. Check and cancel post action events with codes 1 and 2 and the
 * row's entry. F24 sets the status, F8 the term, F17 the direction and F6 the deal type, which
 * also decides whether collateral F21 or "--" is shown.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.event.CapitalRecordDealDoActionEvent;
import com.sybero.pbd.entity.event.CapitalRecordDealViewRefreshEvent;
import com.sybero.pbd.entity.local.CapitalRecordDealBean;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class CapitalRecordDealViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<CapitalRecordDealBean> {

    private View itemView;
    private Context context;

    //隐藏内容区域
    private LinearLayout showLine;
    private LinearLayout expandLine;

    private TextView billStatus;
    private TextView billTime;
    private TextView billTerm;
    private TextView billRate;
    private TextView billMoney;
    private TextView bank;
    private TextView direction;
    private TextView jiaoyiPeople;
    private TextView type;
    private TextView agentPeople;
    private TextView collateral;
    private TextView range;
    private TextView meno;


    private TextView check;
    private TextView cancel;
    private TextView startTime;
    private TextView endTime;

    private LinearLayout bottomActionLine;

    /**
     * Captured before any colour change so status "2" can put back the layout's own colours on a
     * recycled row.
     */
    private ColorStateList defaultStatusColors;
    private ColorStateList defaultTimeColors;

    public CapitalRecordDealViewHolder(Context context, View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;

        showLine = itemView.findViewById(R.id.show_item);
        expandLine = itemView.findViewById(R.id.expand_line);

        billStatus = itemView.findViewById(R.id.bill_status);
        billTime = itemView.findViewById(R.id.bill_time);
        defaultStatusColors = billStatus.getTextColors();
        defaultTimeColors = billTime.getTextColors();
        billTerm = itemView.findViewById(R.id.bill_term);
        billRate = itemView.findViewById(R.id.bill_rate);
        billMoney = itemView.findViewById(R.id.bill_money);
        bank = itemView.findViewById(R.id.bank);
        direction = itemView.findViewById(R.id.direction);
        jiaoyiPeople = itemView.findViewById(R.id.jiaoyi_people);
        type = itemView.findViewById(R.id.type);
        agentPeople = itemView.findViewById(R.id.agent_people);
        collateral = itemView.findViewById(R.id.collateral);
        range = itemView.findViewById(R.id.range);
        meno = itemView.findViewById(R.id.meno);
        check = itemView.findViewById(R.id.check);
        cancel = itemView.findViewById(R.id.cancel);
        startTime = itemView.findViewById(R.id.start_time);
        endTime = itemView.findViewById(R.id.end_time);

        bottomActionLine = itemView.findViewById(R.id.bottom_action_line);

    }


    @Override
    public void updateData(final CapitalRecordDealBean data, final int position) {
        // position serves both as the index into data.getData() and as the value compared with
        // showItem.
        final CapitalRecordDealBean.DataBean dataBean = data.getData().get(position);
        // Set on every bind so a recycled holder does not keep another row's expanded state.
        if (data.getShowItem() == position) {
            expandLine.setVisibility(View.VISIBLE);
        } else {
            expandLine.setVisibility(View.GONE);
        }
        showLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the open row closes it and sets -1 without posting, since no other row
                // needs redrawing.
                if (position == data.getShowItem()) {
                    expandLine.setVisibility(View.GONE);
                    data.setShowItem(-1);
                } else {

                    CapitalRecordDealViewRefreshEvent event = new CapitalRecordDealViewRefreshEvent();
                    // Read before setShowItem below, so the event carries the row to close, or -1
                    // when none was open.
                    event.setOldposition(data.getShowItem());
                    event.setNewPosition(position);
                    event.setCode(1);
                    EventBus.getDefault().post(event);

                    expandLine.setVisibility(View.VISIBLE);
                    data.setShowItem(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // Reattached on each bind because the listener captures this bind's dataBean; check sends
        // code 1 and cancel sends code 2.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CapitalRecordDealDoActionEvent event = new CapitalRecordDealDoActionEvent(1, dataBean);
                EventBus.getDefault().post(event);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CapitalRecordDealDoActionEvent event = new CapitalRecordDealDoActionEvent(2, dataBean);
                EventBus.getDefault().post(event);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // An F3 of length 8 is cut to its first five characters, so "09:30:00" shows as "09:30".
        // Other lengths show whole, and a blank F3 leaves billTime as it was.
        String time = dataBean.getF3();
        if (CommonUtils.isNotBlank(time)) {
            if (time.length() == 8) {
                time = time.substring(0, 5);
            }
            billTime.setText(time);
        }


        // A blank F24, or a value outside "0" to "4", changes neither the label, the colours nor
        // the action row.
        if (CommonUtils.isNotBlank(dataBean.getF24())) {
            switch (dataBean.getF24()) {
                case "0":
                    // For "0" the action row shows when F25 or F28 is "1".
                    if ("1".equals(dataBean.getF25())) {
                        bottomActionLine.setVisibility(View.VISIBLE);
                    } else if ("1".equals(dataBean.getF28())) {
                        bottomActionLine.setVisibility(View.VISIBLE);
                    } else {
                        bottomActionLine.setVisibility(View.GONE);
                    }
                    billStatus.setText("待交易");

                    billStatus.setTextColor(Color.parseColor("#379de4"));
                    billTime.setTextColor(Color.parseColor("#379de4"));
                    break;
                case "1":
                    billStatus.setText("确认中");

                    billStatus.setTextColor(Color.parseColor("#ED5D52"));
                    billTime.setTextColor(Color.parseColor("#ED5D52"));
                    bottomActionLine.setVisibility(View.GONE);
                    break;
                case "2":
                    billStatus.setText("已成交");

                    billStatus.setTextColor(defaultStatusColors);
                    billTime.setTextColor(defaultTimeColors);
                    bottomActionLine.setVisibility(View.GONE);
                    break;
                case "3":
                    billStatus.setText("已放弃");

                    billStatus.setTextColor(Color.parseColor("#9E9E9F"));
                    billTime.setTextColor(Color.parseColor("#9E9E9F"));
                    bottomActionLine.setVisibility(View.GONE);
                    break;
                // Status "4" shares the "确认中" label and colour with "1" but keeps the action row
                // visible.
                case "4":
                    bottomActionLine.setVisibility(View.VISIBLE);

                    billStatus.setText("确认中");

                    billStatus.setTextColor(Color.parseColor("#ED5D52"));
                    billTime.setTextColor(Color.parseColor("#ED5D52"));
                    break;
            }
        }


        // The term "O/N" is replaced by "隔夜"; any other term is shown as sent.
        if ("O/N".equals(dataBean.getF8())) {
            billTerm.setText("隔夜");
        } else {
            billTerm.setText(dataBean.getF8());
        }
        billRate.setText(dataBean.getF9());
        billMoney.setText(dataBean.getF10());
        bank.setText(dataBean.getF12());
        // Only "0" maps to "融入"; any other F17, null included, shows "融出".
        if ("0".equals(dataBean.getF17())) {
            direction.setText("融入");
        } else {
            direction.setText("融出");
        }
        jiaoyiPeople.setText(dataBean.getF14());

        // Types "4" and "5" show collateral F21, and types "1", "2", "3" and "6" show "--". An
        // unknown non-blank type shows F21 with an empty type label.
        if (CommonUtils.isNotBlank(dataBean.getF6())) {

            switch (dataBean.getF6()) {
                case "1":
                    type.setText("同业存放");
                    collateral.setText("--");
                    break;
                case "2":
                    type.setText("协议存款");
                    collateral.setText("--");
                    break;
                case "3":
                    type.setText("同业拆借");
                    collateral.setText("--");
                    break;
                case "4":
                    type.setText("质押回购");
                    collateral.setText(dataBean.getF21());
                    break;
                case "5":
                    type.setText("买断回购");
                    collateral.setText(dataBean.getF21());
                    break;
                case "6":
                    type.setText("线下质押");
                    collateral.setText("--");
                    break;
                default:
                    type.setText("");
                    collateral.setText(dataBean.getF21());
                    break;
            }
        }else{
            type.setText("");
        }
        agentPeople.setText(dataBean.getF16());


        // Range, start, end and memo come straight from F20, F22, F23 and F18 with no formatting.
        range.setText(dataBean.getF20());
        startTime.setText(dataBean.getF22());
        endTime.setText(dataBean.getF23());
        meno.setText(dataBean.getF18());


    }
}
