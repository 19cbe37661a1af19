/*
 * Shows a pull-to-refresh list of push-state records for one batch, loaded by a POST request and
 * drawn by BillFirmStatesPushAdapter. initDate reads the id, direction and postType extras and
 * builds both endpoint URLs, then initView wires the list and starts the first load. The response
 * returns as a CommonHttpEvent on the main thread, where it is matched by httpCode, parsed into
 * beans and handed to the adapter. The processing flag is set when a request goes out and cleared
 * in finishDataLoad, and onRefresh does nothing while it is set. A BillBaseRefreshEvent can also
 * start a reload.
 */
package com.sybero.pbd.ui.business.bill.firm;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.bean.BillFirmStatesPushBean;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.BillFirmStatesPushAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillFirmStatesPushActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    private BillFirmStatesPushAdapter adapter;
    /**
     * Request tag sent with every request and compared against CommonHttpEvent.getWhat(), so
     * responses for other screens are ignored.
     */
    private int httpCode;
    private String url;
    String id;
    int direction;
    /**
     * 0 selects postUrl and its parameter scheme; any other value selects repostUrl.
     */
    int postType;
    private String postUrl;
    private String repostUrl;
    /**
     * True from sending a request until finishDataLoad runs; onRefresh returns early while it is
     * set.
     */
    private boolean processing;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_firm_states_push;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // When the extras are absent, id defaults to an empty string and direction and postType
        // default to 0.
        id = getStringExtra("id","");
        direction = getIntExtra("direction",0);
        postType = getIntExtra("postType",0);

        postUrl = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_push_post);
        repostUrl = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_push_repost);
        httpCode = 1730;
    }


    @Override
    protected void initView() {
        super.initView();
        setupSwipeContainer();
    }

    private void setupSwipeContainer() {
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        swipeContainer.setDistanceToTriggerSync(250);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

        });
        // Starts empty; rows arrive only through setData in the response handler.
        adapter = new BillFirmStatesPushAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // Queues the first load to run after this setup returns, so the screen starts fetching
        // without a pull gesture.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @OnClick(R.id.back)
    void back(){finish();}



    @Override
    public void onRefresh() {
        if (processing) {
            return;
        }
        swipeContainer.setRefreshing(true);

        Map<String, String> params = new HashMap<>();
        prepareParams(params);
        // Set before the request is sent, so a pull or refresh event that arrives before the
        // response is dropped by the check above.
        processing = true;
        // The endpoint is chosen on every call, so postType alone decides which URL is hit.
        url = postType==0?postUrl:repostUrl;
        RequestManager.setStringRequest(url, RequestMethod.POST, params, httpCode, new CommonCallBack());
    }

    /**
     * postType 0 sends batchId and the raw direction number, so direction 1 becomes "1". Any other
     * postType sends the id under the lowercase key batchid and maps direction 0 to declareType
     * "2001" and every other direction to "2002".
     */
    private void prepareParams(Map<String, String> params) {
        if (postType==0) {
            params.put("batchId", id);
            params.put("direction", direction + "");
        } else {
            params.put("batchid", id);
            params.put("declareType", direction == 0 ? "2001" : "2002");
        }
    }

    /**
     * Called on every response path (success, HTTP error or parse error), so the spinner stops and
     * onRefresh is allowed again.
     */
    private void finishDataLoad() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);

        }
        processing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBaseRefreshEvent event){
        // Reloads only when the event carries the ALL or FIRM_PUSH flag; onRefresh's own guard
        // drops it if a load is already running.
        if (event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.ALL) || event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM_PUSH))
            onRefresh();
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        //一级锁，过滤不属于自己的请求
        if (event.getWhat() != httpCode) {
            return;
        }
        //检测http状态，是否请求成功
        if (event.getStateCode() != 2 || event.getResponseCode() != 0) {
            // A state code other than 2 or a non-zero response code clears the list before the
            // error text is shown.
            String result = RequestManager.getHttpErrorMsg(event);
            ToastUtils.getInstance().showMessage(result);
            adapter.setData(null);
            finishDataLoad();
            return;
        }

        try {
            String str = event.getjObj();
            JSONObject jObj = new JSONObject(str);
            // Expects a top-level "data" array; a missing key throws JSONException and lands in
            // the catch below.
            JSONArray jsonArray = jObj.getJSONArray("data");
            ArrayList<BillFirmStatesPushBean> data = new ArrayList<>();
            for (int i=0;i<jsonArray.length();i++){
                // Each element is re-serialised and mapped by Gson into a bean, keeping the
                // server's order.
                BillFirmStatesPushBean bill = new Gson().fromJson(jsonArray.optJSONObject(i).toString(),BillFirmStatesPushBean.class);
                data.add(bill);
            }
            adapter.setData(data);
            // The adapter gets the new rows, is reset, and then receives postType, direction and
            // id before notifyDataSetChanged redraws the list.
            adapter.resetAndGetPageNo(recyclerView);
            adapter.init(postType,direction,id);
            adapter.notifyDataSetChanged();
        } catch (JSONException | JsonParseException e) {
            e.printStackTrace();
            // A malformed body empties the list, just as an HTTP error does.
            adapter.setData(null);
            ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
        }
        finishDataLoad();
    }
}
