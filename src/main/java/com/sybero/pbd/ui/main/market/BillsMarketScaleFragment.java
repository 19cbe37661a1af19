/*
 * Shows a bill market list and a line chart of recent values, loaded in pages of ten from one POST
 * endpoint filtered by publisher and bill type. A load starts from the pull-to-refresh gesture, a
 * filter change, initFirst, or the first moment the page is both visible and has its views set up.
 * Scrolling to the end asks for the next page. A single processing flag keeps at most one request
 * in flight, and refreshPending queues one refresh behind it. Replies arrive through
 * onEventMainThread, where 100007 marks a first page and 100009 a later page.
 */
package com.sybero.pbd.ui.main.market;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dz.base.adapter.FilterBarAdapter;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.DropDownFilterBar;
import com.sybero.data.widget.view.Line;
import com.sybero.data.widget.view.LinePoint;
import com.sybero.pbd.widget.LineViewForBillMarket;
import com.sybero.pbd.widget.adapters.BillMarketNewAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillsMarketScaleFragment extends BaseFragment implements DropDownFilterBar.OnFilterValueChangedListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.filter_bar)
    DropDownFilterBar filterBar;
    @BindView(R.id.recyle_view)
    RecyclerView recyleView;
    @BindView(R.id.charts)
    LineViewForBillMarket charts;
    private LinearLayoutManager linearLayoutManager;
    private String url;
    /**
     * Cleared by initFirst and exposed through getIsFirst. It does not gate any request inside
     * this class.
     */
    private boolean isFirst = true;

    private BillMarketNewAdapter mAdapter;

    /**
     * Set from the moment a request is sent until its reply reaches finishDataLoad. onRefresh and
     * onLoadingMore both return early while it is set.
     */
    private boolean processing;

    /**
     * Set when the filter changes while a request is running; the refresh starts once it finishes.
     */
    private boolean refreshPending;

    /**
     * The filter adapter and OnFilterValueChanged share this key, so the chosen publisher is read
     * back under the same name.
     */
    private final String PUBLISHER = "publisher";

    /**
     * Sent as the "type" parameter. It stays "1" until the filter bar reports a choice.
     */
    private String publisher = String.valueOf(1);

    private final String BILL = "bill";
    private String bill = String.valueOf(1);

    /**
     * isFgLoad turns true once initView has set up the views. isFirstInit turns false after the
     * first automatic refresh, so initRequest loads at most once.
     */
    boolean isFgLoad=false;
    boolean isFirstInit =true;

    public void initFirst() {
        isFirst = false;
        onRefresh();
    }

    public BillsMarketScaleFragment() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bills_market_scale;
    }

    @Override
    protected void initDate() {
        super.initDate();
        url = RootApplication.getBaseUrl() + getString(R.string.url_market_bill_new);
    }

    @Override
    protected void initView() {
        super.initView();
        setupFilterBar();
        setupSwipeContainer();

        charts.resetView();

        isFgLoad=true;
        initRequest();
    }
    private void initRequest(){
        // All three conditions must hold. If the hint turns true before initView, nothing loads
        // until initView calls this again with isFgLoad set, and later visibility changes do
        // nothing.
        if (getUserVisibleHint()&&isFirstInit&&isFgLoad){
            isFirstInit=false;
            onRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        initRequest();
    }

    private void setupFilterBar() {

        // Reads the host's measured content height, so the result depends on the activity having
        // already laid out frame_content.
        int fgHeight = getActivity().findViewById(R.id.frame_content).getHeight();
        int carouselHeight = DensityUtils.dp2px(getContext(), 50.0F);
        //筛选框高度
        int filterBarHeight = (int) getResources().getDimension(R.dimen.filter_bar_height_new) - (int) getResources().getDimension(R.dimen.filter_bar_height);
        //状态栏高度
        int statusBarHeight = (int) getResources().getDimension(R.dimen.pr_status_bar_height);
        int horizontalHeight = (int) getResources().getDimension(R.dimen.horizontal_divider_height);
        int bottomBarHeight = DensityUtils.dp2px(getContext(), 40.0F);
        // This is the space left for the filter drop-down. For example, a 1000 px container minus
        // a 150 px carousel, 20 px filter offset, 60 px status bar, 2 px divider and 100 px bottom
        // bar leaves 668 px.
        int recycleViewHeight = fgHeight - carouselHeight - filterBarHeight - statusBarHeight - horizontalHeight - bottomBarHeight;

        List<FilterBarAdapter> adapterList = new ArrayList<>();
        // Each adapter takes its labels and matching values from two array resources and reports
        // its choice under its key.
        adapterList.add(new FilterBarAdapter(getActivity(), PUBLISHER, null, null, R.array.bills_market_publisher, R.array.bills_market_publisher_value, 0));
        adapterList.add(new FilterBarAdapter(getActivity(), BILL, null, null, R.array.bills_market_bill, R.array.bills_market_bill_value, 0));
        filterBar.init(getActivity(), adapterList, recycleViewHeight);
        filterBar.setOnFilterValueChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void setupSwipeContainer() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // A pull must travel 250 px before the refresh gesture fires.
        swipeContainer.setDistanceToTriggerSync(250);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyleView.setLayoutManager(linearLayoutManager);
        mAdapter = new BillMarketNewAdapter();
        recyleView.setAdapter(mAdapter);
        recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads more when the footer row is the last visible view. It also loads when at
                // least ten items exist, the last one is visible and its bottom edge sits exactly
                // on the list's inner bottom. This check runs on every scroll step, so
                // onLoadingMore must drop calls while a request is running.
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView) || (linearLayoutManager.findLastVisibleItemPosition() == mAdapter.getItemCount() - 1
                        && mAdapter.getItemCount() >= 10 && linearLayoutManager.getChildAt(linearLayoutManager.getChildCount() - 1).getBottom() == recyclerView.getBottom() - recyclerView.getPaddingBottom())) {
                    onLoadingMore();
                }
            }
        });
    }

    public boolean getIsFirst() {
        return isFirst;
    }

    @Override
    public void OnFilterValueChanged(Map<String, String> valueMap) {
        publisher = valueMap.get(PUBLISHER);
        bill = valueMap.get(BILL);
        // While a request runs, onRefresh below returns at once, so this flag makes finishDataLoad
        // start the refresh with the new values afterwards.
        if (processing) {
            refreshPending = true;
        }
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (processing) {
            return;
        }
        // The view is absent before binding and after unbind, so a call at either point does
        // nothing.
        if (swipeContainer == null) {
            return;
        }
        swipeContainer.setRefreshing(true);
        processing = true;
        Map<String, String> params = new HashMap<>();
        params.put("type", publisher);
        params.put("billType", bill);
        // A refresh always asks for the first ten rows, starting at offset 0.
        params.put("begin", "0");
        params.put("step", String.valueOf(10));
        // 100007 tags the reply so onEventMainThread treats it as a first page.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 100007, new CommonCallBack());
    }

    private void onLoadingMore() {
        if (processing) {
            return;
        }
        // When the last reply held fewer than ten rows, no request is sent and a toast says there
        // is no more data.
        if (mAdapter.isHasMore() == false) {
            ToastUtils.getInstance().showMessage("暂无更多数据");
            return;
        }
        processing = true;
        Map<String, String> params = new HashMap<>();
        params.put("type", publisher);
        params.put("billType", bill);
        // This is the offset of the next page. With getPageNo returning 0, begin is (0 + 1) * 10 =
        // 10, the eleventh row.
        params.put("begin", String.valueOf((mAdapter.getPageNo() + 1) * 10));
        params.put("step", String.valueOf(10));
        // Unlike a refresh, this shows no spinner, and 100009 marks the reply as an added page.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 100009, new CommonCallBack());
    }

    private void finishDataLoad() {
        if (swipeContainer.isRefreshing()) swipeContainer.setRefreshing(false);
        // processing is cleared before the pending refresh starts, so onRefresh is not turned away
        // by it.
        processing = false;
        if (refreshPending) {
            refreshPending = false;
            onRefresh();
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 100007) {
            // Success means state code 2 with response code 0. Anything else ends the load and
            // shows RequestManager's error text.
            if (event.getStateCode() != 2 || event.getResponseCode() != 0) {
                finishDataLoad();
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
                return;
            }
            // Ending the load here may immediately send a pending refresh. This reply is still
            // applied below, and the newer reply replaces it when it arrives.
            finishDataLoad();
            try {
                JSONObject jsonObject = new JSONObject(event.getjObj());
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray != null && jsonArray.length() > 0) {
                    mAdapter.setData(jsonArray);
                    // Fewer than ten rows means the server has no further page, so loading more is
                    // switched off.
                    if (jsonArray.length() < 10) {
                        mAdapter.setHasMore(false);
                    } else {
                        mAdapter.setHasMore(true);
                    }
                    Line line = new Line();
                    // 坐标点
                    float y;
                    // 坐标轴高度限制
                    double limit = 0;
                    // 坐标MAX
                    final String MAX = "F2";
                    // 坐标点Title
                    final String Title = "F1";

                    //只展示近6个数据点
                    int pointLenth = Math.min(6, jsonArray.length());
                    // Walks the first min(6, n) rows backwards. With n = 8, the points come from
                    // rows 5, 4, 3, 2, 1, 0 in that order.
                    for (int i = 0; i < pointLenth; i++) {
                        String title = jsonArray.optJSONObject(pointLenth - i - 1).optString(Title);
                        try {
                            // A row whose max field is not a number is skipped, so its title is
                            // left off the chart.
                            y = Float.parseFloat(jsonArray.optJSONObject(pointLenth - i - 1).optString(MAX));
                            // limit starts at 0, so it never drops below zero. With a top value of
                            // 200, the chart's axis receives 220.
                            limit = Math.max(limit, y);
                            line.addPoint(new LinePoint(title, y));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    // 坐标轴不会到最顶端，坐标轴高度会提高百分之10
                    charts.setData(line, limit * 1.1f);
                } else {
                    JSONArray jsonArray1 = new JSONArray();
                    mAdapter.setHasMore(false);
                    mAdapter.setData(jsonArray1);

                    // A null line with height 0 clears the chart when no rows came back.
                    charts.setData(null, 0);

                    ToastUtils.getInstance().showMessage("暂无更多数据");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Reached on every successful first-page reply, including one whose body failed to
            // parse, because the JSONException is caught above.
            mAdapter.resetAndGetPageNo();
            mAdapter.notifyDataSetChanged();

        } else if (event.getWhat() == 100009) {
            // The load is ended before the status check, so a failed page still releases the
            // processing flag.
            finishDataLoad();
            if (event.getStateCode() != 2 || event.getResponseCode() != 0) {
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(event.getjObj());
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray != null) {
                    mAdapter.addData(jsonArray);
                }
                // A missing data array also counts as the last page.
                if (jsonArray == null || jsonArray.length() < 10) {
                    mAdapter.setHasMore(false);
                } else {
                    mAdapter.setHasMore(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
            mAdapter.notifyDataSetChanged();

        }

    }

}
