/*
 * Runs an on-screen bill discount calculator. The user enters a face amount, a discount date and
 * an expiry date picked from dialogs, optional adjustment days, and one of three linked rates:
 * monthly, annual, or discount per 100000. The screen then shows interest days, interest and net
 * proceeds. When one rate field changes, its text watcher rewrites the other two, detaching the
 * affected watchers around the programmatic setText calls; an AtomicBoolean swallows the one echo
 * that still reaches an attached watcher. selectPosition remembers which rate was edited last, and
 * calculate() picks its formula from it, while checkValidtoCalculate() clears stale results and
 * gates the button.
 */
package com.sybero.pbd.ui.business.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under this ARouter path, so other screens open it by route string rather than by
 * class.
 */
@Route(path = "/app/DiscountCalculatorActivity")
public class DiscountCalculatorActivity extends BaseActivity {
    private EditText adjustDays;
    private EditText mrate;
    private EditText yrate;
    private EditText expireDate;
    private EditText amt;
    private EditText billDiscountDate;
    /**
     * Discount amount per 100000 of face value; the third way of entering the rate, kept in sync
     * with the monthly and annual fields.
     */
    private EditText monthDiscount;
    /**
     * Output views: interest days is filled by countTime() as dates change, while interest and
     * income are filled only by calculate().
     */
    private TextView interestDays;
    private TextView interestAmt;
    private TextView incomeAmt;
    /**
     * Each date dialog is built once and reused; reset moves its preselected date back to the
     * defaults instead of recreating it.
     */
    private DatePickerDialog bdDatePickerDialog;
    private DatePickerDialog expireDatePickerDialog;
    private Button calculate;
    private Button reset;
    /**
     * Holds the annual-rate equivalent of the latest entry: mrate times 1.2 unrounded, the typed
     * yrate, or the yrate text at calculation time; it is null after reset.
     */
    private BigDecimal lastInputRate;
    private ScrollView scrollView;
    /**
     * 记录监听器是否生效，默认为false表示可用
     */
    private AtomicBoolean isRateChanged = new AtomicBoolean(false);
    /**
     * Which rate field drove the last update: 1 monthly, 2 annual, 3 per-100000 discount, 0 before
     * any. calculate() uses it to pick a formula, so with 0 both interest and income stay 0.0.
     */
    private int selectPosition = 0;
    //失去焦点后，自动补0并保留四位小数。
    public View.OnFocusChangeListener etFocusChange = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Acts only when focus leaves a rate field, normalising partial input such as ".5" to
            // "0.5" and "3." to "3" before rounding to four places.
            if (view instanceof EditText && !hasFocus) {
                EditText et = (EditText) view;
                String textValue = et.getText().length() > 0 ? et.getText().toString() : "";
                if (textValue.startsWith(".")) {
                    textValue = "0" + textValue;
                }
                if (textValue.endsWith(".")) {
                    textValue = textValue.substring(0, textValue.length() - 1);
                }
                try {
                    // An empty or otherwise unparsable value throws here, is logged, and the text
                    // is written back as it was, so an empty field stays empty.
                    double number = Double.parseDouble(textValue);
                    textValue = saveFourFloat(number);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Writing back fires the field's rate watcher, which recomputes the linked fields
                // from the rounded value, for example "1.23456" becoming "1.2346".
                et.setText(textValue);
            }
        }
    };
    /**
     * The watchers are kept in fields so code elsewhere can remove and re-add exactly these
     * instances around programmatic setText calls, which would otherwise start a loop of mutual
     * updates.
     */
    private TextWatcher mWatch;
    private TextWatcher yWatch;
    private TextWatcher disWatch;
    private TextWatcher tw;
    /**
     * Log tag used when calculate() catches a failure.
     */
    public static final String TAG = LogUtils.makeLogTag(DiscountCalculatorActivity.class);

    @Override
    protected int setLayoutId() {
        return R.layout.activity_discount_calculator;
    }

    @Override
    protected void initView() {
        // The scroll container lets the calculate button jump to the result rows at the bottom.
        scrollView = findViewById(R.id.scrollContain);
        calculate = (Button) findViewById(R.id.calculate);
        interestDays = (TextView) findViewById(R.id.interest_days);
        interestAmt = (TextView) findViewById(R.id.interest_amt);
        incomeAmt = (TextView) findViewById(R.id.income_amt);
        reset = (Button) findViewById(R.id.reset);
        monthDiscount = findViewById(R.id.month_discount);

        // Back arrow just closes the screen; each click handler also reports the click to the
        // Sensors analytics helper.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Reset clears every input; the setText("") calls fire the watchers, and an empty rate
        // field makes its watcher clear the other rate fields and the per-100000 discount too.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                amt.setText("");
                mrate.setText("");
                yrate.setText("");
                billDiscountDate.setText("");
                expireDate.setText("");
                adjustDays.setText("");
                // Cleared after the setText calls, because those calls can run code that reassigns
                // it.
                lastInputRate = null;
                resetResult();
                // Puts the discount picker back on today and the expiry picker on today plus six
                // months, the same defaults the dialogs were created with.
                Calendar calendar = Calendar.getInstance();
                bdDatePickerDialog.updateDate(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                calendar.add(Calendar.MONTH, 6);
                expireDatePickerDialog.updateDate(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // These three must run before any input, since they look up the date, amount, rate and
        // adjustment fields that the watchers and handlers read.
        setupDiscountDatePicker();
        setupExpireDatePicker();
        addContentListener();

        // Computes the result and scrolls down so the filled interest and income rows are visible.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculate();
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus only when this activity is currently registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    private void setupDiscountDatePicker() {
        // Looks the view up only if it is not yet bound, so repeated calls keep the same view and
        // dialog.
        if (billDiscountDate == null)
            billDiscountDate = (EditText) findViewById(R.id.discount_date);
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on today's date.
        if (bdDatePickerDialog == null) {
            bdDatePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker picker, int year, int month,
                                              int day) {
                            // DatePicker months run from 0 to 11, hence month + 1. The yyyy-MM-dd
                            // text is the format countTime() and calculate() parse back, for
                            // example 2024, 0, 5 becomes "2024-01-05".
                            billDiscountDate.setText(String.format("%d-%02d-%02d", year,
                                    month + 1, day));
                            checkValidtoCalculate();
                            countTime();
                        }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            );
        }
        // A touch on the field opens the picker instead of the keyboard; returning true consumes
        // ACTION_DOWN so the field never enters edit mode, and other actions pass through.
        billDiscountDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.discount_date &&
                        event.getAction() == MotionEvent.ACTION_DOWN) {
                    bdDatePickerDialog.show();
                    return true;
                }
                return false;
            }
        });
    }

    private void setupExpireDatePicker() {
        if (expireDate == null)
            expireDate = (EditText) findViewById(R.id.expire_date);

        Calendar calendar = Calendar.getInstance();
        // The expiry dialog preselects a date six months from today.
        calendar.add(Calendar.MONTH, 6);
        if (expireDatePickerDialog == null) {
            expireDatePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker picker, int year, int month,
                                              int day) {
                            expireDate.setText(String.format("%d-%02d-%02d",
                                    year, month + 1, day));
                            checkValidtoCalculate();
                            countTime();
                        }
                    }, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        }
        expireDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.expire_date &&
                        event.getAction() == MotionEvent.ACTION_DOWN) {
                    expireDatePickerDialog.show();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 到期日和贴现时间之间的天数
     */
    private void countTime() {
        // Recomputes the interest-day count each time a date, the amount or the adjustment days
        // change.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date begin = null;
        Date end = null;
        try {
            // If either date field is empty or malformed, parse throws ParseException, which is
            // caught below, and the previous interest days stay on screen.
            begin = sdf.parse(billDiscountDate.getText().toString());
            end = sdf.parse(expireDate.getText().toString());
            // An expiry earlier than the discount date only shows a warning and leaves
            // interestDays untouched.
            if (end.before(begin)) {
                DialogManager.showConfirmDialog(this, "到期日必须晚于贴现日！").show();
                return;
            }
            if (begin == null || end == null) {
                return;
            }
            // Blank adjustment days count as 0 and are added to the date span, so the result can
            // be moved by up to 50 days.
            String adjustDayString = adjustDays.getText().toString();

            if (CommonUtils.isBlank(adjustDayString)) {
                adjustDayString = "0";
            }

            // The day span comes from DateUtils.daysBetween, and the adjustment is added to it.
            int days = DateUtils.daysBetween(end, begin) + Integer.valueOf(adjustDayString);
            interestDays.setText(String.valueOf(days));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void addContentListener() {
        // Binds the remaining input views and wires every watcher; the monthDiscount watcher is
        // created after the rate watchers because they remove and re-add it by reference.
        amt = (EditText) findViewById(R.id.amt);
        mrate = (EditText) findViewById(R.id.mrate);
        yrate = (EditText) findViewById(R.id.yrate);
        adjustDays = (EditText) findViewById(R.id.adjust_days);
        //正常加法，贴现不超过100万
        //输入百万后，保持当前输入的字段，没有变化
        tw = getLengthWatcher();
        // The amount watcher caps the integer part and keeps at most six decimals.
        amt.addTextChangedListener(tw);
        adjustDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field counts as 0 days.
                int day = !"".equals(editable.toString()) ? Integer.valueOf(editable.toString()) : 0;
                // 如果输入不合法值，则取消最后一个字符
                if (day > 50) {
                    int selection = adjustDays.getSelectionStart();
                    if (!adjustDays.getText().toString().equals("")) {
                        adjustDays.getText().delete(selection - 1, selection);
                    }
                }

                // New adjustment days change the interest days, so the results are cleared and the
                // count is recomputed before the discount amount is derived from it.
                checkValidtoCalculate();
                countTime();
                // Without a monthly rate there is nothing to derive the per-100000 discount from.
                if (mrate.length() == 0) return;
                String interestDurationDaysEtString = mrate.getText().toString();
                // Per-100000 discount = monthly rate × days × 10 / 3, cast to int so any fraction
                // is cut off. For example 4.5 and 180 days gives 2700. Blank or "." rates count as
                // 0.
                float amutEt = Float.parseFloat(CommonUtils.formatNull("" + Float.parseFloat(CommonUtils.formatNull(CommonUtils.isBlank(interestDurationDaysEtString) || ".".equals(interestDurationDaysEtString) ? "0" : interestDurationDaysEtString, "0")) * Float.parseFloat(CommonUtils.formatNull(interestDays.getText().toString(), "0")) * 10 / 3, "0"));
                String amt = "" + (int) amutEt;
                // disWatch is detached so this programmatic update does not recompute the rates
                // back from the rounded discount.
                monthDiscount.removeTextChangedListener(disWatch);
                monthDiscount.setText(amt);
                monthDiscount.addTextChangedListener(disWatch);
            }
        });

        // The same factory serves both rate fields; the field passed in tells the watcher which
        // direction to convert.
        yWatch = getRateLengthWatcher( yrate);
        mWatch = getRateLengthWatcher(mrate);
        disWatch = getRateLengthWatcherDis();
        mrate.addTextChangedListener(mWatch);
        yrate.addTextChangedListener(yWatch);
        // Both rate fields get four-place rounding when they lose focus.
        mrate.setOnFocusChangeListener(etFocusChange);
        yrate.setOnFocusChangeListener(etFocusChange);
        monthDiscount.addTextChangedListener(disWatch);
    }

    private TextWatcher getRateLengthWatcherDis() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rates are derived only when a discount is entered and interest days are a
                // non-zero number, which also avoids dividing by zero below.
                if (editable.length() != 0 && interestDays.length() != 0
                        && Float.parseFloat(CommonUtils.formatNull(interestDays.getText().toString(), "0")) != 0) {
                    // Both rate watchers are detached so writing mrate and yrate below does not
                    // convert back into the discount field.
                    mrate.removeTextChangedListener(mWatch);
                    yrate.removeTextChangedListener(yWatch);
                    // Inverse of the forward formulas: annual = discount × 3.6 / 10 / days and
                    // monthly = discount × 3 / 10 / days. For example 2700 over 180 days gives 5.4
                    // and 4.5.
                    double y = (Float.parseFloat("" + CommonUtils.formatNull(editable.toString(),"0")) * 3.6 / 10) / (Float.parseFloat(CommonUtils.formatNull(interestDays.getText().toString(), "0")));
                    double m = (Float.parseFloat("" + CommonUtils.formatNull(editable.toString(),"0")) * 3 / 10) / Float.parseFloat(CommonUtils.formatNull(interestDays.getText().toString(), "0"));
                    // Parsed as Float, so the cap below compares the truncated numeric value
                    // rather than the text.
                    Float amutEt = Float.parseFloat("" + CommonUtils.formatNull(editable.toString(),"0"));
                    // Discounts of 100000 or more are refused by dropping the last digit of the
                    // integer value, so typing "100000" reverts to "10000". The rate watchers are
                    // re-attached before returning.
                    if (amutEt >= 100000) {
                        String ed = "" + amutEt.intValue();
                        String oldInput = ed.substring(0, ed.length() - 1);
                        monthDiscount.removeTextChangedListener(disWatch);
                        monthDiscount.setText(oldInput);
                        monthDiscount.setSelection(monthDiscount.getText().length());
                        monthDiscount.addTextChangedListener(disWatch);
                        mrate.addTextChangedListener(mWatch);
                        yrate.addTextChangedListener(yWatch);
                        return;
                    } else {
                        // Marks the discount field as the driver, so calculate() applies the
                        // per-100000 formula.
                        selectPosition = 3;
                        mrate.setText(saveFourFloat(m));
                        yrate.setText(saveFourFloat(y));
                        mrate.addTextChangedListener(mWatch);
                        yrate.addTextChangedListener(yWatch);
                        // Results are cleared because the inputs changed, then the button state is
                        // rechecked.
                        changeResult();
                        checkValidtoCalculate();
                    }
                } else {
                    // An empty discount, or no usable interest days, clears all three rate fields
                    // with every watcher detached, so the clears do not cascade.
                    yrate.removeTextChangedListener(yWatch);
                    mrate.removeTextChangedListener(mWatch);
                    monthDiscount.removeTextChangedListener(disWatch);
                    yrate.setText("");
                    mrate.setText("");
                    monthDiscount.setText("");
                    yrate.addTextChangedListener(yWatch);
                    mrate.addTextChangedListener(mWatch);
                    monthDiscount.addTextChangedListener(disWatch);
                    checkValidtoCalculate();
                    changeResult();
                }
            }
        };
    }

    private TextWatcher getRateLengthWatcher(EditText mEditText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rates are processed only while the field has text and interest days exist.
                // Otherwise the else branch clears all three linked fields, so a rate cannot stay
                // filled before both dates are set.
                if (editable.length() != 0 && interestDays.length() != 0) {
                    // 如果关联监听到一次，就无需再响应
                    if (isRateChanged.getAndSet(false)) {
                        return;
                    }
                    //标记开始文本监听
                    isRateChanged.set(true);
                    float mInputVal = 0;
                    EditText rateEditText = null;
                    boolean isCorrectSmallrate = false;
                    // Typing in the monthly field converts into the annual field, and typing in
                    // the annual field converts the other way.
                    if (mEditText.getId() == R.id.mrate) {
                        rateEditText = yrate;
                        try {
                            mInputVal = Float.parseFloat("" + editable);
                        } catch (NumberFormatException e) {
                        }
                        String oldInput = "" + editable;
                        // Rates of 50 or more are refused by dropping the last typed character; a
                        // leftover leading "." gains a "0". The setText re-enters this watcher,
                        // where the guard flag absorbs it.
                        if (mInputVal >= 50) {
                            oldInput = oldInput.substring(0, oldInput.length() - 1);
                            if (oldInput != null && oldInput.startsWith(".")) {
                                oldInput = "0" + oldInput;
                            }
                            mEditText.setText(oldInput);
                            mEditText.setSelection(mEditText.getText().length());
                            return;
                        }
                    } else {
                        rateEditText = mrate;
                        try {
                            // A trailing "." is stripped before parsing so "12." checks as 12; an
                            // unparsable value leaves mInputVal at 0 and passes the cap.
                            mInputVal = Float.parseFloat(editable.toString().endsWith(".") ? editable.toString().substring(0, editable.length() - 1) : "" + editable);
                        } catch (NumberFormatException e) {
                        }
                        String oldInput = "" + editable;
                        if (mInputVal >= 50) {
                            oldInput = oldInput.substring(0, oldInput.length() - 1);
                            if (oldInput != null && oldInput.startsWith(".")) {
                                oldInput = "0" + oldInput;
                            }
                            mEditText.setText(oldInput);
                            mEditText.setSelection(mEditText.getText().length());
                            return;
                        }
                    }
                    if (editable.length() == 0) {
                        rateEditText.setText("");
                        monthDiscount.setText("");
                        lastInputRate = null;
                        checkValidtoCalculate();
                    } else {
                        // Splits on the decimal point to limit the fraction to four digits, for
                        // example "1.234567" becomes "1.2345".
                        String numValStr = editable.toString().trim();
                        String[] splitVal = numValStr.split("\\.");
                        String decimalVal = splitVal != null && splitVal.length > 0 ? splitVal[0] : "";
                        String decimalAfter = null;

                        if (splitVal.length > 1) {
                            decimalAfter = splitVal[1];

                            // Truncates rather than rounds; only input longer than four decimals
                            // takes the rewrite path.
                            if (CommonUtils.isNotBlank(decimalAfter) && decimalAfter.length() > 4) {
                                decimalAfter = decimalAfter.substring(0, 4);
                                isCorrectSmallrate = true;
                            }
                        }

                        // Input within four decimals is converted as typed.
                        if (!isCorrectSmallrate) {
                            updateRateVal(mEditText, numValStr);
                        } else {
                            if (numValStr.contains(".") && decimalAfter == null) {
                                decimalAfter = "";
                            }
                            if (decimalAfter != null) {
                                decimalVal += "." + decimalAfter;
                            }
                            // The truncated text is written with this watcher detached, so the
                            // write does not start another pass, and is then converted.
                            mEditText.removeTextChangedListener(this);
                            if (decimalVal != null && decimalVal.startsWith(".")) {
                                decimalVal = "0" + decimalVal;
                            }
                            mEditText.setText(decimalVal);
                            mEditText.setSelection(mEditText.getText().length());
                            mEditText.addTextChangedListener(this);

                            updateRateVal(mEditText, decimalVal);
                            checkValidtoCalculate();
                        }
                    }
                } else {
                    // Clears all three linked fields with every watcher detached and drops the
                    // results.
                    mrate.removeTextChangedListener(mWatch);
                    yrate.removeTextChangedListener(yWatch);
                    monthDiscount.removeTextChangedListener(disWatch);
                    mrate.setText("");
                    yrate.setText("");
                    monthDiscount.setText("");
                    mrate.addTextChangedListener(mWatch);
                    yrate.addTextChangedListener(yWatch);
                    monthDiscount.addTextChangedListener(disWatch);
                    checkValidtoCalculate();
                    changeResult();
                }
            }
        };
    }

    private void updateRateVal(EditText mEditText, String newVal) {
        String numStr = newVal;

        // A blank or lone "." counts as 0 so BigDecimal parsing cannot fail on partial input.
        if (CommonUtils.isBlank(numStr) || ".".equals(numStr)) {
            numStr = "0";
        }
        BigDecimal update;
        if (mEditText.getId() == R.id.mrate) {
            // Annual rate = monthly × 1.2, rounded up to four places. For example 4.5 gives
            // "5.4000", and writing yrate fires yWatch, which the echo guard absorbs.
            lastInputRate = new BigDecimal(numStr).multiply(new BigDecimal("1.2"));
            update = (new BigDecimal(numStr).multiply(new BigDecimal("1.2"))).setScale(4, BigDecimal.ROUND_CEILING);
            yrate.setText(update.toString());
            String interestDurationDaysEtString = mrate.getText().toString();
            String amt = "";
            // Per-100000 discount = monthly × days × 10 / 3, rounded to the nearest integer with
            // Math.rint (halves go to even). For example 4.5 over 180 days gives 2700.
            float amutEt = Float.parseFloat(CommonUtils.formatNull("" + Float.parseFloat(CommonUtils.formatNull(CommonUtils.isBlank(interestDurationDaysEtString) || ".".equals(interestDurationDaysEtString) ? "0" : interestDurationDaysEtString, "0")) * Float.parseFloat(CommonUtils.formatNull(interestDays.getText().toString(), "0")) * 10 / 3, "0"));
            amt = "" + (int) Math.rint(amutEt);
            // disWatch is detached so the derived discount does not convert back into both rates.
            monthDiscount.removeTextChangedListener(disWatch);
            // Records the monthly field as the driver for calculate().
            selectPosition=1;
            monthDiscount.setText(amt);
            monthDiscount.addTextChangedListener(disWatch);
        } else {
            lastInputRate = new BigDecimal(numStr);
            // Monthly rate = annual / 1.2, rounded up at four places, so 5 gives 4.1667 and 5.4
            // gives 4.5000.
            update = (lastInputRate.divide(new BigDecimal("1.2"), 4, BigDecimal.ROUND_CEILING));
            mrate.setText(update.toString());
            String interestDurationDaysEtString = yrate.getText().toString();

            // Per-100000 discount = annual × days × 10 / 3.6, for example 5 over 180 days gives
            // 2500.
            float amutEt = Float.parseFloat(CommonUtils.formatNull("" + Float.parseFloat(CommonUtils.formatNull(CommonUtils.isBlank(interestDurationDaysEtString) || ".".equals(interestDurationDaysEtString) ? "0" : interestDurationDaysEtString, "0")) * Float.parseFloat(CommonUtils.formatNull(interestDays.getText().toString(), "0")) * 10 / 3.6, "0"));
            String amt = "" + (int) Math.rint(amutEt);
            monthDiscount.removeTextChangedListener(disWatch);
            // Records the annual field as the driver for calculate().
            selectPosition=2;
            monthDiscount.setText(amt);
            monthDiscount.addTextChangedListener(disWatch);
        }
        // Rechecks inputs last, so the button reflects both rate fields now being filled.
        checkValidtoCalculate();
    }

    private TextWatcher getLengthWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty amount needs no correction, and it also skips the result clearing
                // below.
                if (editable.length() == 0) return;
                // Text made only of dots, such as ".", splits into an empty array; the last
                // character is removed.
                if ((""+editable).split("\\.").length==0){

                    String oldInput = "" + editable;
                    oldInput = oldInput.substring(0, oldInput.length() - 1);
                    amt.removeTextChangedListener(this);
                    amt.setText(""+oldInput);
                    amt.setSelection(amt.getText().length());
                    amt.addTextChangedListener(this);
                    return;
                }else {

                    // The amount is in units of 10000; calculate() multiplies it out.
                    Double iutEt = Double.parseDouble(editable + "");
                    // Amounts of 1000000 or more are cut using Double.toString. "1234567" prints
                    // as "1234567.0", and dropping three characters leaves "123456".
                    if (iutEt >= 1000000) {
                        String ed = "" + iutEt;
                        String oldInput = ed.substring(0, ed.length() - 3);
                        amt.removeTextChangedListener(this);
                        amt.setText(oldInput);
                        amt.setSelection(amt.getText().length());
                        amt.addTextChangedListener(this);
                    } else {
                        String inputString = editable + "";
                        // Fractions beyond six decimals are truncated, for example "1.1234567"
                        // becomes "1.123456".
                        if (inputString.contains(".")) {
                            inputString = (editable + "");
                            String[] split = inputString.split("\\.");
                            if (split.length > 1) {
                                if (split[1].length() > 6) {
                                    amt.removeTextChangedListener(this);
                                    amt.setText(split[0] + "." + split[1].substring(0, 6));
                                    amt.setSelection(amt.getText().length());
                                    amt.addTextChangedListener(this);
                                }
                            }
                        }
                    }
                }
                // Any accepted amount change clears old results and refreshes the day count.
                checkValidtoCalculate();
                countTime();
            }
        };
    }

    private void checkValidtoCalculate() {
        // Any input change while the button is enabled clears interest and income, so a shown
        // result always matches the current inputs. Interest days are kept.
        if (calculate.isEnabled()) {
            changeResult();
        }
        // Only amount, both rates and both dates are required; adjustment days and the per-100000
        // discount are optional.
        if (amt.getText().length() > 0
                && mrate.getText().length() > 0
                && yrate.getText().length() > 0
                && billDiscountDate.getText().length() > 0
                && expireDate.getText().length() > 0) {
            calculate.setEnabled(true);
        } else {
            calculate.setEnabled(false);
        }
    }

    private void resetResult() {
        // Full reset also clears interest days, unlike changeResult().
        interestDays.setText("");
        interestAmt.setText("");
        incomeAmt.setText("");
    }

    private void changeResult() {
        // Clears only the computed money values; interest days follow the dates.
        interestAmt.setText("");
        incomeAmt.setText("");
    }

    private void calculate() {
        // Dates are re-parsed, and the day count is computed again here instead of being read from
        // the interestDays view.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date begin = null;
        Date end = null;
        try {
            begin = sdf.parse(billDiscountDate.getText().toString());
            end = sdf.parse(expireDate.getText().toString());
            // The same date-order check as countTime(), but this one shows a string resource and
            // produces no result.
            if (end.before(begin)) {
                DialogManager.showConfirmDialog(this, R.string.invalid_expire_date).show();
                return;
            }
            // Blank or "." amounts count as 0.
            String amtString = amt.getText().toString();

            if (CommonUtils.isBlank(amtString) || ".".equals(amtString)) {
                amtString = "0";
            }

            BigDecimal bill_amt = new BigDecimal(amtString);
            // The amount field holds units of 10000, so "10" becomes a face value of 100000.
            bill_amt = bill_amt.multiply(new BigDecimal("10000"));

            String adjustDayString = adjustDays.getText().toString();

            if (CommonUtils.isBlank(adjustDayString)) {
                adjustDayString = "0";
            }

            int interest_days = DateUtils.daysBetween(end, begin) + Integer.valueOf(adjustDayString);
            String rateStr = yrate.getText().toString();

            if (CommonUtils.isBlank(rateStr) || ".".equals(rateStr)) {
                rateStr = "0";
            }

            // Stores the annual rate as currently shown, whichever field drove it.
            lastInputRate = new BigDecimal(rateStr);

            bill_amt.subtract(bill_amt.multiply(lastInputRate)
                    .multiply(new BigDecimal(interest_days))
                    .divide(new BigDecimal("100"))
                    .divide(new BigDecimal("360"), 8, BigDecimal.ROUND_HALF_UP))
                    .setScale(2, BigDecimal.ROUND_HALF_UP);

            double interest = 0.0;
            double income = 0.0;

            // Monthly rate per mille: interest = face × 12 × rate / 1000 × days / 360. For example
            // 100000, 4.5 and 180 days gives 2700 interest and 97300 income.
            if (selectPosition == 1) {
                double tempBill = bill_amt.doubleValue();
                String month = mrate.getText().toString();

                if (CommonUtils.isBlank(month) || ".".equals(month)) {
                    month = "0";
                }

                interest = tempBill * (double) 12 * Double.valueOf(month) / 1000 * interest_days / 360;
                income = tempBill - interest;
            }

            if (selectPosition == 2) {
                double tempBill = bill_amt.doubleValue();
                String interestDurationDaysEtString = yrate.getText().toString();

                if (CommonUtils.isBlank(interestDurationDaysEtString) || ".".equals(interestDurationDaysEtString)) {
                    interestDurationDaysEtString = "0";
                }

                // Annual rate in percent: interest = rate × face / 100 × days / 360. For example
                // 5.4 on 100000 over 180 days also gives 2700.
                interest = Double.valueOf(interestDurationDaysEtString) * tempBill / 100.0 * interest_days / 360;
                income = tempBill - interest;
            }

            if (selectPosition == 3) {
                double tempBill = bill_amt.doubleValue();
                String interestDurationDays = monthDiscount.getText().toString();
                // Per-100000 discount: interest = face / 100000 × discount, so 2700 on 100000
                // gives 2700. A non-numeric discount throws and lands in the catch.
                interest = tempBill / 100000 * Double.valueOf(interestDurationDays);
                income = tempBill - interest;
            }

            // Both values are rounded half-up to cents before formatting for display.
            BigDecimal interest_amt = new BigDecimal(interest).setScale(2, BigDecimal.ROUND_HALF_UP);
            BigDecimal income_amt = new BigDecimal(income).setScale(2, BigDecimal.ROUND_HALF_UP);

            interestAmt.setText(CommonUtils.formatNumber(interest_amt.toString()));
            incomeAmt.setText(CommonUtils.formatNumber(income_amt.toString()));
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "Failed to calculate", e);
        }
    }

    private String saveFourFloat(double mFloat) {
        // new BigDecimal(double) keeps the exact binary value, so half-up rounding at four places
        // acts on that exact value.
        BigDecimal bd = new BigDecimal(mFloat);
        bd = bd.setScale(4, BigDecimal.ROUND_HALF_UP);
        // Returns Double.toString of the rounded value, so trailing zeros are dropped: 2.5 gives
        // "2.5", 3 gives "3.0", and values below 0.001 use exponent form such as "1.0E-4".
        return "" + bd.doubleValue();
    }
}
