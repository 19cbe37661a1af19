/*
 * Shows two quote lists in one swipe-to-refresh screen, each with its own header row and menu bar,
 * fed by two LiveData streams from the view model. The first time the fragment becomes visible it
 * posts a refresh, and every refresh asks the view model for both lists with the same page index
 * and size. Each observer stops the refresh spinner, shows the date of the list's first item when
 * there is one, and hands the list to its adapter. Each menu bar opens a help dialog, captures the
 * screen for sharing, or opens a detail activity with a search type of 1 or 2.
 */
package com.sybero.pbd.ui.main.market.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.utils.CutImageUtils;
import com.dz.base.utils.ShareHelper;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.FragmentQuote2ndmenu2Binding;
import com.sybero.pbd.ui.main.market.ui.activity.BoardPasteMoreActivity;
import com.sybero.pbd.ui.main.market.vm.Quote2ndMenuFragment2Vm;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.market.QuoteFragment2AdapterHG;
import com.sybero.pbd.widget.adapters.market.QuoteFragment2AdapterZT;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The fragment registers itself as the swipe listener, so pulls and the first-visibility load both
 * run onRefresh.
 */
public class Quote2ndMenuFragment2 extends BaseMvvmFragment<FragmentQuote2ndmenu2Binding, Quote2ndMenuFragment2Vm> implements SwipeRefreshLayout.OnRefreshListener {
    private QuoteFragment2AdapterZT mAdapter1;
    private QuoteFragment2AdapterHG mAdapter2;

    /**
     * Neither paging field changes in this class, so every refresh requests page 1 with 10 items
     * for both lists.
     */
    private int pageSize = 10;
    private int pageIndex = 1;

