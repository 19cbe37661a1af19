/*
 * Runs the screen for a direct-discount subscription order: it pre-fills a bill from the JSON
 * passed in the "data" extra, collects the buyer, contact, acceptor, dates and rate, and submits
 * the order. initDate reads cached organisation data and resources, and initView then fills and
 * locks the form from that JSON, so initView depends on initDate having run first. Linked
 * declarations are fetched with request code 1707, and the replies reach onEventMainThread, which
 * retries up to a small limit. On submit, checkSubmit validates the form and prepareParams builds
 * the shared params map with a signed MD5 "mac". showConfirmDialog previews that map, and
 * submitData either posts it with code 1240 or hands it to the pay-type screen.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.ActivityFinishEvent;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.view.BillCommonDeclareConfirmDialog;
import com.sybero.pbd.utils.BusinessInfoUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SecurityUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我要申购（直贴）
 */
public class Bill4SubscribePostSaleActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.buyer)
    TextView buyer;
    @BindView(R.id.bill_type)
    TextView billType;
    /**
     * Amount input; the confirm dialog labels it in units of 万, and setupByBillType caps it at
     * 999999.999999 with 6 decimals.
     */
    @BindView(R.id.amt)
    InputEdittext amt;
    /**
     * Rate input, capped by setupByBillType at 49.9999 with 4 decimals; its unit comes from
     * rateSymbolSelector.
     */
    @BindView(R.id.rate)
    InputEdittext rate;
    @BindView(R.id.publisher_title)
    TextView publisherTitle;
    /**
     * Acceptor shown as a picked name; it is visible only for bank bills (currentPBt 0), and
     * tapping it opens BillSelectPublisherActivity.
     */
    @BindView(R.id.publisher_selector)
    TextView publisherSelector;
    @BindView(R.id.publisher_input2_row)
    LinearLayout publisherInput2Row;
    @BindView(R.id.rate_symbol_selector)
    TextView rateSymbolSelector;
    @BindView(R.id.relevance)
    TextView relevance;
    @BindView(R.id.due_early_date)
    TextView dueEarlyDate;
    @BindView(R.id.due_late_date)
    TextView dueLateDate;
    @BindView(R.id.discount_date)
    TextView discountDate;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.bill_type_row)
    LinearLayout billTypeRow;
    @BindView(R.id.discount_date_row)
    LinearLayout discountDateRow;
    /**
     * Free-text acceptor used for bill types 1 and 2; initJsonData fills it from draweeBank and
     * disables it for those types.
     */
    @BindView(R.id.publisher_input2)
    EditText publisherInput2;
    /**
     * Bill type labels from R.array.discount_type, indexed by currentPBt both for the billType
     * text and the confirm dialog.
     */
    private String[] billTypeArray;
    private String[] rateSymbolArray;
    /**
     * Raw JSON from the "data" extra, defaulting to an empty string; initJsonData parses it and
     * catches any parse failure.
     */
    private String jsonData;
    @BindView(R.id.contact_body)
    RelativeLayout contactBody;
    @BindView(R.id.contact_name)
    TextView contactName;
    @BindView(R.id.contact_phone)
    TextView contactPhone;
    @BindView(R.id.relevance_row)
    LinearLayout relevanceRow;
    @BindView(R.id.change_buyer)
    TextView changeBuyer;
    @BindView(R.id.contact_hint)
    TextView contactHint;
    /**
     * Bill type index, 0, 1 or 2; it picks the acceptor layout, the discountType code, acceptType,
     * acceptLevel and the billType query sent by getRelevance.
     */
    private int currentPBt = 0;//0：银票 1：商票 2：财票
    /**
     * Index into rateSymbolArray for the rate unit; setupByBillType resets it to 0 on every bill
     * type change.
     */
    private int currentPRs = 0;
    /**
     * Selected linked declaration, or -1 for none; it is passed as the preselected item when the
     * relevance picker opens.
     */
    private int currentPRel = -1;



    /**
     * companyId and bankId always receive the same value, whether from the cache in initDate or
     * from a picker result, and change_buyer clears both.
     */
    String companyId;
    String companyName;
    String bankId;
    String bankName;
    /**
     * bankType comes only from a buyer picker result, so prepareParams sends "" until one arrives;
     * batchId comes from the JSON and is sent as dealToId.
     */
    String bankType, batchId;

    /**
     * One builder is created lazily and reused, while each selection opens a new dialog stored
     * here so its callback can dismiss it.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;

    private BillCommonDeclareConfirmDialog submitDialog;
    /**
     * Shared between prepareParams, which replaces it on each submit, showConfirmDialog, which
     * reads it, and submitData, which sends it.
     */
    private HashMap<String, String> params = new HashMap<>();
    private Dialog loadingDialog;
    /**
     * Set just before the direct POST and cleared only in onEventMainThread when an event with
     * what 1240 arrives; while set, submitData returns at once.
     */
    private boolean isRequestSent;
    private String contactNameValue;
    private String contactPhoneValue;
    /**
     * Linked declaration names from the last successful 1707 reply; it is set back to null
     * whenever a new buyer is picked.
     */
    private String[] relevanceArray;
    /**
     * Counts failed or empty relevance attempts since the last reset; retries happen only while it
     * is below 3.
     */
    private int getRelevanceCount = 0;
    /**
     * Set when the user taps the relevance row before any data is present, so that the next
     * successful reply reopens the picker by itself.
     */
    private boolean relevanceShow = false;

    /**
     * Acceptor type description and code derived from draweeBankType in the JSON; prepareParams
     * uses them only for bank bills.
     */
    private String publisherTypeValue;
    private String publisherTypeCodeValue;

    /**
     * Organisation name, first from the cache and then replaced by the getOrgName callback.
     */
    private String mMyOrgName;

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill4_declare_subcribe_buy;
    }

    /**
     * Loads identity and resources before the form is built: the organisation id, the name
     * (cached, then looked up), the two label arrays and the JSON extra.
     */
    @Override
    protected void initDate() {
        super.initDate();

        // Bank users are keyed by the cached orgCode and all other users by orgId; both ids are
        // set so later code can use either one.
        if (CommonUserTypeUtil.isBank()) {
            bankId = SPUtils.readStringFromCache("orgCode");
            companyId = bankId;
        } else {
            bankId = SPUtils.readStringFromCache("orgId");
            companyId = bankId;
        }
        mMyOrgName = SPUtils.readStringFromCache(this, "orgName");
        // Each callback branch copies its string into all three name fields and refreshes the
        // buyer row, so a failed lookup still shows whatever text onError gets.
        BusinessInfoUtils.getOrgName(companyId,
                new BusinessInfoUtils.IBusinessInfoCallBack<String>() {
                    @Override
                    public void onResult(String s) {
                        mMyOrgName = s;
                        companyName = bankName = mMyOrgName;
                        setupBuyer();
                    }

                    @Override
                    public void onError(Exception error, String str) {
                        mMyOrgName = str;
                        companyName = bankName = mMyOrgName;
                        setupBuyer();
                    }
                });
        // Fills the names with the cached value straight away, so the fields hold a value no
        // matter when the lookup callback runs; the callback later overwrites them.
        companyName = bankName = mMyOrgName;

        billTypeArray = getResources().getStringArray(R.array.discount_type);
        rateSymbolArray = getResources().getStringArray(R.array.rate_symbol_new);
        jsonData = getStringExtra("data", "");
        // The key is needed to sign the mac in prepareParams, and submitData refuses to send
        // without it, so the user detail is fetched early when it is missing.
        if (!SPUtils.isContainsKey("encryptRandom")) {
            LoginManager.getUserDetail();
        }
    }

    /**
     * Builds the form in a fixed order: JSON values first, then the buyer, then the bill type
     * layout (which resets the rate unit), contact defaults, and finally the relevance request
     * that uses the final currentPBt.
     */
    @Override
    protected void initView() {
        super.initView();
        title.setText("我要申购（直贴）");
        initJsonData();
        setupBuyer();
        billType.setText(billTypeArray[currentPBt]);
        setupByBillType();

        // Blocks the enter action on the free-text acceptor field through the listener
        // BillCommonUtils provides.
        publisherInput2.setOnEditorActionListener(BillCommonUtils.banEnter());

        // Bank and company users default the contact to their own cached name and mobile; if
        // either is blank, the hint row is shown in place of the contact body.
        if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isCompany()) {
            contactNameValue = SPUtils.readStringFromCache(RootApplication.currActivity, "userRealName");
            contactPhoneValue = SPUtils.readStringFromCache(RootApplication.currActivity, "mobile");
            contactName.setText(BillCommonUtils.formatStr(contactNameValue));
            contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
            boolean hint = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
            contactHint.setVisibility(hint ? View.VISIBLE : View.GONE);
            contactBody.setVisibility(hint ? View.GONE : View.VISIBLE);
        }

        // Runs after initJsonData so that the billType query matches the type read from the JSON.
        getRelevance();
    }

    /**
     * Copies the bill offer into the form, then disables the fields that the offer fixes; the
     * disabling runs even when parsing fails.
     */
    private void initJsonData() {
        if (jsonData == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonData);

            // optString never returns null: a missing key gives "" here, or the default given, so
            // later string concatenation and comparisons do not see null.
            discounterId = jsonObject.optString("discounterId");
            batchId = jsonObject.optString("batchId", "");
            String billTypeText = jsonObject.optString("billType", "");
            String billMediaText = jsonObject.optString("billMedia", "");
            amt.setText(jsonObject.optString("surplus_amount", ""));
            String draweeBankType = jsonObject.optString("draweeBankType", "");
            String draweeBank = jsonObject.optString("draweeBank", "");
            // The bill type is matched by a substring of the text: one containing 银 gives 0, one
            // containing 商 gives 1, and anything else, even empty, falls to 2.
            if (billTypeText.contains("银")) {
                currentPBt = 0;
            } else if (billTypeText.contains("商")) {
                currentPBt = 1;
            } else {
                currentPBt = 2;
            }
            // Keeps both the description BillCommonUtils derives and the raw code, because
            // prepareParams sends both for bank bills.
            publisherTypeValue = BillCommonUtils.getPublisher(true, draweeBankType);
            publisherTypeCodeValue = draweeBankType;

            publisherSelector.setText(draweeBank);
            // For types 1 and 2 the acceptor comes from the same draweeBank key and is locked,
            // with a grey text colour to show it is read-only.
            if (currentPBt == 1) {
                publisherInput2.setText(jsonObject.optString("draweeBank"));
                publisherInput2.setEnabled(false);
                publisherInput2.setTextColor(getResources().getColor(R.color.color_6c6d6d));
            } else if (currentPBt == 2) {
                publisherInput2.setText(jsonObject.optString("draweeBank"));
                publisherInput2.setEnabled(false);
                publisherInput2.setTextColor(getResources().getColor(R.color.color_6c6d6d));
            }
            // The rate is only pre-filled when rateM is not empty, so an offer without one leaves
            // the input open for typing.
            if (StringUtils.isNotEmpty(jsonObject.optString("rateM"))) {
                rate.setText(jsonObject.optString("rateM"));
            }

            if (billMediaText.contains("纸")) {
                currentPRs = 1;
            }

            // Dates are stored with slashes replaced by dashes, so the form shows one style;
            // checkSubmit later strips both separators before parsing.
            discountDate.setText(CommonUtils.formatNull(jsonObject.optString("discountDate", "")).replaceAll("/", "-"));
            dueEarlyDate.setText(CommonUtils.formatNull(jsonObject.optString("maturityDateFrom", "")).replaceAll("/", "-"));
            dueLateDate.setText(CommonUtils.formatNull(jsonObject.optString("maturityDateTo", "")).replaceAll("/", "-"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // These inputs stay locked for the screen's lifetime, which leaves the buyer, contact,
        // rate and rate unit as the main fields the user edits.
        billType.setEnabled(false);
        billTypeRow.setEnabled(false);
        amt.setEnabled(false);
        publisherSelector.setEnabled(false);
        dueEarlyDate.setEnabled(false);
        dueLateDate.setEnabled(false);
        discountDate.setEnabled(false);
        discountDateRow.setEnabled(false);
    }

    /**
     * Requests the user's own declarations that can be linked to this order, for the current buyer
     * and bill type; it does nothing without a buyer id.
     */
    private void getRelevance() {
        if (CommonUtils.isBlank(bankId)) {
            return;
        }
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_get_relevance_new);
        Map<String, String> params = new HashMap<>();
        params.put("direction", "0");
        params.put("orgid", bankId);
        // Sends the bill type as its Chinese label, mapped from currentPBt the same way
        // initJsonData mapped it from text.
        params.put("billType", currentPBt == 0 ? "银票" : (currentPBt == 1 ? "商票" : "财票"));
        // The reply arrives as a CommonHttpEvent with what 1707 and is handled in
        // onEventMainThread, which fills relevanceArray or retries.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 1707, new CommonCallBack());
    }

    /**
     * Switches the acceptor row between the picked name (bank bill) and free text (the other two
     * types), and resets the rate unit to its first entry.
     */
    private void setupByBillType() {
        switch (currentPBt) {
            case 0:
                publisherTitle.setText("承  兑  行：");
                publisherInput2Row.setVisibility(View.GONE);
                publisherSelector.setVisibility(View.VISIBLE);
                currentPRs = 0;
                break;
            case 1:
                publisherTitle.setText("承  兑  人：");
                publisherInput2Row.setVisibility(View.VISIBLE);
                publisherSelector.setVisibility(View.GONE);
                currentPRs = 0;
                break;
            case 2:
                publisherTitle.setText("承  兑  人：");
                publisherInput2Row.setVisibility(View.VISIBLE);
                publisherSelector.setVisibility(View.GONE);
                currentPRs = 0;
                break;
        }
        // Because currentPRs was just set to 0, every bill type change shows the first rate unit
        // again.
        rateSymbolSelector.setText(rateSymbolArray[currentPRs]);
        // The input limits are set again on each call; they do not depend on the bill type.
        amt.setMax(999999.999999);
        amt.setDecLen(6);
        rate.setMax(49.9999);
        rate.setDecLen(4);
    }

    // 按用户类型填写买方
    private void setupBuyer() {
        // Bank users cannot change the buyer, company users keep a clickable buyer row that opens
        // the bank picker, and bill agents start blank and must pick one.
        if (CommonUserTypeUtil.isBank()) {
            changeBuyer.setVisibility(View.GONE);
            buyer.setText(companyName);
            buyer.setEnabled(false);
        } else if (CommonUserTypeUtil.isCompany()) {
            changeBuyer.setVisibility(View.GONE);
            buyer.setText(companyName);
        } else if (CommonUserTypeUtil.isBillAgent()) {
            changeBuyer.setVisibility(View.GONE);
            buyer.setText("");
        }
    }

    /**
     * Set only from a buyer picker result; prepareParams sends it through formatNull.
     */
    private String bankRealId;

    private DatePickerDialog datePickerDialog;

    /**
     * Opens a date picker that writes into the matching text view, starting from today's date.
     */
    @OnClick({R.id.discount_date_row, R.id.due_late_date, R.id.due_early_date})
    public void onDateViewClicked(View view) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        switch (view.getId()) {
            case R.id.discount_date_row:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, discountDate, calendar, currentYear, currentMonth, currentDay);
                break;
            case R.id.due_early_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, dueEarlyDate, calendar, currentYear, currentMonth, currentDay);
                break;
            case R.id.due_late_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, dueLateDate, calendar, currentYear, currentMonth, currentDay);
                break;
        }
        datePickerDialog.show();
    }

    /**
     * Opens a single-choice dialog for bill type, rate unit or linked declaration; each choice
     * stores the index, updates the text and dismisses the dialog.
     */
    @OnClick({R.id.bill_type_row, R.id.relevance_row, R.id.rate_symbol_selector})
    public void onSelectViewClicked(final View view) {
        // The builder is kept across taps; only the dialog it creates is new each time.
        if (dialogBuild == null) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
        }
        switch (view.getId()) {
            case R.id.bill_type_row:
                selectItemDialog = dialogBuild.create(billTypeArray, "票据类型", currentPBt, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int pos) {
                        currentPBt = pos;
                        billType.setText(billTypeArray[pos]);
                        setupByBillType();
                        selectItemDialog.dismiss();
                    }
                });
                break;
            case R.id.rate_symbol_selector:
                selectItemDialog = dialogBuild.create(rateSymbolArray, "利率单位", currentPRs, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int pos) {
                        currentPRs = pos;
                        rateSymbolSelector.setText(rateSymbolArray[pos]);
                        selectItemDialog.dismiss();
                    }
                });
                break;
            case R.id.relevance_row:
                // A linked declaration only makes sense for a chosen buyer, since getRelevance
                // queries by bankId.
                if (buyer.length() == 0) {
                    ToastUtils.getInstance().showMessage("请先选择买方");
                    return;
                }
                // With no data yet, a tap counts as one failed attempt and, while under the limit
                // of 3, fires another request; relevanceShow makes a late reply reopen this
                // picker.
                if (relevanceArray == null || relevanceArray.length == 0) {
                    ToastUtils.getInstance().showMessage("暂无关联申报单");
                    getRelevanceCount++;
                    relevanceShow = true;
                    if (getRelevanceCount < 3) {
                        getRelevance();
                    }
                    return;
                }
                // Shows the names from the last successful reply, with the previous choice
                // preselected; the chosen index is not added to params.
                selectItemDialog = dialogBuild.create(relevanceArray, "己方申报单", currentPRel, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int pos) {
                        currentPRel = pos;
                        relevance.setText(relevanceArray[pos]);
                        selectItemDialog.dismiss();
                    }
                });
                break;
        }
        // Reached only when one of the three cases created a dialog, because the empty-relevance
        // path returns first.
        selectItemDialog.show();
    }

    /**
     * Request codes that onActivityResult dispatches on; the result extras differ per code.
     */
    public static final int BANK_REQ_CODE = 1;              //选择申报行
    public static final int COMPANY_REQ_CODE = 2;           //选择申报行
    public static final int CONTACT_REQ_CODE = 4;           //联系人
    private static final int REQ_DRAWEE_BANK = 5;           //选择承兑行

    /**
     * Handles navigation, buyer and contact picking, the acceptor picker and submit; for submit,
     * validation stops the flow when checkSubmit returns true.
     */
    @OnClick({R.id.back, R.id.buyer, R.id.contact_row, R.id.submit, R.id.publisher_selector, R.id.change_buyer})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Company users pick with requestTypes 1 under COMPANY_REQ_CODE and bill agents with
            // requestTypes 3 under BANK_REQ_CODE; for bank users nothing is started.
            case R.id.buyer:
                intent = new Intent(this, SelectBankActivity.class);
                if (CommonUserTypeUtil.isCompany()) {
                    intent.putExtra("requestTypes", 1);
                    intent.putExtra("isBuy", true);
                    intent.putExtra("needCheckId", true);
                    intent.putExtra("declareBankId", discounterId);
                    startActivityForResult(intent, COMPANY_REQ_CODE);
                } else if (CommonUserTypeUtil.isBillAgent()) {
                    intent.putExtra("requestTypes", 3);
                    intent.putExtra("isBuy", true);
                    intent.putExtra("needCheckId", true);
                    intent.putExtra("declareBankId", discounterId);
                    startActivityForResult(intent, BANK_REQ_CODE);
                }
                break;
            // Clears every buyer id and name and sets the label to 机构; submitData and
            // prepareParams both read that label to choose the flow and the type parameter.
            case R.id.change_buyer:
                bankName = "";
                bankId = "";
                companyName = "";
                companyId = "";
                buyer.setText("");
                changeBuyer.setText("机构");
                break;
            case R.id.contact_row:
                intent = new Intent(this, BillSelectContactActivity.class);
                intent.putExtra("contactNameValue", contactNameValue);
                intent.putExtra("contactPhoneValue", contactPhoneValue);
                startActivityForResult(intent, CONTACT_REQ_CODE);
                break;
            case R.id.publisher_selector:
                intent = new Intent(this, BillSelectPublisherActivity.class);
                intent.putExtra("publisherValue", CommonUtils.formatNull(publisherSelector.getText()));
                intent.putExtra("billPublisherType", 1);
                startActivityForResult(intent, REQ_DRAWEE_BANK);
                break;
            // Builds params before the dialog, because showConfirmDialog reads it and the confirm
            // button sends that same map.
            case R.id.submit:
                if (checkSubmit()) {
                    return;
                }
                prepareParams();
                showConfirmDialog();
                break;
        }
    }

    /**
     * Read from the JSON "discounterId" and passed to the bank picker as declareBankId.
     */
    String discounterId;

    /**
     * Applies picker results; buyer results also reset and refetch the linked declarations,
     * because they depend on the buyer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Points the shared current-activity reference back at this screen once a picked screen
        // has returned.
        MainApplication.currActivity = this;
        switch (requestCode) {
            // Stores the picked buyer under both the bank and the company fields, as initDate
            // does, so later code can read either one.
            case BANK_REQ_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    bankId = data.getStringExtra("bankId");
                    companyId = bankId;
                    bankName = data.getStringExtra("bankName");
                    companyName = bankName;
                    bankType = data.getStringExtra("bankType");
                    bankRealId = data.getStringExtra("bankRealId");
                    buyer.setText(bankName);
                    // Resets the retry counter and old names so the new buyer's declarations get a
                    // full set of attempts.
                    getRelevanceCount = 0;
                    relevanceArray = null;
                    getRelevance();
                    if (CommonUserTypeUtil.isBillAgent()) {//如果是代理，自动设置联系人
                        BillCommonUtils.Contact contact = BillCommonUtils.getContact(bankName);
                        contactNameValue = contact.contactName;
                        contactPhoneValue = contact.contactPhone;
                        contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                        contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
                        boolean hint = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                        contactHint.setVisibility(hint ? View.VISIBLE : View.GONE);
                        contactBody.setVisibility(hint ? View.GONE : View.VISIBLE);
                        // After the contact is filled for an agent, the buyer name is checked on
                        // the server, which may answer with a tips dialog.
                        checkCompanyIsExist(companyName);
                    }
                }
                break;
            // Handles the same extras and steps as BANK_REQ_CODE.
            case COMPANY_REQ_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    bankId = data.getStringExtra("bankId");
                    companyId = bankId;
                    bankName = data.getStringExtra("bankName");
                    companyName = bankName;
                    bankType = data.getStringExtra("bankType");
                    bankRealId = data.getStringExtra("bankRealId");
                    buyer.setText(bankName);
                    getRelevanceCount = 0;
                    relevanceArray = null;
                    getRelevance();
                    if (CommonUserTypeUtil.isBillAgent()) {//如果是代理，自动设置联系人
                        BillCommonUtils.Contact contact = BillCommonUtils.getContact(bankName);
                        contactNameValue = contact.contactName;
                        contactPhoneValue = contact.contactPhone;
                        contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                        contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
                        boolean hint = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                        contactHint.setVisibility(hint ? View.VISIBLE : View.GONE);
                        contactBody.setVisibility(hint ? View.GONE : View.VISIBLE);
                        checkCompanyIsExist(companyName);
                    }
                }
                break;
            // Overwrites the contact with the picked values and shows the hint row in place of the
            // contact body when either value is blank.
            case CONTACT_REQ_CODE:
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }
                contactNameValue = data.getStringExtra("contactNameValue");
                contactPhoneValue = data.getStringExtra("contactPhoneValue");
                contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
                boolean hint = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                contactHint.setVisibility(hint ? View.VISIBLE : View.GONE);
                contactBody.setVisibility(hint ? View.GONE : View.VISIBLE);
                break;
            // Only the displayed acceptor name changes; the acceptor type fields set by
            // initJsonData stay as they were.
            case REQ_DRAWEE_BANK:
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }
                publisherSelector.setText(com.sybero.sybero_utils.util.CommonUtils.formatNull(data.getStringExtra("publisherName")));
                break;
        }
    }

    /**
     * For bill agents, asks the server about the named buyer under what 9999 with its own
     * callback; it is a no-op for other user types.
     */
    private void checkCompanyIsExist(String discounterName) {
        if (CommonUserTypeUtil.isBillAgent()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("discounterName", discounterName);
            RequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.url_bill_bc_link_check_company_is_exist),
                    RequestMethod.POST, params, 9999,
                    new CommonCallBack() {
                        @Override
                        public void onError(int what, Exception error) {
                            ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(error));
                        }

                        @Override
                        public void onResponse(int what, String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.optInt("code", -1);
                                boolean success = jsonObject.optBoolean("success", false);
                                String message = RequestManager.getHttpErrorMsg(jsonObject);
                                // A reply counts as accepted if code is 200 or success is true;
                                // either way a non-blank data.tips is shown in a dialog, and a
                                // rejected reply without tips shows the error text as a toast.
                                if (code == 200 || success) {
                                    if (jsonObject.optJSONObject("data") != null && CommonUtils.isNotBlank(jsonObject.optJSONObject("data").optString("tips"))) {
                                        DialogManager.showConfirmDialog(Bill4SubscribePostSaleActivity.this, "提示", jsonObject.optJSONObject("data").optString("tips"), "", "确定").show();
                                    }
                                } else {
                                    if (jsonObject.optJSONObject("data") != null && CommonUtils.isNotBlank(jsonObject.optJSONObject("data").optString("tips"))) {
                                        DialogManager.showConfirmDialog(Bill4SubscribePostSaleActivity.this, "提示", jsonObject.optJSONObject("data").optString("tips"), "", "确定").show();
                                    } else {
                                        ToastUtils.getInstance().showMessage(message);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Shows a fresh, non-dismissable-by-outside-touch summary of the prepared order; confirm sends
     * it and cancel just closes it.
     */
    private void showConfirmDialog() {
        submitDialog = new BillCommonDeclareConfirmDialog(this);
        submitDialog.setCanceledOnTouchOutside(false);
        submitDialog.clearAll();
        // Values come from params, so this preview shows what submitData will send, apart from the
        // type and due-date lines, which are read from the views.
        submitDialog.addLine("买方", params.get("bankName"))
                .addLine("交易日", params.get("discountDate"))
                .addLine("票类", billTypeArray[currentPBt])
                .addLine("到期日", dueEarlyDate.getText().toString() + " - " + dueLateDate.getText().toString())
                .addLine("金额(万)", params.get("sum"))
                .addLine("利率", params.get("price") + params.get("priceUnit"));
        // The confirm handler does not close the dialog itself; submitData dismisses it once its
        // guards pass.
        submitDialog.setConfirmClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData(params);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }).setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        if (submitDialog != null) {
            submitDialog.show();
        }
    }

    /**
     * Sends the order, either straight away or through BillSelectPayTypeActivity, which gets the
     * URL, params, what code 1240 and the buyer and contact details.
     */
    private void submitData(HashMap<String, String> params) {
        // Stops a second tap on confirm from posting the same order while the first one is still
        // open.
        if (isRequestSent) {
            return;
        }
        // Without the key, the mac in params was built with a missing key, so sending stops here
        // with a maintenance message.
        if (!SPUtils.isContainsKey("encryptRandom")) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }
        String url = RootApplication.getBaseUrl() + getString(R.string.bill_discount_buy);
        if (submitDialog != null) {
            submitDialog.dismiss();
        }
        // Company users, and agents whose buyer label reads 企业, go to the pay-type screen; this
        // screen then sends nothing and does not set isRequestSent.
        if (CommonUserTypeUtil.isCompany() || (CommonUserTypeUtil.isBillAgent() && "企业".equals(changeBuyer.getText().toString()))) {
            Intent intent = new Intent(this, BillSelectPayTypeActivity.class);
            intent.putExtra("isAccepter", false);
            intent.putExtra("isSale", false);
            intent.putExtra("url", url);
            intent.putExtra("params", params);
            intent.putExtra("httpCode", 1240);
            intent.putExtra("currentPBt", currentPBt);
            intent.putExtra("companyCode", companyId);
            intent.putExtra("name", bankName);
            intent.putExtra("contactName", contactNameValue);
            intent.putExtra("contactPhone", contactPhoneValue);
            startActivity(intent);
        } else {
            // The flag and a non-cancellable loading dialog together block another submit until a
            // reply comes back.
            isRequestSent = true;
            loadingDialog = DialogManager.createLoadingDialog(this, "正在提交数据，\n请稍候...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            // Uses what 1240, the code onEventMainThread matches to clear isRequestSent and the
            // loading dialog.
            RequestManager.setStringRequest(url, RequestMethod.POST, params, 1240, new CommonCallBack() {
                @Override
                public void onError(int what, Exception error) {
                    ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onResponse(int what, String response) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (submitDialog != null) {
                        submitDialog.dismiss();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // On success, a non-blank data.tips is shown and ends the flow; otherwise
                        // the contact is saved under the buyer name and the success screen opens
                        // for this bill type before this screen closes.
                        if (jsonObject.optBoolean("success", false)) {
                            try {
                                JSONObject jsonObject1 = new JSONObject(response);
                                if (jsonObject1.optJSONObject("data") != null && CommonUtils.isNotBlank(jsonObject1.optJSONObject("data").optString("tips"))) {
                                    DialogManager.showConfirmDialog(Bill4SubscribePostSaleActivity.this, "提示", new JSONObject(response).optJSONObject("data").optString("tips"), "", "确定").show();
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Saves the contact under the buyer name, the same key
                            // BillCommonUtils.getContact reads when an agent picks that buyer
                            // again.
                            BillCommonUtils.saveContact(bankName, contactNameValue, "", contactPhoneValue);
                            Intent intent = new Intent(Bill4SubscribePostSaleActivity.this, SubscribeSuccessActivity.class);
                            intent.putExtra("states", 0);
                            intent.putExtra("currentP1", currentPBt);
                            intent.putExtra("currentP2", 0);
                            intent.putExtra("currentP3", 0);
                            intent.putExtra("currentP4", 0);
                            startActivity(intent);
                            finish();
                        } else {
                            try {
                                JSONObject jsonObject1 = new JSONObject(response);
                                if (jsonObject1.optJSONObject("data") != null && CommonUtils.isNotBlank(jsonObject1.optJSONObject("data").optString("tips"))) {
                                    DialogManager.showConfirmDialog(Bill4SubscribePostSaleActivity.this, "提示", new JSONObject(response).optJSONObject("data").optString("tips"), "", "确定").show();
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ToastUtils.getInstance().showMessage(BillCommonUtils.getErrorMsgFromJson(jsonObject));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                    }
                }
            });
        }
    }

    /**
     * Rebuilds params from the current form and signs it; the mac source must list the same values
     * in the same order as they go into the map, or the digest will not match the fields sent.
     */
    private HashMap<String, String> prepareParams() {
        params = new HashMap<>();
        String encryptRandom;
        String userId = SPUtils.readStringFromCache("userId");
        encryptRandom = SPUtils.readStringFromCache("encryptRandom");
        // Maps the bill type index to the code named in the comment, for example currentPBt 1
        // gives 4.
        int discountType = 2;//票类：银票2，商票4，财票6
        if (currentPBt == 2) {
            discountType = 6;
        } else if (currentPBt != 0) {
            discountType = 4;
        }
        // Locals shadow the fields, so the map and the mac source below are built from one
        // snapshot of them.
        String companyName = this.companyName;
        String companyId = this.companyId;
        String bankType = this.bankType == null ? "" : this.bankType;
        String sum = amt.getText().toString();
        // Bank bills send the type derived from the offer JSON, commercial bills send a fixed list
        // of three types, and finance bills send none.
        String acceptTypeName = currentPBt == 0 ? CommonUtils.formatNull(publisherTypeValue)
                : (currentPBt == 1 ? "保兑,保贴,无" : "");
        String acceptType = currentPBt == 0 ? CommonUtils.formatNull(publisherTypeCodeValue)
                : (currentPBt == 1 ? "3060,3065,3050" : "");
        // The acceptor is taken from whichever input setupByBillType made visible for the current
        // bill type.
        String draweeBank = currentPBt == 0 ? publisherSelector.getText().toString()//银票时取选择的承兑行
                : CommonUtils.formatNull(publisherInput2.getText());//其余取填写的承兑人
        String expireFrom = dueEarlyDate.getText().toString();
        String expireTo = dueLateDate.getText().toString();
        String discountDate = Bill4SubscribePostSaleActivity.this.discountDate.getText().toString();
        String acceptLevel = currentPBt == 1 ? "AAA,AA+,AA,AA-,A" : "";
        String price = rate.getText().toString();
        String priceUnit = rateSymbolSelector.getText().toString();
        String contactName = this.contactNameValue;
        String contactPhone = this.contactPhoneValue;
        params.put("bankRealId", CommonUtils.formatNull(bankRealId));
        params.put("bankid", companyId);//买方机构id
        params.put("bankName", companyName);//买方机构名称
        params.put("discountType", String.valueOf(discountType));//票类
        params.put("sum", sum);//金额
        params.put("acceptType", acceptType);//指定承兑行类型
        params.put("acceptTypeName", acceptTypeName);//指定承兑行类型描述
        params.put("expireDateFrom", expireFrom);//最早到期日（起）
        params.put("expireDateTo", expireTo);//最晚到期日（止）
        params.put("discountDate", discountDate);//交易日（贴现日）
        params.put("cityCode", "");//地区代码
        params.put("cityName", "");//地区名称
        params.put("price", price);//利率
        params.put("priceUnit", priceUnit);//利率单位
        params.put("remark", "");//备注
        params.put("bankType", bankType);//机构类型
        params.put("client", "2");
        params.put("sourceType", "申购");//申购标识
        params.put("acceptLevel", currentPBt == 1 ? acceptLevel : "");//指定评级
        params.put("draweeBank", draweeBank);//承兑行名称(商行名称，企业名称)
        params.put("contactor", contactName);//业务联系人
        params.put("mobile", contactPhone);//业务联系人电话
        params.put("dealToId", batchId);
        // Only bill agents send a type: the label 机构 maps to 银行, and any other label is sent as it
        // is.
        if (CommonUserTypeUtil.isBillAgent()) {
            params.put("type", "机构".equals(changeBuyer.getText().toString()) ? "银行" : changeBuyer.getText().toString());
        }
        // The empty literals sit where cityCode, cityName and remark go, matching the empty values
        // put into the map, and "2" and 申购 repeat client and sourceType.
        String macSource = userId + companyId + companyName + String.valueOf(discountType) + sum + acceptType + acceptTypeName + expireFrom + expireTo + discountDate
                + "" + "" + price + priceUnit + "" + bankType + "2" + "申购" + contactName + contactPhone
                + draweeBank + (currentPBt == 1 ? acceptLevel : "") + batchId;
        // The digest covers the source string plus encryptRandom; the unsigned source itself is
        // also sent as macAndroidPayType.
        params.put("mac", SecurityUtils.generateMD5(macSource + encryptRandom));
        params.put("macAndroidPayType", macSource);
        return params;
    }

    /**
     * Returns true to block submit: it shows the first empty field, in form order, then checks the
     * mobile number, then the date rules.
     */
    private boolean checkSubmit() {
        if (buyer.length() == 0) {
            showConditionDialog("买方");
            return true;
        } else if (billType.length() == 0) {
            showConditionDialog("票据类型");
            return true;
        } else if (amt.length() == 0) {
            showConditionDialog("金额");
            return true;
        } else if (currentPBt == 0 && publisherSelector.length() == 0
                || currentPBt == 1 && publisherInput2.length() == 0
                || currentPBt == 2 && publisherInput2.length() == 0) {
            showConditionDialog(publisherTitle.getText().toString());
            return true;
        } else if (dueEarlyDate.length() == 0) {
            showConditionDialog("最早到期日");
            return true;
        } else if (dueLateDate.length() == 0) {
            showConditionDialog("最晚到期日");
            return true;
        } else if (discountDate.length() == 0) {
            showConditionDialog("交易日");
            return true;
        } else if (rate.length() == 0) {
            showConditionDialog("利率");
            return true;
        } else if (contactName.length() == 0) {
            showConditionDialog("联系人");
            return true;
        }
        // The phone must be exactly 11 characters and also pass CheckUtils.isMobileNO; a null
        // phone is rejected before the length is read.
        if (contactPhoneValue == null || contactPhoneValue.length() != 11 || !CheckUtils.isMobileNO(contactPhoneValue)) {
            ToastUtils.getInstance().showMessage("请输入正确的手机号！");
            return true;
        } else {
            try {
                // Today is formatted and parsed back so it has no time part and compares with the
                // parsed form dates by day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                Date currentDate = sdf.parse(sdf.format(new Date(System.currentTimeMillis())));

                // Both separators are stripped so that either style, such as yyyy-MM-dd or
                // yyyy/MM/dd, becomes yyyyMMdd.
                Date expireDateFrom = sdf.parse(dueEarlyDate.getText().toString().replaceAll("/", "").replaceAll("-", ""));
                Date expireDateTo = sdf.parse(dueLateDate.getText().toString().replaceAll("/", "").replaceAll("-", ""));

                Date billDate = sdf.parse(discountDate.getText().toString().replaceAll("/", "").replaceAll("-", ""));
                // The limit is the trade date plus one calendar year; either maturity date later
                // than that is rejected.
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(billDate);
                calendar.add(calendar.YEAR, 1);
                Date billDatePlus1Y = calendar.getTime();
                //到期日不得晚于交易日后1年
                if (expireDateTo.after(billDatePlus1Y) || expireDateFrom.after(billDatePlus1Y)) {
                    ToastUtils.getInstance().showMessage("电票申报不得超过1年");
                    return true;
                }
                // Both maturity dates must fall on or after the trade date, and the latest may not
                // be before the earliest; the same day is allowed, since before is strict.
                if (expireDateTo.before(billDate) || expireDateFrom.before(billDate)) {
                    ToastUtils.getInstance().showMessage("到期日必须晚于贴现日！");
                    return true;
                } else if (expireDateTo.before(expireDateFrom) || expireDateTo.before(billDate)) {
                    ToastUtils.getInstance().showMessage("最晚到期日必须晚于最早到期日！");
                    return true;
                }
                // The final rule on how far the trade date may lie from today is decided by
                // BillCommonUtils.checkDays10.
                if (!BillCommonUtils.checkDays10(currentDate, billDate)) {
                    ToastUtils.getInstance().showMessage("您不能申报10个自然日后的业务");
                    return true;
                }
            } catch (ParseException o_O) {
                ToastUtils.getInstance().showMessage("日期格式错误");
                return true;
            }
        }
        return false;
    }


    /**
     * Shows a toast naming the empty field, for example 利率 followed by 不能为空！.
     */
    private void showConditionDialog(String conditionName) {
        String msg = conditionName + "不能为空！";
        ToastUtils.getInstance().showMessage(msg);
    }

    /**
     * Handles only what 1240 and 1707: 1707 fills or retries the linked declaration list, and 1240
     * clears the submit lock and shows any error.
     */
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 1240 || event.getWhat() == 1707) {
            if (event.getWhat() == 1707) {
                // A reply counts as usable only with state code 2 and response code 0; other
                // replies and parse errors count as failed attempts.
                if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(event.getjObj());
                        if (jsonObject.optJSONObject("data") != null && CommonUtils.isNotBlank(jsonObject.optJSONObject("data").optString("tips"))) {
                            DialogManager.showConfirmDialog(Bill4SubscribePostSaleActivity.this, "提示", jsonObject.optJSONObject("data").optString("tips"), "", "确定").show();
                            return;
                        }
                        if (jsonObject.optBoolean("success", false)) {
                            JSONArray data = jsonObject.optJSONArray("data");
                            if (data == null || data.length() == 0) {
                                return;
                            }
                            // A successful reply replaces the list wholesale, while an empty array
                            // leaves the old list and the counter as they were.
                            relevanceArray = new String[data.length()];
                            for (int i = 0; i < data.length(); i++) {
                                relevanceArray[i] = data.optString(i);
                            }
                            // Reopens the picker the user already tapped by sending a click to the
                            // row, which runs onSelectViewClicked with the new data.
                            if (relevanceShow) {
                                relevanceShow = false;
                                relevanceRow.performClick();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // After a reset the counter runs 1, 2, 3, so at most two retries follow
                        // the first request before the attempts stop.
                        getRelevanceCount++;
                        if (getRelevanceCount < 3) {
                            getRelevance();
                        }
                    }
                } else {
                    getRelevanceCount++;
                    if (getRelevanceCount < 3) {
                        getRelevance();
                    }
                }
                return;
            }
            // Clears the lock for a 1240 event before anything else, whatever the result, so the
            // user can submit again.
            isRequestSent = false;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            final String errorMsg;
            // A good 1240 reply needs no action here; only a failed one shows an error message.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                switch (event.getWhat()) {
                    case 1240:
                        break;
                }
            } else {
                errorMsg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMsg);
            }
        }
    }

    /**
     * Closes this screen when an ActivityFinishEvent names this exact class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActivityFinishEvent event) {
        if (this.getClass().getName().equals(event.getClsName())) {
            finish();
        }
    }
}
