/*
 * Shows a paged list of bill-firm records, filtered by bill type, media, style, direction, term
 * and status, and lets the user change those filters. Filters start from intent extras and the
 * user type, and each change updates the filter bar and column headers before calling onRefresh.
 * onRefresh picks an endpoint from style and direction, builds POST params in prepareParams and
 * sends page 1 under tag httpCode; scrolling to the footer sends the next page under httpCodeMore.
 * The CommonHttpEvent handler replaces or appends adapter rows depending on needClear, then
 * finishDataLoad ends the request. Event-bus events can also reset filters, trigger a reload or
 * start the declare flow.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.view.BillSelectButton;
import com.google.gson.Gson;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.bean.BillFirmStatesBean;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd.widget.adapters.BillFirmStatesAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.entity.BillDeclareEvent;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OnRefreshListener so the swipe gesture, the delayed first load, filter picks and bus
 * events all reload through the same onRefresh.
 */
public class BillFirmStatesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.header_1)
    TextView header1;
    @BindView(R.id.header_2)
    TextView header2;
    @BindView(R.id.header_3)
    TextView header3;
    @BindView(R.id.header_4)
    TextView header4;

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    /**
     * Filter buttons, each showing one index: select1 currentP1 (type), select2 currentP2 (media),
     * select3 currentP3 (style), select4 currentP4 (direction), select5 currentP5 (term), select6
     * currentStates (status).
     */
    @BindView(R.id.select1)
    BillSelectButton select1;
    @BindView(R.id.select2)
    BillSelectButton select2;
    @BindView(R.id.select3)
    BillSelectButton select3;
    @BindView(R.id.select4)
    BillSelectButton select4;
    @BindView(R.id.select5)
    BillSelectButton select5;
    @BindView(R.id.select6)
    BillSelectButton select6;

    /**
     * Dividers; initView shows or hides line3, line4 and line5 together with select3, select4 and
     * select6.
     */
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line5)
    View line5;

    private LinearLayoutManager linearLayoutManager;
    private BillFirmStatesAdapter adapter;

    /**
     * Set when a request is sent and cleared only in finishDataLoad. While it is set, load-more
     * calls are dropped and a refresh cancels the request in flight, so only one is in flight.
     */
    private boolean processing;
    /**
     * Set to true by onRefresh and false by onLoadingMore just before sending. The response
     * handler reads it to choose between replacing the list and appending. It matches the response
     * because only one request is in flight.
     */
    private boolean needClear;

    private SyberoUtilsSelectItemDialog.Builder dialogBuild;

    private String[] billTypeArray1;
    private String[] styleArray;
    private String[] billMediaArray;
    private String[] directionArray;
    /**
     * Starts null, so the first setupFilterBar call sees it differ from limitArray2 and resets
     * currentP5 to 0.
     */
    private String[] limitArray;
    private String[] limitArray2;
    private String[] billSearchStatus;

    /**
     * Assigned in setupFilterBar and used by the select1 popup, so setupFilterBar must run before
     * select1 can be clicked.
     */
    private String[] billTypeArray;

    private int currentP1 = 0;//0:银票 1：商票 2:财票
    /**
     * Media is forced back to 0 in initDate, in setupFilterBar when the type index is 2, and on
     * BillFirmRefreshEvent; billMediaArray has one entry, so 0 is its only valid index.
     */
    private int currentP2 = 0;//默认电票
    private int currentP3 = 0;//类型 0:直贴 1:转贴
    private int currentP4 = 1;//方向 0:买入 1:卖出
    private int currentP5 = 0;//期限 0:不限，其余为limitArray下标
    /**
     * Index into billSearchStatus. prepareParams maps it to the server code, which is not the same
     * number for the last two entries.
     */
    private int currentStates = 0;//状态:全部，待撮合，交易中，已交易，转明天，放弃
    private boolean hasMore = false;
    private boolean isDefault = false;// 是否为默认选择

    /**
     * Request tags filled in initDate; they are used both to cancel requests and to ignore
     * CommonHttpEvents that belong to other screens.
     */
    private int httpCode;
    private int httpCodeMore;

    /**
     * Rebuilt on every request from the current style and direction.
     */
    private String url;
    private String tabbar_title;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_firm_states;
    }


    /**
     * initView reads the arrays and indices filled here, so this must run before it.
     */
    @Override
    protected void initDate() {
        super.initDate();
        billSearchStatus = new String[]{"全部", "待撮合", "交易中", "已交易", "转明天", "放弃"};

        // Missing extras default to status 0, type 0, style 0 and direction 1.
        currentStates = getIntExtra("states", 0);
        tabbar_title = getStringExtra("title", "");
        currentP1 = getIntExtra("currentP1", 0);
        currentP2 = 0;
        currentP3 = getIntExtra("currentP3", 0);
        currentP4 = getIntExtra("currentP4", 1);
        isDefault = getBooleanExtra("isDefault", false);

        // With isDefault the user type overrides the style and direction extras: a company gets
        // style 0, a bank or bill agent gets style 1, and all three get direction 1. Other user
        // types keep the extras.
        if (isDefault) {
            if (CommonUserTypeUtil.isCompany()) {
                currentP3 = 0;
                currentP4 = 1;
            } else if (CommonUserTypeUtil.isBank()) {
                currentP3 = 1;
                currentP4 = 1;
            } else if (CommonUserTypeUtil.isBillAgent()) {
                currentP3 = 1;
                currentP4 = 1;
            }
        }

        billTypeArray1 = new String[]{"银票", "商票", "财票"};
        styleArray = new String[]{"直贴", "转贴"};
        billMediaArray = new String[]{"电票"};
        directionArray = new String[]{"买入", "卖出"};
        // Index 0 of the term list means no term limit. select5 then shows its label, and
        // prepareParams sends no deadline.
        limitArray2 = getResources().getStringArray(R.array.bill_limit_elec3);

        httpCode = 1701;
        httpCodeMore = 1702;
    }

    /**
     * Order matters: setupFilterBar may change currentP3 and currentP4 for company and bank users,
     * setupHeader reads them afterwards, and setupSwipeContainer schedules the first load last.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle();
        setupFilterBar();
        setupHeader();
        setupSwipeContainer();

        // Agent and org users see the style and direction buttons, and company users have them
        // hidden. Other user types keep the layout's default visibility. The checks are else-if,
        // so the agent check wins first.
        if (CommonUserTypeUtil.isAgent()) {
            select3.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            select4.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
        } else if (CommonUserTypeUtil.isOrg()) {
            select3.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            select4.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
        } else if (CommonUserTypeUtil.isCompany()) {
            select3.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            select4.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
        }

        // Agents also lose the status button, because their title already shows the status.
        if (CommonUserTypeUtil.isAgent()) {
            line5.setVisibility(View.GONE);
            select6.setVisibility(View.GONE);
        }
    }

    /**
     * For agents the title is the status name for indices 0–5 and falls back to the first label
     * otherwise. Other users get tabbar_title. The non-agent default path indexes billSearchStatus
     * directly, so currentStates must be within 0..5 there.
     */
    private void setTitle() {
        // title跟随tabbar选择进行变更
        if (isDefault) {
            if (CommonUserTypeUtil.isAgent()) {
                title.setText(
                        currentStates == 0 ? "全部" :
                                currentStates == 1 ? "待撮合" :
                                        currentStates == 2 ? "交易中" :
                                                currentStates == 3 ? "已交易" :
                                                        currentStates == 4 ? "转明天" :
                                                                currentStates == 5 ? "放弃" : "全部");
            } else {
                title.setText(tabbar_title);
                select6.setText(billSearchStatus[currentStates]);
            }
        } else {
            if (CommonUserTypeUtil.isAgent()) {
                title.setText(
                        currentStates == 0 ? "全部" :
                                currentStates == 1 ? "待撮合" :
                                        currentStates == 2 ? "交易中" :
                                                currentStates == 3 ? "已交易" :
                                                        currentStates == 4 ? "转明天" :
                                                                currentStates == 5 ? "放弃" : "全部");
            } else {
                title.setText(tabbar_title);
            }
        }
    }

    /**
     * header2 gets the unit for style 0 or 1; any other style leaves it unchanged. header1 depends
     * on type and style: type 0 with style 1 and direction 0 gets one label, the rest of type 0
     * another, and every other type a third.
     */
    private void setupHeader() {
        switch (currentP3) {
            case 0:
                header2.setText("金额(万)");
                break;
            case 1:
                header2.setText("金额(亿)");
                break;
        }
        if (currentP2 == 1 && currentP3 == 0) {
            header4.setText("利率(%)");
        } else {
            header4.setText("利率(%)");
        }

        if (currentP1 == 0) {
            if (currentP3 == 1 && currentP4 == 0) {
                header1.setText("承兑类别");
            } else {
                header1.setText("承兑行");
            }
        } else {
            header1.setText("承兑人");
        }
    }

    /**
     * Normalises the indices for the user type and enables or disables buttons, then writes every
     * button label. It is called after any change to type, media, style or direction.
     */
    private void setupFilterBar() {
        // Type index 2 locks media to index 0 and disables select2.
        if (currentP1 == 2) {
            currentP2 = 0;
            select2.setEnabled(false);
            select2.setImgVisible(false);
        } else {
            select2.setEnabled(true);
            select2.setImgVisible(true);
        }

        if (currentP2 == 1) {
            billTypeArray = billTypeArray1;
        } else {
            billTypeArray = billTypeArray1;
        }
        select1.setText(billTypeArray[currentP1]);
        select2.setText(billMediaArray[currentP2]);

        // Company users are locked to style 0 and cannot open the style popup.
        if (CommonUserTypeUtil.isCompany()) {
            currentP3 = 0;
            select3.setEnabled(false);
            select3.setImgVisible(false);
        } else {
            select3.setEnabled(true);
            select3.setImgVisible(true);
        }

        // For banks, style 0 forces direction 0 and disables select4. Example: a bank picks style
        // 0, so currentP4 becomes 0 and select4 is disabled; it then picks style 1, and since
        // currentP4 is still 0 (not 1), both buttons are enabled again. If currentP4 is 1 at that
        // point, the buttons keep their current state.
        if (CommonUserTypeUtil.isBank()) {
            if (currentP3 == 0) {
                currentP4 = 0;
                select4.setEnabled(false);
                select4.setImgVisible(false);
            } else {
                if (currentP4 != 1) {
                    select3.setEnabled(true);
                    select4.setEnabled(true);
                    select3.setImgVisible(true);
                    select4.setImgVisible(true);
                }
            }
        }
        select3.setText(styleArray[currentP3]);
        select4.setText(directionArray[currentP4]);

        // Compares references, not contents. limitArray2 is assigned once in initDate, so only the
        // first call resets currentP5, and later calls keep the chosen term.
        boolean reset = false;
        if (limitArray != limitArray2) reset = true;
        limitArray = limitArray2;
        if (reset) currentP5 = 0;
        if (currentP5 == 0) {
            select5.setText("期限");
        } else {
            select5.setText(limitArray[currentP5]);
        }

        // Requires currentStates within 0..5, or the array lookup throws.
        select6.setText(billSearchStatus[currentStates]);
    }

    private void setupSwipeContainer() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // The pull distance is in pixels, so a longer pull is needed before a refresh starts.
        swipeContainer.setDistanceToTriggerSync(250);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Fires on every scroll step while the footer is visible. Repeated calls are absorbed by
        // the processing check in onLoadingMore.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });

        // Starts empty; the first rows arrive from the delayed onRefresh below.
        adapter = new BillFirmStatesAdapter(new ArrayList<BillFirmStatesBean>());
        recyclerView.setAdapter(adapter);

        // Posted to the view's handler, so onRefresh runs on the main thread and the spinner is
        // shown. The 500 ms delay lets layout finish first.
        swipeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        }, 500);
    }

    /**
     * Each popup callback stores the chosen index and reloads. select1 to select4 also rerun
     * setupFilterBar and setupHeader, because those choices can change other indices and the
     * headers. select5 and select6 only update their own label.
     */
    @OnClick({R.id.back, R.id.declare_click, R.id.select1, R.id.select2, R.id.select3, R.id.select4, R.id.select5, R.id.select6})
    public void onViewClicked(final View view) {
        if (dialogBuild == null) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Declaring requires a logged-in user with a completed profile; otherwise it returns
            // after prompting.
            case R.id.declare_click: {// 跳转票据报单
                if (!LoginStateUtil.isLoginAndLogin()) {
                    return;
                }
                if (!UserInfoUtil.getInstance().getUserPerfectType(this)) {
                    DialogManager.showVerifyDialog();
                    return;
                }
                BillCommonUtils.goDeclare(this);
            }
            break;
            case R.id.select1: {
                PopupWindowUtil.showPopupWindowSpinnerNew(this, "票类", select1, billTypeArray, currentP1, new PopupWindowUtil.onItemClickListener() {

                    @Override
                    public void onItemClick(int position, String text) {
                        currentP1 = position;
                        setupFilterBar();
                        setupHeader();
                        onRefresh();
                    }
                });
            }
            break;
            case R.id.select2: {
                PopupWindowUtil.showPopupWindowSpinnerNew(this, "介质", select2, billMediaArray, currentP2, new PopupWindowUtil.onItemClickListener() {

                    @Override
                    public void onItemClick(int position, String text) {
                        currentP2 = position;
                        setupFilterBar();
                        setupHeader();
                        onRefresh();
                    }
                });
            }
            break;
            case R.id.select3: {
                PopupWindowUtil.showPopupWindowSpinnerNew(this, "类型", select3, styleArray, currentP3, new PopupWindowUtil.onItemClickListener() {

                    @Override
                    public void onItemClick(int position, String text) {
                        currentP3 = position;
                        setupFilterBar();
                        setupHeader();
                        onRefresh();
                    }
                });
            }
            break;
            case R.id.select4: {
                PopupWindowUtil.showPopupWindowSpinnerNew(this, select4, directionArray, currentP4, new PopupWindowUtil.onItemClickListener() {

                    @Override
                    public void onItemClick(int position, String text) {
                        currentP4 = position;
                        setupFilterBar();
                        setupHeader();
                        onRefresh();
                    }
                });
            }
            break;
            case R.id.select5: {
                PopupWindowUtil.showPopupWindowSpinnerNew(this, "期限", select5, limitArray, currentP5, new PopupWindowUtil.onItemClickListener() {

                    @Override
                    public void onItemClick(int position, String text) {
                        currentP5 = position;
                        if (currentP5 == 0) {
                            select5.setText("期限");
                        } else {
                            select5.setText(limitArray[currentP5]);
                        }
                        onRefresh();
                    }
                });
            }
            break;
            case R.id.select6: {
                PopupWindowUtil.showPopupWindowSpinnerNew(this, "状态", select6, billSearchStatus, currentStates, new PopupWindowUtil.onItemClickListener() {

                    @Override
                    public void onItemClick(int position, String text) {
                        currentStates = position;
                        select6.setText(billSearchStatus[currentStates]);
                        onRefresh();
                    }
                });
            }
            break;
        }
    }

    /**
     * Always loads page 1. If a request is in flight, both tags are cancelled, so a late page
     * response cannot be appended onto the new list.
     */
    @Override
    public void onRefresh() {
        if (processing) {
            RequestManager.cancelByTag(httpCode);
            RequestManager.cancelByTag(httpCodeMore);
        }

        // onRefresh is also called from a worker thread by the BillBaseRefreshEvent handler, so
        // the spinner is touched only on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            swipeContainer.setRefreshing(true);
        }

        // Style 0 uses a buy or sell endpoint chosen by direction. Style 1 uses a single endpoint
        // and sends the direction as a parameter instead.
        if (currentP3 == 0) {
            if (currentP4 == 0) {
                //买入
                url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_dynamic_post_buy);
            } else {
                //卖出
                url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_dynamic_post_sale);
            }
        } else {
            url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_dynamic_repost);
        }

        final Map<String, String> params = new HashMap<>();
        params.put("pageIndex", 1 + "");
        prepareParams(params);
        processing = true;
        needClear = true;
        RequestManager.setStringRequest(url, RequestMethod.POST, params, httpCode, new CommonCallBack());
    }

    /**
     * Skipped while any request is in flight. It uses the same endpoint choice as onRefresh, but
     * asks for the page after the adapter's current page. For example, if the adapter reports page
     * 2, it requests page 3.
     */
    private void onLoadingMore() {
        if (processing) {
            return;
        }

        if (currentP3 == 0) {
            if (currentP4 == 0) {
                //买入
                url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_dynamic_post_buy);
            } else {
                //卖出
                url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_dynamic_post_sale);
            }
        } else {
            url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_dynamic_repost);
        }

        final Map<String, String> params = new HashMap<>();
        params.put("pageIndex", (adapter.getPageNo() + 1) + "");
        prepareParams(params);
        processing = true;
        needClear = false;
        RequestManager.setStringRequest(url, RequestMethod.POST, params, httpCodeMore, new CommonCallBack());
    }

    /**
     * 准备请求的数据
     */
    private void prepareParams(Map<String, String> params) {

        // The page size of 15 must match the threshold the response handler uses to decide whether
        // more pages exist.
        params.put("pageSize", 15 + "");
        if (currentP3 == 0) {
            params.put("billMedia", "电票");
            // The type index is sent as its label text rather than a number.
            params.put("billType", currentP1 == 0 ? "银票" : currentP1 == 1 ? "商票" : "财票");

            String billStatus = "0";
            // The status index maps to server codes: 0–3 map to themselves, 4 maps to 5, and 5
            // maps to 6. The style-1 branch below maps 5 to 4 instead.
            switch (currentStates) {
                case 0:
                    billStatus = "0";
                    break;
                case 1:
                    billStatus = "1";
                    break;
                case 2:
                    billStatus = "2";
                    break;
                case 3:
                    billStatus = "3";
                    break;
                case 4:
                    billStatus = "5";
                    break;
                case 5:
                    billStatus = "6";
                    break;
            }
            params.put("billSearchStatus", billStatus);
            if (currentP5 != 0) {
                // One term entry is sent as the literal code 1. Every other entry goes through
                // BillCommonUtils.getLimitCode with the style-0 flag.
                if ("1月".equals(limitArray[currentP5])) {
                    params.put("deadline", "1");
                } else {
                    params.put("deadline", BillCommonUtils.getLimitCode(currentP3 == 0, limitArray[currentP5]));
                }
            }
        } else {
            // Direction goes out as its index, for example 1 for the second entry of
            // directionArray.
            params.put("direction", currentP4 + "");
            if (currentP1 == 0) {
                // Type index 0, 1 or 2 becomes discountType 2, 4 or 6; any other index also falls
                // to 6.
                params.put("discountType", "2");
            } else if (currentP1 == 1) {
                params.put("discountType", "4");
            } else {
                params.put("discountType", "6");
            }

            String billStatus = "0";
            switch (currentStates) {
                case 0:
                    billStatus = "0";
                    break;
                case 1:
                    billStatus = "1";
                    break;
                case 2:
                    billStatus = "2";
                    break;
                case 3:
                    billStatus = "3";
                    break;
                case 4:
                    billStatus = "5";
                    break;
                case 5:
                    billStatus = "4";
                    break;
            }
            params.put("billSearchStatus", billStatus);
            // Always sent for style 1, whether or not a term is chosen.
            params.put("deadlineFlag", "1");
            if (currentP5 != 0) {
                params.put("deadline", BillCommonUtils.getLimitCode(currentP3 == 0, limitArray[currentP5]));
            }
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Both tags are accepted, and needClear tells the two kinds of response apart.
        if (event.getWhat() != httpCode && event.getWhat() != httpCodeMore) {
            return;
        }

        // Only state code 2 with response code 0 counts as success; anything else is reported with
        // the server's error message.
        if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
            try {
                JSONObject jsonObject = new JSONObject(event.getjObj());
                JSONArray data = jsonObject.getJSONArray("data");
                ArrayList<BillFirmStatesBean> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    list.add(new Gson().fromJson(data.optJSONObject(i).toString(), BillFirmStatesBean.class));
                }
                // A refresh replaces the rows, clears the expanded row and resets the adapter's
                // page counter, which is why load-more reads getPageNo. A load-more appends.
                if (needClear) {
                    adapter.setData(list);
                    adapter.resetExpandItemPosition();
                    adapter.resetAndGetPageNo(recyclerView);
                } else {
                    adapter.addData(list);
                }
                // A full page of 15 means another page may exist; a shorter page stops further
                // loading.
                adapter.setHasMore(data.length() >= 15);
                // Passes the current filters so rows render for the same status, type, style and
                // direction that were requested.
                adapter.init(currentStates, currentP1, currentP3, currentP4, 0);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                // On a parse error or HTTP failure, a refresh empties the list, while a failed
                // load-more keeps the rows already shown.
                if (needClear) {
                    adapter.setData(null);
                }
                ToastUtils.getInstance().showMessage(R.string.data_error);
            }
        } else {
            String msg = RequestManager.getHttpErrorMsg(event);
            ToastUtils.getInstance().showMessage(msg);
            if (needClear) {
                adapter.setData(null);
            }
        }
        // Runs on every path. It is the only place that clears processing, and until it runs
        // load-more is ignored.
        finishDataLoad();
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEventMainThread(BillBaseRefreshEvent event) {
        // Reacts to the ALL, FIRM or HALL refresh kinds. A "states" value in the bundle replaces
        // currentStates; a missing key reads as -1 and keeps the old value.
        if (event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.ALL) ||
                event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM) ||
                event.contains(BillBaseRefreshEvent.BillBaseRefreshEventEnum.HALL)) {
            if (event.getBundle() != null) {
                int mStates = event.getBundle().getInt("states", -1);
                currentStates = mStates == -1 ? currentStates : mStates;
                setTitle();
            }
            // Waits 500 ms on a new thread, then calls onRefresh there, which is why onRefresh
            // checks the looper before touching the spinner.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    onRefresh();
                }
            }).start();
        }
    }

    /**
     * Stops the spinner whether it was started by a swipe or by onRefresh.
     */
    private void finishDataLoad() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillDeclareEvent event) {
        // Every subscribed screen receives this event, so only the activity currently in front
        // handles it.
        if (MainApplication.currActivity != this) {
            return;
        }
        List<String> list = event.getData();
        // Null or empty data is ignored.
        if (list == null || list.size() == 0) {
            return;
        }
        switch (event.getDeclareCode()) {
            case 11:
                // With code 11, several entries or the fast-link permission open a choice dialog;
                // a single entry goes straight to declaring it.
                if (list.size() > 1 || PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
                    DeclareUtil.showBillDeclareDialog(this, list);
                } else {
                    DeclareUtil.goDeclare(this, list.get(0));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillFirmRefreshEvent event) {
        // Copies the event's filters and forces media to 0. setupFilterBar may then override the
        // style and direction for company and bank users before the reload.
        currentStates = event.currentStates;
        currentP1 = event.currentP1;
        currentP2 = 0;
        currentP3 = event.currentP3;
        currentP4 = event.currentP4;
        setTitle();
        setupFilterBar();
        setupHeader();
        onRefresh();
    }

}
