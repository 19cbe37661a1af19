/*
 * Holds one collected item for a list: goods or special-topic identity, name, image, promotion
 * data and a minimum price, plus UI state. isChoose marks selection, while isLeftShow and
 * isLeftSelected track a left-swipe row state. All three flags default to false and are not tied
 * to each other here.
 */
package sybero.sybero_shop.entity.bean;

public class ShopCollectsBean {

    /**
     * promotion is an int while promotionValue is a string; this class does not link the two.
     */
    private int promotion;
    private String promotionValue;
    private boolean isChoose;
    /**
     * Holds a special-topic id alongside goodsId; nothing here requires either to be set.
     */
    private String specialTopicId ;
    private String goodsId;
    private String goodsType ;
    private String imgUrl;
    private String goodsName ;
    private String specialTopicName;
    private String specialTopicDesc;
    /**
     * minPrice is a double, unlike the String originalValue, so comparing them needs a parse
     * first.
     */
    private double minPrice;
    private String originalValue;

    private boolean isLeftShow;    //左滑
    private boolean isLeftSelected; //默认是关闭的

    public int getPromotion() {
        return promotion;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    public String getPromotionValue() {
        return promotionValue;
    }

    public void setPromotionValue(String promotionValue) {
        this.promotionValue = promotionValue;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getSpecialTopicId() {
        return specialTopicId;
    }

    public void setSpecialTopicId(String specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    public boolean isLeftShow() {
        return isLeftShow;
    }

    public void setLeftShow(boolean leftShow) {
        isLeftShow = leftShow;
    }

    public boolean isLeftSelected() {
        return isLeftSelected;
    }

    public void setLeftSelected(boolean leftSelected) {
        isLeftSelected = leftSelected;
    }
}
