/*
 * Shows a paginated info list for the sub catalog chosen in the host TicketInfoMainActivity, whose
 * codes are read at each request. Loading starts when the page first becomes visible, by
 * pull-to-refresh, or when the adapter asks for more. Each result either replaces or extends the
 * list according to pageNo. The requestPending and reloadPending flags let a result that arrives
 * while the page is hidden be dropped and fetched again when it is shown.
 */
package com.sybero.pbd.ui.trumpet;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.TicketInfoSubFragmentBinding;
import com.sybero.pbd.entity.bean.TrumInfoBean;
import com.sybero.pbd.vm.ticket.TicketMainViewModel;
import com.sybero.pbd.widget.adapters.trumpet.TicketMainMenuInfoAdapter;
import com.sybero.pbd_common.vm.BaseLazyMvvmFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class TicketInfoSubFragment extends BaseLazyMvvmFragment<TicketInfoSubFragmentBinding, TicketMainViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private TicketMainMenuInfoAdapter infoAdapter;
    private Context mContext;
    /**
     * Zero-based index of the next page to request; 0 also tells the observer that the next result
     * replaces the list instead of appending.
     */
    private int pageNo = 0;
    /**
     * True from doRequest until the next result reaches the observer.
     */
    private boolean requestPending;
    /**
     * Set when this fragment's own result was dropped while hidden; cleared when a reload starts
     * in setUserVisibleHint.
     */
    private boolean reloadPending;


    @Override
    public void initLiveDataObserver() {
        mViewModel.getBottomInfoData().observe(this, new Observer<ArrayList<TrumInfoBean>>() {
            @Override
            public void onChanged(ArrayList<TrumInfoBean> beans) {
                // A result that arrives while this page is hidden is dropped. In that case pageNo
                // does not advance and the spinner is not cleared; the page reloads when shown again.
                if (!isCurrentVisible()) {
                    // A hidden result marks a reload only if this fragment had a request
                    // outstanding, and an earlier mark is kept until the page is shown again.
                    reloadPending = reloadPending || requestPending;
                    requestPending = false;
                    return;
                } else {
                    requestPending = false;
                    mBinding.swipeContainer.setRefreshing(false);

                    if (pageNo == 0) {
                        infoAdapter.setNewData(beans);
                    } else {
                        infoAdapter.addData(beans);
                    }

                    // 10 matches the pageSize sent in doRequest. For example, results of 10 and
                    // then 3 items move pageNo from 0 to 1 to 2, and the short second page ends
                    // load-more. An empty page ends it without advancing pageNo.
                    if (beans.size() != 0) {
                        if (beans.size() < 10) {
                            infoAdapter.loadMoreEnd(true);
                        } else {
                            infoAdapter.loadMoreComplete();
                        }
                        pageNo++;
                    } else {
                        infoAdapter.loadMoreEnd(true);
                    }
                }
            }
        });
    }


    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();
        initSwipe();
        initRecycler();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the pager reports the page visible again after a dropped result, a fresh load from
        // page 0 starts with the spinner shown.
        if (isVisibleToUser && reloadPending) {
            reloadPending = false;
            mBinding.swipeContainer.setRefreshing(true);
            onRefresh();
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first load shows the spinner by hand, since calling onRefresh directly does not turn
        // it on.
        mBinding.swipeContainer.setRefreshing(true);
        onRefresh();
    }

    private void initSwipe() {
        mBinding.swipeContainer.setOnRefreshListener(this);
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
    }

    private void initRecycler() {
        infoAdapter = new TicketMainMenuInfoAdapter();
        infoAdapter.setOnItemClickListener(this);
        infoAdapter.setOnLoadMoreListener(this, mBinding.bottomRecycler);
        mBinding.bottomRecycler.setAdapter(infoAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ticket_sub_view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof TicketMainMenuInfoAdapter) {
            TrumInfoBean bean = (TrumInfoBean) adapter.getData().get(position);
            // Info items open with flag 0, as on the landing screen, using the context stored in
            // onAttach.
            TrumWbDetailActivity.startTrumWebActivity(mContext, 0, bean.getId());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        doRequest();
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page, so the result replaces the whole list.
        pageNo = 0;
        doRequest();
    }

    private void doRequest() {
        HashMap<String, Object> params = new HashMap<>();
        // Requires the fragment to be hosted by TicketInfoMainActivity; the casts read the parent
        // and sub catalog codes from it at the moment of each request.
        params.put("firstCotalogCode", ((TicketInfoMainActivity) mContext).getFirstCode());
        params.put("secondCotalogCode", ((TicketInfoMainActivity) mContext).getSecondCode());
        params.put("action", "loadInformationListAction");
        // Page index and size go as strings; the size 10 is the threshold the observer uses to
        // detect the last page.
        params.put("pageIndex", pageNo + "");
        params.put("pageSize", "10");
        requestPending = true;
        mViewModel.getSubInfoList(params);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
