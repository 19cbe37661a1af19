/*
 * Plain data holder for one order in the order list. Each field has a getter and setter that store
 * or return it as given; nothing is checked, derived or combined here, so any totals or counts
 * shown for the order must be worked out by the code that reads it.
 */
package sybero.sybero_shop.entity.bean;

import java.util.List;

/**
 * One order in the order list, with its goods (subOrderList) from one or more suppliers.
 */
public class ShopOrderBean {
    private String orderNo;
    private String createTime;
    /**
     * Both money amounts are floats, so a value such as 0.1 is held only approximately; format
     * them for display rather than comparing them for equality.
     */
    private float totalMoney;
    private float postagePrice;
    /**
     * Null until set; the getter returns the same list object that was stored, so changes made
     * through it show in this order.
     */
    private List<ShopOrderGoodBean> subOrderList;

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

    public float getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    public float getPostagePrice() {
        return postagePrice;
    }

    public void setPostagePrice(float postagePrice) {
        this.postagePrice = postagePrice;
    }

    public List<ShopOrderGoodBean> getSubOrderList() {
        return subOrderList;
    }

    public void setSubOrderList(List<ShopOrderGoodBean> subOrderList) {
        this.subOrderList = subOrderList;
    }
}
