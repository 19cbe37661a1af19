/*
 * Feature switch whose bill company declaration check always reports disabled.
 */
package com.sybero.pbd.utils;

/**
 * 开启功能
 */
public class BusinessSwitcher {

    /**
     * 银企通申报业务是否开启
     */
    public static boolean isBillCompanyDeclareBuyOpen() {
        return false;
    }
}
