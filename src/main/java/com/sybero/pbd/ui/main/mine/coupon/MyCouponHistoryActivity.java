/*
 * Shows a paged history of coupon entries with pull-to-refresh and load-on-scroll. onRefresh asks
 * for page 0 with code 11022001, and onLoadingMore asks for the next page with code 11022002; both
 * are tagged 503. onEventMainThread maps data.orderArray into CouPonListBean objects. It replaces
 * the list for a refresh and appends to it for a next page. Page size is fixed at 10, and a full
 * page marks the adapter as having more. The processing flag allows one request in flight at a
 * time and is cleared by finishDataLoad.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.local.CouPonListBean;
import com.sybero.pbd.widget.adapters.MyCouponListAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponHistoryActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title_rg)
    TextView titleRg;
    @BindView(R.id.recyle_view)
    RecyclerView recyleView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    private boolean processing;
    private String url;
    private HashMap<String, String> params = new HashMap<String, String>();
    /**
     * Replies whose getState() differs from this value are ignored.
     */
    private int activityTag = 503;
    /**
     * Rebuilt by each successful refresh and extended by each next page.
     */
    private ArrayList<CouPonListBean> couPonListBeen;
    private MyCouponListAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_coupon_history;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        url = RootApplication.getBaseUrl() + getResources().getString(R.string.url_coupon_interface_query_by_login);
    }

    @Override
    protected void initView() {
        title.setText("查看明细");
        initLis();
        setupSwipeContainer();
    }

    private void setupSwipeContainer() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);

        swipeContainer.setDistanceToTriggerSync(250);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyleView.setLayoutManager(mLinearLayoutManager);
        adapter = new MyCouponListAdapter();
        recyleView.setAdapter(adapter);

        // Runs on every scroll step; when the footer is the last visible view the next page is
        // requested, and the processing check in onLoadingMore stops repeats while that page
        // loads.
        recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    MyCouponHistoryActivity.this.onLoadingMore();
                }
            }
        });
        //加载数据
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                MyCouponHistoryActivity.this.onRefresh();
            }
        });
    }

    private void initLis() {
        back.setOnClickListener(this);
    }

    private void onLoadingMore() {
        if (processing) {
            return;
        }
        // Reuses the map from the last refresh; put overwrites action, pageSize and pageIndex, so
        // no stale page number is sent.
        params.put("action", "loadCouponInFoById");
        params.put("pageSize", "10");
        // Pages count from 0: a refresh asks for 0, and each next request asks for one past
        // adapter.getPageNo().
        params.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));
        // Unlike a refresh, a next-page load does not start the spinner; it only blocks further
        // requests.
        processing = true;
        setURLForRequest(url, params, 11022002, activityTag);
        return;
    }

    private void finishDataLoad() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Override
    public void onRefresh() {
        // Ignored while a page load is pending, so a pull during load-more does not send a second
        // request.
        if (processing) {
            return;
        }
        if (swipeContainer == null) {
            return;
        }
        swipeContainer.setRefreshing(true);
        // A new map drops whatever the last page request put in.
        params = new HashMap<>();
        params.put("pageIndex", "0");
        processing = true;
        params.put("action", "loadCouponInFoById");
        params.put("pageIndex", "0");
        params.put("pageSize", "10");
        setURLForRequest(url, params, 11022001, activityTag);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen; every click, back included, is then reported to the analytics
        // helper.
        if (v.getId() == R.id.back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getState() == 0) {
            return;
        }
        if (event.getState() != activityTag) {
            return;
        }
        if (event.getWhat() == 11022001 || event.getWhat() == 11022002) {
            // A state code other than 2, or a response code of -1, ends loading silently.
            if (event.getStateCode() != 2 || event.getResponseCode() == -1) {
                finishDataLoad();
                return;
            }
            // Other non-zero codes show a dialog: 3 maps to server_error, and anything else, for
            // example 7, maps to discount_failed.
            if (event.getResponseCode() != -1 && event.getResponseCode() != 0) {
                finishDataLoad();
                int failureMsg = event.getResponseCode() == 3 ? R.string.server_error : R.string.discount_failed;
                DialogManager.showConfirmDialog(MyCouponHistoryActivity.this, failureMsg).show();
                return;
            }
            try {
                JSONObject resultJson = new JSONObject(event.getjObj());
                if (resultJson.optBoolean("success", false)) {
                    JSONObject data = resultJson.getJSONObject("data");
                    JSONArray orderArray = data.getJSONArray("orderArray");
                    // A page at least as long as pageSize 10 may have a successor: 10 rows sets
                    // hasMore true, and 7 rows sets it false.
                    if (orderArray.length() >= 10) {
                        adapter.setHasMore(true);
                    } else {
                        adapter.setHasMore(false);
                    }
                    if (11022001 == event.getWhat()) {
                        data.optString("couponBalance");
                        // A refresh starts a new list, so rows from earlier pages are dropped.
                        couPonListBeen = new ArrayList<>();
                        for (int i = 0; i < orderArray.length(); i++) {
                            CouPonListBean couPonListBean =
                                    gson.fromJson(String.valueOf(orderArray.get(i)), CouPonListBean.class);
                            couPonListBeen.add(couPonListBean);
                        }
                        adapter.setData(couPonListBeen);
                    } else {
                        // A next page appends to the list built by the last refresh, so a refresh
                        // must have completed first; the new rows are announced by
                        // notifyDataSetChanged below.
                        for (int i = 0; i < orderArray.length(); i++) {
                            CouPonListBean couPonListBean =
                                    gson.fromJson(String.valueOf(orderArray.get(i)), CouPonListBean.class);
                            couPonListBeen.add(couPonListBean);
                        }
                    }
                } else {
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            } catch (JSONException e) {
                // The parse error is logged under the base class's TAG before the toast.
                LogUtils.LOGE(TAG, "", e);
                ToastUtils.getInstance().showMessage(R.string.data_error);
            }
            // Runs after success and after either error toast; finishDataLoad then lets the next
            // request through.
            adapter.notifyDataSetChanged();
            finishDataLoad();
            return;
        }
    }
}
