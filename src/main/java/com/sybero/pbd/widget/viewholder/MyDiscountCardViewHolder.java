/*
 * Binds one coupon from a JSON array into a row that holds two card layouts, only one of which is
 * shown per row. updateData reads the entry at the given index, normalises its begin and end
 * times, and fills the usable card or the other card depending on isUsed, using the same amount,
 * threshold and validity fields for both. The "use it now" image opens the shop main screen and
 * reports the click to the analytics helper.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDiscountCardViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONArray> {

    private LinearLayout canUseCard;
    private LinearLayout notUseCard;
    private TextView canUseTitle;
    private TextView canUseTime;
    private TextView notUseTitle;
    private TextView notUseTime;
    private TextView notUseState;
    private Context ctx;
    private TextView canUseMoney;
    private TextView canUseType;
    private TextView notUseMoney;
    private TextView notUseType;
    private ImageView canUseItNow;

    /**
     * Looks up every view once here so that updateData, which runs on each rebind of a recycled
     * row, only sets text and visibility.
     */
    public MyDiscountCardViewHolder(Context ctx, View itemView) {
        super(itemView);
        this.ctx = ctx;
        canUseCard = (LinearLayout)itemView.findViewById(R.id.can_use_card);
        notUseCard = (LinearLayout)itemView.findViewById(R.id.not_use_card);
        canUseMoney = (TextView) itemView.findViewById(R.id.can_use_money);
        canUseType = (TextView) itemView.findViewById(R.id.can_use_type_name);
        canUseTitle = (TextView) itemView.findViewById(R.id.can_use_title);
        canUseTime = (TextView) itemView.findViewById(R.id.can_use_time);
        notUseMoney = (TextView) itemView.findViewById(R.id.not_use_money);
        notUseType = (TextView) itemView.findViewById(R.id.not_use_type_name);
        notUseTitle = (TextView) itemView.findViewById(R.id.not_use_title);
        notUseTime = (TextView) itemView.findViewById(R.id.not_use_time);
        notUseState = (TextView) itemView.findViewById(R.id.not_use_state);
        canUseItNow = (ImageView) itemView.findViewById(R.id.can_use_it_now);
    }



    @Override
    public void updateData(JSONArray content, int index) {
        try {
            // Throws JSONException when index is out of range or the entry is not an object; the
            // catch then leaves the views as the previous bind set them.
            JSONObject jsonObject = content.getJSONObject(index);
            String beginTime = jsonObject.optString("beginTime");
            // Hyphens become dots because the validity text joins the two times with a hyphen; a
            // time such as 1-2-3 becomes 1.2.3, so the one remaining hyphen marks the range.
            if(CommonUtils.isNotBlank(beginTime)){
                beginTime = beginTime.replaceAll("-",".");
            }
            String endTime = jsonObject.optString("endTime");
            if(CommonUtils.isNotBlank(endTime)){
                endTime = endTime.replaceAll("-",".");
            }
            // Only the exact text 0 selects the usable card; any other value, including a missing
            // key read as an empty string, shows the other card.
            if ("0".equals(jsonObject.optString("isUsed"))) {
                canUseCard.setVisibility(View.VISIBLE);
                notUseCard.setVisibility(View.GONE);
                if(CommonUtils.isNotBlank(jsonObject.optString("discountAmount"))){
                    canUseMoney.setText(jsonObject.optString("discountAmount"));
                }else{
                    canUseMoney.setText("0");
                }
                // Reads as "usable on orders of at least" fullAmount; a missing fullAmount leaves
                // nothing between the two fixed parts.
                String can = "满" + jsonObject.optString("fullAmount") + "可使用";
                canUseTitle.setText(can);
                String time = "有效期："+beginTime + "-" + endTime;
                canUseTime.setText(time);
            } else {
                canUseCard.setVisibility(View.GONE);
                notUseCard.setVisibility(View.VISIBLE);
                if(CommonUtils.isNotBlank(jsonObject.optString("discountAmount"))){
                    notUseMoney.setText(jsonObject.optString("discountAmount"));
                }else{
                    notUseMoney.setText("0");
                }
                String can = "满" + jsonObject.optString("fullAmount") + "可使用";
                notUseTitle.setText(can);
                String time = "有效期："+beginTime + "-" + endTime;
                notUseTime.setText(time);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set outside the try so the button still works when parsing fails; the listener captures
        // no row data, so replacing it on each bind changes nothing.
        canUseItNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterGoHelper.goShopMainActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


}
