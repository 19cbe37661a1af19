/*
 * Shows a city list loaded from a bundled JSON file and returns the chosen city code and name to
 * the caller through the activity result. The launch extras set the mode. "type" picks the data
 * file and the title. "isMultiple" switches between returning on the first tap and toggling
 * entries until the title-bar button is pressed. "hasAll" adds a 不限 entry that returns empty
 * values and hides the search box. initDate seeds two parallel lists from the "city_code" and
 * "city_name" extras: codes in checkedList and names in checkedList2. setupList wires the adapter,
 * list and side bar to them, and setupSearch filters the adapter as the user types. Separately,
 * onStart and onStop run a one-shot location request whose result is stored on the shared
 * LocationUtils instance.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/SelectCityActivity")
public class SelectCityActivity extends BaseActivity {
    /**
     * Values of the "type" extra read in initView. Any other value, including the default 0, falls
     * through to area.json and the choose_discnt_place title.
     */
    public static final int REGISTER = 1;
    public static final int SEARCH = 2;
    public static final int USER_INFO = 3;
    public static final String TAG = LogUtils.makeLogTag(SelectCityActivity.class);
    /**
     * Created in setupList from the JSON file. It stays null if loading fails, which is why the
     * search watcher checks it before filtering.
     */
    private CityListAdapter adapter;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_rg)
    TextView mTitleRg;
    private EditText vSearch;
    private CityListView list;
    private int type;
    @BindView(R.id.back)
    TextView mBack;
    //多选的list
    private List<String> checkedList = null;
    //多选的list
    private List<String> checkedList2 = null;
    // 是否多选
    boolean isMultiple;
    /**
     * Wraps the search box and is hidden in initDate when hasAll is set.
     */
    @BindView(R.id.input_body_ll)
    LinearLayout InputBodyLl;
    /**
     * Created in initDate and used by onStart and onStop, so initDate must have run before the
     * activity starts.
     */
    private LocationUtils mLocationService;
    //是否包含不限,如果有不限,选择了不限,直接返回
    boolean hasAll;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void onResume() {
        // Registers this screen as the current activity before the base class resumes.
        MainApplication.currActivity = this;
        super.onResume();
    }

    private BDAbstractLocationListener mLocationListener;
    @Override
    protected void onStart() {
        super.onStart();
        // A fix already stored from an earlier visit is passed straight to the listener instead of
        // starting the location client again. Otherwise the listener waits for a new fix.
        if (mLocationService.getBdLocation() != null) {
            mLocationListener.onReceiveLocation(mLocationService.getBdLocation());
        }else{
            mLocationService.registerListener(mLocationListener);
            mLocationService.start();
        }
    }

    @Override
    protected void initDate() {
        super.initDate();
        //默认单选
        isMultiple = getBooleanExtra("isMultiple", false);
        hasAll = getBooleanExtra("hasAll", false);
        //有"不限"选项时,不显示edittext
        if (hasAll) {
            InputBodyLl.setVisibility(View.GONE);
        } else {
            InputBodyLl.setVisibility(View.VISIBLE);
        }
        //多选就初始化多选list
        if (isMultiple) {
            checkedList = new ArrayList<>();
            checkedList2 = new ArrayList<>();
            // The extras are comma-joined. For example, city_code "110,120" and city_name "A,B"
            // give ["110","120"] and ["A","B"]. An absent extra splits into one empty string,
            // which getListString later skips. The two lists only line up if the caller passes
            // matching counts.
            String cityCode = getStringExtra("city_code", "");
            String cityName = getStringExtra("city_name", "");
            String[] split = cityCode.split(",");
            String[] split2 = cityName.split(",");
            for (int i = 0; i < split.length; i++) {
                checkedList.add(split[i]);
            }
            for (int i = 0; i < split2.length; i++) {
                checkedList2.add(split2[i]);
            }
        } else {//单选就初始化单选list
            checkedList = new ArrayList<String>();
            checkedList2 = new ArrayList<String>();
            String cityCode = getStringExtra("city_code", "");
            String cityName = getStringExtra("city_name", "");
            // Single mode keeps exactly one entry in each list, even when the extras are empty, so
            // the adapter receives the previously chosen name.
            checkedList.add(cityCode);
            checkedList2.add(cityName);
        }
        //进入页面就定位
        mLocationService = LocationUtils.getInstance(this);
        // When the fix has one of the three listed types, the listener detaches itself, stops the
        // client and caches the fix, so later onStart calls reuse it. Other results are ignored
        // and the client keeps running until onStop.
        mLocationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation == null) {
                    return;
                }
                //只记录定位成功的地址
                if (bdLocation.getLocType() == 61||bdLocation.getLocType() == 161||bdLocation.getLocType() == 66 ) {
                    //结束定位
                    mLocationService.unregisterListener(mLocationListener);
                    mLocationService.stop();
                    mLocationService.setBdLocation(bdLocation);
                }
            }
        };
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束定位
        mLocationService.unregisterListener(mLocationListener);
        mLocationService.stop();
    }

    @Override
    protected void initView() {
        super.initView();
        // Read here because setupList, called below, picks its data file from this value.
        type = getIntent().getIntExtra("type", 0);
        //注册的type
        int title;
        // Worked example: type 2 first takes the else branch (choose_discnt_place) and is then
        // overridden to input_discount_man. Type 1 gives choose_register_place.
        if (type == REGISTER) {
            title = R.string.choose_register_place;
        } else {
            title=R.string.choose_discnt_place;
        }
        if (type == SEARCH) {
            title = R.string.input_discount_man;
        }
        mTitle.setText("" + getResources().getString(title));
        setupList();
        setupSearch();
        //多选的选择按钮
        if (isMultiple) {
            mTitleRg.setVisibility(View.VISIBLE);
            mTitleRg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm button returns the comma-joined codes as "position" and the
                    // names as "name". It refuses when either list yields null or "", which is
                    // what getListString produces when nothing non-empty is selected.
                    if (checkedList2 == null || checkedList2.size() == 0) {
                        ToastUtils.getInstance().showMessage("您尚未选择地址");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (TextUtils.isEmpty(getListString(checkedList)) || TextUtils.isEmpty(getListString(checkedList2))) {
                        ToastUtils.getInstance().showMessage("您尚未选择地址");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    Intent intent = new Intent();
                    //设置选中的position
                    intent.putExtra("position", getListString(checkedList));
                    //设置选中的地名
                    intent.putExtra("name", getListString(checkedList2));
                    setResult(RESULT_OK, intent);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Joins non-null, non-empty entries with commas, e.g. ["110", "", "120"] gives "110,120". A
     * null or empty list gives "". A list holding only blank entries shows a toast and gives null.
     * Callers treat both results as no selection.
     */
    private String getListString(List<String> list) {
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null && !"".equals(list.get(i))) {
                    sb.append(list.get(i) + ",");
                }
            }
            if (TextUtils.isEmpty(sb.toString())) {
                ToastUtils.getInstance().showMessage("请选择区域");
                return null;
            }
            // Drops the trailing comma added after the last entry.
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    private void setupSearch() {

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        vSearch = (EditText) findViewById(R.id.search_city);
        vSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering is skipped when setupList failed. The header is shown only while the
                // query is empty.
                if (adapter != null && list != null) {
                    if (s == null) {
                        return;
                    }
                    adapter.filtData(s.toString());
                    list.showOrHideHeader(s.length() > 0 ? false : true);
                }
            }
        });
        vSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 用户点击完成或下一项按钮时会触发
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_NEXT) {
                    // 在这里我们调用输入法管理器的hideSoftInputFromWindow，传入当前活动窗口的一个token，就可以达到隐藏软键盘的效果了
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SelectCityActivity.this.getCurrentFocus()
                            .getWindowToken(), 0);
                }
                // 请务必返回true，否则默认的回车动作还是会被执行，即使你已经关闭了软键盘
                return true;
            }
        });
    }

    private void setupList() {
        try {
            // The data file depends on type: REGISTER uses register_city_code.json, USER_INFO uses
            // register_city_code_madui.json, SEARCH uses area2.json, and anything else uses
            // area.json.
            list = (CityListView) findViewById(R.id.city_list);
            String fileName = "area.json";
            if (type == REGISTER) {
                fileName = "register_city_code.json";
            }
            if (type == USER_INFO) {
                fileName = "register_city_code_madui.json";
            }
            if (type == SEARCH) {
                fileName = "area2.json";
            }
            JSONArray jsonArray = null;
            // SEARCH and USER_INFO always read the asset. Other types first try
            // FileUtils.readContents and fall back to the asset only when that returns null.
            if(type==SEARCH||type==USER_INFO){
                jsonArray = new JSONArray(FileUtils.readAssetJsonFile(this, fileName));
            }else{
                String contents = FileUtils.readContents(fileName);
                if (contents == null) {
                    jsonArray = new JSONArray(FileUtils.readAssetJsonFile(this, fileName));
                } else {
                    jsonArray = new JSONArray(contents);
                }
            }
            //解析json,转换类型
            adapter = CityListAdapter.parseFromJson(this, jsonArray, (type == REGISTER||type==SEARCH) ? false :true, hasAll);
            // Marks the names passed in at launch as checked, in both single and multiple mode.
            adapter.setMultipleAndList(true, checkedList2);
            //这样adapter和listview关联上了
            list.setMultiple(isMultiple);
            list.setAdapter(adapter);
            list.setOnCitySelectedListener(new CityListView.OnCitySelectedListener() {

                @Override
                public void onCitySelected(String city, String position) {
                    // Choosing 不限 when hasAll is set ends the screen at once with an empty
                    // position and name, in either mode.
                    if(hasAll&&"不限".equals(city)){
                        Intent intent = new Intent();
                        intent.putExtra("position", "");
                        intent.putExtra("name", "");
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }
                    if (isMultiple) {
                        // A real city replaces an earlier 不限 selection, so the two are never
                        // returned together.
                        if (checkedList.contains("不限")) {
                            checkedList.remove("不限");
                            checkedList2.remove("不限");
                        }
                        // This toggles the tapped city. List.remove(Object) removes by value, so
                        // the code and the name are removed from their own lists separately.
                        // Tapping the same city twice leaves it unselected.
                        if (checkedList.contains(position)) {
                            checkedList.remove(position);
                            checkedList2.remove(city);
                        } else {
                            checkedList.add(position);
                            checkedList2.add(city);
                        }

                        //多选刷新,页面.滑动
                        adapter.setMultipleAndList(isMultiple, checkedList2);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Single mode returns the tapped city immediately.
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        intent.putExtra("name", city);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
            final PBDSideBar sideBar = (PBDSideBar) findViewById(R.id.side_bar);
            // Both branches clear the header adapter. Only the side bar's head label differs:
            // empty for REGISTER and SEARCH, 历史 otherwise.
            if (type == REGISTER||type==SEARCH) {
                list.setHeaderAdapter(null);
                sideBar.setHeadName("");
            }else{
                list.setHeaderAdapter(null);
                sideBar.setHeadName("历史");
            }
            sideBar.setIndex(adapter.getTitles());
            sideBar.setOnTouchingLetterChangedListener(new PBDSideBar.OnTouchingLetterChangedListener() {

                @Override
                public void onTouchingLetterChanged(String s) {
                    // Touching the head label scrolls to the top. Other letters scroll to their
                    // section, and letters with no section (getTitlePos returns -1) are ignored.
                    // For example, a section at 5 scrolls to 6 without hasAll and to 5 with it.
                    if (sideBar.getHeadName().equals(s)) {
                        list.setSelection(0);
                    } else {
                        int position = adapter.getTitlePos(s);
                        if (position > -1) {
                            //显示有不限,就是显示不限的位置,不显示不限,就要加1
                            if(hasAll){
                                list.setSelection(position);
                            }else{
                                list.setSelection(position + 1);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while reading or parsing is only logged, and adapter may then stay null.
            LogUtils.LOGE(TAG, "", e);
        }
    }

}
