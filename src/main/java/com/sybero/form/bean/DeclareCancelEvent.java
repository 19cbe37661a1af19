/*
 * Carries four strings in an object that is built once through its nested Builder and then only
 * read, since the class has getters but no setters.
 */
package com.sybero.form.bean;

public class DeclareCancelEvent {
    private String id;
    private String orderStatus;
    private String applyId;
    private String giveupReason;

    /**
     * The public no-argument constructor gives an event whose four fields are all null, and the
     * getters return them as they are.
     */
    public DeclareCancelEvent() {
    }

    public String getId() {
        return id;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getGiveupReason() {
        return giveupReason;

    }

    /**
     * Copies the builder's current values, so changing or reusing the builder after build() leaves
     * this event unaltered.
     */
    private DeclareCancelEvent(Builder builder) {
        id = builder.id;
        orderStatus = builder.orderStatus;
        applyId = builder.applyId;
        giveupReason = builder.giveupReason;
    }


    public static final class Builder {
        private String id;
        private String orderStatus;
        private String applyId;
        private String giveupReason;

        public Builder() {
        }

        /**
         * Each builder method stores its value and returns the same builder for chaining; a field
         * that is never set stays null.
         */
        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder orderStatus(String val) {
            orderStatus = val;
            return this;
        }

        public Builder applyId(String val) {
            applyId = val;
            return this;
        }

        public Builder giveupReason(String val) {
            giveupReason = val;
            return this;
        }

        public DeclareCancelEvent build() {
            return new DeclareCancelEvent(this);
        }
    }
}
