/*
 * Holds three strings for a submission, assembled through the nested Builder; unlike
 * DeclareCancelEvent it also has public setters, so a built object can still be changed.
 */
package com.sybero.form.bean;

public class DeclareSubmitBean {

    private String orderLimitDay;
    private String orderRate;
    private String orderRateUnit;

    /**
     * Private, so the Builder is the only way to create one. It passes values through the setters
     * rather than assigning the fields directly, so any check added to a setter also applies to
     * built objects.
     */
    private DeclareSubmitBean(Builder builder) {
        setOrderLimitDay(builder.orderLimitDay);
        setOrderRate(builder.orderRate);
        setOrderRateUnit(builder.orderRateUnit);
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

    public String getOrderRateUnit() {
        return orderRateUnit;
    }

    public void setOrderRateUnit(String orderRateUnit) {
        this.orderRateUnit = orderRateUnit;
    }


    public static final class Builder {
        private String orderLimitDay;
        private String orderRate;
        private String orderRateUnit;

        public Builder() {
        }

        public Builder orderLimitDay(String val) {
            orderLimitDay = val;
            return this;
        }

        public Builder orderRate(String val) {
            orderRate = val;
            return this;
        }

        public Builder orderRateUnit(String val) {
            orderRateUnit = val;
            return this;
        }

        public DeclareSubmitBean build() {
            return new DeclareSubmitBean(this);
        }
    }
}
