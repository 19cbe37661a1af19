/*
 * Lets the user pick one or more cities from a list loaded from a JSON file. The file is chosen by
 * the "type" intent extra, and the result is returned to the caller. Preselected codes and names
 * come from comma-joined intent extras and are kept in two parallel lists, checkedList and
 * checkedList2. A tap either returns the single choice at once or, in multiple mode, toggles the
 * pair until the title button returns both lists joined with commas. A location request started
 * from initView feeds the list's GPS row, and onStop ends the request. A search box filters the
 * adapter, and a side bar jumps to section titles.
 */
package com.sybero.pbd_common.ui.select_loc;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.R;
import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.pbd_common.service.map.MapService;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/common/selectCity")
public class PBDSelectCityActivity extends BaseCommonActivity {
	public static final String TAG = LogUtils.makeLogTag(PBDSelectCityActivity.class);
	/**
	 * Values of the "type" intent extra. Any other value, including the default 0, uses the
	 * default title and area.json.
	 */
	public static final int REGISTER = 1, SEARCH = 2, USER_INFO=3;
	private PBDCityListAdapter adapter;
	private PBDCityListView list;
	private EditText vSearch;
	TextView mTitle, mBack,mTitleRg;
	private int type;
	private MapService mMapService;
	/**
	 * Selected codes. checkedList2 holds the matching display names, and both lists are added to
	 * and removed from together.
	 */
	private List<String> checkedList = null;
	private List<String> checkedList2 = null;
	boolean isMultiple;

	@Override protected void onResume() {
		// Set before super.onResume so the application-wide current activity points here during
		// the rest of resume handling.
		RootApplication.currActivity = this;
		super.onResume();
	}

	protected void onStart() {
		super.onStart();
	}

	@Override
	protected int setLayoutId() {
		return R.layout.common_activity_select_city;
	}

	@Override protected void initDate() {
		super.initDate();
		isMultiple = getBooleanExtra("isMultiple", false);
		// In multiple mode the preset extras are comma-joined. For example, "a,b" for city_code
		// gives the entries "a" and "b". An empty extra splits to one empty entry, and
		// getListString later skips it.
		if(isMultiple){
			checkedList = new ArrayList<>();
			checkedList2 = new ArrayList<>();
			String position = getStringExtra("city_code", "");
			String name = getStringExtra("city_name", "");
			String[] positions = position.split(",");
			String[] names = name.split(",");
			for (int i = 0; i < positions.length; i++) {
				checkedList.add(positions[i]);
			}
			for (int i = 0; i < names.length; i++) {
				checkedList2.add(names[i]);
			}
		} else {
            // In single mode each list holds exactly one entry, which may be the empty default.
            checkedList = new ArrayList<>();
            checkedList2 = new ArrayList<>();
            String position = getStringExtra("city_code", "");
            String name = getStringExtra("city_name", "");
            checkedList.add(position);
            checkedList2.add(name);
		}
	}

    @Override public void onStop() {
        super.onStop();
		if(mMapService != null) {
			mMapService.stopLocation();
		}
    }

