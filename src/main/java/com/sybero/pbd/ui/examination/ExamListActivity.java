/*
 * Shows a paged exam list filtered by a category name and a sort value, reloading from the server
 * on pull, on filter taps and on return from the detail screen, and appending pages as the list
 * scrolls. onRefresh and onLoadingMore send the same parameters and differ only in page index and
 * request code, 12010 versus 12011. getJson routes each response by that code to setupNewExam,
 * which either replaces or appends the adapter's tail data. Paging position and page size live in
 * the adapter. Loading state is shown with the swipe-refresh spinner instead of a dialog.
 */
package com.sybero.pbd.ui.examination;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.examination.ExamItemEntity;
import com.sybero.pbd.entity.examination.ExamTypeEntity;
import com.sybero.pbd.widget.adapters.examination.ExamComplexListAdapter;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseListAdapter;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Path appended to RootApplication.getBaseUrl() for both refresh and load-more requests. It is
     * the same string resource the home screen binds as its urlLoadExam.
     */
    @BindString(R.string.url_exam_home_exam_query)
    String urlLoadExam;

    @BindView(R.id.go_back_iv)
    ImageView go_back_iv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.exam_rv)
    RecyclerView exam_rv;
    private ExamComplexListAdapter mAdapter;

    /**
     * Category sent as courseClassifyName. It starts from the intent extra and may be null or
     * empty, in which case requests carry no category parameter.
     */
    private String mSelectedType;
    /**
     * Request code for the detail screen. Any result returning with it triggers a refresh,
     * whatever the result code.
     */
    private final int REQUEST_NEED_REFRESH_WHEN_BACK = 1;
    /**
     * Sent as styleSort on every request. It stays "0" until the adapter reports a sort tap.
     */
    private String mSortFilterValue = "0";

    @Override
    protected void initDate() {
        setCanImm(true);
        // Read before initRecycleView, because the adapter is constructed with mSelectedType as
        // its initial selection.
        mSelectedType = getIntent().getStringExtra("courseClassifyName");
        swipe_refresh.setOnRefreshListener(this);
        swipe_refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // Distance in pixels the user must pull before a refresh fires.
        swipe_refresh.setDistanceToTriggerSync(250);
        swipe_refresh.setEnabled(true);
        swipe_refresh.setRefreshing(false);

        initRecycleView();
        initEvent();
        // Posting defers the first load until initDate has returned and the view's message queue
        // runs. mAdapter already exists by then, since initRecycleView runs synchronously above.
        swipe_refresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void initRecycleView() {
        mAdapter = new ExamComplexListAdapter(new ExamComplexListAdapter.OnClickListener<ExamItemEntity>() {
            @Override
            public void onTypeItemClick(String typeName) {
                // A category tap replaces the filter and reloads from page 0. The sort value is
                // kept.
                mSelectedType = typeName;
                onRefresh();
            }

            @Override
            public void onSortFilterClick(String sortFilterValue) {
                mSortFilterValue = sortFilterValue;
                onRefresh();
            }

            @Override
            public void onItemClick(View view, ExamItemEntity data, int position) {
                // The view tag holds the last accepted tap time in milliseconds, so it must only
                // ever hold a Long or null. Example: taps at 1000 and 1150 differ by 150, so the
                // second is dropped; a tap at 1250 differs by 250 from the stored 1000 and opens
                // the detail.
                final long currentTime = new Date().getTime();
                // ignore repeated taps within 200 ms
                if (view.getTag() == null || (currentTime - (long) view.getTag()) > 200) {
                    view.setTag(currentTime);
                    goDetailActivity(data.getId(), ExamDetailActivity.ACTION_DETAIL);
                }
            }

            @Override
            public void onAnswerClick(View view, ExamItemEntity data, int position) {
                // The answer button keeps its own tag, so its timing is independent of the item
                // tap.
                final long currentTime = new Date().getTime();
                // ignore repeated taps within 200 ms
                if (view.getTag() == null || (currentTime - (long) view.getTag()) > 200) {
                    view.setTag(currentTime);
                    goDetailActivity(data.getId(), ExamDetailActivity.ACTION_ANSWER);
                }
            }
        }, mSelectedType, 0);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        exam_rv.setLayoutManager(mLayoutManager);
        exam_rv.setHasFixedSize(true);
        // The adapter's scroll listener decides when the list needs more items and calls
        // onLoadingMore. The page number it then reports comes from the adapter's own state.
        mAdapter.setOnScrollListener(exam_rv, new BaseListAdapter.IOnScrollListener() {
            @Override
            public void onLoadMore() {
                onLoadingMore();
            }
        });
        exam_rv.setAdapter(mAdapter);
        // The header takes a list of rows. Here it is a single row holding the fixed categories.
        List<List<ExamTypeEntity>> headData = new ArrayList<>();
        headData.add(getTypeData());
        mAdapter.setHeadData(headData);
    }

    private void goDetailActivity(String exampleId, String action) {
        Intent intent = new Intent(this, ExamDetailActivity.class);
        intent.putExtra("id", exampleId);
        intent.putExtra("action", action);
        // The request code ties the return from the detail screen to the refresh in
        // onActivityResult.
        startActivityForResult(intent, REQUEST_NEED_REFRESH_WHEN_BACK);
    }

    private void initEvent() {
        go_back_iv.setOnClickListener(this);
    }

    private List<ExamTypeEntity> getTypeData() {
        // Ten fixed entries, defined locally and not fetched from the server. Each one passes the
        // same text as its first two arguments, plus a tab icon resource.
        List<ExamTypeEntity> data = new ArrayList<>();
        data.add(new ExamTypeEntity("票据", "票据", R.mipmap.ic_exam_home_bill_tab));
        data.add(new ExamTypeEntity("债券", "债券", R.mipmap.ic_exam_home_bond_tab));
        data.add(new ExamTypeEntity("资产", "资产", R.mipmap.ic_exam_home_assets_tab));
        data.add(new ExamTypeEntity("零售", "零售", R.mipmap.ic_exam_home_retail_tab));
        data.add(new ExamTypeEntity("贷款", "贷款", R.mipmap.ic_exam_home_loan_tab));
        data.add(new ExamTypeEntity("财税", "财税", R.mipmap.ic_exam_home_finance_tab));
        data.add(new ExamTypeEntity("三农", "三农", R.mipmap.ic_exam_home_sannong_tab));
        data.add(new ExamTypeEntity("投融", "投融", R.mipmap.ic_exam_home_invest_tab));
        data.add(new ExamTypeEntity("同业", "同业", R.mipmap.ic_exam_home_tongye_tab));
        data.add(new ExamTypeEntity("艺术", "艺术", R.mipmap.ic_exam_home_art_tab));
        return data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh runs on any return from the detail screen, including a cancel.
        if (requestCode == REQUEST_NEED_REFRESH_WHEN_BACK) {
            onRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_back_iv:
                finish();
                break;
        }
        // Tracking runs for every click after the switch. It still runs after finish() for the
        // back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRefresh() {
        // All parameter values are strings, including the numeric page values.
        Map map = new HashMap();
        map.put("action", "loadBoutiquePaper");
        // A refresh always asks for page "0" with the adapter's page size; the response replaces
        // the adapter's tail data.
        map.put("pageIndex", "0");
        map.put("pageSize", String.valueOf(mAdapter.getPageSize()));

        // A null or empty category leaves courseClassifyName out, so the request carries no
        // category filter.
        if (!TextUtils.isEmpty(mSelectedType)) {
            map.put("courseClassifyName", mSelectedType);
        }
        map.put("styleSort", mSortFilterValue);

        // The message is ignored by the override below, which only starts the swipe spinner.
        showLoadingDialog("加载中……");
        // Code 12010 marks this response as a refresh in getJson.
        setURLForRequest(RootApplication.getBaseUrl() + urlLoadExam, map, 12010);
    }

    public void onLoadingMore() {
        Map map = new HashMap();
        map.put("action", "loadBoutiquePaper");
        // The page index comes from the adapter, which tracks how many pages it already holds.
        // Code 12011 marks the response as an append.
        map.put("pageIndex", String.valueOf(mAdapter.getPageNo()));
        map.put("pageSize", String.valueOf(mAdapter.getPageSize()));
        LogUtils.LOGD(TAG, "mExamAdapter.getPageNo():" + mAdapter.getPageNo());
        if (!TextUtils.isEmpty(mSelectedType)) {
            map.put("courseClassifyName", mSelectedType);
        }
        map.put("styleSort", mSortFilterValue);
        showLoadingDialog("加载中……");
        setURLForRequest(RootApplication.getBaseUrl() + urlLoadExam, map, 12011);
    }

    private void setupNewExam(JSONArray dataArr, boolean isRefresh) {
        List<ExamItemEntity> newExamList = new ArrayList<>();
        // A null or empty array skips Gson and yields an empty list. That list still goes to the
        // adapter, so an empty refresh clears the shown items.
        if (dataArr != null && dataArr.length() > 0) {
            Gson gson = new Gson();
            newExamList = gson.fromJson(dataArr.toString(), new TypeToken<ArrayList<ExamItemEntity>>() {
            }.getType());
        }
        if (isRefresh) {
            // The sort row is shown only when a refresh returns at least one item. A load-more
            // leaves its visibility unchanged.
            mAdapter.setSortRlShow(newExamList != null && newExamList.size() > 0);
            mAdapter.setTailData(newExamList);
        } else {
            mAdapter.addTailData(newExamList);
        }
    }

    @Override
    public void getJson(int url, JSONObject json) {
        super.getJson(url, json);
        switch (url) {
            case 12010:
                // optJSONArray returns null when "data" is absent or not an array. setupNewExam
                // treats that as an empty result.
                setupNewExam(json.optJSONArray("data"), true);
                break;
            case 12011:
                setupNewExam(json.optJSONArray("data"), false);
                break;
            default:
                break;
        }
    }

    @Override
    public void getJsonError(int url, int status, String errMsg) {
        // Errors only raise a toast when a message is present. The adapter's data is left as it
        // was.
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils.getInstance().showMessage(errMsg);
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Replaces the loading dialog with the pull-to-refresh spinner; the msg argument is
        // unused.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void cancelLoadingDialog() {
        swipe_refresh.setRefreshing(false);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_exam_list;
    }
}
