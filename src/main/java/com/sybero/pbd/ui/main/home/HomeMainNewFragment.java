/*
 * Runs a home screen that shows a banner carousel, a one-line headline ticker, a rotating strip of
 * per-type quote summaries, three menu grids and a tabbed list of selected quotes. Pull-to-refresh
 * and login-state events send a batch of network requests. Most replies come back as
 * CommonHttpEvent on the main thread, and onEventMainThread routes each one by its request code to
 * a branch that parses JSON and feeds the shared statisticsArray and the single
 * MainStatisticsAdapter. tabButtomChoose remembers the active tab, so a refresh reloads that tab
 * and the adapter formats rows to match it. The feature-flag request has its own callback, which
 * rebuilds the three menu lists and stops the refresh spinner.
 */
package com.sybero.pbd.ui.main.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.bean.DepositSelectionBean;
import com.dz.base.event.HomeMarketPageEvent;
import com.dz.base.helper.LoginHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.capital.bean.HomeMenuTopNewsBean;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.SelectionSectionEntity;
import com.sybero.pbd.entity.VoiceRecordBean;
import com.sybero.pbd.entity.bean.HomeDongTaiBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.listeners.ImageCycleViewListener;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.main.journalism.NewsDetailActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd.widget.HomeTopViewPagerLinelayout;
import com.sybero.pbd.widget.adapters.HomeMainNewInfoTopAdapter;
import com.sybero.pbd.widget.adapters.MainStatisticsAdapter;
import com.sybero.pbd.widget.view.VpSwipeRefreshLayout;
import com.sybero.pbd_common.db.entity.AdvertConfigInfo;
import com.sybero.pbd_common.dispatchers.ConfigurationActionDispatcher;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.BaseStringCallBack;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.service.map.MapService;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.ConfigurationLoadHelper;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.GlideUtils;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.utils.VerifyUtils;
import com.sybero.pbd_common.weight.view.CommonMarqueeView;
import com.sybero.sybero_activity.ui.activity.CultureMainMenuActivity;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Names the page for the analytics SDK, which records it under this title in page-view events.
 */
