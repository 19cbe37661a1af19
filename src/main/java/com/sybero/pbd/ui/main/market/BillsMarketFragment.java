/*
 * Shows a paged list of bill trades, filtered by type and date and sortable by three header
 * columns. initFirst shows the main view and requests the date list (100008). That handler fills
 * the raw and display date lists, makes the first date current, and then, even on failure, sets up
 * the list (which posts the first refresh), the filter bar and the header listeners. onRefresh
 * loads page 0 (100007) and replaces the adapter data, and onLoadingMore appends the next page
 * (100009). processing allows one list request at a time; a refresh asked for while one is running
 * is stored in refreshPending and replayed once the running request finishes.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dz.base.adapter.FilterBarAdapter;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.DropDownFilterBar;
import com.sybero.pbd.widget.adapters.BillMarketAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillsMarketFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, DropDownFilterBar.OnFilterValueChangedListener {

    private String url;

    /**
     * Replaced by the filter bar's "billType" value whenever the filter changes.
     */
    private String billSelectLeft = "1";
    /**
     * Sort flag sent as "flag"; blank means no sort, and updateSortIcon sets it to "1" through
     * "6".
     */
    private String selectStrv = "";
    /**
     * Replaced by the first entry of the date list, when it loads, before the first list request
     * is made.
     */
    private String billSelectRight = "20160930";//日期
    private Object timeRange;

    @BindView(R.id.filter_bar)
    DropDownFilterBar mFilterBar;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;

    @BindView(R.id.recyle_view)
    RecyclerView mRecyclerView;

    private BillMarketAdapter mAdapter;

    @BindView(R.id.header_one)
    LinearLayout headerOne;
    @BindView(R.id.header_two)
    LinearLayout headerTwo;
    @BindView(R.id.header_three)
    LinearLayout headerThree;
    @BindView(R.id.main_view)
    LinearLayout mainView;



    private ArrayList<String> timeRangeAl, timeRangeALshow;
    /**
     * True from sending a list request until finishDownload or finishDataLoad clears it; it guards
     * both refresh and load-more.
     */
    private boolean processing;
    private boolean refreshPending;
    /**
     * Cleared by initFirst; callers can check getIsFirst to avoid loading the date list twice.
     */
    private boolean isFirst = true;


    /**
     * 获取公单时间范围--市场数据
     */
    public void getTimeRange() {
        String urlTemp = RootApplication.getBaseUrl() + getString(R.string.market_list_bill_time_range);
        HashMap<String, String> params = new HashMap<String, String>();
        // The response is handled in onEventMainThread under what == 100008.
        RequestManager.setStringRequest(urlTemp, RequestMethod.GET, params, 100008, new CommonCallBack());
    }

    public boolean getIsFirst() {
        return isFirst;
    }

    public void initFirst() {
        isFirst = false;
        mainView.setVisibility(View.VISIBLE);
        getTimeRange();
    }


    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Called only after the date-list response, so header taps do nothing before the list is set
     * up.
     */
    private void initListern() {
        headerOne.setOnClickListener(this);
        headerTwo.setOnClickListener(this);
        headerThree.setOnClickListener(this);
    }

    @Override
    protected void initDate() {
        super.initDate();
        url = RootApplication.getBaseUrl() + getString(R.string.market_list_bill_trade_static);

        timeRangeAl = new ArrayList<>();
        timeRangeALshow = new ArrayList<>();
    }

    private void setupFilterBar() {

        // Caps the drop-down at the current height of the activity's content frame.
        int maxDropHeight = getActivity().findViewById(R.id.frame_content).getHeight();
        //筛选条件
        List<FilterBarAdapter> filterBarAdapters = new ArrayList<>();
        // The keys "billType" and "date" are the ones OnFilterValueChanged reads back.
        filterBarAdapters.add(new FilterBarAdapter(getActivity(), "billType", null, null, R.array.bills_market_type, R.array.bills_market_type_value, 0));
        // Labels and raw dates are parallel lists. Both are filled before setupFilterBar runs, or
        // stay empty when the date list fails.
        filterBarAdapters.add(new FilterBarAdapter(getActivity(), "date", null, null, timeRangeALshow, timeRangeAl, 0));

        mFilterBar.init(getActivity(), filterBarAdapters, maxDropHeight);
        mFilterBar.setOnFilterValueChangedListener(this);
    }

    @Override
    public void OnFilterValueChanged(Map<String, String> params) {
        // Both filter values are replaced before the refresh; the current sort flag stays as it
        // is.
        billSelectLeft = params.get("billType");
        billSelectRight = params.get("date");
        onRefresh();
    }

    private void setupSwipeContainer() {
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        // Pull distance in pixels needed to start a refresh.
        mSwipeContainer.setDistanceToTriggerSync(250);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new BillMarketAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This can fire on many scroll events in a row; repeats are absorbed by the
                // processing check in onLoadingMore.
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });

        // Posting defers the first load until the container has been attached and laid out.
        mSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        // While a request is running the refresh is only recorded; finishDataLoad or the end of
        // onEventMainThread replays it.
        if (processing) {
            refreshPending = true;
            return;
        }
        // Null after the views are unbound, so a late or replayed refresh does nothing.
        if (mSwipeContainer == null)
            return;
        mSwipeContainer.setRefreshing(true);
        processing = true;
        Map<String, String> params = new HashMap<>();
        params.put("type", billSelectLeft);
        params.put("date", billSelectRight);
        // The page size of 10 matches the "fewer than 10 rows" last-page checks in
        // onEventMainThread.
        params.put("pageSize", String.valueOf(10));
        params.put("pageIndex", "0");
        if (CommonUtils.isNotBlank(selectStrv)) {
            params.put("flag", selectStrv);
        }
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 100007, new CommonCallBack());
    }

    /**
     * onClick resets the other two whenever one advances, so at most one sort is active.
     */
    private SORT sortByRate = SORT.NONE;
    private SORT sortByLimit = SORT.NONE;
    private SORT sortByMoney = SORT.NONE;

    /**
     * next() maps NONE(0) to DOWN(1), DOWN to UP(2), and UP back to NONE via (num + 1) % 3, so the
     * first tap on a header sorts descending.
     */
    private enum SORT {
        DOWN(1), UP(2), NONE(0);

        private int num;

        SORT(int num) {
            this.num = num;
        }

        /**
         * An instance overload beside the built-in static valueOf(String); it returns null for an
         * unknown number, but next() only passes 0 to 2.
         */
        public SORT valueOf(int num) {
            for (SORT sort : values()) {
                if (sort.num == num) {
                    return sort;
                }
            }

            return null;
        }

        public SORT next() {
            return valueOf((num + 1) % 3);
        }
    }

    /**
     * Unlike onRefresh, a load-more asked for while busy is dropped, not queued.
     */
    private void onLoadingMore() {
        if (processing) {
            return;
        }
        processing = true;
        Map<String, String> params = new HashMap<>();
        params.put("type", billSelectLeft);
        params.put("date", billSelectRight);
        params.put("pageSize", String.valueOf(10));
        // Requests the page after the adapter's current page number, which resetAndGetPageNo
        // resets after each refresh.
        params.put("pageIndex", String.valueOf(mAdapter.getPageNo() + 1));
        if (CommonUtils.isNotBlank(selectStrv)) {
            params.put("flag", selectStrv);
        }
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 100009, new CommonCallBack());
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 100007) {
            // Any state code other than 2, or a response code of -1, counts as failure;
            // finishDataLoad clears the busy state and replays a pending refresh.
            if (event.getStateCode() != 2 || event.getResponseCode() == -1) {
                finishDataLoad();
                return;
            }
            // processing is cleared before parsing, so the check at the end of this method can
            // replay a pending refresh.
            finishDownload();
            try {
                JSONObject jsonObject = new JSONObject(event.getjObj());
                JSONArray jArr = jsonObject.optJSONArray("data");

                if (jArr != null && jArr.length() > 0) {
                    mAdapter.setData(jArr);
                    // A page shorter than 10 rows is treated as the last one.
                    if (jArr.length() < 10) {
                        mAdapter.setHasMore(false);
                    } else {
                        mAdapter.setHasMore(true);
                    }
                } else {
                    // An empty result clears the list rather than leaving stale rows.
                    JSONArray jsonArray = new JSONArray();
                    mAdapter.setHasMore(false);
                    mAdapter.setData(jsonArray);
                    ToastUtils.getInstance().showMessage("暂无更多数据");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs even after a parse failure, so the page number is reset on every handled
            // refresh response.
            mAdapter.resetAndGetPageNo();
            mAdapter.notifyDataSetChanged();
        } else if (event.getWhat() == 100008) {
            try {
                JSONObject jsonObject = new JSONObject(event.getjObj());
                // getJSONArray throws when "data" is absent; the finally block still sets up the
                // list with the default date.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    timeRangeAl.add(jsonObject1.optString("F1"));
                }

                // The first returned date becomes the date sent with the first list request.
                billSelectRight = timeRangeAl.get(0);

                for (int i = 0; i < timeRangeAl.size(); i++) {
                    String tempTime = timeRangeAl.get(i);
                    // Turns an 8-character date into a label; for example "20160930" becomes
                    // "2016年09月30日". The raw string stays at the same index in timeRangeAl.
                    tempTime = tempTime.substring(0, 4) + "年" + tempTime.substring(4, 6) + "月" + tempTime.substring(6, 8) + "日";
                    timeRangeALshow.add(tempTime);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Set up even when the date list fails, so the list loads with the default date.
                setupSwipeContainer();
                setupFilterBar();
                initListern();
            }
        } else if (event.getWhat() == 100009) {
            // A null "data" is treated as an empty page, which appends nothing and ends paging.
            finishDownload();

            try {
                JSONObject jsonObject = new JSONObject(event.getjObj());
                JSONArray jArr = jsonObject.optJSONArray("data");
                if (jArr == null) {
                    jArr = new JSONArray();
                }


                mAdapter.addData(jArr);
                if (jArr.length() < 10) {
                    mAdapter.setHasMore(false);
                    ToastUtils.getInstance().showMessage("暂无更多数据");
                } else {
                    mAdapter.setHasMore(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mAdapter.notifyDataSetChanged();
        }
        // Replays a refresh that arrived while a list request was running, once that request has
        // cleared processing.
        if (refreshPending && !processing) {
            refreshPending = false;
            onRefresh();
        }
    }

    /**
     * Unlike finishDownload, this also replays a pending refresh; it is used on the failure path.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
        if (refreshPending) {
            refreshPending = false;
            onRefresh();
        }
    }


    @Override
    public void onClick(View v) {
        // Each header advances its own sort state, resets the other two, updates the icons and the
        // flag, then reloads from page 0.
        switch (v.getId()) {
            case R.id.header_one:
                sortByRate = sortByRate.next();
                sortByLimit = SORT.NONE;
                sortByMoney = SORT.NONE;
                updateSortIcon(v, sortByRate);
                onRefresh();
                break;
            case R.id.header_two:
                sortByLimit = sortByLimit.next();
                sortByRate = SORT.NONE;
                sortByMoney = SORT.NONE;
                updateSortIcon(v, sortByLimit);
                onRefresh();
                break;
            case R.id.header_three:
                sortByMoney = sortByMoney.next();
                sortByRate = SORT.NONE;
                sortByLimit = SORT.NONE;
                updateSortIcon(v, sortByMoney);
                onRefresh();
                break;
            default:
                break;

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 修改排序标志
     *
     * @param v
     * @param mSORT
     */
    private void updateSortIcon(View v, SORT mSORT) {
        ((ImageView) headerOne.getChildAt(1)).setImageResource(R.drawable.two_way_arrow);
        ((ImageView) headerTwo.getChildAt(1)).setImageResource(R.drawable.two_way_arrow);
        ((ImageView) headerThree.getChildAt(1)).setImageResource(R.drawable.two_way_arrow);
        // Flag codes: header_one sends 1 up and 2 down, header_two 3 and 4, header_three 5 and 6;
        // NONE clears the flag. All three icons are reset first, so only the tapped header shows a
        // direction, in its second child.
        int resId = R.drawable.two_way_arrow;
        switch (mSORT) {
            case UP:
                if (v.getId() == R.id.header_one) {
                    selectStrv = "1";
                }
                if (v.getId() == R.id.header_two) {
                    selectStrv = "3";
                }
                if (v.getId() == R.id.header_three) {
                    selectStrv = "5";
                }
                resId = R.drawable.two_way_arrow_up;
                break;
            case DOWN:
                if (v.getId() == R.id.header_one) {
                    selectStrv = "2";
                }
                if (v.getId() == R.id.header_two) {
                    selectStrv = "4";
                }
                if (v.getId() == R.id.header_three) {
                    selectStrv = "6";
                }
                resId = R.drawable.two_way_arrow_down;
                break;

            case NONE:
                selectStrv = "";
                break;

            default:
                resId = -1;
                break;
        }
        ((ImageView) ((ViewGroup) v).getChildAt(1)).setImageResource(resId);
    }

    /**
     * Clears the spinner and processing without replaying; onEventMainThread checks refreshPending
     * after this returns.
     */
    private void finishDownload() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bills_market;
    }
}
