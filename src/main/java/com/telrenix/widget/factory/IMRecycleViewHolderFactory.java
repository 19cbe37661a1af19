/*
 * Holds two RecyclerView holders that bind no data: one for an empty-background row and one for a
 * footer row.
 */
package com.telrenix.widget.factory;

import android.content.Context;
import android.view.View;

import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;

public class IMRecycleViewHolderFactory {
    public static class EmptyBgViewHolder<T> extends BaseListViewHolder<T> {

        public EmptyBgViewHolder(Context context, View itemView) {
            super(itemView);
        }

        @Override
        public void updateData(T data, BaseListAdapterItemProperty itemProperty, int position) {

        }
    }

    public static class FooterViewHolder<T> extends BaseListViewHolder<T> {
        public FooterViewHolder(View itemView) {
            super(itemView);
            // The tag lets code tell the footer row apart by calling getTag().
            itemView.setTag("footer");
        }

        @Override
        public void updateData(T data, BaseListAdapterItemProperty itemProperty, int position) {

        }
    }
}
