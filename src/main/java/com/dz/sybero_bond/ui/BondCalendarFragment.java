/*
 * Shows a paged bond-calendar table for one of four list kinds, filtered by a chosen day, an
 * optional keyword and three optional filter groups. onRefresh builds the request map and sends it
 * through HttpHelper with a request code from 2501 to 2504. Responses come back as CommonHttpEvent
 * on the main thread, where onEventMainThread uses the same code to pick the bean class, then
 * replaces or appends the rows and hands them to the HonScrollListView. The fields url,
 * BOND_CALENDAR_LIST, titleList, dataList, params, pageIndex, isHaveMore, isProcessing and
 * refreshPending are shared by every load path and must change together. initView reads
 * today_string and calls onRefresh, which needs the url and request code set in initDate, so
 * initDate has to run first.
 */
package com.dz.sybero_bond.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.bean.FilterItem;
import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.PopupWindowUtil;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.BondCalendatFilterGridAdapter;
import com.dz.base.bean.BondCalendarBaseBean;
import com.dz.sybero_bond.bean.BondCalendarBeanAll1;
import com.dz.sybero_bond.bean.BondCalendarBeanAll2;
import com.dz.sybero_bond.bean.BondCalendarBeanAll3;
import com.dz.sybero_bond.bean.BondCalendarBeanAll4;
import com.dz.sybero_bond.bean.BondSearchDataBean;
import com.dz.sybero_bond.databinding.FragmentBondCalendarBinding;
import com.dz.sybero_bond.event.NotifiEvent;
import com.dz.sybero_bond.view.HonScrollListView;
import com.dz.sybero_bond.viewmodel.BondCalendarViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.view.CommonTopPopupWindow;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own pull-to-refresh listener and its own click handler for every button
 * wired in initView, so onRefresh and onClick serve both the widgets and internal calls.
 */
