/*
 * Confirms the purchase of one of four flower kinds, chosen by the integer type (1 to 4) from the
 * launching intent or from a selection dialog. setInfo shows the chosen kind and requests its
 * details with tag 0. The reply sets the unit price and the point balance, and getLastMoney
 * derives the totals from the shared fields number, price, pointMoney and isUsePoint. Quantity
 * edits and the point toggle lead back into getLastMoney. Submitting sends lastMoney and
 * usepointrate with tag 1, and the reply opens the success screen when nothing is left to pay, or
 * the payment choice screen otherwise.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.GardenBuyBean;
import sybero.sybero_shop.entity.bean.OrderNumberBean;
import sybero.sybero_shop.ui.shop.BaseShopActivity;
import sybero.sybero_shop.ui.shop.ShopPayChooseActivity;
import sybero.sybero_shop.ui.shop.ShopPaySuccessActivity;

/**
 * 购花确认界面
 */
public class GardenBuyActivity extends BaseShopActivity implements View.OnClickListener {
    @BindView(R2.id.flower_name)
    TextView flower_name;
    @BindView(R2.id.flower_img)
    ImageView flower_img;
    @BindView(R2.id.shop_order_price)
    TextView shop_order_price;//价格
    @BindView(R2.id.shop_order_point_show)
    TextView mPointShow;//积分显示
    @BindView(R2.id.shop_order_point_choose)
    TextView mPointChoose;//选中积分
    @BindView(R2.id.shop_order_price_all)
    TextView mOrderAllPrice;//总额
    @BindView(R2.id.shop_order_num)
    TextView shop_order_num;//数量
    @BindView(R2.id.shop_order_pay_money)
    TextView mPay;//支付金额
    @BindView(R2.id.remove)
    TextView remove;
    @BindView(R2.id.add)
    TextView add;
    @BindView(R2.id.pro_number)
    EditText pro_number;// editText 数量
    @BindView(R2.id.shop_order_submit)
    TextView shop_order_submit;    //提交订单
    @BindView(R2.id.use_point_rl)
    RelativeLayout use_point_rl;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Flower kind from 1 to 4. type - 1 is its index into dataShowDialog, and it is sent as
     * flowerType in both requests.
     */
    int type = 1;
    /**
     * Unit price as a whole number, set only when the server's price string is an integer. It
     * stays 0 until then, so the totals show zero.
     */
    int price = 0;
    GardenBuyBean bean;
    int number = 1;// 商品的数量
    boolean isUsePoint;//是否使用积分
    DecimalFormat dcmFmt = new DecimalFormat("0.00");
    /**
     * Amount left to pay after the point deduction. The submit reply reads it to choose the next
     * screen.
     */
    double lastMoney;//最后支付金额
    /**
     * Currency value of the points actually applied: all of pointMoney, capped at the order total,
     * or 0 when points are off.
     */
    double usepointrate; // 使用抵金额
    /**
     * Point balance divided by 100, e.g. an accountPoint of "1250" gives 12.5.
     */
    double pointMoney; // 可用积分折算的金额
    /**
     * Display order matches type: the item at index t corresponds to type t + 1.
     */
    private String[] dataShowDialog = {"月季", "玫瑰", "牡丹", "格桑"};

    @Override
    protected void onResume() {
        // Runs setInfo again each time the screen returns to the foreground, so price and balance
        // are requested again. This happens before the base class's onResume.
        setInfo();
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_garden_buy;
    }

    @Override
    protected void initDate() {
        isGardenActivity = true;
        Intent intent = getIntent();
        // Defaults to 1 when the intent carries no type extra.
        type = intent.getIntExtra("type", 1);
    }

    @Override
    protected void initView() {
        setInfo();
    }

    public void setInfo() {
        // A type outside 1 to 4 leaves the name and picture unchanged, but still sets up the
        // toolbar and fetches info for that type.
        switch (type) {
            case 1:
                flower_name.setText("月季");
                flower_img.setImageResource(R.drawable.ic_shop_garden_yj);
                break;
            case 2:
                flower_name.setText("玫瑰");
                flower_img.setImageResource(R.drawable.ic_shop_garden_mg);
                break;
            case 3:
                flower_name.setText("牡丹");
                flower_img.setImageResource(R.drawable.ic_shop_garden_md);
                break;
            case 4:
                flower_name.setText("格桑");
                flower_img.setImageResource(R.drawable.ic_shop_garden_gs);
                break;
        }
        setupActionBar();
        // The reply arrives later in getJson under tag 0.
        getFlowerInfo();
    }

