/*
 * Drives a bond quote form that either creates a new quote or edits an existing one, depending on
 * whether the launching intent carries a non-blank "data" JSON string. initView binds the widgets
 * and decides whether the agent (organization and dealer) section is shown. afterInit attaches the
 * listeners and, in edit mode, fills the form from the JSON. Submit opens a confirmation dialog,
 * and its confirm button builds a parameter map and sends it through the view model. The view
 * model's LiveData results are observed in onSyncLiveDataInit and end in a success dialog that
 * finishes the activity. Fields such as bondKey, orgId, the picker positions and params are shared
 * between the click handlers, the text watchers and the parameter builders.
 */
package com.dz.sybero_bond.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dz.base.event.JsonObjectEvent;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.databinding.ActivityDiscountBondChangeBinding;
import com.dz.sybero_bond.viewmodel.DiscountChangeBondViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks: addListern registers this activity for each clickable view, and onClick
 * dispatches on the view id.
 */
public class DiscountChangeBondActivity extends BaseMvvmActivity<ActivityDiscountBondChangeBinding,DiscountChangeBondViewModel> implements View.OnClickListener {

    private TextView couponCode;
    private EditText money;
    private EditText price;
    private TextView deliveryTime;
    private TextView calculationSpeed;
    private TextView specialMark;
    private Button reset;
    private Button submit;
    private Spinner priceUnit;
    private LinearLayout couponLine;
    private EditText remarks;
    private TextView clear;
    private LinearLayout outLine;
    private RadioButton directionOne;
    private RadioButton directionTwo;
    /**
     * Raw JSON passed in as the "data" extra. When it is non-blank the screen is in edit mode, and
     * the reset button re-applies it through setView.
     */
    String data;
    //清算速度维护
    public String[] calculationSpeedData = new String[]{" ", "T+0", "T+1"};
    //特殊标记
    public String[] specialMarkData = new String[]{" ", "*", "**"};
    //对手范围
    public String[] oppOrgType = new String[]{"全部", "银行", "券商", "基金", "保险", "其他"};
    /**
     * One builder is created lazily and shared by all three pickers. selectItemDialog holds the
     * dialog built last, so each selection callback can dismiss it.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Confirmation dialog, created on the first showConfirmDialog call. Both success handlers call
     * mDialog.isShowing(), so they rely on it already existing, which holds because a request is
     * only sent from its confirm button.
     */
    private Dialog mDialog;
    /**
     * Rebuilt from scratch by PrepareParams or PrepareEditorParams just before each request, so
     * values from an earlier attempt never carry over.
     */
    private Map<String, String> params;
    private String bondName = "";//债券名称
    private String bondCode = "";//债券代码
    private String bondKey = "";
    /**
     * Kept as text. Exactly "0" selects the rate array without the extra option in initSpinner;
     * any other value, including null from an intent extra, selects the other array.
     */
    private String isRight = "";
    private int currentPositionSpeed = 0;//清算速度
    private int currentPositionMark = 0;//特殊标记
    private int currentPositionOpp = 0;//对手范围
    private SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
    /**
     * Set only in afterInit when data is present. It locks the bond, organization and dealer
     * choices and routes confirm to editorData.
     */
    private boolean isEditor = false;//修改
    /**
     * Kept in a field so setView and the watcher itself can detach it while writing price
     * programmatically.
     */
    private TextWatcher priceTextWatch;//(买卖)价格文本框
    /**
     * Quote id taken from F1 in setView. It is sent as "id" only in edit requests.
     */
    private String id_2  = "";
    /**
     * Spinner index derived from F5 in setView. afterInit and reset apply it after the spinner
     * adapter has been set.
     */
    private int spinnerSelection = 0;
    private boolean isFirstW = false;
    private DatePickerDialog mFromDatePickerDialog;
    /**
     * Initial date shown by the date picker. It starts as tomorrow, and setView overwrites it with
     * the stored delivery date when one is present.
     */
    private Calendar nextWorkingDate;
    /**
     * Request codes passed to the search screens and matched again in onActivityResult.
     */
    public final static int BONDNAME = 1;//选债
    public final static int BONDJGNAME = 2;//选机构
    public final static int BONDDEALERNAME = 3;//选交易员
    /**
     * Organization and dealer chosen on the search screens. orgDealerName records the name that
     * orgDealerId belongs to, so the builders can tell whether the dealer text still matches that
     * id.
     */
    String orgId="";
    String orgDealerId="";
    String orgDealerName="";
    /**
     * Starts true and is cleared in initView for bond-org, capital-org and bank users. Only agent
     * users see the org/dealer fields and must fill them before submitting.
     */
    boolean isAgentUser = true;
    /**
     * Mirrors the last setApplyType call. Submit only opens the confirmation when it is true.
     */
    boolean isLeftShow = true;

