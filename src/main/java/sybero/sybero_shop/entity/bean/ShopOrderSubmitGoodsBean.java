/*
 * Carries the goods sent when submitting an order. The goods field holds GoodsBean entries, and
 * every value in each entry is a String: ids, quantity, style, comment, postage rule and prices.
 * No value is computed or validated here. Each field holds exactly what its setter was given,
 * including null.
 */
package sybero.sybero_shop.entity.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @description 提交订单商品
 */


public class ShopOrderSubmitGoodsBean {

    /**
     * Package-private and null until assigned; it holds the entries below.
     */
    ArrayList<GoodsBean> goods;

    /**
     * It shares its simple name with ShopOrderByCarBean.GoodsBean, so code that converts cart
     * lines into submit lines must qualify one of them and copy the fields one by one.
     */
    public static class GoodsBean implements Serializable {

        String goodId;//商品ID
        String cartGoodId;//购物车中的商品Id
        /**
         * A String here, so a cart line's int buyNumber of 3 must become "3" when copied in.
         */
        String buyNumber;//订单数量
        /**
         * The combined style text and the two style ids are separate fields; nothing here splits
         * goodsStyle or joins the ids, so whoever fills them must keep them consistent.
         */
        String goodsStyle;//风格属性，将其进行拆分为两部分，styleId1|styleName1
        String styleId1;//风格ID
        String styleId2;//'' item or item styleId1|styleName1 风格ID或item或者风格属性ID1|风格属性1名字
        String comment;//'订单留言'
        /**
         * Stored as an opaque string; this class does not parse it.
         */
        String postageInstruction;//当前商品使用的邮费模板规则 例:SMT100014728_1_0
        String primePrice;//计算后的单价
        String postagePrice;//邮费金额
        /**
         * The fallback to primePrice is not applied by this class; the setter stores exactly the
         * value passed in.
         */
        String promotionPrice;//优惠金额  如果没有则默认为primePrice

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getCartGoodId() {
            return cartGoodId;
        }

        public void setCartGoodId(String cartGoodId) {
            this.cartGoodId = cartGoodId;
        }

        public String getBuyNumber() {
            return buyNumber;
        }

        public void setBuyNumber(String buyNumber) {
            this.buyNumber = buyNumber;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getPostageInstruction() {
            return postageInstruction;
        }

        public void setPostageInstruction(String postageInstruction) {
            this.postageInstruction = postageInstruction;
        }

        public String getPostagePrice() {
            return postagePrice;
        }

        public void setPostagePrice(String postagePrice) {
            this.postagePrice = postagePrice;
        }

        public String getPrimePrice() {
            return primePrice;
        }

        public void setPrimePrice(String primePrice) {
            this.primePrice = primePrice;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(String promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public String getGoodsStyle() {
            return goodsStyle;
        }

        public void setGoodsStyle(String goodsStyle) {
            this.goodsStyle = goodsStyle;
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
    }

}
