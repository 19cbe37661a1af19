/*
 * Collects and submits a bill buy declaration, either as an enterprise buy or as a direct-discount
 * buy, chosen by the boolean extra "isCompany". initDate reads the user's org id and name from the
 * cache and loads the option arrays, initView lays out the form, and afterInit fills the trade
 * date with the next working day. Picks for buyer, city, acceptor bank and contact come back
 * through onActivityResult; bill type and rate unit come from in-page select dialogs. Submit runs
 * checkSubmit, then prepareParams fills the shared params map, which showConfirmDialog reads and
 * submitData sends. The reply to that request is handled in onEventMainThread under what code
 * 1233.
 */
package com.sybero.pbd.ui.business.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.common.BillBussActBean;
import com.sybero.pbd.ui.business.bill.view.BillCommonDeclareConfirmDialog;
import com.sybero.pbd.ui.main.mine.userinfo.SelectCityActivity;
import com.sybero.pbd.utils.BusinessCalendarUtils;
import com.sybero.pbd.utils.BusinessInfoUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.NeedLogin;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@NeedLogin
@Route(path = "/app/Bill4DeclarePostBuyActivity")
public class Bill4DeclarePostBuyActivity extends BaseActivity {
    /**
     * Request codes for the child pickers, matched in onActivityResult; DISCOUNT is the code used
     * for the city picker, and COMPANY_REQ_CODE is also the default code for a company user's
     * buyer pick.
     */
    private static final int REQ_DRAWEE_BANK = 5;
    public static final int BANK_REQ_CODE = 1;
    public static final int COMPANY_REQ_CODE = 2;
    public static final int CONTACT_REQ_CODE = 4;
    private static final int DISCOUNT = 202;


    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.bill_address_ll)
    LinearLayout bill_address_ll;

    @BindView(R.id.bill_address)
    TextView bill_address;

    @BindView(R.id.buyer)
    TextView buyer;
    @BindView(R.id.change_buyer)
    TextView changeBuyer;

    @BindView(R.id.bill_type)
    TextView billType;

    @BindView(R.id.publisher_title)
    TextView publisherTitle;
    @BindView(R.id.publisher_left)
    TextView publisherLeft;
    @BindView(R.id.publisher_row)
    LinearLayout publisherRow;
    @BindView(R.id.publisher_selector)
    TextView publisherSelector;
    @BindView(R.id.publisher_input2_row)
    LinearLayout publisherInput2Row;
    @BindView(R.id.publisher_input2)
    EditText publisherInput2;
    @BindView(R.id.publisher_line)
    View publisherLine;

    @BindView(R.id.remark_ll)
    LinearLayout remark_ll;
    @BindView(R.id.remark_line)
    View remark_line;
    @BindView(R.id.remarks)
    EditText remarks;

    @BindView(R.id.rb_limit_1)
    RadioButton rbLimit1;
    @BindView(R.id.rb_limit_2)
    RadioButton rbLimit2;
    @BindView(R.id.rb_limit_3)
    RadioButton rbLimit3;
    @BindView(R.id.rb_limit_4)
    RadioButton rbLimit4;
    @BindView(R.id.rb_limit_5)
    RadioButton rbLimit5;
    @BindView(R.id.view_rb_limit_4)
    View viewRbLimit4;
    @BindView(R.id.view_rb_limit_5)
    View viewRbLimit5;
    @BindView(R.id.rg_limit)
    RadioGroup rgLimit;

    @BindView(R.id.amt)
    InputEdittext amt;
    @BindView(R.id.discount_date)
    TextView discountDate;
    @BindView(R.id.discount_time)
    TextView discountTime;
    @BindView(R.id.rate)
    InputEdittext rate;
    @BindView(R.id.rate_symbol_selector)
    TextView rateSymbolSelector;

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.contact_name)
    TextView contactName;
    @BindView(R.id.contact_phone)
    TextView contactPhone;
    @BindView(R.id.contact_hint)
    TextView contactHint;
    @BindView(R.id.contact_body)
    RelativeLayout contactBody;

    /**
     * billTypeArray is indexed by currentPBt, where index 0 is the bank bill, 1 the commercial
     * bill and 2 the finance bill, as in setupByBillType; rateSymbolArray is indexed by
     * currentPRs.
     */
    private String[] billTypeArray, publisherArray1, publisherArray, rateSymbolArray, publisherArray3;
    /**
     * Set in submitData just before the submit request goes out and cleared in onEventMainThread
     * when the 1233 reply arrives, so a second confirm tap in between sends nothing.
     */
    private boolean isRequestSent;
    private BillCommonDeclareConfirmDialog submitDialog;
    /**
     * currentPBt selects the bill type (0, 1 or 2) and drives layout, params and the confirm
     * dialog; currentPRs is set back to 0 each time setupByBillType runs.
     */
    private int currentPBt = 0, currentPRs = 0;
    /**
     * Replaced with a new map by each prepareParams call; showConfirmDialog reads its values for
     * display and the confirm button hands the same map to submitData.
     */
    private HashMap<String, String> params = new HashMap<>();

    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private Dialog loadingDialog;
    private BillBussActBean billBussActBean;

    /**
     * In every assignment shown here bankId equals companyId and bankName equals companyName, so
     * either name of a pair can be read; prepareParams sends the company pair.
     */
    String bankRealId, bankId, companyId, bankName, companyName, bankType;
    String publisherTypeValue;
    private String publisherTypeCodeValue;
    private String contactNameValue, contactPhoneValue;
    private TimePickerDialog timePickerDialog;
    private DatePickerDialog datePickerDialog;
    /**
     * True for the enterprise-buy flow, false for direct-discount buy; it changes the title, the
     * address row, buyer picking and the company-exists check.
     */
    private boolean isCompany = false;
    private String mMyOrgName;
    /**
     * City code and name from the city picker; they start empty and are passed back to the picker
     * so it can show the current choice.
     */
    private String posCode = "";
    private String posName = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a BaseMaidianEvent with this activity's name, a page label and its class name;
        // initDate posts one with the name only.
        EventBus.getDefault().post(new BaseMaidianEvent("Bill4DeclarePostBuyActivity", "票据-企业买入、直贴买入-申报", "com.sybero.pbd.ui.business.bill.Bill4DeclarePostBuyActivity"));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill4_declare_post_buy;
    }

    @Override
    protected void initDate() {
        super.initDate();
        EventBus.getDefault().post(new BaseMaidianEvent("Bill4DeclarePostBuyActivity"));
        isCompany = getBooleanExtra("isCompany", false);
        // Bank users are identified by the cached "orgCode", all others by "orgId"; the reset
        // button repeats this same choice.
        if (CommonUserTypeUtil.isBank()) {
            bankId = SPUtils.readStringFromCache(RootApplication.currActivity, "orgCode");
            companyId = bankId;
        } else {
            bankId = SPUtils.readStringFromCache(RootApplication.currActivity, "orgId");
            companyId = bankId;
        }
        mMyOrgName = SPUtils.readStringFromCache(this, "orgName");
        BusinessInfoUtils.getOrgName(companyId, new BusinessInfoUtils.IBusinessInfoCallBack<String>() {
            @Override
            public void onResult(String bean) {
                mMyOrgName = bean;
                companyName = mMyOrgName;
                bankName = mMyOrgName;
                setupBuyer();
            }

            @Override
            public void onError(Exception object, String msg) {
                mMyOrgName = msg;
                companyName = mMyOrgName;
                bankName = mMyOrgName;
                setupBuyer();

            }
        });
        companyName = mMyOrgName;
        bankName = mMyOrgName;
        billTypeArray = getResources().getStringArray(R.array.discount_type);
        publisherArray1 = getResources().getStringArray(R.array.bank_accp_types_all3);
        publisherArray3 = getResources().getStringArray(R.array.comm_accp_types);
        rateSymbolArray = getResources().getStringArray(R.array.rate_symbol_new);
        // submitData refuses to send without "encryptRandom" in the cache, so user detail is
        // requested here when that key is missing.
        if (!SPUtils.isContainsKey(RootApplication.currActivity, "encryptRandom")) {
            LoginManager.getUserDetail();
        }
        // billBussActBean is optional; when present, initBussActBean prefills bill type, amount
        // and rate from it.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            billBussActBean = bundle.getParcelable("billBussActBean");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Enterprise buy hides the bill address row, so posCode and posName stay empty unless the
        // direct-discount flow sets them.
        title.setText(isCompany ? "企业买入申报" : "直贴买入申报");
        bill_address_ll.setVisibility(isCompany ? View.GONE : View.VISIBLE);
        setupBuyer();
        // currentPBt is still 0 here, so the form first shows the first bill type before any
        // prefill.
        billType.setText(billTypeArray[currentPBt]);
        setupByBillType();

        publisherInput2.setOnEditorActionListener(BillCommonUtils.banEnter());

        // Only bank and company users get a default contact from the cache; bill agents get one
        // after choosing a buyer in onActivityResult.
        if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isCompany()) {
            contactNameValue = SPUtils.readStringFromCache(RootApplication.currActivity, "userRealName");
            contactPhoneValue = SPUtils.readStringFromCache(RootApplication.currActivity, "mobile");
            contactName.setText(BillCommonUtils.formatStr(contactNameValue));
            contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
            // The hint replaces the contact body when either the name or the phone is blank.
            boolean contactBodyNotExist = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
            contactHint.setVisibility(contactBodyNotExist ? View.VISIBLE : View.GONE);
            contactBody.setVisibility(contactBodyNotExist ? View.GONE : View.VISIBLE);
        }
        // Runs after the default layout so a prefilled bill type overrides it and re-runs
        // setupByBillType.
        initBussActBean();
    }

    private void initBussActBean() {
        if (null != billBussActBean) {
            // Maps the prefilled type text to an index: "财票" gives 2, "商票" gives 1, any other
            // value, null included, gives 0.
            if("财票".equals(billBussActBean.getBillType())){
                currentPBt = 2;
            }else if("商票".equals(billBussActBean.getBillType())){
                currentPBt = 1;
            }else{
                currentPBt = 0;
            }
            billType.setText(billTypeArray[currentPBt]);
            setupByBillType();
            // Amount and rate are only overwritten when the prefill values are not blank, so blank
            // prefills leave the fields as they are.
            if(CommonUtils.isNotBlank(billBussActBean.getAmt())){
                amt.setText(billBussActBean.getAmt());
            }
            if(CommonUtils.isNotBlank(billBussActBean.getBillRate())){
                rate.setText(billBussActBean.getBillRate());
            }
        }
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // Fills the trade date once the view is ready; the bill type dialog and the reset button
        // call the same request again.
        requestForNextWorkingDay();
    }


    /**
     * 根据票据类型改变界面数据
     */
    private void setupByBillType() {
        // 每次切换票据类型都重置利率单位
        currentPRs = 0;

        // Type 0 shows the acceptor-bank picker and hides remarks; type 1 shows a free-text
        // acceptor and the remark row; type 2 shows the free-text acceptor with remarks hidden.
        switch (currentPBt) {
            case 0:// 银票
                publisherArray = publisherArray1;
                publisherTitle.setText("承  兑  行：");
                publisherLeft.setVisibility(View.VISIBLE);
                publisherInput2Row.setVisibility(View.GONE);
                publisherSelector.setVisibility(View.VISIBLE);
                publisherLine.setVisibility(View.VISIBLE);
                publisherRow.setVisibility(View.VISIBLE);

                remark_ll.setVisibility(View.GONE);
                remark_line.setVisibility(View.GONE);
                break;
            case 1:// 商票
                publisherArray = publisherArray3;
                publisherTitle.setText("承  兑  人：");
                publisherLeft.setVisibility(View.INVISIBLE);
                publisherLine.setVisibility(View.VISIBLE);
                publisherRow.setVisibility(View.VISIBLE);
                publisherInput2Row.setVisibility(View.VISIBLE);
                publisherSelector.setVisibility(View.GONE);

                remark_ll.setVisibility(View.VISIBLE);
                remark_line.setVisibility(View.VISIBLE);
                break;
            case 2:// 财票
                publisherTitle.setText("承  兑  人：");
                publisherLeft.setVisibility(View.INVISIBLE);
                publisherInput2Row.setVisibility(View.VISIBLE);
                publisherSelector.setVisibility(View.GONE);
                publisherLine.setVisibility(View.VISIBLE);
                publisherRow.setVisibility(View.VISIBLE);

                remark_ll.setVisibility(View.GONE);
                remark_line.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The fourth and fifth term buttons and their tap overlays are made visible for every bill
        // type.
        rbLimit4.setVisibility(View.VISIBLE);
        rbLimit5.setVisibility(View.VISIBLE);
        viewRbLimit4.setVisibility(View.VISIBLE);
        viewRbLimit5.setVisibility(View.VISIBLE);

        // Because currentPRs was just set to 0, the unit label goes back to the first rate unit
        // whenever the bill type changes.
        rateSymbolSelector.setText(rateSymbolArray[currentPRs]);
        // Amount allows up to 999999.999999 with 6 decimals and rate up to 49.9999 with 4
        // decimals; these limits are set again on each type change.
        amt.setMax(999999.999999);
        amt.setDecLen(6);
        rate.setMax(49.9999);
        rate.setDecLen(4);
    }

    /**
     * Bank users get their own org as a fixed, disabled buyer; company users see their own org but
     * can still tap the row; bill agents start with an empty buyer and must pick one. Users of
     * none of these types keep a visible, disabled changeBuyer label.
     */
    private void setupBuyer() {
        changeBuyer.setVisibility(View.VISIBLE);
        changeBuyer.setText(isCompany ? "企业" : "银行");
        changeBuyer.setEnabled(false);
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

    @OnClick({R.id.discount_date_row})
    public void onDateViewClicked(View view) {
        // The picker opens on today's date and is given the discountDate view; only the trade date
        // row is bound to this handler.
        Calendar now = Calendar.getInstance();// 获取当前的Calendar实例
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DATE);
        switch (view.getId()) {
            case R.id.discount_date_row:// 选择交易日
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, discountDate, now, year, month, day);
                break;
        }
        datePickerDialog.show();
    }

    @OnClick({R.id.bill_type_row, R.id.rate_symbol_selector})
    public void onSelectViewClicked(View view) {
        // One builder is created lazily and reused for both select dialogs.
        if (null == dialogBuild) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
        }

        switch (view.getId()) {
            case R.id.bill_type_row:
                selectItemDialog = dialogBuild.create(billTypeArray, "票据类型", currentPBt, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int resultIndex) {
                        // Picking a bill type relays out the form, resets the rate unit and
                        // requests the next working day again, which replaces any trade date the
                        // user already chose.
                        currentPBt = resultIndex;
                        billType.setText(billTypeArray[resultIndex]);
                        setupByBillType();
                        requestForNextWorkingDay();
                        selectItemDialog.dismiss();
                    }
                });
                break;
            case R.id.rate_symbol_selector:// 利率单位
                // Only the unit index and label change here; the label text itself is what
                // prepareParams sends as priceUnit.
                selectItemDialog = dialogBuild.create(rateSymbolArray, "利率单位", currentPRs, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int resultIndex) {
                        currentPRs = resultIndex;
                        rateSymbolSelector.setText(rateSymbolArray[resultIndex]);
                        selectItemDialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }

        // Only the two bound ids reach this handler, and each assigns selectItemDialog before this
        // show.
        selectItemDialog.show();
    }

    @OnClick({R.id.back, R.id.submit, R.id.reset,
            R.id.buyer, R.id.contact_row, R.id.change_buyer, R.id.publisher_selector, R.id.bill_address, R.id.view_rb_limit_1, R.id.view_rb_limit_2,
            R.id.view_rb_limit_3, R.id.view_rb_limit_4, R.id.view_rb_limit_5})
    public void onViewClicked(View view) {
        // Company users doing enterprise buy get their result under COMPANY_REQ_CODE through this
        // default.
        int REQ_CODE = COMPANY_REQ_CODE;
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.bill_address:
                Intent intent_contact = new Intent(this, SelectCityActivity.class);
                // The city picker is opened in multi-select mode with an "all" option and is given
                // the current code and name.
                intent_contact.putExtra("type", 2);
                intent_contact.putExtra("isMultiple", true);
                intent_contact.putExtra("hasAll", true);
                intent_contact.putExtra("city_code", posCode);
                intent_contact.putExtra("city_name", posName);
                startActivityForResult(intent_contact, DISCOUNT);
                break;
            case R.id.buyer:
                Intent buyerIntent = new Intent(this, SelectBankActivity.class);
                // A company user in enterprise buy picks with requestTypes 1; a bill agent picks
                // with 4 for enterprise buy or 3 otherwise, using the matching request code. For
                // other combinations the tap does nothing.
                if (isCompany && CommonUserTypeUtil.isCompany()) {// 企业用户做企业买入
                    buyerIntent.putExtra("requestTypes", 1);
                    buyerIntent.putExtra("isBuy", true);
                    startActivityForResult(buyerIntent, REQ_CODE);
                } else if (CommonUserTypeUtil.isBillAgent()) {// 如果是票经，则分银行和企业
                    buyerIntent.putExtra("requestTypes", isCompany ? 4 : 3);
                    buyerIntent.putExtra("isBuy", true);
                    startActivityForResult(buyerIntent, isCompany ? COMPANY_REQ_CODE : BANK_REQ_CODE);
                }
                break;
            case R.id.change_buyer:
                // Clears the whole buyer choice and toggles the label between "银行" and "企业"; for
                // bill agents prepareParams sends that label as "type".
                bankName = "";
                bankId = "";
                companyName = "";
                companyId = "";
                buyer.setText("");
                TextView textView = changeBuyer;
                textView.setText("银行".equals(textView.getText().toString()) ? "企业" : "银行");
                break;
            case R.id.contact_row:
                Intent contactIntent = new Intent(this, BillSelectContactActivity.class);
                contactIntent.putExtra("contactNameValue", contactNameValue);
                contactIntent.putExtra("contactPhoneValue", contactPhoneValue);
                startActivityForResult(contactIntent, CONTACT_REQ_CODE);
                break;
            case R.id.publisher_selector:
                Intent intent = new Intent(this, BillSelectPublisherActivity.class);
                // The current selector text is handed over so the picker can show it, with
                // billPublisherType 1.
                intent.putExtra("publisherValue", CommonUtils.formatNull(publisherSelector.getText()));
                intent.putExtra("billPublisherType", 1);
                startActivityForResult(intent, REQ_DRAWEE_BANK);
                break;
            // The overlay views forward taps to their radio buttons with performClick, so the
            // RadioGroup updates its checked child as if the button itself were tapped.
            case R.id.view_rb_limit_1:
                rbLimit1.performClick();
                break;
            case R.id.view_rb_limit_2:
                rbLimit2.performClick();
                break;
            case R.id.view_rb_limit_3:
                rbLimit3.performClick();
                break;
            case R.id.view_rb_limit_4:
                rbLimit4.performClick();
                break;
            case R.id.view_rb_limit_5:
                rbLimit5.performClick();
                break;
            // Restores the buyer to the user's own org as initDate does, returns to bill type 0
            // and clears amount, acceptor text, trade date and time and rate; remarks, term choice
            // and address are left as they are.
            case R.id.reset:
                if (CommonUserTypeUtil.isBank()) {
                    bankId = SPUtils.readStringFromCache(RootApplication.currActivity, "orgCode");
                    companyId = bankId;
                } else {
                    bankId = SPUtils.readStringFromCache(RootApplication.currActivity, "orgId");
                    companyId = bankId;
                }
                companyName = mMyOrgName;
                bankName = mMyOrgName;
                setupBuyer();
                currentPRs = 0;
                currentPBt = 0;
                billType.setText(billTypeArray[0]);
                setupByBillType();
                amt.setText("");
                publisherInput2.setText("");
                discountDate.setText("");
                discountTime.setText("");
                // The trade date cleared above is refilled when the next working day arrives.
                requestForNextWorkingDay();
                rate.setText("");
                if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isCompany()) {
                    contactNameValue = SPUtils.readStringFromCache(RootApplication.currActivity, "userRealName");
                    contactPhoneValue = SPUtils.readStringFromCache(RootApplication.currActivity, "mobile");
                    contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                    contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
                    boolean contactBodyNotExist = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                    contactHint.setVisibility(contactBodyNotExist ? View.VISIBLE : View.GONE);
                    contactBody.setVisibility(contactBodyNotExist ? View.GONE : View.VISIBLE);
                } else if (CommonUserTypeUtil.isBillAgent()) {
                    contactName.setText("");
                    contactPhone.setText("");
                    contactNameValue = "";
                    contactPhoneValue = "";
                }
                break;
            case R.id.submit:
                // checkSubmit returns true when a check fails, so true means stop.
                if (checkSubmit())
                    break;
                // prepareParams must run first because the confirm dialog reads its rows from
                // params.
                prepareParams();
                showConfirmDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 用来接收搜索选择的选择行数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled pickers return no change; only RESULT_OK results update the form.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case DISCOUNT:
                    if (data != null) {
                        posCode = data.getStringExtra("position");
                        posName = data.getStringExtra("name");
                        // An empty city name is shown as "不限"; the stored posName stays empty and
                        // is sent that way.
                        if ("".equals(posName)) {
                            bill_address.setText("不限");
                        } else {
                            bill_address.setText(posName);
                        }
                    }
                    break;
                case REQ_DRAWEE_BANK:
                    if (data != null) {
                        // Uses the formatNull from sybero_utils rather than the imported
                        // CommonUtils.
                        publisherSelector.setText(com.sybero.sybero_utils.util.CommonUtils.formatNull(data.getStringExtra("publisherName")));
                        // Type name and code are kept for every result but sent only for bill type
                        // 0.
                        publisherTypeValue = CommonUtils.formatNull(data.getStringExtra("publisherType"));
                        publisherTypeCodeValue = CommonUtils.formatNull(data.getStringExtra("publisherTypeCode"));
                    }
                    break;
                case COMPANY_REQ_CODE:
                    if (data != null) {
                        // Stores the picked party in both the bank and company fields; the
                        // BANK_REQ_CODE case below does the same steps.
                        bankId = data.getStringExtra("bankId");// bankId与companyId相同，下同
                        companyId = bankId;
                        bankName = data.getStringExtra("bankName");
                        companyName = bankName;
                        bankType = data.getStringExtra("bankType");
                        bankRealId = data.getStringExtra("bankRealId");
                        buyer.setText(bankName);
                        if (CommonUserTypeUtil.isBillAgent()) {// 同步一下联系人
                            // For bill agents the contact saved for this buyer name after an
                            // earlier successful submit is loaded, then the server is asked
                            // whether the company exists.
                            BillCommonUtils.Contact contactObj = BillCommonUtils.getContact(bankName);
                            contactNameValue = contactObj.contactName;
                            contactPhoneValue = contactObj.contactPhone;
                            contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                            contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
                            boolean contactBodyNotExist = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                            contactHint.setVisibility(contactBodyNotExist ? View.VISIBLE : View.GONE);
                            contactBody.setVisibility(contactBodyNotExist ? View.GONE : View.VISIBLE);
                            checkCompanyIsExist(companyName);
                        }
                    }
                    break;
                case BANK_REQ_CODE:
                    if (data != null) {
                        bankId = data.getStringExtra("bankId");
                        companyId = bankId;
                        bankName = data.getStringExtra("bankName");
                        companyName = bankName;
                        bankType = data.getStringExtra("bankType");
                        bankRealId = data.getStringExtra("bankRealId");
                        buyer.setText(bankName);
                        if (CommonUserTypeUtil.isBillAgent()) {// 同步一下联系人
                            BillCommonUtils.Contact contactObj = BillCommonUtils.getContact(bankName);
                            contactNameValue = contactObj.contactName;
                            contactPhoneValue = contactObj.contactPhone;
                            contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                            contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
                            boolean contactBodyNotExist = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                            contactHint.setVisibility(contactBodyNotExist ? View.VISIBLE : View.GONE);
                            contactBody.setVisibility(contactBodyNotExist ? View.GONE : View.VISIBLE);
                            checkCompanyIsExist(companyName);
                        }
                    }
                    break;
                case CONTACT_REQ_CODE:
                    if (data != null) {
                        // The raw phone is kept in contactPhoneValue while the view shows it
                        // formatted; checkSubmit and prepareParams read the raw value.
                        contactNameValue = data.getStringExtra("contactNameValue");
                        contactPhoneValue = data.getStringExtra("contactPhoneValue");
                        contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                        contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
                        boolean contactBodyNotExist = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                        contactHint.setVisibility(contactBodyNotExist ? View.VISIBLE : View.GONE);
                        contactBody.setVisibility(contactBodyNotExist ? View.GONE : View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Acts only for bill agents in enterprise buy, so the calls from onActivityResult do nothing
     * for other users or flows.
     */
    private void checkCompanyIsExist(String discounterName) {
        if (isCompany && CommonUserTypeUtil.isBillAgent()) {
            HashMap<String, String> paramsDate = new HashMap<String, String>();
            paramsDate.put("discounterName", discounterName);
            // This request uses what code 9999 and handles its reply in its own callback, not in
            // onEventMainThread.
            RequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.url_bill_bc_link_check_company_is_exist), RequestMethod.POST, paramsDate, 9999, new CommonCallBack() {
                @Override
                public void onResponse(int what, String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code", -1);
                        boolean success = jsonObject.optBoolean("success", false);
                        String message = RequestManager.getHttpErrorMsg(jsonObject);
                        // A reply counts as success when code is 200 or success is true; with a
                        // "tips" text it shows that text, and with no tips nothing is shown.
                        if (code == 200 || success) {
                            if (jsonObject.optJSONObject("data") != null && CommonUtils.isNotBlank(jsonObject.optJSONObject("data").optString("tips"))) {
                                DialogManager.showConfirmDialog(Bill4DeclarePostBuyActivity.this, "提示",
                                        jsonObject.optJSONObject("data").optString("tips")).show();
                                return;
                            }
                        } else {
                            // On failure a "tips" text is preferred over the general error message
                            // from getHttpErrorMsg.
                            if (jsonObject.optJSONObject("data") != null && CommonUtils.isNotBlank(jsonObject.optJSONObject("data").optString("tips"))) {
                                DialogManager.showConfirmDialog(Bill4DeclarePostBuyActivity.this, "提示",
                                        jsonObject.optJSONObject("data").optString("tips")).show();
                            } else {
                                ToastUtils.getInstance().showMessage(message);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int what, Exception exception) {
                    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(exception));
                }
            });
        }
    }

    /**
     * Builds a new confirm dialog from the values prepareParams stored, so the rows match what
     * submitData will send.
     */
    private void showConfirmDialog() {
        submitDialog = new BillCommonDeclareConfirmDialog(this);
        BillCommonDeclareConfirmDialog dialog = submitDialog;
        dialog.setCanceledOnTouchOutside(false);
        dialog.clearAll();
        dialog.addLine("买方", params.get("bankName"))
                .addLine("交易日", params.get("discountDate"))
                .addLine("票类", billTypeArray[currentPBt])
                .addLine(currentPBt == 0 || currentPBt == 2, currentPBt == 2 ? "承兑类别" : "承兑行", currentPBt == 0 ? publisherSelector.getText().toString() : "财务")
                .addLine("期限", "12".equals(params.get("deadLine")) ? "足年" : BillCommonUtils.getLimit(true, params.get("deadLine")))
                .addLine("金额(万)", params.get("sum"))
                .addLine("利率", params.get("price") + params.get("priceUnit"))
                .setConfirmClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {// 提交申报
                        // The dialog stays open while the request runs; onEventMainThread
                        // dismisses it when the reply comes.
                        submitData(params);
                    }
                }).setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitDialog.dismiss();
            }
        });
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Sends the declaration; the reply is read in onEventMainThread, which matches the 1233 what
     * code used here.
     */
    private void submitData(HashMap<String, String> params) {
        // 防重复发送
        if (isRequestSent)
            return;

        // Without the cached "encryptRandom" the request is not sent and a maintenance toast is
        // shown instead; initDate asks for user detail to obtain it.
        if (SPUtils.isContainsKey(RootApplication.currActivity, "encryptRandom") == false) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }

        String url = RootApplication.getBaseUrl() + getString(R.string.bill_discount_buy);
        // The flag is set before the loading dialog shows, and the dialog cannot be canceled, so
        // the user waits for the reply that clears both.
        isRequestSent = true;
        loadingDialog = DialogManager.createLoadingDialog(this, "正在提交数据，\n请稍候...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 1233, new CommonCallBack());
    }

    /**
     * 组装提交参数
     */
    private HashMap<String, String> prepareParams() {
        // A fresh map on each call, so values from an earlier attempt never carry over.
        params = new HashMap<>();
        String userID = SPUtils.readStringFromCache(RootApplication.currActivity, "userId");
        String encryptRandom = SPUtils.readStringFromCache(RootApplication.currActivity, "encryptRandom");
        // Bill type index 2 sends "6", index 0 sends "2" and index 1 sends "4".
        String discountType = currentPBt == 2 ? "6" : (currentPBt == 0 ? "2" : "4");
        // These locals hide the fields of the same name and take the company pair, which the
        // fields keep equal to the bank pair.
        String bankName = companyName;
        String bankId = companyId;
        String bankType = this.bankType == null ? "" : this.bankType;
        String cityName = posName;
        String cityCode = posCode;
        String sum = amt.getText().toString();
        // Acceptor type name and code are sent only for bank bills; other types send empty
        // strings.
        String acceptTypeName = currentPBt == 0 ? CommonUtils.formatNull(publisherTypeValue) : "";
        String acceptTypeCode = currentPBt == 0 ? CommonUtils.formatNull(publisherTypeCodeValue) : "";

        //开票行
        String draweeBank = currentPBt == 0 ? publisherSelector.getText().toString() : CommonUtils.formatNull(publisherInput2.getText());

        String discountDate = this.discountDate.getText().toString();
        String price = rate.getText().toString();
        String priceUnit = rateSymbolSelector.getText().toString();
        String contactor = contactNameValue;
        String mobile = contactPhoneValue;
        String remark = CommonUtils.formatNull(remarks.getText().toString());
        String expireString = "";
        // Takes the text of the first checked child of rgLimit; every child is cast to
        // RadioButton, so the group must hold only radio buttons.
        for (int index = 0; index < rgLimit.getChildCount(); ++index)
            if (((RadioButton) rgLimit.getChildAt(index)).isChecked()) {
                expireString = ((RadioButton) rgLimit.getChildAt(index)).getText().toString();
                break;
            }

        // The "足年" label becomes code "12", which showConfirmDialog turns back into "足年"; other
        // labels go through getLimitCode.
        String deadLine = "足年".equals(expireString) ? "12" : BillCommonUtils.getLimitCode(false, expireString);
        params.put("bankRealId", CommonUtils.formatNull(bankRealId));
        params.put("bankid", bankId);
        params.put("bankName", bankName);
        params.put("discountType", discountType);
        params.put("sum", sum);
        params.put("acceptType", acceptTypeCode);
        params.put("acceptTypeName", acceptTypeName);
        params.put("expireDateFrom", "");
        params.put("expireDateTo", "");
        params.put("discountDate", discountDate);
        params.put("cityCode", cityCode);
        params.put("cityName", cityName);
        params.put("price", price);
        params.put("priceUnit", priceUnit);
        params.put("remark", remark);
        params.put("bankType", bankType);
        params.put("client", "2");
        params.put("sourceType", "申报");
        params.put("acceptLevel", "");
        params.put("draweeBank", draweeBank);
        params.put("contactor", contactor);
        params.put("mobile", mobile);
        params.put("deadLine", deadLine);
        // Only bill agents send "type", which is the current changeBuyer label.
        if (CommonUserTypeUtil.isBillAgent()) {
            params.put("type", changeBuyer.getText().toString());
        }

        String signSrc = userID + bankId + bankName + discountType + sum + acceptTypeCode + acceptTypeName + ""
                + ""
                + discountDate + cityCode + cityName + price + priceUnit + remark + bankType + "2" + "申报"
                + contactor + mobile + draweeBank + "" + encryptRandom;
        return params;
    }

    /**
     * @Description 提交前检测
     */
    private boolean checkSubmit() {
        // Checks run in a fixed order and the first failure shows its toast and returns true;
        // later fields are not checked until earlier ones pass.
        if (buyer.length() == 0) {
            showConditionDialog("买方");
            return true;
        }

        if (billType.length() == 0) {
            showConditionDialog("票据类型");
            return true;
        }

        if (amt.length() == 0) {
            showConditionDialog("金额");
            return true;
        }

        if (currentPBt == 0 && publisherSelector.length() == 0) {// 如果是银票，且没有选择开票行，就提示
            showConditionDialog(publisherTitle.getText().toString());
            return true;
        }

        boolean flag = false;
        // Checks the first five children of rgLimit, the five term buttons, and needs at least one
        // checked.
        for (int i = 0; i < 5; ++i) {
            flag = flag | ((RadioButton) rgLimit.getChildAt(i)).isChecked();
        }
        if (flag == false) {
            showConditionDialog("期限");
            return true;
        }

        if (discountDate.length() == 0) {
            showConditionDialog("交易日");
            return true;
        }

        if (rate.length() == 0) {
            showConditionDialog("利率");
            return true;
        }

        if (contactName.length() == 0) {
            showConditionDialog("联系人");
            return true;
        }

        // The kept number (the view shows it masked) must be exactly 11 characters and also pass isMobileNO.
        if (contactPhoneValue == null || contactPhoneValue.length() != 11 || !CheckUtils.isMobileNO(contactPhoneValue)) {
            ToastUtils.getInstance().showMessage("请输入正确的手机号！");
            return true;
        } else {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Formatting and reparsing strips the time, so today is compared to the trade date
                // as dates only.
                Date nowDate = sdf.parse(sdf.format(new Date(System.currentTimeMillis())));
                Date dueDate = sdf.parse(discountDate.getText().toString());
                // Dates rejected by checkDays10 show the invalid_date_to10 message and block
                // submit.
                if (!BillCommonUtils.checkDays10(nowDate, dueDate)) {
                    DialogManager.showConfirmDialog(this, R.string.invalid_date_to10).show();
                    return true;
                }
            } catch (ParseException e) {
                ToastUtils.getInstance().showMessage("日期格式错误");
            }
        }

        return false;
    }

    /**
     * @param label
     * @Description 将每个不选时抛出的提示独立出来
     */
    private void showConditionDialog(String label) {
        // Every missing field produces the same toast, the field label followed by "不能为空！".
        ToastUtils.getInstance().showMessage(label + "不能为空！");
    }

    /**
     * 取下一个日期
     */
    private void requestForNextWorkingDay() {
        // The "3" is passed to getNextWorkingDay unchanged; on error the trade date is left as it
        // is.
        BusinessCalendarUtils.getNextWorkingDay("3", new BusinessCalendarUtils.IWorkDayCallBack() {
            @Override
            public void onResult(Calendar nextWorkingDate) {
                updateNextWorkingDay(nextWorkingDate);
            }

            @Override
            public boolean onError(int errorCode) {
                return false;
            }
        });
    }

    /**
     * 将下一个工作日填入交易日
     */
    private void updateNextWorkingDay(Calendar calendar) {
        // Calendar months start at 0, so 1 is added, and month and day are zero-padded, giving the
        // yyyy-MM-dd form that checkSubmit parses.
        String nextDate = String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        discountDate.setText(nextDate);
    }

    /**
     * 网络请求调用的方法
     */
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Handles only the submit reply; the flag and loading dialog are cleared first, on success
        // and failure alike, so the user can submit again.
        if (event.getWhat() == 1233) {
            isRequestSent = false;
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            // Success needs state code 2 together with response code 0; anything else takes the
            // error branch.
            if (event.getStateCode() == 2
                    && event.getResponseCode() == 0) {
                switch (event.getWhat()) {
                    case 1233:// 申报提示对话框
                        try {
                            JSONObject jObj = new JSONObject(event.getjObj());
                            if (null != submitDialog) {
                                submitDialog.dismiss();
                            }
                            // A "tips" text is shown and ends handling, so the success dialog and
                            // contact save are skipped.
                            if (jObj.optJSONObject("data") != null && CommonUtils.isNotBlank(jObj.optJSONObject("data").optString("tips"))) {
                                DialogManager.showConfirmDialog(this, "", jObj.optJSONObject("data").optString("tips")).show();
                                return;
                            }
                            if (jObj.optBoolean("success", false)) {
                                // The contact is saved under the buyer name, which the buyer
                                // result in onActivityResult reads back through getContact for
                                // bill agents.
                                BillCommonUtils.saveContact(bankName, contactNameValue, "", contactPhoneValue);
                                DialogManager.showConfirmDialog(this, "",
                                        "尊敬的客户：\n" +
                                                "\t\t您的申报已成功提交，可下载PC端查看您的申报信息，并处理其他企业对您的申购请求。",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {// 关闭对话框，刷新“大厅”
                                                // Closing the success dialog asks the hall screen to
                                                // refresh and then closes this page.
                                                BillBaseRefreshEvent refreshEvent = new BillBaseRefreshEvent();
                                                refreshEvent.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.HALL);
                                                EventBus.getDefault().post(refreshEvent);
                                                finish();
                                            }
                                        }).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                        }
                        break;
                    default:
                        break;
                }
            } else {
                try {
                    // A "tips" text in the error body is preferred; otherwise the message from
                    // getHttpErrorMsg is shown as a toast.
                    if (event.getjObj() != null && new JSONObject(event.getjObj()).optJSONObject("data") != null && CommonUtils.isNotBlank(new JSONObject(event.getjObj()).optJSONObject("data").optString("tips"))) {
                        DialogManager.showConfirmDialog(this, "",
                                new JSONObject(event.getjObj()).optJSONObject("data").optString("tips")).show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String message = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(message);
            }
        }
    }
}
