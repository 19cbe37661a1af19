/*
 * Plain data holder for one presale order row. All fields are stored and returned unchanged, and
 * the amounts, countdown and times are kept as strings, so any arithmetic or date handling needs
 * parsing by the reader. The status code decides which of the countdown and final-payment window
 * fields matter for a row.
 */
package sybero.sybero_shop.entity.bean;

/**
 * One presale order. advanceSaleStatus: 1 deposit paid, 2 final payment due (paymentCountdown seconds left), 3 final payment in progress, 4 booked, 5 expired.
 */
public class ShopPresellSubListBean {
    private String id;
    private String orderNo;
    private String goodsId;
    private String goodsName;
    private String imageUrl;
    private String supplierBriefName;
    private String createTime;
    /**
     * The deposit amount is a string, not a number, so it must be parsed before any sum or
     * comparison.
     */
    private String frontMoney;
    /**
     * An int field left unset reads as 0, which is none of the documented statuses 1 to 5, so code
     * switching on it needs a default branch.
     */
    private int advanceSaleStatus;
    /**
     * Seconds left as a string; for example "90" must be parsed to 90 before being counted down as
     * one minute thirty.
     */
    private String paymentCountdown;
    /**
     * The final-payment window's begin and end are plain strings; this bean fixes no date format
     * for them.
     */
    private String tailMoneyBeginTime;
    private String tailMoneyEndTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSupplierBriefName() {
        return supplierBriefName;
    }

    public void setSupplierBriefName(String supplierBriefName) {
        this.supplierBriefName = supplierBriefName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFrontMoney() {
        return frontMoney;
    }

    public void setFrontMoney(String frontMoney) {
        this.frontMoney = frontMoney;
    }

    public int getAdvanceSaleStatus() {
        return advanceSaleStatus;
    }

    public void setAdvanceSaleStatus(int advanceSaleStatus) {
        this.advanceSaleStatus = advanceSaleStatus;
    }

    public String getPaymentCountdown() {
        return paymentCountdown;
    }

    public void setPaymentCountdown(String paymentCountdown) {
        this.paymentCountdown = paymentCountdown;
    }

    public String getTailMoneyBeginTime() {
        return tailMoneyBeginTime;
    }

    public void setTailMoneyBeginTime(String tailMoneyBeginTime) {
        this.tailMoneyBeginTime = tailMoneyBeginTime;
    }

    public String getTailMoneyEndTime() {
        return tailMoneyEndTime;
    }

    public void setTailMoneyEndTime(String tailMoneyEndTime) {
        this.tailMoneyEndTime = tailMoneyEndTime;
    }
}
