/*
 * Formats and parses dates through a new SimpleDateFormat on each call. Null, empty or unparsable
 * input becomes "", null or the original string, depending on the method. Every day count goes
 * through dayDiff, which cuts both Calendars back to local midnight with dayStart and rounds the
 * millisecond gap to whole days. The week helpers treat Monday as day 1 and Sunday as day 7.
 */
package com.sybero.sybero_utils.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期的格式化、解析和天数计算。天数都按自然日算，忽略时分秒。
 */
public class DateUtils {
    private static final String TAG = LogUtils.makeLogTag(DateUtils.class);

    public static final String FORMAT_YMD = "yyyy-MM-dd";

    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    private DateUtils() {
    }

    public static String date2Str(Date date, String format) {
        if (date == null) {
            return "";
        }
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // callers or threads.
        return new SimpleDateFormat(format).format(date);
    }

    public static String date2Str(Calendar calendar, String format) {
        if (calendar == null) {
            return "";
        }
        return date2Str(calendar.getTime(), format);
    }

    /**
     * 解析失败或为空时返回 null
     */
    public static Date str2Date(String str, String format) {
        // This formatter is lenient, so 2020-02-30 parses as 2020-03-01. The SimpleDateFormat
        // overload accepts a non-lenient formatter to reject such dates.
        return str2Date(str, new SimpleDateFormat(format));
    }

