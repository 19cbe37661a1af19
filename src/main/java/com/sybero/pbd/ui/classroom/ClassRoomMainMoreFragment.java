/*
 * Drives one category page of the classroom section: a banner carousel, a horizontal row of
 * second-level categories, an optional row of third-level categories under the chosen one, and two
 * tabbed course lists (online and public). Loading starts lazily once the fragment is both visible
 * and resumed, and onRefresh resets the selection to the top-level code from the arguments before
 * firing POST requests for banners, sub-categories and both course lists. Tapping a category
 * changes catalogCodes, the code every course-list request sends, and reloads both lists. The
 * fields hasOnlineList and hasPublicList keep the outcome of the last list responses, so tab
 * switches can choose between a list and the empty-state text without a new request.
 */
package com.sybero.pbd.ui.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.classroom.ClassBannerBean;
import com.sybero.pbd.entity.classroom.ClassBaseTwoBean;
import com.sybero.pbd.entity.classroom.ClassBaseTwoListBean;
import com.sybero.pbd.entity.classroom.ClassClassifyBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.listeners.ImageCycleViewListener;
import com.sybero.pbd.utils.AdsUtil;
import com.sybero.pbd.widget.adapters.ClassMainMoreThreeAdapter;
import com.sybero.pbd.widget.adapters.ClassMainMoreTwoAdapter;
import com.sybero.pbd.widget.adapters.ClassRoomBaseListAdapter;
import com.sybero.pbd.widget.slideshow.ScreenUtil;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.component.IBanner;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.utils.GlideUtils;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the pull-to-refresh callback, which reloads the whole page, and the click
 * listener shared by the two tab buttons and the two more links.
 */
