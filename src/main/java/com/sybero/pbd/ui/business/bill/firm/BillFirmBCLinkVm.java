/*
 * Backs a screen listing bill batches by sending form-encoded POST requests through RequestManager
 * and publishing the results on LiveData fields that the screen observes. getData loads one page
 * at a time: Gson parses each element of the JSON "data" array into a BillFirmBCLinkBean, and the
 * results go out either as a full replacement list or as a page to append. Two fields,
 * isRefreshing and refreshCount, are shared between a refresh and any load-more calls so that a
 * stale page is never appended over fresh data. giveUp, checkConfirm and confirm act on a single
 * batch and report through mNeedRefresh, mCheckConfirm, isGoInvoiceCheck and isNetWorkFinish.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dz.base.callback.FastCallBack;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sybero.pbd.R;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every callback publishes with setValue, and LiveData throws on setValue when it is called off
 * the main thread.
 */
public class BillFirmBCLinkVm extends BaseViewModel {

    /**
     * True from the start of a refresh until its answer or failure arrives; load-more calls are
     * ignored while it is set.
     */
    private boolean isRefreshing = false;

    /**
     * Counts the refreshes started, so a load-more answer can tell whether a refresh began after it.
     */
    private int refreshCount = 0;

    /**
     * Receives the whole list after a refresh, or an empty list when the refresh fails, so the
     * screen replaces what it shows.
     */
    public MutableLiveData<List<BillFirmBCLinkBean>> mFirmBeanList = new MutableLiveData<>();
    /**
     * Receives one page to append after a load-more, or an empty page on failure; pages older than
     * the latest refresh never reach it.
     */
    public MutableLiveData<List<BillFirmBCLinkBean>> mAddFirmBeanList = new MutableLiveData<>();
    /**
     * Set to true after a successful give-up and on most confirm answers, as a signal to reload
     * the list.
     */
    public MutableLiveData<Boolean> mNeedRefresh = new MutableLiveData<>();
    public MutableLiveData<BillFirmConfirmMsg> mCheckConfirm = new MutableLiveData<>();
    /**
     * Set to true when giveUp or confirm ends either way, and when checkConfirm fails or gets no
     * data object.
     */
    public MutableLiveData<Boolean> isNetWorkFinish = new MutableLiveData<>();
    /**
     * Carries the batchId of the batch whose confirm failed with code 20026, once the user taps
     * through that dialog.
     */
    public MutableLiveData<String> isGoInvoiceCheck = new MutableLiveData<>();

    public BillFirmBCLinkVm(Application application) {
        super(application);
    }

