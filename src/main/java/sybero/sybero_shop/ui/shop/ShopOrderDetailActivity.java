/*
 * Shows one shop order, fetched by the order number passed in the launching Intent, and lets the
 * user cancel it or pay for it. initView sends the detail request, and every server reply comes
 * back to getJson with its request code (0 for the detail, 1 for Alipay parameters, 2 for cancel).
 * The parsed detailBean, payMoney and type_pay fields are shared state that later clicks read. The
 * pay button opens ShopPayPopupWindow. Its submit button either fetches Alipay order info, which
 * PayTask runs on a worker thread before posting the result to mHandler, or hands the order to
 * ShopCardListActivity.
 */
package sybero.sybero_shop.ui.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.alipay.AuthResult;
import com.sybero.sybero_utils.alipay.PayResult;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.OrderNumberBean;
import sybero.sybero_shop.entity.bean.ShopOrderDetailBean;
import sybero.sybero_shop.entity.bean.ShopOrderGoodBean;
import sybero.sybero_shop.entity.bean.ShopOrderReceiverInfoBean;
import sybero.sybero_shop.weight.LinearItemDecoration;
import sybero.sybero_shop.weight.adapter.ShopOrderDetailAdapter;
import sybero.sybero_shop.weight.dialog.ShopPayPopupWindow;

/**
 * Also receives child-view clicks from goods rows, which open logistics tracking for that row.
 */
