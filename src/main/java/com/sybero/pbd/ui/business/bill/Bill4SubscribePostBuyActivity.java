/*
 * Lets the user fill in and send a subscribe (buy) request for a bill. initDate reads the cached
 * organisation and user values and loads the option arrays. initView then fills the form from an
 * optional JSON "data" extra and sets up bill-picture OCR, whose upload starts in
 * onEventMainThread and whose results arrive through the view-model observers registered in
 * bindObserve. On submit, checkSubmit validates the form, prepareParams builds the shared params
 * map with an MD5 mac, BusinessCalendarUtils adds extra days to the date span, and a confirmation
 * dialog hands the map to the view model. currentPBt, the bill-type index, decides which rows are
 * visible, which checks run and which values are sent.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.databinding.Bill4SubscribePostBuyActivityBinding;
import com.sybero.pbd.entity.event.BillBCLinkParPhotoEvent;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.listeners.BillOcrCommonListener;
import com.sybero.pbd.ui.business.bill.firm.BillFirmBillParActivity;
import com.sybero.pbd.ui.business.bill.view.BillCommonDeclareConfirmDialog;
import com.sybero.pbd.utils.BusinessCalendarUtils;
import com.sybero.pbd.utils.BusinessInfoUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.vm.bill.Bill4SubscribePostBuyViewModel;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SecurityUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.permission.Permission;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申购
 */
public class Bill4SubscribePostBuyActivity extends BaseMvvmActivity<Bill4SubscribePostBuyActivityBinding, Bill4SubscribePostBuyViewModel> {

    /**
     * Rebuilt on every date-row click in onDateViewClicked, so it only ever holds the picker for
     * the last row tapped.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Created lazily on the first selection click and reused for every option dialog.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Holds the most recently created option dialog; each dialog's callback dismisses itself
     * through this field.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Created in showConfirmDialog; dismissed by its cancel button, by submitData and again when a
     * submit response arrives.
     */
    private BillCommonDeclareConfirmDialog submitDialog;

    /**
     * Request codes for startActivityForResult. BANK_REQ_CODE is used for bill-agent users and
     * COMPANY_REQ_CODE for company users, and both are handled by the same branch of
     * onActivityResult.
     */
    public static final int BANK_REQ_CODE = 1;
    public static final int COMPANY_REQ_CODE = 2;
    public static final int PUBLISHER_REQ_CODE = 4;  // 选择承兑行
    public static final int CONTACT_REQ_CODE = 5;    // 选择联系人

    /**
     * Set only by setupDiscounter: true for bill-agent users, false for company users.
     * prepareParams uses it to choose where the publisher value comes from.
     */
    private boolean isAgent;
    /**
     * Set just before the request goes out in submitData and cleared only when a response carries
     * data.tips, so repeated confirm taps send at most one request until the server rejects it
     * with tips.
     */
    private boolean isRequestSent;     // 提交申购请求是否已发送
    /**
     * These start as the logged-in organisation (id from cache, name from the lookup in initDate)
     * and are replaced when a discounter is picked in onActivityResult.
     */
    String companyName;
    String companyId;
    String bankName;
    private String contactNameValue;
    private String contactPhoneValue;

    /**
     * Indexes into the matching string arrays below. currentPBt is 0, 1 or 2 after initJsonData.
     * The credit default of 2 selects the third entry of creditEnhancementArray.
     */
    private int currentPBt = 0;    // 票据类型
    private int currentPGra = 0;   // 承兑评级
    private int currentPCre = 2;   // 信用增级
    private int currentPRs = 0;    // 利率单位

    /**
     * Loaded from resources in initDate; every current* index must stay inside its array or the
     * setText calls throw.
     */
    private String[] billTypeArray;
    private String[] gradeArray;
    private String[] creditEnhancementArray;
    private String[] rateSymbolArray;

    /**
     * bankId and companyId are both set from the picked discounter's companyCode. discounterId,
     * oppType, oppNew and batchId come from the JSON extra; batchId is sent as dealToId, and
     * oppNew is sent as opponent and is also part of the mac.
     */
    String bankId;
    String discounterId;
    String oppType;
    String oppNew;
    String batchId;
    private String belongUser;
    private String bankRealId;
    private String mMyOrgName;
    /**
     * Replaced by each incoming photo event, and reset to an event with an empty url when the OCR
     * image is closed.
     */
    BillBCLinkParPhotoEvent eventPhoto;
    /**
     * Raw string extra; initJsonData parses it once during initView.
     */
    private String jsonData;
    /**
     * Set only when drawOcrData accepts a result. closeImage replaces it with an empty object,
     * which makes prepareParams add no OCR fields because both optJSONObject lookups then return
     * null.
     */
    private JSONObject ocrResponseData;  // ocr图片提交数据
    /**
     * Replaced on every prepareParams call; showConfirmDialog and the confirm button's submitData
     * read the same map instance.
     */
    private HashMap<String, Object> params = new HashMap<>();

    @Override
    protected int setLayoutId() {
        // This activity reuses the activity_bill4_subscribe_post_sale layout, whose views the
        // binding exposes.
        return R.layout.activity_bill4_subscribe_post_sale;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // The organisation id from cache serves as both the bank id and the company id until a
        // discounter is picked.
        bankId = SPUtils.readStringFromCache("orgId");
        companyId = bankId;

        // The cached name is used first; the asynchronous lookup below may replace it.
        mMyOrgName = SPUtils.readStringFromCache(this, "orgName");
        // Both callbacks copy the looked-up name (or, on error, the message) into all three name
        // fields and rerun setupDiscounter, so a company user's discounter text follows the final
        // name.
        BusinessInfoUtils.getOrgName(companyId, new BusinessInfoUtils.IBusinessInfoCallBack<String>() {
            @Override
            public void onResult(String result) {
                mMyOrgName = result;
                bankName = mMyOrgName;
                companyName = mMyOrgName;
                setupDiscounter();
            }

            @Override
            public void onError(Exception exception, String msg) {
                mMyOrgName = msg;
                bankName = mMyOrgName;
                companyName = mMyOrgName;
                setupDiscounter();
            }
        });

        // These copy mMyOrgName, so they hold the cached name until the lookup returns, or the
        // lookup's value if the callback has already run.
        companyName = mMyOrgName;
        bankName = mMyOrgName;

        // initView indexes these arrays right away, so they must be loaded here before initView
        // runs.
        billTypeArray = getResources().getStringArray(R.array.discount_type);
        gradeArray = getResources().getStringArray(R.array.bill_grade);
        creditEnhancementArray = getResources().getStringArray(R.array.bill_credit);
        rateSymbolArray = getResources().getStringArray(R.array.rate_symbol_new);

        if (getIntent() != null) {
            jsonData = getIntent().getStringExtra("data");
        }

        // submitData refuses to send without encryptRandom, and prepareParams appends it to the
        // mac, so the user detail is fetched early when the key is missing.
        if (!SPUtils.isContainsKey("encryptRandom")) LoginManager.getUserDetail();
    }

