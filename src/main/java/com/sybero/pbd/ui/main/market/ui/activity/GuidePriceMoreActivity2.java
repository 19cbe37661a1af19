/*
 * Shows a paged guide-price list with pull-to-refresh and load-more on scroll, fed by the view
 * model's obtainDataZT requests and mLiveData2 stream. onRefresh asks for the first page and
 * onLoadingMore for the next one. Each sets processing and isclear before the request, and the
 * observer reads isclear to decide whether to replace or append the rows. The observer then clears
 * processing through loadDataFinish, so a second trigger is dropped until the pending result has
 * arrived.
 */
package com.sybero.pbd.ui.main.market.ui.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityGuidePriceMore2Binding;
import com.sybero.pbd.ui.main.market.vm.Quote2ndMenuFragment3Vm;
import com.sybero.pbd.widget.adapters.market.ZTDataAdapter;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GuidePriceMoreActivity2 extends BaseMvvmActivity<ActivityGuidePriceMore2Binding, Quote2ndMenuFragment3Vm> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shared between a request and its result: true means the incoming list replaces the adapter's
     * rows, false means it is appended.
     */
    private boolean isclear=false;
    /**
     * True from sending a request until the observer handles the result; while set, refresh and
     * load-more both return at once.
     */
    private boolean processing;
    private int pageSize = 10;
    private int pageIndex = 1;
    private boolean isAllData;
    private ZTDataAdapter mZTDataAdapter;

    @Override
    protected void initView() {
        mBinding.layoutToolbar.title.setText("报价行情-指导价");
        mBinding.layout3thMenu1.tvType.setText("转贴指导价-收票");
        mBinding.layout3thMenu1.tvTime.setVisibility(View.GONE);
        mZTDataAdapter=new ZTDataAdapter(true);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        mBinding.swipeRefreshLayout.setDistanceToTriggerSync(250);
        mBinding.swipeRefreshLayout.setEnabled(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mZTDataAdapter);
        // Posted so the first load runs on the UI thread after setup. Calling onRefresh directly
        // does not turn the spinner on, so loadDataFinish has nothing to stop for this load.
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        mBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // This runs on every scroll step, so it is the processing guard in onLoadingMore
                // that keeps one fast scroll from sending several next-page requests.
                if (mZTDataAdapter.isLastViewMoreView(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        mBinding.layoutToolbar.back.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.layoutGuidePriceTitle.linear2.setBackgroundColor(Color.parseColor("#D8EBF8"));

    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_guide_price_more2;
    }

    @Override
    protected void initDate() {
        setCanImm(true);
        // loadDataFinish runs first, so processing is cleared for every published list, including
        // an empty one.
        mViewModel.mLiveData2.observe(GuidePriceMoreActivity2.this, list -> {
            loadDataFinish();
            if (isclear){
                mZTDataAdapter.setData(list);
            }else {
                mZTDataAdapter.addData(list);
            }
            mZTDataAdapter.notifyDataSetChangedSafely();

        });
    }

    @Override
    public void onRefresh() {
        if (processing) {
            return;
        }
        processing = true;
        isclear=true;
        mViewModel.obtainDataZT(pageIndex, pageSize);
    }
    private void onLoadingMore() {
        if (processing) {
            return;
        }
        processing = true;
        isclear=false;
        // Asks for the page after the one the adapter reports, at the adapter's page size. For
        // example, page 2 of size 10 leads to a request for page 3 of size 10.
        mViewModel.obtainDataZT(mZTDataAdapter.getPageNo() + 1, mZTDataAdapter.getPageSize());
    }

    private void loadDataFinish() {
        processing = false;
        // The spinner shows only after a user pull, hence the check.
        if (mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onSyncLiveDataInit(int index) {

    }
}
