/*
 * Assembles a purchase submission from eighteen strings plus a list of OrderInformationBean
 * entries, each holding a day limit, a rate and a rate unit. Both the outer class and the nested
 * entry class have private constructors and are created only through their own Builder, and
 * neither has getters or setters, so no field is reassigned after build(). A caller builds each
 * entry first, collects the entries in a list, passes that list to the outer Builder and then
 * calls build().
 */
package com.sybero.form.bean;

import java.util.List;

public class PurchaseSubmitBean {

    private String direction;
    private String orgLevel;
    private String orgId;
    private String orgName;
    private String issueOrgId;
    private String issueOrgName;
    private String issueOrgShortName;
    private String issueDate;
    private String announcementDate;
    private String paymentDate;
    private String tradersName;
    private String traderContact;
    private String brokerId;
    private String brokerName;
    private String brokerContact;
    private String purchaseDenomination;
    private String remark;
    private String applyId;
    /**
     * Holds the same list object the caller passed to the Builder, not a copy, so adding or
     * removing entries in that list after build() changes this bean's contents too.
     */
    private List<OrderInformationBean> orderInformation;

    /**
     * Copies each builder field one to one. A field the caller never set stays null, and nothing
     * checks that any value is present.
     */
    private PurchaseSubmitBean(Builder builder) {
        direction = builder.direction;
        orgLevel = builder.orgLevel;
        orgId = builder.orgId;
        orgName = builder.orgName;
        issueOrgId = builder.issueOrgId;
        issueOrgName = builder.issueOrgName;
        issueOrgShortName = builder.issueOrgShortName;
        issueDate = builder.issueDate;
        announcementDate = builder.announcementDate;
        paymentDate = builder.paymentDate;
        tradersName = builder.tradersName;
        traderContact = builder.traderContact;
        brokerId = builder.brokerId;
        brokerName = builder.brokerName;
        brokerContact = builder.brokerContact;
        purchaseDenomination = builder.purchaseDenomination;
        remark = builder.remark;
        applyId = builder.applyId;
        orderInformation = builder.orderInformation;
    }




    /**
     * Every method stores its argument and returns this builder for chaining. Calling a method
     * twice keeps the last value, and each further build() call yields a separate object.
     */
    public static final class Builder {
        private String direction;
        private String orgLevel;
        private String orgId;
        private String orgName;
        private String issueOrgId;
        private String issueOrgName;
        private String issueOrgShortName;
        private String issueDate;
        private String announcementDate;
        private String paymentDate;
        private String tradersName;
        private String traderContact;
        private String brokerId;
        private String brokerName;
        private String brokerContact;
        private String purchaseDenomination;
        private String remark;
        private String applyId;
        private List<OrderInformationBean> orderInformation;

        public Builder() {
        }

        public Builder direction(String val) {
            direction = val;
            return this;
        }

        public Builder orgLevel(String val) {
            orgLevel = val;
            return this;
        }

        public Builder orgId(String val) {
            orgId = val;
            return this;
        }

        public Builder orgName(String val) {
            orgName = val;
            return this;
        }

        public Builder issueOrgId(String val) {
            issueOrgId = val;
            return this;
        }

        public Builder issueOrgName(String val) {
            issueOrgName = val;
            return this;
        }

        public Builder issueOrgShortName(String val) {
            issueOrgShortName = val;
            return this;
        }

        public Builder issueDate(String val) {
            issueDate = val;
            return this;
        }

        public Builder announcementDate(String val) {
            announcementDate = val;
            return this;
        }

        public Builder paymentDate(String val) {
            paymentDate = val;
            return this;
        }

        public Builder tradersName(String val) {
            tradersName = val;
            return this;
        }

        public Builder traderContact(String val) {
            traderContact = val;
            return this;
        }

        public Builder brokerId(String val) {
            brokerId = val;
            return this;
        }

        public Builder brokerName(String val) {
            brokerName = val;
            return this;
        }

        public Builder brokerContact(String val) {
            brokerContact = val;
            return this;
        }

        public Builder purchaseDenomination(String val) {
            purchaseDenomination = val;
            return this;
        }

        public Builder remark(String val) {
            remark = val;
            return this;
        }

        public Builder applyId(String val) {
            applyId = val;
            return this;
        }

        /**
         * Stores the list reference as it is; null is accepted and stays null.
         */
        public Builder orderInformation(List<OrderInformationBean> val) {
            orderInformation = val;
            return this;
        }

        public PurchaseSubmitBean build() {
            return new PurchaseSubmitBean(this);
        }
    }

    /**
     * Static nested class, so entries can be built without an outer instance. It uses the same
     * three field names as DeclareSubmitBean but has no accessors of its own.
     */
    public static class OrderInformationBean {

        private String orderLimitDay;
        private String orderRate;
        private String orderRateUnit;


        private OrderInformationBean(Builder builder) {
            orderLimitDay = builder.orderLimitDay;
            orderRate = builder.orderRate;
            orderRateUnit = builder.orderRateUnit;
        }


        /**
         * Inside OrderInformationBean the name Builder means this nested builder, not the outer
         * one; code elsewhere must write PurchaseSubmitBean.OrderInformationBean.Builder to reach
         * it.
         */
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

            /**
             * Returns a new entry on each call with the builder's current values; any value left
             * unset stays null.
             */
            public OrderInformationBean build() {
                return new OrderInformationBean(this);
            }
        }
    }
}
