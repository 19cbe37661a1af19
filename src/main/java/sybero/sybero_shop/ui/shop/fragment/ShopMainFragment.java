/*
 * Shop home screen fragment that loads and shows five sections: rotating banner posters, latest
 * recommendations, a flash sale with a countdown, featured topics and selected goods. Each section
 * is requested through getBaseJsonByURL with its own call number. Responses come back as
 * CommonFragmentHttpEvent on the EventBus main thread. They are filtered by call number and by
 * whether this fragment's activity is current, then handed on via getEvent. getJson switches on
 * the same numbers, parses with Gson into the list fields and binds each adapter. The flash-sale
 * countdown is a CountDownTimer built from the server's remaining seconds; it is cancelled in
 * onPause and onDestroy and before each new flash-sale response.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.AdvertisingBean;
import sybero.sybero_shop.entity.bean.AllShopImagePosterBean;
import sybero.sybero_shop.entity.bean.ShopBrandSortListBean;
import sybero.sybero_shop.entity.bean.ShopGoodSelectedGoodsBean;
import sybero.sybero_shop.entity.bean.ShopGoodsListBean;
import sybero.sybero_shop.entity.bean.ShopLimitMoreListBean;
import sybero.sybero_shop.entity.bean.ShopMainKillListBean;
import sybero.sybero_shop.entity.bean.ShopProjectBean;
import sybero.sybero_shop.entity.bean.ShopProjectListsBean;
import sybero.sybero_shop.entity.event.CommonFragmentHttpEvent;
import sybero.sybero_shop.entity.event.ShopLoginEvent;
import sybero.sybero_shop.entity.event.ShopMainCHangeEvent;
import sybero.sybero_shop.entity.local.BannerEntities;
import sybero.sybero_shop.listern.IBanner;
import sybero.sybero_shop.listern.ImageCycleViewListener;
import sybero.sybero_shop.ui.shop.ShopBrandListActivity;
import sybero.sybero_shop.ui.shop.ShopGoodListActivity;
import sybero.sybero_shop.ui.shop.ShopGoodsDetialsActivity;
import sybero.sybero_shop.ui.shop.ShopLimitTimeRushActivity;
import sybero.sybero_shop.ui.shop.ShopMainNewGoodListActivity;
import sybero.sybero_shop.ui.shop.ShopMainTypeFourGoodListActivity;
import sybero.sybero_shop.utils.ImgUtils;
import sybero.sybero_shop.utils.ScalePageTransformer;
import sybero.sybero_shop.utils.ShopMainNewGoodsPagerListener;
import sybero.sybero_shop.utils.TimeUtils;
import sybero.sybero_shop.weight.adapter.ShopMainGoodSelectedGoodsAdapter;
import sybero.sybero_shop.weight.adapter.ShopMainLimitTimeKillAdapter;
import sybero.sybero_shop.weight.adapter.ShopMainNewGoodsPagerAdapter;
import sybero.sybero_shop.weight.adapter.ShopMainSelectProjectAdapter;
import sybero.sybero_shop.weight.view.HomeLinelayout;
import com.sybero.sybero_utils.views.MyGridView;

/**
 * 店铺主页
 */
public class ShopMainFragment extends BaseShopFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {
    @BindView(R2.id.homeLinelayout)
    HomeLinelayout homeLinelayout;
    @BindView(R2.id.more_goods)
    TextView more_goods;
    @BindView(R2.id.mGridview)
    MyGridView mGridview;
    @BindView(R2.id.vp_project)
    ViewPager vpProject;
    @BindView(R2.id.ll_project)
    LinearLayout ll_project;
    @BindView(R2.id.bg_project)
    LinearLayout bgProject;
    @BindView(R2.id.viewpage)
    ViewPager mViewPager;
    @BindView(R2.id.ll_vp_news_goods_dot)
    LinearLayout ll_vp_news_goods_dot;