    /**
     * 拉取列表
     */
    public void getData(Context mContext, String billState, String billType, String pageIndex, String pageSize, boolean isLoadMore) {
        // A load-more during a refresh would fetch a page of the list that the refresh is about to
        // replace, so it is dropped without a request.
        if (isLoadMore && isRefreshing) {
            return;
        }

        // Every value is sent as a string form field; the caller owns the page arithmetic.
        HashMap<String, String> mDataMap = new HashMap<>();
        mDataMap.put("billState", billState);
        mDataMap.put("billType", billType);
        mDataMap.put("pageIndex", pageIndex);
        mDataMap.put("pageSize", pageSize);
        // A refresh sets the flag and a load-more clears it, so a finished load-more never blocks
        // later pages.
        isRefreshing = !isLoadMore;
        if (!isLoadMore) {
            refreshCount++;
        }
        // Snapshot used to detect a newer refresh: a load-more started at count 3 sees 4 if a
        // refresh begins before its answer arrives, and its page is discarded.
        final int startRefreshCount = refreshCount;


        RequestManager.setStringRequest(RootApplication.getBaseUrl() +
                mContext.getString(R.string.url_bill_firm_bc_link), RequestMethod.POST, mDataMap,
                9999, new FastCallBack() {
                    @Override
                    public void doWithJson(JSONObject json) throws JSONException {
                        // A missing or non-array "data" value is treated as an empty page rather
                        // than a failure.
                        JSONArray array = json.optJSONArray("data");
                        if (null == array) {
                            array = new JSONArray();
                        }
                        List<BillFirmBCLinkBean> mList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // Each element goes back to text and through Gson, so the
                            // SerializedName keys on the bean decide which JSON fields fill which
                            // properties.
                            mList.add(new Gson().fromJson(array.optJSONObject(i).toString(), BillFirmBCLinkBean.class));
                        }
                        // A refresh answer is always published and ends the refresh; a load-more
                        // answer is published only when no refresh started after it.
                        if (!isLoadMore) {
                            isRefreshing = false;
                            mFirmBeanList.setValue(mList);
                        } else if (startRefreshCount == refreshCount) {
                            mAddFirmBeanList.setValue(mList);
                        }
                    }

                    @Override
                    public void onFastFailed() {
                        // Failure follows the same split as success, but publishes an empty list,
                        // so a failed refresh clears the screen's list.
                        super.onFastFailed();
                        if (!isLoadMore) {
                            isRefreshing = false;
                            mFirmBeanList.setValue(new ArrayList<>());
                        } else if (startRefreshCount == refreshCount) {
                            mAddFirmBeanList.setValue(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * Sends batchId and preStatus; on success it asks for a reload and signals completion, and on
     * failure it only signals completion.
     */
    public void giveUp(Context mContext, String batchId, String preStatus) {
        HashMap<String, String> map = new HashMap<>();
        map.put("batchId", batchId);
        map.put("preStatus", preStatus);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_bc_link_firm_give_up),
                RequestMethod.POST, map, 9999, new FastCallBack() {
                    @Override
                    public void doWithJson(JSONObject json) throws JSONException {
                        mNeedRefresh.setValue(true);
                        isNetWorkFinish.setValue(true);
                    }

                    @Override
                    public void onFastFailed() {
                        super.onFastFailed();
                        isNetWorkFinish.setValue(true);
                    }
                });
    }

    /**
     * Sends batchId, billNum and bankCode; the outcome is either a reload request, a dialog, or a
     * toast, and every path ends by signalling completion.
     */
    public void confirm(Context mContext, String batchId, String billNum, String bankCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("batchId", batchId);
        map.put("billNum", billNum);
        map.put("bankCode", bankCode);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_bc_link_firm_confirm),
                RequestMethod.POST, map, 9999, new FastCallBack(false) {
                    @Override
                    public void doWithJson(JSONObject json) throws JSONException {

                        // Nothing happens here unless "data" is an object with a non-blank status:
                        // status "1" asks for a reload, another status with a non-blank alertMsg
                        // shows that message with no reload, and another status without one asks
                        // for a reload.
                        if (null != json.optJSONObject("data") &&
                                CommonUtils.isNotBlank(json.optJSONObject("data").optString("status"))) {
                            if (json.optJSONObject("data").optString("status").equals("1")) {
                                mNeedRefresh.setValue(true);
                            } else if (null != json.optJSONObject("data") &&
                                    CommonUtils.isNotBlank(json.optJSONObject("data").optString("alertMsg"))) {
                                // Shown with an empty title and an empty first button label; no
                                // listener is passed, so the dialog only informs the user.
                                DialogManager.showConfirmDialog(mContext, "",
                                        json.optJSONObject("data").optString("alertMsg"),
                                        "", "再等等").show();

                            } else {
                                mNeedRefresh.setValue(true);
                            }
                        }

                        isNetWorkFinish.setValue(true);
                    }

                    @Override
                    public void onFastFailed(int code, String msg) {
                        super.onFastFailed(code, msg);
                        // Code 20026 gets a two-button dialog with the server message; the click
                        // listener passed here posts batchId to isGoInvoiceCheck and records the
                        // click for analytics.
                        if (code == 20026) {
                            DialogManager.showConfirmDialog(mContext, "", msg, "稍后", "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    isGoInvoiceCheck.setValue(batchId);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }).show();
                        } else {
                            // Any other failure code shows the server message through the base
                            // class's toast channel.
                            setToastMsgData(msg);
                        }

                        isNetWorkFinish.setValue(true);
                    }
                });
    }

    /**
     * 确认收款前的确认检查
     */
    public void checkConfirm(Context mContext, BillFirmBCLinkBean data, int form) {
        // Starts as not confirmable, so the no-data and failure paths report false without further
        // work; the bean and position travel with it so the observer knows which row the answer
        // belongs to.
        BillFirmConfirmMsg confirmMsg = new BillFirmConfirmMsg();
        confirmMsg.setCheckConfirm(false);
        confirmMsg.setContent(data);
        confirmMsg.setPosition(form);
        HashMap<String, String> map = new HashMap<>();
        // The request reads the batch, discounter and bank codes straight from the bean, so a bean
        // parsed without those keys sends them as null.
        map.put("batchId", data.getBatchId());
        map.put("discounterId", data.getDiscounterId());
        map.put("bankCode", data.getDiscountBankCode());
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_bc_link_firm_check_confirm),
                RequestMethod.POST, map, 9999, new FastCallBack() {
                    @Override
                    public void doWithJson(JSONObject json) throws JSONException {
                        JSONObject jsonObject = json.optJSONObject("data");
                        // With no data object the message has no alert text, which lets the
                        // observer tell this case apart from a normal answer.
                        if (null == jsonObject) {
                            confirmMsg.setAlertMsg(null);
                            mCheckConfirm.setValue(confirmMsg);
                            isNetWorkFinish.setValue(true);
                            return;
                        }
                        confirmMsg.setStatus(jsonObject.optString("status"));
                        // optString gives "" for a missing key, so both a missing and an empty
                        // alertMsg fall back to the fixed default message.
                        if (jsonObject.optString("alertMsg").length() > 0) {
                            confirmMsg.setAlertMsg(jsonObject.optString("alertMsg"));
                        } else {
                            confirmMsg.setAlertMsg("确认收款即表示此交易完成，请确保您已经收到银行的贴现款项。");
                        }
                        // Only status "1" marks the batch confirmable: status "2" with an alert
                        // yields checkConfirm false with that alert, and status "1" with no alert
                        // yields true with the default message.
                        confirmMsg.setCheckConfirm("1".equals(jsonObject.optString("status")));

                        mCheckConfirm.setValue(confirmMsg);
                    }

                    @Override
                    public void onFastFailed() {
                        super.onFastFailed();
                        confirmMsg.setAlertMsg(null);
                        mCheckConfirm.setValue(confirmMsg);
                        isNetWorkFinish.setValue(true);
                    }
                });

    }

