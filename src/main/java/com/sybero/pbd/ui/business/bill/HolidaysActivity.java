/*
 * Shows a vertical calendar list and fills it with holiday data from BusinessCalendarUtils.
 * onCreate builds the swipe layout, list and adapter, then posts the load. The load callback fills
 * the adapter and scrolls to today's position, and the "today" button repeats that scroll. When
 * the activity is destroyed, the adapter's data is stored in preferences under "holidayPlusData"
 * if it is non-empty.
 */
package com.sybero.pbd.ui.business.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.utils.BusinessCalendarUtils;
import com.sybero.pbd.widget.adapters.CalendarAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * ARouter path by which other modules open this screen.
 */
@Route(path = "/app/HolidaysActivity")
public class HolidaysActivity extends BaseActivity {
	public static final String TAG = LogUtils.makeLogTag(HolidaysActivity.class);

	// ---------------------------------------
	// members
	// ---------------------------------------

	private SwipeRefreshLayout mSwipeContainer;

	private RecyclerView mRecyclerView;
	private CalendarAdapter mCalendarAdapter;

	// ---------------------------------------
	// methods
	// ---------------------------------------

	@Override
	protected int setLayoutId() {
		return R.layout.activity_holidays;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_holidays);

		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Must run before fillData, which posts on mSwipeContainer and whose callback uses the
		// adapter and list built here.
		setupSwipeContainer();
		fillData();

		findViewById(R.id.today).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mRecyclerView == null) {
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				// Jumps without animation to the position the adapter reports for the current
				// date.
				mRecyclerView.getLayoutManager().scrollToPosition(mCalendarAdapter.getNowDatePosition());
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clears a spinner that is still showing when the screen comes back to the front.
		if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
			mSwipeContainer.setRefreshing(false);
		}
	}

	@Override
	public void onDestroy() {
		// Relies on the adapter created in onCreate; an empty array is never saved.
		if (mCalendarAdapter.getData().length() > 0) {
			SPUtils.saveContents(mCalendarAdapter.getData().toString(), "holidayPlusData");
		}
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	@Override
	public void onEventMainThread(CommonHttpEvent event) {
	}

	private void fillData() {
		// Posting defers the load to the view's message queue, so it runs after onCreate returns.
		mSwipeContainer.post(new Runnable() {
			@Override
			public void run() {
				loadData();
			}
		});
	}

	private void loadData() {
		if (mSwipeContainer == null) {
			return;
		}
		BusinessCalendarUtils.getHolidayDayCalendar(true, new BusinessCalendarUtils.IHolidayDayCalendarCallBack() {
			@Override
			public void onHolidayDayCalendarDataPrepared(JSONArray data) {
				// On success the data is set, the list is redrawn, the spinner stops, and then the
				// list scrolls to today.
				mCalendarAdapter.setHolidayData(data);
				mCalendarAdapter.notifyDataSetChanged();
				mSwipeContainer.setRefreshing(false);
				mRecyclerView.getLayoutManager().scrollToPosition(mCalendarAdapter.getNowDatePosition());
			}

			@Override
			public boolean onError() {
				// On failure only the spinner stops and a data-error toast shows; the list keeps
				// its current content.
				mSwipeContainer.setRefreshing(false);
				ToastUtils.getInstance().showMessage(R.string.data_error);
				return true;
			}
		});
		mSwipeContainer.setRefreshing(true);
	}

	private void setupSwipeContainer() {
		mSwipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
		// Pull-to-refresh is disabled, so the layout only serves as a progress indicator driven by
		// setRefreshing.
		mSwipeContainer.setEnabled(false);
		mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
				R.color.refresh_progress_3);

		mRecyclerView = (RecyclerView) findViewById(R.id.recyle_view);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HolidaysActivity.this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(linearLayoutManager);

		mCalendarAdapter = new CalendarAdapter();
		mRecyclerView.setAdapter(mCalendarAdapter);
	}
}
