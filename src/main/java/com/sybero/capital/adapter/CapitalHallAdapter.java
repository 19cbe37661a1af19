/*
 * Binds CapitalHallInfoBean quotes into item_capital_hall_list rows on top of
 * BaseBusinessExpandAdapter, calling its convert before filling the row. Amount and price pass
 * through StringUtils.subZeroAndDot, and price gains a percent sign when inputType is "1". endTime
 * is split into slash-separated parts.
 */
package com.sybero.capital.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.base.adapter.BaseBusinessExpandAdapter;
import com.dz.base.helper.LoginHelper;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.sybero.capital.R;
import com.sybero.capital.bean.CapitalHallInfoBean;
import com.sybero.sybero_utils.util.StringUtils;

public class CapitalHallAdapter extends BaseBusinessExpandAdapter<CapitalHallInfoBean, BusinessBaseViewHolder> {

    public CapitalHallAdapter(RecyclerView recyclerView) {
        super(recyclerView, false, R.layout.item_capital_hall_list, null);
    }

    @Override
    protected void convert(BusinessBaseViewHolder helper, CapitalHallInfoBean item) {
        super.convert(helper, item);
        // The business button is enabled only while LoginHelper reports a login, but its click
        // listener is registered either way, and its label depends on whether direction is "0".
        // Further down, setGone on the pledge row receives true whenever capitalType is anything
        // other than "3".
        helper.setEnabled(R.id.tv_business, LoginHelper.isLogin())
                .setText(R.id.tv_business, TextUtils.equals(item.direction, "0") ? "融出" : "融入")
                .addOnClickListener(R.id.tv_business)
                .setText(R.id.tv_org_name, item.fuzzyOrgName)
                .setText(R.id.tv_deadline, item.frequency)
                .setText(R.id.tv_amount, StringUtils.subZeroAndDot(item.leftAmount))
                .setText(R.id.tv_rate, getPrice(item.inputType, StringUtils.subZeroAndDot(item.price)))
                .setText(R.id.tv_quote_time, item.quoteTime)
                .setText(R.id.tv_velocity, item.velocity)
                .setText(R.id.tv_end_time, getEndTime(item.endTime))
                .setText(R.id.tv_pledge, item.pledged)
                .setGone(R.id.ll_pledge, !TextUtils.equals(item.capitalType, "3"))
                .setText(R.id.tv_remarks, item.remarks);
    }

    private String getPrice(String inputType, String price) {
        if (TextUtils.isEmpty(price))
            return price;
        if (TextUtils.equals(inputType, "1")) { // 百分比
            price += "%";
        }
        return price;
    }

    private String getEndTime(String endTime) {
        // Expects at least six characters, so "abcdefgh" becomes "abcd/ef/gh"; a null or shorter
        // string throws.
        return endTime.substring(0, 4) + "/" + endTime.substring(4, 6) + "/" + endTime.substring(6);
    }

}
