/*
 * Lets the user move a deal to the next day by choosing a half-hour slot tomorrow and submitting
 * it. initDate reads the deal from intent extras, where "type" decides whether a single id or the
 * applyId, buyId, discussId and reason set is kept, and fills the slot list. initView shows
 * tomorrow with the first slot and primes trade_date_put, and picking a slot in onViewClicked
 * rewrites it. setOnclickListenerBySubmit sends that value as tradeDate with request code 4503,
 * and the EventBus handler turns the reply into a toast or an error dialog.
 */
package com.sybero.deposit.ui.push;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.PopupWindowUtil;
import com.sybero.deposit.R;
import com.sybero.deposit.databinding.ActivityDepositGoNextDayBinding;
import com.sybero.deposit.viewmodel.DepositGoNextDayViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下一日操作界面
 */
@Route(path = "/deposit/DepositGoNextDayActivity")
public class DepositGoNextDayActivity extends BaseMvvmActivity<ActivityDepositGoNextDayBinding, DepositGoNextDayViewModel> {


    /**
     * Each string extra becomes "" when absent, so later equals, length and substring calls never
     * see null.
     */
    String moneyValue, limitValue, rateValue, dealDateValue, applyNo, type = "", applyId, reason, buyId, discussId;
    private List<String> dateList = new ArrayList<>();
    private String[] dateArray = new String[15];
    /**
     * Index of the chosen slot in dateList, passed back to the popup so it opens on the current
     * choice.
     */
    private int currentPDate = 0;

    private SimpleDateFormat format = new SimpleDateFormat("MM-dd日 ");
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd ");
    /**
     * Date-time sent as tradeDate: tomorrow as yyyyMMdd plus a space, followed by the slot's
     * HHmmss.
     */
    String trade_date_put = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_go_next_day;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*
     * 初始化变量
     */
    @Override
    protected void initDate() {
        super.initDate();
        type = (getIntent().getStringExtra("type") == null ? "" : getIntent().getStringExtra("type"));
        // "status_1" needs only the id extra, stored as applyId; any other type reads the four
        // fields used by the update request.
        if (type.equals("status_1")) {
            applyId = (getIntent().getStringExtra("id") == null ? "" : getIntent().getStringExtra("id"));
        } else {
            reason = (getIntent().getStringExtra("reason") == null ? "" : getIntent().getStringExtra("reason"));
            applyId = (getIntent().getStringExtra("applyId") == null ? "" : getIntent().getStringExtra("applyId"));
            buyId = (getIntent().getStringExtra("buyId") == null ? "" : getIntent().getStringExtra("buyId"));
            discussId = getIntent().getStringExtra("discussId") == null ? "" : getIntent().getStringExtra("discussId");
        }
        applyNo = (getIntent().getStringExtra("applyNo") == null ? "" : getIntent().getStringExtra("applyNo"));
        moneyValue = (getIntent().getStringExtra("money") == null ? "" : getIntent().getStringExtra("money"));
        limitValue = (getIntent().getStringExtra("limit") == null ? "" : getIntent().getStringExtra("limit"));
        rateValue = (getIntent().getStringExtra("rate") == null ? "" : getIntent().getStringExtra("rate"));

        dealDateValue = (getIntent().getStringExtra("date") == null ? "" : getIntent().getStringExtra("date"));

        // Sixteen half-hour slots from 08:30 to 16:00; the popup lists these, and initView
        // defaults to the first.
        dateList.add("08:30");
        dateList.add("09:00");
        dateList.add("09:30");
        dateList.add("10:00");
        dateList.add("10:30");
        dateList.add("11:00");
        dateList.add("11:30");
        dateList.add("12:00");
        dateList.add("12:30");
        dateList.add("13:00");
        dateList.add("13:30");
        dateList.add("14:00");
        dateList.add("14:30");
        dateList.add("15:00");
        dateList.add("15:30");
        dateList.add("16:00");
    }

