/*
 * Shows one bond's detail, real-order list and info on swipeable tabs, and opens the buy screen
 * for a chosen order. initView sends the detail request, and each successful response stores its
 * JSON in a static field before sending the next request, in the order detail, real list, info.
 * The first info response builds the tabs and pager, and later info responses refresh the visible
 * page. The fragments read the shared JSON through the static getters, so all three responses must
 * be stored before the pager is built. Order events are mapped to a bean and passed to goBuy,
 * which checks permission and the order's side before starting the buy activity.
 */
package com.dz.sybero_bond.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.bean.BondBaseDataBean;
import com.dz.sybero_bond.databinding.ActivityBondBinding;
import com.dz.sybero_bond.viewmodel.BondViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BondActivity extends BaseMvvmActivity<ActivityBondBinding, BondViewModel> {

	public static final String TAG = LogUtils.makeLogTag(BondActivity.class);
	private ViewPager mViewPager;
	private ViewGroup mTabs;
	/**
	 * Fragments in tab order: index i is header child i and pager page i, which the casts in the
	 * event handler and sendError rely on.
	 */
	private List<Fragment> mFragList;
	private CommonFragmentViewPagerAdapter mViewPageAdapter;
	private TextView tvTitle;
	private String data;
	private String num;
	/**
	 * Stays false until the first successful info response. After that, info responses refresh the
	 * current page instead of building the pager.
	 */
	private Boolean isFrist;
	/**
	 * Static, so the last successful responses outlive this activity instance. Every value has had
	 * its JSON nulls replaced by "" before it is stored.
	 */
	private static JSONObject detailJobj;//债券详情
	private static JSONObject infoJobj;
	private static JSONObject listJobj;//债券真单
	private static String dataValuation;//债券估值
	/**
	 * 1 for a buy order and 2 for a sell order, 0 until set. The 12202 handler sets it, or goBuy
	 * infers it. Once it is 1 or 2, it keeps that value for later calls.
	 */
	private int seeData;
	String type;
	@Override
	protected int setLayoutId() {
		return R.layout.activity_bond;
	}

	@Override
	protected void initView() {
		isFrist=false;
		data = getIntent().getStringExtra("name");
		// This value is sent as bondKey in all three requests.
		num = getIntent().getStringExtra("id");
		// The value "1" opens the activity on the second tab (index 1) instead of the first.
		type = getIntent().getStringExtra("type");
		tvTitle = findViewById(R.id.title);
		tvTitle.setText(data);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Starts the request chain. The tabs and pager are not built until the info response
		// arrives.
		getBondDetail();
	}

	/**
	 * Builds one fragment per child of the header bar and wires each child as a tab. It must run
	 * before setupViewPager, which hands mFragList to the adapter.
	 */
	private void setupTab() {
		int childCount;
		mTabs = findViewById(R.id.header_bar);
		childCount = mTabs.getChildCount();

		mFragList = new ArrayList<>();
		for (int i = 0; i < childCount; i++) {
			View tab = mTabs.getChildAt(i);
			// Preselects the same tab that setupViewPager opens first, so the header and the page
			// agree.
			if(type!=null&&type.equals("1")){
				if (i == 1) {
					tab.setSelected(true);
				}
			}else {
				if (i == 0) {
					tab.setSelected(true);
				}
			}

			tab.setOnClickListener(onClickHeader());

			Fragment fragment = getFragment(i);
			Bundle bundle = new Bundle();
			// Each fragment gets its own index as the newsType argument.
			bundle.putInt("newsType", i);
			fragment.setArguments(bundle);
			mFragList.add(fragment);
		}
	}

	/**
	 * Indices 0 to 2 map to the three bond fragments, and any other index gets a bare Fragment.
	 */
	private Fragment getFragment(int index) {
		switch (index) {
			case 0:
				return new BondDetailFragment();
			case 1:
				return new BondRealListFragment();
			case 2:
				return new BondInfoFragment();
			default:
				break;
		}
		return new Fragment();
	}

	private View.OnClickListener onClickHeader() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This early return breaks the loop: a click calls setCurrentItem, onPageSelected
				// then performClicks the tab for the new page, and that tab is already selected,
				// so it returns here.
				if (v.isSelected()) {
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				int position = 0;
				int childCount = mTabs.getChildCount();
				for (int i = 0; i < childCount; i++) {
					View tab = mTabs.getChildAt(i);
					// Tabs are matched by view id, so each header child needs a distinct id.
					if (v.getId() == tab.getId()) {
						position = i;
						tab.setSelected(true);
					} else {
						tab.setSelected(false);
					}
				}
				mViewPager.setCurrentItem(position);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		};
	}

	private void setupViewPager() {
		mViewPager = findViewById(R.id.view_pager);
		mViewPageAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);
		mViewPager.setAdapter(mViewPageAdapter);
		// A limit of 3 keeps every page of a three-tab pager alive, so the fragments fetched by
		// index in the event handler still exist.
		mViewPager.setOffscreenPageLimit(3);
		if(type!=null&&type.equals("1")){
			mViewPager.setCurrentItem(1);
		}else {
			mViewPager.setCurrentItem(0);
		}
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Swiping keeps the header selection in step by simulating a click on the matching
				// tab.
				mTabs.getChildAt(position).performClick();
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * 债券详情
	 */
	public void getBondDetail(){
		String url = getString(R.string.url_get_bond_detail);
		Map<String, String> params = new HashMap<>();
		params.put("bondKey", num);
		// 22101 is matched in onEventMainThread, whose handler goes on to call getBondRealList.
		HttpHelper.setURLForRequest(url, params, 22101);
	}

	/**
	 * 债券真单
	 */
	public void getBondRealList(){
		String url = getString(R.string.url_get_bond_real_list);
		Map<String, String> params = new HashMap<>();
		params.put("bondKey", num);
		HttpHelper.setURLForRequest(url, params, 22102);
	}

	public void getInfoList() {
		String url = getString(R.string.url_get_bond_info_list);
		Map<String, String> params = new HashMap<>();
		params.put("bondKey", num);
		HttpHelper.setURLForRequest(url, params, 22103);
	}


	/**
	 * Handles the three chained responses by request code. A refresh started by a fragment reruns
	 * the whole chain, from 22101 through 22103.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CommonHttpEvent event) {
		if (event.getWhat() == 22101) {
			try {
				JSONObject jsonObject = new JSONObject(event.getjObj());
				if (jsonObject.optBoolean("success", false)) {

					// Rewrites every JSON null value in a copy as an empty string, so the
					// fragments read "" instead of JSON null.
					detailJobj = (JSONObject) replaceNulls(new JSONObject(jsonObject.toString()));
					// Reads field F4 of the first row of the first inner data array. It reads the
					// unmodified response, not the null-replaced copy.
					dataValuation=jsonObject.getJSONArray("data").getJSONArray(0).getJSONObject(0).getString("F4");

					// The real-list request is sent only after the detail response has been
					// stored.
					getBondRealList();
				} else {
					ToastUtils.getInstance().showMessage(R.string.data_error);
					sendError();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				sendError();
			}
		}
		// Stores the real list and then requests the info list. A parse failure here only prints
		// the stack trace.
		if (event.getWhat() == 22102) {
			try {
				JSONObject jsonObject = new JSONObject(event.getjObj());
				if (jsonObject.optBoolean("success", false)) {
					listJobj = (JSONObject) replaceNulls(new JSONObject(jsonObject.toString()));
					getInfoList();
				} else {
					ToastUtils.getInstance().showMessage(R.string.data_error);
					sendError();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (event.getWhat() == 22103) {
			try {
				JSONObject jsonObject = new JSONObject(event.getjObj());
				if (jsonObject.optBoolean("success", false)) {
					infoJobj = (JSONObject) replaceNulls(new JSONObject(jsonObject.toString()));
					if (isFrist) {
						// Page 0 refreshes the detail fragment. Any other page, including index 2,
						// refreshes the real-list fragment at index 1.
						if (mViewPager.getCurrentItem() == 0) {
							BondDetailFragment bondDetailFragment = (BondDetailFragment) mViewPageAdapter.getFragment(0);
							bondDetailFragment.onRefreshData();
						} else {
							BondRealListFragment bondRealListFragment = (BondRealListFragment) mViewPageAdapter.getFragment(1);
							bondRealListFragment.onRefreshData();
						}
					} else {
						isFrist = true;
						// Builds the tabs and pager only once, and only when detail, list and info
						// are all stored.
						if (mViewPager == null && !isJobjEmpty()) {
							setupTab();
							setupViewPager();
						}
					}

				} else {
					ToastUtils.getInstance().showMessage(R.string.data_error);
					sendError();
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Tells the visible page's fragment that loading ended, so it stops its spinner. Nothing
	 * happens before the pager exists or when page 2 is showing.
	 */
	private void sendError() {
		if (mViewPager != null && mViewPager.getCurrentItem() == 0) {
			BondDetailFragment bondDetailFragment = (BondDetailFragment) mFragList.get(0);
			bondDetailFragment.onError();
		} else if (mViewPager != null && mViewPager.getCurrentItem() == 1) {
			BondRealListFragment bondRealListFragment = (BondRealListFragment) mFragList.get(1);
			bondRealListFragment.onError();
		}
	}

	/**
	 * Walks objects and arrays recursively, modifying them in place and replacing each JSON null
	 * with "". It is called on a reparsed copy, so the caller's original object keeps its nulls.
	 */
	private static Object replaceNulls(Object value) throws JSONException {
		if (value instanceof JSONObject) {
			JSONObject object = (JSONObject) value;
			// Keys are collected first so that the object is not modified while its key iterator
			// is still in use.
			List<String> keys = new ArrayList<>();
			Iterator<String> it = object.keys();
			while (it.hasNext()) {
				keys.add(it.next());
			}
			for (String key : keys) {
				object.put(key, replaceNulls(object.get(key)));
			}
		} else if (value instanceof JSONArray) {
			JSONArray array = (JSONArray) value;
			for (int i = 0; i < array.length(); i++) {
				array.put(i, replaceNulls(array.get(i)));
			}
		} else if (value == JSONObject.NULL) {
			return "";
		}
		return value;
	}

	public static String getDataValuation(){
		return dataValuation;
	}

	public static JSONObject getListJobj(){
		return listJobj;
	}

	public static JSONObject getDetailJobj(){
		return detailJobj;
	}

	public static JSONObject getInfoJobj(){
		return infoJobj;
	}

	/**
	 * Returns true while any of the three responses is still missing, for example before the chain
	 * has finished for the first time.
	 */
	public static Boolean isJobjEmpty() {
		if (detailJobj == null) {
			return true;
		}
		if (listJobj == null) {
			return true;
		}
		if (infoJobj == null) {
			return true;
		}
		return false;
	}

	@Override
	public void onSyncLiveDataInit(int requestCode) {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(JsonObjectEvent event) {
		// Maps an order's fields into the bean for the buy screen. The order's F15 decides which
		// set of bean fields is filled and the value of seeData.
		if (event.getWhat() == 12202) {
			BondBaseDataBean bean = new BondBaseDataBean();
			bean.setF1(event.getContent().optString("F2"));
			bean.setF45(event.getContent().optString("F3"));
			bean.setF50(event.getContent().optString("F4"));
			bean.setF46(event.getContent().optString("F28"));
			// An F15 of "0" is treated as a sell order (seeData 2). Any other value, including a
			// missing one that optString returns as "", is treated as a buy order.
			if (event.getContent().optString("F15").equals("0")) {//为卖出单
				seeData = 2;
				bean.setF15(event.getContent().optString("F1"));
				bean.setF35(event.getContent().optString("F5"));
				bean.setF17(event.getContent().optString("F6"));
				bean.setF3(event.getContent().optString("F7"));
				bean.setF5(event.getContent().optString("F8"));
				bean.setF7(event.getContent().optString("F10"));
				bean.setF9(event.getContent().optString("F17"));
				bean.setF41(event.getContent().optString("F11"));
				bean.setF13(event.getContent().optString("F12"));
				bean.setF39(event.getContent().optString("F13"));
				bean.setF19(event.getContent().optString("F14"));
				bean.setF21(event.getContent().optString("F18"));
				bean.setF23(event.getContent().optString("F20"));
				bean.setF25(event.getContent().optString("F22"));
				bean.setF27(event.getContent().optString("F23"));
				bean.setF37(event.getContent().optString("F24"));
				bean.setF29(event.getContent().optString("F25"));
			} else {//为买入单
				seeData = 1;
				bean.setF16(event.getContent().optString("F1"));
				bean.setF36(event.getContent().optString("F5"));
				bean.setF18(event.getContent().optString("F6"));
				bean.setF4(event.getContent().optString("F7"));
				bean.setF6(event.getContent().optString("F8"));
				bean.setF8(event.getContent().optString("F10"));
				bean.setF10(event.getContent().optString("F17"));
				bean.setF42(event.getContent().optString("F11"));
				bean.setF14(event.getContent().optString("F12"));
				bean.setF40(event.getContent().optString("F13"));
				bean.setF20(event.getContent().optString("F14"));
				bean.setF22(event.getContent().optString("F18"));
				bean.setF24(event.getContent().optString("F20"));
				bean.setF26(event.getContent().optString("F22"));
				bean.setF28(event.getContent().optString("F23"));
				bean.setF38(event.getContent().optString("F24"));
				bean.setF30(event.getContent().optString("F25"));
			}

			try {
				// Passes the bean to goBuy as JSON with a -1 code.
				goBuy(new JsonObjectEvent(new JSONObject(gson.toJson(bean)), -1));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void goBuy(JsonObjectEvent event) {
		// Stops with a toast when the user lacks bond-apply permission.
		if (!PermissionHelper.getUserPermission().getBondApply()) {
			ToastUtils.getInstance().showMessage("您暂无债券申购权限");
			return;
		}
		String userId = SPUtils.readStringFromCache("userId");
		final Intent intent = new Intent(this, BondBuyActivity.class);
		// This runs only when seeData is not yet set. For example, F39 "u1" and F40 "" give 2, and
		// an empty F39 gives 1. If both are filled, seeData keeps its value.
		if (seeData != 1 && seeData != 2) {
			if (event.getContent().optString("F39") != null && !event.getContent().optString("F39").equals("") && !event.getContent().optString("F39").equals("null")) {
				if (event.getContent().optString("F40") == null || event.getContent().optString("F40").equals("") || event.getContent().optString("F40").equals("null")) {
					seeData = 2;
				}
			} else {
				seeData = 1;
			}
		}
		if(seeData==1){

			// For a buy order, an F40 equal to the cached userId means the order is the user's
			// own. A confirm dialog is then shown, and its listener starts the buy screen.
			if (("" + event.getContent().optString("F40")).equals(userId)) {

				DialogManager.showConfirmDialog(this, "提示", "该申购报单为本方报单", "返回", "忽略", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						intent.putExtra("bondInfo", event.getContent().toString());
						intent.putExtra("buy_sell", seeData);
						startActivity(intent);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				}).show();
				// Returning here means the buy screen opens only through the dialog's listener.
				return;
			}
		}else if(seeData==2){
			if (("" + event.getContent().optString("F39")).equals(userId)) {
				DialogManager.showConfirmDialog(this, "提示", "该申购报单为本方报单", "返回", "忽略", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						intent.putExtra("bondInfo", event.getContent().toString());
						intent.putExtra("buy_sell", seeData);
						startActivity(intent);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				}).show();
				return;
			}
		}

		// Orders that do not belong to the user go straight to the buy screen with the order JSON
		// and the side.
		intent.putExtra("bondInfo", event.getContent().toString());
		intent.putExtra("buy_sell", seeData);
		startActivity(intent);
	}

}
