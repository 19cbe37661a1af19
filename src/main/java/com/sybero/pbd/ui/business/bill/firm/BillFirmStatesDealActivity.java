/*
 * Shows a paged list of deal records for one batch, loaded by POST from one of two endpoints that
 * postType selects. The first post and pull-to-refresh call onRefresh for page 1, and scrolling
 * onto the footer calls onLoadingMore for the next page. Both build their parameters through
 * prepareParams and tag the request with their own code. The response comes back as a
 * CommonHttpEvent on the main thread. The handler parses the data array, replaces or appends the
 * adapter's data depending on needClear, and clears the processing flag that stops requests from
 * overlapping. EventBus events can also reload the list or close the screen.
 */
package com.sybero.pbd.ui.business.bill.firm;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.bean.BillFirmStatesDealBean;
import com.sybero.pbd.entity.event.ActivityFinishEvent;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.BillFirmStatesDealAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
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

public class BillFirmStatesDealActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    private LinearLayoutManager linearLayoutManager;
    private BillFirmStatesDealAdapter adapter;

    /**
     * Page-1 and next-page requests carry different codes, and the response handler ignores any
     * event that has neither.
     */
    private int httpCode;
    private int httpCodeMore;
    private String url;
    /**
     * True from the moment a request is sent until finishDataLoad runs. While true, both refresh
     * and load-more return immediately.
     */
    private boolean processing;

    /**
     * Set by each request to tell the response handler whether to replace the list or append to
     * it. A single flag is enough because processing allows only one request at a time.
     */
    private boolean needClear;

    private  String postUrl;
    private  String repostUrl;

    private boolean hasMore = false;

    private int postType;
    private int direction;
    private int states;
    /**
     * The batch id, taken from the intent with an empty default. It is sent with every request and
     * passed to the adapter.
     */
    String id;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_firm_states_deal;
    }

    @Override
    protected void initDate() {
        // postType decides the endpoint and the parameter names for the whole life of the screen.
        // Both URLs are built from the application's base URL plus a string resource.
        super.initDate();
        id = getStringExtra("id", "");
        direction = getIntExtra("direction", 0);
        postType = getIntExtra("postType", 0);
        states = getIntExtra("states", 0);
        httpCode = 1731;
        httpCodeMore = 1732;
        postUrl = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_deal_post);
        repostUrl = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_deal_repost);
    }


    @Override
    protected void initView() {
        super.initView();
        setupSwipeContainer();
    }

    private void setupSwipeContainer(){
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Sets how far the user must pull before a refresh starts.
        swipeContainer.setDistanceToTriggerSync(250);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(linearLayoutManager);

        // onScrolled fires on every scroll step. While the footer stays visible, repeat calls are
        // absorbed by the processing check in onLoadingMore.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean isBottom = RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView);
                if (isBottom) {
                    onLoadingMore();
                }
            }
        });

        // The adapter gets states once here. postType, direction and id are handed to it after
        // each successful load through init.
        adapter = new BillFirmStatesDealAdapter(new ArrayList<>(), states);
        recyclerView.setAdapter(adapter);

        // Posting runs the first load after the swipe container is attached, so its spinner can
        // show.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @OnClick({R.id.back})
    void back(){finish();}

    @Override
    public void onRefresh() {
        if (processing) return;

        // The spinner is turned on here and turned off only in finishDataLoad.
        swipeContainer.setRefreshing(true);

        // postType 0 selects postUrl; any other value selects repostUrl.
        url = postType==0?postUrl:repostUrl;
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        prepareParams(map);

        processing = true;
        needClear = true;

        RequestManager.setStringRequest(url
                , RequestMethod.POST
                , map
                , httpCode
                , new CommonCallBack());
    }

    private void onLoadingMore(){
        if (processing) return;
        url = postType==0?postUrl:repostUrl;
        Map<String, String> map = new HashMap<>();
        // Asks for the page after the adapter's counter. After a refresh the counter is 1, so this
        // sends 2; once addData takes that page the counter is 2 and the next request sends 3.
        map.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));
        prepareParams(map);

        processing = true;
        needClear = false;

        RequestManager.setStringRequest(url
                , RequestMethod.POST
                , map
                , httpCodeMore
                , new CommonCallBack());
    }

    /**
     * The two endpoints take different keys. Example: postType 1 with direction 0 sends batchid=id
     * and declareType=2001, while postType 0 with direction 1 sends batchId=id and direction=1.
     */
    private void prepareParams(Map<String, String> map){
        if(postType == 0){
            map.put("batchId", id);
            map.put("direction", direction + "");
        }else {
            map.put("batchid", id);
            map.put("declareType", direction==0?"2001":"2002");
        }
    }

    /**
     * Runs on every path of the response handler for this screen's codes. Without it, processing
     * would stay true and no further request would be sent.
     */
    private void finishDataLoad() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBaseRefreshEvent event) {
        if (event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.ALL)
                || event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM_DEAL)) {
            onRefresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActivityFinishEvent event) {
        // Closes only when the event names this exact class.
        if (getClass().getName().equals(event.getClsName())) {
            finish();
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Responses for other screens arrive on the same bus and are skipped.
        if (event.getWhat() != httpCode && event.getWhat() != httpCodeMore)
            return;

        // Success requires state code 2 together with response code 0. Any other combination takes
        // the error branch.
        if(event.getStateCode() == 2 && event.getResponseCode() == 0){
            try {
                JSONObject root = new JSONObject(event.getjObj());
                // getJSONArray throws JSONException if data is missing or not an array, which
                // leads to the catch below.
                JSONArray jsonArray = root.getJSONArray("data");
                ArrayList<BillFirmStatesDealBean> billHallBeans = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    BillFirmStatesDealBean bean = new Gson().fromJson(jsonObject.toString(), BillFirmStatesDealBean.class);
                    billHallBeans.add(bean);
                }
                // On refresh the list is replaced and the page counter goes back to 1.
                // resetAndGetPageNo also clears hasMore, so setHasMore has to run after it, as it
                // does below.
                if(needClear){
                    adapter.setData(billHallBeans);
                    adapter.resetAndGetPageNo(recyclerView);
                }else {
                    // Appends the page and advances the adapter's page counter when the batch is
                    // non-empty.
                    adapter.addData(billHallBeans);
                }
                // a full page of 15 items means more may follow
                adapter.setHasMore(jsonArray.length()>=15);
                // Passes the current request context to the holders, then redraws so every row is
                // bound with it.
                adapter.init(postType, direction, id);
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
                // On a failed refresh the list is emptied, while a failed load-more keeps the rows
                // already shown.
                if (needClear){
                    adapter.setData(null);
                }
                ToastUtils.getInstance().showMessage(R.string.data_error);
            }
            finishDataLoad();
        }else {
            // For any non-success result, the message text comes from RequestManager and is shown
            // as a toast.
            String errorMsg = RequestManager.getHttpErrorMsg(event);
            ToastUtils.getInstance().showMessage(errorMsg);

            if (needClear){
                adapter.setData(null);
            }
            finishDataLoad();
        }
    }

}
