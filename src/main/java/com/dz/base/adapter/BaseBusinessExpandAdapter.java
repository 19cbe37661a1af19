package com.dz.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dz.base.helper.ExpandHelper;

import java.util.Collection;
import java.util.List;

/**
 * Business list whose rows open one at a time: tapping a row expands it and closes the one open
 * before (see ExpandHelper). Subclasses call super.convert first in their convert.
 */
public abstract class BaseBusinessExpandAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K>
        implements ExpandHelper.OnExpandListener, BaseQuickAdapter.OnItemClickListener {

    private ExpandHelper<T, K> mHelper;

    /**
     * @param changeDivider whether the expanded row and its neighbours redraw their dividers
     */
    public BaseBusinessExpandAdapter(RecyclerView recyclerView, boolean changeDivider, int layoutResId, List<T> data) {
        super(layoutResId, data);
        setOnItemClickListener(this);
        mHelper = new ExpandHelper<>(recyclerView.getContext(), this, changeDivider);
    }

    @Override
    protected void convert(K helper, T item) {
        mHelper.convert(helper);
    }

    protected boolean isItemExpanded(K helper) {
        return helper.getAdapterPosition() == mHelper.getExpandPosition();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onExpand(position);
    }

    @Override
    public int getExpandPosition() {
        return mHelper.getExpandPosition();
    }

    @Override
    public void setExpandPosition(int position) {
        mHelper.setExpandPosition(position);
    }

    /**
     * Sets the expanded row before the refresh so the new list binds with it already open; pass -1
     * for none.
     */
    public void replaceData(Collection<? extends T> data, int expandPosition) {
        mHelper.setExpandPosition(expandPosition);
        replaceData(data);
    }

    @Override
    public void onExpand(int position) {
        mHelper.onExpand(position);
    }
}
