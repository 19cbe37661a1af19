/*
 * Holds one bill deal record as plain fields with matching getters and setters, covering its state
 * and the firm, contact and bill details attached to it. Every field except states is a String
 * that stays null until set, so callers must handle null for any value they read before filling
 * it. The accessors only store and return values; none parses, checks or derives anything. Dates,
 * rates, amounts and day counts therefore keep whatever text format the caller supplied. No
 * accessor touches another field, and no call order is required.
 */
package com.sybero.pbd.entity.bean;

public class BillFirmStatesDealBean {

    /**
     * The field name is capitalised, but it is read and written only through getId and setId, so
     * JavaBeans introspection exposes it as the property id.
     */
    private String Id;
    /**
     * Textual state, kept apart from the int field states; the two are set and read independently,
     * and nothing here keeps them in step.
     */
    private String state;
    private String buyTime;
    private String discounterName;
    private String bankNameSimple;
    private String issueDate;
    private String maturityDate;
    /**
     * The rate is held as text exactly as supplied; rateM is a separate field and is not derived
     * from it.
     */
    private String rate;
    private String amount;
    private String draweeBank;
    private String discountAreaName;
    private String remark;
    /**
     * Separate from batchId further down despite the near-identical name: setBatchid writes only
     * this field and getBatchId never returns it, so a caller must use the same pair of accessors
     * for writing and reading.
     */
    private String batchid;
    private String fromUser;
    private String concatPerson;
    private String phoneNo;
    private String mobile;
    private String email;
    /**
     * Counterpart of batchid, read and written only by getBatchId and setBatchId.
     */
    private String batchId;
    private String billClasss;
    private String billType;
    private String billMedia;
    private String sourceType;
    /**
     * Day count kept as text; any arithmetic on it needs parsing by the caller, and a null or
     * non-numeric value is not caught here.
     */
    private String days;
    private String rateM;
    private String issueStatus;

    /**
     * Each M-suffixed field is independent of the same-named field without the suffix, for example
     * draweeBankM and draweeBank or submitTimeM and submitTime; setting one leaves the other
     * untouched.
     */
    private String discountDateM;
    private String submitTimeM;
    private String draweeBankM;
    private String draweeBankTypeNameM;

    private String companyId;

    private String witnessFlag;
    private String tradeType;
    /**
     * The only int field; it starts at 0, so getStates returns 0 rather than null on a bean that
     * never had setStates called.
     */
    private int states = 0;
    private String isNew;
    private String visitInfo;
    private String reason;

    private String ebaid;
    private String saleid;
    private String buyid;
    /**
     * updateTime and submitTime are plain strings, and no date parsing or ordering between them is
     * enforced.
     */
    private String updateTime;
    private String submitTime;

    public String getWitnessFlag() {
        return witnessFlag;
    }

    public void setWitnessFlag(String witnessFlag) {
        this.witnessFlag = witnessFlag;
    }


    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public int getStates() {
        return states;
    }

    /**
     * Accepts any int, including negatives; no range is enforced here.
     */
    public void setStates(int states) {
        this.states = states;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    /**
     * Returns the capitalised Id field, which is null until setId is called.
     */
    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getDiscounterName() {
        return discounterName;
    }

    public void setDiscounterName(String discounterName) {
        this.discounterName = discounterName;
    }

    public String getBankNameSimple() {
        return bankNameSimple;
    }

    public void setBankNameSimple(String bankNameSimple) {
        this.bankNameSimple = bankNameSimple;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDraweeBank() {
        return draweeBank;
    }

    public void setDraweeBank(String draweeBank) {
        this.draweeBank = draweeBank;
    }

    public String getDiscountAreaName() {
        return discountAreaName;
    }

    public void setDiscountAreaName(String discountAreaName) {
        this.discountAreaName = discountAreaName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Reads batchid, not batchId; the two are stored separately.
     */
    public String getBatchid() {
        return batchid;
    }

    public void setBatchid(String batchid) {
        this.batchid = batchid;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getConcatPerson() {
        return concatPerson;
    }

    public void setConcatPerson(String concatPerson) {
        this.concatPerson = concatPerson;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Reads batchId, which setBatchid does not change.
     */
    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBillClasss() {
        return billClasss;
    }

    public void setBillClasss(String billClasss) {
        this.billClasss = billClasss;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getBillMedia() {
        return billMedia;
    }

    public void setBillMedia(String billMedia) {
        this.billMedia = billMedia;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getRateM() {
        return rateM;
    }

    public void setRateM(String rateM) {
        this.rateM = rateM;
    }

    public String getIssueStatus() {
        return issueStatus;
    }

    public void setIssueStatus(String issueStatus) {
        this.issueStatus = issueStatus;
    }

    public String getDraweeBankM() {
        return draweeBankM;
    }

    public void setDraweeBankM(String draweeBankM) {
        this.draweeBankM = draweeBankM;
    }

    public String getDraweeBankTypeNameM() {
        return draweeBankTypeNameM;
    }

    public void setDraweeBankTypeNameM(String draweeBankTypeNameM) {
        this.draweeBankTypeNameM = draweeBankTypeNameM;
    }

    public String getDiscountDateM() {
        return discountDateM;
    }

    public void setDiscountDateM(String discountDateM) {
        this.discountDateM = discountDateM;
    }

    public String getSubmitTimeM() {
        return submitTimeM;
    }

    public void setSubmitTimeM(String submitTimeM) {
        this.submitTimeM = submitTimeM;
    }

    /**
     * Returns the String state, not the int from getStates.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getVisitInfo() {
        return visitInfo;
    }

    public void setVisitInfo(String visitInfo) {
        this.visitInfo = visitInfo;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getEbaid() {
        return ebaid;
    }

    public void setEbaid(String ebaid) {
        this.ebaid = ebaid;
    }

    public String getSaleid() {
        return saleid;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
    }

    public String getBuyid() {
        return buyid;
    }

    public void setBuyid(String buyid) {
        this.buyid = buyid;
    }

    /**
     * Declared after the other accessors but behaves like every other String field: null until set
     * and stored as given.
     */
    private String declarerNo;
    private String deptid;

    public String getDeclarerNo() {
        return declarerNo;
    }

    public void setDeclarerNo(String declarerNo) {
        this.declarerNo = declarerNo;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }
}
