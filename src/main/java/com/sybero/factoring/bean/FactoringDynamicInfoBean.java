/*
 * Only the Parcelable round trip has logic here. writeToParcel lets the parent write its fields
 * and then appends this class's eight strings. The Parcel constructor reads them back in the same
 * order once super(in) has consumed the parent's part. CREATOR is redeclared so unparcelling
 * yields this subclass.
 */
package com.sybero.factoring.bean;

import android.os.Parcel;

/**
 * Adds the fields of a dynamic entry on top of the push fields, all kept as raw strings, parcelled
 * after all the push fields.
 */
public class FactoringDynamicInfoBean extends FactoringPushInfoBean {
    //剩余量
    private String surplusVolSql;
    //转转明天原因
    private String turnReason;
    //放弃原因
    private String reason;
    //放弃原因填写时间
    private String reasonTime;
    //交易中更多的那个小红点
    private String isRedTip;
    //是否前期进行过申请
    private String isApply;
    //报价单id
    private String applyQuoteId;
    //执行经纪人
    private String brokerName;

    public String getSurplusVolSql() {
        return surplusVolSql;
    }

    public void setSurplusVolSql(String surplusVolSql) {
        this.surplusVolSql = surplusVolSql;
    }

    public String getTurnReason() {
        return turnReason;
    }

    public void setTurnReason(String turnReason) {
        this.turnReason = turnReason;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonTime() {
        return reasonTime;
    }

    public void setReasonTime(String reasonTime) {
        this.reasonTime = reasonTime;
    }

    public String getIsRedTip() {
        return isRedTip;
    }

    public void setIsRedTip(String isRedTip) {
        this.isRedTip = isRedTip;
    }

    public String getIsApply() {
        return isApply;
    }

    public void setIsApply(String isApply) {
        this.isApply = isApply;
    }

    public String getApplyQuoteId() {
        return applyQuoteId;
    }

    public void setApplyQuoteId(String applyQuoteId) {
        this.applyQuoteId = applyQuoteId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    /**
     * Leaves every field null until the setters fill it in.
     */
    public FactoringDynamicInfoBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields must come first, because the Parcel constructor calls super(in) before
        // reading the eight below.
        super.writeToParcel(dest, flags);
        // Must match the read order in the Parcel constructor field by field. Inserting, removing
        // or reordering one write shifts every later value into the wrong field.
        dest.writeString(this.surplusVolSql);
        dest.writeString(this.turnReason);
        dest.writeString(this.reason);
        dest.writeString(this.reasonTime);
        dest.writeString(this.isRedTip);
        dest.writeString(this.isApply);
        dest.writeString(this.applyQuoteId);
        dest.writeString(this.brokerName);
    }

    /**
     * Protected, so a further subclass could chain to it the same way this class chains to its
     * parent.
     */
    protected FactoringDynamicInfoBean(Parcel in) {
        super(in);
        this.surplusVolSql = in.readString();
        this.turnReason = in.readString();
        this.reason = in.readString();
        this.reasonTime = in.readString();
        this.isRedTip = in.readString();
        this.isApply = in.readString();
        this.applyQuoteId = in.readString();
        this.brokerName = in.readString();
    }

    /**
     * Without this, the inherited CREATOR would build a FactoringPushInfoBean and leave these
     * eight strings unread.
     */
    public static final Creator<FactoringDynamicInfoBean> CREATOR = new Creator<FactoringDynamicInfoBean>() {
        @Override
        public FactoringDynamicInfoBean createFromParcel(Parcel source) {
            return new FactoringDynamicInfoBean(source);
        }

        @Override
        public FactoringDynamicInfoBean[] newArray(int size) {
            // Returns an array of nulls for Parcel's typed-array reads.
            return new FactoringDynamicInfoBean[size];
        }
    };
}
