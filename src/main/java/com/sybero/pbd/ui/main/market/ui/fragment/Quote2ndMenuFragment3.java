/*
 * Shows three sets of guide-price data in a pull-to-refresh fragment. A fixed grid of four rows of
 * four tiles is filled from the view model's first LiveData, and two lists are filled from the
 * second and third. The first load is posted once through onRefresh, either from
 * setUserVisibleHint once a binding exists or at the end of initView if the fragment is already
 * visible. isFirstInit makes sure only one of those paths fires. Each header row opens a shared
 * description dialog, shares a screenshot, or opens a "more" activity for its own section.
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
import com.sybero.pbd.databinding.FragmentQuote2ndmenu3Binding;
import com.sybero.pbd.ui.main.market.entity.GuidePriceBean;
import com.sybero.pbd.ui.main.market.ui.activity.GuidePriceMoreActivity1;
import com.sybero.pbd.ui.main.market.ui.activity.GuidePriceMoreActivity2;
import com.sybero.pbd.ui.main.market.ui.activity.GuidePriceMoreActivity3;
import com.sybero.pbd.ui.main.market.vm.Quote2ndMenuFragment3Vm;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.market.HGDataAdapter;
import com.sybero.pbd.widget.adapters.market.ZTDataAdapter;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class Quote2ndMenuFragment3 extends BaseMvvmFragment<FragmentQuote2ndmenu3Binding, Quote2ndMenuFragment3Vm>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set to true the moment the first automatic refresh is posted, so whichever of
     * setUserVisibleHint or initView gets there first starts the load and the other skips it.
     * Later visibility changes never reload by themselves.
     */
    private boolean isFirstInit;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The hint can arrive before the views exist. With no binding, nothing is posted and
            // the flag stays false, so the check at the end of initView does the first load
            // instead.
            if (!isFirstInit && mBinding != null) {
                mBinding.swipeRefresh.post(this::onRefresh);
                isFirstInit = true;
            }
        }
    }

    public static Quote2ndMenuFragment3 newInstance() {
        return new Quote2ndMenuFragment3();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_quote_2ndmenu_3;
    }

    private ZTDataAdapter mZTDataAdapter;
    private HGDataAdapter mHGDataAdapter;

    @Override
    protected void initView() {
        mZTDataAdapter = new ZTDataAdapter(false);
        mHGDataAdapter = new HGDataAdapter(false);
        // The tile grid stays hidden and the placeholder container stays shown until the first
        // observer receives a non-empty list, which swaps the two.
        mBinding.layoutGuidePrice.setVisibility(View.GONE);
        mBinding.container.setVisibility(View.VISIBLE);
        // Only this first section's "more" link is shown up front; the other two sections reveal
        // theirs in their observers once a non-null first entry arrives.
        mBinding.layoutQuote3thMenu.tvQuoteMore.setVisibility(View.VISIBLE);
        mBinding.layoutQuote3thMenu.tvQuoteMore.setText("秒贴速查>");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mZTDataAdapter);
        mBinding.swipeRefresh.setOnRefreshListener(this);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // SwipeRefreshLayout takes this distance in pixels, so a pull of 250 px starts a refresh.
        mBinding.swipeRefresh.setDistanceToTriggerSync(250);
        mBinding.swipeRefresh.setEnabled(true);

        mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView2.setAdapter(mHGDataAdapter);

        // The newline stacks each row label vertically. Only row four has its four term labels set
        // in code.
        mBinding.directGuidePrice1.tvType.setText("一\n类");
        mBinding.directGuidePrice2.tvType.setText("二\n类");
        mBinding.directGuidePrice3.tvType.setText("三\n类");
        mBinding.directGuidePrice4.tvType.setText("四\n类");

        mBinding.directGuidePrice4.item1.tvDeadLine.setText("3M");
        mBinding.directGuidePrice4.item2.tvDeadLine.setText("6M");
        mBinding.directGuidePrice4.item3.tvDeadLine.setText("9M");
        mBinding.directGuidePrice4.item4.tvDeadLine.setText("12M");

        mBinding.layoutQuote3thMenu.tv1.setText("指导价");
        // setCompoundDrawables uses the drawable's existing bounds, unlike the WithIntrinsicBounds
        // variant, so the icon appears only if those bounds are already set.
        mBinding.layoutQuote3thMenu.tv1.setCompoundDrawables(CommonUtils.getDrawable(getActivity(),
                R.mipmap.quote_icon3), null, null, null);
        mBinding.layoutQuote3thMenu.tv2.setText("直贴指导价");

        mBinding.layoutQuote3thMenu2.tv1.setText("指导价");
        mBinding.layoutQuote3thMenu2.tv1.setCompoundDrawables(CommonUtils.getDrawable(getActivity(),
                R.mipmap.quote_icon3), null, null, null);
        mBinding.layoutQuote3thMenu2.tv2.setText("转贴指导价-收票");
        mBinding.layoutGuidePrice2.root.setBackgroundColor(Color.parseColor("#D8EBF8"));

        mBinding.layoutQuote3thMenu3.tv1.setText("指导价");
        mBinding.layoutQuote3thMenu3.tv1.setCompoundDrawables(CommonUtils.getDrawable(getActivity(),
                R.mipmap.quote_icon3), null, null, null);
        mBinding.layoutQuote3thMenu3.tv2.setText("回购指导价");
        mBinding.layoutGuidePrice3.root.setBackgroundColor(Color.parseColor("#D8EBF8"));

        //说明
        mBinding.layoutQuote3thMenu.ivQuoteDesc.setOnClickListener((v) -> {
            showDesc();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutQuote3thMenu.ivQuoteShare.setOnClickListener((v) -> {
            // The share dialog is opened from the callback given to viewSaveToImage, not directly
            // from the click.
            CutImageUtils.viewSaveToImage(getActivity(), () -> ShareHelper.getInstance().show(getActivity()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutQuote3thMenu.tvQuoteMore.setOnClickListener((v) -> {
            startActivity(new Intent(getActivity(), GuidePriceMoreActivity1.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutQuote3thMenu2.ivQuoteDesc.setOnClickListener((v) -> {
            showDesc();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutQuote3thMenu2.ivQuoteShare.setOnClickListener((v) -> {
            CutImageUtils.viewSaveToImage(getActivity(), () -> ShareHelper.getInstance().show(getActivity()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutQuote3thMenu2.tvQuoteMore.setOnClickListener((v) -> {
            startActivity(new Intent(getActivity(), GuidePriceMoreActivity2.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutQuote3thMenu3.ivQuoteDesc.setOnClickListener((v) -> {
            showDesc();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutQuote3thMenu3.ivQuoteShare.setOnClickListener((v) -> {
            CutImageUtils.viewSaveToImage(getActivity(), () -> ShareHelper.getInstance().show(getActivity()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.layoutQuote3thMenu3.tvQuoteMore.setOnClickListener((v) -> {
            startActivity(new Intent(getActivity(), GuidePriceMoreActivity3.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Covers a fragment that is already visible when its views are built, since
        // setUserVisibleHint skipped posting while mBinding was still null.
        if (getUserVisibleHint() && !isFirstInit) {
            mBinding.swipeRefresh.post(this::onRefresh);
            isFirstInit = true;
        }
    }

    /**
     * Left empty; data is loaded only through onRefresh.
     */
    @Override
    public void onSyncLiveDataInit(int userId) {

    }

    @Override
    public void initLiveDataObserver() {
        // This observer stops the refresh spinner on every result, including an empty list, in
        // which case the grid stays hidden.
        mViewModel.mLiveData.observe(getActivity(), (list) -> {
            loadDataFinish();
            // The list is positional: entry i fills row i/4, tile i%4, and its price comes from
            // getter F(3+i). For example, entry 5 fills row two, tile two, with getF8. Every
            // tile's name is built from getF2 then getF1, and the date comes from entry 0.
            if (list.size() > 0) {
                mBinding.layoutGuidePrice.setVisibility(View.VISIBLE);
                mBinding.container.setVisibility(View.GONE);

                mBinding.layoutQuote3thMenu.tvQuoteDate.setVisibility(View.VISIBLE);
                mBinding.layoutQuote3thMenu.tvQuoteDate.setText(list.get(0).getTime());

                // Filling stops at the last complete row of four. For example, 10 entries fill
                // rows one and two, and entries 8 and 9 are ignored. With 1 to 3 entries only the
                // date is shown. Rows that are not reached keep the text from the previous result.
                if (list.size() < 4) {
                    return;
                }

                //一类
                mBinding.directGuidePrice1.item1.tvPrice.setText(getPrice(list.get(0).getF3()));
                mBinding.directGuidePrice1.item1.tvOrgName.setText(getName(list.get(0).getF2(), list.get(0).getF1()));
                mBinding.directGuidePrice1.item2.tvPrice.setText(getPrice(list.get(1).getF4()));
                mBinding.directGuidePrice1.item2.tvOrgName.setText(getName(list.get(1).getF2(), list.get(1).getF1()));
                mBinding.directGuidePrice1.item3.tvPrice.setText(getPrice(list.get(2).getF5()));
                mBinding.directGuidePrice1.item3.tvOrgName.setText(getName(list.get(2).getF2(), list.get(2).getF1()));
                mBinding.directGuidePrice1.item4.tvPrice.setText(getPrice(list.get(3).getF6()));
                mBinding.directGuidePrice1.item4.tvOrgName.setText(getName(list.get(3).getF2(), list.get(3).getF1()));

                if (list.size() < 8) {
                    return;
                }
                mBinding.directGuidePrice2.item1.tvPrice.setText(getPrice(list.get(4).getF7()));
                mBinding.directGuidePrice2.item1.tvOrgName.setText(getName(list.get(4).getF2(), list.get(4).getF1()));
                mBinding.directGuidePrice2.item2.tvPrice.setText(getPrice(list.get(5).getF8()));
                mBinding.directGuidePrice2.item2.tvOrgName.setText(getName(list.get(5).getF2(), list.get(5).getF1()));
                mBinding.directGuidePrice2.item3.tvPrice.setText(getPrice(list.get(6).getF9()));
                mBinding.directGuidePrice2.item3.tvOrgName.setText(getName(list.get(6).getF2(), list.get(6).getF1()));
                mBinding.directGuidePrice2.item4.tvPrice.setText(getPrice(list.get(7).getF10()));
                mBinding.directGuidePrice2.item4.tvOrgName.setText(getName(list.get(7).getF2(), list.get(7).getF1()));

                if (list.size() < 12) {
                    return;
                }
                mBinding.directGuidePrice3.item1.tvPrice.setText(getPrice(list.get(8).getF11()));
                mBinding.directGuidePrice3.item1.tvOrgName.setText(getName(list.get(8).getF2(), list.get(8).getF1()));
                mBinding.directGuidePrice3.item2.tvPrice.setText(getPrice(list.get(9).getF12()));
                mBinding.directGuidePrice3.item2.tvOrgName.setText(getName(list.get(9).getF2(), list.get(9).getF1()));
                mBinding.directGuidePrice3.item3.tvPrice.setText(getPrice(list.get(10).getF13()));
                mBinding.directGuidePrice3.item3.tvOrgName.setText(getName(list.get(10).getF2(), list.get(10).getF1()));
                mBinding.directGuidePrice3.item4.tvPrice.setText(getPrice(list.get(11).getF14()));
                mBinding.directGuidePrice3.item4.tvOrgName.setText(getName(list.get(11).getF2(), list.get(11).getF1()));

                if (list.size() < 16) {
                    return;
                }
                mBinding.directGuidePrice4.item1.tvPrice.setText(getPrice(list.get(12).getF15()));
                mBinding.directGuidePrice4.item1.tvOrgName.setText(getName(list.get(12).getF2(), list.get(12).getF1()));
                mBinding.directGuidePrice4.item2.tvPrice.setText(getPrice(list.get(13).getF16()));
                mBinding.directGuidePrice4.item2.tvOrgName.setText(getName(list.get(13).getF2(), list.get(13).getF1()));
                mBinding.directGuidePrice4.item3.tvPrice.setText(getPrice(list.get(14).getF17()));
                mBinding.directGuidePrice4.item3.tvOrgName.setText(getName(list.get(14).getF2(), list.get(14).getF1()));
                mBinding.directGuidePrice4.item4.tvPrice.setText(getPrice(list.get(15).getF18()));
                mBinding.directGuidePrice4.item4.tvOrgName.setText(getName(list.get(15).getF2(), list.get(15).getF1()));
            }
        });

        mViewModel.mLiveData2.observe(getActivity(), (list) -> {
            // The "more" link is only ever turned on here, so a later empty result leaves it
            // visible.
            if (list.size() > 0 && list.get(0) != null) {
                mBinding.layoutQuote3thMenu2.tvQuoteMore.setVisibility(View.VISIBLE);
            }
            //转贴指导价-收票
            mList.clear();
            mList.addAll(list);
            mZTDataAdapter.setData(mList);
            mZTDataAdapter.notifyDataSetChangedSafely();
        });

        mViewModel.mLiveData3.observe(getActivity(), (list) -> {
            //回购指导价
            if (list.size() > 0 && list.get(0) != null) {
                mBinding.layoutQuote3thMenu3.tvQuoteMore.setVisibility(View.VISIBLE);

                mBinding.layoutQuote3thMenu3.tvQuoteDate.setVisibility(View.VISIBLE);
                mBinding.layoutQuote3thMenu3.tvQuoteDate.setText(list.get(0).getTime());
            }
            mList.clear();
            mList.addAll(list);
            mHGDataAdapter.setData(mList);
            mHGDataAdapter.notifyDataSetChangedSafely();
        });
    }

    /**
     * Price text goes through the same StringUtils.checkNull step that getName applies to the
     * joined name.
     */
    private String getPrice(String price) {
        return StringUtils.checkNull(price);
    }

    /**
     * Callers pass getF2 as name1 and getF1 as name2, so the F2 text comes first. For example, "A"
     * and "B" give "AB", and "A" with null gives "A".
     */
    private String getName(String name1, String name2) {
        // A missing part is dropped, so only the parts that are present make up the name.
        return StringUtils.checkNull(String.format("%s%s", name1 == null ? "" : name1,
                name2 == null ? "" : name2));
    }

    /**
     * Scratch list reused by both list observers. Each observer clears and refills it before
     * handing it to its adapter.
     */
    private List<GuidePriceBean> mList = new ArrayList<>();
    private int pageSize = 10;
    private int pageIndex = 1;

    @Override
    public void onRefresh() {
        // Fires all three requests together. Both lists always ask for page 1 with 10 rows;
        // pageIndex and pageSize are not consulted.
        mViewModel.obtainData();//直贴指导价
        mViewModel.obtainDataZT(1, 10);//转贴指导价
        mViewModel.obtainDataHG(1, 10);//回购指导价
    }

    /**
     * The automatic first load is posted without turning the spinner on. isRefreshing is then
     * false, so this is a no-op for that load and acts only after a pull.
     */
    private void loadDataFinish() {
        if (mBinding.swipeRefresh.isRefreshing()) {
            mBinding.swipeRefresh.setRefreshing(false);
        }
    }


    /**
     * 显示说明
     */
    private void showDesc() {
        // The dialog is built on RootApplication.currActivity, not on this fragment's activity.
        // Its single button both dismisses it and reports the click to SensorsDataAutoTrackHelper.
        CommonAlertDialog dialog = new CommonAlertDialog(RootApplication.currActivity).builder();
        dialog.setGone()
                .setTitle("提示")
                .setMsg("数据由星河经纪团队收录得到，仅供交易参考，秒贴价格为各秒贴行公开发布价格，日内实时更新，指导价更新时间：交易日10点。")
                .setPositiveButton("确定", R.color.red2, (v) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .show();
    }
}