public class ShopOrderDetailActivity extends BaseShopActivity implements BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R2.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R2.id.tv_deduction_price)
    TextView tvDeductionPrice;
    @BindView(R2.id.tv_real_pay_price)
    TextView tvRealPayPrice;

    @BindView(R2.id.ll_pay_order)
    LinearLayout ll_pay_order;
    @BindView(R2.id.number_goods)
    TextView number_goods;
    @BindView(R2.id.money_order_show_all)
    TextView money_order_show_all;

    @BindView(R2.id.order_cancel)
    TextView order_cancel;
    @BindView(R2.id.pay_money)
    TextView pay_money;


    /**
     * Text form of the order's total pay money, built in getJson by string concatenation. It is
     * shown in the pay popup and sent on to the card-payment screen.
     */
    String payMoney;
    /**
     * Null until the detail reply is parsed in getJson; the cancel button checks for this before
     * offering cancellation.
     */
    ShopOrderDetailBean detailBean;
    /**
     * A new popup is created on every pay click; popup buttons and the Alipay result handler
     * dismiss it.
     */
    ShopPayPopupWindow mPopupWindow;
    String payOrderId;
    private ShopOrderDetailAdapter mAdapter;
    private String mOrderNo;
    /**
     * Message codes read by mHandler; only SDK_PAY_FLAG is sent by code in this class.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    private final int GET_ADDRESS_INFO = 10;
    private final int GET_COUPON_INFO = 11;
    /**
     * Chosen payment method: 0 means Alipay and 1 means bank card. It keeps its value across
     * popups because each new popup receives it as the initial choice.
     */
    int type_pay = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_order_detail;
    }

    @Override
    protected void initDate() {
        // Read from the "orderNo" extra that ShopOrderListActivity puts when an order row is
        // tapped. loadOrderDetail sends it as parentOrderNo.
        mOrderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    protected void initView() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.my_shop_order);
        }
        toolbar.setNavigationIcon(R.drawable.ic_shop_ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setNestedScrollingEnabled(false);

        rvGoods.addItemDecoration(new LinearItemDecoration(getResources()
                .getDrawable(R.drawable.shop_recycler_divider), true));
        mAdapter = new ShopOrderDetailAdapter();
        mAdapter.setOnItemChildClickListener(this);
        rvGoods.setAdapter(mAdapter);
        rvGoods.setFocusable(false);

        // Issued after the adapter is attached, because the reply's case 0 fills mAdapter. It
        // relies on initDate having already set mOrderNo.
        loadOrderDetail();

    }

    /**
     * One listener shared by all popup buttons, which dispatches on the clicked view's id.
     */
    private View.OnClickListener OnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.pay_pop_other ||
                    v.getId() == R.id.pay_pop_cancle) {
                mPopupWindow.dismiss();
                ToastUtils.getInstance().showMessage(ShopOrderDetailActivity.this,"支付中断");
            } else if (v.getId() == R.id.pay_pop_submit) {
                mPopupWindow.dismiss();
                // With type_pay 0 the Alipay parameters are requested (reply code 1). Otherwise
                // the order number and payMoney go to the card list screen in an OrderNumberBean,
                // and this screen closes.
                if (type_pay==0){
                    getAliPay();
                }else{
                    Intent intent = new Intent(ShopOrderDetailActivity.this, ShopCardListActivity.class);

                    OrderNumberBean orderNumberBean = new OrderNumberBean();
                    orderNumberBean.setOrderNo(detailBean.getOrderNo());
                    orderNumberBean.setPaidMoney(payMoney);

                    intent.putExtra("orderNumber", orderNumberBean);
                    intent.putExtra("isgarden", false);
                    startActivity(intent);
                    mPopupWindow.dismiss();
                    finish();
                }

            }else if (v.getId() == R.id.pay_pop_pay_by_ali) {
                // The method buttons only record the choice and update the popup's selection;
                // nothing is paid until submit.
                type_pay = 0;
                mPopupWindow.setChangeChoose(type_pay);
            }else if (v.getId() == R.id.pay_pop_pay_by_bankcard) {
                type_pay = 1;
                mPopupWindow.setChangeChoose(type_pay);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    };

    /**
     * Request code 0: loads the order and its sub-orders by parent order number, which getJson
     * case 0 then parses.
     */
    public void loadOrderDetail() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_query_login);

        Map<String, String> map = new HashMap<>();
        map.put("action", "loadOrderListByParentOrderNo");
        map.put("parentOrderNo", mOrderNo);
        getBaseJsonByURL(url, map, 0, true);
    }

    /**
     * Request code 2: reads detailBean's order number, so it must run only after the detail has
     * loaded. getJson case 2 then closes the screen.
     */
    public void orderPayCancle() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_pay_cancle);

        Map<String, String> map = new HashMap<>();
        map.put("action", "cancelOrdersAction");
        map.put("orderNo", detailBean.getOrderNo());
        getBaseJsonByURL(url, map, 2, true);
    }

    @Override
    protected void setListener() {

        // Asks for confirmation before cancelling. The first dialog listener only dismisses the
        // dialog; the second sends the cancel request.
        order_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean != null) {
                    DialogManager.showDialog("", "确定取消订单?", "取消", "确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            orderPayCancle();
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        pay_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on each click with the current payMoney and the last chosen type_pay,
                // and shown at the bottom centre of the window.
                mPopupWindow = new ShopPayPopupWindow(ShopOrderDetailActivity.this, OnClick, payMoney,type_pay);
                mPopupWindow.showAtLocation((View) findViewById(R.id.pay_money), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens logistics only when the row has an express serial number; an empty or null serial
        // does nothing. The row's image, goods count, status, courier name and the displayed
        // address are passed along.
        String serialNo = mAdapter.getItemExpressSerialNo(position);
        String isJdOrder = mAdapter.IsJdOrder(position);
        if (!TextUtils.isEmpty(serialNo)) {
            Intent intent = new Intent(ShopOrderDetailActivity.this,ShopLogisticsActivity.class);
            intent.putExtra("serialNo",serialNo);
            intent.putExtra("isJdOrder",isJdOrder);
            intent.putExtra("imageurl",mAdapter.getItemImageUrl(position));
            intent.putExtra("goodsnumber",mAdapter.getItemGoodsNumber(position));
            intent.putExtra("orderstatus",mAdapter.getItemOrderStatus(position));
            intent.putExtra("serialName",mAdapter.getItemExpressSerialName(position));
            intent.putExtra("address",tvAddress.getText().toString()+"");
            startActivity(intent);
        }
    }

    @Override
    public void getJson(JSONObject obj, int what) {
        // Dispatches on the request code given to getBaseJsonByURL.
        switch (what) {
            case 0:
                String orderDetail = obj.optString("data");
                // The "data" field is parsed into detailBean, which later clicks and requests
                // read.
                detailBean = gson.fromJson(orderDetail, ShopOrderDetailBean.class);

                payMoney = "" + detailBean.getTotalPayMoney();
                payOrderId = detailBean.getOrderNo();

                updateUI(detailBean);

                // The count is the number of sub-orders; for example, three sub-orders give "共 3
                // 件商品".
                number_goods.setText("共 " + detailBean.getSubOrderArray().size() + " 件商品");
                money_order_show_all.setText("￥ " + detailBean.getTotalPayMoney());

                // The pay bar appears only when there is at least one sub-order and the first
                // sub-order's status description equals the pending-payment text. Later sub-orders
                // are not checked, and an empty list hides the bar.
                if (detailBean.getSubOrderArray().size() > 0 && "待付款".equals(((ShopOrderGoodBean) detailBean.getSubOrderArray().get(0)).getStatusDescribe())) {
                    ll_pay_order.setVisibility(View.VISIBLE);
                }else{
                    ll_pay_order.setVisibility(View.GONE);
                }

                mAdapter.replaceData(detailBean.getSubOrderArray());
                break;
            case 1:
                try {
                    // getString throws when "data" is missing; the exception is printed and no
                    // payment starts.
                    final String orderinfo = obj.getString("data");
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // The SDK switches to its sandbox environment whenever the base shop
                            // URL lacks the given host string.
                            if (!RootApplication.getBaseShopUrl().contains("m5.shop.example")) {
                                EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
                            }
                            // payV2 blocks until the Alipay flow ends, so it runs on this thread.
                            // The result map reaches the UI through mHandler.
                            PayTask alipay = new PayTask(ShopOrderDetailActivity.this);
                            Map<String, String> result = alipay.payV2(orderinfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                // A successful cancel shows a toast and closes the detail screen.
                ToastUtils.getInstance().showMessage(ShopOrderDetailActivity.this,"取消成功");
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Created without an explicit Looper during activity construction, so its messages are handled
     * on the main thread.
     */
    @SuppressWarnings("unchecked")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    //支付宝支付结果回调
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // After a successful payment, cart, order and goods-detail screens still
                        // referenced by their static fields are finished, which takes them off the
                        // back stack before the success screen opens.
                        if (ShopCardListActivity.mShopCardListActivity != null) {
                            ShopCardListActivity.mShopCardListActivity.finish();
                        }

                        if (ShopOrderActivity.mShopOrderActivity != null) {
                            ShopOrderActivity.mShopOrderActivity.finish();
                        }

                        if (GoodsDetailActivity.mGoodsDetailActivity != null) {
                            GoodsDetailActivity.mGoodsDetailActivity.finish();
                        }
                        Intent intent = new Intent(ShopOrderDetailActivity.this, ShopPaySuccessActivity.class);
                        startActivity(intent);
                        mPopupWindow.dismiss();
                        finish();
                    } else {
                        // Any status other than 9000 closes the popup and shows the interruption
                        // toast.
                        mPopupWindow.dismiss();
                        ToastUtils.getInstance().showMessage(ShopOrderDetailActivity.this,"支付中断");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // Authorisation counts as successful only when both the status and the result
                    // code match; either way the toast includes the auth code.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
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
    };


    /**
     * Request code 1: asks the server for Alipay order info for detailBean's order, with
     * isPayForFlower set to "2". getJson case 1 starts the payment.
     */
    public void getAliPay() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_pay_by_ali);

        Map<String, String> map = new HashMap<>();
        map.put("action", "loadAlipayParameter");
        map.put("orderNo", detailBean.getOrderNo());
        map.put("isPayForFlower", "2");

        getBaseJsonByURL(url, map, 1, true);

    }

    /**
     * Fills the header and price rows from the parsed detail. Receiver fields are left untouched
     * when getOrderReceiverInfo returns null.
     */
    private void updateUI(ShopOrderDetailBean data) {
        tvDate.setText(data.getCreateTime());
        tvCode.setText(data.getOrderNo());

        ShopOrderReceiverInfoBean info = data.getOrderReceiverInfo();
        if (info != null) {
            tvConsignee.setText(info.getReceiverName());
            tvPhone.setText(info.getTelephone());
            tvAddress.setText(info.getAllAddress());
        }

        tvFreightPrice.setText(getString(R.string.shop_order_price_format, data.getPostMoney()));
        // Starts at 0, so the deduction row falls back to the deduction amount alone.
        float frontMoney = 0;
        if (!StringUtils.isEmpty(String.valueOf(data.getFrontMoney()))) {
            frontMoney = data.getFrontMoney();
        }
        // The shown deduction is the deduction amount plus the front money; for example, 5 and 10
        // display as 15 in the deduction format.
        tvDeductionPrice.setText(getString(R.string.shop_order_deduction_price_format,
                data.getDeductionAmount() + frontMoney));
        tvRealPayPrice.setText(getString(R.string.shop_order_price_format, data.getTotalPayMoney()));
    }
}
