/*
 * Runs a factoring interest calculator. The user picks a start date, which defaults to today, and
 * a due date, then enters an amount in units of ten thousand and a percentage rate. The submit
 * button validates the inputs and shows the interest and the principal plus interest. Both date
 * pickers go through pickDate, which keeps the due date strictly after the start date. One shared
 * TextWatcher empties the two result labels whenever the amount, rate or due date text changes.
 */
package com.sybero.factoring.ui.tool;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.sybero.factoring.R;
import com.sybero.factoring.databinding.ActivityFactoringCalculatorBinding;
import com.sybero.factoring.ui.FactoringDeclareActivity;
import com.sybero.factoring.viewmodel.FactoringCalculatorViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FactoringCalculatorActivity extends BaseMvvmActivity<ActivityFactoringCalculatorBinding, FactoringCalculatorViewModel> implements View.OnClickListener {
    /**
     * Parses and formats both date labels. pickDate builds the same yyyy-MM-dd text by hand, so
     * the picked text and the stored text round-trip through this one pattern.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factoring_calculator;
    }

    @Override
    protected void initView() {
        mBinding.includeTitle.tvTitle.setText("计算器");

        String[] array = new String[]{"保理","再保理"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spFactoringType.setAdapter(adapter);
        // The amount is multiplied by 10000 in calculateResult, so a decimal length of 6 lines up
        // with cents: an input of 0.000001 becomes 0.01.
        mBinding.inputMoney.setDecLen(6);
        mBinding.inputMoney.setMax(999999.999999);
        mBinding.rate.setDecLen(2);
        mBinding.rate.setMax(50.00);
        // Only the start date gets a default. The due date stays empty until it is picked, and
        // checkSubmit refuses to calculate without it.
        mBinding.startTimeValue.setText(dateFormat.format(new Date()));
        mBinding.startTimeLine.setOnClickListener(this);
        mBinding.endTimeLine.setOnClickListener(this);
        mBinding.reset.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
        // This watcher is attached to three fields, so results from an earlier submit do not stay
        // on screen after the amount, rate or due date changes.
        TextWatcher clearResult = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.calculateResultOne.setText("");
                mBinding.calculateResultTwo.setText("");
            }
        };
        mBinding.inputMoney.addTextChangedListener(clearResult);
        mBinding.rate.addTextChangedListener(clearResult);
        mBinding.endTimeValue.addTextChangedListener(clearResult);

        mBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onIvBackClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.includeTitle.ivDeclare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onIvDeclareClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.spFactoringType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                onSpFactoringTypeItemSelected(i);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onSyncLiveDataInit(int requestCode) {

    }

    @Override
    public void onClick(View v) {
        // The analytics call at the end runs after every branch, including clicks that match no
        // id.
        int id = v.getId();
        if (id == R.id.start_time_line) {//起始日
            pickDate(mBinding.startTimeValue.getText().toString(), true);
        } else if (id == R.id.end_time_line) {//到期日: 未选时从起始日的次日开始
            String end = mBinding.endTimeValue.getText().toString();
            // With no due date chosen yet, the picker opens on the day after the start date.
            // Calendar.add rolls over month and year ends.
            if (end.length() == 0) {
                Calendar next = DateUtils.str2Calendar(mBinding.startTimeValue.getText().toString(), dateFormat);
                next.add(Calendar.DATE, 1);
                end = dateFormat.format(next.getTime());
            }
            pickDate(end, false);
        } else if (id == R.id.reset) {//重置
            // Clearing the due date, amount and rate fires the shared watcher, which also clears
            // both results.
            mBinding.startTimeValue.setText(dateFormat.format(new Date()));
            mBinding.endTimeValue.setText("");
            mBinding.inputMoney.setText("");
            mBinding.rate.setText("");
        } else if (id == R.id.submit) {//计算
            if (!checkSubmit()) {
                calculateResult();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The shown text sets where the dialog opens, and start says which label is being edited. On a
     * pick, the picked value replaces that side and the other side is read from its label, so both
     * dates can be compared.
     */
    private void pickDate(String shown, final boolean start) {
        Calendar calendar = DateUtils.str2Calendar(shown, dateFormat);
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // DatePicker months are 0-based, so 1 is added. The %02d padding keeps the text in
            // yyyy-MM-dd form for dateFormat.
            String picked = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
            Date startDate = DateUtils.str2Date(start ? picked : mBinding.startTimeValue.getText().toString(), dateFormat);
            Date endDate = DateUtils.str2Date(start ? mBinding.endTimeValue.getText().toString() : picked, dateFormat);
            // A picked start date is always accepted. The due date is cleared only when one exists
            // and is no longer strictly later. That clearing fires the watcher, so the results go
            // too.
            if (start) {
                mBinding.startTimeValue.setText(picked);
                // 到期日须在起始日之后
                if (endDate != null && !startDate.before(endDate)) mBinding.endTimeValue.setText("");
            } else if (startDate.before(endDate)) {
                mBinding.endTimeValue.setText(picked);
            } else {
                // A due date equal to or earlier than the start date lands here, and the previous
                // due date is kept.
                ToastUtils.getInstance().showMessage("到期日必须大于起始日");
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** 返回 true 表示未通过检查 */
    private boolean checkSubmit() {
        // Checks run in order and stop at the first failure, so only one toast appears. Each empty
        // check comes before its zero check, so parseDouble never sees an empty field.
        if (mBinding.endTimeValue.length() == 0) {
            ToastUtils.getInstance().showMessage("请选择到期日");
            return true;
        }
        if (mBinding.inputMoney.length() == 0) {
            ToastUtils.getInstance().showMessage("请输入金额");
            return true;
        }
        // Text such as "0.00" also parses to 0 and is rejected here.
        if (Double.parseDouble(mBinding.inputMoney.getText().toString()) == 0) {
            ToastUtils.getInstance().showMessage("金额不能为0");
            return true;
        }
        if (mBinding.rate.length() == 0) {
            ToastUtils.getInstance().showMessage("请输入利率");
            return true;
        }
        if (Double.parseDouble(mBinding.rate.getText().toString()) == 0) {
            ToastUtils.getInstance().showMessage("利率不能为0%");
            return true;
        }
        return false;
    }

    /** 金额以万元、利率以百分比计, 按 360 天计息: 利息 = 金额 × 利率 × 天数 / 360, 本息合计 = 金额 + 利息 */
    private void calculateResult() {
        // Example: an amount of 100 and a rate of 6 give money 1,000,000 and rate 0.06. Over 90
        // days, interest = 1,000,000 × 0.06 × 90 / 360 = 15,000, and the total is 1,015,000.
        double money = Double.parseDouble(mBinding.inputMoney.getText().toString()) * 10000;//金额
        double rate = Double.parseDouble(mBinding.rate.getText().toString()) / 100;//利率
        int days;
        // If the dates cannot be parsed, the method returns without writing either result label.
        try {
            days = DateUtils.daysBetween(DateUtils.str2Date(mBinding.startTimeValue.getText().toString(), dateFormat),
                    DateUtils.str2Date(mBinding.endTimeValue.getText().toString(), dateFormat));
        } catch (ParseException e) {
            return;
        }
        double got = money * rate * days / 360;//利息
        mBinding.calculateResultOne.setText(saveTwoFloat(got));
        mBinding.calculateResultTwo.setText(saveTwoFloat(got + money));//本息合计
    }

    /** 保留两位小数 */
    private String saveTwoFloat(double doubleData) {
        // BigDecimal.valueOf works from the double's shortest decimal text, so HALF_UP rounds what
        // is shown: 2.675 becomes 2.68. NumberFormat then applies the default locale's grouping
        // and drops trailing zeros, so 1015000.50 shows as "1,015,000.5" in an English locale.
        return NumberFormat.getInstance().format(BigDecimal.valueOf(doubleData).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    public void onIvBackClicked() {
        finish();
    }
    public void onIvDeclareClicked() {
        FactoringDeclareActivity.startDeclareUI(this);
    }

    public void onSpFactoringTypeItemSelected(int position) {
        Object item = mBinding.spFactoringType.getAdapter().getItem(position);
        if (item != null) {
            if (item instanceof String) {
                String type = (String) item;

            }
        }
    }
}
