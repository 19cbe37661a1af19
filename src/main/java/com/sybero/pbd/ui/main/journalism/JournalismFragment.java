/*
 * Shows a paged news list under five tabs, each tab pointing the list at its own endpoint. A tab
 * click, the initial selection or a HomeNewsChangeEvent goes through getChoose, which highlights
 * the tab, sets url and calls onRefresh for page 1; scrolling to the end calls onLoadingMore for
 * the next page. Both send request 305 with pageSize 10, and the reply arrives on the main thread
 * through the CommonHttpEvent handler, which hands a successful body to getJson. The processing
 * flag allows one list request at a time, isclear decides whether a reply replaces or extends the
 * list, and reloadPending replays a tab change that arrived while a request was running.
 */
package com.sybero.pbd.ui.main.journalism;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dz.base.callback.EndlessRecyclerOnScrollListener;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.HomeNewsChangeEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.NewsItemAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JournalismFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(JournalismFragment.class);

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_left)
    TextView title_left;

    @BindView(R.id.jour_tab_1)
    TextView jour_tab_1;
    @BindView(R.id.jour_tab_2)
    TextView jour_tab_2;
    @BindView(R.id.jour_tab_3)
    TextView jour_tab_3;
    @BindView(R.id.jour_tab_4)
    TextView jour_tab_4;
    @BindView(R.id.jour_tab_5)
    TextView jour_tab_5;

    @BindView(R.id.jour_tab_1_line)
    View jourTab1Line;
    @BindView(R.id.jour_tab_2_line)
    View jourTab2Line;
    @BindView(R.id.jour_tab_3_line)
    View jourTab3Line;
    @BindView(R.id.jour_tab_4_line)
    View jourTab4Line;
    @BindView(R.id.jour_tab_5_line)
    View jourTab5Line;

    @BindView(R.id.news_swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.recyle_view)
    RecyclerView recyclerView;

    private NewsItemAdapter mAdapter;
    /**
     * True from sending a request 305 until finishDataLoad runs; while it is set, onRefresh and
     * onLoadingMore return without sending, so at most one list request is in flight.
     */
    private boolean processing;
    /**
     * Set when the tab changes while a request is in flight. The reply to that request is then
     * dropped and the new tab is loaded from page 1.
     */
    private boolean reloadPending;

    /**
     * Endpoint for the selected tab, built in getChoose from the base URL plus a string resource;
     * refresh and load-more both send to it.
     */
    protected String url;

    /**
     * Chooses how getJson applies the next reply: true (set by onRefresh) replaces the list, false
     * (set by onLoadingMore) appends to it.
     */
    boolean isclear = false;
    /**
     * Set when a reply held fewer than 10 items; onLoadingMore then shows a toast instead of
     * requesting, and onRefresh clears it again.
     */
    boolean isAll4 = false;

    int type; // 当前选项
    int typeCode;

    /**
     * Tab asked for from outside, as a 0-based position; initView and the HomeNewsChangeEvent
     * handler each read it once and set it back to -1.
     */
    private int selectPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        title_left.setText("资讯研报");
        jour_tab_1.setOnClickListener(this);
        jour_tab_2.setOnClickListener(this);
        jour_tab_3.setOnClickListener(this);
        jour_tab_4.setOnClickListener(this);
        jour_tab_5.setOnClickListener(this);
        jour_tab_1.setSelected(true);
        setupSwipeContainer();
        // Resetting type to 0 keeps getChoose from returning early, so the chosen tab is
        // highlighted and loaded even when the view is rebuilt on a fragment that already had that
        // tab.
        type = 0;
        // Positions 0 to 3 map to tabs 1 to 4; any other value, including the -1 left by an
        // earlier run, opens tab 1.
        switch (selectPosition){
            case 0:
                getChoose(1);
                break;
            case 1:
                getChoose(2);
                break;
            case 2:
                getChoose(3);
                break;
            case 3:
                getChoose(4);
                break;
            default:
                getChoose(1);
                break;
        }
        selectPosition = -1;
    }
    /**
     * Takes effect only if called before initView runs, since initView consumes the value and
     * resets it.
     */
    public void setSelectPosition(int selectPosition){
        this.selectPosition = selectPosition;
    }

    private void setupSwipeContainer() {
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The pull distance is in pixels.
        mSwipeContainer.setDistanceToTriggerSync(250);

        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        mAdapter = new NewsItemAdapter();
        recyclerView.setAdapter(mAdapter);
        // The page number passed by the listener is not used; onLoadingMore takes the next page
        // from the adapter instead.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(lm) {
            @Override
            public void onLoadMore(int currentPage) {
                onLoadingMore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Maps each tab view to its 1-based tab number; any other id changes nothing.
        switch (v.getId()) {
            case R.id.jour_tab_1:
                getChoose(1);
                break;
            case R.id.jour_tab_2:
                getChoose(2);
                break;
            case R.id.jour_tab_3:
                getChoose(3);
                break;
            case R.id.jour_tab_4:
                getChoose(4);
                break;
            case R.id.jour_tab_5:
                getChoose(5);
                break;
            default:
                break;
        }
        // Every click is reported to analytics, after the tab switch has started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clears every tab highlight and underline, then marks the one for type and picks its
     * endpoint. Picking the tab already shown returns at once, so it does not reload.
     */
    public void getChoose(int type) {
        if (this.type == type) {
            return;
        }
        this.type = type;
        jourTab1Line.setVisibility(View.INVISIBLE);
        jourTab2Line.setVisibility(View.INVISIBLE);
        jourTab3Line.setVisibility(View.INVISIBLE);
        jourTab4Line.setVisibility(View.INVISIBLE);
        jourTab5Line.setVisibility(View.INVISIBLE);

        jour_tab_1.setSelected(false);
        jour_tab_2.setSelected(false);
        jour_tab_3.setSelected(false);
        jour_tab_4.setSelected(false);
        jour_tab_5.setSelected(false);

        switch (type) {
            case 1:
                jour_tab_1.setSelected(true);
                jourTab1Line.setVisibility(View.VISIBLE);
                url = RootApplication.getBaseUrl() + getString(R.string.url_news_list);
                break;
            case 2:
                jour_tab_2.setSelected(true);
                jourTab2Line.setVisibility(View.VISIBLE);
                url = RootApplication.getBaseUrl() + getString(R.string.url_comment_news_list);
                break;
            case 3:
                jour_tab_3.setSelected(true);
                jourTab3Line.setVisibility(View.VISIBLE);
                url = RootApplication.getBaseUrl() + getString(R.string.url_news_bond);
                break;
            case 4:
                jour_tab_4.setSelected(true);
                jourTab4Line.setVisibility(View.VISIBLE);
                url = RootApplication.getBaseUrl() + getString(R.string.url_news_fund);
                break;
            case 5:
                jour_tab_5.setSelected(true);
                jourTab5Line.setVisibility(View.VISIBLE);
                url = RootApplication.getBaseUrl() + getString(R.string.url_news_fund_celue);
                break;
            default:
                break;
        }
        // If a request is running, onRefresh below returns without sending; this flag makes the
        // 305 handler drop that old reply and call onRefresh again for the new tab.
        reloadPending = processing;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (processing) {
            LogUtils.LOGE(TAG, "Still processing, return...");
            return;
        }

        if (mSwipeContainer == null) {
            LogUtils.LOGE(TAG, "swipe container hasn't inflate yet.");
            return;
        }
        mSwipeContainer.setRefreshing(true);
        // A fresh first page may again have more items behind it, so the end-of-list flag is
        // cleared before asking.
        isAll4 = false;

        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(10));
        params.put("pageIndex", String.valueOf(1));

        processing = true;
        isclear = true;
        setURLForRequest(url, params, 305);
    }

    /**
     * Asks for the page after the adapter's current page number and marks the reply to be
     * appended. Example: if getPageNo returns 2, pageIndex 3 is sent.
     */
    private void onLoadingMore() {
        if (processing) {
            return;
        }
        if (isAll4) {
            ToastUtils.getInstance().showMessage("已加载全部");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("pageSize", String.valueOf(10));
            params.put("pageIndex", String.valueOf(mAdapter.getPageNo() + 1));

            processing = true;
            isclear = false;
            setURLForRequest(url, params, 305);
        }
    }

    /**
     * Stops the refresh spinner and clears processing so the next request may go out; it can run
     * several times for one reply, and each extra call changes nothing.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        switch (event.getWhat()) {
            case 305:
                finishDataLoad();
                // The tab changed while this request was in flight, so this reply is for the old tab.
                if (reloadPending) {
                    reloadPending = false;
                    onRefresh();
                    return;
                }
                // Only state code 2 together with a response code other than -1 goes on to
                // parsing; every other combination ends at the toast in the else branch.
                if (event.getStateCode() == 2 && event.getResponseCode() != -1) {
                    // 连接服务器成功，返回正确Json字符串之外的错误
                    if (event.getjObj() == null) {
                        // A connected reply with no body is reported through getJsonError, with
                        // the message RequestManager builds from the event.
                        getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
                        return;
                    }
                    JSONObject jObj = null;
                    try {
                        jObj = new JSONObject(event.getjObj());
                    } catch (JSONException e) {
                        getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
                        e.printStackTrace();
                        return;
                    }
                    // A body that parses but lacks success=true goes to getJsonError. A body that
                    // fails to parse is reported by the catch above.
                    if (jObj != null && jObj.optBoolean("success", false)) {
                        getJson(event.getWhat(), jObj);
                    } else {
                        if (jObj == null) {
                            ToastUtils.getInstance().showMessage(R.string.server_error);
                        } else {
                            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
                        }
                    }
                } else {
                    //连接服务器失败
                    ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                }
                break;
        }
    }

    @Override
    public void getJson(int what, JSONObject jObj) {
        super.getJson(what, jObj);
        switch (what) {
            case 305:
                JSONArray array;
                try {
                    // A missing or non-array data field throws here; the list is then left as it
                    // was, but the adapter is still notified and the load finished below.
                    array = jObj.getJSONArray("data");
                    if (array.length() < 10) {
                        isAll4 = true;
                        mAdapter.setHasMore(false);
                    } else {
                        isAll4 = false;
                        mAdapter.setHasMore(true);
                    }
                    if (isclear) {
                        mAdapter.setData(array);
                        mAdapter.resetAndGetPageNo();
                    } else {
                        mAdapter.addData(array);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mAdapter.notifyDataSetChanged();
                finishDataLoad();
                break;
            default:
                break;
        }
    }

    @Override
    public void initBeforGetJson(int what) {
        super.initBeforGetJson(what);
        finishDataLoad();
    }

    @Override
    public void getJsonError(int what, int responseCode, String errorMsg) {
        switch (what) {
            case 305:
                ToastUtils.getInstance().showMessage(R.string.data_error);
                finishDataLoad();
                break;
        }
    }

    @Override
    public void getNetworkError(int what) {
        switch (what) {
            case 305:
                ToastUtils.getInstance().showMessage(R.string.data_error);
                finishDataLoad();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeNewsChangeEvent event) {
        selectPosition = event.getSelectItem();
        switch (selectPosition){
            case 0:
                getChoose(1);
                url = RootApplication.getBaseUrl() + getString(R.string.url_news_list);
                break;
            case 1:
                getChoose(2);
                url = RootApplication.getBaseUrl() + getString(R.string.url_comment_news_list);
                break;
            case 2:
                getChoose(3);
                url = RootApplication.getBaseUrl() + getString(R.string.url_news_bond);
                break;
            case 3:
                getChoose(4);
                url = RootApplication.getBaseUrl() + getString(R.string.url_news_fund);
                break;
            case 4:
                getChoose(5);
                url = RootApplication.getBaseUrl() + getString(R.string.url_news_fund_celue);
                break;
            default:
                break;
        }
        // Cleared so a later initView opens tab 1 rather than reusing this position.
        selectPosition = -1;
    }



    @Override
    protected int setLayoutId() {
        return R.layout.fragment_journalism;
    }

}
