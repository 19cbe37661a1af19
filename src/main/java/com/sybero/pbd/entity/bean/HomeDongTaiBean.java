/*
 * Maps the home declaration-activity response: a response code, a success flag and a list of
 * DataBean rows, one per business type. Every value is held as a String, including success and the
 * counts, amounts and rates, so callers compare or parse text rather than numbers.
 */
package com.sybero.pbd.entity.bean;

import java.util.List;

/**
 * 首页报单动态：各业务（1 直贴、2 秒贴、其他 转贴）的报单笔数、金额和利率区间
 */
public class HomeDongTaiBean {
    private String responseCode;
    private String success;
    /**
     * Stays null until setData is called or the field is filled from the response, so it may be
     * null rather than empty.
     */
    private List<DataBean> data;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One business type's figures. type is a text code, so a check for business 1 or 2 must
     * compare against the string form, e.g. "1", not the number.
     */
    public static class DataBean {
        private String type;
        private String declareSize;
        private String declareAmount;
        private String maxRate;
        private String avgRate;
        private String minRate;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDeclareSize() {
            return declareSize;
        }

        public void setDeclareSize(String declareSize) {
            this.declareSize = declareSize;
        }

        public String getDeclareAmount() {
            return declareAmount;
        }

        public void setDeclareAmount(String declareAmount) {
            this.declareAmount = declareAmount;
        }

        public String getMaxRate() {
            return maxRate;
        }

        public void setMaxRate(String maxRate) {
            this.maxRate = maxRate;
        }

        public String getAvgRate() {
            return avgRate;
        }

        public void setAvgRate(String avgRate) {
            this.avgRate = avgRate;
        }

        public String getMinRate() {
            return minRate;
        }

        public void setMinRate(String minRate) {
            this.minRate = minRate;
        }
    }
}
