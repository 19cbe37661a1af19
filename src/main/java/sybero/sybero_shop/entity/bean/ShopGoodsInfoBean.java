/*
 * Holds the detail record of one goods item as a flat, mutable set of properties plus one nested
 * description object, with no logic beyond storing and returning values. Nothing is validated or
 * converted: each setter assigns its argument as given and each getter returns the stored value or
 * reference unchanged. Most values, including times, counts and amounts, are kept as text, so
 * callers must parse them. Only the limit quantity (long) and goods type (int) are numeric. Unset
 * text fields and the description read as null, and unset numbers read as 0.
 */
package sybero.sybero_shop.entity.bean;

/**
 * No constructor is declared, so the implicit no-arg constructor yields an instance with every
 * field at its default. The fields have package access, so other types in this package can read or
 * assign them directly without going through the setters. The get/set pairs follow the JavaBeans
 * naming convention, giving one property per field.
 */
public class ShopGoodsInfoBean {
    /**
     * Time values here and below (update, now, create, flash-sale end, on-sale, advance-sale end,
     * tail-money begin) are plain strings with no enforced format. Comparing them or counting down
     * from them requires the caller to parse them first.
     */
    String updateTime;
    /**
     * Held as text, so a countdown needs an explicit parse, and a null value (never set) must be
     * handled before parsing.
     */
    String remainSecond;
    String promotionType;
    /**
     * A second promotion type stored separately; nothing in this class keeps it consistent with
     * promotionType.
     */
    String promotionType2;
    String creatorName;
    String goodsName;
    String nowTime;
    String promotionName;
    String status;
    /**
     * Stored as text rather than boolean, so any flag check compares strings. Its accessors are
     * getIsPromotion/setIsPromotion, which a JavaBeans introspector reports as a property named
     * isPromotion.
     */
    String isPromotion;
    String createTime;
    /**
     * Primitive long, so an unset limit reads as 0 and cannot be told apart from an explicit 0.
     * ShopLimitMoreListBean keeps a field of the same name as a String.
     */
    long limitQuantity;
    /**
     * Primitive int defaulting to 0, while ShopGoodsListBean and ShopLimitMoreListBean carry
     * goodsType as a String. Moving a value between them therefore needs an Integer.parseInt or
     * String.valueOf.
     */
    int goodsType;
    String goodsWeight;
    String minMoneyValue;
    String updaterName;
    String payMethod;
    String id;
    String sortId;
    String goodsCode;
    String creatorId;
    String updaterId;
    String hasStyle;
    String goodsTitle;
    /**
     * The only nested object. It stays null until set, so a chained read such as
     * getGoodsDesc().getBody() throws NullPointerException on a record with no description.
     */
    ShopGoodsJSDecBean goodsDesc;
    String flashSaleEndTime;
    /**
     * Quantities and amounts from here on (stock, flash-sale quantity, group-buying counts, money
     * values) are text. Arithmetic needs a parse and a null check, and comparing them as strings
     * orders "10" before "9".
     */
    String stockQuantity;
    String flashSaleQuantity;
    String saleStatus;
    String onSalerId;
    String onSaleTime;
    String goodPriceType;
    String groupBuyingNum;
    String needGroupBuyingNum;
    String minPromotionMoney;
    String supplierId;
    String onSalerName;
    String supplierBriefName;
    String supplierType;
    String frontMoney;
    String minAdvanceSale;
    String tailMoney;

    /**
     * These advance-sale values are grouped but independent: no code here requires them to be set
     * together or checks that stage and status agree.
     */
    String advanceSaleStage;
    String advanceSaleStatus;
    String advanceSaleEndTime;
    String advanceSaleRemainSecond;
    String tailMoneyBeginTime;
    String advanceSaleOrderId;

    /**
     * The only field linking this goods record to an order number; it stays null unless a caller
     * assigns it.
     */
    String shopOrderNo;


    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public String getFlashSaleQuantity() {
        return flashSaleQuantity;
    }

    public void setFlashSaleQuantity(String flashSaleQuantity) {
        this.flashSaleQuantity = flashSaleQuantity;
    }

    public String getFlashSaleEndTime() {
        return flashSaleEndTime;
    }