    public static final String TAG = LogUtils.makeLogTag(DiscountChangeBondActivity.class);
    @Override
    public void beforesetLayout() {
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.main_fade_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSyncLiveDataInit(int type) {
        // Result of a new-quote submission. It reaches the user through submitDateSuccess.
        mViewModel.submitLiveData.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                submitDateSuccess(jsonObject);
            }
        });

        // Result of an edit submission. It reaches the user through updateDisBondSuccess.
        mViewModel.updateLiveData.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                updateDisBondSuccess(jsonObject);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_discount_bond_change;
    }

    @Override
    protected void initView() {
        super.initView();
        nextWorkingDate = Calendar.getInstance();
        // Moves the default delivery date one day ahead. Calendar is lenient by default, so day 32
        // of a 31-day month rolls into the first of the next month.
        nextWorkingDate.set(Calendar.DATE, nextWorkingDate.get(Calendar.DATE) + 1);
        mBinding.inTitle.title.setText("债券修改");
        couponCode = (TextView) findViewById(R.id.coupon_code);
        money = (EditText) findViewById(R.id.money);
        price = (EditText) findViewById(R.id.price);
        deliveryTime = (TextView) findViewById(R.id.delivery_time);
        calculationSpeed = (TextView) findViewById(R.id.calculation_speed);
        specialMark = (TextView) findViewById(R.id.special_mark);
        reset = (Button) findViewById(R.id.reset);
        submit = (Button) findViewById(R.id.submit);
        priceUnit = (Spinner) findViewById(R.id.price_unit);
        couponLine = (LinearLayout) findViewById(R.id.coupon_line);
        remarks = (EditText) findViewById(R.id.remarks);
        clear = (TextView) findViewById(R.id.clear);
        outLine = (LinearLayout) findViewById(R.id.out_line);
        directionOne = (RadioButton) findViewById(R.id.direction_group_one);
        directionTwo = (RadioButton) findViewById(R.id.direction_group_two);
        // Default direction is directionOne. PrepareParams sends it as direction "1".
        directionOne.setChecked(true);
        setApplyType(true);
        // Any one of the three user types turns agent mode off, so the agent row stays hidden and
        // no org/trader fields are sent.
        if(CommonUserTypeUtil.isBondOrg()||CommonUserTypeUtil.isCapitalOrg()||CommonUserTypeUtil.isBank()){
            isAgentUser = false;
        }
        if(isAgentUser){
            mBinding.agentLl.setVisibility(View.VISIBLE);
            mBinding.agentName.setText(SPUtils.readStringFromCache("userRealName"));
        }else {
            mBinding.agentLl.setVisibility(View.GONE);
        }
    }

    /**
     * Shows exactly one of the two apply layouts and records which one in isLeftShow, which gates
     * the submit button.
     */
    public void setApplyType(boolean isLeft){
        isLeftShow=isLeft;
        if(isLeft){
            mBinding.applyLeftLl.setVisibility(View.VISIBLE);
            mBinding.applyRightLl.setVisibility(View.GONE);
        }else {
            mBinding.applyRightLl.setVisibility(View.VISIBLE);
            mBinding.applyLeftLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // Must run before setView, because setView's delayed price write removes and re-adds
        // priceTextWatch, which is only created here.
        addListern();

        // A non-blank extra switches to edit mode. Otherwise the spinner gets its adapter from the
        // default isRight, which is empty and therefore not "0".
        data = getIntent().getStringExtra("data");
        if(StringUtils.isNotBlank(data)){
            mBinding.inTitle.title.setText("债券修改");
            isEditor = true;
            setView(data);
            // The bond cannot be changed while editing, so the bond-search row is disabled too.
            couponCode.setEnabled(false);
            couponLine.setEnabled(false);
        }else {
            initSpinner();
        }
        // In create mode spinnerSelection is still 0, so the first price unit is selected.
        priceUnit.setSelection(spinnerSelection);
        mBinding.inTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs after setView so the picker opens on the stored delivery date in edit mode.
        setupDatePickers();
    }


    /**
     * 提交后成功提示
     *
     * @param responseObject
     */
    private void submitDateSuccess(JSONObject responseObject) {
        // Dismisses the confirmation first so only the result dialog remains.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // F6 and F7 from the response are joined. If the result is blank or contains the text
        // "null", only the plain success string is shown; otherwise the joined text is appended on
        // a new line.
        String content = responseObject.optString("F6") + responseObject.optString("F7");
        DialogManager.showConfirmDialog(this, "", StringUtils.isNotBlank(content) && !content.contains("null")
                ? getResources().getString(R.string.discount_success) + "\n" + content + "将为您进行撮合"
                : getResources().getString(R.string.discount_success), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiscountChangeBondActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).show();
    }

    private void updateDisBondSuccess(JSONObject responseObject) {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Broadcasts an event with code 12412 as soon as the update succeeds. A second event,
        // 12403, is only posted when the user confirms the dialog.
        EventBus.getDefault().post(new JsonObjectEvent("", 12412));
        DialogManager.showConfirmDialog(this, "", "修改成功", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new JsonObjectEvent(null, 12403, -1));
                DiscountChangeBondActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).show();
    }

    /**
     * 根据上一页面传来的数据了填充界面
     *
     * @param data
     */
    private void setView(String data) {
        try {
            // The final local is captured by the delayed price runnable below.
            final JSONObject jsonData = new JSONObject(data);
            id_2 = jsonData.optString("F1");
            bondName = jsonData.optString("F28");
            bondCode = jsonData.optString("F3");
            bondKey = jsonData.optString("F2");
            // optInt falls back to 0 when F29 is missing or not numeric, which gives "0" and the
            // array without the extra option.
            isRight = "" + jsonData.optInt("F29");
            // Organization and dealer are only loaded for agent users. orgDealerName is set to the
            // same F12 text as the dealer field, so traderId is sent unless the user later changes
            // the dealer.
            if (isAgentUser) {
                mBinding.applyJg.setText("" + jsonData.optString("F10"));
                mBinding.dealerName.setText("" + jsonData.optString("F12"));
                orgId = "" + jsonData.optString("F9");
                orgDealerId = "" + jsonData.optString("F11");
                orgDealerName = "" + jsonData.optString("F12");
                mBinding.dealerName.setFocusable(false);
            }
            // Runs after isRight is known, so the adapter matches the bond being edited.
            initSpinner();
            // F15 "1" checks directionOne; any other value, including an empty one, checks
            // directionTwo.
            if (jsonData.optString("F15").equals("1")) {
                directionOne.setChecked(true);
            } else {
                directionTwo.setChecked(true);
            }
            // The direction is fixed while editing.
            directionOne.setEnabled(false);
            directionTwo.setEnabled(false);
            couponCode.setText(bondName);
            if ("0".equals(jsonData.optString("F15"))){
                directionTwo.setChecked(true);
            }

            // A JSON null read with optString arrives as the text "null", hence the extra check.
            if (StringUtils.isNotBlank(jsonData.optString("F8")) && !"null".equals(jsonData.optString("F8"))) {
                money.setText(jsonData.optString("F8"));
            }
            // F5 maps back to a spinner index by subtracting one. Type 4, which PrepareParams
            // sends when there is no price, maps to index 0: F5 "2" gives index 1, and F5 "4"
            // gives index 0.
            if (Integer.parseInt(jsonData.optString("F5")) - 1 == 3) {
                spinnerSelection = 0;
            } else {
                spinnerSelection = Integer.parseInt(jsonData.optString("F5")) - 1;
            }
            if (StringUtils.isNotBlank(jsonData.optString("F24")) && !"null".equals(jsonData.optString("F24"))) {
                deliveryTime.setText(jsonData.optString("F24"));
                // Strips dashes so yyyy-MM-dd becomes yyyyMMdd. Characters 0-3 are the year, 4-5
                // the month (minus one, because Calendar months start at 0), and the rest the day.
                // The local sf shadows the field of the same name.
                String sf = jsonData.optString("F24").replaceAll("-", "");
                if (CheckUtils.isNumber(sf)) {
                    nextWorkingDate.set(Calendar.YEAR, Integer.parseInt(sf.substring(0, 4)));
                    nextWorkingDate.set(Calendar.MONTH, Integer.parseInt(sf.substring(4, 6)) - 1);
                    nextWorkingDate.set(Calendar.DATE, Integer.parseInt(sf.substring(6)));
                }
                // A stored date also shows the clear control.
                clear.setVisibility(View.VISIBLE);
            } else deliveryTime.setText("");
            if (StringUtils.isNotBlank(jsonData.optString("F23"))) {
                // F23 is matched by text against the speed list, and the matching index becomes
                // the picker's current position. With no match, the field and position keep their
                // previous values.
                for (int a = 0; a < calculationSpeedData.length; a++) {
                    if (calculationSpeedData[a].equals(jsonData.optString("F23"))) {
                        calculationSpeed.setText(jsonData.optString("F23"));
                        currentPositionSpeed = a;
                    }
                }
            }
            if (StringUtils.isNotBlank(jsonData.optString("F17"))) {
                // F17 is read as an index into specialMarkData, so valid values are 0 to 2.
                currentPositionMark = Integer.parseInt(jsonData.optString("F17"));
                specialMark.setText(specialMarkData[currentPositionMark]);
            }
            if (StringUtils.isNotBlank(jsonData.optString("F22")) && !"null".equals(jsonData.optString("F22")))
                remarks.setText(StringUtils.formatNull(jsonData.optString("F22"), ""));
            else remarks.setText("");

            submit.setEnabled(true);
            // The price is written 200 ms later. This lets the unit spinner's selection callback,
            // which empties the price field, run first, so the stored price survives.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (StringUtils.isNotBlank(jsonData.optString("F7"))){
                        if (isNumber(jsonData.optString("F7"))) {
                            // Detached so the stored value is not trimmed by the watcher's length
                            // rules while it is being restored. A non-numeric F7 leaves the field
                            // empty.
                            price.removeTextChangedListener(priceTextWatch);
                            isFirstW = true;
                            price.setText(jsonData.optString("F7"));
                            price.addTextChangedListener(priceTextWatch);
                        }else {
                            price.setText("");
                        }
                    }
                }
            }, 200);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置日期选择器
     * 只允许选择今天及以后的日期
     */
    private void setupDatePickers() {
        // c is the nextWorkingDate object itself, so the picker opens on the date set in initView
        // or setView.
        Calendar c = getDefaultCalendar();
        mFromDatePickerDialog = null;
        if (null == mFromDatePickerDialog) {
            mFromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    //日期选择器未显示时不处理
                    if (!view.isShown()) {
                        return;
                    }
                    // DatePicker months start at 0, hence the +1. For example, year 2, month 0,
                    // day 7 would be formatted as "0002-01-07"-style padded text.
                    String settime = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                    SimpleDateFormat format;
                    format = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = null;
                    try {
                        date = format.parse(settime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    Calendar c1 = Calendar.getInstance();
                    // The parsed date is midnight of the chosen day and c1 is the current moment.
                    // Today therefore fails after(), so a separate same-day check lets today
                    // through, and only earlier days get the toast.
                    if (cal.after(c1) || c1.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                            && c1.get(Calendar.MONTH) == cal.get(Calendar.MONTH)
                            && c1.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)) {
                        deliveryTime.setText(settime);
                        clear.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.getInstance().showMessage("请选择合适日期");
                    }
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        }
        // Opens the picker on the first touch and consumes the event, so the field never receives
        // focus or the keyboard.
        deliveryTime.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view.getId() == R.id.delivery_time && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    mFromDatePickerDialog.show();
                    return true;
                }
                return false;
            }
        });
    }

    private Calendar getDefaultCalendar() {
        // Returns the shared instance rather than a copy. The null branch only matters if this
        // runs before initView.
        Calendar c = nextWorkingDate;
        if (c == null) {
            c = Calendar.getInstance();
            c.set(Calendar.DATE, c.get(Calendar.DATE) + 1);
        }
        return c;
    }

    /**
     * 初始化Spinner
     * 根据isRight选择不同的数组
     **/
    private ArrayAdapter<CharSequence> mModeAdapter;

    private void initSpinner() {
        // Rebuilt whenever isRight changes: in create mode, in setView, and after a bond is
        // picked.
        if (!"0".equals(isRight)) {
            mModeAdapter = ArrayAdapter.createFromResource(this, R.array.bond_rate_data_has, R.layout.spinner_item_bond);
        } else {
            mModeAdapter = ArrayAdapter.createFromResource(this, R.array.bond_rate_data_no_has, R.layout.spinner_item_bond);
        }
        // The selection is not set here; callers apply spinnerSelection or 0 afterwards.
        priceUnit.setAdapter(mModeAdapter);
    }

    private void addListern() {
        couponLine.setOnClickListener(this);
        reset.setOnClickListener(this);
        submit.setOnClickListener(this);
        mBinding.oppText.setOnClickListener(this);
        mBinding.applyJg.setOnClickListener(this);
        mBinding.chooseDealer.setOnClickListener(this);
        calculationSpeed.setOnClickListener(this);
        specialMark.setOnClickListener(this);
        clear.setOnClickListener(this);
        outLine.setOnClickListener(this);
        //买卖价格
        priceTextWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A lone "." is cleared, so a number never starts with the point.
                if (".".equals(editable.toString())) {
                    price.removeTextChangedListener(this);
                    price.setText("");
                    price.addTextChangedListener(this);
                    return;
                } else if (editable.length() == 0) {
                    return;
                } else if (("00".equals(editable.toString()) || "01".equals(editable.toString()) || "02".equals(editable.toString()) ||
                        "03".equals(editable.toString()) || "04".equals(editable.toString()) || "05".equals(editable.toString()) ||
                        "06".equals(editable.toString()) || "07".equals(editable.toString()) || "08".equals(editable.toString()) ||
                        "09".equals(editable.toString()))) {
                    price.removeTextChangedListener(this);
                    price.setText(editable.toString().substring(1));
                    price.setSelection(price.length());
                    price.addTextChangedListener(this);
                    return;
                }
                String txt = editable.toString();
                // While the text ends in a point, as in "12.", split returns one part, so the
                // watcher returns and waits for decimals.
                String[] com = txt.split("\\.");
                if (txt.contains(".")) {
                    if (com.length < 2) {
                        return;
                    }
                    // Extra decimals are cut to four: "1.23456" becomes "1.2345".
                    if (com[1].length() > 4) {
                        String str = com[1].substring(0, 4);
                        txt = com[0] + "." + str;
                        price.removeTextChangedListener(this);
                        price.setText(txt);
                        price.setSelection(price.getText().length());
                        price.addTextChangedListener(this);
                    }
                    if (priceUnit.getSelectedItemPosition() == 1) {
                        // An over-long integer part loses its last digit but keeps the decimals.
                        // With the two-digit limit, "123.5" becomes "12" + "." + "5".
                        if (com[0].length() > 3) {
                            price.removeTextChangedListener(this);
                            txt = txt.substring(0, com[0].toString().length() - 1) + '.' + com[1];
                            price.setText(txt);
                            price.setSelection(txt.length());
                            price.addTextChangedListener(this);
                        }
                    } else {
                        if (com[0].length() > 2) {
                            price.removeTextChangedListener(this);
                            txt = txt.substring(0, com[0].toString().length() - 1) + '.' + com[1];
                            price.setText(txt);
                            price.setSelection(txt.length());
                            price.addTextChangedListener(this);
                        }
                    }
                } else {
                    if (priceUnit.getSelectedItemPosition() == 1) {
                        // Without a point the whole value is range-checked instead: "1000" at unit
                        // index 1 becomes "100", and "100" at other units becomes "10".
                        if (Float.parseFloat(editable.toString()) >= 1000) {
                            price.removeTextChangedListener(this);
                            String text = txt.substring(0, editable.toString().length() - 1);
                            price.setText(text);
                            price.setSelection(text.length());
                            price.addTextChangedListener(this);
                        }
                    } else {
                        if (Float.parseFloat(editable.toString()) >= 100) {
                            price.removeTextChangedListener(this);
                            String text = txt.substring(0, editable.toString().length() - 1);
                            price.setText(text);
                            price.setSelection(text.length());
                            price.addTextChangedListener(this);
                        }
                    }
                }
            }
        };
        price.addTextChangedListener(priceTextWatch);
        //金额
        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Amounts may be a "+"-separated list of numbers with up to two decimals each. The
                // watcher rewrites the whole text on each edit and then restores the caret.
                String beforeEdit = editable.toString();
                if ("".equals(beforeEdit)) {
                    return;
                } else if (".".equals(editable.toString())) {
                    money.setText("");
                    return;
                } else if ("+".equals(editable.toString())) {
                    money.setText("");
                    return;
                } else if ((("00".equals(editable.toString()) || "01".equals(editable.toString()) || "02".equals(editable.toString()) ||
                        "03".equals(editable.toString()) || "04".equals(editable.toString()) || "05".equals(editable.toString()) ||
                        "06".equals(editable.toString()) || "07".equals(editable.toString()) || "08".equals(editable.toString()) ||
                        "09".equals(editable.toString())))) {
                    money.removeTextChangedListener(this);
                    money.setText(editable.toString().substring(1));
                    money.setSelection(money.length());
                    money.addTextChangedListener(this);
                    return;
                }
                CharSequence last = editable.subSequence(editable.length() - 1, editable.length());
                // A trailing "+" has to survive the rebuild below, which otherwise drops the final
                // separator. "+." at the end also counts: its "." part is not a number and is
                // removed, so "5+." becomes "5+".
                boolean isLastl = false;
                if ("+".equals(last.toString())) {//最后一位是+允许添加
                    isLastl = true;
                }
                if (".".equals(last.toString()) && editable.length() > 2) {
                    CharSequence last2 = editable.subSequence(editable.length() - 2, editable.length() - 1);
                    if ("+".equals(last2.toString())) {
                        isLastl = true;
                    }
                }
                // Caret position and length are taken before the rewrite so the caret can be moved
                // back one place when a character is dropped.
                int insertPos = money.getSelectionStart();
                int lastLength = money.length();
                money.removeTextChangedListener(this);
                String[] com = editable.toString().split("\\+");
                money.removeTextChangedListener(this);
                for (int i = 0; i < com.length; i++) {
                    // A segment that is not a number loses its last character, for example "12a"
                    // becomes "12". isNumber accepts "5.", so a point being typed is kept.
                    if (com[i].length() > 0 && !isNumber(com[i])) {//处理出现非数字
                        com[i] = com[i].substring(0, com[i].length() - 1);
                    }
                    String[] mString = com[i].split("\\.");
                    // A segment with more than two decimals is cut to two: "1.234" becomes "1.23".
                    if (mString.length > 1 && mString[1].length() > 2) { //判断小数点后是否超过2位
                        if (!(mString[1] + "").substring(2, 3).equals("+")) {
                            com[i] = mString[0] + "." + mString[1].substring(0, 2);
                        }
                    }
                }
                String editTex = "";
                // Empty segments are skipped, so doubled separators collapse: "1++2" becomes
                // "1+2".
                for (int j = 0; j < com.length; j++) {
                    if (com[j].length() > 0) editTex = editTex + com[j] + "+";
                }
                if (!isLastl) {
                    editTex = editTex.substring(0, editTex.length() - 1);
                }
                money.setText(editTex);
                int editLength = editTex.length();
                // Moves the caret back one place when the text got shorter, then clamps it to the
                // new text.
                if (lastLength > editLength) {
                    insertPos -= 1;
                }
                if (insertPos < 0) insertPos = 0;
                if (insertPos > editLength) insertPos = editLength;
                money.setSelection(insertPos);
                money.addTextChangedListener(this);
            }
        });

        //备注
        remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Strips carriage returns, line feeds and surrogate characters, so the note stays
                // on one line. The watcher is detached while writing back, and the caret is put at
                // the end.
                remarks.removeTextChangedListener(this);
                String txt = editable.toString();
                if (txt.contains("\r")) {
                    txt = txt.replaceAll("\r", "");
                }
                if (txt.contains("\n")) {
                    txt = txt.replaceAll("\n", "");
                }
                txt = filterEmoji(txt);//过滤表情符号
                remarks.setText(txt);
                remarks.setSelection(remarks.length());
                remarks.addTextChangedListener(this);
            }
        });
        // Switching the unit clears the price, since the integer-digit limit depends on the unit.
        // Submit stays enabled only once a bond has been chosen.
        priceUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (couponCode.getText().toString().length() > 0) {
                    submit.setEnabled(true);
                } else {
                    submit.setEnabled(false);
                }
                price.setText("");
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with the slide-down, matching the slide-in from
        // beforesetLayout.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.coupon_line) {
            ARouterGoHelper.goSearchDiscountActivity(this,BONDNAME);
        } else if (id == R.id.reset) {
            // In edit mode the bond is kept. After everything is cleared, setView re-applies the
            // original data, so reset returns the form to its loaded state.
            if (!isEditor){
                bondName = "";
                bondCode = "";
                bondKey = "";
                couponCode.setText("");
            }
            directionOne.setChecked(true);
            money.setText("");
            mBinding.dealerName.setText("");
            mBinding.applyJg.setText("");
            orgId="";
            price.setText("");
            deliveryTime.setText("");
            calculationSpeed.setText("");
            specialMark.setText("");
            remarks.setText("");
            currentPositionSpeed = 0;
            currentPositionMark = 0;
            priceUnit.setSelection(0);
            submit.setEnabled(false);
            if (StringUtils.isNotBlank(data)){
                setView(data);
                priceUnit.setSelection(spinnerSelection);
            }
            // Rebuilds the picker so it opens on nextWorkingDate, which setView may just have
            // changed.
            setupDatePickers();
        } else if (id == R.id.submit) {//提交
            // Agent users must have both an organization id and a dealer name before the
            // confirmation opens.
            if(isAgentUser) {
                if (("" + mBinding.dealerName.getText().toString()).equals("") || orgId.equals("")) {
                    ToastUtils.getInstance().showMessage("请先选择机构和交易员");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            if(isLeftShow)showConfirmDialog();
        } else if (id == R.id.calculation_speed) {//清算速度
            // The same builder serves every picker, and each click creates a fresh dialog
            // preselected at the stored position.
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            selectItemDialog = dialogBuild.create(calculationSpeedData, "清算速度", currentPositionSpeed, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    currentPositionSpeed = position;
                    selectItemDialog.dismiss();
                    calculationSpeed.setText("" + calculationSpeedData[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.special_mark) {//特殊标记
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            selectItemDialog = dialogBuild.create(specialMarkData, "特殊标记", currentPositionMark, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    currentPositionMark = position;
                    selectItemDialog.dismiss();
                    specialMark.setText("" + specialMarkData[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.clear) {
            deliveryTime.setText("");
            // INVISIBLE keeps the clear control's space, so the row layout does not shift.
            clear.setVisibility(View.INVISIBLE);
        } else if (id == R.id.opp_text) {//对手范围
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(this);
            }
            selectItemDialog = dialogBuild.create(oppOrgType, "对手范围", currentPositionOpp, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    currentPositionOpp = position;
                    selectItemDialog.dismiss();
                    mBinding.oppText.setText("" + oppOrgType[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.out_line) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } else if (id == R.id.apply_jg) {//经办机构
            // In edit mode the organization cannot be changed.
            if (isEditor){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ARouterGoHelper.goBondSearchJGActivity(this,BONDJGNAME);
        } else if (id == R.id.choose_dealer) {//交易员
            // The dealer search needs orgId, so an organization must be picked first; this check
            // runs even in edit mode.
            if(orgId.equals("")){
                ToastUtils.getInstance().showMessage("请先选择机构");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (isEditor){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ARouterGoHelper.goBondSearchJGActivity(this,BONDDEALERNAME,orgId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Bond search result. A new isRight can change the rate options, so the spinner adapter is
        // rebuilt, and submit is enabled only when a name came back.
        if (requestCode == BONDNAME && resultCode == RESULT_OK) {
            couponCode.setText(data.getStringExtra("name"));
            bondName = data.getStringExtra("name");
            bondCode = data.getStringExtra("code");
            bondKey = data.getStringExtra("key");
            isRight = data.getStringExtra("isRight");
            initSpinner();
            //如果从搜索页回来就将提交按钮变为可点
            if (couponCode.getText().toString().length() > 0) {
                submit.setEnabled(true);
            } else {
                submit.setEnabled(false);
            }
        }else if(requestCode == BONDJGNAME && resultCode == RESULT_OK){
            mBinding.applyJg.setText(data.getStringExtra("name"));
            // A new organization clears orgDealerId. The dealer text stays, and because
            // orgDealerName is unchanged, an old name would still send the cleared id.
            orgId = data.getStringExtra("id");
            orgDealerId = "";
        }else if(requestCode == BONDDEALERNAME && resultCode == RESULT_OK){
            mBinding.dealerName.setText(data.getStringExtra("name"));
            orgDealerName=data.getStringExtra("name");
            orgDealerId = data.getStringExtra("id");
        }
    }

    /**
     * 显示确认框并设置其点击监听
     */
    public void showConfirmDialog() {
        // Built once with both buttons wired; confirm chooses the edit or create request from
        // isEditor.
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.BillDiscountConfirmDialogStyle);
            mDialog.setContentView(R.layout.dialog_confirm_bond);
            mDialog.setCanceledOnTouchOutside(false);

            mDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEditor) {
                        editorData();
                    } else {
                        submitData();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            mDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (mDialog != null) {
            mDialog.show();
        }
        // Refreshes the summary on every show, so it reflects the form as it is now.
        updateConfirmInfor();
    }

    /**
     * 提交获取数据
     */
    private void submitData() {
        PrepareParams();
        mViewModel.submitData(params);
    }

    /**
     * 修改提交调用接口
     */
    private void editorData() {
        PrepareEditorParams();
        String url = getString(R.string.url_update_bond_quote);
        mViewModel.editerData(url, params);
    }

    /**
     * 准备提交接口数据
     */
    private void PrepareParams() {
        params = new HashMap<>();
        params.put("bondKey", bondKey);
        params.put("bondCode", bondCode);
        // Type "4" is sent when there is no price; otherwise the unit index plus one, which is the
        // inverse of the F5 mapping in setView.
        if (price.length() == 0) {
            params.put("type", "4");
        } else {
            int position = priceUnit.getSelectedItemPosition();
            params.put("type", (position + 1) + "");
        }
        if (StringUtils.isNotBlank(price.getText().toString().trim())) {
            params.put("value", price.getText().toString().trim());
        }
        // Sums the numeric segments of the amount list: "100+50.5" gives 150.5. Segments that are
        // not numbers, such as an empty text, add nothing.
        float calValue=0;
        String[] com2 = money.getText().toString().trim().split("\\+");
        for (int i=0;i<com2.length;i++){
            if(isNumber(com2[i])){
                calValue += Double.valueOf(com2[i]);
            }
        }
        // The raw list text goes out as vol, next to the computed total in calVol.
        params.put("vol", money.getText().toString());
        params.put("calVol", calValue+"");
        if (currentPositionOpp != 0){
            params.put("oppOrgType", mBinding.oppText.getText().toString());
        }
        params.put("danger", currentPositionMark + "");
        params.put("tradeSpeed", calculationSpeedData[currentPositionSpeed]);
        // The delivery date is sent as yyyyMMdd, or empty when none is set.
        params.put("tradeDate", deliveryTime.getText().toString().trim().replace("-", ""));
        if (directionOne.isChecked()) {
            params.put("direction", "1");
        } else {
            params.put("direction", "0");
        }
        if (StringUtils.isNotBlank(deliveryTime.getText().toString())) {
            // isFuture is "1" for a delivery date more than one day ahead. It is "0" for today,
            // tomorrow or earlier and for an empty date.
            if(daysBetween(deliveryTime.getText().toString())>1) {
                params.put("isFuture", "1");
            }else{
                params.put("isFuture", "0");
            }
        } else {
            params.put("isFuture", "0");
        }
        params.put("memo", remarks.getText().toString());
        // Every create request carries source "2"; the edit builder does not send it.
        params.put("source", "2");
        if(isAgentUser){
            params.put("orgId", orgId);
            params.put("orgName", ""+mBinding.applyJg.getText().toString());
            params.put("traderName", ""+mBinding.dealerName.getText().toString());
            // The trader id is sent only while the dealer text still equals the name picked on the
            // search screen; otherwise traderId is empty.
            if(orgDealerName.equals(""+mBinding.dealerName.getText().toString())){
                params.put("traderId", orgDealerId);
            }else {
                params.put("traderId", "");
            }
        }
    }


    /**
     * 确认框点击数据填充
     */
    private void updateConfirmInfor() {
        // Edit mode changes the dialog title.
        if (StringUtils.isNotBlank(data))
            ((TextView) mDialog.findViewById(R.id.bond_title_name)).setText("修改信息");
        ((TextView) mDialog.findViewById(R.id.bind_calculation_opp)).setText(mBinding.oppText.getText().toString().trim());
        if(isAgentUser){
            ((LinearLayout) mDialog.findViewById(R.id.jigou_name_ll)).setVisibility(View.VISIBLE);
            ((TextView) mDialog.findViewById(R.id.bond_jigou_name)).setText(mBinding.applyJg.getText().toString().trim());
        }else {
            ((LinearLayout) mDialog.findViewById(R.id.jigou_name_ll)).setVisibility(View.GONE);
        }
        ((TextView) mDialog.findViewById(R.id.bond_name)).setText(couponCode.getText().toString().trim());
        // The summary label follows the same radio state that the builders send as direction 1 or
        // 0.
        if (directionOne.isChecked()) {
            ((TextView) mDialog.findViewById(R.id.bond_direction)).setText("卖出");
        } else {
            ((TextView) mDialog.findViewById(R.id.bond_direction)).setText("买入");
        }
        ((TextView) mDialog.findViewById(R.id.bond_code)).setText(bondCode);
        if (StringUtils.isNotBlank(money.getText().toString().trim())) {
            ((TextView) mDialog.findViewById(R.id.bond_amount)).setText(money.getText().toString().trim());
        } else {
            ((TextView) mDialog.findViewById(R.id.bond_amount)).setText("");
        }
        int position = priceUnit.getSelectedItemPosition();
        String priceValue = price.getText().toString().trim();
        // Price index 1 gets the "净" suffix and index 2 the "权" suffix; index 0 and an empty price
        // get none.
        if (price.getText().toString().length() != 0) {
            if ((position) == 1) {
                priceValue = priceValue + " 净";
            }
            if ((position) == 2) {
                priceValue = priceValue + " 权";
            }
        }

        ((TextView) mDialog.findViewById(R.id.bond_price_tendency)).setText(priceValue);
        ((TextView) mDialog.findViewById(R.id.bond_delivery_time)).setText(deliveryTime.getText().toString());
        ((TextView) mDialog.findViewById(R.id.bind_calculation_speed)).setText(calculationSpeed.getText().toString().trim());
        ((TextView) mDialog.findViewById(R.id.bond_special_mark)).setText(specialMark.getText().toString().trim());
        ((TextView) mDialog.findViewById(R.id.bond_comment)).setText(remarks.getText().toString().trim());
    }

    /**
     * Returns whole days from today to a yyyy-MM-dd date. Both sides are at local midnight,
     * because today is formatted and parsed back, which drops the time. Tomorrow gives 1, the day
     * after gives 2, and past dates are negative.
     */
    public static int daysBetween(String Date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        String str = Date2;
        try {
            date1 = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        long time1 = cal.getTime().getTime();

        Calendar cal2 = Calendar.getInstance();
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        String str2 = format2.format(cal2.getTime());
        Date date2 = null;
        try {
            date2 = format2.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time2 = date2.getTime();
        // 1000 * 3600 * 24 is 86,400,000 ms per day and fits in an int. Integer division truncates
        // partial days.
        long between_days = (time1 - time2) / (1000 * 3600 * 24);
        return (int) between_days;
    }

    /**
     * Mirrors PrepareParams with three differences: it adds the quote id, it always sends value
     * and vol (empty when blank), and it leaves out source.
     */
    private void PrepareEditorParams() {
        params = new HashMap<>();
        params.put("id", id_2);
        params.put("bondKey", bondKey);
        params.put("bondCode", bondCode);
        if (price.length() == 0) {
            params.put("type", "4");
        } else {
            int position = priceUnit.getSelectedItemPosition();
            params.put("type", (position + 1) + "");
        }
        if (StringUtils.isNotBlank(price.getText().toString().trim())) {
            params.put("value", price.getText().toString().trim());
        } else {
            params.put("value", "");
        }

        if (StringUtils.isNotBlank(money.getText().toString().trim())) {
            params.put("vol", money.getText().toString().trim());
        } else {
            params.put("vol", "");
        }
        float calValue=0;
        String[] com2 = money.getText().toString().trim().split("\\+");
        for (int i=0;i<com2.length;i++){
            if(isNumber(com2[i])){
                // Parses each segment as float, whereas the create builder uses Double, so large
                // totals can round differently between the two paths.
                calValue += Float.valueOf(Float.parseFloat(com2[i]));
            }
        }
        params.put("calVol", calValue+"");
        params.put("danger", currentPositionMark + "");
        params.put("tradeSpeed", calculationSpeedData[currentPositionSpeed]);
        params.put("tradeDate", deliveryTime.getText().toString().trim().replace("-", ""));
        if (directionOne.isChecked()) {
            params.put("direction", "1");
        } else {
            params.put("direction", "0");
        }
        if (currentPositionOpp != 0 ){
            params.put("oppOrgType", mBinding.oppText.getText().toString());
        }
        if (StringUtils.isNotBlank(deliveryTime.getText().toString())) {
            if(daysBetween(deliveryTime.getText().toString())>1) {
                params.put("isFuture", "1");
            }else{
                params.put("isFuture", "0");
            }
        } else {
            params.put("isFuture", "0");
        }

        if(isAgentUser){
            params.put("orgId", orgId);
            params.put("orgName", ""+mBinding.applyJg.getText().toString());
            params.put("traderName", ""+mBinding.dealerName.getText().toString());
            if(orgDealerName.equals(""+mBinding.dealerName.getText().toString())){
                params.put("traderId", orgDealerId);
            }else {
                params.put("traderId", "");
            }
        }
        params.put("memo", remarks.getText().toString());

    }
    /**
     * Removes every UTF-16 surrogate unit, which drops all characters outside the Basic
     * Multilingual Plane, most emoji among them. Blank input, including null, is returned
     * unchanged.
     */
    public static String filterEmoji(String source) {
        if (StringUtils.isNotBlank(source)) {
            return source.replaceAll("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]", "");
        } else {
            return source;
        }
    }

    /**
     * True only when the text parses as a double and contains a point: "5" gives false, "5." and
     * "1.5" give true, and "1e3" gives false.
     */
    public static boolean isDouble(String value) {
        try {
            Double.parseDouble(value);
            if (value.contains("."))
                return true;
            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Limited to the int range, so "3000000000" gives false here and, having no point, false in
     * isDouble too.
     */
    public static boolean isInteger(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    /**
     * This decides which amount segments count toward calVol and which ones the amount watcher
     * trims.
     */
    public static boolean isNumber(String value){
        return isInteger(value) || isDouble(value);
    }



}
