/*
 * Shows one tab of the user's collections as a paged list: goods when the tab argument is "0",
 * special topics otherwise. Rows can be pulled to refresh, loaded on scroll, deleted one at a time
 * from a swipe menu, or selected for a batch delete. onRefresh and loadMore write pageIndex into
 * the shared request map and call loadGoodList. getJsonByStatus merges each returned page into
 * mData and the adapter, and getJson reloads after a delete. ShopCollectEvent toggles selection
 * mode, and isShowManage tells the host activity whether to show its manage button, using config
 * flags that each list response writes.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.Closeable;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.OnSwipeMenuItemClickListener;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenu;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuCreator;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuItem;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuRecyclerView;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopCollectsBean;
import sybero.sybero_shop.entity.bean.ShopProjectCollectsBean;
import sybero.sybero_shop.entity.event.ShopCollectEvent;
import sybero.sybero_shop.ui.shop.ShopGoodsDetialsActivity;
import sybero.sybero_shop.ui.shop.ShopMyCollectActivity;
import sybero.sybero_shop.ui.shop.ShopProjectListDetailActivity;
import sybero.sybero_shop.weight.adapter.ShopCollectsAdapter;

public class ShopCollectsFragment extends BaseShopFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Rows requested per page. A page returning fewer rows than this ends paging, so 7 rows of 10
     * sets hasMore to false.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Argument key under which getInstance stores the tab index and initDate reads it back.
     */
    private static final String KEY_NAME = "tabindexCollects";//tabitem
    /**
     * Request code for the detail screens opened by a row tap, matched in onActivityResult.
     */
    private static final int REQUEST_CODE = 100;
    @BindView(R2.id.recyler_view)
    SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * All rows loaded so far across pages. Page 0 replaces it, and a later page is appended into a
     * new list. Row selection state lives on these beans.
     */
    private List<ShopCollectsBean> mData = new ArrayList<>();
    /**
     * Set when a list request starts and cleared in onRequestFinished. While it is true, the
     * scroll listener does not call loadMore.
     */
    private boolean isRefreshing = false;
    /**
     * Request parameters reused by every list load. After initDate fills them, only pageIndex
     * changes.
     */
    private Map<String, String> mGoodListParams = new HashMap<>();
    private ShopCollectsAdapter mAdapter;
    private String intTabindex; // tab标记。
    /**
     * Zero-based page last requested. When it is 0, the response replaces mData instead of
     * appending to it.
     */
    private int pageIndex; // 页面
    private ShopProjectCollectsBean projectBean;
    /**
     * Adapter position of the row whose swipe menu was last clicked, -1 before any click.
     * closeMenu is called with it when selection mode starts or ends.
     */
    private int positionMenu = -1;
    private String ids;
    /**
     * True when every row in mData is selected. It decides whether the select-all button clears or
     * selects all rows.
     */
    private boolean isChooseAll;
    /**
     * Number of selected rows, shown on the delete button as 删除(n).
     */
    private int chooseNum = 0;

    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.img_choose_all)
    ImageView imgChooseAll;
    @BindView(R2.id.delete_num)
    TextView tvDeleteNum;
    @BindView(R2.id.delete_all)
    RelativeLayout deleteAll;

    @Override
    protected int setLayoutId() {
        return R.layout.shop_fragment_collect_goods;
    }

    /**
     * Expects arguments set by getInstance. Tab "0" queries the user's goods collection, and any
     * other value queries topics with getCollection=1. pageIndex starts at "0", and onRefresh
     * rewrites it before each reload.
     */
    @Override
    protected void initDate() {
        Bundle arg = getArguments();
        intTabindex = arg.getString(KEY_NAME); // tabitem
        if ("0".equals(intTabindex)) {
            mGoodListParams.put("action", "loadUserCollectionGoodsList");
        } else {
            mGoodListParams.put("action", "loadSpecialTopicList");
            mGoodListParams.put("getCollection", "1");
        }
        mGoodListParams.put("pageIndex", "0");
        mGoodListParams.put("pageSize", String.valueOf(PAGE_SIZE));

    }

    /**
     * Wires the views after binding: the row selection toggle, the first load, load-on-scroll and
     * row taps.
     */
    @Override
    protected void initView() {

        tvDeleteNum.setOnClickListener(this);
        imgChooseAll.setOnClickListener(this);

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeRefresh.setDistanceToTriggerSync(250);

        layoutManager = new LinearLayoutManager(getContext());
        //垂直布局
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mSwipeMenuRecyclerView.setLayoutManager(layoutManager);
        //固定尺寸，减少重绘的次数
        mSwipeMenuRecyclerView.setHasFixedSize(true);
        //设置默认动画
        mSwipeMenuRecyclerView.setItemAnimator(new DefaultItemAnimator());

        //设置菜单创建器（滑动时会调用onCreateMenu）
        mSwipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        //菜单点击事件
        mSwipeMenuRecyclerView.setSwipeMenuItemClickListener(onMenuItemClickListener);
        mSwipeMenuRecyclerView.openRightMenu(0);

        mAdapter = new ShopCollectsAdapter(getContext(), intTabindex);
        mAdapter.setOnLeftClick(new ShopCollectsAdapter.OnLeftClick() {
            @Override
            public void onLeftClick(int position) {
                // Flips the tapped row's selection, then recomputes the select-all icon and the
                // delete count. A position past the loaded rows is ignored.
                if (mData != null && mData.size() > position) {
                    mData.get(position).setLeftSelected(!mData.get(position).isLeftSelected());
                    mAdapter.notifyDataSetChanged();
                    refreshChooseAll();
                }
            }
        });
        mSwipeMenuRecyclerView.setAdapter(mAdapter);

        //刷新数据
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        //滚动监听
        mSwipeMenuRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (!isRefreshing && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads the next page once scrolling stops with the last loaded row visible,
                    // and only while the adapter reports more rows. With 10 rows, a last visible
                    // position of 9 triggers it.
                    if (mAdapter.isHasMore() && layoutManager.findLastVisibleItemPosition() >= mData.size() - 1) {
                        loadMore();
                    }
                }
            }
        });
        //侧滑菜单子项点击事件
        mAdapter.setOnItemClickListener(new ShopCollectsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, View v, int pos) {
                // In selection mode a row tap does nothing. Otherwise tab "0" opens goods details
                // by goodsId, and other tabs open topic details by id and name, both expecting a
                // result.
                if (mActionState != SHOW_CHECK) {
                    //系统的菜单正常的情况点击，跳转详情界面
                    Intent intent;
                    if ("0".equals(intTabindex)) {
                        intent = new Intent(getActivity(), ShopGoodsDetialsActivity.class);
                        intent.putExtra("goodsId", mAdapter.getItem(pos).getGoodsId());

                    } else {
                        intent = new Intent(getActivity(), ShopProjectListDetailActivity.class);
                        intent.putExtra("specialTopicId", mAdapter.getItem(pos).getSpecialTopicId());
                        intent.putExtra("specialTopicName", mAdapter.getItem(pos).getSpecialTopicName());
                    }
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
    }

    /**
     * Computes isChooseAll as the AND of every row's selection and chooseNum as the count of
     * selected rows, then updates the icon and the delete label. With no rows, isChooseAll stays
     * true and the red icon shows. With 3 rows of which 2 are selected, it gives false and 删除(2).
     */
    private void refreshChooseAll() {
        isChooseAll = true;
        chooseNum = 0;
        for (int i = 0; i < mData.size(); i++) {
            isChooseAll = isChooseAll & mData.get(i).isLeftSelected();
            chooseNum = chooseNum + (mData.get(i).isLeftSelected() ? 1 : 0);
        }
        if (isChooseAll) {
            imgChooseAll.setImageResource(R.drawable.ic_shop_icon_collect_red_right);
        } else {
            imgChooseAll.setImageResource(R.drawable.ic_shop_icon_collect_gray_right);
        }
        resetChooseNum();
    }

    /**
     * 返回数据刷新
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This reloads from page 0 for any result code, including a cancelled one.
        switch (requestCode) {
            case REQUEST_CODE:
                onRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * The label is plain 删除 when nothing is selected, and otherwise carries the count, for example
     * 删除(3).
     */
    private void resetChooseNum() {
        if (chooseNum == 0) {
            tvDeleteNum.setText("删除");
        } else {
            tvDeleteNum.setText("删除" + "(" + chooseNum + ")");
        }
    }

    /**
     * ids is a single goods or topic id from a swipe menu, or the comma-joined string built in
     * onClick. The result arrives in getJson, not getJsonByStatus. Selection mode ends and
     * pull-to-refresh is re-enabled right away, before the server answers.
     */
    private void deleteItem(String ids) {
        Map<String, String> map = new HashMap<>();
        //商品
        if ("0".equals(intTabindex)) {
            String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_collect_goods);
            map.put("action", "deleteUserGoodsCollectionAction");
            map.put("goodsId", ids);
            getBaseJsonByURL(url, map, QUERY_DELETE_GOODS_COLLECTS, false);
        } else {//工程专题
            String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_collect_goods);
            map.put("action", "deleteUserSpecialTopicCollectionAction");
            map.put("specialTopicId", ids);
            getBaseJsonByURL(url, map, QUERY_DELETE_ENGINEERING_COLLECTS, false);
        }
        mActionState = SHOW_COMPLETE;
        swipeRefresh.setEnabled(true);
    }

    @Override
    public void getJsonByStatus(JSONObject json, int requestStatus, String where) {
        // Drops responses tagged with another tab's index. A response with a null tag is still
        // handled.
        if (where != null && !where.equals(intTabindex)) {
            return;
        }
        switch (requestStatus) {
            case QUERY_SUCCESS_GOODS_COLLECTS://商品列表
                try {
                    List<ShopCollectsBean> page = null;
                    if ("0".equals(intTabindex)) {
                        // The parsed page is kept apart from mData, which holds every loaded
                        // row. A null goods or topic list keeps the previous rows.
                        page = gson.fromJson(json.optString("data"),
                                new TypeToken<List<ShopCollectsBean>>() {
                                }.getType());
                    } else {
                        // Topic responses wrap their rows in the data object's specialTopicList.
                        // The rows are copied into a new list, so later appends leave
                        // projectBean's list untouched.
                        projectBean = gson.fromJson(json.getJSONObject("data").toString(), ShopProjectCollectsBean.class);
                        if (projectBean.getSpecialTopicList() != null) {
                            page = new ArrayList<>(projectBean.getSpecialTopicList());
                        }
                    }
                    // There are four outcomes. A non-empty page sets hasMore and either replaces
                    // the list (page 0) or appends to it. An empty later page only ends paging and
                    // keeps mData. An empty first page clears the list and records that there is
                    // no data. A null page changes nothing.
                    if (page != null && page.size() > 0) {
                        mAdapter.setHasMore(page.size() >= PAGE_SIZE);

                        if (pageIndex == 0) { // 第一页
                            mData = page;
                            mAdapter.notifyData(mData);
                            mSwipeMenuRecyclerView.setDataSize(mAdapter.getDataSize());
                        } else { // 加载更多
                            // Appends into a fresh copy, so 10 loaded rows plus 4 new gives 14,
                            // and passes only the new rows to the adapter.
                            List<ShopCollectsBean> all = new ArrayList<>(mData);
                            all.addAll(page);
                            mData = all;
                            mAdapter.addData(page);
                            mSwipeMenuRecyclerView.setDataSize(mAdapter.getDataSize());
                        }

                        if ("0".equals(intTabindex)) {
                            // isShowManage reads these flags to decide whether the manage button
                            // shows.
                            SPUtils.saveBooleanToConfig("hasDataGoods", true);
                        } else {
                            SPUtils.saveBooleanToConfig("hasDataProjects", true);
                        }

                    } else if (page != null && pageIndex > 0) {
                        mAdapter.setHasMore(false);
                    } else if (page != null) {
                        mData = page;
                        mAdapter.notifyData(mData);
                        mSwipeMenuRecyclerView.setDataSize(mAdapter.getDataSize());
                        if ("0".equals(intTabindex)) {
                            SPUtils.saveBooleanToConfig("hasDataGoods", false);
                        } else {
                            SPUtils.saveBooleanToConfig("hasDataProjects", false);
                        }
                    }

                    // Runs for every parsed response, including a null page. When the tab has
                    // data, it also clears any selection through isClickFinished.
                    if ("0".equals(intTabindex)) {
                        isShowManage(0);
                    } else {
                        isShowManage(1);
                    }
                } catch (Exception e) {
                    // A parse error is only logged.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles only delete results. It reloads from page 0, hides the batch-delete bar and rechecks
     * the manage button for the tab that matches the request code.
     */
    @Override
    public void getJson(JSONObject json, int requestStatus) {
        //删除商品列表
        if (requestStatus == QUERY_DELETE_GOODS_COLLECTS || requestStatus == QUERY_DELETE_ENGINEERING_COLLECTS) {
            onRefresh();
            deleteAll.setVisibility(View.GONE);
            if (requestStatus == QUERY_DELETE_GOODS_COLLECTS) {
                isShowManage(0);
            } else {
                isShowManage(1);
            }
        }

    }

    /**
     * Runs after each request ends. It clears isRefreshing so scrolling can load again, stops the
     * spinner, and re-enables the pull-to-refresh that loadMore disabled. swipeRefresh is
     * null-checked because unbinding sets the view fields to null.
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
    protected void setListener() {

    }

    /**
     * 选择菜单Menu创建器，在Item要创建菜单的时候调用
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        // Adds one red 删除 item to the right menu, sized to a topic row's height or a goods row's
        // height depending on the tab.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            //仅 商品 Item
            int widtHeightGoods = getResources().getDimensionPixelSize(R.dimen.item_collect_height);
            //仅 项目 Item
            int heightProject = getResources().getDimensionPixelSize(R.dimen.item_collect_height_project);
            //菜单宽度
            int widthMenu = getResources().getDimensionPixelSize(R.dimen.item_collect_width_menu);

            int with = getResources().getDimensionPixelSize(R.dimen.item_collect_width_cb);

            //设置右侧菜单
            SwipeMenuItem rightAddItem = new SwipeMenuItem(getActivity())
                    .setBackgroundDrawable(R.color.red)
                    .setImage(0)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(widthMenu)
                    .setHeight(!"0".equals(intTabindex) ? heightProject : widtHeightGoods);
            rightMenu.addMenuItem(rightAddItem);

        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnSwipeMenuItemClickListener onMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        // A direction of -1 is the right menu, the only one created. The menu is closed and the
        // row's goods or topic id is deleted. positionMenu is kept so that later mode changes can
        // close this menu.
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {

            positionMenu = adapterPosition;
            if (direction == -1) {
                closeable.smoothCloseRightMenu();
                if ("0".equals(intTabindex)) {
                    ids = mAdapter.getItem(adapterPosition).getGoodsId();
                } else {
                    ids = mAdapter.getItem(adapterPosition).getSpecialTopicId();
                }
                deleteItem(ids);
            }
        }
    };


    /**
     * Restarts at page 0 and shows the spinner. It is also called after deletes and on returning
     * from a detail screen.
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
     * Requests the following page, for example moving pageIndex from 1 to 2. Pull-to-refresh stays
     * disabled until onRequestFinished re-enables it.
     */
    private void loadMore() {
        swipeRefresh.setEnabled(false);
        isRefreshing = true;
        pageIndex++;
        mGoodListParams.put("pageIndex", String.valueOf(pageIndex));
        loadGoodList();
    }

    /**
     * Both tabs use the same request code and pass the tab index as the response tag checked in
     * getJsonByStatus. Only the endpoint differs.
     */
    private void loadGoodList() {
        //商品
        if ("0".equals(intTabindex)) {
            String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_query_login);
            getBaseJsonByURL(url, mGoodListParams, QUERY_SUCCESS_GOODS_COLLECTS, intTabindex, true);
        } else { //工程
            String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
            getBaseJsonByURL(url, mGoodListParams, QUERY_SUCCESS_GOODS_COLLECTS, intTabindex, true);
        }
    }

    /**
     * Builds a fragment for one tab. initDate reads the string, and "0" means goods.
     */
    public static ShopCollectsFragment getInstance(String intTabindexs) {
        ShopCollectsFragment sf = new ShopCollectsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME, intTabindexs);
        sf.setArguments(bundle);
        return sf;
    }

    /**
     * Request codes. getJsonByStatus handles the list code, and getJson handles the two delete
     * codes.
     */
    private static final int QUERY_SUCCESS_GOODS_COLLECTS = 40011;//商品收藏，或工程
    private static final int QUERY_DELETE_GOODS_COLLECTS = 40012;//删除商品收藏
    private static final int QUERY_DELETE_ENGINEERING_COLLECTS = 40013;//删除工程收藏
    /**
     * Event states: 1 starts selection mode and 2 ends it. onEventMainThread also accepts 3 and 4.
     */
    private static final int SHOW_CHECK = 1;
    private static final int SHOW_COMPLETE = 2;

    /**
     * Current mode, set from each event's state. Row taps open details only when the mode is not
     * SHOW_CHECK.
     */
    private int mActionState = SHOW_COMPLETE;

    /**
     * Delivered on the main thread. Selection mode closes the open swipe menu, shows the delete
     * bar only if rows exist, shows every row's left selector and disables pull-to-refresh. State
     * 2 restores normal mode, and states 3 and 4 recheck the manage button for goods or for
     * topics.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopCollectEvent event) {
        mActionState = event.getState();
        switch (event.getState()) {
            case SHOW_CHECK:
                mSwipeMenuRecyclerView.closeMenu(positionMenu, -1);
                if (mData.size() > 0) {
                    deleteAll.setVisibility(View.VISIBLE);
                } else {
                    deleteAll.setVisibility(View.GONE);
                }

                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setLeftShow(true);
                    mAdapter.notifyData(mData);
                }
                swipeRefresh.setEnabled(false);
                break;

            case SHOW_COMPLETE:
                isClickFinished();
                break;

            case 3: //全部
                isShowManage(0);
                break;

            case 4: //全部项目
                isShowManage(1);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Collects the selected rows' ids, each preceded by a comma, so ids 5 and 8 give ",5,8".
        // If nothing is selected, no request is sent. Each row's swipe menu is also set clickable.
        if (v.getId() == R.id.delete_num) {
            String idss = "";
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isLeftSelected()) {
                    if ("0".equals(intTabindex)) {
                        idss = idss + "," + mData.get(i).getGoodsId();
                    } else {
                        idss = idss + "," + mData.get(i).getSpecialTopicId();
                    }
                }
                mSwipeMenuRecyclerView.clickableMenu(i, true);
            }

            if (!"".equals(idss)) {
                deleteItem(idss);
            }

        } else if (v.getId() == R.id.img_choose_all) {

            // Toggles between selecting no rows and selecting all of them. Selecting all counts
            // every loaded row, so 14 rows give 删除(14).
            if (isChooseAll) {
                isChooseAll = false;
                chooseNum = 0;
                tvDeleteNum.setText("删除");
                imgChooseAll.setImageResource(R.drawable.ic_shop_icon_collect_gray_right);
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setLeftSelected(false);
                }
                mAdapter.notifyDataSetChanged();

            } else {
                isChooseAll = true;
                chooseNum = mData.size();
                tvDeleteNum.setText("删除" + "(" + chooseNum + ")");
                imgChooseAll.setImageResource(R.drawable.ic_shop_icon_collect_red_right);
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setLeftSelected(true);
                }
                mAdapter.notifyDataSetChanged();
            }

        }
        // Reports the click to the analytics tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 控制编辑按钮是否显示
     */
    private void isShowManage(int type) {
        // Both flags default to true when they were never saved. type 0 checks goods and 1 checks
        // topics. With data, the host shows the manage button and the selection is reset;
        // otherwise the button is hidden. The host activity must be a ShopMyCollectActivity, or
        // the cast fails.
        boolean dataGoods = SPUtils.readBooleanFromConfig("hasDataGoods", true);
        boolean dataProjects = SPUtils.readBooleanFromConfig("hasDataProjects", true);

        if (type == 0 && dataGoods || type == 1 && dataProjects) { //列表有数据
            ((ShopMyCollectActivity) getActivity()).isShowManageBtn(intTabindex, true);
            isClickFinished();
        } else {
            ((ShopMyCollectActivity) getActivity()).isShowManageBtn(intTabindex, false);
        }
    }

    /**
     * isShowManage also calls this after every list load with data, so a reload drops any
     * selection.
     */
    private void isClickFinished() { // 点击完成后恢复成点击前状态
        mSwipeMenuRecyclerView.closeMenu(positionMenu, -1);
        deleteAll.setVisibility(View.GONE);
        tvDeleteNum.setText("删除");
        chooseNum = 0;
        isChooseAll = false;
        imgChooseAll.setImageResource(R.drawable.ic_shop_icon_collect_gray_right);
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setLeftShow(false);
            mData.get(i).setLeftSelected(false);
            mAdapter.notifyData(mData);
        }
        swipeRefresh.setEnabled(true);
    }
}
