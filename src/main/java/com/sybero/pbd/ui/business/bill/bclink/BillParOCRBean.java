/*
 * Holds bill fields as plain Strings named exactly like the JSON keys BillParBean maps through
 * @SerializedName (billNum, billAmount, maturityDate, draweeBank, largeBankNo, accountBank, payee,
 * drawer, issueDate), so JSON with those keys binds to either type. Each getter and setter reads
 * or writes one field, with no conversion or checks.
 */
package com.sybero.pbd.ui.business.bill.bclink;

public class BillParOCRBean {

    private String payee;
    /**
     * Kept as text, so no numeric parsing or rounding happens here. A missing value stays null.
     */
    private String billAmount;
    /**
     * Dates are Strings as well, in whatever format the source supplies.
     */
    private String maturityDate;
    private String largeBankNo;
    private String draweeBank;
    private String drawer;
    private String issueDate;
    private String billNum;
    private String accountBank;

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getLargeBankNo() {
        return largeBankNo;
    }

    public void setLargeBankNo(String largeBankNo) {
        this.largeBankNo = largeBankNo;
    }

    public String getDraweeBank() {
        return draweeBank;
    }

    public void setDraweeBank(String draweeBank) {
        this.draweeBank = draweeBank;
    }

    public String getDrawer() {
        return drawer;
    }

    public void setDrawer(String drawer) {
        this.drawer = drawer;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getBillNum() {
        return billNum;
    }

    public void setBillNum(String billNum) {
        this.billNum = billNum;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }
}
