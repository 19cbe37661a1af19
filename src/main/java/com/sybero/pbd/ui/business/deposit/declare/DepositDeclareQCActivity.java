/*
 * Shows a deposit form and submits it in one of three modes, chosen from the launching intent: a
 * new declaration when the "obj" extra does not parse, a subscription to an existing post when it
 * parses and "change" is false, and an edit when "change" is true. initDate reads the intent,
 * cached preferences and permissions, and initView then builds the toolbar, listeners, prefilled
 * values and date picker. Pickers store chosen indexes in fields such as mainDepositType2,
 * mainRateType and mainDayType. The PrepareParams methods turn these indexes into request codes in
 * the shared params map. onEventMainThread handles each reply and moves on to a success, push or
 * edit screen.
 */
package com.sybero.pbd.ui.business.deposit.declare;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd_common.http.CommonHttpEvent;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.event.MainMenuClickEvent;
import com.dz.base.view.InputEdittext;
import com.dz.base.view.NoEmojiEditText;
import com.dz.sybero_bond.ui.BondSearchJGActivity;
import com.sybero.deposit.DepositCommentUtil;
import com.sybero.deposit.ui.push.DepositPushActivity;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.ui.business.BusinessMenuActivity;
import com.sybero.pbd.ui.business.financial.FncSuccessActivity;
import com.sybero.pbd.ui.main.mine.userinfo.SelectCityActivity;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The form keeps its state in plain fields rather than in the views. setupActionBar, setJOB and
 * resetAll all read mObj and isChange, and setListern reads pref, so initDate must run before
 * initView for the title, prefill and cached organisation to match the launch mode.
 */
