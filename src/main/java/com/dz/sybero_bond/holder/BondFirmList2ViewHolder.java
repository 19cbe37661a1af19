/*
 * Binds one JSON row of a bond list into a RecyclerView item, filling a collapsed summary row and
 * an expandable detail block. updateData first derives a status code and a display type
 * (showType_jr) from the row, then picks one of three key layouts: status 3 under display type 0,
 * status 5 under display type 0, or a general layout whose tail depends on the status. The holder
 * is reused across rows, so each binding resets the views a branch may change and reinstalls every
 * click listener with that row's data and position. Clicks leave the holder as EventBus events
 * carrying the row, as an OnExpandListener callback, or as phone calls to numbers kept in fields
 * by the last binding.
 */
package com.dz.sybero_bond.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.base.event.JsonObjectEvent;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.RecycleViewHolderBondFactory;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.StringUtils;

import java.text.DecimalFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Holder for one list row. View references are resolved once in the constructor, and the string
 * fields are overwritten by updateData, so text from a previous row survives only in views that
 * the chosen branch does not write.
 */
public class BondFirmList2ViewHolder extends RecycleViewHolderBondFactory.AbstractRecyleViewHolder<JSONObject> {

    private Context mContext;

    private TextView tv_direction_flag;
    private TextView expend_bond_firm_0;   //债券简称
    private TextView expend_bond_firm_01;  //债券名称后面类型 利率同业信用债
    private TextView expend_bond_firm_02;  //状态
    private TextView expend_bond_firm_1;
    private TextView expend_bond_firm_2;
    private TextView expend_bond_firm_3;  // 买入方或卖出方
    private TextView expend_bond_firm_4;   //币种
    private TextView expend_bond_firm_5;   //委托方
    private TextView expend_bond_firm_6;   //备注
    private TextView expend_bond_firm_0_name;   //债券简称 名称
    private TextView expend_bond_firm_01_name;  //利率同业信用 名称
    private TextView expend_bond_firm_1_name;   //报价时间 名称
    private TextView expend_bond_firm_3_name;  // 买入方或卖出方 名称
    private TextView expend_bond_firm_6_name;  //备注 名称

    private TextView tab_bond_firm_1;   //债券代码
    private TextView tab_bond_firm_2;    //完全价格
    private TextView tab_bond_firm_3;    //剩余期限
    private TextView tab_bond_firm_4;     // 币种
    private TextView tab_bond_firm_5;    //状态
    private TextView expend_bond_firm_7;    //经纪人

    private TextView  bid_value_show; //净或者权
    private TextView deal;
    private RelativeLayout deal_rel;

    private TextView gonext_day;
    private TextView editor;
    private TextView delete;
    private TextView phone_show;
    private TextView phone_show_7;
    private ImageView iv_red_show;  //右上角的小红点
    private ImageView iv_red_show2;  //右上角的小红点  以前的
    private LinearLayout agent_show;

    private LinearLayout expend_bond_firm_02_ll;
    private LinearLayout expend_bond_firm_1_ll;
    private LinearLayout expend_bond_firm_4_ll;
    private LinearLayout expend_bond_firm_7_ll;
    private LinearLayout show_line;
    private LinearLayout expend_line;
    private LinearLayout expend_bond_firm_5_ll;
    private LinearLayout ll_click;
    private OnExpandListener onExpandListener;

    /**
     * Status code of the bound row as text. Its digit indexes dataTwo for the status labels, and
     * '3' and '5' select special layouts. It starts as '1' but is replaced on every binding.
     */
    String status="1";
    /**
     * Display type from the row. '0' shows the status row in the detail block and allows
     * expanding, '1' turns the row click into an event, and '2' or '3' change the deal button's
     * icon and text.
     */
    String showType_jr="0";
    /**
     * Bond category. In the status-5 layout it still holds the raw rateType value, and only '1'
     * selects F3 for the code; the other layouts overwrite it with a category text from an F key.
     */
    String rateType = "1";
    /**
     * Number dialled by phone_show. It is taken from F34 or F32, cleared in the status-3 layout,
     * and read only when the click happens.
     */
    String phoneNumber="";
    /**
     * Number dialled by phone_show_7, taken from F13, F17 or F23 depending on layout and side. The
     * status-5 layout does not write it.
     */
    String JYYphone = "";
    /**
     * Keeps at most two decimals and drops trailing zeros, so '100.10' shows as 100.1 and '3.00'
     * as 3.
     */
    DecimalFormat df = new DecimalFormat("#.##");
    /**
     * Status labels indexed by the numeric status, so status 2 shows the third entry. Only
     * statuses 0 to 4 have a label.
     */
    private String[] dataTwo = new String[]{"放弃","待撮合","已交易","违约","交易中"};
    private String[] dataCode = new String[]{"1","4","5","2","0","3"};


