/*
 * Carries a discount price quote: the discounting bank and its rates, the interest and amount
 * paid, whether the bill can be accepted, authorization redirect data, business time windows and
 * coupon details. Gson binds it from JSON, with @SerializedName mapping keys such as interest,
 * realMoney and declareRate onto differently named fields. It implements Serializable, so it can
 * go through Java serialization. Values are held as the JSON gave them: mostly Strings, plus two
 * booleans, a String array and two lists. No accessor converts or validates anything.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import com.google.gson.annotations.SerializedName;
import com.sybero.pbd.entity.BillMyCoupon;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every non-transient field, including both lists, so the DataBean and
 * BillMyCoupon elements must be serializable too. DataBean declares Serializable below.
 */
public class BillParPriceBean implements Serializable {

    private String certId;
    /**
     * Gson fills instant from the JSON key "interest"; getInstant and setInstant are its
     * accessors.
     */
    @SerializedName("interest")
    private String instant;//金额
    /**
     * canAccept and accept are separate booleans with separate accessors. Each stays false when
     * its key is missing.
     */
    private boolean canAccept;//是否可受理标记
    /**
     * Filled from a JSON array of strings. It is null, not empty, when the key is absent.
     */
    private String[] activityInfo;//优惠内容
    private String message1;//标题
    private String message2;//活动文案
    private String message3;

    private String discountBankCode;
    private String discountLargeBankNo;

    /**
     * total is bound from "realMoney", the same key that BillParBean and BillPriceCouponBean bind
     * to their realMoney fields.
     */
    @SerializedName("realMoney")
    private String total;//买方实付金额
    private String tips;

    /**
     * code has two accessor pairs: getCode/setCode and getState/setState all read and write this
     * one field, so a value set through either pair is seen through both.
     */
    private String code;
    private boolean accept;
    private String authUrl;
    private String urlType;//授权跳转地址类型
    private String rlasDt;

    /**
     * bankId, bankName and rate take the keys discountBankId, discountBankName and declareRate.
     * originRate is a separate key and field kept beside rate.
     */
    @SerializedName("discountBankId")
    private String bankId;
    @SerializedName("discountBankName")
    private String bankName;
    @SerializedName("declareRate")
    private String rate;
    @SerializedName("originRate")
    private String originRate;
    /**
     * execIntRate and rateCycle have no annotation, so their JSON keys are the field names.
     */
    private String execIntRate;
    private String rateCycle;

    /**
     * discounterId, floatFlag, addSubBase and banchmarkRate are bound under their field names
     * exactly as spelled.
     */
    private String discounterId;
    private String floatFlag;
    private String addSubBase;
    private String banchmarkRate;
    @SerializedName("bussinessTimeArray")
    private ArrayList<DataBean> bussinessTimeArray;
    private String applicantAcctNo;
    private String discountLevelStatus;
    private String interest100thousand;
    /*优惠券是否可用*/
    private String canCoupon;
    /*是否使用优惠券*/
    private String isUseCoupon;
    /*优惠券码*/
    private String couponCode;
    /*优惠券 Bp值*/
    private String couponBP;
    /*优惠券 金额值*/
    private String couponMoney;
    /*优惠券 总个数*/
    private String totalCount;
    /*优惠券列表*/
    private ArrayList<BillMyCoupon> totalList;

    /**
     * Every coupon field here, totalCount included, is a String. Flags and counts therefore arrive
     * as text, and any true/false or numeric test falls to the caller.
     */
    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it show up in this bean.
     */
    public ArrayList<BillMyCoupon> getTotalList() {
        return totalList;
    }

