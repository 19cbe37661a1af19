/*
 * Loads and shows one catalog category's news items and recommendations, with pull-to-refresh.
 * initDate reads the catalog codes and position from the fragment arguments, and initView wires
 * the lists, adapters and click handlers, then posts a first onRefresh. Each refresh sends two
 * POST requests to the same url, told apart by their "action" value. The info response is split
 * into up to three vertical lists of four items. The recommend response fills the course row, the
 * goods pager and the ticket row. The two callbacks share the isEmptyList and isEmptyRecomm flags,
 * so the empty view appears only once both report no data.
 */
package com.sybero.pbd.ui.trumpet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.bean.TrumInfoBean;
import com.sybero.pbd.entity.bean.TrumInfoRecommendBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.ui.classroom.ClassRoomCloseDetailActivity;
import com.sybero.pbd.ui.classroom.ClassRoomOpenDetailActivity;
import com.sybero.pbd.ui.classroom.ClassRoomPlayerOnlineActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.adapters.trumpet.TrumInfoGoodPagerAdapter;
import com.sybero.pbd.widget.adapters.trumpet.TrumRvHzClassAdapter;
import com.sybero.pbd.widget.adapters.trumpet.TrumRvHzExamAdapter;
import com.sybero.pbd.widget.adapters.trumpet.TrumRvHzTicketEnterAdapter;
import com.sybero.pbd.widget.adapters.trumpet.TrumRvVtInfoTAdapter;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.utils.ShopMainNewGoodsPagerListener;

/**
 * Acts as its own refresh listener and as the click listener for the four "more" labels, so
 * pulling down calls onRefresh on this instance.
 */
public class TrumClassifyDetailInfoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    @BindView(R.id.more_classes)
    TextView                         moreClasses;
    @BindView(R.id.more_exam)
    TextView                         moreExam;
    @BindView(R.id.more_goods)
    TextView                         moreGoods;
    @BindView(R.id.more_tickets)
    TextView                         moreTickets;
    @BindView(R.id.ll_class)
    LinearLayout                     llClass;
    @BindView(R.id.ll_exam)
    LinearLayout                     llExam;
    @BindView(R.id.ll_good)
    LinearLayout                     llGood;
    @BindView(R.id.ll_ticket)
    LinearLayout                     llTicket;
    @BindView(R.id.empty_trum)
    LinearLayout                     emptyTrum;
    @BindView(R.id.vp_news_goods)
    ViewPager                        mViewPager;
    @BindView(R.id.ll_vp_news_goods_dot)
    LinearLayout                     ll_vp_news_goods_dot;
    /**
     * Created once in initView and given the goods list on each recommend response that has goods.
     */
    TrumInfoGoodPagerAdapter         mViewPageAdapter;
    /**
     * Stays null until the first load whose goods need more than one page, and is then reused by
     * later loads.
     */
    ShopMainNewGoodsPagerListener    mShopMainNewGoodsPagerListener;
    @BindView(R.id.rv_hz_class)
    RecyclerView                     rVHzClass;
    @BindView(R.id.rv_hz_exam)
    RecyclerView                     rVHzExam;
    @BindView(R.id.rv_hz_ticket)
    RecyclerView                     rVHzTicket;
    @BindView(R.id.rv_vertical_1)
    RecyclerView                     rVvertical1;
    @BindView(R.id.rv_vertical_2)
    RecyclerView                     rVvertical2;
    @BindView(R.id.rv_vertical_3)
    RecyclerView                     rVvertical3;
    @BindView(R.id.rv_vertical_4)
    RecyclerView                     rVvertical4;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout               swipeRefresh;


    TrumRvHzClassAdapter       classAdapter;
    TrumRvHzExamAdapter        examAdapter;
    TrumRvHzTicketEnterAdapter ticketAdapter;
    TrumRvVtInfoTAdapter       infoAdapter1, infoAdapter2, infoAdapter3, infoAdapter4;


    /**
     * These four references are swapped for the lists parsed from each successful recommend
     * response, so the empty lists here only matter before the first one arrives.
     */
    private List<TrumInfoRecommendBean.RecommendGoodsList> mRecommentData = new ArrayList<>();
    private List<TrumInfoRecommendBean.RecommendCourseList>  classList    = new ArrayList<>();
    private List<TrumInfoRecommendBean.RcommendPaperList>    examList     = new ArrayList<>();
    private List<TrumInfoRecommendBean.RecommendTicketList> ticketList   = new ArrayList<>();

    /**
     * infoList holds the parsed info response, while infoList1, infoList3 and infoList4 hold the
     * copies shown in rVvertical1, rVvertical3 and rVvertical4, at most four each.
     */
    private List<TrumInfoBean> infoList = new ArrayList<>(), infoList1 = new ArrayList<>(), infoList2 = new ArrayList<>(), infoList3 = new ArrayList<>(), infoList4 = new ArrayList<>();

    private TrumInfoRecommendBean recommendBean;

    /**
     * Each flag records that its own request's last successful response was empty, and whichever
     * callback runs second reads the other's flag to decide on the empty view.
     */
    private boolean isEmptyList, isEmptyRecomm;

    /**
     * Both requests post here, and the "action" entry in the body picks the server operation.
     */
    String url;

    private String firstCotalogCode, secondCotalogCode;

    /**
     * Added to the base request ids, so fragments at different positions send requests with
     * different "what" values.
     */
    int mFragemntPosition;

    @Override
    protected void initDate() {
        // The arguments must carry "position", "firstCotalogCode" and "catalogCode", and the last
        // is stored as secondCotalogCode.
        Bundle bundle = getArguments();
        mFragemntPosition = bundle.getInt("position");
        firstCotalogCode = bundle.getString("firstCotalogCode");
        secondCotalogCode = bundle.getString("catalogCode");
    }

    @Override
    protected void initView() {
        url = RootApplication.getBaseShopUrl() + getString(R.string.url_trumpet_base);
        // Nested scrolling is turned off on the vertical lists so that scroll gestures are handled
        // by the enclosing layout.
        rVvertical1.setNestedScrollingEnabled(false);
        rVvertical3.setNestedScrollingEnabled(false);
        rVvertical4.setNestedScrollingEnabled(false);
        //下拉刷新控件初始化
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Sets how far the user must pull, in pixels, before a refresh fires.
        swipeRefresh.setDistanceToTriggerSync(250);
        initRecycle();
        moreClasses.setOnClickListener(this);
        moreExam.setOnClickListener(this);
        moreGoods.setOnClickListener(this);
        moreTickets.setOnClickListener(this);
        mViewPageAdapter = new TrumInfoGoodPagerAdapter(getContext());
        mViewPager.setAdapter(mViewPageAdapter);
        // Posting runs the first load from the message queue after initView has returned, instead
        // of calling onRefresh directly here.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }


    private void initRecycle() {

        // The three vertical news lists share one click rule: they open the detail screen through
        // StartDetailAty, using the id and title of the tapped item taken from that list's own
        // adapter.
        rVvertical1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        infoAdapter1 = new TrumRvVtInfoTAdapter(getContext());
        infoAdapter1.setOnItemClickListener(new TrumRvVtInfoTAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View v, int position) {
                StartDetailAty(infoAdapter1.getItem(position).getId(), infoAdapter1.getItem(position).getNewsName());
            }
        });
        rVvertical1.setAdapter(infoAdapter1);
        rVvertical3.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        infoAdapter3 = new TrumRvVtInfoTAdapter(getContext());
        infoAdapter3.setOnItemClickListener(new TrumRvVtInfoTAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View v, int position) {
                StartDetailAty(infoAdapter3.getItem(position).getId(), infoAdapter3.getItem(position).getNewsName());
            }
        });
        rVvertical3.setAdapter(infoAdapter3);
        rVvertical4.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        infoAdapter4 = new TrumRvVtInfoTAdapter(getContext());
        infoAdapter4.setOnItemClickListener(new TrumRvVtInfoTAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View v, int position) {
                StartDetailAty(infoAdapter4.getItem(position).getId(), infoAdapter4.getItem(position).getNewsName());
            }
        });
        rVvertical4.setAdapter(infoAdapter4);

        rVHzClass.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        classAdapter = new TrumRvHzClassAdapter(getContext());
        classAdapter.setOnItemClickListener(new TrumRvHzClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View v, int position) {
                Intent intent = new Intent();
                // The course type picks the screen: 31 opens ClassRoomOpenDetailActivity, 32 opens
                // ClassRoomCloseDetailActivity and 33 opens ClassRoomPlayerOnlineActivity.
                if (classList.get(position).getCourseType() == 31) {
                    intent.setClass(getContext(), ClassRoomOpenDetailActivity.class);
                    intent.putExtra("id", classList.get(position).getCourseId());

                } else if (classList.get(position).getCourseType() == 32) {
                    intent.setClass(getContext(), ClassRoomCloseDetailActivity.class);
                    intent.putExtra("id", classList.get(position).getCourseId());

                } else if (classList.get(position).getCourseType() == 33) {
                    intent.setClass(getContext(), ClassRoomPlayerOnlineActivity.class);
                    // This screen reads the course id under the key "courseId", while the other
                    // two read it under "id".
                    intent.putExtra("courseId", classList.get(position).getCourseId());

                }
                // For a course type other than 31, 32 or 33, the intent reaches startActivity with
                // no target class set.
                startActivity(intent);
            }
        });
        rVHzClass.setAdapter(classAdapter);
        rVHzTicket.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ticketAdapter = new TrumRvHzTicketEnterAdapter(getContext());
        ticketAdapter.setOnItemClickListener(new TrumRvHzTicketEnterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View v, int position) {
                Intent intent = new Intent(getContext(), TrumWbDetailActivity.class);
                // Type 1 marks a ticket for TrumWbDetailActivity, while StartDetailAty sends type
                // 0 for news.
                intent.putExtra("type", 1);
                intent.putExtra("id", ticketList.get(position).getTicketId());
                intent.putExtra("title", ticketList.get(position).getTicketName());
                startActivity(intent);
            }
        });
        rVHzTicket.setAdapter(ticketAdapter);
    }

    /**
     * Shared by the three vertical news lists to open TrumWbDetailActivity with type 0 and the
     * item's id and title as extras.
     */
    public void StartDetailAty(String id, String title) {
        Intent intent = new Intent(getContext(), TrumWbDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", 0);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The switch has no cases, so every click here goes straight to the analytics call below.
        switch (v.getId()) {
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_trum_classify_detail_info;
    }

    @Override
    public void onRefresh() {
        // The spinner is shown before both requests start, and onRequestFinished in either
        // callback turns it off again.
        swipeRefresh.setRefreshing(true);
        getInfoList();
        getRecommendList();
    }

    public void getInfoList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "loadInformationListAction");
        map.put("firstCotalogCode", firstCotalogCode);
        map.put("secondCotalogCode", secondCotalogCode);
        RequestManager.setStringRequest(url,
                RequestMethod.POST, map,
                mFragemntPosition + 14008, new CommonCallBack() {
                    @Override
                    public void onResponse(int what, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("true".equals(object.optString("success"))) {
                                if (infoList != null) {
                                    infoList.clear();
                                }
                                // The display lists and their adapters are emptied first so the
                                // split below never adds to items from an earlier load, and a list
                                // it leaves unfilled shows none of them.
                                infoList1.clear();
                                infoList3.clear();
                                infoList4.clear();
                                infoAdapter1.notifyData(infoList1);
                                infoAdapter3.notifyData(infoList3);
                                infoAdapter4.notifyData(infoList4);
                                // Only the shared infoList is replaced here. infoList1, infoList3
                                // and infoList4 keep their identity, so the adapters can be given
                                // the same objects again.
                                infoList = gson.fromJson(object.optString("data"), new TypeToken<List<TrumInfoBean>>() {
                                }.getType());
                                if (infoList != null && infoList.size() > 0) {
                                    // The spinner stops as soon as this response has items, even
                                    // if the recommend request is still pending.
                                    onRequestFinished();
                                    isEmptyList = false;
                                    swipeRefresh.setVisibility(View.VISIBLE);
                                    emptyTrum.setVisibility(View.GONE);
                                    // The items are split by index in groups of four. With 10
                                    // items, list 1 gets 0–3, list 3 gets 4–7 and list 4 gets 8–9.
                                    // With 15 items, list 4 gets 8–11 and items 12–14 are not
                                    // shown.
                                    if (infoList.size() <= 4) {
                                        forList(0, infoList.size(), infoList1);
                                        infoAdapter1.notifyData(infoList1);
                                    } else {
                                        forList(0, 4, infoList1);
                                        infoAdapter1.notifyData(infoList1);
                                        if (infoList.size() <= 8) {
                                            forList(4, infoList.size(), infoList3);
                                            infoAdapter3.notifyData(infoList3);
                                        } else {
                                            forList(4, 8, infoList3);
                                            infoAdapter3.notifyData(infoList3);
                                            forList(8, infoList.size() <= 12 ? infoList.size() : 12, infoList4);
                                            infoAdapter4.notifyData(infoList4);
                                        }
                                    }
                                } else {
                                    // When the info list is empty but the recommend side has not
                                    // reported empty, the spinner keeps running and the content
                                    // stays visible. The recommend callback then decides what the
                                    // user sees.
                                    isEmptyList = true;
                                    if (isEmptyRecomm) {
                                        onRequestFinished();
                                        swipeRefresh.setVisibility(View.GONE);
                                        emptyTrum.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A response without success "true" leaves the lists and flags
                                // unchanged, shows the server message and stops the spinner.
                                String errorMsg = RequestManager.getHttpErrorMsg(object);
                                ToastUtils.getInstance().showMessage(errorMsg);
                                onRequestFinished();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                            onRequestFinished();
                        }
                    }

                    @Override
                    public void onError(int what, Exception exception) {
                        super.onError(what, exception);
                        onRequestFinished();
                    }
                });
    }

    public void getRecommendList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "loadInformationRecommendByCataAction");
        map.put("secondCotalogCode", secondCotalogCode);
        RequestManager.setStringRequest(url, RequestMethod.POST, map,
                mFragemntPosition + 14009, new CommonCallBack() {
                    @Override
                    public void onResponse(int what, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if ("true".equals(object.optString("success"))) {
                                // The "data" value must be a JSON object. getJSONObject throws
                                // JSONException otherwise, which takes the catch branch below.
                                recommendBean = gson.fromJson(object.getJSONObject("data").toString(), TrumInfoRecommendBean.class);
                                classList = recommendBean.getRecommendCourseList();
                                examList = recommendBean.getRecommendPaperList();
                                mRecommentData = recommendBean.getRecommendGoodsList();
                                ticketList = recommendBean.getRecommendTicketList();
                                // Any one of the four recommend lists being non-empty is enough to
                                // show the content area. Each section below is then shown or
                                // hidden on its own.
                                if (recommendBean != null && (classList.size() > 0 || examList.size() > 0 || mRecommentData.size() > 0 || ticketList.size() > 0)) {
                                    onRequestFinished();
                                    isEmptyRecomm = false;
                                    swipeRefresh.setVisibility(View.VISIBLE);
                                    emptyTrum.setVisibility(View.GONE);
                                    if (classList != null && classList.size() > 0) {
                                        llClass.setVisibility(View.VISIBLE);
                                        classAdapter.notifyData(classList);
                                    } else {
                                        llClass.setVisibility(View.GONE);
                                    }
                                    if (mRecommentData != null && mRecommentData.size() > 0) {
                                        llGood.setVisibility(View.VISIBLE);
                                        // The goods row is filled through the pager instead of a
                                        // list adapter, and mRecommentData has just been replaced,
                                        // so the pager gets the new goods.
                                        initNewsGoodsViewPager();
                                    } else {
                                        llGood.setVisibility(View.GONE);
                                    }
                                    if (ticketList != null && ticketList.size() > 0) {
                                        llTicket.setVisibility(View.VISIBLE);
                                        ticketAdapter.notifyData(ticketList);
                                    } else {
                                        llTicket.setVisibility(View.GONE);
                                    }
                                } else {
                                    // All three recommend sections are hidden here. The empty view
                                    // replaces the whole scroll area only if the last info
                                    // response was also empty.
                                    isEmptyRecomm = true;
                                    llClass.setVisibility(View.GONE);
                                    llGood.setVisibility(View.GONE);
                                    llTicket.setVisibility(View.GONE);
                                    if (isEmptyList) {
                                        onRequestFinished();
                                        swipeRefresh.setVisibility(View.GONE);
                                        emptyTrum.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                String errorMsg = RequestManager.getHttpErrorMsg(object);
                                ToastUtils.getInstance().showMessage(errorMsg);
                                onRequestFinished();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                            onRequestFinished();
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
     * Copies infoList entries from start up to end-1 into the given list as new beans. Each field
     * passes through CommonUtils.formatNull with an empty-string fallback, and the caller must
     * keep end no larger than infoList.size().
     */
    private void forList(int start, int end, List<TrumInfoBean> list) {
        for (int i = start; i < end; i++) {
            list.add(new TrumInfoBean(CommonUtils.formatNull(infoList.get(i).getId(), ""), CommonUtils.formatNull(infoList.get(i).getNewsName(), ""),
                    CommonUtils.formatNull(infoList.get(i).getNewsAuthor(), ""), CommonUtils.formatNull(infoList.get(i).getScheduleTime(), ""),
                    CommonUtils.formatNull(infoList.get(i).getNewsPosterPath(), ""), CommonUtils.formatNull(infoList.get(i).getContent(), ""),
                    CommonUtils.formatNull(infoList.get(i).getVideoPath(), ""), CommonUtils.formatNull(infoList.get(i).getAudioPath(), ""),
                    CommonUtils.formatNull(infoList.get(i).getDifferenceTime(), ""), CommonUtils.formatNull(infoList.get(i).getSource(), "")));
        }
    }

    //初始化viewpage控件
    public void initNewsGoodsViewPager() {
        // With no goods there is nothing to page, and the adapter and dots are left as they were.
        if (mRecommentData == null || mRecommentData.size() == 0) {
            return;
        }
        int vpSize = 0;
        // Pages hold four goods each, rounded up: 9 goods give 9/4 = 2 with remainder 1, so 3
        // pages, while 8 goods give exactly 2.
        if (mRecommentData.size() % 4 != 0) {
            vpSize = (mRecommentData.size() / 4) + 1;
        } else {
            vpSize = mRecommentData.size() / 4;
        }
        // The adapter receives the whole goods list, and the page count above only decides whether
        // the dot indicator is needed.
        mViewPageAdapter.addData(mRecommentData);
        if (vpSize > 1) {
            ll_vp_news_goods_dot.setVisibility(View.VISIBLE);
            // Keeps up to three pages on each side of the current one built, so swiping between
            // nearby goods pages does not rebuild them.
            mViewPager.setOffscreenPageLimit(3);
            // On later loads the existing listener is reused and told that page 0 is selected. It
            // was built with the page count and dot layout from the first multi-page load.
            if (mShopMainNewGoodsPagerListener != null) {
                mShopMainNewGoodsPagerListener.onPageSelected(0);
            } else {
                mShopMainNewGoodsPagerListener = new ShopMainNewGoodsPagerListener(getActivity(), ll_vp_news_goods_dot, vpSize);
                mViewPager.setOnPageChangeListener(mShopMainNewGoodsPagerListener);
            }
        } else {
            ll_vp_news_goods_dot.setVisibility(View.GONE);
        }

    }

    //重置下拉刷新状态
    private void onRequestFinished() {
        // A null check guards against a response arriving when swipeRefresh is not bound. The
        // spinner is stopped and the control re-enabled only when needed, so it is safe to call
        // from every callback path.
        if (swipeRefresh != null) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            if (!swipeRefresh.isEnabled()) {
                swipeRefresh.setEnabled(true);
            }
        }

    }
}
