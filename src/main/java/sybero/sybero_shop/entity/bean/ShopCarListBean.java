/*
 * Models a shopping cart as a list of ShopBean groups, each with a supplier and a list of
 * GoodsBean entries. Besides the server fields, both nested types carry UI flags: a normal choose
 * flag and a separate edit-mode choose flag, so selection in the two modes is tracked
 * independently. ShopBean and GoodsBean are Serializable but the outer ShopCarListBean is not, so
 * Java serialization applies only to the nested beans, not the wrapper.
 */
package sybero.sybero_shop.entity.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopCarListBean {



    ArrayList<ShopBean> shoppingCartList;

    public ArrayList<ShopBean> getShoppingCartList() {
        return shoppingCartList;
    }

    public void setShoppingCartList(ArrayList<ShopBean> shoppingCartList) {
        this.shoppingCartList = shoppingCartList;
    }

    /**
     * One cart entry; buyNumber is an int while every price, goodsTotalMoney included, is a
     * String, so amounts must be parsed before summing.
     */
    public static class GoodsBean implements Serializable {

        /**
         * SCGoodsId is stored apart from id and goodsId; this class does not relate the three.
         */
        private String SCGoodsId;
        /**
         * Edit-mode and normal selection are separate flags that both start false; setting one
         * never changes the other.
         */
        private boolean isGoodsEditChoose;
        private boolean isGoodsChoose;

        private String goodsType;

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getSCGoodsId() {
            return SCGoodsId;
        }

        public void setSCGoodsId(String SCGoodsId) {
            this.SCGoodsId = SCGoodsId;
        }

        public boolean isGoodsEditChoose() {
            return isGoodsEditChoose;
        }

        public void setGoodsEditChoose(boolean goodsEditChoose) {
            isGoodsEditChoose = goodsEditChoose;
        }

        public boolean isGoodsChoose() {
            return isGoodsChoose;
        }

        public void setGoodsChoose(boolean goodsChoose) {
            isGoodsChoose = goodsChoose;
        }

        private String id;
        private String goodsId;
        /**
         * No bounds are checked here, so a zero or negative count is stored as given.
         */
        private int buyNumber;
        private String styleId1;
        private String styleId2;
        private String goodsName;
        private String imgUrl;
        private String goodsStyle;
        private String primeCost;
        private String promotionalPrice;
        private String isPromotion;
        /**
         * goodsTotalMoney is a stored string, not derived from buyNumber and a price; it changes
         * only through its setter.
         */
        private String goodsTotalMoney;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getBuyNumber() {
            return buyNumber;
        }

        public void setBuyNumber(int buyNumber) {
            this.buyNumber = buyNumber;
        }

        public String getStyleId1() {
            return styleId1;
        }

        public void setStyleId1(String styleId1) {
            this.styleId1 = styleId1;
        }

        public String getStyleId2() {
            return styleId2;
        }

        public void setStyleId2(String styleId2) {
            this.styleId2 = styleId2;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getGoodsStyle() {
            return goodsStyle;
        }

        public void setGoodsStyle(String goodsStyle) {
            this.goodsStyle = goodsStyle;
        }

        public String getPrimeCost() {
            return primeCost;
        }

        public void setPrimeCost(String primeCost) {
            this.primeCost = primeCost;
        }

        public String getPromotionalPrice() {
            return promotionalPrice;
        }

        public void setPromotionalPrice(String promotionalPrice) {
            this.promotionalPrice = promotionalPrice;
        }

        public String getIsPromotion() {
            return isPromotion;
        }

        public void setIsPromotion(String isPromotion) {
            this.isPromotion = isPromotion;
        }

        public String getGoodsTotalMoney() {
            return goodsTotalMoney;
        }

        public void setGoodsTotalMoney(String goodsTotalMoney) {
            this.goodsTotalMoney = goodsTotalMoney;
        }
    }

    /**
     * One supplier's group in the cart: isEdit marks the group as in edit mode, while isShopChoose
     * and isShopEditChoose record group-level selection for each mode. These flags are independent
     * of each GoodsBean's own flags, so keeping a shop and its goods in step is left to the
     * caller.
     */
    public static class ShopBean implements Serializable {

        /**
         * isEdit has package access, unlike the other flags, so classes in this package can set it
         * directly without setEdit.
         */
        boolean isEdit;
        private boolean isShopEditChoose;

        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public boolean isShopEditChoose() {
            return isShopEditChoose;
        }

        public void setShopEditChoose(boolean shopEditChoose) {
            isShopEditChoose = shopEditChoose;
        }

        private boolean isShopChoose;
        private String supplierId;
        private String supplierBriefName;
        /**
         * goodsList is the very list passed to setGoodsList, and it stays null until set.
         */
        ArrayList<GoodsBean> goodsList;

        public boolean isShopChoose() {
            return isShopChoose;
        }

        public void setShopChoose(boolean shopChoose) {
            isShopChoose = shopChoose;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierBriefName() {
            return supplierBriefName;
        }

        public void setSupplierBriefName(String supplierBriefName) {
            this.supplierBriefName = supplierBriefName;
        }

        public ArrayList<GoodsBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(ArrayList<GoodsBean> goodsList) {
            this.goodsList = goodsList;
        }
    }
}
