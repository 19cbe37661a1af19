/*
 * Binds one quote-record JSON object to a recycled list row, keyed by a numeric status that
 * indexes mStatusData. updateData compares the record's expand field with the row position to
 * decide whether the detail area shows. It then fills the header, a reason link for withdrawn or
 * abandoned records, and either the user or the provider panel depending on direction. Row taps go
 * to the OnExpandListener, which must be set through setOnExpandListener before the first tap. The
 * three action areas post JsonObjectEvent objects on the default EventBus, each carrying the same
 * record and a code per action.
 */
package com.sybero.deposit.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.base.event.JsonObjectEvent;
import com.sybero.deposit.R;
import com.sybero.deposit.factory.RecycleViewHolderFactory;
import com.sybero.pbd_common.utils.DialogManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DepositQcRecordViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    private Context mContext;
    private View itemView;

    /**
     * Status labels in the order of the record's status codes: code 1 maps to index 0 ("待撮合") and
     * code 7 to index 6 ("转明天"). updateData compares these labels rather than the raw codes, so
     * reordering the array changes every status rule below.
     */
    private String[] mStatusData = {"待撮合",
            "已撮合",
            "交易中",
            "已完成",
            "已放弃",
            "撤单",
            "转明天"};

    private TextView tv_name;
    private TextView tv_type;
    private TextView tv_price;
    private TextView tv_rate_title;
    private LinearLayout ll_reason;
    private View divider;
    private ImageView expand_divider;
    private RelativeLayout relate_layout;
    private LinearLayout user_ll;
    private LinearLayout provider_ll;
    private TextView user_contact_tv;
    private TextView user_cost_tv;
    private TextView user_order_id_tv;
    private TextView user_order_time_tv;
    private TextView user_day_count_tv;
    private TextView user_address_tv;
    private TextView user_remarks_tv;
    private TextView provider_contact_tv;
    private TextView provider_cost_tv;
    private TextView provider_order_id_tv;
    private TextView provider_order_time_tv;
    private TextView provider_area_tv;
    private TextView provider_remarks_tv;
    private LinearLayout editor_line;
    private TextView handle;
    private TextView editor;
    private TextView out_order;
    /**
     * Bank-type labels loaded once from resources and indexed by orgDepositBankType modulo their
     * count.
     */
    private String[] mOrgDepositBankTypes;
    /**
     * Receives the row position on a row tap; itemView's click listener calls it without a null
     * check, so it has to be set before the row can be tapped.
     */
    private OnExpandListener onExpandListener;

    /**
     * Tap targets wrapping the handle, editor and out_order labels; their listeners are rebound in
     * each updateData call.
     */
    View clHandle;
    View clEditor;
    View clOutOrder;

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    /**
     * Looks up every child view once, so updateData, which runs on each rebind, only sets values.
     */
    public DepositQcRecordViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        this.itemView = itemView;
        mOrgDepositBankTypes = context.getResources().getStringArray(R.array.deposit_bank_type_qc_data);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_type = itemView.findViewById(R.id.tv_type);
        tv_price = itemView.findViewById(R.id.tv_price);
        tv_rate_title = itemView.findViewById(R.id.tv_rate_title);
        ll_reason = itemView.findViewById(R.id.ll_reason);
        divider = itemView.findViewById(R.id.divider);
        expand_divider = itemView.findViewById(R.id.expand_divider);
        relate_layout = itemView.findViewById(R.id.relate_layout);
        user_ll = itemView.findViewById(R.id.user_ll);
        provider_ll = itemView.findViewById(R.id.provider_ll);
        user_contact_tv = itemView.findViewById(R.id.user_contact_tv);
        user_cost_tv = itemView.findViewById(R.id.user_cost_tv);
        user_order_id_tv = itemView.findViewById(R.id.user_order_id_tv);
        user_order_time_tv = itemView.findViewById(R.id.user_order_time_tv);
        user_day_count_tv = itemView.findViewById(R.id.user_day_count_tv);
        user_address_tv = itemView.findViewById(R.id.user_address_tv);
        user_remarks_tv = itemView.findViewById(R.id.user_remarks_tv);
        provider_contact_tv = itemView.findViewById(R.id.provider_contact_tv);
        provider_cost_tv = itemView.findViewById(R.id.provider_cost_tv);
        provider_order_id_tv = itemView.findViewById(R.id.provider_order_id_tv);
        provider_order_time_tv = itemView.findViewById(R.id.provider_order_time_tv);
        provider_area_tv = itemView.findViewById(R.id.provider_area_tv);
        provider_remarks_tv = itemView.findViewById(R.id.provider_remarks_tv);
        editor_line = itemView.findViewById(R.id.editor_line);
        handle = itemView.findViewById(R.id.handle);
        editor = itemView.findViewById(R.id.editor);
        out_order = itemView.findViewById(R.id.out_order);
        clHandle = itemView.findViewById(R.id.cl_handle);
        clEditor = itemView.findViewById(R.id.cl_editor);
        clOutOrder = itemView.findViewById(R.id.cl_out_order);
    }

    @Override
    public void updateData(final JSONObject content, final int position) {
        // status is a 1-based numeric string; subtracting 1 gives the mStatusData index, e.g. "4"
        // gives index 3, "已完成". It must lie between "1" and "7", because every status check below
        // indexes the array with it.
        final int statusIndex = Integer.parseInt(content.optString("status")) - 1;
        String expand = content.optString("expand");
        // The row is expanded only when the record's expand value equals this row's position as
        // text, e.g. expand "2" at position 2; any other value, or a missing key, collapses it.
        if (expand.equals("" + position)) {
            // The action bar is shown first and then hidden again for the final statuses 撤单, 已放弃
            // and 已完成, so only open records keep the editor line.
            editor_line.setVisibility(View.VISIBLE);
            if (mStatusData[statusIndex].equals("撤单") ||
                    mStatusData[statusIndex].equals("已放弃") ||
                    mStatusData[statusIndex].equals("已完成")) {
                editor_line.setVisibility(View.GONE);
            }
            // Editing and out_order are switched off while a deal is matched or in progress, or
            // once either side has accepted (applyAccept or buyAccept "1"). The clEditor and
            // clOutOrder listeners read isEnabled, so this flag blocks their events as well as
            // changing the colour. Both states are set explicitly because a recycled holder may
            // still carry the previous record's state.
            if (mStatusData[statusIndex].equals("交易中") ||
                    mStatusData[statusIndex].equals("已撮合") ||
                    content.optString("applyAccept").equals("1") ||
                    content.optString("buyAccept").equals("1")) {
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
            relate_layout.setVisibility(View.VISIBLE);
            expand_divider.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
        } else {
            relate_layout.setVisibility(View.GONE);
            expand_divider.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
        }
        tv_name.setText(checkNull(content.optString("orgName")));
        // A missing orgDepositBankType falls back to -1 and shows "--". Other values wrap by the
        // array length, so with four labels, type 5 would show label 1.
        int orgDepositBankTypeInt = content.optInt("orgDepositBankType", -1);
        tv_type.setText(checkNull(orgDepositBankTypeInt != -1 ?
                mOrgDepositBankTypes[orgDepositBankTypeInt
                        % mOrgDepositBankTypes.length]
                : ""));
        tv_price.setText(checkNull(content.optString("amount")));
        tv_rate_title.setText(checkNull(content.optString("rate")));
        // The reason link is wired only for withdrawn or abandoned records. Otherwise its listener
        // is cleared as well as hidden, so a recycled row cannot open the previous record's
        // reason.
        if (mStatusData[statusIndex].equals("撤单") ||
                mStatusData[statusIndex].equals("已放弃")) {
            ll_reason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mStatusData[statusIndex].equals("撤单") ||
                            mStatusData[statusIndex].equals("已放弃")) {
                        // Shows giveupReason, or "--" when it is absent, in a one-button confirm
                        // dialog; the dialog's button only records the click for analytics.
                        DialogManager.showConfirmDialog(mContext, "放弃原因", checkNull(content.optString("giveupReason")),
                                "", "我知道了",
                                v1 -> {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                }).show();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ll_reason.setVisibility(View.VISIBLE);
        } else {
            ll_reason.setOnClickListener(null);
            ll_reason.setVisibility(View.GONE);
        }
        // Any direction other than "1", including a missing one, fills the user panel, and "1"
        // fills the provider panel. Only the visible panel is written, so the hidden one may keep
        // an earlier record's text.
        String direction = content.optString("direction");
        if (!"1".equals(direction)) {
            user_ll.setVisibility(View.VISIBLE);
            provider_ll.setVisibility(View.GONE);
            user_contact_tv.setText(checkNull(content.optString("contactName")));
            user_cost_tv.setText(checkNull(content.optString("orgDepositMoney"), "元"));
            user_order_id_tv.setText(checkNull(content.optString("applyNo")));
            user_order_time_tv.setText(checkNull(content.optString("quoteTime")));
            // limitDay is not passed through checkNull, so a missing value shows the suffix alone
            // rather than "--".
            user_day_count_tv.setText(content.optString("limitDay") + "天");
            user_address_tv.setText(checkNull(content.optString("areaName")));
            user_remarks_tv.setText(checkNull(content.optString("memo")));
        } else {
            user_ll.setVisibility(View.GONE);
            provider_ll.setVisibility(View.VISIBLE);
            provider_contact_tv.setText(checkNull(content.optString("contactName")));
            provider_cost_tv.setText(checkNull(content.optString("orgDepositMoney"), "元"));
            provider_order_id_tv.setText(checkNull(content.optString("applyNo")));
            provider_order_time_tv.setText(checkNull(content.optString("quoteTime")));
            provider_area_tv.setText(checkNull(content.optString("areaName")));
            provider_remarks_tv.setText(checkNull(content.optString("memo")));
        }

        // Listeners are rebound on every call because they capture this call's content and
        // position, which the final parameters allow.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExpandListener.onChangeShow(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        clHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handle action posts whatever the status or enabled state.
                EventBus.getDefault().post(new JsonObjectEvent(content, 14401));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        clEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts only when the editor label was enabled in the expanded-row branch; the
                // click is tracked either way.
                if (editor.isEnabled()) {
                    EventBus.getDefault().post(new JsonObjectEvent(content, 14402));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        clOutOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Completed records and a disabled out_order skip the event but still record the
                // click.
                if (mStatusData[statusIndex].equals("已完成") || !out_order.isEnabled()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                EventBus.getDefault().post(new JsonObjectEvent(content, 14403));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Maps null, empty and the literal text "null" to "--", e.g. checkNull("null") gives "--" and
     * checkNull("5") gives "5".
     */
    public String checkNull(String text) {
        return (text != null && text.length() != 0 && !text.equals("null")) ? text : "--";
    }

    /**
     * Same test, but the suffix is added only to real values, e.g. ("200", "元") gives "200元" while
     * ("", "元") gives "--".
     */
    public String checkNull(String text, String append) {
        return (text != null && text.length() != 0 && !text.equals("null")) ? (text + append) : "--";
    }

    /**
     * Callback for row taps, given the position that was passed to updateData.
     */
    public interface OnExpandListener {
        void onChangeShow(int position);
    }
}
