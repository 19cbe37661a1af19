/*
 * A repo calculator screen: the user picks a product code, a term with its unit, a direction, a
 * settlement speed and a trade date, then enters an amount and a rate. Submitting validates the
 * inputs and then runs changeOneValue, calcluateEndTime and calculateResultData in that order.
 * calcluateEndTime stores the maturity calendars in fields, and calculateResultData reads them to
 * fill the result rows. The product code and the term are kept in step both ways: picking a code
 * rewrites the term and unit, and editing the term or unit looks the code back up. Any edit to an
 * input clears the result rows through resetResult, so stale figures are never left next to
 * changed inputs.
 */
package com.sybero.capital.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import com.dz.base.helper.LoginHelper;
import com.dz.base.utils.BusinessCalendarUtils;
import com.sybero.capital.R;
import com.sybero.capital.databinding.FragmentCapitalToolBinding;
import com.sybero.capital.viewmodel.CapitalToolViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CapitalToolFragment extends BaseMvvmFragment<FragmentCapitalToolBinding, CapitalToolViewModel>implements
        View.OnClickListener{
    private Context mcontext;
    /**
     * changeOneValue relies on this order: indexes 0 to 3 are the day-based codes, and index 4
     * onward are the month and year codes.
     */
    public String [] typeData = {"R001","R007","R014","R021","R1M","R2M","R3M","R4M","R6M","R9M","R1Y"};
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    //进入页面默认选项
    private int currentPositionType = 0;
    /**
     * Index 0 is the default direction. calculateResultData treats the first entry as the
     * direction whose interest and total are negated.
     */
    public String [] directionData = {"正回购","逆回购"};
    private SyberoUtilsSelectItemDialog.Builder dialogDirectionBuild;
    /**
     * "T+1" makes both date calculations move the trade date one calendar day later before
     * adjusting it to a working day.
     */
    public String [] speedData = {"T+0","T+1"};
    private SyberoUtilsSelectItemDialog.Builder dialogSpeedBuild;
    private int currentSpeedPositionType = 0;
    private int currentDirectionPositionType = 0;
    /**
     * Holds the current date when the screen starts or is reset. It supplies the date picker's
     * initial day.
     */
    private Calendar calendar;
    private DatePickerDialog mDatePicker;
    /**
     * These three calendars are shared between the two calculation methods. calcluateEndTime
     * writes mindCalendar and endCalendar, and calculateResultData reads them, so calcluateEndTime
     * must run first.
     */
    private Calendar startCalendar;
    private Calendar mindCalendar;
    private Calendar endCalendar;
    private ArrayAdapter<CharSequence> timeAdapter;
    /**
     * tw watches the term field and re-matches the product code. tw2 watches the amount and rate
     * fields and only clears results.
     */
    private TextWatcher tw;
    private TextWatcher tw2;
    private SyberoUtilsSelectItemDialog selectItemDirectionDialog;
    private SyberoUtilsSelectItemDialog selectItemSpeedDialog;
    private SyberoUtilsSelectItemDialog selectItemDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_capital_tool;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // getArguments() must be non-null here. A missing "isShowBack" flag hides the back button.
        if (getArguments().getBoolean("isShowBack",false)) {
            mBinding.back.setVisibility(View.VISIBLE);
        } else {
            mBinding.back.setVisibility(View.GONE);
        }
        initSpinnerData();
    }

    @Override
    protected void initView() {
        super.initView();
        // initWatch must run before initListern, which registers tw and tw2; otherwise those
        // fields would still be null. initPrepare comes after the listeners, so its setText on the
        // term field already fires tw.
        initWatch();
        initListern();
        initCalendar();
        initPrepare();
    }

    private void initWatch() {
        tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeOneValue();
                resetResult();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        tw2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                resetResult();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    private void resetResult() {
        mBinding.reqTvEight.setText("");
        mBinding.resultOne.setText("");
        mBinding.resultTwo.setText("");
        mBinding.resultThree.setText("");
        mBinding.resultFour.setText("");
        mBinding.resultFive.setText("");
    }

    private void initSpinnerData() {
        // Uses mcontext, which is set in onAttach. The spinner's item texts are compared with "D",
        // "M" and "Y" elsewhere in this class.
        timeAdapter = ArrayAdapter.createFromResource(mcontext,
                R.array.limit_capital_data_calculate,
                R.layout.spinner_item);
        mBinding.timeSpinner.setAdapter(timeAdapter);
        mBinding.timeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the unit re-derives the product code from the current term. For
                // example, term "3" with unit "M" selects R3M.
                changeOneValue();
                resetResult();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Computes the maturity date from the trade date. Steps: T+1 adds a day, the date is moved to
     * a working day, the term is added in the spinner's unit, and the result is moved to a working
     * day again.
     */
    private void calcluateEndTime() {
        String dateStr = mBinding.reqTvSix.getText().toString();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            // If the text does not parse, the stack trace is printed and cal keeps the current
            // date and time.
            cal.setTime(sdf.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if ("T+1".equals(mBinding.reqTvSeven.getText())) {
            cal.add(Calendar.DATE, 1);
        }
        endCalendar = BusinessCalendarUtils.calNextWorkingDayDirectly("1", cal);
        if ("D".equals(mBinding.timeSpinner.getSelectedItem())) {
            // parseInt assumes the term field is non-blank digits. The submit handler checks for
            // blank before calling here.
            endCalendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(mBinding.reqEtTwo.getText().toString()));
        } else if ("M".equals(mBinding.timeSpinner.getSelectedItem())) {
            endCalendar.add(Calendar.MONTH, Integer.parseInt(mBinding.reqEtTwo.getText().toString()));
        } else if ("Y".equals(mBinding.timeSpinner.getSelectedItem())) {
            endCalendar.add(Calendar.YEAR, Integer.parseInt(mBinding.reqEtTwo.getText().toString()));
        }
        // mindCalendar copies the year, month and day before the final working-day adjustment, so
        // it is the unadjusted maturity. Its time-of-day fields come from the current clock.
        mindCalendar = Calendar.getInstance();
        mindCalendar.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR));
        mindCalendar.set(Calendar.MONTH, endCalendar.get(Calendar.MONTH));
        mindCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH));
        endCalendar = BusinessCalendarUtils.calNextWorkingDayDirectly("1", endCalendar);
        mBinding.reqTvEight.setText(String.format("%d-%02d-%02d"
                , endCalendar.get(Calendar.YEAR)
                , endCalendar.get(Calendar.MONTH) + 1
                , endCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    private void changeOneValue() {
        // A blank term leaves the code label and currentPositionType unchanged.
        if (StringUtils.isBlank(mBinding.reqEtTwo.getText().toString())) {
            return;
        }
        // compareStr is the term followed by the unit, for example "7D" or "1M".
        String compareStr = mBinding.reqEtTwo.getText().toString()+mBinding.timeSpinner.getSelectedItem().toString();
        boolean hasAddChange = false;
        // Month and year terms are matched by substring. "2M" is found in "R2M", but "12M" matches
        // no code and ends up clearing the label.
        if(!compareStr.contains("D")) {
            for(int i=4; i < typeData.length;i++) {
                if (typeData[i].contains(compareStr)) {
                    currentPositionType = i;
                    mBinding.reqTvOne.setText(typeData[currentPositionType]);
                    hasAddChange = true;
                }
            }
        } else {
            // Day terms are compared numerically against the digits of the first four codes.
            // getNum turns "R007" into "7" and "R014" into "14", so "14D" selects index 2.
            String tmpCompareSign = compareStr.replaceAll("D", "");
            for(int i=0;i<4;i++) {
                if (getNum(typeData[i]).equals(tmpCompareSign)) {
                    currentPositionType = i;
                    mBinding.reqTvOne.setText(typeData[currentPositionType]);
                    hasAddChange = true;
                }
            }
        }
        // When nothing matches, the code label is emptied and the selection index becomes -1.
        if (!hasAddChange) {
            mBinding.reqTvOne.setText("");
            currentPositionType = -1;
        }
    }

    private void initCalendar() {
        calendar = Calendar.getInstance();
        mBinding.reqTvSix.setText(String.format("%d-%02d-%02d"
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH) + 1
                , calendar.get(Calendar.DAY_OF_MONTH)));
        if (mDatePicker == null) {
            // The dialog is built once and reused. Picking a date writes it back in yyyy-MM-dd
            // form with the month shifted from 0-based to 1-based, and then clears the results.
            mDatePicker = new DatePickerDialog(getActivity()
                    ,new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    mBinding.reqTvSix.setText(String.format("%d-%02d-%02d"
                            , year
                            , month + 1
                            , dayOfMonth));
                    resetResult();
                }
            },calendar.get(Calendar.YEAR)
                    ,calendar.get(Calendar.MONTH)
            ,calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    private void initPrepare() {
        mBinding.reqTvOne.setText(typeData[0]);
        // getNum turns the default code "R001" into the term "1". Because tw is already attached,
        // this setText also runs changeOneValue.
        mBinding.reqEtTwo.setText(getNum(typeData[0]));
        mBinding.reqTvThree.setText(directionData[0]);
        mBinding.reqTvSeven.setText(speedData[0]);
        // The term, amount and rate fields are configured here with decimal lengths 0, 4 and 4 and
        // maximums 9999, 999,999,999.9999 and 100.
        mBinding.reqEtTwo.setDecLen(0);
        mBinding.reqEtTwo.setMax(9999);
        mBinding.money.setDecLen(4);
        mBinding.money.setMax(999_999_999.9999d);
        mBinding.reqTvFive.setDecLen(4);
        mBinding.reqTvFive.setMax(100);
    }

    /**
     * Restores the defaults from initPrepare, also empties the amount and rate and selects the
     * first spinner item. It finishes by clearing the results and setting all three picker indexes
     * back to 0.
     */
    private void resetPrepare() {
        mBinding.reqTvOne.setText(typeData[0]);
        mBinding.reqEtTwo.setText(getNum(typeData[0]));
        mBinding.reqTvThree.setText(directionData[0]);
        mBinding.money.setText("");
        mBinding.reqTvFive.setText("");
        mBinding.reqTvSeven.setText(speedData[0]);
        mBinding.timeSpinner.setSelection(0);
        calendar = Calendar.getInstance();
        mBinding.reqTvSix.setText(String.format("%d-%02d-%02d"
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH) + 1
                , calendar.get(Calendar.DAY_OF_MONTH)));
        currentPositionType = 0;
        currentDirectionPositionType = 0;
        currentSpeedPositionType = 0;
        resetResult();
    }

    private void calculateResultData() {
        String dateStr = mBinding.reqTvSix.getText().toString();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if ("T+1".equals(mBinding.reqTvSeven.getText())) {
            cal.add(Calendar.DATE, 1);
        }
        // startCalendar is the first working day on or after the trade date, or on or after the
        // next day for T+1. It is shown as resultOne.
        startCalendar = BusinessCalendarUtils.calNextWorkingDayDirectly("1", cal);
        mBinding.resultOne.setText(String.format("%d-%02d-%02d"
                , startCalendar.get(Calendar.YEAR)
                , startCalendar.get(Calendar.MONTH) + 1
                , startCalendar.get(Calendar.DAY_OF_MONTH)));
        // Both day counts are measured from startCalendar: resultTwo to the unadjusted maturity
        // and resultThree to the working-day maturity. The interest below uses resultThree.
        mBinding.resultTwo.setText(DateUtils.calendarBetween(mindCalendar, startCalendar)+"天");
        mBinding.resultThree.setText(DateUtils.calendarBetween(endCalendar, startCalendar)+"天");
        //计算利息
        double ratio = Double.parseDouble(mBinding.reqTvFive.getText().toString()) / 100;
        String dayNumStr = mBinding.resultThree.getText().toString().replaceAll("天", "");
        // The amount is scaled by 10000, and interest = 10000 × rate/100 × amount × days / 365.
        // For example, amount 100, rate 2 and 7 days give 200 × 100 × 7 / 365 ≈ 383.56.
        Double interest = 10000f * ratio*Double.parseDouble(mBinding.money.getText().toString()) * Double.parseDouble(dayNumStr) / 365;
        // For the first direction entry the interest is negated, so it shows as -383.56 in the
        // example.
        if ("正回购".equals(mBinding.reqTvThree.getText().toString())) {
            interest = -1 * interest;
        }
        // The value is rounded half-up to 2 decimals, then rebuilt with
        // BigDecimal.valueOf(double). That drops trailing zeros, so 383.50 prints as "383.5" and
        // 100.00 as "100.0".
        BigDecimal setScale = new BigDecimal(interest).setScale(2, BigDecimal.ROUND_HALF_UP);
        double doubleValue = setScale.doubleValue();
        BigDecimal bigDecimal = BigDecimal.valueOf(doubleValue);
        String disStr = bigDecimal+"";
        // The sign is removed before splitting so that displayWithComma groups only the integer
        // digits. The minus sign, the fraction and "元" are then added back. The branch without a
        // decimal point appends no "元".
        if (disStr.contains(".")) {
            if (disStr.contains("-")) {
                String [] sArr = disStr.replaceAll("\\-","").split("\\.");
                mBinding.resultFive.setText( "-"+StringUtils.displayWithComma(sArr[0])+"."+sArr[1]+"元");
            } else {
                String [] sArr = disStr.split("\\.");
                mBinding.resultFive.setText( StringUtils.displayWithComma(sArr[0])+"."+sArr[1]+"元");
            }
        } else {
            if (disStr.contains("-")) {
                disStr = disStr.replaceAll("\\-","");
                mBinding.resultFive.setText( "-"+StringUtils.displayWithComma(disStr));
            } else {
                mBinding.resultFive.setText( StringUtils.displayWithComma(disStr) );
            }
        }

        // The total is the principal scaled by 10000 and signed by direction, plus the
        // already-signed interest. For the reverse direction in the example, 1,000,000 + 383.56
        // gives 1,000,383.56.
        double moneyTotal = 0;
        if ("正回购".equals(mBinding.reqTvThree.getText().toString())) {
            moneyTotal = (-1 * Double.parseDouble(mBinding.money.getText().toString()) * 10000) + interest;
        } else {
            moneyTotal = Double.parseDouble(mBinding.money.getText().toString()) * 10000 + interest;
        }
        // Formatted the same way as the interest above, but into resultFour.
        setScale = new BigDecimal(moneyTotal).setScale(2, BigDecimal.ROUND_HALF_UP);
        doubleValue = setScale.doubleValue();
        bigDecimal = BigDecimal.valueOf(doubleValue);
        disStr = bigDecimal+"";
        if (disStr.contains(".")) {
            if (disStr.contains("-")) {
                String [] sArr = disStr.replaceAll("\\-","").split("\\.");
                mBinding.resultFour.setText("-" + StringUtils.displayWithComma(sArr[0])+"."+sArr[1]+"元");
            } else {
                String [] sArr = disStr.split("\\.");
                mBinding.resultFour.setText(StringUtils.displayWithComma(sArr[0])+"."+sArr[1]+"元");
            }
        } else {
            if (disStr.contains("-")) {
                disStr = disStr.replaceAll("\\-","");
                mBinding.resultFour.setText("-" + StringUtils.displayWithComma(disStr));
            } else {
                mBinding.resultFour.setText(StringUtils.displayWithComma(disStr));
            }
        }
    }

    private void initListern() {
        mBinding.reqLineOne.setOnClickListener(this);
        mBinding.reqLineThree.setOnClickListener(this);
        mBinding.reqLineSix.setOnClickListener(this);
        mBinding.reqLineSeven.setOnClickListener(this);
        mBinding.reset.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
        mBinding.decIcon.setOnClickListener(this);
        mBinding.back.setOnClickListener(this);
        mBinding.reqEtTwo.addTextChangedListener(tw);
        mBinding.money.addTextChangedListener(tw2);
        mBinding.reqTvFive.addTextChangedListener(tw2);
        // Losing focus re-runs the code lookup without clearing the results, unlike tw, which does
        // both.
        mBinding.reqEtTwo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    changeOneValue();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            getActivity().finish();
        } else if (id == R.id.dec_icon) {
            // Proceeds only for a logged-in user and only when showCompleteDetail returns false.
            // The declare screen then opens only if the user has the fund-apply permission;
            // otherwise a toast is shown.
            if (LoginHelper.isLoginAndLogin()) {
                if (!CommonDeclareHelper.showCompleteDetail(getContext())) {
                    if (PermissionHelper.getUserPermission().getFundApply()) {
                        startActivity(new Intent(getContext(), CapitalDeclareActivity.class));
                    } else {
                        ToastUtils.getInstance().showMessage("暂无资金申报权限");
                    }
                }
            }
        } else if (id == R.id.req_line_one) {
            // Each picker builder is created lazily once and reused, while a new dialog is created
            // on every tap.
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            selectItemDialog = dialogBuild
                    .create(typeData, "选择品种代码", currentPositionType, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int position) {
                            currentPositionType = position;
                            selectItemDialog.dismiss();
                            mBinding.reqTvOne.setText(typeData[position]);
                            // Setting the term fires tw while the spinner still shows the old
                            // unit. For example, choosing R1M from the default state first matches
                            // "1D" to R001, and R1M is restored once the spinner reports its new
                            // "M" selection.
                            mBinding.reqEtTwo.setText(getNum(typeData[position]));
                            // The last character of the code picks the unit: M selects spinner
                            // index 1, Y selects 2, and any other letter selects 0.
                            String end = typeData[position].substring(typeData[position].length()-1, typeData[position].length());
                            if ("M".equals(end)) {
                                mBinding.timeSpinner.setSelection(1);
                            } else if ("Y".equals(end)) {
                                mBinding.timeSpinner.setSelection(2);
                            } else {
                                mBinding.timeSpinner.setSelection(0);
                            }
                        }
                    });
            selectItemDialog.setCanceledOnTouchOutside(true);
            selectItemDialog.show();
        } else if (id == R.id.req_line_three) {
            if (dialogDirectionBuild == null) {
                dialogDirectionBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            selectItemDirectionDialog = dialogDirectionBuild
                    .create(directionData, "选择方向", currentDirectionPositionType, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int position) {
                            currentDirectionPositionType = position;
                            selectItemDirectionDialog.dismiss();
                            mBinding.reqTvThree.setText(directionData[position]);
                            resetResult();
                        }
                    });
            selectItemDirectionDialog.setCanceledOnTouchOutside(true);
            selectItemDirectionDialog.show();
        } else if (id == R.id.req_line_seven) {
            if (dialogSpeedBuild == null) {
                dialogSpeedBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            selectItemSpeedDialog = dialogSpeedBuild
                    .create(speedData, "选择清算速度", currentSpeedPositionType, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int position) {
                            currentSpeedPositionType = position;
                            selectItemSpeedDialog.dismiss();
                            mBinding.reqTvSeven.setText(speedData[position]);
                            resetResult();
                        }
                    });
            selectItemSpeedDialog.setCanceledOnTouchOutside(true);
            selectItemSpeedDialog.show();
        } else if (id == R.id.req_line_six) {
            mDatePicker.show();
        } else if (id == R.id.reset) {
            resetPrepare();
        } else if (id == R.id.submit) {
            // The checks run in order and stop at the first failure: term, amount and rate must be
            // non-blank, then amount and rate must not parse to zero. Float.parseFloat accepts
            // "0.0000" as zero.
            if (StringUtils.isBlank(mBinding.reqEtTwo.getText().toString())) {
                ToastUtils.getInstance().showMessage("回购期限不能为空");
            } else if (StringUtils.isBlank(mBinding.money.getText().toString())) {
                ToastUtils.getInstance().showMessage("交易金额不能为空");
            } else if (StringUtils.isBlank(mBinding.reqTvFive.getText().toString())) {
                ToastUtils.getInstance().showMessage("回购利率不能为空");
            } else if ( Float.parseFloat( mBinding.money.getText().toString() ) == 0 ) {
                ToastUtils.getInstance().showMessage("交易金额不能为0");
            } else if ( Float.parseFloat( mBinding.reqTvFive.getText().toString() ) == 0 ) {
                ToastUtils.getInstance().showMessage("回购利率不能为0");
            } else {
                // The code is matched again first, because the term may have changed without a
                // focus loss. calcluateEndTime must precede calculateResultData, since it fills
                // mindCalendar and endCalendar.
                changeOneValue();
                calcluateEndTime();
                calculateResultData();
            }
        }
        // Runs after every branch, including the back button and validation failures.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for building the spinner adapter and the picker dialogs.
        mcontext = context;
    }

    // 去掉开头的 0
    private  String getRealNum(String numberStr) {
        // Returns the text from the first non-zero character, so "007" becomes "7". If every
        // character is '0', index stays 0 and the text is returned unchanged, so "000" stays "000"
        // and an empty string stays empty.
        char[] charArray = numberStr.toCharArray();
        int index = 0;
        for (int i = 0; i < numberStr.length(); i++) {
            if ( '0' != charArray[i]) {
                index = i; break;
            }
        }
        return numberStr.substring(index, numberStr.length());
    }

    /**
     * 将字符串中的数字取出
     * @param str
     * @return
     */
    private String getNum(String str) {
        // Removes every non-digit and then the leading zeros, so "R021" becomes "21" and "R1Y"
        // becomes "1".
        Matcher m = Pattern.compile("[^0-9]").matcher(str);
        String sNumber = m.replaceAll("").trim();
        return getRealNum(sNumber);
    }

    private boolean isLeap(Calendar c) {
        int year = c.get(Calendar.YEAR);
        // Gregorian rule: divisible by 4 but not by 100, or divisible by 400. For example, 2000 is
        // leap and 1900 is not.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
            return true;
        return false;
    }

    @Override
    public void onSyncLiveDataInit(int flag) {}

    @Override
    public void initLiveDataObserver() {

    }

    /**
     * Subscribed on the main thread, but received events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {}
}
