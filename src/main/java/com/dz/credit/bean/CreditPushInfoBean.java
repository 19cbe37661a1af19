/*
 * Holds a credit push record's extra details on top of the shared credit bean and moves them
 * across Android Parcels. The details are applicant state, cancellation data, operator and broker
 * contact fields, and source markers, all as strings. writeToParcel lets the base class write its
 * fields first, then writes the 24 fields of this class in declaration order. The Parcel
 * constructor reads them back in that exact order, and CREATOR calls that constructor when Android
 * unparcels the object. Each accessor pair only stores or returns its field.
 */
package com.dz.credit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dz.base.bean.CreditBaseBean;

public class CreditPushInfoBean extends CreditBaseBean implements Parcelable {
    /**
     * Every field is a String, so values such as times, loan amounts or profit figures arrive as
     * text and are parcelled as they are; any parsing is left to the code that reads them.
     */
    private String applyState;
    private String corporate;
    private String establishTime;
    private String loan;
    private String dataSource;
    private String creditUseWay;
    private String profit;
    private String cancelTime;
    private String cancelUserId;
    private String cancelUserName;
    private String cancelReason;
    private String operatorId;
    private String operatorName;
    private String brokerId;
    private String brokerName;
    private String brokerEmployeeNo;
    private String brokerTel;
    private String brokerMobile;
    private String brokerOrgId;
    private String brokerOrgName;
    /**
     * source and applysource are distinct fields kept apart in the parcel only by position: source
     * is written and read directly before applysource.
     */
    private String source;
    private String applysource;
    private String belongToBank;
    private String operatorMobile;

    /**
     * Accessors return whatever was last set or unparcelled, which may be null, and the setters
     * store the value as given without checks.
     */
    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public String getCorporate() {
        return corporate;
    }

    public void setCorporate(String corporate) {
        this.corporate = corporate;
    }

    public String getEstablishTime() {
        return establishTime;
    }

    public void setEstablishTime(String establishTime) {
        this.establishTime = establishTime;
    }

    public String getLoan() {
        return loan;
    }

    public void setLoan(String loan) {
        this.loan = loan;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getCreditUseWay() {
        return creditUseWay;
    }

    public void setCreditUseWay(String creditUseWay) {
        this.creditUseWay = creditUseWay;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelUserId() {
        return cancelUserId;
    }

    public void setCancelUserId(String cancelUserId) {
        this.cancelUserId = cancelUserId;
    }

    public String getCancelUserName() {
        return cancelUserName;
    }

    public void setCancelUserName(String cancelUserName) {
        this.cancelUserName = cancelUserName;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerEmployeeNo() {
        return brokerEmployeeNo;
    }

    public void setBrokerEmployeeNo(String brokerEmployeeNo) {
        this.brokerEmployeeNo = brokerEmployeeNo;
    }

    public String getBrokerTel() {
        return brokerTel;
    }

    public void setBrokerTel(String brokerTel) {
        this.brokerTel = brokerTel;
    }

    public String getBrokerMobile() {
        return brokerMobile;
    }

    public void setBrokerMobile(String brokerMobile) {
        this.brokerMobile = brokerMobile;
    }

    public String getBrokerOrgId() {
        return brokerOrgId;
    }

    public void setBrokerOrgId(String brokerOrgId) {
        this.brokerOrgId = brokerOrgId;
    }

    public String getBrokerOrgName() {
        return brokerOrgName;
    }

    public void setBrokerOrgName(String brokerOrgName) {
        this.brokerOrgName = brokerOrgName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getApplysource() {
        return applysource;
    }

    public void setApplysource(String applysource) {
        this.applysource = applysource;
    }

    public String getBelongToBank() {
        return belongToBank;
    }

    public void setBelongToBank(String belongToBank) {
        this.belongToBank = belongToBank;
    }

    public String getOperatorMobile() {
        return operatorMobile;
    }

    public void setOperatorMobile(String operatorMobile) {
        this.operatorMobile = operatorMobile;
    }

    /**
     * The no-argument constructor leaves every field of this class null, so it is the one to use
     * when filling the bean through setters.
     */
    public CreditPushInfoBean() {

    }

    /**
     * Calling super first puts the base fields at the start of the parcel, which is where the
     * Parcel constructor expects them. writeString accepts null, so unset fields travel as null
     * and come back as null. To add a field, append its write here and its read at the same
     * position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.applyState);
        dest.writeString(this.corporate);
        dest.writeString(this.establishTime);
        dest.writeString(this.loan);
        dest.writeString(this.dataSource);
        dest.writeString(this.creditUseWay);
        dest.writeString(this.profit);
        dest.writeString(this.cancelTime);
        dest.writeString(this.cancelUserId);
        dest.writeString(this.cancelUserName);
        dest.writeString(this.cancelReason);
        dest.writeString(this.operatorId);
        dest.writeString(this.operatorName);
        dest.writeString(this.brokerId);
        dest.writeString(this.brokerName);
        dest.writeString(this.brokerEmployeeNo);
        dest.writeString(this.brokerTel);
        dest.writeString(this.brokerMobile);
        dest.writeString(this.brokerOrgId);
        dest.writeString(this.brokerOrgName);
        dest.writeString(this.source);
        dest.writeString(this.applysource);
        dest.writeString(this.belongToBank);
        dest.writeString(this.operatorMobile);
    }

    /**
     * Reads the base fields through super(in), then the 24 strings in the order writeToParcel
     * wrote them. Parcel values carry no names, so one read out of order would, for example, put
     * the corporate value into applyState and shift every later field by one.
     */
    protected CreditPushInfoBean(Parcel in) {
        super(in);
        this.applyState = in.readString();
        this.corporate = in.readString();
        this.establishTime = in.readString();
        this.loan = in.readString();
        this.dataSource = in.readString();
        this.creditUseWay = in.readString();
        this.profit = in.readString();
        this.cancelTime = in.readString();
        this.cancelUserId = in.readString();
        this.cancelUserName = in.readString();
        this.cancelReason = in.readString();
        this.operatorId = in.readString();
        this.operatorName = in.readString();
        this.brokerId = in.readString();
        this.brokerName = in.readString();
        this.brokerEmployeeNo = in.readString();
        this.brokerTel = in.readString();
        this.brokerMobile = in.readString();
        this.brokerOrgId = in.readString();
        this.brokerOrgName = in.readString();
        this.source = in.readString();
        this.applysource = in.readString();
        this.belongToBank = in.readString();
        this.operatorMobile = in.readString();
    }

    /**
     * Returns 0 because the bean writes only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the bean from a parcel.
     * createFromParcel delegates to the protected Parcel constructor, and newArray supplies typed
     * arrays of the requested size with null entries.
     */
    public static final Creator<CreditPushInfoBean> CREATOR = new Creator<CreditPushInfoBean>() {
        @Override
        public CreditPushInfoBean createFromParcel(Parcel source) {
            return new CreditPushInfoBean(source);
        }

        @Override
        public CreditPushInfoBean[] newArray(int size) {
            return new CreditPushInfoBean[size];
        }
    };
}
