/*
 * Shows the counterparties for one bond application, passed in as JSON text in the intent extra
 * "detial_info", and lets the user confirm or abandon a listed quote. initDate parses that record
 * into mObj before initView builds the list and asks for the rows with request id 2404. Each row
 * is kept as raw JSON text and parsed again by the adapter each time it is bound. Confirming or
 * abandoning sends request 2405 or 2406. Replies for all three ids arrive in onEventMainThread,
 * which reloads the list after a successful submit and posts a JsonObjectEvent with id 12412.
 */
package com.dz.sybero_bond.ui.firm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.callback.EndlessRecyclerOnScrollListener;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.sybero_bond.R;
import com.sybero.deposit.databinding.ActivityDepositFirmDetialApplyBinding;
import com.dz.sybero_bond.viewmodel.BondFirmDetialByBuyViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BondFirmDetialByBuyActivity extends BaseMvvmActivity<ActivityDepositFirmDetialApplyBinding, BondFirmDetialByBuyViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    private String[] data = {"银行同存", "非银同存", "保证金", "协议", "一般", "其他"};
    private String[] statData = {"待确认", "撮合中", "拒绝", "撮合成功", "撮合失败"};
    View mView;
    ArrayList<String> mArrayList;
    CommonAdapter<String> mAdapter;
    /**
     * Application record from the intent. Its F1, F31 and F34 build the list request, F1 also goes
     * into every confirm or close request, and F35 to F38 fill the contact fields on every row. It
     * stays null if parsing fails.
     */
    JSONObject mObj;
    /**
     * Holds the "data" array from the latest 2404 reply.
     */
    JSONArray jsonArray;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_firm_detial_apply;
    }

    @Override
    protected void initDate() {
        super.initDate();
        try {
            // A parse failure is only logged, so later code must check mObj for null before
            // building requests from it.
            mObj = new JSONObject(getIntent().getStringExtra("detial_info"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh, the scroll listener's load-more and one posted call after layout all go to
     * onRefresh, which only stops the spinner; nothing here requests data.
     */
    private void setupSwipeContainer() {

        mBinding.swipeContainer.setOnRefreshListener(this);
        //设置刷新时动画的颜色
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        //设置向下拉多少出现刷新
        mBinding.swipeContainer.setDistanceToTriggerSync(250);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(manager);
        mBinding.recycleView.addOnScrollListener(new EndlessRecyclerOnScrollListener((manager)) {
            @Override
            public void onLoadMore(int current_page) {
                BondFirmDetialByBuyActivity.this.onRefresh();
            }
        });
        // post defers the call until the swipe container is attached, so isRefreshing is read on a
        // laid-out view.
        mBinding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                BondFirmDetialByBuyActivity.this.onRefresh();
            }
        });
    }


    @Override
    protected void initView() {
        super.initView();
        mBinding.includeTitle.title.setText("申报对手详情");

        setupSwipeContainer();
        // Each entry is one element of the reply's "data" array, kept as JSON text.
        mArrayList = new ArrayList<>();
        mAdapter = new CommonAdapter<String>(this, R.layout.adapter_bond_apply_list, mArrayList) {

            @Override
            protected void convert(ViewHolder holder, String item, int position) {

                // A row whose text fails to parse is only logged, and its recycled views keep
                // whatever an earlier binding put there.
                try {
                    JSONObject jsonObject = new JSONObject(item);
                    TextView itemFirmStatus = (TextView) holder.getView(R.id.item_firm_status);
                    TextView itemFirmDate = (TextView) holder.getView(R.id.item_firm_date);
                    TextView bidTitle = (TextView) holder.getView(R.id.bid_title);
                    TextView bidValue = (TextView) holder.getView(R.id.bid_value);
                    TextView buyTitle = (TextView) holder.getView(R.id.buy_title);
                    TextView buyerAmount = (TextView) holder.getView(R.id.buyer_amount);
                    TextView bondTime = (TextView) holder.getView(R.id.bond_time);
                    TextView couponName = (TextView) holder.getView(R.id.coupon_name);
                    TextView couponCode = (TextView) holder.getView(R.id.coupon_code);
                    TextView agent = (TextView) holder.getView(R.id.agent);
                    TextView submitOk = (TextView) holder.getView(R.id.submit_ok);
                    TextView submitNo = (TextView) holder.getView(R.id.submit_no);

                    RelativeLayout btnRl = (RelativeLayout) holder.getView(R.id.btn_rl);
                    TextView jgName = (TextView) holder.getView(R.id.jg_name);
                    TextView delearName = (TextView) holder.getView(R.id.delear_name);

                    LinearLayout showJgLl = (LinearLayout) holder.getView(R.id.show_jg_ll);

                    TextView receptionName = (TextView) holder.getView(R.id.reception_name);
                    TextView mobile = (TextView) holder.getView(R.id.mobile);
                    // org.json returns the text "null" for a JSON null value, hence the
                    // comparisons with "null" below; a missing key gives an empty string instead
                    // and is shown as is.
                    receptionName.setText(mObj.optString("F37"));
                    mobile.setText(mObj.optString("F38"));
                    if (mObj.optString("F37").equals("null"))
                        receptionName.setText("--");
                    if (mObj.optString("F38").equals("null"))
                        mobile.setText("--");
                    // Prefixing "" turns the value into a plain String before CheckUtils
                    // substitutes "--" for an empty value.
                    jgName.setText(CheckUtils.checkNullString("" + mObj.optString("F35"), "--"));
                    delearName.setText(CheckUtils.checkNullString("" + mObj.optString("F36"), "--"));

                    if (!("" + jsonObject.optString("F17")).equals("null")) {
                        itemFirmDate.setText("" + jsonObject.optString("F17"));
                    } else {
                        itemFirmDate.setText("--");
                    }
                    // Views are recycled, so both optional areas are hidden first and only
                    // re-shown for the matching status; without this a reused row could keep
                    // another row's buttons.
                    btnRl.setVisibility(View.GONE);
                    showJgLl.setVisibility(View.GONE);
                    // F18 maps to the status label: "0" to "4" each set a label, "2" also shows
                    // the showJgLl block and "4" shows the confirm/abandon buttons. For example
                    // F18 "4" gives "确认中" plus visible buttons; any other value leaves the
                    // previous label in place.
                    if ("0".equals(jsonObject.optString("F18"))) {
                        itemFirmStatus.setText("撮合中");
                    }
                    if ("1".equals(jsonObject.optString("F18"))) {
                        itemFirmStatus.setText("确认中");
                    }
                    if ("2".equals(jsonObject.optString("F18"))) {
                        itemFirmStatus.setText("已成交");
                        showJgLl.setVisibility(View.VISIBLE);
                    }
                    if ("3".equals(jsonObject.optString("F18"))) {
                        itemFirmStatus.setText("已关闭");
                    }
                    if ("4".equals(jsonObject.optString("F18"))) {
                        itemFirmStatus.setText("确认中");
                        btnRl.setVisibility(View.VISIBLE);
                    }

                    // F15 "0" labels the price Bid with a buyer amount; every other value,
                    // including a missing key, gives Ofr with a seller amount.
                    if ("0".equals(jsonObject.optString("F15"))) {
                        bidTitle.setText("Bid");
                        buyTitle.setText("买方金额");
                    } else {
                        bidTitle.setText("Ofr");
                        buyTitle.setText("卖方金额");
                    }
                    bidValue.setText("" + jsonObject.optString("F7"));
                    if (!("" + jsonObject.optString("F8")).equals("null")) {
                        buyerAmount.setText("" + jsonObject.optString("F8"));
                    } else {
                        buyerAmount.setText("--");
                    }
                    bondTime.setText("" + jsonObject.optString("F6"));
                    couponName.setText("" + jsonObject.optString("F22"));
                    couponCode.setText("" + jsonObject.optString("F3"));
                    agent.setText("" + jsonObject.optString("F14"));

                    // The request is sent only from the dialog's button, never from the row button
                    // itself; flag 1 means confirm.
                    submitOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogManager.showConfirmDialog(
                                    BondFirmDetialByBuyActivity.this,
                                    "尊敬的客户：",
                                    "感谢您确认该笔交易。您可以继续在平台申报申购其他业务，平台将努力为您提供最优质的服务！",
                                    "", "我知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            setOnclickListenerBySubmit(jsonObject, 1);
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }).show();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // Same two-step flow as confirm, with flag 2 meaning abandon.
                    submitNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogManager.showConfirmDialog(
                                    BondFirmDetialByBuyActivity.this,
                                    "尊敬的客户：",
                                    "确认放弃该笔申购!",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            setOnclickListenerBySubmit(jsonObject, 2);
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }).show();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        mBinding.recycleView.setAdapter(mAdapter);
        // The list request needs fields from mObj, so it is skipped when the intent record failed
        // to parse.
        if (mObj != null)
            getDetialInfo();
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        mBinding.includeTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Builds and sends either the confirm or the close request for one row. quoteId always comes
     * from the row's F1 and applyId from mObj's F1. flag 1 goes to the confirm URL with the row's
     * F15 as opponentDirection under id 2405; any other flag goes to the close URL with isApply
     * "1" under id 2406.
     */
    public void setOnclickListenerBySubmit(JSONObject jsonObject, int flag) {
        Map<String, String> params = new HashMap<>();
        params.put("quoteId", jsonObject.optString("F1"));
        if (flag == 1) {
            String url = getString(R.string.url_bond_apply_ok);
            params.put("applyId", mObj.optString("F1"));
            params.put("opponentDirection", jsonObject.optString("F15"));
            HttpHelper.setURLForRequest(url, params, 2405);
        } else {
            String url = getString(R.string.url_bond_apply_close);
            params.put("isApply", "1");
            params.put("applyId", mObj.optString("F1"));
            HttpHelper.setURLForRequest(url, params, 2406);

        }
    }

    /**
     * Requests the rows for this application under id 2404. Unlike the submit requests, quoteId
     * here is mObj's F34, with quoteTime from F31 and isApply "1".
     */
    public void getDetialInfo() {
        String url = getString(R.string.url_bond_apply_handle_list);
        Map<String, String> params = new HashMap<>();
        params.put("quoteId", mObj.optString("F34"));
        params.put("isApply", "1");
        params.put("applyId", mObj.optString("F1"));
        params.put("quoteTime", mObj.optString("F31"));
        HttpHelper.setURLForRequest(url, params, 2404);
    }


    /**
     * Shows the server message only for this screen's three request ids; failures for any other id
     * are ignored here.
     */
    public void getJsonError(int who, int resultCode, String msg) {
        if (2404 == who
                || 2405 == who
                || 2406 == who) {
            ToastUtils.getInstance().showMessage(msg);
        }

    }

    /**
     * Handles every CommonHttpEvent on the main thread, choosing the action by its what id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        int actionId = event.getWhat();
        JSONObject object = null;
        // The body is parsed before the result check; on failure object stays null and only the
        // log shows it.
        try {
            object = new JSONObject(event.getjObj());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Failed replies stop here, so the switch below only sees successful ones.
        if (!event.isResultOK()) {
            getJsonError(actionId, event.getResponseCode(), event.getErrorMsg());
            return;
        }
        switch (actionId) {
            case 2404:
                try {
                    // A fresh list replaces the old one instead of appending, so a reload never
                    // duplicates rows; for example, a "data" array of three objects yields exactly
                    // three row strings.
                    mArrayList = new ArrayList<>();
                    jsonArray = object.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        mArrayList.add(jsonArray.get(i).toString());
                    }
                    mAdapter.setNewDatas(mArrayList);
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // After a successful confirm the list is fetched again so the row shows its new
            // status, and event 12412 with an empty payload is posted for other subscribers.
            case 2405:
                ToastUtils.getInstance().showMessage("提交成功");
                getDetialInfo();
                EventBus.getDefault().post(new JsonObjectEvent("", 12412));
                break;
            // Abandon success follows the same reload-and-notify path as confirm, with a different
            // toast.
            case 2406:
                ToastUtils.getInstance().showMessage("提交完成");
                getDetialInfo();
                EventBus.getDefault().post(new JsonObjectEvent("", 12412));
                break;
        }
    }


    @Override
    public void onSyncLiveDataInit(int actionId) {

    }

    @Override
    public void onRefresh() {
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
    }

}
