/*
 * Feeds a grid with one button per element of a JSON array of cities that have a name and a code.
 * Each button shows the city name and, once a listener is set, reports the name and code on click.
 * The array is read directly on every call, so the grid reflects its current length.
 */
package com.sybero.pbd_common.ui.select_loc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.sybero.pbd_common.R;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class PBDCityListHeaderAdapter extends BaseAdapter {
    public static final String TAG = LogUtils.makeLogTag(PBDCityListHeaderAdapter.class);
    private Context context;
    private PBDCityListView.OnCitySelectedListener onCitySelectedListener;
    private JSONArray data;

    public PBDCityListHeaderAdapter(Context context, JSONArray jsonArray) {
        this.context = context;
        this.data = jsonArray;
    }

    @Override
    public int getCount() {
        // The array must be non-null, because its length is read directly.
        return data.length();
    }

    @Override
    public Object getItem(int position) {
        return data.opt(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.common_select_city_header_button, null);
        }
        Button button = (Button) convertView;
        // Missing name or code keys give empty strings from optString.
        JSONObject city = data.optJSONObject(position);
        final String name = city.optString("name");
        final String code = city.optString("code");
        button.setText(name);

        // The listener is read when a cell is bound, so setting it later affects only cells bound
        // afterwards; without a listener, a recycled button keeps any earlier click handler.
        if (onCitySelectedListener != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCitySelectedListener.onCitySelected(name, code);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return convertView;
    }

    public void setOnCitySelectedListener(PBDCityListView.OnCitySelectedListener onCitySelectedListener) {
        this.onCitySelectedListener = onCitySelectedListener;
    }
}
