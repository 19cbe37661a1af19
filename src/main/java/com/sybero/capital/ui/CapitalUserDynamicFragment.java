/*
 * Shows a paged list of CapitalDynamicBean rows from the same URL that CapitalTodayOrderActivity
 * uses, but with orderType "1", and reloads it from page 0 on every onResume. onRefresh and
 * onLoadMoreRequested both go through loadTodayOrders. onEventMainThread then pages the response
 * tagged 3608 into the adapter using the shared pageIndex. Tapping a row opens
 * CapitalTodayOrderActivity in single-order mode for that bean. Two buttons open the activity in
 * order or trade list mode, and a third opens the history search.
 */
package com.sybero.capital.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.google.gson.reflect.TypeToken;
import com.sybero.capital.R;
import com.sybero.capital.adapter.CapitalDynamicAdapter;
import com.sybero.capital.bean.CapitalDynamicBean;
import com.sybero.capital.databinding.FragmentCapitalUserDynamicBinding;
import com.sybero.capital.viewmodel.CapitalUserDynamicViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CapitalUserDynamicFragment extends BaseMvvmFragment<FragmentCapitalUserDynamicBinding, CapitalUserDynamicViewModel> implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private CapitalDynamicAdapter mAdapter;
    /**
     * Compared with each response's size; fewer than 20 items stops load-more.
     */
    private final int pageSize = 20;
    /**
     * Next zero-based page to request; onRefresh resets it and only a successful response advances
     * it.
     */
    private int pageIndex;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_capital_user_dynamic;
    }

    @Override
    protected void initView() {
        mBinding.rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CapitalDynamicAdapter(mBinding.rvOrders);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mBinding.rvOrders);
        mBinding.rvOrders.setAdapter(mAdapter);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTvMoreClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.tvJrwt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTvJrwtClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.tvJrcj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTvJrcjClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void initLiveDataObserver() {

    }

    /**
     * Runs on every resume, including returns from screens opened here, so the list restarts at
     * page 0 each time. Posting the call puts it on the refresh layout's queue instead of running
     * it inside onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    public void onTvMoreClicked() {
        startActivity(new Intent(getContext(), CapitalHistorySearchActivity.class));
    }

    /**
     * Opens the activity in order list mode with no entity; onTvJrcjClicked below passes true for
     * trade list mode.
     */
    public void onTvJrwtClicked() {
        CapitalTodayOrderActivity.openUi(getContext(), false);
    }

    public void onTvJrcjClicked() {
        CapitalTodayOrderActivity.openUi(getContext(), true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CapitalDynamicBean entity = mAdapter.getItem(position);
        if (entity == null) {
            return;
        }
        // Passes isTraded false together with the tapped bean, so the activity opens in detail
        // mode with order date type 1.
        CapitalTodayOrderActivity.openUi(getContext(), false, entity);
    }

    @Override
    public void onRefresh() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        // Disabled so a scroll cannot request another page while page 0 loads; the response
        // enables it again.
        mAdapter.setEnableLoadMore(false);
        pageIndex = 0;
        loadTodayOrders();
    }

    @Override
    public void onLoadMoreRequested() {
        // Keeps pull-to-refresh from resetting pageIndex while the next page is loading; the
        // response enables it again.
        mBinding.swipeRefreshLayout.setEnabled(false);
        loadTodayOrders();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent msg) {
        if (msg.getWhat() == 3608) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            mBinding.swipeRefreshLayout.setEnabled(true);
            if (mAdapter == null) {
                return;
            }
            mAdapter.setEnableLoadMore(true);
            if (HttpEventUtils.isResponseSuccess(getContext(), msg)) {
                List<CapitalDynamicBean> list = gson.fromJson(msg.getjObj(),
                        new TypeToken<List<CapitalDynamicBean>>() {
                        }.getType());
                // A null parse result becomes an empty list so the size check still runs. With
                // zero items, loadMoreEnd is called and pageIndex still advances.
                if (list == null) {
                    list = Collections.emptyList();
                }
                if (pageIndex == 0) {
                    mAdapter.replaceData(list);
                } else {
                    mAdapter.addData(list);
                }
                if (list.size() < pageSize) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                pageIndex++;
            } else {
                mAdapter.loadMoreFail();
            }
        }
    }

    private void loadTodayOrders() {
        // Cancels by the same tag that onEventMainThread matches, before each new request is sent.
        RequestManager.cancelByTag(3608);
        String url = getString(R.string.url_found_quote_business_trend);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderType", "1");
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize", String.valueOf(pageSize));
        HttpHelper.setURLForRequest(url, param, 3608);
    }

    @Override
    public void onSyncLiveDataInit(int index) {

    }
}
