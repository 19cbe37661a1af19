/*
 * Shows a paged two-column grid of shop goods with order tabs and an end-side filter drawer whose
 * contents depend on the launch intent: category labels for sort-code entry, category and
 * parameter lists for search, brand, voucher or catalog entry, and a flower panel in garden mode.
 * Each request passes a numeric code to getBaseJsonByURL, and getJson switches on that code to
 * fill the grid, the filters, the goods count or the flower panel. Drawer taps edit working fields
 * and refresh the count. Confirming copies them into the old and checked snapshots and reloads
 * page 0, while closing the drawer restores the working fields from those snapshots.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopGoodsListBean;
import sybero.sybero_shop.entity.bean.ShopSortListBean;
import sybero.sybero_shop.entity.event.CommonHttpEvent;
import sybero.sybero_shop.entity.event.ShopLoginEvent;
import sybero.sybero_shop.entity.event.ShopParamListEvent;
import sybero.sybero_shop.entity.event.ShopSortListEvent;
import sybero.sybero_shop.entity.local.AllMineFlowerInfo;
import sybero.sybero_shop.entity.local.MineFlowerInfo;
import sybero.sybero_shop.weight.adapter.ShopGoodListAdapter;
import sybero.sybero_shop.weight.adapter.ShopGoodsGridAdapter;
import sybero.sybero_shop.weight.adapter.ShopGoodsParamsListAdapter;
import sybero.sybero_shop.weight.adapter.ShopGoodsSortListAdapter;
import sybero.sybero_shop.weight.adapter.ShopLabelSortListAdapter;
import com.dz.base.view.MyListView;

/**商品列表
 */
@Route(path = "/shop/shopGoodList")
public class ShopGoodListActivity extends BaseShopActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener{

    @BindView(R2.id.title_name)
    TextView title_name;
    @BindView(R2.id.back)
    TextView back;
    @BindView(R2.id.shop_drawerlayout)
    DrawerLayout shop_drawerlayout;
    @BindView(R2.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.shop_good_list_recycler)
    RecyclerView shopGoodListRecycler;
    @BindView(R2.id.search)
    TextView search;
    /**
     * Clickable container of the price tab; its label top_type_3_tv carries the colour and arrow
     * icon that setParams sets, and each click flips typeChoose between 3 and 4.
     */
    @BindView(R2.id.top_type_3)
    RelativeLayout top_type_3;
    /**
     * Opens the filter drawer at the end side; setParams only ever greys it and never gives it the
     * active colour.
     */
    @BindView(R2.id.top_type_4)
    TextView top_type_4;
    @BindView(R2.id.go_top)
    ImageView go_top;
    @BindView(R2.id.top_type_1)
    TextView top_type_1;
    @BindView(R2.id.top_type_2)
    TextView top_type_2;
    @BindView(R2.id.top_type_3_tv)
    TextView top_type_3_tv;
    @BindView(R2.id.mylistview1)
    MyListView mylistview1;
    @BindView(R2.id.mylistview2)
    MyListView mylistview2;
    @BindView(R2.id.labellistview1)
    MyListView labellistview1;
    @BindView(R2.id.labellistview2)
    MyListView labellistview2;
    @BindView(R2.id.labellistview3)
    MyListView labellistview3;
    /**
     * Upper price bound, sent as qToPrice; least_money below is the lower bound, sent as
     * qFromPrice. Both are sent exactly as typed, so an empty box sends an empty string, and every
     * edit triggers a count request through textWatcher.
     */
    @BindView(R2.id.most_money)
    EditText most_money;
    @BindView(R2.id.least_money)
    EditText least_money;
    /**
     * Clears the price boxes and re-requests the drawer lists for the current mode, without
     * reloading the goods grid.
     */
    @BindView(R2.id.reast)
    TextView reast;
    /**
     * search_go and number_pro share one branch in onClick: both apply the drawer filters and save
     * them as the confirmed snapshot.
     */
    @BindView(R2.id.search_go)
    TextView search_go;
    /**
     * Also shows the live goods count, written by the 30016 response as "(N件商品)".
     */
    @BindView(R2.id.number_pro)
    TextView number_pro;
    /**
     * Shown only when page 0 comes back empty; later pages never change it.
     */
    @BindView(R2.id.no_list_show)
    TextView no_list_show;
    /**
     * Toggled together with horScroll by onScrolled, and visible only while the first grid item is
     * on screen.
     */
    @BindView(R2.id.v_pop_location)
    View v_pop_location;
    @BindView(R2.id.ll_labellistview)
    LinearLayout ll_labellistview;
    @BindView(R2.id.line)
    TextView line;
    @BindView(R2.id.type_ll)
    LinearLayout type_ll;

    @BindView(R2.id.flower_detial)
    TextView flower_detial;//花朵数量类型
    @BindView(R2.id.flower_money)
    TextView flower_money;//减钱数量
    @BindView(R2.id.flower_number)
    TextView flower_number;
    /**
     * Flower panel, visible only in garden mode, where it replaces the order tabs.
     */
    @BindView(R2.id.garden_info_ll)
    LinearLayout garden_info_ll;

    /**
     * Grid adapter; its hasMore flag, set from each page's size, decides whether scrolling may
     * request another page.
     */
    private ShopGoodsGridAdapter mAdapter;
    private GridLayoutManager mLlm;
    /**
     * Shared parameters of every goods list request (30011). setParams rebuilds it from the filter
     * fields, and onRefresh and loadMore overwrite only pageIndex, so a filter change reaches the
     * server only after setParams runs.
     */
    private Map<String, String> mGoodListParams = new HashMap<>();
    /**
     * Holds the list parsed from the latest 30011 response, which is one page, not the whole grid.
     */
    private List<ShopGoodsListBean> mData = new ArrayList<>();
    /**
     * Zero-based page number; 0 replaces the grid content, and anything higher appends to it.
     */
    private int pageIndex;
    /**
     * Items requested per page, and the size getJson compares each received page against to decide
     * whether more may follow.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R2.id.horScroll)
    HorizontalScrollView horScroll;
    private String mSearchName;
    private String mTitleName;
    /**
     * True from the start of a list request until onRequestFinished; while it is set, the scroll
     * listener will not start another page load.
     */
    private boolean isRefreshing;
    /**
     * Order tab: 1 is the default order, 2 is sales volume, and 3 and 4 are the two price
     * directions toggled by the price tab.
     */
    int typeChoose = 1;
    /**
     * Working category groups and parameter groups for the drawer; the adapters are constructed on
     * these lists and notified after each in-place change.
     */
    ArrayList<ShopSortListEvent.DataBean.GoodsSortList> goodsSortList = new ArrayList<>();
    ArrayList<ShopParamListEvent.DataBean.GoodsParamList> goodsParamList = new ArrayList<>();
    String paramValueCode = "";    // 筛选的 品牌、其他
    String oldParamValueCode = "";    // 只有确定时才更新
    String oldMCatalogCode = "";// 只有确定时才更新
    int oldChooseNumber = -1;

