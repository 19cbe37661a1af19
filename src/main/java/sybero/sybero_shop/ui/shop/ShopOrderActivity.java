/*
 * Confirms and submits an order for a single goods item. The goods, style, postage and quantity
 * come from the launching intent. The user's receiving addresses, the order detail, the flower
 * balance and a postage quote are then requested through getBaseJsonByURL, and each response comes
 * back into getJson under a numeric type code: 0 addresses, 1 detail, 2 submit, 3 postage, 4
 * flowers. Quantity changes pass through the text watcher into changeNumber and a new postage
 * request, and each price-changing response ends in getLastMoney. That method recomputes the
 * payable amount from the shared fields number, price, postageprice, flowerMoney and the point
 * values, and getOrderSubmit sends those same fields.
 */
package sybero.sybero_shop.ui.shop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.OrderDetialBean;
import sybero.sybero_shop.entity.bean.OrderNumberBean;
import sybero.sybero_shop.entity.local.AllMineFlowerInfo;
import sybero.sybero_shop.entity.local.MineFlowerInfo;
import sybero.sybero_shop.ui.shop.address.ShopAddressListActivity;
import sybero.sybero_shop.utils.DialogUtils;

/**
 * Every tap on the screen goes through the single onClick below, which branches on the view id.
 */
public class ShopOrderActivity extends BaseShopActivity implements View.OnClickListener {
    /**
     * Assigned to the current instance in initDate, so other classes can reach this screen through
     * the static field.
     */
    public static ShopOrderActivity mShopOrderActivity;
    /**
     * Starts false, so no points are deducted until the user toggles them; a detail response with
     * account type "2" forces it back to false and hides the row.
     */
    boolean isUsePoint;
    /**
     * Starts true, so getLastMoney subtracts flowerMoney by default and getOrderSubmit reports
     * flower payment whenever flowerMoney is non-zero.
     */
    boolean isUseFlower = true;
    /**
     * Set by the detail response and by each postage quote; getLastMoney adds it once to the
     * total, whatever the quantity.
     */
    double postageprice = 0;


    RelativeLayout mAddressRL;
    TextView mName, mPhone, mAddress, mOrderName, mOrderPrice, mOrderNum, mPostagePrice, mOrderAllPrice, mOrderAllNum, mProRemove, mProAdd, mPay, mProNumber, mPointShow,mPointChoose;

