/*
 * Binds quoted factoring offers into hall list rows, with one row at a time expandable for
 * details. A row tap toggles mExpandPosition and rebinds all rows, and replaceData clears the
 * expansion. isBuy, set through setDirection, picks the action label and whether the payer row
 * shows.
 */
package com.sybero.factoring.adpater;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.helper.LoginHelper;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.sybero.factoring.R;
import com.sybero.factoring.bean.FactoringInfoBean;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collection;

public class FactoringHallInfoAdapter extends BaseQuickAdapter<FactoringInfoBean, BusinessBaseViewHolder> {

    /**
     * Defaults to true. A change shows only when rows are next bound.
     */
    private boolean isBuy;

    private String[] properties;
    private String[] topHundreds;
    private String[] grades;
    /**
     * -1 means no row is expanded.
     */
    private int mExpandPosition;

    public FactoringHallInfoAdapter(Context context) {
        super(R.layout.item_factoring_hall_list, null);
        properties = context.getResources().getStringArray(R.array.factoring_xingzhi_data);
        topHundreds = context.getResources().getStringArray(R.array.factoring_baiqiang_data);
        grades = context.getResources().getStringArray(R.array.factoring_pingji_data);
        mExpandPosition = -1;
        isBuy = true;
    }

    @Override
    protected void convert(BusinessBaseViewHolder holder, FactoringInfoBean item) {
        final int position = holder.getAdapterPosition();
        // The action button is enabled only while logged in. It reads "卖出" when isBuy holds and
        // "买入" otherwise, and the payer row shows only when isBuy is false. Quote time arrives as
        // yyyyMMddHHmmss and trade day as yyyyMMdd; both are reformatted with dashes.
        holder.setEnabled(R.id.tv_business, LoginHelper.isLogin())
                .setText(R.id.tv_company_name, item.getApplyOrgName())
                .setText(R.id.tv_price, StringUtils.subZeroAndDot(item.getAmount()))
                .setText(R.id.tv_deadline, item.getFinancingDeadline())
                .setText(R.id.tv_rate, StringUtils.subZeroAndDot(item.getRate()))
                .setGone(R.id.ll_expand, position == mExpandPosition)
                .setText(R.id.tv_quote_time,
                        DateUtils.convertDateString(item.getQuoteTimeMobile(),
                                "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_business, isBuy ? "卖出" : "买入")
                .addOnClickListener(R.id.tv_business)
                .setGone(R.id.ll_payer_name, !isBuy)
                .setText(R.id.tv_payer_name, item.getPayerOrgName())
                .setText(R.id.tv_profession, item.getProfessionName())
                .setText(R.id.tv_area, item.getAreaName())
                .setText(R.id.tv_trade_day,
                        DateUtils.convertDateString(item.getTradeDay(), "yyyyMMdd", "yyyy-MM-dd"))
                .setText(R.id.tv_remark, item.getRemark());

        // Property and top-100 codes are 1-based, and the grade code is 0-based. A code that fails
        // to parse or falls outside its array leaves the label empty, which clears stale text from
        // recycled rows.
        try {
            holder.setText(R.id.tv_property, properties[Integer.valueOf(item.getCompanyProperty()) - 1]);
        } catch (Exception e) {
            holder.setText(R.id.tv_property, "");
        }

        try {
            holder.setText(R.id.tv_top_hundred, topHundreds[Integer.valueOf(item.getTop100()) - 1]);
        } catch (Exception e) {
            holder.setText(R.id.tv_top_hundred, "");
        }

        try {
            holder.setText(R.id.tv_grade, grades[Integer.valueOf(item.getMainGrade())]);
        } catch (Exception e) {
            holder.setText(R.id.tv_grade, "");
        }

        // The expanded row is white; the others take the collapsed color.
        holder.itemView.setBackgroundColor(position == mExpandPosition ? mContext.getResources().getColor(R.color.white)
                : mContext.getResources().getColor(R.color.color_risk_2));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle and full rebind collapse the previously expanded row and refresh each
                // listener's captured position.
                if (position == mExpandPosition) {
                    mExpandPosition = -1;
                } else {
                    mExpandPosition = position;
                }
                FactoringHallInfoAdapter.this.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void replaceData(Collection<? extends FactoringInfoBean> data) {
        // Cleared before the base class rebinds, so a new list starts fully collapsed.
        mExpandPosition = -1;
        super.replaceData(data);
    }

    /**
     * Only stores the flag, so rows already shown need a refresh, such as replaceData.
     */
    public void setDirection(boolean buy) {
        isBuy = buy;
    }
}
