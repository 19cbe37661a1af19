/*
 * Holds a presale goods item for ordering. It carries the item's identity, type, name and
 * supplier, the deposit (frontMoney) as a double and the image URL. It also holds the begin and
 * end of the balance-payment window as strings, a style flag, and a list of GoodsStyleAndPriceArr
 * entries, each pairing a style combination with its presale price. Values are only stored and
 * returned.
 */
package sybero.sybero_shop.entity.bean;

import java.util.List;

public class ShopPresellGoodsOrderBean {

    private String goodsId;
    private String goodsType;
    private String goodsName;
    private String supplierBriefName;
    /**
     * A double, while each style's advanceSale is a String, so comparing the deposit with a style
     * price needs parsing.
     */
    private double frontMoney;
    private String imgUrl;
    /**
     * The window's begin and end are plain strings that are never parsed or compared here, so
     * nothing enforces that the begin comes first.
     */
    private String tailMoneyBeginTime;
    private String tailMoneyEndTime;
    /**
     * A text flag; nothing ties it to whether goodsStyleAndPriceArr is empty or null.
     */
    private String hasStyle;
    /**
     * Null until set; the getter returns this same list.
     */
    private List<GoodsStyleAndPriceArr> goodsStyleAndPriceArr;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSupplierBriefName() {
        return supplierBriefName;
    }

    public void setSupplierBriefName(String supplierBriefName) {
        this.supplierBriefName = supplierBriefName;
    }

    public double getFrontMoney() {
        return frontMoney;
    }

    public void setFrontMoney(double frontMoney) {
        this.frontMoney = frontMoney;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTailMoneyBeginTime() {
        return tailMoneyBeginTime;
    }

    public void setTailMoneyBeginTime(String tailMoneyBeginTime) {
        this.tailMoneyBeginTime = tailMoneyBeginTime;
    }

    public String getTailMoneyEndTime() {
        return tailMoneyEndTime;
    }

    public void setTailMoneyEndTime(String tailMoneyEndTime) {
        this.tailMoneyEndTime = tailMoneyEndTime;
    }

    public String getHasStyle() {
        return hasStyle;
    }

    public void setHasStyle(String hasStyle) {
        this.hasStyle = hasStyle;
    }

    public List<GoodsStyleAndPriceArr> getGoodsStyleAndPriceArr() {
        return goodsStyleAndPriceArr;
    }

    public void setGoodsStyleAndPriceArr(List<GoodsStyleAndPriceArr> goodsStyleAndPriceArr) {
        this.goodsStyleAndPriceArr = goodsStyleAndPriceArr;
    }

    /**
     * A non-static inner class, so every instance holds a reference to an enclosing
     * ShopPresellGoodsOrderBean and must be created with outer.new GoodsStyleAndPriceArr() rather
     * than a plain constructor call.
     */
    public class GoodsStyleAndPriceArr {
        /**
         * advanceSale : 9400
         * styleName1 : 无
         * styleName2 : 黄色
         */

        String styleName1;
        /**
         * Kept as text alongside styleName1; neither name is checked against the outer hasStyle
         * flag.
         */
        String styleName2;
        /**
         * A String, unlike the outer frontMoney double, so price arithmetic must parse it first.
         */
        String advanceSale;

        public String getStyleName1() {
            return styleName1;
        }

        public void setStyleName1(String styleName1) {
            this.styleName1 = styleName1;
        }

        public String getStyleName2() {
            return styleName2;
        }

        public void setStyleName2(String styleName2) {
            this.styleName2 = styleName2;
        }

        public String getAdvanceSale() {
            return advanceSale;
        }

        public void setAdvanceSale(String advanceSale) {
            this.advanceSale = advanceSale;
        }
    }
}
