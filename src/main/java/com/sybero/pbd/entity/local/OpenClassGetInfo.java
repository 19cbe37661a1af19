/*
 * Order detail for an open-course sign-up, read from a response: course and payment figures are
 * read-only, while contact, participant and invoice fields also have setters so an edit screen can
 * change them in place. All values except the image module type are strings, so any arithmetic on
 * amounts or counts needs parsing by the caller. The two nested beans hold the participant rows
 * and the invoice image slots.
 */
package com.sybero.pbd.entity.local;

import java.util.ArrayList;
import java.util.List;

/**
 * 公开课报名订单详情
 */
public class OpenClassGetInfo {
    /**
     * The fields from id through payMethod have getters only and no constructor, so they stay null
     * unless filled by reflection.
     */
    private String id;
    private String shortName;
    private String courseDate;
    private String mainTeacher;
    private String courseAddress;
    /**
     * Cost, money and count fields are strings; for example orderMoney "100.00" must be parsed
     * before subtracting discountMoney, and a null value needs handling first.
     */
    private String courseCost;
    private String attendNum;
    private String orderMoney;
    private String discountMoney;
    private String voucherCount;
    private String flowerCount;
    private String useOpenCourseCouponNum;
    private String payMoney;
    private String payStatus;
    private String payMethod;
    private String companyName;
    private String contact;
    private String telephone;
    private String cusManager;
    /**
     * Declared as ArrayList rather than List, so the getter and setter require that concrete type.
     */
    private ArrayList<CourseParticipatorInfoBean> courseParticipatorInfo;
    /**
     * ifInvoice decides whether the invoice fields below matter, but nothing in this class
     * enforces that; they can be set whatever its value.
     */
    private String ifInvoice;
    private String invoiceHeader;
    private String invoiceType;
    private String invoiceContent;
    private String taxNumber;
    private String invoiceReceiveMode;
    private String mailingAddress;
    private String receviedName;
    private String receviedPhone;
    private String remark;
    /**
     * Has a getter but no setter, so it is null unless filled by reflection.
     */
    private List<InvoiceImgFilesBean> invoiceImgFiles;

    public String getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public String getCourseDate() {
        return courseDate;
    }

    public String getMainTeacher() {
        return mainTeacher;
    }

    public String getCourseAddress() {
        return courseAddress;
    }

    public String getCourseCost() {
        return courseCost;
    }

    public String getAttendNum() {
        return attendNum;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public String getVoucherCount() {
        return voucherCount;
    }

    public String getFlowerCount() {
        return flowerCount;
    }

    public String getUseOpenCourseCouponNum() {
        return useOpenCourseCouponNum;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayMethod() {
        return payMethod;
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

    /**
     * Returns the stored list itself, so adding or removing participants through it changes this
     * object directly.
     */
    public ArrayList<CourseParticipatorInfoBean> getCourseParticipatorInfo() {
        return courseParticipatorInfo;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here.
     */
    public void setCourseParticipatorInfo(ArrayList<CourseParticipatorInfoBean> courseParticipatorInfo) {
        this.courseParticipatorInfo = courseParticipatorInfo;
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

    public String getInvoiceReceiveMode() {
        return invoiceReceiveMode;
    }

    public void setInvoiceReceiveMode(String invoiceReceiveMode) {
        this.invoiceReceiveMode = invoiceReceiveMode;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The live list is returned; it may be null when the order has no invoice images.
     */
    public List<InvoiceImgFilesBean> getInvoiceImgFiles() {
        return invoiceImgFiles;
    }

    /**
     * 参会人
     */
    public static class CourseParticipatorInfoBean {
        /**
         * participatorNo is a separate field from the list position, so reordering the list does
         * not renumber participants.
         */
        private String participatorNo;
        private String participantName;
        private String participantSex;
        private String telephone;
        private String email;
        private String participatorPost;

        public String getParticipatorNo() {
            return participatorNo;
        }

        public void setParticipatorNo(String participatorNo) {
            this.participatorNo = participatorNo;
        }

        public String getParticipantName() {
            return participantName;
        }

        public void setParticipantName(String participantName) {
            this.participantName = participantName;
        }

        public String getParticipantSex() {
            return participantSex;
        }

        public void setParticipantSex(String participantSex) {
            this.participantSex = participantSex;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getParticipatorPost() {
            return participatorPost;
        }

        public void setParticipatorPost(String participatorPost) {
            this.participatorPost = participatorPost;
        }
    }

    /**
     * 发票相关图片，moduleType 50/51/52 对应三个图片位
     */
    public static class InvoiceImgFilesBean {
        /**
         * An int defaults to 0 when never filled, which matches none of the three image slots, so
         * such an entry fits no slot.
         */
        private int moduleType;
        private String fileUrl;

        public int getModuleType() {
            return moduleType;
        }

        /**
         * The URL string is returned as stored, without checking or building it.
         */
        public String getFileUrl() {
            return fileUrl;
        }
    }
}
