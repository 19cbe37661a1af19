/*
 * Collects a bill-discount entry (bill type, amount, acceptor type, expiry and discount dates,
 * discount place, price, remark and bill images), checks it, shows it in a confirmation dialog and
 * uploads it as a multipart request. onCreate wires the views, then fetches the next working day,
 * which is cached in MainApplication's memory cache and used to preset both date pickers. The
 * submit button runs validateConfirmInfor, which builds the params map with an MD5 mac.
 * showConfirmDialog then fills the dialog from those params and asks the server for a day count,
 * and the dialog's confirm button calls submitData. isRequestSent blocks a second upload until the
 * response listener clears it.
 */
package com.sybero.pbd.ui.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.DataRequest;
import com.sybero.pbd.io.MultipartRequest;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SecurityUtils;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详细说明：贴现计算器
 */
public class DiscountActivity extends ActionBarActivity {

    /**
     * Used as the log tag and as the tag on every request this class adds to RequestManager.
     */
    public static final String TAG = LogUtils.makeLogTag(DiscountActivity.class);

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    private static final int FRONT = 0;
    private static final int BACK = 1;
    private static final int CITY = 2;

    private EditText mAmt;
    private EditText mExpireDate;
    private EditText mDiscountDate;
    private EditText mBillPlace;
    private EditText mPrice;
    private EditText mComment;
    private TextView mFrontImgNum;
    private TextView mBackImgNum;

    /**
     * Assigned only when validateConfirmInfor succeeds. updateConfirmInfor reads it and submitData
     * sends it, so it holds the fields as they were at the last successful validation, not as they
     * are now.
     */
    private Map<String, String> params;
    /**
     * Keyed by the same names as the params map, so a blank value's key looks up its message
     * directly.
     */
    private Map<String, String> errorMsgs;
    /**
     * Image paths returned by BillPreviewActivity. The list is replaced on each result, cleared on
     * reset, and made non-null in onCreate.
     */
    private ArrayList<String> frontImgs;
    private ArrayList<String> backImgs;
    /**
     * Two acceptor-type lists. They are swapped into mBankTypeSelector when the bill category
     * changes between bank and commercial.
     */
    private ArrayAdapter<CharSequence> bankAdapter;
    private ArrayAdapter<CharSequence> commAdapter;
    /**
     * Picker for the expiry date. It only presets the dialog; the chosen text lands in
     * mExpireDate.
     */
    private DatePickerDialog mDatePickerDialog;
    private Spinner mBankTypeSelector;
    private Spinner mBillTypeSelector;
    private Spinner rateSymbol;
    private DatePickerDialog mDiscountDatePickerDialog;
    /**
     * Starts false, which matches bankAdapter being installed first in setupBankSelector. The
     * bill-type listener relies on this to decide when to swap adapters.
     */
    private boolean isCommercial;
    /**
     * When true, the discount-place row is hidden and the city code and name are left out of
     * params and the mac.
     */
    private boolean isElectronic;
    private Dialog dialog;
    private boolean isRequestSent; // 防止同一票联录入按钮被重复点击
    /**
     * Same yyyy-MM-dd layout that the date pickers write with "%d-%02d-%02d", so picked text
     * parses back with this format.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Next working day, parsed. Null until updateNextWorkingDay runs; the bill-type listener falls
     * back to the current time while it is null.
     */
    private Calendar uCal;
    /**
     * Set from SelectCityActivity's result and reset to empty strings by the reset menu item.
     */
    private String posCode;
    private String posName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. initUIComponents finds mBankTypeSelector before setupBankSelector uses
        // it. Both pickers and the bill-type spinner must exist before requestForNextWorkingDay,
        // because a cache hit calls updateNextWorkingDay at once, and that reads
        // mBillTypeSelector.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount);

        initUIComponents();
        // Guarantees non-null lists so readFiles and the reset's clear() never see null.
        if (this.frontImgs == null) {
            this.frontImgs = new ArrayList<String>();
        }
        if (this.backImgs == null) {
            this.backImgs = new ArrayList<String>();
        }

        setupActionBar();

        setupBankSelector();

        setupBillTypeSelector();

        setupExpireDatePicker();

        setupDiscountDatePicker();

        requestForNextWorkingDay();

        setupRateSymbol();

        setupOthers();

        // submit button
        setupSubmitBtn();

