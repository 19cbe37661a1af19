/*
 * Shows the newest goods in a pull-to-refresh list. initView sets up the swipe layout, a vertical
 * RecyclerView with dividers and its adapter, then posts a first refresh. onRefresh builds request
 * parameters for page 0, with 20 items ordered by upTimeForIndexPage, and loadGoodList sends them
 * tagged 16021. The base fragment hands the JSON back to getJson, which stops the spinner, parses
 * data with gson into a list of ShopGoodsListBean and passes it to the adapter. Tapping an item
 * opens its detail screen, and the title bar offers back and search buttons.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import sybero.sybero_shop.ui.shop.ShopGoodsDetialsActivity;
import sybero.sybero_shop.ui.shop.ShopMainMenuActivity;
import sybero.sybero_shop.ui.shop.ShopSearchActivity;
import sybero.sybero_shop.weight.LinearItemDecoration;
import sybero.sybero_shop.weight.adapter.ShopGoodListAdapter;

public class ShopNewProFragment extends BaseShopFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    private static final int LOAD_GOOD_LIST = 1;

    private static final String TAG = "ShopNewProFragment";
    @BindView(R2.id.title_name)
    TextView mTitle;
    @BindView(R2.id.back)
    TextView mBack;
    @BindView(R2.id.layout_shop_category_list)
    LinearLayout layoutShopCategoryList;
    @BindView(R2.id.v_pop_location)
    View vPopLocation;
    @BindView(R2.id.shop_good_list_recycler)
    RecyclerView shopGoodListRecycler;
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.type_ll)
    LinearLayout type_ll;
    @BindView(R2.id.horScroll)
    HorizontalScrollView horScroll;
    @BindView(R2.id.title_right_search)
    ImageView mSearch;


    private ShopGoodListAdapter mAdapter;
    private Map<String, String> mGoodListParams = new HashMap<>();
    /**
     * Replaced by each successful response in getJson; the scroll listener compares its size with
     * the last visible position.
     */
    private List<ShopGoodsListBean> mData = new ArrayList<>();
    private LinearLayoutManager mLlm;
    /**
     * Reset to 0 on every refresh; the request itself always asks for page "0" through
     * mGoodListParams.
     */
    private int pageIndex;
    /**
     * Set in onRefresh and cleared in getJson for tag 16021. While it is true, onRefresh returns
     * early and the scroll listener does nothing.
     */
    private boolean isRefreshing;

    @Override
    protected int setLayoutId() {
        return R.layout.shop_fragment_shop_order_list;
    }

    @Override
    protected void initDate() {
        mTitle.setText("新品");
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        swipeRefresh.setDistanceToTriggerSync(250);

        mLlm = new LinearLayoutManager(getActivity());

        shopGoodListRecycler.setLayoutManager(mLlm);
        shopGoodListRecycler.addItemDecoration(new LinearItemDecoration(getResources().getDrawable(R.drawable.shop_recycler_divider), true));
        mAdapter = new ShopGoodListAdapter(getActivity());

        mAdapter.setOnItemClickListener(new ShopGoodListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View layout_shop_good_item, int position) {
                Intent intent = new Intent(getActivity(), ShopGoodsDetialsActivity.class);
                // Looks up the goods id through the adapter at the clicked position and passes it
                // as the goodsId extra.
                intent.putExtra("goodsId", mAdapter.getItem(position).getGoodsId());
                startActivity(intent);
            }
        });
        shopGoodListRecycler.setAdapter(mAdapter);
        shopGoodListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reacts only once scrolling has stopped, no refresh is in flight and the adapter
                // reports more data.
                if (!isRefreshing && newState == RecyclerView.SCROLL_STATE_IDLE && mAdapter.isHasMore()) {
                    // 判断是否滚动到底部，目前不加载更多
                    if (mLlm.findLastVisibleItemPosition() == (mData.size())) {
                    }
                }
            }
        });
        // Posted, so the first load starts after initView has finished wiring the list.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        mBack.setOnClickListener(this);
        mSearch.setOnClickListener(this);
        mSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        if (isRefreshing) {
            return;
        }
        swipeRefresh.setRefreshing(true);
        isRefreshing = true;
        pageIndex = 0;
        // A new map for each refresh, so no keys from an earlier request carry over.
        mGoodListParams = new HashMap<>();
        mGoodListParams.put("action", "loadGoodsList");
        mGoodListParams.put("pageSize", "20");
        mGoodListParams.put("pageIndex", "0");
        mGoodListParams.put("orderType", "upTimeForIndexPage");
        loadGoodList();
    }

    private void loadGoodList() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        getBaseJsonByURL(url, mGoodListParams, 16021 , false);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // One listener serves both the back and search buttons, so the view id picks the action.
        // Back calls go1 on the host, which must be a ShopMainMenuActivity for the cast to
        // succeed.
        if (id == R.id.back) {
            ((ShopMainMenuActivity) getActivity()).go1();
        } else if (id == R.id.title_right_search) {
            getActivity().startActivity(new Intent(getActivity(), ShopSearchActivity.class));
        }
        // Reports every click handled here to the Sensors Data analytics SDK, after the navigation
        // step.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void getJson(JSONObject jsonObject, int tag) {
        switch (tag) {
            case 16021:
                // The spinner and flag are cleared before parsing, so refresh still works after a
                // malformed response.
                swipeRefresh.setRefreshing(false);
                isRefreshing = false;
                try {
                    // If parsing throws, mData keeps its previous value and the adapter is not
                    // notified, so the list on screen stays as it was.
                    mData = gson.fromJson(jsonObject.optString("data"), new TypeToken<List<ShopGoodsListBean>>() {
                            }.getType());
                    // A null result from gson leaves the adapter untouched.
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
