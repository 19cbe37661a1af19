/*
 * Carries one goods entry for a list display: identity, name, image link, price and promotion
 * values, and a few integer markers. All fields are private, so access goes only through the
 * get/set pairs, which store and return values unchanged. Prices and counts are text. The
 * promotion, icon place, post type and point-goods markers are primitive ints that read 0 when
 * never set.
 */
package sybero.sybero_shop.entity.bean;

public class ShopGoodsListBean {
    private String goodsId;
    private String goodsName;
    private String originalValue;
    private String minMoneyValue;
    private String minPromotionMoney;
    private String promotionValue;
    private String promotionType;
    /**
     * Counts kept as text. Parse them before comparing, since string comparison orders "10" before
     * "9", and a never-set value is null.
     */
    private String groupBuyedNum;
    private String minTradeBuyNum;
    /**
     * Text here, whereas ShopGoodsInfoBean keeps goodsType as an int, so copying between the two
     * needs a parse or a format.
     */
    private String goodsType;
    /**
     * The int markers from here through pointGoods default to 0, which cannot be told apart from
     * an explicitly assigned 0.
     */
    private int promotion;
    private int iconPlace;
    private int postType;
    private int pointGoods;
    private String imgUrl;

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

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public int getIconPlace() {
        return iconPlace;
    }

    public void setIconPlace(int iconPlace) {
        this.iconPlace = iconPlace;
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

    public int getPromotion() {
        return promotion;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    public int getPointGoods() {
        return pointGoods;
    }

    public void setPointGoods(int pointGoods) {
        this.pointGoods = pointGoods;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getPromotionValue() {
        return promotionValue;
    }

    public void setPromotionValue(String promotionValue) {
        this.promotionValue = promotionValue;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getGroupBuyedNum() {
        return groupBuyedNum;
    }

    public void setGroupBuyedNum(String groupBuyedNum) {
        this.groupBuyedNum = groupBuyedNum;
    }

    public String getMinTradeBuyNum() {
        return minTradeBuyNum;
    }

    public void setMinTradeBuyNum(String minTradeBuyNum) {
        this.minTradeBuyNum = minTradeBuyNum;
    }
}
