/*
 * Binds one coupon card, taking the element at the row position from the whole list. Two string
 * codes drive the display. The deduction-way code picks a one-time or returnable label. The
 * use-scope code picks a scope label and whether the use-now button is visible. The button's click
 * handler switches on the same scope code to open the shop, open the classroom screen, or show a
 * toast.
 */
package com.sybero.pbd.widget.viewholder.factoring;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.local.MyCouponCardBean;
import com.sybero.pbd.ui.classroom.ClassRoomMainActivity;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * The bound data is the whole coupon list; each holder picks out its own element by position.
 */
public class MyCouponCardViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<ArrayList<MyCouponCardBean>> {

    private Context ctx;
    private LinearLayout canUseCard;
    private TextView couponType, canUseMoney, canUseTypeName, canUseTime;
    private ImageView canUseItNow;

    public MyCouponCardViewHolder(Context context, View itemView) {
        super(itemView);
        ctx = context;
        canUseCard = itemView.findViewById(R.id.can_use_card);
        canUseMoney = itemView.findViewById(R.id.can_use_money);
        canUseTypeName = itemView.findViewById(R.id.can_use_type_name);
        canUseTime = itemView.findViewById(R.id.can_use_time);
        this.canUseItNow = itemView.findViewById(R.id.can_use_it_now);
        couponType=itemView.findViewById(R.id.coupon_type);
    }


    @Override
    public void updateData(ArrayList<MyCouponCardBean> list, final int pos) {
        // pos must be within the list's bounds, or list.get throws.
        final MyCouponCardBean itemData = list.get(pos);
        canUseMoney.setText(itemData.getDeductionAmountForDK());
        // The emptiness check comes before the switch because a switch on a null String throws
        // NullPointerException.
        if (StringUtils.isEmpty(itemData.getDeductionWayForDK())) {
            couponType.setText("");
        } else {
            switch (itemData.getDeductionWayForDK()) {
                case "1":
                    couponType.setText("一次性抵扣");
                    break;
                case "2":
                    couponType.setText("可返还");
                    break;
                // Unknown codes clear the label so a recycled row does not keep another card's
                // text.
                default:
                    couponType.setText("");
                    break;
            }
        }
        if (StringUtils.isEmpty(itemData.getUseScope())) {
            canUseTypeName.setText("");
            // Every branch sets both the scope label and the button's visibility, so a recycled
            // row never keeps an earlier card's button state.
            canUseItNow.setVisibility(View.GONE);
        } else {
            switch (itemData.getUseScope()) {
                case "1":
                    canUseItNow.setVisibility(View.VISIBLE);
                    canUseTypeName.setText("小卖部专用");
                    break;
                case "2":
                    canUseItNow.setVisibility(View.VISIBLE);
                    canUseTypeName.setText("小讲堂专用");
                    break;
                case "3":
                    canUseItNow.setVisibility(View.VISIBLE);
                    canUseTypeName.setText("数据专用");
                    break;
                case "4":
                    canUseItNow.setVisibility(View.VISIBLE);
                    canUseTypeName.setText("小讲堂/数据专用");
                    break;
                case "5":
                    canUseItNow.setVisibility(View.VISIBLE);
                    canUseTypeName.setText("仅限线上微课使用");
                    break;
                default:
                    //has not type
                    canUseTypeName.setText("");
                    canUseItNow.setVisibility(View.GONE);
                    break;
            }
        }
        // Example: begin time A and end time B give "有效期:A-B". A null time is concatenated as the
        // text "null".
        canUseTime.setText("有效期:" + itemData.getValidBeginTime() + "-" + itemData.getValidEndTime());
        // The listener is replaced on each bind and captures this row's itemData, so a recycled
        // view acts for the card it now shows.
        canUseItNow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //"1小卖部 2小讲堂 3数据"
                if (!StringUtils.isEmpty(itemData.getUseScope())) {
                    switch (itemData.getUseScope()) {
                        case "1":
                            // Scope 1 goes through ARouterGoHelper to the shop's main screen.
                            ARouterGoHelper.goShopMainActivity();
                            break;
                        case "2":
                            // Scopes 2 and 4 both open the classroom screen with extra "from" set
                            // to "1"; scope 5 opens it without that extra.
                            Intent intent2=new Intent(ctx, ClassRoomMainActivity.class);
                            intent2.putExtra("from","1");
                            ctx.startActivity(intent2);
                            break;
                        case "3":
                            // Scope 3 has no in-app destination; the user only sees a toast.
                            ToastUtils.getInstance().showMessage("请去PC端购买数据产品");
                            break;
                        case "4"://小讲堂和数据
                            Intent intent1=new Intent(ctx, ClassRoomMainActivity.class);
                            intent1.putExtra("from","1");
                            ctx.startActivity(intent1);
                            break;
                        case "5":
                            ctx.startActivity(new Intent(ctx, ClassRoomMainActivity.class));
                            break;
                        default:
                            //has not type
                            canUseTypeName.setText("");
                            break;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
