/*
 * Shows a city list whose taps report a city name and code to one registered listener, plus an
 * optional header holding a grid of hot cities and a row for the city and district reported by
 * LocationUtils. The item adapter has to be set before a header adapter, because building the
 * header scans that adapter for the entry matching the located city. The header is inflated once,
 * kept in headerView, and can then be detached and re-attached through showOrHideHeader, with
 * isHeaderAdded tracking whether it is currently attached. The selection listener is best set
 * before the header adapter, since hot-city taps are only forwarded if a listener already exists
 * at that moment.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LocationUtils;
import com.sybero.pbd.widget.adapters.CityListAdapter;
import com.sybero.pbd.widget.adapters.CityListHeaderAdapter;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CityListView extends ListView {

    public static final String TAG = LogUtils.makeLogTag(CityListView.class);
    private Context context;
    private CityListHeaderAdapter headerAdapter;
    /**
     * Receives selections from list rows, from the located-city row and, through a wrapper, from
     * the hot-city grid.
     */
    private OnCitySelectedListener onCitySelectedListener;
    private View headerView;
    /**
     * Label inside the header that shows the joined city and district text.
     */
    private TextView vGpsLoc;
    /**
     * True while headerView is attached to the list; lets showOrHideHeader skip a second add.
     */
    private boolean isHeaderAdded;
    /**
     * Clickable located-city row; it stays hidden unless a list entry matches the located text.
     */
    private View vGpsRow;
    /**
     * When true, each tap on the located-city row toggles the check mark in showImg before
     * reporting the city.
     */
    private boolean isMultiple;
    //显示勾
    View showImg;

    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
    }

    public CityListView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CityListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CityListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public CityListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * Installs the single item-click handler shared by all four constructors.
     */
    private void initView() {
        setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts header rows too; ListView's header wrapper returns the header's
                // data for those, which addHeaderView(View) leaves null, so a tap on the header
                // lands in the null branch below and is only tracked.
                CityListAdapter.CityWrapper cw = (CityListAdapter.CityWrapper) getAdapter().getItem(position);

                if (cw == null) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }

                if (onCitySelectedListener != null) {
                    // Prefers the short name when it has non-blank text, otherwise falls back to
                    // the full name; the code is passed unchanged either way.
                    if (CommonUtils.isNotBlank(cw.getSimpleName())) {
                        onCitySelectedListener.onCitySelected(cw.getSimpleName(), cw.getCode());
                    } else {
                        onCitySelectedListener.onCitySelected(cw.getName(), cw.getCode());
                    }

                }
                // Tracking runs after the callback on both paths, so each tap is recorded once.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * Inflates the header, wires the hot-city grid if a header adapter is already known, and fills
     * in the located-city row; the result is cached in headerView.
     */
    private View buildHeaderView() {
        View v = inflate(context, R.layout.select_city_header, null);
        showImg = v.findViewById(R.id.show_img);
        // Without a header adapter, the grid and its title keep whatever visibility the layout
        // gives them.
        if (headerAdapter != null) {
            GridView hotCitys = (GridView) v.findViewById(R.id.hot_cities);
            hotCitys.setAdapter(headerAdapter);
            hotCitys.setVisibility(View.VISIBLE);
            v.findViewById(R.id.hot_city_title).setVisibility(View.VISIBLE);
        }

        vGpsLoc = (TextView) v.findViewById(R.id.gps_located);
        vGpsRow = (View) v.findViewById(R.id.gps_zone);
        vGpsRow.setVisibility((LocationUtils.getInstance(context).getBdLocation().getCity() != null) ? View.VISIBLE : View.GONE);
        vGpsRow.setVisibility(View.GONE);
        // The row starts hidden here and only becomes visible below once a list entry matches the
        // located city.
        if (LocationUtils.getInstance(context).getBdLocation().getCity() != null) {
            // City and district are joined with no separator, e.g. city "A" and district "B" give
            // "AB", which must equal an entry's full name, name or short name exactly.
            String gpsInfo = LocationUtils.getInstance(context).getBdLocation().getCity() + LocationUtils.getInstance(context).getBdLocation().getDistrict();
            if (CommonUtils.isNotBlank(gpsInfo)) {
                // Reads the item adapter as set so far, so entries supplied later are not
                // searched.
                ListAdapter adapter = getAdapter();

                for (int i = 0; i < adapter.getCount(); i++) {
                    final CityListAdapter.CityWrapper cw = (CityListAdapter.CityWrapper) adapter.getItem(i);
                    if (gpsInfo.equals(cw.getFullname()) ||
                            cw.getName().equals(gpsInfo) ||
                            cw.getSimpleName().equals(gpsInfo)) {
                        // The listener captures the matched entry cw, so every later tap reports
                        // that same entry; the loop stops at the first match.
                        vGpsRow.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (onCitySelectedListener != null) {

                                    // In multiple mode, each press flips the check mark: visible
                                    // becomes gone and gone becomes visible.
                                    if (isMultiple) {
                                        if (showImg.getVisibility() == View.VISIBLE) {
                                            showImg.setVisibility(View.GONE);
                                        } else {
                                            showImg.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    if (CommonUtils.isNotBlank(cw.getSimpleName())) {
                                        onCitySelectedListener.onCitySelected(cw.getSimpleName(), cw.getCode());
                                    } else {
                                        onCitySelectedListener.onCitySelected(cw.getName(), cw.getCode());
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        vGpsRow.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                // The label text is set whether or not an entry matched; with no match it just
                // sits in the hidden row.
                vGpsLoc.setText(gpsInfo);
            }
        }
        // Caching the view lets setHeaderAdapter build it only once and lets showOrHideHeader
        // re-add the same instance.
        return headerView = v;
    }

    /**
     * Same steps as buildHeaderView(), additionally applying topFontColor to the located-city
     * label and its hint.
     */
    private View buildHeaderView(int topFontColor) {
        View v = inflate(context, R.layout.select_city_header, null);
        showImg = v.findViewById(R.id.show_img);
        if (headerAdapter != null) {
            GridView hotCitys = (GridView) v.findViewById(R.id.hot_cities);
            hotCitys.setAdapter(headerAdapter);
            hotCitys.setVisibility(View.VISIBLE);
            v.findViewById(R.id.hot_city_title).setVisibility(View.VISIBLE);
        }

        vGpsLoc = (TextView) v.findViewById(R.id.gps_located);
        vGpsLoc.setTextColor(topFontColor);
        TextView hint = (TextView) v.findViewById(R.id.gps_hint);
        hint.setTextColor(topFontColor);
        vGpsRow = (View) v.findViewById(R.id.gps_zone);
        vGpsRow.setVisibility((LocationUtils.getInstance(context).getBdLocation().getCity() != null) ? View.VISIBLE : View.GONE);
        vGpsRow.setVisibility(View.GONE);
        if (LocationUtils.getInstance(context).getBdLocation().getCity() != null) {
            String gpsInfo = LocationUtils.getInstance(context).getBdLocation().getCity() + LocationUtils.getInstance(context).getBdLocation().getDistrict();
            if (CommonUtils.isNotBlank(gpsInfo)) {
                ListAdapter adapter = getAdapter();

                for (int i = 0; i < adapter.getCount(); i++) {
                    final CityListAdapter.CityWrapper cw = (CityListAdapter.CityWrapper) adapter.getItem(i);
                    if (gpsInfo.equals(cw.getFullname()) ||
                            cw.getName().equals(gpsInfo) ||
                            cw.getSimpleName().equals(gpsInfo)) {
                        vGpsRow.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (onCitySelectedListener != null) {

                                    if (isMultiple) {
                                        if (showImg.getVisibility() == View.VISIBLE) {
                                            showImg.setVisibility(View.GONE);
                                        } else {
                                            showImg.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    if (CommonUtils.isNotBlank(cw.getSimpleName())) {
                                        onCitySelectedListener.onCitySelected(cw.getSimpleName(), cw.getCode());
                                    } else {
                                        onCitySelectedListener.onCitySelected(cw.getName(), cw.getCode());
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        vGpsRow.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                vGpsLoc.setText(gpsInfo);
            }
        }

        return headerView = v;
    }

    /**
     * The adapter here means the city list item adapter
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * Stores a non-null header adapter and, if a listener is already set, routes the adapter's
     * taps to this view's listener; the header is then built and attached only on the first call.
     */
    public void setHeaderAdapter(CityListHeaderAdapter headerAdapter) {
        if (headerAdapter != null) {
            this.headerAdapter = headerAdapter;
            if (this.onCitySelectedListener != null) {
                headerAdapter.setOnCitySelectedListener(new OnCitySelectedListener() {

                    @Override
                    public void onCitySelected(String cityName, String cityCode) {
                        // Reads the outer field at tap time, so a listener replaced later still
                        // receives hot-city taps.
                        CityListView.this.onCitySelectedListener.onCitySelected(cityName, cityCode);
                    }
                });
            }
        }

        // Later calls do not rebuild the header, so the grid keeps the adapter it got on the first
        // build.
        if (headerView == null) {
            addHeaderView(buildHeaderView());
        }
        isHeaderAdded = true;
    }

    /**
     * Colored variant of setHeaderAdapter; topFontColor only takes effect on the first call, when
     * the header is built.
     */
    public void setHeaderAdapter(CityListHeaderAdapter headerAdapter, int topFontColor) {
        if (headerAdapter != null) {
            this.headerAdapter = headerAdapter;
            if (this.onCitySelectedListener != null) {
                headerAdapter.setOnCitySelectedListener(new OnCitySelectedListener() {

                    @Override
                    public void onCitySelected(String cityName, String cityCode) {
                        CityListView.this.onCitySelectedListener.onCitySelected(cityName, cityCode);
                    }
                });
            }
        }

        if (headerView == null) {
            addHeaderView(buildHeaderView(topFontColor));
        }
        isHeaderAdded = true;
    }

    public void setOnCitySelectedListener(OnCitySelectedListener onCitySelectedListener) {
        this.onCitySelectedListener = onCitySelectedListener;
    }

    /**
     * Showing does nothing while the header is already attached; if no header was built yet, it
     * only sets the flag.
     */
    public void showOrHideHeader(boolean show) {
        if (show) {
            if (isHeaderAdded) {
                return;
            }
            if (headerView != null) {
                addHeaderView(headerView);
            }
            isHeaderAdded = true;
        } else {
            if (headerView != null) {
                // The view stays cached in headerView, so a later show re-adds the same instance.
                removeHeaderView(headerView);
            }
            isHeaderAdded = false;
        }
    }

    /**
     * For list rows and the located row, cityName is the short name when not blank, otherwise the
     * full name.
     */
    public interface OnCitySelectedListener {
        void onCitySelected(String cityName, String cityCode);
    }
}
