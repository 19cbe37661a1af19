/*
 * Runs the checkout screen for paying the deposit on a pre-sale item, with an option to deduct the
 * user's flower balance. On start it sends the goods-detail request (code 0) and the
 * flower-balance request (code 2). Both replies arrive in getJson, which fills the views and calls
 * getLastMoney, so the amount shown is right whichever reply comes last. Tapping the pay button
 * saves the deposit record (code 1): a fully covered deposit with a success reply goes straight to
 * the order detail screen, and any other reply opens a popup for Alipay. Confirming there fetches
 * the signed order string (code 3), which is paid on a background thread whose result returns to
 * the main thread through mHandler.
 */
package sybero.sybero_shop.ui.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.alipay.AuthResult;
import com.sybero.sybero_utils.alipay.PayResult;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopPresellGoodsOrderBean;
import sybero.sybero_shop.entity.local.AllMineFlowerInfo;
import sybero.sybero_shop.entity.local.MineFlowerInfo;
import sybero.sybero_shop.utils.StringUtils;
import sybero.sybero_shop.weight.dialog.ShopAliPayPopupWindow;

/**
 * Every server reply is routed by its request code into getJson; the class is also the click
 * listener for the flower toggle and the pay button, wired in setListener.
 */
public class ShopPresellGoodsOrderActivity extends BaseShopActivity implements View.OnClickListener {


