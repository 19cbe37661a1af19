/*
 * Holds a price summary as a list of entries, each carrying a flag and rate and amount statistics
 * as doubles. It has only plain getters and setters, with no validation or computation, so every
 * value is exactly what was last set.
 */
package com.sybero.deposit.bean;

import java.util.List;

/**
 * Platform price summary: one entry per flag, "apply" for applications and "turnover" for deals.
 */
public class DepositRateBean {

    /**
     * Null until setQuotePrice is called; the getter returns the list it was given, not a copy.
     */
    private List<QuotePriceBean> quotePrice;

    public List<QuotePriceBean> getQuotePrice() {
        return quotePrice;
    }

    public void setQuotePrice(List<QuotePriceBean> quotePrice) {
        this.quotePrice = quotePrice;
    }

    /**
     * One entry per flag value; the flag tells which statistics the numbers describe.
     */
    public static class QuotePriceBean {

        private String flag;
        /**
         * Rate and amount fields default to 0.0, so an entry that was never filled reads as zero
         * rather than as missing.
         */
        private double maxRate;
        private double minRate;
        private double avgRate;
        private double maxAmount;
        private double minAmount;
        private double avgAmount;
        /**
         * Read and written through getTotalAmout and setTotalAmout, so any name-based mapping must
         * use that spelling.
         */
        private double totalAmout;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public double getMaxRate() {
            return maxRate;
        }

        public void setMaxRate(double maxRate) {
            this.maxRate = maxRate;
        }

        public double getMinRate() {
            return minRate;
        }

        public void setMinRate(double minRate) {
            this.minRate = minRate;
        }

        public double getAvgRate() {
            return avgRate;
        }

        public void setAvgRate(double avgRate) {
            this.avgRate = avgRate;
        }

        public double getMaxAmount() {
            return maxAmount;
        }

        public void setMaxAmount(double maxAmount) {
            this.maxAmount = maxAmount;
        }

        public double getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(double minAmount) {
            this.minAmount = minAmount;
        }

        public double getAvgAmount() {
            return avgAmount;
        }

        public void setAvgAmount(double avgAmount) {
            this.avgAmount = avgAmount;
        }

        public double getTotalAmout() {
            return totalAmout;
        }

        public void setTotalAmout(double totalAmout) {
            this.totalAmout = totalAmout;
        }
    }
}
