/*
 * Holds one coupon card: its id, a deduction amount and a deduction way, a use scope, and a
 * validity window given by begin and end times. All six are strings with direct accessors, so no
 * date or amount handling happens in this class.
 */
package com.sybero.pbd.entity.local;

public class MyCouponCardBean {

    private String couponId;
    /**
     * The amount and the way are text, so "10" stays "10"; nothing here applies the deduction to a
     * price.
     */
    private String deductionAmountForDK;
    private String deductionWayForDK;
    private String useScope;
    /**
     * The begin and end times are unparsed strings, and the class does not check that begin comes
     * before end or that the coupon is still within its window.
     */
    private String validBeginTime;
    private String validEndTime;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getDeductionAmountForDK() {
        return deductionAmountForDK;
    }

    public void setDeductionAmountForDK(String deductionAmountForDK) {
        this.deductionAmountForDK = deductionAmountForDK;
    }

    public String getDeductionWayForDK() {
        return deductionWayForDK;
    }

    public void setDeductionWayForDK(String deductionWayForDK) {
        this.deductionWayForDK = deductionWayForDK;
    }

    public String getUseScope() {
        return useScope;
    }

    public void setUseScope(String useScope) {
        this.useScope = useScope;
    }

    public String getValidBeginTime() {
        return validBeginTime;
    }

    public void setValidBeginTime(String validBeginTime) {
        this.validBeginTime = validBeginTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }
}