    /**
     * The context is kept for loading drawables in updateData. Every view is looked up once here,
     * so binding does no view lookups.
     */
    public BondFirmList2ViewHolder(Context mContext, View itemView) {
        super(itemView);
        this.mContext = mContext;
        tv_direction_flag=itemView.findViewById(R.id.tv_direction_flag);
        expend_bond_firm_0=itemView.findViewById(R.id.expend_bond_firm_0);
        expend_bond_firm_01=itemView.findViewById(R.id.expend_bond_firm_01);
        expend_bond_firm_02=itemView.findViewById(R.id.expend_bond_firm_02);
        expend_bond_firm_1=itemView.findViewById(R.id.expend_bond_firm_1);
        expend_bond_firm_2=itemView.findViewById(R.id.expend_bond_firm_2);
        expend_bond_firm_3=itemView.findViewById(R.id.expend_bond_firm_3);
        expend_bond_firm_4=itemView.findViewById(R.id.expend_bond_firm_4);
        expend_bond_firm_5=itemView.findViewById(R.id.expend_bond_firm_5);
        expend_bond_firm_6=itemView.findViewById(R.id.expend_bond_firm_6);
        expend_bond_firm_0_name=itemView.findViewById(R.id.expend_bond_firm_0_name);
        expend_bond_firm_01_name=itemView.findViewById(R.id.expend_bond_firm_01_name);
        expend_bond_firm_1_name=itemView.findViewById(R.id.expend_bond_firm_1_name);
        expend_bond_firm_3_name=itemView.findViewById(R.id.expend_bond_firm_3_name);
        expend_bond_firm_6_name=itemView.findViewById(R.id.expend_bond_firm_6_name);

        tab_bond_firm_1=itemView.findViewById(R.id.tab_bond_firm_1);//债券代码
        tab_bond_firm_2=itemView.findViewById(R.id.tab_bond_firm_2);//完全价格
        tab_bond_firm_3=itemView.findViewById(R.id.tab_bond_firm_3);//剩余期限
        tab_bond_firm_4=itemView.findViewById(R.id.tab_bond_firm_4);//币种
        tab_bond_firm_5=itemView.findViewById(R.id.tab_bond_firm_5);//状态
        expend_bond_firm_7=itemView.findViewById(R.id.expend_bond_firm_7);//经纪人

        bid_value_show=itemView.findViewById(R.id.bid_value_show);//净或者权
        deal=itemView.findViewById(R.id.deal);
        deal_rel=itemView.findViewById(R.id.deal_rel);
        gonext_day=itemView.findViewById(R.id.gonext_day);
        editor=itemView.findViewById(R.id.editor);
        delete=itemView.findViewById(R.id.delete);
        phone_show=itemView.findViewById(R.id.phone_show);
        phone_show_7=itemView.findViewById(R.id.phone_show_7);
        iv_red_show=itemView.findViewById(R.id.iv_red_show);
        iv_red_show2=itemView.findViewById(R.id.iv_red_show2);
        agent_show=itemView.findViewById(R.id.agent_show);
        expend_bond_firm_02_ll=itemView.findViewById(R.id.expend_bond_firm_02_ll);
        expend_bond_firm_1_ll=itemView.findViewById(R.id.expend_bond_firm_1_ll);
        expend_bond_firm_4_ll=itemView.findViewById(R.id.expend_bond_firm_4_ll);
        expend_bond_firm_7_ll=itemView.findViewById(R.id.expend_bond_firm_7_ll);
        show_line=itemView.findViewById(R.id.show_line);
        expend_line=itemView.findViewById(R.id.expend_line);
        expend_bond_firm_5_ll=itemView.findViewById(R.id.expend_bond_firm_5_ll);
        ll_click=itemView.findViewById(R.id.ll_click);
    }

