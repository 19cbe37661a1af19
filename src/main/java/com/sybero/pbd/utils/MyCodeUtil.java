/*
 * Holds one public static mutable int, zero until assigned.
 */
package com.sybero.pbd.utils;

public class MyCodeUtil {
   public static int BILL_OPERATION_CHANGE_CODE;
}
