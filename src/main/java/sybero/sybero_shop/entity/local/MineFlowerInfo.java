/*
 * Holds flower counts and prices as strings: a count and a price for each of four named kinds,
 * plus a separate general flowerCount and flowerPrice pair. It is Serializable, and
 * AllMineFlowerInfo wraps one instance as its data. Nothing here computes or checks the values, so
 * the general pair is not derived from the per-kind fields.
 */
package sybero.sybero_shop.entity.local;

import java.io.Serializable;

public class MineFlowerInfo implements Serializable

{

    public String getFlowerCountForYueJi() {
        return flowerCountForYueJi;
    }

    public void setFlowerCountForYueJi(String flowerCountForYueJi) {
        this.flowerCountForYueJi = flowerCountForYueJi;
    }

    /**
     * The price fields are spelled flowerPirce for YueJi and MuDan but flowerPrice for MeiGui and
     * GeSang. Java serialization records fields by name, so renaming any of them changes the
     * serialized form.
     */
    public String getFlowerPirceForYueJi() {
        return flowerPirceForYueJi;
    }

    public void setFlowerPirceForYueJi(String flowerPirceForYueJi) {
        this.flowerPirceForYueJi = flowerPirceForYueJi;
    }


    public String getFlowerCountForMeiGui() {
        return flowerCountForMeiGui;
    }

    public void setFlowerCountForMeiGui(String flowerCountForMeiGui) {
        this.flowerCountForMeiGui = flowerCountForMeiGui;
    }

    public String getFlowerPriceForMeiGui() {
        return flowerPriceForMeiGui;
    }

    public void setFlowerPriceForMeiGui(String flowerPriceForMeiGui) {
        this.flowerPriceForMeiGui = flowerPriceForMeiGui;
    }

    public String getFlowerCountForMuDan() {
        return flowerCountForMuDan;
    }

    public void setFlowerCountForMuDan(String flowerCountForMuDan) {
        this.flowerCountForMuDan = flowerCountForMuDan;
    }

    public String getFlowerPirceForMuDan() {
        return flowerPirceForMuDan;
    }

    public void setFlowerPirceForMuDan(String flowerPirceForMuDan) {
        this.flowerPirceForMuDan = flowerPirceForMuDan;
    }

    public String getFlowerCountForGeSang() {
        return flowerCountForGeSang;
    }

    public void setFlowerCountForGeSang(String flowerCountForGeSang) {
        this.flowerCountForGeSang = flowerCountForGeSang;
    }

    public String getFlowerPriceForGeSang() {
        return flowerPriceForGeSang;
    }

    public void setFlowerPriceForGeSang(String flowerPriceForGeSang) {
        this.flowerPriceForGeSang = flowerPriceForGeSang;
    }

    /**
     *花朵的数量
     *
     */

    String flowerCountForYueJi;

    /**
     * Each per-kind count is a String, so a caller must parse it before doing arithmetic and must
     * handle null for a kind that was never set.
     */
    String flowerCountForMeiGui;

    String flowerCountForMuDan;

    String flowerCountForGeSang;

    /**
     *  花朵的価格
     *
     */
    String flowerPirceForYueJi;

    String flowerPriceForMeiGui;

    String flowerPirceForMuDan;

    String flowerPriceForGeSang;




    /**
     * flowerCount and flowerPrice sit beside the per-kind fields without being derived from them;
     * setting a per-kind count leaves flowerCount unchanged.
     */
    public String getFlowerCount() {
        return flowerCount;
    }

    public void setFlowerCount(String flowerCount) {
        this.flowerCount = flowerCount;
    }

    public String getFlowerPrice() {
        return flowerPrice;
    }

    public void setFlowerPrice(String flowerPrice) {
        this.flowerPrice = flowerPrice;
    }

    String flowerCount;
    String flowerPrice;

}
