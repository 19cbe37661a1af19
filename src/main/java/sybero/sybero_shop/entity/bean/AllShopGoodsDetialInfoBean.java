/*
 * Wraps one ShopGoodsDetialInfoBean in a data field, which stays null until setData is called.
 */
package sybero.sybero_shop.entity.bean;

public class AllShopGoodsDetialInfoBean {

    ShopGoodsDetialInfoBean data;

    public ShopGoodsDetialInfoBean getData() {
        return data;
    }

    public void setData(ShopGoodsDetialInfoBean data) {
        this.data = data;
    }
}
