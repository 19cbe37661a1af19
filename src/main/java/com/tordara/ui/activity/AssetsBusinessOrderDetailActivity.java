/*
 * Shows the details of one business order. The order id arrives as the "data" intent extra, and
 * getDetail posts it with request code 1109. The reply comes back as an AssetsCommonHttpEvent on
 * the main thread. A successful reply fills resultData and turns its SDetail entries into adapter
 * rows; initDataView then lays out the header fields and action buttons by direction and status.
 * The action buttons open the deal screen or the edit screen, or post a cancel request with code
 * 1304, whose reply posts a jump event and closes the screen. Pull-to-refresh and
 * AssetsNewRefreshEvent both re-run getDetail.
 */
package com.tordara.ui.activity;

import android.app.Dialog;
import android.content.Intent;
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
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.bean.AssetsTradeHallOrderDetailBean;
import com.tordara.entity.bean.SDetailBean;
import com.tordara.entity.event.AssetsBaseJumpEvent;
import com.tordara.entity.event.AssetsCommonHttpEvent;
import com.tordara.entity.event.AssetsNewRefreshEvent;
import com.tordara.io.AssetsRequestManager;
import com.tordara.io.callback.AssetsCommonCallBack;
import com.tordara.weight.adapter.AssetsNewTradeOrderDetailAdapter;
import com.tordara.weight.view.CancelOrderDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own pull-to-refresh and view-click listener, and is also registered with the
 * adapter for item and item-child clicks.
 */
