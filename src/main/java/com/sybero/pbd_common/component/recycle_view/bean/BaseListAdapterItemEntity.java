/*
 * Pairs one list item's data with a property object that holds the item's view type. The property
 * object is created once per entry and is never replaced.
 */
package com.sybero.pbd_common.component.recycle_view.bean;

/**
 * 列表条目：数据及其属性
 *
 * @param <T> 数据类型
 */
public class BaseListAdapterItemEntity<T> {

    private T data;

    private final BaseListAdapterItemProperty propertyEntity = new BaseListAdapterItemProperty();

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public BaseListAdapterItemProperty getPropertyEntity() {
        return propertyEntity;
    }
}
