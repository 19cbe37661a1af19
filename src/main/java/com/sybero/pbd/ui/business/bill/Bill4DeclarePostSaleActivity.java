/*
 * Drives a bill-discount declaration form. It collects the discounter, bill type, amount,
 * acceptor, term, discount date, issue state, rate and contact. The form can be pre-filled from a
 * bill photo read by OCR, from a BillBussActBean or from intent extras. Input lives in
 * view-binding widgets and in a few fields (currentPBt, currentPRs, currBillStatesPos, acceptType,
 * the contact and discounter values), which prepareParams gathers into the shared params map.
 * Submitting runs checkSubmit, then prepareParams, then a confirmation dialog whose confirm button
 * asks the view model for a repeat check; that observer either opens BillDeclareRepetActivity or
 * adds the returned batch data and submits. View-model results arrive through the LiveData
 * observers in bindObserve, and picker screens report back through onActivityResult, keyed by the
 * request codes.
 */
package com.sybero.pbd.ui.business.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.dz.base.event.BaseMaidianEvent;
import com.sybero.broker.event.DeclareSuccessByBrokerEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.databinding.Bill4DeclarePostSaleActivityBinding;
import com.sybero.pbd.entity.event.BillBCLinkParPhotoEvent;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.listeners.BillOcrCommonListener;
import com.sybero.pbd.ui.business.bill.common.BillBussActBean;
import com.sybero.pbd.ui.business.bill.view.BillCommonDeclareConfirmDialog;
import com.sybero.pbd.utils.BusinessCalendarUtils;
import com.sybero.pbd.utils.BusinessInfoUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.vm.bill.Bill4DeclarePostSaleViewModel;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.pbd_common.utils.NeedLogin;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.dialog.SelectMultiItemsDialog;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@NeedLogin
@Route(path = "/app/Bill4DeclarePostSaleActivity")
public class Bill4DeclarePostSaleActivity extends BaseMvvmActivity<Bill4DeclarePostSaleActivityBinding, Bill4DeclarePostSaleViewModel> {

    /**
     * Built fresh by showConfirmDialog on each submit; both the submit and the repeat-check
     * observers dismiss it when a response arrives.
     */
    private BillCommonDeclareConfirmDialog submitDialog;

    /**
     * Request codes for startActivityForResult; onActivityResult handles BANK_REQ_CODE and
     * COMPANY_REQ_CODE the same way, and only for RESULT_OK.
     */
    public final static int BANK_REQ_CODE = 1;
    public final static int COMPANY_REQ_CODE = 2;
    public final static int PUBLISHER_REQ_CODE = 4;
    public final static int CONTACT_REQ_CODE = 5;

    /**
     * Bill-type labels from R.array.discount_type, indexed by currentPBt; elsewhere in this class
     * index 0, 1 and 2 are matched to 银票, 商票 and 财票.
     */
    private String[] billTypeArray;

    /**
     * Two issue-state labels set in initBillStateSelector; the entry at index 1 is the state that
     * requires an estimated issue date.
     */
    private String[] mBillStatesNameArray;

    /**
     * Rate-unit labels from R.array.rate_symbol_new, indexed by currentPRs.
     */
    private String[] rateSymbolArray;
    private DatePickerDialog datePickerDialog;

    /**
     * Created on the first selector click and reused for every later single-choice dialog.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;

    private SyberoUtilsSelectItemDialog selectItemDialog;
    private SelectMultiItemsDialog.Builder selectMultiItemsDialogBuild;

    /**
     * Selected index into billTypeArray; it also picks the discountType code and decides which
     * acceptor input prepareParams reads.
     */
    private int currentPBt = 0;
    /**
     * Selected index into rateSymbolArray; setByBillType sets it back to 0 on every bill-type
     * change.
     */
    private int currentPRs = 0;
    /**
     * Request body built by prepareParams. The same map is read by the confirmation dialog, sent
     * to the repeat check, passed to the repeat screen, and given batchIds and tipType before
     * submitData.
     */
    private HashMap<String, Object> params = new HashMap<>();

    /**
     * Request code for BillDeclareRepetActivity; its result codes 1 and 2 both close this screen.
     */
    private final static int REPET = 20;

    /**
     * Index into mBillStatesNameArray, or -1 for none. Reset sets -1, and doBillTermData then
     * blanks the selector text. checkSubmit rejects a blank selector, so prepareParams never
     * indexes the array with -1.
     */
    private int currBillStatesPos = -1;
    /**
     * Read from the intent extra, -1 when absent. It is forwarded to SelectBankActivity and sent
     * as isInformationForm when it is not -1; a value of 1 makes a successful submit post
     * DeclareSuccessByBrokerEvent.
     */
    private int mIsInformationForm = -1;

    /**
     * Last accepted OCR response. It is set only when the maturity check passes and becomes an
     * empty object when the image is closed, so prepareParams adds OCR fields only while a
     * recognised bill is kept.
     */
    private JSONObject ocrResponseData;
    /**
     * Pre-fill values from the launching screen; read from the extras in initDate and applied in
     * initBussActBean.
     */
    BillBussActBean billBussActBean;
    /**
     * Discounter name and id. companyName/bankName and companyId/bankId are always assigned in
     * pairs, from the cached organisation for company users or from the picker result.
     */
    String companyName;
    String bankName;
    String bankId;
    String companyId;
    /**
     * Own organisation name, first from the cached orgName and then replaced by the
     * BusinessInfoUtils lookup result.
     */
    private String mMyOrgName;
    private String publisherTypeCodeValue;

