/*
 * Read-only voucher amount, held as a string with no setter.
 */
package com.sybero.pbd.entity.mywelfare;

/**
 * 代金券
 */
public class WelfareDJQuanBean {
    private String voucherAmount;

    public String getVoucherAmount() {
        return voucherAmount;
    }
}
