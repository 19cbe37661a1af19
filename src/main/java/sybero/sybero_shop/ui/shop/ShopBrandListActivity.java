/*
 * Shows a paged, pull-to-refresh list of brands, optionally narrowed by a search term passed in
 * the intent, plus a side drawer with up to three cascading catalog levels used as filters.
 * initDate reads the intent, builds the request parameters and asks for level 1 catalogs, and
 * initView wires the list and starts the first refresh. Responses come back through getJson, keyed
 * by request code: 60011 fills or appends brand pages, 60012 fills whichever catalog level
 * currentSort names. The drawer keeps two copies of the filter state: working fields (sortCode,
 * choosePos, sortBean) edited while it is open, and checked copies saved by the confirm button and
 * restored when it closes.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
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
import sybero.sybero_shop.entity.bean.ShopBrandSortListBean;
import sybero.sybero_shop.entity.bean.ShopBrandsListBean;
import sybero.sybero_shop.weight.adapter.ShopBrandListAdapter;
import sybero.sybero_shop.weight.adapter.ShopBrandsSortListAdapter;
import com.dz.base.view.MyListView;

public class ShopBrandListActivity extends BaseShopActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Sent as pageSize with each brand request and compared with the size of each returned page to
     * decide whether another page may exist.
     */
    private static final int PAGE_SIZE = 20;

    private LinearLayoutManager mLlm;
    private ShopBrandListAdapter mAdapter;
    /**
     * True while a refresh or load-more request is pending; it blocks further load-more until
     * onRequestFinished clears it.
     */
    private boolean isRefreshing;
    private String mTitleName;

    /**
     * Brand list request parameters, rebuilt in full by setParams; onRefresh and loadMore only
     * overwrite the pageIndex entry.
     */
    private Map<String, String> mBrandListParams = new HashMap<>();
    /**
     * Zero-based page number: reset to 0 on refresh and incremented before each load-more.
     */
    private int pageIndex;

    @BindView(R2.id.title_name)
    TextView title_name;
    @BindView(R2.id.back)
    TextView back;
    @BindView(R2.id.search)
    TextView search;
    @BindView(R2.id.shop_good_list_recycler)
    RecyclerView shopGoodListRecycler;
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.top_type_1)
    TextView top_type_1;
    @BindView(R2.id.top_type_2)
    TextView top_type_2;
    @BindView(R2.id.top_type_4)
    TextView top_type_4;
    @BindView(R2.id.reast)
    TextView reast;
    @BindView(R2.id.search_go)
    TextView search_go;
    @BindView(R2.id.no_list_show)
    LinearLayout no_list_show;
    @BindView(R2.id.go_top)
    ImageView go_top;

    @BindView(R2.id.shop_drawerlayout)
    DrawerLayout shop_drawerlayout;
    @BindView(R2.id.mylistview1)
    MyListView mylistview1;
    @BindView(R2.id.mylistview2)
    MyListView mylistview2;
    @BindView(R2.id.mylistview3)
    MyListView mylistview3;

    /**
     * Working catalog codes for levels 1 to 3 as picked in the drawer; setParams copies them into
     * the brand request and getSortList uses them as parent codes.
     */
    String sortCode1, sortCode2, sortCode3;
    ShopBrandsSortListAdapter mSortListAdapter1;
    ShopBrandsSortListAdapter mSortListAdapter2;
    ShopBrandsSortListAdapter mSortListAdapter3;
    ShopBrandSortListBean sortBean1,sortBean2,sortBean3;

    /**
     * Filter state saved when the confirm button is pressed; onDrawerClosed copies it back into
     * the working fields, so edits made without confirming are dropped.
     */
    String checkedSortCode1, checkedSortCode2, checkedSortCode3;
    ShopBrandSortListBean checkedSortBean1,checkedSortBean2,checkedSortBean3;

    private List<ShopBrandsListBean.DataBean> mData = new ArrayList<>();

    /**
     * Active sort tab: 1 sends an empty sortType, 2 sends salesVolumeDesc, and any other value
     * leaves all tabs grey and sends no sortType key at all.
     */
    int typeChoose = 1;

    /**
     * True when the intent carried a usable brandSearch term; that term is then sent as
     * brandSearch in both request kinds and shown as the title.
     */
    boolean isFormSearch;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_brand_list;
    }

    @Override
    protected void initDate() {

        Intent intent = getIntent();
        mTitleName = intent.getStringExtra("brandSearch");
        pageIndex = 0;
        // The term counts only if it is non-null, non-empty and not the literal text "null";
        // otherwise the default title is shown.
        if(mTitleName != null && !"".equals(mTitleName) && !"null".equals(mTitleName)){
            isFormSearch = true;
            title_name.setText(mTitleName);
        }else{
            isFormSearch = false;
            title_name.setText(getString(R.string.shop_brand_list_aty_title));
        }
        // Levels 2 and 3 stay hidden until a level above them has a selection and its child
        // catalogs have loaded.
        mylistview2.setVisibility(View.GONE);
        mylistview3.setVisibility(View.GONE);
        // setParams runs before getSortList so both requests use the isFormSearch value just
        // computed.
        setParams();
        getSortList(1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initDate();
        initView();
    }

    /**
     * Rebuilds the whole map from current fields at the current pageIndex, and recolours the tabs
     * so only the active one is dark (#333333) while the others are grey (#999999).
     */
    public void setParams() {
        mBrandListParams.clear();
        mBrandListParams.put("action", "loadBrandHallListAction");
        mBrandListParams.put("brandSearch", isFormSearch ? mTitleName : "");
        mBrandListParams.put("pageIndex", String.valueOf(pageIndex));
        mBrandListParams.put("pageSize", String.valueOf(PAGE_SIZE));
        mBrandListParams.put("sortCode1", !"".equals(sortCode1)?sortCode1:"");
        mBrandListParams.put("sortCode2", !"".equals(sortCode2)?sortCode2:"");
        mBrandListParams.put("sortCode3", !"".equals(sortCode3)?sortCode3:"");

        top_type_1.setTextColor(Color.parseColor("#999999"));
        top_type_2.setTextColor(Color.parseColor("#999999"));
        top_type_4.setTextColor(Color.parseColor("#999999"));
        if(typeChoose == 1){
            top_type_1.setTextColor(Color.parseColor("#333333"));
            mBrandListParams.put("sortType", "");
        } else if(typeChoose == 2){
            mBrandListParams.put("sortType", "salesVolumeDesc");
            top_type_2.setTextColor(Color.parseColor("#333333"));
        }

    }

    /**
     * Selected row in each drawer level, with -1 meaning nothing selected.
     */
    int choosePos1 = -1;
    int choosePos2 = -1;
    int choosePos3 = -1;

    /**
     * Confirmed row indices saved by the confirm button and copied back into the working ones when
     * the drawer closes.
     */
    int checkedChoosePos1 = -1;
    int checkedChoosePos2 = -1;
    int checkedChoosePos3 = -1;

    @Override
    protected void initView() {

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The pull must travel 250 pixels before a refresh fires.
        swipeRefresh.setDistanceToTriggerSync(250);

        mLlm = new LinearLayoutManager(this);

        mLlm.setOrientation(LinearLayoutManager.VERTICAL);
        shopGoodListRecycler.setLayoutManager(mLlm);

        mAdapter = new ShopBrandListAdapter(this);
        shopGoodListRecycler.setAdapter(mAdapter);

        shopGoodListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs only while a scroll started by the go_top button is in progress.
                if (isSmoothToTop) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    //获取可视的第一个item位置
                    int firstItemId = layoutManager.findFirstVisibleItemPosition();
                    //回到顶部时，让recyclerView把第一个item完全滑出
                    if (firstItemId == 0) {
                        // A negative top means the first item is partly above the list edge;
                        // scrolling by that amount brings it fully into view, e.g. a top of -40
                        // gives smoothScrollBy(0, -40).
                        int firstItemBottom = shopGoodListRecycler.getChildAt(0).getTop();
                        if (firstItemBottom < 0) {
                            shopGoodListRecycler.smoothScrollBy(0, firstItemBottom);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling has stopped, no request is pending and the
                // adapter says another page may exist; reaching the last position counts as the
                // bottom, e.g. with 20 items a last visible position of 19 triggers loadMore.
                if (!isRefreshing && newState == RecyclerView.SCROLL_STATE_IDLE && mAdapter.isHasMore()) {
                    //获取最后一个可见的ItemPosition
                    int lastVisibleItem = mLlm.findLastVisibleItemPosition();
                    //判断是否滚动到底部
                    if (lastVisibleItem >= mAdapter.getItemCount() - 1) {
                        //加载更多功能的代码
                        loadMore();
                    }
                }

                // The go-to-top button hides while dragging, shows when scrolling stops away from
                // the top, and once the list rests at the top it hides and clears isSmoothToTop.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取可视的第一个view
                int topPosition = layoutManager.findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动
                    if (topPosition == 0) {
                        go_top.setVisibility(View.INVISIBLE);
                        isSmoothToTop = false;
                    } else {
                        go_top.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//拖动
                    go_top.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Posted to the view's queue so the first load runs after the current setup pass finishes.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        search.setOnClickListener(this);
        back.setOnClickListener(this);
        go_top.setOnClickListener(this);
        reast.setOnClickListener(this);
        search_go.setOnClickListener(this);
        top_type_1.setOnClickListener(this);
        top_type_2.setOnClickListener(this);
        top_type_4.setOnClickListener(this);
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

    @Override
    protected void setListener() {
        // Only the close event changes filter state; open is only reported to the analytics
        // helper.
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
               // Each flag is true when the confirmed code at that level is non-null, non-empty
               // and not the literal "null".
               boolean temp1 = false;
               boolean temp2 = false;
               boolean temp3 = false;
                if(checkedSortCode1 != null && !"".equals(checkedSortCode1) && !"null".equals(checkedSortCode1)){
                    temp1 = true;
                }
                if(checkedSortCode2 != null && !"".equals(checkedSortCode2) && !"null".equals(checkedSortCode2)){
                    temp2 = true;
                }
                if(checkedSortCode3 != null && !"".equals(checkedSortCode3) && !"null".equals(checkedSortCode3)){
                    temp3 = true;
                }

                // Level 1 keeps its current bean and only gets its confirmed code and row back;
                // levels 2 and 3 also swap back the confirmed bean, because picking another parent
                // in the drawer replaced them.
                if(mSortListAdapter1 != null){
                    sortCode1 = checkedSortCode1;
                    choosePos1 = checkedChoosePos1;
                    sortBean1.setChooseItem(checkedChoosePos1);
                    mSortListAdapter1.notifyDataSetChanged();
                }

                // A lower level is shown again only if the level above has a confirmed code and a
                // confirmed bean exists for it; otherwise it is hidden.
                if(mSortListAdapter2 != null && temp1 && checkedSortBean2 != null){//是否展示前级选中了
                    sortCode2 = checkedSortCode2;
                    sortBean2 = checkedSortBean2;
                    mylistview2.setVisibility(View.VISIBLE);
                    // With no confirmed code at this level, its row selection is cleared to -1.
                    sortBean2.setChooseItem(temp2?checkedChoosePos2:-1);
                    mSortListAdapter2.notifyData(sortBean2);
                }else{
                    mylistview2.setVisibility(View.GONE);
                }

                if(mSortListAdapter3 != null && temp2 && checkedSortBean3 != null){//是否展示前级选中了
                    sortCode3 = checkedSortCode3;
                    sortBean3 = checkedSortBean3;
                    mylistview3.setVisibility(View.VISIBLE);
                    sortBean3.setChooseItem(temp3?checkedChoosePos3:-1);
                    mSortListAdapter3.notifyData(sortBean3);
                }else{
                    mylistview3.setVisibility(View.GONE);
                }

                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        isRefreshing = true;
        pageIndex = 0;
        mBrandListParams.put("pageIndex", String.valueOf(pageIndex));
        loadGoodList();
    }

    private void loadMore() {
        // Pull-to-refresh is switched off while the next page loads; onRequestFinished turns it
        // back on.
        swipeRefresh.setEnabled(false);
        isRefreshing = true;
        // The index is raised before it is written, so from page 0 the request asks for page 1.
        mBrandListParams.put("pageIndex", String.valueOf(++pageIndex));
        loadGoodList();
    }

    /**
     * Set by the go_top click and cleared when the list comes to rest at the top.
     */
    boolean isSmoothToTop = false;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.go_top) {
            shopGoodListRecycler.smoothScrollToPosition(0);
            isSmoothToTop = true;
        } else if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.search) {
            Intent intent = new Intent(this,ShopSearchActivity.class);
            intent.putExtra("isBrand",true);
            startActivity(intent);
        }else if(v.getId() == R.id.top_type_1){
            // Changing tab rebuilds the parameters, which also recolours the tabs, and reloads
            // from page 0.
            typeChoose = 1;
            setParams();
            onRefresh();
        }else if(v.getId() == R.id.top_type_2){
            typeChoose = 2;
            setParams();
            onRefresh();
        }else if(v.getId() == R.id.top_type_4){
            shop_drawerlayout.openDrawer(Gravity.END);
        }else if(v.getId() == R.id.reast){

            // Reset clears only the working selection and hides levels 2 and 3; nothing is
            // reloaded and the confirmed copy stays, so closing without confirming brings the old
            // filters back.
            sortCode1 = "";
            sortCode2 = "";
            sortCode3 = "";

            choosePos1 = -1;
            choosePos2 = -1;
            choosePos3 = -1;

            mylistview2.setVisibility(View.GONE);
            mylistview3.setVisibility(View.GONE);

            if(mSortListAdapter1 != null){
                sortBean1.setChooseItem(-1);
                mSortListAdapter1.notifyData(sortBean1);
            }
        }else if(v.getId() == R.id.search_go){
            // Applies the working filters and reloads, then saves them as confirmed before
            // closing, so onDrawerClosed restores exactly what was applied.
            setParams();
            onRefresh();

            checkedSortBean1 = sortBean1;
            checkedSortBean2 = sortBean2;
            checkedSortBean3 = sortBean3;

            checkedChoosePos1 = choosePos1;
            checkedChoosePos2 = choosePos2;
            checkedChoosePos3 = choosePos3;

            checkedSortCode1 = sortCode1;
            checkedSortCode2 = sortCode2;
            checkedSortCode3 = sortCode3;

            shop_drawerlayout.closeDrawers();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Level of the latest catalog request; getJson reads it to decide which level a 60012 response
     * fills.
     */
    int currentSort;
    /**
     * Level 1 asks with an empty parent code, level 2 with sortCode1 as parent, and any other
     * value asks for level 3 with sortCode2 as parent.
     */
    public void getSortList(int currentSort){
        this.currentSort = currentSort;
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_goods_sort_list);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadVillageCatalogList");
        map.put("brandSearch", isFormSearch?mTitleName:"");
        if(currentSort == 1){
            map.put("parentCatalogCode", "");
            map.put("catalogLevel","1");
        }else if(currentSort == 2){
            map.put("parentCatalogCode", sortCode1);
            map.put("catalogLevel","2");
        }else{
            map.put("parentCatalogCode", sortCode2);
            map.put("catalogLevel","3");
        }

        // Request code 60012 routes the reply to the catalog branch of getJson.
        getBaseJsonByURL(url, map, 60012, false);
    }


    /**
     * Sends the current parameter map with request code 60011, handled by the brand branch of
     * getJson.
     */
    private void loadGoodList() {
        String mUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        getBaseJsonByURL(mUrl, mBrandListParams, 60011, true);
    }

    @Override
    public void getJson(JSONObject jsonObj, int requestCode) {
        switch(requestCode) {
            case 60011:
                // mData is cleared and then replaced by the parsed page, so it holds only the
                // latest page; the adapter keeps the running list.
                mData.clear();
                no_list_show.setVisibility(View.GONE);
                try {
                    // Entries are read from the nested data.data array; a missing key or parse
                    // failure is caught and printed, leaving the adapter as it was.
                    List<ShopBrandsListBean.DataBean> dataList = gson.fromJson(String.valueOf(jsonObj.getJSONObject("data")
                            .getJSONArray("data")), new TypeToken<List<ShopBrandsListBean.DataBean>>() {
                    }.getType());
                    mData = dataList;
                    // A null list returns early, leaving the more-pages flag and the empty view
                    // unchanged.
                    if(dataList == null){
                        return;
                    }

                    // A full page suggests more may follow: 20 items sets hasMore true, 13 sets it
                    // false and stops further load-more.
                    mAdapter.setHasMore(mData.size() >= PAGE_SIZE);

                    // Page 0 replaces the adapter contents and shows the empty view when nothing
                    // came back; later pages are appended.
                    if (pageIndex == 0) {
                        mAdapter.notifyData(mData);
                        if(mData.size() == 0){
                            no_list_show.setVisibility(View.VISIBLE);
                        }else{
                            no_list_show.setVisibility(View.GONE);
                        }
                    } else {
                        mAdapter.addData(mData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 60012:
                // The whole catalog reply is parsed into one bean and routed by currentSort.
                ShopBrandSortListBean shopSortListBean = gson.fromJson(jsonObj.toString(), ShopBrandSortListBean.class);
                if(currentSort == 1){
                    // A non-empty level 1 reply gets a fresh adapter with nothing selected; levels
                    // 2 and 3 are hidden in any case, since their lists belonged to the old level
                    // 1.
                    if(shopSortListBean.getData() != null && shopSortListBean.getData().size() > 0){
                        sortBean1 = shopSortListBean;
                        mylistview1.setVisibility(View.VISIBLE);
                        choosePos1 = -1;
                        sortBean1.setChooseItem(-1);
                        mSortListAdapter1 = new ShopBrandsSortListAdapter(this,sortBean1,1);
                        mylistview1.setAdapter(mSortListAdapter1);
                    }else{
                        mylistview1.setVisibility(View.GONE);
                    }
                    mylistview2.setVisibility(View.GONE);
                    mylistview3.setVisibility(View.GONE);
                }else if(currentSort == 2){
                    // For levels 2 and 3 an empty reply sets the bean to null and hides that
                    // level.
                    if(shopSortListBean.getData() != null && shopSortListBean.getData().size() > 0){
                        sortBean2 = shopSortListBean;
                        mylistview2.setVisibility(View.VISIBLE);
                        choosePos2 = -1;
                        sortBean2.setChooseItem(-1);
                        mSortListAdapter2 = new ShopBrandsSortListAdapter(this,sortBean2,2);
                        mylistview2.setAdapter(mSortListAdapter2);
                    }else{
                        sortBean2 = null;
                        mylistview2.setVisibility(View.GONE);
                    }
                    mylistview3.setVisibility(View.GONE);
                }else{
                    if(shopSortListBean.getData() != null && shopSortListBean.getData().size() > 0){
                        sortBean3 = shopSortListBean;
                        mylistview3.setVisibility(View.VISIBLE);
                        choosePos3 = -1;
                        sortBean3.setChooseItem(-1);
                        mSortListAdapter3 = new ShopBrandsSortListAdapter(this,sortBean3,3);
                        mylistview3.setAdapter(mSortListAdapter3);
                    }else{
                        sortBean3 = null;
                        mylistview3.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the show-all flag on one level's bean and redraws it; 1 and 2 name those levels and any
     * other value means level 3.
     */
    public void setShowAll(int position,boolean isShowAll){
        if(position == 1){
            sortBean1.setShowAll(isShowAll);
            mSortListAdapter1.notifyDataSetChanged();
        }else if(position == 2){
            sortBean2.setShowAll(isShowAll);
            mSortListAdapter2.notifyDataSetChanged();
        }else{
            sortBean3.setShowAll(isShowAll);
            mSortListAdapter3.notifyDataSetChanged();
        }
    }
    /**
     * Tapping the row already chosen deselects it (-1); a choice at one level clears the codes
     * below it and, when a row is chosen at level 1 or 2, requests the next level. E.g. choosing
     * row 2 at level 1 sets sortCode1 to that row's code, calls getSortList(2) and resets
     * sortCode2 and sortCode3 to "". The brand list is only reloaded when confirm is pressed.
     */
    public void setItemChoose(int type,int position){
        if(type == 1){
            if(position == sortBean1.getChooseItem()){
                position = -1;
            }
            sortBean1.setChooseItem(position);
            choosePos1 = position;
            mSortListAdapter1.notifyDataSetChanged();
            if(position == -1){
                sortCode1 = "";
                mylistview2.setVisibility(View.GONE);
                mylistview3.setVisibility(View.GONE);
            }else{
                sortCode1 = sortBean1.getData().get(position).getCatalogCode();
                getSortList(2);
            }
            sortCode2 = "";
            sortCode3 = "";
        }else if(type == 2){
            if(position == sortBean2.getChooseItem()){
                position = -1;
            }
            sortBean2.setChooseItem(position);
            choosePos2 = position;
            mSortListAdapter2.notifyDataSetChanged();
            if(position == -1){
                sortCode2 = "";
                mylistview3.setVisibility(View.GONE);
            }else{
                sortCode2 = sortBean2.getData().get(position).getCatalogCode();
                getSortList(3);
            }
            sortCode3 = "";
        }else if(type == 3){
            if(position == sortBean3.getChooseItem()){
                position = -1;
            }
            sortBean3.setChooseItem(position);
            choosePos3 = position;
            mSortListAdapter3.notifyDataSetChanged();
            if(position == -1){
                sortCode3 = "";
            }else{
                sortCode3 = sortBean3.getData().get(position).getCatalogCode();
            }
        }
    }
}
