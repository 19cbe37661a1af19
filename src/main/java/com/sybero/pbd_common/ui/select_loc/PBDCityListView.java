/*
 * Shows a scrollable city list and reports the chosen city's display name and code to one
 * OnCitySelectedListener. Taps on list rows go through the item click listener set up at
 * construction. An optional header view holds a GPS row and a hot-city grid. setBDLocation stores
 * a located city and district. A header built later shows that text and shows the GPS row only if
 * a list item matches it. For the header to work fully, setAdapter and setOnCitySelectedListener
 * must be called before setHeaderAdapter, because the header reads both when it is built.
 */
package com.sybero.pbd_common.ui.select_loc;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sybero.pbd_common.R;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Method;

public class PBDCityListView extends ListView {
	public static final String TAG = LogUtils.makeLogTag(PBDCityListView.class);

	public interface OnCitySelectedListener {
		/**
		 * Both callers in this class pass the entry's simple name (or its full name when the
		 * simple name is blank) as the first argument and the code as the second, so the first
		 * argument is a display name, not an index.
		 */
		void onCitySelected(String position, String code);
	}

	/**
	 * True while headerView is attached. showOrHideHeader checks it so the same view is not added
	 * twice.
	 */
	private boolean isHeaderAdded;

	private OnCitySelectedListener onCitySelectedListener;
	private PBDCityListHeaderAdapter headerAdapter;

	private TextView vGpsLoc;
	private View vGpsRow, headerView;
    /**
     * The show_img view from the most recently built header. The GPS row flips its visibility on
     * each tap in multiple mode.
     */
    View showImg;
    private Context context;
    private boolean isMultiple;
    /**
     * Filled by setBDLocation and read only when a header is built, so they affect only headers
     * built after the location arrives.
     */
    String cityValue, districtValue;

	public PBDCityListView(Context context) {
		super(context);
        this.context = context;
		initView();
	}

	public PBDCityListView(Context context, AttributeSet attrs) {
		super(context, attrs);
        this.context = context;
		initView();
	}

