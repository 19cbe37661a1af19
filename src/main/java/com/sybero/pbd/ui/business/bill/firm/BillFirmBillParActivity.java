/*
 * Shows an editable list of bill entries, loads the existing entries from the server, and submits
 * them for pricing. The entries live in modelList, which the adapter displays; adds and edits go
 * through BillFirmAddBillParActivity and return through onActivityResult, while deletes happen in
 * place. Two POST requests go out through RequestManager, and their replies come back to
 * onEventMainThread, told apart by the request codes 1741 (list load) and 1744 (price submit). A
 * successful submit rebuilds modelList from the reply and hands it, with the extras received at
 * start, to the price detail screen before this screen finishes.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillFirmBillParActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.add_bill_par)
    TextView addBillPar;

    /**
     * Built once in initAdapter over the list modelList held at that moment. It shows whatever
     * list was last passed to setNewData, which can differ from modelList after
     * refreshAdapterByData replaces that field.
     */
    private BaseQuickAdapter<BillParModel, BaseViewHolder> adapter;
    /**
     * Entries in display order. Each entry's _index must equal its position, because titles,
     * deletes and the UPDATE_BILL_PAR result rely on it. refreshAdapterByData reassigns this field
     * rather than mutating the list.
     */
    private ArrayList<BillParModel> modelList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult.
     */
    private final static int ADD_BILL_PAR = 1;
    private final static int UPDATE_BILL_PAR = 2;

    /**
     * These values come from the launching intent. direction, ebaid, buyid and saleid go into both
     * requests. certId goes only into the submit and is overwritten by each reply parsed in
     * refreshAdapterByData.
     */
    String direction, ebaid, buyid, saleid, certId;
    /**
     * The values from here to currentP4 are only read from the intent and passed on unchanged to
     * the next screen, to BillFirmStatesActivity, or into BillFirmRefreshEvent.
     */
    private int currentStates;
    private int currentP1;
    private int currentP2;
    private int currentP3;
    private int currentP4;

    /**
     * Shown only while the submit request is pending, and dismissed when the 1744 reply arrives.
     */
    Dialog loadingDialog;
    /**
     * When false, confirming the back dialog reopens BillFirmStatesActivity before finishing.
     */
    private boolean isFromFirmAll = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_firm_bill_par;
    }

    @Override
    protected void initDate() {
        super.initDate();

        // Seeds one blank entry at index 0, so the list has an item before the server reply
        // replaces it.
        BillParModel billParModel = new BillParModel(0);
        modelList.add(billParModel);

        direction = getStringExtra("direction", "");
        ebaid = getStringExtra("ebaid", "");
        buyid = getStringExtra("buyid", "");
        saleid = getStringExtra("saleid", "");
        certId = getStringExtra("certId", "");
        currentStates = getIntExtra("states", 0);
        currentP1 = getIntExtra("currentP1", 0);
        // currentP2 and currentP4 default to 1; currentP1, currentP3 and states default to 0.
        currentP2 = getIntExtra("currentP2", 1);
        currentP3 = getIntExtra("currentP3", 0);
        currentP4 = getIntExtra("currentP4", 1);
        isFromFirmAll = getBooleanExtra("isFromFirmAll", false);
    }

    @Override
    protected void initView() {
        super.initView();
        setupSwipeContainer();
    }

    private SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd"),
            format2 = new SimpleDateFormat("yyyy-MM-dd");

    private void setupSwipeContainer() {
        // assign a layout manager to the recycler view
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);

        initAdapter();

        recycleView.setAdapter(adapter);

        // A plain worker thread waits one second and then issues the list request. Only the
        // request is sent from this thread; its reply is handled on the main thread under code
        // 1741.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 延迟一秒后再加载列表
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                getListInfo();
            }
        }).start();

    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<BillParModel, BaseViewHolder>(R.layout.item_bill_firm_bill_par, modelList) {
            @Override
            protected void convert(BaseViewHolder helper, final BillParModel item) {
                // Titles are one-based and padded to two digits: _index 0 shows 01, _index 8 shows
                // 09, and _index 9 shows 10. Each value falls back to "--" when empty, and the
                // bill number falls back to a placeholder text.
                helper.setText(R.id.item_title,
                        String.format(getString(R.string.string_bill_firm_bill_par_message_title),
                                item._index < 9 ? ("0" + (item._index + 1)) : (item._index + 1)))
                        .setText(R.id.item_amt,
                                String.format(getString(R.string.string_bill_firm_bill_par_amt_all),
                                        CommonUtils.formatNull(CommonUtils.formatNumber(item.amt), "--")))
                        .setText(R.id.item_publisher_num,
                                String.format(getString(R.string.string_bill_firm_bill_par_publisher_num_all),
                                        CommonUtils.formatNull(item.publisherNum, "--")))
                        .setText(R.id.item_publisher_name_value,
                                String.format(getString(R.string.string_bill_firm_bill_par_null),
                                        CommonUtils.formatNull(item.publisherName, "--")))
                        .setText(R.id.item_discount_date,
                                String.format(getString(R.string.string_bill_firm_bill_par_discount_date_all2),
                                        CommonUtils.formatNull(item.discountDate, "--")))
                        .setText(R.id.item_expire_date,
                                String.format(getString(R.string.string_bill_firm_bill_par_expire_date_all2),
                                        CommonUtils.formatNull(item.expireDate, "--")))
                        .setText(R.id.item_bill_no,
                                String.format(getString(R.string.string_bill_firm_bill_par_null),
                                        CommonUtils.formatNull(item.billNo, "暂未填写")))
                        .setGone(R.id.item_title, true)
                        .setGone(R.id.item_rate_layout, false)
                        .setGone(R.id.item_delete, true)


                ;


                // errorMsgJson is only searched as text. A field is drawn in the error colour when
                // its key name, such as billAmount or maturityDate, appears anywhere in the
                // string.
                String errorJson = CommonUtils.formatNull(item.errorMsgJson);

                helper.setTextColor(R.id.item_amt, errorJson.contains("billAmount") ? getResources().getColor(R.color.color_D13F40) : getResources().getColor(R.color.color_474747))
                        .setTextColor(R.id.item_publisher_num, errorJson.contains("largeBankNo") ? getResources().getColor(R.color.color_D13F40) : getResources().getColor(R.color.color_474747))
                        .setTextColor(R.id.item_publisher_name_title, errorJson.contains("draweeBank") ? getResources().getColor(R.color.color_D13F40) : getResources().getColor(R.color.color_474747))
                        .setTextColor(R.id.item_publisher_name_value, errorJson.contains("draweeBank") ? getResources().getColor(R.color.color_D13F40) : getResources().getColor(R.color.black))
                        .setTextColor(R.id.item_bill_no_title, errorJson.contains("billNum") ? getResources().getColor(R.color.color_D13F40) : getResources().getColor(R.color.color_474747))
                        .setTextColor(R.id.item_bill_no, errorJson.contains("billNum") ? getResources().getColor(R.color.color_D13F40) : getResources().getColor(R.color.color_474747))
                        .setTextColor(R.id.item_discount_date, errorJson.contains("discountDate") ? getResources().getColor(R.color.color_D13F40) : getResources().getColor(R.color.color_474747))
                        .setTextColor(R.id.item_expire_date, errorJson.contains("maturityDate") ? getResources().getColor(R.color.color_D13F40) : getResources().getColor(R.color.color_474747));


                // Delete is disabled when only one entry is left. The click handler below repeats
                // the check, so the last entry can never be removed.
                helper.getConvertView().findViewById(R.id.item_delete).setEnabled(modelList.size() > 1);

                helper.setOnClickListener(R.id.item_delete, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (modelList.size() == 1) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        DialogManager.showConfirmDialog(BillFirmBillParActivity.this, "", "是否删除此张票据", "取消", "删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes the entry at the holder's current position, then
                                // renumbers so each remaining _index matches its new position. For
                                // example, deleting position 1 of 3 moves the old _index 2 to 1.
                                modelList.remove(helper.getPosition());
                                resetListIndex(modelList);
                                adapter.setNewData(modelList);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        // The empty layout and the footer are attached to the adapter after it is bound to the
        // recycler view.
        adapter.bindToRecyclerView(recycleView);
        adapter.setEmptyView(R.layout.shop_item_empty_bg);
        View footerLayout = LayoutInflater.from(this).inflate(R.layout.layout_recycle_foot_view, null);
        adapter.addFooterView(footerLayout);

        // Sends the tapped entry to the edit screen, along with the other entries' bill numbers.
        // The result comes back as UPDATE_BILL_PAR and replaces the entry at its _index.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BillFirmBillParActivity.this, BillFirmAddBillParActivity.class);
                intent.putExtra("BillParModel", modelList.get(position));
                intent.putExtra("source", "0");
                intent.putExtra("billNoDatas", getBillNoFromModeList(position));
                startActivityForResult(intent, UPDATE_BILL_PAR);
            }
        });
    }

    @OnClick({R.id.add_bill_par, R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_bill_par:
                // The loop stops at the first entry whose hasVerify is false, so position ends as
                // that first unverified index. For example, flags true, false, false stop at i 1
                // with position 1. A new entry is allowed only when every entry is verified.
                boolean isCanAdd = true;
                int position = -1;

                for (int i = 0; i < modelList.size(); i++) {
                    isCanAdd &= modelList.get(i).hasVerify;
                    if (!modelList.get(i).hasVerify) position = i;

                    if (!isCanAdd) break;
                }

                if (!isCanAdd) {
                    ToastUtils.getInstance().showMessage("请先完成当前票面信息的录入，然后再添加新票面");
                    recycleView.scrollToPosition(position);
                    return;
                }

                Intent intent = new Intent(BillFirmBillParActivity.this, BillFirmAddBillParActivity.class);
                // The new entry takes index equal to the current size, so after it is appended in
                // onActivityResult its _index matches its position.
                intent.putExtra("BillParModel", new BillParModel(modelList.size()));
                intent.putExtra("source", "0");
                intent.putExtra("billNoDatas", getBillNoFromModeList(-1));
                startActivityForResult(intent, ADD_BILL_PAR);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.confirm:
                // With an empty list, confirm does nothing at all.
                if (modelList.size() == 0) return;

                boolean isSuccess = true;
                int positionError = -1;
                // Same first-unverified scan as the add branch; the list scrolls to the first
                // failing entry.
                for (int i = 0; i < modelList.size(); i++) {
                    isSuccess &= modelList.get(i).hasVerify;
                    if (!modelList.get(i).hasVerify) positionError = i;

                    if (!isSuccess) break;
                }

                if (!isSuccess) {
                    ToastUtils.getInstance().showMessage("请检查并完善票面信息");
                    recycleView.scrollToPosition(positionError);
                    return;
                }

                //票面价格
                String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_fumin_bill_bill_price);
                HashMap<String, String> map = new HashMap<>();
                prepareParams(map);
                loadingDialog = DialogManager.createLoadingDialog(this, "正在加载中...");
                loadingDialog.show();
                // The reply arrives as code 1744, and the loading dialog stays up until then.
                RequestManager.setStringRequest(url, RequestMethod.POST, map, 1744, new CommonCallBack());
                break;
        }
    }

    /**
     * The bills parameter is a JSON array string built from each entry's toJson. If one toJson
     * throws, the loop stops and the array carries only the entries before it.
     */
    private void prepareParams(HashMap<String, String> map) {
        map.put("direction", direction);
        map.put("ebaid", ebaid);
        map.put("buyid", buyid);
        map.put("saleid", saleid);
        map.put("certId", certId);
        JSONArray jsArr = new JSONArray();
        try {
            for (int i = 0; i < modelList.size(); i++) {
                jsArr.put(modelList.get(i).toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        map.put("bills", jsArr.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or data-less results leave the list unchanged.
        if (resultCode != RESULT_OK || data == null) return;

        switch (requestCode) {
            case ADD_BILL_PAR:
                BillParModel billParModel = data.getParcelableExtra("BillParModel");
                if (billParModel != null) {
                    // Appended at the end, which matches the _index given when the add screen was
                    // opened.
                    modelList.add(billParModel);
                    adapter.setNewData(modelList);
                }
                break;
            case UPDATE_BILL_PAR:
                BillParModel billParModel2 = data.getParcelableExtra("BillParModel");
                // Replaces by the returned model's _index rather than by a position, so the edit
                // screen has to return the entry with the _index it received.
                modelList.set(billParModel2._index, billParModel2);
                adapter.setNewData(modelList);
                break;
        }
    }


    /**
     * Called from the worker thread started in setupSwipeContainer. It sends no certId.
     */
    public void getListInfo() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_fumin_bill_info_list);

        HashMap<String, String> map = new HashMap<>();
        map.put("direction", direction);
        map.put("ebaid", ebaid);
        map.put("buyid", buyid);
        map.put("saleid", saleid);

        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1741, new CommonCallBack());
    }

    /**
     * Rewrites every _index to its list position; a null list is ignored.
     */
    private void resetListIndex(List<BillParModel> dataList) {
        if (dataList == null) return;

        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i)._index = i;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving always asks first. On confirm, the refresh event is posted whether or not
        // BillFirmStatesActivity is reopened, and then this screen finishes.
        DialogManager.showConfirmDialog(this, "", "退出后，您的票面信息将不会保留，是否退出？", "取消", "退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFromFirmAll) {
                    Intent intentTemp = new Intent(BillFirmBillParActivity.this, BillFirmStatesActivity.class);
                    intentTemp.putExtra("states", currentStates);
                    intentTemp.putExtra("currentP1", currentP1);
                    intentTemp.putExtra("currentP2", currentP2);
                    intentTemp.putExtra("currentP3", currentP3);
                    intentTemp.putExtra("currentP4", currentP4);
                    startActivity(intentTemp);
                }

                // Carries the received state values, with 0 in the fifth argument.
                EventBus.getDefault().post(new BillFirmRefreshEvent(currentP1, currentP2, currentP3, currentP4, 0, currentStates));

                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).show();
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {

        // List-load reply.
        if (event.getWhat() == 1741) {
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    JSONObject jsObj = new JSONObject(event.getjObj()).optJSONObject("data");
                    // A fuminFlag of "1" hides the add button; any other value shows it. A missing
                    // data object leaves the button as it was.
                    if (jsObj != null)
                        addBillPar.setVisibility("1".equals(jsObj.optString("fuminFlag")) ? View.GONE : View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Rebuilds the list from the same reply and pushes it to the adapter.
                refreshAdapterByData(event, true);
            } else {
                String msg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(msg);
                // On failure, the adapter's data is cleared and the adapter is set again;
                // modelList itself is left as it was.
                adapter.setNewData(null);
                recycleView.setAdapter(adapter);
            }
        } else if (event.getWhat() == 1744) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                // refreshAdapterByData assigns a new list only when parsing succeeds. An unchanged
                // reference therefore means the reply could not be read and its error was already
                // shown, so the screen stays open.
                ArrayList<BillParModel> sentList = modelList;
                refreshAdapterByData(event, false);
                if (modelList == sentList) return;
                Intent intent = new Intent(this, BillFirmParPriceDetailActivity.class);
                // Hands the rebuilt list and all received extras to the price detail screen, then
                // this screen finishes.
                intent.putParcelableArrayListExtra("BillParModels", modelList);
                intent.putExtra("direction", direction);
                intent.putExtra("ebaid", ebaid);
                intent.putExtra("buyid", buyid);
                intent.putExtra("saleid", saleid);
                intent.putExtra("certId", certId);
                intent.putExtra("states", currentStates);
                intent.putExtra("currentP1", currentP1);
                intent.putExtra("currentP2", currentP2);
                intent.putExtra("currentP3", currentP3);
                intent.putExtra("currentP4", currentP4);
                intent.putExtra("isFromFirmAll", isFromFirmAll);
                startActivity(intent);

                finish();
            } else {
                String msg = RequestManager.getHttpErrorMsg(event);
                ToastUtils.getInstance().showMessage(msg);

                // On failure with response code 16, the list is rebuilt from the reply and shown,
                // and the user stays on this screen.
                if (event.getResponseCode() == 16) {
                    refreshAdapterByData(event, true);
                }
            }
        }
    }

    /**
     * Any exception, including a missing data object or bills array, is caught and shown as the
     * request's error message, leaving modelList unchanged. certId is assigned before the bills
     * are read, so it can change even when the list does not.
     */
    private void refreshAdapterByData(CommonHttpEvent event, boolean hasBillParErrorCode) {
        try {
            JSONObject jsObj = new JSONObject(event.getjObj()).optJSONObject("data");
            certId = jsObj.optString("certId");

            JSONArray jsArr = jsObj.optJSONArray("bills");

            ArrayList<BillParModel> newList = new ArrayList<>();
            for (int i = 0; i < jsArr.length(); i++) {
                // Each new entry's _index is its position in the reply array.
                BillParModel billParModel = new BillParModel(i, jsArr.optJSONObject(i).toString());
                newList.add(billParModel);
            }
            // The adapter keeps showing the old list until setNewData is called, which happens
            // here only when hasBillParErrorCode is true.
            modelList = newList;

            // 列表为空时 默认添加一个item
            if (modelList.size() == 0) {
                // An empty reply still yields one blank entry, so the list always has something to
                // edit.
                BillParModel billParModel = new BillParModel(modelList.size());
                modelList.add(billParModel);
            }

            if (hasBillParErrorCode) {
                adapter.setNewData(modelList);
            }
        } catch (Exception e) {
            ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
        }
    }

    /**
     * Every entry adds a trailing comma, but the entry at billIndex adds no number. For bill
     * numbers A, B, C, a billIndex of 1 gives "A,,C," and a billIndex of -1 gives "A,B,C,". An
     * empty list gives an empty string, and both return branches below give the same text.
     */
    private String getBillNoFromModeList(int billIndex) {
        if (modelList == null || modelList.size() == 0) return "";

        StringBuilder sbBillNo = new StringBuilder();
        for (int i = 0; i < modelList.size(); i++) {
            if (i != billIndex) sbBillNo.append(CommonUtils.formatNull(modelList.get(i).billNo));
            sbBillNo.append(",");
        }

        if (billIndex < 0 || billIndex >= modelList.size()) return sbBillNo.toString();
        else {
            return sbBillNo.toString();
        }

    }

}
