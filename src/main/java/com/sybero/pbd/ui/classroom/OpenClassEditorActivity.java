/*
 * Loads an existing sign-up by the "id" extra and shows it in three editor pages in a ViewPager.
 * The header tabs and the pager stay in step: a tab click selects its page, and a swipe clicks the
 * matching tab. The reply to the load request is mapped into an OpenClassGetInfo that the
 * fragments read through getData, and then each fragment is told to fill itself in. The fragments
 * also share three image JSON strings and two edit flags held here; the back key asks for
 * confirmation while either flag is set.
 */
package com.sybero.pbd.ui.classroom;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.local.OpenClassGetInfo;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.TelShowDialog;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开班信息编辑页面
 */
public class OpenClassEditorActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.tel_icon)
	ImageView telIcon;
	private ViewGroup mTabs;
	private ViewPager mViewPager;
	private List<Fragment> mFragList;
	private CommonFragmentViewPagerAdapter mViewPageAdapter;
	@BindView(R.id.iv_back)
	ImageView back;
	private String url;
	private String orderId;
	private Dialog mDailog;
	private OpenClassGetInfo openClassGetInfo;
	private String imgOneJson;
	private String imgTwoJson;
	private String imgThreeJson;
	/**
	 * Set by the editor pages through the setters below; while either is true, back shows a
	 * confirm dialog instead of closing the screen.
	 */
	private boolean canEditorOne = false;
	private boolean canEditorTwo = false;
	/**
	 * A blank value is replaced by "{}" and stored, so callers always get a JSON object text,
	 * never null or empty.
	 */
	public String getImgOneJson() {
		if(CommonUtils.isBlank(imgOneJson)){
			imgOneJson = "{}";
		}
		return imgOneJson;
	}

	public void setImgOneJson(String imgOneJson) {
		this.imgOneJson = imgOneJson;
	}

	public String getImgTwoJson() {
		if(CommonUtils.isBlank(imgTwoJson)){
			imgTwoJson = "{}";
		}
		return imgTwoJson;
	}

	public void setImgTwoJson(String imgTwoJson) {
		this.imgTwoJson = imgTwoJson;
	}

	public String getImgThreeJson() {
		if(CommonUtils.isBlank(imgThreeJson)){
			imgThreeJson = "{}";
		}
		return imgThreeJson;
	}

	public void setImgThreeJson(String imgThreeJson) {
		this.imgThreeJson = imgThreeJson;
	}

	@Override
	protected int setLayoutId() {
		return R.layout.activity_open_class_editor;
	}

	@Override
	protected void initDate() {
		super.initDate();
		url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_need_login);
		// May be null if the "id" extra is absent; it is sent as-is as signUpId.
		orderId = getIntent().getStringExtra("id");
	}

	@Override
	protected void initView() {
		super.initView();
		// Order matters. setupTab builds mFragList, setupViewPager hands that list to the adapter,
		// and the reply to getClassInfo fills those fragments, which the pager adds at its first
		// layout: the request goes after it.
		setListern();
		setupTab();
		setupViewPager();
		mViewPager.post(this::getClassInfo);
	}

	private void setListern() {
		telIcon.setOnClickListener(this);
		back.setOnClickListener(this);
	}

	private void setupTab() {
		mTabs = findViewById(R.id.header_bar);
		int count = mTabs.getChildCount();
		BaseFragment baseFragment;
		Bundle args;
		mFragList = new ArrayList<>();
		for (int index = 0; index < count; index++) {
			// Reset on each pass, so only the first three children get a fragment; any further
			// child gets the click listener but no page.
			baseFragment = null;
			View v = mTabs.getChildAt(index);
			if (index == 0) {
				// Only the first tab starts out selected, matching the pager's first page.
				v.setSelected(true);
				baseFragment = new OpenClassEditorStepOneFragment();
			}else if (index == 1) {
				baseFragment = new OpenClassEditorStepTwoFragment();
			}else if (index == 2) {
				baseFragment = new OpenClassEditorStepThreeFragment();
			}
			v.setOnClickListener(onClickHeader());
			// Each fragment gets its own empty Bundle.
			args = new Bundle();
			if (baseFragment != null) {
				baseFragment.setArguments(args);
				mFragList.add(baseFragment);
			}
		}
	}

	private void setupViewPager() {
		mViewPager = findViewById(R.id.loan_viewpager);
		mViewPageAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), mFragList);
		mViewPager.setAdapter(mViewPageAdapter);
		mViewPager.setCurrentItem(0);
		// With three pages and a limit of 2 on each side, all three fragments stay created, so
		// initViewPager can reach every page and not just the visible one.
		mViewPager.setOffscreenPageLimit(2);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			@Override
			public void onPageSelected(int position) {
				// A swipe clicks the matching tab, whose listener updates the selection.
				// setCurrentItem then targets the page already shown.
				mTabs.getChildAt(position).performClick();
			}
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	private View.OnClickListener onClickHeader() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clicking the selected tab only records the click; otherwise exactly one tab, the
				// clicked one, ends up selected, and its index picks the page.
				if (view.isSelected()) {
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
					return;
				}
				int id;
				int count = mTabs.getChildCount();
				int cur = 0;
				for (int index = 0; index < count; index++) {
					View v = mTabs.getChildAt(index);
					id = view.getId();
					if (id == v.getId()) {
						v.setSelected(true);
						cur = index;
					} else {
						v.setSelected(false);
					}
				}
				mViewPager.setCurrentItem(cur);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		};
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.iv_back:
				finish();
				break;
			case R.id.tel_icon:
				// The dialog is given the icon's width; the icon is hidden while the dialog is up
				// and shown again by the dialog's callback.
				TelShowDialog telShowDialog = new TelShowDialog(this,v.getWidth());
				telShowDialog.setOnClickListener(new TelShowDialog.OnClickListener() {
					@Override
					public void OnClick() {
						telIcon.setVisibility(View.VISIBLE);
					}
				});
				telShowDialog.show();
				telIcon.setVisibility(View.INVISIBLE);
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * 获取班级信息
	 */
	public void getClassInfo() {
		Map<String, String> params = new HashMap<>();
		params.put("action", "loadSignUpInfoById");
		params.put("signUpId", orderId);
		RequestManager.setStringRequest(url, RequestMethod.POST, params, 120001, new CommonCallBack());
		// This creates the loading dialog on the first call; the reply handler dismisses mDailog,
		// which assumes this ran first.
		showLoadingDialog();
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CommonHttpEvent event) {
		if(120001 == event.getWhat()){
			// The dialog is dismissed for every reply with this id, whether it succeeded or not.
			mDailog.dismiss();
			if (event.getStateCode() == 2 && event.getResponseCode() <= 0) {
				JSONObject jObj = null;
				try {
					jObj = new JSONObject(event.getjObj());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// If either the response or its "data" member fails to parse, the error is only
				// printed, and the screen stays open with empty pages.
				if (jObj != null) {
					JSONObject jsonobj = null;
					try {
						jsonobj = jObj.getJSONObject("data");
						openClassGetInfo = gson.fromJson(String.valueOf(jsonobj), OpenClassGetInfo.class);
						initViewPager();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}else{
				ToastUtils.getInstance().showMessage("连接失败...请稍后");
				finish();
			}
		}
	}

	private void showLoadingDialog() {
		if (mDailog == null) {
			mDailog = DialogManager.createLoadingDialog(this, "正在加载...");
		}
		mDailog.show();
	}

	/**
	 * 初始化viewpage
	 */
	private void initViewPager() {
		((OpenClassEditorStepOneFragment) mFragList.get(0)).initFirst();
		((OpenClassEditorStepTwoFragment) mFragList.get(1)).initFirst();
		((OpenClassEditorStepThreeFragment) mFragList.get(2)).initFirst();
	}

	public OpenClassGetInfo getData() {
		return openClassGetInfo;
	}

	public void setCanEditorOne(boolean canEditorOne) {
		this.canEditorOne = canEditorOne;
	}

	public void setCanEditorTwo(boolean canEditorTwo) {
		this.canEditorTwo = canEditorTwo;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// The back key is always consumed: it either opens the confirm dialog or finishes
				// the screen directly.
				if(canEditorOne || canEditorTwo){
					DialogManager.showConfirmDialog(this,"", "是否离开完善界面", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							finish();
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					}).show();
				}else{
					finish();
				}
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	public HashMap<String, String> getTwoParams(){
		// The cast assumes index 1 is the step-two editor, which setupTab guarantees when the
		// header has at least two children.
		return  ((OpenClassEditorStepTwoFragment) mFragList.get(1)).getHas();
	}

}
