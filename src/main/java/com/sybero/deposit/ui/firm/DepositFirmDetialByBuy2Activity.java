/*
 * Shows the detail of one buy-side deposit application and lets the user act on it according to
 * its trading state. initDate parses the "detial_info" intent extra into mObj, and afterInit wires
 * the click handlers and, when that parse succeeded, requests the detail under request code 4405.
 * The response arrives through the @Subscribe handler on the main thread, which keeps the first
 * row of "data" as jObj and drives labels, masking and button visibility from its F-coded fields.
 * The submit buttons post an update under code 4408, whose success reloads the detail, posts event
 * 14410 and then shows a result dialog or finishes.
 */
package com.sybero.deposit.ui.firm;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.dialog.MyEditTextDialog;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.event.MainMenuClickEvent;
import com.dz.base.helper.HttpHelper;
import com.sybero.deposit.DepositQcConfirmDialog;
import com.sybero.deposit.R;
import com.sybero.deposit.databinding.ActivityDepositFirmDetialBuy2Binding;
import com.sybero.deposit.viewmodel.DepositFirmDetialByBuy2ViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ARouter finds this screen by the path string, so navigation calls that use this path must match
 * it exactly.
 */
@Route(path = "/deposit/DepositFirmDetialByBuy2Activity")
public class DepositFirmDetialByBuy2Activity extends BaseMvvmActivity<ActivityDepositFirmDetialBuy2Binding, DepositFirmDetialByBuy2ViewModel> {


    /**
     * mObj is the list entry passed in the intent; jObj is the first detail row from the 4405
     * response and stays null until that response succeeds, which is why most click handlers
     * return early on a null jObj.
     */
    JSONObject mObj, jObj;
    /**
     * Holds a copy of F18 from the latest detail load; it is rewritten on every 4405 response.
     */
    String typeStatus = "";
    /**
     * Read from mObj's "applyNo"; it stays empty if the intent JSON fails to parse, and it is
     * passed on to the deal-confirm screen.
     */
    String applyNo = "";

    /**
     * Indexed by F8 minus one, so F8 must be a number from 1 to 8; for example, F8 "3" selects the
     * third label.
     */
    private String[] data = {"同存", "非银", "保证金", "协议", "一般", "其他", "时点", "不限"};
    /**
     * Indexed by F28 minus one, so F28 "1" to "3" map to the three labels; F28 "2", the branch
     * marked 企存 below, selects the second.
     */
    private String[] dataType = {"同存", "企存", "非银"};
    private String[] statData = {"待交易", "待交易", "放弃", "交易中", "放弃"};
    /**
     * Filled from a string-array resource in initDate and indexed by F56 modulo its length, so any
     * non-negative F56 lands inside the array.
     */
    private String[] orgDepositBankTypes;

