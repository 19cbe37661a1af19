/*
 * Shows a paged list of financial products filtered by the criteria passed in the launching
 * intent. It loads page 0 on entry and on pull-to-refresh, and appends further pages as the footer
 * scrolls into view. onRefresh and onLoadingMore build the same request through prepareParams and
 * differ only in page index, request code (6501 or 6502) and the needClear flag. onEventMainThread
 * then replaces or appends the adapter data. Both paths share the processing flag, so at most one
 * request is outstanding, and finishDataLoad releases it after each handled response.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.utils.FncCommonUtil;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.adapters.FncHallSaleAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 理财产品筛选列表
 */
public class FncQueryResultActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.recyle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.money_title)
    TextView mMoneyTitle;
    private FncHallSaleAdapter mAdapter;
    private String url;
    /**
     * True from the moment a request is sent until finishDataLoad runs; onRefresh and
     * onLoadingMore return early while it is set.
     */
    private boolean processing;
    /**
     * Set by onRefresh and cleared by onLoadingMore; tells onEventMainThread whether the arriving
     * page replaces the list or is appended to it.
     */
    private boolean needClear;
    private String businessType; //业务类型
    String type; //产品类型
    String limit; //产品期限
    String earningsStart; //年化利率下限
    String earningsEnd; //年化利率上限

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fnc_query_result;
    }

    @Override
    protected void initDate() {
        super.initDate();
        url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_hall);
        // businessType is switched on below, and type, earningsStart and earningsEnd are later
        // read with length(), so the launching intent must supply all four; only limit may be
        // absent.
        businessType = getIntent().getStringExtra("businessType");
        type = getIntent().getStringExtra("type");
        limit = getIntent().getStringExtra("limit");
        earningsStart = getIntent().getStringExtra("earningsStart");
        earningsEnd = getIntent().getStringExtra("earningsEnd");
        // Only "1" and "2" set the amount column heading; any other value leaves the layout's own
        // text in place.
        switch (businessType) {
            case "1":
                mMoneyTitle.setText("金额(亿)");
                break;
            case "2":
                mMoneyTitle.setText("金额(万)");
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setupSwipeContainer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the endpoint the same way initDate does if it has not been set yet.
        if (url == null) {
            url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_hall);
        }
        // If the spinner is still showing with no request in flight, this stops it, so the
        // spinner is not left running.
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing() && !processing) {
            finishDataLoad();
        }
    }

    private void setupSwipeContainer() {
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Pull distance in pixels needed before a release starts a refresh.
        mSwipeContainer.setDistanceToTriggerSync(250);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new FncHallSaleAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Every scroll event in which the footer is the last visible view asks for the next page;
        // repeats while a request is running are dropped by the processing check in onLoadingMore.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });

        // Posting runs the first load on a later pass of the main thread's queue, after setup
        // returns; this is the initial request for page 0.
        mSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void onLoadingMore() {
        if (processing) return;
        Map<String, String> params = new HashMap<>();
        // Asks for the page after the adapter's current one; e.g. with getPageNo() returning 2 the
        // request carries pageIndex "3".
        params.put("pageIndex", String.valueOf(mAdapter.getPageNo() + 1));
        prepareParams(params);//加载更多
        processing = true;
        // The 6502 response for this request is appended to the existing rows rather than
        // replacing them.
        needClear = false;
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 6502, new CommonCallBack());
    }

    @Override
    public void onEventMainThread(CommonHttpEvent baseEvent) {
        // Only the two request codes sent by this screen are handled; any other HTTP event on the
        // bus is ignored.
        if (baseEvent.getWhat() != 6501 && baseEvent.getWhat() != 6502) {
            return;
        }
        // A state code other than 2, or response code -1, empties the list and stops loading
        // without showing a dialog.
        if (baseEvent.getStateCode() != 2 || baseEvent.getResponseCode() == -1) {
            mAdapter.setData(null);
            mAdapter.notifyDataSetChanged();
            finishDataLoad();
            return;
        }
        // Only response code 0 reaches the parse here; every other code goes to the dialog branch
        // below.
        if (baseEvent.getResponseCode() == -1 || baseEvent.getResponseCode() == 0) {
            try {
                JSONObject jobj = new JSONObject(baseEvent.getjObj());
                JSONArray jdt = jobj.getJSONArray("data");
                // needClear was set by onRefresh, so this is page 0: the list is replaced and the
                // adapter's page counter reset.
                if (needClear) {//刷新
                    mAdapter.setData(jdt);
                    mAdapter.resetAndGetPageNo(mRecyclerView);
                } else {
                    mAdapter.addData(jdt);
                }
                // An empty first page (request 6501) means nothing matched the filter, and the
                // dialog's button closes the screen; an empty later page only ends paging.
                if (jdt.length() == 0 && baseEvent.getWhat() == 6501) {
                    DialogManager.showConfirmDialog(this, "\u672a\u5339\u914d\u5230\u5408\u9002\u7684\u4ea7\u54c1",
                            "\u5f88\u62b1\u6b49\u672a\u80fd\u5339\u914d\u5230\uff0c\u8bf7\u8c03\u6574\u53c2\u6570\n\u6216\u8005\u5230\u4ea4\u6613\u5385\u770b\u770b\u5427\uff01",
                            "", "\u6211\u77e5\u9053\u4e86", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            }).show();
                }
                // A full page of 11 rows, the pageSize sent in prepareParams, means another page
                // may exist; e.g. 11 rows keeps paging on, 7 rows turns it off.
                mAdapter.setHasMore(jdt.length() == 11);
            } catch (JSONException e) {
                e.printStackTrace();
                DialogManager.showConfirmDialog(this, "\u672a\u5339\u914d\u5230\u5408\u9002\u7684\u4ea7\u54c1",
                        "\u5f88\u62b1\u6b49\u672a\u80fd\u5339\u914d\u5230\uff0c\u8bf7\u8c03\u6574\u53c2\u6570\n\u6216\u8005\u5230\u4ea4\u6613\u5385\u770b\u770b\u5427\uff01",
                        "", "\u6211\u77e5\u9053\u4e86", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }).show();
                mAdapter.setData(null);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            DialogManager.showConfirmDialog(this, "\u672a\u5339\u914d\u5230\u5408\u9002\u7684\u4ea7\u54c1",
                    "\u5f88\u62b1\u6b49\u672a\u80fd\u5339\u914d\u5230\uff0c\u8bf7\u8c03\u6574\u53c2\u6570\n\u6216\u8005\u5230\u4ea4\u6613\u5385\u770b\u770b\u5427\uff01",
                    "", "\u6211\u77e5\u9053\u4e86", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    }).show();
            mAdapter.setData(null);
            mAdapter.notifyDataSetChanged();
        }
        // Reached after every handled response so the spinner stops and the next refresh or page
        // load is allowed.
        finishDataLoad();
    }

    /**
     * Stops the pull-to-refresh spinner if it is running and releases the processing lock; called
     * on each response path and from onResume.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;

    }

    @Override
    public void onRefresh() {
        // Skipped while a request is in flight, so a pull during a page load sends no second
        // request.
        if (processing || mSwipeContainer == null) return;
        mSwipeContainer.setRefreshing(true);

        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "0");//初始化，需要返回第一页
        prepareParams(params);
        processing = true;
        needClear = true;
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 6501, new CommonCallBack());
    }

    /**
     * Adds the fixed paging values and the filter criteria shared by the first-page and next-page
     * requests.
     */
    private void prepareParams(Map<String, String> params) {
        params.put("pageSize", String.valueOf(11));
        params.put("direction", "1");
        params.put("businessType", businessType);
        // productType is sent only when the value is longer than four characters; shorter values
        // leave the product type unfiltered.
        if(type.length() > 4) {
            params.put("productType", type);
        }
        // limit is the only criterion checked for null; an empty string for any criterion omits
        // that key from the request.
        if(limit != null && limit.length() > 0) {
            params.put("limitDay", limit);
        }
        if(earningsStart.length() > 0) {
            params.put("start", earningsStart);
        }
        if(earningsEnd.length() > 0) {
            params.put("end", earningsEnd);
        }
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @OnClick({R.id.back, R.id.declare_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.declare_click://申报
                // Declaring needs a logged-in user with a complete profile: a false login check
                // stops here, and an incomplete profile shows the verification dialog instead.
                if (!LoginStateUtil.isLoginAndLogin()) {
                    return;
                }
                if (!UserInfoUtil.getInstance().getUserPerfectType(FncQueryResultActivity.this)) {
                    DialogManager.showVerifyDialog();
                    return;
                }
                FncCommonUtil.goDeclare(FncQueryResultActivity.this);
                break;
        }
    }

}
