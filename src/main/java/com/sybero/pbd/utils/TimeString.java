/*
 * Formats the current time from year down to milliseconds with no separators, for use as a local
 * file name.
 */
package com.sybero.pbd.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 用当前时间生成本地文件名
 */
public class TimeString {

    public String getTimeString() {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }
}
