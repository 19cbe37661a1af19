/*
 * Holds the item list a CommonFlowLayout shows and builds one tag view per item through getView.
 * The layout rebuilds its tags only when notifyDataChanged reaches the single registered listener.
 */
package com.sybero.pbd_common.weight.view.flowLayoutView;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of a CommonFlowLayout, one per data item. After changing the data call
 * notifyDataChanged to rebuild the tags.
 */
public abstract class CommonTagAdapter<T> {
    private List<T> mData;
    private OnDataChangedListener mOnDataChangedListener;

    public CommonTagAdapter(List<T> data) {
        // A null list becomes an empty one. A given list is kept by reference, so later edits to
        // it show after notifyDataChanged.
        mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Does not notify; call notifyDataChanged afterwards.
     */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
    }

    public List<T> getData() {
        return mData;
    }

    public int getCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public abstract View getView(CommonFlowLayout parent, int position, T t);

    interface OnDataChangedListener {
        void onChanged();
    }
}
