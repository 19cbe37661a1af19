/*
 * Shows each string of the list as one TextView cell and reuses recycled cells.
 */
package com.dz.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dz.base.R;

import java.util.List;

/**
 * Column headings of the scrolling part of HonScrollListView, one cell per title.
 */
public class HeadGvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held as given, not copied, so changes to the caller's list show after notifyDataSetChanged.
     * It must not be null, since getCount reads its size.
     */
    private List<String> list;

    public HeadGvAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The root of spinner_item must be a TextView, because both fresh and recycled views are cast
     * to it. The text is set on every call, so a recycled cell never keeps an old title.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.spinner_item, parent, false);
        } else {
            textView = (TextView) convertView;
        }
        textView.setText(list.get(position));
        return textView;
    }
}
