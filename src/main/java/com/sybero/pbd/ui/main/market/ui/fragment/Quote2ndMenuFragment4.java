/*
 * Shows three exchange quote lists in one scrolling screen, each with a header, a date label, a
 * description button and a share button. Data loads the first time the fragment becomes visible
 * and on each pull-to-refresh. Both paths call onRefresh, which asks the view model for data. The
 * view model's three LiveData streams then fill the three adapters. Only the first stream's
 * observer stops the refresh spinner.
 */
package com.sybero.pbd.ui.main.market.ui.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.utils.CutImageUtils;
import com.dz.base.utils.ShareHelper;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.FragmentQuote2ndmenu4Binding;
import com.sybero.pbd.ui.main.market.vm.Quote2ndMenuFragment4Vm;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.market.QuoteExchangeAdapter;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class Quote2ndMenuFragment4 extends BaseMvvmFragment<FragmentQuote2ndmenu4Binding, Quote2ndMenuFragment4Vm> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set the first time the fragment becomes visible, so visibility starts a load only once;
     * nothing shown resets it, so later reloads come only from the pull gesture.
     */
    private boolean isFirstInit;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 界面第一次可见时加载数据
        if (isVisibleToUser && !isFirstInit) {
            // post defers onRefresh to the swipe layout's message queue so it runs after this
            // callback returns; it reads mBinding, so the binding must exist when the fragment
            // first becomes visible.
            mBinding.swipeRefresh.post(this::onRefresh);
            isFirstInit = true;
        }
    }

    /**
     * One adapter per list: mAdapter feeds recyclerView, mAdapter2 feeds recyclerView2 and
     * mAdapter3 feeds recyclerView3, each filled by the LiveData with the matching suffix.
     */
    private QuoteExchangeAdapter mAdapter;
    private QuoteExchangeAdapter mAdapter2;
    private QuoteExchangeAdapter mAdapter3;

    public static Quote2ndMenuFragment4 newInstance() {
        return new Quote2ndMenuFragment4();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_quote_2ndmenu_4;
    }

    @Override
    protected void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.swipeRefresh.setOnRefreshListener(this);
        // 设置进度条的颜色主题
        mBinding.swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // 设置触发下拉的高度
        mBinding.swipeRefresh.setDistanceToTriggerSync(250);
        // 是否可以下拉刷新
        mBinding.swipeRefresh.setEnabled(true);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new QuoteExchangeAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter2 = new QuoteExchangeAdapter();
        mBinding.recyclerView2.setAdapter(mAdapter2);

        mBinding.recyclerView3.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter3 = new QuoteExchangeAdapter();
        mBinding.recyclerView3.setAdapter(mAdapter3);


        mBinding.layoutQuote3thMenu.tv1.setText("交易所行情");
        // setCompoundDrawables draws the icon at its own bounds, so the drawable from
        // CommonUtils.getDrawable must already have bounds set; the three nulls leave only a left
        // icon.
        mBinding.layoutQuote3thMenu.tv1.setCompoundDrawables(CommonUtils.getDrawable(getActivity(),R.mipmap.quote_icon4),null,null,null);
        mBinding.layoutQuote3thMenu.tv2.setText("质押式回购");
        mBinding.layoutListTitle1.root.setBackgroundColor(Color.parseColor("#D8EBF8"));

        mBinding.layoutQuote3thMenu2.tv1.setText("交易所行情");
        mBinding.layoutQuote3thMenu2.tv1.setCompoundDrawables(CommonUtils.getDrawable(getActivity(),R.mipmap.quote_icon4)
                ,null,null,null);
        mBinding.layoutQuote3thMenu2.tv2.setText("转贴现");
        mBinding.layoutListTitle2.root.setBackgroundColor(Color.parseColor("#D8EBF8"));

        mBinding.layoutQuote3thMenu3.tv1.setText("交易所行情");
        mBinding.layoutQuote3thMenu3.tv1.setCompoundDrawables(CommonUtils.getDrawable(getActivity(),R.mipmap.quote_icon4)
                ,null,null,null);
        mBinding.layoutQuote3thMenu3.tv2.setText("贴现通");
        mBinding.layoutListTitle3.root.setBackgroundColor(Color.parseColor("#D8EBF8"));

        // The three headers get identical handlers: the description button opens the same dialog,
        // and the click is reported to Sensors analytics after the action runs.
        mBinding.layoutQuote3thMenu.ivQuoteDesc.setOnClickListener(v -> {
            showDesc();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.layoutQuote3thMenu.ivQuoteShare.setOnClickListener(v -> {
            // The share sheet opens only from the completion callback of viewSaveToImage, after
            // the image step has finished.
            CutImageUtils.viewSaveToImage(getActivity(), () -> ShareHelper.getInstance().show(getActivity()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.layoutQuote3thMenu2.ivQuoteDesc.setOnClickListener(v -> {
            showDesc();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.layoutQuote3thMenu2.ivQuoteShare.setOnClickListener(v -> {
            CutImageUtils.viewSaveToImage(getActivity(), () -> ShareHelper.getInstance().show(getActivity()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.layoutQuote3thMenu3.ivQuoteDesc.setOnClickListener(v -> {
            showDesc();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.layoutQuote3thMenu3.ivQuoteShare.setOnClickListener(v -> {
            CutImageUtils.viewSaveToImage(getActivity(), () -> ShareHelper.getInstance().show(getActivity()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void showDesc() {
        // The dialog is built on RootApplication.currActivity rather than this fragment's
        // activity; its single positive button closes it through the captured local dialog.
        CommonAlertDialog dialog = new CommonAlertDialog(RootApplication.currActivity).builder();
        dialog.setGone()
                .setTitle("提示")
                .setMsg("数据覆盖交易所买断、质押回购及贴现通价格，买断及质押回购日内发布两次，贴现通为日终价格。")
                .setPositiveButton("确定", R.color.red2, v -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).show();
    }

    @Override
    public void initLiveDataObserver() {
        // Each observer calls size() directly, so each list it receives must be non-null. When the
        // list is empty or its first item is null, the date label keeps its previous text and
        // visibility, but the adapter is still replaced, which clears the rows.
        mViewModel.mLiveData.observe(this, dataList -> {
            // This is the only observer that stops the spinner, so the spinner ends when mLiveData
            // delivers, whatever the timing of the other two streams.
            loadDataFinish();
            if (dataList.size() > 0 && dataList.get(0) != null) {
                mBinding.layoutQuote3thMenu.tvQuoteDate.setVisibility(View.VISIBLE);
                mBinding.layoutQuote3thMenu.tvQuoteDate.setText(dataList.get(0).getTime());
            }

            mAdapter.setData(dataList);
            mAdapter.notifyDataSetChangedSafely();
        });

        // Same steps as the first observer, for the second header and adapter, without touching
        // the swipe layout.
        mViewModel.mLiveData2.observe(this, dataList -> {
            if (dataList.size() > 0 && dataList.get(0) != null) {
                mBinding.layoutQuote3thMenu2.tvQuoteDate.setVisibility(View.VISIBLE);
                mBinding.layoutQuote3thMenu2.tvQuoteDate.setText(dataList.get(0).getTime());
            }

            mAdapter2.setData(dataList);
            mAdapter2.notifyDataSetChangedSafely();
        });

        mViewModel.mLiveData3.observe(this, dataList -> {
            if (dataList.size() > 0 && dataList.get(0) != null) {
                mBinding.layoutQuote3thMenu3.tvQuoteDate.setText(dataList.get(0).getTime());
                mBinding.layoutQuote3thMenu3.tvQuoteDate.setVisibility(View.VISIBLE);
            }

            mAdapter3.setData(dataList);
            mAdapter3.notifyDataSetChangedSafely();
        });

    }

    /**
     * No live-data flags are handled here; the three observers above do all the updating.
     */
    @Override
    public void onSyncLiveDataInit(int liveDataFlag) {
    }

    @Override
    public void onRefresh() {
        // Runs on the pull gesture and on first visibility; the results arrive later through the
        // observers, not through a return value.
        mViewModel.obtainData("2");
    }

    private void loadDataFinish() {
        // 列表刷新结束
        if (mBinding.swipeRefresh.isRefreshing()) {
            mBinding.swipeRefresh.setRefreshing(false);
        }
    }
    
}
