/*
 * Formats a numeric string with thousands separators, keeping its decimal places up to two.
 */
package com.sybero.pbd.utils;

import java.text.DecimalFormat;

/*
 * 千位格式化,最多保留2位小数
* */
public class FmtMicrometer {
    public static String fmtMicrometer(String text) {
        DecimalFormat df = null;
        // The number of digits after '.' picks the pattern, e.g. "1234.5" gives "1,234.5",
        // "1234.567" rounds to "1,234.57" and "1234." gives "1,234."; text that starts with '.'
        // uses the integer pattern.
        if (text.indexOf(".") > 0) {
            if (text.length() - text.indexOf(".") - 1 == 0) {
                df = new DecimalFormat("###,##0.");
            } else if (text.length() - text.indexOf(".") - 1 == 1) {
                df = new DecimalFormat("###,##0.0");
            } else {
                df = new DecimalFormat("###,##0.00");
            }
        } else {
            df = new DecimalFormat("###,##0");
        }
        double number = 0.0;
        try {
            // Text that does not parse as a double formats as zero in the chosen pattern, e.g.
            // "abc" gives "0".
            number = Double.parseDouble(text);
        } catch (Exception e) {
            number = 0.0;
        }
        return df.format(number);
    }
}
