/*
 * Builds a bill home screen whose news marquee, banner pager and RecyclerView sections (selected
 * offers, base rates, lobby entries) are all read from one shared HomeBillRecycleBean. The first
 * call to initRequest fills sections from the local cache and fires HTTP requests, each tagged
 * with a numeric "what" code; pull-to-refresh and login changes fire them again. Responses come
 * back on the main thread as CommonHttpEvent and are routed by that code. Each branch replaces one
 * sub-bean, caches the raw JSON where it applies, then redraws the marquee, the banner pager and
 * the adapter. Sale/buy taps in the list and in the top bar both post HomeLobbyRefreshEvent, and
 * two scroll listeners decide when the top bar shows and whether the header keeps a minimum
 * height.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.event.CommonHttpEvent;
import com.dz.base.view.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.BaseRepo;
import com.sybero.pbd.entity.bean.BillHomeScrollerBean;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd.entity.event.LoginStateChangeEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.listeners.ImageCycleViewListener;
import com.sybero.pbd.ui.business.bill.BillCommonAct;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.ui.business.bill.BillIndexActivity;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.business.bill.BillNewsActivity;
import com.sybero.pbd.ui.classroom.ClassRoomMainActivity;
import com.sybero.pbd.ui.login.RegisterActivityJG;
import com.sybero.pbd.ui.login.RegisterActivityQY;
import com.sybero.pbd.utils.AdsUtil;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd.utils.VerifyUtils;
import com.sybero.pbd.widget.HomeTopViewPagerLinelayout;
import com.sybero.pbd.widget.adapters.BillHomeScrollerAdapter;
import com.sybero.pbd.widget.model.HomeBillChoiceListModel;
import com.sybero.pbd.widget.view.StyleTextView;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 票据首页
 */
