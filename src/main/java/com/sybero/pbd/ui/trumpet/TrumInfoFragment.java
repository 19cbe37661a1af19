/*
 * Paged information list on the home screen's first tab: pulls pages of TrumInfoBean items by POST
 * and shows them in a RecyclerView inside a NestedScrollView. Pull-to-refresh and
 * TrumHomeRefreshEvent reload page 0; reaching the scroll bottom loads the next page while the
 * adapter reports more. Responses come back through the event bus as CommonHttpEvent tagged 14001,
 * and pageIndex and isRefreshing carry state between request and response. Each scroll change
 * posts a TrumHomeTitleEvent of type 0 telling the home activity whether this list is at the top.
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

import com.sybero.pbd_common.http.CommonHttpEvent;
import com.google.gson.reflect.TypeToken;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.bean.TrumInfoBean;
import com.sybero.pbd.entity.event.TrumHomeRefreshEvent;
import com.sybero.pbd.entity.event.TrumHomeTitleEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.adapters.trumpet.TrumRvVtInfoTAdapter;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TrumInfoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Sent as pageSize and also used to decide whether more pages exist.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.empty_trum)
    LinearLayout emptyTrum;
    @BindView(R.id.neste_scrollview)
    NestedScrollView neste_scrollview;

    TrumRvVtInfoTAdapter InfoAdapter;
    /**
     * Holds only the most recent page; each successful response replaces it.
     */
    private List<TrumInfoBean> infoList = new ArrayList<>();
    /**
     * Zero-based page number sent with each request.
     */
    int pageIndex = 0;
    /**
     * True while a request is in flight; blocks loadMore from firing again.
     */
    private boolean isRefreshing;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_trum_info;
    }

    @Override
    protected void initView() {
        initRecycle();
        // Posting defers the first load until the layout is attached, so the refresh spinner can
        // show.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void initRecycle() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeRefresh.setDistanceToTriggerSync(250);
        // Scrolling is done by the enclosing NestedScrollView, which also drives the bottom
        // detection below.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager
                .VERTICAL, false));
        neste_scrollview.setOnScrollChangeListener(new NestedScrollView
                .OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom is reached when scrollY equals child height minus viewport height, e.g. a
                // 3000 px child in an 1800 px view is at the bottom at scrollY 1200.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (InfoAdapter.isHasMore() && !isRefreshing) {
                        loadMore();
                    }
                }
                //nestedScrollView 滑动到顶部  滑动状态返回

                if (scrollY > 0) {
                    // Posted on every scroll change; the home activity uses it to restyle its
                    // first tab.
                    EventBus.getDefault().post(new TrumHomeTitleEvent(0, false));
                } else {
                    EventBus.getDefault().post(new TrumHomeTitleEvent(0, true));
                }
            }
        });
        InfoAdapter = new TrumRvVtInfoTAdapter(getContext());
        InfoAdapter.setOnItemClickListener(new TrumRvVtInfoTAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View convertView, View itemView, int position) {
                Intent intent = new Intent(getContext(), TrumWbDetailActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("id", InfoAdapter.getItem(position).getId());
                intent.putExtra("title", InfoAdapter.getItem(position).getNewsName());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(InfoAdapter);
    }

    public void loadMore() {
        // Disables pull-to-refresh so a page-0 reload cannot start while the next page is loading;
        // onRequestFinished re-enables it.
        swipeRefresh.setEnabled(false);
        isRefreshing = true;
        // pageIndex advances before the request is sent and is restored if it fails.
        pageIndex++;
        getInfoList();
    }

    @Override
    public void onRefresh() {
        // Called directly from code too, so the spinner is turned on here when no pull gesture
        // started it.
        if (!swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }
        this.isRefreshing = true;
        pageIndex = 0;
        getInfoList();
    }


    public void getInfoList() {
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_trumpet_base);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadInformationListAction");
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", PAGE_SIZE + "");
        // 14001 tags the request so the event handler can pick out its response.
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 14001, new CommonCallBack());
    }

    @Override
    public void onEventMainThread(CommonHttpEvent commonHttpEvent) {
        if (commonHttpEvent.getWhat() == 14001) {
            // Resets the in-flight flag and spinner before parsing, so they are cleared on
            // success, error and parse failure alike.
            onRequestFinished();
            // Only stateCode 2 with responseCode 0 counts as a good response; anything else goes
            // to the error branch.
            if (commonHttpEvent.getStateCode() == 2 && commonHttpEvent.getResponseCode() == 0) {
                try {
                    JSONObject infoObj = new JSONObject(commonHttpEvent.getjObj());
                    if ("true".equals(infoObj.optString("success"))) {
                        infoList = gson.fromJson(infoObj.optString("data"), new TypeToken<List<TrumInfoBean>>() {
                        }.getType());
                        if (infoList == null) {
                            infoList = new ArrayList<>();
                        }
                        // A first page with no items shows the empty view. A later empty page
                        // keeps the list already shown and sets hasMore to false.
                        if ((infoList != null && infoList.size() > 0) || pageIndex > 0) {
                            emptyTrum.setVisibility(View.GONE);
                            // A full page means more may follow: 20 items sets hasMore true, 13
                            // sets it false.
                            InfoAdapter.setHasMore(infoList.size() < PAGE_SIZE ? false : true);
                            // Page 0 replaces the adapter's data; later pages append to it.
                            if (pageIndex == 0) {
                                InfoAdapter.notifyData(infoList);
                            } else {
                                InfoAdapter.addData(infoList);
                            }
                        } else {
                            emptyTrum.setVisibility(View.VISIBLE);
                            InfoAdapter.notifyData(infoList);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                }
            } else {
                // Undoes the increment made in loadMore, so the same page is requested next time.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                String errorMsg = RequestManager.getHttpErrorMsg(commonHttpEvent);
                ToastUtils.getInstance().showMessage(errorMsg);
            }
        }
    }

    private void onRequestFinished() {
        this.isRefreshing = false;
        // Guarded because a response may arrive after the views are unbound.
        if (null != swipeRefresh) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            if (!swipeRefresh.isEnabled()) {
                swipeRefresh.setEnabled(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TrumHomeRefreshEvent event) {
        // fling(0) stops any fling in progress before scrolling back to the top, then page 0 is
        // reloaded.
        neste_scrollview.fling(0);
        neste_scrollview.smoothScrollTo(0, 0);
        onRefresh();
    }
}
