/*
 * Binds one VIP order record to a row: its index, status, number, payment type and amount, plus
 * buttons whose visibility follows the pay and invoice status. Each updateData call first hides
 * all three button rows and then reveals the ones matching the record, so a recycled row never
 * keeps buttons from an earlier order. Click listeners capture the current record and start
 * VipOrderConfirmActivity or VipInvoiceInfoActivity, show a toast, or call back into the hosting
 * VipRecordActivity.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.vip.VipInvoiceInfoActivity;
import com.sybero.pbd.ui.main.mine.vip.VipOrderConfirmActivity;
import com.sybero.pbd.ui.main.mine.vip.VipRecordActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class VipRecordViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {


    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_state)
    TextView orderState;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.order_pay_way)
    TextView orderPayWay;
    @BindView(R.id.order_money)
    TextView orderMoney;
    @BindView(R.id.order_submit)
    TextView orderSubmit;
    @BindView(R.id.order_bottom)
    View orderBottom;
    @BindView(R.id.order_cancle_submit)
    TextView order_cancle_submit;
    @BindView(R.id.btn_line_1)
    LinearLayout btn_line_1;
    @BindView(R.id.btn_line_2)
    LinearLayout btn_line_2;
    @BindView(R.id.btn_line_3)
    LinearLayout btn_line_3;
    @BindView(R.id.btn_line_3_tip)
    LinearLayout btn_line_3_tip;
    @BindView(R.id.postal_num_tv)
    TextView postal_num_tv;
    @BindView(R.id.apply_invoice_btn)
    TextView apply_invoice_btn;
    @BindView(R.id.invoice_info_btn)
    TextView invoice_info_btn;
    @BindView(R.id.urge_invoice_btn)
    TextView urge_invoice_btn;

    /**
     * Also cast to VipRecordActivity when cancelling or urging an invoice, so the holder must be
     * created with that activity as its context for those buttons to work.
     */
    private Context mContext;

    public VipRecordViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        // Runs after super so itemView is set; it fills the @BindView fields that updateData uses.
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void updateData(final JSONObject content, int index) {
        // A null record leaves the row, listeners included, as the last bind set it.
        if (content == null) {
            return;
        }

        // index is zero-based, so the first row reads 订单 1:.
        orderNum.setText(String.format("订单 %d:", index + 1));
        orderState.setText(content.optString("payStatus"));
        orderNo.setText(String.format("订单号:  %s", content.optString("orderNo")));
        orderPayWay.setText(String.format("支付方式:  %s", content.optString("payType")));

        try {
            // A totalMoney of 99.9 shows as ￥99.90; text that Double.valueOf cannot parse is shown
            // as it is after the currency sign.
            DecimalFormat df = new DecimalFormat("#0.00");
            orderMoney.setText("￥" + df.format(Double.valueOf(CommonUtils.formatNull(content.optString("totalMoney")))));
        } catch (NumberFormatException e) {
            orderMoney.setText("￥" + CommonUtils.formatNull(content.optString("totalMoney")));
        }

        //处理按钮状态
        btn_line_1.setVisibility(View.GONE);//支付状态
        btn_line_2.setVisibility(View.GONE);//开发票
        btn_line_3.setVisibility(View.GONE);//已开发票

        // Only the exact status text 待支付 (awaiting payment) shows the pay row; every other status
        // goes to the invoice logic.
        if (content.optString("payStatus").equals("待支付")) {
            btn_line_1.setVisibility(View.VISIBLE);

            // Same test as the click handler: a vipType other than 0 that is lower than
            // orderVipType, e.g. 1 against 2, greys the button, and clicking it then only shows a
            // toast.
            if (content.optInt("vipType") < content.optInt("orderVipType") && !content.optString("vipType").equals("0")) {
                orderSubmit.setBackgroundResource(R.drawable.shape_gary_rim);

            } else {
                orderSubmit.setBackgroundResource(R.drawable.shape_yellow_rim);
            }

        } else {

            // An empty invoice status shows no button row; 0 shows the apply row; any other value
            // shows the third row, where 1 or 3 adds the urge button and 2 shows the tip with the
            // express number.
            if (!TextUtils.isEmpty(content.optString("toInvoiceStatus"))) {
                if ("0".equals(content.optString("toInvoiceStatus"))) {
                    btn_line_2.setVisibility(View.VISIBLE);
                } else {
                    btn_line_3.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the tip's space in the layout while hidden, whereas the urge
                    // button is removed with GONE.
                    btn_line_3_tip.setVisibility(View.INVISIBLE);
                    urge_invoice_btn.setVisibility(View.GONE);
                    if ("1".equals(content.optString("toInvoiceStatus")) || "3".equals(content.optString("toInvoiceStatus"))) {
                        urge_invoice_btn.setVisibility(View.VISIBLE);
                    } else if ("2".equals(content.optString("toInvoiceStatus"))) {
                        btn_line_3_tip.setVisibility(View.VISIBLE);
                        postal_num_tv.setText("快递编号：" + content.optString("expressNum"));

                    }
                }
            }
        }

        // Listeners are replaced on every bind so each click acts on the record currently shown.
        orderSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content.optInt("vipType") < content.optInt("orderVipType") && !content.optString("vipType").equals("0")) {

                    // In the blocked case a vipType other than 1 or 2 gets neither a toast nor
                    // navigation.
                    if (content.optInt("vipType") == 1) {
                        ToastUtils.getInstance().showMessage("一级会员，不支持降级");
                    } else if (content.optInt("vipType") == 2) {
                        ToastUtils.getInstance().showMessage("二级会员，不支持降级");
                    }
                } else {
                    Intent intent = new Intent(mContext, VipOrderConfirmActivity.class);
                    intent.putExtra("orderNo", content.optString("orderNo"));
                    intent.putExtra("isUpdate", true);
                    mContext.startActivity(intent);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        order_cancle_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VipRecordActivity) mContext).setCancleOrder(content.optString("orderNo"));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        apply_invoice_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1为申请发票
                Intent intent = new Intent(mContext, VipInvoiceInfoActivity.class);
                // Both invoice buttons pass the order number under the key id and differ only in
                // ui_type.
                intent.putExtra("ui_type", 1);
                intent.putExtra("id", content.optString("orderNo"));
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        invoice_info_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0为查看发票
                Intent intent = new Intent(mContext, VipInvoiceInfoActivity.class);
                intent.putExtra("ui_type", 0);
                intent.putExtra("id", content.optString("orderNo"));
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        urge_invoice_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toast appears on every click, but the activity is asked to urge only when
                // the status is 3; for status 1 nothing else happens.
                ToastUtils.getInstance().showMessage("已催客服，请耐心等待");
                if ("3".equals(content.optString("toInvoiceStatus"))) {
                    ((VipRecordActivity) mContext).urgeInvoice(content.optString("orderNo"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

}
