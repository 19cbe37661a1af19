/*
 * Shows the quote list carried in the "bean" intent extra and sends an approval for a chosen
 * quote. The applyId comes from the first data item's F11 at start, and doaction adds the chosen
 * item's F1 as quoteId and sends the request under code 2605. The reply arrives in
 * onEventMainThread; on success it opens a notice dialog and starts a three-second timer. The
 * dialog's button and the end of the timer both finish the activity. Replies under code 2601
 * replace bean and redraw the list.
 */
package com.dz.sybero_bond.ui.firm;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.bean.DepositHallBuyBean;
import com.dz.base.dialog.MyDialog;
import com.dz.base.helper.HttpHelper;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.BondPushListAdapter;
import com.dz.sybero_bond.databinding.ActivityBondPushBinding;
import com.dz.sybero_bond.viewmodel.BondPushViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推标页面
 */

@Route(path = "/bond/BondPushActivity")
public class BondPushActivity extends BaseMvvmActivity<ActivityBondPushBinding, BondPushViewModel> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Started only after a successful approval reply. It runs 3000 ms with 1000 ms ticks and is
     * cancelled in onDestroy, so it cannot finish the activity after destruction.
     */
    private CountDownTimer timer;
    private BondPushListAdapter madapter;
    DepositHallBuyBean bean;
    /**
     * applyId for every approval; it stays null when the extra is missing or its data list is
     * empty.
     */
    String id_2;
    /**
     * Notice dialog created by initDialog; while it is null the timer callbacks do nothing.
     */
    MyDialog dialog;
    MyDialog.Builder builder;

    private HashMap<String, String> params;
    private String url;
    private boolean processing = false;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_bond_push;
    }

    @Override
    protected void initDate() {
        super.initDate();
        bean = (DepositHallBuyBean) getIntent().getSerializableExtra("bean");
        if (bean != null && bean.getData().size()>0){
            id_2 = bean.getData().get(0).getF11();
        }

    }

    @Override
    protected void initView() {
        super.initView();
        initListern();
        initCounter();
        setupSwipeContainer();
        onRefresh();

    }

    private void setJiaData() {
        madapter.setData(bean);
        madapter.notifyDataSetChanged();

    }
    private void initCounter() {
        timer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished <= 0){
                    if (dialog != null){
                        dialog.dismiss();
                        finish();
                    }
                }

            }

            @Override
            public void onFinish() {
                // After 3 seconds the notice is dismissed and the activity closed, the same result
                // as pressing the dialog button.
                if (dialog != null){
                    dialog.dismiss();
                    finish();
                }

            }
        };
    }


    @Override
    public void onSyncLiveDataInit(int handleType) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 2601) {

            // The list reply always ends the refresh indicator first, whatever its outcome.
            finishDataLoad();
            // A reply counts as delivered when stateCode is 2 and responseCode is not -1. Then
            // responseCode 0 means the body can be read, and any other value shows the server
            // error message.
            if (event.getStateCode() == 2
                    && event.getResponseCode() != -1) {
                if (event.getResponseCode() != 0) {
                    ToastUtils.getInstance().showMessage(
                            event.getResponseCode() == 3 ? R.string.server_error
                                    : R.string.server_error);

                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(event.getjObj());
                        // Only a body with "success" true replaces bean, and the new bean gets
                        // showItem -1 before the adapter receives it and redraws. A body without
                        // the flag leaves the list as it was, and so does one that is not JSON.
                        if (jsonObject.optBoolean("success", false)) {
                            bean = gson.fromJson(jsonObject.toString(),DepositHallBuyBean.class);
                            bean.setShowItem(-1);
                            setJiaData();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            } else {
                ToastUtils.getInstance().showMessage(R.string.server_error);
            }
        }
        if (2605 == event.getWhat()){
            if (event.getStateCode() == 2
                    && event.getResponseCode() != -1) {
                if (event.getResponseCode() != 0) {
                    ToastUtils.getInstance().showMessage(
                            event.getResponseCode() == 3 ? R.string.server_error
                                    : R.string.server_error);

                } else {
                    // The dialog is built before timer.start so the timer finds it when it ends.
                    initDialog();
                    timer.start();
                    ToastUtils.getInstance().showMessage("提交成功");
                }
            } else {
                ToastUtils.getInstance().showMessage(R.string.server_error);
            }

        }
    }

    /**
     * Builds and shows the notice. Back or an outside touch can also cancel it; that only closes
     * the dialog, and the timer still finishes the activity.
     */
    private void initDialog() {
        builder = new MyDialog.Builder(BondPushActivity.this);
        builder.setTitle("提示");
        builder.setMessage("尊敬的用户，您的业务请求已发送，请耐心等待对方的回复！");
        builder.setLeftText("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Stops the refresh spinner if shown and clears the processing flag. It is used both after a
     * list reply and as the whole pull-to-refresh action.
     */
    private void finishDataLoad() {
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    private void setupSwipeContainer() {
        mBinding.swipeContainer.setOnRefreshListener(this);
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // A pull of 250 px is needed to trigger a refresh.
        mBinding.swipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyleView.setLayoutManager(linearLayoutManager);
        // The adapter must exist before setJiaData, which shows the current bean in it.
        madapter = new BondPushListAdapter();
        mBinding.recyleView.setAdapter(madapter);
        setJiaData();
    }

    private void initListern() {
        mBinding.back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void goUser() {
        Intent intent = getIntent();
        if (intent != null) {
            String from = getIntent().getStringExtra("From");
            // Only a launch marked "outside" routes to the business menu, passing on the
            // "menu_detail" extra; any other launch does nothing here.
            if ("outside".equals(from)) {
                ARouterGoHelper.goBusinessMenuActivity("outside","债券",4, 0,getIntent().getStringExtra("menu_detail"));
            }
        }
    }




    /**
     * Pulling to refresh issues no request; it only ends the refresh state. initView calls it once
     * for the same reset.
     */
    @Override
    public void onRefresh() {
        finishDataLoad();
    }


    public void recOnref() {
        madapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sends the approval for one quote, with applyId from the id taken at start and quoteId from
     * the chosen item's F1. The reply is handled under code 2605 in onEventMainThread.
     */
    public void doaction(DepositHallBuyBean.DataBean mdata) {
        String url = getString(R.string.url_bond_push_approve);
        Map<String, String> params = new HashMap<>();
        params.put("applyId", id_2);
        params.put("quoteId", mdata.getF1());
        HttpHelper.setURLForRequest(url, params, 2605);
    }
}
