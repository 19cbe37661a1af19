/*
 * Holds one order line item as plain strings: supplier and account type, goods name and image, up
 * to two style choices, original and promotion prices, postage, quantity and account points. Every
 * field, numeric ones included, is a String, so callers must parse prices, quantities and rates
 * themselves and handle null or non-numeric text. Fields have package access, so code in this
 * package can read them without the getters.
 */
package sybero.sybero_shop.entity.bean;

public class OrderDetialBean {
    String accountType;
    String supplierId;
    String id;
    String goodsName;
    String promotionName;
    /**
     * The style1 and style2 groups mirror each other, each with an id, a display name and a sort
     * name; nothing here requires either group to be filled.
     */
    String style1Id;
    String style1Name;
    String style1SortName;
    String style2Id;
    String style2Name;
    String style2SortName;
    String imgUrl;
    /**
     * Prices are kept as text; Double.parseDouble throws on a null or empty value, so check before
     * converting.
     */
    String originalPrice;
    String promotionPrice;
    /**
     * isPromotion is held as a String rather than a boolean, so any check on it needs a string
     * comparison.
     */
    String isPromotion;
    String postageDesc;
    String postagePrice;
    /**
     * buyNum is text too; it needs Integer.parseInt before any arithmetic.
     */
    String buyNum;
    String accountPoint;
    /**
     * accountPointRate is stored apart from accountPoint; nothing in this class computes one from
     * the other.
     */
    String accountPointRate;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getStyle1Id() {
        return style1Id;
    }

    public void setStyle1Id(String style1Id) {
        this.style1Id = style1Id;
    }

    public String getStyle1Name() {
        return style1Name;
    }

    public void setStyle1Name(String style1Name) {
        this.style1Name = style1Name;
    }

    public String getStyle1SortName() {
        return style1SortName;
    }

    public void setStyle1SortName(String style1SortName) {
        this.style1SortName = style1SortName;
    }

    public String getStyle2Id() {
        return style2Id;
    }

    public void setStyle2Id(String style2Id) {
        this.style2Id = style2Id;
    }

    public String getStyle2Name() {
        return style2Name;
    }

    public void setStyle2Name(String style2Name) {
        this.style2Name = style2Name;
    }

    public String getStyle2SortName() {
        return style2SortName;
    }

    public void setStyle2SortName(String style2SortName) {
        this.style2SortName = style2SortName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(String isPromotion) {
        this.isPromotion = isPromotion;
    }

    public String getPostageDesc() {
        return postageDesc;
    }

    public void setPostageDesc(String postageDesc) {
        this.postageDesc = postageDesc;
    }

    public String getPostagePrice() {
        return postagePrice;
    }

    public void setPostagePrice(String postagePrice) {
        this.postagePrice = postagePrice;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getAccountPoint() {
        return accountPoint;
    }

    public void setAccountPoint(String accountPoint) {
        this.accountPoint = accountPoint;
    }

    public String getAccountPointRate() {
        return accountPointRate;
    }

    public void setAccountPointRate(String accountPointRate) {
        this.accountPointRate = accountPointRate;
    }
}