    /**
     * Parses the first eight characters of F57 and F58; showDateFormat re-renders them with
     * dashes. Both formats are used only from the main-thread event handler.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
    private SimpleDateFormat showDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The base activity inflates this layout and creates mBinding from it.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_firm_detial_buy2;
    }

    @Override
    protected void initDate() {
        // The resource array is loaded before the intent is parsed. If the JSON is invalid, mObj
        // stays null and applyNo empty, and afterInit then sends no detail request.
        super.initDate();
        orgDepositBankTypes = getResources().getStringArray(R.array.deposit_bank_type_qc_data);
        try {
            mObj = new JSONObject(getIntent().getStringExtra("detial_info"));
            applyNo = mObj.optString("applyNo");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.setText("业务处理");
        // The action buttons stay hidden until the detail response decides which of them apply.
        mBinding.submitOk.setVisibility(View.GONE);
        mBinding.submitNo.setVisibility(View.GONE);
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        mBinding.back.setOnClickListener(v -> {
            finish();
        });

        // Without a parsed list entry there are no ids to send, so the screen keeps its empty
        // layout.
        if (mObj != null) {
            getDetialInfo();
        }
        // Both contact views dial F13; the 4405 handler makes them visible only in trading states,
        // and the handler returns early if the detail has not loaded.
        mBinding.contact.setOnClickListener(v -> {
            if (jObj == null) {
                return;
            }
            PhoneUtils.call(jObj.optString("F13"));
        });

        mBinding.qcContactPhone.setOnClickListener(v -> {
            if (jObj == null) {
                return;
            }
            PhoneUtils.call(jObj.optString("F13"));
        });

        // In the state where F38 or F37 is "7", this button is labelled for next-day handling and
        // opens that screen instead of submitting; F16 is passed in both the second and third
        // argument positions. Otherwise it submits doFlag "4".
        mBinding.submitOk.setOnClickListener(v -> {
            if (mObj == null) {
                return;
            }
            //转明天状态时进入转明天页面
            if (jObj.optString("F38").equals("7") || jObj.optString("F37").equals("7")) {
                ARouterGoHelper.goDepositGoNextDayActivity(jObj.optString("F15"), jObj.optString("F16"),
                        jObj.optString("F16"), jObj.optString("F2"),
                        jObj.optString("AF10"), jObj.optString("F12")
                        , jObj.optString("AF11"), jObj.optString("F36"), "");
                return;
            }
            // Clearing isFiled makes the 4408 handler take its result-dialog branch when the
            // server reports buyStatus "2".
            isFiled = false;
            if (jObj == null) {
                return;
            }
            // For F28 "2" a confirm dialog collects extra fields first, and its map is merged into
            // the submit request; other types submit at once with no extra fields.
            if ("2".equals(jObj.optString("F28"))) {
                DepositQcConfirmDialog dialog = new DepositQcConfirmDialog(this, mObj, jObj, true);
                dialog.setDialogLastSubmit(data -> {
                    setOnclickListenerBySubmit("4", data);
                });
                dialog.show();
            } else {
                setOnclickListenerBySubmit("4", null);
            }
        });

        // Abandoning requires a typed reason, which is sent with doFlag "5". An empty reason shows
        // a toast and leaves the dialog open so the user can type one.
        mBinding.submitNo.setOnClickListener(v -> {
            if (mObj == null) {
                return;
            }
            MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(this);
            builder.setTitle("尊敬的客户：");
            builder.setMessage("感谢您的反馈，为了更好改进平台服务，请您简述原因：");
            builder.setRightText("放弃", (dialog, which) -> {
                String editTextInfo = builder.getEditTextInfo();
                if (editTextInfo == null || editTextInfo.length() <= 0) {
                    ToastUtils.getInstance().showMessage("请输入失败原因");
                } else {
                    setOnclickListenerBySubmit("5", editTextInfo, null);
                    dialog.dismiss();
                }
            });
            builder.setLeftText("取消", (dialog, which) -> dialog.dismiss());
            builder.create();
            MyEditTextDialog noticeDialog = builder.create();
            // Tapping outside or pressing back closes the dialog without submitting anything.
            noticeDialog.setCanceledOnTouchOutside(true);
            noticeDialog.setCancelable(true);
            noticeDialog.show();
        });

        // Opens the deal-confirm screen with the whole detail row as JSON, applyNo and "buy". For
        // F28 "2" this happens only after the confirm dialog and this screen then finishes; for
        // other types this screen stays open underneath.
        mBinding.submitSure.setOnClickListener(v -> {
            if (jObj == null) {
                return;
            }
            if ("2".equals(jObj.optString("F28"))) {
                DepositQcConfirmDialog dialog = new DepositQcConfirmDialog(this, mObj, jObj, true);
                dialog.setDialogLastSubmit(data -> {
                    ARouterGoHelper.goDepositDealConfirmActivity(jObj.toString(), applyNo, "buy");
                    finish();
                });
                dialog.show();
            } else {
                ARouterGoHelper.goDepositDealConfirmActivity(jObj.toString(), applyNo, "buy");
            }
        });
    }


    /**
     * Same as the three-argument form with an empty reason; used by the confirm path, where no
     * reason is asked for.
     */
    public void setOnclickListenerBySubmit(String doFlag, Map<String, String> map) {
        setOnclickListenerBySubmit(doFlag, "", map);
    }