    /**
     * Gson fills one row from one element of the list response; fields without a SerializedName
     * are read from JSON keys with the same name.
     */
    public class BillFirmBCLinkBean {
        @SerializedName("batchid")
        private String batchId; //批次id号
        @SerializedName("submitTime")
        private String declareTime; //申报时间
        @SerializedName("reason")
        private String cancelReason; //取消原因
        @SerializedName("days")
        private String days; //剩余天数
        /**
         * Screen state for a row's expanded or collapsed view; a fresh parse leaves it false
         * unless the JSON carries an "expand" key.
         */
        private boolean expand = false; //展开收起

        public String getAccountBank() {
            return accountBank;
        }

        public void setAccountBank(String accountBank) {
            this.accountBank = accountBank;
        }

        private String accountBank;   //开户银行
        /**
         * mobileStatus and preStatus have no SerializedName, so they are read from keys of the
         * same name; preStatus is the value giveUp is called with by name.
         */
        private String mobileStatus;   //移动端传给后前的状态
        private String preStatus;   //移动端传给后前的状态
        @SerializedName("status")
        private String state;
        @SerializedName("discountBankName")
        private String orgName;//申请贴现机构名称
        @SerializedName("bigBillAmount")
        private String amt;//票面金额
        @SerializedName("discountDate")
        private String dealDate;//成交日期
        @SerializedName("maturityDate")
        private String expireDate;//到期日
        @SerializedName("declareRate")
        private String rate;//贴现利率
        @SerializedName("billType")
        private String billType;//票据分类 银票 商票
        @SerializedName("discounterName")
        private String discounter;//贴现机构
        @SerializedName("billAmount")
        private String amtDetail;//明细总金额
        @SerializedName("largeBankNo")
        private String publisherNo; //出票人开户行
        private String discounterId; //贴现机构id
        private String discountBankCode; //贴现银行code

        public String getChangeFlag() {
            return changeFlag;
        }

        public void setChangeFlag(String changeFlag) {
            this.changeFlag = changeFlag;
        }

        /**
         * A value of "1" means the batch has a change notice, per the note on this field.
         */
        private String changeFlag; //更改通知 1表示有更改
        private String billNum;//票号

        public String getMobileStatus() {
            return mobileStatus;
        }

        public void setMobileStatus(String mobileStatus) {
            this.mobileStatus = mobileStatus;
        }

        public String getPreStatus() {
            return preStatus;
        }

        public void setPreStatus(String preStatus) {
            this.preStatus = preStatus;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }


        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getAmt() {
            return amt;
        }

        public void setAmt(String amt) {
            this.amt = amt;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public String getDiscounter() {
            return discounter;
        }

        public void setDiscounter(String discounter) {
            this.discounter = discounter;
        }

        public String getBillNum() {
            return billNum;
        }

        public void setBillNum(String billNum) {
            this.billNum = billNum;
        }

        public String getAmtDetail() {
            return amtDetail;
        }

        public void setAmtDetail(String amtDetail) {
            this.amtDetail = amtDetail;
        }

        public String getPublisherNo() {
            return publisherNo;
        }

        public String getDiscounterId() {
            return discounterId;
        }

        public void setDiscounterId(String discounterId) {
            this.discounterId = discounterId;
        }

        public String getDiscountBankCode() {
            return discountBankCode;
        }

        public void setDiscountBankCode(String discountBankCode) {
            this.discountBankCode = discountBankCode;
        }

        public void setPublisherNo(String publisherNo) {
            this.publisherNo = publisherNo;
        }

        public String getDealDate() {
            return dealDate;
        }

        public void setDealDate(String dealDate) {
            this.dealDate = dealDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getDeclareTime() {
            return declareTime;
        }

        public void setDeclareTime(String declareTime) {
            this.declareTime = declareTime;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }


    }

    /**
     * Carries one checkConfirm answer to the screen together with the row it concerns.
     */
    public class BillFirmConfirmMsg {
        private boolean checkConfirm;
        private String status;
        private String alertMsg;
        private BillFirmBCLinkBean content;
        /**
         * Holds the int passed to checkConfirm as form, unchanged.
         */
        private int position;

        public boolean isCheckConfirm() {
            return checkConfirm;
        }

        public void setCheckConfirm(boolean checkConfirm) {
            this.checkConfirm = checkConfirm;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAlertMsg() {
            return alertMsg;
        }

        public void setAlertMsg(String alertMsg) {
            this.alertMsg = alertMsg;
        }

        public BillFirmBCLinkBean getContent() {
            return content;
        }

        public void setContent(BillFirmBCLinkBean content) {
            this.content = content;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
