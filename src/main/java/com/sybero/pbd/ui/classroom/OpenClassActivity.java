/*
 * Runs a two-step sign-up flow inside one screen. Two header tabs swap a step-one and a step-two
 * fragment in a frame, and the fragments move between steps by posting ChangeFragmentEvent
 * messages that this activity turns into tab clicks. It also holds state the fragments share
 * through getters and setters: one empty people entry for each seat named by the "num" extra, a
 * submit bean, the JSON passed in as "data" and three image JSON strings. On start it shows step
 * one and requests the last sign-up order info, whose reply goes to the step-one fragment.
 */
package com.sybero.pbd.ui.classroom;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.event.ChangeFragmentEvent;
import com.sybero.pbd.entity.local.CourseRecentUserInfo;
import com.sybero.pbd.entity.local.OpenClassPeopleBean;
import com.sybero.pbd.entity.local.OpenClassSubmitBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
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
 * 课程开班页面
 */
public class OpenClassActivity extends BaseActivity {
	public static final int REQUEST_MEDIA_PROJECTION = 18;

	@BindView(R.id.iv_back)
	ImageView back;
	private List<Fragment> mFragList;
	private ViewGroup mTabs;
	private List<View> menus;
	/**
	 * Filled once in initDate with peopleNum empty entries; fragments reach it through
	 * getOpenClassPeople and fill the entries in place.
	 */
	private ArrayList<OpenClassPeopleBean> arrayList = new ArrayList<>();
	public int peopleNum;
	private OpenClassSubmitBean openClassSubmitBean;
	@BindView(R.id.course_custom_process)
	ImageView courseCustomProcess;
	private CourseRecentUserInfo courseRecentUserInfo;
	public JSONObject dataJson;
	/**
	 * Time of the last back press that was swallowed; it starts at 0, so the first press always
	 * counts as the first of a pair.
	 */
	private long firstTime = 0;

	@Override
	protected int setLayoutId() {
		return R.layout.activity_open_class;
	}