public class AssetsBusinessOrderDetailActivity extends BaseCommonActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Row adapter for the SDetail list; its rows are replaced wholesale on every successful detail
     * load.
     */
    private AssetsNewTradeOrderDetailAdapter assetsNewTradeOrderDetailAdapter;
    /**
     * Order id read from the intent in initDate and sent by every getDetail call.
     */
    private String detailId;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.quote_time)
    TextView quoteTime;
    @BindView(R.id.product_type_detail)
    TextView productTypeDetail;
    @BindView(R.id.originator)
    TextView originator;
    @BindView(R.id.top_menu)
    LinearLayout topMenu;

    //申请信息
    @BindView(R.id.apply_no)
    TextView applyNo;
    @BindView(R.id.org_name)
    TextView orgName;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.bottom_assets)
    TextView bottomAssets;
    @BindView(R.id.send_date)
    TextView sendDate;

    @BindView(R.id.in_grade_org)
    TextView inGradeOrg;
    @BindView(R.id.in_send_type)
    TextView inSendType;

    @BindView(R.id.total_scale)
    TextView totalScale;
    @BindView(R.id.send_place)
    TextView sendPlace;
    @BindView(R.id.grade_org)
    TextView gradeOrg;
    @BindView(R.id.send_type)
    TextView sendType;
    @BindView(R.id.memo_tv)
    TextView memoTv;
    @BindView(R.id.memo)
    TextView memo;
    @BindView(R.id.action_one)
    TextView actionOne;
    @BindView(R.id.action_two)
    TextView actionTwo;
    @BindView(R.id.action_three)
    TextView actionThree;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.in_send_type_line)
    LinearLayout inSendTypeLine;

    @BindView(R.id.in_grade_org_line)
    LinearLayout inGradeOrgLine;

    @BindView(R.id.out_show_line_two)
    LinearLayout outShowLineTwo;



    @BindView(R.id.out_show_line_one)
    LinearLayout outShowLineOne;
    @BindView(R.id.action_line)
    LinearLayout actionLine;

    @BindView(R.id.swip)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Covering view that stays visible until a successful detail response hides it.
     */
    @BindView(R.id.marsk)
    View marsk;
    @BindView(R.id.product_name_line)
    LinearLayout productNameLine;
    @BindView(R.id.in_send_place)
    TextView inSendPlcae;
    @BindView(R.id.in_send_place_line)
    LinearLayout inSendPlcaeLine;
    @BindView(R.id.date_type)
    TextView dateType;


    /**
     * Parsed detail from the last successful response; it is null until then, which is why the
     * click listeners are attached only after it is set.
     */
    private AssetsNewTradeBusinessBean resultData;
    /**
     * Rebuilt by each initDataView call and shown by action_three.
     */
    private CancelOrderDialog cancelOrderDialog;


    /**
     * Dismissed only from the 1109 success branch, and only while it still belongs to this
     * activity and is showing.
     */
    private Dialog loadingDialog; //初始化时页面加载动画


    @Override
    protected int setLayoutId() {
        return R.layout.assets_activity_assets_business_order_detail;
    }

    /**
     * Shows the loading dialog and sets up the list before sending the first request, so the reply
     * finds the adapter ready; detailId must already have been read by initDate.
     */
    @Override
    protected void initView() {
        super.initView();
        initDialog();
        initRecycle();
        getDetail();
    }

    private void initDialog() {
        loadingDialog = DialogManager.createLoadingDialog(this, "请稍后");
        // The owner is recorded so the 1109 handler can check that the dialog still belongs to
        // this activity before dismissing it.
        loadingDialog.setOwnerActivity(this);
        loadingDialog.show();
    }

    /**
     * Sets up the list and pull-to-refresh; the empty layout appears whenever the adapter holds no
     * rows, as with an order whose SDetail list is empty.
     */
    private void initRecycle() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.common_swip_color_one, R.color.common_swip_color_two, R.color.common_swip_color_three);
        assetsNewTradeOrderDetailAdapter = new AssetsNewTradeOrderDetailAdapter(this);
        assetsNewTradeOrderDetailAdapter.setOnItemChildClickListener(this);
        assetsNewTradeOrderDetailAdapter.setOnItemClickListener(this);
        assetsNewTradeOrderDetailAdapter.setEmptyView(R.layout.assets_layout_text_empty, recycler);
        recycler.setAdapter(assetsNewTradeOrderDetailAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Attaches the back button and the three action buttons to onClick. It runs only after a
     * successful load, so by the time onClick runs, resultData and cancelOrderDialog have been
     * set; repeated loads just replace the same listener.
     */
    private void initListern() {
        ivBack.setOnClickListener(this);
        actionOne.setOnClickListener(this);
        actionTwo.setOnClickListener(this);
        actionThree.setOnClickListener(this);
    }

    /**
     * Fills the header, toggles the inbound and outbound field rows by direction, and sets the
     * action row and memo by status; every value goes through SetText, so empty fields read "- -".
     */
    private void initDataView() {
        String timeStr;

        // Status "4" dates the header by cancel time; every other status uses the quote time,
        // reformatted by getShowTime.
        if ("4".equals(resultData.getStatus())) {
            timeStr = getShowTime(resultData.getCancelTime());
        } else if ("3".equals(resultData.getStatus())) {
            timeStr = getShowTime(resultData.getQuoteTime());
        } else {
            timeStr = getShowTime(resultData.getQuoteTime());
        }


        SetText(R.id.quote_time, timeStr);

        SetText(R.id.product_type_detail, resultData.getProductTypeDetail());
        SetText(R.id.apply_no, resultData.getApplyNo());
        SetText(R.id.org_name, resultData.getOrgName());
        SetText(R.id.product_name, resultData.getProductName());
        SetText(R.id.bottom_assets, resultData.getBottomasset());
        SetText(R.id.send_date, resultData.getSendDate());

        // Direction "0" shows the in_* rows with the originator nature and hides the product name
        // and out_show rows; any other direction does the reverse and shows the originator
        // instead.
        if ("0".equals(resultData.getDirection())) {
            SetText(R.id.originator, resultData.getOriginatorNature());
            dateType.setText("期望发行日:");
            inSendPlcaeLine.setVisibility(View.VISIBLE);
            inSendTypeLine.setVisibility(View.VISIBLE);
            inGradeOrgLine.setVisibility(View.VISIBLE);
            productNameLine.setVisibility(View.GONE);
            outShowLineOne.setVisibility(View.GONE);
            outShowLineTwo.setVisibility(View.GONE);

            SetText(R.id.in_grade_org, resultData.getGradeOrg());
            SetText(R.id.in_send_type, resultData.getSendType());
            SetText(R.id.in_send_place, resultData.getSendPlace());

        } else {
            SetText(R.id.originator, (resultData.getOriginator()));
            dateType.setText("预期发行日:");
            inSendPlcaeLine.setVisibility(View.GONE);
            inSendTypeLine.setVisibility(View.GONE);
            inGradeOrgLine.setVisibility(View.GONE);
            outShowLineOne.setVisibility(View.VISIBLE);
            outShowLineTwo.setVisibility(View.VISIBLE);
            productNameLine.setVisibility(View.VISIBLE);

            // An empty scale is passed as "", which SetText turns into "- -" rather than showing a
            // bare suffix; otherwise the suffix is appended to the raw string.
            if (StringUtils.isEmpty(resultData.getTotalScale())) {
                SetText(R.id.total_scale, "");
            } else {
                SetText(R.id.total_scale, (resultData.getTotalScale() + "亿"));
            }
            SetText(R.id.send_place, resultData.getSendPlace());
            SetText(R.id.grade_org, resultData.getGradeOrg());
            SetText(R.id.send_type, resultData.getSendType());
        }

        // A fresh dialog is made per load, so a refresh discards any listener set on the old one.
        cancelOrderDialog = new CancelOrderDialog(this, 0);

        // Status "1" enables all three actions and "2" leaves only action_one enabled; "4" and
        // every other status hide the action row.
        if ("1".equals(resultData.getStatus())) {
            actionLine.setVisibility(View.VISIBLE);
            actionOne.setEnabled(true);
            actionThree.setEnabled(true);
            actionTwo.setEnabled(true);

            SetText(R.id.memo, resultData.getMemo());
            SetText(R.id.memo_tv, "备        注:");

        } else if ("2".equals(resultData.getStatus())) {
            actionLine.setVisibility(View.VISIBLE);
            actionOne.setEnabled(true);
            actionThree.setEnabled(false);
            actionTwo.setEnabled(false);

            SetText(R.id.memo, resultData.getMemo());

            SetText(R.id.memo_tv, "备        注:");

        } else if ("4".equals(resultData.getStatus())) {
            actionLine.setVisibility(View.GONE);
            actionOne.setEnabled(false);
            actionThree.setEnabled(false);
            actionTwo.setEnabled(false);

            // Only status "4" shows getReason instead of getMemo, under its own label.
            SetText(R.id.memo, resultData.getReason());

            SetText(R.id.memo_tv, "放弃原因:");

        } else {
            actionLine.setVisibility(View.GONE);
            actionOne.setEnabled(false);
            actionThree.setEnabled(false);
            actionTwo.setEnabled(false);

            SetText(R.id.memo, resultData.getMemo());
            SetText(R.id.memo_tv, "备        注:");

        }
    }

    /**
     * Dispatches the back and action clicks; the tracking call runs after every branch, including
     * the one that calls finish().
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.action_one) {
            Intent intentTwo = new Intent(this, AssetsBusinessDealActivity.class);
            // The whole parsed detail travels to the next screen as the "data" extra.
            intentTwo.putExtra("data", resultData);
            startActivity(intentTwo);
        } else if (viewId == R.id.action_two) {//修改
            Intent intentTwoOne = new Intent(this, AssetsDeclareMainActivity.class);
            intentTwoOne.putExtra("data", resultData);
            // "editor" is sent as the string "true", not a boolean, so the receiving screen has to
            // read it as a string extra.
            intentTwoOne.putExtra("editor", "true");
            startActivity(intentTwoOne);
        } else if (viewId == R.id.action_three) {//撤单
            // The listener is set anew on each click; an empty reason only shows a toast, while a
            // non-empty one posts the cancel request for resultData's id.
            cancelOrderDialog.setOnClickListener(new CancelOrderDialog.OnClickListener() {
                @Override
                public void OnClick(String reason) {
                    if (StringUtils.isEmpty(reason)) {
                        ToastUtils.getInstance().showMessage("请输入撤单原因");
                    } else {
                        startCancelOrder(resultData.getId(), reason);
                    }
                }
            });
            cancelOrderDialog.show();
        } else if (viewId == R.id.iv_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Posts the order id and reason with request code 1304; the result comes back through
     * onEventMainThread(AssetsCommonHttpEvent), not here.
     */
    private void startCancelOrder(String id, String reason) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("reason", reason);
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_delete_order), RequestMethod.POST, map, 1304, new AssetsCommonCallBack());

    }


    /**
     * Routes HTTP replies by request code: 1304 for the cancel request and 1109 for the detail
     * request; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsCommonHttpEvent event) {
        if (1304 == event.getWhat()) {

            if (event.isResultOK()) {
                ToastUtils.getInstance().showMessage("撤单成功");

                // On success, the jump event copies product type, detail and direction from
                // resultData, with position 3, user type 0 and state "3", before this screen
                // closes.
                AssetsBaseJumpEvent assetsBaseJumpEvent = new AssetsBaseJumpEvent();
                assetsBaseJumpEvent.setPosition(3);
                assetsBaseJumpEvent.setType(resultData.getProductType());
                assetsBaseJumpEvent.setProductDetail(resultData.getProductTypeDetail());
                assetsBaseJumpEvent.setDirection(resultData.getDirection());
                assetsBaseJumpEvent.setUserType(0);
                assetsBaseJumpEvent.setState("3");
                EventBus.getDefault().post(assetsBaseJumpEvent);
                finish();
            } else {
                try {
                    // On failure, the toast shows the reply's errorMsg, or an empty string when
                    // that field is absent; unparsable JSON is only printed.
                    JSONObject jsonObject = new JSONObject(event.getjObj().toString());
                    ToastUtils.getInstance().showMessage(jsonObject.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        } else if (1109 == event.getWhat()) {
            // The spinner stops on every 1109 reply, success or not.
            swipeRefreshLayout.setRefreshing(false);
            // Success needs both state code 2 and an OK result; anything else falls through to the
            // error toast below.
            if (event.getStateCode() == 2 && event.isResultOK()) {
                marsk.setVisibility(View.GONE);
                // Dismisses the dialog only if it still belongs to this activity and is showing,
                // so a later refresh leaves an already closed dialog alone.
                if (loadingDialog.getOwnerActivity() == this && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                try {
                    JSONObject jsonObject = new JSONObject(event.getjObj());
                    // gson comes from the base activity; resultData is replaced wholesale,
                    // dropping the previous load.
                    resultData = gson.fromJson(String.valueOf(jsonObject.getJSONObject("data")), AssetsNewTradeBusinessBean.class);

                    ArrayList<AssetsTradeHallOrderDetailBean> sDetailBeans = new ArrayList<>();

                    // Each SDetail entry becomes one row carrying the parent's direction plus its
                    // own fields; an empty list leaves the adapter empty and shows the empty view.
                    for (int i = 0; i < resultData.getSDetail().size(); i++) {
                        SDetailBean sDetailBean = (SDetailBean) resultData.getSDetail().get(i);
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
                        sDetailBeans.add(assetsTradeHallOrderDetailBean);
                    }

                    assetsNewTradeOrderDetailAdapter.replaceData(sDetailBeans);
                    assetsNewTradeOrderDetailAdapter.setTotalMoney(resultData.getTotalScale());
                    // The header and listeners are set after the list, so the buttons become
                    // clickable only once resultData is filled.
                    initDataView();
                    initListern();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(event.getjObj().toString());
                    ToastUtils.getInstance().showMessage(jsonObject.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * Reads the order id before getDetail needs it; a missing extra leaves detailId null.
     */
    @Override
    protected void initDate() {
        super.initDate();
        detailId = getIntent().getStringExtra("data");
    }

    /**
     * Reads a 14-digit yyyyMMddHHmmss stamp and keeps only the date as yyyy-MM-dd, dropping the
     * time of day; any exception from parsing or formatting yields "- -".
     */
    public String getShowTime(String time) {
        String timeStr;
        try {
            timeStr = DateUtils.date2Str(DateUtils.str2Date(time, "yyyyMMddHHmmss"), "yyyy-MM-dd");
        } catch (Exception e) {
            timeStr = "- -";
        }
        return timeStr;
    }


    /**
     * Shows the refresh spinner and posts detailId with request code 1109; the 1109 branch of the
     * event handler stops the spinner.
     */
    public void getDetail() {
        swipeRefreshLayout.setRefreshing(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", detailId);
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_detail_by_id), RequestMethod.POST, map, 1109, new AssetsCommonCallBack());
    }


    /**
     * Pull-to-refresh simply re-requests the detail.
     */
    @Override
    public void onRefresh() {
        getDetail();
    }

    /**
     * Writes text into the view with this id, substituting "- -" for empty input; the id must name
     * a TextView present in this layout.
     */
    public void SetText(int id, String data) {
        if (StringUtils.isEmpty(data)) {
            data = "- -";
        }
        TextView editText = this.findViewById(id);
        editText.setText(data);
    }


    /**
     * Re-requests the detail once for each 1101 entry in the refresh list, so a duplicated entry
     * refreshes twice; a null or empty list does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsNewRefreshEvent event) {
        //刷新自己的
        ArrayList<Integer> refreshPage = event.getRefreshPage();
        if (refreshPage != null && refreshPage.size() != 0) {
            for (int i = 0; i < refreshPage.size(); i++) {
                if (1101 == refreshPage.get(i)) {
                    onRefresh();
                }
            }
        }
    }
}
