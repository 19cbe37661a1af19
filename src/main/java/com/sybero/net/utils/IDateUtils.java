/*
 * Converts between compact yyyyMMddHHmmss strings and epoch-millisecond timestamps. No zone is set
 * on the formatter, so the device's default time zone applies in both directions.
 */
package com.sybero.net.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IDateUtils {

    public static long dateToStamp(String time) throws ParseException {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads; the class is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // Throws ParseException on text that does not match; the formatter is lenient by default,
        // so out-of-range fields roll over into the next unit.
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        return ts;
    }

    public static String stampToDate(String time) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // A non-numeric string throws NumberFormatException.
        long lt = new Long(time);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }



    /**
     * Same parsing as dateToStamp, but returns the milliseconds as a decimal string.
     */
    public static String dateToStamp1(String time) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        return String.valueOf(ts);
    }
}
