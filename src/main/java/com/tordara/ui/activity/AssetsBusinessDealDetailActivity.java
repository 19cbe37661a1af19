/*
 * Shows one asset trade order and lets the user act on it: accept, ignore or decline, abandon, or
 * confirm a structured product. Intent extras supply the ids, the flags and the parent bean
 * `data`. Every network call goes through `AssetsRequestManager` with a numeric tag, and the reply
 * comes back as an `AssetsCommonHttpEvent` that `onEventMainThread` routes by that tag. The 1111
 * reply fills `resultData`, the row list and the header through `initDataView`, which also picks
 * the bottom buttons to show. Each action reply (1114, 11141, 11142) either reloads this screen or
 * posts EventBus events and finishes; a pull-to-refresh also runs a status check (1123) that can
 * navigate away.
 */
package com.tordara.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.bean.AssetsPushListCloseEvent;
import com.tordara.entity.bean.AssetsTradeHallOrderDetailBean;
import com.tordara.entity.bean.SDetailBean;
import com.tordara.entity.bean.SDetailChooseBean;
import com.tordara.entity.event.AssetsBaseJumpEvent;
import com.tordara.entity.event.AssetsCommonHttpEvent;
import com.tordara.entity.event.AssetsNewRefreshEvent;
import com.tordara.io.AssetsRequestManager;
import com.tordara.io.callback.AssetsCommonCallBack;
import com.tordara.utils.AssetsTradeBeanToHasMapUtils;
import com.tordara.weight.adapter.AssetsNewTradeOrderDetailAdapter;
import com.tordara.weight.view.AssetsStructConfirmDialog;
import com.tordara.weight.view.CancelOrderDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own refresh, click and adapter-row listener, so this one instance is handed to the
 * SwipeRefreshLayout, to every bottom button and to the adapter.
 */
