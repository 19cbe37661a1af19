/*
 * Binds CapitalDynamicBean records into item_capital_dynamic rows through BaseQuickAdapter and
 * turns coded fields into display text. Direction becomes a one-character flag, and amount and
 * price pass through StringUtils.subZeroAndDot. Price gains a percent sign when inputType is "1",
 * and status codes become labels. The constructor attaches the empty layout and MyLoadMoreView
 * once.
 */
package com.sybero.capital.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.dz.base.view.MyLoadMoreView;
import com.sybero.capital.R;
import com.sybero.capital.bean.CapitalDynamicBean;
import com.sybero.sybero_utils.util.StringUtils;

public class CapitalDynamicAdapter extends BaseQuickAdapter<CapitalDynamicBean, BusinessBaseViewHolder> {

    public CapitalDynamicAdapter(RecyclerView recyclerView) {
        super(R.layout.item_capital_dynamic);
        setEmptyView(R.layout.empty_bg, recyclerView);
        // A colour of 0 is fully transparent, so the list's background shows through the empty
        // view's container.
        getEmptyView().findViewById(R.id.container).setBackgroundColor(0);
        setLoadMoreView(new MyLoadMoreView());
    }

    @Override
    protected void convert(BusinessBaseViewHolder helper, CapitalDynamicBean item) {
        // Direction "0" gets the first label, and any other value, null included, gets the second;
        // setGone on the badge receives true only when signal is "1".
        helper.setText(R.id.tv_direction_flag, TextUtils.equals(item.direction, "0") ? "入" : "出")
                .setText(R.id.tv_date, item.frequency)
                .setGone(R.id.iv_badge, TextUtils.equals(item.signal, "1"))
                .setText(R.id.tv_amount, StringUtils.subZeroAndDot(item.amount))
                .setText(R.id.tv_rate, getPrice(item.inputType, StringUtils.subZeroAndDot(item.price)))
                .setText(R.id.tv_status, getStatusDesc(item.status));
    }

    private String getPrice(String inputType, String price) {
        // Null or empty prices pass through untouched, so no lone percent sign appears; "3.5" with
        // inputType "1" becomes "3.5%".
        if (TextUtils.isEmpty(price))
            return price;
        if (TextUtils.equals(inputType, "1")) { // 百分比
            price += "%";
        }
        return price;
    }

    private String getStatusDesc(String status) {
        if (TextUtils.isEmpty(status))
            return null;
        String desc = null;
        // Codes "0" to "4" each map to a label; any other code, like an empty one, yields null
        // text.
        switch (status) {
            case "0":
                desc = "放弃";
                break;
            case "1":
                desc = "待撮合";
                break;
            case "2":
                desc = "已交易";
                break;
            case "3":
                desc = "违约";
                break;
            case "4":
                desc = "交易中";
                break;
        }
        return desc;
    }

}
