/*
 * Shows a list of rate rows with a line chart beneath it. A refresh requests the list (tag 10101),
 * and the response fills the adapter. One row's limitDay is then sent in a second request (tag
 * 10102), whose result feeds the chart. Tapping a row, a HomeMarketPageEvent or a "position"
 * argument picks which row's chart is loaded; otherwise the first row is used. Both requests share
 * the processing flag and the swipe spinner, and finishDataLoad clears them.
 */
package com.sybero.pbd.ui.main.market;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dz.base.event.HomeMarketPageEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.listeners.AdapterItemJsonCheck;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.LineViewForSearch;
import com.sybero.pbd.widget.adapters.BaseRateMarketShiborAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseRateMarketOneFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.base_rate_rec)
    RecyclerView baseRateRec;
    @BindView(R.id.base_rate_swipe)
    SwipeRefreshLayout baseRateSwipe;
    /**
     * True while a list request is in flight; onRefresh returns early while it is set, and
     * finishDataLoad clears it.
     */
    private boolean processing = false;

    private BaseRateMarketShiborAdapter adapter;
    private boolean isNeedClear = false;

    @BindView(R.id.ll_line)
    LinearLayout llLine;

    private LineViewForSearch lineViewSearch;

    /**
     * limitDay of the row to expand after the next list load; it is cleared once matched, so later
     * refreshes fall back to the first row.
     */
    private String selectItemName = "";

    private String url;
    private String urlLine;

    /**
     * limitDay of the last chart request, reused when the chart switches searchType; it is null
     * until the first searchLine call.
     */
    private String limitDay;

    @Override protected int setLayoutId() {
        return R.layout.fragment_base_rate_one_market;
    }

    @Override protected void initView() {
        super.initView();
        url = RootApplication.getBaseUrl() + getString(R.string.rate_market_shibor);
        urlLine = RootApplication.getBaseUrl() + getString(R.string.rate_market_shibor_line);
    }

    @Override protected void initDate() {
        super.initDate();
        if(getArguments() != null){
            selectItemName = getArguments().getString("position");
        }
        setupSwipeContainer();
    }

    private void setupSwipeContainer() {
        baseRateSwipe.setOnRefreshListener(this);
        baseRateSwipe.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        baseRateSwipe.setDistanceToTriggerSync(250);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        baseRateRec.setLayoutManager(mLayoutManager);
        adapter = new BaseRateMarketShiborAdapter();
        // A tapped row reloads the chart for its limitDay with searchType "1" and resets the chart
        // view's own state.
        adapter.setRecycleItemClick(new AdapterItemJsonCheck() {
            @Override
            public void getJsonData(JSONObject o) {
                searchLine(o.optString("limitDay"), "1");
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
        // Posting delays the first load until after this method returns, so lineViewSearch below
        // already exists when updateRecycleView calls resetPage on it.
        baseRateRec.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        lineViewSearch = new LineViewForSearch(getActivity(),"F2","F5");
        lineViewSearch.setTipYName("利率:");
        llLine.addView(lineViewSearch);

        // Chart controls re-query the current limitDay with the chosen type; before any row has
        // loaded, limitDay is null and the change is ignored.
        lineViewSearch.setChangeView(new LineViewForSearch.ChangeDataView() {
            @Override
            public void changeData(int searchType) {
                if(limitDay != null)
                    searchLine(limitDay,""+searchType);

            }
        });


    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override public void onRefresh() {
        // A second pull while a load is running is dropped, and a null swipe layout means the
        // views are not bound.
        if (processing) return;
        if (baseRateSwipe == null) return;
        baseRateSwipe.setRefreshing(true);
        Map<String, String> map = new HashMap<>();
        processing = true;
        isNeedClear = true;
        setURLForRequest(url, map, 10101);
    }

    @Override public void onEventMainThread(CommonHttpEvent event) {
        super.onEventMainThread(event);
        if (event.getWhat() == 10101) {
            // A state code other than 2, or a response code of -1, ends the load without touching
            // the list, so the previous rows stay.
            if (event.getStateCode() != 2) {
                finishDataLoad();
                return;
            }
            if (event.getResponseCode() == -1) {
                finishDataLoad();
                return;
            }
            try {
                updateRecycleView(new JSONObject(event.getjObj()));
            } catch (JSONException e) {
                e.printStackTrace();
                finishDataLoad();
            }
        } else if (event.getWhat() == 10102){
            if (event.getStateCode() != 2) {
                finishDataLoad();
                return;
            }
            if (event.getResponseCode() == -1) {
                finishDataLoad();
                return;
            }
            try {
                lineSearchShow(new JSONObject(event.getjObj()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void finishDataLoad(){
        if (baseRateSwipe.isRefreshing()) {
            baseRateSwipe.setRefreshing(false);
        }
        processing = false;
    }

    private void updateRecycleView(JSONObject obj) {
        adapter.setData(obj.optJSONArray("data"));
        adapter.resetAndGetPageNo();
        adapter.notifyDataSetChanged();
        finishDataLoad();
        lineViewSearch.resetPage();
        // Example: if selectItemName is "X" and the row at i = 2 has limitDay "X", that row's
        // chart is requested, row 2 is expanded and scrolled to, and the loop stops. With no
        // matching row, no chart request is made and selectItemName is kept.
        if (CommonUtils.isNotBlank(selectItemName)) {
            try {
                JSONArray jsonArray = obj.getJSONArray("data");
                for(int i = 0; i < jsonArray.length(); i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if(jsonObject.optString("limitDay").equals(selectItemName)){
                        searchLine(jsonObject.optString("limitDay"), "1");
                        adapter.setExpandItemPosition(i);
                        baseRateRec.scrollToPosition(i);
                        selectItemName = "";
                        return;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            JSONArray dataArray = obj.optJSONArray("data");
            // A missing or empty array makes no chart request.
            if (dataArray != null && dataArray.optJSONObject(0) != null) {
                searchLine(dataArray.optJSONObject(0).optString("limitDay"), "1");
            }

        }

    }

    private void lineSearchShow(JSONObject obj){
        lineViewSearch.setData(obj.optJSONArray("data"));
    }

    private void searchLine(String limitDay, String searchType) {
        Map<String, String> map = new HashMap<>();
        map.put("limitDay", limitDay);
        map.put("searchType", searchType);
        // Stored before sending, so the changeData callback can repeat the request for this row.
        this.limitDay = limitDay;
        setURLForRequest(urlLine,map,10102);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeMarketPageEvent event) {
        // Only events for page position 0 apply here; if a refresh is already running, onRefresh
        // returns early, but the new selection is still used when that response arrives.
        if (event.getPageOnePosition() == 0) {
            selectItemName = event.getItemName();
            onRefresh();
        }
    }

}