    @Override
    protected void setListener() {
        flower_name.setOnClickListener(this);
        mPointChoose.setOnClickListener(this);
        shop_order_submit.setOnClickListener(this);
        remove.setOnClickListener(this);
        add.setOnClickListener(this);
        // The watcher refreshes the totals, not the add and remove buttons: every setText on
        // pro_number passes through it.
        pro_number.addTextChangedListener(getLenthWatcher());

    }

    /***
     * 获取花卉信息
     */
    public void getFlowerInfo() {
        String url = RootApplication.getBaseShopUrl() + this.getString(R.string.url_flower_info);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadFlowerInfoListAction");
        params.put("flowerType", type + "");
        getBaseJsonByURL(url, params, 0, true);
    }

    /***
     * 购买花
     */
    public void getOrderSubmit() {
        // Submitting does nothing until the flower info response has filled bean with an integer price.
        if (bean != null && CheckUtils.isInteger(bean.getFlowerPrice())) {
            String url = RootApplication.getBaseShopUrl() + this.getString(R.string.url_buy_flower);
            Map<String, String> params = new HashMap<>();
            params.put("action", "buyFlowerAction");
            params.put("flowerType", type + "");
            // Points are the currency deduction times 100, rounded and sent as a double string: a
            // usepointrate of 12.5 becomes "1250.0".
            params.put("payPoint", (double) Math.round(usepointrate * 100) + "");
            // Rounds the payable amount to two decimals, e.g. 47.5 is sent as "47.5". Tag 1 below
            // routes the reply to the second branch of getJson.
            params.put("payMoney", Math.round(lastMoney * 100) / 100.0 + "");
            params.put("buyNum", number + "");
            getBaseJsonByURL(url, params, 1, true);
        }
    }

