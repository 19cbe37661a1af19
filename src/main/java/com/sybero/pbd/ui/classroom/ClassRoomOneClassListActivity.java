/*
 * Hosts three course-list pages in a ViewPager, with a radio group acting as the tab strip.
 * initDate builds the category menu from cached JSON, or from the intent's parcelable list when
 * the cache is blank. It splits that menu into three lists by which code each item's path
 * contains, and picks the starting page from the passed category id. initView relies on those
 * lists and on mCurrentItem. It links radio group and pager both ways, creates one fragment per
 * list and opens the chosen page.
 */
package com.sybero.pbd.ui.classroom;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.ClassroomCourseCategoryEntity;
import com.sybero.pbd.track.AppTrackManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 一级列表 公开课、定制课、线上微课
 */

public class ClassRoomOneClassListActivity extends BaseActivity implements View.OnClickListener {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.title_rb1)
	RadioButton titleRb1;
	@BindView(R.id.title_rb2)
	RadioButton titleRb2;
	@BindView(R.id.title_rb3)
	RadioButton titleRb3;
	@BindView(R.id.title_rg)
	RadioGroup titleRg;
	@BindView(R.id.iv_search)
	ImageView ivSearch;
	@BindView(R.id.view_pager)
	ViewPager viewPager;
	@BindView(R.id.class_top_action)
	RelativeLayout classTopAction;

	private String mCourseCategoryId;//从上个界面传过来的某个列表的册户id
	private String mCourseName;

	/**
	 * Menu items split by path code; each list goes to one page's fragment.
	 */
	private ArrayList<ClassroomCourseCategoryEntity> mPublicCategory = new ArrayList<>();
	private ArrayList<ClassroomCourseCategoryEntity> mCustomCategory = new ArrayList<>();
	private ArrayList<ClassroomCourseCategoryEntity> mOnlineCategory = new ArrayList<>();

	/**
	 * Page shown first. It stays 0 unless goCourse or a matching category code changes it.
	 */
	private int mCurrentItem;

	@Override
	protected int setLayoutId() {
		return R.layout.activity_class_room_one_class_list;
	}

	@Override
	protected void initDate() {
		Intent intent = getIntent();
		mCourseCategoryId = intent.getStringExtra("courseClassifyId");
		mCourseName = intent.getStringExtra("name");
		// A non-blank cache wins over the intent's list. A null from either source becomes an
		// empty list.
		String cache = SPUtils.readStringFromCache("classroomCourse_menu");
		ArrayList<ClassroomCourseCategoryEntity> menuList;
		if (CommonUtils.isBlank(cache)) {
			menuList = intent.getParcelableArrayListExtra("data");
		} else {
			menuList = gson.fromJson(cache, new TypeToken<ArrayList<ClassroomCourseCategoryEntity>>() {
			}.getType());
		}
		if (menuList == null) menuList = new ArrayList<>();

		// goCourse "2" preselects the third page, but a category match in the loop below still
		// overrides it.
		if ("2".equals(getIntent().getStringExtra("goCourse"))) {
			mCurrentItem = 2;
		}

		// Every item needs a non-null path, and a non-null code when its path matches. Items go
		// into at most one list, checked as 10002, 10003, then 10090; a path with none is dropped.
		// If several items match the id, the last one sets mCurrentItem.
		for (ClassroomCourseCategoryEntity menuItem : menuList) {
			String path = menuItem.getPath();
			if (path.contains("10002")) {
				if (menuItem.getCode().equals(mCourseCategoryId)) {
					mCurrentItem = 0;
				}
				mPublicCategory.add(menuItem);
			} else if (path.contains("10003")) {
				if (menuItem.getCode().equals(mCourseCategoryId)) {
					mCurrentItem = 1;
				}
				mCustomCategory.add(menuItem);
			} else if (path.contains("10090")) {
				if (menuItem.getCode().equals(mCourseCategoryId)) {
					mCurrentItem = 2;
				}
				mOnlineCategory.add(menuItem);
			}
		}
	}


	@Override
	protected void initView() {
		ivBack.setOnClickListener(this);
		ivSearch.setOnClickListener(this);

		// A checked radio button moves the pager, and the page listener below checks the button
		// back, keeping both in step.
		titleRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
				switch (checkId) {
					case R.id.title_rb1:
						viewPager.setCurrentItem(0);
						break;
					case R.id.title_rb2:
						viewPager.setCurrentItem(1);
						break;
					case R.id.title_rb3:
						viewPager.setCurrentItem(2);
						break;
				}
				SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup,checkId);
			}
		});

		// getFragments reads mCurrentItem, so the starting page must already be settled here.
		CommonFragmentViewPagerAdapter viewPagerAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), getFragments());
		viewPager.setAdapter(viewPagerAdapter);
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				switch (position) {
					case 0:
						titleRb1.setChecked(true);
						AppTrackManager.getInstance().trackButton("maidian_xiaojiangtang", "ClassRoomOneClassListActivity", "ClassRoomOneClassListActivity", "小讲堂※公开课", "公开课");
						break;
					case 1:
						titleRb2.setChecked(true);
						AppTrackManager.getInstance().trackButton("maidian_xiaojiangtang", "ClassRoomOneClassListActivity", "ClassRoomOneClassListActivity", "小讲堂※定制课", "定制课");

						break;
					case 2:
						AppTrackManager.getInstance().trackButton("maidian_xiaojiangtang", "ClassRoomOneClassListActivity", "ClassRoomOneClassListActivity", "小讲堂※线上微课", "线上微课");
						titleRb3.setChecked(true);
						break;
				}
			}
		});
		// A limit of 2 keeps both neighbours alive, so with three pages all fragments stay created
		// while switching.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setCurrentItem(mCurrentItem);
	}

	/**
	 * Only the page at mCurrentItem gets the passed category id; the others get their root code.
	 * Example: mCurrentItem 1 with id "X" builds (1, public, "10002"), (3, custom, "X") and (2,
	 * online, "10090"). When goCourse alone chose page 2, that page gets the passed id even if it
	 * matched no item.
	 */
	private List<Fragment> getFragments() {
		List<Fragment> fragments = new ArrayList<>();
		fragments.add(ClassRoomOneClassListFragment.newInstance(1, mPublicCategory, mCurrentItem == 0 ? mCourseCategoryId : "10002"));
		fragments.add(ClassRoomOneClassListFragment.newInstance(3, mCustomCategory, mCurrentItem == 1 ? mCourseCategoryId : "10003"));
		fragments.add(ClassRoomOneClassListFragment.newInstance(2, mOnlineCategory, mCurrentItem == 2 ? mCourseCategoryId : "10090"));
		return fragments;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_search://搜索
				startActivity(new Intent(this, ClassRoomSearchActivity.class));
				break;
		}
		// Recorded for every click, whichever view was tapped.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Null when the intent carried no "name" extra.
	 */
	public String getCourseName() {
		return mCourseName;
	}
}
