/*
 * Runs the quick card payment screen for one order. It reads a card and an order from the intent,
 * shows the masked phone number and the amount, requests an SMS verification code and then submits
 * the payment. Both requests answer through getJson. Request 0 returns a ShopValidPayBean, and
 * request 1 (the payment) must send back that bean's payToken and externalRefNumber, so paying
 * needs a successful code request first. After each successful code request, a 60-second
 * CountDownTimer locks the code button. When payment succeeds, the earlier shop pages held in
 * static fields are finished and the success page opens.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.CardBean;
import sybero.sybero_shop.entity.bean.OrderNumberBean;
import sybero.sybero_shop.entity.bean.ShopValidPayBean;

public class ShopPayActivity extends BaseShopActivity implements View.OnClickListener {
    ShopValidPayBean mShopValidPayBean;
    TextView mPaySubmit;
    EditText mValid;
    TextView mPhone;
    TextView mPayMoney;
    OrderNumberBean mONBean;
    CardBean mCardBean;
    TextView mGetValidCode;
    /**
     * canPay tracks whether the verification field is non-empty, and it sets the submit button's
     * enabled state.
     */
    boolean canPay = false;
    String sValid;
    DecimalFormat dcmFmt = new DecimalFormat("0.00");
    private CountDownTimer timer;
    boolean isGarden;
    /**
     * This is the default toolbar title, and initDate replaces it when a card was passed. initDate
     * must run before initView, because setupActionBar reads this value.
     */
    String title = "快捷支付";

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_pay;
    }

    @Override
    protected void initDate() {
        TAG = LogUtils.makeLogTag(ShopPayActivity.class);
        mCardBean = (CardBean) getIntent().getSerializableExtra("cardInfo");
        isGarden = getIntent().getBooleanExtra("isgarden", false);
        if (mCardBean != null) {
            // Card type "0001" gets the 信用卡 label and every other type gets 储蓄卡. Both show the
            // card number's last four digits, so a number ending in 1234 gives "(1234)".
            if(mCardBean.getCardType().equals("0001")){
                title=mCardBean.getBankName() + " 信用卡 ("
                        + mCardBean.getCardNo().substring(mCardBean.getCardNo().length() - 4) + ")";
            }else{
                title=mCardBean.getBankName() + " 储蓄卡 ("
                        + mCardBean.getCardNo().substring(mCardBean.getCardNo().length() - 4) + ")";
            }
        }
        // setListener checks mONBean and mCardBean for null. getValidCode and getToPay read both
        // without a check, so they require both to be set.
        mONBean = (OrderNumberBean) getIntent().getSerializableExtra("orderNumber");
    }

    @Override
    protected void initView() {
        setupActionBar();
        mValid = (EditText) findViewById(R.id.shop_pay_valid);
        mPaySubmit = (TextView) findViewById(R.id.shop_pay_submit);
        mPhone = (TextView) findViewById(R.id.shop_pay_phone);
        mPayMoney = (TextView) findViewById(R.id.shop_pay_money);
        mGetValidCode = (TextView) findViewById(R.id.shop_pay_valid_get);

        mPaySubmit.setOnClickListener(this);
        mGetValidCode.setOnClickListener(this);
        // The watcher re-checks the submit button after every edit of the code field.
        mValid.addTextChangedListener(textWatcher);
    }

    @Override
    protected void setListener() {
        if (mCardBean != null) {
            String str = mCardBean.getPhoneNO() + "";
            // A number longer than eight characters keeps its first three characters and
            // everything from index 7, with four asterisks between them. For example, 12345678901
            // becomes 123****8901. Shorter numbers are shown unmasked.
            if (str.length() > 8) {
                String s = str.substring(0, 3) + "****" + str.substring(7);
                mPhone.setText(s);
            } else {
                mPhone.setText(str);
            }
        }

        if (mONBean != null) {
            try {
                // Formats the paid amount to two decimals, so "12.5" becomes ¥12.50. If the amount
                // does not parse, the exception is swallowed and the field keeps its layout text.
                String s = "¥" + dcmFmt.format(Double.parseDouble(mONBean.getPaidMoney()));
                mPayMoney.setText(s);
            } catch (Exception e) {
            }

        }

        // The timer is only created here. It is started in getJson once a code has been issued.
        initCounter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.shop_pay_submit) {
            String s = mValid.getText().toString() + "";
            // Paying needs both a typed code and the bean from a successful code request, because
            // getToPay sends that bean's token and reference number.
            if (mShopValidPayBean != null && !s.equals("")) {
                getToPay();

            }
        } else if (id == R.id.shop_pay_valid_get) {
            getValidCode();
        }
        // Every click is reported to the Sensors Data analytics helper, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void getJson(JSONObject jsonObject, int whatJson) {
        super.getJson(jsonObject, whatJson);
        switch (whatJson) {
            case 0:
                try {
                    // Request 0 succeeded, so the response data becomes the bean that paying
                    // depends on. The code button is then made unclickable, recoloured and counted
                    // down. If parsing throws, the button stays usable.
                    String orderInfo = jsonObject.getString("data").toString();
                    mShopValidPayBean = gson.fromJson(orderInfo, ShopValidPayBean.class);
                    mGetValidCode.setClickable(false);
                    mGetValidCode.setTextColor(getResources().getColor(R.color.deal_record_symbol_color));
                    timer.start();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // Request 1 succeeded, so the card list, order, goods detail and pay-choice pages
                // are finished if their static references are still set. Then the success page
                // opens with the garden flag and this page closes.
                if (ShopCardListActivity.mShopCardListActivity != null) ShopCardListActivity.mShopCardListActivity.finish();
                if (ShopOrderActivity.mShopOrderActivity != null) ShopOrderActivity.mShopOrderActivity.finish();
                if (GoodsDetailActivity.mGoodsDetailActivity != null) GoodsDetailActivity.mGoodsDetailActivity.finish();
                if (ShopPayChooseActivity.mShopPayChooseActivity != null) ShopPayChooseActivity.mShopPayChooseActivity.finish();
                Intent intent = new Intent(ShopPayActivity.this, ShopPaySuccessActivity.class);
                intent.putExtra("isgarden", isGarden);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Sends the card details and the order total as request 0, with action acquirePayValidateCode.
     * Here the expiry date and cvv2 are sent for every card type.
     */
    public void getValidCode() {
        String requestUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_get_pay_valid_code);
        Map<String, String> map = new HashMap<>();
        map.put("action", "acquirePayValidateCode");
        map.put("mobile", mCardBean.getPhoneNO());
        map.put("cardNo", mCardBean.getCardNo());
        map.put("cardHolderName", mCardBean.getCardHolderName());
        map.put("cardHolderId", mCardBean.getCardHolderId());
        map.put("totalMoney", mONBean.getPaidMoney());
        map.put("cardType", mCardBean.getCardType());
        map.put("expiredDate", mCardBean.getExpiredDate());
        map.put("cvv2", mCardBean.getCvv2());
        getBaseJsonByURL(requestUrl, map, 0, true);
    }

    public void getToPay() {
        String requestUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_get_pay);
        Map<String, String> map = new HashMap<>();
        map.put("action", "quickPay");
        map.put("cardType", mCardBean.getCardType());
        map.put("bankShortName", mCardBean.getBankId());
        map.put("cardNo", mCardBean.getCardNo());
        // Only card type "0001" sends its real expiry date and cvv2. Other types send empty
        // strings for both keys.
        if (mCardBean.getCardType().equals("0001")) {
            map.put("expiredDate", mCardBean.getExpiredDate());
            map.put("cvv2", mCardBean.getCvv2());
        } else {
            map.put("expiredDate", "");
            map.put("cvv2", "");
        }
        map.put("cardHolderName", mCardBean.getCardHolderName());
        map.put("cardHolderId", mCardBean.getCardHolderId());
        map.put("mobile", mCardBean.getPhoneNO());
        // verifyCode is the field's text at click time, and onClick has already checked that it is
        // non-empty.
        map.put("verifyCode", mValid.getText().toString() + "");
        map.put("orderNos", mONBean.getOrderNo());
        map.put("totalMoney", mONBean.getPaidMoney());
        map.put("payToken", mShopValidPayBean.getPayToken());
        map.put("externalRefNumber", mShopValidPayBean.getExternalRefNumber());
        // isPayForFlower is "1" for the garden flow and "2" otherwise. The payment-choice page
        // uses the same rule.
        if (isGarden) map.put("isPayForFlower", "1");
        else map.put("isPayForFlower", "2");
        getBaseJsonByURL(requestUrl, map, 1, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancelling the countdown stops onTick and onFinish from changing views after the page is
        // destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_shop_ic_back);
        //给导航按钮设置点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopPayActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field instead of s. Empty text disables submit, and any character enables
            // it.
            sValid = mValid.getText().toString();
            sValid = sValid + "";
            if (sValid.length() > 0) {
                canPay = true;
            } else {
                canPay = false;
            }
            mPaySubmit.setEnabled(canPay);

        }
    };

    /**
     * Counts down 60 seconds in 1-second steps. Each tick shows the whole seconds left, so 42500
     * ms left shows 42. onFinish makes the button clickable again and restores the color_EA5859
     * colour and the retry text.
     */
    private void initCounter() {
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                mGetValidCode.setClickable(false);
                mGetValidCode.setText(String.valueOf(millisUntilFinished / 1000));
            }

            public void onFinish() {
                mGetValidCode.setClickable(true);
                mGetValidCode.setTextColor(getResources().getColor(R.color.color_EA5859));
                mGetValidCode.setText(getString(R.string.get_verification_again));
            }
        };
    }


}
