/*
 * Holds a list item's view type as a plain int, which stays 0 until setItemViewType is called.
 */
package com.sybero.pbd_common.component.recycle_view.bean;

/**
 * 列表条目的属性：条目的视图类型
 */
public class BaseListAdapterItemProperty {

    private int itemViewType;

    public int getItemViewType() {
        return itemViewType;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }
}
