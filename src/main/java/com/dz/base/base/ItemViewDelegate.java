/*
 * Contract for one row type in a multi-type list: match an item, supply a layout, bind it.
 */
package com.dz.base.base;

import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
