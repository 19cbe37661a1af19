/*
 * Builds the three pages of a gallery of VIP membership cards, and getItemView inflates each page
 * anew from values given to the constructor. The card index picks the label, the background and
 * the price, and the discount type shows or hides a badge. vipType, together with the cached
 * "userType" string, decides which card shows the current-membership block and whether the others
 * show a price or the footprint link. Tapping either footprint text casts the context to
 * VipMain2Activity and calls goRecord, so that activity must be the context. setType stores a new
 * discount type and notifies, so the pages are rebuilt.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.vip.VipMain2Activity;
import com.sybero.pbd.widget.GallerAdapter;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VipChooseAdapter extends GallerAdapter {

    /**
     * This field and the view fields below are reassigned on every getItemView call, so they refer
     * only to the views of the card built most recently.
     */
    RelativeLayout vip_rl;
    public TextView vip_text;
    public TextView price_number;
    public TextView vip_name;
    public TextView record_number;
    public TextView record_number_vip;
    public TextView user_code;
    public TextView time;
    RelativeLayout cardBg;
    private Context context;
    private String number;
    private String name;
    private int vipType = 0;
    ImageView imageZhekou;
    String user_code_show;
    String user_time_show;
    /**
     * The value "101" shows the discount badge; any other value hides it.
     */
    private String discountTpye = "";



    public VipChooseAdapter(Context context, String name, String number, int vipType, String user_code_show, String user_time_show,String discountTpye) {
        this.context = context;
        this.name = name;
        this.number = number;
        this.vipType = vipType;
        this.user_code_show = user_code_show;
        this.user_time_show = user_time_show;
        this.discountTpye = discountTpye;
    }

    public void setType(String discountTpye) {
        this.discountTpye = discountTpye;
        notifyDataSetChanged();
    }

    @Override
    public View getItemView(int position) {
        // With a null root, the layout_ attributes on the item's root element are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_choose, null);
        vip_text = (TextView) view.findViewById(R.id.vip_text);
        price_number = (TextView) view.findViewById(R.id.price_number);
        vip_name = (TextView) view.findViewById(R.id.vip_name);
        record_number = (TextView) view.findViewById(R.id.record_number);
        record_number_vip = (TextView) view.findViewById(R.id.record_number_vip);
        user_code = (TextView) view.findViewById(R.id.user_code);
        time = (TextView) view.findViewById(R.id.time);
        vip_rl = view.findViewById(R.id.vip_rl);
        imageZhekou = view.findViewById(R.id.image_zhekou);
        cardBg = view.findViewById(R.id.card_bg);
        // The label is 1-based, so position 0 reads "VIP1".
        vip_text.setText("VIP" + (position + 1));
        vip_name.setText(name);
        record_number.setText("入会足迹：" + number);
        record_number_vip.setText("入会足迹：" + number);
        time.setText("有效期至:" + user_time_show);
        user_code.setText("编号:" + user_code_show);
        // Position 0 takes the diamond background, 1 the plain card, and 2 or any higher index the
        // silver one.
        if (position == 0) {
            cardBg.setBackgroundResource(R.drawable.vip_main_diamond_card_bg);
        } else if (position == 1) {
            cardBg.setBackgroundResource(R.drawable.vip_main_card_bg);
        } else if (position == 2) {
            cardBg.setBackgroundResource(R.drawable.vip_main_silver_card_bg);
        } else {
            cardBg.setBackgroundResource(R.drawable.vip_main_silver_card_bg);
        }

        if("101".equals(discountTpye)) {
            imageZhekou.setVisibility(View.VISIBLE);
        }else {
            imageZhekou.setVisibility(View.GONE);
        }

        // The cast throws ClassCastException unless the context is a VipMain2Activity.
        record_number.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((VipMain2Activity) context).goRecord();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        record_number_vip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((VipMain2Activity) context).goRecord();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The second footprint text is always visible; only record_number is toggled below.
        record_number_vip.setVisibility(View.VISIBLE);

        // With vipType 0 no card is marked as current, and every card shows either its price or
        // the footprint link.
        if (vipType == 0) {
            vip_rl.setVisibility(View.GONE);
            // This is a substring test on the cached value, read three times, so any value that
            // contains 3, 4 or 8 anywhere shows the price instead of the footprint link.
            if (SPUtils.readStringFromCache("userType").contains("3") || SPUtils.readStringFromCache("userType").contains("4") || SPUtils.readStringFromCache("userType").contains("8")) {
                record_number.setVisibility(View.GONE);
                price_number.setVisibility(View.VISIBLE);
            } else {
                record_number.setVisibility(View.VISIBLE);
                price_number.setVisibility(View.GONE);
            }

            // The price follows the position modulo 3: 0 gives 9999.00, 1 gives 6999.00 and 2
            // gives 3999.00.
            if (position % 3 == 0) {
                price_number.setText("9999.00");
            } else if (position % 3 == 1) {
                price_number.setText("6999.00");
            } else if (position % 3 == 2) {
                price_number.setText("3999.00");
            }
        } else {
            // vipType counts cards from 1, so vipType 2 marks position 1: that card shows vip_rl
            // and hides the footprint link, and its price_number keeps whatever visibility the
            // layout gives it.
            if (vipType == (position + 1)) {
                vip_rl.setVisibility(View.VISIBLE);
                record_number.setVisibility(View.GONE);
            } else {
                vip_rl.setVisibility(View.GONE);
                if (SPUtils.readStringFromCache("userType").contains("3") || SPUtils.readStringFromCache("userType").contains("4") || SPUtils.readStringFromCache("userType").contains("8")) {
                    record_number.setVisibility(View.GONE);
                    price_number.setVisibility(View.VISIBLE);
                } else {
                    record_number.setVisibility(View.VISIBLE);
                    price_number.setVisibility(View.GONE);
                }

                if (position % 3 == 0) {
                    price_number.setText("9999.00");
                } else if (position % 3 == 1) {
                    price_number.setText("6999.00");
                } else if (position % 3 == 2) {
                    price_number.setText("3999.00");
                }
            }
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the page view itself.
        return view == object;
    }

    @Override
    public int getGallerSize() {
        // The gallery always reports exactly three cards.
        return 3;
    }

    /**
     * Finds the same text views and vip_rl in an item view; it holds no price, badge or background
     * views.
     */
    public class ViewHolder {
        public TextView vip_text;
        public TextView vip_name;
        public TextView record_number;
        public TextView record_number_vip;
        public TextView user_code;
        public TextView time;
        RelativeLayout vip_rl;

        public ViewHolder(View itemView) {
            vip_text = (TextView) itemView.findViewById(R.id.vip_text);
            vip_name = (TextView) itemView.findViewById(R.id.vip_name);
            record_number = (TextView) itemView.findViewById(R.id.record_number);
            record_number_vip = (TextView) itemView.findViewById(R.id.record_number_vip);
            user_code = (TextView) itemView.findViewById(R.id.user_code);
            time = (TextView) itemView.findViewById(R.id.time);
            vip_rl = itemView.findViewById(R.id.vip_rl);
        }

    }

}
