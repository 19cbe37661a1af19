/*
 * Binds one list row per FactoringRivalInfoBean and tracks at most one expanded row. The
 * constructor loads three label arrays and the operable flag. convert fills each row from the bean
 * and maps status codes to text and colour through the private helpers. It hides the contact name
 * unless the status is "1" or "2", and picks which action view to show from the operation text.
 * mExpandPosition is the shared state: convert reads it for the expand area, dividers and
 * background, and onExpand, setExpandPosition and both replaceData overloads write it.
 */
package com.sybero.factoring.adpater;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.sybero.factoring.R;
import com.sybero.factoring.bean.FactoringRivalInfoBean;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.StringUtils;

import java.util.Collection;

public class FactoringRivalAdapter extends BaseQuickAdapter<FactoringRivalInfoBean, BusinessBaseViewHolder> {

    /**
     * Label arrays from resources: properties and topHundreds are indexed by code minus one,
     * grades by the code itself.
     */
    private String[] properties;
    private String[] topHundreds;
    private String[] grades;

    /**
     * Adapter position of the single expanded row, or -1 when every row is collapsed.
     */
    private int mExpandPosition;
    /**
     * When false, convert hides all four action views whatever the item's operation text is.
     */
    private boolean isOperable;

    public FactoringRivalAdapter(Context mContext, boolean isOperable) {
        super(R.layout.item_factoring_rival, null);
        properties = mContext.getResources().getStringArray(R.array.factoring_xingzhi_data);
        topHundreds = mContext.getResources().getStringArray(R.array.factoring_baiqiang_data);
        grades = mContext.getResources().getStringArray(R.array.factoring_pingji_data);
        mExpandPosition = -1;
        this.isOperable = isOperable;
    }

