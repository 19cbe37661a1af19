/*
 * Binds one customized-course order record to a row showing project name, teaching time, price,
 * duration in days and payment state, and opens the customization detail screen on tap. Text comes
 * from optString, so a missing field shows as empty text. The click listener is replaced on every
 * bind so that it captures the record currently shown.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.classroom.CourseCustomizationDetailActivity;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

public class ClassOneMyClassCloseViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    private TextView tvClassName;


    private TextView tvClassTime;

    private TextView tvPrice;

    private TextView tvLong;

    private TextView tvType;
    private Context context;
    private View itemView;

    public ClassOneMyClassCloseViewHolder(Context context,View itemView) {
        super(itemView);
        this.context = context;
        tvClassName = (TextView)itemView.findViewById(R.id.tv_class_name);
        tvClassTime = (TextView)itemView.findViewById(R.id.tv_class_time);
        tvPrice = (TextView)itemView.findViewById(R.id.tv_price);
        tvLong = (TextView)itemView.findViewById(R.id.tv_long);
        tvType = (TextView)itemView.findViewById(R.id.tv_type);
        this.itemView = itemView;
    }

    @Override
    public void updateData(final JSONObject content, int position) {
        tvClassName.setText(content.optString("projectName"));
        tvClassTime.setText(content.optString("teachingTime"));
        // When the needPay value checked with an empty default has no characters, the price reads
        // 待定; otherwise it gets a yuan sign, so needPay 200 shows ￥200.
        if (CheckUtils.checkNullString(content.optString("needPay"),"").length() == 0){
            tvPrice.setText("待定");
        }else {
            tvPrice.setText("￥"+content.optString("needPay"));
        }
        // courseDays 3 shows 3天, and a missing value leaves 天 alone.
        tvLong.setText(content.optString("courseDays")+"天");

        // Only payStatus 1001 counts as unpaid; every other value, missing included, shows 已支付
        // with the grey color.
        if ("1001".equals(content.optString("payStatus"))){ //     待支付
            tvType.setText("待支付");
            ColorStateList csl = context.getResources().getColorStateList(R.color.color_2895e1);
            if (csl != null){
                tvType.setTextColor(csl);
            }
        }else {
            tvType.setText("已支付");
            ColorStateList csl = context.getResources().getColorStateList(R.color.color_999999);
            if (csl != null){
                tvType.setTextColor(csl);
            }
        }

        // Setting the listener on each bind replaces the one from the row's previous record, so
        // the tap always opens the id bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CourseCustomizationDetailActivity.class);
                intent.putExtra("id",content.optString("id"));
                context.startActivity(intent);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

    }
}
