/*
 * Wraps the list of special topics, each a ShopProjectListsBean, behind one getter and one setter,
 * storing the list exactly as given.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

/**
 * @description 专题列表相关
 */


public class ShopProjectBean {
    ArrayList<ShopProjectListsBean> specialTopicList;

    public ArrayList<ShopProjectListsBean> getSpecialTopicList() {
        return specialTopicList;
    }

    public void setSpecialTopicList(ArrayList<ShopProjectListsBean> specialTopicList) {
        this.specialTopicList = specialTopicList;
    }
}
