/*
 * Holds a list of CatalogBean entries; the getter returns the stored list itself, so changes made
 * through it affect this bean.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

public class CatalogListBean {

    ArrayList<CatalogBean> catalogList;

    public ArrayList<CatalogBean> getCatalogList() {
        return catalogList;
    }

    public void setCatalogList(ArrayList<CatalogBean> catalogList) {
        this.catalogList = catalogList;
    }
}
