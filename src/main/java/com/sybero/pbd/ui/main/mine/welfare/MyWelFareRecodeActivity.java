/*
 * Shows the user's voucher receiving records in a single list with pull-to-refresh. The first load
 * starts from a posted runnable after the list and adapter are set up. Each load sends one request
 * with tag 508 and what 11022001, and onEventMainThread passes the response's recordList array
 * straight to the adapter. processing prevents overlapping loads: onRefresh ignores calls until
 * finishDataLoad clears it.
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
import com.sybero.pbd.widget.adapters.MyWelfareRecodeAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyWelFareRecodeActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.recyle_view)
    RecyclerView recyleView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    private String url;
    private String urlDJQ;
    private boolean processing;

    /**
     * Reused for every request; each call writes the same value to the action key.
     */
    private HashMap<String, String> params = new HashMap<>();
    private int activityTag = 508;
    private MyWelfareRecodeAdapter mAdapter;


    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);//自定义状态栏颜色
        // Built once; the records come from the same endpoint the welfare screen uses for its
        // voucher list, and the action parameter chooses the records.
        url = RootApplication.getBaseUrl() + getString(R.string.url_get_welfare_list);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("领取记录");
        setupSwipeContainer();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_welfare_recode;
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        mBack.setOnClickListener(new View.OnClickListener(){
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyleView.setLayoutManager(layoutManager);
        mAdapter=new MyWelfareRecodeAdapter(this);
        recyleView.setAdapter(mAdapter);
        // Posting defers the first load until after the current setup pass, when the adapter is
        // already attached.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Unlike on the welfare screen, a refresh during a load is dropped instead of cancelling
        // it; the gesture's spinner stays until the running load finishes.
        if (processing || null == swipeContainer) {
            return;
        }
        swipeContainer.setRefreshing(true);
        getWelfare();
    }



    public void getWelfare() {
        processing = true;
        params.put("action", "loadShopLectureVoucherGetRecordListAction");
        setURLForRequest(url, params, 11022001, activityTag);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Only events with this screen's tag 508 are handled.
        if (event.getState() == 0) return;
        if (event.getState() != activityTag) {
            return;
        }
        if (event.getWhat() == 11022001 ||      //电子优惠券
                event.getWhat() == 11022002) {
            // Same failure handling as the welfare screen's checkResponse: transport failures end
            // with no message, and other non-zero codes show the server message or an error
            // dialog.
            if (event.getStateCode() != 2
                    || event.getResponseCode() == -1) {

                finishDataLoad();
                return;
            }
            if (event.getResponseCode() != 0
                    && event.getResponseCode() != -1) {
                finishDataLoad();
                int errorMsg = R.string.network_error;
                if (event.getResponseCode() == 3) {
                    errorMsg = R.string.server_error;
                }
                if (event.getErrorMsg() != null) {
                    ToastUtils.getInstance().showMessage(event.getErrorMsg());
                } else {
                    DialogManager.showConfirmDialog(this, errorMsg).show();
                }
                return;
            }

            try {
                JSONObject jObj = new JSONObject(event.getjObj());
                if (jObj.optBoolean("success", false)) {
                    JSONObject data = jObj.getJSONObject("data");
                    JSONArray recordList;
                    if (11022001 == event.getWhat()) {
                         // The raw JSONArray goes to the adapter; a missing data object or
                         // recordList throws and ends in the data_error toast.
                         recordList = data.getJSONArray("recordList");
                        mAdapter.setData(recordList);
                        mAdapter.setHasMore(false);
                        mAdapter.notifyDataSetChanged();
                    }

                } else {
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            } catch (JSONException e) {
                ToastUtils.getInstance().showMessage(R.string.data_error);
            }
            // Reached after success, after a body with success false and after a parse error, so
            // every path through this branch stops the spinner.
            finishDataLoad();
        }

    }





    /**
     * 完成数据加载恢复状态
     */
    private void finishDataLoad() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }




}
