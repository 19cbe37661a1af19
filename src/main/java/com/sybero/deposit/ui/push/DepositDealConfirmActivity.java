/*
 * Shows one matched deposit deal so the user can accept or reject it, then submits the choice and
 * reacts to the server's verdict. initDate fills the display fields from one of three intent
 * shapes, chosen by the "type" extra. initView renders those fields, and onViewClicked sends agree
 * and disagree to setOnclickListenerBySubmit, which posts request 4502. The EventBus handler picks
 * up the 4502 reply on the main thread and picks a toast, an error dialog or an outcome dialog.
 * The submit step sets isBuy and the disagree path sets isFiled; the reply handler reads both, so
 * they must be set before the request goes out.
 */
package com.sybero.deposit.ui.push;

import android.content.DialogInterface;
import android.view.View;

import com.dz.base.bean.DepositHallBuyBean;
import com.dz.base.dialog.MyEditTextDialog;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.event.MainMenuClickEvent;
import com.dz.base.helper.HttpHelper;
import com.sybero.deposit.R;
import com.sybero.deposit.bean.DepositPushBean;
import com.sybero.deposit.databinding.ActivityDepositDealConfirmBinding;
import com.sybero.deposit.viewmodel.DepositDealConfirmViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 双方交易匹配确认界面
 */
public class DepositDealConfirmActivity extends BaseMvvmActivity<ActivityDepositDealConfirmBinding, DepositDealConfirmViewModel> {


    private SimpleDateFormat format = new SimpleDateFormat("MM-dd");
    /**
     * type holds the literal text "null" when the extra is absent, because initDate appends "", so
     * it then takes the push-bean branch; type_QC_or_TC defaults to "1", which selects the 亿 label
     * set in initView.
     */
    String moneyValue, limitValue, rateValue, dateValue, applyNo, type = "", applyId, type_QC_or_TC = "1", id_2, rateType;
    DepositHallBuyBean.DataBean json;
    DepositPushBean.DataBean bean;
    /**
     * isBuy is decided in setOnclickListenerBySubmit and tells the reply handler which party's
     * status to test; isFiled is true once a rejection is submitted and then suppresses the
     * outcome dialogs.
     */
    boolean isBuy = false,isFiled;
    /**
     * Kept after parsing so the "buy" branch of setOnclickListenerBySubmit can read F15 and F16
     * again.
     */
    JSONObject jObj;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_deal_confirm;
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
        // Appending "" turns a missing extra into the string "null", so the equals checks below
        // never meet a null.
        type = getIntent().getStringExtra("type") + "";
        applyNo = getIntent().getStringExtra("applyNo") + "";
        // Used only by the push-bean branch of setOnclickListenerBySubmit, as both buyId and
        // discussId.
        id_2 = getIntent().getStringExtra("id");
        if (type.equals("apply")) {//数据来源交易大厅已申报列表
            json = (DepositHallBuyBean.DataBean) getIntent().getSerializableExtra("bean");
            type_QC_or_TC = json.getF28();
            applyId = json.getF15();
            moneyValue = json.getF10();
            limitValue = json.getF12();
            rateValue = json.getF11();
            dateValue = json.getF36();
            rateType = json.getF45();
        }else if(type.equals("buy")) {
            try {
                // For "buy" the bean arrives as a JSON string, and optString yields "" for an
                // absent key; a parse failure is only printed, leaving jObj and the value fields
                // unset.
                jObj = new JSONObject(getIntent().getStringExtra("bean"));
                type_QC_or_TC = jObj.optString("F28");
                applyId = jObj.optString("F15");
                moneyValue = jObj.optString("F10");
                limitValue = jObj.optString("F12");
                rateValue = jObj.optString("F11");
                dateValue = jObj.optString("F36");
                rateType = jObj.optString("F45");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            // Any other type, including the "null" text from a missing extra, reads a push bean
            // whose getters map onto the same seven fields.
            bean = (DepositPushBean.DataBean) getIntent().getSerializableExtra("bean");
            type_QC_or_TC = bean.getBusinessType();
            applyId = bean.getApplyId();
            moneyValue = bean.getAmount();
            limitValue = bean.getLimitDay();
            rateValue = bean.getRate();
            dateValue = bean.getTradeDate();
            rateType = bean.getRateType();
        }
    }

