/*
 * Carries one coupon's terms as strings so the coupon can be passed between Android components
 * through a Parcel. writeToParcel and the Parcel constructor move the ten String fields in one
 * fixed order. CREATOR is the hook the platform calls to rebuild an instance from that stream.
 * Getters and setters pass values straight through, and every value stays as text, so numeric
 * fields such as rate must be parsed before any arithmetic.
 */
package com.sybero.pbd.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BillMyCoupon implements Parcelable {
    //useMount
    public String maxMountOneOrder;
    //日期类型
    public String effectiveType;
    //具体日期类型
    public String useProduct;
    //代金券发放期限
    public String giveTime;
    //消费比率
    public String rate;
    //单张代金卷最高金额
    public String maxMountOneCoupon;
    //规则
    public String rules;
    /**
     * Start and end of the validity window, kept as raw text with no format check.
     */
    public String startTime;
    public String endTime;
    public String usePriority;
    public Object extendCouponInfo;
    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getEffectiveType() {
        return effectiveType;
    }

    public void setEffectiveType(String effectiveType) {
        this.effectiveType = effectiveType;
    }


    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGiveTime() {
        return giveTime;
    }

    public void setGiveTime(String giveTime) {
        this.giveTime = giveTime;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getUseProduct() {
        return useProduct;
    }

    public void setUseProduct(String useProduct) {
        this.useProduct = useProduct;
    }
    public String getUsePriority() {
        return usePriority;
    }

    public void setUsePriority(String usePriority) {
        this.usePriority = usePriority;
    }

    public Object getExtendCouponInfo() {
        return extendCouponInfo;
    }

    public void setExtendCouponInfo(String extendCouponInfo) {
        this.extendCouponInfo = extendCouponInfo;
    }
    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is a contract, because the Parcel constructor reads the same ten strings in
        // the same sequence. Adding, removing or moving a field must be done in both places, or
        // every later field shifts.
        dest.writeString(this.maxMountOneOrder);
        dest.writeString(this.effectiveType);
        dest.writeString(this.useProduct);
        dest.writeString(this.giveTime);
        dest.writeString(this.rate);
        dest.writeString(this.maxMountOneCoupon);
        dest.writeString(this.rules);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.usePriority);
    }

    /**
     * Reached only through CREATOR. Each readString takes the next value written by writeToParcel,
     * and a null written there comes back as null.
     */
    protected BillMyCoupon(Parcel in) {
        this.maxMountOneOrder = in.readString();
        this.effectiveType = in.readString();
        this.useProduct = in.readString();
        this.giveTime = in.readString();
        this.rate = in.readString();
        this.maxMountOneCoupon = in.readString();
        this.rules = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.usePriority = in.readString();
    }

    /**
     * The Parcelable contract requires this exact name. newArray only allocates the array and
     * leaves each slot null.
     */
    public static final Creator<BillMyCoupon> CREATOR = new Creator<BillMyCoupon>() {
        @Override
        public BillMyCoupon createFromParcel(Parcel source) {
            return new BillMyCoupon(source);
        }

        @Override
        public BillMyCoupon[] newArray(int size) {
            return new BillMyCoupon[size];
        }
    };
}
