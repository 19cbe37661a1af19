/*
 * Holds one deal record as 23 string fields with plain getters and setters, and lets Android pass
 * it between components as a Parcel. writeToParcel writes every field in a fixed order, and the
 * Parcel constructor reads them back in that same order; CREATOR hands the Parcel to that
 * constructor. Rates, day limits and dates are kept as text with no parsing or checks, so a null
 * or malformed value passes through unchanged.
 */
package com.sybero.form.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessDealBean implements Parcelable {

    /**
     * Every field is a nullable String, and Parcel.writeString and readString carry null as null,
     * so an unset field stays null after a round trip.
     */
    private String tradeId;
    private String id;
    private String orderTime;
    private String orderNo;
    private String orderStatus;
    private String traderId;
    private String tradersName;
    private String traderContact;
    private String purchaseDenomination;
    private String orgId;
    private String orgName;
    private String remark;
    private String orgLevel;
    private String orderLimitDay;
    private String orderRate;
    /**
     * Spelled orderRtateUnit here, and its getter and setter follow that spelling.
     * DeclareSubmitBean and OrderInformationBean use orderRateUnit, so code that copies values
     * between them must map the names by hand.
     */
    private String orderRtateUnit;
    private String issueOrgId;
    private String issueOrgName;
    private String issueOrgShortName;
    private String applyDate;
    private String brokerName;
    private String applyId;
    private String giveupReason;

    /**
     * The getters and setters only read and write their field, with no copying or checks, so a
     * setter accepts null or an empty string as it is.
     */
    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTraderId() {
        return traderId;
    }

    public void setTraderId(String traderId) {
        this.traderId = traderId;
    }

    public String getTradersName() {
        return tradersName;
    }

    public void setTradersName(String tradersName) {
        this.tradersName = tradersName;
    }

    public String getTraderContact() {
        return traderContact;
    }

    public void setTraderContact(String traderContact) {
        this.traderContact = traderContact;
    }

    public String getPurchaseDenomination() {
        return purchaseDenomination;
    }

    public void setPurchaseDenomination(String purchaseDenomination) {
        this.purchaseDenomination = purchaseDenomination;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrgLevel() {
        return orgLevel;
    }

    public void setOrgLevel(String orgLevel) {
        this.orgLevel = orgLevel;
    }

    public String getOrderLimitDay() {
        return orderLimitDay;
    }

    public void setOrderLimitDay(String orderLimitDay) {
        this.orderLimitDay = orderLimitDay;
    }

    public String getOrderRate() {
        return orderRate;
    }

    public void setOrderRate(String orderRate) {
        this.orderRate = orderRate;
    }

    public String getOrderRtateUnit() {
        return orderRtateUnit;
    }

    public void setOrderRtateUnit(String orderRtateUnit) {
        this.orderRtateUnit = orderRtateUnit;
    }

    public String getIssueOrgId() {
        return issueOrgId;
    }

    public void setIssueOrgId(String issueOrgId) {
        this.issueOrgId = issueOrgId;
    }

    public String getIssueOrgName() {
        return issueOrgName;
    }

    public void setIssueOrgName(String issueOrgName) {
        this.issueOrgName = issueOrgName;
    }

    public String getIssueOrgShortName() {
        return issueOrgShortName;
    }

    public void setIssueOrgShortName(String issueOrgShortName) {
        this.issueOrgShortName = issueOrgShortName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getGiveupReason() {
        return giveupReason;
    }

    public void setGiveupReason(String giveupReason) {
        this.giveupReason = giveupReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tradeId);
        dest.writeString(this.id);
        dest.writeString(this.orderTime);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderStatus);
        dest.writeString(this.traderId);
        dest.writeString(this.tradersName);
        dest.writeString(this.traderContact);
        dest.writeString(this.purchaseDenomination);
        dest.writeString(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.remark);
        dest.writeString(this.orgLevel);
        dest.writeString(this.orderLimitDay);
        dest.writeString(this.orderRate);
        dest.writeString(this.orderRtateUnit);
        dest.writeString(this.issueOrgId);
        dest.writeString(this.issueOrgName);
        dest.writeString(this.issueOrgShortName);
        dest.writeString(this.applyDate);
        dest.writeString(this.brokerName);
        dest.writeString(this.applyId);
        dest.writeString(this.giveupReason);
    }

    /**
     * Leaves all 23 fields null until the setters fill them.
     */
    public BusinessDealBean() {
    }

    /**
     * Reads the 23 strings in the order writeToParcel wrote them. A new field needs its read and
     * its write at the same position on both sides, or every later field shifts by one.
     */
    protected BusinessDealBean(Parcel in) {
        this.tradeId = in.readString();
        this.id = in.readString();
        this.orderTime = in.readString();
        this.orderNo = in.readString();
        this.orderStatus = in.readString();
        this.traderId = in.readString();
        this.tradersName = in.readString();
        this.traderContact = in.readString();
        this.purchaseDenomination = in.readString();
        this.orgId = in.readString();
        this.orgName = in.readString();
        this.remark = in.readString();
        this.orgLevel = in.readString();
        this.orderLimitDay = in.readString();
        this.orderRate = in.readString();
        this.orderRtateUnit = in.readString();
        this.issueOrgId = in.readString();
        this.issueOrgName = in.readString();
        this.issueOrgShortName = in.readString();
        this.applyDate = in.readString();
        this.brokerName = in.readString();
        this.applyId = in.readString();
        this.giveupReason = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild the object, so
     * renaming it or making it non-static breaks unparceling.
     */
    public static final Creator<BusinessDealBean> CREATOR = new Creator<BusinessDealBean>() {
        @Override
        public BusinessDealBean createFromParcel(Parcel source) {
            return new BusinessDealBean(source);
        }

        @Override
        public BusinessDealBean[] newArray(int size) {
            // Allocates an array of the given size whose slots start as null.
            return new BusinessDealBean[size];
        }
    };
}
