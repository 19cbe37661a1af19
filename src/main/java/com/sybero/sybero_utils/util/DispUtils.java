/*
 * Forwards the Resources object to PhoneCommonUtils.disabledDisplayDpiChange and adds no logic of
 * its own.
 */
package com.sybero.sybero_utils.util;

import android.content.res.Resources;

/**
 * 同 PhoneCommonUtils.disabledDisplayDpiChange
 */
public class DispUtils {

    private DispUtils() {
    }

    public static void disabledDisplayDpiChange(Resources res) {
        PhoneCommonUtils.disabledDisplayDpiChange(res);
    }
}
