/*
 * Binds one voucher bean to a card row in a RecyclerView list. The constructor looks up the row's
 * child views once. updateData runs on every bind: it picks the label, colours and backgrounds by
 * application type, builds the condition text from the voucher type, and sets two click listeners.
 * The use button sends application type "1" to the shop main screen through ARouterGoHelper and
 * every other type to ClassRoomMainActivity. notNull turns a null or the text "null" into an empty
 * string, so missing fields show as blank text.
 */
package com.sybero.pbd.widget.viewholder.factoring;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.mywelfare.WelfareXFQuanBean;
import com.sybero.pbd.ui.classroom.ClassRoomMainActivity;
import com.sybero.pbd.ui.main.mine.welfare.MyWelFareRecodeDeductionActivity;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MyWelfareXFQuanViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<WelfareXFQuanBean> {


    private RelativeLayout welfare_card;
    private TextView card_tyep;
    private TextView submit_recode;
    private TextView time_show;
    private TextView card_dec;
    private TextView money;
    private TextView name;
    private TextView submit_use;

    /**
     * Kept so the click listeners can start activities. It is the context passed in by the caller,
     * not one read from the item view.
     */
    private Context ctx;

    /**
     * Looks each child view up once here, so every later bind reuses the same references instead
     * of searching the layout again.
     */
    public MyWelfareXFQuanViewHolder(Context ctx, View itemView) {
        super(itemView);
        this.ctx = ctx;
        welfare_card = itemView.findViewById(R.id.welfare_card);
        card_tyep = itemView.findViewById(R.id.card_tyep);
        submit_recode = itemView.findViewById(R.id.submit_recode);
        submit_use = itemView.findViewById(R.id.submit_use);
        time_show = itemView.findViewById(R.id.time_show);
        card_dec = itemView.findViewById(R.id.card_dec);
        money = itemView.findViewById(R.id.money);
        name = itemView.findViewById(R.id.name);

    }

    @Override
    public void updateData(final WelfareXFQuanBean data, int position) {

        // Returns before any view is touched, so nothing below runs for a null item.
        if (data == null) {
            return;
        }
        // The record button is hidden on every bind before any branching. Its listener below can
        // only fire if other code makes the button visible again.
        submit_recode.setVisibility(View.GONE);
        welfare_card.setVisibility(View.VISIBLE);
        // A switch on a String throws NullPointerException when getApplicationType() returns null.
        // Values other than "1" and "2" change no label, colour or background, so a reused row
        // keeps the styling set by its previous item.
        switch (data.getApplicationType()) {
            case "1":
                card_tyep.setTextColor(Color.parseColor("#DB6A2D"));
                card_tyep.setText("店铺券");
                welfare_card.setBackgroundResource(R.drawable.welfare_item_bg_color_2);
                card_tyep.setBackgroundResource(R.mipmap.welfare_item_from_2);
                break;
            case "2":
                card_tyep.setTextColor(Color.parseColor("#039F83"));
                card_tyep.setText("讲堂券");
                welfare_card.setBackgroundResource(R.drawable.welfare_item_bg_color_3);
                card_tyep.setBackgroundResource(R.mipmap.welfare_item_from_3);
                break;
        }

        // Each end goes through notNull, so a null begin and a null end give just "-".
        time_show.setText(notNull(data.getBeginTime()) + "-" + notNull(data.getEndTime()));

        // Voucher type "1" shows the spend threshold; for example, fullAmount "100" gives
        // "满100元使用". Type "3" shows the no-threshold text. Any other value clears the text,
        // including null, which notNull maps to "".
        if ("1".equals(notNull(data.getVoucherType()))) {
            card_dec.setText("满" + notNull(data.getFullAmount()) + "元使用");
        }else if ("3".equals(notNull(data.getVoucherType()))) {
            card_dec.setText("无门槛抵扣券");
            // Calling equals directly is reached only when the switch above did not throw, so the
            // application type is non-null here. Type "2" replaces the no-threshold text with the
            // one-per-order rule.
            if(data.getApplicationType().equals("2"))
                card_dec.setText("每单限用一张，全额抵扣，不设找零");
        } else{
            card_dec.setText("");
        }
        // The discount amount is shown exactly as the bean holds it, with no number formatting.
        money.setText(notNull(data.getDiscountAmount()));
        name.setText(notNull(data.getVoucherDesc()));

        // New listeners are made on each bind so that a click uses the data from this bind, not
        // from an item the reused row showed earlier.
        submit_recode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctx.startActivity(new Intent(ctx, MyWelFareRecodeDeductionActivity.class));
                // Reports the click to Sensors Data analytics after the activity has been started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        submit_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Putting the literal first avoids a NullPointerException. Every value other than
                // "1", including "2" and unknown types, opens the classroom screen.
                if ("1".equals(data.getApplicationType())) {
                    ARouterGoHelper.goShopMainActivity();
                } else {
                    ctx.startActivity(new Intent(ctx, ClassRoomMainActivity.class));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }
    /**
     * Concatenating "" with a non-null msg yields msg itself, so the check matches both null and
     * the four-character text "null". Any other value, including blank text, is returned
     * unchanged.
     */
    private String notNull(String msg) {


        if (msg == null || "null".equals("" + msg)) {
            msg = "";
        }
        return msg;
    }
}
