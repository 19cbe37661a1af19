/*
 * Shows a paged list of bond records loaded from the URL in R.string.url_list_my_record_bond, with
 * pull-to-refresh, loading more on scroll, and three links that open BondSearchFirmActivity.
 * onRefresh and onLoadingMore post requests through HttpHelper tagged 2401. The reply arrives as a
 * CommonHttpEvent on the main thread and either replaces or appends adapter rows, as chosen by
 * isNeedClear. Each request sets processing and finishDataLoad clears it, and both request methods
 * return early while it is set. A JsonObjectEvent can also open the search screen or start a
 * reload.
 */
package com.dz.sybero_bond.ui.firm;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.BondFirmList2Adapter;
import com.dz.sybero_bond.adapter.RecycleViewHolderFactory;
import com.dz.sybero_bond.databinding.FragmentBondFirmDynamicThreeBinding;
import com.dz.sybero_bond.viewmodel.BondFirmDynamic3ViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 债券机构参与动态
 */
public class BondFirmDynamicFragment3 extends BaseMvvmFragment<FragmentBondFirmDynamicThreeBinding, BondFirmDynamic3ViewModel> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    public final static String TAG = LogUtils.makeLogTag(BondFirmDynamicFragment3.class);

    private BondFirmList2Adapter adapter;
    /**
     * Read from resources in initDate and used by both onRefresh and onLoadingMore, so initDate
     * must run before either sends a request.
     */
    protected String url;

    private int currentPositionOne = 0;
    private int currentPositionTwo = 0;

    private boolean processing; //防止多次请求
    private boolean isNeedClear; //是否清除已有数据
    private int pageIndex; //已加载的最后一页页码

    /**
     * Stays "1" in this class; it is sent only with load-more requests and is handed to the
     * adapter on each successful reply.
     */
    String rateType = "1";
    /**
     * Set from the size of each non-empty reply: true only when a full page of 10 rows came back.
     * onLoadingMore sends nothing while it is false.
     */
    boolean isHasMore = false;

    private String[] dataTwo = {"待撮合", "交易中", "转明天", "已交易", "放弃", "违约"};
    private String[] dataCode = {"1", "4", "5", "2", "0", "3"};

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond_firm_dynamic_three;
    }

    /**
     * 初始化变量
     */
    @Override
    protected void initDate() {
        super.initDate();
        url = getString(R.string.url_list_my_record_bond);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.tvBondFirmJrwt.setOnClickListener(this);
        mBinding.tvBondFirmJrcj.setOnClickListener(this);
        mBinding.tvMore.setOnClickListener(this);

        setupSwipeContainer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 0 each time the fragment resumes; if a request is still pending, onRefresh
        // returns without sending.
        onRefresh();
    }

    private void setupSwipeContainer() {
        mBinding.bondFirmSwipeContainer.setOnRefreshListener(this);
        mBinding.bondFirmSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        mBinding.bondFirmSwipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.bondFirmRecyleView.setLayoutManager(linearLayoutManager);
        adapter = new BondFirmList2Adapter();
        mBinding.bondFirmRecyleView.setAdapter(adapter);
        // onScrolled fires on every scroll step, so while the footer stays visible this calls
        // onLoadingMore many times; the processing and isHasMore checks there stop repeat
        // requests.
        mBinding.bondFirmRecyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //判断是否到达底部
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        // This posted call, the direct call below and onResume all reach onRefresh; the first one
        // sets processing, and the others return while that request is pending.
        mBinding.bondFirmSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (processing) {
            return;
        }
        // Returns without a request if the binding has no swipe container.
        if (mBinding.bondFirmSwipeContainer == null) {
            return;
        }
        // Shows the spinner for programmatic reloads as well as swipes; finishDataLoad hides it
        // when the reply arrives.
        mBinding.bondFirmSwipeContainer.setRefreshing(true);
        Map params = new HashMap<String, String>();
        //每页大小
        params.put("pageSize", String.valueOf(10));
        //页码
        params.put("pageIndex", 0 + "");
        params.put("orderType", "1");

        processing = true;
        // Tells the reply handler to replace the rows and reset pageIndex to 0 instead of
        // appending.
        isNeedClear = true;
        HttpHelper.setURLForRequest(url, params, 2401);
    }

    private void onLoadingMore() {
        if (processing) {
            return;
        }
        if (!isHasMore) {
            return;
        }

        Map params = new HashMap<String, String>();
        processing = true;
        isNeedClear = false;
        params.put("pageSize", String.valueOf(10));
        // Example: after a refresh pageIndex is 0, so this asks for "1"; a non-empty reply raises
        // pageIndex to 1, and the next load-more asks for "2".
        params.put("pageIndex", String.valueOf(pageIndex + 1));
        params.put("orderType", "1");
        params.put("rateType", rateType);
        HttpHelper.setURLForRequest(url, params, 2401);
    }

    @Override
    public void onClick(View v) {
        // The extra "type" tells BondSearchFirmActivity which view was tapped: 0 for tv_more, 1
        // for tv_bond_firm_jrwt, 2 for tv_bond_firm_jrcj. Any other id starts nothing.
        Intent intent = new Intent(getActivity(), BondSearchFirmActivity.class);
        int id = v.getId();
        if (id == R.id.tv_more) {
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (id == R.id.tv_bond_firm_jrwt) {
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (id == R.id.tv_bond_firm_jrcj) {
            intent.putExtra("type", 2);
            startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void finishDataLoad() {
        if (mBinding.bondFirmSwipeContainer.isRefreshing()) {
            mBinding.bondFirmSwipeContainer.setRefreshing(false);
        }
        // Clearing this flag is what lets onRefresh and onLoadingMore send again.
        processing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Ignores replies to other requests that share the event bus.
        if (event.getWhat() != 2401) {
            return;
        }
        // Runs before any early return, so processing is cleared even when the reply is a failure
        // or is dropped. Without it, refresh and load-more would stay blocked.
        finishDataLoad();
        if (event.getStateCode() != 2) {
            return;
        }
        // A response code of -1 skips all handling. A code above 0 shows a toast and stops: 3
        // shows server_error, 6 shows param_null_error, and any other value shows discount_failed.
        // Only a code of 0 reaches the parsing below.
        if (event.getResponseCode() != -1) {
            if (event.getResponseCode() >= 0) {
                int errorMsg = R.string.discount_failed;
                if (event.getResponseCode() > 0) {
                    switch (event.getResponseCode()) {
                        case 3:
                            errorMsg = R.string.server_error;
                            break;
                        case 6:
                            errorMsg = R.string.param_null_error;
                            break;
                    }
                    ToastUtils.getInstance().showMessage(errorMsg);
                    return;
                }
            }
            try {
                JSONObject result = new JSONObject(event.getjObj());
                boolean success = result.optBoolean("success", false);
                if (success) {
                    JSONArray listArray = result.getJSONArray("data");
                    adapter.setRateType(rateType);
                    adapter.setShowType_jr("1");
                    // An empty page leaves the rows untouched when loading more. After a refresh
                    // it clears the list, and in both cases it hides the footer.
                    if (listArray.length() == 0) {
                        if (isNeedClear) {
                            adapter.setData(listArray);
                            adapter.resetAndGetPageNo();
                        }
                        adapter.setHasMore(false);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    // Example: a page of 7 rows is under the page size of 10, so isHasMore becomes
                    // false and scrolling stops asking for more.
                    if (listArray.length() < 10) {
                        isHasMore = false;
                    } else {
                        isHasMore = true;
                    }
                    if (isNeedClear) {
                        adapter.setData(listArray);
                        adapter.resetAndGetPageNo();
                        pageIndex = 0;
                    } else {
                        adapter.addData(listArray);
                        // Counts one more page appended, so the next load-more asks for the page
                        // after this one.
                        pageIndex++;
                    }
                    if (listArray.length() == 10) {
                        adapter.setHasMore(true);
                    } else {
                        adapter.setHasMore(false);
                    }
                }
            } catch (JSONException e) {
                // A missing "data" array or bad JSON is only logged, and the adapter still redraws
                // with the rows it already had.
                LogUtils.LOGE(TAG, "", e);
            }
            adapter.notifyDataSetChanged();
            finishDataLoad();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent jsonEvent) {
        // 12409 opens the search screen as type 3 and passes the event content as a string. 12412
        // reloads page 0.
        if (jsonEvent.getWhat() == 12409) {
            Intent intent = new Intent(getActivity(), BondSearchFirmActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("jsonO", jsonEvent.getContent().toString());
            startActivity(intent);
        }
        if (jsonEvent.getWhat() == 12412) {
            onRefresh();
        }
    }

    @Override
    public void onSyncLiveDataInit(int sucess) {

    }

    @Override
    public void initLiveDataObserver() {

    }
}
