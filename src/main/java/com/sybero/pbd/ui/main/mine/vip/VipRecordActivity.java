/*
 * Shows the cached user's membership order records in a pull-to-refresh list, and sends cancel and
 * urge-invoice requests for a given order number. The list is requested with code 572 from
 * onRefresh, and a processing flag keeps these requests from overlapping. Every server reply comes
 * back through onEventMainThread(CommonHttpEvent), which branches on the request code 572, 15004
 * or 577. finishDataLoad stops the spinner and clears the flag. A VipEvent reporting a successful
 * payment closes the screen.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.VipEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.adapters.VipRecordAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipRecordActivity extends BaseActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    TextView mBack;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.no_info_rl)
    RelativeLayout noInfoRl;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    /**
     * Read from the intent's type extra, 0 when absent, and used only to build the adapter.
     */
    int vipType;
    private VipRecordAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    String userName;
    String userId;
    /**
     * True while a list request started by onRefresh is unanswered; finishDataLoad resets it on
     * replies to 572 and 577.
     */
    boolean processing = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_record;
    }

    @Override
    protected void onResume() {
        // Refreshes each time the screen comes back to the front, which on first start runs
        // alongside the refresh posted in initView; while one request is pending, the other call
        // returns without sending.
        super.onResume();
        MainApplication.currActivity = this;
        onRefresh();
    }

    @Override
    protected void initDate() {
        super.initDate();
        vipType = getIntExtra("type", 0);
        userName = SPUtils.readStringFromCache("userName");
        userId = SPUtils.readStringFromCache("userId");
        // Created here because initView hands it to the RecyclerView, so initDate has to run
        // before initView.
        adapter = new VipRecordAdapter(vipType);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("入会足迹");
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        mSwipeContainer.setDistanceToTriggerSync(250);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
        recyclerView.setAdapter(adapter);

        mSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    /**
     * Sends the fixed type "1" and the cached user name; code 572 is what routes the reply to the
     * list branch below.
     */
    public void getInfo() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_user_order_list);
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("type", "1");
        setURLForRequest(url, map, 572);
    }

    /**
     * Asks for confirmation first; only the positive button posts the cancel request with code
     * 15004, and both buttons dismiss the dialog and report the choice to the analytics helper.
     */
    public void setCancleOrder(final String orderNo) {
        DialogUtils.showMDialog("提示", "确定取消订单？", "是", "否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                String url = RootApplication.getBaseUrl() + getString(R.string.url_vip_cancel);
                HashMap<String, String> map = new HashMap<>();
                map.put("orderNo", orderNo);
                RequestManager.setStringRequest(url, RequestMethod.POST, map, 15004, new CommonCallBack());
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

    }

    /**
     * Sent with code 577 without setting processing; its reply still runs finishDataLoad, and on
     * success it refreshes the list.
     */
    public void urgeInvoice(String orderNo) {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_vip_urge_invoice);
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        setURLForRequest(url, map, 577);
    }

    @OnClick({R.id.back, R.id.submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            case R.id.submit:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRefresh() {
        // Drops a refresh while one is pending; without this, a pull during the resume load would
        // send a second list request.
        if (processing)
            return;
        processing = true;
        getInfo();
    }

    private void finishDataLoad() {
        // In this code the spinner is on only after a pull gesture, so loads started from onResume
        // or initView skip this call.
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Override
    public void onEventMainThread(CommonHttpEvent action) {
        if (action.getWhat() == 572) {
            // Runs before the status check so a failed request also releases the flag and the
            // spinner; success needs state code 2 and response code 0 together.
            finishDataLoad();
            if (action.getStateCode() != 2 || action.getResponseCode() != 0) {
                String msg = RequestManager.getHttpErrorMsg(action);
                ToastUtils.getInstance().showMessage(msg);
                return;
            }
            try {
                // A reply without a data array throws JSONException, which is only printed, so the
                // list and its visibility stay as they were.
                JSONArray jsonArray = new JSONObject(action.getjObj()).getJSONArray("data");
                if (jsonArray.length() > 0) {
                    noInfoRl.setVisibility(View.GONE);
                    mSwipeContainer.setVisibility(View.VISIBLE);
                    adapter.setData(jsonArray);
                    adapter.setHasMore(false);
                } else {
                    // With an empty array the swipe container is hidden, so no pull can refresh
                    // again; only a later onResume reloads.
                    noInfoRl.setVisibility(View.VISIBLE);
                    mSwipeContainer.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.getWhat() == 15004) {
            if (action.getStateCode() == 2 && action.getResponseCode() == 0) {
                ToastUtils.getInstance().showMessage("取消订单成功！");
                // Calls getInfo directly, bypassing the processing guard, so this reload can
                // overlap one already pending.
                getInfo();
            } else {
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(action));
            }
        } else if (action.getWhat() == 577) {
            finishDataLoad();
            if (action.getStateCode() == 2 && action.getResponseCode() == 0) {
                onRefresh();
            } else {
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(action));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VipEvent event) {
        if (event.getAction() == 1 && event.isSuccessPay()) {//成功支付
            finish();
        }
    }
}
