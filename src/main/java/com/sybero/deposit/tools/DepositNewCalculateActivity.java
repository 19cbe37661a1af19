/*
 * Runs a deposit interest calculator screen in which the start date, the end date and the term in
 * days are kept in step with each other, and entered amounts produce simple interest on a 360-day
 * basis. The "action" intent extra chooses the field labels, the words used in validation toasts
 * and the declare flow. A date pick or a term edit rewrites the other date fields, and any edit to
 * amount, rate, term or dates clears both result fields. Results appear only after submit passes
 * checkSubmit and calculateResult runs.
 */
package com.sybero.deposit.tools;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.helper.LoginHelper;
import com.dz.base.utils.FncCommonUtil;
import com.sybero.deposit.R;
import com.sybero.deposit.databinding.ActivityDepositNewCalculateBinding;
import com.sybero.deposit.viewmodel.DepositNewCalculateViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Route(path = "/deposit/DepositNewCalculateActivity")
public class DepositNewCalculateActivity extends BaseMvvmActivity<ActivityDepositNewCalculateBinding, DepositNewCalculateViewModel> implements View.OnClickListener {

    /**
     * Both pickers are built once in initCalculateDialog and reused, and onClick presets each one
     * to the date currently shown before showing it.
     */
    private DatePickerDialog startDatePickerDialog;
    private DatePickerDialog endDatePickerDialog;
    /**
     * Holds the intent's "action" extra, which the label switches and the declare branch in
     * onClick test against "2" and "3".
     */
    private String action ="";

