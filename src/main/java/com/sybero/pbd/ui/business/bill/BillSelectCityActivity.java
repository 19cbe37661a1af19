/*
 * Shows a province list and returns the chosen province to the caller as an activity result.
 * initDate reads area2.json from assets once and keeps it in two forms: a JSONArray that feeds the
 * list adapter and a list of LocalProvinceBean used to match the device's location. initView asks
 * for location permission, fetches a map service through ARouter and, once a location arrives,
 * shows a shortcut row for the matching province. A choice from the list or from the shortcut row
 * sets RESULT_OK with the province code under "position" and a name under "name", then closes the
 * screen. onDestroy stops location updates if the service was ever obtained.
 */
package com.sybero.pbd.ui.business.bill;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dz.base.bean.LocalProvinceBean;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd_common.service.map.MapService;
import com.sybero.pbd_common.utils.CommonPermissionHelper;
import com.sybero.pbd_common.weight.view.cityListView.CommonCityListAdapter;
import com.sybero.pbd_common.weight.view.cityListView.CommonCityListView;
import com.sybero.pbd_common.weight.view.cityListView.CommonCitySideBar;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.permission.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.permission.Permission;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class BillSelectCityActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_rg)
    TextView mTitleRg;
    @BindView(R.id.back)
    TextView mBack;
    /**
     * Created in setupList from the city_list view rather than through a bound field.
     */
    private CommonCityListView list;
    private CommonCityListAdapter adapter;


    /**
     * Stays null unless location permission is granted, which is why onDestroy checks it first.
     */
    private MapService mMapService;
    /**
     * Built from the same JSON as the adapter, so a located province can be matched against the
     * names the list shows.
     */
    private ArrayList<LocalProvinceBean> billAddressList;
    @BindView(R.id.now_province_ll)
    LinearLayout nowProvinceLl;

    @BindView(R.id.now_province)
    TextView nowProvince;

    public static final String TAG = LogUtils.makeLogTag(BillSelectCityActivity.class);

    /**
     * Raw asset data, shared by initDate (parsing) and setupList (adapter); it stays null if
     * parsing fails.
     */
    JSONArray locationValue;

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initDate() {
        super.initDate();

        try {
            // Only JSONException is caught, so a parse failure leaves both locationValue and
            // billAddressList null.
            locationValue = new JSONArray(FileUtils.readAssetJsonFile(this, "area2.json"));
            // The anonymous TypeToken subclass keeps the generic type List<LocalProvinceBean> at
            // runtime so Gson can build the list elements.
            Type type = new TypeToken<List<LocalProvinceBean>>() {
            }.getType();
            billAddressList = gson.fromJson(locationValue.toString(), type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches on the full name but shows the simple name. The matched bean is stored as the row's
     * tag so the row's click handler can return its code. The loop does not break, so if several
     * entries match, the last one wins.
     */
    private void doShowTopLocation(String provinceName) {
        // A null or empty province leaves the shortcut row unchanged.
        if (StringUtils.isEmpty(provinceName)) {
            return;
        }
        for (int i = 0; i < billAddressList.size(); i++) {
            LocalProvinceBean localProvinceBean = billAddressList.get(i);

            if (provinceName.equals(localProvinceBean.getFullname())) {
                nowProvinceLl.setVisibility(View.VISIBLE);
                nowProvince.setText(localProvinceBean.getSimplename());
                nowProvince.setTag(localProvinceBean);
            }
        }

    }

    @Override
    protected void initView() {
        super.initView();

        mTitle.setText("选择省份");
        // Location is requested before the list is built, but the result arrives later through a
        // callback.
        initLocation();

        setupList();
        setupSearch();
    }

    private void initLocation() {

        // Location work starts only when permission is granted; cancelling or coming back from the
        // permission dialog does nothing.
        PermissionUtils.requestPermission(this, CommonPermissionHelper.getGPSPermission(), new PermissionUtils.OnPermissionBack() {
            @Override
            public void onResult(boolean on) {
                if (on) {
                    // The service comes from the ARouter path "/app/location", and the cast
                    // assumes that route provides a MapService.
                    mMapService = (MapService) ARouter.getInstance().build("/app/location").navigation();

                    mMapService.startLocation(BillSelectCityActivity.this, new MapService.BDMapCallback() {
                        @Override
                        public <T> void onSuccess(T location) {
                            // A null location is ignored, so the shortcut row stays hidden.
                            if (location == null) {
                                return;
                            }
                            try {
                                // the location type is not known here, so the province is read reflectively
                                Class<?> classs = location.getClass();
                                // Any failure here, such as the location type having no
                                // getProvince method or returning a non-String, is caught below
                                // and only printed.
                                String province = (String) classs.getMethod("getProvince")
                                        .invoke(location);

                                doShowTopLocation(province);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onFail(String info) {
                            Log.e(TAG, "onFail: " + info);
                        }
                    });
                }
            }

            @Override
            public void cancelDialog() {

            }

            @Override
            public void comeBack() {

            }
        }, Permission.Group.LOCATION);
    }

    private void setupSearch() {


        // Back finishes without calling setResult, so the caller gets the default cancelled
        // result.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private void setupList() {
        try {


            list = (CommonCityListView) findViewById(R.id.city_list);

            // The adapter is parsed from the same locationValue that initDate loaded, so setupList
            // needs initDate to have run first.
            adapter = CommonCityListAdapter.parseFromJson(this, locationValue, false);
            list.setAdapter(adapter);
            list.setOnCitySelectedListener(new CommonCityListView.OnCitySelectedListener() {
                // Returns the code under "position" and the province string under "name", the same
                // extra keys the shortcut row uses.
                public void onCitySelected(String province, String code) {
                    Intent intent = new Intent();
                    intent.putExtra("position", code);
                    intent.putExtra("name", province);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            });
            final CommonCitySideBar sideBar = (CommonCitySideBar) findViewById(R.id.side_bar);
            // The head name is set to "", so the side bar's head entry is whatever reports "" and
            // scrolls to the top below.
            sideBar.setHeadName("");
            sideBar.setIndex(adapter.getTitles());

            // The side bar is 38dp wide and 20dp tall per index title; for example, 25 titles give
            // a 500dp bar, centred vertically 13dp from the right edge.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(this, 38), DensityUtils.dp2px(this, 20) * adapter.getTitles().size());
            layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            layoutParams.rightMargin = DensityUtils.dp2px(this, 13);

            sideBar.setLayoutParams(layoutParams);

            sideBar.setTextColors(Color.parseColor("#6C6D6D"));

            sideBar.setOnTouchingLetterChangedListener(new CommonCitySideBar.OnTouchingLetterChangedListener() {

                public void onTouchingLetterChanged(String s) {

                    if (sideBar.getHeadName().equals(s)) {
                        list.setSelection(0);

                    } else {
                        // getTitlePos returns -1 for a letter with no section, and such a touch
                        // leaves the list where it is.
                        int position = adapter.getTitlePos(s);
                        if (position > -1) {
                            list.setSelection(position);
                        }
                    }
                }
            });

        } catch (Exception e) {

            LogUtils.LOGE(TAG, "", e);

        }
        // Setting a click listener makes the mask clickable, so it consumes taps instead of
        // passing them to the views beneath; the tap is only reported to analytics.
        findViewById(R.id.mask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        nowProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tagObject = nowProvince.getTag();
                // The tag is a LocalProvinceBean only after doShowTopLocation found a match;
                // otherwise the tap just finishes the analytics call.
                if (tagObject instanceof LocalProvinceBean) {
                    LocalProvinceBean localProvinceBean = (LocalProvinceBean) tagObject;

                    Intent intent = new Intent();
                    intent.putExtra("position", localProvinceBean.getCode());
                    intent.putExtra("name", localProvinceBean.getSimplename());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The service exists only if permission was granted and the route lookup ran.
        if (mMapService != null) {
            mMapService.stopLocation();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_select_city;
    }
}
