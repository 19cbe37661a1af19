/*
 * Binds one JSON record into a list row that has a summary line and an expandable detail panel,
 * and turns taps on the row into EventBus events or expand callbacks. The constructor looks up
 * every view once. updateData then fills texts from the record's F-keys, resets buttons and labels
 * to a default state, and overrides that state by the F16 status. Because holders are recycled,
 * each bind rewrites every view that a previous record may have changed. Fresh click listeners
 * capture the record on each bind, so a tap posts the record currently shown.
 */
package com.sybero.pbd.widget.viewholder.bond;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.base.event.JsonObjectEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BondRecordViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    private TextView couponName, buyerAmount, bidValue, bid_value_show, mDate;
    //展示位置
    private LinearLayout show_line, expend_line;
    private RelativeLayout deal_rel;
    private ImageView iv_red_show, iv_red_show2;
    private TextView detialOrder, editor, delete;
    private TextView look;


    /**
     * These views form the detail panel. Their _name captions are not fixed: updateData rewrites
     * them on each bind according to F16 status and user type.
     */
    private TextView expend_bond_firm_1, expend_bond_firm_2, expend_bond_firm_3, expend_bond_firm_4, expend_bond_firm_5, expend_bond_firm_6, expend_bond_firm_7, expend_bond_firm_8;
    private LinearLayout expend_bond_firm_3_ll;
    private TextView expend_bond_firm_1_name, expend_bond_firm_3_name, expend_bond_firm_4_name, expend_bond_firm_5_name, expend_bond_firm_6_name, expend_bond_firm_7_name;
    private LinearLayout expend_bond_firm_8_ll;

    private Context context;
    private JSONObject data;
    private String uid;

    /**
     * This is called from the summary line click without a null check, so it has to be set before
     * the row can be tapped.
     */
    private OnExpandListener onExpandListener;

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }


    /**
     * Receives the position the row was bound with, not its current adapter position.
     */
    public interface OnExpandListener {
        void onChangeShow(int position);

    }

    /**
     * Looks up every child view once, so binding only changes text, colour and visibility.
     */
    public BondRecordViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        deal_rel = (RelativeLayout) itemView.findViewById(R.id.deal_rel);
        couponName = (TextView) itemView.findViewById(R.id.coupon_name);
        buyerAmount = (TextView) itemView.findViewById(R.id.buyer_amount);
        bidValue = (TextView) itemView.findViewById(R.id.bid_value);
        bid_value_show = (TextView) itemView.findViewById(R.id.bid_value_show);

        mDate = (TextView) itemView.findViewById(R.id.main_time);

        show_line = (LinearLayout) itemView.findViewById(R.id.show_line);
        expend_line = (LinearLayout) itemView.findViewById(R.id.expend_line);

        iv_red_show = (ImageView) itemView.findViewById(R.id.iv_red_show);
        iv_red_show2 = (ImageView) itemView.findViewById(R.id.iv_red_show2);

        detialOrder = (TextView) itemView.findViewById(R.id.deal);

        editor = (TextView) itemView.findViewById(R.id.editor);
        delete = (TextView) itemView.findViewById(R.id.delete);

        look = (TextView) itemView.findViewById(R.id.look);

        expend_bond_firm_1 = (TextView) itemView.findViewById(R.id.expend_bond_firm_1);
        expend_bond_firm_2 = (TextView) itemView.findViewById(R.id.expend_bond_firm_2);
        expend_bond_firm_3 = (TextView) itemView.findViewById(R.id.expend_bond_firm_3);
        expend_bond_firm_4 = (TextView) itemView.findViewById(R.id.expend_bond_firm_4);
        expend_bond_firm_5 = (TextView) itemView.findViewById(R.id.expend_bond_firm_5);
        expend_bond_firm_6 = (TextView) itemView.findViewById(R.id.expend_bond_firm_6);
        expend_bond_firm_7 = (TextView) itemView.findViewById(R.id.expend_bond_firm_7);
        expend_bond_firm_8 = (TextView) itemView.findViewById(R.id.expend_bond_firm_8);

        expend_bond_firm_3_ll = (LinearLayout) itemView.findViewById(R.id.expend_bond_firm_3_ll);

        expend_bond_firm_1_name = (TextView) itemView.findViewById(R.id.expend_bond_firm_1_name);
        expend_bond_firm_3_name = (TextView) itemView.findViewById(R.id.expend_bond_firm_3_name);
        expend_bond_firm_4_name = (TextView) itemView.findViewById(R.id.expend_bond_firm_4_name);
        expend_bond_firm_5_name = (TextView) itemView.findViewById(R.id.expend_bond_firm_5_name);
        expend_bond_firm_6_name = (TextView) itemView.findViewById(R.id.expend_bond_firm_6_name);
        expend_bond_firm_7_name = (TextView) itemView.findViewById(R.id.expend_bond_firm_7_name);


        expend_bond_firm_8_ll = (LinearLayout) itemView.findViewById(R.id.expend_bond_firm_8_ll);

    }

    /**
     * Fills the row in a fixed order: base texts, then a default state for buttons and panel, then
     * F16 overrides, then the dot and expanded state, then click listeners. A null record returns
     * at once and leaves the views as the previous bind set them.
     */
    @Override
    public void updateData(JSONObject content, int position) {
        if (content == null) return;
        this.data = content;
        uid = content.optString("F1");
        //券种全名显示前缀区分
        if (content.optString("rateType").equals("2")) {
            // A "rateType" of "2" takes the name from F28; anything else, a missing key included,
            // takes it from F3.
            couponName.setText(CommonUtils.returnEmtpy(content.optString("F28")));
        } else {
            couponName.setText(CommonUtils.returnEmtpy(content.optString("F3")));

        }
        //数量
        if (CommonUtils.isNotBlank(content.optString("F8")) && !"null".equals(content.optString("F8"))) {
            // Blank values and the literal text "null" both show as empty.
            buyerAmount.setText(content.optString("F8"));
        } else {
            buyerAmount.setText("");
        }
        //利率  详情的利率
        String bondBiginfo = content.optString("F7");
        // Status F16 "2" shows the rate from F41 instead of F7.
        if (content.optString("F16").equals("2")) {
            bondBiginfo = content.optString("F41");
        }
        // Only pricing method "1" appends a percent sign, so "3.5" becomes "3.5%". Methods "2" and
        // "3" keep the bare rate and show a coloured marker beside it, and any other value clears
        // the marker.
        bidValue.setText(bondBiginfo);
        //利率定价方式
        if (CommonUtils.returnEmtpy(content.optString("F5"))
                .equals("1")) {
            bid_value_show.setText("");
            bidValue.setText(bondBiginfo + "%");
        } else if (CommonUtils.returnEmtpy(content.optString("F5"))
                .equals("2")) {
            bid_value_show.setText("净");
            bid_value_show.setTextColor(Color.parseColor("#438EC8"));
        } else if (CommonUtils.returnEmtpy(content.optString("F5"))
                .equals("3")) {
            bid_value_show.setText("权");
            bid_value_show.setTextColor(Color.parseColor("#EA9C3F"));
        } else {
            bid_value_show.setText("");
        }
        //时间
        if (!content.optString("F24").equals("null")) {
            // Only the literal text "null" is blanked here; a missing key already gives an empty
            // string.
            mDate.setText(content.optString("F24"));
        } else {
            mDate.setText("");
        }
        //发单机构 详情的发单机构字段
        expend_bond_firm_1_name.setText("发单机构:");
        expend_bond_firm_1.setText(CommonUtils.returnEmtpy(content.optString("F6")));
        //票据类型
        expend_bond_firm_2.setText(CommonUtils.returnEmtpy(content.optString("F23")));
        //币种
        expend_bond_firm_3.setText(CommonUtils.returnEmtpy(content.optString("F26")));
        //交易方式
        expend_bond_firm_8.setText(CommonUtils.returnEmtpy(content.optString("F38")));
        //特殊标记F17 ；1为正回购，2为逆回购，空字符串为空
        String special = "";
        // F17 "1" gives " * ", "2" gives " ** ", and anything else leaves the marker empty.
        if (CommonUtils.returnEmtpy(content.optString("F17")).equals("1")) {
            special = special + " * ";
        } else if (CommonUtils.returnEmtpy(content.optString("F17")).equals("2")) {
            special = special + " ** ";
        }
        expend_bond_firm_4.setText(special);
        //逆回购对手范围
        expend_bond_firm_3_ll.setVisibility(View.GONE);
        // Row 3 is hidden by default with its caption reset; only status "2" shows it.
        expend_bond_firm_3_name.setText("对手范围:");
        //特殊标记
        expend_bond_firm_4_name.setText("特殊标记:");
        //备注
        expend_bond_firm_7_name.setText("备        注:");
        expend_bond_firm_7.setText(CommonUtils.returnEmtpy(content.optString("F22")));


        //B,C端交易员  名字  经纪人F14 联系方式F47
        if (CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank()) {
            // When any of the three user type checks holds, rows 5 and 6 show F14 and F47.
            // Otherwise they show F12 and F10, each pair with its own captions.
            expend_bond_firm_5_name.setText("经  纪  人:");
            expend_bond_firm_6_name.setText("联系方式:");

            expend_bond_firm_5.setText(CommonUtils.returnEmtpy(content.optString("F14")));
            expend_bond_firm_6.setText(CommonUtils.returnEmtpy(content.optString("F47")));
        } else {
            expend_bond_firm_5_name.setText("交  易  员:");
            expend_bond_firm_6_name.setText("报单机构:");

            expend_bond_firm_5.setText(CommonUtils.returnEmtpy(content.optString("F12")));
            expend_bond_firm_6.setText(CommonUtils.returnEmtpy(content.optString("F10")));

        }

        // Sets the default for every status: edit and delete visible and enabled, the view button
        // and row 8 hidden. The reset is needed because a recycled holder could still carry the
        // hidden or disabled state from another record's status.
        deal_rel.setVisibility(View.VISIBLE);
        editor.setVisibility(View.VISIBLE);
        delete.setVisibility(View.VISIBLE);
        look.setVisibility(View.GONE);
        expend_bond_firm_8_ll.setVisibility(View.GONE);
        editor.setEnabled(true);
        delete.setEnabled(true);
        //F16: 0-草稿单，1-待卖方成交单/挂单，2-待买方成交单（卖方自己，点击查看后才看得到），3-成交(卖方看点击查看，买方看详情)
        if ("0".equals(content.optString("F16"))) {
            deal_rel.setVisibility(View.GONE);
            editor.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            look.setVisibility(View.VISIBLE);
        } else if ("1".equals(content.optString("F16"))) { //含标的  已提交
            deal_rel.setVisibility(View.VISIBLE);
            editor.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
            look.setVisibility(View.GONE);
        } else if ("2".equals(content.optString("F16"))) { //无标 待买方成交 買方詳情

            deal_rel.setVisibility(View.GONE);
            editor.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            look.setVisibility(View.VISIBLE);

            expend_bond_firm_8_ll.setVisibility(View.VISIBLE);

            // Status "2" turns the panel into a deal view. Rows 1, 3 and 4 get new captions and
            // data, row 8 is shown, and the amount comes from F39 instead of F8.
            expend_bond_firm_1_name.setText("成交时间:");
            expend_bond_firm_3_name.setText("交  易  员:");
            expend_bond_firm_3_ll.setVisibility(View.VISIBLE);
            expend_bond_firm_4_name.setText("买方机构:");

            //时间
            String returnEmtpy = CommonUtils.returnEmtpy(content.optString("F48"));
            // A value of 14 or more characters is cut 4-2-2 and 2-2-rest, so "AAAABBCCDDEEFF"
            // becomes "AAAA-BB-CC  DD:EE:FF". A shorter value is shown unchanged.
            if (returnEmtpy.length() >= 14) {
                String F286 = returnEmtpy.substring(0, 4) + "-" + returnEmtpy.substring(4, 6) + "-" + returnEmtpy.substring(6, 8) + "  "
                        + returnEmtpy.substring(8, 10) + ":" + returnEmtpy.substring(10, 12) + ":" + returnEmtpy.substring(12);
                expend_bond_firm_1.setText(F286);
            } else {
                expend_bond_firm_1.setText(returnEmtpy);
            }

            //交易员
            expend_bond_firm_3.setText(CommonUtils.returnEmtpy(content.optString("F36")));
            //买方机构
            expend_bond_firm_4.setText(CommonUtils.returnEmtpy(content.optString("F35")));

            //数量
            if (CommonUtils.isNotBlank(content.optString("F39")) && !"null".equals(content.optString("F39"))) {
                buyerAmount.setText(content.optString("F39"));
            } else {
                buyerAmount.setText("");
            }

            //判断身份
            if (CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank()) {
                //对手机构
                expend_bond_firm_4_name.setText("对手机构:");

                // For the three user types, row 7 is blanked, which hides the F22 remark set
                // earlier. Other users get row 6 captioned as the seller and the F44 contact in
                // row 7.
                expend_bond_firm_7_name.setText("");
                expend_bond_firm_7.setText("");
            } else {
                //卖方机构
                expend_bond_firm_6_name.setText("卖方机构:");
                //联系方式
                expend_bond_firm_7_name.setText("联系方式:");
                expend_bond_firm_7.setText(CommonUtils.returnEmtpy(content.optString("F44")));
            }
        } else if ("3".equals(content.optString("F16"))) { //含标的 已成交 ；
            // Status "3" leaves edit and delete visible but not clickable.
            editor.setEnabled(false);
            delete.setEnabled(false);
        }





        //券种上面显示红点
        if (content.optString("F32").equals("1")) {//已读4  未读1
            iv_red_show.setVisibility(View.VISIBLE);
            iv_red_show2.setVisibility(View.VISIBLE);
        } else {
            iv_red_show.setVisibility(View.GONE);
            iv_red_show2.setVisibility(View.GONE);
        }

        //展示位置
        if (content.optString("expand").equals("" + position)) {
            // The row is expanded only when the record's "expand" value equals this bind's
            // position as text, so position 3 matches "3". An expanded row gets a white summary
            // background, a collapsed one light blue.
            expend_line.setVisibility(View.VISIBLE);
            show_line.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            expend_line.setVisibility(View.GONE);
            show_line.setBackgroundColor(Color.parseColor("#e5f2fc"));
        }
        //删除
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are set anew on each bind and capture this bind's content. For status
                // "2" the click is only tracked and nothing is posted.
                if ("2".equals(content.optString("F16"))) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Posts the whole record with code 12404 and -1 to the default event bus.
                EventBus.getDefault().post(new JsonObjectEvent(content, 12404, -1));

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //编辑
        editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same status "2" guard as delete: the click is tracked, but no event is posted.
                if ("2".equals(content.optString("F16"))) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                EventBus.getDefault().post(new JsonObjectEvent(content, 12402, -1));

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        detialOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the dots in this view only. The record's F32 is not changed here, so a
                // later rebind shows them again while F32 is still "1".
                iv_red_show.setVisibility(View.GONE);
                iv_red_show2.setVisibility(View.GONE);
                EventBus.getDefault().post(new JsonObjectEvent(content, 12409, -1));

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts code 12410; this button is visible only for statuses "0" and "2".
                EventBus.getDefault().post(new JsonObjectEvent(content, 12410, -1));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        show_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time.
                onExpandListener.onChangeShow(position);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
