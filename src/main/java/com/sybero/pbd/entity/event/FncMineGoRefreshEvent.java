/*
 * Refresh message naming a target page and the list filters to apply, each given as an int code
 * listed on its field.
 */
package com.sybero.pbd.entity.event;

public class FncMineGoRefreshEvent {

    private int targetCode;//刷新页面0-背书，1-保兑，2-买断，3-质押,4-托管，5-我要推票,6-我要买票，7-我要找客
    private int businessType;//刷新的列表的业务类型0-全部，1-背书转让，2-银行承兑，3-商业承兑，4-票据买断，5-票据质押
    private int interestType;//刷新的列表的利率类型0-全部，1-低利率优先，2-高利率优先
    private int direction;//刷新的列表的方向0-全部，2-正回购，3-逆回购

    /**
     * Leaves businessType, interestType and direction at 0, which their codes define as "all".
     */
    public FncMineGoRefreshEvent(int targetCode) {
        this.targetCode = targetCode;
    }

    /**
     * Sets the business filter but leaves interestType and direction at 0. For example, new
     * FncMineGoRefreshEvent(5, 1) targets the push-ticket page filtered to endorsement transfers,
     * with no rate or direction filter.
     */
    public FncMineGoRefreshEvent(int targetCode, int businessType) {
        this.targetCode = targetCode;
        this.businessType = businessType;
    }

    public int getTargetCode() {
        return targetCode;
    }

    public void setTargetCode(int targetCode) {
        this.targetCode = targetCode;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getInterestType() {
        return interestType;
    }

    public void setInterestType(int interestType) {
        this.interestType = interestType;
    }
}
