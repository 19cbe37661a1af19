/*
 * Lists the bond detail from BondActivity's shared JSON in a vertical RecyclerView with
 * pull-to-refresh. A pull asks the activity to rerun its detail, list and info requests. When the
 * chain ends, the activity calls onRefreshData, or onError on failure, and both paths clear the
 * spinner and the processing flag. initView loads the cached data once, and later visibility
 * reloads it from the same cache without a request.
 */
package com.dz.sybero_bond.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.BondDetailAdapter;
import com.dz.sybero_bond.databinding.FragmentListBinding;
import com.dz.sybero_bond.viewmodel.BondDetailViewModel;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;

public class BondDetailFragment extends BaseMvvmFragment<FragmentListBinding, BondDetailViewModel> implements
        SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout mSwipeContainer;
    private RecyclerView mRecyclerView;
    private BondDetailAdapter mAdapter;
    /**
     * Skips the first visible hint, because initView has already loaded the data.
     */
    private boolean isFirst = true;
    /**
     * Set when a pull starts and cleared in finishDataLoad. It blocks a second request chain while
     * one is running.
     */
    private boolean processing;
    private ImageView ivCloseAll;
    /**
     * onRefresh is ignored until initView has created the views.
     */
    private Boolean isViewCreate = false;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onSyncLiveDataInit(int requestCode) {

    }

    @Override
    protected void initView() {
        super.initView();
        ivCloseAll = mBinding.getRoot().findViewById(R.id.iv_close_all);
        isViewCreate = true;
        setupSwipeContainer(mBinding.getRoot());
        initEvent();
        onRefreshData();
    }

    private void initEvent() {
        ivCloseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses the adapter's expanded rows and hides the button. The adapter shows
                // the button again through showAll.
                mAdapter.closeShow();
                ivCloseAll.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setupSwipeContainer(View view) {
        mSwipeContainer = view.findViewById(R.id.swipe_container);
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The pull distance needed to start a refresh is 250 pixels.
        mSwipeContainer.setDistanceToTriggerSync(250);

        mRecyclerView = view.findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new BondDetailAdapter(getActivity(), new BondDetailAdapter.showData() {

            @Override
            public void showAll() {
                ivCloseAll.setVisibility(View.VISIBLE);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Reads the activity's static detail and info JSON. It requires both to be stored, which the
     * activity ensures before building the pager.
     */
    public void onRefreshData() {
        BondActivity bondActivity = (BondActivity) getActivity();
        try {
            // Passes detail data arrays in the order 2, 0, 1, then info data[0]. Spinner and
            // processing are reset whether or not parsing succeeds.
            mAdapter.setData(BondActivity.getDetailJobj().getJSONArray("data").getJSONArray(2),
                    BondActivity.getDetailJobj().getJSONArray("data").getJSONArray(0),
                    BondActivity.getDetailJobj().getJSONArray("data").getJSONArray(1),
                    BondActivity.getInfoJobj().getJSONArray("data").getJSONObject(0));
            mAdapter.notifyDataSetChanged();
            finishDataLoad();
        } catch (JSONException e) {
            e.printStackTrace();
            finishDataLoad();
        }
    }

    @Override
    public void onRefresh() {
        if (!isViewCreate) {
            return;
        }
        if (processing) {
            return;
        }
        // Cleared only through finishDataLoad, which the activity reaches through onRefreshData or
        // onError.
        processing = true;
        BondActivity bondActivity = (BondActivity) getActivity();
        // The result arrives later, when the activity's info handler calls onRefreshData on this
        // page.
        bondActivity.getBondDetail();
    }

    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The first true hint is consumed, and every later one reloads from the cached JSON.
            if (isFirst) {
                isFirst = false;
            } else {
                onRefreshData();
            }
        }
    }

    /**
     * Called by BondActivity when a request fails while this page is showing.
     */
    public void onError() {
        finishDataLoad();
    }

}
