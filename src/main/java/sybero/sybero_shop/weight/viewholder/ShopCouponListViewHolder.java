/*
 * Renders one coupon from a JSON array as either a selectable card or a greyed-out card, and
 * passes a tap on the selectable card back to the hosting activity. The constructor caches each
 * child view once. updateData reads the array entry at the bound position, chooses which card is
 * visible, fills both cards with the same amount, threshold and validity text, and then attaches
 * the click listener. The hosting Context must be a ShopCouponListVoucherActivity, because the
 * listener casts it to that type.
 */
package sybero.sybero_shop.weight.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONArray;
import org.json.JSONException;

import sybero.sybero_shop.R;
import sybero.sybero_shop.ui.shop.ShopCouponListVoucherActivity;
import sybero.sybero_shop.weight.RecycleViewHolderFactory;

public class ShopCouponListViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONArray> {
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

    public ShopCouponListViewHolder(Context ctx, View itemView) {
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

    @Override
    public void updateData(JSONArray data, int position) {
        try {
            // A coupon counts as unusable when its threshold exceeds money or when canUse is
            // anything but 1. For example, fullAmount 100 with money 80 gives 100 > 80, so the
            // unusable card shows. Missing numeric keys read as 0 through optLong and optInt.
            if (data.getJSONObject(position).optLong("fullAmount")>data.getJSONObject(position).optLong("money")||data.getJSONObject(position).optInt("canUse")!=1){
                canUseCard.setVisibility(View.GONE);
                notUseCard.setVisibility(View.VISIBLE);
            }else {
                canUseCard.setVisibility(View.VISIBLE);
                notUseCard.setVisibility(View.GONE);
            }
            // The button reads "selected" when this entry's couponId equals the couponId_use on
            // the same entry, and "use" otherwise.
            if(data.getJSONObject(position).optString("couponId").equals(data.getJSONObject(position).optString("couponId_use"))){
                canUseItNow.setText("已选择");
            }else {
                canUseItNow.setText("使用");
            }
            // Both cards get identical text, so only the visibility toggle above decides which one
            // the user sees.
            notUseMoney.setText(data.getJSONObject(position).optString("discountAmount"));
            notUseTitle.setText("满"+data.getJSONObject(position).optString("fullAmount")+"可使用");
            notUseTime.setText("有效期："+ data.getJSONObject(position).optString("beginTime")+" - " +data.getJSONObject(position).optString("endTime"));

            canUseMoney.setText(data.getJSONObject(position).optString("discountAmount"));
            canUseTitle.setText("满"+data.getJSONObject(position).optString("fullAmount")+"可使用");
            canUseTime.setText("有效期："+ data.getJSONObject(position).optString("beginTime")+" - " +data.getJSONObject(position).optString("endTime"));

        } catch (JSONException e) {
            // A bad position or a non-object entry stops the remaining text updates, but the
            // listener below is still attached.
            e.printStackTrace();
        }

        canUseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is read from the array again at click time, using the data and
                // position captured by this bind, and is handed to the activity.
                try {
                    ((ShopCouponListVoucherActivity)ctx).chooseCoupon(data.getJSONObject(position));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
