/*
 * Builds and submits a bill declaration form for three kinds of declaration: direct-discount sell,
 * rediscount buy and rediscount sell, chosen by the "declareType" intent extra. initDate reads the
 * extras and the cached organisation data. initView fills the defaults and lays out the rows for
 * the current bill type, and afterInit fetches the next working day into the trade-date field.
 * Select dialogs and child screens (bank, contact, publisher) update the shared fields, either
 * directly or through onActivityResult. On submit, checkSubmit validates the form; agents first
 * run a mobile-exists request, then prepareParams fills the shared params map that the confirm
 * dialog shows and submitData sends. Both server replies come back through onEventMainThread,
 * matched by their what codes.
 */
package com.sybero.pbd.ui.business.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.common.BillBussActBean;
import com.sybero.pbd.ui.business.bill.view.BillCommonDeclareConfirmDialog;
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
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.RegexUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.telrenix.service.business.LoginWaiter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 票据申报页面
 */

@NeedLogin
@Route(path = "/app/Bill4DeclareRepostActivity")
public class Bill4DeclareRepostActivity extends BaseActivity {
    /**
     * Request codes for startActivityForResult, matched in onActivityResult: BANK_REQ_CODE for
     * bank selection, CONTACT_REQ_CODE for the contact screen and REQ_DRAWEE_BANK for publisher
     * selection.
     */
    public static final int BANK_REQ_CODE = 1;
    public static final int CONTACT_REQ_CODE = 5;
    private static final int REQ_DRAWEE_BANK = 6;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.banker)
    TextView banker;
    @BindView(R.id.banker_row)
    LinearLayout bankerRow;
    @BindView(R.id.bill_type)
    TextView billType;
    @BindView(R.id.contact_phone)
    TextView contactPhone;

    @BindView(R.id.publisher)
    TextView publisher;
    @BindView(R.id.due_date)
    TextView dueDate;
    @BindView(R.id.discount_time)
    TextView discountTime;
    @BindView(R.id.amt)
    InputEdittext amt;
    @BindView(R.id.rate)
    InputEdittext rate;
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
    @BindView(R.id.rg_limit)
    RadioGroup rgLimit;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.contact_name)
    TextView contactName;
    @BindView(R.id.publisher_row)
    LinearLayout publisherRow;
    @BindView(R.id.zhitie_row)
    LinearLayout zhitieRow;
    @BindView(R.id.zhitie)
    TextView zhitie;
    @BindView(R.id.zhitie_line)
    View zhitie_line;
    @BindView(R.id.publisher_line)
    View publisherLine;
    @BindView(R.id.publisher_input_line)
    View publisherInputLine;
    @BindView(R.id.publisher_input_row)
    LinearLayout publisherInputRow;

    @BindView(R.id.publisher_selector_left)
    TextView mPublisherSelectorLeft;
    @BindView(R.id.publisher_selector_line)
    View mPublisherSelectorLine;
    @BindView(R.id.publisher_selector_row)
    LinearLayout mPublisherSelectorRow;
    @BindView(R.id.publisher_selector)
    TextView mPublisherSelector;
    @BindView(R.id.publisher_add)
    ImageView mPublisherAdd;

    @BindView(R.id.publisher_input_left)
    TextView publisherInputLeft;

    @BindView(R.id.publisher_left)
    View publisherLeft;

    @BindView(R.id.publisher_input)
    EditText publisherInput;

    @BindView(R.id.view_rb_limit_4)
    View viewRbLimit4;
    @BindView(R.id.view_rb_limit_5)
    View viewRbLimit5;

    @BindView(R.id.contact_hint)
    TextView contactHint;
    @BindView(R.id.contact_body)
    RelativeLayout contactBody;
    @BindView(R.id.email_ll)
    LinearLayout email_ll;

    @BindView(R.id.email)
    EditText email;

    /**
     * Writes the estimated trade date and parses the trade-date text in checkSubmit, so that text
     * must stay in yyyy-MM-dd form for validation to pass.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;

    /**
     * Captured once in initDate; checkSubmit compares the trade date against the calendar day held
     * here.
     */
    private Calendar now;

    /**
     * Index into billTypeArray. initBussActBean maps "商票" to 1, "财票" to 2 and anything else to 0.
     * The index decides the visible rows in setByBillType and the discountType code in
     * prepareParams (0 gives 2, 1 gives 4, 2 gives 6).
     */
    private int currentPBt = 0;
    /**
     * Index into modeArray, set in initView to 0 for rediscount buy and 3 otherwise. prepareParams
     * sends "2001" when the index is at most 2 and "2002" above that.
     */
    private int currentPMode;

    private String[] billTypeArray;
    private String[] modeArray;

    /**
     * 0 is direct-discount sell, 1 is rediscount buy, 2 is rediscount sell; it picks the title,
     * the publisher behaviour and which fields are optional.
     */
    private int declareType;

    /**
     * Replaced with a new map on each prepareParams call. showConfirmDialog reads its values for
     * the summary, and the confirm click sends this same map.
     */
    private HashMap<String, String> params = new HashMap<>();

    private Dialog loadingDialog;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Selected index in zhitieTypeArray; -1 means nothing picked yet and is passed as the dialog's
     * initial selection.
     */
    private int currzhitieTypeType = -1;//直贴行选中项
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private String[] zhitieTypeArray;
    /**
     * Set just before the submit request is sent and cleared when the reply event 1236 arrives.
     * While it is set, submitData returns at once, so repeated confirm taps send one request.
     */
    private boolean isRequestSent; //防止重复提交申报补录
    /**
     * Filled only from the bank selection result. It is sent as orgId in the mobile-exists check
     * and as "bankRealId" in the submit params.
     */
    private String bankRealId;
    /**
     * Filled from the publisher selection result except in rediscount buy. Used as acceptName and
     * acceptType unless the declaration is rediscount buy with bill type 0.
     */
    private String publisherType;//承兑行类型
    private String publisherTypeCode;//承兑行类型代码

    /**
     * Raw contact values. The views show formatted copies, while validation, the mobile check and
     * the params all use these fields.
     */
    private String contactNameValue;
    private String contactPhoneValue;

    /**
     * Index into publisherTypeArray for the acceptor-category selector, which is shown only in
     * rediscount buy with bill type 0. Index 0 hides the required marker and lets checkSubmit
     * accept an empty publisher.
     */
    private int currPPublisherType = 0;
    private String[] publisherTypeArray;
    private BillCommonDeclareConfirmDialog submitDialog;
    private BillBussActBean billBussActBean;
    /**
     * Own organisation name. It starts as the cached "orgName" and is replaced by the async
     * lookup; reset copies it back into bankName.
     */
    private String mMyOrgName;
    /**
     * Declaring bank name and id sent in params. They start as the user's own organisation and are
     * replaced when another bank is picked.
     */
    String bankName;
    String bankId;
    private Calendar nextWorkingDate;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill4_declare_repost;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Posts a tracking event that carries the page name, a description and the class name.
        // initDate posts one with the name alone.
        super.onDestroy();
        EventBus.getDefault().post(new BaseMaidianEvent("Bill4DeclareRepostActivity", "票据-直贴卖出、转贴买入、转贴卖出-申报", "com.sybero.pbd.ui.business.bill.Bill4DeclareRepostActivity"));
    }

    @Override
    protected void initDate() {
        super.initDate();
        EventBus.getDefault().post(new BaseMaidianEvent("Bill4DeclareRepostActivity"));
        //0-直贴卖出，1-转贴买入，2-转贴卖出
        declareType = getIntExtra("declareType", 0);
        if ("1".equals(getIntent().getStringExtra("declareType"))) {
            declareType = 1;
        } else if ("2".equals(getIntent().getStringExtra("declareType"))) {
            declareType = 2;
        }

        // The email row appears only for agents on rediscount declarations. It is prefilled from
        // the cache key built from the user id plus "eamilstring", which prepareParams writes
        // after a valid email.
        if (CommonUserTypeUtil.isAgent() && declareType != 0) {
            email_ll.setVisibility(View.VISIBLE);
            email.setText(SPUtils.readStringFromCache(LoginWaiter.getUserId() + "eamilstring") + "");
        } else {
            email_ll.setVisibility(View.GONE);
        }

        // Bank users are identified by the cached "orgCode" and other users by "orgId"; reset
        // repeats the same choice.
        if (CommonUserTypeUtil.isBank()) {
            bankId = SPUtils.readStringFromCache(this, "orgCode");
        } else {
            bankId = SPUtils.readStringFromCache(this, "orgId");
        }
        mMyOrgName = SPUtils.readStringFromCache(this, "orgName");
        // Both the success and the error callbacks store their string (on error, the error code)
        // as the org name and bank name, then refresh the banker view. The assignment after this
        // call gives bankName the cached name until a callback replaces it.
        BusinessInfoUtils.getOrgName(bankId, new BusinessInfoUtils.IBusinessInfoCallBack<String>() {
            @Override
            public void onResult(String result) {
                mMyOrgName = result;
                bankName = mMyOrgName;
                setupBanker();
            }

            @Override
            public void onError(Exception e, String errorCode) {
                mMyOrgName = errorCode;
                bankName = mMyOrgName;
                setupBanker();
            }
        });
        bankName = mMyOrgName;
        billTypeArray = getResources().getStringArray(R.array.discount_type);
        //承兑行
        publisherTypeArray = new String[]{"国股", "城商", "农商", "农信", "农合", "外资", "村镇", "民营"};

        zhitieTypeArray = new String[]{"国股", "城商", "三农", "其他"};
        modeArray = getResources().getStringArray(R.array.deal_mode);

        now = Calendar.getInstance();
        // Without a cached "encryptRandom" both network calls refuse to send, so user details are
        // requested here to obtain it.
        if (!SPUtils.isContainsKey(RootApplication.currActivity, "encryptRandom")) {
            LoginManager.getUserDetail();
        }
        // Optional prefill bean, applied later by initBussActBean.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            billBussActBean = extras.getParcelable("billBussActBean");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText(declareType == 0 ? "直贴卖出申报" : declareType == 1 ? "转贴买入申报" : "转贴卖出申报");
        setupBanker();
        // Rediscount buy defaults to mode index 0, which falls in the buy range. The other kinds
        // default to index 3, which falls in the sell range.
        currentPMode = declareType == 1 ? 0 : 3;
        billType.setText(billTypeArray[currentPBt]);
        setByBillType();
        // Bank and company users get their contact from the cached profile. If the name or the
        // phone is blank, the hint is shown instead of the contact body.
        if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isCompany()) {
            contactNameValue = SPUtils.readStringFromCache(RootApplication.currActivity, "userRealName");
            contactPhoneValue = SPUtils.readStringFromCache(RootApplication.currActivity, "mobile");
            contactName.setText(BillCommonUtils.formatStr(contactNameValue));
            contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
            boolean hasNoContact = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
            contactHint.setVisibility(hasNoContact ? View.VISIBLE : View.GONE);
            contactBody.setVisibility(hasNoContact ? View.GONE : View.VISIBLE);
        }
        // Amount (in 亿, as the confirm dialog labels it) takes up to 4 decimals and at most
        // 99.9999; rate takes up to 4 decimals and at most 49.9999.
        amt.setDecLen(4);
        amt.setMax(99.9999);
        rate.setDecLen(4);
        rate.setMax(49.9999);
        // Runs after the default bill-type layout so a prefilled bill type can override it.
        // initPublisherSelector runs after it so it sees the final currentPBt.
        initBussActBean();
        initPublisherSelector();
    }

    private void initPublisherSelector() {
        // Multi-publisher mode (category selector plus add button, no arrow) applies only to
        // rediscount buy with bill type 0. Otherwise the arrow drawable gets bounds set to its
        // intrinsic size, which setCompoundDrawables needs in order to draw it.
        if (declareType == 1 && currentPBt == 0) {
            mPublisherSelectorRow.setVisibility(View.VISIBLE);
            mPublisherSelectorLine.setVisibility(View.VISIBLE);
            mPublisherAdd.setVisibility(View.VISIBLE);
            publisher.setCompoundDrawables(null, null, null, null);

            mPublisherSelector.setText(publisherTypeArray[currPPublisherType]);
            // Hides the required marker for category 0, matching the rule in checkSubmit that
            // makes the publisher optional there.
            publisherLeft.setVisibility(currPPublisherType == 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            mPublisherSelectorRow.setVisibility(View.GONE);
            mPublisherSelectorLine.setVisibility(View.GONE);
            mPublisherAdd.setVisibility(View.GONE);
            Drawable start = getResources().getDrawable(R.drawable.next);
            start.setBounds(0, 0, start.getIntrinsicWidth(), start.getIntrinsicHeight());
            publisher.setCompoundDrawables(null, null, start, null);
            publisherLeft.setVisibility(View.VISIBLE);
        }
    }

    private void initBussActBean() {
        if (billBussActBean != null) {
            // Maps the bean's bill-type text to an index and relayouts. Amount and rate are copied
            // only when non-blank, so blank bean values keep the empty fields.
            if ("财票".equals(billBussActBean.getBillType())) {
                currentPBt = 2;
            } else if ("商票".equals(billBussActBean.getBillType())) {
                currentPBt = 1;
            } else {
                currentPBt = 0;
            }
            billType.setText(billTypeArray[currentPBt]);
            setByBillType();

            if (CommonUtils.isNotBlank(billBussActBean.getAmt())) {
                amt.setText(billBussActBean.getAmt());
            }
            if (CommonUtils.isNotBlank(billBussActBean.getBillRate())) {
                rate.setText(billBussActBean.getBillRate());
            }
        }
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // The trade date is fetched only once the views are set up, because the callback writes
        // into dueDate.
        getNextWorkingDay();
    }

    /*根据不同票据种类 调整显示*/
    private void setByBillType() {
        // Type 0 shows the publisher and direct-discount rows. Type 1 hides every publisher row.
        // Type 2 shows a free-text acceptor input, which is optional (hint and marker) only for
        // rediscount buy. Term options 4 and 5 and their overlays are shown for every type.
        switch (currentPBt) {
            case 0:
                publisherRow.setVisibility(View.VISIBLE);
                zhitieRow.setVisibility(View.VISIBLE);
                zhitie_line.setVisibility(View.VISIBLE);
                publisherLine.setVisibility(View.VISIBLE);

                publisherInputLine.setVisibility(View.GONE);
                publisherInputRow.setVisibility(View.GONE);
                break;
            case 1:
                publisherRow.setVisibility(View.GONE);
                zhitieRow.setVisibility(View.GONE);
                zhitie_line.setVisibility(View.GONE);
                publisherLine.setVisibility(View.GONE);

                publisherInputLine.setVisibility(View.GONE);
                publisherInputRow.setVisibility(View.GONE);
                break;
            case 2:
                publisherRow.setVisibility(View.GONE);
                zhitieRow.setVisibility(View.GONE);
                publisherLine.setVisibility(View.GONE);
                zhitie_line.setVisibility(View.GONE);

                publisherInputLine.setVisibility(View.VISIBLE);
                publisherInputRow.setVisibility(View.VISIBLE);
                publisherInputLeft.setVisibility(declareType == 1 ? View.INVISIBLE : View.VISIBLE);
                publisherInput.setHint(declareType == 1 ? "请输入承兑人(选填)" : "请输入承兑人");
                break;
            default:
                break;
        }

        rbLimit4.setVisibility(View.VISIBLE);
        rbLimit5.setVisibility(View.VISIBLE);

        viewRbLimit4.setVisibility(View.VISIBLE);
        viewRbLimit5.setVisibility(View.VISIBLE);
    }

    /**
     * 如果是银行的话 银行名称不可修改
     */
    private void setupBanker() {
        // Bank users get their own name, and the field and row are disabled. Bill agents get an
        // enabled field. Any other user type leaves the views as they are.
        if (CommonUserTypeUtil.isBank()) {
            banker.setText(bankName);
            banker.setEnabled(false);
            bankerRow.setEnabled(false);
        } else if (CommonUserTypeUtil.isBillAgent()) {
            banker.setEnabled(true);
        }
    }

    @OnClick({R.id.bill_type_row, R.id.publisher_selector})
    public void onSelectViewClicked(View view) {
        // One builder is created lazily and reused by every select dialog. selectItemDialog holds
        // the dialog created last, so each callback dismisses the one it belongs to.
        if (dialogBuild == null) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
        }
        switch (view.getId()) {
            case R.id.bill_type_row://票据种类
                selectItemDialog = dialogBuild.create(billTypeArray, "票据类型", currentPBt, new SyberoUtilsSelectItemDialog
                        .Builder.DialogSelect() {

                    @Override
                    public void back(int i) {
                        currentPBt = i;
                        // Changing the bill type fetches the next working day again, which
                        // overwrites any trade date picked earlier.
                        getNextWorkingDay();
                        billType.setText(billTypeArray[i]);
                        setByBillType();
                        initPublisherSelector();
                        selectItemDialog.dismiss();
                    }
                });
                break;
            case R.id.publisher_selector: {
                selectItemDialog = dialogBuild.create(publisherTypeArray, "承兑类别", currPPublisherType, new SyberoUtilsSelectItemDialog
                        .Builder.DialogSelect() {

                    @Override
                    public void back(int i) {
                        currPPublisherType = i;
                        mPublisherSelector.setText(publisherTypeArray[currPPublisherType]);
                        publisherLeft.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
                        // Clears the chosen publishers because they were added under the previous
                        // category.
                        publisher.setText("");
                        selectItemDialog.dismiss();
                    }
                });
            }
            break;
            default:
                break;
        }
        // Reached only for the two bound ids, so selectItemDialog has just been created.
        selectItemDialog.show();
    }

    @OnClick({R.id.due_date})
    public void onDateViewClicked(View view) {
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);

        switch (view.getId()) {
            case R.id.due_date:
                // The picker starts on today's date and writes the chosen date into dueDate.
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, dueDate, instance, year, month,
                        day);
                break;
            default:
                break;
        }
        datePickerDialog.show();
    }

    @OnClick({R.id.back, R.id.reset, R.id.banker_row, R.id.contact_row, R.id
            .publisher, R.id.zhitie, R.id.publisher_add, R.id.view_rb_limit_1, R.id.view_rb_limit_2, R.id.view_rb_limit_3, R.id.view_rb_limit_4, R
            .id.view_rb_limit_5, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.banker_row:
                // Opens bank selection with requestTypes 5, adding isPost only for direct
                // discount. The result comes back as BANK_REQ_CODE.
                Intent intent = new Intent(Bill4DeclareRepostActivity.this, SelectBankActivity
                        .class);
                intent.putExtra("requestTypes", 5);
                if (declareType == 0) {
                    intent.putExtra("isPost", true);
                }
                startActivityForResult(intent, BANK_REQ_CODE);
                break;
            case R.id.contact_row: {
                // Passes the current contact so the contact screen can start from it; the result
                // comes back as CONTACT_REQ_CODE.
                Intent contactIntent = new Intent(Bill4DeclareRepostActivity.this, BillSelectContactActivity.class);
                contactIntent.putExtra("contactNameValue", contactNameValue);
                contactIntent.putExtra("contactPhoneValue", contactPhoneValue);
                startActivityForResult(contactIntent, CONTACT_REQ_CODE);
            }
            break;
            case R.id.back:
                finish();
                break;
            // Restores the own bank, bill type 0, the publisher-selector layout and the fetched
            // trade date. It clears amount, discount time and rate, and reloads the contact by
            // user type. The term choice, email, publisher text and direct-discount choice keep
            // their values.
            case R.id.reset:
                if (CommonUserTypeUtil.isBank()) {
                    bankId = SPUtils.readStringFromCache(RootApplication.currActivity, "orgCode");
                } else {
                    bankId = SPUtils.readStringFromCache(RootApplication.currActivity, "orgId");
                }
                bankName = mMyOrgName;
                setupBanker();

                currentPBt = 0;
                billType.setText(billTypeArray[0]);
                setByBillType();
                initPublisherSelector();

                amt.setText("");
                getNextWorkingDay();

                discountTime.setText("");
                rate.setText("");

                if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isCompany()) {
                    contactNameValue = SPUtils.readStringFromCache(RootApplication.currActivity, "userRealName");
                    contactPhoneValue = SPUtils.readStringFromCache(RootApplication.currActivity, "mobile");
                    contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                    contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
                    boolean hasNoContact = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                    contactHint.setVisibility(hasNoContact ? View.VISIBLE : View.GONE);
                    contactBody.setVisibility(hasNoContact ? View.GONE : View.VISIBLE);
                } else if (CommonUserTypeUtil.isBillAgent()) {
                    contactName.setText("");
                    contactPhone.setText("");
                    contactNameValue = "";
                    contactPhoneValue = "";
                }
                break;
            // Overlay views forward taps to their radio buttons through performClick, so the
            // RadioGroup still handles the exclusive check.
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
            case R.id.submit:
                //提交申报补录
                if (checkSubmit()) {
                    return;
                }
                // Agents must first confirm that the contact mobile exists for the chosen
                // organisation; the flow continues in onEventMainThread under code 12361.
                if (CommonUserTypeUtil.isAgent()) {
                    checkMobileExist();
                } else {
                    prepareParams();
                    showConfirmDialog();
                }
                break;
            case R.id.publisher: {
                // In rediscount buy, tapping opens a multi-select over the comma-separated names
                // already added, and empty text does nothing. currPList holds selected indexes as
                // strings and starts with all of them. Example: text "A,B,C", the user unticks
                // index 1, so the list becomes ["0","2"] and confirm writes "A,C".
                if (declareType == 1) {
                    if (publisher.getText().length() == 0) {
                        return;
                    }
                    final String[] publisherArray = publisher.getText().toString().split(",");
                    final ArrayList<String> currPList = new ArrayList<>();
                    for (int i = 0; i < publisherArray.length; i++) {
                        currPList.add(String.valueOf(i));
                    }
                    if (dialogBuild == null) {
                        dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                    }
                    selectItemDialog = dialogBuild.create(publisherArray, "承兑行", currPList, new SyberoUtilsSelectItemDialog
                            .Builder.DialogSelect() {

                        @Override
                        public void back(int i) {
                            if (currPList.contains(String.valueOf(i))) {
                                currPList.remove(String.valueOf(i));
                            } else {
                                currPList.add(String.valueOf(i));
                            }
                            // Keeps the rebuilt text in the original order. A plain string sort
                            // matches numeric order here because at most ten publishers can be
                            // added, so indexes stay single digits.
                            Collections.sort(currPList);
                            dialogBuild.refresh();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < currPList.size(); i++) {
                                String batch = publisherArray[Integer.parseInt(currPList.get(i))];
                                if (sb.length() != 0) {
                                    batch = "," + batch;
                                }
                                sb.append(batch);
                            }
                            publisher.setText(sb.toString());
                            selectItemDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    selectItemDialog.show();
                    break;
                }
                // Other declaration kinds open the single publisher selection with the current
                // value; the result replaces the text.
                Intent publisherIntent = new Intent(Bill4DeclareRepostActivity.this,
                        BillSelectPublisherActivity.class);
                publisherIntent.putExtra("billPublisherType", 2);
                publisherIntent.putExtra("publisherValue", CommonUtils.formatNull(publisher.getText()));
                startActivityForResult(publisherIntent, REQ_DRAWEE_BANK);
            }
            break;
            case R.id.publisher_add: {
                /*承兑行个数限制*/
                if (CommonUtils.formatNull(publisher.getText()).split(",").length >= 10) {
                    ToastUtils.getInstance().showMessage("最多添加十家承兑行");
                    return;
                }
                Intent publisherIntent = new Intent(Bill4DeclareRepostActivity.this, BillSelectPublisherActivity.class);
                publisherIntent.putExtra("billPublisherType", 2);
                // Passes the code of the chosen category and the names already selected, with an
                // empty search value.
                publisherIntent.putExtra("billPublisherTypeCode", BillCommonUtils.getPublisherCode(false, mPublisherSelector.getText().toString()));
                publisherIntent.putExtra("publisherValue", "");
                publisherIntent.putExtra("publisherSelectedValue", CommonUtils.formatNull(publisher.getText()));
                startActivityForResult(publisherIntent, REQ_DRAWEE_BANK);
            }
            break;
            case R.id.zhitie:
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                }
                // The direct-discount bank choice can be dismissed by touching outside; the chosen
                // text is later sent as ebaAcceptType.
                selectItemDialog = dialogBuild.create(zhitieTypeArray, "直贴行", currzhitieTypeType, new SyberoUtilsSelectItemDialog
                        .Builder.DialogSelect() {

                    @Override
                    public void back(int i) {
                        currzhitieTypeType = i;
                        selectItemDialog.dismiss();
                        zhitie.setText(zhitieTypeArray[i]);
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
            default:
                break;
        }
    }

    private void checkMobileExist() {
        // Sends nothing without the cached key. Otherwise it posts the picked bank's real id and
        // the raw contact mobile, and the reply is tagged 12361.
        if (!SPUtils.isContainsKey(RootApplication.currActivity, "encryptRandom")) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }
        String url = RootApplication.getBaseUrl()
                + getString(R.string.url_bill_repaste_discount_mobile_exist);
        HashMap<String, String> param = new HashMap<>();
        param.put("orgId", bankRealId);
        param.put("mobile", contactPhoneValue);
        RequestManager.setStringRequest(url, RequestMethod.POST, param, 12361, new CommonCallBack());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MainApplication.currActivity = Bill4DeclareRepostActivity.this;
        // Only RESULT_OK with non-null data changes any field.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CONTACT_REQ_CODE:
                    if (data != null) {
                        contactNameValue = data.getStringExtra("contactNameValue");
                        contactPhoneValue = data.getStringExtra("contactPhoneValue");

                        contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                        contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));

                        boolean hasNoContact = CommonUtils.isBlank(contactNameValue)
                                || CommonUtils.isBlank(contactPhoneValue);
                        contactHint.setVisibility(hasNoContact ? View.VISIBLE : View.GONE);
                        contactBody.setVisibility(hasNoContact ? View.GONE : View.VISIBLE);
                    }
                    break;
                case REQ_DRAWEE_BANK:
                    if (data != null) {
                        String publisherValue = data.getStringExtra("publisherName");
                        String publisherType = data.getStringExtra("publisherType");
                        String publisherTypeCode = data.getStringExtra("publisherTypeCode");
                        // Rediscount buy appends the new name with a comma separator. The other
                        // kinds replace the name and also store the type and type code used for
                        // acceptName and acceptType.
                        if (declareType == 1) {
                            String oldPublisher = CommonUtils.formatNull(publisher.getText());
                            StringBuilder comPublisher = new StringBuilder(oldPublisher);
                            if (oldPublisher.length() != 0) {
                                comPublisher.append("," + publisherValue);
                            } else {
                                comPublisher.append(publisherValue);
                            }
                            publisher.setText(comPublisher.toString());
                        } else {
                            publisher.setText(CommonUtils.formatNull(publisherValue));
                            this.publisherType = CommonUtils.formatNull(publisherType);
                            this.publisherTypeCode = CommonUtils.formatNull(publisherTypeCode);
                        }
                    }
                    break;
                case BANK_REQ_CODE:
                    if (data != null) {
                        this.bankId = data.getStringExtra("bankId");
                        this.bankName = data.getStringExtra("bankName");
                        this.bankRealId = data.getStringExtra("bankRealId");
                        banker.setText(bankName);
                        // Bill agents get the contact saved for that bank name; onEventMainThread
                        // saves it after a successful submit.
                        if (CommonUserTypeUtil.isBillAgent()) {
                            BillCommonUtils.Contact contact = BillCommonUtils.getContact(bankName);
                            contactNameValue = contact.contactName;
                            contactPhoneValue = contact.contactPhone;
                            contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                            contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));

                            boolean hasNoContact = CommonUtils.isBlank(contactNameValue)
                                    || CommonUtils.isBlank(contactPhoneValue);
                            contactHint.setVisibility(hasNoContact ? View.VISIBLE : View.GONE);
                            contactBody.setVisibility(hasNoContact ? View.GONE : View.VISIBLE);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void showConfirmDialog() {
        // Built fresh on every call from params, so prepareParams must run first. The term shows
        // "足年" for deadLine "12" and otherwise the text from getLimit. The publisher and
        // direct-discount lines appear only for bill type 0, with "--" for an empty
        // direct-discount value.
        submitDialog = new BillCommonDeclareConfirmDialog(Bill4DeclareRepostActivity.this);
        submitDialog.setCanceledOnTouchOutside(false);
        submitDialog.clearAll();
        submitDialog.addLine("交易模式", modeArray[currentPMode])
                .addLine("票类", billTypeArray[currentPBt])
                .addLine("交易日", dueDate.getText().toString())
                .addLine("期限", "12".equals(params.get("deadLine")) ? "足年" : BillCommonUtils.getLimit(true, params.get("deadLine")))
                .addLine(currentPBt == 0, "承兑行", publisher.getText().toString())
                .addLine(currentPBt == 0, "直贴行", StringUtils.isEmpty(params.get("ebaAcceptType")) ? "--" : params.get("ebaAcceptType"))
                .addLine("金额(亿)", params.get("dealAmount"))
                .addLine("利率", params.get("rate") + "%")
                .setConfirmClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //确认提交申报补录
                        submitData(params);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setCancelClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        if (submitDialog != null) {
            submitDialog.show();
        }
    }

    private void submitData(HashMap<String, String> params) {
        // Returns while a request is in flight. Without the cached key it shows a maintenance
        // toast and leaves the guard unset. Otherwise it sets the guard, shows a loading dialog
        // that cannot be cancelled, and sends the request, whose reply is tagged 1236.
        if (isRequestSent) {
            return;
        }
        if (!SPUtils.isContainsKey(RootApplication.currActivity, "encryptRandom")) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }
        String url = RootApplication.getBaseUrl()
                + getString(R.string.url_bill_repaste_discount_submit);
        isRequestSent = true;
        loadingDialog = DialogManager.createLoadingDialog(Bill4DeclareRepostActivity.this, "正在提交数据，\n请稍候...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        RequestManager.setStringRequest(url, RequestMethod.POST, params, 1236,
                new CommonCallBack());
    }

    private HashMap<String, String> prepareParams() {
        // Rebuilds the field map and returns it; callers use the field.
        params = new HashMap<>();
        String declarerId = SPUtils.readStringFromCache("userId");//申报人Id(用户Id)
        String declarerName = SPUtils.readStringFromCache("userName");//申报人用户名
        String declarerRealNmae = SPUtils.readStringFromCache("userRealName");//申报人姓名
        String encryptRandom = SPUtils.readStringFromCache("encryptRandom");

        int discountType;//交易类型
        // Bill type 2 maps to 6, type 0 to 2 and type 1 to 4.
        if (currentPBt == 2) {
            discountType = 6;
        } else if (currentPBt == 0) {
            discountType = 2;
        } else {
            discountType = 4;
        }

        String declareBankName = bankName;//申报银行名称
        String declareBankId = bankId;//申报银行ID

        String mode = modeArray[currentPMode];
        mode = BillCommonUtils.getDealModeCode(mode);

        String amount = amt.getText().toString();
        String acceptName;
        // For rediscount buy with bill type 0, the acceptor name and code come from the category
        // selector; otherwise they come from the last publisher selection result.
        if (declareType == 1 && currentPBt == 0) {
            acceptName = CommonUtils.formatNull(mPublisherSelector.getText());
        } else {
            acceptName = CommonUtils.formatNull(publisherType);//承兑行名称
        }
        String acceptType;
        if (declareType == 1 && currentPBt == 0) {
            acceptType = BillCommonUtils.getPublisherCode(false, CommonUtils.formatNull(mPublisherSelector.getText()));
        } else {
            acceptType = CommonUtils.formatNull(publisherTypeCode);//承兑行代码id（类型）
        }
        String draweeBank;
        // Type 0 sends the publisher text, which may be a comma list. Type 2 sends the free-text
        // acceptor, and type 1 sends nothing.
        if (currentPBt == 0) {
            draweeBank = CommonUtils.formatNull(publisher.getText());//付款行
        } else if (currentPBt == 2) {
            draweeBank = CommonUtils.formatNull(publisherInput.getText());//付款人
        } else {
            draweeBank = "";
        }
        // Start and end are the same single trade date with the dashes removed, turning yyyy-MM-dd
        // into yyyyMMdd.
        String fromDate = dueDate.getText().toString().replaceAll("-", "");//交易日（从）
        String toDate = dueDate.getText().toString().replaceAll("-", "");//交易日（到）
        String yearRate = rate.getText().toString();//利率
        String zhitieAcceptType = "";
        if (currentPBt == 0) {
            zhitieAcceptType = zhitie.getText().toString() + "";//直贴行名称
        }
        String head = contactNameValue;//联系人姓名
        String headMobile = contactPhoneValue;//联系人电话
        String emailStr = email.getText().toString();
        // The email is sent and cached only when it is non-empty, the user is an agent, the
        // declaration is a rediscount and the email passes RegexUtils.isEmail.
        if (!StringUtils.isEmpty(emailStr) && emailStr.length() > 0 && CommonUserTypeUtil.isAgent() && declareType != 0 && RegexUtils.isEmail(emailStr))
            params.put("email", emailStr);
        if (!StringUtils.isEmpty(emailStr) && emailStr.length() > 0 && CommonUserTypeUtil.isAgent() && declareType != 0 && RegexUtils.isEmail(emailStr))
            SPUtils.saveStringToCache(LoginWaiter.getUserId() + "eamilstring", emailStr);
        String limit = "";
        // Takes the text of the first checked child. "足年" becomes "12", and any other text goes
        // through getLimitCode.
        for (int i = 0; i < rgLimit.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) rgLimit.getChildAt(i);
            if (radioButton.isChecked()) {
                limit = radioButton.getText().toString();
                break;
            }
        }
        String dealDateTo = "足年".equals(limit) ? "12" : BillCommonUtils.getLimitCode(false, limit);
        params.put("bankRealId", CommonUtils.formatNull(bankRealId));
        params.put("declarerId", declarerName);//申报人id
        params.put("declarerName", declarerRealNmae);//申报人姓名
        params.put("declareBankId", declareBankId);//申报银行id
        params.put("declareBankName", declareBankName);//申报银行名称
        // The buy or sell code comes from the mode index, using the same split as the confirm flow
        // (at most 2 gives 2001).
        params.put("declareType", currentPMode <= 2 ? "2001" : "2002");//2001买入 2002卖出
        params.put("dealDateFrom", fromDate);//交易日
        params.put("dealDateTo", toDate);//到交易日
        params.put("discountType", String.valueOf(discountType));//交易类型
        params.put("mode", mode);//交易模式
        params.put("dealAmount", amount);//金额
        params.put("billDays", "");//票据天数
        params.put("acceptType", acceptType);//承兑行类型
        params.put("acceptName", acceptName);//承兑行名称
        params.put("rate", yearRate);//利率
        params.put("isFree3", "0");//代签/发
        params.put("giveMoney", "1002");//转账方式 / 交割方式
        params.put("dealAreaId", "");//买入方（交易区域id）
        params.put("remark", "");//备注
        params.put("sourceType", "申报");
        params.put("terminal", "2");
        params.put("head", head);//联系人
        params.put("headMobile", headMobile);//联系人电话
        params.put("ebaAcceptType", zhitieAcceptType);//直贴行名称
        params.put("draweeBank", draweeBank);//付款行（付款人）
        params.put("maturityDateFrom", "");//到期日（从）
        params.put("maturityDateTo", "");//到期日（到）
        params.put("acceptLevel", "");//承兑行级别
        params.put("dealAreaName", "");//买入方名称
        params.put("versionDate", "20171025");//口令日期
        params.put("opponentReq", "");//对手要求
        params.put("deadLine", dealDateTo);//期限
        String aciton = declarerId + encryptRandom
                + (currentPMode <= 2 ? "2001" : "2002")//申报类型
                + mode//交易模式
                + String.valueOf(discountType)//交易类型
                + acceptType//承兑行类型
                + acceptName//承兑行名称
                + fromDate//开始
                + toDate//结束
                + ""//面额
                + amount//金额
                + ""//票据天数
                + yearRate//利率
                + "0"//是否靠签发
                + "1002"//交割方式（线上线下）
                + ""
                + "2" + head + headMobile + zhitieAcceptType;//终端类型
        // Added only for direct discount.
        if (declareType == 0) {
            params.put("bankAcceptType", "1");
        }
        return params;
    }

    /**
     * 判断有没有空的项目
     *
     * @return true：不能提交
     * <p>
     * false: 可以提交
     */
    private boolean checkSubmit() {
        // Checks run in this order, and the first failure shows a toast and returns true. The
        // order therefore decides which message the user sees first.
        if (banker.length() == 0) {
            showConditionDialog("银行名称");
            return true;
        }
        if (billType.length() == 0) {
            showConditionDialog("票类");
            return true;
        }
        // The publisher is required only for bill type 0, except in rediscount buy with category
        // 0. Example: declareType 1, type 0, category 0 and empty text passes, while category 1
        // with empty text fails.
        if (!(declareType == 1 && currentPBt == 0 && currPPublisherType == 0) && currentPBt == 0 && publisher.length() == 0) {
            showConditionDialog("承兑行");
            return true;
        }
        if (amt.length() == 0 || "0".equals(amt.getText().toString())) {
            showConditionDialog("金额");
            return true;
        }
        boolean isClicked = false;
        // Looks at the first five children of the term group, each cast to RadioButton; the term
        // passes if any of them is checked.
        for (int i = 0; i < 5; i++) {
            RadioButton radioButton = (RadioButton) rgLimit.getChildAt(i);
            isClicked |= radioButton.isChecked();
        }
        if (!isClicked) {
            showConditionDialog("期限");
            return true;
        }
        if (rate.length() == 0 || "0".equals(rate.getText().toString())) {
            showConditionDialog("利率");
            return true;
        }
        if (contactName.length() == 0) {
            showConditionDialog("联系人");
            return true;
        }
        // The kept number (the view shows it masked) must be exactly 11 characters and pass the mobile-number check.
        if (contactPhoneValue == null || contactPhoneValue.length() != 11 || !CheckUtils.isMobileNO(contactPhoneValue)) {
            ToastUtils.getInstance().showMessage("请输入正确的手机号！");
            return true;
        }
        // The acceptor input is required for bill type 2, except in rediscount buy where its hint
        // marks it optional.
        if (currentPBt == 2 && declareType != 1 && publisherInput.length() == 0) {
            showConditionDialog("承兑人");
            return true;
        }
        if (currentPBt == 0 && zhitie.length() == 0) {
            showConditionDialog("直贴行");
            return true;
        }

        String emailStr = email.getText().toString();
        // A non-empty email only blocks submission for agents on rediscounts when it fails the
        // format check.
        if (!StringUtils.isEmpty(emailStr) && emailStr.length() > 0 && CommonUserTypeUtil.isAgent() && declareType != 0 && !RegexUtils.isEmail(emailStr)) {
            showConditionDialog("email格式不正确");
            return true;
        }
        //交易日是否大于现在的时间
        try {
            // Formatting now and parsing it back drops the time of day, so a trade date of today
            // passes. An unparsable field, for example one still empty before the working day
            // arrives, is reported as a missing trade date.
            String strDue = dueDate.getText().toString();
            Date dDue = format.parse(strDue);
            Date dNow = format.parse(format.format(now.getTime()));
            if (dNow.after(dDue)) {
                ToastUtils.getInstance().showMessage("交易日不应早于今天");
                return true;
            }
            // Rejects the date when BillCommonUtils.checkDays refuses the span from today.
            if (!BillCommonUtils.checkDays(dNow, dDue)) {
                ToastUtils.getInstance().showMessage("您不能申报20个自然日后的业务");
                return true;
            }
        }catch (ParseException e){
            LogUtils.LOGE(TAG, "Failed to parse date format", e);
            showConditionDialog("交易日");
            return true;
        }
        return false;
    }

    private void showConditionDialog(String msg) {
        ToastUtils.getInstance().showMessage(msg + "不能为空！");
    }

    //预估下一交易日，非法的会在提交时校验
    private void getNextWorkingDay() {
        // Asks for the next working day with argument "2". On success it writes the date into
        // dueDate; on error it returns false and leaves the field unchanged.
        BusinessCalendarUtils.getNextWorkingDay("2", new BusinessCalendarUtils.IWorkDayCallBack() {
            @Override
            public void onResult(Calendar nextWorkingDay) {
                nextWorkingDate = Calendar.getInstance();
                nextWorkingDate.set(nextWorkingDay.get(Calendar.YEAR), nextWorkingDay.get(Calendar.MONTH), nextWorkingDay.get(Calendar.DAY_OF_MONTH));
                String estDueDate = format.format(nextWorkingDay.getTime());
                dueDate.setText(estDueDate);
                updateNextWorkingDay(nextWorkingDay);
            }

            @Override
            public boolean onError(int statusCode) {
                return false;
            }
        });
    }

    private void updateNextWorkingDay(Calendar nextWorkingDay) {
        // Calendar.MONTH is zero-based, hence the +1. %02d pads month and day, so month 0, day 5
        // becomes "-01-05", the same shape the yyyy-MM-dd format produces.
        dueDate.setText(String.format("%d-%02d-%02d", nextWorkingDay.get(Calendar.YEAR), nextWorkingDay.get(Calendar.MONTH) + 1,
                nextWorkingDay.get(Calendar.DAY_OF_MONTH)));
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        //提交补录回调
        if (event.getWhat() == 1236) {
            // The guard is cleared and the dialogs closed before the result is examined, so after
            // any failure the user can confirm again.
            isRequestSent = false;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (submitDialog != null) {
                submitDialog.dismiss();
            }
            // Even with state 2 and response 0, a non-blank error message wins. After that the
            // JSON "success" flag decides: on true the contact is saved under the bank name and a
            // dialog is shown whose button finishes the page.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                if (CommonUtils.isNotBlank(event.getErrorMsg())) {
                    ToastUtils.getInstance().showMessage(event.getErrorMsg());
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(event.getjObj());
                    if (jsonObject.optBoolean("success", false)) {
                        //保存联系方式
                        BillCommonUtils.saveContact(bankName, contactNameValue, "", contactPhoneValue);
                        DialogManager.showConfirmDialog(Bill4DeclareRepostActivity.this, "",
                                "尊敬的客户：\n" +
                                        "\t\t您的业务已申报成功，您的客户经理会及时联系您",
                                "", "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }).show();
                    } else {
                        String errorMsg = RequestManager.getHttpErrorMsg(event);
                        ToastUtils.getInstance().showMessage(errorMsg);
                    }
                } catch (JSONException e) {
                    // A malformed body is only logged and the user sees no message.
                    e.printStackTrace();
                }
            } else {
                // Failure messages follow a priority: the event's error message, then server_error
                // for response code -1, then the message from getHttpErrorMsg.
                if (CommonUtils.isNotBlank(event.getErrorMsg())) {
                    ToastUtils.getInstance().showMessage(event.getErrorMsg());
                    return;
                }
                if (event.getResponseCode() == -1) {
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                    return;
                }
                String errorMsg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMsg);
            }
        } else if (event.getWhat() == 12361) {
            // Proceeds only when the request succeeded with no error message, the JSON reports
            // success and data.exist is true. It then follows the same path as non-agents: prepare
            // the params, then confirm.
            if (event.getStateCode() == 2 &&
                    event.getResponseCode() == 0 &&
                    !CommonUtils.isNotBlank(event.getErrorMsg())) {
                try {
                    JSONObject jsonObject = new JSONObject(event.getjObj());
                    if (jsonObject.optBoolean("success", false)) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        if (dataObj.optBoolean("exist")) {
                            prepareParams();
                            showConfirmDialog();
                        } else {
                            ToastUtils.getInstance().showMessage("该客户的联系方式不存在");
                        }
                    } else {
                        String errorMsg = RequestManager.getHttpErrorMsg(event);
                        ToastUtils.getInstance().showMessage(errorMsg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Uses the same failure-message priority as the submit reply.
                if (CommonUtils.isNotBlank(event.getErrorMsg())) {
                    ToastUtils.getInstance().showMessage(event.getErrorMsg());
                    return;
                }
                if (event.getResponseCode() == -1) {
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                    return;
                }
                String errorMsg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMsg);
            }

        }
    }
}