    //给外层的布局设置点击回调
    public void setOnExpandListener(OnExpandListener onExpandListener) {
        // Must be set before a row whose display type is not '1' is clicked, since that click
        // calls the listener without a null check.
        this.onExpandListener = onExpandListener;
    }

    //展开/闭合的回调
    public interface OnExpandListener {
        /**
         * Receives the bound position of the clicked summary row. The detail block opens only for
         * a row whose expand key equals that position as text.
         */
        void onChangeShow(int position);
    }

    /**
     * Fills every view from data for the given position. Status and display type choose the
     * branch, and each branch reads the same field from different F keys, so a key name alone does
     * not identify a field: the bond code, for instance, is F3 or F4 depending on branch.
     */
    @Override
    public void updateData(final JSONObject data, final int position) {
        // The bond_firm_status key overrides F38 only when it is '3'. For example,
        // bond_firm_status '1' with F38 '2' gives status '2'.
        if("3".equals(data.optString("bond_firm_status"))){
            status=data.optString("bond_firm_status");
        }else{
            status=data.optString("F38");
        }

        // The range check guards the array index. Values outside 0 to 4, such as '5', leave both
        // status labels with whatever text the views held before.
        if(CheckUtils.isInteger(status)&&Integer.parseInt(status)<=4&&Integer.parseInt(status)>=0){
            tab_bond_firm_5.setText(dataTwo[Integer.parseInt(status)]);
            expend_bond_firm_02.setText(dataTwo[Integer.parseInt(status)]);
        }

        showType_jr=data.optString("showType_jr");
        // Display type 0 shows the currency column and the detail status row, and hides the
        // summary status, the second phone button and two detail rows. Any other type flips all
        // six.
        if(showType_jr.equals("0")){
            tab_bond_firm_5.setVisibility(View.GONE);
            tab_bond_firm_4.setVisibility(View.VISIBLE);

            expend_bond_firm_02_ll.setVisibility(View.VISIBLE);
            phone_show_7.setVisibility(View.GONE);

            expend_bond_firm_4_ll.setVisibility(View.GONE);
            expend_bond_firm_1_ll.setVisibility(View.GONE);
        }else{
            tab_bond_firm_5.setVisibility(View.VISIBLE);
            tab_bond_firm_4.setVisibility(View.GONE);

            expend_bond_firm_02_ll.setVisibility(View.GONE);
            phone_show_7.setVisibility(View.VISIBLE);

            expend_bond_firm_4_ll.setVisibility(View.VISIBLE);
            expend_bond_firm_1_ll.setVisibility(View.VISIBLE);
        }

        // Read before the branches because only the status-5 layout uses this raw value; the other
        // two layouts overwrite it.
        rateType = data.optString("rateType");//利率债，信用债

        // 经纪人 电话显示
        boolean isAgent;
        // isAgent is true unless CommonUserTypeUtil reports one of these three user types. It
        // matters only in the status-3 layout, where it switches between two key layouts.
        if (CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank()) {
            isAgent = false;
        } else {
            isAgent = true;
        }

        // Resets views that some branch hides or relabels, so a recycled holder does not carry
        // them over from the previous row.
        expend_bond_firm_5_ll.setVisibility(View.VISIBLE);
        tab_bond_firm_2.setVisibility(View.VISIBLE);
        deal_rel.setVisibility(View.VISIBLE);
        iv_red_show.setVisibility(View.GONE);
        iv_red_show2.setVisibility(View.GONE);
        expend_bond_firm_1_name.setText("报价时间:");
        // Status 3 under display type 0. Both phone numbers are cleared, so the phone buttons have
        // no number, and the edit and delete buttons are hidden.
        if(status.equals("3")&&"0".equals(showType_jr)) {
            ll_click.setGravity(Gravity.RIGHT);
            phoneNumber="";
            JYYphone="";
            editor.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            phone_show_7.setVisibility(View.GONE);
            expend_bond_firm_1_name.setText("违约时间:");
            expend_bond_firm_6_name.setText("违约原因:");
            // Agent layout: bid type in F4, code in F3, price in F23, term in F5, currency in F7
            // and time in F20. F19 gives the side, and party, principal and broker come from F10
            // to F12 or F14 to F16 by side.
            if (isAgent) {
                // Maps the bid type code to its marker. '1' gives a percent sign, '2' and '3' give
                // a coloured letter, and anything else gives an empty marker whose colour keeps
                // its previous value.
                if (StringUtils.checkNull(data.optString("F4")).equals("1")) {
                    bid_value_show.setText("%");
                    bid_value_show.setTextColor(Color.parseColor("#666666"));
                } else if (StringUtils.checkNull(data.optString("F4")).equals("2")) {
                    bid_value_show.setText("净");
                    bid_value_show.setTextColor(Color.parseColor("#438EC8"));
                } else if (StringUtils.checkNull(data.optString("F4")).equals("3")) {
                    bid_value_show.setText("权");
                    bid_value_show.setTextColor(Color.parseColor("#EA9C3F"));
                }else{
                    bid_value_show.setText("");
                }

                tab_bond_firm_1.setText(data.optString("F3").replace("null", ""));
                // Numeric prices are shortened by df. Otherwise every 'null' inside the text is
                // replaced by '--'.
                if (CheckUtils.isNumber(data.optString("F23"))) {
                    // The local variable shadows the field of the same name, hence the explicit
                    // BondFirmList2ViewHolder.this to reach the TextView.
                    double tab_bond_firm_2 = Double.parseDouble(data.optString("F23"));
                    BondFirmList2ViewHolder.this.tab_bond_firm_2.setText("" + df.format(tab_bond_firm_2));
                } else {
                    BondFirmList2ViewHolder.this.tab_bond_firm_2.setText(data.optString("F23").replace("null", "--"));
                }

                if (CheckUtils.isNumber(data.optString("F5"))) {
                    double tab_bond_firm_3 = Double.parseDouble(data.optString("F5"));
                    BondFirmList2ViewHolder.this.tab_bond_firm_3.setText("" + df.format(tab_bond_firm_3));
                } else {
                    BondFirmList2ViewHolder.this.tab_bond_firm_3.setText(data.optString("F5").replace("null", ""));
                }

                tab_bond_firm_4.setText(data.optString("F7").replace("null", ""));

                expend_bond_firm_1.setText(data.optString("F20").replace("null", ""));// 报价时间

                expend_bond_firm_2.setText(data.optString("F8").replace("null", ""));

                //"0买入    1卖出"
                if (data.optString("F19").equals("0")) {  //买入方
                    JYYphone = data.optString("F13");//经纪人电话

                    tv_direction_flag.setText("买");
                    expend_bond_firm_3_name.setText("买  入  方:");
                    expend_bond_firm_3.setText(data.optString("F10").replace("null", ""));
                    expend_bond_firm_5.setText(data.optString("F12").replace("null", ""));
                    expend_bond_firm_7.setText(data.optString("F11").replace("null", ""));// 经纪人
                } else { //"0买入    1卖出"
                    JYYphone = data.optString("F17");//经纪人电话

                    tv_direction_flag.setText("卖");
                    expend_bond_firm_3_name.setText("卖  出  方:");
                    expend_bond_firm_3.setText(data.optString("F14").replace("null", ""));
                    expend_bond_firm_5.setText(data.optString("F16").replace("null", ""));
                    expend_bond_firm_7.setText(data.optString("F15").replace("null", ""));// 经纪人
                }

                expend_bond_firm_4.setText(data.optString("F7").replace("null", ""));// 币种
                expend_bond_firm_6.setText(data.optString("F18").replace("null", ""));// 备注

                rateType = data.optString("F21");
                // The category text is compared literally. Any other value, including empty, is
                // shown as the third category label.
                if (rateType.equals("利率债")) {
                    expend_bond_firm_01.setText("利率债");
                } else if (rateType.equals("信用债")) {
                    expend_bond_firm_01.setText("信用债");
                } else {
                    expend_bond_firm_01.setText("同业存单");
                }
            } else {
                // Non-agent layout: the broker is shown as '--'. Bid type moves to F14, code to
                // F4, price to F7, term to F6, currency to F8, time to F24 and side to F23.
                expend_bond_firm_7.setText("--");
                // The party and principal come from no key of this layout either; "--" keeps a
                // recycled holder from showing an earlier row's.
                expend_bond_firm_3.setText("--");
                expend_bond_firm_5.setText("--");
                if (StringUtils.checkNull(data.optString("F14")).equals("1")) {
                    bid_value_show.setText("%");
                    bid_value_show.setTextColor(Color.parseColor("#666666"));
                } else if (StringUtils.checkNull(data.optString("F14")).equals("2")) {
                    bid_value_show.setText("净");
                    bid_value_show.setTextColor(Color.parseColor("#438EC8"));
                } else if (StringUtils.checkNull(data.optString("F14")).equals("3")) {
                    bid_value_show.setText("权");
                    bid_value_show.setTextColor(Color.parseColor("#EA9C3F"));
                }else{
                    bid_value_show.setText("");
                }

                rateType = data.optString("F25");
                if (rateType.equals("利率债")) {
                    expend_bond_firm_01.setText("利率债");
                } else if (rateType.equals("信用债")) {
                    expend_bond_firm_01.setText("信用债");
                } else {
                    expend_bond_firm_01.setText("同业存单");
                }

                tab_bond_firm_1.setText(data.optString("F4").replace("null", ""));

                if (CheckUtils.isNumber(data.optString("F7"))) {
                    double tab_bond_firm_2 = Double.parseDouble(data.optString("F7"));
                    BondFirmList2ViewHolder.this.tab_bond_firm_2.setText("" + df.format(tab_bond_firm_2));
                } else {
                    BondFirmList2ViewHolder.this.tab_bond_firm_2.setText(data.optString("F7").replace("null", "--"));
                }

                if (CheckUtils.isNumber(data.optString("F6"))) {
                    double tab_bond_firm_3 = Double.parseDouble(data.optString("F6"));
                    BondFirmList2ViewHolder.this.tab_bond_firm_3.setText("" + df.format(tab_bond_firm_3));
                } else {
                    BondFirmList2ViewHolder.this.tab_bond_firm_3.setText(data.optString("F6").replace("null", ""));
                }


                tab_bond_firm_4.setText(data.optString("F8").replace("null", ""));

                expend_bond_firm_1.setText(data.optString("F24").replace("null", ""));  //报价时间

                expend_bond_firm_2.setText(data.optString("F13").replace("null", ""));
                if (data.optString("F23").equals("0")) {
                    tv_direction_flag.setText("买");
                    expend_bond_firm_3_name.setText("买  入  方:");
                } else {
                    tv_direction_flag.setText("卖");
                    expend_bond_firm_3_name.setText("卖  出  方:");
                }
                // Here the detail currency comes from F22, while the summary column above uses F8.
                expend_bond_firm_4.setText(data.optString("F22").replace("null", ""));
                expend_bond_firm_6.setText(data.optString("F21").replace("null", ""));
            }
            // Both summary columns are forced visible for status 3 in either layout.
            tab_bond_firm_2.setVisibility(View.VISIBLE);
            tab_bond_firm_3.setVisibility(View.VISIBLE);
        }else if(status.equals("5")&&"0".equals(showType_jr)){
            phoneNumber=data.optString("F34");//电话
            deal_rel.setVisibility(View.GONE);
            expend_bond_firm_6_name.setText("备        注:");
            editor.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
            // Uses the raw rateType key: '1' reads the code from F3, any other value reads it from
            // F4.
            if (rateType.equals("1")) {
                tab_bond_firm_1.setText(data.optString("F3").replace("null", ""));//债券代码
            } else {
                tab_bond_firm_1.setText(data.optString("F4").replace("null", ""));//债券代码
            }

            if (StringUtils.checkNull(data.optString("F5")).equals("1")) {
                bid_value_show.setText("%");
                bid_value_show.setTextColor(Color.parseColor("#666666"));
            } else if (StringUtils.checkNull(data.optString("F5")).equals("2")) {
                bid_value_show.setText("净");
                bid_value_show.setTextColor(Color.parseColor("#438EC8"));
            } else if (StringUtils.checkNull(data.optString("F5")).equals("3")) {
                bid_value_show.setText("权");
                bid_value_show.setTextColor(Color.parseColor("#EA9C3F"));
            }else{
                bid_value_show.setText("");
            }

            if (CheckUtils.isNumber(data.optString("F16"))) {
                double tab_bond_firm_2 = Double.parseDouble(data.optString("F16"));
                BondFirmList2ViewHolder.this.tab_bond_firm_2.setText("" + df.format(tab_bond_firm_2));
            } else {
                BondFirmList2ViewHolder.this.tab_bond_firm_2.setText(data.optString("F16").replace("null", "--"));
            }
            // Unlike the other layouts, the term is shown without df formatting.
            tab_bond_firm_3.setText(data.optString("F15").replace("null", ""));//剩余期限
            tab_bond_firm_4.setText(data.optString("F17").replace("null", ""));//币种
            expend_bond_firm_1.setText(data.optString("F2").replace("null", ""));
            expend_bond_firm_2.setText(data.optString("F22").replace("null", ""));

            // F31 '0' labels the buying side. The party in F26 is shown whichever side it is.
            if (data.optString("F31").equals("0")) {
                tv_direction_flag.setText("买");
                expend_bond_firm_3_name.setText("买入方");

            } else {
                tv_direction_flag.setText("卖");
                expend_bond_firm_3_name.setText("卖出方");
            }
            expend_bond_firm_3.setText(data.optString("F26").replace("null", ""));
            expend_bond_firm_4.setText(data.optString("F28").replace("null", ""));//币种
            expend_bond_firm_5.setText(data.optString("F30").replace("null", ""));
            // The remark gets a star prefix from F18: '1' adds one star, '2' adds two. For
            // example, F18 '2' with F21 'abc' gives '** abc'.
            String beizhuStr = "";
            if (StringUtils.checkNull(data.optString("F18")).equals("1")) {
                beizhuStr += "* ";
            } else if (StringUtils.checkNull(data.optString("F18")).equals("2")) {
                beizhuStr += "** ";
            }

            beizhuStr += data.optString("F21").replace("null", "");
            expend_bond_firm_6.setText(beizhuStr);

        }else {
            // General layout. Every status reaches it when the display type is not 0, and under
            // type 0 every status except 3 and 5 does. Common fields are filled first, and the
            // status block at the end overwrites some labels and values.
            ll_click.setGravity(Gravity.CENTER);
            rateType = data.optString("F35");//利率债，信用债
            phoneNumber=data.optString("F32");//电话
            JYYphone=data.optString("F23");//经纪人电话

            deal.setText("业务处理");
            expend_bond_firm_6_name.setText("备        注:");
            deal_rel.setVisibility(View.VISIBLE);

            // Edit and delete appear only for status 1 outside display type 0.
            if (!showType_jr.equals("0")&&status.equals("1")) {
                editor.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
            } else {
                editor.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
            }
            // F27 '1' shows both red dots.
            if(data.optString("F27").equals("1")){
                iv_red_show.setVisibility(View.VISIBLE);
                iv_red_show2.setVisibility(View.VISIBLE);
            }else{
                iv_red_show.setVisibility(View.GONE);
                iv_red_show2.setVisibility(View.GONE);
            }
            // An expanded row hides the second dot and keeps the first. A row counts as expanded
            // when expand equals the position as text, e.g. '4' for position 4.
            if (data.optString("expand").equals(position+"")) {
                iv_red_show2.setVisibility(View.GONE);  //展开时隐藏小红点
            }

            // Both arms read the bond code from F4; the category only changes the label. Anything
            // other than the two compared texts is shown as the third category.
            if (rateType.equals("利率债")) { //利率债
                expend_bond_firm_01.setText("利率债");
                tab_bond_firm_1.setText(data.optString("F4").replace("null", ""));//债券代码
            } else {
                if (rateType.equals("信用债")) {
                    expend_bond_firm_01.setText("信用债");
                } else {
                    expend_bond_firm_01.setText("同业存单");
                }
                tab_bond_firm_1.setText(data.optString("F4").replace("null", ""));//债券代码
            }
            // In this layout the price is F8 and the term is F7, each shortened by df when
            // numeric.
            if (CheckUtils.isNumber(data.optString("F8"))) {
                double tab_bond_firm_2 = Double.parseDouble(data.optString("F8"));
                BondFirmList2ViewHolder.this.tab_bond_firm_2.setText("" + df.format(tab_bond_firm_2));
            } else {
                BondFirmList2ViewHolder.this.tab_bond_firm_2.setText(data.optString("F8").replace("null", "--"));
            }
            if (CheckUtils.isNumber(data.optString("F7"))) {
                double tab_bond_firm_3 = Double.parseDouble(data.optString("F7"));
                BondFirmList2ViewHolder.this.tab_bond_firm_3.setText("" + df.format(tab_bond_firm_3));
            } else {
                BondFirmList2ViewHolder.this.tab_bond_firm_3.setText(data.optString("F7").replace("null", ""));
            }

            // F21 fills both the summary currency column and the detail currency row.
            tab_bond_firm_4.setText(data.optString("F21").replace("null", ""));//币种
            expend_bond_firm_7.setText(data.optString("F12").replace("null", ""));//经纪人

            if (StringUtils.checkNull(data.optString("F5")).equals("1")) {
                bid_value_show.setText("%");
                bid_value_show.setTextColor(Color.parseColor("#666666"));
            } else if (StringUtils.checkNull(data.optString("F5")).equals("2")) {
                bid_value_show.setText("净");
                bid_value_show.setTextColor(Color.parseColor("#438EC8"));
            } else if (StringUtils.checkNull(data.optString("F5")).equals("3")) {
                bid_value_show.setText("权");
                bid_value_show.setTextColor(Color.parseColor("#EA9C3F"));
            }else{
                bid_value_show.setText("");
            }
            expend_bond_firm_1.setText(data.optString("F6").replace("null", ""));
            expend_bond_firm_2.setText(data.optString("F20").replace("null", ""));
            if (data.optString("F15").equals("0")) {
                tv_direction_flag.setText("买");
                expend_bond_firm_3_name.setText("买  入  方:");
            } else {
                tv_direction_flag.setText("卖");
                expend_bond_firm_3_name.setText("卖  出  方:");
            }
            expend_bond_firm_3.setText(data.optString("F10").replace("null", ""));
            expend_bond_firm_4.setText(data.optString("F21").replace("null", ""));//币种
            expend_bond_firm_5.setText(data.optString("F14").replace("null", ""));
            // Star prefix from F16 before the F19 remark. For example, F16 '1' with F19 'abc'
            // gives '* abc'.
            String beizhuStr = "";
            if (StringUtils.checkNull(data.optString("F16")).equals("1")) {
                beizhuStr = "* ";
            } else if (StringUtils.checkNull(data.optString("F16")).equals("2")) {
                beizhuStr = "** ";
            }

            beizhuStr += data.optString("F19").replace("null", "");
            expend_bond_firm_6.setText(beizhuStr);
            // Status 0 replaces the time with F26 and the remark with F24, which drops the star
            // prefix built above.
            if (status.equals("0")) {
                deal.setText("交易记录");
                ll_click.setGravity(Gravity.RIGHT);

                expend_bond_firm_1_name.setText("放弃时间:");
                expend_bond_firm_6_name.setText("放弃原因:");

                expend_bond_firm_1.setText(data.optString("F26").replace("null", ""));
                deal_rel.setVisibility(View.VISIBLE);
                editor.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                phone_show_7.setVisibility(View.GONE);

                expend_bond_firm_6.setText(data.optString("F24").replace("null", ""));

            } else if (status.equals("2")) {  //已成交的
                deal.setText("交易记录");
                ll_click.setGravity(Gravity.RIGHT);
                editor.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);

                if (CheckUtils.isNumber(data.optString("F28"))) {
                    double tab_bond_firm_2 = Double.parseDouble(data.optString("F28"));
                    BondFirmList2ViewHolder.this.tab_bond_firm_2.setText("" + df.format(tab_bond_firm_2));
                } else {
                    BondFirmList2ViewHolder.this.tab_bond_firm_2.setText(data.optString("F28").replace("null", "--"));
                }

            } else if (status.equals("4")) { //交易中
                expend_bond_firm_1_name.setText("剩余金额:");
                if (CheckUtils.isNumber(data.optString("F36"))) {
                    double expend_bond_firm_1 = Double.parseDouble(data.optString("F36"));
                    BondFirmList2ViewHolder.this.expend_bond_firm_1.setText("" + df.format(expend_bond_firm_1));
                } else {
                    BondFirmList2ViewHolder.this.expend_bond_firm_1.setText(data.optString("F36").replace("null", "0"));
                }

                delete.setVisibility(View.GONE);
                editor.setVisibility(View.GONE);
                ll_click.setGravity(Gravity.RIGHT);
            } else if (status.equals("3")) {          // 违约状态

                ll_click.setGravity(Gravity.RIGHT);
                editor.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                phone_show_7.setVisibility(View.GONE);


                tab_bond_firm_2.setVisibility(View.VISIBLE);
                tab_bond_firm_3.setVisibility(View.VISIBLE);

                expend_bond_firm_1_name.setText("违约时间:");
                expend_bond_firm_6_name.setText("违约原因:");

            }
        }