    ArrayList<ShopSortListEvent.DataBean.GoodsSortList> oldGoodsSortList = new ArrayList<>();    // 只有确定时才更新
    ArrayList<ShopParamListEvent.DataBean.GoodsParamList> oldGoodsParamList = new ArrayList<>();    // 只有确定时才更新

    /**
     * Label-mode codes: sort1Codes only ever comes from the intent, sort2Codes comes from the
     * intent and can be changed by a level-two label tap, and sort3Codes and sortBrandCode come
     * from label taps.
     */
    private String sort1Codes = "";
    private String sort2Codes = "";
    private String sort3Codes = "";
    private String sortBrandCode = "";
    private String mCatalogCode = "";//通用商品列表筛选数据
    private String mBrandCode = "";//品牌商品筛选数据

    /**
     * Drawer adapters, each recreated when its list response arrives, so they stay null until
     * then; onDrawerClosed checks for that before notifying.
     */
    ShopGoodsSortListAdapter mSortListAdapter;
    ShopGoodsParamsListAdapter mParamsListAdapter;
    ShopLabelSortListAdapter mLabelSortListAdapter1;
    ShopLabelSortListAdapter mLabelSortListAdapter2;
    ShopLabelSortListAdapter mLabelSortListAdapter3;
    /**
     * Read from the intent. When set, the category, parameter and count requests, and the list
     * requests outside brand mode, add canUseVoucherGoods=1.
     */
    private boolean canUseVoucherGoods;

    //是不是花园进来的
    private boolean isGarden;

    /**
     * Latest label data from a 30017 response, holding the three label arrays, their expanded
     * flags and their chosen indexes; the setLabel methods read it, so they need a 30017 response
     * to have arrived.
     */
    ShopSortListBean mSortListBean;
    /**
     * Entry flags computed once per intent in initDate; they pick which drawer lists exist and
     * which keys each request carries.
     */
    boolean isFromCatalog = false;
    boolean isFromBrandList = false;
    boolean isFromSort1 = false;
    boolean isFromSort2 = false;
    boolean isFormSearch;
    /**
     * Confirmed price bounds, restored into the boxes when the drawer closes; both stay null until
     * the first confirm.
     */
    String oldUpMoney;
    String oldDowmMoney;
    /**
     * Confirmed label codes, saved on confirm and copied back into the working codes when the
     * drawer closes.
     */
    String checkedSortBrandCode = "";
    String checkedSort2Codes = "";
    String checkedSort3Codes = "";

