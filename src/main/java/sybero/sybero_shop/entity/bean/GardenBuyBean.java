/*
 * Holds the price of one flower, the buyer's points and the account type, all as text, so callers
 * parse the two numbers before any arithmetic.
 */
package sybero.sybero_shop.entity.bean;

/**
 * Price of one flower and the buyer's points. accountType "2" may not pay with points.
 */
public class GardenBuyBean {
    private String flowerPrice;
    private String accountPoint;
    /**
     * Compared as text, so "2" matches only that exact string.
     */
    private String accountType;

    public String getFlowerPrice() {
        return flowerPrice;
    }

    public void setFlowerPrice(String flowerPrice) {
        this.flowerPrice = flowerPrice;
    }

    public String getAccountPoint() {
        return accountPoint;
    }

    public void setAccountPoint(String accountPoint) {
        this.accountPoint = accountPoint;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