    @Override
    public void getJson(JSONObject info, int requestTag) {
        // The base class sees every reply before the branches below.
        super.getJson(info, requestTag);
        switch (requestTag) {
            case 0:
                try {
                    JSONObject json = info.getJSONObject("data");
                    String data = json.toString();
                    bean = gson.fromJson(data, GardenBuyBean.class);
                    if (bean != null) {
                        shop_order_price.setText("￥" + bean.getFlowerPrice());
                        // Account type "2" turns points off and hides their row, so the toggle can
                        // no longer be reached.
                        if (bean.getAccountType().equals("2")) {
                            isUsePoint = false;
                            use_point_rl.setVisibility(View.GONE);
                        }
                        // A non-integer price keeps the previous price value, although the raw
                        // string is still displayed above.
                        if (CheckUtils.isInteger(bean.getFlowerPrice()))
                            price = Integer.parseInt(bean.getFlowerPrice());
                        // Totals are recomputed here only when the balance is numeric. Otherwise
                        // the screen keeps its earlier figures.
                        if (CheckUtils.isNumber(bean.getAccountPoint())){
                            pointMoney=Double.parseDouble(bean.getAccountPoint())/100;
                            getLastMoney();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    JSONObject json = info.getJSONObject("data");
                    String data = json.toString();
                    OrderNumberBean mOrderNumberBean = gson.fromJson(data, OrderNumberBean.class);
                    // lastMoney holds the totals at submit time. An order fully covered by points
                    // skips payment.
                    if (this.lastMoney <= 0) {
                        Intent payIntent = new Intent(this, ShopPaySuccessActivity.class);
                        startActivity(payIntent);
                        finish();
                    } else {
                        Intent payIntent = new Intent(this, ShopPayChooseActivity.class);
                        // The order number is passed only if the reply parsed into a bean.
                        if (mOrderNumberBean != null)
                            payIntent.putExtra("orderNumber", mOrderNumberBean);
                        payIntent.putExtra("ordermame", flower_name.getText().toString());
                        payIntent.putExtra("number", "" + number);
                        payIntent.putExtra("addres", "");
                        // Buyer details come from the "cache" preferences of the current activity,
                        // with empty strings as defaults.
                        SharedPreferences sharedPreferences = RootApplication.currActivity.getSharedPreferences("cache", MODE_PRIVATE);
                        payIntent.putExtra("buyName", sharedPreferences.getString("mobile", ""));
                        payIntent.putExtra("buyPhone", sharedPreferences.getString("userRealName", ""));
                        payIntent.putExtra("isgarden", true);
                        startActivity(payIntent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.shop_order_submit) {
            getOrderSubmit();
        } else if (id == R.id.shop_order_point_choose) {
            // Flipping the flag alone changes nothing on screen. getLastMoney redraws the toggle
            // icon and the amounts.
            isUsePoint = isUsePoint ? false : true;
            getLastMoney();
        } else if (id == R.id.add) {
            number++;
            // setText fires the quantity watcher, which reads number again and recomputes the
            // totals.
            pro_number.setText(number + "");
        } else if (id == R.id.remove) {
            // This button never lowers the quantity below 1.
            if (number > 1) {
                number--;
                pro_number.setText(number + "");
            }
        } else if (id == R.id.flower_name) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            // The dialog opens with the current kind preselected at index type - 1. The builder is
            // reused each time the dialog opens.
            selectItemDialog = dialogBuild.create(dataShowDialog, null, type - 1, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int t) {
                    selectItemDialog.dismiss();
                    // Picking the kind already shown only closes the dialog, so no repeat request
                    // is made.
                    if (type == (t + 1)) return;
                    type = t + 1;
                    flower_name.setText("" + dataShowDialog[t]);
                    // setInfo redraws the name and picture for the new type and fetches its price
                    // and balance.
                    setInfo();
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        }
        // Every click, handled or not, is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("确认购花");
        toolbar.setNavigationIcon(R.drawable.ic_shop_ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //计算使用积分时的金额显示
    public void getLastMoney() {
        // Example with number 2, price 30 and pointMoney 12.5: with points on, lastMoney is 47.5
        // and usepointrate is 12.5. With points off, lastMoney is 60 and usepointrate is 0.
        shop_order_num.setText( "X" + number);
        // The default text offers the whole balance, rounded to points, with the currency value
        // printed unformatted, e.g. ¥12.5.
        mPointShow.setText("使用" + (int) Math.round(100 * pointMoney) + "积分抵扣" + " ¥" + pointMoney);
        if (isUsePoint) {
            mPointChoose.setBackgroundResource(R.drawable.ic_shop_icon_choose_yes);
            this.lastMoney = number * price - pointMoney;
            usepointrate = pointMoney;
            // When the balance exceeds the total, only the total is used. With pointMoney 80 and a
            // total of 60, lastMoney becomes 0, the text offers 6000 points for ¥60.00, and
            // usepointrate is 60.
            if (number * price < pointMoney) {
                this.lastMoney = 0;
                mPointShow.setText("使用" + (number * price * 100) + "积分抵扣" + " ¥"
                        +dcmFmt.format(number * price));
                usepointrate = number * price;
            }
        } else {
            mPointChoose.setBackgroundResource(R.drawable.ic_shop_icon_choose_no);
            mPointShow.setText( "当前可使用积分" + (int) Math.round(100 * pointMoney));
            this.lastMoney = number * price;
            usepointrate = 0;
        }
        String money = "¥" +dcmFmt.format(this.lastMoney);
        mOrderAllPrice.setText("¥" + dcmFmt.format(number * price));
        // The payable amount gets a separate size for its decimal part through changeMoneyText.
        mPay.setText(changeMoneyText(money));
    }

    private TextWatcher getLenthWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence c, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence c, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable c) {
                // Reads the field rather than c, which holds the same text.
                String str = pro_number.getText().toString();
                // Empty text is replaced with "1". That setText re-enters this watcher, which then
                // parses 1 and recomputes the totals.
                if (str.length() == 0) {
                    pro_number.setText("1");
                    return;
                } else {
                    // Non-integer text is reset to "1" in the same way.
                    if (!CheckUtils.isInteger(str)) {
                        pro_number.setText("1");
                    } else {
                        number = Integer.parseInt(str);
                        // A zero or negative count is reset to "1". number holds the bad value
                        // only until the re-entered watcher sets it to 1.
                        if (number < 1) {
                            pro_number.setText("1");
                        } else {
                            getLastMoney();
                        }
                    }
                }
            }
        };
    }

    /**
     * 关于部分文字改变的额外处理
     */
    private CharSequence changeMoneyText(String money) {
        // Only text with a dot is resized. For example, "¥47.50" has its last dot at index 3, so
        // the range 3 to 6, the decimal part, gets a 13dp size converted to pixels.
        if (money != null && money.contains(".")) {
            int lastIndex = money.lastIndexOf('.');
            return CharSequenceUtils.changeTextSize(money, DensityUtils.dp2px(this, 13), lastIndex, money.length());
        } else {
            return money;
        }
    }
}
