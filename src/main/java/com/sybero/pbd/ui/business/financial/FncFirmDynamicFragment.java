/*
 * Shows a paged list of trade records fetched by POST and filtered by four dropdown selectors
 * (direction, time, term, status) plus a business type. initDate reads the arguments and the label
 * arrays, and initView sets each selector's starting position and text. onRefresh loads page 0
 * with request code 6401, and scrolling to the footer calls onLoadingMore for the next page with
 * code 6402. Both responses reach one CommonHttpEvent handler, which replaces or appends adapter
 * data according to isNeedClear. The processing flag allows one request at a time: a refresh that
 * arrives meanwhile sets refreshPending, and finishDataLoad replays it. EventBus events reset the
 * filters or business type and trigger a refresh.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.FncGoEvent;
import com.sybero.pbd.entity.event.FncMineGoRefreshEvent;
import com.sybero.pbd.entity.event.FncRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd.widget.adapters.FncFirmDynamicAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.entity.bill.BaseGoEvent;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态
 */
public class FncFirmDynamicFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
	public static final String TAG = LogUtils.makeLogTag(FncFirmDynamicFragment.class);

	@BindView(R.id.select_1)
	TextView select1;
	@BindView(R.id.select_2)
	TextView select2;
	@BindView(R.id.select_3)
	TextView select3;
	@BindView(R.id.select_4)
	TextView select4;
	@BindView(R.id.swipe_container)
	SwipeRefreshLayout mSwipeContainer;

	@BindView(R.id.title_list_5)
	LinearLayout mTtileList5;
	@BindView(R.id.title_list_text5)
	TextView mTtileListText5;
	@BindView(R.id.title_list_text5_2)
	TextView mTtileListText52;

	@BindView(R.id.recyle_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.money_title)
	TextView mMoneyTitle;

	private FncFirmDynamicAdapter mAdapter;
	/**
	 * The four label arrays, read from resources in initDate; each currentPosition field indexes
	 * into one of them.
	 */
	private String[] dataOne;
	private String[] dataTwo;
	private String[] dataThree;
	private String[] dataFour;
	private int currentPositionOne = 0;//一类级当前层级
	private int currentPositionTwo = 0;//二级当前层级
	private int currentPositionThree = 0;//三级当前层级
	/**
	 * Starts at index 2, which onRefresh sends as status "1" and which changeTitle hides the fifth
	 * column for.
	 */
	private int currentPositionFour = 2;//四级当前层级
	/**
	 * 0 or 1 picks the money unit label and is sent as businessType currentType + 1, so 1 becomes
	 * "2".
	 */
	private int currentType = 0;
	private int direction = 0;
	protected String url;
	/**
	 * True for a refresh, so the response replaces the list; false for load-more, so it appends.
	 */
	private boolean isNeedClear;
	/**
	 * Set just before a request is sent and cleared only in finishDataLoad.
	 */
	private boolean processing;
	/**
	 * Records a refresh that was asked for while a request was in flight.
	 */
	private boolean refreshPending;

	/**
	 * Set when the arguments carry an FncGoEvent; initView then takes its filter positions from
	 * goEvent.
	 */
	private boolean changeByEvent;
	private FncGoEvent goEvent;

	@Override
	protected int setLayoutId() {
		return R.layout.fragment_fnc_firm_dynamic;
	}

	@Override
	protected void initDate() {
		super.initDate();
		// The "event" parcelable may be absent or another BaseGoEvent type, and in that case
		// changeByEvent stays false.
		BaseGoEvent event = getArguments().getParcelable("event");
		if (event instanceof FncGoEvent) {
			goEvent = (FncGoEvent) event;
			changeByEvent = goEvent != null;
		}
		// getInt yields 0 when the key is missing, giving the "(亿)" unit.
		currentType = getArguments().getInt("currentType");
		switch (currentType) {
			case 0:
				mMoneyTitle.setText("(亿)");
				break;
			case 1:
				mMoneyTitle.setText("(万)");
				break;

			default:
				break;
		}
		url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_operation_hall);
		dataOne = getResources().getStringArray(R.array.fnc_hall_direction);
		dataTwo = getResources().getStringArray(R.array.fnc_firm_time);
		dataThree = getResources().getStringArray(R.array.fnc_hall_limit);
		dataFour = getResources().getStringArray(R.array.fnc_firm_state);
	}

	@Override
	protected void initView() {
		super.initView();
		if (changeByEvent) {
			// -1 in the event means unset and falls back to index 0.
			currentPositionOne = (goEvent.getCurrentP1() == -1) ? 0 : goEvent.getCurrentP1();
			currentPositionTwo = (goEvent.getCurrentP2() == -1) ? 0 : goEvent.getCurrentP2();
			currentPositionThree = (goEvent.getCurrentP3() == -1) ? 0 : goEvent.getCurrentP3();
			currentPositionFour = (goEvent.getCurrentP4() == -1) ? 0 : goEvent.getCurrentP4();
			select1.setText(dataOne[currentPositionOne]);
			// Index 0 of the time and term arrays means no filter, so the placeholder title is
			// shown instead of the array entry.
			select2.setText(currentPositionTwo == 0 ? "时间" : dataTwo[currentPositionTwo]);
			select3.setText(currentPositionThree == 0 ? "期限" : dataThree[currentPositionThree]);
			select4.setText(dataFour[currentPositionFour]);
		} else {
			// Bank users on business type 1 default to sell (position 1); everyone else defaults
			// to buy.
			if (CommonUserTypeUtil.isBank() && currentType == 1) {
				select1.setText("卖出");
				currentPositionOne = 1;
			} else {
				select1.setText("买入");
				currentPositionOne = 0;
			}
			select2.setText("时间");
			select3.setText("期限");
			select4.setText("待撮合");
		}
		select1.setOnClickListener(this);
		select2.setOnClickListener(this);
		select3.setOnClickListener(this);
		select4.setOnClickListener(this);

		setupSwipeContainer();
		// Runs after the positions are set, so the header column matches the starting status.
		changeTitle();
	}

	/**
	 * Status positions 1 and 2 hide the fifth column, 0 shows a price column with a percent unit,
	 * and any other position shows a reason column.
	 */
	private void changeTitle() {
		if (currentPositionFour == 1 || currentPositionFour == 2) {
			mTtileList5.setVisibility(View.GONE);
		} else if (currentPositionFour == 0) {
			mTtileList5.setVisibility(View.VISIBLE);
			mTtileListText5.setText("成交价");
			mTtileListText52.setText("%");
		} else {
			mTtileList5.setVisibility(View.VISIBLE);
			mTtileListText5.setText("原因");
			mTtileListText52.setText("");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume reloads page 0; if a request is still running, the refresh is queued
		// instead.
		onRefresh();
	}

	private void setupSwipeContainer() {
		mSwipeContainer.setOnRefreshListener(this);
		mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
				R.color.refresh_progress_3);
		mSwipeContainer.setDistanceToTriggerSync(250);

		LinearLayoutManager llm = new LinearLayoutManager(getActivity());
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(llm);
		mAdapter = new FncFirmDynamicAdapter();
		mRecyclerView.setAdapter(mAdapter);

		// onScrolled fires on every scroll movement, and onLoadingMore's processing guard keeps
		// repeated calls from sending more than one request.
		mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
					onLoadingMore();
				}
			}
		});
	}

	@Override
	public void onRefresh() {
		//正在加载则不会继续后续操作
		if (processing) {
			refreshPending = true;
			return;
		}
		// The container is null once the view bindings are cleared by unbind, so no request is
		// sent then.
		if (mSwipeContainer == null) {
			return;
		}
		mSwipeContainer.setRefreshing(true);
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("pageSize", String.valueOf(10));
		paramMap.put("pageIndex", "0");//数据页号，从0开始递增
		// Positions other than 0 and 1 send no direction.
		switch (currentPositionOne) {
			case 0:
				paramMap.put("direction", "0");
				break;
			case 1:
				paramMap.put("direction", "1");//0买单,1卖单
				break;

			default:
				break;
		}
		paramMap.put("businessType", "" + (currentType + 1));
		// The time position is sent directly as the code, e.g. position 2 sends quoteTimeType "2".
		if (currentPositionTwo > 0) {
			paramMap.put("quoteTimeType", "" + currentPositionTwo);
		}
		// The code array is shifted by one because position 0 of dataThree is the no-filter entry,
		// e.g. position 3 reads code index 2 and sends it in square brackets.
		if (currentPositionThree > 0) {
			paramMap.put("limitDay", "[" +
					getResources().getStringArray(R.array.fnc_hall_limit_code)[currentPositionThree - 1] + "]");
		}
		// Maps the status position to the server code: 0→4, 1→2, 2→1, 3→5, 4→7; any other position
		// sends no status.
		switch (currentPositionFour) {
			case 0:
				paramMap.put("status", "4");
				break;
			case 1:
				paramMap.put("status", "2");
				break;
			case 2:
				paramMap.put("status", "1");
				break;
			case 3:
				paramMap.put("status", "5");
				break;
			case 4:
				paramMap.put("status", "7");
				break;
			default:
				break;
		}
		processing = true;
		isNeedClear = true;
		// Code 6401 marks this as a refresh response in the CommonHttpEvent handler.
		RequestManager.setStringRequest(url,
				RequestMethod.POST, paramMap, 6401, new CommonCallBack());
	}

	/**
	 * Unlike onRefresh, a call made while busy is dropped and not queued, and the swipe spinner is
	 * not shown.
	 */
	private void onLoadingMore() {
		//正在加载则不会继续后续操作
		if (processing) {
			return;
		}
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("pageSize", String.valueOf(10));
		// Asks for the page after the adapter's current page number; e.g. if getPageNo returns 0,
		// page 1 is requested.
		paramMap.put("pageIndex", String.valueOf(mAdapter.getPageNo() + 1));//数据页号，从0开始递增
		// The filter mapping repeats onRefresh's; keep the two in step so that every page of one
		// list uses the same filters.
		switch (currentPositionOne) {
			case 0:
				paramMap.put("direction", "0");
				break;
			case 1:
				paramMap.put("direction", "1");//0买单,1卖单
				break;

			default:
				break;
		}
		paramMap.put("businessType", "" + (currentType + 1));
		if (currentPositionTwo > 0) {
			paramMap.put("quoteTimeType", "" + currentPositionTwo);
		}
		if (currentPositionThree > 0) {
			paramMap.put("limitDay", "[" +
					getResources().getStringArray(R.array.fnc_hall_limit_code)[currentPositionThree - 1] + "]");
		}
		switch (currentPositionFour) {
			case 0:
				paramMap.put("status", "4");
				break;
			case 1:
				paramMap.put("status", "2");
				break;
			case 2:
				paramMap.put("status", "1");
				break;
			case 3:
				paramMap.put("status", "5");
				break;
			case 4:
				paramMap.put("status", "7");
				break;
			default:
				break;
		}
		processing = true;
		isNeedClear = false;
		RequestManager.setStringRequest(url,
				RequestMethod.POST, paramMap, 6402, new CommonCallBack());
	}

	/**
	 * Each selector opens a popup spinner at its current position; a pick stores the new position,
	 * updates the text and refreshes.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.select_1:
				PopupWindowUtil.showPopupWindowSpinner(getActivity(), select1, dataOne,
						currentPositionOne, new PopupWindowUtil.onItemClickListener() {
							@Override
							public void onItemClick(int position, String str) {
								currentPositionOne = position;
								select1.setText(dataOne[position] + "");
								onRefresh();
							}
						});
				break;
			case R.id.select_2:
				PopupWindowUtil.showPopupWindowSpinner(getActivity(), "时间", select2, dataTwo,
						currentPositionTwo, new PopupWindowUtil.onItemClickListener() {
							@Override
							public void onItemClick(int position, String str) {
								// Position 0 clears the time filter and restores the placeholder
								// title.
								if (position == 0) {
									select2.setText("时间");
								} else {
									select2.setText(dataTwo[position] + "");
								}
								currentPositionTwo = position;
								onRefresh();
							}
						});
				break;
			case R.id.select_3:
				PopupWindowUtil.showPopupWindowSpinner(getActivity(), "期限", select3, dataThree,
						currentPositionThree, new PopupWindowUtil.onItemClickListener() {
							@Override
							public void onItemClick(int position, String str) {
								if (position == 0) {
									select3.setText("期限");
								} else {
									select3.setText(dataThree[position] + "");
								}
								currentPositionThree = position;
								onRefresh();
							}
						});
				break;
			case R.id.select_4:
				PopupWindowUtil.showPopupWindowSpinnerRight(getActivity(), "交易状态", select4, dataFour,
						currentPositionFour, new PopupWindowUtil.onItemClickListener() {
							@Override
							public void onItemClick(int position, String str) {
								currentPositionFour = position;
								select4.setText(dataFour[position] + "");
								// The header is updated before the refresh so the columns match
								// the new status.
								changeTitle();
								onRefresh();
							}
						});
				break;
			default:
				break;
		}
		// Reports the click for analytics after it has been handled.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * 刷新上加载下结束
	 **/
	private void finishDataLoad() {
		// Clears processing before replaying a pending refresh, because otherwise onRefresh would
		// just queue itself again.
		if (mSwipeContainer.isRefreshing()) {
			mSwipeContainer.setRefreshing(false);
		}
		processing = false;
		if (refreshPending) {
			refreshPending = false;
			onRefresh();
		}
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(FncRefreshEvent event) {
		// 4 selects this fragment; a currentType of -1 keeps the current business type and only
		// refreshes.
		if (event.getTargetFragment() == 4) {
			if (event.getCurrentType() != -1) {
				currentType = event.getCurrentType();

				switch (currentType) {
					case 0:
						mMoneyTitle.setText("(亿)");
						break;
					case 1:
						mMoneyTitle.setText("(万)");
						break;

					default:
						break;
				}
			}
			onRefresh();
		}

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(FncGoEvent event) {
		// Index 4 selects this fragment; currentPTitleLeft sets the business type, and -1 in any
		// field falls back to 0.
		if (event.getIndex() == 4) {
			currentType = (event.getCurrentPTitleLeft() == -1) ? 0 : event.getCurrentPTitleLeft();
			currentPositionOne = (event.getCurrentP1() == -1) ? 0 : event.getCurrentP1();
			currentPositionTwo = (event.getCurrentP2() == -1) ? 0 : event.getCurrentP2();
			currentPositionThree = (event.getCurrentP3() == -1) ? 0 : event.getCurrentP3();
			currentPositionFour = (event.getCurrentP4() == -1) ? 0 : event.getCurrentP4();
			select1.setText(dataOne[currentPositionOne]);
			select2.setText(currentPositionTwo == 0 ? "时间" : dataTwo[currentPositionTwo]);
			select3.setText(currentPositionThree == 0 ? "期限" : dataThree[currentPositionThree]);
			select4.setText(dataFour[currentPositionFour]);
			changeTitle();

			switch (currentType) {
				case 0:
					mMoneyTitle.setText("(亿)");
					break;
				case 1:
					mMoneyTitle.setText("(万)");
					break;

				default:
					break;
			}
			onRefresh();
		}
	}

	@Override
	public void onEventMainThread(CommonHttpEvent event) {
		if (event.getWhat() == 6401
				|| event.getWhat() == 6402) {
			if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
				try {
					JSONObject jsonObject = new JSONObject(event.getjObj());
					if (jsonObject.optBoolean("success", false)) {
						JSONArray jsonArray = jsonObject.getJSONArray("data");
						// An empty page clears the list on a refresh; on a load-more it only ends
						// paging.
						if (jsonArray.length() == 0) {
							//没有更多情况
							if (isNeedClear) {
								mAdapter.setData(jsonArray);
								mAdapter.resetAndGetPageNo();
							}
							mAdapter.setHasMore(false);
							mAdapter.notifyDataSetChanged();
							finishDataLoad();
							return;
						}
						if (isNeedClear) {
							mAdapter.setData(jsonArray);
							mAdapter.resetAndGetPageNo();
						} else {
							mAdapter.addData(jsonArray);
						}
						// A full page of 10 rows means more may follow; e.g. 7 rows sets hasMore
						// to false.
						if (jsonArray.length() == 10) {
							mAdapter.setHasMore(true);
						} else {
							mAdapter.setHasMore(false);
						}
					} else {
						// When success is false, the toast is shown and control still falls
						// through to notify and finishDataLoad below.
						ToastUtils.getInstance().showMessage(R.string.data_error);
					}
				} catch (JSONException e) {
					LogUtils.LOGE(TAG, "", e);
					ToastUtils.getInstance().showMessage(R.string.data_error);
				}
			} else {
				// Uses the message from RequestManager when there is one, and the generic data
				// error otherwise.
				String errorMessage = RequestManager.getHttpErrorMsg(event);
				if (errorMessage == null) {
					ToastUtils.getInstance().showMessage(R.string.data_error);
				} else {
					ToastUtils.getInstance().showMessage(errorMessage);
				}
				// A failed request clears the list whether it was a refresh or a load-more.
				mAdapter.setData(null);
				finishDataLoad();
				return;
			}
			mAdapter.notifyDataSetChanged();
			finishDataLoad();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(FncMineGoRefreshEvent event) {
		// Code 3 switches only the status to position 1, keeping the other filters.
		if (event.getTargetCode() == 3) {
			currentPositionFour = 1;
			select4.setText("交易中");
			changeTitle();
			onRefresh();
		} else if (event.getTargetCode() == 4) {
			currentPositionFour = 2;
			select4.setText("待交易");
			changeTitle();
			// The event's business type is 1-based, e.g. 2 gives currentType 1 and the "(万)" unit.
			currentType = event.getBusinessType() - 1;

			switch (currentType) {
				case 0:
					mMoneyTitle.setText("(亿)");
					break;
				case 1:
					mMoneyTitle.setText("(万)");
					break;

				default:
					break;
			}

			// The direction is used directly as the position; values other than 0 and 1 leave
			// select1's text unchanged.
			currentPositionOne = event.getDirection();
			switch (currentPositionOne) {
				case 0:
					select1.setText("买入");
					break;
				case 1:
					select1.setText("卖出");
					break;

				default:
					break;
			}
			onRefresh();
		}
	}
}
