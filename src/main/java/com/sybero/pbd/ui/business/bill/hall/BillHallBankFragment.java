/*
 * Shows a tab strip of time-limit filters, each tab backed by its own BillHallBankItemFragment,
 * plus a separate overview list filled from a POST request. initDate reads the BillHallItemModel
 * argument and the tab-title string array, and creates one child fragment per title. initView then
 * gives each child a cloned model with its own limit, and wires up the pager, the tab strip and
 * pull-to-refresh. EventBus events carrying a BillHallItemModel switch between the tab view and
 * the overview and can rebuild the tab arguments, while tab selection posts the shared model back
 * onto the bus. The overview request picks an endpoint and parameters from the model's discount
 * value and turns the JSON reply into header, detail, "more" and footer rows.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.listeners.CommonSlideTabSelectListener;
import com.sybero.pbd_common.weight.adapter.CommonSlidePageAdapter;
import com.sybero.pbd_common.weight.view.CommonSlidingTabLayout;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class BillHallBankFragment extends BaseFragment implements CommonSlideTabSelectListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.common_layout)
    LinearLayout commonLayout;
    @BindView(R.id.menu)
    CommonSlidingTabLayout menu;
    @BindView(R.id.recyle_view)
    RecyclerView recyleView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.overview_layout)
    LinearLayout overviewLayout;

    private Context mContext;
    /**
     * Current filter model: incoming events replace it, tab selection changes it, and it is the
     * source for every child's clone and every overview request.
     */
    private BillHallItemModel itemModel;

    private CommonSlidePageAdapter mSlideAdapter;
    /**
     * Index into fragments of the tab last reported as selected; setupTab resets it to 0.
     */
    private int currTabSelected = 0;
    private String[] dateArr = null;//时间筛选列表数据
    /**
     * Tab titles in the same order as fragments, handed to the page adapter.
     */
    private ArrayList<String> dateArrayList = new ArrayList<String>();
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();//fragment列表

    /**
     * Set by the BillMainEvent handler just before it clicks the first tab, so the onTabSelect
     * caused by that click updates state without posting the model; onTabSelect clears it again.
     */
    boolean stopMenuRefresh = false;
    private LinearLayoutManager linearLayoutManager;//recyleView 布局

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_hall_bank;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // The arguments must carry this parcelable, because setupTab clones it and the event
        // handler reads its media value.
        itemModel = getArguments().getParcelable("BillHallItemModel");
        dateArr = getResources().getStringArray(R.array.elec_limit_new_all);
        // Must run before initView, because setupTab and the adapter both iterate the lists filled
        // here.
        initEleFragments();
    }

    private void initEleFragments() {
        // One child per title, so the tab count equals the array length; their arguments are
        // attached later in setupTab.
        for (int i = 0; i < dateArr.length; i++) {
            BillHallBankItemFragment fragment = new BillHallBankItemFragment();
            dateArrayList.add(dateArr[i]);
            fragments.add(fragment);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setupTab();
        setupViewPager();
        setupCommonSwipeContainer();
        commonLayout.setVisibility(View.VISIBLE);
        // The adapter receives the same two lists, so page i shows fragments.get(i) under
        // dateArrayList.get(i).
        mSlideAdapter = new CommonSlidePageAdapter(getChildFragmentManager(), fragments, dateArrayList);
        viewpager.setAdapter(mSlideAdapter);
        menu.setViewPager(viewpager);
        menu.setOnTabSelectListener(this);

    }

    /**
     * 初始化下拉刷新
     */
    private void setupCommonSwipeContainer() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Pull distance, in pixels, needed before onRefresh fires.
        swipeContainer.setDistanceToTriggerSync(250);
        // layout manager
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        // The RecyclerView holds only the overview rows built in onRefresh.
        recyleView.setLayoutManager(linearLayoutManager);

    }

    private void setupViewPager() {
        viewpager.setCurrentItem(0);
        // Keeps up to six pages on each side of the current one retained, so switching tabs within
        // that range does not destroy child fragment views.
        viewpager.setOffscreenPageLimit(6);
    }

    /**
     * Gives each child its own copy of the model, so setting one tab's limit does not touch the
     * other tabs or this.itemModel.
     */
    private void setupTab() {
        for (int i = 0; i < fragments.size(); i++) {
            Bundle bundle = new Bundle();
            BillHallItemModel model = new BillHallItemModel();
            try {
                // If clone throws, model stays the fresh empty instance, so that tab gets only the
                // media and limit set below.
                model = (BillHallItemModel) itemModel.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            model.setBillMedia(1);//默认电票
            // The label comes from getLimit, e.g. tab 2 gets "9月".
            model.setLimit(getLimit(i));
            bundle.putParcelable("BillHallItemModel", model);
            // Only the first tab is told to load as soon as it starts.
            if (i == 0) {//初始默认第一个tab刷新
                bundle.putBoolean("needRefresh", true);
            }
            // Later calls from the event handler overwrite each child's arguments with a clone of
            // the newly received model.
            fragments.get(i).setArguments(bundle);
        }
        currTabSelected = 0;
        viewpager.setCurrentItem(0);//设置默认
    }

    /**
     * 重新加载数据
     * <p>纸电变化时重新设置各tab
     * <p>概览时刷新概览数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillHallItemModel itemModel) {

        // Only events with kind 0 and direction 0 or 1 are handled; anything else returns before
        // the stored model is replaced.
        if (itemModel.getBillKind() != 0)
            return;
        if (itemModel.getDirection() > 1)
            return;

        // Media is read before the replacement, so a change such as 1 to 2 triggers setupTab and
        // every child's arguments are rebuilt from the new model.
        int oldType = this.itemModel.getBillMedia();
        this.itemModel = itemModel;
        if (oldType != itemModel.getBillMedia()) {
            setupTab();
        }
        // The incoming object is now the stored model, so later onTabSelect calls update this same
        // instance.
        this.itemModel.setCurrentFragment(fragments.get(currTabSelected));

        // The publisher "概览" switches to overview mode: the tabs and list are hidden and the
        // overview layout is shown. The refresh is posted so it runs after the current message,
        // and the list becomes visible again when the request finishes.
        if ("概览".equals(this.itemModel.getPublisher())) {
            recyleView.setVisibility(View.GONE);
            commonLayout.setVisibility(View.GONE);
            overviewLayout.setVisibility(View.VISIBLE);
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        } else {
            // Otherwise the tab area is shown and the overview layout hidden; the list's
            // visibility is left as it was.
            commonLayout.setVisibility(View.VISIBLE);
            overviewLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onTabSelect(int position) {
        // Position and limit are stored before the flag check, so even a selection that is not
        // posted keeps currTabSelected and the model in step.
        currTabSelected = position;
        itemModel.setCurrentFragment(fragments.get(position));
        itemModel.setLimit(getLimit(position));
        if (stopMenuRefresh) {
            stopMenuRefresh = false;
            return;
        }
        EventBus.getDefault().post(itemModel);
    }

    @Override
    public void onTabReselect(int position) {
        //不处理
    }

    /**
     * Returns null only when there are no children; otherwise returns the child at
     * currTabSelected.
     */
    public Fragment getCurrentFragment() {
        if (fragments == null || fragments.size() == 0)
            return null;

        return fragments.get(currTabSelected);
    }

    /**
     * Reads the tab strip's current tab rather than currTabSelected, and returns "" when no model
     * has been set.
     */
    public String getLimit() {
        if (itemModel == null)
            return "";
        return getLimit(menu.getCurrentTab());
    }

    /**
     * Maps a tab index to its limit label: 0 to 4 have fixed labels and any other index falls back
     * to "1月", e.g. position 5 gives "1月".
     */
    private String getLimit(int position) {
        String limit = "1月";
        switch (position) {
            case 0:
                limit = "全部";
                break;
            case 1:
                limit = "1年";
                break;
            case 2:
                limit = "9月";
                break;
            case 3:
                limit = "6月";
                break;
            case 4:
                limit = "3月";
                break;
        }
        return limit;
    }

    @Override
    public void onRefresh() {
        // Does nothing when the fragment is detached or its views are unbound, which covers a
        // posted refresh running late.
        if (!isAdded() || swipeContainer == null) {
            return;
        }
        // The spinner started here is stopped in finishDataLoad on the success, failure and error
        // paths of the callback.
        swipeContainer.setRefreshing(true);
        String url = "";
        HashMap<String, String> map = new HashMap<>();
        if (itemModel.getDirection() > 1) return;
        // Discount 0 and 1 send dealTo, billType and billMedia (direction 0 gives dealTo "2",
        // anything else "1"), and 1 also adds areaId when one is set. Any other discount uses the
        // direction/discountType parameters.
        if (itemModel.getBillDiscount() == 0) {
            // Without an attached context the url stays empty.
            if (mContext != null)
                url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_hall_bank_overview_cc);
            map.put("dealTo", itemModel.getDirection() == 0 ? "2" : "1");
            map.put("billType", "银票");
            map.put("billMedia", "电票");
        } else if (itemModel.getBillDiscount() == 1) {
            if (mContext != null)
                url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_hall_bank_overview_post);
            map.put("dealTo", itemModel.getDirection() == 0 ? "2" : "1");
            map.put("billType", "银票");
            map.put("billMedia", "电票");
            if (StringUtils.isNotEmpty(itemModel.getAreaId())) {
                map.put("areaId", itemModel.getAreaId());
            }
        } else {
            if (mContext != null)
                url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_hall_bank_overview_repost);
            map.put("direction", itemModel.getDirection() == 0 ? "b" : "s");//0 买  1卖
            map.put("discountType", itemModel.getBillMedia() == 1 ? "1" : "2");//贴现类型	1 电票 2 纸票
        }
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                cancelLoadingDialog();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code", -1);
                    boolean success = jsonObject.optBoolean("success", false);

                    // The reply counts as success when code is 200 or success is true; missing
                    // fields default to -1 and false.
                    if (code == 200 || success) {
                        JSONArray jsonArray = jsonObject.optJSONArray("data");

                        ArrayList<BillHallBankOverviewModel> list = new ArrayList<>();
                        // Each group yields a header row, one row per detail element and a "more"
                        // row, and one footer row closes the list. For example, groups with 3 and
                        // 0 details give 5 + 2 + 1 = 8 rows.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            BillHallBankOverviewData data = new Gson().fromJson(jsonArray.optJSONObject(i).toString(), BillHallBankOverviewData.class);

                            //分类标题及总额
                            BillHallBankOverviewModel model = new BillHallBankOverviewModel(true);
                            model.setAmt(data.getTotalAmt());
                            model.setPublisher(data.getType());

                            // Every row is stamped with the model's kind, media, direction and
                            // discount for the adapter to use.
                            model.setCurrentPType(itemModel.getBillKind());
                            model.setCurrentP2(itemModel.getBillMedia());
                            model.setpPosition(itemModel.getDirection());
                            model.setPosTType(itemModel.getBillDiscount());

                            list.add(model);


                            //详情
                            if (data.getData() != null && data.getData().size() > 0) {
                                for (int j = 0; j < data.getData().size(); j++) {
                                    BillHallBankOverviewModel model1 = new BillHallBankOverviewModel(false, itemModel.getBillDiscount());
                                    // Detail rows hold the raw JSON of each inner element, taken
                                    // straight from the response array rather than from the parsed
                                    // data.
                                    model1.setContent(jsonArray.optJSONObject(i).optJSONArray("data").optJSONObject(j).toString());

                                    model1.setCurrentPType(itemModel.getBillKind());
                                    model1.setCurrentP2(itemModel.getBillMedia());
                                    model1.setpPosition(itemModel.getDirection());
                                    model1.setPosTType(itemModel.getBillDiscount());

                                    list.add(model1);
                                }
                            }

                            //显示更多
                            BillHallBankOverviewModel model1 = new BillHallBankOverviewModel(true, data.getCount() > 3 ? data.getCount() : 0);//为0不显示
                            model1.setPublisher(data.getType());

                            model1.setCurrentPType(itemModel.getBillKind());
                            model1.setCurrentP2(itemModel.getBillMedia());
                            model1.setpPosition(itemModel.getDirection());
                            model1.setPosTType(itemModel.getBillDiscount());

                            list.add(model1);
                        }

                        //尾部占位
                        BillHallBankOverviewModel model = new BillHallBankOverviewModel(false);
                        model.setBottom(true);
                        model.setCurrentPType(itemModel.getBillKind());
                        model.setCurrentP2(itemModel.getBillMedia());
                        model.setpPosition(itemModel.getDirection());
                        model.setPosTType(itemModel.getBillDiscount());

                        list.add(model);

                        BillHallBankOverviewAdapter adapter = new BillHallBankOverviewAdapter(list);
                        recyleView.setAdapter(adapter);
                        recyleView.setVisibility(View.VISIBLE);
                        finishDataLoad();
                        return;
                    }

                    // A non-success reply shows the server message and then falls through to the
                    // empty list below.
                    String msg = RequestManager.getHttpErrorMsg(jsonObject);
                    ToastUtils.getInstance().showMessage(msg);

                } catch (Exception e) {
                    e.printStackTrace();

                }
                // An empty adapter replaces any earlier rows, so stale overview data is not kept
                // after a failure.
                BillHallBankOverviewAdapter adapter = new BillHallBankOverviewAdapter(new ArrayList<>());
                recyleView.setAdapter(adapter);
                recyleView.setVisibility(View.VISIBLE);
                finishDataLoad();
            }

            @Override
            public void onError(int what, Exception e) {
                String msg = RequestManager.getHttpErrorMsg(e);
                ToastUtils.getInstance().showMessage(msg);

                BillHallBankOverviewAdapter adapter = new BillHallBankOverviewAdapter(new ArrayList<>());
                recyleView.setAdapter(adapter);
                recyleView.setVisibility(View.VISIBLE);
                finishDataLoad();
            }
        });

    }

    /**
     * Stops the spinner only if it is running.
     */
    private void finishDataLoad() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillMainEvent event) {
        // Resets the strip to the first tab when another tab is selected; positions 0 and -1 are
        // ignored. The first child of the tab strip is taken to be the LinearLayout holding the
        // tab views, and clicking its first view selects tab 0.
        if (menu.getItemSelectPosition() == 0 || menu.getItemSelectPosition() == -1) {
            return;
        }
        stopMenuRefresh = true;
        LinearLayout tabs = (LinearLayout) menu.getChildAt(0);
        View child = tabs.getChildAt(0);
        child.performClick();
    }
}
