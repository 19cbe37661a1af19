/*
 * Shows a list of real-time quote rows, plus a line chart for the row the user picks. onRefresh
 * asks the view model for the rows, and the mLiveData observer replaces the adapter contents and
 * fills the date label from the first row. Tapping a row highlights it and requests chart data for
 * that row's deadline. The mLineLiveData observer then reveals the chart and hands it the points.
 * Two header icons open an explanatory dialog and share an image of the page.
 */
package com.sybero.pbd.ui.main.market.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.utils.CutImageUtils;
import com.dz.base.utils.ShareHelper;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.FragmentQuote2ndmenu1Binding;
import com.sybero.pbd.ui.main.market.entity.PriceEveryTimeBean;
import com.sybero.pbd.ui.main.market.vm.Quote2ndMenuFragment1Vm;
import com.sybero.pbd.widget.adapters.market.QuoteFragment1Adapter;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class Quote2ndMenuFragment1 extends BaseMvvmFragment<FragmentQuote2ndmenu1Binding, Quote2ndMenuFragment1Vm> implements
        SwipeRefreshLayout.OnRefreshListener {

    private QuoteFragment1Adapter mAdapter;

    public static Quote2ndMenuFragment1 newInstance() {
        Quote2ndMenuFragment1 fragment = new Quote2ndMenuFragment1();
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_quote_2ndmenu_1;
    }

    @Override
    protected void initView() {
        super.initView();

        // The chart stays hidden until chart data arrives for a tapped row.
        mBinding.lineView.setVisibility(View.GONE);
        // The lambda uses mAdapter before the field is assigned in the source. This works because
        // rows can only be tapped after the adapter is assigned and attached below.
        mAdapter = new QuoteFragment1Adapter((bean, position) -> {
            // The row is highlighted first, and the chart request for the bean's deadline follows.
            mAdapter.setItemClick(position);

            mViewModel.obtainLineData(bean.getDeadLine());
        });
        mBinding.swipeRefresh.setOnRefreshListener(this);
        mBinding.swipeRefresh.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        mBinding.swipeRefresh.setDistanceToTriggerSync(250);
        mBinding.swipeRefresh.setEnabled(true);
        // Posted so the first data request runs on the UI thread once setup is done. It does not
        // switch the spinner on.
        mBinding.swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.layoutQuote3thMenu.tv1.setText("实时报价");
        mBinding.layoutQuote3thMenu.tv2.setText("转贴报价");
        mBinding.layoutQuote3thMenu.ivQuoteDesc.setOnClickListener(v -> {
            // The dialog is built on RootApplication.currActivity rather than the fragment's own
            // context. The positive button closes this same dialog instance.
            CommonAlertDialog dialog = new CommonAlertDialog(RootApplication.currActivity).builder();
            dialog.setGone().setTitle("提示").setMsg("数据基于示例公司内部日内经纪报价得出，按金额对半小时内的报单价格加权平均后得出，供日内交易参考。")
                    .setPositiveButton("确定", R.color.red2, v1 -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    }).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutQuote3thMenu.ivQuoteShare.setOnClickListener(v -> {
            // The share sheet opens from the callback given to viewSaveToImage, not straight after
            // that call returns.
            CutImageUtils.viewSaveToImage(getActivity(), () -> {
                ShareHelper.getInstance().show(getActivity());
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initLiveDataObserver() {

        mViewModel.mLiveData.observe(this, new Observer<List<PriceEveryTimeBean>>() {

            @Override
            public void onChanged(List<PriceEveryTimeBean> list) {
                loadDataFinish();
                // The date label changes only when the first row exists and is not null, and
                // checkNull wraps its time. An empty list keeps the old date.
                if (list.size() > 0 && list.get(0) != null) {
                    mBinding.layoutQuote3thMenu.tvQuoteDate.setText(StringUtils.checkNull(list.get(0).getTime()));
                }
                // Each result replaces the rows outright, because this screen has no paging.
                mAdapter.setData(list);
                mAdapter.notifyDataSetChangedSafely();

            }
        });

        mViewModel.mLineLiveData.observe(this, list -> {
            mBinding.lineView.setVisibility(View.VISIBLE);
            // Chart results also stop the pull spinner, because they share loadDataFinish with the
            // list observer.
            loadDataFinish();
            mBinding.lineView.setLeftDouble(true);
            mBinding.lineView.setData(list);
        });
    }

    private void loadDataFinish() {
        if (mBinding.swipeRefresh.isRefreshing()) {
            mBinding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // No in-flight flag guards this call, so every pull sends a new request.
        mViewModel.obtainData();
    }

    @Override
    public void onSyncLiveDataInit(int index) {

    }


}
