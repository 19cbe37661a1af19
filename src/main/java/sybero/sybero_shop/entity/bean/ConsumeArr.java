/*
 * Pairs a flower type with a flower count, both as strings; GardenExchangeBean holds a list of
 * these in its consumeArr field.
 */
package sybero.sybero_shop.entity.bean;

public class ConsumeArr {
    String flowerType;
    String flowerCount;

    public String getFlowerType() {
        return flowerType;
    }

    public void setFlowerType(String flowerType) {
        this.flowerType = flowerType;
    }

    public String getFlowerCount() {
        return flowerCount;
    }

    public void setFlowerCount(String flowerCount) {
        this.flowerCount = flowerCount;
    }

}
