/*
 * Runs the bill home screen, which shows a pull-to-refresh page with a list of sale or buy offers,
 * a vertical header scroller of titles, a row of rate items and buttons that open other screens.
 * initView wires the views and listeners. initRequest then fires the first lobby, header and rate
 * requests. Each request goes through RequestManager with a numeric code, and the results come
 * back as CommonHttpEvent on the main thread, where onEventMainThread tells them apart by that
 * code. Flags shared between getHomeLobby, the response handler and a layout listener allow one
 * lobby request at a time and close its loading dialog once the list has been laid out again.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd_common.http.CommonHttpEvent;
import com.dz.base.helper.ARouterHelper;
import com.google.gson.Gson;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.bean.BillHomeScrollerBean;
import com.sybero.pbd.entity.bean.HomeBillRateItemBean;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd.entity.event.LoginStateChangeEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.ui.business.bill.BillIndexActivity;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.business.bill.BillNewsActivity;
import com.sybero.pbd.ui.classroom.ClassRoomMainActivity;
import com.sybero.pbd.ui.login.RegisterActivityJG;
import com.sybero.pbd.ui.login.RegisterActivityQY;
import com.sybero.pbd.ui.trumpet.TrumHomeActivity;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.adapters.BillHomeListNewAdapter;
import com.sybero.pbd.widget.adapters.BillHomeScrollerAdapter;
import com.sybero.pbd.widget.model.HomeBillChoiceListModel;
import com.sybero.pbd.widget.view.HomeBillChoiceList;
import com.sybero.pbd.widget.view.HomeBillRateItem;
import com.sybero.pbd.widget.view.StyleTextView;
import com.sybero.pbd.widget.view.VerticalScrollBar;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivity;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.views.common.PrUtilsNestedScrollView;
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
 * Listens for pulls on the SwipeRefreshLayout, which start a reload of all three data sets.
 */
