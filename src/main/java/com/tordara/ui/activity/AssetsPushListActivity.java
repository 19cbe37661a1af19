/*
 * Shows the matches pushed for one order, whose id comes in the "id" extra, and lets the user
 * view, ignore or accept each one. Start-up sends two POST requests: the list (tag 1112) and the
 * order detail (tag 1113). Their replies arrive as AssetsCommonHttpEvent on the main thread, and
 * onEventMainThread sorts them by that tag. The list reply fills pushAdapter and sets the four
 * column headings. The detail reply stores resultData and sets hasData, which the row buttons and
 * the edit path rely on. Row buttons send ignore (1119) or accept (1115) requests, whose replies
 * reload the list or close the screen.
 */
package com.tordara.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.bean.AssetsPushListCloseEvent;
import com.tordara.entity.event.AssetsBaseJumpEvent;
import com.tordara.entity.event.AssetsCommonHttpEvent;
import com.tordara.io.AssetsRequestManager;
import com.tordara.io.callback.AssetsCommonCallBack;
import com.tordara.weight.adapter.AssetsBusinessOrderPushAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetsPushListActivity extends BaseCommonActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Views filled in by AssetsPushListActivity_ViewBinding, which assigns these fields directly,
     * so they cannot be private.
     */
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.swip)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.mask)
    View mask;
    @BindView(R2.id.title_one)
    TextView titleOne;
    @BindView(R2.id.title_two)
    TextView titleTwo;
    @BindView(R2.id.title_three)
    TextView titleThree;
    @BindView(R2.id.title_four)
    TextView titleFour;
    //订单id
    private String orderId;
    //(期望方向)data	消息数组
    private ArrayList<AssetsNewTradeBusinessBean> pushList;
    //适配器
    private AssetsBusinessOrderPushAdapter pushAdapter;
    //是否可以编辑
    boolean hasData = false;
    /**
     * Order detail parsed from the 1113 reply; stays null until that reply succeeds, and the row
     * actions need its id.
     */
    private AssetsNewTradeBusinessBean resultData;
    //跳转来源
    boolean isOutSide = false;
    /**
     * Becomes true the first time a non-empty list arrives and is never reset, so a later empty
     * list keeps the screen instead of showing the no-match dialog.
     */
    boolean hasDataBefore = false;
    /**
     * Forwarded from the launching intent into the jump event that doEditor builds when no order
     * detail is loaded.
     */
    private String direction;
    /**
     * Used both in the screen title and as the type of the jump event built in doEditor.
     */
    private String decType;

    @Override
    protected int setLayoutId() {
        return R.layout.assets_activity_assets_push_list;
    }

    /**
     * Reads the launch extras; orderId must be set here because getPushList and getOrderDetail
     * both send it as the "id" parameter.
     */
    @Override
    protected void initDate() {
        super.initDate();
        pushList = new ArrayList<>();
        // isOutSide keeps its false default unless the extra is present; when true, leaving the
        // screen reopens AssetsNewHomeMainActivity.
        if (getIntent().hasExtra("isOutside")) {
            isOutSide = getIntent().getBooleanExtra("isOutside", false);
        }
        orderId = getIntent().getStringExtra("id");
        direction = getIntent().getStringExtra("direction");
        decType = getIntent().getStringExtra("type");
        // people is only used in the greeting of the no-match dialog.
        people = getIntent().getStringExtra("people");
        tvTitle.setText("推送通知:" + decType);
    }

    /**
     * Sets up the list and then fires both requests; nothing orders their replies, so the list may
     * arrive before resultData is known.
     */
    @Override
    protected void initView() {
        super.initView();
        initRecycle();
        getPushList();
        getOrderDetail();
        // Back arrow: when opened from outside, restarts the home screen with the jumpEvent this
        // screen received before closing.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOutSide) {
                    Intent intent = new Intent(AssetsPushListActivity.this, AssetsNewHomeMainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("jumpEvent", (AssetsBaseJumpEvent) getIntent().getExtras().get("jumpEvent"));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initRecycle() {
        // Pull-to-refresh calls onRefresh, which reloads only the list and not the order detail.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(
                R.color.common_swip_color_one,
                R.color.common_swip_color_two,
                R.color.common_swip_color_three
        );
        recycler.setLayoutManager(new LinearLayoutManager(this));
        pushAdapter = new AssetsBusinessOrderPushAdapter(this);
        pushAdapter.setOnItemChildClickListener(this);
        pushAdapter.setOnItemClickListener(this);
        // The empty layout shows whenever the adapter holds no entries, for example after an empty
        // list reply.
        pushAdapter.setEmptyView(R.layout.assets_layout_text_empty, recycler);
        recycler.setAdapter(pushAdapter);
    }

    /**
     * The 1112 tag is the value onEventMainThread matches to handle this reply.
     */
    public void getPushList() {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", orderId);
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_list_assets_best_apply), RequestMethod.POST, param, 1112,
                new AssetsCommonCallBack());
    }

    @Override
    public void onRefresh() {
        getPushList();
    }

    /**
     * Only reports the click for tracking; the screen's real click handling sits in the item
     * listeners and the back arrow.
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Tapping a row asks the adapter to expand the entry at that position.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        pushAdapter.onExpand(position);
    }

    /**
     * Dispatches every request reply by its tag: 1112 list, 1113 order detail, 1115 accept, 1119
     * ignore; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsCommonHttpEvent event) {
        if (1112 == event.getWhat()) {
            // Stops the refresh spinner before any checks, so it ends on failure as well as on
            // success.
            swipeRefreshLayout.setRefreshing(false);
            // A reply counts as a success only when the state code is 2 and the result flag is
            // set; anything else shows the server's errorMsg.
            if (event.getStateCode() == 2 && event.isResultOK()) {
                //成功信息
                pushList = new ArrayList<>();
                try {
                    //result  json
                    JSONObject root = new JSONObject(event.getjObj().toString());
                    JSONArray jsonArray = root.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        AssetsNewTradeBusinessBean bean = gson.fromJson(String.valueOf(obj), AssetsNewTradeBusinessBean.class);
                        pushList.add(bean);
                    }
                    pushAdapter.replaceData(pushList, false);
                    // The headings follow the first entry's product type; a type outside the five
                    // listed leaves the headings as they were.
                    if (pushList.size() > 0) {
                        hasDataBefore = true;
                        mask.setVisibility(View.GONE);
                        //每次重拍,关闭上一次的展开
                        pushAdapter.setExpandPosition(-1);
                        //根据基础资产设置标题
                        String productType = pushList.get(0).getProductType();
                        switch (productType) {
                            case "结构化产品":
                                setCommentBanner(0);
                                break;
                            case "收益凭证":
                                setCommentBanner(1);
                                break;
                            case "基金产品":
                                setCommentBanner(2);
                                break;
                            case "不良资产":
                                setCommentBanner(3);
                                break;
                            case "其他资产":
                                setCommentBanner(4);
                                break;
                        }
                    } else if (hasDataBefore) {//其实状态是隐藏的,说明进入系统时 有匹配数据,后来系统匹配结束之后 没有匹配的数据了

                        // The list has become empty after earlier having entries, so the headings
                        // are taken from the order detail instead of from the list.
                        mask.setVisibility(View.GONE);
                        //每次重拍,关闭上一次的展开
                        pushAdapter.setExpandPosition(-1);
                        //根据基础资产设置标题
                        String productType = resultData == null ? "" : resultData.getProductType();
                        // numTyp uses the same 0 to 4 numbering as setCommentBanner.
                        int numTyp;
                        switch (productType) {
                            case "结构化产品":
                                numTyp = 0;
                                break;
                            case "收益凭证":
                                numTyp = 1;
                                break;
                            case "基金产品":
                                numTyp = 2;
                                break;
                            case "不良资产":
                                numTyp = 3;
                                break;
                            case "其他资产":
                                numTyp = 4;
                                break;
                            default:
                                numTyp = -1;
                                break;
                        }
                        switch (numTyp) {
                            case 0:
                                titleOne.setText("报单时间");
                                titleTwo.setText("原始权益人");
                                titleThree.setText("发行场所");
                                titleFour.setText("底层资产");
                                break;
                            case 1:
                                titleOne.setText("报单时间");
                                titleTwo.setText("机构评级");
                                titleThree.setText("期限");
                                // Here the choice between the two return headings depends on the
                                // order detail's direction being "1".
                                if ("1".equals(resultData.getDirection())) {
                                    titleFour.setText("约定收益率");
                                } else {
                                    titleFour.setText("期望收益率");
                                }
                                break;
                            case 2:
                                titleOne.setText("报单时间");
                                if ("1".equals(resultData.getDirection())) {
                                    titleTwo.setText("基金类型");
                                } else {
                                    titleTwo.setText("基金简称");
                                }
                                if ("货币型基金".equals(resultData.getProductTypeDetail())) {
                                    titleThree.setText("七日年化");
                                    titleFour.setText("万份收益");
                                } else {
                                    titleThree.setText("累计净值");
                                    titleFour.setText("单位净值");
                                }
                                break;
                            case 3:
                                titleOne.setText("报单时间");
                                titleTwo.setText("区域");
                                titleThree.setText("处置方式");
                                titleFour.setText("不良总额");
                                break;
                            case 4:
                                titleOne.setText("报单时间");
                                titleTwo.setText("区域");
                                titleThree.setText("规模");
                                titleFour.setText("收益率");
                                break;
                        }
                    } else {
                        // No entries have ever been seen: the mask is shown and a dialog offers
                        // two choices. The first button goes to doEditor; the second leaves the
                        // screen.
                        mask.setVisibility(View.VISIBLE);
                        DialogManager.showConfirmDialog(this, "提示", "尊敬的" + people + "\n恭喜您申报成功\n平台暂无与您匹配的报价，您可以继续等待或者修改报单", "修改", "等待", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                doEditor();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Waiting: leaves the screen, first restarting the home screen
                                // with the received jumpEvent when opened from outside.
                                if (isOutSide) {
                                    Intent intent = new Intent(AssetsPushListActivity.this, AssetsNewHomeMainActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("jumpEvent", (AssetsBaseJumpEvent) getIntent().getExtras().get("jumpEvent"));
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    finish();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }, false, false).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {//业务失败
                try {
                    JSONObject root = new JSONObject(event.getjObj().toString());
                    ToastUtils.getInstance().showMessage(root.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (1113 == event.getWhat()) {//订单详情,获取编辑标识,便于后续编辑的时候 传递参数
                // Order detail reply: on success it is kept for editing and for the ids that the
                // row actions send.
                if (event.getStateCode() == 2 && event.isResultOK()) {
                    try {
                        //result  json
                        JSONObject root = new JSONObject(event.getjObj());
                        JSONObject jsonObject = root.getJSONObject("data");
                        resultData = gson.fromJson(String.valueOf(jsonObject), AssetsNewTradeBusinessBean.class);
                        // Set only after a successful parse; doEditor checks it to choose between
                        // the edit screen and the home screen.
                        hasData = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {//业务失败
                    try {
                        JSONObject root = new JSONObject(event.getjObj().toString());
                        ToastUtils.getInstance().showMessage(root.optString("errorMsg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
        } else if (1115 == event.getWhat()) {
            // Accept reply: on success the screen closes, reopening the home screen first when
            // opened from outside.
            if (event.getStateCode() == 2 && event.isResultOK()) {
                ToastUtils.getInstance().showMessage("操作成功");
                if (isOutSide) {
                    Intent intent = new Intent(this, AssetsNewHomeMainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("jumpEvent", (AssetsBaseJumpEvent) getIntent().getExtras().get("jumpEvent"));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                finish();
            } else {//业务失败
                try {
                    JSONObject root = new JSONObject(event.getjObj().toString());
                    ToastUtils.getInstance().showMessage(root.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (1119 == event.getWhat()) {//参考后 的忽略操作
            // Ignore reply: on success the list is requested again, so the ignored entry
            // disappears once the new list arrives.
            if (event.getStateCode() == 2 && event.isResultOK()) {
                ToastUtils.getInstance().showMessage("忽略成功");
                onRefresh();
            } else {//业务失败
                try {
                    JSONObject root = new JSONObject(event.getjObj().toString());
                    ToastUtils.getInstance().showMessage(root.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Text from the "people" extra, read in initDate.
     */
    private String people;

    /**
     * With the order detail loaded, opens the declare screen in edit mode with that detail.
     * Without it, it opens the home screen with a new jump event instead.
     */
    private void doEditor() {
        //检测是否可以编辑
        if (hasData) {
            Intent intent = new Intent(this, AssetsDeclareMainActivity.class);
            intent.putExtra("data", resultData);
            intent.putExtra("editor", "true");
            intent.putExtra("canPush", true);
            startActivity(intent);
            finish();
        } else {
            //编辑跳转去下市场页面 并发送
            AssetsBaseJumpEvent jumpEvent = new AssetsBaseJumpEvent();
            jumpEvent.setPosition(3);
            jumpEvent.setUserType(0);
            jumpEvent.setDirection(direction);
            jumpEvent.setType(decType);
            Intent intent = new Intent(this, AssetsNewHomeMainActivity.class);
            Bundle extras = new Bundle();
            extras.putSerializable("jumpEvent", jumpEvent);
            intent.putExtras(extras);
            startActivity(intent);
            EventBus.getDefault().post(jumpEvent);
            finish();
        }
    }

    /**
     * The 1113 tag lets onEventMainThread store the reply as resultData.
     */
    public void getOrderDetail() {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", orderId);
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_detail_by_id), RequestMethod.POST, param, 1113,
                new AssetsCommonCallBack());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // All three row actions need the order id from resultData, so taps before the detail
        // arrives do nothing.
        if (resultData == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.look_detail) {//查看详情
            //推送的详情 跳转到这个
            Intent intent = new Intent(AssetsPushListActivity.this, AssetsBusinessDealDetailActivity.class);
            // fatherId is the order's id and sunId is the tapped entry's id; position indexes
            // pushList, the list last handed to the adapter.
            intent.putExtra("fatherId", resultData.getId());
            //推送单对应的消息id
            intent.putExtra("sunId", pushList.get(position).getId());
            //是否来源于推送单
            intent.putExtra("push", true);
            intent.putExtra("fatherData", resultData);
            intent.putExtra("fatherStatus", true);
            // Passes the outside context on so the detail screen can return to the home screen in
            // the same way.
            if (isOutSide) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("jumpEvent", (AssetsBaseJumpEvent) getIntent().getExtras().get("jumpEvent"));
                intent.putExtras(bundle);
                intent.putExtra("isOutSide", isOutSide);
            }
            startActivity(intent);
        } else if (viewId == R.id.bottom_hulue) {//忽略
            String bestId = pushList.get(position).getId();
            doHulueAction(bestId);
        } else if (viewId == R.id.bottom_jieshou) {//接受
            doAction("2", pushList.get(position).getId());
        }
    }

    /**
     * Sends the order id as applyId and the entry id as bestId; the 1119 reply triggers a list
     * refresh.
     */
    private void doHulueAction(String bestId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("applyId", resultData.getId());
        param.put("bestId", bestId);

        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_ignore_assets_best), RequestMethod.POST, param, 1119,
                new AssetsCommonCallBack());
    }

    /**
     * doFlag is passed through unchanged; the reply is tagged 1115, which closes the screen on
     * success.
     */
    public void doAction(String doFlag, String opponentId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("doId", resultData.getId());
        param.put("opponentId", opponentId);
        param.put("doFlag", doFlag);
        AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_order_action), RequestMethod.POST, param, 1115,
                new AssetsCommonCallBack());
    }

    /**
     * The back key behaves like the back arrow, restarting the home screen first when opened from
     * outside.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isOutSide) {
            Intent intent = new Intent(this, AssetsNewHomeMainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("jumpEvent", (AssetsBaseJumpEvent) getIntent().getExtras().get("jumpEvent"));
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Any AssetsPushListCloseEvent posted on EventBus closes this screen without reopening the
     * home screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsPushListCloseEvent event) {
        finish();
    }

    /**
     * 根据产品类型设置列表标题
     * type 0:结构化产品
     * 1:收益凭证
     * 2:基金产品
     * 3:不良资产
     * 4:其他资产
     *
     * @param type
     */
    private void setCommentBanner(int type) {

        // Reads pushList.get(0), so it may only run with a non-empty list, as in the 1112 handler;
        // a type outside 0 to 4 changes nothing.
        switch (type) {
            case 0:
                titleOne.setText("报单时间");
                titleTwo.setText("原始权益人");
                titleThree.setText("发行场所");
                titleFour.setText("底层资产");
                break;
            case 1:
                titleOne.setText("报单时间");
                titleTwo.setText("机构评级");
                titleThree.setText("期限");
                // Here the choice of return heading depends on the first entry's direction being
                // "0".
                if ("0".equals(pushList.get(0).getDirection())) {
                    titleFour.setText("约定收益率");
                } else {
                    titleFour.setText("期望收益率");
                }
                break;
            case 2:
                titleOne.setText("报单时间");
                if ("0".equals(pushList.get(0).getDirection())) {
                    titleTwo.setText("基金类型");
                } else {
                    titleTwo.setText("基金简称");
                }
                // Money-fund entries get the two yield headings, and every other fund gets the two
                // net-value headings.
                if ("货币型基金".equals(pushList.get(0).getProductTypeDetail())) {
                    titleThree.setText("七日年化");
                    titleFour.setText("万份收益");
                } else {
                    titleThree.setText("累计净值");
                    titleFour.setText("单位净值");
                }
                break;
            case 3:
                titleOne.setText("报单时间");
                titleTwo.setText("区域");
                titleThree.setText("处置方式");
                titleFour.setText("不良总额");
                break;
            case 4:
                titleOne.setText("报单时间");
                titleTwo.setText("区域");
                titleThree.setText("规模");
                titleFour.setText("收益率");
                break;
        }
    }

}
