/*
 * Read-only holder for the contact, invoice and mailing details last entered when signing up for a
 * course: a list of DataBean entries, each a flat set of strings exposed only through getters.
 */
package com.sybero.pbd.entity.local;

import java.util.List;

/**
 * 报名时最近一次填写的联系信息
 */
public class CourseRecentUserInfo {
    /**
     * No setter or constructor assigns this list, so it stays null unless filled by reflection;
     * check for null and for an empty list before reading an entry.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String companyName;
        private String contact;
        private String telephone;
        private String cusManager;
        private String invoiceHeader;
        private String taxNumber;
        private String mailingAddress;
        /**
         * The receviedName and receviedPhone spellings are the field names a reflection-based JSON
         * mapper would match, so renaming them changes which keys get filled.
         */
        private String receviedName;
        private String receviedPhone;

        public String getCompanyName() {
            return companyName;
        }

        public String getContact() {
            return contact;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getCusManager() {
            return cusManager;
        }

        public String getInvoiceHeader() {
            return invoiceHeader;
        }

        public String getTaxNumber() {
            return taxNumber;
        }

        public String getMailingAddress() {
            return mailingAddress;
        }

        public String getReceviedName() {
            return receviedName;
        }

        public String getReceviedPhone() {
            return receviedPhone;
        }
    }
}
