/*
 * Wraps one CatalogListBean in a data field, which stays null until set.
 */
package sybero.sybero_shop.entity.bean;

public class AllCatalogListBean {

    CatalogListBean data;

    public CatalogListBean getData() {
        return data;
    }

    public void setData(CatalogListBean data) {
        this.data = data;
    }
}
