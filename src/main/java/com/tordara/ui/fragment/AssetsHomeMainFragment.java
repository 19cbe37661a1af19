/*
 * Shows an assets home screen with two lists inside a nested scroll view with pull-to-refresh. The
 * top list holds products grouped into fixed-size rows by product type, and the bottom list holds
 * pushed trades for a sell/buy direction. On first resume both are requested with what codes 1501
 * and 1502. onEventMainThread routes each reply by that code, parses its JSON data array with gson
 * and hands the result to an adapter. The isLeft flag is shared by two sell/buy switches and sent
 * with every push request. Clicks on menu entries and list items open other screens, mostly behind
 * a login check.
 */
package com.tordara.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.event.BaseMaidianEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.pbd_common.weight.view.CommonSyberoTipsLinelayout;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrUtilsNestedScrollView;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsHomeTopBean;
import com.tordara.entity.bean.AssetsHomeTopShowDataBean;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.event.AssetsBaseJumpEvent;
import com.tordara.entity.event.AssetsCommonHttpEvent;
import com.tordara.io.AssetsRequestManager;
import com.tordara.io.callback.AssetsCommonCallBack;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.tordara.ui.activity.AssetsNewHomeMainActivity;
import com.tordara.weight.adapter.AssetsHomeMainBottomPushAdapter;
import com.tordara.weight.adapter.AssetsHomeMainTopAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class AssetsHomeMainFragment extends BaseCommonFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    //---------------------控件---------------------
    @BindView(R2.id.top_menu_one)
    TextView topMenuOne;
    @BindView(R2.id.top_menu_two)
    TextView topMenuTwo;
    @BindView(R2.id.go_assets_shouxin)
    LinearLayout goAssetsShouXin;
    @BindView(R2.id.go_assets_peixun)
    LinearLayout goAssetsPeixun;
    @BindView(R2.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R2.id.top_rec)
    RecyclerView topRec;
    @BindView(R2.id.bottom_push_rec)
    RecyclerView bottomPushRec;
    //---------------------控件---------------------

    //---------------------变量---------------------
    protected String TAG = getClass().getCanonicalName();

    /**
     * Set in onAttach; used as the context for the loading dialog, layout managers, adapters and
     * intents.
     */
    private Context mcontext;
    private AssetsHomeMainTopAdapter assetsTopAdapter;
    private AssetsHomeMainBottomPushAdapter assetsBottomAdapter;
    private Dialog loadingDialog;
    /**
     * Rows built by sortData for the top adapter; each row holds one product type and two or three
     * beans, some of them empty placeholders.
     */
    private ArrayList<AssetsHomeTopShowDataBean> topShowData;
    /**
     * True until initRequest runs; onResume loads only while it is true, and onRefresh ignores
     * pulls until it turns false.
     */
    private boolean isFirst = true;
    /**
     * Shared by both sell/buy switches; getPushData sends "1" when true and "0" when false.
     */
    private boolean isLeft = true;
    /**
     * Kept equal to what the bottom adapter shows, because onItemClick reads the tapped bean from
     * it by adapter position.
     */
    private ArrayList<AssetsNewTradeBusinessBean> bottomData;
    @BindView(R2.id.nest_scroll)
    PrUtilsNestedScrollView nestedScrollView;
    @BindView(R2.id.tag_sybero_tips)
    CommonSyberoTipsLinelayout tagSyberoTips;
    @BindView(R2.id.show_sybero_tips)
    CommonSyberoTipsLinelayout showSyberoTips;
    private Object pushData;
    /**
     * Raw top-list beans from the last 1501 reply that parsed; sortData splits them by product
     * type.
     */
    private ArrayList<AssetsHomeTopBean> assetsHomeTopBeans;
    //---------------------变量---------------------

    @BindView(R2.id.assets_declare)
    TextView assetsDeclare;


    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_home_main;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Later resumes keep the data already shown until the user pulls to refresh.
        if (isFirst) {
            initRequest();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posts a page event with this fragment's name, a page title and TAG each time the
        // fragment stops.
        EventBus.getDefault().post(new BaseMaidianEvent("AssetsHomeMainFragment", "资产首页", TAG));
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Shown when a switch is tapped; finishDataLoad dismisses it when either reply arrives.
        loadingDialog = DialogManager.createLoadingDialog(mcontext, "正在加载中...");
    }

    @Override
    protected void initView() {
        initListern();
        // Both switches carry the same two labels. A tap on either stores the side in isLeft,
        // recolours the other switch to match and reloads the bottom list for that side.
        showSyberoTips.setValue("卖出", "买入", new CommonSyberoTipsLinelayout.onDirectionClick() {
            @Override
            public void onClick(boolean isLeft) {
                AssetsHomeMainFragment.this.isLeft = isLeft;
                loadingDialog.show();
                tagSyberoTips.setBG(AssetsHomeMainFragment.this.isLeft);
                getPushData();
            }
        });
        tagSyberoTips.setValue("卖出", "买入", new CommonSyberoTipsLinelayout.onDirectionClick() {
            @Override
            public void onClick(boolean isLeft) {
                AssetsHomeMainFragment.this.isLeft = isLeft;
                loadingDialog.show();
                showSyberoTips.setBG(AssetsHomeMainFragment.this.isLeft);
                getPushData();
            }
        });
        setupSwipeContainer();
    }

    private void setupSwipeContainer() {
        // Pull gestures call onRefresh below, which reloads both lists once the first load has
        // run.
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.common_swip_color_one, R.color.common_swip_color_two, R.color.common_swip_color_three);
        //改变加载进度条的主题颜色
        swipeContainer.setDistanceToTriggerSync(250);//下拉多少像素后触发刷新

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mcontext);
        //设置智能测量
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        topRec.setLayoutManager(mLinearLayoutManager);
        // 设置固定大小
        topRec.setHasFixedSize(true);
        // Turned off so the list moves with the outer nested scroll view instead of scrolling on
        // its own.
        topRec.setNestedScrollingEnabled(false);

        assetsTopAdapter = new AssetsHomeMainTopAdapter(mcontext);
        // Shown when replaceData gets an empty list, for example after a failed 1501 reply.
        assetsTopAdapter.setEmptyView(R.layout.assets_layout_text_empty, topRec);
        topRec.setAdapter(assetsTopAdapter);
        // Posted to run after layout. If isFirst is still true at that point, onRefresh only stops
        // the indicators; otherwise it requests both lists again.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });


        LinearLayoutManager mSecondLinearLayoutManager = new LinearLayoutManager(mcontext);
        //设置智能测量
        mSecondLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mSecondLinearLayoutManager.setAutoMeasureEnabled(true);
        bottomPushRec.setLayoutManager(mSecondLinearLayoutManager);
        // 设置固定大小
        bottomPushRec.setHasFixedSize(true);
        bottomPushRec.setNestedScrollingEnabled(false);


        assetsBottomAdapter = new AssetsHomeMainBottomPushAdapter(mcontext);
        // Taps go to onItemClick, which indexes bottomData with the adapter position.
        assetsBottomAdapter.setOnItemClickListener(this);
        assetsBottomAdapter.setEmptyView(R.layout.assets_layout_text_empty, bottomPushRec);
        bottomPushRec.setAdapter(assetsBottomAdapter);


    }

    /**
     * Lets callers see whether the first load is still pending.
     */
    public boolean isFirst() {
        return isFirst;
    }

    /**
     * 初始化点击事件及滚动监听
     */
    private void initListern() {
        topMenuOne.setOnClickListener(this);
        topMenuTwo.setOnClickListener(this);
        goAssetsShouXin.setOnClickListener(this);
        goAssetsPeixun.setOnClickListener(this);
        assetsDeclare.setOnClickListener(this);
        nestedScrollView.setScrollChangeListener(new PrUtilsNestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange() {
                // tagSyberoTips scrolls with the content. Once it has scrolled to or past the top,
                // the showSyberoTips copy is shown in its place so the 卖出/买入 switch stays
                // reachable.
                if (nestedScrollView.getScrollY() >= tagSyberoTips.getY()) {
                    showSyberoTips.setVisibility(View.VISIBLE);
                } else {
                    showSyberoTips.setVisibility(View.GONE);
                }
                // Pull-to-refresh is enabled only at scroll position 0, so a downward drag inside
                // scrolled content scrolls back up instead of starting a refresh.
                if (nestedScrollView.getScrollY() == 0) {
                    swipeContainer.setEnabled(true);
                } else {
                    swipeContainer.setEnabled(false);
                }
            }
        });
    }


    /**
     * 首次进入请求数据
     */
    public void initRequest() {
        // Cleared before the requests so that onResume no longer reloads and onRefresh starts
        // handling pulls.
        isFirst = false;
        // Skips the spinner when the view field is not bound.
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(true);
        }
        getTopData();
        getPushData();
    }

    public void getPushData() {
        HashMap<String, String> map = new HashMap<>();
        // The reply to this request is matched in onEventMainThread by what code 1502.
        map.put("direction", isLeft ? "1" : "0");
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_utl_list_best_select_info), RequestMethod.POST, map, 1502, new AssetsCommonCallBack());
    }

    public void getTopData() {
        HashMap<String, String> map = new HashMap<>();
        // Sent with an empty parameter map; the reply is matched by what code 1501.
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_list_trade_info), RequestMethod.POST, map, 1501, new AssetsCommonCallBack());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsCommonHttpEvent event) {
        // Each branch calls finishDataLoad first, so the dialog and spinner stop whatever the
        // outcome.
        if (1501 == event.getWhat()) {
            finishDataLoad();
            swipeContainer.setRefreshing(false);
            // Success needs state code 2 together with isResultOK. Anything else clears the top
            // list, which then shows its empty view, and shows a network error toast.
            if (event.getStateCode() == 2 && event.isResultOK()) {
                try {
                    JSONObject jObj = new JSONObject(event.getjObj());
                    JSONArray array = jObj.getJSONArray("data");
                    // Replaced before parsing. If an element fails to parse, the catch skips
                    // sortData and the adapter keeps its old rows.
                    assetsHomeTopBeans = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        AssetsHomeTopBean model = new AssetsHomeTopBean();
                        // Each array element is turned back into a JSON string and mapped onto the
                        // bean with gson.
                        model = gson.fromJson(String.valueOf(array.getJSONObject(i)), AssetsHomeTopBean.class);
                        assetsHomeTopBeans.add(model);
                    }

                    sortData();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                topShowData = new ArrayList<>();
                assetsTopAdapter.replaceData(topShowData);
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }
        } else if (1502 == event.getWhat()) {
            finishDataLoad();
            if (event.getStateCode() == 2 && event.isResultOK()) {
                // Filled locally and assigned only after the whole array parses. A failure
                // therefore leaves bottomData and the adapter unchanged and still in step for
                // onItemClick.
                ArrayList<AssetsNewTradeBusinessBean> parsedData = new ArrayList<>();
                try {
                    JSONObject jObj = new JSONObject(event.getjObj());
                    JSONArray array = jObj.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        AssetsNewTradeBusinessBean model = gson.fromJson(String.valueOf(array.getJSONObject(i)), AssetsNewTradeBusinessBean.class);
                        parsedData.add(model);
                    }
                    bottomData = parsedData;
                    assetsBottomAdapter.replaceData(bottomData);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // On failure both bottomData and the adapter are emptied together, so positions
                // still match.
                bottomData = new ArrayList<>();
                assetsBottomAdapter.replaceData(bottomData);
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }
        }
    }

    /**
     * Groups the beans by the three product type strings matched below, in that order; beans of
     * any other type are not shown in the top list.
     */
    private void sortData() {
        topShowData = new ArrayList<>();


        ArrayList<AssetsHomeTopBean> structuredProducts = new ArrayList<>();
        ArrayList<AssetsHomeTopBean> proceeds = new ArrayList<>();
        ArrayList<AssetsHomeTopBean> fundProducts = new ArrayList<>();

        for (int i = 0; i < assetsHomeTopBeans.size(); i++) {

            if ("结构化产品".equals(assetsHomeTopBeans.get(i).getProductType())) {
                structuredProducts.add(assetsHomeTopBeans.get(i));
            }

            if ("收益凭证".equals(assetsHomeTopBeans.get(i).getProductType())) {
                proceeds.add(assetsHomeTopBeans.get(i));
            }

            if ("基金产品".equals(assetsHomeTopBeans.get(i).getProductType())) {
                fundProducts.add(assetsHomeTopBeans.get(i));
            }
        }

        // Structured products go two per row, and an odd count gets an empty bean appended. For
        // example, 3 items become 4 and form 2 rows: [p0, p1] and [p2, empty].
        if (structuredProducts.size() != 0) {
            if (structuredProducts.size() % 2 != 0) {
                AssetsHomeTopBean model = new AssetsHomeTopBean();
                structuredProducts.add(model);
            }
            for (int i = 0; i < structuredProducts.size() / 2; i++) {
                AssetsHomeTopShowDataBean dataBean = new AssetsHomeTopShowDataBean();
                dataBean.setType("结构化产品");
                dataBean.getData().add(structuredProducts.get(i * 2));
                dataBean.getData().add(structuredProducts.get(i * 2 + 1));
                topShowData.add(dataBean);
            }
        }


        if (proceeds.size() != 0) {
            // This type gets a single row of exactly three. With 5 items only p0, p1 and p2 are
            // shown, while 1 or 2 items are padded with empty beans, so 2 items give [p0, p1,
            // empty].
            if (proceeds.size() >= 3) {
                AssetsHomeTopShowDataBean dataBean = new AssetsHomeTopShowDataBean();
                dataBean.setType("收益凭证");
                dataBean.getData().add(proceeds.get(0));
                dataBean.getData().add(proceeds.get(1));
                dataBean.getData().add(proceeds.get(2));
                topShowData.add(dataBean);
            } else if (proceeds.size() == 1) {
                AssetsHomeTopShowDataBean dataBean = new AssetsHomeTopShowDataBean();
                dataBean.setType("收益凭证");
                dataBean.getData().add(proceeds.get(0));
                dataBean.getData().add(new AssetsHomeTopBean());
                dataBean.getData().add(new AssetsHomeTopBean());
                topShowData.add(dataBean);
            } else if (proceeds.size() == 2) {
                AssetsHomeTopShowDataBean dataBean = new AssetsHomeTopShowDataBean();
                dataBean.setType("收益凭证");
                dataBean.getData().add(proceeds.get(0));
                dataBean.getData().add(proceeds.get(1));
                dataBean.getData().add(new AssetsHomeTopBean());
                topShowData.add(dataBean);
            }
        }


        // Same single row of three as the type above, with the same padding.
        if (fundProducts.size() != 0) {
            if (fundProducts.size() >= 3) {
                AssetsHomeTopShowDataBean dataBean = new AssetsHomeTopShowDataBean();
                dataBean.setType("基金产品");
                dataBean.getData().add(fundProducts.get(0));
                dataBean.getData().add(fundProducts.get(1));
                dataBean.getData().add(fundProducts.get(2));
                topShowData.add(dataBean);
            } else if (fundProducts.size() == 1) {
                AssetsHomeTopShowDataBean dataBean = new AssetsHomeTopShowDataBean();
                dataBean.setType("基金产品");
                dataBean.getData().add(fundProducts.get(0));
                dataBean.getData().add(new AssetsHomeTopBean());
                dataBean.getData().add(new AssetsHomeTopBean());
                topShowData.add(dataBean);
            } else if (fundProducts.size() == 2) {
                AssetsHomeTopShowDataBean dataBean = new AssetsHomeTopShowDataBean();
                dataBean.setType("基金产品");
                dataBean.getData().add(fundProducts.get(0));
                dataBean.getData().add(fundProducts.get(1));
                dataBean.getData().add(new AssetsHomeTopBean());
                topShowData.add(dataBean);
            }
        }
        // Replaces the whole list, so a type with no beans gets no row at all.
        assetsTopAdapter.replaceData(topShowData);


    }

    @Override
    public void onRefresh() {
        // Before the first load a pull only stops the spinner, since initRequest makes the first
        // requests from onResume.
        if (isFirst) {
            finishDataLoad();
            return;
        }
        getTopData();
        getPushData();
    }

    /**
     * Does nothing for an indicator that is not showing, so the two replies can call it in either
     * order.
     */
    private void finishDataLoad() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.assets_declare) {
            if (PrRequestManager.isLogin()) {
                // When this helper returns true nothing more happens here. Otherwise the declare
                // screen opens only if the user holds either of the two quote permissions; without
                // them a toast is shown.
                if (!CommonDeclareHelper.showCompleteDetail(mcontext)) {
                    if (PermissionHelper.getUserPermission().isAssetjjrquoteright() || PermissionHelper.getUserPermission().isAssetjgquoteright()) {

                        Intent intent5 = new Intent(mcontext, AssetsDeclareMainActivity.class);
                        intent5.putExtra("isOutSide", true);
                        intent5.putExtra("declare_type", 0);
                        startActivity(intent5);

                    } else {
                        ToastUtils.getInstance().showMessage("无资产申报权限");

                    }


                }

            } else {
                ArouterGoUtils.goLogin();
            }
        } else if (id == R.id.top_menu_one) {
            if (PrRequestManager.isLogin()) {
                // Opens the new home screen at position 1 with direction "1" and needs login.
                // top_menu_two below opens position 0 without a login check.
                AssetsBaseJumpEvent event1 = new AssetsBaseJumpEvent();
                event1.setPosition(1);
                event1.setDirection("1");
                Intent intent1 = new Intent(mcontext, AssetsNewHomeMainActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("jumpEvent", event1);
                intent1.putExtras(bundle1);
                startActivity(intent1);

            } else {
                ArouterGoUtils.goLogin();
            }
        } else if (id == R.id.top_menu_two) {
            AssetsBaseJumpEvent event2 = new AssetsBaseJumpEvent();
            event2.setPosition(0);
            Intent intent2 = new Intent(mcontext, AssetsNewHomeMainActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("jumpEvent", event2);
            intent2.putExtras(bundle2);
            startActivity(intent2);
        } else if (id == R.id.go_assets_shouxin) {
            // Opens a web page through the router, with the URL built from the app's base URL.
            ARouter.getInstance()
                    .build(ArouterGoUtils.AdvertiseNew)
                    .withString("title", "授信服务")
                    .withString("url", RootApplication.getBaseUrl() + "/art/portal/propaganda/toCredit.htm?login=n")
                    .navigation();
        } else if (id == R.id.go_assets_peixun) {
            ARouter.getInstance().build(ArouterGoUtils.ClassRoomMain).navigation();
        }
        // Runs after every branch, including taps that only led to the login screen.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the loading dialog, adapters and intents.
        mcontext = context;
    }




    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (PrRequestManager.isLogin()) {
            Intent intent = new Intent(mcontext, AssetsNewHomeMainActivity.class);
            AssetsBaseJumpEvent event = new AssetsBaseJumpEvent();
            event.setPosition(1);
            // Only the five listed types navigate, and structured and fund products also pass
            // their detail type. Any other type returns without opening a screen.
            if ("结构化产品".equals(bottomData.get(position).getProductType())) {
                event.setType("结构化产品");
                event.setProductDetail(bottomData.get(position).getProductTypeDetail());
            } else if ("收益凭证".equals(bottomData.get(position).getProductType())) {
                event.setType("收益凭证");
            } else if ("基金产品".equals(bottomData.get(position).getProductType())) {
                event.setType("基金产品");
                event.setProductDetail(bottomData.get(position).getProductTypeDetail());
            } else if ("不良资产".equals(bottomData.get(position).getProductType())) {
                event.setType("不良资产");
            } else if ("其他资产".equals(bottomData.get(position).getProductType())) {
                event.setType("其他资产");
            } else {
                return;
            }
            // The direction is read from showSyberoTips and sent as "1" for left, "0" otherwise.
            event.setDirection(showSyberoTips.isLeftClick() ? "1" : "0");
            Bundle bundle = new Bundle();
            bundle.putSerializable("jumpEvent", event);
            intent.putExtras(bundle);
            startActivity(intent);

        } else {
            ArouterGoUtils.goLogin();
        }


    }
}
