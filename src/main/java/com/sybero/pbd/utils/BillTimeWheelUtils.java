/*
 * Shows a bottom popup of four wheels for picking one of ten consecutive days plus an hour and a
 * minute, and hands the choice to a listener as "day hour:minute" text. Each showPop call first
 * fills the hour list and the ten day strings, then inflates the layout, binds the wheels, dims
 * the activity window to alpha 0.5 and shows the popup. The weekday wheel is disabled and only
 * follows the day wheel through changeWheelWeek. The hour wheel's listener swaps the minute
 * wheel's choices. The wheels, hourStart and ymdData are instance state that every showPop call
 * rebuilds.
 */
package com.sybero.pbd.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.listeners.OnWheelChangedListener;
import com.sybero.pbd.widget.adapters.ArrayWheelAdapter;
import com.sybero.pbd.widget.wheel.WheelView;
import com.sybero.sybero_utils.util.DateUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BillTimeWheelUtils {

    private WheelView wlYMD;
    private WheelView wlWeek;
    private WheelView wlHour;
    private WheelView wlMin;
    /**
     * Ten day strings, one per consecutive day from the start date, filled by initTimeData before
     * any wheel reads them.
     */
    private String[] ymdData = new String[10];
    String[] weekStr = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    String[] hourStart;
    /**
     * Default hour choices: twelve entries, so index 11 is "20", the hour that the accessType 0
     * branch treats as last.
     */
    String[] inDate = new String[]{"09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
    /**
     * minStart offers both half-hours, minStartZero only "00" (used for the last hour) and
     * minStartThrid only "30".
     */
    String[] minStart = new String[]{"00", "30"};
    String[] minStartZero = new String[]{"00"};
    String[] minStartThrid = new String[]{"30"};
    /**
     * Weekday label of the last date passed to changeWheelWeek.
     */
    String lastweek = "周一";
    private TextView tvEndTime;
    /**
     * Chooses the minute rules in initWheelView. With 0, every hour offers "00" and "30" except
     * the last, which offers only "00". Any other value offers only "30" at the first hour.
     */
    private int accessType = 0;
    /**
     * Whole-day offset added before the ten-day range; with 0 the first entry is the start date
     * itself.
     */
    private int nextDay = 0;

    /**
     * Uses the built-in 09–20 hour list and the accessType-driven minute rules. initTime and
     * initTimeData must run before initWheelView because its adapters read hourStart and ymdData.
     */
    public void showPop(Context context, Activity activity, TextView view, Date startDate, final OnDateSetListener listener) {
        initTime();
        initTimeData(startDate);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_item, null);
        tvEndTime = contentView.findViewById(R.id.tv_end_time);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background together with outside touch lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);

        initWheelView(activity, contentView);
        backgroundAlpha(activity, 0.5f);

        // PopupWindow keeps a single dismiss listener, so the one set after the OK handler
        // replaces this one; both restore full window alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                makeWindowLight(activity);
            }
        });
        // The popup is anchored at the bottom centre of view's great-grandparent, so view must sit
        // at least three levels deep in an attached hierarchy.
        popupWindow.showAtLocation((View) view.getParent().getParent().getParent(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        contentView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the wheels' current labels, e.g. day "Y-M-D", hour "14" and minute "30"
                // give "Y-M-D 14:30".
                String time = wlYMD.getItemString() + " " + wlHour.getItemString() + ":"
                        + wlMin.getItemString();

                if (listener != null) {
                    try {
                        // The popup is not dismissed here; the listener receives it so it can
                        // close it. A ParseException from the listener is only printed, and the
                        // popup stays open.
                        listener.onDateSet(time, popupWindow);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // Reports the click to the Sensors Data analytics SDK after the listener has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(activity, 1f);
            }
        });
    }

    /**
     * Takes the hour and minute lists from the caller; the inDate and minStart parameters shadow
     * the fields of the same name. initWheelView2 applies the "00"-only rule to the caller's last
     * hour.
     */
    public void showPop(Context context, String[] inDate, String[] minStart, Activity activity, TextView view, Date startDate, final OnDateSetListener listener) {
        initTime(inDate);
        initTimeData(startDate);

        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_item, null);
        tvEndTime = contentView.findViewById(R.id.tv_end_time);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);

        initWheelView2(activity, contentView, minStart);
        backgroundAlpha(activity, 0.5f);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                makeWindowLight(activity);
            }
        });
        popupWindow.showAtLocation((View) view.getParent().getParent().getParent(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        contentView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = wlYMD.getItemString() + " " + wlHour.getItemString() + ":"
                        + wlMin.getItemString();

                if (listener != null) {
                    try {
                        listener.onDateSet(time, popupWindow);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(activity, 1f);
            }
        });
    }

    /**
     * Each entry is startDate plus (nextDay + i) days of 86,400,000 ms, formatted by
     * DateUtils.getYMDTime. With nextDay 0, entry 3 is three days after the start. startDate must
     * not be null.
     */
    private void initTimeData(Date startDate) {
        Long startDatelong = startDate.getTime();
        for (int i = 0; i < 10; i++) {
            Long start = startDatelong + 24L * 60 * 60 * 1000 * (nextDay + i);
            ymdData[i] = DateUtils.getYMDTime(start);
        }
    }

    /**
     * Restores full opacity, with the same effect as backgroundAlpha(activity, 1f).
     */
    private void makeWindowLight(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lps = window.getAttributes();
        lps.alpha = 1f;
        window.setAttributes(lps);
    }

    /**
     * The change takes effect only once the edited attributes are written back with setAttributes;
     * 0.5f dims the window and 1f restores it.
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    private void initWheelView(final Activity activity, View view) {
        Calendar calendar = Calendar.getInstance();
        wlYMD = (WheelView) view.findViewById(R.id.wl_ymd);
        wlWeek = (WheelView) view.findViewById(R.id.wl_week);
        wlHour = (WheelView) view.findViewById(R.id.wl_hour);
        wlMin = (WheelView) view.findViewById(R.id.wl_min);


        ArrayWheelAdapter ymdWheelAdapter = new ArrayWheelAdapter(activity, ymdData);
        //初始化时显示今天
        List<String> ymdList = Arrays.asList(ymdData);
        wlYMD.setViewAdapter(ymdWheelAdapter);
        ymdWheelAdapter.setTextSize(18);
        wlYMD.setCyclic(false);
        // Preselects today's entry; indexOf returns -1 when today is not among the ten days, e.g.
        // when the start date is later than today.
        wlYMD.setCurrentItem(ymdList.indexOf(DateUtils.getYMDTime(System.currentTimeMillis())));
        wlYMD.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Keeps the weekday wheel and the end-time label in step with the chosen day.
                String ymd = ymdData[newValue];
                //选中年月日 获取周
                int year = Integer.parseInt(ymd.substring(0, ymd.indexOf('-')));
                int month = Integer.parseInt(ymd.substring(ymd.indexOf('-') + 1, ymd.lastIndexOf('-')));
                int day = Integer.parseInt(ymd.substring(ymd.lastIndexOf('-') + 1, ymd.length()));
                changeWheelWeek(year, month, day);

                tvEndTime.setText(ymd);
            }
        });

        ArrayWheelAdapter weekWheelAdapter = new ArrayWheelAdapter(activity, weekStr);
        wlWeek.setViewAdapter(weekWheelAdapter);
        weekWheelAdapter.setTextSize(18);
        // Disabled so the user cannot scroll it; only changeWheelWeek moves it.
        wlWeek.setEnabled(false);
        wlWeek.setCyclic(false);
        //初始化设置周
        String[] split = ymdData[wlYMD.getCurrentItem()].split("-");
        changeWheelWeek(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]));


        ArrayWheelAdapter hourAdapter = new ArrayWheelAdapter(activity, hourStart);
        hourAdapter.setTextSize(18);
        wlHour.setViewAdapter(hourAdapter);
        wlHour.setCyclic(false);

        if (accessType == 0) {
            ArrayWheelAdapter minAdapter = new ArrayWheelAdapter(activity, minStart);
            minAdapter.setTextSize(18);
            wlMin.setViewAdapter(minAdapter);
            wlMin.setCyclic(false);
            wlHour.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    // In the default list index 11 is "20"; choosing it leaves only "00", so 20:00
                    // is the latest time offered.
                    if (newValue == 11) {
                        ArrayWheelAdapter minAdapter = new ArrayWheelAdapter(activity, minStartZero);
                        minAdapter.setTextSize(18);
                        wlMin.setViewAdapter(minAdapter);
                        wlMin.setCyclic(false);
                        // Resetting to item 0 keeps the position inside a shorter list, e.g. item
                        // 1 ("30") no longer exists once only "00" remains.
                        wlMin.setCurrentItem(0);
                    } else {
                        ArrayWheelAdapter minAdapter = new ArrayWheelAdapter(activity, minStart);
                        minAdapter.setTextSize(18);
                        wlMin.setViewAdapter(minAdapter);
                        wlMin.setCyclic(false);
                        wlMin.setCurrentItem(0);
                    }
                }
            });
        } else {
            ArrayWheelAdapter minAdapter = new ArrayWheelAdapter(activity, minStartThrid);
            minAdapter.setTextSize(18);
            wlMin.setViewAdapter(minAdapter);
            wlMin.setCyclic(false);
            wlHour.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    // The first hour offers only "30" and later hours offer both half-hours; the
                    // minute position is not reset here.
                    if (newValue == 0) {
                        ArrayWheelAdapter minAdapter = new ArrayWheelAdapter(activity, minStartThrid);
                        minAdapter.setTextSize(18);
                        wlMin.setViewAdapter(minAdapter);
                        wlMin.setCyclic(false);
                    } else {
                        ArrayWheelAdapter minAdapter = new ArrayWheelAdapter(activity, minStart);
                        minAdapter.setTextSize(18);
                        wlMin.setViewAdapter(minAdapter);
                        wlMin.setCyclic(false);
                    }
                }
            });

            // Preselects the minute only when the current minute is "30"; any other minute gives
            // index -1.
            SimpleDateFormat mdataFormat = new SimpleDateFormat("mm");
            String minute = mdataFormat.format(calendar.getTime());
            int indexMin = Arrays.asList(minStartThrid).indexOf(minute);
            wlMin.setCurrentItem(indexMin);
        }
        //初始化设置时间
        //获取当前的小时
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
        // Current hour as two-digit 24-hour text, e.g. "14", which is index 5 of the default list;
        // hours before 09 or after 20 give -1.
        String hour = simpleDateFormat.format(calendar.getTime());
        int index = Arrays.asList(hourStart).indexOf(hour);
        wlHour.setCurrentItem(index);
    }

    /**
     * Same wiring as initWheelView, but the minute list comes from the caller and the "00"-only
     * rule applies to whichever hour is last in hourStart.
     */
    private void initWheelView2(final Activity activity, View view, final String[] minStart) {
        Calendar calendar = Calendar.getInstance();
        wlYMD = (WheelView) view.findViewById(R.id.wl_ymd);
        wlWeek = (WheelView) view.findViewById(R.id.wl_week);
        wlHour = (WheelView) view.findViewById(R.id.wl_hour);
        wlMin = (WheelView) view.findViewById(R.id.wl_min);


        ArrayWheelAdapter ymdWheelAdapter = new ArrayWheelAdapter(activity, ymdData);
        //初始化时显示今天
        List<String> ymdList = Arrays.asList(ymdData);
        wlYMD.setViewAdapter(ymdWheelAdapter);
        ymdWheelAdapter.setTextSize(18);
        wlYMD.setCyclic(false);
        wlYMD.setCurrentItem(ymdList.indexOf(DateUtils.getYMDTime(System.currentTimeMillis())));
        wlYMD.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String ymd = ymdData[newValue];
                //选中年月日 获取周
                int year = Integer.parseInt(ymd.substring(0, ymd.indexOf('-')));
                int month = Integer.parseInt(ymd.substring(ymd.indexOf('-') + 1, ymd.lastIndexOf('-')));
                int day = Integer.parseInt(ymd.substring(ymd.lastIndexOf('-') + 1, ymd.length()));
                changeWheelWeek(year, month, day);

                tvEndTime.setText(ymd);
            }
        });

        ArrayWheelAdapter weekWheelAdapter = new ArrayWheelAdapter(activity, weekStr);
        wlWeek.setViewAdapter(weekWheelAdapter);
        weekWheelAdapter.setTextSize(18);
        wlWeek.setEnabled(false);
        wlWeek.setCyclic(false);
        //初始化设置周
        String[] split = ymdData[0].split("-");
        changeWheelWeek(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]));


        ArrayWheelAdapter hourAdapter = new ArrayWheelAdapter(activity, hourStart);
        hourAdapter.setTextSize(18);
        wlHour.setViewAdapter(hourAdapter);
        wlHour.setCyclic(false);

        ArrayWheelAdapter minAdapter = new ArrayWheelAdapter(activity, minStart);
        minAdapter.setTextSize(18);
        wlMin.setViewAdapter(minAdapter);
        wlMin.setCyclic(false);
        wlHour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // With the default twelve hours this is index 11; with a caller list of five hours
                // it is index 4.
                if (newValue == hourStart.length - 1) {
                    ArrayWheelAdapter minAdapter = new ArrayWheelAdapter(activity, minStartZero);
                    minAdapter.setTextSize(18);
                    wlMin.setViewAdapter(minAdapter);
                    wlMin.setCyclic(false);
                    wlMin.setCurrentItem(0);
                } else {
                    ArrayWheelAdapter minAdapter = new ArrayWheelAdapter(activity, minStart);
                    minAdapter.setTextSize(18);
                    wlMin.setViewAdapter(minAdapter);
                    wlMin.setCyclic(false);
                    wlMin.setCurrentItem(0);
                }
            }
        });
        //初始化设置时间
        //获取当前的小时
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
        // An hour that is missing from the caller's list gives -1.
        String hour = simpleDateFormat.format(calendar.getTime());
        int index = Arrays.asList(hourStart).indexOf(hour);
        wlHour.setCurrentItem(index);
    }

    /**
     * Selects the default twelve-hour list.
     */
    private void initTime() {
        hourStart = inDate;
    }

    /**
     * The parameter hides the inDate field, so hourStart points at the caller's array and the
     * default list is untouched.
     */
    private void initTime(String[] inDate) {
        hourStart = inDate;
    }

    //滑动ymd 获取周
    private void changeWheelWeek(int year, int index, int day) {
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, hence index - 1; the other fields keep the current time
        // of day.
        cal.set(year, index - 1, day);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and weekStr also starts with Sunday,
        // so Monday gives 2, item 1, "周一".
        int option = cal.get(Calendar.DAY_OF_WEEK);
        wlWeek.setCurrentItem(option - 1);
        lastweek = weekStr[option - 1];
    }

    /**
     * Called by the OK button with the "day hour:minute" text and the popup, so the listener can
     * dismiss it; any ParseException it throws is caught and printed.
     */
    public interface OnDateSetListener {
        void onDateSet(String ymdhms, PopupWindow popupWindow) throws ParseException;
    }

}