public class ClassRoomMainMoreFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rb_online)
    RadioButton rbOnline;
    @BindView(R.id.rb_public)
    RadioButton rbPublic;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_more_downmost)
    TextView tvMoreDownmost;
    /**
     * Empty-state text shown in place of whichever course list is selected but has no items.
     */
    @BindView(R.id.tv_no_class)
    TextView noClass;
    @BindView(R.id.rv_two)
    RecyclerView rvTwo;
    @BindView(R.id.rv_three)
    RecyclerView rvThree;
    @BindView(R.id.hsv_classify_two)
    HorizontalScrollView hsvClassifyTwo;
    /**
     * The third-level row is shown only when a second-level entry other than index 0 is chosen and
     * its sub-list has items.
     */
    @BindView(R.id.hsv_classify_three)
    HorizontalScrollView hsvClassifyThree;
    @BindView(R.id.rv_online)
    RecyclerView rvOnline;
    @BindView(R.id.rv_public)
    RecyclerView rvPublic;
    @BindView(R.id.banner)
    XBanner mXBanner;
    @BindView(R.id.empty_classroom)
    View emptyView;

    /**
     * 课堂-分类的分类
     */
    String catalogCode1;
    /**
     * Code of the chosen second-level category, or catalogCode1 while entry 0 of the second-level
     * row is chosen; third-level entry 0 falls back to it.
     */
    String catalogCode2;
    /**
     * Sent as courseClassifyCode by both course-list requests. It holds the most specific
     * selection: a third-level code if one is chosen, else catalogCode2, else catalogCode1.
     */
    String catalogCodes;

    /**
     * 课堂-分类的分类
     */
    private ArrayList<ClassClassifyBean> catalogList23 = new ArrayList<>();
    /**
     * Sub-category list of the chosen second-level bean, given to the third-level adapter by
     * getHzListThree.
     */
    private List<ClassClassifyBean.SubList> threeList = new ArrayList<>();
    private List<ClassBaseTwoListBean> onlineList = new ArrayList<>();
    private List<ClassBaseTwoListBean> publicList = new ArrayList<>();
    /**
     * Read from the arguments and added to each request id, so fragments at different positions
     * pass different ids.
     */
    int mFragemntPosition;
    /**
     * Replaced by each successful banner response with the same list handed to the banner, so a
     * banner click position indexes it directly.
     */
    private List<ClassBannerBean> adBeanList = new ArrayList<>();

    /**
     * Built in setListener; maps an AdBannerEntity click to a login prompt, the shared advertise
     * route or an intent built from its redirect URL.
     */
    private ImageCycleViewListener mAdCycleViewListener;

    private ClassMainMoreTwoAdapter mAdapterTwo;
    private ClassMainMoreThreeAdapter mAdapterThree;
    private ClassRoomBaseListAdapter onlineAdapter;
    private ClassRoomBaseListAdapter publicAdapter;
    /**
     * Index of the selected second-level entry; 0 is the leading entry that getClassSubList
     * inserts.
     */
    private int oldPosTwo = 0;
    /**
     * Index of the selected third-level entry; 0 is the leading entry that getHzListThree inserts,
     * so a real sub-category index is at least 1.
     */
    private int oldPosThree = 0;

    private boolean isRefreshing;
    private boolean isVisibleToUser;
    /**
     * Once set, lazyLoad never calls onRefresh again; later reloads come only from the pull
     * gesture.
     */
    private boolean isLoad;
    private boolean resume;

    /**
     * Runs the first load only when the page is visible and has reached onResume, so the bound
     * views exist before onRefresh uses them. Setting isLoad before calling onRefresh keeps
     * further visibility or resume calls from loading again.
     */
    private void lazyLoad() {
        if (!isLoad && isVisibleToUser && resume) {
            isLoad = true;
            onRefresh();
        }
    }

    /**
     * A pager may call this before onResume; in that case lazyLoad waits until resume is set.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }

    /**
     * Reads the position, catalogCode1 and type arguments, so getArguments must not be null here.
     */
    @Override
    protected void initView() {
        // The banner fills the parent width and is half the screen width tall, e.g. a 1080 px wide
        // screen gives 540 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(getContext()) / 2);
        mXBanner.setLayoutParams(params);
        mXBanner.setPageTransformer(Transformer.Default);
        initBanner(mXBanner);

        mFragemntPosition = getArguments().getInt("position");
        // Both the top-level code and the request code start as the argument code, since no
        // narrower category is chosen yet.
        catalogCodes = catalogCode1 = getArguments().getString("catalogCode1");
        initRecycle();

        // Bundle.getInt returns 0 for a missing key, so the field's -1 default is overwritten with
        // 0 when no type is passed; type 0 turns on the automatic third-level click in
        // getHzListThree.
        type = getArguments().getInt("type");
    }

    private void initRecycle() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeRefresh.setDistanceToTriggerSync(250);

        setListener();

        // With nested scrolling off, the vertical lists scroll together with the outer page
        // instead of on their own.
        rvOnline.setNestedScrollingEnabled(false);
        rvOnline.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        onlineAdapter = new ClassRoomBaseListAdapter(getContext(), 0);
        onlineAdapter.setOnItemClickListener(new ClassRoomBaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View childView, int position, int id) {
                Intent intent = new Intent(getContext(), ClassRoomPlayerOnlineActivity.class);
                // The online player receives the id under courseId, while the public detail screen
                // below receives it under id.
                intent.putExtra("courseId", onlineList.get(position).getId());
                startActivity(intent);
            }
        });
        rvOnline.setAdapter(onlineAdapter);

        rvPublic.setNestedScrollingEnabled(false);
        rvPublic.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        publicAdapter = new ClassRoomBaseListAdapter(getContext(), 1);
        publicAdapter.setOnItemClickListener(new ClassRoomBaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View childView, int position, int id) {
                Intent intent = new Intent(getContext(), ClassRoomOpenDetailActivity.class);
                intent.putExtra("id", publicList.get(position).getId());
                startActivity(intent);
            }
        });
        rvPublic.setAdapter(publicAdapter);

        // Both category rows get horizontal layouts here, but their adapters are attached only
        // after a sub-category response arrives.
        rvTwo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvThree.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    private void initBanner(XBanner mads) {
        //设置广告图片点击事件
        mads.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A banner with an empty target URL ignores the click. Otherwise its sub-type
                // chooses the screen: "102" and any unlisted type pass the target id as id, while
                // "101" passes it as courseId.
                if (!StringUtils.isEmpty(adBeanList.get(position).getRedrectTargetUrl())) {
                    Intent intent = new Intent();
                    if ("102".equals(adBeanList.get(position).getRedrectSubType())) {
                        intent.setClass(getContext(), ClassRoomOpenDetailActivity.class);
                        intent.putExtra("id", adBeanList.get(position).getRedrectTargetId());
                    } else if ("101".equals(adBeanList.get(position).getRedrectSubType())) {
                        intent.setClass(getContext(), ClassRoomPlayerOnlineActivity.class);
                        intent.putExtra("courseId", adBeanList.get(position).getRedrectTargetId());
                    } else {
                        intent.setClass(getContext(), ClassRoomCloseDetailActivity.class);
                        intent.putExtra("id", adBeanList.get(position).getRedrectTargetId());
                    }
                    startActivity(intent);
                }
            }
        });

        // Only ClassBannerBean models are drawn, with a corner radius of 5 and the default banner
        // image as both placeholder and error image.
        mads.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                if (model instanceof ClassBannerBean) {
                    GlideUtils.with(mContext)
                            .corner(5)
                            .error(R.mipmap.common_load_banner_default)
                            .placeholder(R.mipmap.common_load_banner_default)
                            .load(((ClassBannerBean) model).getImgUrl())
                            .into((ImageView) view)
                            .create();
                }
            }
        });
    }

    private void setListener() {
        // The online tab starts checked at text size 16, which matches the state that
        // showOnlineView produces.
        rbOnline.setOnClickListener(this);
        rbOnline.setChecked(true);
        rbOnline.setTextSize(16);
        rbPublic.setOnClickListener(this);

        tvMore.setOnClickListener(this);
        tvMoreDownmost.setOnClickListener(this);

        mAdCycleViewListener = new ImageCycleViewListener<AdBannerEntity>() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                ImageLoader.getInstance().displayImage(imageURL, imageView);
            }

            @Override
            public void onImageClick(final AdBannerEntity info, int position, View view) {
                if (("").equals(info.getRedirectPageTitle()) && ("app://").equals(info.getRedirectUrl())) {
                    return;
                }
                // Otherwise an ad flagged as needing login sends a logged-out user to the login
                // screen instead of its target.
                if (info.isLogin() && !PrRequestManager.isLogin()) { //需要登录才能跳转
                    ArouterGoUtils.goLogin();
                } else {
                    try {
                        // Redirect type 2 opens the shared advertise route with the URL, adding
                        // the title only when it is not blank; any other type starts the intent
                        // that AdsUtil builds from the redirect URL. An exception on either path
                        // is printed and the click is dropped.
                        if (info.getRedirectType() == 2) {
                            if (CommonUtils.isNotBlank(info.getRedirectPageTitle())) {
                                ARouter.getInstance().build("/common/advertise")
                                        .
                                                withString("title", info.getRedirectPageTitle()).
                                        withString("url", info.getRedirectUrl()).
                                        navigation();
                            } else {
                                ARouter.getInstance().build("/common/advertise")
                                        .
                                                withString("url", info.getRedirectUrl()).
                                        navigation();
                            }
                        } else {
                            startActivity(getAdIntent(getContext(), info));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_online:
                showOnlineView();
                break;
            case R.id.rb_public:
                // Mirrors showOnlineView for the public tab: the text sizes swap, and
                // hasPublicList from the last public response picks the list or the empty text,
                // with no new request.
                rbOnline.setTextSize(14);
                rbPublic.setTextSize(16);
                rvOnline.setVisibility(View.GONE);
                rvPublic.setVisibility(hasPublicList ? View.VISIBLE : View.GONE);
                noClass.setVisibility(hasPublicList ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_more:
            case R.id.tv_more_downmost:
                Intent intent = new Intent(getContext(), ClassRoomMoreDetailListActivity.class);
                intent.putExtra("isClassRoomMoreDetailList", true);
                // The selected second-level name and code are added only when that adapter exists
                // and returns an item for oldPosTwo.
                if (mAdapterTwo != null && mAdapterTwo.getItem(oldPosTwo) != null) {
                    intent.putExtra("classfyTitle", mAdapterTwo.getItem(oldPosTwo).getCatalogName());
                    intent.putExtra("classfyCode", mAdapterTwo.getItem(oldPosTwo).getCatalogCode());
                }

                // Drops the leading entry from the third-level index: oldPosThree 3 gives 2, and
                // both 0 and 1 give 0.
                intent.putExtra("classfyPosion", oldPosThree == 0 ? 0 : oldPosThree - 1);
                startActivity(intent);
                break;
        }

        // Every click that reaches this method, including ids outside the switch, is reported to
        // the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Called by tab clicks, third-level clicks and every online-list response; hasOnlineList picks
     * between the online list and the empty text, and the public list is hidden.
     */
    private void showOnlineView() {
        rbOnline.setTextSize(16);
        rbPublic.setTextSize(14);
        rvOnline.setVisibility(hasOnlineList ? View.VISIBLE : View.GONE);
        noClass.setVisibility(hasOnlineList ? View.GONE : View.VISIBLE);
        rvPublic.setVisibility(View.GONE);
    }

    /**
     * Creates a new second-level adapter each time getClassSubList succeeds, so the selection
     * flags are held by the newly parsed beans.
     */
    private void initRecycleHzTwo() {
        mAdapterTwo = new ClassMainMoreTwoAdapter(getContext());
        mAdapterTwo.setOnItemClickListener(new ClassMainMoreTwoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View viewSelect, int position) {
                // The flags are updated before the same-position check, so a repeated tap keeps
                // its item selected and changes nothing else.
                mAdapterTwo.getItem(oldPosTwo).setSelected(false);
                mAdapterTwo.getItem(position).setSelected(true);

                if (oldPosTwo == position) {
                    return;
                }
                // oldPosThree is nonzero only after a third-level row was shown, which requires a
                // nonzero oldPosTwo, so this clears the old selection on the old category's
                // sub-list and never reads entry 0.
                if (oldPosThree != 0) {
                    catalogList23.get(oldPosTwo).getSubList().get(oldPosThree).setSelected(false);
                }
                oldPosThree = 0;
                oldPosTwo = position;
                mAdapterTwo.notifyDataSetChanged();

                // Entry 0 only has a name, so choosing it widens the request back to catalogCode1
                // and hides the third row and both more links.
                if (position == 0) {
                    tvMore.setVisibility(View.GONE);
                    tvMoreDownmost.setVisibility(View.GONE);
                    hsvClassifyThree.setVisibility(View.GONE);
                    catalogCode2 = catalogCode1;
                    catalogCodes = catalogCode1;
                } else {
                    tvMore.setVisibility(View.VISIBLE);
                    tvMoreDownmost.setVisibility(View.VISIBLE);
                    hsvClassifyThree.setVisibility(View.VISIBLE);
                    catalogCode2 = mAdapterTwo.getItem(position).getCatalogCode();
                    catalogCodes = catalogCode2;

                    getHzListThree(position);
                }

                // Both lists reload with the new catalogCodes. The public request is sent first,
                // and the online response switches the page to the online tab whenever it arrives.
                getVerticalList(1);
                getVerticalList(0);
            }
        });
        rvTwo.setAdapter(mAdapterTwo);
    }

    /**
     * Fills the third-level row for a second-level index, hiding the row when that category has a
     * null or empty sub-list.
     */
    private void getHzListThree(final int position) {
        threeList = catalogList23.get(position).getSubList();
        if (threeList != null && threeList.size() > 0) {
            // Inserts the leading entry unless the list already starts with it, which stops a
            // duplicate when the same category is opened again.
            if (!threeList.get(0).getCatalogName().equals("全部")) {
                ClassClassifyBean.SubList subList = new ClassClassifyBean.SubList();
                subList.setCatalogName("全部");
                threeList.add(0, subList);
            }
            hsvClassifyThree.setVisibility(View.VISIBLE);
            mAdapterThree.notifyData(threeList);
            mAdapterThree.getItem(0).setSelected(true);
            // With type 0 and top-level code "11", a tap on third-level index 1 is simulated after
            // 200 ms. type becomes -1 first, so this happens only once, and the automatic
            // second-level click in getClassSubList also stops on later refreshes.
            if (type == 0 && catalogCode1 != null && catalogCode1.equals("11")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        type = -1;
                        mAdapterThree.performClickByPos(1);
                    }
                }, 200);
            }
        } else {
            hsvClassifyThree.setVisibility(View.GONE);
        }
    }

    /**
     * A third-level click narrows catalogCodes to the tapped sub-category, or back to catalogCode2
     * for entry 0, reloads both lists and returns to the online tab.
     */
    private void initRecycleHzThree() {
        mAdapterThree = new ClassMainMoreThreeAdapter(getContext());
        mAdapterThree.setOnItemClickListener(new ClassMainMoreThreeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View viewSelect, int position) {
                // As in the second-level row, a repeated tap only keeps its item selected.
                mAdapterThree.getItem(oldPosThree).setSelected(false);
                mAdapterThree.getItem(position).setSelected(true);

                if (oldPosThree == position) {
                    return;
                }

                oldPosThree = 0;
                catalogCodes = position == 0 ? catalogCode2 : mAdapterThree.getItem(position).getCatalogCode();
                getVerticalList(1);
                getVerticalList(0);
                oldPosThree = position;
                mAdapterThree.notifyDataSetChanged();
                rbOnline.setChecked(true);
                showOnlineView();
            }
        });
        rvThree.setAdapter(mAdapterThree);
    }

    /**
     * Resets the selection indices and codes to the top level before sending anything, so the list
     * requests match entry 0 of the category adapters that getClassSubList rebuilds. The banner
     * request calls onRequestFinished in every outcome, and the other three call it on success.
     */
    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        isRefreshing = true;
        getShopImages();
        oldPosTwo = 0;
        oldPosThree = 0;
        catalogCode2 = catalogCode1;
        catalogCodes = catalogCode1;
        getClassSubList();
        getVerticalList(1);
        getVerticalList(0);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_class_room_main_more;
    }

    @Override
    public void onResume() {
        super.onResume();
        resume = true;
        mXBanner.startAutoPlay();
        lazyLoad();
    }

    /**
     * Builds the intent only from the item's redirect URL; the result is passed straight to
     * startActivity in the ad click handler.
     */
    private Intent getAdIntent(Context context, AdBannerEntity item) {
        return AdsUtil.getIntentFromRedirectUrl(context, item.getRedirectUrl());
    }

    /**
     * Loads banners for the top-level code. A successful response replaces adBeanList and the
     * banner data, and the banner is hidden when the list is null or empty.
     */
    public void getShopImages() {
        String url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_url);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadLecturePostIndex");
        map.put("amount", "");
        map.put("showSubChannel", catalogCode1);
        // Request ids are the fragment position plus a base that differs by request type: 15004
        // here, 15005 for sub-categories and 15006 for course lists.
        RequestManager.setStringRequest(url, RequestMethod.POST, map, mFragemntPosition + 15004, new CommonCallBack() {
            @Override
            public void onResponse(int what, String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    // optString turns a boolean true into "true", so both a boolean and a string
                    // success flag pass. Every outcome ends the refresh indicator.
                    if ("true".equals(object.optString("success"))) {
                        onRequestFinished();
                        adBeanList = gson.fromJson(object.optString("data"), new TypeToken<List<ClassBannerBean>>() {
                        }.getType());
                        if (adBeanList != null && adBeanList.size() > 0) {
                            mXBanner.setBannerData(adBeanList);
                            mXBanner.setVisibility(View.VISIBLE);
                        } else {
                            mXBanner.setVisibility(View.GONE);
                        }//设置轮播图数据
                    } else {
                        onRequestFinished();
                        String error = RequestManager.getHttpErrorMsg(object);
                        ToastUtils.getInstance().showMessage(error);
                    }
                } catch (JSONException e) {
                    onRequestFinished();
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                super.onError(what, exception);
                onRequestFinished();
            }
        });
    }

    /**
     * Parses the second-level categories, rebuilds both category adapters, and hides the third row
     * and more links until a category is chosen. With a null or empty list the new adapter
     * receives no data.
     */
    public void getClassSubList() { // 获取课堂子分类列表
        String url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_url);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadOpenAndOnlineCourseCatalogList");
        map.put("parentCodes", catalogCode1);
        RequestManager.setStringRequest(url, RequestMethod.POST, map, mFragemntPosition + 15005, new CommonCallBack() {
            @Override
            public void onResponse(int what, String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if ("true".equals(object.optString("success"))) {
                        onRequestFinished();
                        catalogList23 = gson.fromJson(object.optString("data"), new TypeToken<List<ClassClassifyBean>>() {
                        }.getType());
                        hsvClassifyThree.setVisibility(View.GONE);
                        tvMore.setVisibility(View.GONE);
                        tvMoreDownmost.setVisibility(View.GONE);
                        initRecycleHzTwo();
                        initRecycleHzThree();
                        if (catalogList23 != null && catalogList23.size() > 0) {
                            ClassClassifyBean bean = new ClassClassifyBean();
                            bean.setCatalogName("全部");
                            // The leading entry only has a name, so index 0 stands for the whole
                            // top-level category and real categories start at index 1.
                            catalogList23.add(0, bean);
                            mAdapterTwo.notifyData(catalogList23);
                            mAdapterTwo.getItem(0).setSelected(true);
                            // For top-level code "11", a tap on the first real category (index 1)
                            // is simulated after 200 ms unless type is -1; that tap can in turn
                            // trigger the third-level click in getHzListThree.
                            if (type != -1 && catalogCode1 != null && catalogCode1.equals("11")) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mAdapterTwo.performClickByPos(1);
                                    }
                                }, 200);
                            }
                        }
                    } else {
                        String error = RequestManager.getHttpErrorMsg(object);
                        ToastUtils.getInstance().showMessage(error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                super.onError(what, exception);
            }
        });
    }

    /**
     * -1 turns off the automatic clicks for code "11"; initView overwrites it from the arguments.
     */
    int type = -1;

    /**
     * courseType 0 fetches the online list and 1 fetches the public list. catalogCodes is read
     * when the request is sent, so each request carries the selection current at that moment.
     */
    public void getVerticalList(final int courseType) {
        String url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_url);
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "loadCourseListByCourseTypeAndClassificationAction");
        map.put("courseType", courseType == 0 ? "xswk" : "gkk");// 线上微课xswk或公开课gkk
        map.put("courseClassifyCode", catalogCodes);
        RequestManager.setStringRequest(url, RequestMethod.POST, map, mFragemntPosition + 15006, new CommonCallBack() {
            @Override
            public void onResponse(int what, String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if ("true".equals(object.optString("success"))) {
                        onRequestFinished();
                        // getJSONObject throws when data is missing or is not an object; that path
                        // ends in the catch block and shows the data-error toast.
                        ClassBaseTwoBean bean = gson.fromJson(object.getJSONObject("data").toString(), ClassBaseTwoBean.class);
                        if (courseType == 0) {
                            onlineList = bean.getCourseArr();
                            // A null or empty list only clears hasOnlineList; the adapter keeps
                            // its previous items while the empty text is shown instead.
                            if (onlineList != null && onlineList.size() > 0) {
                                hasOnlineList = true;
                                onlineAdapter.notifyData(onlineList);
                            } else {
                                hasOnlineList = false;
                            }
                            // Each online response puts the page back on the online tab, even if
                            // the user had switched to public.
                            rbOnline.setChecked(true);
                            showOnlineView();
                        } else if (courseType == 1) {
                            publicList = bean.getCourseArr();
                            if (publicList != null && publicList.size() > 0) {
                                hasPublicList = true;
                                publicAdapter.notifyData(publicList);
                            } else {
                                hasPublicList = false;
                            }
                            // A public-list response shows its list only while the public tab is
                            // selected, and otherwise hides it.
                            if (rbPublic.isChecked()) {
                                rvPublic.setVisibility(hasPublicList ? View.VISIBLE : View.GONE);
                                noClass.setVisibility(hasPublicList ? View.GONE : View.VISIBLE);
                            } else {
                                rvPublic.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        String error = RequestManager.getHttpErrorMsg(object);
                        ToastUtils.getInstance().showMessage(error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                super.onError(what, exception);
            }
        });
    }

    /**
     * Hold whether the last online and public responses had items; tab switches read them instead
     * of fetching again.
     */
    private boolean hasOnlineList = false;
    private boolean hasPublicList = false;

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay stops while the page is paused and restarts in onResume.
        mXBanner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mXBanner.stopAutoPlay();
    }

    /**
     * Clears isRefreshing, hides the spinner and re-enables the pull gesture; the null check
     * guards the case where swipeRefresh is not bound.
     */
    private void onRequestFinished() {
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

    //轮播广告Entity
    static class AdBannerEntity extends AdvertisingBean implements IBanner {
        /**
         * Copies the image URL, login flag, redirect title, redirect type and redirect URL from an
         * AdvertisingBean into a new entity.
         */
        public static AdBannerEntity convert(AdvertisingBean advBean) {
            AdBannerEntity entity = new AdBannerEntity();
            entity.setImageUrl(advBean.getImageUrl());
            entity.setLogonFlag(advBean.getLogonFlag());
            entity.setRedirectPageTitle(advBean.getRedirectPageTitle());
            entity.setRedirectType(advBean.getRedirectType());
            entity.setRedirectUrl(advBean.getRedirectUrl());
            return entity;
        }

        /**
         * Gives IBanner the entity's image URL as its banner URL.
         */
        @Override
        public String getUrl() {
            return getImageUrl();
        }
    }
}