public class BondCalendarFragment extends BaseMvvmFragment<FragmentBondCalendarBinding,BondCalendarViewModel> implements
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {
    /**
     * Endpoint of the current list kind, always changed together with BOND_CALENDAR_LIST so a
     * request and the bean class used to parse its response stay matched.
     */
    private String url;
    private Context mContext;
    /**
     * Labels for the kind spinner; the picked index goes to setSelect, where 0 is the issue list
     * (2501), 1 interest payment (2504), 2 exercise prompt (2503) and 3 rating change (2502).
     */
    private String[] dataShowDialog = {"新债发行", "付息兑付", "行权提示", "评级变更"};
    /**
     * Index of the current spinner choice, handed back to the spinner so it opens on that entry.
     */
    private int datatype = 0;
    /**
     * Time of the last Enter press that started a search, used to drop a second Enter within 100
     * ms.
     */
    private long lastClick;
    private CommonTopPopupWindow popup;
    /**
     * Filter popup content, inflated once by initPopViewOther and reused, so checked filters
     * survive closing and reopening the popup.
     */
    private View popupOtherShow;
    private CommonTopPopupWindow popupOther;
    /**
     * Screen width in pixels, set in initTitle and used as the width of both popups.
     */
    private int displayWidth;
    private ArrayList<String> titleList;
    /**
     * Rows shown in the table: replaced when page 0 arrives, appended to for later pages, and
     * swapped for a new empty list by initScrollData on every kind change.
     */
    private ArrayList<BondCalendarBaseBean> dataList;
    /**
     * Request code of the current list kind (2501 to 2504); it is sent with each request, routes
     * the response to the matching bean class, and lets setSelect skip a kind that is already
     * shown.
     */
    private int BOND_CALENDAR_LIST;
    /**
     * "MM-dd" is only for the short dates on the previous-day and next-day buttons; dateFormat
     * gives the full date held in chooseDate.
     */
    private SimpleDateFormat format = new SimpleDateFormat("MM-dd");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private BondCalendatFilterGridAdapter mProductGridAdapter;// 产品类型过滤适配器
    private BondCalendatFilterGridAdapter mGradeGridAdapter;// 主体评级过滤适配器
    private BondCalendatFilterGridAdapter mLimitGridAdapter;// 债券期限过滤适配器
    private GridView mProductGv;
    private GridView mGradeGv;
    private GridView mLimitGv;
    /**
     * Entries of the top kind list, built by initTitleData; their index is passed straight to
     * setSelect, so their order must match its cases.
     */
    private List<FilterItem> mContents;// 最上面列
    /**
     * True while a list request is in flight. onLoadMoreData does nothing while it is set, and
     * onRefresh is held until the response arrives; finishDataLoad clears it on both success and error.
     */
    private boolean isProcessing = false;
    /**
     * Today as "yyyy-MM-dd", set in initDate and shown in chooseDate when the view is built.
     */
    String today_string = ""; //今日日期
    /**
     * Column headers for the four kinds; initScrollData copies set 1 for code 2501, set 2 for
     * 2502, set 3 for 2503 and set 4 for 2504, giving 8, 6, 6 and 5 columns.
     */
    String[] titleList1 = new String[]{"债券简称", "票面利率(%)", "发行量(亿)", "主体评级", "发行日","缴款日", "上市日", "条款类型"};
    String[] titleList2 = new String[]{"债券简称", "当前主体评级", "上次主体评级", "当前债项评级", "上次债项评级", "评级机构"};
    String[] titleList3 = new String[]{"债券简称", "行权价格", "登记起始日", "行权日", "到期日", "条款类型"};
    String[] titleList4 = new String[]{"债券简称", "票面利率(%)", "本期利息(元)", "本期兑付(元)", "利率类型"};
    /**
     * Built on the first date-button click and reused, so it reopens on the last picked date.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Sent as the "id" request value; the search-result event sets it, and onRefresh resets it to
     * empty so normal loads return the full list.
     */
    private String searchId = "";
    /**
     * Shared calendar for the previous-day and next-day buttons; it is set from the stored day
     * fields before each use, because initDateText leaves it moved forward.
     */
    Calendar calendar_choose = Calendar.getInstance();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond_calendar;
    }

    @Override
    public void initLiveDataObserver() {

    }

    /**
     * Sets the starting state to the issue list (code 2501, column set 1), matching the first
     * entry checked in mContents and datatype 0.
     */
    @Override
    protected void initDate() {
        super.initDate();
        url = getString(R.string.bond_data_issue);
        BOND_CALENDAR_LIST = 2501;
        today_string = dateFormat.format(new Date());
        initTitleData();            //最顶层的title设置
        initScrollData(1);          //初始化第一种类型的滚动数据

    }

    /**
     * Builds the date strip around today, wires the table, search box and buttons, and starts the
     * first load with onRefresh.
     */
    @Override
    protected void initView() {
        super.initView();
        initTitle();
        ((FragmentBondCalendarBinding)mBinding).chooseDate.setText(today_string);
        Calendar calendar = Calendar.getInstance();
        initDateText(calendar);
        ((FragmentBondCalendarBinding)mBinding).refresh.setOnRefreshListener(this);
        ((FragmentBondCalendarBinding)mBinding).honScrollListView.setOnListScrollListener(new HonScrollListView.onListScroll() {
            @Override
            public void canRefresh(boolean refresh) {
                if (refresh) {
                    ((FragmentBondCalendarBinding)mBinding).refresh.setEnabled(true);
                } else {
                    ((FragmentBondCalendarBinding)mBinding).refresh.setEnabled(false);
                }
            }
        });
        ((FragmentBondCalendarBinding)mBinding).honScrollListView.setOnLoadMoreListener(new HonScrollListView.onLoadMore() {
            @Override
            public void onLoadMore() {
                onLoadMoreData();
            }
        });


        ((FragmentBondCalendarBinding)mBinding).searchEt.setOnKeyListener(new View.OnKeyListener() {
            // Android delivers both the key-down and key-up events here; the 100 ms gap lets only
            // one of a close pair copy the text into keyWord and refresh. Returning false lets the
            // EditText still handle the key.
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    //利用系统InputMethodManager隐藏
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    if (System.currentTimeMillis() - lastClick > 100) {
                        lastClick = System.currentTimeMillis();
                        // keyWord changes only here, so text typed but not confirmed with Enter is
                        // not sent by a later refresh, page load or filter confirm.
                        keyWord = ((FragmentBondCalendarBinding)mBinding).searchEt.getText().toString();
                        onRefresh();
                    }
                }
                return false;
            }
        });

        // First load, using today's date, the issue kind and no filters, since the filter grids do
        // not exist until the filter popup is opened.
        onRefresh();

        ((FragmentBondCalendarBinding)mBinding).titleClick.setOnClickListener(this);
        ((FragmentBondCalendarBinding)mBinding).search.setOnClickListener(this);   //搜索按钮
        ((FragmentBondCalendarBinding)mBinding).chooseDateLl.setOnClickListener(this);
        ((FragmentBondCalendarBinding)mBinding).chooseOther.setOnClickListener(this);
        ((FragmentBondCalendarBinding)mBinding).week1.setOnClickListener(this);
        ((FragmentBondCalendarBinding)mBinding).week2.setOnClickListener(this);
        ((FragmentBondCalendarBinding)mBinding).week4.setOnClickListener(this);
        ((FragmentBondCalendarBinding)mBinding).week5.setOnClickListener(this);

        ((FragmentBondCalendarBinding)mBinding).back.setOnClickListener(this);
    }




    /**
     * Refreshes only when the new date differs from the shown one, so picking the same day again
     * sends no request.
     */
    private void setDataShow(String timeDate) {
        String timeDateString = ((FragmentBondCalendarBinding)mBinding).chooseDate.getText().toString();
        if (timeDateString.equals(timeDate)) {
            return;
        }
        ((FragmentBondCalendarBinding)mBinding).chooseDate.setText(timeDate);
        onRefresh();
    }

    private int REQUEST_SEARCH = -1;
    /**
     * Zero-based page sent as "pageIndex"; 0 means the response replaces the table, any higher
     * value means it is appended.
     */
    private int pageIndex = 0;
    /**
     * Set to false when a page returns fewer than 10 rows or none; onLoadMoreData stops until the
     * next onRefresh sets it true again.
     */
    boolean isHaveMore = true;
    /**
     * Set when onRefresh is called during a load; the next list response is then dropped and a new
     * refresh is started with the current inputs.
     */
    private boolean refreshPending = false;
    /**
     * Kept between onRefresh and onLoadMoreData so later pages reuse the same date, filters, id
     * and keyword; only "pageIndex" is replaced.
     */
    HashMap<String,String>params;

    String keyWord = "";

    /**
     * Starts again from page 0 with the current type, date, filters and typed keyword. It also
     * drops any search id, so the full list comes back.
     */
    @Override
    public void onRefresh() {
        // A refresh asked for while one is loading runs once that response returns.
        if(isProcessing) {
            refreshPending = true;
            return;
        }
        isProcessing = true;
        isHaveMore = true;
        // A fresh map drops any filter values, id or page left from the previous query.
        params = new HashMap<>();
        // The grids are null until the filter popup has been opened once, so before that no filter
        // values are sent.
        if(mProductGv != null && mProductGridAdapter != null){
            List<FilterItem> filterItemList = mProductGridAdapter.getItems();
            if(filterItemList != null && filterItemList.size() != 0){
                //产品类型
                StringBuilder builder = new StringBuilder();
                // When the first "all" item is checked no values are sent for the group; otherwise
                // each checked position is mapped to the code at the same index of the code array,
                // which lines up because initPopViewOther builds the items from that same array.
                if(!filterItemList.get(0).isChecked()){
                    String[] productCodeArr = getResources().getStringArray(R.array.bond_calendar_product_code_array);
                    for (int i = 0;i < filterItemList.size();i++){
                        if(filterItemList.get(i).isChecked()){
                            builder.append(productCodeArr[i] + ",");
                        }
                    }
                }
                // The trailing comma is cut and the codes wrapped in brackets: checked items with
                // codes A and C give "[A,C]". An empty builder (all checked, or nothing checked)
                // leaves the key out.
                if(builder.length() != 0){
                    params.put("productList","[" + builder.toString().substring(0,builder.length() - 1) + "]");
                }
            }
        }
        // Same rule as the product group, for main rating, sent as "mainRatingList".
        if(mGradeGv != null && mGradeGridAdapter != null){
            List<FilterItem> filterItemList = mGradeGridAdapter.getItems();
            if(filterItemList != null && filterItemList.size() != 0){
                //主体评级
                StringBuilder builder = new StringBuilder();
                if(!filterItemList.get(0).isChecked()){
                    String[] gradeCodeArr = getResources().getStringArray(R.array.bond_calendar_grade_code_array);
                    for (int i = 0;i < filterItemList.size();i++){
                        if(filterItemList.get(i).isChecked()){
                            builder.append(gradeCodeArr[i] + ",");
                        }
                    }
                }
                if(builder.length() != 0){
                    params.put("mainRatingList","[" + builder.toString().substring(0,builder.length() - 1) + "]");
                }
            }
        }
        // Same rule again, for bond term, sent as "periodList".
        if(mLimitGv != null && mLimitGridAdapter != null){
            List<FilterItem> filterItemList = mLimitGridAdapter.getItems();
            if(filterItemList != null && filterItemList.size() != 0){
                //债券期限
                StringBuilder builder = new StringBuilder();
                if(!filterItemList.get(0).isChecked()){
                    String[] limitCodeArr = getResources().getStringArray(R.array.bond_calendar_limit_code_array);
                    for (int i = 0;i < filterItemList.size();i++){
                        if(filterItemList.get(i).isChecked()){
                            builder.append(limitCodeArr[i] + ",");
                        }
                    }
                }
                if(builder.length() != 0){
                    params.put("periodList","[" + builder.toString().substring(0,builder.length() - 1) + "]");
                }
            }
        }

        // The shown "yyyy-MM-dd" date is sent without dashes, in the form "yyyyMMdd".
        params.put("date",((FragmentBondCalendarBinding)mBinding).chooseDate.getText().toString().replaceAll("-",""));
        pageIndex = 0;
        searchId = "";
        params.put("pageIndex",pageIndex + "");
        params.put("pageSize","10");
        params.put("id",searchId);
        params.put("keyWord",keyWord);

        // The request carries the current kind's code; onEventMainThread switches on
        // event.getWhat() against the same codes.
        HttpHelper.setURLForRequest(url, params,BOND_CALENDAR_LIST);

    }

    /**
     * Asks for the next page with the map built by the last onRefresh, changing only the page
     * number.
     */
    private void onLoadMoreData(){
        if(isProcessing) {
            return;
        }
        if(!isHaveMore){
            return;
        }
        isProcessing = true;
        params.remove("pageIndex");
        // pageIndex moves forward before the response arrives, so the response handler sees a
        // value above 0 and appends rows.
        pageIndex ++;

        params.put("pageIndex",pageIndex + "");
        HttpHelper.setURLForRequest(url,params,BOND_CALENDAR_LIST);
    }

    /**
     * Handles every CommonHttpEvent posted on the bus; only codes 2501 to 2504 are acted on,
     * others fall through the switches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        int requestCode = event.getWhat();
        String jObject = event.getjObj();
        // The load lock is released first, so the onRefresh just below can start a new request
        // instead of setting refreshPending again.
        initBeforGetJson(requestCode);
        // A pending refresh means this response belongs to older inputs, so it is dropped whether
        // it succeeded or failed and a new page-0 load starts.
        if (refreshPending && requestCode >= 2501 && requestCode <= 2504) {
            refreshPending = false;
            onRefresh();
            return;
        }
        if (event.isResultOK()) {
            switch (requestCode) {
                // Issue list. A full page of 10 rows means more may follow; a shorter page ends
                // paging. With 23 matching rows, pages 0 and 1 give 10 each and page 2 gives 3,
                // which sets isHaveMore to false and shows the end message.
                case 2501:
                    BondCalendarBeanAll1 BondCalendarBeanAll1 = gson.fromJson(jObject.toString(), BondCalendarBeanAll1.class);
                    if (BondCalendarBeanAll1 != null && BondCalendarBeanAll1.getData() != null && BondCalendarBeanAll1.getData().size() > 0) {
                                /*总数小于当前索引数*/
                        boolean needRefresh = false;
                        if(BondCalendarBeanAll1.getData().size() < 10){
                            isHaveMore = false;
                            ToastUtils.getInstance().showMessage("已经加载全部");
                        }else{
                            isHaveMore = true;
                        }
                        // Page 0 replaces the rows and keeps the table at the top; later pages
                        // append and mark the view for restoring its position.
                        if(pageIndex == 0){
                            dataList.clear();
                            dataList.addAll(BondCalendarBeanAll1.getData());
                            needRefresh = true;
                        }else{
                            dataList.addAll(BondCalendarBeanAll1.getData());
                        }
                        // The table position is read before setData and restored after it for
                        // appended pages, so loading more keeps the user on the rows they were
                        // reading.
                        int currentTopPosition = ((FragmentBondCalendarBinding)mBinding).honScrollListView.getCurrentTopPosition();
                        int currentPositionTop = ((FragmentBondCalendarBinding)mBinding).honScrollListView.getCurrentPositionTop();

                        ((FragmentBondCalendarBinding)mBinding).honScrollListView.setData(titleList, dataList);

                        if(!needRefresh) {
                            ((FragmentBondCalendarBinding)mBinding).honScrollListView.scrollToPosition(currentTopPosition,currentPositionTop);
                        }
                    } else {
                        // An empty or unparsable page ends paging. On page 0 the table is cleared
                        // and a no-data message shown; on a later page the rows stay and the end
                        // message shows, as when the total is an exact multiple of 10.
                        isHaveMore = false;
                        if(pageIndex == 0){
                            dataList.clear();
                            ((FragmentBondCalendarBinding)mBinding).honScrollListView.setData(titleList, dataList);
                            ToastUtils.getInstance().showMessage("暂无数据");
                        }else {
                            ToastUtils.getInstance().showMessage("已经加载全部");
                        }
                    }
                    break;
                // Rating change list; same paging rules as 2501, parsed into BondCalendarBeanAll2.
                case 2502:
                    BondCalendarBeanAll2 BondCalendarBeanAll2 = gson.fromJson(jObject.toString(), BondCalendarBeanAll2.class);
                    if (BondCalendarBeanAll2 != null && BondCalendarBeanAll2.getData() != null && BondCalendarBeanAll2.getData().size() > 0) {
                        /*总数小于当前索引数*/
                        boolean needRefresh = false;
                        if(BondCalendarBeanAll2.getData().size() < 10){
                            isHaveMore = false;
                            ToastUtils.getInstance().showMessage("已经加载全部");
                        }else{
                            isHaveMore = true;
                        }
                        if(pageIndex == 0){
                            dataList.clear();
                            dataList.addAll(BondCalendarBeanAll2.getData());
                            needRefresh = true;
                        }else{
                            dataList.addAll(BondCalendarBeanAll2.getData());
                        }
                        int currentTopPosition = ((FragmentBondCalendarBinding)mBinding).honScrollListView.getCurrentTopPosition();
                        int currentPositionTop = ((FragmentBondCalendarBinding)mBinding).honScrollListView.getCurrentPositionTop();

                        ((FragmentBondCalendarBinding)mBinding).honScrollListView.setData(titleList, dataList);

                        if(!needRefresh) {
                            ((FragmentBondCalendarBinding)mBinding).honScrollListView.scrollToPosition(currentTopPosition,currentPositionTop);
                        }
                    } else {
                        isHaveMore = false;
                        if(pageIndex == 0){
                            dataList.clear();
                            ((FragmentBondCalendarBinding)mBinding).honScrollListView.setData(titleList, dataList);
                            ToastUtils.getInstance().showMessage("暂无数据");
                        }else {
                            ToastUtils.getInstance().showMessage("已经加载全部");
                        }
                    }
                    break;
                // Exercise prompt list; same paging rules as 2501, parsed into
                // BondCalendarBeanAll3.
                case 2503:
                    BondCalendarBeanAll3 BondCalendarBeanAll3 = gson.fromJson(jObject.toString(), BondCalendarBeanAll3.class);
                    if (BondCalendarBeanAll3 != null && BondCalendarBeanAll3.getData() != null && BondCalendarBeanAll3.getData().size() > 0) {
                        /*总数小于当前索引数*/
                        boolean needRefresh = false;
                        if(BondCalendarBeanAll3.getData().size() < 10){
                            isHaveMore = false;
                            ToastUtils.getInstance().showMessage("已经加载全部");
                        }else{
                            isHaveMore = true;
                        }
                        if(pageIndex == 0){
                            dataList.clear();
                            dataList.addAll(BondCalendarBeanAll3.getData());
                            needRefresh = true;
                        }else{
                            dataList.addAll(BondCalendarBeanAll3.getData());
                        }
                        int currentTopPosition = ((FragmentBondCalendarBinding)mBinding).honScrollListView.getCurrentTopPosition();
                        int currentPositionTop = ((FragmentBondCalendarBinding)mBinding).honScrollListView.getCurrentPositionTop();

                        ((FragmentBondCalendarBinding)mBinding).honScrollListView.setData(titleList, dataList);

                        if(!needRefresh) {
                            ((FragmentBondCalendarBinding)mBinding).honScrollListView.scrollToPosition(currentTopPosition,currentPositionTop);
                        }
                    } else {
                        isHaveMore = false;
                        if(pageIndex == 0){
                            dataList.clear();
                            ((FragmentBondCalendarBinding)mBinding).honScrollListView.setData(titleList, dataList);
                            ToastUtils.getInstance().showMessage("暂无数据");
                        }else {
                            ToastUtils.getInstance().showMessage("已经加载全部");
                        }
                    }
                    break;
                // Interest payment list; same paging rules as 2501, parsed into
                // BondCalendarBeanAll4.
                case 2504:
                    BondCalendarBeanAll4 BondCalendarBeanAll4 = gson.fromJson(jObject.toString(), BondCalendarBeanAll4.class);
                    if (BondCalendarBeanAll4 != null && BondCalendarBeanAll4.getData() != null && BondCalendarBeanAll4.getData().size() > 0) {
                        /*总数小于当前索引数*/
                        boolean needRefresh = false;
                        if(BondCalendarBeanAll4.getData().size() < 10){
                            isHaveMore = false;
                            ToastUtils.getInstance().showMessage("已经加载全部");
                        }else{
                            isHaveMore = true;
                        }
                        if(pageIndex == 0){
                            dataList.clear();
                            dataList.addAll(BondCalendarBeanAll4.getData());
                            needRefresh = true;
                        }else{
                            dataList.addAll(BondCalendarBeanAll4.getData());
                        }
                        int currentTopPosition = ((FragmentBondCalendarBinding)mBinding).honScrollListView.getCurrentTopPosition();
                        int currentPositionTop = ((FragmentBondCalendarBinding)mBinding).honScrollListView.getCurrentPositionTop();

                        ((FragmentBondCalendarBinding)mBinding).honScrollListView.setData(titleList, dataList);

                        if(!needRefresh) {
                            ((FragmentBondCalendarBinding)mBinding).honScrollListView.scrollToPosition(currentTopPosition,currentPositionTop);
                        }
                    } else {
                        isHaveMore = false;
                        if(pageIndex == 0){
                            dataList.clear();
                            ((FragmentBondCalendarBinding)mBinding).honScrollListView.setData(titleList, dataList);
                            ToastUtils.getInstance().showMessage("暂无数据");
                        }else {
                            ToastUtils.getInstance().showMessage("已经加载全部");
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Failed responses keep the rows already loaded; getJsonError only redraws them and
            // shows the message.
            getJsonError(requestCode, event.getResponseCode(), event.getErrorMsg());
        }
    }

    @Override
    public void onSyncLiveDataInit(int requestCode) {

    }

    /**
     * For list codes the existing rows are redrawn at the same scroll position and the error
     * message is shown; other codes are ignored.
     */
    public void getJsonError(int requestCode, int retCode, String message) {
        switch (requestCode) {
            case 2501:
            case 2502:
            case 2503:
            case 2504:
                int currentTopPosition = ((FragmentBondCalendarBinding)mBinding).honScrollListView.getCurrentTopPosition();
                int currentPositionTop = ((FragmentBondCalendarBinding)mBinding).honScrollListView.getCurrentPositionTop();
                ((FragmentBondCalendarBinding)mBinding).honScrollListView.setData(titleList, dataList);
                ((FragmentBondCalendarBinding)mBinding).honScrollListView.scrollToPosition(currentTopPosition,currentPositionTop);
                ToastUtils.getInstance().showMessage(message);
                break;
        }
    }

    /**
     * Only list responses release the load lock, so replies to other requests on the same bus
     * cannot free it early.
     */
    public void initBeforGetJson(int requestCode) {
        switch (requestCode) {
            case 2501:
            case 2502:
            case 2503:
            case 2504:
                finishDataLoad();
                break;
        }
    }

    /**
     * Clears the load lock and stops the pull-to-refresh spinner if it is showing; called for both
     * success and failure.
     */
    private void finishDataLoad(){
        isProcessing = false;
        if(((FragmentBondCalendarBinding)mBinding).refresh.isRefreshing()){
            ((FragmentBondCalendarBinding)mBinding).refresh.setRefreshing(false);
        }
    }


    /**
     * Each entry's id is its index as a string, and the first entry starts checked to match the
     * issue list set in initDate.
     */
    private void initTitleData() {
        String[] titles = getResources().getStringArray(R.array.bond_calendar_title_array);
        mContents = new ArrayList<FilterItem>();
        for (int i = 0; i < titles.length; i++) {
            mContents.add(new FilterItem(titles[i], i + ""));
        }
        mContents.get(0).setChecked(true);
    }

    /**
     * Type 1 to 4 picks the header set; any other value leaves titleList empty. The new dataList
     * means old rows are dropped here, though the table keeps showing them until the next response
     * calls setData.
     */
    private void initScrollData(int type) {
        titleList = new ArrayList<>();
        if (type == 1) {
            for (int i = 0; i < titleList1.length; i++) {
                titleList.add(titleList1[i]);
            }
        } else if (type == 2) {
            for (int i = 0; i < titleList2.length; i++) {
                titleList.add(titleList2[i]);
            }
        }else if (type == 3) {
            for (int i = 0; i < titleList3.length; i++) {
                titleList.add(titleList3[i]);
            }
        }else if(type == 4){
            for (int i = 0; i < titleList4.length; i++) {
                titleList.add(titleList4[i]);
            }
        }
        dataList = new ArrayList<>();
    }

    /**
     * Previous day (1), shown day (2) and next day (3), filled by getTimeValue; months are
     * zero-based as Calendar.MONTH returns them.
     */
    int year1, month1, day1;
    int year2, month2, day2;
    int year3, month3, day3;

    /**
     * Relabels the date strip around the day in c and stores the three days. It moves c: one day
     * back, then two days forward, so the caller's calendar ends one day after the day passed in.
     */
    private void initDateText(Calendar c) {
        c.get(Calendar.DAY_OF_WEEK);
        // Changing the first day of the week does not change DAY_OF_WEEK values: Sunday stays 1
        // and Saturday 7.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        int time = c.get(Calendar.DAY_OF_WEEK);
        // Monday (2) to Friday (6) select weekLin child time - 2, so a Wednesday (4) selects child
        // 2 after all children are cleared; on Saturday or Sunday the selection is left as it was.
        if (time == 1 || time == 7) {

        } else {
            for (int i = 0; i < ((FragmentBondCalendarBinding)mBinding).weekLin.getChildCount(); i++) {
                ((FragmentBondCalendarBinding)mBinding).weekLin.getChildAt(i).setSelected(false);
            }
            ((FragmentBondCalendarBinding)mBinding).weekLin.getChildAt(time - 2).setSelected(true);
        }

        // Every case runs the same steps and differs only in the weekday label on week3; week2
        // gets the previous day's "MM-dd" and week4 the next day's.
        switch (time) {
            case 1://周日
                c.add(Calendar.DATE, -1);//获取前一天

                ((FragmentBondCalendarBinding)mBinding).week2.setText("前一天\n" + format.format(c.getTime()));
                getTimeValue(1, c);
                c.add(Calendar.DATE, 1);
                ((FragmentBondCalendarBinding)mBinding).week3.setText("星期日");
                getTimeValue(2, c);
                c.add(Calendar.DATE, 1);
                ((FragmentBondCalendarBinding)mBinding).week4.setText("后一天\n" + format.format(c.getTime()));
                getTimeValue(3, c);
                break;
            case 2://周一
                c.add(Calendar.DATE, -1);//获取前一天
                ((FragmentBondCalendarBinding)mBinding).week2.setText("前一天\n" + format.format(c.getTime()));
                getTimeValue(1, c);
                c.add(Calendar.DATE, 1);
                ((FragmentBondCalendarBinding)mBinding).week3.setText("星期一");
                getTimeValue(2, c);
                c.add(Calendar.DATE, 1);
                ((FragmentBondCalendarBinding)mBinding).week4.setText("后一天\n" + format.format(c.getTime()));
                getTimeValue(3, c);
                break;
            case 3://周二
                c.add(Calendar.DATE, -1);//获取前一天
                ((FragmentBondCalendarBinding)mBinding).week2.setText("前一天\n" + format.format(c.getTime()));
                getTimeValue(1, c);
                c.add(Calendar.DATE, 1);
                ((FragmentBondCalendarBinding)mBinding).week3.setText("星期二");
                getTimeValue(2, c);
                c.add(Calendar.DATE, 1);
                ((FragmentBondCalendarBinding)mBinding).week4.setText("后一天\n" + format.format(c.getTime()));
                getTimeValue(3, c);
                break;
            case 4://周三
                c.add(Calendar.DATE, -1);//获取前一天
                ((FragmentBondCalendarBinding)mBinding).week2.setText("前一天\n" + format.format(c.getTime()));
                getTimeValue(1, c);
                c.add(Calendar.DATE, 1);
                ((FragmentBondCalendarBinding)mBinding).week3.setText("星期三");
                getTimeValue(2, c);
                c.add(Calendar.DATE, 1);
                ((FragmentBondCalendarBinding)mBinding).week4.setText("后一天\n" + format.format(c.getTime()));
                getTimeValue(3, c);
                break;
            case 5://周四
                c.add(Calendar.DATE, -1);//获取前一天
                ((FragmentBondCalendarBinding)mBinding).week2.setText("前一天\n" + format.format(c.getTime()));
                getTimeValue(1, c);
                c.add(Calendar.DATE, 1);
                ((FragmentBondCalendarBinding)mBinding).week3.setText("星期四");
                getTimeValue(2, c);
                c.add(Calendar.DATE, 1);
                ((FragmentBondCalendarBinding)mBinding).week4.setText("后一天\n" + format.format(c.getTime()));
                getTimeValue(3, c);
                break;
            case 6://周五
                c.add(Calendar.DATE, -1);//获取前一天
                ((FragmentBondCalendarBinding)mBinding).week2.setText("前一天\n" + format.format(c.getTime()));
                getTimeValue(1, c);
                c.add(Calendar.DATE, 1);
                ((FragmentBondCalendarBinding)mBinding).week3.setText("星期五");
                getTimeValue(2, c);
                c.add(Calendar.DATE, 1);
                ((FragmentBondCalendarBinding)mBinding).week4.setText("后一天\n" + format.format(c.getTime()));
                getTimeValue(3, c);
                break;
            case 7://周六
                c.add(Calendar.DATE, -1);//获取前一天
                ((FragmentBondCalendarBinding)mBinding).week2.setText("前一天\n" + format.format(c.getTime()));
                getTimeValue(1, c);
                c.add(Calendar.DATE, 1);
                ((FragmentBondCalendarBinding)mBinding).week3.setText("星期六");
                getTimeValue(2, c);
                c.add(Calendar.DATE, 1);
                ((FragmentBondCalendarBinding)mBinding).week4.setText("后一天\n" + format.format(c.getTime()));
                getTimeValue(3, c);
                break;
        }
    }

    /**
     * Copies year, zero-based month and day of c into slot 1, 2 or 3; any other flag stores
     * nothing.
     */
    public void getTimeValue(int flag, Calendar c) {
        if (flag == 1) {
            year1 = c.get(Calendar.YEAR);//获取年
            month1 = c.get(Calendar.MONTH);//获取月
            day1 = c.get(Calendar.DAY_OF_MONTH);//获取日
        }
        if (flag == 2) {
            year2 = c.get(Calendar.YEAR);//获取年
            month2 = c.get(Calendar.MONTH);//获取月
            day2 = c.get(Calendar.DAY_OF_MONTH);//获取日
        }
        if (flag == 3) {
            year3 = c.get(Calendar.YEAR);//获取年
            month3 = c.get(Calendar.MONTH);//获取月
            day3 = c.get(Calendar.DAY_OF_MONTH);//获取日
        }
    }

    /**
     * Popup height is the screen height minus 48 dp and the status bar height, which stays 0 if
     * the platform resource is not found. For example, a 1920 px screen at density 3 with a 72 px
     * bar gives 1920 - 144 - 72 = 1704.
     */
    public void initTitle() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        displayWidth = point.x;
        int height = point.y;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        height = height - DensityUtils.dp2px(getActivity(), 48) - statusBarHeight;
        initPop(height);

    }

    /**
     * Both popups get the same setup. Being focusable with a background drawable lets touches
     * outside and the back key close them, and the input settings let the soft keyboard open and
     * resize the content.
     */
    private void initPop(int height) {
        popup = new CommonTopPopupWindow(displayWidth, height);
        popup.setAnimationStyle(R.style.PopupWindowAnimation);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popupOther = new CommonTopPopupWindow(displayWidth, height);

        popupOther.setAnimationStyle(R.style.PopupWindowAnimation);
        popupOther.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupOther.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupOther.setFocusable(true);
        popupOther.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Every click, whichever branch runs, is reported to the auto-track helper at the end.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_click) {
            // The spinner opens on datatype, and the picked index is stored and passed to
            // setSelect, which reloads only when the kind changes.
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), ((FragmentBondCalendarBinding)mBinding).title, dataShowDialog, datatype, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String data) {

                    datatype = position;
                    ((FragmentBondCalendarBinding)mBinding).title.setText("" + dataShowDialog[position]);

                    setSelect(position);
                }
            });

        } else if (id == R.id.search) {
            // A NotifiEvent is posted before the query screen opens, and the shown date goes along
            // as "yyyyMMdd" in the "data" extra.
            EventBus.getDefault().post(new NotifiEvent(true));
            Intent intent = new Intent(getActivity(), QueryBondCodeActivity.class);
            intent.putExtra("data", ((FragmentBondCalendarBinding)mBinding).chooseDate.getText().toString().replaceAll("-", ""));
            startActivity(intent);

        } else if (id == R.id.choose_date_ll) {
            // The listener keeps the calendar made on the first click, since the dialog is built
            // only once; it is set to the picked day before each use.
            final Calendar calendar = Calendar.getInstance();
            if (datePickerDialog == null) {
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added; both parts are padded to two
                        // digits, so month index 2 and day 5 become "03" and "05".
                        String monthString = "" + (monthOfYear + 1);
                        String dayString = "" + dayOfMonth;
                        if (monthOfYear < 9) {
                            monthString = "0" + monthString;
                        }
                        if (dayOfMonth < 10) {
                            dayString = "0" + dayString;
                        }
                        setDataShow(year + "-" + monthString + "-" + dayString);
                        // The dialog keeps the picked date so it opens on it next time.
                        datePickerDialog.updateDate(year, monthOfYear, dayOfMonth);
                        calendar.set(year, monthOfYear, dayOfMonth);
                        searchId = "";
                        initDateText(calendar);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
            datePickerDialog.show();
        } else if (id == R.id.choose_other) {
            // The cached filter view is reused so earlier checks stay; filter changes apply only
            // when confirm is pressed.
            if (popupOther.isShowing()) {
                popupOther.dismiss();
            }
            if (popupOtherShow == null) {
                popupOther.setContentView(initPopViewOther());
            } else {
                popupOther.setContentView(popupOtherShow);
            }

            // Drops down below the title, offset by the divider height.
            popupOther.showAsDropDown(((FragmentBondCalendarBinding)mBinding).title, 0, (int) getActivity().getResources().getDimension(R.dimen.horizontal_divider_height));
            popupOther.setTouchable(true);
        } else if (id == R.id.week1 || id == R.id.week2 || id == R.id.week4 || id == R.id.week5) {
            ((FragmentBondCalendarBinding)mBinding).week2.setSelected(false);
            ((FragmentBondCalendarBinding)mBinding).week3.setSelected(false);
            ((FragmentBondCalendarBinding)mBinding).week4.setSelected(false);

            // The new date comes from the stored previous-day fields; setDataShow starts the
            // refresh, then initDateText rebuilds the strip around that day, so each press moves
            // one more day back.
            if (v.getId() == R.id.week2) {
                ((FragmentBondCalendarBinding)mBinding).week2.setSelected(true);
                // The "yyyy-MM-dd" date is built from the stored previous-day fields.
                calendar_choose.set(year1, month1, day1);
                setDataShow(dateFormat.format(calendar_choose.getTime()));
                calendar_choose.set(year1, month1, day1);
                searchId = "";

                initDateText(calendar_choose);
            } else if (v.getId() == R.id.week4) {
                ((FragmentBondCalendarBinding)mBinding).week4.setSelected(true);
                calendar_choose.set(year3, month3, day3);
                setDataShow(dateFormat.format(calendar_choose.getTime()));

                calendar_choose.set(year3, month3, day3);
                searchId = "";
                initDateText(calendar_choose);
            }
        } else if (id == R.id.back) {
            // mContext is the host activity kept in onAttach; back closes it.
            if (mContext != null) {
                ((Activity) mContext).finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Maps a spinner or list index to a list kind; picking the kind already shown returns early
     * and sends nothing. Index 1 uses column set 4 and code 2504, and index 3 uses set 2 and code
     * 2502.
     */
    public void setSelect(int index) {
        switch (index) {
            case 0:
                if (BOND_CALENDAR_LIST == 2501) {
                    return;
                }
                url = getString(R.string.bond_data_issue);
                BOND_CALENDAR_LIST = 2501;
                searchId = "";
                initScrollData(1);
                onRefresh();
                break;
            case 1:
                if (BOND_CALENDAR_LIST == 2504) {
                    return;
                }
                url = getString(R.string.bond_data_interestpayment);
                BOND_CALENDAR_LIST = 2504;
                searchId = "";
                initScrollData(4);
                onRefresh();
                break;
            case 2:
                if (BOND_CALENDAR_LIST == 2503) {
                    return;
                }
                url = getString(R.string.bond_data_exrtciseprompt);
                BOND_CALENDAR_LIST = 2503;
                searchId = "";
                initScrollData(3);
                onRefresh();
                break;
            case 3:
                if (BOND_CALENDAR_LIST == 2502) {
                    return;
                }
                url = getString(R.string.bond_data_ratechange);
                BOND_CALENDAR_LIST = 2502;
                searchId = "";
                initScrollData(2);
                onRefresh();
                break;
        }
    }

    /**
     * 下拉最顶层设置内容
     */

    public View initPopView() {
        // Builds the list view for popup: a full-size list of mContents with a mask that closes
        // the popup.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.list_pop, null);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point screenPoint = new Point();
        display.getSize(screenPoint);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        } else {
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }

        view.setLayoutParams(params);
        ListView list = (ListView) view.findViewById(R.id.content_list);
        list.setAdapter(new ItemAdapter(getActivity(), R.layout.list_item_filter, R.id.text, mContents));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                ((FragmentBondCalendarBinding)mBinding).title.setText(mContents.get(arg2).getName());
                for (int i = 0; i < mContents.size(); i++) {
                    if (i == arg2) {
                        mContents.get(i).setChecked(true);
                    } else {
                        mContents.get(i).setChecked(false);
                    }
                }
                if (popup.isShowing()) {
                    popup.dismiss();
                }
                setSelect(arg2);

                SensorsDataAutoTrackHelper.trackListView(arg0, arg1, arg2);
            }
        });
        (view.findViewById(R.id.mask)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup.isShowing()) {
                    popup.dismiss();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    /**
     * 最顶层点击其他内容
     */
    public View initPopViewOther() {
        // Builds the three filter groups from their label and code arrays, each starting with the
        // first "all" item checked, and stores the grids that onRefresh looks for.
        popupOtherShow = LayoutInflater.from(getActivity()).inflate(R.layout.bond_calendar_popupother, null);

        //产品类型
        List<FilterItem> productList = FilterItem.buildItems(getActivity(),R.array.bond_calendar_product_array,R.array.bond_calendar_product_code_array);
        if(productList.size() > 0){
            productList.get(0).setChecked(true);
        }
        mProductGridAdapter = new BondCalendatFilterGridAdapter(getActivity(),productList);

        //主体评级
        List<FilterItem> gradeList = FilterItem.buildItems(getActivity(),R.array.bond_calendar_grade_array,R.array.bond_calendar_grade_code_array);
        if(gradeList.size() > 0){
            gradeList.get(0).setChecked(true);
        }
        mGradeGridAdapter = new BondCalendatFilterGridAdapter(getActivity(),gradeList);

        //债券期限
        List<FilterItem> limitList = FilterItem.buildItems(getActivity(),R.array.bond_calendar_limit_array,R.array.bond_calendar_limit_code_array);
        if(limitList.size() > 0){
            limitList.get(0).setChecked(true);
        }
        mLimitGridAdapter = new BondCalendatFilterGridAdapter(getActivity(),limitList);

        mProductGv = (GridView) popupOtherShow.findViewById(R.id.grid_product);
        mGradeGv = (GridView) popupOtherShow.findViewById(R.id.grid_grade);
        mLimitGv = (GridView) popupOtherShow.findViewById(R.id.grid_limit);
        mProductGv.setAdapter(mProductGridAdapter);
        mGradeGv.setAdapter(mGradeGridAdapter);
        mLimitGv.setAdapter(mLimitGridAdapter);
        mProductGv.setOnItemClickListener(getPopupOtherGridClick());
        mGradeGv.setOnItemClickListener(getPopupOtherGridClick());
        mLimitGv.setOnItemClickListener(getPopupOtherGridClick());
        // Reset puts every group back to "all" but sends no request; the next confirm or refresh
        // sends it.
        popupOtherShow.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearData(mProductGridAdapter);
                clearData(mGradeGridAdapter);
                clearData(mLimitGridAdapter);
                mProductGridAdapter.notifyDataSetChanged();
                mGradeGridAdapter.notifyDataSetChanged();
                mLimitGridAdapter.notifyDataSetChanged();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Confirm sends a page-0 load with the current checks and then closes the popup.
        popupOtherShow.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                onRefresh();
                if (popupOther.isShowing()) {
                    popupOther.dismiss();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });


        return popupOtherShow;
    }


    /**
     * 清空选择的值
     * @param adapter
     */
    private void clearData(BondCalendatFilterGridAdapter adapter){
        if(adapter == null){
            return;
        }
        if(adapter.getItems() != null && adapter.getItems().size() != 0){
            List<FilterItem> filterItemList = adapter.getItems();
            filterItemList.get(0).setChecked(true);
            for (int i = 1;i < filterItemList.size();i++){
                filterItemList.get(i).setChecked(false);
            }
        }
    }

    /**
     * gridView子控件点击事件
     */
    private AdapterView.OnItemClickListener getPopupOtherGridClick(){
        AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //点击全部
                if(position == 0){
                    GridView parent = (GridView) adapterView;
                    parent.clearChoices();
                    BondCalendatFilterGridAdapter adapter = (BondCalendatFilterGridAdapter) parent.getAdapter();
                    for (int i = 1;i < adapter.getItems().size();i++){
                        adapter.getItems().get(i).setChecked(false);
                    }
                    adapter.getItems().get(0).setChecked(true);
                    adapter.notifyDataSetChanged();
                }else{
                    //除全部外的其他选项点击
                    BondCalendatFilterGridAdapter adapter = (BondCalendatFilterGridAdapter) ((GridView) adapterView).getAdapter();
                    // Any other item toggles, then "all" is checked exactly when no item at all is
                    // checked. Checking item 2 while only "all" is checked finds a checked item,
                    // so "all" is unchecked; unchecking the only checked item finds none, so "all"
                    // is checked again.
                    boolean select = adapter.getItems().get(position).isChecked();
                    adapter.getItems().get(position).setChecked(!select);
                    adapter.notifyDataSetChanged();
                    boolean chcekStatus = false;
                    for (int i = 0;i < adapter.getItems().size();i++){
                        chcekStatus = chcekStatus | adapter.getItems().get(i).isChecked();
                    }
                    if(chcekStatus == false){
                        adapter.getItems().get(0).setChecked(true);
                    }else{
                        adapter.getItems().get(0).setChecked(false);
                    }
                }

                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        };
        return mOnItemClickListener;

    }


    /**
     * Applies a search result: stores its id, switches to the kind given by the flag "1" to "4",
     * checks the matching mContents entry and loads page 0 for the shown date. Its params map is
     * local, so a later load-more continues from the map last built by onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BondSearchDataBean bean) {
        searchId = bean.getF1();
        String typeDate = bean.getFlag();
        // All four entries are unchecked first, so only the one matching the flag ends up checked.
        mContents.get(0).setChecked(false);
        mContents.get(1).setChecked(false);
        mContents.get(2).setChecked(false);
        mContents.get(3).setChecked(false);
        if (typeDate.equals("1"))//新债发行
        {
            mContents.get(0).setChecked(true);
            url = getString(R.string.bond_data_issue);
            BOND_CALENDAR_LIST = 2501;
            initScrollData(1);
            ((FragmentBondCalendarBinding)mBinding).title.setText(mContents.get(0).getName());
        } else if (typeDate.equals("2"))//付息兑付
        {
            url = getString(R.string.bond_data_interestpayment);
            BOND_CALENDAR_LIST = 2504;
            initScrollData(4);
            mContents.get(1).setChecked(true);
            ((FragmentBondCalendarBinding)mBinding).title.setText(mContents.get(1).getName());
        } else if (typeDate.equals("3")) //行权提示
        {
            url = getString(R.string.bond_data_exrtciseprompt);
            BOND_CALENDAR_LIST = 2503;
            initScrollData(3);
            mContents.get(2).setChecked(true);
            ((FragmentBondCalendarBinding)mBinding).title.setText(mContents.get(2).getName());
        } else if (typeDate.equals("4"))  //评级变更
        {
            url = getString(R.string.bond_data_ratechange);
            BOND_CALENDAR_LIST = 2502;
            initScrollData(2);
            mContents.get(3).setChecked(true);
            ((FragmentBondCalendarBinding)mBinding).title.setText(mContents.get(3).getName());
        }

        Map<String,String> params = new HashMap<>();
        params.put("date",((FragmentBondCalendarBinding)mBinding).chooseDate.getText().toString().replaceAll("-",""));
        pageIndex = 0;
        params.put("pageIndex",pageIndex+"");
        params.put("pageSize","10");
        params.put("id",searchId);

        HttpHelper.setURLForRequest(url, params,BOND_CALENDAR_LIST);
    }


    /**
     * Shows mContents entries with a check mark; getView and getDropDownView render the same row.
     */
    public class ItemAdapter extends ArrayAdapter<FilterItem> {

        public ItemAdapter(Context context, int resource, int textViewResourceId, List<FilterItem> objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return updateView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return updateView(position, convertView, parent);
        }

        private View updateView(int position, View convertView, ViewGroup parent) {
            // The base drop-down view is reused for both cases, and the text is set from the item
            // name.
            View view = super.getDropDownView(position, convertView, parent);
            FilterItem item = getItem(position);
            TextView tv = (TextView) view.findViewById(R.id.text);
            tv.setText(item.getName());
            View checked = view.findViewById(R.id.checked);
            // Checked items get blue text and a visible mark. An unchecked row is reset only when
            // its mark is visible, which happens when a recycled view last showed a checked item.
            if (item.isChecked()) {

                tv.setTextColor(getActivity().getResources().getColor(R.color.blue));
                checked.setVisibility(View.VISIBLE);

            } else {
                if (checked.getVisibility() == View.VISIBLE) {

                    tv.setTextColor(getActivity().getResources().getColor(R.color.default_font_color));
                    checked.setVisibility(View.GONE);


                }
            }

            return view;
        }
    }


    /**
     * Keeps the attached context so the back button can finish the host activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

}
