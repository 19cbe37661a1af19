/*
 * Produces seconds-based timestamps: the local clock, and an estimate of the server clock made
 * from the offset saved by the last setServerCurTimeStamp call.
 */
package com.telrenix.service.util;

public class DateTimeUtils {
    static long serviceTimeDeviation;

    /**
     *返回模拟服务器时间，可用于时间显示，据上次服务器返回的时间查询本地时间推算
     */
    public static Long getSimulationServerCurTimeStamp(){
        return System.currentTimeMillis() / 1000 + serviceTimeDeviation;
    }

    /**
     * 返回本地时间
     */
    public static Long getLocalCurTimeStamp(){
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 设置服务器时间戳，用于推算当前时间戳
     */
    public static void setServerCurTimeStamp(long timeStamp){
        // E.g. server 1000 while local reads 990 stores +10, so later estimates add 10 s; before
        // any call the offset is 0 and the estimate equals local time.
        serviceTimeDeviation = timeStamp - System.currentTimeMillis() / 1000;
    }
}
