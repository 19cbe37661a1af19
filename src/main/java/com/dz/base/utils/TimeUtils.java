/*
 * Maps a one-letter period unit code to the matching Chinese unit word for display.
 */
package com.dz.base.utils;

/**
 * 时间相关工具类
 */
public class TimeUtils {
    /**
     *@describe 时间单位转换
     */
    public static String getTimeUnit(String unit) {
        // Null, lowercase or unknown codes fall through to this empty result.
        String timeUnit = "";
        if ("D".equals(unit)) {
            timeUnit = "天";
        } else if ("M".equals(unit)) {
            timeUnit = "月";
        } else if ("Y".equals(unit)) {
            timeUnit = "年";
        }
        return timeUnit;
    }
}
