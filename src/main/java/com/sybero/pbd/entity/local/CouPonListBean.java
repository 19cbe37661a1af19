/*
 * One voucher balance change, with its time, amount and two type codes. The amount is text, so any
 * sign check or sum needs parsing by the caller.
 */
package com.sybero.pbd.entity.local;

/**
 * 消费券的一条变动记录
 */
public class CouPonListBean {
    private String createTime;
    private String changeBalance;
    private String detailType;
    private String detailSubType;

    public String getCreateTime() {
        return createTime;
    }

    public String getChangeBalance() {
        return changeBalance;
    }

    public String getDetailType() {
        return detailType;
    }

    public String getDetailSubType() {
        return detailSubType;
    }
}
