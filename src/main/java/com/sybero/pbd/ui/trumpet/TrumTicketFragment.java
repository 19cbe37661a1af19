/*
 * Ticket home page with two requests started together by onRefresh. A horizontal row of ticket
 * categories (what code 14002) opens TicketTypeListActivity for the tapped category. A paged
 * vertical list of tickets (what code 14003) opens TrumWbDetailActivity for the tapped ticket.
 * Each request has its own inline callback, and both use onRequestFinished to stop the spinner and
 * turn pull-to-refresh back on. Vertical paging is driven by BaseQuickAdapter's load-more
 * callback, and pageIndex moves forward only after a successful non-empty page, so each load asks
 * for the index still stored.
 */
package com.sybero.pbd.ui.trumpet;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.bean.TrumTicketBean;
import com.sybero.pbd.entity.bean.TrumTicketClassifyBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.trumpet.TrumRvHzTicketTypeAdapter;
import com.sybero.pbd.widget.adapters.trumpet.TrumTicketListAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：卡券 子页面
 */
public class TrumTicketFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * All six views are set by TrumTicketFragment_ViewBinding and cleared on unbind.
     */
    @BindView(R.id.rv_horizontal)
    RecyclerView rvHorizontal;
    @BindView(R.id.rv_vertical)
    RecyclerView rvVertical;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ll_horizontal)
    LinearLayout llHorizontal;
    @BindView(R.id.ll_vertical)
    LinearLayout llVertical;
    @BindView(R.id.neste_scrollview)
    NestedScrollView neste_scrollview;

    //水平
    private TrumRvHzTicketTypeAdapter rVhZAdapter;
    private List<TrumTicketClassifyBean> classifyBeans = new ArrayList<>();


    //私有
    private TrumTicketListAdapter rVvTAdapter;
    /**
     * Next page to request, not the last page loaded: refresh sets it to 0, and a successful
     * non-empty page increments it.
     */
    private int pageIndex = 0;
    private LinearLayoutManager manager;
    private static final int PAGE_SIZE = 20;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_trum_ticket;
    }


    @Override
    protected void initView() {

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        swipeRefresh.setDistanceToTriggerSync(250);

        rvVertical.setNestedScrollingEnabled(false);
        initRecycleVt();
        // Posting waits until the refresh view is laid out before the first load, so the spinner
        // can show.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

    }

    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);

        // Must be reset before getVtList, which reads pageIndex while building its parameters.
        pageIndex = 0;
        getHzList();
        getVtList();
    }

    private void loadMore() {
        // Turns off pull-to-refresh while a page loads, so a refresh cannot reset pageIndex
        // mid-request; onRequestFinished turns it back on.
        swipeRefresh.setEnabled(false);
        getVtList();
    }


    private void initRecycleVt() {
        manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvVertical.setLayoutManager(manager);

        rVvTAdapter = new TrumTicketListAdapter();
        // BaseQuickAdapter calls onLoadMoreRequested when the vertical list reaches its load-more
        // footer.
        rVvTAdapter.setOnLoadMoreListener(this, rvVertical);
        // Shown by the adapter whenever its data list is empty, for example after a first page
        // with no tickets.
        rVvTAdapter.setEmptyView(R.layout.empy_trum_background);
        rVvTAdapter.setOnItemClickListener(this);
        rvVertical.setAdapter(rVvTAdapter);
    }


    /**
     * Runs on every successful category response, building a fresh adapter and layout manager each
     * time. The click handler reads classifyBeans, the same list given to setData, so a tapped
     * position matches its category.
     */
    private void initRecycleHz() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvHorizontal.setLayoutManager(manager);
        rVhZAdapter = new TrumRvHzTicketTypeAdapter(getContext());
        rVhZAdapter.setOnItemClickListener(new TrumRvHzTicketTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, View view, int position) {
                //跳转到指定界面
                Intent intent = new Intent(getContext(), TicketTypeListActivity.class);
                intent.putExtra("catalogCode", classifyBeans.get(position).getCatalogCode());
                intent.putExtra("catalogName", classifyBeans.get(position).getCatalogName());
                startActivity(intent);
            }
        });
        rvHorizontal.setAdapter(rVhZAdapter);
    }


    public void getHzList() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_trumpet_base);
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadTicketCatalogAction");
        params.put("parentCatalogCode", "");
        params.put("catalogModule", "101");

        // Handled in the inline callback rather than as an event. On a failure flag it only shows
        // a message, leaving the spinner to the list request.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 14002, new CommonCallBack() {
            @Override
            public void onResponse(int what, String obj) {
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    if ("true".equals(jsonObject.optString("success"))) {
                        onRequestFinished();
                        classifyBeans = gson.fromJson(jsonObject.optString("data"), new TypeToken<List<TrumTicketClassifyBean>>() {
                        }.getType());
                        initRecycleHz();
                        // A null or empty category list hides the whole horizontal row.
                        if (classifyBeans != null && classifyBeans.size() > 0) {
                            swipeRefresh.setVisibility(View.VISIBLE);
                            llHorizontal.setVisibility(View.VISIBLE);
                            rVhZAdapter.setData(classifyBeans);
                        } else {
                            llHorizontal.setVisibility(View.GONE);
                        }

                    } else {
                        String msg = RequestManager.getHttpErrorMsg(jsonObject);
                        ToastUtils.getInstance().showMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception e) {
                // Only the base handling runs; the spinner is left to the vertical request's
                // callbacks.
                super.onError(what, e);
            }
        });
    }


    public void getVtList() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_trumpet_base);
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "loadTicketListAction");
        // Both catalog codes are sent empty, unlike the per-catalog fragment, which fills them in.
        params.put("firstCotalogCode", "");
        params.put("secondCotalogCode", "");
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(PAGE_SIZE));

        RequestManager.setStringRequest(url, RequestMethod.POST, params, 14003, new CommonCallBack() {
            @Override
            public void onResponse(int what, String obj) {
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    if ("true".equals(jsonObject.optString("success"))) {
                        onRequestFinished();
                        List<TrumTicketBean> list = gson.fromJson(jsonObject.optString("data"), new TypeToken<List<TrumTicketBean>>() {
                        }.getType());
                        // Null data becomes an empty list, so the size checks below and addData
                        // still work.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Page 0 replaces the list, so a refresh drops older pages; later pages
                        // are appended.
                        if(pageIndex == 0){
                            rVvTAdapter.setNewData(list);
                        }else {
                            rVvTAdapter.addData(list);
                        }

                        // The cutoff is 10, not PAGE_SIZE. Zero items end paging without moving
                        // pageIndex; 5 items end paging with the footer hidden but still advance;
                        // 15 items leave paging open and advance.
                        if(list.size() == 0){//加载结束
                            rVvTAdapter.loadMoreEnd(true);
                        }else if(list.size() < 10){//加载结束
                            rVvTAdapter.loadMoreEnd(true);
                            pageIndex++;
                        }else{
                            rVvTAdapter.loadMoreComplete();
                            pageIndex++;
                        }

                    } else {
                        // On failure pageIndex is left as is, so the retry from the failed footer
                        // asks for the same page.
                        onRequestFinished();
                        rVvTAdapter.loadMoreFail();
                        String msg = RequestManager.getHttpErrorMsg(jsonObject);
                        ToastUtils.getInstance().showMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onRequestFinished();
                    rVvTAdapter.loadMoreFail();
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception e) {
                super.onError(what, e);
                onRequestFinished();
                rVvTAdapter.loadMoreFail();
            }
        });
    }



    /**
     * The null check covers a callback that arrives after unbind has cleared swipeRefresh.
     */
    private void onRequestFinished() {
        if (swipeRefresh != null) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            if (!swipeRefresh.isEnabled()) {
                swipeRefresh.setEnabled(true);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Detail type 1 selects the ticket detail URL for the tapped ticket's id.
        TrumWbDetailActivity.startTrumWebActivity(mContext , 1 ,rVvTAdapter.getItem(position).getId());
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }
}