    @BindView(R2.id.tv_kill_countTime)
    TextView tvKillCountTime;
    @BindView(R2.id.tv_kill_status)
    TextView tvKillStatus;
    @BindView(R2.id.gv_limit_time_kill)
    MyGridView gvLimitTimeKill;
    @BindView(R2.id.ll_rush_kill)
    LinearLayout ll_rush_kill;//限时抢拍数据是否存在的布局
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.take_part_activities)
    TextView takePartActivities;
    @BindView(R2.id.view_more)
    TextView view_more;

    @BindView(R2.id.main_show_type_10)
    TextView main_show_type_10;
    @BindView(R2.id.main_show_type_9)
    TextView main_show_type_9;
    @BindView(R2.id.main_show_type_8)
    TextView main_show_type_8;
    @BindView(R2.id.main_show_type_7)
    TextView main_show_type_7;
    @BindView(R2.id.main_show_type_6)
    TextView main_show_type_6;
    @BindView(R2.id.main_show_type_5)
    TextView main_show_type_5;
    @BindView(R2.id.main_show_type_4)
    TextView main_show_type_4;
    @BindView(R2.id.main_show_type_3)
    TextView main_show_type_3;
    @BindView(R2.id.main_show_type_2)
    TextView main_show_type_2;
    @BindView(R2.id.main_show_type_1)
    TextView main_show_type_1;

    /**
     * Set true when a pull-to-refresh starts and false in onRequestFinished.
     */
    private boolean isRefreshing;//最新推荐里面刷新是否完成
    ShopMainNewGoodsPagerListener mShopMainNewGoodsPagerListener;
    ShopMainNewGoodsPagerAdapter mViewPageAdapter;
    ShopMainSelectProjectAdapter mSelectProAdapter;//首页精选专题的viewpaer的Adaper
    /**
     * Cleared on every banner load in initData.
     */
    private ArrayList<BannerEntities> infoList = new ArrayList<>();
    /**
     * Built once in initView and passed to homeLinelayout with each new banner list, so banner
     * clicks always use the same routing logic.
     */
    private ImageCycleViewListener mAdCycleViewListener;

    /**
     * Replaced with the Gson result of call 16014, then handed to mGreatAdapter.
     */
    private List<ShopGoodSelectedGoodsBean.GoodsListBean.GoodsBean> mHotData = new ArrayList<>();//首页精选好货
    /**
     * Cleared and refilled only after the 16015 "data" object parses; if parsing throws, the
     * previous items stay in the list.
     */
    private List<ShopLimitMoreListBean> mKillItemData = new ArrayList<>();//首页限时抢拍
    /**
     * Replaced with the Gson result of call 16013; it can become null when the response has no
     * "data" array.
     */
    private List<ShopGoodsListBean> mRecommentData = new ArrayList<>();//首页最新推荐12条
    /**
     * Cleared and refilled from call 16016; the topic pager indexes into it by position modulo the
     * page count.
     */
    private List<ShopProjectListsBean> mProjectListsData = new ArrayList<>();//首页精选专题

    ShopMainLimitTimeKillAdapter mLimitTKAdapter;
    ShopMainGoodSelectedGoodsAdapter mGreatAdapter;

    /**
     * Last parsed flash sale, or null after a JSONException, in which case no status or countdown
     * is shown.
     */
    ShopMainKillListBean killListBean;
    ShopProjectBean shopProjectBean;

    /**
     * Server status of the flash sale; 0 means not started yet, and any other value is treated as
     * started.
     */
    int killStatus;

    /**
     * Remaining seconds from the server, lowered by one on each timer tick and shown by TimeUtils.
     */
    long countLongTime;
    /**
     * A new timer is built for each flash-sale response and the old one is cancelled first, so
     * only one timer changes countLongTime at a time.
     */
    private CountDownTimer timerKill;

    @Override
    protected int setLayoutId() {
        return R.layout.shop_fragment_shop_main_type;
    }

    @Override
    public void onResume() {
        super.onResume();
        homeLinelayout.startImageCycle();
        getShopImages();//获取店铺海报
        getShopLimitKillList();
    }

    @Override
    public void onPause() {
        super.onPause();
        homeLinelayout.pushImageCycle();
        if (timerKill != null) {
            timerKill.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        homeLinelayout.pushImageCycle();
        if (timerKill != null) {
            timerKill.cancel();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void initView() {

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // The user must drag 250 pixels before a refresh starts.
        swipeRefresh.setDistanceToTriggerSync(250);
        more_goods.setOnClickListener(this);
        takePartActivities.setOnClickListener(this);
        view_more.setOnClickListener(this);

        takePartActivities.setOnClickListener(this);
        main_show_type_1.setOnClickListener(this);
        main_show_type_2.setOnClickListener(this);
        main_show_type_3.setOnClickListener(this);
        main_show_type_4.setOnClickListener(this);
        main_show_type_5.setOnClickListener(this);
        main_show_type_6.setOnClickListener(this);
        main_show_type_7.setOnClickListener(this);
        main_show_type_8.setOnClickListener(this);
        main_show_type_9.setOnClickListener(this);
        main_show_type_10.setOnClickListener(this);

        mAdCycleViewListener = new ImageCycleViewListener<AdBannerEntity>() {
            // Banner images are loaded through the shared ImageLoader singleton.
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                ImageLoader.getInstance().displayImage(imageURL, imageView);
            }

            @Override
            public void onImageClick(final AdBannerEntity info, int position, View imageView) {
                if (!"".equals(info.getRedirectPageTitle()) || !"app://".equals(info.getRedirectUrl())) {
                    // A banner that needs login sends a logged-out user to the login route instead
                    // of its target.
                    if (info.isLogin() && !PrRequestManager.isLogin()) {
                        ArouterGoUtils.goLogin();
                    } else {
                        try {
                            // Redirect type 2 opens the in-app web page route with the URL, adding
                            // the title only when it is not blank. Every other type builds an
                            // explicit intent from the redirect URL.
                            if (info.getRedirectType() == 2) {
                                if (CommonUtils.isNotBlank(info.getRedirectPageTitle())) {
                                    ARouter.getInstance().build(ArouterGoUtils.AdvertiseNew).withString("title", info.getRedirectPageTitle()).withString("url", info.getRedirectUrl()).navigation();
                                } else {
                                    ARouter.getInstance().build(ArouterGoUtils.AdvertiseNew).withString("url", info.getRedirectUrl()).navigation();
                                }
                            } else {
                                startActivity(getAdIntent(getContext(), info));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };

        mViewPageAdapter = new ShopMainNewGoodsPagerAdapter(getActivity());
        mViewPager.setAdapter(mViewPageAdapter);

        mLimitTKAdapter = new ShopMainLimitTimeKillAdapter(getActivity());
        gvLimitTimeKill.setAdapter(mLimitTKAdapter);

        mSelectProAdapter = new ShopMainSelectProjectAdapter(getActivity());
        vpProject.setAdapter(mSelectProAdapter);

        mGreatAdapter = new ShopMainGoodSelectedGoodsAdapter(getActivity());
        mGridview.setAdapter(mGreatAdapter);

        // First loads of the three sections that onResume does not request.
        getShopRecommendList();
        getShopHotList();
        getShopSelectProList();
    }

    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        isRefreshing = true;
        getShopImages();
        getShopRecommendList();
        getShopSelectProList();
        getShopLimitKillList();
        getShopHotList();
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

    /*****************************************监听类方法************************************/
    //设置首页精选的ViewPaper滚动监听
    //_____________________________________________________首页最新推荐_____________________________
    public void initNewsGoodsViewPager() {
        if (mRecommentData == null || mRecommentData.size() == 0) {
            return;
        }
        int pagerSize;
        if (mRecommentData.size() % 3 != 0) {
            //加一取模有几页
            pagerSize = mRecommentData.size() / 3 + 1;
        } else {
            pagerSize = mRecommentData.size() / 3;
        }
        mViewPageAdapter.addData(mRecommentData);
        // Each load jumps back to the first page.
        mViewPager.setCurrentItem(0);//设置ViewPage默认显示在那一页
        mViewPager.setOffscreenPageLimit(2);
        // The dot listener is made once, with the page count from the first load. Later loads
        // reuse it and only call onPageSelected(0) to reset the dots.
        if (mShopMainNewGoodsPagerListener != null) {
            mShopMainNewGoodsPagerListener.onPageSelected(0);
        } else {
            mShopMainNewGoodsPagerListener = new ShopMainNewGoodsPagerListener(getActivity(), ll_vp_news_goods_dot, pagerSize);
            mViewPager.setOnPageChangeListener(mShopMainNewGoodsPagerListener);
        }
    }

    /**
     * Binds the flash-sale grid. Tapping an item opens goods details with that item's goodsId, and
     * the tap is passed to the analytics helper.
     */
    public void initLimitTimeKillDatas() {
        mLimitTKAdapter.addData(mKillItemData);
        gvLimitTimeKill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ShopGoodsDetialsActivity.class);
                intent.putExtra("goodsId", mLimitTKAdapter.getItem(position).getGoodsId());
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * Converts countLongTime from seconds to milliseconds and ticks once per second. For example,
     * 90 seconds gives a 90000 ms timer and about 90 ticks.
     */
    private void initCounterRush() {
        long countMillisLongTime = countLongTime * 1000;
        timerKill = new CountDownTimer(countMillisLongTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Before the sale starts the count always goes down. After it starts, a negative
                // count switches the label to started and shows zeros instead of counting further.
                if (killStatus == 0) {
                    countLongTime = countLongTime - 1;
                } else {
                    if (countLongTime < 0) {
                        tvKillStatus.setText("已开抢");
                        tvKillCountTime.setText("00:00:00");
                    } else {
                        countLongTime = countLongTime - 1;
                    }
                }
                // Skips the display update once the fragment is detached, since the timer can
                // still fire.
                if (getActivity() != null) {
                    TimeUtils.getDefaultCountTime(countLongTime, tvKillCountTime, "");
                }
            }

            @Override
            public void onFinish() {
                tvKillCountTime.setText("00:00:00");
            }
        };
    }

    /**
     * Shows at most four featured topics in a pager that scrolls in both directions; pageSize is
     * the number of topics used, for example 6 topics give 4 and 3 topics give 3.
     */
    public void initSelectProDatas() {
        int pageSize;
        if (mProjectListsData.size() > 4) {
            pageSize = 4;
        } else {
            pageSize = mProjectListsData.size();
        }
        mSelectProAdapter.addData(mProjectListsData);
        //viewpage向左滑
        vpProject.setCurrentItem(pageSize * 100);
        // The section background starts as the first topic's image.
        String url = mProjectListsData.get(0).getImgUrl();
        bgProject.setBackgroundDrawable(ImgUtils.setUrlImage(getActivity(), url));
        // A negative margin makes neighbouring pages overlap, and ScalePageTransformer scales them
        // while scrolling.
        vpProject.setPageMargin(-20);
        vpProject.setPageTransformer(false, new ScalePageTransformer());
        //ViewPage滑动的时候不刷新相邻的面
        vpProject.setOffscreenPageLimit(Math.max(pageSize, 4));
        // Copied into a final local so the anonymous listener can capture it.
        final int projectsSize = pageSize;
        vpProject.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the pager position back to a topic, for example 401 % 4 = 1 gives the
                // second topic. Its image then becomes the section background.
                String url = mProjectListsData.get(position % projectsSize).getImgUrl();
                bgProject.setBackgroundDrawable(ImgUtils.setUrlImage(getActivity(), url));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Binds the selected-goods grid; taps open goods details with the tapped item's goodsId and
     * are tracked like the flash-sale grid.
     */
    public void initGreatGoodsViewPager() {
        mGreatAdapter.addData(mHotData);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ShopGoodsDetialsActivity.class);
                intent.putExtra("goodsId", mGreatAdapter.getItem(position).getGoodsId());
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    private Intent getAdIntent(Context ctx, AdBannerEntity bannerEntity) {
        return getIntentFromRedirectUrl(ctx, bannerEntity.getRedirectUrl());
    }

    /**
     * StringUtils extracts a class name from the redirect URL. When it returns null the intent has
     * no target component and carries only the extras.
     */
    public static Intent getIntentFromRedirectUrl(Context ctx, String url) {
        Intent intent = new Intent();
        String className = StringUtils.getClassNameFromRedirectUrl(url);
        if (className != null) {
            ComponentName componentName = new ComponentName(ctx, className);
            intent.setComponent(componentName);
        }
        getIntentExtraFromRedirectUrl(intent, url);
        return intent;
    }

    /**
     * Copies every query parameter of the URL into the intent as a String extra. For example, a
     * URL ending in ?goodsId=5 adds extra goodsId = "5". Uri.getQueryParameterNames throws for a
     * non-hierarchical URI, and the banner click handler catches that.
     */
    private static void getIntentExtraFromRedirectUrl(Intent intent, String url) {
        if (intent == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        Set<String> p = uri.getQueryParameterNames();
        for (String key : p) {
            intent.putExtra(key, uri.getQueryParameter(key));
        }
    }

    /*****************************************获取数据方法**********************************************/
    //_______首页轮播图______
    public void getShopImages() {
        // Banner request, tagged with call number 16011; the screen scale and push module values
        // are fixed.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_main_top_banner) + "?login=n";
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadIndexBannerList");
        map.put("screenScaleType", "3");
        map.put("pushModule", "2");
        getBaseJsonByURL(url, map, 16011, true);
    }

    //_______首页最新推荐______
    public void getShopRecommendList() {
        // First page of 12 recommendations, which fills four pages of three; tagged 16013.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadGoodsList");
        map.put("orderType", "upTimeForIndexPage");
        map.put("pageIndex", "0");
        map.put("pageSize", "12");
        getBaseJsonByURL(url, map, 16013, true);
    }

    //_______限时抢拍______
    public void getShopLimitKillList() {
        // At most four flash-sale goods, filling the grid; tagged 16015.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadFlashSaleForIndexPage");
        map.put("pageSize", "4");
        getBaseJsonByURL(url, map, 16015, true);
    }

    //_______首页精选专题______
    public void getShopSelectProList() {
        // At most four topics, which matches the cap in initSelectProDatas; tagged 16016.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadSpecialTopicList");
        map.put("orderType", "upTimeForIndexPage");
        map.put("pageIndex", "0");
        map.put("pageSize", "4");
        getBaseJsonByURL(url, map, 16016, true);
    }

    //_______首页精选好货，默认为48条______
    public void getShopHotList() {
        // First page of 48 selected goods; tagged 16014.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadGoodSelectedGoodsListAction");
        map.put("pageIndex", "0");
        map.put("pageSize", "48");
        getBaseJsonByURL(url, map, 16014, true);
    }

    /**
     * 获取品牌分类列表
     */
    public void getSortList() {
        // Brand catalog request at level 1 with empty filters, tagged 60013; its last argument is
        // false, unlike the section loads.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_goods_sort_list);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadVillageCatalogList");
        map.put("brandSearch", "");
        map.put("parentCatalogCode", "");
        map.put("catalogLevel", "1");
        getBaseJsonByURL(url, map, 60013, false);
    }

    /*****************************************通信返回方法**********************************************/
    //首页解析
    @Override
    public void getJson(JSONObject response, int callNum) {
        // The base class handles the response first; the switch below only uses call numbers the
        // event filter lets through.
        super.getJson(response, callNum);
        switch (callNum) {
            case 60013:
                ShopBrandSortListBean brandSortListBean = gson.fromJson(response.toString(), ShopBrandSortListBean.class);
                if (brandSortListBean.getData() != null) {
                    brandSortListBean.getData().size();
                }
                break;
            case 16011:
                // Each poster is copied into an AdBannerEntity, then initData converts the list
                // again for the banner view. Nothing happens for a null or empty poster list, so
                // the old banners stay.
                AllShopImagePosterBean poster = gson.fromJson(response.toString(), AllShopImagePosterBean.class);
                if (poster != null && poster.getData() != null && poster.getData().size() > 0) {
                    List<AdvertisingBean> items = new ArrayList<>();
                    for (int i = 0; i < poster.getData().size(); i++) {
                        AdvertisingBean info = new AdBannerEntity();
                        info.setImageUrl(poster.getData().get(i).getImageUrl());
                        info.setLogonFlag(poster.getData().get(i).getLogonFlag());
                        info.setRedirectType(poster.getData().get(i).getRedirectType());
                        info.setRedirectUrl(poster.getData().get(i).getRedirectUrl());
                        info.setRedirectPageTitle(poster.getData().get(i).getRedirectPageTitle());
                        info.setPromotionType(poster.getData().get(i).getPromotionType());
                        items.add(info);
                    }
                    initData(items);
                }
                break;
            case 16013:
                mRecommentData.clear();
                // If "data" is missing, optString gives an empty string and Gson yields null.
                // initNewsGoodsViewPager then returns early.
                mRecommentData = gson.fromJson(response.optString("data"), new TypeToken<List<ShopGoodsListBean>>() {
                }.getType());
                initNewsGoodsViewPager();
                break;

            case 16014:
                mHotData.clear();
                // Takes the goods list from the nested data object and binds it to the grid.
                mHotData = gson.fromJson(response.toString(), ShopGoodSelectedGoodsBean.class).getData().getGoodsList();
                initGreatGoodsViewPager();
                break;
            case 16015:
                // Stops the running countdown before the new response replaces countLongTime and
                // the timer.
                if (timerKill != null) {
                    timerKill.cancel();
                }
                try {
                    // A missing or non-object "data" throws JSONException. killListBean then
                    // becomes null and the countdown part below is skipped.
                    killListBean = gson.fromJson(response.getJSONObject("data").toString(), ShopMainKillListBean.class);
                    mKillItemData.clear();
                    mKillItemData.addAll(killListBean.getGoodsList());
                } catch (JSONException e) {
                    killListBean = null;
                    e.printStackTrace();
                }
                // Only a sale with at least one item sets the status text and countdown; otherwise
                // the labels keep their previous values.
                if (killListBean != null && killListBean.getGoodsList().size() > 0) {
                    killStatus = killListBean.getStatus();
                    countLongTime = Long.parseLong(killListBean.getRemainSecond());
                    // Not started: count down to the start. Started with time left: count down to
                    // the end. Started with no time left: show zeros and start no timer.
                    if (killStatus == 0) {
                        //等于0是没开始
                        tvKillStatus.setText("待开抢");
                        initCounterRush();
                        timerKill.start();
                    } else {
                        tvKillStatus.setText("已开抢");
                        if (countLongTime <= 0) {
                            //结束了
                            tvKillCountTime.setText("00:00:00");
                        } else {
                            initCounterRush();
                            timerKill.start();
                        }
                    }
                }
                break;
            case 16016:
                try {
                    // A non-empty topic list shows the section and rebuilds the pager; an empty
                    // one hides it. A JSONException leaves the visibility unchanged.
                    shopProjectBean = gson.fromJson(response.getJSONObject("data").toString(), ShopProjectBean.class);
                    if (shopProjectBean != null && shopProjectBean.getSpecialTopicList().size() > 0) {
                        ll_project.setVisibility(View.VISIBLE);
                        mProjectListsData.clear();
                        mProjectListsData.addAll(shopProjectBean.getSpecialTopicList());//首页精选专题的viewpaer的Adaper
                        initSelectProDatas();
                    } else {
                        ll_project.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Converts the parsed banners into AdBannerEntity items and gives them to the banner view with
     * the shared click listener.
     */
    private void initData(List<AdvertisingBean> banners) {
        infoList.clear();
        ArrayList<AdBannerEntity> items = new ArrayList<>();
        if (!banners.isEmpty()) {
            for (AdvertisingBean item : banners) {
                items.add(AdBannerEntity.convert(item));
            }
        }
        homeLinelayout.setImageResources(items, mAdCycleViewListener);
        // a single banner does not cycle
        if (items.size() == 1) {
            homeLinelayout.pushImageCycle();
        }
    }

    /**
     * Banner bean that can also be handed to the banner view as an IBanner, exposing its image URL
     * through getUrl.
     */
    static class AdBannerEntity extends AdvertisingBean implements IBanner {
        /**
         * Copies the image URL, logon flag, redirect title, redirect type and redirect URL into a
         * new entity.
         */
        public static AdBannerEntity convert(AdvertisingBean banner) {
            AdBannerEntity entity = new AdBannerEntity();
            entity.setImageUrl(banner.getImageUrl());
            entity.setLogonFlag(banner.getLogonFlag());
            entity.setRedirectPageTitle(banner.getRedirectPageTitle());
            entity.setRedirectType(banner.getRedirectType());
            entity.setRedirectUrl(banner.getRedirectUrl());
            return entity;
        }

        @Override
        public String getUrl() {
            return getImageUrl();
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.more_goods) {
            Intent intent_more_goods = new Intent(getActivity(), ShopMainNewGoodListActivity.class);
            startActivity(intent_more_goods);
        } else if (i == R.id.take_part_activities) {
            startActivity(new Intent(getActivity(), ShopLimitTimeRushActivity.class));

        } else if (i == R.id.view_more) {
            EventBus.getDefault().post(new ShopMainCHangeEvent(2));
        } else if (i == R.id.main_show_type_1) {
            startActivity(new Intent(getActivity(), ShopLimitTimeRushActivity.class));
        } else if (i == R.id.main_show_type_2) {
            startActivity(new Intent(getActivity(), ShopBrandListActivity.class));
        } else if (i == R.id.main_show_type_3) {
            // Each category button opens the goods list with a display name and a first-level
            // code, from 1000 for the first category up to 8000.
            Intent intent = new Intent(getActivity(), ShopGoodListActivity.class);
            intent.putExtra("typeName", "彩妆");
            intent.putExtra("sort1Codes", "1000");
            startActivity(intent);
        } else if (i == R.id.main_show_type_4) {
            Intent intent = new Intent(getActivity(), ShopGoodListActivity.class);
            intent.putExtra("typeName", "居家");
            intent.putExtra("sort1Codes", "2000");
            startActivity(intent);
        } else if (i == R.id.main_show_type_5) {
            Intent intent = new Intent(getActivity(), ShopGoodListActivity.class);
            intent.putExtra("typeName", "户外");
            intent.putExtra("sort1Codes", "3000");
            startActivity(intent);
        } else if (i == R.id.main_show_type_6) {
            Intent intent = new Intent(getActivity(), ShopGoodListActivity.class);
            intent.putExtra("typeName", "电器");
            intent.putExtra("sort1Codes", "4000");
            startActivity(intent);
        } else if (i == R.id.main_show_type_7) {
            Intent intent = new Intent(getActivity(), ShopGoodListActivity.class);
            intent.putExtra("typeName", "配饰");
            intent.putExtra("sort1Codes", "5000");
            startActivity(intent);
        } else if (i == R.id.main_show_type_8) {
            Intent intent = new Intent(getActivity(), ShopGoodListActivity.class);
            intent.putExtra("typeName", "食品");
            intent.putExtra("sort1Codes", "6000");
            startActivity(intent);
        } else if (i == R.id.main_show_type_9) {
            Intent intent = new Intent(getActivity(), ShopGoodListActivity.class);
            intent.putExtra("typeName", "艺术");
            intent.putExtra("sort1Codes", "7000");
            startActivity(intent);
        } else if (i == R.id.main_show_type_10) {
            Intent intent = new Intent(getActivity(), ShopGoodListActivity.class);
            intent.putExtra("typeName", "数码");
            intent.putExtra("sort1Codes", "8000");
            startActivity(intent);
        }
        // Every click, routed or not, is passed to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Retargets the caller's intent at the type goods list and adds the name and the code under
     * the "catalogCode" key.
     */
    public void startIntent(Intent intent, String typeName, String code) {
        intent.setClass(getActivity(), ShopMainTypeFourGoodListActivity.class);
        intent.putExtra("typeName", typeName);
        intent.putExtra("catalogCode", code);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopLoginEvent event) {
        getShopRecommendList();
        getShopHotList();
        getShopLimitKillList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(CommonFragmentHttpEvent event) {
        onRequestFinished();
        if (RootApplication.currActivity == getActivity()) {
            if (event.getWhat() == 16015
                    || event.getWhat() == 16013
                    || event.getWhat() == 16014
                    || event.getWhat() == 16011
                    || event.getWhat() == 16016
                    || event.getWhat() == 60013
                    ) {
                getEvent(event);
            }
        }
    }

    @Override
    public void getEvent(CommonFragmentHttpEvent event) {
        if (event.getWhat() == 16015) {
            if (event.getResponseCode() == 306) {
                //限时暂无商品
                ll_rush_kill.setVisibility(View.GONE);
            } else {
                ll_rush_kill.setVisibility(View.VISIBLE);
                // Binds the flash-sale grid after the base class processes this response.
                super.getEvent(event);
                initLimitTimeKillDatas();// 限时抢拍里面的商品数据
            }
        } else {
            super.getEvent(event);
        }
    }

}
