/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp). */
package com.yanzhenjie.nohttp.tools;

public class HeaderUtil {

    /**
     * The longest lifetime given to a cookie: 100 years.
     */
    public static long getMaxExpiryMillis() {
        return 100L * 365 * 24 * 60 * 60 * 1000;
    }
}
