/*
 * Binds factoring trade entries into list rows, and lets one row at a time expand to show its
 * details. Every bind reads two shared fields: mExpandPosition and mProcessStatus. Tapping a row
 * toggles mExpandPosition and rebinds every row. setProcessStatus only stores the status, so a new
 * status shows at the next bind. replaceData with a position restores an expanded row, and
 * getExpandItemId reads back that entry's id.
 */
package com.sybero.factoring.adpater;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.sybero.factoring.R;
import com.sybero.factoring.bean.FactoringDynamicInfoBean;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collection;

/**
 * Description:     保理动态adapter
 */
public class FactoringDynamicAdapter extends BaseQuickAdapter<FactoringDynamicInfoBean, BusinessBaseViewHolder> {


    /**
     * Label arrays are loaded once from resources. Each bean's codes index into them, and the
     * lookups in convert tolerate codes that fall outside the arrays.
     */
    private String[] properties;
    private String[] topHundreds;
    private String[] grades;

    /**
     * 0、1 显示处理按钮；4 显示原因图标
     */
    private int mProcessStatus;

    /**
     * Adapter position of the expanded row, or -1 when every row is collapsed.
     */
    private int mExpandPosition;

    public FactoringDynamicAdapter(Context context) {
        super(R.layout.item_factoring_dynamic, null);
        properties = context.getResources().getStringArray(R.array.factoring_xingzhi_data);
        topHundreds = context.getResources().getStringArray(R.array.factoring_baiqiang_data);
        grades = context.getResources().getStringArray(R.array.factoring_pingji_data);
        mExpandPosition = -1;
    }

    @Override
    protected void convert(BusinessBaseViewHolder holder, FactoringDynamicInfoBean item) {
        final int position = holder.getAdapterPosition();
        // The limit suffix follows limitType: "1" gives days, "2" gives months, and any other
        // value, null included, gives years. For example, limitDay 90 with type "1" shows "90D".
        // The process, modify and revoke buttons show only at status 0 or 1, and the reason icon
        // only at status 4.
        holder.setText(R.id.tv_trade_day, DateUtils.convertDateString(item.getTradeDay(), "yyyy-MM-dd", "MM-dd"))
                .setText(R.id.tv_amount, StringUtils.subZeroAndDot(item.getAmount()))
                .setText(R.id.tv_limit_day, "1".equals(item.getLimitType())
                        ? item.getLimitDay() + "D" : "2".equals(item.getLimitType())
                        ? item.getLimitDay() + "M" : item.getLimitDay() + "Y")
                .setText(R.id.tv_rate, StringUtils.subZeroAndDot(item.getRate()))
                .setGone(R.id.iv_reason, mProcessStatus == 4)
                .addOnClickListener(R.id.iv_reason)
                .setGone(R.id.ll_expand, position == mExpandPosition)
                .setText(R.id.tv_agent, item.getBrokerName())
                .setText(R.id.tv_apply_no, item.getApplyNo())
                .setGone(R.id.ll_apply_name, "1".equals(item.getIsApply()) || "1".equals(item.getDirection()))
                .setText(R.id.tv_apply_name, item.getPayerOrgName())
                .setText(R.id.tv_profession, item.getProfessionName())
                .setText(R.id.tv_area, item.getAreaName())
                .setText(R.id.tv_remark, item.getRemark())
                .setGone(R.id.tv_business_process, mProcessStatus == 0 || mProcessStatus == 1)
                .setGone(R.id.tv_modify, mProcessStatus == 0 || mProcessStatus == 1)
                .setGone(R.id.tv_revoke, mProcessStatus == 0 || mProcessStatus == 1)
                .addOnClickListener(R.id.tv_business_process)
                .addOnClickListener(R.id.tv_modify)
                .addOnClickListener(R.id.tv_revoke);
        // At status 1, modify and revoke stay visible but disabled.
        holder.getView(R.id.tv_modify).setEnabled(mProcessStatus == 0);
        holder.getView(R.id.tv_revoke).setEnabled(mProcessStatus == 0);

        // Property and top-100 codes are 1-based, so code "2" picks element 1. A null,
        // non-numeric, zero or too-large code throws. The catch then writes an empty string, so a
        // recycled row never keeps the previous item's label.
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

        // Grade codes are 0-based, unlike the two lookups above: code "0" picks the first grade.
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
                // Tapping the expanded row collapses it, and tapping another row moves the
                // expansion there. The full rebind collapses the old row and refreshes the
                // position each listener captured.
                if (position == mExpandPosition) {
                    mExpandPosition = -1;
                } else {
                    mExpandPosition = position;
                }
                FactoringDynamicAdapter.this.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The position is set before the base class rebinds, so the new rows already use it. The
     * inherited one-argument replaceData leaves the position unchanged.
     */
    public void replaceData(Collection<? extends FactoringDynamicInfoBean> data, int expandPosition) {
        mExpandPosition = expandPosition;
        super.replaceData(data);
    }

    /**
     * 设置不同的状态下的动态，因为不同的布局，改变动作不同
     */
    public void setProcessStatus(int processStatus) {
        this.mProcessStatus = processStatus;
    }

    /**
     * Returns null when nothing is expanded or the position is 10 or higher. With position 3, it
     * returns the id of the fourth entry.
     */
    public String getExpandItemId() {
        String id = null;
        if (mExpandPosition > -1 && mExpandPosition < 10) {
            FactoringDynamicInfoBean dynamicInfoBean = getData().get(mExpandPosition);
            if (dynamicInfoBean != null) {
                id = dynamicInfoBean.getId();
            }
        }
        return id;
    }
}