    @BindView(R2.id.back)
    TextView back;
    @BindView(R2.id.title_name)
    TextView titleName;
    @BindView(R2.id.tv_self_support_flag)
    TextView tvSelfSupportFlag;
    @BindView(R2.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R2.id.iv_preview)
    ImageView ivPreview;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tableLeft)
    TableLayout tableLeft;
    @BindView(R2.id.tableRight)
    TableLayout tableRight;
    @BindView(R2.id.ll_good_styles)
    LinearLayout llGoodStyles;
    @BindView(R2.id.tv_good_styles_by_job_reminder)
    TextView tvGoodStylesReminderTop;
    @BindView(R2.id.ll_pay_presell)
    LinearLayout llPayPresell;
    @BindView(R2.id.tv_earnest)
    TextView tvEarnest;
    @BindView(R2.id.tv_finalpay_start)
    TextView tvFinalpayStart;
    @BindView(R2.id.tv_finalpay_end)
    TextView tvFinalpayEnd;
    @BindView(R2.id.ll_good_fianlpay)
    LinearLayout llGoodFinalpay;
    @BindView(R2.id.ll_good_fianlpay_hover)
    LinearLayout llGoodFinalpayHover;
    @BindView(R2.id.tv_finalpay_start_hover)
    TextView tvFinalpayStartHover;
    @BindView(R2.id.tv_finalpay_end_hover)
    TextView tvFinalpayEndHover;
    @BindView(R2.id.rl_good_presentation)
    RelativeLayout rlGoodPresentation;
    @BindView(R2.id.pay_earnest)
    TextView payEarnest;
    @BindView(R2.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R2.id.shop_order_flower_show)
    TextView shop_order_flower_show;
    @BindView(R2.id.shop_order_flower_show_title)
    TextView shop_order_flower_show_title;
    @BindView(R2.id.shop_order_flower_show2)
    TextView shop_order_flower_show2;
    @BindView(R2.id.shop_order_flower_choose)
    TextView shop_order_flower_choose;
    @BindView(R2.id.shop_order_btn_order)
    TextView mPay;
    /**
     * Starts true, so flowers are deducted by default; onClick flips it and getLastMoney redraws
     * the checkbox and the amount.
     */
    boolean isUseFlower = true;

    private int widthScreen;


    /**
     * Tag on the message the payment thread posts; mHandler switches on it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Read from the launching intent and sent as goodsId in both the detail request and the
     * deposit request.
     */
    private String mGoodsId;
    /**
     * Created anew on each deposit reply that needs payment; mHandler dismisses it once the
     * payment result is back.
     */
    ShopAliPayPopupWindow mPopupWindow;
    /**
     * Click handler handed to the payment popup: the cancel and other-option buttons only close
     * it, while submit closes it and then requests the Alipay parameters for payOrderId.
     */
    private View.OnClickListener OnClick = new View.OnClickListener() {
        public void onClick(View v) {

            if(v.getId() == R.id.pay_pop_other || v.getId() == R.id.pay_pop_cancle){
                mPopupWindow.dismiss();
            }else if(v.getId() == R.id.pay_pop_submit){
                mPopupWindow.dismiss();
                getAliPay();
            }

            // Each tap is also recorded by the SensorsData auto-track helper after the action has
            // run, as in the other click handlers here.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Flower balance as a whole number from the flower-info reply; it stays 0 when no usable data
     * arrives, which makes the deposit request send userFlowerToPay as 0.
     */
    int flowerMoney = 0;
    /**
     * Amount actually deducted, set by getLastMoney: the smaller of the deposit and flowerMoney
     * when flowers are used, otherwise 0.
     */
    double userFlowerMoney = 0.00;

    /**
     * Deposit still due after the deduction; the request 1 handler tests it to choose free
     * checkout.
     */
    double lastMoney;
    /**
     * Formats amounts with exactly two decimals, e.g. 20 becomes "20.00" and 7.5 becomes "7.50".
     */
    DecimalFormat dcmFmt = new DecimalFormat("0.00");
    /**
     * Null until request 0 answers; getLastMoney checks for that, while setDetailData and
     * getTableView expect it to be set.
     */
    ShopPresellGoodsOrderBean orderBean;
    /**
     * Amount returned by the server for request 1 and shown in the payment popup.
     */
    String payMoney;
    /**
     * Order number sent as orderNo in the Alipay parameter request; only a request 1 reply sets
     * it.
     */
    String payOrderId;
    String advanceSaleStatus;
    /**
     * Defaults to 1 when the extra is absent; the style table is built only for type 1.
     */
    int goodsType;


    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_presell_goods_order;
    }

    @Override
    protected void initDate() {
        mGoodsId = getIntent().getStringExtra("goodsId");
        advanceSaleStatus = getIntent().getStringExtra("advanceSaleStatus");
        goodsType = getIntent().getIntExtra("goodsType", 1);

    }

    @Override
    protected void initView() {
        titleName.setText("商品预定");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both requests are sent together and may arrive in either order. The amount due is
        // recomputed once the goods detail is available.
        getPresellDetail();
        getMineFlowerInfo();

        // widthScreen takes the screen width in pixels and is used as the base of the name-width
        // calculation in getTableView.
        widthScreen = getResources().getDisplayMetrics().widthPixels;

    }

    @Override
    protected void setListener() {
        // Both views share this class's onClick, which branches on the view id.
        shop_order_flower_choose.setOnClickListener(this);
        payEarnest.setOnClickListener(this);
    }

    public void getPresellDetail() {
        // The address is the base shop URL plus a path resource; the action parameter selects the
        // server operation.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_query_login);
        Map<String, String> params = new HashMap();
        params.put("action", "loadGoodsFontMoneyInfoForPayAction");
        params.put("goodsId", mGoodsId);
        // Code 0 makes the reply reach the first case of getJson.
        getBaseJsonByURL(url, params, 0, true);
    }

    /**
     * Saves the deposit record on the server, with the flower choice as it stands at the moment of
     * the tap.
     */
    public void getPreselPay() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_indent);
        Map<String, String> params = new HashMap();
        params.put("action", "saveBuyGoodsFontMoneyRecordAction");
        params.put("goodsId", mGoodsId);
        // Flowers are requested only when the toggle is on and the balance is non-zero; with the
        // toggle on and flowerMoney 0, "0" is still sent.
        if (isUseFlower) {
            if (flowerMoney == 0)
                //不使用
                params.put("userFlowerToPay", "0");
            else
                params.put("userFlowerToPay", "1");
        } else
            //不使用
            params.put("userFlowerToPay", "0");
        // The reply is handled under code 1, which chooses between free checkout and Alipay.
        getBaseJsonByURL(url, params, 1, true);
    }

    /**
     * 获取我的花朵信息
     */
    public void getMineFlowerInfo() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_garden_info);
        Map<String, String> params = new HashMap();
        params.put("action", "loadMyFlowerInfo");
        // Code 2; the reply fills flowerMoney and the flower breakdown text.
        getBaseJsonByURL(url, params, 2, false);
    }

    /**
     * 支付宝
     */
    public void getAliPay() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_pay_by_ali);
        Map<String, String> params = new HashMap();
        params.put("action", "loadAlipayParameter");
        // payOrderId comes from the request 1 reply, so this call depends on the deposit record
        // having been saved first.
        params.put("orderNo", payOrderId);//订单号
        params.put("isPayForFlower", "2");
        // Code 3 passes the returned order string to the Alipay task.
        getBaseJsonByURL(url, params, 3, true);
    }

    @Override
    public void getJson(JSONObject json, int requestCode) {
        Intent intent;
        final Runnable payRunnable;
        switch (requestCode) {
            case 0:
                // The "data" field holds the detail as a JSON string, which gson parses into the
                // bean.
                String data = json.optString("data");
                orderBean = gson.fromJson(data, ShopPresellGoodsOrderBean.class);
                // Views are filled before the amount is computed, so getLastMoney works on the new
                // bean.
                setDetailData();
                getLastMoney();
                break;
            case 1:
                try {
                    // The data object is looked up again for each field; a missing key throws
                    // JSONException and skips the rest of the case, the popup included.
                    payMoney = json.getJSONObject("data").getString("payMoney");
                    payOrderId = json.getJSONObject("data").getString("orderNo");
                    orderId = json.getJSONObject("data").getString("orderId");
                    orderNo = json.getJSONObject("data").getString("orderNo");
                    // Free checkout needs both the local remainder at or below zero and the
                    // server's payResult "success"; with a deposit of 20 and flowers worth 30,
                    // lastMoney is 0, so a success reply opens the order detail with no popup.
                    if (lastMoney <= 0.00 && json.getJSONObject("data").getString("payResult").equals("success")) {
                        //免支付
                        intent = new Intent(ShopPresellGoodsOrderActivity.this, ShopPresellDetailActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        startActivity(intent);
                        finish();
                    } else {
                        //支付宝支付
                        mPopupWindow = new ShopAliPayPopupWindow(this, OnClick, payMoney);
                        // The popup is anchored at the bottom centre of the window that holds the
                        // pay button.
                        mPopupWindow.showAtLocation((View) findViewById(R.id.pay_earnest), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                // The whole reply is parsed, with the payload under its data field.
                AllMineFlowerInfo allMineFlowerInfo = gson.fromJson(json.toString(), AllMineFlowerInfo.class);
                if (allMineFlowerInfo != null && allMineFlowerInfo.getData() != null) {
                    MineFlowerInfo mineFlowerInfo = allMineFlowerInfo.getData();

                    // Only an integer string updates flowerMoney; a value such as "12.5" leaves
                    // the earlier value in place.
                    if (CheckUtils.isInteger(mineFlowerInfo.getFlowerPrice())) {
                        flowerMoney = Integer.parseInt((mineFlowerInfo.getFlowerPrice()));
                    }

                    // Breakdown of the four flower kinds, each given as a count followed by its
                    // price in brackets; it is shown while flowers are not being used.
                    String show2 = mineFlowerInfo.getFlowerCountForYueJi() + "朵月季(" + mineFlowerInfo.getFlowerPirceForYueJi() + "元)、" +
                            mineFlowerInfo.getFlowerCountForMeiGui() + "朵玫瑰(" + mineFlowerInfo.getFlowerPriceForMeiGui() + "元)、" +
                            mineFlowerInfo.getFlowerCountForMuDan() + "朵牡丹(" + mineFlowerInfo.getFlowerPirceForMuDan() + "元)、" +
                            mineFlowerInfo.getFlowerCountForGeSang() + "朵格桑(" + mineFlowerInfo.getFlowerPriceForGeSang() + "元)";
                    shop_order_flower_show2.setText(show2);
                }
                // The flower total has just changed, so the amount due is recomputed. Nothing is
                // computed until orderBean is set by request 0.
                getLastMoney();
                break;
            case 3:
                try {
                    // The "data" field is the signed order string, passed unchanged to payV2.
                    final String orderinfo = json.getString("data");
                    payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // Sandbox mode is chosen unless the base shop URL contains the given
                            // host text; it has to be set before the PayTask is created.
                            if (!RootApplication.getBaseShopUrl().contains("m5.shop.example")) {
                                //设置为沙箱模式，不设置默认为线上环境
                                EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
                            }
                            PayTask alipay = new PayTask(ShopPresellGoodsOrderActivity.this);
                            // payV2 blocks until the user leaves the Alipay flow, which is why
                            // this runs on its own thread rather than the UI thread.
                            Map<String, String> result = alipay.payV2(orderinfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            // The result map goes back to the main thread through mHandler, since
                            // the views and the popup may only be touched there.
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.shop_order_flower_choose) {
            // The amount is recomputed at once; the choice reaches the server only when the pay
            // button sends request 1.
            isUseFlower = !isUseFlower;
            getLastMoney();
        } else if (id == R.id.pay_earnest) {
            // Sends the deposit record; the toggle state at this moment decides userFlowerToPay.
            getPreselPay();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 填充商品价格等信息
     */
    public void setDetailData() {
        // Called only after request 0 has been parsed, so orderBean is set here.
        tvSupplier.setText(orderBean.getSupplierBriefName());
        ImageLoader.getInstance().displayImage(orderBean.getImgUrl(), ivPreview);
        tvName.setText(orderBean.getGoodsName());
        // The deposit is turned into text and styled by StringUtils at size 13.
        tvEarnest.setText(StringUtils.getFloatMoney(this, String.valueOf(orderBean.getFrontMoney()), 13));
        // The same payment window dates fill both the inline copy and the hover copy of the
        // final-payment row.
        tvFinalpayStart.setText(orderBean.getTailMoneyBeginTime());
        tvFinalpayEnd.setText(orderBean.getTailMoneyEndTime());
        tvFinalpayStartHover.setText(orderBean.getTailMoneyBeginTime());
        tvFinalpayEndHover.setText(orderBean.getTailMoneyEndTime());


        // Styles are listed only when hasStyle is "1", goodsType is 1 and the list is non-empty;
        // every other case hides the block.
        if ("1".equals(orderBean.getHasStyle()) && goodsType == 1) {
            if (orderBean.getGoodsStyleAndPriceArr() != null && orderBean.getGoodsStyleAndPriceArr().size() > 0) {
                llGoodStyles.setVisibility(View.VISIBLE);
                // Only the first entry decides the layout: if either of its two names is empty,
                // every row uses one column.
                if ("".equals(orderBean.getGoodsStyleAndPriceArr().get(0).getStyleName2()) || "".equals(orderBean.getGoodsStyleAndPriceArr().get(0).getStyleName1())) {

                    //一级可选
                    getTableView(orderBean.getGoodsStyleAndPriceArr().size(), 1);
                } else {
                    getTableView(orderBean.getGoodsStyleAndPriceArr().size(), 2);
                }
            } else {
                llGoodStyles.setVisibility(View.GONE);
            }
        } else {
            llGoodStyles.setVisibility(View.GONE);
        }
    }

    //计算最终价格
    @SuppressLint("DefaultLocale")
    public void getLastMoney() {
        // Reads orderBean, which only the response to request 0 fills, so this returns early until
        // the goods detail has arrived. Flowers cover at most the deposit. With a deposit of 50
        // and flowerMoney 30 the deduction is 30 and the button shows 20.00. With a deposit of 20
        // and flowerMoney 30 the deduction is 20 and the button shows 0.00.
        if (orderBean == null) {
            return;
        }
        // Starting again from the full deposit each time keeps repeated toggles from subtracting
        // twice.
        lastMoney = orderBean.getFrontMoney();
        String str;
        if (isUseFlower) {
            shop_order_flower_choose.setBackgroundResource(R.drawable.ic_shop_icon_choose_yes);
            // The test is strict, so equal amounts take the else branch: a deposit of 30 with
            // flowers worth 30 leaves 0 either way.
            if (lastMoney < flowerMoney) {
                shop_order_flower_show_title.setText("已使用花朵抵扣");
                shop_order_flower_show.setText("-¥" + lastMoney);
                userFlowerMoney = lastMoney;
                lastMoney = 0.00;
            } else {
                lastMoney = lastMoney - flowerMoney;
                shop_order_flower_show_title.setText("已使用花朵抵扣");
                shop_order_flower_show.setText("-¥" + flowerMoney);
                userFlowerMoney = flowerMoney;
            }
            shop_order_flower_show2.setVisibility(View.GONE);
        } else {
            // With flowers off, the breakdown of the available flowers is shown in place of a
            // deduction.
            shop_order_flower_show2.setVisibility(View.VISIBLE);
            shop_order_flower_show_title.setText("您当前可使用的花朵");
            shop_order_flower_show.setText("");
            userFlowerMoney = 0.00;
            shop_order_flower_choose.setBackgroundResource(R.drawable.ic_shop_icon_choose_no);
        }

        // format rounds to two places before StringUtils styles the amount at size 15.
        str = dcmFmt.format(lastMoney);
        mPay.setText(StringUtils.getFloatMoney(ShopPresellGoodsOrderActivity.this, str, 15));
    }


    /**
     * Both fields are filled from the request 1 reply; orderNo is passed to the detail screen
     * after a free or a paid checkout.
     */
    private String orderId;
    private String orderNo;
    /**
     * Runs on the main thread and receives the Alipay result posted by the payment thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            Intent intent;
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only this status code is compared to decide the outcome.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (ShopCardListActivity.mShopCardListActivity != null) {
                            // On success the cart, order and goods-detail screens are closed
                            // through their static instances, when present, so going back does not
                            // return to them.
                            ShopCardListActivity.mShopCardListActivity.finish();
                        }
                        if (ShopOrderActivity.mShopOrderActivity != null) {
                            ShopOrderActivity.mShopOrderActivity.finish();
                        }
                        if (GoodsDetailActivity.mGoodsDetailActivity != null) {
                            GoodsDetailActivity.mGoodsDetailActivity.finish();
                        }
                        // 跳到商品订单详情
                        intent = new Intent(ShopPresellGoodsOrderActivity.this, ShopPresellDetailActivity.class);
                        // orderNo comes from the earlier request 1 reply.
                        intent.putExtra("orderNo", orderNo);
                        startActivity(intent);
                        mPopupWindow.dismiss();
                        finish();
                    } else {
                        // Any other status only closes the popup, leaving this screen open so the
                        // pay button can be pressed again.
                        mPopupWindow.dismiss();
                    }
                    break;
                }
                // An authorisation counts as granted only with status 9000 and result code 200;
                // both outcomes show a toast with the auth code.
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


    /**
     * Fills two tables, one row per style: the right table with a label and a price, the left with
     * style names, so row i of each describes the same list entry.
     */
    private void getTableView(int size, int type) {

        //第二个tablelayout
        tableRight.setStretchAllColumns(true);
        //生成网格
        for (int i = 0; i < size; i++) {
            // Each right-hand row holds a fixed label cell and the pre-sale price from
            // getAdvanceSale.
            TableRow tableRow = new TableRow(this);
            for (int j = 0; j < 2; j++) {
                TextView textView = new TextView(this);
                textView.setTextSize(14);
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 3, 15);
                textView.setLayoutParams(layoutParams);
                if (j == 0) {
                    textView.setTextColor(getResources().getColor(R.color.cl_shop_text_light));
                    textView.setText("最终到手价");
                } else {
                    textView.setTextColor(getResources().getColor(R.color.theme_red));
                    textView.setText(StringUtils.getFloatMoney(ShopPresellGoodsOrderActivity.this, orderBean.getGoodsStyleAndPriceArr().get(i).getAdvanceSale(), 14));
                }


                tableRow.addView(textView);
            }
            // Rows are added in list order, matching the left table built below.
            tableRight.addView(tableRow, new TableLayout.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
        }


        tableLeft.setStretchAllColumns(true);
        //生成网格

        int columnSize = type;
        // At most four columns are laid out.
        if(columnSize>4){
            columnSize = 4;
        }

        // Width budget for names: the screen width less 10 px per column and a fixed 172 px; at
        // 1080 px with two columns this gives 888, so each cell is at most 444 px wide.
        int width = widthScreen - columnSize * 10 - 172;
        for (int i = 0; i < size; i++) {
            TableRow tableRow = new TableRow(this);
            for (int j = 0; j < columnSize; j++) {

                TextView textView = new TextView(this);
                textView.setTextColor(getResources().getColor(R.color.cl_shop_text_dark));
                textView.setTextSize(14);

                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 10, 15);

                textView.setMaxWidth(width / columnSize);
                textView.setGravity(Gravity.CENTER_HORIZONTAL);

                textView.setLayoutParams(layoutParams);

                // When there are four or more columns, the fourth cell shows only an ellipsis.
                if(type>=4&&j==3){
                    textView.setText("...");
                }else {
                    if (columnSize == 1) {
                        // In the one-column layout styleName1 is used, or styleName2 when
                        // styleName1 is empty.
                        if(!"".equals(orderBean.getGoodsStyleAndPriceArr().get(i).getStyleName1())){
                            textView.setText(orderBean.getGoodsStyleAndPriceArr().get(i).getStyleName1());
                        }else {
                            textView.setText(orderBean.getGoodsStyleAndPriceArr().get(i).getStyleName2());
                        }
                    } else {
                        // In the two-column layout the first cell holds styleName1 and the second
                        // holds styleName2.
                        if(j==0) {
                            textView.setText(orderBean.getGoodsStyleAndPriceArr().get(i).getStyleName1());
                        }else {
                            textView.setText(orderBean.getGoodsStyleAndPriceArr().get(i).getStyleName2());
                        }
                    }

                    // Long names stay on one line and are cut off with an ellipsis at the maximum
                    // width.
                    textView.setSingleLine();
                    textView.setEllipsize(TextUtils.TruncateAt.END);

                }
                tableRow.addView(textView);
            }
            tableLeft.addView(tableRow, new TableLayout.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
