/*
 * Drives one form for declaring, subscribing to or changing a deposit order of three kinds, picked
 * by the typeOne, typeTwo and typeThree radios and held in mainDepositType as 1, 2 or 3. Intent
 * extras set the starting kind, direction and authority flag, and an optional obj JSON string
 * becomes mObj. resetAll then clears the form when mObj is null, or fills it through
 * subscribeEnter (F-numbered keys) or changeEnter (named keys) depending on the change extra.
 * Radio-group listeners relabel the form and show or hide rows whenever kind or direction changes,
 * while date pickers, select dialogs and picker screens write their choices back into fields and
 * position indices. Submit runs checkCanSubmit, builds params with one of three builders and sends
 * it under request code 42043, 42044 or 42045, and onEventMainThread uses the same code to pick
 * how the reply is handled.
 */
package com.sybero.deposit.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.event.BaseJumpEvent;
import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.event.MainMenuClickEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.BusinessInfoUtils;
import com.sybero.deposit.DepositCommentUtil;
import com.sybero.deposit.R;
import com.sybero.deposit.databinding.ActivityDepositSilverBinding;
import com.sybero.deposit.viewmodel.DepositSilverViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.NeedLogin;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that one onClick method serves every tappable field
 * registered in setListern; the binding and view model types are fixed by the generic base
 * activity, and every view access casts mBinding to the generated binding.
 */
