/*
 * Drives a financial-product declaration form in which the user picks buy or sell and own-bank or
 * other-bank business, fills option fields from pick-lists, and posts the declaration to the
 * server. The selected option positions (`currentP*`) index into arrays loaded from resources or,
 * for product types, from a separate request. `prepareParams` reads those positions and the form
 * views to build the request map. The submit reply comes back through `onEventMainThread` under
 * request code 6104. It then opens a match screen, or offers a choice to wait or edit; in each of
 * those paths it posts a `FncGoEvent` and finishes.
 */
package com.sybero.pbd.ui.business.financial;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.utils.FncCommonUtil;
import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.event.FncGoEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/app/FncDeclareActivity")
public class FncDeclareActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Request code for the institution picker that returns a bank; `onActivityResult` tells the
     * two picker results apart by this value and `COMPANY_REQ_CODE`.
     */
    public static final int BANK_REQ_CODE = 1;
    /**
     * Built once on the first pick-list click and reused for every later dialog.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Parses and shows trade dates as year-month-day; `checkSubmit` depends on this pattern to
     * turn the chosen date back into a timestamp.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    DatePickerDialog datePickerDialog;
    /**
     * Labels for the interest-type pick-list; the chosen position plus one is sent as
     * `interestType`.
     */
    private String[] paiArray;
    private String[] gradeArray;
    private String[] publisherArray;
    /**
     * Day, month and year labels; the chosen position also picks the day multiplier in
     * `prepareParams` and is sent plus one as `limitDayType`.
     */
    private String[] limitUnitArray;
    /**
     * 本息
     */
    private int currentPPai = -1;
    /**
     * 产品类型
     */
    private int currentPPdt = -1;
    /**
     * 发布方
     */
    private int currentPPub = -1;
    /**
     * 多个发布方
     */
    private ArrayList<String> currentPPubList = new ArrayList<>();
    /**
     * 评级
     */
    private int currentPGra = -1;
    /**
     * 期限单位
     */
    private int currentPLimitUnit = 0;
    /**
     * Product-type labels filled by the 6105 request; null or empty until that request succeeds,
     * and sent directly as `productType`.
     */
    private String[] pdtArray;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_financial_declare;
    }

    /**
     * Loads the pick-list arrays. Grade and publisher lists depend on the sell button, so
     * `onCheckedChanged` reloads them whenever the direction changes.
     */
    @Override
    protected void initDate() {
        super.initDate();
        paiArray = getResources().getStringArray(R.array.fnc_declare_type);
        // The sell direction has its own grade and publisher lists; stored positions index into
        // whichever list is loaded at the time.
        if (rbSale.isChecked()) {
            gradeArray = getResources().getStringArray(R.array.fnc_declare_grade_sale);
            publisherArray = getResources().getStringArray(R.array.fnc_declare_publisher_sale);
        } else {
            gradeArray = getResources().getStringArray(R.array.fnc_declare_grade);
            publisherArray = getResources().getStringArray(R.array.fnc_declare_publisher);
        }
        limitUnitArray = new String[]{"天", "月", "年"};
        // Requests the product types with no callback, so the list is usually ready before the
        // user opens the product dialog.
        getProductArray(null);
    }

    @BindView(R.id.back)
    ImageView back;
    //买卖标识
    @BindView(R.id.rb_buy)
    RadioButton rbBuy;
    @BindView(R.id.rb_sale)
    RadioButton rbSale;

    //发行方
    @BindView(R.id.publisher)
    TextView publisher;

    //金额
    @BindView(R.id.money)
    InputEdittext money;
    //收益率
    @BindView(R.id.yield)
    InputEdittext yield;

    //发行方评级
    @BindView(R.id.grade)
    TextView grade;

    //交易对手
    @BindView(R.id.rival)
    EditText rival;
    //备注
    @BindView(R.id.remark)
    EditText remark;

    //标准、非标准
    @BindView(R.id.kind_standard)
    RadioButton kindStandard;
    @BindView(R.id.kind_nonstandard)
    RadioButton kindNonStandard;
    //交易日
    @BindView(R.id.date)
    TextView date;

    //本行委托    他行理财
    @BindView(R.id.bank_fnc)
    RadioButton bankFnc;
    @BindView(R.id.company_fnc)
    RadioButton companyFnc;

    //标准、非标准处理
    @BindView(R.id.kind_row)
    LinearLayout kindRow;
    @BindView(R.id.kind_row_line)
    View kindRowLine;
    @BindView(R.id.rp_get)
    ImageView mRPGet;
    @BindView(R.id.rp_get_line)
    View mRPGetLine;

    //行名称（机构名称）
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.name_title)
    TextView nameTitle;

    //期限
    @BindView(R.id.limit)
    InputEdittext limit;

    /**
     * Locks the buttons to the user's role, hides the standard-kind and product rows for
     * other-bank business, and sets up the institution name, amount unit and input limits.
     */
    @Override
    protected void initView() {
        super.initView();
        // A company user can only buy other-bank products; a bank user cannot pick other-bank
        // business at the start.
        if (CommonUserTypeUtil.isCompany()) {
            rbBuy.setChecked(true);
            rbSale.setEnabled(false);
            bankFnc.setEnabled(false);
            companyFnc.setChecked(true);
        } else if (CommonUserTypeUtil.isBank()) {
            companyFnc.setEnabled(false);
        }
        // Other-bank business has no standard/non-standard kind and no product type, so those rows
        // and their divider lines are hidden.
        if (companyFnc.isChecked()) {
            kindRowLine.setVisibility(View.GONE);
            kindRow.setVisibility(View.GONE);
            pdtTypeRow.setVisibility(View.GONE);
            pdtTypeLine.setVisibility(View.GONE);
        }
        bankFnc.setOnCheckedChangeListener(this);
        companyFnc.setOnCheckedChangeListener(this);
        rbBuy.setOnCheckedChangeListener(this);
        rbSale.setOnCheckedChangeListener(this);
        // Agent roles choose the institution through a picker screen. Every other role uses its
        // own cached organisation, which fills both id fields and locks the name field.
        if (CommonUserTypeUtil.isBillAgent() || CommonUserTypeUtil.isBondAgent() || CommonUserTypeUtil.isCapitalAgent()) {
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(FncDeclareActivity.this, FncSelectActivity.class);
                    // Buying other-bank business means the counterparty is a company. Every other
                    // combination looks up a bank, and the request code tells `onActivityResult`
                    // which id to store.
                    if (companyFnc.isChecked() && rbBuy.isChecked()) {//他行理财,我要买时候是找企业
                        intent.putExtra("requestTypes", 1);//查询企业
                        startActivityForResult(intent, COMPANY_REQ_CODE);
                    } else {
                        intent.putExtra("requestTypes", 2);//查询银行
                        startActivityForResult(intent, BANK_REQ_CODE);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            name.setText(SPUtils.readStringFromCache("orgName"));
            bankId = SPUtils.readStringFromCache("orgId");
            companyId = SPUtils.readStringFromCache("orgId");
            name.setEnabled(false);
        }

        // A company buy is entered in units of 万 and may reach 999999.9999. Every other case uses
        // 亿 with a cap of 9999.9999, and both caps keep four decimals.
        if (companyFnc.isChecked() && rbBuy.isChecked()) {
            moneyUnit.setText("万");
            money.setMax(999999.9999d);
        } else {
            moneyUnit.setText("亿");
            money.setMax(9999.9999d);
        }

        contactUser.setText(SPUtils.readStringFromCache("userRealName", ""));
        contactPhone.setText(SPUtils.readStringFromCache("mobile", ""));

        money.setDecLen(4);
        yield.setMax(50d);
        yield.setDecLen(2);
        limit.setMax(99999d);

        // Both fields share one listener, which rewrites money and yield together each time either
        // field gains or loses focus.
        money.setOnFocusChangeListener(getFocusChangeListener());
        yield.setOnFocusChangeListener(getFocusChangeListener());
    }

    /**
     * On any focus change it passes both numeric texts through `subZeroAndDot`, so trailing zeros
     * or a trailing dot are trimmed before the values are checked and sent.
     */
    private View.OnFocusChangeListener getFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                money.setText(FncCommonUtil.subZeroAndDot(money.getText().toString()));
                yield.setText(FncCommonUtil.subZeroAndDot(yield.getText().toString()));
            }
        };
    }

    /**
     * Reports whether every field that drives the price lookup is filled. The product type counts
     * only for own-bank business, because its row is hidden for other-bank business.
     */
    private boolean checkRPGet() {
        return paiType.getText().length() > 0
                && (companyFnc.isChecked() || pdtType.getText().length() > 0)
                && publisher.getText().length() > 0
                && grade.getText().length() > 0 && limit.getText().length() > 0;
    }

    /**
     * Checks required fields in screen order and stops at the first failure with a toast, so the
     * user sees one message per tap. It returns true only when all checks pass.
     */
    private boolean checkSubmit() {
        if (name.getText().length() == 0) {
            // The missing-name label follows the picker's rule: a company buy asks for a company
            // name, and every other case asks for an institution name.
            showConditionDialog(rbBuy.isChecked() && companyFnc.isChecked() ? "企业名称" : "机构名称");
            return false;
        } else if (paiType.getText().length() == 0) {
            showConditionDialog("本息类别");
            return false;
        } else if (bankFnc.isChecked() && pdtType.getText().length() == 0) {
            showConditionDialog("产品类型");
            return false;
        } else if (publisher.getText().length() == 0) {
            showConditionDialog("发行方");
            return false;
        } else if (grade.getText().length() == 0) {
            showConditionDialog("理财评级");
            return false;
        } else if (money.getText().length() == 0 || "0".equals(money.getText().toString())) {
            showConditionDialog("金额");
            return false;
        } else if (limit.getText().length() == 0 || "0".equals(limit.getText().toString())) {
            showConditionDialog("期限");
            return false;
        } else if (yield.getText().length() == 0 || "0".equals(yield.getText().toString())) {
            showConditionDialog("收益率");
            return false;
        } else if (date.getText().length() == 0) {
            showConditionDialog("交易日");
            return false;
        } else {
            // The chosen date parses to midnight of that day. If it fails to parse, the date check
            // is skipped and validation moves on to the contact fields.
            try {
                Date date1 = format.parse(date.getText().toString());
                long tar = date1.getTime();
                long now = new Date().getTime();
                // 86400000 ms is 24 hours. Today's date parses to midnight today, which is less
                // than a day ago, so it passes; yesterday's date is always more than a day ago and
                // is rejected.
                if (now - tar > 86400000) {
                    ToastUtils.getInstance().showMessage("交易日必须在今天之后");
                    return false;
                }
            } catch (ParseException e) {
            }
        }
        // The contact checks run after the date branch, so they are reached only when every
        // earlier field is valid.
        if (contactUser.getText().length() == 0) {
            showConditionDialog("联系人");
            return false;
        } else if (contactPhone.getText().length() < 11) {
            showConditionDialog("手机");
            return false;
        }
        return true;
    }

    private void showConditionDialog(String t) {
        ToastUtils.getInstance().showMessage(t + "不能为空！");
    }

    /**
     * The minimum date is set one second before now, so today stays selectable while earlier days
     * are disabled.
     */
    @OnClick(R.id.date)
    public void onDateClicked(View view) {
        Calendar calendar = Calendar.getInstance();
        // `FncCommonUtil` builds the dialog with today preselected and the `date` view as its
        // target, which gets the chosen value.
        datePickerDialog = FncCommonUtil.initDatePickerDialog(
                this, date, calendar,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        //只能选择今天或者之后的日期
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime() - 1000);
        datePickerDialog.show();
    }

    /**
     * Handles back, submit, reset and the price-lookup button; the price-lookup id has no case, so
     * it falls to the default and does nothing.
     */
    @OnClick({R.id.back, R.id.submit, R.id.reset, R.id.rp_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                if (!checkSubmit()) return;
                // This blocks a double submit. It is re-enabled on a JSON error, a rejected reply
                // or a failed HTTP event; on a matched or unmatched success the screen finishes.
                submit.setEnabled(false);
                HashMap<String, String> params = new HashMap<>();
                // `prepareParams` indexes the arrays with the stored positions, so it must run
                // only after `checkSubmit` has confirmed the pick-lists are filled.
                prepareParams(params);

                // The standard or non-standard kind is sent only for own-bank business, matching
                // the rows shown by `onCheckedChanged`.
                if (bankFnc.isChecked()) {
                    params.put("applyType", kindStandard.isChecked() ? "标准" : "非标");
                }
                params.put("source", "1");
                loadingDialog = DialogManager.createLoadingDialog(FncDeclareActivity.this, "正在提交数据,\n请稍候...");
                loadingDialog.show();
                // The reply is not handled in the callback; it arrives at `onEventMainThread`
                // under code 6104, which closes this loading dialog.
                RequestManager.setStringRequest(RootApplication.getBaseUrl() +
                                getString(R.string.url_submit_finances_discount), RequestMethod.POST,
                        params, 6104, new CommonCallBack());
                break;
            // Clears every entered value and stored pick-list position. The direction, business
            // type, name, amount unit and limit unit are kept.
            case R.id.reset:
                paiType.setText("");
                pdtType.setText("");
                publisher.setText("");
                grade.setText("");
                money.setText("");
                yield.setText("");
                limit.setText("");
                rival.setText("");
                remark.setText("");
                date.setText("");
                contactUser.setText("");
                contactPhone.setText("");
                contactDuty.setText("");
                currentPPai = -1;
                currentPPdt = -1;
                currentPPub = -1;
                currentPGra = -1;
                // A new list is created rather than the old one cleared, so any code still holding
                // the old list is not changed.
                currentPPubList = new ArrayList<>();
                break;
            default:
                break;
        }
    }

    /**
     * 封装提交信息
     *
     * @param params
     */
    private void prepareParams(HashMap<String, String> params) {
        // Builds the request map from the current form state and is also reused by the edit path
        // in `onEventMainThread`. Direction is 0 for buy and 1 for sell.
        String direction = rbBuy.isChecked() ? "0" : "1";
        params.put("direction", direction); //买方/卖方 -   0/1

        String businessType = bankFnc.isChecked() ? "1" : "2";
        params.put("businessType", businessType); // 1：本行理财  2：他行理财

        // The id sent follows the same rule as the picker: a company buy sends the picked company,
        // and every other case sends the bank id.
        if (companyFnc.isChecked() && rbBuy.isChecked()) {
            params.put("orgId", companyId);
        } else {
            params.put("orgId", bankId);
        }
        params.put("orgName", name.getText().toString());
        //本息类别
        String interestType = "" + (currentPPai + 1);
        params.put("interestType", interestType);

        // The product type is sent only for own-bank business and only when the product list has
        // loaded; the position comes from the product dialog.
        if (bankFnc.isChecked() && pdtArray.length > 0) {
            params.put("productType", pdtArray[currentPPdt]);
        }
        //发行方
        params.put("issueType", FncCommonUtil.getPublisherCode(publisherArray[currentPPub]));
        //理财评级
        params.put("level", FncCommonUtil.getLevelCode(gradeArray[currentPGra]));

        params.put("amount", money.getText().toString());
        params.put("rate", yield.getText().toString());
        String limitText = limit.getText().toString();
        // The term is always sent in days. Months count as 30 days and years as 360, so 3 months
        // gives "90" and 2 years gives "720". Text that is not an integer is sent unchanged.
        try {
            int limitInt = Integer.parseInt(limit.getText().toString());
            if (currentPLimitUnit == 0) {

            } else if (currentPLimitUnit == 1) {
                limitText = String.valueOf(limitInt * 30);
            } else {
                limitText = String.valueOf(limitInt * 360);
            }
        } catch (NumberFormatException e) {
        }
        // Day units leave `limitText` as typed, so 45 days is sent as "45".
        params.put("limitDay", limitText);
        params.put("memo", remark.getText() == null ? "" : remark.getText().toString());//备注

        // `type` is "2" only for a company buy, the same case that uses the 万 unit and the company
        // id.
        String type = "1";
        if (companyFnc.isChecked() && rbBuy.isChecked()) {
            type = "2";
        }
        params.put("type", type);

        // Removing the hyphens turns the shown yyyy-MM-dd text into an eight-digit yyyyMMdd
        // string.
        String tradeDate = date.getText().toString().replaceAll("-", "");
        params.put("tradeDate", tradeDate);

        params.put("contactName", contactUser.getText().toString());

        String post = contactDuty.length() > 0 ? contactDuty.getText().toString() : "";
        params.put("post", post);

        params.put("mobile", contactPhone.getText().toString());

        // Positions 0, 1 and 2 map to 1 for day, 2 for month and 3 for year, matching the labels
        // in `limitUnitArray`.
        int limitDayType = currentPLimitUnit + 1;//[String]期限类型  1：天  2：月   3：年
        params.put("limitDayType", String.valueOf(limitDayType));
    }

    /**
     * Handles the submit reply. The loading dialog is closed first, then a valid reply is read for
     * its apply id and for whether the server found matching quotes.
     */
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        switch (event.getWhat()) {
            case 6104:
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Only state 2 with response code 0 is treated as a usable reply. Anything else
                // shows the HTTP error text and enables submit again.
                if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(event.getjObj());
                        // `success` is compared as text, so it counts only if the field's string
                        // form is exactly "true".
                        boolean success = "true".equals(jsonObject.optString("success"));

                        if (success) {
                            JSONArray dataArr = jsonObject.optJSONArray("data");
                            boolean hasMatch = false;
                            String applyId = "";
                            // `data` is read as an array of arrays. The first entry's first object
                            // carries the new apply id, and a non-empty second entry means matches
                            // exist.
                            if (dataArr != null && dataArr.length() > 0) {
                                applyId = dataArr.optJSONArray(0).optJSONObject(0).optString("id");
                                // With only one entry, or an empty second entry, `hasMatch` stays
                                // false and the no-match dialog is shown.
                                if (dataArr.length() > 1 && dataArr.optJSONArray(1).length() > 0) {
                                    hasMatch = true;
                                }
                            }
                            if (hasMatch) {
                                // When matches exist, the push screen opens with the apply id and
                                // the business type, since that screen needs to know whether
                                // own-bank business was chosen.
                                Intent intent = new Intent(FncDeclareActivity.this, FncDeclarePushActivity.class);
                                intent.putExtra("applyId", applyId);
                                intent.putExtra("isBank", bankFnc.isChecked());
                                startActivity(intent);
                                sendDeclareOKEvent();
                                finish();
                            } else {
                                // The id is copied to a final local so the anonymous edit handler
                                // below can use it.
                                final String finalApplyId = applyId;
                                DialogUtils.showMDialog("NULL",
                                        String.format("尊敬的%s:", SPUtils.readStringFromCache("userRealName", "客户"))
                                                + "\n        恭喜您申报成功，平台暂无与您匹配的报价，您可以继续等待或修改报单！",
                                        "等待", "修改", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                sendDeclareOKEvent();
                                                finish();
                                                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                                            }
                                        }, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // "修改" opens the subscribe screen in update mode.
                                                // `prepareParams` is called again to rebuild the
                                                // current form values, and they are packed together
                                                // with the apply id.
                                                Intent intent = new Intent(FncDeclareActivity.this, FncSubcribeActivity.class);
                                                intent.putExtra("title", "修改报单");
                                                intent.putExtra("isUpdate", true);
                                                HashMap<String, String> params = new HashMap<String, String>();
                                                prepareParams(params);
                                                intent.putExtra("content", FncCommonUtil.packageDeclareDataToUpdate(params, finalApplyId));
                                                startActivity(intent);
                                                sendDeclareOKEvent();
                                                finish();
                                                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                                            }
                                        });
                            }
                        } else {
                            // A reply with `success` not "true" re-enables submit so the user can
                            // try again.
                            ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
                            submit.setEnabled(true);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
                        submit.setEnabled(true);
                    }
                } else {
                    // `getHttpErrorMsg` turns the failed event into the message shown to the user.
                    String errorMsg = RequestManager.getHttpErrorMsg(event);
                    ToastUtils.getInstance().showMessage(errorMsg);
                    submit.setEnabled(true);
                }
                break;
        }
    }

    /**
     * Posts the event that tells the listing screens which tab set to show after a declaration.
     * The left tab follows the business type and the first sub-tab follows the direction.
     */
    private void sendDeclareOKEvent() {
        FncGoEvent event = new FncGoEvent(4);
        // 0 means own-bank business and 1 means other-bank business.
        event.setCurrentPTitleLeft(bankFnc.isChecked() ? 0 : 1);
        event.setCurrentPTitleCenter(0);
        // 0 means buy and 1 means sell; the other positions are fixed values.
        event.setCurrentP1(rbBuy.isChecked() ? 0 : 1);
        event.setCurrentP2(0);
        event.setCurrentP3(0);
        event.setCurrentP4(2);
        EventBus.getDefault().post(event);
    }

    @BindView(R.id.pai_type)
    TextView paiType;
    @BindView(R.id.pdt_type)
    TextView pdtType;
    @BindView(R.id.limit_unit)
    TextView limitUnit;

    /**
     * Opens the pick-list for the tapped field. The stored position is passed in as the current
     * choice, and each choice writes the label and its position back together.
     */
    @OnClick({R.id.pai_type, R.id.pdt_type, R.id.publisher, R.id.grade, R.id.limit_unit})
    public void onViewClicked2(View view) {
        if (null == dialogBuild) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
        }
        switch (view.getId()) {
            case R.id.pai_type:
                selectItemDialog = dialogBuild.create(paiArray, getString(R.string.fnc_declare_type), currentPPai, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        paiType.setText(paiArray[position]);
                        currentPPai = position;
                        selectItemDialog.dismiss();
                    }
                });
                break;
            case R.id.pdt_type:
                // If the product list has not loaded yet, it is fetched and the dialog is shown
                // from the success callback. The early return skips the shared `show()` at the
                // end, because `selectItemDialog` has not been built yet.
                if (pdtArray == null || pdtArray.length == 0) {
                    // Load the product types first, then show the dialog
                    getProductArray(new AfterGetPublishArray() {
                        @Override
                        public void success() {
                            selectItemDialog = dialogBuild.create(pdtArray, getString(R.string.fnc_declare_product), currentPPdt, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                                @Override
                                public void back(int position) {
                                    pdtType.setText(pdtArray[position]);
                                    currentPPdt = position;
                                    selectItemDialog.dismiss();
                                }
                            });
                            selectItemDialog.show();
                        }
                    });
                    return;
                }
                // When the list is already loaded, the dialog is built here and shown by the
                // shared `show()` after the switch.
                selectItemDialog = dialogBuild.create(pdtArray, getString(R.string.fnc_declare_product), currentPPdt, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        pdtType.setText(pdtArray[position]);
                        currentPPdt = position;
                        selectItemDialog.dismiss();
                    }
                });
                break;
            case R.id.publisher:
                selectItemDialog = dialogBuild.create(publisherArray, getString(R.string.fnc_hall_publisher), currentPPub, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        publisher.setText(publisherArray[position]);
                        currentPPub = position;
                        selectItemDialog.dismiss();
                    }
                });
                break;
            case R.id.grade:
                selectItemDialog = dialogBuild.create(gradeArray, getString(R.string.fnc_declare_grade),
                        currentPGra,
                        new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                            @Override
                            public void back(int position) {
                                grade.setText(gradeArray[position]);
                                currentPGra = position;
                                selectItemDialog.dismiss();
                            }
                        });
                break;
            case R.id.limit_unit:
                // The dialog title here is a literal; the other pick-lists take their titles from
                // string resources.
                selectItemDialog = dialogBuild.create(limitUnitArray, "期限", currentPLimitUnit, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        limitUnit.setText(limitUnitArray[position]);
                        currentPLimitUnit = position;
                        selectItemDialog.dismiss();
                    }
                });
                break;
        }
        // Each case that breaks has just assigned a new `selectItemDialog`, so this shows the
        // dialog for the tapped field.
        selectItemDialog.show();
    }

    /**
     * Posts an empty request for product types and fills `pdtArray` from the reply. `callBack`
     * runs only after a successful parse, and passing null just preloads the list.
     */
    private void getProductArray(AfterGetPublishArray callBack) {
        RequestManager.setStringRequest(RootApplication.getBaseUrl() +
                        getString(R.string.url_fnc_declare_product_type),
                RequestMethod.POST, new HashMap(), 6105, new CommonCallBack() {

                    @Override
                    public void onResponse(int what, String response) {
                        // A null reply, a code other than "0", or `success` not "true" leaves
                        // `pdtArray` as it was and never calls the callback.
                        if (response == null) return;

                        JSONObject jObj;
                        try {
                            jObj = new JSONObject(response);
                            String code = jObj.optString("code");
                            if (!"0".equals(code)) return;
                            boolean boo = "true".equals(jObj.optString("success"));
                            if (boo) {
                                JSONArray datas = jObj.optJSONArray("data");
                                // The array is sized to the reply, so an empty `data` array gives
                                // an empty `pdtArray` and the product dialog will load it again on
                                // the next tap.
                                pdtArray = new String[datas.length()];
                                for (int i = 0; i < datas.length(); i++) {
                                    // Each product label is read from the `F2` field of each
                                    // object in `data`.
                                    pdtArray[i] = datas.optJSONObject(i).optString("F2");
                                }
                                if (callBack != null) {
                                    callBack.success();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void connectFailed(int what, Exception e) {
                        super.connectFailed(what, e);
                    }

                    @Override
                    public void networkFailed(int what, Exception e) {
                        super.networkFailed(what, e);
                    }
                });
    }

    /**
     * Request code for the picker when it looks up companies, used in `initView` for a company
     * buy.
     */
    public static final int COMPANY_REQ_CODE = 2;

    /**
     * Stores the id and name returned by the picker. Cancelled results are ignored, so the
     * previous id and name stay in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case BANK_REQ_CODE:
                    // The id is kept in its own field because `prepareParams` sends `bankId` or
                    // `companyId` depending on the current buy and business-type choice.
                    bankId = data.getStringExtra("bankId");
                    bankName = data.getStringExtra("bankName");
                    name.setText(bankName);
                    break;
                case COMPANY_REQ_CODE:
                    companyId = data.getStringExtra("companyId");
                    companyName = data.getStringExtra("companyName");
                    name.setText(companyName);
                    break;
            }
        }
    }

    @BindView(R.id.pdt_type_row)
    LinearLayout pdtTypeRow;
    @BindView(R.id.pdt_type_line)
    View pdtTypeLine;

    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.reset)
    Button reset;
    /**
     * Created anew for each submit and closed when the 6104 reply arrives.
     */
    Dialog loadingDialog;

    /**
     * Filled from the cached organisation for non-agent roles, or from picker results for agents.
     * `onCheckedChanged` clears them when the counterparty kind changes.
     */
    String bankId, bankName, companyId, companyName;

    /**
     * Keeps the four radio buttons acting as two exclusive pairs. Each newly checked button clears
     * its partner, re-applies the role locks, adjusts the visible rows and the amount unit,
     * reloads the grade and publisher lists, and may clear the picked institution.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The button being unchecked only records the click. All the work runs once, for the
        // button that became checked.
        if (!b) {
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            return;
        }
        boolean clear = false;
        switch (compoundButton.getId()) {
            case R.id.rb_buy:
                // `resetRB` first enables all four buttons, so only the lock re-applied in this
                // case stays in force.
                resetRB();
                if (CommonUserTypeUtil.isBank()) {
                    companyFnc.setEnabled(false);
                }
                // The buttons are managed here rather than by a radio group, so unchecking the
                // partner by hand keeps the pair exclusive.
                rbSale.setChecked(false);
                publisher.setText("");
                currentPPub = -1;
                grade.setText("");
                currentPGra = -1;
                // The stored publisher and grade positions are reset because the lists are about
                // to change. Under other-bank business, changing direction switches the picker
                // between companies and banks, so the chosen name is cleared.
                clear = companyFnc.isChecked();
                break;
            case R.id.rb_sale:
                resetRB();
                rbBuy.setChecked(false);
                publisher.setText("");
                currentPPub = -1;
                grade.setText("");
                currentPGra = -1;
                clear = companyFnc.isChecked();
                break;
            case R.id.bank_fnc:
                resetRB();
                // Switching to own-bank business shows the standard-kind and product-type rows
                // again and resets the amount to the 亿 unit and its cap.
                companyFnc.setChecked(false);
                kindRow.setVisibility(View.VISIBLE);
                kindRowLine.setVisibility(View.VISIBLE);
                pdtTypeRow.setVisibility(View.VISIBLE);
                pdtTypeLine.setVisibility(View.VISIBLE);
                moneyUnit.setText("亿");
                money.setMax(9999.9999d);
                money.setText("");
                clear = rbBuy.isChecked();
                break;
            case R.id.company_fnc:
                resetRB();
                if (CommonUserTypeUtil.isBank()) {
                    rbBuy.setEnabled(false);
                }
                bankFnc.setChecked(false);
                kindRow.setVisibility(View.GONE);
                kindRowLine.setVisibility(View.GONE);
                pdtTypeRow.setVisibility(View.GONE);
                pdtTypeLine.setVisibility(View.GONE);
                moneyUnit.setText("万");
                money.setMax(999999.9999d);
                money.setText("");
                // For a buy, switching business type changes the picker target, so the name is
                // cleared; for a sell, the counterparty stays a bank.
                clear = rbBuy.isChecked();
                break;
        }

        // Only a company buy uses 万; the amount is cleared whenever the unit changes.
        String unit = companyFnc.isChecked() && rbBuy.isChecked() ? "万" : "亿";
        // The unit is changed and the amount cleared only when the unit really changes, so a
        // switch that keeps the same unit does not wipe the typed amount.
        if (!unit.contentEquals(moneyUnit.getText())) {
            moneyUnit.setText(unit);
            money.setMax("万".equals(unit) ? 999999.9999d : 9999.9999d);
            money.setText("");
        }

        // This mirrors `initDate`, so the grade and publisher dialogs always use the list for the
        // current direction.
        if (rbSale.isChecked()) {
            gradeArray = getResources().getStringArray(R.array.fnc_declare_grade_sale);
            publisherArray = getResources().getStringArray(R.array.fnc_declare_publisher_sale);
        } else {
            gradeArray = getResources().getStringArray(R.array.fnc_declare_grade);
            publisherArray = getResources().getStringArray(R.array.fnc_declare_publisher);
        }

        // Only agent roles pick the name by hand. For every other role the name, locked to their
        // own organisation, is never cleared.
        if (clear && (CommonUserTypeUtil.isBillAgent() || CommonUserTypeUtil.isBondAgent() || CommonUserTypeUtil.isCapitalAgent())) {
            name.setText("");
            bankId = "";
            companyId = "";
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    /**
     * Makes all four buttons selectable again before the checked-change handler re-applies the
     * lock for the user's role.
     */
    void resetRB() {
        bankFnc.setEnabled(true);
        companyFnc.setEnabled(true);
        rbBuy.setEnabled(true);
        rbSale.setEnabled(true);
    }

    /**
     * Callback run by `getProductArray` after `pdtArray` has been filled successfully.
     */
    interface AfterGetPublishArray {
        void success();
    }

    @BindView(R.id.contact_user)
    EditText contactUser;
    @BindView(R.id.contact_phone)
    EditText contactPhone;
    @BindView(R.id.contact_duty)
    EditText contactDuty;
    @BindView(R.id.money_unit)
    TextView moneyUnit;
}
