package sybero.sybero_shop.entity.bean;

import java.io.Serializable;

/**
 * An order waiting for payment: its number and the amount still to pay, as sent by the server.
 */
public class OrderNumberBean implements Serializable {
    private String orderNo;
    private String paidMoney;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPaidMoney() {
        return paidMoney;
    }

    public void setPaidMoney(String paidMoney) {
        this.paidMoney = paidMoney;
    }
}
