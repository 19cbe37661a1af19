/*
 * Gathers the data for one goods detail view: parameter list, the user's collection status, the
 * main goods info, a style list, an image list and a second style list of another bean type. All
 * fields have package access and stay null, or 0 for userCollectionStatus, until set. Each list
 * getter returns the stored list itself.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

public class ShopGoodsDetialInfoBean {

    ArrayList<ShopGoodsParameterBean> goodsParameterList;
    /**
     * userCollectionStatus is an int code whose values this class does not interpret.
     */
    int userCollectionStatus;
    ShopGoodsInfoBean goodsInfo;
    ArrayList<ShopGoodsStyleBean> goodsStyleList;
    ArrayList<ShopGoodsImageBean> goodsImageList;
    /**
     * jdGoodStyle is kept apart from goodsStyleList and uses its own bean type,
     * ShopJDGoodsStyleBean.
     */
    ArrayList<ShopJDGoodsStyleBean> jdGoodStyle;

    public ArrayList<ShopGoodsParameterBean> getGoodsParameterList() {
        return goodsParameterList;
    }

    public void setGoodsParameterList(ArrayList<ShopGoodsParameterBean> goodsParameterList) {
        this.goodsParameterList = goodsParameterList;
    }

    public int getUserCollectionStatus() {
        return userCollectionStatus;
    }

    public void setUserCollectionStatus(int userCollectionStatus) {
        this.userCollectionStatus = userCollectionStatus;
    }

    public ShopGoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(ShopGoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public ArrayList<ShopGoodsStyleBean> getGoodsStyleList() {
        return goodsStyleList;
    }

    public void setGoodsStyleList(ArrayList<ShopGoodsStyleBean> goodsStyleList) {
        this.goodsStyleList = goodsStyleList;
    }

    public ArrayList<ShopGoodsImageBean> getGoodsImageList() {
        return goodsImageList;
    }

    public void setGoodsImageList(ArrayList<ShopGoodsImageBean> goodsImageList) {
        this.goodsImageList = goodsImageList;
    }

    public ArrayList<ShopJDGoodsStyleBean> getJdGoodStyle() {
        return jdGoodStyle;
    }

    public void setJdGoodStyle(ArrayList<ShopJDGoodsStyleBean> jdGoodStyle) {
        this.jdGoodStyle = jdGoodStyle;
    }
}