    /**
     * Builds the update request; jObj must already be loaded. The caller's map is copied first, so
     * the fixed keys written after it replace any dialog fields with the same names. applyId comes
     * from F15, and buyId and discussId both come from F16. Code 4408 routes the reply to the 4408
     * case below.
     */
    public void setOnclickListenerBySubmit(String doFlag, String reason, Map<String, String> map) {
        String url = getString(R.string.url_submit_deposit_firm_update);
        Map<String, String> map1 = new HashMap<>();
        if (map != null) {
            map1.putAll(map);
        }
        map1.put("applyId", jObj.optString("F15"));
        map1.put("buyId", jObj.optString("F16"));
        map1.put("discussId", jObj.optString("F16"));
        map1.put("doFlag", doFlag);
        map1.put("reason", reason);
        HttpHelper.setURLForRequest(url, map1, 4408);

    }

    /**
     * Read by the 4408 handler to choose between the result dialog and finishing at once; it is
     * cleared before each doFlag "4" submit.
     */
    boolean isFiled = false;

    /**
     * Sends the list entry's buyId under the "applyId" key and its applyId under "buyId", tagged
     * 4405. It runs at start-up, after each successful submit, and on event 14413, so the 4405
     * handler must be able to redraw the screen from any prior state.
     */
    public void getDetialInfo() {
        String url = getString(R.string.url_deposit_apply_detial);
        Map<String, String> map = new HashMap<>();
        map.put("applyId", mObj.optString("buyId"));
        map.put("buyId", mObj.optString("applyId"));
        HttpHelper.setURLForRequest(url, map, 4405);
    }

