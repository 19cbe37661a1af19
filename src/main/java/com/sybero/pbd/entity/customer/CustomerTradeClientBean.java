/*
 * Record for one trade client entry (unit name, position, discount date and declarer name), all
 * strings stored without checks.
 */
package com.sybero.pbd.entity.customer;

public class CustomerTradeClientBean {
    private String transactionUnitName;
    private String edPosition;
    /**
     * The date is kept as text in whatever form it was set, with no parsing or validation here.
     */
    private String discountDate;
    private String declarerName;

    public String getTransactionUnitName() {
        return transactionUnitName;
    }

    public void setTransactionUnitName(String transactionUnitName) {
        this.transactionUnitName = transactionUnitName;
    }

    public String getDeclarerName() {
        return declarerName;
    }

    public void setDeclarerName(String declarerName) {
        this.declarerName = declarerName;
    }

    /**
     * Returns null when never set, as every field here does.
     */
    public String getEdPosition() {
        return edPosition;
    }

    public void setEdPosition(String edPosition) {
        this.edPosition = edPosition;
    }

    public String getDiscountDate() {
        return discountDate;
    }

    public void setDiscountDate(String discountDate) {
        this.discountDate = discountDate;
    }
}
