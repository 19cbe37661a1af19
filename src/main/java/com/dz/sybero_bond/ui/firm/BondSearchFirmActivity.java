/*
 * Shows the user's bond quote records as a paged list in one of four modes, picked by the "type"
 * intent extra: 0 is a filterable query, 1 and 2 are the two views named in titleChoose, and 3
 * shows a single record passed in as JSON. onRefresh and onLoadingMore build request parameters
 * from the mode and the filter positions, set processing, and send the request through HttpHelper
 * with tag 24021. The reply comes back as a CommonHttpEvent on the main thread, where
 * finishDataLoad clears processing and the rows either replace or extend the adapter's data,
 * depending on isNeedClear. Row actions arrive from the adapter as JsonObjectEvent codes and open
 * a cancel dialog, a trade screen or a detail screen. A confirmed cancel is sent with tag 2402 and
 * refreshes the list on success, and menu events can preset the buy/sell filter and the bond type
 * before a refresh.
 */
package com.dz.sybero_bond.ui.firm;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.dialog.MyEditTextDialog;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.event.MainMenuClickEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.PopupWindowUtil;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.BondFirmList2Adapter;
import com.dz.sybero_bond.adapter.RecycleViewHolderFactory;
import com.dz.sybero_bond.databinding.ActivityBondSearchFirmBinding;
import com.dz.sybero_bond.event.BondTrendTopMenuChangeEvent;
import com.dz.sybero_bond.ui.BondBuyActivity;
import com.dz.sybero_bond.viewmodel.BondSearchFirmViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BondSearchFirmActivity extends BaseMvvmActivity<ActivityBondSearchFirmBinding, BondSearchFirmViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {


    /**
     * Request address for both the first page and later pages, read from resources in initDate.
     */
    protected String url;

    private BondFirmList2Adapter adapter;
    /**
     * Indexed by showType - 1, so only modes 1 and 2 read it; mode 1 maps to index 0 and mode 2 to
     * index 1.
     */
    private String[] titleChoose = {"今日委托", "今日成交"};
    /**
     * Bond type filter. A non-zero index is sent unchanged as the rateType parameter, so 1, 2 and
     * 3 follow the numbering documented on rateType below.
     */
    private String[] data0 = {"全部", "利率债","信用债", "同业存单"};
    /**
     * Buy/sell filter. A non-zero index minus one becomes the direction parameter, so 买入 (index 1)
     * sends "0" and 卖出 (index 2) sends "1".
     */
    private String[] dataOne = {"全部", "买入", "卖出"};
    /**
     * Status labels whose positions line up with dataCode: choosing 放弃 (index 1) sends state "0".
     */
    private String[] dataTwo = {"已交易", "放弃", "违约"};
    /**
     * Server state codes, parallel to dataTwo. Index 0 gives "2", which is also the fixed state
     * used by mode 2.
     */
    private String[] dataCode = {"2","0","3"};
    /**
     * Date range choices, handed to setDataInfo by position: 0 is one week, 1 is one month, 2 is
     * one year.
     */
    private String[] dataThree = {"近一周", "近一月", "近一年"};
    /**
     * Selected index in dataOne; 0 means no direction parameter is sent.
     */
    private int currentPositionOne = 0;
    /**
     * Selected index in dataTwo and dataCode. It is used for the mode 0 state parameter and is
     * passed to the adapter as its status on every successful load.
     */
    private int currentPositionTwo = 0;
    private int currentPositionThree = 0;

    /**
     * Selected index in data0; 0 leaves the rateType parameter out of the request.
     */
    private int currentPosition0 = 0;

    /**
     * 利率债-1
     * 信用债-2
     * 同业存单-3
     */
    String rateType = "1";

    /**
     * True from the moment a list request is sent until finishDataLoad runs. While it is set,
     * onRefresh and onLoadingMore return without sending, so only one list request is in flight at
     * a time.
     */
    private boolean processing = false;

    /**
     * Set to true by onRefresh and false by onLoadingMore. The response handler uses it to choose
     * between replacing the adapter data and appending to it.
     */
    private boolean isNeedClear;

    /**
     * Set from each response: true only when a page came back with at least 20 rows. onLoadingMore
     * sends no request while it is false.
     */
    boolean isHasMore = false;

    /**
     * 0-业务查询
     * 1-今日委托
     * 2-今日成交
     * 3-报单详情
     */
    int showType;

    /**
     * Both dates use the yyyyMMdd pattern of format. In mode 0 they are sent as the quote range,
     * and mode 2 overwrites them with the current day.
     */
    String quoteStartDate;//查询报价开始日期
    String quoteEndDate;//查询报价结束日期
    /**
     * Its time is fixed in initDate. End dates computed later still come from this instance, not
     * from the current moment.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Holds the single record passed in for mode 3 and is filled only in initView.
     */
    JSONArray jsonArray = new JSONArray();
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bond_search_firm;
    }

    @Override
    public void onSyncLiveDataInit(int state) {

    }

    @Override
    protected void initDate() {
        // The request url and the default one-week quote range are set here, before any list
        // request reads them.
        url = getString(R.string.url_list_my_record_bond);
        // The end date is today taken from the field calendar. The start date uses a fresh local
        // Calendar that shadows the field.
        calendar.setTime(new Date());
        //设置截止日期 默认今天
        quoteEndDate = format.format(calendar.getTime());
        Calendar calendar = Calendar.getInstance();
        // Subtracting 7 from the day of the year relies on Calendar leniency to cross the year
        // boundary. For example, day 3 becomes -4, which normalizes to a day near the end of the
        // previous year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR)-7);
        Date date = calendar.getTime();
        quoteStartDate = format.format(date);
    }

    private String menuData = "";

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // Missing extra defaults to 0, the filterable query mode.
        showType = intent.getIntExtra("type", 0);
        // In mode 3 the single record arrives as a JSON string. If it fails to parse, jsonArray
        // stays empty and the list shows no rows.
        if (showType == 3) {
            String fromWhere = intent.getStringExtra("jsonO");
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(fromWhere);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The last column header defaults to status. Mode 0 replaces it with the trade date, since
        // that mode filters by date.
        mBinding.tab4.setText("状态");
        // Modes 0 and 3 show the fixed title with no dropdown. Modes 1 and 2 show title1, which
        // opens the mode switcher; only mode 0 shows the filter row chooseLl.
        if (showType == 0) {
            mBinding.title.setVisibility(View.VISIBLE);
            mBinding.chooseLl.setVisibility(View.VISIBLE);
            mBinding.title1.setVisibility(View.GONE);
            mBinding.title.setText("业务查询");
            mBinding.tab4.setText("交易日期");
        } else if (showType == 1) {
            mBinding.title.setVisibility(View.GONE);
            mBinding.chooseLl.setVisibility(View.GONE);
            mBinding.title1.setVisibility(View.VISIBLE);
            mBinding.title1.setText(titleChoose[showType - 1]);
        } else if (showType == 2) {
            mBinding.title.setVisibility(View.GONE);
            mBinding.chooseLl.setVisibility(View.GONE);
            mBinding.title1.setVisibility(View.VISIBLE);
            mBinding.title1.setText(titleChoose[showType - 1]);
        } else if (showType == 3) {
            mBinding.title.setVisibility(View.VISIBLE);
            mBinding.chooseLl.setVisibility(View.GONE);
            mBinding.title1.setVisibility(View.GONE);
            mBinding.title.setText("报单详情");
        }

        mBinding.back.setOnClickListener(this);
        mBinding.declareClick.setOnClickListener(this);//我要申报
        mBinding.title1.setOnClickListener(this);
        mBinding.select1.setOnClickListener(this);
        mBinding.select2.setOnClickListener(this);
        mBinding.select3.setOnClickListener(this);//状态
        mBinding.select4.setOnClickListener(this);
        // Must run after showType is known, because it decides between the static single-record
        // list and the paged, refreshed list.
        setupSwipeContainer();
    }


    private void setupSwipeContainer() {
        mBinding.swipeContainer.setOnRefreshListener(this);
        mBinding.swipeContainer.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // The pull distance needed to trigger a refresh is 250 pixels.
        mBinding.swipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyleView.setLayoutManager(layoutManager);

        adapter = new BondFirmList2Adapter();
        mBinding.recyleView.setAdapter(adapter);
        // Mode 3 fills the adapter directly with the passed-in record and marks it as having no
        // further pages. No scroll listener is added and no request is sent.
        if (showType == 3){
            adapter.setShowType_jr("3");
            adapter.setData(jsonArray);
            adapter.resetAndGetPageNo();
            adapter.setHasMore(false);
        } else {
            mBinding.recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Paging is triggered whenever the adapter's footer row becomes the last
                    // visible view during a scroll.
                    if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                        onLoadingMore();
                    }

                }
            });

            // The posted refresh runs after layout. The direct call below has usually already set
            // processing by then, so in that case the posted call returns early.
            mBinding.swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });

            onRefresh();
        }
    }

    @Override
    public void onRefresh() {

        // The single-record view has nothing to reload, so a swipe only stops the spinner.
        if(showType == 3) {
            finishDataLoad();
            return;
        }
        if (processing) {
            return;
        }
        if (mBinding.swipeContainer == null) {
            return;
        }
        mBinding.swipeContainer.setRefreshing(true);
        // Paging is turned off in the adapter until the response shows whether a full page came
        // back.
        adapter.setHasMore(false);
        Map<String, String> parameters = new HashMap<>();
        parameters.put("pageSize", "20");
        // A refresh always asks for page index 0 with 20 rows. That size is the threshold the
        // response handler uses to decide whether more pages exist.
        parameters.put("pageIndex", "0");
        // The header and title setup is repeated here because the title1 popup can switch between
        // modes 1 and 2 after initView has run.
        if (showType == 0) {
            mBinding.tab4.setText("交易日期");
            mBinding.title.setVisibility(View.VISIBLE);
            mBinding.chooseLl.setVisibility(View.VISIBLE);
            mBinding.title1.setVisibility(View.GONE);
            parameters.put("quoteStartDate", quoteStartDate);
            parameters.put("quoteEndDate", quoteEndDate);
            // For example, with 违约 selected (index 2) the state sent is "3". With 卖出 selected
            // (index 2), direction becomes "1".
            parameters.put("state", dataCode[currentPositionTwo] + "");
            if (currentPositionOne != 0) {
                parameters.put("direction", (currentPositionOne - 1) + "");
            }
            if (currentPosition0 != 0) {
                parameters.put("rateType", currentPosition0 + "");
            }
        } else if (showType == 1) {
            mBinding.tab4.setText("状态");
            mBinding.title.setVisibility(View.GONE);
            mBinding.chooseLl.setVisibility(View.GONE);
            mBinding.title1.setVisibility(View.VISIBLE);
            mBinding.title1.setText(titleChoose[showType - 1]);
            parameters.put("orderType", "2");
        } else if (showType == 2) {
            mBinding.tab4.setText("状态");
            mBinding.title.setVisibility(View.GONE);
            mBinding.chooseLl.setVisibility(View.GONE);
            mBinding.title1.setVisibility(View.VISIBLE);
            mBinding.title1.setText(titleChoose[showType - 1]);
            // Mode 2 always queries a single day. Start and end are both set to the date of the
            // field calendar, and this also overwrites the stored range.
            quoteEndDate = format.format(calendar.getTime());
            quoteStartDate = quoteEndDate;
            parameters.put("state", "2");
            parameters.put("quoteStartDate", quoteStartDate);
            parameters.put("quoteEndDate", quoteEndDate);
        }
        processing = true;
        // Marks this response as a first page, so the handler replaces the list rather than
        // appending.
        isNeedClear = true;
        // The response is delivered later as a CommonHttpEvent with what 24021, handled in
        // onEventMainThread.
        HttpHelper.setURLForRequest(url, parameters, 24021);
    }

    private void onLoadingMore() {
        if (processing) {
            return;
        }
        // When the last page was short or empty, scrolling to the footer only stops the spinner
        // and clears processing.
        if (!isHasMore) {
            finishDataLoad();
            return;
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("pageSize", "20");
        // The next page index is one past the adapter's current page counter. After a refresh
        // reset it, the first scroll-load asks for the page after that.
        parameters.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));
        // The parameters mirror onRefresh for each mode, so later pages use the same filters as
        // the first page.
        if (showType == 0) {
            mBinding.tab4.setText("交易日期");
            parameters.put("quoteStartDate", quoteStartDate);
            parameters.put("quoteEndDate", quoteEndDate);
            parameters.put("state", dataCode[currentPositionTwo] + "");
            if (currentPositionOne != 0) {
                parameters.put("direction", (currentPositionOne - 1) + "");
            }
            if (currentPosition0 != 0) {
                parameters.put("rateType", currentPosition0 +"");
            }
        } else if (showType == 1) {
            mBinding.tab4.setText("状态");
            parameters.put("orderType", "2");
        } else if (showType == 2) {
            mBinding.tab4.setText("状态");
            parameters.put("state", "2");
            parameters.put("quoteStartDate", quoteStartDate);
            parameters.put("quoteEndDate", quoteEndDate);
        }
        processing = true;
        // Tells the response handler to append these rows to the existing list.
        isNeedClear = false;
        HttpHelper.setURLForRequest(url, parameters, 24021);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.declare_click) {
            // Declaring requires the bond apply permission. Without it only a toast is shown and
            // the screen stays open.
            if (!PermissionHelper.getUserPermission().getBondApply()) {
                ToastUtils.getInstance().showMessage("您暂无债券申报权限");
            } else {
                ARouterGoHelper.goDiscountBondActivity("user");
                finish();
            }
        } else if (id == R.id.back) {
            finish();
        } else if (id == R.id.title_1) {
            // The current mode is marked by showType - 1, and the chosen index is turned back into
            // a mode with index + 1. This switcher therefore only moves between modes 1 and 2.
            PopupWindowUtil.showPopupWindowSpinner(BondSearchFirmActivity.this, mBinding.title1, titleChoose, showType - 1,
                    new PopupWindowUtil.onItemClickListener() {
                        @Override
                        public void onItemClick(int index, String content) {
                            // Picking the mode already shown does nothing, so no duplicate request
                            // is made.
                            if (showType - 1 == index) {
                                return;
                            }
                            showType = index + 1;
                            mBinding.title1.setText("" + titleChoose[index]);
                            onRefresh();
                        }
                    });
        } else if (id == R.id.select_1) {
            PopupWindowUtil.showPopupWindowSpinner(this, mBinding.select1, data0, currentPosition0,
                    new PopupWindowUtil.onItemClickListener() {
                        @Override
                        public void onItemClick(int index, String content) {
                            if (currentPosition0 == index) {
                                return;
                            }
                            currentPosition0 = index;
                            // Index 0 (全部) restores the placeholder label instead of showing 全部.
                            if (currentPosition0 == 0) {
                                mBinding.select1.setText("类型");
                            } else {
                                mBinding.select1.setText("" + data0[index]);
                            }
                            onRefresh();
                        }
                    });
        } else if (id == R.id.select_2) {
            PopupWindowUtil.showPopupWindowSpinner(this, mBinding.select2, dataOne, currentPositionOne,
                    new PopupWindowUtil.onItemClickListener() {
                        @Override
                        public void onItemClick(int index, String content) {
                            if (currentPositionOne == index) {
                                return;
                            }
                            currentPositionOne = index;
                            // Index 0 (全部) restores the placeholder label, and onRefresh then
                            // leaves the direction parameter out.
                            if (currentPositionOne == 0) {
                                mBinding.select2.setText("买卖");
                            } else {
                                mBinding.select2.setText("" + dataOne[index]);
                            }
                            onRefresh();
                        }
                    });
        } else if (id == R.id.select_3) {//状态
            PopupWindowUtil.showPopupWindowSpinner(BondSearchFirmActivity.this,
                    "状态",
                    mBinding.select3, dataTwo, currentPositionTwo,
                    new PopupWindowUtil.onItemClickListener() {
                        @Override
                        public void onItemClick(int index, String content) {
                            // The label is set before the equality check, so choosing the current
                            // status again still rewrites the text but sends no request.
                            mBinding.select3.setText("" + dataTwo[index]);
                            if (currentPositionTwo == index) {
                                return;
                            }
                            currentPositionTwo = index;
                            // Column headers change with the chosen status before the list
                            // reloads.
                            setTabShow(index);
                            onRefresh();
                        }
                    });
        } else if (id == R.id.select_4) { //时间区间
            PopupWindowUtil.showPopupWindowSpinner(BondSearchFirmActivity.this,
                    "日期",
                    mBinding.select4, dataThree, currentPositionThree,
                    new PopupWindowUtil.onItemClickListener() {
                        @Override
                        public void onItemClick(int index, String content) {
                            if (currentPositionThree == index) {
                                return;
                            }
                            currentPositionThree = index;
                            // The first choice (近一周) resets the label to the placeholder 日期, but
                            // setDataInfo(0) still applies the one-week range.
                            if (index == 0) {
                                mBinding.select4.setText("日期");

                            } else {
                                mBinding.select4.setText("" + dataThree[index]);
                            }
                            // The new range must be stored before onRefresh reads quoteStartDate
                            // and quoteEndDate for mode 0.
                            setDataInfo(index);
                            onRefresh();
                        }
                    });
        }
    }

    /**
     * Called after every list response and on early exits. Clearing processing here is what lets
     * the next refresh or page load go out.
     */
    private void finishDataLoad() {
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    /**
     * 设置获取交易状态信息的日期 -1不限 0近一周 1近一个月 2近一年
     */
    public void setDataInfo(int index) {
        // -1 clears both dates. No caller in this class passes it; the popup passes 0 to 2.
        if (index == -1)
        {
            quoteStartDate = "";
            quoteEndDate = "";
            return;
        }
        if (index == 0)
        {
            // 近一周
            quoteEndDate = format.format(calendar.getTime());
            // As in initDate, the end date uses the field calendar while this shadowing local
            // calendar computes the start from the current moment.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR)-7);
            Date date = calendar.getTime();
            quoteStartDate = format.format(date);
        }
        else if (index == 1)
        {
            // 近一个月
            quoteEndDate = format.format(calendar.getTime());
            Calendar calendar = Calendar.getInstance();
            // Calendar leniency handles January: month 0 minus 1 becomes -1, which normalizes to
            // December of the previous year.
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH)-1);
            Date date = calendar.getTime();
            quoteStartDate = format.format(date);
        }
        else if (index == 2)
        {
            // 近一年
            quoteEndDate = format.format(calendar.getTime());
            Calendar calendar = Calendar.getInstance();
            // Subtracting one from the year keeps the same month and day.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR)-1);
            Date date = calendar.getTime();
            quoteStartDate = format.format(date);
        }
    }

    /**
     * 根据状态设置列表表头
     *
     * @param index 状态 index 0已交易 1放弃 2违约
     */
    public void setTabShow(int index) {
        // All three headers are reset first, so a status that matches no branch (index 2, 违约)
        // keeps 价格 as the third header.
        mBinding.tab2.setText("金额(万)");
        mBinding.tab3.setText("价格");
        mBinding.tab4.setText("交易日期");
        if (index == 0) {
            //已交易
            mBinding.tab2.setText("金额(万)");
            mBinding.tab3.setText("报价");
        } else if (index == 1) {
            //放弃
            mBinding.tab2.setText("金额(万)");
            mBinding.tab3.setText("报价");
        }
    }


    /**
     * 撤单网络数据（和列表一致） 列表刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Result of a cancel request sent from the dialog below with tag 2402. Only state code 2
        // is acted on.
        if (event.getWhat() == 2402) {
            switch (event.getStateCode()) {
                case 0:

                    break;
                case 1:

                    break;
                case 2:
                    // A response code of -1 is ignored. A positive code shows a toast chosen by
                    // the inner switch, with 3 giving the server busy message and every other code
                    // the default, then stops.
                    if (event.getResponseCode() == -1) {

                    } else {
                        int message = R.string.discount_failed;
                        if (event.getResponseCode() > 0) {
                            switch (event.getResponseCode()) {
                                case 1:
                                    break;
                                case 2:
                                    break;
                                case 3:
                                    message = R.string.server_error;//服务器繁忙
                                    break;
                                case 4:
                                    break;
                                case 5:
                                    break;
                                case 6:
                                    break;
                            }
                            ToastUtils.getInstance().showMessage(message);
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(event.getjObj());
                            boolean success = jsonObject.optBoolean("success", false);
                            // After a successful cancel, the single-record view closes and the
                            // list reloads. In mode 3, onRefresh then only clears the spinner.
                            if (success) {
                                ToastUtils.getInstance().showMessage("撤单成功");
                                if (showType == 3){
                                    finish();
                                }
                                onRefresh();
                            } else {
                                ToastUtils.getInstance().showMessage(R.string.data_error);
                            }
                        } catch (JSONException e) {
                            LogUtils.LOGE(TAG, "", e);
                            ToastUtils.getInstance().showMessage(R.string.data_error);
                        }
                    }
                    break;
            }
        }
        // Result of a list request from onRefresh or onLoadingMore. finishDataLoad runs first, so
        // processing is cleared whatever branch follows.
        if (event.getWhat() == 24021) {
            finishDataLoad();
            switch (event.getStateCode()) {
                case 0:

                    break;
                case 1:

                    break;
                case 2:
                    if (event.getResponseCode() == -1) {

                    } else {
                        int message = R.string.discount_failed;
                        // Positive response codes end handling with a toast: 3 gives the server
                        // busy message, 6 the missing parameter message, and every other code the
                        // default failure message.
                        if (event.getResponseCode() > 0) {
                            switch (event.getResponseCode()) {
                                case 1:
                                    break;
                                case 2:
                                    break;
                                case 3:
                                    message = R.string.server_error;//服务器繁忙
                                    break;
                                case 4:
                                    break;
                                case 5:
                                    break;
                                case 6:
                                    message = R.string.param_null_error;
                                    break;
                            }
                            ToastUtils.getInstance().showMessage(message);
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(event.getjObj());
                            boolean success = jsonObject.optBoolean("success", false);
                            if (success) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // The adapter gets the display mode, the rateType set by the menu
                                // events, and the current status code on every successful page.
                                if (showType == 0) {
                                    adapter.setShowType_jr("0");
                                } else {
                                    adapter.setShowType_jr("2");
                                }
                                adapter.setRateType(rateType);
                                adapter.setStatus(dataCode[currentPositionTwo]);
                                // An empty page ends paging. On a refresh it also empties the
                                // list; on a load-more the rows already shown are kept.
                                if (jsonArray.length() == 0) {
                                    if (isNeedClear) {
                                        adapter.setData(jsonArray);
                                        adapter.resetAndGetPageNo();
                                    }
                                    isHasMore = false;
                                    adapter.setHasMore(false);
                                    adapter.notifyDataSetChanged();
                                    return;
                                } else if (jsonArray.length() >= 20) {
                                    isHasMore = true;
                                    adapter.setHasMore(true);
                                } else {
                                    isHasMore = false;
                                    adapter.setHasMore(false);
                                }
                                // Refresh replaces the data and resets the adapter's page counter,
                                // while load-more appends. The next pageIndex is computed from
                                // that counter.
                                if (isNeedClear) {
                                    adapter.setData(jsonArray);
                                    adapter.resetAndGetPageNo();
                                } else {
                                    adapter.addData(jsonArray);
                                }
                                adapter.notifyDataSetChanged();
                                finishDataLoad();
                                return;
                            }
                        } catch (JSONException e) {
                            LogUtils.LOGE(TAG, "", e);
                        }
                        // Reached when success is false or the JSON fails to parse. The list is
                        // redrawn unchanged.
                        adapter.notifyDataSetChanged();
                        finishDataLoad();
                    }
                    break;
            }
        }
    }


    /**
     * 撤单点击事件，点击后接收到通知 点击事件根据类型 做相应操作
     *
     * @param event 接收点击事件，根据状态跳转不同页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent event) {
        // 12404 is a cancel request from a row. It opens a dialog whose text is longer for bond
        // organisation, capital organisation and bank users.
        if (event.getWhat() == 12404) {
            //撤单
            String dialogTitle = "感谢您的反馈";
            String dialogContent = "确定放弃该笔业务吗？请简述原因,谢谢!";
            if (CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank()) {
                dialogContent = "确定放弃该笔业务吗？请简述原因，以便我们更好地改进服务，谢谢您的支持!";
            }
            JSONObject mObjSt = event.getContent();
            MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(this);
            builder.setTitle(dialogTitle);
            builder.setMessage(dialogContent);
            builder.setRightText("提交",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String reason = builder.getEditTextInfo();
                            String url = "";
                            Map<String, String> parameters = new HashMap<>();
                            if (dataCode[currentPositionTwo].contains("转明天"))
                            {
                                dialog.dismiss();
                                parameters.put("id", mObjSt.optString("F24"));// 订单唯一标识
                                url = getString(R.string.url_update_bond_quote_go_next);
                            }
                            else {
                                // An empty reason shows a toast and returns before dismiss, so the
                                // dialog stays open for input.
                                if (reason == null || reason.length() < 1) {
                                    ToastUtils.getInstance().showMessage("请输入放弃该订单的原因");
                                    return;
                                }
                                dialog.dismiss();
                                // The record id from field F1 and the reason are sent with tag
                                // 2402. The reply is handled in
                                // onEventMainThread(CommonHttpEvent).
                                parameters.put("id", mObjSt.optString("F1"));
                                parameters.put("reason", reason);
                                url = getString(R.string.url_update_bond_quote);
                            }
                            HttpHelper.setURLForRequest(url, parameters, 2402);
                        }
                    });
            builder.setLeftText("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create();
            MyEditTextDialog dialog2 = builder.create();
            // The dialog can be closed by touching outside it or with back, and both send nothing.
            dialog2.setCanceledOnTouchOutside(true);
            dialog2.setCancelable(true);
            dialog2.show();
        }
        // 12402 is a trade action from a row. The target screen depends on the row's F25 value and
        // on the event's selected state.
        if (event.getWhat() == 12402) {
            //去交易
            JSONObject jsonObject = event.getContent();
            if (dataTwo[currentPositionTwo].contains("转明天")){
                JSONObject objectInfo = new JSONObject();
                objectInfo = setChangeObjInfo(objectInfo,jsonObject);
                ARouterGoHelper.goDiscountBondActivity(objectInfo.toString(), false);
            }else {
                // Rows whose F25 is "1" open BondBuyActivity in change mode. buy_sell is 2 when
                // F15 is "1" and 1 otherwise.
                if (jsonObject.optString("F25").equals("1")){
                    int isBuy = event.getContent().optString("F15").equals("1") ? 2 : 1;
                    Intent intent = new Intent(this, BondBuyActivity.class);
                    intent.putExtra("bondInfo", event.getContent().toString());
                    intent.putExtra("buy_sell",isBuy);
                    intent.putExtra("isChange",true);
                    startActivity(intent);
                }else {
                    // Otherwise the declare screen opens with the row JSON, and the boolean flag
                    // is true only when the selected state is 9.
                    if (event.getSelectedState() == 9) {
                        ARouterGoHelper.goDiscountBondActivity(event.getContent().toString(), true);
                    } else {
                        ARouterGoHelper.goDiscountBondActivity(event.getContent().toString(), false);
                    }
                }
            }

            // The single-record view always closes after starting the trade screen.
            if (showType == 3){
                finish();
            }
        }
        //点击查看详情
        if (event.getWhat() == 124091) {

            // The user type decides which row fields fill the detail screen when F25 is not
            // numeric.
            boolean isJrJG = CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank();

            Intent intent = new Intent(this, BondFirmDetial2Activity.class);
            intent.putExtra("showType", showType + "");
            intent.putExtra("id", event.getContent().optString("F1"));
            intent.putExtra("bondKey", event.getContent().optString("F2"));
            intent.putExtra("bondName", event.getContent().optString("F4"));
            intent.putExtra("direction", event.getContent().optString("F15"));
            intent.putExtra("statecode", event.getContent().optString("F38"));
            // A numeric F25 is passed through as initialDirection, with the fields set above.
            // Otherwise initialDirection and statecode are fixed to "1" and "3", and bondName and
            // direction are taken from F3/F19 for other users or F4/F23 for those three user
            // types.
            if(CheckUtils.isNumber(event.getContent().optString("F25"))){
                intent.putExtra("initialDirection", event.getContent().optString("F25"));
            }else {
                if (!isJrJG) {
                    intent.putExtra("initialDirection", "1");
                    intent.putExtra("bondName", event.getContent().optString("F3"));
                    intent.putExtra("direction", event.getContent().optString("F19"));
                    intent.putExtra("statecode", "3");
                }else {
                    intent.putExtra("initialDirection", "1");
                    intent.putExtra("bondName", event.getContent().optString("F4"));
                    intent.putExtra("direction", event.getContent().optString("F23"));
                    intent.putExtra("statecode", "3");
                }
            }

            startActivity(intent);
            if (showType == 3){
                finish();
            }
        }

        // 12412 reloads the list from page 0 with the current filters.
        if (event.getWhat() == 12412) {
            onRefresh();
        }
        // 12411 maps a bond type label to rateType and to the first column header. Any other label
        // leaves both unchanged, but a non-null message still triggers a refresh.
        if (event.getWhat() == 12411) {
            //刷新选择债券类型处理
            if (event.getMessage() != null) {
                if (event.getMessage().equals("信用债")) {
                    rateType = "2";
                    mBinding.tab1.setText("券名");
                } else if (event.getMessage().equals("利率债")) {
                    rateType = "1";
                    mBinding.tab1.setText("券码");
                } else if (event.getMessage().equals("同业存单")) {
                    rateType = "3";
                    mBinding.tab1.setText("券名");
                }
                // rateType only reaches the adapter in the next successful response. The request's
                // own rateType parameter comes from currentPosition0.
                onRefresh();
            }
        }
    }

    /**
     * 将列表项的字段映射为申报页使用的字段
     */
    public JSONObject setChangeObjInfo(JSONObject jsonObjectInfo, JSONObject jsonObject) {
        // Fills and returns the same object it was given. If a put throws, the entries added so
        // far are kept and the object is still returned.
        try {
            jsonObjectInfo.put("F1", jsonObject.optString("F24"));
            jsonObjectInfo.put("F2", jsonObject.optString("F35"));
            jsonObjectInfo.put("F3", jsonObject.optString("F3"));
            jsonObjectInfo.put("F4", jsonObject.optString("F4"));
            jsonObjectInfo.put("F5", jsonObject.optString("F14"));
            // Source keys F17 and F16 are each copied twice, into F6/F21 and F8/F22.
            jsonObjectInfo.put("F6", jsonObject.optString("F17"));
            jsonObjectInfo.put("F7", jsonObject.optString("F15"));
            jsonObjectInfo.put("F8", jsonObject.optString("F16"));
            jsonObjectInfo.put("F9", jsonObject.optString("F25"));
            jsonObjectInfo.put("F10", jsonObject.optString("F26"));
            jsonObjectInfo.put("F11", jsonObject.optString("F27"));
            jsonObjectInfo.put("F12", jsonObject.optString("F28"));
            jsonObjectInfo.put("F13", jsonObject.optString("F29"));
            jsonObjectInfo.put("F14", jsonObject.optString("F30"));
            jsonObjectInfo.put("F15", jsonObject.optString("F31"));
            jsonObjectInfo.put("F16", jsonObject.optString("F18"));
            jsonObjectInfo.put("F17", jsonObject.optString("F19"));
            jsonObjectInfo.put("F18", jsonObject.optString("F20"));
            jsonObjectInfo.put("F19", jsonObject.optString("F21"));
            jsonObjectInfo.put("F20", jsonObject.optString("F22"));
            jsonObjectInfo.put("F21", jsonObject.optString("F17"));
            jsonObjectInfo.put("F22", jsonObject.optString("F16"));
            jsonObjectInfo.put("F23", jsonObject.optString("F32"));
            // The target keys F24 and F26 to F31 are cleared and F25 is fixed to "0".
            jsonObjectInfo.put("F24", "");
            jsonObjectInfo.put("F25", "0");
            jsonObjectInfo.put("F26", "");
            jsonObjectInfo.put("F27", "");
            jsonObjectInfo.put("F28", "");
            jsonObjectInfo.put("F29", "");
            jsonObjectInfo.put("F30", "");
            jsonObjectInfo.put("F31", "");
            jsonObjectInfo.put("F32", jsonObject.optString("F34"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObjectInfo;
    }



    /**
     * 按方向切换买卖筛选并刷新列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BondTrendTopMenuChangeEvent event) {
        // Direction "1" selects 卖出 (index 2, sent as direction "1"). Any other value, null
        // included, selects 买入 (index 1, sent as "0").
        if ("1".equals(event.getDirection())) {//卖出
            mBinding.select2.setText("卖出");
            currentPositionOne = 2;
        } else {//买入
            mBinding.select2.setText("买入");
            currentPositionOne = 1;
        }
        // Index 1 of dataCode sends state "0" on the following refresh. The select3 label is not
        // changed here.
        currentPositionTwo = 1;
        onRefresh();
    }

    /**
     * 菜单点击，按菜单数据中的方向和类型刷新列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainMenuClickEvent event) {
        // Blank menu data is ignored. Otherwise the data is kept in menuData and parsed as JSON,
        // and a parse failure skips the refresh.
        if(StringUtils.isNotBlank(event.getMenuData())){
            menuData = event.getMenuData();
            try {
                JSONObject jsonObject = new JSONObject(menuData);
                // Direction follows the same rule as the trend menu event: "1" selects 卖出 and
                // anything else selects 买入.
                if("1".equals(jsonObject.optString("direction"))){
                    mBinding.select2.setText("卖出");
                    currentPositionOne = 2;
                }else{
                    mBinding.select2.setText("买入");
                    currentPositionOne = 1;
                }
                // An integer type is shifted by one into rateType. For example, type "0" becomes
                // "1" and type "2" becomes "3", while a non-integer type leaves rateType
                // unchanged.
                if(CheckUtils.isInteger(jsonObject.optString("type"))){
                    rateType = (Integer.parseInt(jsonObject.optString("type")) + 1) + "";
                }
                onRefresh();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
