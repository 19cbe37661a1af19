/*
 * Shows one trade-hall order fetched by id and lets the user start a buy or sell declaration from
 * it. The id arrives as the "data" intent extra, and getDetail posts it with request tag 1110.
 * onEventMainThread picks up the matching event on the main thread, parses it into resultData,
 * turns each sub-detail into an adapter row and fills either the "in" or the "out" header block
 * depending on direction. resultData is the state shared between the load and the click handlers,
 * which pass it whole to the declaration screen. Pull-to-refresh repeats the same request.
 */
package com.tordara.ui.activity;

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
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.bean.AssetsTradeHallOrderDetailBean;
import com.tordara.entity.bean.SDetailBean;
import com.tordara.entity.event.AssetsCommonHttpEvent;
import com.tordara.io.AssetsRequestManager;
import com.tordara.io.callback.AssetsCommonCallBack;
import com.tordara.weight.adapter.AssetsNewTradeOrderDetailAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own listener for swipe refresh, view clicks and adapter item clicks; the two
 * adapter callbacks are empty.
 */
public class AssetsHallOrderDetailActivity extends BaseCommonActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R2.id.tv_title)
    TextView tvTitle;//标题
    /**
     * Fields from here to structureOutLine make up the header shown when direction is anything
     * other than "0"; structureOutLine is the container toggled as a whole.
     */
    @BindView(R2.id.structure_out_product_type)
    TextView structureOutProductType;
    @BindView(R2.id.structure_out_originator)
    TextView structureOutOriginator;
    @BindView(R2.id.structure_out_send_place)
    TextView structureOutSendPlace;
    @BindView(R2.id.structure_out_bottom_asset)
    TextView structureOutBottomAsset;
    @BindView(R2.id.structure_out_product_name)
    TextView structureOutProductName;
    @BindView(R2.id.structure_out_total_scale)
    TextView structureOutTotalScale;
    @BindView(R2.id.structure_out_grade_org)
    TextView structureOutGradeOrg;
    @BindView(R2.id.structure_out_send_date)
    TextView structureOutSendDate;
    @BindView(R2.id.structure_out_send_type)
    TextView structureOutSendType;
    @BindView(R2.id.structure_out_quote_time)
    TextView structureOutQuoteTime;
    @BindView(R2.id.buy)
    TextView buy;
    @BindView(R2.id.structure_out_line)
    LinearLayout structureOutLine;
    /**
     * Fields from here to structureInLine make up the header shown only when direction is exactly
     * "0".
     */
    @BindView(R2.id.structure_in_product_type)
    TextView structureInProductType;
    @BindView(R2.id.structure_in_originator)
    TextView structureInOriginator;
    @BindView(R2.id.structure_in_send_place)
    TextView structureInSendPlace;
    @BindView(R2.id.structure_in_bottom_asset)
    TextView structureInBottomAsset;
    @BindView(R2.id.structure_in_org_name)
    TextView structureInOrgName;
    @BindView(R2.id.structure_in_grade_org)
    TextView structureInGradeOrg;
    @BindView(R2.id.structure_in_send_date)
    TextView structureInSendDate;
    @BindView(R2.id.structure_in_send_type)
    TextView structureInSendType;
    @BindView(R2.id.structure_in_quote_time)
    TextView structureInQuoteTime;
    @BindView(R2.id.sell)
    TextView sell;
    @BindView(R2.id.structure_in_line)
    LinearLayout structureInLine;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.structure_in_memo)
    TextView structureInMemo;
    @BindView(R2.id.structure_out_memo)
    TextView structureOutMemo;
    @BindView(R2.id.swip)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Covering view that is hidden after a successful load; a failed load leaves its visibility as
     * it was.
     */
    @BindView(R2.id.marsk)
    View marsk;

    private AssetsNewTradeOrderDetailAdapter assetsNewTradeOrderDetailAdapter;


    /**
     * Order id read from the intent; it is sent unchanged as the "id" parameter on every load,
     * refreshes included.
     */
    private String detailId;
    /**
     * Last successfully parsed order; it is null until a load succeeds and is replaced on each
     * later success.
     */
    private AssetsNewTradeBusinessBean resultData;

    @Override
    protected int setLayoutId() {
        return R.layout.assets_activity_assets_hall_order_detail;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // A missing extra leaves detailId null, and getDetail then sends that null as the id.
        detailId = getIntent().getStringExtra("data");
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter must exist before the first response arrives, since the handler calls
        // replaceData and setTotalMoney on it.
        initRecycle();
        ivBack.setOnClickListener(this);
        getDetail();//获取详情数据
    }

    /**
     * 获取详情数据
     */
    public void getDetail() {
        // Shows the spinner at once, also for the first load; onEventMainThread turns it off for
        // both success and failure.
        swipeRefreshLayout.setRefreshing(true);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", detailId);
        // The tag 1110 is what onEventMainThread filters on to tell this reply apart from other
        // AssetsCommonHttpEvent posts.
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_detail_by_id), RequestMethod.POST, paramsMap, 1110, new AssetsCommonCallBack());
    }

    /**
     * 回调函数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsCommonHttpEvent event) {
        // Events with any other tag are ignored entirely, and the spinner is left as it is for
        // them.
        if (1110 == event.getWhat()) {
            swipeRefreshLayout.setRefreshing(false);
            // Success needs both a state code of 2 and isResultOK; anything else falls through to
            // the error toast.
            if (event.getStateCode() == 2 && event.isResultOK()) {
                marsk.setVisibility(View.GONE);
                // Without either of the two apply permissions, buy and sell are drawn gray. They
                // still get click listeners, and onClick repeats this check to show a
                // no-permission toast.
                if (!PermissionHelper.getUserPermission().isAssetjjrapplyright() && !PermissionHelper.getUserPermission().isAssetjgapplyright()) {
                    buy.setBackgroundResource(R.drawable.common_round_submit_button_gary_small);
                    sell.setBackgroundResource(R.drawable.common_round_submit_button_gary_small);
                } else {
                    buy.setBackgroundResource(R.drawable.common_round_submit_button_orange_small);
                    sell.setBackgroundResource(R.drawable.common_round_submit_button_orange_small);
                }
                //成功回调
                try {
                    JSONObject json = new JSONObject(event.getjObj());
                    // Only the "data" object is mapped to the bean. A missing "data" key throws
                    // JSONException, which is only logged, so the list, header and listeners from
                    // the previous load stay in place.
                    resultData = gson.fromJson(String.valueOf(json.getJSONObject("data")), AssetsNewTradeBusinessBean.class);
                    //组装子项数据
                    ArrayList<AssetsTradeHallOrderDetailBean> data = new ArrayList<AssetsTradeHallOrderDetailBean>();
                    // Flattens each sub-detail into one row; an empty list gives no rows, and the
                    // adapter then shows its empty view.
                    for (int i = 0; i < resultData.getSDetail().size(); i++) {
                        SDetailBean group = resultData.getSDetail().get(i);
                        AssetsTradeHallOrderDetailBean item = new AssetsTradeHallOrderDetailBean();
                        // Every row gets the parent order's direction, so all rows carry the same
                        // value.
                        item.setDirection(resultData.getDirection());
                        item.setS_id(group.getS_id());
                        item.setS_quoteId(group.getS_quoteId());
                        item.setSubFile(group.getSubFile());
                        item.setGrade(group.getGrade());
                        item.setInquiryInterval(group.getInquiryInterval());
                        item.setScale(group.getScale());
                        item.setLimitDay(group.getLimitDay());
                        item.setLimitEnd(group.getLimitEnd());
                        item.setOrderNumber(group.getOrderNumber());
                        data.add(item);
                    }
                    // replaceData swaps the whole list, so a refresh never duplicates rows.
                    assetsNewTradeOrderDetailAdapter.replaceData(data);
                    // The adapter also gets the order's total scale, separately from the row data.
                    assetsNewTradeOrderDetailAdapter.setTotalMoney(resultData.getTotalScale());
                    // Must come after the bean assignment above, since setInitData reads
                    // resultData.
                    setInitData();
                    // Buy and sell get their listeners only after a successful load; back also gets
                    // one in initView. Taps on buy and sell before that do nothing, so onClick never
                    // reads resultData while it is still unset. Each refresh sets the same listeners again.
                    initListern();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                //失败回调
                try {
                    JSONObject jb = new JSONObject(event.getjObj().toString());
                    ToastUtils.getInstance().showMessage(jb.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 初始化列表
     */
    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setHasFixedSize(true);
        // The list does not handle nested scroll gestures on its own.
        recycler.setNestedScrollingEnabled(false);
        // Pull-to-refresh calls onRefresh, which reruns getDetail.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.common_swip_color_one,
                R.color.common_swip_color_two, R.color.common_swip_color_three);

        assetsNewTradeOrderDetailAdapter = new AssetsNewTradeOrderDetailAdapter(this);
        assetsNewTradeOrderDetailAdapter.setOnItemChildClickListener(this);
        assetsNewTradeOrderDetailAdapter.setOnItemClickListener(this);
        // Shown while the adapter has no rows, including before the first response.
        assetsNewTradeOrderDetailAdapter.setEmptyView(R.layout.assets_layout_text_empty, recycler);
        recycler.setAdapter(assetsNewTradeOrderDetailAdapter);
    }

    private void setInitData() {
        // Kept when the quote time is missing or not in the expected form, because the catch
        // leaves it untouched.
        String timeStr = "--";
        try {
            // Reformats a 14-digit yyyyMMddHHmmss value into month, day, hour and minute, dropping
            // the year and the seconds.
            timeStr = DateUtils.date2Str(DateUtils.str2Date(resultData.getQuoteTime(), "yyyyMMddHHmmss"), "MM月dd号 HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A blank originator nature is replaced by a fixed default label, used in whichever block
        // is shown.
        String nature = resultData.getOriginatorNature();
        if (StringUtils.isEmpty(nature)) {
            nature = "非金融机构";
        }

        // Only the exact string "0" picks the in block; null or any other value shows the out
        // block.
        if ("0".equals(resultData.getDirection())) {
            structureInLine.setVisibility(View.VISIBLE);
            structureOutLine.setVisibility(View.GONE);

            // setTextView looks views up by id, so these lines fill the same views that are bound
            // to the structureIn fields.
            setTextView(R.id.structure_in_product_type, resultData.getProductTypeDetail());
            setTextView(R.id.structure_in_originator, nature);
            setTextView(R.id.structure_in_send_place, resultData.getSendPlace());
            setTextView(R.id.structure_in_bottom_asset, resultData.getBottomasset());
            setTextView(R.id.structure_in_org_name, resultData.getOrgName());
            setTextView(R.id.structure_in_grade_org, resultData.getGradeOrg());
            setTextView(R.id.structure_in_send_date, resultData.getSendDate());
            setTextView(R.id.structure_in_send_type, resultData.getSendType());
            setTextView(R.id.structure_in_quote_time, timeStr);
            setTextView(R.id.structure_in_memo, resultData.getMemo());

        } else {
            structureInLine.setVisibility(View.GONE);
            structureOutLine.setVisibility(View.VISIBLE);
            // The out block also shows product name and total scale, while the in block shows the
            // organization name instead.
            setTextView(R.id.structure_out_product_type, resultData.getProductTypeDetail());
            setTextView(R.id.structure_out_originator, nature);
            setTextView(R.id.structure_out_send_place, resultData.getSendPlace());
            setTextView(R.id.structure_out_bottom_asset, resultData.getBottomasset());
            setTextView(R.id.structure_out_product_name, resultData.getProductName());
            // The unit 亿 is appended to the total scale before setTextView sees it.
            setTextView(R.id.structure_out_total_scale, resultData.getTotalScale() + "亿");
            setTextView(R.id.structure_out_grade_org, resultData.getGradeOrg());
            setTextView(R.id.structure_out_send_date, resultData.getSendDate());
            setTextView(R.id.structure_out_send_type, resultData.getSendType());
            setTextView(R.id.structure_out_quote_time, timeStr);
            setTextView(R.id.structure_out_memo, resultData.getMemo());
        }
    }

    /**
     * Setting the listeners again on each success replaces them rather than stacking them, because
     * a View keeps a single click listener.
     */
    private void initListern() {
        ivBack.setOnClickListener(this);
        buy.setOnClickListener(this);
        sell.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back is checked first; finish does not return, so the tracking call at the end still
        // runs for it.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.buy) {//购买
            // The buy and sell branches run the same checks and open the same declaration screen
            // with the same resultData; neither passes which button was pressed.
            if (PrRequestManager.isLogin()) {
                // This is the same permission pair that grays the buttons; lacking both only shows
                // a toast.
                if (!PermissionHelper.getUserPermission().isAssetjjrapplyright() && !PermissionHelper.getUserPermission().isAssetjgapplyright()) {
                    ToastUtils.getInstance().showMessage("您暂无权限申购");
                } else {
                    // Agents skip the ownership check and go straight to the declaration screen
                    // with the whole order bean.
                    if (CommonUserTypeUtil.isAgent()) {
                        Intent declareIntent = new Intent(this, AssetsDeclareMainActivity.class);
                        declareIntent.putExtra("data", resultData);
                        startActivity(declareIntent);
                    } else {
                        // Other users need the order to have an orgId; an empty one leads to the
                        // contact-support toast instead.
                        if (StringUtils.isNotEmpty(resultData.getOrgId())) {
                            // An orgId equal to the cached "orgId" marks the user's own order,
                            // which cannot be applied for.
                            if (resultData.getOrgId().equals(SPUtils.readStringFromCache("orgId"))) {
                                ToastUtils.getInstance().showMessage("不能申购自己的报单");
                            } else {
                                Intent declareIntent = new Intent(this, AssetsDeclareMainActivity.class);
                                declareIntent.putExtra("data", resultData);
                                startActivity(declareIntent);
                            }
                        } else {
                            ToastUtils.getInstance().showMessage("请联系客服");
                        }
                    }
                }
            } else {
                // Logged-out users are sent to login whatever their permissions are.
                ArouterGoUtils.goLogin();
            }
        } else if (v.getId() == R.id.sell) {//卖出
            if (PrRequestManager.isLogin()) {
                if (!PermissionHelper.getUserPermission().isAssetjjrapplyright() && !PermissionHelper.getUserPermission().isAssetjgapplyright()) {
                    ToastUtils.getInstance().showMessage("您暂无权限申购");
                } else {
                    if (CommonUserTypeUtil.isAgent()) {
                        Intent declareIntent = new Intent(this, AssetsDeclareMainActivity.class);
                        declareIntent.putExtra("data", resultData);
                        startActivity(declareIntent);
                    } else {
                        if (StringUtils.isNotEmpty(resultData.getOrgId())) {
                            if (resultData.getOrgId().equals(SPUtils.readStringFromCache("orgId"))) {
                                ToastUtils.getInstance().showMessage("不能申购自己的报单");
                            } else {
                                Intent declareIntent = new Intent(this, AssetsDeclareMainActivity.class);
                                declareIntent.putExtra("data", resultData);
                                startActivity(declareIntent);
                            }
                        } else {
                            ToastUtils.getInstance().showMessage("请联系客服");
                        }
                    }
                }
            } else {
                ArouterGoUtils.goLogin();
            }
        }
        // Reports every click that reaches onClick, including back and any unmatched view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRefresh() {
        // Reruns the same request by id, and the reply replaces the list and header through the
        // same handler.
        getDetail();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    //=============================Utils============================
    public void setTextView(int view_id, String str) {
        // Null or empty text is shown as "--", the same placeholder used for an unparsable quote
        // time.
        if (StringUtils.isEmpty(str)) {
            str = "--";
        }
        // Looked up by id on each call instead of through the bound fields, so the id must belong
        // to this layout.
        TextView view = findViewById(view_id);
        view.setText(str);
    }
}
