/*
 * Shows a list of index entries from one endpoint and a line chart for one index from a second
 * endpoint. A refresh, including the first one posted when the list is set up, requests the list
 * with id 10105. Each list response fills the adapter and then requests the chart for the first
 * row's "F2" code with id 10106. Tapping a row, or changing the chart's range type, requests the
 * chart again. Responses arrive in onEventMainThread and are routed by request id, and the
 * processing flag blocks overlapping refreshes until finishDataLoad clears it.
 */
package com.sybero.pbd.ui.main.market;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.listeners.AdapterItemJsonCheck;
import com.sybero.pbd.widget.LineViewForSearch;
import com.sybero.pbd.widget.adapters.SyberoPaperAndEctAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SyberoIndexMarketPaperFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.rec)
    RecyclerView baseRateRec;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout baseRateSwipe;
    @BindView(R.id.ll_line)
    LinearLayout llLine;

    private SyberoPaperAndEctAdapter adapter;
    private LineViewForSearch lineViewSearch;
    /**
     * List endpoint, built in initView from the base URL and a string resource; urlLine is the
     * chart endpoint, built the same way.
     */
    private String url;
    private String urlLine;
    /**
     * Holds the index code of the last chart request. changeData re-requests the chart for this
     * code with the new type, and does nothing before any chart has been requested.
     */
    private String limitDay;
    /**
     * Set in onRefresh and cleared in finishDataLoad; while it is true, further refreshes are
     * ignored.
     */
    private boolean processing = false;
    private boolean isNeedClear = false;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sybero_index_market_paper;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setupSwipeContainer();
    }

    @Override
    protected void initView() {
        super.initView();
        url = RootApplication.getBaseUrl() + getString(R.string.rate_market_list_sybero_index_list);// 获取行情接口
        urlLine = RootApplication.getBaseUrl() + getString(R.string.rate_market_list_sybero_index_list_line);// 获取行情接口
    }

    private void setupSwipeContainer() {
        baseRateSwipe.setOnRefreshListener(this);

        baseRateSwipe.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        baseRateSwipe.setDistanceToTriggerSync(250);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        baseRateRec.setLayoutManager(layoutManager);
        adapter = new SyberoPaperAndEctAdapter();
        // A row's "F2" value is its index code. Tapping a row requests that index's chart with
        // search type "1" and resets the chart view.
        adapter.setRecycleItemClick(new AdapterItemJsonCheck() {
            @Override
            public void getJsonData(JSONObject jsonData) {
                searchLine(jsonData.optString("F2"),"1");
                lineViewSearch.resetView();
            }
        });

        baseRateRec.setAdapter(adapter);
        baseRateRec.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView);
            }
        });
        // Posting defers the first load to the list's message queue instead of running it during
        // setup.
        baseRateRec.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        lineViewSearch = new LineViewForSearch(getActivity(),"F1","F5");
        lineViewSearch.setPaperSyberoLine(true);
        lineViewSearch.setTipYName("指数:");
        llLine.addView(lineViewSearch);
        // The range type number is sent as the search type string; for example, type 3 becomes
        // "3".
        lineViewSearch.setChangeView(new LineViewForSearch.ChangeDataView() {
            @Override
            public void changeData(int type) {
                if (limitDay!=null){
                    searchLine(limitDay,""+type);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onRefresh() {
        if (processing){
            return;
        }
        // baseRateSwipe is null once the bindings are cleared, so a refresh that arrives after
        // that does nothing.
        if (baseRateSwipe==null) {
            return;
        }
        baseRateSwipe.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        processing = true;
        isNeedClear = true;
        params.put("type", "1");

        // Id 10105 is how onEventMainThread recognises this list response.
        setURLForRequest(url,params,10105);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        super.onEventMainThread(event);
        if (event.getWhat()== 10105){
            // A list response counts as successful only with state code 2 and a response code
            // other than -1. Anything else just ends the refresh and leaves the list unchanged.
            if (event.getStateCode() == 2 && event.getResponseCode() != -1) {
                try {
                    JSONObject jsonObject = new JSONObject(event.getjObj());
                    updateRecycleView(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                    finishDataLoad();
                }
            } else {
                finishDataLoad();
            }
        }else if (event.getWhat()== 10106){
            try {
                JSONObject jsonObject = new JSONObject(event.getjObj());
                lineSearchShow(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 完成数据加载
     */
    private void finishDataLoad() {
        // Stops the spinner and clears processing, so the next pull can start a new request.
        if (baseRateSwipe.isRefreshing()) {
            baseRateSwipe.setRefreshing(false);
        }
        processing = false;
    }

    private void updateRecycleView(JSONObject jsonData) {
        adapter.setData(jsonData.optJSONArray("data"));
        // The adapter's paging is reset, because each list response replaces the data rather than
        // appending to it.
        adapter.resetAndGetPageNo();
        adapter.notifyDataSetChanged();
        finishDataLoad();
        lineViewSearch.resetPage();
        // first is null when "data" is missing or empty, because optJSONObject(0) returns null on
        // an empty array; in that case no chart is requested.
        JSONObject first = jsonData.optJSONArray("data") == null ? null : jsonData.optJSONArray("data").optJSONObject(0);
        if (first != null) {
            searchLine(first.optString("F2"),"1");
        }
    }

    private void lineSearchShow(JSONObject jsonData) {
        lineViewSearch.setData(jsonData.optJSONArray("data"));
    }


    private void searchLine(String indexCode,String searchType){
        Map<String, String> params = new HashMap<>();
        params.put("indexCode",indexCode);
        params.put("searchType",searchType);
        // The code is recorded so that later range-type changes re-query the same index.
        limitDay =indexCode;
        setURLForRequest(urlLine,params,10106);
    }

}
