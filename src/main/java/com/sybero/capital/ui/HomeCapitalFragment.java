/*
 * Builds a home screen for a capital market section: a headline marquee, three rate panels, a
 * bottom list of quotes filtered by lend-out or borrow-in direction, and a grid of shortcut
 * entries. Data flows one way: each getXxx method fires an HTTP request tagged with a fixed code
 * (3501 to 3506), and the single CommonHttpEvent subscriber routes each reply by that code to its
 * own parser and view. A shared loading dialog and the pull-to-refresh spinner are shown before
 * requests and cleared by finishDataLoad on replies. isFirst gates refresh until initRequest has
 * run, and isLeft is the shared direction flag used by the bottom list request and by the
 * push-click navigation.
 */
package com.sybero.capital.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.bean.HomeBaseTopMenuBean;
import com.dz.base.event.BaseMaidianEvent;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.dz.base.event.HomeMarketPageEvent;
import com.dz.base.helper.ARouterHelper;
import com.dz.base.helper.DeclareHelper;
import com.dz.base.helper.HttpHelper;
import com.dz.base.helper.LoginHelper;
import com.dz.base.utils.CommonUtils;
import com.dz.base.utils.VerifyUtils;
import com.dz.base.view.HomeBaseTopMenuItemView;
import com.dz.base.view.MarqueeView;
import com.dz.base.view.SyberoTipsLinelayout;
import com.sybero.capital.R;
import com.sybero.capital.adapter.HomeCapitalBottomAdapter;
import com.sybero.capital.bean.HomeMenuTopNewsBean;
import com.sybero.capital.databinding.FragmentHomeCapitalBinding;
import com.sybero.capital.event.HomeCapitalBottomPushClickEvent;
import com.sybero.capital.viewmodel.HomeCapitalViewModel;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivity;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrUtilsNestedScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeCapitalFragment extends BaseMvvmFragment<FragmentHomeCapitalBinding, HomeCapitalViewModel>
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    protected String TAG = "HomeCapitalFragment";
    /**
     * Marquee pages rebuilt by setNewsMarLines from newsList; each page holds up to two headlines
     * and is handed to the marquee view whole.
     */
    List<View> newsMar = new ArrayList<>();
    /**
     * Latest headlines from the 3501 reply, replaced with a new list on every reply rather than
     * appended to.
     */
    private ArrayList<HomeMenuTopNewsBean> newsList;
    private HomeCapitalBottomAdapter mAdapter;
    /**
     * Written by both direction tab bars and read by getBottomData and by the push-click handler,
     * so a tab switch also changes where a later push click navigates.
     */
    private boolean isLeft = true;//true:一键融出，false:一键融入
    /**
     * Stays true until initRequest runs, and while true onRefresh returns without requesting
     * anything.
     */
    private boolean isFirst = true;
    /**
     * Set in onAttach and used for inflating marquee rows, building the loading dialog and
     * starting web pages.
     */
    private Context mcontext;
    /**
     * One dialog shared by all six requests; any single reply dismisses it through finishDataLoad.
     */
    private Dialog loadingDialog;

    //资金部对应固定数据字
    // 3501 头部资讯
    // 3502 Shibor
    // 3503 质押回购
    // 3504 买断回购
    // 3505 同业拆借
    // 3506 底部推送

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_capital;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void initLiveDataObserver() {

    }

    @Override
    protected void initDate() {
        super.initDate();
        newsList = new ArrayList<>();
        // Depends on onAttach having already stored mcontext, because the dialog is built from
        // that context.
        loadingDialog = DialogManager.createLoadingDialog(mcontext, "正在加载中...");
    }

    @Override
    protected void initView() {
        initListern();
        // Two copies of the direction tab bar exist, one inline and one that is shown pinned while
        // scrolling; each click handler updates the flag, reloads the bottom list, then sets the
        // other bar's background so both show the same side.
        mBinding.showSyberoTips.setValue("融出", "融入", new SyberoTipsLinelayout.onDirectionClick() {
            @Override
            public void onClick(boolean b) {
                isLeft = b;
                getBottomData();
                mBinding.tagSyberoTips.setBG(isLeft);
            }
        });

        mBinding.tagSyberoTips.setValue("融出", "融入", new SyberoTipsLinelayout.onDirectionClick() {
            @Override
            public void onClick(boolean b) {
                isLeft = b;
                getBottomData();
                mBinding.showSyberoTips.setBG(isLeft);
            }
        });

        // Run after the listeners are wired so the refresh posted at its end finds the adapter
        // already attached.
        setupSwipeContainer();
    }

    private void setupSwipeContainer() {
        // 设置下拉刷新监听器
        mBinding.swipeContainer.setOnRefreshListener(this);

        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // A longer pull than the widget default is needed before onRefresh fires.
        mBinding.swipeContainer.setDistanceToTriggerSync(250);


        // The list is made unable to scroll vertically on its own, so a vertical drag is not
        // consumed by it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.capitalRec.setLayoutManager(layoutManager);
        mAdapter = new HomeCapitalBottomAdapter();
        mBinding.capitalRec.setAdapter(mAdapter);
        //        获取消息列表数据
        mBinding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers the first refresh until the swipe container has been laid out; if
                // initRequest has not yet run, onRefresh returns at once because isFirst is still
                // true.
                onRefresh();
            }
        });
    }

    /**
     * Routes all shortcut clicks to onClick on this fragment and installs the scroll listener that
     * drives the pinned tab bar and pull-to-refresh.
     */
    private void initListern() {
        mBinding.newsListLine.setOnClickListener(this);
        mBinding.topMenuOne.setOnClickListener(this);
        mBinding.topMenuTwo.setOnClickListener(this);
        mBinding.topMenuThree.setOnClickListener(this);
        mBinding.goCapitalShop.setOnClickListener(this);
        mBinding.goCapitalHorn.setOnClickListener(this);
        mBinding.goCapitalWorld.setOnClickListener(this);
        mBinding.goCapitalCountryside.setOnClickListener(this);
        mBinding.goCapitalTouzi.setOnClickListener(this);
        mBinding.goCapitalPeixun.setOnClickListener(this);
        mBinding.capitalDeclare.setOnClickListener(this);
        mBinding.goCapitalZhaizi.setOnClickListener(this);

        mBinding.nestScroll.setScrollChangeListener(new PrUtilsNestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange() {
                // Once the scroll offset reaches the inline tab bar's top, the pinned copy is
                // shown; scrolling back above it hides the pinned copy again.
                if (mBinding.nestScroll.getScrollY() >= mBinding.tagSyberoTips.getY()) {
                    mBinding.showSyberoTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.showSyberoTips.setVisibility(View.GONE);
                }
                // Pull-to-refresh is enabled only at scroll offset zero, so a downward drag in
                // mid-page scrolls content instead of starting a refresh.
                if (mBinding.nestScroll.getScrollY() == 0) {
                    mBinding.swipeContainer.setEnabled(true);
                } else {
                    mBinding.swipeContainer.setEnabled(false);
                }
            }
        });
    }

    public boolean isFirst() {
        return isFirst;
    }

    /**
     * Clears isFirst first so later pull-to-refresh calls are allowed, then fires all six
     * requests; replies can arrive in any order since each is handled by its own code.
     */
    public void initRequest() {
        isFirst = false;
        getTopNews();
        getShiBorData();
        getZhiYaData();
        getMaiDuanData();
        getTongYeData();
        getBottomData();
    }

    /**
     * Asks for the first page of four headlines; the reply comes back tagged 3501.
     */
    public void getTopNews() {
        String url = getString(R.string.url_news_fund);
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "4");
        params.put("pageIndex", "1");
        HttpHelper.setURLForRequest(url, params, 3501);
    }

    /**
     * Single entry point for every HTTP reply on the main thread; the what code picks the branch,
     * and codes outside 3501 to 3506 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (3501 == event.getWhat()) {
            // Each branch calls finishDataLoad as soon as its reply arrives, so the dialog and
            // spinner clear on the first reply, not the last.
            finishDataLoad();
            newsList = new ArrayList<>();
            try {
                JSONObject jObj = new JSONObject(event.getjObj());
                JSONArray arry = jObj.getJSONArray("data");
                for (int i = 0; i < arry.length(); i++) {
                    JSONObject menuItemObject = arry.getJSONObject(i);
                    // Each element of data is turned back into text and mapped into a bean by
                    // field name.
                    HomeMenuTopNewsBean bean = gson.fromJson(
                            menuItemObject.toString(), HomeMenuTopNewsBean.class);
                    newsList.add(bean);
                }
                // Pages must be rebuilt before setViews so the marquee gets the new headlines; a
                // click on any page opens the same list screen regardless of position.
                setNewsMarLines();
                mBinding.capitalNews.setViews(newsMar);
                mBinding.capitalNews.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        EventBus.getDefault().post(new BaseMaidianEvent("click", "资金-头条", "HomeCapitalFragment"));
                        ARouterHelper.goMainMenuRiskManangerActivity(4);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (3502 == event.getWhat()) {
            finishDataLoad();
            ArrayList<HomeBaseTopMenuBean> items = new ArrayList<>();
            try {
                JSONObject jObj = new JSONObject(event.getjObj());
                // success is compared as a string, so both a boolean true and the text "true"
                // pass; anything else shows an error toast and leaves the panel as it was.
                if ("true".equals(jObj.optString("success"))) {
                    JSONArray arry = jObj.getJSONArray("data");
                    for (int i = 0; i < arry.length(); i++) {
                        HomeBaseTopMenuBean itemBean = new HomeBaseTopMenuBean();
                        JSONObject item = arry.getJSONObject(i);
                        // limitDay becomes the row title and rate is shown with a percent sign
                        // appended, for example rate 1.52 shows as 1.52%.
                        itemBean.setTitile(item.optString("limitDay"));
                        itemBean.setDetail(item.optString("rate") + "%");
                        // An arrow value of exactly "0" gets one color; any other value, including
                        // a missing one, gets the other.
                        if ("0".equals(item.optString("arrow"))) {
                            itemBean.setColor(Color.parseColor("#26aa3f"));
                        } else {
                            itemBean.setColor(Color.parseColor("#fb543a"));
                        }
                        items.add(itemBean);
                    }

                    // Tapping a row opens the market screen preselected to that row's tag; the
                    // "更多" tag leaves the item name unset so the screen opens without a
                    // preselected item.
                    mBinding.capitalShiborMenu.setShowData(1, "Shibor", items, new HomeBaseTopMenuItemView.OnItemClick() {

                        @Override
                        public void setOnItemClick(String tag) {
                            HomeMarketPageEvent event = new HomeMarketPageEvent();
                            event.setHomePosition(1);
                            event.setPageOnePosition(0);
                            event.setPageTwoPosition(0);
                            if (!"更多".equals(tag)) {
                                event.setItemName(tag);
                            }
                            EventBus.getDefault().post(event);
                            ARouterHelper.goMainMenuMarketActivity(event);
                        }
                    });

                } else {
                    ToastUtils.getInstance().showMessage("请求数据出错!");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (3503 == event.getWhat()) {
            finishDataLoad();
            ArrayList<HomeBaseTopMenuBean> items = new ArrayList<>();
            try {
                JSONObject jObj = new JSONObject(event.getjObj());
                if ("true".equals(jObj.optString("success"))) {
                    JSONArray arry = jObj.getJSONArray("data");
                    for (int i = 0; i < arry.length(); i++) {
                        HomeBaseTopMenuBean itemBean = new HomeBaseTopMenuBean();
                        JSONObject item = arry.getJSONObject(i);
                        // F1 is the row title and F5 the rate; a null or blank F5 is replaced by
                        // "0" so parsing always gets a string.
                        itemBean.setTitile(item.optString("F1"));

                        String value = CommonUtils.formatNull(item.optString("F5"), "0");
                        if (CommonUtils.isBlank(value)) {
                            value = "0";
                        }
                        Float fl = Float.parseFloat(value);

                        // The rate is always shown with exactly four decimals, for example F5 of
                        // 2.5 shows as 2.5000% and a missing F5 as 0.0000%.
                        DecimalFormat df = new DecimalFormat("#0.0000");
                        itemBean.setDetail(df.format(fl) + "%");

                        itemBean.setColor(Color.parseColor("#487d8c"));
                        items.add(itemBean);
                    }

                    // Any row opens the business menu screen at its first tab; the tag is not
                    // used.
                    mBinding.capitalZhiyaMenu.setShowData(1, "质押回购", items, new HomeBaseTopMenuItemView.OnItemClick() {
                        @Override
                        public void setOnItemClick(String tag) {
                            ARouterHelper.goCapitalBusinessMenuActivity(1, 0, 0);
                        }
                    });
                } else {
                    ToastUtils.getInstance().showMessage("请求数据出错!");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (3504 == event.getWhat()) {
            finishDataLoad();
            ArrayList<HomeBaseTopMenuBean> items = new ArrayList<>();
            try {
                JSONObject jObj = new JSONObject(event.getjObj());
                if ("true".equals(jObj.optString("success"))) {
                    JSONArray arry = jObj.getJSONArray("data");
                    for (int i = 0; i < arry.length(); i++) {
                        HomeBaseTopMenuBean itemBean = new HomeBaseTopMenuBean();
                        JSONObject item = arry.getJSONObject(i);
                        itemBean.setTitile(item.optString("F1"));

                        String value = CommonUtils.formatNull(item.optString("F5"), "0");
                        if (CommonUtils.isBlank(value)) {
                            value = "0";
                        }

                        Float fl = Float.parseFloat(value);
                        DecimalFormat df = new DecimalFormat("#0.0000");

                        itemBean.setDetail(df.format(fl) + "%");
                        itemBean.setColor(Color.parseColor("#487d8c"));
                        items.add(itemBean);
                    }

                    mBinding.capitalMaiduanMenu.setShowData(1, "买断回购", items, new HomeBaseTopMenuItemView.OnItemClick() {
                        @Override
                        public void setOnItemClick(String tag) {
                            ARouterHelper.goCapitalBusinessMenuActivity(1, 1, 0);
                        }
                    });
                } else {
                    ToastUtils.getInstance().showMessage("请求数据出错!");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (3505 == event.getWhat()) {
            finishDataLoad();
            ArrayList<HomeBaseTopMenuBean> items = new ArrayList<>();
            try {
                JSONObject jObj = new JSONObject(event.getjObj());
                if ("true".equals(jObj.optString("success"))) {
                    JSONArray arry = jObj.getJSONArray("data");
                    for (int i = 0; i < arry.length(); i++) {
                        HomeBaseTopMenuBean itemBean = new HomeBaseTopMenuBean();
                        JSONObject item = arry.getJSONObject(i);
                        itemBean.setTitile(item.optString("F1"));

                        String value = CommonUtils.formatNull(item.optString("F5"), "0");
                        if (CommonUtils.isBlank(value)) {
                            value = "0";
                        }

                        Float fl = Float.parseFloat(value);
                        DecimalFormat df = new DecimalFormat("#0.0000");

                        itemBean.setDetail(df.format(fl) + "%");
                        itemBean.setColor(Color.parseColor("#487d8c"));
                        items.add(itemBean);
                    }

                    mBinding.capitalTongyeMenu.setShowData(1, "同业拆借", items, new HomeBaseTopMenuItemView.OnItemClick() {
                        @Override
                        public void setOnItemClick(String tag) {
                            ARouterHelper.goCapitalBusinessMenuActivity(1, 2, 0);
                        }
                    });
                } else {
                    ToastUtils.getInstance().showMessage("请求数据出错!");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (3506 == event.getWhat()) {
            finishDataLoad();
            try {
                JSONObject jObj = new JSONObject(event.getjObj());
                JSONArray arry = jObj.getJSONArray("data");
                // An empty data array shows the no-push hint; the adapter is still given the empty
                // array, so old rows are cleared.
                if (arry.length() == 0) {
                    mBinding.noPushTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.noPushTips.setVisibility(View.GONE);
                }
                mAdapter.setData(arry);
                mAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Packs headlines two per marquee page; the page count is the headline count divided by two,
     * rounded up.
     */
    private void setNewsMarLines() {
        newsMar.clear();
        // For example, five headlines give ceil(2.5) = 3 pages; an empty list gives zero pages and
        // the marquee gets no views.
        for (int i = 0; i < Math.ceil((double) newsList.size() / 2); i++) {
            LinearLayout view = (LinearLayout) (LayoutInflater.from(mcontext).inflate(R.layout.item_marquee_news_top_list, null));
            final TextView view1 = view.findViewById(R.id.textview_one);
            final TextView view2 = view.findViewById(R.id.textview_two);
            // Every page but the last is always full; only the last page can have a single
            // headline.
            if (i != Math.ceil((double) newsList.size() / 2) - 1) {
                view1.setText(newsList.get(i * 2).getTitle());
                view2.setText(newsList.get(i * 2 + 1).getTitle());
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
            } else {
                // With five headlines the last page index is 2 and it shows only headline 4 with
                // the second row hidden; with four headlines the last page shows headlines 2 and
                // 3.
                if (newsList.size() % 2 == 1) {
                    view1.setText(newsList.get(i * 2).getTitle());
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.GONE);
                } else {
                    view1.setText(newsList.get(i * 2).getTitle());
                    view2.setText(newsList.get(i * 2 + 1).getTitle());
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                }
            }

            newsMar.add(view);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mcontext = context;

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.news_list_line) {
            ARouterHelper.goMainMenuRiskManangerActivity(4);
        } else if (id == R.id.top_menu_one) {
            // The three top menus need a logged-in user; verifyLogin returning false stops both
            // the analytics event and the navigation.
            if (VerifyUtils.verifyLogin(getContext())) {
                EventBus.getDefault().post(new BaseMaidianEvent("click", "资金-质押回购", "HomeCapitalFragment"));
                ARouterHelper.goCapitalBusinessMenuActivity(2, 0, 0);
            }
        } else if (id == R.id.top_menu_two) {
            if (VerifyUtils.verifyLogin(getContext())) {
                EventBus.getDefault().post(new BaseMaidianEvent("click", "资金-买断回购", "HomeCapitalFragment"));
                ARouterHelper.goCapitalBusinessMenuActivity(2, 1, 0);
            }
        } else if (id == R.id.top_menu_three) {
            if (VerifyUtils.verifyLogin(getContext())) {
                EventBus.getDefault().post(new BaseMaidianEvent("click", "资金-同业拆借", "HomeCapitalFragment"));
                ARouterHelper.goCapitalBusinessMenuActivity(2, 2, 0);
            }
        } else if (id == R.id.go_capital_shop) {
            ARouterHelper.goShopMainActivity();
        } else if (id == R.id.go_capital_world) {
            // Web entries open a web page screen with a bean carrying the base URL plus a page
            // path; this one and the next also set a page title, while the two later web entries
            // set only the URL.
            EventBus.getDefault().post(new BaseMaidianEvent("click", "资金-游世界", "HomeCapitalFragment"));
            Intent worldIntent = new Intent(mcontext, AdvertiseNewActivity.class);
            AdvertisingBean data = new AdvertisingBean();
            data.setRedirectUrl(getResources().getString(R.string.base_url) + "/art/portal/yworld/request.htm?name=yworldIndex&as=2");
            data.setRedirectPageTitle("游世界");
            worldIntent.putExtra("data", data);
            startActivity(worldIntent);
        } else if (id == R.id.go_capital_countryside) {
            EventBus.getDefault().post(new BaseMaidianEvent("click", "资金-村民风", "HomeCapitalFragment"));
            Intent tIntent = new Intent(mcontext, AdvertiseNewActivity.class);
            AdvertisingBean cundata = new AdvertisingBean();
            cundata.setRedirectUrl(getResources().getString(R.string.base_url) + "/art/portal/cwind/request.htm?name=cwindIndex&as=2");
            cundata.setRedirectPageTitle("村民风");
            tIntent.putExtra("data", cundata);
            startActivity(tIntent);
        } else if (id == R.id.go_capital_touzi) {
            EventBus.getDefault().post(new BaseMaidianEvent("click", "资金-投资营地", "HomeCapitalFragment"));
            AdvertisingBean touziAdv = new AdvertisingBean();
            touziAdv.setRedirectUrl(mcontext.getResources().getString(R.string.base_url) + "/art/portal/propaganda/toInvestmentCampService.htm?login=n");
            Intent touzi = new Intent(mcontext, AdvertiseNewActivity.class);
            touzi.putExtra("data", touziAdv);
            startActivity(touzi);
        } else if (id == R.id.go_capital_peixun) {
            EventBus.getDefault().post(new BaseMaidianEvent("click", "资金-培训讲堂", "HomeCapitalFragment"));
            ARouterHelper.goClassRoomMainActivity();
        } else if (id == R.id.capital_declare) {
            EventBus.getDefault().post(new BaseMaidianEvent("click", "资金申报", "HomeCapitalFragment"));
            // The analytics event is posted before any check; the screen opens only if the user is
            // logged in, the declaration details check does not show, and the user holds fund
            // apply permission, otherwise a toast explains the missing permission.
            if (LoginHelper.isLoginAndLogin() && !DeclareHelper.showCompleteDetail(getContext())) {
                if (PermissionHelper.getUserPermission().getFundApply()) {
                    Intent declare = new Intent(getContext(), CapitalDeclareActivity.class);
                    declare.putExtra("From", "outside");
                    startActivity(declare);
                } else {
                    ToastUtils.getInstance().showMessage("暂无资金申报权限");
                }
            }
        } else if (id == R.id.go_capital_zhaizi) {
            EventBus.getDefault().post(new BaseMaidianEvent("click", "资金-债资策略", "HomeCapitalFragment"));
            AdvertisingBean zhaiziAdv = new AdvertisingBean();
            zhaiziAdv.setRedirectUrl(mcontext.getResources().getString(R.string.base_url) + "/art/portal/propaganda/toBondStrategyBusiness.htm?login=n");
            Intent zhaizi = new Intent(mcontext, AdvertiseNewActivity.class);
            zhaizi.putExtra("data", zhaiziAdv);
            startActivity(zhaizi);
        }
        // Runs after every branch, including clicks that were blocked by login checks.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Requests the Shibor panel with no parameters; the reply is tagged 3502.
     */
    public void getShiBorData() {
        HttpHelper.setURLForRequest(getString(R.string.rate_market_shibor), new HashMap(), 3502);
    }

    /**
     * Asks for four rows of pledged repo data, tagged 3503.
     */
    public void getZhiYaData() {
        String url = getString(R.string.url_list_capital_fund_buy_out_day);
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "4");

        HttpHelper.setURLForRequest(url, params, 3503);
    }

    /**
     * Asks for four rows of outright repo data, tagged 3504.
     */
    public void getMaiDuanData() {
        String url = getString(R.string.url_list_capital_fund_repurchase);
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "4");

        HttpHelper.setURLForRequest(url, params, 3504);

    }

    /**
     * Asks for four rows of interbank lending data, tagged 3505.
     */
    public void getTongYeData() {
        String url = getString(R.string.url_list_capital_fund_listFundCreditLoanDay);
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "4");
        HttpHelper.setURLForRequest(url, params, 3505);
    }


    @Override
    public void onSyncLiveDataInit(int type) {
    }

    /**
     * Pull-to-refresh handler, also called once by the post in setupSwipeContainer; reloads every
     * section with the current direction.
     */
    @Override
    public void onRefresh() {
        // Before initRequest has run nothing is requested and the dialog is not shown.
        if (isFirst) {
            return;
        }

        loadingDialog.show();
        getTopNews();
        getShiBorData();
        getZhiYaData();
        getMaiDuanData();
        getTongYeData();
        getBottomData();
    }


    /**
     * Clears both loading indicators; the null and showing checks make repeated calls from several
     * replies harmless.
     */
    private void finishDataLoad() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
    }


    /**
     * Reloads only the bottom quote list for the current direction, tagged 3506; called on each
     * tab switch and each refresh.
     */
    public void getBottomData() {
        // Shown here as well, so a tab switch shows the dialog even without a full refresh.
        loadingDialog.show();
        String url = getString(R.string.url_get_fund_type_quote_index);
        Map<String, String> params = new HashMap<>();
        if (isLeft) {
            params.put("direction", "1");//融出
        } else {
            params.put("direction", "0");//融入
        }
        HttpHelper.setURLForRequest(url, params, 3506);
    }


    /**
     * Handles a tap on a bottom list row posted through the event bus by type code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeCapitalBottomPushClickEvent event) {
        int position = 0;
        // Type "4" maps to tab 0, "5" to tab 1 and "3" to tab 2; any other type keeps the default
        // tab 0.
        if ("4".equals(event.getType())) {
            //质押回购
            position = 0;
        } else if ("5".equals(event.getType())) {
            //买断回购
            position = 1;
        } else if ("3".equals(event.getType())) {
            //同业拆借
            position = 2;
        }
        // The last argument passes the current direction, 1 for lend-out and 0 for borrow-in, so
        // the target screen opens on the side selected here.
        ARouterHelper.goCapitalBusinessMenuActivity(2, position, isLeft ? 1 : 0);
    }
}
