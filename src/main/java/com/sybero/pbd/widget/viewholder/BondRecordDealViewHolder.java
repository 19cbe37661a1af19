/*
 * Binds one entry of a BondRecordDealBean list to a row that has a summary line, an expandable
 * detail area and a check/cancel action row. The same bean is passed for every row and indexed by
 * position. Its showItem value, with -1 meaning none, is the single expanded row shared by all
 * holders. Tapping the summary toggles that state, and when opening it posts a refresh event with
 * the old and new positions so the listener can redraw the row that must close. Check and cancel
 * post action events with codes 1 and 2, and the status field F18 sets the label, the colours and
 * whether the action row shows.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.event.BondRecordDealDoActionEvent;
import com.sybero.pbd.entity.event.BondRecordDealViewRefreshEvent;
import com.sybero.pbd.entity.local.BondRecordDealBean;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.DateUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class BondRecordDealViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<BondRecordDealBean> {


    private View itemView;
    private Context context;

    private TextView billStatus;
    private TextView billTime;
    /**
     * Layout colours captured in the constructor before any setTextColor call, so the "2" status
     * can restore them on a recycled row tinted by another status.
     */
    private ColorStateList defaultStatusColors;
    private ColorStateList defaultTimeColors;
    private TextView billTerm;
    private TextView billMoney;
    private TextView bill_time_over;
    private TextView begin_time;
    private TextView direction;
    private TextView bank;
    private TextView jiaoyiPeople;
    private TextView agentPeople;
    private TextView range;
    private TextView speed;
    private TextView mark;
    private TextView meno;
    private TextView money_type;

    ///隐藏内容区域
    private LinearLayout showLine;
    private LinearLayout expandLine;


    private TextView check;
    private TextView cancel;
    private LinearLayout bottomActionLine;

    public BondRecordDealViewHolder(Context context, View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;

        billStatus = itemView.findViewById(R.id.bill_status);
        billTime = itemView.findViewById(R.id.bill_time);
        defaultStatusColors = billStatus.getTextColors();
        defaultTimeColors = billTime.getTextColors();
        billTerm = itemView.findViewById(R.id.bill_term);
        billMoney = itemView.findViewById(R.id.bill_money);
        bill_time_over = itemView.findViewById(R.id.bill_time_over);
        begin_time = itemView.findViewById(R.id.begin_time);
        direction = itemView.findViewById(R.id.direction);
        bank = itemView.findViewById(R.id.bank);
        jiaoyiPeople = itemView.findViewById(R.id.jiaoyi_people);
        agentPeople = itemView.findViewById(R.id.agent_people);
        range = itemView.findViewById(R.id.range);
        speed = itemView.findViewById(R.id.speed);
        mark = itemView.findViewById(R.id.mark);
        meno = itemView.findViewById(R.id.meno);
        money_type = itemView.findViewById(R.id.money_type);
        showLine = itemView.findViewById(R.id.show_item);
        expandLine = itemView.findViewById(R.id.expand_line);

        check = itemView.findViewById(R.id.check);
        cancel = itemView.findViewById(R.id.cancel);

        bottomActionLine = itemView.findViewById(R.id.bottom_action_line);
    }


    @Override
    public void updateData(final BondRecordDealBean data, final int position) {

        // Each row reads its own entry from the shared list, so position must be a valid index
        // into data.getData().
        final BondRecordDealBean.DataBean dataBean = data.getData().get(position);


        // Visibility is set on every bind because a recycled holder may still show the previous
        // row's expanded state.
        if (data.getShowItem() == position) {
            expandLine.setVisibility(View.VISIBLE);
        } else {
            expandLine.setVisibility(View.GONE);
        }
        // Listeners are reattached on each bind because they capture this bind's position, data
        // and dataBean.
        showLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (position == data.getShowItem()) {
                    expandLine.setVisibility(View.GONE);
                    // Collapsing clears the shared state to -1 and posts no event, since no other
                    // row is open.
                    data.setShowItem(-1);
                } else {

                    BondRecordDealViewRefreshEvent event = new BondRecordDealViewRefreshEvent();
                    // The event is built before setShowItem so it still carries the previously
                    // open position, which may be -1.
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




        // F5 "2" and "3" set a label with its own colour. "1" and any other value clear the label
        // and leave the colour as last set, which does not show on empty text.
        if (CommonUtils.returnEmtpy(dataBean.getF5()).equals("1")) {
            money_type.setText("");
        } else if (CommonUtils.returnEmtpy(dataBean.getF5()).equals("2")) {
            money_type.setText("净");
            money_type.setTextColor(Color.parseColor("#438EC8"));
        } else if (CommonUtils.returnEmtpy(dataBean.getF5()).equals("3")) {
            money_type.setText("权");
            money_type.setTextColor(Color.parseColor("#EA9C3F"));
        } else {
            money_type.setText("");
        }


        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries this row's entry with code 1 here and code 2 from cancel.
                BondRecordDealDoActionEvent event = new BondRecordDealDoActionEvent(1, dataBean);
                EventBus.getDefault().post(event);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BondRecordDealDoActionEvent event = new BondRecordDealDoActionEvent(2, dataBean);
                EventBus.getDefault().post(event);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // When F18 is blank, or outside "0" to "4", the status text, colours and action row keep
        // whatever the view last held.
        if (CommonUtils.isNotBlank(dataBean.getF18())) {
            switch (dataBean.getF18()) {
                case "0":
                    // For status "0" the action row shows when either F19 or F21 is "1".
                    if ("1".equals(dataBean.getF19())) {
                        bottomActionLine.setVisibility(View.VISIBLE);
                    } else if ("1".equals(dataBean.getF21())) {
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
                    billStatus.setTextColor(Color.parseColor("#ED6B62"));
                    billTime.setTextColor(Color.parseColor("#ED6B62"));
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
                // Status "4" only shows the action row; label and colours are not set here.
                case "4":
                    bottomActionLine.setVisibility(View.VISIBLE);
                    break;
            }
        }


        // F6 is parsed as yyyyMMddHHmmss and shown as its MM-dd part. If parsing yields null the
        // raw string is shown instead, while begin_time below always gets the raw value.
        Date date = DateUtils.str2Date(dataBean.getF6(), new SimpleDateFormat("yyyyMMddHHmmss"));
        if (date == null) {
            billTime.setText(dataBean.getF6());
        } else {
            billTime.setText(DateUtils.date2Str(date, "MM-dd"));
        }

        billTerm.setText(dataBean.getF7());
        billMoney.setText(dataBean.getF8());
        bill_time_over.setText(dataBean.getF17());
        bank.setText(dataBean.getF10());
        begin_time.setText(dataBean.getF6());
        // Only "0" shows "买入"; any other value, null included, shows "卖出".
        if ("0".equals(dataBean.getF15())) {
            direction.setText("买入");
        } else {
            direction.setText("卖出");
        }
        jiaoyiPeople.setText(dataBean.getF12());
        agentPeople.setText(dataBean.getF14());
        speed.setText(dataBean.getF16());
        range.setText(dataBean.getF25());
        // The memo column is always "--" here, and no field of the entry feeds it.
        meno.setText("--");

        // F26 "1" and "2" map to one and two stars padded with spaces; other values clear the
        // mark.
        if (CommonUtils.returnEmtpy(dataBean.getF26()).equals("1")) {
            mark.setText("" + " * ");
        } else if (CommonUtils.returnEmtpy(dataBean.getF26()).equals("2")) {
            mark.setText("" + " ** ");
        } else {
            mark.setText("" + "");
        }
    }
}
