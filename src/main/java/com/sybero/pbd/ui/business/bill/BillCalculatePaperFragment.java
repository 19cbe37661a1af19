/*
 * Runs a discount calculator screen: the user enters an amount, adjustment days, a monthly or
 * yearly rate or a discount figure, plus a start date and a due date, and the fragment shows the
 * day count, the interest and the amount left after interest. Each editor's end-of-input listener
 * writes a value derived from its text into the shared BillCalculateDataBean and calls
 * calculateResult with a code for the input that changed. calculateResult rewrites the dependent
 * editors with every watcher detached, then recomputes the results. Each due-date change goes
 * through setEndTime, which asks BusinessCalendarUtils for extra days and feeds them back through
 * calculateResult(8). Two of the bottom buttons hand off to BillMainActivity through an EventBus
 * event and an Intent, and the result amounts can be copied or opened in a web view.
 */
package com.sybero.pbd.ui.business.bill;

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
import android.view.ViewGroup;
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
 * description：贴现计算器
 */
public class BillCalculatePaperFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(BillCalculatePaperFragment.class);

    /**
     * Context captured in onAttach. The dialogs, adapter and popups built in initView and later
     * are all created from it.
     */
    private Context mcontext;

    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.start_time_type)
    TextView startTimeType;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.end_time_type)
    TextView endTimeType;
    @BindView(R.id.end_time_fes)
    TextView endTimeFes;
    @BindView(R.id.top_type_select_rec)
    RecyclerView topTypeSelectRec;
    /**
     * Amount input. initConfig caps it at 999999.9999 with four decimals, and it is multiplied by
     * 10000 when the income figure is computed.
     */
    @BindView(R.id.money)
    InputEdittext money;
    @BindView(R.id.type_not_three)
    TextView typeNotThree;
    @BindView(R.id.type_three)
    TextView typeThree;
    /**
     * Adjustment days, added to the gap between the dates. initConfig caps them at 49, and so do
     * the type toggle and the holiday paths that add to them.
     */
    @BindView(R.id.change_day)
    InputEdittext changeDay;
    /**
     * Monthly rate, kept in step with yrate by the rule yearly = monthly × 12 / 10, so 3 becomes
     * 3.6.
     */
    @BindView(R.id.mrate)
    InputEdittext mrate;
    /**
     * Yearly rate. Only this rate is stored in the bean; the other rate fields are derived from
     * it.
     */
    @BindView(R.id.yrate)
    InputEdittext yrate;
    /**
     * Discount figure, equal to yearly rate × total days / 0.36. With 3.6 and 100 days it shows
     * 1000.
     */
    @BindView(R.id.month_discount)
    InputEdittext monthDiscount;

    /**
     * Opens the web view with the interest figure. It is visible and clickable only while
     * checkCanCalculate passes; calculateTwo does the same with the income figure.
     */
    @BindView(R.id.calculate_one)
    ImageView calculateOne;
    @BindView(R.id.calculate_two)
    ImageView calculateTwo;
    /**
     * Shows adjustment days plus the days between the start and end dates.
     */
    @BindView(R.id.rate_day_count)
    TextView rateDayCount;
    /**
     * Interest, shown with a ￥ prefix and two decimals. A long-press offers a copy popup.
     */
    @BindView(R.id.interest_amt)
    TextView interestAmt;
    /**
     * Amount × 10000 minus interest, formatted like interestAmt and also copyable by long-press.
     */
    @BindView(R.id.income_amt)
    TextView incomeAmt;

    /**
     * Bottom navigation buttons, all routed through onClick.
     */
    @BindView(R.id.bottom_one)
    TextView bottomOne;
    @BindView(R.id.bottom_two)
    TextView bottomTwo;
    @BindView(R.id.bottom_three)
    TextView bottomThree;
    @BindView(R.id.calculate_result)
    LinearLayout calculateResult;
    /**
     * Container handed out by getTopShareView.
     */
    @BindView(R.id.screenshot_line)
    LinearLayout screenShotLine;

    /**
     * Top menu of preset terms. Selection -1 means no preset matches the dates; it is set whenever
     * either date is picked by hand.
     */
    private BillCalculateTopMenuAdapter billCalculateTopMenuAdapter;
    /**
     * Created once by setupDiscountDatePicker. Later calls reuse the same dialog because of the
     * null check, so its starting date stays the day it was first built.
     */
    private DatePickerDialog bdDatePickerDialog;
    /**
     * Also created only once, so its starting date is whatever endTime held when it was first
     * built.
     */
    private DatePickerDialog expireDatePickerDialog;
    /**
     * Preset labels. Indexes 0, 1 and 2 map to adding 6, 3 and 1 months in calculateResult case 2.
     */
    private String[] data = {"半年", "3月", "1月"};
    /**
     * Shared state read by calculateResult: amount, adjustment days, yearly rate, start and end
     * dates and preset index. resetData replaces it whole.
     */
    private BillCalculateDataBean billCalculateDataBean;

    /**
     * Shown while a holiday lookup runs. The lookup callback or getNetworkError dismisses it.
     */
    private Dialog loadingDialog;

    /**
     * Last copy popup, kept so dismissPopWindow can close it from outside.
     */
    private View popupView;
    private PopupWindow popupWindow;

    /**
     * The watchers are held in fields so calculateResult can detach them while it writes into the
     * editors, then reattach the same instances afterwards.
     */
    private InputEdittextEndListern dayWatcher;
    private InputEdittextEndListern moneyWatcher;
    private InputEdittextEndListern monthWatcher;
    private InputEdittextEndListern yearWatcher;
    private InputEdittextEndListern discountWatcher;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_calculate_paper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    /**
     * Builds the five end-of-input listeners and attaches them. Each parses its editor text into
     * the bean, then calls calculateResult with the code of the field that changed: money 1, days
     * 4, monthly 5, yearly 6, discount 7.
     */
    @Override
    protected void initDate() {
        super.initDate();
        billCalculateDataBean = new BillCalculateDataBean();

        dayWatcher = new InputEdittextEndListern() {
            @Override
            public void inputEnd(String s) {
                // Blank text falls through to the number check below. Non-numeric text also yields
                // 0 there, so blank and invalid day input both store 0.
                if (CommonUtils.isBlank(s)) {
                    billCalculateDataBean.setChangeDay(0);
                }
                if (CheckUtils.isNumber(s)) {
                    billCalculateDataBean.setChangeDay(Integer.parseInt(s));
                } else {
                    billCalculateDataBean.setChangeDay(0);
                }
                // Code 4 refreshes the discount figure for the new day total, then the results.
                calculateResult(4);
            }
        };

        moneyWatcher = new InputEdittextEndListern() {
            @Override
            public void inputEnd(String s) {
                if (CommonUtils.isBlank(s)) {
                    billCalculateDataBean.setMoney(0);
                }
                if (CheckUtils.isNumber(s)) {
                    billCalculateDataBean.setMoney(Double.parseDouble(s));
                } else {
                    billCalculateDataBean.setMoney(0);
                }
                // Code 1 refreshes the discount figure, then the amounts derived from the new
                // money value.
                calculateResult(1);
            }
        };

        monthWatcher = new InputEdittextEndListern() {
            @Override
            public void inputEnd(String s) {
                // Clearing the monthly rate zeroes the stored yearly rate, so case 5 empties yrate
                // too.
                if (CommonUtils.isBlank(s)) {
                    billCalculateDataBean.setYearRate(0);
                    calculateResult(5);
                    return;
                }
                // Non-numeric, non-blank text changes nothing and skips the recalculation
                // entirely.
                if (CheckUtils.isNumber(s)) {
                    Double value = Double.parseDouble(s);
                    // Stored as a yearly rate: monthly × 12 / 10, so 3 becomes 3.6. Case 5 then
                    // writes that value into yrate.
                    billCalculateDataBean.setYearRate(value * 12 / 10);
                    calculateResult(5);
                }
            }
        };

        yearWatcher = new InputEdittextEndListern() {
            @Override
            public void inputEnd(String s) {
                if (CommonUtils.isBlank(s)) {
                    billCalculateDataBean.setYearRate(0);
                    calculateResult(6);
                    return;
                }
                if (CheckUtils.isNumber(s)) {
                    Double value = Double.parseDouble(s);
                    // The yearly rate is stored as typed. Case 6 derives mrate from it as yearly ×
                    // 10 / 12.
                    billCalculateDataBean.setYearRate(value);
                    calculateResult(6);
                }
            }
        };

        discountWatcher = new InputEdittextEndListern() {
            @Override
            public void inputEnd(String s) {
                if (CommonUtils.isBlank(s)) {
                    billCalculateDataBean.setYearRate(0);
                    calculateResult(7);
                    return;
                }
                if (CheckUtils.isNumber(s)) {
                    Double value = Double.parseDouble(s);
                    // Inverts the discount formula: yearly = discount / total days × 0.36, where
                    // the total is adjustment days plus the date gap. So 1000 over 100 days gives
                    // 3.6.
                    Double yearRate = value / (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate())) * 0.36;
                    billCalculateDataBean.setYearRate(yearRate);
                    calculateResult(7);
                }
            }
        };

        // Attached here. calculateResult removes and restores them on every run.
        money.setListener(moneyWatcher);
        changeDay.setListener(dayWatcher);
        mrate.setListener(monthWatcher);
        yrate.setListener(yearWatcher);
        monthDiscount.setListener(discountWatcher);
    }

    /**
     * Order matters. initRec must create the adapter before initListern hooks it and resetData
     * selects its first item. The loading dialog must exist before resetData, because setEndTime
     * shows it during the holiday lookup.
     */
    @Override
    protected void initView() {
        loadingDialog = DialogManager.createLoadingDialog(mcontext, "请稍后...");
        initConfig();
        initRec();
        initListern();
        setupDiscountDatePicker();
        setupExpireDatePicker();
        resetData();
    }

    /**
     * Returns the screen to defaults: today to six months later, empty amount and rates, zero
     * adjustment days, the first preset selected and the not-three type chosen.
     */
    private void resetData() {
        // A fresh bean drops the old amount and rate, so the results show '--' until new input
        // arrives.
        billCalculateDataBean = new BillCalculateDataBean();
        Calendar starCalendar = Calendar.getInstance();
        billCalculateDataBean.setStarDate(starCalendar);
        Calendar endCalendar = Calendar.getInstance();
        // Six months matches preset index 0, which is selected further down.
        endCalendar.add(Calendar.MONTH, 6);
        billCalculateDataBean.setEndDate(endCalendar);

        rateDayCount.setText("--");
        interestAmt.setText("--");
        incomeAmt.setText("--");

        calculateOne.setImageResource(R.drawable.calculate_not_click_icon);
        calculateTwo.setImageResource(R.drawable.calculate_not_click_icon);
        calculateOne.setClickable(false);
        calculateTwo.setClickable(false);
        calculateOne.setVisibility(View.INVISIBLE);
        calculateTwo.setVisibility(View.INVISIBLE);

        // Watchers are detached around the clears so these programmatic setText calls don't fire
        // the listeners mid-reset.
        money.removeTextWatch();
        changeDay.removeTextWatch();
        mrate.removeTextWatch();
        yrate.removeTextWatch();
        monthDiscount.removeTextWatch();

        money.setText("");
        changeDay.setText("0");
        mrate.setText("");
        yrate.setText("");
        monthDiscount.setText("");

        money.addTextWatch();
        changeDay.addTextWatch();
        mrate.addTextWatch();
        yrate.addTextWatch();
        monthDiscount.addTextWatch();

        // Set on the bean directly, because the editor writes above ran with the watchers
        // detached.
        billCalculateDataBean.setChangeDay(0);
        startTime.setText(String.format("%d-%02d-%02d", starCalendar.get(Calendar.YEAR), starCalendar.get(Calendar.MONTH) + 1, starCalendar.get(Calendar.DATE)));
        calculateDayType(startTimeType, String.format("%d-%02d-%02d", starCalendar.get(Calendar.YEAR), starCalendar.get(Calendar.MONTH) + 1, starCalendar.get(Calendar.DATE)));

        billCalculateDataBean.setTypePosition(0);
        // setEndTime also starts the holiday lookup, whose callback may later overwrite the
        // adjustment days.
        setEndTime(String.format("%d-%02d-%02d", endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DATE)));
        calculateDayType(endTimeType, String.format("%d-%02d-%02d", endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DATE)));

        billCalculateTopMenuAdapter.setSelecItemPosition(0);
        billCalculateTopMenuAdapter.notifyDataSetChanged();

        // Goes through onClick. If the type is not already selected, it selects it and adds 3 to
        // the day field, so a reset from 0 shows 3. If it is already selected, onClick only
        // records the click.
        typeNotThree.performClick();
    }

    /**
     * Editor limits: four decimals for the amount and the three rate fields, amount capped at
     * 999999.9999 and days at 49.
     */
    private void initConfig() {
        money.setDecLen(4);
        money.setMax(999999.9999);
        monthDiscount.setDecLen(4);
        yrate.setDecLen(4);
        mrate.setDecLen(4);
        changeDay.setMax(49);
    }

    /**
     * Builds the due-date picker once. It starts at the shown due date or, if that text is blank,
     * six months from today.
     */
    private void setupExpireDatePicker() {
        Calendar calendar;
        if (CommonUtils.isBlank(endTime.getText().toString())) {
            calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, 6);
        } else {
            calendar = DateUtils.str2Calendar(endTime.getText().toString(), "yyyy-MM-dd");
        }
        if (expireDatePickerDialog == null) {
            expireDatePickerDialog = new DatePickerDialog(mcontext, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // Results are cleared before validation, so they stay blank until recalculated
                    // even when the picked date is rejected.
                    cleanResult();
                    // DatePicker months are zero-based, hence month + 1 before formatting. The
                    // text is parsed back to get a Calendar for that day.
                    Calendar calendar = DateUtils.str2Calendar(String.format("%d-%02d-%02d", year, month + 1, day), "yyyy-MM-dd");
                    // Only a due date strictly after the start date is taken. An equal or earlier
                    // date shows a toast and changes nothing else.
                    if (calendar.after(DateUtils.str2Calendar(startTime.getText().toString(), "yyyy-MM-dd"))) {
                        setEndTime(String.format("%d-%02d-%02d", year, month + 1, day));
                        calculateDayType(endTimeType, String.format("%d-%02d-%02d", year, month + 1, day));
                        // A hand-picked date matches no preset, so both the menu selection and the
                        // bean preset index become -1.
                        billCalculateTopMenuAdapter.setSelecItemPosition(-1);
                        billCalculateTopMenuAdapter.notifyDataSetChanged();
                        billCalculateDataBean.setEndDate(calendar);
                        billCalculateDataBean.setTypePosition(-1);
                        // Code 3 refreshes the discount figure and the results, then starts
                        // another holiday lookup.
                        calculateResult(3);
                    } else {
                        ToastUtils.getInstance().showMessage("到期日必须晚于贴现日");
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        }
    }

    /**
     * Builds the start-date picker once, starting at today. A picked date applies only when the
     * current due date is later than it.
     */
    private void setupDiscountDatePicker() {
        Calendar calendar = Calendar.getInstance();
        if (bdDatePickerDialog == null) {
            bdDatePickerDialog = new DatePickerDialog(mcontext, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    cleanResult();
                    Calendar calendar = DateUtils.str2Calendar(String.format("%d-%02d-%02d", year, month + 1, day), "yyyy-MM-dd");
                    if (DateUtils.str2Calendar(endTime.getText().toString(), "yyyy-MM-dd").after(calendar)) {
                        startTime.setText(String.format("%d-%02d-%02d", year, month + 1, day));
                        calculateDayType(startTimeType, String.format("%d-%02d-%02d", year, month + 1, day));
                        billCalculateTopMenuAdapter.setSelecItemPosition(-1);
                        billCalculateTopMenuAdapter.notifyDataSetChanged();
                        billCalculateDataBean.setStarDate(calendar);
                        billCalculateDataBean.setTypePosition(-1);
                        // Start-date changes reuse code 1. That refreshes the discount figure and
                        // results but does no holiday lookup.
                        calculateResult(1);
                    } else {
                        ToastUtils.getInstance().showMessage("到期日必须晚于贴现日");
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        }
    }

    /**
     * Writes the weekday label of a Calendar into the given view. Each of the seven DAY_OF_WEEK
     * values has a case.
     */
    private void calculateDayType(TextView textView, Calendar calendar) {
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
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
     * Same weekday labelling for a yyyy-MM-dd string. Unparsable text is logged and leaves the
     * view as it was.
     */
    private void calculateDayType(TextView textView, String text) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(sdf.parse(text));
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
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

    private void initRec() {
        // Five-column grid holding the three preset labels.
        GridLayoutManager grid = new GridLayoutManager(mcontext, 5);
        billCalculateTopMenuAdapter = new BillCalculateTopMenuAdapter(mcontext, data);
        topTypeSelectRec.setLayoutManager(grid);
        topTypeSelectRec.setAdapter(billCalculateTopMenuAdapter);
    }

    /**
     * Routes the date views, type toggles, calculate buttons and bottom buttons to onClick. Preset
     * taps go to calculateResult(2), and long-presses on the two amounts open the copy popup.
     */
    private void initListern() {
        startTime.setOnClickListener(this);
        startTimeType.setOnClickListener(this);
        endTime.setOnClickListener(this);
        endTimeType.setOnClickListener(this);

        billCalculateTopMenuAdapter.setOnRecyclerViewItemListener(new BillCalculateTopMenuAdapter.OnRecyclerViewItemListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                billCalculateTopMenuAdapter.setSelecItemPosition(position);
                billCalculateTopMenuAdapter.notifyDataSetChanged();
                // The tapped index also goes into the bean, where case 2 reads it to pick 6, 3 or
                // 1 months.
                billCalculateDataBean.setTypePosition(position);
                calculateResult(2);
            }
        });

        calculateOne.setOnClickListener(this);
        calculateTwo.setOnClickListener(this);

        typeNotThree.setOnClickListener(this);
        typeThree.setOnClickListener(this);

        bottomOne.setOnClickListener(this);
        bottomTwo.setOnClickListener(this);
        bottomThree.setOnClickListener(this);

        interestAmt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String money = ((TextView)v).getText().toString();
                // A blank amount has nothing to copy.
                if (CommonUtils.isBlank(money)) {
                    return false;
                }
                showPopWindow(interestAmt, money);
                // Returns false, so the long-press is not reported as consumed.
                return false;
            }
        });

        incomeAmt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String money = ((TextView)v).getText().toString();
                if (CommonUtils.isBlank(money)) {
                    return false;
                }
                showPopWindow(incomeAmt, money);
                return false;
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mcontext = context;
    }

    @Override
    public void onClick(View view) {
        // The Intent and the event are built up front, but only the two bottom navigation cases
        // use them. Every case that leaves the switch normally ends with the click-tracking call
        // at the bottom.
        Intent intent = new Intent(MainApplication.currActivity, BillMainActivity.class);
        BillMainEvent billMainEvent = new BillMainEvent();
        switch(view.getId()) {
            case R.id.bottom_three:
                // Proceeds only when VerifyUtils accepts the account.
                if (VerifyUtils.verifyAccount(mcontext)) {
                    BillCommonUtils.goCollectDeclare(getContext());
                }
                break;
            case R.id.bottom_two:
                MobclickAgent.onEvent(mcontext, "InformationOfficeButtonClick");
                // Posts the event and also passes it in the Intent, then starts BillMainActivity
                // from the current activity and finishes this fragment's activity.
                billMainEvent.setPosition(2);
                billMainEvent.setType(0);
                billMainEvent.setChoice(false);
                intent.putExtra("BillMainEvent", billMainEvent);
                EventBus.getDefault().post(billMainEvent);
                MainApplication.currActivity.startActivity(intent);
                getActivity().finish();
                break;
            case R.id.bottom_one:
                // Same hand-off as the case above, but with position 1 and the price-guide flag
                // set.
                MobclickAgent.onEvent(mcontext, "PlatformPriceButtonClick");
                billMainEvent.setPosition(1);
                billMainEvent.setPriceGuide(true);
                intent.putExtra("BillMainEvent", billMainEvent);
                EventBus.getDefault().post(billMainEvent);
                MainApplication.currActivity.startActivity(intent);
                getActivity().finish();
                break;
            case R.id.calculate_two:
                Intent intent2 = new Intent(mcontext, BillCalculateWebViewActivity.class);
                // Strips the ￥ sign and commas from the shown result so the next screen gets plain
                // digits; '￥10,000.00' becomes '10000.00'.
                intent2.putExtra("result", incomeAmt.getText().toString().trim().replaceAll(",", "").replaceAll("￥",""));
                startActivity(intent2);
                break;
            case R.id.calculate_one:
                Intent intent1 = new Intent(mcontext, BillCalculateWebViewActivity.class);
                intent1.putExtra("result", interestAmt.getText().toString().trim().replaceAll(",", "").replaceAll("￥", ""));
                startActivity(intent1);
                break;
            case R.id.type_three:
                // Already selected: only record the click, because the early return skips the
                // tracking call at the end.
                if (typeThree.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                typeNotThree.setSelected(false);
                typeThree.setSelected(true);
                String dayText2 = changeDay.getText().toString();
                // an empty day field counts as 0
                int day2 = (CommonUtils.isBlank(dayText2) ? 0 : Integer.parseInt(dayText2)) - 3;
                // Switching to this type takes 3 off the day field, floored at 0: 5 becomes 2, and
                // 2 becomes 0.
                day2 = day2 > 0 ? day2 : 0;
                changeDay.setText("" + day2);
                break;
            case R.id.type_not_three:
                if (typeNotThree.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                typeNotThree.setSelected(true);
                typeThree.setSelected(false);
                String dayText1 = changeDay.getText().toString();
                // an empty day field counts as 0
                int day1 = (CommonUtils.isBlank(dayText1) ? 0 : Integer.parseInt(dayText1)) + 3;
                // Switching back adds 3, capped at 49: 2 becomes 5, and 47 becomes 49.
                day1 = day1 >= 49 ? 49 : day1;
                changeDay.setText("" + day1);
                break;
            case R.id.start_time_type:
            case R.id.start_time:
                // The date and its weekday label open the same picker. The setup call only builds
                // the dialog if it is missing.
                setupDiscountDatePicker();
                bdDatePickerDialog.show();
                break;
            case R.id.end_time_type:
            case R.id.end_time:
                setupExpireDatePicker();
                expireDatePickerDialog.show();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Results need a non-zero amount and a non-zero monthly rate field. On failure it shows '--'
     * and hides and disables both calculate buttons. The checks read the editor text, not the
     * bean.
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
        // Reads mrate's text, so a rate typed only into yrate counts once case 6 has filled mrate.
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
     * Blanks the results with empty text rather than '--' and hides the calculate buttons. It runs
     * before a picked date is applied.
     */
    private void cleanResult() {
        rateDayCount.setText("");
        interestAmt.setText("");
        incomeAmt.setText("");
        calculateOne.setClickable(false);
        calculateTwo.setClickable(false);
        calculateOne.setVisibility(View.INVISIBLE);
        calculateTwo.setVisibility(View.INVISIBLE);
    }

    /**
     * Central recalculation. The code says which input changed: 1 amount or start date, 2 preset
     * term, 3 due date, 4 adjustment days, 5 monthly rate, 6 yearly rate, 7 discount figure, 8
     * holiday lookup result. It rewrites the dependent editors, then the day count, then the
     * amounts if checkCanCalculate passes.
     */
    private void calculateResult(int type) {

        // Watchers and listeners are removed so the setText calls below can't re-enter this method
        // through the listeners. Both are restored at the end.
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

        // Rates show up to four decimals and the discount figure up to two, with trailing zeros
        // dropped.
        DecimalFormat format4 = new DecimalFormat("#.####");
        DecimalFormat format2 = new DecimalFormat("#.##");

        switch (type) {
            case 1:
                if (CommonUtils.isNotBlank(billCalculateDataBean.getYearRate() + "") && billCalculateDataBean.getYearRate() != 0) {
                    // With a yearly rate of 3.6 and 100 total days, the figure is 3.6 × 100 / 0.36
                    // = 1000. A zero rate empties the field instead.
                    double monthDisValue = billCalculateDataBean.getYearRate() * (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate())) / 0.36;
                    monthDiscount.setText("" + format2.format(monthDisValue));
                } else {
                    monthDiscount.setText("");
                }
                break;
            case 2:
                // Built from the start date's yyyy-MM-dd text, giving a date with no time of day.
                // The preset months are added to it.
                Calendar calendar = DateUtils.str2Calendar(DateUtils.date2Str(billCalculateDataBean.getStarDate(),"yyyy-MM-dd"), "yyyy-MM-dd");
                switch (billCalculateDataBean.getTypePosition()) {
                    case 0:
                        calendar.add(Calendar.MONTH, 6);
                        break;
                    case 1:
                        calendar.add(Calendar.MONTH, 3);
                        break;
                    case 2:
                        calendar.add(Calendar.MONTH, 1);
                        break;
                    // Index -1 adds nothing, which would leave the end date equal to the start
                    // date.
                    default:
                        break;
                }
                billCalculateDataBean.setEndDate(calendar);
                setEndTime(String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)));
                calculateDayType(endTimeType, billCalculateDataBean.getEndDate());
                if (CommonUtils.isNotBlank(billCalculateDataBean.getYearRate() + "") && billCalculateDataBean.getYearRate() != 0) {
                    double monthDisValue = billCalculateDataBean.getYearRate() * (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate())) / 0.36;
                    monthDiscount.setText("" + format2.format(monthDisValue));
                } else {
                    monthDiscount.setText("");
                }
                // The lookup result comes back here as code 8 and updates the adjustment days.
                checkEndTimeType();
                break;
            case 3:
                if (CommonUtils.isNotBlank(billCalculateDataBean.getYearRate() + "") && billCalculateDataBean.getYearRate() != 0) {
                    double monthDisValue = billCalculateDataBean.getYearRate() * (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate())) / 0.36;
                    monthDiscount.setText("" + format2.format(monthDisValue));
                } else {
                    monthDiscount.setText("");
                }
                checkEndTimeType();
                break;
            case 4:
                if (CommonUtils.isNotBlank(billCalculateDataBean.getYearRate() + "") && billCalculateDataBean.getYearRate() != 0) {
                    double monthDisValue = billCalculateDataBean.getYearRate() * (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate())) / 0.36;
                    monthDiscount.setText("" + format2.format(monthDisValue));
                } else {
                    monthDiscount.setText("");
                }
                break;
            case 5:
                // Mirrors the stored yearly rate into yrate. Zero shows an empty field.
                if (billCalculateDataBean.getYearRate() == 0) {
                    yrate.setText("");
                } else {
                    yrate.setText(format4.format(billCalculateDataBean.getYearRate()));
                }
                if (CommonUtils.isNotBlank(billCalculateDataBean.getYearRate() + "") && billCalculateDataBean.getYearRate() != 0) {
                    double monthDisValue = billCalculateDataBean.getYearRate() * (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate())) / 0.36;
                    monthDiscount.setText("" + format2.format(monthDisValue));
                } else {
                    monthDiscount.setText("");
                }
                break;
            case 6:
                // Monthly rate derived as yearly × 10 / 12, so 3.6 gives 3.
                Double mRate = 10 * (billCalculateDataBean.getYearRate() / 12);
                if (mRate == 0) {
                    mrate.setText("");
                } else {
                    mrate.setText(format4.format(mRate));
                }
                if (CommonUtils.isNotBlank(billCalculateDataBean.getYearRate() + "") && billCalculateDataBean.getYearRate() != 0) {
                    double monthDisValue = billCalculateDataBean.getYearRate() * (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate())) / 0.36;
                    monthDiscount.setText("" + format2.format(monthDisValue));
                } else {
                    monthDiscount.setText("");
                }
                break;
            case 7:
                // The discount figure drives both rate fields. It is not rewritten itself, so the
                // user's text stays as typed.
                if (billCalculateDataBean.getYearRate() == 0) {
                    mrate.setText("");
                    yrate.setText("");
                } else {
                    mrate.setText("" + format4.format(billCalculateDataBean.getYearRate() / 12 * 10));
                    yrate.setText("" + format4.format(billCalculateDataBean.getYearRate()));
                }
                break;
            case 8:
                // After the holiday lookup the day total may have changed, so only the discount
                // figure is refreshed.
                if (CommonUtils.isNotBlank(billCalculateDataBean.getYearRate() + "") && billCalculateDataBean.getYearRate() != 0) {
                    double monthDisValue = billCalculateDataBean.getYearRate() * (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate())) / 0.36;
                    monthDiscount.setText("" + format2.format(monthDisValue));
                } else {
                    monthDiscount.setText("");
                }
                break;
            default:
                break;
        }

        // Shown whether or not the amounts can be computed: adjustment days plus the days between
        // start and end.
        rateDayCount.setText("" + (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate())));

        if (checkCanCalculate()) {
            calculateOne.setClickable(true);
            calculateTwo.setClickable(true);

            calculateOne.setVisibility(View.VISIBLE);
            calculateTwo.setVisibility(View.VISIBLE);

            calculateOne.setImageResource(R.drawable.calculate_can_click_icon);
            calculateTwo.setImageResource(R.drawable.calculate_can_click_icon);

            // Interest = yearly rate × amount × total days / 3.6. With 3.6, an amount of 100 and
            // 100 days: 3.6 × 100 × 100 / 3.6 = 10000.
            double interestAmtValue = billCalculateDataBean.getYearRate() * billCalculateDataBean.getMoney()*(billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate()))/3.6;
            // new BigDecimal(double) keeps the binary value exactly. setScale then rounds half-up
            // to two places for display.
            BigDecimal bigDecimal1 = new BigDecimal(interestAmtValue);
            interestAmt.setText("￥" + CommonUtils.formatNumber(bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
            // Income is the amount scaled by 10000, less the interest: 100 × 10000 − 10000 =
            // 990000.
            double incomeAmtValue = billCalculateDataBean.getMoney() * 10000 - interestAmtValue;
            BigDecimal bigDecimal2 = new BigDecimal(incomeAmtValue);
            incomeAmt.setText("￥" + CommonUtils.formatNumber(bigDecimal2.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));

            rateDayCount.setText("" + (billCalculateDataBean.getChangeDay() + DateUtils.betweenDays(billCalculateDataBean.getStarDate(), billCalculateDataBean.getEndDate())));
        }

        // Restored last, so only input arriving after this run triggers the listeners again.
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
     * Looks up extra days for the shown due date through BusinessCalendarUtils. It writes them,
     * capped at 49, into both the day field and the bean, adding 3 first when the not-three type
     * is selected. Unparsable due-date text is logged and no lookup starts.
     */
    private void checkEndTimeType() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(endTime.getText().toString()));
            // Shown before the request starts. The callback or getNetworkError dismisses it.
            loadingDialog.show();
            BusinessCalendarUtils.getPlusDays(false, calendar, new BusinessCalendarUtils.IPlusDaysCallBack() {
                @Override
                public void onResult(int plusDay, JSONObject jsonObject) {
                    loadingDialog.dismiss();
                    // A result of -1 leaves the days and the holiday name unchanged.
                    if (plusDay == -1) {
                        return;
                    }
                    if (typeNotThree.isSelected()) {
                        // For example, 2 extra days become 5 under the not-three type. The three
                        // type keeps the lookup value as it is.
                        plusDay = plusDay + 3;
                    } else if (typeThree.isSelected()) {

                    }
                    plusDay = plusDay >= 49 ? 49 : plusDay;
                    changeDay.setText("" + plusDay);
                    // optString returns an empty string when the key is absent, which clears the
                    // holiday label.
                    endTimeFes.setText(jsonObject.optString("holidayName"));
                    billCalculateDataBean.setChangeDay(plusDay);
                    // Code 8 refreshes the discount figure and the results with the new days.
                    calculateResult(8);
                }
            });
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Every due-date change goes through here, so a holiday lookup follows each one.
     */
    public void setEndTime(String endTimeStr) {
        endTime.setText(endTimeStr);
        checkEndTimeType();
    }

    @Override
    public void getNetworkError(int type) {
        // Closes the loading dialog of any running lookup before showing the failure toast.
        loadingDialog.dismiss();
        ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
    }

    /**
     * Highlights the pressed amount and shows a focusable copy popup centred above it. Dismissal
     * restores both amounts to white.
     */
    private void showPopWindow(View view, final String moneValue) {
        ((TextView)view).setTextColor(Color.parseColor("#EA9C3F"));
        popupView = LayoutInflater.from(mcontext).inflate(R.layout.about_popupwindow_copy, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // measure(0, 0) asks for the unconstrained size, so the width and height are known before
        // the popup is placed.
        popupView.measure(0,0);
        int width = popupView.getMeasuredWidth();
        int height = popupView.getMeasuredHeight();

        int[] location = new int[2];
        view.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标

        // x centres the popup over the view. y puts its bottom edge 20 pixels below the view's
        // top, so the two overlap slightly.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - width / 2, location[1] - height + 20);
        popupView.findViewById(R.id.copy_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) MainApplication.currActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text as displayed, including the ￥ sign and any separators.
                cmb.setPrimaryClip(ClipData.newPlainText(null, moneValue));
                ToastUtils.getInstance().showMessage("复制成功");
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Both amounts are reset, since either one could be the highlighted view.
                interestAmt.setTextColor(Color.parseColor("#ffffff"));
                incomeAmt.setTextColor(Color.parseColor("#ffffff"));
            }
        });
    }

    public void topReset() {
        // Public entry the host can call to return the calculator to its defaults.
        resetData();
    }

    public void dismissPopWindow() {
        // Only closes a popup whose view is on screen. Before any popup has been made, popupView
        // is null and nothing happens.
        if (popupView != null && popupView.isShown()) {
            popupWindow.dismiss();
        }
    }

    public View getTopShareView() {
        // Drops focus and hides the cursor in each editor so the returned view is drawn without a
        // caret. The cursors stay hidden after this call.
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

}
