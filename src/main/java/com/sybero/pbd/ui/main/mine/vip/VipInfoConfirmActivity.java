/*
 * Confirms a VIP purchase: shows the organisation and user name, the yearly price with a
 * struck-through list price when they differ, and a quantity that scales the total. Submitting
 * without a referrer opens VipOrderConfirmActivity directly. With a referrer, request 15009 checks
 * the name first, and the success response opens the same screen with the recommender id added.
 * Losing focus on the referrer field runs the same check, so its success also opens the order
 * screen; a VipEvent with action 1 closes this activity.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.event.ReferrerNoEvent;
import com.sybero.pbd.entity.event.VipEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class VipInfoConfirmActivity extends BaseActivity {

    @BindView(R.id.minus)
    Button minus;
    @BindView(R.id.num)
    InputEdittext num;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.vip_apply_title)
    TextView applyTitle;
    @BindView(R.id.org_name)
    TextView orgName;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.referrer)
    EditText referrer;
    @BindView(R.id.year_pay)
    TextView yearPay;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.money_yuanjia)
    TextView money_yuanjia;
    /**
     * Only losing focus triggers the check; gaining focus does nothing.
     */
    private View.OnFocusChangeListener referrerOnFocusChange = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                checkReferrer();
            }
        }
    };

    private void checkReferrer() {
        // An empty referrer sends no request.
        if (referrer.length() == 0) {
            return;
        }
        String recommendName = referrer.getText().toString();
        String url = RootApplication.getBaseUrl() + getString(R.string.url_vip_referee);
        HashMap<String, String> params = new HashMap<>();
        params.put("recommendName", recommendName);
        // The reply comes back as a CommonHttpEvent whose what is 15009, handled in
        // onEventMainThread below.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 15009, new CommonCallBack());
    }


    String orgNameValue;
    String realNameValue;
    /**
     * Picks the VIP name resource in initView: 1 and 2 have their own names, and any other value
     * uses the third.
     */
    int type;
    /**
     * Unit price in whole yuan, 9999 when the extra is absent.
     */
    private int yearPayMoney;
    String yearPayMoneyType = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_info_confirm;
    }

    @Override
    protected void initDate() {
        super.initDate();
        orgNameValue = SPUtils.readStringFromCache("orgName");
        realNameValue = SPUtils.readStringFromCache("userRealName");
        // The cached values serve as fallbacks, so extras "org" and "name" win when present.
        orgNameValue = getStringExtra("org", orgNameValue);
        realNameValue = getStringExtra("name", realNameValue);
        type = getIntExtra("type", 1);
        yearPayMoney = getIntExtra("yearPayMoney", 9999);
        // May be null when the extra is missing; it is forwarded unchanged to the order screen.
        yearPayMoneyType = getIntent().getStringExtra("yearPayMoneyType");
        // The list price is the first of 3999 and 6999 that is at least the paid price, else 9999:
        // 3000 maps to 3999, 5000 to 6999, 12000 to 9999.
        int yearPayMoney_YUANJIA = 9999;

        if (yearPayMoney <= 3999) {
            yearPayMoney_YUANJIA = 3999;
        } else if(yearPayMoney <= 6999){
            yearPayMoney_YUANJIA = 6999;
        }
        // The struck price shows only when it differs from the paid price: 3999 hides it, while
        // 3000 shows "原价3999.00".
        if (yearPayMoney != yearPayMoney_YUANJIA) {
            money_yuanjia.setVisibility(View.VISIBLE);
        } else {
            money_yuanjia.setVisibility(View.GONE);
        }

        // money_yuanjia is used here in initDate, so views must already be bound when initDate
        // runs.
        money_yuanjia.setPaintFlags(money_yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        money_yuanjia.setText("原价" + decimalFormat.format(yearPayMoney_YUANJIA));//删除线效果

    }

    /**
     * As an instance field it is set during construction, so it is ready before initDate uses it
     * even though it is declared later.
     */
    DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    @Override
    protected void initView() {
        super.initView();
        orgName.setText(orgNameValue);
        userName.setText(realNameValue);
        try {
            yearPay.setText(decimalFormat.format(yearPayMoney) + "元");
        } catch (NumberFormatException e) {
        }
        int resId = R.string.vip_type3_name;
        if (type == 1) {
            resId = R.string.vip_type1_name;
        } else if (type == 2) {
            resId = R.string.vip_type2_name;
        }

        String value = getResources().getString(resId);
        // The "XX会员" placeholder in the title text is replaced with the chosen VIP name.
        applyTitle.setText(getString(R.string.vip_order_confirm_apply_title).replaceAll("XX会员", value));
        referrer.setOnFocusChangeListener(referrerOnFocusChange);
        referrer.setOnEditorActionListener(BillCommonUtils.banEnter());
        referrer.addTextChangedListener(BillCommonUtils.banEnterOrBlank(referrer));
        // Sets the first total before the watcher is attached.
        changeMoney();

        num.setMax(10.0);
        num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the total on every edit, including the ones made by the plus and
                // minus buttons.
                changeMoney();
            }
        });


    }

    @OnClick({R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // With no referrer, an empty quantity makes the tap do nothing.
                if (referrer.length() == 0) {
                    if (num.length() == 0) {
                        break;
                    }
                    Intent intent = new Intent(this, VipOrderConfirmActivity.class);
                    intent.putExtra("num", Integer.parseInt(num.getText().toString()));
                    intent.putExtra("yearPayMoney", yearPayMoney);
                    intent.putExtra("yearPayMoneyType", yearPayMoneyType);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else {
                    // With a referrer, navigation waits for the check's response, and nothing
                    // opens if the check fails.
                    checkReferrer();
                }
                break;
        }
    }

    private void changeMoney() {
        // Total is quantity times unit price: "3" with 3999 shows "11997.00", and empty text shows
        // "0.00".
        if (num.length() == 0) {
            money.setText("0.00");
            return;
        }
        try {
            int i = Integer.parseInt(num.getText().toString());
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            money.setText(decimalFormat.format(i * yearPayMoney));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.add, R.id.minus})
    protected void onCalClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.add:
                //加
                if (num.length() == 0) {
                    return;
                }
                // The text "10" is the upper stop for plus; the comparison is on the text, so only
                // exactly "10" stops it.
                if ("10".equals(num.getText().toString())) {
                    return;
                }
                try {
                    int i = Integer.parseInt(num.getText().toString());
                    num.setText(String.valueOf(i + 1));
                    changeMoney();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.minus:
                //减
                if (num.length() == 0) {
                    return;
                }
                // The text "1" is the lower stop, so minus never goes below one.
                if ("1".equals(num.getText().toString())) {
                    return;
                }
                try {
                    int i = Integer.parseInt(num.getText().toString());
                    num.setText(String.valueOf(i - 1));
                    changeMoney();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VipEvent event) {
        // Other actions are ignored.
        if (event.getAction() == 1) {
            finish();
        }
    }

    /**
     * Recommender id from the last successful referrer check.
     */
    private String referrerNo;

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 15009) {
            // Only state 2 with response code 0 counts as success; anything else shows the
            // server's error message.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                JSONObject jObj = null;
                try {
                    jObj = new JSONObject(event.getjObj());
                    JSONObject data = jObj.optJSONObject("data");
                    // An isRecommend of "1" means the name matched. The recommender id is
                    // broadcast as a ReferrerNoEvent and also passed to the order screen.
                    if ("1".equals(data.optString("isRecommend"))) {
                        EventBus.getDefault().post(new ReferrerNoEvent(data.optString("recommenderId")));
                        referrerNo = data.optString("recommenderId");
                        Intent intent = new Intent(this, VipOrderConfirmActivity.class);
                        intent.putExtra("num", Integer.parseInt(num.getText().toString()));
                        intent.putExtra("yearPayMoney", yearPayMoney);
                        intent.putExtra("yearPayMoneyType", yearPayMoneyType);
                        intent.putExtra("type", type);
                        if (referrer.length() > 0 && referrerNo != null) {
                            intent.putExtra("referrerNo", referrerNo);
                        }
                        startActivity(intent);
                    } else {
                        ToastUtils.getInstance().showMessage("推荐人不存在");
                    }

                } catch (JSONException e) {
                    // A missing data object, malformed JSON or a quantity that does not parse is
                    // only logged, and the user stays on this screen.
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
            }
        }
    }
}
