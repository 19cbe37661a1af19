/*
 * Shows a paged, swipe-to-refresh list of client entries that the view model loads for the "from"
 * argument. A refresh resets the page counter to 0 and requests that page, and the adapter's
 * load-more callback requests whatever page the counter now holds. The live-data observer replaces
 * the list for page 0 or appends otherwise, ends load-more on a short page, and then advances the
 * counter. pageNo is therefore shared between the requests and the observer, and each delivered
 * result moves it forward by one.
 */
package com.sybero.pbd.ui.bank;

import android.graphics.Color;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.AddClientFragmentBinding;
import com.sybero.pbd.entity.customer.CustomerAddClientBean;
import com.sybero.pbd.vm.customer.MyCustomerViewModel;
import com.sybero.pbd.widget.adapters.customer.CustomerAddClientAdapter;
import com.sybero.pbd_common.vm.BaseLazyMvvmFragment;

import java.util.ArrayList;

public class AddClientFragment extends BaseLazyMvvmFragment<AddClientFragmentBinding, MyCustomerViewModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Zero-based page sent with each request; onRefresh resets it and the observer adds one per
     * delivered result, so it names the next page to fetch.
     */
    private int pageNo = 0;
    private CustomerAddClientAdapter mCustomerAdapter;
    private String fromType;

    @Override
    protected void initDate() {
        super.initDate();
        // Kept for the fragment's lifetime and passed unchanged with every page request.
        fromType = getArguments().getString("from");
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first load waits until the fragment is first shown and is posted to the swipe
        // container's queue, so it runs after the current UI pass.
        mBinding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        initSwipe();
        initRecycler();
    }

    private void initRecycler() {
        mCustomerAdapter = new CustomerAddClientAdapter();
        mCustomerAdapter.setOnLoadMoreListener(this, mBinding.recycleView);
        mCustomerAdapter.setEmptyView(R.layout.empty_bg, mBinding.recycleView);
        // Clears the empty view's container background so the list area's own background shows
        // through.
        mCustomerAdapter.getEmptyView().findViewById(R.id.container).setBackgroundColor(Color.TRANSPARENT);
        mBinding.recycleView.setAdapter(mCustomerAdapter);

    }

    @Override
    public void initLiveDataObserver() {
        mViewModel.getAddList().observe(this, new Observer<ArrayList<CustomerAddClientBean>>() {
            @Override
            public void onChanged(ArrayList<CustomerAddClientBean> data) {

                // Stops the spinner for refresh and load-more results alike.
                mBinding.swipeContainer.setRefreshing(false);
                // Page 0 means this result answers a refresh, so it replaces the list; after two
                // loads pageNo is 2 and the third result is appended.
                if (pageNo == 0) {
                    mCustomerAdapter.setNewData(data);
                } else {
                    mCustomerAdapter.addData(data);
                }
                // A page size of 10 is assumed: a result of 7 items ends paging, while exactly 10
                // keeps load-more on, and the next request may come back empty and end it then.
                if (data.size() < 10) {
                    //不足一页时结束加载，且不显示没有更多数据布局
                    mCustomerAdapter.loadMoreEnd(true);
                } else {
                    mCustomerAdapter.loadMoreComplete();
                }
                // Advanced after every result, short pages included.
                pageNo++;
            }
        });
    }

    private void initSwipe() {
        mBinding.swipeContainer.setOnRefreshListener(this);
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
    }

    @Override
    public void onRefresh() {
        pageNo = 0;
        getAddData();
    }

    private void getAddData() {
        mViewModel.getAddCustomer(fromType, pageNo);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.bank_client_add_layout;
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses pageNo as the observer last advanced it, so no increment is needed here.
        getAddData();
    }
}
