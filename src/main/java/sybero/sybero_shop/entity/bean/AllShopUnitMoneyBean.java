/*
 * Wraps one ShopUnitMoneyBean in a data field, null until setData is called.
 */
package sybero.sybero_shop.entity.bean;

public class AllShopUnitMoneyBean {

    ShopUnitMoneyBean data;

    public ShopUnitMoneyBean getData() {
        return data;
    }

    public void setData(ShopUnitMoneyBean data) {
        this.data = data;
    }
}
