/*
 * Holds one fixed OCR request timeout of 60 * 1000 = 60000 milliseconds, read through getOcrTime.
 */
package com.sybero.sybero_utils.util;

/**
 * 票据 OCR 识别请求的超时时间。识别比普通请求慢得多，不能用默认的 10 秒
 */
public class OcrTimeManager {
    /**
     * 毫秒
     */
    private static final long OCR_TIME_OUT = 60 * 1000L;

    private OcrTimeManager() {
    }

    public static long getOcrTime() {
        return OCR_TIME_OUT;
    }
}
