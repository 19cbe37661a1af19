/*
 * Runs a form that fills itself from a JSON order passed in the "data" intent extra, lets the user
 * adjust dates, options and contact, checks the input, and posts it with an MD5 "mac" built from
 * the field values. initDate loads the organisation ids, the option arrays and the JSON; initView
 * applies the JSON, locks fields and asks for linked declarations. Submitting runs checkSubmit,
 * then (for agents) checkMobileExist, then prepareParams, showConfirmDialog and submitData. All
 * replies arrive in onEventMainThread, routed by the numeric tag given to each request. The
 * currentP* indexes, the params map, isRequestSent and the relevance retry counter are shared
 * across these steps.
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
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.view.BillCommonDeclareConfirmDialog;
import com.sybero.pbd.utils.BusinessInfoUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.DateTimeEditText;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SecurityUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我要申购（转贴）页
 */

public class Bill4SubscribeRepostActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;

    /**
     * Each option shows up as a clickable row plus a value TextView. Handlers enable, disable or
     * hide the row as a whole, based on the mode and bill-type indexes.
     */
    @BindView(R.id.mode_row)
    LinearLayout modeRow;
    @BindView(R.id.mode)
    TextView mode;

    @BindView(R.id.bill_type_row)
    LinearLayout billTypeRow;
    @BindView(R.id.bill_type)
    TextView billType;

    @BindView(R.id.banker_row)
    LinearLayout bankerRow;
    @BindView(R.id.banker)
    TextView banker;

    @BindView(R.id.publisher_row)
    LinearLayout publisherRow;

    @BindView(R.id.publisher)
    TextView publisher;

    @BindView(R.id.zhitie_row)
    LinearLayout zhitieRow;

    @BindView(R.id.zhitie)
    TextView zhitie;

    @BindView(R.id.grade_row)
    LinearLayout gradeRow;

    @BindView(R.id.grade)
    TextView grade;

    @BindView(R.id.credit_enhancement_row)
    LinearLayout creditEnhancementRow;

    @BindView(R.id.credit_enhancement)
    TextView creditEnhancement;

    // 交易日期
    @BindView(R.id.due_early_date)
    TextView dueEarlyDate;

    @BindView(R.id.due_late_date)
    TextView dueLateDate;

    // 到期日
    @BindView(R.id.expire_early_date)
    TextView expireEarlyDate;

    @BindView(R.id.expire_late_date)
    TextView expireLateDate;

    //期限
    @BindView(R.id.limit_row)
    LinearLayout limitRow;

    @BindView(R.id.limit)
    DateTimeEditText limit;

    @BindView(R.id.expect_date_line1)
    View expectDateLine1;

    @BindView(R.id.expire_date_row1)
    LinearLayout expireDateRow1;

    @BindView(R.id.limit_line)
    View limitLine;

    @BindView(R.id.grade_line)
    View gradeLine;

    @BindView(R.id.zhitie_line)
    View zhitieLine;

    @BindView(R.id.credit_enhancement_line)
    View creditEnhancementLine;

    /**
     * Amount and rate inputs. initView caps both at four decimals, the amount at 99.9999 and the
     * rate at 49.9999.
     */
    @BindView(R.id.amt)
    InputEdittext amt;

    @BindView(R.id.rate)
    InputEdittext rate;

    //联系人
    @BindView(R.id.contact_body)
    RelativeLayout contactBody;

    @BindView(R.id.contact_name)
    TextView contactName;

    @BindView(R.id.contact_phone)
    TextView contactPhone;

    @BindView(R.id.contact_hint)
    TextView contactHint;

    @BindView(R.id.contact_email)
    TextView contact_email;

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.relevance_row)
    LinearLayout relevanceRow;

    @BindView(R.id.relevance)
    TextView relevance;

    /**
     * For bank users this starts as the cached "orgCode", for everyone else as the cached "orgId".
     * The bank picker result replaces it. getRelevance sends it as "orgid" and skips the request
     * while it is blank; prepareParams sends it as "declareBankId".
     */
    String bankId;
    String bankName;
    /**
     * Always starts as the cached "orgId" and is replaced by the bank picker. It is sent as
     * "orgId" to the mobile check and as "bankRealId" on submit, and it keys the cached email
     * lookup.
     */
    private String bankRealId;

    /**
     * format1 is the display form and format2 the compact form. The code converts between them by
     * removing "-" and parsing with format2, so "yyyy-MM-dd" text becomes "yyyyMMdd".
     */
    private SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
    /**
     * Taken once in initDate. checkSubmit treats the start of this day as "today", so leaving the
     * page open past midnight still checks against the day it opened.
     */
    private Calendar now;
    private String[] modeArray;
    private String[] billTypeArray;
    private String[] gradeArray1;
    private String[] gradeArray2;
    /**
     * Set to gradeArray1 when the mode index is 2 or below, otherwise gradeArray2. The credit
     * arrays at the next declarations follow the same rule.
     */
    private String[] gradeArray;
    private String[] creditEnhancementArray1;
    private String[] creditEnhancementArray2;
    private String[] creditEnhancementArray;
    private String[] zhitieTypeArray;

    /**
     * Index into modeArray. Values 0 to 2 select direction code "2001", multi-select grade and
     * credit pickers, and the locked form; higher values select "2002" and single-select pickers.
     */
    private int currentPMode = 0;
    /**
     * Bill type index. 0 shows acceptor and direct-discount rows, 1 shows grade and credit rows, 2
     * shows the free-text acceptor input. getRelevance and prepareParams each turn it into a
     * request code.
     */
    private int currentPBt = 0;
    private int currentPGra = 0;
    private int currentPCre = 0;
    /**
     * -1 passes no preselected entry to the linked-declaration picker until the user picks one.
     */
    private int currentPRel = -1;//关联申报单
    /**
     * Multi-select choices stored as string indexes into gradeArray or creditEnhancementArray.
     * Both start as ["0"], the exclusive first entry.
     */
    private List<String> currentPGraList = new ArrayList<>();
    private List<String> currentPCreList = new ArrayList<>();

    private SyberoUtilsSelectItemDialog selectItemDialog;
    private Dialog loadingDialog;

    private BillCommonDeclareConfirmDialog submitDialog;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private DatePickerDialog datePickerDialog;

    /**
     * Replaced on each prepareParams call. showConfirmDialog reads it for the summary, and the
     * confirm button posts this same map.
     */
    private HashMap<String, String> params = new HashMap<>();

    private String contactNameValue;
    private String contactPhoneValue;
    String emailValue;
    /**
     * Read from the JSON. It is sent as "dealToId" and is part of the mac string.
     */
    private String batchId;

    /**
     * Read from the JSON and passed only to the bank picker. prepareParams declares a local of the
     * same name that holds bankId instead.
     */
    String declareBankId;
    /**
     * Counts failed or empty fetches of linked declarations. Fetches stop once it reaches 3, and a
     * new bank resets it. relevanceShow makes the next successful reply open the picker on its
     * own.
     */
    private int getRelevanceCount = 0;
    private String jsonData;
    private boolean relevanceShow = false;

    private String[] relevanceArray;

    /**
     * Set just before the submit request and cleared when reply 1236 arrives. While set,
     * submitData ignores further confirm taps.
     */
    private boolean isRequestSent;
    /**
     * Request codes that match each startActivityForResult call to its case in onActivityResult.
     */
    public static final int BANK_REQ_CODE = 0x01;

    public static final int CONTACT_REQ_CODE = 0x05;
    private static final int REQ_DRAWEE_BANK = 6;

    private String mMyOrgName;

    /**
     * Filled by initJsonData from the JSON "acceptType": the code string and its display name.
     * prepareParams sends them as acceptType and acceptName when the bill type index is 0.
     */
    private String publisherTypeCodeValue;
    private String publisherTypeValue;

    @BindView(R.id.publisher_selector)
    TextView mPublisherSelector;
    @BindView(R.id.publisher_selector_left)
    TextView mPublisherSelectorLeft;
    @BindView(R.id.publisher_selector_line)
    View mPublisherSelectorLine;
    @BindView(R.id.publisher_selector_row)
    LinearLayout mPublisherSelectorRow;

    @BindView(R.id.publisher_input_row)
    LinearLayout publisherInputRow;
    @BindView(R.id.publisher_input_left)
    TextView publisherInputLeft;
    @BindView(R.id.publisher_input_line)
    View publisherInputLine;
    @BindView(R.id.publisher_input)
    EditText publisherInput;
    @BindView(R.id.publisher_line)
    View publisherLine;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill4_subscribe_repost;
    }

    @Override
    protected void initDate() {
        // Bank users take bankId from "orgCode"; other users take it from "orgId". bankRealId is
        // "orgId" in both branches.
        super.initDate();
        if (CommonUserTypeUtil.isBank()) {
            bankId = SPUtils.readStringFromCache("orgCode");
            bankRealId = SPUtils.readStringFromCache("orgId");
        } else {
            bankId = SPUtils.readStringFromCache("orgId");
            bankRealId = SPUtils.readStringFromCache("orgId");
        }

        mMyOrgName = SPUtils.readStringFromCache(this, "orgName");

        // The callback stores the same value in mMyOrgName and bankName, whether it brings a
        // result or an error string. It then calls setupBanker again so a bank user sees the
        // fetched name.
        BusinessInfoUtils.getOrgName(bankId, new BusinessInfoUtils.IBusinessInfoCallBack<String>() {
            @Override
            public void onResult(String msg) {
                mMyOrgName = msg;
                bankName = mMyOrgName;
                setupBanker();
            }

            @Override
            public void onError(Exception e, String s) {
                mMyOrgName = s;
                bankName = mMyOrgName;
                setupBanker();
            }
        });
        // Uses the same mMyOrgName the callbacks use, so bankName ends up equal to mMyOrgName
        // whichever runs first.
        bankName = mMyOrgName;
        modeArray = getResources().getStringArray(R.array.deal_mode);
        billTypeArray = getResources().getStringArray(R.array.discount_type);
        gradeArray1 = getResources().getStringArray(R.array.bill_grade_all);
        gradeArray2 = getResources().getStringArray(R.array.bill_grade);
        creditEnhancementArray1 = getResources().getStringArray(R.array.bill_credit_all);
        creditEnhancementArray2 = getResources().getStringArray(R.array.bill_credit);

        // Seeds both multi-select lists with index "0" so the pickers open with the first entry
        // chosen.
        currentPGraList.add("0");
        currentPCreList.add("0");
        now = Calendar.getInstance();

        // Defaults to "", not null. So with no extra, initJsonData gets past its null check and
        // parsing throws JSONException, which is caught.
        jsonData = getStringExtra("data", "");

        // submitData and checkMobileExist refuse to run without "encryptRandom", and prepareParams
        // puts it into the mac, so a missing value triggers a user-detail fetch here.
        if (!SPUtils.isContainsKey("encryptRandom"))
            LoginManager.getUserDetail();
    }

    @Override
    protected void initView() {
        super.initView();

        title.setText("我要申购（转贴）");
        zhitieTypeArray = new String[]{"不限", "国股", "城商", "三农", "其他"};
        // setupBanker runs before initJsonData, and initJsonData runs before any array lookups
        // below. Those lookups depend on currentPMode and currentPBt as initJsonData leaves them,
        // and on modeArray from initDate.
        setupBanker();
        initJsonData();
        mode.setText(modeArray[currentPMode]);
        if (currentPMode <= 2) {
            limitLine.setVisibility(View.GONE);
            limitRow.setVisibility(View.GONE);
        } else {
            limitLine.setVisibility(View.GONE);
            limitRow.setVisibility(View.GONE);
        }
        // Picks the option arrays for the final mode before showing the grade and credit labels.
        // Doing this the other way round could index the wrong array.
        gradeArray = currentPMode <= 2 ? gradeArray1 : gradeArray2;
        creditEnhancementArray = currentPMode <= 2 ? creditEnhancementArray1 : creditEnhancementArray2;
        grade.setText(gradeArray[currentPGra]);
        creditEnhancement.setText(creditEnhancementArray[currentPCre]);

        // Maturity rows stay visible in both modes. Only the 0 to 2 branch disables their date
        // pickers.
        if (currentPMode <= 2) {
            expectDateLine1.setVisibility(View.VISIBLE);
            expireDateRow1.setVisibility(View.VISIBLE);
            limitRow.setVisibility(View.GONE);
            limitLine.setVisibility(View.GONE);
            expireEarlyDate.setEnabled(false);
            expireLateDate.setEnabled(false);
        } else {
            expectDateLine1.setVisibility(View.VISIBLE);
            expireDateRow1.setVisibility(View.VISIBLE);
            limitRow.setVisibility(View.GONE);
            limitLine.setVisibility(View.GONE);
        }

        // The acceptor-category selector appears only for a mode index above 2 with bill type 0.
        // initJsonData applies the same rule.
        if (currentPMode > 2 && currentPBt == 0) {
            mPublisherSelectorLine.setVisibility(View.VISIBLE);
            mPublisherSelectorRow.setVisibility(View.VISIBLE);
        } else {
            mPublisherSelectorLine.setVisibility(View.GONE);
            mPublisherSelectorRow.setVisibility(View.GONE);
        }

        // 只有银行和企业才自动带出联系人
        if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isCompany()) {
            contactNameValue = SPUtils.readStringFromCache(RootApplication.currActivity, "userRealName");
            contactPhoneValue = SPUtils.readStringFromCache(RootApplication.currActivity, "mobile");
            contactName.setText(BillCommonUtils.formatStr(contactNameValue));
            contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));

            boolean isContactNameEmpty = CommonUtils.isBlank(contactNameValue);
            boolean isContactPhoneEmpty = CommonUtils.isBlank(contactPhoneValue);
            //有空值时，提示，不显示详细信息
            boolean isHintNeeded = isContactNameEmpty || isContactPhoneEmpty;

            contactHint.setVisibility(isHintNeeded ? View.VISIBLE : View.GONE);
            contactBody.setVisibility(isHintNeeded ? View.GONE : View.VISIBLE);
        }

        billType.setText(billTypeArray[currentPBt]);

        // setByBillType reads creditEnhancementArray, so it must run after that array is chosen
        // above.
        setByBillType();
        amt.setDecLen(4);
        amt.setMax(99.9999);
        rate.setDecLen(4);
        rate.setMax(49.9999);
        // Called last so the request carries the final mode and bill type. It returns at once if
        // bankId is blank.
        getRelevance();
        contact_email.setVisibility(View.GONE);
        // The email line shows only for agents with a non-empty emailValue. At this point
        // emailValue has not been set by any code in this class.
        if (CommonUserTypeUtil.isAgent() && !StringUtils.isEmpty(emailValue)) {
            contact_email.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the passed order into the form and then locks fields. Any JSONException or
     * NullPointerException only cuts the prefill short; the locking at the end still runs.
     */
    private void initJsonData() {
        // 带过来的数据
        if (jsonData == null) {
            return;
        }
        try {

            JSONObject jJson = new JSONObject(jsonData);

            batchId = jJson.optString("batchId", "");
            declareBankId = jJson.optString("declareBankId");

            String billTypeCode = jJson.optString("billType", "");
            jJson.optString("billMedia", "");

            // Bill type code "1001" becomes index 0, "1002" becomes 1, and any other value,
            // including a missing one, becomes 2.
            if ("1001".equals(billTypeCode)) {
                currentPBt = 0;
            } else if ("1002".equals(billTypeCode)) {
                currentPBt = 1;
            } else {
                currentPBt = 2;
            }

            {
                // Turns the code into a label with BillCommonUtils.getDealMode and looks it up in
                // modeArray. The loop has no break, so the last match wins, and no match leaves
                // currentPMode at 0. A match at index i becomes (i + 3) % 6: i=0 gives 3, i=4
                // gives 1.
                String modeString = jJson.optString("tradeMode", "");
                modeString = BillCommonUtils.getDealMode(modeString);
                for (int i = 0; i < modeArray.length; i++) {
                    if (modeArray[i].equals(modeString)) {
                        currentPMode = (i + 3) % 6;
                    }
                }
            }

            if (currentPMode <= 2) {
                limitLine.setVisibility(View.VISIBLE);
                limitRow.setVisibility(View.VISIBLE);
            } else {
                limitLine.setVisibility(View.GONE);
                limitRow.setVisibility(View.GONE);
            }

            // With a selector shown, the acceptor category comes from acceptType. The labels "国有",
            // "股份" and "政策" all collapse into "国股". Otherwise the publisher field is locked and
            // filled from "draweeBank".
            if (currentPMode > 2 && currentPBt == 0) {
                mPublisherSelectorRow.setVisibility(View.VISIBLE);
                mPublisherSelectorLine.setVisibility(View.VISIBLE);
                String acceptType = BillCommonUtils.getPublisher(false, jJson.optString("acceptType"));
                if (acceptType.equals("国有") || acceptType.equals("股份") || acceptType.equals("政策")){
                    acceptType = "国股";
                }
                mPublisherSelector.setText(acceptType);
                publisher.setEnabled(true);
            } else {
                mPublisherSelectorRow.setVisibility(View.GONE);
                mPublisherSelectorLine.setVisibility(View.GONE);
                publisher.setEnabled(false);
                String publisherValue = jJson.optString("draweeBank","");
                publisher.setText(publisherValue);
            }

            zhitie.setText(CommonUtils.formatNull(jJson.optString("ebaAcceptType", "")));

            amt.setText(CommonUtils.formatNull(jJson.optString("dealAmount", "")));
            limit.setText(CommonUtils.formatNull(jJson.optString("billDays", "")));

            rate.setText(CommonUtils.formatNull(jJson.optString("rate_s", "")));

            // Removes "/" and "-" so either separator parses as "yyyyMMdd". Any failure, including
            // a null from formatNull, sets both maturity dates to today.
            try {
                String expireFrom = CommonUtils.formatNull(jJson.optString("maturityDateFrom", "").replaceAll("/", "").replaceAll("-", ""));
                String expireTo = CommonUtils.formatNull(jJson.optString("maturityDateTo", "").replaceAll("/", "").replaceAll("-", ""));

                expireEarlyDate.setText(format1.format(format2.parse(expireFrom)));
                expireLateDate.setText(format1.format(format2.parse(expireTo)));
            } catch (Exception e) {
                expireEarlyDate.setText(format1.format(new Date()));
                expireLateDate.setText(format1.format(new Date()));
            }
            // The three codes "3005", "3010" and "3015" are replaced by the combined string
            // "3010,3015,3005" before getPublisher turns it into the name stored as
            // publisherTypeValue.
            String nowGuraType = jJson.optString("acceptType", "");
            if (nowGuraType.equals("3005") || nowGuraType.equals("3010") || nowGuraType.equals("3015")) {
                nowGuraType = "3010,3015,3005";
            }
            String dueDateFrom = BillCommonUtils.getPublisher(false, nowGuraType);


            String startDate = jJson.optString("dealDateFrom", "");
            String endDate = jJson.optString("dealDateTo", "");
            // A trade date that fails to parse is logged, and the view keeps whatever text it had.
            try {
                dueEarlyDate.setText(format1.format(format2.parse(startDate)));
                dueLateDate.setText(format1.format(format2.parse(endDate)));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String grade_S = jJson.optString("acceptLevel");
            publisherTypeValue = dueDateFrom;
            publisherTypeCodeValue = nowGuraType;
            creditEnhancement.setText(dueDateFrom);

            gradeArray = currentPMode <= 2 ? gradeArray1 : gradeArray2;
            // A comma-separated grade (several choices) falls back to index 0. A single value uses
            // getIndex, which also gives 0 when nothing matches.
            currentPGra = grade_S.contains(",") ? 0 : getIndex(grade_S, gradeArray);

            creditEnhancementArray = currentPMode <= 2 ? creditEnhancementArray1 : creditEnhancementArray2;
            // The credit index is recomputed only for bill type 1. A mode index above 2 then
            // resets both indexes to 0, so that mode always starts the single-select pickers at
            // their first entry.
            if (currentPBt == 1) {
                currentPCre = dueDateFrom.contains(",") ? 0 : getIndex(dueDateFrom, creditEnhancementArray);
            }
            if (currentPMode > 2) {
                currentPCre = 0;
                currentPGra = 0;
            }

            // For bill type 2 with a mode index of 2 or below, the free-text acceptor is filled
            // from "draweeBank" and made read-only, with the label text colour.
            if (currentPBt == 2 && currentPMode <= 2) {
                publisherInput.setEnabled(false);
                publisherInput.setTextColor(getResources().getColor(R.color.label_text_color));
                publisherInput.setText(jJson.optString("draweeBank"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Mode and bill type are always locked. With a mode index of 2 or below, the acceptor,
        // grade, credit, trade-date and term fields are also locked, so the passed order decides
        // them.
        modeRow.setEnabled(false);
        mode.setEnabled(false);
        billTypeRow.setEnabled(false);
        billType.setEnabled(false);
        if (currentPMode <= 2) {
            publisherRow.setEnabled(false);
            gradeRow.setEnabled(false);
            creditEnhancementRow.setEnabled(false);
            dueEarlyDate.setEnabled(false);
            dueLateDate.setEnabled(false);

            limit.setEnabled(false);
        }
    }

    /**
     * Linear search for an exact match. It returns 0 for null input or no match, so a missing
     * value quietly selects the first entry: getIndex("x", {"a","b"}) returns 0.
     */
    private int getIndex(String compared, String[] array) {
        if (compared == null || array == null)
            return 0;
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(compared)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Shows the rows for the current bill type and hides the rest, so checkSubmit's per-type
     * required fields match what is on screen. Case 2 hides the input label with INVISIBLE for a
     * mode index of 2 or below, which keeps its space.
     */
    private void setByBillType() {
        switch (currentPBt) {
            case 0:
                gradeLine.setVisibility(View.GONE);
                gradeRow.setVisibility(View.GONE);
                publisherRow.setVisibility(View.VISIBLE);
                publisherLine.setVisibility(View.VISIBLE);
                zhitieRow.setVisibility(View.VISIBLE);
                zhitieLine.setVisibility(View.VISIBLE);
                creditEnhancementLine.setVisibility(View.GONE);
                creditEnhancementRow.setVisibility(View.GONE);
                publisherInputLine.setVisibility(View.GONE);
                publisherInputRow.setVisibility(View.GONE);
                break;
            case 1:
                gradeLine.setVisibility(View.VISIBLE);
                gradeRow.setVisibility(View.VISIBLE);
                publisherRow.setVisibility(View.GONE);
                publisherLine.setVisibility(View.GONE);
                zhitieRow.setVisibility(View.GONE);
                zhitieLine.setVisibility(View.GONE);
                creditEnhancementLine.setVisibility(View.VISIBLE);
                creditEnhancementRow.setVisibility(View.VISIBLE);
                publisherInputLine.setVisibility(View.GONE);
                publisherInputRow.setVisibility(View.GONE);
                break;
            case 2:
                gradeLine.setVisibility(View.GONE);
                gradeRow.setVisibility(View.GONE);
                publisherRow.setVisibility(View.GONE);
                publisherLine.setVisibility(View.GONE);
                zhitieRow.setVisibility(View.GONE);
                zhitieLine.setVisibility(View.GONE);
                creditEnhancementLine.setVisibility(View.GONE);
                creditEnhancementRow.setVisibility(View.GONE);
                publisherInputLine.setVisibility(View.VISIBLE);
                publisherInputRow.setVisibility(View.VISIBLE);
                publisherInputLeft.setVisibility(currentPMode <= 2 ? View.INVISIBLE : View.VISIBLE);
                break;
        }
        // Bill types 0 and 1 reset the credit label to the single index currentPCre. This replaces
        // any comma list shown before.
        if (currentPBt != 2) {
            creditEnhancement.setText(creditEnhancementArray[currentPCre]);
        }
    }

    private void setupBanker() {
        // 银行用户固定所属机构，不可切换
        if (CommonUserTypeUtil.isBank()) {
            banker.setText(bankName);
            banker.setEnabled(false);
            bankerRow.setEnabled(false);
        } else if (CommonUserTypeUtil.isBillAgent()) {
            banker.setEnabled(true);
        }

    }

    /**
     * Each picker starts at today and writes into its own field. Its listener then compares that
     * field with the paired date and clears the paired one if the order breaks. For example,
     * moving the earliest date past the latest clears the latest.
     */
    @OnClick({R.id.due_early_date, R.id.due_late_date
            , R.id.expire_early_date, R.id.expire_late_date,})
    public void onDateViewClicked(View view) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);

        switch (view.getId()) {
            case R.id.due_early_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this,
                        dueEarlyDate, cal, year, month, day, new BillCommonUtils.onDateSelectListener() {
                            @Override
                            public void onDateSelect() {
                                // The length check skips comparing when the paired field is empty.
                                // An unparsable value is only logged and both fields are left
                                // unchanged.
                                if (dueLateDate != null && dueLateDate.length() > 0) {
                                    try {
                                        Date dueFrom = format2.parse(dueEarlyDate.getText().toString().replaceAll("-", ""));
                                        Date dueTo = format2.parse(dueLateDate.getText().toString().replaceAll("-", ""));
                                        if (dueTo.before(dueFrom))
                                            dueLateDate.setText("");
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                );
                break;
            case R.id.due_late_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this,
                        dueLateDate, cal, year, month, day, new BillCommonUtils.onDateSelectListener() {
                            @Override
                            public void onDateSelect() {
                                if (dueEarlyDate != null && dueEarlyDate.length() > 0) {
                                    try {
                                        Date dueFrom = format2.parse(dueEarlyDate.getText().toString().replaceAll("-", ""));
                                        Date dueTo = format2.parse(dueLateDate.getText().toString().replaceAll("-", ""));
                                        if (dueTo.before(dueFrom))
                                            dueEarlyDate.setText("");
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                );
                break;
            case R.id.expire_early_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this,
                        expireEarlyDate, cal, year, month, day, new BillCommonUtils.onDateSelectListener() {
                            @Override
                            public void onDateSelect() {
                                if (expireLateDate != null && expireLateDate.length() > 0) {
                                    try {
                                        Date dueFrom = format2.parse(expireEarlyDate.getText().toString().replaceAll("-", ""));
                                        Date dueTo = format2.parse(expireLateDate.getText().toString().replaceAll("-", ""));
                                        if (dueTo.before(dueFrom))
                                            expireLateDate.setText("");
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                );
                break;
            case R.id.expire_late_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this,
                        expireLateDate, cal, year, month, day, new BillCommonUtils.onDateSelectListener() {
                            @Override
                            public void onDateSelect() {
                                if (expireEarlyDate != null && expireEarlyDate.length() > 0) {
                                    try {
                                        Date dueFrom = format2.parse(expireEarlyDate.getText().toString().replaceAll("-", ""));
                                        Date dueTo = format2.parse(expireLateDate.getText().toString().replaceAll("-", ""));
                                        if (dueTo.before(dueFrom))
                                            expireEarlyDate.setText("");
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                );
                break;
        }
        datePickerDialog.show();
    }

    /**
     * One builder is created on the first click and reused. Each case replaces selectItemDialog,
     * and the dialog is shown after the switch.
     */
    @OnClick({R.id.grade_row, R.id.zhitie, R.id.credit_enhancement_row, R.id.bill_type_row, R.id.relevance_row})
    public void onSelectViewClicked(View view) {
        if (dialogBuild == null)
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(Bill4SubscribeRepostActivity.this);
        switch (view.getId()) {
            case R.id.relevance_row:
                // Needs bank text first. With no linked declarations loaded, the tap counts as a
                // failed fetch and sets relevanceShow. It refetches only while the count stays
                // below 3; a later reply then opens this picker by clicking the row.
                if (banker.length() == 0) {
                    ToastUtils.getInstance().showMessage("请先选择银行");
                    return;
                }
                if (relevanceArray == null || relevanceArray.length == 0) {
                    ToastUtils.getInstance().showMessage("暂无关联申报单");
                    getRelevanceCount++;
                    relevanceShow = true;
                    if (getRelevanceCount < 3) {
                        getRelevance();
                    }
                    return;
                }
                selectItemDialog = dialogBuild.create(relevanceArray, "己方申报单", currentPRel,
                        new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                            @Override
                            public void back(int position) {
                                currentPRel = position;
                                relevance.setText(relevanceArray[position]);
                                selectItemDialog.dismiss();
                            }
                        });
                break;
            case R.id.zhitie:
                // Single-choice picker over the five fixed direct-discount categories. It keeps
                // the chosen index in currzhitieTypeType so the dialog reopens on it.
                selectItemDialog = dialogBuild.create(zhitieTypeArray, "直贴行", currzhitieTypeType,
                        new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                            @Override
                            public void back(int position) {
                                currzhitieTypeType = position;
                                selectItemDialog.dismiss();
                                zhitie.setText(zhitieTypeArray[position]);
                            }
                        });
                break;
            case R.id.grade_row:
                // For a mode index of 2 or below the grade picker is multi-select over
                // currentPGraList. Otherwise it is single-select over currentPGra.
                if (currentPMode <= 2) {
                    selectItemDialog = dialogBuild.create(gradeArray, "承兑评级", currentPGraList,
                            new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                                @Override
                                public void back(int position) {

                                    // Entry 0 excludes all others. From ["0"], tapping 2 gives
                                    // ["2"] and tapping 3 then gives ["2","3"]. Tapping 0 then
                                    // gives ["0"], and tapping 0 again empties the list. The list
                                    // is sorted as strings and the dialog refreshed to show it.
                                    if (position == 0) {
                                        if (currentPGraList.contains(String.valueOf(position))) {
                                            currentPGraList.remove(String.valueOf(position));
                                        } else {
                                            currentPGraList.clear();
                                            currentPGraList.add("0");
                                        }
                                    } else {
                                        if (currentPGraList.contains("0")) {
                                            currentPGraList.remove("0");
                                            currentPGraList.add(String.valueOf(position));
                                        } else {
                                            if (currentPGraList.contains(String.valueOf(position))) {

                                                currentPGraList.remove(String.valueOf(position));

                                            } else {

                                                currentPGraList.add(String.valueOf(position));

                                            }
                                        }
                                    }
                                    Collections.sort(currentPGraList);
                                    dialogBuild.refresh();
                                }
                            }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Joins the chosen labels with commas and removes the trailing one, so
                            // indexes ["1","2"] show as "label1,label2". An empty list shows as
                            // "".
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < currentPGraList.size(); i++) {
                                sb.append(gradeArray[Integer.parseInt(currentPGraList.get(i))] + ",");
                            }
                            if (sb.length() == 0)
                                sb.append("");
                            String realString = sb.length() == 0 ? "" : sb.substring(0, sb.length() - 1);
                            grade.setText(realString);
                            selectItemDialog.dismiss();

                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    selectItemDialog = dialogBuild.create(gradeArray, "承兑评级", currentPGra,
                            new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                                @Override
                                public void back(int position) {
                                    currentPGra = position;
                                    grade.setText(gradeArray[position]);
                                    selectItemDialog.dismiss();
                                }
                            });
                }
                break;
            case R.id.credit_enhancement_row:
                if (currentPMode <= 2) {
                    // The credit picker follows the same rules as the grade picker.
                    // currentPCreList replaces currentPGraList, and the labels come from
                    // creditEnhancementArray.
                    selectItemDialog = dialogBuild.create(creditEnhancementArray, "增信", currentPCreList,
                            new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                                @Override
                                public void back(int position) {
                                    if (position == 0) {
                                        if (currentPCreList.contains(String.valueOf(position))) {
                                            currentPCreList.remove(String.valueOf(position));
                                        } else {
                                            currentPCreList.clear();
                                            currentPCreList.add("0");
                                        }
                                    } else {
                                        if (currentPCreList.contains("0")) {
                                            currentPCreList.remove("0");
                                            currentPCreList.add(String.valueOf(position));
                                        } else {
                                            if (currentPCreList.contains(String.valueOf(position))) {

                                                currentPCreList.remove(String.valueOf(position));

                                            } else {
                                                currentPCreList.add(String.valueOf(position));

                                            }
                                        }
                                    }
                                    Collections.sort(currentPCreList);
                                    dialogBuild.refresh();
                                }
                            }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < currentPCreList.size(); i++) {
                                sb.append(creditEnhancementArray[Integer.parseInt(currentPCreList.get(i))] + ",");
                            }
                            if (sb.length() == 0)
                                sb.append("");
                            String realString = sb.length() == 0 ? "" : sb.substring(0, sb.length() - 1);
                            creditEnhancement.setText(realString);
                            selectItemDialog.dismiss();

                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    selectItemDialog = dialogBuild.create(creditEnhancementArray, "增信", currentPCre,
                            new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                                @Override
                                public void back(int position) {
                                    currentPCre = position;
                                    creditEnhancement.setText(creditEnhancementArray[position]);
                                    selectItemDialog.dismiss();
                                }
                            });
                }
                break;
            case R.id.bill_type_row:
                selectItemDialog = dialogBuild.create(billTypeArray, "票据类型", currentPBt,
                        new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                            @Override
                            public void back(int position) {
                                // Changing the bill type re-runs setByBillType, so the visible
                                // rows and required fields follow the new index.
                                currentPBt = position;
                                billType.setText(billTypeArray[position]);

                                setByBillType();

                                selectItemDialog.dismiss();
                            }
                        });
                break;
        }
        selectItemDialog.show();
    }

    @OnClick({R.id.back, R.id.submit, R.id.banker_row, R.id.contact_row, R.id.publisher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.contact_row:
                Intent contactIntent = new Intent(Bill4SubscribeRepostActivity.this, BillSelectContactActivity.class);
                contactIntent.putExtra("contactNameValue", contactNameValue);
                contactIntent.putExtra("contactPhoneValue", contactPhoneValue);
                contactIntent.putExtra("declareType", 1);
                contactIntent.putExtra("bankRealId", bankRealId);
                startActivityForResult(contactIntent, CONTACT_REQ_CODE);
                break;
            // checkSubmit returns true when something is missing, so the block runs only when all
            // checks pass. Agents first check the contact mobile on the server, and its reply
            // continues the flow. Everyone else goes straight to building params and confirming.
            case R.id.submit:
                if (!checkSubmit()) {
                    if (CommonUserTypeUtil.isAgent()) {
                        checkMobileExist();
                        return;
                    }
                    prepareParams();
                    showConfirmDialog();
                }
                break;

            case R.id.banker_row://选择银行

                // Opens the bank picker with the JSON's declareBankId. Its result replaces bankId,
                // bankName and bankRealId.
                Intent intent = new Intent(this, SelectBankActivity.class);
                intent.putExtra("requestTypes", 5);
                intent.putExtra("needCheckId", true);
                intent.putExtra("declareBankId", declareBankId);

                startActivityForResult(intent, BANK_REQ_CODE);

                break;
            case R.id.publisher:
                // Sends the acceptor code matching the selector's current text and the current
                // acceptor name. The chosen "publisherName" comes back under REQ_DRAWEE_BANK.
                Intent selectIntent = new Intent(this, BillSelectPublisherActivity.class);
                selectIntent.putExtra("billPublisherType", 2);

                selectIntent.putExtra("billPublisherTypeCode", BillCommonUtils.getPublisherCode(false, mPublisherSelector.getText().toString()));
                selectIntent.putExtra("publisherValue", "");
                selectIntent.putExtra("publisherSelectedValue", CommonUtils.formatNull(publisher.getText()));
                startActivityForResult(selectIntent, REQ_DRAWEE_BANK);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Points the shared current-activity reference back at this page, since other code reads
        // RootApplication.currActivity. Results other than RESULT_OK are ignored.
        MainApplication.currActivity = this;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case BANK_REQ_CODE:
                    if (data != null) {

                        bankId = data.getStringExtra("bankId");

                        bankName = data.getStringExtra("bankName");
                        bankRealId = data.getStringExtra("bankRealId");
                        banker.setText(bankName);
                        // A new bank makes the old linked declarations invalid. So the retry count
                        // and the array are cleared before fetching again.
                        getRelevanceCount = 0;
                        relevanceArray = null;
                        getRelevance();
                        // 经纪人需要带出该机构最近的联系人
                        if (CommonUserTypeUtil.isBillAgent()) {
                            // Bill agents get the last contact saved for this bank name, which the
                            // submit success handler stores. The cached email is read under
                            // bankRealId plus "eamilstring".
                            BillCommonUtils.Contact contact = BillCommonUtils.getContact(bankName);
                            contactNameValue = contact.contactName;
                            contactPhoneValue = contact.contactPhone;

                            contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                            contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));

                            boolean isContactNameEmpty = CommonUtils.isBlank(contactNameValue);
                            boolean isContactPhoneEmpty = CommonUtils.isBlank(contactPhoneValue);
                            //有空值时，提示，不显示详细信息
                            boolean isHintNeeded = isContactNameEmpty || isContactPhoneEmpty;

                            contactHint.setVisibility(isHintNeeded ? View.VISIBLE : View.GONE);
                            contactBody.setVisibility(isHintNeeded ? View.GONE : View.VISIBLE);
                            emailValue = SPUtils.readStringFromCache(bankRealId + "eamilstring");
                            contact_email.setText(emailValue);
                            if (CommonUserTypeUtil.isAgent() && !StringUtils.isEmpty(emailValue)) {
                                contact_email.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                case CONTACT_REQ_CODE:
                    if (data != null) {
                        contactNameValue = data.getStringExtra("contactNameValue");
                        contactPhoneValue = data.getStringExtra("contactPhoneValue");
                        emailValue = data.getStringExtra("email");

                        contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                        contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));

                        boolean isContactNameEmpty = CommonUtils.isBlank(contactNameValue);
                        boolean isContactPhoneEmpty = CommonUtils.isBlank(contactPhoneValue);
                        //有空值时，提示，不显示详细信息
                        boolean isHintNeeded = isContactNameEmpty || isContactPhoneEmpty;

                        contactHint.setVisibility(isHintNeeded ? View.VISIBLE : View.GONE);
                        contactBody.setVisibility(isHintNeeded ? View.GONE : View.VISIBLE);
                        // The email line is hidden first and shown again only for agents with a
                        // non-empty email. Choosing a contact without an email therefore clears
                        // the old line.
                        contact_email.setVisibility(View.GONE);
                        contact_email.setText(CommonUtils.formatNull(emailValue));
                        if (CommonUserTypeUtil.isAgent() && !StringUtils.isEmpty(emailValue)) {
                            contact_email.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                case REQ_DRAWEE_BANK:
                    if (data != null) {
                        String newDrawee = data.getStringExtra("publisherName");
                        publisher.setText(newDrawee);

                    }
                    break;

            }
        }

    }


    /**
     * Reads params, so prepareParams must run before this. Passing currentPBt == 0 as the flag
     * ties the acceptor and direct-discount lines to bill type 0. An empty ebaAcceptType is shown
     * as "--". Confirm posts the same params map.
     */
    private void showConfirmDialog() {
        submitDialog = new BillCommonDeclareConfirmDialog(this);
        submitDialog.setCanceledOnTouchOutside(false);
        submitDialog.clearAll();
        submitDialog.addLine("交易模式", modeArray[currentPMode])
                .addLine("票        类", billTypeArray[currentPBt])
                .addLine("交易日期", dueEarlyDate.getText().toString() + " - " + dueLateDate.getText().toString())
                .addLine(currentPBt == 0, "承  兑  行", publisher.getText().toString())
                .addLine(currentPBt == 0, "直  贴  行", StringUtils.isEmpty(params.get("ebaAcceptType")) ? "--" : params.get("ebaAcceptType"))
                .addLine("金额(亿)", params.get("dealAmount"))
                .addLine("利        率", params.get("rate") + "%")
                .setConfirmClick(new View.OnClickListener() {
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
        if (submitDialog != null)
            submitDialog.show();
    }

    /**
     * Asks for linked declarations for the current bank, mode and bill type. The local params map
     * shadows the field, so the submission map is untouched. The reply comes back tagged 1708.
     */
    private void getRelevance() {

        if (CommonUtils.isBlank(bankId)) {
            // 没有选择银行之前,我们无法请求相关的关联单号
            return;
        }
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_repost_relevance);
        Map<String, String> params = new HashMap<>();
        params.put("direction", currentPMode <= 2 ? "2001" : "2002");
        params.put("orgid", bankId);
        // Bill type index 0 becomes "1001", 1 becomes "1002", and anything else "1003". This is
        // the reverse of initJsonData's mapping.
        params.put("billType", currentPBt == 0 ? "1001" : (currentPBt == 1 ? "1002" : "1003"));

        params.put("billSource", "0");
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 1708, new CommonCallBack());
    }

    private void submitData(HashMap<String, String> commParams) {
        // Stops a second post while one is pending. The flag is set only after the "encryptRandom"
        // check passes, so a refused attempt can be retried. The cancel-proof loading dialog stays
        // up until reply 1236 dismisses it.
        if (isRequestSent) {
            return;
        }
        if (!SPUtils.isContainsKey("encryptRandom")) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_repaste_discount_submit);
        isRequestSent = true;
        loadingDialog = DialogManager.createLoadingDialog(this, "正在提交数据，\n请稍候...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        RequestManager.setStringRequest(url, RequestMethod.POST, commParams, 1236, new CommonCallBack());
    }

    /**
     * Agent-only step. It posts bankRealId and the chosen contact mobile, and the reply tagged
     * 12361 decides whether the confirm dialog opens.
     */
    private void checkMobileExist() {
        if (!SPUtils.isContainsKey(RootApplication.currActivity, "encryptRandom")) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_repaste_discount_mobile_exist);
        HashMap<String, String> params = new HashMap<>();

        params.put("orgId", bankRealId);
        params.put("mobile", contactPhoneValue);

        RequestManager.setStringRequest(url, RequestMethod.POST, params, 12361, new CommonCallBack());
    }

    /**
     * Builds a new params map from the form and cached user data, then adds an MD5 mac over
     * selected fields in a fixed order. Each field's value depends on the bill type and mode
     * indexes.
     */
    private HashMap<String, String> prepareParams() {
        params = new HashMap<>();
        String userId = SPUtils.readStringFromCache("userId");
        String userName = SPUtils.readStringFromCache("userName");
        String userRealName = SPUtils.readStringFromCache("userRealName");
        String random = SPUtils.readStringFromCache("encryptRandom");

        // Bill type index 2 gives discountType 6, index 0 gives 2, and index 1 gives 4.
        int discountType = currentPBt == 2 ? 6 : currentPBt == 0 ? 2 : 4;
        String declarerId = userName;
        String declarerName = userRealName;
        String declareBankId = bankId;
        String declareBankName = bankName;
        String direction = currentPMode <= 2 ? "2001" : "2002";
        // Dates are stored as "yyyy-MM-dd" and sent as "yyyyMMdd" by removing the dashes.
        String dealDateFrom = dueEarlyDate.getText().toString().replaceAll("-", "");
        String dealDateTo = dueLateDate.getText().toString().replaceAll("-", "");
        // 交易模式编号
        String mode = modeArray[currentPMode];
        mode = BillCommonUtils.getDealModeCode(mode);

        String dealAmount = amt.getText().toString();
        String dealAreaId = "";
        String dealAreaName = "";
        String remark = "";
        String sourceType = "申购";
        String terminal = "2";
        String dealToId = batchId;

        String acceptType;
        String acceptName;

        // Bill type 0 uses the category code and name saved by initJsonData. Type 1 reverse-maps
        // the credit label text with getPublisherCode. Type 2 sends both as "".
        if (currentPBt == 0) {
            acceptType = CommonUtils.formatNull(publisherTypeCodeValue);
            acceptName = CommonUtils.formatNull(publisherTypeValue);
        } else if (currentPBt == 1) {
            acceptType = BillCommonUtils.getPublisherCode(false, creditEnhancement.getText().toString());
            acceptName = creditEnhancement.getText().toString();
        } else {
            acceptName = acceptType = "";
        }

        String giveMoney = "";
        String billDays = "";
        String rate_Rate = rate.getText().toString();
        String isFree3 = "";

        String head = contactNameValue;

        String headMobile = contactPhoneValue;


        // The drawee comes from the publisher view for type 0 and from the free-text input for
        // type 2. It is empty for type 1. Grade is sent only for type 1 and the direct-discount
        // category only for type 0.
        String draweeBank;
        if (currentPBt == 0) {
            draweeBank = CommonUtils.formatNull(publisher.getText());
        } else if (currentPBt == 2) {
            draweeBank = CommonUtils.formatNull(publisherInput.getText());
        } else {
            draweeBank = "";
        }
        String grade_S = currentPBt == 1 ? grade.getText().toString() : "";
        String maturityDateFrom = currentPMode <= 2 ?
                expireEarlyDate.getText().toString().replaceAll("-", "") : expireEarlyDate.getText().toString().replaceAll("-", "");
        String maturityDateTo = currentPMode <= 2 ?
                expireLateDate.getText().toString().replaceAll("-", "") : CommonUtils.formatNull(expireLateDate.getText()).replaceAll("-", "");
        String ebaAcceptType = "";

        ebaAcceptType += currentPBt == 0 ? zhitie.getText().toString() : "";

        // Email is added only for agents with a non-empty value. The key is absent otherwise, not
        // empty.
        if (!(StringUtils.isEmpty(emailValue)) && emailValue.length() > 0 && CommonUserTypeUtil.isAgent()) {
            params.put("email", emailValue);
        }

        params.put("bankRealId", CommonUtils.formatNull(bankRealId));

        params.put("declarerId", declarerId);
        params.put("declarerName", declarerName);
        params.put("declareBankId", declareBankId);
        params.put("declareBankName", declareBankName);
        params.put("declareType", direction);
        params.put("dealDateFrom", dealDateFrom);
        params.put("dealDateTo", dealDateTo);
        params.put("discountType", String.valueOf(discountType));
        params.put("mode", mode);
        params.put("dealAmount", dealAmount);

        params.put("billDays", billDays);
        params.put("acceptType", acceptType);
        params.put("acceptName", acceptName);
        params.put("rate", rate_Rate);
        params.put("isFree3", isFree3);
        params.put("giveMoney", giveMoney);

        params.put("dealAreaId", dealAreaId);
        params.put("remark", remark);
        params.put("sourceType", sourceType);
        params.put("terminal", terminal);

        params.put("dealToId", dealToId);
        params.put("head", head);
        params.put("headMobile", headMobile);

        params.put("ebaAcceptType", ebaAcceptType);

        params.put("draweeBank", draweeBank);
        params.put("maturityDateFrom", maturityDateFrom);
        params.put("maturityDateTo", maturityDateTo);
        params.put("acceptLevel", grade_S);
        params.put("dealAreaName", dealAreaName);
        params.put("versionDate", "20171025");

        String orderId = "";
        params.put("opponentReq", orderId);
        // The digest covers user id, "encryptRandom", direction, mode code, discount type,
        // acceptor fields, dates, amount, rate, terminal, dealToId, contact and ebaAcceptType. The
        // empty appends add nothing. Reordering any append changes the mac.
        StringBuilder sbMac = new StringBuilder();
        sbMac.append(userId);
        sbMac.append(random);
        sbMac.append(currentPMode <= 2 ? "2001" : "2002");
        sbMac.append(mode);
        sbMac.append(String.valueOf(discountType));
        sbMac.append(acceptType);
        sbMac.append(acceptName);
        sbMac.append(dealDateFrom);
        sbMac.append(dealDateTo);
        sbMac.append("");
        sbMac.append(dealAmount);
        sbMac.append("");
        sbMac.append(rate_Rate);
        sbMac.append("");
        sbMac.append("");
        sbMac.append("");
        sbMac.append(terminal);
        sbMac.append(dealToId);
        sbMac.append(head);
        sbMac.append(headMobile);
        sbMac.append(ebaAcceptType);

        String mac = SecurityUtils.generateMD5(sbMac.toString());
        params.put("mac", mac);
        return params;
    }

    /**
     * Returns true when submission must stop, after showing a message for the first failing check.
     * Order matters: required fields come first, then phone format, per-type fields, date order,
     * day ranges and the one-year span.
     */
    private boolean checkSubmit() {
        if (banker.length() == 0) {
            showConditionDialog("银行名称");
            return true;
        }

        if (billType.length() == 0) {
            showConditionDialog("票类");
            return true;
        }
        if (currentPBt == 0 && publisher.length() == 0) {
            showConditionDialog("承兑行");
            return true;
        }

        if (dueEarlyDate.length() == 0) {
            showConditionDialog("最早交易日");
            return true;
        }
        if (dueLateDate.length() == 0) {
            showConditionDialog("最晚交易日");
            return true;
        }

        // A mode index of 2 or below requires the term; higher modes require both maturity dates.
        // The amount, rate and term checks also reject the exact text "0".
        if (currentPMode <= 2) {
            if (limit.length() == 0) {
                showConditionDialog("期限");
                return true;
            }
        } else {
            if (expireEarlyDate.length() == 0) {
                showConditionDialog("到期日");
                return true;
            }

            if (expireLateDate.length() == 0) {
                showConditionDialog("到期日");
                return true;
            }
        }
        if (amt.length() == 0 || "0".equals(amt.getText().toString())) {
            showConditionDialog("金额");
            return true;
        }
        if (currentPMode <= 2) {
            if (limit.length() == 0 || "0".equals(limit.getText().toString())) {
                showConditionDialog("期限");
                return true;
            }

        }
        if (rate.length() == 0 || "0".equals(rate.getText().toString())) {
            showConditionDialog("利率");
            return true;
        }

        if (contactName.length() == 0) {
            showConditionDialog("联系人");
            return true;
        }

        // The contact mobile must be non-null, exactly 11 characters and accepted by
        // CheckUtils.isMobileNO. The message is shown directly instead of through
        // showConditionDialog.
        if (contactPhoneValue == null || contactPhoneValue.length() != 11 || !CheckUtils.isMobileNO(contactPhoneValue)) {
            ToastUtils.getInstance().showMessage("请输入正确的手机号！");
            return true;
        }

        if (currentPBt == 1 && grade.length() == 0) {
            showConditionDialog("承兑评级");
            return true;
        }

        if (currentPBt == 0 && zhitie.length() == 0) {
            showConditionDialog("直贴行");
            return true;
        }

        if (currentPBt == 1 && creditEnhancement.length() == 0) {
            showConditionDialog("增信");
            return true;
        }

        if (currentPBt == 2 && currentPMode > 2) {
            if (publisherInput.length() == 0) {
                showConditionDialog("承兑人");
                return true;
            }
        }

        // All four dates must parse for any date check to run. A ParseException is logged and the
        // method falls through to return false.
        try {
            String earlyDate = dueEarlyDate.getText().toString().replaceAll("-", "");
            String lateDate = dueLateDate.getText().toString().replaceAll("-", "");
            String earlyDate1 = expireEarlyDate.getText().toString().replaceAll("-", "");
            String lateDate1 = expireLateDate.getText().toString().replaceAll("-", "");

            Date dueDateFrom = format2.parse(earlyDate);
            Date dueDateTo = format2.parse(lateDate);
            Date expireDateFrom = format2.parse(earlyDate1);
            Date expireDateTo = format2.parse(lateDate1);

            // Adding one calendar year gives the limits: one year after the earliest trade date
            // for a mode index of 2 or below, one year after the latest trade date otherwise.
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(dueDateFrom);
            calendar.add(Calendar.YEAR, 1);
            Date dueDateFrom1 = calendar.getTime();


            Calendar calendar1 = new GregorianCalendar();
            calendar1.setTime(dueDateTo);
            calendar1.add(Calendar.YEAR, 1);
            Date dueDateTo1 = calendar1.getTime();
            // Formatting and re-parsing with format2 removes the time of day, so a trade date
            // equal to the day the page opened passes before().
            Date nowDate = format2.parse(format2.format(now.getTime()));

            if (dueDateFrom.before(nowDate)) {
                ToastUtils.getInstance().showMessage(R.string.invalid_date_from_too_early);
                return true;
            }

            if (dueDateTo.before(dueDateFrom)) {
                ToastUtils.getInstance().showMessage("最晚交易日必须晚于最早交易日");
                return true;
            }
            // A mode index of 2 or below also checks that the maturity dates are in order. Both
            // branches need the earliest maturity date to be today or later and no earlier than
            // the latest trade date.
            if (currentPMode <= 2) {
                if (expireDateFrom.before(nowDate)) {
                    ToastUtils.getInstance().showMessage(R.string.invalid_date_from_too_early);
                    return true;
                } else if (expireDateTo.before(expireDateFrom)) {
                    ToastUtils.getInstance().showMessage("最晚到期日必须晚于最早到期日");
                    return true;
                } else if (expireDateFrom.before(dueDateTo)) {
                    ToastUtils.getInstance().showMessage("最早到期日必须晚于最晚交易日");
                    return true;
                } else if (expireDateFrom.after(dueDateFrom1)) {
                    ToastUtils.getInstance().showMessage("电票申报不得超过1年");
                    return true;
                }
            } else {
                if (expireDateFrom.before(nowDate)) {
                    ToastUtils.getInstance().showMessage(R.string.invalid_date_from_too_early);
                    return true;
                } else if (expireDateFrom.before(dueDateTo)) {
                    ToastUtils.getInstance().showMessage("到期日应大于交易日");
                    return true;
                } else if (expireDateFrom.after(dueDateTo1)) {
                    ToastUtils.getInstance().showMessage("电票申报不得超过1年");
                    return true;
                }

            }
            // 交易区间天数校验
            if (!(BillCommonUtils.checkDays(dueDateFrom, dueDateTo))) {
                ToastUtils.getInstance().showMessage(R.string.invalid_expire_date20);
                return true;
            }
            if (!(BillCommonUtils.checkDays(nowDate, dueDateTo))) {
                ToastUtils.getInstance().showMessage(R.string.invalid_date_to20);
                return true;
            }

            Calendar calendar2 = Calendar.getInstance();
            int selectModeIdx = currentPMode;

            // 最晚到期日与最早交易日之间不得超过1年
            calendar2.setTime(expireDateTo);
            int dueYear = calendar2.get(Calendar.YEAR);
            int dueMonth = calendar2.get(Calendar.MONTH);
            int dueDay = calendar2.get(Calendar.DATE);

            calendar2.setTime(dueDateFrom);

            int minDateYear = calendar2.get(Calendar.YEAR);
            int minDateMonth = calendar2.get(Calendar.MONTH);
            int minDateDay = calendar2.get(Calendar.DATE);

            boolean years2Plus = dueYear - minDateYear > 1;
            boolean years1SelectedMonth2Plus = (dueYear - minDateYear > 0) && dueMonth - minDateMonth > 0;
            boolean years1MonthSelectedDay2Plus = (dueYear - minDateYear > 0) && (dueMonth - minDateMonth == 0) && (dueDay > minDateDay);

            if (years2Plus || years1SelectedMonth2Plus || years1MonthSelectedDay2Plus) {
                ToastUtils.getInstance().showMessage("电票申购不得超过1年");
                return true;
            }
        } catch (ParseException e) {
            LogUtils.LOGE(TAG, "Failed to parse date format", e);
        }
        return false;
    }

    /**
     * Builds the "not empty" message from the given field label.
     */
    private void showConditionDialog(String message) {
        ToastUtils.getInstance().showMessage(message + "不能为空！");
    }


    /**
     * Handles every reply by its tag: 1236 for submit, 12361 for the mobile check, 1708 for linked
     * declarations. Other tags are ignored.
     */
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 1236) {
            // Clears the double-submit flag and both dialogs before looking at the result, so
            // failures also let the user try again.
            isRequestSent = false;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (submitDialog != null) {
                submitDialog.dismiss();
            }
            if (event.getStateCode() == 2
                    && event.getResponseCode() == 0) {

                try {
                    JSONObject jJson = new JSONObject(event.getjObj());
                    // On success the contact is saved under bankName for later prefill. The
                    // success page gets the bill type index and a flag that is 0 for a mode index
                    // of 2 or below and 1 otherwise, and then this page closes.
                    if (jJson.optBoolean("success", false)) {
                        BillCommonUtils.saveContact(bankName, contactNameValue, "", contactPhoneValue);
                        Intent intent = new Intent(this, SubscribeSuccessActivity.class);
                        intent.putExtra("states", 0);
                        intent.putExtra("currentP1", currentPBt);
                        intent.putExtra("currentP2", 0);
                        intent.putExtra("currentP3", 1);
                        intent.putExtra("currentP4", currentPMode <= 2 ? 0 : 1);
                        startActivity(intent);
                        finish();
                    } else {
                        String errorMsg = RequestManager.getHttpErrorMsg(event);
                        ToastUtils.getInstance().showMessage(errorMsg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                if (event.getResponseCode() == -1) {
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                } else {
                    String errorMsg = RequestManager.getHttpErrorMsg(event);
                    ToastUtils.getInstance().showMessage(errorMsg);
                }
            }
        } else if (event.getWhat() == 12361) {
            // The mobile check also needs an empty error message. A server "exist" flag set to
            // true leads on to prepareParams and the confirm dialog; anything else shows a
            // message.
            if (event.getStateCode() == 2
                    && event.getResponseCode() == 0
                    && !CommonUtils.isNotBlank(event.getErrorMsg())) {

                try {
                    JSONObject jJson = new JSONObject(event.getjObj());
                    if (jJson.optBoolean("success", false)) {

                        JSONObject subJson = jJson.getJSONObject("data");
                        if (subJson.optBoolean("exist")) {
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
                if (CommonUtils.isNotBlank(event.getErrorMsg())) {
                    ToastUtils.getInstance().showMessage(event.getErrorMsg());
                } else if (event.getResponseCode() == -1) {
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                } else {
                    String errorMsg = RequestManager.getHttpErrorMsg(event);
                    ToastUtils.getInstance().showMessage(errorMsg);
                }
            }
        } else if (event.getWhat() == 1708) {
            if (event.getStateCode() == 2
                    && event.getResponseCode() == 0) {
                try {
                    JSONObject jJson = new JSONObject(event.getjObj());

                    if (jJson.optBoolean("success", false)) {
                        JSONArray subJson = jJson.optJSONArray("data");

                        // An empty or missing list returns without incrementing the retry count
                        // and keeps relevanceShow as it was.
                        if (subJson == null || subJson.length() == 0) {
                            return;
                        }
                        relevanceArray = new String[subJson.length()];
                        for (int i = 0; i < relevanceArray.length; i++) {
                            relevanceArray[i] = subJson.optString(i);
                        }
                        // Opens the picker automatically only when an earlier tap found no data.
                        // The flag is cleared first, so the synthetic click does not trigger this
                        // again.
                        if (relevanceShow) {
                            relevanceShow = false;
                            relevanceRow.performClick();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A bad reply body and a failed request both add to the retry count and
                    // refetch while it stays below 3. Starting from 0, that allows two automatic
                    // retries.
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
        }
    }

    /**
     * Index of the chosen direct-discount category in zhitieTypeArray. It starts at 0, the first
     * label, and exists only for the picker's preselection.
     */
    private int currzhitieTypeType = 0;
}
