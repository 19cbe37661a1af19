/*
 * Holds one label and value pair as plain text; both are stored as given, with no validation, and
 * read null until set.
 */
package sybero.sybero_shop.entity.bean;

public class ShopGoodsParameterBean {
    String goodsParamLabel;
    String goodsParamValue;

    public String getGoodsParamLabel() {
        return goodsParamLabel;
    }

    public void setGoodsParamLabel(String goodsParamLabel) {
        this.goodsParamLabel = goodsParamLabel;
    }

    public String getGoodsParamValue() {
        return goodsParamValue;
    }

    public void setGoodsParamValue(String goodsParamValue) {
        this.goodsParamValue = goodsParamValue;
    }
}