    /*
     * 初始化界面
     */
    @Override
    protected void initView() {
        super.initView();
        ((ActivityDepositDealConfirmBinding)mBinding).title.setText(String.format(getString(R.string.fnc_deal_confirm_free), applyNo));
        ((ActivityDepositDealConfirmBinding)mBinding).money.setText(moneyValue);
        ((ActivityDepositDealConfirmBinding)mBinding).limit.setText(limitValue);
        ((ActivityDepositDealConfirmBinding)mBinding).date.setText(dateValue);
        // Business type "2" shows the amount in 万 and adds a unit chosen by rateType: rateValue
        // "2.5" with rateType "2" shows "2.5‰", "3" gives "2.5‱" and anything else gives "2.5%".
        // Every other business type shows 亿 and the raw rate under a 收益率(%) label.
        if (type_QC_or_TC.equals("2")) {
            ((ActivityDepositDealConfirmBinding)mBinding).titleTv1.setText("金额(万)");
            ((ActivityDepositDealConfirmBinding)mBinding).titleTv3.setText("利率");
            if("3".equals(rateType)){
                ((ActivityDepositDealConfirmBinding)mBinding).rate.setText(rateValue + "‱");//万分比
            }else if("2".equals(rateType)){
                ((ActivityDepositDealConfirmBinding)mBinding).rate.setText(rateValue + "‰");
            }else {
                ((ActivityDepositDealConfirmBinding)mBinding).rate.setText(rateValue + "%");
            }
        } else {
            ((ActivityDepositDealConfirmBinding)mBinding).titleTv1.setText("金额(亿)");
            ((ActivityDepositDealConfirmBinding)mBinding).titleTv3.setText("收益率(%)");
            ((ActivityDepositDealConfirmBinding)mBinding).rate.setText(rateValue);
        }
    }

