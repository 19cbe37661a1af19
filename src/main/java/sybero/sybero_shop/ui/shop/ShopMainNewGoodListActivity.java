/*
 * Shows a two-column grid of new goods, titled 新品, loaded when the screen opens and again on each
 * pull-to-refresh. initView wires the grid, the refresh spinner and the back button, then posts
 * onRefresh so the first request starts only after layout. onRefresh builds a fresh parameter map
 * and sends request code 16021. getJson, called back with that code, parses the "data" array and
 * hands it to the adapter. The isRefreshing flag is reset in both getJson and onRequestFinished,
 * and while it is set a second onRefresh does nothing.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopGoodsListBean;
import sybero.sybero_shop.weight.adapter.ShopGoodListAdapter;
import sybero.sybero_shop.weight.adapter.ShopGoodsGridAdapter;

public class ShopMainNewGoodListActivity extends BaseShopActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.title_name)
    TextView mTitle;
    @BindView(R2.id.back)
    TextView mBack;
    @BindView(R2.id.shop_good_list_recycler)
    RecyclerView shopGoodListRecycler;
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private boolean            isRefreshing = false; // 是否正在刷新
    /**
     * Rebuilt from scratch by every onRefresh, so no key from an earlier request carries over.
     */
    private Map<String, String> mGoodListParams = new HashMap<>();

    /**
     * Holds the last parsed page. getJson replaces it rather than appending to it, and the scroll
     * listener compares the last visible position against its size.
     */
    private List<ShopGoodsListBean> mData;
    private GridLayoutManager mLlm;
    private ShopGoodsGridAdapter mAdapter;

    public ShopMainNewGoodListActivity() {
        mData = new ArrayList<>();
    }

    @Override
    protected void initDate() {
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        // This layout must provide the four views bound by id above: title, back button, recycler
        // and swipe refresh layout.
        return R.layout.shop_fragment_shop_order_list;
    }

    @Override
    protected void initView() {
        mTitle.setText("新品");

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Sets how far the user must pull, 250, before the listener's onRefresh fires.
        swipeRefresh.setDistanceToTriggerSync(250);
        // Two spans per row, so items fill left then right, top to bottom.
        mLlm = new GridLayoutManager(this, 2);
        mLlm.setReverseLayout(false);
        mLlm.setOrientation(RecyclerView.VERTICAL);
        shopGoodListRecycler.setLayoutManager(mLlm);

        mAdapter = new ShopGoodsGridAdapter(this);
        mAdapter.setOnItemClickListener(new ShopGoodListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View clickView, View itemView, int viewType) {
                Intent intent = new Intent(ShopMainNewGoodListActivity.this, ShopGoodsDetialsActivity.class);

                // The index passed as viewType is used as the adapter position to look up the
                // tapped item, and its goodsId is the only extra the detail screen receives.
                intent.putExtra("goodsId", mAdapter.getItem(viewType).getGoodsId());
                // Started for a result under request code 10.
                startActivityForResult(intent, 10);
            }
        });
        shopGoodListRecycler.setAdapter(mAdapter);
        shopGoodListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Passes only when no request is in flight, scrolling has stopped and the adapter
                // reports more data. With 20 items, the check below holds once the last visible
                // position reaches 18.
                if (!isRefreshing && newState == RecyclerView.SCROLL_STATE_IDLE && mAdapter.isHasMore()) {
                    // 判断是否滚动到底部
                    int lastVisibleItem = mLlm.findLastVisibleItemPosition();
                    if (lastVisibleItem >= mData.size() - 2) {
                    }
                }

            }
        });
        // Posting defers the first refresh until the view is attached and laid out, so the spinner
        // set in onRefresh actually shows.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The click is recorded for analytics after finish has been requested.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Runs after a request completes, so the flag and spinner are reset even when getJson is not
     * reached. It also re-enables the pull gesture if something disabled it. The null check covers
     * calls made after the views were unbound.
     */
    @Override
    protected void onRequestFinished() {
        super.onRequestFinished();
        isRefreshing = false;
        if (swipeRefresh != null) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            if (!swipeRefresh.isEnabled()) {
                swipeRefresh.setEnabled(true);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Ignores a refresh requested while one is still pending, such as a pull during the first
        // posted load.
        if (isRefreshing) {
            return;
        }
        swipeRefresh.setRefreshing(true);
        isRefreshing = true;
        mGoodListParams = new HashMap<>();
        mGoodListParams.put("action", "loadGoodsList");
        // Always requests the first page, 20 items, ordered by upTimeForIndexPage.
        mGoodListParams.put("pageSize", "20");
        mGoodListParams.put("pageIndex", "0");
        mGoodListParams.put("orderType", "upTimeForIndexPage");

        loadGoodList();
    }

    private void loadGoodList() {
        // The endpoint is the base shop URL plus the url_shop_data string. Code 16021 is what
        // routes the response to the matching case in getJson.
        this.getBaseJsonByURL(RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data), mGoodListParams, 16021, false);
    }

    @Override
    public void getJson(JSONObject jObject, int requestCode) {
        switch (requestCode) {
            case 16021:
                // Cleared here as well as in onRequestFinished, so the spinner stops as soon as
                // data arrives.
                swipeRefresh.setRefreshing(false);
                isRefreshing = false;
                // Any parse failure is caught and printed, and the grid keeps showing its previous
                // items.
                try {
                    String data = jObject.optString("data");
                    List<ShopGoodsListBean> list = gson.fromJson(data, new TypeToken<List<ShopGoodsListBean>>() {
                    }.getType());
                    // The new page replaces the old list. The adapter is notified only when
                    // parsing produced a list.
                    mData = list;
                    if (mData != null) {
                        mAdapter.notifyData(mData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
