/*
 * Sums numeric strings and divides doubles through BigDecimal, so decimal results are not skewed
 * by binary floating point.
 */
package com.sybero.sybero_utils.util;

import java.math.BigDecimal;
import java.util.List;

/**
 * 精确的十进制运算，避免 double 直接运算的误差
 */
public class ArithUtils {
    /**
     * 除不尽时保留的小数位数
     */
    private static final int DEF_DIV_SCALE = 10;

    private ArithUtils() {
    }

    /**
     * 数字字符串求和，空值和非数字项按 0 计
     */
    public static double calculateData(List<String> data) {
        BigDecimal sum = BigDecimal.ZERO;
        if (data == null) {
            return 0;
        }
        // Items that fail CheckUtils.isNumber, including null, are skipped. Valid items are built
        // straight from their text, so ["0.1", "0.2", "x"] sums to exactly 0.3 before the
        // conversion to double.
        for (String value : data) {
            if (CheckUtils.isNumber(value)) {
                sum = sum.add(new BigDecimal(value));
            }
        }
        return sum.doubleValue();
    }

    /**
     * 除法，保留 10 位小数，四舍五入
     */
    public static double div(double v1, double v2) {
        // Double.toString gives the short decimal form, so 0.1 becomes "0.1" rather than its
        // binary expansion. For example, 1 / 3 yields 0.3333333333.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // A zero v2 makes BigDecimal.divide throw ArithmeticException, and NaN or infinite inputs
        // make the BigDecimal constructor throw NumberFormatException.
        return b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
