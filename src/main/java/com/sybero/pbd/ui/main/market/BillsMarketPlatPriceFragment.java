/*
 * Shows a table of bill prices for one date and one of three bill categories, fetched by POST and
 * shown in a RecyclerView with pull-to-refresh. Login and permission state choose between the data
 * layout and a no-data panel; that panel leads to login, to a product page, or to a trial request.
 * Every change of date or category goes through onRefresh into getData, and the first response
 * fills in the date label when none is chosen yet. The trial flow is searchDataPermissions, then a
 * response handler that shows one of two dialogs, then an optional trial request. Time spent
 * visible is measured and reported to analytics in onPause.
 */
package com.sybero.pbd.ui.main.market;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.DatePicker;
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

import com.google.gson.annotations.SerializedName;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.main.mine.vip.VipDataProductActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.TrialDialog;
import com.sybero.pbd.widget.adapters.BillMarketPlatPriceAdapter;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonPopupWindowUtil;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 票据每日价格
 */
public class BillsMarketPlatPriceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set true in initView once views are bound; together with isFirstInit it limits the automatic
     * first load to once, after views exist.
     */
    boolean isFgLoad = false;
    boolean isFirstInit = true;
    @BindView(R.id.chosen_date)
    TextView chosenDate;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.select_1)
    TextView select1;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_msg)
    TextView noDataMsg;
    @BindView(R.id.no_data_bt)
    PrRoundButton noDataBt;
    @BindView(R.id.no_data_trial)
    PrRoundButton noDataTrial;
    @BindView(R.id.go_left)
    ImageView goLeft;
    @BindView(R.id.go_right)
    ImageView goRight;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    /**
     * Shared "yyyy-MM-dd" formatter; SimpleDateFormat parses leniently by default, so the unpadded
     * string built in onDateSet (month 3 written as "3") still parses.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The index curP1 maps to the request's ebaType as 3 - curP1: index 0 sends 3, index 1 sends
     * 2, index 2 sends 1.
     */
    private String[] select1Data = new String[]{"农商贴", "城商贴", "国股贴"};
    private int curP1 = 0;

    private List<BillsMarketPlatPriceBean> list = new ArrayList<>();
    private DatePickerDialog mDatePicker;
    private Calendar calendar;

    private BillMarketPlatPriceAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private String url;

    /**
     * Holds the moment the fragment became visible; zero means there is no visit to report in
     * onPause.
     */
    private long startTimeMills;
    private CountDownTimer timer;
    /**
     * Guards against stacking trial dialogs: set when one is shown, cleared by a dialog button or
     * by the timer one second later.
     */
    boolean isShowDialog;

    @Override
    protected void initDate() {
        super.initDate();
        // getData posts every price request to this address.
        url = RootApplication.getBaseUrl() + getString(R.string.url_bill_market_plat);
        for (int i = 0; i < 10; i++) {
            list.add(new BillsMarketPlatPriceBean());
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bills_market_plat_price;
    }

    @Override
    protected void initView() {
        super.initView();
        select1.setText(select1Data[curP1]);
        initNoDataLayout();
        initCalendar();
        initRecycle();
        // Must be set before initRequest, or a fragment that is already visible would skip its
        // first load.
        isFgLoad = true;
        initRequest();
        initCounter();
    }

    /**
     * Called from both initView and setUserVisibleHint, so the load fires on whichever call
     * arrives last with all conditions true.
     */
    private void initRequest() {
        boolean pop = PermissionHelper.getUserPermission().isBillMarketMainPrice();

        // Without the price permission isFirstInit stays true, so a later visibility change can
        // still trigger the one-time load.
        if (getUserVisibleHint() && isFirstInit && isFgLoad && pop) {//必须显示并已创建
            isFirstInit = false;
            // Posting queues onRefresh on the view's message queue, so the spinner and request
            // start after the current call returns.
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
        // This can run before initView; isFgLoad is still false then, so no request is made.
        initRequest();
        if(isVisibleToUser){
            startTimeMills = System.currentTimeMillis();
        } else {
            startTimeMills = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This local formatter shadows the field and adds the time of day for the report.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long endTimeMills = System.currentTimeMillis();
        if(startTimeMills != 0){
            Map<String, String> map = new HashMap<>();
            map.put("开始时间", sf.format(startTimeMills));
            map.put("结束时间", sf.format(endTimeMills));
            // Whole seconds by integer division: a visit of 75400 ms is reported as "75秒".
            map.put("停留时长", String.valueOf((endTimeMills-startTimeMills)/1000) + "秒");
            // Reset so that a second pause without a new visible period reports nothing.
            startTimeMills = 0;
            MobclickAgent.onEvent(getContext(), "BillMarketPlatPrice", map);
        }
    }

    /*
    * 初始化无数据显示控件
    * 要先判断是否登录，再判断是否开通特权:
    *
    * !isLogin       ->  去登录 -> 登录      （无体验按钮）
    * isLogin&!pop  ->    "了解详情" -> 购买产品（非代理用户有体验按钮）
    * isLogin& pop     -> 显示数据
    *
    * 注意：
    * isLogin -> noDataBt内容是：了解详情
    *        -> noDataBt点击事件是: 跳转购买
    *        -> noDataTrial点击事件是: 申请体验
    *
    * !isLogin-> noDataBt内容是：去登录
    *        -> noDataBt点击事件是: 跳转登录
    *        -> noDataTrial体验按钮隐藏
    * */
    private void initNoDataLayout() {
        boolean pop = PermissionHelper.getUserPermission().isBillMarketMainPrice();

        noDataImg.setImageResource(LoginStateUtil.isLogin() ? R.mipmap.icon_bill_market_price_need_permission : R.mipmap.icon_bill_market_price_need_login);
        noDataMsg.setText(LoginStateUtil.isLogin() ? "您暂无此数据的查看权限" : "请您在登录后进行数据查看");
        noDataBt.setText(LoginStateUtil.isLogin() ? "了解详情" : "去登录");

        // The trial button appears only for a logged-in user who lacks the permission and is not
        // an agent.
        boolean isTrialShow = LoginStateUtil.isLogin() && !pop && !CommonUserTypeUtil.isAgent();
        noDataTrial.setVisibility(isTrialShow ? View.VISIBLE : View.GONE);

        // The two layouts are exact complements; data shows only when logged in with the price
        // permission.
        layoutNoData.setVisibility(LoginStateUtil.isLogin() && pop ? View.GONE : View.VISIBLE);
        layoutData.setVisibility(LoginStateUtil.isLogin() && pop ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.select_1})
    public void onSelectClick(View view) {
        CommonPopupWindowUtil.showPopupWindowSpinnerCenter(getActivity(), select1, select1Data, curP1, new CommonPopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                // curP1 is updated before onRefresh so that getData sends the new ebaType.
                curP1 = position;
                select1.setText(select1Data[curP1]);
                onRefresh();
            }
        });
    }

    @OnClick({R.id.no_data_bt})
    public void onNoDataClick(View view) {
        // The product page opens only when this check returns true.
        if (LoginStateUtil.isLoginAndLogin()) {
            startActivity(new Intent(getContext(), VipDataProductActivity.class));
        }
    }

    /**
     * 申请体验
     */

    @OnClick({R.id.no_data_trial})
    public void onNoDataTrialClick(View view) {
        searchDataPermissions();
    }

    /**
     * 申请体验前，先查询用户的数据权限
     */
    public void searchDataPermissions() {
        // Response tag 3177 routes the reply to the CommonHttpEvent handler, which picks the
        // dialog to show.
        String userId = SPUtils.readStringFromCache("userId");
        String url = RootApplication.getBaseUrl() + getString(R.string.url_data_permissions_search);
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        setURLForRequest(url, params, 3177);
    }

    /**
     * 申请体验
     */
    public void productTrialfor7Days() {
        // Response tag 3187 makes the CommonHttpEvent handler call LoginManager.tryLogin once the
        // request succeeds.
        String userId = SPUtils.readStringFromCache("userId");
        String userName = SPUtils.readStringFromCache("userName");
        String url = RootApplication.getBaseUrl() + getString(R.string.url_product_trial_for_7_days);
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        setURLForRequest(url, params, 3187);
    }

    private void initCounter() {
        // One-second countdown with 200 ms ticks; onFinish clears isShowDialog, so the guard
        // lapses about one second after a dialog opens, even if the dialog is still showing.
        timer = new CountDownTimer(1000, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished <= 0) {
                    isShowDialog = false;
                }
            }

            @Override
            public void onFinish() {
                isShowDialog = false;
            }
        };
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Only the two trial requests are handled here; checks run in order: transport state, null
        // body, JSON parse, then the success flag.
        if (event.getWhat() == 3177 || event.getWhat() == 3187) {
            if (event.getStateCode() != 2 || event.getResponseCode() == -1) {
                ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
                return;
            }
            if (event.getjObj() == null) {
                ToastUtils.getInstance().showMessage(R.string.data_error);
                return;
            }
            JSONObject json = null;
            try {
                json = new JSONObject(event.getjObj());
            } catch (JSONException e) {
                ToastUtils.getInstance().showMessage(R.string.data_error);
                e.printStackTrace();
            }
            // A body that failed to parse leaves json null and ends in the server_error branch.
            if (json == null || !json.optBoolean("success", false)) {
                if (json == null) {
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                } else {
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
                return;
            }
            if (event.getWhat() == 3177) {
                try {
                    JSONObject data = json.getJSONObject("data");
                    // With isExistDataRole true, a type-1 dialog offers only the product page;
                    // otherwise a type-0 dialog lets the user close it or request the seven-day
                    // trial.
                    if (data.optBoolean("isExistDataRole")) {
                        // Drops a response that arrives while a dialog shown within the last
                        // second is still flagged.
                        if (isShowDialog)return;
                        // The dialog is built on MainApplication.currActivity rather than on this
                        // fragment's activity.
                        TrialDialog.Builder builder = new TrialDialog.Builder(MainApplication.currActivity);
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
                        dialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
                        dialog.setCancelable(true);
                        dialog.show();
                        isShowDialog = true;
                        // Starts the one-second window after which isShowDialog clears itself.
                        timer.start();
                    } else {
                        if (isShowDialog)return;
                        TrialDialog.Builder builder = new TrialDialog.Builder(MainApplication.currActivity);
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
                                // The trial request is sent before the dialog closes; its reply
                                // comes back through this handler as tag 3187.
                                productTrialfor7Days();
                                dialog.dismiss();
                                isShowDialog = false;
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                        TrialDialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
                        dialog.setCancelable(true);
                        dialog.show();
                        isShowDialog = true;
                        timer.start();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (event.getWhat() == 3187) {
                LoginManager.tryLogin();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // Only tag 203 is handled; it rebuilds the panel and reloads whether or not the permission
        // is held, unlike the CommonLoginStateChangeEvent handler.
        if (event.getWhat() == 203) {
            initNoDataLayout();
            onRefresh();
        }
    }

    private void initCalendar() {
        // The picker opens on today and is created once; the max date is reset on each call so
        // future days cannot be picked.
        calendar = Calendar.getInstance();
        if (mDatePicker == null) {
            mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // DatePicker months are zero-based, so one is added before formatting.
                    monthOfYear += 1;
                    String selectData = year + "-" + monthOfYear + "-" + dayOfMonth;
                    try {
                        Date date = sf.parse(selectData);
                        Calendar tempCalendar = Calendar.getInstance();//用来装日期的 一个日历
                        tempCalendar.setTime(date);//把日期赋给日历
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The label is zero-padded, so month 3 and day 5 become "-03-05", the form
                    // that loadNext and getData expect.
                    chosenDate.setText(String.format("%d-%02d-%02d", year, monthOfYear, dayOfMonth));
                    onRefresh();
                }
            },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            );
        }
        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    public void initRecycle() {
        refresh.setOnRefreshListener(this);//下拉刷新需要
        refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);//设置一个下拉的颜色旋转一圈变一个颜色
        // Pull distance in pixels needed to trigger onRefresh.
        refresh.setDistanceToTriggerSync(250);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//线性布局纵向显示
        recycleView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.decoration_eaf5f9));
        recycleView.addItemDecoration(dividerItemDecoration);

        adapter = new BillMarketPlatPriceAdapter();
        adapter.enableEmptyMoreComplete(true, false, false);
        // Layout the adapter shows when its data is empty, such as after setData(null) on a failed
        // response.
        adapter.setEmptyLayoutId(R.layout.item_empty_bill_plat_other_bg);
        recycleView.setAdapter(adapter);
    }

    @OnClick({R.id.go_left, R.id.chosen_date, R.id.go_right})
    public void onDateClick(View view) {
        int id = view.getId();
        if (id == R.id.go_left) {
            loadNext(false);
        } else if (id == R.id.chosen_date) {
            mDatePicker.show();
        } else if (id == R.id.go_right) {
            // Right does nothing with no date yet or when the date is today, matching the picker's
            // max date; left has no lower bound.
            if (chosenDate.getText().length() == 0) {
                return;
            }
            String toDateStr = chosenDate.getText().toString();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            if (toDateStr.equals(df.format(new Date()))) {
                return;
            }
            loadNext(true);
        }
    }

    private void loadNext(boolean isAdd) {
        String date = chosenDate.getText().toString();//yyyy-MM-dd
        Date dt = null;
        try {
            dt = sf.parse(date);
            Calendar rightNow = Calendar.getInstance();//用来装日期的 一个日历
            rightNow.setTime(dt);//把日期赋给日历
            rightNow.add(Calendar.DAY_OF_MONTH, 1);//增加一天
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date tDate = null;

        // Calendar handles month and year rollover: stepping back from "-03-01" gives the last day
        // of February.
        String billDate = chosenDate.getText().toString();
        if (CommonUtils.isNotBlank(billDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                tDate = sdf.parse(billDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar rightNow = Calendar.getInstance();
            rightNow.setTime(tDate);
            rightNow.add(Calendar.DAY_OF_MONTH, isAdd ? 1 : -1);
            tDate = rightNow.getTime();
            String outDate = sf.format(tDate);
            chosenDate.setText(outDate);
        }
        // Reloads even when the label was blank and left unchanged.
        onRefresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        // The panel is rebuilt on any login change, but data is reloaded only when logged in with
        // the price permission.
        initNoDataLayout();
        if (LoginStateUtil.isLogin() && PermissionHelper.getUserPermission().isBillMarketMainPrice()) {//登陆成功
            onRefresh();
        }

    }

    @Override
    public void onRefresh() {
        // Skips the request while the refresh view is still null.
        if (refresh == null)
            return;
        refresh.setRefreshing(true);
        getData(false);
    }

    private void getData(boolean isLoadMore) {
        HashMap<String, String> map = new HashMap<>();
        // With no date chosen, billDate is left out; otherwise dashes are stripped, so "-03-05" is
        // sent as "0305".
        if (chosenDate.getText().length() > 0) {
            map.put("billDate", chosenDate.getText().toString().replaceAll("-", ""));
        }
        // The formula maps index 0 to 3, index 1 to 2 and index 2 to 1.
        map.put("ebaType", String.valueOf(3 - curP1));
        map.put("pageSize", String.valueOf(adapter.getPageSize()));
        // Always asks for the first page, sized by the adapter's page size.
        map.put("pageIndex", "0");
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int rspCode, String result) {
                refresh.setRefreshing(false);
                try {
                    JSONObject data = new JSONObject(result);
                    JSONObject js = data.optJSONObject("data");
                    // nowDate is read before the success check, so even a failed response can fill
                    // in an empty date label.
                    String nowDate = js == null ? "" : js.optString("nowDate");
                    if (CommonUtils.checkTextNotNull(nowDate)) {
                        // Only an empty label is filled, so later responses never overwrite a date
                        // the user chose.
                        if (chosenDate.getText().length() == 0) {
                            try {
                                nowDate = CommonUtils.formatNull(nowDate);
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");//服务端日期格式，为年月日
                                // Dashes are removed first, so both "yyyy-MM-dd" and "yyyyMMdd"
                                // from the server parse as yyyyMMdd.
                                chosenDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(dateFormat.parse(nowDate.replaceAll("-", ""))));
                            } catch (ParseException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    // optString turns a boolean true into "true", so both boolean and string flags
                    // pass; a failure clears the table.
                    if (!"true".equals(data.optString("success"))) {
                        String errorMessage = RequestManager.getHttpErrorMsg(data);
                        ToastUtils.getInstance().showMessage(errorMessage);
                        adapter.setData(null);
                        return;
                    }
                    JSONObject dataObj = data.optJSONObject("data");
                    JSONArray jArray;
                    // A missing data object gives an empty list and clears the table, while a
                    // missing priceList leaves the current rows unchanged.
                    if (dataObj == null) {
                        jArray = new JSONArray();
                    } else {
                        jArray = dataObj.optJSONArray("priceList");
                    }
                    if (jArray != null) {
                        // Each array element becomes a bean through the field names and
                        // @SerializedName keys below.
                        List<BillsMarketPlatPriceBean> billBeanList = JSONUtil.jArray2list(BillsMarketPlatPriceBean.class, jArray);
                        adapter.setData(billBeanList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    adapter.setData(null);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int rspCode, Exception e) {
                super.onError(rspCode, e);
                // On a transport error only the spinner stops; rows already shown stay.
                refresh.setRefreshing(false);
            }
        });
    }

    public class BillsMarketPlatPriceBean {
        private String name;
        @SerializedName("3M")
        private String m3;
        @SerializedName("6M")
        private String m6;
        @SerializedName("9M")
        private String m9;
        @SerializedName("12M")
        private String m12;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getM3() {
            return m3;
        }

        public void setM3(String m3) {
            this.m3 = m3;
        }

        public String getM6() {
            return m6;
        }

        public void setM6(String m6) {
            this.m6 = m6;
        }

        public String getM9() {
            return m9;
        }

        public void setM9(String m9) {
            this.m9 = m9;
        }

        public String getM12() {
            return m12;
        }

        public void setM12(String m12) {
            this.m12 = m12;
        }
    }
}
