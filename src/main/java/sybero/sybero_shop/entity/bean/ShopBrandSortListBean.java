/*
 * Holds one level of the brand filter: its catalogs (name and code) plus two pieces of state that
 * are set on the device. showAll and chooseItem have no source in the catalog data and keep their
 * own values across reads.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

/**
 * One level of catalogs in the brand filter, with the level's folding and selection state.
 */
public class ShopBrandSortListBean {
    /**
     * Null until set; getData returns the list itself.
     */
    private ArrayList<DataBean> data;
    /**
     * False by default, so a new level starts with showAll off.
     */
    private boolean showAll;
    /**
     * Reads 0 until set; nothing here checks it against the size of data.
     */
    private int chooseItem;

    public static class DataBean {
        private String catalogName;
        private String catalogCode;

        public String getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public String getCatalogCode() {
            return catalogCode;
        }

        public void setCatalogCode(String catalogCode) {
            this.catalogCode = catalogCode;
        }
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public int getChooseItem() {
        return chooseItem;
    }

    public void setChooseItem(int chooseItem) {
        this.chooseItem = chooseItem;
    }
}