@Route(path = "/deposit/DepositSilverActivity")
@NeedLogin
public class DepositSilverActivity extends BaseMvvmActivity<ActivityDepositSilverBinding, DepositSilverViewModel>
        implements View.OnClickListener {

    /**
     * Request code for the institution search opened from institutionsName; onActivityResult
     * matches it to read back the chosen name and id.
     */
    public static final int BONDJGNAME = 3;
    private static final int DISCOUNT = 2;

    /**
     * Set to 0 or 1 by the orientation listener, 0 for orientationOne and 1 for orientationTwo; it
     * is sent as direction in every request and passed on to the success, push and firm screens.
     */
    private int direction = 0;//上报类型

    /**
     * Becomes 1, 2 or 3 when the typeGroup listener sees typeOne, typeTwo or typeThree checked;
     * layout, loading, validation and request building all branch on it.
     */
    private int mainDepositType = 1; //银存的主要单据类型
    /**
     * Read as an int extra in initDate and raised to 1 when the same key arrives as the string 1;
     * when it is 1, subscribeEnter checks buy permissions and fills the qcLlView section instead
     * of the general fields.
     */
    int authority;//判断是否有权限的flag


    /**
     * 产品， 地区 ， 机构----------
     */
    private String[] spvData = new String[]{"券商", "信托", "基金", "保险", "资管", "其他"};
    /**
     * List shown by the investment dialog; the orientation listener swaps this reference to
     * investmentData1 or investmentData2, so the rows offered depend on the direction last chosen
     * for kinds 1 and 2.
     */
    private String[] investmentData = new String[]{"1A", "1B", "1C", "2A", "2B", "2C",
            "3A", "3B", "3C", "4A", "4B", "5A", "5B", "6A", "6B"};
    /**
     * Rating rows without the extra first entry, used for direction 0 on kinds 1 and 2, where the
     * rating starts blank and must be picked before submit.
     */
    private String[] investmentData1 = new String[]{"1A", "1B", "1C", "2A", "2B", "2C",
            "3A", "3B", "3C", "4A", "4B", "5A", "5B", "6A", "6B"};
    /**
     * Same rows with an extra first entry, which resetAll and the direction 1 branch also write
     * into the investment field, so row 0 of this list matches that default text.
     */
    private String[] investmentData2 = new String[]{"不限", "1A", "1B", "1C", "2A", "2B", "2C",
            "3A", "3B", "3C", "4A", "4B", "5A", "5B", "6A", "6B"};
    /**
     * Currency rows; productDataPosition indexes them, and the loaders map the stored currency
     * text back to an index by exact match, leaving the index unchanged when no row matches.
     */
    private String[] productData = new String[]{"RMB", "美元", "欧元", "其他"};
    private String[] jgTypeData2 = new String[]{"国有", "股份", "城商", "外资", "农商", "农合", "农信", "村镇", "券商", "信托", "基金", "保险", "其他"};

    /**
     * Selection indices for the select dialogs: each is passed to its dialog as the preselected
     * row and replaced by the row the user picks in the callback.
     */
    private int spvDataPosition = 00;
    private int productDataPosition = 0;
    private int investmentDataPosition = 0;
    private int jgTypePosition = 0;

    /**
     * Captured when initCalendar runs and used as today's date in both date-set callbacks, so it
     * stays at the time the screen was set up rather than the time of picking.
     */
    private Calendar calendar;
    /**
     * Picker shared by the trade date and the end date of the qcLlView4 range; its callback
     * chooses which field to fill by mainDepositType.
     */
    private DatePickerDialog mDatePicker;

    /**
     * Shared focus listener that runs doAction on both gaining and losing focus, trimming trailing
     * zeros from the amount, term and yield texts.
     */
    private View.OnFocusChangeListener changeLis;

    /**
     * Index into dataDaysType, 0 for days, 1 for months and 2 for years; requests send it plus one
     * as limitDayType and scale an integer term by 30 or 360 into days.
     */
    int mainDayType = 0; //期限单位类型
    /**
     * Kind code carried in intents: initPrepare checks typeOne for 2, typeTwo for 3 and typeThree
     * for 1; loaders rewrite it from the stored kind, and it is passed to the success page and to
     * forms reopened for change.
     */
    int mDepositType = 2;    //银存存放类型

    String[] dataDaysType = new String[]{"天", "月", "年"};

    /**
     * Region code and name returned by the city picker or loaded from an order; for kinds 1 and 2
     * checkCanSubmit also rereads posName from the address field before the request is built.
     */
    private String posCode = "";    //区域位置代码
    private String posName = "";    //区域位置名称
    /**
     * Institution id sent as orgId; set from the signed-in user in setListern, from a loaded
     * order, or from the institution search result, and tested for emptiness both in validation
     * and in the builders.
     */
    public String orgId = "";

    /**
     * Order being subscribed to or changed; null means a new declaration, which drives the title,
     * resetAll, the default kind in initPrepare and the submit path.
     */
    JSONObject mObj = null;

    boolean isShow2 = false;
    /**
     * True when the change extra is set; together with a non-null mObj it selects changeEnter, the
     * change title and submitChangeData instead of the subscribe path.
     */
    boolean isChange = false;

    /**
     * Applicant side sent as applyNature; the natureGroup listener sets the second text only when
     * natureTwo is checked and the first text otherwise.
     */
    String nature = "需求方";

    /**
     * When true, finish first routes to the firm page through goFirm; it starts from the intent
     * extra, is set after a successful declaration, and is cleared when the user moves on to a
     * push page or a new change form.
     */
    boolean isApplyOK_GO_Firm = false;

    /**
     * Loaded from a string-array resource in initDate; bankData indexes it for the bankChoose
     * dialog and its first row is shown at start.
     */
    private String[] dataBank;
    private int bankData = 0;

    /**
     * Value sent as depositType for kinds 1 and 2: 1 for typeOne, 2 for typeTwo, or 3 to 8 from
     * the type_choose dialog or a loaded order.
     */
    int mainDepositType1 = 3;//银存类型 七合一 存款类型的标识
    /**
     * Row of dataType shown as chosen; the type_choose callback and both loaders keep it in step
     * with mainDepositType1 through one fixed mapping.
     */
    int depositTypeCurrentPos = 0;   //银存类型 七合一 选择框的位置  默认的为不限的位置

    /**
     * Index shared by dataRate and dataRateType so the unit text follows the rate kind; requests
     * send it plus one as rateType, and loaders map stored values 2 and 3 to indices 1 and 2.
     */
    int mainRateType = 0;   //定存的利率类型标识

    String[] dataType = new String[]{"不限", "保证金", "协议", "一般", "时点", "其他"};
    String[] dataRate = new String[]{"年息", "月息", "日息"};
    String[] dataRateType = new String[]{"%", "‰", "‱"};
    private DatePickerDialog mDatePickerBefore;
    /**
     * Rows of the qcLlView1Text dialog; the chosen index itself is sent as orgDepositBankType, so
     * the row order is part of the request format.
     */
    private String[] dateQCType = new String[]{"不限", "对公", "对私"};    //起存点类型
    int dateQcTypePosition = 0;
    /**
     * Index loaded from an existing order; the qcLlView1Text dialog compares picks against it to
     * refuse swapping rows 1 and 2 on a subscribe or on a change tied to a purchase.
     */
    int dateQcTypePositionByObj = 0;
    /**
     * Loading dialog shown by each submit method and dismissed at the start of the matching reply
     * branch.
     */
    private Dialog mDialog;
    /**
     * Last request map built by a Prepare method; the reply handlers capture it so the modify
     * button can package the request that was just sent into a new change form.
     */
    private Map<String, String> params;

    /**
     * One builder is reused for every select dialog; each tap creates a new dialog into
     * selectItemDialog, which the callback then dismisses.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;

    /**
     * Set once the institution search returns a result; from then on checkOldUnitName puts the
     * remembered name back after each kind or direction change.
     */
    boolean isChooseUnitName = false;

    /**
     * Name picked from the search for every case except kind 3 with direction 1, whose name is
     * kept in oldQyName, so switching between the two keeps each name apart.
     */
    String oldJgName = "";

    String oldQyName = "";
    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_silver;
    }

    /**
     * Reads intent extras and permission flags into fields that setupActionBar, setListern,
     * initPrepare and resetAll read later, and sets the institution field's enabled state.
     */
    @Override
    protected void initDate() {
        super.initDate();
        // Loaded before the bank text is set, since the next line indexes it with bankData, which
        // is 0 at this point.
        dataBank = getResources().getStringArray(R.array.deposit_main_tc_two_data_bank);

        ((ActivityDepositSilverBinding) mBinding).bankChoose.setText(dataBank[bankData]);

        // Missing extras give the defaults shown, direction 0, authority 0 and mDepositType 2,
        // although initPrepare may still move a new form to typeThree when mDepositType was not
        // passed.
        isApplyOK_GO_Firm = getIntent().getBooleanExtra("isApplyOK_GO_Firm", false);
        isChange = getIntent().getBooleanExtra("change", false);
        direction = getIntent().getIntExtra("direction", 0);
        authority = getIntent().getIntExtra("authority", 0);
        mDepositType = getIntent().getIntExtra("mDepositType", 2);

        // authority may also arrive as a String extra; getIntExtra then returns its default 0, and
        // this check turns the string 1 into the int 1.
        if (getIntent().getStringExtra("authority") != null) {
            if ("1".equals(getIntent().getStringExtra("authority"))) {
                authority = 1;
            }
        }
        // A missing obj extra becomes the text null through the string concatenation; that text is
        // not a JSON object, so the constructor throws, the error is ignored and mObj stays null.
        try {
            mObj = new JSONObject("" + getIntent().getStringExtra("obj"));
        } catch (JSONException e) {
        }

        // Only users with the isCdsjApply permission can tap institutionsName to open the
        // institution search; for others the field shows the name set from their own organisation
        // or a loaded order.
        if (PermissionHelper.getUserPermission().isCdsjApply()) {
            ((ActivityDepositSilverBinding) mBinding).institutionsName.setEnabled(true);
        } else {
            ((ActivityDepositSilverBinding) mBinding).institutionsName.setEnabled(false);
        }
        // A user with the plain apply permission who opens a new form with mDepositType 1, which
        // checks typeThree, is moved to direction 0 whatever the intent asked for.
        if (PermissionHelper.getUserPermission().getCdsApply() && mObj == null && mDepositType == 1) {
            direction = 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted after the base teardown with the page name, a label and the class name; initView
        // posts the variant that carries only the page name when the screen opens.
        EventBus.getDefault().post(new BaseMaidianEvent("DepositSilverActivity", "银存-经济-申报","com.sybero.deposit.ui.DepositSilverActivity"));
    }

    /**
     * Order matters here: the action bar needs mObj for its title, setListern must attach the
     * radio listeners before initPrepare checks the radios so the form gets relabelled, and
     * initCalendar creates the pickers that onClick later shows.
     */
    @Override
    protected void initView() {
        // Posted before the base setup so the opening event carries the page name even if later
        // setup steps fail.
        EventBus.getDefault().post(new BaseMaidianEvent("DepositSilverActivity"));
        super.initView();
        setupActionBar();

        setListern();
        initPrepare();
        setLLShowOrHide();
        initCalendar();
    }

    /**
     * Every exit passes here, including the toolbar arrow, the permission dialog and the reply
     * dialogs, so the firm-page jump in goFirm happens whenever isApplyOK_GO_Firm is still true at
     * that moment.
     */
    @Override
    public void finish() {
        if (isApplyOK_GO_Firm) {
            goFirm();
        }
        super.finish();
    }

    /**
     * Builds menu data holding direction and a type code for the current kind, then either opens
     * the business menu screen directly or posts EventBus events that switch to the firm page.
     */
    public void goFirm() {
        JSONObject object = new JSONObject();
        // Screens launched with a From extra of outside open a fresh business menu screen with
        // bottom menu 4, top menu 0 and the menu data as a JSON string.
        if (getIntent() != null && "outside".equals(getIntent().getStringExtra("From"))) {
            Bundle bundle = new Bundle();
            bundle.putString("business", "银存");
            bundle.putInt("bottom_menu", 4);
            bundle.putInt("top_menu", 0);
            try {
                object.put("direction", "" + direction);
                // The type code equals the mDepositType that maps to the current kind: kind 1
                // sends 2, kind 2 sends 3 and kind 3 sends 1; any other kind adds no type.
                if (mainDepositType == 1) {
                    object.put("type", "2");
                } else if (mainDepositType == 2) {
                    object.put("type", "3");
                } else if (mainDepositType == 3) {
                    object.put("type", "1");
                }
            } catch (Exception e) {
            }

            bundle.putString("menu_detail", String.valueOf(object));
            ARouterGoHelper.goBusinessMenuActivity(bundle);
        } else {
            // In-app launches instead post two events carrying the same menu data: a jump event
            // naming DepositFirmFragment, and after it a main menu click for menu 4 with the data
            // as a string.
            MainMenuClickEvent event = new MainMenuClickEvent(4);
            JSONObject object1 = new JSONObject();
            try {
                object1.put("direction", "" + direction);
                if (mainDepositType == 1) {
                    object1.put("type", "2");
                } else if (mainDepositType == 2) {
                    object1.put("type", "3");
                } else if (mainDepositType == 3) {
                    object1.put("type", "1");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseJumpEvent event2 = new BaseJumpEvent();
            event2.setPageName("DepositFirmFragment");
            event2.setMenuData(object1);
            EventBus.getDefault().post(event2);

            event.setMenuData(String.valueOf(object1));
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Restores a fixed base layout: hides llView20 to llView24, shows llView10, 11, 12 and 14 and
     * the amount's required mark; the orientation listener calls it again whenever kinds 1 and 2
     * change direction.
     */
    public void setLLShowOrHide() {
        ((ActivityDepositSilverBinding) mBinding).llView20.setVisibility(View.GONE);
        ((ActivityDepositSilverBinding) mBinding).llView21.setVisibility(View.GONE);
        ((ActivityDepositSilverBinding) mBinding).llView24.setVisibility(View.GONE);
        ((ActivityDepositSilverBinding) mBinding).llView22.setVisibility(View.GONE);
        ((ActivityDepositSilverBinding) mBinding).llView23.setVisibility(View.GONE);
        ((ActivityDepositSilverBinding) mBinding).llView10.setVisibility(View.VISIBLE);
        ((ActivityDepositSilverBinding) mBinding).llView11.setVisibility(View.VISIBLE);
        ((ActivityDepositSilverBinding) mBinding).llView12.setVisibility(View.VISIBLE);
        ((ActivityDepositSilverBinding) mBinding).llView14.setVisibility(View.VISIBLE);
        ((ActivityDepositSilverBinding) mBinding).moneyIsmast.setVisibility(View.VISIBLE);
    }

    /**
     * Creates each picker only once and sets its minimum date on every call; both callbacks act
     * only when DateUtils.isDateOneBigger(picked, today) returns true, with today taken from
     * calendar.
     */
    private void initCalendar() {
        calendar = Calendar.getInstance();
        if (mDatePicker == null) {
            mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    // Dates are written as year-month-day with two-digit month and day; the picker
                    // month is zero-based, so monthOfYear 2 is written as 03, the same format the
                    // loaders produce from stored eight-character dates.
                    if (DateUtils.isDateOneBigger(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth),
                            String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)))) {

                        // For kind 3 this picker sets the end of the qcLlView4 range: it refuses
                        // an end that isDateOneBigger does not place after a non-empty start,
                        // otherwise stores it and fills qcLlView5Edittext with
                        // daysBetweenByString(start, end) unless that returns -1; for other kinds
                        // it fills the trade date.
                        if (mainDepositType == 3) {
                            String time = ((ActivityDepositSilverBinding) mBinding).qcLlView4Text1.getText().toString();
                            if (!TextUtils.isEmpty(time)
                                    && !DateUtils.isDateOneBigger(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth), time)) {
                                ToastUtils.getInstance().showMessage("结束日期必须不能小于开始日期");
                            } else {
                                ((ActivityDepositSilverBinding) mBinding).qcLlView4Text2.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
                                try {
                                    if (DateUtils.daysBetweenByString(time, String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)) != -1) {
                                        ((ActivityDepositSilverBinding) mBinding).qcLlView5Edittext.setText("" + DateUtils.daysBetweenByString(time, String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)));
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            ((ActivityDepositSilverBinding) mBinding).dateTrade.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
                        }
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        // One second before the current time, so the day the screen opened stays pickable while
        // earlier days are greyed out.
        mDatePicker.getDatePicker().setMinDate(new Date().getTime() - 1000);

        if (mDatePickerBefore == null) {
            // Start-date picker for the kind-3 range, the mirror of the end picker: it refuses a
            // start when isDateOneBigger(end, start) is false for a non-empty end, and recomputes
            // the day count from the new start to the existing end.
            mDatePickerBefore = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    if (DateUtils.isDateOneBigger(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth),
                            String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)))) {
                        String time = ((ActivityDepositSilverBinding) mBinding).qcLlView4Text2.getText().toString();
                        // The comparison takes the end first and the new start second, so an equal
                        // start and end is accepted or refused exactly as the helper rates two
                        // equal dates.
                        if (!TextUtils.isEmpty(time)
                                && !DateUtils.isDateOneBigger(time,
                                String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth))) {
                            ToastUtils.getInstance().showMessage("开始日期不能大于开始日期");
                        } else {
                            ((ActivityDepositSilverBinding) mBinding).qcLlView4Text1.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
                            try {

                                if (DateUtils.daysBetweenByString(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth), time) != -1) {
                                    ((ActivityDepositSilverBinding) mBinding).qcLlView5Edittext.setText("" + DateUtils.daysBetweenByString(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth), time));
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        mDatePickerBefore.getDatePicker().setMinDate(new Date().getTime() - 1000);
    }

    /**
     * Zero returns 0.00; other values use two fixed decimals with DecimalFormat's default
     * half-even rounding and no grouping, and the pattern has no required integer digit, so 2500
     * gives 2500.00 while 0.5 gives .50.
     */
    public static String formatFloatNumber(double value) {
        if (value != 0.00) {
            DecimalFormat df = new DecimalFormat("#############.00");
            return df.format(value);
        } else {
            return "0.00";
        }
    }

    /**
     * Sets caps and decimal lengths on the numeric fields, adds the leading-zero and fee watchers,
     * checks the kind and direction radios so their listeners relabel the form, then runs resetAll
     * and applies the user's contact and the default kind.
     */
    private void initPrepare() {
        ((ActivityDepositSilverBinding) mBinding).qcLlView3Edittext.setMax(999999.99);
        ((ActivityDepositSilverBinding) mBinding).qcLlView3Edittext.setDecLen(2);


        ((ActivityDepositSilverBinding) mBinding).qcLlView6Edittext.setMax(1000.00);
        ((ActivityDepositSilverBinding) mBinding).qcLlView6Edittext.setDecLen(2);

        ((ActivityDepositSilverBinding) mBinding).qcLlView7Edittext.setMax(99999999999.99);
        ((ActivityDepositSilverBinding) mBinding).qcLlView7Edittext.setDecLen(2);

        ((ActivityDepositSilverBinding) mBinding).canInputValue.setDecLen(2);

        ((ActivityDepositSilverBinding) mBinding).yield.setDecLen(2);
        ((ActivityDepositSilverBinding) mBinding).yield.setMax(50);

        ((ActivityDepositSilverBinding) mBinding).qcLlView5Edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Drops one leading zero whenever the days text starts with 0 followed by a digit;
            // setText re-enters this method, and isChangeGB tells that nested pass to move the
            // cursor to the end. Typing 007 becomes 07 and then 7 over two nested passes, while a
            // lone 0 stays.
            @Override
            public void afterTextChanged(Editable s) {
                if (isChangeGB) {
                    ((ActivityDepositSilverBinding) mBinding).qcLlView5Edittext.setSelection(s.toString().length());
                }
                isChangeGB = false;
                if (s.toString().startsWith("00")
                        || s.toString().startsWith("01")
                        || s.toString().startsWith("02")
                        || s.toString().startsWith("03")
                        || s.toString().startsWith("04")
                        || s.toString().startsWith("05")
                        || s.toString().startsWith("06")
                        || s.toString().startsWith("07")
                        || s.toString().startsWith("08")
                        || s.toString().startsWith("09")
                        ) {
                    // Set just before setText so that the nested call, which runs during setText,
                    // sees it true and clears it after placing the cursor.
                    isChangeGB = true;
                    ((ActivityDepositSilverBinding) mBinding).qcLlView5Edittext.setText(s.toString().substring(1));
                }
            }
        });

        // Tests mainDepositType as it stands before the radios below are checked, so the caps
        // follow the field's value at this point: 100000 for kind 3, otherwise 10000 plus a
        // two-decimal asset field capped at 100000.
        if (mainDepositType == 3) {
            ((ActivityDepositSilverBinding) mBinding).canInputValue.setMax(100000.00);
        } else {
            ((ActivityDepositSilverBinding) mBinding).canInputValue.setMax(10000.00);
            ((ActivityDepositSilverBinding) mBinding).assetsNumber.setDecLen(2);
            ((ActivityDepositSilverBinding) mBinding).assetsNumber.setMax(100000);
        }
        ((ActivityDepositSilverBinding) mBinding).term.setMax(10000.00);

        // Created once here and shared by all three submit paths and their reply branches.
        mDialog = DialogManager.createLoadingDialog(this, "请稍后...");
        // Checking a radio fires the typeGroup listener registered in setListern, which sets
        // mainDepositType and the labels; mDepositType 2, 3 and 1 pick typeOne, typeTwo and
        // typeThree, and any other value checks none.
        if (mDepositType == 2) {
            ((ActivityDepositSilverBinding) mBinding).typeOne.setChecked(true);
        } else if (mDepositType == 3) {
            ((ActivityDepositSilverBinding) mBinding).typeTwo.setChecked(true);
        } else if (mDepositType == 1) {
            ((ActivityDepositSilverBinding) mBinding).typeThree.setChecked(true);
        }
        // Also fires the orientation listener, which sets direction again and switches the region,
        // rating and bank rows; any direction other than 0 checks orientationTwo.
        if (direction == 0) {
            ((ActivityDepositSilverBinding) mBinding).orientationOne.setChecked(true);
        } else {
            ((ActivityDepositSilverBinding) mBinding).orientationTwo.setChecked(true);
        }
        ((ActivityDepositSilverBinding) mBinding).qcLlView3Edittext.addTextChangedListener(watcher);
        ((ActivityDepositSilverBinding) mBinding).qcLlView6Edittext.addTextChangedListener(watcher);
        // Runs after the radios so that subscribeEnter and changeEnter see the kind set by the
        // listener when choosing which fields to fill, and so that their own setChecked calls can
        // override kind and direction.
        resetAll();

        // Runs after resetAll, so the signed-in user's phone and real name replace any contact
        // loaded from mObj. The typeThree click that follows runs only when neither the intent nor
        // a loaded order of type 1 or 2 (F8, or depositType when changing) picks the type, and
        // then fires the typeGroup listener once more with typeThree checked.
        String phone = UserInfoUtil.getInstance().getMobile(this);
        String name = UserInfoUtil.getInstance().getUserRealName(this);

        ((ActivityDepositSilverBinding) mBinding).phone.setText(phone);
        ((ActivityDepositSilverBinding) mBinding).name.setText(name);


        String orderType = mObj == null ? "" : mObj.optString(isChange ? "depositType" : "F8");
        if (!getIntent().hasExtra("mDepositType") && !"1".equals(orderType) && !"2".equals(orderType)) {
            ((ActivityDepositSilverBinding) mBinding).typeThree.performClick();
        }
    }

    /**
     * Attached to the amount and rate fields of the kind-3 section; once both pass
     * CheckUtils.isDouble it writes amount times rate times 10 into the fee, so 100 and 2.5 give
     * 2500.00. Loaders set amount and rate before the fee, so a stored fee written afterwards
     * replaces the computed one.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The fee is left as it was whenever either text fails the check, for example while
            // one of the two fields is still empty.
            if (CheckUtils.isDouble("" + ((ActivityDepositSilverBinding) mBinding).qcLlView3Edittext.getText().toString())
                    && CheckUtils.isDouble("" + ((ActivityDepositSilverBinding) mBinding).qcLlView6Edittext.getText().toString())) {
                ((ActivityDepositSilverBinding) mBinding).qcLlView7Edittext.setText("" + formatFloatNumber((Double.parseDouble("" + ((ActivityDepositSilverBinding) mBinding).qcLlView3Edittext.getText().toString())
                        * Double.parseDouble("" + ((ActivityDepositSilverBinding) mBinding).qcLlView6Edittext.getText().toString()) * 10)));
            }
        }
    };


    /**
     * Fills institutionsName with the organisation name looked up for orgId, and falls back to the
     * orgName cached in shared preferences when the lookup reports an error.
     */
    private void syncLatestInfo() {
        BusinessInfoUtils.getOrgName(this, orgId, new BusinessInfoUtils.IBusinessInfoCallBack<String>() {
            @Override
            public void onResult(String s) {
                sync(s);
            }

            @Override
            public void onError(Exception e, String strError) {
                // On error the cached value is shown as it is, which may be empty when nothing was
                // cached under orgName.
                sync(SPUtils.readStringFromCache("orgName"));
            }
        });
    }

    private void sync(String rsp) {
        ((ActivityDepositSilverBinding) mBinding).institutionsName.setText(rsp);
    }

    boolean isChangeGB = false;

    /**
     * Registers this activity for taps on every selectable field, resolves the user's
     * organisation, and installs the radio and focus listeners; initPrepare relies on these
     * listeners being in place before it checks the radios.
     */
    private void setListern() {
        ((ActivityDepositSilverBinding) mBinding).dateTrade.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).termCheck.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).submit.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).reset.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).rateTypeChoose.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).bankChoose.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).typeChoose.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).daysTypeChoose.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).jgType.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).address.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).investment.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).moneyTypeName.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).institutionsName.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).spv.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).qcLlView1Text.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).qcLlView2Text.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).qcLlView4Text1.setOnClickListener(this);
        ((ActivityDepositSilverBinding) mBinding).qcLlView4Text2.setOnClickListener(this);

        // An organisation name that is empty or the text null means the user has none, so orgId
        // stays empty and no name lookup is made.
        if (UserInfoUtil.getInstance().getUserOrgName(this).length() > 0
                && !UserInfoUtil.getInstance().getUserOrgName(this).equals("null")) {
            orgId = UserInfoUtil.getInstance().getUserOrdId(this);
            syncLatestInfo();
        }
        ((ActivityDepositSilverBinding) mBinding).orientationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Direction 1: kind 3 shows the bank row, relabels the qcLlView section for the
                // funds provider and hides the date range; kinds 1 and 2 switch to the rating rows
                // with the extra first entry, preselect it and show the rating row instead of the
                // institution-type row.
                if (checkedId == ((ActivityDepositSilverBinding) mBinding).orientationTwo.getId()) {
                    // When the address is empty the qcLlView region text and posName are cleared
                    // as well, so both region displays and the value sent agree.
                    if ("".equals(((ActivityDepositSilverBinding) mBinding).address.getText().toString())) {
                        ((ActivityDepositSilverBinding) mBinding).address.setText("");
                        ((ActivityDepositSilverBinding) mBinding).qcLlView2Text.setText("");
                        posName = "";
                    }

                    direction = 1;
                    ((ActivityDepositSilverBinding) mBinding).llView13.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).llView132.setVisibility(View.VISIBLE);

                    // Kind 3 keeps its rating and institution rows as they are and only swaps
                    // labels, the bank row and the date-range block.
                    if (mainDepositType == 3) {
                        ((ActivityDepositSilverBinding) mBinding).bankShowLl.setVisibility(View.VISIBLE);
                        ((ActivityDepositSilverBinding) mBinding).bankShowLine.setVisibility(View.VISIBLE);
                        ((ActivityDepositSilverBinding) mBinding).institutionsNameSign.setText("资方名称:");
                        ((ActivityDepositSilverBinding) mBinding).qcLlView2Name.setText("区域要求:");
                        ((ActivityDepositSilverBinding) mBinding).qcLlView3Name.setText("出资金额:");
                        ((ActivityDepositSilverBinding) mBinding).qcLlView6Name.setText("出资费率:");
                        ((ActivityDepositSilverBinding) mBinding).llDateAndDays.setVisibility(View.GONE);
                    } else {

                        ((ActivityDepositSilverBinding) mBinding).bankShowLl.setVisibility(View.GONE);
                        ((ActivityDepositSilverBinding) mBinding).bankShowLine.setVisibility(View.GONE);
                        // The rating is filled with the extra first entry only when it was blank,
                        // and the lines below set it to that entry again along with the list and
                        // index.
                        if ("".equals(((ActivityDepositSilverBinding) mBinding).investment.getText().toString())) {
                            ((ActivityDepositSilverBinding) mBinding).investment.setText("不限");
                        }
                        isShow2 = false;
                        ((ActivityDepositSilverBinding) mBinding).typeOne.setEnabled(true);
                        ((ActivityDepositSilverBinding) mBinding).typeOne.setTextColor(Color.parseColor("#333333"));

                        setLLShowOrHide();
                        ((ActivityDepositSilverBinding) mBinding).jgTypeLl.setVisibility(View.GONE);
                        ((ActivityDepositSilverBinding) mBinding).investmentLl.setVisibility(View.VISIBLE);
                        // Swapping the list reference and resetting the index together keeps the
                        // dialog's preselected row valid for the new list.
                        investmentData = investmentData2;
                        investmentDataPosition = 0;
                        ((ActivityDepositSilverBinding) mBinding).investment.setText("不限");
                    }
                } else if (checkedId == ((ActivityDepositSilverBinding) mBinding).orientationOne.getId()) {
                    // Returning to direction 0 drops a region equal to the text 全国, clearing both
                    // region fields and posName together.
                    if ("全国".equals(((ActivityDepositSilverBinding) mBinding).address.getText().toString())) {
                        ((ActivityDepositSilverBinding) mBinding).address.setText("");
                        ((ActivityDepositSilverBinding) mBinding).qcLlView2Text.setText("");
                        posName = "";
                    }
                    direction = 0;

                    ((ActivityDepositSilverBinding) mBinding).llView13.setVisibility(View.VISIBLE);
                    ((ActivityDepositSilverBinding) mBinding).llView132.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).bankShowLl.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).bankShowLine.setVisibility(View.GONE);

                    // Kinds 1 and 2 use the rating rows without the extra entry, turn that entry
                    // back into a blank rating and reset the list and index; kind 3 relabels the
                    // qcLlView section for the funds user and shows the date range again.
                    if (mainDepositType == 1 || mainDepositType == 2) {
                        if ("不限".equals(((ActivityDepositSilverBinding) mBinding).investment.getText().toString())) {
                            ((ActivityDepositSilverBinding) mBinding).investment.setText("");
                        }
                        isShow2 = false;
                        ((ActivityDepositSilverBinding) mBinding).typeOne.setEnabled(true);
                        ((ActivityDepositSilverBinding) mBinding).typeOne.setTextColor(Color.parseColor("#333333"));
                        setLLShowOrHide();


                        ((ActivityDepositSilverBinding) mBinding).investmentLl.setVisibility(View.VISIBLE);
                        ((ActivityDepositSilverBinding) mBinding).jgTypeLl.setVisibility(View.GONE);
                        investmentData = investmentData1;
                        investmentDataPosition = 0;
                        ((ActivityDepositSilverBinding) mBinding).investment.setText("");
                    } else {
                        ((ActivityDepositSilverBinding) mBinding).institutionsNameSign.setText("银行名称:");
                        ((ActivityDepositSilverBinding) mBinding).qcLlView2Name.setText("所在区域:");
                        ((ActivityDepositSilverBinding) mBinding).qcLlView3Name.setText("用款金额:");
                        ((ActivityDepositSilverBinding) mBinding).qcLlView6Name.setText("用款费率:");
                        ((ActivityDepositSilverBinding) mBinding).llDateAndDays.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after every direction change, so a name picked earlier for the other kind
                // and direction combination is put back; the analytics call that follows reports
                // the checked radio.
                checkOldUnitName();
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        ((ActivityDepositSilverBinding) mBinding).typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // typeOne and typeTwo share the deposit labels and hide the kind-3 rows, and only
                // typeTwo shows the SPV row; both set mainDepositType and mainDepositType1 to 1 or
                // 2, re-enable orientationTwo and show the amount unit.
                if (checkedId == ((ActivityDepositSilverBinding) mBinding).typeOne.getId()) {
                    ((ActivityDepositSilverBinding) mBinding).orientationOne.setText("存入");
                    ((ActivityDepositSilverBinding) mBinding).orientationTwo.setText("存出");
                    ((ActivityDepositSilverBinding) mBinding).lineBusinessType.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).businessTypeLl.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).institutionsNameSign.setText("报单单位:");
                    ((ActivityDepositSilverBinding) mBinding).qcTypeLl.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).agentDetialInfoLl.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).tcfyTypeLl.setVisibility(View.VISIBLE);
                    ((ActivityDepositSilverBinding) mBinding).spvLl.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).spvLine.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).companiesSaveLl.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).noCompaniesSaveLl.setVisibility(View.VISIBLE);
                    ((ActivityDepositSilverBinding) mBinding).rateTypeChoose.setVisibility(View.GONE);
                    mainDepositType = 1;
                    mainDepositType1 = 1;
                    ((ActivityDepositSilverBinding) mBinding).unitMoney.setText("亿");
                    ((ActivityDepositSilverBinding) mBinding).bankShowLl.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).bankShowLine.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).orientationTwo.setClickable(true);
                    ((ActivityDepositSilverBinding) mBinding).orientationTwo.setTextColor(Color.parseColor("#333333"));
                    // Only on a new declaration is the amount cached by doAction for kinds 1 and 2
                    // restored; a loaded order keeps the amount its loader wrote.
                    if (mObj == null) {
                        ((ActivityDepositSilverBinding) mBinding).canInputValue.setText(moneyType12);
                    }
                } else if (checkedId == ((ActivityDepositSilverBinding) mBinding).typeTwo.getId()) {
                    ((ActivityDepositSilverBinding) mBinding).orientationOne.setText("存入");
                    ((ActivityDepositSilverBinding) mBinding).orientationTwo.setText("存出");
                    ((ActivityDepositSilverBinding) mBinding).lineBusinessType.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).businessTypeLl.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).institutionsNameSign.setText("报单单位:");
                    ((ActivityDepositSilverBinding) mBinding).qcTypeLl.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).agentDetialInfoLl.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).tcfyTypeLl.setVisibility(View.VISIBLE);
                    ((ActivityDepositSilverBinding) mBinding).spvLl.setVisibility(View.VISIBLE);
                    ((ActivityDepositSilverBinding) mBinding).spvLine.setVisibility(View.VISIBLE);
                    ((ActivityDepositSilverBinding) mBinding).companiesSaveLl.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).noCompaniesSaveLl.setVisibility(View.VISIBLE);
                    ((ActivityDepositSilverBinding) mBinding).rateTypeChoose.setVisibility(View.GONE);

                    // Same steps as typeOne with kind 2, so switching between the two keeps the
                    // moneyType12 amount shared between them.
                    mainDepositType = 2;
                    mainDepositType1 = 2;
                    ((ActivityDepositSilverBinding) mBinding).orientationTwo.setClickable(true);
                    ((ActivityDepositSilverBinding) mBinding).orientationTwo.setTextColor(Color.parseColor("#333333"));
                    ((ActivityDepositSilverBinding) mBinding).unitMoney.setText("亿");
                    ((ActivityDepositSilverBinding) mBinding).bankShowLl.setVisibility(View.GONE);
                    ((ActivityDepositSilverBinding) mBinding).bankShowLine.setVisibility(View.GONE);
                    if (mObj == null) {
                        ((ActivityDepositSilverBinding) mBinding).canInputValue.setText(moneyType12);
                    }
                } else if (checkedId == ((ActivityDepositSilverBinding) mBinding).typeThree.getId()) {
                    ((ActivityDepositSilverBinding) mBinding).orientationOne.setText("用资方");
                    ((ActivityDepositSilverBinding) mBinding).orientationTwo.setText("出资方");
                    ((ActivityDepositSilverBinding) mBinding).lineBusinessType.setVisibility(View.VISIBLE);
                    ((ActivityDepositSilverBinding) mBinding).businessTypeLl.setVisibility(View.VISIBLE);
                    // Labels follow the current direction, so direction must already be set when
                    // typeThree is checked; the orientation listener applies the same labels when
                    // direction changes later.
                    if (direction == 0) {
                        ((ActivityDepositSilverBinding) mBinding).institutionsNameSign.setText("银行名称:");
                        ((ActivityDepositSilverBinding) mBinding).qcLlView2Name.setText("所在区域:");
                        ((ActivityDepositSilverBinding) mBinding).qcLlView3Name.setText("用款金额:");
                        ((ActivityDepositSilverBinding) mBinding).qcLlView6Name.setText("用款费率:");
                        ((ActivityDepositSilverBinding) mBinding).llDateAndDays.setVisibility(View.VISIBLE);
                    } else {
                        ((ActivityDepositSilverBinding) mBinding).institutionsNameSign.setText("资方名称:");
                        ((ActivityDepositSilverBinding) mBinding).qcLlView2Name.setText("区域要求:");
                        ((ActivityDepositSilverBinding) mBinding).qcLlView3Name.setText("出资金额:");
                        ((ActivityDepositSilverBinding) mBinding).qcLlView6Name.setText("出资费率:");
                        ((ActivityDepositSilverBinding) mBinding).llDateAndDays.setVisibility(View.GONE);
                    }
                    ((ActivityDepositSilverBinding) mBinding).qcTypeLl.setVisibility(View.VISIBLE);
                    ((ActivityDepositSilverBinding) mBinding).tcfyTypeLl.setVisibility(View.GONE);
                    // mainDepositType1 is left untouched; for kind 3 all three builders send the
                    // fixed depositType 7 instead.
                    mainDepositType = 3;
                    if (mObj == null) {
                        // On a new declaration, permissions choose the allowed directions:
                        // isCdsjApply allows both, isCdseApply locks to orientationTwo and the
                        // plain apply permission locks to orientationOne; checking a radio here
                        // fires the orientation listener, and the kind-3 amount cached in
                        // moneyType3 is then restored.
                        if (PermissionHelper.getUserPermission().isCdsjApply()) {
                            ((ActivityDepositSilverBinding) mBinding).orientationOne.setClickable(true);
                            ((ActivityDepositSilverBinding) mBinding).orientationTwo.setClickable(true);
                            ((ActivityDepositSilverBinding) mBinding).orientationTwo.setTextColor(Color.parseColor("#333333"));
                        } else if (PermissionHelper.getUserPermission().isCdseApply()) {
                            ((ActivityDepositSilverBinding) mBinding).orientationOne.setClickable(false);
                            ((ActivityDepositSilverBinding) mBinding).orientationTwo.setChecked(true);
                            ((ActivityDepositSilverBinding) mBinding).orientationOne.setTextColor(Color.parseColor("#cccccc"));
                        } else if (PermissionHelper.getUserPermission().getCdsApply()) {
                            ((ActivityDepositSilverBinding) mBinding).orientationOne.setChecked(true);
                            ((ActivityDepositSilverBinding) mBinding).orientationTwo.setClickable(false);
                            ((ActivityDepositSilverBinding) mBinding).orientationTwo.setTextColor(Color.parseColor("#cccccc"));
                        }
                        ((ActivityDepositSilverBinding) mBinding).canInputValue.setText(moneyType3);
                    }
                }
                // Same restoring step as in the orientation listener, so a kind switch also puts
                // back the name remembered for the new combination.
                checkOldUnitName();
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        ((ActivityDepositSilverBinding) mBinding).natureGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only natureTwo gives the second side; any other checked id, including natureOne,
                // gives the first.
                if (checkedId == ((ActivityDepositSilverBinding) mBinding).natureTwo.getId()) {
                    nature = "供给方";
                } else {
                    nature = "需求方";
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        changeLis = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                doAction();
            }
        };
        ((ActivityDepositSilverBinding) mBinding).canInputValue.setOnFocusChangeListener(changeLis);
        ((ActivityDepositSilverBinding) mBinding).term.setOnFocusChangeListener(changeLis);
        // Tests mainDepositType at the moment setListern runs, so the yield field gets the
        // trimming listener only if the kind is already 3 then.
        if (mainDepositType == 3) {
            ((ActivityDepositSilverBinding) mBinding).yield.setOnFocusChangeListener(changeLis);
        }
    }

    /**
     * Does nothing until a name has come back from the search; then kind 3 with direction 1 shows
     * oldQyName or blank, and every other combination shows oldJgName or blank. orgId is not
     * touched, so it still holds the id of the last picked institution.
     */
    private void checkOldUnitName() {
        if (isChooseUnitName) {
            if (mainDepositType == 3 && direction == 1 && StringUtils.isNotEmpty(oldQyName)) {
                ((ActivityDepositSilverBinding) mBinding).institutionsName.setText(oldQyName);
            } else if (mainDepositType == 3 && direction == 1) {
                ((ActivityDepositSilverBinding) mBinding).institutionsName.setText("");
            } else {
                if (StringUtils.isNotEmpty(oldJgName)) {
                    ((ActivityDepositSilverBinding) mBinding).institutionsName.setText(oldJgName);
                } else {
                    ((ActivityDepositSilverBinding) mBinding).institutionsName.setText("");
                }
            }
        }
    }

    /**
     * 0 for a new declaration, 1 once resetAll has loaded a subscribe, 2 for a change without
     * buyId and 3 for a change with one; the qcLlView1Text dialog reads values 1 and 3.
     */
    private int SilverType = 0;//银存的大类别。。是属于修改申报 还是 申购 还是 需求修改


    /**
     * Fills the form from an order with F-numbered keys for a subscription; mObj must be non-null,
     * which resetAll ensures. It locks kind and direction, uses the user's organisation name with
     * orgId from F5, and fills either the qcLlView section or the general section.
     */
    private void subscribeEnter() {

        // With authority 1, F4 of 0 or 1 picks which buy permissions are needed; without them a
        // dialog whose button finishes the screen is shown and the method returns before any field
        // is locked. Other F4 values skip the check.
        if (authority == 1) {
            if (mObj.optString("F4").equals("0")) {
                if (!PermissionHelper.getUserPermission().isCdseBuy() && !PermissionHelper.getUserPermission().isCdsjBuy()) {
                    DialogManager.showConfirmDialog(DepositSilverActivity.this, "尊敬的客户：", "很遗憾！您暂无企业申购权限！", "", "我知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }).show();
                    return;
                }
            } else if (mObj.optString("F4").equals("1")) {
                if (!PermissionHelper.getUserPermission().isCdsjBuy() && !PermissionHelper.getUserPermission().isCdsBuy()) {
                    DialogManager.showConfirmDialog(DepositSilverActivity.this, "尊敬的客户：", "很遗憾！您暂无机构申购权限！", "", "我知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }).show();
                    return;
                }
            }
        }

        ((ActivityDepositSilverBinding) mBinding).orientationOne.setEnabled(false);
        ((ActivityDepositSilverBinding) mBinding).orientationTwo.setEnabled(false);
        ((ActivityDepositSilverBinding) mBinding).typeOne.setClickable(false);
        ((ActivityDepositSilverBinding) mBinding).typeTwo.setClickable(false);
        ((ActivityDepositSilverBinding) mBinding).typeThree.setClickable(false);
        // For kinds 1 and 2 the other-need and nature inputs are locked, so a subscription keeps
        // the order's side and requirements.
        if (mainDepositType == 1 || mainDepositType == 2) {
            ((ActivityDepositSilverBinding) mBinding).otherNeed.setEnabled(false);
            ((ActivityDepositSilverBinding) mBinding).natureOne.setEnabled(false);
            ((ActivityDepositSilverBinding) mBinding).natureTwo.setEnabled(false);
            isShow2 = false;
        }

        // Dialog positions restart at row 0, so those dialogs open on the first row even when the
        // loaded texts show another choice; the F8 switch below then sets depositTypeCurrentPos to
        // match.
        investmentDataPosition = 0;
        depositTypeCurrentPos = 0;
        bankData = 0;
        spvDataPosition = 0;

        ((ActivityDepositSilverBinding) mBinding).institutionsName.setText(UserInfoUtil.getInstance().getUserOrgName(DepositSilverActivity.this));
        // The order's F5 becomes the institution id even though the shown name is the user's
        // organisation; both are sent in the subscribe request.
        orgId = retNoNull(mObj.optString("F5"));
        if (authority == 1) {

            // F68 is used only when it is an integer; it is stored both as the current choice and
            // as the loaded one that the qcLlView1Text dialog guards.
            if (CheckUtils.isInteger(mObj.optString("F68"))) {
                ((ActivityDepositSilverBinding) mBinding).qcLlView1Text.setText("" + dateQCType[Integer.parseInt(mObj.optString("F68"))]);
                dateQcTypePosition = Integer.parseInt(mObj.optString("F68"));
                dateQcTypePositionByObj = Integer.parseInt(mObj.optString("F68"));
            }

            ((ActivityDepositSilverBinding) mBinding).qcLlView2Text.setText(retNoNull(mObj.optString("F16")));       //所在区域
            posCode = retNoNull(mObj.optString("F15"));
            posName = retNoNull(mObj.optString("F16"));
            ((ActivityDepositSilverBinding) mBinding).qcLlView3Edittext.setText(retNumber(mObj.optString("F10")));//出资金额
            ((ActivityDepositSilverBinding) mBinding).qcLlView6Edittext.setText(retNumber(mObj.optString("F11")));//出资费率
            ((ActivityDepositSilverBinding) mBinding).qcLlView7Edittext.setText(retNumber(mObj.optString("F69")));//出资费用
            ((ActivityDepositSilverBinding) mBinding).remarks.setText("");//备注
            // Stored dates are eight characters without separators; exactly eight characters such
            // as abcdefgh become abcd-ef-gh to match the pickers' format, and other lengths are
            // shown unchanged.
            String sText = retNoNull(mObj.optString("F75"));
            if (sText.length() == 8) {
                sText = sText.substring(0, 4) + "-" + sText.substring(4, 6) + "-" + sText.substring(6);
            }
            String eText = retNoNull(mObj.optString("F76"));
            if (eText.length() == 8) {
                eText = eText.substring(0, 4) + "-" + eText.substring(4, 6) + "-" + eText.substring(6);
            }
            ((ActivityDepositSilverBinding) mBinding).qcLlView5Edittext.setText(retNumber(mObj.optString("F12")));//天数
            ((ActivityDepositSilverBinding) mBinding).qcLlView4Text1.setText(sText);
            ((ActivityDepositSilverBinding) mBinding).qcLlView4Text2.setText(eText);
        } else {
            ((ActivityDepositSilverBinding) mBinding).remarks.setText("");
            ((ActivityDepositSilverBinding) mBinding).moneyTypeName.setText(retNoNull(mObj.optString("F9")));//币种
            ((ActivityDepositSilverBinding) mBinding).daysTypeChoose.setText("" + dataDaysType[0]);
            ((ActivityDepositSilverBinding) mBinding).term.setText(retNumber(mObj.optString("F12")));//天数
            mainDayType = 0;
            // F41 gives the term unit: 2 shows months and divides F12 days by 30, 3 shows years
            // and divides by 360, with integer division so 45 days shown as months becomes 1; any
            // other value keeps days.
            if (mObj.optString("F41").equals("2")) {
                mainDayType = 1;
                ((ActivityDepositSilverBinding) mBinding).daysTypeChoose.setText("" + dataDaysType[1]);
                if (CheckUtils.isInteger(mObj.optString("F12"))) {
                    ((ActivityDepositSilverBinding) mBinding).term.setText("" + Integer.parseInt(mObj.optString("F12")) / 30);
                }
            } else if (mObj.optString("F41").equals("3")) {
                mainDayType = 2;
                ((ActivityDepositSilverBinding) mBinding).daysTypeChoose.setText("" + dataDaysType[2]);
                if (CheckUtils.isInteger(mObj.optString("F12"))) {
                    ((ActivityDepositSilverBinding) mBinding).term.setText("" + Integer.parseInt(mObj.optString("F12")) / 360);
                }
            }


            ((ActivityDepositSilverBinding) mBinding).yield.setText(retNumber(mObj.optString("F11")));//利率
            ((ActivityDepositSilverBinding) mBinding).rateType.setText("" + dataRateType[0]);
            ((ActivityDepositSilverBinding) mBinding).rateTypeChoose.setText("" + dataRate[0]);
            // Rate kind restarts at row 0 and changes below only for kind 3, where F51 of 2 or 3
            // picks rows 1 or 2.
            mainRateType = 0;

            posCode = retNoNull(mObj.optString("F15"));
            posName = retNoNull(mObj.optString("F16"));
            // Kind 3 takes the amount from F50 and the bank text from F43; kinds 1 and 2 take the
            // amount from F10 and fill F24, F34, F29, F35, F26, F21 and F36 into their fields.
            if (mainDepositType == 3) {
                ((ActivityDepositSilverBinding) mBinding).canInputValue.setText(retNumber(mObj.optString("F50")));
                ((ActivityDepositSilverBinding) mBinding).bankChoose.setText(retNoNull(mObj.optString("F43")));

                if (mObj.optString("F51").equals("2")) {
                    mainRateType = 1;
                    ((ActivityDepositSilverBinding) mBinding).rateTypeChoose.setText("" + dataRate[1]);
                    ((ActivityDepositSilverBinding) mBinding).rateType.setText("" + dataRateType[1]);
                } else if (mObj.optString("F51").equals("3")) {
                    mainRateType = 2;
                    ((ActivityDepositSilverBinding) mBinding).rateTypeChoose.setText("" + dataRate[2]);
                    ((ActivityDepositSilverBinding) mBinding).rateType.setText("" + dataRateType[2]);
                }
            } else {
                ((ActivityDepositSilverBinding) mBinding).canInputValue.setText(retNumber(mObj.optString("F10")));

                ((ActivityDepositSilverBinding) mBinding).assetsNumber.setText(retNumber(mObj.optString("F24")));
                ((ActivityDepositSilverBinding) mBinding).otherNeed.setText(retNoNull(mObj.optString("F34")));
                ((ActivityDepositSilverBinding) mBinding).rates.setText(retNumber(mObj.optString("F29")));

                // Only the stored text 供给方 checks natureTwo; anything else, including empty,
                // checks natureOne, and either check fires natureGroup, which sets nature.
                if (retNoNull(mObj.optString("F35")).equals("供给方")) {
                    ((ActivityDepositSilverBinding) mBinding).natureTwo.setChecked(true);
                } else {
                    ((ActivityDepositSilverBinding) mBinding).natureOne.setChecked(true);
                }
                ((ActivityDepositSilverBinding) mBinding).investment.setText(retNoNull(mObj.optString("F26")));
                ((ActivityDepositSilverBinding) mBinding).jgType.setText(retNoNull(mObj.optString("F21")));
                ((ActivityDepositSilverBinding) mBinding).spv.setText(retNoNull(mObj.optString("F36")));
            }

            ((ActivityDepositSilverBinding) mBinding).address.setText(retNoNull(mObj.optString("F16")));
            ((ActivityDepositSilverBinding) mBinding).dateTrade.setText(retNoNull(mObj.optString("F13")));

            // Maps the stored currency text to the dialog row so the currency dialog opens on the
            // shown currency.
            String currency = retNoNull(mObj.optString("F9"));
            switch (currency) {

                case "RMB":
                    productDataPosition = 0;
                    break;

                case "美元":
                    productDataPosition = 1;
                    break;
                case "欧元":
                    productDataPosition = 2;
                    break;
                case "其他":
                    productDataPosition = 3;
                    break;

            }
            // F8 sets the kind code: 1 and 2 check typeOne or typeTwo, firing typeGroup, and set
            // mDepositType to 2 or 3; 3 to 8 only set mainDepositType1 and the dataType row (3 to
            // row 1, 4 to 2, 5 to 3, 6 to 5, 7 to 4, 8 to 0), leaving the radio kind as
            // initPrepare chose it.
            switch (mObj.optString("F8")) {

                case "1":
                    ((ActivityDepositSilverBinding) mBinding).typeOne.setChecked(true);
                    mDepositType = 2;
                    mainDepositType1 = 1;
                    break;

                case "2":
                    ((ActivityDepositSilverBinding) mBinding).typeTwo.setChecked(true);
                    mDepositType = 3;
                    mainDepositType1 = 2;
                    break;

                case "3":
                    mainDepositType1 = 3;
                    depositTypeCurrentPos = 1;
                    ((ActivityDepositSilverBinding) mBinding).typeChoose.setText("" + dataType[1]);
                    break;

                case "4":
                    mainDepositType1 = 4;
                    depositTypeCurrentPos = 2;
                    ((ActivityDepositSilverBinding) mBinding).typeChoose.setText("" + dataType[2]);
                    break;

                case "5":
                    mainDepositType1 = 5;
                    depositTypeCurrentPos = 3;
                    ((ActivityDepositSilverBinding) mBinding).typeChoose.setText("" + dataType[3]);
                    break;

                case "6":
                    mainDepositType1 = 6;
                    depositTypeCurrentPos = 5;
                    ((ActivityDepositSilverBinding) mBinding).typeChoose.setText("" + dataType[5]);
                    break;

                case "7":
                    mainDepositType1 = 7;
                    depositTypeCurrentPos = 4;
                    ((ActivityDepositSilverBinding) mBinding).typeChoose.setText("" + dataType[4]);
                    break;

                case "8":
                    mainDepositType1 = 8;
                    depositTypeCurrentPos = 0;
                    ((ActivityDepositSilverBinding) mBinding).typeChoose.setText("" + dataType[0]);
                    break;
            }

        }
    }

    /**
     * Fills the form from an order with named keys for a change. A businessType of 2 locks the
     * form into kind 3 and fills the qcLlView section; any other business type locks kind and
     * direction, fills the general section and picks typeOne or typeTwo from depositType.
     */
    private void changeEnter() {


        // A buyId that is empty or the text null marks a change of the user's own request,
        // SilverType 2; any other value marks a change tied to a purchase, SilverType 3, which
        // keeps the qcLlView1Text guard active.
        if (mObj.optString("buyId") == null || mObj.optString("buyId").equals("") || mObj.optString("buyId").equals("null")) {

            SilverType = 2;//银存需求修改
        } else {
            SilverType = 3;
        }
        // Checking typeThree fires typeGroup with the direction still taken from the intent; the
        // orientation radios below then fire their listener and relabel for the stored direction,
        // and institutionsName is locked so the original institution is kept.
        if (mObj.optString("businessType").equals("2")) {
            ((ActivityDepositSilverBinding) mBinding).typeOne.setClickable(false);
            ((ActivityDepositSilverBinding) mBinding).typeTwo.setClickable(false);
            ((ActivityDepositSilverBinding) mBinding).typeThree.setChecked(true);
            ((ActivityDepositSilverBinding) mBinding).orientationOne.setEnabled(false);
            ((ActivityDepositSilverBinding) mBinding).orientationTwo.setEnabled(false);
            ((ActivityDepositSilverBinding) mBinding).institutionsName.setEnabled(false);

            if (mObj.optString("direction").equals("1")) {
                ((ActivityDepositSilverBinding) mBinding).orientationTwo.setChecked(true);
            } else {
                ((ActivityDepositSilverBinding) mBinding).orientationOne.setChecked(true);
            }

            // orgId comes from the order rather than the user, and PrepareParamsChange reads
            // orgId, direction and businessType from mObj again when sending.
            orgId = retNoNull(mObj.optString("orgId"));//机构id
            productDataPosition = 0;

            ((ActivityDepositSilverBinding) mBinding).institutionsName.setText(retNoNull(mObj.optString("orgName")));//机构 orgName
            ((ActivityDepositSilverBinding) mBinding).qcLlView3Edittext.setText(retNumber(mObj.optString("amount")));//出资金额 amount
            // orgDepositBankType is parsed only when it is an integer; otherwise
            // dateQcTypePosition keeps its earlier value, which the next line uses to index
            // dateQCType.
            if (CheckUtils.isInteger(mObj.optString("orgDepositBankType"))) {
                dateQcTypePosition = Integer.parseInt(mObj.optString("orgDepositBankType"));
                dateQcTypePositionByObj = Integer.parseInt(mObj.optString("orgDepositBankType"));
            }
            ((ActivityDepositSilverBinding) mBinding).qcLlView1Text.setText("" + dateQCType[dateQcTypePosition]);       //起存点类型 orgDepositBankType
            ((ActivityDepositSilverBinding) mBinding).qcLlView2Text.setText(retNoNull(mObj.optString("areaName")));          //所在区域  areaName
            // Same eight-character date rule as in subscribeEnter, so the range shows in the
            // pickers' dashed format.
            String sText = retNoNull(mObj.optString("limitDayStart"));
            if (sText.length() == 8) {
                sText = sText.substring(0, 4) + "-" + sText.substring(4, 6) + "-" + sText.substring(6);
            }
            String eText = retNoNull(mObj.optString("limitDayEnd"));
            if (eText.length() == 8) {
                eText = eText.substring(0, 4) + "-" + eText.substring(4, 6) + "-" + eText.substring(6);
            }
            ((ActivityDepositSilverBinding) mBinding).qcLlView4Text1.setText(sText);    //limitDayStart
            ((ActivityDepositSilverBinding) mBinding).qcLlView4Text2.setText(eText);      //limitDayEnd
            ((ActivityDepositSilverBinding) mBinding).qcLlView5Edittext.setText(retNumber(mObj.optString("limitDay")));           //天数  limitDay
            ((ActivityDepositSilverBinding) mBinding).qcLlView6Edittext.setText(retNumber(mObj.optString("rate")));           //出资费率    rate
            ((ActivityDepositSilverBinding) mBinding).qcLlView7Edittext.setText(retNumber(mObj.optString("orgDepositMoney")));         //  出资费用  orgDepositMoney

            posCode = retNoNull(mObj.optString("areaId"));
            posName = retNoNull(mObj.optString("areaName"));

            ((ActivityDepositSilverBinding) mBinding).name.setText(mObj.optString("contactName"));  //联系人姓名 contactName
            ((ActivityDepositSilverBinding) mBinding).workPost.setText(mObj.optString("post").replace("null", ""));  //职位 post
            ((ActivityDepositSilverBinding) mBinding).phone.setText(mObj.optString("mobile"));  //手机号  mobile
            ((ActivityDepositSilverBinding) mBinding).remarks.setText(retNoNull(mObj.optString("memo")));  //备注  memo


        } else {
            ((ActivityDepositSilverBinding) mBinding).orientationOne.setEnabled(false);
            ((ActivityDepositSilverBinding) mBinding).orientationTwo.setEnabled(false);
            ((ActivityDepositSilverBinding) mBinding).typeOne.setClickable(false);
            ((ActivityDepositSilverBinding) mBinding).typeTwo.setClickable(false);
            ((ActivityDepositSilverBinding) mBinding).typeThree.setClickable(false);


            orgId = retNoNull(mObj.optString("orgId"));
            // Changes without a buyId also lock the other-need, nature, rating, asset, address and
            // SPV inputs, leaving amount, rate, term, trade date and contact editable.
            if (mObj.optString("buyId") == null || mObj.optString("buyId").equals("") || mObj.optString("buyId").equals("null")) {
                ((ActivityDepositSilverBinding) mBinding).otherNeed.setEnabled(false);
                ((ActivityDepositSilverBinding) mBinding).natureOne.setEnabled(false);
                ((ActivityDepositSilverBinding) mBinding).natureTwo.setEnabled(false);
                ((ActivityDepositSilverBinding) mBinding).investment.setEnabled(false);
                ((ActivityDepositSilverBinding) mBinding).assetsNumber.setEnabled(false);
                ((ActivityDepositSilverBinding) mBinding).address.setEnabled(false);
                ((ActivityDepositSilverBinding) mBinding).spv.setEnabled(false);

            }


            // Dialog positions restart at row 0 before the loaded values are shown; the currency
            // and depositType switches below move their indices to the loaded rows.
            productDataPosition = 0;
            investmentDataPosition = 0;
            depositTypeCurrentPos = 0;
            bankData = 0;
            spvDataPosition = 0;


            ((ActivityDepositSilverBinding) mBinding).institutionsName.setText(retNoNull(mObj.optString("orgName")));

            ((ActivityDepositSilverBinding) mBinding).canInputValue.setText(retNumber(mObj.optString("amount")));

            String currency = retNoNull(mObj.optString("currency"));
            switch (currency) {

                case "RMB":
                    productDataPosition = 0;
                    break;

                case "美元":
                    productDataPosition = 1;
                    break;
                case "欧元":
                    productDataPosition = 2;
                    break;
                case "其他":
                    productDataPosition = 3;
                    break;

            }

            ((ActivityDepositSilverBinding) mBinding).moneyTypeName.setText(retNoNull(mObj.optString("currency")));//币种

            ((ActivityDepositSilverBinding) mBinding).daysTypeChoose.setText("" + dataDaysType[0]);
            ((ActivityDepositSilverBinding) mBinding).term.setText(retNumber(mObj.optString("limitDay")));//天数
            mainDayType = 0;
            // Same unit rule as F41: limitDayType 2 shows months and 3 shows years, dividing the
            // stored day count with integer division.
            if (mObj.optString("limitDayType").equals("2")) {
                mainDayType = 1;
                ((ActivityDepositSilverBinding) mBinding).daysTypeChoose.setText("" + dataDaysType[1]);
                if (CheckUtils.isInteger(mObj.optString("limitDay"))) {
                    ((ActivityDepositSilverBinding) mBinding).term.setText("" + Integer.parseInt(mObj.optString("limitDay")) / 30);
                }
            } else if (mObj.optString("limitDayType").equals("3")) {
                mainDayType = 2;
                ((ActivityDepositSilverBinding) mBinding).daysTypeChoose.setText("" + dataDaysType[2]);
                if (CheckUtils.isInteger(mObj.optString("limitDay"))) {
                    ((ActivityDepositSilverBinding) mBinding).term.setText("" + Integer.parseInt(mObj.optString("limitDay")) / 360);
                }
            }


            ((ActivityDepositSilverBinding) mBinding).yield.setText(retNumber(mObj.optString("rate")));//利率
            ((ActivityDepositSilverBinding) mBinding).rateType.setText("" + dataRateType[0]);
            ((ActivityDepositSilverBinding) mBinding).rateTypeChoose.setText("" + dataRate[0]);
            mainRateType = 0;
            // Kind 3 shows the bank text from inputOrgName and maps rateType 2 or 3 to rows 1 or
            // 2; other kinds fill asset size and SPV instead.
            if (mainDepositType == 3) {                             //inputOrgName
                ((ActivityDepositSilverBinding) mBinding).bankChoose.setText(retNoNull(mObj.optString("inputOrgName")));

                if (mObj.optString("rateType").equals("2")) {
                    mainRateType = 1;
                    ((ActivityDepositSilverBinding) mBinding).rateTypeChoose.setText("" + dataRate[1]);
                    ((ActivityDepositSilverBinding) mBinding).rateType.setText("" + dataRateType[1]);
                } else if (mObj.optString("rateType").equals("3")) {
                    mainRateType = 2;
                    ((ActivityDepositSilverBinding) mBinding).rateTypeChoose.setText("" + dataRate[2]);
                    ((ActivityDepositSilverBinding) mBinding).rateType.setText("" + dataRateType[2]);
                }
            } else {
                ((ActivityDepositSilverBinding) mBinding).assetsNumber.setText(retNumber(mObj.optString("assetSize")));
                ((ActivityDepositSilverBinding) mBinding).spv.setText(mObj.optString("spv"));
            }

            ((ActivityDepositSilverBinding) mBinding).address.setText(retNoNull((mObj.optString("areaName"))));
            ((ActivityDepositSilverBinding) mBinding).dateTrade.setText(retNoNull(mObj.optString("tradeDate")));
            ((ActivityDepositSilverBinding) mBinding).name.setText(mObj.optString("contactName"));
            ((ActivityDepositSilverBinding) mBinding).workPost.setText(mObj.optString("post").replace("null", ""));
            ((ActivityDepositSilverBinding) mBinding).phone.setText(mObj.optString("mobile"));
            ((ActivityDepositSilverBinding) mBinding).remarks.setText(retNoNull(mObj.optString("memo")));

            // Only kinds 1 and 2 fill opp, bp and the nature radio; checking a nature radio fires
            // natureGroup, which sets nature.
            if (mainDepositType == 1 || mainDepositType == 2) {
                ((ActivityDepositSilverBinding) mBinding).otherNeed.setText(retNoNull(mObj.optString("opp")));
                ((ActivityDepositSilverBinding) mBinding).rates.setText(retNumber(mObj.optString("bp")));

                if (retNoNull(mObj.optString("applyNature")).equals("供给方")) {
                    ((ActivityDepositSilverBinding) mBinding).natureTwo.setChecked(true);
                } else {
                    ((ActivityDepositSilverBinding) mBinding).natureOne.setChecked(true);
                }
                isShow2 = false;
            }

            posCode = retNoNull(mObj.optString("areaId"));
            posName = retNoNull(mObj.optString("areaName"));

            // direction 1 or 0 checks the matching radio and fires the orientation listener; other
            // values leave the intent direction in place. This runs before the rating text is
            // written, so the listener's rating reset does not overwrite the stored rating.
            if (mObj.optString("direction").equals("1")) {
                ((ActivityDepositSilverBinding) mBinding).orientationTwo.setChecked(true);
            } else if (mObj.optString("direction").equals("0")) {
                ((ActivityDepositSilverBinding) mBinding).orientationOne.setChecked(true);
            }
            ((ActivityDepositSilverBinding) mBinding).investment.setText(retNoNull(mObj.optString("superviseRate")));

            // Same mapping as the F8 switch in subscribeEnter, here read from depositType.
            switch (mObj.optString("depositType")) {
                case "1":
                    ((ActivityDepositSilverBinding) mBinding).typeOne.setChecked(true);
                    mDepositType = 2;
                    mainDepositType1 = 1;
                    break;

                case "2":
                    ((ActivityDepositSilverBinding) mBinding).typeTwo.setChecked(true);
                    mDepositType = 3;
                    mainDepositType1 = 2;
                    break;

                case "3":
                    mainDepositType1 = 3;
                    depositTypeCurrentPos = 1;
                    ((ActivityDepositSilverBinding) mBinding).typeChoose.setText("" + dataType[1]);
                    break;

                case "4":
                    mainDepositType1 = 4;
                    depositTypeCurrentPos = 2;
                    ((ActivityDepositSilverBinding) mBinding).typeChoose.setText("" + dataType[2]);
                    break;

                case "5":
                    mainDepositType1 = 5;
                    depositTypeCurrentPos = 3;
                    ((ActivityDepositSilverBinding) mBinding).typeChoose.setText("" + dataType[3]);
                    break;

                case "6":
                    mainDepositType1 = 6;
                    depositTypeCurrentPos = 5;
                    ((ActivityDepositSilverBinding) mBinding).typeChoose.setText("" + dataType[5]);
                    break;

                case "7":
                    mainDepositType1 = 7;
                    depositTypeCurrentPos = 4;
                    ((ActivityDepositSilverBinding) mBinding).typeChoose.setText("" + dataType[4]);
                    break;

                case "8":
                    mainDepositType1 = 8;
                    depositTypeCurrentPos = 0;
                    ((ActivityDepositSilverBinding) mBinding).typeChoose.setText("" + dataType[0]);
                    break;

            }

        }
    }

    /**
     * Used at startup and by the reset button. With no order it clears every field to its
     * defaults, restores the user's name and phone and empties both cached amounts; with an order
     * it reloads that order, so reset on a subscribe or change returns to the stored values rather
     * than to blanks.
     */
    public void resetAll() {

        final Drawable drawable = getResources().getDrawable(R.drawable.radio_unselected);
        // setCompoundDrawables draws a drawable only within its bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((ActivityDepositSilverBinding) mBinding).termCheck.setCompoundDrawables(drawable, null, null, null);

        if (mObj == null) {

            SilverType = 0;
            moneyType12 = "";
            moneyType3 = "";
            ((ActivityDepositSilverBinding) mBinding).canInputValue.setText("");
            productDataPosition = 0;
            investmentDataPosition = 0;
            depositTypeCurrentPos = 0;
            bankData = 0;
            spvDataPosition = 0;
            mainDayType = 0;
            mainRateType = 0;
            ((ActivityDepositSilverBinding) mBinding).moneyTypeName.setText("RMB");
            ((ActivityDepositSilverBinding) mBinding).term.setText("");
            ((ActivityDepositSilverBinding) mBinding).daysTypeChoose.setText("" + dataDaysType[0]);
            ((ActivityDepositSilverBinding) mBinding).yield.setText("");
            ((ActivityDepositSilverBinding) mBinding).rateType.setText("" + dataRateType[0]);
            ((ActivityDepositSilverBinding) mBinding).rateTypeChoose.setText("" + dataRate[0]);

            // The region is cleared in both cases; direction 1 also defaults the rating and bank
            // to the extra first entry, while direction 0 leaves the rating blank.
            if (direction == 0) {
                posName = ("");
                ((ActivityDepositSilverBinding) mBinding).address.setText(posName);
                ((ActivityDepositSilverBinding) mBinding).qcLlView2Text.setText(posName);
                ((ActivityDepositSilverBinding) mBinding).investment.setText("");
            } else {
                posName = ("");

                ((ActivityDepositSilverBinding) mBinding).address.setText(posName);
                ((ActivityDepositSilverBinding) mBinding).qcLlView2Text.setText(posName);
                ((ActivityDepositSilverBinding) mBinding).investment.setText("不限");
                ((ActivityDepositSilverBinding) mBinding).bankChoose.setText("不限");
            }
            ((ActivityDepositSilverBinding) mBinding).assetsNumber.setText("");
            ((ActivityDepositSilverBinding) mBinding).spv.setText("");

            ((ActivityDepositSilverBinding) mBinding).dateTrade.setText("");
            ((ActivityDepositSilverBinding) mBinding).name.setText(UserInfoUtil.getInstance().getUserRealName(this));
            ((ActivityDepositSilverBinding) mBinding).workPost.setText("");
            String phone = UserInfoUtil.getInstance().getMobile(this);
            ((ActivityDepositSilverBinding) mBinding).phone.setText(phone);
            ((ActivityDepositSilverBinding) mBinding).remarks.setText("");
            ((ActivityDepositSilverBinding) mBinding).typeChoose.setText("");

            // The kind-3 section returns to row 0 and blank values, and the fee is cleared last so
            // no value computed by the fee watcher remains.
            dateQcTypePosition = 0;
            ((ActivityDepositSilverBinding) mBinding).qcLlView1Text.setText("" + dateQCType[dateQcTypePosition]);
            ((ActivityDepositSilverBinding) mBinding).qcLlView3Edittext.setText("");
            ((ActivityDepositSilverBinding) mBinding).qcLlView4Text1.setText("");
            ((ActivityDepositSilverBinding) mBinding).qcLlView4Text2.setText("");
            ((ActivityDepositSilverBinding) mBinding).qcLlView5Edittext.setText("");
            ((ActivityDepositSilverBinding) mBinding).qcLlView6Edittext.setText("");
            ((ActivityDepositSilverBinding) mBinding).qcLlView7Edittext.setText("");
        } else {
            // SilverType becomes 1 after subscribeEnter even when it returned early with the
            // no-permission dialog.
            if (mObj != null) {
                if (!isChange) {
                    subscribeEnter();
                    SilverType = 1;
                } else {
                    changeEnter();
                }
            }
        }
    }

    /**
     * Maps the text null, which org.json's optString returns for a JSON null value, to empty and
     * returns any other text unchanged; a missing key already gives empty from optString.
     */
    public String retNoNull(String num) {
        if (!num.equals("null")) {
            return num;
        } else {
            return "";
        }
    }

    /**
     * Keeps the text only when CheckUtils.isNumber accepts it, so stored null or non-numeric
     * values appear as empty fields.
     */
    public String retNumber(String num) {

        if (CheckUtils.isNumber(num)) {
            return num;
        } else {
            return "";
        }
    }


    /**
     * Sets the toolbar as action bar and picks the title from mObj and isChange, the same split
     * onClick uses to choose the submit method.
     */
    private void setupActionBar() {
        setSupportActionBar(((ActivityDepositSilverBinding) mBinding).toolbar.toolbar);
        // No order means a new declaration; an order with the change flag gets the change title,
        // and any other order the subscribe title.
        if (mObj == null) {
            getSupportActionBar().setTitle("银存申报");
        } else {
            if (mObj != null && isChange) {
                getSupportActionBar().setTitle("银存修改");
            } else {
                getSupportActionBar().setTitle("银存申购");
            }

        }

        ((ActivityDepositSilverBinding) mBinding).toolbar.toolbar.setNavigationIcon(R.drawable.ic_trum_white);
        ((ActivityDepositSilverBinding) mBinding).toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            // The back arrow calls finish, so it also opens the firm page when isApplyOK_GO_Firm
            // is set.
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds annotated views after the base onCreate; the form itself is reached through
        // mBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onSyncLiveDataInit(int position) {

    }

    /**
     * Dispatches taps by view id. Every select dialog reuses dialogBuild, opens on the current
     * index, and in its callback stores the picked row, dismisses and writes the text; the
     * analytics call at the end runs for every tap.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.address) {
            // The address and the qcLlView region field open the same city picker with the current
            // name and code; its result arrives in onActivityResult under request code 2.
            ARouterGoHelper.goSelectCityActivity(this, 2,posName,posCode,2);
        } else if (v.getId() == R.id.jg_type) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            selectItemDialog = dialogBuild.create(jgTypeData2, "机构类型", jgTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int mPosition) {
                    jgTypePosition = mPosition;
                    selectItemDialog.dismiss();
                    ((ActivityDepositSilverBinding) mBinding).jgType.setText("" + jgTypeData2[mPosition]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (v.getId() == R.id.institutions_name) {
            // Passes the current kind and direction to the search; the picked name and id come
            // back under BONDJGNAME.
            ARouterGoHelper.goBondSearchJGActivity(this, BONDJGNAME, mainDepositType, direction);
        } else if (v.getId() == R.id.money_type_name) {

            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            selectItemDialog = dialogBuild.create(productData, "币种选择", productDataPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int mPosition) {
                    productDataPosition = mPosition;
                    selectItemDialog.dismiss();
                    ((ActivityDepositSilverBinding) mBinding).moneyTypeName.setText("" + productData[mPosition]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (v.getId() == R.id.investment) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            selectItemDialog = dialogBuild.create(investmentData, "监管评级", investmentDataPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int mPosition) {
                    investmentDataPosition = mPosition;
                    selectItemDialog.dismiss();
                    ((ActivityDepositSilverBinding) mBinding).investment.setText("" + investmentData[mPosition]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (v.getId() == R.id.spv) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            selectItemDialog = dialogBuild.create(spvData, "spv选择", spvDataPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int mPosition) {
                    spvDataPosition = mPosition;
                    selectItemDialog.dismiss();
                    ((ActivityDepositSilverBinding) mBinding).spv.setText("" + spvData[mPosition]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (v.getId() == R.id.days_type_choose) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            selectItemDialog = dialogBuild.create(dataDaysType, "期限单位", mainDayType, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int mPosition) {
                    mainDayType = mPosition;
                    selectItemDialog.dismiss();
                    ((ActivityDepositSilverBinding) mBinding).daysTypeChoose.setText("" + dataDaysType[mainDayType]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (v.getId() == R.id.date_trade) {
            // The trade date and the range end share mDatePicker; its callback chooses the target
            // field by mainDepositType.
            mDatePicker.show();
        } else if (v.getId() == R.id.qc_ll_view_1_text) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            selectItemDialog = dialogBuild.create(dateQCType, "银存类型", dateQcTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int mPosition) {

                    // On a subscribe (1) or a change tied to a purchase (3), a loaded row 1 cannot
                    // become row 2 and a loaded row 2 cannot become row 1; row 0 is always
                    // allowed, and a refused pick shows a toast and keeps the dialog open.
                    if ((SilverType == 1 || SilverType == 3) && ((dateQcTypePositionByObj == 1 && mPosition == 2) || (dateQcTypePositionByObj == 2 && mPosition == 1))) {
                        ToastUtils.getInstance().showMessage("请选择正确的银存类型！");
                    } else {
                        selectItemDialog.dismiss();
                        dateQcTypePosition = mPosition;
                        ((ActivityDepositSilverBinding) mBinding).qcLlView1Text.setText("" + dateQCType[mPosition]);
                    }

                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (v.getId() == R.id.qc_ll_view_2_text) {
            ARouterGoHelper.goSelectCityActivity(this, 2,posName,posCode,2);
        } else if (v.getId() == R.id.qc_ll_view_4_text_1) {
            mDatePickerBefore.show();
        } else if (v.getId() == R.id.qc_ll_view_4_text_2) {
            mDatePicker.show();
        } else if (v.getId() == R.id.reset) {
            // After resetAll the form scrolls back to the top so the first fields are in view.
            resetAll();
            ((ActivityDepositSilverBinding) mBinding).scroll.scrollTo(0, 0);
        } else if (v.getId() == R.id.submit) {
            // Validation runs first; then a new declaration, a change or a subscribe is sent
            // depending on mObj and isChange.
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
        } else if (v.getId() == R.id.type_choose) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            selectItemDialog = dialogBuild.create(dataType, "银存种类", depositTypeCurrentPos, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int mPosition) {
                    depositTypeCurrentPos = mPosition;

                    // Row 0 maps to kind code 8, rows 1 to 3 to codes 3 to 5, row 4 to 7 and row 5
                    // to 6, the inverse of the loaders' depositType switch; for example row 2
                    // gives 4.
                    if (depositTypeCurrentPos == 0) {
                        mainDepositType1 = 8;
                    } else if (depositTypeCurrentPos < 4) {
                        mainDepositType1 = depositTypeCurrentPos + 2;
                    } else if (depositTypeCurrentPos == 4) {
                        mainDepositType1 = 7;
                    } else if (depositTypeCurrentPos == 5) {
                        mainDepositType1 = 6;
                    }

                    selectItemDialog.dismiss();
                    ((ActivityDepositSilverBinding) mBinding).typeChoose.setText("" + dataType[mPosition]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (v.getId() == R.id.bank_choose) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            selectItemDialog = dialogBuild.create(dataBank, "机构性质", bankData, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int mPosition) {
                    bankData = mPosition;
                    selectItemDialog.dismiss();
                    ((ActivityDepositSilverBinding) mBinding).bankChoose.setText("" + dataBank[mPosition]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (v.getId() == R.id.rate_type_choose) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            // One row picks both the rate label and the unit text, so dataRate and dataRateType
            // must keep the same length and order.
            selectItemDialog = dialogBuild.create(dataRate, "利率类型", mainRateType, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int mPosition) {
                    mainRateType = mPosition;
                    selectItemDialog.dismiss();
                    ((ActivityDepositSilverBinding) mBinding).rateTypeChoose.setText("" + dataRate[mPosition]);
                    ((ActivityDepositSilverBinding) mBinding).rateType.setText("" + dataRateType[mPosition]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each submit method shows the loading dialog, rebuilds params and posts it to its URL
     * resource under its own code, which onEventMainThread uses to find the reply.
     */
    private void submitChangeData() {
        mDialog.show();
        PrepareParamsChange();
        HttpHelper.setURLForRequest(getString(R.string.url_submit_deposit_firm_change), params, 42045);
    }

    /**
     * Subscribe request, answered in the 42044 branch.
     */
    private void submitBuyData() {
        mDialog.show();
        PrepareParamsBuy();
        HttpHelper.setURLForRequest(getString(R.string.url_deposit_apply_cdsquote), params, 42044);
    }

    /**
     * New declaration request, answered in the 42043 branch.
     */
    private void submitData() {
        mDialog.show();
        PrepareParams();
        HttpHelper.setURLForRequest(getString(R.string.url_submit_deposit_discount), params, 42043);
    }

    /**
     * Receives HTTP results on the main thread and acts only on the three codes sent from this
     * screen; each branch dismisses the loading dialog, parses the body when the state is 2 and
     * the response code is 0, and otherwise shows the server error text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {

        // Subscribe reply: a true success flag opens the success page with direction and
        // mDepositType and closes this screen; otherwise the server's errorMsg is shown in a
        // toast.
        if (event.getWhat() == 42044) {
            mDialog.dismiss();
            if (event.getStateCode() == 2 && event.getResponseCode() != -1) {
                if (event.getResponseCode() != -1) {
                    JSONObject object;
                    if (event.getResponseCode() == 0) {
                        try {
                            object = new JSONObject(event.getjObj());
                            if (object.optBoolean("success")) {
                                // finish here still runs goFirm when the intent set
                                // isApplyOK_GO_Firm.
                                ARouterGoHelper.goFncSuccessActivity("申购","银存","" + direction,"" + mDepositType);
                                finish();
                            } else {
                                ToastUtils.getInstance().showMessage("申购失败  " + object.optString("errorMsg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        int errorCode = R.string.server_error;
                        if (event.getResponseCode() == 3) {
                            errorCode = R.string.server_error;
                        }
                        ToastUtils.getInstance().showMessage(errorCode);
                    }
                } else {
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                }
            } else {
                ToastUtils.getInstance().showMessage(R.string.server_error);
            }
        }


        // Declaration reply: on failure the errorMsg toast is shown; on success the created order
        // and the list of matches decide whether to open the push page or ask the user to modify
        // or wait.
        if (event.getWhat() == 42043) {
            mDialog.dismiss();
            if (event.getStateCode() == 2 && event.getResponseCode() != -1) {
                if (event.getResponseCode() != -1) {
                    JSONObject object;
                    if (event.getResponseCode() == 0) {
                        try {
                            object = new JSONObject(event.getjObj());
                            if (!object.optBoolean("success")) {
                                ToastUtils.getInstance().showMessage("申报失败  " + object.optString("errorMsg"));
                            }
                            if (object.optBoolean("success")) {
                                // Set before data is inspected, so unless cleared below, leaving
                                // this screen also opens the firm page.
                                isApplyOK_GO_Firm = true;
                                // The reply data is an array whose first element holds the created
                                // order's id and applyNo in its first object and whose second
                                // element lists matches; a missing part throws JSONException,
                                // which is only printed.
                                String id = object.getJSONArray("data").getJSONArray(0).getJSONObject(0).optString("id");
                                String applyNo = object.getJSONArray("data").getJSONArray(0).getJSONObject(0).optString("applyNo");

                                // When matches exist the push page opens with type code 2, 3 or 1
                                // for kinds 1, 2 and 3, the same mapping goFirm uses, and the
                                // firm-page jump is skipped.
                                if (object.getJSONArray("data").getJSONArray(1).length() > 0) {
                                    isApplyOK_GO_Firm = false;
                                    if (mainDepositType == 1) {
                                        ARouterGoHelper.goDepositPushActivity(id, applyNo,getIntent().getStringExtra("From"),direction, "2");
                                    } else if (mainDepositType == 2) {
                                        ARouterGoHelper.goDepositPushActivity(id, applyNo,getIntent().getStringExtra("From"),direction, "3");
                                    } else if (mainDepositType == 3) {
                                        ARouterGoHelper.goDepositPushActivity(id, applyNo,getIntent().getStringExtra("From"),direction, "1");
                                    }
                                    finish();
                                } else {
                                    // params is copied to a local so the click handler packages
                                    // the request that was sent; modify reopens this screen as a
                                    // change of the new order and passes isApplyOK_GO_Firm to it,
                                    // while wait only finishes, which runs goFirm because the flag
                                    // is still true.
                                    Map<String, String> pam = params;
                                    DialogManager.showConfirmDialog(DepositSilverActivity.this, "尊敬的" + UserInfoUtil.getInstance().getUserRealName(DepositSilverActivity.this) + ":",
                                            "恭喜您申报成功！\n 平台暂无与您匹配的报价，您可以继续等待或修改报单！", "修改", "等待", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    isApplyOK_GO_Firm = false;
                                                    final Intent intent = new Intent(DepositSilverActivity.this, DepositSilverActivity.class);
                                                    intent.putExtra("change", true);
                                                    intent.putExtra("isApplyOK_GO_Firm", true);
                                                    intent.putExtra("direction", direction);
                                                    intent.putExtra("mDepositType", mDepositType);
                                                    intent.putExtra("authority", authority);
                                                    intent.putExtra("obj", DepositCommentUtil.packageDeclareDataToUpdate(pam,id));
                                                    startActivity(intent);
                                                    finish();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            }, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    finish();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            }).show();
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        int errorCode = R.string.server_error;
                        if (event.getResponseCode() == 3) {
                            errorCode = R.string.server_error;
                        }
                        ToastUtils.getInstance().showMessage(errorCode);
                    }
                } else {
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                }
            } else {
                ToastUtils.getInstance().showMessage(R.string.server_error);
            }
        }

        // Change reply: on success two refresh events are posted, then the push page or the
        // modify-or-wait dialog is shown using the loaded order's id and number.
        if (event.getWhat() == 42045) {
            mDialog.dismiss();

            if (event.getStateCode() == 2 && event.getResponseCode() != -1) {
                if (event.getResponseCode() != -1) {
                    JSONObject object;
                    if (event.getResponseCode() == 0) {
                        try {
                            object = new JSONObject(event.getjObj());
                            if (!object.optBoolean("success")) {
                                ToastUtils.getInstance().showMessage("修改失败  " + object.optString("errorMsg"));
                            }
                            if (object.optBoolean("success")) {

                                // Posts JsonObjectEvents with codes 14411 and 14410 and empty
                                // content before any navigation, so their subscribers receive them
                                // whichever path follows.
                                EventBus.getDefault().post(new JsonObjectEvent("", 14411));
                                EventBus.getDefault().post(new JsonObjectEvent("", 14410));
                                // The id and number come from the loaded order, not the reply;
                                // here data is a flat array, and any element means matches exist.
                                String id = mObj.optString("applyId");
                                String applyNo = mObj.optString("applyNo");
                                if (object.getJSONArray("data").length() > 0) {
                                    isApplyOK_GO_Firm = false;

                                    if (mainDepositType == 1) {
                                        ARouterGoHelper.goDepositPushActivity(id, applyNo,getIntent().getStringExtra("From"), direction, "2");
                                    } else if (mainDepositType == 2) {
                                        ARouterGoHelper.goDepositPushActivity(id, applyNo,getIntent().getStringExtra("From"),direction, "3");
                                    } else if (mainDepositType == 3) {
                                        ARouterGoHelper.goDepositPushActivity(id, applyNo,getIntent().getStringExtra("From"),direction, "1");
                                    }
                                    finish();
                                } else {
                                    // Neither button clears isApplyOK_GO_Firm in this branch, and
                                    // the new change form gets no such extra; finish here still
                                    // runs goFirm when this screen's flag is true.
                                    Map<String, String> pam = params;

                                    DialogManager.showConfirmDialog(this, "尊敬的客户:", "恭喜您申报成功！平台暂无与您匹配的报价，您可以继续等待或修改报单！", "修改",
                                            "等待", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    final Intent intent = new Intent(DepositSilverActivity.this, DepositSilverActivity.class);
                                                    intent.putExtra("change", true);
                                                    intent.putExtra("direction", direction);
                                                    intent.putExtra("mDepositType", mDepositType);
                                                    intent.putExtra("authority", authority);
                                                    intent.putExtra("obj", DepositCommentUtil.packageDeclareDataToUpdate(pam,id));
                                                    startActivity(intent);
                                                    finish();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            }, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    finish();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                }
                                            }).show();
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        int errorCode = R.string.server_error;
                        if (event.getResponseCode() == 3) {
                            errorCode = R.string.server_error;
                        }
                        ToastUtils.getInstance().showMessage(errorCode);
                    }
                } else {
                    ToastUtils.getInstance().showMessage(R.string.server_error);
                }
            } else {
                ToastUtils.getInstance().showMessage(R.string.server_error);
            }
        }
    }

    /**
     * Builds the declaration request. Kind 3 sends fixed RMB, depositType 7 and class 1 with the
     * qcLlView amount, rate, fee and range; kinds 1 and 2 send the general fields with
     * businessType 1 or 3, depositType from mainDepositType1 and the term converted to days.
     */
    private void PrepareParams() {


        params = new HashMap<>();

        // Kind 3 sends type 2 with the bank text for direction 1 and type 1 otherwise, and
        // includes orgId only when it is not empty.
        if (mainDepositType == 3) {
            params.put("source", "1");
            params.put("businessType", "2");
            params.put("direction", "" + direction);
            params.put("currency", "" + "RMB");
            params.put("depositType", "" + 7);
            params.put("orgDepositClass", "1");
            params.put("amount", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView3Edittext.getText().toString());
            params.put("rate", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView6Edittext.getText().toString());
            params.put("areaId", posCode);
            if (!StringUtils.isEmpty(orgId)) {
                params.put("orgId", "" + orgId);
            }

            if (direction == 1) {
                params.put("type", "" + 2);
                params.put("inputOrgName", "" + ((ActivityDepositSilverBinding) mBinding).bankChoose.getText().toString());

            } else {
                params.put("type", "" + 1);
            }

            params.put("areaName", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView2Text.getText().toString());
            params.put("orgName", "" + ((ActivityDepositSilverBinding) mBinding).institutionsName.getText().toString());
            params.put("post", ((ActivityDepositSilverBinding) mBinding).workPost.getText().toString().replace("null", ""));
            params.put("mobile", ((ActivityDepositSilverBinding) mBinding).phone.getText().toString());
            params.put("contactName", ((ActivityDepositSilverBinding) mBinding).name.getText().toString());
            // Only direction 0 sends the range and its day count, with dashes removed so the dates
            // return to eight characters; direction 1 sends limitDay 0.
            if (direction == 0) {
                params.put("limitDay", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView5Edittext.getText().toString());
                params.put("limitDayStart", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView4Text1.getText().toString().replaceAll("-", ""));
                params.put("limitDayEnd", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView4Text2.getText().toString().replaceAll("-", ""));
            } else {
                params.put("limitDay", "0");
            }


            params.put("orgDepositMoney", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView7Edittext.getText().toString());
            // The dialog row index is sent as it is, so 0, 1 or 2 match the order of dateQCType.
            params.put("orgDepositBankType", "" + dateQcTypePosition);
            params.put("memo", "" + ((ActivityDepositSilverBinding) mBinding).remarks.getText().toString());

        } else {
            // Kind 2 alone adds the SPV text; kind 1 sends businessType 1 and kind 2 sends 3.
            if (mainDepositType == 1) {
                params.put("businessType", "1");
            } else if (mainDepositType == 2) {
                params.put("businessType", "3");
                params.put("spv", ((ActivityDepositSilverBinding) mBinding).spv.getText().toString());
            } else if (mainDepositType == 3) {
                params.put("businessType", "2");
            }

            params.put("currency", "" + ((ActivityDepositSilverBinding) mBinding).moneyTypeName.getText().toString());


            if (mainDepositType == 3) {
                params.put("amount", "" + ((ActivityDepositSilverBinding) mBinding).canInputValue.getText().toString());
                params.put("rateType", "" + (mainRateType + 1));
            } else {
                if (direction != 2 || !((ActivityDepositSilverBinding) mBinding).canInputValue.getText().toString().equals("")) {
                    params.put("amount", "" + ((ActivityDepositSilverBinding) mBinding).canInputValue.getText().toString());
                }


                params.put("assetSize", "" + ((ActivityDepositSilverBinding) mBinding).assetsNumber.getText().toString());
                params.put("superviseRate", "" + ((ActivityDepositSilverBinding) mBinding).investment.getText().toString());
                params.put("applyNature", nature);
                params.put("opp", "" + ((ActivityDepositSilverBinding) mBinding).otherNeed.getText().toString());
                params.put("bp", "" + ((ActivityDepositSilverBinding) mBinding).rates.getText().toString());
                params.put("applyOrgGroup", "" + ((ActivityDepositSilverBinding) mBinding).jgType.getText().toString());
            }

            if (mainDepositType == 3) {
                if (direction == 1) {
                    params.put("type", "" + 2);
                    params.put("inputOrgName", "" + ((ActivityDepositSilverBinding) mBinding).bankChoose.getText().toString());

                } else {
                    params.put("type", "" + 1);
                    params.put("orgId", "" + orgId);
                }
            } else {
                params.put("type", "" + 1);
                params.put("orgId", "" + orgId);
            }
            params.put("orgName", "" + ((ActivityDepositSilverBinding) mBinding).institutionsName.getText().toString());
            params.put("direction", "" + direction);
            params.put("depositType", "" + mainDepositType1);
            params.put("rate", "" + ((ActivityDepositSilverBinding) mBinding).yield.getText().toString());
            params.put("limitDay", "" + ((ActivityDepositSilverBinding) mBinding).term.getText().toString());
            params.put("memo", "" + ((ActivityDepositSilverBinding) mBinding).remarks.getText().toString());
            params.put("tradeDate", ((ActivityDepositSilverBinding) mBinding).dateTrade.getText().toString().replaceAll("-", ""));
            params.put("post", ((ActivityDepositSilverBinding) mBinding).workPost.getText().toString().replace("null", ""));
            params.put("mobile", ((ActivityDepositSilverBinding) mBinding).phone.getText().toString());
            params.put("contactName", ((ActivityDepositSilverBinding) mBinding).name.getText().toString());
            params.put("areaId", posCode);
            params.put("areaName", posName);

            params.put("source", "1");
            // limitDay first holds the raw term and is replaced below when the term is an integer:
            // 3 with months sends 90 and limitDayType 2, 2 with years sends 720, while 1.5 keeps
            // 1.5 with its unit type.
            params.put("limitDayType", "" + (mainDayType + 1));
            if (CheckUtils.isInteger(((ActivityDepositSilverBinding) mBinding).term.getText().toString())) {
                if (mainDayType == 1) {
                    params.put("limitDay", "" + (Integer.parseInt(((ActivityDepositSilverBinding) mBinding).term.getText().toString()) * 30));
                } else if (mainDayType == 2) {
                    params.put("limitDay", "" + (Integer.parseInt(((ActivityDepositSilverBinding) mBinding).term.getText().toString()) * 360));
                } else {
                    params.put("limitDay", "" + (Integer.parseInt(((ActivityDepositSilverBinding) mBinding).term.getText().toString()) * 1));
                }
            }
        }


    }

    /**
     * Builds the subscribe request, linked to the order by applyId from F1. Kinds 1 and 2 mirror
     * the declaration fields with the term converted to days; kind 3 sends fixed depositType 7,
     * rateType 3, class 1 and RMB with the qcLlView values.
     */
    private void PrepareParamsBuy() {
        params = new HashMap<>();


        // Uses the kind as set by the radios; subscribeEnter locked kind and direction, so they
        // normally match the loaded order.
        if (mainDepositType == 1 || mainDepositType == 2) {
            if (mainDepositType == 1) {
                params.put("businessType", "1");
            } else if (mainDepositType == 2) {
                params.put("businessType", "3");
            }

            params.put("currency", "" + ((ActivityDepositSilverBinding) mBinding).moneyTypeName.getText().toString());


            if (mainDepositType == 3) {
                if ("".equals(posName)) {
                    posName = ((ActivityDepositSilverBinding) mBinding).address.getText().toString();
                }
                params.put("rateType", "" + (mainRateType + 1));


            } else {
                params.put("assetSize", "" + ((ActivityDepositSilverBinding) mBinding).assetsNumber.getText().toString());
                params.put("superviseRate", "" + ((ActivityDepositSilverBinding) mBinding).investment.getText().toString());
                params.put("applyOrgGroup", "" + ((ActivityDepositSilverBinding) mBinding).jgType.getText().toString());

            }
            params.put("type", "" + "1");

            // orgId is added only when not empty, so a user without an organisation sends no orgId
            // key for kinds 1 and 2.
            if (!"".equals(orgId)) {
                params.put("orgId", "" + orgId);
            }
            params.put("orgName", "" + ((ActivityDepositSilverBinding) mBinding).institutionsName.getText().toString());
            params.put("applyId", mObj.optString("F1"));
            params.put("direction", "" + direction);
            params.put("depositType", "" + mainDepositType1);
            params.put("amount", "" + ((ActivityDepositSilverBinding) mBinding).canInputValue.getText().toString());
            params.put("rate", "" + ((ActivityDepositSilverBinding) mBinding).yield.getText().toString());
            params.put("limitDay", "" + ((ActivityDepositSilverBinding) mBinding).term.getText().toString());
            params.put("memo", "" + ((ActivityDepositSilverBinding) mBinding).remarks.getText().toString());
            params.put("areaId", posCode);
            params.put("areaName", posName);
            params.put("tradeDate", ((ActivityDepositSilverBinding) mBinding).dateTrade.getText().toString().replaceAll("-", ""));
            params.put("post", ((ActivityDepositSilverBinding) mBinding).workPost.getText().toString());
            params.put("mobile", ((ActivityDepositSilverBinding) mBinding).phone.getText().toString());
            params.put("contactName", ((ActivityDepositSilverBinding) mBinding).name.getText().toString());
            if (mainDepositType == 2) {
                params.put("spv", ((ActivityDepositSilverBinding) mBinding).spv.getText().toString());
            }

            params.put("source", "1");
            params.put("limitDayType", "" + (mainDayType + 1));
            if (CheckUtils.isInteger(((ActivityDepositSilverBinding) mBinding).term.getText().toString())) {
                if (mainDayType == 1) {
                    params.put("limitDay", "" + (Integer.parseInt(((ActivityDepositSilverBinding) mBinding).term.getText().toString()) * 30));
                } else if (mainDayType == 2) {
                    params.put("limitDay", "" + (Integer.parseInt(((ActivityDepositSilverBinding) mBinding).term.getText().toString()) * 360));
                } else {
                    params.put("limitDay", "" + (Integer.parseInt(((ActivityDepositSilverBinding) mBinding).term.getText().toString()) * 1));
                }
            }

        } else {

            params.put("businessType", "2");

            params.put("orgName", "" + ((ActivityDepositSilverBinding) mBinding).institutionsName.getText().toString());


            // Kind 3 sends the user-edited name but takes applyId from F1 of the order being
            // subscribed to.
            params.put("applyId", mObj.optString("F1"));
            params.put("direction", "" + direction);
            params.put("depositType", "" + 7);
            params.put("orgDepositClass", "1");
            params.put("currency", "" + "RMB");
            params.put("memo", "" + ((ActivityDepositSilverBinding) mBinding).remarks.getText().toString());
            params.put("areaId", posCode);
            params.put("areaName", posName);
            params.put("post", ((ActivityDepositSilverBinding) mBinding).workPost.getText().toString());
            params.put("mobile", ((ActivityDepositSilverBinding) mBinding).phone.getText().toString());
            params.put("contactName", ((ActivityDepositSilverBinding) mBinding).name.getText().toString());

            params.put("amount", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView3Edittext.getText().toString());
            params.put("rate", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView6Edittext.getText().toString());
            params.put("orgDepositMoney", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView7Edittext.getText().toString());
            params.put("orgDepositBankType", "" + dateQcTypePosition);
            // Direction 0 takes the edited range with dashes removed; direction 1 sends the
            // order's stored day count and dates from F12, F75 and F76 unchanged.
            if (direction == 0) {
                params.put("limitDay", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView5Edittext.getText().toString());
                params.put("limitDayStart", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView4Text1.getText().toString().replaceAll("-", ""));
                params.put("limitDayEnd", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView4Text2.getText().toString().replaceAll("-", ""));
            } else {
                params.put("limitDay", "" + mObj.optString("F12"));
                params.put("limitDayStart", "" + mObj.optString("F75"));
                params.put("limitDayEnd", "" + mObj.optString("F76"));
            }
            params.put("source", "1");

            if ("".equals(posName)) {
                posName = ((ActivityDepositSilverBinding) mBinding).address.getText().toString();
            }

            // Kind 3 subscriptions send rateType 3 regardless of mainRateType and put orgId as it
            // stands, even when empty.
            params.put("rateType", "" + 3);
            params.put("orgId", "" + orgId);

            if (direction == 1) {
                params.put("type", "" + 2);
                params.put("inputOrgName", "" + ((ActivityDepositSilverBinding) mBinding).bankChoose.getText().toString());

            } else {
                params.put("type", "" + 1);
                if (!"".equals(orgId)) {
                    params.put("orgId", "" + orgId);
                }
            }

        }


    }

    /**
     * Builds the change request with applyId as id; direction, orgId and businessType, and for
     * kinds 1 and 2 also type and depositType, come from the loaded order rather than the form.
     */
    private void PrepareParamsChange() {
        params = new HashMap<>();


        if (mainDepositType == 3) {
            params.put("id", mObj.optString("applyId"));
            params.put("direction", mObj.optString("direction"));
            params.put("orgId", mObj.optString("orgId"));
            params.put("orgName", "" + ((ActivityDepositSilverBinding) mBinding).institutionsName.getText().toString());
            // Kind 3 derives type from the stored direction: 1 gives 2, anything else gives 1.
            params.put("type", "" + ("1".equals(mObj.optString("direction")) ? 2 : 1));
            params.put("currency", "" + "RMB");
            params.put("businessType", "" + mObj.optString("businessType"));
            params.put("depositType", "" + 7);
            params.put("source", "1");
            params.put("orgDepositClass", "1");
            params.put("orgDepositBankType", "" + dateQcTypePosition);
            params.put("amount", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView3Edittext.getText().toString());
            params.put("rate", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView6Edittext.getText().toString());
            params.put("orgDepositMoney", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView7Edittext.getText().toString());
            params.put("areaName", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView2Text.getText().toString());
            // Tests the field direction, which the orientation listener set from the order during
            // changeEnter; direction 1 reuses the stored day count and range after retNumber and
            // retNoNull cleanup.
            if (direction == 0) {
                params.put("limitDay", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView5Edittext.getText().toString());
                params.put("limitDayStart", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView4Text1.getText().toString().replaceAll("-", ""));
                params.put("limitDayEnd", "" + ((ActivityDepositSilverBinding) mBinding).qcLlView4Text2.getText().toString().replaceAll("-", ""));
            } else {
                params.put("limitDay", "" + retNumber(mObj.optString("limitDay")));
                params.put("limitDayStart", "" + retNoNull(mObj.optString("limitDayStart")));
                params.put("limitDayEnd", "" + retNoNull(mObj.optString("limitDayEnd")));
            }


            if (direction == 1) {
                params.put("inputOrgName", "" + ((ActivityDepositSilverBinding) mBinding).bankChoose.getText().toString());

            }
            params.put("post", ((ActivityDepositSilverBinding) mBinding).workPost.getText().toString());
            params.put("mobile", ((ActivityDepositSilverBinding) mBinding).phone.getText().toString());
            params.put("contactName", ((ActivityDepositSilverBinding) mBinding).name.getText().toString());
            params.put("memo", "" + ((ActivityDepositSilverBinding) mBinding).remarks.getText().toString());

        } else {
            params.put("id", mObj.optString("applyId"));

            params.put("direction", mObj.optString("direction"));
            params.put("orgId", mObj.optString("orgId"));
            params.put("orgName", "" + ((ActivityDepositSilverBinding) mBinding).institutionsName.getText().toString());

            // For kinds 1 and 2, type and depositType are copied from the order, so the kind
            // cannot change through an edit.
            params.put("type", mObj.optString("type"));
            params.put("depositType", mObj.optString("depositType"));
            params.put("currency", "" + ((ActivityDepositSilverBinding) mBinding).moneyTypeName.getText().toString());
            params.put("amount", "" + ((ActivityDepositSilverBinding) mBinding).canInputValue.getText().toString());
            params.put("rate", "" + ((ActivityDepositSilverBinding) mBinding).yield.getText().toString());
            params.put("businessType", "" + mObj.optString("businessType"));
            params.put("memo", "" + ((ActivityDepositSilverBinding) mBinding).remarks.getText().toString());



            if (mainDepositType == 3) {
                params.put("rateType", "" + (mainRateType + 1));
                if (direction == 1) {
                    params.put("inputOrgName", "" + ((ActivityDepositSilverBinding) mBinding).bankChoose.getText().toString());

                }
            } else {
                // limitDay starts as the raw term and is converted to days at the end, as in the
                // other builders; opp is always sent empty here.
                params.put("limitDay", "" + ((ActivityDepositSilverBinding) mBinding).term.getText().toString());
                params.put("opp", "");
                params.put("assetSize", "" + ((ActivityDepositSilverBinding) mBinding).assetsNumber.getText().toString());
                params.put("superviseRate", "" + ((ActivityDepositSilverBinding) mBinding).investment.getText().toString());
                params.put("applyOrgGroup", "" + ((ActivityDepositSilverBinding) mBinding).jgType.getText().toString());
            }


            params.put("tradeDate", ((ActivityDepositSilverBinding) mBinding).dateTrade.getText().toString().replaceAll("-", ""));
            params.put("post", ((ActivityDepositSilverBinding) mBinding).workPost.getText().toString());
            params.put("mobile", ((ActivityDepositSilverBinding) mBinding).phone.getText().toString());
            params.put("contactName", ((ActivityDepositSilverBinding) mBinding).name.getText().toString());


            params.put("areaName", posName);
            params.put("areaId", posCode);
            if (mainDepositType == 2) {
                params.put("spv", ((ActivityDepositSilverBinding) mBinding).spv.getText().toString());
            }

            params.put("source", "1");
            params.put("limitDayType", "" + (mainDayType + 1));

            if (CheckUtils.isInteger(((ActivityDepositSilverBinding) mBinding).term.getText().toString())) {
                if (mainDayType == 1) {
                    params.put("limitDay", "" + (Integer.parseInt(((ActivityDepositSilverBinding) mBinding).term.getText().toString()) * 30));
                } else if (mainDayType == 2) {
                    params.put("limitDay", "" + (Integer.parseInt(((ActivityDepositSilverBinding) mBinding).term.getText().toString()) * 360));
                } else {
                    params.put("limitDay", "" + (Integer.parseInt(((ActivityDepositSilverBinding) mBinding).term.getText().toString()) * 1));
                }
            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast, so the user sees
     * one message at a time; amounts, rates and terms must be non-empty and non-zero.
     */
    private boolean checkCanSubmit() {


        // Only users who may pick an institution must supply one: kind 3 needs a name, other kinds
        // need both a name and an orgId.
        if (PermissionHelper.getUserPermission().isCdsjApply()) {
            if (mainDepositType == 3) {
                if (((ActivityDepositSilverBinding) mBinding).institutionsName.getText().length() == 0) {
                    ToastUtils.getInstance().showMessage("请输入企业名称");
                    return false;
                }
            } else {
                if (((ActivityDepositSilverBinding) mBinding).institutionsName.length() == 0 || "".equals(orgId)) {
                    ToastUtils.getInstance().showMessage("请选择机构名称");
                    return false;
                }
            }
        }


        // Kind 3 requires a region, an amount above 0 and below 1000000, a non-zero rate and fee,
        // days for direction 0, a full range when orientationOne is checked, a contact name and
        // phone, and remarks that pass checkNickName.
        if (mainDepositType == 3) {

            if (((ActivityDepositSilverBinding) mBinding).qcLlView2Text.length() == 0) {
                ToastUtils.getInstance().showMessage("请选择区域");
                return false;
            }


            if (((ActivityDepositSilverBinding) mBinding).qcLlView3Edittext.length() == 0) {
                ToastUtils.getInstance().showMessage("请输入金额");
                return false;
            }
            if (Double.parseDouble(((ActivityDepositSilverBinding) mBinding).qcLlView3Edittext.getText().toString()) == 0) {
                ToastUtils.getInstance().showMessage("金额不能0");
                return false;
            }

            // The limit is exclusive, so 999999.99 passes and 1000000 fails; the field cap set in
            // initPrepare is 999999.99.
            if (Double.parseDouble(((ActivityDepositSilverBinding) mBinding).qcLlView3Edittext.getText().toString()) >= 1000000) {
                ToastUtils.getInstance().showMessage("金额不能大于1000000");
                return false;
            }
            if (((ActivityDepositSilverBinding) mBinding).qcLlView6Edittext.length() == 0) {
                ToastUtils.getInstance().showMessage("请输入费率");
                return false;
            }

            if (Double.parseDouble(((ActivityDepositSilverBinding) mBinding).qcLlView6Edittext.getText().toString()) == 0) {
                ToastUtils.getInstance().showMessage("费率不能0");
                return false;
            }

            if (((ActivityDepositSilverBinding) mBinding).qcLlView7Edittext.length() == 0) {
                ToastUtils.getInstance().showMessage("请输入费用");
                return false;
            }
            if (Double.parseDouble(((ActivityDepositSilverBinding) mBinding).qcLlView7Edittext.getText().toString()) == 0) {
                ToastUtils.getInstance().showMessage("费用不能0");
                return false;
            }

            if (((ActivityDepositSilverBinding) mBinding).qcLlView5Edittext.length() == 0 && direction == 0) {
                ToastUtils.getInstance().showMessage("请输入天数");
                return false;
            }
            // orientationOne being checked matches direction 0 once the listener has run, so only
            // the funds user must give both range dates.
            if (((ActivityDepositSilverBinding) mBinding).orientationOne.isChecked() && (((ActivityDepositSilverBinding) mBinding).qcLlView4Text1.getText().length() == 0
                    || ((ActivityDepositSilverBinding) mBinding).qcLlView4Text2.getText().length() == 0)) {
                ToastUtils.getInstance().showMessage("请选择日期");
                return false;
            }


            if (((ActivityDepositSilverBinding) mBinding).name.getText().length() == 0) {
                ToastUtils.getInstance().showMessage("请输入联系人姓名");
                return false;
            }
            if (((ActivityDepositSilverBinding) mBinding).phone.getText().length() == 0) {
                ToastUtils.getInstance().showMessage("请输入手机号");
                return false;
            }

            // Fails when CheckUtils.checkNickName rejects the remarks; the toast asks the user to
            // keep phone numbers out of them.
            if (!CheckUtils.checkNickName("" + ((ActivityDepositSilverBinding) mBinding).remarks.getText().toString())) {
                ToastUtils.getInstance().showMessage("请勿在备注中输入电话号码");
                return false;
            }
        } else {

            // Kinds 1 and 2 require a non-zero amount, a rate and a term each above 0 and at most
            // 10000, plus the kind-specific region, SPV and rating, contact details, a trade date
            // and acceptable remarks.
            if (((ActivityDepositSilverBinding) mBinding).canInputValue.length() == 0) {
                ToastUtils.getInstance().showMessage("请输入金额");
                return false;
            }
            if (Double.parseDouble(((ActivityDepositSilverBinding) mBinding).canInputValue.getText().toString()) == 0) {
                ToastUtils.getInstance().showMessage("金额不能0");
                return false;
            }

            if (((ActivityDepositSilverBinding) mBinding).yield.length() == 0) {
                ToastUtils.getInstance().showMessage("请输入利率");
                return false;
            }
            if (Double.parseDouble(((ActivityDepositSilverBinding) mBinding).yield.getText().toString()) == 0) {
                ToastUtils.getInstance().showMessage("利率不能0");
                return false;
            }
            // The rate may equal 10000 but not exceed it; the term check below uses the same
            // inclusive bound.
            if (Double.parseDouble(((ActivityDepositSilverBinding) mBinding).yield.getText().toString()) > 10000) {
                ToastUtils.getInstance().showMessage("利率不能大于10000%");
                return false;
            }

            if (((ActivityDepositSilverBinding) mBinding).term.length() == 0) {
                ToastUtils.getInstance().showMessage("请输入期限");
                return false;
            }
            if (Double.parseDouble(((ActivityDepositSilverBinding) mBinding).term.getText().toString()) == 0) {
                ToastUtils.getInstance().showMessage("期限不能为0");
                return false;
            }
            if (Double.parseDouble(((ActivityDepositSilverBinding) mBinding).term.getText().toString()) > 10000) {
                ToastUtils.getInstance().showMessage("期限不能大于10000");
                return false;
            }


            if (mainDepositType == 1 || mainDepositType == 2) {

                // Asset size is required only for a new declaration, when mObj is null.
                if (((ActivityDepositSilverBinding) mBinding).assetsNumber.getText().toString().length() == 0 && mObj == null) {
                    ToastUtils.getInstance().showMessage("请输入资产规模");
                    return false;
                }
                // Copies the address text into posName as a side effect, so the request sends the
                // displayed region name; the chain then checks SPV for kind 2 and the rating.
                posName = ((ActivityDepositSilverBinding) mBinding).address.getText().toString();
                if (posName.equals("")) {
                    ToastUtils.getInstance().showMessage("请选择区域");
                    return false;
                } else if (mainDepositType == 2 && ((ActivityDepositSilverBinding) mBinding).spv.getText().toString().length() == 0) {
                    ToastUtils.getInstance().showMessage("请选择SPV");
                    return false;
                } else if (((ActivityDepositSilverBinding) mBinding).investment.getText().length() == 0) {
                    ToastUtils.getInstance().showMessage("请选择监管评级");
                    return false;
                }
            }

            if (((ActivityDepositSilverBinding) mBinding).name.getText().length() == 0) {
                ToastUtils.getInstance().showMessage("请输入联系人姓名");
                return false;
            }
            if (((ActivityDepositSilverBinding) mBinding).phone.getText().length() == 0) {
                ToastUtils.getInstance().showMessage("请输入手机号");
                return false;
            }
            if (((ActivityDepositSilverBinding) mBinding).dateTrade.getText().length() == 0) {
                ToastUtils.getInstance().showMessage("请选择交易日");
                return false;
            }

            if (!CheckUtils.checkNickName("" + ((ActivityDepositSilverBinding) mBinding).remarks.getText().toString())) {
                ToastUtils.getInstance().showMessage("请勿在备注中输入电话号码");
                return false;
            }
        }
        return true;
    }

    /**
     * Handles two results: the institution search stores the picked name in the slot
     * checkOldUnitName reads for the current kind and direction, shows it and takes its id as
     * orgId; the city picker sets posCode and posName and writes the name into both region fields.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BONDJGNAME && resultCode == RESULT_OK) {

            // Marks that a name was picked, so later kind or direction changes start restoring
            // names through checkOldUnitName.
            isChooseUnitName = true;
            if (mainDepositType == 3 && direction == 1) {
                oldQyName = data.getStringExtra("name");
            } else {
                oldJgName = data.getStringExtra("name");
            }

            ((ActivityDepositSilverBinding) mBinding).institutionsName.setText(data.getStringExtra("name"));

            orgId = data.getStringExtra("id");

        }
        // Request code 2 is the one both region fields pass when opening the city picker.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            posCode = data.getStringExtra("position");
            posName = data.getStringExtra("name");
            ((ActivityDepositSilverBinding) mBinding).address.setText(posName);
            ((ActivityDepositSilverBinding) mBinding).qcLlView2Text.setText(posName);
        }
    }

    /**
     * Amounts cached by doAction per kind group so that switching kind on a new declaration
     * restores the amount typed for that group; resetAll empties both.
     */
    String moneyType12 = "";//类型1，2的输入框金额
    String moneyType3 = "";//类型3的输入框金额
    /**
     * Runs on every focus change of the attached fields: trims trailing zeros from the amount into
     * the cache for the current kind group, from the term for kinds 1 and 2, and from the yield.
     */
    public void doAction() {


        if (mainDepositType == 1 || mainDepositType == 2) {
            moneyType12 = subZeroAndDot(((ActivityDepositSilverBinding) mBinding).canInputValue.getText().toString());
            ((ActivityDepositSilverBinding) mBinding).canInputValue.setText(moneyType12);
            ((ActivityDepositSilverBinding) mBinding).term.setText(subZeroAndDot(((ActivityDepositSilverBinding) mBinding).term.getText().toString()));

        } else {
            moneyType3 = subZeroAndDot(((ActivityDepositSilverBinding) mBinding).canInputValue.getText().toString());
            ((ActivityDepositSilverBinding) mBinding).canInputValue.setText(moneyType3);
        }
        ((ActivityDepositSilverBinding) mBinding).yield.setText(subZeroAndDot(((ActivityDepositSilverBinding) mBinding).yield.getText().toString()));

    }


    /**
     * Only text with a dot after its first character changes: trailing zeros go first, then a
     * trailing dot, so 12.500 gives 12.5 and 12.0 gives 12, while 100 and .50 stay as they are
     * because the first has no dot and the second starts with it.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
