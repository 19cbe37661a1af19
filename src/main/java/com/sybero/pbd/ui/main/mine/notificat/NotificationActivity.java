/*
 * Shows the user's messages in a list with pull-to-refresh and load-more on scroll, and can clear
 * them all through a server request. Both list loaders send request code 63301 to the list URL:
 * onRefresh asks for page 1 with isClean set, and onLoadingMore asks for the next page with
 * isClean cleared, so getJson either replaces or appends the adapter data. The processing flag
 * stops overlapping list requests; it is set before each request and cleared in finishDataLoad,
 * which initBeforGetJson calls for both 63301 and 63302. The remove button sends the ids of the
 * listed messages as 63302, and that reply empties the list.
 */
package com.sybero.pbd.ui.main.mine.notificat;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.MessageNumber;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.MessageAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivity;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内容摘要：消息页面
 */
public class NotificationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = LogUtils.makeLogTag(NotificationActivity.class);

    private SwipeRefreshLayout mSwipeContainer;

    /**
     * processing is true while a list or clear request is outstanding, and both list loaders
     * return early while it is set; isClean marks the pending 63301 request as a first-page
     * refresh, so getJson replaces the data instead of appending it.
     */
    private boolean processing, isClean = false;
    /**
     * Both URLs are built once in initView from the root base URL plus a string resource.
     */
    private String listUrl, removeUrl;
    @BindView(R.id.remove)
    TextView remove;
    private MessageAdapter mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    protected void initView() {
        super.initView();
        setupSwipeContainer();
        listUrl = RootApplication.getBaseUrl() + getString(R.string.url_list_my_msg);
        removeUrl = RootApplication.getBaseUrl() + getString(R.string.url_clear_msgs);
        // Posts a zero MessageNumber on the default EventBus each time initView runs.
        EventBus.getDefault().post(new MessageNumber(0));

        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.remove).setOnClickListener(v -> {
            // The button is disabled before any check; initBeforGetJson and the 63302 branch of
            // getJson enable it again.
            remove.setEnabled(false);
            Map<String, String> parm = new HashMap<>();
            StringBuilder builder = new StringBuilder();
            // With no messages in the adapter nothing is sent.
            if (mAdapter.getData().length() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Joins every non-blank messageId with a comma after each, so ids "a" and "b" give
            // "a,b,"; entries that are not objects or have a blank id are skipped.
            for (int k = 0; k < mAdapter.getData().length(); k++) {
                JSONObject item = mAdapter.getData().optJSONObject(k);
                if (item != null) {
                    String messageId = item.optString("messageId");
                    if (CommonUtils.isNotBlank(messageId)) {
                        builder.append(messageId).append(",");
                    }
                }
            }
            parm.put("messageId", builder.toString());
            // Setting processing here also blocks refresh and load-more until the clear request's
            // reply calls finishDataLoad.
            processing = true;
            setURLForRequest(removeUrl, parm, 63302);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stores this activity in a static field of MainApplication on every resume.
        MainApplication.currActivity = this;

        // If the refresh spinner is still showing on resume, finishDataLoad hides it and clears
        // processing.
        if (mSwipeContainer != null
                && mSwipeContainer.isRefreshing()) {
            finishDataLoad();
        }
    }

    private void setupSwipeContainer() {
        mSwipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        mSwipeContainer.setDistanceToTriggerSync(250);

        RecyclerView recyleView = (RecyclerView) findViewById(R.id.recyle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyleView.setLayoutManager(linearLayoutManager);
        mAdapter = new MessageAdapter();
        recyleView.setAdapter(mAdapter);
        // Runs on every scroll event while the footer is the last visible view; the processing
        // guard in onLoadingMore keeps this from sending a request per event.
        recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        // The first load is queued with post instead of being called directly, so it runs on the
        // UI thread after initView returns and shows the refresh spinner.
        mSwipeContainer.post(() -> onRefresh());
    }

    @Override
    public void getJson(int requestCode, JSONObject json) {
        super.getJson(requestCode, json);

        try {
            if (requestCode == 63301) {
                // isNull is true for both a missing key and a JSON null, so either case gives an
                // empty array instead of an exception.
                JSONArray array = json.isNull("data") ? new JSONArray() : json.getJSONArray("data");
                // A refresh replaces the list, calls resetAndGetPageNo on the adapter and sets the
                // shared CommonUtils.notiNum counter to 0.
                if (isClean) {
                    mAdapter.setData(array);
                    mAdapter.resetAndGetPageNo();
                    CommonUtils.notiNum.set(0);
                } else {
                    mAdapter.addData(array);
                }
                // More pages are assumed only when a full page of 10 came back: 10 items give true
                // and 7 give false. The array is never null at this point.
                mAdapter.setHasMore(array == null || array.length() < 10 ? false : true);
                mAdapter.notifyDataSetChanged();
            } else if (requestCode == 63302) {
                // The clear reply re-enables the button, shows the clear_ok dialog and empties the
                // adapter without asking the server for the list again.
                remove.setEnabled(true);
                DialogManager.showConfirmDialog(this, R.string.clear_ok).show();
                mAdapter.setData(new JSONArray());
                mAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initBeforGetJson(int requestCode) {
        super.initBeforGetJson(requestCode);
        // Both request codes hide the spinner, clear processing and re-enable the remove button.
        if (requestCode == 63301
                || requestCode == 63302) {
            remove.setEnabled(true);
            finishDataLoad();
        }
    }

    private void onLoadingMore() {
        if (processing) {
            return;
        }
        Map<String, String> parm = new HashMap<>();
        parm.put("pageSize", String.valueOf(10));
        // The next page is the adapter's page number plus one, so page 1 leads to a request for
        // pageIndex 2.
        parm.put("pageIndex", String.valueOf(mAdapter.getPageNo() + 1));
        processing = true;
        // isClean is cleared so getJson appends the page instead of replacing the list.
        isClean = false;
        setURLForRequest(listUrl, parm, 63301);
    }

    private void finishDataLoad() {
        // Only stops the spinner if it is running; processing is cleared either way.
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Override
    public void onRefresh() {
        if (processing) {
            return;
        }
        // Checked in case onRefresh is called before setupSwipeContainer has set the field.
        if (mSwipeContainer == null) {
            return;
        }
        mSwipeContainer.setRefreshing(true);

        Map<String, String> parm = new HashMap<>();
        parm.put("pageSize", String.valueOf(10));
        // A refresh always starts again from page 1 with the same page size of 10 as load-more.
        parm.put("pageIndex", "1");
        processing = true;
        isClean = true;
        setURLForRequest(listUrl, parm, 63301);
    }

    /**
     * item点击
     *
     * @param content
     */
    public void itemOnClickAction(final JSONObject content) {
        // Walks content.global.urls and acts on each entry whose terminal is "2" and whose url is
        // not blank. redirect_type "2" treats url as a fully qualified activity class name, and
        // "1" opens AdvertiseNewActivity with the url and title. Missing keys skip the step, and a
        // key holding the wrong JSON type throws JSONException, which is caught below. Every
        // matching entry is acted on, so several activities can be started from one click.
        try {
            if (content.has("content")) {
                JSONObject contentObj = content.getJSONObject("content");
                if (contentObj.has("global")) {
                    //获取urls
                    JSONObject globalObj = contentObj.getJSONObject("global");
                    if (globalObj.has("urls")) {
                        JSONArray urlsArray = globalObj.getJSONArray("urls");
                        for (int i = 0; i < urlsArray.length(); i++) {
                            JSONObject item = urlsArray.getJSONObject(i);
                            if ("2".equals(item.optString("terminal"))
                                    && CommonUtils.isNotBlank(item.optString("url"))) {
                                if ("2".equals(item.optString("redirect_type"))) {
                                    String classUrl = item.optString("url");
                                    try {
                                        // A class name that cannot be found only prints the stack
                                        // trace, and nothing is opened.
                                        startActivity(new Intent(NotificationActivity.this, Class.forName(classUrl)));
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                } else if ("1".equals(item.optString("redirect_type"))) {
                                    Intent i1 = new Intent(NotificationActivity.this, AdvertiseNewActivity.class);
                                    i1.putExtra("url", item.optString("url"));
                                    i1.putExtra("title", item.optString("title"));
                                    startActivity(i1);
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
