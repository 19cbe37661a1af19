/*
 * Shows a paged list of deposit matches for search criteria passed in the launching intent's
 * "bundle" extra. initDate reads the filters and sets the column headers from businessType. The
 * first onRefresh runs from a Runnable posted to the swipe container. onRefresh builds the shared
 * params map and sends a request tagged 420210. Scrolling to the footer calls onLoadingMore, which
 * reuses the same map with the next pageIndex. Replies arrive as CommonHttpEvent on the main
 * thread and fill or extend the adapter. A second subscriber handles row events tagged 142010 by
 * checking apply permissions and routing onward.
 */
package com.sybero.deposit.tools;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.base.helper.LoginHelper;
import com.sybero.deposit.R;
import com.sybero.deposit.adapter.DepositBaseAdapter;
import com.sybero.deposit.databinding.ActivityDepositQueryResultBinding;
import com.sybero.deposit.factory.RecycleViewHolderFactory;
import com.sybero.deposit.viewmodel.DepositQueryResultViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/deposit/DepositQueryResultActivity")
public class DepositQueryResultActivity extends BaseMvvmActivity<ActivityDepositQueryResultBinding, DepositQueryResultViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The page the reply being awaited belongs to. onRefresh resets it to 0 and onLoadingMore
     * advances it. The response handler uses 0 to decide between replacing and appending rows.
     */
    int pageIndex = 0;
    /**
     * Set when a request is sent and cleared by finishDataLoad. It keeps refresh and
     * scroll-triggered loads from overlapping.
     */
    private boolean processing;
    private boolean isNeedClear;
    private String url;
    /**
     * businessType from the bundle, expected to be "1", "2" or "3". It selects the headers, the
     * request parameters and the adapter's display type.
     */
    String type;
    private DepositBaseAdapter mAdapter;
    /**
     * These qc filters are used only when type is "2". Missing ints default to -1 and are then
     * sent as "-1".
     */
    int qcDirection;
    int qcDepositBankType;
    String qcRateStart;
    String qcRateEnd;
    /**
     * These filters are used for every type other than "2".
     */
    String limit;
    String rateStart;
    String rateEnd;

    /**
     * Shared by onRefresh and onLoadingMore. A load-more changes only pageIndex, so it repeats the
     * filters of the last refresh.
     */
    Map<String, String> params;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_query_result;
    }

    @Override
    public void onSyncLiveDataInit(int what) {

    }

    @Override
    protected void initDate() {
        super.initDate();
        url = getString(R.string.url_list_deposit);
        // The intent must carry a "bundle" extra with a non-null businessType, because
        // setTitleTabList calls equals on type.
        type = getIntent().getBundleExtra("bundle").getString("businessType");
        if ("2".equals(type)) {
            qcDirection = getIntent().getBundleExtra("bundle").getInt("qcDirection", -1);
            qcDepositBankType = getIntent().getBundleExtra("bundle").getInt("qcDepositBankType", -1);
            qcRateStart = getIntent().getBundleExtra("bundle").getString("qcRateStart");
            qcRateEnd = getIntent().getBundleExtra("bundle").getString("qcRateEnd");
        } else {
            limit = getIntent().getBundleExtra("bundle").getString("limitDay");
            rateStart = getIntent().getBundleExtra("bundle").getString("rateStart");
            rateEnd = getIntent().getBundleExtra("bundle").getString("rateEnd");
        }
        setTitleTabList();
    }

    /**
     * 设置产品头部
     */
    public void setTitleTabList() {
        // Types "1" and "3" get identical headers. Type "2" shows amounts in 万 and the fee in ‰.
        // Any other value leaves the layout's own text.
        if (type.equals("1")) {
            mBinding.listTab1.setText("报单机构");
            mBinding.listTab2.setText("金额");
            mBinding.listTab2Unit.setText("(亿)");
            mBinding.listTab3.setText("存入日");
            mBinding.listTab3Unit.setText("");
            mBinding.listTab7.setText("利率");
            mBinding.listTab7Unit.setText("(%)");
        } else if (type.equals("2")) {
            mBinding.listTab1.setText("银行名称");
            mBinding.listTab2.setText("银存类型");
            mBinding.listTab2Unit.setText("");
            mBinding.listTab3.setText("金额");
            mBinding.listTab3Unit.setText("(万)");
            mBinding.listTab7.setText("费率");
            mBinding.listTab7Unit.setText("(‰)");

        } else if (type.equals("3")) {
            mBinding.listTab1.setText("报单机构");
            mBinding.listTab2.setText("金额");
            mBinding.listTab2Unit.setText("(亿)");
            mBinding.listTab3.setText("存入日");
            mBinding.listTab3Unit.setText("");
            mBinding.listTab7.setText("利率");
            mBinding.listTab7Unit.setText("(%)");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setupSwipeContainer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initDate already sets url, so this only refills it if the field is null by the time the
        // activity resumes.
        if (url == null) {
            url = getString(R.string.url_list_deposit);
        }

        // A spinner still running on resume is stopped, and finishDataLoad also clears processing
        // so later loads are not blocked.
        if (mBinding.swipeContainer != null && mBinding.swipeContainer.isRefreshing()) {
            finishDataLoad();
        }
    }

    private void setupSwipeContainer() {
        // Setup refresh listener which triggers new data loading
        mBinding.swipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        // The pull distance is in pixels, so 250 is not scaled by screen density.
        mBinding.swipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyleView.setLayoutManager(layoutManager);
        mAdapter = new DepositBaseAdapter(0);
        mBinding.recyleView.setAdapter(mAdapter);
        // onScrolled fires on every scroll step. The processing guard in onLoadingMore keeps
        // repeated calls near the footer from sending duplicate requests.
        mBinding.recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        // Start the first load once the layout has been posted
        mBinding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                DepositQueryResultActivity.this.onRefresh();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Only tag 420210 is handled, which is the tag both onRefresh and onLoadingMore attach to
        // their requests.
        switch (event.getWhat()) {
            case 420210:
                // Called first so the early breaks below still stop the spinner and release the
                // processing guard.
                finishDataLoad();

                if (!(event.getStateCode() == 2)) {
                    break;
                }
                // A responseCode of -1 is ignored with no dialog. Any other nonzero code shows the
                // no-match dialog, so only 0 reaches parsing.
                if (!(event.getResponseCode() != -1)) {
                    break;
                }

                if (event.getResponseCode() != -1 &&

                        event.getResponseCode() != 0) {
                    // Pressing the dialog's button closes this screen as well as dismissing the
                    // dialog.
                    DialogManager.showConfirmDialog(DepositQueryResultActivity.this, "未匹配到合适的产品", "很抱歉未能匹配到，请调整参数\n或者到交易厅看看吧！", "", "我知道了",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }).show();
                    return;
                }
                try {

                    // Maps businessType to the adapter type: "2" becomes 1, "3" becomes 3, and
                    // anything else, including "1", becomes 2.
                    mAdapter.setmDepositType("2".equals(type) ? 1 : "3".equals(type) ? 3 : 2);

                    JSONObject jsonObject = new JSONObject(event.getjObj());
                    // A missing or non-boolean "success" counts as false and leads to the no-match
                    // dialog.
                    boolean success = jsonObject.optBoolean("success", false);

                    if (success) {
                        // Throws JSONException if "data" is missing or not an array. The catch
                        // below handles that case.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // An empty first page clears the list and shows the no-match dialog. An
                        // empty later page only turns off load-more.
                        if (jsonArray.length() == 0) {
                            if (pageIndex == 0) {
                                mAdapter.setData(jsonArray);
                                mAdapter.resetAndGetPageNo(mBinding.recyleView);
                                DialogManager.showConfirmDialog(DepositQueryResultActivity.this, "未匹配到合适的产品", "很抱歉未能匹配到，请调整参数\n或者到交易厅看看吧！", "", "我知道了",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            finish();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                        }).show();

                            }
                            mAdapter.setHasMore(false);

                            mAdapter.notifyDataSetChanged();

                            finishDataLoad();
                            return;
                        }
                        // Page 0 replaces the rows and resets the adapter's page tracking. Later
                        // pages are appended.
                        if (pageIndex == 0) {
                            mAdapter.setData(jsonArray);
                            mAdapter.resetAndGetPageNo(mBinding.recyleView);
                        } else {
                            mAdapter.addData(jsonArray);
                        }

                        // A full page of 10, matching pageSize, suggests more rows may exist. For
                        // example, 10 rows keeps load-more on and 7 rows turns it off. If the
                        // final page holds exactly 10 rows, the next request comes back empty and
                        // is handled above.
                        if (jsonArray.length() == 10) {
                            mAdapter.setHasMore(true);
                        } else {
                            mAdapter.setHasMore(false);
                        }
                    } else {
                        DialogManager.showConfirmDialog(DepositQueryResultActivity.this, "未匹配到合适的产品", "很抱歉未能匹配到，请调整参数\n或者到交易厅看看吧！", "", "我知道了",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }).show();

                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged and treated like a failed search.
                    LogUtils.LOGE(TAG, "", e);
                    DialogManager.showConfirmDialog(DepositQueryResultActivity.this, "未匹配到合适的产品", "很抱歉未能匹配到，请调整参数\n或者到交易厅看看吧！", "", "我知道了",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                   finish();
                                   SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }).show();
                }
                // Reached by every non-returning path, so the list redraws and the guard is
                // released once per handled reply.
                mAdapter.notifyDataSetChanged();
                finishDataLoad();
                break;

        }

    }


    /**
     * Safe to call more than once, since it only stops a running spinner and clears the flag.
     */
    private void finishDataLoad() {
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Override
    public void onRefresh() {
        // Skips the call while a request is in flight, whether it came from a pull or from the
        // posted first load.
        if (processing) {
            return;
        }
        if (mBinding.swipeContainer == null) {
            return;
        }
        // Shows the spinner even for the programmatic first call, which the swipe gesture would
        // not do on its own.
        mBinding.swipeContainer.setRefreshing(true);
        processing = true;
        // Clearing the map rather than replacing it keeps the same instance that onLoadingMore
        // reads.
        if (params != null) {
            params.clear();
        } else {
            params = new HashMap<String, String>();
        }
        pageIndex = 0;
        params.put("businessType", type);
        // The ints are concatenated as text, so an absent value sends "-1". Types other than "2"
        // always send direction "1".
        if ("2".equals(type)) {
            params.put("orgDepositBankType", qcDepositBankType + "");
            params.put("direction", qcDirection + "");
            params.put("rateStart", qcRateStart);
            params.put("rateEnd", qcRateEnd);
        } else {
            params.put("limitDay", limit);
            params.put("direction", "1");
            params.put("rateStart", rateStart);
            params.put("rateEnd", rateEnd);
        }

        // Must stay equal to the 10 checked in the response handler, or hasMore will be wrong.
        params.put("pageSize", String.valueOf(10));
        params.put("pageIndex", pageIndex + "");
        HttpHelper.setURLForRequest(url, params, 420210);
    }

    private void onLoadingMore() {
        // If this runs before any refresh, the new empty map means the request carries only
        // pageIndex.
        if (params == null) {
            params = new HashMap<String, String>();
        }
        if (processing) {
            return;
        }
        // The next page is the adapter's current page number plus one. For example, a page number
        // of 0 requests pageIndex 1.
        int tempPageIndex = mAdapter.getPageNo();
        pageIndex = tempPageIndex + 1;

        params.remove("pageIndex");
        params.put("pageIndex", String.valueOf(pageIndex));
        processing = true;
        isNeedClear = false;
        HttpHelper.setURLForRequest(url, params, 420210);
    }


    @Override
    public void onDestroy() {
        // Checks registration first so teardown works whether or not this instance was registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * The back button closes the screen. The declare button opens the deposit application screen
     * with mode 1 for type "2" and 0 otherwise.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.declare_click) {
            // Logged-out users, and users for whom getUserPerfectType is true, go straight
            // through. Other logged-in users see the verify dialog instead.
            if (!LoginHelper.isLogin() || UserInfoUtil.getInstance().getUserPerfectType(this)) {
                if (type.equals("2")) {
                    ARouterGoHelper.goDepositSilverActivity(1);
                } else {
                    ARouterGoHelper.goDepositSilverActivity(0);

                }
            } else {
                DialogManager.showVerifyDialog();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent event) {
        switch (event.getWhat()) {
            case 142010:
                // At least one of the three apply permissions is needed to go any further.
                if (!PermissionHelper.getUserPermission().getCdsApply()
                        && !PermissionHelper.getUserPermission().isCdseApply()
                        && !PermissionHelper.getUserPermission().isCdsjApply()
                ) {
                    ToastUtils.getInstance().showMessage("您暂无银存申购权限");
                    return;
                }
                JSONObject object = event.getContent();
                // Rows whose F33 is "2" open mode 1 with the row's JSON. Other rows need
                // getCdsApply or isCdsjApply, so holding only isCdseApply permits just the F33 "2"
                // rows.
                if (object.optString("F33").equals("2")) {
                    ARouterGoHelper.goDepositSilverActivity(object.toString(),1);
                } else {
                    if (PermissionHelper.getUserPermission().getCdsApply()
                            || PermissionHelper.getUserPermission().isCdsjApply()
                    ) {
                        ARouterGoHelper.goDepositSilverActivity(object.toString(),0);
                    } else {
                        ToastUtils.getInstance().showMessage("您暂无同业银存申报权限");
                    }
                }

                break;
        }
    }
}
