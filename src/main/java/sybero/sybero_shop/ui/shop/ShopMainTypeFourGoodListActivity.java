/*
 * Shows a paged two-column grid of goods for the module passed in the intent, with sort tabs for
 * default order, sales volume and the two price orders. Every load goes through loadGoodList,
 * which rebuilds the parameters from typeChoose and pageIndex and sends request code 16022.
 * onRefresh resets pageIndex to 0, while loadMore increments it. getJson either replaces or
 * appends to mData and the adapter depending on pageIndex, and sets hasMore from the page size.
 * isRefreshing stops load-more while a request is pending, and loadMore disables the pull gesture
 * until onRequestFinished turns it back on. Scrolling shows the sort bar only at the top, and the
 * go-to-top button only when idle away from the top.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class ShopMainTypeFourGoodListActivity extends BaseShopActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R2.id.title_name)
    TextView title_name;
    @BindView(R2.id.back)
    TextView back;
    @BindView(R2.id.shop_good_list_recycler)
    RecyclerView shopGoodListRecycler;
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.go_top)
    ImageView go_top;

    @BindView(R2.id.layout_shop_category_list)
    LinearLayout layout_shop_category_list;
    @BindView(R2.id.top_type_1)
    TextView top_type_1;
    @BindView(R2.id.top_type_2)
    TextView top_type_2;
    @BindView(R2.id.top_type_3_tv)
    TextView top_type_3_tv;
    @BindView(R2.id.top_type_3)
    RelativeLayout top_type_3;

    private String mTitleName;
    /**
     * Overwritten in initDate by the intent's "catalogCode" extra, and sent as moduleType on every
     * request.
     */
    private String mCatalogCode = "1";

    private boolean            isRefreshing = false; // 是否正在刷新
    /**
     * One map is reused for every request. It is cleared before each load so a key such as
     * priceSort from an earlier sort does not leak into the next request.
     */
    private Map<String, String> mGoodListParams = new HashMap<>();

    /**
     * Accumulates every page loaded since the last refresh. Its size drives the load-more
     * threshold in the scroll listener.
     */
    private List<ShopGoodsListBean> mData;
    private GridLayoutManager mLlm;
    private ShopGoodsGridAdapter mAdapter;
    /**
     * Items requested per page. A response with fewer items than this marks the end of the list.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Zero-based page to request. At 0 the response replaces the list; any higher value appends to
     * it.
     */
    int pageIndex = 0;

    public ShopMainTypeFourGoodListActivity() {
        mData = new ArrayList<>();
    }

    @Override
    protected void initDate() {
        Intent mIntent = getIntent();
        // The title is applied in initView, and the catalog code is sent as moduleType.
        mTitleName = mIntent.getStringExtra("typeName");
        mCatalogCode = mIntent.getStringExtra("catalogCode");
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
        return R.layout.shop_activity_main_type_four_shop_good_list;
    }

    @Override
    protected void initView() {
        title_name.setText(mTitleName);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeRefresh.setDistanceToTriggerSync(250);
        mLlm = new GridLayoutManager(this, 2);
        mLlm.setReverseLayout(false);
        mLlm.setOrientation(RecyclerView.VERTICAL);
        shopGoodListRecycler.setLayoutManager(mLlm);

        mAdapter = new ShopGoodsGridAdapter(this);
        mAdapter.setOnItemClickListener(new ShopGoodListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View clickView, View itemView, int viewType) {
                Intent intent = new Intent(ShopMainTypeFourGoodListActivity.this, ShopGoodsDetialsActivity.class);
                intent.putExtra("goodsId", mAdapter.getItem(viewType).getGoodsId());
                startActivity(intent);
            }
        });
        shopGoodListRecycler.setAdapter(mAdapter);
        shopGoodListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                // The sort bar stays visible only while position 0 is the first visible item, and
                // hides as soon as it scrolls off.
                if (firstItemPosition == 0) {
                    layout_shop_category_list.setVisibility(View.VISIBLE);
                } else {
                    layout_shop_category_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page when scrolling is idle, nothing is pending, the adapter
                // reports more and the last visible position is within two of the end. For
                // example, with 20 loaded items, position 18 or 19 qualifies.
                if (!isRefreshing && newState == RecyclerView.SCROLL_STATE_IDLE && mAdapter.isHasMore()) {
                    // 判断是否滚动到底部
                    int lastVisibleItem = mLlm.findLastVisibleItemPosition();
                    // 加载更多功能的代码
                    if (lastVisibleItem >= mData.size() - 2) {
                        //加载下一页数据
                        loadMore();
                    }
                }
                // The go-to-top button hides at the top and during a drag, and shows once
                // scrolling settles anywhere below position 0.
                int firstItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstItem == 0) {
                        go_top.setVisibility(View.INVISIBLE);
                    } else {
                        go_top.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    go_top.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Defers the first load until the view is laid out, so the spinner shown by onRefresh is
        // visible.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        back.setOnClickListener(this);
        go_top.setOnClickListener(this);
        top_type_1.setOnClickListener(this);
        top_type_2.setOnClickListener(this);
        top_type_3.setOnClickListener(this);
    }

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

    /**
     * Starts over from page 0 with the current sort. It runs on a pull, on first display and
     * whenever the sort changes. Unlike loadMore, it leaves the pull gesture enabled.
     */
    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        isRefreshing = true;
        mGoodListParams.clear();
        pageIndex = 0;
        loadGoodList();
    }

    private void loadMore() {
        // Disabling the swipe layout keeps a pull-to-refresh from starting while the next page
        // loads. onRequestFinished re-enables it.
        swipeRefresh.setEnabled(false);
        isRefreshing = true;
        mGoodListParams.clear();
        pageIndex++;
        loadGoodList();
    }

    /**
     * Selected sort: 1 is default, 2 is sales volume, and 3 and 4 are the two price orders the
     * price tab toggles between.
     */
    int typeChoose = 1;

    private void loadGoodList() {
        // Starts from the neutral price arrow. Only sort types 3 and 4 replace it.
        Drawable drawable = getResources().getDrawable(R.drawable.shop_price_to_no);
        // All three labels are reset to the unselected color before the chosen one gets the
        // selected color, so exactly one tab label is highlighted.
        top_type_1.setTextColor(Color.parseColor("#999999"));
        top_type_2.setTextColor(Color.parseColor("#999999"));
        top_type_3_tv.setTextColor(Color.parseColor("#999999"));
        if (typeChoose == 1) {
            top_type_1.setTextColor(Color.parseColor("#333333"));
            mGoodListParams.put("orderType", "");
        } else if (typeChoose == 2) {
            top_type_2.setTextColor(Color.parseColor("#333333"));
            mGoodListParams.put("orderType", "salesVolume");
        } else if (typeChoose == 3) {
            top_type_3_tv.setTextColor(Color.parseColor("#333333"));
            // Type 3 sends priceSort 2 with the up arrow, and type 4 sends priceSort 1 with the
            // down arrow. Because the map was cleared, neither sends orderType.
            mGoodListParams.put("priceSort", "2");
            drawable = getResources().getDrawable(R.drawable.shop_price_to_top);
        } else if (typeChoose == 4) {
            top_type_3_tv.setTextColor(Color.parseColor("#333333"));
            mGoodListParams.put("priceSort", "1");
            drawable = getResources().getDrawable(R.drawable.shop_price_to_down);
        }
        // setCompoundDrawables draws nothing without bounds, so the arrow is first sized to its
        // minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        top_type_3_tv.setCompoundDrawables(null, null, drawable, null);
        mGoodListParams.put("action", "loadModuleGoodsList");
        mGoodListParams.put("moduleType", mCatalogCode);

        // pageIndex 0 with PAGE_SIZE 10 asks for items 1 to 10; pageIndex 2 asks for the third
        // block of ten.
        mGoodListParams.put("pageIndex", String.valueOf(pageIndex));
        mGoodListParams.put("pageSize", String.valueOf(PAGE_SIZE));

        this.getBaseJsonByURL(RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data), mGoodListParams, 16022, false);
    }

    @Override
    public void getJson(JSONObject jObject, int requestCode) {
        switch (requestCode) {
            case 16022:
                // Reset here as well as in onRequestFinished, so the spinner stops as soon as data
                // arrives.
                swipeRefresh.setRefreshing(false);
                isRefreshing = false;
                try {
                    String data = jObject.optString("data");
                    List<ShopGoodsListBean> list = gson.fromJson(data, new TypeToken<List<ShopGoodsListBean>>() {
                    }.getType());
                    if (list != null) {
                        // Only a first-page response discards the accumulated items. Later pages
                        // extend them.
                        if (pageIndex == 0) {
                            mData.clear();
                        }
                        mData.addAll(list);
                        // A full page of 10 keeps load-more on. A page of 7 turns it off, so the
                        // next idle scroll at the bottom requests nothing.
                        mAdapter.setHasMore(list.size() < PAGE_SIZE ? false : true);
                        if (pageIndex == 0) {
                            // The adapter receives only the new page: it replaces the content on
                            // page 0 and is appended otherwise, matching what was done to mData.
                            mAdapter.notifyData(list);
                        } else {
                            mAdapter.addData(list);
                        }
                    }
                } catch (Exception e) {
                    // A parse error is printed and leaves mData, the adapter and hasMore
                    // unchanged. pageIndex has already advanced for a load-more.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.go_top) {
            shopGoodListRecycler.smoothScrollToPosition(0);
        } else if (id == R.id.top_type_1) {
            // Tapping the already active default or sales tab only records the click and returns,
            // so nothing reloads and the click is recorded once.
            if (typeChoose == 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            typeChoose = 1;
            onRefresh();
        } else if (id == R.id.top_type_2) {
            if (typeChoose == 2) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            typeChoose = 2;
            onRefresh();
        } else if (id == R.id.top_type_3) {
            // The price tab toggles. From any other sort the first tap selects type 3, and each
            // further tap flips between 3 and 4, reloading from page 0 every time.
            if (typeChoose == 3) {
                typeChoose = 4;
            } else {
                typeChoose = 3;
            }
            onRefresh();
        }
        // Records the click for analytics for back, go-to-top and every tab tap that reaches here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