    /**
     * Set after the first visible load so that later visibility changes do not refetch.
     */
    private boolean isFirstInit;

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isFirstInit){
            // Posting to the swipe view's queue runs onRefresh after pending layout work rather
            // than inside the visibility callback.
            mBinding.swipeRefresh.post(this::onRefresh);
            isFirstInit = true;
        }
    }

    public static Quote2ndMenuFragment2 newInstance() {
        return new Quote2ndMenuFragment2();
    }


    @Override
    public void onSyncLiveDataInit(int initCount) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_quote_2ndmenu_2;
    }

    @Override
    protected void initView() {

        // mAdapter1 feeds recyclerView and mLiveData; mAdapter2 feeds recyclerView2 and
        // mLiveData2.
        mAdapter1 = new QuoteFragment2AdapterZT(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter1);

        mBinding.swipeRefresh.setOnRefreshListener(this);
        mBinding.swipeRefresh.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // The pull must travel 250 pixels before a refresh starts.
        mBinding.swipeRefresh.setDistanceToTriggerSync(250);
        mBinding.swipeRefresh.setEnabled(true);

        mAdapter2 = new QuoteFragment2AdapterHG(false);
        mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView2.setAdapter(mAdapter2);

        mBinding.layoutListTitle1.getRoot().setBackgroundColor(Color.parseColor("#D8EBF8"));
        mBinding.layoutListTitle1.tvTime.setCompoundDrawables(null, null, CommonUtils.getDrawable(getActivity(), R.mipmap.quote_icon14), null);

        mBinding.layoutQuote3thMenu.tv1.setText("报价展板");
        mBinding.layoutQuote3thMenu.tv1.setCompoundDrawables(CommonUtils.getDrawable(getActivity(), R.mipmap.quote_icon2), null, null, null);
        mBinding.layoutQuote3thMenu.tv2.setText("转贴展板");
        mBinding.layoutQuote3thMenu.ivQuoteDesc.setOnClickListener(view -> {
            showDesc();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.layoutQuote3thMenu.ivQuoteShare.setOnClickListener(view -> {
            // Captures the view to an image first; the share sheet opens only from the completion
            // callback.
            CutImageUtils.viewSaveToImage(getActivity(),
                    () -> ShareHelper.getInstance().show(getActivity()));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.layoutQuote3thMenu.tvQuoteMore.setOnClickListener(view -> {
            // Search type 1 opens the detail activity for the first board; the second bar passes
            // 2.
            goBoard(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The second header row hides this column, so the two title rows differ only here.
        mBinding.layoutListTitle2.tvChengDui.setVisibility(View.GONE);
        mBinding.layoutListTitle2.getRoot().setBackgroundColor(Color.parseColor("#D8EBF8"));
        mBinding.layoutListTitle2.tvTime.setCompoundDrawables(null, null, CommonUtils.getDrawable(getActivity(), R.mipmap.quote_icon14), null);

        mBinding.layoutQuote3thMenu2.tv1.setText("报价展板");
        mBinding.layoutQuote3thMenu2.tv1.setCompoundDrawables(CommonUtils.getDrawable(getActivity(), R.mipmap.quote_icon2), null, null, null);
        mBinding.layoutQuote3thMenu2.tv2.setText("回购展板");
        mBinding.layoutQuote3thMenu2.ivQuoteDesc.setOnClickListener(view -> {
            showDesc();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.layoutQuote3thMenu2.ivQuoteShare.setOnClickListener(view -> {
            CutImageUtils.viewSaveToImage(getActivity(),
                    () -> ShareHelper.getInstance().show(getActivity()));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.layoutQuote3thMenu2.tvQuoteMore.setOnClickListener(view -> {
            goBoard(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void showDesc() {
        // Builds the dialog on the application's tracked current activity rather than the
        // fragment's own host.
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(RootApplication.currActivity).builder();
        commonAlertDialog.setGone().setTitle("提示").setMsg("数据源自市场各同业群的交易广告，并对内容做了结构化处理，简单摘出信息要素，供您了解市场需求，寻找交易对手。")
                .setPositiveButton("确定", R.color.red2, view -> {
                    commonAlertDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }).show();
    }

    private void goBoard(int i) {
        Intent intent = new Intent(getActivity(), BoardPasteMoreActivity.class);
        intent.putExtra("searchType", i);
        startActivity(intent);
    }

    @Override
    public void initLiveDataObserver() {
        // Each list arrives independently, so whichever list comes first stops the spinner.
        mViewModel.mLiveData.observe(this, beanList -> {
            loadDataFinish();

            // The date shows only when the list has at least one item and the first item is not
            // null; an empty list still reaches the adapter and replaces its old rows.
            if (beanList.size() > 0 && beanList.get(0) != null) {
                mBinding.layoutQuote3thMenu.tvQuoteDate.setVisibility(View.VISIBLE);
                mBinding.layoutQuote3thMenu.tvQuoteDate.setText(beanList.get(0).getTime());
                mBinding.layoutQuote3thMenu.tvQuoteMore.setVisibility(View.VISIBLE);
            }

            mAdapter1.setData(beanList);
            mAdapter1.notifyDataSetChangedSafely();
        });

        mViewModel.mLiveData2.observe(this, beanList -> {
            loadDataFinish();

            if (beanList.size() > 0 && beanList.get(0) != null) {
                mBinding.layoutQuote3thMenu2.tvQuoteDate.setVisibility(View.VISIBLE);
                mBinding.layoutQuote3thMenu2.tvQuoteDate.setText(beanList.get(0).getTime());
                mBinding.layoutQuote3thMenu2.tvQuoteMore.setVisibility(View.VISIBLE);
            }

            mAdapter2.setData(beanList);
            mAdapter2.notifyDataSetChangedSafely();
        });
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared before the requests go out, so a pull does not show progress
        // while both lists load.
        if (mBinding.swipeRefresh.isRefreshing()) {
            mBinding.swipeRefresh.setRefreshing(false);
        }

        // Both requests use the same pageIndex and pageSize, so the two lists always ask for the
        // same page.
        mViewModel.obtainData(pageIndex, pageSize);
        mViewModel.obtainData2(pageIndex, pageSize);
    }


    /**
     * Shared by both observers; it only turns off the spinner when it is showing, so calling it
     * twice is harmless.
     */
    private void loadDataFinish() {
        if (mBinding.swipeRefresh.isRefreshing()) {
            mBinding.swipeRefresh.setRefreshing(false);
        }
    }
}
