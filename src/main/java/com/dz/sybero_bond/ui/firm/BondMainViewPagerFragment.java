/*
 * Shows one tab of the user's bond records as a paged, pull-to-refresh list. initView turns the
 * "billStatus" argument into a server status code (selectedState), builds the list and posts a
 * first refresh. onRefresh and onLoadingMore send request 2401 tagged with selectedState. The
 * CommonHttpEvent handler keeps only events for this state, then replaces or appends adapter rows
 * depending on isClean. The processing flag blocks a second request until finishDataLoad clears
 * it, and JsonObjectEvent messages trigger refreshes or open detail and revoke screens.
 */
package com.dz.sybero_bond.ui.firm;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.event.CommonHttpEvent;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.DialogUtils;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.BondAdapter;
import com.dz.sybero_bond.adapter.RecycleViewHolderFactory;
import com.dz.sybero_bond.databinding.FragmentBillMianViewpagerBinding;
import com.dz.sybero_bond.ui.DiscountBondActivity;
import com.dz.sybero_bond.ui.DiscountChangeBondActivity;
import com.dz.sybero_bond.viewmodel.BondMainViewPagerViewModel;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BondMainViewPagerFragment extends BaseMvvmFragment<FragmentBillMianViewpagerBinding, BondMainViewPagerViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = LogUtils.makeLogTag(BondMainViewPagerFragment.class);

    private BondAdapter adapter;
    private SwipeRefreshLayout swipeContainer;
    /**
     * True while a page request is outstanding; finishDataLoad is the only place that sets it back
     * to false.
     */
    private boolean processing = false;
    /**
     * Server status code for this tab, where -1 means all and sends no status parameter. It also
     * tags requests and filters incoming events.
     */
    private int selectedState = 0;

    /**
     * Sent as "isApply" with every list request; the 12407 event replaces it with that event's
     * message.
     */
    String applyString = "";
    protected String url;
    /**
     * Set just before each request and read when the reply arrives: true replaces the list with
     * page 0, false appends the next page.
     */
    boolean isClean = false;
    private Map<String, String> lastRequestParams;

    public static int REVOKE = 3;//撤单


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_mian_viewpager;
    }


    @Override
    protected void initView() {
        super.initView();
        // The arguments bundle must hold "billStatus". Values 0 to 4 are remapped (for example 2
        // becomes 3 and 0 becomes -1); any other value is kept as is, because selectedState was
        // already set to it.
        int billStatus = getArguments().getInt("billStatus");
        selectedState = billStatus;
        if (billStatus == 1) {//求购
            selectedState = 1;//buy
        } else if (billStatus == 2) {//报价
            selectedState = 3;//order
        } else if (billStatus == 3) {//议价
            selectedState = 2;//hang
        } else if (billStatus == 4) {//卖出
            selectedState = 0;//sell
        } else if (billStatus == 0) {//全部
            selectedState = -1;
        }

        setupSwipeContainer(mBinding.getRoot());

        // url is assigned after setupSwipeContainer, but the first onRefresh only runs later from
        // the posted Runnable, so that request already sees it.
        url = getString(R.string.url_list_my_record_bond);

    }

    //管理的数据
    private void setupSwipeContainer(View rootView) {
        swipeContainer = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);

        swipeContainer.setOnRefreshListener(this);

        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        swipeContainer.setDistanceToTriggerSync(250);

        RecyclerView list = (RecyclerView) rootView.findViewById(R.id.recyle_view);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        list.setLayoutManager(manager);

        // The adapter gets the tab's status code at construction.
        adapter = new BondAdapter(selectedState);

        list.setAdapter(adapter);

        // Every scroll that leaves the footer as the last visible row calls onLoadingMore; the
        // processing flag absorbs the repeated calls while a page is loading.
        list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });

        // Defers the first load until initView has returned, so url is set before onRefresh builds
        // its request.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        if (processing) return;
        // Guards against an event calling onRefresh before setupSwipeContainer has run.
        if (swipeContainer == null) return;
        swipeContainer.setRefreshing(true);


        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(10));
        // A refresh always asks for page 0, while loading more asks for adapter.getPageNo() + 1.
        params.put("pageIndex", "0");
        if (selectedState >= 0)
            params.put("status", String.valueOf(selectedState));

        params.put("isApply",applyString);

        processing = true;
        // isClean is set before sending so that the reply replaces the list instead of being
        // appended to it.
        isClean = true;
        // 2401 is the code the response handler checks. selectedState travels with the request so
        // that each tab instance can ignore replies meant for a different status.
        HttpHelper.setURLForRequest(url, params, 2401, selectedState);

    }

    //网络回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (selectedState != event.getState()) {
            return;
        }
        if (event.getWhat() == 2401) {//自己的报价单子
            // Called first so that processing is cleared even on the early error returns below.
            finishDataLoad();
            // The reply is handled only when stateCode is 2 and responseCode is not -1. A positive
            // responseCode shows an alert and stops; otherwise the body is parsed.
            if (event.getStateCode() == 2 && event.getResponseCode() != -1) {
                int errorID = R.string.server_error;
                if (event.getResponseCode() > 0) {
                    // Codes 4 and 5, and any unlisted code, keep the default server_error message.
                    switch (event.getResponseCode()) {
                        case 3:// 服务器端错误404--页面丢失 500--系统错误
                            errorID = R.string.server_error;
                            break;
                        case 6:// 空指针
                            errorID = R.string.param_null_error;
                            break;
                        case 4:
                        case 5:
                            break;
                    }
                    DialogUtils.showAlert(getActivity(), DialogUtils.ALERT_TYPE.DIALOG, errorID);
                    return;
                }

                try {
                    JSONObject jsonobject = new JSONObject(event.getjObj());
                    boolean isSuc = jsonobject.optBoolean("success", false);
                    if (isSuc) {
                        // Throws when "data" is missing; the catch below logs it and shows
                        // data_error.
                        JSONArray data = jsonobject.getJSONArray("data");

                        // An empty page ends paging. On a refresh it also clears the list, since
                        // data is the empty array.
                        if (data.length() == 0) {
                            if (isClean) {
                                adapter.setData(data);
                                adapter.resetAndGetPageNo();
                            }
                            adapter.setHasMore(false);
                            adapter.notifyDataSetChanged();
                            finishDataLoad();
                            return;
                        }

                        if (isClean) {
                            adapter.setData(data);
                            adapter.resetAndGetPageNo();
                        } else {
                            adapter.addData(data);
                        }
                        // A full page of 10 rows suggests more may follow. For example, 7 rows
                        // sets hasMore to false and stops loading more.
                        if (data.length() == 10) {
                            adapter.setHasMore(true);
                        } else {
                            adapter.setHasMore(false);
                        }

                    } else {
                        DialogUtils.showAlert(getActivity(), DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                    }

                } catch (JSONException e) {
                    LogUtils.LOGE(TAG, "", e);
                    DialogUtils.showAlert(getActivity(), DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                }

                // Reached after success and after the failure toasts alike, so the list always
                // redraws and the spinner stops.
                adapter.notifyDataSetChanged();
                finishDataLoad();
            }
        }
    }

    //加载更多
    private void onLoadingMore() {
        if (processing)
            return;
        processing = true;
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(10));
        // For example, getPageNo() returning 2 sends pageIndex "3".
        params.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));
        if (selectedState >= 0)
            params.put("status", String.valueOf(selectedState));
        // Marks the coming reply as an append rather than a replacement.
        isClean = false;
        params.put("isApply",applyString);

        HttpHelper.setURLForRequest(url, params, 2401, selectedState);

    }

    //完成数据加载
    private void finishDataLoad() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent event) {
        // Filter change: the status is remapped the same way as in initView. applyString is
        // updated in every instance, but only the tab whose code matches reloads; for example
        // status 3 maps to 2 and refreshes the hang tab.
        if (event.getWhat() == 12407) {//接收筛选类型 、 营业部相关的
            int status = event.getSelectedState();
            if (status == 1) {//求购
                status = 1;//buy
            } else if (status == 2) {//报价
                status = 3;//order
            } else if (status == 3) {//议价
                status = 2;//hang
            } else if (status == 4) {//卖出
                status = 0;//sell
            } else if (status == 0) {//全部
                status = -1;
            }

            applyString = event.getMessage();

            if (status == selectedState) {
                onRefresh();
            }

        }

        // Codes 12412, 12403 and 12405 refresh every instance, whatever its state.
        if (12412 == event.getWhat()) {//接收快速询的完成
            onRefresh();
        }

        if (event.getWhat() == 12403) {//接收撤单信息
            onRefresh();
        }

        if (event.getWhat() == 12405) {//议价单刷新
            onRefresh();
        }

        // The remaining codes only act in the tab whose state matches the event.
        if (event.getSelectedState() != selectedState) {
            return;
        }
        if (event.getWhat() == 12404) {//卖出或者买入 发起撤单
            JSONObject jObj = event.getContent();
            Intent intent = new Intent();
            intent.setClass(getActivity(), RevokeBillActivity.class);
            intent.putExtra("uid", jObj.optString("F1"));
            intent.putExtra("selectedState", selectedState);
            // 12405 is the same event code handled above, which makes every tab reload.
            intent.putExtra("typeEvent", 12405);
            intent.putExtra("url", getString(R.string.url_update_bond_quote));
            startActivity(intent);
        }
        if (event.getWhat() == 12402) {//如果是我卖出的单子，既可以议价，也可以卖出,,未报价  -----售卖详情
            JSONObject jObj = event.getContent();
            String type = jObj.optString("F30");
            // Offer type "1" opens DiscountChangeBondActivity. Any other value, including "" when
            // F30 is missing, opens DiscountBondActivity.
            if (type.equals("1")) {//吃单报价  可以议价也可以售卖
                Intent intent = new Intent(getActivity(), DiscountChangeBondActivity.class);
                intent.putExtra("data", event.getContent().toString());
                intent.putExtra("selectedState", selectedState);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), DiscountBondActivity.class);//点击已申请的
                intent.putExtra("data", event.getContent().toString());
                intent.putExtra("selectedState", selectedState);
                startActivity(intent);
            }
        }

        if (event.getWhat() == 12408) {//已申请的
            Intent intent = new Intent(getActivity(), BondFirmDetialByApplyActivity.class);
            intent.putExtra("detial_info", event.getContent().toString());
            intent.putExtra("selectedState", selectedState);
            startActivity(intent);
        }

        if (event.getWhat() == 124091) {//买方详情
            Intent intent = new Intent(getActivity(), BondFirmDetialByBuyActivity.class);
            intent.putExtra("detial_info", event.getContent().toString());
            intent.putExtra("selectedState", selectedState);
            startActivity(intent);
        }
    }

    /**
     * Empty: this fragment gets its data through bus events, not LiveData.
     */
    @Override
    public void onSyncLiveDataInit(int syncType) {

    }

    @Override
    public void initLiveDataObserver() {

    }

    //撤单接口
    public void revokeBill(String id) {
    }
}
