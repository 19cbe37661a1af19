/*
 * Groups detail entries under one type string. Each entry pairs a company property with a rate,
 * both held as text.
 */
package com.sybero.factoring.bean;

import java.util.List;

public class FactoringTypeBean {
    private String type;
    private List<TypeDetailBean> detail;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<TypeDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<TypeDetailBean> detail) {
        this.detail = detail;
    }

    /**
     * Static nested entry type, so a JSON mapper can create it without an outer instance.
     */
    public static class TypeDetailBean {
        private String companyProperty;
        private String rate;

        public String getCompanyProperty() {
            return companyProperty;
        }

        public void setCompanyProperty(String companyProperty) {
            this.companyProperty = companyProperty;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
