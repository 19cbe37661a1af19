/*
 * Adapts a JSONArray of city objects to a grid of buttons inflated from the header button layout.
 * getView fills each button with the name field. It binds a click listener that hands name and
 * code to the current onCitySelectedListener and then passes the click to the tracking helper. The
 * field is read when the click happens, so a listener set after the views are built still hears
 * it.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.CityListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Grid of hot cities shown above the city list. Each entry of the array is an object with name
 * and code; a tap reports both to the listener set on it.
 */
public class CityListHeaderAdapter extends BaseAdapter {
    private Context context;
    private CityListView.OnCitySelectedListener onCitySelectedListener;
    private JSONArray data;

    public CityListHeaderAdapter(Context context, JSONArray jsonArray) {
        this.context = context;
        this.data = jsonArray;
    }

    @Override
    public int getCount() {
        return data.length();
    }

    @Override
    public Object getItem(int position) {
        return data.opt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.common_select_city_header_button, parent, false);
        }
        Button button = (Button) convertView;
        // optJSONObject gives null for an entry that is not an object, and optString gives an
        // empty string for an absent field.
        JSONObject city = data.optJSONObject(position);
        final String name = city.optString("name");
        final String code = city.optString("code");
        button.setText(name);
        // A new listener is bound on every call and replaces the one from the view's earlier
        // position when it is reused, so a tap reports the city now shown.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCitySelectedListener != null) {
                    onCitySelectedListener.onCitySelected(name, code);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    public void setOnCitySelectedListener(CityListView.OnCitySelectedListener onCitySelectedListener) {
        this.onCitySelectedListener = onCitySelectedListener;
    }
}
