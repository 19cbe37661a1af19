/*
 * Shows rows of data for one chosen month in a list and charts one selected row over a 3, 6, 12 or
 * 24 month window. The month lives as text in chosenDate ("YYYY-MM") and changes through the arrow
 * buttons, the wheel dialog or the server's latestDate. onRefresh sends a GET that fills the list,
 * after which doGetInfor clicks titleTwo so onRefreshData sends a POST for the chart of the first
 * row. Both requests use one url and answer through onEventMainThread(CommonHttpEvent), told apart
 * by the codes 100001 and 1000010. The processing flag allows one request at a time, and
 * finishDownload clears it when either response arrives.
 */
package com.sybero.pbd.ui.main.market;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dz.base.view.WheelView;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.MarkEconomicTwoSelectEvent;
import com.sybero.pbd.entity.local.EconomicDataMarketTwoBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.LineTwoChat.EcononmicDataTwoLine;
import com.sybero.pbd.widget.adapters.EconomicDataMarketTwoAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class EconomicDataMarketTwoFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
	@BindView(R.id.go_left)
	ImageView goLeft;
	@BindView(R.id.chosen_date)
	TextView chosenDate;
	@BindView(R.id.go_right)
	ImageView goRight;
	@BindView(R.id.recycle_view)
	RecyclerView recycleView;
	@BindView(R.id.refresh)
	SwipeRefreshLayout refresh;
	@BindView(R.id.main_view)
	LinearLayout mainView;
	@BindView(R.id.title_one)
	TextView titleOne;
	@BindView(R.id.title_two)
	TextView titleTwo;
	@BindView(R.id.title_three)
	TextView titleThree;
	@BindView(R.id.title_four)
	TextView titleFour;
	@BindView(R.id.econonmoc_two)
	EcononmicDataTwoLine econonmicDataTwoLine;
	@BindView(R.id.bottom_line)
	LinearLayout bottomLine;
	@BindView(R.id.no_data)
	TextView noData;
	@BindView(R.id.chart_title)
	TextView chartTitle;


	private EconomicDataMarketTwoAdapter economicDataMarketTwoAdapter;
	/**
	 * True until initFirst runs, and read through getIsFirst.
	 */
	private boolean isFirst = true;
	private View outerView;
	private AlertDialog dialog;
	/**
	 * Written unpadded by initTime and zero-padded by the dialog's confirm button, then copied
	 * into chosenDate.
	 */
	private String resultMonth = "";
	/**
	 * Parses the shown month in loadNext; the pattern matches the padded text written to
	 * chosenDate.
	 */
	private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
	private WheelView wv;
	private WheelView wv2;
	/**
	 * Year items from 2014 up to the year of the previous month.
	 */
	private ArrayList<String> typeLeft = new ArrayList<>();
	private ArrayList<String> typeRight = new ArrayList<>();
	/**
	 * Month items from 1 up to the previous month; the month wheel uses them when the shown year
	 * is the current one.
	 */
	private ArrayList<String> typeRightNow = new ArrayList<>();
	private Context mcontext;
	/**
	 * Set when a request is sent and cleared by finishDownload; onRefresh, onRefreshData, loadNext
	 * and the dialog's confirm do nothing while it is true.
	 */
	private boolean processing;
	/**
	 * Makes only the first onRefresh go out without date parameters.
	 */
	private boolean isFirstLoad = true;
	private ArrayList<EconomicDataMarketTwoBean> arrData;
	/**
	 * Tab 1 to 4 last picked by changeView; it starts at 2, the tab that doGetInfor and the select
	 * event click.
	 */
	public int currentSelectTime = 2;
	/**
	 * Row whose F2 and F3 values drive the chart request: the first list row after a load, or the
	 * row from a select event; onRefreshData skips while it is null.
	 */
	private JSONObject dataJson;
	private String F2 ="";
	private String url;

	@Override
	protected int setLayoutId() {
		return R.layout.fragment_economica_data_market_two;
	}

	@Override
	protected void initView() {
		// initTime must fill chosenDate before loadNext, the dialog or onRefreshData read it.
		super.initView();
		initListern();
		setupSwipeContainer();
		initTime();
	}

	private void initTime() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.MONTH, -1);
		// c now holds the previous month, shown unpadded in resultMonth. In March the shown date
		// is "YYYY-02", in January it is December of the previous year.
		resultMonth = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1);
		// The screen gets the padded form, e.g. February 2024 shows "2024-02".
		String currentDate = String.format("%d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
		chosenDate.setText(currentDate);
		if (c.get(Calendar.YEAR) < 2010) {
			typeLeft.add("2014");
		} else {
			for (int i = 2014; i <= c.get(Calendar.YEAR); i++) {
				typeLeft.add(i + "");
			}
		}

		for (int i = 1; i <= 12; i++) {
			typeRight.add(i + "");
		}
		// E.g. in May this holds "1" to "4", because c was moved back one month.
		for (int i = 1; i <= c.get(Calendar.MONTH) + 1; i++) {
			typeRightNow.add(i + "");
		}

	}

	private void initListern() {
		chosenDate.setOnClickListener(this);
		goLeft.setOnClickListener(this);
		goRight.setOnClickListener(this);
		titleOne.setOnClickListener(this);
		titleTwo.setOnClickListener(this);
		titleThree.setOnClickListener(this);
		titleFour.setOnClickListener(this);
	}

	@Override
	protected void initDate() {
		super.initDate();
		// Both the list request and the chart request go to this url.
		url = RootApplication.getBaseUrl() + getString(R.string.url_list_other_policy_tool);
		arrData = new ArrayList<>();
	}


	private void setupSwipeContainer() {
		refresh.setOnRefreshListener(this);
		refresh.setColorSchemeResources(
				R.color.refresh_progress_1,
				R.color.refresh_progress_2,
				R.color.refresh_progress_3
		);
		refresh.setDistanceToTriggerSync(250);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
		recycleView.setLayoutManager(linearLayoutManager);
		// The adapter is created here, so it exists before any response handler calls it.
		economicDataMarketTwoAdapter = new EconomicDataMarketTwoAdapter();
		recycleView.setAdapter(economicDataMarketTwoAdapter);
	}


	public boolean getIsFirst() {
		return isFirst;
	}

	/**
	 * Clears isFirst, shows the main view and starts the first list load.
	 */
	public void initFirst() {
		this.isFirst = false;
		mainView.setVisibility(View.VISIBLE);
		onRefresh();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mcontext = context;
	}

	@Override
	public void onRefresh() {
		if (processing) {
			return;
		}
		refresh.setRefreshing(true);
		// No row is marked until doGetInfor sets 0 after the list arrives.
		selectionPostion = -1;
		Map<String, String> params = new HashMap<>();
		// The first call lets the server choose the month, and its latestDate then replaces
		// chosenDate; later calls send the shown month as digits, e.g. "2024-03" gives dateFrom
		// "202403" with flag "1".
		if (isFirstLoad) {
			isFirstLoad = false;
		}else{
			params.put("dateFrom", chosenDate.getText().toString().replaceAll("-", ""));
			params.put("flag", "1");
		}
		processing = true;
		RequestManager.setStringRequest(url, RequestMethod.GET, params, 100001, new CommonCallBack());

	}

	/**
	 * Static, so one value is shared by all instances: -1 means no row is marked, 0 follows a list
	 * load, other values come from MarkEconomicTwoSelectEvent.
	 */
	public static int selectionPostion = -1;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.go_left:
				loadNext(false);
				break;
			case R.id.chosen_date:
				showTimeDialog();
				break;
			case R.id.go_right:
				loadNext(true);
				break;
			case R.id.title_one:
				// changeView runs even when onRefreshData returns early (busy or no row yet), so
				// the highlighted tab can change while the chart stays as it was.
				changeView(1);
				onRefreshData(dataJson,1);
				break;
			case R.id.title_two:
				changeView(2);
				onRefreshData(dataJson,2);
				break;
			case R.id.title_three:
				changeView(3);
				onRefreshData(dataJson,3);
				break;
			case R.id.title_four:
				changeView(4);
				onRefreshData(dataJson,4);
				break;

		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * Resets all four tabs to white and then greys the one for s; a value outside 1 to 4 leaves
	 * all of them white.
	 */
	private void changeView(int s) {
		currentSelectTime = s;
		titleOne.setBackgroundColor(Color.parseColor("#ffffff"));
		titleTwo.setBackgroundColor(Color.parseColor("#ffffff"));
		titleThree.setBackgroundColor(Color.parseColor("#ffffff"));
		titleFour.setBackgroundColor(Color.parseColor("#ffffff"));
		if (s == 1){
			titleOne.setBackgroundColor(Color.parseColor("#CDCFD4"));
		}
		if (s ==2){
			titleTwo.setBackgroundColor(Color.parseColor("#CDCFD4"));
		}
		if (s ==3){
			titleThree.setBackgroundColor(Color.parseColor("#CDCFD4"));
		}
		if (s==4){
			titleFour.setBackgroundColor(Color.parseColor("#CDCFD4"));
		}
	}

	private void showTimeDialog() {
		// The dialog is built on the first call and reused later; each later call re-syncs both
		// wheels from chosenDate in the else branch.
		if (dialog == null) {
			outerView = LayoutInflater.from(mcontext).inflate(R.layout.dialog_course_customization_step_one, null);
			wv = (WheelView) outerView.findViewById(R.id.wheel_view_wv);
			wv2 = (WheelView) outerView.findViewById(R.id.wheel_view_wv_two);
			wv.setOffset(1);
			wv.setItems(typeLeft);
			String chosenDate2 = chosenDate.getText().toString();
			String[] str = chosenDate2.split("-");
			int selpos = 0;
			int selpos1 = 0;
			// selpos stays 0 when the shown year is not in the list.
			for (int i = 0; i < typeLeft.size(); i++) {
				if (str[0].equals(typeLeft.get(i))) {
					selpos = i;
				}
			}
			// month items have no leading zero, the shown date does
			for (int i = 0; i < typeRight.size(); i++) {
				if (str[1].replaceFirst("^0", "").equals(typeRight.get(i))) {
					selpos1 = i;
				}
			}
			wv.setSeletion(selpos);
			// Choosing a year swaps the month list (the last year gets typeRightNow) and resets
			// the month wheel to its first item.
			wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
				@Override
				public void onSelected(int selectedIndex, String item) {
					wv2.getChildCount();
					wv2.setOffset(1);
					if (item.equals(typeLeft.get(typeLeft.size() - 1))) {
						wv2.setItems(typeRightNow);
					} else {
						wv2.setItems(typeRight);
					}
					wv2.setSeletion(0);
					wv2.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
						@Override
						public void onSelected(int selectedIndex, String item) {
						}
					});
				}
			});
			wv2.setOffset(1);
			// selpos1 indexes typeRight, but typeRightNow holds the same leading items, so the
			// index picks the same month whenever that month is in the shorter list.
			if (chosenDate2.contains(Calendar.getInstance().get(Calendar.YEAR) + "")) {
				wv2.setItems(typeRightNow);
				wv2.setSeletion(selpos1);
			} else {
				wv2.setItems(typeRight);
				wv2.setSeletion(selpos1);
			}

			dialog = new AlertDialog.Builder(mcontext).setTitle("选择时间")
					.setView(outerView)
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							EconomicDataMarketTwoFragment.this.dialog.dismiss();
							SensorsDataAutoTrackHelper.trackDialog(dialog, which);
						}
					})
					.setPositiveButton("确认", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// While a request runs, the choice is dropped and chosenDate is left
							// unchanged.
							if (processing) {
								SensorsDataAutoTrackHelper.trackDialog(dialog, which);
								return;
							}
							// Pads a one-digit month, e.g. "2023" and "7" become "2023-07", the
							// form sf and the arrows expect.
							if (wv2.getSeletedItem().length() == 1) {
								resultMonth = wv.getSeletedItem() + "-0" + wv2.getSeletedItem();
							} else {
								resultMonth = wv.getSeletedItem() + "-" + wv2.getSeletedItem();
							}
							chosenDate.setText(resultMonth);
							onRefresh();
							SensorsDataAutoTrackHelper.trackDialog(dialog, which);
						}
					}).show();
			// The 320×300 dp size is applied to the window after show().
			setDialogLyout(dialog);
		} else {
			String chosenDate2 = chosenDate.getText().toString();
			String[] str = chosenDate2.split("-");
			int selpos = 0;
			int selpos1 = 0;
			for (int i = 0; i < typeLeft.size(); i++) {
				if (str[0].equals(typeLeft.get(i))) {
					selpos = i;
				}
			}
			for (int i = 0; i < typeRight.size(); i++) {
				if (str[1].replaceFirst("^0", "").equals(typeRight.get(i))) {
					selpos1 = i;
				}
			}
			wv.setSeletion(selpos);
			if (chosenDate2.contains(Calendar.getInstance().get(Calendar.YEAR) + "")) {
				wv2.setOffset(1);
				wv2.setItems(typeRightNow);
				wv2.setSeletion(selpos1);
			} else {
				wv2.setOffset(1);
				wv2.setItems(typeRight);
				wv2.setSeletion(selpos1);
			}
			dialog.show();
		}
	}

	/**
	 * Moves the shown month one step and reloads, unless a request is running.
	 */
	private void loadNext(boolean isGoRight) {
		if (processing) {
			return;
		}
		String chosenDate2 = chosenDate.getText().toString();
		try {
			Date from = sf.parse(chosenDate2);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(from);
			if (isGoRight) {
				calendar.add(Calendar.MONTH, 1);
			} else {
				calendar.add(Calendar.MONTH, -1);
			}


			// Both strings are unpadded so they compare directly. E.g. from "2024-03" going right
			// gives "2024-4"; if today is in April 2024 the toast shows and the month stays put.
			String s1 = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH)+1);
			Calendar current = Calendar.getInstance();

			String s = current.get(Calendar.YEAR) + "-" + (current.get(Calendar.MONTH)+1);

			if (s1.equals(s)) {
				ToastUtils.getInstance().showMessage("已是最新数据");
				return;
			}
			// Going left from "2010-01" gives "2009-12" and stops here.
			if (s1.equals("2009-12")) {
				ToastUtils.getInstance().showMessage("暂无更多数据");
				return;
			}
			String currentDate = String.format("%d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
			chosenDate.setText(currentDate);
			onRefresh();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		onRefresh();
	}
	@Override
	public void onEventMainThread(CommonHttpEvent event) {
		if (event.getWhat() == 100001) {
			// processing is cleared before doGetInfor's delayed click, so that click's chart
			// request is not skipped.
			finishDownload();
			try {
				JSONObject jsonObj = new JSONObject(event.getjObj());
				JSONObject result = jsonObj.optJSONObject("data");
				// If "data" is missing, result is null and the exception path below empties the
				// list.
				JSONArray array = result.optJSONArray("data");
				if (array != null && array.length() > 0){
					bottomLine.setVisibility(View.VISIBLE);
					noData.setVisibility(View.GONE);
					economicDataMarketTwoAdapter.setData(array);
					economicDataMarketTwoAdapter.setHasMore(false);
					economicDataMarketTwoAdapter.notifyDataSetChanged();
					// The first row becomes the chart source.
					dataJson = array.getJSONObject(0);
					doGetInfor();

				}else {
					JSONArray jsonArray = new JSONArray();
					economicDataMarketTwoAdapter.setHasMore(false);
					economicDataMarketTwoAdapter.setData(jsonArray);
					economicDataMarketTwoAdapter.notifyDataSetChanged();
					ToastUtils.getInstance().showMessage("暂无更多数据");
					bottomLine.setVisibility(View.GONE);
					noData.setVisibility(View.VISIBLE);

				}
				// Runs for empty and filled results alike, so a non-empty latestDate from the
				// server always replaces the shown month.
				String latestDate = result.optString("latestDate");
				if (!TextUtils.isEmpty(latestDate)){
					chosenDate.setText(result.optString("latestDate"));

				}
			} catch (Exception e) {
				e.printStackTrace();
				// Empties the list but leaves bottomLine and noData as they were.
				JSONArray jsonArray = new JSONArray();
				economicDataMarketTwoAdapter.setHasMore(false);
				economicDataMarketTwoAdapter.setData(jsonArray);
				economicDataMarketTwoAdapter.notifyDataSetChanged();
			}

		}else if (event.getWhat() == 1000010){
			finishDownload();
			try {
				JSONObject jsonObj = new JSONObject(event.getjObj());
				JSONObject data = jsonObj.optJSONObject("data");
				JSONArray data1 = data.optJSONArray("data");
				arrData = new ArrayList<>();
				// Rows are added in the reverse of their order in the response.
				for (int i = data1.length()-1; i >=0; i--) {
					EconomicDataMarketTwoBean economicDataMarketTwoBean = new EconomicDataMarketTwoBean();
					JSONObject jsonObject = data1.getJSONObject(i);
					economicDataMarketTwoBean = gson.fromJson(String.valueOf(jsonObject), EconomicDataMarketTwoBean.class);
					arrData.add(economicDataMarketTwoBean);
				}
				econonmicDataTwoLine.setChartData(arrData);
				TypedArray typedArray = getContext().obtainStyledAttributes(R.styleable.LineGraph);
				// Line colour is attribute index 3 of the LineGraph styleable, with red when it is
				// unset.
				econonmicDataTwoLine.setLineOneColor(typedArray.getColor(3,getResources().getColor(R.color.red)));
				typedArray.recycle();
				econonmicDataTwoLine.setTipsAlph(150);
				econonmicDataTwoLine.setTipPrefix("DSR");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	private void doGetInfor() {
		// The no-argument Handler posts to the current thread's looper. After 100 ms it marks row
		// 0 and clicks titleTwo, which charts the 6-month window.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				selectionPostion = 0;
				economicDataMarketTwoAdapter.notifyDataSetChanged();
				titleTwo.performClick();
			}
		},100);


	}

	private void onRefreshData(JSONObject dataJson, int p) {
		if (processing || dataJson == null) {
			return;
		}
		refresh.setRefreshing(true);
		// Title is "F2-F3" of the selected row.
		chartTitle.setText(dataJson.optString("F2")+"-"+dataJson.optString("F3"));
		Map<String, String> params = new HashMap<>();
		params.put("limitDay", dataJson.optString("F3"));
		params.put("dateTo", chosenDate.getText().toString().replaceAll("-", ""));
		// The window counts back from the first day of the shown month.
		Calendar calendar = DateUtils.str2Calendar(chosenDate.getText().toString().replaceAll("-", "") + "01", "yyyyMMdd");
		// The window includes the shown month, so the offsets 2, 5, 11 and 23 span 3, 6, 12 and 24
		// months. E.g. "2024-03" with p 2 gives dateFrom "202310" and dateTo "202403".
		switch (p) {
			case 1:
				calendar.add(Calendar.MONTH, -2);
				break;
			case 2:
				calendar.add(Calendar.MONTH, -5);
				break;
			case 3:
				calendar.add(Calendar.MONTH, -11);
				break;
			case 4:
				calendar.add(Calendar.MONTH, -23);
				break;
		}
		params.put("dateFrom", new SimpleDateFormat("yyyyMM").format(calendar.getTime()));
		params.put("type", dataJson.optString("F2"));
		processing = true;
		RequestManager.setStringRequest(url, RequestMethod.POST, params, 1000010, new CommonCallBack());
	}
	/**
	 * Both response branches call this first, which lets new requests through again.
	 */
	private void finishDownload() {
		if (refresh.isRefreshing()) {
			refresh.setRefreshing(false);
		}
		processing = false;
	}
	public void setDialogLyout(Dialog dialog) {


		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		int width = DensityUtils.dp2px(mcontext, 320);
		// Both sizes are in dp and are converted to pixels for the current screen.
		int hegiht = DensityUtils.dp2px(mcontext, 300);
		params.width = width;
		params.height = hegiht;
		dialog.getWindow().setAttributes(params);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(MarkEconomicTwoSelectEvent markEconomicTwoSelectEvent) {
		// Picking the row that is already marked does nothing. A new pick marks it, makes it the
		// chart source and clicks titleTwo, which switches back to the 6-month tab.
		if (selectionPostion != markEconomicTwoSelectEvent.getPosition()){
			selectionPostion = markEconomicTwoSelectEvent.getPosition();
			economicDataMarketTwoAdapter.notifyDataSetChanged();
			dataJson = markEconomicTwoSelectEvent.getData();
			titleTwo.performClick();
		}

	}
}
