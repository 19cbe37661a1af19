/*
 * Shows a paged list of assets filtered by the search conditions passed in the starting Intent,
 * under a header picked by product type; for fund products the header has two sortable columns.
 * initDate reads the conditions, and initView lays out the header, wires the listeners and
 * adapter, then calls onRefresh for page 0. onRefresh and onLoadMoreRequested both build their
 * request through getHasMap from those conditions plus the fund column tags. onEventMainThread
 * tells the two kinds of answer apart by the what codes 1117 and 1118 given to the requests. A
 * refresh answer replaces the shared listData, while a load-more answer appends to it and advances
 * pageNo.
 */
package com.tordara.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.bean.AssetsPushListCloseEvent;
import com.tordara.entity.event.AssetsCommonHttpEvent;
import com.tordara.io.AssetsRequestManager;
import com.tordara.io.callback.AssetsCommonCallBack;
import com.tordara.weight.adapter.AssetsNewTradeHallAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements its own click, refresh, load-more and item listeners, so the swipe layout, the
 * adapter and the fund column headers all call back into this activity.
 */
public class AssetsSearchResultActivity extends BaseCommonActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.declare)
    TextView declare;
    @BindView(R2.id.declare_click)
    View declareClick;

    /**
     * Only one of these five header layouts is made visible at a time, chosen by productType in
     * initDataView.
     */
    @BindView(R2.id.jiegou_out_title)
    LinearLayout jiegouOutTitle;
    @BindView(R2.id.shouyi_out_title)
    LinearLayout shouyiOutTitle;
    /**
     * The two fund column headers keep their sort state in their view tags, which changeArrowView
     * and getHasMap read. initDataView stores it as a String; a click in onClick replaces it with
     * an Integer.
     */
    @BindView(R2.id.jijin_out_title_one)
    TextView jijinOutTitleOne;
    @BindView(R2.id.jijin_out_title_two)
    TextView jijinOutTitleTwo;
    @BindView(R2.id.jijin_out_title)
    LinearLayout jijinOutTitle;
    @BindView(R2.id.buliang_out_title)
    LinearLayout buliangOutTitle;
    @BindView(R2.id.qita_title)
    LinearLayout qitaTitle;
    @BindView(R2.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 选择传递过来的条件
     */
    private String productType;
    /**
     * Optional filters that may be null when the extra is absent; getHasMap adds each one to a
     * request only when it is non-empty.
     */
    private String productTypeDetail;
    private String originator;
    private String orgGrade;
    private String startRate;
    private String endRate;
    private String area;
    private String managerType;
    /**
     * Zero-based index of the last page shown. A refresh loads page 0, and each successful load
     * more moves it up by one.
     */
    private int pageNo = 0;
    /**
     * Load-more requests still waiting for an answer, and how many of those were sent before the
     * latest refresh, whose answers belong to the old list and are dropped.
     */
    private int loadMorePending = 0;
    private int loadMoreStale = 0;
    /**
     * Rebuilt by getHasMap before every request, then given the paging keys.
     */
    private HashMap<String, String> requestHas;
    private AssetsNewTradeHallAdapter assetsNewTradeHallAdapter;
    /**
     * The list the adapter shows. A successful refresh replaces it with a new list, and load-more
     * answers append to it.
     */
    private ArrayList<AssetsNewTradeBusinessBean> listData;

    @Override
    protected int setLayoutId() {
        return R.layout.assets_activity_assets_search_result;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // productType must be non-null, because initDataView and getHasMap switch on it and a
        // switch on a null String throws NullPointerException.
        productType = getIntent().getStringExtra("productType");
        productTypeDetail = getIntent().getStringExtra("productTypeDetail");
        originator = getIntent().getStringExtra("originator");
        orgGrade = getIntent().getStringExtra("orgGrade");
        startRate = getIntent().getStringExtra("startRate");
        endRate = getIntent().getStringExtra("endRate");
        area = getIntent().getStringExtra("area");
        managerType = getIntent().getStringExtra("managerType");
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before onRefresh: getHasMap reads the fund column tags that initDataView sets.
        // With no tag, getTag()+"" is "null", which passes both checks in getHasMap and would be
        // sent as the order.
        initDataView();//按照参数设置资产相关的view
        initListern();
        initRecycle();
        // The first page is fetched the same way as a pull-to-refresh, so the spinner shows while
        // it loads.
        onRefresh();
    }

    //注册监听
    private void initListern() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //申报
        declareClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login. A logged-in user is first checked by
                // CommonDeclareHelper and then needs either of the two quote permissions to open
                // the declare screen.
                if (PrRequestManager.isLogin()) {
                    // When showCompleteDetail returns true, this tap does nothing more.
                    if (!CommonDeclareHelper.showCompleteDetail(AssetsSearchResultActivity.this)) {
                        if (PermissionHelper.getUserPermission().isAssetjjrquoteright() || PermissionHelper.getUserPermission().isAssetjgquoteright()) {
                            Intent intent = new Intent(AssetsSearchResultActivity.this, AssetsDeclareMainActivity.class);
                            intent.putExtra("isOutSide",true);
                            startActivity(intent);
                        } else {
                            ToastUtils.getInstance().showMessage("无资产申报权限");
                        }
                    }
                } else {
                    ArouterGoUtils.goLogin();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //初始化recycleview
    private void initRecycle() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.common_swip_color_one,
                R.color.common_swip_color_two,
                R.color.common_swip_color_three);
        rvInfo.setLayoutManager(new LinearLayoutManager(this));
        assetsNewTradeHallAdapter = new AssetsNewTradeHallAdapter(this);
        assetsNewTradeHallAdapter.setOnItemChildClickListener(this);
        assetsNewTradeHallAdapter.setOnItemClickListener(this);
        // onLoadMoreRequested becomes the page-fetch hook. The loadMoreEnd, loadMoreComplete and
        // loadMoreFail calls in onEventMainThread decide whether it can fire again.
        assetsNewTradeHallAdapter.setOnLoadMoreListener(this, rvInfo);
        // Appears whenever replaceData is given an empty list, for example after a failed refresh.
        assetsNewTradeHallAdapter.setEmptyView(R.layout.assets_layout_text_empty, rvInfo);
        rvInfo.setAdapter(assetsNewTradeHallAdapter);

    }

    /**
     * 初始化其他view
     */
    private void initDataView() {
        // Hides every header first, so exactly one becomes visible for a known productType and
        // none for any other value.
        setAllViewGone();// 设置所有view不可见
        switch (productType) {
            case "结构化产品":
                jiegouOutTitle.setVisibility(View.VISIBLE);
                break;
            case "收益凭证":
                shouyiOutTitle.setVisibility(View.VISIBLE);
                break;
            case "基金产品":
                jijinOutTitle.setVisibility(View.VISIBLE);
                // Without a detail type the two fund columns get combined labels and tag "-1".
                // They are disabled and show no arrow, so no sort order is ever sent.
                if (StringUtils.isEmpty(productTypeDetail)) {
                    jijinOutTitleOne.setText("七日年化/\n累计净值");
                    jijinOutTitleTwo.setText("万份收益/\n单位净值");
                    jijinOutTitleOne.setTextSize(10);
                    jijinOutTitleTwo.setTextSize(10);
                    jijinOutTitleOne.setTag("-1");
                    jijinOutTitleTwo.setTag("-1");
                    changeArrowView(jijinOutTitleOne);
                    changeArrowView(jijinOutTitleTwo);
                    jijinOutTitleOne.setEnabled(false);
                    jijinOutTitleTwo.setEnabled(false);
                } else {
                    // Only the detail value "货币型基金" gets the first label pair; any other non-empty
                    // detail gets the second.
                    if ("货币型基金".equals(productTypeDetail)) {//货币
                        jijinOutTitleOne.setText("七日年化");
                        jijinOutTitleTwo.setText("万份收益");
                    } else {//不是货币
                        jijinOutTitleOne.setText("累计净值");
                        jijinOutTitleTwo.setText("单位净值");
                    }
                    jijinOutTitleOne.setTextSize(13);
                    jijinOutTitleTwo.setTextSize(13);
                    // Tag "0" means sortable but unsorted. Only in this branch do the columns get
                    // this activity as their click listener.
                    jijinOutTitleOne.setTag("0");
                    jijinOutTitleTwo.setTag("0");
                    changeArrowView(jijinOutTitleOne);
                    changeArrowView(jijinOutTitleTwo);
                    jijinOutTitleOne.setEnabled(true);
                    jijinOutTitleTwo.setEnabled(true);
                    jijinOutTitleOne.setOnClickListener(this);
                    jijinOutTitleTwo.setOnClickListener(this);
                }
                break;
            case "不良资产":
                buliangOutTitle.setVisibility(View.VISIBLE);
                break;
            case "其他资产":
                qitaTitle.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    //左右排序 0 普通状态 -1 不可排序  1 向上箭头 2 向下箭头
    private void changeArrowView(TextView textView) {
        // The tag may be a String or an Integer, and prefixing "" turns either into text for
        // parseInt. For example, an Integer 2 becomes "2" and selects the down arrow.
        int i = Integer.parseInt("" + textView.getTag());
        switch (i) {
            case -1://不可排序
                textView.setClickable(false);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 0://普通状态
                textView.setClickable(true);
                Drawable drawable = getResources().getDrawable(R.drawable.common_two_way_arrow);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                break;
            case 1:
                textView.setClickable(true);
                Drawable drawable2 = getResources().getDrawable(R.drawable.common_two_way_arrow_up);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);
                break;
            case 2:
                textView.setClickable(true);
                Drawable drawable3 = getResources().getDrawable(R.drawable.common_two_way_arrow_down);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable3, null);
                break;
            // Any other value leaves the view's clickability and arrow unchanged.
            default:
                break;
        }
    }


    //设置所有view不可见
    private void setAllViewGone() {
        jiegouOutTitle.setVisibility(View.GONE);
        shouyiOutTitle.setVisibility(View.GONE);
        jijinOutTitle.setVisibility(View.GONE);
        buliangOutTitle.setVisibility(View.GONE);
        qitaTitle.setVisibility(View.GONE);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        pageNo = 0;
        // Every load more still waiting at this moment was sent for the old list. For example,
        // with 2 pending, stale becomes 2 and onEventMainThread drops the next two 1118 answers.
        loadMoreStale = loadMorePending;
        getHasMap();
        requestHas.put("pageSize", "15");
        requestHas.put("pageIndex", "" + pageNo);
        // 1117 marks this as a refresh answer in onEventMainThread.
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_list_all_assets), RequestMethod.POST, requestHas, 1117, new AssetsCommonCallBack());

    }

    /**
     * item子控件点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.look_detail) {//查看详情
            Intent intent = new Intent(this, AssetsHallOrderDetailActivity.class);
            // Only the item id is passed, not the whole bean.
            intent.putExtra("data", listData.get(position).getId());
            startActivity(intent);
        } else if (id == R.id.buy) {//买
            // Buying needs login plus either apply permission. Agents go straight to the declare
            // screen with the item. Anyone else needs the item to have an orgId that differs from
            // the orgId cached in SPUtils.
            if (PrRequestManager.isLogin()) {
                if (PermissionHelper.getUserPermission().isAssetjjrapplyright() || PermissionHelper.getUserPermission().isAssetjgapplyright()) {
                    if (CommonUserTypeUtil.isAgent()) {//代理人
                        Intent intent2 = new Intent(this, AssetsDeclareMainActivity.class);
                        intent2.putExtra("data", listData.get(position));
                        startActivity(intent2);
                    } else {//非代理人
                        if (StringUtils.isNotEmpty(listData.get(position).getOrgId())) {
                            if (listData.get(position).getOrgId().equals(SPUtils.readStringFromCache("orgId"))) {
                                ToastUtils.getInstance().showMessage("不能申购自己的报单");
                            } else {
                                Intent intent2 = new Intent(this, AssetsDeclareMainActivity.class);
                                intent2.putExtra("data", listData.get(position));
                                startActivity(intent2);
                            }
                        } else {
                            ToastUtils.getInstance().showMessage("请联系客服");
                        }
                    }
                } else {
                    ToastUtils.getInstance().showMessage("您暂无权限申购");
                }

            } else {
                ArouterGoUtils.goLogin();
            }
        } else if (id == R.id.sell) {//卖
            // Selling applies exactly the same checks and opens the same screen as buying.
            if (PrRequestManager.isLogin()) {
                if (PermissionHelper.getUserPermission().isAssetjjrapplyright() || PermissionHelper.getUserPermission().isAssetjgapplyright()) {
                    if (CommonUserTypeUtil.isAgent()) {//代理人
                        Intent intent2 = new Intent(this, AssetsDeclareMainActivity.class);
                        intent2.putExtra("data", listData.get(position));
                        startActivity(intent2);
                    } else {//非代理人
                        if (StringUtils.isNotEmpty(listData.get(position).getOrgId())) {
                            if (listData.get(position).getOrgId().equals(SPUtils.readStringFromCache("orgId"))) {
                                ToastUtils.getInstance().showMessage("不能申购自己的报单");
                            } else {
                                Intent intent2 = new Intent(this, AssetsDeclareMainActivity.class);
                                intent2.putExtra("data", listData.get(position));
                                startActivity(intent2);
                            }
                        } else {
                            ToastUtils.getInstance().showMessage("请联系客服");
                        }
                    }
                } else {
                    ToastUtils.getInstance().showMessage("您暂无权限申购");
                }

            } else {
                ArouterGoUtils.goLogin();
            }
        }
    }

    /**
     * item点击事件
     * 打开关闭扩张
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter keeps the expanded position itself; a refresh resets it to -1 in
        // onEventMainThread.
        assetsNewTradeHallAdapter.onExpand(position);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        getHasMap();
        requestHas.put("pageSize", "15");
        // Asks for the page after the last one shown. For example, after a refresh pageNo is 0, so
        // "1" is sent.
        requestHas.put("pageIndex", "" + (pageNo + 1));
        // Counted before sending, so that a refresh made while this request is in flight counts it
        // as stale.
        loadMorePending++;
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_list_all_assets), RequestMethod.POST, requestHas, 1118, new AssetsCommonCallBack());
    }

    public void getHasMap() {
        // A new map on each call keeps keys from an earlier request, such as order, from carrying
        // into one whose conditions no longer set them.
        requestHas = new HashMap<String, String>();
        requestHas.put("direction", "1");
        requestHas.put("productType", productType);
        switch (productType) {
            case "结构化产品":
                if (StringUtils.isNotEmpty(productTypeDetail)) {
                    // Filter values are sent wrapped as a one-item list string. For example, a
                    // detail of X is sent as "['X']".
                    requestHas.put("productTypeDetail", "['" + productTypeDetail + "']");
                }
                if (StringUtils.isNotEmpty(originator)) {
                    requestHas.put("originator", "['" + originator + "']");
                }
                break;
            case "基金产品":
                if (StringUtils.isNotEmpty(productTypeDetail)) {
                    requestHas.put("productTypeDetail", "['" + productTypeDetail + "']");
                }
                // For fund products startRate is sent under the key interest and endRate under the
                // key redeem.
                if (StringUtils.isNotEmpty(startRate)) {
                    requestHas.put("interest", "['" + startRate + "']");
                }
                if (StringUtils.isNotEmpty(endRate)) {
                    requestHas.put("redeem", "['" + endRate + "']");
                }
                // The sorted column goes out as the hall sends it: the first column's state (1 or
                // 2), or the second's plus 2. States -1 and 0 send no order.
                if (!"0".equals(jijinOutTitleOne.getTag() + "") && !"-1".equals(jijinOutTitleOne.getTag() + "")) {
                    requestHas.put("order", jijinOutTitleOne.getTag() + "");
                } else if (!"0".equals(jijinOutTitleTwo.getTag() + "") && !"-1".equals(jijinOutTitleTwo.getTag() + "")) {
                    // For example, a second column in state 2 (down arrow) sends order "4", and in
                    // state 1 sends "3".
                    requestHas.put("order", "" + (Integer.parseInt(jijinOutTitleTwo.getTag() + "") + 2));
                }
                break;
            case "收益凭证":
                if (StringUtils.isNotEmpty(productTypeDetail)) {
                    requestHas.put("productTypeDetail", "['" + productTypeDetail + "']");
                }
                break;
            case "不良资产":

                // This type filters only by area and managerType; productTypeDetail and originator
                // are not sent.
                if (StringUtils.isNotEmpty(area)) {
                    requestHas.put("area", "['" + area + "']");
                }
                if (StringUtils.isNotEmpty(managerType)) {
                    requestHas.put("managerType", "['" + managerType + "']");
                }
                break;
            case "其他资产":
                if (StringUtils.isNotEmpty(productTypeDetail)) {
                    requestHas.put("productTypeDetail", "['" + productTypeDetail + "']");
                }
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final AssetsCommonHttpEvent event) {
        // A refresh answer always stops the spinner, success or not.
        if (1117 == event.getWhat()) {
            swipeRefreshLayout.setRefreshing(false);
            // Collapses any expanded row, since the rows it indexed are being replaced.
            assetsNewTradeHallAdapter.setExpandPosition(-1);
            if (event.getStateCode() == 2 && event.isResultOK()) {
                ArrayList<AssetsNewTradeBusinessBean> newData = new ArrayList<>();
                try {
                    JSONObject jObj = new JSONObject(event.getjObj().toString());
                    JSONArray jsonArray = jObj.getJSONArray("data");
                    for (int i = 0; i <jsonArray.length() ; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        AssetsNewTradeBusinessBean bean = gson.fromJson(String.valueOf(jsonObject), AssetsNewTradeBusinessBean.class);
                        newData.add(bean);
                    }
                    // listData is swapped only after every item parses, so a JSON error part-way
                    // through leaves the old list and adapter untouched.
                    listData = newData;
                    assetsNewTradeHallAdapter.replaceData(listData, false);
                    // A first page shorter than the page size of 15 means there is nothing more.
                    // For example, 9 items end load more, while 15 items let it fire on scrolling.
                    if (listData.size() < 15) {
                        assetsNewTradeHallAdapter.loadMoreEnd();
                    } else {
                        assetsNewTradeHallAdapter.notifyLoadMoreToLoading();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                // A failed refresh clears the list, which brings up the empty view, and shows a
                // network toast.
                listData = new ArrayList<>();
                assetsNewTradeHallAdapter.replaceData(listData, false);
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }
        } else if (1118 == event.getWhat()) {
            // The guard keeps the count from going below zero.
            if (loadMorePending > 0) {
                loadMorePending--;
            }
            // A stale answer only uses up one stale count and is dropped, so it cannot append
            // old-list pages to the new list or move pageNo.
            if (loadMoreStale > 0) {
                loadMoreStale--;
                return;
            }
            if (event.getStateCode() == 2 && event.isResultOK()) {
                try {
                    JSONObject js = new JSONObject(event.getjObj().toString());
                    JSONArray jsonArray = js.getJSONArray("data");
                    for (int i = 0; i <jsonArray.length() ; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        AssetsNewTradeBusinessBean bean = gson.fromJson(String.valueOf(jsonObject), AssetsNewTradeBusinessBean.class);
                        // Items are appended to the list in place, then handed to the adapter
                        // again.
                        listData.add(bean);
                    }
                    assetsNewTradeHallAdapter.replaceData(listData, false);
                    // The size of this page alone decides the end. For example, 7 items end load
                    // more, while 15 leave it ready for the next page.
                    if (jsonArray.length() < 15) {
                        assetsNewTradeHallAdapter.loadMoreEnd();
                    } else {
                        assetsNewTradeHallAdapter.loadMoreComplete();
                    }
                    // pageNo advances only after a page parses successfully. A failed or
                    // unparsable page leaves it unchanged, so the next load more asks for the same
                    // index.
                    pageNo = pageNo + 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                assetsNewTradeHallAdapter.loadMoreFail();
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.jijin_out_title_one) {//基金产品标题
            // Cycles this column's state 0 → 1 → 2 → 0: unsorted, up, down, then unsorted again.
            jijinOutTitleOne.setTag((Integer.parseInt("" + jijinOutTitleOne.getTag()) + 1) % 3);
            // Resets the other column, so at most one column sorts at a time. getHasMap checks the
            // first column before the second.
            jijinOutTitleTwo.setTag(0);
            changeArrowView(jijinOutTitleOne);
            changeArrowView(jijinOutTitleTwo);
            // A new sort order starts again from page 0 through onRefresh, which also marks any
            // pending load more as stale.
            onRefresh();
        } else if (id == R.id.jijin_out_title_two) {//基金产品标题
            jijinOutTitleOne.setTag(0);
            jijinOutTitleTwo.setTag((Integer.parseInt("" + jijinOutTitleTwo.getTag()) + 1) % 3);
            changeArrowView(jijinOutTitleOne);
            changeArrowView(jijinOutTitleTwo);
            onRefresh();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final AssetsPushListCloseEvent event) {
        // Any AssetsPushListCloseEvent delivered here closes this screen.
        finish();
    }

}
