/*
 * Shows one JSONObject record in a row: F3, F8 and F10 go straight into text views and F6 is
 * mapped to a category label. F25 decides which of two sections is visible. When F25 is "1", the
 * choose section shows a status text taken from F24. Otherwise the show section is visible, and
 * the cancel and check labels get listeners that only report the click to analytics. The holder
 * keeps no state between binds apart from its view references.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

public class CapitalTraceChooseApplyForThePurchaseViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    private TextView tvData;
    private TextView tvDaysLong;
    private TextView tvPriceE;
    private TextView tvShowTime;
    private TextView tvCategory;
    private LinearLayout llShow;
    private TextView tvNowType;
    private LinearLayout llChoose;
    private TextView tvCancel;
    private TextView tvCheck;

    public CapitalTraceChooseApplyForThePurchaseViewHolder(Context context, View itemView) {
        super(itemView);
        tvData = (TextView) itemView.findViewById(R.id.tv_data);
        tvDaysLong = (TextView) itemView.findViewById(R.id.tv_days_long);
        tvPriceE = (TextView) itemView.findViewById(R.id.tv_price_e);
        tvShowTime = (TextView) itemView.findViewById(R.id.tv_show_time);
        tvCategory = (TextView) itemView.findViewById(R.id.tv_category);
        llShow = (LinearLayout) itemView.findViewById(R.id.ll_show);
        tvNowType = (TextView) itemView.findViewById(R.id.tv_now_type);
        llChoose = (LinearLayout) itemView.findViewById(R.id.ll_choose);
        tvCancel = (TextView) itemView.findViewById(R.id.tv_cancel);
        tvCheck = (TextView) itemView.findViewById(R.id.tv_check);
    }

    @Override
    public void updateData(JSONObject content, int position) {
        // content must not be null here, because optString is called on it without a check.
        tvData.setText(content.optString("F3"));
        tvDaysLong.setText(content.optString("F8"));
        tvPriceE.setText(content.optString("F10"));
        // The time label gets the same raw F3 string as the date label, without parsing, so both
        // show identical text.
        tvShowTime.setText(content.optString("F3"));
        // Codes "1" to "6" map to fixed category names and any other F6 value shows "--".
        if ("1".equals(content.optString("F6"))) {
            tvCategory.setText("同业存放");
        } else if ("2".equals(content.optString("F6"))) {
            tvCategory.setText("协议存款");
        } else if ("3".equals(content.optString("F6"))) {
            tvCategory.setText("同业拆借");
        } else if ("4".equals(content.optString("F6"))) {
            tvCategory.setText("质押回购");
        } else if ("5".equals(content.optString("F6"))) {
            tvCategory.setText("买断回购");
        } else if ("6".equals(content.optString("F6"))) {
            tvCategory.setText("线下质押");
        } else {
            tvCategory.setText("--");
        }

        // Both branches set the visibility of both sections, so a reused row never keeps the other
        // section from an earlier record.
        if ("1".equals(content.optString("F25"))) {
            llShow.setVisibility(View.GONE);
            llChoose.setVisibility(View.VISIBLE);
            // Status text by F24
            if ("0".equals(content.optString("F24"))) {
                // Codes "0" to "4" each get a status text.
                tvNowType.setText("撮合中");
            } else if ("1".equals(content.optString("F24"))) {
                tvNowType.setText("成交待确认");
            } else if ("2".equals(content.optString("F24"))) {
                tvNowType.setText("已成交");
            } else if ("3".equals(content.optString("F24"))) {
                tvNowType.setText("已关闭");
            } else if ("4".equals(content.optString("F24"))) {
                tvNowType.setText("成交待对方确认");
            }
        } else {
            llShow.setVisibility(View.VISIBLE);
            llChoose.setVisibility(View.GONE);
            // These listeners are set on each bind that reaches this branch; a click is only
            // passed to the analytics helper and has no other effect.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            tvCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
