/*
 * Has no fields, so an instance carries no data beyond its class.
 */
package com.sybero.form.bean;

public class MyBusiPurchaseBackEvent {
    public MyBusiPurchaseBackEvent() {
    }
}
