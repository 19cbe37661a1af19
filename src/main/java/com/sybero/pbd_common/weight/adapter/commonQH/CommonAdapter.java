/*
 * Single-layout adapter on top of MultiItemTypeAdapter. The constructor registers an
 * ItemViewDelegate that accepts every item and forwards binding to the subclass's convert. mDatas
 * is the same list handed to the superclass constructor, so the methods below change it in place
 * and then call notifyDataSetChanged.
 */
package com.sybero.pbd_common.weight.adapter.commonQH;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;

    public CommonAdapter(Context context, int layoutId) {

        // Starts with an empty mutable list so the add and clear methods work.
        this(context, layoutId, new ArrayList<T>());
    }

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;

        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    public void setNewDatas(List<T> newDatas) {
        // If the caller passes the adapter's own list, it is copied first, because clearing mDatas
        // would otherwise empty the source. Null or empty input leaves the adapter empty.
        if (newDatas == mDatas) newDatas = new ArrayList<T>(newDatas);
        mDatas.clear();
        if (newDatas != null && newDatas.size() > 0) {
            int length = newDatas.size();
            for (int i = 0; i < length; i++) {
                // 循环新数据，依次从第一条赋值至adapter中
                mDatas.add(newDatas.get(i));
            }
        }

        // Each call registers one more delegate with the same layout.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return mLayoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });

        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items and registers one more delegate. Null or empty input only
     * redraws.
     */
    public void addnewDatas(List<T> newDatas) {
        if (newDatas != null && newDatas.size() > 0) {
            int length = newDatas.size();
            for (int i = 0; i < length; i++) {
                // 循环新数据，依次从第一条赋值至adapter中
                mDatas.add(newDatas.get(i));
            }
        }

        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return mLayoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });

        notifyDataSetChanged();
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

    /**
     * Skips copying when given the adapter's own list, because clearing it first would lose the
     * data. Any other list replaces the contents, and a null list throws on addAll.
     */
    public void replaceData(List<T> datas) {
        if (mDatas != datas) {
            mDatas.clear();
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the data but keeps every registered delegate.
     */
    public void remove() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
