/*
 * Lets a user either view a VIP order's invoice details read-only or fill in a new invoice
 * application, with the mode taken from the launching intent. initDate reads the mode and order
 * number, and initView then either locks every field and requests the saved invoice (request code
 * 575) or wires input filters for editing. A pick on the address list screen returns through
 * onActivityResult and fills the delivery fields. On submit, checkSubmit validates the fields and
 * submitOrder posts them (request code 576). onEventMainThread routes both responses by their
 * request code, either filling the form or showing a success dialog that closes the screen.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.VipTipDialog;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen also receives HTTP results through onEventMainThread, which it overrides from
 * BaseActivity; responses are matched to its requests only by the integer codes passed to
 * setURLForRequest.
 */
public class VipInvoiceInfoActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = LogUtils.makeLogTag(getClass());

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.rb_normal)
    TextView rb_normal;
    @BindView(R.id.rb_special)
    TextView rb_special;

    @BindView(R.id.special_type_row)
    LinearLayout special_type_row;
    @BindView(R.id.special_type)
    TextView special_type;
    @BindView(R.id.invoice_title)
    EditText invoice_title;
    @BindView(R.id.invoice_num)
    EditText invoice_num;
    @BindView(R.id.opening_bank)
    EditText opening_bank;
    @BindView(R.id.account2)
    EditText account2;
    @BindView(R.id.place2)
    EditText place2;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.place_row)
    LinearLayout place_row;
    @BindView(R.id.place)
    TextView place;
    @BindView(R.id.place_little_row)
    LinearLayout place_little_row;
    @BindView(R.id.place_little)
    TextView place_little;
    @BindView(R.id.addressee_ll)
    LinearLayout addressee_ll;
    @BindView(R.id.addressee_name_et)
    EditText addressee_name_et;
    @BindView(R.id.mobile_et)
    EditText mobile_et;
    @BindView(R.id.submit_ll)
    LinearLayout submit_ll;
    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.special_type_title)
    TextView special_type_title;
    @BindView(R.id.invoice_title_title)
    TextView invoice_title_title;
    @BindView(R.id.invoice_num_title)
    TextView invoice_num_title;
    @BindView(R.id.opening_bank_title)
    TextView opening_bank_title;
    @BindView(R.id.account2_title)
    TextView account2_title;
    @BindView(R.id.place2_title)
    TextView place2_title;
    @BindView(R.id.phone_title)
    TextView phone_title;
    @BindView(R.id.addressee_title)
    TextView addressee_title;
    @BindView(R.id.mobile_title)
    TextView mobile_title;
    @BindView(R.id.place_title)
    TextView place_title;
    @BindView(R.id.place_little_title)
    TextView place_little_title;

    private String mOrderNo;
    private int UI_TYPE = 0;    //0manage 1create
    /**
     * Request code for the address list screen, checked again in onActivityResult so that results
     * from other launches are ignored.
     */
    private final int REQ_ADDRESS = 0;
    /**
     * True while the normal invoice button is chosen; false means special, which makes bank,
     * account, place2 and phone required in checkSubmit.
     */
    private boolean mIsNormal = true;
    /**
     * Index into SPECIAL_TYPES, or -1 until the dialog or server data sets one; submitOrder sends
     * it offset by 1001.
     */
    private int mCurrentPST = -1;
    /**
     * These four are filled only in onActivityResult, so in create mode the addressee comes solely
     * from the address list screen, whose own input row is hidden.
     */
    private String mProvinceCode;
    private String mCityCode;
    private String mAddresseeName;
    private String mAddresseeMobile;

    private SyberoUtilsSelectItemDialog mTypeDialog;
    private SyberoUtilsSelectItemDialog.Builder mTypeDialogBuild;

    /**
     * Keeps invoice_num to at most 20 ASCII letters and digits by rewriting the text after each
     * edit.
     */
    private TextWatcher mEnglishWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the field needs no filtering, and getEng would return an empty string
            // anyway.
            if(s == null || s.length() == 0)
                return;

            String inStr = s.toString();
            String eng = getEng(inStr);

            // Detaching first stops setText from firing afterTextChanged again on this same
            // watcher; the caret is then put back at the end of the filtered text.
            invoice_num.removeTextChangedListener(this);
            invoice_num.setText(eng);
            invoice_num.setSelection(eng.length());
            invoice_num.addTextChangedListener(this);
        }
    };

    /**
     * Drops characters from the end until the rest matches, so everything after the first bad
     * character is lost, e.g. "AB#C" becomes "AB#", then "AB"; a 22 character valid string is cut
     * to its first 20.
     */
    private String getEng(String input){
        Pattern p = Pattern.compile("[a-zA-Z0-9]{0,20}");
        if(input.length() == 0){
            return "";
        }

        boolean isEnglish = p.matcher(input).matches();
        if (!isEnglish) {
            String sub = input.substring(0, input.length() - 1);
            return getEng(sub);
        } else {
            return input;
        }
    }

    /**
     * The index in this array, plus 1001, is the invoiceType2 code exchanged with the server in
     * both directions.
     */
    private final String[] SPECIAL_TYPES = new String[]{"咨询服务费", "信息服务费", "技术服务费", "服务费 ", "培训服务费"};


    /**
     * ButterKnife binds the listed views to this method; each branch ends with the analytics click
     * call, including the early return for a failed check.
     */
    @Override
    @OnClick({R.id.back, R.id.place_row, R.id.rb_normal, R.id.rb_special, R.id.special_type_row, R.id.submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.place_row: {
                        //派件地址
                        Intent intent = new Intent(VipInvoiceInfoActivity.this, VipAddressListActivity.class);
                        intent.putExtra("isShop", true);
                        startActivityForResult(intent, REQ_ADDRESS);
                        break;
                    }
            case R.id.rb_normal:
                mIsNormal = true;
                setByInvoiceType();
                break;
            case R.id.rb_special:
                mIsNormal = false;
                setByInvoiceType();
                break;
            case R.id.special_type_row:
                // The builder is created once and reused, while a new dialog is built per tap with
                // mCurrentPST preselected, so reopening shows the last choice.
                if (mTypeDialogBuild == null)
                    mTypeDialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                mTypeDialog = mTypeDialogBuild.create(SPECIAL_TYPES, "具体类型", mCurrentPST, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        mCurrentPST = position;
                        special_type.setText(SPECIAL_TYPES[position]);
                        mTypeDialog.dismiss();
                    }
                });
                mTypeDialog.show();
                break;
            case R.id.submit:
                // checkSubmit returns true when a check fails and has already shown a toast, so
                // nothing is sent.
                if (checkSubmit()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The button stays disabled until onEventMainThread gets a 575 or 576 result,
                // which blocks double submits while the request runs.
                submit.setEnabled(false);
                submitOrder();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initDate() {
        super.initDate();
        // A ui_type of 0 needs an order number to load details; without one the screen shows a
        // toast and finishes.
        UI_TYPE = getIntExtra("ui_type", 0);
        mOrderNo = getStringExtra("id","");
        if (UI_TYPE == 0 && TextUtils.isEmpty(mOrderNo)) {
            ToastUtils.getInstance().showMessage("参数错误");
            finish();
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // Manage mode locks fields and loads data; any other ui_type edits a new application,
        // where the addressee comes only from the address list screen, so its input row is hidden.
        if (UI_TYPE == 0) {
            setupInfoUIState();
            getInfo();
        } else {
            setByInvoiceType();
            addressee_ll.setVisibility(View.GONE);
            submit_ll.setVisibility(View.VISIBLE);

            // The title field rejects the enter key and the watcher from BillCommonUtils for enter
            // or blank input, while the number field gets the ASCII filter above.
            invoice_title.setOnEditorActionListener(BillCommonUtils.banEnter());
            invoice_title.addTextChangedListener(BillCommonUtils.banEnterOrBlank(invoice_title));
            invoice_num.setOnEditorActionListener(BillCommonUtils.banEnter());
            invoice_num.addTextChangedListener(mEnglishWatcher);
        }
    }

    /**
     * Turns the form into a read-only display: inputs and rows are disabled, hints and arrow
     * drawables are cleared, title views are hidden, and the addressee block is shown in place of
     * the submit button.
     */
    private void setupInfoUIState() {
        rb_normal.setEnabled(false);
        rb_special.setEnabled(false);
        special_type_row.setEnabled(false);
        special_type.setCompoundDrawables(null, null, null, null);
        special_type.setHint("");
        invoice_title.setEnabled(false);
        invoice_title.setHint("");
        invoice_num.setEnabled(false);
        invoice_num.setHint("");
        opening_bank.setEnabled(false);
        opening_bank.setHint("");
        account2.setEnabled(false);
        account2.setHint("");
        place2.setEnabled(false);
        place2.setHint("");
        phone.setEnabled(false);
        phone.setHint("");

        addressee_name_et.setEnabled(false);
        addressee_name_et.setHint("");
        mobile_et.setEnabled(false);
        mobile_et.setHint("");

        place_row.setEnabled(false);
        place.setCompoundDrawables(null, null, null, null);
        place.setHint("");

        submit_ll.setVisibility(View.GONE);

        special_type_title.setVisibility(View.GONE);
        invoice_title_title.setVisibility(View.GONE);
        invoice_num_title.setVisibility(View.GONE);
        opening_bank_title.setVisibility(View.GONE);
        account2_title.setVisibility(View.GONE);
        place2_title.setVisibility(View.GONE);
        phone_title.setVisibility(View.GONE);
        addressee_title.setVisibility(View.GONE);
        mobile_title.setVisibility(View.GONE);
        place_title.setVisibility(View.GONE);
        place_little_title.setVisibility(View.GONE);

        addressee_ll.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors mIsNormal onto the two buttons' selected state, which submitOrder later reads from
     * rb_special.
     */
    private void setByInvoiceType() {
        if (mIsNormal) {
            rb_normal.setSelected(true);
            rb_special.setSelected(false);
            // The four title views are toggled only in create mode, because setupInfoUIState hides
            // every title in manage mode and they must stay hidden.
            if (UI_TYPE == 1) {
                opening_bank_title.setVisibility(View.GONE);
                account2_title.setVisibility(View.GONE);
                place2_title.setVisibility(View.GONE);
                phone_title.setVisibility(View.GONE);
            }
        } else {
            rb_normal.setSelected(false);
            rb_special.setSelected(true);
            if (UI_TYPE == 1) {
                opening_bank_title.setVisibility(View.VISIBLE);
                account2_title.setVisibility(View.VISIBLE);
                place2_title.setVisibility(View.VISIBLE);
                phone_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_invoice_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records this screen as the current activity in a static shared through MainApplication.
        MainApplication.currActivity = this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves the earlier address and addressee untouched.
        if (requestCode == REQ_ADDRESS && resultCode == RESULT_OK && data != null) {
            String vipStartName = data.getStringExtra("vipStartName");
            vipStartName = CommonUtils.formatNull(vipStartName);
            place.setText(vipStartName);

            String vipEndName = data.getStringExtra("vipEndName");
            vipEndName = CommonUtils.formatNull(vipEndName);
            place_little.setText(vipEndName);
            // The detail row is shown only when vipEndName is non-empty.
            place_little_row.setVisibility(vipEndName.length() == 0 ? View.GONE : View.VISIBLE);

            mProvinceCode = CommonUtils.formatNull(data.getStringExtra("provinceCode"));
            mCityCode = CommonUtils.formatNull(data.getStringExtra("cityCode"));
            mAddresseeName = CommonUtils.formatNull(data.getStringExtra("name"));
            mAddresseeMobile = CommonUtils.formatNull(data.getStringExtra("telphone"));
        }
    }

    private void setupInfoUI(JSONObject jData) {
        // Only an invoiceType1 of "1" counts as normal; any other value, or a missing one, shows
        // the special type.
        mIsNormal = "1".equals(CommonUtils.formatNull(jData.optString("invoiceType1")));
        setByInvoiceType();
        // The server code maps back to an index, e.g. 1003 - 1001 = 2, "技术服务费". Codes above the
        // last entry, below the first, missing or not a number fall back to index 0.
        mCurrentPST = jData.optInt("invoiceType2", 1001) - 1001;
        if (mCurrentPST < 0 || mCurrentPST > SPECIAL_TYPES.length - 1)
            mCurrentPST = 0;
        special_type.setText(SPECIAL_TYPES[mCurrentPST]);
        invoice_title.setText(CommonUtils.formatNull(jData.optString("invoiceTitle")));
        invoice_num.setText(CommonUtils.formatNull(jData.optString("identificationNumber")));
        opening_bank.setText(CommonUtils.formatNull(jData.optString("depositBank")));
        account2.setText(CommonUtils.formatNull(jData.optString("depositAccountNumber")));
        place2.setText(CommonUtils.formatNull(jData.optString("invoiceAddress")));
        phone.setText(CommonUtils.formatNull(jData.optString("fixPhone")));

        // Province and city names are joined with no separator to fill the single place field.
        String province = CommonUtils.formatNull(jData.optString("provinceName")) + CommonUtils.formatNull(jData.optString("cityName"));
        place.setText(province);

        String address = CommonUtils.formatNull(jData.optString("address"));
        place_little.setText(address);
        place_little_row.setVisibility(address.length() == 0 ? View.GONE : View.VISIBLE);

        addressee_name_et.setText(CommonUtils.formatNull(jData.optString("contactName")));
        mobile_et.setText(CommonUtils.formatNull(jData.optString("mobile")));
    }

    /**
     * Checks run in screen order and stop at the first failure with one toast. The type and title
     * checks always apply, the four bank fields only for a special invoice, and a non-empty phone
     * is always format checked.
     */
    private boolean checkSubmit() {
        if (special_type.length() == 0) {
            ToastUtils.getInstance().showMessage("请选择具体发票类型");
            return true;
        }
        if (invoice_title.length() == 0) {
            ToastUtils.getInstance().showMessage("请输入发票抬头");
            return true;
        }
        if (invoice_num.length() == 0) {
            ToastUtils.getInstance().showMessage("请输入纳税人识别号");
            return true;
        }
        if (!mIsNormal && opening_bank.length() == 0) {
            ToastUtils.getInstance().showMessage("请输入开户行");
            return true;
        }
        if (!mIsNormal && account2.length() == 0) {
            ToastUtils.getInstance().showMessage("请输入账号");
            return true;
        }
        if (!mIsNormal && place2.length() == 0) {
            ToastUtils.getInstance().showMessage("请输入地址");
            return true;
        }
        if (!mIsNormal && phone.length() == 0) {
            ToastUtils.getInstance().showMessage("请输入固定电话");
            return true;
        }
        // Runs for normal invoices too, so an optional phone that is typed in must still pass
        // isFixPhone.
        if (phone.length() != 0 && !isFixPhone(phone.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入正确的固定电话");
            return true;
        }

        // These fields are set only from the address list result, so the user must pick an address
        // before submitting.
        if (TextUtils.isEmpty(mAddresseeName)) {
            ToastUtils.getInstance().showMessage("请输入收件人姓名");
            return true;
        }
        if (TextUtils.isEmpty(mAddresseeMobile)) {
            ToastUtils.getInstance().showMessage("请输入联系电话");
            return true;
        }

        return false;
    }

    /**
     * Expects a leading 0, two or three digits 1 to 9, an optional hyphen, 7 or 8 digits and an
     * optional 3 more, e.g. "0571-88888888" passes and "0571888888" fails.
     */
    private boolean isFixPhone(String phone) {
        String regex = "^[0][1-9]{2,3}-?[0-9]{7,8}([0-9]{3})?$";
        Pattern pattern = Pattern.compile(regex);
        boolean flag = pattern.matcher(phone).matches();
        return flag;
    }

    /**
     * Asks the server for the saved invoice of mOrderNo; the answer arrives as event 575 and is
     * shown through setupInfoUI.
     */
    public void getInfo() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_vip_invoice_info);
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", mOrderNo);
        setURLForRequest(url, map, 575);
    }

    /**
     * Sends the form fields and the values stored from onActivityResult; the type codes are
     * rebuilt from the selection state and mCurrentPST rather than from displayed text.
     */
    public void submitOrder() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_vip_apply_invoice);
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", mOrderNo);
        map.put("invoiceTitle", invoice_title.getText().toString());
        map.put("identificationNumber", invoice_num.getText().toString());
        map.put("address", place_little.getText().toString());
        map.put("provinceCode", mProvinceCode);
        map.put("cityCode", mCityCode);
        // The selected state that setByInvoiceType set decides the type, "2" for special and "1"
        // for normal, the same meaning setupInfoUI reads back.
        map.put("invoiceType1", rb_special.isSelected() ? "2" : "1");
        // e.g. index 2 is sent as "1003"; checkSubmit requires special_type text, which the dialog
        // sets along with mCurrentPST, so -1 is not sent from a fresh form.
        map.put("invoiceType2", String.valueOf(mCurrentPST + 1001));

        // The bank fields are sent for normal invoices as well, holding whatever was typed.
        map.put("depositBank", CommonUtils.formatNull(opening_bank.getText()));
        map.put("depositAccountNumber", CommonUtils.formatNull(account2.getText()));
        map.put("fixPhone", CommonUtils.formatNull(phone.getText()));
        map.put("invoiceAddress", CommonUtils.formatNull(place2.getText()));
        map.put("contactName", mAddresseeName);
        map.put("mobile", mAddresseeMobile);
        setURLForRequest(url, map, 576);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Events for other request codes belong to other screens or requests and are left alone.
        if (event.getWhat() != 575 && event.getWhat() != 576)
            return;

        // Re-enabled for success and failure alike, so the user can retry after an error toast.
        submit.setEnabled(true);

        // Success needs both a transport state of 2 and a server response code of 0; anything else
        // shows the error text from RequestManager.
        if (event.getStateCode() == 2
                && event.getResponseCode() == 0) {
            if (event.getWhat() == 575) {
                try {
                    // The payload sits under "data"; a missing or empty object leaves the locked
                    // form blank, and malformed JSON is only logged.
                    JSONObject jData = new JSONObject(event.getjObj());
                    jData = jData.optJSONObject("data");
                    if (jData != null && jData.length() > 0) {
                        setupInfoUI(jData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (event.getWhat() == 576) {
                //申请成功，弹窗提示
                VipTipDialog.Builder builder = new VipTipDialog.Builder(this);
                builder.setTitle("提交申请成功");
                builder.setMessage("客服收到信息，正在为您开票");
                builder.setBtn("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                VipTipDialog dialog = builder.create();
                // The dialog can't be dismissed by touching outside or going back, so the button,
                // which finishes the screen, is the only way out.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }
        } else {
            ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
        }
    }
}
