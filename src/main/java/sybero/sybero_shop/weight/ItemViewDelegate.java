/*
 * Contract for one row kind in a multi-type list: its layout, a match test for an item and
 * position, and binding.
 */
package sybero.sybero_shop.weight;

import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();
    boolean isForViewType(T item, int position);
    void convert(ViewHolder holder, T t, int position);

}