    /*
     * 初始化界面
     */
    @Override
    protected void initView() {
        super.initView();
        ((ActivityDepositGoNextDayBinding)mBinding).dateMessage.setText(format.format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000)) + dateList.get(0));
        trade_date_put = format2.format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000)) + "083000";

        ((ActivityDepositGoNextDayBinding)mBinding).money.setText(moneyValue);
        ((ActivityDepositGoNextDayBinding)mBinding).limit.setText(limitValue);
        ((ActivityDepositGoNextDayBinding)mBinding).rate.setText(rateValue);
        // Values of nine or more characters lose their first five, so a ten-character yyyy-MM-dd
        // value keeps MM-dd; shorter values are shown unchanged.
        if (dealDateValue.length() >= 9) {
            dealDateValue = dealDateValue.substring(5);
        }
        ((ActivityDepositGoNextDayBinding)mBinding).date.setText(dealDateValue);
        ((ActivityDepositGoNextDayBinding)mBinding).title.setText(String.format(getString(R.string.fnc_go_next_day1), "客户") + String.format(getString(R.string.fnc_go_next_day2), applyNo));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (4503 == event.getWhat()) {
            // Only replies with state code 2 are acted on, and code -1 is ignored. Any positive
            // code shows server_error; otherwise success is assumed without reading the body,
            // events 14410 and 14413 are posted and the screen closes.
            if (event.getStateCode() == 2) {
                if (event.getResponseCode() != -1) {
                    if (event.getResponseCode() > 0) {
                        DialogManager.showConfirmDialog(this, R.string.server_error).show();
                    } else {
                        ToastUtils.getInstance().showMessage("提交成功");
                        EventBus.getDefault().post(new JsonObjectEvent("", 14410));
                        EventBus.getDefault().post(new JsonObjectEvent("", 14413));
                        finish();
                    }
                }
            }
        }
    }

    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.agree) {
            setOnclickListenerBySubmit();
        } else if (viewId == R.id.back) {
            finish();
        } else if (viewId == R.id.date_layout) {
            // Selecting an item stores its position and rebuilds both the label and trade_date_put
            // from tomorrow, computed at the time of the pick.
            PopupWindowUtil.showGoNextPopupWindowSpinner(this, ((ActivityDepositGoNextDayBinding)mBinding).dateLayout, dateList.toArray(dateArray), currentPDate, new PopupWindowUtil.onItemClickListener() {
                @Override
                public void onItemClick(int position, String str) {
                    currentPDate = position;
                    ((ActivityDepositGoNextDayBinding)mBinding).dateMessage.setText(format.format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000)) + str);
                    // Digits are cut from the HH:mm text: "14:30" gives "14" and "30", so the
                    // value ends in "143000".
                    trade_date_put = format2.format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000)) + str.substring(0, 2) + str.substring(3, 5) + "00";
                }
            });
        }
    }

    /**
     * "status_1" posts the id to the go-next URL with an empty reason; other types use the update
     * URL with doFlag "6" and the reason from the intent.
     */
    public void setOnclickListenerBySubmit() {
        String url = "";
        Map<String, String> map = new HashMap<>();
        if (type.equals("status_1")) {
            url = getString(R.string.url_submit_deposit_firm_go_next);
            map.put("id", applyId);
            map.put("reason", "");
        } else {
            url = getString(R.string.url_submit_deposit_firm_update);
            map.put("applyId", applyId);
            map.put("buyId", buyId);
            map.put("discussId", discussId);
            map.put("doFlag", "6");
            map.put("reason", reason);
        }
        // Removing the space turns "yyyyMMdd 083000" into a 14-digit yyyyMMddHHmmss value.
        map.put("tradeDate", trade_date_put.replaceAll(" ", ""));
        // 4503 must match the code that the handler above checks.
        HttpHelper.setURLForRequest(url, map, 4503);
    }

    @Override
    public void onSyncLiveDataInit(int requestCode) {

    }

}