    public void setTotalList(ArrayList<BillMyCoupon> totalList) {
        this.totalList = totalList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
    /****申报优惠券******/

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponBP() {
        return couponBP;
    }

    public void setCouponBP(String couponBP) {
        this.couponBP = couponBP;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getIsUseCoupon() {
        return isUseCoupon;
    }

    public void setIsUseCoupon(String isUseCoupon) {
        this.isUseCoupon = isUseCoupon;
    }

    public String getCanCoupon() {
        return canCoupon;
    }

    public void setCanCoupon(String canCoupon) {
        this.canCoupon = canCoupon;
    }

    public ArrayList<DataBean> getBussinessTimeArray() {
        return bussinessTimeArray;
    }

    /**
     * Stores the given reference, so the bean and the caller share one list.
     */
    public void setBussinessTimeArray(ArrayList<BillParPriceBean.DataBean> bussinessTimeArray) {
        this.bussinessTimeArray = bussinessTimeArray;
    }

    public String getApplicantAcctNo() {
        return applicantAcctNo;
    }

    public void setApplicantAcctNo(String applicantAcctNo) {
        this.applicantAcctNo = applicantAcctNo;
    }

    public String getDiscountLevelStatus() {
        return discountLevelStatus;
    }

    public void setDiscountLevelStatus(String discountLevelStatus) {
        this.discountLevelStatus = discountLevelStatus;
    }

    public boolean isCanAccept() {
        return canAccept;
    }

    public void setCanAccept(boolean canAccept) {
        this.canAccept = canAccept;
    }

    public String getInterest100thousand() {
        return interest100thousand;
    }

    public void setInterest100thousand(String interest100thousand) {
        this.interest100thousand = interest100thousand;
    }

    public String[] getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(String[] activityInfo) {
        this.activityInfo = activityInfo;
    }

    public String getMessage3() {
        return message3;
    }

    public void setMessage3(String message3) {
        this.message3 = message3;
    }

    public String getRlasDt() {
        return rlasDt;
    }

    public void setRlasDt(String rlasDt) {
        this.rlasDt = rlasDt;
    }

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public String getFloatFlag() {
        return floatFlag;
    }

    public void setFloatFlag(String floatFlag) {
        this.floatFlag = floatFlag;
    }

    public String getAddSubBase() {
        return addSubBase;
    }

    public void setAddSubBase(String addSubBase) {
        this.addSubBase = addSubBase;
    }

    public String getBanchmarkRate() {
        return banchmarkRate;
    }

    public void setBanchmarkRate(String banchmarkRate) {
        this.banchmarkRate = banchmarkRate;
    }

    public String getDiscounterId() {
        return discounterId;
    }

    public void setDiscounterId(String discounterId) {
        this.discounterId = discounterId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getOriginRate() {
        return originRate;
    }

    public void setOriginRate(String originRate) {
        this.originRate = originRate;
    }

    public String getInstant() {
        return instant;
    }

    public void setInstant(String instant) {
        this.instant = instant;
    }

    public String getDiscountBankCode() {
        return discountBankCode;
    }

    public void setDiscountBankCode(String discountBankCode) {
        this.discountBankCode = discountBankCode;
    }

    public String getDiscountLargeBankNo() {
        return discountLargeBankNo;
    }

    public void setDiscountLargeBankNo(String discountLargeBankNo) {
        this.discountLargeBankNo = discountLargeBankNo;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getState() {
        return code;
    }

    public void setState(String state) {
        this.code = state;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public boolean isAccept() {
        return accept;
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }


    public String getMessage1() {
        return message1;
    }

    public void setMessage1(String message1) {
        this.message1 = message1;
    }

    public String getMessage2() {
        return message2;
    }

    public void setMessage2(String message2) {
        this.message2 = message2;
    }

    public String getExecIntRate() {
        return execIntRate;
    }

    public void setExecIntRate(String execIntRate) {
        this.execIntRate = execIntRate;
    }

    public String getRateCycle() {
        return rateCycle;
    }

    public void setRateCycle(String rateCycle) {
        this.rateCycle = rateCycle;
    }

    public static class DataBean implements Serializable {
        private String fromTime;
        private String timeType;
        private String toTime;
        private String limitAmount;

        /**
         * Gson binds fields, not accessors, so the JSON key for this value is fromTime whatever
         * the getter and setter are called.
         */
        public String getFromTiem() {
            return fromTime;
        }

        public void setFromTiem(String fromTime) {
            this.fromTime = fromTime;
        }

        public String getToTime() {
            return toTime;
        }

        public void setToTime(String toTime) {
            this.toTime = toTime;
        }

        public String getLimitAmount() {
            return limitAmount;
        }

        public void setLimitAmount(String limitAmount) {
            this.limitAmount = limitAmount;
        }

        public String getTimeType() {
            return timeType;
        }

        public void setTimeType(String timeType) {
            this.timeType = timeType;
        }
    }
}
