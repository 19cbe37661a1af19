/*
 * Binds one JSON record to a recycled list row for a bond quote: a header with name, amount, value
 * and time, and an expandable panel of labelled detail fields. The constructor looks up every view
 * once. updateData then resets labels, visibility and enabled state to defaults before applying
 * changes chosen by status field F16 and by the user type from CommonUserTypeUtil, so labels
 * changed for one row are put back for the next. Button taps post JsonObjectEvents carrying the
 * record on the default EventBus. Header taps go to the OnExpandListener, and a row shows its
 * panel only when the record's "expand" value equals its position.
 */
package com.dz.sybero_bond.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.base.event.JsonObjectEvent;
import com.dz.base.utils.CommonUtils;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.RecycleViewHolderFactory;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

//买入/卖出市场-债券评估
public class BondRecordViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    private Context context;
    private RelativeLayout deal_rel;
    private TextView couponName;
    private TextView buyerAmount;
    private TextView bidValue;
    private TextView bid_value_show;
    private TextView mDate;
    private LinearLayout show_line;
    private LinearLayout expend_line;
    private ImageView iv_red_show;
    private ImageView iv_red_show2;

    private JSONObject data;

    private TextView detialOrder;
    private TextView editor;//编辑
    private TextView delete;//删除
    private TextView look;//查看详情信息

    private TextView expend_bond_firm_1;
    private TextView expend_bond_firm_2;
    private TextView expend_bond_firm_3;
    private TextView expend_bond_firm_4;
    private TextView expend_bond_firm_5;
    private TextView expend_bond_firm_6;
    private TextView expend_bond_firm_7;
    private TextView expend_bond_firm_8;
    private LinearLayout expend_bond_firm_3_ll;

    private TextView expend_bond_firm_1_name;
    /**
     * Layout text of the first detail label, saved so each bind can restore it after a dealt row
     * (F16 "2") has replaced it with a deal-time label.
     */
    private CharSequence expend_bond_firm_1_default_name;
    private TextView expend_bond_firm_3_name;
    private TextView expend_bond_firm_4_name;
    private TextView expend_bond_firm_5_name;
    private TextView expend_bond_firm_6_name;
    private TextView expend_bond_firm_7_name;

    private LinearLayout expend_bond_firm_8_ll;

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    private OnExpandListener onExpandListener;
    /**
     * Receives the adapter position of a tapped header row.
     */
    public interface OnExpandListener{
        void onChangeShow(int position);
    }

    /**
     * F1 of the last bound record.
     */
    private String uid;

    /**
     * Every looked-up id must exist in the row layout, because the first-label text is read at
     * once and every other view is written on each bind.
     */
    public BondRecordViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.deal_rel = itemView.findViewById(R.id.deal_rel);
        this.couponName = itemView.findViewById(R.id.coupon_name); //债券代码/债券简称
        this.buyerAmount = itemView.findViewById(R.id.buyer_amount);//面值
        this.bidValue = itemView.findViewById(R.id.bid_value);//中标/询价
        bid_value_show = itemView.findViewById(R.id.bid_value_show);
        this.mDate = itemView.findViewById(R.id.main_time);
        this.show_line = itemView.findViewById(R.id.show_line);
        this.expend_line = itemView.findViewById(R.id.expend_line);
        iv_red_show = itemView.findViewById(R.id.iv_red_show);
        iv_red_show2 = itemView.findViewById(R.id.iv_red_show2);
        detialOrder = itemView.findViewById(R.id.deal);//对话
        editor = itemView.findViewById(R.id.editor);//编辑
        delete = itemView.findViewById(R.id.delete);//删除
        look = itemView.findViewById(R.id.look);//查看


        expend_bond_firm_1 = itemView.findViewById(R.id.expend_bond_firm_1);
        expend_bond_firm_2 = itemView.findViewById(R.id.expend_bond_firm_2);
        expend_bond_firm_3 = itemView.findViewById(R.id.expend_bond_firm_3);
        expend_bond_firm_4 = itemView.findViewById(R.id.expend_bond_firm_4);
        expend_bond_firm_5 = itemView.findViewById(R.id.expend_bond_firm_5);
        expend_bond_firm_6 = itemView.findViewById(R.id.expend_bond_firm_6);
        expend_bond_firm_7 = itemView.findViewById(R.id.expend_bond_firm_7);
        expend_bond_firm_8 = itemView.findViewById(R.id.expend_bond_firm_8);
        expend_bond_firm_3_ll = itemView.findViewById(R.id.expend_bond_firm_3_ll);

        expend_bond_firm_1_name = itemView.findViewById(R.id.expend_bond_firm_1_name);
        expend_bond_firm_1_default_name = expend_bond_firm_1_name.getText();
        expend_bond_firm_3_name = itemView.findViewById(R.id.expend_bond_firm_3_name);
        expend_bond_firm_4_name = itemView.findViewById(R.id.expend_bond_firm_4_name);
        expend_bond_firm_5_name = itemView.findViewById(R.id.expend_bond_firm_5_name);
        expend_bond_firm_6_name = itemView.findViewById(R.id.expend_bond_firm_6_name);
        expend_bond_firm_7_name = itemView.findViewById(R.id.expend_bond_firm_7_name);

        expend_bond_firm_8_ll  = itemView.findViewById(R.id.expend_bond_firm_8_ll);
    }

    @Override
    public void updateData(JSONObject content, int position) {
        // A null record returns early, so the views keep whatever the previous bind set.
        if (content == null) {
            return;
        }
        data = content;
        uid = content.optString("F1");

        // When rateType is "2" the title comes from F28, otherwise from F3.
        if (content.optString("rateType").equals("2")) {
            couponName.setText(CommonUtils.returnEmtpy(content.optString("F28")));
        } else {
            couponName.setText(CommonUtils.returnEmtpy(content.optString("F3")));
        }
        // The amount is cleared when F8 is blank or is the literal text "null", so that word never
        // appears in the row.
        if (CommonUtils.isNotBlank(content.optString("F8")) && !"null".equals(content.optString("F8"))) {
            buyerAmount.setText(content.optString("F8"));
        } else {
            buyerAmount.setText("");
        }

        // F7 is the shown value unless F16 is "2", in which case F41 is used.
        String value = content.optString("F7");
        if (content.optString("F16").equals("2")) {
            value = content.optString("F41");
        }
        bidValue.setText(value);
        // F5 picks the value style: "1" appends a percent sign (e.g. "3.5" shows as "3.5%"), "2"
        // adds a blue 净 tag and "3" an orange 权 tag. Any other value shows no tag.
        if (CommonUtils.returnEmtpy(content.optString("F5")).equals("1")) {
            bid_value_show.setText("");
            bidValue.setText(value + "%");
        } else if (CommonUtils.returnEmtpy(content.optString("F5")).equals("2")) {
            bid_value_show.setText("净");
            bid_value_show.setTextColor(Color.parseColor("#438EC8"));
        } else if (CommonUtils.returnEmtpy(content.optString("F5")).equals("3")) {
            bid_value_show.setText("权");
            bid_value_show.setTextColor(Color.parseColor("#EA9C3F"));
        } else {
            bid_value_show.setText("");
        }
        if (!content.optString("F24").equals("null")) {
            mDate.setText(content.optString("F24"));
        } else {
            mDate.setText("");
        }

        expend_bond_firm_1.setText(CommonUtils.returnEmtpy(content.optString("F6")));
        expend_bond_firm_2.setText(CommonUtils.returnEmtpy(content.optString("F23")));
        expend_bond_firm_3.setText(CommonUtils.returnEmtpy(content.optString("F26")));
        expend_bond_firm_8.setText(CommonUtils.returnEmtpy(content.optString("F38")));


        // F17 "1" shows " * ", "2" shows " ** ", and any other value leaves the special-mark field
        // empty.
        String danotxt = "";
        if (CommonUtils.returnEmtpy(content.optString("F17")).equals("1")) {
            danotxt += " * ";
        } else if (CommonUtils.returnEmtpy(content.optString("F17")).equals("2")) {
            danotxt += " ** ";
        }
        expend_bond_firm_4.setText(danotxt);
        // These defaults undo the dealt-row layout a recycled holder may still show. The panel row
        // for field 3 starts hidden.
        expend_bond_firm_3_ll.setVisibility(View.GONE);
        expend_bond_firm_1_name.setText(expend_bond_firm_1_default_name);
        expend_bond_firm_3_name.setText("对手范围:");
        expend_bond_firm_4_name.setText("特殊标记:");
        expend_bond_firm_7_name.setText("备        注:");
        expend_bond_firm_7.setText(CommonUtils.returnEmtpy(content.optString("F22")));
        //机构用户显示经纪人与联系方式，其余显示交易员与报单机构
        if (CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank()) {
            // Fields 5 and 6 show F14 and F47 for these users, and F12 and F10 for everyone else.
            expend_bond_firm_5_name.setText("经  纪  人:");
            expend_bond_firm_6_name.setText("联系方式:");
            expend_bond_firm_5.setText(CommonUtils.returnEmtpy(content.optString("F14")));
            expend_bond_firm_6.setText(CommonUtils.returnEmtpy(content.optString("F47")));//联系方式
        } else {
            expend_bond_firm_5_name.setText("交  易  员:");
            expend_bond_firm_6_name.setText("报单机构:");
            expend_bond_firm_5.setText(CommonUtils.returnEmtpy(content.optString("F12")));
            expend_bond_firm_6.setText(CommonUtils.returnEmtpy(content.optString("F10")));
        }


        /**
         * 按状态 F16 调整操作按钮：0、2 只能查看，2 为已成交，3 时禁用编辑和删除
         */
        deal_rel.setVisibility(View.VISIBLE);
        // Default button state, which F16 "1" keeps. It is set before the branches so a holder
        // reused from a row with another status starts clean.
        editor.setVisibility(View.VISIBLE);
        delete.setVisibility(View.VISIBLE);
        look.setVisibility(View.GONE);
        expend_bond_firm_8_ll.setVisibility(View.GONE);

        editor.setEnabled(true);
        delete.setEnabled(true);

        // Status "0" hides the header's deal area, editing and deleting, and offers only the
        // view-details button.
        if ("0".equals(content.optString("F16"))) {
            deal_rel.setVisibility(View.GONE);
            editor.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            look.setVisibility(View.VISIBLE);
        } else if ("1".equals(content.optString("F16"))) {
            deal_rel.setVisibility(View.VISIBLE);
            editor.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
            look.setVisibility(View.GONE);
        } else if ("2".equals(content.optString("F16"))) {
            deal_rel.setVisibility(View.GONE);
            editor.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            look.setVisibility(View.VISIBLE);
            expend_bond_firm_8_ll.setVisibility(View.VISIBLE);

            // 已成交时，需要修改的label
            expend_bond_firm_1_name.setText("成交时间:");
            expend_bond_firm_3_name.setText("交  易  员:");
            expend_bond_firm_3_ll.setVisibility(View.VISIBLE);
            expend_bond_firm_4_name.setText("买方机构:");

            // F48 is treated as a compact digit string. With 14 or more digits it is split into
            // date and time parts, e.g. "12345678901234" becomes "1234-56-78  90:12:34". Anything
            // after the 12th digit is kept whole. Shorter values are shown unchanged.
            String dealTime =  CommonUtils.returnEmtpy(content.optString("F48"));
            if (dealTime.length() >= 14) {
                dealTime = dealTime.substring(0, 4) + "-" + dealTime.substring(4, 6) + "-" + dealTime.substring(6, 8)
                        + "  " + dealTime.substring(8, 10) + ":" + dealTime.substring(10, 12)
                        + ":" + dealTime.substring(12);
                expend_bond_firm_1.setText(dealTime);
            }else{
                expend_bond_firm_1.setText(dealTime);
            }
            expend_bond_firm_3.setText(CommonUtils.returnEmtpy(content.optString("F36")));
            expend_bond_firm_4.setText(CommonUtils.returnEmtpy(content.optString("F35")));
            if (CommonUtils.isNotBlank(content.optString("F39")) && !"null".equals(content.optString("F39"))) {
                buyerAmount.setText(content.optString("F39"));
            } else {
                buyerAmount.setText("");
            }

            // For these users, the remarks row is blanked. Other users keep fields 5 and 6 from
            // the earlier branch, but field 6 is relabelled as the seller, and F44 is shown in the
            // remarks row as a contact.
            if (CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank()) {
                expend_bond_firm_4_name.setText("对手机构:");
                expend_bond_firm_7_name.setText("");
                expend_bond_firm_7.setText("");
            } else {
                expend_bond_firm_6_name.setText("卖方机构:");
                expend_bond_firm_7_name.setText("联系方式:");
                expend_bond_firm_7.setText(CommonUtils.returnEmtpy(content.optString("F44")));
            }
        } else if ("3".equals(content.optString("F16"))) {
            editor.setEnabled(false);
            delete.setEnabled(false);
        }

        // Both red markers follow F32. Only the value "1" shows them.
        if (content.optString("F32").equals("1")) {
            iv_red_show.setVisibility(View.VISIBLE);
            iv_red_show2.setVisibility(View.VISIBLE);
        } else {
            iv_red_show.setVisibility(View.GONE);
            iv_red_show2.setVisibility(View.GONE);
        }

        // "expand" is compared with the position as text, e.g. position 3 expands only when
        // "expand" is "3". The expanded header turns white, and collapsed ones get the light blue
        // background.
        if (content.optString("expand").equals("" + position)) {
            expend_line.setVisibility(View.VISIBLE);
            show_line.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            expend_line.setVisibility(View.GONE);
            show_line.setBackgroundColor(Color.parseColor("#e5f2fc"));
        }

        // Listeners are replaced on every bind so they capture this bind's record and position.
        // Delete and edit ignore taps on dealt rows (F16 "2") but still report the click to
        // tracking.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if("2".equals(content.optString("F16"))){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Posts the record with code 12404 and -1 as the third argument. Whoever
                // subscribes to JsonObjectEvent handles the deletion.
                EventBus.getDefault().post(new JsonObjectEvent(content, 12404, -1));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if("2".equals(content.optString("F16"))){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Same pattern as delete, with code 12402.
                EventBus.getDefault().post(new JsonObjectEvent(content, 12402, -1));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        detialOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the red markers at once, without waiting for a reload. The next bind sets
                // them again from F32.
                iv_red_show.setVisibility(View.GONE);
                iv_red_show2.setVisibility(View.GONE);
                EventBus.getDefault().post(new JsonObjectEvent(content, 12409, -1));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // View-details posts code 12410 for any status. Its button is visible only for F16
                // "0" and "2".
                EventBus.getDefault().post(new JsonObjectEvent(content, 12410, -1));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        show_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time. The listener must be set through
                // setOnExpandListener before a header is tapped.
                onExpandListener.onChangeShow(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }
}