@SensorsDataFragmentTitle(title = "票据首页")
public class HomeBillFragmentNew extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * setSelectedOfferJsonNew and the scroll listener in getRVItemPosition switch this layout's
     * minimum height between 75dp and 0.
     */
    @BindView(R.id.top_main_ll)
    LinearLayout top_main_ll;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.abl_head)
    AppBarLayout appBarLayout;
    /**
     * Takes new views only through initMarqueeView, and only when the list has at least two items.
     */
    @BindView(R.id.bill_home_scroller)
    MarqueeView billHomeScroller;

    @BindView(R.id.bill_home_viewpager)
    HomeTopViewPagerLinelayout billHomeViewPagerLayout;

    @BindView(R.id.bill_declare)
    TextView billDeclare;

    @BindView(R.id.bill_offer_header_ll)
    LinearLayout bill_offer_header_ll;
    @BindView(R.id.go_bill_buy_back_view)
    View go_bill_buy_back_view;
    @BindView(R.id.go_bill_buy_back)
    StyleTextView go_bill_buy_back;
    @BindView(R.id.home_bill_choice_top_sale)
    TextView homeBillChoiceTopSale;
    @BindView(R.id.home_bill_choice_top_buy)
    TextView homeBillChoiceTopBuy;

    /**
     * A sale/buy bar outside the list. It stays hidden while the first visible row falls within
     * the rate rows plus one, and shows once the list scrolls past them.
     */
    @BindView(R.id.bill_choice_layout_top)
    LinearLayout billChoiceLayoutTop;
    /**
     * Hidden in initView and never shown again in this class.
     */
    @BindView(R.id.bill_choice_layout_container)
    RelativeLayout bill_choice_layout_container;

    /**
     * The adapter is built with this same instance, so every handler changes a sub-bean in place
     * and then calls notifyDataSetChanged instead of handing the adapter new data.
     */
    private HomeBillRecycleBean bean;
    private HomeBillRecycleAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Dismissed in the lobby response branch, but only when it is non-null and showing.
     */
    Dialog mLoadingDialog;
    /**
     * Sent as the page identifier with every analytics event this fragment posts.
     */
    protected String TAG = "com.sybero.pbd.ui.business.bill.home.HomeBillFragmentNew";
    // 是否是第一次使用
    private boolean isFirstInit = true;
    /**
     * Cleared when a lobby (1719) response arrives, whatever its outcome.
     */
    private boolean isGettingHomeLobby = false;
    private final boolean isGettingHomeLobbyEnable = false;

    /**
     * The bean is created here so the scroll listener and the event handlers can read it before
     * any response arrives. A listSize of 0 means no offers are known yet, which disables the
     * height toggle in getRVItemPosition.
     */
    public HomeBillFragmentNew() {
        bean = new HomeBillRecycleBean();
        listSize = 0;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Sets the same header-refresh flag that every header-changing handler sets before it
        // notifies the adapter.
        bean.setRefreshHeader(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both branches hide the buy-back button and its companion view, so after each resume they
        // are GONE for every user type.
        if (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isAgent()) {
            go_bill_buy_back.setVisibility(View.GONE);
            go_bill_buy_back_view.setVisibility(View.GONE);
        } else {
            go_bill_buy_back.setVisibility(View.GONE);
            go_bill_buy_back_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void initView() {
        bill_choice_layout_container.setVisibility(View.GONE);
        // Starts with the sale tab selected. This matches the state that
        // HomeLobbyRefreshEvent(true) produces, and passing 0 as the background resource clears
        // the other tab's highlight.
        homeBillChoiceTopSale.setSelected(true);
        homeBillChoiceTopBuy.setSelected(false);

        homeBillChoiceTopSale.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);
        homeBillChoiceTopBuy.setBackgroundResource(0);

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Raises the drag distance, 250, that a pull must cover before the refresh fires.
        refresh.setDistanceToTriggerSync(250);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 only when the app bar is fully expanded and negative once it
                // collapses. Pull-to-refresh is therefore off while collapsed, so a downward drag
                // scrolls the content back instead; an offset of -40 disables it.
                if (verticalOffset >= 0) {
                    refresh.setEnabled(true);
                } else {
                    refresh.setEnabled(false);
                }
            }
        });

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The threshold is the rate row count plus one. With 6 rate rows the threshold is
                // 7, so a first visible position of 5 hides the top bar and 7 shows it. The rate
                // bean must exist before the first scroll.
                if (linearLayoutManager.findFirstVisibleItemPosition() < (bean.getBillRateBean().getSize() + 1)) {
                    billChoiceLayoutTop.setVisibility(View.GONE);
                } else {
                    billChoiceLayoutTop.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter = new HomeBillRecycleAdapter(bean, new HomeBillRecycleAdapter.HomeBillLobbyClick() {
            @Override
            public void onSaleClick(TextView saleTV, TextView buyTV) {
                // Posts only when the top bar's sale tab and the list's sale tab are not both
                // already selected, so tapping the active tab does not reload the lobby.
                if (!(homeBillChoiceTopSale.isSelected() && saleTV.isSelected())) {
                    EventBus.getDefault().post(new HomeLobbyRefreshEvent(true));
                }
            }

            @Override
            public void onBuyClick(TextView saleTV, TextView buyTV) {
                // The same rule as onSaleClick, applied to the buy tabs; posting false selects
                // buy.
                if (!(homeBillChoiceTopBuy.isSelected() && buyTV.isSelected())) {
                    EventBus.getDefault().post(new HomeLobbyRefreshEvent(false));
                }
            }
        }, false);
        recyclerView.setAdapter(adapter);
        // Adds a second, separate scroll listener, which controls the header's minimum height.
        getRVItemPosition();
    }

    /**
     * Cached or local data is drawn first so the sections have content before the network answers.
     * If the cached rates fail to parse, the stack trace is printed and the rate request is still
     * sent.
     */
    public void initRequest() {
        if (isFirstInit) {
            isFirstInit = false;
            getHomeLobby();
            setLocalHeaderData(2);
            getHomeHeader();
            getHomePoster();
            getBussAct();
            // Reads the key that the 1760 branch writes. On a first run with nothing cached, the
            // offer header is hidden.
            setSelectedOfferJsonNew(SPUtils.readStringFromCache("homeSelectedOfferJsonNew"));
            getHomeSelectedOffer();
            try {
                setRate(SPUtils.readStringFromCache("homeRateJsonNew"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getHomeRate();
        }
    }

    /**
     * 获取票据营销活动
     */
    private void getBussAct() {
        // The activity request and its result are handled entirely inside BillCommonAct.
        BillCommonAct.askBillBussAct(getContext());
    }

    /**
     * 获取海报
     */
    private void getHomePoster() {
        // The only request here sent as GET. Its response comes back to onEventMainThread with
        // what code 1738.
        String url = getString(R.string.base_url) + getString(R.string.url_load_ads);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadIndexBannerList");
        params.put("screenScaleType", "3");
        params.put("pushModule", "3");
        params.put("login", "n");

        RequestManager.setStringRequest(url, RequestMethod.GET, params, 1738, new CommonCallBack());
    }

    /**
     * 获取精选报价列表
     */
    private void getHomeSelectedOffer() {
        // Builds the URL from MainApplication.currActivity rather than from this fragment, so a
        // current activity must be set. The POST carries no parameters, and its answer comes back
        // as code 1760.
        String url = MainApplication.currActivity.getString(R.string.base_url)
                + MainApplication.currActivity.getString(R.string.url_bill_home_selected_offer);
        HashMap<String, String> map = new HashMap<>();
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1760, new CommonCallBack());
    }

    /**
     * 获取基准利率列表
     */
    private void getHomeRate() {
        // Same pattern as getHomeSelectedOffer, but the answer comes back as code 1733.
        String url = MainApplication.currActivity.getString(R.string.base_url)
                + MainApplication.currActivity.getString(R.string.url_bill_home_rate);
        HashMap<String, String> map = new HashMap<>();
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1733, new CommonCallBack());
    }

    /**
     * 获取头条跑马灯的资讯标题
     */
    private void getHomeHeader() {
        String url = MainApplication.currActivity.getString(R.string.base_url)
                + MainApplication.currActivity.getString(R.string.url_comment_news_list);
        HashMap<String, String> map = new HashMap<>();
        // Requests page 1 with four titles. The 1729 branch needs all four to fill both marquee
        // items.
        map.put("pageIndex", "1");
        map.put("pageSize", "4");
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1729, new CommonCallBack());
    }

    /**
     * 处理报价大厅/海报/资讯/精选报价/利率的返回
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Each branch picks a response by the what code given at request time: 1738 posters, 1719
        // lobby, 1729 headlines, 1760 selected offers, 1733 rates.
        if (1738 == event.getWhat()) {// 首页海报数据
            if (event.getStateCode() == 2 && event.isResultOK()) {
                BaseRepo<List<AdvertisingBean>> repo = gson.fromJson(event.getjObj(), new TypeToken<BaseRepo<List<AdvertisingBean>>>() {
                }.getType());

                // Drops banners whose redirect target contains "Bill4HallFragment". The i-- keeps
                // the index on the element that slid into the removed slot: for [A, hall, C],
                // removing index 1 makes i 0, and the loop then checks C at 1.
                for (int i = 0; i < repo.getData().size(); i++) {
                    if (repo.getData().get(i).getRedirectUrl() != null && repo.getData().get(i).getRedirectUrl().contains("Bill4HallFragment")) {
                        repo.getData().remove(i);
                        i--;
                    }
                }

                // Only a successful body with code 200 renders the banners. Anything else falls
                // through to the empty list below.
                if (repo.isSuccess() && repo.getCode() == 200) {
                    initPoster(repo.getData());
                    return;
                }
            } else if (1760 != event.getWhat() && 1733 != event.getWhat() && 1719 != event.getWhat()) {
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
            }
            // 海报数据获取失败时不显示海报
            initPoster(Collections.emptyList());
        } else if (1719 == event.getWhat()) {// 票据大厅数据
            // A lobby response always stops the loading dialog and the refresh spinner first, so
            // neither stays up after success, failure or a parse error.
            if (mLoadingDialog != null) {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
            isGettingHomeLobby = false;
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
            // Success here means state code 2 and response code 0.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject jObject = new JSONObject(event.getjObj());
                    JSONArray jArray = jObject.getJSONArray("data");
                    if (jArray != null && jArray.length() > 0) {
                        ArrayList<HomeBillChoiceListModel> selectList = new ArrayList<>();
                        // Only the first element of the outer data array is read. Its inner "data"
                        // array becomes the lobby rows, and its "direction" is stamped on each row
                        // at 346.
                        JSONArray jArray_selectList = jArray.optJSONObject(0).optJSONArray("data");
                        // A missing or empty inner list installs a blank lobby bean, so rows from
                        // an earlier response disappear.
                        if (jArray_selectList == null || jArray_selectList.length() <= 0) {

                            HomeBillRecycleBean.HomeBillLobbyBean billLobbyBean = new HomeBillRecycleBean.HomeBillLobbyBean();
                            bean.setBillLobbyBean(billLobbyBean);

                            initMarqueeView(bean.getBillTopBean().getBillHeaderNewsList());
                            initViewPager(bean.getBillTopBean().getBillAdBannerEntityList());
                            adapter.notifyDataSetChanged();
                            return;
                        }

                        for (int i = 0; i < jArray_selectList.length(); i++) {
                            // 把后台数据转化成HomeBillChoiceListModel实体
                            Gson gson = new Gson();
                            HomeBillChoiceListModel model = gson.fromJson(jArray_selectList.get(i).toString(), HomeBillChoiceListModel.class);
                            model.setDirection(jArray.optJSONObject(0).optString("direction"));
                            selectList.add(model);
                        }
                        HomeBillRecycleBean.HomeBillLobbyBean billLobbyBean = new HomeBillRecycleBean.HomeBillLobbyBean();
                        billLobbyBean.setChildBeanList(selectList);
                        bean.setBillLobbyBean(billLobbyBean);

                        initMarqueeView(bean.getBillTopBean().getBillHeaderNewsList());
                        initViewPager(bean.getBillTopBean().getBillAdBannerEntityList());
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    // Reached when the outer data array is empty. A missing "data" key throws
                    // instead and lands in the catch below, which gives the same blank result.
                    HomeBillRecycleBean.HomeBillLobbyBean billLobbyBean = new HomeBillRecycleBean.HomeBillLobbyBean();
                    bean.setBillLobbyBean(billLobbyBean);

                    initMarqueeView(bean.getBillTopBean().getBillHeaderNewsList());
                    initViewPager(bean.getBillTopBean().getBillAdBannerEntityList());
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    HomeBillRecycleBean.HomeBillLobbyBean billLobbyBean = new HomeBillRecycleBean.HomeBillLobbyBean();
                    bean.setBillLobbyBean(billLobbyBean);

                    initMarqueeView(bean.getBillTopBean().getBillHeaderNewsList());
                    initViewPager(bean.getBillTopBean().getBillAdBannerEntityList());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A failed request also clears the lobby, and unlike the parse-error path it
                // toasts the HTTP error.
                HomeBillRecycleBean.HomeBillLobbyBean billLobbyBean = new HomeBillRecycleBean.HomeBillLobbyBean();
                bean.setBillLobbyBean(billLobbyBean);

                initMarqueeView(bean.getBillTopBean().getBillHeaderNewsList());
                initViewPager(bean.getBillTopBean().getBillAdBannerEntityList());
                adapter.notifyDataSetChanged();
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
            }
        } else if (1729 == event.getWhat()) {
            // Stops the spinner here as well, because onRefresh sends this request alongside the
            // lobby request.
            refresh.setRefreshing(false);
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject jObject = new JSONObject(event.getjObj());
                    JSONArray jArray = jObject.getJSONArray("data");
                    // With fewer than four titles the marquee is rebuilt from cached titles.
                    // Titles past the fourth are ignored.
                    if (jArray.length() < 4) {
                        setLocalHeaderData(2);
                        return;
                    }
                    // 重新设置头条跑马灯
                    List<BillHomeScrollerBean> list = new ArrayList<>();
                    // Titles 0 and 1 form the first marquee item and are cached as
                    // BILL_TYFX1/BILL_TYFX2; titles 2 and 3 form the second and are cached as
                    // BILL_TYFX21/BILL_TYFX22. setLocalHeaderData reads them back in the opposite
                    // item order.
                    String a1 = jArray.optJSONObject(0).optString("title");
                    String a2 = jArray.optJSONObject(1).optString("title");
                    BillHomeScrollerBean scrollerBean1 = new BillHomeScrollerBean("投研分析", "投研分析");
                    scrollerBean1.setBody1(a1);
                    scrollerBean1.setBody2(a2);
                    SPUtils.saveStringToCache("BILL_TYFX1", a1);
                    SPUtils.saveStringToCache("BILL_TYFX2", a2);
                    list.add(scrollerBean1);

                    String b1 = jArray.optJSONObject(2).optString("title");
                    String b2 = jArray.optJSONObject(3).optString("title");
                    BillHomeScrollerBean scrollerBean2 = new BillHomeScrollerBean("投研分析", "投研分析");
                    scrollerBean2.setBody1(b1);
                    scrollerBean2.setBody2(b2);
                    SPUtils.saveStringToCache("BILL_TYFX21", b1);
                    SPUtils.saveStringToCache("BILL_TYFX22", b2);
                    list.add(scrollerBean2);

                    bean.getBillTopBean().setBillHeaderNewsList(list);

                    bean.setRefreshHeader(true);
                    initMarqueeView(bean.getBillTopBean().getBillHeaderNewsList());
                    initViewPager(bean.getBillTopBean().getBillAdBannerEntityList());
                    adapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                    setLocalHeaderData(2);
                }
            } else {
                setLocalHeaderData(2);
            }
        } else if (1760 == event.getWhat()) {
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject jObject = new JSONObject(event.getjObj());
                    JSONArray jArray = jObject.getJSONArray("data");
                    // Caches the raw array before drawing it, so the next cold start or a failed
                    // request can redraw the same offers.
                    SPUtils.saveStringToCache("homeSelectedOfferJsonNew", jArray.toString());
                    setSelectedOfferJsonNew(jArray.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure or failed request falls back to the last cached offers,
                    // which may be absent.
                    setSelectedOfferJsonNew(SPUtils.readStringFromCache("homeSelectedOfferJsonNew"));
                }
            } else {
                setSelectedOfferJsonNew(SPUtils.readStringFromCache("homeSelectedOfferJsonNew"));
            }
        } else if (1733 == event.getWhat()) {
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject jObject = new JSONObject(event.getjObj());
                    JSONArray jArray = jObject.getJSONArray("data");
                    // Same cache-then-render pattern as the offers. If the cached copy is also
                    // unparseable, its exception is printed and the rates stay as they were.
                    SPUtils.saveStringToCache("homeRateJsonNew", jArray.toString());
                    setRate(jArray.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        setRate(SPUtils.readStringFromCache("homeRateJsonNew"));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                try {
                    setRate(SPUtils.readStringFromCache("homeRateJsonNew"));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置首页海报数据
     */
    private void initPoster(List<AdvertisingBean> data) {
        ArrayList<BillAdBannerEntity> list = new ArrayList<>();

        // Inside this loop the variable bean names the advertisement and hides the field. The
        // field is used again after the loop ends.
        if (!data.isEmpty()) {
            for (AdvertisingBean bean : data) {
                list.add(BillAdBannerEntity.convert(bean));
            }
        }

        bean.getBillTopBean().setBillAdBannerEntityList(list);

        bean.setRefreshHeader(true);
        initMarqueeView(bean.getBillTopBean().getBillHeaderNewsList());
        initViewPager(bean.getBillTopBean().getBillAdBannerEntityList());
        adapter.notifyDataSetChanged();
    }

    /**
     * Also called after every section update. The banner pager is therefore re-bound even when
     * only unrelated data changed.
     */
    private void initViewPager(ArrayList<BillAdBannerEntity> list) {

        billHomeViewPagerLayout.setImageResources(list, new ImageCycleViewListener<BillAdBannerEntity>() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                // Images are cached in memory and on disk, and a default image is shown on failure
                // or an empty URL. RGB_565 uses 2 bytes per pixel instead of 4, at the cost of
                // alpha.
                DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .showImageOnFail(R.mipmap.bill_home_viewpager_default)
                        .showImageForEmptyUri(R.mipmap.bill_home_viewpager_default)
                        .bitmapConfig(Bitmap.Config.RGB_565).build();

                ImageLoader.getInstance().displayImage(imageURL, imageView, imageOptions);
            }

            @Override
            public void onImageClick(final BillAdBannerEntity info, int position, View imageView) {
                // A banner whose URL equals this fixed drawable URI ignores clicks.
                if ("drawable://2130837628".equals(info.getUrl())) {
                    return;
                }
                if ("".equals(info.getRedirectPageTitle()) && "app://".equals(info.getRedirectUrl())) {
                    return;
                }

                // The analytics click is posted before the login check, so it is recorded even
                // when the user is sent to log in.
                EventBus.getDefault().post(new BaseMaidianEvent("click", "票据广告栏", TAG));

                // A banner flagged as needing login sends a logged-out user to the login route
                // instead of the banner's target.
                if (info.isLogin() && !MainApplication.isLogin()) {
                    ArouterGoUtils.goLogin();
                } else {
                    try {
                        // AdsUtil builds the intent. If no activity can handle it, the exception
                        // is swallowed and the tap does nothing.
                        startActivity(AdsUtil.getAdIntent(getContext(), info));
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        },true);
        int size = list.size();
    }

    private void initMarqueeView(final List<BillHomeScrollerBean> list) {
        // With fewer than two items the marquee keeps whatever views it already had. Each view is
        // built from the adapter with no recycled view and no parent.
        if (list.size() >= 2) {
            BillHomeScrollerAdapter homeScrollerAdapter = new BillHomeScrollerAdapter(MainApplication.currActivity, list);
            ArrayList<View> viewList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                View v = homeScrollerAdapter.getView(i, null, null);
                viewList.add(v);
            }
            billHomeScroller.setViews(viewList);
            billHomeScroller.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    EventBus.getDefault().post(new BaseMaidianEvent("click", "票据头条", TAG));

                    // Guards against a click position outside the list that was captured when this
                    // listener was made.
                    if (position >= list.size() || position < 0) {
                        return;
                    }
                    // The item's type picks the target: "综合新闻" opens the news list, "投研分析" opens
                    // the index screen with position 2, and any other type does nothing.
                    if ("综合新闻".equals(list.get(position).getType())) {
                        Intent intent = new Intent(getContext(), BillNewsActivity.class);
                        startActivity(intent);
                    } else if ("投研分析".equals(list.get(position).getType())) {
                        Intent intent = new Intent(getContext(), BillIndexActivity.class);
                        intent.putExtra("position", 2);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * The number of offers parsed, not counting the header row inserted in front. It is only
     * updated when the list is non-empty, and the height toggle in getRVItemPosition is off while
     * it is 0.
     */
    private int listSize;

    /**
     * 设置精选报价..
     */
    private void setSelectedOfferJsonNew(String jsonString) {
        Gson gson = new Gson();
        // Gson yields null for a null or empty cache string, and that takes the else branch below.
        List<HomeBillRecycleBean.HomeBillSelectedOfferBean.HomeBillSelectedOfferChildBean> list = gson.fromJson(jsonString, new TypeToken<ArrayList<HomeBillRecycleBean.HomeBillSelectedOfferBean.HomeBillSelectedOfferChildBean>>() {
        }.getType());

        if (list != null && list.size() > 0) {

            listSize = list.size();

            bill_offer_header_ll.setVisibility(View.VISIBLE);
            top_main_ll.setMinimumHeight(DensityUtils.dp2px(getContext(), 75));


            // Inserts a header row (type 1) at index 0, so the first real offer moves to index 1
            // and is marked with indexPos 1. For three offers, listSize is 3 and the list holds
            // four entries.
            HomeBillRecycleBean.HomeBillSelectedOfferBean.HomeBillSelectedOfferChildBean bean = new HomeBillRecycleBean.HomeBillSelectedOfferBean.HomeBillSelectedOfferChildBean();
            // 列表头部
            bean.setSelectedOfferType(1);
            list.add(0, bean);

            list.get(1).setIndexPos(1);
        } else {
            bill_offer_header_ll.setVisibility(View.GONE);
            top_main_ll.setMinimumHeight(DensityUtils.dp2px(getContext(), 0));
        }

        HomeBillRecycleBean.HomeBillSelectedOfferBean offerBean = new HomeBillRecycleBean.HomeBillSelectedOfferBean();
        offerBean.setChildBeanList(list);
        // The local header variable ends with the if block, so this line writes to the field bean.
        // The list given here includes the inserted header row.
        bean.setBillSelectedOfferBean(offerBean);

        initMarqueeView(bean.getBillTopBean().getBillHeaderNewsList());
        initViewPager(bean.getBillTopBean().getBillAdBannerEntityList());
        adapter.notifyDataSetChanged();
    }

    public void getRVItemPosition() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The height is only re-evaluated when scrolling stops or a drag starts, not on
                // every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayout = (LinearLayoutManager) layoutManager;
                        // 当前页显示的第一个和最后一个item的pos
                        int firstItemPos = linearLayout.findFirstVisibleItemPosition();

                        int lastItemPos = linearLayout.findLastVisibleItemPosition();
                        // When both edges of the screen are at or past listSize, the offers have
                        // scrolled away and the minimum height drops to 0; otherwise it returns to
                        // 75dp. With listSize 3, showing rows 4 to 9 gives 0, and showing rows 2
                        // to 8 gives 75dp.
                        if (firstItemPos >= listSize && lastItemPos >= listSize && listSize > 0) {
                            top_main_ll.setMinimumHeight(DensityUtils.dp2px(getContext(), 0));
                        } else if (listSize > 0) {
                            top_main_ll.setMinimumHeight(DensityUtils.dp2px(getContext(), 75));
                        }
                    }
                }
            }
        });
    }

    /**
     * Throws JSONException when the string is not a JSON array, including a null cache. Every
     * caller catches it and prints the stack trace.
     */
    private void setRate(String jsonData) throws JSONException {
        JSONArray array = new JSONArray(jsonData);
        List<HomeBillRateModel> billRateList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // 把后台数据转化成HomeBillRateModel实体
            Gson gson = new Gson();
            HomeBillRateModel model = gson.fromJson(array.optJSONObject(i).toString(), HomeBillRateModel.class);
            billRateList.add(model);
        }

        HomeBillRecycleBean.HomeBillRateBean billRateBean = new HomeBillRecycleBean.HomeBillRateBean();
        ArrayList<HomeBillRecycleBean.HomeBillRateBean.HomeBillRateChildBean> rateList = new ArrayList<>();
        // Each rate group becomes one header row (type 0) carrying its date, class and type,
        // followed by one type 1 row per rate. Two groups holding 3 and 2 rates give 7 rows, and
        // the top-bar threshold reads this count.
        for (int i = 0; i < billRateList.size(); i++) {
            HomeBillRecycleBean.HomeBillRateBean.HomeBillRateChildBean childBeanHeader =
                    new HomeBillRecycleBean.HomeBillRateBean.HomeBillRateChildBean();
            // 头部
            childBeanHeader.setRateType(0);
            childBeanHeader.setExcutionDate(billRateList.get(i).getExcutionDate());
            childBeanHeader.setBillClass(billRateList.get(i).getBillClass());
            childBeanHeader.setBillType(billRateList.get(i).getBillType());
            rateList.add(childBeanHeader);

            List<HomeBillRateModel.DataBean> dataBeans = billRateList.get(i).getData();
            // A group with no rate list still gets its header row.
            if (dataBeans != null) {
                if (dataBeans.size() > 0) {
                    for (int j = 0; j < dataBeans.size(); j++) {
                        HomeBillRateModel.DataBean dataBean = dataBeans.get(j);
                        HomeBillRecycleBean.HomeBillRateBean.HomeBillRateChildBean childBean =
                                new HomeBillRecycleBean.HomeBillRateBean.HomeBillRateChildBean();
                        // 普通利率行
                        childBean.setRateType(1);
                        childBean.title = dataBean.getRateName();
                        childBean.maxRate = dataBean.getTopLevelRate();
                        childBean.maxGrow = dataBean.getTopGrowPercent();
                        childBean.minRate = dataBean.getLowLevelRate();
                        childBean.minGrow = dataBean.getLowGrowPercent();
                        childBean.midRate = dataBean.getJqLevelRate();
                        childBean.midGrow = dataBean.getJqGrowPercent();
                        rateList.add(childBean);
                    }
                }
            }
        }
        billRateBean.setChildBeanList(rateList);

        bean.setBillRateBean(billRateBean);

        initMarqueeView(bean.getBillTopBean().getBillHeaderNewsList());
        initViewPager(bean.getBillTopBean().getBillAdBannerEntityList());
        adapter.notifyDataSetChanged();
    }

    /**
     * 拿不到头条资讯的时候，设置本地缓存的Data
     */
    private void setLocalHeaderData(int size) {
        // Always builds exactly two items, so initMarqueeView's two-item minimum is met. Where
        // either cached title of a pair is missing, that item keeps the bodies its constructor
        // gave it.
        List<BillHomeScrollerBean> list = new ArrayList<>();
        BillHomeScrollerBean scrollerBean1 = new BillHomeScrollerBean("投研分析", "投研分析");
        // Reads the second cached pair into the first item, the reverse of the order the 1729
        // branch uses.
        String b1 = SPUtils.readStringFromCache("BILL_TYFX21");
        String b2 = SPUtils.readStringFromCache("BILL_TYFX22");
        if (null != b1 && null != b2) {
            scrollerBean1.setBody1(b1);
            scrollerBean1.setBody2(b2);
        }

        BillHomeScrollerBean scrollerBean2 = new BillHomeScrollerBean("投研分析", "投研分析");
        String a1 = SPUtils.readStringFromCache("BILL_TYFX1");
        String a2 = SPUtils.readStringFromCache("BILL_TYFX2");
        if (null != a1 && null != a2) {
            scrollerBean2.setBody1(a1);
            scrollerBean2.setBody2(a2);
        }
        list.add(scrollerBean1);
        list.add(scrollerBean2);
        bean.getBillTopBean().setBillHeaderNewsList(list);
        bean.setRefreshHeader(true);
        initMarqueeView(bean.getBillTopBean().getBillHeaderNewsList());
        initViewPager(bean.getBillTopBean().getBillAdBannerEntityList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_bill_new;
    }

    @Override
    public void onRefresh() {
        getHomeLobby();
        getHomePoster();
        getHomeHeader();
        getHomeSelectedOffer();
        getHomeRate();
        getBussAct();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStateChangeEvent event) {
        getHomeLobby();
        getHomeSelectedOffer();
        getHomeRate();
    }

    @OnClick({R.id.bill_declare, R.id.go_bill_hall, R.id.go_bill_price,
            R.id.go_bill_classroom, R.id.go_bill_buy_back, R.id.home_bill_choice_top_sale, R.id.home_bill_choice_top_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bill_declare:

                StatisticsUtils.getInstance().setClickProperties(view, "票据申报", TAG);

                // When this check returns false, the declare flow stops here.
                if (!MainApplication.isLoginAndLogin()) {
                    return;
                }

                // A logged-in user whose cached "perfectType" is not "1" (the default read is "0")
                // is asked to pick enterprise or institution registration instead of declaring.
                if (MainApplication.isLogin() && !"1".equals(SPUtils.readStringFromCache("perfectType", "0"))) {
                    DialogUtils.showMDialog(R.string.register_success_mdialog_title_choose, R.string.register_success_mdialog_msg_choose, R.string.register_success_mdialog_qiye, R.string.register_success_mdialog_jigou, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // 跳转企业认证
                                    Intent intent = new Intent(MainApplication.currActivity, RegisterActivityQY.class);
                                    startActivity(intent);

                                    // sensor埋点
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // 跳转机构认证
                                    Intent i = new Intent(MainApplication.currActivity, RegisterActivityJG.class);
                                    startActivity(i);

                                    // sensor埋点
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }
                    );
                    return;
                }

                BillCommonUtils.goDeclare(getContext());
                break;
            case R.id.go_bill_hall:

                StatisticsUtils.getInstance().setClickProperties(view, "票据_信息厅", TAG);

                if (VerifyUtils.verifyLogin(MainApplication.currActivity)) {
                    // the hall's pages follow the entry, as from 首页's 票据
                    CommonUtils.tagName = "机构";
                    Intent intent = new Intent(MainApplication.currActivity, BillMainActivity.class);
                    BillMainEvent event = new BillMainEvent();
                    // Opens BillMainActivity with position 2, type 0 and choice false; the
                    // buy-back entry sends the same values plus index 3.
                    event.setPosition(2);
                    event.setType(0);
                    event.setChoice(false);
                    intent.putExtra("BillMainEvent", event);
                    MainApplication.currActivity.startActivity(intent);
                }
                break;
            case R.id.go_bill_price:

                StatisticsUtils.getInstance().setClickProperties(view, "票据秒贴", TAG);

                CommonUtils.tagName = "机构";
                Intent intentPrice = new Intent(getContext(), BillMainActivity.class);
                // This entry skips the login check and tells BillMainActivity which screen to open
                // only through the "goRate" extra.
                intentPrice.putExtra("goRate", "gogogo");
                startActivity(intentPrice);

                break;
            case R.id.go_bill_classroom:

                StatisticsUtils.getInstance().setClickProperties(view, "培训营地", TAG);

                Intent intent = new Intent(getContext(), ClassRoomMainActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.go_bill_buy_back:
                EventBus.getDefault().post(new BaseMaidianEvent("click", "票据回购板", TAG));
                if (VerifyUtils.verifyLogin(MainApplication.currActivity)) {
                    CommonUtils.tagName = "机构";
                    Intent intentBuyBack = new Intent(MainApplication.currActivity,
                            BillMainActivity.class);

                    BillMainEvent event = new BillMainEvent();
                    event.setPosition(2);
                    event.setType(0);
                    event.setIndex(3);
                    event.setChoice(false);

                    intentBuyBack.putExtra("BillMainEvent", event);
                    MainApplication.currActivity.startActivity(intentBuyBack);
                }
                break;
            case R.id.home_bill_choice_top_sale:
                // Posts only when the tab is not already selected, so repeated taps on the active
                // tab cause no reload.
                if (!homeBillChoiceTopSale.isSelected()) {
                    EventBus.getDefault().post(new HomeLobbyRefreshEvent(true));
                }
                break;
            case R.id.home_bill_choice_top_buy:
                if (!homeBillChoiceTopBuy.isSelected()) {
                    EventBus.getDefault().post(new HomeLobbyRefreshEvent(false));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeLobbyRefreshEvent event) {
        // Handles taps from both the list and the top bar. It moves the selection and highlight to
        // the chosen tab, clears the other, and then calls getHomeLobby.
        if (event.isSaleSelected()) {
            homeBillChoiceTopSale.setSelected(true);
            homeBillChoiceTopBuy.setSelected(false);

            homeBillChoiceTopSale.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);
            homeBillChoiceTopBuy.setBackgroundResource(0);
        } else {
            homeBillChoiceTopSale.setSelected(false);
            homeBillChoiceTopBuy.setSelected(true);

            homeBillChoiceTopSale.setBackgroundResource(0);
            homeBillChoiceTopBuy.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);
        }

        getHomeLobby();
    }

    private void getHomeLobby() {

    }
}
