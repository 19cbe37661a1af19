/*
 * Lists a second kind of guide-price row with pull-to-refresh and scroll paging, driven by the
 * view model's obtainDataHG requests and mLiveData3 stream. A refresh asks for page 1 and replaces
 * the rows. A load-more asks for the adapter's next page and appends it. The processing flag
 * blocks a new request until the observer has handled the previous one, and isclear carries the
 * replace-or-append choice from the request to its result. The header time is copied from the
 * first row of each result.
 */
package com.sybero.pbd.ui.main.market.ui.activity;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityGuidePriceMore3Binding;
import com.sybero.pbd.ui.main.market.vm.Quote2ndMenuFragment3Vm;
import com.sybero.pbd.widget.adapters.market.HGDataAdapter;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GuidePriceMoreActivity3 extends BaseMvvmActivity<ActivityGuidePriceMore3Binding, Quote2ndMenuFragment3Vm> implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Set just before each request: true for a refresh, which replaces the rows, and false for
     * load-more, which appends them.
     */
    private boolean isclear=false;
    /**
     * Cleared only in loadDataFinish, so it stays true until a result reaches the observer.
     */
    private boolean processing;
    private int pageSize = 10;
    private int pageIndex = 1;
    private boolean isAllData;
    private HGDataAdapter mHGDataAdapter;

    @Override
    protected void initView() {
        mBinding.layoutToolbar.title.setText("报价行情-指导价");
        mBinding.layout3thMenu1.tvType.setText("回购指导价");
        mHGDataAdapter=new HGDataAdapter(true);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        mBinding.swipeRefreshLayout.setDistanceToTriggerSync(250);
        mBinding.swipeRefreshLayout.setEnabled(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mHGDataAdapter);
        // The initial load goes through the same guarded path as a user pull, but it is posted so
        // it runs after the view setup has finished.
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        mBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scroll callbacks repeat quickly near the end of the list, so onLoadingMore's
                // processing check is what limits this to one request at a time.
                if (mHGDataAdapter.isLastViewMoreView(recyclerView)) {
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
        return R.layout.activity_guide_price_more3;
    }

    @Override
    protected void initDate() {
        setCanImm(true);
        mViewModel.mLiveData3.observe(GuidePriceMoreActivity3.this, list -> {
            loadDataFinish();
            // The header time is taken only from a first row that exists and is not null. An empty
            // page keeps the time that is already shown.
            if (list.size() > 0 && list.get(0) != null) {
                mBinding.layout3thMenu1.tvTime.setText(list.get(0).getTime());
            }
            // isclear still holds the value set by whichever request produced this list.
            if (isclear){
                mHGDataAdapter.setData(list);
            }else {
                mHGDataAdapter.addData(list);
            }
            mHGDataAdapter.notifyDataSetChangedSafely();
        });
    }

    @Override
    public void onRefresh() {
        if (processing) {
            return;
        }
        processing = true;
        isclear=true;
        mViewModel.obtainDataHG(pageIndex, pageSize);
    }

    private void onLoadingMore() {
        if (processing) {
            return;
        }
        processing = true;
        isclear=false;
        // The next page is worked out from the adapter's state and not from pageIndex. If the
        // adapter reports page 1 with size 10, this requests page 2 with size 10.
        mViewModel.obtainDataHG(mHGDataAdapter.getPageNo() + 1, mHGDataAdapter.getPageSize());
    }

    private void loadDataFinish() {
        processing = false;
        // Only a user pull leaves the spinner running. The posted first load never started it.
        if (mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onSyncLiveDataInit(int id) {

    }
}