public class HomeBillFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.go_bill_horn)
    StyleTextView goBillHorn;

    @BindView(R.id.go_bill_shop)
    StyleTextView goBillShop;

    @BindView(R.id.go_bill_world)
    StyleTextView goBillWorld;

    @BindView(R.id.go_bill_config)
    LinearLayout goBillConfig;

    @BindView(R.id.go_bill_jianzheng)
    LinearLayout goBillJianzheng;

    @BindView(R.id.go_bill_countryside)
    StyleTextView goBillCountryside;

    @BindView(R.id.go_bill_classroom)
    LinearLayout goBillClassroom;

    @BindView(R.id.go_bill_hall_4)
    StyleTextView goBillHall4;

    @BindView(R.id.go_bill_hall_3)
    StyleTextView goBillHall3;

    @BindView(R.id.go_bill_hall_2)
    StyleTextView goBillHall2;

    @BindView(R.id.go_bill_hall_1)
    StyleTextView goBillHall1;

    /**
     * The sale and buy tabs come in two pairs, one inline and one pinned to the top. The click
     * handler keeps both pairs in the same state.
     */
    @BindView(R.id.home_bill_choice_sale)
    TextView homeBillChoiceSale;
    @BindView(R.id.home_bill_choice_buy)
    TextView homeBillChoiceBuy;

    @BindView(R.id.home_bill_choice_top_sale)
    TextView homeBillChoiceTopSale;
    @BindView(R.id.home_bill_choice_top_buy)
    TextView homeBillChoiceTopBuy;

    @BindView(R.id.bill_declare)
    ImageView billDeclare;

    @BindView(R.id.choice_list_view)
    HomeBillChoiceList choiceListView;
    /**
     * Shows headerList through scrollerAdapter. It is re-bound whenever the header data is
     * rebuilt.
     */
    @BindView(R.id.bill_home_scroller)
    VerticalScrollBar billHomeScroller;

    /**
     * Its scroll position decides whether the pinned copy of the tabs is visible.
     */
    @BindView(R.id.scroll)
    PrUtilsNestedScrollView scroll;
    @BindView(R.id.scroll_top)
    LinearLayout scrollTop;
    @BindView(R.id.bill_choice_layout_scroll)
    LinearLayout billChoiceLayoutScroll;
    @BindView(R.id.bill_choice_layout_top)
    LinearLayout billChoiceLayoutTop;

    @BindView(R.id.bill_header_layout)
    LinearLayout billHeaderLayout;
    @BindView(R.id.bill_rate_layout)
    LinearLayout billRateLayout;

    /**
     * Replaced by a new instance on each lobby response that has items. Any code that holds this
     * reference must read the field again rather than keep an old copy.
     */
    BillHomeListNewAdapter listAdapter;

    BillHomeScrollerAdapter scrollerAdapter;

    /**
     * 是否正在获取首页数据
     */
    private boolean isGettingHomeLobby = false;

    /**
     * 请求进行中时是否需要再次获取首页数据
     */
    private boolean isLobbyReloadPending = false;

    /**
     * The dialog from the most recent getHomeLobby call. The layout listener and the lobby
     * response handler dismiss it.
     */
    Dialog loadingDialog;

    /**
     * Set true when the lobby request fails or cannot be parsed, and false after a successful
     * parse that has items.
     */
    private boolean isHomeLobbyFailed = false;

    /**
     * Set in onAttach. getHomeLobby casts it to Activity to own the loading dialog, and it also
     * serves as the Context for starting activities.
     */
    private Context mcontext;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_bill;
    }

    /**
     * Starts with an empty list adapter. Its reload callback goes through getHomeLobby, so it
     * obeys the same one-request-at-a-time rule as the other callers.
     */
    @Override
    protected void initView() {
        ArrayList<HomeBillChoiceListModel> list = new ArrayList<>();
        listAdapter = new BillHomeListNewAdapter(MainApplication.currActivity, list, new BillHomeListNewAdapter.BillHomeChoiceReload() {
            @Override
            public void reload(ImageView img) {
                getHomeLobby();
            }
        });
        choiceListView.setAdapter(listAdapter);

        // This runs on every layout pass. It only acts while isChoiceRefresh is set, so the first
        // layout after a lobby request closes that request's dialog, and the flag is cleared only
        // when the dialog is actually dismissed.
        choiceListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //关闭加载状态
                if (isChoiceRefresh) {
                    // The dialog is dismissed only when its owner activity is the activity this
                    // fragment is attached to. A dialog belonging to another activity is left
                    // alone.
                    if (loadingDialog != null && loadingDialog.isShowing() && (Activity) mcontext == loadingDialog.getOwnerActivity()) {
                        isChoiceRefresh = false;
                        try {
                            loadingDialog.dismiss();
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });

        // headerList is handed over here, but the header code assigns a new list to the field and
        // passes it with setList, so the adapter holds whichever list was set last.
        scrollerAdapter = new BillHomeScrollerAdapter(MainApplication.currActivity, headerList);
        billHomeScroller.setAdapter(scrollerAdapter);
        billHomeScroller.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is range-checked, and only the two known type strings open a
                // screen. Other types only get tracked.
                if (position < headerList.size() && position >= 0) {
                    if ("综合新闻".equals(headerList.get(position).getType())) {
                        Intent intent = new Intent(mcontext, BillNewsActivity.class);
                        startActivity(intent);
                    } else if ("投研分析".equals(headerList.get(position).getType())) {
                        Intent intent = new Intent(mcontext, BillIndexActivity.class);
                        // The extra opens BillIndexActivity at position 2.
                        intent.putExtra("position", 2);
                        startActivity(intent);
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        //默认销售选中
        homeBillChoiceSale.setSelected(true);
        // Both tab pairs start on sale. getHomeLobby reads these selected states, so the first
        // request asks for direction "1".
        homeBillChoiceTopSale.setSelected(true);

        homeBillChoiceSale.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);
        homeBillChoiceTopSale.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);

        homeBillChoiceBuy.setSelected(false);
        homeBillChoiceTopBuy.setSelected(false);

        // The pinned tab bar appears once the content has scrolled past scrollTop. For example,
        // with scrollTop 600 pixels tall, a scrollY of 600 or more shows it and 599 hides it.
        scroll.setScrollChangeListener(new PrUtilsNestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange() {
                if (scroll.getScrollY() >= scrollTop.getHeight()) {
                    billChoiceLayoutTop.setVisibility(View.VISIBLE);
                } else {
                    billChoiceLayoutTop.setVisibility(View.GONE);
                }
            }
        });

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        // The pull must travel 250 pixels before a refresh starts.
        refresh.setDistanceToTriggerSync(250);
    }

    /**
     * Lets initRequest run only once for the life of this fragment instance.
     */
    private boolean isFirstInit = true;

    /**
     * Only the first call does anything. It starts the lobby and header requests, then draws rates
     * from the cached "homeRateJson" so the row is filled before the network reply arrives. The
     * rate response handler clears the row before it redraws.
     */
    public void initRequest() {

        if (isFirstInit) {
            isFirstInit = false;
        } else return;

        getHomeLobby();
        getHomeHeader();

        String msg = null;
        try {
            // If the cached JSON cannot be parsed, the JSONException is caught and the rate row
            // stays as it is until the request answers.
            msg = SPUtils.readStringFromCache("homeRateJson");
            setRate(msg, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getHomeRate();
    }

    private void getHomeRate() {
        String homeLobbyUrl = getString(R.string.base_url) + getString(R.string.url_bill_home_rate);
        HashMap<String, String> map = new HashMap<>();
        // 1733 is the code that routes the reply to the rate branch of onEventMainThread. The
        // request sends no parameters.
        RequestManager.setStringRequest(homeLobbyUrl, RequestMethod.POST, map, 1733, new CommonCallBack());
    }

    @OnClick({R.id.home_bill_choice_top_buy, R.id.home_bill_choice_top_sale,
            R.id.home_bill_choice_buy, R.id.home_bill_choice_sale,
            R.id.bill_declare, R.id.go_bill_horn,
            R.id.go_bill_shop, R.id.go_bill_world,
            R.id.go_bill_config, R.id.go_bill_countryside,
            R.id.go_bill_classroom, R.id.go_bill_jianzheng,
            R.id.go_bill_hall_1, R.id.go_bill_hall_2,
            R.id.go_bill_hall_3, R.id.go_bill_hall_4})
    void onClick(View v) {
        // The intent and event are built before the switch but used only by the four hall cases.
        // Each of those cases sets its own type and choice flag on top of position 2.
        Intent intent = new Intent(MainApplication.currActivity, BillMainActivity.class);
        BillMainEvent event = new BillMainEvent();
        event.setPosition(2);
        switch (v.getId()) {
            case R.id.bill_declare:
                // If the user is not logged in, nothing further happens here.
                if (!MainApplication.isLoginAndLogin()) {
                    return;
                }
                // If the cached "perfectType" is not "1", and it reads "0" when missing, a
                // two-button dialog opens one of the two registration screens instead of the
                // declare flow. The handler returns so goDeclare is skipped.
                if (MainApplication.isLogin() && !"1".equals(SPUtils.readStringFromCache("perfectType", "0"))) {
                    DialogUtils.showMDialog(R.string.register_success_mdialog_title_choose,
                            R.string.register_success_mdialog_msg_choose,
                            R.string.register_success_mdialog_qiye,
                            R.string.register_success_mdialog_jigou,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startActivity(new Intent(MainApplication.currActivity, RegisterActivityQY.class));
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startActivity(new Intent(MainApplication.currActivity, RegisterActivityJG.class));
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });
                    return;
                }
                BillCommonUtils.goDeclare(mcontext);
                break;

            case R.id.go_bill_horn:
                Intent intent_horn = new Intent(MainApplication.currActivity, TrumHomeActivity.class);
                startActivity(intent_horn);
                break;

            case R.id.go_bill_shop:
                ARouterHelper.goShopMainActivity();
                break;

            case R.id.go_bill_world:
                Intent intent_world = new Intent(MainApplication.currActivity, AdvertiseNewActivity.class);
                AdvertisingBean bean = new AdvertisingBean();
                // The web screen receives its URL and title through an AdvertisingBean under the
                // "data" extra. The URL is base_url plus a fixed path.
                bean.setRedirectUrl(getResources().getString(R.string.base_url) + "/art/portal/yworld/request.htm?name=yworldIndex&as=2");
                bean.setRedirectPageTitle("游世界");
                intent_world.putExtra("data", bean);
                startActivity(intent_world);
                break;

            case R.id.go_bill_config:
                Intent aIntent = new Intent(mcontext, BillMainActivity.class);
                // The "goRate" extra is what sets this launch of BillMainActivity apart from the
                // hall launches, which pass a BillMainEvent.
                aIntent.putExtra("goRate", "gogogo");
                startActivity(aIntent);
                break;
            case R.id.go_bill_jianzheng:
                Intent intent_jianzheng = new Intent(mcontext, BillConfigActivity.class);
                startActivity(intent_jianzheng);
                break;

            case R.id.go_bill_classroom:
                startActivity(new Intent(mcontext, ClassRoomMainActivity.class));
                break;

            case R.id.go_bill_countryside:
                Intent intent_country = new Intent(MainApplication.currActivity, AdvertiseNewActivity.class);
                AdvertisingBean bean1 = new AdvertisingBean();
                bean1.setRedirectUrl(getResources().getString(R.string.base_url) + "/art/portal/cwind/request.htm?name=cwindIndex&as=2");
                bean1.setRedirectPageTitle("村民风");
                intent_country.putExtra("data", bean1);
                startActivity(intent_country);
                break;

            case R.id.go_bill_hall_1:
                // The hall buttons map to event types that are not in button order: hall_1 gives
                // 0, hall_2 gives 2, hall_3 gives 1 and hall_4 gives 3. Only hall_4 sets choice to
                // true.
                event.setType(0);
                event.setChoice(false);
                intent.putExtra("BillMainEvent", event);
                MainApplication.currActivity.startActivity(intent);
                break;
            case R.id.go_bill_hall_2:
                event.setType(2);
                event.setChoice(false);
                intent.putExtra("BillMainEvent", event);
                MainApplication.currActivity.startActivity(intent);
                break;
            case R.id.go_bill_hall_3:
                event.setType(1);
                event.setChoice(false);
                intent.putExtra("BillMainEvent", event);
                MainApplication.currActivity.startActivity(intent);
                break;
            case R.id.go_bill_hall_4:
                event.setType(3);
                event.setChoice(true);
                intent.putExtra("BillMainEvent", event);
                MainApplication.currActivity.startActivity(intent);
                break;

            case R.id.home_bill_choice_sale: case R.id.home_bill_choice_top_sale:
                // This is computed before the selection changes, so tapping a tab that is already
                // selected does not reload. A reload happens only when neither sale tab was
                // selected.
                boolean isNotLoad = !homeBillChoiceSale.isSelected() && !homeBillChoiceTopSale.isSelected();
                homeBillChoiceBuy.setSelected(false);
                homeBillChoiceTopBuy.setSelected(false);
                homeBillChoiceSale.setSelected(true);
                homeBillChoiceTopSale.setSelected(true);
                homeBillChoiceBuy.setBackgroundResource(0);
                homeBillChoiceTopBuy.setBackgroundResource(0);
                homeBillChoiceSale.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);
                homeBillChoiceTopSale.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);

                homeBillChoiceBuy.setEnabled(true);
                homeBillChoiceTopBuy.setEnabled(true);
                // The selected pair is disabled and the other pair enabled, so only the unselected
                // tab can be clicked.
                homeBillChoiceSale.setEnabled(false);
                homeBillChoiceTopSale.setEnabled(false);

                if (isNotLoad) {
                    getHomeLobby();
                }
                break;

            case R.id.home_bill_choice_buy: case R.id.home_bill_choice_top_buy:
                // Mirrors the sale case. A lobby reload happens only when switching away from
                // sale.
                boolean isNotBuyLoad = !homeBillChoiceBuy.isSelected() && !homeBillChoiceTopBuy.isSelected();

                homeBillChoiceBuy.setSelected(true);
                homeBillChoiceTopBuy.setSelected(true);
                homeBillChoiceSale.setSelected(false);
                homeBillChoiceTopSale.setSelected(false);
                homeBillChoiceSale.setBackgroundResource(0);
                homeBillChoiceTopSale.setBackgroundResource(0);
                homeBillChoiceBuy.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);
                homeBillChoiceTopBuy.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);

                homeBillChoiceBuy.setEnabled(false);
                homeBillChoiceTopBuy.setEnabled(false);
                homeBillChoiceSale.setEnabled(true);
                homeBillChoiceTopSale.setEnabled(true);

                if (isNotBuyLoad) {
                    getHomeLobby();
                }
                break;

            default:
                break;

        }
    }

    /**
     * 列表刷新后是否需要关闭加载框
     */
    private boolean isChoiceRefresh = false;

    /**
     * 获取首页大厅列表
     */
    private void getHomeLobby() {
        if (isGettingHomeLobby) {
            isLobbyReloadPending = true;
            return;
        }
        isChoiceRefresh = true;
        isGettingHomeLobby = true;
        // A new dialog is created for each request and replaces the field. The response handler
        // dismisses the previous one before a pending reload creates the next.
        loadingDialog = DialogManager.createLoadingDialog(getContext(), "正在加载中...");
        loadingDialog.setOwnerActivity((Activity) mcontext);
        loadingDialog.show();

        String homeLobbyUrl = getString(R.string.base_url) + getString(R.string.url_bill_homelobby_new);
        HashMap<String, String> map = new HashMap<>();
        String direction = "0";
        // Buy selected in either pair gives direction "0", and anything else gives "1". For
        // example, after tapping buy the request sends direction=0.
        if (homeBillChoiceBuy.isSelected() || homeBillChoiceTopBuy.isSelected()) {
            direction = "0";
        } else {
            direction = "1";
        }
        map.put("direction", direction);
        // 1719 routes the reply to the lobby branch of onEventMainThread.
        RequestManager.setStringRequest(homeLobbyUrl, RequestMethod.POST, map, 1719, new CommonCallBack());
    }

    /**
     * 首页头部资讯数据
     */
    private void getHomeHeader() {
        String homeLobbyUrl = getString(R.string.base_url) + getString(R.string.url_comment_news_list);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        // Asks for the first page of 4 items, which is exactly how many the header handler needs
        // to build its two entries.
        map.put("pageSize", "4");
        RequestManager.setStringRequest(homeLobbyUrl, RequestMethod.POST, map, 1729, new CommonCallBack());
    }


    /**
     * Sorts every CommonHttpEvent by its request code. A reply counts as successful only when the
     * state code is 2 and the response code is 0. Other codes are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (1719 == event.getWhat()) {
            // The in-flight flag is cleared first so the pending reload below can start a new
            // request.
            isGettingHomeLobby = false;
            if (isLobbyReloadPending) {
                isLobbyReloadPending = false;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                getHomeLobby();
                // The stale reply is dropped without touching the list or the refresh spinner. The
                // new request's reply handles both.
                return;
            }
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
            if (!(event.getStateCode() == 2 && event.getResponseCode() == 0)) {
                isHomeLobbyFailed = true;
                // On failure the adapter is given a null list and bound again, which triggers a
                // layout pass, and the listener then dismisses the dialog.
                listAdapter.setList(null);
                choiceListView.setAdapter(listAdapter);
                return;
            }
            try {
                JSONObject response = new JSONObject(event.getjObj());
                // The reply holds a "data" array. Only its first object is read: that object's own
                // "data" array supplies the rows, and its "direction" string is copied onto every
                // row.
                JSONArray result = response.getJSONArray("data");
                if (null != result && result.length() > 0) {
                    ArrayList<HomeBillChoiceListModel> list = new ArrayList<>();
                    JSONArray result1 = result.optJSONObject(0).optJSONArray("data");
                    if (null != result1 && result1.length() > 0) {
                        for (int i = 0; i < result1.length(); i++) {
                            // A row that Gson cannot map throws here. The whole reply then falls
                            // to the catch block below and the list is cleared.
                            HomeBillChoiceListModel model = new Gson().fromJson(result1.get(i).toString(), HomeBillChoiceListModel.class);
                            model.setDirection(result.optJSONObject(0).optString("direction"));
                            list.add(model);
                        }

                        isHomeLobbyFailed = false;

                        // A new adapter is built around the parsed list rather than updating the
                        // old one. Its reload callback again goes through getHomeLobby.
                        listAdapter = new BillHomeListNewAdapter(MainApplication.currActivity, list, new BillHomeListNewAdapter.BillHomeChoiceReload() {
                            @Override
                            public void reload(ImageView img) {
                                getHomeLobby();
                            }
                        });
                        choiceListView.setAdapter(listAdapter);
                    } else {
                        // An empty first-level or second-level array shows an empty list. This is
                        // different from the null list used on failure, and isHomeLobbyFailed is
                        // left unchanged.
                        listAdapter.setList(new ArrayList<HomeBillChoiceListModel>());
                        choiceListView.setAdapter(listAdapter);
                    }


                } else {
                    listAdapter.setList(new ArrayList<HomeBillChoiceListModel>());
                    choiceListView.setAdapter(listAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
                isHomeLobbyFailed = true;
                listAdapter.setList(null);
                choiceListView.setAdapter(listAdapter);
            }
        } else if (1729 == event.getWhat()) {
            // After a header load has failed, isHeaderOK stays false until a later successful
            // response, so further failures leave the cached fallback list as it is.
            if (!(event.getStateCode() == 2 && event.getResponseCode() == 0)) {
                setLocalHeaderData(2);
                isHeaderOK = false;
                return;
            }
            try {
                JSONObject response = new JSONObject(event.getjObj());
                JSONArray result = response.getJSONArray("data");
                // At least four items are needed, because the first four titles are read by index.
                // Fewer than four falls back to the cached titles.
                if (result.length() >= 4) {
                    // 每次刷新重建列表，避免重复追加
                    headerList = new ArrayList<BillHomeScrollerBean>();

                    BillHomeScrollerBean bean = null;
                    bean = new BillHomeScrollerBean("投研分析", "投研分析");
                    // Item 0 and item 1 fill the first entry, and item 2 and item 3 fill the
                    // second. Each title is also cached under its own key for setLocalHeaderData.
                    String body1 = result.optJSONObject(0).optString("title");
                    bean.setBody1(body1);
                    String body2 = result.optJSONObject(1).optString("title");
                    bean.setBody2(body2);
                    SPUtils.saveStringToCache("BILL_TYFX1", body1);
                    SPUtils.saveStringToCache("BILL_TYFX2", body2);

                    headerList.add(bean);

                    bean = new BillHomeScrollerBean("投研分析", "投研分析");
                    String body21 = result.optJSONObject(2).optString("title");
                    bean.setBody1(body21);
                    String body22 = result.optJSONObject(3).optString("title");
                    bean.setBody2(body22);
                    SPUtils.saveStringToCache("BILL_TYFX21", body21);
                    SPUtils.saveStringToCache("BILL_TYFX22", body22);

                    headerList.add(bean);

                    scrollerAdapter.setList(headerList);
                    // The list built above always has two entries, so the scroller is always
                    // re-bound here.
                    if (headerList.size() >= 2) {
                        billHomeScroller.setAdapter(scrollerAdapter);
                    }
                    // Resets the fallback guard so a later failure can rebuild the list from the
                    // cache again.
                    isHeaderOK = true;
                } else {
                    setLocalHeaderData(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
                setLocalHeaderData(2);
            }
        } else if (1733 == event.getWhat()) {
            // The row is cleared before every outcome, because setRate only appends items. Without
            // this step each refresh would add more rate items.
            billRateLayout.removeAllViews();

            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject response = new JSONObject(event.getjObj());
                    JSONArray ratesArray = response.getJSONArray("data");
                    if (ratesArray.length() > 0) {
                        // Only network data is written back to "homeRateJson". An empty array
                        // keeps the old cache and redraws from it.
                        setRate(ratesArray.toString(), false);
                    } else {
                        try {
                            String msg = null;
                            msg = SPUtils.readStringFromCache("homeRateJson");
                            setRate(msg, true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        String msg = null;
                        msg = SPUtils.readStringFromCache("homeRateJson");
                        setRate(msg, true);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                try {
                    String msg = null;
                    msg = SPUtils.readStringFromCache("homeRateJson");
                    setRate(msg, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Parses the JSON array and adds one HomeBillRateItem view per element to billRateLayout, in
     * array order. When the data is not local, the raw string is saved as the new cache before any
     * view is built. A JSONException from the first parse reaches the caller before anything is
     * saved or drawn.
     */
    private void setRate(String rate, boolean isLocal) throws JSONException {
        JSONArray ratesArray = new JSONArray(rate);
        if (!isLocal) {
            SPUtils.saveStringToCache("homeRateJson", rate);
        }
        for (int i = 0; i < ratesArray.length(); i++) {
            HomeBillRateItemBean bean = new Gson().fromJson(ratesArray.optJSONObject(i).toString(), HomeBillRateItemBean.class);
            HomeBillRateItem item = new HomeBillRateItem(MainApplication.currActivity);
            item.initData(bean);
            // Each item's click listener only reports the click to the analytics helper.
            item.setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            billRateLayout.addView(item);
        }
    }

    /**
     * 头部资讯是否仍使用网络数据
     */
    private boolean isHeaderOK = true;
    /**
     * Rebuilt as a new list both on a good header reply and on a fallback. It is also read by the
     * scroller's click listener to look up the clicked item's type.
     */
    private ArrayList<BillHomeScrollerBean> headerList = new ArrayList<BillHomeScrollerBean>();

    /**
     * Builds two entries from the four cached titles. Each entry takes its pair of titles only
     * when both are non-null, and otherwise keeps only its constructor values. The headerLen
     * argument is not read. The entry built from keys 21 and 22 is added first, so the cached
     * order is the reverse of the network order.
     */
    private void setLocalHeaderData(int headerLen) {
        if (!isHeaderOK) {
            return;
        }
        // Cleared before the list is built, so repeated failures do nothing until a good reply
        // sets the flag again.
        isHeaderOK = false;

        headerList = new ArrayList<BillHomeScrollerBean>();

        //使用缓存的投研分析标题
        BillHomeScrollerBean bean = null;

        bean = new BillHomeScrollerBean("投研分析", "投研分析");
        String s21 = SPUtils.readStringFromCache("BILL_TYFX21");
        String s22 = SPUtils.readStringFromCache("BILL_TYFX22");
        if (s21 != null && s22 != null) {
            bean.setBody1(s21);
            bean.setBody2(s22);
        }
        BillHomeScrollerBean bean1 = new BillHomeScrollerBean("投研分析", "投研分析");
        String s1 = SPUtils.readStringFromCache("BILL_TYFX1");
        String s2 = SPUtils.readStringFromCache("BILL_TYFX2");
        if (s1 != null && s2 != null) {
            bean1.setBody1(s1);
            bean1.setBody2(s2);
        }
        headerList.add(bean);
        headerList.add(bean1);

        scrollerAdapter.setList(headerList);
        if (headerList.size() >= 2) {
            billHomeScroller.setAdapter(scrollerAdapter);
        }

    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    /**
     * A pull reloads the lobby, the header and the rates. The lobby call is coalesced if one is
     * already running, and it stops the spinner when its reply arrives.
     */
    @Override
    public void onRefresh() {
        getHomeLobby();
        getHomeHeader();    //重绘头部
        getHomeRate();
    }

    /**
     * A change in login state reloads the lobby and the rates but not the header titles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStateChangeEvent event) {
        getHomeLobby();
        getHomeRate();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }


}