    @Override
    protected void initView() {
        super.initView();
        // Show the default grade and credit entries that match the initial indexes.
        mBinding.grade.setText(gradeArray[currentPGra]);
        mBinding.creditEnhancement.setText(creditEnhancementArray[currentPCre]);

        // initJsonData may change currentPBt, so it has to run before setupBillType and
        // setByBillType read that index.
        initJsonData();

        setupDiscounter();
        setupBillType();
        setByBillType();

        // The bill type comes from the incoming data and cannot be changed here.
        mBinding.billType.setEnabled(false);
        // 必填，系统自己生成
        mBinding.ticketDateRow.setVisibility(View.VISIBLE);
        mBinding.ticketDateLine.setVisibility(View.VISIBLE);
        // Defaults the issue date to today; an OCR issue date or the date picker can overwrite it.
        mBinding.ticketDate.setText(DateUtils.date2Str(new Date(), DateUtils.FORMAT_YMD));

        // Bank and company users prefill the contact from cache. Bill agents get a contact only
        // after picking a discounter in onActivityResult.
        if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isCompany()) {
            contactNameValue = SPUtils.readStringFromCache(RootApplication.currActivity, "userRealName");
            contactPhoneValue = SPUtils.readStringFromCache(RootApplication.currActivity, "mobile");
            mBinding.contactName.setText(BillCommonUtils.formatStr(contactNameValue));
            mBinding.contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));

            // A missing name or phone shows the hint row instead of the contact body; the same
            // toggle repeats in onActivityResult.
            boolean contactEmpty = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
            mBinding.contactHint.setVisibility(contactEmpty ? View.VISIBLE : View.GONE);
            mBinding.contactBody.setVisibility(contactEmpty ? View.GONE : View.VISIBLE);
        }

        // The amount is in units of ten thousand and capped at 999999.999999 with six decimals;
        // the rate is capped at 49.9999 with four decimals.
        mBinding.amt.setMax(999999.999999);
        mBinding.amt.setDecLen(6);
        mBinding.rate.setMax(49.9999);
        mBinding.rate.setDecLen(4);
        mBinding.publisherInput.setOnEditorActionListener(BillCommonUtils.banEnter());
        mBinding.publisherInput2.setOnEditorActionListener(BillCommonUtils.banEnter());

        // ocr recognition
        initOcrView();

        // The observers are bound to this activity's lifecycle, so they are registered once here.
        bindObserve();
    }

    /**
     * ocr distinguish bill
     */
    private void initOcrView() {
        // Connects the OCR view's four actions: pick, preview, close and retry.
        mBinding.billOcr.setBillOcrCommonListener(new BillOcrCommonListener() {
            @Override
            public void updateOcr() {
                // The picture screen opens only after storage permission is granted. The upload is
                // not started here but in onEventMainThread, when a BillBCLinkParPhotoEvent
                // arrives.
                FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE, Bill4SubscribePostBuyActivity.this, new FileUtil.PermissionCallBack() {
                    @Override
                    public void allow() {
                        startActivity(new Intent(Bill4SubscribePostBuyActivity.this, SelectBillPictureActivity.class));
                    }

                    @Override
                    public void denied() {

                    }
                }, Permission.Group.STORAGE);
            }

            @Override
            public void goPicture() {
                // Preview opens only when the view's tag holds a non-empty url. The tag is set
                // from fileData.url by the OCR observer and cleared by the delete observer;
                // because it is a url, isPath is false.
                Intent intent = new Intent(Bill4SubscribePostBuyActivity.this, Bill4ExampleShowImageActivity.class);
                if (mBinding.billOcr.getTag() != null && StringUtils.isNotEmpty("" + mBinding.billOcr.getTag())) {
                    intent.putExtra("imageurl", "" + mBinding.billOcr.getTag());
                    intent.putExtra("isPath", false);
                    startActivity(intent);
                }
            }

            @Override
            public void closeImage() {
                // Clears the photo and the accepted OCR data, deletes the uploaded image if a url
                // is tagged, and makes the expire date pickable again after drawOcrData locked it.
                eventPhoto = new BillBCLinkParPhotoEvent("");
                ocrResponseData = new JSONObject();
                mBinding.billOcr.changeViewStatus(0);
                if (mBinding.billOcr.getTag() != null) {
                    mViewModel.deleteOcrUrl("" + mBinding.billOcr.getTag());
                }
                mBinding.expireDateRow.setClickable(true);
            }

            @Override
            public void updateAgain() {
                if (mBinding.billOcr.getTag() != null) {
                    mViewModel.deleteOcrUrl("" + mBinding.billOcr.getTag());
                }
                mBinding.expireDateRow.setClickable(true);
                updateOcr();
            }
        });
        // Status 0 is the same state that closeImage returns the view to.
        mBinding.billOcr.changeViewStatus(0);
    }

    private void bindObserve() {
        // Handles the server's answer to doSubmit; every branch first dismisses the confirmation
        // dialog.
        mViewModel.getSubmitResponse().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject data) {
                if (submitDialog != null) {
                    submitDialog.dismiss();
                }

                // A non-blank data.tips is treated as a rejection: the send guard is cleared so
                // the user can retry, the tips are shown, and the user stays on this screen.
                if (data != null && data.optJSONObject("data") != null && CommonUtils.isNotBlank(data.optJSONObject("data").optString("tips"))) {
                    isRequestSent = false;
                    DialogManager.showConfirmDialog(Bill4SubscribePostBuyActivity.this, data.optJSONObject("data").optString("tips")).show();
                } else {
                    String newPriceTip = null;
                    // 保存联系人
                    BillCommonUtils.saveContact(bankName, contactNameValue, "", contactPhoneValue);
                    if (data != null) {
                        String dataTips = data.optString("showTip");
                        if (CommonUtils.isNotBlank(dataTips)) {
                            ToastUtils.getInstance().showMessage(dataTips);
                        }
                    }
                    if (data != null) {
                        newPriceTip = data.optString("fastTip");
                    }
                    // 快速接单，后台没有返回提示数据
                    if (data != null && CommonUtils.isBlank(newPriceTip) && "1".equals(data.optString("fastFlag"))) {
                        String ebaid = data.optString("ebaid");
                        String buyid = data.optString("buyid");
                        String saleid = data.optString("saleid");
                        String certId = data.optString("certId");
                        Intent intent = new Intent(Bill4SubscribePostBuyActivity.this, BillFirmBillParActivity.class);
                        intent.putExtra("direction", "1");
                        intent.putExtra("ebaid", ebaid);
                        intent.putExtra("buyid", buyid);
                        intent.putExtra("saleid", saleid);
                        intent.putExtra("certId", certId);
                        intent.putExtra("states", 0);
                        // currentP1 carries the bill-type index; the other three indexes are fixed
                        // at 0, 0 and 1.
                        intent.putExtra("currentP1", currentPBt);
                        intent.putExtra("currentP2", 0);
                        intent.putExtra("currentP3", 0);
                        intent.putExtra("currentP4", 1);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(Bill4SubscribePostBuyActivity.this, SubscribeSuccessActivity.class);
                        intent.putExtra("states", 0);
                        intent.putExtra("currentP1", currentPBt);
                        intent.putExtra("currentP2", 0);
                        intent.putExtra("currentP3", 0);
                        intent.putExtra("currentP4", 1);
                        intent.putExtra("fastTip", newPriceTip);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
        // getJSONObject throws when fileData is missing, which lands in the catch and sets status
        // 3. Otherwise the url is tagged before drawOcrData so the preview and delete actions can
        // find it.
        mViewModel.getOcrDataResponse().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject data) {
                try {
                    JSONObject fileData1 = data.getJSONObject("fileData");
                    mBinding.billOcr.setTag(fileData1.optString("url"));
                    mBinding.billOcr.setOcrResultImgUrl(Bill4SubscribePostBuyActivity.this, fileData1.optString("url"));
                    drawOcrData(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mBinding.billOcr.changeViewStatus(3);
                }
            }
        });
        mViewModel.getOcrFail().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any OCR failure signal switches the view to status 3, the same status used for
                // unusable responses.
                mBinding.billOcr.changeViewStatus(3);
            }
        });
        mViewModel.getDeleteImg().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Clearing the tag stops goPicture and the delete calls from using the removed
                // image.
                mBinding.billOcr.setTag(null);
            }
        });
    }

    /**
     * update ui
     *
     * @param data
     */
    private void drawOcrData(JSONObject data) {
        // Without ocrData the result is dropped: status 3, and ocrResponseData keeps its previous
        // value.
        JSONObject ocrData = data.optJSONObject("ocrData");
        if (ocrData == null) {
            mBinding.billOcr.changeViewStatus(3);
            return;
        }
        JSONObject fileData1 = data.optJSONObject("fileData");
        // An unparsable or missing maturity date is still accepted. A parsed date gets one day
        // added before being compared with now; when the parsed time is the start of that day, a
        // bill maturing today passes, while an earlier one takes status 4 and returns without
        // storing the data or filling any field.
        Calendar calendar = DateUtils.str2Calendar(ocrData.optString("maturityDate"), "yyyy-MM-dd");
        if (calendar == null) {
            ocrResponseData = data;
            mBinding.billOcr.changeViewStatus(2);
        } else {
            calendar.add(Calendar.DATE, 1);
            if (!calendar.after(Calendar.getInstance())) {
                mBinding.billOcr.changeViewStatus(4);
                return;
            }
            ocrResponseData = data;
            mBinding.billOcr.changeViewStatus(2);
        }
        // The amount is converted into units of ten thousand, for example "1234567" gives
        // "123.4567". Dividing by 10000 always ends in a finite decimal, so BigDecimal.divide
        // without a scale does not throw here.
        if (StringUtils.isNotEmpty(ocrData.optString("billAmount")) && CheckUtils.isDouble(ocrData.optString("billAmount"))) {
            mBinding.amt.setText(new BigDecimal(ocrData.optString("billAmount")).divide(new BigDecimal(10000)).toString());
        }
        if (StringUtils.isNotEmpty(ocrData.optString("maturityDate"))) {
            // The expire date from OCR is locked against the picker; closeImage and updateAgain
            // unlock it.
            mBinding.expireDate.setText(ocrData.optString("maturityDate"));
            mBinding.expireDateRow.setClickable(false);
        }
        if (StringUtils.isNotEmpty(ocrData.optString("issueDate"))) {
            mBinding.ticketDate.setText(ocrData.optString("issueDate"));
        }
        if (StringUtils.isNotEmpty(ocrData.optString("draweeBank"))) {
            // The OCR drawee bank fills only the first publisher input, the one shown for type 0.
            mBinding.publisherInput.setText(ocrData.optString("draweeBank"));
        }
    }

    /**
     * 初始化发布需求页面数据
     */
    private void initJsonData() {
        // Without the extra, every field keeps its default and currentPBt stays 0.
        if (jsonData == null) return;

        try {
            JSONObject object = new JSONObject(jsonData);

            // type and oppNew fall back to "企业" when absent; oppNew is sent as opponent and is
            // part of the mac.
            oppType = object.optString("type", "企业");
            discounterId = object.optString("discounterId");
            oppNew = object.optString("oppNew", "企业");
            batchId = CommonUtils.formatNull(object.optString("batchId"));
            // billType selects currentPBt below: "银票" gives 0, "商票" gives 1, and any other text,
            // including empty, gives 2.
            String biller = CommonUtils.formatNull(object.optString("billType"));
            String bank = CommonUtils.formatNull(object.optString("billMedia"));

            // 票据类型
            if ("银票".equals(biller))
                currentPBt = 0;
            else if ("商票".equals(biller))
                currentPBt = 1;
            else
                currentPBt = 2;

            String maturityDate = CommonUtils.formatNull(object.optString("maturityDateTo"));
            // Slashes become dashes, so "a/b/c" turns into "a-b-c", which matches the yyyy-MM-dd
            // parse in the submit path.
            mBinding.expireDate.setText(maturityDate.replaceAll("/", "-"));
            String discountDate = CommonUtils.formatNull(object.optString("discountDate"));
            mBinding.discountDate.setText(discountDate.replaceAll("/", "-"));
            String rate = CommonUtils.formatNull(object.optString("rate"));
            mBinding.rate.setText(rate);

            mBinding.amt.setEnabled(true);

            // Reset to the same defaults whose text initView already showed.
            currentPGra = 0;
            currentPCre = 2;
            // The drawee bank goes into both publisher inputs, so whichever one setByBillType
            // shows already holds it.
            String draweeBankStr = CommonUtils.formatNull(object.optString("draweeBank", ""));
            mBinding.publisherInput.setText(draweeBankStr);
            mBinding.publisherInput2.setText(draweeBankStr);

        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.billType.setEnabled(false);
    }

    /**
     * 贴现人类型
     */
    private void setupDiscounter() {
        // Runs from initView and again when the organisation-name lookup returns. Company users
        // get their own organisation as discounter. Bill agents start empty and must pick one.
        // Other user types match neither branch, so isAgent stays false and the text is left
        // unchanged.
        if (CommonUserTypeUtil.isCompany()) {    // 企业用户
            isAgent = false;
            mBinding.discounter.setText(companyName);
        } else if (CommonUserTypeUtil.isBillAgent()) {  // 代理用户
            isAgent = true;
            mBinding.discounter.setText("");
        }
    }

    /**
     * 票据类型
     */
    private void setupBillType() {
        // currentPBt must be a valid index into billTypeArray.
        mBinding.billType.setText(billTypeArray[currentPBt]);
    }

    /**
     * 根据票据类型
     */
    private void setByBillType() {
        // Type 0 shows the picker-backed acceptor input. Types 1 and 2 show the typed second
        // input, and only type 1 also shows the credit row. The grade rows are hidden for every
        // type, and each case resets the rate unit to its first entry.
        switch (currentPBt) {
            case 0:
                mBinding.publisherInputRow.setVisibility(View.VISIBLE);
                mBinding.publisherInput2Row.setVisibility(View.GONE);
                mBinding.publisherTitle.setText("承  兑  行：");
                mBinding.publisherInput.setHint("请选择承兑行");
                mBinding.gradeLine.setVisibility(View.GONE);
                mBinding.gradeRow.setVisibility(View.GONE);
                mBinding.creditEnhancementLine.setVisibility(View.GONE);
                mBinding.creditEnhancementRow.setVisibility(View.GONE);
                currentPRs = 0;
                break;
            case 1:
                mBinding.publisherInputRow.setVisibility(View.GONE);
                mBinding.publisherInput2Row.setVisibility(View.VISIBLE);
                mBinding.publisherTitle.setText("承  兑  人：");
                mBinding.publisherInput.setHint("请输入承兑人");
                mBinding.gradeLine.setVisibility(View.GONE);
                mBinding.gradeRow.setVisibility(View.GONE);
                mBinding.creditEnhancementLine.setVisibility(View.VISIBLE);
                mBinding.creditEnhancementRow.setVisibility(View.VISIBLE);
                currentPRs = 0;
                break;
            case 2:
                mBinding.publisherInputRow.setVisibility(View.GONE);
                mBinding.publisherInput2Row.setVisibility(View.VISIBLE);
                mBinding.publisherTitle.setText("承  兑  人：");
                mBinding.gradeLine.setVisibility(View.GONE);
                mBinding.gradeRow.setVisibility(View.GONE);
                mBinding.creditEnhancementLine.setVisibility(View.GONE);
                mBinding.creditEnhancementRow.setVisibility(View.GONE);
                currentPRs = 0;
                break;
        }
        // For an index outside 0–2 no case runs, and the unit shown is whatever currentPRs already
        // held.
        mBinding.rateSymbolSelector.setText(rateSymbolArray[currentPRs]);
    }

    /**
     * Each date row opens a picker that starts at today and writes into its own text view.
     */
    @OnClick({R.id.expire_date_row, R.id.discount_date_row, R.id.ticket_date_row})
    public void onDateViewClicked(View view) {
        // 默认为当日
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        switch (view.getId()) {
            case R.id.expire_date_row:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, mBinding.expireDate, calendar, year, month, dayOfMonth);
                break;
            case R.id.discount_date_row:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, mBinding.discountDate, calendar, year, month, dayOfMonth);
                break;
            case R.id.ticket_date_row:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, mBinding.ticketDate, calendar, year, month, dayOfMonth);
                break;
        }

        datePickerDialog.show();
    }

    @OnClick({R.id.grade_row, R.id.rate_symbol_selector, R.id.credit_enhancement_row})
    public void onSelectViewClicked(View view) {

        // Each option dialog preselects the current index; its callback stores the chosen index,
        // updates the text and dismisses itself.
        if (dialogBuild == null) dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
        switch (view.getId()) {
            case R.id.bill_type_row:    // 票据类型
                selectItemDialog = dialogBuild.create(billTypeArray, "票据类型", currentPBt, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int index) {
                        // Choosing a type reruns setByBillType, so the visible rows and the rate
                        // unit follow the new type.
                        currentPBt = index;
                        mBinding.billType.setText(billTypeArray[index]);
                        setByBillType();
                        selectItemDialog.dismiss();
                    }
                });
                selectItemDialog.show();
                break;
            case R.id.grade_row:
                selectItemDialog = dialogBuild.create(gradeArray, "承兑评级", currentPGra, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int index) {
                        currentPGra = index;
                        mBinding.grade.setText(gradeArray[index]);
                        selectItemDialog.dismiss();
                    }
                });
                selectItemDialog.show();
                break;
            case R.id.credit_enhancement_row:
                selectItemDialog = dialogBuild.create(creditEnhancementArray, "增信", currentPCre, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int index) {
                        currentPCre = index;
                        mBinding.creditEnhancement.setText(creditEnhancementArray[index]);
                        selectItemDialog.dismiss();
                    }
                });
                selectItemDialog.show();
                break;
            case R.id.rate_symbol_selector:
                selectItemDialog = dialogBuild.create(rateSymbolArray, "利率单位", currentPRs, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int index) {
                        // The chosen unit text is sent as priceUnit and shown after the rate in
                        // the confirmation dialog.
                        currentPRs = index;
                        mBinding.rateSymbolSelector.setText(rateSymbolArray[index]);
                        selectItemDialog.dismiss();
                    }
                });
                selectItemDialog.show();
                break;
        }
    }

    @OnClick({R.id.back, R.id.discounter_row, R.id.contact_row, R.id.publisher_input, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.discounter_row:    // 贴现人
                // Company users pick with requestTypes 1 and bill agents with 4; both pass the
                // JSON discounterId as declareBankId. For any other user type the intent is built
                // but never started.
                Intent intent = new Intent(this, SelectBankActivity.class);
                if (CommonUserTypeUtil.isCompany()) {
                    intent.putExtra("requestTypes", 1);
                    intent.putExtra("needCheckId", true);
                    intent.putExtra("declareBankId", discounterId);
                    startActivityForResult(intent, COMPANY_REQ_CODE);
                } else if (CommonUserTypeUtil.isBillAgent()) {   // 代理用户
                    intent.putExtra("requestTypes", 4);
                    intent.putExtra("needCheckId", true);
                    intent.putExtra("declareBankId", discounterId);
                    startActivityForResult(intent, BANK_REQ_CODE);
                }
                break;
            case R.id.contact_row:  // 联系人
                // The current contact is passed along so the picker can show it.
                Intent contactIntent = new Intent(this, BillSelectContactActivity.class);
                contactIntent.putExtra("contactNameValue", contactNameValue);
                contactIntent.putExtra("contactPhoneValue", contactPhoneValue);
                startActivityForResult(contactIntent, CONTACT_REQ_CODE);
                break;
            case R.id.publisher_input:
                // Only the type-0 input opens the acceptor picker, prefilled with its current
                // text.
                Intent publisherNameIntent = new Intent(this, BillSelectPublisherActivity.class);
                String publisherName = CommonUtils.formatNull(mBinding.publisherInput.getText());
                publisherNameIntent.putExtra("publisherValue", publisherName);
                startActivityForResult(publisherNameIntent, PUBLISHER_REQ_CODE);
                break;
            case R.id.submit:
                // checkSubmit returns true after it has already shown a message, so nothing
                // further runs.
                if (checkSubmit()) return;
                // params has to be built first because the dates and the confirmation rows are
                // read back from it.
                prepareParams();

                String expireDateStr = params.get("expireDate").toString();
                String discountDateStr = params.get("discountDate").toString();
                // Both dates must be yyyy-MM-dd text; on a ParseException only the stack trace is
                // printed and no dialog appears.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date expireDate = format.parse(expireDateStr);
                    Date discountDate = format.parse(discountDateStr);
                    Calendar start = Calendar.getInstance();
                    start.setTime(expireDate);
                    // getPlusDays answers asynchronously; -1 cancels the confirmation. Otherwise
                    // days is the whole-day gap from discount to expire plus plusDays; for
                    // example, a 30-day gap with plusDays 2 shows "32".
                    BusinessCalendarUtils.getPlusDays(false, start, new BusinessCalendarUtils.IPlusDaysCallBack() {
                        @Override
                        public void onResult(int plusDays, JSONObject holiday) {
                            if (plusDays == -1) return;

                            long timeSpan = expireDate.getTime() - discountDate.getTime();
                            long days = timeSpan / (1000 * 60 * 60 * 24) + plusDays;
                            if (false) days += 3;

                            showConfirmDialog(days + "");
                        }
                    });
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Marks this activity as current again after returning from a picker.
        MainApplication.currActivity = this;
        // Cancelled pickers leave every field unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case BANK_REQ_CODE:   // 代理机构
                case COMPANY_REQ_CODE: {  // 企业
                    if (data != null) {
                        String oldName = CommonUtils.formatNull(mBinding.discounter.getText());
                        // The picked company fills both the bank and company ids and names.
                        // belongUser becomes the publisher in the mac for non-agents, and
                        // bankRealId is sent as is.
                        bankName = data.getStringExtra("companyName");
                        bankId = data.getStringExtra("companyCode");
                        companyId = data.getStringExtra("companyCode");
                        companyName = data.getStringExtra("companyName");
                        belongUser = data.getStringExtra("belongUser");
                        bankRealId = data.getStringExtra("bankRealId");
                        mBinding.discounter.setText(bankName);

                        // Bill agents get the contact saved earlier under this discounter name,
                        // and the server is asked whether the discounter exists.
                        if (CommonUserTypeUtil.isBillAgent()) {
                            BillCommonUtils.Contact contact = BillCommonUtils.getContact(bankName);
                            contactNameValue = contact.contactName;
                            contactPhoneValue = contact.contactPhone;
                            mBinding.contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                            mBinding.contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));

                            boolean contactEmpty = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                            mBinding.contactHint.setVisibility(contactEmpty ? View.VISIBLE : View.GONE);
                            mBinding.contactBody.setVisibility(contactEmpty ? View.GONE : View.VISIBLE);

                            checkCompanyIsExist(companyName);
                        }
                    }
                }
                break;
                case PUBLISHER_REQ_CODE: {// 选择承兑行
                    if (data != null) {
                        // The picked name fills the type-0 acceptor input.
                        String publisherStr = data.getStringExtra("publisherName");
                        mBinding.publisherInput.setText(CommonUtils.formatNull(publisherStr));
                        mBinding.publisherInput.setTextColor(getResources().getColor(R.color.color_6c6d6d));
                    }
                }
                break;
                case CONTACT_REQ_CODE:    // 选择联系人
                    if (data != null) {
                        // The picked contact replaces both values and refreshes the hint and body
                        // toggle.
                        contactNameValue = data.getStringExtra("contactNameValue");
                        contactPhoneValue = data.getStringExtra("contactPhoneValue");

                        mBinding.contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                        mBinding.contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));

                        boolean contactEmpty = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                        mBinding.contactHint.setVisibility(contactEmpty ? View.VISIBLE : View.GONE);
                        mBinding.contactBody.setVisibility(contactEmpty ? View.GONE : View.VISIBLE);
                    }
                    break;
            }
        }
    }

    // 检查贴现人是否存在
    private void checkCompanyIsExist(String companyName) {
        // Only bill agents run the check. A response with code 200 or success true shows a dialog
        // only when data.tips is present. Any other response shows data.tips if present, and
        // otherwise a toast with the server's error message.
        if (CommonUserTypeUtil.isBillAgent()) {
            HashMap params = new HashMap<>();
            params.put("discounterName", companyName);
            RequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.url_bill_bc_link_check_company_is_exist),
                    RequestMethod.POST, params, 9999,
                    new CommonCallBack() {
                        @Override
                        public void onResponse(int what, String result) {
                            try {
                                JSONObject object = new JSONObject(result);
                                int code = object.optInt("code", -1);
                                boolean success = object.optBoolean("success", false);
                                String msg = RequestManager.getHttpErrorMsg(object);
                                if (code == 200 || success) {
                                    if (object.optJSONObject("data") != null && CommonUtils.isNotBlank(object.optJSONObject("data").optString("tips"))) {
                                        DialogManager.showConfirmDialog(Bill4SubscribePostBuyActivity.this, "提示", object.optJSONObject("data").optString("tips"), "", "确定").show();
                                    }
                                } else {
                                    if (object.optJSONObject("data") != null && CommonUtils.isNotBlank(object.optJSONObject("data").optString("tips"))) {
                                        DialogManager.showConfirmDialog(Bill4SubscribePostBuyActivity.this, "提示", object.optJSONObject("data").optString("tips"), "", "确定").show();
                                    } else {
                                        ToastUtils.getInstance().showMessage(msg);
                                    }
                                }
                            } catch (JSONException e) {
                                // A body that is not JSON is only logged, and the user sees
                                // nothing.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int what, Exception e) {
                            // Any transport error shows the generic message built from a new
                            // Exception rather than the one received.
                            ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                        }
                    });
        }
    }

    // 提交申购确认弹窗
    private void showConfirmDialog(String days) {
        // The rows are read from params, so prepareParams must have run first.
        submitDialog = new BillCommonDeclareConfirmDialog(this);
        submitDialog.setCanceledOnTouchOutside(false);
        submitDialog.clearAll();
        // The three-argument addLine gets a condition that is true for types 0 and 2: type 0 shows
        // the acceptor-bank input text, and type 2 shows the fixed text "财务" under the label
        // "承兑类别".
        submitDialog.addLine("贴现人", params.get("companyName").toString())
                .addLine("贴现日", params.get("discountDate").toString())
                .addLine("票类", billTypeArray[currentPBt])
                .addLine("到期日", mBinding.expireDate.getText().toString())
                .addLine("金额(万)", params.get("sum").toString())
                .addLine("利率", params.get("price") + params.get("priceUnit").toString())
                .addLine(currentPBt == 0 || currentPBt == 2,
                        currentPBt == 2 ? "承兑类别" : "承兑行",
                        currentPBt == 0 ? mBinding.publisherInput.getText().toString() : "财务")
                .addLine("天数", days + "天")
                .setConfirmClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm sends the same map that the dialog rows were read from.
                        submitData(params);
                    }
                })
                .setCancelClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitDialog.dismiss();
                    }
                });
        if (submitDialog != null) submitDialog.show();
    }

    private void submitData(HashMap<String, Object> params) {
        // Drops repeated taps while a request is outstanding.
        if (isRequestSent) return;     // 已经提交过申购请求，则不再提交

        // Without encryptRandom the request is refused with a maintenance message, and the send
        // guard stays clear.
        if (!SPUtils.isContainsKey("encryptRandom")) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }

        // Cleared again only by a submit response that carries data.tips.
        isRequestSent = true;   // 表示申购请求已经发出去

        if (submitDialog != null) {
            submitDialog.dismiss();
        }
        mViewModel.doSubmit(params);
    }

    private HashMap<String, Object> prepareParams() {
        // A fresh map each time keeps OCR keys from an earlier call from lingering.
        params = new HashMap<>();

        String userId = SPUtils.readStringFromCache("userId");
        String encryptRandom = SPUtils.readStringFromCache("encryptRandom");
        // Type index 2 sends "6", 0 sends "2", and 1 sends "4".
        int discountType = currentPBt == 2 ? 6 : (currentPBt == 0 ? 2 : 4);
        String sum = "";
        String sPublisher = "";
        String dPublisherBank = "";
        String draweeBank = "";
        String issueDate = "";
        String expireDate = "";
        String discountDate = "";
        String rate = "";
        String rateUnit = "";
        String sourceType = "申购";
        String remark = "";
        String client = "2";
        String contactName = "";
        String contactPhone = "";

        // Agents use their cached user name as publisher; other users use belongUser from the
        // picked discounter, which is only part of the mac string.
        String publisher = isAgent ? (SPUtils.readStringFromCache("userName")) : CommonUtils.formatNull(belongUser);
        String userName = isAgent ? (SPUtils.readStringFromCache("userRealName")) : "";

        sum = mBinding.amt.getText().toString();  // 单位为 万
        if (currentPBt == 1) {
            mBinding.creditEnhancement.getText().toString();
        }
        // acceptType gets a code derived from the credit text, only for type 1.
        sPublisher = currentPBt == 1 ? BillCommonUtils.getPublisherCode(true, mBinding.creditEnhancement.getText().toString()) : "";
        // Type 0 reads the picker-backed input; types 1 and 2 read the typed second input.
        draweeBank = (currentPBt == 0) ? mBinding.publisherInput.getText().toString() : CommonUtils.formatNull(mBinding.publisherInput2.getText());
        // The grade text, for type 1 only, is not put in params; it is only the last piece of the
        // mac string.
        dPublisherBank = currentPBt == 1 ? mBinding.grade.getText().toString() : "";
        // Only the issue date loses its dashes, so "yyyy-MM-dd" becomes "yyyyMMdd"; the expire and
        // discount dates keep theirs.
        issueDate = CommonUtils.formatNull(mBinding.ticketDate.getText()).replaceAll("-", "");
        expireDate = mBinding.expireDate.getText().toString();
        discountDate = mBinding.discountDate.getText().toString();
        rate = mBinding.rate.getText().toString();
        rateUnit = mBinding.rateSymbolSelector.getText().toString();

        contactName = contactNameValue;
        contactPhone = contactPhoneValue;

        params.put("bankRealId", CommonUtils.formatNull(bankRealId));
        params.put("companyCode", companyId);
        params.put("companyName", companyName);
        params.put("discountType", String.valueOf(discountType));
        params.put("sum", sum);
        params.put("draweeBank", draweeBank);
        params.put("acceptType", sPublisher);
        params.put("expireDate", expireDate);
        params.put("discountDate", discountDate);
        params.put("cityCode", "");
        params.put("cityName", "");
        params.put("price", rate);
        params.put("priceUnit", rateUnit);
        params.put("remark", remark);
        params.put("client", client);
        params.put("sourceType", sourceType);
        params.put("expectBackTime", "");
        params.put("lastBackTime", "");
        params.put("issueStatus", "");
        params.put("issueDate", issueDate);
        params.put("expectIssueTime", "");
        params.put("edName", contactName);  // 联系人
        params.put("edPosition", "");  // 职位
        params.put("edCellphone", contactPhone); // 手机号
        params.put("dealToId", batchId);
        params.put("opponent", oppNew);  // 交易对手
        params.put("acceptLevel", "");  // 承兑评级

        // mac
        String macAndroidPayType = userId + String.valueOf(discountType)
                + sum
                + draweeBank
                + sPublisher
                + expireDate
                + discountDate
                + "" //cityCode
                + "" //cityName
                + rate
                + client
                + ""
                + ""
                + ""
                + ""
                + issueDate
                + ""
                + contactName
                + ""
                + contactPhone
                + batchId
                + oppNew
                + dPublisherBank;
        // The mac string joins userId, discountType, sum, draweeBank, acceptType, expireDate,
        // discountDate, rate, client, issueDate, contact name, phone, batchId, oppNew and the
        // grade text in this order, and the empty pieces add nothing. encryptRandom is appended
        // only to the hashed text, while macAndroidPayType is sent without it. Changing any of
        // these values or their order changes the MD5.
        String mac = macAndroidPayType + encryptRandom;
        params.put("mac", SecurityUtils.generateMD5(mac));
        params.put("macAndroidPayType", macAndroidPayType);
        // The bill count is sent but is not part of the mac.
        params.put("totalNumber", mBinding.billCount.getText().toString());
        // OCR fields are added only when an accepted OCR result exists.
        if (ocrResponseData != null) {
            JSONObject fileData = ocrResponseData.optJSONObject("fileData");
            JSONObject ocrData = ocrResponseData.optJSONObject("ocrData");
            if (fileData != null) {
                params.put("ocrUrl", fileData.optString("url"));
            }
            if (ocrData != null) {
                params.put("drawer", ocrData.optString("drawer"));
                params.put("payee", ocrData.optString("payee"));
                params.put("largeBankNo", ocrData.optString("largeBankNo"));
                params.put("ocrBillNum", ocrData.optString("billNum"));
            }
        }
        return params;
    }

    /**
     * 提交申购前校验数据（录入的数据和手机验证）
     *
     * @return
     */
    private boolean checkSubmit() {
        // Checks run in order, and the first failure shows a message and returns true. The "0"
        // checks match only that exact text, so "0.0" passes the amount check.
        if (mBinding.billCount.length() == 0 || "0".equals(mBinding.billCount.getText().toString())) {
            showConditionDialog("张数");
            return true;
        }

        if (mBinding.amt.length() == 0 || "0".equals(mBinding.amt.getText().toString())) {
            showConditionDialog("总金额");
            return true;
        }

        // Bill agents fail here until they pick a discounter.
        if (mBinding.discounter.length() == 0) {
            showConditionDialog("贴现人");
            return true;
        }

        if (mBinding.billType.length() == 0) {
            showConditionDialog("票据类型");
            return true;
        }

        // Type 0 needs the acceptor-bank input; types 1 and 2 need the typed acceptor input.
        if (currentPBt == 0 && mBinding.publisherInput.length() == 0) {
            showConditionDialog("承兑行");
            return true;
        }
        if ((currentPBt == 1 || currentPBt == 2) && mBinding.publisherInput2.length() == 0) {
            showConditionDialog("承兑人");
            return true;
        }
        // The else-if chain stops at the first empty field: a missing type-1 credit value first,
        // then the issue, expire and discount dates, the rate and the contact name.
        if (currentPBt == 1 && mBinding.creditEnhancement.length() == 0) {
            showConditionDialog("增信");
            return true;
        } else if (mBinding.ticketDate.length() == 0) {
            showConditionDialog("出票日");
            return true;
        } else if (mBinding.expireDate.length() == 0) {
            showConditionDialog("到期日");
            return true;
        } else if (mBinding.discountDate.length() == 0) {
            showConditionDialog("贴现日");
            return true;
        } else if (mBinding.rate.length() == 0 || "0".equals(mBinding.rate.getText().toString())) {
            showConditionDialog("利率");
            return true;
        } else if (Double.parseDouble(mBinding.rate.getText().toString()) == 0d) {
            showConditionDialog("利率不能为0");
            return true;
        } else if (mBinding.contactName.length() == 0) {
            showConditionDialog("联系人");
            return true;
        }


        // The phone must be exactly 11 characters and pass CheckUtils.isMobileNO.
        if (contactPhoneValue == null || contactPhoneValue.length() != 11 || !CheckUtils.isMobileNO(contactPhoneValue)) {
            ToastUtils.getInstance().showMessage("请输入正确的手机号！");
            return true;
        } else {
            try {
                // Formatting and re-parsing today strips the time, so every before() comparison
                // below works on whole days. Slashes and dashes are removed so either separator
                // parses as yyyyMMdd.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                Date today = sdf.parse(sdf.format(new Date(System.currentTimeMillis())));
                Date expireDate = sdf.parse(mBinding.expireDate.getText().toString().replaceAll("/", "").replaceAll("-", ""));
                Date discountDate = sdf.parse(mBinding.discountDate.getText().toString().replaceAll("/", "").replaceAll("-", ""));
                // An expire date equal to the discount date passes; only an earlier one is
                // rejected.
                if (expireDate.before(discountDate)) {
                    ToastUtils.getInstance().showMessage(R.string.invalid_expire_date);
                    return true;
                } else if (!BillCommonUtils.checkDays10(today, discountDate)) {
                    ToastUtils.getInstance().showMessage(R.string.invalid_date_to10);
                    return true;
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(expireDate);
                    int expireYear = calendar.get(Calendar.YEAR);
                    int expireMonth = calendar.get(Calendar.MONTH);
                    int expireDay = calendar.get(Calendar.DAY_OF_MONTH);

                    calendar.setTime(discountDate);//calendar中可直接放入日期对象，也可以放入一个时间毫秒数
                    int discountYear = calendar.get(Calendar.YEAR);
                    int discountMonth = calendar.get(Calendar.MONTH);
                    int discountDay = calendar.get(Calendar.DAY_OF_MONTH);

                    // For types 0 and 1 the gap from discount to expire is compared field by
                    // field. Discount in month 3 on day 15: expire a year later in month 3 on day
                    // 16 is rejected, on day 15 passes, and in month 2 passes; any expire two or
                    // more years later is rejected.
                    if (currentPBt == 0 || currentPBt == 1) {
                        boolean morethanOneyear = (expireYear - discountYear) > 1;           // 大于1年
                        boolean morethanOnemonth = (expireYear - discountYear) > 0
                                && (expireMonth - discountMonth) > 0;      //大于12月
                        boolean morethanOneday = (expireYear - discountYear) > 0
                                && (expireMonth - discountMonth) == 0
                                && (expireDay) > (discountDay);                     //大于365天
                        if (morethanOneyear || morethanOnemonth || morethanOneday) {
                            ToastUtils.getInstance().showMessage("电票申报不得超过1年");
                            return true;
                        }
                    }
                }

                Date date = sdf.parse(mBinding.ticketDate.getText().toString().replaceAll("/", "").replaceAll("-", ""));
                // The issue date may be today but not later, and not after the discount date.
                if (today.before(date)) {
                    ToastUtils.getInstance().showMessage("出票日不得选择当天之后的日期");
                    return true;
                } else if (discountDate.before(date)) {
                    ToastUtils.getInstance().showMessage("出票日不得晚于贴现日");
                    return true;
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(expireDate);
                int expireYear = calendar.get(Calendar.YEAR);
                int expireMonth = calendar.get(Calendar.MONTH);
                int expireDay = calendar.get(Calendar.DAY_OF_MONTH);

                calendar.setTime(date);//calendar中可直接放入日期对象，也可以放入一个时间毫秒数
                int issueYear = calendar.get(Calendar.YEAR);
                int issueMonth = calendar.get(Calendar.MONTH);
                int issueDay = calendar.get(Calendar.DAY_OF_MONTH);

                // The same year-month-day rule applies between issue and expire for all three
                // types.
                if (currentPBt == 0 || currentPBt == 1 || currentPBt == 2) {
                    boolean morethanOneyear = (expireYear - issueYear) > 1;           // 大于1年
                    boolean morethanOnemonth = (expireYear - issueYear) > 0
                            && (expireMonth - issueMonth) > 0;      //大于12月
                    boolean morethanOneday = (expireYear - issueYear) > 0
                            && (expireMonth - issueMonth) == 0
                            && (expireDay) > (issueDay);                     //大于365天
                    if (morethanOneyear || morethanOnemonth || morethanOneday) {
                        ToastUtils.getInstance().showMessage("出票日与到期日不得超过一年");
                        return true;
                    }
                }

            } catch (ParseException e) {
                // A date that fails to parse is only logged, and the method goes on to return
                // false.
                LogUtils.LOGE(TAG, "Failed to parse date format", e);
            }
        }

        return false;
    }

    private void showConditionDialog(String condition) {
        // Every required-field message is the field label followed by the same suffix.
        ToastUtils.getInstance().showMessage(condition + "不能为空！");
    }

    /**
     * Runs on the main thread. It shows status 1 with the local photo and starts the upload, whose
     * result arrives through the getOcrDataResponse or getOcrFail observers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBCLinkParPhotoEvent event) {
        if (event != null && event.getPhotoUrl() != null) {
            eventPhoto = event;
            ArrayList<String> uploads = new ArrayList<>();
            uploads.add(event.getPhotoUrl());
            mBinding.billOcr.changeViewStatus(1);
            mBinding.billOcr.setOcrResultImgUrl(this, event.getPhotoUrl());
            mViewModel.updateImagePhoto(this, event.getPhotoUrl());
        }
    }
}
