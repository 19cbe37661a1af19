/*
 * Shows presale orders from the shop server in a pull-to-refresh list and opens the detail screen
 * for a tapped order. Each onResume starts a refresh. Pull-to-refresh and the adapter's load-more
 * both call loadPresellList, and the reply reaches getJson, which replaces the whole list. While
 * one kind of load runs, the other trigger is switched off; onRequestFinished switches both back
 * on and stops the spinner.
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
import sybero.sybero_shop.entity.bean.ShopPresellListBean;
import sybero.sybero_shop.weight.adapter.ShopPresellListAdapter;

/**
 * 我的预售列表页
 */
public class ShopPresellListActivity extends BaseShopActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R2.id.title_name)
    TextView title;
    @BindView(R2.id.back)
    TextView back;
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    /**
     * 当前页码
     */
    private int mCurrentPage = 1;
    /**
     * 每页条数
     */
    private static final int PAGE_SIZE = 10;

    private ShopPresellListAdapter mAdapter;


    @Override
    protected void initDate() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected int getLayoutId() {

        return R.layout.shop_activity_base_swrf_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling onRefresh directly does not show the spinner, so it is turned on here. Because
        // this runs on every resume, coming back from a detail screen reloads the list.
        swipeRefresh.setRefreshing(true);
        onRefresh();
    }


    @Override
    protected void initView() {
        title.setText("我的预售");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The user must pull 250 pixels before a refresh fires.
        swipeRefresh.setDistanceToTriggerSync(250);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShopPresellListAdapter();
        mAdapter.setOnItemClickListener(this);
        // Passing rvList lets the adapter call onLoadMoreRequested when the list reaches its end.
        mAdapter.setOnLoadMoreListener(this,rvList);
        rvList.setAdapter(mAdapter);


        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    @Override
    public void onRefresh() {
        // Switched off so that scrolling to the bottom cannot start a second load while this one
        // runs; onRequestFinished switches it back on.
        mAdapter.setEnableLoadMore(false);
        loadPresellList();

    }

    @Override
    public void onLoadMoreRequested() {
        // This mirrors onRefresh: pull-to-refresh stays off until onRequestFinished turns it back
        // on.
        swipeRefresh.setEnabled(false);
        loadPresellList();

    }


    @Override
    public void onError() {

    }

    public void loadPresellList() {
        String url = RootApplication.getBaseShopUrl() +
                getString(R.string.url_shop_query_login);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadOrderListForAdvanceSaleAction");
        // Only the action is sent. getJson treats every reply the same way, whatever its code
        // (here 0).
        getBaseJsonByURL(url, map, 0, false);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String orderNo = mAdapter.getItemOrderNo(position);
        // A null order number for the position makes the tap do nothing.
        if (orderNo != null) {
            Intent intent = new Intent(this, ShopPresellDetailActivity.class);
            intent.putExtra("orderNo", orderNo);
            this.startActivity(intent);
        }
    }

    @Override
    protected void onRequestFinished() {
        super.onRequestFinished();
        // This undoes whichever switch onRefresh or onLoadMoreRequested turned off and hides the
        // spinner. The null checks cover a reply that arrives after the bound views were cleared.
        if (mAdapter != null && !mAdapter.isLoadMoreEnable()) {
            //开启点击加载更多
            mAdapter.setEnableLoadMore(true);
        }
        if (swipeRefresh != null && !swipeRefresh.isEnabled()) {
            //开启下拉刷新
            swipeRefresh.setEnabled(true);
        }
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            //关闭加载进度条
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void getJson(JSONObject json, int code) {


        String dataString = json.optString("data");
        // Gson reads the data field's text as a list of ShopPresellListBean items.
        List<ShopPresellListBean> mData = gson.fromJson(dataString, new TypeToken<List<ShopPresellListBean>>() {
        }.getType());

        // replaceData swaps in the whole reply instead of appending. loadMoreEnd then marks that
        // no more items follow; with mCurrentPage at 1 its argument is true, which hides the
        // load-more footer.
        mAdapter.replaceData(mData);
        mAdapter.loadMoreEnd(mCurrentPage == 1);


    }
}
