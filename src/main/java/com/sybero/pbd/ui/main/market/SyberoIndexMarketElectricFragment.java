/*
 * Shows a pull-to-refresh list of index rows with a line chart for one row. A refresh sends type=2
 * under tag 10107. When the list arrives, the adapter is refilled and a chart request goes out
 * under tag 10108, for the row whose F1 equals selectItemName or else the first row. Tapping a row
 * loads its chart, and paging the chart re-requests the last code with the chart's index as
 * searchType. The processing flag blocks overlapping refreshes, and finishDataLoad clears it on
 * the success, error-state and JSON-failure paths of a 10107 response.
 */
package com.sybero.pbd.ui.main.market;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.event.HomeMarketPageEvent;
import com.dz.base.utils.CutImageUtils;
import com.dz.base.utils.ShareHelper;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.listeners.AdapterItemJsonCheck;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.LineViewForSearch;
import com.sybero.pbd.widget.adapters.SyberoPaperAndEctAdapter;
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

public class SyberoIndexMarketElectricFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout baseRateSwipe;
    @BindView(R.id.rec)
    RecyclerView baseRateRec;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    private SyberoPaperAndEctAdapter adapter;
    /**
     * True from sending a list request until finishDataLoad; onRefresh returns early while it is
     * set.
     */
    private boolean processing = false;
    private String url;
    private String urlLine;
    /**
     * Built in code with the keys F1 and F4 and added to llLine during setup.
     */
    private LineViewForSearch lineViewSearch;
    private boolean isNeedClear = false;
    /**
     * Holds the code last passed to searchLine so chart page changes can ask for the same series;
     * null until the first chart request.
     */
    private String limitDay;
    /**
     * Name of the row to open after the next list load, set from the "position" argument or a
     * HomeMarketPageEvent and emptied once a row matches.
     */
    private String selectItemName = "";


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sybero_index_market_electric;
    }

    @Override
    protected void initView() {
        super.initView();
        url = RootApplication.getBaseUrl() + this.getString(R.string.rate_market_list_sybero_index_list);
        urlLine = RootApplication.getBaseUrl() + this.getString(R.string.rate_market_list_sybero_index_list_line);
    }

    @Override
    protected void initDate() {
        super.initDate();
        if (null != this.getArguments()) {
            selectItemName = this.getArguments().getString("position");
        }
        setupSwipeContainer();
    }

    private void setupSwipeContainer() {
        baseRateSwipe.setOnRefreshListener(this);
        // 配置下拉组件颜色
        baseRateSwipe.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        baseRateSwipe.setDistanceToTriggerSync(250);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        baseRateRec.setLayoutManager(layoutManager);
        adapter = new SyberoPaperAndEctAdapter(true);
        adapter.setRecycleItemClick(new AdapterItemJsonCheck() {
            @Override
            public void getJsonData(JSONObject object) {
                // A tapped row's F2 code loads its chart with searchType "1", and resetView
                // returns the chart view to its start.
                searchLine(object.optString("F2"), "1");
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
        // Posting defers the first refresh until setup has returned and the view runs its queued
        // work.
        baseRateRec.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        //初始化曲线图
        lineViewSearch = new LineViewForSearch(getActivity(), "F1", "F4");
        lineViewSearch.setTipYName("利率:");
        llLine.addView(lineViewSearch);
        lineViewSearch.setChangeView(new LineViewForSearch.ChangeDataView() {
            @Override
            public void changeData(int index) {
                // Ignored until a chart has been requested once; e.g. index 2 re-requests the
                // stored code with searchType "2".
                if (null != limitDay) {
                    searchLine(limitDay, index + "");
                }
            }
        });
    }

    @OnClick({R.id.iv_quote_share})
    public void onQuoteShare(View view) {
        // The view is saved to an image first, and the share panel opens from the callback once
        // that is done.
        CutImageUtils.viewSaveToImage(getActivity(), () -> ShareHelper.getInstance().show(getActivity()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onRefresh() {
        // A refresh asked for while one is in flight is dropped, not queued; the null check skips
        // refreshes once unbind has cleared the view.
        if (processing) {
            return;
        }
        if (null == baseRateSwipe) {
            return;
        }
        baseRateSwipe.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        processing = true;
        isNeedClear = true;
        params.put("type", "2");
        setURLForRequest(url, params, 10107);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        super.onEventMainThread(event);
        if (event.getWhat() == 10107) {
            // A state code other than 2, or a response code of -1, ends the loading state and
            // leaves the list as it was.
            if (event.getStateCode() != 2 || event.getResponseCode() == -1) {
                finishDataLoad();
                return;
            }
            try {
                updateRecycleView(new JSONObject(event.getjObj()));
            } catch (JSONException e) {
                e.printStackTrace();
                finishDataLoad();
            }
        } else if (event.getWhat() == 10108) {
            //曲线图数据
            try {
                lineSearchShow(new JSONObject(event.getjObj()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void finishDataLoad() {
        if (baseRateSwipe.isRefreshing()) {
            baseRateSwipe.setRefreshing(false);
        }
        processing = false;
    }

    private void updateRecycleView(JSONObject jsonObject) {
        Log.i("湖区的数据", "------列表-----" + jsonObject.toString());
        adapter.setData(jsonObject.optJSONArray("data"));
        adapter.resetAndGetPageNo();
        adapter.notifyDataSetChanged();
        // The refresh ends before any chart request, so a failing chart request cannot leave
        // processing set.
        finishDataLoad();
        lineViewSearch.resetPage();
        // The name is read when the response arrives, so a name set by HomeMarketPageEvent during
        // a refresh already in flight is still applied.
        if (CommonUtils.isNotBlank(selectItemName)) {
            try {
                // getJSONArray throws if "data" is missing, and the catch below absorbs that; only
                // the first row whose F1 equals the name is used.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject childObject = jsonArray.getJSONObject(i);
                    if (childObject.optString("F1").equals(selectItemName)) {
                        searchLine(childObject.optString("F2"), "1");
                        adapter.setExpandItemPosition(i);
                        baseRateRec.scrollToPosition(i);
                        // Emptied after a match so later refreshes fall back to the first row; if
                        // no row matches, the name stays and no chart is requested.
                        selectItemName = "";
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            JSONArray dataArray = jsonObject.optJSONArray("data");
            // A missing or empty data array gives no first item, so no chart request is sent.
            JSONObject firstItem = null == dataArray ? null : dataArray.optJSONObject(0);
            if (null != firstItem) {
                searchLine(firstItem.optString("F2"), "1");
            }
        }
    }

    private void lineSearchShow(JSONObject jsonObject) {
        lineViewSearch.setLeftDouble(true);
        lineViewSearch.setTipsRateDouble(true);
        lineViewSearch.setData(jsonObject.optJSONArray("data"));
        Log.i("湖区的数据", "------股票-----" + jsonObject.toString());
    }


    private void searchLine(String code, String times) {
        Map<String, String> params = new HashMap<>();
        params.put("indexCode", code);
        params.put("searchType", times);
        limitDay = code;
        setURLForRequest(urlLine, params, 10108);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeMarketPageEvent event) {
        // Only events whose page position is 1 are handled, and each one sets the row to open and
        // starts a refresh.
        if (event.getPageOnePosition() == 1) {
            selectItemName = event.getItemName();
            onRefresh();
        }
    }

}