public class AssetsBusinessDealDetailActivity extends BaseCommonActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Read from the "fatherId" extra and sent as `opponentId` in the detail request, while `sunId`
     * is sent as `id`.
     */
    private String orderId;
    private String sunId;
    /**
     * From the "push" extra. It changes the ignore button's label, the doFlag sent on accept,
     * which button rules apply, and whether a successful 1114 action leaves the screen.
     */
    private boolean isPush = false;
    /**
     * When true, `initDataView` derives the displayed status from `buyStatus` and `applyStatus`
     * instead of using `status` directly.
     */
    private boolean fatherStatus;
    /**
     * Stays false unless the "isOutSide" extra is present. Together with `isPush`, a successful
     * 1114 action then opens `AssetsNewHomeMainActivity` instead of only closing screens.
     */
    private boolean isOutSide;
    /**
     * Kept in a field so the 11142 success branch can dismiss the dialog that started the abandon
     * request. It is replaced by a new instance on each click.
     */
    private CancelOrderDialog cancelOrderDialog;
    /**
     * Null until the first confirm click, which is why the 1114 and 11141 success branches check
     * for null before dismissing it.
     */
    private AssetsStructConfirmDialog assetsStructConfirmDialog;
    /**
     * Its rows are rebuilt from `resultData.getSDetail()` on each successful 1111 reply.
     */
    private AssetsNewTradeOrderDetailAdapter assetsNewTradeOrderDetailAdapter;

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.vExpand)
    LinearLayout vExpand;
    @BindView(R2.id.status)
    TextView status;
    @BindView(R2.id.people)
    TextView people;
    @BindView(R2.id.time)
    TextView time;
    @BindView(R2.id.memo_text)
    TextView memoText;
    @BindView(R2.id.memo)
    TextView memo;
    @BindView(R2.id.bottom_jieshou)
    TextView bottomJieshou;
    @BindView(R2.id.bottom_hulue)
    TextView bottomHulue;
    @BindView(R2.id.bottom_fangqi)
    TextView bottomFangqi;
    @BindView(R2.id.bottom_queren)
    TextView bottomQueren;
    @BindView(R2.id.two)
    TextView two;
    @BindView(R2.id.three)
    TextView three;
    @BindView(R2.id.four)
    TextView four;
    @BindView(R2.id.org_name)
    TextView orgName;
    /**
     * Shown on its own, with all four action buttons hidden, for some apply/buy status pairs in
     * `initDataView`.
     */
    @BindView(R2.id.waitQueren)
    TextView waitQueren;
    /**
     * Hidden once the first detail reply succeeds. It stays visible if the detail load fails.
     */
    @BindView(R2.id.mask)
    View marsk;
    /**
     * Six label/value rows. Direction "1" fills all six, and any other direction fills four and
     * hides rows 5 and 6.
     */
    @BindView(R2.id.top_detail_line_1)
    LinearLayout topDetailLine1;
    @BindView(R2.id.top_detail_line_2)
    LinearLayout topDetailLine2;
    @BindView(R2.id.top_detail_line_3)
    LinearLayout topDetailLine3;
    @BindView(R2.id.top_detail_line_4)
    LinearLayout topDetailLine4;
    @BindView(R2.id.top_detail_line_5)
    LinearLayout topDetailLine5;
    @BindView(R2.id.top_detail_line_6)
    LinearLayout topDetailLine6;
    @BindView(R2.id.top_detail_title_1)
    TextView topDetailTitle1;
    @BindView(R2.id.top_detail_title_2)
    TextView topDetailTitle2;
    @BindView(R2.id.top_detail_title_3)
    TextView topDetailTitle3;
    @BindView(R2.id.top_detail_title_4)
    TextView topDetailTitle4;
    @BindView(R2.id.top_detail_title_5)
    TextView topDetailTitle5;
    @BindView(R2.id.top_detail_title_6)
    TextView topDetailTitle6;
    @BindView(R2.id.top_detail_value_1)
    TextView topDetailValue1;
    @BindView(R2.id.top_detail_value_2)
    TextView topDetailValue2;
    @BindView(R2.id.top_detail_value_3)
    TextView topDetailValue3;
    @BindView(R2.id.top_detail_value_4)
    TextView topDetailValue4;
    @BindView(R2.id.top_detail_value_5)
    TextView topDetailValue5;
    @BindView(R2.id.top_detail_value_6)
    TextView topDetailValue6;

    /**
     * Detail parsed from the 1111 reply. It is null until that reply succeeds. The click handlers
     * that read it are only attached inside `initDataView`, which runs after it is set.
     */
    private AssetsNewTradeBusinessBean resultData;

    /**
     * Parent bean from the "fatherData" extra. It supplies `doId`/`applyId` for every action, the
     * product type and direction for the confirm dialog and jump events, the total scale for the
     * adapter, and the id for the 1123 status check.
     */
    private AssetsNewTradeBusinessBean data;

    @Override
    protected int setLayoutId() {
        return R.layout.assets_activity_assets_business_deal_detail;
    }

    @Override
    protected void initDate() {
        // Both `getExtras()` and the "fatherData" value must be present, because
        // `getExtras().get(...)` is dereferenced and the bean is later used without null checks.
        super.initDate();
        if (getIntent().hasExtra("isOutSide")) {
            isOutSide = getIntent().getBooleanExtra("isOutSide", false);
        }
        orderId = getIntent().getStringExtra("fatherId");
        sunId = getIntent().getStringExtra("sunId");
        isPush = getIntent().getBooleanExtra("push", false);
        data = (AssetsNewTradeBusinessBean) getIntent().getExtras().get("fatherData");
        fatherStatus = getIntent().getBooleanExtra("fatherStatus", false);
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter must exist before any detail reply arrives, because the 1111 branch calls
        // `replaceData` on it.
        initRecycle();
        // First load of the detail. The refresh spinner is shown until the reply clears it.
        getDeatil();
    }

    private void initRecycle() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.common_swip_color_one, R.color.common_swip_color_two, R.color.common_swip_color_three);
        assetsNewTradeOrderDetailAdapter = new AssetsNewTradeOrderDetailAdapter(this);
        assetsNewTradeOrderDetailAdapter.setOnItemChildClickListener(this);
        assetsNewTradeOrderDetailAdapter.setOnItemClickListener(this);
        // The empty layout is displayed while the adapter holds no rows, for example before the
        // first reply or when `sDetail` is empty.
        assetsNewTradeOrderDetailAdapter.setEmptyView(R.layout.assets_layout_text_empty, recycler);
        recycler.setAdapter(assetsNewTradeOrderDetailAdapter);
    }

    @Override
    public void onRefresh() {
        // Sends two independent requests: the detail reload (1111) and the parent status check
        // (1123). Their replies may arrive in either order.
        getDeatil();
        checkOrderData();
    }

    private void checkOrderData() {
        HashMap<String, String> deleteParams = new HashMap<>();
        // Uses the parent bean's id, unlike `getDeatil`, which sends `sunId` and the father id.
        deleteParams.put("id", data.getId());
        // Same detail URL as `getDeatil`, but tagged 1123, so the reply is handled by the status
        // branch, which may post jump events and finish instead of redrawing.
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_detail_by_id), RequestMethod.POST, deleteParams, 1123, new AssetsCommonCallBack());
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.bottom_hulue) {
            // From a push entry, ignoring sends the ignore request directly with no reason.
            if (isPush) {
                doHulueAction(resultData.getId());
            } else {
                // Otherwise a reason dialog (mode 1) is opened, and an empty reason only shows a
                // toast and keeps the dialog open.
                cancelOrderDialog = new CancelOrderDialog(this, 1);
                cancelOrderDialog.setOnClickListener(new CancelOrderDialog.OnClickListener() {
                    @Override
                    public void OnClick(String content) {
                        if (StringUtils.isEmpty(content)) {
                            ToastUtils.getInstance().showMessage("请输入不接受原因");
                            return;
                        }
                        // Sends doFlag "4" with the reason and then the ignore request. Both are
                        // tagged 1114, so the success branch can run once for each reply.
                        doAction("4", content, resultData.getId());
                        doHulueAction(resultData.getId());
                    }
                });
                cancelOrderDialog.show();
            }
        } else if (id == R.id.bottom_jieshou) {
            // Accept sends doFlag "2" from a push entry and "1" otherwise, both without a reason
            // and tagged 1114.
            if (isPush) {
                doAction("2", resultData.getId());
            } else {
                doAction("1", resultData.getId());
            }
        } else if (id == R.id.bottom_fangqi) {
            // Abandon uses dialog mode 2. A non-empty reason is sent with doFlag "5" under tag
            // 11142, whose success branch dismisses this dialog and reloads.
            cancelOrderDialog = new CancelOrderDialog(this, 2);
            cancelOrderDialog.setOnClickListener(new CancelOrderDialog.OnClickListener() {
                @Override
                public void OnClick(String content) {
                    if (StringUtils.isEmpty(content)) {
                        ToastUtils.getInstance().showMessage("请输入放弃原因");
                        return;
                    }
                    doActionFangeqi("5", content, resultData.getId());
                }
            });
            cancelOrderDialog.show();
        } else if (id == R.id.bottom_queren) {
            // Only the product type "结构化产品" opens a dialog. For any other product type, confirm
            // does nothing except the click tracking below.
            switch (data.getProductType()) {
                case "结构化产品":
                    // Direction "0" builds the dialog from the freshly loaded `resultData` detail
                    // rows, and any other direction builds it from the parent bean's rows.
                    if ("0".equals(data.getDirection())) {
                        assetsStructConfirmDialog = new AssetsStructConfirmDialog(data.getContactName(), this, resultData.getsDetail());
                    } else {
                        assetsStructConfirmDialog = new AssetsStructConfirmDialog(data.getContactName(), this, data.getsDetail());

                    }
                    assetsStructConfirmDialog.setDialogLastSubmit(new AssetsStructConfirmDialog.DialogLastSubmit() {
                        @Override
                        public void onConfirm(ArrayList<SDetailChooseBean> structData) {
                            // The chosen rows are turned into a string by `onStructToHap` and sent
                            // as `tradeDetail` with doFlag "3" under tag 11141.
                            doActionLastConfirm(resultData.getId(), AssetsTradeBeanToHasMapUtils.onStructToHap(structData));
                        }
                    });
                    assetsStructConfirmDialog.show();
                    break;
            }
        } else if (id == R.id.people) {
            //拨打手机
            PhoneUtils.call(resultData.getMobile());
        }
        // Runs after every branch, including back, so each click is reported to the Sensors
        // analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Abandon request: `doId` is the parent bean id and `opponentId` the loaded detail id. The
     * 11142 tag routes the reply to the branch that dismisses `cancelOrderDialog`.
     */
    public void doActionFangeqi(final String doFlag, String reason, String opponentId) {
        HashMap<String, String> deleteParams = new HashMap<>();
        deleteParams.put("doId", data.getId());
        deleteParams.put("opponentId", opponentId);
        deleteParams.put("reason", reason);
        deleteParams.put("doFlag", doFlag);
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_order_action), RequestMethod.POST, deleteParams, 11142, new AssetsCommonCallBack());
    }

    /**
     * Ignore request: `applyId` is the parent bean id and `bestId` the loaded detail id. It shares
     * tag 1114 with the accept and decline actions, so all of them get the same success handling.
     */
    private void doHulueAction(String bestId) {
        HashMap<String, String> deleteParams = new HashMap<>();
        deleteParams.put("applyId", data.getId());
        deleteParams.put("bestId", bestId);
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_ignore_assets_best), RequestMethod.POST, deleteParams, 1114, new AssetsCommonCallBack());
    }

    /**
     * Turns on the spinner before sending. The 1111 branch turns it off whether or not the reply
     * succeeds.
     */
    public void getDeatil() {
        swipeRefreshLayout.setRefreshing(true);
        HashMap<String, String> deleteParams = new HashMap<>();
        deleteParams.put("id", sunId);
        deleteParams.put("opponentId", orderId);
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_detail_by_id), RequestMethod.POST, deleteParams, 1111, new AssetsCommonCallBack());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsCommonHttpEvent event) {
        if (1111 == event.getWhat()) {
            swipeRefreshLayout.setRefreshing(false);
            if (event.getStateCode() == 2 && event.isResultOK()) {
                marsk.setVisibility(View.GONE);
                try {
                    JSONObject jobj = new JSONObject(event.getjObj());
                    // Replaces `resultData` on every successful load, so later clicks always act
                    // on the latest detail id.
                    resultData = gson.fromJson(String.valueOf(jobj.getJSONObject("data")), AssetsNewTradeBusinessBean.class);
                    ArrayList<AssetsTradeHallOrderDetailBean> homeTopListDatas = new ArrayList<>();
                    // Copies each detail row into an adapter bean and stamps it with the order's
                    // direction, which is taken from the parent detail rather than the row.
                    for (int i = 0; i < resultData.getSDetail().size(); i++) {
                        SDetailBean sDetailBean = resultData.getSDetail().get(i);
                        AssetsTradeHallOrderDetailBean assetsTradeHallOrderDetailBean = new AssetsTradeHallOrderDetailBean();
                        assetsTradeHallOrderDetailBean.setDirection(resultData.getDirection());
                        assetsTradeHallOrderDetailBean.setS_id(sDetailBean.getS_id());
                        assetsTradeHallOrderDetailBean.setS_quoteId(sDetailBean.getS_quoteId());
                        assetsTradeHallOrderDetailBean.setSubFile(sDetailBean.getSubFile());
                        assetsTradeHallOrderDetailBean.setGrade(sDetailBean.getGrade());
                        assetsTradeHallOrderDetailBean.setInquiryInterval(sDetailBean.getInquiryInterval());
                        assetsTradeHallOrderDetailBean.setScale(sDetailBean.getScale());
                        assetsTradeHallOrderDetailBean.setLimitDay(sDetailBean.getLimitDay());
                        assetsTradeHallOrderDetailBean.setLimitEnd(sDetailBean.getLimitEnd());
                        assetsTradeHallOrderDetailBean.setOrderNumber(sDetailBean.getOrderNumber());
                        homeTopListDatas.add(assetsTradeHallOrderDetailBean);
                    }
                    assetsNewTradeOrderDetailAdapter.replaceData(homeTopListDatas);
                    // The total comes from the parent bean passed in the intent, not from the
                    // reloaded detail.
                    assetsNewTradeOrderDetailAdapter.setTotalMoney(data.getTotalScale());
                    // `initDataView` must run after `resultData` is set, since it reads it
                    // throughout and attaches the button listeners. The back arrow's listener is
                    // also only attached here, after a successful load.
                    initDataView();
                    initListern();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    JSONObject jobj = new JSONObject(event.getjObj().toString());
                    ToastUtils.getInstance().showMessage(jobj.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (1114 == event.getWhat()) {
            if (event.getStateCode() == 2 && event.isResultOK()) {
                if (assetsStructConfirmDialog != null && assetsStructConfirmDialog.isShowing()) {
                    assetsStructConfirmDialog.dismiss();
                }
                ToastUtils.getInstance().showMessage("操作成功");
                // After a successful action, a push opened from outside goes to the home screen. A
                // push opened in-app closes the push list and posts a refresh for page 1102. Any
                // other entry stays and reloads.
                if (isPush && isOutSide) {
                    //推送入口跳转进系统
                    Intent intent = new Intent(this, AssetsNewHomeMainActivity.class);
                    Bundle bundle2 = new Bundle();
                    // Forwards the "jumpEvent" extra unchanged. It is cast to
                    // `AssetsBaseJumpEvent`, so that extra must hold one or be absent.
                    bundle2.putSerializable("jumpEvent", (AssetsBaseJumpEvent) getIntent().getExtras().get("jumpEvent"));
                    intent.putExtras(bundle2);
                    startActivity(intent);
                    //强制结束推送列表Activity
                    EventBus.getDefault().post(new AssetsPushListCloseEvent());
                    finish();
                } else if (isPush) {
                    //强制结束推送列表Activity
                    AssetsPushListCloseEvent assetsPushListCloseEvent = new AssetsPushListCloseEvent();
                    EventBus.getDefault().post(assetsPushListCloseEvent);
                    AssetsNewRefreshEvent assetsNewRefreshEvent = new AssetsNewRefreshEvent();
                    ArrayList<Integer> intlist = new ArrayList<>();
                    // The refresh handler in this class only reacts to page 1101, so this 1102
                    // request does not reload this screen.
                    intlist.add(1102);
                    assetsNewRefreshEvent.setRefreshPage(intlist);
                    EventBus.getDefault().post(assetsNewRefreshEvent);
                    finish();
                } else {
                    // Reloads here and then asks page 1102 elsewhere to refresh.
                    onRefresh();
                    AssetsNewRefreshEvent assetsNewRefreshEvent = new AssetsNewRefreshEvent();
                    ArrayList<Integer> intlist = new ArrayList<>();
                    intlist.add(1102);
                    assetsNewRefreshEvent.setRefreshPage(intlist);
                    EventBus.getDefault().post(assetsNewRefreshEvent);
                }
            } else {
                try {
                    JSONObject jobj = new JSONObject(event.getjObj().toString());
                    ToastUtils.getInstance().showMessage(jobj.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (11141 == event.getWhat()) {
            if (event.getStateCode() == 2 && event.isResultOK()) {
                if (assetsStructConfirmDialog != null && assetsStructConfirmDialog.isShowing()) {
                    assetsStructConfirmDialog.dismiss();
                }
                // A successful structured confirm closes the dialog and reloads both the detail
                // and the status.
                onRefresh();
            } else {
                try {
                    JSONObject jobj = new JSONObject(event.getjObj().toString());
                    ToastUtils.getInstance().showMessage(jobj.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (11142 == event.getWhat()) {
            if (event.getStateCode() == 2 && event.isResultOK()) {
                if (cancelOrderDialog != null && cancelOrderDialog.isShowing()) {
                    cancelOrderDialog.dismiss();
                }
                // A successful abandon closes the reason dialog and reloads.
                onRefresh();
            } else {
                try {
                    JSONObject jobj = new JSONObject(event.getjObj().toString());
                    ToastUtils.getInstance().showMessage(jobj.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (1123 == event.getWhat()) {
            if (event.getStateCode() == 2 && event.isResultOK()) {
                try {
                    JSONObject jobj = new JSONObject(event.getjObj());
                    AssetsNewTradeBusinessBean defaultData = gson.fromJson(String.valueOf(jobj.getJSONObject("data")), AssetsNewTradeBusinessBean.class);
                    // Status "2", "3" and "4" each close the push list and post a jump event with
                    // position 3 and user type 0, carrying state "1", "2" or "3". Any other status
                    // does nothing.
                    if ("2".equals(defaultData.getStatus())) {
                        //强制结束推送列表Activity
                        EventBus.getDefault().post(new AssetsPushListCloseEvent());
                        AssetsBaseJumpEvent assetsBaseJumpEvent = new AssetsBaseJumpEvent();
                        assetsBaseJumpEvent.setPosition(3);
                        assetsBaseJumpEvent.setType(data.getProductType());
                        assetsBaseJumpEvent.setProductDetail(data.getProductTypeDetail());
                        assetsBaseJumpEvent.setDirection(data.getDirection());
                        assetsBaseJumpEvent.setUserType(0);
                        // Status "2" does not finish this activity after posting, unlike "3" and
                        // "4".
                        assetsBaseJumpEvent.setState("1");
                        EventBus.getDefault().post(assetsBaseJumpEvent);
                    } else if ("3".equals(defaultData.getStatus())) {
                        //强制结束推送列表Activity
                        EventBus.getDefault().post(new AssetsPushListCloseEvent());
                        AssetsBaseJumpEvent assetsBaseJumpEvent = new AssetsBaseJumpEvent();
                        assetsBaseJumpEvent.setPosition(3);
                        assetsBaseJumpEvent.setType(data.getProductType());
                        assetsBaseJumpEvent.setProductDetail(data.getProductTypeDetail());
                        assetsBaseJumpEvent.setDirection(data.getDirection());
                        assetsBaseJumpEvent.setUserType(0);
                        assetsBaseJumpEvent.setState("2");
                        EventBus.getDefault().post(assetsBaseJumpEvent);
                        // For example, a status check returning "3" posts state "2" and then
                        // finishes.
                        finish();
                    } else if ("4".equals(defaultData.getStatus())) {
                        //强制结束推送列表Activity
                        EventBus.getDefault().post(new AssetsPushListCloseEvent());
                        AssetsBaseJumpEvent assetsBaseJumpEvent = new AssetsBaseJumpEvent();
                        assetsBaseJumpEvent.setPosition(3);
                        assetsBaseJumpEvent.setType(data.getProductType());
                        assetsBaseJumpEvent.setProductDetail(data.getProductTypeDetail());
                        assetsBaseJumpEvent.setDirection(data.getDirection());
                        assetsBaseJumpEvent.setUserType(0);
                        assetsBaseJumpEvent.setState("3");
                        EventBus.getDefault().post(assetsBaseJumpEvent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    JSONObject jobj = new JSONObject(event.getjObj().toString());
                    ToastUtils.getInstance().showMessage(jobj.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Final confirm for structured products: doFlag "3" plus the serialised row choices, tagged
     * 11141.
     */
    public void doActionLastConfirm(String opponentId, String tradeDetail) {
        HashMap<String, String> deleteParams = new HashMap<>();
        deleteParams.put("doId", data.getId());
        deleteParams.put("opponentId", opponentId);
        deleteParams.put("doFlag", "3");
        deleteParams.put("tradeDetail", tradeDetail);
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_order_action), RequestMethod.POST, deleteParams, 11141, new AssetsCommonCallBack());
    }

    /**
     * Reason-carrying action tagged 1114. Called with doFlag "4" by the decline dialog.
     */
    public void doAction(String str, String reason, String opponentId) {
        HashMap<String, String> deleteParams = new HashMap<>();
        deleteParams.put("doId", data.getId());
        deleteParams.put("opponentId", opponentId);
        deleteParams.put("reason", reason);
        deleteParams.put("doFlag", str);
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_order_action), RequestMethod.POST, deleteParams, 1114, new AssetsCommonCallBack());
    }

    /**
     * Action without a reason, tagged 1114. Called with doFlag "1" or "2" by accept.
     */
    public void doAction(String str, String opponentId) {
        HashMap<String, String> deleteParams = new HashMap<>();
        deleteParams.put("doId", data.getId());
        deleteParams.put("opponentId", opponentId);
        deleteParams.put("doFlag", str);
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_order_action), RequestMethod.POST, deleteParams, 1114, new AssetsCommonCallBack());
    }

    private void initDataView() {
        // True only when the loaded id equals `applyInfoId`. Matching `buyInfoId` or neither gives
        // false, and this flag selects which button table applies below.
        boolean isYourQuote = false;
        if (resultData.getId().equals(resultData.getApplyInfoId())) {
            isYourQuote = true;
        } else if (resultData.getId().equals(resultData.getBuyInfoId())) {
            isYourQuote = false;
        } else {
            isYourQuote = false;
        }
        // Holds the contact name, which is the text shown in `people` once the number is revealed.
        // Dialing uses `getMobile()` instead.
        String phoneNumber = resultData.getContactName();
        Drawable phoneDraw = getResources().getDrawable(R.drawable.assets_user_tel_icon);
        // Listeners are attached on every load. This is harmless because each call replaces the
        // previous listener.
        bottomHulue.setOnClickListener(this);
        bottomJieshou.setOnClickListener(this);
        bottomQueren.setOnClickListener(this);
        bottomFangqi.setOnClickListener(this);

        if (isPush) {
            //判断是否为推送
            bottomHulue.setText("忽略");
        } else {
            bottomHulue.setText("不接受");
        }
        String copyState;
        if (fatherStatus) {
            // `&&` binds tighter than `||`, so this gives "1" when both statuses are empty
            // strings, or when either status is "1". For example, buy "1" with apply "4" yields
            // "1", not "4".
            if ("".equals(resultData.getBuyStatus()) && "".equals(resultData.getApplyStatus()) || "1".equals(resultData.getBuyStatus()) || "1".equals(resultData.getApplyStatus())) {
                copyState = "1";
            } else if ("2".equals(resultData.getBuyStatus()) && "2".equals(resultData.getApplyStatus())) {
                copyState = "2";
            } else if ("3".equals(resultData.getBuyStatus()) && "3".equals(resultData.getApplyStatus())) {
                copyState = "3";
            } else if ("4".equals(resultData.getBuyStatus()) || "4".equals(resultData.getApplyStatus())) {
                copyState = "4";
            } else {
                copyState = "1";
            }
        } else {
            copyState = resultData.getStatus();
        }
        // Status "4" shows the cancel time, falling back to `cancelTimeInfo` when it is empty.
        // Status "3" shows the trade time, and every other status shows the quote time.
        if ("4".equals(copyState)) {
            if (StringUtils.isEmpty(resultData.getCancelTime())) {
                time.setText(getShowTime(resultData.getCancelTimeInfo()));
            } else {
                time.setText(getShowTime(resultData.getCancelTime()));
            }
        } else if ("3".equals(copyState)) {
            time.setText(getShowTime(resultData.getTradeTime()));
        } else {
            time.setText(getShowTime(resultData.getQuoteTime()));
        }
        // Sets the status label, the colours and whether the contact is revealed. Only "2" and "3"
        // show the name with a phone icon and enable dialing, while "1" and "4" mask it as "***"
        // and disable the view.
        switch (copyState) {
            case "1":
                status.setText("待撮合");
                status.setTextColor(Color.parseColor("#ED5D52"));
                time.setTextColor(Color.parseColor("#ED5D52"));
                people.setText("***");
                people.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                people.setEnabled(false);
                memoText.setText("备            注:");
                setText(R.id.memo, resultData.getMemo());
                break;
            case "2":
                status.setText("交易中");
                status.setTextColor(Color.parseColor("#2895e1"));
                time.setTextColor(Color.parseColor("#2895e1"));
                people.setText(phoneNumber);
                people.setCompoundDrawablesWithIntrinsicBounds(null, null, phoneDraw, null);
                people.setEnabled(true);
                people.setOnClickListener(this);
                memoText.setText("备            注:");
                setText(R.id.memo, resultData.getMemo());
                break;
            case "3":
                status.setText("已交易");
                status.setTextColor(Color.parseColor("#6c6d6d"));
                time.setTextColor(Color.parseColor("#6c6d6d"));
                people.setText(phoneNumber);
                people.setCompoundDrawablesWithIntrinsicBounds(null, null, phoneDraw, null);
                people.setEnabled(true);
                people.setOnClickListener(this);
                memoText.setText("备            注:");
                setText(R.id.memo, resultData.getMemo());
                break;
            case "4":
                status.setText("放弃");
                status.setTextColor(Color.parseColor("#6c6d6d"));
                time.setTextColor(Color.parseColor("#6c6d6d"));
                people.setText("***");
                people.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                people.setEnabled(false);
                people.setOnClickListener(this);
                memoText.setText("放 弃  原 因:");
                // The abandon reason falls back to `reasonInfo` when `reason` is empty.
                if (StringUtils.isEmpty(resultData.getReason())) {
                    setText(R.id.memo, resultData.getReasonInfo());
                } else {
                    setText(R.id.memo, resultData.getReason());
                }
                break;
            // An unknown status clears the status and time texts but leaves the contact and memo
            // as they were.
            default:
                status.setText("");
                time.setText("");
                break;
        }
        // Reset to visible on every load because the views are reused across refreshes and the
        // non-"1" direction branch below hides rows 5 and 6.
        topDetailLine1.setVisibility(View.VISIBLE);
        topDetailLine2.setVisibility(View.VISIBLE);
        topDetailLine3.setVisibility(View.VISIBLE);
        topDetailLine4.setVisibility(View.VISIBLE);
        topDetailLine5.setVisibility(View.VISIBLE);
        topDetailLine6.setVisibility(View.VISIBLE);

        // For a push, buttons change only when both statuses are null. Otherwise they keep
        // whatever visibility they already had.
        if (isPush) {
            if (resultData.getApplyStatus() == null && resultData.getBuyStatus() == null && isPush) {
                bottomHulue.setVisibility(View.VISIBLE);
                bottomJieshou.setVisibility(View.VISIBLE);
                bottomFangqi.setVisibility(View.GONE);
                bottomQueren.setVisibility(View.GONE);
                waitQueren.setVisibility(View.GONE);
            }
        } else {
            // Users without this permission see no action buttons and no waiting label at all.
            if (PermissionHelper.getUserPermission().isAssetworkflowarrangeright()) {
                // For your own quote, apply "1" with buy "2" shows only the waiting label. Apply
                // "2" with buy "2", or apply "3" with buy "2", shows abandon and confirm.
                if (isYourQuote) {
                    if ("1".equals(resultData.getApplyStatus()) && "2".equals(resultData.getBuyStatus())) {
                        bottomHulue.setVisibility(View.GONE);
                        bottomJieshou.setVisibility(View.GONE);
                        bottomFangqi.setVisibility(View.GONE);
                        bottomQueren.setVisibility(View.GONE);
                        waitQueren.setVisibility(View.VISIBLE);
                    } else if ("2".equals(resultData.getApplyStatus()) && "2".equals(resultData.getBuyStatus())) {
                        bottomHulue.setVisibility(View.GONE);
                        bottomJieshou.setVisibility(View.GONE);
                        bottomFangqi.setVisibility(View.VISIBLE);
                        bottomQueren.setVisibility(View.VISIBLE);
                        waitQueren.setVisibility(View.GONE);
                    } else if ("2".equals(resultData.getApplyStatus()) && "3".equals(resultData.getBuyStatus())) {
                        bottomHulue.setVisibility(View.GONE);
                        bottomJieshou.setVisibility(View.GONE);
                        bottomFangqi.setVisibility(View.GONE);
                        bottomQueren.setVisibility(View.GONE);
                        waitQueren.setVisibility(View.VISIBLE);
                    } else if ("3".equals(resultData.getApplyStatus()) && "2".equals(resultData.getBuyStatus())) {
                        bottomHulue.setVisibility(View.GONE);
                        bottomJieshou.setVisibility(View.GONE);
                        bottomFangqi.setVisibility(View.VISIBLE);
                        bottomQueren.setVisibility(View.VISIBLE);
                        waitQueren.setVisibility(View.GONE);
                    } else if ("3".equals(resultData.getApplyStatus()) && "3".equals(resultData.getBuyStatus())) {
                        bottomHulue.setVisibility(View.GONE);
                        bottomJieshou.setVisibility(View.GONE);
                        bottomFangqi.setVisibility(View.GONE);
                        bottomQueren.setVisibility(View.GONE);
                        waitQueren.setVisibility(View.GONE);
                    } else if (resultData.getApplyStatus() == null && resultData.getBuyStatus() == null && isPush) {
                        bottomHulue.setVisibility(View.VISIBLE);
                        bottomJieshou.setVisibility(View.VISIBLE);
                        bottomFangqi.setVisibility(View.GONE);
                        bottomQueren.setVisibility(View.GONE);
                        waitQueren.setVisibility(View.GONE);
                    } else {
                        bottomHulue.setVisibility(View.GONE);
                        bottomJieshou.setVisibility(View.GONE);
                        bottomFangqi.setVisibility(View.GONE);
                        bottomQueren.setVisibility(View.GONE);
                        waitQueren.setVisibility(View.GONE);
                    }
                } else {
                    // For the other side, apply "1" with buy "2" shows ignore and accept. Apply
                    // "2" with buy "2" or with buy "3" shows abandon and confirm, and apply "3"
                    // with buy "2" shows only the waiting label.
                    if ("1".equals(resultData.getApplyStatus()) && "2".equals(resultData.getBuyStatus())) {
                        bottomHulue.setVisibility(View.VISIBLE);
                        bottomJieshou.setVisibility(View.VISIBLE);
                        bottomFangqi.setVisibility(View.GONE);
                        bottomQueren.setVisibility(View.GONE);
                        waitQueren.setVisibility(View.GONE);
                    } else if ("2".equals(resultData.getApplyStatus()) && "2".equals(resultData.getBuyStatus())) {
                        bottomHulue.setVisibility(View.GONE);
                        bottomJieshou.setVisibility(View.GONE);
                        bottomFangqi.setVisibility(View.VISIBLE);
                        bottomQueren.setVisibility(View.VISIBLE);
                        waitQueren.setVisibility(View.GONE);
                    } else if ("2".equals(resultData.getApplyStatus()) && "3".equals(resultData.getBuyStatus())) {
                        bottomHulue.setVisibility(View.GONE);
                        bottomJieshou.setVisibility(View.GONE);
                        bottomFangqi.setVisibility(View.VISIBLE);
                        bottomQueren.setVisibility(View.VISIBLE);
                        waitQueren.setVisibility(View.GONE);
                    } else if ("3".equals(resultData.getApplyStatus()) && "2".equals(resultData.getBuyStatus())) {
                        bottomHulue.setVisibility(View.GONE);
                        bottomJieshou.setVisibility(View.GONE);
                        bottomFangqi.setVisibility(View.GONE);
                        bottomQueren.setVisibility(View.GONE);
                        waitQueren.setVisibility(View.VISIBLE);
                    } else if ("3".equals(resultData.getApplyStatus()) && "3".equals(resultData.getBuyStatus())) {
                        bottomHulue.setVisibility(View.GONE);
                        bottomJieshou.setVisibility(View.GONE);
                        bottomFangqi.setVisibility(View.GONE);
                        bottomQueren.setVisibility(View.GONE);
                        waitQueren.setVisibility(View.GONE);
                    } else if (resultData.getApplyStatus() == null && resultData.getBuyStatus() == null && isPush) {
                        bottomHulue.setVisibility(View.VISIBLE);
                        bottomJieshou.setVisibility(View.VISIBLE);
                        bottomFangqi.setVisibility(View.GONE);
                        bottomQueren.setVisibility(View.GONE);
                        waitQueren.setVisibility(View.GONE);
                    } else {
                        bottomHulue.setVisibility(View.GONE);
                        bottomJieshou.setVisibility(View.GONE);
                        bottomFangqi.setVisibility(View.GONE);
                        bottomQueren.setVisibility(View.GONE);
                        waitQueren.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without permission, all five bottom views are hidden whatever the statuses are.
                bottomHulue.setVisibility(View.GONE);
                bottomJieshou.setVisibility(View.GONE);
                bottomFangqi.setVisibility(View.GONE);
                bottomQueren.setVisibility(View.GONE);
                waitQueren.setVisibility(View.GONE);
            }
        }
        two.setText(resultData.getOriginatorNature());
        // Direction "1" fills six rows, with product name first and the total scale with a "亿"
        // suffix. Any other direction fills four rows, starting with the category.
        if ("1".equals(resultData.getDirection())) {
            three.setText(resultData.getSendPlace());
            four.setText(resultData.getBottomasset());
            orgName.setText(resultData.getOrgName());
            topDetailTitle1.setText("产 品  名 称:");
            setText(R.id.top_detail_value_1, resultData.getProductName());
            topDetailTitle2.setText("类            别:");
            setText(R.id.top_detail_value_2, resultData.getProductTypeDetail());
            topDetailTitle3.setText("总    规    模:");
            // The suffix is only appended when a scale exists, so an empty scale goes through
            // `setText` and becomes "--".
            if (StringUtils.isEmpty(resultData.getTotalScale())) {
                setText(R.id.top_detail_value_3, "");
            } else {
                setText(R.id.top_detail_value_3, resultData.getTotalScale() + "亿");
            }
            topDetailTitle4.setText("评 级  机 构:");
            setText(R.id.top_detail_value_4, resultData.getGradeOrg());
            topDetailTitle5.setText("预期发行日:");
            setText(R.id.top_detail_value_5, resultData.getSendDate());
            topDetailTitle6.setText("发 行  方 式:");
            setText(R.id.top_detail_value_6, resultData.getSendType());
        } else {
            // Hidden here because these two rows are not filled in this branch and would otherwise
            // keep the texts from a previous direction-"1" load or the layout defaults.
            topDetailLine5.setVisibility(View.GONE);
            topDetailLine6.setVisibility(View.GONE);
            three.setText(resultData.getSendPlace());
            four.setText(resultData.getBottomasset());
            orgName.setText(resultData.getOrgName());
            topDetailTitle1.setText("类            别:");
            setText(R.id.top_detail_value_1, resultData.getProductTypeDetail());
            topDetailTitle2.setText("评 级  机 构:");
            setText(R.id.top_detail_value_2, resultData.getGradeOrg());
            topDetailTitle3.setText("发 行  方 式:");
            setText(R.id.top_detail_value_3, resultData.getSendType());
            topDetailTitle4.setText("期望发行日:");
            setText(R.id.top_detail_value_4, resultData.getSendDate());
        }
    }


    /**
     * Called after every successful load, not at creation. Until then the back arrow has no
     * listener from this class.
     */
    private void initListern() {
        ivBack.setOnClickListener(this);
    }

    /**
     * Reformats a 14-digit timestamp of the form yyyyMMddHHmmss to yyyy-MM-dd, dropping the time
     * part. If parsing or formatting throws, including on null or malformed input, it returns "-
     * -".
     */
    public String getShowTime(String str) {
        String show = "- -";
        try {
            Date startTime = DateUtils.str2Date(str, "yyyyMMddHHmmss");
            show = DateUtils.date2Str(startTime, "yyyy-MM-dd");
        } catch (Exception e) {

        }
        return show;
    }

    /**
     * Replaces empty content with "--" before writing, and looks the TextView up by id on each
     * call. The id must exist in this layout, or `textView` is null.
     */
    public void setText(int stringId, String content) {
        if (StringUtils.isEmpty(content)) {
            content = "--";
        }
        TextView textView = findViewById(stringId);
        textView.setText(content);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsPushListCloseEvent assetsPushListCloseEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsNewRefreshEvent assetsNewRefreshEvent) {
        ArrayList<Integer> refreshPage = assetsNewRefreshEvent.getRefreshPage();
        if (refreshPage != null && refreshPage.size() != 0) {
            for (int i = 0; i < refreshPage.size(); i++) {
                if (1101 == refreshPage.get(i)) {
                    onRefresh();
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
