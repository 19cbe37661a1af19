/*
 * Holds the data for confirming an order placed from the shopping cart. Order-level totals and
 * point-deduction settings sit at the top, followed by a list of ShopBean entries, one per
 * supplier. Each ShopBean carries its own GoodsBean lines and PostageBean shipping choices. The
 * classes only store values through getters and setters and compute nothing, so every total, rate
 * and flag is whatever the code filling them sets. Money types differ by level: the order total
 * and the per-goods amounts are strings, while per-supplier sums and postage are doubles, so
 * moving values between levels needs parsing or formatting.
 */
package sybero.sybero_shop.entity.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @description 购物车确认订单
 */


public class ShopOrderByCarBean {

    /**
     * Stored as text, so any arithmetic on it must parse it first; a null or non-numeric value is
     * not rejected here.
     */
    String totalMoney;//订单金额
    /**
     * The flag is a String, so checks for its two values must compare text, not ints; any other
     * value is stored without complaint.
     */
    String accountType;//是否显示积分抵扣 0显示 1不显示
    String accountPoint;//积分金额
    /**
     * Unlike the order total, this is a double, so it can be used in arithmetic directly; the
     * class does not limit its range.
     */
    double accountPointRate;//积分可用于抵消店铺应付金额的百分比
    /**
     * Also a text flag, so comparisons against its two values are string comparisons.
     */
    String hasPaidFrontMoney;//是否支付过定金，1已支付过，0未支付过
    ArrayList<ShopBean> shoppingCartOrderList;//购物车供应商列表

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountPoint() {
        return accountPoint;
    }

    public void setAccountPoint(String accountPoint) {
        this.accountPoint = accountPoint;
    }

    public double getAccountPointRate() {
        return accountPointRate;
    }

    public void setAccountPointRate(double accountPointRate) {
        this.accountPointRate = accountPointRate;
    }

    public String getHasPaidFrontMoney() {
        return hasPaidFrontMoney;
    }

    public void setHasPaidFrontMoney(String hasPaidFrontMoney) {
        this.hasPaidFrontMoney = hasPaidFrontMoney;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean; null until the setter is called.
     */
    public ArrayList<ShopBean> getShoppingCartOrderList() {
        return shoppingCartOrderList;
    }

    public void setShoppingCartOrderList(ArrayList<ShopBean> shoppingCartOrderList) {
        this.shoppingCartOrderList = shoppingCartOrderList;
    }

    /**
     * One supplier's group within the cart order. Like GoodsBean and PostageBean, it is static, so
     * it can be created without an outer instance, and Serializable. Its lists are ArrayLists of
     * serializable beans, so the whole group can go through Java serialization.
     */
    public static class ShopBean implements Serializable {

        /**
         * A double, while the order-level totalMoney is a String, so summing suppliers into the
         * order total needs a conversion.
         */
        double sumMoney;//供货商总资金
        String supplierId;//供货商ID
        String supplierBriefName;//供货商简称
        /**
         * An int, so it is 0 until set; nothing here checks it against the size or contents of
         * postageList.
         */
        int choosePostageItem;//选择哪个物流公司
        String totalGoodsNum;//供货商下总共商品数量
        /**
         * Null until set; the getter hands out this same list, not a copy.
         */
        ArrayList<GoodsBean> goodsList;
        ArrayList<PostageBean> postageList;
        /**
         * Held apart from each GoodsBean's postagePrice string; nothing in this class sums or
         * checks one against the other.
         */
        double supplierPostCost;//订单最终供货商邮费
        String comment;//用户备注信息

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public double getSupplierPostCost() {
            return supplierPostCost;
        }

        public void setSupplierPostCost(double supplierPostCost) {
            this.supplierPostCost = supplierPostCost;
        }

        public int getChoosePostageItem() {
            return choosePostageItem;
        }

        public void setChoosePostageItem(int choosePostageItem) {
            this.choosePostageItem = choosePostageItem;
        }

        public double getSumMoney() {
            return sumMoney;
        }

        public void setSumMoney(double sumMoney) {
            this.sumMoney = sumMoney;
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

        public String getTotalGoodsNum() {
            return totalGoodsNum;
        }

        public void setTotalGoodsNum(String totalGoodsNum) {
            this.totalGoodsNum = totalGoodsNum;
        }

        public ArrayList<PostageBean> getPostageList() {
            return postageList;
        }

        public void setPostageList(ArrayList<PostageBean> postageList) {
            this.postageList = postageList;
        }

        public ArrayList<GoodsBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(ArrayList<GoodsBean> goodsList) {
            this.goodsList = goodsList;
        }
    }

    /**
     * One cart line under a supplier. It shares its simple name with
     * ShopOrderSubmitGoodsBean.GoodsBean, so code using both must qualify one by its outer class.
     */
    public static class GoodsBean implements Serializable {

        String id;//记录ID值
        String goodsId;//商品ID
        /**
         * An int here, while the supplier's totalGoodsNum and the submit bean's buyNumber are
         * Strings, so values must be converted when copied between them.
         */
        int buyNumber;//购买数量
        /**
         * The two style ids are kept as separate strings, with no link to goodsStyle enforced
         * here.
         */
        String styleId1;
        String styleId2;
        String isPromotion;//是否有推广活动
        String promotionName;//推广活动名称
        String goodsName;//商品名称
        String imgUrl;//商品图片
        String goodsStyle;//商品风格
        String primeCost;//订单原价
        String promotionalPrice;//优惠后的单价
        /**
         * Nothing in this class computes this value. Following the field's own note, a promotional
         * unit price of 8.50 with buyNumber 3 would be stored as 25.50.
         */
        String goodsTotalMoney;//商品总资金 ，优惠应用于单件商品之后乘以数量后的金额
        String hasPromotedMoney;//优惠总金额
        String postagePrice;//当前商品运费模板是分供货商的，即当前商品邮费
        /**
         * Defaults to 0 when never set; buyNumber is not checked against it here.
         */
        int limitQuantity;//当前商品限额

        public String getPostagePrice() {
            return postagePrice;
        }

        public void setPostagePrice(String postagePrice) {
            this.postagePrice = postagePrice;
        }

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

        public String getIsPromotion() {
            return isPromotion;
        }

        public void setIsPromotion(String isPromotion) {
            this.isPromotion = isPromotion;
        }

        public String getPromotionName() {
            return promotionName;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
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

        public String getGoodsTotalMoney() {
            return goodsTotalMoney;
        }

        public void setGoodsTotalMoney(String goodsTotalMoney) {
            this.goodsTotalMoney = goodsTotalMoney;
        }

        public String getHasPromotedMoney() {
            return hasPromotedMoney;
        }

        public void setHasPromotedMoney(String hasPromotedMoney) {
            this.hasPromotedMoney = hasPromotedMoney;
        }

        public int getLimitQuantity() {
            return limitQuantity;
        }

        public void setLimitQuantity(int limitQuantity) {
            this.limitQuantity = limitQuantity;
        }
    }

    /**
     * @description 物流信息
     */


    public static class PostageBean implements Serializable {

        /**
         * The id and the display name of one shipping option are stored independently; neither is
         * derived from the other.
         */
        String supplierPostageRelationId;//物流ID
        String expressCompany;//物流方式名称

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public String getSupplierPostageRelationId() {
            return supplierPostageRelationId;
        }

        public void setSupplierPostageRelationId(String supplierPostageRelationId) {
            this.supplierPostageRelationId = supplierPostageRelationId;
        }
    }


}