    /**
     * Bound from the layout: back closes the screen, disagree collects a reason first, and agree
     * submits at once.
     */
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) {
            finish();
        } else if (viewId == R.id.disagree) {
            // Rejecting needs a reason. The dialog can't be dismissed by touching outside it or by
            // pressing back, and its submit button keeps it open with a toast while the text is
            // empty.
            final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(this);
            builder.setTitle("尊敬的客户：");
            builder.setMessage("感谢您的反馈，请简述原因，以便我们尽快撮合您的业务");
            builder.setRightText("提交", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String str = builder.getEditTextInfo();
                    if (str != null && str.length() > 0) {
                        // Set before the request so that the reply handler skips the outcome
                        // dialogs for this rejection; doFlag "3" carries the typed reason.
                        isFiled = true;
                        setOnclickListenerBySubmit("3", str);
                        dialog.dismiss();
                    } else {
                        ToastUtils.getInstance().showMessage("请输入失败原因");
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            builder.setLeftText("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            builder.create();
            final MyEditTextDialog customDialog = builder.create();
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.setCancelable(false);
            customDialog.show();
        } else if (viewId == R.id.agree) {
            // Every path clears isFiled here, so a flag set by an earlier rejection does not
            // suppress the result dialogs for this submission.
            if(type.equals("apply")){
                isFiled = false;
                setOnclickListenerBySubmit("2");
            }else {
                isFiled = false;
                setOnclickListenerBySubmit("2");
            }
        }
    }

    /**
     * Agreement path: the same request with an empty reason.
     */
    public void setOnclickListenerBySubmit(String doFlag) {
        setOnclickListenerBySubmit(doFlag,"");
    }
    /**
     * Builds the 4502 request from whichever source initDate used, and sets isBuy for the reply
     * handler. For "apply", discussId is whichever of F15 and F16 is not matched by F1: if F1
     * equals F15, discussId is F16 and isBuy is true; otherwise discussId is F15 and isBuy is
     * false.
     */
    public void setOnclickListenerBySubmit(String doFlag,String reason) {
        String url = getString(R.string.url_submit_deposit_firm_update);
        Map<String, String> map = new HashMap<>();
        if (type.equals("apply")) {
            map.put("applyId", json.getF15());
            map.put("buyId", json.getF16());
            if (json.getF1().equals(json.getF15())) {
                map.put("discussId", json.getF16());
                isBuy = true;
            } else {
                map.put("discussId", json.getF15());
                isBuy = false;
            }
        }else if(type.equals("buy")) {
            // For "buy", discussId repeats F16 and isBuy is true; this depends on jObj having
            // parsed in initDate.
            map.put("applyId", jObj.optString("F15"));
            map.put("buyId", jObj.optString("F16"));
            map.put("discussId", jObj.optString("F16"));
            isBuy = true;
        }else {
            // The push-bean path uses the bean's getId rather than getApplyId, and uses the id
            // extra for both buyId and discussId.
            map.put("applyId", bean.getId());
            map.put("buyId", id_2);
            map.put("discussId", id_2);
            isBuy = true;
        }
        map.put("doFlag", doFlag);
        map.put("reason", reason);
        // 4502 is the request code the handler below filters on; the reply comes back as a
        // CommonHttpEvent.
        HttpHelper.setURLForRequest(url, map, 4502);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Only replies with state code 2 are handled, and response code -1 is ignored. A positive
        // code shows an error dialog and leaves the screen open: 20 maps to price_upside_down and
        // every other code to server_error.
        if (event.getWhat() == 4502) {
            if (event.getStateCode() == 2) {  //返回
                if (event.getResponseCode() != -1) {    //请求成功没有错误
                    if (event.getResponseCode() > 0) {  //服务器返回错误
                        int errorCode = R.string.server_error;
                        switch (event.getResponseCode()) {
                            case 3:
                                errorCode = R.string.server_error;
                                break;
                            case 20:
                                errorCode = R.string.price_upside_down;
                                break;
                        }
                        DialogManager.showConfirmDialog(this, errorCode).show();
                    } else {    //data数据
                        try {
                            // A zero or negative code means a body came back. If success is false,
                            // data_error is shown; a body that isn't JSON is logged and shows the
                            // same toast.
                            JSONObject jsonObject = new JSONObject(event.getjObj());
                            //1.判断success状态
                            if (jsonObject.optBoolean("success",false)) {
                                ToastUtils.getInstance().showMessage("提交成功");
                                // Events 14410 and 14413 are posted on every success, before any
                                // status is checked.
                                EventBus.getDefault().post(new JsonObjectEvent("", 14410));
                                EventBus.getDefault().post(new JsonObjectEvent("", 14413));
                                String applyStatus = "", buyStatus = "";
                                try {
                                    applyStatus = jsonObject.getJSONObject("data").optString("applyStatus");//申请方状态
                                    buyStatus = jsonObject.getJSONObject("data").optString("buyStatus");//购买方状态
                                    // A status of 3 or 5 on either side calls finish here, yet the
                                    // dialog branches below still run in the same pass.
                                    if (applyStatus.equals("3") || applyStatus.equals("5")|| buyStatus.equals("3")|| buyStatus.equals("5")) {
                                        finish();
                                    }
                                    // When isBuy is true, results are shown only while buyStatus
                                    // is "2" and no rejection was filed. applyStatus then picks
                                    // the dialog: "4" means success, "3" or "5" shows the failure
                                    // text with data.reason, and "2" means waiting. Every dialog
                                    // finishes the screen when its button is pressed.
                                    if (isBuy) {//根据申请方状态弹窗提示
                                        if (buyStatus.equals("2")&&!isFiled) {
                                            if (applyStatus.equals("4")) {
                                                //交易成功
                                                DialogManager.showConfirmDialog(this, "尊敬的客户：", "恭喜您！交易已成功。您可以继续在平台申报申购其他业务，平台将努力为您提供最优质的服务！", "", "我知道了", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // 14412 is posted only from a success dialog.
                                                        EventBus.getDefault().post(new JsonObjectEvent("", 14412));
                                                        finish();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                    }
                                                }).show();
                                            } else if (applyStatus.equals("3") || applyStatus.equals("5")) {
                                                //交易失败,弹窗提示
                                                JSONObject data = jsonObject.getJSONObject("data");
                                                String reason = data.optString("reason");//失败原因
                                                DialogManager.showConfirmDialog(this, "尊敬的客户：", "抱歉的通知您，对方已放弃该笔业务，原因为：\n        " + reason +
                                                        "     ， 请您移步交易厅匹配新的对手！", "", "继续交易", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // This failure button also posts
                                                        // MainMenuClickEvent(2) before closing; the mirrored
                                                        // failure dialog in the non-isBuy branch only
                                                        // closes.
                                                        EventBus.getDefault().post(new MainMenuClickEvent(2));
                                                        finish();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                    }
                                                }).show();
                                            } else if (applyStatus.equals("2")) {
                                                //等待对方确认,弹窗提示
                                                DialogManager.showConfirmDialog(this, "尊敬的客户：", "正在等待对方的确认！", "", "我知道了", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        finish();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                    }
                                                }).show();
                                            }
                                        }
                                    } else if(type.equals("apply") && applyStatus.equals("2")&&!isFiled){
                                        //交易成功
                                        if (buyStatus.equals("4")) {
                                            DialogManager.showConfirmDialog(this, "尊敬的客户：", "恭喜您！交易已成功。您可以继续在平台申报申购其他业务，平台将努力为您提供最优质的服务！", "", "我知道了", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    EventBus.getDefault().post(new JsonObjectEvent("", 14412));
                                                    finish();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                }
                                            }).show();
                                        } else if (buyStatus.equals("3") || buyStatus.equals("5")) {
                                            //交易失败,弹窗提示
                                            JSONObject data = jsonObject.getJSONObject("data");
                                            String reason = data.optString("reason");//失败原因
                                            DialogManager.showConfirmDialog(this, "尊敬的客户：", "抱歉的通知您，对方已放弃该笔业务，原因为：\n        " + reason +
                                                    "     ， 请您移步交易厅匹配新的对手！", "", "继续交易", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    finish();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                }
                                            }).show();
                                        } else if (buyStatus.equals("2")) {
                                            //等待对方确认,弹窗提示
                                            DialogManager.showConfirmDialog(this, "尊敬的客户：", "正在等待对方的确认！", "", "我知道了", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    finish();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                }
                                            }).show();
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A reply without a data object closes the screen after the
                                    // success toast and events have already gone out.
                                    finish();
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtils.getInstance().showMessage(R.string.data_error);
                            }
                        } catch (JSONException e) {
                            LogUtils.LOGE(TAG, "", e);
                            ToastUtils.getInstance().showMessage(R.string.data_error);
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty; this screen's results arrive through the EventBus handler instead.
     */
    @Override
    public void onSyncLiveDataInit(int requestCode) {

    }

}
