/*
 * Shows a paged list of shop goods filtered by a search term and/or a catalog code, with two
 * three-state sort toggles, live word suggestions while typing, and a grid of recommended goods
 * when the first page comes back empty. initDate reads the intent extras and the saved search
 * history, and initView wires the list and posts the first onRefresh. onRefresh and loadMore guard
 * on isRefreshing, set pageIndex and call getSearchGoodsList. Every request goes through
 * getBaseJsonByURL with a tag, and the reply comes back to getJson, which branches on that tag (0
 * goods, 1 suggestions, 2 recommendations). onRequestFinished clears isRefreshing and the spinner,
 * which allows the next onRefresh or loadMore.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopGoodsListBean;
import sybero.sybero_shop.entity.bean.ShopSearchTextBean;
import sybero.sybero_shop.weight.adapter.ShopGoodListAdapter;
import sybero.sybero_shop.weight.adapter.ShopSearchLoveAdapter;
import sybero.sybero_shop.weight.adapter.ShopSearchTextListAdapter;
import com.sybero.sybero_utils.views.MyGridView;

/**
 * 名称：搜索商品的列表
 */
public class ShopSearchGoodsListActivity extends BaseShopActivity  implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

    @BindView(R2.id.search_text)
    TextView search_text;//搜索框
    @BindView(R2.id.search_edit)
    EditText search_edit;//搜索框
    @BindView(R2.id.back)
    TextView back;
    @BindView(R2.id.search_btn)
    TextView search_btn;//搜索按钮
    @BindView(R2.id.search_cancle)
    ImageView search_cancle;//清除输入
    @BindView(R2.id.shop_good_list_recycler)
    RecyclerView shopGoodListRecycler;
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.type_left_text)
    TextView type_left_text;
    @BindView(R2.id.type_right_text)
    TextView type_right_text;
    @BindView(R2.id.type_right)
    RelativeLayout type_right;//大筛
    @BindView(R2.id.type_left)
    RelativeLayout type_left;//小筛
    @BindView(R2.id.sort_ll)
    LinearLayout sort_ll;
    @BindView(R2.id.search_listview)
    ListView search_listview;
    @BindView(R2.id.mygridview)
    MyGridView mygridview;
    @BindView(R2.id.main_ll)
    LinearLayout main_ll;
    @BindView(R2.id.no_list_sl)
    ScrollView no_list_sl;

    /**
     * Zero-based page number sent with each goods request: onRefresh resets it to 0 and loadMore
     * increments it, and getJson checks for 0 to decide between replacing and appending the list.
     */
    int pageIndex = 0;
    private ShopGoodListAdapter mAdapter;
    private List<ShopGoodsListBean> mData = new ArrayList<>();
    private LinearLayoutManager mLlm;
    /**
     * Set by onRefresh and loadMore and cleared only in onRequestFinished, so while a goods
     * request is pending, further refreshes and page loads return at once.
     */
    private boolean isRefreshing;
    /**
     * Recommended goods shown in the grid; grid item clicks index into this list by position.
     */
    private ArrayList<ShopGoodsListBean> mData2 = new ArrayList<>();
    /**
     * search_info is the committed term sent as goodsName, while searchInfoShow follows the text
     * being edited until searchNewInfo copies it over.
     */
    String search_info = "";//搜索词
    String priceSort = "";
    String mCatalogCode = "";//所在目录的code
    String mTypeNameAll = "全部";//所在目录名称
    String searchInfoShow = "";//显示的搜索词
    /**
     * Records which toggle was used last, so the first click on the other toggle starts it at
     * state 1 instead of cycling it.
     */
    int mSelectType = 0;//0默认，1左侧排序，2右侧排序
    int mLeftSelected = 0;//0默认，1下拉，2上拉
    int mRightSelected = 0;//0默认，1下拉，2上拉
    ShopSearchTextListAdapter mSSTAdapter;
    ShopSearchLoveAdapter mSearchRecommentAdapter;
    /**
     * History stored under one cache key as terms each followed by "_;_", e.g. searching "tea"
     * then "cup" gives "tea_;_cup_;_".
     */
    String saveOldSearchInfo = "";//保存的搜索词历史记录
    ShopSearchTextBean sstBean;
    /**
     * True only between getRecommentGoodsList and the next getSearchGoodsList; getJson reads it so
     * an empty first page asks for recommendations at most once per search.
     */
    boolean isRecomment = false;


    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_search_goods_list;
    }

    @Override
    protected void initDate() {

        // Loaded here so that searchNewInfo appends to the stored history instead of overwriting
        // it.
        saveOldSearchInfo = SPUtils.readStringFromCache(this,"shopsearcholdinfo");
        // getStringExtra gives null for a missing extra, and appending "" turns that into the text
        // "null", which is reset to empty below.
        search_info = getIntent().getStringExtra("search_info")+"";
        mCatalogCode = getIntent().getStringExtra("catalogCode")+"";
        mTypeNameAll = getIntent().getStringExtra("typeName")+"";

        if (getIntent().getStringExtra("search_info") == null) search_info = "";
        if (getIntent().getStringExtra("catalogCode") == null) mCatalogCode = "";
        if (getIntent().getStringExtra("typeName") == null) mTypeNameAll = "";
        // A missing or empty type name falls back to the "全部" label, which searchNewInfo and the
        // edit-mode switch then treat as "no term".
        if(mTypeNameAll.equals(""))mTypeNameAll = "全部";
        searchInfoShow = search_info;
        // The title bar shows the search term if there is one, otherwise the catalog name.
        if(searchInfoShow.equals("")){
            search_text.setText(mTypeNameAll);
        }else{
            search_text.setText(searchInfoShow);
        }
    }

    @Override
    protected void initView() {

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // The pull distance, in pixels, needed before a refresh starts.
        swipeRefresh.setDistanceToTriggerSync(250);
        mLlm = new LinearLayoutManager(this);
        shopGoodListRecycler.setLayoutManager(mLlm);
        mAdapter = new ShopGoodListAdapter(this);
        mAdapter.setOnItemClickListener(new ShopGoodListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View parent, int position) {
                Intent intent = new Intent(ShopSearchGoodsListActivity.this, ShopGoodsDetialsActivity.class);
                intent.putExtra("goodsId", mAdapter.getItem(position).getGoodsId());
                // Opens the detail screen with request code 10; onActivityResult only calls super,
                // so the list is not reloaded on return.
                startActivityForResult(intent, 10);
            }
        });
        shopGoodListRecycler.setAdapter(mAdapter);

        shopGoodListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A pending request already owns pageIndex, so scrolling must not start another
                // page load.
                if (isRefreshing) return;
                // hasMore comes from getJson: a page of exactly 10 items leaves it true, and a
                // shorter page such as 7 items turns paging off.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mAdapter.isHasMore()) {
                    // Paging starts once the last visible position reaches the end of the adapter.
                    if (mLlm.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
                        loadMore();
                    }
                }
            }
        });

        // Posting defers the first load until the layout is attached, so the refresh spinner set
        // in onRefresh can be shown.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    protected void setListener() {
        type_right.setOnClickListener(this);
        type_left.setOnClickListener(this);
        search_text.setOnClickListener(this);
        search_btn.setOnClickListener(this);
        search_cancle.setOnClickListener(this);
        back.setOnClickListener(this);

        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchInfoShow = editable.toString();
                // Each non-empty edit sends one suggestion request (tag 1). Clearing the box sends
                // none and leaves the last suggestions visible.
                if(searchInfoShow!=null&&!searchInfoShow.equals(""))getSearchTextList();
            }
        });

        search_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchInfoShow = sstBean.getAssociateWordList().get(position).getAssociateWord();
                searchNewInfo();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid has an adapter only after a tag 2 reply, and that reply also fills
                // mData2.
                if(mData2 != null){
                    Intent intent = new Intent(ShopSearchGoodsListActivity.this,ShopGoodsDetialsActivity.class);
                    intent.putExtra("goodsId",mData2.get(position).getGoodsId());
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.type_left) {//小
            setSelectStatus(true);
        } else if (id == R.id.type_right) {//大
            setSelectStatus(false);
        } else if (id == R.id.search_btn) {//进行搜索
            searchNewInfo();
        } else if (id == R.id.search_text) {//切换为编辑状态
            search_text.setVisibility(View.GONE);
            search_cancle.setVisibility(View.VISIBLE);
            search_edit.setVisibility(View.VISIBLE);

            // Copies the title into the edit box. The "全部" label or the catalog name counts as "no
            // term", so the box starts empty. A non-empty setText fires the watcher and requests
            // suggestions.
            searchInfoShow = ""+search_text.getText().toString();
            if(searchInfoShow.equals("全部") || searchInfoShow.equals(mTypeNameAll)){
                searchInfoShow = "";
            }
            search_edit.setText(searchInfoShow);
            search_edit.setSelection(searchInfoShow.length());//将光标移至文字末尾

            search_edit.setFocusable(true);
            search_edit.setFocusableInTouchMode(true);
            search_edit.requestFocus();
            search_edit.findFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The focus calls above make the hidden-then-shown EditText focusable again, because
            // searchNewInfo turned focus off; without them the keyboard has no target.
            imm.showSoftInput(search_edit, InputMethodManager.SHOW_FORCED);
        } else if (id == R.id.search_cancle) {
            // Empty text fires the watcher but sends no suggestion request.
            search_edit.setText("");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Commits the edit box text as the search term and saves it to history unless it is empty or
     * equals the catalog name. It then returns to title mode and reloads from page 0. Repeats are
     * not removed: searching "tea" twice stores "tea_;_tea_;_".
     */
    public void searchNewInfo(){
        searchInfoShow = search_edit.getText().toString();
        search_info = searchInfoShow;
        if(!searchInfoShow.equals("") && !searchInfoShow.equals(mTypeNameAll)) {
            saveOldSearchInfo += (searchInfoShow + "_;_");
            SPUtils.saveStringToCache(this,"shopsearcholdinfo",saveOldSearchInfo);
        }
        if(searchInfoShow.equals("")){
            search_text.setText(mTypeNameAll);
        }else{
            search_text.setText(searchInfoShow);
        }
        search_text.setVisibility(View.VISIBLE);
        search_cancle.setVisibility(View.GONE);
        search_edit.setVisibility(View.GONE);
        search_listview.setVisibility(View.GONE);
        search_edit.setFocusable(false);
        // If a goods request is still pending, onRefresh returns without fetching.
        onRefresh();//进行查询
    }




    //isLeft:小变化，大变为默认
    public void setSelectStatus(boolean isLeft) {
        // Cycles the two toggles. From default, a left click gives type 1 with left=1 (down), a
        // second gives 2 (up) and a third gives 0. A right click then zeroes the left state and
        // sets type 2 with right=1. Only one side is ever non-zero, so at most one sort is sent.
        if (isLeft) {//左
            mRightSelected = 0;
            if (mSelectType == 0 || mSelectType == 2) {
                mSelectType = 1;
                mLeftSelected = 1;//变为下拉
            } else {
                //左线循环切换状态
                if (mLeftSelected == 0) {
                    mLeftSelected = 1;
                } else if (mLeftSelected == 1) {
                    mLeftSelected = 2;
                } else if (mLeftSelected == 2) {
                    mLeftSelected = 0;
                }
            }

        } else {//右
            mLeftSelected = 0;
            if (mSelectType == 0 || mSelectType == 1) {
                mSelectType = 2;
                mRightSelected = 1;//变为下拉
            } else {
                //右线循环切换状态
                if (mRightSelected == 0) {
                    mRightSelected = 1;
                } else if (mRightSelected == 1) {
                    mRightSelected = 2;
                } else if (mRightSelected == 2) {
                    mRightSelected = 0;
                }
            }
        }

        //最终显示效果
        Drawable mLeft = getResources().getDrawable(R.drawable.ic_shop_icon_shop_search_not_up_down);
        Drawable mRight = getResources().getDrawable(R.drawable.ic_shop_icon_shop_search_not_up_down);
        type_left_text.setTextColor(Color.parseColor("#666666"));
        type_right_text.setTextColor(Color.parseColor("#666666"));

        if (mLeftSelected == 2) {
            mLeft = getResources().getDrawable(R.drawable.ic_shop_icon_shop_search_up);
            type_left_text.setTextColor(Color.parseColor("#ff7071"));
        } else if (mLeftSelected == 1) {
            mLeft = getResources().getDrawable(R.drawable.ic_shop_icon_shop_search_down);
            type_left_text.setTextColor(Color.parseColor("#ff7071"));
        }

        if (mRightSelected == 2) {
            mRight = getResources().getDrawable(R.drawable.ic_shop_icon_shop_search_up);
            type_right_text.setTextColor(Color.parseColor("#ff7071"));
        } else if (mRightSelected == 1) {
            mRight = getResources().getDrawable(R.drawable.ic_shop_icon_shop_search_down);
            type_right_text.setTextColor(Color.parseColor("#ff7071"));
        }
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set to
        // the minimum size or the icons take no space.
        mLeft.setBounds(0, 0, mLeft.getMinimumWidth(), mLeft.getMinimumHeight());
        mRight.setBounds(0, 0, mRight.getMinimumWidth(), mRight.getMinimumHeight());
        type_left_text.setCompoundDrawables(null, null, mLeft, null);
        type_right_text.setCompoundDrawables(null, null, mRight, null);
        // Every toggle click reloads from page 0 with the new sort.
        onRefresh();
    }

    /**
     * Turns off pull-to-refresh so a refresh cannot reset pageIndex during a page load;
     * onRequestFinished turns it back on.
     */
    private void loadMore() {
        if (isRefreshing) return;
        swipeRefresh.setEnabled(false);
        isRefreshing = true;
        pageIndex++;
        getSearchGoodsList();
    }

    /**
     * 结束网络请求,包括主动刷新，上滑加载。
     */
    @Override
    protected void onRequestFinished() {
        super.onRequestFinished();
        // Clearing the flag here is what lets the scroll listener, onRefresh and setSelectStatus
        // start the next request.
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
     * Sends pageSize 10, which matches the size check in getJson. The right toggle state (1 or 2)
     * goes as priceSort, and the left state maps to orderType salesVolume (1) or salesVolumeAsc
     * (2). An empty catalog code or term is sent as an empty string.
     */
    public void getSearchGoodsList() {
        isRecomment = false;
        main_ll.setVisibility(View.VISIBLE);
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "loadGoodsList");
        params.put("pageIndex", pageIndex + "");
        params.put("sort1Codes", mCatalogCode);//所在目录
        params.put("pageSize", "10");
        if (mRightSelected != 0)
            params.put("priceSort", mRightSelected + "");
        if (mLeftSelected == 1) {
            params.put("orderType", "salesVolume");
        } else if (mLeftSelected == 2) {
            params.put("orderType", "salesVolumeAsc");
        }
        params.put("goodsName", search_info + "");//搜索词
        // Tag 0 routes the reply to the goods-list branch of getJson.
        getBaseJsonByURL(url, params, 0, false);
    }

    /**
     * Requests up to 20 recommended goods, with no term, catalog or sort, under tag 2. It is
     * called from getJson only when pageIndex is 0, so it always asks for the first page.
     */
    public void getRecommentGoodsList() {
        isRecomment = true;
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "loadGoodsList");
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", "20");
        params.put("orderType", "recommendGoods");
        params.put("goodsName", "");//搜索词
        getBaseJsonByURL(url, params, 2, false);
    }

    /**
     * Requests up to 10 suggestions for the text currently in the edit box, under tag 1.
     */
    public void getSearchTextList() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "loadAssociateWordList");
        params.put("keyWord", "" + searchInfoShow);
        params.put("limitNum", "10");
        getBaseJsonByURL(url, params, 1, false);
    }


    @Override
    public void getJson(JSONObject object, int tag) {
        super.getJson(object, tag);
        switch (tag) {
            case 0://获取商品列表
                try {
                    mData = gson.fromJson(object.optString("data"), new TypeToken<List<ShopGoodsListBean>>() {
                    }.getType());
                    if (mData != null) {
                        // Fewer than 10 items ends paging. A null parse skips this, so hasMore
                        // keeps its previous value.
                        if (mData.size() < 10) mAdapter.setHasMore(false);
                        else mAdapter.setHasMore(true);
                        main_ll.setVisibility(View.VISIBLE);
                        no_list_sl.setVisibility(View.GONE);
                        // The first page replaces the adapter contents and later pages append to
                        // them.
                        if (pageIndex == 0) {
                            // An empty first page of a real search still clears the old results
                            // and then asks for recommendations; the tag 2 reply hides the list
                            // and shows the recommendation panel.
                            if (mData.size() == 0 && !isRecomment) {
                                getRecommentGoodsList();
                            }else{
                                no_list_sl.setVisibility(View.GONE);
                            }
                            mAdapter.notifyData(mData);
                        } else {
                            no_list_sl.setVisibility(View.GONE);
                            mAdapter.addData(mData);
                        }
                    }else{
                        // Unparseable data on the first page also falls back to recommendations,
                        // but on later pages it is ignored.
                        if (pageIndex == 0) {
                            if(!isRecomment) {//目前时第一次筛选，无内容，进行推荐
                                getRecommentGoodsList();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            break;
            case 1://获得关联词
                // A new adapter is built for each reply. sstBean is kept because suggestion clicks
                // look words up in it by position.
                sstBean = gson.fromJson(object.optString("data"),ShopSearchTextBean.class);
                if(sstBean!=null&&sstBean.getAssociateWordList()!=null){
                    search_listview.setVisibility(View.VISIBLE);
                    mSSTAdapter = new ShopSearchTextListAdapter(this,sstBean);
                    search_listview.setAdapter(mSSTAdapter);
                }
            break;
            case 2://获得推荐商品数据
                // Switches to the recommendation panel even if the data fails to parse, in which
                // case the grid keeps any earlier adapter.
                main_ll.setVisibility(View.GONE);
                no_list_sl.setVisibility(View.VISIBLE);
                mData2 = gson.fromJson(object.optString("data"), new TypeToken<List<ShopGoodsListBean>>() {
                }.getType());
                if(mData2!=null){
                    mSearchRecommentAdapter = new ShopSearchLoveAdapter(this,mData2);
                    mygridview.setAdapter(mSearchRecommentAdapter);
                }
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // Always restarts from page 0; the flag keeps a reset from happening during a pending
        // load.
        if (isRefreshing) return;
        swipeRefresh.setRefreshing(true);
        isRefreshing = true;
        pageIndex = 0;
        getSearchGoodsList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