    EditText mComment,mDialogNumber;
    TextView mSubmit,mDialogCancle,mDialogSure;
    ImageView mOrderImg;
    RelativeLayout mDialogRL;
    /**
     * Current quantity. It is written by the detail response, the text watcher, the quantity
     * dialog and the plus and minus buttons.
     */
    int number = 0;
    /**
     * Province of the chosen address. While it is empty, getOrderPostage sends nothing, so no
     * postage quote arrives until an address is known.
     */
    String cityName = "";
    /**
     * Upper bound for the plus button and the text watcher, taken from the extras and defaulting
     * to 0.
     */
    int limitQuantity;
    /**
     * These three views are injected by ButterKnife rather than looked up with findViewById, so
     * they are usable only once binding has run on this activity.
     */
    @BindView(R.id.shop_order_flower_show)
    TextView shop_order_flower_show;
    @BindView(R.id.use_point_rl)
    RelativeLayout use_point_rl;
    @BindView(R.id.shop_order_flower_choose)
    TextView shop_order_flower_choose;
    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_order;
    }

    @Override
    protected void initDate() {
        mShopOrderActivity = this;
        TAG = LogUtils.makeLogTag(ShopOrderActivity.class);
        mBundle = getIntent().getExtras();
        goodsId = mBundle.getString("goodsId");
        postageId = mBundle.getString("postageId") + "";
        style1Id = mBundle.getString("style1Id") + "";
        style2Id = mBundle.getString("style2Id") + "";
        buyNumber = mBundle.getInt("buyNumber", 0);
        limitQuantity = mBundle.getInt("limitQuantity",0);
    }

    @Override
    protected void initView() {
        setupActionBar();

        mSubmit = findViewById(R.id.shop_order_submit);
        mName = findViewById(R.id.shop_user_name);
        mPhone = findViewById(R.id.shop_user_phone);
        mAddress = findViewById(R.id.shop_address);

        mOrderName = findViewById(R.id.shop_order_name);
        mOrderPrice = findViewById(R.id.shop_order_price);
        mOrderNum = findViewById(R.id.shop_order_num);
        mPostagePrice = findViewById(R.id.shop_order_address_choose);
        mOrderAllPrice = findViewById(R.id.shop_order_price_all);
        mOrderAllNum = findViewById(R.id.shop_order_pro_number);
        mProRemove = findViewById(R.id.shop_pro_remove);
        mPointShow = findViewById(R.id.shop_order_point_show);
        mPointChoose = findViewById(R.id.shop_order_point_choose);
        mProAdd = findViewById(R.id.shop_pro_add);
        mPay = findViewById(R.id.shop_order_pay_money);
        mComment = findViewById(R.id.shop_comment);
        mOrderImg = findViewById(R.id.shop_order_img);

        mAddressRL = findViewById(R.id.user_address_rl);

        mProNumber = findViewById(R.id.pro_number);

        mDialogRL = findViewById(R.id.dialog_rl);
        mDialogCancle = findViewById(R.id.dialog_cancle);
        mDialogSure = findViewById(R.id.dialog_sure);
        mDialogNumber = findViewById(R.id.dialog_number);


        // The watcher also fires on setText calls made by the code, so quantities set by the
        // detail response, the dialog or the buttons pass through the same clamping and
        // changeNumber path as typed input.
        TextWatcher textWatcher = getLenthWatcher();
        mProNumber.addTextChangedListener(textWatcher);


        mAddressRL.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mProRemove.setOnClickListener(this);
        mProAdd.setOnClickListener(this);
        mProNumber.setOnClickListener(this);

        mDialogRL.setOnClickListener(this);
        mDialogCancle.setOnClickListener(this);
        mDialogSure.setOnClickListener(this);
        mPointChoose.setOnClickListener(this);

        shop_order_flower_choose.setOnClickListener(this);

    }

    @Override
    protected void setListener() {
        // Starts the loading chain: the address response (case 0) in turn requests the order
        // detail.
        getDefaultAddress();
    }

    /**
     * The response is handled by case 0 of getJson, which fills the address views and then
     * requests the detail.
     */
    public void getDefaultAddress() {
        String baseUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_address_list);
        Map<String, String> baseMapParams = new HashMap<String, String>();

        baseMapParams.put("action", "loadReceiveAddressList");
        getBaseJsonByURL(baseUrl, baseMapParams, 0,false);
    }

    /**
     * The response is handled by case 4, which sets flowerMoney and the flower summary text.
     */
    public void getMineFlowerInfo(){
        String baseUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_garden_info);
        Map<String, String> baseMapParams = new HashMap<String, String>();
        baseMapParams.put("action", "loadMyFlowerInfo");
        getBaseJsonByURL(baseUrl, baseMapParams, 4,false);
    }


    /**
     * Skips the request while no province is known or goodsId is missing. A quantity of 0 still
     * passes the check.
     */
    public void getOrderPostage() {
        if (cityName.equals(""))
            return;
        if (number < 0)
            return;
        if (goodsId == null)
            return;
        String baseUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_query);
        Map<String, String> baseMapParams = new HashMap<String, String>();
        baseMapParams.put("action", "loadPostCostForOrder");
        baseMapParams.put("goodsId", goodsId);
        baseMapParams.put("buyNumber", number + "");
        // Strips every province and city character from the name, e.g. "广东省" becomes "广东" and
        // "北京市" becomes "北京".
        baseMapParams.put("provinceName", cityName.replace("省", "").replace("市", ""));
        // A style id holding the text "null" came from an absent extra and is left out of the
        // request.
        if (style1Id != null && !style1Id.equals("null"))
            baseMapParams.put("styleId1", style1Id);
        if (style2Id != null && !style2Id.equals("null"))
            baseMapParams.put("styleId2", style2Id);
        // The quote is handled by case 3, which updates the unit price when one is given, updates
        // postage and recalculates the total.
        getBaseJsonByURL(baseUrl, baseMapParams, 3, true);
    }

    /**
     * Sends buyNumber rather than number. The response, handled by case 1, resets number and every
     * price field.
     */
    public void getOrderDetial() {
        String baseUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_order_detial);
        Map<String, String> baseMapParams = new HashMap<String, String>();

        // 订单详情
        baseMapParams.put("action", "loadGoodsSelected");
        baseMapParams.put("goodsId", goodsId);
        baseMapParams.put("style1Id", style1Id);
        baseMapParams.put("style2Id", style2Id);
        baseMapParams.put("postageId", postageId);
        baseMapParams.put("buyNum", buyNumber + "");
        getBaseJsonByURL(baseUrl, baseMapParams, 1, true);
    }

    /**
     * Needs mOrderDetialBean to be loaded and addressId to be set; onClick checks both before
     * calling. The money values are the ones from the last getLastMoney run.
     */
    public void getOrderSubmit() {
        String baseUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_order_submit);
        Map<String, String> baseMapParams = new HashMap<String, String>();

        // 订单提交
        baseMapParams.put("action", "submitOrder");
        baseMapParams.put("addressId", addressId);
        baseMapParams.put("goodsId", mOrderDetialBean.getId());
        baseMapParams.put("buyNum",  number + "");

        baseMapParams.put("postageDesc", mOrderDetialBean.getPostageDesc());
        baseMapParams.put("postagePrice", postageprice + "");

        baseMapParams.put("style1Id", mOrderDetialBean.getStyle1Id());
        baseMapParams.put("style1SortName", mOrderDetialBean.getStyle1SortName());
        baseMapParams.put("style1Name", mOrderDetialBean.getStyle1Name());
        baseMapParams.put("style2Id", mOrderDetialBean.getStyle2Id());
        baseMapParams.put("style2SortName", mOrderDetialBean.getStyle2SortName());
        baseMapParams.put("style2Name", mOrderDetialBean.getStyle2Name());

        baseMapParams.put("originalPrice", mOrderDetialBean.getOriginalPrice());
        baseMapParams.put("promotionPrice", mOrderDetialBean.getPromotionPrice());
        baseMapParams.put("paidMoney", lastMoney + "");
        // Points are sent as the deducted amount times 100, e.g. a deduction of 3.5 gives the text
        // "350.0".
        baseMapParams.put("paidIntegral", usepointrate * 100 + "");
        baseMapParams.put("deductionAmount", usepointrate + "");
        baseMapParams.put("comment", "" + mComment.getText().toString());
        baseMapParams.put("supplierId", mOrderDetialBean.getSupplierId() + "");
        // "1" is sent only when flowers are toggled on and flowerMoney is non-zero; every other
        // case sends "2".
        if (isUseFlower){
            if (flowerMoney == 0){
                baseMapParams.put("useFlowerToPay","2");
            }else {
                baseMapParams.put("useFlowerToPay","1");
            }
        }else {
            baseMapParams.put("useFlowerToPay","2");
        }


        // The response is handled by case 2, which decides between the success screen and the
        // payment choice screen.
        getBaseJsonByURL(baseUrl, baseMapParams, 2, true);
    }

    @Override
    public void getJson(JSONObject result, int mType) {
        super.getJson(result, mType);
        switch (mType) {
            case 0:
                try {
                    JSONArray mArray = result.getJSONArray("data");
                    // With no address on file, the user is offered the address manager; only the
                    // confirming listener opens chooseAddress.
                    if (mArray == null || mArray.length() <= 0) {
                        DialogUtils.showMyDialogDetial(this, "未设置收货地址", "是否进入地址管理页面添加收货地址", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                chooseAddress(null);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                    } else {
                        boolean isDefault = false;
                        // Each entry marked isDefault "1" overwrites the views, so if several are
                        // marked the last one wins. With none marked, the first entry is used.
                        for (int i = 0; i < mArray.length(); i++) {

                            if (mArray.optJSONObject(i).optString("isDefault").equals("1")) {
                                isDefault = true;
                                mName.setText(mArray.optJSONObject(i).optString("name"));
                                mPhone.setText(mArray.optJSONObject(i).optString("mobile"));
                                mAddress.setText(mArray.optJSONObject(i).optString("province") + mArray.optJSONObject(i).optString("city") + mArray.optJSONObject(i).optString("county") + mArray.optJSONObject(i).optString("town") + mArray.optJSONObject(i).optString("detailAddress"));
                                addressId = mArray.optJSONObject(i).optString("id");
                                cityName = mArray.optJSONObject(i).optString("province");
                            }
                        }
                        if (!isDefault) {
                            mName.setText(mArray.optJSONObject(0).optString("name"));
                            mPhone.setText(mArray.optJSONObject(0).optString("telphone"));
                            mAddress.setText(mArray.optJSONObject(0).optString("province") + mArray.optJSONObject(0).optString("city") + mArray.optJSONObject(0).optString("county") + mArray.optJSONObject(0).optString("town") + mArray.optJSONObject(0).optString("detailAddress"));
                            addressId = mArray.optJSONObject(0).optString("id");
                            cityName = mArray.optJSONObject(0).optString("province");
                        }

                    }
                    // The detail is requested after either branch, so the goods section loads even
                    // when no address exists.
                    getOrderDetial();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    String mInfo = result.getJSONObject("data").toString();
                    mOrderDetialBean = gson.fromJson(mInfo, OrderDetialBean.class);
                    if (mOrderDetialBean == null ) {
                        return;
                    }
                    // Each detail response overwrites number with the server's buyNum. Reloads
                    // on resume and after the address response request buyNumber, which
                    // changeNumber keeps equal to the current quantity.
                    number = Integer.parseInt(mOrderDetialBean.getBuyNum());
                    // The promotion price is used only when isPromotion is "1"; otherwise the
                    // original price is used.
                    if (mOrderDetialBean.getIsPromotion().equals("1")) {
                        price = Double.parseDouble(mOrderDetialBean.getPromotionPrice());
                    } else {
                        price = Double.parseDouble(mOrderDetialBean.getOriginalPrice());
                    }
                    postageprice = Double.parseDouble(mOrderDetialBean.getPostagePrice());
                    mOrderName.setText(mOrderDetialBean.getGoodsName() + "");
                    String payprice = dcmFmt.format(price);
                    payprice = "¥ " + payprice;
                    mOrderPrice.setText(changeMoneyText(payprice));

                    String postprice = dcmFmt.format(postageprice);
                    postprice = "¥ " + postprice;
                    mPostagePrice.setText(changeMoneyText(postprice));

                    mOrderNum.setText("x" + number);

                    String goodsprice = dcmFmt.format(price * number);
                    goodsprice = "¥ " + goodsprice + "";

                    mOrderAllPrice.setText(changeMoneyText(goodsprice));
                    mOrderAllNum.setText("共" + number + "件商品");
                    // This setText fires the text watcher, which calls changeNumber and so
                    // requests a postage quote for the loaded quantity.
                    mProNumber.setText(number + "");


                    pointrate = Double.parseDouble(mOrderDetialBean.getAccountPointRate());
                    pointnum = Integer.parseInt(mOrderDetialBean.getAccountPoint());
                    // The deduction shown is rate times count, e.g. a rate of 0.01 with 250 points
                    // shows ¥2.50.
                    mPointShow.setText("使用" + mOrderDetialBean.getAccountPoint() + "积分抵扣 ¥" + dcmFmt.format(pointrate * pointnum));

                    // Account type "2" both hides the point row and switches point use off, so
                    // getLastMoney applies no point deduction for that account.
                    if (mOrderDetialBean.getAccountType().equals("2")){
                        isUsePoint = false;
                        use_point_rl.setVisibility(View.GONE);
                    }else {
                        use_point_rl.setVisibility(View.VISIBLE);
                    }
                    getLastMoney();

                    ImageLoader.getInstance().displayImage(mOrderDetialBean.getImgUrl(), mOrderImg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    String mInfo = result.getJSONObject("data").toString();
                    OrderNumberBean bean = gson.fromJson(mInfo, OrderNumberBean.class);
                    // When nothing is left to pay after deductions, the order is treated as
                    // complete. This screen and the goods detail screen, if it is still open, are
                    // finished.
                    if (lastMoney <= 0) {
                        startActivity(new Intent(ShopOrderActivity.this, ShopPaySuccessActivity.class));
                        if (GoodsDetailActivity.mGoodsDetailActivity != null)
                            GoodsDetailActivity.mGoodsDetailActivity.finish();
                        finish();
                    } else {
                        // Otherwise the payment choice screen gets the order number and the buyer
                        // details under the extra keys below, and this screen stays open.
                        Intent intent = new Intent(ShopOrderActivity.this, ShopPayChooseActivity.class);

                        if (bean != null) {
                            intent.putExtra("orderNumber", bean);
                        }

                        intent.putExtra("ordermame", mOrderName.getText().toString());
                        intent.putExtra("number", number + "");
                        intent.putExtra("addres", mAddress.getText().toString());
                        intent.putExtra("buyName", mName.getText().toString());
                        intent.putExtra("buyPhone", mPhone.getText().toString());

                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    String postCost = result.getJSONObject("data").optString("postCost");
                    String goodsPrice = result.getJSONObject("data").optString("goodsPrice");
                    // The unit price is replaced only when the quote carries a numeric goodsPrice.
                    // Postage is always replaced.
                    if (CheckUtils.isNumber(goodsPrice)) {
                        price = Double.parseDouble(goodsPrice);
                        String sourcePrice = dcmFmt.format(price);
                        sourcePrice = "¥ " + sourcePrice;
                        mOrderPrice.setText(changeMoneyText(sourcePrice));
                    }
                    postageprice = Double.parseDouble(postCost);
                    String postageprice_s = dcmFmt.format(postageprice);
                    postageprice_s = "¥ " + postageprice_s;
                    mPostagePrice.setText(changeMoneyText(postageprice_s));
                    getLastMoney();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                // Unlike the other cases, the whole result is parsed through the AllMineFlowerInfo
                // wrapper rather than its "data" object.
                AllMineFlowerInfo info = gson.fromJson(result.toString(), AllMineFlowerInfo.class);
                if (info != null && info.getData() != null) {
                    MineFlowerInfo flowerInfo = info.getData();
                    // flowerMoney changes only when the price is an integer; otherwise it keeps
                    // its previous value, which starts at 0. This branch does not call
                    // getLastMoney, so a new value shows in the payable amount at the next
                    // recalculation.
                    if (CheckUtils.isInteger(flowerInfo.getFlowerPrice())) {
                        flowerMoney = Integer.parseInt(flowerInfo.getFlowerPrice());
                    }
                    String message = "您当前可使用的花朵：\n";
                    message = message +
                            flowerInfo.getFlowerCountForYueJi() + "朵月季(" + flowerInfo.getFlowerPirceForYueJi() + "元)、" +
                            flowerInfo.getFlowerCountForMeiGui() + "朵玫瑰(" + flowerInfo.getFlowerPriceForMeiGui() + "元)、" +
                            flowerInfo.getFlowerCountForMuDan() + "朵牡丹(" + flowerInfo.getFlowerPirceForMuDan() + "元)、" +
                            flowerInfo.getFlowerCountForGeSang() + "朵格桑(" + flowerInfo.getFlowerPriceForGeSang() + "元)";
                    shop_order_flower_show.setText(message);
                }
                break;

        }

    }

    @Override
    protected void onResume() {
        getMineFlowerInfo();
        getOrderDetial();
        super.onResume();
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_shop_order));
        // The back arrow just finishes this screen.
        toolbar.setNavigationIcon(R.drawable.ic_shop_ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The chosen address comes back through onActivityResult under GET_ADDRESS_INFO.
     */
    public void chooseAddress(Intent data) {
        Intent intent = new Intent(this, ShopAddressListActivity.class);
        intent.putExtra("isShop", true);
        startActivityForResult(intent, GET_ADDRESS_INFO);
    }

    /**
     * The gross amount is number times price plus postage. Flowers are subtracted first, then
     * points, and neither can take the total below 0. Example: price 20, quantity 3 and postage 5
     * give 65; flowers worth 10 leave 55; 1000 points at 0.01 deduct 10 and leave 45.
     */
    public void getLastMoney() {
        // Resets the point label to the full balance before the branches below may replace it.
        mPointShow.setText("使用" + pointnum + "积分抵扣 ¥" + dcmFmt.format(pointrate * pointnum));
        lastMoney = number * price + postageprice;
        if (isUseFlower){
            shop_order_flower_choose.setBackgroundResource(R.drawable.ic_shop_icon_choose_yes);
            // If the flowers cover the whole amount, the amount becomes 0 rather than negative.
            if (lastMoney < flowerMoney){
                lastMoney = 0;
            }else {
                lastMoney = lastMoney - flowerMoney;
            }
        }else {
            shop_order_flower_choose.setBackgroundResource(R.drawable.ic_shop_icon_choose_no);
        }

        if (isUsePoint) {
            mPointChoose.setBackgroundResource(R.drawable.ic_shop_icon_choose_yes);
            usepointrate = pointrate * pointnum;
            // When the points are worth more than what is left, only the remainder is deducted.
            // The shown point count is the remainder times 100, truncated: 4.567 shows 456 points
            // and deducts 4.567.
            if (lastMoney < usepointrate) {
                mPointShow.setText("使用" + (int) (lastMoney * 100) + "积分抵扣 ¥" + dcmFmt.format(lastMoney));
                usepointrate = lastMoney;
                lastMoney = 0;

            } else {
                lastMoney = lastMoney - usepointrate;
            }
        } else {
            mPointChoose.setBackgroundResource(R.drawable.ic_shop_icon_choose_no);
            mPointShow.setText("当前可使用积分" + pointnum);
            usepointrate = 0;
        }
        String pay = "¥" + dcmFmt.format(lastMoney);
        // The total label shows the gross amount before deductions, replacing the goods-only
        // subtotal that changeNumber wrote.
        mOrderAllPrice.setText("¥" + dcmFmt.format(number * price + postageprice));
        mPay.setText(changeMoneyText(pay));
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the quantity opens the overlay dialog for typing a number.
        if (id == R.id.pro_number) {
            mDialogRL.setVisibility(View.VISIBLE);
        } else if (id == R.id.dialog_cancle) {
            mDialogRL.setVisibility(View.GONE);
        } else if (id == R.id.dialog_sure) {
            // Non-numeric dialog input is ignored. A numeric value goes through the text watcher,
            // which clamps it to the range 1 to limitQuantity.
            if (CheckUtils.isNumeric(mDialogNumber.getText().toString())) {
                number = Integer.parseInt(mDialogNumber.getText().toString());
                mProNumber.setText(number + "");
            }
            mDialogRL.setVisibility(View.GONE);
        } else if (id == R.id.dialog_rl) {
            mDialogRL.setVisibility(View.GONE);
        } else if (id == R.id.shop_order_submit) {
            // Submission needs a loaded detail and a chosen address. Of the two dialog listeners,
            // only the second one submits.
            if (mOrderDetialBean == null){
                return;
            }
            if (addressId.equals("")) {
                ToastUtils.getInstance().showMessage("未选择收货地址");
                return;
            }
            DialogUtils.showMyDialogDetial(ShopOrderActivity.this, "提交订单", "提交订单后，请尽快完成付款，如需取消订单，请登录普兰小卖部电脑端操作", "取消", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    getOrderSubmit();
                }
            });
        } else if (id == R.id.user_address_rl) {
            chooseAddress(null);
        } else if (id == R.id.shop_pro_add) {
            // With limitQuantity at its default of 0, this button only shows the limit message.
            if (number < limitQuantity){
                number++;
                mProNumber.setText(number + "");
            }else {
                ToastUtils.getInstance().showMessage(this,"购买数量已达上限");
            }
        } else if (id == R.id.shop_pro_remove) {
            // The quantity never drops below 1 through this button.
            if (number > 1) {
                number--;
                mProNumber.setText(number + "");
            }
        } else if (id == R.id.shop_order_point_choose) {
            // Both toggles only flip a flag and recalculate; nothing is sent until submission.
            isUsePoint = !isUsePoint;
            getLastMoney();
        } else if (id == R.id.shop_order_flower_choose) {
            isUseFlower = !isUseFlower;
            getLastMoney();
        }
    }

    /**
     * Payable amount after deductions, written by getLastMoney. It is sent as paidMoney and
     * decides the screen shown after submission.
     */
    double lastMoney;
    /**
     * Unit price, from the promotion or original price in the detail, or from a numeric goodsPrice
     * in a postage quote.
     */
    double price = 0;

    /**
     * Request code that ties the address list result back to this screen.
     */
    private final int GET_ADDRESS_INFO = 10;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GET_ADDRESS_INFO:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        String phone = data.getStringExtra("telphone");
                        String address = data.getStringExtra("address");
                        cityName = data.getStringExtra("provinceName");
                        // 直辖市按地址中的城市名计算邮费
                        if (address.contains("北京"))
                            cityName = "北京";
                        if (address.contains("上海"))
                            cityName = "上海";
                        if (address.contains("天津"))
                            cityName = "天津";
                        if (address.contains("重庆"))
                            cityName = "重庆";

                        // The postage request does not use addressId, so requesting it before
                        // addressId is updated does not change the quote.
                        getOrderPostage();

                        addressId = data.getStringExtra("id");
                        // The name, phone and address views change only when a name is returned;
                        // addressId and the province are updated either way.
                        if (!name.equals("")) {
                            mName.setText(name);
                            mPhone.setText(phone);
                            mAddress.setText(address);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Empty until an address is loaded or chosen; submission is refused while it stays empty.
     */
    String addressId = "";
    /**
     * Always two decimals, e.g. 5 gives "5.00"; used for every money string on the screen.
     */
    DecimalFormat dcmFmt = new DecimalFormat("0.00");
    Bundle mBundle;
    /**
     * Whole-number flower deduction from the flower info; 0 means no flower deduction and makes
     * the submission report "2".
     */
    int flowerMoney = 0;

    private TextWatcher getLenthWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input is replaced with "1" and longer input is cut to five characters.
                // Each of those setText calls fires this watcher again, which then handles the new
                // text.
                String str = "" + mProNumber.getText().toString();
                if (str.equals("")) {
                    mProNumber.setText("1");
                    return;
                }
                if (str.length() > 5) {
                    mProNumber.setText(str.substring(0, 5) + "");
                    return;
                }
                // Non-numeric text shows a message and leaves number unchanged.
                if (!CheckUtils.isNumeric(str)) {
                    ToastUtils.getInstance().showMessage("请输入数字符号");
                    return;
                }
                number = Integer.parseInt(str);
                // Values outside 1 to limitQuantity are clamped and written back. That write fires
                // the watcher again, and the outer call still goes on to changeNumber.
                if (number < 1) {
                    number = 1;
                    mProNumber.setText("1");
                }else if (number > limitQuantity){
                    number = limitQuantity;
                    mProNumber.setText(limitQuantity+"");
                }
                changeNumber();
            }
        };
    }

    /**
     * Everything from the last dot to the end is resized to 13dp converted to pixels, so in "¥
     * 12.50" only ".50" changes. Text without a dot comes back unchanged.
     */
    private CharSequence changeMoneyText(String str) {
        if (str != null && str.contains(".")) {
            int pos = str.lastIndexOf(".");
            return CharSequenceUtils.changeTextSize(str, DensityUtils.dp2px(this, 13.0F), pos, str.length());
        }
        return str;
    }

    /**
     * Quantity sent on detail reloads. It starts from the extras, defaulting to 0, and then
     * follows number through changeNumber.
     */
    int buyNumber;
    String goodsId;
    /**
     * Null until the first detail response; onClick checks it before submitting.
     */
    OrderDetialBean mOrderDetialBean;

    /**
     * A style or postage id may hold the text "null" when its extra was absent.
     */
    String style1Id, style2Id, postageId;

    /**
     * Refreshes the goods subtotal labels and asks for a new postage quote. The payable amount is
     * recalculated only when that quote arrives in case 3, so nothing changes while
     * getOrderPostage skips the request, e.g. before a province is known.
     */
    public void changeNumber() {

        buyNumber = number;
        mOrderNum.setText("x" + number);

        String goodsprice = dcmFmt.format(price * number);
        goodsprice = "¥ " + goodsprice;

        mOrderAllPrice.setText(changeMoneyText(goodsprice));
        mOrderAllNum.setText("共" + number + "件商品");
        getOrderPostage();
    }

    /**
     * pointnum and pointrate come from the detail; usepointrate is the money actually deducted by
     * points, written by getLastMoney and sent on submission.
     */
    int pointnum;
    double pointrate, usepointrate;
}
