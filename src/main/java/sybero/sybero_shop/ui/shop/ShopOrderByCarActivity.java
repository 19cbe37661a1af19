/*
 * Drives the order confirmation and payment screen for goods bought either from the shopping cart
 * or through an immediate purchase. Each server call is sent with a numeric request code, and its
 * reply is handled in getJson under the same code. Startup loads the address, the flower balance
 * and the order. Once both the order and a province are known, it fetches postage (codes 2 or 3)
 * and coupons (code 7). Each reply that changes money reruns getGreatCoupon and getLastMoney,
 * which read and rewrite shared totals such as couponMoney, lastMoney and userFlowerMoney.
 * Submitting posts the order (code 4), then either shows success or opens a pay popup that leads
 * to Alipay (codes 6 and mHandler) or to the bank card screen.
 */
package sybero.sybero_shop.ui.shop;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.alipay.AuthResult;
import com.sybero.sybero_utils.alipay.PayResult;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.OrderNumberBean;
import sybero.sybero_shop.entity.bean.ShopGoodsPostageBean;
import sybero.sybero_shop.entity.bean.ShopOrderByCarBean;
import sybero.sybero_shop.entity.bean.ShopOrderSubmitGoodsBean;
import sybero.sybero_shop.entity.event.ShopCarEvent;
import sybero.sybero_shop.entity.local.AllMineFlowerInfo;
import sybero.sybero_shop.entity.local.MineFlowerInfo;
import sybero.sybero_shop.ui.shop.address.ShopAddressListActivity;
import sybero.sybero_shop.utils.CommonUtils;
import sybero.sybero_shop.utils.DialogUtils;
import sybero.sybero_shop.weight.adapter.ShopChoosePostageListAdapter;
import sybero.sybero_shop.weight.adapter.ShopOrderByCarShopListAdapter;
import sybero.sybero_shop.weight.dialog.ShopChoosePostagePopupWindow;
import sybero.sybero_shop.weight.dialog.ShopPayPopupWindow;
import com.dz.base.view.MyListView;

/**
 * The isCar flag, read from the launching intent, chooses between the cart and immediate-purchase
 * variants of every request. The view fields are bound by ButterKnife through the R2 ids.
 */