    /**
     * Label words joined into toast messages by checkSubmit and the end-date picker; they are
     * assigned only when action is "2" or "3".
     */
    String dataT;
    String data2T;
    String moneyT;
    String limitT;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_new_calculate;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // initCalculateDialog runs before the label switch, so the start field already shows
        // today's date when the labels are chosen.
        action = getIntent().getStringExtra("action");
        initCalculateDialog();
        initPrepare();
        switch (action){
            case "2":
                dataT = "起始日";
                data2T = "到期日";
                moneyT = "金额";
                limitT = "期限";
                break;
            case "3":
                dataT = "存入日期";
                data2T = "提取日期";
                moneyT = "存入金额";
                limitT = "银存期限";
                break;
        }
    }

    private void initPrepare() {
        // Sets the input limits: six decimals for the amount, two for the rate, plus maximum
        // values for amount, rate and term.
        mBinding.inputMoney.setDecLen(6);
        mBinding.inputMoney.setMax(999999.999999);
        mBinding.rate.setDecLen(2);
        mBinding.rate.setMax(50.00);
        mBinding.term.setMax(99999.00);
    }

    /**
     * Every "yyyy-MM-dd" string that the pickers and the term watcher parse goes through this one
     * format, matching the "%d-%02d-%02d" text they write.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private void initCalculateDialog() {
        Calendar calendar = Calendar.getInstance();
        // Writes today's date into the start field on each call, while the pickers below are
        // created only when still null.
        mBinding.startTimeValue.setText(String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)));
        if (startDatePickerDialog == null){
            startDatePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Normalizes amount and rate first, and their watchers clear the
                            // results as a side effect.
                            doAction();
                            // Results are cleared only when the picked start date differs from the
                            // one shown, so picking the same day keeps them.
                            if(!String.format("%d-%02d-%02d", year, (monthOfYear + 1), dayOfMonth).equals(mBinding.startTimeValue.getText().toString())){
                                mBinding.calculateResultOne.setText("");
                                mBinding.calculateResultTwo.setText("");
                            }

                            // With no end date there is nothing to measure against; the new start
                            // is written and the method returns once the empty end text parses to
                            // null.
                            if (mBinding.endTimeValue.length() == 0) {
                                mBinding.startTimeValue.setText(String.format("%d-%02d-%02d", year, (monthOfYear + 1), dayOfMonth));
                                Date startDate = DateUtils.str2Date(mBinding.startTimeValue.getText().toString(), dateFormat);
                                Date endDate = DateUtils.str2Date(mBinding.endTimeValue.getText().toString(), dateFormat);
                                if (endDate == null) return;
                                try {
                                    int times = DateUtils.daysBetween(startDate, endDate);
                                    // The term watcher is detached while the term is written;
                                    // otherwise it would fire and recompute the end date from this
                                    // same term.
                                    mBinding.term.removeTextChangedListener(termWatcher);
                                    mBinding.term.setText(times + "");
                                    mBinding.term.addTextChangedListener(termWatcher);
                                } catch (ParseException e1) {
                                    e1.printStackTrace();
                                }

                            } else {
                                String startDateStr = String.format("%d-%02d-%02d", year, (monthOfYear + 1), dayOfMonth);
                                mBinding.startTimeValue.setText(startDateStr);
                                String endDateStr = mBinding.endTimeValue.getText().toString();
                                Date startDate = DateUtils.str2Date(startDateStr, dateFormat);
                                Date endDate = DateUtils.str2Date(endDateStr, dateFormat);
                                // If start precedes end, the term is recomputed from the two
                                // dates. If not, the end date is cleared when there is no term, or
                                // moved to start plus term, e.g. a term of 30 puts it 30 days
                                // after the new start.
                                if (startDate.before(endDate)) {
                                    mBinding.term.removeTextChangedListener(termWatcher);
                                    try {
                                        int times = DateUtils.daysBetween(startDate, endDate);
                                        mBinding.term.setText(times + "");
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    mBinding.term.addTextChangedListener(termWatcher);
                                } else if (mBinding.term.length() == 0) {
                                    // With no term, the old end date no longer holds and is cleared.
                                    mBinding.endTimeValue.setText("");
                                } else {
                                    Calendar endCalendar = Calendar.getInstance();
                                    endCalendar.setTime(startDate);
                                    endCalendar.add(Calendar.DATE, Integer.parseInt(mBinding.term.getText().toString()));
                                    mBinding.endTimeValue.setText(String.format("%d-%02d-%02d", endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DAY_OF_MONTH)));
                                }
                            }
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

        }
        if (endDatePickerDialog == null){
            endDatePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // The end picker never changes the start date: a valid end sets the
                            // term, and an invalid one only raises a toast.
                            doAction();
                            if(!String.format("%d-%02d-%02d", year, (monthOfYear + 1), dayOfMonth).equals(mBinding.endTimeValue.getText().toString())){
                                mBinding.calculateResultOne.setText("");
                                mBinding.calculateResultTwo.setText("");
                            }
                            String endDateStr = String.format("%d-%02d-%02d", year, (monthOfYear + 1), dayOfMonth);
                            Date startDate = DateUtils.str2Date(mBinding.startTimeValue.getText().toString(), dateFormat);
                            Date endDate = DateUtils.str2Date(endDateStr, dateFormat);
                            if (startDate.before(endDate)) {
                                mBinding.endTimeValue.setText(endDateStr);
                                try {
                                    int times = DateUtils.daysBetween(startDate, endDate);
                                    // The term watcher stays attached here, so it fires and writes
                                    // the end date again as start plus the new term.
                                    mBinding.term.setText(times + "");
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Rejects an end date on or before the start date with a toast
                                // built from the two date labels, and leaves the fields unchanged.
                                ToastUtils.getInstance().showMessage(data2T + "必须大于" + dataT);
                            }
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

        }
    }

    private SyberoUtilsSelectItemDialog selectItemDialog;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private String[] dataShowDialog = {"企存", "同存", "非银"};

    @Override
    protected void initView() {
        // Listeners are wired before the label switch, and only action "2" changes the on-screen
        // titles here.
        super.initView();
        initListern();
        switch (action){
            case "2":
                mBinding.startTimeTitle.setText("起  始  日:");
                mBinding.inputMoneyTitle.setText("金        额:");
                mBinding.termTitle.setText("期        限:");
                mBinding.endTimeValueTitle.setText("到  期  日:");
                break;
        }
    }

    //点击监听
    private void initListern() {
        // The six clickable views are all routed to onClick, which dispatches on the view id.
        mBinding.startTimeLine.setOnClickListener(this);
        mBinding.endTimeLine.setOnClickListener(this);
        mBinding.reset.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
        mBinding.declareClick.setOnClickListener(this);
        mBinding.back.setOnClickListener(this);
        // Editing the amount or the rate only clears the results, and the next submit recomputes
        // them.
        mBinding.inputMoney.addTextChangedListener(new TextWatcher() {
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
        });
        mBinding.rate.addTextChangedListener(new TextWatcher() {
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
        });
        // Kept in a field so the date pickers and this watcher can detach and reattach it around
        // their own writes to the term.
        termWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                doAction();
                mBinding.calculateResultOne.setText("");
                mBinding.calculateResultTwo.setText("");
                // An empty term is left alone, which lets reset and the start picker clear it
                // without moving the end date.
                if (!"".equals(s.toString())){
                    // A zero term is erased, with the watcher detached so that erasing it does not
                    // fire the watcher again.
                    if (Integer.parseInt(s.toString())==0){
                        mBinding.term.removeTextChangedListener(this);
                        mBinding.term.setText("");
                        mBinding.term.addTextChangedListener(termWatcher);
                    }else {
                        // A nonzero term sets the end date to start plus that many days, e.g. a
                        // term of 90 gives the date 90 days after the shown start.
                        Calendar calendar = DateUtils.str2Calendar(mBinding.startTimeValue.getText().toString(),dateFormat);
                        calendar.add(Calendar.DATE,Integer.parseInt(s.toString()));
                        mBinding.endTimeValue.setText(String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
                    }
                }
            }
        };
        // Attached after the pickers were built, so the first programmatic term write in a picker
        // already finds a watcher to remove.
        mBinding.term.addTextChangedListener(termWatcher);
        // Gaining or losing focus on amount or rate trims trailing zeros from both fields at once.
        mBinding.inputMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                doAction();
            }
        });
        mBinding.rate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                doAction();
            }
        });
    }


    private TextWatcher termWatcher;

    /**
     * Rewrites amount and rate through subZeroAndDot, for example "5.50" becomes "5.5". The
     * setText calls fire the amount and rate watchers, so results are cleared every time this
     * runs.
     */
    public void doAction() {
        mBinding.inputMoney.setText(subZeroAndDot(mBinding.inputMoney.getText().toString()));
        mBinding.rate.setText(subZeroAndDot(mBinding.rate.getText().toString()));
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start_time_line) {//起始日
            // An empty or unparsable field falls back to the current date inside strToCalendar, so
            // the picker then opens on today.
            Calendar startDateCal = strToCalendar(mBinding.startTimeValue.getText().toString());
            startDatePickerDialog.updateDate(startDateCal.get(Calendar.YEAR), startDateCal.get(Calendar.MONTH),
                    startDateCal.get(Calendar.DAY_OF_MONTH));
            startDatePickerDialog.show();
        } else if (id == R.id.end_time_line) {//到期日
            Calendar endDateCal = strToCalendar(mBinding.endTimeValue.getText().toString());
            endDatePickerDialog.updateDate(endDateCal.get(Calendar.YEAR), endDateCal.get(Calendar.MONTH),
                    endDateCal.get(Calendar.DAY_OF_MONTH));
            endDatePickerDialog.show();
        } else if (id == R.id.reset) {//重置
            // Reset restores today as start and empties everything else. Emptying the term fires
            // its watcher, which does nothing more for an empty text.
            Calendar calendar = Calendar.getInstance();
            mBinding.startTimeValue.setText(String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)));
            mBinding.inputMoney.setText("");
            mBinding.rate.setText("");
            mBinding.term.setText("");
            mBinding.endTimeValue.setText("");
            mBinding.calculateResultOne.setText("");
            mBinding.calculateResultTwo.setText("");
        } else if (id == R.id.submit) {//计算
            doAction();
            // checkSubmit returns true when input is invalid, so the calculation runs only on
            // false.
            if (!checkSubmit()) {
                calculateResult();
            }
        } else if (id == R.id.declare_click) {//申报
            switch (action){
                case "2":
                    // Both branches need a logged-in user and a false result from
                    // showCompleteDetail before they go on.
                    if (LoginHelper.isLoginAndLogin() && !CommonDeclareHelper.showCompleteDetail(this)) {
                        FncCommonUtil.goDeclare(this);
                    }
                    break;
                case "3":
                    if (LoginHelper.isLoginAndLogin() && !CommonDeclareHelper.showCompleteDetail(this)) {
                        // With none of the three permission flags set, a toast is shown. If only
                        // isCdseApply is set, the silver screen opens with 1, and otherwise with
                        // 0.
                        if (!PermissionHelper.getUserPermission().getCdsApply()&&!PermissionHelper.getUserPermission().isCdseApply()&&!PermissionHelper.getUserPermission().isCdsjApply()) {
                            ToastUtils.getInstance().showMessage("您暂无银存申报权限");
                        } else if (!PermissionHelper.getUserPermission().getCdsApply()&&!PermissionHelper.getUserPermission().isCdsjApply()) {
                            ARouterGoHelper.goDepositSilverActivity(1);
                        } else {
                            ARouterGoHelper.goDepositSilverActivity(0);
                        }
                    }
                    break;
            }
        } else if (id == R.id.back) {//返回
            finish();
        }
        // Every click, whatever its target, is reported to the Sensors analytics helper after it
        // has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void calculateResult() {
        // The amount is entered in units of ten thousand and the rate in percent, e.g. amount 100
        // becomes 1,000,000 and rate 3.65 becomes 0.0365.
        double money = (Double.parseDouble(mBinding.inputMoney.getText().toString())) * 10000;//金额
        double rate = (Double.parseDouble(mBinding.rate.getText().toString())) / 100;//利率
        double time = Double.parseDouble(mBinding.term.getText().toString());//期限
        // Simple interest on a 360-day year: 1,000,000 × 0.0365 × 90 / 360 = 9125, so the total is
        // 1,009,125.
        double got = money*rate*time/(360);//利息
        double all = got+money;//本息合计

        // Both values are rounded half-up to two decimals and then formatted for the default
        // locale.
        String gotResult = saveTwoFloat(got);//一共获得
        String allResult = saveTwoFloat(all);//包含本金
        mBinding.calculateResultOne.setText(gotResult);
        mBinding.calculateResultTwo.setText(allResult);

    }
    /**
     * Checks run in screen order and stop at the first failure, showing one toast and returning
     * true. Zero amount, rate or term counts as a failure, just as empty text does.
     */
    private boolean checkSubmit() {
        if (mBinding.startTimeValue.length()==0) {
            ToastUtils.getInstance().showMessage("请选择"+dataT);
            return true;
        }
        if (mBinding.endTimeValue.length()==0) {
            ToastUtils.getInstance().showMessage("请选择"+data2T);
            return true;
        }
        if (mBinding.inputMoney.length()==0) {
            ToastUtils.getInstance().showMessage("请输入"+moneyT);
            return true;
        }
        if (Double.valueOf(Double.parseDouble(mBinding.inputMoney.getText().toString())) == 0) {
            ToastUtils.getInstance().showMessage(moneyT+"不能为0");
            return true;
        }
        if (mBinding.rate.length()==0) {
            ToastUtils.getInstance().showMessage("请输入利率");
            return true;
        }
        if (Double.valueOf(Double.parseDouble(mBinding.rate.getText().toString())) == 0) {
            ToastUtils.getInstance().showMessage("利率不能为0%");
            return true;
        }
        if (mBinding.term.length()==0) {
            ToastUtils.getInstance().showMessage("请输入"+limitT);
            return true;
        }

        if (Double.valueOf(Double.parseDouble(mBinding.term.getText().toString())) == 0) {
            ToastUtils.getInstance().showMessage(limitT+"不能为0");
            return true;
        }
        // Reaching here means every field is filled and nonzero, so calculateResult can parse each
        // one.
        return false;
    }

    /**
     * 保留两位小数
     */
    private String saveTwoFloat(double doubleData) {
        // BigDecimal.valueOf uses the double's shortest decimal string, so rounding half-up works
        // on that text, e.g. 9125.005 gives 9125.01.
        BigDecimal data = BigDecimal.valueOf(doubleData);
        double f1 = data.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();//四舍五入
        // NumberFormat.getInstance uses the default locale's grouping and drops trailing zeros, so
        // 1009125.0 is shown as "1,009,125" in an English locale.
        String result = ""+NumberFormat.getInstance().format(f1);//修改数据格式
        return result;
    }

    /**
     * 将字符串装转成日历对象
     *
     * @param date 时间对象
     * @return 日历对象实例
     */
    private Calendar strToCalendar(String date) {
        // Parse failures, such as an empty field, leave the calendar at the current time instead
        // of throwing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public static String subZeroAndDot(String s){
        // Trimming happens only when a dot follows at least one character, so "100" keeps its
        // zeros and ".50" is returned unchanged.
        if(s.indexOf(".") > 0){
            // All trailing zeros are removed, then a dot left at the end goes too, e.g. "12.00"
            // becomes "12." and then "12".
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    @Override
    public void onSyncLiveDataInit(int currentViewState) {

    }
}
