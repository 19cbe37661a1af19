/*
 * Shows the bond list page, filling a BondDetailAdapter from the activity's static responses:
 * detail arrays 2, 0 and 1, the first info row, and the real-time list. A refresh calls the
 * activity's getBondDetail, which restarts the 22101, 22102 and 22103 chain. The chain ends with
 * the activity calling onRefreshData, which clears the processing flag. A failed 22102 instead
 * reaches onError, which clears it. Becoming visible again also reloads from the stored data.
 */
package com.dz.sybero_bond.ui.tools;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.BondDetailAdapter;
import com.dz.sybero_bond.databinding.FragmentBondToolsDetialListBinding;
import com.dz.sybero_bond.viewmodel.BondToolsDetailViewModel;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BondToolsDetailFragment extends BaseMvvmFragment<FragmentBondToolsDetialListBinding, BondToolsDetailViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Skips the first visible hint, because initView already loads the data once.
     */
    private boolean isFirst = true;
    /**
     * Set when a refresh starts and cleared only by finishDataLoad, so overlapping refresh
     * requests are dropped.
     */
    private boolean processing;
    private BondDetailAdapter mAdapter;
    /**
     * Lets onRefresh ignore calls made before the view and adapter exist.
     */
    private Boolean isViewCreate = false;

    @Override
    public void onSyncLiveDataInit(int flag) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond_tools_detial_list;
    }

    @Override
    protected void initView() {
        super.initView();
        isViewCreate = true;
        setupSwipeContainer(getView());
        initEvent();
        // Fills the list from whatever responses the activity has already stored.
        onRefreshData();
    }

    @Override
    public void initLiveDataObserver() {

    }

    private void initEvent() {
        mBinding.ivCloseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses the expanded rows and hides the button; the adapter's showAll callback
                // makes it visible again.
                mAdapter.closeShow();
                mBinding.ivCloseAll.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setupSwipeContainer(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(layoutManager);
        mAdapter = new BondDetailAdapter(getActivity(), new BondDetailAdapter.showData() {
            @Override
            public void showAll() {

                mBinding.ivCloseAll.setVisibility(View.VISIBLE);

            }

        });
        mBinding.recycleView.setAdapter(mAdapter);
        mBinding.recycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the list still scrolls normally.
                return false;
            }
        });
    }

    public void onRefreshData() {
        BondToolDetialInfoActivity activity = (BondToolDetialInfoActivity) getActivity();

        try {
            // If any stored response is missing, the getter returns null and the exception is
            // caught and logged; the adapter then keeps its previous data and finishDataLoad is
            // not reached.
            mAdapter.setData(BondToolDetialInfoActivity.getDetailJobj().getJSONArray("data").getJSONArray(2),
                    BondToolDetialInfoActivity.getDetailJobj().getJSONArray("data").getJSONArray(0),
                    BondToolDetialInfoActivity.getDetailJobj().getJSONArray("data").getJSONArray(1),
                    BondToolDetialInfoActivity.getInfoJobj().getJSONArray("data").getJSONObject(0),
                    BondToolDetialInfoActivity.getListJobj().getJSONArray("data"),
                    mBinding.recycleView);

            mAdapter.notifyDataSetChanged();
            finishDataLoad();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRefresh() {
        if (!isViewCreate) {
            return;
        }
        // A second pull while a chain is still running returns here.
        if (processing) return;
        processing = true;

        BondToolDetialInfoActivity activity = (BondToolDetialInfoActivity) getActivity();

        // Restarts from the detail request whatever path first opened the activity, keyed by the
        // stored bondKey.
        activity.getBondDetail();
    }

    private void finishDataLoad() {
        processing = false;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Later returns to this page reload from the stored data without a network request.
        if (isVisibleToUser) {
            if (isFirst) {
                isFirst = false;
            } else {
                onRefreshData();
            }
        }
    }

    /**
     * Called through sendError when the real-time list fails, so a later refresh can start again.
     */
    public void onError() {
        finishDataLoad();

    }

}
