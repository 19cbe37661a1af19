package com.sybero.pbd.ui.main.market.entity;

/**
 * One repo quote of the display board as the server sends it (bank, direction, term, amount,
 * telephone, time). The list request also copies these values into the DisplayBoardBean names.
 */
public class DisplayBoardBean2 extends DisplayBoardBean {
    private String bankName;
    private String direction;
    private String deadLine;
    private String amount;
    private String phone;
    private String createTime;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
