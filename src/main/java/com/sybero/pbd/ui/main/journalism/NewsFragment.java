/*
 * Shows one paged list of news, fund or bill items in a pull-to-refresh RecyclerView, and picks
 * its endpoint and response code from the newsType argument. setViewNew sets url, typeCode and,
 * for bill types, the type parameter, then builds the list and posts the first refresh. onRefresh
 * asks for page 1 and marks the reply to replace the list. Scrolling to the footer calls
 * onLoadingMore for the next page and marks the reply to be appended. The processing flag lets
 * only one request run at a time, and getJson, getJsonError, getNetworkError and initBeforGetJson
 * clear it through finishDataLoad.
 */
package com.sybero.pbd.ui.main.journalism;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.widget.adapters.NewsItemAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新闻，基金
 */
public class NewsFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in setupSwipeContainer; onRefresh skips the load while it is still null, and
     * finishDataLoad expects it to be set.
     */
    private SwipeRefreshLayout mSwipeContainer;

    /**
     * Full endpoint, the base URL plus a string resource, fixed once in setViewNew.
     */
    protected String url;//加载链接
    /**
     * Request code sent with every request; getJson and the error handlers act only on replies
     * with this code, e.g. 312 for newsType 3012.
     */
    int typeCode;//返回值类型
    /**
     * True when the pending reply is a page-1 refresh that replaces the list, false when it is a
     * further page to append; getJson reads it when the reply arrives.
     */
    boolean isclear = false;
    boolean isBill = false;//本行动态区分
    /**
     * Only bill types send a type parameter; billType holds their newsType as text, e.g. "503".
     */
    String billType="";

    private NewsItemAdapter mAdapter;

    /**
     * True from sending a request until finishDataLoad; onRefresh and onLoadingMore return early
     * while it is set, so isclear belongs to the single request in flight.
     */
    private boolean processing;

    @Override
    public void onResume() {
        // Sets the base fragment's JSON-listener flag before the base resume runs.
        setIsListenerForJson(true);
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_news;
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
    protected void setViewNew(View view) {
        super.setViewNew(view);

        // getArguments() must be non-null here; a missing newsType key reads as 0, the plain news
        // list.
        int newsType = getArguments().getInt("newsType",0);
        // Defaults for any newsType not matched below, e.g. 7 gets the comment-news URL with code
        // 306.
        url = RootApplication.getBaseUrl()+getString(R.string.url_comment_news_list);
        typeCode = 306;
        if (newsType == 0) {
            url = RootApplication.getBaseUrl()+getString(R.string.url_news_list);
            typeCode = 305;
        } else if (newsType == 1) {
            url = RootApplication.getBaseUrl()+getString(R.string.url_news_fund);
            typeCode = 306;
        } else if (newsType == 2) {
            url = RootApplication.getBaseUrl()+getString(R.string.url_comment_news_list);
            typeCode = 306;
        } else if (newsType == 3011) {
            // Bill types share one URL and differ by the type parameter and request code: 3011,
            // 3012 and 3013 map to 311 to 313, 100 to 314, 200 to 315 and 503 to 316.
            isBill = true;
            billType=""+newsType;
            url = RootApplication.getBaseUrl()+getString(R.string.url_news_fund_bill);
            typeCode = 311;
        } else if (newsType == 3012) {
            isBill = true;
            billType=""+newsType;
            url = RootApplication.getBaseUrl()+getString(R.string.url_news_fund_bill);
            typeCode = 312;
        } else if (newsType == 3013) {
            isBill = true;
            billType=""+newsType;
            url = RootApplication.getBaseUrl()+getString(R.string.url_news_fund_bill);
            typeCode = 313;
        } else if (newsType == 100) {
            isBill = true;
            billType=""+newsType;
            url = RootApplication.getBaseUrl()+getString(R.string.url_news_fund_bill);
            typeCode = 314;
        } else if (newsType == 200) {
            isBill = true;
            billType=""+newsType;
            url = RootApplication.getBaseUrl()+getString(R.string.url_news_fund_bill);
            typeCode = 315;
        } else if (newsType == 503) {
            isBill = true;
            billType=""+newsType;
            url = RootApplication.getBaseUrl()+getString(R.string.url_news_fund_bill);
            typeCode = 316;
        }

        // Runs after url and typeCode are set because it posts the first refresh, which reads
        // them.
        setupSwipeContainer(view);
    }

    private void setupSwipeContainer(View view) {
        mSwipeContainer = view.findViewById(R.id.news_swipe_container);
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);

        // Pull distance in pixels needed to start a refresh.
        mSwipeContainer.setDistanceToTriggerSync(250);

        RecyclerView recyclerView = view.findViewById(R.id.recyle_view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter = new NewsItemAdapter());
        // Fires on every scroll step; while the footer stays in view each step calls
        // onLoadingMore, and the processing flag drops every call after the first until the reply
        // is handled.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });

        // start the first load on the next main-loop pass
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // mSwipeContainer is set by now, so this passes the null check unless a load is
                // already running.
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh while a request is pending is dropped, not queued.
        if (processing) {
            LogUtils.LOGE(TAG, "Still processing, return...");
            return;
        }

        if (mSwipeContainer == null) {
            LogUtils.LOGE(TAG, "swipe container hasn't inflate yet.");
            return;
        }

        // Only refresh shows the spinner; finishDataLoad hides it.
        mSwipeContainer.setRefreshing(true);
        Map<String, String> requestMap = new HashMap<>();
        // Page size is 10 for both refresh and load-more.
        requestMap.put("pageSize", String.valueOf(10));
        requestMap.put("pageIndex", "1");
        //本行动态带参数
        if (isBill){
            requestMap.put("type", billType);
        }
        // Set before sending so a scroll during the request cannot start a second one.
        processing = true;
    //标识刷新还是加载
        isclear = true;
        // The reply comes back through getJson with requestCode equal to typeCode.
        setURLForRequest(url , requestMap, typeCode );
    }

    private void onLoadingMore() {
        if (processing) {
            return;
        }

        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("pageSize", String.valueOf(10));
        // Asks for the adapter's page number plus one, e.g. pageNo 2 sends pageIndex "3".
        requestMap.put("pageIndex", String.valueOf(mAdapter.getPageNo() + 1));
        //本行动态带参数
        if (isBill){
            requestMap.put("type", billType);
        }
        // Load-more shows no spinner; only this flag blocks overlapping requests.
        processing = true;
        //标识刷新还是加载
        isclear = false;
        setURLForRequest(url , requestMap, typeCode );
    }

    private void finishDataLoad() {
        // Stops the spinner only if a refresh started it; load-more never turns it on.
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        // Clearing the flag lets the next refresh or load-more go out; if it stayed set, every
        // later refresh and load-more would return early.
        processing = false;
    }

    @Override
    public void getJson(int requestCode, JSONObject json) {
        super.getJson(requestCode, json);

        // The outer case picks the code, and the inner check drops replies whose code is not this
        // fragment's typeCode, so a reply for another list type changes nothing here.
        switch (requestCode) {

            case 305:
                if (typeCode==305) {
                    JSONArray jsonArray305;
                    try {
                        jsonArray305 = json.getJSONArray("data");

                        // isclear chooses replace-and-reset for a refresh or append for load-more.
                        if (isclear) {
                            mAdapter.setData(jsonArray305);
                            mAdapter.resetAndGetPageNo();
                        } else {
                            mAdapter.addData(jsonArray305);
                        }
                    } catch (JSONException e) {
                        // With a missing or non-array "data" the list stays as it was, but the
                        // lines below still run, so processing is cleared.
                        e.printStackTrace();
                    }
                    mAdapter.notifyDataSetChanged();
                    finishDataLoad();

                }

                break;
            // Same handling as 305; this code serves newsType 1, 2 and any unlisted type.
            case 306:
                if (typeCode==306) {
                    JSONArray jsonArray306;
                    try {
                        jsonArray306 = json.getJSONArray("data");

                        if (isclear) {
                            mAdapter.setData(jsonArray306);
                            mAdapter.resetAndGetPageNo();
                        } else {
                            mAdapter.addData(jsonArray306);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mAdapter.notifyDataSetChanged();
                    finishDataLoad();

                }

                break;

            // Codes 311 to 316 are the bill lists and follow the same replace-or-append steps as
            // 305; this one serves newsType 3011.
            case 311:
                if (typeCode==311) {
                    JSONArray jsonArray311;
                    try {
                        jsonArray311 = json.getJSONArray("data");

                        if (isclear) {
                            mAdapter.setData(jsonArray311);
                            mAdapter.resetAndGetPageNo();
                        } else {
                            mAdapter.addData(jsonArray311);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mAdapter.notifyDataSetChanged();
                    finishDataLoad();

                }

                break;

            // Bill list for newsType 3012.
            case 312:
                if (typeCode==312) {
                    JSONArray jsonArray312;
                    try {
                        jsonArray312 = json.getJSONArray("data");

                        if (isclear) {
                            mAdapter.setData(jsonArray312);
                            mAdapter.resetAndGetPageNo();
                        } else {
                            mAdapter.addData(jsonArray312);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mAdapter.notifyDataSetChanged();
                    finishDataLoad();

                }

                break;

            // Bill list for newsType 3013.
            case 313:
                if (typeCode==313) {
                    JSONArray jsonArray313;
                    try {
                        jsonArray313 = json.getJSONArray("data");

                        if (isclear) {
                            mAdapter.setData(jsonArray313);
                            mAdapter.resetAndGetPageNo();
                        } else {
                            mAdapter.addData(jsonArray313);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mAdapter.notifyDataSetChanged();
                    finishDataLoad();

                }

                break;

            // Bill list for newsType 100.
            case 314:
                if (typeCode==314) {
                    JSONArray jsonArray314;
                    try {
                        jsonArray314 = json.getJSONArray("data");

                        if (isclear) {
                            mAdapter.setData(jsonArray314);
                            mAdapter.resetAndGetPageNo();
                        } else {
                            mAdapter.addData(jsonArray314);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mAdapter.notifyDataSetChanged();
                    finishDataLoad();

                }

                break;

            // Bill list for newsType 200.
            case 315:
                if (typeCode==315) {
                    JSONArray jsonArray315;
                    try {
                        jsonArray315 = json.getJSONArray("data");

                        if (isclear) {
                            mAdapter.setData(jsonArray315);
                            mAdapter.resetAndGetPageNo();
                        } else {
                            mAdapter.addData(jsonArray315);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mAdapter.notifyDataSetChanged();
                    finishDataLoad();

                }

                break;

            // Bill list for newsType 503.
            case 316:
                if (typeCode==316) {
                    JSONArray jsonArray316;
                    try {
                        jsonArray316 = json.getJSONArray("data");

                        if (isclear) {
                            mAdapter.setData(jsonArray316);
                            mAdapter.resetAndGetPageNo();
                        } else {
                            mAdapter.addData(jsonArray316);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mAdapter.notifyDataSetChanged();
                    finishDataLoad();

                }

                break;



            // Codes not listed above leave the list and the loading state alone.
            default:
                break;
        }
    }

    @Override
    public void initBeforGetJson(int requestCode) {
        super.initBeforGetJson(requestCode);
        // For 305 and 306 this also clears the loading state, without checking typeCode; other
        // codes rely on getJson or the error handlers.
        if (requestCode==305||requestCode==306){
            finishDataLoad();
        }
    }

    @Override
    public void getJsonError(int requestCode, int errorType, String msg) {
        // Only this fragment's own request code is handled here. It shows the data-error toast
        // and clears the loading state.
        if (requestCode == typeCode) {
            ToastUtils.getInstance().showMessage(R.string.data_error);
            finishDataLoad();
        }

    }

    @Override
    public void getNetworkError(int requestCode) {
        // As in getJsonError, only this fragment's own code shows the toast and clears the
        // loading state.
        switch (requestCode) {
            default:
                if (requestCode == typeCode) {
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                    finishDataLoad();
                }
                break;

        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

}
