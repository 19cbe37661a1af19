/*
 * Shows a VIP order awaiting offline payment: order number, quantity, an amount computed from
 * intent extras, and a struck-through list price. initDate reads the extras and picks the list
 * price. initView fills the labels and POSTs the order number to fetch order info (request code
 * 15002); that reply, handled in onEventMainThread, overwrites the order number, quantity and
 * total. Cancel asks for confirmation, shows a loading dialog and POSTs a cancel (code 15003); on
 * success it opens VipRecordActivity. Pay and cancel outcomes are posted as VipEvent on the
 * default EventBus.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.event.VipEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 线下支付
 */
public class VipOfflinePayActivity extends BaseActivity {

    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.money)
    TextView money;//应该支付
    @BindView(R.id.money_yuanjia)
    TextView money_yuanjia;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.bank)
    TextView bank;

    @BindView(R.id.account_num)
    TextView accountNum;
    @BindView(R.id.vip_offline_apply_name)
    TextView vipOfflineApplyName;

    /**
     * Membership tier from the intent extra, default 1. The values 1 and 2 map to their own names,
     * and any other value maps to the third name.
     */
    private int type;

    /**
     * Per-unit price in whole units, default 9999. The total shown before the server replies is
     * numValue times this.
     */
    private int yearPayMoney;
    private String noValue;
    private int numValue;
    /**
     * Order-info endpoint, made of the base URL plus a resource path. It is built in initDate and
     * used in initView.
     */
    private String url;

    @Override
    protected void initDate() {
        super.initDate();
        url = RootApplication.getBaseUrl() + getString(R.string.url_vip_order_info);
        noValue = getStringExtra("no", "");
        numValue = getIntExtra("num", 1);
        type = getIntExtra("type", 1);
        yearPayMoney = getIntExtra("yearPayMoney", 9999);

        // The list price is the smallest of 3999, 6999 or 9999 that is at least yearPayMoney,
        // capped at 9999. So 2999 gives 3999, 5000 gives 6999, 9999 stays 9999, and 12000 also
        // gives 9999.
        int yuanjia = 9999;//原价

        if (yearPayMoney <= 3999) {
            yuanjia = 3999;
        } else if (yearPayMoney <= 6999) {
            yuanjia = 6999;
        }

        // The list price is visible only when it differs from the charged price. For example, 2999
        // against 3999 shows it, while 9999 against 9999 hides it.
        if (yearPayMoney != yuanjia) {
            money_yuanjia.setVisibility(View.VISIBLE);
        } else {
            money_yuanjia.setVisibility(View.GONE);
        }

        // Strike-through is OR-ed into the existing paint flags so other flags are kept. The text
        // is set even when hidden; numValue 2 with a list price of 3999 gives 原价7998.00.
        money_yuanjia.setPaintFlags(money_yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        money_yuanjia.setText("原价" + decimalFormat.format(numValue * yuanjia));
    }

    /**
     * Loading dialog for the cancel request. It is created only after cancel is confirmed and is
     * dismissed by the 15003 reply.
     */
    Dialog loadingDialog;

    @Override
    protected void initView() {
        super.initView();

        orderNo.setText(noValue);
        // The first amount comes from the intent extras. The 15002 reply may later replace the
        // quantity and total with server values.
        changeMoney();

        String typeName;
        if (type == 1) {
            typeName = getString(R.string.vip_type1_name);
        } else if (type == 2) {
            typeName = getString(R.string.vip_type2_name);
        } else {
            typeName = getString(R.string.vip_type3_name);
        }

        // replaceAll treats its first argument as a regex, but the placeholder contains no special
        // characters, so it matches literally.
        vipOfflineApplyName.setText(getString(R.string.vip_order_confirm_apply_title).replaceAll("XX会员", typeName));

        HashMap<String, String> params = new HashMap<>();
        params.put("orderNo", noValue);
        // Request code 15002 is how onEventMainThread recognizes this reply.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 15002, new CommonCallBack());

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_offline_pay;
    }

    @OnClick({R.id.back, R.id.cancel, R.id.go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Pay makes no request here. It posts a VipEvent with action 1 and successPay set,
            // then closes this screen.
            case R.id.go_pay:

                VipEvent event = new VipEvent();
                event.setAction(1);
                event.setSuccessPay(true);
                EventBus.getDefault().post(event);

                finish();
                break;
            case R.id.cancel:

                // The first listener (否) only dismisses the dialog, while the second (是) starts
                // the cancel request. Both report the dialog click to the analytics helper.
                DialogUtils.showMDialog("提示", "确定取消订单？", 1, "否", "是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loadingDialog = DialogManager.createLoadingDialog(VipOfflinePayActivity.this, "请稍候...");
                        loadingDialog.show();

                        String cancelUrl = RootApplication.getBaseUrl() + getString(R.string.url_vip_cancel);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("orderNo", noValue);
                        // Code 15003 routes the reply to the cancel branch of onEventMainThread,
                        // which also dismisses loadingDialog.
                        RequestManager.setStringRequest(cancelUrl, RequestMethod.POST, params, 15003, new CommonCallBack());
                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);

                    }
                });

                break;
            case R.id.back:
                back();
                break;

        }
    }


    /**
     * Opens the order record list and then finishes, so this screen is replaced rather than simply
     * popped. The hardware back key and the back view both take this path.
     */
    private void back() {
        Intent intent = new Intent(this, VipRecordActivity.class);
        startActivity(intent);

        finish();
    }

    /**
     * The pattern #0.00 keeps at least one integer digit and exactly two decimals.
     */
    DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    private void changeMoney() {
        try {
            if (numValue == 0) {
                num.setText("0");
                money.setText("0.00");
            } else {
                num.setText(String.valueOf(numValue));
                // The int product is formatted with two decimals, so 3 units at 3999 shows
                // 11997.00.
                money.setText(decimalFormat.format(numValue * yearPayMoney));
            }
        } catch (NumberFormatException e) {
        }
    }


    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Only replies carrying this screen's two request codes are handled here; all others are
        // ignored.
        if (event.getWhat() == 15002 || event.getWhat() == 15003) {
            if (event.getWhat() == 15002) {
                // Success requires both a state code of 2 and a response code of 0. Any other
                // combination shows the error text that RequestManager derives from the event.
                if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                    JSONObject jObj;
                    try {
                        jObj = new JSONObject(event.getjObj());
                        JSONObject data = jObj.optJSONObject("data");

                        orderNo.setText(CommonUtils.formatNull(data.optString("orderNo")));
                        num.setText(CommonUtils.formatNull(data.optString("buyNum")));
                        // A numeric totalMoney is reformatted with two decimals, for example 12.5
                        // becomes 12.50. A value that Double.valueOf rejects is shown as received.
                        try {
                            DecimalFormat df = new DecimalFormat("#0.00");
                            Double d = Double.valueOf(CommonUtils.formatNull(data.optString("totalMoney")));
                            money.setText(df.format(d));
                        } catch (NumberFormatException e) {
                            money.setText(CommonUtils.formatNull((data.optString("totalMoney"))));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
                }
            } else {
                // The dialog is dismissed before the result is checked, so it closes on failure
                // too. The null check covers a reply that arrives when no dialog was created.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                if (event.getStateCode() == 2 && event.getResponseCode() == 0) {//取消订单
                    ToastUtils.getInstance().showMessage("取消订单成功！");
                    Intent intent = new Intent(this, VipRecordActivity.class);
                    startActivity(intent);

                    // A VipEvent with action 1 and cancelOrder set is posted before finishing, so
                    // subscribers learn of the cancellation.
                    VipEvent event1 = new VipEvent();
                    event1.setAction(1);
                    event1.setCancelOrder(true);
                    EventBus.getDefault().post(event1);

                    finish();
                } else {
                    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs back() in place of the default handling. Only other keys reach the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
