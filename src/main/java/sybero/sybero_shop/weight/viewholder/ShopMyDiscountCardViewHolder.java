/*
 * Renders one of the user's discount coupons from a JSON array. Unused coupons get an active card
 * and all others get an inactive card, with an optional button that leads back to the shop. Both
 * constructors cache the same child views; only the three-argument one sets isShowUse, which
 * otherwise stays true. updateData formats the validity dates, then chooses and fills one card. It
 * then wires the button to open the shop main screen and post a ShopMainCHangeEvent with 0 on the
 * default EventBus.
 */
package sybero.sybero_shop.weight.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.helper.ARouterHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.event.ShopMainCHangeEvent;
import sybero.sybero_shop.utils.CommonUtils;
import sybero.sybero_shop.weight.RecycleViewHolderFactory;

public class ShopMyDiscountCardViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONArray> {
    private Context ctx;
    private LinearLayout canUseCard;
    private LinearLayout notUseCard;
    private TextView canUseMoney;
    private TextView canUseType;
    private TextView canUseTitle;
    private TextView canUseTime;
    private TextView notUseMoney;
    private TextView notUseType;
    private TextView notUseTitle;
    private TextView notUseTime;
    private TextView notUseState;
    private TextView canUseItNow;
    /**
     * Affects only the visibility of the use button in the active branch. It keeps this default of
     * true when the two-argument constructor is used.
     */
    private boolean isShowUse=true;

    public ShopMyDiscountCardViewHolder(Context ctx, View itemView) {
        super(itemView);
        this.ctx = ctx;
        canUseCard = itemView.findViewById(R.id.can_use_card);
        notUseCard = itemView.findViewById(R.id.not_use_card);
        canUseMoney = itemView.findViewById(R.id.can_use_money);
        canUseType = itemView.findViewById(R.id.can_use_type_name);
        canUseTitle = itemView.findViewById(R.id.can_use_title);
        canUseTime = itemView.findViewById(R.id.can_use_time);
        notUseMoney = itemView.findViewById(R.id.not_use_money);
        notUseType = itemView.findViewById(R.id.not_use_type_name);
        notUseTitle = itemView.findViewById(R.id.not_use_title);
        notUseTime = itemView.findViewById(R.id.not_use_time);
        notUseState = itemView.findViewById(R.id.not_use_state);
        canUseItNow = itemView.findViewById(R.id.can_use_it_now);
    }

    public ShopMyDiscountCardViewHolder(Context mContext, View itemView, boolean isShowUse) {
        super(itemView);
        this.ctx = mContext;
        canUseCard = itemView.findViewById(R.id.can_use_card);
        notUseCard = itemView.findViewById(R.id.not_use_card);
        canUseMoney = itemView.findViewById(R.id.can_use_money);
        canUseType = itemView.findViewById(R.id.can_use_type_name);
        canUseTitle = itemView.findViewById(R.id.can_use_title);
        canUseTime = itemView.findViewById(R.id.can_use_time);
        notUseMoney = itemView.findViewById(R.id.not_use_money);
        notUseType = itemView.findViewById(R.id.not_use_type_name);
        notUseTitle = itemView.findViewById(R.id.not_use_title);
        notUseTime = itemView.findViewById(R.id.not_use_time);
        notUseState = itemView.findViewById(R.id.not_use_state);
        canUseItNow = itemView.findViewById(R.id.can_use_it_now);
        this.isShowUse = isShowUse;

    }

    @Override
    public void updateData(JSONArray data, int position) {
        try {
            JSONObject jsonObject = data.getJSONObject(position);
            String beginTime = jsonObject.optString("beginTime");
            // Dashes in the dates become dots, so a value shaped yyyy-MM-dd is shown as
            // yyyy.MM.dd. Blank values skip the replacement and stay as read.
            if (CommonUtils.isNotBlank(beginTime)){
                beginTime = beginTime.replaceAll("-", ".");
            }
            String endTime = jsonObject.optString("endTime");
            if (CommonUtils.isNotBlank(endTime)){
                endTime = endTime.replaceAll("-", ".");
            }
            // Only the exact string "0" selects the active card. Any other value, including a
            // missing isUsed key, falls to the inactive card.
            if ("0".equals(jsonObject.optString("isUsed"))){
                //未使用
                canUseCard.setVisibility(View.VISIBLE);
                notUseCard.setVisibility(View.GONE);
                // A blank amount is shown as "0", so the amount slot is never left empty.
                if (CommonUtils.isNotBlank(jsonObject.optString("discountAmount"))){
                    canUseMoney.setText(jsonObject.optString("discountAmount"));
                }else {
                    canUseMoney.setText("0");
                }
                // The title reads "usable when spending over" the fullAmount value. The period
                // line joins the reformatted begin and end dates with a dash.
                canUseTitle.setText("满"+jsonObject.optString("fullAmount")+"可使用");
                canUseTime.setText("有效期："+beginTime+"-"+endTime);
                canUseItNow.setVisibility(isShowUse?View.VISIBLE:View.GONE);
            }else {
                // Only the inactive card's views are written here, so the hidden active card may
                // still hold an earlier row's values.
                canUseCard.setVisibility(View.GONE);
                notUseCard.setVisibility(View.VISIBLE);
                if (CommonUtils.isNotBlank(jsonObject.optString("discountAmount"))){
                    notUseMoney.setText(jsonObject.optString("discountAmount"));
                }else {
                    notUseMoney.setText("0");
                }
                notUseTitle.setText("满"+jsonObject.optString("fullAmount")+"可使用");
                notUseTime.setText("有效期："+beginTime+"-"+endTime);
            }
        } catch (JSONException e) {
            // A JSON error skips all card setup, but the listener below is still attached.
            e.printStackTrace();
        }
        // The listener is attached on every bind, whether or not the button is visible. Navigation
        // runs before the event post, and the event always carries the value 0.
        canUseItNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterHelper.goShopMainActivity();
                EventBus.getDefault().post(new ShopMainCHangeEvent(0));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
