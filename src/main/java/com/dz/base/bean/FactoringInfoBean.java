/*
 * Holds one factoring application record as a flat set of String fields with plain getters and
 * setters, and lets Android pass it between components as a Parcelable. writeToParcel and the
 * Parcel constructor form a pair: the first writes all 26 fields in one fixed sequence, and the
 * second reads them back in the same sequence. CREATOR calls that constructor when a Parcel is
 * turned back into an object. No field is validated or converted, so amounts, rates and dates stay
 * as whatever text was set. FactoringPushInfoBean extends this class and appends its own fields
 * after these in the same Parcel.
 */
package com.dz.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field starts as null after the no-argument constructor. A field stays null until its
 * setter is called or a Parcel supplies a value. Setters replace the field directly, with no
 * checks and no locking.
 */
public class FactoringInfoBean implements Parcelable {

    private String id;

    private String applyNo;

    private String quoteTime;

    /**
     * Stored separately from quoteTime, and nothing here derives one value from the other, so each
     * must be set on its own.
     */
    private String quoteTimeMobile;
    private String applyOrgId;

    private String applyOrgName;

    private String companyProperty;

    private String applyType;
    /**
     * 是否top100
     * */
    private String top100;

    /**
     * Kept as text, and nothing in this class parses it. Whatever the setter receives, including
     * null or an empty string, passes through writeToParcel unchanged.
     */
    private String amount;

    /**
     * Like amount, the rate is a plain string with no numeric range or format enforced here.
     */
    private String rate;

    private String financingDeadline;

    private String direction;

    private String applyUserId;

    private String applyUserName;

    private String areaId;

    private String areaName;

    private String professionId;

    private String professionName;
    /**
     * 主体等级
     */
    private String mainGrade;

    private String payerOrgId;

    private String payerOrgName;

    private String expireDay;

    private String invoiceDay;

    private String tradeDay;

    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getQuoteTime() {
        return quoteTime;
    }

    public void setQuoteTime(String quoteTime) {
        this.quoteTime = quoteTime;
    }

    public String getQuoteTimeMobile() {
        return quoteTimeMobile;
    }

    public void setQuoteTimeMobile(String quoteTimeMobile) {
        this.quoteTimeMobile = quoteTimeMobile;
    }

    public String getApplyOrgId() {
        return applyOrgId;
    }

    public void setApplyOrgId(String applyOrgId) {
        this.applyOrgId = applyOrgId;
    }

    public String getApplyOrgName() {
        return applyOrgName;
    }

    public void setApplyOrgName(String applyOrgName) {
        this.applyOrgName = applyOrgName;
    }

    public String getCompanyProperty() {
        return companyProperty;
    }

    public void setCompanyProperty(String companyProperty) {
        this.companyProperty = companyProperty;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getTop100() {
        return top100;
    }

    public void setTop100(String top100) {
        this.top100 = top100;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getFinancingDeadline() {
        return financingDeadline;
    }

    public void setFinancingDeadline(String financingDeadline) {
        this.financingDeadline = financingDeadline;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public String getMainGrade() {
        return mainGrade;
    }

    public void setMainGrade(String mainGrade) {
        this.mainGrade = mainGrade;
    }

    public String getPayerOrgId() {
        return payerOrgId;
    }

    public void setPayerOrgId(String payerOrgId) {
        this.payerOrgId = payerOrgId;
    }

    public String getPayerOrgName() {
        return payerOrgName;
    }

    public void setPayerOrgName(String payerOrgName) {
        this.payerOrgName = payerOrgName;
    }

    public String getExpireDay() {
        return expireDay;
    }

    public void setExpireDay(String expireDay) {
        this.expireDay = expireDay;
    }

    public String getInvoiceDay() {
        return invoiceDay;
    }

    public void setInvoiceDay(String invoiceDay) {
        this.invoiceDay = invoiceDay;
    }

    public String getTradeDay() {
        return tradeDay;
    }

    public void setTradeDay(String tradeDay) {
        this.tradeDay = tradeDay;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Leaves every field null so callers can fill the bean through setters. The Parcel constructor
     * below is the other way instances are created.
     */
    public FactoringInfoBean() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean writes only strings and puts no file descriptors into the
        // Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these 26 writes is the wire format. The Parcel constructor must read in
        // exactly this order, so a new field has to go in the same position in both methods, or
        // every later field shifts by one. Parcel.writeString accepts null, so unset fields come
        // back as null.
        dest.writeString(this.id);
        dest.writeString(this.applyNo);
        dest.writeString(this.quoteTime);
        dest.writeString(this.quoteTimeMobile);
        dest.writeString(this.applyOrgId);
        dest.writeString(this.applyOrgName);
        dest.writeString(this.companyProperty);
        dest.writeString(this.applyType);
        dest.writeString(this.top100);
        dest.writeString(this.amount);
        dest.writeString(this.rate);
        dest.writeString(this.financingDeadline);
        dest.writeString(this.direction);
        dest.writeString(this.applyUserId);
        dest.writeString(this.applyUserName);
        dest.writeString(this.areaId);
        dest.writeString(this.areaName);
        dest.writeString(this.professionId);
        dest.writeString(this.professionName);
        dest.writeString(this.mainGrade);
        dest.writeString(this.payerOrgId);
        dest.writeString(this.payerOrgName);
        dest.writeString(this.expireDay);
        dest.writeString(this.invoiceDay);
        dest.writeString(this.tradeDay);
        dest.writeString(this.remark);
    }

    /**
     * Protected so the subclass can chain to it. FactoringPushInfoBean calls super(in) first,
     * which consumes exactly the 26 base strings and leaves the Parcel at the start of the
     * subclass fields.
     */
    protected FactoringInfoBean(Parcel in) {
        // Each read mirrors one write in writeToParcel. For example, the ninth read fills top100
        // because top100 was the ninth value written.
        this.id = in.readString();
        this.applyNo = in.readString();
        this.quoteTime = in.readString();
        this.quoteTimeMobile = in.readString();
        this.applyOrgId = in.readString();
        this.applyOrgName = in.readString();
        this.companyProperty = in.readString();
        this.applyType = in.readString();
        this.top100 = in.readString();
        this.amount = in.readString();
        this.rate = in.readString();
        this.financingDeadline = in.readString();
        this.direction = in.readString();
        this.applyUserId = in.readString();
        this.applyUserName = in.readString();
        this.areaId = in.readString();
        this.areaName = in.readString();
        this.professionId = in.readString();
        this.professionName = in.readString();
        this.mainGrade = in.readString();
        this.payerOrgId = in.readString();
        this.payerOrgName = in.readString();
        this.expireDay = in.readString();
        this.invoiceDay = in.readString();
        this.tradeDay = in.readString();
        this.remark = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<FactoringInfoBean> CREATOR = new Creator<FactoringInfoBean>() {
        @Override
        public FactoringInfoBean createFromParcel(Parcel source) {
            return new FactoringInfoBean(source);
        }

        @Override
        public FactoringInfoBean[] newArray(int size) {
            return new FactoringInfoBean[size];
        }
    };
}
