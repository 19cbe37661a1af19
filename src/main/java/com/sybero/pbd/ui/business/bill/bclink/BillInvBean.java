/*
 * Parcelable bean for an electronic bill with eighteen public String fields, including dates,
 * rates, amounts and bank identifiers, so it can be passed between Android components. Every
 * value, numeric or not, is kept as text and must be parsed by its reader. writeToParcel writes
 * the fields in declaration order and the Parcel constructor reads them back in that same order;
 * CREATOR calls that constructor to rebuild instances. The fields can be set directly because they
 * are public, and any of them may be null, which survives the round trip.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * Description: 电票Bean
 */
public class BillInvBean implements Parcelable {
    /**
     * The public fields can be changed freely between parcelling and unparcelling; nothing checks
     * their format.
     */
    public String batchId;
    public String certId;
    public String largeBankNo;
    public String billNum;
    public String billAmount;
    public String discountDate;//贴现日 、出票日 yyyyMMdd
    public String maturityDate;//到期日
    public String execIntRate;//执行利率%
    public String realMoney;//实际入账金额，单位：元
    public String interest;
    public String rlasDt;
    /**
     * Stored as the code string "1", "2" or "3", not as a number.
     */
    public String rateCycle;//利率调整周期 1：月/2：季/3：年
    public String banchmarkRate;//基准利率%
    /**
     * Holds the code "1" or "2" as a string; addSubBase gives the size of the move.
     */
    public String floatFlag;//上浮/下浮  1：上浮/2：下浮
    public String addSubBase;//上浮/下浮 基点
    public String draweeBank;//出票人开户行
    public String discountBankCode;//贴现人开户行行号
    public String discounterId;//贴现人ID

    /**
     * Writes all eighteen fields in declaration order; the Parcel constructor depends on this
     * exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.batchId);
        dest.writeString(this.certId);
        dest.writeString(this.largeBankNo);
        dest.writeString(this.billNum);
        dest.writeString(this.billAmount);
        dest.writeString(this.discountDate);
        dest.writeString(this.maturityDate);
        dest.writeString(this.execIntRate);
        dest.writeString(this.realMoney);
        dest.writeString(this.interest);
        dest.writeString(this.rlasDt);
        dest.writeString(this.rateCycle);
        dest.writeString(this.banchmarkRate);
        dest.writeString(this.floatFlag);
        dest.writeString(this.addSubBase);
        dest.writeString(this.draweeBank);
        dest.writeString(this.discountBankCode);
        dest.writeString(this.discounterId);
    }

    public BillInvBean() {
    }

    /**
     * Reads in the same order as writeToParcel; moving, adding or removing a field on only one
     * side misassigns every later field.
     */
    protected BillInvBean(Parcel in) {
        this.batchId = in.readString();
        this.certId = in.readString();
        this.largeBankNo = in.readString();
        this.billNum = in.readString();
        this.billAmount = in.readString();
        this.discountDate = in.readString();
        this.maturityDate = in.readString();
        this.execIntRate = in.readString();
        this.realMoney = in.readString();
        this.interest = in.readString();
        this.rlasDt = in.readString();
        this.rateCycle = in.readString();
        this.banchmarkRate = in.readString();
        this.floatFlag = in.readString();
        this.addSubBase = in.readString();
        this.draweeBank = in.readString();
        this.discountBankCode = in.readString();
        this.discounterId = in.readString();
    }

    /**
     * Static CREATOR required by Parcelable; it rebuilds beans through the Parcel constructor and
     * sizes arrays for unparcelling.
     */
    public static final Parcelable.Creator<BillInvBean> CREATOR = new Parcelable.Creator<BillInvBean>() {
        @Override
        public BillInvBean createFromParcel(Parcel source) {
            return new BillInvBean(source);
        }

        @Override
        public BillInvBean[] newArray(int size) {
            return new BillInvBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings are parcelled and no file descriptors are involved.
        return 0;
    }
}
