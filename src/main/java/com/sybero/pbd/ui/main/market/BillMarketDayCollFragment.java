/*
 * Shows a daily market list and a chart, both loaded from the endpoint held in url. getData sends
 * either a dateType request, whose rows become chart points, or a pageSize/pageIndex request,
 * whose rows fill the list adapter. Loading starts once, when the views are bound, the page is
 * visible and the user has the market price permission. Login and permission events rebuild the
 * placeholder and reload both parts. Without access, the placeholder buttons open the membership
 * page or query data permissions, and the reply, arriving as a CommonHttpEvent, picks which trial
 * dialog to show.
 */
package com.sybero.pbd.ui.main.market;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.BillMarketChartEntity;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.main.mine.vip.VipDataProductActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.TrialDialog;
import com.sybero.pbd.widget.adapters.BillMarketDatCollAdapter;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.event.LoginEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.JSONUtil;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrRoundButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the pull-to-refresh listener, whose onRefresh reloads page zero of the list, and as the
 * chart's ChangeCallback, whose onChangeSelected reloads the chart for a new range.
 */
public class BillMarketDayCollFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BillMarketChartView.ChangeCallback {


    @BindView(R.id.no_data_msg)
    TextView noDataMsg;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_bt)
    PrRoundButton noDataBt;
    @BindView(R.id.no_data_trial)
    PrRoundButton noDataTrial;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.chart_view)
    BillMarketChartView chartView;

    /**
     * Set only at the end of initView, so initRequest does nothing when setUserVisibleHint runs
     * before the views are bound.
     */
    boolean isFgLoad = false;//fragment是否加载完毕
    private LinearLayoutManager linearLayoutManager;
    private BillMarketDatCollAdapter adapter;
    /**
     * Built in initDate; getData posts both chart and list requests to this same address and tells
     * them apart only by their parameters.
     */
    private String url;
    /**
     * Cleared by the first load so later visibility changes do not reload; login and permission
     * events reload regardless of this flag.
     */
    boolean isFirstInit = true;
    private List<BillsMarketDayCollBean> list = new ArrayList<>();
    /**
     * Current chart range, "1" by default, kept so reloads after a login event reuse the last
     * range picked.
     */
    private String dateType = "1";
    /**
     * Time the page became visible; zero means there is no open visit for onPause to report.
     */
    private long startTimeMills;
    /**
     * True while a trial dialog is up, so a second permission reply does not stack another dialog;
     * cleared by the dialog buttons or by timer finishing.
     */
    boolean isShowDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_market_day_coll;
    }

    @Override
    protected void initDate() {
        super.initDate();
        url = RootApplication.getBaseUrl() + getString(R.string.url_bill_market_day_coll);
    }

    @Override
    protected void initView() {
        super.initView();
        // initRecycle must run before initRequest, because onRefresh reads the page size from the
        // adapter it creates, and isFgLoad must be set before initRequest or the first load is
        // skipped.
        initNoDataLayout();
        initRecycle();
        chartView.setPointModel(false);
        chartView.setChangeCallback(this);
        isFgLoad = true;
        initRequest();
        initCounter();
    }

    private void initRequest() {
        boolean isLogin = PermissionHelper.getUserPermission().isBillMarketMainPrice();
        // All four must hold: the page is visible in its pager, nothing has loaded yet, the views
        // are bound and the permission is present.
        if (getUserVisibleHint() && isFirstInit && isFgLoad && isLogin) {
            isFirstInit = false;
            // Posting defers the loads until refresh has been laid out so its spinner can show;
            // onRefresh loads list page zero and the second call loads the chart for dateType.
            refresh.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                    getData(true, false, dateType);
                }
            });
        }
    }

    /**
     * viewPager切换时调用的方法
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every visibility change retries the first load; only the first call that meets all the
        // conditions in initRequest sends requests.
        initRequest();
        if (isVisibleToUser) {
            startTimeMills = System.currentTimeMillis();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long end_time = System.currentTimeMillis();

        // Reports a visit only if one was started; the stay is in whole seconds, so 125400 ms
        // gives "125" plus the seconds unit. Zeroing startTimeMills afterwards keeps a second
        // pause from reporting the same visit again.
        if (startTimeMills != 0) {
            Map<String, String> map = new HashMap<>();

            map.put("开始时间", formatter.format(startTimeMills));
            map.put("结束时间", formatter.format(end_time));
            map.put("停留时长", String.valueOf((end_time - startTimeMills) / 1000) + "秒");
            startTimeMills = 0;
            MobclickAgent.onEvent(getContext(), "BillMarketDayCollect", map);
        }

    }

    /**
     * Covers three states: logged out shows the login image, message and button with the trial
     * button hidden; logged in without permission shows the permission image and the details
     * button, with the trial button hidden for agents; logged in with permission hides the
     * placeholder and shows the data.
     */
    private void initNoDataLayout() {
        boolean isLogin = PermissionHelper.getUserPermission().isBillMarketMainPrice();
        noDataImg.setImageResource(LoginStateUtil.isLogin() ? R.mipmap.icon_bill_market_price_need_permission : R.mipmap.icon_bill_market_price_need_login);
        noDataMsg.setText(LoginStateUtil.isLogin() ? "您暂无此数据的查看权限" : "请您在登录后进行数据查看");
        noDataBt.setText(LoginStateUtil.isLogin() ? "了解详情" : "去登录");
        noDataTrial.setVisibility(CommonUserTypeUtil.isAgent() || !LoginStateUtil.isLogin() ? View.GONE : View.VISIBLE);
        layoutNoData.setVisibility(LoginStateUtil.isLogin() && isLogin ? View.GONE : View.VISIBLE);
        layoutData.setVisibility(LoginStateUtil.isLogin() && isLogin ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.no_data_bt)
    public void onNoDataClick(View v) {
        // The membership product page opens only when LoginStateUtil.isLoginAndLogin() returns
        // true.
        if (LoginStateUtil.isLoginAndLogin()) {
            //前往会员权益页进行产品权限申请
            Intent intent = new Intent(getContext(), VipDataProductActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.no_data_trial)
    public void onNoDataTrialClick(View v) {
        //申请试用
        searchDataPermissions();
    }


    //查看权限方法
    public void searchDataPermissions() {
        // Tags the request with 3176; the reply comes back through
        // onEventMainThread(CommonHttpEvent) and decides which trial dialog appears.
        String userId = SPUtils.readStringFromCache("userId");
        String url = RootApplication.getBaseUrl() + getString(R.string.url_data_permissions_search);
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        setURLForRequest(url, params, 3176);
    }

    //试用弹窗右侧按钮调用的方法
    public void productTrialfor7Days() {
        // Tags the request with 3186; a successful reply makes the event handler call
        // LoginManager.tryLogin.
        String userId = SPUtils.readStringFromCache("userId");
        String userName = SPUtils.readStringFromCache("userName");
        String url = RootApplication.getBaseUrl() + getString(R.string.url_product_trial_for_7_days);
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        setURLForRequest(url, params, 3186);
    }

    private void initCounter() {
        // One-second timer ticking every 200 ms; onFinish clears isShowDialog one second after a
        // dialog opens, so a dialog dismissed by touching outside or the back key does not block
        // later dialogs.
        timer = new CountDownTimer(1 * 1000, 200) {
            @Override
            public void onTick(long l) {
                if (l <= 0) {
                    isShowDialog = false;
                }
            }

            @Override
            public void onFinish() {
                isShowDialog = false;
            }
        };
    }

    /**
     * Assigned in initCounter at the end of initView; the dialog branches call timer.start, so
     * they rely on initView having run.
     */
    private CountDownTimer timer;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Only replies to the two trial requests are handled here; every other event code is
        // ignored.
        if (event.getWhat() == 3176 || event.getWhat() == 3186) {
            // A reply counts as complete only with state code 2 and a response code other than -1;
            // anything else gets the maintenance toast.
            if (event.getStateCode() == 2 && event.getResponseCode() != -1) {
                JSONObject object = null;
                if (event.getjObj() == null) {
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                } else {
                    try {
                        object = new JSONObject(event.getjObj());
                    } catch (JSONException e) {
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                        e.printStackTrace();
                    }
                    // success must be a boolean true; a missing key counts as false and falls to
                    // the error toasts below.
                    if (object != null && object.optBoolean("success", false)) {
                        if (event.getWhat() == 3176) {
                            try {
                                // A missing data object throws JSONException, which the catch
                                // below only logs, so no dialog and no toast appear.
                                boolean isExistDataRole = object.getJSONObject("data").optBoolean("isExistDataRole");
                                if (isExistDataRole) {
                                    // Returns without a dialog if one is already showing or was
                                    // opened less than a second ago.
                                    if (isShowDialog)
                                        return;
                                    TrialDialog.Builder builder = new TrialDialog.Builder(MainApplication.currActivity);
                                    // Type 1 has only a left button, which opens the membership
                                    // product page.
                                    builder.setLLType(1);
                                    builder.setLeftText(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            isShowDialog = false;
                                            VipDataProductActivity.openFromNews(getActivity());
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    });
                                    TrialDialog dialog = builder.create();
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.setCancelable(true);
                                    dialog.show();
                                    // Marked shown and the timer started only after show, so a
                                    // second reply within one second is dropped.
                                    isShowDialog = true;
                                    timer.start();
                                } else {
                                    if (isShowDialog)
                                        return;
                                    TrialDialog.Builder builder = new TrialDialog.Builder(MainApplication.currActivity);
                                    // Type 0 has two buttons: the left one only closes the dialog,
                                    // the right one asks for the seven-day trial.
                                    builder.setLLType(0);
                                    builder.setLeftText(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            isShowDialog = false;
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    });
                                    builder.setRightText(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Sends the 3186 request, whose reply comes back into
                                            // this same handler.
                                            productTrialfor7Days();
                                            isShowDialog = false;
                                            dialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    });
                                    TrialDialog dialog = builder.create();
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.setCancelable(true);
                                    dialog.show();
                                    isShowDialog = true;
                                    timer.start();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (event.getWhat() == 3186) {
                            LoginManager.tryLogin();
                        }
                    } else {
                        // object is null here only if parsing failed, in which case a data error
                        // toast was already shown above and a server error toast follows.
                        if (object == null) {
                            ToastUtils.getInstance().showMessage(R.string.server_error);
                        } else {
                            ToastUtils.getInstance().showMessage(R.string.data_error);
                        }
                    }
                }
            } else {
                ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // Only login events with code 203 refresh the placeholder and reload both the list and the
        // chart.
        if (event.getWhat() == 203) {
            initNoDataLayout();
            onRefresh();
            getData(true, false, dateType);
        }
    }

    public void initRecycle() {
        refresh.setOnRefreshListener(this);

        refresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The user must drag 250 pixels before a refresh starts.
        refresh.setDistanceToTriggerSync(250);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires on every scroll callback while the load-more row is in view, so each such
                // callback requests the next page.
                if (adapter.isLastViewMoreView(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.decoration_eaf5f9));
        recycleView.addItemDecoration(itemDecoration);
        adapter = new BillMarketDatCollAdapter();
        adapter.enableEmptyMoreComplete(true, true, true);
        recycleView.setAdapter(adapter);
    }

    private void onLoadingMore() {
        // Passing null as dateType is fine here, because the list branch of getData never reads
        // it.
        getData(false, true, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        // The placeholder is always rebuilt, but data reloads only when the user is logged in and
        // has the permission.
        initNoDataLayout();
        boolean isLogin = PermissionHelper.getUserPermission().isBillMarketMainPrice();
        if (LoginStateUtil.isLogin() && isLogin) {
            onRefresh();
            getData(true, false, dateType);
        }
    }

    @Override
    public void onRefresh() {
        // refresh is null once the views are unbound, so a late refresh call is ignored.
        if (refresh == null) {
            return;
        }
        refresh.setRefreshing(true);
        getData(false, false, null);
    }

    /**
     * Chart requests carry only dateType; list requests carry only paging. For example, a pull to
     * refresh sends pageSize from the adapter and pageIndex "0", while load more sends the
     * adapter's current page number.
     */
    private void getData(boolean isChatData, boolean isMore, String dateType) {
        HashMap<String, String> params = new HashMap<>();
        if (isChatData) {
            params.put("dateType", dateType);
        } else {
            params.put("pageSize", String.valueOf(adapter.getPageSize()));
            if (isMore) {
                params.put("pageIndex", String.valueOf(adapter.getPageNo()));
            } else {
                params.put("pageIndex", "0");
            }
        }

        // The result arrives in the callback below; isChatData and isMore are captured so each
        // reply goes to the part that asked.
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                // A reply after the views are unbound is dropped.
                if (refresh == null) {
                    return;
                }
                refresh.setRefreshing(false);
                try {
                    JSONObject object = new JSONObject(response);
                    // optString turns both a boolean true and the string "true" into "true", so
                    // both pass.
                    if ("true".equals(object.optString("success"))) {
                        // A missing data object or inner data array throws JSONException, and the
                        // catch below clears the target.
                        JSONObject data = object.getJSONObject("data");
                        JSONArray array = data.getJSONArray("data");
                        if (array == null) {
                            array = new JSONArray();
                        }
                        if (isChatData) {
                            List<BillMarketChartEntity> entities = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                BillMarketChartEntity entity = new BillMarketChartEntity();
                                JSONObject obj = array.optJSONObject(i);
                                // F2 becomes the point's time and F3 to F5 its three rates.
                                entity.setTime(obj.optString("F2"));
                                try {
                                    // A non-integer value stops parsing at that field while the
                                    // point is still added; with F3 "12" and F4 empty, rate1 is 12
                                    // and rate2 and rate3 stay unset.
                                    entity.setRate1(Integer.parseInt(obj.optString("F3")));
                                    entity.setRate2(Integer.parseInt(obj.optString("F4")));
                                    entity.setRate3(Integer.parseInt(obj.optString("F5")));
                                } catch (NumberFormatException e) {
                                }

                                entities.add(entity);
                            }
                            chartView.setChatData(entities);
                        } else {
                            final List<BillsMarketDayCollBean> beanList = JSONUtil.jArray2list(BillsMarketDayCollBean.class, array);
                            // Load more appends the page to the list; any other list request
                            // replaces the list.
                            if (isMore) {
                                adapter.addData(beanList);
                            } else {
                                adapter.setData(beanList);
                            }
                        }


                    } else {
                        // On a failure reply the server's message is shown and the requesting part
                        // is cleared.
                        String errorMsg = RequestManager.getHttpErrorMsg(object);
                        ToastUtils.getInstance().showMessage(errorMsg);
                        if (isChatData) {
                            chartView.setChatData(new ArrayList<>());
                        } else {
                            adapter.setData(null);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed reply clears the chart or list so stale data is not left in
                    // view.
                    if (isChatData) {
                        chartView.setChatData(new ArrayList<>());
                    } else {
                        adapter.setData(null);
                    }
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int what, Exception exception) {
                super.onError(what, exception);
                // Network errors get the same guard and clearing as failure replies.
                if (refresh == null) {
                    return;
                }
                refresh.setRefreshing(false);
                if (isChatData) {
                    chartView.setChatData(new ArrayList<>());
                } else {
                    adapter.setData(null);
                }
            }
        });
    }

    @Override
    public void onChangeSelected(int id) {
        // Maps the chart's range buttons to dateType: three months is "2", six months "3", one
        // year "4", and any other id "1".
        switch (id) {
            case R.id.rb_recent_three_months:
                dateType = "2";
                break;
            case R.id.rb_recent_six_months:
                dateType = "3";
                break;
            case R.id.rb_recent_year:
                dateType = "4";
                break;
            default:
                dateType = "1";
                break;
        }
        // Only the chart reloads; the list keeps its pages.
        getData(true, false, dateType);
    }

    /**
     * One list row; its field names match the response keys F1 to F5, which JSONUtil.jArray2list
     * fills in.
     */
    public class BillsMarketDayCollBean {

        private String F1;
        private String F2;
        private String F3;
        private String F4;
        private String F5;

        public String getF1() {
            return F1;
        }

        public void setF1(String f1) {
            F1 = f1;
        }

        public String getF2() {
            return F2;
        }

        public void setF2(String f2) {
            F2 = f2;
        }

        public String getF3() {
            return F3;
        }

        public void setF3(String f3) {
            F3 = f3;
        }

        public String getF4() {
            return F4;
        }

        public void setF4(String f4) {
            F4 = f4;
        }

        public String getF5() {
            return F5;
        }

        public void setF5(String f5) {
            F5 = f5;
        }
    }
}
