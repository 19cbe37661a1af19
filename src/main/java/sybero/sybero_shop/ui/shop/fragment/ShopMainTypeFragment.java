/*
 * Shows one first-level shop catalog: its second-level sub-catalogs at the top and a paged,
 * two-column list of goods sorted by sales volume below. onRefresh starts both network requests,
 * and loadMore fetches the next goods page when the scroll view reaches its bottom. Both requests
 * go through getBaseJsonByURL, and their replies come back to getJson, where they are told apart
 * by ids derived from the fragment's position. The flags isRefreshing and hasMore together with
 * pageIndex are shared by refresh, paging and the reply handler. onRequestFinished clears the busy
 * state once a request ends.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.CatalogTwoBean;
import sybero.sybero_shop.entity.bean.ShopGoodsListBean;
import sybero.sybero_shop.ui.shop.ShopGoodListActivity;
import sybero.sybero_shop.ui.shop.ShopGoodsDetialsActivity;
import sybero.sybero_shop.weight.adapter.ShopGoodListAdapter;
import sybero.sybero_shop.weight.adapter.ShopMainClassificationItemInfoAdapter;
import sybero.sybero_shop.weight.adapter.ShopMainClassificationViewPagerAdapter;
import sybero.sybero_shop.weight.adapter.ShopMainGoodsGridAdapter;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopMainTypeFragment extends BaseShopFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Comes from the "position" argument and is the base for both request ids. For position 3 the
     * catalog request uses -60011 and the goods request uses -50011, so one fragment's two replies
     * never share an id.
     */
    int mFragemntPosition;
    @BindView(R2.id.mygridview_tabs)
    MyGridView mTabGridview;
    @BindView(R2.id.more_goods)
    TextView mMoreGoods;
    ShopMainClassificationItemInfoAdapter mTabAdapter;
    String catalogCode;
    String catalogName;
    @BindView(R2.id.sort_two_viewpager)
    ViewPager mViewpager;
    @BindView(R2.id.ll_viewpager)
    LinearLayout mLLViewPager;
    @BindView(R2.id.point)
    LinearLayout mLLPoint;
    @BindView(R2.id.shop_good_list_recycler)
    RecyclerView shopGoodListRecycler;
    @BindView(R2.id.swipe_container)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.neste_scrollview)
    NestedScrollView neste_scrollview;

    ArrayList<TextView> mPointViewList = new ArrayList<>();
    CatalogTwoBean mCatalogTwoBean;

    private ShopMainGoodsGridAdapter mAdapter;
    private GridLayoutManager mLlm;
    /**
     * Zero-based page number sent with the goods request. onRefresh resets it to 0, and loadMore
     * increments it before each request.
     */
    int pageIndex = 0;
    /**
     * Must equal the "pageSize" string sent in getShopGoodsList, because a reply shorter than this
     * marks the last page.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * True while a goods request is running. loadMore refuses to start another page until
     * onRequestFinished clears it.
     */
    private boolean isRefreshing;
    private boolean hasMore = true;

    public ShopMainTypeFragment() {
    }


    @Override
    protected int setLayoutId() {
        return R.layout.shop_fragment_main_type;
    }

    /**
     * Requires arguments holding "position", "catalogCode" and "catalogName". Any missing string
     * stays null and is sent as-is in the request maps.
     */
    @Override
    protected void initDate() {
        Bundle mBundle = getArguments();
        mFragemntPosition = mBundle.getInt("position");
        catalogCode = mBundle.getString("catalogCode");
        catalogName = mBundle.getString("catalogName");
    }

    @Override
    protected void initView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeRefresh.setDistanceToTriggerSync(250);
        mLlm = new GridLayoutManager(getContext(),2);
        mLlm.setReverseLayout(false);//不反转，按顺序排列
        mLlm.setOrientation(GridLayoutManager.VERTICAL);//设置滚动方向
        shopGoodListRecycler.setLayoutManager(mLlm);
        mAdapter = new ShopMainGoodsGridAdapter(getContext());
        shopGoodListRecycler.setAdapter(mAdapter);
        // Nested scrolling is switched off so the NestedScrollView scrolls the whole page and the
        // RecyclerView lays out at full height. The bottom check below relies on this.
        shopGoodListRecycler.setNestedScrollingEnabled(false);

        // 滚动到底部时加载更多
        neste_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the scroll offset exactly equals content height minus viewport
                // height. For example, with 3000 px of content in a 1200 px view, it fires at
                // scrollY 1800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    //加载更多
                    loadMore();
                }
            }
        });
        // Posting delays the first refresh until the layout has been attached, so the refresh
        // spinner can be shown.
        swipeRefresh.post(new Runnable(){
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resets paging so that the goods reply replaces the list. It also reloads the
        // sub-catalogs.
        swipeRefresh.setRefreshing(true);
        isRefreshing = true;
        pageIndex=0;
        getShopGoodsList();
        getSortTwoList();
    }

    public void loadMore() {
        if (isRefreshing || !hasMore) {
            return;
        }
        // Pull-to-refresh is disabled while a page loads, so a refresh cannot reset pageIndex
        // mid-request. onRequestFinished enables it again.
        swipeRefresh.setEnabled(false);
        isRefreshing = true;
        pageIndex++;
        getShopGoodsList();
    }

    @Override
    protected void onRequestFinished() {
        super.onRequestFinished();
        isRefreshing = false;
        // swipeRefresh can be null once the views have been unbound, so it is checked before being
        // reset.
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
    protected void setListener() {
        getSortTwoList();
        mTabGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(getActivity(), ShopGoodListActivity.class);
                // A position one past the last sub-catalog opens the goods list for the whole
                // first-level catalog via sort1Codes. Any other position opens that single
                // sub-catalog via sort2Codes.
                if (position == mCatalogTwoBean.getData().size()) {
                    it.putExtra("typeName", catalogName);
                    it.putExtra("sort1Codes", catalogCode);
                } else {
                    it.putExtra("typeName", mCatalogTwoBean.getData().get(position).getCatalogName());
                    it.putExtra("sort2Codes", mCatalogTwoBean.getData().get(position).getCatalogCode());
                }
                startActivity(it);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        mMoreGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), ShopGoodListActivity.class);
                it.putExtra("typeName", catalogName);
                it.putExtra("sort1Codes", catalogCode);
                startActivity(it);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mAdapter.setOnItemClickListener(new ShopGoodListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, View view, int pos) {
                Intent intent = new Intent(getContext(), ShopGoodsDetialsActivity.class);
                // The goods id of the tapped item is passed to the detail screen, which is started
                // with request code 10.
                intent.putExtra("goodsId", mAdapter.getItem(pos).getGoodsId());
                startActivityForResult(intent, 10);
            }

        });

    }

    public void getSortTwoList() {
        // Uses the same endpoint as the goods list. The server action is chosen by the "action"
        // entry.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_goods_sort_list);
        Map<String, String> map = new HashMap();
        map.put("action", "loadVillageSecondCatalogList");
        map.put("firstCatalogCode", catalogCode);
        getBaseJsonByURL(url, map, mFragemntPosition - 60014, false);
    }

    public void getShopGoodsList() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_goods_sort_list);
        Map<String, String> map = new HashMap();
        map.put("action", "loadGoodsList");
        map.put("sort1Codes", catalogCode);
        map.put("orderType", "salesVolume");
        map.put("pageIndex", pageIndex+"");
        // Kept equal to PAGE_SIZE. If the two differ, getJson can misjudge whether more pages
        // exist.
        map.put("pageSize", "20");
        getBaseJsonByURL(url, map, mFragemntPosition - 50014, false);

    }

    @Override
    public void onClick(View view) {
        // The switch has no cases, so every click only reaches the tracking call.
        switch (view.getId()) {
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void getJson(JSONObject jsonobject, int id) {
        // The id decides which request the reply belongs to, using the same offsets from
        // mFragemntPosition that the request methods used.
        if (id == mFragemntPosition - 60014) {
            mCatalogTwoBean = gson.fromJson(jsonobject.toString(), CatalogTwoBean.class);
            if (mCatalogTwoBean != null && mCatalogTwoBean.getData() != null && mCatalogTwoBean.getData().size() > 0) {
                // Nine or fewer sub-catalogs fit in the tab grid. More than nine go to the paged
                // ViewPager with ten per page. An empty or missing list hides both views.
                if (mCatalogTwoBean.getData().size() <= 9) {
                    mTabGridview.setVisibility(View.VISIBLE);
                    mLLViewPager.setVisibility(View.GONE);
                    mTabAdapter = new ShopMainClassificationItemInfoAdapter(getContext(), mCatalogTwoBean.getData());
                    mTabGridview.setAdapter(mTabAdapter);
                } else {
                    mTabGridview.setVisibility(View.GONE);
                    mLLViewPager.setVisibility(View.VISIBLE);
                    initViewPagerInfo(mCatalogTwoBean);
                }
            } else {
                mTabGridview.setVisibility(View.GONE);
                mLLViewPager.setVisibility(View.GONE);
                return;
            }
        } else if (id == mFragemntPosition - 50014) {
            try {
                mData = gson.fromJson(jsonobject.optString("data"), new TypeToken<List<ShopGoodsListBean>>() {
                }.getType());
                if (null != mData) {
                    // A full page means another may follow. For example, 20 items leaves paging
                    // on, while 13 items stops further loadMore calls.
                    hasMore = mData.size() >= PAGE_SIZE;
                    mAdapter.setHasMore(hasMore);
                    // Page 0 replaces the adapter contents, and later pages are appended.
                    if (pageIndex == 0){
                        mAdapter.notifyData(mData);
                        if (mData.size()==0) {

                        }
                    }else
                        mAdapter.addData(mData);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Holds the most recently parsed page of goods, not the whole list shown.
     */
    private List<ShopGoodsListBean> mData = new ArrayList<>();

    public void initViewPagerInfo(CatalogTwoBean mCatalogTwoBean) {
        // 重新加载时清除旧的指示点
        mLLPoint.removeAllViews();
        mPointViewList.clear();
        // This is a ceiling division. For example, 23 sub-catalogs give (23+9)/10 = 3 pages
        // holding 10, 10 and 3 entries.
        int pageCount = (mCatalogTwoBean.getData().size() + 9) / 10;
        ArrayList<ArrayList<CatalogTwoBean.BeanData>> mPagerTabList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            ArrayList<CatalogTwoBean.BeanData> mBeanItemList = new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                int number = i * 10 + j;
                if (number < mCatalogTwoBean.getData().size()) {
                    mBeanItemList.add(mCatalogTwoBean.getData().get(number));
                }
            }
            mPagerTabList.add(mBeanItemList);
            // Adds one indicator per page, so mPointViewList index i matches page i.
            addPoint();
        }
        ShopMainClassificationViewPagerAdapter mTAdapter = new ShopMainClassificationViewPagerAdapter(getContext(), mPagerTabList, catalogCode, catalogName);
        mViewpager.setAdapter(mTAdapter);
        mViewpager.setCurrentItem(0);
        // Setting the offscreen limit to the page count keeps every page alive instead of
        // recreating them while swiping.
        mViewpager.setOffscreenPageLimit(pageCount);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Marks only the selected page's indicator dark and resets all others to light
                // grey.
                if (mPagerTabList != null) {
                    for (int j = 0; j < mPointViewList.size(); j++) {
                        if (i == j) {
                            mPointViewList.get(i).setBackgroundColor(Color.parseColor("#626262"));
                        } else {
                            mPointViewList.get(j).setBackgroundColor(Color.parseColor("#b2b2b2"));
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    /**
     * Builds a 10 dp by 2 dp bar with 3 dp margins on each side. The first bar starts dark because
     * the pager opens on page 0.
     */
    public void addPoint() {
        TextView point = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtils.dp2px(getContext(), 3), DensityUtils.dp2px(getContext(), 3), DensityUtils.dp2px(getContext(), 3), DensityUtils.dp2px(getContext(), 3));//4个参数按顺序分别是左上右下
        point.setLayoutParams(params);
        point.setHeight(DensityUtils.dp2px(getContext(), 2));
        point.setWidth(DensityUtils.dp2px(getContext(), 10));

        if (mPointViewList.size() == 0) {
            point.setBackgroundColor(Color.parseColor("#626262"));
        } else {
            point.setBackgroundColor(Color.parseColor("#b2b2b2"));
        }

        mLLPoint.addView(point);
        mPointViewList.add(point);
    }

}
