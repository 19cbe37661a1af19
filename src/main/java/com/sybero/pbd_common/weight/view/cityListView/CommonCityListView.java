/*
 * Shows a city list and turns row clicks into a name-and-code callback. The click listener set in
 * initView reads the clicked item from the current adapter, so that adapter's items must be
 * CommonCityListAdapter.CityWrapper. It reports simpleName when that is not blank and name
 * otherwise, together with the code, to an optional OnCitySelectedListener. Every click is also
 * passed to SensorsDataAutoTrackHelper.trackListView, including clicks whose item is null.
 */
package com.sybero.pbd_common.weight.view.cityListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonCityListView extends ListView {
    private Context context;
    private OnCitySelectedListener onCitySelectedListener;
    public final static String TAG = LogUtils.makeLogTag(CommonCityListView.class);

    public CommonCityListView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CommonCityListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CommonCityListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Every constructor installs this listener. If it is replaced with another
        // setOnItemClickListener call, the city callback stops firing.
        this.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListAdapter adapter = CommonCityListView.this.getAdapter();
                Object item = adapter.getItem(position);
                // A null item skips the callback but is still tracked.
                if (item == null) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }

                CommonCityListAdapter.CityWrapper wrapper = (CommonCityListAdapter.CityWrapper) item;
                if (onCitySelectedListener != null) {
                    if (CommonUtils.isNotBlank(wrapper.getSimpleName())){
                        onCitySelectedListener.onCitySelected(wrapper.getSimpleName(), wrapper.getCode());
                    }else {
                        onCitySelectedListener.onCitySelected(wrapper.getName(), wrapper.getCode());
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }

    public void setOnCitySelectedListener(OnCitySelectedListener listener) {
        this.onCitySelectedListener = listener;
    }

    public interface OnCitySelectedListener {
        void onCitySelected(String name, String code);
    }

}
