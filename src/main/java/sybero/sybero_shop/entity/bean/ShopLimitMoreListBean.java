/*
 * Carries one goods entry of a flash-sale listing: ids, name, image link, two price values, a
 * remind marker, sold and remaining counts, a limit and a type. Fields are private and reachable
 * only through the plain get/set pairs. Text values read null and int values read 0 until set.
 */
package sybero.sybero_shop.entity.bean;

public class ShopLimitMoreListBean {
    private String goodsId;
    private String goodsName;
    private String imgUrl;
    private String minPromotionMoney;
    private String minMoneyValue;
    private String subFlashSaleId;
    /**
     * An int whose accessors are getSetRemind/setSetRemind. As a primitive it reads 0 until set.
     */
    private int setRemind;
    /**
     * Sold and remaining counts are set independently; nothing here keeps them consistent with
     * each other or with limitQuantity.
     */
    private int hasSoldNum;
    private int remainNum;
    /**
     * Text here but long in ShopGoodsInfoBean, so copying a limit across needs Long.parseLong,
     * which throws NumberFormatException on null or non-numeric text.
     */
    private String limitQuantity;
    private String goodsType;

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public String getMinMoneyValue() {
        return minMoneyValue;
    }

    public void setMinMoneyValue(String minMoneyValue) {
        this.minMoneyValue = minMoneyValue;
    }

    public String getMinPromotionMoney() {
        return minPromotionMoney;
    }

    public void setMinPromotionMoney(String minPromotionMoney) {
        this.minPromotionMoney = minPromotionMoney;
    }

    public String getSubFlashSaleId() {
        return subFlashSaleId;
    }

    public void setSubFlashSaleId(String subFlashSaleId) {
        this.subFlashSaleId = subFlashSaleId;
    }

    public int getSetRemind() {
        return setRemind;
    }

    public void setSetRemind(int setRemind) {
        this.setRemind = setRemind;
    }

    public int getHasSoldNum() {
        return hasSoldNum;
    }

    public void setHasSoldNum(int hasSoldNum) {
        this.hasSoldNum = hasSoldNum;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public String getLimitQuantity() {
        return limitQuantity;
    }

    public void setLimitQuantity(String limitQuantity) {
        this.limitQuantity = limitQuantity;
    }
}
