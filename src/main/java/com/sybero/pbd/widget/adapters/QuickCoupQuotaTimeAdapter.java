/*
 * Adapts a JSON array of business-hour periods to a list, one row per object. getCount treats a
 * null array as empty. getView reuses convertView when it is given one and fills the row's two
 * text fields from the object at that position.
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
 * Business hours of a quick-discount bank, one period a row: its name on the left and
 * "beginTime-endTime" on the right.
 */
public class QuickCoupQuotaTimeAdapter extends BaseAdapter {

    private final Context mContext;
    private final JSONArray mArray;

    /**
     * The array is kept as passed, so later changes to it show up the next time the list asks the
     * adapter for rows.
     */
    public QuickCoupQuotaTimeAdapter(Context context, JSONArray array) {
        this.mContext = context;
        this.mArray = array;
    }

    @Override
    public int getCount() {
        return mArray == null ? 0 : mArray.length();
    }

    @Override
    public JSONObject getItem(int position) {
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
        // optString gives an empty string for a missing key, so beginTime "09:00" and endTime
        // "17:00" show "09:00-17:00", and a period with neither key shows just "-".
        JSONObject item = getItem(position);
        ((TextView) convertView.findViewById(R.id.item_name)).setText(item.optString("timeName"));
        ((TextView) convertView.findViewById(R.id.item_value)).setText(item.optString("beginTime") + "-" + item.optString("endTime"));
        return convertView;
    }
}