    @Override protected void initView() {
		super.initView();
		mTitle = (TextView) findViewById(R.id.title);
		mTitleRg = (TextView) findViewById(R.id.title_rg);
		mBack = (TextView) findViewById(R.id.back);
		type = getIntent().getIntExtra("type", 0);
		// The checks run in order. REGISTER and USER_INFO share a title, and only SEARCH uses
		// common_input_discount_man.
		int title = R.string.common_choose_discnt_place;
		if (type == REGISTER) {
			title = R.string.common_choose_register_place;
		}
		if (type == USER_INFO) {
			title = R.string.common_choose_register_place;
		}
		if (type == SEARCH) {
			title = R.string.common_input_discount_man;
		}
		mTitle.setText(this.getResources().getString(title) + "");
		setupList();
		setupSearch();
		//多选
		if(isMultiple){
			mTitleRg.setVisibility(View.VISIBLE);
			mTitleRg.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("position",getListString(checkedList));
                    intent.putExtra("name",getListString(checkedList2));
                    setResult(RESULT_OK, intent);
                    finish();
                    com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
			});
		}
        // Started after setupList, so the success callback can hand the location to a list that
        // already exists. The callback still checks list for null.
        getBDlLocation();
	}

    private void getBDlLocation() {
        // Looks up a MapService through the ARouter path "/app/location". onStop uses the stored
        // reference to stop the request.
        mMapService = (MapService) ARouter.getInstance().build("/app/location").navigation();
        mMapService.startLocation(this, new MapService.BDMapCallback() {
            @Override
            public <T> void onSuccess(T bdLocation) {
                Log.e(TAG, "onSuccess: "+bdLocation );
                if(list!=null) {
                    list.setBDLocation(bdLocation);
                }
            }
            @Override
            public void onFail(String string) {
                Log.e(TAG, "onFail: "+string );
            }
        });
    }

    /**
     * Joins the non-null, non-empty entries with commas. The trailing comma is cut by taking a
     * substring. For example, ["a", "", "b"] builds "a,b," and returns "a,b". A null list, an
     * empty list or a list of only blank entries returns "".
     */
    private String getListString(List<String> slist){
		if(slist!=null && slist.size() > 0){
			String listStr = "";
			StringBuilder builder = new StringBuilder();
			for(int i=0;i<slist.size();i++){
				if(null != slist.get(i) && !"".equals(slist.get(i))){
					listStr = slist.get(i) + ",";
					builder.append(listStr);
				}

			}
			if (builder.length() == 0) {
				return "";
			}
			listStr = builder.substring(0,builder.length()-1);
			return listStr;
		} else {
			return "";
		}

	}

	private void setupSearch() {
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				finish();
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		vSearch = (EditText) findViewById(R.id.search_city);
		vSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }

			@Override
			public void afterTextChanged(Editable s) {
				if (adapter != null && list != null && s != null) {
					adapter.filtData(s.toString());
					// The header is removed while the query has text and added back once the box
					// is empty. showOrHideHeader ignores repeated show calls.
					list.showOrHideHeader(s.length() > 0? false : true);
				}
			}
		});
		vSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
                // The soft keyboard is hidden only for DONE and NEXT. Returning true consumes
                // every editor action either way.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    //hiding soft keyboard
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
				return true;
			}
		});
	}

	private void setupList() {
		try {
			list = (PBDCityListView) findViewById(R.id.city_list);
			String fileName = "area.json";
			if (type == REGISTER) {
				fileName = "register_city_code.json";
			}
			if (type == USER_INFO) {
				fileName = "register_city_code_madui.json";
			}
			if (type == SEARCH) {
				fileName = "search_country.json";
			}
			// SEARCH and USER_INFO data is read with readAssetJsonFile, and the other types with
			// readContents.
			JSONArray json = new JSONArray(
					(type == SEARCH||type == USER_INFO) ? CommonUtils.readAssetJsonFile(this, fileName) : CommonUtils.readContents(fileName));
			// The third argument is true for every type except REGISTER and SEARCH.
			adapter = PBDCityListAdapter.parseFromJson(this, json, (type != REGISTER&&type != SEARCH) ? true : false);
			// Gives the adapter the preset names before the list is shown. The later toggles pass
			// isMultiple instead of true.
			adapter.setMultipleAndList(true,checkedList2);
			list.setMultiple(isMultiple);
			list.setAdapter(adapter);
			list.setOnCitySelectedListener(new PBDCityListView.OnCitySelectedListener() {
				// Here position holds the display name and code the city code, matching the
				// arguments PBDCityListView passes.
				@Override public void onCitySelected(String position, String code) {
					if(isMultiple){
						// The toggle is keyed on the code. remove(Object) deletes only the first
						// equal entry from each list.
						if (checkedList.contains(code)) {
							checkedList.remove(code);
							checkedList2.remove(position);
						} else {
							checkedList.add(code);
							checkedList2.add(position);
						}

						adapter.setMultipleAndList(isMultiple,checkedList2);
						adapter.notifyDataSetChanged();

					}else {
						Intent intent = new Intent();
						// The returned extras swap the parameter names: "position" carries the
						// code and "name" carries the display name.
						intent.putExtra("position",code);
						intent.putExtra("name",position);
						setResult(RESULT_OK, intent);
						finish();
					}
				}
			});
			final PBDSideBar sideBar = (PBDSideBar) findViewById(R.id.side_bar);
			if (type == REGISTER ||type == SEARCH) {
                // Both branches pass a null header adapter, so the header has only the GPS row.
                // They differ only in the side bar's head label, which setIndex puts before the
                // adapter's titles.
                list.setHeaderAdapter(null);
                sideBar.setHeadName("");
			} else {
				list.setHeaderAdapter(null);
				sideBar.setHeadName("历史");
			}
			sideBar.setIndex(adapter.getTitles());
			sideBar.setOnTouchingLetterChangedListener(new PBDSideBar.OnTouchingLetterChangedListener() {
				@Override public void onTouchingLetterChanged(final String s) {
					if(sideBar.getHeadName().equals(s)){
						list.setSelection(0);
					}else {
						// Adds 1 to the title position to skip the header, which sits at list
						// position 0. A position of -1 means the title was not found, and the list
						// is not moved.
						int position = adapter.getTitlePos(s);
						if (position > -1) {
							list.setSelection(position + 1);
						}
					}
				}
			});
		} catch (Exception e) {
			// Any failure in this method is logged and the remaining steps are skipped. For
			// example, a missing file or bad JSON leaves the list without an adapter, listeners or
			// side bar setup.
			LogUtils.LOGE(TAG, "", e);
		}
	}

    protected boolean getBooleanExtra(String name, boolean defaultValue) {
        if (checkIntentNull(name)) {
            return defaultValue;
        } else {
            return getIntent().getExtras().getBoolean(name, defaultValue);
        }
    }

    protected String getStringExtra(String name, String defaultValue) {
        if (checkIntentNull(name)) {
            return defaultValue;
        } else {
            return getIntent().getExtras().getString(name, defaultValue);
        }
    }

    /**
     * Returns true when the intent, the key or the extras bundle is null, so the two getters fall
     * back to their defaults instead of reading extras.
     */
    private boolean checkIntentNull(String name) {
        if (getIntent() == null || name == null
                || getIntent().getExtras() == null) {
            return true;
        } else {
            return false;
        }
    }

}
