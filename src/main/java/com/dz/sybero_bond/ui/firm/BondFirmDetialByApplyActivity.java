/*
 * Shows the counterparty responses to one apply quote as a list, and lets the user confirm or give
 * up each one. The quote arrives as a JSON string in the intent extra and is parsed in initDate.
 * initView builds the list and, when that parse succeeded, calls getDetialInfo, which sends
 * request 2404. Replies come back on the main thread as CommonHttpEvent. Code 2404 fills the
 * adapter with one JSON string per row. Codes 2405 (confirm) and 2406 (give up) are sent from row
 * buttons through setOnclickListenerBySubmit; their replies post a JsonObjectEvent and reload the
 * list.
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
import com.dz.sybero_bond.viewmodel.BondFirmDetialByApplyViewModel;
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

/**
 * Implements the swipe listener only so that a pull gesture can reset the spinner; list data is
 * fetched by getDetialInfo, not by the gesture.
 */
public class BondFirmDetialByApplyActivity extends BaseMvvmActivity<ActivityDepositFirmDetialApplyBinding, BondFirmDetialByApplyViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    private String[] data = {"银行同存", "非银同存", "保证金", "协议", "一般", "其他"};
    private String[] statData = {"待确认", "撮合中", "拒绝", "撮合成功", "撮合失败"};

    CommonAdapter<String> mAdapter;
    /**
     * Raw JSON text of each row, one string per element of the reply's data array; a new list
     * replaces it on every 2404 reply.
     */
    ArrayList<String> mArrayList;
    /**
     * The quote this screen describes; row binding reads shared fields from it, and getDetialInfo
     * takes its request keys from it.
     */
    JSONObject mObj;
    /**
     * The data array from the most recent 2404 reply.
     */
    JSONArray jsonArray;

    View mView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_firm_detial_apply;
    }

    @Override
    protected void initDate() {
        // If the extra is not valid JSON, the exception is only printed and mObj stays null, so
        // initView skips the first list load.
        try {
            //从intent的携带数据里获得意向详情JSONObject对象
            mObj = new JSONObject(getIntent().getStringExtra("detial_info"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setupSwipeContainer() {
        mBinding.swipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        mBinding.swipeContainer.setColorSchemeResources(
                R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The user must pull 250 pixels before a refresh is triggered.
        mBinding.swipeContainer.setDistanceToTriggerSync(250);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(manager);
        // Reaching the end of the list goes through the same onRefresh handler as a pull gesture.
        mBinding.recycleView.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int current_page) {
                onRefresh();
            }
        });

        // Posting queues the call until the container has been attached and laid out, so the
        // refreshing state it reads is current.
        mBinding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        //初始化头部显示
        mBinding.includeTitle.title.setText("申购对手详情");
        // Sets the layout manager before the adapter is attached further down.
        setupSwipeContainer();
        mArrayList = new ArrayList<>();
        // Every item is a JSON string, and convert parses it again on each bind, so a row always
        // reflects the latest text in mArrayList.
        mAdapter = new CommonAdapter<String>(BondFirmDetialByApplyActivity.this, R.layout.adapter_bond_apply_list, mArrayList) {
            @Override
            protected void convert(ViewHolder holder, String string, int position) {
                try {
                    final JSONObject jsonObject = new JSONObject(string);

                    final TextView statusTv = holder.getView(R.id.item_firm_status);
                    TextView dateTv = holder.getView(R.id.item_firm_date);

                    TextView bidTitleTv = holder.getView(R.id.bid_title);
                    TextView bidValueTv = holder.getView(R.id.bid_value);
                    TextView buyTitleTv = holder.getView(R.id.buy_title);
                    TextView buyerAmountTv = holder.getView(R.id.buyer_amount);
                    TextView bondTimeTv = holder.getView(R.id.bond_time);
                    TextView couponNameTv = holder.getView(R.id.coupon_name);
                    TextView couponCodeTv = holder.getView(R.id.coupon_code);
                    TextView agentTv = holder.getView(R.id.agent);
                    TextView submitOkTv = holder.getView(R.id.submit_ok);
                    TextView submitNoTv = holder.getView(R.id.submit_no);
                    RelativeLayout btnRl = holder.getView(R.id.btn_rl);
                    TextView jgTv = holder.getView(R.id.jg_name);
                    TextView delearTv = holder.getView(R.id.delear_name);
                    TextView rectionTv = holder.getView(R.id.reception_name);
                    TextView mobileTv = holder.getView(R.id.mobile);

                    // With org.json, a JSON null reads back from optString as the text "null",
                    // which the checks below turn into "--"; a missing key gives empty text and is
                    // left empty.
                    rectionTv.setText(mObj.optString("F37"));
                    mobileTv.setText(mObj.optString("F38"));
                    if (mObj.optString("F37").equals("null")) {
                        rectionTv.setText("--");
                    }
                    if (mObj.optString("F38").equals("null")) {
                        mobileTv.setText("--");
                    }
                    final LinearLayout showJgLl = holder.getView(R.id.show_jg_ll);

                    jgTv.setText(CheckUtils.checkNullString(mObj.optString("F35") + "", "--"));
                    delearTv.setText(CheckUtils.checkNullString(mObj.optString("F36") + "", "--"));

                    // When F17 is null the date shows "--".
                    if (!(jsonObject.optString("F17") + "").equals("null")) {
                        dateTv.setText(jsonObject.optString("F17") + "");
                    } else {
                        dateTv.setText("--");
                    }

                    // Rows are recycled, so both optional areas are hidden first and then shown
                    // again only for the statuses that need them.
                    btnRl.setVisibility(View.GONE);
                    showJgLl.setVisibility(View.GONE);

                    // F18 picks the status label: 0 and 4 also show the confirm and give-up
                    // buttons, and 2 shows the institution block. For example, "4" shows the same
                    // label as "1" but with the buttons visible.
                    if ("0".equals(jsonObject.optString("F18"))) {
                        statusTv.setText("撮合中");
                        btnRl.setVisibility(View.VISIBLE);

                    }

                    if ("1".equals(jsonObject.optString("F18"))) {
                        statusTv.setText("确认中");
                    }

                    if ("2".equals(jsonObject.optString("F18"))) {
                        statusTv.setText("已成交");
                        showJgLl.setVisibility(View.VISIBLE);
                    }

                    if ("3".equals(jsonObject.optString("F18"))) {
                        statusTv.setText("已关闭");

                    }

                    if ("4".equals(jsonObject.optString("F18"))) {
                        statusTv.setText("确认中");
                        btnRl.setVisibility(View.VISIBLE);
                    }

                    // Only "0" gives the Bid title and the buyer-amount caption; any other value,
                    // a missing key included, gives Ofr and the seller caption.
                    if ("0".equals(jsonObject.optString("F15"))) {
                        bidTitleTv.setText("Bid");
                        buyTitleTv.setText("买方金额");
                    } else {
                        bidTitleTv.setText("Ofr");
                        buyTitleTv.setText("卖方金额");
                    }

                    bidValueTv.setText("" + jsonObject.optString("F7"));
                    // Same null-text rule as the date: a JSON null amount shows "--".
                    if (!(jsonObject.optString("F8") + "").equals("null")) {
                        buyerAmountTv.setText("" + jsonObject.optString("F8"));
                    } else {
                        buyerAmountTv.setText("--");
                    }
                    bondTimeTv.setText("" + jsonObject.optString("F6"));
                    couponNameTv.setText("" + jsonObject.optString("F22"));
                    couponCodeTv.setText("" + jsonObject.optString("F3"));
                    agentTv.setText("" + jsonObject.optString("F14"));
                    // Confirming opens a one-button notice; the request is sent only when that
                    // button is pressed, using the row object captured as final above.
                    submitOkTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogManager.showConfirmDialog(BondFirmDetialByApplyActivity.this,
                                    "尊敬的客户：",
                                    "感谢您确认该笔交易。您可以继续在平台申报申购其他业务，平台将努力为您提供最优质的服务！。",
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
                    // Giving up needs a second choice: the cancel button only records the click,
                    // while the confirm button sends the close request with toFirm 2.
                    submitNoTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogManager.showConfirmDialog(BondFirmDetialByApplyActivity.this,
                                    "尊敬的客户：",
                                    "确认放弃该笔申购!",
                                    "取消", "确定",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    },
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            setOnclickListenerBySubmit(jsonObject, 2);
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }).show();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        mBinding.recycleView.setAdapter(mAdapter);
        // Skipped when the intent extra failed to parse, because getDetialInfo reads mObj.
        if (mObj != null) {
            getDetialInfo();
        }
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // The back arrow in the included title bar closes this screen.
        mBinding.includeTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 申购对手确认，拒绝 click by adapter
     */
    public void setOnclickListenerBySubmit(JSONObject object, int toFirm) {
        // Both paths send the row's F20 as quoteId and its F1 as applyId. A toFirm of 1 confirms
        // with the row's direction under request code 2405. Any other value closes the apply with
        // isApply "0" under code 2406, so passing 2 from the give-up dialog takes the close path.
        Map<String, String> params = new HashMap<String, String>();
        params.put("quoteId", object.optString("F20"));
        if (toFirm == 1) {
            String url = getString(R.string.url_bond_apply_ok);
            params.put("applyId", object.optString("F1"));
            params.put("opponentDirection", object.optString("F15"));
            HttpHelper.setURLForRequest(url, params, 2405);
        } else {
            String url = getString(R.string.url_bond_apply_close);
            params.put("isApply", "0");
            params.put("applyId", object.optString("F1"));
            HttpHelper.setURLForRequest(url, params, 2406);
        }

    }


    /**
     * Asks for the handle list of this quote, keyed by the quote's own F1 and F31 with isApply
     * "0". The reply comes back as a 2404 event. It needs mObj to be set.
     */
    public void getDetialInfo() {

        String url = getString(R.string.url_bond_apply_handle_list);
        Map<String, String> params = new HashMap<String, String>();
        params.put("quoteId", mObj.optString("F1"));
        params.put("isApply", "0");
        params.put("quoteTime", mObj.optString("F31"));
        HttpHelper.setURLForRequest(url, params, 2404);
    }

    @Override
    public void onSyncLiveDataInit(int key) {

    }

    /**
     * Shows the server message as a toast only for the three request codes this screen sends;
     * failures for any other code are ignored.
     */
    public void getJsonError(int requestCode, int resultCode, String errorMassage) {
        if (2404 == requestCode
                || 2405 == requestCode
                || 2406 == requestCode
                ) {
            ToastUtils.getInstance().showMessage(errorMassage);
        }

    }

    /**
     * Receives every CommonHttpEvent on the main thread, so the request code decides which, if
     * any, branch handles it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        int TAG = event.getWhat();
        JSONObject jsonObject = null;
        // A body that is not valid JSON leaves jsonObject null; the result flag is still checked
        // before it is used.
        try {
            jsonObject = new JSONObject(event.getjObj());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Failed replies stop here, so the switch below only sees successful ones.
        if (!event.isResultOK()) {
            getJsonError(TAG, event.getResponseCode(), event.getErrorMsg());
            return;
        }
        // Codes other than the three this screen sends fall through the switch without effect.
        switch (TAG) {
            case 2405:
                ToastUtils.getInstance().showMessage("提交成功");
                // Notifies other subscribers through a JsonObjectEvent with code 12412 and an
                // empty body, then reloads the list so the row shows its new status.
                EventBus.getDefault().post(new JsonObjectEvent("", 12412));
                getDetialInfo();
                break;
            case 2406:
                ToastUtils.getInstance().showMessage("提交完成");
                // Same follow-up as a confirm: notify subscribers, then reload.
                EventBus.getDefault().post(new JsonObjectEvent("", 12412));
                getDetialInfo();
                break;
            case 2404:
                try {
                    // A fresh list replaces the rows instead of appending to them, so a reload
                    // never duplicates entries.
                    mArrayList = new ArrayList<>();
                    jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        mArrayList.add(jsonArray.get(i).toString());
                    }
                    mAdapter.setNewDatas(mArrayList);
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
    }
}
