/*
 * Keeps one bill being discounted in mBillParBean and fills it from cached user info, an OCR photo
 * upload or typed input, then checks and submits it. Each network method posts form fields through
 * RequestManager or HttpManager and turns the reply into a value on one of the public LiveData
 * fields the screen observes. Declaring stores the server's batchId on the bean, and later calls
 * such as update, delete_photo and the quote requests work from that batch. resetParMsg,
 * delete_photo, declare and update read mBillParBean without a null check, so resetBillParBean,
 * setBillParBean or a validator must have set it first. The two validators and checkParContact
 * only read the bean and report the first rule that fails.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dz.base.callback.FastCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sybero.pbd.R;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.service.BillApi;
import com.sybero.pbd.utils.BusinessCalendarUtils;
import com.sybero.pbd.utils.BusinessInfoUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_http.http.HttpManager;
import com.sybero.sybero_http.listenner.OnRequestCallBackLisenner;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ImageCompressUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SecurityUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.InputStreamBinary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results never come back as return values from the request methods; they arrive later through the
 * LiveData fields, and a caller observes the field that matches the request it made.
 */
public class BCLinkVm extends BaseViewModel {
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000 = 86,400,000), used by checkParMsgByVague so
     * that an expiry date equal to today still passes.
     */
    private long DAYS = 86400000;
    private SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Parses compact eight-digit dates; both validators strip the dots from values such as
     * 1234.56.78 before handing them to this format.
     */
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
    /**
     * The single bill record the screen edits; almost every method here reads it, changes it in
     * place or replaces it.
     */
    public MutableLiveData<BillParBean> mBillParBean = new MutableLiveData<>();
    /**
     * Filled by searchNameGet with the draweeBank names from the search reply, in server order.
     */
    public MutableLiveData<List<String>> mSearchName = new MutableLiveData<>();
    public MutableLiveData<List<BillBankInfoBean>> mBillBankInfoBeanList = new MutableLiveData<>();
    public MutableLiveData<BillBankInfoBean> mBillBankInfoBean = new MutableLiveData<>();
    /**
     * Holds the raw OCR result after a photo upload; delete_photo resets it to null.
     */
    public MutableLiveData<BillParOCRBean> mBillParOCRBean = new MutableLiveData<>();
    /**
     * Filled by getParPrice and getParPriceByVague; both publish an empty list rather than null on
     * failure, so observers can iterate without a null check.
     */
    public MutableLiveData<List<BillParPriceBean>> mPriceListData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mContactHasRelate = new MutableLiveData<>();
    /**
     * Set true by checkCompanyRelation and checkAuthStatus, and false when checkCompanyIsExist
     * finds no company or its request fails.
     */
    public MutableLiveData<Boolean> mContactAuthStates = new MutableLiveData<>();
    /**
     * Reports the outcome of both declare and update, so an observer cannot tell from this value
     * alone which of the two finished.
     */
    public MutableLiveData<Boolean> mDeclareSuccess = new MutableLiveData<>();
    /**
     * Shared by acceptPrice, acceptOtherPrice, acceptPriceByHongTa and getParPriceByVague; each of
     * them can push false into it.
     */
    public MutableLiveData<Boolean> mAcceptSuccess = new MutableLiveData<>();
    /**
     * Only getDiscountDate writes it, and only with false when the business calendar reports an
     * error.
     */
    public MutableLiveData<Boolean> mNextWorkDay = new MutableLiveData<>();
    /**
     * Set true after an OCR upload whose reply message matches the success text, false otherwise
     * or on request failure.
     */
    public MutableLiveData<Boolean> mOcrUpdateSuccess = new MutableLiveData<>();

    /**
     * Starts true so a bill can proceed before any company lookup; checkCompanyIsExist turns it
     * false when the server returns non-blank tips and back to true otherwise.
     */
    public boolean mCompanyValid = true;

    /**
     * Set through setJsonObject; declare reads its batchId into buy_batchId when it is non-null.
     * Inside the request callbacks the parameter of the same name hides this field.
     */
    public JSONObject jsonObject;

    /**
     * Receives the working-day strings computed by BusinessCalendarUtils in getDiscountDate.
     */
    public MutableLiveData<String[]> mDiscountDate = new MutableLiveData<>();

    public BCLinkVm(Application application) {
        super(application);

    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        return super.parseIntentData(bundle);
    }

    /**
     * Runs only for company or bank users. It fetches the organisation name, caches it and then
     * rebuilds the bean; on error nothing is cached and the bean is left as it was.
     */
    public void updateData() {
        if (CommonUserTypeUtil.isCompany() || CommonUserTypeUtil.isBank()) {
            BusinessInfoUtils.getOrgName("", new BusinessInfoUtils.IBusinessInfoCallBack<String>() {
                @Override
                public void onResult(String data) {
                    // Must come before resetBillParBean, because that method reads orgName back
                    // from this same cache key.
                    SPUtils.saveStringToCache("orgName", data);
                    resetBillParBean();
                }

                @Override
                public void onError(Exception e, String errorMessage) {

                }
            });
        }
    }

    /**
     * 重置贴票人信息
     */
    public BillParBean resetBillParBean() {
        BillParBean billParBean = new BillParBean();

        /**
         * 初始化贴现人所属机构
         */
        if (CommonUserTypeUtil.isCompany()) {
            // Only company users get the discounter and contact fields prefilled. The organisation
            // values come from the default cache, and the contact name and phone come from the
            // cache of the current activity.
            billParBean.setDiscounterName(SPUtils.readStringFromCache("orgName"));
            billParBean.setDiscounterId(SPUtils.readStringFromCache("orgId"));
            billParBean.setContactName(SPUtils.readStringFromCache(RootApplication.currActivity, "userRealName"));
            billParBean.setContactPhone(SPUtils.readStringFromCache(RootApplication.currActivity, "mobile"));
        }
        mBillParBean.setValue(billParBean);
        // Returns the bean just stored, so a caller can edit it straight away without observing.
        return mBillParBean.getValue();
    }

    /**
     * 设置贴票人信息
     */
    public void setBillParBean(BillParBean billParBean) {
        mBillParBean.setValue(billParBean);
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * 设置票据类型，并清空票据信息
     */
    public void resetParMsg(Context context, int type) {
        BillParBean billParBean = mBillParBean.getValue();
        billParBean.setBillType(type);
        billParBean.setBillNo("");
        billParBean.setAmt("");
        billParBean.setPublisherNo("");
        billParBean.setPublisherName("");
        // The bean was changed in place; setting it again is what notifies the observers.
        mBillParBean.setValue(billParBean);
    }

    /**
     * 获取下一个贴现日期
     *
     * @param context
     */
    public void getDiscountDate(Context context) {
        BusinessCalendarUtils.getNextGapWorkingDay("1", Calendar.getInstance(), 2, new BusinessCalendarUtils.IGapWorkDayCallBack() {
            @Override
            public void onResult(String[] dates) {
                mDiscountDate.setValue(dates);
            }

            @Override
            public boolean onError(int errorCode) {
                mNextWorkDay.setValue(false);
                return false;
            }
        });
    }


    /**
     * Posts the partial bank name and bill type, then publishes every draweeBank value found in
     * the reply's data array. A missing or empty array publishes an empty list.
     */
    public void searchNameGet(Context context, String likeBankName, String billType) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("likeBankName", likeBankName);
        paramsMap.put("billType", billType);


        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_bill_bc_link_search_name_get), RequestMethod.POST, paramsMap, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                List<String> nameList = new ArrayList<>();
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        String draweeBank = json.optString("draweeBank");
                        // optString returns an empty string, not null, for a missing key, so an
                        // element without draweeBank still adds an empty entry to the list.
                        if (draweeBank != null) {
                            nameList.add(draweeBank);
                        }
                    }
                }

                mSearchName.setValue(nameList);
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
            }
        });
    }

    /**
     * The draweeBank argument is sent under the key accountName. Each element of the reply's data
     * array is mapped to a BillBankInfoBean with Gson, and null results are skipped.
     */
    public void searchBankConfigGet(Context context, String discountBankId, String draweeBank) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("discountBankId", discountBankId);
        paramsMap.put("accountName", draweeBank);

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_bill_bc_link_search_bank_config_get), RequestMethod.POST, paramsMap, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                List<BillBankInfoBean> billBankInfoList = new ArrayList<>();
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        BillBankInfoBean billBankInfoBean = new Gson().fromJson(json.toString(), BillBankInfoBean.class);
                        if (billBankInfoBean != null)
                            billBankInfoList.add(billBankInfoBean);
                    }
                }

                mBillBankInfoBeanList.setValue(billBankInfoList);
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
            }
        });
    }

    /**
     * Fetches a bill for batchId and discounterId. When data.code is "1", it only shows the
     * server's errorMessage in a dialog and leaves mBillParBean unchanged.
     */
    public void examineParGet(Context context, String batchId, String discounterId, String discountBankCode) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("batchId", batchId);
        paramsMap.put("discounterId", discounterId);
        paramsMap.put("discountBankCode", discountBankCode);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_bill_bc_link_examine_par_get), RequestMethod.POST, paramsMap, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                String code = jsonObject.optJSONObject("data").optString("code");
                if ("1".equals(code)) {
                    String message = jsonObject.optJSONObject("data").optString("errorMessage");
                    DialogManager.showConfirmDialog(context, "", message, "", "确定").show();
                    return;
                }
                // The whole data object replaces the current bean, so fields the reply does not
                // carry come back at their defaults rather than keeping the values entered
                // earlier.
                BillParBean billParBean = new Gson().fromJson(jsonObject.optJSONObject("data").toString(), BillParBean.class);
                if (billParBean == null) {
                    billParBean = new BillParBean();
                }
                mBillParBean.setValue(billParBean);
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
            }
        });
    }

    /**
     * Submits the chosen quote for batchId. The reply's data.code of "0" means success; any other
     * code shows errorMessage when present and publishes false.
     */
    public void acceptPrice(Context context, String batchId, String declareRate, String discountBankName, String discountBankCode, String discountBankId, String certId, String applicantAcctNo, BillParPriceBean billParPriceBean) {
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("batchId", batchId);
        paramsMap.put("declareRate", declareRate);
        paramsMap.put("discountBankName", discountBankName);
        paramsMap.put("discountBankCode", discountBankCode);
        paramsMap.put("discountBankId", discountBankId);
        paramsMap.put("certId", certId);
        // applicantAcctNo carries the real account number only for this one bank code; every other
        // bank gets an empty string, so the key is always present.
        if ("B1544H251010001".equals(discountBankCode)) {
            paramsMap.put("applicantAcctNo", applicantAcctNo);
        } else {
            paramsMap.put("applicantAcctNo", "");
        }
        // 可用券时传券参数
        if ("B0014H144030001".equals(billParPriceBean.getDiscountBankCode())) {
            // The four coupon fields are added only when the quote's bank code matches and
            // canCoupon is "1"; otherwise the request carries no coupon keys at all.
            if ("1".equals(billParPriceBean.getCanCoupon())) {
                paramsMap.put("couponCode", billParPriceBean.getCouponCode());
                paramsMap.put("isUseCoupon", billParPriceBean.getIsUseCoupon());
                paramsMap.put("couponBP", billParPriceBean.getCouponBP());
                paramsMap.put("couponMoney", billParPriceBean.getCouponMoney());
            }
        }

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_bill_bc_link_accept_price), RequestMethod.POST, paramsMap, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                String code = jsonObject.optJSONObject("data").optString("code");
                if ("0".equals(code)) {
                    mAcceptSuccess.setValue(true);
                    return;
                }
                try {
                    String errorMsg = jsonObject.optJSONObject("data").optString("errorMessage");
                    if (errorMsg != null && errorMsg.length() > 0)
                        ToastUtils.getInstance().showMessage(errorMsg);
                } catch (NullPointerException e) {

                }
                // Reached for any code other than "0", whether or not a message was shown.
                mAcceptSuccess.setValue(false);
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();

                mAcceptSuccess.setValue(false);
            }
        });
    }

    //接受报价，成功后跳转到票据核验页
    public void acceptPriceByHongTa(Context context, String batchId, String certId, String largeBankNo, String billNum,
                                    String billAmount, String discountDate, String maturityDate, String execIntRate,
                                    String realMoney, String interest, String rateCycle, String banchmarkRate,
                                    String floatFlag, String addSubBase, String draweeBank, String rlasDt, String discounterId, String discountBankCode) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("batchId", batchId);
        paramsMap.put("billAmount", billAmount);
        // The path is a fixed literal appended to the base URL, not a string resource like the
        // other endpoints.
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + "/bill/mobile/eba/fasklink/htbank_price_accept.htm", RequestMethod.POST, paramsMap, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                // On success it opens BillInvoiceCheckActivity, passing the full reply text as the
                // data extra and the BillInvBean as the bean extra.
                if (jsonObject.optBoolean("success")) {
                    BillInvBean billInvBean = new BillInvBean();
                    billInvBean.batchId = batchId;
                    billInvBean.certId = certId;
                    billInvBean.largeBankNo = largeBankNo;
                    billInvBean.billNum = billNum;
                    billInvBean.billAmount = billAmount;
                    billInvBean.discountDate = discountDate;
                    billInvBean.maturityDate = maturityDate;
                    billInvBean.execIntRate = execIntRate;
                    billInvBean.realMoney = realMoney;
                    billInvBean.interest = interest;
                    billInvBean.rlasDt = rlasDt;
                    billInvBean.rateCycle = rateCycle;
                    billInvBean.banchmarkRate = banchmarkRate;
                    billInvBean.floatFlag = floatFlag;
                    billInvBean.addSubBase = addSubBase;
                    billInvBean.draweeBank = draweeBank;
                    billInvBean.discounterId = discounterId;
                    billInvBean.discountBankCode = discountBankCode;
                    Intent intent = new Intent(context, BillInvoiceCheckActivity.class);
                    intent.putExtra("data", jsonObject.toString());
                    intent.putExtra("bean", billInvBean);
                    context.startActivity(intent);
                } else {
                    // Three failure codes each get their own fixed message; any other failure code
                    // shows nothing.
                    if (jsonObject.optInt("code") == 3) {
                        ToastUtils.getInstance().showMessage("系统错误");
                    } else if (jsonObject.optInt("code") == 6) {
                        ToastUtils.getInstance().showMessage("参数为空");
                    } else if (jsonObject.optInt("code") == 20024) {
                        ToastUtils.getInstance().showMessage("生成贴现和资金承诺书失败，请重试！");
                    }
                }
                // Runs after both branches, so observers get false even when the check page was
                // opened.
                mAcceptSuccess.setValue(false);

            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();

                mAcceptSuccess.setValue(false);
            }
        });
    }

    /**
     * Works like acceptPrice but reads code and message from the top level of the reply, and on
     * success switches the current bean to the newBatchId from data.
     */
    public void acceptOtherPrice(Context context, String batchId, String declareRate, String discountBankName, String
            discountBankCode, String discountBankId, String certId, String applicantAcctNo) {
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("batchId", batchId);
        paramsMap.put("declareRate", declareRate);
        paramsMap.put("discountBankName", discountBankName);
        paramsMap.put("discountBankCode", discountBankCode);
        paramsMap.put("discountBankId", discountBankId);
        paramsMap.put("certId", certId);

        if ("B1544H251010001".equals(discountBankCode)) {
            paramsMap.put("applicantAcctNo", applicantAcctNo);
        } else {
            paramsMap.put("applicantAcctNo", "");
        }

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_bill_bc_link_accept_other_price), RequestMethod.POST, paramsMap, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                String code = jsonObject.optString("code");
                if ("0".equals(code)) {
                    // Changes the bean in place without setValue; observers learn about the new
                    // batch only through the delayed mAcceptSuccess value and must read the bean
                    // again then.
                    mBillParBean.getValue().setBatchId(jsonObject.optJSONObject("data").optString("newBatchId"));

                    //延迟刷新
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAcceptSuccess.setValue(true);
                        }
                    }, 1000);
                    return;
                }
                try {
                    // Non-zero codes show the top-level message when it is non-empty, then publish
                    // false.
                    String errorMsg = jsonObject.optString("message");
                    if (errorMsg != null && errorMsg.length() > 0)
                        ToastUtils.getInstance().showMessage(errorMsg);
                } catch (NullPointerException e) {

                }
                mAcceptSuccess.setValue(false);
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();

                mAcceptSuccess.setValue(false);
            }
        });
    }


    /**
     * 获取征询报价PriceList
     */
    public void getParPrice(Context context, String batchId, boolean isReconfirm) {
        // Loads the bill and its quotes for batchId. When isReconfirm is set, a status filter
        // value is added to the request.
        HashMap<String, Object> requestParmas = new HashMap<>();
        requestParmas.put("batchId", batchId);
        if (isReconfirm) {
            requestParmas.put("status", "准备提票");
        }
        HttpManager.doHttp(BillApi.class, context.getString(R.string.url_bill_bc_link_get_price), requestParmas, 10000, 60000, new OnRequestCallBackLisenner() {
            @Override
            public void requestSucc(Object object) {
                JSONObject data = null;
                // Only a Gson JsonObject reply is converted to an org.json object. Any other type,
                // or a conversion error, leaves data null, and the method publishes an empty list.
                if (object instanceof JsonObject) {
                    try {
                        data = new JSONObject(object.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (data == null) {
                    mPriceListData.setValue(new ArrayList<>());
                    return;
                }
                String message = data.optString("message");
                String code = data.optString("code");
                // Continues when success is true or the message is blank; only an unsuccessful
                // reply that has a message shows a toast and empties the list. For example,
                // success false with message "" still parses.
                if (data.optBoolean("success") || !CommonUtils.isNotBlank(message)) {

                } else {
                    ToastUtils.getInstance().showMessage(message);
                    mPriceListData.setValue(new ArrayList<>());
                    return;
                }
                // The bill sits at data.bill and the quotes at data.prices, both under the same
                // data object.
                JSONObject bill = data.optJSONObject("data");
                JSONObject task = bill.optJSONObject("bill");
                BillParBean billParBean = new Gson().fromJson(task.toString(), BillParBean.class);
                if (billParBean == null) {
                    billParBean = new BillParBean();
                }
                // Maps the server's text label back to the int type. The first label gives 0, the
                // second gives 1 and any other text gives 2, matching the labels declare sends.
                billParBean.setBillType("银票".equals(task.optString("billType")) ? 0 : ("商票".equals(task.optString("billType")) ? 1 : 2));
                // The batchId argument replaces whatever batch id the reply carried.
                billParBean.setBatchId(batchId);
                mBillParBean.setValue(billParBean);


                JSONArray datas = bill.optJSONArray("prices");
                if (datas == null) {
                    datas = new JSONArray();
                }

                List<BillParPriceBean> parPriceBeans = new ArrayList<>();

                // With no accepted bank code on the bill, index 0 is the candidate; otherwise the
                // loop searches for the quote whose bank code equals the accepted one.
                int canCouponIndex = -1;
                if (TextUtils.isEmpty(billParBean.getAcceptDiscountBankCode())) {
                    canCouponIndex = 0;
                }

                for (int i = 0; i < datas.length(); i++) {
                    BillParPriceBean parPriceBean = new Gson().fromJson(datas.optJSONObject(i).toString(), BillParPriceBean.class);

                    // The discounter id from the bill is copied to every quote so that later
                    // accept calls can read it from the quote.
                    parPriceBean.setDiscounterId(task.optString("discounterId") + "");

                    // 标记已接受报价的位置
                    if (canCouponIndex < 0) {
                        if (parPriceBean.getDiscountBankCode().equals(billParBean.getAcceptDiscountBankCode())) {
                            canCouponIndex = i;
                        } else {
                            canCouponIndex = -1;
                        }
                    }
                    // Every quote starts unaccepted; at most the one at canCouponIndex is marked,
                    // and only if the quote itself allows acceptance.
                    parPriceBean.setAccept(false);
                    if (parPriceBean.isCanAccept() && canCouponIndex == i) {
                        parPriceBean.setAccept(true);
                    }

                    parPriceBeans.add(parPriceBean);
                }
                mPriceListData.setValue(parPriceBeans);

            }

            @Override
            public void requestFail(int status, String canUse) {
                // The failure text from HttpManager is shown and the list is emptied, so the
                // screen does not keep stale quotes.
                ToastUtils.getInstance().showMessage(canUse);
                mPriceListData.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * Keeps only the ASCII digits 0–9 (char codes 48–57) in order; for example " 12-ab3 " becomes
     * "123", and blank input returns "".
     */
    public String getNumbers(String content) {
        content = content.trim();

        String result = "";
        if (content == null || "".equals(content)) {
            return result;
        }
        for (int i = 0; i < content.length(); i++) {
            if (content.charAt(i) >= 48 && content.charAt(i) <= 57) {
                result += content.charAt(i);
            }
        }
        return result;
    }

    /**
     * 获取征询报价PriceList
     */
    public void getParPriceByVague(Context context, String maturityDate, String accpbillAmount, String accprdName,
                                   String discounterId, String discounterName, String billtype, String invNo,
                                   String accptbankcode, String applyDate) {
        HashMap<String, Object> requestParmas = new HashMap<>();
        // The maturity date is reduced to digits, so any separators in the typed date are removed
        // before sending.
        requestParmas.put("maturityDate", getNumbers(maturityDate));
        requestParmas.put("billAmount", accpbillAmount);
        requestParmas.put("draweeBank", accprdName);
        requestParmas.put("discounterId", discounterId);
        requestParmas.put("discounterName", discounterName);
        requestParmas.put("billType", billtype);
        requestParmas.put("billNum", invNo);
        requestParmas.put("largeBankNo", accptbankcode);
        requestParmas.put("discountDate", applyDate);

        HttpManager.doHttp(BillApi.class, context.getString(R.string.url_bill_bc_link_get_price_vague), requestParmas, 10000, 60000, new OnRequestCallBackLisenner() {
            @Override
            public void requestSucc(Object object) {
                JSONObject data = null;
                if (object instanceof JsonObject) {
                    try {
                        data = new JSONObject(object.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (data == null) {
                    mPriceListData.setValue(new ArrayList<>());
                    return;
                }
                String message = data.optString("message");
                // An unsuccessful reply with a message empties the list and publishes false to
                // mAcceptSuccess without a toast; an unsuccessful reply with a blank message is
                // still parsed.
                if (!data.optBoolean("success") && CommonUtils.isNotBlank(message)) {
                    mPriceListData.setValue(new ArrayList<>());
                    mAcceptSuccess.setValue(false);
                    return;
                }

                JSONArray datas = data.optJSONArray("data");
                if (datas == null) {
                    datas = new JSONArray();
                }

                List<BillParPriceBean> parPriceBeans = new ArrayList<>();

                for (int i = 0; i < datas.length(); i++) {
                    BillParPriceBean parPriceBean = new Gson().fromJson(datas.optJSONObject(i).toString(), BillParPriceBean.class);

                    // The discounterId argument is concatenated with "", so a null argument is
                    // stored as the text null.
                    parPriceBean.setDiscounterId(discounterId + "");

                    parPriceBean.setAccept(false);
                    // There is no accepted bank to match here, so every quote that allows
                    // acceptance is marked accepted.
                    if (parPriceBean.isCanAccept()) {
                        parPriceBean.setAccept(true);
                    }

                    parPriceBeans.add(parPriceBean);
                }
                mPriceListData.setValue(parPriceBeans);

            }

            @Override
            public void requestFail(int status, String canUse) {
                // On request failure this clears mBillBankInfoBean, not the price list, and
                // publishes false to mAcceptSuccess before showing the failure text.
                mBillBankInfoBean.setValue(null);
                mAcceptSuccess.setValue(false);
                ToastUtils.getInstance().showMessage(canUse + "");
            }
        });
    }

    /**
     * Fetches bank details for a bank code within a batch. A parsed bean is published on success,
     * and null on request failure, which lets observers tell a failed request apart from an empty
     * result.
     */
    public void getBillBankInfo(Context context, String discountBankCode, String batchId) {
        Map<String, String> param = new HashMap<>();
        param.put("discountBankCode", discountBankCode);
        param.put("batchId", batchId);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_bill_bc_link_bank_info_get), RequestMethod.POST, param, 9998, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                if (!TextUtils.isEmpty(jsonObject.optJSONObject("data").toString())) {
                    BillBankInfoBean bankInfoBean = new Gson().fromJson(jsonObject.optJSONObject("data").toString(), BillBankInfoBean.class);
                    mBillBankInfoBean.setValue(bankInfoBean);
                } else {
                    mBillBankInfoBean.setValue(new BillBankInfoBean());
                }
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                mBillBankInfoBean.setValue(null);
            }
        });
    }

    /**
     * Writes a down-sampled, size-bounded PNG of the image file into out, and returns false when
     * the file's bounds cannot be read.
     */
    public static boolean compressBySize(String imageFilePath, long maxImgSize, int maxWidth, int maxHeight, ByteArrayOutputStream out) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // The first decode reads only width and height without allocating pixels; the flag is
        // cleared so the second decode loads the real bitmap.
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFilePath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int width = newOpts.outWidth;
        int height = newOpts.outHeight;
        float maxWidthF = (float) maxWidth;
        float maxHeightF = (float) maxHeight;
        // BitmapFactory reports −1 for the dimensions when the file cannot be decoded, which leads
        // to the false return below.
        if (width != -1 && height != -1) {
            // The sample size is the larger of the two rounded-up ratios. For example, 4000×3000
            // with a 1280×1280 limit gives ceil(3.125)=4 and ceil(2.34)=3, so inSampleSize is 4.
            // It is set only when one ratio exceeds 1.
            int maxScaleRatioFromWidth = (int) Math.ceil((double) ((float) width / maxWidthF));
            int maxScaleRatioFromHeight = (int) Math.ceil((double) ((float) height / maxHeightF));
            if (maxScaleRatioFromWidth > 1 || maxScaleRatioFromHeight > 1) {
                if (maxScaleRatioFromWidth > maxScaleRatioFromHeight) {
                    newOpts.inSampleSize = maxScaleRatioFromWidth;
                } else {
                    newOpts.inSampleSize = maxScaleRatioFromHeight;
                }
            }

            Bitmap sampleBitmap = BitmapFactory.decodeFile(imageFilePath, newOpts);
            int quality = 100;


            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The first encoding is PNG, for which Android ignores the quality value, so an image
            // that already fits maxImgSize is kept lossless.
            sampleBitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);

            boolean shouldCompress = false;
            // Each pass lowers the quality by 10 and re-encodes as JPEG until the bytes fit
            // maxImgSize or the quality reaches 0.
            while (baos.toByteArray().length > maxImgSize && quality > 0) {
                // Records that at least one JPEG pass ran. For example, with a 2 MB limit and a 5
                // MB PNG, quality drops through 90, 80 and so on until the JPEG fits or quality
                // reaches 0.
                shouldCompress = true;
                quality -= 10;
                baos.reset();
                sampleBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }

            if (shouldCompress) {
                // The last JPEG bytes are decoded and written to out as PNG at full setting, so
                // the size limit applies to the intermediate JPEG rather than to the bytes out
                // finally receives.
                Bitmap resultBitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length);
                recycleBitmap(sampleBitmap);
                return resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                return sampleBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } else {
            return false;
        }
    }

    /**
     * Skips null and already-recycled bitmaps, so it can be called twice on the same bitmap;
     * System.gc only asks the runtime to collect.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();
        }
    }

    /**
     * 上传票据照片
     */
    public void updateImagePhoto(Context context, String filePath) {
        List<Binary> httpInputList = new ArrayList<>();
        File file = new File(filePath);
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Bounds the upload at 1024 × 1024 × 2 = 2,097,152 bytes and 1280×1280 pixels, using
            // the library version of compressBySize.
            ImageCompressUtils.compressBySize(filePath, 1024 * 1024 * 2, 1280, 1280, out);
            bitmap.recycle();
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(out.toByteArray());
            // The compressed bytes are sent under the original file name in the billOcrFile form
            // field.
            InputStreamBinary imageBinary = new InputStreamBinary(byteArrayInputStream, file.getName());
            httpInputList.add(imageBinary);

        }

        RequestManager.setPostFileRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_bill_bclink_update_ocr), 1749, null, "billOcrFile", httpInputList, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                // Success is judged by the reply's message text matching a fixed value, not by a
                // code; any other message is shown as a toast and false is published.
                if (jsonObject.optString("message").equals("成功")) {
                    BillParOCRBean billParOCRBean = new Gson().fromJson(jsonObject.optJSONObject("data").optJSONObject("ocrData").toString(), BillParOCRBean.class);
                    String ocrUrl = jsonObject.optJSONObject("data").optJSONObject("fileData").optString("url");
                    if (billParOCRBean != null) {
                        BillParBean billParBean = mBillParBean.getValue();
                        if (billParBean == null) {
                            billParBean = new BillParBean();
                        }
                        //将ocr转回来的实体类添加到之前的贴票实体类中，并且通过postVlue方式发布到liveData
                        billParBean.setBillNo(getOCRString(billParOCRBean.getBillNum()));
                        // getOCRString passes each value through unchanged, so OCR text reaches
                        // the bean exactly as recognised.
                        billParBean.setAmt(getOCRString(billParOCRBean.getBillAmount()));
                        billParBean.setPublisherNo(getOCRString(billParOCRBean.getLargeBankNo()));
                        billParBean.setPublisherName(getOCRString(billParOCRBean.getDraweeBank()));
                        // The stored photo URL changes only when the reply supplies one, so an
                        // empty URL keeps the earlier value.
                        if (StringUtils.isNotEmpty(ocrUrl)){
                            billParBean.setOcrUrl(ocrUrl);
                        }


                        //去掉非数字字符后，判断 到期日是否是8位
                        Pattern p = Pattern.compile("[^0-9]");
                        Matcher m1 = p.matcher(billParOCRBean.getMaturityDate());
                        Matcher m2 = p.matcher(billParOCRBean.getIssueDate());
                        String maturityDate = m1.replaceAll("").trim();
                        String issueDate = m2.replaceAll("").trim();
                        if (maturityDate != null && maturityDate.length() == 8) {
                            billParBean.setExpireDate(maturityDate.substring(0, 4) + "."
                                    + maturityDate.substring(4, 6) + "." + maturityDate.substring(6));
                        }
                        if (issueDate != null && issueDate.length() == 8) {
                            // The dotted issue date is written back to the OCR bean itself and
                            // then copied to the bill bean, so both carry the same form.
                            billParOCRBean.setIssueDate(issueDate.substring(0, 4) + "."
                                    + issueDate.substring(4, 6) + "." + issueDate.substring(6));
                        }
                        billParBean.setDrawer(billParOCRBean.getDrawer());
                        billParBean.setPayee(billParOCRBean.getPayee());
                        billParBean.setIssueDate(billParOCRBean.getIssueDate());
                        billParBean.setAccountBank(billParOCRBean.getAccountBank());
                        // postValue delivers later on the main thread, so when this runs on the
                        // main thread, the setValue calls below reach their observers before this
                        // bean does.
                        mBillParBean.postValue(billParBean);
                    }
                    // Published even when Gson returned null, in which case the bill bean was not
                    // touched.
                    mBillParOCRBean.setValue(billParOCRBean);
                    mOcrUpdateSuccess.setValue(true);
                } else {
                    mOcrUpdateSuccess.setValue(false);
                    ToastUtils.getInstance().showMessage(jsonObject.optString("message") + "");
                }
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();

                mOcrUpdateSuccess.setValue(false);
            }
        });

    }


    /**
     * Returns its argument unchanged.
     */
    public String getOCRString(String ocrString) {
        return ocrString;
    }

    /**
     * 删除票据照片
     */
    public void delete_photo(Context context, boolean isDeclaring) {
        Map<String, String> paramsMap = new HashMap<>();
        BillParBean tickInfo = mBillParBean.getValue();

        paramsMap.put("url", CommonUtils.formatNull(CommonUtils.formatNull(tickInfo.getOcrUrl())));
        if (isDeclaring) {
            paramsMap.put("batchId", tickInfo.getBatchId());
        }
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_bill_bclink_delete_ocr), RequestMethod.POST, paramsMap, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                BillParBean temp = mBillParBean.getValue();
                if (temp == null) {
                    temp = new BillParBean();
                }
                temp.setOcrUrl("");
                mBillParBean.setValue(temp);
                mBillParOCRBean.setValue(null);
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();

            }
        });
    }

    /**
     * 申报票据
     */
    public void declare(Context context, String accptbankcode, int isInformationForm) {
        Map<String, String> paramsMap = new HashMap<>();
        BillParBean parBean = mBillParBean.getValue();

        //贴票人信息
        paramsMap.put("discounterId", CommonUtils.formatNull(parBean.getDiscounterId()));
        paramsMap.put("discounterName", CommonUtils.formatNull(parBean.getDiscounterName()));
        paramsMap.put("source", CommonUserTypeUtil.isCompany() ? "0" : "1"); //0 - 企业客户端，1 - 其他客户端
        paramsMap.put("userRealName", CommonUtils.formatNull(parBean.getContactName()));
        paramsMap.put("mobile", CommonUtils.formatNull(parBean.getContactPhone()));

        // 票据信息
        paramsMap.put("billNum", CommonUtils.formatNull(parBean.getBillNo()));
        paramsMap.put("billAmount", CommonUtils.formatNull(parBean.getAmt()));
        // For bill type 1 the accptbankcode argument is sent as accountBank; for every other type
        // it is sent as largeBankNo. The mac branch below picks the same key.
        if (parBean.getBillType() == 1) {
            paramsMap.put("accountBank", CommonUtils.formatNull(accptbankcode));
        } else {
            paramsMap.put("largeBankNo", CommonUtils.formatNull(accptbankcode));
        }
        paramsMap.put("draweeBank", CommonUtils.formatNull(parBean.getPublisherName()));
        // Dots are removed so that dates shown as 1234.56.78 are sent as 12345678.
        paramsMap.put("maturityDate", CommonUtils.formatNull(parBean.getExpireDate()).replaceAll("\\.", ""));
        paramsMap.put("discountDate", CommonUtils.formatNull(parBean.getDiscounterDate()).replaceAll("\\.", ""));
        // Writes the int type back as the text label that getParPrice maps from.
        paramsMap.put("billType", parBean.getBillType() == 0 ? "银票" : (parBean.getBillType() == 1 ? "商票" : "财票"));
        paramsMap.put("payee", CommonUtils.formatNull(parBean.getPayee()));
        paramsMap.put("drawer", CommonUtils.formatNull(parBean.getDrawer()));
        paramsMap.put("issueDate", CommonUtils.formatNull(parBean.getIssueDate()));
        paramsMap.put("ocrUrl", CommonUtils.formatNull(CommonUtils.formatNull(parBean.getOcrUrl())));
        // This reads the field set through setJsonObject, since no callback parameter hides it at
        // this point.
        if (jsonObject != null) {
            paramsMap.put("buy_batchId", CommonUtils.formatNull(jsonObject.optString("batchId")));
        }

        // The mac is the MD5 of the cached userId and encryptRandom followed by the field values
        // in this exact order; changing the order, or a field value after hashing, gives a
        // different digest. ocrUrl and buy_batchId are not part of it.
        StringBuilder macStr = new StringBuilder();
        macStr.append(SPUtils.readStringFromCache("userId"));
        macStr.append(SPUtils.readStringFromCache("encryptRandom"));
        macStr.append(paramsMap.get("discounterId"));
        macStr.append(paramsMap.get("discounterName"));
        macStr.append(paramsMap.get("source"));
        macStr.append(paramsMap.get("userRealName"));
        macStr.append(paramsMap.get("mobile"));
        macStr.append(paramsMap.get("billNum"));
        macStr.append(paramsMap.get("billAmount"));
        macStr.append(paramsMap.get("draweeBank"));
        macStr.append(paramsMap.get("maturityDate"));
        macStr.append(paramsMap.get("discountDate"));
        macStr.append(paramsMap.get("billType"));
        macStr.append(paramsMap.get("drawer"));
        macStr.append(paramsMap.get("payee"));
        macStr.append(paramsMap.get("issueDate"));
        if (parBean.getBillType() == 1) {
            macStr.append(paramsMap.get("accountBank"));
        } else {
            macStr.append(paramsMap.get("largeBankNo"));
        }
        paramsMap.put("mac", SecurityUtils.generateMD5(macStr.toString()));
        // Added after the mac is computed, so this flag is not covered by the digest, and it is
        // sent only when the value is 1.
        if (isInformationForm == 1) {
            paramsMap.put("isInformationForm", isInformationForm + "");
        }
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_bill_bc_link_declare), RequestMethod.POST, paramsMap, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                // The batchId stored here is what update and delete_photo with isDeclaring read
                // later.
                String batchId = jsonObject.optJSONObject("data").optString("batchId");
                String discounterId = jsonObject.optJSONObject("data").optString("discounterId");
                BillParBean temp = mBillParBean.getValue();
                temp.setBatchId(batchId);
                temp.setDiscounterId(discounterId);
                mBillParBean.setValue(temp);
                mDeclareSuccess.setValue(true);
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                mDeclareSuccess.setValue(false);
            }
        });
    }

    /**
     * 修改票据
     */
    public void update(Context context) {
        Map<String, String> paramsMap = new HashMap<>();
        BillParBean tempInfo = mBillParBean.getValue();
        paramsMap.put("batchId", tempInfo.getBatchId());

        paramsMap.put("billNum", CommonUtils.formatNull(tempInfo.getBillNo()));
        paramsMap.put("billAmount", CommonUtils.formatNull(tempInfo.getAmt()));
        if (tempInfo.getBillType() == 1) {
            paramsMap.put("accountBank", CommonUtils.formatNull(tempInfo.getAccountBank()));
        } else {
            paramsMap.put("largeBankNo", CommonUtils.formatNull(tempInfo.getPublisherNo()));
        }
        paramsMap.put("draweeBank", CommonUtils.formatNull(tempInfo.getPublisherName()));
        paramsMap.put("maturityDate", CommonUtils.formatNull(tempInfo.getExpireDate()).replaceAll("\\.", ""));
        paramsMap.put("discountDate", CommonUtils.formatNull(tempInfo.getDiscounterDate()).replaceAll("\\.", ""));
        paramsMap.put("payee", CommonUtils.formatNull(tempInfo.getPayee()));
        paramsMap.put("drawer", CommonUtils.formatNull(tempInfo.getDrawer()));
        paramsMap.put("issueDate", CommonUtils.formatNull(tempInfo.getIssueDate()));
        paramsMap.put("ocrUrl", CommonUtils.formatNull(CommonUtils.formatNull(tempInfo.getOcrUrl())));

        // Digest order is userId, encryptRandom, batchId, billNum, discountDate, billAmount,
        // largeBankNo, draweeBank, maturityDate. For type 1 no largeBankNo key exists, so string
        // concatenation puts the text null in that slot.
        String macTmp = SPUtils.readStringFromCache("userId") + SPUtils.readStringFromCache("encryptRandom") + paramsMap.get("batchId")
                + paramsMap.get("billNum") + paramsMap.get("discountDate") + paramsMap.get("billAmount") + paramsMap.get("largeBankNo")
                + paramsMap.get("draweeBank") + paramsMap.get("maturityDate");
        String mac = SecurityUtils.generateMD5(macTmp);
        paramsMap.put("mac", mac);

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_bill_bc_link_update), RequestMethod.POST, paramsMap, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                // Both outcomes publish the bean captured when update was called again, so
                // observers refresh whatever the request result.
                mDeclareSuccess.setValue(true);
                mBillParBean.setValue(tempInfo);
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                mDeclareSuccess.setValue(false);
                mBillParBean.setValue(tempInfo);
            }
        });
    }


    /**
     * 验证贴票的联系人是否有完信息
     *
     * @param context
     */
    public void checkCompanyRelation(Context context) {
        mContactAuthStates.setValue(true);
    }


    /**
     * Publishes true directly without reading companyId.
     */
    public void checkAuthStatus(Context context, String companyId) {
        mContactAuthStates.setValue(true);
    }

    /**
     * 检查公司是否存在
     *
     * @param context
     */
    public void checkCompanyIsExist(Context context, String discounterName) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("discounterName", discounterName);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_bill_bc_link_check_company_is_exist), RequestMethod.POST, paramsMap, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                if (jsonObject.optJSONObject("data") != null && CommonUtils.isNotBlank(jsonObject.optJSONObject("data").optString("tips"))) {
                    DialogManager.showConfirmDialog(context, "提示", jsonObject.optJSONObject("data").optString("tips"), "", "确定").show();
                    mCompanyValid = false;
                } else {
                    mCompanyValid = true;
                }

                if (jsonObject.optJSONObject("data") != null && "1".equals(jsonObject.optJSONObject("data").optString("existFlag"))) {
                    BillParBean tempInfo = mBillParBean.getValue();
                    if (tempInfo == null) {
                        tempInfo = new BillParBean();
                    }
                    String discounterId = jsonObject.optJSONObject("data").optString("companyId");
                    tempInfo.setDiscounterId(discounterId);
                    mBillParBean.setValue(tempInfo);
                    // Continues the chain so that mContactAuthStates turns true once a company is
                    // found.
                    checkAuthStatus(context, discounterId);
                } else {
                    mContactAuthStates.setValue(false);
                }

            }

            @Override
            public void onFastFailed() {
                // A failed request sets mContactAuthStates to false but leaves mCompanyValid at
                // its previous value.
                super.onFastFailed();
                mContactAuthStates.setValue(false);
            }
        });
    }


    /**
     * Posts the user's organisation id and name and the user name; both reply handlers add nothing
     * beyond the base failure handling, so no field here changes.
     */
    public void getWangShangBankStatus(Context context) {
        String companyId = UserInfoUtil.getInstance().getUserOrdId(context);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("companyId", companyId);
        paramsMap.put("companyName", UserInfoUtil.getInstance().getUserOrgName(context));
        paramsMap.put("userName", UserInfoUtil.getInstance().getUserName(context));

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_get_wangshang_mark), RequestMethod.POST, paramsMap, 9999, new FastCallBack() {
            @Override
            public void onFastFailed() {
                super.onFastFailed();
            }

            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {

            }
        });
    }

    /**
     * Updates the date in place when a bean exists, then sets it again so observers are notified;
     * with no bean, null is published.
     */
    public void setExpireDate(String expireDate) {
        BillParBean tempInfo = mBillParBean.getValue();
        if (tempInfo != null) {
            tempInfo.setExpireDate(expireDate);
        }
        mBillParBean.setValue(tempInfo);
    }

    public void setDiscounterDate(String discounterDate) {
        BillParBean tempInfo = mBillParBean.getValue();
        if (tempInfo != null) {
            tempInfo.setDiscounterDate(discounterDate);
        }
        mBillParBean.setValue(tempInfo);
    }


    /**
     * Checks discounter name, contact name and phone in that order and returns false at the first
     * failure, showing its message only when showToast is true.
     */
    public boolean checkParContact(boolean showToast) {
        if (mBillParBean == null || mBillParBean.getValue() == null) {
            mBillParBean.setValue(new BillParBean());
        }
        if (CommonUtils.isBlank(mBillParBean.getValue().getDiscounterName())) {
            showConditionText("请输入贴现人名称", showToast);
            return false;
        }
        if (CommonUtils.isBlank(mBillParBean.getValue().getContactName())) {
            showConditionText("请输入联系人", showToast);
            return false;
        }
        if (CommonUtils.isBlank(mBillParBean.getValue().getContactPhone())) {
            showConditionText("请输入手机号", showToast);
            return false;
        }
        // The phone must be exactly 11 characters and also pass CheckUtils.isMobileNO.
        if (mBillParBean.getValue().getContactPhone().length() != 11 || !CheckUtils.isMobileNO(mBillParBean.getValue().getContactPhone())) {
            showConditionText("请输入正确的手机号", showToast);
            return false;
        }
        return true;
    }

    /**
     * Shorthand for the full check with handInput false, so every failing rule may show its
     * message.
     */
    public boolean checkParMsg(boolean showToast) {
        return checkParMsg(showToast, false);
    }

    /**
     * Runs the full bill checks. handInput silences the messages for number, number length, bank
     * fields, discount date and date order, while the prefix, amount, acceptor name and expiry
     * messages still follow showToast alone.
     */
    public boolean checkParMsg(boolean showToast, boolean handInput) {
        if (mBillParBean.getValue() == null) {
            mBillParBean.setValue(new BillParBean());
        }
        BillParBean billParBean = mBillParBean.getValue();
        if (CommonUtils.isBlank(billParBean.getBillNo())) {
            if (!handInput) {
                showConditionText("请输入票号", showToast);
            }
            return false;
        }
        // Requires exactly 30 characters; both shorter and longer numbers fail here.
        if (billParBean.getBillNo().length() < 30 || billParBean.getBillNo().length() > 30) {
            if (!handInput) {
                showConditionText("票号输入有误，请核对", showToast);
            }
            return false;
        }
        if (!CommonUtils.isBlank(billParBean.getBillNo())) {
            // Type 0 and every type other than 1 need a leading 1; type 1 needs a leading 2.
            if (billParBean.getBillType() == 0) {
                if (!billParBean.getBillNo().startsWith("1")) {
                    showConditionText("银票票号应为1开头的数字", showToast);
                    return false;
                }
            } else if (billParBean.getBillType() == 1) {
                if (!billParBean.getBillNo().startsWith("2")) {
                    showConditionText("商票票号应为2开头的数字", showToast);
                    return false;
                }
            } else {
                if (!billParBean.getBillNo().startsWith("1")) {
                    showConditionText("财票票号应为1开头的数字", showToast);
                    return false;
                }
            }
        }

        if (CommonUtils.isBlank(billParBean.getAmt())) {
            showConditionText("请输入金额", showToast);
            return false;
        }
        if (CommonUtils.isBlank(billParBean.getPublisherName())) {
            showConditionText(billParBean.getBillType() == 0 ? "请输入承兑行名" : "请输入承兑人名"
                    , showToast);
            return false;
        }
        // Type 1 needs the acceptor's account bank; all other types need a 12-character acceptor
        // number instead.
        if (billParBean.getBillType() == 1) {
            if (CommonUtils.isBlank(billParBean.getAccountBank())) {
                if (!handInput) {
                    showConditionText("请输入承兑人开户行", showToast);
                }
                return false;
            }
        } else {
            if (CommonUtils.isBlank(billParBean.getPublisherNo())) {
                if (!handInput) {
                    showConditionText("请输入承兑行号", showToast);
                }
                return false;
            }
            if (billParBean.getPublisherNo().length() != 12) {
                if (!handInput) {
                    showConditionText("请核对承兑行号信息", showToast);
                }
                return false;
            }
        }
        if (CommonUtils.isBlank(billParBean.getDiscounterDate())) {
            if (!handInput) {
                showConditionText("请输入贴现日", showToast);
            }
            return false;
        }
        if (CommonUtils.isBlank(billParBean.getExpireDate())) {
            showConditionText("请输入到期日", showToast);
            return false;
        }
        // An expiry on the same day as the discount passes, since only a strictly earlier expiry
        // fails. A date that cannot be parsed is printed and the method still returns true.
        try {
            Date discounter = format2.parse(billParBean.getDiscounterDate().replaceAll("\\.", ""));
            Date expire = format2.parse(billParBean.getExpireDate().replaceAll("\\.", ""));
            if (expire.before(discounter)) {
                if (!handInput) {
                    showConditionText("到期日不能早于贴现日", showToast);
                }
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * 输入一个可能的承兑行即可
     */
    public boolean checkParMsgByVague(boolean showToast) {
        if (mBillParBean.getValue() == null) {
            mBillParBean.setValue(new BillParBean());
        }
        BillParBean billParBean = mBillParBean.getValue();
        if (!CommonUtils.isBlank(billParBean.getBillNo())) {
            if (billParBean.getBillType() == 0) {
                if (!billParBean.getBillNo().startsWith("1")) {
                    showConditionText("银票票号应为1开头的数字", showToast);
                    return false;
                }
            } else if (billParBean.getBillType() == 1) {
                if (!billParBean.getBillNo().startsWith("2")) {
                    showConditionText("商票票号应为2开头的数字", showToast);
                    return false;
                }
            } else {
                if (!billParBean.getBillNo().startsWith("1")) {
                    showConditionText("财票票号应为1开头的数字", showToast);
                    return false;
                }
            }
        }
        if (CommonUtils.isBlank(billParBean.getAmt())) {
            showConditionText("请输入金额", showToast);
            return false;
        }
        if (CommonUtils.isBlank(billParBean.getPublisherName())) {
            showConditionText(billParBean.getBillType() == 0 ? "请输入承兑行名" : "请输入承兑人名"
                    , showToast);
            return false;
        }
        if (CommonUtils.isBlank(billParBean.getExpireDate())) {
            showConditionText("请输入到期日", showToast);
            return false;
        }
        try {
            Date date = format2.parse(billParBean.getExpireDate().replaceAll("\\.", ""));
            // The expiry parses to the start of its day; adding DAYS moves it to the next
            // midnight, so an expiry of today passes and one of yesterday fails once that midnight
            // is in the past.
            if (date.getTime() + DAYS < System.currentTimeMillis()) {
                showConditionText("到期日不能早于今天", showToast);
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Only controls the toast; the caller returns false whatever showToast is.
     */
    private void showConditionText(String message, boolean showToast) {
        if (showToast)
            ToastUtils.getInstance().showMessage(message);
    }
}