    public void setFlashSaleEndTime(String flashSaleEndTime) {
        this.flashSaleEndTime = flashSaleEndTime;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getGoodPriceType() {
        return goodPriceType;
    }

    public void setGoodPriceType(String goodPriceType) {
        this.goodPriceType = goodPriceType;
    }

    public String getGroupBuyingNum() {
        return groupBuyingNum;
    }

    public void setGroupBuyingNum(String groupBuyingNum) {
        this.groupBuyingNum = groupBuyingNum;
    }

    public String getNeedGroupBuyingNum() {
        return needGroupBuyingNum;
    }

    public void setNeedGroupBuyingNum(String needGroupBuyingNum) {
        this.needGroupBuyingNum = needGroupBuyingNum;
    }

    public String getMinPromotionMoney() {
        return minPromotionMoney;
    }

    public void setMinPromotionMoney(String minPromotionMoney) {
        this.minPromotionMoney = minPromotionMoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored reference itself, so changes made through it, such as to its image list,
     * are seen by every holder of this bean.
     */
    public ShopGoodsJSDecBean getGoodsDesc() {
        return goodsDesc;
    }

    /**
     * Keeps the caller's object rather than a copy; passing null clears the description.
     */
    public void setGoodsDesc(ShopGoodsJSDecBean goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public long getLimitQuantity() {
        return limitQuantity;
    }

    public void setLimitQuantity(long limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public String getOnSalerId() {
        return onSalerId;
    }

    public void setOnSalerId(String onSalerId) {
        this.onSalerId = onSalerId;
    }

    public String getOnSalerName() {
        return onSalerName;
    }

    public void setOnSalerName(String onSalerName) {
        this.onSalerName = onSalerName;
    }

    public String getOnSaleTime() {
        return onSaleTime;
    }

    public void setOnSaleTime(String onSaleTime) {
        this.onSaleTime = onSaleTime;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getMinMoneyValue() {
        return minMoneyValue;
    }

    public void setMinMoneyValue(String minMoneyValue) {
        this.minMoneyValue = minMoneyValue;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getPromotionType2() {
        return promotionType2;
    }

    public void setPromotionType2(String promotionType2) {
        this.promotionType2 = promotionType2;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(String isPromotion) {
        this.isPromotion = isPromotion;
    }

    public String getRemainSecond() {
        return remainSecond;
    }

    public void setRemainSecond(String remainSecond) {
        this.remainSecond = remainSecond;
    }

    public String getHasStyle() {
        return hasStyle;
    }

    public void setHasStyle(String hasStyle) {
        this.hasStyle = hasStyle;
    }

    public String getSupplierBriefName() {
        return supplierBriefName;
    }

    public void setSupplierBriefName(String supplierBriefName) {
        this.supplierBriefName = supplierBriefName;
    }

    public String getSupplierType() {
        return supplierType;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

    public String getFrontMoney() {
        return frontMoney;
    }

    public void setFrontMoney(String frontMoney) {
        this.frontMoney = frontMoney;
    }

    public String getMinAdvanceSale() {
        return minAdvanceSale;
    }

    public void setMinAdvanceSale(String minAdvanceSale) {
        this.minAdvanceSale = minAdvanceSale;
    }

    public String getTailMoney() {
        return tailMoney;
    }

    public void setTailMoney(String tailMoney) {
        this.tailMoney = tailMoney;
    }

    public String getAdvanceSaleStage() {
        return advanceSaleStage;
    }

    public void setAdvanceSaleStage(String advanceSaleStage) {
        this.advanceSaleStage = advanceSaleStage;
    }

    public String getAdvanceSaleStatus() {
        return advanceSaleStatus;
    }

    public void setAdvanceSaleStatus(String advanceSaleStatus) {
        this.advanceSaleStatus = advanceSaleStatus;
    }

    public String getAdvanceSaleEndTime() {
        return advanceSaleEndTime;
    }

    public void setAdvanceSaleEndTime(String advanceSaleEndTime) {
        this.advanceSaleEndTime = advanceSaleEndTime;
    }

    public String getAdvanceSaleRemainSecond() {
        return advanceSaleRemainSecond;
    }

    public void setAdvanceSaleRemainSecond(String advanceSaleRemainSecond) {
        this.advanceSaleRemainSecond = advanceSaleRemainSecond;
    }

    public String getTailMoneyBeginTime() {
        return tailMoneyBeginTime;
    }

    public void setTailMoneyBeginTime(String tailMoneyBeginTime) {
        this.tailMoneyBeginTime = tailMoneyBeginTime;
    }

    public String getAdvanceSaleOrderId() {
        return advanceSaleOrderId;
    }

    public void setAdvanceSaleOrderId(String advanceSaleOrderId) {
        this.advanceSaleOrderId = advanceSaleOrderId;
    }

    public String getShopOrderNo() {
        return shopOrderNo;
    }

    public void setShopOrderNo(String shopOrderNo) {
        this.shopOrderNo = shopOrderNo;
    }
}