    @Override
    protected void convert(BusinessBaseViewHolder helper, FactoringRivalInfoBean item) {
        int position = helper.getAdapterPosition();
        // Status text and colour both come from the counter status, and the quote time uses the
        // same colour. The quote time drops its hour and minute, and the trade day keeps only
        // month and day. A factor type of "1" shows "保理", and any other value, null included,
        // shows "再保理".
        helper.setText(R.id.tv_status, getProcessStatus(item.getCounterStatus()))
                .setTextColor(R.id.tv_status, getProcessColor(item.getCounterStatus()))
                .setText(R.id.tv_quote_time, DateUtils.convertDateString(item.getQuoteTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd"))
                .setTextColor(R.id.tv_quote_time, getProcessColor(item.getCounterStatus()))
                .setText(R.id.tv_amount, StringUtils.subZeroAndDot(item.getAmount()))
                .setText(R.id.tv_limit_day, item.getFinancingDeadline())
                .setText(R.id.tv_rate, StringUtils.subZeroAndDot(item.getRate()))
                .setGone(R.id.ll_expand, position == mExpandPosition)
                .setText(R.id.tv_company_name, item.getApplyOrgName())
                .setText(R.id.tv_factoring_type, "1".equals(item.getFactorType()) ? "保理" : "再保理")
                .setText(R.id.tv_trade_day, DateUtils.convertDateString(item.getTradeDay(), "yyyy-MM-dd", "MM-dd"))
                .setText(R.id.tv_profession, item.getProfessionName())
                .setText(R.id.tv_area, item.getAreaName())
                .setText(R.id.tv_apply_name, getContactsName(item))
                .setText(R.id.tv_remark, item.getRemark());
        ((TextView) helper.getView(R.id.tv_apply_name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, isContactsVisible(item.getCounterStatus()) ? R.drawable.icon_phone_show : 0, 0);


        LinearLayout view = (LinearLayout) helper.getView(R.id.ll_item);
        int showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING;
        // The expanded row shows both dividers in its own drawable.
        if (position == mExpandPosition) {
            view.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_END);
            view.setDividerDrawable(mContext.getResources().getDrawable(R.drawable.dv_factoring_expand));
        } else {
            // Only the last row adds a bottom divider, so no divider is doubled between rows.
            // Example: with 6 items and nothing expanded, row 5 gets BEGINNING|END and rows 0 to 4
            // get BEGINNING.
            showDividers |= position == mData.size() - 1 ? LinearLayout.SHOW_DIVIDER_END : 0;
            // the row right below the expanded one shares its divider
            showDividers &= mExpandPosition > -1 && position == mExpandPosition + 1 ? ~LinearLayout.SHOW_DIVIDER_BEGINNING : showDividers;
            view.setShowDividers(showDividers);
            view.setDividerDrawable(mContext.getResources().getDrawable(R.drawable.dv_declare_dash_line));
        }


        try {
            // companyProperty is 1-based, so "2" picks properties[1]. A null or non-numeric code,
            // or one outside 1 to the array length, throws and is caught, which leaves the label
            // empty.
            helper.setText(R.id.tv_property, properties[Integer.valueOf(item.getCompanyProperty()) - 1]);
        } catch (Exception e) {
            helper.setText(R.id.tv_property, "");
        }

        try {
            // Same 1-based rule: "1" picks topHundreds[0].
            helper.setText(R.id.tv_top_hundred, topHundreds[Integer.valueOf(item.getTop100()) - 1]);
        } catch (Exception e) {
            helper.setText(R.id.tv_top_hundred, "");
        }

        try {
            // Unlike the lookups above, mainGrade is 0-based, so "0" picks grades[0].
            helper.setText(R.id.tv_grade, grades[Integer.valueOf(item.getMainGrade())]);
        } catch (Exception e) {
            helper.setText(R.id.tv_grade, "");
        }

        // Background depends on mExpandPosition too, so changing it needs the affected rows
        // rebound.
        helper.itemView.setBackgroundColor(position == mExpandPosition ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_risk_2));

        // Every branch sets all four action views, so a recycled holder never keeps a view from
        // its previous item.
        if (!isOperable) {
            helper.setGone(R.id.ll_accept_process, false).setGone(R.id.tv_wait_confirm, false).setGone(R.id.tv_confirm, false).setGone(R.id.ll_dealing_process, false);
        } else {
            // Each matched operation passes true to one action view. Both waiting texts show
            // tv_wait_confirm, and an unknown or null operation passes false to all four.
            if ("接受不接受".equals(item.getOperation())) {
                helper.setGone(R.id.ll_accept_process, true).setGone(R.id.tv_wait_confirm, false).setGone(R.id.tv_confirm, false).setGone(R.id.ll_dealing_process, false);
            } else if ("待对手确认同意".equals(item.getOperation())) {
                helper.setGone(R.id.ll_accept_process, false).setGone(R.id.tv_wait_confirm, true).setGone(R.id.tv_confirm, false).setGone(R.id.ll_dealing_process, false);
            } else if ("待对手确认完成".equals(item.getOperation())) {
                helper.setGone(R.id.ll_accept_process, false).setGone(R.id.tv_wait_confirm, true).setGone(R.id.tv_confirm, false).setGone(R.id.ll_dealing_process, false);
            } else if ("完成未完成".equals(item.getOperation())) {
                helper.setGone(R.id.ll_accept_process, false).setGone(R.id.tv_wait_confirm, false).setGone(R.id.tv_confirm, false).setGone(R.id.ll_dealing_process, true);
            } else if ("确认".equals(item.getOperation())) {
                helper.setGone(R.id.ll_accept_process, false).setGone(R.id.tv_wait_confirm, false).setGone(R.id.tv_confirm, true).setGone(R.id.ll_dealing_process, false);
            } else {
                helper.setGone(R.id.ll_accept_process, false).setGone(R.id.tv_wait_confirm, false).setGone(R.id.tv_confirm, false).setGone(R.id.ll_dealing_process, false);
            }
        }

        // All six are registered even when hidden, and clicks reach whoever listens for item child
        // clicks.
        helper.addOnClickListener(R.id.tv_apply_name)
                .addOnClickListener(R.id.tv_not_accept)
                .addOnClickListener(R.id.tv_accept)
                .addOnClickListener(R.id.tv_confirm)
                .addOnClickListener(R.id.tv_deal_not_complete)
                .addOnClickListener(R.id.tv_deal_complete);
    }

    public int getExpandPosition() {
        return mExpandPosition;
    }

    /**
     * Stores the index only; nothing redraws until the caller refreshes.
     */
    public void setExpandPosition(int mExpandPosition) {
        this.mExpandPosition = mExpandPosition;
    }

    /**
     * Resets to -1 before the base call, so the rebind after a data swap never finds an old index
     * pointing at an unrelated row.
     */
    @Override
    public void replaceData(Collection<? extends FactoringRivalInfoBean> data) {
        mExpandPosition = -1;
        super.replaceData(data);
    }

    /**
     * Keeps the given row open across a data swap. An index with no matching row just leaves every
     * row collapsed.
     */
    public void replaceData(Collection<? extends FactoringRivalInfoBean> data, int expandPosition) {
        mExpandPosition = expandPosition;
        super.replaceData(data);
    }

    /**
     * Tapping the open row closes it, and tapping another moves the expansion there. A full
     * refresh is used because both rows and the rows just below them change dividers.
     */
    public void onExpand(int position) {
        if (position == mExpandPosition) {
            mExpandPosition = -1;
        } else {
            mExpandPosition = position;
        }
        notifyDataSetChanged();
    }

    /**
     * "0" and "5" share a label, and unknown codes give "". A null status throws
     * NullPointerException from the String switch.
     */
    private String getProcessStatus(String status) {
        switch (status) {
            case "0":
            case "5":
                return "待撮合";
            case "1":
                return "交易中";
            case "2":
                return "已交易";
            case "3":
                return "转明天";
            case "4":
                return "放弃";
        }
        return "";
    }

    /**
     * "0", "1" and "5" share one colour, "2" has its own, and all other codes fall to grey. The
     * same null rule applies.
     */
    private int getProcessColor(String status) {
        switch (status) {
            case "0":
            case "1":
            case "5":
                return Color.rgb(40, 149, 225);
            case "2":
                return Color.rgb(226, 151, 34);
            default:
                return Color.rgb(109, 109, 109);
        }
    }

    /**
     * A null status returns false, because the literals are the receivers of equals.
     */
    public boolean isContactsVisible(String status) {
        return "2".equals(status) || "1".equals(status);
    }

    /**
     * Once contacts are visible this returns the organisation name. Otherwise it joins area and
     * vague name with null parts left empty, so area "A" with a null vague name gives "A".
     */
    private String getCompanyName(FactoringRivalInfoBean item) {
        if (isContactsVisible(item.getCounterStatus())) {
            return item.getApplyOrgName();
        }
        return (item.getAreaName() == null ? "" : item.getAreaName()) + (item.getVagueName() == null ? "" : item.getVagueName());
    }

    /**
     * Returns the real name only when contacts are visible, otherwise the fixed mask "***".
     */
    private String getContactsName(FactoringRivalInfoBean item) {
        if (isContactsVisible(item.getCounterStatus())) {
            return item.getContactsName();
        }
        return "***";
    }
}
