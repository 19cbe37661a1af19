/*
 * Binds a shop-deduction voucher item to a card row in a recycler list. The constructor looks up
 * the card's views once, and updateData fills in fixed styling and text plus the voucher amount,
 * then wires two buttons. One button opens the deduction record screen through an Intent on the
 * stored context. The other uses ARouter to open the shop goods list, filtered to goods a voucher
 * can pay for. Both click handlers report the click to the Sensors Data tracker after acting.
 */
package com.sybero.pbd.widget.viewholder.factoring;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.mywelfare.WelfareDJQuanBean;
import com.sybero.pbd.ui.main.mine.welfare.MyWelFareRecodeDeductionActivity;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @see 店铺抵扣卷ViewHolder
 * */
public class MyWelfareDJQuanViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<WelfareDJQuanBean> {

    /**
     * Context kept from construction; both click listeners use it later, one to start the record
     * screen and one to read a string resource.
     */
    private Context ctx;

    private RelativeLayout welfare_card;//福利卡背景
    private TextView card_tyep;//卡来源
    private TextView submit_recode;//兑换记录
    private TextView submit_use ;//去使用
    private TextView time_show ;//有效期提醒
    private TextView card_dec ;//卡详情(可提现额度）
    private TextView money ;//金额
    private TextView name ;//名称

    /**
     * Views are looked up once per holder, so updateData, which runs on every rebind, only has to
     * set values.
     */
    public MyWelfareDJQuanViewHolder(Context context, View itemView) {
        super(itemView);
        ctx = context ;
        welfare_card = (RelativeLayout) itemView.findViewById(R.id.welfare_card);
        card_tyep = (TextView) itemView.findViewById(R.id.card_tyep);
        submit_recode = (TextView) itemView.findViewById(R.id.submit_recode);
        submit_use = (TextView) itemView.findViewById(R.id.submit_use);
        time_show = (TextView) itemView.findViewById(R.id.time_show);
        card_dec = (TextView) itemView.findViewById(R.id.card_dec);
        money = (TextView) itemView.findViewById(R.id.money);
        name = (TextView) itemView.findViewById(R.id.name);

    }

    @Override
    public void updateData(final WelfareDJQuanBean item, int position) {
        // A null item returns early, so the row keeps whatever the previous binding set.
        if (item == null) {
            return;
        }

        // Every bind sets visibility, background, colour and text explicitly, so a recycled row
        // shows the same card look whatever it displayed before.
        welfare_card.setVisibility(View.VISIBLE);
        welfare_card.setBackgroundResource(R.drawable.welfare_item_bg_color_1);
        card_tyep.setBackgroundResource(R.mipmap.welfare_item_from_1);
        card_tyep.setTextColor(Color.parseColor("#DB392D"));
        card_tyep.setText("店铺抵扣");

        submit_recode.setVisibility(View.VISIBLE);
        // notNull turns a null amount, or the literal text "null", into an empty string so the row
        // never shows "null".
        money.setText(notNull(item.getVoucherAmount()));
        name.setText("购买实物商品时折价抵现（特殊商品除外）");
        card_dec.setText("剩余抵扣额度");
        // Clears any validity reminder text left from an earlier binding of this holder.
        time_show.setText("");
        submit_recode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //兑换记录，跳转到抵扣记录里面
                Intent intent1 = new Intent(ctx,MyWelFareRecodeDeductionActivity.class);
                ctx.startActivity(intent1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Only the exact string "0" switches the label, so "0.00" or an empty amount still shows
        // the use-now text.
        String txt = "0".equals(item.getVoucherAmount()) ? "挑好货" : "立即使用";
        submit_use.setText(txt);
        submit_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination and extras do not depend on the item: a title from resources
                // plus a flag asking for voucher-usable goods.
                ARouter.getInstance().build("/shop/shopGoodList")
                        .withString("typeName", ctx.getResources().getString(R.string.string_can_user_vocher_goods))
                        .withBoolean("canUseVoucherGoods", true)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Examples: null gives "", "null" gives "", and "12.5" gives "12.5"; the concatenation with ""
     * only turns ber into a string for the comparison.
     */
    private String notNull(String ber) {
        return ber != null && !"null".equals("" + ber) ? ber : "";
    }
}
