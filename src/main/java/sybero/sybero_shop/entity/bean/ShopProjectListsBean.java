/*
 * Describes one special topic: its id, name, description and image, a minimum price as a double, a
 * collected flag as an int, and its goods as ShopGoodsListBean entries. The bean stores and
 * returns values only. None of its values is derived from the goods list.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

public class ShopProjectListsBean {
    private String specialTopicId;
    private String specialTopicName;
    private String specialTopicDesc;
    private String imgUrl;
    /**
     * Not computed from goodsList here, so it holds only what was set, or 0.0 if it never was.
     */
    private double minPrice;
    /**
     * An int that defaults to 0 when never set; nothing here limits which values it may take.
     */
    private int hasCollected;
    /**
     * Package-private, unlike the private fields around it; null until set, and the getter returns
     * this same list.
     */
    ArrayList<ShopGoodsListBean> goodsList;

    public int getHasCollected() {
        return hasCollected;
    }

    public void setHasCollected(int hasCollected) {
        this.hasCollected = hasCollected;
    }

    public ArrayList<ShopGoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(ArrayList<ShopGoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getSpecialTopicId() {
        return specialTopicId;
    }

    public void setSpecialTopicId(String specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

    public String getSpecialTopicName() {
        return specialTopicName;
    }

    public void setSpecialTopicName(String specialTopicName) {
        this.specialTopicName = specialTopicName;
    }

    public String getSpecialTopicDesc() {
        return specialTopicDesc;
    }

    public void setSpecialTopicDesc(String specialTopicDesc) {
        this.specialTopicDesc = specialTopicDesc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }
}
