/*
 * Binds one deposit push record into a reused list row, filling status, dates, amounts, rates and
 * panels that depend on the business type. The constructor looks up every child view once. After
 * that, updateData reads the DataBean at the given position from the shared DepositPushBean and
 * rewrites the row's fields. The bean's showItem index is state shared by all rows: only the
 * matching row shows its expanded line, and clicks change that index and call the hosting
 * activity. The record's typeContext picks which of two activity classes the context is cast to.
 */
package com.sybero.deposit.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.deposit.R;
import com.sybero.deposit.bean.DepositPushBean;
import com.sybero.deposit.factory.RecycleViewHolderDepositFactory;
import com.sybero.deposit.ui.firm.DepositFirmDetialByApply2Activity;
import com.sybero.deposit.ui.push.DepositPushActivity;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DepositPushListViewHolder extends RecycleViewHolderDepositFactory.AbstractRecyleViewHolder<DepositPushBean> {
    /**
     * Status codes "1" to "7" select entries 0 to 6 in order; any other code leaves the state text
     * as it was.
     */
    private String[] states = {"待撮合", "已撮合", "正在操作", "已完成", "已放弃", "撤单", "转明天"};
    private String[] depositStates = {"银行同存2", "非银同存", "保证金", "协议", "一般", "其他", "时点", "不限"};
    /**
     * The pattern always prints two decimals and drops a leading zero, so 1234.5 becomes "1234.50"
     * and 0.5 becomes ".50".
     */
    DecimalFormat df = new DecimalFormat("#.00");

    private TextView state;
    private TextView time;
    private TextView money;
    private TextView term;
    private TextView rate;
    private TextView bank;
    private TextView work_type;
    private TextView date_trade;
    private TextView address;
    private TextView money_type;
    private TextView money_type_name;
    private TextView money_type_0;
    private TextView money_type_name_0;
    private TextView assat_number;
    private TextView investment;
    private TextView name_phone;
    private TextView remark;
    private TextView type_or_spv_name;
    private TextView type_or_spv;
    private TextView cunchu_need;
    private LinearLayout expendLine;
    private LinearLayout accept;
    private LinearLayout showLine;
    private LinearLayout ll_assat_and_investment;
    private LinearLayout ll_type_or_spv;
    private LinearLayout detail_ll;
    private LinearLayout qc_detail_ll;

    private Context mContext;

    private TextView qc_type;

    private TextView qc_area_label;
    private TextView qc_area;
    private LinearLayout user_limit_date_ll;
    private TextView user_limit_date_tv;
    private LinearLayout user_day_count_ll;
    private TextView user_day_count_tv;
    private TextView qc_contact;
    private TextView qc_remark;

    /**
     * Bank-type labels for enterprise deposits, loaded from resources; the record's numeric type
     * code indexes into them modulo the array length.
     */
    private String[] orgDepositBankTypes;

    /**
     * The context is kept because the click handlers cast it to the hosting activity to call back
     * into it.
     */
    public DepositPushListViewHolder(final Context context, View view) {
        super(view);
        mContext = context;
        orgDepositBankTypes=context.getResources().getStringArray(R.array.deposit_bank_type_qc_data);
        state = view.findViewById(R.id.state);
        time = view.findViewById(R.id.time);
        money = view.findViewById(R.id.money);
        term = view.findViewById(R.id.term);
        rate = view.findViewById(R.id.rate);
        bank = view.findViewById(R.id.bank);
        work_type = view.findViewById(R.id.work_type);
        date_trade = view.findViewById(R.id.date_trade);
        address = view.findViewById(R.id.address);
        money_type = view.findViewById(R.id.money_type);
        money_type_name = view.findViewById(R.id.money_type_name);
        money_type_0 = view.findViewById(R.id.money_type_0);
        money_type_name_0 = view.findViewById(R.id.money_type_name_0);
        assat_number = view.findViewById(R.id.assat_number);
        investment = view.findViewById(R.id.investment);
        name_phone = view.findViewById(R.id.name_phone);
        remark = view.findViewById(R.id.remark);
        type_or_spv_name = view.findViewById(R.id.type_or_spv_name);
        type_or_spv = view.findViewById(R.id.type_or_spv);
        cunchu_need = view.findViewById(R.id.cunchu_need);
        expendLine = view.findViewById(R.id.expend_line);
        accept = view.findViewById(R.id.accept);
        showLine = view.findViewById(R.id.show_line);
        ll_assat_and_investment = view.findViewById(R.id.ll_assat_and_investment);
        ll_type_or_spv = view.findViewById(R.id.ll_type_or_spv);
        detail_ll = view.findViewById(R.id.detail_ll);
        qc_detail_ll = view.findViewById(R.id.qc_detail_ll);

        qc_type = view.findViewById(R.id.qc_type);
        qc_area_label = view.findViewById(R.id.qc_area_label);
        qc_area = view.findViewById(R.id.qc_area);
        user_limit_date_ll = view.findViewById(R.id.user_limit_date_ll);
        user_limit_date_tv = view.findViewById(R.id.user_limit_date_tv);
        user_day_count_ll = view.findViewById(R.id.user_day_count_ll);
        user_day_count_tv = view.findViewById(R.id.user_day_count_tv);
        qc_contact = view.findViewById(R.id.qc_contact);
        qc_remark = view.findViewById(R.id.qc_remark);
    }

    @Override
    public void updateData(final DepositPushBean data, final int position) {
        // Every row reads its own record from the one shared list, so position must be a valid
        // index into data.getData().
        final DepositPushBean.DataBean dataBean = data.getData().get(position);
        // Rows that are not expanded are hidden explicitly, because this view may still be
        // expanded from the record it showed before.
        if (position == data.getShowItem()) {
            expendLine.setVisibility(View.VISIBLE);
        } else {
            expendLine.setVisibility(View.GONE);
        }
        if (dataBean.getStatus().equals("1")) {
            state.setText(states[0]);
        } else if (dataBean.getStatus().equals("2")) {
            state.setText(states[1]);
        } else if (dataBean.getStatus().equals("3")) {
            state.setText(states[2]);
        } else if (dataBean.getStatus().equals("4")) {
            state.setText(states[3]);
        }else if (dataBean.getStatus().equals("5")) {
            state.setText(states[4]);
        }else if (dataBean.getStatus().equals("6")) {
            state.setText(states[5]);
        }else if (dataBean.getStatus().equals("7")) {
            state.setText(states[6]);
        }
        // The raw quote time is shown first. When it has at least 12 characters, its first eight
        // are read as year, month and day and rewritten with dashes, turning yyyyMMddHHmm into
        // yyyy-MM-dd.
        time.setText(StringUtils.checkNull(dataBean.getQuoteTime()));
        String tempTime = "";
        if (StringUtils.checkNull(dataBean.getQuoteTime()).length()>=12) {
            tempTime = dataBean.getQuoteTime().substring(0, 4) + "-" + dataBean.getQuoteTime().substring(4, 6) + "-" + dataBean.getQuoteTime().substring(6, 8);
            time.setText(tempTime);
        }
        // Numeric amounts go through the two-decimal format; other text is shown as the
        // null-checked raw value.
        if (CheckUtils.isNumber(StringUtils.checkNull(dataBean.getAmount()))) {
            money.setText(df.format(Double.parseDouble(dataBean.getAmount())));
        } else {
            money.setText(StringUtils.checkNull(dataBean.getAmount()));
        }

        term.setText(StringUtils.checkNull(dataBean.getLimitDay()));
        if (CheckUtils.isNumber(StringUtils.checkNull(dataBean.getRate()))) {
            rate.setText(df.format(Double.parseDouble(dataBean.getRate())));
        } else {
            rate.setText(StringUtils.checkNull(dataBean.getRate()));
        }
        bank.setText(StringUtils.checkNull(dataBean.getApplyOrgShortName()));
        // Both optional panels are made visible again before the business-type branch hides the
        // ones it does not use, so a recycled row does not keep another record's visibility.
        ll_assat_and_investment.setVisibility(View.VISIBLE);
        ll_type_or_spv.setVisibility(View.VISIBLE);
        money_type_name.setText("币        种:");
        money_type.setText(StringUtils.checkNull(dataBean.getCurrency()));
        money_type_0.setText(StringUtils.checkNull(dataBean.getCurrency()));
        money_type_name_0.setVisibility(View.GONE);
        money_type_0.setVisibility(View.GONE);
        // Direction "1" shows the extra demand marker here and also switches the enterprise area
        // label further down.
        if ("1".equals(dataBean.getDirection())){//需求存款
            cunchu_need.setVisibility(View.VISIBLE);
        } else {
            cunchu_need.setVisibility(View.GONE);
        }
        // Type "1" keeps the general detail panel and hides the type-or-SPV row. Codes other than
        // 1, 2 and 3 leave both detail panels and work_type as they were last bound.
        if (dataBean.getBusinessType().equals("1")) {
            //业务类型 1同存 2企存  3非银
            detail_ll.setVisibility(View.VISIBLE);
            qc_detail_ll.setVisibility(View.GONE);
            ll_type_or_spv.setVisibility(View.GONE);
            work_type.setText("同存");
        } else if (dataBean.getBusinessType().equals("2")) {
            // For enterprise deposits the same views take other values: money shows the bank-type
            // label, term shows the formatted amount and rate the formatted rate, replacing what
            // was set above.
            detail_ll.setVisibility(View.GONE);
            qc_detail_ll.setVisibility(View.VISIBLE);
            work_type.setText("企存");
            String orgDepositBankTypeName = "";
            if (!TextUtils.isEmpty(dataBean.getOrgDepositBankType())) {
                // The code is parsed as an int and wrapped by the array length, so with five
                // labels code 7 selects index 2. A missing code leaves the label empty.
                int orgDepositBankType = Integer.parseInt(dataBean.getOrgDepositBankType());
                orgDepositBankTypeName = orgDepositBankTypes[orgDepositBankType % (orgDepositBankTypes.length)];
            }
            money.setText(StringUtils.checkNull(orgDepositBankTypeName));
            if (CheckUtils.isNumber(StringUtils.checkNull(dataBean.getAmount()))) {
                term.setText(df.format(Double.parseDouble(dataBean.getAmount())));
            } else {
                term.setText(StringUtils.checkNull(dataBean.getAmount()));
            }
            String checkNull = StringUtils.checkNull(dataBean.getRate());
            if (CheckUtils.isNumber(StringUtils.checkNull(dataBean.getRate()))) {
                checkNull = df.format(Double.parseDouble(dataBean.getRate()));
            }
            rate.setText(checkNull);

            // For the demand direction no date range or day count is shown. The label changes, and
            // the two rows are hidden.
            if ("1".equals(dataBean.getDirection())){//需求存款
                qc_area_label.setText("区域要求");
                user_limit_date_ll.setVisibility(View.GONE);
                user_day_count_ll.setVisibility(View.GONE);
            } else {
                qc_area_label.setText("所在区域");
                Date startDate;
                Date endDate;
                String limitDateStr="";
                // The range is shown only when both ends are present and are not the literal text
                // "null". The first eight characters of each end are parsed as yyyyMMdd and
                // printed as yyyy-MM-dd, joined by " - ". A parse failure leaves limitDateStr
                // empty, which checkNull then shows as "--".
                if (!TextUtils.isEmpty(dataBean.getLimitDayStart()) && !TextUtils.isEmpty(dataBean.getLimitDayEnd())
                        && !dataBean.getLimitDayStart().equals("null") && !dataBean.getLimitDayEnd().equals("null")){
                    try {
                        startDate = simpleDateFormat.parse(dataBean.getLimitDayStart().substring(0, 8));
                        endDate = simpleDateFormat.parse(dataBean.getLimitDayEnd().substring(0, 8));
                        limitDateStr = showDateFormat.format(startDate) + " - " + showDateFormat.format(endDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                user_limit_date_tv.setText(checkNull(limitDateStr));
                // The day suffix is added only when a day count is present.
                user_day_count_tv.setText(checkNull(dataBean.getLimitDay(),"天"));
                user_limit_date_ll.setVisibility(View.VISIBLE);
                user_day_count_ll.setVisibility(View.VISIBLE);
            }

            qc_type.setText("企存");
            qc_area.setText(StringUtils.checkNull(dataBean.getAreaName()));
            // The contact is always masked here, as name_phone is below.
            qc_contact.setText("***");
            qc_remark.setText(StringUtils.checkNull(dataBean.getMemo()));
        } else if (dataBean.getBusinessType().equals("3")) {
            detail_ll.setVisibility(View.VISIBLE);
            qc_detail_ll.setVisibility(View.GONE);
            type_or_spv_name.setText("spv:");
            type_or_spv.setText(StringUtils.checkNull(dataBean.getSpv()));
            work_type.setText("非银");
        }
        // A trade date of at least eight characters is read as yyyyMMdd and shown only as MM-dd;
        // shorter values stay raw.
        date_trade.setText(StringUtils.checkNull(dataBean.getTradeDate()));
        String tempTrade = "";
        if (StringUtils.checkNull(dataBean.getTradeDate()).length()>=8) {
            tempTrade = dataBean.getTradeDate().substring(4, 6) + "-"
                    + dataBean.getTradeDate().substring(6, 8);
            date_trade.setText(tempTrade);
        }
        address.setText(StringUtils.checkNull(dataBean.getAreaName()));
        // The unit suffix is appended whatever StringUtils.checkNull returns for a missing size.
        assat_number.setText(StringUtils.checkNull(dataBean.getAssetSize()) + "亿");
        investment.setText(StringUtils.checkNull(dataBean.getSuperviseRate()));
        name_phone.setText("***");
        remark.setText(StringUtils.checkNull(dataBean.getMemo()));
        // A tap on the summary toggles expansion. If this row is the expanded one, it collapses
        // here and showItem is cleared to -1. Otherwise the position is recorded and the host's
        // recOnref is called, and expendLine is not shown here; it appears once updateData binds
        // this row again.
        showLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == data.getShowItem()) {
                    expendLine.setVisibility(View.GONE);
                    data.setShowItem(-1);
                } else {
                    data.setShowItem(position);
                    // typeContext 1 means the host is DepositFirmDetialByApply2Activity. Any other
                    // value casts to DepositPushActivity, and the cast throws ClassCastException
                    // if the context is not that class.
                    if (dataBean.getTypeContext() == 1) {
                        ((DepositFirmDetialByApply2Activity) mContext).recOnref();
                    } else {
                        ((DepositPushActivity) mContext).recOnref();
                    }
                }
                // The click is reported to the Sensors analytics helper after the toggle has been
                // handled.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The expanded area repeats the summary toggle with the same position and record that were
        // captured at bind time.
        expendLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == data.getShowItem()) {
                    expendLine.setVisibility(View.GONE);
                    data.setShowItem(-1);
                } else {
                    data.setShowItem(position);
                    if (dataBean.getTypeContext() == 1) {
                        ((DepositFirmDetialByApply2Activity) mContext).recOnref();
                    } else {
                        ((DepositPushActivity) mContext).recOnref();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Accept passes the whole record to the host activity's doaction, which is chosen by the
        // same typeContext rule as the toggles.
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getTypeContext() == 1) {
                    ((DepositFirmDetialByApply2Activity) mContext).doaction(dataBean);
                } else {
                    ((DepositPushActivity) mContext).doaction(dataBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The parse pattern for stored compact dates and the display pattern for the range text. As
     * field initialisers, they are ready before the constructor body and any updateData call.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
    private SimpleDateFormat showDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Treats null, empty and the literal text "null" as missing and shows "--" instead.
     */
    public String checkNull(String result) {
        if (result == null || result.length() == 0 || result.equals("null")) {
            return "--";
        }
        return result;
    }

    /**
     * Same test, but the postfix is appended only to values that are present, so a missing day
     * count reads "--" and not "--" followed by the unit.
     */
    public String checkNull(String result, String postfix) {
        if (result == null || result.length() == 0 || result.equals("null")) {
            return "--";
        }
        return result+postfix;
    }

}
