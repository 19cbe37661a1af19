/*
 * Gives an email check under another name by delegating directly to CheckUtils.isMailNO.
 */
package com.sybero.sybero_utils.util;

public class RegexUtils {

    private RegexUtils() {
    }

    /**
     * 同 CheckUtils.isMailNO
     */
    public static boolean isEmail(String input) {
        return CheckUtils.isMailNO(input);
    }
}