public class ShopOrderByCarActivity extends BaseShopActivity implements View.OnClickListener {
    @BindView(R2.id.mylistview)
    MyListView mylistview;
    @BindView(R2.id.user_address_rl)
    RelativeLayout mAddressRL;
    @BindView(R2.id.shop_order_point_choose)
    TextView mPointChoose;
    @BindView(R2.id.shop_order_flower_choose)
    TextView shop_order_flower_choose;
    @BindView(R2.id.shop_order_submit)
    TextView shop_order_submit;
    @BindView(R2.id.use_coupon_rl)
    RelativeLayout use_coupon_rl;
    /**
     * The list adapter and the order bean it renders. mCarOrderBean stays null until the first
     * order reply arrives, and several methods return early while it is null.
     */
    ShopOrderByCarShopListAdapter mCarAdapter;
    ShopChoosePostageListAdapter mAdapter;
    /**
     * A cart-goods id list, passed unchanged to the order, postage and coupon requests in cart
     * mode.
     */
    String SCGoodsIds = "";
    Bundle mBundle;
    String goodsId, style1Id, style2Id;
    /**
     * The quantity for immediate purchase. It can be changed by the quantity dialog and is
     * refreshed from the order before postage is requested.
     */
    int buyNumber;
    boolean isCar;
    ShopOrderByCarBean mCarOrderBean;
    /**
     * Built fresh on each submit tap from every goods line of every shop, then serialized with
     * gson into the goods parameter of the submit request.
     */
    ArrayList<ShopOrderSubmitGoodsBean.GoodsBean> goods;
    /**
     * addressId stays empty until an address is known, and an empty value blocks submitting and
     * postage changes. payOrderNo is the order number returned by the submit reply and used by all
     * later payment steps.
     */
    String addressId = "", payOrderNo;
    int number = 0, number_edit_sure;
    /**
     * The province of the chosen address, sent as provinceName for postage. While it is empty,
     * postage is not requested after the order loads.
     */
    String cityName = "";
    /**
     * Formats money with exactly two decimals. For example, 105.5 is shown as 105.50.
     */
    DecimalFormat dcmFmt = new DecimalFormat("0.00");
    boolean isUsePoint, isUseFlower = true;    //使用积分和花朵抵扣，默认开启花朵抵扣
    /**
     * The number of points, and flowerMoney, the whole-yuan value of the user's flowers parsed
     * from the flower reply. flowerMoney stays 0 when the reply is not an integer, and 0 also
     * makes the submit request send useFlowerToPay as 2.
     */
    int pointnum, flowerMoney = 0;
    double pointrate, supplierPostCost;        //物流费 + 活动费
    double lastMoney, userFlowerMoney = 0;     //实际支付 + 使用的花朵折算后的现金
    double usepointrate;
    String couponId = "";   //若用户选择了优惠卷则会获取优惠卷编号
    double couponMoney;     //若用户使用了优惠卷则会返回优惠卷钱数,若是使用了订单满减也会返回钱数
    private String canUseCouponNum;
    String payMoney;        //支付订单所应支付的钱数
    private String yytVoucher; //可使用的代金券
    private String userYytVoucher; //用户持有的代金券
    private String jrcVoucher; //可使用的代金券
    private String userJrcVoucher; //用户持有的代金券
    /**
     * The deposit already paid, parsed from frontMoney inside getLastMoney and subtracted from the
     * amount due.
     */
    double doubleFrontMoney = 0.0;
    String frontMoney = "0";    //定金已抵扣*元
    @BindView(R2.id.earnest)
    TextView earnest;
    @BindView(R2.id.ll_earnest_show)
    LinearLayout llEarnestShow;
    /**
     * isFirstUseVoucher is set by getGreatCoupon when a voucher beats the best coupon. Together
     * with isUserVoucher, it makes goPay clear couponId so that the amount is sent as a voucher
     * instead.
     */
    boolean isUserCoupon, isFirstUseVoucher, isUserVoucher; //判断用户是否选择了优惠卷，是否默认使用了代金券，是否选择了代金券
    private ListView myPopListView;
    ShopPayPopupWindow mPopupWindow;
    ShopChoosePostagePopupWindow mSCPPopupWindow;
    /**
     * The chosen payment method in the pay popup. 0 means Alipay and is the default value of the
     * int; 1 means bank card.
     */
    int type_pay;
    private static final int SDK_PAY_FLAG = 1;      //标志支付宝请求发送的参数
    private static final int SDK_AUTH_FLAG = 2;    //支付宝授权
    @BindView(R2.id.pay_ag)
    TextView mPay;
    @BindView(R2.id.name)
    TextView mName;
    @BindView(R2.id.phone)
    TextView mPhone;
    @BindView(R2.id.address)
    TextView mAddress;
    @BindView(R2.id.shop_order_flower_show)
    TextView shop_order_flower_show;
    @BindView(R2.id.shop_order_flower_show2)
    TextView shop_order_flower_show2;
    @BindView(R2.id.shop_order_coupon_show)
    TextView shop_order_coupon_show;
    @BindView(R2.id.change_dialog_rl)
    RelativeLayout change_dialog_rl;
    @BindView(R2.id.number_edit)
    EditText number_edit;
    @BindView(R2.id.remove)
    ImageView remove;
    @BindView(R2.id.add)
    ImageView add;
    @BindView(R2.id.cancle)
    TextView cancle;
    @BindView(R2.id.sure)
    TextView sure;
    /**
     * The user's coupons from the coupon reply. It is assigned only when the coupon row is shown,
     * and it is passed as text to the coupon chooser.
     */
    JSONArray userCouponList;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult.
     */
    private final int GET_ADDRESS_INFO = 10;
    private final int GET_COUPON_INFO = 11;
    /**
     * JSON array text built by getPostageList that pairs each supplier with its chosen postage
     * option.
     */
    String supplierIdArr = "";

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_order_by_car;
    }

    @Override
    protected void initDate() {
        // The cart flag, the cart ids and the purchase details all come from the intent. getExtras
        // is dereferenced directly, so the activity must be started with extras.
        isCar = getIntent().getBooleanExtra("isCar", false);
        SCGoodsIds = getIntent().getStringExtra("SCGoodsIds");
        mBundle = getIntent().getExtras();
        goodsId = mBundle.getString("goodsId");
        // The empty-string prefix turns a missing style extra into the text "null" rather than a
        // null reference.
        style1Id = "" + mBundle.getString("style1Id");
        style2Id = "" + mBundle.getString("style2Id");
        buyNumber = mBundle.getInt("buyNumber", 0);
        // The three requests run independently. The address reply (code 0) loads the order again,
        // so postage can be requested once the province is known.
        getDefaultAddress();  //获取初始收货地址
        getMineFlowerInfo();  //获取花朵抵扣
        getSearchTextList();
    }

    @Override
    protected void initView() {
        setupActionBar();
    }

    @Override
    protected void setListener() {
        mPointChoose.setOnClickListener(this);
        shop_order_flower_choose.setOnClickListener(this);
        mAddressRL.setOnClickListener(this);
        shop_order_submit.setOnClickListener(this);
        use_coupon_rl.setOnClickListener(this);
        remove.setOnClickListener(this);
        add.setOnClickListener(this);
        cancle.setOnClickListener(this);
        sure.setOnClickListener(this);
        // Disables long-press on the quantity box, which turns off its text-selection and paste
        // menu.
        number_edit.setLongClickable(false);
    }

    /**
     * 设置Title
     */
    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("确认付款");
        toolbar.setNavigationIcon(R.drawable.ic_shop_ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow simply closes the screen, and the Sensors helper records
                // the click afterwards.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 获取初始收货地址
     */
    public void getDefaultAddress() {
        String defaultAddressURL = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_address_list);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadReceiveAddressList");
        // Request code 0. The address list reply is handled in getJson case 0.
        getBaseJsonByURL(defaultAddressURL, params, 0, false);
    }

    /**
     * 获取订单信息
     */
    public void getSearchTextList() {
        String searchTextURL = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_car_order);
        Map<String, String> params = new HashMap<>();
        // The cart variant sends only the cart ids. The immediate variant sends the goods,
        // quantity and both style ids. Both replies are handled as code 1.
        if (isCar) {
            params.put("action", "loadOrdersFromShoppingCart");
            params.put("SCGoodsIds", SCGoodsIds);
            getBaseJsonByURL(searchTextURL, params, 1, false);
        } else {
            params.put("action", "loadOrderFromBuyImmediately");
            params.put("goodsId", goodsId);
            params.put("buyNumber", "" + buyNumber);
            params.put("styleId1", style1Id);
            params.put("styleId2", style2Id);
            getBaseJsonByURL(searchTextURL, params, 1, true);
        }
    }

    /**
     * 获取快递列表
     */
    public void getPostageList() {
        // Postage depends on the order's shops and their chosen postage options, so nothing is
        // requested before the order has loaded.
        if (mCarOrderBean == null) {
            return;
        }

        String postageListURL = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_car_order);
        Map<String, String> params = new HashMap<>();
        if (isCar) {
            params.put("action", "loadPostCostForShopCartOrder");
            params.put("cartGoodIds", SCGoodsIds);
            params.put("provinceName", cityName);
            // Builds JSON text by hand, one object per shop, joined with commas. For example, two
            // shops with supplier ids 7 and 9 whose chosen options have relation ids 3 and 5 give
            // [{"supplierId":"7","supplierPostageRelationId":"3"},{"supplierId":"9","supplierPostageRelationId":"5"}].
            supplierIdArr = "[";
            for (int i = 0; i < mCarOrderBean.getShoppingCartOrderList().size(); i++) {
                if (i != 0) {
                    supplierIdArr = supplierIdArr + ",";
                }
                // Each shop's chosen option is the entry of its postage list at
                // getChoosePostageItem. That index must be within the list, or the get call
                // throws.
                supplierIdArr = supplierIdArr + "{\"supplierId\":" + "\"" + mCarOrderBean.getShoppingCartOrderList().get(i).getSupplierId()
                        + "\",\"supplierPostageRelationId\":"
                        + "\"" + mCarOrderBean.getShoppingCartOrderList().get(i).getPostageList().get(mCarOrderBean.getShoppingCartOrderList().get(i).getChoosePostageItem()).getSupplierPostageRelationId() + "\"}";
            }
            supplierIdArr = supplierIdArr + "]";
            params.put("supplierIdArr", supplierIdArr);
            params.put("addressId", addressId);

            // Request code 2. The reply spreads postage across every goods line and every shop in
            // getJson case 2.
            getBaseJsonByURL(postageListURL, params, 2, false);
            return;
        }

        // In immediate purchase the order holds one shop with one goods line. Its quantity from
        // the server replaces buyNumber so the postage quote matches the loaded order.
        if (mCarOrderBean != null) {
            buyNumber = mCarOrderBean.getShoppingCartOrderList().get(0).getGoodsList().get(0).getBuyNumber();
        }
        params.put("action", "loadPostCostForOneOrder");
        params.put("goodsId", goodsId);
        params.put("buyNumber", "" + buyNumber);
        // Immediate purchase uses only the first shop's chosen postage option.
        params.put("supplierPostageRelationId", mCarOrderBean.getShoppingCartOrderList().get(0).getPostageList().get(mCarOrderBean.getShoppingCartOrderList().get(0).getChoosePostageItem()).getSupplierPostageRelationId());
        params.put("provinceName", cityName);
        params.put("addressId", addressId);
        // Request code 3. The reply is one postCost value, applied in getJson case 3.
        getBaseJsonByURL(postageListURL, params, 3, false);

    }

    /**
     * 获取花朵抵扣
     */
    public void getMineFlowerInfo() {
        String flowerInfoURL = RootApplication.getBaseShopUrl() + getString(R.string.url_garden_info);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadMyFlowerInfo");
        // Request code 5. The reply sets flowerMoney and the flower breakdown text.
        getBaseJsonByURL(flowerInfoURL, params, 5, false);
    }

    /**
     * 去支付
     */
    public void goPay() {
        String payURL = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_order_submit);
        Map<String, String> params = new HashMap<>();
        params.put("action", "submitShopCartOrder");
        // Sends whatever discount getGreatCoupon or the coupon chooser last stored, whether it
        // came from a coupon, a voucher or an order discount.
        params.put("discountAmount", "" + couponMoney);
        // When a voucher is in use, the coupon id is dropped so the server does not also apply a
        // coupon. An empty couponId then makes the voucher parameter below get sent.
        if (isFirstUseVoucher || isUserVoucher) {
            couponId = "";
        }
        params.put("couponId", couponId); //优惠卷Id

        if (isCar) {
            params.put("orderChannel", "2");//购物车进入

        } else {
            params.put("orderChannel", "1");//立即购买进入
        }

        params.put("addressId", addressId);
        // The amount left after every deduction in getLastMoney, sent as Java's default double
        // text, for example 105.5.
        params.put("paidMoney", "" + lastMoney);  //最后的支付金额
        // Flowers count as used only when the toggle is on and the user has a nonzero flower
        // value. Otherwise 2 is sent.
        if (isUseFlower) {        //1开启抵扣,2关闭抵扣
            if (flowerMoney == 0) {
                params.put("useFlowerToPay", "2");
            } else {
                params.put("useFlowerToPay", "1");
            }
        } else {
            params.put("useFlowerToPay", "2");
        }
        // The point deduction is sent scaled by 100. For example, a deduction of 1.5 is sent as
        // "150.0".
        params.put("paidIntegral", "" + usepointrate * 100);  //兑换积分数
        params.put("hasPaidFrontMoney", frontMoney);
        if (StringUtils.isEmpty(couponId)) {
            // The parameter name depends on the app type: jrcVoucher when RootApplication.isPbd is
            // true, otherwise yytVoucher. Its value is the same couponMoney sent as
            // discountAmount.
            params.put(RootApplication.isPbd ? "jrcVoucher" : "yytVoucher", "" + couponMoney);  //使用代金券或订单满减的金额
        }
        // The submit request, code 4, is sent only when at least one goods line was collected. An
        // empty order sends nothing.
        if (goods != null && goods.size() > 0) {
            String Param_Goods = gson.toJson(goods);
            params.put("goods", Param_Goods);
            getBaseJsonByURL(payURL, params, 4, true);
        }
    }

    @Override
    public void onClick(View v) {
        // Opens the coupon and voucher chooser, passing the voucher amounts for the current app
        // type and the current selection. The result comes back as GET_COUPON_INFO.
        if (v.getId() == R.id.use_coupon_rl) {
            Intent intent = new Intent(this, ShopCouponListVoucherActivity.class);
            // 按应用类型传入对应的代金券及金额
            if (RootApplication.isPbd) {
                intent.putExtra("userVoucher", userJrcVoucher);      //用户持有的代金券
                intent.putExtra("currentVoucher", jrcVoucher);    //可使用代金券
            } else {
                intent.putExtra("userVoucher", userYytVoucher);      //用户持有的代金券
                intent.putExtra("currentVoucher", yytVoucher);    //可使用代金券
            }
            intent.putExtra("canUseCouponNum", canUseCouponNum);  //可使用优惠卷数目
            intent.putExtra("isFirstUseVoucher", isFirstUseVoucher);  //是否默认使用了代金券
            intent.putExtra("isChoosedCoupon", isUserCoupon);        //是否选择了优惠卷
            intent.putExtra("isChoosedVoucher", isUserVoucher);  //是否选择了代金券

            // userCouponList is assigned only when the coupon reply made the coupon row visible,
            // which is the only time this row can be tapped.
            intent.putExtra("userCouponList", userCouponList.toString());
            // allPay is the goods amount computed in getGreatCoupon. The chooser receives it as
            // the amount that coupon thresholds are compared against.
            intent.putExtra("money", allPay);
            intent.putExtra("couponId", couponId);  //当前选中的优惠卷
            startActivityForResult(intent, GET_COUPON_INFO);
        } else if (v.getId() == R.id.user_address_rl) {
            // The argument is not used. chooseAddress builds its own intent.
            chooseAddress(null);
        } else if (v.getId() == R.id.shop_order_point_choose) {
            // Both toggles simply flip their flag and recompute the total. getLastMoney also
            // redraws the check icons from the flags.
            isUsePoint = !isUsePoint;
            getLastMoney();
        } else if (v.getId() == R.id.shop_order_flower_choose) {
            isUseFlower = !isUseFlower;
            getLastMoney();
        } else if (v.getId() == R.id.shop_order_submit) {
            // An order cannot be submitted without a delivery address. The click is still recorded
            // before returning.
            if ("".equals(addressId)) {
                ToastUtils.getInstance().showMessage("请先选择收货地址");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // One submit entry is made per goods line. Its shop-level comment and the express
            // company of the shop's chosen postage option are copied into every line of that shop.
            goods = new ArrayList<>();
            for (int i = 0; i < mCarOrderBean.getShoppingCartOrderList().size(); i++) {
                for (int j = 0; j < mCarOrderBean.getShoppingCartOrderList().get(i).getGoodsList().size(); j++) {
                    ShopOrderByCarBean.GoodsBean good = mCarOrderBean.getShoppingCartOrderList().get(i).getGoodsList().get(j);
                    ShopOrderSubmitGoodsBean.GoodsBean goodsBean = new ShopOrderSubmitGoodsBean.GoodsBean();
                    goodsBean.setPostagePrice("" + good.getPostagePrice());
                    goodsBean.setBuyNumber("" + good.getBuyNumber());
                    goodsBean.setCartGoodId("" + good.getId());
                    // Concatenating a null field yields the text "null", and replace turns it into
                    // an empty string before sending.
                    goodsBean.setComment(("" + mCarOrderBean.getShoppingCartOrderList().get(i).getComment()).replace("null", ""));
                    goodsBean.setGoodId(("" + good.getGoodsId()).replace("null", ""));
                    goodsBean.setGoodsStyle(("" + good.getGoodsStyle()).replace("null", ""));
                    goodsBean.setPostageInstruction("" + mCarOrderBean.getShoppingCartOrderList().get(i).getPostageList().get(mCarOrderBean.getShoppingCartOrderList().get(i).getChoosePostageItem()).getExpressCompany());
                    goodsBean.setPromotionPrice(("" + good.getPromotionalPrice()).replace("null", ""));
                    goodsBean.setPrimePrice(("" + good.getPrimeCost()).replace("null", ""));
                    goodsBean.setStyleId1(("" + good.getStyleId1()).replace("null", ""));
                    goodsBean.setStyleId2(("" + good.getStyleId2()).replace("null", ""));
                    goods.add(goodsBean);
                }
            }

            // goPay sends the collected lines together with the current totals, so the totals
            // shown on screen are the ones submitted.
            goPay();
        } else {
            if (v.getId() == R.id.remove) {
                // The quantity dialog buttons act only on integer text. The minus button stops at
                // 1, for example 2 becomes 1 but 1 stays 1, while the plus button has no upper
                // limit.
                if (CheckUtils.isInteger(number_edit.getText().toString())) {
                    number_edit_sure = Integer.parseInt(number_edit.getText().toString());
                    if (number_edit_sure > 1) {
                        number_edit_sure = number_edit_sure - 1;
                        number_edit.setText("" + number_edit_sure);
                    }
                }
            } else if (v.getId() == R.id.add) {
                if (CheckUtils.isInteger(number_edit.getText().toString())) {
                    number_edit_sure = Integer.parseInt(number_edit.getText().toString());
                    number_edit_sure = number_edit_sure + 1;
                    number_edit.setText("" + number_edit_sure);
                }
            } else if (v.getId() == R.id.cancle) {
                change_dialog_rl.setVisibility(View.GONE);
            } else if (v.getId() == R.id.sure) {
                // Confirm closes the dialog only for integer input. Values of 1 or more become the
                // new buyNumber and reload the order, which in turn refreshes postage and coupons.
                // 0 or less is silently ignored.
                if (CheckUtils.isInteger(number_edit.getText().toString())) {
                    change_dialog_rl.setVisibility(View.GONE);
                    number_edit_sure = Integer.parseInt(number_edit.getText().toString());
                    if (number_edit_sure >= 1) {
                        buyNumber = number_edit_sure;
                        getSearchTextList(); // 加载数据
                    }

                } else {
                    ToastUtils.getInstance().showMessage(this, "请输入您购买数量");
                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The goods amount before postage, coupon and flowers, derived in getGreatCoupon and passed to
     * the coupon chooser.
     */
    double allPay;

    /**
     * 计算实际支付的钱数：商品总价 + 运费 - 优惠金额 - 抵扣定金，再扣除花朵与积分抵扣
     */
    public void getLastMoney() {

        if (mCarOrderBean != null) {
            // Rebuilds the total from scratch each call, so it can be rerun after any change. For
            // example, shops with sums of 100 and 50 and postage of 10 and 0 give lastMoney 160
            // and supplierPostCost 10. With a couponMoney of 20 and a frontMoney of "5", the total
            // becomes 135.
            lastMoney = 0;
            supplierPostCost = 0;
            for (int i = 0; i < mCarOrderBean.getShoppingCartOrderList().size(); i++) {
                supplierPostCost = supplierPostCost + mCarOrderBean.getShoppingCartOrderList().get(i).getSupplierPostCost();  //快递费加上活动费
                lastMoney = lastMoney + mCarOrderBean.getShoppingCartOrderList().get(i).getSumMoney() + mCarOrderBean.getShoppingCartOrderList().get(i).getSupplierPostCost();

            }
            // frontMoney is text. It is parsed here each time, so it must hold a number, and its
            // default is "0".
            doubleFrontMoney = Double.valueOf(frontMoney);
            //订单金额 = 商品总价 + 运费 - 优惠金额 - 抵扣定金
            lastMoney = lastMoney - couponMoney - doubleFrontMoney;

            // Flowers cover at most the remaining amount. Continuing the example, a flowerMoney of
            // 30 against 135 leaves 105 and records userFlowerMoney as 30. If only 20 were due,
            // all 20 would be covered and the amount due would drop to 0.
            if (isUseFlower) {
                shop_order_flower_choose.setBackgroundResource(R.drawable.ic_shop_icon_choose_yes);
                if (lastMoney < flowerMoney) {
                    shop_order_flower_show.setText("已使用花朵抵扣  -¥" + lastMoney);
                    userFlowerMoney = lastMoney;
                    lastMoney = 0;
                } else {
                    lastMoney = lastMoney - flowerMoney;
                    shop_order_flower_show.setText("已使用花朵抵扣  -¥" + flowerMoney);
                    userFlowerMoney = flowerMoney;
                }
                shop_order_flower_show2.setVisibility(View.GONE);
            } else {
                // With the toggle off, the flower breakdown text is shown instead, and no flower
                // amount is counted.
                shop_order_flower_show2.setVisibility(View.VISIBLE);
                shop_order_flower_show.setText("您当前可使用的花朵");
                userFlowerMoney = 0;
                shop_order_flower_choose.setBackgroundResource(R.drawable.ic_shop_icon_choose_no);
            }

            if (isUsePoint) {
                mPointChoose.setBackgroundResource(R.drawable.ic_shop_icon_choose_yes);
                // Points are applied after flowers and capped the same way. pointnum is set to 0
                // whenever an order loads, so the deduction is 0 unless pointnum changes
                // afterwards.
                usepointrate = pointrate * pointnum;
                if (lastMoney < usepointrate) {  //积分抵扣不能大于剩余应付款
                    usepointrate = lastMoney;
                    lastMoney = 0;
                } else {
                    lastMoney = lastMoney - usepointrate;
                }
            } else {
                mPointChoose.setBackgroundResource(R.drawable.ic_shop_icon_choose_no);
                usepointrate = 0;
            }

            // Only the display is rounded to two decimals. lastMoney itself keeps full precision
            // for goPay and for the check in the submit reply.
            String lastMoneyShow = "¥" + dcmFmt.format(lastMoney);
            mPay.setText(CommonUtils.changeMoneyText(this, lastMoneyShow));
        }
    }

    @Override
    public void getJson(JSONObject jsonObject, int i) {
        // The code i matches the request codes passed to getBaseJsonByURL throughout this class.
        super.getJson(jsonObject, i);
        switch (i) {
            case 0:
                try {
                    // Shows the last entry marked isDefault "1", because the loop does not stop at
                    // the first match. When none is marked, it falls back to the first entry and
                    // reads its phone from the telphone key.
                    JSONArray data = jsonObject.getJSONArray("data");
                    if (data != null && data.length() > 0) {
                        boolean isSet = false;
                        for (int j = 0; j < data.length(); j++) {
                            if (data.optJSONObject(j).optString("isDefault").equals("1")) {
                                mName.setText("收货人：" + data.optJSONObject(j).optString("name"));
                                mPhone.setText(data.optJSONObject(j).optString("mobile"));
                                mAddress.setText("收货地址：" + data.optJSONObject(j).optString("province") + data.optJSONObject(j).optString("city") + data.optJSONObject(j).optString("county") + data.optJSONObject(j).optString("town") + data.optJSONObject(j).optString("detailAddress"));
                                addressId = data.optJSONObject(j).optString("id");
                                cityName = data.optJSONObject(j).optString("province");
                                isSet = true;
                            }
                        }
                        if (!isSet) {
                            mName.setText("收货人：" + data.optJSONObject(0).optString("name"));
                            mPhone.setText(data.optJSONObject(0).optString("telphone"));
                            mAddress.setText("收货地址：" + data.optJSONObject(0).optString("province") + data.optJSONObject(0).optString("city") + data.optJSONObject(0).optString("county") + data.optJSONObject(0).optString("town") + data.optJSONObject(0).optString("detailAddress"));
                            addressId = data.optJSONObject(0).optString("id");
                            cityName = data.optJSONObject(0).optString("province");
                        }

                    } else {
                        // With no saved address, a dialog offers to open the address list.
                        // Confirming calls chooseAddress, and either button dismisses the dialog.
                        DialogUtils.showMyDialogDetial(this, "未设置收货地址", "是否进入地址管理页面添加收货地址", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                chooseAddress(null);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                    }

                    // The order is loaded again even when no address was found. When an address
                    // was set, the new order reply sees a non-empty cityName and requests postage.
                    getSearchTextList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    String order = jsonObject.getJSONObject("data").toString();
                    // The reply's data object is mapped with gson. A new adapter is built for each
                    // reply, so a quantity change redraws the whole list.
                    mCarOrderBean = gson.fromJson(order, ShopOrderByCarBean.class);
                    if (mCarOrderBean != null) {
                        pointrate = mCarOrderBean.getAccountPointRate(); //积分兑换比例
                        // Resetting pointnum on each load means getLastMoney computes a point
                        // deduction of 0.
                        pointnum = 0;

                        mCarAdapter = new ShopOrderByCarShopListAdapter(this, mCarOrderBean, isCar);
                        mylistview.setAdapter(mCarAdapter);
                        // Postage is requested only once a province is known. If the address is
                        // not yet known, the address reply reloads the order so this can run
                        // again.
                        if (!cityName.equals("")) {
                            getPostageList();
                        }
                        // The coupon request (code 7) is sent on every order load, whether or not
                        // postage was requested.
                        getCouponList();
                        // 判断是否为定金预售普通商品
                        if (!StringUtils.isEmpty(mCarOrderBean.getHasPaidFrontMoney()) && !"0".equals(mCarOrderBean.getHasPaidFrontMoney())) {
                            // A non-empty value other than "0" marks a presale order whose deposit
                            // is already paid. The deposit row is shown, and frontMoney is stored
                            // for getLastMoney. Otherwise frontMoney keeps its earlier value.
                            mCarAdapter.setIsPresellGoods(true);
                            llEarnestShow.setVisibility(View.VISIBLE);
                            frontMoney = mCarOrderBean.getHasPaidFrontMoney();
                            earnest.setText("定金已抵扣  -¥" + frontMoney);
                        } else {
                            mCarAdapter.setIsPresellGoods(false);
                            llEarnestShow.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    String jsonData = jsonObject.getJSONObject("data").toString();
                    ShopGoodsPostageBean bean = gson.fromJson(jsonData, ShopGoodsPostageBean.class);
                    if (bean != null) {
                        if (bean.getCartGoodsPostCostList() != null) {
                            // Each goods line takes the postage of the entry whose cart id matches
                            // its id. Each shop takes the shop postage of the entry whose supplier
                            // id matches. Lines or shops with no match keep their previous values.
                            for (int i1 = 0; i1 < mCarOrderBean.getShoppingCartOrderList().size(); i1++) {
                                for (int j1 = 0; j1 < mCarOrderBean.getShoppingCartOrderList().get(i1).getGoodsList().size(); j1++) {
                                    for (int k = 0; k < bean.getCartGoodsPostCostList().size(); k++) {
                                        if (mCarOrderBean.getShoppingCartOrderList().get(i1).getGoodsList().get(j1).getId().equals(bean.getCartGoodsPostCostList().get(k).getCartGoodIds())) {
                                            mCarOrderBean.getShoppingCartOrderList().get(i1).getGoodsList().get(j1).setPostagePrice(bean.getCartGoodsPostCostList().get(k).getGoodsPostCost());
                                        }
                                    }
                                }
                                for (int k = 0; k < bean.getCartGoodsPostCostList().size(); k++) {
                                    if (mCarOrderBean.getShoppingCartOrderList().get(i1).getSupplierId().equals(bean.getCartGoodsPostCostList().get(k).getSupplierId())) {
                                        mCarOrderBean.getShoppingCartOrderList().get(i1).setSupplierPostCost(bean.getCartGoodsPostCostList().get(k).getSupplierPostCost());
                                    }
                                }
                            }

                            // After new postage, the best coupon is recomputed, since its
                            // threshold uses an amount derived from the totals, and then the final
                            // total is recomputed.
                            mCarAdapter.notifyDataSetChanged();
                            getGreatCoupon();
                            getLastMoney();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    // Non-numeric postCost text is ignored. Numeric text is stored both as the
                    // first shop's postage and as the first goods line's postage text.
                    String postageCost = jsonObject.getJSONObject("data").getString("postCost");
                    if (CheckUtils.isDouble(postageCost)) {     //加载运费成功
                        if (mCarOrderBean != null) {
                            double pm = Double.parseDouble(postageCost);
                            mCarOrderBean.getShoppingCartOrderList().get(0).setSupplierPostCost(pm);
                            mCarOrderBean.getShoppingCartOrderList().get(0).getGoodsList().get(0).setPostagePrice(postageCost);
                            mCarAdapter.notifyDataSetChanged();
                            getGreatCoupon();
                            getLastMoney();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                // Cart listeners are notified before the reply is parsed, so the event is posted
                // even if parsing then fails.
                if (isCar) {
                    EventBus.getDefault().post(new ShopCarEvent(16144));
                }
                try {
                    payMoney = jsonObject.getJSONObject("data").getString("paidMoney");
                    payOrderNo = jsonObject.getJSONObject("data").getString("orderNo");
                    // Nothing is left to pay, so the success screen opens directly. Otherwise, the
                    // pay popup shows the server's paidMoney and the current type_pay.
                    if (lastMoney <= 0.0) {
                        startActivity(new Intent(ShopOrderByCarActivity.this, ShopPaySuccessActivity.class));
                        finish();
                    } else {
                        mPopupWindow = new ShopPayPopupWindow(this, OnClick, payMoney, type_pay);
                        mPopupWindow.showAtLocation((View) findViewById(R.id.shop_order_submit),
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        // Hands the popup the order number returned by the server.
                        mPopupWindow.interruptPay(payOrderNo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 5:     // 花朵抵扣
                String flowerInfoStr = jsonObject.toString();
                // The whole reply is mapped, not only its data object. Parsing the flower value
                // runs as a number only when it is integer text.
                AllMineFlowerInfo allInfo = gson.fromJson(flowerInfoStr, AllMineFlowerInfo.class);
                if (allInfo != null) {
                    if (allInfo.getData() != null) {
                        MineFlowerInfo info = allInfo.getData();
                        if (CheckUtils.isInteger(info.getFlowerPrice())) {
                            flowerMoney = Integer.parseInt(info.getFlowerPrice());
                        }

                        // Builds a breakdown of four flower kinds, each with its count and price,
                        // which is shown when flower deduction is off.
                        String flowerInfoStr2 = info.getFlowerCountForYueJi() + "朵月季(" + info.getFlowerPirceForYueJi() + "元)、"
                                + info.getFlowerCountForMeiGui() + "朵玫瑰(" + info.getFlowerPriceForMeiGui() + "元)、"
                                + info.getFlowerCountForMuDan() + "朵牡丹(" + info.getFlowerPirceForMuDan() + "元)、"
                                + info.getFlowerCountForGeSang() + "朵格桑(" + info.getFlowerPriceForGeSang() + "元)";
                        shop_order_flower_show2.setText(flowerInfoStr2);
                    }
                }
                break;
            case 6:     //获取阿里签名
                try {
                    // The data string is the signed order info passed to the Alipay SDK.
                    final String orderinfo = jsonObject.getString("data");
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            //支付宝支付测试环境
                            if (!RootApplication.getBaseShopUrl().contains("m5.shop.example")) {
                                // The SDK is switched to its sandbox environment unless the base
                                // shop URL contains the marker shown.
                                EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
                            }
                            // payV2 blocks until the user finishes in the Alipay flow, so it runs
                            // on this new thread. The result map is handed to mHandler to be
                            // handled on the main thread.
                            PayTask alipay = new PayTask(ShopOrderByCarActivity.this);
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
            case 7: {
                try {
                    // A missing data object hides the coupon row and keeps the current discount in
                    // the total.
                    if (jsonObject == null || jsonObject.getJSONObject("data") == null) {
                        use_coupon_rl.setVisibility(View.GONE);
                        getLastMoney();
                        return;
                    }

                    JSONArray couponList = jsonObject.getJSONObject("data").getJSONArray("userCouponList");
                    if (couponList != null) {
                        int userCouponNum = couponList.length();
                    }
                    // The voucher amounts for both app types are stored as text. getGreatCoupon
                    // and the row check parse them as numbers.
                    userYytVoucher = jsonObject.getJSONObject("data").getString("userYytVoucher");
                    yytVoucher = jsonObject.getJSONObject("data").getString("yytVoucher");
                    canUseCouponNum = jsonObject.getJSONObject("data").getString("canUseCouponNum");

                    userJrcVoucher = jsonObject.getJSONObject("data").getString("userJrcVoucher");
                    jrcVoucher = jsonObject.getJSONObject("data").getString("jrcVoucher");


                    // The row is shown when any coupon can be used, or when the voucher for the
                    // current app type is positive. Only then is userCouponList stored and the
                    // best discount chosen.
                    if (Double.valueOf(canUseCouponNum) > 0 ||
                            (RootApplication.isIsPbd() && Double.valueOf(jrcVoucher) > 0)
                            || (!RootApplication.isIsPbd() && Double.valueOf(yytVoucher) > 0)) {
                        use_coupon_rl.setVisibility(View.VISIBLE);
                        userCouponList = jsonObject.getJSONObject("data").getJSONArray("userCouponList");
                        getGreatCoupon();
                    } else {
                        use_coupon_rl.setVisibility(View.GONE);
                    }

                    getLastMoney();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            }
        }
    }

    /**
     * 获取优惠卷列表及代金券
     */
    public void getCouponList() {
        // The cart and immediate-purchase variants mirror those in getSearchTextList. The reply is
        // code 7.
        String couponListURL = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_query_login);
        Map<String, String> params = new HashMap<>();
        if (isCar) {
            params.put("action", "loadUserCouponListForUseFromCartAction");
            params.put("SCGoodsIds", SCGoodsIds);
        } else {
            params.put("action", "loadUserCouponListForUseImmediateAction");
            params.put("goodsId", goodsId);
            params.put("buyNumber", "" + buyNumber);
            params.put("styleId1", style1Id);
            params.put("styleId2", style2Id);
        }
        getBaseJsonByURL(couponListURL, params, 7, true);
    }

    /**
     * 寻找最大优惠卷
     */
    public void getGreatCoupon() {
        // The method waits until the coupon reply has stored both voucher amounts. It also returns
        // when there are no coupons and neither voucher is positive, which keeps the current
        // discount.
        if (yytVoucher == null || jrcVoucher == null) {
            return;
        }
        if (userCouponList == null || userCouponList.length() == 0) {
            if (Double.valueOf(yytVoucher) <= 0 && Double.valueOf(jrcVoucher) <= 0) {
                return;
            }
        }
        // The amount computed below undoes the flower and discount deductions and removes postage.
        // For example, a lastMoney of 105, a userFlowerMoney of 30, a couponMoney of 20 and a
        // supplierPostCost of 10 give 145, which equals goods of 150 minus a deposit of 5. It
        // relies on getLastMoney having run with the current couponMoney.
        try {
            // 如果配置了代金券，默认使用代金券
            allPay = lastMoney + userFlowerMoney + couponMoney - supplierPostCost;
            if (userCouponList.length() > 0) {
                double couponMoneyTemp = 0;
                couponId = "";
                for (int i = 0; i < userCouponList.length(); i++) {
                    // Picks the usable coupon (canUse 1) with the largest discount whose
                    // fullAmount threshold the goods amount reaches. For example, with an amount
                    // of 145 and coupons of 10 off 100 and 30 off 200, the 10 coupon is chosen.
                    if (allPay >= userCouponList.getJSONObject(i).optDouble("fullAmount") && couponMoneyTemp < userCouponList.getJSONObject(i).optDouble("discountAmount") && userCouponList.getJSONObject(i).optInt("canUse") == 1) {
                        couponMoneyTemp = userCouponList.getJSONObject(i).optDouble("discountAmount");
                        couponId = userCouponList.getJSONObject(i).optString("couponId");
                    }
                }
                // The best coupon is then compared with the voucher for the current app type. A
                // voucher that is at least as large wins, for example a voucher of 15 against a
                // coupon of 10. couponId is left set, and goPay clears it through
                // isFirstUseVoucher.
                couponMoney = couponMoneyTemp;
                if (RootApplication.isIsPbd()) {
                    if (Double.valueOf(jrcVoucher) > 0) {
                        // 所配置的代金券大于优惠券默认使用代金券，否则默认使用优惠券
                        if (Double.valueOf(jrcVoucher) >= couponMoney) {
                            isFirstUseVoucher = true; // 表示默认使用了代金券
                            couponMoney = Double.valueOf(jrcVoucher);
                        } else {
                            isFirstUseVoucher = false;
                        }
                    }
                } else {
                    if (Double.valueOf(yytVoucher) > 0) {
                        // 所配置的代金券大于优惠券默认使用代金券，否则默认使用优惠券
                        if (Double.valueOf(yytVoucher) >= couponMoney) {

                            isFirstUseVoucher = true; // 表示默认使用了代金券
                            couponMoney = Double.valueOf(yytVoucher);
                        } else {
                            isFirstUseVoucher = false;
                        }
                    }
                }

            } else {
                // Without coupons, a positive voucher for the current app type becomes the
                // discount.
                if (RootApplication.isIsPbd()) {
                    if (Double.valueOf(jrcVoucher) > 0) {
                        isFirstUseVoucher = true; // 表示默认使用了代金券
                        couponMoney = Double.valueOf(jrcVoucher);
                    }
                } else {
                    if (Double.valueOf(yytVoucher) > 0) {
                        isFirstUseVoucher = true; // 表示默认使用了代金券
                        couponMoney = Double.valueOf(yytVoucher);
                    }
                }

            }
            {
                // A zero discount shows the prompt text. The total is then recomputed with the
                // chosen discount.
                if (couponMoney != 0) {
                    shop_order_coupon_show.setText("已使用优惠券/代金券  -¥" + dcmFmt.format(couponMoney));
                } else {
                    shop_order_coupon_show.setText("选择使用优惠券/代金券");
                }

                getLastMoney();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 自定义PopupWindow的View的事件处理 辅助函数
     */
    private View.OnClickListener OnClick =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling payment leaves the order unpaid and opens its detail screen by
                    // order number.
                    if (v.getId() == R.id.pay_pop_other || v.getId() == R.id.pay_pop_cancle) {    //取消支付，跳转订单详情
                        mPopupWindow.dismiss();
                        ToastUtils.getInstance().showMessage(ShopOrderByCarActivity.this, "支付中断，如需继续交易，请至电脑端支付");
                        Intent intent = new Intent(ShopOrderByCarActivity.this, ShopOrderDetailActivity.class);
                        intent.putExtra("orderNo", payOrderNo);
                        startActivity(intent);
                        finish();
                    } else if (v.getId() == R.id.pay_pop_submit) {
                        // 如果是支付宝支付，获取签名信息，发起支付宝支付
                        mPopupWindow.dismiss();
                        // Alipay first requests a signature (code 6). Bank card payment opens the
                        // card list with the order number and amount, then closes this screen.
                        if (type_pay == 0) {
                            getAliPay();
                        } else {
                            // 跳转到支付界面
                            Intent intent = new Intent(ShopOrderByCarActivity.this, ShopCardListActivity.class);
                            OrderNumberBean bean = new OrderNumberBean();
                            bean.setOrderNo(payOrderNo);
                            bean.setPaidMoney(payMoney);
                            intent.putExtra("orderNumber", bean);
                            intent.putExtra("isgarden", false);
                            startActivity(intent);
                            mPopupWindow.dismiss();
                            finish();
                        }
                    } else if (v.getId() == R.id.pay_pop_pay_by_ali) {
                        // The method buttons only record type_pay and update the popup's
                        // selection. Payment starts on the submit button.
                        type_pay = 0;
                        mPopupWindow.setChangeChoose(type_pay);
                    } else if (v.getId() == R.id.pay_pop_pay_by_bankcard) {
                        type_pay = 1;
                        mPopupWindow.setChangeChoose(type_pay);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };

    /**
     * 选择地址
     */
    public void chooseAddress(Intent intent) {
        // The address list is opened in shop mode with the current id, and the result returns as
        // GET_ADDRESS_INFO.
        Intent intent1 = new Intent(this, ShopAddressListActivity.class);
        intent1.putExtra("isShop", true);
        intent1.putExtra("addressId", addressId);
        startActivityForResult(intent1, GET_ADDRESS_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result changes nothing for either request.
        if (resultCode != RESULT_OK) {      //RESULT_CANCELED
            return;
        }
        switch (requestCode) {
            case GET_ADDRESS_INFO:
                if (data != null) {
                    // The returned id replaces addressId before the isBack check.
                    addressId = data.getStringExtra("id");
                    // isBack means the list was left without choosing. Only if the returned id is
                    // empty is the shown address cleared. In either case, no postage is requested.
                    if (data.getBooleanExtra("isBack", false)) {     //判断是否选择了地址
                        if ("".equals(addressId)) {
                            mName.setText("");
                            mPhone.setText("");
                            mAddress.setText("请先选择地址");
                            addressId = "";
                            cityName = "";

                        }
                        return;
                    }
                    // A picked address brings its name, phone, text and province. The address text
                    // is dereferenced, so the list must send it.
                    String name = data.getStringExtra("name");
                    String phone = data.getStringExtra("telphone");
                    String address = data.getStringExtra("address");
                    cityName = data.getStringExtra("provinceName");

                    //根据收货地址区分
                    if (address.contains("北京")) {
                        // For an address containing the name of Beijing, Shanghai, Tianjin or
                        // Chongqing, the province sent for postage is that city name.
                        cityName = "北京";
                    }
                    if (address.contains("上海")) {
                        cityName = "上海";
                    }
                    if (address.contains("天津")) {
                        cityName = "天津";
                    }
                    if (address.contains("重庆")) {
                        cityName = "重庆";
                    }
                    // A new address re-quotes postage. The displayed address changes only when a
                    // name came back.
                    getPostageList();
                    if (!name.equals("")) {
                        mName.setText("收货人：" + name);
                        mPhone.setText(phone);
                        mAddress.setText("收货地址：" + address);
                    }
                }
                break;
            case GET_COUPON_INFO:
                // A coupon or voucher chosen in the chooser replaces the automatic pick. A coupon
                // id is kept only for a coupon. Choosing neither clears the discount.
                isFirstUseVoucher = data.getBooleanExtra("isFirstUseVoucher", false);
                isUserVoucher = data.getBooleanExtra("isUserVoucher", false);
                isUserCoupon = data.getBooleanExtra("isUserCoupon", false);
                if (isUserCoupon || isUserVoucher) {
                    couponId = isUserCoupon ? data.getStringExtra("couponId") : "";
                    couponMoney = data.getDoubleExtra("discountAmount", 0);
                    shop_order_coupon_show.setText("已使用优惠券/代金券  -¥" + dcmFmt.format(couponMoney));
                } else {
                    couponMoney = 0;
                    couponId = "";
                    shop_order_coupon_show.setText("选择使用优惠券/代金券");
                }
                // The total is recomputed with the new discount. getGreatCoupon is not rerun, so
                // the user's choice stands until the next postage reply.
                getLastMoney();
                break;
        }

    }

    /**
     * Handler 接收支付宝辅助函数
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Runs on the main thread with the result map posted from the Alipay thread.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success, any open card list, order and goods detail screens are
                        // finished through their static references before the success screen
                        // opens.
                        if (ShopCardListActivity.mShopCardListActivity != null) {
                            ShopCardListActivity.mShopCardListActivity.finish();
                        }
                        if (ShopOrderActivity.mShopOrderActivity != null) {
                            ShopOrderActivity.mShopOrderActivity.finish();
                        }
                        if (GoodsDetailActivity.mGoodsDetailActivity != null) {
                            GoodsDetailActivity.mGoodsDetailActivity.finish();
                        }
                        // 跳转到支付成功界面
                        Intent intent = new Intent(ShopOrderByCarActivity.this, ShopPaySuccessActivity.class);
                        startActivity(intent);
                            mPopupWindow.dismiss();
                        finish();
                    } else {
                        // Any other status closes the popup and opens the order details, like
                        // cancelling in the popup.
                        mPopupWindow.dismiss();
                        ToastUtils.getInstance().showMessage(ShopOrderByCarActivity.this, "支付中断，如需继续交易，请至电脑端支付");
                        final Intent intent = new Intent(ShopOrderByCarActivity.this, ShopOrderDetailActivity.class);
                        intent.putExtra("orderNo", payOrderNo);
                        startActivity(intent);
                        finish();

                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // The authorization result counts as success only when the status is 9000 and
                    // the result code is 200. The auth code is shown in a toast either way.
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
     * 获取支付宝签名
     */
    public void getAliPay() {
        String aliPayURL = RootApplication.getBaseShopUrl() + getString(R.string.url_pay_by_ali);
        Map<String, String> params = new HashMap<>();
        // Requests the Alipay order info for payOrderNo. The reply (code 6) starts the SDK
        // payment.
        params.put("action", "loadAlipayParameter");
        params.put("orderNo", payOrderNo);
        // isPayForFlower 2 is the value sent for a shop order.
        params.put("isPayForFlower", "2");
        getBaseJsonByURL(aliPayURL, params, 6, true);
    }

    /**
     * Stores a shop-level buyer note by list position. The submit tap copies it into every goods
     * line of that shop.
     */
    public void setUserComment(int position, String userComment) {
        if (mCarOrderBean != null) {
            mCarOrderBean.getShoppingCartOrderList().get(position).setComment(userComment.replace("null", ""));
        }
    }

    /**
     * 更换邮费组合
     */
    public void changePostage(int position, int choop) {
        // Changing postage requires an order and an address. Otherwise the user is asked to choose
        // an address.
        if (mCarOrderBean != null && !"".equals(addressId)) {
            mCarOrderBean.getShoppingCartOrderList().get((int) position).setSupplierPostCost(choop);    //设置邮费
            // choop is stored as the shop's chosen option index, which getPostageList and the
            // submit tap read.
            mCarOrderBean.getShoppingCartOrderList().get((int) position).setChoosePostageItem(choop);
            mCarAdapter.notifyDataSetChanged();
            // A new quote is requested only when a province is known. Its reply rewrites the
            // shop's postage.
            if (!cityName.equals("")) {
                getPostageList();       //若选择了地址就算邮费
            }
        } else {
            ToastUtils.getInstance().showMessage("请先选择收货地址");
        }
    }

    /**
     * 弹出邮费组合信息层
     */
    public void showPostagePopupWindow(int position) {
        // Opens the postage option popup for the shop at the given position. It needs a loaded
        // order.
        mSCPPopupWindow = new ShopChoosePostagePopupWindow(this, position, mCarOrderBean.getShoppingCartOrderList().get(position));
        mSCPPopupWindow.showAtLocation((View) findViewById(R.id.shop_order_submit), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * 购买数量修改
     */
    public void showNumberChange(int position) {
        // Only immediate purchase can change quantity here. The argument is used as the new
        // quantity and reloads the order. Cart quantities are not changed on this screen.
        if (!isCar) {
            if (mCarOrderBean != null) {    //处理立即购买的数量变化，购物车的数量不能直接在此处修改
                buyNumber = position;
                getSearchTextList();
            }
        }
    }

    /**
     * 购买数量修改弹框
     */
    public void setNumberChange(int position) {
        if (!isCar) {
            if (mCarOrderBean != null) {    //处理立即购买的数量变化，购物车的数量不能直接在此处修改
                // Opens the quantity dialog prefilled with the given number. The dialog's confirm
                // button applies it in onClick.
                number_edit_sure = position;
                change_dialog_rl.setVisibility(View.VISIBLE);
                number_edit.setText("" + number_edit_sure);
            }
        }
    }

}
