/*
 * Shows a list of bill price models, lets the user toggle acceptance on each row or open a row in
 * an edit screen, and then submits every priced and accepted bill in one POST. initDate reads the
 * list and the saved state values from the launching intent. initView builds the adapter over that
 * same list. resetConfirm keeps the confirm button enabled only while at least one model is both
 * priced and accepted. The confirm click records the submitted models in successModelList, and
 * onEventMainThread matches the response array against that list by index to forward the
 * successful ones to the fast discount screen.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SecurityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillFirmParPriceDetailActivity extends BaseActivity {
    private static final int RELOAD_BILL_PAR = 1;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.confirm)
    TextView confirm;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Replaced in initDate by the intent's list and shared by reference with the adapter, so
     * in-place edits here show up after setNewData.
     */
    private List<BillParModel> modelList = new ArrayList<>();
    private BillFirmPapPriceDetailAdapter adapter;

    /**
     * Saved state values that come in through the intent and go out unchanged to the next screen,
     * the states screen or the refresh event.
     */
    private int currentStates;
    private int currentP1;
    private int currentP2;
    private int currentP3;
    private int currentP4;

    String direction;
    String ebaid;
    String buyid;
    String saleid;
    String certId;
    /**
     * Rebuilt on each confirm click with exactly the models sent, in sending order; the response
     * handler indexes into it, so its order must match the request.
     */
    private List<BillParModel> successModelList = new ArrayList<>();
    private boolean isFromFirmAll = false;
    /**
     * Created on each confirm click and dismissed when the 1746 response event arrives.
     */
    Dialog loadingDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_firm_par_price_detail;
    }


    @Override
    protected void initDate() {
        super.initDate();
        // The extra must be present, because resetConfirm and the adapter read the list without a
        // null check.
        modelList = getIntent().getParcelableArrayListExtra("BillParModels");
        direction = getStringExtra("direction", "");
        ebaid = getStringExtra("ebaid", "");
        buyid = getStringExtra("buyid", "");
        saleid = getStringExtra("saleid", "");
        certId = getStringExtra("certId", "");
        currentStates = getIntExtra("states", 0);
        currentP1 = getIntExtra("currentP1", 0);
        currentP2 = getIntExtra("currentP2", 1);
        currentP3 = getIntExtra("currentP3", 0);
        currentP4 = getIntExtra("currentP4", 0);
        isFromFirmAll = getBooleanExtra("isFromFirmAll",false);
        // Sets the initial enabled state of confirm from the incoming list before the user toggles
        // anything.
        resetConfirm();
    }

    @Override
    protected void initView() {
        super.initView();

        // The layout manager is attached before initAdapter binds the adapter to this
        // RecyclerView.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);

        initAdapter();
    }

    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.confirm:
                loadingDialog = DialogManager.createLoadingDialog(this, "正在加载中，请稍候...");
                loadingDialog.show();
                String confirmUrl = RootApplication.getBaseUrl() + getString(R.string.url_bill_fumin_mult_deal);
                HashMap<String, String> confirmMap = new HashMap<>();
                StringBuilder idStringBuilder = new StringBuilder();
                StringBuilder macStringBuilder = new StringBuilder();
                StringBuilder billNoStringBuilder = new StringBuilder();
                // A fresh list on each click, so a retry does not keep models from an earlier
                // attempt.
                successModelList = new ArrayList<>();
                for (int i = 0; i < modelList.size(); i++) {
                    // Only rows that are both priced and accepted are sent. The three builders
                    // grow in step, so the i-th id, mac and bill number all belong to the same
                    // model.
                    if (modelList.get(i).hasPrice && modelList.get(i).isAccept) {
                        successModelList.add(modelList.get(i));
                        idStringBuilder.append(modelList.get(i).ebaid).append(",");
                        // Each mac is the MD5 of cached userId + the model's ebaid + direction +
                        // "10061001" + cached encryptRandom; that literal is the state and
                        // currentstate values below joined together.
                        macStringBuilder.append(SecurityUtils.generateMD5(SPUtils.readStringFromCache("userId")
                                + modelList.get(i).ebaid + direction + "10061001"
                                + SPUtils.readStringFromCache("encryptRandom"))).append(",");
                        billNoStringBuilder.append(modelList.get(i).billNo).append(",");
                    }
                }
                // Drops the trailing comma: for example, ids 11 and 12 build "11,12," and become
                // "11,12". An empty builder gives "".
                String idStr = idStringBuilder.length() > 0 ? idStringBuilder.substring(0, idStringBuilder.length() - 1) : "";
                String macStr = macStringBuilder.length() > 0 ? macStringBuilder.substring(0, macStringBuilder.length() - 1) : "";
                String billNoStr = billNoStringBuilder.length() > 0 ? billNoStringBuilder.substring(0, billNoStringBuilder.length() - 1) : "";
                confirmMap.put("IDs", idStr);
                confirmMap.put("type", direction);
                confirmMap.put("state", "1006");
                confirmMap.put("currentstate", "1001");
                confirmMap.put("macs", macStr);
                confirmMap.put("billNums", billNoStr);
                // 1746 is the id that onEventMainThread switches on to handle this response.
                RequestManager.setStringRequest(confirmUrl, RequestMethod.POST, confirmMap, 1746, new CommonCallBack());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the edit screen, which onUpdateClick starts with request code 1, are
        // handled here.
        if (resultCode == RESULT_OK && data != null && requestCode == 1) {
            BillParModel billParModel = (BillParModel) data.getParcelableExtra("BillParModel");
            // The edited model is written back at its own _index rather than at a position tracked
            // here, so the edit screen must keep _index intact.
            modelList.set(billParModel._index, billParModel);
            adapter.setNewData(modelList);
            resetConfirm();
        }
    }

    public void initAdapter() {
        adapter = new BillFirmPapPriceDetailAdapter(this, modelList);
        adapter.setAcceptClick(new BillFirmPapPriceDetailAdapter.BillParPriceAcceptClick() {
            @Override
            public void onAcceptClick(int position) {
                // Flips acceptance in place on the shared list, then refreshes the rows and the
                // confirm state.
                modelList.get(position).isAccept = !modelList.get(position).isAccept;
                adapter.setNewData(modelList);
                resetConfirm();
            }
        }).setUpdateClick(new BillFirmPapPriceDetailAdapter.BillParPriceUpdateClick() {
            @Override
            public void onUpdateClick(int position) {
                Intent intent = new Intent(BillFirmParPriceDetailActivity.this, BillFirmAddBillParActivity.class);
                intent.putExtra("BillParModel", modelList.get(position));
                intent.putExtra("source", "1");
                intent.putExtra("direction", direction);
                intent.putExtra("ebaid", modelList.get(position).ebaid);
                intent.putExtra("buyid", modelList.get(position).buyid);
                intent.putExtra("saleid", modelList.get(position).saleid);
                intent.putExtra("certId", certId);
                // Passes the other rows' bill numbers with this row's entry blanked, as built by
                // getBillNoFromModeList.
                intent.putExtra("billNoDatas", getBillNoFromModeList(position));
                startActivityForResult(intent, 1);
            }
        });
        adapter.bindToRecyclerView(recycleView);
        adapter.setEmptyView(R.layout.shop_item_empty_bg);
        adapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.layout_recycle_foot_view, null));
        recycleView.setAdapter(adapter);
    }

    /**
     * Enables confirm if any model is priced and accepted and stops at the first match; an empty
     * list leaves it disabled.
     */
    private void resetConfirm() {
        boolean show = false;
        for (int i = 0; i < modelList.size(); i++) {
            show |= (modelList.get(i).hasPrice && modelList.get(i).isAccept);
            if (show) {
                break;
            }
        }
        confirm.setEnabled(show);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation first; only the first button leaves the screen.
        DialogUtils.showMDialog("NULL", "您尚未完成交易，确定退出吗？", "退出", "不退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The states screen is reopened with the saved values only when isFromFirmAll is
                // false; the refresh event is posted in both cases.
                if (!isFromFirmAll) {
                    Intent newIntent = new Intent(BillFirmParPriceDetailActivity.this, BillFirmStatesActivity.class);
                    newIntent.putExtra("states", currentStates);
                    newIntent.putExtra("currentP1", currentP1);
                    newIntent.putExtra("currentP2", currentP2);
                    newIntent.putExtra("currentP3", currentP3);
                    newIntent.putExtra("currentP4", currentP4);
                    startActivity(newIntent);
                }
                EventBus.getDefault().post(new BillFirmRefreshEvent(currentP1, currentP2, currentP3, currentP4, 0, currentStates));
                finish();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        switch (event.getWhat()) {
            case 1746:
                if(loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                // Success needs both stateCode 2 and responseCode 0. responseCode 38 shows the
                // server's own error text, and any other outcome shows the message from
                // RequestManager.
                if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                    try {
                        JSONArray resultJsonArray = new JSONObject(event.getjObj()).optJSONArray("data");
                        if (resultJsonArray != null && resultJsonArray.length() > 0) {
                            int successNum = 0;
                            List<BillParModel> list = new ArrayList<>();
                            for (int i = 0; i < resultJsonArray.length(); i++) {
                                JSONObject object = resultJsonArray.optJSONObject(i);
                                // The flag is compared as a string; optString also turns a JSON
                                // boolean true into "true".
                                if ("true".equals(object.optString("success"))) {
                                    successNum++;
                                    // Assumes result i belongs to the i-th submitted model, in the
                                    // order the confirm click built successModelList.
                                    list.add(successModelList.get(i));
                                }
                            }
                            if (successNum > 0) {
                                // Partial success still goes ahead: 3 results with 2 successes
                                // show a toast with 2 and 1 and forward the 2 successful models.
                                if (successNum < resultJsonArray.length()) {
                                    ToastUtils.getInstance().showMessage("您有" + successNum + "张票成功进入交易中，剩余" + (resultJsonArray.length() - successNum) + "张无法进入");
                                }
                                Intent intent = new Intent(BillFirmParPriceDetailActivity.this, BillFirmFastDiscountActivity.class);
                                intent.putParcelableArrayListExtra("BillParModels", (ArrayList<? extends Parcelable>) list);
                                intent.putExtra("states", currentStates);
                                intent.putExtra("currentP1", currentP1);
                                intent.putExtra("currentP2", currentP2);
                                intent.putExtra("currentP3", currentP3);
                                intent.putExtra("currentP4", currentP4);
                                intent.putExtra("isFromFirmAll", isFromFirmAll);
                                intent.putExtra("direction", direction);
                                intent.putExtra("ebaid", ebaid);
                                intent.putExtra("buyid", buyid);
                                intent.putExtra("saleid", saleid);
                                intent.putExtra("certId", certId);
                                startActivity(intent);
                                // This screen is closed so that back from the discount screen does
                                // not return here.
                                finish();
                            } else {
                                // Every result failed, so the user stays on this screen and can
                                // retry.
                                ToastUtils.getInstance().showMessage("抱歉，系统暂时无法响应您的请求");
                            }
                        } else {
                            // A missing or empty data array is treated as a failed request.
                            ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                    }
                } else if (event.getResponseCode() == 38) {
                    String errorMSG = event.getErrorMsg();
                    ToastUtils.getInstance().showMessage(errorMSG);
                } else {
                    String errorMSG = RequestManager.getHttpErrorMsg(event);
                    ToastUtils.getInstance().showMessage(errorMSG);
                }
                break;
            default:
                break;
        }
    }

    // Comma-joined bill numbers of all models, with the one at removeIndex blanked out
    private String getBillNoFromModeList(int removeIndex) {
        StringBuilder builder = new StringBuilder();
        // A null or empty list returns "" before any comma is written.
        if (modelList == null || modelList.size() == 0) {
            return "";
        }
        for (int i = 0; i < modelList.size(); i++) {
            builder.append((i == removeIndex ? "" : CommonUtils.formatNull(modelList.get(i).billNo)) + ",");
        }
        // The entry at removeIndex is left empty while commas stay. For
        // example, ["A1","B2"] with removeIndex 0 gives ",B2,".
        if(removeIndex >= 0 && removeIndex < modelList.size()){
            return builder.toString();
        }
        return builder.toString();
    }
}