        // Only display types other than 1 can expand. The detail block opens when expand matches
        // the position, and the summary background then turns white instead of the light blue used
        // when closed.
        if(!"1".equals(showType_jr)){
            if (data.optString("expand").equals(position+"")) {
                expend_line.setVisibility(View.VISIBLE);
                show_line.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                expend_line.setVisibility(View.GONE);
                show_line.setBackgroundColor(Color.parseColor("#e5f2fc"));
            }
        }else{
            expend_line.setVisibility(View.GONE);
            show_line.setBackgroundColor(Color.parseColor("#e5f2fc"));

        }

        // Runs after all branches, so any text they wrote into deal is replaced here. Types 2 and
        // 3 get one icon and text, and every other type gets the record icon and text.
        if(showType_jr.equals("3")||showType_jr.equals("2")){
            Drawable efectivity=mContext.getResources().getDrawable(R.drawable.trace_deal);
            efectivity.setBounds(0, 0, efectivity.getMinimumWidth(), efectivity.getMinimumHeight());//必须设置图片大小，否则不显示
            deal.setCompoundDrawables(efectivity,null,null,null);
            deal.setText("业务处理");
        }else{
            Drawable efectivity=mContext.getResources().getDrawable(R.drawable.ic_capital_order_record);
            efectivity.setBounds(0, 0, efectivity.getMinimumWidth(), efectivity.getMinimumHeight());//必须设置图片大小，否则不显示
            deal.setCompoundDrawables(efectivity,null,null,null);
            deal.setText("交易记录");
        }

