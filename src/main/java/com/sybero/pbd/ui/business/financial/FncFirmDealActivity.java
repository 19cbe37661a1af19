/*
 * Shows the items a user must handle for either a declaration or a transfer. In declaration mode
 * it also shows a second list of pushed entries. initDate treats an empty buyId as declaration
 * mode, and initView uses that mode to choose headings, adapter ids and whether the push list
 * exists. Each resume or swipe shows a loading dialog and sends two requests, tagged 6411 for
 * items to handle and 6109 for pushes. The processing flag ignores new refreshes until the 6411
 * response arrives. The response handler dispatches by tag, and refresh events with target code 1
 * or FncGoEvent with index 4 reload both lists.
 */
package com.sybero.pbd.ui.business.financial;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.event.FncGoEvent;
import com.sybero.pbd.entity.event.FncMineGoRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.FncFirmDealAdapter;
import com.sybero.pbd.widget.adapters.FncPushAdapter;
import com.sybero.pbd.widget.model.FncFirmDealModel;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FncFirmDealActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Formatted into the push summary heading; defaults to 买入 when the extra is missing.
     */
    String directionValue;
    private boolean isDeclare = true;
    /**
     * A new dialog is created on each refresh, and only the 6411 response dismisses it.
     */
    Dialog loadingDialog;
    String getUrl = "";
    /**
     * Compared with 同业理财 to pick the 亿 amount heading; any other value, including an unknown one,
     * gets 万.
     */
    String businessType;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.recyle_view)
    RecyclerView recyclerView;
    @BindView(R.id.recyle_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.push_title)
    LinearLayout pushTitle;
    @BindView(R.id.subscribe_title)
    LinearLayout subscribeTitle;
    @BindView(R.id.push_message)
    TextView pushMessage;
    @BindView(R.id.push_date)
    TextView pushDate;
    @BindView(R.id.title_money_title)
    TextView titleMoneyTitle;
    @BindView(R.id.title_money_title1)
    TextView titleMoneyTitle1;


    FncFirmDealAdapter mAdapter;
    FncPushAdapter pushAdapter;

    /**
     * 申报Id，或者是转让Id。
     */
    private String applyId;
    private String buyId;
    /**
     * 业务编号
     */
    private String no;
    /**
     * Passed to the adapter as text and defaults to "0".
     */
    private String quoteTimeNum;

    @Override
    protected void initDate() {
        super.initDate();
        directionValue = getStringExtra("direction", "买入");
        applyId = getStringExtra("applyId", "");
        buyId = getStringExtra("buyId", "");
        no = getStringExtra("no", "");
        quoteTimeNum = getStringExtra("quoteTimeNum", "0");
        businessType = getStringExtra("businessType", "同业理财");
        // buyId 为空时按申报处理，否则按转让处理
        isDeclare = buyId.length() == 0;
    }

    @Override
    public void onRefresh() {
        // processing is set when the 6411 request is sent and cleared only in finishDataLoad, so a
        // resume or swipe while that request is pending does nothing.
        if (processing) {
            return;
        }

        // Returns before the dialog is created when the views have already been cleared.
        if (mSwipeContainer == null) {
            return;
        }
        loadingDialog = DialogManager.createLoadingDialog(this, "加载中...");
        loadingDialog.show();
        getDealMessage();
        // The two requests run independently, and their responses may come back in either order;
        // each is matched by its tag alone.
        getPushMessage();
    }

    /**
     * 获取推送消息请求
     */
    private void getPushMessage() {
        final String url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_push);
        HashMap<String, String> pushParams = new HashMap<>();
        // Keyed by applyId in both modes, but in transfer mode pushAdapter stays null, so the
        // handler ignores the 6109 reply.
        pushParams.put("id", applyId);
        RequestManager.setStringRequest(url, RequestMethod.POST, pushParams, 6109, new CommonCallBack());
    }

    /**
     * 获取办理的数据请求
     */
    private void getDealMessage() {
        getUrl = RootApplication.getBaseUrl() + getString(R.string.url_fnc_operation_query);

        HashMap<String, String> parameters = new HashMap<>();
        // 代表要去办理的数据
        if (isDeclare) {
            parameters.put("applyId", applyId);
        } else {
            parameters.put("applyId", buyId);
            parameters.put("buyId", applyId);
        }

        // Set before sending so that a second refresh fired while waiting is dropped by the check
        // in onRefresh.
        processing = true;
        RequestManager.setStringRequest(getUrl, RequestMethod.POST, parameters, 6411, new CommonCallBack());
    }

    @Override
    protected void initView() {
        super.initView();
        if (isDeclare) {
            // 申报数据，不展示相关业务数据
        } else {
            // 选择申报处理，展示相关业务的数据
            subscribeTitle.setVisibility(View.VISIBLE);
            // businessType always holds a value here, because initDate supplies a default when the
            // extra is missing.
            if (businessType.equals("同业理财")) {
                titleMoneyTitle.setText("金额(亿)");
                titleMoneyTitle1.setText("金额(亿)");
            } else {
                titleMoneyTitle.setText("金额(万)");
                titleMoneyTitle1.setText("金额(万)");
            }
        }
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // 设置手指在屏幕上下拉多少距离开始刷新
        mSwipeContainer.setDistanceToTriggerSync(250);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(linearLayoutManager2);
        // Declaration mode builds both adapters. Transfer mode leaves pushAdapter null, and that
        // null is what turns off 6109 handling.
        if (isDeclare) {
            // 整个界面展示申报处理的数据
            mAdapter = new FncFirmDealAdapter(isDeclare, applyId, buyId, quoteTimeNum);
            mAdapter.setMyId(applyId);
            mAdapter.setApplyNo(no);

            // 申报处理，需要展示机构推送数据，上面是处理数据，下面是机构推送数据
            pushAdapter = new FncPushAdapter();
            pushAdapter.setApplyId(applyId);
            recyclerView2.setAdapter(pushAdapter);
            pushTitle.setVisibility(View.VISIBLE);
        } else {
            // 整个界面都是转让处理，不需要推送消息展示
            mAdapter = new FncFirmDealAdapter(isDeclare, buyId, applyId, quoteTimeNum);
            mAdapter.setMyId(applyId);
            mAdapter.setApplyNo(no);
            pushTitle.setVisibility(View.GONE);
        }
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fnc_firm_deal;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first display.
        onRefresh();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Only the back id is bound to this method, so every click here closes the screen.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Shared between onRefresh, getDealMessage and finishDataLoad to allow only one 6411 request
     * at a time.
     */
    private boolean processing;

    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        // Clearing the flag here lets the next resume or swipe send a new request.
        processing = false;
    }

    @Override
    public void onEventMainThread(CommonHttpEvent commonHttpEvent) {
        if (commonHttpEvent.getWhat() == 6411) {
            // The dialog is dismissed first, so it closes on success and on failure alike.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Success needs state code 2 and response code 0. On failure the list is emptied and
            // the flag cleared, but the screen stays open.
            if (!(commonHttpEvent.getStateCode() == 2 && commonHttpEvent.getResponseCode() == 0)) {
                String msg = RequestManager.getHttpErrorMsg(commonHttpEvent);
                ToastUtils.getInstance().showMessage(msg);
                mAdapter.setData(new ArrayList<>());
                finishDataLoad();
                return;
            }
            // Gson maps the whole response body onto the model, including the success flag and the
            // row list.
            FncFirmDealModel fncFirmDealModel = new Gson().fromJson(commonHttpEvent.getjObj(), FncFirmDealModel.class);
            if (fncFirmDealModel.isSuccess()) {
                // With no rows the adapter is emptied and a notice says nothing is
                // waiting. The button handler only records the click for analytics.
                if (fncFirmDealModel.getData() == null || fncFirmDealModel.getData().size() == 0) {
                    mAdapter.setData(new ArrayList<>());
                    mAdapter.notifyDataSetChanged();
                    // Ends loading before the notice dialog appears, so a later refresh is not
                    // blocked while the notice is shown.
                    finishDataLoad();
                    final Dialog dialog = DialogManager.showConfirmDialog(this, "提示", "您当前没有要处理的业务", "", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.show();
                    return;
                }
                mAdapter.setData(fncFirmDealModel.getData());
            } else {
                ToastUtils.getInstance().showMessage(R.string.server_error);
            }
            mAdapter.notifyDataSetChanged();
            finishDataLoad();
        } else if (commonHttpEvent.getWhat() == 6109 && pushAdapter != null) {
            // On failure the push heading and list are hidden, and the list of items to handle is
            // left as it is.
            if (!(commonHttpEvent.getStateCode() == 2 && commonHttpEvent.getResponseCode() == 0)) {
                String msg = RequestManager.getHttpErrorMsg(commonHttpEvent);
                if (msg == null) {
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                } else {
                    ToastUtils.getInstance().showMessage(msg);
                }
                pushAdapter.setData(null);
                recyclerView2.setAdapter(pushAdapter);
                // title隐藏掉
                pushTitle.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.GONE);
                return;
            }
            try {
                JSONObject jObj = new JSONObject(commonHttpEvent.getjObj());
                JSONArray data = jObj.getJSONArray("data");
                // An empty result hides the push section and leaves the adapter's earlier rows in
                // place.
                if (data == null || data.length() == 0) {
                    // title隐藏掉
                    pushTitle.setVisibility(View.GONE);
                    recyclerView2.setVisibility(View.GONE);
                    return;
                }
                pushTitle.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.VISIBLE);
                // Joins two formatted strings: the first takes directionValue and the second the
                // row count as text, so 3 rows passes "3".
                pushMessage.setText(String.format(getString(R.string.fnc_deal_push_title), directionValue) + String.format(getString(R.string.fnc_deal_push_title2), String.valueOf(data.length())));
                // Stamped with the device's current time when the response arrives, not with any
                // time from the data, in month-day hour:minute form.
                pushDate.setText(new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
                pushAdapter.setData(data);
                pushAdapter.resetAndGetPageNo(recyclerView2);
                // A full page of 10 rows marks more pages as available, and any shorter page marks
                // the end.
                pushAdapter.setHasMore(data.length() == 10);
            } catch (JSONException e) {
                e.printStackTrace();
                pushAdapter.setData(null);
                ToastUtils.getInstance().showMessage(R.string.data_error);
                // title隐藏掉
                pushTitle.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.GONE);
                return;
            }
            // Only the success path reaches this line, because every other path in this branch
            // returns first.
            recyclerView2.setAdapter(pushAdapter);
        }
    }

    /**
     * 刷新事件的目标码为1时重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FncMineGoRefreshEvent event) {
        if (event.getTargetCode() == 1) {
            onRefresh();
        }
    }

    /**
     * 事件序号为4时重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FncGoEvent event) {
        if (event.getIndex() == 4) {
            onRefresh();
        }
    }
}
