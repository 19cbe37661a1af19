/*
 * Answers questions about the current user's role from a type string cached under the key
 * userType, which may hold several numeric codes. Each isX check calls contains with one or more
 * codes, which looks for exact code matches.
 */
package com.sybero.pbd_common.utils;

import com.sybero.sybero_utils.util.SPUtils;

public class CommonUserTypeUtil {

    /**
     * 判断用户类型是否包含任一给定类型 0:后台，1:银行，2:企业，3:票据中介，4:债券中介, 6:个人, 7:其他
     */
    public static boolean contains(String... types) {
        String userType = getUserTypeStr();
        // Splits on any run of non-digits, so "1,10" gives ["1", "10"]; isBank matches "1", and
        // "10" does not count as "1". An empty stored string yields one empty token, which matches
        // no code.
        String[] userTypes = userType.split("[^0-9]+");
        for (String type : types) {
            for (String ut : userTypes) {
                if (ut.equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getUserTypeStr() {
        return SPUtils.readStringFromCache("userType", "");
    }

    /**
     * @return 0:后台
     */
    public static boolean isAdmin() {
        return contains("0");
    }

    /**
     * @return 1:银行
     */
    public static boolean isBank() {
        return contains("1");
    }

    /**
     * @return 2:企业
     */
    public static boolean isCompany() {
        return contains("2");
    }

    /**
     * @return 3:票据中介
     */
    public static boolean isBillAgent() {
        return contains("3");
    }

    /**
     * @return 4:债券中介
     */
    public static boolean isBondAgent() {
        return contains("4");
    }

    /**
     * @return 1、5、9、10:机构
     */
    public static boolean isOrg() {
        // True if any one of the four codes is present.
        return contains("1", "5", "9", "10");
    }

    /**
     * @return 6:个人
     */
    public static boolean isPerson() {
        return contains("6");
    }

    /**
     * @return 7:其他
     */
    public static boolean isOther() {
        return contains("7");
    }

    /**
     * @return 8:资金中介
     */
    public static boolean isCapitalAgent() {
        return contains("8");
    }

    /**
     * @return 9:债券机构
     */
    public static boolean isBondOrg() {
        return contains("9");
    }

    /**
     * @return 10:资金机构
     */
    public static boolean isCapitalOrg() {
        return contains("10");
    }

    public static String getUserType() {
        return SPUtils.readStringFromCache("userType", "");
    }

    public static boolean isAgent() {
        // True if any one of the codes 3, 4 or 8 is present.
        return contains("3", "4", "8");
    }

    public static boolean isVip() {
        // Only the exact string "1" counts as VIP; any other value, including null, gives false.
        return "1".equals(SPUtils.readStringFromCache("isVip"));
    }
}
