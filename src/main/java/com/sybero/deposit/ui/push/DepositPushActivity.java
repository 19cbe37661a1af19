/*
 * Shows the list of offers for one deposit application and lets the user submit one of them.
 * initDate reads the application id, number, deposit type and direction from the intent and sets
 * the column headers. initView wires the back button and the pull-to-refresh list, then calls
 * onRefresh, which sends request 4501. Replies arrive as CommonHttpEvent on the main thread. A
 * successful 4501 reply is parsed into bean and shown by the adapter; doaction sends request 4504,
 * and a successful 4504 reply opens the detail screen and closes this one.
 */
package com.sybero.deposit.ui.push;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.event.MainMenuClickEvent;
import com.dz.base.helper.HttpHelper;
import com.sybero.deposit.R;
import com.sybero.deposit.adapter.DepositPushListAdapter;
import com.sybero.deposit.bean.DepositPushBean;
import com.sybero.deposit.databinding.ActivityDepositPushBinding;
import com.sybero.deposit.ui.firm.DepositFirmDetialByApply2Activity;
import com.sybero.deposit.viewmodel.DepositPushViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签约阶段 向客户推送活动列表
 */
@Route(path = "/deposit/DepositPushActivity")
public class DepositPushActivity extends BaseMvvmActivity<ActivityDepositPushBinding, DepositPushViewModel> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Application id from the "id" extra. It is sent as "id" in the list request, as both applyId
     * and discussId in the submit request, and passed on as applyId to the next screen.
     */
    String id_2;
    String applyNo;
    DepositPushBean bean;

    /**
     * 存款的类别：2同存，3非银，其他为企存
     */
    String go_type = "2";
    /**
     * Read from the "direction" extra with default 0. It is passed to the next screen and written
     * as a string into the menu JSON in goFirm.
     */
    int direction = 0;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_push;
    }
    private String url;
    @Override
    protected void initDate() {
        super.initDate();
        id_2 = getIntent().getStringExtra("id");
        applyNo = getIntent().getStringExtra("applyNo");
        url= getString(R.string.url_deposit_list_best_apply);
        // A missing "type" extra keeps "2". Any value other than "2" or "3", for example "1",
        // selects the enterprise labels below.
        go_type = getIntent().getStringExtra("type") == null?"2":getIntent().getStringExtra("type");
        direction = getIntent().getIntExtra("direction", 0);

        mBinding.moneyTitle.setText("金额（亿）");
        mBinding.dateTitle.setText("期限（天）");
        mBinding.rateTitle.setText("利率（%）");

        if("2".equals(go_type)){
            mBinding.title.setText("推送通知：同存");
        }else if("3".equals(go_type)){
            mBinding.title.setText("推送通知：非银");
        }else{
            mBinding.title.setText("推送通知：企存");
            mBinding.moneyTitle.setText("银存类型");
            mBinding.dateTitle.setText("金额（万）");
            mBinding.rateTitle.setText("费率(‰)");
        }
    }

    @Override
    public void onSyncLiveDataInit(int what) {

    }

    @Override
    protected void initView() {
        super.initView();
        initListern();
        setupSwipeContainer();
        onRefresh();
    }

    private void setJiaData(){
        madapter.setData(bean);
        madapter.notifyDataSetChanged();
        mBinding.swipeContainer.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 4501) {
            // Runs before the result is checked, so the spinner stops and processing clears even
            // on failure, which lets the next pull send again.
            finishDataLoad();
            if (event.getStateCode() == 2 && !(event.getResponseCode() == -1)) {
                // Since -1 is already excluded above, only code 0 reaches parsing. Any other code,
                // such as 3, shows the server_error dialog.
                if (event.getResponseCode() == -1 || event.getResponseCode() == 0) {
                    try {
                        JSONObject job = new JSONObject(event.getjObj());
                        // When success is false, bean stays as it was and the list is not redrawn.
                        // A JSONException is only printed.
                        boolean success = job.optBoolean("success", false);
                        if (success) {
                            /**
                             * 解析json
                             */
                            bean = gson.fromJson(job.toString(), DepositPushBean.class);
                            setJiaData();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogManager.showConfirmDialog(this, event.getResponseCode() == 3 ? R.string.server_error : R.string.server_error).show();
                }
            } else {
                ToastUtils.getInstance().showMessage(R.string.server_error);
            }
        }
        // This branch does not call finishDataLoad, so a submit reply leaves the processing flag
        // of the list request untouched.
        if (4504 == event.getWhat()) {
            if (event.getStateCode() == 2 && !(event.getResponseCode() == -1)) {
                if (event.getResponseCode() == -1 || event.getResponseCode() == 0) {
                    ToastUtils.getInstance().showMessage("提交成功");
                    isGoFirm = false;
                    // Carries the application id, number, origin, direction and type forward so
                    // the detail screen shows the same application.
                    Intent intent = new Intent(this, DepositFirmDetialByApply2Activity.class);
                    intent.putExtra("applyId", id_2);
                    intent.putExtra("applyNo", applyNo);
                    intent.putExtra("From", getIntent().getStringExtra("From"));
                    intent.putExtra("direction", direction);
                    intent.putExtra("type", go_type + "");
                    startActivity(intent);
                    // Closes this screen so Back from the detail screen does not return to the
                    // offer list.
                    finish();
                } else {
                    DialogManager.showConfirmDialog(this, event.getResponseCode() == 3 ? R.string.server_error : R.string.server_error).show();
                }
            } else {
                ToastUtils.getInstance().showMessage(R.string.server_error);
            }
        }
    }

    private void finishDataLoad() {
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    private HashMap<String, String> params;
    private boolean processing;

    private void setupSwipeContainer() {
        mBinding.swipeContainer.setOnRefreshListener(this);
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The user must pull 250 units before a refresh starts.
        mBinding.swipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyleView.setLayoutManager(layoutManager);
        // madapter is created only here, so setJiaData and recOnref depend on setupSwipeContainer
        // having run first.
        madapter = new DepositPushListAdapter();
        mBinding.recyleView.setAdapter(madapter);
    }

    private DepositPushListAdapter madapter;

    private void initListern() {
        mBinding.back.setOnClickListener(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    boolean isGoFirm = false;

    /**
     * Builds a JSON string of direction and type. When the "From" extra is "outside", it opens the
     * business menu through ARouter with bottom menu 4. Otherwise it posts MainMenuClickEvent(4)
     * on EventBus with that JSON as menu data.
     */
    public void goFirm() {
        JSONObject jsonObject = new JSONObject();
        if (getIntent() != null && "outside".equals(getIntent().getStringExtra("From"))) {
            Bundle bundle = new Bundle();
            bundle.putString("business", "银存");
            bundle.putInt("bottom_menu", 4);
            bundle.putInt("top_menu", 0);
            try {
                jsonObject.put("direction", direction + "");
                jsonObject.put("type", go_type + "");
            } catch (Exception e) {}

            bundle.putString("menu_detail", String.valueOf(jsonObject));
            ARouterGoHelper.goBusinessMenuActivity(bundle);

        } else {
            com.dz.base.event.MainMenuClickEvent menuClickEvent = new MainMenuClickEvent(4);
            JSONObject jsonObject2 = new JSONObject();
            try {
                jsonObject2.put("direction", direction + "");
                jsonObject2.put("type", go_type + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            menuClickEvent.setMenuData(String.valueOf(jsonObject2));
            EventBus.getDefault().post(menuClickEvent);
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
        // Records the click for analytics after the back button is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * 下拉
     */
    @Override
    public void onRefresh() {
        // While a list request is pending, further pulls send nothing. The pending reply clears
        // processing through finishDataLoad.
        if (processing)
            return;
        // A new map is built for each request, so parameters from an earlier request are not
        // reused.
        params = new HashMap<>();
        processing = true;
        params.put("id", id_2);
        HttpHelper.setURLForRequest(url, params, 4501);
    }
    /**
     * Redraws the list from the adapter's current data without fetching again.
     */
    public void recOnref(){
        madapter.notifyDataSetChanged();
    }

    /**
     * Submits the chosen offer: buyId is the offer's id, applyId and discussId are both id_2, and
     * doFlag is "1". The reply is handled under code 4504 in onEventMainThread.
     */
    public void doaction(DepositPushBean.DataBean bean){
        String firmUrl = getString(R.string.url_submit_deposit_firm_update);
        Map<String, String> params = new HashMap<>();
        params.put("applyId", id_2);
        params.put("buyId", bean.getId());
        params.put("discussId", id_2);
        params.put("doFlag", "1");
        HttpHelper.setURLForRequest(firmUrl, params, 4504);
    }
}
