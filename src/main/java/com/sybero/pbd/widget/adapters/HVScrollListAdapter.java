package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for HVScrollView. Every row puts its horizontally movable part in
 * movableViewList, and the view scrolls all of them together.
 */
public abstract class HVScrollListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected List<View> movableViewList = new ArrayList<>();

    public HVScrollListAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mDatas = data;
    }

    public List<View> getMovableViewList() {
        return movableViewList;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Room for the types 0 to 2 that the subclasses return.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }
}
