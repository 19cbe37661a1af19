/*
 * Groups a list of flash-sale title beans with a time string kept as text. The list is returned by
 * reference and reads null until set.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

public class ShopLimitMoreBean {
    String nowTime;
    ArrayList<ShopLimitMoreTitleBean> subFlashSaleList;

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public ArrayList<ShopLimitMoreTitleBean> getSubFlashSaleList() {
        return subFlashSaleList;
    }

    public void setSubFlashSaleList(ArrayList<ShopLimitMoreTitleBean> subFlashSaleList) {
        this.subFlashSaleList = subFlashSaleList;
    }
}