@Deprecated
public class DepositDeclareQCActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the institution search screen. onActivityResult compares against it to take
     * the picked name and id.
     */
    public static final int BONDJGNAME = 3;

    private static final int DISCOUNT = 2;
    /**
     * Scrolled back to the top when the reset button clears the form.
     */
    @BindView(R.id.scroll)
    ScrollView scroll;
    /**
     * Reassigned by every picker in onClick. Each callback dismisses through this field, so it
     * closes whichever picker dialog was created most recently.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.orientation_group)
    RadioGroup orientationGroup;
    @BindView(R.id.orientation_one)
    RadioButton orientationOne;
    @BindView(R.id.orientation_two)
    RadioButton orientationTwo;
    @BindView(R.id.bank_choose)
    TextView bank_choose;
    @BindView(R.id.bank_show_line)
    View bank_show_line;
    @BindView(R.id.bank_show_ll)
    LinearLayout bank_show_ll;
    @BindView(R.id.type_choose)
    TextView type_choose;
    @BindView(R.id.ll_view_1_3)
    TextView ll_view_1_3;
    @BindView(R.id.ll_view_1_3_2)
    TextView ll_view_1_3_2;
    @BindView(R.id.can_input_value)
    InputEdittext canInputValue;
    @BindView(R.id.money_type_name)
    TextView money_type_name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.yield)
    InputEdittext yield;
    @BindView(R.id.rate_type)
    TextView rate_type;
    @BindView(R.id.rate_type_choose)
    TextView rate_type_choose;
    @BindView(R.id.term)
    InputEdittext term;
    @BindView(R.id.days_type_choose)
    TextView days_type_choose;
    @BindView(R.id.term_check)
    TextView termCheck;
    /**
     * Filled by the institution search result. It is visible only for direction 0, and its text is
     * sent as orgName in that direction.
     */
    @BindView(R.id.institutions_name)
    TextView institutionsName;//机构/经纪人名称
    /**
     * Typed organisation name, visible only for direction 1, where it is sent as orgName.
     */
    @BindView(R.id.institutions_name_edit)
    NoEmojiEditText institutionsNameEdit;//企业名称
    @BindView(R.id.remarks)
    NoEmojiEditText remarks;
    @BindView(R.id.date_trade)
    TextView date_trade;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.work_post)
    NoEmojiEditText work_post;
    @BindView(R.id.name)
    NoEmojiEditText name;
    @BindView(R.id.type_one_line)
    LinearLayout typeOneLine;
    @BindView(R.id.institutions_name_line)
    LinearLayout institutionsNameLine;
    /**
     * One focus listener shared by the amount, term and rate inputs. It fires on both gaining and
     * losing focus.
     */
    private View.OnFocusChangeListener changeLis;


    /**
     * Organisation id sent with the request. It is filled from the "cache" preferences, from the
     * post or edit object, or from the search result. An empty string means none is set.
     */
    public String orgId = "";
    private boolean isForever = false;

    /**
     * Set to 1 when orientationOne is checked and 0 for orientationTwo, either directly in
     * initDate or by the group listener in setListern. It chooses which name field, bank row and
     * area default apply.
     */
    int direction = 0;//向存向贷
    /**
     * Request code sent as depositType, one of 3 to 8. It is kept in step with mainDepositType2,
     * the index into dataType, through the same mapping in setJOB and in the type picker.
     */
    int mainDepositType1 = 3;//存款种类

    int mainDepositType2 = 0;
    int mainCurrencyType = 0;//币种类型
    /**
     * Index into dataRate and dataRateType. The request sends it plus one, so index 0 becomes
     * rateType "1".
     */
    int mainRateType = 0;// (0-默认年利率；1-月利率；2-日利率)利率类型
    /**
     * Index into dataDaysType. The request sends it plus one, and it also picks the factor for
     * converting the term to days.
     */
    int mainDayType = 0;//（0-默认天；1-月；2-年）期限单位

    /**
     * Sent as the currency label text itself, not as an index. The currency picker and the prefill
     * from mObj both overwrite it.
     */
    String mainCurrency = "RMB";

    String[] dataType = {"不限", "保证金", "协议", "一般", "时点", "其他"};
    String[] dataCurrency = {"RMB", "美元", "欧元", "其他"};
    String[] dataRate = {"年息", "月息", "日息",};
    String[] dataRateType = {"%", "‰", "‱"};
    String[] dataDaysType = {"天", "月", "年"};
    /**
     * Loaded from a string resource array in initDate and shown by the bank picker. bankData is
     * the selected index, starting at the first entry.
     */
    private String[] dataBank;
    private int bankData = 0;//机构性质

    private DatePickerDialog mDatePicker;

    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Captured once in initCalendar. The date callback compares the picked day against this
     * moment.
     */
    private Calendar calendar;
    /**
     * Rebuilt by whichever PrepareParams method runs before a request. The reply handlers hand the
     * same map to the edit screen, so it must still hold the sent values when the reply arrives.
     */
    private Map<String, String> params;
    /**
     * Stays null in declaration mode. Otherwise it holds the post (subscription) or the stored
     * entry (edit) that setJOB copies into the form.
     */
    JSONObject mObj = null;
    private Dialog mDialog;
    SharedPreferences pref;
    boolean isChange = false;
    /**
     * Area code and name sent as areaId and areaName. They are set by the area picker result, by
     * edit prefill, and by the "全国" default in the orientation listener and resetAll.
     */
    private String posCode = "";
    private String posName = "";
    /**
     * When true, finish() first routes to the business page through goFirm. The intent sets it at
     * start, and the declaration reply sets or clears it.
     */
    boolean isApplyOK_GO_Firm = false;

    @Override
    protected void initDate() {
        super.initDate();
        // Loaded before the first label is shown, because bankData indexes this array.
        dataBank = getResources().getStringArray(R.array.deposit_main_tc_two_data_bank);
        bank_choose.setText(dataBank[bankData]);
        isApplyOK_GO_Firm = getIntent().getBooleanExtra("isApplyOK_GO_Firm", false);
        pref = MainApplication.getContext().getSharedPreferences("cache", MODE_PRIVATE);
        isChange = getIntent().getBooleanExtra("change", false);
        // Only users with the isCdsjApply permission get the direction from the intent. Others
        // keep 0 here until initPrepare forces a side. Values other than 0 and 1 leave the checks
        // and visibility untouched.
        if (PermissionHelper.getUserPermission().isCdsjApply()) {
            direction = getIntExtra("direction", 0);
            if (direction == 1) {
                orientationOne.setChecked(true);
                ll_view_1_3_2.setVisibility(View.VISIBLE);
                bank_show_ll.setVisibility(View.VISIBLE);
                bank_show_line.setVisibility(View.VISIBLE);
                institutionsNameEdit.setVisibility(View.VISIBLE);
                institutionsName.setVisibility(View.GONE);
            } else if (direction == 0) {
                orientationTwo.setChecked(true);
                ll_view_1_3_2.setVisibility(View.GONE);
                bank_show_ll.setVisibility(View.GONE);
                bank_show_line.setVisibility(View.GONE);
                institutionsNameEdit.setVisibility(View.GONE);
                institutionsName.setVisibility(View.VISIBLE);
            }
        }

        // Concatenating with "" turns a missing extra into the text "null". That text does not
        // parse as an object, so the catch leaves mObj null and the screen runs in declaration
        // mode.
        try {
            mObj = new JSONObject("" + getIntent().getStringExtra("obj"));
        } catch (JSONException e) {
        }
        // Declaration mode needs at least one of the three apply permissions. Without one, a
        // dialog is shown and its button closes the screen.
        if (mObj == null) {
            if (!(PermissionHelper.getUserPermission().isCdsApply() || PermissionHelper.getUserPermission().isCdseApply()
                    || PermissionHelper.getUserPermission().isCdsjApply())) {
                DialogUtils.showMyDialogDetial("尊敬的客户：", "很遗憾！您暂无申报权限！", "我知道了", null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, null);
                return;
            }
        } else {
            // Subscription mode needs one of the three buy permissions. Edit mode (isChange) skips
            // this check.
            if (!(PermissionHelper.getUserPermission().isCdsBuy() || PermissionHelper.getUserPermission().isCdseBuy()
                    || PermissionHelper.getUserPermission().isCdsjBuy()) && !isChange) {
                DialogUtils.showMyDialogDetial("尊敬的客户：", "很遗憾！您暂无企业或经纪人权限！", "我知道了", null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, null);
                return;
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // setListern registers the orientation listener before initPrepare and setJOB check radio
        // buttons. Because of that order, those setChecked calls also update direction and
        // visibility whenever the checked button changes.
        setupActionBar();
        setListern();
        initPrepare();
        initCalendar();
    }

    @Override
    public void finish() {
        // Every close path goes through here, including the toolbar back button and the reply
        // handlers. A set flag therefore opens the business page before this screen ends.
        if (isApplyOK_GO_Firm) {
            goFirm();
        }
        super.finish();
    }

    /**
     * 跳转到业务主页面，模拟点击底部菜单
     */
    public void goFirm() {
        JSONObject object = new JSONObject();
        // When the screen was not opened with From "outside", the business page is reached by
        // posting a menu-click event with menu index 4. Otherwise it is opened directly as an
        // activity with the same direction and type JSON.
        if (getIntent() == null || !"outside".equals(getIntent().getStringExtra("From"))) {
            MainMenuClickEvent event = new MainMenuClickEvent(4);
            JSONObject obj = new JSONObject();
            try {
                // The direction is sent as text, such as "0" or "1", together with type "1".
                obj.put("direction", "" + direction);
                obj.put("type", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            event.setMenuData(String.valueOf(obj));
            EventBus.getDefault().post(event);
        } else {
            // This path starts BusinessMenuActivity with the bottom and top menu indexes and the
            // same JSON string under "menu_detail".
            Intent intent = new Intent(this, BusinessMenuActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("business", "银存");
            bundle.putInt("bottom_menu", 4);
            bundle.putInt("top_menu", 0);
            try {
                object.put("direction", "" + direction);
                object.put("type", "1");
            } catch (Exception e) {
            }
            bundle.putString("menu_detail", String.valueOf(object));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void initCalendar() {
        calendar = Calendar.getInstance();
        // The dialog is built once and starts on today's date. Only the minimum date is applied
        // again on each call.
        if (mDatePicker == null) {
            mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // DatePicker months start at zero, so one is added. The format pads month and
                    // day, so month index 2 and day 7 become "03-07".
                    String sele_mDate = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                    String mDate = String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                            + 1, calendar.get(Calendar.DAY_OF_MONTH));
                    // The text changes only when DateUtils.isDateOneBigger accepts the pick
                    // against today. Otherwise the field keeps its previous value.
                    if (DateUtils.isDateOneBigger(sele_mDate, mDate)) {
                        date_trade.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        // Earlier days are blocked in the picker. Subtracting 1000 ms puts the minimum just before
        // the current moment, so today stays selectable.
        mDatePicker.getDatePicker().setMinDate(new Date().getTime() - 1000L);
    }


    private void initPrepare() {
        // Limits for the amount, rate and term inputs. checkCanSubmit still applies its own zero
        // and 10000 checks at submit time.
        canInputValue.setDecLen(2);
        canInputValue.setMax(100000);
        yield.setDecLen(2);
        yield.setMax(50);
        term.setMax(10000);
        // Shown before each request and dismissed in the matching branch of onEventMainThread.
        mDialog = DialogManager.createLoadingDialog(this, "请稍后...");
        // resetAll clears the inputs first and setJOB then fills them from mObj. Reversing the two
        // calls would wipe the prefilled values.
        resetAll();
        setJOB();
        // Without cds or cdsj apply permission, only orientationOne can be used. The next check
        // locks orientationOne when cdse and cdsj apply are both missing. With neither permission
        // both blocks run, and the second leaves orientationTwo checked with both buttons
        // disabled.
        if (!(PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdsjApply())) {
            orientationOne.setChecked(true);
            orientationTwo.setEnabled(false);
            bank_show_ll.setVisibility(View.VISIBLE);
            bank_show_line.setVisibility(View.VISIBLE);
            bank_show_line.setVisibility(View.VISIBLE);
            orientationTwo.setTextColor(Color.parseColor("#cccccc"));
        }
        if (!(PermissionHelper.getUserPermission().isCdseApply() || PermissionHelper.getUserPermission().isCdsjApply())) {
            orientationOne.setChecked(false);
            orientationTwo.setChecked(true);
            orientationOne.setEnabled(false);
            bank_show_ll.setVisibility(View.GONE);
            bank_show_line.setVisibility(View.GONE);
            bank_show_line.setVisibility(View.GONE);
            orientationOne.setTextColor(Color.parseColor("#cccccc"));
        }
        // Contact name and mobile come from the "cache" preferences and are empty when never
        // stored.
        String name1 = pref.getString("userRealName", "");
        name.setText(name1);
        String phoneNum = pref.getString("mobile", "");
        mPhone.setText(phoneNum);

        // Declaration with cdsj apply, or subscription with cdsj buy, makes the institution fields
        // editable again. This overrides any earlier disabling in setListern or setJOB.
        if (mObj == null && PermissionHelper.getUserPermission().isCdsjApply()) {
            institutionsName.setEnabled(true);
            institutionsNameEdit.setEnabled(true);
        }
        if (mObj != null && PermissionHelper.getUserPermission().isCdsjBuy()) {
            institutionsName.setEnabled(true);
            institutionsNameEdit.setEnabled(true);
        }
    }

    private void setListern() {
        date_trade.setOnClickListener(this);
        submit.setOnClickListener(this);
        reset.setOnClickListener(this);
        rate_type_choose.setOnClickListener(this);
        days_type_choose.setOnClickListener(this);
        bank_choose.setOnClickListener(this);
        address.setOnClickListener(this);
        money_type_name.setOnClickListener(this);
        type_choose.setOnClickListener(this);
        institutionsName.setOnClickListener(this);

        // A cached organisation name fills and locks both name fields and supplies orgId. The
        // literal "null" counts as no value.
        if (pref.getString("orgName", "").length() > 0 && !pref.getString("orgName", "").equals("null")) {
            institutionsName.setText(pref.getString("orgName", ""));
            institutionsName.setEnabled(false);
            orgId = pref.getString("orgId", "");

            institutionsNameEdit.setText(pref.getString("orgName", ""));
            institutionsNameEdit.setEnabled(false);
        }

        // The address default follows the direction. Choosing orientationOne on an empty address
        // fills "全国", and switching back clears that default but keeps any area the user picked.
        orientationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == orientationOne.getId()) {
                    direction = 1;
                    bank_show_ll.setVisibility(View.VISIBLE);
                    bank_show_line.setVisibility(View.VISIBLE);
                    institutionsName.setVisibility(View.GONE);
                    institutionsNameEdit.setVisibility(View.VISIBLE);
                    if ("".equals(address.getText().toString())) {
                        address.setText("全国");
                        posName = "全国";
                    }
                    ll_view_1_3.setVisibility(View.GONE);
                    ll_view_1_3_2.setVisibility(View.VISIBLE);
                } else {
                    if ("全国".equals(address.getText().toString())) {
                        address.setText("");
                        posName = "";
                    }
                    direction = 0;
                    bank_show_ll.setVisibility(View.GONE);
                    bank_show_line.setVisibility(View.GONE);
                    institutionsName.setVisibility(View.VISIBLE);
                    institutionsNameEdit.setVisibility(View.GONE);
                    ll_view_1_3.setVisibility(View.VISIBLE);
                    ll_view_1_3_2.setVisibility(View.GONE);
                }
                // Analytics tracking call for the radio-group change.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // Any focus change on amount, term or rate runs doAction. doAction only rewrites amount
        // and rate, trimming trailing zeros.
        changeLis = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                doAction();
            }

        };

        canInputValue.setOnFocusChangeListener(changeLis);
        term.setOnFocusChangeListener(changeLis);
        yield.setOnFocusChangeListener(changeLis);

    }

    public void setJOB() {
        // Subscription branch. The side cannot be changed, and orgId comes from the post's "F5"
        // value.
        if (mObj != null && !isChange) {
            orientationOne.setClickable(false);
            orientationTwo.setClickable(false);
            //企业传过来的ID---survery帖子
            orgId = retNoNull(mObj.optString("F5"));

            // Unless "F24" is "1", the institution picker is locked.
            if (!mObj.optString("F24").equals("1")) {
                institutionsName.setEnabled(false);
            }

            // "F4" decides the side. "0" checks orientationOne and needs cdse or cdsj buy
            // permission, and "1" checks orientationTwo and needs cdsj or cds buy permission.
            // Without the needed permission, a closing dialog is shown and the rest of the prefill
            // is skipped.
            if (mObj.optString("F4").equals("0")) {
                if (PermissionHelper.getUserPermission().isCdseBuy() || PermissionHelper.getUserPermission().isCdsjBuy()) {
                    orientationOne.setChecked(true);
                } else {
                    DialogUtils.showMyDialogDetial("尊敬的客户：", "很遗憾！您暂无企业申购权限！", "我知道了", null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }, null);
                    return;
                }

            } else if (mObj.optString("F4").equals("1")) {
                if (PermissionHelper.getUserPermission().isCdsjBuy() || PermissionHelper.getUserPermission().isCdsBuy()) {
                    orientationTwo.setChecked(true);
                } else {

                    DialogUtils.showMyDialogDetial("尊敬的客户：", "很遗憾！您暂无机构申购权限！", "我知道了", null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }, null);
                    return;
                }
            }
            // Maps the post's deposit code to the picker index with the same table the type picker
            // uses in reverse. For example "7" gives index 4. Other codes leave the initial values
            // 3 and 0.
            switch (mObj.optString("F8")) {
                case "3":
                    mainDepositType1 = 3;
                    mainDepositType2 = 1;
                    type_choose.setText(dataType[1]);
                    break;
                case "4":
                    mainDepositType1 = 4;
                    mainDepositType2 = 2;
                    type_choose.setText(dataType[2]);
                    break;
                case "5":
                    mainDepositType1 = 5;
                    mainDepositType2 = 3;
                    type_choose.setText(dataType[3]);
                    break;
                case "6":
                    mainDepositType1 = 6;
                    mainDepositType2 = 5;
                    type_choose.setText(dataType[5]);
                    break;
                case "7":
                    mainDepositType1 = 7;
                    mainDepositType2 = 4;
                    type_choose.setText(dataType[4]);
                    break;
                case "8":
                    mainDepositType1 = 8;
                    mainDepositType2 = 0;
                    type_choose.setText(dataType[0]);
                    break;
            }
            // The currency is copied as text, and mainCurrencyType stays at its current index, so
            // the currency picker opens on that entry.
            money_type_name.setText(mObj.optString("F9"));
            mainCurrency = mObj.optString("F9");
            address.setText(mObj.optString("F16"));
            bank_choose.setText(retNoNull(mObj.optString("F43")));
            date_trade.setText(retNoNull(mObj.optString("F13")));
            // retNumber blanks values that are not numbers, so the "null" text or other junk from
            // the post never reaches the number inputs.
            canInputValue.setText(retNumber(mObj.optString("F50")));
            yield.setText(retNumber(mObj.optString("F11")));
            // "2" and "3" select the monthly and daily rate indexes. Any other value keeps the
            // yearly index 0.
            if (mObj.optString("F51").equals("2")) {
                mainRateType = 1;
                rate_type_choose.setText("" + dataRate[1]);
                rate_type.setText("" + dataRateType[1]);
            } else if (mObj.optString("F51").equals("3")) {
                mainRateType = 2;
                rate_type_choose.setText("" + dataRate[2]);
                rate_type.setText("" + dataRateType[2]);
            }
            term.setText(retNumber(mObj.optString("F12")));

            // The stored term is in days. For unit "2" it is shown in 30-day months and for unit
            // "3" in 360-day years, using integer division: 90 with unit "2" shows 3, and 400 with
            // unit "3" shows 1. A non-integer term stays as copied.
            if (mObj.optString("F41").equals("2")) {
                mainDayType = 1;
                days_type_choose.setText("" + dataDaysType[1]);
                if ((CheckUtils.isInteger(mObj.optString("F12")))) {
                    term.setText("" + Integer.parseInt(mObj.optString("F12")) / 30);
                }
            } else if (mObj.optString("F41").equals("3")) {
                mainDayType = 2;
                days_type_choose.setText("" + dataDaysType[2]);
                if ((CheckUtils.isInteger(mObj.optString("F12")))) {
                    term.setText("" + Integer.parseInt(mObj.optString("F12")) / 360);
                }
            }
            remarks.setText(retNoNull(mObj.optString("F17")));
        } else if (mObj != null && isChange) {

            // Edit branch. The side, institution and, without a buyId value, the area are locked.
            // The values come from the stored entry's own keys.
            orientationOne.setClickable(false);
            orientationTwo.setClickable(false);
            // optString returns "" for a missing key and "null" for a JSON null. Both count as no
            // buyId here.
            if (mObj.optString("buyId") == null || mObj.optString("buyId").equals("") || mObj.optString("buyId").equals("null")) {
                address.setEnabled(false);
            }
            institutionsName.setEnabled(false);//不可更改机构名称
            institutionsNameEdit.setEnabled(false);// 不可修改

            if (mObj.optString("direction").equals("0")) {
                orientationTwo.setChecked(true);
            } else if (mObj.optString("direction").equals("1")) {
                orientationOne.setChecked(true);
            }

            // Same code-to-index mapping as the subscription branch, read from "depositType".
            switch (mObj.optString("depositType")) {
                case "3":
                    mainDepositType1 = 3;
                    mainDepositType2 = 1;
                    type_choose.setText(dataType[1]);
                    break;
                case "4":
                    mainDepositType1 = 4;
                    mainDepositType2 = 2;
                    type_choose.setText(dataType[2]);
                    break;
                case "5":
                    mainDepositType1 = 5;
                    mainDepositType2 = 3;
                    type_choose.setText(dataType[3]);
                    break;
                case "6":
                    mainDepositType1 = 6;
                    mainDepositType2 = 5;
                    type_choose.setText(dataType[5]);
                    break;
                case "7":
                    mainDepositType1 = 7;
                    mainDepositType2 = 4;
                    type_choose.setText(dataType[4]);
                    break;
                case "8":
                    mainDepositType1 = 8;
                    mainDepositType2 = 0;
                    type_choose.setText(dataType[0]);
                    break;
            }
            orgId = retNoNull(mObj.optString("orgId"));

            institutionsName.setText(retNoNull(mObj.optString("orgName")));
            institutionsNameEdit.setText(retNoNull(mObj.optString("orgName")));
            money_type_name.setText(retNoNull(mObj.optString("currency")));
            canInputValue.setText(retNumber(mObj.optString("amount")));
            address.setText(retNoNull(mObj.optString("areaName")));
            // posCode and posName are restored so that a resubmission keeps the stored area unless
            // the picker changes it.
            posCode = retNoNull(mObj.optString("areaId"));
            posName = retNoNull(mObj.optString("areaName"));
            yield.setText(retNumber(mObj.optString("rate")));
            remarks.setText(retNoNull(mObj.optString("memo")));
            bank_choose.setText(retNoNull(mObj.optString("inputOrgName")));
            if (mObj.optString("rateType").equals("2")) {
                mainRateType = 1;
                rate_type_choose.setText("" + dataRate[1]);
                rate_type.setText("" + dataRateType[1]);
            } else if (mObj.optString("rateType").equals("3")) {
                mainRateType = 2;
                rate_type_choose.setText("" + dataRate[2]);
                rate_type.setText("" + dataRateType[2]);
            }
            term.setText(retNumber(mObj.optString("limitDay")));

            // Same conversion from days back to the chosen unit as the subscription branch, using
            // "limitDay" and "limitDayType".
            if (mObj.optString("limitDayType").equals("2")) {
                mainDayType = 1;
                days_type_choose.setText("" + dataDaysType[1]);
                if ((CheckUtils.isInteger(mObj.optString("limitDay")))) {
                    term.setText("" + Integer.parseInt(mObj.optString("limitDay")) / 30);
                }
            } else if (mObj.optString("limitDayType").equals("3")) {
                mainDayType = 2;
                days_type_choose.setText("" + dataDaysType[2]);
                if ((CheckUtils.isInteger(mObj.optString("limitDay")))) {
                    term.setText("" + Integer.parseInt(mObj.optString("limitDay")) / 360);
                }
            }
            name.setText(mObj.optString("contactName"));// 联系人
            // Removes the text "null" that optString yields for a JSON null.
            work_post.setText(mObj.optString("post").replace("null", ""));// 职务
            mPhone.setText(mObj.optString("mobile"));
            date_trade.setText(retNoNull(mObj.optString("tradeDate")));// 交易日期
        }
    }

    /**
     * Maps the literal text "null" to "" and returns anything else unchanged. The argument must
     * not be null, because equals is called on it.
     */
    public String retNoNull(String string) {
        if (!string.equals("null")) {
            return string;
        }
        return "";
    }

    /**
     * Returns the text only when CheckUtils.isNumber accepts it, and "" otherwise.
     */
    public String retNumber(String string) {
        if (CheckUtils.isNumber(string)) {
            return string;
        }
        return "";
    }

    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title follows the same three modes as onClick's submit branch: declaration, edit and
        // subscription.
        if (mObj == null) {
            getSupportActionBar().setTitle("银存申报");
        } else if (mObj != null && isChange) {
            getSupportActionBar().setTitle("存款修改");
        } else {
            getSupportActionBar().setTitle("存款申购");
        }

        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back navigation calls finish(), so it also goes to the business page when
        // isApplyOK_GO_Firm is set.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_declare_qc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the layout given by setLayoutId.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date_trade:
                mDatePicker.show();
                break;
            case R.id.submit:
                // A failed check shows its own message and sends nothing. Otherwise the mode
                // chooses the endpoint: no mObj means declaration, and isChange splits edit from
                // subscription.
                if (checkCanSubmit()) {
                    if (mObj == null) {
                        submitData();
                    } else {
                        if (isChange) {
                            submitChangeData();
                        } else {
                            submitBuyData();
                        }
                    }
                }
                break;
            case R.id.reset:
                // Clears the inputs as in initPrepare and returns the form to its top.
                resetAll();
                scroll.scrollTo(0, 0);
                break;
            case R.id.rate_type_choose:
                // One builder is created on first use and reused for every picker.
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                }
                // The current index is passed as the preselected item. The callback stores the new
                // index and updates both the label and the unit symbol, so the yearly, monthly and
                // daily rate labels stay matched with the %, ‰ and ‱ symbols.
                selectItemDialog = dialogBuild.create(dataRate, "利率类型", mainRateType, new SyberoUtilsSelectItemDialog
                        .Builder.DialogSelect() {
                    @Override
                    public void back(int chooseCode) {
                        mainRateType = chooseCode;
                        selectItemDialog.dismiss();
                        rate_type_choose.setText("" + dataRate[chooseCode]);
                        rate_type.setText("" + dataRateType[chooseCode]);
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);

                break;
            case R.id.days_type_choose:
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                }
                selectItemDialog = dialogBuild.create(dataDaysType, "期限单位", mainDayType, new SyberoUtilsSelectItemDialog
                        .Builder.DialogSelect() {
                    @Override
                    public void back(int chooseCode) {
                        mainDayType = chooseCode;
                        selectItemDialog.dismiss();
                        days_type_choose.setText("" + dataDaysType[chooseCode]);
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;

            case R.id.money_type_name:
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                }
                selectItemDialog = dialogBuild.create(dataCurrency, "币种选择", mainCurrencyType, new SyberoUtilsSelectItemDialog
                        .Builder.DialogSelect() {
                    @Override
                    public void back(int chooseCode) {
                        mainCurrencyType = chooseCode;
                        selectItemDialog.dismiss();
                        mainCurrency = "" + dataCurrency[chooseCode];
                        money_type_name.setText("" + dataCurrency[chooseCode]);
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.address: {
                // Opens the city picker with the current area and request code 2. onActivityResult
                // takes the new code and name from the result.
                Intent nextIntent = new Intent(this, SelectCityActivity.class);
                nextIntent.putExtra("type", 2);
                nextIntent.putExtra("city_code", posCode);
                nextIntent.putExtra("city_name", posName);
                startActivityForResult(nextIntent, 2);
            }
            break;
            case R.id.type_choose:
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                }
                selectItemDialog = dialogBuild.create(dataType, "存款种类", mainDepositType2, new SyberoUtilsSelectItemDialog
                        .Builder.DialogSelect() {
                    @Override
                    public void back(int chooseCode) {
                        // Turns the picker index into the request code, the reverse of setJOB's
                        // switch. Index 0 gives 8, indexes 1 to 3 add two (2 gives 4), 4 gives 7
                        // and 5 gives 6.
                        mainDepositType2 = chooseCode;
                        if (mainDepositType2 == 0) {
                            mainDepositType1 = 8;
                        } else if (mainDepositType2 < 4) {
                            mainDepositType1 = mainDepositType2 + 2;
                        } else {
                            if (mainDepositType2 == 4) {
                                mainDepositType1 = 7;
                            } else {
                                if (mainDepositType2 == 5) {
                                    mainDepositType1 = 6;
                                }
                            }
                        }
                        selectItemDialog.dismiss();
                        type_choose.setText("" + dataType[chooseCode]);
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.bank_choose:
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
                }
                selectItemDialog = dialogBuild.create(dataBank, "机构性质", bankData, new SyberoUtilsSelectItemDialog.Builder
                        .DialogSelect() {
                    @Override
                    public void back(int chooseCode) {
                        bankData = chooseCode;
                        selectItemDialog.dismiss();
                        bank_choose.setText("" + dataBank[chooseCode]);
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.institutions_name:
                // The picked institution name and id come back in onActivityResult under
                // BONDJGNAME.
                Intent jgNameIntent = new Intent(DepositDeclareQCActivity.this, BondSearchJGActivity.class);
                startActivityForResult(jgNameIntent, BONDJGNAME);
                break;
            default:

                break;
        }
        // Analytics tracking runs after every click, whichever view was clicked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 存款修改
     */
    private void submitChangeData() {
        // The params map is rebuilt before the POST. The number passed with the request is the
        // code that onEventMainThread checks for the edit reply.
        mDialog.show();
        PrepareParamsChange();
        RequestManager.setStringRequest(getString(R.string.base_url) + getString(R.string.url_submit_deposit_firm_change),
                RequestMethod.POST, params, 42043, new CommonCallBack());
    }

    /**
     * 存款申购
     */
    private void submitBuyData() {
        // Posts the subscription built by PrepareParamsBuy. Its reply is matched by the code
        // passed here.
        mDialog.show();
        PrepareParamsBuy();
        RequestManager.setStringRequest(getString(R.string.base_url) + getString(R.string.url_deposit_apply_cdsquote),
                RequestMethod.POST, params, 42042, new CommonCallBack());
    }

    /**
     * 银存申报
     */
    private void submitData() {
        // Posts a new declaration built by PrepareParams. Its reply is matched by the code passed
        // here.
        mDialog.show();
        PrepareParams();
        RequestManager.setStringRequest(getString(R.string.base_url) + getString(R.string.url_submit_deposit_discount),
                RequestMethod.POST, params, 42041, new CommonCallBack());
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Subscription reply. The form is handled only when the state code is 2 and the response
        // code is not -1. A response code of 3 shows the write error, and any other non-zero code
        // shows the server error.
        if (event.getWhat() == 42042) {
            mDialog.dismiss();
            if (event.getStateCode() == 2 && event.getResponseCode() != -1) {
                try {
                    JSONObject obj = new JSONObject(event.getjObj());
                    if (event.getResponseCode() == -1 || event.getResponseCode() == 0) {
                        // On success two refresh events are posted, the success screen opens with
                        // the same From value and direction, and this screen closes.
                        if (obj.optBoolean("success")) {
                            EventBus.getDefault().post(new JsonObjectEvent("", 14411));
                            EventBus.getDefault().post(new JsonObjectEvent("", 14410));
                            Intent nextIntent = new Intent(DepositDeclareQCActivity.this, FncSuccessActivity.class);
                            nextIntent.putExtra("type2", "银存");
                            nextIntent.putExtra("From", getIntent().getStringExtra("From"));
                            nextIntent.putExtra("direction", direction + "");
                            nextIntent.putExtra("type_deposit", "1");
                            startActivity(nextIntent);
                            DepositDeclareQCActivity.this.finish();
                        } else {
                            ToastUtils.getInstance().showMessage("申购失败" + "  " + obj.optString("errorMsg"));
                        }
                    } else {
                        DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, event.getResponseCode() == 3
                                ? R.string.write_error : R.string.server_error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.server_error);
            }

        }

        // Declaration reply. On success, data[0][0] holds the new id and applyNo, and the size of
        // data[1] decides the next screen. A missing array throws a JSONException, which is caught
        // and printed.
        if (event.getWhat() == 42041) {
            mDialog.dismiss();
            if (event.getStateCode() == 2 && event.getResponseCode() != -1) {
                try {
                    if (event.getResponseCode() == -1 || event.getResponseCode() == 0) {
                        JSONObject obj = new JSONObject(event.getjObj());
                        if (obj.optBoolean("success")) {
                            // Set before branching, so a plain finish() after the waiting choice
                            // goes to the business page through goFirm.
                            isApplyOK_GO_Firm = true;
                            String id = obj.getJSONArray("data").getJSONArray(0).getJSONObject(0).optString("id");
                            String applyNo = obj.getJSONArray("data").getJSONArray(0).getJSONObject(0)
                                    .optString("applyNo");
                            // A non-empty data[1] opens the push screen for the new entry. The
                            // flag is cleared first, so closing this screen does not also open the
                            // business page.
                            if (obj.getJSONArray("data").getJSONArray(1).length() > 0) {
                                isApplyOK_GO_Firm = false;
                                Intent intent = new Intent(this, DepositPushActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("applyNo", applyNo);
                                intent.putExtra("From", getIntent().getStringExtra("From"));
                                intent.putExtra("direction", direction);
                                intent.putExtra("type", "1");
                                startActivity(intent);
                                finish();
                            } else {
                                // A local copy of the map reference is needed because the
                                // anonymous listener can only capture effectively final locals.
                                Map<String, String> params_change = params;
                                DialogUtils.showMyDialogDetial("尊敬的" + pref.getString("userRealName", "") + ":", "恭喜您申报成功！\n 平台暂无与您匹配的报价，您可以" + "继续等待或修改报单！", "修改", "等待", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The edit choice opens this activity again in edit mode,
                                        // built from the sent params and the new id. The flag
                                        // passes to the new screen through its intent and is
                                        // cleared here, so only the new screen's finish() goes to
                                        // the business page.
                                        isApplyOK_GO_Firm = false;
                                        Intent intent = new Intent(DepositDeclareQCActivity.this, DepositDeclareQCActivity.class);
                                        intent.putExtra("change", true);
                                        intent.putExtra("isApplyOK_GO_Firm", true);
                                        intent.putExtra("obj", DepositCommentUtil.packageDeclareDataToUpdate(params_change, id));
                                        startActivity(intent);
                                        dialog.dismiss();
                                        finish();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                });
                            }
                        }
                    } else {
                        DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, R.string.server_error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.server_error);
            }

        }
        // Edit reply. The id and applyNo come from the stored entry, not the reply, and a
        // non-empty data array opens the push screen.
        if (event.getWhat() == 42043) {
            mDialog.dismiss();
            if (event.getStateCode() == 2 && event.getResponseCode() != -1) {
                try {
                    if (event.getResponseCode() == -1 || event.getResponseCode() == 0) {
                        JSONObject obj = new JSONObject(event.getjObj());
                        if (obj.optBoolean("success")) {
                            final String id = mObj.optString("applyId");
                            final String applyNo = mObj.optString("applyNo");
                            if (obj.getJSONArray("data").length() > 0) {
                                Intent intent = new Intent(this, DepositPushActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("applyNo", applyNo);
                                intent.putExtra("From", getIntent().getStringExtra("From"));
                                intent.putExtra("direction", direction);
                                intent.putExtra("type", "1");
                                startActivity(intent);
                                finish();
                            } else {
                                // The edit choice reopens edit mode from the map just sent. This
                                // screen's finish() still follows whatever isApplyOK_GO_Firm value
                                // its own intent gave it.
                                final Map<String, String> params_change = params;
                                DialogUtils.showMyDialogDetial("尊敬的客户:", "恭喜您申报成功！\n 平台暂无与您匹配的报价，您可以继续等待或修改报单！", "修改", "等待", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(DepositDeclareQCActivity.this, DepositDeclareQCActivity.class);
                                        intent.putExtra("change", true);
                                        intent.putExtra("obj", DepositCommentUtil.packageDeclareDataToUpdate(params_change,id));
                                        startActivity(intent);
                                        dialog.dismiss();
                                        finish();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                });
                            }
                        }
                    } else {
                        DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, R.string.server_error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.server_error);
            }

        }
    }

    private void PrepareParamsBuy() {
        // businessType is fixed at "2". Direction 1 sends type "2" with the typed name, and
        // direction 0 sends type "1" with the picked name.
        params = new HashMap<String, String>();
        params.put("businessType", "2");
        if (direction == 1) {
            params.put("type", "2");
            params.put("orgName", "" + institutionsNameEdit.getText().toString());
        } else {
            params.put("type", "1");
            // A cdsj applicant who has not picked an institution sends the typed name instead of
            // an empty one.
            if (PermissionHelper.getUserPermission().isCdsjApply() && "".equals("" + institutionsName.getText().toString())) {
                params.put("orgName", "" + institutionsNameEdit.getText().toString());
            } else {
                params.put("orgName", "" + institutionsName.getText().toString());//机构申购名称
            }
            // orgId is added only when non-empty, so a typed name is sent without an id.
            if (!"".equals(orgId)) {
                params.put("orgId", "" + orgId);//机构id
            }
        }
        // Links the subscription to the post through its "F1" value.
        params.put("applyId", mObj.optString("F1"));//申请对象ID---survery帖子
        params.put("direction", "" + direction);
        params.put("depositType", "" + mainDepositType1);//存款种类
        params.put("amount", "" + canInputValue.getText().toString().toString());
        params.put("rate", "" + yield.getText().toString());//利率
        params.put("limitDay", "" + term.getText().toString());
        params.put("memo", "" + remarks.getText().toString());//备注

        params.put("currency", "" + mainCurrency);//币种类型
        // Index 0 to 2 becomes "1" to "3".
        params.put("rateType", "" + (mainRateType + 1));//利率类型（1-年息；2-月息；3-日息）

        // Removes the dashes from the picker format, so yyyy-MM-dd is sent as yyyyMMdd.
        params.put("tradeDate", date_trade.getText().toString().replaceAll("-", ""));//交易日期

        params.put("post", work_post.getText().toString());//职务

        params.put("mobile", mPhone.getText().toString());//手机号
        params.put("contactName", name.getText().toString());//联系人姓名
        params.put("areaId", posCode);
        // Only the subscription falls back to the displayed address. In that mode posName is set
        // only by the city picker or the orientation listener, so an address prefilled from the
        // post would otherwise be sent empty or as the listener's "全国" default.
        if ("".equals(posName) || "全国".equals(posName)) {
            posName = address.getText().toString();
        }
        params.put("areaName", posName);
        params.put("source", "1");
        // Index 0 to 2 becomes "1" to "3", matching the F41 and limitDayType values that setJOB
        // reads back.
        params.put("limitDayType", "" + (mainDayType + 1));//期限单位（1-默认天；2-月；3-年）

        // Replaces the raw limitDay put above with days when the term is an integer: 3 in months
        // gives 90, and 2 in years gives 720. A non-integer term such as "1.5" keeps the text as
        // typed.
        if ((CheckUtils.isInteger(term.getText().toString()))) {
            if (mainDayType == 1) {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 30));//天
            } else if (mainDayType == 2) {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 360));//360天
            } else {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 1));
            }
        }
        // The bank type is sent only for direction 1, where its row is visible.
        if (direction == 1) {
            params.put("inputOrgName", bank_choose.getText().toString());//机构性质
        }
    }

    private void PrepareParams() {
        // Same keys as the subscription without applyId. orgId is sent even when empty, and
        // posName is sent as it stands.
        params = new HashMap<String, String>();
        params.put("businessType", "2");
        if (direction == 1) {
            params.put("type", "2");
            params.put("orgName", "" + institutionsNameEdit.getText().toString());
        } else {
            params.put("type", "1");
            params.put("orgName", "" + institutionsName.getText().toString());//机构申购名称
            params.put("orgId", "" + orgId);//机构id
        }
        params.put("direction", "" + direction);
        params.put("depositType", "" + mainDepositType1);//存款种类
        params.put("amount", "" + canInputValue.getText().toString().toString());
        params.put("rate", "" + yield.getText().toString());//利率
        params.put("limitDay", "" + term.getText().toString());
        params.put("memo", "" + remarks.getText().toString());//备注

        params.put("currency", "" + mainCurrency);//币种类型
        params.put("rateType", "" + (mainRateType + 1));//利率类型（1-年息；2-月息；3-日息）

        params.put("tradeDate", date_trade.getText().toString().replaceAll("-", ""));//交易日期
        params.put("post", work_post.getText().toString());//职务

        params.put("mobile", mPhone.getText().toString());//手机号
        params.put("contactName", name.getText().toString());//联系人姓名
        params.put("areaId", posCode);
        params.put("areaName", posName);
        params.put("source", "1");
        params.put("limitDayType", "" + (mainDayType + 1));//（1-默认天；2-月；3-年）期限单位

        // Same unit conversion to days as in PrepareParamsBuy.
        if ((CheckUtils.isInteger(term.getText().toString()))) {
            if (mainDayType == 1) {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 30));//天
            } else if (mainDayType == 2) {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 360));//360天
            } else {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 1));
            }
        }
        if (direction == 1) {
            params.put("inputOrgName", bank_choose.getText().toString());//机构性质
        }
    }

    private void PrepareParamsChange() {
        // id, direction, orgId, orgName, type, depositType and businessType are copied from the
        // stored entry, not from the form. Only amounts, rate, term, dates, contacts and area come
        // from the views.
        params = new HashMap<String, String>();
        params.put("id", mObj.optString("applyId"));// 申报id

        params.put("direction", mObj.optString("direction"));// 方向
        params.put("orgId", mObj.optString("orgId"));// 机构id
        params.put("orgName", mObj.optString("orgName"));// 机构名称
        params.put("type", mObj.optString("type"));// 类型
        params.put("depositType", mObj.optString("depositType"));//存款种类
        // Sends the currency label text, as the other builders do through mainCurrency.
        params.put("currency", money_type_name.getText().toString());
        // 存款币种
        params.put("amount", "" + canInputValue.getText().toString());
        // 存款/申报金额
        params.put("rate", "" + yield.getText().toString());// 利率
        params.put("businessType", mObj.optString("businessType"));
        params.put("memo", "" + remarks.getText().toString());// 备注

        params.put("rateType", "" + (mainRateType + 1));//利率类型（1-年息；2-月息；3-日息）
        params.put("tradeDate", date_trade.getText().toString().replaceAll("-",
                ""));//交易日期
        params.put("post", work_post.getText().toString());//职务
        params.put("mobile", mPhone.getText().toString());//手机号
        params.put("contactName", name.getText().toString());//联系人姓名
        params.put("areaId", posCode);
        params.put("areaName", posName);
        params.put("source", "1");//来源区别

        params.put("limitDayType", "" + (mainDayType + 1));//（1-默认天；2-月；3-年）期限单位

        // Same unit conversion to days as in PrepareParamsBuy.
        if ((CheckUtils.isInteger(term.getText().toString()))) {
            if (mainDayType == 1) {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 30));//天
            } else if (mainDayType == 2) {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 360));//360天
            } else {
                params.put("limitDay", "" + (Integer.parseInt(term.getText().toString()) * 1));
            }
        }
        if (direction == 1) {
            params.put("inputOrgName", bank_choose.getText().toString());//机构性质
        }
    }

    private boolean checkCanSubmit() {
        // Checks run in form order. The first failure shows its message and stops, so the user
        // fixes one field at a time.
        if (direction == 1 && institutionsNameEdit.getText().length() == 0) {
            ToastUtils.getInstance().showMessage("请输入企业名称");
            return false;
        }
        // Direction 0 passes when either a picked name or an orgId is present.
        if (direction == 0 && (institutionsName.getText().length() == 0) && (this.orgId.equals(""))) {
            ToastUtils.getInstance().showMessage("请选择机构");
            return false;
        }

        if (canInputValue.getText().length() == 0) {
            ToastUtils.getInstance().showMessage("请输入金额");
            return false;
        }
        if (yield.getText().length() == 0) {
            ToastUtils.getInstance().showMessage("请输入利率");
            return false;
        }
        // Zero and values above 10000 are rejected for the rate, and the same range is applied to
        // the term below.
        if (Double.parseDouble(yield.getText().toString()) == 0) {
            ToastUtils.getInstance().showMessage("利率不能0");
            return false;
        }
        if (Double.parseDouble(yield.getText().toString()) > 10000) {
            ToastUtils.getInstance().showMessage("利率不能大于10000%");
            return false;
        }
        if (term.getText().length() == 0) {
            ToastUtils.getInstance().showMessage("请输入期限");
            return false;
        }
        if (Double.parseDouble(term.getText().toString()) == 0) {
            ToastUtils.getInstance().showMessage("期限不能为0");
            return false;
        }
        // The limit applies to the number as typed, before the PrepareParams methods convert
        // months or years to days.
        if (Double.parseDouble(term.getText().toString()) > 10000) {
            ToastUtils.getInstance().showMessage("期限不能大于10000");
            return false;
        }

        if (name.getText().length() == 0) {
            ToastUtils.getInstance().showMessage("请输入联系人姓名");
            return false;
        }
        if (mPhone.getText().length() == 0) {
            ToastUtils.getInstance().showMessage("请输入手机号");
            return false;
        }
        if (date_trade.getText().length() == 0) {
            ToastUtils.getInstance().showMessage("请选择交易日");
            return false;
        }
        // A remark that CheckUtils.checkNickName rejects is refused with the message about phone
        // numbers in the remark.
        if (!CheckUtils.checkNickName("" + remarks.getText().toString())) {
            ToastUtils.getInstance().showMessage("请勿在备注中输入电话号码");
            return false;
        }
        return true;
    }

    public void resetAll() {
        canInputValue.setText("");
        yield.setText("");
        term.setText("");
        isForever = false;
        // Shows termCheck as unselected and keeps the term input enabled, together with clearing
        // isForever.
        Drawable nav_up = getResources().getDrawable(R.drawable.radio_unselected);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        termCheck.setCompoundDrawables(nav_up, null, null, null);
        term.setEnabled(true);
        remarks.setText("");
        // The area is reset only in declaration and edit modes, so a subscription keeps the area
        // copied from the post. Direction 0 clears it, and direction 1 sets the "全国" default.
        if (mObj == null || isChange) {
            if (direction == 0) {
                address.setText("");//地区
                posName = "";
                bank_show_ll.setVisibility(View.GONE);
                bank_show_line.setVisibility(View.GONE);
            } else {
                address.setText("全国");
                posName = "全国";
                bank_show_ll.setVisibility(View.VISIBLE);
                bank_show_line.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Marks this activity as the app-wide current activity before handling any result.
        MainApplication.currActivity = this;
        // The institution search returns "name" and "id". The id replaces any cached or prefilled
        // orgId.
        if (requestCode == BONDJGNAME && resultCode == RESULT_OK) {
            institutionsName.setText(data.getStringExtra("name"));
            orgId = data.getStringExtra("id");
        }
        // The area picker for request code 2 returns "position" as the code and "name" as the
        // label.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            posCode = data.getStringExtra("position");
            posName = data.getStringExtra("name");
            address.setText(posName);
        }
    }

    /**
     * 去除金额、利率末尾多余的0和小数点
     */
    public void doAction() {
        canInputValue.setText(subZeroAndDot(canInputValue.getText().toString()));
        yield.setText(subZeroAndDot(yield.getText().toString()));
    }

    public static String subZeroAndDot(String s) {
        // Trimming runs only when a dot appears after the first character, so "100" keeps its
        // zeros and ".50" is left as is. The anchored pattern drops all trailing zeros and then a
        // bare dot: "12.500" becomes "12.5", and "3.00" becomes "3".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }
}
