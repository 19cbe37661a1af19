/*
 * Runs an on-screen bill discount calculator. The user enters an amount, a start and an end date,
 * extra days and a rate in any of three linked forms: monthly, yearly, or a per-period discount
 * figure. The fragment derives the other two rate forms, the day count, the interest and the net
 * amount from these. Every input path (field watchers, the five-item term menu and the two date
 * pickers) writes into one shared BillCalculateDataBean and then calls calculateResult with a code
 * naming where the change came from. Setting the end date also starts an asynchronous holiday
 * lookup through BusinessCalendarUtils, whose callback overwrites the extra days and recalculates
 * again. Bottom buttons hand off to other screens, and shown results can be copied from a popup or
 * opened in a web view.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dz.base.callback.InputEdittextEndListern;
import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.local.BillCalculateDataBean;
import com.sybero.pbd.utils.BusinessCalendarUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.BillCalculateTopMenuAdapter;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.VerifyUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The fragment is its own View.OnClickListener, so one onClick switch serves the date labels, the
 * weekday labels, the two calculate icons and the bottom buttons.
 */
public class BillCalculateElectFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(BillCalculateElectFragment.class);
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.start_time_type)
    TextView startTimeType;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.end_time_type)
    TextView endTimeType;
    @BindView(R.id.money)
    InputEdittext money;

    /**
     * Extra days added to the date span; initConfig caps typed input at 49, and the holiday lookup
     * in checkEndTimeType also overwrites it.
     */
    @BindView(R.id.change_day)
    InputEdittext changeDay;
    /**
     * Shows extra days plus the days between start and end, or "--" after cleanResult or
     * resetData.
     */
    @BindView(R.id.rate_day_count)
    TextView rateDayCount;
    /**
     * The monthly, yearly and discount fields below are three views of one stored yearly rate;
     * editing any one of them makes calculateResult rewrite the others.
     */
    @BindView(R.id.mrate)
    InputEdittext mrate;
    @BindView(R.id.yrate)
    InputEdittext yrate;
    @BindView(R.id.month_discount)
    InputEdittext monthDiscount;
    @BindView(R.id.interest_amt)
    TextView interestAmt;
    @BindView(R.id.income_amt)
    TextView incomeAmt;
    /**
     * Both calculate icons are visible and clickable only after checkCanCalculate passes; they
     * open a web view with the interest or the net amount.
     */
    @BindView(R.id.calculate_one)
    ImageView calculateOne;
    @BindView(R.id.calculate_two)
    ImageView calculateTwo;
    /**
     * Filled with the holidayName returned by the end-date lookup.
     */
    @BindView(R.id.end_time_fes)
    TextView endTimeFes;
    @BindView(R.id.calculate_result)
    LinearLayout calculateResult;

    /**
     * Five-column menu of preset terms; its selected index is mirrored in the bean's type
     * position, and -1 means a date was picked by hand.
     */
    @BindView(R.id.top_type_select_rec)
    RecyclerView topTypeSelectRec;

    //bottom
    @BindView(R.id.bottom_one)
    TextView bottomOne;
    @BindView(R.id.bottom_two)
    TextView bottomTwo;
    @BindView(R.id.bottom_three)
    TextView bottomThree;
    @BindView(R.id.bottom_cut_view)
    LinearLayout bottomCutView;
    /**
     * Area returned by getTopShareView for sharing.
     */
    @BindView(R.id.screenshot_line)
    LinearLayout screenShotLine;
    /**
     * Set in onAttach; initView casts it to Activity, so initView must run after the fragment is
     * attached.
     */
    private Context mcontext;
    /**
     * Each picker is built once, lazily, by its setup method; later calls reuse the same dialog
     * and listener.
     */
    private DatePickerDialog bdDatePickerDialog;
    private DatePickerDialog expireDatePickerDialog;
    /**
     * These five end-of-input callbacks are made in initDate and attached there. calculateResult
     * detaches them while it rewrites fields and reattaches these same instances at its end.
     */
    private InputEdittextEndListern yearWatcher;
    private InputEdittextEndListern monthWatcher;
    private InputEdittextEndListern dayWatcher;
    private InputEdittextEndListern moneyWatcher;
    private InputEdittextEndListern discountWatcher;
    private BillCalculateTopMenuAdapter billCalculateTopMenuAdapter;
    /**
     * Shared state read by every calculation: amount, extra days, the yearly rate (the only rate
     * form stored), start and end dates and term position. resetData swaps in a new instance, and
     * the watchers read it through this field, so they see the new one.
     */
    private BillCalculateDataBean billCalculateDataBean;
    /**
     * Term labels in order: full year, 9 months, half year, 3 months, 1 month. The indices must
     * match the offsets applied in calculateResult case 2.
     */
    private String[] data = new String[]{"足年", "9月", "半年", "3月", "1月"};
    /**
     * Shown while a holiday lookup runs and dismissed by its callback, by onDestroy or by
     * getNetworkError.
     */
    private Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_calculate_elect;
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    /**
     * Creates the bean and the watchers. Each watcher parses its field's final text, updates the
     * bean and calls calculateResult with its own event code.
     */
    @Override
    protected void initDate() {
        super.initDate();
        billCalculateDataBean = new BillCalculateDataBean();
        // Blank or non-numeric text counts as 0 extra days; the result then recalculates with code
        // 4.
        dayWatcher = new InputEdittextEndListern() {
            @Override
            public void inputEnd(String edit) {
                if (CommonUtils.isBlank(edit)) {
                    billCalculateDataBean.setChangeDay(0);
                }
                if (CheckUtils.isNumber(edit)) {
                    billCalculateDataBean.setChangeDay(Integer.parseInt(edit));
                } else {
                    billCalculateDataBean.setChangeDay(0);
                }
                calculateResult(4);
            }
        };
        // Blank or non-numeric text stores an amount of 0. Code 1 is shared with a start-date
        // change and only refreshes the discount field before the common result step.
        moneyWatcher = new InputEdittextEndListern() {
            @Override
            public void inputEnd(String edit) {
                if (CommonUtils.isBlank(edit)) {
                    billCalculateDataBean.setMoney(0.0d);
                }
                if (CheckUtils.isNumber(edit)) {
                    billCalculateDataBean.setMoney(Double.parseDouble(edit));
                } else {
                    billCalculateDataBean.setMoney(0.0d);
                }
                calculateResult(1);
            }
        };

        // The bean keeps only a yearly rate, so the monthly entry is converted as yearly = monthly
        // × 12 / 10; for example, 5 becomes 6. Blank text resets the rate to 0, while non-numeric
        // text changes nothing and skips recalculation.
        monthWatcher = new InputEdittextEndListern() {
            @Override
            public void inputEnd(String edit) {
                if (CommonUtils.isBlank(edit)) {
                    billCalculateDataBean.setYearRate(0d);
                    calculateResult(5);
                    return;
                }
                if (CheckUtils.isNumber(edit)) {
                    Double aDouble = Double.parseDouble(edit);
                    billCalculateDataBean.setYearRate((aDouble * 12) / 10);
                    calculateResult(5);
                }
            }
        };

        // Yearly input is stored unchanged. As with the monthly field, blank text resets the rate
        // to 0 and non-numeric text is ignored.
        yearWatcher = new InputEdittextEndListern() {
            @Override
            public void inputEnd(String edit) {
                if (CommonUtils.isBlank(edit)) {
                    billCalculateDataBean.setYearRate(0d);
                    calculateResult(6);
                    return;
                }
                if (CheckUtils.isNumber(edit)) {
                    billCalculateDataBean.setYearRate(Double.parseDouble(edit));
                    calculateResult(6);
                }
            }
        };

        // Inverts the discount formula of calculateResult: yearly = discount / (extra days + days
        // between) × 0.36. For example, 3600 over 360 days gives 3.6. Blank text resets the yearly
        // rate to 0.
        discountWatcher = new InputEdittextEndListern() {
            @Override
            public void inputEnd(String edit) {
                if (CommonUtils.isBlank(edit)) {
                    billCalculateDataBean.setYearRate(0d);
                    calculateResult(7);
                    return;
                }
                if (CheckUtils.isNumber(edit)) {
                    double yearRate = ((Double.parseDouble(edit)) / (billCalculateDataBean.getChangeDay() +
                            DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate()))) * 0.36;
                    billCalculateDataBean.setYearRate(yearRate);
                    calculateResult(7);
                }
            }
        };

        // These bindings are repeated at the end of every calculateResult, which sets the
        // listeners to null while it works.
        money.setListener(moneyWatcher);
        changeDay.setListener(dayWatcher);
        mrate.setListener(monthWatcher);
        yrate.setListener(yearWatcher);
        monthDiscount.setListener(discountWatcher);
    }

    /**
     * Order matters. The loading dialog must exist before resetData, because resetData reaches
     * checkEndTimeType through setEndTime and shows the dialog. initRec must build the adapter
     * before initListern registers on it and before resetData selects item 0.
     */
    @Override
    protected void initView() {
        // Setting the owner activity makes the later getOwnerActivity checks pass, so the show and
        // dismiss calls guarded by them run.
        loadingDialog = DialogManager.createLoadingDialog((Activity) mcontext, "请稍后...");
        loadingDialog.setOwnerActivity((Activity) mcontext);
        initConfig();
        initRec();
        initListern();
        setupDiscountDatePicker();

        // Runs before resetData fills the end label. If that label is still blank, the dialog is
        // first built on today plus one year, and that date stays its initial date.
        setupExpireDatePicker();
        resetData();
    }

    //data init
    private void resetData() {
        // Restores defaults: start today, end one year later, 0 extra days, empty inputs, "--"
        // results and term 0 selected. A fresh bean also drops any previously stored rate.
        billCalculateDataBean = new BillCalculateDataBean();
        Calendar starTime = Calendar.getInstance();
        billCalculateDataBean.setStarDate(starTime);
        Calendar endTime = Calendar.getInstance();
        endTime.add(Calendar.YEAR, 1);
        billCalculateDataBean.setEndDate(endTime);

        rateDayCount.setText("--");
        interestAmt.setText("--");
        incomeAmt.setText("--");
        calculateOne.setImageResource(R.drawable.calculate_not_click_icon);
        calculateTwo.setImageResource(R.drawable.calculate_not_click_icon);
        calculateOne.setClickable(false);
        calculateTwo.setClickable(false);
        calculateOne.setVisibility(View.INVISIBLE);
        calculateTwo.setVisibility(View.INVISIBLE);


        // Watchers are taken off while the fields are emptied and put back afterwards, so the
        // clearing is not treated as input.
        money.removeTextWatch();
        changeDay.removeTextWatch();
        mrate.removeTextWatch();
        yrate.removeTextWatch();
        monthDiscount.removeTextWatch();

        money.setText("");
        // The extra-days field shows "0" while the others are empty; the bean is set to 0 below to
        // match.
        changeDay.setText("0");
        mrate.setText("");
        yrate.setText("");
        monthDiscount.setText("");

        money.addTextWatch();
        changeDay.addTextWatch();
        mrate.addTextWatch();
        yrate.addTextWatch();
        monthDiscount.addTextWatch();
        billCalculateDataBean.setChangeDay(0);

        startTime.setText(String.format("%d-%02d-%02d", starTime.get(Calendar.YEAR), starTime.get(Calendar.MONTH) + 1, starTime.get(Calendar.DAY_OF_MONTH)));
        calculateDayType(startTimeType, String.format("%d-%02d-%02d", starTime.get(Calendar.YEAR), starTime.get(Calendar.MONTH) + 1, starTime.get(Calendar.DAY_OF_MONTH)));
        billCalculateDataBean.setTypePosition(0);

        // setEndTime also starts the holiday lookup for the default end date, whose callback may
        // replace the 0 extra days.
        setEndTime(String.format("%d-%02d-%02d", endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH) + 1, endTime.get(Calendar.DAY_OF_MONTH)));
        calculateDayType(endTimeType, String.format("%d-%02d-%02d", endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH) + 1, endTime.get(Calendar.DAY_OF_MONTH)));


        billCalculateTopMenuAdapter.setSelecItemPosition(0);
        billCalculateTopMenuAdapter.notifyDataSetChanged();
        // The day count is shown at once, even though no result can be computed until an amount
        // and a rate are entered.
        rateDayCount.setText("" + (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate())));

    }

    /**
     * Input limits: amount up to six decimals and at most 999999.999999, discount two decimals,
     * both rates four decimals, extra days at most 49.
     */
    private void initConfig() {
        money.setDecLen(6);
        money.setMax(999999.999999);
        monthDiscount.setDecLen(2);
        yrate.setDecLen(4);
        mrate.setDecLen(4);

        changeDay.setMax(49);
    }

    /**
     * The initial date comes from the end label, or today plus one year when the label is blank.
     * It only takes effect when the dialog is first built, because an existing dialog is reused as
     * is.
     */
    private void setupExpireDatePicker() {
        final Calendar currCal;

        if (CommonUtils.isBlank(endTime.getText().toString())) {
            currCal = Calendar.getInstance();
            currCal.add(Calendar.YEAR, 1);
        } else {
            currCal = DateUtils.str2Calendar(endTime.getText().toString(), "yyyy-MM-dd");
        }

        if (expireDatePickerDialog == null) {
            expireDatePickerDialog = new DatePickerDialog(mcontext, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Results are cleared before validation, so even a rejected date leaves "--"
                    // on screen.
                    cleanResult();
                    //only accept an end date later than the start date
                    Calendar selectDate = DateUtils.str2Calendar(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth), "yyyy-MM-dd");
                    // The check is strict and compares against the start label's text. That label
                    // and the bean's start date are kept in step by the start picker and by
                    // resetData.
                    if (selectDate.after(DateUtils.str2Calendar(startTime.getText().toString(), "yyyy-MM-dd"))) {
                        setEndTime(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));

                        calculateDayType(endTimeType, String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
                        // A hand-picked end date no longer matches a preset term, so the menu is
                        // deselected and the bean's position set to -1.
                        billCalculateTopMenuAdapter.setSelecItemPosition(-1);
                        billCalculateTopMenuAdapter.notifyDataSetChanged();
                        billCalculateDataBean.setEndDate(selectDate);
                        billCalculateDataBean.setTypePosition(-1);
                        calculateResult(3);

                    } else {
                        // The toast says the expiry date must be later than the discount date.
                        ToastUtils.getInstance().showMessage("到期日必须晚于贴现日");
                    }
                }
            }, currCal.get(Calendar.YEAR), currCal.get(Calendar.MONTH), currCal.get(Calendar.DAY_OF_MONTH));
        }

    }

    /**
     * The dialog opens on today's date when first built. A pick is accepted only when the current
     * end label is strictly after it, and it then recalculates with code 1.
     */
    private void setupDiscountDatePicker() {
        final Calendar discountCal = Calendar.getInstance();
        if (bdDatePickerDialog == null) {
            bdDatePickerDialog = new DatePickerDialog(mcontext, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    cleanResult();
                    //only accept a start date earlier than the end date
                    Calendar selectDate = DateUtils.str2Calendar(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth), "yyyy-MM-dd");
                    if (DateUtils.str2Calendar(endTime.getText().toString(), "yyyy-MM-dd").after(selectDate)) {

                        startTime.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
                        calculateDayType(startTimeType, String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
                        // As with the end picker, a manual start date deselects the preset term.
                        billCalculateTopMenuAdapter.setSelecItemPosition(-1);
                        billCalculateTopMenuAdapter.notifyDataSetChanged();
                        billCalculateDataBean.setStarDate(selectDate);
                        billCalculateDataBean.setTypePosition(-1);
                        calculateResult(1);
                    } else {
                        // Shares the end picker's message, because the rule is the same ordering
                        // seen from the other side.
                        ToastUtils.getInstance().showMessage("到期日必须晚于贴现日");
                    }
                }
            }, discountCal.get(Calendar.YEAR), discountCal.get(Calendar.MONTH), discountCal.get(Calendar.DAY_OF_MONTH));
        }

    }

    /**
     * Maps Calendar.DAY_OF_WEEK to a Chinese weekday label. calculateResult case 2 uses it because
     * it already holds the end date as a Calendar.
     */
    private void calculateDayType(TextView textView, Calendar mcalendar) {
        int day = mcalendar.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case Calendar.MONDAY:
                textView.setText("星期一");
                break;
            case Calendar.TUESDAY:
                textView.setText("星期二");
                break;
            case Calendar.WEDNESDAY:
                textView.setText("星期三");
                break;
            case Calendar.THURSDAY:
                textView.setText("星期四");
                break;
            case Calendar.FRIDAY:
                textView.setText("星期五");
                break;
            case Calendar.SATURDAY:
                textView.setText("星期六");
                break;
            case Calendar.SUNDAY:
                textView.setText("星期日");
                break;
        }
    }

    /**
     * The String overload parses yyyy-MM-dd text. If parsing fails, the stack trace is printed and
     * the label keeps its old text.
     */
    private void calculateDayType(TextView textView, String timeStr) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式

        try {
            cal.setTime(df.parse(timeStr));
            int day = cal.get(Calendar.DAY_OF_WEEK);
            switch (day) {
                case Calendar.MONDAY:
                    textView.setText("星期一");
                    break;
                case Calendar.TUESDAY:
                    textView.setText("星期二");
                    break;
                case Calendar.WEDNESDAY:
                    textView.setText("星期三");
                    break;
                case Calendar.THURSDAY:
                    textView.setText("星期四");
                    break;
                case Calendar.FRIDAY:
                    textView.setText("星期五");
                    break;
                case Calendar.SATURDAY:
                    textView.setText("星期六");
                    break;
                case Calendar.SUNDAY:
                    textView.setText("星期日");
                    break;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * A five-span grid puts all five term labels on one row.
     */
    private void initRec() {
        GridLayoutManager layoutManager = new GridLayoutManager(mcontext, 5);

        billCalculateTopMenuAdapter = new BillCalculateTopMenuAdapter(mcontext, data);
        topTypeSelectRec.setLayoutManager(layoutManager);
        topTypeSelectRec.setAdapter(billCalculateTopMenuAdapter);
    }

    /**
     * The date labels and their weekday labels open the same picker, so tapping either one works.
     */
    private void initListern() {
        startTime.setOnClickListener(this);
        startTimeType.setOnClickListener(this);
        endTime.setOnClickListener(this);
        endTimeType.setOnClickListener(this);

        billCalculateTopMenuAdapter.setOnRecyclerViewItemListener(new BillCalculateTopMenuAdapter.OnRecyclerViewItemListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // Storing the position before calling code 2 matters, because case 2 reads it from
                // the bean to compute the new end date.
                billCalculateTopMenuAdapter.setSelecItemPosition(position);
                billCalculateTopMenuAdapter.notifyDataSetChanged();
                billCalculateDataBean.setTypePosition(position);
                calculateResult(2);
            }
        });

        calculateOne.setOnClickListener(this);
        calculateTwo.setOnClickListener(this);
        bottomOne.setOnClickListener(this);
        bottomTwo.setOnClickListener(this);
        bottomThree.setOnClickListener(this);

        //利息复制
        interestAmt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long-press copies the text exactly as shown, including the currency sign and
                // separators. Blank text shows no popup, and both paths return false, so the
                // long-click is not consumed.
                String moneyValue = interestAmt.getText().toString();
                if (CommonUtils.isBlank(moneyValue)) {
                    return false;
                }
                showPopWindow(interestAmt, moneyValue);
                return false;
            }
        });
        //金额复制
        incomeAmt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String moneyValue = incomeAmt.getText().toString();
                if (CommonUtils.isBlank(moneyValue)) {
                    return false;
                }
                showPopWindow(incomeAmt, moneyValue);
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * A still-showing loading dialog is dismissed when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog.getOwnerActivity() != null && loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * The stored context is used for dialogs, the adapter, the inflater and analytics events.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    /**
     * Closes the loading dialog if it is showing and shows a "server under maintenance, try later"
     * toast; the flag is not used.
     */
    @Override
    public void getNetworkError(int flag) {
        if (loadingDialog.getOwnerActivity() != null && loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
    }

    @Override
    public void onClick(View v) {
        // The intent and event are built for every click but used only by the two navigation
        // cases.
        Intent intent = new Intent(MainApplication.currActivity, BillMainActivity.class);
        BillMainEvent billMainEvent = new BillMainEvent();
        switch (v.getId()) {
            case R.id.start_time_type:
                setupDiscountDatePicker();
                bdDatePickerDialog.show();
                break;
            case R.id.start_time:
                setupDiscountDatePicker();
                bdDatePickerDialog.show();
                break;
            case R.id.end_time_type:
                setupExpireDatePicker();
                expireDatePickerDialog.show();
                break;
            case R.id.end_time:
                setupExpireDatePicker();
                expireDatePickerDialog.show();
                break;
            case R.id.bottom_one:
                //平台价格
                MobclickAgent.onEvent(mcontext, "PlatformPriceButtonClick");
                // The event is both posted on EventBus and passed as an intent extra, and then the
                // current activity is finished, so BillMainActivity opens on position 1 in
                // price-guide mode.
                billMainEvent.setPosition(1);
                billMainEvent.setPriceGuide(true);
                intent.putExtra("BillMainEvent", billMainEvent);
                EventBus.getDefault().post(billMainEvent);
                MainApplication.currActivity.startActivity(intent);
                getActivity().finish();
                break;
            case R.id.bottom_two:
                // Navigation to position 2 happens only when the login check returns true.
                if (LoginStateUtil.isLoginAndLogin()) {
                    MobclickAgent.onEvent(mcontext, "InformationOfficeButtonClick");
                    billMainEvent.setPosition(2);
                    billMainEvent.setType(0);
                    billMainEvent.setChoice(false);
                    intent.putExtra("BillMainEvent", billMainEvent);
                    EventBus.getDefault().post(billMainEvent);
                    MainApplication.currActivity.startActivity(intent);
                    getActivity().finish();
                }

                break;
            case R.id.bottom_three:
                // Proceeds only when the account check returns true.
                if (VerifyUtils.verifyAccount(mcontext)) {
                    BillCommonUtils.goCollectDeclare(getContext());
                }
                break;
            // Restores the default dates and the preset term, empties the amount and the three
            // rate fields, then clears the results.
            case R.id.reset:
                money.setText("");
                Calendar starTime = Calendar.getInstance();
                startTime.setText(String.format("%d-%02d-%02d", starTime.get(Calendar.YEAR), starTime.get(Calendar.MONTH) + 1, starTime.get(Calendar.DAY_OF_MONTH)));
                calculateDayType(startTimeType, String.format("%d-%02d-%02d", starTime.get(Calendar.YEAR), starTime.get(Calendar.MONTH) + 1, starTime.get(Calendar.DAY_OF_MONTH)));
                billCalculateTopMenuAdapter.setSelecItemPosition(0);
                billCalculateTopMenuAdapter.notifyDataSetChanged();

                Calendar endTime = Calendar.getInstance();
                endTime.add(Calendar.YEAR, 1);
                setEndTime(String.format("%d-%02d-%02d", endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH) + 1, endTime.get(Calendar.DAY_OF_MONTH)));
                calculateDayType(endTimeType, String.format("%d-%02d-%02d", endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH) + 1, endTime.get(Calendar.DAY_OF_MONTH)));


                // The rate fields are emptied with their watchers detached, so the emptied text is
                // not reported as input.
                mrate.removeTextWatch();
                mrate.setText("");
                mrate.addTextWatch();

                yrate.removeTextWatch();
                yrate.setText("");
                yrate.addTextWatch();

                monthDiscount.removeTextWatch();
                monthDiscount.setText("");
                monthDiscount.addTextWatch();
                cleanResult();

                break;

            case R.id.calculate_one:
                Intent intentOne = new Intent(mcontext, BillCalculateWebViewActivity.class);
                // Passes the interest without the currency sign and commas; for example,
                // "￥1,234.50" becomes "1234.50".
                intentOne.putExtra("result", interestAmt.getText().toString().trim().replaceAll(",", "").replaceAll("￥", ""));
                startActivity(intentOne);
                break;
            case R.id.calculate_two:
                Intent intentYwo = new Intent(mcontext, BillCalculateWebViewActivity.class);
                intentYwo.putExtra("result", incomeAmt.getText().toString().trim().replaceAll(",", "").replaceAll("￥", ""));
                startActivity(intentYwo);
                break;
            default:
                break;
        }
        // Click tracking runs for every id, including the default branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reads field text rather than the bean, and requires a non-blank, non-zero amount and monthly
     * rate. Cases 6 and 7 of calculateResult also write the monthly field, so a result can appear
     * whichever rate form was typed.
     */
    private boolean checkCanCalculate() {
        if (CommonUtils.isBlank(money.getText().toString())) {
            interestAmt.setText("--");
            incomeAmt.setText("--");
            calculateOne.setImageResource(R.drawable.calculate_not_click_icon);
            calculateTwo.setImageResource(R.drawable.calculate_not_click_icon);
            calculateOne.setClickable(false);
            calculateTwo.setClickable(false);
            calculateOne.setVisibility(View.INVISIBLE);
            calculateTwo.setVisibility(View.INVISIBLE);
            return false;
        }

        // Runs only after the blank check, so parsing never sees empty text; "0.00" counts as
        // zero.
        if (Double.parseDouble(money.getText().toString().trim()) == 0) {
            interestAmt.setText("--");
            incomeAmt.setText("--");
            calculateOne.setImageResource(R.drawable.calculate_not_click_icon);
            calculateTwo.setImageResource(R.drawable.calculate_not_click_icon);
            calculateOne.setClickable(false);
            calculateTwo.setClickable(false);
            calculateOne.setVisibility(View.INVISIBLE);
            calculateTwo.setVisibility(View.INVISIBLE);
            return false;
        }

        if (CommonUtils.isBlank(mrate.getText().toString())) {
            interestAmt.setText("--");
            incomeAmt.setText("--");
            calculateOne.setImageResource(R.drawable.calculate_not_click_icon);
            calculateTwo.setImageResource(R.drawable.calculate_not_click_icon);
            calculateOne.setClickable(false);
            calculateTwo.setClickable(false);
            calculateOne.setVisibility(View.INVISIBLE);
            calculateTwo.setVisibility(View.INVISIBLE);
            return false;
        }

        if (Double.parseDouble(mrate.getText().toString().trim()) == 0) {
            interestAmt.setText("--");
            incomeAmt.setText("--");
            calculateOne.setImageResource(R.drawable.calculate_not_click_icon);
            calculateTwo.setImageResource(R.drawable.calculate_not_click_icon);
            calculateOne.setClickable(false);
            calculateTwo.setClickable(false);
            calculateOne.setVisibility(View.INVISIBLE);
            calculateTwo.setVisibility(View.INVISIBLE);
            return false;
        }

        return true;
    }

    /**
     * Unlike checkCanCalculate, this also blanks the day count, and it leaves the icon image
     * unchanged.
     */
    private void cleanResult() {
        rateDayCount.setText("--");
        interestAmt.setText("--");
        incomeAmt.setText("--");
        calculateOne.setClickable(false);
        calculateTwo.setClickable(false);
        calculateOne.setVisibility(View.INVISIBLE);
        calculateTwo.setVisibility(View.INVISIBLE);
    }

    /**
     * 1,贴现日期修改   2.天数下拉   3，到期日修改   4，加减天数  5，月利率修改  6,年利率修改  7，月贴现修改   8,判断日期修改
     * 天数 = 变更天数 + 贴现日期到期日的天数
     * 利息=贴现金额  X 年利率  X  天数/360×10000  保留两位小数四舍五入
     * 实得金额=贴现金额－利息
     */
    private void calculateResult(int codeEvnet) {
        // Watchers and listeners on all five inputs are detached first and restored at the end of
        // the method, so the rewrites below do not go through the input callbacks. Every path
        // reaches that restoring tail, because the method has no early return.
        money.removeTextWatch();
        changeDay.removeTextWatch();
        mrate.removeTextWatch();
        yrate.removeTextWatch();
        monthDiscount.removeTextWatch();
        money.setListener(null);
        changeDay.setListener(null);
        mrate.setListener(null);
        yrate.setListener(null);
        monthDiscount.setListener(null);

        // Up to four decimals without trailing zeros; for example, 6.0 prints as "6" and 0.416666
        // as "0.4167".
        DecimalFormat decimalFormat = new DecimalFormat("#.####");

        switch (codeEvnet) {
            // Code 1 sets the discount field to yearly rate × days / 0.36, rounded half-up to two
            // places. For example, 3.6 over 360 days gives 3600.00. A zero rate empties the field
            // instead.
            case 1:
                //利率不为0的时候,在开始计算
                if (CommonUtils.isNotBlank(billCalculateDataBean.getYearRate() + "") && billCalculateDataBean.getYearRate() != 0) {
                    //日天数
                    double payDay = (double) (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate()));
                    //月贴现
                    double payResult = ((billCalculateDataBean.getYearRate() * payDay) / 0.36);
                    monthDiscount.removeTextWatch();
                    monthDiscount.setListener(null);
                    // The discount field's watcher and listener are off only while its text is
                    // written, and are reattached right after.
                    monthDiscount.setText(BigDecimal.valueOf(payResult).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    monthDiscount.addTextWatch();
                    monthDiscount.setListener(discountWatcher);
                } else {
                    monthDiscount.setText("");
                }


                break;
            case 2:
                // A new Calendar is parsed from the start date's yyyy-MM-dd text, so adding the
                // term leaves the stored start date untouched. Calendar.add clamps the day, so 31
                // January plus one month lands on the last day of February.
                Calendar calendar = DateUtils.str2Calendar(DateUtils.date2Str(billCalculateDataBean.getStarDate(), "yyyy-MM-dd"), "yyyy-MM-dd");
                switch (billCalculateDataBean.getTypePosition()) {
                    case 0:
                        calendar.add(Calendar.YEAR, 1);
                        break;
                    case 1:
                        calendar.add(Calendar.MONTH, 9);
                        break;
                    case 2:
                        calendar.add(Calendar.MONTH, 6);
                        break;
                    case 3:
                        calendar.add(Calendar.MONTH, 3);
                        break;
                    case 4:
                        calendar.add(Calendar.MONTH, 1);
                        break;
                }
                billCalculateDataBean.setEndDate(calendar);
                // setEndTime starts one holiday lookup here, and checkEndTimeType below starts
                // another; each callback finishes by calling code 8.
                setEndTime(String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
                calculateDayType(endTimeType, billCalculateDataBean.getEndDate());

                //利率不为0的时候,在开始计算
                if (CommonUtils.isNotBlank(billCalculateDataBean.getYearRate() + "") && billCalculateDataBean.getYearRate() != 0) {
                    //日天数
                    double payDay = (double) (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate()));
                    //月贴现
                    double payResult = ((billCalculateDataBean.getYearRate() * payDay) / 0.36);
                    monthDiscount.removeTextWatch();
                    monthDiscount.setListener(null);
                    monthDiscount.setText(BigDecimal.valueOf(payResult).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    monthDiscount.addTextWatch();
                    monthDiscount.setListener(discountWatcher);
                } else {
                    monthDiscount.setText("");
                }
                // The lookup is asynchronous, so the discount and results computed now can be
                // replaced shortly by the code 8 pass.
                checkEndTimeType();
                break;

            case 3:
                //利率不为0的时候,在开始计算
                if (CommonUtils.isNotBlank(billCalculateDataBean.getYearRate() + "") && billCalculateDataBean.getYearRate() != 0) {
                    //日天数
                    double payDay = (double) (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate()));
                    //月贴现
                    double payResult = ((billCalculateDataBean.getYearRate() * payDay) / 0.36);
                    monthDiscount.removeTextWatch();
                    monthDiscount.setListener(null);
                    monthDiscount.setText(BigDecimal.valueOf(payResult).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    monthDiscount.addTextWatch();
                    monthDiscount.setListener(discountWatcher);
                } else {
                    monthDiscount.setText("");
                }

                checkEndTimeType();
                break;
            // A change in extra days alters the day span, so only the discount figure is refreshed
            // here.
            case 4:
                //利率不为0的时候,在开始计算
                if (CommonUtils.isNotBlank(billCalculateDataBean.getYearRate() + "") && billCalculateDataBean.getYearRate() != 0) {
                    //日天数
                    double payDay = (double) (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate()));
                    //月贴现
                    double payResult = ((billCalculateDataBean.getYearRate() * payDay) / 0.36);
                    monthDiscount.removeTextWatch();
                    monthDiscount.setListener(null);
                    monthDiscount.setText(BigDecimal.valueOf(payResult).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    monthDiscount.addTextWatch();
                    monthDiscount.setListener(discountWatcher);
                } else {
                    monthDiscount.setText("");
                }
                break;
            // Code 5 writes the yearly field from the rate that monthWatcher converted; a zero
            // rate empties it.
            case 5:
                if (billCalculateDataBean.getYearRate() == 0) {
                    yrate.setText("");
                } else {
                    yrate.setText(decimalFormat.format(billCalculateDataBean.getYearRate()));
                }

                //利率不为0的时候,在开始计算
                if (CommonUtils.isNotBlank(billCalculateDataBean.getYearRate() + "") && billCalculateDataBean.getYearRate() != 0) {
                    //日天数
                    double payDay = (double) (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate()));
                    //月贴现
                    double payResult = ((billCalculateDataBean.getYearRate() * payDay) / 0.36);
                    monthDiscount.removeTextWatch();
                    monthDiscount.setListener(null);
                    monthDiscount.setText(BigDecimal.valueOf(payResult).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    monthDiscount.addTextWatch();
                    monthDiscount.setListener(discountWatcher);
                } else {
                    monthDiscount.setText("");
                }
                break;
            case 6:
                // Reverses the monthly conversion: monthly = yearly / 12 × 10; for example, 6
                // becomes 5.
                double mrateValue = (billCalculateDataBean.getYearRate() / 12) * 10;
                if (mrateValue == 0) {
                    mrate.setText("");
                } else {
                    mrate.setText(decimalFormat.format(mrateValue));
                }

                //利率不为0的时候,在开始计算
                if (CommonUtils.isNotBlank(billCalculateDataBean.getYearRate() + "") && billCalculateDataBean.getYearRate() != 0) {
                    //日天数
                    double payDay = (double) (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate()));
                    //月贴现
                    double payResult = ((billCalculateDataBean.getYearRate() * payDay) / 0.36);
                    monthDiscount.removeTextWatch();
                    monthDiscount.setListener(null);
                    monthDiscount.setText(BigDecimal.valueOf(payResult).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    monthDiscount.addTextWatch();
                    monthDiscount.setListener(discountWatcher);
                } else {
                    monthDiscount.setText("");
                }
                break;
            // Code 7 rewrites only the two rate fields, so the discount the user typed stays as
            // entered.
            case 7:
                if (billCalculateDataBean.getYearRate() == 0) {
                    mrate.setText("");
                    yrate.setText("");
                } else {
                    mrate.setText("" + decimalFormat.format((billCalculateDataBean.getYearRate() / 12) * 10));
                    yrate.setText("" + decimalFormat.format(billCalculateDataBean.getYearRate()));
                }

                break;

            // Code 8 runs after a holiday lookup has updated the extra days, so the discount is
            // recomputed over the new span.
            case 8:
                //利率不为0的时候,在开始计算
                if (CommonUtils.isNotBlank(billCalculateDataBean.getYearRate() + "") && billCalculateDataBean.getYearRate() != 0) {
                    //日天数
                    double payDay = (double) (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate()));
                    //月贴现
                    double payResult = ((billCalculateDataBean.getYearRate() * payDay) / 0.36);
                    monthDiscount.removeTextWatch();
                    monthDiscount.setListener(null);
                    monthDiscount.setText(BigDecimal.valueOf(payResult).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    monthDiscount.addTextWatch();
                    monthDiscount.setListener(discountWatcher);
                } else {
                    monthDiscount.setText("");
                }
                break;
        }


        // The day count is refreshed even when no result can be computed.
        rateDayCount.setText("" + (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate())));

        // Interest = yearly rate × amount × days / 3.6, rounded half-up to two places. For
        // example, amount 100, rate 3.6 and 360 days give 36000.00, and the net amount is 100 ×
        // 10000 − 36000 = 964000.00.
        if (checkCanCalculate()) {
            calculateOne.setClickable(true);
            calculateTwo.setClickable(true);
            calculateOne.setVisibility(View.VISIBLE);
            calculateTwo.setVisibility(View.VISIBLE);
            calculateOne.setImageResource(R.drawable.calculate_can_click_icon);
            calculateTwo.setImageResource(R.drawable.calculate_can_click_icon);
            //利息=贴现金额  X 年利率  X  天数/360×10000  保留两位小数四舍五入
            double interestAmtValue = (billCalculateDataBean.getYearRate() * billCalculateDataBean.getMoney() * (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate()))) / 3.6;
            // new BigDecimal(double) takes the exact binary value, and only then is it rounded to
            // two places.
            BigDecimal bigDecimalOne = new BigDecimal(interestAmtValue);
            String interestText = bigDecimalOne.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            interestAmt.setText("￥" + CommonUtils.formatNumber(interestText));

            //实得金额=贴现金额－利息
            double incomeAmtValue = (billCalculateDataBean.getMoney() * 10000) - interestAmtValue;
            BigDecimal bigDecimalTwo = new BigDecimal(incomeAmtValue);
            String incomeText = bigDecimalTwo.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            incomeAmt.setText("￥" + CommonUtils.formatNumber(incomeText));

            rateDayCount.setText("" + (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate())));

        }
        money.addTextWatch();
        changeDay.addTextWatch();
        mrate.addTextWatch();
        yrate.addTextWatch();
        monthDiscount.addTextWatch();
        money.setListener(moneyWatcher);
        changeDay.setListener(dayWatcher);
        mrate.setListener(monthWatcher);
        yrate.setListener(yearWatcher);
        monthDiscount.setListener(discountWatcher);

    }

    /**
     * Looks up the extra days and holiday name for the current end date.
     */
    private void checkEndTimeType() {
        // Parses the end label and shows the loading dialog, then asks for the extra days of that
        // date. A result of -1 leaves everything unchanged. Otherwise the extra-days field and the
        // holiday label are filled, the bean takes the days (0 when the text is not numeric), and
        // code 8 recalculates. A parse failure only prints the stack trace: no lookup runs and no
        // dialog is shown.
        try {
            Calendar endTimeCalendar = Calendar.getInstance();
            //设置日期格式
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            endTimeCalendar.setTime(df.parse(endTime.getText().toString()));
            if (loadingDialog.getOwnerActivity() != null && loadingDialog != null) {
                loadingDialog.show();
            }

            BusinessCalendarUtils.getPlusDays(false, endTimeCalendar, new BusinessCalendarUtils.IPlusDaysCallBack() {
                @Override
                public void onResult(int plusdays, JSONObject jsonObject) {
                    // The dialog is closed before the -1 check, so it closes on both outcomes.
                    if (loadingDialog.getOwnerActivity() != null && loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                    if (plusdays == -1) {
                        return;
                    }
                    changeDay.setText(jsonObject.optString("plusdays"));
                    endTimeFes.setText(jsonObject.optString("holidayName"));
                    if (CheckUtils.isNumber(jsonObject.optString("plusdays"))) {
                        // The bean is set explicitly here rather than left to the extra-days
                        // watcher.
                        billCalculateDataBean.setChangeDay(Integer.parseInt(jsonObject.optString("plusdays")));
                    } else {
                        billCalculateDataBean.setChangeDay(0);
                    }
                    calculateResult(8);
                }
            });

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every end-label change made through this method starts a holiday lookup.
     */
    public void setEndTime(String str) {
        endTime.setText(str);
        checkEndTimeType();
    }

    private void showPopWindow(View pointView, String moneValue) {
        ((TextView) pointView).setTextColor(Color.parseColor("#EA9C3F"));


        // 一个自定义的布局，作为显示的内容
        popupView = LayoutInflater.from(mcontext).inflate(R.layout.about_popupwindow_copy, null);

        // 创建一个PopupWindow
        // 参数1:contentView  指定PopupWindow的内容
        // 参数2:width   指定PopupWindow的width
        // 参数3:height  指定PopupWindow的height
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // measure(0, 0) measures with no constraints, so the popup's natural size is known before
        // it is shown and can be used to place it.
        popupView.measure(0, 0);
        int width = popupView.getMeasuredWidth();
        int height = popupView.getMeasuredHeight();
        int[] location = new int[2];
        pointView.getLocationOnScreen(location);
        // x centres the popup over the view. For example, view left 100, view width 200 and popup
        // width 80 give x = 160. The y value puts the popup's bottom edge 20 pixels below the
        // view's top edge.
        popupWindow.showAtLocation(pointView, Gravity.NO_GRAVITY, (location[0] + pointView.getWidth() / 2) - width / 2, location[1] - height + 20);
        popupView.findViewById(R.id.copy_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) MainApplication.currActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, moneValue);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // The copied text is exactly the value captured when the popup opened.
                ToastUtils.getInstance().showMessage("复制成功");
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal resets both amounts to white, whichever of the two was highlighted.
                interestAmt.setTextColor(Color.parseColor("#ffffff"));
                incomeAmt.setTextColor(Color.parseColor("#ffffff"));
            }
        });
    }

    /**
     * Both are replaced on each long-press, so dismissPopWindow acts only on the latest popup.
     */
    private View popupView;
    private PopupWindow popupWindow;

    /**
     * Clears focus and hides the cursor on all five inputs before returning the area to capture.
     * Nothing here turns the cursors back on.
     */
    public View getTopShareView() {
        money.clearFocus();
        money.setCursorVisible(false);
        changeDay.clearFocus();
        changeDay.setCursorVisible(false);
        mrate.clearFocus();
        mrate.setCursorVisible(false);
        yrate.clearFocus();
        yrate.setCursorVisible(false);
        monthDiscount.clearFocus();
        monthDiscount.setCursorVisible(false);
        return screenShotLine;
    }

    /**
     * Public entry point for restoring all defaults through resetData.
     */
    public void topReset() {
        resetData();
    }

    /**
     * Dismisses only when a popup has been created and its view is currently shown.
     */
    public void dismissPopWindow() {
        if (popupView != null) {
            if (popupView.isShown()) {
                popupWindow.dismiss();
            }
        }
    }
}
