/*
 * Collects what a custom course request submits: account manager and contact details, the
 * requirement text, order and payment fields, the chosen course ids and classification codes, and
 * the teaching project's company, audience, time, place, days and headcount. It is a plain mutable
 * value with one getter and one setter per field and no checks, so required fields, formats and
 * totals must be enforced by whoever fills it. Every field except one boolean is a String and
 * starts as null.
 */
package com.sybero.pbd.entity.local;

public class CourseCustomizationSubmitBean {

    private String accountManager;//客户经理
    private String contacts;//联系人
    private String contactPosition;//联系人职务
    /**
     * Kept as entered; nothing here checks its length or digits.
     */
    private String cellPhone;//手机号
    private String contactWeChat;//微信号
    private String customRequirementDesc;//定制要求描述
    private String orderType;//订单类型
    /**
     * Classification codes and course ids are each a single String, not a list; any joining or
     * splitting of several values happens outside this class.
     */
    private String classificationCodes;//课程类别编号
    private String courseIds;//课程id
    /**
     * The discount amount, the amount to pay and the discount rate are all text, so arithmetic
     * needs parsing first, and null means the value was never set.
     */
    private String courseDiscountAmt;//课程折扣金额
    private String needPay;//实付费用
    private String disCount;//折扣率
    /**
     * Free text here; the class defines no allowed values.
     */
    private String payStatus;//付款状态
    private String remark;//备注信息
    /**
     * The only primitive field. It defaults to false, and its getter keeps the is prefix
     * (isHasClass) while its setter drops it (setHasClass).
     */
    private boolean isHasClass;//是否选择课程

    private String companyName;//公司名
    private String teachingObject;//教学对象
    private String projectName;//项目名称
    private String teachingTime;//教学时间
    private String teachingPlace;//教学地点

    /**
     * Course days and headcount are strings as well, so counts such as 3 or 20 are stored as "3"
     * and "20" with no range check.
     */
    private String courseDays;//课程天数
    private String teachingNum;//教学人数

    public boolean isHasClass() {
        return isHasClass;
    }

    public void setHasClass(boolean hasClass) {
        isHasClass = hasClass;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getDisCount() {
        return disCount;
    }

    public void setDisCount(String disCount) {
        this.disCount = disCount;
    }

    public String getNeedPay() {
        return needPay;
    }

    public void setNeedPay(String needPay) {
        this.needPay = needPay;
    }

    public String getCourseDiscountAmt() {
        return courseDiscountAmt;
    }

    public void setCourseDiscountAmt(String courseDiscountAmt) {
        this.courseDiscountAmt = courseDiscountAmt;
    }

    public String getCourseIds() {
        return courseIds;
    }

    public void setCourseIds(String courseIds) {
        this.courseIds = courseIds;
    }

    public String getClassificationCodes() {
        return classificationCodes;
    }

    public void setClassificationCodes(String classificationCodes) {
        this.classificationCodes = classificationCodes;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCustomRequirementDesc() {
        return customRequirementDesc;
    }

    public void setCustomRequirementDesc(String customRequirementDesc) {
        this.customRequirementDesc = customRequirementDesc;
    }

    public String getContactWeChat() {
        return contactWeChat;
    }

    public void setContactWeChat(String contactWeChat) {
        this.contactWeChat = contactWeChat;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    public void setContactPosition(String contactPosition) {
        this.contactPosition = contactPosition;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getAccountManager() {
        return accountManager;
    }

    public void setAccountManager(String accountManager) {
        this.accountManager = accountManager;
    }

    public String getTeachingNum() {
        return teachingNum;
    }

    public void setTeachingNum(String teachingNum) {
        this.teachingNum = teachingNum;
    }

    public String getCourseDays() {
        return courseDays;
    }

    public void setCourseDays(String courseDays) {
        this.courseDays = courseDays;
    }

    public String getTeachingPlace() {
        return teachingPlace;
    }

    public void setTeachingPlace(String teachingPlace) {
        this.teachingPlace = teachingPlace;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTeachingTime() {
        return teachingTime;
    }

    public void setTeachingTime(String teachingTime) {
        this.teachingTime = teachingTime;
    }

    public String getTeachingObject() {
        return teachingObject;
    }

    public void setTeachingObject(String teachingObject) {
        this.teachingObject = teachingObject;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
