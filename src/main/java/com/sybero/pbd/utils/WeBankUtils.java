/*
 * Declares a static goWeBank entry point taking an activity, user name, ID card number and phone.
 */
package com.sybero.pbd.utils;

import android.app.Activity;

public class WeBankUtils {

    public static void goWeBank(Activity activity, String userName, String idCard, String phone) {
    }

}
