/*
 * Shows the pushed entries for one declaration in a pull-to-refresh list. initDate reads the
 * declaration id and a bank flag from the intent, and initView uses both to set the amount heading
 * and to build the adapter. Each resume or swipe posts the id to the push endpoint with the tag
 * 6109. The handler for that tag either fills the adapter or closes the screen on a failed or
 * empty result. A FncGoEvent also closes the screen, but only while it is the app's current
 * activity.
 */
package com.sybero.pbd.ui.business.financial;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.FncGoEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.FncPushAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FncDeclarePushActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.header_direction)
    TextView headerDirection;
    @BindView(R.id.money_title)
    TextView moneyTitle;
    @BindView(R.id.header_money)
    LinearLayout headerMoney;
    @BindView(R.id.header_limit)
    LinearLayout headerLimit;
    @BindView(R.id.rate_title)
    TextView rateTitle;
    @BindView(R.id.header_rate)
    LinearLayout headerRate;
    @BindView(R.id.recyle_view)
    RecyclerView recyleView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwipeContainer;

    private LinearLayoutManager linearLayoutManager;
    private String url;
    /**
     * Replaced with a new map on every refresh, so each request carries only the id entry.
     */
    private HashMap<String, String> params = new HashMap<>();
    private String applyId;
    private FncPushAdapter mAdapter;
    /**
     * True selects the 亿 amount heading and false the 万 one; a missing extra counts as true.
     */
    boolean isBank;

    @Override
    protected void initDate() {
        super.initDate();
        // A missing extra leaves an empty id, and that empty value is still sent as the request's
        // id parameter.
        applyId = getStringExtra("applyId", "");
        isBank = getBooleanExtra("isBank", true);
    }

    @Override
    protected void initView() {
        super.initView();
        if (isBank) {
            moneyTitle.setText("金额(亿)");
        } else {
            moneyTitle.setText("金额(万)");
        }
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // 设置手指在屏幕上下拉多少距离开始刷新
        mSwipeContainer.setDistanceToTriggerSync(250);
        mAdapter = new FncPushAdapter();
        // The adapter gets the id before it is attached, so rows it binds can use it.
        mAdapter.setApplyId(applyId);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyleView.setLayoutManager(linearLayoutManager);
        recyleView.setAdapter(mAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fnc_declare_push;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first display and each return from a later
        // screen.
        onRefresh();
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onEventMainThread(CommonHttpEvent commonHttpEvent) {
        // Only responses tagged 6109, the tag onRefresh sends, are handled here; any other tag is
        // ignored.
        if (commonHttpEvent.getWhat() == 6109) {
            finishDateLoad();
            // Success needs state code 2 and response code 0 together. Any other pair shows the
            // server message, or the generic data error when there is none, then empties the list
            // and closes the screen.
            if (!(commonHttpEvent.getStateCode() == 2 && commonHttpEvent.getResponseCode() == 0)) {
                String msg = RequestManager.getHttpErrorMsg(commonHttpEvent);
                if (msg == null) {
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                } else {
                    ToastUtils.getInstance().showMessage(msg);
                }
                mAdapter.setData(null);
                recyleView.setAdapter(mAdapter);
                finish();
                return;
            }
            try {
                JSONObject jObj = new JSONObject(commonHttpEvent.getjObj());
                JSONArray data = jObj.getJSONArray("data");
                // An empty array closes the screen without touching the adapter's existing rows.
                if (data == null || data.length() == 0) {
                    finish();
                    return;
                }
                mAdapter.setData(data);
                mAdapter.resetAndGetPageNo(recyleView);
                // A full page of 10 rows marks more pages as available: 10 rows gives true, 7
                // gives false.
                mAdapter.setHasMore(data.length() == 10);
            } catch (JSONException e) {
                e.printStackTrace();
                mAdapter.setData(null);
                ToastUtils.getInstance().showMessage(R.string.data_error);
                finish();
            }
            // Re-attaching the adapter after setData makes the list rebind from the new rows.
            recyleView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onRefresh() {
        url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_push);
        params = new HashMap<>();
        params.put("id", applyId);
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 6109, new CommonCallBack());
    }

    /**
     * Called first in the 6109 handler so the spinner stops whether the response succeeds or
     * fails.
     */
    private void finishDateLoad() {
        // The null check covers a response that arrives after the views have been cleared.
        if (mSwipeContainer != null && mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FncGoEvent event) {
        // Closes only when this instance is the current activity, so a copy further back in the
        // stack stays open.
        if (MainApplication.currActivity == this) {
            finish();
        }
    }
}