    /**
     * Posts a BaseMaidianEvent with the page key, title and class name after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new BaseMaidianEvent("Bill4DeclarePostSaleActivity",
                "票据-票据贴现-申报", "com.sybero.pbd.ui.business.bill.Bill4DeclarePostSaleActivity"));
    }

    /**
     * Loads identity, labels and the pre-fill bean before initView runs. The organisation-name
     * lookup is asynchronous, so its callbacks overwrite the names later and refresh the
     * discounter text.
     */
    @Override
    protected void initDate() {
        super.initDate();
        EventBus.getDefault().post(new BaseMaidianEvent("Bill4DeclarePostSaleActivity"));
        companyId = bankId = SPUtils.readStringFromCache(this, "orgId");
        mMyOrgName = SPUtils.readStringFromCache(this, "orgName");
        // Both callbacks do the same work; on error, the data passed back is still used as the
        // name.
        BusinessInfoUtils.getOrgName(companyId, new BusinessInfoUtils.IBusinessInfoCallBack<String>() {
            @Override
            public void onResult(String data) {
                mMyOrgName = data;
                companyName = bankName = mMyOrgName;
                setupDiscounter();

            }

            @Override
            public void onError(Exception e, String data) {
                mMyOrgName = data;
                companyName = bankName = mMyOrgName;
                setupDiscounter();
            }
        });
        // Runs before the lookup completes, so the name fields hold the cached orgName until a
        // callback replaces it.
        companyName = bankName = mMyOrgName;
        billTypeArray = getResources().getStringArray(R.array.discount_type);
        rateSymbolArray = getResources().getStringArray(R.array.rate_symbol_new);
        // submitData refuses to send without the encryptRandom key, so the user detail is
        // requested here when that key is missing.
        if (!SPUtils.isContainsKey(this, "encryptRandom")) {
            LoginManager.getUserDetail();
        }
        // The bean is only stored here; afterInit applies it after the reset has cleared the form.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            billBussActBean = bundle.getParcelable("billBussActBean");
        }

    }

    /**
     * Sets up the form widgets. setupBillType reads billTypeArray and rateSymbolArray, so initDate
     * must have run first.
     */
    @Override
    protected void initView() {
        super.initView();
        mBinding.title.setText("票据贴现申报");
        setupDiscounter();
        setupBillType();

        // For bank and company users the contact comes from the cached user name and mobile. The
        // hint row replaces the contact body when either value is blank.
        if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isCompany()) {
            contactNameValue = SPUtils.readStringFromCache(RootApplication.currActivity, "userRealName");
            contactPhoneValue = SPUtils.readStringFromCache(RootApplication.currActivity, "mobile");
            mBinding.contactName.setText(BillCommonUtils.formatStr(contactNameValue));
            mBinding.contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
            boolean bool = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
            mBinding.contactHint.setVisibility(bool ? View.VISIBLE : View.GONE);
            mBinding.contactBody.setVisibility(bool ? View.GONE : View.VISIBLE);
        }
        // The amount field holds ten-thousand-yuan units with six decimals, so an OCR amount in
        // yuan with two decimals still fits after division by 10000 (1234.56 becomes 0.123456).
        // The rate allows four decimals below 50.
        mBinding.amt.setMax(999999.999999);
        mBinding.amt.setDecLen(6);
        mBinding.rate.setMax(49.9999);
        mBinding.rate.setDecLen(4);

        // Enter is suppressed in both acceptor inputs through BillCommonUtils.banEnter.
        mBinding.publisherInput.setOnEditorActionListener(BillCommonUtils.banEnter());
        mBinding.publisherInput2.setOnEditorActionListener(BillCommonUtils.banEnter());
        initBillStateSelector();
        mIsInformationForm = getIntent().getIntExtra("mIsInformationForm", -1);
        initOcrView();
        bindObserve();
    }

    /**
     * Wires the OCR widget's four actions. The widget's tag holds the uploaded image url from the
     * OCR response; goPicture shows that url, and closeImage and updateAgain ask the view model to
     * delete it.
     */
    private void initOcrView() {
        mBinding.billOcr.setBillOcrCommonListener(new BillOcrCommonListener() {
            @Override
            public void updateOcr() {
                // Opening the photo picker needs storage permission, and a denial does nothing.
                // The chosen photo comes back through the BillBCLinkParPhotoEvent subscriber.
                FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE, Bill4DeclarePostSaleActivity.this, new FileUtil.PermissionCallBack() {
                    @Override
                    public void allow() {
                        startActivity(new Intent(Bill4DeclarePostSaleActivity.this, SelectBillPictureActivity.class));
                    }

                    @Override
                    public void denied() {

                    }
                }, Permission.Group.STORAGE);
            }

            @Override
            public void goPicture() {
                Intent intent = new Intent(Bill4DeclarePostSaleActivity.this, Bill4ExampleShowImageActivity.class);
                // The tag is set only after an OCR response, so before that this action does
                // nothing.
                if (mBinding.billOcr.getTag() != null && StringUtils.isNotEmpty(mBinding.billOcr.getTag() + "")) {
                    intent.putExtra("imageurl", mBinding.billOcr.getTag() + "");
                    intent.putExtra("isPath", false);
                    startActivity(intent);
                }
            }

            @Override
            public void closeImage() {
                // Emptying ocrResponseData keeps prepareParams from sending the old OCR fields;
                // the term buttons become selectable again.
                eventPhoto = new BillBCLinkParPhotoEvent("");
                ocrResponseData = new JSONObject();
                mBinding.billOcr.changeViewStatus(0);
                setAllTermClick(true);
                if (mBinding.billOcr.getTag() != null) {
                    // The deleteImg observer clears the tag once the view model reports the
                    // deletion.
                    mViewModel.deleteOcrUrl(mBinding.billOcr.getTag() + "");
                }
            }

            @Override
            public void updateAgain() {
                // The previous upload is deleted and the term buttons are unlocked before the
                // picker opens again.
                if (mBinding.billOcr.getTag() != null) {
                    mViewModel.deleteOcrUrl(mBinding.billOcr.getTag() + "");
                }
                setAllTermClick(true);
                updateOcr();
            }
        });
        //初始状态
        mBinding.billOcr.changeViewStatus(0);
    }

    /**
     * Last photo event received; closeImage replaces it with an event holding an empty url.
     */
    BillBCLinkParPhotoEvent eventPhoto;

    /**
     * 票据图片选择成功后刷新识别区域
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBCLinkParPhotoEvent event) {
        // Events without a url are ignored. Otherwise the widget moves to state 1 with the chosen
        // image, and the view model uploads it; the outcome arrives through getOcrDataResponse or
        // getOcrFail.
        if (event != null && event.getPhotoUrl() != null) {
            this.eventPhoto = event;
            List<String> imgList = new ArrayList<>();
            imgList.add(event.getPhotoUrl());
            mBinding.billOcr.changeViewStatus(1);
            mBinding.billOcr.setOcrResultImgUrl(this, event.getPhotoUrl());
            this.mViewModel.updateImagePhoto(this, event.getPhotoUrl());
        }
    }

    /**
     * One observer per LiveData; together they bring the view model's asynchronous results back
     * into this form.
     */
    private void bindObserve() {
        mViewModel.getSubmitResponse().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject responseData) {
                // Server tips take precedence. When the response's data has a non-blank tips text,
                // only that dialog is shown and the success path is skipped.
                if (submitDialog != null) {
                    submitDialog.dismiss();
                }
                if (responseData.optJSONObject("data") != null && CommonUtils.isNotBlank(responseData.optJSONObject("data").optString("tips"))) {
                    DialogManager.showConfirmDialog(Bill4DeclarePostSaleActivity.this, "提示",
                            responseData.optJSONObject("data").optString("tips"), "", "确定").show();
                } else {
                    // On success the contact is saved under the discounter name; onActivityResult
                    // reads it back through getContact when a bill agent picks the same
                    // discounter.
                    if (responseData != null && responseData.optBoolean("success", false)) {
                        BillCommonUtils.saveContact(bankName, contactNameValue, "", contactPhoneValue);

                        DialogManager.showConfirmDialog(Bill4DeclarePostSaleActivity.this, "", "尊敬的客户：\n\t\t您的业务已申报成功，您的客户经理会及时联系您", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only screens opened with mIsInformationForm 1 post the broker
                                // success event before closing.
                                if (mIsInformationForm == 1) {
                                    EventBus.getDefault().post(new DeclareSuccessByBrokerEvent());
                                }
                                finish();
                            }
                        }).show();
                    }
                }
            }
        });
        mViewModel.getRepeatCheckResponse().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject responseData) {
                if (submitDialog != null) {
                    submitDialog.dismiss();
                }
                // For tipType 1 or 2, the returned bill fields go to BillDeclareRepetActivity
                // together with the pending params, the discounter name and the contact. isSelf is
                // true only for tipType 1, and the result comes back under REPET.
                JSONObject data = responseData.optJSONObject("data");

                if ("1".equals(data.optString("tipType")) || "2".equals(data.optString("tipType"))) {
                    HashMap<String, Object> repetParams = new HashMap<>();
                    repetParams.put("batchIds", data.optString("batchIds", ""));
                    repetParams.put("declarebillMedia", data.optString("declarebillMedia", ""));
                    repetParams.put("billType", data.optString("billType", ""));
                    repetParams.put("discounterName", data.optString("discounterName", ""));
                    repetParams.put("draweeBank", data.optString("draweeBank", ""));
                    repetParams.put("issueDate", data.optString("issueDate", ""));
                    repetParams.put("expireDate", data.optString("expireDate", ""));
                    repetParams.put("sum", data.optString("sum", ""));
                    repetParams.put("discountDate", data.optString("discountDate", ""));
                    Bill4DeclarePostSaleActivity mActivity = Bill4DeclarePostSaleActivity.this;
                    Intent intent = new Intent(Bill4DeclarePostSaleActivity.this, BillDeclareRepetActivity.class);
                    intent.putExtra("repetParams", repetParams);
                    intent.putExtra("submitParams", params);
                    intent.putExtra("isSelf", "1".equals(data.optString("tipType")));
                    intent.putExtra("name", bankName);
                    intent.putExtra("contactName", contactNameValue);
                    intent.putExtra("contactPhone", contactPhoneValue);
                    startActivityForResult(intent, REPET);
                } else {
                    // Any other tipType submits directly, carrying the returned batchIds and
                    // tipType in the same params map.
                    params.put("batchIds", data.optString("batchIds", ""));
                    params.put("tipType", data.optString("tipType", ""));
                    submitData(params);
                }
            }
        });
        mViewModel.getOcrDataResponse().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject ocrResponse) {
                try {
                    // getJSONObject throws when fileData is missing, which ends in state 3.
                    // Otherwise the uploaded url becomes the widget's tag before the recognised
                    // fields are drawn.
                    JSONObject imgJsonData = ocrResponse.getJSONObject("fileData");
                    mBinding.billOcr.setTag(imgJsonData.optString("url"));
                    mBinding.billOcr.setOcrResultImgUrl(Bill4DeclarePostSaleActivity.this, imgJsonData.optString("url"));

                    drawOcrData(ocrResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mBinding.billOcr.changeViewStatus(3);
                }
            }
        });
        mViewModel.getOcrFail().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                // Any failure report puts the widget in state 3, whatever the Boolean value.
                mBinding.billOcr.changeViewStatus(3);
            }
        });
        mViewModel.getDeleteImg().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The deletion is confirmed, so the tag no longer refers to an uploaded image.
                mBinding.billOcr.setTag(null);
            }
        });
    }

    /**
     * 绘制OCR识别出来的票据数据
     *
     * @param ocrResponse OCR识别结果
     */
    private void drawOcrData(JSONObject ocrResponse) {
        // Without ocrData the widget goes to state 3 and the form is left unchanged.
        JSONObject ocrJson = ocrResponse.optJSONObject("ocrData");
        if (ocrJson == null) {
            mBinding.billOcr.changeViewStatus(3);
            return;
        }
        // fileData is non-null here, because the only caller has already read it with
        // getJSONObject.
        JSONObject imgJsonData = ocrResponse.optJSONObject("fileData");

        // A maturity date that cannot be parsed does not block the result; the response is
        // accepted with state 2.
        Calendar calendar = DateUtils.str2Calendar(ocrJson.optString("maturityDate"), "yyyy-MM-dd");
        if (calendar == null) {
            mBinding.billOcr.changeViewStatus(2);
            ocrResponseData = ocrResponse;
        } else {
            // The bill is rejected with state 4 only when its maturity date plus one day is not
            // after the current moment. In that case the form and ocrResponseData are left
            // untouched. A bill that matured two days ago is rejected this way.
            calendar.add(Calendar.DATE, 1);
            if (!calendar.after(Calendar.getInstance())) {
                mBinding.billOcr.changeViewStatus(4);
                return;
            } else {
                mBinding.billOcr.changeViewStatus(2);
                ocrResponseData = ocrResponse;
            }
        }

        // Only a non-empty numeric billAmount is used. For example, 1234567.89 yuan divided by
        // 10000 gives 123.456789 in the amount field.
        if (StringUtils.isNotEmpty(ocrJson.optString("billAmount")) && CheckUtils.isDouble(ocrJson.optString("billAmount"))) {
            //元转换为万元
            BigDecimal d2 = new BigDecimal(ocrJson.optString("billAmount")).divide(new BigDecimal(10000));
            mBinding.amt.setText(d2.toString());
        }
        // An unknown billType text leaves currentPBt unchanged, while a missing one sets index 0.
        // The drawee bank is copied into both acceptor inputs, so whichever row is shown holds it.
        if (StringUtils.isNotEmpty(ocrJson.optString("billType"))) {
            switch (ocrJson.optString("billType")) {
                case "银票":
                    currentPBt = 0;
                    break;
                case "商票":
                    currentPBt = 1;
                    break;
                case "财票":
                    currentPBt = 2;
                    break;
            }
            mBinding.publisherInput.setText(ocrJson.optString("draweeBank"));
            mBinding.publisherInput2.setText(ocrJson.optString("draweeBank"));
        } else {
            currentPBt = 0;
        }
        // Must run after currentPBt changes, to swap the acceptor rows and reset the rate unit.
        setupBillType();
        // When OCR gives a deadline, the term buttons are locked first and the matching overlay is
        // clicked; for example, deadline 6 selects the third button.
        if (StringUtils.isNotEmpty(ocrJson.optString("deadline"))) {
            setAllTermClick(false);
            switch (ocrJson.optString("deadline")) {
                case "1":
                    mBinding.viewRbLimit1.performClick();
                    break;
                case "3":
                    mBinding.viewRbLimit2.performClick();
                    break;
                case "6":
                    mBinding.viewRbLimit3.performClick();
                    break;
                case "9":
                    mBinding.viewRbLimit4.performClick();
                    break;
                case "12":
                    mBinding.viewRbLimit5.performClick();
                    break;
            }
        } else {
            setAllTermClick(true);
        }

        // A stored image url forces the issue state to the first entry, 票已出, which hides the
        // estimated issue date.
        if (StringUtils.isNotEmpty(imgJsonData.optString("url"))) {
            currBillStatesPos = 0;
            doBillTermData();
        }

        // Writes draweeBank into the bank-acceptor input again; this covers the case where
        // billType was empty and the earlier copy was skipped.
        if (StringUtils.isNotEmpty(ocrJson.optString("draweeBank"))) {
            mBinding.publisherInput.setText(ocrJson.optString("draweeBank"));
        }
    }

    /**
     * Enables or disables every child of rgLimit and the five overlay views together. false locks
     * the term taken from OCR, and true restores free choice.
     */
    private void setAllTermClick(boolean isTerm) {
        for (int childIndex = 0; childIndex < mBinding.rgLimit.getChildCount(); childIndex++) {
            mBinding.rgLimit.getChildAt(childIndex).setEnabled(isTerm);
        }
        mBinding.viewRbLimit1.setClickable(isTerm);
        mBinding.viewRbLimit2.setClickable(isTerm);
        mBinding.viewRbLimit3.setClickable(isTerm);
        mBinding.viewRbLimit4.setClickable(isTerm);
        mBinding.viewRbLimit5.setClickable(isTerm);
    }

    /**
     * Order matters: prepareParams sends the label at currBillStatesPos, and checkSubmit treats
     * index 1 as needing an estimated issue date.
     */
    private void initBillStateSelector() {
        mBillStatesNameArray = new String[]{"票已出", "票未出"};
    }

    /**
     * Applies the launching bean after the reset. Unknown bill types fall back to index 0. Any
     * limit text other than the four month labels selects the fifth term button, the same as 足年.
     */
    private void initBussActBean() {
        if (billBussActBean != null) {
            if ("财票".equals(billBussActBean.getBillType())) {
                currentPBt = 2;
            } else if ("商票".equals(billBussActBean.getBillType())) {
                currentPBt = 1;
            } else {
                currentPBt = 0;
            }
            setupBillType();
            // Blank bean values keep the defaults the reset set.
            if (CommonUtils.isNotBlank(billBussActBean.getAmt())) {
                mBinding.amt.setText(billBussActBean.getAmt());
            }
            if (CommonUtils.isNotBlank(billBussActBean.getPublisher())) {
                mBinding.publisherInput2.setText(billBussActBean.getPublisher());
            }
            if (CommonUtils.isNotBlank(billBussActBean.getBillRate())) {
                mBinding.rate.setText(billBussActBean.getBillRate());
            }
            if (CommonUtils.isNotBlank(billBussActBean.getLimit())) {
                switch (billBussActBean.getLimit()) {
                    case "1月":
                        mBinding.rbLimit1.performClick();
                        break;
                    case "3月":
                        mBinding.rbLimit2.performClick();
                        break;
                    case "6月":
                        mBinding.rbLimit3.performClick();
                        break;
                    case "9月":
                        mBinding.rbLimit4.performClick();
                        break;
                    case "足年":
                        mBinding.rbLimit5.performClick();
                        break;
                    default:
                        mBinding.rbLimit5.performClick();
                        break;
                }
            }

        }
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // Reset also starts the asynchronous next-working-day lookup, so the discount date may be
        // filled after this method returns.
        mBinding.reset.performClick();
        // The offer or activity that opened the form fills it after the reset.
        initBussActBean();
        // Intent extras are applied after the bean, so they override it. limit_info handles only 6
        // and 12, which map to the third and fifth term buttons.
        if (getIntent().getStringExtra("cdh_info") != null) {
            mBinding.publisherInput.setText(CommonUtils.formatNull(getIntent().getStringExtra("cdh_info")));
        }
        if (getIntent().getStringExtra("rate_info") != null) {
            mBinding.rate.setText(getIntent().getStringExtra("rate_info"));
        }
        if (getIntent().getStringExtra("limit_info") != null) {
            if (getIntent().getStringExtra("limit_info").equals("6")) {
                mBinding.rbLimit3.performClick();
            } else if (getIntent().getStringExtra("limit_info").equals("12")) {
                mBinding.rbLimit5.performClick();
            }
        }
    }

    /**
     * Accept-type codes sent for 商票, rebuilt from acceptType by showZXDialogType. It starts with
     * one entry and is only ever rebuilt from a non-empty list, so the comma join in prepareParams
     * always has a trailing comma to cut.
     */
    String[] allAcceptType = {"3050"};

    /**
     * Company users declare under their own organisation name. Bill agents start blank and choose
     * through SelectBankActivity. Other user types keep the current text. The organisation-name
     * callbacks call this again once the lookup finishes.
     */
    private void setupDiscounter() {
        if (CommonUserTypeUtil.isCompany()) {
            mBinding.discounter.setText(companyName);
        } else if (CommonUserTypeUtil.isBillAgent()) {
            mBinding.discounter.setText("");
        }
    }

    /**
     * Shows the selected type label and rebuilds the dependent rows; currentPBt must be a valid
     * index into billTypeArray.
     */
    private void setupBillType() {
        mBinding.billType.setText(billTypeArray[currentPBt]);
        setByBillType();
    }

    /**
     * Switches the acceptor section by bill type. Type 0 shows the bank-acceptor row
     * (publisherInput) and hides the 增信 and remark rows. Type 1 shows the free-text acceptor row
     * plus the 增信 and remark rows. Type 2 shows the free-text row without them. Every call also
     * returns the rate unit to the first entry.
     */
    private void setByBillType() {
        currentPRs = 0;
        switch (currentPBt) {
            case 2://财票
                //承兑人显示行去掉,改为显示承兑人输入项
                mBinding.publisherTitle.setText("承  兑  人：");
                mBinding.publisherInputRow.setVisibility(View.GONE);
                mBinding.publisherInput2Row.setVisibility(View.VISIBLE);
                //新增，备注行隐藏
                mBinding.zengxintypeLl.setVisibility(View.GONE);
                mBinding.zengxintypeLine.setVisibility(View.GONE);
                mBinding.remarkLl.setVisibility(View.GONE);
                mBinding.remarkLine.setVisibility(View.GONE);

                break;
            case 1://商票
                //承兑行显示行去掉,改为显示承兑人输入项
                mBinding.publisherInputRow.setVisibility(View.GONE);
                mBinding.publisherInput2Row.setVisibility(View.VISIBLE);
                mBinding.zengxintypeLl.setVisibility(View.VISIBLE);
                mBinding.zengxintypeLine.setVisibility(View.VISIBLE);
                //新增，备注行显示
                mBinding.remarkLl.setVisibility(View.VISIBLE);
                mBinding.remarkLine.setVisibility(View.VISIBLE);
                //上方文字框修改
                mBinding.publisherTitle.setText("承  兑  人：");
                mBinding.publisherInput.setHint("请输入承兑人");
                break;
            case 0:
                //显示承兑行选择行,隐藏承兑人输入项
                mBinding.publisherInputRow.setVisibility(View.VISIBLE);
                mBinding.publisherInput2Row.setVisibility(View.GONE);
                //新增，备注行隐藏
                mBinding.zengxintypeLl.setVisibility(View.GONE);
                mBinding.zengxintypeLine.setVisibility(View.GONE);
                mBinding.remarkLl.setVisibility(View.GONE);
                mBinding.remarkLine.setVisibility(View.GONE);
                //上方文字框修改
                mBinding.publisherTitle.setText("承  兑  行：");
                mBinding.publisherInput.setHint("请输入承兑行");
                break;
        }
        // All five term buttons and their overlays are visible for every bill type.
        mBinding.rbLimit4.setVisibility(View.VISIBLE);
        mBinding.rbLimit5.setVisibility(View.VISIBLE);
        mBinding.viewRbLimit4.setVisibility(View.VISIBLE);
        mBinding.viewRbLimit5.setVisibility(View.VISIBLE);
        mBinding.rateSymbolSelector.setText(rateSymbolArray[currentPRs]);

    }

    /**
     * Both pickers open on today. The estimated issue date cannot be set earlier than now; the
     * discount date has no minimum here and is range-checked in checkSubmit.
     */
    @OnClick({R.id.discount_date_row, R.id.estimate_ticket_date})
    public void onDateViewClicked(View view) {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        switch (view.getId()) {

            case R.id.discount_date_row:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, mBinding.discountDate, now, year, month, day);
                break;
            case R.id.estimate_ticket_date:
                datePickerDialog = BillCommonUtils.initDatePickerDialog(this, mBinding.estimateTicketDate, now, year, month, day);
                datePickerDialog.getDatePicker().setMinDate(now.getTime().getTime());
                break;
        }
        datePickerDialog.show();
    }

    /**
     * Opens a single-choice dialog preselected at the current index. Each choice stores the index,
     * refreshes the dependent views and dismisses the dialog.
     */
    @OnClick({R.id.bill_states_selector, R.id.bill_type_row, R.id.rate_symbol_selector})
    public void onSelectViewClicked(View view) {
        if (dialogBuild == null) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
        }
        if (selectMultiItemsDialogBuild == null) {
            selectMultiItemsDialogBuild = new SelectMultiItemsDialog.Builder(this);
        }
        switch (view.getId()) {
            case R.id.bill_states_selector:
                selectItemDialog = dialogBuild.create(mBillStatesNameArray, "出票情况", currBillStatesPos, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        currBillStatesPos = position;
                        selectItemDialog.dismiss();
                        // Shows or hides the estimated issue date for the new state.
                        doBillTermData();
                    }
                });
                selectItemDialog.show();
                break;
            case R.id.bill_type_row:
                selectItemDialog = dialogBuild.create(billTypeArray, "票据类型", currentPBt, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        currentPBt = position;
                        // Changing the type also resets the rate unit through setByBillType.
                        setupBillType();
                        selectItemDialog.dismiss();
                    }
                });
                selectItemDialog.show();
                break;
            case R.id.rate_symbol_selector:
                selectItemDialog = dialogBuild.create(rateSymbolArray, "利率单位", currentPRs, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        currentPRs = position;
                        mBinding.rateSymbolSelector.setText(rateSymbolArray[position]);
                        selectItemDialog.dismiss();
                    }
                });
                selectItemDialog.show();
                break;

        }
    }

    /**
     * Mirrors currBillStatesPos in the selector. 0 hides the estimated issue date row and 1 shows
     * it. Any other value, such as -1 after reset, blanks the selector, so checkSubmit asks for a
     * choice.
     */
    private void doBillTermData() {

        if (currBillStatesPos == 0) {
            mBinding.billStatesSelector.setText(mBillStatesNameArray[currBillStatesPos]);
            mBinding.layoutEstimateTicketDate.setVisibility(View.GONE);
            mBinding.estimateTicketDateLine.setVisibility(View.GONE);
        } else if (currBillStatesPos == 1) {
            mBinding.billStatesSelector.setText(mBillStatesNameArray[currBillStatesPos]);
            mBinding.layoutEstimateTicketDate.setVisibility(View.VISIBLE);
            mBinding.estimateTicketDateLine.setVisibility(View.VISIBLE);
        } else {
            mBinding.billStatesSelector.setText("");
            mBinding.layoutEstimateTicketDate.setVisibility(View.GONE);
            mBinding.estimateTicketDateLine.setVisibility(View.GONE);
        }


    }


    /**
     * Working set of 增信 codes; it starts empty and is seeded with 3050 on the first
     * showZXDialogType call.
     */
    List<String> acceptType = new ArrayList<>();


    /**
     * Toggles one 增信 option. 3050 (无) excludes the others, while 3060 (保兑) and 3065 (保贴) can be
     * combined; removing the last of them falls back to 3050. For example, from [3050], tapping
     * 3060 gives [3060], tapping 3065 then gives [3060, 3065] shown as 保兑,保贴, and tapping 3060
     * again leaves [3065]. Afterwards the zxType1 to zxType3 marks follow the list, and
     * allAcceptType is copied from it.
     */
    public void showZXDialogType(String type) {
        if (acceptType == null || acceptType.size() == 0) {
            acceptType.add("3050");
        }
        switch (type) {
            case "3050":
                // Choosing 3050 while it is already selected changes nothing.
                if (!acceptType.contains("3050")) {
                    acceptType.clear();
                    acceptType.add("3050");
                    mBinding.zengxintypeInput.setText("无");
                }
                break;
            case "3060":
                if (acceptType.contains("3050")) {
                    acceptType.clear();
                    acceptType.add("3060");
                    mBinding.zengxintypeInput.setText("保兑");
                } else if (acceptType.contains("3060") && acceptType.contains("3065")) {
                    acceptType.clear();
                    acceptType.add("3065");
                    mBinding.zengxintypeInput.setText("保贴");
                } else if (acceptType.contains("3060") && !acceptType.contains("3065")) {
                    acceptType.clear();
                    acceptType.add("3050");
                    mBinding.zengxintypeInput.setText("无");
                } else if (!acceptType.contains("3060") && acceptType.contains("3065")) {
                    acceptType.add("3060");
                    mBinding.zengxintypeInput.setText("保兑,保贴");

                }
                break;
            case "3065":
                if (acceptType.contains("3050")) {
                    acceptType.clear();
                    acceptType.add("3065");
                    mBinding.zengxintypeInput.setText("保贴");
                } else if (acceptType.contains("3060") && acceptType.contains("3065")) {
                    acceptType.clear();
                    acceptType.add("3060");
                    mBinding.zengxintypeInput.setText("保兑");
                } else if (acceptType.contains("3060") && !acceptType.contains("3065")) {
                    acceptType.add("3065");
                    mBinding.zengxintypeInput.setText("保兑,保贴");
                } else if (!acceptType.contains("3060") && acceptType.contains("3065")) {
                    acceptType.clear();
                    acceptType.add("3050");
                    mBinding.zengxintypeInput.setText("无");

                }
                break;
            default:
                break;
        }
        // Ensures at least one code before the copy; prepareParams relies on this when joining.
        if (acceptType == null || acceptType.size() == 0) {
            acceptType.add("3050");
        }
        if (acceptType.contains("3050")) {
            mBinding.zxType3.setVisibility(View.VISIBLE);
        } else {
            mBinding.zxType3.setVisibility(View.GONE);
        }
        if (acceptType.contains("3060")) {
            mBinding.zxType1.setVisibility(View.VISIBLE);
        } else {
            mBinding.zxType1.setVisibility(View.GONE);
        }
        if (acceptType.contains("3065")) {
            mBinding.zxType2.setVisibility(View.VISIBLE);
        } else {
            mBinding.zxType2.setVisibility(View.GONE);
        }
        allAcceptType = new String[acceptType.size()];
        for (int i = 0; i < acceptType.size(); i++) {
            allAcceptType[i] = acceptType.get(i);
        }
    }


    /**
     * Contact shown on the form and sent as edName and edCellphone. It comes from the cache for
     * bank and company users, from BillSelectContactActivity, or from the contact saved for a bill
     * agent's discounter.
     */
    private String contactNameValue;
    private String contactPhoneValue;

    /**
     * One handler for the form's buttons. The view_rb_limit overlays forward clicks to the
     * matching rbLimit radio buttons, which lets setAllTermClick lock them as a set.
     */
    @OnClick({R.id.submit, R.id.reset, R.id.discounter_row, R.id.publisher_input, R.id.contact_row,
            R.id.zengxintype_input, R.id.zx_type_ll_1, R.id.zx_type_ll_2, R.id.zx_type_ll_3, R.id.zengxintype_dialog_ll,
            R.id.back,
            R.id.view_rb_limit_1, R.id.view_rb_limit_2, R.id.view_rb_limit_3, R.id.view_rb_limit_4, R.id.view_rb_limit_5
    })
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Tapping the chooser's outer layout hides the 增信 chooser; tapping the input shows it.
            case R.id.zengxintype_dialog_ll:
                mBinding.zengxintypeDialogLl.setVisibility(View.GONE);
                break;
            case R.id.zengxintype_input:
                mBinding.zengxintypeDialogLl.setVisibility(View.VISIBLE);
                break;
            case R.id.zx_type_ll_1:
                //保兑
                showZXDialogType("3060");
                break;
            case R.id.zx_type_ll_2:
                //保贴
                showZXDialogType("3065");
                break;
            case R.id.zx_type_ll_3:
                //无
                showZXDialogType("3050");
                break;

            // The current acceptor text goes to the picker, and the chosen name comes back under
            // PUBLISHER_REQ_CODE.
            case R.id.publisher_input:
                intent = new Intent(this, BillSelectPublisherActivity.class);
                intent.putExtra("publisherValue", CommonUtils.formatNull(mBinding.publisherInput.getText()));
                startActivityForResult(intent, PUBLISHER_REQ_CODE);
                break;
            case R.id.contact_row:
                intent = new Intent(this, BillSelectContactActivity.class);
                intent.putExtra("contactNameValue", contactNameValue);
                intent.putExtra("contactPhoneValue", contactPhoneValue);
                startActivityForResult(intent, CONTACT_REQ_CODE);
                break;
            // Restores defaults by user type: company users get their own organisation back as
            // discounter, and others get it cleared. It then sets bill type 0, blank amount,
            // acceptor, dates and rate, a count of 1, and a new next-working-day discount date.
            // Finally it clears the issue state and closes the OCR image.
            case R.id.reset:
                if (CommonUserTypeUtil.isCompany()) {
                    companyId = bankId = SPUtils.readStringFromCache(this, "orgId");
                    companyName = bankName = mMyOrgName;
                    mBinding.discounter.setText(companyName);
                } else {
                    mBinding.discounter.setText("");
                    bankName = "";
                    companyName = "";
                    bankId = "";
                    companyId = "";
                }
                currentPBt = 0;
                setupBillType();
                mBinding.amt.setText("");
                mBinding.publisherInput.setText("");
                mBinding.discountDate.setText("");
                mBinding.discountTime.setText("");
                requestForNextWorkingDay();
                mBinding.rate.setText("");
                mBinding.billCount.setText("1");
                if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isCompany()) {
                    contactNameValue = SPUtils.readStringFromCache(RootApplication.currActivity, "userRealName");
                    contactPhoneValue = SPUtils.readStringFromCache(RootApplication.currActivity, "mobile");
                    mBinding.contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                    mBinding.contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
                    boolean bool = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                    mBinding.contactHint.setVisibility(bool ? View.VISIBLE : View.GONE);
                    mBinding.contactBody.setVisibility(bool ? View.GONE : View.VISIBLE);
                } else if (CommonUserTypeUtil.isBillAgent()) {
                    mBinding.contactName.setText("");
                    mBinding.contactPhone.setText("");
                    contactNameValue = "";
                    contactPhoneValue = "";
                }
                currBillStatesPos = -1;
                doBillTermData();
                clearOCR();
                break;
            // checkSubmit returns true after it has already told the user what is wrong. params
            // must be prepared before the confirmation dialog reads them.
            case R.id.submit:
                if (checkSubmit()) {
                    return;
                }
                prepareParams();
                showConfirmDialog();

                break;
            case R.id.view_rb_limit_1:
                mBinding.rbLimit1.performClick();
                break;
            case R.id.view_rb_limit_2:
                mBinding.rbLimit2.performClick();
                break;
            case R.id.view_rb_limit_3:
                mBinding.rbLimit3.performClick();
                break;
            case R.id.view_rb_limit_4:
                mBinding.rbLimit4.performClick();
                break;
            case R.id.view_rb_limit_5:
                mBinding.rbLimit5.performClick();
                break;
            // Company users pick with requestTypes 1 under COMPANY_REQ_CODE and pass
            // mIsInformationForm on. Bill agents use requestTypes 4 under BANK_REQ_CODE. Other
            // user types get no picker.
            case R.id.discounter_row:
                intent = new Intent(this, SelectBankActivity.class);
                if (CommonUserTypeUtil.isCompany()) {
                    intent.putExtra("requestTypes", 1);
                    intent.putExtra("mIsInformationForm", mIsInformationForm);
                    startActivityForResult(intent, COMPANY_REQ_CODE);
                } else if (CommonUserTypeUtil.isBillAgent()) {
                    intent.putExtra("requestTypes", 4);
                    startActivityForResult(intent, BANK_REQ_CODE);
                }
                break;
        }
    }

    private void clearOCR() {
        mBinding.billOcr.closeImage();
    }

    /**
     * Picker results change the form only with RESULT_OK and non-null data. RESULT_OK is -1, so
     * the repeat screen's result codes 1 and 2 reach the REPET branch, and both close this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MainApplication.currActivity = this;
        if (resultCode == RESULT_OK) {
            boolean isBlank;
            switch (requestCode) {
                case PUBLISHER_REQ_CODE:
                    if (data != null) {
                        String publisherName = data.getStringExtra("publisherName");
                        publisherTypeCodeValue = data.getStringExtra("publisherTypeCode");
                        mBinding.publisherInput.setText(CommonUtils.formatNull(publisherName));
                        mBinding.publisherInput.setTextColor(getResources().getColor(R.color.color_6c6d6d));
                    }
                    break;
                case CONTACT_REQ_CODE:
                    if (data != null) {
                        contactNameValue = data.getStringExtra("contactNameValue");
                        contactPhoneValue = data.getStringExtra("contactPhoneValue");
                        mBinding.contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                        mBinding.contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
                        isBlank = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                        mBinding.contactHint.setVisibility(isBlank ? View.VISIBLE : View.GONE);
                        mBinding.contactBody.setVisibility(isBlank ? View.GONE : View.VISIBLE);
                    }
                    break;
                case BANK_REQ_CODE:
                case COMPANY_REQ_CODE:
                    if (data != null) {
                        // Bank and company pickers share this handler; the returned name and code
                        // fill both discounter field pairs.
                        companyName = bankName = data.getStringExtra("companyName");
                        companyId = bankId = data.getStringExtra("companyCode");
                        mBinding.discounter.setText(companyName);
                        // For bill agents, the contact saved for this discounter by an earlier
                        // successful submit is restored, and a non-empty name is checked with the
                        // server.
                        if (CommonUserTypeUtil.isBillAgent()) {
                            BillCommonUtils.Contact contact = BillCommonUtils.getContact(bankName);
                            contactNameValue = contact.contactName;
                            contactPhoneValue = contact.contactPhone;
                            mBinding.contactName.setText(BillCommonUtils.formatStr(contactNameValue));
                            mBinding.contactPhone.setText(BillCommonUtils.formatPhone(contactPhoneValue));
                            isBlank = CommonUtils.isBlank(contactNameValue) || CommonUtils.isBlank(contactPhoneValue);
                            mBinding.contactHint.setVisibility(isBlank ? View.VISIBLE : View.GONE);
                            mBinding.contactBody.setVisibility(isBlank ? View.GONE : View.VISIBLE);
                            if (companyName != null && companyName.length() > 0) {
                                checkCompanyIsExist(companyName);
                            }
                        }
                    }
                    break;
            }
        } else if (requestCode == REPET) {
            switch (resultCode) {
                case 1:
                    finish();
                    break;
                case 2:
                    finish();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 检测公司是否存在
     */
    private void checkCompanyIsExist(String mDiscounterNameValue) {
        // Runs only for bill agents and posts the discounter name. Any tips text in the response
        // is shown in a dialog, whether or not the call succeeded. A failure without tips shows
        // the error message as a toast. Success means code 200 or success true.
        if (CommonUserTypeUtil.isBillAgent()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("discounterName", mDiscounterNameValue);
            RequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.url_bill_bc_link_check_company_is_exist),
                    RequestMethod.POST, params, 9999, new CommonCallBack() {
                        @Override
                        public void onResponse(int what, String result) {
                            try {
                                JSONObject data = new JSONObject(result);
                                final int code = data.optInt("code", -1);
                                final boolean success = data.optBoolean("success", false);
                                String errorMsg = RequestManager.getHttpErrorMsg(data);
                                if (code == 200 || success) {
                                    if (data.optJSONObject("data") != null && CommonUtils.isNotBlank(data.optJSONObject("data").optString("tips"))) {
                                        DialogManager.showConfirmDialog(Bill4DeclarePostSaleActivity.this, "提示",
                                                data.optJSONObject("data").optString("tips"), "", "确定").show();
                                    }
                                } else {
                                    if (data.optJSONObject("data") != null && CommonUtils.isNotBlank(data.optJSONObject("data").optString("tips"))) {
                                        DialogManager.showConfirmDialog(Bill4DeclarePostSaleActivity.this, "提示",
                                                data.optJSONObject("data").optString("tips"), "", "确定").show();
                                    } else {
                                        ToastUtils.getInstance().showMessage(errorMsg);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int what, Exception exception) {
                            // Network errors show the message that getHttpErrorMsg produces for a
                            // new Exception.
                            ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                        }
                    });
        }
    }

    /**
     * Summarises params for the user, so prepareParams must already have filled companyName,
     * discountDate, deadLine, sum, price and priceUnit. Confirming starts the repeat check, and
     * its observer dismisses this dialog.
     */
    private void showConfirmDialog() {
        submitDialog = new BillCommonDeclareConfirmDialog(this);
        submitDialog.setCanceledOnTouchOutside(false);
        submitDialog.clearAll();
        // The acceptor line appears only for types 0 and 2. Type 0 shows the bank-acceptor text;
        // type 2 shows a fixed 财务 under the label 承兑类别. A deadLine of 12 shows as 足年.
        submitDialog.addLine("贴现人", params.get("companyName").toString())
                .addLine("贴现日", params.get("discountDate").toString())
                .addLine("票类", billTypeArray[currentPBt])
                .addLine("期限", "12".equals(params.get("deadLine")) ? "足年" : BillCommonUtils.getLimit(true, params.get("deadLine").toString()))
                .addLine("金额(万)", params.get("sum").toString())
                .addLine(currentPBt == 0 || currentPBt == 2, currentPBt == 2 ? "承兑类别" : "承兑行", currentPBt == 0 ? mBinding.publisherInput.getText().toString() : "财务")
                .addLine("利率", params.get("price").toString() + params.get("priceUnit"))
                .setConfirmClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewModel.billPostRepeatCheck(params);
                    }
                }).setCancelClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitDialog.dismiss();
                    }
                });
        if (submitDialog != null) {
            submitDialog.show();
        }
    }

    /**
     * Final send step after the repeat check. It shows a maintenance toast when the encryptRandom
     * key is not cached; otherwise the view model posts params and getSubmitResponse reports the
     * result.
     */
    private void submitData(HashMap<String, Object> params) {
        if (!SPUtils.isContainsKey(this, "encryptRandom")) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }
        mViewModel.billPostSubmit(params);
    }

    /**
     * A fresh map replaces params, so batchIds or tipType added after an earlier repeat check do
     * not carry over.
     */
    private HashMap<String, Object> prepareParams() {
        params = new HashMap<>();
        int discountType = 2;
        // Bill type to discountType code: index 0 gives 2, index 2 gives 6, and any other index
        // (1) gives 4.
        switch (currentPBt) {
            case 2:
                discountType = 6;
                break;
            case 0:
                discountType = 2;
                break;
            default:
                discountType = 4;
                break;
        }
        String discounterName = companyName;
        String discounterCode = companyId;
        String amt = mBinding.amt.getText().toString();
        // Type 0 reads the bank-acceptor input; the other types read the free-text acceptor input.
        String publisher = currentPBt == 0 ? mBinding.publisherInput.getText().toString() : CommonUtils.formatNull(mBinding.publisherInput2.getText());
        String discountDate = mBinding.discountDate.getText().toString();
        String rate = mBinding.rate.getText().toString();
        String rateSymbol = mBinding.rateSymbolSelector.getText().toString();
        String contactName = contactNameValue;
        String contactPhone = contactPhoneValue;
        String deadLine = "";
        // The text of the first checked term button becomes the deadline code. 足年 maps to 12, and
        // other labels go through BillCommonUtils.getLimitCode.
        for (int childIndex = 0; childIndex < mBinding.rgLimit.getChildCount(); childIndex++) {
            if (((RadioButton) mBinding.rgLimit.getChildAt(childIndex)).isChecked()) {
                deadLine = ((RadioButton) mBinding.rgLimit.getChildAt(childIndex)).getText().toString();
                break;
            }
        }
        deadLine = "足年".equals(deadLine) ? "12" : BillCommonUtils.getLimitCode(false, deadLine);
        params.put("companyCode", discounterCode);
        params.put("companyName", discounterName);
        params.put("discountType", String.valueOf(discountType));
        params.put("sum", amt);
        params.put("draweeBank", publisher);
        params.put("acceptType", "");
        params.put("discountDate", discountDate);
        params.put("remark", "" + CommonUtils.formatNull(mBinding.remarks.getText()));
        // Only 商票 sends 增信 codes, joined with commas and with the trailing comma cut; for example,
        // [3060, 3065] becomes 3060,3065. Other types keep the empty acceptType.
        if (currentPBt == 1) {
            String acceptTypeStr = "";
            for (int i = 0; i < allAcceptType.length; i++) {
                acceptTypeStr = acceptTypeStr + allAcceptType[i] + ",";
            }
            acceptTypeStr = acceptTypeStr.substring(0, acceptTypeStr.length() - 1);
            params.put("acceptType", acceptTypeStr);
        }
        params.put("price", rate);
        params.put("priceUnit", rateSymbol);
        params.put("client", "2");
        params.put("sourceType", "申报");
        params.put("edName", contactName);
        params.put("edPosition", "");
        params.put("edCellphone", contactPhone);
        params.put("opponent", "机构");
        params.put("deadLine", deadLine);
        // checkSubmit has already required an issue state, so currBillStatesPos is 0 or 1 here.
        String issueStatus = mBillStatesNameArray[currBillStatesPos];
        params.put("issueStatus", issueStatus);
        params.put("billSpecialCase", "");
        String expectIssueTime = mBinding.estimateTicketDate.getText().toString();
        // The estimated issue date is sent without dashes, so yyyy-MM-dd becomes yyyyMMdd; it is
        // empty when none was picked.
        params.put("expectIssueTime", expectIssueTime.replace("-", ""));
        if (mIsInformationForm != -1) {
            params.put("isInformationForm", mIsInformationForm + "");
        }
        params.put("totalNumber", mBinding.billCount.getText().toString());
        // OCR fields are added only while a recognised response is kept. After closeImage the
        // object is empty, so both opt lookups return null.
        if (ocrResponseData != null) {
            JSONObject imgJsonData = ocrResponseData.optJSONObject("fileData");
            JSONObject ocrJson = ocrResponseData.optJSONObject("ocrData");
            if (imgJsonData != null) {
                params.put("ocrUrl", imgJsonData.optString("url"));
            }
            if (ocrJson != null) {
                params.put("drawer", ocrJson.optString("drawer"));
                params.put("payee", ocrJson.optString("payee"));
                params.put("largeBankNo", ocrJson.optString("largeBankNo"));
                params.put("expireDate", ocrJson.optString("maturityDate"));
                params.put("issueDate", ocrJson.optString("issueDate", ""));
                params.put("ocrBillNum", ocrJson.optString("billNum"));//OCR识别的票据号
            }
        }
        return params;
    }

    /**
     * Checks the fields in a fixed order and stops at the first problem, showing a message and
     * returning true; false lets the submit go ahead. Order matters: the issue-state check comes
     * before the estimated-date checks, and the text checks on the rate come before
     * Double.parseDouble.
     */
    private boolean checkSubmit() {
        if (mBinding.billCount.length() == 0 || "0".equals(mBinding.billCount.getText().toString())) {
            showConditionDialog("张数");
            return true;
        } else if (mBinding.amt.length() == 0 || "0".equals(mBinding.amt.getText().toString())) {
            showConditionDialog("总金额");
            return true;
        } else if (mBinding.discounter.length() == 0) {
            showConditionDialog("贴现人");
            return true;
        } else if (mBinding.billType.length() == 0) {
            showConditionDialog("票据类型");
            return true;
        } else {
            boolean limit = false;
            // Expects the first five children of rgLimit to be RadioButtons; any checked one
            // counts as a chosen term.
            for (int i = 0; i < 5; i++) {
                limit |= ((RadioButton) mBinding.rgLimit.getChildAt(i)).isChecked();
            }
            if (!limit) {
                showConditionDialog("期限");
                return true;
            } else if ((currentPBt == 1 || currentPBt == 2) && mBinding.publisherInput2.length() == 0) {
                showConditionDialog("承兑人");
                return true;
            } else if (currentPBt == 0 && mBinding.publisherInput.length() == 0) {
                showConditionDialog("承兑行");
                return true;
            } else if (mBinding.discountDate.length() == 0) {
                showConditionDialog("贴现日");
                return true;
            } else if (mBinding.billStatesSelector.length() == 0) {
                ToastUtils.getInstance().showMessage("请选择出票情况");
                return true;
            } else if (mBillStatesNameArray[1].equals(mBinding.billStatesSelector.getText().toString()) && mBinding.estimateTicketDate.length() == 0) {
                ToastUtils.getInstance().showMessage("请选择预计出票日");
                return true;
            } else if (mBinding.rate.length() == 0 || "0".equals(mBinding.rate.getText().toString())) {
                showConditionDialog("利率");
                return true;
            } else if (Double.parseDouble(mBinding.rate.getText().toString()) == 0) {
                showConditionDialog("利率不能为0");
                return true;
            } else if (mBinding.contactName.length() == 0) {
                showConditionDialog("联系人");
                return true;
            } else if (contactPhoneValue == null || contactPhoneValue.length() != 11 || !CheckUtils.isMobileNO(contactPhoneValue)) {
                ToastUtils.getInstance().showMessage("请输入正确的手机号！");
                return true;
            } else {
                try {
                    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
                    // Formatting and reparsing today's date drops the time of day, so today
                    // compares with the discount date as a plain day.
                    Date dateThis = ft.parse(ft.format(new Date(System.currentTimeMillis())));
                    Date dateNext = ft.parse(mBinding.discountDate.getText().toString());
                    // When BillCommonUtils.checkDays10 returns false for today and the discount
                    // date, the invalid_date_to10 dialog is shown.
                    if (!BillCommonUtils.checkDays10(dateThis, dateNext)) {
                        DialogManager.showConfirmDialog(Bill4DeclarePostSaleActivity.this, R.string.invalid_date_to10).show();
                        return true;
                    }
                    Calendar calendar = Calendar.getInstance();
                    int thisYear = calendar.get(Calendar.YEAR);
                    int thisMonth = calendar.get(Calendar.MONTH);
                    int thisDay = calendar.get(Calendar.DAY_OF_MONTH);
                    calendar.setTime(dateNext);
                    int nextYear = calendar.get(Calendar.YEAR);
                    int nextMonth = calendar.get(Calendar.MONTH);
                    int nextDay = calendar.get(Calendar.DAY_OF_MONTH);
                    // For types 0 and 1, a discount date more than one year before today is
                    // refused. For example, today in March with a discount date in February of the
                    // previous year gives a year gap of 1 and a month gap of 1, so it is rejected;
                    // the same day one year earlier passes.
                    if ((currentPBt == 0 || currentPBt == 1) && (thisYear - nextYear > 1 || (thisYear - nextYear > 0 && thisMonth - nextMonth > 0) || (thisYear - nextYear > 0 && thisMonth - nextMonth == 0 && thisDay > nextDay))) {
                        ToastUtils.getInstance().showMessage("电票申报不得超过1年");
                        return true;
                    }
                    // Applies only in the 票未出 state: an estimated issue date after the discount
                    // date is refused, and an equal date passes.
                    if (!TextUtils.isEmpty(mBinding.estimateTicketDate.getText().toString())) {
                        calendar.setTime(ft.parse(mBinding.estimateTicketDate.getText().toString()));
                        if (mBillStatesNameArray[1].equals(mBinding.billStatesSelector.getText().toString()) && calendar.getTime().after(dateNext)) {
                            ToastUtils.getInstance().showMessage("预计出票日不能大于贴现日");
                            return true;
                        }
                    }

                } catch (ParseException e) {
                    // A date that fails to parse is only logged, and the method then returns
                    // false.
                    LogUtils.LOGE(TAG, "Failed to parse date format", e);
                }
            }
        }
        return false;
    }

    /**
     * Appends 不能为空！ to the given text for the toast.
     */
    private void showConditionDialog(String condition) {
        ToastUtils.getInstance().showMessage(condition + "不能为空！");
    }

    /**
     * Asks BusinessCalendarUtils for the next working day with the argument 3. On success the
     * discount date field is filled; on error it stays as the reset left it.
     */
    private void requestForNextWorkingDay() {
        BusinessCalendarUtils.getNextWorkingDay("3", new BusinessCalendarUtils.IWorkDayCallBack() {
            @Override
            public void onResult(Calendar calendar) {
                updateNextWorkingDay(calendar);
            }

            @Override
            public boolean onError(int i) {
                return false;
            }
        });
    }

    private void updateNextWorkingDay(Calendar calendar) {
        // Calendar months count from 0, so one is added before formatting; for example, MONTH 0
        // and day 5 print with zero padding as year-01-05.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        mBinding.discountDate.setText(String.format("%d-%02d-%02d", year, month, day));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill4_declare_post_sale;
    }
}
