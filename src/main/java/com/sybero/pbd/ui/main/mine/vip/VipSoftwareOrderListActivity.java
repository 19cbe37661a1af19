/*
 * Shows the user's software orders as a paged list with pull-to-refresh and load-more. onRefresh
 * resets the page to 0, and load-more reuses the current page. Both call loadOrdersData, which
 * sends userId, pageIndex and pageSize under request code 15015. onEventMainThread handles that
 * response: it replaces or appends rows, ends load-more on a short page, and advances the page
 * index. While one kind of load runs, the other control is disabled. When canGoBack is false, Back
 * opens the product description screen instead of leaving.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dz.base.utils.HttpEventUtils;
import sybero.sybero_shop.weight.LinearItemDecoration;
import com.dz.base.view.MyLoadMoreView;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.vip.VipSoftwareOrderBean;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipSoftwareOrderListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_vip_discount)
    TextView tvVipDiscount;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_orders)
    RecyclerView rvOrders;
    private boolean canGoBack;
    /**
     * Zero-based page to request next. It advances only after a successful response, so a failed
     * page is requested again on retry.
     */
    private int mPageIndex;
    private final int mPageSize = 20;
    /**
     * Status text to color for the three known statuses. Any other status is drawn in gray by
     * convert.
     */
    private HashMap<String, Integer> colors = new HashMap<>();
    private BaseQuickAdapter<VipSoftwareOrderBean.DataBean, BaseViewHolder> mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_software_product_list;
    }

    @Override
    protected void initDate() {
        colors.put("已处理", getResources().getColor(R.color.color_4B60DC));
        colors.put("待处理", getResources().getColor(R.color.color_F34F29));
        colors.put("处理中", getResources().getColor(R.color.color_1D8636));
        // Defaults to true, giving normal back behaviour unless the caller passes false.
        canGoBack = getIntent().getBooleanExtra("canGoBack", true);

    }

    @Override
    protected void initView() {
        // The discount view is enabled only for users who are not VIP.
        tvVipDiscount.setEnabled(!CommonUserTypeUtil.isVip());

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // A 10dp-high drawable used as the gap between order rows.
        GradientDrawable DividerGradient = new GradientDrawable();
        DividerGradient.setSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 10));
        rvOrders.addItemDecoration(new LinearItemDecoration(DividerGradient));
        rvOrders.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<VipSoftwareOrderBean.DataBean, BaseViewHolder>(R.layout.item_vip_software_product_list) {
            @Override
            protected void convert(BaseViewHolder helper, VipSoftwareOrderBean.DataBean item) {
                helper.setText(R.id.tv_date, item.submitTime)
                        .setText(R.id.tv_status, item.status)
                        .setTextColor(R.id.tv_status, colors.containsKey(item.status) ? colors.get(item.status) : Color.GRAY)
                        .setText(R.id.tv_product_name, item.varieties);
            }
        };
        // The empty view's container is made transparent so the screen background shows through.
        mAdapter.setEmptyView(R.layout.empty_bg, rvOrders);
        mAdapter.getEmptyView().findViewById(R.id.container).setBackgroundColor(Color.TRANSPARENT);
        mAdapter.setLoadMoreView(new MyLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, rvOrders);
        rvOrders.setAdapter(mAdapter);
        // Posted so the first refresh, and its spinner, run on the UI thread after the current
        // layout pass.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_vip_discount})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during a refresh so both cannot request pages at once.
        swipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        mPageIndex = 0;
        loadOrdersData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off while a further page loads, for the same reason.
        swipeRefreshLayout.setEnabled(false);
        loadOrdersData();
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Only responses tagged 15015 are handled. Both controls are re-enabled whether the call
        // succeeded or failed.
        if (event.getWhat() == 15015) {
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(true);
            if (mAdapter == null) {
                return;
            }
            mAdapter.setEnableLoadMore(true);
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                VipSoftwareOrderBean vipSoftware = gson.fromJson(event.getjObj(), VipSoftwareOrderBean.class);
                List<VipSoftwareOrderBean.DataBean> data = vipSoftware.data;

                // Page 0 replaces the list, which drops stale rows on refresh; later pages are
                // appended.
                if (mPageIndex == 0) {
                    mAdapter.replaceData(data);
                } else {
                    mAdapter.addData(data);
                }

                // With pageSize 20, a page of 12 rows ends load-more, while a full page of 20
                // allows another request, for page 1 next.
                if (data.size() < mPageSize) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mPageIndex++;
            } else {
                // On failure the page index is left unchanged, and the adapter shows its retry
                // state.
                mAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When canGoBack is false, this screen stays in place and the product description screen
        // is started on top of it.
        if (canGoBack) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(this, VipSoftwareProductDescActivity.class));
        }
    }

    /**
     * Reads userId from the cache and sends the current page index and size. The reply arrives
     * through onEventMainThread under code 15015.
     */
    private void loadOrdersData() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_vip_get_user_software_orders);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.readStringFromCache(this, "userId"));
        map.put("pageIndex", String.valueOf(mPageIndex));
        map.put("pageSize", String.valueOf(mPageSize));
        setURLForRequest(url, map, 15015);
    }
}
