/*
 * Fills one row of an open-class list from a JSONObject: cover image, status badge, name, date,
 * location, attendee count, price and payment state. The whole row then opens
 * OpenClassEditorActivity for that record. Views are looked up once in the constructor, and
 * updateData rewrites them on every bind of the recycled row.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.classroom.OpenClassEditorActivity;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

public class ClassOneMyClassOpenViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    private Context context;
    private final Resources mResources;

    private ImageView ivClassPic;
    private ImageView ivCourseSituation;
    private TextView tvClassName;
    private TextView tvClassTime;
    private TextView tvLocal;
    private TextView tvPeople;
    private TextView tvPrice;
    private TextView tvType;

    public ClassOneMyClassOpenViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        mResources = context.getResources();

        ivClassPic = itemView.findViewById(R.id.iv_class_pic);
        ivCourseSituation = itemView.findViewById(R.id.iv_course_situation);
        tvClassName = itemView.findViewById(R.id.tv_class_name);
        tvClassTime = itemView.findViewById(R.id.tv_class_time);
        tvLocal = itemView.findViewById(R.id.tv_local);
        tvPeople = itemView.findViewById(R.id.tv_people);
        tvPrice = itemView.findViewById(R.id.tv_price);
        tvType = itemView.findViewById(R.id.tv_type);
    }

    @Override
    public void updateData(final JSONObject content, int position) {
        // optString returns an empty string for a missing key, so any text below shows blank
        // instead of failing.
        ImageLoader.getInstance().displayImage(content.optString("imgUrl"), ivClassPic);

        // course status icon
        if ("100".equals(content.optString("courseStatus"))) {
            ImageLoader.getInstance().displayImage("drawable://" + R.drawable.iv_class_room_main_loading_type, ivCourseSituation);
        } else if ("101".equals(content.optString("courseStatus"))) {
            ImageLoader.getInstance().displayImage("drawable://" + R.drawable.iv_class_room_main_on_start_type, ivCourseSituation);
        } else if ("102".equals(content.optString("courseStatus"))) {
            ImageLoader.getInstance().displayImage("drawable://" + R.drawable.iv_class_room_main_end_type, ivCourseSituation);
        }

        tvClassName.setText(content.optString("shortName"));
        tvClassTime.setText(content.optString("courseDate"));
        // Joins province and city with a hyphen, so "Guangdong" and "Shenzhen" give
        // "Guangdong-Shenzhen". With both keys missing, only "-" shows.
        tvLocal.setText(content.optString("courseProvinceName") + "-" + content.optString("courseCityName"));
        // Wraps attendNum in the sign-up phrase, so 12 reads 已报名12人.
        tvPeople.setText("已报名" + content.optString("attendNum") + "人");
        tvPrice.setText("￥" + content.optString("payMoney"));
        // Only a payStatus of exactly "0" counts as pending. Any other value, including a missing
        // key, gets the paid label and the grey color.
        if ("0".equals(content.optString("payStatus"))) {//待支付
            tvType.setText("待支付");
            tvType.setTextColor(mResources.getColor(R.color.color_2895e1));
        } else {//已支付
            tvType.setText("已支付");
            tvType.setTextColor(mResources.getColor(R.color.color_999999));
        }

        // Each bind replaces the listener, and the new one captures this call's content. A click
        // therefore opens the record most recently bound to the row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent opendIntent = new Intent(context, OpenClassEditorActivity.class);
                opendIntent.putExtra("id", content.optString("id"));
                context.startActivity(opendIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
