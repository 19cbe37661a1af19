/*
 * Turns each string of the given list into a padded 14sp TextView with wrap-content
 * MarginLayoutParams, the kind of child FlowLayout expects. The list is kept by reference, so
 * after changing it a caller must call notifyDataSetChanged for FlowLayout to rebuild its views.
 */
package com.telrenix.widget.view.flowlayout;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One text chip per string, for FlowLayout.
 */
public class MyFlowAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mDatas;

    public MyFlowAdapter(Context context, List<String> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list reports no items, so FlowLayout never calls getItem on it.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public String getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A TextView passed in as convertView is reused, and anything else is replaced; FlowLayout
        // always passes null.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        // The 4 dp padding is converted to pixels, so on a 2.0-density screen it is 8 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, mContext.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(getItem(position));
        // These params satisfy FlowLayout's checkLayoutParams and its margin casts.
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }
}
