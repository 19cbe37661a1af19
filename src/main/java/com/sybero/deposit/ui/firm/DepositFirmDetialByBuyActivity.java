/*
 * Android screen that shows the counterparty of a deposit purchase declaration and lets the user
 * report how the deal went. The JSON passed in the launching intent is parsed once and used to ask
 * for the details with request code 4405. The first row of that reply fills the views, decides
 * which buttons and contact fields show, and is kept for later submissions. Each button sends an
 * outcome with request code 4408, and replies for both codes come back through onEventMainThread
 * on the main thread. The isFiled flag, set by the button pressed, decides how the 4408 reply is
 * handled, so a submission only works after the 4405 reply has filled jObj.
 */
package com.sybero.deposit.ui.firm;

import android.content.DialogInterface;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.dialog.MyEditTextDialog;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.event.MainMenuClickEvent;
import com.dz.base.helper.HttpHelper;
import com.sybero.deposit.R;
import com.sybero.deposit.databinding.ActivityDepositFirmDetialBuyBinding;
import com.sybero.deposit.viewmodel.DepositFirmDetialByBuyViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/deposit/DepositFirmDetialByBuyActivity")
public class DepositFirmDetialByBuyActivity extends BaseMvvmActivity<ActivityDepositFirmDetialBuyBinding, DepositFirmDetialByBuyViewModel> {
    /**
     * First row of the 4405 reply's data array; it supplies the ids for every outcome submission
     * and stays null until that reply is parsed.
     */
    JSONObject jObj;
    /**
     * Declaration passed by the caller under the detial_info extra; stays null if the extra does
     * not parse, and then no detail request is sent.
     */
    JSONObject mObj;
    String typeStatus = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_firm_detial_buy;
    }

    @Override
    protected void initDate() {
        super.initDate();
        try {
            // A parse failure is only logged, which leaves mObj null and makes afterInit skip the
            // detail request.
            mObj = new JSONObject(getIntent().getStringExtra("detial_info"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.include.title.setText("申报对手详情");
        // Both result buttons start hidden; the 4405 handler shows them only when F18 is 2 or 3.
        mBinding.submitOk.setVisibility(View.GONE);
        mBinding.submitNo.setVisibility(View.GONE);
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        mBinding.include.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Without an intent payload there are no ids to ask for, so the screen keeps its empty
        // layout.
        if(mObj != null)
        getDetialInfo();
        mBinding.submitGo.setOnClickListener(new View.OnClickListener() {//点击立即操作（交易处理）
            @Override
            public void onClick(View v) {
                DialogManager.showConfirmDialog(DepositFirmDetialByBuyActivity.this, "温馨提示",
                        "您已初步接受该笔申购报价，现在对手联系方式为可见状态，您可以进行下一步的业务撮合。",
                        "", "我知道了",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming the dialog sends outcome 2 and leaves isFiled as it
                                // was, so the 4408 reply is handled according to the last result
                                // button pressed, or as not failed if none was pressed.
                                setOnclickListenerBySubmit("2");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        }).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        mBinding.submitOk.setOnClickListener(new View.OnClickListener() {//点击存单交易成功
            @Override
            public void onClick(View v) {
                // Cleared so the 4408 reply can show the success, abandoned or waiting dialog
                // instead of just closing the screen.
                isFiled = false;
                setOnclickListenerBySubmit("4");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        mBinding.submitNo.setOnClickListener(new View.OnClickListener() {//点击存单交易失败
            @Override
            public void onClick(View v) {
                MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(DepositFirmDetialByBuyActivity.this);
                builder.setTitle("尊敬的客户：");
                builder.setMessage("感谢您的反馈，请简述原因，以便我们尽快撮合您的业务");
                builder.setRightText("提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String ss = builder.getEditTextInfo();
                        // An empty reason keeps the dialog open with a toast; only a non-empty
                        // reason marks the outcome as failed and sends code 5 with that text.
                        if (ss != null && ss.length() > 0) {//存入说明则发起网络
                            isFiled = true;
                            setOnclickListenerBySubmit("5", ss);
                            dialog.dismiss();
                        } else {
                            ToastUtils.getInstance().showMessage("请输入失败原因");
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                builder.setLeftText("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                builder.create();
                MyEditTextDialog d = builder.create();
                // Outside touches and the back key cannot close the dialog, so it ends only
                // through Submit with a reason or through Cancel.
                d.setCanceledOnTouchOutside(false);
                d.setCancelable(false);
                d.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * True only after a failure report with a reason; it makes the 4408 reply close the screen and
     * switch the main menu to tab 2 instead of showing a result dialog.
     */
    boolean isFiled = false;

    /**
     * Shortcut for outcomes that carry no reason; it sends an empty reason string.
     */
    public void setOnclickListenerBySubmit(String number) {
        setOnclickListenerBySubmit(number, "");
    }

    /**
     * Reads jObj, so it relies on the 4405 reply having been parsed first; number becomes doFlag,
     * which is 2, 4 or 5 from the buttons above.
     */
    public void setOnclickListenerBySubmit(String number, String ss) {//提交撮合结果
        String url = getString(R.string.url_submit_deposit_firm_update);//接口
        Map<String,String> parms = new HashMap<>();
        // applyId and buyId come from F15 and F16 of the detail row, and discussId reuses F16.
        parms.put("applyId", jObj.optString("F15"));
        parms.put("buyId", jObj.optString("F16"));
        parms.put("discussId", jObj.optString("F16"));
        parms.put("doFlag", number);//申报状态
        parms.put("reason", ss);
        // The 4408 code sent here is the value the event handler's switch matches to handle the
        // reply.
        HttpHelper.setURLForRequest(url, parms, 4408);

    }

    public void getDetialInfo() {//获取申报对手详情

        String url = getString(R.string.url_deposit_apply_detial);//接口
        Map<String,String> parms = new HashMap<>();
        // The two ids are swapped on purpose in relation to the request names: the declaration's
        // buyId is sent as applyId and its applyId as buyId.
        parms.put("applyId", mObj.optString("buyId"));
        parms.put("buyId", mObj.optString("applyId"));
        HttpHelper.setURLForRequest(url, parms, 4405);

    }

    @Override
    public void onSyncLiveDataInit(int arg0) {
        
    }
    /**
     * Receives every CommonHttpEvent on the main thread and acts only on the two request codes
     * this screen sends, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent commonHttpEvent) {
        JSONObject jsonObject;
        // Type labels, looked up with F8 minus 1, so F8 values 1 to 6 map onto the six entries.
        String[] data = {"银行同存", "非银同存", "保证金", "协议", "一般","其他"};
        // Status labels, looked up with F18 minus 1; values 1 and 2 both show as pending and 3 and
        // 5 as abandoned, while 4 is worked out from F17 further down.
        String[] statData = {"待交易", "待交易", "放弃","交易中", "放弃"};
        switch (commonHttpEvent.getWhat()) {
            case 4408://提交撮合结果
                if (commonHttpEvent.isResultOK()) {
                    ToastUtils.getInstance().showMessage("提交成功");
                    // Event 14410 is posted on every successful submission, before the reply body
                    // is read, so it fires even when the body does not parse.
                    EventBus.getDefault().post(new JsonObjectEvent("", 14410));
                    try {
                        jsonObject = new JSONObject(commonHttpEvent.getjObj());
                    } catch (JSONException e) {
                        // An unparsable body leaves the screen open without a dialog, since the
                        // toast and event above have already run.
                        return;
                    }
                    try {
                        String applyStatus = jsonObject.getJSONObject("data").optString("applyStatus");
                        // A result dialog appears only when buyStatus is 2 and the outcome was not
                        // a reported failure; any other case closes the screen at once.
                        if (jsonObject.getJSONObject("data").optString("buyStatus").equals("2") && !isFiled) {
                            // applyStatus picks the dialog: 4 means the deal succeeded, 3 or 5
                            // means the other side gave up, 2 means waiting; any other value shows
                            // nothing and keeps the screen open.
                            if (applyStatus.equals("4")) {
                                DialogManager.showConfirmDialog(DepositFirmDetialByBuyActivity.this, "尊敬的客户：",
                                        "恭喜您！交易已成功。您可以继续在平台申报申购其他业务，平台将努力为您提供最优质的服务！",
                                        "", "我知道了",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Posts event 14412 before closing, after the user
                                                // acknowledges the success.
                                                EventBus.getDefault().post(new JsonObjectEvent("", 14412));
                                                finish();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                            }
                                        }).show();
                            } else if (applyStatus.equals("3") || applyStatus.equals("5")) {
                                // The other side's reason is placed into the message between
                                // padding spaces; an absent reason gives an empty string.
                                String s = jsonObject.getJSONObject("data").optString("reason");
                                DialogManager.showConfirmDialog(DepositFirmDetialByBuyActivity.this, "尊敬的客户：",
                                        "抱歉的通知您，对方已放弃该笔业务，原因为：\n" + "        " + s
                                                + "        ，" + " 请您移步交易厅匹配新的对手！",
                                        "", "继续交易",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Switches the main menu to tab 2 so the user can
                                                // look for a new counterparty, then closes this
                                                // screen.
                                                EventBus.getDefault().post(new MainMenuClickEvent(2));
                                                finish();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                            }
                                        }).show();
                            } else if (applyStatus.equals("2")) {
                                DialogManager.showConfirmDialog(DepositFirmDetialByBuyActivity.this, "尊敬的客户：",
                                        "正在等待对方的确认", "",
                                        "我知道了",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                            }
                                        }).show();
                            }

                        } else {
                            // After a reported failure the main menu is also switched to tab 2,
                            // the same tab the abandoned dialog leads to.
                            if (isFiled) {
                                EventBus.getDefault().post(new MainMenuClickEvent(2));
                            }
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    // A failed request only shows the server's error text and keeps the screen
                    // open so the user can try again.
                    ToastUtils.getInstance().showMessage(commonHttpEvent.getErrorMsg());
                }
                break;
            case 4405:
                try {
                    // A parse failure returns without touching the views, so they keep the values
                    // from the layout.
                    jsonObject = new JSONObject(commonHttpEvent.getjObj());
                } catch (JSONException e) {
                    return;
                }

                try {
                    // An empty data array makes get(0) throw JSONException, which the catch below
                    // logs, leaving jObj as it was.
                    jObj = (JSONObject) jsonObject.getJSONArray("data").get(0);
                    if (jObj == null) return;
                    mBinding.applyJgname.setText(jObj.optString("F6"));

                    //金额
                    if (jObj.optString("F28").equals("2")) {
                        // F28 equal to 2 means the amount in F10 is shown in ten-thousands (万);
                        // any other value shows it in hundreds of millions (亿).
                        mBinding.detialMoney.setText(CheckUtils.checkNullString(jObj.optString("F10"), " --") + "万");
                    } else {
                        mBinding.detialMoney.setText(CheckUtils.checkNullString(jObj.optString("F10"), " --") + "亿");
                    }
                    //联系人
                    int i;
                    // i is F18 minus 1 when F18 is numeric, otherwise 0; for example F18 of 4
                    // gives i of 3.
                    if (CheckUtils.isNumber(jObj.optString("F18"))) {
                        i = Integer.parseInt(jObj.optString("F18")) - 1;
                    } else {
                        i = 0;
                    }
                    // Real name and contact show only for F18 of 2 or 4 (i of 1 or 3); every other
                    // status masks both with asterisks.
                    if (i == 1 || i == 3) {//仅在这两种状态下显示真实联系方式
                        mBinding.username.setText(CheckUtils.checkNullString(jObj.optString("F20"), " --"));//申报对手姓名
                        mBinding.contact.setText(CheckUtils.checkNullString(jObj.optString("F13"), " --"));
                    } else {
                        mBinding.username.setText("******");//申报对手姓名
                        mBinding.contact.setText("******");
                    }
                    //类型
                    if (!jObj.optString("F8").equals("null") && !jObj.optString("F8").equals("")) {
                        // optString gives an empty string for a missing key, and the check also
                        // skips the literal text null; for example F8 of 1 shows the first label.
                        mBinding.type.setText(data[Integer.parseInt(jObj.optString("F8")) - 1]);
                    }
                    //利率
                    mBinding.detialRate.setText(jObj.optString("F11") + "%");
                  //时间
                    if (jObj.optString("F3").length() >= 18) {       //此字符串格式为 yyyy-MM-dd HH:mm:ss
                        // For a value like yyyy-MM-dd HH:mm:ss, characters 5 to 10 give "MM-dd "
                        // and 11 to 15 give "HH:mm", shown on two lines; shorter values leave the
                        // time view untouched.
                        String s1 = jObj.optString("F3").substring(5, 11);
                        String s2 = jObj.optString("F3").substring(11, 16);
                        mBinding.time.setText(s1 + "\n" + s2);
                    }
                    //设置按钮状态
                    typeStatus = jObj.optString("F18");
                    // After the details load, the proceed button is hidden whatever the status.
                    mBinding.submitGo.setVisibility(View.GONE);

                    //状态
                    if (!jObj.optString("F18").equals("null") && !jObj.optString("F18").equals("")) {
                        // For status 4 the label depends on F17: 4 shows in trading (交易中), and any
                        // other value shows pending.
                        if (i == 3) {
                            if (jObj.optString("F17").equals("4")) {
                                mBinding.status.setText(statData[3]);
                            } else {
                                mBinding.status.setText(statData[1]);
                            }
                        } else {
                            // Status values other than 4 index statData directly; for example F18
                            // of 3 shows abandoned (放弃).
                            mBinding.status.setText(statData[Integer.parseInt(jObj.optString("F18")) - 1]);
                        }

                    }
                    mBinding.otherneed.setText(CheckUtils.checkNullString(jObj.optString("F27"), " --"));//其他说明
                    mBinding.nature.setText(CheckUtils.checkNullString(jObj.optString("F22"), " --"));
                    mBinding.assets.setText(CheckUtils.checkNullString(jObj.optString("F23"), " --"));
                    mBinding.badrate.setText(CheckUtils.checkNullString(jObj.optString("F24"), " --"));
                    mBinding.grade.setText(CheckUtils.checkNullString(jObj.optString("F25"), " --"));
                    mBinding.remarks.setText(CheckUtils.checkNullString(jObj.optString("F26"), " --"));//备注
                    // F4 equal to 2 switches to the fee layout: the term rows are hidden and the
                    // F29 fee is shown in basis points; otherwise the term in F12 is shown in
                    // days.
                    if (jObj.optString("F4").equals("2")) {
                        mBinding.direction0.setVisibility(View.GONE);
                        mBinding.direction1.setVisibility(View.GONE);
                        mBinding.directionLl0.setVisibility(View.GONE);
                        mBinding.directionView0.setVisibility(View.GONE);
                        mBinding.direction2.setVisibility(View.VISIBLE);
                        mBinding.dayName.setText("费率");
                        mBinding.detialDay.setText(CheckUtils.checkNullString(jObj.optString("F29"), " --") + "BP");
                    } else {
                        mBinding.direction0.setVisibility(View.VISIBLE);
                        mBinding.direction1.setVisibility(View.VISIBLE);
                        mBinding.directionLl0.setVisibility(View.VISIBLE);
                        mBinding.directionView0.setVisibility(View.VISIBLE);
                        mBinding.direction2.setVisibility(View.GONE);
                        mBinding.dayName.setText("期限");//期限
                        mBinding.detialDay.setText(CheckUtils.checkNullString(jObj.optString("F12"), " --") + "天");
                    }
                    // Only statuses 2 and 3 offer the match succeeded and match failed buttons;
                    // status 1 and every other value keep them hidden.
                    if (jObj.optString("F18").equals("1")) {//处理不显示
                        mBinding.submitOk.setVisibility(View.GONE);
                        mBinding.submitNo.setVisibility(View.GONE);
                    } else if (jObj.optString("F18").equals("2") || jObj.optString("F18").equals("3")) {
                        // The result buttons are relabelled match succeeded (撮合成功) and match
                        // failed (撮合失败) before they are shown.
                        mBinding.submitOk.setText("撮合成功");
                        mBinding.submitNo.setText("撮合失败");
                        mBinding.submitOk.setVisibility(View.VISIBLE);
                        mBinding.submitNo.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.submitOk.setVisibility(View.GONE);
                        mBinding.submitNo.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

}
