/*
 * Shows a paged, sortable list of bank financial figures for one chosen indicator, filtered by
 * bank type, date type and an optional bank-name search. Filter choices land in filterValues, and
 * header taps put a sort tag on one of three header views. onRefresh and onLoadingMore turn both
 * into request parameters for setURLForRequest. Responses come back as CommonHttpEvent on the main
 * thread, are matched against httpCode and checked, then handed to getJson, which fills the header
 * titles and either replaces or appends adapter rows depending on isclear. The processing flag is
 * set when a request goes out and cleared in finishDataLoad, so a second refresh or page load is
 * dropped until the first answers. Data is shown only to a logged-in user for whom
 * isBillPublicOpinion() is true; everyone else sees a prompt.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.adapter.FilterBarAdapter;
import com.dz.base.adapter.FilterBarExpandAdapter;
import com.dz.base.bean.FilterItem;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.DropDownFilterBar;
import com.sybero.pbd.widget.adapters.BillPubFncTopicAdapter;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrRoundButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillPubFncTopicFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        DropDownFilterBar.OnFilterValueChangedListener2 {

    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.header1)
    TextView header1;
    @BindView(R.id.header2)
    TextView header2;
    @BindView(R.id.header3)
    TextView header3;
    @BindView(R.id.filter_bar)
    DropDownFilterBar filterBar;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_msg)
    TextView noDataMsg;
    @BindView(R.id.no_data_bt)
    PrRoundButton noDataBt;
    @BindView(R.id.no_data_detail)
    TextView noDataDetail;
    @BindView(R.id.contact_us)
    TextView contactUs;

    /**
     * Cached result of isBillPublicOpinion(), re-read each time initNoDataLayout runs, and
     * required by initRequest before the first automatic load.
     */
    private boolean hasPermission;
    private BillPubFncTopicAdapter adapter;
    private List<TextView> headerList;
    private Map<String, String> filterValues;
    /**
     * Full list endpoint, built once in initDate from the base URL and a string resource; every
     * request in this fragment goes to it.
     */
    private String url;
    int sourceType;
    /**
     * Request code sent with each call and compared in every response and error handler, so events
     * for other requests are ignored.
     */
    int httpCode;
    /**
     * True for a refresh (rows replace the list), false for a page load (rows are appended); read
     * by getJson.
     */
    boolean isclear = false;
    /**
     * Set when a request is sent and cleared by finishDataLoad, which blocks overlapping refreshes
     * and page loads.
     */
    private boolean processing;
    /**
     * Set by getJson when a page returns fewer rows than the page size; onLoadingMore then only
     * shows a toast, and onRefresh clears it again.
     */
    boolean isAll4;
    /**
     * Keys shared by filterValues, the filter bar adapters and the request parameters: bank type,
     * indicator and date type in that order.
     */
    private final String SELECT1 = "select1";
    private final String SELECT2 = "select2";
    private final String SELECT3 = "select3";
    /**
     * Marks that initView has bound and set up the views, so initRequest cannot start a load
     * before them.
     */
    boolean isFgLoad;
    /**
     * Lets the automatic first load happen only once; initRequest clears it as it posts the
     * refresh.
     */
    boolean isFirstInit;

    /**
     * Two-group indicator tree for the second filter, built in initDate and passed to its
     * FilterBarAdapter.
     */
    private List<FilterBarExpandAdapter.FilterExpandBean> list;

    /**
     * Starts with views unbound and the first load still pending; both flags are consumed by
     * initRequest.
     */
    public BillPubFncTopicFragment() {
        isFgLoad = false;
        isFirstInit = true;
    }

    @Override
    protected void initDate() {
        super.initDate();

        url = RootApplication.getBaseUrl()
                + getString(R.string.url_bill_pub_fnc_list);

        // Every FilterItem here uses the same string as label and value, so the chosen indicator
        // is the display text itself, which onRefresh later rewrites for two names.
        list = new ArrayList<>();
        ArrayList<FilterItem> list1 = new ArrayList<>();
        list1.add(new FilterItem("总资产", "总资产"));
        list1.add(new FilterItem("总负债", "总负债"));
        list1.add(new FilterItem("净资产", "净资产"));
        list1.add(new FilterItem("营业收入", "营业收入"));
        list1.add(new FilterItem("利润总额", "利润总额"));
        list1.add(new FilterItem("净利润", "净利润"));
        list1.add(new FilterItem("经营现金流量净额", "经营现金流量净额"));
        ArrayList<FilterItem> list2 = new ArrayList<>();
        list2.add(new FilterItem("不良贷款率", "不良贷款率"));
        list2.add(new FilterItem("拨备覆盖率", "拨备覆盖率"));
        list2.add(new FilterItem("成本收入比", "成本收入比"));
        list2.add(new FilterItem("净资产收益率", "净资产收益率"));
        list2.add(new FilterItem("存贷比", "存贷比"));
        list2.add(new FilterItem("流动性比率", "流动性比率"));
        list2.add(new FilterItem("资本充足率", "资本充足率"));
        list2.add(new FilterItem("一级资本充足率", "一级资本充足率"));
        list2.add(new FilterItem("核心一级资本充足率", "核心一级资本充足率"));
        list2.add(new FilterItem("单一最大贷款比", "单一最大贷款比"));
        list2.add(new FilterItem("最大十家贷款比", "最大十家贷款比"));
        list2.add(new FilterItem("贷款拨备率", "贷款拨备率"));
        list2.add(new FilterItem("资产净利率", "资产净利率"));
        list2.add(new FilterItem("流动性覆盖率", "流动性覆盖率"));
        list2.add(new FilterItem("资本杠杆率", "资本杠杆率"));
        list2.add(new FilterItem("不良贷款", "不良贷款"));
        list2.add(new FilterItem("存款总额", "存款总额"));
        list2.add(new FilterItem("贷款总额", "贷款总额"));
        list2.add(new FilterItem("资本净额", "资本净额"));
        list2.add(new FilterItem("一级资本净额", "一级资本净额"));
        list2.add(new FilterItem("核心一级资本净额", "核心一级资本净额"));

        // Group one holds seven statement items, group two holds 21 bank-specific indicators.
        FilterBarExpandAdapter.FilterExpandBean bean1 = new FilterBarExpandAdapter.FilterExpandBean("三大报表", list1);
        FilterBarExpandAdapter.FilterExpandBean bean2 = new FilterBarExpandAdapter.FilterExpandBean("专项指标", list2);

        list.add(bean1);
        list.add(bean2);

        // Defaults match the initial values given to the filter bar adapters, so the first request
        // matches what the bar shows: all bank types, the non-performing loan ratio, and date type
        // "0".
        filterValues = new HashMap<>();
        filterValues.put(SELECT1, "全部");
        filterValues.put(SELECT2, "不良贷款率");
        filterValues.put(SELECT3, "0");

    }

    @Override
    protected void initView() {
        super.initView();

        initSearch();
        initNoDataLayout();
        initHeader();
        initFilterBar();
        initRefresh();
        initRecycle();

        // Set before initRequest so that the visibility check inside it can pass now that the
        // views exist.
        isFgLoad = true;
        initRequest();

    }

    /**
     * Both visibility lines test login and permission together, so the list shows only when both
     * hold; the image, message and button text switch between a login prompt and a contact prompt
     * by login state alone.
     */
    private void initNoDataLayout() {
        hasPermission = PermissionHelper.getUserPermission().isBillPublicOpinion();
        noDataImg.setImageResource(LoginStateUtil.isLogin() ? R.mipmap.icon_bill_market_price_need_permission : R.mipmap.icon_bill_market_price_need_login);
        noDataMsg.setText(LoginStateUtil.isLogin() ? "您暂无此数据的查看权限" : "请您在登录后进行数据查看");
        noDataBt.setText(LoginStateUtil.isLogin() ? "去联系" : "去登录");

        layoutNoData.setVisibility(LoginStateUtil.isLogin() && hasPermission ? View.GONE : View.VISIBLE);
        layoutData.setVisibility(LoginStateUtil.isLogin() && hasPermission ? View.VISIBLE : View.GONE);

        noDataDetail.setVisibility(LoginStateUtil.isLogin() ? View.VISIBLE : View.GONE);
        noDataDetail.setText("财务数据覆盖三大报表及银行专项指标");
        contactUs.setVisibility(LoginStateUtil.isLogin() ? View.VISIBLE : View.GONE);
    }

    /**
     * Goes through LoginStateUtil.isLoginAndLogin(); only when it returns true is a phone call
     * placed.
     */
    @OnClick(R.id.no_data_bt)
    public void onNoDataClick(View v){
        if (LoginStateUtil.isLoginAndLogin()) {
            PhoneUtils.call("000-00000000");
        }
    }

    private void initSearch() {
        // The keyboard search action starts a fresh first-page load; returning false leaves the
        // default IME handling in place.
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        onRefresh();
                        break;
                }
                return false;
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box to empty reloads at once, so the list drops the bank-name
                // filter without pressing search.
                if (s == null || s.length() == 0) {
                    onRefresh();
                }
            }
        });
    }

    /**
     * Runs from both initView and setUserVisibleHint because either may come last; the load starts
     * only when the fragment is visible, its views are bound, the user is logged in and permitted,
     * and it has not loaded yet.
     */
    private void initRequest() {
        if (getUserVisibleHint()
                && isFirstInit && isFgLoad
                && LoginStateUtil.isLogin()
                && hasPermission) {
            isFirstInit = false;
            // Posted to the refresh view's queue so onRefresh runs after the current call returns
            // rather than inside it.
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
        initRequest();
    }

    /**
     * Tag 1 on the first header and 0 on the others means the default sort is the first column,
     * descending.
     */
    private void initHeader() {
        headerList = new ArrayList<>();
        headerList.add(header1);
        headerList.add(header2);
        headerList.add(header3);
        for (int i = 0; i < headerList.size(); i++) {
            if (i == 0) {
                headerList.get(i).setTag(1);//默认第一个降序
            } else {
                headerList.get(i).setTag(0);
            }
        }
        for (int i = 0; i < headerList.size(); i++) {
            setHeaderByTag(headerList.get(i));
        }
    }

    /**
     * 初始化表头标题
     *
     * @param jsonArray
     */
    private void initHeaderText(JSONArray jsonArray) {
        // Titles come from the response's title array; optString yields an empty string for a
        // missing index, so a short array blanks the later headers.
        if (jsonArray != null) {
            header1.setText(jsonArray.optString(0));
            header2.setText(jsonArray.optString(1));
            header3.setText(jsonArray.optString(2));
        }
    }

    private void initFilterBar() {

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Drop-down height is the screen height less two fixed amounts of 50dp, 40dp and 44dp, the
        // status bar, a divider and the gap between the two filter bar heights; it is passed to
        // filterBar.init.
        int height = (metrics.heightPixels - DensityUtils.dp2px(getContext(), 50))
                - ((int) getResources().getDimension(R.dimen.filter_bar_height_new) - (int) getResources().getDimension(R.dimen.filter_bar_height)) - (int) getResources().getDimension(R.dimen.pr_status_bar_height)
                - (int) getResources().getDimension(R.dimen.horizontal_divider_height) - DensityUtils.dp2px(getContext(), 40) - DensityUtils.dp2px(getContext(), 44);

        List<FilterBarAdapter> adapters = new ArrayList<>();
        // Bank type uses the same array for labels and values, while the date type filter has
        // separate label and value arrays.
        adapters.add(new FilterBarAdapter(getActivity(), SELECT1, "银行类型",
                "全部", R.array.bill_pub_fnc_topic_banktype, R.array.bill_pub_fnc_topic_banktype, 0));

        // The indicator filter takes the two-group list with the same default label and value as
        // filterValues.
        adapters.add(new FilterBarAdapter(getActivity(), SELECT2, list, 0,
                "不良贷款率", "不良贷款率", true));
        adapters.add(new FilterBarAdapter(getActivity(), SELECT3, null,
                null, R.array.bill_pub_fnc_topic_datetype, R.array.bill_pub_fnc_topic_datetype_value, 0));
        filterBar.init(getActivity(), adapters, height, true);
        filterBar.setTextColor(Color.WHITE);
        // Selections are reported to OnFilterValueChanged, which replaces filterValues and
        // reloads.
        filterBar.setOnFilterValueChangedListener2(this);
    }

    private void initRefresh() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // Set the distance we have to pull in PX before refresh is triggered
        refresh.setDistanceToTriggerSync(250);
    }

    private void initRecycle() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Every scroll checks whether the last visible row is the adapter's more view; repeated
        // hits during one fling are dropped by the processing and isAll4 checks in onLoadingMore.
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (adapter.isLastViewMoreView(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        adapter = new BillPubFncTopicAdapter(new BillPubFncTopicAdapter.RecycleOnClickListener<BillPubFncDataUtil.BillPubFncTopicEntity>() {
            @Override
            public void onItemClick(RecyclerView parent, BillPubFncDataUtil.BillPubFncTopicEntity entity, int position) {
                // The detail screen gets sourceType 1, the row's bank id and name, and the
                // indicator currently chosen in the filter.
                Intent intent = new Intent(getContext(), BillPubChartDataActivity.class);
                intent.putExtra("sourceType", 1);
                intent.putExtra("bankId", entity.getBankId());
                intent.putExtra("bankName", entity.getBankName());
                intent.putExtra("indicator", filterValues.get(SELECT2));
                startActivity(intent);
            }
        });
        adapter.bindRecycleView(recycleView);
        recycleView.setAdapter(adapter);
    }


    @Override
    public void onRefresh() {
        // A refresh during any pending request is dropped, so the pending page or refresh result
        // is not mixed with a new one.
        if (processing) {
            LogUtils.LOGE(TAG, "Still processing, return...");
            return;
        }

        // Returns early when the refresh view has not been bound, so no request is sent before the
        // layout exists.
        if (refresh == null) {
            LogUtils.LOGE(TAG, "swipe container hasn't inflate yet.");
            return;
        }
        refresh.setRefreshing(true);

        // A new first page may have more rows, so the end-of-list mark is cleared.
        isAll4 = false;
        Map<String, String> params = new HashMap<>();
        if (search.getText() != null && search.getText().toString().length() > 0) {
            params.put("bankName", search.getText().toString());
        }
        // Two short indicator labels are swapped for longer names before sending; for example
        // "单一最大贷款比" goes out as "单一最大客户贷款比例", and every other label goes unchanged.
        params.put("financeTopic", filterValues.get(SELECT2)
                .replaceAll("单一最大贷款比", "单一最大客户贷款比例")
                .replaceAll("最大十家贷款比", "最大十家客户贷款比例"));
        params.put("bankDateType", filterValues.get(SELECT3));
        params.put("bankType", filterValues.get(SELECT1));

        String[] selected = new String[2];
        // Sort parameters are sent only when a header holds a non-zero tag; with all headers at 0
        // no sortOn or sortBy is added.
        boolean selectFlag = getHeaderSelected(selected);
        if (selectFlag) {
            params.put("sortOn", selected[0]);
            params.put("sortBy", selected[1]);
        }
        params.put("pageSize", String.valueOf(adapter.getPageSize()));
        // A refresh always asks for page 0, and isclear makes getJson replace the rows and reset
        // the adapter's page number.
        params.put("pageIndex", "0");
        processing = true;
        isclear = true;
        setURLForRequest(url, params, httpCode);
    }

    /**
     * Builds the same parameters as onRefresh, but asks for adapter.getPageNo() and leaves isclear
     * false so the rows are appended.
     */
    private void onLoadingMore() {
        if (processing) {
            return;
        }
        if (isAll4) {
            ToastUtils.getInstance().showMessage("已加载全部");
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (search.getText() != null && search.getText().toString().length() > 0) {
            params.put("bankName", search.getText().toString());
        }
        params.put("financeTopic", filterValues.get(SELECT2)
                .replaceAll("单一最大贷款比", "单一最大客户贷款比例")
                .replaceAll("最大十家贷款比", "最大十家客户贷款比例"));
        params.put("bankDateType", filterValues.get(SELECT3));
        params.put("bankType", filterValues.get(SELECT1));

        String[] selected = new String[2];
        boolean selectFlag = getHeaderSelected(selected);
        if (selectFlag) {
            params.put("sortOn", selected[0]);
            params.put("sortBy", selected[1]);
        }
        params.put("pageSize", String.valueOf(adapter.getPageSize()));
        params.put("pageIndex", String.valueOf(adapter.getPageNo()));
        processing = true;
        isclear = false;
        setURLForRequest(url, params, httpCode);
    }


    /**
     * The tapped header cycles 0 to 1 to 2 and back to 0 (unsorted, descending, ascending), and
     * every other header is set to 0. Tapping header2 twice from the default leaves header1 at 0
     * and header2 at 2, and a third tap sets it back to 0.
     */
    @OnClick({R.id.header1, R.id.header2, R.id.header3})
    public void onHeaderClick(View v) {
        TextView textView = (TextView) v;
        for (int i = 0; i < headerList.size(); i++) {
            //被点击的表头循环切换排序状态，其余表头清除排序
            int flag = 0;
            if (v.getId() == headerList.get(i).getId()) {
                flag = (Integer) textView.getTag();
                flag = (flag + 1) % 3;
            }
            headerList.get(i).setTag(flag);
            setHeaderByTag(headerList.get(i));
        }
        onRefresh();
    }


    /**
     * 判断表头哪个项被选中
     *
     */
    public boolean getHeaderSelected(String[] selected) {
        if (selected != null && selected.length >= 2) {
            for (int i = 0; i < headerList.size(); i++) {
                if ((Integer) headerList.get(i).getTag() != 0) {
                    selected[0] = String.valueOf(i);
                    selected[1] = (Integer) headerList.get(i).getTag() == 1 ? "1" : "-1";
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 设置表头文字和图片
     *
     * @param textView
     */
    private void setHeaderByTag(TextView textView) {
        // Tag 1 shows the down arrow, tag 2 the up arrow, and any other value the two-way arrow.
        int flag = (Integer) textView.getTag();
        Drawable drawable;
        switch (flag) {
            case 1:
                drawable = getResources().getDrawable(R.drawable.two_way_arrow_down);
                break;
            case 2:
                drawable = getResources().getDrawable(R.drawable.two_way_arrow_up);
                break;
            default:
                drawable = getResources().getDrawable(R.drawable.two_way_arrow);
                break;
        }
        //必须添加这个才会显示图片
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        initNoDataLayout();
        if (LoginStateUtil.isLogin()) {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Events carrying another request code belong to other requests and are ignored.
        if (event.getWhat() != httpCode) {
            return;
        }
        // Loading state is cleared before any check, so every exit path below leaves the spinner
        // off and processing false.
        finishDataLoad();

        // A state code other than 2, or a response code of -1, shows the maintenance toast and
        // stops without parsing.
        if (event.getStateCode() != 2
                || event.getResponseCode() == -1) {
            ToastUtils.getInstance().
                    showMessage("服务器维护中，请稍后再试！");

            return;
        }

        if (null == event.getjObj()) {
            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
            return;
        }

        JSONObject json = null;
        // When the body is not valid JSON, getJsonError runs here, and because json stays null the
        // server-error toast below is shown as well.
        try {
            json = new JSONObject(event.getjObj());
        } catch (JSONException e) {
            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
            e.printStackTrace();
        }

        // Only a body whose success field is true reaches getJson; a parsed body without it goes
        // to getJsonError.
        if (json != null && json.optBoolean("success", false)) {
            // success
            getJson(event.getWhat(), json);
        } else {
            if (json == null) {
                ToastUtils.getInstance().showMessage(R.string.server_error);
                return;
            }

            getJsonError(event.getWhat(), event.getResponseCode(), RequestManager.getHttpErrorMsg(event));
        }
    }

    @Override
    public void getJson(int what, JSONObject json) {
        super.getJson(what, json);
        if (what == httpCode) {
            try {
                // A missing title or data array throws JSONException, which is caught, so the
                // adapter is still notified and loading is still cleared.
                JSONObject data = json.optJSONObject("data");
                JSONArray titleJsons = data.getJSONArray("title");
                //初始化表头文字
                initHeaderText(titleJsons);

                JSONArray dataJsons = data.getJSONArray("data");
                // A page shorter than the page size is taken as the last one: isAll4 is set and
                // the more footer is turned off; a full page keeps the footer for the next load.
                if (dataJsons.length() < adapter.getPageSize()) {
                    isAll4 = true;
                    adapter.enableEmptyMoreComplete(false, false, false, false);
                } else {
                    isAll4 = false;
                    adapter.enableEmptyMoreComplete(false, true, false, false);
                }

                List<BillPubFncDataUtil.BillPubFncTopicEntity> list = BillPubFncDataUtil.jsonArray2list(dataJsons, titleJsons);

                // A refresh replaces the rows and resets the page counter, while a page load
                // appends to the rows already shown.
                if (isclear) {
                    adapter.setData(list);
                    adapter.resetAndGetPageNo();
                } else {
                    adapter.addData(list);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            finishDataLoad();
        }
    }


    /**
     * Clears the spinner and the processing flag before the base class handles the response.
     */
    @Override
    public void initBeforGetJson(int what) {
        super.initBeforGetJson(what);
        finishDataLoad();
    }

    /**
     * Reacts only to this fragment's request code: shows the data-error toast and clears the
     * loading state so another request can be sent.
     */
    @Override
    public void getJsonError(int what, int responseCode, String msg) {

        if (what == httpCode) {
            ToastUtils.getInstance()
                    .showMessage(R.string.data_error);
            finishDataLoad();
        }
    }


    /**
     * Same handling as getJsonError for network failures on this fragment's request code.
     */
    @Override
    public void getNetworkError(int what) {
        if (httpCode == what) {
            ToastUtils.getInstance()
                    .showMessage(R.string.data_error);
            finishDataLoad();
        }
    }

    /**
     * Single place where processing is cleared; any path that sends a request must end here, or
     * later refreshes and page loads are dropped.
     */
    private void finishDataLoad() {
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
        processing = false;
    }

    /**
     * A filter change resets the sort to the first column, descending, and the other headers to
     * unsorted, so a sort on the old indicator is not carried over.
     */
    @Override
    public void OnFilterValueChanged(Map<String, String> values) {
        filterValues = values;
        int flag = 0;
        for (int i = 0; i < headerList.size(); i++) {
            if (i == 0) {
                headerList.get(i).setTag(1);//默认第一个降序
            } else {
                headerList.get(i).setTag(flag);
            }
            setHeaderByTag(headerList.get(i));
        }

        // When bank type is back to all, the title of the filter-bar view tagged with the integer
        // 0 is set back to the "银行类型" label.
        if ("全部".equals(values.get(SELECT1))) {
            ((TextView) filterBar.findViewWithTag(flag).findViewById(R.id.filter_title)).setText("银行类型");
        }

        onRefresh();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_pub_fnc_topic;
    }
}
