/*
 * Pairs a type string with a list of detail entries, each holding a rate and a limit-day value as
 * text, through plain getters and setters.
 */
package com.sybero.deposit.bean;

import java.util.List;

public class DepositTypeBean {

    private String type;
    private List<TypeDetailBean> detail;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns null until setDetail runs, since no empty list is created here.
     */
    public List<TypeDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<TypeDetailBean> detail) {
        this.detail = detail;
    }

    public static class TypeDetailBean {
        private String rate;
        private String limitDay;

        public String getLimitDay() {
            return limitDay;
        }

        public void setLimitDay(String limitDay) {
            this.limitDay = limitDay;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
