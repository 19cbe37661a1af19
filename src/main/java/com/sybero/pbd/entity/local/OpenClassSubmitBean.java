/*
 * Request body for an open-course sign-up, filled through setters before sending. It carries the
 * same contact and invoice fields as the order detail but none of the payment figures, plus the
 * course id and attendee count.
 */
package com.sybero.pbd.entity.local;

/**
 * 公开课报名提交的信息
 */
public class OpenClassSubmitBean {
    /**
     * courseId ties the submission to one course; nothing here checks that it is set before
     * sending.
     */
    private String courseId;
    private String companyName;
    private String contact;
    private String telephone;
    private String cusManager;
    private String invoiceReceiveMode;
    private String remark;
    /**
     * ifInvoice is stored as text; the invoice fields below are accepted whatever its value.
     */
    private String ifInvoice;
    private String invoiceHeader;
    private String invoiceType;
    private String invoiceContent;
    private String taxNumber;
    private String mailingAddress;
    private String receviedName;
    private String receviedPhone;
    /**
     * attendNum is a string, so a count such as 3 must be turned into "3" by the caller.
     */
    private String attendNum;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCusManager() {
        return cusManager;
    }

    public void setCusManager(String cusManager) {
        this.cusManager = cusManager;
    }

    public String getInvoiceReceiveMode() {
        return invoiceReceiveMode;
    }

    public void setInvoiceReceiveMode(String invoiceReceiveMode) {
        this.invoiceReceiveMode = invoiceReceiveMode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIfInvoice() {
        return ifInvoice;
    }

    public void setIfInvoice(String ifInvoice) {
        this.ifInvoice = ifInvoice;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public String getReceviedName() {
        return receviedName;
    }

    public void setReceviedName(String receviedName) {
        this.receviedName = receviedName;
    }

    public String getReceviedPhone() {
        return receviedPhone;
    }

    public void setReceviedPhone(String receviedPhone) {
        this.receviedPhone = receviedPhone;
    }

    /**
     * Only a setter exists for attendNum, so within this codebase the value can be read back only
     * by reflection-based serialization.
     */
    public void setAttendNum(String attendNum) {
        this.attendNum = attendNum;
    }
}
