// Stand-in for WheelView (com.wx.wheelview.adapter.ArrayWheelAdapter).
package com.wx.wheelview.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives a WheelView its rows: one per list item, showing the item's text.
 */
public class ArrayWheelAdapter<T> {

    private List<T> mList = new ArrayList<>();

    public ArrayWheelAdapter(Context context) {
    }

    public void setData(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
    }

    public int getCount() {
        return mList.size();
    }

    public String getText(int position) {
        return String.valueOf(mList.get(position));
    }
}
