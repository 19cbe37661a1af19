/*
 * Builds a landing screen with a banner carousel and two lists: recommended ticket items on top
 * and info items below, each fed by a LiveData from the shared TicketMainViewModel. initView wires
 * the banner, the observers, the swipe layout and the adapters, then requests the banner once and
 * both lists through onRefresh. Swipe-to-refresh reloads only the two lists, never the banner.
 * Clicks on either list go to the single onItemClick, which opens TrumWbDetailActivity with a
 * different type flag per list. The two "more" links open the activity list and info list screens.
 */
package com.sybero.pbd.ui.trumpet;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.TicketClassMainActivityBinding;
import com.sybero.pbd.entity.bean.TrumInfoBean;
import com.sybero.pbd.entity.bean.TrumTicketBean;
import com.sybero.pbd.vm.ticket.TicketMainViewModel;
import com.sybero.pbd.widget.adapters.trumpet.TicketMainMenuInfoAdapter;
import com.sybero.pbd.widget.adapters.trumpet.TicketMainMenuTopAdapter;
import com.sybero.pbd_common.entity.bean.CommonBannerImgBean;
import com.sybero.pbd_common.utils.GlideUtils;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.recycler.SpacesItemDecoration;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;

/**
 * Registered with ARouter under this path, so other modules can open the screen by route string
 * instead of by class.
 */
@Route(path = "/app/TicketClassMainActivity")
public class TicketClassMainActivity extends BaseMvvmActivity<TicketClassMainActivityBinding, TicketMainViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Both adapters are created in initRecycler and must exist before the observers in bindObserve
     * receive data, since onChanged writes straight into them.
     */
    private TicketMainMenuTopAdapter topAdapter;
    private TicketMainMenuInfoAdapter bottomAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ticket_class_main;
    }

    @Override
    protected boolean startNewStatusBar() {
        return true;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        // Observers are attached before the first requests in this method, so every result from
        // those requests reaches a registered observer.
        initBanner();
        bindObserve();
        initSwipe();
        initRecycler();
        mViewModel.getTopBannerData();
        // post queues the first list load on the UI thread, so it runs after initView has
        // returned, including after initListener; it does not turn on the refresh spinner.
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        initListener();
    }

    private void initListener() {
        mBinding.recommendMore.setOnClickListener(v -> {
            startActivity(new Intent(this, TicketActivityMainActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.infoMore.setOnClickListener(v -> {
            startActivity(new Intent(this, TicketInfoMainActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initSwipe() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
    }

    /**
     * Only the bottom info observer clears the spinner, so a swipe stays visually refreshing until
     * the info list result arrives, whatever happens to the top list.
     */
    @Override
    public void onRefresh() {
        mViewModel.getTopActivityList();
        mViewModel.getNewsInfoList();
    }

    private void initRecycler() {
        initTopRecycler();
        initBottomRecycler();
    }

    private void initTopRecycler() {
        topAdapter = new TicketMainMenuTopAdapter();
        topAdapter.bindToRecyclerView(mBinding.topRecycler);
        mBinding.topRecycler.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(this);
        // 10 dp converted to pixels for this screen's density and passed as the first and third
        // spacing values, with zero for the other two.
        int padding = DensityUtils.dp2px(TicketClassMainActivity.this, 10);
        mBinding.topRecycler.addItemDecoration(new SpacesItemDecoration(padding, 0, padding, 0));
    }

    private void initBottomRecycler() {
        bottomAdapter = new TicketMainMenuInfoAdapter();
        bottomAdapter.bindToRecyclerView(mBinding.bottomRecycler);
        bottomAdapter.setOnItemClickListener(this);
        mBinding.bottomRecycler.setAdapter(bottomAdapter);
    }

    private void bindObserve() {
        mViewModel.getBannerData().observe(this, new Observer<ArrayList<CommonBannerImgBean>>() {
            @Override
            public void onChanged(ArrayList<CommonBannerImgBean> banbean) {
                mBinding.banner.setBannerData(banbean);
                // Auto-rotation is only enabled with two or more images; for a list of one or zero
                // the flag is false even though startAutoPlay is still called.
                mBinding.banner.setAutoPlayAble(banbean.size() > 1);
                mBinding.banner.startAutoPlay();

            }
        });

        mViewModel.getTopRecommendData().observe(this, new Observer<ArrayList<TrumTicketBean>>() {
            @Override
            public void onChanged(ArrayList<TrumTicketBean> beans) {
                topAdapter.setNewData(beans);
            }
        });

        mViewModel.getBottomInfoData().observe(this, new Observer<ArrayList<TrumInfoBean>>() {
            @Override
            public void onChanged(ArrayList<TrumInfoBean> beans) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                bottomAdapter.setNewData(beans);
            }
        });
    }

    private void initBanner() {
        mBinding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

                if (model instanceof CommonBannerImgBean) {
                    CommonBannerImgBean bean = (CommonBannerImgBean) model;
                    // A redirect type of "-1" disables navigation; otherwise the banner opens only
                    // when the URL is non-empty and starts with "http", and the URL is passed as
                    // the "path" extra. A banner with type "-1", an empty URL or a relative path
                    // does nothing.
                    if (!"-1".equals(bean.getRedirectType())) {
                        if (StringUtils.isNotEmpty(bean.getRedirectUrl()) && bean.getRedirectUrl().startsWith("http")) {
                            Intent intent = new Intent(TicketClassMainActivity.this, TrumWbDetailActivity.class);
                            intent.putExtra("path", bean.getRedirectUrl());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        mBinding.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                if (model instanceof CommonBannerImgBean) {
                    // The same default image serves as placeholder while loading and as fallback
                    // on error, with corners rounded by 5.
                    GlideUtils.with(TicketClassMainActivity.this)
                            .corner(5)
                            .error(R.mipmap.common_load_banner_default)
                            .placeholder(R.mipmap.common_load_banner_default)
                            .load(((CommonBannerImgBean) model).getFilePath())
                            .into((ImageView) view)
                            .create();
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Rotation follows the activity lifecycle: started on resume and stopped on pause and
        // destroy, so it does not run while the screen is hidden.
        super.onResume();
        //开始轮播
        mBinding.banner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        //结束轮播
        mBinding.banner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //结束轮播
        mBinding.banner.stopAutoPlay();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // One listener serves both lists, so the adapter class picks the item type: info items
        // open with flag 0 and top ticket items with flag 1, each with the id of the item at the
        // tapped position in that adapter's data.
        if (adapter instanceof TicketMainMenuInfoAdapter) {
            TrumWbDetailActivity.startTrumWebActivity(TicketClassMainActivity.this, 0, ((TrumInfoBean) adapter.getData().get(position)).getId());
        } else if (adapter instanceof TicketMainMenuTopAdapter) {
            TrumWbDetailActivity.startTrumWebActivity(TicketClassMainActivity.this, 1, ((TrumTicketBean) adapter.getData().get(position)).getId());
        }
    }
}
