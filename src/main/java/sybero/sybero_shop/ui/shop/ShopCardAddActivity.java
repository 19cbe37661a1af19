/*
 * Collects a cardholder's name, card number and ID number, and enables the submit button only when
 * all three are filled and the ID passes CheckUtils.IDCardValidate. Submitting posts the card
 * number to the shop server to look up its card type. When the response for request code 0
 * arrives, the parsed CardTypeBean is forwarded to ShopCardInfoActivity with the order, the garden
 * flag and the entered values. The running instance is published in a static field so that the
 * payment screen can finish this one after a successful payment.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.CardTypeBean;
import sybero.sybero_shop.entity.bean.OrderNumberBean;

public class ShopCardAddActivity extends BaseShopActivity implements View.OnClickListener {
    /**
     * Holds the live instance so other screens can finish it; set in initDate and cleared in
     * onDestroy.
     */
    public static ShopCardAddActivity mShopCardAddActivity;
    OrderNumberBean mONBean;
    boolean isGarden;
    /**
     * The text watcher recomputes this on each edit, and it drives the submit button's enabled
     * state.
     */
    Boolean canGoNext = false;
    TextView mSubmit;
    EditText mName, mCard, mId;
    /**
     * The text watcher fills these copies of the three fields, and getJson forwards them; the ID
     * copy is lower-cased.
     */
    String sName, sCard, sId;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_card_add;
    }

    @Override
    protected void initDate() {
        TAG = LogUtils.makeLogTag(ShopCardAddActivity.class);
        mShopCardAddActivity = this;
        // May be null when no order extra was passed; getJson forwards it only when present.
        mONBean = (OrderNumberBean) getIntent().getSerializableExtra("orderNumber");
        // Defaults to false when the extra is absent.
        isGarden = getIntent().getBooleanExtra("isgarden", false);
    }

    @Override
    protected void initView() {
        setupActionBar();
        mName = (EditText) findViewById(R.id.card_user_name);
        mCard = (EditText) findViewById(R.id.card_number);
        mId = (EditText) findViewById(R.id.card_user_ID);
        // All three fields share one watcher, so any edit re-checks the whole form.
        mName.addTextChangedListener(textWatcher);
        mCard.addTextChangedListener(textWatcher);
        mId.addTextChangedListener(textWatcher);
        mSubmit = (TextView) findViewById(R.id.card_add_submit);
        mSubmit.setOnClickListener(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cleared only if the static field still points at this instance, so destroying an older
        // copy does not drop a newer one's reference.
        if (mShopCardAddActivity == this)
            mShopCardAddActivity = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.card_add_submit) {
            // The empty name is checked first, then the ID; the card number is not rechecked here
            // because the watcher keeps the button disabled while it is empty.
            if (mName.getText().toString().length() == 0) {
                ToastUtils.getInstance().showMessage("请输入持卡人姓名");
            } else {
                // a parse failure in the ID check does not block the request
                boolean idValid = true;
                try {
                    idValid = CheckUtils.IDCardValidate(mId.getText().toString().toLowerCase());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!idValid) {
                    ToastUtils.getInstance().showMessage("请输入有效身份证号码");
                } else
                    setBankCard();
            }
        }
        // Analytics tracking runs on every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setBankCard() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_get_card_info_add);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadCardInfo");
        map.put("cardNo", mCard.getText().toString());
        // Request code 0 routes the response to the case 0 branch of getJson.
        getBaseJsonByURL(url, map, 0, true);
    }

    @Override
    public void getJson(JSONObject json, int what) {
        super.getJson(json, what);
        switch (what) {
            case 0:
                try {
                    // A response without a data member throws JSONException, which is printed, and
                    // no navigation happens.
                    String data = json.getString("data").toString();
                    CardTypeBean bean = gson.fromJson(data, CardTypeBean.class);
                    Intent next = new Intent(this, ShopCardInfoActivity.class);
                    if (mONBean != null)
                        next.putExtra("orderNumber", mONBean);
                    next.putExtra("isgarden", isGarden);
                    next.putExtra("cardType", bean);
                    // Passes the watcher's copies rather than fresh reads of the fields.
                    next.putExtra("name", sName);
                    next.putExtra("cardno", sCard);
                    next.putExtra("id", sId);
                    startActivity(next);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_shop_card_add));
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
            sName = "" + mName.getText().toString();
            sCard = "" + mCard.getText().toString();
            sId = "" + mId.getText().toString().toLowerCase();
            try {
                // A ParseException from the ID check skips both assignments, so canGoNext keeps
                // its previous value, and that value is then applied to the button.
                if (sName.length() > 0 && sCard.length() > 0 && CheckUtils.IDCardValidate(sId)) {
                    canGoNext = true;
                } else {
                    canGoNext = false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mSubmit.setEnabled(canGoNext);
        }
    };
}
