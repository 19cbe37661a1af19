/*
 * Shows a daily table of bill market prices, but only to a logged-in user who has the market-price
 * permission. When the page becomes visible, initFirst calls onRefresh. onRefresh posts the quote
 * date, rebuilds `list` as three sections of one title row and two data rows each, filled by
 * formatData, and hands the list to the adapter. Users without access see a no-data layout
 * instead. Its buttons lead to login or the VIP product page, or send a permission lookup (request
 * 3179) whose reply opens a trial dialog; accepting the trial sends request 3189 and then
 * LoginManager.tryLogin. Login and permission events redraw the layout and refresh, and losing
 * visibility or pausing reports the stay time to analytics.
 */
package com.sybero.pbd.ui.main.market;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.utils.CutImageUtils;
import com.dz.base.utils.ShareHelper;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.main.mine.vip.VipDataProductActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.TrialDialog;
import com.sybero.pbd.widget.adapters.BillMarketPriceAdapter;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.event.LoginEvent;
import com.sybero.app_router.RootApplication;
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

public class BillsMarketPriceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Cleared by initFirst the first time the page becomes visible, and read back through
     * getIsFirst.
     */
    private boolean isFirst = true;

    /**
     * The text is shown as the quote date, is sent as endDate by onRefresh, and is overwritten by
     * the server's nearDate after each successful load.
     */
    @BindView(R.id.tv_quote_date)
    TextView chosenDate;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    @BindView(R.id.no_data_img)
    ImageView noDataImg;

    @BindView(R.id.no_data_msg)
    TextView noDataMsg;

    @BindView(R.id.no_data_bt)
    PrRoundButton noDataBt;

    @BindView(R.id.no_data_trial)
    PrRoundButton noDataTrial;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    /**
     * Built once in initRecycle over the initial empty list; later loads go in through setData.
     */
    private BillMarketPriceAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * onRefresh replaces this with a new instance on each success instead of clearing it, so only
     * the list passed to adapter.setData matches what is on screen.
     */
    private List<BillsMarketPriceBean> list = new ArrayList<>();


    /**
     * One-second window started each time a trial dialog is shown; its onFinish clears
     * isShowDialog so a later permission reply can open a dialog again.
     */
    private CountDownTimer timer;
    /**
     * True while a trial dialog has just been shown. It blocks a second dialog until a dialog
     * button is clicked or the timer finishes.
     */
    boolean isShowDialog;
    /**
     * Zero means no visit is open. reportStay only reports when this is non-zero and then resets
     * it to zero, so onPause followed by losing visibility reports a visit only once.
     */
    private long startTimeMills; // 开始时间


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bills_market_price;
    }

    @Override
    protected void initView() {
        super.initView();
        initNoDataLayout();
        initRecycle();
        initCounter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Every time the page becomes visible a new start time is taken, and onPause or losing
            // visibility measures the stay from it.
            startTimeMills= System.currentTimeMillis();//获取当前系统时间
            initFirst();
        } else {
            reportStay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        reportStay();
    }

    /**
     * Sends one analytics event with formatted start and end times and the stay in whole seconds.
     * For example, a stay of 65,900 ms gives 65900 / 1000 = 65, because integer division drops the
     * rest.
     */
    private void reportStay() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式

        long endTimeMills= System.currentTimeMillis();//获取当前系统时间
        if(startTimeMills!=0){
            Map<String,String> map=new HashMap<String,String>();
            map.put("开始时间",formatter.format(startTimeMills));
            map.put("结束时间",formatter.format(endTimeMills));
            map.put("停留时长",String.valueOf((endTimeMills-startTimeMills)/1000)+"秒");
            startTimeMills=0;
            MobclickAgent.onEvent(getContext(), "BillMainMarketPrice",map);

        }
    }

    /**
     * Redraws the access state from login and permission. Logged out shows the login image,
     * message and button and hides the trial button and data. Logged in without permission shows
     * the permission image and the details button, plus the trial button unless the user is an
     * agent. Logged in with permission shows only the data layout.
     */
    private void initNoDataLayout() {
        noDataImg.setImageResource(LoginStateUtil.isLogin() ? R.mipmap.icon_bill_market_price_need_permission : R.mipmap.icon_bill_market_price_need_login);
        noDataMsg.setText(LoginStateUtil.isLogin() ? "您暂无此数据的查看权限" : "请您在登录后进行数据查看");
        noDataBt.setText(LoginStateUtil.isLogin() ? "了解详情" : "去登录");
        noDataTrial.setVisibility(LoginStateUtil.isLogin() && !PermissionHelper.getUserPermission().isBillMarketMainPrice() && !CommonUserTypeUtil.isAgent() ? View.VISIBLE : View.GONE);
        layoutNoData.setVisibility(LoginStateUtil.isLogin() && PermissionHelper.getUserPermission().isBillMarketMainPrice() ? View.GONE : View.VISIBLE);
        layoutData.setVisibility(!LoginStateUtil.isLogin() || !PermissionHelper.getUserPermission().isBillMarketMainPrice() ? View.GONE : View.VISIBLE);
    }

    // 初始化加载
    public void initFirst() {
        // Data loads only for a permitted, logged-in user; otherwise the no-data layout set by
        // initNoDataLayout stays as it is.
        isFirst = false;
        if (LoginStateUtil.isLogin() && PermissionHelper.getUserPermission().isBillMarketMainPrice()) {
            onRefresh();
        }
    }

    public boolean getIsFirst() {
        return isFirst;
    }

    @OnClick(R.id.no_data_bt)
    public void onNoDataClick(View view) {
        // The VIP product page opens only when LoginStateUtil.isLoginAndLogin() returns true.
        if (LoginStateUtil.isLoginAndLogin()) {
            startActivity(new Intent(getContext(), VipDataProductActivity.class));
        }
    }


    @OnClick(R.id.no_data_trial)
    public void onNoDataTrialClick(View view) {
        // 试用权限
        searchDataPermissions();

    }
    @OnClick(R.id.quote_desc)
    public void onQuoteDesc(View view) {
        // The dialog is built on RootApplication.currActivity, not on this fragment's context, and
        // its only button dismisses it.
        CommonAlertDialog dialog = new CommonAlertDialog(RootApplication.currActivity).builder();
        dialog.setGone()
                .setTitle("提示")
                .setMsg("数据为普兰数据中心于日终结合当日市场各类成交价之后发布的各类型承兑、期限的主流价格。")
                .setPositiveButton("确定", R.color.red2, v -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .show();
    }
    @OnClick(R.id.quote_share)
    public void onQuoteShare(View view) {
        //分享
        CutImageUtils.viewSaveToImage(getActivity(), () -> ShareHelper.getInstance().show(getActivity()));
    }



    /**
     * Sends the cached userId with request code 3179; the reply is handled in
     * onEventMainThread(CommonHttpEvent), which picks the trial dialog type.
     */
    public void searchDataPermissions() {
        String userId = SPUtils.readStringFromCache("userId");
        String url = RootApplication.getBaseUrl() + getString(R.string.url_data_permissions_search);
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        setURLForRequest(url, map, 3179);
    }

    /**
     * Sends the cached userId and userName with request code 3189; a successful reply makes the
     * event handler call LoginManager.tryLogin.
     */
    public void productTrialfor7Days() {
        String userId = SPUtils.readStringFromCache("userId");
        String userName = SPUtils.readStringFromCache("userName");
        String url = RootApplication.getBaseUrl() + getString(R.string.url_product_trial_for_7_days);
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("userName", userName);

        setURLForRequest(url, map, 3189);

    }


    private void initCounter() {
        // The timer runs 1000 ms in total and ticks every 200 ms; onFinish is what clears the
        // dialog flag.
        timer = new CountDownTimer(1000,200) {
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

        // Only replies to this fragment's own request codes 3179 and 3189 are handled here; any
        // other CommonHttpEvent is ignored.
        if (event.getWhat() != 3179 && event.getWhat() != 3189) return;
        // A state code other than 2, or a response code of -1, is treated as the server being
        // unavailable, and a maintenance toast is shown.
        if (event.getStateCode() != 2 || event.getResponseCode() == -1) {
            ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            return;
        }

        if (event.getjObj() == null) {
            ToastUtils.getInstance().showMessage(R.string.data_error);
            return;
        }

        // If parsing fails, dataJObj stays null after the data_error toast, so the else branch
        // below also shows server_error.
        JSONObject dataJObj = null;
        try {
            dataJObj = new JSONObject(event.getjObj());
        } catch (JSONException e) {
            ToastUtils.getInstance().showMessage(R.string.data_error);
            e.printStackTrace();
        }

        if (dataJObj != null && dataJObj.optBoolean("success", false)) {
            if (event.getWhat() == 3179) {
                //既定权限列表
                try {
                    JSONObject dataObj = dataJObj.getJSONObject("data");

                    // A missing key reads as false, which leads to the trial offer. True opens a
                    // type-1 dialog whose single button goes to the VIP page; false opens a type-0
                    // dialog with dismiss and trial buttons.
                    boolean isExistDataRole = dataObj.optBoolean("isExistDataRole");
                    if (isExistDataRole) {
                        // A reply arriving while the flag is set is dropped, so taps within the
                        // timer window do not stack dialogs.
                        if (isShowDialog) {
                            return;
                        }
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
                        TrialDialog trialDialog = builder.create();
                        trialDialog.setCanceledOnTouchOutside(true);
                        trialDialog.setCancelable(true);

                        trialDialog.show();

                        // The flag is set after show() and the timer is started. Closing the
                        // dialog by back or an outside touch does not clear the flag, so the timer
                        // is what releases it.
                        isShowDialog = true;
                        timer.start();
                    } else {
                        if (isShowDialog) {
                            return;
                        }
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
                                // The trial request is sent before the dialog is dismissed; its
                                // reply comes back through the 3179/3189 handler as code 3189.
                                productTrialfor7Days();
                                isShowDialog = false;
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                        TrialDialog trialDialog = builder.create();
                        trialDialog.setCanceledOnTouchOutside(true);
                        trialDialog.setCancelable(true);

                        trialDialog.show();
                        isShowDialog = true;
                        timer.start();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (event.getWhat() == 3189) {
                //试用七天
                // 重新赋予权限列表
                LoginManager.tryLogin();
            }
        } else {
            // A null dataJObj means the body did not parse; a parsed body without success true
            // shows data_error.
            if (dataJObj == null) {
                ToastUtils.getInstance().showMessage(R.string.server_error);
            } else {
                ToastUtils.getInstance().showMessage(R.string.data_error);
            }
        }
    }

    /**
     * When what equals 203, the layout is redrawn and data is requested without checking
     * permission first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // 登录或者重新登录请求数据
        if (event.getWhat() == 203) {
            initNoDataLayout();
            onRefresh();
        }
    }



    /**
     * Wires pull-to-refresh to onRefresh, sets the spinner colours and pull distance, and attaches
     * a vertical list over `list`.
     */
    public void initRecycle() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        refresh.setDistanceToTriggerSync(250);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        adapter = new BillMarketPriceAdapter(list);
        recycleView.setAdapter(adapter);
    }

    /**
     * Unlike the LoginEvent handler, this handler refreshes only when the user is logged in and
     * has the permission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        //更新权限列表数据
        initNoDataLayout();
        if (LoginStateUtil.isLogin() && PermissionHelper.getUserPermission().isBillMarketMainPrice()) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Guards against calls that arrive before the views are bound.
        if (refresh == null) return;
        refresh.setRefreshing(true);
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_market_price_rate);
        HashMap<String, String> map = new HashMap<>();
        // A date such as yyyy-MM-dd is sent as yyyyMMdd with the dashes removed; an empty date
        // field sends no endDate at all.
        if (chosenDate.getText().length() > 0) {
            map.put("endDate", chosenDate.getText().toString().replaceAll("-", ""));
        }

        RequestManager.setStringRequest(url, RequestMethod.POST, map, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String result) {
                refresh.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // success is compared as a string, so both boolean true and the string "true"
                    // pass.
                    if ("true".equals(jsonObject.optString("success"))) {
                        // 1.成功则更新行情数据的UI
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data != null) {
                            // Setting nearDate into chosenDate makes the next refresh ask for that
                            // same date.
                            String nearDate = data.optString("nearDate");
                            if (CommonUtils.checkTextNotNull(nearDate)) {
                                chosenDate.setText(CommonUtils.formatNull(nearDate));
                            }
                            // 1 直贴
                            list = new ArrayList<>();
                            // Each section adds a title row (rateType 0) and then the two rows
                            // from formatData, giving nine rows in all.
                            list.add(new BillsMarketPriceBean(0, "直贴"));
                            JSONArray straightContain = data.optJSONArray("straightContain");
                            formatData(straightContain, "直贴");

                            // 2 转贴无三农
                            list.add(new BillsMarketPriceBean(0, "转贴（无三农）"));
                            JSONArray transferNoContain = data.optJSONArray("transferNoContain");
                            formatData(transferNoContain, "转贴（无三农）");

                            // 3 转贴有三农
                            list.add(new BillsMarketPriceBean(0, "转贴（有三农）"));
                            JSONArray transferContain = data.optJSONArray("transferContain");
                            formatData(transferContain, "转贴（有三农）");
                            // The new list replaces the adapter's data only after all three
                            // sections are built.
                            adapter.setData(list);
                        }

                    } else {
                        // 2.失败则提示错误信息并清空数据
                        String errorMsg = RequestManager.getHttpErrorMsg(jsonObject);
                        ToastUtils.getInstance().showMessage(errorMsg);
                        // On failure, null is passed so the table no longer shows old rows.
                        adapter.setData(null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    adapter.setData(null);
                    ToastUtils.getInstance().showMessage(R.string.data_error);

                }
            }

            @Override
            public void onError(int what, Exception exception) {
                super.onError(what, exception);
                // A network error only stops the spinner and leaves the current rows in place.
                refresh.setRefreshing(false);
            }
        });

    }

    /**
     * Walks up the parent chain recursively and appends each ancestor fragment's class name,
     * nearest first. A null input list starts a new one; a fragment with no parent returns it
     * empty.
     */
    private List<String> getBaseFragment(List<String> parFragments, Fragment fragment) {
        if (parFragments == null) {
            parFragments = new ArrayList<>();
        }
        if (fragment.getParentFragment() != null) {
            parFragments.add(fragment.getParentFragment().getClass().getName());
            getBaseFragment(parFragments, fragment.getParentFragment());
        }
        return parFragments;
    }

    /**
     * Adds a full-year row and a half-year row for one section. A null array is treated as empty,
     * so every cell becomes "--". Each cell is filled only if the array is longer than its index.
     * For example, four elements fill every full-year cell but only 国股 in the half-year row; 城商
     * and 三农 show "--". Empty values are also replaced by "--" through formatNull.
     */
    private void formatData(JSONArray jsonArray, String type) {
        if (jsonArray == null) {
            jsonArray = new JSONArray();
        }

        // 足年：数组下标0-2依次为国股、城商、三农
        list.add(new BillsMarketPriceBean(1, type, "足年", "国股", jsonArray.length() > 0 ? CommonUtils.formatNull(jsonArray.optJSONObject(0).optString("price"), "--") : "--"
                , jsonArray.length() > 0 ? CommonUtils.formatNull(jsonArray.optJSONObject(0).optString("differ"), "--") : "--"
                , "城商", jsonArray.length() > 1 ? CommonUtils.formatNull(jsonArray.optJSONObject(1).optString("price"), "--") : "--"
                , jsonArray.length() > 1 ? CommonUtils.formatNull(jsonArray.optJSONObject(1).optString("differ"), "--") : "--"
                , "三农", jsonArray.length() > 2 ? CommonUtils.formatNull(jsonArray.optJSONObject(2).optString("price"), "--") : "--"
                , jsonArray.length() > 2 ? CommonUtils.formatNull(jsonArray.optJSONObject(2).optString("differ"), "--") : "--"));
        // 半年：数组下标3-5依次为国股、城商、三农
        list.add(new BillsMarketPriceBean(1, type, "半年", "国股", jsonArray.length() > 3 ? CommonUtils.formatNull(jsonArray.optJSONObject(3).optString("price"), "--") : "--"
                , jsonArray.length() > 3 ? CommonUtils.formatNull(jsonArray.optJSONObject(3).optString("differ"), "--") : "--"
                , "城商", jsonArray.length() > 4 ? CommonUtils.formatNull(jsonArray.optJSONObject(4).optString("price"), "--") : "--"
                , jsonArray.length() > 4 ? CommonUtils.formatNull(jsonArray.optJSONObject(4).optString("differ"), "--") : "--"
                , "三农", jsonArray.length() > 5 ? CommonUtils.formatNull(jsonArray.optJSONObject(5).optString("price"), "--") : "--"
                , jsonArray.length() > 5 ? CommonUtils.formatNull(jsonArray.optJSONObject(5).optString("differ"), "--") : "--"));

    }


    /**
     * One table row. Title rows (rateType 0) use only billType. Data rows carry three column
     * labels, each paired with a price string (Rate) and a differ string (Bp) taken from the
     * server fields of the same names. gg, cs and sn receive the labels passed by formatData and
     * are public with no getters. As an inner class, each instance holds a reference to the
     * fragment.
     */
    public class BillsMarketPriceBean {
        private int rateType;//行类型：0-标题行 1-数据行
        private String billType;//类型：直贴 转贴(三农) 转贴(无三农)
        private String limit;//期限：足年 半年
        public String gg;//承兑：国股
        private String ggRate;
        private String ggBp;
        public String cs;//承兑：城商
        private String csRate;
        private String csBp;
        public String sn;//承兑：三农
        private String snRate;
        private String snBp;

        /**
         * Used for section title rows; every field except rateType and billType stays null.
         */
        public BillsMarketPriceBean(int rateType, String billType) {
            this.rateType = rateType;
            this.billType = billType;
        }

        /**
         * Used by formatData with three label, price and differ triples in column order.
         */
        public BillsMarketPriceBean(int rateType, String billType, String limit, String gg, String ggRate, String ggBp, String cs, String csRate, String csBp, String sn, String snRate, String snBp) {
            this.rateType = rateType;
            this.billType = billType;
            this.limit = limit;
            this.gg = gg;
            this.ggRate = ggRate;
            this.ggBp = ggBp;
            this.cs = cs;
            this.csRate = csRate;
            this.csBp = csBp;
            this.sn = sn;
            this.snRate = snRate;
            this.snBp = snBp;
        }

        public int getRateType() {
            return rateType;
        }

        public void setRateType(int rateType) {
            this.rateType = rateType;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getGgRate() {
            return ggRate;
        }

        public void setGgRate(String ggRate) {
            this.ggRate = ggRate;
        }

        public String getGgBp() {
            return ggBp;
        }

        public void setGgBp(String ggBp) {
            this.ggBp = ggBp;
        }

        public String getCsRate() {
            return csRate;
        }

        public void setCsRate(String csRate) {
            this.csRate = csRate;
        }

        public String getCsBp() {
            return csBp;
        }

        public void setCsBp(String csBp) {
            this.csBp = csBp;
        }

        public String getSnRate() {
            return snRate;
        }

        public void setSnRate(String snRate) {
            this.snRate = snRate;
        }

        public String getSnBp() {
            return snBp;
        }

        public void setSnBp(String snBp) {
            this.snBp = snBp;
        }
    }
}
