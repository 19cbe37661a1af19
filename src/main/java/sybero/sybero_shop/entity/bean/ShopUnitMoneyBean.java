/*
 * Carries one unit's price, promotion price, stock and purchase limit through plain getters and
 * setters. Price, promotion price and stock are kept as strings, so callers parse them before any
 * arithmetic; only limitQuantity is numeric, a long that defaults to 0.
 */
package sybero.sybero_shop.entity.bean;

public class ShopUnitMoneyBean {
    String priceValue;
    String promotionPriceValue;
    long limitQuantity;
    String stockQuantity;

    public String getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public long getLimitQuantity() {
        return limitQuantity;
    }

    public void setLimitQuantity(long limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public String getPriceValue() {
        return priceValue;
    }

    public void setPriceValue(String priceValue) {
        this.priceValue = priceValue;
    }

    public String getPromotionPriceValue() {
        return promotionPriceValue;
    }

    public void setPromotionPriceValue(String promotionPriceValue) {
        this.promotionPriceValue = promotionPriceValue;
    }
}
