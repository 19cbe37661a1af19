/*
 * Lists one day's platform bill prices quoted by banks, filtered by bill type (select1) and region
 * (select2). onRefresh is the single request path. Every filter change, date change,
 * pull-to-refresh and qualifying login change calls it, and it reads the current selector indexes
 * and the date text. The first load waits until the page is both bound and visible, and only runs
 * when the user has the price permission. initNoDataLayout switches between a login prompt, a
 * permission prompt with an optional trial, and the data view. The date field starts empty and is
 * filled from the first response's nowDate. The arrows then step through days, never past today.
 */
package com.sybero.pbd.ui.main.market;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.ui.main.mine.vip.VipDataProductActivity;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.adapters.BillMarketPlatOhterPriceAdapter;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.utils.CommonPopupWindowUtil;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.JSONUtil;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrRoundButton;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 平台其他地区票据价格: the prices other banks of a region quote on the platform for one day,
 * filtered by bill type and region. Shown only to logged-in users with the price permission.
 */
public class BillsMarketPlatOtherPriceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.select_1)
    TextView select1;
    @BindView(R.id.select_2)
    TextView select2;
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
    @BindView(R.id.go_left)
    ImageView goLeft;
    @BindView(R.id.chosen_date)
    TextView chosenDate;
    @BindView(R.id.go_right)
    ImageView goRight;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    /**
     * Format of the text in chosenDate. The arrows parse it back, and the request strips its
     * dashes.
     */
    private final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The selected position plus one is sent as ebaType.
     */
    private final String[] select1Data = new String[]{"国股贴", "城商贴", "农商贴"};
    /**
     * Position 0 (全部) is sent as an empty region; every other name is sent as shown.
     */
    private final String[] select2Data = new String[]{"全部", "华北", "华东", "华南", "华中", "西南", "西北", "东北"};
    private int curP1 = 0;
    private int curP2 = 0;
    private BillMarketPlatOhterPriceAdapter adapter;
    private DatePickerDialog mDatePicker;
    private String url;
    /**
     * Set once views are bound. setUserVisibleHint may fire before that, when loading would touch
     * null views.
     */
    private boolean isFgLoad;
    /**
     * Ensures the automatic first load happens once. Later loads come from user actions or login
     * changes.
     */
    private boolean isFirstInit = true;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bills_market_plat_other_price;
    }

    @Override
    protected void initDate() {
        super.initDate();
        url = RootApplication.getBaseUrl() + getString(R.string.url_bill_market_plat_other);
    }

    @Override
    protected void initView() {
        super.initView();
        select1.setText(select1Data[curP1]);
        select2.setText(select2Data[curP2]);
        initNoDataLayout();
        Calendar calendar = Calendar.getInstance();
        mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Month is zero-based, so the picker's 0 becomes "01". The zero padding keeps the
                // text in sf's format so the arrow buttons can parse it.
                chosenDate.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
                onRefresh();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days after today cannot be picked.
        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BillMarketPlatOhterPriceAdapter();
        adapter.enableEmptyMoreComplete(true, false, false);
        adapter.setEmptyLayoutId(R.layout.item_empty_bill_plat_other_bg);
        recycleView.setAdapter(adapter);
        isFgLoad = true;
        initRequest();
    }

    private void initRequest() {
        // Loads once, when the page is visible, bound and the user may see the prices.
        if (getUserVisibleHint() && isFirstInit && isFgLoad && PermissionHelper.getUserPermission().isBillMarketMainPrice()) {
            isFirstInit = false;
            onRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        initRequest();
    }

    private void initNoDataLayout() {
        boolean pop = PermissionHelper.getUserPermission().isBillMarketMainPrice();
        // Three states: logged out shows a login prompt; logged in without permission shows a
        // permission prompt, plus a trial button for non-agents; logged in with permission shows
        // the data.
        noDataImg.setImageResource(LoginStateUtil.isLogin() ? R.mipmap.icon_bill_market_price_need_permission : R.mipmap.icon_bill_market_price_need_login);
        noDataMsg.setText(LoginStateUtil.isLogin() ? "您暂无此数据的查看权限" : "请您在登录后进行数据查看");
        noDataBt.setText(LoginStateUtil.isLogin() ? "了解详情" : "去登录");
        noDataTrial.setVisibility(LoginStateUtil.isLogin() && !pop && !CommonUserTypeUtil.isAgent() ? View.VISIBLE : View.GONE);
        layoutNoData.setVisibility(LoginStateUtil.isLogin() && pop ? View.GONE : View.VISIBLE);
        layoutData.setVisibility(LoginStateUtil.isLogin() && pop ? View.VISIBLE : View.GONE);
    }

    public void onSelectClick(View view) {
        // One handler serves both selectors. The flag picks the text view, the option array and
        // the index to update.
        final boolean first = view.getId() == R.id.select_1;
        final TextView target = first ? select1 : select2;
        final String[] data = first ? select1Data : select2Data;
        CommonPopupWindowUtil.showPopupWindowSpinnerCenter(getActivity(), target, data, first ? curP1 : curP2, new CommonPopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                if (first) {
                    curP1 = position;
                } else {
                    curP2 = position;
                }
                target.setText(data[position]);
                onRefresh();
            }
        });
    }

    public void onNoDataClick(View view) {
        if (LoginStateUtil.isLoginAndLogin()) {
            startActivity(new Intent(getContext(), VipDataProductActivity.class));
        }
    }

    /**
     * 申请体验: asks for the 7-day trial and logs in again once it is granted.
     */
    public void onNoDataTrialClick(View view) {
        Map<String, String> params = new HashMap<>();
        // The trial request identifies the user by the id and name cached at login.
        params.put("userId", SPUtils.readStringFromCache("userId"));
        params.put("userName", SPUtils.readStringFromCache("userName"));
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.url_product_trial_for_7_days),
                RequestMethod.POST, params, 9999, new CommonCallBack() {
                    @Override
                    public void onResponse(int rspCode, String result) {
                        try {
                            if (new JSONObject(result).optBoolean("success", false)) {
                                // Logging in again reloads the session. That in turn can post the
                                // login-state change that onEventMainThread reacts to.
                                LoginManager.tryLogin();
                            } else {
                                ToastUtils.getInstance().showMessage(R.string.data_error);
                            }
                        } catch (JSONException e) {
                            ToastUtils.getInstance().showMessage(R.string.data_error);
                        }
                    }
                });
    }

    public void onDateClick(View view) {
        int id = view.getId();
        if (id == R.id.chosen_date) {
            mDatePicker.show();
            return;
        }
        String shown = chosenDate.getText().toString();
        // Before the first response fills the date, there is no day to step from, so the arrows do
        // nothing.
        if (shown.length() == 0) {
            return;
        }
        // The right arrow stops at today.
        if (id == R.id.go_right && shown.equals(sf.format(new Date()))) {
            return;
        }
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(sf.parse(shown));
            // Example: the left arrow on a 1st gives the last day of the previous month, because
            // Calendar carries across months.
            day.add(Calendar.DAY_OF_MONTH, id == R.id.go_right ? 1 : -1);
            chosenDate.setText(sf.format(day.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Runs even if parsing failed, reloading with the unchanged text.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        // The prompt is rebuilt on every login change. Data is reloaded only if the new state may
        // see prices.
        initNoDataLayout();
        if (LoginStateUtil.isLogin() && PermissionHelper.getUserPermission().isBillMarketMainPrice()) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Null until views are bound. A filter or login event arriving earlier is ignored.
        if (refresh == null) {
            return;
        }
        refresh.setRefreshing(true);
        HashMap<String, String> map = new HashMap<>();
        if (chosenDate.getText().length() > 0) {
            // An empty date is not sent, so the server uses its own day. Otherwise "yyyy-MM-dd"
            // goes out as "yyyyMMdd".
            map.put("billDate", chosenDate.getText().toString().replaceAll("-", ""));
        }
        map.put("ebaType", String.valueOf(curP1 + 1));
        map.put("region", curP2 == 0 ? "" : select2Data[curP2]);
        map.put("pageSize", String.valueOf(adapter.getPageSize()));
        // Always requests page 0, so each refresh replaces the list rather than appending.
        map.put("pageIndex", "0");
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int rspCode, String result) {
                refresh.setRefreshing(false);
                try {
                    JSONObject data = new JSONObject(result);
                    JSONObject dataObj = data.optJSONObject("data");
                    // Compared as text, so both a boolean true and the string "true" count as
                    // success. A failure clears the list and shows the server's message.
                    if (!"true".equals(data.optString("success"))) {
                        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(data));
                        adapter.setData(null);
                        return;
                    }
                    // The server's day fills the date field until the user picks one.
                    String nowDate = dataObj == null ? "" : dataObj.optString("nowDate");
                    if (chosenDate.getText().length() == 0 && nowDate.length() > 0) {
                        try {
                            // Dashes are stripped first, so nowDate is accepted as either yyyyMMdd
                            // or yyyy-MM-dd. It is rewritten in sf's format.
                            chosenDate.setText(sf.format(new SimpleDateFormat("yyyyMMdd").parse(nowDate.replaceAll("-", ""))));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // A missing data object or missing priceList becomes an empty array, which
                    // shows the empty layout instead of failing.
                    JSONArray jArray = dataObj == null ? new JSONArray() : dataObj.optJSONArray("priceList");
                    List<BillsMarketPlatOtherPriceBean> list = JSONUtil.jArray2list(BillsMarketPlatOtherPriceBean.class, jArray == null ? new JSONArray() : jArray);
                    adapter.setData(list);
                } catch (JSONException e) {
                    adapter.setData(null);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }

            @Override
            public void onError(int rspCode, Exception e) {
                // A network failure only stops the spinner and keeps the previous list.
                super.onError(rspCode, e);
                refresh.setRefreshing(false);
            }
        });
    }

    /**
     * One quoting bank of the region: F1 the bank, F3 the region, F5 to F7 the prices of the
     * terms, F11 a remark shown only when present.
     */
    public static class BillsMarketPlatOtherPriceBean {
        private String F1;
        private String F3;
        private String F5;
        private String F6;
        private String F7;
        private String F11;

        public String getF1() {
            return F1;
        }

        public String getF3() {
            return F3;
        }

        public String getF5() {
            return F5;
        }

        public String getF6() {
            return F6;
        }

        public String getF7() {
            return F7;
        }

        public String getF11() {
            return F11;
        }
    }
}
