/*
 * Fills one list row from a JSONObject record and wires its click handlers. The constructor looks
 * up every child view once. Each bind then calls updateData, which reads string fields with
 * optString. It maps depositType and status to label arrays by subtracting one, expands the row
 * only when the record's "expand" field names this position, and picks one of three detail layouts
 * by direction and businessType. A row click reports the position to the OnExpandListener. The
 * three action areas post the record on the default EventBus with codes 14401, 14402 and 14403.
 * The setOnExpandListener call has to happen before the row can be clicked.
 */
package com.sybero.deposit.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.event.JsonObjectEvent;
import com.sybero.deposit.R;
import com.sybero.deposit.factory.RecycleViewHolderFactory;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DepositViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    /**
     * Indexed by depositType minus one, so the eight labels cover depositType 1 to 8; updateData
     * falls back to the first label for non-numeric or non-positive values.
     */
    private String[] data = new String[]{"银行同存", "非银同存", "保证金", "协议", "一般", "其他", "时点", "不限"};
    /**
     * Indexed by status minus one: status 4 gives index 3, the label checked for finished records,
     * and statuses 5 and 6 give indices 4 and 5, the cancelled states also tested directly in
     * updateData.
     */
    private String[] statData = new String[]{"待撮合", "已撮合", "交易中", "已完成", "已放弃", "撤单", "转明天"};

    TextView item_1, item_2, item_3, item_4, item_5, agentName, time, acceptSort, mechanismType, address,address_qc,grop_type_qc, assets;
    TextView badRate, currency, grade, nature, guoqiaofang, otherneed, limit, handle, editor, out_order, memo,cunchu_need,order_id,bad_rate,qc_cunchu_need;
    LinearLayout mExpandLL,mBtnLL;
    View divider, clHandle, clEditor, clOutOrder;
    ImageView imageView;
    private Context mContext;
    private LinearLayout showTC,showTC2,showTC3, type_tv_show2_ll, quyu_tv_show2_ll, grop_type_tv_show2_ll, ll_12;
    private TextView showtv, showtv2;



    /**
     * Every view lookup happens here, once per holder, so updateData only writes to cached
     * references while the row is recycled.
     */
    public DepositViewHolder(Context context, View item) {
        super(item);
        mContext = context;
        divider = item.findViewById(R.id.divider);
        imageView = item.findViewById(R.id.expand_divider);
        mBtnLL = item.findViewById(R.id.editor_line);
        mExpandLL = item.findViewById(R.id.expand);
        showTC = item.findViewById(R.id.type_ll_tc);
        showTC2 = item.findViewById(R.id.type_ll_tc2);
        showTC3 = item.findViewById(R.id.type_ll_tc3);
        type_tv_show2_ll = item.findViewById(R.id.type_tv_show2_ll);
        quyu_tv_show2_ll = item.findViewById(R.id.quyu_tv_show2_ll);
        grop_type_tv_show2_ll = item.findViewById(R.id.grop_type_tv_show2_ll);
        ll_12 = item.findViewById(R.id.ll_12);
        showtv = item.findViewById(R.id.type_tv_show);
        showtv2 = item.findViewById(R.id.type_tv_show2);
        item_1 = item.findViewById(R.id.item_1);
        item_2 = item.findViewById(R.id.item_2);
        item_3 = item.findViewById(R.id.item_3);
        item_4 = item.findViewById(R.id.item_4);
        item_5 = item.findViewById(R.id.item_5);
        agentName = item.findViewById(R.id.agent_name);
        time = item.findViewById(R.id.date);
        acceptSort = item.findViewById(R.id.accept_sort);
        mechanismType = item.findViewById(R.id.mechanism_type);
        address = item.findViewById(R.id.address);
        address_qc = item.findViewById(R.id.address_qc);
        grop_type_qc = item.findViewById(R.id.grop_type_qc);

        assets = item.findViewById(R.id.assets);
        badRate = item.findViewById(R.id.bad_rate);
        currency = item.findViewById(R.id.currency);
        grade = item.findViewById(R.id.grade);
        memo = item.findViewById(R.id.memo);
        nature = item.findViewById(R.id.nature);
        guoqiaofang = item.findViewById(R.id.guoqiaofang);
        otherneed = item.findViewById(R.id.otherneed);
        limit = item.findViewById(R.id.limitday);
        handle = item.findViewById(R.id.handle);
        editor = item.findViewById(R.id.editor);
        out_order = item.findViewById(R.id.out_order);
        cunchu_need = item.findViewById(R.id.cunchu_need);
        order_id = item.findViewById(R.id.order_id);
        bad_rate = item.findViewById(R.id.bad_rate);
        qc_cunchu_need = item.findViewById(R.id.qc_cunchu_need);


        clHandle = item.findViewById(R.id.cl_handle);
        clEditor = item.findViewById(R.id.cl_editor);
        clOutOrder = item.findViewById(R.id.cl_out_order);


    }

    /**
     * Stays null until setOnExpandListener is called, and the row click handler calls it directly.
     */
    private OnExpandListener onExpandListener;

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    @Override
    public void updateData(JSONObject content, int position) {
        // Returning early leaves whatever a previous bind wrote into this recycled row.
        if (content == null) return;

        int index;
        // A numeric depositType "3" gives index 2; any non-numeric text, including an empty one
        // for a missing key, gives index 0.
        if (CheckUtils.isNumber(content.optString("depositType"))) {
            index = (Integer.parseInt(content.optString("depositType")) - 1);
        } else {
            index = 0;
        }
        // Unlike depositType, status is parsed without a numeric check, so every record is
        // expected to carry a numeric status from 1 to 7.
        int stat = (Integer.parseInt(content.optString("status")) - 1);
        // Clamps depositType "0" (index -1) up to 0; the final copies let the anonymous listeners
        // below read these values.
        final int finalIndex = index < 0 ? 0 : index;
        final int finalStat = stat;

        acceptSort.setText(data[finalIndex]);
        item_2.setText(checkNull(content.optString("limitDay")));
        // Rows are recycled, so these optional lines are hidden first, and only the businessType
        // "2" branch shows them again.
        ll_12.setVisibility(View.GONE);
        qc_cunchu_need.setVisibility(View.GONE);


        // An accepted record ("1" in applyAccept or buyAccept) cannot be edited; the expanded
        // branch below sets this state again together with the text colour.
        if (content.optString("applyAccept").equals("1") || content.optString("buyAccept").equals("1")) {
            editor.setEnabled(false);
        } else {
            editor.setEnabled(true);
        }



        quyu_tv_show2_ll.setVisibility(View.GONE);
        grop_type_tv_show2_ll.setVisibility(View.GONE);

        // "expand" holds a position as text, so a record with expand "3" opens only when bound at
        // position 3; every other row collapses.
        if (content.optString("expand").equals(position + "")){  //展开
            mExpandLL.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
            mBtnLL.setVisibility(View.VISIBLE);

            // Statuses 4, 5 and 6 have no actions, so the button line that was just shown is
            // hidden again.
            if (statData[finalStat].equals("撤单") || statData[finalStat].equals("已放弃") || statData[finalStat].equals("已完成")) {
                mBtnLL.setVisibility(View.GONE);
            }

            // Statuses 2 and 3, or an accepted record, disable edit and cancel and grey them out;
            // every other status restores them, so a recycled row never keeps an old state.
            if (statData[finalStat].equals("交易中") || statData[finalStat].equals("已撮合") || content.optString("applyAccept").equals("1") || content.optString("buyAccept").equals("1")) {

                editor.setEnabled(false);
                out_order.setEnabled(false);
                editor.setTextColor(Color.parseColor("#999999"));
                out_order.setTextColor(Color.parseColor("#999999"));
            } else {
                editor.setEnabled(true);
                out_order.setEnabled(true);
                editor.setTextColor(Color.parseColor("#333333"));
                out_order.setTextColor(Color.parseColor("#333333"));
            }


        } else {
            imageView.setVisibility(View.GONE);
            mExpandLL.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
        }

        // item_4 first gets the bare rate, and the businessType "2" branch below replaces it with
        // a suffixed value.
        item_3.setText(checkNull(content.optString("amount")));  //金额
        item_4.setText(checkNull(content.optString("rate")));   //利率


        // Direction "2" shows only the third block; any other direction shows the second block
        // plus one of the two layouts chosen by businessType.
        if (content.optString("direction").equals("2")) {
            showTC.setVisibility(View.GONE);
            showTC2.setVisibility(View.GONE);
            showTC3.setVisibility(View.VISIBLE);
        } else {
            if (content.optString("businessType").equals("2")) {
                showTC.setVisibility(View.GONE);

                quyu_tv_show2_ll.setVisibility(View.VISIBLE);
                grop_type_tv_show2_ll.setVisibility(View.VISIBLE);


                // Both labels are reused by the two businessType layouts, so each branch must set
                // both texts every time.
                showtv.setText("区        域:");
                showtv2.setText("银存种类:");
                grade.setText(checkNull(content.optString("areaName")));
                type_tv_show2_ll.setVisibility(View.VISIBLE);
                if ("1".equals(content.optString("direction"))) {
                    ll_12.setVisibility(View.VISIBLE);
                    bad_rate.setText(checkNull(content.optString("applyNature")));
                }


                // rateType "2" adds a per-mille sign, "3" adds a per-ten-thousand sign, and
                // anything else adds percent; a rate "1.5" with rateType "2" shows "1.5‰", and a
                // missing rate shows "--‰".
                if ("2".equals(content.optString("rateType"))) {
                    item_4.setText(checkNull(content.optString("rate")) + "‰");
                } else if ("3".equals(content.optString("rateType"))) {
                    item_4.setText(checkNull(content.optString("rate")) + "‱");
                } else {
                    item_4.setText(checkNull(content.optString("rate")) + "%");
                }

                // For any direction other than "1", this also hides the group line that was made
                // visible a few lines above.
                if("1".equals(content.optString("direction"))){
                    qc_cunchu_need.setVisibility(View.VISIBLE);
                } else {
                    qc_cunchu_need.setVisibility(View.GONE);
                    grop_type_tv_show2_ll.setVisibility(View.GONE);
                }

            } else {
                showTC.setVisibility(View.VISIBLE);
                showtv.setText("监管评级:");
                showtv2.setText("业务类型:");
                grade.setText(checkNull(content.optString("superviseRate")));
                type_tv_show2_ll.setVisibility(View.GONE);

                // For depositType "2", the text from the data table set at the top of updateData
                // is replaced by the spv field, and the type line is shown with the SPV label.
                if ("2".equals(content.optString("depositType"))) {
                    showtv2.setText("S   P   V :");
                    acceptSort.setText(checkNull(content.optString("spv")));
                    type_tv_show2_ll.setVisibility(View.VISIBLE);
                }

            }
            showTC2.setVisibility(View.VISIBLE);
            showTC3.setVisibility(View.GONE);
            // This storage requirement line belongs to direction "1" only, in both business
            // layouts.
            if("1".equals(content.optString("direction"))){
                cunchu_need.setVisibility(View.VISIBLE);
            } else {
                cunchu_need.setVisibility(View.GONE);
            }


        }

        // Only status 4 shows a turnover rate. For businessType "2", it uses the same rateType
        // suffix rule as the rate above.
        if (content.optString("status").equals("4")) {

            if (content.optString("businessType").equals("2")) {
                if ("2".equals(content.optString("rateType"))) {
                    item_5.setText(checkNull(content.optString("turnoverRate")) + "‰");
                } else if ("3".equals(content.optString("rateType"))) {
                    item_5.setText(checkNull(content.optString("turnoverRate")) + "‱");
                } else {
                    item_5.setText(checkNull(content.optString("turnoverRate")) + "%");
                }
            } else {
                item_5.setText(checkNull(content.optString("turnoverRate")));
            }

            // Clears any icon a recycled row kept from a status 5 or 6 bind.
            item_5.setCompoundDrawables(null, null, null, null);
        } else if(content.optString("status").equals("5") || content.optString("status").equals("6")){  //已放弃或者已撤单
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_trace_checked);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            item_5.setCompoundDrawables(null, null, drawable, null);
            item_5.setText("");
        }else {
            item_5.setText("");
            item_5.setCompoundDrawables(null, null, null, null);
        }

        nature.setText(checkNull(content.optString("applyNature")));
        guoqiaofang.setText(checkNull(content.optString("applyOrgGroup")));

        otherneed.setText(checkNull(content.optString("opp")));
        limit.setText(checkNull(content.optString("limitDay")) + "天");
        agentName.setText(checkNull(content.optString("brokerName")));
        order_id.setText(checkNull(content.optString("applyNo")));
        // A blank quoteTime or the literal text "null" clears both the time and the trade day.
        if (StringUtils.isNotBlank(content.optString("quoteTime")) && !"null".equals(content.optString("quoteTime"))) {
            time.setText(content.optString("quoteTime"));

            // For a yyyy-MM-dd value, characters 5 to 9 are the MM-dd part; shorter values are not
            // cut.
            if (content.optString("tradeDate").length() >= 10) {
                item_1.setText(content.optString("tradeDate").substring(5, 10));
            }
        } else {
            time.setText("");
            item_1.setText("");
        }

        memo.setText(checkNull(content.optString("memo")));
        badRate.setText(checkNull(content.optString("badRate")) + "%");
        currency.setText(checkNull(content.optString("currency")));
        mechanismType.setText(checkNull(content.optString("applyOrgGroup")));
        address.setText(checkNull(content.optString("areaName")));
        address_qc.setText(checkNull(content.optString("areaName")));
        grop_type_qc.setText(checkNull(content.optString("inputOrgName")));
        assets.setText(checkNull(content.optString("assetSize")) + "亿");

        // Listeners are rebuilt on each bind so they capture this record and position instead of
        // those of an earlier bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is reported; the listener decides which record's "expand"
                // value changes before the rows are bound again.
                onExpandListener.onChangeShow(position);  //展开与关闭
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A finished record (status 4) always gets a grey cancel text, whatever colour the
        // expanded branch set.
        if (statData[finalStat].equals("已完成")) {
            out_order.setTextColor(Color.parseColor("#999999"));
        }

        // Status 7, the last label, hides all three actions; every other status shows them again
        // on a recycled row.
        if (statData[finalStat].equals("转明天")) {
            handle.setVisibility(View.GONE);
            editor.setVisibility(View.GONE);
            out_order.setVisibility(View.GONE);
        }else {
            handle.setVisibility(View.VISIBLE);
            editor.setVisibility(View.VISIBLE);
            out_order.setVisibility(View.VISIBLE);
        }

        // Each action area sends the whole record with its own code, so subscribers tell the
        // actions apart by the number: 14401 here, 14402 for edit, 14403 for cancel.
        clHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new JsonObjectEvent(content, 14401));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Unlike edit and cancel, the handle action is never disabled or greyed by status.
        handle.setEnabled(true);
        handle.setTextColor(Color.parseColor("#333333"));

        // Fixed texts are set on each bind, so a recycled row always shows the same two action
        // labels.
        editor.setText("修改");
        out_order.setText("撤单");


        clEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new JsonObjectEvent(content, 14402));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The listener is on the surrounding area, so the status check here, not the disabled text
        // view, stops a finished record from posting 14403.
        clOutOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (statData[finalStat].equals("已完成")) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                EventBus.getDefault().post(new JsonObjectEvent(content, 14403));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The dialog appears only for statuses 5 and 6, the states that show the icon; it shows
        // giveupReason, or "--" when that field is empty.
        item_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(content.optString("status").equals("5") || content.optString("status").equals("6")){
                    DialogManager.showConfirmDialog(mContext, "放弃原因", checkNull(content.optString("giveupReason"))).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    /**
     * Lets the owner of the list react to a row click, given the row's adapter position.
     */
    public interface OnExpandListener {
        void onChangeShow(int position);
    }

    /**
     * Returns "--" for null, empty text or the literal text "null", which covers a missing key and
     * a JSON null read through optString; any other text comes back unchanged.
     */
    public String checkNull(String content) {
        if (content == null || content.length() == 0 || content.equals("null"))
            return "--";
        else
            return content;
    }

}
