/*
 * Shows one status tab of deposit records as a paged list with pull-to-refresh and load-more.
 * Requests go out through HttpHelper with a request code (4401 refresh, 4403 next page, 4402
 * delete) and this tab's state. Replies come back as CommonHttpEvent on the main thread and are
 * matched by that state. The processing flag blocks overlapping list requests until finishDataLoad
 * clears it, and isNeedClear tells the reply handler whether to replace or append rows. Filters
 * from a ScreenBean are kept in mapChoose and merged into every list request. JsonObjectEvent
 * actions from the rows open the detail or change screens, or confirm and send an abandon request.
 */
package com.sybero.deposit.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.sybero.deposit.R;
import com.sybero.deposit.adapter.DepositAdapter;
import com.sybero.deposit.bean.ScreenBean;
import com.dz.sybero_bond.databinding.FragmentBillMianViewpagerBinding;
import com.sybero.deposit.factory.RecycleViewHolderFactory;
import com.sybero.deposit.viewmodel.DepositMainViewPagerViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.MapUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositMainViewPagerFragment extends BaseMvvmFragment<FragmentBillMianViewpagerBinding, DepositMainViewPagerViewModel> implements
        SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = LogUtils.makeLogTag(DepositMainViewPagerFragment.class);

    private DepositAdapter adapter;

    private Context mContext;

    private SwipeRefreshLayout swipeContainer;

    /**
     * True while a list request is in flight; onRefresh and onLoadingMore return at once while it
     * is set.
     */
    private boolean processing;

    /**
     * Status sent with requests and used to match reply events to this tab; 0 sends no status
     * filter.
     */
    private int selectedState;

    protected String url;

    View v;

    /**
     * True for a refresh (rows replaced), false for a load-more (rows appended).
     */
    boolean isNeedClear = false;

    /**
     * Filter values from the last matching ScreenBean, copied into each list request.
     */
    Map<String, String> mapChoose = new HashMap<>();


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_mian_viewpager;
    }

    @Override
    protected void initView() {
        super.initView();
        // The "billStatus" argument must be supplied. Values of 3 or more are shifted up by one,
        // so tab 3 uses status 4; the same shift is applied to ScreenBean.getWhat below so both
        // sides match.
        selectedState = getArguments().getInt("billStatus");
        if (selectedState >= 3) {
            selectedState = selectedState + 1;
        }
        url = getString(R.string.url_list_deposit_record);
        setupSwipeContainer(mBinding.getRoot());
        // This call sets processing, so the refresh posted in setupSwipeContainer returns early
        // while the first request is still pending.
        onRefresh();
    }


    /**
     * ----------------------------------------------
     * Util methods
     * <p/>
     * ----------------------------------------------
     */


    private void setupSwipeContainer(View view) {
        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);

        // The pull distance in pixels needed before a refresh starts.
        swipeContainer.setDistanceToTriggerSync(250);

        RecyclerView recyleView = (RecyclerView) view.findViewById(R.id.recyle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyleView.setLayoutManager(linearLayoutManager);
        adapter = new DepositAdapter(selectedState);
        recyleView.setAdapter(adapter);

        recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Triggers load-more whenever the footer row is visible while scrolling; the
                // processing guard stops repeated requests during one scroll.
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        if (processing) {
            return;
        }
        // Guards calls made before setupSwipeContainer has run.
        if (swipeContainer == null) {
            return;
        }
        swipeContainer.setRefreshing(true);

        // A fresh map for each request, so the paging keys never end up in mapChoose.
        Map<String, String> map = new HashMap<>();
        if (mapChoose != null) {
            map.putAll(mapChoose);
        }
        map.put("pageSize", String.valueOf(10));
        map.put("pageIndex", "0");
        if (selectedState > 0) {
            map.put("status", String.valueOf(selectedState));
        }
        processing = true;
        isNeedClear = true;
        // Defaults quoteTimeType to "1" unless the filter already supplies one.
        if (!MapUtils.isHaveKey(map, "quoteTimeType")) {
            map.put("quoteTimeType", "1");
        }
        // Passing selectedState as the tag lets the reply handler drop replies meant for other
        // tabs.
        HttpHelper.setURLForRequest(url, map, 4401, selectedState);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Several tabs can receive the same bus event, so each one handles only replies carrying
        // its own state.
        if (selectedState != event.getState()) {
            return;
        }
        if (event.getWhat() == 4402) {
            // Delete reply: a state code other than 2 or a response code of -1 is ignored; a
            // positive code shows a server error, and any other code confirms the undo and reloads
            // the list.
            if (event.getStateCode() != 2) {
                return;
            }
            if (event.getResponseCode() == -1) {
                return;
            }
            if (event.getResponseCode() > 0) {
                ToastUtils.getInstance().showMessage(R.string.server_error);
                return;
            } else {
                ToastUtils.getInstance().showMessage("撤销成功");
                onRefresh();
            }

        }
        if (event.getWhat() == 4401
                || event.getWhat() == 4403) {
            // For both list requests, every exit path calls finishDataLoad so processing is
            // cleared and the spinner stops.
            if (event.getStateCode() != 2) {
                finishDataLoad();
                return;
            }
            if (event.getResponseCode() == -1) {
                finishDataLoad();
                return;
            }
            // Falls back to the generic failure text; only codes 3 and 20 have their own messages.
            int errorMsgId = R.string.discount_failed;
            if (event.getResponseCode() > 0) {
                switch (event.getResponseCode()) {
                    case 3:// 服务器编码错误
                        errorMsgId = R.string.server_error;
                        break;
                    case 20: // 数据异常：价格倒挂
                        errorMsgId = R.string.price_upside_down;
                        break;
                }
                ToastUtils.getInstance().showMessage(errorMsgId);
                finishDataLoad();
                return;
            } else {
                try {
                    JSONObject jObj = new JSONObject(event.getjObj());
                    if (jObj.optBoolean("success", false)) {
                        JSONArray jArray = jObj.getJSONArray("data");
                        // An empty page after a refresh clears the list; after a load-more it only
                        // marks that there are no more rows.
                        if (jArray.length() == 0) {
                            if (isNeedClear) {
                                adapter.setData(jArray);
                                adapter.resetAndGetPageNo();
                            }
                            adapter.setHasMore(false);
                            adapter.notifyDataSetChanged();
                            finishDataLoad();
                            return;
                        }
                        if (isNeedClear) {
                            adapter.setData(jArray);
                            adapter.resetAndGetPageNo();
                        } else {
                            adapter.addData(jArray);
                        }
                        // A full page of 10 rows means another page may exist; for example, a page
                        // of 7 rows sets hasMore to false.
                        if (jArray.length() == 10) {
                            adapter.setHasMore(true);
                        } else {
                            adapter.setHasMore(false);
                        }
                    } else {
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                } catch (JSONException e) {
                    LogUtils.LOGE(TAG, "", e);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
                // Also reached after an unsuccessful body or a parse error, so the list redraws
                // and loading still ends.
                adapter.notifyDataSetChanged();
                finishDataLoad();
            }
        }
    }

    //滚动到底部时加载更多
    private void onLoadingMore() {
        if (processing) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        if (mapChoose != null) {
            map.putAll(mapChoose);
        }
        map.put("pageSize", String.valueOf(10));
        // Asks for the page after the adapter's current page number; a refresh always sends 0 and
        // resets that number when its rows arrive.
        map.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));
        if (selectedState > 0) {
            map.put("status", String.valueOf(selectedState));
        }
        if (!MapUtils.isHaveKey(map, "quoteTimeType")) {
            map.put("quoteTimeType", "1");
        }
        processing = true;

        isNeedClear = false;
        HttpHelper.setURLForRequest(url, map, 4403, selectedState);

    }


    //下拉刷新、滚动加载 成功后关闭
    private void finishDataLoad() {
        // Load-more never shows the spinner, so it is switched off only if a refresh turned it on.
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScreenBean screenBean) {
        // Only type 14404 is handled. The new filter is stored even by tabs whose state does not
        // match, but only the matching tab reloads.
        if (screenBean.getType() == 14404) {
            mapChoose = new HashMap<>();
            mapChoose.putAll(screenBean.getMapVaule());

            if (MapUtils.isHaveKey(mapChoose, "depositType")) {
                // Strips the list brackets, so "[1, 2]" becomes "1, 2".
                String str = mapChoose.get("depositType").replace("[", "").replace("]", "");
                mapChoose.put("depositType", str);
            }

            int billClassType = screenBean.getWhat();
            if (billClassType >= 3) {
                billClassType = billClassType + 1;
            }
            if (billClassType != selectedState) {
                return;
            }
        } else {
            return;
        }
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent event) {
        // Code 14410 reloads every tab, since it is checked before the state filter.
        if (14410 == event.getWhat()) {
            onRefresh();
        }
        if (event.getSelectedState() != selectedState) {
            return;
        }
        //跳转详情
        if (event.getWhat() == 14401) {
            JSONObject jsonData = event.getContent();
            if (jsonData != null) {
                // Rows with a real buyId open the buy detail; an empty id or the text "null" opens
                // the apply detail instead.
                if (jsonData.optString("buyId") != null && !jsonData.optString("buyId").equals("")
                        && !jsonData.optString("buyId").equals("null"))
                    ARouterGoHelper.goDepositFirmDetialByBuyActivity(jsonData.toString());
                else
                    ARouterGoHelper.goDepositFirmDetialByApplyActivity(jsonData.toString());
            }
        }
        //进入修改
        if (event.getWhat() == 14402) {
            ARouterGoHelper.goDepositFirmChangeActivity(event.getContent().toString());
        }
        //放弃
        if (event.getWhat() == 14403) {
            JSONObject jObj = event.getContent();
            // On confirm, sends a delete request (code 4402) with the row's applyId. The reply
            // handler above shows the result and reloads the list.
            DialogManager.showConfirmDialog(mContext, "提示", "确定放弃该笔申购单/申报单吗?", "取消", "确定",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String deleteApplyUrl = getString(R.string.url_delete_apply_cdsquote);
                            Map<String, String> map = new HashMap<>();
                            map.put("id", jObj.optString("applyId"));
                            HttpHelper.setURLForRequest(deleteApplyUrl, map,
                                    4402, selectedState);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }).show();
        }
    }

    @Override
    public void onSyncLiveDataInit(int event) {

    }
}
