/*
 * Shows the user's shop orders a page at a time, with pull-to-refresh and load-more on the
 * RecyclerView. mCurrentPage is the shared cursor: refresh resets it to 1, getJson replaces or
 * appends rows based on it and then advances it, and onError leaves it unchanged. A refresh turns
 * load-more off and a load-more turns refresh off, and onRequestFinished turns both back on.
 * Tapping a row opens ShopOrderDetailActivity with that row's order number.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopOrderBean;
import sybero.sybero_shop.weight.adapter.ShopOrderListAdapter;

/**
 * 订单列表
 */
public class ShopOrderListActivity extends BaseShopActivity
        implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener
        , BaseQuickAdapter.OnItemClickListener{

    private ShopOrderListAdapter mAdapter;

    /**
     * Page size sent to the server, which also detects the last page: a reply shorter than this
     * ends load-more.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Next page to request, starting at 1. It is advanced only after a page is parsed
     * successfully.
     */
    private int mCurrentPage = 1;

    @BindView(R2.id.back)
    TextView back;

    @BindView(R2.id.title)
    TextView title;

    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R2.id.rv_order_list)
    RecyclerView rvOrderList;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_order_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes to the front, for example after the
        // detail screen finishes.
        swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void initView() {

        title.setText("我的订单");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeRefresh.setDistanceToTriggerSync(250);

        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShopOrderListAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, rvOrderList);
        rvOrderList.setAdapter(mAdapter);

        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onRefresh() {
        // Load-more is disabled during a refresh, so only one request at a time changes
        // mCurrentPage.
        mAdapter.setEnableLoadMore(false);
        mCurrentPage = 1;
        loadOrderList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while the next page loads, for the same reason.
        swipeRefresh.setEnabled(false);
        loadOrderList();
    }

    public void loadOrderList() {
        String url = RootApplication.getBaseShopUrl() +  getString(R.string.url_shop_query_login);

        Map<String, String> param = new HashMap<>();
        param.put("action", "loadMyOrderList");
        param.put("pageIndex", String.valueOf(mCurrentPage));
        param.put("pageSize", String.valueOf(PAGE_SIZE));

        // Both refresh and load-more use request code 0; getJson does not look at the code.
        getBaseJsonByURL(url, param, 0, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String orderNo = mAdapter.getItemOrderNo(position);
        // Rows whose order number is null open nothing.
        if (orderNo != null) {

            Intent intent = new Intent(ShopOrderListActivity.this, ShopOrderDetailActivity.class);
            intent.putExtra("orderNo", orderNo);
            startActivity(intent);
        }
    }

    @Override
    protected void onRequestFinished() {
        super.onRequestFinished();
        // Re-enables load-more and pull-to-refresh after a request ends, whichever of the two
        // started it, and stops the refresh spinner.
        if (mAdapter != null && !mAdapter.isLoadMoreEnable()) {
            mAdapter.setEnableLoadMore(true);
        }

        if (swipeRefresh != null && !swipeRefresh.isEnabled()) {
            swipeRefresh.setEnabled(true);
        }

        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);

        }
    }

    @Override
    public void getJson(JSONObject obj, int what) {
        String orderList = obj.optString("data");
        List<ShopOrderBean> dataList = gson.fromJson(orderList,
                new TypeToken<List<ShopOrderBean>>(){}.getType());

        // Page 1 replaces the list, so a refresh drops older rows; later pages are appended.
        if (mCurrentPage == 1) {
            mAdapter.replaceData(dataList);
        } else {
            mAdapter.addData(dataList);
        }

        // For example, 4 rows on page 1 call loadMoreEnd(true), while 10 rows on page 2 call
        // loadMoreComplete and move mCurrentPage from 2 to 3.
        if (dataList.size() < PAGE_SIZE) {
            mAdapter.loadMoreEnd(mCurrentPage == 1);
        } else {
            mAdapter.loadMoreComplete();
        }

        mCurrentPage ++;
    }

    @Override
    public void onError() {
        // Only load-more failures are reported to the adapter. Because mCurrentPage was not
        // advanced, a retry asks for the same page.
        if (mCurrentPage > 1) {
            mAdapter.loadMoreFail();
        }
    }
}
