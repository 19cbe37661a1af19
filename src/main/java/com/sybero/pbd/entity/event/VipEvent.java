/*
 * Carries one VIP-related notice as a plain mutable value: an int action code plus two flags,
 * payment succeeded and order cancelled, both false until set.
 */
package com.sybero.pbd.entity.event;

/**
 * @Description:VIP相关
 */
public class VipEvent {
    /**
     * Starts at 0 when unset; the class gives no meaning to particular action values.
     */
    private int action;
    private boolean isSuccessPay = false;  //是否支付成功？
    private boolean isCancelOrder = false;  //是否取消订单？

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public boolean isSuccessPay() {
        return isSuccessPay;
    }

    public void setSuccessPay(boolean successPay) {
        isSuccessPay = successPay;
    }

    public boolean isCancelOrder() {
        return isCancelOrder;
    }

    public void setCancelOrder(boolean cancelOrder) {
        isCancelOrder = cancelOrder;
    }
}
