/*
 * Bean that adds thirteen String fields to FactoringInfoBean and carries them across Android
 * Parcel boundaries. writeToParcel first lets the superclass write its own data, then writes the
 * thirteen fields. The Parcel constructor reads in exactly the same order: super(in) first, then
 * the fields. CREATOR is the entry point that Parcelable unmarshalling uses to rebuild instances
 * through that constructor. The two lists of fields must be kept in lockstep, so adding, removing
 * or reordering a field in one place without the other shifts every later value.
 */
package com.sybero.factoring.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * name：FactoringRivalInfoBean
 * </p>
 * <p>
 * description：保理对手信息实体
 * </p>
 */
public class FactoringRivalInfoBean extends FactoringInfoBean {
    private String vagueName;
    private String factorType;
    private String counterStatus;
    private String operation;
    private String contactsId;
    private String contactsName;
    private String contactWay;
    private String duties;
    private String pGrade;
    private String applyId;
    private String buyId;
    private String applyTurn;
    private String buyTurn;

    public String getVagueName() {
        return vagueName;
    }

    public void setVagueName(String vagueName) {
        this.vagueName = vagueName;
    }

    public String getFactorType() {
        return factorType;
    }

    public void setFactorType(String factorType) {
        this.factorType = factorType;
    }

    public String getCounterStatus() {
        return counterStatus;
    }

    public void setCounterStatus(String counterStatus) {
        this.counterStatus = counterStatus;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getContactsId() {
        return contactsId;
    }

    public void setContactsId(String contactsId) {
        this.contactsId = contactsId;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getDuties() {
        return duties;
    }

    public void setDuties(String duties) {
        this.duties = duties;
    }

    public String getpGrade() {
        return pGrade;
    }

    public void setpGrade(String pGrade) {
        this.pGrade = pGrade;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getBuyId() {
        return buyId;
    }

    public void setBuyId(String buyId) {
        this.buyId = buyId;
    }

    public String getApplyTurn() {
        return applyTurn;
    }

    public void setApplyTurn(String applyTurn) {
        this.applyTurn = applyTurn;
    }

    public String getBuyTurn() {
        return buyTurn;
    }

    public void setBuyTurn(String buyTurn) {
        this.buyTurn = buyTurn;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors, which holds because every
     * value written here is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first because the Parcel constructor calls super(in) before
        // reading any field here. Moving this call would make each side read the other's values.
        super.writeToParcel(dest, flags);
        dest.writeString(this.vagueName);
        dest.writeString(this.factorType);
        dest.writeString(this.counterStatus);
        dest.writeString(this.operation);
        dest.writeString(this.contactsId);
        dest.writeString(this.contactsName);
        dest.writeString(this.contactWay);
        dest.writeString(this.duties);
        dest.writeString(this.pGrade);
        dest.writeString(this.applyId);
        dest.writeString(this.buyId);
        dest.writeString(this.applyTurn);
        dest.writeString(this.buyTurn);
    }

    /**
     * No-argument constructor for ordinary creation, for example by a JSON mapper or a
     * setter-based caller. All fields start as null.
     */
    public FactoringRivalInfoBean() {
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them. For example, the ninth
     * readString after super(in) must land in pGrade because pGrade is the ninth field written. A
     * null String written by writeString comes back as null.
     */
    protected FactoringRivalInfoBean(Parcel in) {
        super(in);
        this.vagueName = in.readString();
        this.factorType = in.readString();
        this.counterStatus = in.readString();
        this.operation = in.readString();
        this.contactsId = in.readString();
        this.contactsName = in.readString();
        this.contactWay = in.readString();
        this.duties = in.readString();
        this.pGrade = in.readString();
        this.applyId = in.readString();
        this.buyId = in.readString();
        this.applyTurn = in.readString();
        this.buyTurn = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR so the platform can rebuild objects from a
     * Parcel. The field type names the subclass, so instances come back as FactoringRivalInfoBean
     * rather than as the superclass.
     */
    public static final Parcelable.Creator<FactoringRivalInfoBean> CREATOR = new Parcelable.Creator<FactoringRivalInfoBean>() {
        @Override
        public FactoringRivalInfoBean createFromParcel(Parcel source) {
            return new FactoringRivalInfoBean(source);
        }

        @Override
        public FactoringRivalInfoBean[] newArray(int size) {
            return new FactoringRivalInfoBean[size];
        }
    };
}
