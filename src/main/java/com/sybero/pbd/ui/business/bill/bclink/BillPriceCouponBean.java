/*
 * Holds price figures together with coupon details (discount bank code, original and declared
 * rates, interest, amount paid, interest per hundred thousand, and the coupon code, use flag, BP
 * and money), all as Strings. Its field names match the JSON keys that BillParPriceBean reaches
 * through @SerializedName. As a Parcelable it is written and read back as ten strings in one fixed
 * order.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.os.Parcel;
import android.os.Parcelable;

public class BillPriceCouponBean implements Parcelable {

    private String discountBankCode;
    private String originRate;
    private String declareRate;
    private String interest;
    private String realMoney;
    private String interest100thousand;
    private String couponCode;
    private String isUseCoupon;
    private String couponBP;
    private String couponMoney;

    /**
     * Public no-arg constructor for building the bean field by field through setters. Gson can use
     * it, and it stays available beside the protected Parcel constructor.
     */
    public BillPriceCouponBean() {
    }

    public String getDiscountBankCode() {
        return discountBankCode;
    }

    public void setDiscountBankCode(String discountBankCode) {
        this.discountBankCode = discountBankCode;
    }

    public String getOriginRate() {
        return originRate;
    }

    public void setOriginRate(String originRate) {
        this.originRate = originRate;
    }

    public String getDeclareRate() {
        return declareRate;
    }

    public void setDeclareRate(String declareRate) {
        this.declareRate = declareRate;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getInterest100thousand() {
        return interest100thousand;
    }

    public void setInterest100thousand(String interest100thousand) {
        this.interest100thousand = interest100thousand;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getIsUseCoupon() {
        return isUseCoupon;
    }

    public void setIsUseCoupon(String isUseCoupon) {
        this.isUseCoupon = isUseCoupon;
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

    /**
     * Reads the ten strings in the order writeToParcel writes them, from discountBankCode to
     * couponMoney. Changing one sequence without the other moves values into the wrong fields,
     * because a parcel holds no names.
     */
    protected BillPriceCouponBean(Parcel in) {
        discountBankCode = in.readString();
        originRate = in.readString();
        declareRate = in.readString();
        interest = in.readString();
        realMoney = in.readString();
        interest100thousand = in.readString();
        couponCode = in.readString();
        isUseCoupon = in.readString();
        couponBP = in.readString();
        couponMoney = in.readString();
    }

    /**
     * Writes each of the ten fields as a string; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(discountBankCode);
        dest.writeString(originRate);
        dest.writeString(declareRate);
        dest.writeString(interest);
        dest.writeString(realMoney);
        dest.writeString(interest100thousand);
        dest.writeString(couponCode);
        dest.writeString(isUseCoupon);
        dest.writeString(couponBP);
        dest.writeString(couponMoney);
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild beans from a parcel. newArray
     * gives a null-filled array of the requested size.
     */
    public static final Creator<BillPriceCouponBean> CREATOR = new Creator<BillPriceCouponBean>() {
        @Override
        public BillPriceCouponBean createFromParcel(Parcel in) {
            return new BillPriceCouponBean(in);
        }

        @Override
        public BillPriceCouponBean[] newArray(int size) {
            return new BillPriceCouponBean[size];
        }
    };
}
