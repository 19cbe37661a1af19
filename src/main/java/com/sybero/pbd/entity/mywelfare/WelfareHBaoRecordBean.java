/*
 * Read-only red-packet reward record: send status, creation time, reason and cash amount, each as
 * a string with no setter.
 */
package com.sybero.pbd.entity.mywelfare;

/**
 * 红包奖励记录
 */
public class WelfareHBaoRecordBean {
    private String cashSendStatus;
    private String createTime;
    private String rewardReason;
    private String cashAmount;

    public String getCashSendStatus() {
        return cashSendStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRewardReason() {
        return rewardReason;
    }

    public String getCashAmount() {
        return cashAmount;
    }
}
