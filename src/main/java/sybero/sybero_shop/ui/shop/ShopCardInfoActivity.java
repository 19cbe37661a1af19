/*
 * This is the second step of card payment: it takes the card type, cardholder name, card number
 * and ID from ShopCardAddActivity and collects the phone number and, for credit cards, the expiry
 * and security code. Request 0 asks the server for a payment verification code, stores the
 * returned ShopValidPayBean and locks the fetch button behind a 60-second countdown. Request 1
 * submits the payment with that bean's token and reference plus the typed code. On success it
 * finishes the earlier purchase screens through their static instance fields and opens
 * ShopPaySuccessActivity. Payment is refused until a verification response has been stored.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.CardTypeBean;
import sybero.sybero_shop.entity.bean.OrderNumberBean;
import sybero.sybero_shop.entity.bean.ShopValidPayBean;

public class ShopCardInfoActivity extends BaseShopActivity implements View.OnClickListener {
    OrderNumberBean mONBean;
    boolean isCredit;// true -> 信用卡
    /**
     * Copied from the previous screen; sent to the pay request as isPayForFlower and forwarded to
     * the success screen.
     */
    boolean isGarden;
    LinearLayout mLL;
    TextView mSave;
    TextView mSafeCode;
    TextView mMonth;
    TextView mYear;
    TextView mGetValid;
    TextView mCardType;
    EditText mPhone, mValid;

    String sCardType, sPhone, sValid;
    /**
     * Set only by a verification-code response, and its presence unlocks the pay request in
     * onClick.
     */
    ShopValidPayBean mShopValidPayBean;
    CardTypeBean mCardTypeBean;
    /**
     * The cardholder name, card number and ID come from the previous screen's extras and are sent
     * unchanged in both requests.
     */
    String name, cardno, personId;
    boolean canSave = false;
    /**
     * Created in setListener through initCounter, started in getJson case 0 and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_card_info;
    }

    @Override
    protected void initDate() {
        TAG = LogUtils.makeLogTag(ShopCardInfoActivity.class);
        mONBean = (OrderNumberBean) getIntent().getSerializableExtra("orderNumber");
        mCardTypeBean = (CardTypeBean) getIntent().getSerializableExtra("cardType");
        name = getIntent().getStringExtra("name");
        cardno = getIntent().getStringExtra("cardno");
        personId = getIntent().getStringExtra("id");
        isGarden = getIntent().getBooleanExtra("isgarden", false);
    }

    @Override
    protected void initView() {
        setupActionBar();
        mLL = (LinearLayout) findViewById(R.id.credit_ll);
        mSave = (TextView) findViewById(R.id.card_save_submit);
        mSafeCode = (TextView) findViewById(R.id.card_info_safe_code);
        mMonth = (TextView) findViewById(R.id.card_info_month);
        mYear = (TextView) findViewById(R.id.card_info_year);
        mGetValid = (TextView) findViewById(R.id.card_info_valid_get);
        mCardType = (TextView) findViewById(R.id.card_info_type);
        mPhone = (EditText) findViewById(R.id.card_info_phone);
        mValid = (EditText) findViewById(R.id.card_info_valid);
        mPhone.addTextChangedListener(textWatcher);
        mValid.addTextChangedListener(textWatcher);
        mSave.setOnClickListener(this);
        mGetValid.setOnClickListener(this);
        mCardType.setOnClickListener(this);
    }

    @Override
    protected void setListener() {
        // Card type "0001" is the only value treated as credit: it shows the expiry and
        // security-code block and sets isCredit, which onClick uses to require those fields.
        if (mCardTypeBean != null && mCardTypeBean.getCardType() != null) {
            String name = mCardTypeBean.getBankName();
            if (mCardTypeBean.getCardType().equals("0001")) {
                isCredit = true;
                mLL.setVisibility(View.VISIBLE);
                name += "  信用卡";
            } else {
                isCredit = false;
                mLL.setVisibility(View.GONE);
                name += "  储蓄卡";
            }
            mCardType.setText(name);
        }
        // The timer is built once here, and getJson case 0 starts this same instance for each code
        // request.
        initCounter();
    }

    public void getValidCode() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_get_pay_valid_code);
        Map map = new HashMap<>();

        map.put("action", "acquirePayValidateCode");
        map.put("mobile", mPhone.getText().toString());
        map.put("cardNo", cardno);
        map.put("cardHolderName", name);
        map.put("cardHolderId", personId);
        // onClick calls this only after mONBean and mCardTypeBean are non-null, so both are
        // dereferenced directly.
        map.put("totalMoney", mONBean.getPaidMoney());
        map.put("cardType", mCardTypeBean.getCardType());
        // The expiry is the month text followed by the year text, which gives four characters when
        // both pass the two-character checks; for other card types the hidden fields are sent as
        // they are.
        map.put("expiredDate", mMonth.getText().toString() + mYear.getText().toString());
        map.put("cvv2", mSafeCode.getText().toString());

        // Request code 0 sends the response to getJson's verification branch.
        getBaseJsonByURL(url, map, 0, true);
    }

    public void getToPay() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_get_pay);
        Map map = new HashMap<>();
        map.put("action", "quickPay");
        map.put("cardType", mCardTypeBean.getCardType());
        map.put("bankShortName", mCardTypeBean.getBankShortName());
        map.put("cardNo", cardno);
        map.put("expiredDate", mMonth.getText().toString() + mYear.getText().toString());
        map.put("cvv2", mSafeCode.getText().toString());//  信用卡cvv2
        map.put("cardHolderName", name);
        map.put("cardHolderId", personId);
        map.put("mobile", mPhone.getText().toString());
        map.put("verifyCode", "" + mValid.getText().toString());
        map.put("orderNos", mONBean.getOrderNo());
        map.put("totalMoney", mONBean.getPaidMoney());
        // The token and reference come from the verification response, which ties this payment to
        // the earlier code request.
        map.put("payToken", mShopValidPayBean.getPayToken());
        map.put("externalRefNumber", mShopValidPayBean.getExternalRefNumber());
        // isPayForFlower is "1" for the garden flow and "2" otherwise.
        if (isGarden) {
            map.put("isPayForFlower", "1");
        } else {
            map.put("isPayForFlower", "2");
        }
        // Request code 1 sends the response to getJson's success branch.
        getBaseJsonByURL(url, map, 1, true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.card_save_submit) {
            // All three beans must be present; a missing verification response gets its own
            // message, and any other missing bean gets the generic one.
            if (mONBean != null && mShopValidPayBean != null && mCardTypeBean != null) {
                if (isCredit) {
                    // Credit cards need two characters each for month and year and three for the
                    // security code; only lengths are checked, not digits or ranges.
                    if (mYear.getText().toString().length() != 2
                            || mMonth.getText().toString().length() != 2) {
                        ToastUtils.getInstance().showMessage("请输入正确的有效期");
                        // Tracking is recorded before each early return, because the return skips
                        // the tracking call at the end of the method.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mSafeCode.getText().toString().length() != 3) {
                        ToastUtils.getInstance().showMessage("请输入正确的安全码");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
                getToPay();
            } else if (mShopValidPayBean == null) {
                ToastUtils.getInstance().showMessage("请先获取验证码");
            } else {
                ToastUtils.getInstance().showMessage("参数不全");
            }
        } else if (id == R.id.card_info_valid_get) {
            // With no order or card type this branch does nothing and shows no message.
            if (mONBean != null && mCardTypeBean != null) {
                // Both card kinds need a valid mobile number; credit cards also need the expiry
                // and security code before a code can be requested.
                if (!CheckUtils.isMobileNO(mPhone.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请输入有效的手机号码");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (mCardTypeBean.getCardType().equals("0001")) {
                    if (mMonth.getText().toString().length() != 2
                            || mYear.getText().toString().length() != 2
                            || mSafeCode.getText().toString().length() != 3) {
                        ToastUtils.getInstance().showMessage("请输入信用卡信息");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }

                getValidCode();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void getJson(JSONObject json, int what) {
        super.getJson(json, what);
        switch (what) {
            case 0:
                try {
                    String data = json.getString("data").toString();
                    mShopValidPayBean = gson.fromJson(data, ShopValidPayBean.class);
                    // The fetch button is disabled and greyed before the countdown starts; onTick
                    // keeps it unclickable and onFinish restores it.
                    mGetValid.setClickable(false);
                    mGetValid.setTextColor(getResources().getColor(R.color.deal_record_symbol_color));
                    timer.start();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                // Each earlier purchase screen that is still alive is finished through its static
                // instance field, so the success screen replaces the whole flow.
                if (ShopCardAddActivity.mShopCardAddActivity != null) {
                    ShopCardAddActivity.mShopCardAddActivity.finish();
                }
                if (ShopCardListActivity.mShopCardListActivity != null) {
                    ShopCardListActivity.mShopCardListActivity.finish();
                }
                if (ShopOrderActivity.mShopOrderActivity != null) {
                    ShopOrderActivity.mShopOrderActivity.finish();
                }
                if (GoodsDetailActivity.mGoodsDetailActivity != null) {
                    GoodsDetailActivity.mGoodsDetailActivity.finish();
                }
                Intent succ = new Intent(this, ShopPaySuccessActivity.class);
                succ.putExtra("isgarden", isGarden);
                startActivity(succ);
                // This screen also finishes after it launches the success screen.
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_shop_card_info));
        toolbar.setNavigationIcon(R.drawable.ic_shop_ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
            sCardType = "" + mCardType.getText().toString();
            sPhone = "" + mPhone.getText().toString();
            sValid = "" + mValid.getText().toString();
            // The save button needs a non-empty card type label, a non-empty code and a valid
            // mobile number; the credit-card fields and the verification response are checked only
            // at click time.
            if (sCardType.length() > 0 && sValid.length() > 0 && CheckUtils.isMobileNO(sPhone)) {
                canSave = true;
            } else {
                canSave = false;
            }
            mSave.setEnabled(canSave);
        }
    };

    /**
     * 初始化获取验证码的 60s 倒计时
     */
    private void initCounter() {
        // The timer runs 60000 ms in 1000 ms ticks, and the label shows whole seconds left, so
        // 59500 ms remaining displays 59.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetValid.setClickable(false);
                mGetValid.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enables code fetching and shows the retry label in the accent color.
                mGetValid.setClickable(true);
                mGetValid.setTextColor(getResources().getColor(R.color.color_EA5859));
                mGetValid.setText(getString(R.string.get_verification_again));
            }
        };
    }
}