    /**
     * 解析失败或为空时返回 null
     */
    public static Date str2Date(String str, SimpleDateFormat format) {
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            // parse(String) accepts a string whose start matches the pattern and ignores trailing
            // text.
            return format.parse(str);
        } catch (ParseException e) {
            LogUtils.LOGD(TAG, "Failed to parse date: " + str);
        }
        return null;
    }

    /**
     * 解析失败或为空时返回 null
     */
    public static Calendar str2Calendar(String str, String format) {
        return str2Calendar(str, new SimpleDateFormat(format));
    }

    /**
     * 解析失败或为空时返回 null
     */
    public static Calendar str2Calendar(String str, SimpleDateFormat format) {
        Date date = str2Date(str, format);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 按 fromFormat 解析后以 toFormat 输出，如 "20200102" 由 yyyyMMdd 转成 yyyy-MM-dd 为 "2020-01-02"。
     * 无法解析时原样返回。
     */
    public static String convertDateString(String str, String fromFormat, String toFormat) {
        Date date = str2Date(str, fromFormat);
        if (date == null) {
            return str;
        }
        return date2Str(date, toFormat);
    }

    /**
     * 取日期部分转成 yyyy-MM-dd：去掉非数字字符后按前 8 位 yyyyMMdd 解析，
     * 如 "20200102"、"20200102103000"、"2020-01-02" 都得到 "2020-01-02"。无法解析时返回 ""
     */
    public static String getDate(String str) {
        if (str == null) {
            return "";
        }
        // Example: "2020-01-02 10:30" leaves 202001021030, and its first 8 digits, 20200102, give
        // 2020-01-02.
        String digits = str.replaceAll("\\D", "");
        if (digits.length() < 8) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient, so 20201340 yields "" instead of a rolled-over date.
        format.setLenient(false);
        Date date = str2Date(digits.substring(0, 8), format);
        if (date == null) {
            return "";
        }
        return date2Str(date, FORMAT_YMD);
    }

    public static String getCurDateStr(String format) {
        return date2Str(new Date(), format);
    }

    /**
     * 毫秒时间转 yyyy-MM-dd
     */
    public static String getYMDTime(long time) {
        return date2Str(new Date(time), FORMAT_YMD);
    }

    /**
     * 毫秒时间所在的月份，如 "2020年01月"
     */
    public static String getMonth(long time) {
        return date2Str(new Date(time), "yyyy年MM月");
    }

    /**
     * 本周一(周一为一周的开始)，yyyy-MM-dd
     */
    public static String getMondayOfThisWeek() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Subtracting 1 and mapping Sunday's 0 to 7
        // gives Monday=1 through Sunday=7.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        // Wednesday is 3, so the date moves 1 - 3 = -2 days. Sunday is 7, so it moves 6 days back
        // to Monday.
        calendar.add(Calendar.DATE, 1 - dayOfWeek);
        return date2Str(calendar, FORMAT_YMD);
    }

    /**
     * 本周日(周一为一周的开始)，yyyy-MM-dd
     */
    public static String getSundayOfThisWeek() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        // Wednesday moves 7 - 3 = 4 days forward, and Sunday moves 0.
        calendar.add(Calendar.DATE, 7 - dayOfWeek);
        return date2Str(calendar, FORMAT_YMD);
    }

    /**
     * 当天零点的毫秒数，按本地时区
     */
    private static long dayStart(Calendar calendar) {
        Calendar day = Calendar.getInstance();
        // clear() resets every field, so after setting only year, month and day the time is
        // 00:00:00.000 local time.
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Example: 23:00 on Jan 1 and 01:00 on Jan 2 cut back to their midnights, so dayDiff gives
        // 1 even though only two hours separate them.
        return day.getTimeInMillis();
    }

    /**
     * 两个日期相差的自然日，end 晚于 start 时为正
     */
    private static int dayDiff(Calendar start, Calendar end) {
        // round 抵消夏令时带来的一小时误差
        return (int) Math.round((dayStart(end) - dayStart(start)) / (double) ONE_DAY);
    }

    private static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 从 start 到 end 的天数，end 在前时为负
     */
    public static int betweenDays(Calendar start, Calendar end) {
        return dayDiff(start, end);
    }

    /**
     * 从 before 到 after 的天数，即 after - before，after 在前时为负
     */
    public static int calendarBetween(Calendar after, Calendar before) {
        // after comes first here, and dayDiff is called with before as start.
        return dayDiff(before, after);
    }

    /**
     * 两个日期相隔的天数，不分先后，总是非负
     */
    public static int daysBetween(Date date1, Date date2) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        // Formatting and then parsing with yyyy-MM-dd drops the time of day. Math.abs makes the
        // argument order irrelevant.
        Date day1 = sdf.parse(sdf.format(date1));
        Date day2 = sdf.parse(sdf.format(date2));
        return Math.abs(dayDiff(toCalendar(day1), toCalendar(day2)));
    }

    /**
     * yyyy-MM-dd 的 start 到 end 的天数。任一为空时返回 -1
     */
    public static int daysBetweenByString(String start, String end) throws ParseException {
        // Unparsable but non-empty text throws ParseException from sdf.parse.
        if (start == null || start.length() == 0 || end == null || end.length() == 0) {
            return -1;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        // Example: 2020-01-30 to 2020-02-02 gives 3, and swapping the two gives -3.
        return dayDiff(toCalendar(sdf.parse(start)), toCalendar(sdf.parse(end)));
    }

    /**
     * yyyy-MM-dd 的 date1 是否不早于 date2(同一天也返回 true)。无法解析时返回 false
     */
    public static boolean isDateOneBigger(String date1, String date2) {
        Date dt1 = str2Date(date1, FORMAT_YMD);
        Date dt2 = str2Date(date2, FORMAT_YMD);
        if (dt1 == null || dt2 == null) {
            return false;
        }
        // Both strings parse to midnight, so equal dates give true.
        return !dt1.before(dt2);
    }

    /**
     * 是否晚于今天(按自然日比较，今天返回 false)
     */
    public static boolean isAfterToday(Calendar calendar) {
        // Example: tomorrow at 00:01 gives 1 and counts, while any time later today gives 0 and
        // does not.
        return dayDiff(Calendar.getInstance(), calendar) > 0;
    }

    /**
     * date1 是否晚于 date2，任一为 null 时返回 false
     */
    public static boolean isAfter(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        // Strictly later in milliseconds, so equal instants return false.
        return date1.after(date2);
    }
}