    private String  backType = "";

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_good_list;
    }

    /**
     * Reads the launch extras, derives the entry flags, requests the drawer lists that apply to
     * the mode, builds the first list parameters and sets up the garden panel. For example,
     * entering from a search with no brand requests both the category list (getSortList1) and the
     * parameter list (getSortList2), while entering with only sort2Codes skips both and requests
     * the label lists instead.
     */
    @Override
    protected void initDate() {

        mBrandCode = getIntent().getStringExtra("paramValueCode");
        isGarden = getIntent().getBooleanExtra("isgarden", false);
        mTitleName = getIntent().getStringExtra("typeName");
        sort1Codes = getIntent().getStringExtra("sort1Codes");
        sort2Codes = getIntent().getStringExtra("sort2Codes");
        mCatalogCode = getIntent().getStringExtra("catalogCode");
        mSearchName = getIntent().getStringExtra("searchName");
        canUseVoucherGoods = getIntent().getBooleanExtra("canUseVoucherGoods", false);
        backType = getIntent().getStringExtra("backType")+"";

        // Seeds the confirmed catalog snapshot, so a drawer close before any confirm restores the
        // code the screen was opened with.
        oldMCatalogCode = mCatalogCode;
        pageIndex = 0;
        // An extra counts as absent when it is null, empty or the literal text "null"; the five
        // flags set here choose the drawer lists and request keys for the whole screen.
        isFromCatalog = !((mCatalogCode == null) || ("".equals(mCatalogCode)) || ("null".equals(mCatalogCode)));// 跳转进来是否已选分类
        isFromBrandList = !((mBrandCode == null) || ("".equals(mBrandCode)) || ("null".equals(mBrandCode)));// 跳转进来是否已选品牌
        isFromSort1 = !((sort1Codes == null) || ("".equals(sort1Codes)) || ("null".equals(sort1Codes)));// 跳转进来是否已选一级分类
        isFromSort2 = !((sort2Codes == null) || ("".equals(sort2Codes)) || ("null".equals(sort2Codes)));// 跳转进来是否已选二级分类
        isFormSearch = !((mSearchName == null) || ("".equals(mSearchName)) || ("null".equals(mSearchName)));// 是否通过搜索进来
        // Label mode: sort-code entry shows the three label lists and hides the category and
        // parameter lists.
        if (isFromSort1 || isFromSort2) {
            ll_labellistview.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            mylistview1.setVisibility(View.GONE);
            mylistview2.setVisibility(View.GONE);
            getLabelSortList(); // 三级商品筛选
        } else {
            ll_labellistview.setVisibility(View.GONE);
            // Only search, brand and voucher entry show the first-level category list; plain
            // catalog entry hides it.
            if (isFormSearch || isFromBrandList || canUseVoucherGoods) {
                getSortList1(); // 一级商品筛选
                mylistview1.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                mylistview1.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }
        // && binds tighter than ||, so this reads (search and not brand) or catalog or voucher; a
        // brand page reached through search, with no catalog or voucher flag, gets no parameter
        // list.
        if (isFormSearch && !isFromBrandList || isFromCatalog || canUseVoucherGoods) {
            getSortList2(); // 二级
        }
        // Built after the flags so that the first list request matches the entry mode; typeChoose
        // is not reset, so a new intent keeps the order tab last chosen.
        setParams();

        if (!isGarden) {
            garden_info_ll.setVisibility(View.GONE);
            horScroll.setVisibility(View.VISIBLE);
        } else {
            // Garden mode first shows the flower texts passed in the intent, and getMineFlowerInfo
            // replaces them when the 30013 response arrives; the tabs and the scroll strip stay
            // hidden.
            flower_detial.setText(getIntent().getStringExtra("flower_detial"));
            flower_money.setText(getIntent().getStringExtra("flower_money"));
            flower_number.setText("您当前有" + getIntent().getStringExtra("flower_number") + "朵花，可抵用");

            garden_info_ll.setVisibility(View.VISIBLE);
            type_ll.setVisibility(View.GONE);
            horScroll.setVisibility(View.GONE);
            getMineFlowerInfo();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent has to come first so that initDate reads the extras of the new intent rather
        // than those of the intent that started the activity.
        setIntent(intent);
        // Re-runs the whole setup from the new intent. initView also queues a fresh first-page load.
        initDate();
        initView();
    }

    /**加载分类采购商品列表参数
     */
    public void setParams() {
        // Clearing first means keys used by one mode or order, such as priceSort after a price
        // tab, do not survive into the next request. Brand mode sends the passed brand code, label
        // mode sends the tapped brand label, and the other modes send the comma-joined parameter
        // codes.
        mGoodListParams.clear();
        if (isFromBrandList) {
            mGoodListParams.put("action", "loadBrandGoodsList");
            mGoodListParams.put("paramValueCode", mBrandCode);// 品牌
        } else {
            mGoodListParams.put("action", "loadGoodsList");
            if (canUseVoucherGoods) {
                mGoodListParams.put("canUseVoucherGoods", "1");
            }
            if (isFromSort1 || isFromSort2) {
                mGoodListParams.put("paramValueCode", sortBrandCode);
            } else {
                mGoodListParams.put("paramValueCode", paramValueCode + "");// 品牌
            }
        }

        if (isFormSearch) {
            mGoodListParams.put("goodsName", mSearchName);
        }

        if (isFromSort1 || isFromSort2) {
            mGoodListParams.put("sort1Codes", sort1Codes);
            mGoodListParams.put("sort2Codes", sort2Codes);
            mGoodListParams.put("sortCodes", sort3Codes);
        } else {
            mGoodListParams.put("sortCodes", mCatalogCode);
        }

        // This writes whatever the field holds; onRefresh and loadMore set pageIndex again just
        // before sending.
        mGoodListParams.put("pageIndex", String.valueOf(pageIndex));
        mGoodListParams.put("pageSize", String.valueOf(PAGE_SIZE));

        // The price bounds are read straight from the boxes, so the list uses what is typed even
        // before a confirm.
        mGoodListParams.put("qFromPrice", "" + least_money.getText().toString());
        mGoodListParams.put("qToPrice", "" + most_money.getText().toString());

        // Every tab label is greyed and the price icon reset to shop_price_to_no before the chosen
        // tab is highlighted, so only one tab looks active.
        Drawable drawable = getResources().getDrawable(R.drawable.shop_price_to_no);
        top_type_1.setTextColor(Color.parseColor("#999999"));
        top_type_2.setTextColor(Color.parseColor("#999999"));
        top_type_3_tv.setTextColor(Color.parseColor("#999999"));
        top_type_4.setTextColor(Color.parseColor("#999999"));

        // Tabs 1 and 2 send orderType and no priceSort, while tabs 3 and 4 send priceSort and no
        // orderType: 3 pairs priceSort "2" with shop_price_to_top, and 4 pairs "1" with
        // shop_price_to_down.
        if (typeChoose == 1) {
            top_type_1.setTextColor(Color.parseColor("#333333"));
            mGoodListParams.put("orderType", "");
        } else if (typeChoose == 2) {
            mGoodListParams.put("orderType", "salesVolume");
            top_type_2.setTextColor(Color.parseColor("#333333"));
        } else if (typeChoose == 3) {
            mGoodListParams.put("priceSort", "2");
            top_type_3_tv.setTextColor(Color.parseColor("#333333"));
            drawable = getResources().getDrawable(R.drawable.shop_price_to_top);
        } else if (typeChoose == 4) {
            mGoodListParams.put("priceSort", "1");
            top_type_3_tv.setTextColor(Color.parseColor("#333333"));
            drawable = getResources().getDrawable(R.drawable.shop_price_to_down);
        }
        // setCompoundDrawables uses the drawable's existing bounds, so the icon is sized to its
        // minimum width and height before it is placed to the right of the price label.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        top_type_3_tv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Wires the grid, paging, scroll-driven visibility and every click listener, then queues a
     * page 0 load; onNewIntent runs it again after initDate.
     */
    @Override
    protected void initView() {
        // Titles the screen with the search text when entered from a search, and otherwise with
        // the passed type name.
        title_name.setText(isFormSearch ? mSearchName : mTitleName);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeRefresh.setDistanceToTriggerSync(250);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        // Two columns, laid out vertically from the top.
        mLlm = new GridLayoutManager(this, 2);
        mLlm.setReverseLayout(false);
        mLlm.setOrientation(GridLayoutManager.VERTICAL);
        shopGoodListRecycler.setLayoutManager(mLlm);
        mAdapter = new ShopGoodsGridAdapter(this);
        // Tapping a cell opens the goods detail screen for that cell's goodsId, with request code
        // 10.
        mAdapter.setOnItemClickListener(new ShopGoodListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View vItem, View vView, int position) {
                Intent goodDetialIntent = new Intent(ShopGoodListActivity.this, ShopGoodsDetialsActivity.class);
                goodDetialIntent.putExtra("goodsId", mAdapter.getItem(position).getGoodsId());
                startActivityForResult(goodDetialIntent, 10);
            }
        });
        shopGoodListRecycler.setAdapter(mAdapter);
        // Handles two things while scrolling: the top strip and its anchor view show only at the
        // top of the grid, and an idle stop near the end of the data loads the next page.
        shopGoodListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                GridLayoutManager mLlm = (GridLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = mLlm.findFirstVisibleItemPosition();
                if (firstPosition == 0) {
                    horScroll.setVisibility(View.VISIBLE);
                    v_pop_location.setVisibility(View.VISIBLE);
                } else {
                    horScroll.setVisibility(View.GONE);
                    v_pop_location.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // isRefreshing keeps a second page request from starting while one is in flight,
                // which would otherwise advance pageIndex twice.
                if (!isRefreshing && RecyclerView.SCROLL_STATE_IDLE == newState
                        && mAdapter.isHasMore()
                        && mLlm.findLastVisibleItemPosition() >= mData.size() - 2) {
                    loadMore();
                }
                GridLayoutManager mLlm = (GridLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = mLlm.findFirstVisibleItemPosition();
                // The back-to-top button shows only when scrolling stops away from the first item,
                // and it hides while dragging.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {//静止
                    if (firstPosition == 0) {
                        go_top.setVisibility(View.INVISIBLE);
                    } else {
                        go_top.setVisibility(View.VISIBLE);
                    }
                } else if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {//拖动
                    go_top.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Posted to the refresh view's queue so that the page 0 load runs after the view is
        // attached, once for every initView call.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        // 筛选
        search.setOnClickListener(this);
        back.setOnClickListener(this);
        go_top.setOnClickListener(this);
        reast.setOnClickListener(this);
        search_go.setOnClickListener(this);
        number_pro.setOnClickListener(this);
        top_type_1.setOnClickListener(this);
        top_type_2.setOnClickListener(this);
        top_type_3.setOnClickListener(this);
        top_type_4.setOnClickListener(this);

    }

    /**
     * Called from onEventMainThread for every CommonHttpEvent, not only list loads, so any
     * response clears the load guard; it also re-enables the pull-to-refresh that loadMore
     * disabled.
     */
    @Override
    protected void onRequestFinished() {
        super.onRequestFinished();
        isRefreshing = false;
        if (null != swipeRefresh) {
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
        // On close, the working filters are rolled back to the confirmed snapshot, which discards
        // taps made since the last confirm; a confirm saves the snapshot before closing, so its
        // own values survive this rollback.
        shop_drawerlayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Setting the text fires textWatcher, so each box restore also sends a count
                // request.
                most_money.setText(oldUpMoney);
                least_money.setText(oldDowmMoney);
                mCatalogCode = oldMCatalogCode;
                paramValueCode = oldParamValueCode;
                // Label mode restores the confirmed codes and re-requests the label lists so that
                // the chosen indexes follow the restored codes; sort2Codes is restored only for
                // level-one entry, matching how reset and brand deselection clear it only in that
                // case.
                if (isFromSort1 || isFromSort2) {
                    sortBrandCode = checkedSortBrandCode;
                    if (isFromSort1) {
                        sort2Codes = checkedSort2Codes;
                    }
                    sort3Codes = checkedSort3Codes;
                    getLabelSortList();
                }
                // Category groups are replaced by clones of the confirmed copies rather than by
                // the copies themselves, so the working list and the snapshot stay separate
                // objects.
                if ((isFormSearch && (!isFromSort1 && !isFromSort2)) || isFromBrandList) {
                    goodsSortList.clear();
                    try {
                        for (int g = 0; g < oldGoodsSortList.size(); g++) {
                            ShopSortListEvent.DataBean.GoodsSortList copy = (ShopSortListEvent.DataBean.GoodsSortList) oldGoodsSortList.get(g).clone();
                            goodsSortList.add(copy);
                        }
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    if (mSortListAdapter != null) {
                        for (int o = 0; o < goodsSortList.size(); o++) {
                            if (goodsSortList.get(o).getChooseItem() != -1) {
                                goodsSortList.get(o).setChooseItem(goodsSortList.get(o).getChooseItem());
                            } else {
                                goodsSortList.get(o).setChooseItem(-1);
                            }
                        }
                        // Notified only if the adapter exists, which means a 30014 response has
                        // arrived.
                        mSortListAdapter.notifyDataSetChanged();
                    }
                }
                // Parameter groups are rolled back the same way, under the same condition initDate
                // uses to request parameters, minus the voucher flag.
                if ((isFormSearch && !isFromBrandList) || isFromCatalog) {
                    goodsParamList.clear();
                    int i = 0;
                    try {
                        for (; i < oldGoodsParamList.size(); i++) {
                            ShopParamListEvent.DataBean.GoodsParamList copy = (ShopParamListEvent.DataBean.GoodsParamList) oldGoodsParamList.get(i).clone();
                            goodsParamList.add(copy);
                        }
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }

                    if (mParamsListAdapter != null) {
                        for (int o = 0; o < goodsParamList.size(); o++) {
                            for (int p = 0; p < goodsParamList.get(o).getGoodsParamArr().size(); p++) {
                                if (goodsParamList.get(o).getGoodsParamArr().get(p).isChoose()) {
                                    goodsParamList.get(o).getGoodsParamArr().get(p).setChoose(true);
                                } else {
                                    goodsParamList.get(o).getGoodsParamArr().get(p).setChoose(false);
                                }
                            }
                        }
                        mParamsListAdapter.notifyDataSetChanged();
                    }
                }
                // Recounts with the restored filters, so the count label matches what a confirm
                // would load.
                getGoodsNumber();
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Attaches textWatcher to both price boxes, so setListener also wires up live counting.
        hideKeyBoard();
    }


    /***
     * 价格输入变化时刷新商品数量
     */
    public void hideKeyBoard() {
        least_money.addTextChangedListener(textWatcher);
        most_money.addTextChangedListener(textWatcher);
    }

    /**
     * Every text change in either price box, whether typed or set in code, sends a new count
     * request.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            getGoodsNumber();
        }
    };

    /**
     * Reloads from page 0 with the parameters as they stand; callers that changed filters or the
     * order run setParams first.
     */
    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        isRefreshing = true;
        pageIndex = 0;
        mGoodListParams.put("pageIndex", String.valueOf(pageIndex));
        loadGoodList();
    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        // Pull-to-refresh is disabled while the next page loads, so a refresh cannot reset
        // pageIndex mid-request; onRequestFinished enables it again.
        swipeRefresh.setEnabled(false);
        isRefreshing = true;
        pageIndex += 1;
        mGoodListParams.put("pageIndex", String.valueOf(pageIndex));
        loadGoodList();
    }


    /**
     * One handler for every click listener set in initView, dispatched by view id; each click is
     * then reported to SensorsDataAutoTrackHelper.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.go_top) {
            shopGoodListRecycler.smoothScrollToPosition(0);
        } else if (v.getId() == R.id.back) {
            popCurrent();
        } else if (v.getId() == R.id.search) {
            Intent intent = new Intent(this, ShopSearchActivity.class);
            if (isFromBrandList) {
                intent.putExtra("paramValueCode", mBrandCode);
            }
            if (canUseVoucherGoods) {
                intent.putExtra("canUseVoucherGoods", true);
            }
            intent.putExtra("typeName", mTitleName);
            intent.putExtra("catalogCode", mCatalogCode);
            startActivity(intent);
        } else if (v.getId() == R.id.top_type_1) {
            // Order tabs rebuild the parameters with the new typeChoose and reload page 0.
            typeChoose = 1;
            setParams();
            onRefresh();
        } else if (v.getId() == R.id.top_type_2) {
            typeChoose = 2;
            setParams();
            onRefresh();
        } else if (v.getId() == R.id.top_type_3) {
            // Repeated taps on the price tab alternate 3, 4, 3 and so on; a tap coming from tab 1
            // or 2 always starts at 3.
            if (typeChoose == 3) {
                typeChoose = 4;
            } else {
                typeChoose = 3;
            }
            setParams();
            onRefresh();
        } else if (v.getId() == R.id.top_type_4) {
            shop_drawerlayout.openDrawer(Gravity.END);
        } else if (v.getId() == R.id.reast) {

            // Reset empties the price boxes, each of which fires a count request, and re-requests
            // the lists, whose responses clear the selections; nothing becomes confirmed until a
            // confirm click.
            most_money.setText("");
            least_money.setText("");

            if ((isFormSearch && !isFromSort1 && !isFromSort2) || isFromBrandList) {
                // mCatalogCode is cleared before getSortList2 below, so the parameter list is
                // requested without a catalog code.
                mCatalogCode = "";
                getSortList1(); // 一级商品筛选
                mylistview1.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                mylistview1.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }

            if ((isFormSearch && !isFromBrandList) || isFromCatalog) {
                getSortList2(); // 二级
            }

            if (isFromSort1 || isFromSort2) {
                sortBrandCode = "";
                if (isFromSort1) {
                    sort2Codes = "";
                }
                sort3Codes = "";
                getLabelSortList();
            }

        } else if (v.getId() == R.id.search_go || v.getId() == R.id.number_pro) {
            // Applies the working filters and reloads first, then takes the snapshot; the snapshot
            // must come before closeDrawers because onDrawerClosed restores from it.
            setParams();
            onRefresh();

            oldUpMoney = most_money.getText().toString();
            oldDowmMoney = least_money.getText().toString();
            oldMCatalogCode = mCatalogCode;
            oldParamValueCode = paramValueCode;
            // Category snapshot: fresh clones of each working group, so the working list and the
            // snapshot do not share list objects.
            if ((isFormSearch && !isFromSort1 && !isFromSort2) || isFromBrandList) {
                oldGoodsSortList.clear();
                oldGoodsSortList = new ArrayList<>();
                if (goodsSortList != null && goodsSortList.size() > 0)
                    oldChooseNumber = goodsSortList.get(0).getChooseItem();

                try {
                    for (int g = 0; g < goodsSortList.size(); g++) {
                        ShopSortListEvent.DataBean.GoodsSortList copy = (ShopSortListEvent.DataBean.GoodsSortList) goodsSortList.get(g).clone();
                        oldGoodsSortList.add(copy);
                    }
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            // Parameter snapshot, taken under the same condition onDrawerClosed uses to restore
            // it.
            if ((isFormSearch && !isFromBrandList) || isFromCatalog) {
                oldGoodsParamList.clear();
                oldGoodsParamList = new ArrayList<>();
                try {
                    for (int g = 0; g < goodsParamList.size(); g++) {
                        ShopParamListEvent.DataBean.GoodsParamList copy = (ShopParamListEvent.DataBean.GoodsParamList) goodsParamList.get(g).clone();
                        oldGoodsParamList.add(copy);
                    }
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }

            // Label codes are saved here for the restore in onDrawerClosed.
            if (isFromSort1 || isFromSort2) {
                checkedSortBrandCode = sortBrandCode;
                if (isFromSort1) {
                    checkedSort2Codes = sort2Codes;
                }
                checkedSort3Codes = sort3Codes;
            }
            shop_drawerlayout.closeDrawers();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取一级分类筛选列表（搜索进来、品牌商城）
     */
    public void getSortList1() {
        // Requests the first-level category groups (code 30014), narrowed by the search text,
        // brand code and voucher flag when those apply; the response replaces goodsSortList.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        Map<String, String> mSortListParams = new HashMap<>();

        mSortListParams.put("action", "loadGoodsSortList");

        if (isFormSearch)
            mSortListParams.put("goodsName", mSearchName);

        if (isFromBrandList) {
            mSortListParams.put("paramValueCode", mBrandCode);
        }
        if (canUseVoucherGoods) {
            mSortListParams.put("canUseVoucherGoods", "1");
        }
        getBaseJsonByURL(url, mSortListParams, 30014, false);

    }

    /**
     * 获取商品参数筛选列表
     */
    public void getSortList2() {
        // Requests the parameter groups (code 30015) for the current mCatalogCode. Search or
        // voucher entry sends getAllParam "0" with the search text, otherwise "1"; the response
        // replaces goodsParamList and clears paramValueCode.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_goods_sort_list);

        Map<String, String> mSortListParams = new HashMap<>();

        mSortListParams.put("action", "loadGoodsParamList");
        mSortListParams.put("sortCodes", mCatalogCode);
        if (isFormSearch || canUseVoucherGoods) {
            mSortListParams.put("getAllParam", "0");
            mSortListParams.put("goodsName", mSearchName);
        } else {
            mSortListParams.put("getAllParam", "1");
        }

        if (canUseVoucherGoods) {
            mSortListParams.put("canUseVoucherGoods", "1");
        }

        getBaseJsonByURL(url, mSortListParams, 30015, false);

    }

    /**
     * 获取商品数量
     */
    public void getGoodsNumber() {
        // Requests the count (code 30016) with the same filter keys setParams builds, without
        // paging or order, except that the voucher flag is also sent in brand mode; keeping the
        // two in step keeps the count matching the list a confirm would load.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);

        Map<String, String> mSortListParams = new HashMap<>();
        mSortListParams.put("action", "loadGoodsCount");
        if (isFromSort1 || isFromSort2) {
            mSortListParams.put("sort1Codes", sort1Codes);
            mSortListParams.put("sort2Codes", sort2Codes);
            mSortListParams.put("sortCodes", sort3Codes);
        } else {
            mSortListParams.put("sortCodes", mCatalogCode);
        }
        if (isFormSearch) {
            mSortListParams.put("goodsName", mSearchName);
        }
        if (canUseVoucherGoods) {
            mSortListParams.put("canUseVoucherGoods", "1");
        }

        mSortListParams.put("qFromPrice", "" + least_money.getText().toString());
        mSortListParams.put("qToPrice", "" + most_money.getText().toString());
        if (isFromBrandList) {
            mSortListParams.put("paramValueCode", mBrandCode);
        } else {
            if (isFromSort1 || isFromSort2) {
                mSortListParams.put("paramValueCode", sortBrandCode);
            } else {
                mSortListParams.put("paramValueCode", paramValueCode);
            }
        }
        getBaseJsonByURL(url, mSortListParams, 30016, false);

    }

    /**商品标签列表请求
     */
    public void getLabelSortList() {
        // Requests the brand, level-two and level-three label lists (code 30017) for the current
        // label codes; the response recomputes the chosen indexes and then asks for a new count.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        Map<String, String> mSortListParams = new HashMap<>();
        mSortListParams.put("action", "loadGoodsSortAndBrandListAction");
        mSortListParams.put("sort1Codes", sort1Codes);
        mSortListParams.put("sort2Codes", sort2Codes);
        mSortListParams.put("sortCodes", sort3Codes);
        mSortListParams.put("paramValueCode", sortBrandCode);
        getBaseJsonByURL(url, mSortListParams, 30017, false);
    }

    /**
     * 根据分类、品牌筛选商品
     */
    private void loadGoodList() {
        // Every list load shares mGoodListParams under code 30011.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        getBaseJsonByURL(url, mGoodListParams, 30011, false);
    }



    //花园花信息
    public void getMineFlowerInfo() {
        // Requests the flower totals under code 30013 from the garden endpoint.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_garden_info);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadMyFlowerInfo");
        getBaseJsonByURL(url, params, 30013, true);
    }


    @Override
    public void getJson(JSONObject json, int what) {
        // Dispatches each response by the request code that the request methods pass to
        // getBaseJsonByURL.
        switch (what) {
            case 30011:
                try {
                    // The data field is parsed as a list of goods; a null result leaves the grid
                    // untouched, and any parse error is caught and printed.
                    mData = gson.fromJson(json.optString("data"), new TypeToken<List<ShopGoodsListBean>>() {
                    }.getType());
                    if (mData != null) {
                        // A full page keeps paging on: with PAGE_SIZE 10, receiving 10 items sets
                        // hasMore true and receiving 7 sets it false.
                        mAdapter.setHasMore(mData.size() < PAGE_SIZE ? false : true);
                        // pageIndex is the page just requested, so 0 replaces the grid and shows
                        // or hides the empty hint, while later pages append.
                        if (pageIndex == 0) {
                            mAdapter.notifyData(mData);
                            if (mData.size() == 0) {
                                no_list_show.setVisibility(View.VISIBLE);
                            } else {
                                no_list_show.setVisibility(View.GONE);
                            }
                        } else {
                            mAdapter.addData(mData);
                        }
                        // Garden mode turns paging off after every response, so scrolling never
                        // loads past page 0 there.
                        if (isGarden) {
                            mAdapter.setHasMore(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 30013:
                // Parses the full response rather than just data; when data is present, the server
                // values replace the flower texts from the intent.
                AllMineFlowerInfo mAllInfo = gson.fromJson(json.toString(), AllMineFlowerInfo.class);
                if (mAllInfo != null && mAllInfo.getData() != null) {
                    MineFlowerInfo mFlowerInfo = mAllInfo.getData();
                    flower_detial.setText(mFlowerInfo.getFlowerCountForYueJi() + "月季(" + mFlowerInfo.getFlowerPirceForYueJi() + "元)、" + mFlowerInfo.getFlowerCountForMeiGui() + "玫瑰(" + mFlowerInfo.getFlowerPriceForMeiGui() + "元)、" + mFlowerInfo.getFlowerCountForMuDan() + "牡丹(" + mFlowerInfo.getFlowerPirceForMuDan() + "元)、" + mFlowerInfo.getFlowerCountForGeSang() + "格桑" + "(" + mFlowerInfo.getFlowerPriceForGeSang() + "元)");
                    flower_money.setText(mFlowerInfo.getFlowerPrice());
                    flower_number.setText("您当前有" + mFlowerInfo.getFlowerCount() + "朵花，可抵用");
                }
                break;
            case 30014:
                // Any missing level returns early and leaves the current category list and adapter
                // as they were.
                ShopSortListEvent shopGoodsSortList = gson.fromJson(json.toString(), ShopSortListEvent.class);
                if (shopGoodsSortList == null || shopGoodsSortList.getData() == null || shopGoodsSortList.getData().getGoodsSortList() == null) {
                    return;
                }
                // The working list is replaced and every group starts unselected. The snapshot is
                // filled from the new groups only when it is empty, and its selections are cleared
                // as well, so a drawer close after this response restores an unselected state.
                goodsSortList.clear();
                goodsSortList = new ArrayList<>(shopGoodsSortList.getData().getGoodsSortList());
                oldChooseNumber = -1;

                if (oldGoodsSortList == null || oldGoodsSortList.size() == 0) {// 只有确定时才更新
                    oldGoodsSortList = new ArrayList<>();
                    try {
                        for (int g = 0; g < goodsSortList.size(); g++) {
                            ShopSortListEvent.DataBean.GoodsSortList copy = (ShopSortListEvent.DataBean.GoodsSortList) goodsSortList.get(g).clone();
                            oldGoodsSortList.add(copy);
                        }
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }

                if (goodsSortList != null && goodsSortList.size() > 0) {
                    for (int o = 0; o < goodsSortList.size(); o++) {
                        goodsSortList.get(o).setChooseItem(-1);
                        oldGoodsSortList.get(o).setChooseItem(-1);
                    }
                }
                // A new adapter is built on the new list each time. Brand mode recounts here, and
                // the other modes recount when the parameter response arrives.
                mSortListAdapter = new ShopGoodsSortListAdapter(this, goodsSortList);
                mylistview1.setAdapter(mSortListAdapter);
                if (isFromBrandList) {
                    getGoodsNumber();
                }
                break;
            case 30015:
                ShopParamListEvent shopParamListEvent = gson.fromJson(json.toString(), ShopParamListEvent.class);
                // The same early return keeps the old parameter list when the response lacks it.
                if (shopParamListEvent == null || shopParamListEvent.getData() == null || shopParamListEvent.getData().getGoodsParamList() == null) {
                    return;
                }

                // paramValueCode is cleared because it is rebuilt only from selections in the list
                // being replaced; the snapshot is seeded only if it is empty, and then the count
                // is refreshed for the new state.
                goodsParamList.clear();
                paramValueCode = "";
                goodsParamList = new ArrayList<>(shopParamListEvent.getData().getGoodsParamList());

                if (oldGoodsParamList == null || oldGoodsParamList.size() == 0) {// 只有确定时才更新
                    oldGoodsParamList = new ArrayList<>();
                    try {
                        for (int g = 0; g < goodsParamList.size(); g++) {
                            ShopParamListEvent.DataBean.GoodsParamList copy = (ShopParamListEvent.DataBean.GoodsParamList) goodsParamList.get(g).clone();
                            oldGoodsParamList.add(copy);
                        }
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }

                mParamsListAdapter = new ShopGoodsParamsListAdapter(this, goodsParamList);
                mylistview2.setAdapter(mParamsListAdapter);
                getGoodsNumber();
                break;
            case 30016:
                try {
                    // totalCount is read with optString, so a missing count shows "(件商品)" with no
                    // number, while a missing data object throws and leaves the label unchanged.
                    number_pro.setText("(" + json.getJSONObject("data").optString("totalCount") + "件商品)");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 30017:
                // Label response: the brand, level-two and level-three arrays each get a fresh
                // adapter and are shown, or their list is hidden when the array is null or empty.
                ShopSortListBean mListData = gson.fromJson(json.optString("data"), ShopSortListBean.class);
                if (mListData != null) {
                    mSortListBean = mListData;
                    if (mSortListBean.getBrandArr() != null && mSortListBean.getBrandArr().size() > 0) {
                        mLabelSortListAdapter1 = new ShopLabelSortListAdapter(this, mSortListBean, 1);
                        labellistview1.setVisibility(View.VISIBLE);
                        labellistview1.setAdapter(mLabelSortListAdapter1);
                        // The loop sets -1 on each non-matching item and stops at the first match,
                        // so the chosen index ends as the matching position or -1; a sortBrandCode
                        // equal to the third brand's code gives 2, and an empty code leaves -1.
                        for (int o = 0; o < mSortListBean.getBrandArr().size(); o++) {
                            if (!"".equals(sortBrandCode) && sortBrandCode != null && sortBrandCode.equals(mSortListBean.getBrandArr().get(o).getParamValueCode())) {
                                mSortListBean.setChooseItem1(o);
                                break;
                            } else {
                                mSortListBean.setChooseItem1(-1);
                            }
                        }
                    } else {
                        labellistview1.setVisibility(View.GONE);
                    }
                    if (mSortListBean.getSort2Arr() != null && mSortListBean.getSort2Arr().size() > 0) {
                        mLabelSortListAdapter2 = new ShopLabelSortListAdapter(this, mSortListBean, 2);
                        labellistview2.setVisibility(View.VISIBLE);
                        labellistview2.setAdapter(mLabelSortListAdapter2);
                        for (int o = 0; o < mSortListBean.getSort2Arr().size(); o++) {
                            if (!"".equals(sort2Codes) && sort2Codes != null && sort2Codes.equals(mSortListBean.getSort2Arr().get(o).getSortCode())) {
                                mSortListBean.setChooseItem2(o);
                                break;
                            } else {
                                mSortListBean.setChooseItem2(-1);
                            }
                        }
                    } else {
                        labellistview2.setVisibility(View.GONE);
                    }
                    if (mSortListBean.getSort3Arr() != null && mSortListBean.getSort3Arr().size() > 0) {
                        mLabelSortListAdapter3 = new ShopLabelSortListAdapter(this, mSortListBean, 3);
                        labellistview3.setVisibility(View.VISIBLE);
                        labellistview3.setAdapter(mLabelSortListAdapter3);
                        for (int o = 0; o < mSortListBean.getSort3Arr().size(); o++) {
                            if (!"".equals(sort3Codes) && sort3Codes != null && sort3Codes.equals(mSortListBean.getSort3Arr().get(o).getSortCode())) {
                                mSortListBean.setChooseItem3(o);
                                break;
                            } else {
                                mSortListBean.setChooseItem3(-1);
                            }
                        }
                    } else {
                        labellistview3.setVisibility(View.GONE);
                    }
                    // Recounts after every label response, so every label tap, which always
                    // re-requests the labels, ends in a new count.
                    getGoodsNumber();
                }

                break;
        }
    }

    /**
     * Type 1 expands or collapses a category group, and any other value a parameter group;
     * position must be a valid index in the matching list, and its adapter must already exist.
     */
    public void setShowAll(int type, int position, boolean isShow) {
        if (type == 1) {
            goodsSortList.get(position).setShowAll(isShow);
            mSortListAdapter.notifyDataSetChanged();
        } else {
            goodsParamList.get(position).setShowAll(isShow);
            mParamsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Expands or collapses one label list: type 1 is brands, 2 is level two and anything else is
     * level three; it needs a prior 30017 response.
     */
    public void setLabelShowAll(int type, boolean isShow) {
        if (type == 1) {
            mSortListBean.setShowAllBrand(isShow);
            mLabelSortListAdapter1.notifyDataSetChanged();
        } else if (type == 2) {
            mSortListBean.setShowAll2(isShow);
            mLabelSortListAdapter2.notifyDataSetChanged();
        } else {
            mSortListBean.setShowAll3(isShow);
            mLabelSortListAdapter3.notifyDataSetChanged();
        }
    }

    /**
     * Tapping the chosen label again deselects it. Clearing the brand also clears level three, and
     * level two for level-one entry; clearing level two also clears level three. With chooseItem2
     * at 3, a tap on 3 gives -1, so sort2Codes and sort3Codes both become empty. Every tap ends
     * with a fresh label request.
     */
    public void setLabelItemChoose(int type, int item) {
        if (type == 1) {
            if (item == mSortListBean.getChooseItem1()) {
                item = -1;
            }
            mSortListBean.setChooseItem1(item);
            mLabelSortListAdapter1.notifyDataSetChanged();
            if (item == -1) {
                sortBrandCode = "";
                if (isFromSort1) {
                    sort2Codes = "";
                }
                sort3Codes = "";
            } else {
                sortBrandCode = mSortListBean.getBrandArr().get(item).getParamValueCode();
            }
        } else if (type == 2) {
            if (item == mSortListBean.getChooseItem2()) {
                item = -1;
            }
            mSortListBean.setChooseItem2(item);
            mLabelSortListAdapter2.notifyDataSetChanged();
            if (item == -1) {
                sort2Codes = "";
                sort3Codes = "";
            } else {
                sort2Codes = mSortListBean.getSort2Arr().get(item).getSortCode();
            }
        } else if (type == 3) {
            if (item == mSortListBean.getChooseItem3()) {
                item = -1;
            }
            mSortListBean.setChooseItem3(item);
            mLabelSortListAdapter3.notifyDataSetChanged();
            if (item == -1) {
                sort3Codes = "";
            } else {
                sort3Codes = mSortListBean.getSort3Arr().get(item).getSortCode();
            }
        }
        getLabelSortList();
    }

    /**
     * Category groups are single choice per group, and tapping the chosen item again deselects it;
     * the choice becomes mCatalogCode. Outside brand mode this reloads the parameter list for the
     * new category, and in brand mode it only recounts.
     */
    public void setItemChoose(int type, int groupPosition, int childMPosition) {
        if (type == 1) {
            if (childMPosition == goodsSortList.get(groupPosition).getChooseItem()) {
                childMPosition = -1;
            }
            goodsSortList.get(groupPosition).setChooseItem(childMPosition);
            mSortListAdapter.notifyDataSetChanged();
            if (childMPosition == -1) {
                mCatalogCode = "";
            } else {
                mCatalogCode = goodsSortList.get(groupPosition).getSortArr().get(childMPosition).getSortCodes();
            }
            if (!isFromBrandList) {
                getSortList2();
            } else {
                getGoodsNumber();
            }
        } else {
            // Parameter values are multi-choice: each tap flips one value, then paramValueCode is
            // rebuilt, comma-joined, from every chosen value across all groups. Choosing values
            // coded A1 and B2 builds "A1,B2,", and the trailing comma is cut to give "A1,B2"; with
            // nothing chosen it stays empty.
            goodsParamList.get(groupPosition).getGoodsParamArr().get(childMPosition).setChoose(!goodsParamList.get(groupPosition).getGoodsParamArr().get(childMPosition).isChoose());
            mParamsListAdapter.notifyDataSetChanged();
            paramValueCode = "";
            for (int i = 0; i < goodsParamList.size(); i++) {
                for (int j = 0; j < goodsParamList.get(i).getGoodsParamArr().size(); j++) {
                    if (goodsParamList.get(i).getGoodsParamArr().get(j).isChoose()) {
                        paramValueCode = paramValueCode + goodsParamList.get(i).getGoodsParamArr().get(j).getGoodsParamValueCode() + ",";
                    }
                }
            }
            if (paramValueCode.contains(",")) {
                paramValueCode = paramValueCode.substring(0, paramValueCode.length() - 1);
            }
            getGoodsNumber();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * onRequestFinished runs for every http event, even events for other screens; the response is
     * processed only when this activity is current and the code is one it issues.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        onRequestFinished();
        if (RootApplication.currActivity == ShopGoodListActivity.this &&
                (event.getWhat() == 30011 || event.getWhat() == 30013 ||
                    event.getWhat() == 30014 ||
                    event.getWhat() == 30015 ||
                    event.getWhat() == 30016 ||
                    event.getWhat() == 30017)) {
            getEvent(event);
        }
    }

    /**
     * A ShopLoginEvent reloads page 0 with the current parameters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopLoginEvent event) {
        onRefresh();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and finishes the activity, the same as the back view.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popCurrent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void popCurrent() {
        finish();
    }

}
