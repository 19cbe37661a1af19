/*
 * Parcelable holder for a bill's account-bank details: seven string fields with getters and
 * setters, passed between Android components through a Parcel. writeToParcel and the Parcel
 * constructor handle the fields in the same fixed order (bankName, largeBankNo, accountNo,
 * accountName, settleWay, pasteOpenBankName, showDiscountInfo), and CREATOR rebuilds instances
 * from that order. Any null field is written and read back as null.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * Description: 开户行信息bean
 */
public class BillBankInfoBean implements Parcelable{
    private String bankName;
    private String largeBankNo;
    private String accountNo;

    public String getPasteOpenBankName() {
        return pasteOpenBankName;
    }

    public void setPasteOpenBankName(String pasteOpenBankName) {
        this.pasteOpenBankName = pasteOpenBankName;
    }

    public String getShowDiscountInfo() {
        return showDiscountInfo;
    }

    public void setShowDiscountInfo(String showDiscountInfo) {
        this.showDiscountInfo = showDiscountInfo;
    }

    private String pasteOpenBankName;//对应的中文名
    private String showDiscountInfo;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getLargeBankNo() {
        return largeBankNo;
    }

    public void setLargeBankNo(String largeBankNo) {
        this.largeBankNo = largeBankNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getSettleWay() {
        return settleWay;
    }

    public void setSettleWay(String settleWay) {
        this.settleWay = settleWay;
    }

    private String accountName;
    private String settleWay;

    public BillBankInfoBean() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; a field added to one method but not the
     * other shifts every later value.
     */
    protected BillBankInfoBean(Parcel in) {
        bankName = in.readString();
        largeBankNo = in.readString();
        accountNo = in.readString();
        accountName = in.readString();
        settleWay = in.readString();
        pasteOpenBankName = in.readString();
        showDiscountInfo = in.readString();
    }

    /**
     * Android uses this static CREATOR to unparcel instances and arrays; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<BillBankInfoBean> CREATOR = new Creator<BillBankInfoBean>() {
        @Override
        public BillBankInfoBean createFromParcel(Parcel in) {
            return new BillBankInfoBean(in);
        }

        @Override
        public BillBankInfoBean[] newArray(int size) {
            return new BillBankInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract for the Parcel constructor and differs from the order of the
        // field declarations.
        dest.writeString(bankName);
        dest.writeString(largeBankNo);
        dest.writeString(accountNo);
        dest.writeString(accountName);
        dest.writeString(settleWay);
        dest.writeString(pasteOpenBankName);
        dest.writeString(showDiscountInfo);
    }
}
