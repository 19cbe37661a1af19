/*
 * Shows the company's account list for the selected bill type and reloads it on every resume and
 * on each tab switch. getBankList POSTs the cached orgId, orgName and userName with billType under
 * request code 578. The reply comes back as a CommonHttpEvent in onEventMainThread, where a
 * successful reply gets a new QuickCoupAdapter. getWangShangBankStatus sends 579, and its reply
 * only triggers another list load. The activity is registered for ARouter under the path
 * "/app/QuickCoupActivity".
 */
package com.sybero.pbd.ui.main.mine.quickcoup;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.firm.BillFirmBCLinkActivity;
import com.sybero.pbd.widget.adapters.QuickCoupAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.pbd_common.weight.view.CommonListView;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/QuickCoupActivity")
public class QuickCoupActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.radio1)
    TextView radio1;
    @BindView(R.id.radio2)
    TextView radio2;
    @BindView(R.id.quick_coup_my_bill)
    LinearLayout quick_coup_my_bill;
    @BindView(R.id.listView)
    CommonListView listView;
    QuickCoupAdapter mAdapter;
    /**
     * "0" selects radio1 and "1" selects radio2; the current value is sent with every list
     * request.
     */
    String billType = "0";

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list is fetched again each time the
        // screen comes back to the front.
        getBankList();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_quick_coup;
    }

    @Override
    public void beforeInit() {
        super.beforeInit();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        mBack.setOnClickListener(this);
        quick_coup_my_bill.setOnClickListener(this);
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);
        mTitle.setText("账户管理");
    }

    private void getBankList() {
        // companyId, companyName and userName are read from the SPUtils cache on each call, so
        // they pick up any change since the last request.
        String comId = SPUtils.readStringFromCache("orgId");
        String url = RootApplication.getBaseUrl() + getString(R.string.url_get_qucik_coup);
        Map<String, String> map = new HashMap<>();
        map.put("companyId", comId);
        map.put("companyName", SPUtils.readStringFromCache("orgName"));
        map.put("userName", SPUtils.readStringFromCache("userName"));
        map.put("billType", billType);
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 578, new CommonCallBack());
    }

    public void getWangShangBankStatus() {
        String comId = SPUtils.readStringFromCache("orgId");
        String url = RootApplication.getBaseUrl() + getString(R.string.url_get_wangshang_mark);
        Map<String, String> map = new HashMap<>();
        map.put("companyId", comId);
        map.put("companyName", SPUtils.readStringFromCache("orgName"));
        map.put("userName", SPUtils.readStringFromCache("userName"));
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 579, new CommonCallBack());
    }


    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 578) {
            // Events whose state code is not 2, or whose response code is -1, are dropped with no
            // message.
            if (event.getStateCode() != 2 || event.getResponseCode() == -1) {
                return;
            }
            // A positive response code shows a dialog that prefers the event's own error text;
            // without one, code 20 shows price_upside_down and any other code shows server_error.
            if (event.getResponseCode() > 0) {
                int messageId = R.string.server_error;
                if (event.getResponseCode() == 20) {
                    messageId = R.string.price_upside_down;
                }
                if (event.getErrorMsg() == null) {
                    DialogManager.showConfirmDialog(this, messageId).show();
                } else {
                    DialogManager.showConfirmDialog(this, event.getErrorMsg()).show();
                }
            } else {
                try {
                    // A reply without success true, or with success true but no "data" array,
                    // shows the data_error toast; the second case is also logged.
                    JSONObject result = new JSONObject(event.getjObj());
                    if (result.optBoolean("success", false)) {
                        final JSONArray array = result.getJSONArray("data");
                        // A new adapter is built and set on each successful reply, so the old list
                        // is replaced, not merged.
                        mAdapter = new QuickCoupAdapter(this, array);
                        listView.setAdapter(mAdapter);
                    } else {
                        ToastUtils.getInstance().showMessage(R.string.data_error);
                    }
                } catch (JSONException e) {
                    LogUtils.LOGE(TAG, "", e);
                    ToastUtils.getInstance().showMessage(R.string.data_error);
                }
            }
        } else if (event.getWhat() == 579) {
            // The body of the 579 reply is not read; it only reloads the list.
            getBankList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.quick_coup_my_bill:
                // Opening BillFirmBCLinkActivity needs the isBcFastLink user permission; without
                // it a toast is shown.
                if (PermissionHelper.getUserPermission().isBcFastLink()) {
                    Intent intent = new Intent(this, BillFirmBCLinkActivity.class);
                    this.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showMessage("暂无秒贴业务权限");
                }
                break;
            case R.id.radio1:
                billType = "0";
                setChoose();
                break;
            case R.id.radio2:
                billType = "1";
                setChoose();
                break;
        }
        // Every click is reported to Sensors Data, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sets both tabs to their unselected colour and background, then highlights the one that
     * matches billType and reloads the list. A billType other than "0" or "1" leaves both tabs
     * unselected.
     */
    public void setChoose() {
        radio1.setTextColor(Color.parseColor("#83BED9"));
        radio2.setTextColor(Color.parseColor("#83BED9"));
        radio1.setBackgroundResource(R.drawable.welfare_top_choose_left_bg);
        radio2.setBackgroundResource(R.drawable.welfare_top_choose_right_bg);
        switch (billType) {
            case "0":
                radio1.setTextColor(Color.WHITE);
                radio1.setBackgroundResource(R.drawable.welfare_top_choose_left_bg_choosed);
                break;
            case "1":
                radio2.setTextColor(Color.WHITE);
                radio2.setBackgroundResource(R.drawable.welfare_top_choose_right_bg_choosed);
                break;
        }
        getBankList();
    }
}
