/*
 * Shows a paged list of trade customers, loaded when the fragment first becomes visible, through
 * MyCustomerViewModel. The "from" argument set by the host activity is read in initDate and sent
 * with every request together with pageNo. A refresh or the first visibility resets pageNo to 0
 * and fetches. Load-more fetches the current pageNo. The LiveData observer replaces the list for
 * page 0, otherwise appends to it, and advances pageNo when rows arrive.
 */
package com.sybero.pbd.ui.bank;

import android.graphics.Color;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.TradeClientFragmentBinding;
import com.sybero.pbd.entity.customer.CustomerTradeClientBean;
import com.sybero.pbd.vm.customer.MyCustomerViewModel;
import com.sybero.pbd.widget.adapters.customer.CustomerTradeClientAdapter;
import com.sybero.pbd_common.vm.BaseLazyMvvmFragment;

import java.util.ArrayList;

public class TradeClientFragment extends BaseLazyMvvmFragment<TradeClientFragmentBinding, MyCustomerViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private CustomerTradeClientAdapter mCustomerAdapter;
    private String fromType;
    /**
     * Zero-based page sent with the next request. It rises only when a response carries rows.
     */
    private int pageNo = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.bank_client_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        initSwipe();
        initRecycler();
    }

    @Override
    protected void initDate() {
        super.initDate();

        // Supplied by MyCustomerActivity as "bank", "noBank" or "company".
        fromType = getArguments().getString("from");
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Posting defers the refresh to the swipe container's message queue instead of running it
        // inside the visibility callback.
        mBinding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void initRecycler() {
        mCustomerAdapter = new CustomerTradeClientAdapter();
        mCustomerAdapter.setOnLoadMoreListener(this, mBinding.recycleView);
        mCustomerAdapter.setEmptyView(R.layout.empty_bg, mBinding.recycleView);
        // Clears the empty view's background so the fragment background shows through.
        mCustomerAdapter.getEmptyView().findViewById(R.id.container).setBackgroundColor(Color.TRANSPARENT);
        mBinding.recycleView.setAdapter(mCustomerAdapter);
    }

    @Override
    public void initLiveDataObserver() {
        mViewModel.getTradeList().observe(this, new Observer<ArrayList<CustomerTradeClientBean>>() {
            @Override
            public void onChanged(ArrayList<CustomerTradeClientBean> list) {
                mBinding.swipeContainer.setRefreshing(false);
                // Example: page 0 returns 10 rows, so the list is replaced, load-more stays open
                // and pageNo becomes 1. Page 1 then returns 4 rows, which are appended, load-more
                // ends and pageNo becomes 2.
                if (pageNo == 0) {
                    mCustomerAdapter.setNewData(list);
                } else {
                    mCustomerAdapter.addData(list);
                }
                if (list.size() != 0) {
                    // Fewer than 10 rows is treated as the last page.
                    if (list.size() < 10) {
                        mCustomerAdapter.loadMoreEnd(true);
                    } else {
                        mCustomerAdapter.loadMoreComplete();
                    }
                    pageNo++;
                } else {
                    mCustomerAdapter.loadMoreEnd(true);
                }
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
        // Resetting the page first makes the observer replace the list rather than append to it.
        pageNo = 0;

        getTradeData();
    }

    private void getTradeData() {
        mViewModel.getTradeCustomer(fromType, pageNo);
    }

    @Override
    public void onLoadMoreRequested() {
        getTradeData();
    }
}
