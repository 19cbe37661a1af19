/*
 * Wraps one inflated row view for an adapter. It keeps the row's position, marks the view with
 * itself as its tag, and caches each view found by id, so repeated lookups skip findViewById.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Row holder of HVScrollListAdapter: inflates the row layout and caches the views it looks up.
 */
public class HVScrollViewHolder {

    /**
     * Cache of child views by id, filled the first time each id is requested.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final int mPosition;

    public HVScrollViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag lets an adapter get the holder back from a recycled row view.
        mConvertView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) view;
    }

    public HVScrollViewHolder setText(int viewId, String text) {
        // The id must belong to a TextView, or the assignment throws.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }
}