	public PBDCityListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
        this.context = context;
		initView();
	}

	public PBDCityListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
		initView();
	}

    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
    }

    private void initView() {
		setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ListAdapter adapter = getAdapter();
				Object obj = adapter.getItem(position);
				// Header rows added with addHeaderView(View) have null item data, so a tap on the
				// header lands here and is only tracked, never reported as a city.
				if (obj == null) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position); return;
                }
				PBDCityListAdapter.CityWrapper cw = (PBDCityListAdapter.CityWrapper) obj;
				if (onCitySelectedListener != null) {
				    // The simple name is preferred whenever it is not blank. Otherwise the full
				    // name is reported with the same code.
				    if(CommonUtils.isNotBlank(cw.getSimpleName())){
                        onCitySelectedListener.onCitySelected(cw.getSimpleName(), cw.getCode());
                    } else {
                        onCitySelectedListener.onCitySelected(cw.getName(), cw.getCode());
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
	}

	/**
	 * Each call inflates a new header and replaces showImg, vGpsLoc, vGpsRow and headerView, so
	 * later toggles and showOrHideHeader act on the newest header only.
	 */
	private View buildHeaderView() {
		View v = inflate(context, R.layout.common_select_city_header, null);
		showImg = (View)v.findViewById(R.id.show_img);
		if (headerAdapter != null) {
			GridView gridView = (GridView) v.findViewById(R.id.hot_cities);
			gridView.setAdapter(headerAdapter);
			gridView.setVisibility(VISIBLE);
            v.findViewById(R.id.hot_city_title).setVisibility(VISIBLE);
		}

		vGpsLoc = (TextView) v.findViewById(R.id.gps_located);
		vGpsRow = v.findViewById(R.id.gps_zone);
        // The row stays hidden unless a list entry matches the located place, so a location that
        // is not in the list offers no GPS choice.
        vGpsRow.setVisibility(View.GONE);
        if (cityValue != null) {
            // City and district are joined with no separator. For example, cityValue "X" with
            // districtValue "Y" gives "XY", and a null district gives just "X".
            String city = cityValue + (districtValue != null ? districtValue : "");
            if (CommonUtils.isNotBlank(city)) {
                ListAdapter adapter = getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    // Assumes every non-null adapter item is a CityWrapper.
                    final PBDCityListAdapter.CityWrapper cw = (PBDCityListAdapter.CityWrapper) adapter.getItem(i);
                    if (cw == null) { continue; }
                    // The joined text may match an entry's full name, name or simple name. The
                    // break below keeps the first matching entry, and the GPS row's click then
                    // reports that entry just as a list tap would.
                    if (city.equals(cw.getFullname()) || cw.getName().equals(city)
                            || cw.getSimpleName().equals(city)) {

						vGpsRow.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (onCitySelectedListener != null) {
								    if(isMultiple) {
                                        // In multiple mode the visibility flips before the
                                        // listener is called, so each tap both toggles the mark
                                        // and toggles the city in the caller's selection.
                                        if (showImg.getVisibility() == View.VISIBLE) {
                                            showImg.setVisibility(View.GONE);
                                        } else {
                                            showImg.setVisibility(View.VISIBLE);
                                        }
                                    }
									if(CommonUtils.isNotBlank(cw.getSimpleName())){
										onCitySelectedListener.onCitySelected(cw.getSimpleName(), cw.getCode());
									} else {
										onCitySelectedListener.onCitySelected(cw.getName(), cw.getCode());
									}
								}
                                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
							}
						});
						vGpsRow.setVisibility(View.VISIBLE); break;
					}
				}
				// The located text is shown even when nothing matched, but in that case the row
				// around it stays hidden.
				vGpsLoc.setText(city);
			}
		}
		headerView = v;
		return v;
	}

	/**
	 * Does the same work as buildHeaderView(), but also applies the given color to the
	 * located-city text and the gps_hint label.
	 */
	private View buildHeaderView(int color) {
		View v = inflate(context, R.layout.common_select_city_header, null);
		showImg = (View)v.findViewById(R.id.show_img);
		if (headerAdapter != null) {
			GridView gridView = (GridView) v.findViewById(R.id.hot_cities);
			gridView.setAdapter(headerAdapter);
			gridView.setVisibility(VISIBLE);
            v.findViewById(R.id.hot_city_title).setVisibility(VISIBLE);
		}

		vGpsLoc = (TextView) v.findViewById(R.id.gps_located);
		vGpsLoc.setTextColor(color);
		TextView textView = (TextView) v.findViewById(R.id.gps_hint);
		textView.setTextColor(color);
		vGpsRow = v.findViewById(R.id.gps_zone);
        vGpsRow.setVisibility(View.GONE);
        if (cityValue != null) {
            String city = cityValue + (districtValue != null ? districtValue : "");
            if (CommonUtils.isNotBlank(city)) {
                ListAdapter adapter = getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    final PBDCityListAdapter.CityWrapper cw = (PBDCityListAdapter.CityWrapper) adapter.getItem(i);
                    if (cw == null) { continue; }
                    if (city.equals(cw.getFullname()) || cw.getName().equals(city)
                            || cw.getSimpleName().equals(city)) {

						vGpsRow.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (onCitySelectedListener != null) {
									if(isMultiple) {
										if (showImg.getVisibility() == View.VISIBLE) {
											showImg.setVisibility(View.GONE);
										} else {
											showImg.setVisibility(View.VISIBLE);
										}
									}
									if(CommonUtils.isNotBlank(cw.getSimpleName())){
										onCitySelectedListener.onCitySelected(cw.getSimpleName(), cw.getCode());
									} else {
										onCitySelectedListener.onCitySelected(cw.getName(), cw.getCode());
									}
								}
								com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
							}
						});
						vGpsRow.setVisibility(View.VISIBLE); break;
					}
				}
				vGpsLoc.setText(city);
			}
		}
		headerView = v;
		return v;
	}

	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
	}

	/**
	 * A null adapter still adds a header, holding only the GPS row, because the grid is neither
	 * given an adapter nor made visible. The wrapper listener reads the field at tap time, but it
	 * is installed only if a listener was already set before this call.
	 */
	public void setHeaderAdapter(PBDCityListHeaderAdapter headerAdapter) {
		if (headerAdapter != null) {
			this.headerAdapter = headerAdapter;
			if (onCitySelectedListener != null) {
				headerAdapter.setOnCitySelectedListener(new OnCitySelectedListener() {
					@Override
					public void onCitySelected(String position, String code) {
						PBDCityListView.this.onCitySelectedListener.onCitySelected(position, code);
					}
				});
			}
		}
        // Each call inflates and adds another header view.
        addHeaderView(buildHeaderView());
		isHeaderAdded = true;
	}

	public void setHeaderAdapter(PBDCityListHeaderAdapter headerAdapter, int color) {
		if (headerAdapter != null) {
			this.headerAdapter = headerAdapter;
			if (onCitySelectedListener != null) {
				headerAdapter.setOnCitySelectedListener(new OnCitySelectedListener() {
					@Override
					public void onCitySelected(String position, String code) {
						PBDCityListView.this.onCitySelectedListener.onCitySelected(position, code);
					}
				});
			}
		}
        addHeaderView(buildHeaderView(color));
		isHeaderAdded = true;
	}

    /**
     * Uses reflection, so any object with public no-argument getCity and getDistrict methods that
     * return String will work. A null argument changes nothing.
     */
    public <T> void setBDLocation(T bdLocation) {
        Log.e(TAG, "onSuccess: "+bdLocation );
        if(bdLocation==null){
            return;
        }
        try {
            Method getCity = bdLocation.getClass().getMethod("getCity");
            // If getDistrict is missing or fails after this line, cityValue is already updated
            // while districtValue keeps its old value. The exception is only printed.
            cityValue = (String) getCity.invoke(bdLocation);
			Method getDistrict = bdLocation.getClass().getMethod("getDistrict");
            districtValue = (String) getDistrict.invoke(bdLocation);
            Log.e(TAG, "onSuccess: cityValue"+cityValue+",districtValue"+districtValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	public void setOnCitySelectedListener(OnCitySelectedListener onCitySelectedListener) {
		this.onCitySelectedListener = onCitySelectedListener;
	}

	/**
	 * Showing re-adds the last built headerView, and the flag makes repeated show calls do
	 * nothing. Hiding always calls removeHeaderView and clears the flag.
	 */
	public void showOrHideHeader(boolean isShow) {
		if (isShow) {
			if (isHeaderAdded) { return; }
			addHeaderView(headerView);
			isHeaderAdded = true;
		} else {
			removeHeaderView(headerView);
			isHeaderAdded = false;
		}
	}
}
