/*
 * Shows a deposit deal confirmation dialog: it fills the counterparties, term dates, day count,
 * amount and two rates from two JSON objects, lets the user edit them, and passes the result to a
 * callback. The constructor only stores inputs and configures the window. onCreate then runs
 * initView, initCalendar and resetData in that order, since the later steps use the views and
 * pickers the earlier ones create. A shared TextWatcher keeps the commission rate and commission
 * cost in step with the amount and rate fields. The confirm button validates the fields, builds a
 * string map, calls DialogLastSubmit.onConfirm and closes. The callback must be set before the
 * confirm button is tapped, because onClick calls it with no null check.
 */
package com.sybero.deposit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class DepositQcConfirmDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(DepositQcConfirmDialog.class);
    /**
     * Which of data and data2 supplies each field depends on data's "direction" value. When it is
     * "0", names, dates and day count come mostly from data; otherwise the roles of the two
     * objects are swapped.
     */
    private JSONObject data, data2;
    /**
     * Picks the amount source in resetData: data "amount" when true, data2 "F10" when false.
     */
    boolean isbuy;
    private Context context;
    private TextView leftBtn, rightBtn, start_date_tv, end_date_tv, titleOne, commission_rate_tv, commission_cost_tv, user_name_tv, provider_name_tv;
    private View view;
    private Calendar calendar;
    private PrutilsInputEdittext amount_pie, day_count_pie, user_rate_pie, provider_rate_pie;
    private DatePickerDialog mStartDatePicker;
    private DatePickerDialog mEndDatePicker;
    private Dialog loadingDialog;

    /**
     * Receives the confirmed values as strings keyed by the request field names built in onClick.
     */
    public interface DialogLastSubmit {
        void onConfirm(HashMap<String, String> map);
    }

    private DialogLastSubmit dialogLastSubmit;

    public void setDialogLastSubmit(DialogLastSubmit dialogLastSubmit) {
        this.dialogLastSubmit = dialogLastSubmit;
    }

    public DepositQcConfirmDialog(Context context, JSONObject data, JSONObject data2, boolean isbuy) {
        super(context);
        // The context is cast to Activity, so passing any other Context throws ClassCastException
        // at construction.
        setOwnerActivity((Activity) context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        // Back and outside taps cannot close the dialog, so the two buttons are the only ways to
        // close it.
        setCancelable(false);
        this.context = context;
        this.data = data;
        this.data2 = data2;
        this.isbuy = isbuy;
        // The loading dialog is created once here and reused by showDialog on each confirm.
        loadingDialog = DialogManager.createLoadingDialog(context, "请稍后");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initCalendar();
        resetData();
    }

    /**
     * The pickers are built only once, guarded by null checks. calendar captures "today" at this
     * moment, and both listeners compare picked dates against that snapshot rather than the
     * current time.
     */
    private void initCalendar() {
        calendar = Calendar.getInstance();
        if (mStartDatePicker == null) {
            mStartDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    //所选开始日期必须大于当前
                    if (DateUtils.isDateOneBigger(String.format("%d-%02d-%02d", year, (month + 1), dayOfMonth), String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)))) {
                        String enddate = end_date_tv.getText().toString();
                        // If an end date is already shown and isDateOneBigger(end, start) does not
                        // hold, the pick is rejected with a toast and the start field keeps its
                        // old value.
                        if (!TextUtils.isEmpty(enddate) && !DateUtils.isDateOneBigger(enddate, String.format("%d-%02d-%02d", year, (month + 1), dayOfMonth))) {
                            ToastUtils.getInstance().showMessage("开始日期不能大于结束日期");
                        } else {
                            start_date_tv.setText(String.format("%d-%02d-%02d", year, (month + 1), dayOfMonth));
                            try {
                                // The day count becomes the daysBetweenByString result plus one.
                                // If the helper returns -1, the day count field is left unchanged.
                                if (DateUtils.daysBetweenByString(String.format("%d-%02d-%02d", year, (month + 1), dayOfMonth), enddate) != -1)
                                day_count_pie.setText(DateUtils.daysBetweenByString(String.format("%d-%02d-%02d", year, (month + 1), dayOfMonth), enddate)+1 + "");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            DatePicker datePicker = mStartDatePicker.getDatePicker();
            // The one-second margin keeps today itself selectable in the picker, although the
            // listener still applies its own after-today check.
            datePicker.setMinDate(new Date().getTime() - 1000);
        }

        if (mEndDatePicker == null) {
            mEndDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    //结束时间必须大于当前
                    if (DateUtils.isDateOneBigger(String.format("%d-%02d-%02d", year, (month + 1), dayOfMonth), String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)))) {
                        String startdate = start_date_tv.getText().toString();
                        // This mirrors the start picker. The new end date must rank after the
                        // shown start date, and the check is skipped when no start date is shown
                        // yet.
                        if (!TextUtils.isEmpty(startdate) && !DateUtils.isDateOneBigger(String.format("%d-%02d-%02d", year, (month + 1), dayOfMonth), startdate)) {
                            ToastUtils.getInstance().showMessage("结束日期必须不能小于开始日期");
                        } else {
                            end_date_tv.setText(String.format("%d-%02d-%02d", year, (month + 1), dayOfMonth));
                            try {
                                // The day count uses the currently shown start date. A parse
                                // failure in the helper is caught below and only logged, so the
                                // end date still stays set.
                                if (DateUtils.daysBetweenByString(startdate, String.format("%d-%02d-%02d", year, (month + 1), dayOfMonth)) != -1)
                                    day_count_pie.setText(DateUtils.daysBetweenByString(startdate, String.format("%d-%02d-%02d", year, (month + 1), dayOfMonth))+1 + "");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            DatePicker datePicker = mEndDatePicker.getDatePicker();
            datePicker.setMinDate(new Date().getTime() - 1000);
        }
    }

    /**
     * The content view is built from the inflated layout rather than a layout id, so each field
     * reference is resolved before setContentView.
     */
    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_deposit_qc_confirm, null);
        titleOne = view.findViewById(R.id.title_one);
        user_name_tv = view.findViewById(R.id.user_name_tv);
        provider_name_tv = view.findViewById(R.id.provider_name_tv);

        start_date_tv = view.findViewById(R.id.start_date_tv);
        end_date_tv = view.findViewById(R.id.end_date_tv);
        commission_rate_tv = view.findViewById(R.id.commission_rate_tv);
        commission_cost_tv = view.findViewById(R.id.commission_cost_tv);
        amount_pie = view.findViewById(R.id.amount_pie);
        day_count_pie = view.findViewById(R.id.day_count_pie);
        user_rate_pie = view.findViewById(R.id.user_rate_pie);
        provider_rate_pie = view.findViewById(R.id.provider_rate_pie);
        leftBtn = view.findViewById(R.id.left_btn);
        rightBtn = view.findViewById(R.id.right_btn);
        start_date_tv.setOnClickListener(this);
        end_date_tv.setOnClickListener(this);
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        setContentView(view);
        // The watcher is attached before resetData fills the fields, so filling them already
        // triggers commission recalculation.
        amount_pie.addTextChangedListener(watcher);
        provider_rate_pie.addTextChangedListener(watcher);
        user_rate_pie.addTextChangedListener(watcher);
    }

    /**
     * Copies the deal values into the fields, derives the commission values once, and then sets
     * input limits on the editable fields.
     */
    private void resetData() {
        titleOne.setText("尊敬的" + UserInfoUtil.getInstance().getUserRealName(context) + ":");
        if (data.optString("direction").equals("0")) {
            user_name_tv.setText(data.optString("orgName"));
            provider_name_tv.setText(data2.optString("F6"));
            String date1 = data.optString("limitDayStart");
            // An 8-character value is treated as yyyyMMdd and rewritten as yyyy-MM-dd. A value
            // longer than 10 characters, such as one with a time part, is cut to its first 10
            // characters.
            if (date1.length() == 8) {
                date1 = date1.substring(0, 4) + "-" + date1.substring(4, 6) + "-" + date1.substring(6);
            }
            if (date1.length() > 10) {
                date1 = date1.substring(0, 10);
            }
            String date2 = data.optString("limitDayEnd");
            if (date2.length() == 8) {
                date2 = date2.substring(0, 4) + "-" + date2.substring(4, 6) + "-" + date2.substring(6);
            }
            if (date2.length() > 10) {
                date2 = date2.substring(0, 10);
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // The parse results are discarded; the calls only test the format. If either date
                // fails, both date fields are cleared, so the confirm check "请完善期限" forces the
                // user to pick a term.
                sdf.parse(date1);
                sdf.parse(date2);

                start_date_tv.setText(date1);
                end_date_tv.setText(date2);
            } catch (ParseException e) {
                e.printStackTrace();
                start_date_tv.setText("");
                end_date_tv.setText("");
            }

            if (isbuy) amount_pie.setText(data.optString("amount"));
            else amount_pie.setText(data2.optString("F10"));
            provider_rate_pie.setText(data.optString("rate"));
            user_rate_pie.setText(data2.optString("F11"));
            day_count_pie.setText(data.optString("limitDay"));
        } else {
            provider_name_tv.setText(data.optString("orgName"));
            user_name_tv.setText(data2.optString("F6"));
            String date1 = data2.optString("F57");
            if (date1.length() == 8) {
                date1 = date1.substring(0, 4) + "-" + date1.substring(4, 6) + "-" + date1.substring(6);
            }
            if (date1.length() > 10) {
                date1 = date1.substring(0, 10);
            }
            String date2 = data2.optString("F58");
            if (date2.length() == 8) {
                date2 = date2.substring(0, 4) + "-" + date2.substring(4, 6) + "-" + date2.substring(6);
            }
            if (date2.length() > 10) {
                date2 = date2.substring(0, 10);
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                sdf.parse(date1);
                sdf.parse(date2);
                start_date_tv.setText(date1);
                end_date_tv.setText(date2);
            } catch (ParseException e) {
                e.printStackTrace();
                start_date_tv.setText("");
                end_date_tv.setText("");
            }
            if (isbuy) amount_pie.setText(data.optString("amount"));
            else amount_pie.setText(data2.optString("F10"));
            provider_rate_pie.setText(data2.optString("F11"));
            user_rate_pie.setText(data.optString("rate"));
            day_count_pie.setText(data2.optString("F12"));
        }
        // Commission rate is provider rate minus user rate, and cost is amount times that
        // difference divided by 1000. For example, amount 1000 with rates 5.5 and 3.5 gives rate
        // 2.0 and cost 1000 * 2.0 / 1000 = 2.0.
        if (CheckUtils.isDouble("" + provider_rate_pie.getText().toString()) && CheckUtils.isDouble("" + user_rate_pie.getText().toString())) {
            commission_rate_tv.setText("" + (Double.parseDouble("" + provider_rate_pie.getText().toString()) - Double.parseDouble("" + user_rate_pie.getText().toString())));
            if (CheckUtils.isNumber("" + amount_pie.getText().toString())) {
                commission_cost_tv.setText("" + Double.parseDouble("" + amount_pie.getText().toString()) * (Double.parseDouble("" + provider_rate_pie.getText().toString()) - Double.parseDouble("" + user_rate_pie.getText().toString())) / 1000);
            }
        }
        // Limits are applied after the initial text is set: amount up to 999999.99 with 2
        // decimals, days up to 99999 as whole numbers, and each rate up to 999.99 with 2 decimals.
        amount_pie.setMax(999999.99);
        amount_pie.setDecLen(2);
        day_count_pie.setMax(99999);
        day_count_pie.setDecLen(0);
        user_rate_pie.setMax(999.99);
        user_rate_pie.setDecLen(2);
        provider_rate_pie.setMax(999.99);
        provider_rate_pie.setDecLen(2);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_btn) {
            dismiss();
        } else if (id == R.id.right_btn) {
            // Checks run in a fixed order and stop at the first failure. Each early return calls
            // trackViewOnClick itself, because returning skips the shared tracking call at the
            // end.
            if (StringUtils.isEmpty(amount_pie.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善交易金额");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (StringUtils.isEmpty(day_count_pie.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善天数");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (StringUtils.isEmpty(user_rate_pie.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善出资费率");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (StringUtils.isEmpty(provider_rate_pie.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善用资费率");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (StringUtils.isEmpty(start_date_tv.getText().toString()) || StringUtils.isEmpty(end_date_tv.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善期限");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The user rate must not exceed the provider rate, which keeps the commission rate
            // sent below at zero or above whenever it was computed from these values.
            if (Double.parseDouble(user_rate_pie.getText().toString()) > Double.parseDouble(provider_rate_pie.getText().toString())) {
                ToastUtils.getInstance().showMessage("用资费率必须大于等于出资费率");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showDialog();
            HashMap<String, String> map = new HashMap<>();
            // The brokerage entries take whatever the commission views last showed. These views
            // are updated only when both rates parse as doubles.
            map.put("amount", "" + amount_pie.getText().toString());
            map.put("limitDayStart", "" + start_date_tv.getText().toString());
            map.put("limitDayEnd", "" + end_date_tv.getText().toString());
            map.put("limitDay", "" + day_count_pie.getText().toString());
            map.put("inFundBp", "" + provider_rate_pie.getText().toString());
            map.put("outFundBp", "" + user_rate_pie.getText().toString());
            map.put("brokerageBp", "" + commission_rate_tv.getText().toString());
            map.put("brokerageAmount", "" + commission_cost_tv.getText().toString());
            // The callback runs before dismiss, while the dialog and its fields still exist.
            dialogLastSubmit.onConfirm(map);
            dismiss();
        } else if (id == R.id.start_date_tv) {
            mStartDatePicker.show();
        } else if (id == R.id.end_date_tv) {
            mEndDatePicker.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void dismiss() {
        View v = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * The loading dialog is only a brief visual cue and does not wait for any work. The Handler is
     * bound to the calling thread's looper, which is the UI thread when called from onClick.
     */
    private void showDialog() {
        //加载框显示200毫秒后自动关闭
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The null and isShowing checks avoid dismissing a loading dialog that is no
                // longer shown once the delay ends.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }, 200);
    }

    /**
     * Initialized with the instance, so it already exists when initView registers it on the amount
     * and both rate fields.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // If either rate is not a valid double, the method returns early and leaves the
            // previous commission rate and cost displayed.
            if (CheckUtils.isDouble("" + provider_rate_pie.getText().toString()) && CheckUtils.isDouble("" + user_rate_pie.getText().toString())) {
                commission_rate_tv.setText("" + (Double.parseDouble("" + provider_rate_pie.getText().toString()) - Double.parseDouble("" + user_rate_pie.getText().toString())));
            } else {
                return;
            }
            // The cost is refreshed only when the amount passes isNumber. Otherwise the rate
            // updates but the cost keeps its last value.
            if (CheckUtils.isNumber("" + amount_pie.getText().toString())) {
                commission_cost_tv.setText("" + Double.parseDouble("" + amount_pie.getText().toString()) * (Double.parseDouble("" + provider_rate_pie.getText().toString()) - Double.parseDouble("" + user_rate_pie.getText().toString())) / 1000);
            }
        }
    };
}
