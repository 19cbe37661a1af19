/*
 * Shows a paged list of bill business records filtered by a status passed in the launch intent and
 * by five selector buttons (bill type, media, style, direction, term). Pull-to-refresh, a selector
 * change or certain broadcast messages reload page 1, and scrolling to the list footer requests
 * the next page; both send a tagged POST through RequestManager. The reply comes back as a
 * CommonHttpEvent, is parsed into BillFirmStatesBean items, and then replaces or extends the
 * adapter's data. The processing and needClear fields tie each request to how its reply is
 * applied. A BillDeclareEvent opens the declare flow while this screen is in front.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.os.Looper;
import android.text.TextUtils;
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
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.PopupWindowUtil;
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
 * Implements the swipe listener so that the SwipeRefreshLayout calls onRefresh directly, and the
 * same method also serves selector changes and the first load.
 */
public class BillFirmStatesAllActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.select1)
    BillSelectButton select1;
    @BindView(R.id.select2)
    BillSelectButton select2;
    @BindView(R.id.header_1)
    TextView header1;
    @BindView(R.id.header_2)
    TextView header2;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.select3)
    BillSelectButton select3;
    @BindView(R.id.select4)
    BillSelectButton select4;
    @BindView(R.id.select5)
    BillSelectButton select5;
    @BindView(R.id.header_3)
    TextView header3;
    @BindView(R.id.header_4)
    TextView header4;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;

    /**
     * Status index from the "states" extra, used for the title and mapped to billSearchStatus in
     * prepareParams.
     */
    private int currentStates = 0;//0 1 2 3 4 5
    /**
     * Index into billTypeArray (0..2); it also picks the discountType in the repost request.
     */
    private int currentP1 = 0;// 0 1 2
    private int currentP2 = 0;// 0
    /**
     * Index into styleArray: 0 uses the buy or sell post URLs and their parameters, and 1 uses the
     * repost URL.
     */
    private int currentP3 = 0;// 0 1
    /**
     * Index into directionArray; it chooses buy or sell for style 0 and is sent as "direction" for
     * style 1.
     */
    private int currentP4 = 1;//0 1
    /**
     * Index into limitArray; 0 means no term filter and shows the placeholder label.
     */
    private int currentP5 = 0;

    private String[] billTypeArray;
    private String[] billTypeArray1;
    private String[] styleArray;
    private String[] limitArray;
    private String[] limitArray2;
    private String[] billMediaArray;
    private String[] directionArray;

    /**
     * True from the moment a request is sent until finishDataLoad runs after its reply.
     */
    private boolean processing;
    /**
     * Read when a reply arrives, not when the request is sent, so the most recent onRefresh (true)
     * or onLoadingMore (false) decides whether the reply replaces or appends.
     */
    private boolean needClear;

    private SyberoUtilsSelectItemDialog.Builder dialogBuild;

    private String url;
    /**
     * Request tags: the event handler uses them to pick its replies, and onRefresh uses them to
     * cancel pending requests.
     */
    private int httpCode;
    private int httpCodeMore;
    private BillFirmStatesAllAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    private boolean hasMore = false;

    @Override
    protected void initDate() {
        super.initDate();
        // currentP2 is not read from the intent because billMediaArray has a single entry, so 0 is
        // its only valid index.
        currentStates = getIntExtra("states", 0);
        currentP1 = getIntExtra("currentP1", 0);
        currentP2 = 0;
        currentP3 = getIntExtra("currentP3", 0);
        currentP4 = getIntExtra("currentP4", 1);
        // With "isDefault" the extras for style and direction are overridden by user role: company
        // users get style 0 and direction 1, while bank and bill-agent users get style 1 and
        // direction 1.
        if (getBooleanExtra("isDefault", false)) {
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
        // limitArray stays null here; the first setupFilterBar call assigns it from limitArray2.
        limitArray2 = getResources().getStringArray(R.array.bill_limit_elec3);

        httpCode = 0x000006CB;
        httpCodeMore = 0x000006CC;
    }

    @Override
    protected void initView() {
        super.initView();
        // setupFilterBar must run before setupHeader because it can force currentP2, currentP3 and
        // currentP4, which the header reads. The swipe setup comes last because it starts the
        // first load.
        setTitle();
        setupFilterBar();
        setupHeader();
        setupSwipeContainer();
    }

    /**
     * Any value outside 0..5 leaves the title text from the layout unchanged.
     */
    private void setTitle() {
        switch (currentStates) {
            case 0:
                title.setText("全部业务");
                break;
            case 1:
                title.setText("待撮合 ");
                break;
            case 2:
                title.setText("交易中");
                break;
            case 3:
                title.setText("已交易");
                break;
            case 4:
                title.setText("转明天");
                break;
            case 5:
                title.setText("放弃");
                break;
        }
    }

    /**
     * The unit in header2 follows the style index. header1 depends on bill type and style: for
     * example P1=0, P3=1, P4=0 gives "承兑类别", while any other bill type gives "承兑人".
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

    private void setupFilterBar() {
        // Index 2 of billTypeArray locks the media to index 0 and disables its selector.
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
        // currentP1 must stay within 0..2 and currentP2 at 0, or these lookups throw
        // ArrayIndexOutOfBoundsException.
        select1.setText(billTypeArray[currentP1]);
        select2.setText(billMediaArray[currentP2]);
        // Company users are fixed to style 0, so they always use the direct-post URLs and
        // parameters.
        if (CommonUserTypeUtil.isCompany()) {
            currentP3 = 0;
            select3.setEnabled(false);
            select3.setImgVisible(false);
        } else {
            select3.setEnabled(true);
            select3.setImgVisible(true);
        }
        // Banks on style 0 are forced to direction 0 with select4 locked. Because of that, a later
        // switch to style 1 arrives with direction 0 and enters the else branch, which unlocks
        // select3 and select4 again.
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
        // The first call sees limitArray as null, so b is true and the term resets to 0. Later
        // calls assign the same array again, b is false, and the chosen term survives.
        boolean b = limitArray != limitArray2;
        limitArray = limitArray2;
        if (b) {
            currentP5 = 0;
        }
        if (currentP5 == 0) {
            select5.setText("期限");
        } else {
            select5.setText(limitArray[currentP5]);
        }
    }

    private void setupSwipeContainer() {
        // The listener is registered here, and setDistanceToTriggerSync(250) sets how far the user
        // must pull before onRefresh fires.
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeContainer.setDistanceToTriggerSync(250);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // onScrolled fires many times during one scroll; onLoadingMore returns early while
        // processing is true, which stops duplicate page requests.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    //加载下一页数据
                    onLoadingMore();
                }
            }
        });
        // The adapter starts empty; its page counter drives the pageIndex of the next page.
        adapter = new BillFirmStatesAllAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // Posting runs the first onRefresh on the main thread after initView returns, so the
        // refresh spinner is set on the UI thread.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @OnClick({R.id.back, R.id.select1, R.id.select2, R.id.select3, R.id.select4, R.id.select5, R.id.declare_click})
    public void onViewClicked(View view) {
        // The builder is created on the first click and then reused.
        if (dialogBuild == null) dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.declare_click://申报
                // Declaring needs a logged-in user; if the profile check then fails, a verify
                // dialog is shown instead of opening the declare flow.
                if (!LoginStateUtil.isLoginAndLogin()) {
                    return;
                }
                if (!UserInfoUtil.getInstance().getUserPerfectType(this)) {
                    DialogManager.showVerifyDialog();
                } else {
                    BillCommonUtils.goDeclare(this);
                }
                break;
            case R.id.select1:
                // Each selector callback stores the new index, then rebuilds the filter bar and
                // header because one choice can force others (for example, bill type 2 forces the
                // media). It then reloads page 1.
                PopupWindowUtil.showPopupWindowSpinnerNew(this, "票类", select1, billTypeArray, currentP1, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        currentP1 = position;
                        setupFilterBar();
                        setupHeader();
                        onRefresh();
                    }
                });
                break;
            case R.id.select2:
                PopupWindowUtil.showPopupWindowSpinnerNew(this, "介质", select2, billMediaArray, currentP2, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        currentP2 = position;
                        setupFilterBar();
                        setupHeader();
                        onRefresh();
                    }
                });
                break;
            case R.id.select3:
                PopupWindowUtil.showPopupWindowSpinnerNew(this, "类型", select3, styleArray, currentP3, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        currentP3 = position;
                        setupFilterBar();
                        setupHeader();
                        onRefresh();
                    }
                });
                break;
            case R.id.select4:
                // This overload of the popup takes no title string.
                PopupWindowUtil.showPopupWindowSpinnerNew(this, select4, directionArray, currentP4, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        currentP4 = position;
                        setupFilterBar();
                        setupHeader();
                        onRefresh();
                    }
                });
                break;
            case R.id.select5:
                // A term change touches no other selector, so only the select5 label is updated
                // before the reload.
                PopupWindowUtil.showPopupWindowSpinnerNew(this, "期限", select5, limitArray, currentP5, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String value) {
                        currentP5 = position;
                        if (currentP5 == 0) {
                            select5.setText("期限");
                        } else {
                            select5.setText(limitArray[currentP5]);
                        }
                        onRefresh();
                    }
                });
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Only one request may be in flight; finishDataLoad clears this flag. If it is skipped,
        // paging will not run again. A refresh cancels the request in flight instead.
        if (processing) {
            RequestManager.cancelByTag(httpCode);
            RequestManager.cancelByTag(httpCodeMore);
        }
        // onRefresh is also called from the worker thread started in the String event handler, so
        // the spinner is only changed when running on the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            swipeContainer.setRefreshing(true);
        }
        // This URL choice is repeated in onLoadingMore; both must agree, or the next page would
        // come from a different endpoint than page 1.
        if (currentP3 == 0) {
            if (currentP4 == 0) {//买
                url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_dynamic_post_buy);
            } else {//卖
                url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_dynamic_post_sale);
            }
        } else {
            url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_dynamic_repost);
        }

        Map<String, String> params = new HashMap<>();
        // Pages are numbered from 1; a refresh always starts over at the first page.
        params.put("pageIndex", "1");
        prepareParams(params);
        // The flags are set before the request is sent, so a fast reply finds them already in
        // place.
        processing = true;
        needClear = true;
        RequestManager.setStringRequest(url, RequestMethod.POST, params, httpCode, new CommonCallBack());
    }

    private void onLoadingMore() {
        if (processing) return;
        if (currentP3 == 0) {
            if (currentP4 == 0) {//买
                url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_dynamic_post_buy);
            } else {//卖
                url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_dynamic_post_sale);
            }
        } else {
            url = RootApplication.getBaseUrl() + getString(R.string.url_bill_firm_dynamic_repost);
        }

        Map<String, String> params = new HashMap<>();
        // The next page is one past the adapter's current page number; for example, pageNo 2 sends
        // pageIndex "3".
        params.put("pageIndex", String.valueOf(adapter.getPageNo() + 1));
        prepareParams(params);
        processing = true;
        needClear = false;
        RequestManager.setStringRequest(url, RequestMethod.POST, params, httpCodeMore, new CommonCallBack());
    }

    private void prepareParams(Map<String, String> params) {
        // The page size of 15 matches the hasMore threshold in the reply handler.
        params.put("pageSize", "15");
        if (currentP3 == 0) {
            params.put("billMedia", "电票");
            // The bill type is sent by name from billTypeArray1 order: 0 gives "银票", 1 "商票", and 2
            // or more "财票".
            params.put("billType", currentP1 == 0 ? "银票" : (currentP1 == 1 ? "商票" : "财票"));
            String billSearchStatus = "0";
            // The status index maps to the server code with a gap: 0..3 send "0".."3", 4 sends "5"
            // and 5 sends "6".
            switch (currentStates) {
                case 0:
                    break;
                case 1:
                    billSearchStatus = "1";
                    break;
                case 2:
                    billSearchStatus = "2";
                    break;
                case 3:
                    billSearchStatus = "3";
                    break;
                case 4:
                    billSearchStatus = "5";
                    break;
                case 5:
                    billSearchStatus = "6";
                    break;
            }
            params.put("billSearchStatus", billSearchStatus);
            if (currentP5 != 0) {
                // The "1月" term is sent as "1" directly; every other term goes through
                // getLimitCode with the direct-post flag true.
                if (!"1月".equals(limitArray[currentP5])) {
                    params.put("deadline", BillCommonUtils.getLimitCode(currentP3 == 0, limitArray[currentP5]));
                } else {
                    params.put("deadline", "1");
                }
            }
        } else {
            // Repost requests send the direction index as a digit, a discountType of 2, 4 or 6 by
            // bill type, and a fixed status "0" whatever currentStates is.
            params.put("direction", currentP4 + "");

            if (currentP1 == 0) {
                params.put("discountType", "2");
            } else if (currentP1 == 1) {
                params.put("discountType", "4");
            } else {
                params.put("discountType", "6");
            }

            params.put("billSearchStatus", "0");
            params.put("deadlineFlag", "1");

            if (currentP5 != 0) {
                // currentP3 is non-zero here, so getLimitCode always receives false on this
                // branch.
                params.put("deadline", BillCommonUtils.getLimitCode(currentP3 == 0, limitArray[currentP5]));
            }
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Both the refresh and the load-more replies are handled here; other tags are ignored.
        if (event.getWhat() == httpCode || event.getWhat() == httpCodeMore) {
            // The reply is parsed only when the state code is 2 and the response code is 0;
            // anything else goes to the error branch.
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject jObj = new JSONObject(event.getjObj());
                    JSONArray array = jObj.getJSONArray("data");

                    ArrayList<BillFirmStatesBean> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.optJSONObject(i);
                        BillFirmStatesBean billFirmStatesBean = new Gson().fromJson(obj.toString(), BillFirmStatesBean.class);
                        list.add(billFirmStatesBean);
                    }
                    // A refresh replaces the data and resets the expanded row and page counter,
                    // while a load-more reply is appended.
                    if (needClear) {
                        adapter.setData(list);
                        adapter.resetExpandItemPosition();
                        adapter.resetAndGetPageNo(recyclerView);
                    } else {
                        adapter.addData(list);
                    }
                    // A full page means more may follow: for example, 15 items sets hasMore true
                    // and 14 sets it false.
                    adapter.setHasMore(array.length() >= 15);
                    // The current filter indexes are handed to the adapter before it redraws, so
                    // the rows match the active filters.
                    adapter.init(currentStates, currentP1, currentP3, currentP4, 0);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse failure the list is cleared only for a refresh; pages already
                    // loaded stay when a load-more reply fails.
                    if (needClear) {
                        adapter.setData(null);
                    }
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            } else {
                String errorMsg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(errorMsg);
                if (needClear) {
                    adapter.setData(null);
                }
            }
            // finishDataLoad runs after success, parse failure and HTTP error alike, so processing
            // is always cleared for these replies.
            finishDataLoad();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (result.equals("直贴修改完成") || result.equals("直贴待撮合撤单")) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If the sleep is interrupted, the stack trace is printed and the
                            // refresh still runs.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        onRefresh();
                    }
                }).start();
            }
        }
    }

    /**
     * The spinner is stopped only if it is showing; processing is cleared either way.
     */
    private void finishDataLoad() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_firm_states_all;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillDeclareEvent event) {
        // Only the activity currently in front reacts, so other open screens receiving the same
        // event do nothing.
        if (MainApplication.currActivity == this) {
            List<String> declareTypeList = event.getData();
            if (declareTypeList != null && declareTypeList.size() != 0 && event.getDeclareCode() == 11) {
                // Several declare types, or the fast-link permission, show a chooser dialog; a
                // single type without that permission goes straight to declaring it.
                if (declareTypeList.size() > 1 || PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
                    DeclareUtil.showBillDeclareDialog(this, declareTypeList);
                } else {
                    DeclareUtil.goDeclare(BillFirmStatesAllActivity.this, declareTypeList.get(0));
                }
            }
        }
    }
}