        // Listeners are reinstalled on each binding so their closures hold this row's data and
        // position. Fields such as showType_jr and the phone numbers are read when the click
        // happens.
        show_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Display type 1 clears both dots and posts the row as event 12409 instead of
                // expanding.
                if("1".equals(showType_jr)){
                    iv_red_show.setVisibility(View.GONE);
                    iv_red_show2.setVisibility(View.GONE);
                    EventBus.getDefault().post(new JsonObjectEvent(data, 12409, -1));
                }else{
                    onExpandListener.onChangeShow(position);
                }
            }
        });

        deal_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The deal area clears both dots and posts the row with code 124091 to the default
                // EventBus; its subscribers decide what follows.
                iv_red_show.setVisibility(View.GONE);
                iv_red_show2.setVisibility(View.GONE);
                EventBus.getDefault().post(new JsonObjectEvent(data, 124091, -1));
            }
        });

        // Hidden on every binding. Its listener posts the row with code 12402 and flag 9, the same
        // code the edit button posts with flag -1.
        gonext_day.setVisibility(View.GONE);
        gonext_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new JsonObjectEvent(data, 12402, 9));
            }
        });
        editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new JsonObjectEvent(data, 12402, -1));
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // pFlag becomes 9 only when F29 is '1', F25 is '0' and the device's local hour is
                // 17 or later. For example, 17:05 qualifies and 16:59 does not; any other
                // combination posts -1.
                Calendar cal = Calendar.getInstance();
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int pFlag = -1;
                if (data.optString("F29").equals("1") && hour >= 17 && data.optString("F25").equals("0")){
                    pFlag = 9;
                }

                EventBus.getDefault().post(new JsonObjectEvent(data, 12404, pFlag));

            }
        });
        phone_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the number left by the most recent binding, which is empty for status 3
                // under display type 0.
                PhoneUtils.call(phoneNumber);
            }
        });
        phone_show_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the number stored from F13, F17 or F23 by the most recent binding that
                // wrote it.
                PhoneUtils.call(JYYphone);
            }
        });
    }
}
