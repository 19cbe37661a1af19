/*
 * One recognised bill kept as plain strings with matching getters and setters; it is Serializable
 * so a whole batch can be passed between components through Java serialization.
 */
package com.sybero.pbd.entity.local;

import java.io.Serializable;

/**
 * 识别出的一张票据：票号、出票人、收款人、出票日、到期日、承兑行、申报金额
 */
public class ItemPhotoDetailBean implements Serializable {
    /**
     * A fixed version id stops Java serialization from deriving one from the class shape, so
     * adding a field does not by itself make earlier serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;
    private String billNum;
    private String drawer;
    private String payee;
    /**
     * Dates are kept as raw strings; nothing here parses or checks their format, so callers
     * comparing dates must parse them themselves.
     */
    private String issueDate;
    private String expireDate;
    private String draweeBank;
    private String draweeBankName;
    private String largeBankNo;
    /**
     * The amount is a string with no numeric check, so empty or non-numeric text passes through
     * unchanged.
     */
    private String shenbaoAmount;

    public String getBillNum() {
        return billNum;
    }

    public void setBillNum(String billNum) {
        this.billNum = billNum;
    }

    public String getDrawer() {
        return drawer;
    }

    public void setDrawer(String drawer) {
        this.drawer = drawer;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getDraweeBank() {
        return draweeBank;
    }

    public void setDraweeBank(String draweeBank) {
        this.draweeBank = draweeBank;
    }

    public String getDraweeBankName() {
        return draweeBankName;
    }

    public void setDraweeBankName(String draweeBankName) {
        this.draweeBankName = draweeBankName;
    }

    public String getLargeBankNo() {
        return largeBankNo;
    }

    public void setLargeBankNo(String largeBankNo) {
        this.largeBankNo = largeBankNo;
    }

    public String getShenbaoAmount() {
        return shenbaoAmount;
    }

    public void setShenbaoAmount(String shenbaoAmount) {
        this.shenbaoAmount = shenbaoAmount;
    }
}
