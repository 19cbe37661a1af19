/*
 * Shows an order summary and lets the user pay either through Alipay or by going on to a bank-card
 * list. The order bean, garden flag and display strings come from the intent. The buyer name and
 * phone come from the "cache" preferences unless the intent overrides them. For Alipay, getAliPay
 * asks the shop server for the order string, getJson passes it to PayTask on a worker thread, and
 * the result comes back through mHandler on the main thread. The activity stores itself in a
 * static field so the card payment page can finish it after paying.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.alipay.AuthResult;
import com.sybero.sybero_utils.alipay.PayResult;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.OrderNumberBean;
import sybero.sybero_shop.utils.CommonUtils;

public class ShopPayChooseActivity extends BaseShopActivity implements View.OnClickListener {
    TextView mOrderSimpleInfo;
    TextView mOrderArrow;
    TextView mChoose1;
    TextView mChoose2;
    TextView mUserInfo;
    TextView mAddress;
    TextView mCommodity;
    TextView mMoney;
    TextView mPaySubmit;
    TextView mOrderId;
    RelativeLayout mOrderInfo;
    RelativeLayout mPayByCard;
    RelativeLayout mPayByAli;
    LinearLayout mDetialInfoLL;
    String address;
    String username;
    String userphone;
    String commodityname;
    String commoditynumber;
    boolean isGarden;
    /**
     * Alipay is preselected. showChooseImg reads this flag to decide which row marker is visible.
     */
    boolean isPayAli = true;
    /**
     * Tracks whether the detailed order section is expanded. Tapping the order info row toggles
     * it.
     */
    boolean isShowDetial = false;
    OrderNumberBean mONBean;
    DecimalFormat dcmFmt = new DecimalFormat("0.00");
    /**
     * Static handle to the live instance, set in initDate. onDestroy clears it only while it still
     * points to that instance. ShopPayActivity finishes this page through this field.
     */
    public static ShopPayChooseActivity mShopPayChooseActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_pay_choose;
    }

    @Override
    protected void initDate() {
        mShopPayChooseActivity = this;
        TAG = LogUtils.makeLogTag(ShopPayChooseActivity.class);
        mONBean = (OrderNumberBean) getIntent().getSerializableExtra("orderNumber");
        isGarden = getIntent().getBooleanExtra("isgarden", false);
        // The keys "addres" and "ordermame" must match exactly what the caller put into the
        // intent.
        address = getIntent().getStringExtra("addres");
        commodityname = getIntent().getStringExtra("ordermame");
        commoditynumber = getIntent().getStringExtra("number");
        SharedPreferences sharedPreferences = getSharedPreferences("cache", MODE_PRIVATE);
        userphone = sharedPreferences.getString("mobile", "");
        username = sharedPreferences.getString("userRealName", "");
        // Non-blank buyName and buyPhone extras take precedence. Otherwise the cached name and
        // mobile are used, or "" when nothing is stored.
        if (CommonUtils.isNotBlank(getIntent().getStringExtra("buyName"))) {
            username = getIntent().getStringExtra("buyName");
        }

        if (CommonUtils.isNotBlank(getIntent().getStringExtra("buyPhone"))) {
            userphone = getIntent().getStringExtra("buyPhone");
        }
    }

    @Override
    protected void initView() {
        setupActionBar();
        mOrderId = (TextView) findViewById(R.id.shop_orderid);
        mOrderSimpleInfo = (TextView) findViewById(R.id.shop_order_simple_info);
        mOrderArrow = (TextView) findViewById(R.id.shop_arrow);
        mUserInfo = (TextView) findViewById(R.id.shop_order_user_info);
        mAddress = (TextView) findViewById(R.id.shop_order_address);
        mCommodity = (TextView) findViewById(R.id.shop_order_commodity);
        mMoney = (TextView) findViewById(R.id.shop_order_money);
        mChoose1 = (TextView) findViewById(R.id.shop_pay_choose_img_1);
        mChoose2 = (TextView) findViewById(R.id.shop_pay_choose_img_2);
        mPaySubmit = (TextView) findViewById(R.id.shop_pay_submit);

        mDetialInfoLL = (LinearLayout) findViewById(R.id.shop_detial_info);
        mPayByCard = (RelativeLayout) findViewById(R.id.pay_by_bankcard);
        mPayByAli = (RelativeLayout) findViewById(R.id.pay_by_ali);
        mOrderInfo = (RelativeLayout) findViewById(R.id.shop_order_info);

        mPayByCard.setOnClickListener(this);
        mPayByAli.setOnClickListener(this);
        mOrderInfo.setOnClickListener(this);
        mPaySubmit.setOnClickListener(this);
    }

    @Override
    protected void setListener() {
        // mONBean is read here without a null check, so this page needs the orderNumber extra.
        mOrderId.setText("订单编号：" + mONBean.getOrderNo());
        mUserInfo.setText(username + "  " + userphone);
        mAddress.setText(address);
        mCommodity.setText(commodityname + "      x" + commoditynumber);
        // Uses the same two-decimal format as the card page, so "8" shows ¥8.00. An unparseable
        // amount is shown raw after "¥ ".
        try {
            String fs = "¥" + dcmFmt.format(Double.parseDouble(mONBean.getPaidMoney()));
            mMoney.setText(fs);
        } catch (NumberFormatException e) {
            mMoney.setText("¥ " + mONBean.getPaidMoney());
        }

        // Both views are drawn from the starting flags, so the page opens collapsed with Alipay
        // marked.
        isShowDetialInfo();
        showChooseImg();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.shop_pay_submit) {
            // Submit follows the selected method. Alipay sends a server request, and the card
            // option opens ShopCardListActivity with the order and the garden flag. In the card
            // case this page stays open.
            if (isPayAli) {
                getAliPay();
            } else {
                Intent intent = new Intent(this, ShopCardListActivity.class);
                if (mONBean != null) intent.putExtra("orderNumber", mONBean);
                intent.putExtra("isgarden", isGarden);
                startActivity(intent);
            }
        } else if (id == R.id.pay_by_bankcard) {
            isPayAli = false;
            showChooseImg();
        } else if (id == R.id.pay_by_ali) {
            isPayAli = true;
            showChooseImg();
        } else if (id == R.id.shop_order_info) {
            // Each tap on the order row switches between the expanded details and the one-line
            // summary.
            isShowDetial = !isShowDetial;
            isShowDetialInfo();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Request 0 asks the server for the Alipay parameters for this order number. The response
     * arrives in getJson case 0.
     */
    public void getAliPay() {
        String requestUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_pay_by_ali);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadAlipayParameter");
        map.put("orderNo", mONBean.getOrderNo());
        if (isGarden) map.put("isPayForFlower", "1");
        else map.put("isPayForFlower", "2");
        getBaseJsonByURL(requestUrl, map, 0, true);
    }

    @Override
    public void getJson(JSONObject jsonObject, int whatJson) {
        super.getJson(jsonObject, whatJson);
        switch (whatJson) {
            case 0:
                try {
                    // The data field is passed to the Alipay SDK unchanged as the order string.
                    String orderinfo = jsonObject.getString("data");
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // If the base shop URL does not contain pay.shop.example, the SDK is
                            // switched to its sandbox environment before paying.
                            if (!RootApplication.getBaseShopUrl().contains("pay.shop.example")) {
                                EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
                            }
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(ShopPayChooseActivity.this);
                            // 调用支付接口，获取支付结果
                            Map<String, String> result = alipay.payV2(orderinfo, true);
                            // The result map is posted to mHandler instead of being handled here.
                            // This code runs on the worker thread, and the success path changes
                            // views and starts activities.
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 在子线程中调用支付接口
                    Thread payThread = new Thread(payRunnable);
                    // payV2 blocks until the user leaves the Alipay flow, so it runs on its own
                    // thread and the main thread stays free.
                    payThread.start();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage("支付失败");
                }
                break;
        }
    }

    /**
     * These are message codes that tell handleMessage how to read msg.obj.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * The handler is created along with the activity on the main thread, so handleMessage runs
     * there and may update the UI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success, the card list, order and goods detail pages are finished
                        // through their static fields. The success page then opens with the garden
                        // flag and this page finishes itself. Any other status only shows a
                        // failure toast and leaves the user here to try again.
                        if (ShopCardListActivity.mShopCardListActivity != null) ShopCardListActivity.mShopCardListActivity.finish();
                        if (ShopOrderActivity.mShopOrderActivity != null) ShopOrderActivity.mShopOrderActivity.finish();
                        if (GoodsDetailActivity.mGoodsDetailActivity != null) GoodsDetailActivity.mGoodsDetailActivity.finish();
                        Intent intent = new Intent(ShopPayChooseActivity.this, ShopPaySuccessActivity.class);
                        intent.putExtra("isgarden", isGarden);
                        startActivity(intent);
                        finish();

                    } else {
                        ToastUtils.getInstance().showMessage("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.getInstance().showMessage("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.getInstance().showMessage("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The identity check stops an older instance's destroy from clearing a newer instance that
        // registered since.
        if (mShopPayChooseActivity == this) mShopPayChooseActivity = null;
        super.onDestroy();
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("选择支付方式");
        toolbar.setNavigationIcon(R.drawable.ic_shop_ic_back);
        //给导航按钮设置点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopPayChooseActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }

    /**
     * mChoose1 marks the Alipay row and mChoose2 marks the card row. Exactly one of them is
     * visible.
     */
    public void showChooseImg() {
        if (isPayAli) {
            mChoose1.setVisibility(View.VISIBLE);
            mChoose2.setVisibility(View.GONE);
        } else {
            mChoose1.setVisibility(View.GONE);
            mChoose2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * When expanded, the detail section is shown with a down arrow and the bare heading. When
     * collapsed, the section is hidden and shows a right arrow, with the name, phone and address
     * after the heading.
     */
    public void isShowDetialInfo() {
        if (isShowDetial) {
            mDetialInfoLL.setVisibility(View.VISIBLE);
            mOrderArrow.setBackgroundResource(R.drawable.ic_shop_arrow_down_shop);
            mOrderSimpleInfo.setText("订单详情：");
        } else {
            mDetialInfoLL.setVisibility(View.GONE);
            mOrderArrow.setBackgroundResource(R.drawable.ic_shop_arrow_right_shop);
            mOrderSimpleInfo.setText("订单详情： " + username + "  " + userphone + "  " + address);
        }
    }
}
