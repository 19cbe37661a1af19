/*
 * Shows a pull-to-refresh list of shop voucher deduction records. Setting up the swipe container
 * attaches the adapter and posts a first onRefresh. onRefresh sends one request and marks the
 * screen as busy. The HTTP result comes back through onEventMainThread, which fills the adapter
 * and always ends in finishDataLoad to stop the spinner and clear the busy flag.
 */
package com.sybero.pbd.ui.main.mine.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.widget.adapters.MyWelfareDeductionRecodeAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyWelFareRecodeDeductionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.recyle_view)
    RecyclerView recyleView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;


    private MyWelfareDeductionRecodeAdapter mAdapter;
    /**
     * True from getWelfare until finishDataLoad, so a pull made while a request is pending is
     * ignored.
     */
    private boolean processing;
    /**
     * Reused for every request; the single "action" key is overwritten, not added again.
     */
    private HashMap<String, String> params = new HashMap<>();
    private String url;
    private String urlDJQ;
    /**
     * Sent with each request and compared with event.getState(), so HTTP events addressed to other
     * screens are skipped.
     */
    private int activityTag = 508;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_welfare_recode_deduction;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        url = RootApplication.getBaseUrl() + getString(R.string.url_get_welfare_list);

    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("店铺抵扣记录");
        setupSwipeContainer();
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setupSwipeContainer() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeContainer.setDistanceToTriggerSync(250);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyleView.setLayoutManager(manager);
        mAdapter = new MyWelfareDeductionRecodeAdapter(this);
        recyleView.setAdapter(mAdapter);

        // Posting runs the first load after initView returns, on the view's message queue, so the
        // spinner is set on a view that is already attached.
        swipeContainer.post(new Runnable() {
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        if (processing) return;
        // Guards against the refresh firing after the views were unbound.
        if (swipeContainer == null) return;
        swipeContainer.setRefreshing(true);
        getWelfare();
    }


    public void getWelfare() {
        processing = true;

        params.put("action", "loadShopVoucherUseRecordListAction");

        // 11022001 is the request code; onEventMainThread matches it through event.getWhat().
        setURLForRequest(url, params, 11022001, activityTag);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getState() == 0) return;
        if (event.getState() != activityTag) return;
        if (event.getWhat() == 11022001 || event.getWhat() == 11022002) {
            // A state code other than 2, or a response code of -1, only stops the spinner and
            // shows no message.
            if (event.getStateCode() != 2
                    || event.getResponseCode() == -1) {
                finishDataLoad();
            } else if (event.getResponseCode() == 0) {
                try {
                    JSONObject obj = new JSONObject(event.getjObj());
                    if (obj.optBoolean("success", false)) {
                        JSONObject object = obj.getJSONObject("data");
                        // Only a 11022001 response fills the list; a successful 11022002 response
                        // just ends the refresh.
                        if(11022001 == event.getWhat()){
                            JSONArray jsonArray = object.getJSONArray("recordList");
                            mAdapter.setData(jsonArray);
                            // This screen never asks for a further page, so the adapter is told
                            // there is no more data.
                            mAdapter.setHasMore(false);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                } catch (JSONException e) {
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
                // Runs after success, an unsuccessful flag and a parse error alike, so processing
                // is always reset.
                finishDataLoad();
            } else {
                finishDataLoad();
                int message = R.string.network_error;
                // Response code 3 switches the dialog to the server error text; any other code
                // keeps the network error text.
                if (event.getResponseCode() == 3) {
                    message = R.string.server_error;
                }
                // A server-supplied message takes priority and is shown as a toast instead of the
                // dialog.
                if (event.getErrorMsg() != null) {
                    ToastUtils.getInstance().showMessage(event.getErrorMsg());
                } else {
                    DialogManager.showConfirmDialog(this, message).show();
                }
            }
        }
    }

    private void finishDataLoad() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }
}
