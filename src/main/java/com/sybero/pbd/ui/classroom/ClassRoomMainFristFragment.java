/*
 * Builds the classroom home tab: a banner carousel, shortcut buttons and five course sections
 * (recommended, limited-time free, bank, enterprise, classic guide), each filled from the
 * classroom endpoint. initView sizes the banner, sets up the lists and their click routing, then
 * posts an initial onRefresh. onRefresh runs two independent POST requests: getShopImages for
 * banner images and getAllList for the sections. Each response replaces the matching list field
 * and shows or hides its section. The banner request's callbacks stop the pull-to-refresh spinner
 * through onRequestFinished; the list request does not touch it.
 */
package com.sybero.pbd.ui.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.classroom.ClassBannerBean;
import com.sybero.pbd.entity.classroom.ClassMainFirstBean;
import com.sybero.pbd.entity.classroom.ClassMainFirstSubBean;
import com.sybero.pbd.entity.event.ClassRoomMoreEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.examination.ExamHomeActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.adapters.ClassMainFristBankAdapter;
import com.sybero.pbd.widget.adapters.ClassMainFristRecomAdapter;
import com.sybero.pbd.widget.slideshow.ScreenUtil;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.utils.GlideUtils;
import com.sybero.pbd_common.utils.VerifyUtils;
import com.sybero.app_router.RootApplication;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 课堂首页第一个fragment
 */
