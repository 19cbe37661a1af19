/*
 * Wraps a list of ShopCollectsBean entries under the same specialTopicList name that
 * ShopProjectBean uses, so the two share a field name but not an element type.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

public class ShopProjectCollectsBean {
    ArrayList<ShopCollectsBean> specialTopicList;

    public ArrayList<ShopCollectsBean> getSpecialTopicList() {
        return specialTopicList;
    }

    public void setSpecialTopicList(ArrayList<ShopCollectsBean> specialTopicList) {
        this.specialTopicList = specialTopicList;
    }
}
