/*
 * Shows paged search results of one of two kinds, picked by the "type" extra: 0 lists information
 * items and any other value lists tickets. initView reads the extras, wires the listeners and
 * picks the adapter and scroll listener for that kind, then triggers onRefresh, which requests
 * page 0. Scrolling to the last row calls loadMore for the next page. Replies come back through
 * onEventMainThread, matched by request codes 14011 and 14012; page 0 replaces the list and later
 * pages append. isRefreshing and pageIndex are shared by these paths to block overlapping loads
 * and track the page.
 */
package com.sybero.pbd.ui.trumpet;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd_common.http.CommonHttpEvent;
import com.google.gson.reflect.TypeToken;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.bean.TrumInfoBean;
import com.sybero.pbd.entity.bean.TrumTicketBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.adapters.trumpet.TrumRvVtInfoTAdapter;
import com.sybero.pbd.widget.adapters.trumpet.TrumRvVtTicketAdapter;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小喇叭搜索结果
 */

public class TrumSearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    ImageView imgSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Only the adapter matching type is created and the other stays null, so any code touching
     * them must branch on type first.
     */
    TrumRvVtInfoTAdapter infoAdapter;
    TrumRvVtTicketAdapter ticketAdapter;
    /**
     * True while a request is in flight. Both scroll listeners check it so a further page load
     * can't start until onRequestFinished clears it.
     */
    private boolean isRefreshing;
    private static final int PAGE_SIZE = 20;//每页展示数据条数
    private List<TrumInfoBean> infoList = new ArrayList<>();
    private List<TrumTicketBean> ticketList = new ArrayList<>();
    /**
     * 0 selects information search; any other value from the intent selects ticket search.
     */
    private int type = 0;
    /**
     * Sent as searchText with every page request; replaced by the "search" extra in initView.
     */
    private String search = "";
    /**
     * Zero-based page number sent with each request; 0 means a fresh load that replaces the list.
     */
    int pageIndex = 0;
    /**
     * One endpoint serves both kinds; the "action" parameter decides which list comes back.
     */
    String url;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_trum_search;
    }

    @Override
    protected void initView() {
        initImmersionBar();

        // url must be set before the posted onRefresh sends its first request.
        url = RootApplication.getBaseShopUrl() + getString(R.string.url_trumpet_base);
        type = getIntent().getIntExtra("type", 0);
        search = getIntent().getStringExtra("search");

        initListener();
        initRecycle();
        // The first load runs after initView returns, once the posted runnable reaches the view's
        // queue, with adapter and listeners already in place.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void initListener() {
        title.setText("搜索结果");
        imgSearch.setVisibility(View.VISIBLE);
        imgSearch.setBackground(getResources().getDrawable(R.mipmap.ic_trum_search));
        imgSearch.setOnClickListener(this);
        back.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. An empty or whitespace-only query
                // shows a toast and consumes the event, so the current screen stays.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchValue = etSearch.getText().toString().trim();
                    if ("".equals(searchValue)) {
                        ToastUtils.getInstance().showMessage("请输入搜索内容");
                        return true;
                    }
                    // A valid query replaces this screen instead of reloading it: the activity
                    // finishes and a new one starts with the text and the kind mapped to 0 or 1,
                    // so type 3 becomes 1.
                    finish();
                    Intent intent = new Intent(TrumSearchActivity.this, TrumSearchActivity.class);
                    intent.putExtra("search", searchValue);
                    intent.putExtra("type", type == 0 ? 0 : 1);
                    startActivity(intent);
                }
                // Also returned after starting the new search, so the editor's default handling
                // still runs for that action.
                return false;
            }
        });
    }

    private void initRecycle() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The refresh indicator must be pulled 250 pixels before onRefresh fires.
        swipeRefresh.setDistanceToTriggerSync(250);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        // Only the scroll listener and adapter for the current kind are set up.
        if (type == 0) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (isRefreshing) {
                        return;
                    }
                    // newState 0 is RecyclerView.SCROLL_STATE_IDLE. The next page loads only when
                    // scrolling stops with the last row visible and the adapter reports more. With
                    // 20 rows, last visible index 19 >= 20 - 1 triggers loadMore.
                    if (newState == 0) {
                        if (infoAdapter.isHasMore() && manager.findLastVisibleItemPosition() >= (manager.getItemCount() - 1)) {
                            loadMore();
                            return;
                        }

                    }
                }
            });
            infoAdapter = new TrumRvVtInfoTAdapter(this);
            infoAdapter.setOnItemClickListener(new TrumRvVtInfoTAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View adapterView, View view, int position) {
                    Intent intent = new Intent(TrumSearchActivity.this, TrumWbDetailActivity.class);
                    intent.putExtra("type", 0);
                    // The position indexes the adapter's data, so id and title come from the
                    // tapped row. Type 0 tells the detail screen this is an information item.
                    intent.putExtra("id", infoAdapter.getItem(position).getId());
                    intent.putExtra("title", infoAdapter.getItem(position).getNewsName());
                    startActivity(intent);
                }
            });
            recyclerView.setAdapter(infoAdapter);
        } else {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (isRefreshing) {
                        return;
                    }
                    if (newState == 0) {
                        if (ticketAdapter.isHasMore() && manager.findLastVisibleItemPosition() >= (manager.getItemCount() - 1)) {
                            loadMore();
                            return;
                        }
                    }
                }
            });
            ticketAdapter = new TrumRvVtTicketAdapter(this);
            ticketAdapter.setOnItemClickListener(new TrumRvVtTicketAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View adapterView, View view, int position) {
                    Intent intent = new Intent(TrumSearchActivity.this, TrumWbDetailActivity.class);
                    // Type 1 marks a ticket for the detail screen, and its title comes from
                    // getTitle rather than getNewsName.
                    intent.putExtra("type", 1);
                    intent.putExtra("id", ticketAdapter.getItem(position).getId());
                    intent.putExtra("title", ticketAdapter.getItem(position).getTitle());
                    startActivity(intent);
                }
            });
            recyclerView.setAdapter(ticketAdapter);
        }

    }

    /**
     * 加载资讯数据
     */
    public void getInfoList() {
        HashMap<String, String> httpParams = new HashMap<>();
        httpParams.put("action", "loadInformationListAction");
        httpParams.put("searchText", search);
        httpParams.put("pageIndex", pageIndex + "");
        httpParams.put("pageSize", PAGE_SIZE + "");
        // 14011 is the code onEventMainThread checks to treat the reply as an information page.
        RequestManager.setStringRequest(url, RequestMethod.POST, httpParams, 14011, new CommonCallBack());
    }

    /**
     * 加载惠券数据
     */
    public void getTicktList() {
        HashMap<String, String> httpParams = new HashMap<>();
        httpParams.put("action", "loadTicketListAction");
        httpParams.put("searchText", search);
        httpParams.put("pageIndex", String.valueOf(pageIndex));
        httpParams.put("pageSize", String.valueOf(PAGE_SIZE));
        // 14012 marks the reply as a ticket page for onEventMainThread.
        RequestManager.setStringRequest(url, RequestMethod.POST, httpParams, 14012, new CommonCallBack());
    }


    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Events with other codes are ignored. Both matching codes first reset the refresh state,
        // whether the request succeeded or not.
        if (event.getWhat() == 14011 || event.getWhat() == 14012) {
            onRequestFinished();
            // Only state code 2 with response code 0 is parsed; anything else takes the error
            // branch below.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject jsonObject = new JSONObject(event.getjObj());
                    // Only a body whose success field reads the string "true" updates the list.
                    if ("true".equals(jsonObject.optString("success"))) {
                        if (event.getWhat() == 14011) {
                            infoList = gson.fromJson(jsonObject.optString("data"), new TypeToken<List<TrumInfoBean>>() {
                            }.getType());
                            // optString gives an empty string when data is absent, and Gson
                            // returns null for that. An empty list replaces it so the size checks
                            // below can't throw.
                            if (infoList == null) {
                                infoList = new ArrayList<>();
                            }
                            // && binds before ||, so any non-empty page, or any page after the
                            // first, sets hasMore. A full page of 20 means more may follow; 7
                            // items marks the end. An empty first page skips to the else branch,
                            // which shows the empty list and leaves hasMore as it was.
                            if (infoList != null && infoList.size() > 0 || pageIndex > 0) {
                                infoAdapter.setHasMore(infoList.size() < PAGE_SIZE ? false : true);
                                // Page 0 replaces the adapter's rows; later pages append to them.
                                if (pageIndex == 0) {
                                    infoAdapter.notifyData(infoList);
                                } else {
                                    infoAdapter.addData(infoList);
                                }
                            } else {
                                infoAdapter.notifyData(infoList);
                            }

                        } else if (event.getWhat() == 14012) {
                            ticketList = gson.fromJson(jsonObject.optString("data"), new TypeToken<List<TrumTicketBean>>() {
                            }.getType());
                            if (ticketList == null) {
                                ticketList = new ArrayList<>();
                            }
                            // Same rules as the information branch, applied to tickets.
                            if (ticketList != null && ticketList.size() > 0 || pageIndex > 0) {
                                ticketAdapter.setHasMore(ticketList.size() < PAGE_SIZE ? false : true);
                                if (pageIndex == 0) {
                                    ticketAdapter.notifyData(ticketList);
                                } else {
                                    ticketAdapter.addData(ticketList);
                                }
                            } else {
                                ticketAdapter.notifyData(ticketList);
                            }
                        }
                    }

                } catch (JSONException e) {
                    // A body that isn't valid JSON ends with a data-error toast.
                    e.printStackTrace();
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                }
            } else {
                // Undoes the increment from loadMore so the same page is asked for next time; page
                // 0 stays 0.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                String errorMson = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMson);
            }
        }
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Turning off pull-to-refresh during a page load keeps onRefresh from resetting pageIndex
        // to 0 mid-request; onRequestFinished turns it back on.
        swipeRefresh.setEnabled(false);
        isRefreshing = true;
        // pageIndex advances before the request and is rolled back if the request fails.
        pageIndex++;
        if (type == 0) {
            getInfoList();
        } else {
            getTicktList();
        }
    }

    @Override
    public void onRefresh() {
        // A user's pull has already shown the spinner. The call from initView starts it here
        // instead.
        if (!swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }
        isRefreshing = true;
        // A refresh always restarts from page 0, so its reply replaces the list rather than
        // appending.
        pageIndex = 0;
        if (type == 0) {
            getInfoList();
        } else {
            getTicktList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // The search icon only reveals the search bar; the search itself runs from the
            // keyboard action.
            case R.id.right:
                llSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                // Cancel clears the query text and hides the bar again.
                etSearch.setText("");
                llSearch.setVisibility(View.GONE);
                break;
        }
        // Every click, matched by a case or not, is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void onRequestFinished() {
        isRefreshing = false;
        // isRefreshing is cleared in all cases, but the spinner is touched only if swipeRefresh is
        // non-null.
        if (null != swipeRefresh){
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }

            // Turns pull-to-refresh back on after loadMore disabled it.
            if (!swipeRefresh.isEnabled()) {
                swipeRefresh.setEnabled(true);
            }
        }

    }
}
