/*
 * Shows a full, paged list of quote-board entries for one of two board types, chosen by the
 * searchType intent extra, with pull-to-refresh and load-more on scroll. initDate picks the
 * adapter, scroll listener and LiveData for that type, and onRefresh and onLoadingMore ask the
 * view model for a page. The processing flag lets only one request run at a time and is cleared
 * when the observed list arrives. isclear tells that observer whether the list replaces the
 * adapter's rows or is appended to them.
 */
package com.sybero.pbd.ui.main.market.ui.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityBoardPasteMore1Binding;
import com.sybero.pbd.ui.main.market.vm.Quote2ndMenuFragment2Vm;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.market.QuoteFragment2AdapterHG;
import com.sybero.pbd.widget.adapters.market.QuoteFragment2AdapterZT;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BoardPasteMoreActivity extends BaseMvvmActivity<ActivityBoardPasteMore1Binding, Quote2ndMenuFragment2Vm> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * True from the moment a request is sent until loadDataFinish runs in the LiveData observer;
     * refresh and load-more both return early while it is set.
     */
    private boolean processing;
    private boolean isAllData;
    private QuoteFragment2AdapterHG mAdapterHG;
    private QuoteFragment2AdapterZT mAdapterZT;
    /**
     * Used only by onRefresh, which always asks for page 1 with 10 rows; load-more takes its page
     * and size from the adapter instead.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    /**
     * Set just before each request and read when its result arrives: true replaces the adapter
     * data, false appends to it.
     */
    private boolean isclear = false;
    @Override
    protected void initView() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        mBinding.swipeRefreshLayout.setDistanceToTriggerSync(250);
        mBinding.swipeRefreshLayout.setEnabled(true);
        mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        // Posted rather than called, so the first refresh runs on a later pass of the main thread
        // instead of inside initView.
        mBinding.swipeRefreshLayout.post(this::onRefresh);
        mBinding.layoutToolbar.back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutListTitle1.getRoot().setBackgroundColor(Color.parseColor("#D8EBF8"));
        mBinding.layoutListTitle1.tvTime.setCompoundDrawables(null,null,CommonUtils.getDrawable(this,R.mipmap.quote_icon14),null);
    }

    @Override
    public void onSyncLiveDataInit(int tag) {

    }

    private int searchType;
    @Override
    protected void initDate() {
        setCanImm(true);
        // Defaults to 1 when the extra is missing; 1 selects the ZT adapter and mLiveData, and any
        // other value selects the HG adapter and mLiveData2.
        searchType = getIntent().getIntExtra("searchType",1);
        mBinding.layoutToolbar.title.setText("报价行情-报价展板");
        if(1== searchType) {
            mBinding.recyclerView2.setAdapter(mAdapterZT = new QuoteFragment2AdapterZT(true));
            mBinding.recyclerView2.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Checked on every scroll event; the processing guard in onLoadingMore is what
                    // stops repeated events from sending duplicate page requests.
                    if (mAdapterZT.isLastViewMoreView(recyclerView)) {
                        onLoadingMore();
                    }
                }
            });
            mBinding.layout3thMenu1.tvType.setText("转贴展板");
            mViewModel.mLiveData.observe(this, list -> {
                loadDataFinish();
                // The first row's time labels the whole list; an empty list or a null first row
                // leaves the previous label in place.
                if (list.size() > 0 && null != list.get(0))
                    mBinding.layout3thMenu1.tvTime.setText(list.get(0).getTime());
                if (isclear)
                    mAdapterZT.setData(list);
                else
                    mAdapterZT.addData(list);
                mAdapterZT.notifyDataSetChangedSafely();
            });
        } else {
            mBinding.layout3thMenu1.tvType.setText("回购展板");
            // Only this board type hides the tvChengDui header cell; the other path leaves it
            // visible.
            mBinding.layoutListTitle1.tvChengDui.setVisibility(View.GONE);

            mBinding.recyclerView2.setAdapter(mAdapterHG = new QuoteFragment2AdapterHG(true));
            mBinding.recyclerView2.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (mAdapterHG.isLastViewMoreView(recyclerView)) {
                        onLoadingMore();
                    }
                }
            });
            mViewModel.mLiveData2.observe(this, list -> {
                loadDataFinish();
                if (list.size() > 0 && null != list.get(0))
                    mBinding.layout3thMenu1.tvTime.setText(list.get(0).getTime());
                if (isclear)
                    mAdapterHG.setData(list);
                else
                    mAdapterHG.addData(list);
                mAdapterHG.notifyDataSetChangedSafely();
            });

        }
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_board_paste_more1;
    }
    //下拉刷新
    @Override
    public void onRefresh() {
        if(processing)return;
        processing = true;
        isclear = true;
        if(1== searchType)
            mViewModel.obtainData(pageIndex,pageSize);
        else
            mViewModel.obtainData2(pageIndex,pageSize);
    }

    private void loadDataFinish(){
        // Stops the pull-to-refresh spinner only if it is showing, since load-more results also
        // arrive here.
        if(mBinding.swipeRefreshLayout.isRefreshing()){
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
        processing = false;
    }

    //上拉加载
    private void onLoadingMore(){
        if(processing)return;
        processing = true;
        isclear = false;
        // Requests the page after the adapter's current one, using the adapter's page size; for
        // example, if the adapter reports page 2, page 3 is requested.
        if(1== searchType)
            mViewModel.obtainData(mAdapterZT.getPageNo()+1,mAdapterZT.getPageSize());
        else
            mViewModel.obtainData2(mAdapterHG.getPageNo()+1,mAdapterHG.getPageSize());
    }
}
