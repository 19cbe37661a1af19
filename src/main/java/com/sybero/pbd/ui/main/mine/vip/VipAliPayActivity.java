/*
 * Shows a VIP order for payment and drives it through the Alipay SDK. initDate reads the order
 * number, head count, member type and yearly price from the launching intent, and derives a
 * struck-through reference price. initView fills the views and posts an order-info request tagged
 * 15002, with submit kept disabled. Submit posts a pay-order request tagged 15010, and its reply
 * string goes to PayTask on a worker thread. mHandler brings the SDK result back to the main
 * thread, and cancel posts a request tagged 15003. onEventMainThread routes all three replies by
 * tag; a paid or cancelled order posts a VipEvent with action 1 and finishes.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.event.VipEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_utils.alipay.AuthResult;
import com.sybero.sybero_utils.alipay.PayResult;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝支付
 */
public class VipAliPayActivity extends BaseActivity {

    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.money_yuanjia)
    TextView money_yuanjia;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.vip_ali_apply_name)
    TextView vipAliApplyName;


    /**
     * Shared money formatter; "#0.00" keeps at least one integer digit, so 0 shows as "0.00" and
     * 7998 as "7998.00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    /**
     * Created only when the user confirms cancelling, and dismissed when the 15003 reply arrives.
     */
    private Dialog loadingDialog;//加注动画

    String noValue;//申请的订单号
    private int numValue;//申请人数
    String realName;//申请人
    private String url;//提交服务器的地址
    /**
     * Member type from the intent, default 1; initView maps 1 and 2 to their own names and any
     * other value to the third name.
     */
    private int type;
    /**
     * 年费价格
     */
    private int yearPayMoney;


    @Override
    protected void initDate() {
        super.initDate();

        // Defaults when extras are absent: empty order number, one person, type 1 and a yearly
        // price of 9999.
        noValue = getStringExtra("no", "");
        numValue = getIntExtra("num", 1);
        realName = SPUtils.readStringFromCache("userRealName");
        url = RootApplication.getBaseUrl() + getString(R.string.url_vip_order_info);
        type = getIntExtra("type", 1);
        //原价显示
        yearPayMoney = getIntExtra("yearPayMoney", 9999);

        // ft is the tier the yearly price falls into: up to 3999 gives 3999, up to 6999 gives
        // 6999, anything else 9999. For example 3000 maps to 3999 and the reference price is
        // shown, 6999 maps to 6999 and it is hidden, and 12000 maps to 9999 and it is shown.
        int ft = 9999;
        if (yearPayMoney <= 3999) {
            ft = 3999;
        } else if (yearPayMoney <= 6999) {
            ft = 6999;
        }
        if (yearPayMoney != ft) {
            money_yuanjia.setVisibility(View.VISIBLE);
        } else {
            money_yuanjia.setVisibility(View.GONE);
        }
        money_yuanjia.setPaintFlags(money_yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        // The reference price scales with head count: ft 3999 and numValue 2 give "原价7998.00".
        money_yuanjia.setText("原价" + decimalFormat.format(ft * numValue));
    }

    @Override
    protected void initView() {
        // Uses noValue, realName, numValue and yearPayMoney read in initDate, so those must
        // already be set.
        super.initView();
        orderNo.setText(noValue);
        user.setText(realName);

        // Shows a local estimate first; a successful 15002 reply later overwrites the order
        // number, count and total with the server's values.
        changeMoney();
        String typeName = getString(type == 1 ? R.string.vip_type1_name : type == 2 ? R.string.vip_type2_name : R.string.vip_type3_name);
        // replaceAll takes a regular expression, but this pattern has no special characters, so
        // each literal placeholder is swapped for the type name.
        vipAliApplyName.setText(getString(R.string.vip_order_confirm_apply_title).replaceAll("XX会员", typeName));
        submit.setEnabled(false);//获取到服务器数据前不能让点

        //次提交在请求订单信息给服务器发一次
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", noValue);
        // Tagged 15002 so onEventMainThread can recognise the reply; a successful reply is what
        // makes submit clickable.
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 15002, new CommonCallBack());
    }

    @OnClick({R.id.back, R.id.submit, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                back();
                break;
            case R.id.submit:
                // Disabled before requesting the pay order so repeated taps do not start a second
                // payment. It is re-enabled only on a failed pay-order reply, a pay-order parse
                // error or a non-9000 pay result.
                submit.setEnabled(false);
                getAliPay();
                break;
            case R.id.cancel:
                DialogManager.showConfirmDialog(this, "提示", "确定取消订单？",
                        "否", "是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog stays up until the 15003 reply is handled in
                                // onEventMainThread.
                                loadingDialog = DialogManager.createLoadingDialog(VipAliPayActivity.this, "请稍候...");
                                loadingDialog.show();
                                //取消申请
                                String url = RootApplication.getBaseUrl() + getString(R.string.url_vip_cancel);
                                HashMap<String, String> map = new HashMap<>();
                                map.put("orderNo", noValue);
                                // Cancel request, tagged 15003 so its reply reaches the cancel
                                // branch.
                                RequestManager.setStringRequest(url, RequestMethod.POST, map, 15003, new CommonCallBack());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).show();
                break;
        }
    }

    /**
     * Both the back button and the hardware back key leave through here, opening the order record
     * screen instead of returning to the previous one.
     */
    private void back() {
        startActivity(new Intent(this, VipRecordActivity.class));
        finish();
    }

    private void changeMoney() {
        // Zero people shows zeros directly; otherwise the total is head count times yearly price,
        // e.g. 2 × 3999 gives "7998.00".
        if (numValue == 0) {
            num.setText("0");
            money.setText("0.00");
            return;
        }
        try {
            num.setText(String.valueOf(numValue));
            money.setText(decimalFormat.format(numValue * yearPayMoney));
        } catch (NumberFormatException e) {

        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_ali_pay;
    }


    /**
     * SDK_PAY_FLAG tags the result the pay thread sends to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    /**
     * Asks the server for the pay-order string of noValue; the reply is tagged 15010 and, on
     * success, starts the SDK payment in onEventMainThread.
     */
    public void getAliPay() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_vip_alipay);
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderNo", noValue);
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 15010, new CommonCallBack());
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Replies are routed by tag: 15003 goes to the cancel branch, 15002 and 15010 share the
        // success check below, and any other tag is ignored.
        if (event.getWhat() != 15010 && event.getWhat() != 15002) {
            if (event.getWhat() == 15003) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Success means state code 2 with response code 0; anything else keeps the user
                // here and shows the server's error message.
                if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                    ToastUtils.getInstance().showMessage("取消订单成功！");
                    //跳转到申请记录
                    startActivity(new Intent(this, VipRecordActivity.class));
                    VipEvent vipEvent = new VipEvent();
                    vipEvent.setAction(1);
                    vipEvent.setCancelOrder(true);
                    EventBus.getDefault().post(vipEvent);
                    finish();
                } else {
                    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
                }
            }
        } else {
            // Same success test as for cancel. Only a failed pay-order reply re-enables submit
            // here; a failed order-info reply leaves it disabled, so payment cannot start without
            // the server's order data.
            if (event.getStateCode() != 2 || event.getResponseCode() != 0) {
                if (event.getWhat() == 15010) {
                    submit.setEnabled(true);//如果出错就让他继续付款
                }
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
                return;
            }
            if (event.getWhat() == 15002) {
                JSONObject data = null;
                try {
                    // The payload sits under "data"; each field goes through
                    // CommonUtils.formatNull before display.
                    data = new JSONObject(event.getjObj()).optJSONObject("data");
                    orderNo.setText(CommonUtils.formatNull(data.optString("orderNo")));
                    num.setText(CommonUtils.formatNull(data.optString("buyNum")));
                    try {
                        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                        // totalMoney is reformatted to two decimals when it parses as a number,
                        // e.g. "7998" becomes "7998.00"; otherwise the raw text is shown.
                        money.setText(decimalFormat.format(Double.valueOf(CommonUtils.formatNull(data.optString("totalMoney")))));
                    } catch (NumberFormatException e) {
                        money.setText(CommonUtils.formatNull(data.optString("totalMoney")));
                    }
                    //可以点提交
                    submit.setEnabled(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    final JSONObject obj = new JSONObject(event.getjObj());
                    // The order string handed to the SDK; optString gives an empty string if
                    // "data" is missing.
                    final String orderinfo = obj.optString("data");// 订单信息

                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            //地址错的，正式不让走沙箱环境
                            if (!RootApplication.getBaseUrl().contains("m5.example")) {
                                //给支付宝修改测试环境,测试服务器时要打开
                                EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
                            }
                            //付款
                            PayTask alipay = new PayTask(VipAliPayActivity.this);
                            // payV2 blocks until the user completes or leaves the payment flow, so
                            // it must stay off the main thread; the second argument asks the SDK
                            // to show its loading UI.
                            Map<String, String> result = alipay.payV2(orderinfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            msg.obj = result;
                            // The result map goes through mHandler so the UI is updated on the
                            // main thread, not on the pay thread.
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } catch (JSONException e) {
                    // A parse failure re-enables submit so the user can try paying again.
                    submit.setEnabled(true);//如果出错就让他继续付款
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    submit.setEnabled(true);//如果出错就让他继续付款
                    e.printStackTrace();
                }
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Only resultStatus decides the outcome: "9000" counts as paid, and any other
                    // status, including "8000", re-enables submit and reports failure.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only the confirm click posts the success VipEvent and finishes, so the
                        // screen stays until the user acknowledges the processing notice.
                        DialogManager.showConfirmDialog(VipAliPayActivity.this,
                                "提示", "付费成功之后，系统将处理1-5分钟，届时贵单位将成为会员。", "", "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        VipEvent vipEvent = new VipEvent();
                                        vipEvent.setAction(1);
                                        vipEvent.setSuccessPay(true);
                                        // Action 1 with successPay set lets subscribers such as
                                        // VipApplyActivity close along with this screen.
                                        EventBus.getDefault().post(vipEvent);
                                        finish();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }, false);

                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        submit.setEnabled(true);//如果出错就让他继续付款
                        ToastUtils.getInstance().showMessage("支付失败");
                    }
                    break;
                }
                // An auth result counts as success only when resultStatus is "9000" and resultCode
                // is "200"; both outcomes show the auth code in a toast.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.getInstance().showMessage("授权成功\n"
                                + String.format("authCode:%s", authResult.getAuthCode()));

                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.getInstance().showMessage("授权失败"
                                + String.format("authCode:%s", authResult.getAuthCode()));

                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * 直接后退
     */
    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent keyEvent) {
        // The back key is consumed by back(), which opens the record screen and finishes; other
        // keys get the default handling.
        if (KeyCode == KeyEvent.KEYCODE_BACK) {
            back();//返回键点击事件发生时要处理的逻辑代码
            return false;
        }
        return super.onKeyDown(KeyCode, keyEvent);
    }
}
