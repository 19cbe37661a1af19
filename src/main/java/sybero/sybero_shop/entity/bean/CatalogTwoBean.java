/*
 * Holds the flat list of second-level catalogs under data. Each BeanData keeps a catalog's name,
 * code and picture path as text, with no nested children.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

/**
 * The second-level catalogs of the shop home, under data.
 */
public class CatalogTwoBean {
    /**
     * Null until set; getData returns the list itself rather than a copy.
     */
    private ArrayList<BeanData> data;

    /**
     * Has the same three fields as CatalogBean but no banners and no children.
     */
    public static class BeanData {
        private String catalogName;
        private String catalogCode;
        private String imgPath;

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

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }

    public ArrayList<BeanData> getData() {
        return data;
    }

    public void setData(ArrayList<BeanData> data) {
        this.data = data;
    }
}