	/**
	 * 获取最近预约人信息
	 */
	public void getRecentInfo() {
		String url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_need_login);
		Map<String, String> params = new HashMap<>();
		params.put("action", "loadLastSignUpOrderInfo");
		// The id 120013 tags this request; onEventMainThread(CommonHttpEvent) matches replies by
		// this same number.
		RequestManager.setStringRequest(url, RequestMethod.POST, params, 120013, new CommonCallBack());
	}

	@Override
	protected void initDate() {
		super.initDate();
		mFragList = new ArrayList<>();
		openClassSubmitBean = new OpenClassSubmitBean();
		Intent intent = getIntent();
		// A missing "num" extra gives 0, and 0 or a negative count leaves the people list empty.
		peopleNum = intent.getIntExtra("num", 0);
		for (int i = 0; i < peopleNum; i++) {
			OpenClassPeopleBean openClassPeopleBean = new OpenClassPeopleBean();
			arrayList.add(openClassPeopleBean);
		}
		// dataJson stays null when the "data" extra is blank or cannot be parsed, so getDataJson
		// callers may get null.
		if(CommonUtils.isNotBlank(getIntent().getStringExtra("data"))){
			try {
				dataJson = new JSONObject(getIntent().getStringExtra("data"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CommonHttpEvent event) {
		if (120013 == event.getWhat()) {
			// Only a reply with state code 2 and a response code of zero or less is used; any
			// other reply is ignored without a message.
			if (event.getStateCode() == 2) {
				if (event.getResponseCode() <= 0) {
					try {
						JSONObject jObj = new JSONObject(event.getjObj());
						// The whole response object is mapped, not a nested member. Index 0 of
						// mFragList is the step-one fragment, because initView clicks the first
						// tab before it sends this request.
						courseRecentUserInfo = gson.fromJson(String.valueOf(jObj), CourseRecentUserInfo.class);
						((OpenClassStepOneFragment) mFragList.get(0)).changeRecentUserInfo(courseRecentUserInfo);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	protected void initView() {
		super.initView();
		setupMenuItem();
		// Clicking the first tab runs changeFrameContent, which creates step one and adds it to
		// mFragList as its first element.
		mTabs.getChildAt(0).performClick();
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		getRecentInfo();
	}

	private void setupMenuItem() {
		mTabs = (LinearLayout) findViewById(R.id.header_bar);
		menus = new ArrayList<>();
		// Only children with an id become tabs, because changeFrameContent uses the clicked view's
		// id to pick a MENU entry.
		for (int i = 0; i < mTabs.getChildCount(); i++) {
			View child = mTabs.getChildAt(i);
			if (child.getId() != View.NO_ID) {
				menus.add(child);
			}
		}
		for (View item : menus) {
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tab that reports itself selected only has its click tracked; any other tab
					// switches the frame.
					if (v.isSelected()) {
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
						return;
					} else {
						changeFrameContent(v.getId());
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
	}

	/**
	 * Each entry ties a tab id to a fragment; the entry's name is also the fragment's tag in the
	 * FragmentManager.
	 */
	private enum MENU {
		/**
		 * 开班第一步
		 */
		MENU_STEP_ONE(R.id.step_one),
		/**
		 * 开班第二步
		 */
		MENU_STEP_TWO(R.id.step_two);

		private int rid;

		MENU(int rid) {
			this.rid = rid;
		}
	}

	/**
	 * For each MENU entry, the fragment whose id matches is shown, or created and added if it is
	 * not yet attached, and every other fragment found by its tag is hidden. Fragments enter
	 * mFragList in the order they are first shown, so step one is index 0 and step two is index 1.
	 */
	private void changeFrameContent(int rid) {
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = supportFragmentManager.beginTransaction();
		supportFragmentManager.getBackStackEntryCount();
		for (MENU item : MENU.values()) {
			String tag = item.toString();
			Fragment f = supportFragmentManager.findFragmentByTag(tag);
			if (item.rid == rid) {
				if (f != null && f.isAdded()) {
					// Guards against a duplicate entry when an attached fragment is found again by
					// its tag.
					if (!mFragList.contains(f)) {
						mFragList.add(f);
					}
					ft.show(f);
				} else {
					f = createNewInstance(rid);
					mFragList.add(f);
					ft.add(R.id.open_class_framelayout, f, tag);
				}
			} else {
				if (f != null) {
					ft.hide(f);
				}
			}
		}
		ft.commit();
	}

	private Fragment createNewInstance(int rid) {
		Fragment fragment;
		switch (rid) {
			case R.id.step_one:
				fragment = new OpenClassStepOneFragment();
				break;
			case R.id.step_two:
				fragment = new OpenClassStepTwoFragment();
				break;
			default:
				// Only the two step ids produce a fragment.
				fragment = null;
				break;
		}
		return fragment;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ChangeFragmentEvent event) {
		/**
		 * 跳转到第二步
		 */
		if (event.getCurrentId() == 12001 &&
				event.getTargetId() == 12002 &&
				event.getCode() == 110101) {
			// Clicking the second tab creates step two the first time and appends it to mFragList
			// as index 1.
			mTabs.getChildAt(1).performClick();
			courseCustomProcess.setImageResource(R.drawable.open_class_step_two);
			// commit only schedules the transaction, so the 100 ms delay gives step two time to be
			// attached before initRefresh is called on it.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					((OpenClassStepTwoFragment) mFragList.get(1)).initRefresh();
				}
			},100);
		}
		/**
		 * 跳转到第一步
		 */
		if (event.getCurrentId() == 12002 &&
				event.getTargetId() == 12001 &&
				event.getCode() == 110102) {
			mTabs.getChildAt(0).performClick();
			courseCustomProcess.setImageResource(R.drawable.open_class_step_one);
		}
	}

	public ArrayList<OpenClassPeopleBean> getOpenClassPeople() {
		return arrayList;
	}

	public OpenClassSubmitBean getOpenSubmitData() {
		return openClassSubmitBean;
	}

	/**
	 * 拦截返回事件
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Example: a press at 10 000 ms with an older firstTime is swallowed and recorded,
				// and a second press at 11 500 ms is 1 500 ms later, so the dialog opens.
				// firstTime is not reset after that, so a third quick press opens the dialog
				// again.
				long secondTime = System.currentTimeMillis();
				if (secondTime - firstTime > 2000) { //如果两次按键时间间隔大于2秒，则不退出
					firstTime = secondTime;//更新firstTime
					return true;
				} else { //两次按键小于2秒时，弹窗确认是否离开
					DialogUtils.showDialog("是否离开报名界面", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
							SensorsDataAutoTrackHelper.trackDialog(dialog, which);
						}
					},new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							SensorsDataAutoTrackHelper.trackDialog(dialog, which);
						}
					});
					return true;
				}
		}
		// Keys other than back get the default handling.
		return super.onKeyUp(keyCode, event);
	}

	public void OnSuccessSubmit(JSONObject jsonObject) {
		Intent intent = new Intent(OpenClassActivity.this, OpenClassSuccessActivity.class);
		// String concatenation passes the JSON's text form, and the "full" extra carries step
		// one's checkFull result as text.
		intent.putExtra("data",jsonObject+"");
		intent.putExtra("full",((OpenClassStepOneFragment) mFragList.get(0)).checkFull()+"");
		startActivity(intent);
		finish();
	}

	public JSONObject getDataJson() {
		return dataJson;
	}

	public String imgOnejSON;

	public String getImgOnejSON() {
		return imgOnejSON;
	}

	public void setImgOnejSON(String imgOnejSON) {
		this.imgOnejSON = imgOnejSON;
	}

	public String imgTwojSON;

	public String getImgTwojSON() {
		return imgTwojSON;
	}

	public void setImgTwojSON(String imgTwojSON) {
		this.imgTwojSON = imgTwojSON;
	}

	public String imgThreejSON;

	public String getImgThreejSON() {
		return imgThreejSON;
	}

	public void setImgThreejSON(String imgThreejSON) {
		this.imgThreejSON = imgThreejSON;
	}
}
