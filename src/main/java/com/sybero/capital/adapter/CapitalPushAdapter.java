/*
 * Binds CapitalPushInfoBean quotes into item_capital_push rows on top of
 * BaseBusinessExpandAdapter, calling its convert first. Amount and price pass through
 * StringUtils.subZeroAndDot, price gains a percent sign when inputType is "1", and capitalType
 * codes become labels. The trader and broker cells become tappable phone links only when a number
 * is present.
 */
package com.sybero.capital.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.base.adapter.BaseBusinessExpandAdapter;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.sybero.capital.R;
import com.sybero.capital.bean.CapitalPushInfoBean;
import com.sybero.sybero_utils.util.StringUtils;

import java.util.List;

public class CapitalPushAdapter extends BaseBusinessExpandAdapter<CapitalPushInfoBean, BusinessBaseViewHolder> {

    public CapitalPushAdapter(RecyclerView recyclerView) {
        // Passes null as the initial data list.
        this(recyclerView, null);
    }

    public CapitalPushAdapter(RecyclerView recyclerView, List<CapitalPushInfoBean> data) {
        super(recyclerView, true, R.layout.item_capital_push, data);
    }

    @Override
    protected void convert(BusinessBaseViewHolder helper, CapitalPushInfoBean item) {
        super.convert(helper, item);
        // tv_due_date receives endTime unchanged, whereas CapitalHallAdapter reformats it. Click
        // listeners on accept, trader and broker are registered on every bind, even when those
        // cells are later disabled.
        helper.setText(R.id.tv_quote_time, item.quoteTime)
                .setText(R.id.tv_deadline, item.frequency)
                .setText(R.id.tv_rate, getPrice(item.inputType, StringUtils.subZeroAndDot(item.price)))
                .setText(R.id.tv_amount, StringUtils.subZeroAndDot(item.amount))
                .setText(R.id.tv_company_name, item.fuzzyOrgName)
                .setText(R.id.tv_type, getCapitalType(item.capitalType))
                .setText(R.id.tv_due_date, item.endTime)
                .setText(R.id.tv_velocity, item.velocity)
                .setText(R.id.tv_broker, item.broker)
                .setText(R.id.tv_pledge, item.pledged)
                .setText(R.id.tv_remarks, item.remarks)
                .addOnClickListener(R.id.tv_push_accept)
                .addOnClickListener(R.id.tv_trader)
                .addOnClickListener(R.id.tv_broker);
        // Both contact cells put the phone icon in the third drawable slot and are enabled only
        // when their phone is non-empty. The broker's name was already set in the chain above, so
        // only its icon and enabled state are set here.
        helper.setTextViewDrawables(R.id.tv_trader, 0, 0, TextUtils.isEmpty(item.traderPhone) ? 0 : R.drawable.user_tel_icon, 0)
                .setEnabled(R.id.tv_trader, !TextUtils.isEmpty(item.traderPhone))
                .setText(R.id.tv_trader, item.trader);
        helper.setTextViewDrawables(R.id.tv_broker, 0, 0, TextUtils.isEmpty(item.brokerPhone) ? 0 : R.drawable.user_tel_icon, 0)
                .setEnabled(R.id.tv_broker, !TextUtils.isEmpty(item.brokerPhone));
    }

    private String getPrice(String inputType, String price) {
        // Null or empty prices come back unchanged; "2" with inputType "1" becomes "2%", and any
        // other inputType leaves it as "2".
        if (TextUtils.isEmpty(price))
            return price;
        if (TextUtils.equals(inputType, "1")) { // 百分比
            price += "%";
        }
        return price;
    }

    private String getCapitalType(String type) {
        if (TextUtils.isEmpty(type))
            return null;
        String desc = null;
        // Only codes "3", "4" and "5" have labels; any other code, like empty input, returns null,
        // which then becomes tv_type's text.
        switch (type) {
            case "3":
                desc = "同业拆借";
                break;
            case "4":
                desc = "质押回购";
                break;
            case "5":
                desc = "买断回购";
                break;
        }
        return desc;
    }

}
