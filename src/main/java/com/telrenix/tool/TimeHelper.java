/*
 * Formats dates as text and checks how much time has passed since a timestamp.
 * getTimeStringAutoShort2 compares a past date with the current clock to pick a relative label,
 * and it uses getTimeString for the clock-time and date patterns. compareTime and compareTime2
 * report whether more than a number of whole minutes has passed. getTimeDate turns a string of
 * seconds into a Date. Every method is static, and no state is shared between calls.
 */
package com.telrenix.tool;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeHelper {
    /**
     * Any exception, such as a null date or an invalid pattern, is caught and turned into an empty
     * string, so callers never see a throw from this method. Formatting uses the device's default
     * time zone.
     */
    public static String getTimeString(Date date, String type) {
        try {
            SimpleDateFormat sf = new SimpleDateFormat(type);
            sf.setTimeZone(TimeZone.getDefault());
            return sf.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * result starts as an empty string. If any step below throws, the message is printed and that
     * empty string is returned.
     */
    public static String getTimeStringAutoShort2(Date date, boolean mohuFull) {
        String result = "";
        try {
            Date oldTime = date;//较早的时间
            Date newTime = new Date();//较晚的时间
            //转为日历类型
            GregorianCalendar newGc = new GregorianCalendar();
            newGc.setTime(newTime);
            int newYear = newGc.get(Calendar.YEAR);
            int newMonth = newGc.get(Calendar.MONTH) + 1;
            int newDay = newGc.get(Calendar.DAY_OF_MONTH);

            GregorianCalendar oldGc = new GregorianCalendar();
            oldGc.setTime(oldTime);
            int oldYear = oldGc.get(Calendar.YEAR);
            int oldMonth = oldGc.get(Calendar.MONTH) + 1;
            int oldDay = oldGc.get(Calendar.DAY_OF_MONTH);

            // The time-of-day suffix is only added to day-level labels. The same-day branch
            // already shows the time, or the just-now label.
            String suf = mohuFull ? (" " + getTimeString(oldTime, "HH:mm")) : "";
            // The yesterday and weekday checks run only within the same calendar year. A date one
            // day back across New Year therefore falls through to the yyyy/M/d branch.
            if (newYear == oldYear) {
                long oldGcTimeMillis = oldGc.getTimeInMillis();
                long newGcTimeMillis = newGc.getTimeInMillis();
                //获取两个时间的毫秒时间差异
                long diff = newGcTimeMillis - oldGcTimeMillis;

                if (newMonth == oldMonth && newDay == oldDay) {
                    // Any gap under 60,000 ms on the same day gives the just-now label. A future
                    // time on the same day gives a negative diff and lands here too.
                    if (diff < 60 * 1000) {
                        result = "刚刚";
                    } else {
                        result = getTimeString(oldTime, "HH:mm");
                    }
                } else {//不是今天
                    GregorianCalendar gcYesterday = new GregorianCalendar();
                    gcYesterday.add(Calendar.DAY_OF_MONTH, -1);

                    GregorianCalendar gcBefore = new GregorianCalendar();
                    gcBefore.add(Calendar.DAY_OF_MONTH, -2);

                    // Only month and day are compared, because the year already matched above.
                    // gcYesterday and gcBefore are built from the clock again, not from newTime.
                    if ((oldMonth == gcYesterday.get(Calendar.MONTH) + 1) && (oldDay == gcYesterday.get(Calendar.DAY_OF_MONTH))) {
                        result = "昨天" + suf;
                    } else if ((oldMonth == gcBefore.get(Calendar.MONTH) + 1) && (oldDay == gcBefore.get(Calendar.DAY_OF_MONTH))) {
                        result = "前天" + suf;
                    } else {
                        // hours is truncated division. For example, 5 days 23 hours is 143 hours,
                        // which is under 168, so the weekday name is used. DAY_OF_WEEK runs from 1
                        // (Sunday) to 7, so subtracting 1 gives an index from 0 to 6 into arr.
                        int hours = (int) (diff / (1000 * 60 * 60));
                        if (hours < 7 * 24) {
                            String[] arr = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
                            result = arr[oldGc.get(Calendar.DAY_OF_WEEK) - 1] + suf;
                        } else {
                            result = getTimeString(oldTime, "yyyy/M/d") + suf;
                        }
                    }
                }
            } else {
                result = getTimeString(oldTime, "yyyy/M/d") + suf;
            }

        } catch (Exception ex) {
            System.err.println("【DEBUG-getTimeStringAutoShort】计算出错：" + ex.getMessage() + " 【NO】");
        }

        return result;
    }

    /**
     * date is in seconds. The elapsed time is split into whole days, hours and minutes, and the
     * method returns true when any day or hour has passed or minutes exceed 5. For example, 6 min
     * 30 s gives true and 5 min 59 s gives false. A future date makes every part zero or negative,
     * so it returns false.
     */
    public static boolean compareTime(long date) {
        //比较时间
        long time = new Date().getTime() - date * 1000;//秒转为毫秒

        long day = time / (24 * 60 * 60 * 1000);
        time = time - day * 24 * 60 * 60 * 1000;
        long hour = (time) / (60 * 60 * 1000);
        time = time - hour * 60 * 60 * 1000;
        long min = time / (60 * 1000);

        if (min > 5 || day > 0 || hour > 0) {
            return true;
        }
        return false;
    }

    /**
     * The difference is divided by 60 and truncated, so cur and date are read as seconds. For
     * example, cur − date = 361 gives 6, and with minute = 5 the result is true. Exactly 300 gives
     * 5, which is not greater than 5, so the result is false.
     */
    public static boolean compareTime2(long cur, long date, int minute) {
        long time = (cur - date) / 60;

        if (time > minute) {
            return true;
        }
        return false;
    }


    //秒级时间戳转为日期
    public static Date getTimeDate(String timeS) {
        // Null or empty input throws IllegalArgumentException. Non-numeric input throws
        // NumberFormatException from Long.valueOf. Seconds are multiplied by 1000 because Date
        // takes milliseconds.
        if (TextUtils.isEmpty(timeS)) {
            throw new IllegalArgumentException("时间戳不能为空~~");
        }
        long timestamp = Long.valueOf(timeS) * 1000;
        return new Date(timestamp);
    }

}
