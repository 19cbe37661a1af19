/*
 * Runs a bill-discount calculator screen that takes an amount, a monthly and a yearly rate, a
 * discount date, an expiry date and optional adjust days. Two date pickers write yyyy-MM-dd text
 * into the date fields, and text watchers keep the two rate fields in step through updateRateVal,
 * with the shared isRateChanged flag stopping them from echoing each other. Every edit goes
 * through checkValidtoCalculate, which enables the calculate button once the required fields are
 * filled and clears any earlier result. calculate then parses the fields and fills in interest
 * days, interest and income.
 */
package com.sybero.pbd.ui.activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.LogUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class DiscountCalculatorActivity extends ActionBarActivity {
  public static final String TAG = LogUtils.makeLogTag(DiscountCalculatorActivity.class);
  private int lastPos = -1;

  private EditText amt, mrate, yrate, billDiscountDate, expireDate, adjustDays;

  /**
   * Set by whichever rate watcher starts an update. The setText on the other rate field fires that
   * field's watcher, which sees true, clears the flag and returns. Without this, the two watchers
   * would keep rewriting each other.
   */
  private AtomicBoolean isRateChanged = new AtomicBoolean(false);
  private TextView interestDays, interestAmt, incomeAmt;

  private DatePickerDialog bdDatePickerDialog, expireDatePickerDialog;

  private Button calculate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Stores this screen in a static field of MainApplication. onResume stores it again, so the
    // field points back here after another screen has replaced it.
    MainApplication.currActivity = this;
    setContentView(R.layout.activity_discount_calculator);
    calculate = (Button) findViewById(R.id.calculate);
    interestDays = (TextView) findViewById(R.id.interest_days);
    interestAmt = (TextView) findViewById(R.id.interest_amt);
    incomeAmt = (TextView) findViewById(R.id.income_amt);

    setupActionBar();
    setupDiscountDatePicker();
    setupExpireDatePicker();
    addContentListener();

    calculate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        calculate();
      }
    });
  }

  @Override
  protected void onResume() {
    MainApplication.currActivity = this;
    super.onResume();
  }

  private void setupActionBar() {
    // Setup toolbar
    Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(mActionBarToolbar);
    getSupportActionBar().setTitle(getString(R.string.discount_calculator));
    mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
    mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  private void setupDiscountDatePicker() {
    if (billDiscountDate == null) {
      billDiscountDate = (EditText) findViewById(R.id.discount_date);
    }
    Calendar cal = Calendar.getInstance();
    if (bdDatePickerDialog == null) {
      // The discount-date dialog opens on today's date.
      bdDatePickerDialog = new DatePickerDialog(this, new DatePickerDialogListener(), cal.get(Calendar.YEAR),
              cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    }
    billDiscountDate.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;
        // Showing the dialog on ACTION_DOWN and returning true consumes the touch, so the field's
        // own touch handling is skipped and the date only comes from the picker.
        if (v.getId() == R.id.discount_date && event.getAction() == MotionEvent.ACTION_DOWN) {
          bdDatePickerDialog.show();
          result = true;
        }
        return result;
      }
    });
  }

  @SuppressLint("SimpleDateFormat")
  private class DatePickerDialogListener implements DatePickerDialog.OnDateSetListener {

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
      // DatePicker months are 0-based, hence the +1. The zero-padded yyyy-MM-dd text must match
      // the pattern that calculate parses.
      billDiscountDate.setText(String.format("%d-%02d-%02d", year, (monthOfYear + 1), dayOfMonth));
      checkValidtoCalculate();
    }

  }

  private void setupExpireDatePicker() {
    if (expireDate == null) {
      expireDate = (EditText) findViewById(R.id.expire_date);
    }
    Calendar cal = Calendar.getInstance();
    // The expiry dialog opens six months after today.
    cal.add(Calendar.MONTH, 6);
    if (expireDatePickerDialog == null) {
      expireDatePickerDialog = new DatePickerDialog(this, new ExpireDatePickerDialogListener(),
              cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    }
    expireDate.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;
        if (v.getId() == R.id.expire_date && event.getAction() == MotionEvent.ACTION_DOWN) {
          expireDatePickerDialog.show();
          result = true;
        }
        return result;
      }
    });

  }

  @SuppressLint("SimpleDateFormat")
  private class ExpireDatePickerDialogListener implements DatePickerDialog.OnDateSetListener {

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
      expireDate.setText(String.format("%d-%02d-%02d", year, (monthOfYear + 1), dayOfMonth));
      checkValidtoCalculate();
    }

  }

  private void addContentListener() {
    amt = (EditText) findViewById(R.id.amt);
    mrate = (EditText) findViewById(R.id.mrate);
    yrate = (EditText) findViewById(R.id.yrate);
    adjustDays = (EditText) findViewById(R.id.adjust_days);
    // One watcher is shared by all four fields. It is added before the rate watchers, so for a
    // rate field it runs first on each change.
    TextWatcher tw = getLengthWatcher();
    amt.addTextChangedListener(tw);
    mrate.addTextChangedListener(tw);
    yrate.addTextChangedListener(tw);
    adjustDays.addTextChangedListener(tw);

    mrate.addTextChangedListener(getRateLengthWatcher(mrate));
    yrate.addTextChangedListener(getRateLengthWatcher(yrate));
  }

  private TextWatcher getRateLengthWatcher(final EditText mEditText) {
    return new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // getAndSet returns true only when this change was written by the other rate watcher. In
        // that case the flag is cleared and nothing more is done.
        if (!isRateChanged.getAndSet(false)) {
          isRateChanged.set(true);
          EditText otherText;
          if (mEditText.getId() == R.id.mrate) {
            otherText = yrate;
          } else {
            otherText = mrate;
          }
          // An empty field, or one that is only ".", clears the other rate. "." splits into an
          // empty array.
          if (s.length() == 0 || s.toString().trim().split("\\.").length == 0) {
            otherText.setText("");
          } else {
            String editTextString = s.toString().trim();
            String[] arr = editTextString.split("\\.");
            boolean needUpdate = false;
            // Input like ".5" gives an empty integer part, and BigDecimal still parses ".5" as
            // 0.5.
            String intPart = arr[0];
            String decimalPart = null;
            if (arr.length > 1) {
              decimalPart = arr[1];
              // The fraction is cut to four digits, not rounded. For example, "1.234567" becomes
              // "1.2345", and the field is rewritten before converting.
              if (CommonUtils.isNotBlank(decimalPart) && decimalPart.length() > 4) {
                decimalPart = decimalPart.substring(0, 4);
                needUpdate = true;
              }
            }
            if (!needUpdate) {
              updateRateVal(mEditText, editTextString);
            } else {
              if (editTextString.contains(".")) {
                if (decimalPart == null) {
                  decimalPart = "";
                }
              }
              if (decimalPart != null) {
                intPart += "." + decimalPart;
              }
              // Detaching this watcher during setText keeps the rewrite from re-running it. The
              // cursor is moved to the end so typing continues after the cut value.
              mEditText.removeTextChangedListener(this);
              mEditText.setText(intPart);
              mEditText.setSelection(mEditText.getText().length());
              mEditText.addTextChangedListener(this);
              updateRateVal(mEditText, intPart);
            }
          }
        }

      }
    };
  }

  /**
   * Keeps the two rates in sync: yearly rate = monthly rate * 1.2
   *
   * @param mEditText the rate field that was edited
   * @param updatedAmt its new value
   */
  private void updateRateVal(EditText mEditText, String updatedAmt) {
    if (mEditText.getId() == R.id.mrate) {
      // Rounding is by ceiling to 4 places. For example, a monthly rate of 0.5 gives 0.5 × 1.2 =
      // 0.6000.
      BigDecimal yRate = new BigDecimal(updatedAmt).multiply(new BigDecimal("1.2")).setScale(4,
              BigDecimal.ROUND_CEILING);
      yrate.setText(yRate.toString());
    } else {
      // The reverse division also rounds up. For example, a yearly rate of 1 gives 1 / 1.2 =
      // 0.8333…, shown as 0.8334.
      BigDecimal mRate = new BigDecimal(updatedAmt).divide(new BigDecimal("1.2"), 4, BigDecimal.ROUND_CEILING);
      mrate.setText(mRate.toString());
    }
  }

  private TextWatcher getLengthWatcher() {
    return new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // prepare calculate button
        checkValidtoCalculate();
      }
    };
  }

  private void checkValidtoCalculate() {
    // Adjust days is optional and is not part of this check.
    if (amt.getText().length() > 0 && mrate.getText().length() > 0 && yrate.getText().length() > 0
            && billDiscountDate.getText().length() > 0 && expireDate.getText().length() > 0) {
      calculate.setEnabled(true);
    } else {
      calculate.setEnabled(false);
    }

    // Clearing on every check means a result shown on screen always matches the current inputs.
    resetResult();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_discount_calculator, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = true;
    if (item.getItemId() == R.id.reset) {
      amt.setText("");
      mrate.setText("");
      yrate.setText("");
      billDiscountDate.setText("");
      expireDate.setText("");
      adjustDays.setText("");
      resetResult();
      Calendar cal = Calendar.getInstance();
      // Reset moves both dialogs to today, so the expiry picker no longer starts six months ahead.
      expireDatePickerDialog.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
              cal.get(Calendar.DAY_OF_MONTH));
      bdDatePickerDialog.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    } else {
      result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  private void resetResult() {
    interestDays.setText("");
    interestAmt.setText("");
    incomeAmt.setText("");
  }

  @SuppressLint("SimpleDateFormat")
  private void calculate() {
    // This pattern must match the text written by both onDateSet listeners.
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    try {
      Date discntD = sf.parse(billDiscountDate.getText().toString());
      Date expireD = sf.parse(expireDate.getText().toString());

      // An expiry on the same day as the discount date is accepted. Only an earlier expiry is
      // rejected.
      if (expireD.before(discntD)) {
        DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, R.string.invalid_expire_date);
      } else {
        // The entered amount is multiplied by 10000 before any use, so both interest and income
        // are in the scaled unit.
        BigDecimal billAmt = new BigDecimal(amt.getText().toString())
                .multiply(new BigDecimal("10000"));
        String rateVal = mrate.getText().toString();
        String adjustDaysVal = adjustDays.getText().toString();

        // A blank adjust-days field counts as zero. Non-numeric text throws and ends in the catch
        // below.
        if (CommonUtils.isBlank(adjustDaysVal)) {
          adjustDaysVal = "0";
        }

        // Adjust days, which may be negative, are added to the count that DateUtils.daysBetween
        // returns for the two dates.
        int interestDaysVal = DateUtils.daysBetween(expireD, discntD) + Integer.valueOf(adjustDaysVal);
        // amt * rate * daysBetween/1000/30d
        BigDecimal interest = billAmt.multiply(new BigDecimal(rateVal)).multiply(new BigDecimal(interestDaysVal))
                .divide(new BigDecimal("1000")).divide(new BigDecimal("30"), 8, BigDecimal.ROUND_HALF_UP);

        // Example: amount 100, monthly rate 4.5 and 90 days give 1,000,000 × 4.5 × 90 / 1000 / 30
        // = 13,500 interest and 986,500.00 income. Interest is carried at 8 places and shown
        // rounded half-up to 2.
        BigDecimal incomeAmtVal = billAmt.subtract(interest).setScale(2, BigDecimal.ROUND_HALF_UP);

        interestDays.setText(String.valueOf(interestDaysVal));
        interestAmt.setText(CommonUtils.formatNumber(interest.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
        incomeAmt.setText(CommonUtils.formatNumber(incomeAmtVal.toString()));
      }

    } catch (Exception e) {
      // Any parse or number failure is only logged. The result fields stay as they were, which is
      // empty after the last edit.
      LogUtils.LOGE(TAG, "Failed to calculate", e);
    }
  }
}
