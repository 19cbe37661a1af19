/*
 * Holds one factoring record as 26 String fields with accessors, and is Parcelable so it can go
 * into an Intent or Bundle. writeToParcel writes the fields in declaration order, and the
 * protected Parcel constructor reads them back in that same order. Subclasses extend the record by
 * calling these first and appending their own fields. No field is parsed or validated, so codes,
 * amounts, rates and times stay as given text, and any field may be null.
 */
package com.sybero.factoring.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FactoringInfoBean implements Parcelable {

    /**
     * Every field is a String, numeric-looking ones included, so nothing in this class can fail on
     * badly formatted values.
     */
    private String id;
    private String applyNo;
    private String quoteTime;
    private String quoteTimeMobile;
    private String applyOrgId;
    private String applyOrgName;
    private String companyProperty;
    private String applyType;
    private String top100;
    /**
     * Amount and rate keep their exact text, trailing zeros included, because no conversion
     * happens here.
     */
    private String amount;
    private String rate;
    private String financingDeadline;
    private String direction;
    private String applyUserId;
    private String applyUserName;
    private String areaId;
    private String areaName;
    private String professionId;
    private String professionName;
    private String mainGrade;
    private String payerOrgId;
    private String payerOrgName;
    private String expireDay;
    private String invoiceDay;
    private String tradeDay;
    private String remark;

    /**
     * Accessors store and return the given reference unchanged, null included, with no trimming.
     */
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

    /**
     * quoteTimeMobile is separate from quoteTime. Neither is derived from the other, and each is
     * parcelled on its own.
     */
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
     * Leaves all 26 fields null.
     */
    public FactoringInfoBean() {
    }

    /**
     * 0 because only strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is the format: the Parcel constructor reads these 26 values in this exact
        // sequence, and subclasses append after remark. A new field needs adding at the same place
        // in both methods.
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
     * Protected so subclasses can chain with super(in) before reading their appended fields.
     * readString returns null where null was written.
     */
    protected FactoringInfoBean(Parcel in) {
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
     * Rebuilds a plain FactoringInfoBean. Each subclass declares its own CREATOR so it comes back
     * as its own type.
     */
    public static final Creator<FactoringInfoBean> CREATOR = new Creator<FactoringInfoBean>() {
        @Override
        public FactoringInfoBean createFromParcel(Parcel source) {
            return new FactoringInfoBean(source);
        }

        @Override
        public FactoringInfoBean[] newArray(int size) {
            // Returns an array of nulls that Parcel fills when reading typed arrays.
            return new FactoringInfoBean[size];
        }
    };
}
