/*
 * Groups presale order entries under one day value by pairing createTimeDay with a list of
 * ShopPresellSubListBean entries. It only holds values.
 */
package sybero.sybero_shop.entity.bean;

import java.util.List;

public class ShopPresellListBean {
    /**
     * Package-private, while the list is private; the day is a string and is not parsed here.
     */
    String createTimeDay;

    public String getCreateTimeDay() {
        return createTimeDay;
    }

    public void setCreateTimeDay(String createTimeDay) {
        this.createTimeDay = createTimeDay;
    }

    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<ShopPresellSubListBean> orderListForAdvanceSale;


    public List<ShopPresellSubListBean> getOrderListForAdvanceSale() {
        return orderListForAdvanceSale;
    }

    public void setOrderListForAdvanceSale(List<ShopPresellSubListBean> orderListForAdvanceSale) {
        this.orderListForAdvanceSale = orderListForAdvanceSale;
    }
}