@SensorsDataFragmentTitle(title = "村首页")
public class HomeMainNewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * The fully qualified class name, for use as a log or fragment tag.
     */
    public static final String TAG = HomeMainNewFragment.class.getName();

    /**
     * Grid of business entries (bills, bonds, funds, deposits), driven by
     * mHomeMainNewInfoTopAdapter and homeMenuDataList.
     */
    @BindView(R.id.info_top_menu)
    RecyclerView infoTopMenu;
    /**
     * Grid of service entries, driven by homeBottomMainAdapter and homeMenuBottomDataList.
     */
    @BindView(R.id.info_bottom_menu)
    RecyclerView infoBottomMenu;
    /**
     * Grid of trading "hall" entries, driven by HomeMainTopAdapter and homeTopMenuDataList.
     */
    @BindView(R.id.main_top_menu)
    RecyclerView mainTopMenu;
    /**
     * Headline ticker whose child views are built by setNewsMarLines and whose item clicks are
     * handled in initMarquee.
     */
    @BindView(R.id.news_list)
    CommonMarqueeView newList;
    /**
     * Shows the update time from the response with request code 319.
     */
    @BindView(R.id.time_show)
    TextView time_show;
    /**
     * Cancelled and set back to null in onStop.
     */
    private Timer dongtaiTimer;
    /**
     * Created lazily by showLoadingDialog and reused after that; most response branches,
     * getJsonError and onResume dismiss it.
     */
    private Dialog loadingDialog;
    private Dialog billPosterDialog;
    /**
     * Rotating strip of quote summaries, one view per summary item from the 999908 response.
     */
    @BindView(R.id.dongtai_mv)
    CommonMarqueeView dongtai_mv;
    /**
     * Headline items in ticker order; initMarquee's click listener reads this field by position,
     * so it must line up with the views in newsMar.
     */
    List<HomeMenuTopNewsBean> newsList = new ArrayList<>();
    /**
     * Views handed to the headline ticker; cleared and rebuilt in full on each headline response.
     */
    List<View> newsMar = new ArrayList<>();
    /**
     * Views handed to the summary strip; cleared before each reload so old summaries are not
     * appended to.
     */
    List<View> dongtai_views = new ArrayList<>();
    /**
     * Adapter for mainTopMenu; its click handler looks up labels in homeTopMenuDataList.
     */
    private HomeMainNewInfoTopAdapter HomeMainTopAdapter;
    /**
     * Adapter for infoBottomMenu; its click handler looks up labels in homeMenuBottomDataList.
     */
    private HomeMainNewInfoTopAdapter homeBottomMainAdapter;
    /**
     * Each label list is replaced by a new one on every feature-flag response and then pushed into
     * its adapter with setNewData.
     */
    private ArrayList<String> homeTopMenuDataList;
    private ArrayList<String> homeMenuDataList;
    private ArrayList<String> homeMenuBottomDataList;
    /**
     * Host context saved in onAttach; the adapters and several click handlers use it.
     */
    private Context mContext;
    /**
     * Adapter for infoTopMenu; its click handler looks up labels in homeMenuDataList.
     */
    private HomeMainNewInfoTopAdapter mHomeMainNewInfoTopAdapter;
    /**
     * Voice broadcast items with their read flags; read from the cache in initDate, merged in the
     * 308 branch and written back in onPause.
     */
    private List<VoiceRecordBean> cacheBeans;
    private MapService mMapService;
    @BindView(R.id.home_menu_bottom_one)
    TextView homeMenuBottomOne;
    @BindView(R.id.home_menu_bottom_two)
    TextView homeMenuBottomTwo;
    @BindView(R.id.home_menu_bottom_three)
    TextView homeMenuBottomThree;
    @BindView(R.id.home_menu_bottom_seven)
    TextView home_menu_bottom_seven;
    @BindView(R.id.tab_buttom_text_0)
    TextView tab_buttom_text_0;
    @BindView(R.id.tab_buttom_line_0)
    TextView tab_buttom_line_0;
    @BindView(R.id.tab_buttom_ll_0)
    LinearLayout tab_buttom_ll_0;
    @BindView(R.id.tab_buttom_text_1)
    TextView tab_buttom_text_1;
    @BindView(R.id.tab_buttom_line_1)
    TextView tab_buttom_line_1;
    @BindView(R.id.tab_buttom_ll_1)
    LinearLayout tab_buttom_ll_1;
    @BindView(R.id.tab_buttom_text_2)
    TextView tab_buttom_text_2;
    @BindView(R.id.tab_buttom_line_2)
    TextView tab_buttom_line_2;
    @BindView(R.id.tab_buttom_ll_2)
    LinearLayout tab_buttom_ll_2;
    @BindView(R.id.tab_buttom_text_3)
    TextView tab_buttom_text_3;
    @BindView(R.id.tab_buttom_line_3)
    TextView tab_buttom_line_3;
    @BindView(R.id.tab_buttom_ll_3)
    LinearLayout tab_buttom_ll_3;
    @BindView(R.id.jingxun_ll)
    LinearLayout jingxun_ll;
    /**
     * The single list of selected quotes; every tab and every user type shows its rows here
     * through mainStatisticsAdapter.
     */
    @BindView(R.id.rv_list)
    RecyclerView mylistview;
    /**
     * The data array from whichever quote response arrived last, shared by all the response
     * branches.
     */
    JSONArray statisticsArray;
    /**
     * Active quote category: 0 bills, 1 funds, 2 deposits, 4 quick discount, 5 transfer discount.
     * loadStatisticsData sets it, onRefresh reloads it, and it is reset to 0 when the login state
     * changes.
     */
    private int tabButtomChoose = 0;
    /**
     * Created by the first quote response that needs it, then reused by calling setDate or
     * setDateList, then setType and notifyDataSetChanged.
     */
    MainStatisticsAdapter mainStatisticsAdapter;
    @BindView(R.id.item_title_1)
    TextView item_title_1;
    @BindView(R.id.item_title_2)
    TextView item_title_2;
    @BindView(R.id.item_title_3)
    TextView item_title_3;
    @BindView(R.id.item_title_4)
    TextView item_title_4;
    @BindView(R.id.item_title_5)
    TextView item_title_5;
    @BindView(R.id.company_data_ll)
    LinearLayout company_data_ll;
    @BindView(R.id.organization_data_rl)
    RelativeLayout organization_data_rl;
    @BindView(R.id.company_jingxuan_ll)
    LinearLayout company_jingxuan_ll;
    @BindView(R.id.organization_jingxuan_ll)
    LinearLayout organization_jingxuan_ll;
    @BindView(R.id.jingjiren_jingxuan_ll)
    LinearLayout jingjiren_jingxuan_ll;
    @BindView(R.id.company_zhitie_ll)
    LinearLayout company_zhitie_ll;
    @BindView(R.id.company_miaotie_ll)
    LinearLayout company_miaotie_ll;
    @BindView(R.id.company_zhitie_tv)
    TextView company_zhitie_tv;
    @BindView(R.id.company_zhitie_xhx_tv)
    TextView company_zhitie_xhx_tv;
    @BindView(R.id.company_miaotie_tv)
    TextView company_miaotie_tv;
    @BindView(R.id.company_miaotie_xhx_tv)
    TextView company_miaotie_xhx_tv;
    @BindView(R.id.jingjiren_zhitie_ll)
    LinearLayout jingjiren_zhitie_ll;
    @BindView(R.id.jingjiren_miaotie_ll)
    LinearLayout jingjiren_miaotie_ll;
    @BindView(R.id.jingjiren_zhitie_tv)
    TextView jingjiren_zhitie_tv;
    @BindView(R.id.jingjiren_zhitie_xhx_tv)
    TextView jingjiren_zhitie_xhx_tv;
    @BindView(R.id.jingjiren_miaotie_tv)
    TextView jingjiren_miaotie_tv;
    @BindView(R.id.jingjiren_miaotie_xhx_tv)
    TextView jingjiren_miaotie_xhx_tv;
    @BindView(R.id.jingjiren_zijin_ll)
    LinearLayout jingjiren_zijin_ll;
    @BindView(R.id.jingjiren_zijin_tv)
    TextView jingjiren_zijin_tv;
    @BindView(R.id.jingjiren_zijin_xhx_tv)
    TextView jingjiren_zijin_xhx_tv;
    @BindView(R.id.jingjiren_cundan_ll)
    LinearLayout jingjiren_cundan_ll;
    @BindView(R.id.jingjiren_cundan_tv)
    TextView jingjiren_cundan_tv;
    @BindView(R.id.jingjiren_cundan_xhx_tv)
    TextView jingjiren_cundan_xhx_tv;
    @BindView(R.id.jingjiren_zhuantie_ll)
    LinearLayout jingjiren_zhuantie_ll;
    @BindView(R.id.jingjiren_zhuantie_tv)
    TextView jingjiren_zhuantie_tv;
    @BindView(R.id.jingjiren_zhuantie_xhx_tv)
    TextView jingjiren_zhuantie_xhx_tv;
    /**
     * Banner carousel; onResume starts the image cycle, and onPause and onDestroy stop it.
     */
    @BindView(R.id.ad_view)
    HomeTopViewPagerLinelayout homeLinelayout;
    @BindView(R.id.xiaolingdang_iv)
    ImageView xiaolingdang_iv;
    @BindView(R.id.alert_tv)
    ImageView alert_tv;
    @BindView(R.id.zhuantie_ll)
    LinearLayout zhuantie_ll;
    @BindView(R.id.top_swip)
    VpSwipeRefreshLayout topSwip;
    @BindView(R.id.top_main_ll)
    LinearLayout top_main_ll;
    @BindView(R.id.news_list_line)
    LinearLayout newsListLine;
    @BindView(R.id.abl_head)
    AppBarLayout appBarLayout;
    /**
     * Built on first use in showPopAlert and kept for later toggles.
     */
    PopupWindow popupWindow;
    //广告数据
    private List<AdvertConfigInfo> currentBannerDataList;




    @Override
    public void onResume() {
        // Restarts the banner rotation that onPause stopped.
        homeLinelayout.startImageCycle();
        super.onResume();
        // A logged-out user sees the bill-quote layout: fifth column visible and the transfer
        // panel hidden.
        if(!LoginHelper.isLogin()){
            item_title_5.setVisibility(View.VISIBLE);
            jingxun_ll.setVisibility(View.VISIBLE);
            zhuantie_ll.setVisibility(View.GONE);
        }
        // Only the list is emptied here; the strip is filled again by the next summary response.
        dongtai_views.clear();
        // Closes a dialog left open by onClick, which shows it even for buttons that leave the
        // screen.
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected int setLayoutId() {
        // Layout resource that BaseFragment inflates for this fragment's view.
        return R.layout.home_page_common_content_layout;
    }

    /**
     * Runs once at setup. It restores the cached voice records, gives the business menu an empty
     * list until the feature flags arrive, registers the headline click handler and requests
     * banner ads.
     */
    @Override
    protected void initDate() {
        super.initDate();
        String resultStr = SPUtils.readStringFromCache("home_record_data", "");
        // Turns the cached JSON back into the record list that the 308 branch merges read flags
        // from.
        cacheBeans = gson.fromJson(resultStr, new TypeToken<List<VoiceRecordBean>>() {
        }.getType());
        homeMenuDataList = new ArrayList<>();
        initMarquee();
        getBillAds();
    }

    /**
     * Sends a GET for the index banner list with fixed query parameters. The reply is delivered as
     * request code 1748 through CommonCallBack.
     */
    private void getBillAds() {
        final String url = RootApplication.getBaseUrl() + getString(R.string.url_load_ads);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadIndexBannerList");
        params.put("screenScaleType", "3");
        params.put("pushModule", "4");
        params.put("login", "n");
        RequestManager.setStringRequest(url, RequestMethod.GET, params, 1748, new CommonCallBack());
    }

    /**
     * Asks for voice broadcasts of type 2 under request code 308; the 308 branch merges the result
     * into cacheBeans.
     */
    private void loadVoiceBroadcast() {
        final String url = RootApplication.getBaseUrl() + getString(R.string.url_voice_broadcast_list_query);
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        setURLForRequest(url, params, 308);
    }

    /**
     * Loads the banner list from the shared configuration helper and hands it to initData. A null
     * result leaves the current banners in place.
     */
    private void loadAds() {
        ConfigurationLoadHelper.getInstance().getAdvertList(requireActivity(), advertConfigInfos -> {
            if (advertConfigInfos != null) {
                // Wraps the result in a new ArrayList, so currentBannerDataList holds a list this
                // fragment owns for the equals check in initData.
                initData(new ArrayList<>(advertConfigInfos));
            }
            // The helper's callback must return a value, so it returns null.
            return null;
        });

    }

    /**
     * Switches the quote list to one category. It records the index, clears the underline and
     * highlight on the four tabs, sets the column titles and sends the matching request: 0 sends
     * 17191, 1 sends 35061, 2 sends 46032, 4 sends 999909 and 5 sends 1000001. An index that
     * matches no branch, such as 3, only clears the highlights. The underlined tab follows the
     * data index: index 1 highlights tab 2 and index 2 highlights tab 3.
     */
    private void loadStatisticsData(int index) {
        tabButtomChoose=index;
        tab_buttom_line_0.setVisibility(View.GONE);
        tab_buttom_line_1.setVisibility(View.GONE);
        tab_buttom_line_2.setVisibility(View.GONE);
        tab_buttom_line_3.setVisibility(View.GONE);
        tab_buttom_text_0.setTextColor(Color.parseColor("#666666"));
        tab_buttom_text_1.setTextColor(Color.parseColor("#666666"));
        tab_buttom_text_2.setTextColor(Color.parseColor("#666666"));
        tab_buttom_text_3.setTextColor(Color.parseColor("#666666"));

        // The quick-discount highlight on the agent row is cleared here, because only index 4
        // turns it back on.
        jingjiren_miaotie_xhx_tv.setVisibility(View.GONE);
        jingjiren_miaotie_tv.setTextColor(Color.parseColor("#666666"));


        // Bill quotes; the fifth column is shown only for this category.
        if (index == 0) {
            jingxun_ll.setVisibility(View.VISIBLE);
            zhuantie_ll.setVisibility(View.GONE);
            item_title_5.setVisibility(View.VISIBLE);
            item_title_1.setText("承兑行");
            item_title_2.setText("期限");
            item_title_3.setText("利率(%)");
            item_title_4.setText("金额 (万)");

            tab_buttom_line_0.setVisibility(View.VISIBLE);
            tab_buttom_text_0.setTextColor(Color.parseColor("#2A6094"));
            getHomeLobby();
        } else if (index == 1) {
            jingxun_ll.setVisibility(View.VISIBLE);
            zhuantie_ll.setVisibility(View.GONE);
            item_title_1.setText("报价方");
            item_title_2.setText("期限");
            item_title_3.setText("利率");
            item_title_4.setText("金额(亿)");

            tab_buttom_line_2.setVisibility(View.VISIBLE);
            tab_buttom_text_2.setTextColor(Color.parseColor("#2A6094"));
            getBottomData();
        } else if (index == 2) {
            jingxun_ll.setVisibility(View.VISIBLE);
            zhuantie_ll.setVisibility(View.GONE);
            tab_buttom_line_3.setVisibility(View.VISIBLE);
            tab_buttom_text_3.setTextColor(Color.parseColor("#2A6094"));
            item_title_1.setText("银行");
            item_title_2.setText("期限");
            item_title_3.setText("利率");
            item_title_4.setText("发行日");
            getKeepRecommendData();
        } else if (index == 4) {
            company_jingxuan_tab_setting();
            jingxun_ll.setVisibility(View.VISIBLE);
            zhuantie_ll.setVisibility(View.GONE);
            company_miaotie_xhx_tv.setVisibility(View.VISIBLE);
            company_miaotie_tv.setTextColor(Color.parseColor("#2A6094"));

            jingjiren_miaotie_xhx_tv.setVisibility(View.VISIBLE);
            jingjiren_miaotie_tv.setTextColor(Color.parseColor("#2A6094"));
            getMiaoTieData();
        }else if (index == 5) {
            jingjiren_jingxuan_tab_setting();
            jingjiren_zhuantie_xhx_tv.setVisibility(View.VISIBLE);
            jingjiren_zhuantie_tv.setTextColor(Color.parseColor("#2A6094"));
            jingxun_ll.setVisibility(View.GONE);
            zhuantie_ll.setVisibility(View.VISIBLE);
            getZhuantie();
        }
    }

    /**
     * Requests fund quotes filtered for the home screen; the reply comes back as 35061.
     */
    public void getBottomData() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_get_fund_type_quote_index);
        Map<String, String> params = new HashMap<>();
        params.put("indexSearch", "true");
        setURLForRequest(url, params, 35061);
    }

    /**
     * Sends a POST for selected bill quotes with no parameters; the reply comes back as 17191. The
     * string resource is read through MainApplication.currActivity rather than this fragment.
     */
    private void getHomeLobby() {
        String url = RootApplication.getBaseUrl() + MainApplication.currActivity.getString(R.string.url_bill_home_selected_offer);
        HashMap<String, String> param = new HashMap<String, String>();
        RequestManager.setStringRequest(url, RequestMethod.POST, param, 17191, new CommonCallBack());
    }

    /**
     * Requests the best deposit certificate quotes over a fixed set of ratings and terms. Each
     * array is sent as a JSON string; for example, limitDay becomes ["1M","3M","6M","9M","1Y"].
     * The two sort fields are sent empty. The reply comes back as 46032.
     */
    public void getKeepRecommendData() {
        final String[] orgLevel = {"AAA", "AA+", "AA", "AA-", "A+", "其他"};
        final String[] limitDay = {"1M", "3M", "6M", "9M", "1Y"};
        final String url = RootApplication.getBaseUrl() + getString(R.string.displayboard_list);
        Map<String, String> params = new HashMap<>();
        params.put("limitDay", new Gson().toJson(limitDay));
        params.put("orgLevel", new Gson().toJson(orgLevel));
        params.put("isBest", "true");
        params.put("orderbyLimitDay", "");
        params.put("orderbyRate", "");
        setURLForRequest(url, params, 46032);
    }

    /**
     * Requests recommended deposit items; the 46031 branch handles the reply.
     */
    public void getDepositRecommendData() {
        final String url = RootApplication.getBaseUrl() + getString(R.string.url_deposit_home_recommend_info);
        Map<String, String> params = new HashMap<>();
        params.put("indexSearch", "true");
        setURLForRequest(url, params, 46031);
    }

    /**
     * Shows one shared, cancelable loading dialog; repeated calls neither create a second dialog
     * nor show it twice.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogManager.createLoadingDialog(getActivity(),
                    "请稍后...");
            loadingDialog.setCancelable(true);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Chooses which data panel and which tab row to show for the user type. Company users, and
     * users matching no type, get the company panel and tabs plus the alert icon. Org users get
     * the org panel and the shared tab row. Agents get the org data panel with the agent tab row.
     * The menus are then wired up.
     */
    @Override
    protected void initView() {

        if (CommonUserTypeUtil.isCompany()) {


            company_data_ll.setVisibility(View.VISIBLE);
            organization_data_rl.setVisibility(View.GONE);

            company_jingxuan_ll.setVisibility(View.VISIBLE);
            organization_jingxuan_ll.setVisibility(View.GONE);
            jingjiren_jingxuan_ll.setVisibility(View.GONE);
            alert_tv.setVisibility(View.VISIBLE);
        } else if (CommonUserTypeUtil.isOrg()) {

            company_data_ll.setVisibility(View.GONE);
            organization_data_rl.setVisibility(View.VISIBLE);

            company_jingxuan_ll.setVisibility(View.GONE);
            organization_jingxuan_ll.setVisibility(View.VISIBLE);
            jingjiren_jingxuan_ll.setVisibility(View.GONE);


            alert_tv.setVisibility(View.GONE);
        } else if (CommonUserTypeUtil.isAgent()) {
            company_data_ll.setVisibility(View.GONE);
            organization_data_rl.setVisibility(View.VISIBLE);
            company_jingxuan_ll.setVisibility(View.GONE);
            organization_jingxuan_ll.setVisibility(View.GONE);
            jingjiren_jingxuan_ll.setVisibility(View.VISIBLE);
            alert_tv.setVisibility(View.GONE);
        } else {
            company_data_ll.setVisibility(View.VISIBLE);
            organization_data_rl.setVisibility(View.GONE);
            company_jingxuan_ll.setVisibility(View.VISIBLE);
            organization_jingxuan_ll.setVisibility(View.GONE);
            jingjiren_jingxuan_ll.setVisibility(View.GONE);
            alert_tv.setVisibility(View.VISIBLE);

        }
        initRecycler();


        // Listeners, the refresh container and the list layout manager are set up only while
        // attached. setupSwipeContainer also posts the first onRefresh, which sends the initial
        // load.
        if (isAdded()) {

            initListern();
            setupSwipeContainer();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mylistview.setLayoutManager(layoutManager);
        }

    }

    /**
     * Builds the three menu adapters. Each click handler reads the clicked entry's label and
     * routes on that label, not on the position. The lists change with the feature flags, so a
     * label can sit at different positions: with bonds turned off, the business list is [票据, 资金,
     * ...], and position 1 maps to 资金 and opens the capital menu.
     */
    private void initRecycler() {

        mHomeMainNewInfoTopAdapter = new HomeMainNewInfoTopAdapter(mContext);
        mHomeMainNewInfoTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A missing list or an out-of-range position is caught here; str stays empty, pos
                // stays -1 and the click does nothing.
                String str = "";
                try {
                    str = homeMenuDataList.get(position);
                } catch (Exception e) {

                }
                int pos = -1;
                switch (str) {
                    case "票据":
                        pos = 0;
                        break;
                    case "债券":
                        pos = 1;
                        break;
                    case "资金":
                        pos = 2;
                        break;
                    case "存单":
                        pos = 3;
                        break;
                }
                switch (pos) {
                    case 0:
                        StatisticsUtils.getInstance().setClickProperties(view, "首页-票据", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        // Bills: every business entry checks for login first. tagName is set
                        // before the bill activity is started with the event for position 2, type
                        // 0.
                        if (VerifyUtils.verifyLogin(MainApplication.currActivity)) {
                            CommonUtils.tagName = "机构";
                            final Intent intent = new Intent(MainApplication.currActivity, BillMainActivity.class);
                            BillMainEvent billMainEvent = new BillMainEvent();
                            billMainEvent.setPosition(2);
                            billMainEvent.setType(0);
                            billMainEvent.setChoice(false);
                            intent.putExtra("BillMainEvent", billMainEvent);
                            MainApplication.currActivity.startActivity(intent);

                        }
                        break;
                    case 1:
                        StatisticsUtils.getInstance().setClickProperties(view, "首页-债券", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        // Bonds open the shared business menu, with its options passed in a
                        // Bundle.
                        if (VerifyUtils.verifyLogin(MainApplication.currActivity)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("business", "债券");
                            bundle.putInt("bottom_menu", 2);
                            bundle.putInt("bond_info_type", 0);
                            bundle.putInt("direction", 1);
                            ARouterGoHelper.goBusinessMenuActivity(bundle);
                        }
                        break;
                    case 2:
                        StatisticsUtils.getInstance().setClickProperties(view, "首页-资金", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        if (VerifyUtils.verifyLogin(MainApplication.currActivity)) {
                            ARouterGoHelper.goCapitalBusinessMenuActivity(2, 0, 0);
                        }
                        break;
                    case 3:
                        StatisticsUtils.getInstance().setClickProperties(view, "首页-存单", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        // Deposit certificates open the module screen, passing the type in the
                        // intent.
                        if (VerifyUtils.verifyLogin(MainApplication.currActivity)) {
                            Intent intent = new Intent(getActivity(), InfoTingModuleActivity.class);
                            intent.putExtra("type", "存单");
                            mContext.startActivity(intent);
                        }
                        break;
                }

            }
        });
        infoTopMenu.setAdapter(mHomeMainNewInfoTopAdapter);

        // Service entries navigate without a login check.
        homeBottomMainAdapter = new HomeMainNewInfoTopAdapter(mContext);
        homeBottomMainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String str = "";
                try {
                    str = homeMenuBottomDataList.get(position);
                } catch (Exception e) {

                }
                int pos = -1;
                switch (str) {
                    case "数据":
                        pos = 0;
                        break;
                    case "模型":
                        pos = 1;
                        break;
                    case "咨询":
                        pos = 2;
                        break;
                    case "软件":
                        pos = 3;
                        break;
                    case "营地": {
                        pos = 4;
                        break;
                    }
                }


                switch (pos) {
                    case 0:
                        StatisticsUtils.getInstance().setClickProperties(view, "首页-数据", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        // Data opens the market screen by its router path.
                        ARouter.getInstance().build("/app/MainMenuMarketActivity").navigation();

                        break;
                    case 1:
                        StatisticsUtils.getInstance().setClickProperties(view, "首页-模型", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        // Model opens the market screen at a set sub-page, passed through
                        // HomeMarketPageEvent.
                        HomeMarketPageEvent event = new HomeMarketPageEvent();
                        event.setHomePosition(1);
                        event.setPageOnePosition(5);
                        final Intent intent = new Intent(MainApplication.currActivity, MainMenuMarketActivity.class);
                        intent.putExtra("homeEvent", event);
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        StatisticsUtils.getInstance().setClickProperties(view, "首页-咨询", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        // Consult appears in the list only for agent and org users; see
                        // getPerssion.
                        startActivity(new Intent(mContext, HomeInfoAskActivity.class));
                        break;
                    case 3:
                        StatisticsUtils.getInstance().setClickProperties(view, "首页-软件", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        // Software and camp open the shared web page route with a title and a URL
                        // built on the base URL.
                        ARouter.getInstance().build("/common/advertise").
                                withString("title", "软件")
                                .withString("url", RootApplication.getBaseUrl() + getString(R.string.url_yuanjian))
                                .navigation();
                        break;
                    case 4:
                        StatisticsUtils.getInstance().setClickProperties(view, "首页-营地", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        ARouter.getInstance().build("/common/advertise").
                                withString("title", "营地")
                                .withString("url", RootApplication.getBaseUrl() + "/art/portal/propaganda/toInvestmentCampService.htm?login=n")
                                .navigation();
                        break;

                }

            }
        });
        infoBottomMenu.setAdapter(homeBottomMainAdapter);

        // Trading hall entries. Direct and quick discount start the same bill activity with the
        // same event, and differ only in the value written to CommonUtils.tagName just before.
        HomeMainTopAdapter = new HomeMainNewInfoTopAdapter(mContext);
        HomeMainTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String str = "";
                try {
                    str = homeTopMenuDataList.get(position);
                } catch (Exception e) {

                }
                int pos = -1;
                switch (str) {
                    case "直贴厅":
                        pos = 0;
                        break;
                    case "秒贴厅":
                        pos = 1;
                        break;
                    case "银存厅":
                        pos = 2;
                        break;
                    case "授信厅":
                        pos = 3;
                        break;

                }

                switch (pos) {
                    case 0:
                        StatisticsUtils.getInstance().setClickProperties(view, "首页-直贴厅", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        if (VerifyUtils.verifyLogin(MainApplication.currActivity)) {
                            CommonUtils.tagName = "直贴";
                            final Intent intent = new Intent(MainApplication.currActivity, BillMainActivity.class);
                            BillMainEvent billMainEvent = new BillMainEvent();
                            billMainEvent.setPosition(2);
                            billMainEvent.setType(0);
                            billMainEvent.setChoice(false);
                            intent.putExtra("BillMainEvent", billMainEvent);
                            MainApplication.currActivity.startActivity(intent);
                        }
                        break;
                    case 1:
                        StatisticsUtils.getInstance().setClickProperties(view, "首页-秒贴厅", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        if (VerifyUtils.verifyLogin(MainApplication.currActivity)) {
                            CommonUtils.tagName = "秒贴";
                            final Intent intent = new Intent(MainApplication.currActivity, BillMainActivity.class);
                            BillMainEvent billMainEvent = new BillMainEvent();
                            billMainEvent.setPosition(2);
                            billMainEvent.setType(0);
                            billMainEvent.setChoice(false);
                            intent.putExtra("BillMainEvent", billMainEvent);
                            MainApplication.currActivity.startActivity(intent);
                        }
                        break;
                    case 2:
                        StatisticsUtils.getInstance().setClickProperties(view, "首页-银存厅", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        // Deposit and credit halls check login against getContext() rather than
                        // the current activity, then open the business menu with their own Bundle
                        // keys.
                        if (VerifyUtils.verifyLogin(getContext())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("business", "银存");
                            bundle.putInt("bottom_menu", 1);
                            bundle.putInt("deposit_main_type", 2);
                            ARouterGoHelper.goBusinessMenuActivity(bundle);
                        }
                        break;
                    case 3:
                        StatisticsUtils.getInstance().setClickProperties(view, "首页-授信厅", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        if (VerifyUtils.verifyLogin(getContext())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("business", "授信");
                            bundle.putInt("bottom_menu", 2);
                            bundle.putInt("creditType", 1);
                            bundle.putInt("direction", 1);
                            bundle.putBoolean("refresh", true);
                            bundle.putInt("status", 0);
                            ARouterGoHelper.goBusinessMenuActivity(bundle);
                        }
                        break;
                }

            }
        });

        // Attaching all three adapters here, before any feature-flag reply, lets getPerssion fill
        // them later by calling setNewData only.
        mainTopMenu.setAdapter(HomeMainTopAdapter);
    }

    @Override
    public void onRefresh() {
        // Sends the full reload: banners, the headline, feature flags (whose callback stops the
        // spinner), voice broadcasts, the active quote tab and the summary strip. It then asks the
        // parent home fragment to refresh its header tips. Nothing is sent once the fragment is
        // detached.
        if (isAdded()) {
            loadAds();
            getNewsListData();
            getPerssion();
            loadVoiceBroadcast();
            loadStatisticsData(tabButtomChoose);
            dongtai_views.clear();
            // Empties the strip at once, so old summaries are not shown while 999908 is pending.
            dongtai_mv.setViews(null);
            getDongtai();
            //头部刷新 通知类目菜单刷新

            if (getParentFragment() instanceof HomeMenuMainFragment) {
                ((HomeMenuMainFragment) getParentFragment()).doTopHeadTips();
            }

        }


    }

    /**
     * Makes this fragment the refresh listener, sets the spinner colours and the pull distance
     * (250 px), and schedules one automatic onRefresh. That posted call is what makes the first
     * data load; it does not turn the spinner on.
     */
    private void setupSwipeContainer() {
        topSwip.setOnRefreshListener(this);
        topSwip.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        topSwip.setDistanceToTriggerSync(250);
        topSwip.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        // Pull-to-refresh is turned on only when the app bar is fully expanded (offset 0). At an
        // offset of, say, -40 the header is partly collapsed, so the gesture scrolls instead of
        // refreshing.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    topSwip.setEnabled(true);
                } else {
                    topSwip.setEnabled(false);
                }
            }
        });

    }

    /**
     * Sends clicks from the service buttons, all three tab rows and the alert icon to onClick. The
     * agent deposit tab registers its text view rather than its layout, and onClick matches that
     * id.
     */
    private void initListern() {
        homeMenuBottomOne.setOnClickListener(this);
        homeMenuBottomTwo.setOnClickListener(this);
        homeMenuBottomThree.setOnClickListener(this);
        home_menu_bottom_seven.setOnClickListener(this);
        tab_buttom_ll_0.setOnClickListener(this);
        tab_buttom_ll_1.setOnClickListener(this);
        tab_buttom_ll_2.setOnClickListener(this);
        tab_buttom_ll_3.setOnClickListener(this);
        company_zhitie_ll.setOnClickListener(this);
        company_miaotie_ll.setOnClickListener(this);
        jingjiren_zhitie_ll.setOnClickListener(this);
        jingjiren_miaotie_ll.setOnClickListener(this);
        jingjiren_zhuantie_ll.setOnClickListener(this);
        jingjiren_zijin_ll.setOnClickListener(this);
        jingjiren_cundan_tv.setOnClickListener(this);
        alert_tv.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        // Saves the voice records with their merged read flags so initDate can restore them, then
        // stops the banner rotation.
        super.onPause();
        SPUtils.saveStringToCache("home_record_data", gson.toJson(cacheBeans));
        homeLinelayout.pushImageCycle();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Stops the banner rotation again in case onPause did not.
        homeLinelayout.pushImageCycle();
    }

    /**
     * Routes HTTP results by request code. Quote branches replace statisticsArray and create the
     * adapter or refresh it; the 308 branch merges voice read flags, 304 rebuilds the headline and
     * 999908 rebuilds the summary strip. A JSONException in a branch is printed, and the views
     * that branch had not yet touched keep their old state.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 35061) {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            try {
                // getJSONArray throws when "data" is missing, so a malformed fund reply leaves the
                // list unchanged.
                JSONObject parent = new JSONObject(event.getjObj());
                statisticsArray = parent.getJSONArray("data");

                // Both branches push the new array, so an empty reply clears the rows; only a
                // non-empty reply makes the list visible.
                if (statisticsArray != null && statisticsArray.length() > 0) {

                    mylistview.setVisibility(View.VISIBLE);


                    if (mainStatisticsAdapter == null) {
                        mainStatisticsAdapter = new MainStatisticsAdapter(getContext(), statisticsArray, tabButtomChoose, null);

                        mylistview.setAdapter(mainStatisticsAdapter);
                    } else {
                        mainStatisticsAdapter.setDate(statisticsArray);
                        mainStatisticsAdapter.setType(tabButtomChoose);
                        mainStatisticsAdapter.notifyDataSetChanged();
                    }
                } else {

                    if (mainStatisticsAdapter == null) {
                        mainStatisticsAdapter = new MainStatisticsAdapter(getContext(), statisticsArray, tabButtomChoose, null);

                        mylistview.setAdapter(mainStatisticsAdapter);
                    } else {
                        mainStatisticsAdapter.setDate(statisticsArray);
                        mainStatisticsAdapter.setType(tabButtomChoose);
                        mainStatisticsAdapter.notifyDataSetChanged();
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (event.getWhat() == 17191) {
            try {
                // An empty body returns before the dialog is dismissed.
                if (event.getjObj() == null) return;
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                // Column titles are set again here because the login-change handler calls
                // getHomeLobby directly, without loadStatisticsData.
                item_title_1.setText("承兑行");
                item_title_2.setText("期限");
                item_title_3.setText("利率(%)");
                item_title_4.setText("金额 (万)");

                JSONObject parent = new JSONObject(event.getjObj());
                statisticsArray = parent.getJSONArray("data");

                if (statisticsArray != null && statisticsArray.length() > 0) {
                    mylistview.setVisibility(View.VISIBLE);


                    if (mainStatisticsAdapter == null) {
                        mainStatisticsAdapter = new MainStatisticsAdapter(getContext(), statisticsArray, tabButtomChoose, null);

                        mylistview.setAdapter(mainStatisticsAdapter);
                    } else {
                        mainStatisticsAdapter.setDate(statisticsArray);
                        mainStatisticsAdapter.setType(tabButtomChoose);
                        mainStatisticsAdapter.notifyDataSetChanged();
                    }
                } else {

                    if (mainStatisticsAdapter == null) {
                        mainStatisticsAdapter = new MainStatisticsAdapter(getContext(), statisticsArray, tabButtomChoose, null);

                        mylistview.setAdapter(mainStatisticsAdapter);
                    } else {
                        mainStatisticsAdapter.setDate(statisticsArray);
                        mainStatisticsAdapter.setType(tabButtomChoose);
                        mainStatisticsAdapter.notifyDataSetChanged();
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //秒贴精选
        } else if (event.getWhat() == 999909) {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            try {
                JSONObject parent = new JSONObject(event.getjObj());
                statisticsArray = parent.optJSONArray("data");
                if (statisticsArray == null) statisticsArray = new JSONArray();
                if (statisticsArray != null && statisticsArray.length() > 0) {
                    mylistview.setVisibility(View.VISIBLE);

                    if (mainStatisticsAdapter == null) {
                        mainStatisticsAdapter = new MainStatisticsAdapter(getContext(), statisticsArray, 5, null);

                        mylistview.setAdapter(mainStatisticsAdapter);
                    } else {
                        mainStatisticsAdapter.setDate(statisticsArray);
                        mainStatisticsAdapter.setType(5);
                        mainStatisticsAdapter.notifyDataSetChanged();
                    }
                } else if (mainStatisticsAdapter != null) {

                    mainStatisticsAdapter.setDate(statisticsArray);
                    mainStatisticsAdapter.setType(5);
                    mainStatisticsAdapter.notifyDataSetChanged();


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (event.getWhat() == 1000001) {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            try {
                JSONObject parent = new JSONObject(event.getjObj());
                statisticsArray = parent.optJSONArray("data");
                if (statisticsArray == null) statisticsArray = new JSONArray();
                if (statisticsArray != null && statisticsArray.length() > 0) {
                    mylistview.setVisibility(View.VISIBLE);

                    if (mainStatisticsAdapter == null) {
                        mainStatisticsAdapter = new MainStatisticsAdapter(getContext(), statisticsArray, 4, null);

                        mylistview.setAdapter(mainStatisticsAdapter);
                    } else {
                        mainStatisticsAdapter.setDate(statisticsArray);
                        mainStatisticsAdapter.setType(4);
                        mainStatisticsAdapter.notifyDataSetChanged();
                    }
                } else if (mainStatisticsAdapter != null) {

                    mainStatisticsAdapter.setDate(statisticsArray);
                    mainStatisticsAdapter.setType(4);
                    mainStatisticsAdapter.notifyDataSetChanged();


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (event.getWhat() == 46032) {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            try {
                JSONObject parent = new JSONObject(event.getjObj());
                statisticsArray = parent.optJSONArray("data");
                if (statisticsArray == null) statisticsArray = new JSONArray();
                if (statisticsArray != null && statisticsArray.length() > 0) {
                    mylistview.setVisibility(View.VISIBLE);

                    if (mainStatisticsAdapter == null) {
                        mainStatisticsAdapter = new MainStatisticsAdapter(getContext(), statisticsArray, tabButtomChoose, null);

                        mylistview.setAdapter(mainStatisticsAdapter);
                    } else {
                        mainStatisticsAdapter.setDate(statisticsArray);
                        mainStatisticsAdapter.setType(tabButtomChoose);
                        mainStatisticsAdapter.notifyDataSetChanged();
                    }
                } else if (mainStatisticsAdapter != null) {

                    mainStatisticsAdapter.setDate(statisticsArray);
                    mainStatisticsAdapter.setType(tabButtomChoose);
                    mainStatisticsAdapter.notifyDataSetChanged();


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (event.getWhat() == 46031) {
            try {
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                JSONObject parent = new JSONObject(event.getjObj());
                String resultStr = parent.optString("data");
                List<DepositSelectionBean> beans = gson.fromJson(resultStr,
                        new TypeToken<List<DepositSelectionBean>>() {
                        }.getType());

                List<SelectionSectionEntity> datas = new ArrayList<>();

                for (DepositSelectionBean depositSelectionBean : beans) {
                    final List<DepositSelectionBean.SelectionDetailBean> detail = depositSelectionBean.getDetail();
                    for (DepositSelectionBean.SelectionDetailBean depositBean : detail) {
                        datas.add(new SelectionSectionEntity(depositBean));
                    }
                }
                if (datas.size() == 0) {
                    mainStatisticsAdapter.setDateList(datas);
                    mainStatisticsAdapter.setType(tabButtomChoose);
                    mainStatisticsAdapter.notifyDataSetChanged();
                } else {
                    mylistview.setVisibility(View.VISIBLE);

                    if (mainStatisticsAdapter == null) {
                        mainStatisticsAdapter = new MainStatisticsAdapter(getContext(), statisticsArray, tabButtomChoose, datas);
                        mylistview.setAdapter(mainStatisticsAdapter);
                    } else {
                        mainStatisticsAdapter.setDateList(datas);
                        mainStatisticsAdapter.setType(tabButtomChoose);
                        mainStatisticsAdapter.notifyDataSetChanged();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (event.getWhat() == 319) {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            try {
                JSONObject parent = new JSONObject(event.getjObj());
                time_show.setText("更新时点：" + parent.getJSONObject("data").optString("updateTime"));
                statisticsArray = parent.getJSONObject("data").getJSONArray("data");

                if (statisticsArray != null && statisticsArray.length() > 0) {

                    if (mainStatisticsAdapter == null) {
                        mainStatisticsAdapter = new MainStatisticsAdapter(getContext(), statisticsArray, tabButtomChoose, null);

                        mylistview.setAdapter(mainStatisticsAdapter);
                    } else {
                        mainStatisticsAdapter.setDate(statisticsArray);
                        mainStatisticsAdapter.setType(tabButtomChoose);
                        mainStatisticsAdapter.notifyDataSetChanged();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (308 == event.getWhat()) {
            // Only used when the state code is 2 and the result is OK; any other reply leaves
            // cacheBeans as it is.
            if (event.getStateCode() == 2) {
                if (event.isResultOK()) {
                    try {
                        JSONObject parent = new JSONObject(event.getjObj());
                        String resultStr = parent.optString("data");
                        List<VoiceRecordBean> beans = gson.fromJson(resultStr,
                                new TypeToken<List<VoiceRecordBean>>() {
                                }.getType());
                        if (beans != null && !beans.isEmpty()) {
                            if (cacheBeans != null && !cacheBeans.isEmpty()) {
                                // Read flags are merged by index, not by id lookup. Server item i
                                // keeps the cached flag only if cached item i has the same id. For
                                // example, cache [A read, B] and server [A, C, B]: A stays read, C
                                // meets B and does not match, and B has no cached item 2, so both
                                // stay unread.
                                for (int i = 0; i < beans.size(); i++) {
                                    VoiceRecordBean cacheBean = beans.get(i);
                                    if (i < cacheBeans.size()) {
                                        VoiceRecordBean bean = cacheBeans.get(i);
                                        if (cacheBean.getId().equals(bean.getId())) {
                                            cacheBean.setReaded(bean.isReaded());
                                        }
                                    }
                                }
                            }
                            // The server list replaces the cache; an empty or null reply keeps the
                            // old cache.
                            cacheBeans = beans;

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        } else if (304 == event.getWhat()) {
            //首页最上 头条

            newsList = new ArrayList<>();
            // The ticker is cleared before parsing, so an empty or failed reply leaves it blank.
            newList.removeAllViews();
            try {
                if (StringUtils.isEmpty(event.getjObj())) return;
                JSONObject object = new JSONObject(event.getjObj());
                JSONArray array = object.getJSONArray("data");
                if (array != null) {
                    if (array.length() > 0) {

                        List<HomeMenuTopNewsBean> list = gson.fromJson(array.toString(),
                                new TypeToken<List<HomeMenuTopNewsBean>>() {
                                }.getType());
                        // newsList is a new object here; the ticker click listener reads the
                        // field, so it sees the new list.
                        newsList.addAll(list);
                        setNewsMarLines();
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (999908 == event.getWhat()) {//聚合首页
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            // Parsed with Gson, which has no JSON exception to catch; any other failure is not
            // handled in this branch.
            HomeDongTaiBean homeData = gson.fromJson(event.getjObj(), new TypeToken<HomeDongTaiBean>() {
            }.getType());
            if (homeData != null) {
                if (homeData.getResponseCode().equals("200") && homeData.getSuccess().equals("true")) {
                    List<HomeDongTaiBean.DataBean> datalist = homeData.getData();
                    dongtai_views.clear();
                    if (datalist != null) {
                        String isCompany = CommonUserTypeUtil.getUserTypeStr();


                        // Some summary positions are hidden by user type: index 2 when the type
                        // string is empty or the user is a company, and index 1 for org users. For
                        // example, with three items an org user sees items 0 and 2.
                        for (int i = 0; i < datalist.size(); i++) {

                            // items hidden depending on the user type
                            if (StringUtils.isEmpty(isCompany) && i == 2) {
                                continue;
                            }
                            if (CommonUserTypeUtil.isCompany() && i == 2) {
                                continue;
                            }
                            if (CommonUserTypeUtil.isOrg() && i == 1) {
                                continue;
                            }
                            HomeDongTaiBean.DataBean dataBean = datalist.get(i);


                            // Inflated without a parent; the strip takes the view when setViews
                            // runs below.
                            LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.home_dongtai_layout, null);

                            TextView countTV = view.findViewById(R.id.count_tv);
                            TextView cashTV = view.findViewById(R.id.cash_tv);
                            TextView jinerDanwei = view.findViewById(R.id.jiner_unit_tv);

                            TextView maxRate = view.findViewById(R.id.max_rate_tv);
                            TextView avgRate = view.findViewById(R.id.avg_rate_tv);
                            TextView minRate = view.findViewById(R.id.min_rate_tv);

                            TextView typeTv = view.findViewById(R.id.type_tv);
                            if (dataBean != null) {
                                String type = dataBean.getType();
                                // Type "1" is labelled direct and type "2" quick, with the amount
                                // unit set to the single-character unit; any other type is
                                // labelled transfer. The label is also stored as the view's tag.
                                if (type.equals("1")) {
                                    view.setTag("直贴");
                                    typeTv.setText("直贴报单:");
                                } else if (type.equals("2")) {
                                    view.setTag("秒贴");
                                    jinerDanwei.setText("万");
                                    typeTv.setText("秒贴报单:");


                                } else {
                                    view.setTag("转贴");
                                    typeTv.setText("转贴报单:");
                                }
                                // Empty fields are shown as "--" so the column keeps its shape.
                                countTV.setText(dataBean.getDeclareSize().equals("") ? "--" : dataBean.getDeclareSize());
                                cashTV.setText(dataBean.getDeclareAmount().equals("") ? "--" : dataBean.getDeclareAmount());
                                maxRate.setText(dataBean.getMaxRate().equals("") ? "--" : (dataBean.getMaxRate() + ""));
                                avgRate.setText(dataBean.getAvgRate().equals("") ? "--" : (dataBean.getAvgRate() + ""));
                                minRate.setText(dataBean.getMinRate().equals("") ? "--" : (dataBean.getMinRate() + ""));

                            }
                            dongtai_views.add(view);
                        }
                    }
                    // Runs whenever the reply reports success, so a null data list gives an empty
                    // strip.
                    dongtai_mv.setViews(dongtai_views);
                }
            }


        }
    }

    /**
     * BaseFragment's error hook; it only closes the loading dialog. The refresh spinner is stopped
     * only by the feature-flag callback.
     */
    @Override
    public void getJsonError(int what, int errorCode, String msg) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Builds one ticker view per headline. Type "401" items show a bell icon that opens the
     * article detail, with audio when the item has an audio URL, and hide the "more" link. Other
     * items show "more", which opens the risk screen on item 1 for type "402" and on item 2
     * otherwise. Each listener captures its own itemData.
     */
    private void setNewsMarLines() {
        newsMar.clear();
        for (int j = 0; j < newsList.size(); j++) {
            HomeMenuTopNewsBean itemData = newsList.get(j);
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.home_shixun_gundong_item_layout, null);
            TextView title = view.findViewById(R.id.textview_one);
            title.setVisibility(View.VISIBLE);
            title.setText(itemData.getTitle());
            TextView more = view.findViewById(R.id.more_tv);
            ImageView lingdang = view.findViewById(R.id.xiaolingdang_iv);
            if ("401".equals(itemData.getType())) {
                more.setVisibility(View.GONE);
                lingdang.setVisibility(View.VISIBLE);
                lingdang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsUtils.getInstance().setClickProperties(v, "首页-时讯-ICON喇叭", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        Intent in = new Intent(getContext(), NewsDetailActivity.class);
                        in.putExtra("id", itemData.getId());
                        in.putExtra("title", itemData.getTitle());
                        in.putExtra("summary", itemData.getSummary());
                        if (CommonUtils.isNotBlank(itemData.getAudioUrl())) {
                            in.putExtra("audioUrl", itemData.getAudioUrl());
                        }
                        getContext().startActivity(in);
                        // These listeners are anonymous, so each click is reported to the
                        // analytics SDK by hand.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                more.setVisibility(View.VISIBLE);
                lingdang.setVisibility(View.GONE);
            }
            // Attached to every item, though the link is shown only for non-401 items.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(MainApplication.currActivity, MainMenuRiskManangerActivity.class);
                    if ("402".equals(itemData.getType())) {
                        StatisticsUtils.getInstance().setClickProperties(v, "首页-时讯-票据-更多", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        in.putExtra("selectItem", 1);
                    } else {
                        StatisticsUtils.getInstance().setClickProperties(v, "首页-时讯-策略-更多", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                        in.putExtra("selectItem", 2);
                    }
                    startActivity(in);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            newsMar.add(view);
        }
        // Replaces the ticker's views with this rebuild in a single call.
        newList.setViews(newsMar);
    }

    private void initMarquee() {
        newList.setOnItemClickListener(new CommonMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                StatisticsUtils.getInstance().setClickProperties(view, "首页-时讯-文章链接", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                Intent in = new Intent(getContext(), NewsDetailActivity.class);
                in.putExtra("id", newsList.get(position).getId());
                in.putExtra("title", newsList.get(position).getTitle());
                in.putExtra("summary", newsList.get(position).getSummary());
                if (CommonUtils.isNotBlank(newsList.get(position).getAudioUrl())) {
                    in.putExtra("audioUrl", newsList.get(position).getAudioUrl());
                }
                getContext().startActivity(in);
            }
        });
    }

    /**
     * 展示首页 banner
     */

    private void initData(ArrayList<AdvertConfigInfo> list) {
        // A null list, or one equal to the banners already shown (by List.equals), does nothing,
        // so refreshes with unchanged ads do not reset the carousel.
        if (list == null || list.equals(currentBannerDataList)) {
            return;
        }
        homeLinelayout.setImageResources(list, new ImageCycleViewListener<AdvertConfigInfo>() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                // Images are loaded through the shared Glide wrapper into each carousel slot.
                GlideUtils.with(mContext)
                        .load(imageURL)
                        .into(imageView).create();
            }

            @Override
            public void onImageClick(AdvertConfigInfo imageInfo, int postion, View imageView) {
                // A banner whose file path equals this fixed drawable URI does nothing on click.
                if("drawable://2130837628".equals(imageInfo.getFilePath())){
                    return;
                }
                // Records the click with position, module code and statistics URL, then lets the
                // configuration dispatcher run the banner's action.
                StatisticsUtils.getInstance().setClickProperties("首页-Banner", "com.sybero.pbd.ui.main.home.HomeMainNewFragment",
                        createTrackData(postion, imageInfo.getAdvertModuleCode(), imageInfo.getStatisticsUrl()));
                ConfigurationActionDispatcher dispatcher =
                        new ConfigurationActionDispatcher.Builder()
                                .withActivity(requireActivity())
                                .withConfigInfo(imageInfo)
                                .build();
                if (dispatcher != null) {
                    dispatcher.dispatch();
                }
            }
        }, false);

        // Stored only after the carousel accepts the list, so the next equals check compares
        // against what is on screen.
        currentBannerDataList = list;
    }


    /**
     * Builds the analytics JSON for a banner click, for example {"USE_ID":…, "POSITION":0,
     * "BANNER_CODE":…, "PATH":…}. Logged-out users are identified by the device's Android ID and
     * logged-in users by their user id. Returns null if a put fails.
     */
    private String createTrackData(int position, String bannerCode, String path) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!LoginStateUtil.isLogin()) {
                jsonObject.put("USE_ID", SensorsDataUtils.getAndroidID(requireContext()));
            } else {
                jsonObject.put("USE_ID", UserInfoUtil.getInstance().getUserID());
            }
            jsonObject.put("POSITION", position);
            jsonObject.put("BANNER_CODE", bannerCode);
            jsonObject.put("PATH", path);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // The alert icon only toggles the popup; it does not reset the quote list.
        if (v.getId() == R.id.alert_tv) {
            showPopAlert();
        } else {

            // Every other click first puts the standard panel back, hides the fifth column and
            // shows the loading dialog. This happens even for buttons that leave the screen;
            // onResume dismisses the dialog on return.
            jingxun_ll.setVisibility(View.VISIBLE);
            zhuantie_ll.setVisibility(View.GONE);
            item_title_5.setVisibility(View.GONE);
            showLoadingDialog();
            switch (v.getId()) {
                case R.id.home_menu_bottom_one://店铺
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-店铺", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    ARouterGoHelper.goShopMainActivity();
                    break;
                case R.id.home_menu_bottom_two://讲堂
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-讲堂", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    ARouter.getInstance().build("/app/classroom")
                            .withString("from","首页")
                            .withString("tag","首页").navigation();
                    break;
                case R.id.home_menu_bottom_three://票务
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-票务", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    ARouter.getInstance().build("/app/TicketClassMainActivity").navigation();
                    break;
                case R.id.home_menu_bottom_seven://非遗
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-非遗", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    startActivity(new Intent(getActivity(), CultureMainMenuActivity.class));
                    break;
                case R.id.tab_buttom_ll_0:
                    // The bill tab needs the fifth column that the shared reset above hid.
                    item_title_5.setVisibility(View.VISIBLE);
                    loadStatisticsData(0);
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-精选厅-直贴", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    break;
                case R.id.tab_buttom_ll_1:
                    // The transfer tab highlights tab 1 itself and then loads index 5.
                    // loadStatisticsData clears the highlight, and the reset helper it calls sets
                    // tab 1 again.
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-精选厅-转贴", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    jingxun_ll.setVisibility(View.GONE);
                    zhuantie_ll.setVisibility(View.VISIBLE);
                    tab_buttom_line_0.setVisibility(View.GONE);
                    tab_buttom_line_1.setVisibility(View.GONE);
                    tab_buttom_line_2.setVisibility(View.GONE);
                    tab_buttom_line_3.setVisibility(View.GONE);
                    tab_buttom_line_1.setVisibility(View.VISIBLE);
                    tab_buttom_text_0.setTextColor(Color.parseColor("#666666"));
                    tab_buttom_text_1.setTextColor(Color.parseColor("#666666"));
                    tab_buttom_text_2.setTextColor(Color.parseColor("#666666"));
                    tab_buttom_text_3.setTextColor(Color.parseColor("#666666"));
                    tab_buttom_text_1.setTextColor(Color.parseColor("#2A6094"));
                    loadStatisticsData(5);
                    break;
                case R.id.tab_buttom_ll_2:
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-精选厅-资金", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    loadStatisticsData(1);
                    break;
                case R.id.tab_buttom_ll_3:
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-精选厅-存单", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    loadStatisticsData(2);
                    break;
                case R.id.company_zhitie_ll://企业 直贴
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-精选厅-直贴", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    // Company direct discount: the reset clears both company and agent tabs, this
                    // tab is highlighted, and then bill quotes load.
                    company_jingxuan_tab_setting();
                    company_zhitie_xhx_tv.setVisibility(View.VISIBLE);
                    company_zhitie_tv.setTextColor(Color.parseColor("#2A6094"));
                    item_title_5.setVisibility(View.VISIBLE);
                    loadStatisticsData(0);
                    break;
                case R.id.company_miaotie_ll://企业 秒贴
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-精选厅-秒贴", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    // loadStatisticsData(4) highlights the quick-discount tabs itself.
                    loadStatisticsData(4);
                    break;


                case R.id.jingjiren_zhitie_ll://经纪人 直贴
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-精选厅-直贴", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    // The agent tabs mirror the company ones: reset, highlight, then load the
                    // matching index.
                    jingjiren_jingxuan_tab_setting();
                    jingjiren_zhitie_xhx_tv.setVisibility(View.VISIBLE);
                    jingjiren_zhitie_tv.setTextColor(Color.parseColor("#2A6094"));
                    item_title_5.setVisibility(View.VISIBLE);
                    loadStatisticsData(0);
                    break;
                case R.id.jingjiren_miaotie_ll://经纪人 秒贴
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-精选厅-秒贴", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    loadStatisticsData(4);
                    break;
                case R.id.jingjiren_zijin_ll://经纪人 资金
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-精选厅-资金", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    jingjiren_jingxuan_tab_setting();
                    jingjiren_zijin_xhx_tv.setVisibility(View.VISIBLE);
                    jingjiren_zijin_tv.setTextColor(Color.parseColor("#2A6094"));
                    loadStatisticsData(1);
                    break;
                case R.id.jingjiren_cundan_tv://经纪人 存单
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-精选厅-存单", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    jingjiren_jingxuan_tab_setting();
                    jingjiren_cundan_xhx_tv.setVisibility(View.VISIBLE);
                    jingjiren_cundan_tv.setTextColor(Color.parseColor("#2A6094"));
                    loadStatisticsData(2);
                    break;
                case R.id.jingjiren_zhuantie_ll://经纪人 转贴
                    StatisticsUtils.getInstance().setClickProperties(v, "首页-精选厅-转贴", "com.sybero.pbd.ui.main.home.HomeMainNewFragment");
                    loadStatisticsData(5);
                    break;
            }
        }

        // Reports every click to the analytics SDK, including the alert toggle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Creates the alert popup on first use with a transparent background, dismissal on outside
     * touch and focus. Later calls toggle it, shown just below the headline row, 60 px right and
     * 90 px up.
     */
    private void showPopAlert() {
        if (popupWindow == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_alert_layout, null);
            popupWindow = new PopupWindow(getActivity());
            Drawable drawable = getActivity().getResources().getDrawable(android.R.color.transparent);
            popupWindow.setBackgroundDrawable(drawable);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setContentView(view);
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(newsListLine, 60, -90);
        }
    }

    /**
     * Sends a POST for selected transfer-discount quotes; the reply comes back as 1000001.
     */
    private void getZhuantie() {
        String url = RootApplication.getBaseUrl() + MainApplication.currActivity.getString(R.string.zhuantie_jingxuan_url);
        HashMap<String, String> param = new HashMap<String, String>();
        RequestManager.setStringRequest(url, RequestMethod.POST, param, 1000001, new CommonCallBack());
    }

    private void getMiaoTieData() {
        // Column titles change before the request, so the header already matches when the 999909
        // reply arrives.
        item_title_1.setText("贴现行");
        item_title_4.setText("");
        String url = RootApplication.getBaseUrl() + getActivity().getString(R.string.shouye_jingxuan_miaotie);
        HashMap<String, String> param = new HashMap<String, String>();
        RequestManager.setStringRequest(url, RequestMethod.POST, param, 999909, new CommonCallBack());
    }

    /**
     * Clears the company tab highlights and then runs the full agent reset. The caller therefore
     * also gets both list panels hidden and tab 1 highlighted, and must show whichever panel it
     * needs.
     */
    private void company_jingxuan_tab_setting() {

        company_zhitie_xhx_tv.setVisibility(View.GONE);
        company_miaotie_xhx_tv.setVisibility(View.GONE);

        company_zhitie_tv.setTextColor(Color.parseColor("#666666"));
        company_miaotie_tv.setTextColor(Color.parseColor("#666666"));


        jingjiren_jingxuan_tab_setting();


    }


    /**
     * Clears all agent tab highlights and hides both list panels. On the shared tab row, it clears
     * every tab and then highlights tab 1.
     */
    private void jingjiren_jingxuan_tab_setting() {
        jingjiren_zhitie_xhx_tv.setVisibility(View.GONE);
        jingjiren_miaotie_xhx_tv.setVisibility(View.GONE);
        jingjiren_zhuantie_xhx_tv.setVisibility(View.GONE);
        jingjiren_zijin_xhx_tv.setVisibility(View.GONE);
        jingjiren_cundan_xhx_tv.setVisibility(View.GONE);

        jingjiren_zhitie_tv.setTextColor(Color.parseColor("#666666"));
        jingjiren_miaotie_tv.setTextColor(Color.parseColor("#666666"));
        jingjiren_zhuantie_tv.setTextColor(Color.parseColor("#666666"));
        jingjiren_zijin_tv.setTextColor(Color.parseColor("#666666"));
        jingjiren_cundan_tv.setTextColor(Color.parseColor("#666666"));


        jingxun_ll.setVisibility(View.GONE);
        zhuantie_ll.setVisibility(View.GONE);
        tab_buttom_line_0.setVisibility(View.GONE);
        tab_buttom_line_1.setVisibility(View.GONE);
        tab_buttom_line_2.setVisibility(View.GONE);
        tab_buttom_line_3.setVisibility(View.GONE);
        tab_buttom_line_1.setVisibility(View.VISIBLE);
        tab_buttom_text_0.setTextColor(Color.parseColor("#666666"));
        tab_buttom_text_1.setTextColor(Color.parseColor("#666666"));
        tab_buttom_text_2.setTextColor(Color.parseColor("#666666"));
        tab_buttom_text_3.setTextColor(Color.parseColor("#666666"));
        tab_buttom_text_1.setTextColor(Color.parseColor("#2A6094"));

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before the view is created, so initRecycler's adapters and the click handlers get a
        // non-null context.
        mContext = context;
    }


    @Override
    public void onStop() {
        super.onStop();
        // Setting the timer back to null lets a later start tell that it is stopped.
        if (dongtaiTimer != null) {
            dongtaiTimer.cancel();
            dongtaiTimer = null;
        }
    }

    /**
     * Requests page 1 with page size 1, so the ticker holds at most one headline; the reply comes
     * back as 304.
     */
    public void getNewsListData() {
        final String url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_news_main_top);
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "1");
        params.put("pageSize", "1");
        setURLForRequest(url, params, 304);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown and hidden fragments are not resumed, so the immersive status bar is set up again
        // each time this one becomes visible.
        if (!hidden) {
            if (mImmersionBar != null)

                mImmersionBar.init();
        }

    }

    /**
     * Requests the quote summaries with no parameters; the reply comes back as 999908.
     */
    private void getDongtai() {
        final String url = RootApplication.getBaseUrl() + MainApplication.currActivity.getString(R.string.get_home_dongtai_url);

        Map<String, String> params = new HashMap<>();
        setURLForRequest(url, params, 999908);
    }

    /**
     * Loads the feature flags and rebuilds the three menus from them. It uses its own callback,
     * and every outcome stops the refresh spinner. On success each true flag adds its entries:
     * bill_mobile adds 票据 plus two halls, fund_mobile and ncd_mobile also show their quote tabs,
     * and cds_mobile and credit_mobile add halls. When success is false a fixed default set is
     * used. The service list is always filled, with 咨询 only for agent and org users.
     */
    private void getPerssion() {
        final String url = RootApplication.getBaseUrl() + getActivity().getString(R.string.system_setting);
        HashMap<String, String> param = new HashMap<String, String>();
        RequestManager.setStringRequest(url, RequestMethod.GET, param, 5217, new BaseStringCallBack() {
            @Override
            public void onResponse(int what, String result) {
                topSwip.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getBoolean throws if "success" is missing; that happens before the lists are
                    // replaced, so the adapters keep their old entries.
                    boolean success = jsonObject.getBoolean("success");
                    homeMenuDataList = new ArrayList<>();
                    homeTopMenuDataList = new ArrayList<>();
                    homeMenuBottomDataList = new ArrayList<>();
                    if (success) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data.has("bill_mobile") && data.optBoolean("bill_mobile")) {
                            homeMenuDataList.add("票据");
                            homeTopMenuDataList.add("直贴厅");
                            homeTopMenuDataList.add("秒贴厅");
                        }
                        if (data.has("bond_mobile") && data.optBoolean("bond_mobile")) {
                            homeMenuDataList.add("债券");
                        }
                        if (data.has("fund_mobile") && data.optBoolean("fund_mobile")) {
                            homeMenuDataList.add("资金");
                            // Fund and deposit tabs are hidden when their flag is off, so a user
                            // cannot pick a category the flags do not allow.
                            tab_buttom_ll_2.setVisibility(View.VISIBLE);
                            jingjiren_zijin_ll.setVisibility(View.VISIBLE);
                        } else {
                            tab_buttom_ll_2.setVisibility(View.GONE);
                            jingjiren_zijin_ll.setVisibility(View.GONE);
                        }
                        if (data.has("ncd_mobile") && data.optBoolean("ncd_mobile")) {
                            homeMenuDataList.add("存单");
                            tab_buttom_ll_3.setVisibility(View.VISIBLE);
                            jingjiren_cundan_ll.setVisibility(View.VISIBLE);
                        } else {
                            tab_buttom_ll_3.setVisibility(View.GONE);
                            jingjiren_cundan_ll.setVisibility(View.GONE);
                        }
                        if (data.has("cds_mobile") && data.optBoolean("cds_mobile")) {
                            homeTopMenuDataList.add("银存厅");
                        }
                        if (data.has("credit_mobile") && data.optBoolean("credit_mobile")) {
                            homeTopMenuDataList.add("授信厅");
                        }


                    } else {
                        homeMenuDataList.add("票据");
                        homeMenuDataList.add("债券");
                        homeMenuDataList.add("资金");
                        homeMenuDataList.add("存单");
                        homeTopMenuDataList.add("直贴厅");
                        homeTopMenuDataList.add("秒贴厅");
                        homeTopMenuDataList.add("银存厅");
                    }
                    homeMenuBottomDataList.add("数据");
                    if (CommonUserTypeUtil.isAgent() || CommonUserTypeUtil.isOrg()) {
                        homeMenuBottomDataList.add("咨询");
                    }
                    homeMenuBottomDataList.add("模型");
                    homeMenuBottomDataList.add("软件");
                    homeMenuBottomDataList.add("营地");
                    // The top business menu is hidden while it is empty and shown again when
                    // entries return.
                    if (homeMenuDataList.size() == 0) {
                        infoTopMenu.setVisibility(View.GONE);
                    } else {
                        infoTopMenu.setVisibility(View.VISIBLE);
                    }
                    // The three adapters get the new lists; the click handlers read the same
                    // fields, so labels and routing stay in step.
                    HomeMainTopAdapter.setNewData(homeTopMenuDataList);
                    mHomeMainNewInfoTopAdapter.setNewData(homeMenuDataList);
                    homeBottomMainAdapter.setNewData(homeMenuBottomDataList);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void networkFailed(int what, Exception e) {
                // A failed network or connection attempt still ends the refresh spinner, without
                // changing the menus.
                topSwip.setRefreshing(false);
            }

            @Override
            public void connectFailed(int what, Exception e) {
                topSwip.setRefreshing(false);
            }
        });
    
    
    }


    /**
     * Puts the quote area back in its neutral state: standard panel with fifth column, transfer
     * panel hidden, and no underline or highlight on the company, shared or agent tab rows.
     */
    private void defaultCommonUi() {
        item_title_5.setVisibility(View.VISIBLE);
        jingxun_ll.setVisibility(View.VISIBLE);
        zhuantie_ll.setVisibility(View.GONE);
        company_zhitie_xhx_tv.setVisibility(View.GONE);
        company_miaotie_xhx_tv.setVisibility(View.GONE);

        company_zhitie_tv.setTextColor(Color.parseColor("#666666"));
        company_miaotie_tv.setTextColor(Color.parseColor("#666666"));

        tab_buttom_line_0.setVisibility(View.GONE);
        tab_buttom_line_1.setVisibility(View.GONE);
        tab_buttom_line_2.setVisibility(View.GONE);
        tab_buttom_line_3.setVisibility(View.GONE);
        tab_buttom_text_0.setTextColor(Color.parseColor("#666666"));
        tab_buttom_text_1.setTextColor(Color.parseColor("#666666"));
        tab_buttom_text_2.setTextColor(Color.parseColor("#666666"));
        tab_buttom_text_3.setTextColor(Color.parseColor("#666666"));
        jingjiren_zhitie_xhx_tv.setVisibility(View.GONE);
        jingjiren_miaotie_xhx_tv.setVisibility(View.GONE);
        jingjiren_zhuantie_xhx_tv.setVisibility(View.GONE);
        jingjiren_zijin_xhx_tv.setVisibility(View.GONE);
        jingjiren_cundan_xhx_tv.setVisibility(View.GONE);
        jingjiren_zhitie_tv.setTextColor(Color.parseColor("#666666"));
        jingjiren_miaotie_tv.setTextColor(Color.parseColor("#666666"));
        jingjiren_zhuantie_tv.setTextColor(Color.parseColor("#666666"));
        jingjiren_zijin_tv.setTextColor(Color.parseColor("#666666"));
        jingjiren_cundan_tv.setTextColor(Color.parseColor("#666666"));


    }
    /**
     * On any login-state change this repeats initView's panel choice for the new user type, resets
     * every tab, selects category 0 and highlights the first tab of the visible row. It then
     * reloads banners, the headline, flags, voice broadcasts, bill quotes and summaries. The bill
     * quotes are requested directly rather than through loadStatisticsData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        if (CommonUserTypeUtil.isCompany()) {


            company_data_ll.setVisibility(View.VISIBLE);
            organization_data_rl.setVisibility(View.GONE);

            company_jingxuan_ll.setVisibility(View.VISIBLE);
            organization_jingxuan_ll.setVisibility(View.GONE);
            jingjiren_jingxuan_ll.setVisibility(View.GONE);
            alert_tv.setVisibility(View.VISIBLE);
        } else if (CommonUserTypeUtil.isOrg()) {

            company_data_ll.setVisibility(View.GONE);
            organization_data_rl.setVisibility(View.VISIBLE);

            company_jingxuan_ll.setVisibility(View.GONE);
            organization_jingxuan_ll.setVisibility(View.VISIBLE);
            jingjiren_jingxuan_ll.setVisibility(View.GONE);


            alert_tv.setVisibility(View.GONE);
        } else if (CommonUserTypeUtil.isAgent()) {
            company_data_ll.setVisibility(View.GONE);
            organization_data_rl.setVisibility(View.VISIBLE);
            company_jingxuan_ll.setVisibility(View.GONE);
            organization_jingxuan_ll.setVisibility(View.GONE);
            jingjiren_jingxuan_ll.setVisibility(View.VISIBLE);
            alert_tv.setVisibility(View.GONE);
            jingjiren_zhitie_tv.setTextColor(Color.parseColor("#2A6094"));
            jingjiren_zhitie_xhx_tv.setVisibility(View.VISIBLE);
        } else {
            company_data_ll.setVisibility(View.VISIBLE);
            organization_data_rl.setVisibility(View.GONE);
            company_jingxuan_ll.setVisibility(View.VISIBLE);
            organization_jingxuan_ll.setVisibility(View.GONE);
            jingjiren_jingxuan_ll.setVisibility(View.GONE);
            alert_tv.setVisibility(View.VISIBLE);

        }
        // Runs after the per-type layout, so it also clears the agent highlight set just above;
        // the branch below sets it again.
        defaultCommonUi();
        tabButtomChoose = 0;
        if (CommonUserTypeUtil.isAgent()) {
            jingjiren_zhitie_xhx_tv.setVisibility(View.VISIBLE);
            jingjiren_zhitie_tv.setTextColor(Color.parseColor("#2A6094"));
        } else if (CommonUserTypeUtil.isOrg()) {
            tab_buttom_line_0.setVisibility(View.VISIBLE);
            tab_buttom_text_0.setTextColor(Color.parseColor("#2A6094"));
        } else if (CommonUserTypeUtil.isCompany()) {
            company_zhitie_xhx_tv.setVisibility(View.VISIBLE);
            company_zhitie_tv.setTextColor(Color.parseColor("#2A6094"));
        } else {
            company_zhitie_xhx_tv.setVisibility(View.VISIBLE);
            company_zhitie_tv.setTextColor(Color.parseColor("#2A6094"));
        }
        dongtai_views.clear();
        // Empties the strip before getDongtai so summaries meant for the old user type are not
        // left on screen.
        dongtai_mv.setViews(null);
        // Requests are sent only while attached, since they need the activity and its resources.
        if (isAdded()) {
            loadAds();
            getNewsListData();
            getPerssion();
            loadVoiceBroadcast();
            getHomeLobby();
            getDongtai();
        }
    }
}
