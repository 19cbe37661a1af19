package com.sybero.pbd_common.component.recycle_view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;

import java.util.List;

/**
 * 列表适配器的ViewHolder基类
 *
 * @param <T> 条目数据的类型
 */
public abstract class BaseListViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseListViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 绑定数据
     *
     * @param content  条目数据
     * @param property 条目属性
     * @param position 条目在数据中的位置
     */
    public abstract void updateData(T content, BaseListAdapterItemProperty property, int position);

    /**
     * Binds only what changed, as described by the payloads given to notifyItemChanged. By default
     * the whole row is bound again.
     */
    public void updateData2(T content, BaseListAdapterItemProperty property, int position, List<Object> payloads) {
        updateData(content, property, position);
    }
}
