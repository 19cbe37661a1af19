/*
 * Binds pushed factoring requests awaiting a match into list rows. Expansion is set from outside
 * rather than by tapping a row: through onExpand, setExpandPosition or replaceData. convert reads
 * mExpandPosition to choose each row's visibility, background and the dividers drawn between rows.
 * Ignore and accept taps go through the base adapter's child click listeners.
 */
package com.sybero.factoring.adpater;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.sybero.factoring.R;
import com.sybero.factoring.bean.FactoringPushInfoBean;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.StringUtils;

import java.util.Collection;

public class FactoringPushAdapter extends BaseQuickAdapter<FactoringPushInfoBean, BusinessBaseViewHolder> {

    private String[] properties;
    private String[] topHundreds;
    private String[] grades;
    /**
     * -1 when nothing is expanded.
     */
    private int mExpandPosition;

    public FactoringPushAdapter(Context context) {
        super(R.layout.item_factoring_push, null);
        properties = context.getResources().getStringArray(R.array.factoring_xingzhi_data);
        topHundreds = context.getResources().getStringArray(R.array.factoring_baiqiang_data);
        grades = context.getResources().getStringArray(R.array.factoring_pingji_data);
        mExpandPosition = -1;
    }

    @Override
    protected void convert(BusinessBaseViewHolder holder, FactoringPushInfoBean item) {
        final int position = holder.getAdapterPosition();
        // The status text is fixed and the applicant name is always masked. Factor type "1" shows
        // factoring, and any other value shows refactoring. The limit suffix is days for "1",
        // months for "2" and years otherwise.
        holder.setText(R.id.tv_status, "待撮合")
                .setText(R.id.tv_quote_time,
                        DateUtils.convertDateString(item.getQuoteTime(), "yyyyMMddHHmmss", "yyyy-MM-dd"))
                .setText(R.id.tv_amount, StringUtils.subZeroAndDot(item.getAmount()))
                .setText(R.id.tv_limit_day, "1".equals(item.getLimitType())
                        ? item.getLimitDay() + "D" : "2".equals(item.getLimitType())
                        ? item.getLimitDay() + "M" : item.getLimitDay() + "Y")
                .setText(R.id.tv_rate, StringUtils.subZeroAndDot(item.getRate()))
                .setGone(R.id.ll_expand, position == mExpandPosition)
                .setText(R.id.tv_company_name, item.getApplyOrgName())
                .setText(R.id.tv_factoring_type, "1".equals(item.getFactorType()) ? "保理" : "再保理")
                .setText(R.id.tv_trade_day,
                        DateUtils.convertDateString(item.getTradeDay(), "yyyyMMdd", "yyyy-MM-dd"))
                .setText(R.id.tv_profession, item.getProfessionName())
                .setText(R.id.tv_area, item.getAreaName())
                .setText(R.id.tv_apply_name, "***")
                .setText(R.id.tv_remark, item.getRemark())
                .addOnClickListener(R.id.tv_ignore)
                .addOnClickListener(R.id.tv_accept);

        LinearLayout llItem = (LinearLayout) holder.getView(R.id.ll_item);
        int showDivider;

        // The expanded row draws the expand divider above and below itself.
        if (position == mExpandPosition) {
            showDivider = LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_END;
            llItem.setShowDividers(showDivider);
            llItem.setDividerDrawable(mContext.getResources().getDrawable(R.drawable.dv_factoring_expand));
        } else {
            // Collapsed rows draw a dashed line only above, and the last row also draws one below,
            // so lines between rows are not doubled.
            showDivider = LinearLayout.SHOW_DIVIDER_BEGINNING;
            if (position == getData().size() - 1) {
                showDivider = showDivider | LinearLayout.SHOW_DIVIDER_END;
            }
            // the item right below the expanded one drops its top divider
            showDivider = mExpandPosition > -1 && position == mExpandPosition + 1
                    ? (showDivider & ~LinearLayout.SHOW_DIVIDER_BEGINNING) : showDivider;
            // Example with five rows and row 2 expanded. Row 2 gets both expand dividers. Row 3
            // ends with no divider, because its only flag was cleared. Row 4, the last row, gets
            // dashed lines above and below.
            llItem.setShowDividers(showDivider);
            llItem.setDividerDrawable(mContext.getResources().getDrawable(R.drawable.dv_declare_dash_line));
        }


        // Property and top-100 codes are 1-based, and the grade code is 0-based. Any code that
        // fails to parse or is out of range leaves the label empty, which clears recycled rows.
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
    }

    public int getExpandPosition() {
        return mExpandPosition;
    }

    /**
     * Stores the position without refreshing, so rows change only at the next bind.
     */
    public void setExpandPosition(int expandPosition) {
        this.mExpandPosition = expandPosition;
    }

    @Override
    public void replaceData(Collection<? extends FactoringPushInfoBean> data) {
        // Cleared before the rebind so a new list starts collapsed. The two-argument form below
        // restores a chosen row instead.
        mExpandPosition = -1;
        super.replaceData(data);
    }

    public void replaceData(Collection<? extends FactoringPushInfoBean> data, int expandPosition) {
        mExpandPosition = expandPosition;
        super.replaceData(data);
    }

    /**
     * Passing the expanded position collapses it, and any other position moves the expansion
     * there. The full refresh also redraws neighbouring rows, whose dividers depend on the
     * expanded position.
     */
    public void onExpand(int position) {
        if (position == mExpandPosition) {
            mExpandPosition = -1;
        } else {
            mExpandPosition = position;
        }
        notifyDataSetChanged();
    }
}
