/*
 * Carries one filing from a quote push, mostly as display strings, plus an int states that records
 * what the user did with it. It implements Parcelable so it can be handed between Android
 * components. The Parcel constructor reads sixteen strings and then one int, in exactly the order
 * writeToParcel writes them. Only states can change after creation, through setStates, so an
 * object kept in a list can be marked accepted or ignored in place.
 */
package com.sybero.pbd.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 报价推送的一条申报，states：1 已接受，2 已忽略
 */
public class BillFirmStatesPushBean implements Parcelable {
    private String batchId;
    private String billType;
    private String billMedia;
    private String amount;
    private String days;
    private String rateM;
    private String discounterName;
    private String discountAreaName;
    private String issueStatus;
    private String draweeBank;
    private String draweeBankM;
    private String draweeBankTypeNameM;
    private String discountDateM;
    private String submitTimeM;
    private String witnessFlag;
    private String companyId;
    /**
     * A new object starts with states at 0, which is neither of the documented values 1 or 2.
     */
    private int states;

    /**
     * Leaves every string null and states at 0.
     */
    public BillFirmStatesPushBean() {
    }

    protected BillFirmStatesPushBean(Parcel in) {
        // This order must match writeToParcel. A mismatch shifts values into the wrong fields, and
        // reading the int where a string was written corrupts everything after it.
        batchId = in.readString();
        billType = in.readString();
        billMedia = in.readString();
        amount = in.readString();
        days = in.readString();
        rateM = in.readString();
        discounterName = in.readString();
        discountAreaName = in.readString();
        issueStatus = in.readString();
        draweeBank = in.readString();
        draweeBankM = in.readString();
        draweeBankTypeNameM = in.readString();
        discountDateM = in.readString();
        submitTimeM = in.readString();
        witnessFlag = in.readString();
        companyId = in.readString();
        // states is read last, with readInt, because it is written last, with writeInt.
        states = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(batchId);
        dest.writeString(billType);
        dest.writeString(billMedia);
        dest.writeString(amount);
        dest.writeString(days);
        dest.writeString(rateM);
        dest.writeString(discounterName);
        dest.writeString(discountAreaName);
        dest.writeString(issueStatus);
        dest.writeString(draweeBank);
        dest.writeString(draweeBankM);
        dest.writeString(draweeBankTypeNameM);
        dest.writeString(discountDateM);
        dest.writeString(submitTimeM);
        dest.writeString(witnessFlag);
        dest.writeString(companyId);
        // Keep this as the final write; a new field can go before it only if the constructor also
        // reads that field before states.
        dest.writeInt(states);
    }

    @Override
    public int describeContents() {
        // No file descriptors are included, so the flags are zero.
        return 0;
    }

    /**
     * Android finds CREATOR by name when unparceling, so it must remain public, static and final.
     */
    public static final Creator<BillFirmStatesPushBean> CREATOR = new Creator<BillFirmStatesPushBean>() {
        @Override
        public BillFirmStatesPushBean createFromParcel(Parcel in) {
            return new BillFirmStatesPushBean(in);
        }

        @Override
        public BillFirmStatesPushBean[] newArray(int size) {
            // Returns an array of nulls, sized for the caller to fill.
            return new BillFirmStatesPushBean[size];
        }
    };

    public String getBatchId() {
        return batchId;
    }

    public String getBillType() {
        return billType;
    }

    public String getBillMedia() {
        return billMedia;
    }

    public String getAmount() {
        return amount;
    }

    public String getDays() {
        return days;
    }

    public String getRateM() {
        return rateM;
    }

    public String getDiscounterName() {
        return discounterName;
    }

    public String getDiscountAreaName() {
        return discountAreaName;
    }

    public String getIssueStatus() {
        return issueStatus;
    }

    public String getDraweeBank() {
        return draweeBank;
    }

    public String getDraweeBankM() {
        return draweeBankM;
    }

    public String getDraweeBankTypeNameM() {
        return draweeBankTypeNameM;
    }

    public String getDiscountDateM() {
        return discountDateM;
    }

    public String getSubmitTimeM() {
        return submitTimeM;
    }

    public String getWitnessFlag() {
        return witnessFlag;
    }

    public String getCompanyId() {
        return companyId;
    }

    public int getStates() {
        return states;
    }

    /**
     * This is the only setter; changing states leaves every other field untouched, and the new
     * value is carried through the parcel.
     */
    public void setStates(int states) {
        this.states = states;
    }
}