public class ClassRoomMainFristFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.banner)
    XBanner mXBanner;
    @BindView(R.id.class_center)
    TextView classCenter;
    @BindView(R.id.intelligent_question)
    TextView inteQuestion;
    @BindView(R.id.class_make)
    TextView classMake;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_classic_guide)
    TextView tvClassGuide;
    @BindView(R.id.tv_recommend_more)
    TextView tvRecommendMore;
    @BindView(R.id.tv_bank_more)
    TextView tvBankMore;
    @BindView(R.id.tv_firm_more)
    TextView tvFirmMore;
    @BindView(R.id.tv_free_more)
    TextView tvFreeMore;
    @BindView(R.id.rv_free)
    RecyclerView rvFree;
    @BindView(R.id.rl_free)
    RelativeLayout rlFree;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.rl_firm)
    RelativeLayout rlFirm;
    @BindView(R.id.rl_classic_guide)
    RelativeLayout rlClassicGuide;
    @BindView(R.id.more_classes)
    TextView moreClasses;

    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    @BindView(R.id.rv_firm)
    RecyclerView rvFirm;
    @BindView(R.id.rv_classic_guide)
    RecyclerView rvClassicGuide;

    /**
     * Section lists start empty and are replaced, not mutated, by getAllList, so each holds
     * whatever the last successful response returned, possibly null.
     */
    private List<ClassMainFirstSubBean> freeBeans = new ArrayList<>();
    private List<ClassMainFirstSubBean> recommendList = new ArrayList<>();
    private List<ClassMainFirstSubBean> bankList = new ArrayList<>();
    private List<ClassMainFirstSubBean> firmList = new ArrayList<>();
    private List<ClassMainFirstSubBean> classicGuideList = new ArrayList<>();
    /**
     * Banner data as last parsed; the banner click handler indexes into this field, so it must
     * stay in step with the data given to setBannerData.
     */
    private List<ClassBannerBean> adBeanList = new ArrayList<>();
    private ClassMainFristRecomAdapter recommendAdapter;
    private ClassMainFristBankAdapter rvFreeAdapter;
    private ClassMainFristBankAdapter bankAdapter;
    private ClassMainFristBankAdapter firmAdapter;
    private ClassMainFristBankAdapter classicGuideAdapter;

    /**
     * Kept from onAttach and used by the banner image loader to build Glide requests.
     */
    private Context mContext;
    /**
     * Set true in onRefresh and back to false in onRequestFinished.
     */
    private boolean isRefreshing;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The stored context outlives the getContext() calls made elsewhere only as long as the
        // fragment stays attached.
        this.mContext=context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_class_room_main_first;
    }

    @Override
    protected void initView() {
        //横幅高度是屏幕宽度的一半
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(getContext()) / 2);
        mXBanner.setLayoutParams(params);
        mXBanner.setPageTransformer(Transformer.Default);
        // Click and image-loading callbacks are registered before any data arrives, so they are
        // ready when setBannerData is first called.
        initBanner(mXBanner);

        //设置RecycleView不会自主滑动
        rvRecommend.setNestedScrollingEnabled(false);
        rvFree.setNestedScrollingEnabled(false);
        rvBank.setNestedScrollingEnabled(false);
        rvFirm.setNestedScrollingEnabled(false);
        rvClassicGuide.setNestedScrollingEnabled(false);

        //关闭 XBanner 的嵌套滑动
        if (Build.VERSION.SDK_INT >= 21) {
            mXBanner.setNestedScrollingEnabled(false);
        }

        //刷新控件
        swipeRefresh.setOnRefreshListener(this);
        // 设置进度条颜色
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // The pull distance before a refresh fires, in pixels, per the SwipeRefreshLayout API.
        swipeRefresh.setDistanceToTriggerSync(250);

        //布局管理器
        gridLayoutManagerLine(rvRecommend, 2);
        rvFree.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvBank.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvFirm.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvClassicGuide.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //点击事件
        initListen();
        initRecycle();
        // Posting defers the first refresh until the view has gone through layout, so the spinner
        // set by setRefreshing(true) in onRefresh can actually be drawn.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

    }

    /**
     * One adapter per section. Each click handler reads the section's list field at click time,
     * not a captured copy, so it follows the reassignment done in getAllList. The position it uses
     * is the adapter position, which matches because the same list object is handed to notifyData.
     */
    private void initRecycle() {
        recommendAdapter = new ClassMainFristRecomAdapter(getContext());
        recommendAdapter.setOnItemClickListener(new ClassMainFristRecomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View itemView, int position) {
                startToIntent(recommendList, position);
            }
        });
        rvRecommend.setAdapter(recommendAdapter);

        rvFreeAdapter = new ClassMainFristBankAdapter(getContext());
        rvFreeAdapter.setOnItemClickListener(new ClassMainFristBankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View itemView, int position) {
                startToIntent(freeBeans, position);
            }
        });
        rvFree.setAdapter(rvFreeAdapter);

        bankAdapter = new ClassMainFristBankAdapter(getContext());
        bankAdapter.setOnItemClickListener(new ClassMainFristBankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View itemView, int position) {
                startToIntent(bankList, position);
            }
        });
        rvBank.setAdapter(bankAdapter);

        firmAdapter = new ClassMainFristBankAdapter(getContext());
        firmAdapter.setOnItemClickListener(new ClassMainFristBankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View itemView, int position) {
                startToIntent(firmList, position);
            }
        });
        rvFirm.setAdapter(firmAdapter);

        classicGuideAdapter = new ClassMainFristBankAdapter(getContext());
        classicGuideAdapter.setOnItemClickListener(new ClassMainFristBankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View itemView, int position) {
                startToIntent(classicGuideList, position);
            }
        });
        rvClassicGuide.setAdapter(classicGuideAdapter);
    }

    /**
     * Routes by course type: "gkk" opens ClassRoomOpenDetailActivity with the extra key "id", and
     * any other type opens ClassRoomPlayerOnlineActivity with "courseId". Both carry the item's
     * courseId. For example, an item of type "gkk" with courseId 42 starts the open-detail screen
     * with id=42.
     */
    private void startToIntent(List<ClassMainFirstSubBean> list, int position) {
        Intent intent = new Intent();
        if ("gkk".equals(list.get(position).getCourseType())) {
            intent.setClass(getContext(), ClassRoomOpenDetailActivity.class);
            intent.putExtra("id", list.get(position).getCourseId());
        } else {
            intent.setClass(getContext(), ClassRoomPlayerOnlineActivity.class);
            intent.putExtra("courseId", list.get(position).getCourseId());
        }
        startActivity(intent);
    }

    private void gridLayoutManagerLine(RecyclerView recyclerView, int columns) {
        // The grid uses getActivity() while the linear managers use getContext(); for an attached
        // fragment both refer to the hosting activity.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), columns);
        manager.setReverseLayout(false);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    /**
     * All shortcut and "more" buttons route to the single onClick switch below.
     */
    private void initListen() {
        classCenter.setOnClickListener(this);
        classMake.setOnClickListener(this);
        inteQuestion.setOnClickListener(this);
        tvRecommendMore.setOnClickListener(this);
        moreClasses.setOnClickListener(this);
        tvFreeMore.setOnClickListener(this);
        tvBankMore.setOnClickListener(this);
        tvFirmMore.setOnClickListener(this);
        tvClassGuide.setOnClickListener(this);

    }


    @Override
    public void onRefresh() {
        // Only turns the spinner on when refresh was triggered programmatically; a user pull has
        // already set it.
        if (!swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }
        isRefreshing = true;
        // Both requests are fired in parallel with no ordering between their responses.
        getShopImages();
        getAllList();

    }

    /**
     * Resuming restarts the carousel stopped in onPause and reloads banner images, separately from
     * pull-to-refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        mXBanner.startAutoPlay();
        getShopImages();

    }

    /**
     * 获取广告图
     */
    public void getShopImages() {
        // Banner and list requests share one endpoint and are told apart by the "action"
        // parameter.
        String url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_url);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadLecturePostIndex");
        // amount is sent as an empty string and showSubChannel as "0".
        params.put("amount", "");
        params.put("showSubChannel", "0");
        //请求服务器数据
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 15002, new CommonCallBack() {
            @Override
            public void onError(int what, Exception exception) {
                super.onError(what, exception);
                // A network failure still clears the spinner, so a failed banner request never
                // leaves the page stuck refreshing.
                onRequestFinished();

            }

            @Override
            public void onResponse(int what, String message) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // optString turns a JSON boolean true into "true", so both a boolean and the
                    // string "true" pass; a missing field gives "" and takes the error branch.
                    if ("true".equals(jsonObject.optString("success"))) {
                        onRequestFinished();
                        // Parsed with the gson inherited from BaseFragment. The field is replaced
                        // rather than appended, so the banner reflects only the latest response.
                        adBeanList = gson.fromJson(jsonObject.optString("data"),
                                new TypeToken<List<ClassBannerBean>>() {
                                }.getType());
                        // A null result (e.g. from empty data) or an empty list hides the banner
                        // entirely, so it never shows a blank carousel.
                        if (adBeanList != null && adBeanList.size() > 0) {
                            mXBanner.setBannerData(adBeanList);
                            mXBanner.setVisibility(View.VISIBLE);
                        } else {
                            mXBanner.setVisibility(View.GONE);
                        }

                    } else {
                        onRequestFinished();
                        // The server's error text is pulled from the response object and shown as
                        // a toast.
                        String httpErrorMsg = RequestManager.getHttpErrorMsg(jsonObject);
                        ToastUtils.getInstance().showMessage(httpErrorMsg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onRequestFinished();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }


            }
        });
    }

    /**
     * Sets up banner click routing and image loading once. Both callbacks work from adBeanList and
     * the bound model at event time.
     */
    private void initBanner(XBanner mBanner) {
        //广告条点击事件
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // An item with an empty redirect target does nothing on tap.
                if (!StringUtils.isEmpty(adBeanList.get(position).getRedrectTargetId())) {
                    Intent intent = new Intent();
                    // Redirect subtype "102" goes to the open detail screen with "id", "101" to
                    // the online player with "courseId", and any other value to
                    // ClassRoomCloseDetailActivity with "id".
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
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                //在此使用图片加载框架
                if (model instanceof ClassBannerBean) {
                    // Rounded corners of 5 and the default banner image are used both while
                    // loading and when loading fails.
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

    @Override
    public void onClick(View view) {

        // Every branch that reaches the end of the switch is tracked by the trailing
        // trackViewOnClick; the early return below tracks the click itself first, so each path
        // records exactly one click.
        switch (view.getId()) {
            case R.id.class_center://中央课堂
                startActivity(new Intent(getContext(), ClassRoomCenterActivity.class));
                break;
            case R.id.class_make://课程定制
                // Course customization opens only when verifyAccount returns true; otherwise
                // nothing is started here.
                if (VerifyUtils.verifyAccount(getContext())) {
                    startActivity(new Intent(getContext(), CourseCustomizationActivity.class));
                }
                break;
            case R.id.intelligent_question://智能刷题
                // When isLoginAndLogin returns false, the exam screen is not opened.
                if (!LoginStateUtil.isLoginAndLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                startActivity(new Intent(getContext(), ExamHomeActivity.class));
                break;
            case R.id.more_classes://更多课程
            // "More classes" and "recommended more" share the destination of the central-classroom
            // shortcut.
            case R.id.tv_recommend_more:
                startActivity(new Intent(getContext(), ClassRoomCenterActivity.class));
                break;
            case R.id.tv_classic_guide:
                // These three "more" buttons do not navigate directly; they post a
                // ClassRoomMoreEvent carrying a category label to the default EventBus for
                // whichever subscriber handles it.
                EventBus.getDefault().post(new ClassRoomMoreEvent("经典导读"));
                break;
            case R.id.tv_firm_more:
                EventBus.getDefault().post(new ClassRoomMoreEvent("企业"));
                break;
            case R.id.tv_bank_more:
                EventBus.getDefault().post(new ClassRoomMoreEvent("银行"));
                break;
            case R.id.tv_free_more:
                // Limited-time free opens the list screen directly, passing a title, the
                // classification code "isFree" and a flag to hide public courses.
                Intent intent = new Intent(getActivity(), ClassRoomMoreDetailListActivity.class);
                intent.putExtra("classfyTitle", "限时免费");
                intent.putExtra("classfyCode", "isFree");
                intent.putExtra("isNotShowPublicCourse", true);
                startActivity(intent);
                break;
        }
        // Reached by every branch except the early return above, including view ids not listed in
        // the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * 获取所有首页列表
     */
    public void getAllList() {
        // Uses the same endpoint as the banner with action loadLectureIndexCourseList. No extra
        // parameters are sent.
        String url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_url);
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadLectureIndexCourseList");
        //请求服务器数据
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 15003, new CommonCallBack() {
            @Override
            public void onError(int what, Exception exception) {
                // Unlike the banner request, failure here only calls the base handler; the spinner
                // is left to the banner request's callbacks.
                super.onError(what, exception);

            }

            @Override
            public void onResponse(int what, String message) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    if ("true".equals(jsonObject.optString("success"))) {
                        // getJSONObject throws when "data" is missing or not an object, which
                        // lands in the catch and shows data_error.
                        ClassMainFirstBean classMainFirstBean = gson.fromJson(jsonObject.getJSONObject("data").toString(), ClassMainFirstBean.class);
                        /**推荐*/
                        recommendList = classMainFirstBean.getRecommendCourse();
                        if (recommendList != null && recommendList.size() > 0) {
                            rlRecommend.setVisibility(View.VISIBLE);
                            // The adapter receives the same list object stored in the field, so
                            // positions reported by its click listener index into that field
                            // correctly.
                            recommendAdapter.notifyData(recommendList);
                        } else {
                            rlRecommend.setVisibility(View.GONE);
                        }
                        /**限时免费*/
                        freeBeans = classMainFirstBean.getFreeCourse();
                        if (freeBeans != null && freeBeans.size() > 0) {
                            rlFree.setVisibility(View.VISIBLE);
                            rvFreeAdapter.notifyData(freeBeans);
                        } else {
                            rlFree.setVisibility(View.GONE);
                        }
                        /**银行*/
                        bankList = classMainFirstBean.getBankCourse();
                        if (bankList != null && bankList.size() > 0) {
                            rlBank.setVisibility(View.VISIBLE);
                            bankAdapter.notifyData(bankList);
                        } else {
                            rlBank.setVisibility(View.GONE);
                        }
                        /**企业*/
                        firmList = classMainFirstBean.getBussCourse();
                        if (firmList != null && firmList.size() > 0) {
                            rlFirm.setVisibility(View.VISIBLE);
                            firmAdapter.notifyData(firmList);
                        } else {
                            rlFirm.setVisibility(View.GONE);
                        }
                        /**经典导读*/
                        classicGuideList = classMainFirstBean.getReadCourse();
                        if (classicGuideList != null && classicGuideList.size() > 0) {
                            rlClassicGuide.setVisibility(View.VISIBLE);
                            classicGuideAdapter.notifyData(classicGuideList);
                        } else {
                            rlClassicGuide.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-success response leaves every section as it was and only shows the
                        // server's error text.
                        String httpErrorMsg = RequestManager.getHttpErrorMsg(jsonObject);
                        ToastUtils.getInstance().showMessage(httpErrorMsg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }


            }
        });
    }

    /**
     * Ends a refresh cycle: clears the flag, hides the spinner if it is showing, and re-enables
     * the layout if it was disabled. swipeRefresh is null-checked before use.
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

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with startAutoPlay in onResume so the carousel does not advance while the fragment
        // is not visible.
        mXBanner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Autoplay is stopped again on destroy.
        mXBanner.stopAutoPlay();
    }


}
