/*
 * Shows a searchable city list loaded from a JSON asset chosen by the "type" extra, lets the user
 * pick one city or toggle several, and returns the choice as "position" and "name" result extras.
 * initDate seeds two parallel lists, codes and names, from the incoming "city_code" and
 * "city_name" extras and builds a location listener. initView then sets the title, builds the list
 * and side bar, and wires the search box. In single mode a tap returns at once; in multiple mode
 * taps toggle entries and the right-hand title text returns both lists joined by commas. onStart
 * requests a location fix, and onStop detaches the listener.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.LocationUtils;
import com.sybero.pbd.widget.CityListView;
import com.sybero.pbd_common.ui.select_loc.PBDSideBar;
import com.sybero.pbd.widget.adapters.CityListAdapter;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 选择地址
 */

public class VipSelectCityActivity extends BaseActivity {

    public final static String TAG = LogUtils.makeLogTag(VipSelectCityActivity.class);
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_rg)
    TextView mTitleRg;
    @BindView(R.id.back)
    TextView mBack;
    /**
     * Custom city list; it is assigned in setupList and stays null if setupList fails before the
     * lookup.
     */
    private CityListView list;
    private CityListAdapter adapter;
    /**
     * Decides the title, the asset file and the header style: REGISTER (1), SEARCH (2), or any
     * other value for the default area list.
     */
    private int type;
    public static final int REGISTER = 1;
    public static final int SEARCH = 2;
    private EditText vSearch;
    /**
     * Read from the "isMultiple" extra in initDate; it switches between single pick and
     * toggle-and-confirm.
     */
    boolean isMultiple;
    /**
     * Holds the selected city codes; checkedList2 holds the matching names in the same order, and
     * the adapter only sees the names list.
     */
    private List<String> checkedList = null;
    private List<String> checkedList2 = null;

    private LocationUtils mLocationService;
    private BDAbstractLocationListener mLocationListener;

    /**
     * Relies on initDate having set mLocationService and mLocationListener. A cached fix is fed
     * straight to the listener, which stores it again and stops the service. Otherwise the
     * listener is registered and the service started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mLocationService.getBdLocation() != null) {
            mLocationListener.onReceiveLocation(mLocationService.getBdLocation());
        } else {
            mLocationService.registerListener(mLocationListener);
            mLocationService.start();
        }
    }

    @Override
    protected void onResume() {
        // Records this activity as the application's current one before the base class resumes.
        MainApplication.currActivity = this;
        super.onResume();
    }

    @Override
    protected void initDate() {
        super.initDate();
        isMultiple = getBooleanExtra("isMultiple", false);
        if (isMultiple) {
            checkedList = new ArrayList<String>();
            checkedList2 = new ArrayList<String>();
            String location = getStringExtra("city_code", "");
            String locName = getStringExtra("city_name", "");
            // Comma-separated extras become one entry per item, so "110000,120000" gives two
            // codes. An empty extra splits into a single "" entry, which getListString skips when
            // the result is built.
            String[] location_split = location.split(",");
            String[] locName_split = locName.split(",");
            for (int i = 0; i < location_split.length; i++) {
                checkedList.add(location_split[i]);
            }
            for (int i = 0; i < locName_split.length; i++) {
                checkedList2.add(locName_split[i]);
            }
        } else {
            // Single mode keeps each extra whole as one entry, even when it is empty.
            checkedList = new ArrayList<String>();
            checkedList2 = new ArrayList<String>();
            String location = getStringExtra("city_code", "");
            String locName = getStringExtra("city_name", "");
            checkedList.add(location);
            checkedList2.add(locName);
        }

        mLocationService = LocationUtils.getInstance(this);
        // Only GPS, network or offline fixes are accepted. The listener then unregisters itself,
        // stops the service and caches the fix. Any other result type is ignored, and the service
        // keeps running until onStop.
        mLocationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (null != location && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation)) {
                    mLocationService.unregisterListener(mLocationListener);
                    mLocationService.stop();
                    mLocationService.setBdLocation(location);
                }
            }
        };
    }


    @Override
    protected void initView() {
        super.initView();
        type = getIntent().getIntExtra("type", 0);
        // Title choice: REGISTER gives the register-place text, SEARCH overrides to the
        // input-discount text, and every other type gives the discount-place text.
        int title = R.string.choose_register_place;
        if (type == REGISTER) {
            title = R.string.choose_register_place;
        } else {
            title = R.string.choose_discnt_place;
        }
        if (type == SEARCH) {
            title = R.string.input_discount_man;
        }
        mTitle.setText("" + getResources().getString(title));
        setupList();
        setupSearch();
        // Only multiple mode shows the right-hand title. A tap on it acts as the confirm button
        // and returns every toggled code and name.
        if (isMultiple) {
            mTitleRg.setVisibility(View.VISIBLE);
            mTitleRg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("position", getListString(checkedList));
                    intent.putExtra("name", getListString(checkedList2));
                    setResult(RESULT_OK, intent);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }
            });
        }
    }

    /**
     * Joins the non-null, non-empty entries with commas, so ["", "A", "B"] gives "A,B". A null or
     * empty list, or one whose entries are all empty, gives "".
     */
    private String getListString(List<String> location) {
        if (location != null && location.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < location.size(); i++) {
                if (location.get(i) != null && !"".equals(location.get(i))) {
                    builder.append(location.get(i) + ",");
                }
            }
            // every entry was empty
            if (builder.length() == 0) {
                return "";
            }
            // Drops the trailing comma left by the loop.
            String result = builder.substring(0, builder.length() - 1);
            return result;
        }
        return "";
    }

    private void setupSearch() {
        // Back finishes without calling setResult, so the caller gets RESULT_CANCELED and no
        // extras.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        vSearch = (EditText) findViewById(R.id.search_city);
        vSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Filters the adapter by the current text. The list header is shown only while the
            // query is empty. Nothing happens if setupList failed and left the adapter null.
            public void afterTextChanged(Editable es) {
                if (adapter != null && list != null && es != null) {
                    adapter.filtData(es.toString());
                    list.showOrHideHeader(es.length() <= 0);
                }
            }
        });
        vSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done and Next hide the keyboard. Returning true consumes every editor action,
                // including the other action types.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    // 隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }

                return true;
            }
        });
    }

    private void setupList() {
        try {
            list = (CityListView) findViewById(R.id.city_list);

            // Asset per type: the register code file for REGISTER, the country file for SEARCH,
            // and area.json otherwise.
            String filePath = "area.json";
            if (type == REGISTER) {
                filePath = "register_city_code_madui.json";
            }
            if (type == SEARCH) {
                filePath = "search_country.json";
            }

            // A missing asset or bad JSON throws. The catch at the end of the method logs it, and
            // the steps after the failure point are skipped.
            JSONArray jsonArray = new JSONArray(FileUtils.readAssetJsonFile(this, filePath));
            // The last argument is true only for the default area type.
            adapter = CityListAdapter.parseFromJson(this, jsonArray, type != REGISTER && type != SEARCH);
            adapter.setTextColors(Color.parseColor("#333333"));
            // Hands over the names list for marking. The same list object is mutated on each
            // toggle and passed again below.
            adapter.setMultipleAndList(true, checkedList2);
            list.setMultiple(isMultiple);
            list.setAdapter(adapter);
            list.setOnCitySelectedListener(new CityListView.OnCitySelectedListener() {
                // In multiple mode the toggle is keyed on the code: a known code removes both the
                // code and the name, and a new code appends both. In single mode the tapped city
                // is returned at once.
                public void onCitySelected(String name, String position) {
                    if (isMultiple) {
                        if (checkedList.contains(position)) {
                            checkedList.remove(position);
                            checkedList2.remove(name);
                        } else {
                            checkedList.add(position);
                            checkedList2.add(name);
                        }
                        adapter.setMultipleAndList(isMultiple, checkedList2);
                        adapter.notifyDataSetChanged();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        intent.putExtra("name", name);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
            final PBDSideBar sideBar = (PBDSideBar) findViewById(R.id.side_bar);
            sideBar.setTextColors(Color.parseColor("#9c9b9b"));

            // No header adapter is set for any type. The side bar head label is empty for register
            // and search lists, and "历史" for the default list.
            if (type == REGISTER || type == SEARCH) {
                list.setHeaderAdapter(null, Color.parseColor("#9c9b9b"));
                sideBar.setHeadName("");
            } else {
                list.setHeaderAdapter(null, Color.parseColor("#9c9b9b"));
                sideBar.setHeadName("历史");
            }

            // Builds the side bar index from the adapter's section titles.
            sideBar.setIndex(adapter.getTitles());
            sideBar.setOnTouchingLetterChangedListener(new PBDSideBar.OnTouchingLetterChangedListener() {
                public void onTouchingLetterChanged(String letter) {
                    // Touching the head label scrolls to the top. A letter scrolls to its title
                    // position shifted by one, so title position 3 selects row 4. Letters the
                    // adapter does not know (-1) are ignored.
                    if (sideBar.getHeadName().equals(letter)) {
                        list.setSelection(0);
                    } else {
                        int position = adapter.getTitlePos(letter);
                        if (position > -1)
                            list.setSelection(position + 1);
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "", e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 取消监听 SDK
        mLocationService.unregisterListener(mLocationListener);
        mLocationService.stop();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_select_city;
    }
}
