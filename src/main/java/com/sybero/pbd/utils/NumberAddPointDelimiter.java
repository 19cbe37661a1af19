/*
 * Formats amounts with thousands separators and exactly two decimals, either as a plain numeric
 * string or as a number followed by non-numeric text such as a unit.
 */
package com.sybero.pbd.utils;

import java.text.DecimalFormat;

public class NumberAddPointDelimiter {

    /**
     * Blank input or the literal text "null" yields an empty string; other non-numeric input lets
     * parseDouble throw NumberFormatException. Example: "1234567.5" becomes "1,234,567.50" and "0"
     * becomes "0.00".
     */
    public static String formatNumber(String amount) {
        if (CommonUtils.isBlank(amount) || "null".equals(amount)) {
            return "";
        }
        String pattern = "###,###,###,##0.00";
        if (amount.indexOf(".") == -1) {
            DecimalFormat df = new DecimalFormat(pattern);
            return df.format(Double.parseDouble(amount));
        } else {
            DecimalFormat df = new DecimalFormat(pattern);
            return df.format(Double.parseDouble(amount));
        }

    }

    /**
     * 格式化带有汉字的字符串，只格式化其中的数字
     */
    public static String formatStr(String amount) {
        if (null == amount) {
            return "";
        }

        int point = 0; // 匹配小数点
        try {
            Double.parseDouble(amount);
            return formatNumber(amount);
        } catch (NumberFormatException e) {

            // end counts the trailing non-digit characters, e.g. 1 for "12345.6元"; point is how
            // far the last '.' sits from the end, 2 in that example.
            int end = 0;    //从末尾数起第一个数字的位置

            for (int i = 0; i < amount.length(); i++) {
                if (Character.isDigit(amount.charAt(amount.length() - 1 - i))) {
                    end = i;
                    break;
                }
            }
            for (int i = 0; i < amount.length(); i++) {
                if (".".equals(String.valueOf(amount.charAt(amount.length() - 1 - i)))) {
                    point = i;
                    break;
                }
            }

            // point stays 0 when there is no '.' or the '.' is the last character. In both cases,
            // and when the '.' belongs to the number, the split falls back to the trailing non-digits.
            if (point != 0 && point < end) {
                // Reached when the last '.' lies inside the trailing text: "100.元x" gives end 3
                // and point 2, so "100" becomes "100.00" and ".元x" is appended.
                return formatNumber(amount.substring(0, amount.length() - point - 1)) + amount.substring(amount.length() - point - 1);
            }
            // For "12345.6元" this formats "12345.6" as "12,345.60" and appends "元". The head must
            // parse as a number, so text before the digits or with no digits at all lets
            // NumberFormatException escape unless the head is blank or "null".
            return formatNumber(amount.substring(0, amount.length() - end)) + amount.substring(amount.length() - end);
        }

    }

}
