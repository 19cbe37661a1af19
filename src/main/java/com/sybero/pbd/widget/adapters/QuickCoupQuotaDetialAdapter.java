/*
 * Fills one inflated row per JSONArray entry, setting item_name from quotaName and item_value from
 * quota after a yuan sign. A null array gives no rows, and rows are reused through convertView.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybero.pbd.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Remaining quota of a quick-discount bank by bill kind, one kind a row: its name and the amount
 * in yuan.
 */
public class QuickCoupQuotaDetialAdapter extends BaseAdapter {

    private final Context mContext;
    private final JSONArray mArray;

    public QuickCoupQuotaDetialAdapter(Context context, JSONArray array) {
        this.mContext = context;
        this.mArray = array;
    }

    @Override
    public int getCount() {
        return mArray == null ? 0 : mArray.length();
    }

    @Override
    public JSONObject getItem(int position) {
        // optJSONObject returns null for an index out of range or an entry that is not an object.
        return mArray.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_quick_coup_quota, parent, false);
        }
        JSONObject item = getItem(position);
        ((TextView) convertView.findViewById(R.id.item_name)).setText(item.optString("quotaName"));
        ((TextView) convertView.findViewById(R.id.item_value)).setText("￥" + item.optString("quota"));
        return convertView;
    }
}