        initErrorMsgs();
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }

    /**
     * Request for next working day.
     */
    private void requestForNextWorkingDay() {
        // The cache is used only when it was filled on today's date and holds a non-blank next
        // day. A cached next day equal to today is reused only before hour 17 of the device clock.
        // For example, at 18 o'clock with both cached values the same day, the server is asked
        // again.
        final String today = sf.format(new Date());
        Object cachedDay = MainApplication.getFromMemCache("today");
        if (cachedDay != null && today.equals(cachedDay)) {
            Object nextDay = MainApplication.getFromMemCache("nextWorkingDay");
            if (nextDay != null && CommonUtils.isNotBlank(String.valueOf(nextDay))) {
                if (!nextDay.equals( cachedDay)
                        || Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 17) {
                    updateNextWorkingDay(String.valueOf(nextDay));
                    return;
                }
            }
        }

        // 向服务器请求获取nextWorkingDay
        String url = getString(R.string.base_url)
                + getString(R.string.url_get_next_working_day);

        // The request carries no fields; the server works out the next working day on its own.
        Map<String, String> dayParams = new HashMap<String, String>();

        RequestManager.ExtendListener extListener = new RequestManager.ExtendListener() {
            @Override
            public boolean onJsonResponse(JSONObject jObj) {
                // Only a success flag with a non-blank "weekday" is cached and applied. Any other
                // reply leaves the pickers at the defaults set in their setup methods.
                if (jObj.optBoolean("success", false)) {
                    String nextWorkingDay = jObj.optString("weekday");
                    if (!CommonUtils.isBlank(nextWorkingDay)) {
                        // The cache is stamped with today's string, so on a later date the check
                        // above fails and a fresh request is made.
                        MainApplication.addToMemCache("today", today);
                        MainApplication.addToMemCache("nextWorkingDay", nextWorkingDay);
                        updateNextWorkingDay(nextWorkingDay);
                    }
                }
                return true;
            }

            @Override
            public boolean onJsonArrayResponse(JSONArray jArray) {
                return false;
            }

            @Override
            public boolean onError(VolleyError error) {
                return false;
            }

        };
        DataRequest dayRequest = new DataRequest(Request.Method.POST, url, dayParams,
                RequestManager.getJsonResponseHandler(extListener, DialogUtils.ALERT_TYPE.TOAST),
                null, true);
        RequestManager.addRequest(dayRequest, TAG);
    }

    /**
     * Parses the day into uCal and presets the pickers whose text fields are still empty, so a
     * date the user already picked is not disturbed. The discount picker gets the day itself. The
     * expiry picker gets the day plus one year for electronic types or six months otherwise.
     * Calendar clamps month overflow, so adding six months to the 31st lands on the target month's
     * last day.
     */
    private void updateNextWorkingDay(String nextWorkingDay) {
        uCal = Calendar.getInstance();
        try {
            // uCal was set to the current time just above, so if parsing fails it stays at now and
            // the error is only logged.
            uCal.setTime(sf.parse(nextWorkingDay));
            if (mDiscountDatePickerDialog != null && mDiscountDate.length() == 0) {
                mDiscountDatePickerDialog.updateDate(uCal.get(Calendar.YEAR),
                        uCal.get(Calendar.MONTH), uCal.get(Calendar.DAY_OF_MONTH));
            }
            if (mDatePickerDialog != null && mExpireDate.length() == 0) {
                // The electronic test here matches a substring of the displayed text. The
                // bill-type listener instead compares the text to the bank_electric and
                // comm_electric resources.
                String selectedType = mBillTypeSelector.getSelectedItem().toString();
                Calendar nCal = Calendar.getInstance();
                nCal.setTime(uCal.getTime());
                if (selectedType.contains("电票")) {
                    nCal.add(Calendar.YEAR, 1);
                } else {
                    nCal.add(Calendar.MONTH, 6);
                }
                mDatePickerDialog.updateDate(nCal.get(Calendar.YEAR),
                        nCal.get(Calendar.MONTH), nCal.get(Calendar.DAY_OF_MONTH));
            }
        } catch (ParseException e) {
            LogUtils.LOGE(TAG, e.getMessage(), e);
        }
    }

    /**
     * Looks up the input views and attaches watchers that trim amount, price and remark text as it
     * is typed.
     */
    private void initUIComponents() {
        mAmt = (EditText) findViewById(R.id.amt);
        mBankTypeSelector = (Spinner) findViewById(R.id.bank_type_selector);
        mPrice = (EditText) findViewById(R.id.price);
        mAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps at most six digits before and six after the point. For example,
                // "1234567.5" becomes "123456.5". Splitting with limit -1 keeps a trailing empty
                // part, so "1234567." becomes "123456." and keeps its point.
                if (s.length() != 0) {
                    String[] arr = s.toString().trim().split("\\.", -1);
                    String intPart = arr[0];
                    String decimalPart = null;
                    boolean needUpdate = false;

                    if (intPart.length() > 6) {
                        intPart = intPart.substring(0, 6);
                        needUpdate = true;
                    }
                    if (arr.length > 1) {
                        decimalPart = arr[1];
                        if (CommonUtils.isNotBlank(decimalPart)) {
                            if (decimalPart.length() > 6) {
                                decimalPart = decimalPart.substring(0, 6);
                                needUpdate = true;
                            }
                        }
                    }
                    if (needUpdate) {
                        String s1;
                        if (decimalPart != null) {
                            s1 = intPart + "." + decimalPart;
                        } else {
                            s1 = intPart;
                        }
                        // The watcher is detached around setText so the rewrite does not call
                        // afterTextChanged again. The cursor is then put back at the end.
                        mAmt.removeTextChangedListener(this);
                        mAmt.setText(s1);
                        mAmt.setSelection(mAmt.getText().length());
                        mAmt.addTextChangedListener(this);
                    }
                }
            }
        });
        mPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0) {
                    String editTextString = s.toString().trim();
                    String[] arr = editTextString.split("\\.", -1);
                    String intPart = arr[0];
                    String decimalPart = null;
                    boolean needUpdate = false;

                    // An integer part above 49 keeps only its first digit, so "55" becomes "5" and
                    // "123" becomes "1". An integer part of 49 or less but longer than two
                    // characters is cut to two, so "049" becomes "04".
                    if (intPart.length() > 0 && Integer.valueOf(intPart) > 49) {
                        intPart = intPart.substring(0, 1);
                        needUpdate = true;
                    } else if (intPart.length() > 2) {
                        intPart = intPart.substring(0, 2);
                        needUpdate = true;
                    }
                    // Allows at most four decimals, so "12.34567" becomes "12.3456".
                    if (arr.length > 1) {
                        decimalPart = arr[1];
                        if (CommonUtils.isNotBlank(decimalPart)) {
                            if (decimalPart.length() > 4) {
                                decimalPart = decimalPart.substring(0, 4);
                                needUpdate = true;
                            }
                        }
                    }
                    if (needUpdate) {
                        if (editTextString.contains(".") && decimalPart == null) {
                            decimalPart = "";
                        }
                        String s1;
                        if (decimalPart != null) {
                            s1 = intPart + "." + decimalPart;
                        } else {
                            s1 = intPart;
                        }
                        mPrice.removeTextChangedListener(this);
                        mPrice.setText(s1);
                        mPrice.setSelection(mPrice.getText().length());
                        mPrice.addTextChangedListener(this);
                    }
                }
            }
        });
        mComment = (EditText) findViewById(R.id.comment);
        mComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is detached for the whole body, so the setText below does not
                // re-enter. Carriage returns and line feeds are removed to keep the remark on one
                // line; a pasted "a\nb" becomes "ab". The text is rewritten only when something
                // was removed.
                mComment.removeTextChangedListener(this);
                String input = s.toString();

                if (input.contains("\r")) {
                    input = input.replaceAll("\r", "");
                }
                if (input.contains("\n")) {
                    input = input.replaceAll("\n", "");
                }
                if (!input.equals(s.toString())) {
                    mComment.setText(input);
                    mComment.setSelection(mComment.length());
                }
                mComment.addTextChangedListener(this);
            }
        });
        mFrontImgNum = (TextView) findViewById(R.id.front_img_no);
    }

    /**
     * One "must not be empty" message per required params key. cityCode and cityName share the
     * discount-place message. remark has no entry because validation skips it.
     */
    private void initErrorMsgs() {
        this.errorMsgs = new HashMap<String, String>();
        this.errorMsgs.put("discountType",
                String.format(getString(R.string.not_null_error), getString(R.string.bill_type)));
        this.errorMsgs.put("sum",
                String.format(getString(R.string.not_null_error), getString(R.string.amount)));
        this.errorMsgs.put("acceptType",
                String.format(getString(R.string.not_null_error), getString(R.string.accept_bank)));
        this.errorMsgs.put("expireDate", String.format(getString(R.string.not_null_error),
                getString(R.string.expire_date)));
        this.errorMsgs.put("discountDate", String.format(getString(R.string.not_null_error),
                getString(R.string.discount_date)));
        this.errorMsgs.put("cityCode", String.format(getString(R.string.not_null_error),
                getString(R.string.discount_place)));
        this.errorMsgs.put("cityName", String.format(getString(R.string.not_null_error),
                getString(R.string.discount_place)));
        this.errorMsgs.put("price",
                String.format(getString(R.string.not_null_error), getString(R.string.price)));
    }

    /**
     * 选择“汇票类型”
     */
    private void setupBillTypeSelector() {
        // The adapter uses the same bill_types array that onItemSelected reads, so a selected
        // position indexes that array directly.
        mBillTypeSelector = (Spinner) findViewById(R.id.bill_type_selector);
        ArrayAdapter<CharSequence> billTypeAdapter = ArrayAdapter.createFromResource(this,
                R.array.bill_types, R.layout.spinner_item);
        mBillTypeSelector.setAdapter(billTypeAdapter);
        LogUtils.LOGD(TAG, mBillTypeSelector.getSelectedItemId() + "");
        LogUtils.LOGD(TAG, mBillTypeSelector.getSelectedItem() + "");
        LogUtils.LOGD(TAG, mBillTypeSelector.getSelectedItemPosition() + "");
        mBillTypeSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // 汇票类别选择 电子和纸质
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The electronic check sets visibility, isElectronic and the expiry default. The
                // bank/commercial check that follows is separate and picks the acceptor list.
                String[] billTypes = getResources().getStringArray(R.array.bill_types);

                if (billTypes[position].equals(getString(R.string.bank_electric))
                        || billTypes[position].equals(getString(R.string.comm_electric))) {
                    // 电子票据
                    findViewById(R.id.discount_place_row).setVisibility(View.GONE);
                    isElectronic = true;

                    // 电票属于电子票据，日期增长一年
                    if (mDatePickerDialog != null) {
                        // The expiry default counts from uCal, or from now if the next working day
                        // is not known yet. Electronic bills get one year added, paper bills six
                        // months below. Only the picker's preset changes; text already in
                        // mExpireDate stays.
                        Calendar cal = Calendar.getInstance();
                        if (uCal != null) {
                            cal.setTime(uCal.getTime());
                        }
                        cal.add(Calendar.YEAR, 1);
                        mDatePickerDialog.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                                cal.get(Calendar.DAY_OF_MONTH));
                    }
                } else {
                    // 纸质票据
                    findViewById(R.id.discount_place_row).setVisibility(View.VISIBLE);
                    isElectronic = false;

                    // 纸质票据，日期增长6个月
                    if (mDatePickerDialog != null) {
                        Calendar cal = Calendar.getInstance();
                        if (uCal != null) {
                            cal.setTime(uCal.getTime());
                        }
                        cal.add(Calendar.MONTH, 6);
                        mDatePickerDialog.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                                cal.get(Calendar.DAY_OF_MONTH));
                    }
                }
                // 汇票种类选择 银票和商票
                if (billTypes[position].equals(getString(R.string.bank_electric))
                        || billTypes[position].equals(getString(R.string.bank_paper))) {

                    // 银票
                    if (isCommercial) { // 如果前面选的是“商票”切换到“银票”类型需要修改承兑类型列表
                        // Adapters are swapped only on a real change of category, so re-selecting
                        // within the same category does not replace the acceptor list.
                        mBankTypeSelector.setAdapter(bankAdapter);
                    }
                    isCommercial = false;
                } else {
                    if (!isCommercial) {
                        mBankTypeSelector.setAdapter(commAdapter);
                    }
                    isCommercial = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Setup action bar
     */
    private void setupActionBar() {
        // The toolbar's back icon simply finishes the activity.
        Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        getSupportActionBar().setTitle(R.string.discount);
        mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
        mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiscountActivity.this.finish();
            }
        });
    }

    /**
     * 为“承兑类型”设置适配器
     */
    private void setupBankSelector() {
        // Both adapters are built once and kept in fields for reuse. The bank list is shown first,
        // in step with isCommercial starting false.
        ArrayAdapter<CharSequence> bankAdapter = ArrayAdapter.createFromResource(this,
                R.array.bank_accp_types, R.layout.spinner_item);
        this.bankAdapter = bankAdapter;

        ArrayAdapter<CharSequence> commAdapter = ArrayAdapter.createFromResource(this,
                R.array.comm_accp_types, R.layout.spinner_item);
        this.commAdapter = commAdapter;

        mBankTypeSelector.setAdapter(bankAdapter);
    }

    /**
     * 选择利率单位
     */
    private void setupRateSymbol() {
        // validateConfirmInfor treats position 1 of this list as needing a price conversion;
        // position 0 passes the price through.
        rateSymbol = ((Spinner) findViewById(R.id.rate_symbol_selector));
        ArrayAdapter<CharSequence> bankAdapter = ArrayAdapter.createFromResource(this,
                R.array.rate_symbol, R.layout.spinner_item);
        rateSymbol.setAdapter(bankAdapter);
        rateSymbol.setSelection(0, false);
    }

    /**
     * 贴现日期选择
     */
    private void setupDiscountDatePicker() {
        // Defaults to today. updateNextWorkingDay may move it to the next working day while the
        // field is empty.
        Calendar cal = Calendar.getInstance();
        mDiscountDate = (EditText) findViewById(R.id.discount_date);

        if (mDiscountDatePickerDialog == null) {
            mDiscountDatePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                int dayOfMonth) {
                            // DatePicker months are zero-based, hence the +1. For example,
                            // monthOfYear 0 and day 5 give "-01-05".
                            mDiscountDate.setText(String.format("%d-%02d-%02d", year,
                                    monthOfYear + 1, dayOfMonth));
                        }
                    }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));
        }
        mDiscountDate.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean isTouch = false;

                // Only the press opens the picker and returns true. Other touch events return
                // false and go on to the EditText's own handling.
                if (v.getId() == R.id.discount_date && event.getAction() == MotionEvent.ACTION_DOWN) {
                    mDiscountDatePickerDialog.show();
                    isTouch = true;
                }
                return isTouch;
            }
        });
    }

    /**
     * 到期日期选择
     */
    private void setupExpireDatePicker() {
        mExpireDate = (EditText) findViewById(R.id.expire_date);

        Calendar cal = Calendar.getInstance();
        // The preset is today plus six months, the paper-bill rule. It is overwritten later from
        // the next working day or the bill-type choice.
        cal.add(Calendar.MONTH, 6);
        if (mDatePickerDialog == null) {
            mDatePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                int dayOfMonth) {
                            mExpireDate.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1,
                                    dayOfMonth));
                        }
                    }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));
        }

        mExpireDate.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean isTouch = false;

                if (v.getId() == R.id.expire_date && event.getAction() == MotionEvent.ACTION_DOWN) {
                    mDatePickerDialog.show();
                    isTouch = true;
                }
                return isTouch;
            }
        });
    }

    /**
     * 选择票据、贴现地点
     */
    private void setupOthers() {
        // 选择票据
        findViewById(R.id.select_front_imgs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DiscountActivity.this, BillPreviewActivity.class);
                // The current selection is passed in so the preview screen can show the images
                // already chosen.
                if (frontImgs != null && frontImgs.size() > 0) {
                    intent.putStringArrayListExtra("intent_selected_picture", frontImgs);
                }
                startActivityForResult(intent, FRONT);
            }
        });

        // 贴现地点
        findViewById(R.id.discount_place_row).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DiscountActivity.this, SelectCityActivity.class);
                startActivityForResult(intent, CITY);
            }
        });
        mBillPlace = (EditText) findViewById(R.id.discount_place);
    }

    // 选择票据返回信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MainApplication.currActivity = this;
        // Cancelled or failed results leave the previous images and place untouched. On FRONT the
        // whole list is replaced by the returned extra and its size is shown as the count.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case FRONT:
                frontImgs = (ArrayList<String>) data
                        .getSerializableExtra("intent_selected_picture");
                mFrontImgNum.setText(String.valueOf(frontImgs.size()));
                break;
            case BACK:
                backImgs = (ArrayList<String>) data
                        .getSerializableExtra("intent_selected_picture");
                mBackImgNum.setText(String.valueOf(backImgs.size()));
                break;
            case CITY:
                // The code goes into params and the mac; the name is shown and also sent, and both
                // are saved to the recent-place list after a successful submit.
                posCode = data.getStringExtra("position");
                posName = data.getStringExtra("name");
                mBillPlace.setText(posName);
                break;
            }
        }
    }

    /**
     * 录入按钮
     */
    private void setupSubmitBtn() {
        Button btn = (Button) findViewById(R.id.submit);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only after validation succeeds, since it is filled from the
                // params that validation stores.
                if (validateConfirmInfor()) {
                    showConfirmDialog();// 显示相关信息
                }
            }
        });
    }

    /**
     * 将图片路径转换为文件列表
     *
     * @param fPaths
     *            图片路径集合
     * @return 文件列表
     */
    private List<File> readFiles(List<String> fPaths) {
        // Builds one File per path, in the same order. No check is made that the files exist.
        List<File> files = new ArrayList<>();
        for (String path : fPaths) {
            File newFile = new File(path);
            files.add(newFile);
        }
        return files;
    }

    /**
     * 请求响应
     *
     * @return 返回操作结果的封装
     */
    private RequestManager.ExtendListener handleResponse() {
        return new RequestManager.ExtendListener() {
            @Override
            public boolean onJsonResponse(JSONObject jObj) {
                // The flag is cleared on any JSON reply so the user can resubmit. The confirmation
                // dialog is closed before the result is shown.
                isRequestSent = false;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // On success the place is saved and a dialog is shown whose button finishes the
                // activity. A null reply gets a server-error toast. Otherwise the response code
                // picks a specific upload message, and any unlisted code falls back to
                // discount_failed.
                if ((jObj != null) && jObj.optBoolean("success", false)) {
                    // 本笔交易成功
                    // 保存这次交易所在的贴现地点到本地
                    saveDiscntPlace();
                    DialogUtils.showDialog(R.string.discount_success, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }, null);
                } else if (jObj == null) {
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.server_error);
                } else {
                    int errorId = R.string.discount_failed;
                    switch (jObj.optInt("responseCode")) {
                    case 7: // 损坏的图片
                        errorId = R.string.damage_data;
                        break;
                    case 15: // 未知的图片文件
                        errorId = R.string.att_upload_fail_other;
                        break;
                    case 16: // 上传图片文件过大
                        errorId = R.string.att_upload_fail_size;
                        break;
                    case 17: // 上传图片文件类型错误
                        errorId = R.string.att_upload_fail_type;
                        break;
                    }
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, errorId);
                }
                return true;
            }

            @Override
            public boolean onJsonArrayResponse(JSONArray jArray) {
                return false;
            }

            @Override
            public boolean onError(VolleyError error) {
                // Network errors also clear the flag, allowing a retry, but the confirmation
                // dialog is left open.
                isRequestSent = false;
                return false;
            }

        };
    }

    /**
     * Keeps a most-recent-first list of up to four places in the "cache" preferences under
     * "last4". The new place goes first, then at most the first three old entries whose code
     * differs. For example, old [A,B,C,D] with new B gives [B,A,C], and old [A,B,C] with new D
     * gives [D,A,B,C]. Malformed stored JSON is logged and nothing is written.
     */
    private void saveDiscntPlace() {
        try {
            if (!CommonUtils.isBlank(posName) && !CommonUtils.isBlank(posCode)) {
                JSONObject o = new JSONObject();
                o.put("name", posName);
                o.put("code", posCode);

                String last4Cities = MainApplication
                        .getContext()
                        .getSharedPreferences("cache", Context.MODE_PRIVATE)
                        .getString("last4", "");

                JSONArray arr;
                if (CommonUtils.isBlank(last4Cities)) {
                    arr = new JSONArray();
                    arr.put(o);
                } else {
                    JSONArray oldArr = new JSONArray(last4Cities);
                    arr = new JSONArray();
                    arr.put(o);
                    int max = 3;
                    if (oldArr.length() <= 3) {
                        max = oldArr.length();
                    }

                    for (int i = 0; i < max; i++) {
                        JSONObject each = oldArr.getJSONObject(i);
                        if (!each.getString("code").equals(posCode)) {
                            arr.put(each);
                        }
                    }
                }

                SharedPreferences.Editor editor = MainApplication
                        .getContext()
                        .getSharedPreferences("cache", Context.MODE_PRIVATE)
                        .edit();
                editor.putString("last4", arr.toString());
                // commit() writes synchronously before the success dialog appears.
                editor.commit();
            }
        } catch (JSONException e) {
            LogUtils.LOGE(TAG, e.getMessage(), e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_discount_calculator, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int id = item.getItemId();

        // Resets every input and the image list. The pickers go back to now plus six months and
        // now, not to the next working day. params keeps the last validated values until the next
        // validation replaces them.
        if (id == R.id.reset) {
            // 重置，清空各项老数据
            mBillTypeSelector.setSelection(0);
            mAmt.setText("");
            mBankTypeSelector.setSelection(0);
            mExpireDate.setText("");
            mDiscountDate.setText("");
            mBillPlace.setText("");
            posCode = "";
            posName = "";
            mPrice.setText("");
            mComment.setText("");

            frontImgs.clear();
            mFrontImgNum.setText("0");
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, 6);
            mDatePickerDialog.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));

            cal = Calendar.getInstance();
            mDiscountDatePickerDialog.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * 显示确认输入信息对话框
     */
    private void showConfirmDialog() {
        // The dialog is built once and reused; later calls only show it again and refresh its
        // contents.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.BillDiscountConfirmDialogStyle);
            dialog.setContentView(R.layout.dialog_confirm_bill);
            dialog.setCanceledOnTouchOutside(false);

            // confirm
            dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitData();
                }
            });

            // cancel
            dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        if (dialog != null) {
            dialog.show();
        }

        // Runs after show() and refills every field from params each time, so a reopened dialog
        // reflects the latest validation.
        updateConfirmInfor();
    }

    /**
     * The bill type is sent as its position plus one, so the first entry is 1. The acceptor code
     * comes from a codes array parallel to the list currently shown, so each codes array must
     * match its display array entry for entry.
     */
    private boolean validateConfirmInfor() {
        // 开始校验
        final int discountType = mBillTypeSelector.getSelectedItemPosition() + 1;
        String accpType;
        // 商票
        if (this.isCommercial) {
            accpType = getResources().getStringArray(R.array.comm_accp_types_codes)[mBankTypeSelector
                    .getSelectedItemPosition()];
        } else {
            // 银票
            accpType = getResources().getStringArray(R.array.bank_accp_types_codes)[mBankTypeSelector
                    .getSelectedItemPosition()];
        }
        String price = mPrice.getText().toString();
        // The price must be present and at least 0.0001. Otherwise an alert is shown and nothing
        // else is checked.
        if (CommonUtils.isBlank(price) || new BigDecimal(price).compareTo(new BigDecimal("0.0001")) < 0) {
            DialogUtils.showAlertDialog(R.string.invalid_price);
            return false;
        }
        int rateSymbolVal = rateSymbol.getSelectedItemPosition();

        BigDecimal formatedPrice = new BigDecimal(price);
        // With the second rate unit, the price is divided by 1.2, rounded up at six decimals. For
        // example, 3 becomes 2.500000 and 1 becomes 0.833334. The converted value is what gets
        // signed and sent.
        if (rateSymbolVal == 1) {
            formatedPrice = formatedPrice.divide(new BigDecimal("1.2"), 6,
                    BigDecimal.ROUND_CEILING);
        }
        SharedPreferences pref = MainApplication
                .getContext()
                .getSharedPreferences("cache", Context.MODE_PRIVATE);

        String userId = pref.getString("userId", "");
        String encRandom = pref.getString("encryptRandom", "");

        // The mac is an MD5 of userId, type, sum, acceptor code, expiry, discount date, city code
        // and name for paper only, price, remark and the stored encryptRandom, in that order.
        // encryptRandom is only hashed, not sent. Reordering or adding a field changes the digest.
        StringBuilder sb = new StringBuilder();
        sb.append(userId)
                .append(discountType)
                .append(mAmt.getText().toString())
                .append(accpType)
                .append(mExpireDate.getText().toString())
                .append(mDiscountDate.getText().toString());
        Map<String, String> data = new HashMap<String, String>();
        data.put("discountType", String.valueOf(discountType));
        data.put("sum", mAmt.getText().toString());
        data.put("acceptType", accpType);
        data.put("expireDate", mExpireDate.getText().toString());
        data.put("discountDate", mDiscountDate.getText().toString());
        if (!isElectronic) {
            data.put("cityCode", posCode);
            data.put("cityName", posName);
            sb.append(posCode).append(posName);
        }
        sb.append(formatedPrice).append(mComment.getText().toString()).append(encRandom);
        data.put("price", String.valueOf(formatedPrice));
        data.put("remark", mComment.getText().toString());
        data.put("mac", SecurityUtils.generateMD5(sb.toString()));

        // Every value except the remark must be non-blank. A paper bill with no place chosen fails
        // on cityCode or cityName. HashMap order is not fixed, so when several fields are empty it
        // is not fixed which message shows first.
        for (String key : data.keySet()) {
            String val = data.get(key);
            if (!key.equals("remark") && !CommonUtils.isNotBlank(val)) {
                DialogUtils.showAlertDialog(this.errorMsgs.get(key));
                return false;
            }
        }
        try {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            Date expireDate = sf.parse(mExpireDate.getText().toString());
            Date discntdate = sf.parse(mDiscountDate.getText().toString());
            // An expiry before the discount date is rejected; equal dates pass. A ParseException
            // is logged and does not stop the method from succeeding.
            if (expireDate.before(discntdate)) {
                DialogUtils.showAlertDialog(R.string.invalid_expire_date);
                return false;
            }
        } catch (ParseException e) {
            LogUtils.LOGE(TAG, "Failed to parse date format", e);
        }
        this.params = data;
        return true;
    }

    /**
     * 更新Dialog显示信息
     */
    private void updateConfirmInfor() {
        // Dates, sum, city and remark come from params. The bill and acceptor names are read from
        // the spinners as they are now. The price line shows the raw typed value plus the unit
        // text, not the converted price that is sent.
        if (params != null) {
            ((TextView) dialog.findViewById(R.id.discount_date)).setText(params
                    .get("discountDate"));

            String billType = mBillTypeSelector.getSelectedItem().toString();
            ((TextView) dialog.findViewById(R.id.bill_type)).setText(billType);
            ((TextView) dialog.findViewById(R.id.amt)).setText(params.get("sum"));
            String bankType = mBankTypeSelector.getSelectedItem().toString();
            ((TextView) dialog.findViewById(R.id.accp_type)).setText(bankType);
            ((TextView) dialog.findViewById(R.id.expire_date)).setText(params.get("expireDate"));
            if (isElectronic) {
                // The discount-place label's parent row is hidden or shown as a whole, matching
                // the form's own place row.
                View parent = (View) dialog.findViewById(R.id.discount_place).getParent();
                parent.setVisibility(View.GONE);
            } else {
                View parent = (View) dialog.findViewById(R.id.discount_place).getParent();
                parent.setVisibility(View.VISIBLE);
                ((TextView) dialog.findViewById(R.id.discount_place))
                        .setText(params.get("cityName"));
            }

            ((TextView) dialog.findViewById(R.id.price)).setText(mPrice.getText().toString()
                    + rateSymbol.getSelectedItem().toString());
            ((TextView) dialog.findViewById(R.id.comment)).setText(params.get("remark"));

            // 计算天数
            String url = getString(R.string.base_url)
                    + getString(R.string.url_query_days);

            Map<String, String> dayParams = new HashMap<String, String>();
            dayParams.put("discountDate", params.get("discountDate"));
            dayParams.put("expireDate", params.get("expireDate"));
            // isPaper is "1" for paper bills and "0" for electronic ones, mirroring isElectronic.
            dayParams.put("isPaper", isElectronic ? "0" : "1");

            RequestManager.ExtendListener extListener = new RequestManager.ExtendListener() {
                @Override
                public boolean onJsonResponse(JSONObject jObj) {
                    if (jObj.optBoolean("success", false)) {
                        // The day count is written only if the dialog is still open. Until the
                        // reply arrives, the field keeps the value from any earlier opening.
                        if (dialog.isShowing()) {
                            ((TextView) dialog.findViewById(R.id.days)).setText(jObj
                                    .optString("days"));
                        }
                    }
                    return true;
                }

                @Override
                public boolean onJsonArrayResponse(JSONArray jArray) {
                    return false;
                }

                @Override
                public boolean onError(VolleyError error) {
                    return false;
                }

            };
            DataRequest dayReq = new DataRequest(Request.Method.POST, url,
                    dayParams,
                    RequestManager.getJsonResponseHandler(extListener, DialogUtils.ALERT_TYPE.TOAST),
                    null, true);
            RequestManager.addRequest(dayReq, TAG);
        }
    }

    private void submitData() {
        // Repeated taps on confirm are ignored while an upload is pending. The flag is set just
        // before the request is queued and cleared by the listener from handleResponse.
        if (!isRequestSent) {
            String url = getString(R.string.base_url)
                    + getString(R.string.url_submit_discount);
            RequestManager.ExtendListener extListener = handleResponse();

            // All chosen images travel in one wrapper under the part name "files". An empty list
            // still sends the wrapper with no files.
            MultipartRequest.FileWrapper fFileWrapper = new MultipartRequest.FileWrapper("files", readFiles(frontImgs));
            List<MultipartRequest.FileWrapper> list = new ArrayList<>();
            list.add(fFileWrapper);

            MultipartRequest request = new MultipartRequest(url,
                    RequestManager.getDefaultErrorHandler(this, extListener),
                    RequestManager.getJsonResponseHandler(extListener, DialogUtils.ALERT_TYPE.TOAST),
                    list, params);

            isRequestSent = true;
            RequestManager.addRequest(request, TAG);
        }
    }
}
