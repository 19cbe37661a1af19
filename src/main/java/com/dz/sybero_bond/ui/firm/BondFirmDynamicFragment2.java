/*
 * Shows a paged list of the user's bond quote records, filtered by direction (buy or sell), by
 * state and by a rate type, and handles actions raised from rows of that list. List requests go
 * through HttpHelper with request code 2401 and abandon requests with 2402; their results come
 * back as CommonHttpEvent on the main thread through EventBus, while row actions and menu changes
 * arrive as other events. The processing flag serialises list requests: onRefresh and
 * onLoadingMore do nothing while it is set, and finishDataLoad clears it when a 2401 response
 * arrives. isNeedClear, set by whichever of the two started the request, decides whether the
 * response replaces or extends the adapter data.
 */
package com.dz.sybero_bond.ui.firm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.dz.sybero_bond.databinding.FragmentBondFirmDynamic2Binding;
import com.dz.sybero_bond.event.BondTrendTopMenuChangeEvent;
import com.dz.sybero_bond.ui.BondBuyActivity;
import com.dz.sybero_bond.viewmodel.BondFirmDynamicViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter state lives in currentPositionOne, currentPositionTwo and rateType; a change to any of
 * them only takes effect in the next request built by onRefresh or onLoadingMore.
 */
public class BondFirmDynamicFragment2 extends BaseMvvmFragment<FragmentBondFirmDynamic2Binding, BondFirmDynamicViewModel> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(BondFirmDynamicFragment2.class);
    /**
     * 当前列表方向
     */
    private String[] dataOne = {"买入", "卖出"};
    /**
     * 当前状态
     */
    private String[] dataTwo = {"待撮合", "交易中", "转明天", "已交易", "放弃", "违约"};

    /**
     * Parallel to dataTwo: the state code sent for dataTwo[i] is dataCode[i], so picking 已交易
     * (index 3) sends state "2" and 转明天 (index 2) sends "5". Both arrays must keep the same length
     * and order.
     */
    private String[] dataCode = {"1", "4", "5", "2", "0", "3"};

    private BondFirmList2Adapter adapter;
    /**
     * Captured in onAttach and used as the context of the confirm dialog shown when an abandon
     * request fails.
     */
    private Context mContext;

    /**
     * 方向
     */
    private int currentPositionOne = 0;
    /**
     * 状态
     */
    private int currentPositionTwo = 0;
    /**
     * 数据加载控制标记
     */
    private boolean processing;

    /**
     * Set when a filter changed while a request was pending; that response is dropped and the list reloads.
     */
    private boolean pendingFilterRefresh;

    /**
     * True when the pending list request is a first-page refresh, so its rows replace the adapter
     * data; false for a load-more request, whose rows are appended.
     */
    private boolean isNeedClear;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond_firm_dynamic2;
    }

    @Override
    public void onSyncLiveDataInit(int parentTag) {

    }

    @Override
    protected void initDate() {
        super.initDate();
        // The list endpoint used by both onRefresh and onLoadingMore.
        this.url = getString(R.string.url_list_my_record_bond);
    }

    @Override
    public void initLiveDataObserver() {
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getArguments();
        // Only a "direction" argument of exactly "1" selects sell (index 1); a missing bundle or
        // any other value falls back to buy (index 0), and that index is also the direction
        // parameter sent to the server.
        if (bundle != null && "1".equals(bundle.getString("direction"))) {
            mBinding.select1.setText("卖出");
            currentPositionOne = 1;
        } else {
            mBinding.select1.setText("买入");
            currentPositionOne = 0;
        }
        // type_show is shifted by one to form rateType, so "0" gives "1" and "2" gives "3"; a
        // missing or non-integer value keeps the default "1".
        if(bundle != null && CheckUtils.isInteger(bundle.getString("type_show"))){
            rateType = (Integer.parseInt(bundle.getString("type_show")) + 1) + "";
        }
        mBinding.select2.setText("待撮合");
        mBinding.select1.setOnClickListener(this);
        mBinding.select2.setOnClickListener(this);
        mBinding.select3.setOnClickListener(this);
        mBinding.select4.setOnClickListener(this);
        // The third and fourth filter buttons are hidden, and onClick only reacts to select_1 and
        // select_2.
        mBinding.select3.setVisibility(View.GONE);
        mBinding.select4.setVisibility(View.GONE);
        setupSwipeContainer();
    }

    private void setupSwipeContainer() {
        // 为 mBinding.swipeContainer 设置刷新监听器
        mBinding.swipeContainer.setOnRefreshListener(this);
        // 设置进度条颜色
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        mBinding.swipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyleView.setLayoutManager(linearLayoutManager);
        adapter = new BondFirmList2Adapter();
        mBinding.recyleView.setAdapter(adapter);
        // Load-more is driven by scrolling: whenever the last visible view is the adapter's
        // footer, onLoadingMore runs, and its own guards stop repeated requests during one scroll.
        mBinding.recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 滑到底部时加载更多
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        // The direct call below sends the first request at once; this posted call runs later on
        // the main thread and returns without effect if that request is still pending, because
        // processing is then set.
        mBinding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        onRefresh();
    }

    /**
     * Builds the request for the first page (pageIndex 0, 10 rows) from the current filters. While
     * a request is pending it returns without doing anything, so callers that change filters
     * mid-request set pendingFilterRefresh to have the refresh repeated when the response arrives.
     */
    @Override
    public void onRefresh() {
        if (processing) return;
        if (mBinding.swipeContainer == null) return;
        mBinding.swipeContainer.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(10));
        params.put("pageIndex", 0 + "");
        // state comes from dataCode by the state index, and direction is the spinner index itself,
        // 0 for buy and 1 for sell.
        params.put("state", dataCode[currentPositionTwo] + "");
        params.put("direction", "" + currentPositionOne);
        params.put("rateType", rateType);
        // Set before the request goes out, so any refresh or load-more triggered before the 2401
        // response is ignored until finishDataLoad clears it.
        processing = true;
        isNeedClear = true;
        HttpHelper.setURLForRequest(url, params, 2401);
    }

    protected String url;
    String rateType = "1";
    boolean isHasMore = false;

    /**
     * Asks for the page after adapter.getPageNo() with the same filters. It runs only when no
     * request is pending and the previous response set isHasMore, which happens only when that
     * response held at least 10 rows.
     */
    private void onLoadingMore() {
        if (processing) return;
        if (!isHasMore) return;
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(10));
        params.put("pageIndex", (String.valueOf(adapter.getPageNo() + 1)));
        params.put("state", dataCode[currentPositionTwo] + "");
        processing = true;
        // Tells the response handler to append these rows instead of replacing the list.
        isNeedClear = false;
        params.put("rateType", rateType);
        params.put("direction", "" + currentPositionOne);
        HttpHelper.setURLForRequest(url, params, 2401);
    }

    /**
     * Each spinner handler ignores a re-pick of the selected item; otherwise it stores the new
     * index and reloads the list.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.select_1) {
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.select1, dataOne, currentPositionOne,
                new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        if (currentPositionOne == position) return;
                        currentPositionOne = position;
                        mBinding.select1.setText(dataOne[position] + "");
                        // If a request is already pending, onRefresh below returns at once;
                        // recording that here makes the 2401 handler drop the stale response and
                        // refresh with the new direction. When nothing is pending the flag becomes
                        // false and onRefresh sends the request directly.
                        pendingFilterRefresh = processing;
                        onRefresh();
                    }
                });
        } else if (v.getId() == R.id.select_2) {
            PopupWindowUtil.showPopupWindowSpinner(getActivity(), "状态", mBinding.select2, dataTwo, currentPositionTwo,
                new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        // The label is set before the equality check, so re-picking the current
                        // state just rewrites the same text.
                        mBinding.select2.setText(dataTwo[position] + "");
                        if (currentPositionTwo == position) return;
                        currentPositionTwo = position;
                        // Column headers depend on the state index, so they are updated before the
                        // list reloads.
                        setTabShow(position);
                        pendingFilterRefresh = processing;
                        onRefresh();
                    }
                });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Ends the current load by hiding the refresh spinner and clearing processing, so the next
     * refresh or load-more can start. It runs for every 2401 response, including failed and stale
     * ones.
     */
    private void finishDataLoad() {
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    /**
     * Handles HTTP results by request code: 2402 is the result of an abandon request sent from the
     * dialog below, and 2401 is a page of list data. Only stateCode 2 with a responseCode other
     * than -1 is processed further; any other 2401 result only ends the load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 2402) {
            if (event.getStateCode() == 2 && event.getResponseCode() != -1) {
                int errorMsgResId = R.string.discount_failed;
                // A positive responseCode is an error: 3 shows the server error text, any other
                // positive code the generic failure text, in a confirm dialog rather than a toast.
                if (event.getResponseCode() > 0) {
                    if (event.getResponseCode() == 3) {
                        errorMsgResId = R.string.server_error;
                    }
                    DialogManager.showConfirmDialog(mContext, errorMsgResId).show();
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(event.getjObj());
                    boolean result = jsonObject.optBoolean("success", false);
                    if (result) {
                        ToastUtils.getInstance().showMessage("撤单成功");
                        // Reloads the list so the changed record shows its new state; this does
                        // nothing if a list request is still pending.
                        onRefresh();
                    } else {
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                } catch (JSONException e) {
                    LogUtils.LOGE(TAG, "", e);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }
        }
        if (event.getWhat() == 2401) {
            finishDataLoad();
            // The filters changed while this request was pending, so its rows no longer match
            // them; they are dropped and a refresh with the current filters is sent.
            // finishDataLoad above must run first, or onRefresh would still see processing set and
            // return.
            if (pendingFilterRefresh) {
                pendingFilterRefresh = false;
                onRefresh();
                return;
            }
            if (event.getStateCode() == 2 &&
                    event.getResponseCode() != -1) {
                int errorMsgResId = R.string.discount_failed;
                // Positive codes are errors mapped to messages: 3 to the server error, 6 to the
                // missing-parameter error, anything else to the generic failure.
                if (event.getResponseCode() > 0) {
                    switch (event.getResponseCode()) {
                        case 3:
                            errorMsgResId = R.string.server_error;
                            break;
                        case 6:
                            errorMsgResId = R.string.param_null_error;
                            break;
                        default:
                            break;
                    }
                    //请求异常时显示错误信息
                    ToastUtils.getInstance().showMessage(errorMsgResId);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(event.getjObj());
                    boolean result = jsonObject.optBoolean("success", false);
                    if (result) {
                        final JSONArray childArray = jsonObject.getJSONArray("data");
                        // The adapter receives the current rate type and state code together with
                        // the rows.
                        adapter.setRateType(rateType);
                        adapter.setStatus(dataCode[currentPositionTwo]);
                        // An empty page leaves isHasMore as it was but turns off the adapter's
                        // hasMore flag; on a refresh it also empties the list and resets the
                        // adapter's page number.
                        if (childArray.length() == 0) {
                            if (isNeedClear) {
                                adapter.setData(childArray);
                                adapter.resetAndGetPageNo();
                            }
                            adapter.setHasMore(false);
                            adapter.notifyDataSetChanged();
                            return;
                        } else if (childArray.length() < 10) {
                            isHasMore = false;
                        } else {
                            isHasMore = true;
                        }
                        // A refresh replaces the rows and calls resetAndGetPageNo, whose page
                        // number onLoadingMore later reads through getPageNo to pick the next
                        // pageIndex; a load-more appends instead.
                        if (isNeedClear) {
                            adapter.setData(childArray);
                            adapter.resetAndGetPageNo();
                        } else {
                            adapter.addData(childArray);
                        }
                        // The adapter's hasMore flag is true only for exactly 10 rows; any other
                        // count turns it off.
                        if (childArray.length() == 10) {
                            adapter.setHasMore(true);
                        } else {
                            adapter.setHasMore(false);
                        }

                    }
                } catch (JSONException e) {
                    LogUtils.LOGE(TAG, "", e);
                }
                // Runs even when success is false or parsing failed, so the list redraws with
                // whatever data the adapter still holds.
                adapter.notifyDataSetChanged();
                finishDataLoad();
            }
        }
    }

    /**
     * Resets the tab2 to tab4 headers to their defaults and then overrides them for the state
     * index; indexes 0 (待撮合) and 5 (违约) keep the defaults.
     */
    public void setTabShow(int posi) {
        mBinding.tab2.setText("金额(万)");
        mBinding.tab3.setText("价格");
        mBinding.tab4.setText("交易日期");
        if(posi == 1){
            mBinding.tab2.setText("剩余金额(万)");
        }else if(posi == 2){
            mBinding.tab3.setText("报价");
        }else if(posi == 3){
            mBinding.tab2.setText("报价");
            mBinding.tab3.setText("报价金额(万)");
            mBinding.tab4.setText("交易金额(万)");
        }else if(posi == 4){
            mBinding.tab2.setText("放弃金额(万)");
            mBinding.tab3.setText("报价");
        }
    }

    /**
     * Dispatches row and menu actions by event code: 12404 opens the abandon dialog, 12402 opens
     * an edit or requote screen, 12409 opens the detail screen, 12412 reloads, and 12411 switches
     * the rate type. The codes are distinct, so each event runs at most one branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent messageEvent) {
        if (12404 == messageEvent.getWhat()) {
            String tol = "确定放弃该笔业务吗？请简述原因,谢谢!";
            // These three user types get a longer prompt; the dialog itself behaves the same for
            // every user.
            if (CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank()) {
                tol = "确定放弃该笔业务吗？请简述原因，以便我们更好地改进服务，谢谢您的支持!";
            }
            JSONObject itemInfo = messageEvent.getContent();
            final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(getContext());
            builder.setTitle("感谢您的反馈");
            builder.setMessage(tol);
            builder.setRightText("提交", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String reasaon = builder.getEditTextInfo();
                    Map<String, String> params = new HashMap<>();
                    String url;
                    // In the 转明天 state the record's F24 goes to the go-next endpoint and no reason
                    // is needed; in every other state an empty reason keeps the dialog open with a
                    // toast, otherwise F1 and the reason go to the quote update endpoint.
                    if (dataTwo[currentPositionTwo].contains("转明天")) {
                        dialog.dismiss();
                        //放弃下一个交易
                        params.put("id", itemInfo.optString("F24"));
                        url = getString(R.string.url_update_bond_quote_go_next);
                    } else {
                        if (reasaon == null || reasaon.length() < 1) {
                            ToastUtils.getInstance().showMessage("请输入放弃该订单的原因");
                            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                            return;
                        }
                        //撤销单
                        dialog.dismiss();
                        params.put("id", itemInfo.optString("F1"));
                        params.put("reason", reasaon);
                        url = getString(R.string.url_update_bond_quote);
                    }
                    // Sent with request code 2402, so the result is handled by the first branch of
                    // the CommonHttpEvent handler, which reloads the list on success.
                    HttpHelper.setURLForRequest(url, params, 2402);
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                }
            });
            builder.setLeftText("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                }
            });
            builder.create();
            MyEditTextDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        }
        if (12402 == messageEvent.getWhat()) {
            JSONObject object = messageEvent.getContent();
            // In the 转明天 state the row is rewritten by setChangeObjInfo before the discount bond
            // screen opens; otherwise a row whose F25 is "1" opens BondBuyActivity.
            if (dataTwo[currentPositionTwo].contains("转明天")) {
                //报价
                ARouterGoHelper.goDiscountBondActivity(setChangeObjInfo(new JSONObject(), object).toString(), false);
            } else if (object.optString("F25").equals("1")) {
                // F15 "1" gives buy_sell 2; F15 "0", empty or any other value gives 1.
                int buySell = messageEvent.getContent().optString("F15").equals("1") ? 2 : 1;
                Intent intent = new Intent(getActivity(), BondBuyActivity.class);
                intent.putExtra("bondInfo", messageEvent.getContent().toString());
                intent.putExtra("buy_sell", buySell);
                intent.putExtra("isChange", true);
                startActivity(intent);
            } else if (messageEvent.getSelectedState() == 9) {
                // The second argument is true only for events whose selected state is 9; the final
                // branch opens the same screen with false.
                ARouterGoHelper.goDiscountBondActivity(messageEvent.getContent().toString(), true);
            } else {
                ARouterGoHelper.goDiscountBondActivity(messageEvent.getContent().toString(), false);
            }
        }
        // Passes the record's F1 and F2, both direction fields, and the state code of the current
        // filter to the detail screen.
        if (12409 == messageEvent.getWhat()) {
            Intent intent = new Intent(getActivity(), BondFirmDetial2Activity.class);
            intent.putExtra("id", messageEvent.getContent().optString("F1"));
            intent.putExtra("bondKey", messageEvent.getContent().optString("F2"));
            intent.putExtra("direction", messageEvent.getContent().optString("F15"));
            intent.putExtra("initialDirection", messageEvent.getContent().optString("F25"));
            intent.putExtra("statecode", dataCode[currentPositionTwo]);
            startActivity(intent);
        }
        if(messageEvent.getWhat() == 12412){
            onRefresh();
        }
        // Maps the rate type tab text to rateType (利率债 "1", 信用债 "2", 同业存单 "3") and sets the first
        // column header to match. Unrecognised text keeps the previous rateType but still reloads.
        if (12411 == messageEvent.getWhat() && messageEvent.getMessage() != null) {
            if(messageEvent.getMessage().equals("信用债")){
                rateType = "2";
                mBinding.tab1.setText("券名");
            }else if(messageEvent.getMessage().equals("利率债")){
                rateType = "1";
                mBinding.tab1.setText("券码");
            }else if(messageEvent.getMessage().equals("同业存单")){
                rateType = "3";
                mBinding.tab1.setText("券名");
            }
            onRefresh();
        }
    }


    /**
     * 转换数据
     */
    public JSONObject setChangeObjInfo(JSONObject objInfo, JSONObject object) {
        // Copies a record into objInfo under the keys passed to goDiscountBondActivity, e.g. F24
        // becomes F1 and F35 becomes F2; some source fields land under two keys, F17 under F6 and
        // F21, and F16 under F8 and F22.
        try {
            objInfo.put("F1", object.optString("F24"));
            objInfo.put("F2", object.optString("F35"));
            objInfo.put("F3", object.optString("F3"));
            objInfo.put("F4", object.optString("F4"));
            objInfo.put("F5", object.optString("F14"));
            objInfo.put("F6", object.optString("F17"));
            objInfo.put("F7", object.optString("F15"));
            objInfo.put("F8", object.optString("F16"));
            objInfo.put("F9", object.optString("F25"));
            objInfo.put("F10", object.optString("F26"));
            objInfo.put("F11", object.optString("F27"));
            objInfo.put("F12", object.optString("F28"));
            objInfo.put("F13", object.optString("F29"));
            objInfo.put("F14", object.optString("F30"));
            objInfo.put("F15", object.optString("F31"));
            objInfo.put("F16", object.optString("F18"));
            objInfo.put("F17", object.optString("F19"));
            objInfo.put("F18", object.optString("F20"));
            objInfo.put("F19", object.optString("F21"));
            objInfo.put("F20", object.optString("F22"));
            objInfo.put("F21", object.optString("F17"));
            objInfo.put("F22", object.optString("F16"));
            objInfo.put("F23", object.optString("F32"));
            // Keys F24 to F31 get fixed values: empty strings, except F25, which is "0".
            objInfo.put("F24", "");
            objInfo.put("F25", "0");
            objInfo.put("F26", "");
            objInfo.put("F27", "");
            objInfo.put("F28", "");
            objInfo.put("F29", "");
            objInfo.put("F30", "");
            objInfo.put("F31", "");
            objInfo.put("F32", object.optString("F34"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // objInfo is changed in place and also returned; if a put fails, the keys written before
        // it are kept.
        return objInfo;
    }

    /**
     * Resets the list for a new direction: sell only when the event's direction is "1", buy
     * otherwise, and the state filter and headers go back to index 0 (待撮合) before reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BondTrendTopMenuChangeEvent event) {
        String direction = event.getDirection();
        if ("1".equals(direction)) {
            mBinding.select1.setText("卖出");
            currentPositionOne = 1;
        } else {
            mBinding.select1.setText("买入");
            currentPositionOne = 0;
        }
        mBinding.select2.setText("待撮合");
        currentPositionTwo = 0;
        setTabShow(0);
        onRefresh();
    }

    /**
     * Holds the last non-blank menu payload received; it is overwritten before parsing, even if
     * that payload then fails to parse.
     */
    private String menuData = "";

    /**
     * 上面的菜单键点击事件
     *
     * @param mainMenuClickEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainMenuClickEvent mainMenuClickEvent) {
        // A blank payload is ignored. Otherwise the JSON sets the direction the same way as the
        // fragment arguments and, when type is an integer, sets rateType to type plus one (type
        // "1" gives "2"); the state filter is kept, and invalid JSON only prints a stack trace.
        if (StringUtils.isNotBlank(mainMenuClickEvent.getMenuData())) {
            menuData = mainMenuClickEvent.getMenuData();
            try {
                JSONObject jsonObject = new JSONObject(menuData);
                if ("1".equals(jsonObject.optString("direction"))) {
                    mBinding.select1.setText("卖出");
                    currentPositionOne = 1;
                } else {
                    mBinding.select1.setText("买入");
                    currentPositionOne = 0;
                }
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
