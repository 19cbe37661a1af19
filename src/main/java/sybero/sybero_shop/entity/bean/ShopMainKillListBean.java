package sybero.sybero_shop.entity.bean;

import java.util.List;

/**
 * One flash-sale session: status 0 not started, 1 running; remainSecond counts down to its start or end, in whole seconds.
 */
public class ShopMainKillListBean {
    private int status;
    private String remainSecond;
    private List<ShopLimitMoreListBean> goodsList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemainSecond() {
        return remainSecond;
    }

    public void setRemainSecond(String remainSecond) {
        this.remainSecond = remainSecond;
    }

    public List<ShopLimitMoreListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<ShopLimitMoreListBean> goodsList) {
        this.goodsList = goodsList;
    }
}
