/*
 * Holds one quote-board row as plain strings, set through setters and read back through getters
 * with no parsing or checks. Numeric values such as the rate or term therefore stay text until a
 * caller converts them. The quote-board screen reads the time of the first row in a list to label
 * the whole list, and the expand flag is view state kept next to the data.
 */
package com.sybero.pbd.ui.main.market.entity;

/**
 * id	ID
 * pubDate	披露时间
 * orgName	机构名称
 * queteDirection	报价方向
 * acceptanceType	承兑类型
 * discountType	贴现类型
 * limitDay	交易期限
 * rate	利率
 * mobile	手机号
 * originalText	报价原文
 */
public class DisplayBoardBean {
    /**
     * Not in the field list above; the board screen shows this value from the first list element
     * as the whole list's timestamp.
     */
    private String time;

    private String id;
    private String pubDate;
    private String orgName;
    private String queteDirection;
    private String acceptanceType;
    private String discountType;
    private String limitDay;
    private String rate;
    private String mobile;
    private String originalText;

    /**
     * Row expand state for display rather than data; it defaults to false, so a newly built row
     * starts collapsed.
     */
    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getQueteDirection() {
        return queteDirection;
    }

    public void setQueteDirection(String queteDirection) {
        this.queteDirection = queteDirection;
    }

    public String getAcceptanceType() {
        return acceptanceType;
    }

    public void setAcceptanceType(String acceptanceType) {
        this.acceptanceType = acceptanceType;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getLimitDay() {
        return limitDay;
    }

    public void setLimitDay(String limitDay) {
        this.limitDay = limitDay;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getOriginalText() {
        return originalText;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