    /**
     * Receives every CommonHttpEvent and dispatches on its request code. The body is parsed once;
     * if parsing fails, object stays null and the 4405 case leaves the screen unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        int what = event.getWhat();
        if (event.isResultOK()) {
            JSONObject object = null;
            try {
                object = new JSONObject(event.getjObj());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 4405:
                    if (object != null) {
                        try {
                            // A missing "data" array or an empty one throws JSONException, which
                            // the catch below swallows, so the previous screen state stays as it
                            // was.
                            JSONArray array = object.getJSONArray("data");
                            jObj = (JSONObject) array.get(0);
                            if (jObj == null) {
                                return;
                            }

                            // F4 "2" shows the second direction view and puts F29 with a "BP"
                            // suffix in detialDay; other values show F12. For F28 "2", detialDay
                            // is overwritten again with F10 a few lines below.
                            if (jObj.optString("F4").equals("2")) {
                                mBinding.direction0.setVisibility(View.GONE);
                                mBinding.direction2.setVisibility(View.VISIBLE);
                                mBinding.detialDay.setText(CheckUtils.checkNullString(jObj.optString("F29"), " --") + "BP");
                            } else {
                                mBinding.direction0.setVisibility(View.VISIBLE);
                                mBinding.direction2.setVisibility(View.GONE);
                                mBinding.detialDay.setText(CheckUtils.checkNullString(jObj.optString("F12"), " --"));

                            }
                            mBinding.applyJgname.setText(jObj.optString("F6"));
                            typeStatus = jObj.optString("F18");


                            // F28 "2" switches to the qc layout and relabels the three tab
                            // headers, so detialMoney shows a bank-type label instead of an
                            // amount.
                            if (jObj.optString("F28").equals("2")) {//企存
                                mBinding.detailLl.setVisibility(View.GONE);
                                mBinding.qcDetailLl.setVisibility(View.VISIBLE);
                                mBinding.tab0.setText("银存类型");
                                mBinding.tab1.setText("金额(万)");
                                mBinding.tab2.setText("费率(‰)");
                                String typeString = "";
                                // With a four-entry array, F56 "5" gives index 5 % 4 = 1, the
                                // second label; a non-numeric F56 leaves the text empty, which
                                // then shows " --".
                                if (CheckUtils.isNumber(jObj.optString("F56"))) {
                                    typeString = orgDepositBankTypes[Integer.parseInt(jObj.optString("F56")) % orgDepositBankTypes.length];
                                }

                                mBinding.detialMoney.setText(CheckUtils.checkNullString(typeString, " --"));
                                mBinding.detialDay.setText(CheckUtils.checkNullString(jObj.optString("F10"), " --"));
                                mBinding.assets.setText(CheckUtils.checkNullString(jObj.optString("F23"), " --") + "亿");
                                mBinding.detialRate.setText(jObj.optString("F11"));

                                // F4 "1" labels the area as a requirement and hides the date and
                                // day-count rows; any other value shows both rows.
                                if ("1".equals(CheckUtils.checkNullString(jObj.optString("F4"), ""))) {
                                    mBinding.qcAreaLabel.setText("区域要求");
                                    mBinding.userLimitDateLl.setVisibility(View.GONE);
                                    mBinding.userDayCountLl.setVisibility(View.GONE);
                                } else {
                                    mBinding.qcAreaLabel.setText("所在区域");
                                    // 起止日期均有效时显示为 "开始 - 结束"
                                    String limitDateStr = "";
                                    // optString returns the text "null" for a JSON null, so both
                                    // values are checked against it as well as against empty. Each
                                    // value needs at least eight characters for the substring
                                    // call.
                                    if (!TextUtils.isEmpty(jObj.optString("F57"))
                                            && !TextUtils.isEmpty(jObj.optString("F58"))
                                            && !jObj.optString("F57").equals("null") && !jObj.optString("F58").equals("null")) {
                                        try {
                                            Date start = simpleDateFormat.parse(jObj.optString("F57").substring(0, 8));
                                            Date end = simpleDateFormat.parse(jObj.optString("F58").substring(0, 8));
                                            limitDateStr = showDateFormat.format(start) + " - " + showDateFormat.format(end);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            // On a parse failure the range stays empty, and
                                            // checkNull then displays "--".
                                            limitDateStr = "";
                                        }
                                    }

                                    mBinding.userLimitDateTv.setText(checkNull(limitDateStr));

                                    // F12 gets the day suffix only when it is present; for
                                    // example, "30" becomes "30" followed by the suffix, while an
                                    // empty value gives "--".
                                    mBinding.userDayCountTv.setText(checkNull(jObj.optString("F12"), "天"));
                                    mBinding.userLimitDateLl.setVisibility(View.VISIBLE);
                                    mBinding.userDayCountLl.setVisibility(View.VISIBLE);
                                }

                                mBinding.qcType.setText("企存");
                                mBinding.qcArea.setText(CheckUtils.checkNullString(jObj.optString("F39"), " --"));
                                // The counterpart's name stays masked and the phone view hidden
                                // until a trading state below reveals them.
                                mBinding.qcContact.setText("***");
                                mBinding.qcContactPhone.setVisibility(View.GONE);
                                mBinding.qcRemark.setText(CheckUtils.checkNullString(jObj.optString("F26"), " --"));
                            } else {
                                mBinding.detailLl.setVisibility(View.VISIBLE);
                                mBinding.qcDetailLl.setVisibility(View.GONE);
                                mBinding.tab0.setText("金额(亿)");
                                mBinding.tab1.setText("期限(天)");
                                mBinding.tab2.setText("利率(%)");
                                mBinding.detialMoney.setText(CheckUtils.checkNullString(jObj.optString("F10"), " --"));
                                mBinding.assets.setText(CheckUtils.checkNullString(jObj.optString("F23"), " --") + "亿");
                                mBinding.detialRate.setText(jObj.optString("F11"));
                            }

                            // The second currency row is hidden by default. Only F4 "1" together
                            // with F28 "2" shows it, and then moneyType is relabelled to show F42
                            // while moneyType0 keeps F9.
                            mBinding.moneyType0Ll.setVisibility(View.GONE);
                            mBinding.moneyTypeName.setText("币        种:");
                            mBinding.moneyType.setText(CheckUtils.checkNullString(jObj.optString("F9"), " --"));
                            mBinding.moneyType0.setText(CheckUtils.checkNullString(jObj.optString("F9"), " --"));
                            if ("1".equals(CheckUtils.checkNullString(jObj.optString("F4"), ""))) {
                                mBinding.secondNumberText.setText("您的存入申购详情:");
                                mBinding.cunchuNeed.setVisibility(View.VISIBLE);
                                if ("2".equals(jObj.optString("F28"))) {
                                    mBinding.moneyType0Ll.setVisibility(View.VISIBLE);
                                    mBinding.moneyTypeName.setText("机构性质:");
                                    mBinding.moneyType.setText(CheckUtils.checkNullString(jObj.optString("F42"), " --"));
                                }
                            } else {
                                mBinding.secondNumberText.setText("您的存出申购详情:");
                                mBinding.cunchuNeed.setVisibility(View.GONE);
                            }
                            // This overwrites the heading that the branch above set, so the
                            // heading text is the same for every F4; only cunchuNeed's visibility
                            // still depends on that branch.
                            mBinding.secondNumberText.setText("您的申购详情:");


                            // The SPV row shows the F8 label for F28 "2", F46 for F28 "3", and is
                            // hidden for every other type.
                            mBinding.direction1.setVisibility(View.VISIBLE);
                            if ("2".equals(jObj.optString("F28"))) {
                                mBinding.direction1.setVisibility(View.GONE);
                                mBinding.spvLl.setVisibility(View.VISIBLE);
                                mBinding.spvName.setText("银存种类:");
                                if (!jObj.optString("F8").equals("null") && CheckUtils.isNumber(jObj.optString("F8"))) {
                                    mBinding.spvValue.setText(data[Integer.parseInt(jObj.optString("F8")) - 1]);
                                }
                            } else if ("3".equals(jObj.optString("F28"))) {
                                mBinding.spvLl.setVisibility(View.VISIBLE);
                                mBinding.spvName.setText("S  P  V:");
                                mBinding.spvValue.setText(CheckUtils.checkNullString(jObj.optString("F46"), " --"));
                            } else {
                                mBinding.spvLl.setVisibility(View.GONE);
                            }

                            // Every action button and contact view is reset before the state chain
                            // runs, so a reload after a submit does not leave buttons from the
                            // previous state visible.
                            mBinding.submitOk.setVisibility(View.GONE);
                            mBinding.submitNo.setVisibility(View.GONE);
                            mBinding.submitSure.setVisibility(View.GONE);
                            mBinding.submitText.setVisibility(View.GONE);
                            mBinding.username.setText("***");
                            mBinding.contact.setVisibility(View.GONE);
                            mBinding.status.setText("待撮合");
                            // The state checks run in order and the first match wins. With F38 "7"
                            // and F37 not "7", only the notice text shows. With both set to "7",
                            // the status is relabelled and no button shows. With only F37 "7",
                            // submitOk and submitNo appear with new labels, and submitOk's handler
                            // then opens the next-day screen.
                            if (jObj.optString("F38").equals("7") || jObj.optString("F37").equals("7")) {
                                mBinding.status.setText("交易中");
                                mBinding.status.setTextColor(Color.parseColor("#2895D1"));
                                mBinding.username.setText(CheckUtils.checkNullString(jObj.optString("F20"), " --"));
                                mBinding.qcContact.setText(CheckUtils.checkNullString(jObj.optString("F20"), " --"));
                                mBinding.contact.setVisibility(View.VISIBLE);
                                mBinding.qcContactPhone.setVisibility(View.VISIBLE);
                                if (jObj.optString("F38").equals("7")) {
                                    if (!jObj.optString("F37").equals("7")) {
                                        mBinding.submitText.setVisibility(View.VISIBLE);
                                    } else if (jObj.optString("F37").equals("7")) {
                                        mBinding.status.setText("转明天");
                                        mBinding.status.setTextColor(Color.parseColor("#2895D1"));
                                    }
                                } else if (jObj.optString("F37").equals("7")) {
                                    mBinding.submitOk.setVisibility(View.VISIBLE);
                                    mBinding.submitNo.setVisibility(View.VISIBLE);
                                    mBinding.submitNo.setText("放弃");
                                    mBinding.submitOk.setText("转明天");
                                }
                            } else if (jObj.optString("F18").equals("1")) {
                                mBinding.submitText.setVisibility(View.VISIBLE);
                            } else if (jObj.optString("F18").equals("2")) {
                                if (jObj.optString("F17").equals("2")) {
                                    mBinding.submitText.setVisibility(View.VISIBLE);
                                } else if (jObj.optString("F17").equals("4")) {
                                    mBinding.submitSure.setVisibility(View.VISIBLE);
                                }
                            } else if (jObj.optString("F18").equals("5") || jObj.optString("F17").equals("5")) {
                                mBinding.status.setText("放弃");
                                mBinding.status.setTextColor(Color.parseColor("#cccccc"));
                            } else if (jObj.optString("F18").equals("4")) {
                                mBinding.status.setText("交易中");
                                mBinding.status.setTextColor(Color.parseColor("#2895D1"));
                                mBinding.submitOk.setVisibility(View.VISIBLE);
                                mBinding.submitNo.setVisibility(View.VISIBLE);
                                mBinding.username.setText(CheckUtils.checkNullString(jObj.optString("F20"), " --"));
                                mBinding.qcContact.setText(CheckUtils.checkNullString(jObj.optString("F20"), " --"));
                                mBinding.contact.setVisibility(View.VISIBLE);
                                mBinding.qcContactPhone.setVisibility(View.VISIBLE);
                            } else if (jObj.optString("F18").equals("6")) {
                                mBinding.status.setTextColor(Color.parseColor("#2895D1"));

                                if (jObj.optString("F17").equals("4")) {
                                    mBinding.status.setText("交易中");
                                    mBinding.submitText.setVisibility(View.VISIBLE);
                                } else if (jObj.optString("F17").equals("6")) {
                                    mBinding.status.setText("已交易");
                                }
                                mBinding.username.setText(CheckUtils.checkNullString(jObj.optString("F20"), " --"));
                                mBinding.qcContact.setText(CheckUtils.checkNullString(jObj.optString("F20"), " --"));
                                mBinding.contact.setVisibility(View.VISIBLE);
                                mBinding.qcContactPhone.setVisibility(View.VISIBLE);
                            }

                            // F28 must be "1", "2" or "3" here, since it indexes dataType after
                            // subtracting one; "null" and empty values are skipped.
                            if (!jObj.optString("F28").equals("null") && !jObj.optString("F28").equals("")) {
                                mBinding.type.setText(dataType[Integer.parseInt(jObj.optString("F28")) - 1]);
                            }
                            // Only a timestamp of at least 18 characters is shown, cut to its
                            // first 11 characters; shorter values leave the previous text.
                            if (jObj.optString("F3").length() >= 18) {
                                String time = jObj.optString("F3").substring(0, 11);
                                mBinding.time.setText(time);
                            }
                            typeStatus = jObj.optString("F18");
                            // These two buttons are hidden on every load, whatever the state.
                            mBinding.submitGo.setVisibility(View.GONE);
                            mBinding.submitNotGo.setVisibility(View.GONE);

                            mBinding.address.setText(CheckUtils.checkNullString(jObj.optString("F39"), " --"));
                            mBinding.otherneed.setText(CheckUtils.checkNullString(jObj.optString("F27"), " --"));
                            mBinding.nature.setText(CheckUtils.checkNullString(jObj.optString("F22"), " --"));
                            mBinding.dateTrade.setText(CheckUtils.checkNullString(jObj.optString("F36"), " --"));
                            mBinding.grade.setText(CheckUtils.checkNullString(jObj.optString("F25"), " --"));
                            mBinding.remarks.setText(CheckUtils.checkNullString(jObj.optString("F26"), " --"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // On a successful submit the detail is reloaded, other screens are told through
                // event 14410, and then the reply's "data" decides the next step.
                case 4408:
                    ToastUtils.getInstance().showMessage("提交成功");
                    getDetialInfo();
                    EventBus.getDefault().post(new JsonObjectEvent("", 14410));
                    try {
                        String applyStatus = object.getJSONObject("data").optString("applyStatus");
                        // When buyStatus is "2" and isFiled is false, applyStatus "4" posts 14412
                        // and finishes from its dialog, "3" or "5" shows the counterpart's reason
                        // and sends the main menu to tab 2, and "2" just finishes from its dialog.
                        // Any other applyStatus shows nothing and leaves the screen open.
                        if (object.getJSONObject("data").optString("buyStatus").equals("2") && !isFiled) {
                            if (applyStatus.equals("4")) {
                                DialogManager.showConfirmDialog(this,
                                        "尊敬的客户：", "恭喜您！交易已成功。您可以继续在平台申报申购其他业务，平台将努力为您提供最优质的服务！",
                                        "", "我知道了", view -> {
                                            EventBus.getDefault().post(new JsonObjectEvent("", 14412));
                                            finish();
                                        }).show();
                            } else if (applyStatus.equals("3") || applyStatus.equals("5")) {//放弃
                                DialogManager.showConfirmDialog(this,
                                        "尊敬的客户：", "抱歉的通知您，对方已放弃该笔业务，原因为：\n"
                                                + "        " + object.getJSONObject("data").optString("reason") + "        ， 请您移步交易厅匹配新的对手！",
                                        "", "继续交易", view -> {
                                            EventBus.getDefault().post(new MainMenuClickEvent(2));
                                            finish();
                                        }).show();
                            } else if (applyStatus.equals("2")) {
                                DialogManager.showConfirmDialog(this,
                                        "尊敬的客户：", "正在等待对方的确认！",
                                        "", "我知道了", view -> {
                                            finish();
                                        }).show();
                            }
                        } else {
                            // When a dialog is not shown, the screen finishes; the tab-2 menu
                            // event is sent first only if isFiled is set.
                            if (isFiled) {
                                EventBus.getDefault().post(new MainMenuClickEvent(2));
                            }
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        } else {
            // Only failed submits show the server's error; a failed detail load leaves the screen
            // silently as it was.
            if (4408 == what) {
                ToastUtils.getInstance().showMessage(event.getErrorMsg());
            }
        }
    }

    /**
     * Event 14413 from elsewhere in the app makes this screen reload its detail; other
     * JsonObjectEvent codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent event) {

        if (14413 == event.getWhat()) {
            getDetialInfo();
        }
    }


    /**
     * This screen pushes no LiveData, so the sync callback has nothing to do.
     */
    @Override
    public void onSyncLiveDataInit(int type) {

    }


    /**
     * Returns "--" for null, empty or the text "null" that optString gives for a JSON null. Unlike
     * the " --" used elsewhere, this has no leading space.
     */
    public String checkNull(String st) {
        if (st == null || st.length() == 0 || st.equals("null")) {
            return "--";
        }
        return st;
    }

    /**
     * The suffix is appended only when the value is present; a missing value gives a bare "--"
     * with no suffix.
     */
    public String checkNull(String st, String text) {
        if (st == null || st.length() == 0 || st.equals("null")) {
            return "--";
        }
        return st + text;
    }
}
