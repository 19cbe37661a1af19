/*
 * Shows one category of news as a paged list, with the category's endpoint chosen from the "type"
 * argument. Pull-to-refresh requests page 1 and replaces the adapter data, and scrolling requests
 * the next page and appends it. Every request goes out with code 305 and the fragment's type as
 * its state. Responses come back as CommonHttpEvent on the main thread and are matched on both
 * values, so sibling lists ignore each other's replies. The processing flag keeps requests from
 * overlapping, and the first load waits until the fragment is visible and its view is built.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.NewsItemAdapter;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JLFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * True for a refresh and false for load-more; getJson reads it to choose between replacing and
     * appending the data.
     */
    boolean isclear = false;


    /**
     * isFgLoad turns true once the view is built, and isFirstInit lets the automatic first refresh
     * run once per view; onDestroyView resets both.
     */
    boolean isFgLoad = false;
    boolean isFirstInit = true;

    private NewsItemAdapter adapter;
    private LinearLayoutManager manager;

    /**
     * Set when the last page held fewer than 10 items, which blocks load-more until the next
     * refresh clears it.
     */
    boolean isAll4;

    /**
     * Set when a request is sent and cleared by finishDataLoad, whatever the outcome, so at most
     * one request is pending.
     */
    private boolean processing;

    /**
     * Chooses the endpoint in initDate and is sent as the request state, which is how responses
     * find their way back here.
     */
    int type;


    private String url;

    /**
     * Makes the first onScrolled call after the view is built skip load-more; onDestroyView sets
     * it back to true.
     */
    private boolean isFirst = true;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_jl;
    }

    @Override
    protected void initDate() {
        super.initDate();


        // The fragment must be created with an arguments Bundle, or getArguments returns null
        // here; a missing key reads as 0.
        type = getArguments().getInt("type");

        switch (type){
            case 0:
                url = RootApplication.getBaseUrl() + getString(R.string.url_news_list);
                break;
            case 1:
                url = RootApplication.getBaseUrl() + getString(R.string.url_comment_news_list);
                break;
            case 2:
                url = RootApplication.getBaseUrl() + getString(R.string.url_news_fund_celue);
                break;
            case 3:
                url = RootApplication.getBaseUrl() + getString(R.string.url_news_bond);
                break;
            case 4:
                url = RootApplication.getBaseUrl() + getString(R.string.url_news_fund);
                break;
            case 5:
                url = RootApplication.getBaseUrl() + getString(R.string.marketList);

                break;
            // Any type outside 0 to 5 falls back to the same list as type 0.
            default:
                url = RootApplication.getBaseUrl() + getString(R.string.url_news_list);
                break;
        }
    }


    @Override
    protected void initView() {
        super.initView();

        initRefresh();
        initRecycle();

        isFgLoad = true;
        // Covers a fragment that is already visible when its view is built; setUserVisibleHint
        // covers one that becomes visible later.
        initRequest();


    }


    private void initRequest() {


        // All three must hold: an offscreen ViewPager page has its view built but is not visible,
        // so it waits until it is selected.
        if (getUserVisibleHint() && isFirstInit && isFgLoad) {//延迟加载
            isFirstInit = false;
            // Queues onRefresh on the view's message queue instead of running it in the middle of
            // view setup.
            refresh.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists, in which case isFgLoad is still false and
        // nothing is requested.
        initRequest();

    }

    private void initRefresh() {

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        refresh.setDistanceToTriggerSync(250);
    }

    private void initRecycle() {
        manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycleView.setLayoutManager(manager);
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!isFirst) {
                    // Worked cases: 20 items with more pages still expected loads the next page,
                    // while 23 items never does, because a count that isn't a multiple of 10 means
                    // a short page arrived. This fires on every scroll callback, and onLoadingMore
                    // drops the repeats while a request is pending.
                    if (!isAll4 && adapter.hasmore && adapter.getData().length() % 10 == 0) {
                        onLoadingMore();
                    }
                }
                isFirst = false;
            }


        });
        adapter = new NewsItemAdapter();

        recycleView.setAdapter(adapter);
        // Only the type 5 list passes 320 to the adapter; other types keep the adapter's default.
        if(type == 5) {
            adapter.setType(320);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting these makes a rebuilt view repeat the deferred first load and the skipped
        // first scroll.
        isFirst = true;
        isFgLoad = false;
        isFirstInit = true;

    }

    private synchronized void onLoadingMore() {

        if (processing) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(10));
        // The next page number comes from the adapter's page counter, which a refresh resets in
        // getJson.
        map.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));

        processing = true;
        isclear = false;

        setURLForRequest(url, map, 305, type);
    }

    @Override
    public void onRefresh() {


        // A refresh that comes in while a refresh or load-more is pending is dropped, not queued.
        if (processing) {//加锁
            LogUtils.LOGE(TAG, "Still processing, return...");
            return;
        }

        if (refresh == null) {
            LogUtils.LOGE(TAG, "swipe container hasn't inflate yet.");
            return;
        }
        refresh.setRefreshing(true);

        // Clearing this lets load-more work again once the new first page arrives.
        isAll4 = false;

        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(10));
        map.put("pageIndex", "1");

        processing = true;
        // Makes getJson replace the data and reset the adapter's page counter.
        isclear = true;

        setURLForRequest(url, map, 305, type);
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 305) {
            if (event.getState() == type) {

                // Runs before any parsing, so every matching response clears processing and stops
                // the spinner, whether it succeeded or failed.
                finishDataLoad();

                // The reply is parsed only when the state code is 2 and the response code is not
                // -1; anything else shows the generic maintenance toast.
                if (event.getStateCode() == 2 && event.getResponseCode() != -1) {
                    if (event.getjObj() == null)// 响应体为空
                        getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
                    else {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(event.getjObj());
                        } catch (JSONException e) {
                            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
                            e.printStackTrace();
                        }
                        // The body must carry "success": true, and a missing field counts as
                        // false. When parsing threw, the error handler above has already run, and
                        // the server-error toast is shown as well.
                        if (object != null && object.optBoolean("success", false))
                            getJson(event.getWhat(), object);
                        else if (object == null) {
                            ToastUtils.getInstance().showMessage(R.string.server_error);
                        } else {
                            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
                        }
                    }


                } else {
                    // 请求失败或服务器出现问题
                    ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                }
            }
        }
    }

    @Override
    public void getJson(int what, JSONObject object) {
        Log.i("加载的索引", "-------111111-----" + object.toString());
        if (what == 305) {

            try {
                JSONArray array = object.getJSONArray("data");
                Log.i("加载的索引", "-------22222222222-----" + array.length());


                // Worked case: a 20-item category returns 10 and then 10, so hasMore stays true.
                // One more request then returns 0 items, which sets isAll4 and stops further
                // loading.
                if (array.length() < 10) {
                    isAll4 = true;
                    adapter.setHasMore(false);
                } else {
                    isAll4 = false;
                    adapter.setHasMore(true);
                }

                // A refresh replaces the data and resets the page counter, while load-more appends
                // to what is already there.
                if (isclear) {
                    adapter.setData(array);
                    adapter.resetAndGetPageNo();

                } else {
                    adapter.addData(array);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Runs even when "data" is missing, in which case the list is left unchanged but still
            // redrawn.
            adapter.notifyDataSetChanged();
            finishDataLoad();
        }
    }

    @Override
    public void initBeforGetJson(int what) {
        super.initBeforGetJson(what);
        // Stops the spinner and frees the request lock before the response is handled.
        finishDataLoad();
    }

    @Override
    public void getJsonError(int what, int responseCode, String msg) {
        // Responses with other request codes are ignored here and in getNetworkError.
        if (what == 305) {
            ToastUtils.getInstance().showMessage(R.string.data_error);
            finishDataLoad();

        }
    }

    @Override
    public void getNetworkError(int what) {
        if (305 == what) {
            ToastUtils.getInstance().showMessage(R.string.data_error);
            finishDataLoad();
        }
    }


    private void finishDataLoad() {
        // refresh is null once unbind has cleared the bindings, so a reply that arrives late only
        // resets processing.
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
        processing = false;
    }


}
