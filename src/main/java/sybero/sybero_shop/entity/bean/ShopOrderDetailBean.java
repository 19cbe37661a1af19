/*
 * Holds the details of one placed order. Identifiers and creation time are strings, money amounts
 * are floats, and the bean also carries the receiver information and a list of ShopOrderGoodBean
 * entries for the order's goods. It only stores and returns values. No total is recomputed from
 * the parts, so totalPayMoney, postMoney, deductionAmount and frontMoney stay exactly as they were
 * set.
 */
package sybero.sybero_shop.entity.bean;

import java.util.List;

public class ShopOrderDetailBean {

    private String orderId;
    private String orderNo;
    private String createTime;
    /**
     * These amounts are floats, which keep about seven significant digits, so large or
     * many-decimal amounts can round when set from a double or text.
     */
    private float payMoneyWithoutPost;
    private float totalPayMoney;
    private float postMoney;
    private float deductionAmount;
    private float frontMoney;
    /**
     * Null until set.
     */
    private ShopOrderReceiverInfoBean orderReceiverInfo;
    /**
     * Each entry carries its own status code; the getter returns this same list, so changes made
     * through it affect the bean.
     */
    private List<ShopOrderGoodBean> subOrderArray;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public float getPayMoneyWithoutPost() {
        return payMoneyWithoutPost;
    }

    public void setPayMoneyWithoutPost(float payMoneyWithoutPost) {
        this.payMoneyWithoutPost = payMoneyWithoutPost;
    }

    public float getTotalPayMoney() {
        return totalPayMoney;
    }

    public void setTotalPayMoney(float totalPayMoney) {
        this.totalPayMoney = totalPayMoney;
    }

    public float getPostMoney() {
        return postMoney;
    }

    public void setPostMoney(float postMoney) {
        this.postMoney = postMoney;
    }

    public float getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(float deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public float getFrontMoney() {
        return frontMoney;
    }

    public void setFrontMoney(float frontMoney) {
        this.frontMoney = frontMoney;
    }

    public ShopOrderReceiverInfoBean getOrderReceiverInfo() {
        return orderReceiverInfo;
    }

    public void setOrderReceiverInfo(ShopOrderReceiverInfoBean orderReceiverInfo) {
        this.orderReceiverInfo = orderReceiverInfo;
    }

    public List<ShopOrderGoodBean> getSubOrderArray() {
        return subOrderArray;
    }

    public void setSubOrderArray(List<ShopOrderGoodBean> subOrderArray) {
        this.subOrderArray = subOrderArray;
    }

}
