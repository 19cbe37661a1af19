/*
 * Shows a list of BillHomeScrollerBean items as two-line text rows. Each row shows getBody1 and
 * getBody2 of its bean, and getView inflates a new row on every call without reusing convertView.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.BillHomeScrollerBean;

import java.util.ArrayList;
import java.util.List;

public class BillHomeScrollerAdapter extends BaseAdapter {

    private List<BillHomeScrollerBean> list = new ArrayList<>();
    private Context mContext;

    public BillHomeScrollerAdapter(Context context, List<BillHomeScrollerBean> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * Only the reference is replaced, with no redraw, so the caller must call notifyDataSetChanged
     * to show the new list.
     */
    public void setList(List<BillHomeScrollerBean> list) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.list_item_bill_home_scroller, null);
        // If the position is past the end of the list, the row is returned with its texts
        // unchanged from the layout.
        if (position < list.size()) {
            ((TextView) rootView.findViewById(R.id.item_body_1)).setText(list.get(position).getBody1());
            ((TextView) rootView.findViewById(R.id.item_body_2)).setText(list.get(position).getBody2());
        }
        return rootView;
    }
}
