/*
 * Describes one style category as a name, a code, a type string and the list of its style entries.
 * The list is null until set.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

public class ShopGoodsStyleBean {
    String styleSortName;
    String type;
    String styleSortCode;
    /**
     * Kept as passed, so entries added through the reference returned by getStyleArray change this
     * bean's contents.
     */
    ArrayList<ShopGoodsStyleArrayBean> styleArray;

    public String getStyleSortName() {
        return styleSortName;
    }

    public void setStyleSortName(String styleSortName) {
        this.styleSortName = styleSortName;
    }

    public String getStyleSortCode() {
        return styleSortCode;
    }

    public void setStyleSortCode(String styleSortCode) {
        this.styleSortCode = styleSortCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<ShopGoodsStyleArrayBean> getStyleArray() {
        return styleArray;
    }

    public void setStyleArray(ArrayList<ShopGoodsStyleArrayBean> styleArray) {
        this.styleArray = styleArray;
    }
}
