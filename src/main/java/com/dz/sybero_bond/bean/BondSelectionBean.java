/*
 * Holds one quote row as six strings with a getter and setter each; nothing is parsed, so
 * deadline, price and money stay text and callers convert them.
 */
package com.dz.sybero_bond.bean;

/**
 * One "好债自选" quote of the bond home: rateType "1" is a rate bond, any other a credit bond.
 */
public class BondSelectionBean {
    String bondType;
    /**
     * The match is on the exact text: "1" is a rate bond, while null, "01" or " 1" all fall into
     * the credit case.
     */
    String rateType;
    String bondName;
    String deadline;
    String price;
    String money;

    public String getBondType() {
        return bondType;
    }

    public void setBondType(String bondType) {
        this.bondType = bondType;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getBondName() {
        return bondName;
    }

    public void setBondName(String bondName) {
        this.bondName = bondName;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the stored string as is, or null when never set.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
