/*
 * Computes the discount interest and net proceeds of a bill from intent extras, and shows the
 * interest days, the interest and the proceeds. With rateSymbol 0 the rate is applied per 100 over
 * a 360-day period; otherwise it is applied per 1000 over a 30-day period. Any failure clears the
 * results and shows a toast.
 */
package com.sybero.pbd.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.LogUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalculateResultActivity extends ActionBarActivity {

    public static final String TAG = LogUtils.makeLogTag(CalculateResultActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.currActivity = this;
        setContentView(R.layout.activity_calculate_result);
        setupActionBar();
        calculate();
    }

    private void setupActionBar() {
        // Replace ActionBar
        Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        getSupportActionBar().setTitle(
                getString(R.string.title_activity_calculate_result));
        mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);

        // set listener
        mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void calculate() {
        try {
            Intent intent = getIntent();
            // The entered amount is scaled by 10000; for example, "50" becomes 500000.
            BigDecimal
                    billAmt =
                    new BigDecimal(intent.getStringExtra("billAmt").toString())
                            .multiply(new BigDecimal("10000"));
            int rateSymbol = intent.getIntExtra("rateSymbol", 0);
            String rate = intent.getStringExtra("rate");

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The dates arrive as serialized Date objects.
            Date discntDate = (Date) intent.getSerializableExtra("discountDate");
            Date expireDate = (Date) intent.getSerializableExtra("expireDate");
            //贴现日期
            //汇票到期日
            String adjustDays = intent.getStringExtra("adjustDays");

            // The day count is the daysBetween result for the two dates plus the adjustDays extra;
            // for example, 90 + 3 gives 93.
            int interestDays = DateUtils.daysBetween(expireDate, discntDate)+ Integer.valueOf
                    (adjustDays);

            BigDecimal interest;
            // Dividing by 100 or 1000 always gives an exact result, so only the last division,
            // whose quotient may repeat, needs a scale of 8 rounded half up. For example, 500000 ×
            // 3.6 × 93 / 100 / 360 = 4650.
            if (rateSymbol == 0) {
                interest = billAmt.multiply(new BigDecimal(rate))
                                .multiply(new BigDecimal(interestDays))
                                     .divide(new BigDecimal("100"))
                                .divide(new BigDecimal("360"), 8, BigDecimal.ROUND_HALF_UP);
            } else {
                // Example: 500000 × 3 × 93 / 1000 / 30 = 4650.
                interest = billAmt.multiply(new BigDecimal(rate))
                                .multiply(new BigDecimal(interestDays))
                                     .divide(new BigDecimal("1000"))
                                .divide(new BigDecimal("30"), 8, BigDecimal.ROUND_HALF_UP);
            }

            // The proceeds are rounded to 2 places from the 8-place interest; for example, 500000
            // − 4650 = 495350.00. The shown interest is rounded separately.
            BigDecimal incomeAmt = billAmt.subtract(interest).setScale(2,BigDecimal.ROUND_HALF_UP);


            ((TextView) findViewById(R.id.interest_days)).setText(String.valueOf(interestDays));
            ((TextView) findViewById(R.id.interest_amt))
                    .setText(interest.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            ((TextView) findViewById(R.id.income_amt)).setText(incomeAmt.toString());
        } catch (Exception e) {
            // A missing extra, a bad number or a null date all end here; the result fields are
            // cleared and an error is shown.
            LogUtils.LOGE(TAG, "Failed to calculate", e);
            ((TextView) findViewById(R.id.interest_days)).setText("");
            ((TextView) findViewById(R.id.interest_amt)).setText("");
            ((TextView) findViewById(R.id.income_amt)).setText("");
            Toast.makeText(this, "计算失败，请检查输入", Toast.LENGTH_LONG).show();
        }
    }
}
