/*
 * Confirms a membership purchase order. The screen shows the member type, the number of years and
 * the total, collects offline payer details and optional invoice data, validates them and posts
 * the order, then moves on to a payment screen. initDate reads the intent extras and requests
 * discount info (request 573). initView sets the toggles and, when an orderNo was passed, requests
 * that order (15002) so its response can refill the form. Click handlers flip isOnline,
 * needInvoice and isNormal, then call the matching setBy method to keep selection and visibility
 * in step. Submit runs checkSubmit and then setApplyRequest (15001), and all three responses are
 * routed by request id in the CommonHttpEvent handler.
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
import com.sybero.pbd.entity.event.ReferrerNoEvent;
import com.sybero.pbd.entity.event.VipEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipOrderConfirmActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rb_special)
    TextView rbSpecial;
    @BindView(R.id.rb_normal)
    TextView rbNormal;
    @BindView(R.id.rb_online)
    TextView rbOnline;
    @BindView(R.id.rb_offline)
    TextView rbOffline;
    @BindView(R.id.vip_apply_title)
    TextView applyTitle;
    @BindView(R.id.vip_apply_body1)
    TextView applyBody1;
    @BindView(R.id.vip_apply_body2)
    TextView applyBody2;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.need_invoice_row)
    LinearLayout needInvoiceRow;
    @BindView(R.id.rb_yes)
    TextView rbYes;
    @BindView(R.id.rb_no)
    TextView rbNo;
    @BindView(R.id.invoice_title)
    EditText invoiceTitle;
    @BindView(R.id.invoice_num)
    EditText invoiceNum;
    @BindView(R.id.img_detail)
    TextView imgDetail;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.place)
    TextView place;
    @BindView(R.id.place_row)
    LinearLayout placeRow;
    @BindView(R.id.special_type)
    TextView specialType;
    @BindView(R.id.account2_title)
    TextView account2Title;
    @BindView(R.id.account2)
    EditText account2;
    @BindView(R.id.opening_bank)
    EditText openingBank;
    @BindView(R.id.opening_bank_title)
    TextView openingBankTitle;
    @BindView(R.id.place2_title)
    TextView place2Title;
    @BindView(R.id.place2)
    EditText place2;
    @BindView(R.id.phone_title)
    TextView phoneTitle;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.invoice_layout)
    LinearLayout invoiceLayout;
    @BindView(R.id.place_little)
    TextView placeLittle;
    @BindView(R.id.place_little_row)
    LinearLayout placeLittleRow;
    @BindView(R.id.offline_layout)
    LinearLayout offlineLayout;
    @BindView(R.id.pay_row)
    LinearLayout payRow;

    /**
     * Display labels for the specific invoice type. A label's index is stored in currentPST and
     * sent as index + 1001.
     */
    private String[] specialTypeArray;
    /**
     * Rebuilt each time the type picker opens; kept as a field so the selection callback can
     * dismiss it.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Request code for the address picker, matched in onActivityResult.
     */
    private final int REQ_ADDRESS = 0;

    int num;
    private int type;
    private int yearPayMoney;
    private String url;
    String referrerNo;
    private String cityCode;
    private String provinceCode;
    /**
     * Index into specialTypeArray of the chosen invoice type; -1 means nothing has been chosen
     * yet, and it is passed to the dialog as the preselected item.
     */
    private int currentPST = -1;
    private boolean isOnline = false;
    private boolean needInvoice = true;
    private boolean isNormal = true;
    boolean isUpdate;
    String orderNo;

    /**
     * 截取只含英文和数字（最多20位）的最长前缀
     */
    private String getEng(String str) {
        // Matches a whole string of 0 to 20 ASCII letters or digits, so any other character, or
        // more than 20 characters, makes matches() fail.
        Pattern p = Pattern.compile("[a-zA-Z0-9]{0,20}");
        if (str.length() == 0) {
            return "";
        } else if (p.matcher(str).matches()) {
            return str;
        } else {
            // Drops the last character and retries, which gives the longest prefix that matches;
            // for example "AB-12" becomes "AB-1", then "AB-", and finally "AB" is returned. A
            // 25-character alphanumeric input is cut down to its first 20.
            return getEng(str.substring(0, str.length() - 1));
        }
    }

    /**
     * Keeps the taxpayer number limited to the prefix that getEng returns after every edit.
     */
    private TextWatcher englishWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (null != s && s.length() != 0) {
                String a = getEng(s.toString());
                // The listener removes itself before setText; otherwise setText would call
                // afterTextChanged again and re-enter this handler.
                invoiceNum.removeTextChangedListener(this);
                invoiceNum.setText(a);
                // Moves the cursor to the end, because setText would otherwise leave it at the
                // start.
                invoiceNum.setSelection(a.length());
                invoiceNum.addTextChangedListener(this);
            }
        }
    };
    /**
     * Discount type sent as vipDiscountType. It starts from the intent extra and is replaced when
     * the 573 response carries an integer discountTpye; it is left out of the request when empty.
     */
    private String yearPayMoneyType;
    /**
     * Recipient name and mobile come from the address picker or a loaded order. checkSubmit
     * requires both when an invoice is wanted.
     */
    private String addresseeName = "";
    private String addresseeMobile = "";

    @Override
    protected void initDate() {
        super.initDate();
        // Each extra has a default, so a launch without extras still gives a one-year, type-1
        // order priced at 9999 per year.
        num = getIntExtra("num", 1);
        referrerNo = getStringExtra("referrerNo", "");
        isUpdate = getBooleanExtra("isUpdate", false);
        orderNo = getStringExtra("orderNo", "");
        url = RootApplication.getBaseUrl() + getString(R.string.url_vip_apply);
        specialTypeArray = new String[]{"咨询服务费", "信息服务费", "技术服务费", "服务费 ", "培训服务费"};
        type = getIntExtra("type", 1);
        yearPayMoney = getIntExtra("yearPayMoney", 9999);
        yearPayMoneyType = getStringExtra("yearPayMoneyType", "");
        // Fired here, before the view is initialised; its response only updates yearPayMoneyType
        // and re-enables submit.
        getDiscountInfo();
    }

    @Override
    protected void initView() {
        super.initView();
        // Applies the starting flag values to the toggles before any click, so the visible state
        // matches isOnline, needInvoice and isNormal.
        setByPay();
        setByInvoice();
        setByInvoiceType();
        // Computes the starting total from num and yearPayMoney as read in initDate.
        changeMoney();
        // Swaps the "XX会员" placeholder in the title for the type name: type 1 and type 2 have
        // their own strings, and any other value uses the type-3 name.
        applyTitle.setText(getString(R.string.vip_order_confirm_apply_title).
                replaceAll("XX会员", type == 1 ? getString(R.string.vip_type1_name) :
                        (type == 2 ? getString(R.string.vip_type2_name) : getString(R.string.vip_type3_name))));
        applyBody1.setText("购买期限：" + num + "年");
        applyBody2.setText("申请人：" + SPUtils.readStringFromCache("userRealName"));
        // Hidden until an address with a non-empty detail line is picked or loaded.
        placeLittleRow.setVisibility(View.GONE);

        name.setOnEditorActionListener(BillCommonUtils.banEnter());
        name.addTextChangedListener(BillCommonUtils.banEnterOrBlank(name));
        account.setOnEditorActionListener(BillCommonUtils.banEnter());
        account.addTextChangedListener(BillCommonUtils.banEnterOrBlank(account));
        invoiceTitle.setOnEditorActionListener(BillCommonUtils.banEnter());
        invoiceTitle.addTextChangedListener(BillCommonUtils.banEnterOrBlank(invoiceTitle));
        // The taxpayer number field gets only the editor-action listener; its text filtering is
        // done by englishWatcher, added below.
        invoiceNum.setOnEditorActionListener(BillCommonUtils.banEnter());
        remark.setOnEditorActionListener(BillCommonUtils.banEnter());
        remark.addTextChangedListener(BillCommonUtils.banEnterOrBlank(remark));
        invoiceNum.addTextChangedListener(englishWatcher);

        // Editing an existing order: the order details are loaded (15002) and the response handler
        // fills the form from them.
        if (CommonUtils.isNotBlank(orderNo)) {
            String url = RootApplication.getBaseUrl() + getString(R.string.url_vip_order_info);
            HashMap<String, String> map = new HashMap<>();
            map.put("orderNo", orderNo);
            RequestManager.setStringRequest(url, RequestMethod.POST, map, 15002, new CommonCallBack());
        }
    }

    @OnClick({R.id.back, 2131297779, R.id.place_row, R.id.special_type_row, R.id.rb_special, R.id.rb_normal, R.id.rb_online, R.id.rb_offline, R.id.rb_yes, R.id.rb_no, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.place_row:
                Intent intent = new Intent(this, VipAddressListActivity.class);
                intent.putExtra("isShop", true);
                startActivityForResult(intent, REQ_ADDRESS);
                break;
            case R.id.special_type_row:
                // The builder is created once and reused, while a new dialog is created on each
                // open so the current selection is shown preselected.
                if (dialogBuild == null)
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                selectItemDialog = dialogBuild.create(specialTypeArray, "具体类型", currentPST, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        // Stores the chosen index first, because setApplyRequest and later reloads
                        // read currentPST and not the label.
                        currentPST = position;
                        specialType.setText(specialTypeArray[position]);
                        selectItemDialog.dismiss();
                    }
                });
                selectItemDialog.show();
                break;
            case R.id.rb_special:
                isNormal = false;
                setByInvoiceType();
                break;
            case R.id.rb_normal:
                isNormal = true;
                setByInvoiceType();
                break;
            case R.id.rb_online:
                isOnline = true;
                setByPay();
                break;
            case R.id.rb_offline:
                isOnline = false;
                setByPay();
                break;
            case R.id.rb_yes:
                needInvoice = true;
                setByInvoice();
                break;
            case R.id.rb_no:
                needInvoice = false;
                setByInvoice();
                break;
            case R.id.submit:
                // checkSubmit returns true when validation fails and has already shown a toast, so
                // nothing is sent.
                if (checkSubmit())
                    return;
                // Disabled to block repeated submits while the request is in flight; the
                // CommonHttpEvent handler enables it again for any response to 573, 15001 or
                // 15002.
                submit.setEnabled(false);
                setApplyRequest();
                break;
        }
    }

    /**
     * Requests the user's membership discount with no parameters under request id 573.
     */
    public void getDiscountInfo() {
        HashMap<String, String> map = new HashMap<>();
        String url = RootApplication.getBaseUrl() + getString(R.string.url_user_vip_discount_info);
        setURLForRequest(url, map, 573);
    }

    /**
     * Builds and posts the order under id 15001 to the url set in initDate.
     */
    private void setApplyRequest() {
        HashMap<String, String> map = new HashMap<>();
        // "2" updates the order named by orderNo, while "1" creates a new one.
        map.put("type", isUpdate ? "2" : "1");
        if (isUpdate)
            map.put("orderNo", orderNo);
        map.put("vipType", String.valueOf(type));
        map.put("applyAcountId", SPUtils.readStringFromCache("userId"));
        map.put("applyAcount", SPUtils.readStringFromCache("userName"));
        // Payment type "1" is online and "2" is offline, matching the payType check made when an
        // order is loaded.
        map.put("payType", isOnline ? "1" : "2");
        if (!"".equals(yearPayMoneyType)) {
            map.put("vipDiscountType", yearPayMoneyType);
        }
        if (referrerNo != null)
            map.put("recommenderId", referrerNo);
        map.put("isInvoice", rbYes.isSelected() ? "1" : "0");
        // Payer name and account are sent only for offline payment.
        if (!isOnline) {
            map.put("draweeAccountId", name.getText().toString());
            map.put("draweeAccountNumber", account.getText().toString());
        }
        // Invoice fields are sent only when the "yes" toggle is selected, which setByInvoice keeps
        // in step with needInvoice.
        if (rbYes.isSelected()) {
            map.put("invoiceTitle", invoiceTitle.getText().toString());
            map.put("identificationNumber", invoiceNum.getText().toString());
            map.put("address", placeLittle.getText().toString());
            map.put("provinceCode", provinceCode);
            map.put("cityCode", cityCode);
            map.put("invoiceType1", rbSpecial.isSelected() ? "2" : "1");
            // Sends the picked index shifted by 1001; for example index 2 gives "1003", and no
            // selection (-1) gives "1000".
            map.put("invoiceType2", String.valueOf(currentPST + 1001));
            map.put("depositBank", CommonUtils.formatNull(openingBank.getText()));
            map.put("depositAccountNumber", CommonUtils.formatNull(account2.getText()));
            map.put("fixPhone", CommonUtils.formatNull(phone.getText()));
            map.put("invoiceAddress", CommonUtils.formatNull(place2.getText()));
            map.put("contactName", addresseeName);
            map.put("mobile", addresseeMobile);
        }
        // Express delivery mirrors the invoice choice, so it is "1" exactly when isInvoice is "1".
        map.put("isExpress", rbYes.isSelected() ? "1" : "0");
        // The total is taken from the displayed text, so it is whatever changeMoney or the loaded
        // order last wrote there.
        map.put("totalMoney", money.getText().toString());
        map.put("buyNum", String.valueOf(num));
        map.put("customerId", SPUtils.readStringFromCache("orgId"));
        map.put("customerName", SPUtils.readStringFromCache("orgName"));
        map.put("customerType", CommonUserTypeUtil.getUserType());
        map.put("remark", remark.length() == 0 ? "" : remark.getText().toString());
        map.put("source", "2");
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 15001, new CommonCallBack());
    }

    /**
     * Checks in a fixed order and stops at the first failure, showing its message and returning
     * true. Every check applies only when an invoice is wanted, and bank, account, address and
     * phone are required only for the special type (isNormal false).
     */
    private boolean checkSubmit() {
        if (needInvoice && invoiceTitle.length() == 0) {
            ToastUtils.getInstance().showMessage("请输入发票抬头");
            return true;
        }
        if (needInvoice && invoiceNum.length() == 0) {
            ToastUtils.getInstance().showMessage("请输入纳税人识别号");
            return true;
        }
        if (needInvoice && place.length() == 0) {
            ToastUtils.getInstance().showMessage("请选择寄送地址");
            return true;
        }
        if (needInvoice && specialType.length() == 0) {
            ToastUtils.getInstance().showMessage("请选择具体发票类型");
            return true;
        }
        if (needInvoice && !isNormal && openingBank.length() == 0) {
            ToastUtils.getInstance().showMessage("请输入开户行");
            return true;
        }
        if (needInvoice && !isNormal && account2.length() == 0) {
            ToastUtils.getInstance().showMessage("请输入账号");
            return true;
        }
        if (needInvoice && !isNormal && place2.length() == 0) {
            ToastUtils.getInstance().showMessage("请输入地址");
            return true;
        }
        // For a special invoice the phone must be filled in; for a normal invoice it may stay
        // empty, but if filled in it must still pass isFixPhone.
        if (needInvoice && !isNormal && phone.length() == 0) {
            ToastUtils.getInstance().showMessage("请输入固定电话");
            return true;
        } else if (needInvoice && phone.length() != 0 && !isFixPhone(phone.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入正确的固定电话");
            return true;
        }
        if (needInvoice && TextUtils.isEmpty(addresseeName)) {
            ToastUtils.getInstance().showMessage("请输入收件人姓名");
            return true;
        }
        if (needInvoice && TextUtils.isEmpty(addresseeMobile)) {
            ToastUtils.getInstance().showMessage("请输入联系电话");
            return true;
        }
        return false;
    }

    private boolean isFixPhone(String str) {
        // A leading 0, then two or three digits from 1-9, an optional hyphen, seven or eight
        // digits and an optional three-digit extension; for example "0755-1234567" matches.
        String regex = "^[0][1-9]{2,3}-?[0-9]{7,8}([0-9]{3})?$";
        return Pattern.compile(regex).matcher(str).matches();
    }

    private void setByPay() {
        isOnline = false ;
        if (isOnline) {
            rbOnline.setSelected(true);
            rbOffline.setSelected(false);
            offlineLayout.setVisibility(View.GONE);
        } else {
            rbOnline.setSelected(false);
            rbOffline.setSelected(true);
            offlineLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selects yes or no to match needInvoice and shows the invoice section only when an invoice is
     * wanted.
     */
    private void setByInvoice() {
        if (needInvoice) {// 需要
            rbYes.setSelected(true);
            rbNo.setSelected(false);
            invoiceLayout.setVisibility(View.VISIBLE);
        } else {// 不需要
            rbYes.setSelected(false);
            rbNo.setSelected(true);
            invoiceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only the title labels of the bank, account, address and phone fields change visibility here:
     * they are shown for a special invoice and hidden for a normal one.
     */
    private void setByInvoiceType() {
        if (isNormal) {
            rbNormal.setSelected(true);
            rbSpecial.setSelected(false);
            openingBankTitle.setVisibility(View.GONE);
            account2Title.setVisibility(View.GONE);
            place2Title.setVisibility(View.GONE);
            phoneTitle.setVisibility(View.GONE);
        } else {
            rbNormal.setSelected(false);
            rbSpecial.setSelected(true);
            openingBankTitle.setVisibility(View.VISIBLE);
            account2Title.setVisibility(View.VISIBLE);
            place2Title.setVisibility(View.VISIBLE);
            phoneTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Total = years × yearly price, done in int arithmetic and formatted with two decimals; for
     * example 2 × 9999 = 19998 shows as "19998.00", and num 0 shows "0.00".
     */
    private void changeMoney() {
        if (num == 0)
            money.setText("0.00");
        else {
            try {
                DecimalFormat df = new DecimalFormat("#0.00");
                money.setText(df.format(num * yearPayMoney));
            } catch (NumberFormatException e) {
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful return from the address picker that carries data; a cancelled
        // pick leaves the earlier address in place.
        if (requestCode == REQ_ADDRESS && resultCode == RESULT_OK && data != null) {
            String provinceName = CommonUtils.formatNull(data.getStringExtra("vipStartName"));
            place.setText(provinceName);
            String cityName = CommonUtils.formatNull(data.getStringExtra("vipEndName"));
            placeLittle.setText(cityName);
            // The detail row is shown only when the picker returned a non-empty vipEndName.
            placeLittleRow.setVisibility(cityName.length() == 0 ? View.GONE : View.VISIBLE);
            provinceCode = CommonUtils.formatNull(data.getStringExtra("provinceCode"));
            cityCode = CommonUtils.formatNull(data.getStringExtra("cityCode"));

            addresseeName = CommonUtils.formatNull(data.getStringExtra("name"));
            addresseeMobile = CommonUtils.formatNull(data.getStringExtra("telphone"));
        }
    }

    /**
     * Closes this screen when any VipEvent with action 1 is posted, including the one this class
     * posts after a successful submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VipEvent event) {
        if (event.getAction() == 1) {
            finish();
        }
    }

    //接收推荐人
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReferrerNoEvent event) {
        // A null referrer number leaves the current value unchanged.
        if (event.getReferrerNo() != null) {
            referrerNo = event.getReferrerNo();
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Handles only the three requests this screen sends; all other request ids are ignored.
        if (event.getWhat() == 15002 || event.getWhat() == 15001 || event.getWhat() == 573) {
            submit.setEnabled(true);
            // A response counts as a success only when stateCode is 2 and responseCode is 0;
            // anything else shows the error message and stops.
            if (event.getStateCode() != 2 || event.getResponseCode() != 0) {
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
                return;
            }
            if (event.getWhat() == 573) {
                try {
                    JSONObject object = new JSONObject(event.getjObj());
                    JSONArray array = object.getJSONArray("data");
                    // Only the first entry's discountTpye is used, and only if it is an integer
                    // string; otherwise yearPayMoneyType keeps its starting value.
                    if (array != null && array.length() != 0 && array.getJSONObject(0).optString("discountTpye") != null && CheckUtils.isInteger(array.getJSONObject(0).optString("discountTpye"))) {
                        //如果有折扣信息，再传，否则默认传原始价格
                        yearPayMoneyType = array.getJSONObject(0).optString("discountTpye");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (event.getWhat() == 15002) {
                try {
                    JSONObject object = new JSONObject(event.getjObj());
                    object = object.optJSONObject("data");
                    referrerNo = CommonUtils.formatNull(object.optString("recommenderId"));
                    String string = CommonUtils.formatNull(object.optString("payType"));
                    // Any payType other than "2" counts as online.
                    isOnline = !"2".equals(string);
                    try {
                        type = Integer.parseInt(CommonUtils.formatNull(object.optString("vipType")));
                        // The yearly price comes from dues01, dues02 or dues03 depending on type.
                        // A value that fails to parse stops this block, leaving the remaining
                        // fields with their earlier values.
                        yearPayMoney = type == 1 ? Integer.parseInt(CommonUtils.formatNull(object.optString("dues01"))) :
                                (type == 2 ? Integer.parseInt(CommonUtils.formatNull(object.optString("dues02")))
                                        : Integer.parseInt(CommonUtils.formatNull(object.optString("dues03"))));
                        num = Integer.parseInt(CommonUtils.formatNull(object.optString("buyNum")));
                    } catch (NumberFormatException e) {
                    }
                    applyTitle.setText(getString(R.string.vip_order_confirm_apply_title).
                            replaceAll("XX会员", type == 1 ? getString(R.string.vip_type1_name) :
                                    (type == 2 ? getString(R.string.vip_type2_name) : getString(R.string.vip_type3_name))));
                    applyBody1.setText("购买期限：" + num + "年");
                    applyBody2.setText("申请人：" + SPUtils.readStringFromCache("userRealName"));
                    // Syncs the payment toggles and the offline section before the offline payer
                    // fields are filled in.
                    setByPay();
                    if (!isOnline) {
                        name.setText(CommonUtils.formatNull(object.optString("draweeAccountId")));
                        account.setText(CommonUtils.formatNull(object.optString("draweeAccountNumber")));
                    }
                    if ("1".equals(CommonUtils.formatNull(object.optString("isInvoice")))) {
                        // performClick goes through onViewClicked, which sets needInvoice and
                        // calls setByInvoice, so the invoice section is visible before its fields
                        // are filled.
                        rbYes.performClick();
                        invoiceTitle.setText(CommonUtils.formatNull(object.optString("invoiceTitle")));
                        invoiceNum.setText(CommonUtils.formatNull(object.optString("identificationNumber")));
                        place.setText(CommonUtils.formatNull(object.optString("provinceName")) + CommonUtils.formatNull(object.optString("cityName")));
                        String a = CommonUtils.formatNull(object.optString("address"));
                        placeLittle.setText(a);
                        placeLittleRow.setVisibility(a.length() == 0 ? View.GONE : View.VISIBLE);
                        cityCode = CommonUtils.formatNull(object.optString("cityCode"));
                        provinceCode = CommonUtils.formatNull(object.optString("provinceCode"));
                        addresseeName = CommonUtils.formatNull(object.optString("contactName"));
                        addresseeMobile = CommonUtils.formatNull(object.optString("mobile"));

                        isNormal = !"2".equals(CommonUtils.formatNull(object.optString("invoiceType1")));
                        setByInvoiceType();
                        // Reverses the +1001 offset used on submit; for example "1003" gives index
                        // 2. An index above the last label (4) is reset to 0.
                        currentPST = Integer.parseInt(CommonUtils.formatNull(object.optString("invoiceType2"))) - 1001;
                        if (currentPST > specialTypeArray.length - 1) {
                            currentPST = 0;
                        }

                        specialType.setText(specialTypeArray[currentPST]);
                        openingBank.setText(CommonUtils.formatNull(object.optString("depositBank")));
                        account2.setText(CommonUtils.formatNull(object.optString("depositAccountNumber")));
                        phone.setText(CommonUtils.formatNull(object.optString("fixPhone")));
                        place2.setText(CommonUtils.formatNull(object.optString("invoiceAddress")));
                    } else
                        rbNo.performClick();
                    try {
                        num = Integer.parseInt(CommonUtils.formatNull(object.optString("buyNum")));
                        DecimalFormat df = new DecimalFormat("#0.00");
                        // The displayed total is taken from the stored totalMoney, not recomputed;
                        // if it does not parse as a number, the raw text is shown instead.
                        money.setText(df.format(Double.valueOf(CommonUtils.formatNull(object.optString("totalMoney")))));
                    } catch (NumberFormatException e) {
                        money.setText(CommonUtils.formatNull(object.optString("totalMoney")));
                    }
                    remark.setText(CommonUtils.formatNull(object.optString("remark")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    JSONObject object = new JSONObject(event.getjObj());
                    // The order number returned by a successful submit is passed on to the payment
                    // screen as "no".
                    orderNo = object.optJSONObject("data").optString("orderNo");
                    if (isOnline) {
                        Intent intent = new Intent(this, VipAliPayActivity.class);
                        intent.putExtra("num", num);
                        intent.putExtra("no", orderNo);
                        intent.putExtra("yearPayMoney", yearPayMoney);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, VipOfflinePayActivity.class);
                        intent.putExtra("num", num);
                        intent.putExtra("no", orderNo);
                        intent.putExtra("yearPayMoney", yearPayMoney);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                    // Posts a VipEvent with action 1, which this class's own subscriber also
                    // handles by finishing; the explicit finish below closes this screen directly.
                    VipEvent vipEvent = new VipEvent();
                    vipEvent.setAction(1);
                    EventBus.getDefault().post(vipEvent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_order_confirm;
    }
}
