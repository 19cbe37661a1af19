/*
 * Shows a paged vertical list of tickets for one catalog, whose codes and position come from the
 * fragment arguments read in initDate. initView wires the pull-to-refresh and the list, then posts
 * the first onRefresh. onRefresh (page 0) and loadMore (next page) both go through getTicketList,
 * which sends a POST tagged with the what code position + 14010. The reply comes back as a
 * CommonHttpEvent in onEventMainThread, which ignores other what codes and then replaces or
 * appends the adapter data. The isRefreshing flag is set from dispatch until onRequestFinished, so
 * scrolling cannot start a second load while one is pending.
 */
package com.sybero.pbd.ui.trumpet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.bean.TrumTicketBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.trumpet.TrumRvVtTicketAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：首页详情 - 卡券
 */
public class TrumClassifyDetailTicketFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Both views are assigned by TrumClassifyDetailTicketFragment_ViewBinding and set back to null
     * on unbind, so later code checks them for null.
     */
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Offsets the request what code, so several instances at different positions each react only
     * to their own responses.
     */
    int mFragemntPosition;
    private static final int PAGE_SIZE = 20;
    /**
     * Zero-based page being requested: onRefresh resets it to 0, loadMore increments it, and a
     * failed response steps it back.
     */
    int pageIndex = 0;
    private boolean isRefreshing;
    String firstCotalogCode;
    String catalogCode;
    private TrumRvVtTicketAdapter mAdapter;
    /**
     * Holds only the most recent page received, not the whole list; each successful response
     * replaces it.
     */
    private List<TrumTicketBean> mData = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_trum_classify_detail;
    }

    @Override
    protected void initDate() {
        // The arguments must be set before the fragment starts, since position and both catalog
        // codes are read from them with no fallback.
        Bundle bundle = getArguments();
        mFragemntPosition = bundle.getInt("position");
        firstCotalogCode = bundle.getString("firstCotalogCode");
        catalogCode = bundle.getString("catalogCode");
    }

    @Override
    protected void initView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // The value is in pixels, so the user must pull 250 px before onRefresh fires.
        swipeRefresh.setDistanceToTriggerSync(250);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recycleView.setLayoutManager(manager);
        mAdapter = new TrumRvVtTicketAdapter(getContext());
        mAdapter.setOnItemClickListener(new TrumRvVtTicketAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, View view, int position) {
                // Detail type 1 makes TrumWbDetailActivity build the ticket detail URL with this
                // item's id.
                TrumWbDetailActivity.startTrumWebActivity(mContext , 1 ,mAdapter.getItem(position).getId());
            }
        });
        recycleView.setAdapter(mAdapter);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Skips paging while a request is pending, so one scroll cannot raise pageIndex
                // twice for the same page.
                if (isRefreshing) {
                    return;
                }
                // The check only runs when scrolling settles, and only while the adapter still
                // reports more data from the last full page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mAdapter.isHasMore()) {
                    int lastVisibleViewPosition = manager.findLastVisibleItemPosition();
                    // Loads the next page only when the last row of the adapter is visible and the
                    // adapter reports more data.
                    if (lastVisibleViewPosition >= mAdapter.getItemCount() - 1) {
                        loadMore();
                    }
                }
            }
        });
        // Posting defers the first load until the refresh view is laid out, so its spinner can
        // appear.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

    }

    @Override
    public void onRefresh() {
        // A pull gesture has already started the spinner, so it is only switched on for
        // programmatic calls such as the first posted load.
        if (!swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }
        isRefreshing = true;
        pageIndex = 0;
        getTicketList();
    }

    public void loadMore() {
        // Blocks pull-to-refresh while a page is loading, so a refresh cannot reset pageIndex
        // mid-load; onRequestFinished turns it back on.
        swipeRefresh.setEnabled(false);
        isRefreshing = true;
        pageIndex ++;
        getTicketList();
    }

    /**
     * The null check covers a response that arrives after unbind has cleared the views.
     */
    private void onRequestFinished() {
        isRefreshing = false;
        if (swipeRefresh != null) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            if (!swipeRefresh.isEnabled()) {
                swipeRefresh.setEnabled(true);
            }
        }
    }

    public void getTicketList() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_trumpet_base);
        HashMap<String,String> params = new HashMap<>();
        params.put("action", "loadTicketListAction");

        // An empty first code sends catalogCode alone as the first-level code; otherwise it is
        // sent as the second-level code under firstCotalogCode. A null first code takes the else
        // branch.
        if ("".equals(firstCotalogCode)) {
            params.put("firstCotalogCode", catalogCode);
        } else {
            params.put("firstCotalogCode", firstCotalogCode);
            params.put("secondCotalogCode", catalogCode);
        }

        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(PAGE_SIZE));

        // For example, position 2 tags the request 14012, the value onEventMainThread compares
        // against.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, mFragemntPosition + 14010, new CommonCallBack());
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {

        // Events for other what codes return here before any state changes; matching ones clear
        // the loading state whatever the outcome.
        if ( event.getWhat() ==  mFragemntPosition + 14010 ) {
            onRequestFinished();
        } else {
            return;
        }

        // Only state code 2 with response code 0 counts as a reply. If the success flag is not
        // "true", only the loading state is reset, with no message.
        if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
            try {
                JSONObject jsonObject = new JSONObject(event.getjObj());
                if ("true".equals(jsonObject.optString("success")) ) {
                    try {
                        List<TrumTicketBean> list = gson.fromJson(jsonObject.optString("data"), new TypeToken<List<TrumTicketBean>>() {
                        }.getType());
                        mData = list;
                        // The test reads as (non-empty list) || (later page). So an empty first
                        // page clears the adapter in the else branch, while a later page always
                        // goes through hasMore and append.
                        if (list != null && list.size() > 0 || pageIndex > 0) {
                            // A full page of 20 keeps paging on; 7 items switch it off, so the
                            // scroll listener stops calling loadMore.
                            mAdapter.setHasMore(mData.size()>=PAGE_SIZE);
                            if(pageIndex == 0){
                                mAdapter.notifyData(mData);
                            }else{
                                mAdapter.addData(mData);
                            }
                        } else {
                            mAdapter.notifyData(mData);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.getInstance().showMessage(R.string.data_error);
            }
        } else {
            /**失败*/
            if (pageIndex > 0) {
                // Undoes loadMore's increment so the next scroll asks for the same page again. For
                // example, if loading page 3 fails, pageIndex returns to 2 and the next load
                // requests 3.
                pageIndex--;
            }
            String msg = RequestManager.getHttpErrorMsg(event);
            ToastUtils.getInstance().showMessage(msg);
        }
    }

}
