/*
 * Pattern-based format checks for Chinese mobile and landline numbers, mail, postal codes, QQ and
 * WeChat ids, number forms and Chinese text, plus a resident ID validator. Every regex is compiled
 * once into a static Pattern. Most checks go through matches(), which rejects null and requires
 * the whole string to match. IDCardValidate stacks length, digit, birth date, area prefix and
 * checksum tests and returns at the first failure.
 */
package com.sybero.sybero_utils.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 各类输入格式校验。空串和 null 一律不通过。
 */
public class CheckUtils {

    /**
     * A 1, then a digit from 3 to 9, then nine more digits, e.g. 13800138000.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern TELEPHONE = Pattern.compile("^(0\\d{2,3}-?)?[1-9]\\d{6,7}(-\\d{1,6})?$");
    private static final Pattern MAIL = Pattern.compile("^[A-Za-z0-9_.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");
    private static final Pattern ZIP = Pattern.compile("^\\d{6}$");
    private static final Pattern QQ = Pattern.compile("^[1-9]\\d{4,10}$");
    private static final Pattern WECHAT = Pattern.compile("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$");
    private static final Pattern INTEGER = Pattern.compile("^[-+]?\\d+$");
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");
    /**
     * Accepts forms such as 1., .5, -3 and 1.0E7, but not a lone dot or sign.
     */
    private static final Pattern NUMBER = Pattern.compile("^[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?$");
    private static final Pattern DOUBLE = Pattern.compile("^[-+]?(\\d+\\.?\\d*|\\.\\d+)$");
    /**
     * Has no anchors because containChinese uses find(), so one such character anywhere is enough.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final Pattern CHINESE_AND_NUMBER = Pattern.compile("^[\\u4e00-\\u9fa50-9]+$");
    /**
     * 文字中的手机号或带区号的座机号
     */
    private static final Pattern PHONE_IN_TEXT = Pattern.compile("1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}");

    /**
     * 身份证前两位的省级行政区代码
     */
    private static final String[] AREA_CODES = {"11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33",
            "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62",
            "63", "64", "65", "71", "81", "82", "91"};
    /**
     * One weight per position of the 17-digit body; IDCardValidate multiplies digit i by weight i.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11, so each of the 11 possible remainders has a code.
     */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'x', '9', '8', '7', '6', '5', '4', '3', '2'};

    private static boolean matches(Pattern pattern, String str) {
        // Null yields false, and matches() requires the entire string to fit the pattern.
        return str != null && pattern.matcher(str).matches();
    }

    /**
     * 手机号码：1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobiles) {
        return matches(MOBILE, mobiles);
    }

    /**
     * 座机号码：可带区号、分机号，如 010-12345678、02112345678-123
     */
    public static boolean isTelephone(String phone) {
        return matches(TELEPHONE, phone);
    }

    public static boolean isMailNO(String mail) {
        return matches(MAIL, mail);
    }

    /**
     * 邮政编码：6 位数字
     */
    public static boolean isZipNO(String zipString) {
        return matches(ZIP, zipString);
    }

    /**
     * QQ 号：非 0 开头的 5~11 位数字
     */
    public static boolean isQqNO(String qq) {
        return matches(QQ, qq);
    }

    /**
     * 微信号：字母开头，6~20 位字母、数字、下划线或减号
     */
    public static boolean isWechatNO(String wechat) {
        return matches(WECHAT, wechat);
    }

    /**
     * 整数(可带正负号)，且在 int 范围内
     */
    public static boolean isInteger(String str) {
        // The regex accepts digits of any length, so parseInt decides the range: "2147483647"
        // passes and "2147483648" fails.
        if (!matches(INTEGER, str)) {
            return false;
        }
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 整数(可带正负号)，且在 long 范围内
     */
    public static boolean isLong(String str) {
        // Same approach as isInteger, with parseLong setting the limit at the long range.
        if (!matches(INTEGER, str)) {
            return false;
        }
        try {
            Long.parseLong(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 纯数字(不含符号和小数点)
     */
    public static boolean isNumeric(String str) {
        return matches(NUMERIC, str);
    }

    /**
     * 数字：整数、小数，允许正负号和科学计数法(如 double 转成的 "1.0E7")
     */
    public static boolean isNumber(String str) {
        return matches(NUMBER, str);
    }

    /**
     * 整数或小数，允许正负号
     */
    public static boolean isDouble(String str) {
        return matches(DOUBLE, str);
    }

    /**
     * 是否含有汉字
     */
    public static boolean containChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }

    /**
     * 只由汉字和数字组成
     */
    public static boolean isOnlyChineseAndNumber(String str) {
        return matches(CHINESE_AND_NUMBER, str);
    }

    /**
     * 备注、昵称中不能含有电话号码。通过(不含电话号码，含空串)返回 true
     */
    public static boolean checkNickName(String name) {
        if (name == null) {
            // Unlike the other checks, null passes here.
            return true;
        }
        // Whitespace is removed first, so "138 0013 8000" is still caught. With no anchors or
        // boundaries, a matching run inside a longer digit string also fails the check.
        return !PHONE_IN_TEXT.matcher(name.replaceAll("\\s", "")).find();
    }

    /**
     * null、空串或 "null" 时返回默认值
     */
    public static String checkNullString(String str, String defaultStr) {
        // The text null in any letter case, such as NULL, also counts as empty.
        if (str == null || str.length() == 0 || "null".equalsIgnoreCase(str)) {
            return defaultStr;
        }
        return str;
    }

    /**
     * 身份证号校验：15 位或 18 位，地区码、出生日期和 18 位的校验码都须正确。
     * 校验码 X 按小写 x 比较，调用方应先转小写。
     *
     * @throws ParseException 出生日期无法解析时
     */
    public static boolean IDCardValidate(String IDStr) throws ParseException {
        if (IDStr == null) {
            return false;
        }
        String ai;
        // For 18 characters, the first 17 are the body and the 18th is the check code.
        if (IDStr.length() == 18) {
            ai = IDStr.substring(0, 17);
        } else if (IDStr.length() == 15) {
            // A 15-digit number gets 19 inserted after its first 6 digits, so 110105800101123
            // becomes the 17-digit body 11010519800101123. It has no check code.
            ai = IDStr.substring(0, 6) + "19" + IDStr.substring(6, 15);
        } else {
            return false;
        }
        // Any non-digit in the body fails here. The 18th character is checked only later, against
        // ID_CHECK_CODES.
        if (!isNumeric(ai)) {
            return false;
        }

        // 出生日期
        String birthday = ai.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing makes a date such as 19990230 throw ParseException out of this
        // method instead of rolling it over.
        format.setLenient(false);
        Date birthDate = format.parse(birthday);
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate);
        // Future birth dates are rejected, and so is a year gap over 150. The gap compares
        // calendar years only.
        if (birth.after(now) || now.get(Calendar.YEAR) - birth.get(Calendar.YEAR) > 150) {
            return false;
        }

        // 地区码
        String area = ai.substring(0, 2);
        boolean areaValid = false;
        for (String code : AREA_CODES) {
            if (code.equals(area)) {
                areaValid = true;
                break;
            }
        }
        if (!areaValid) {
            return false;
        }

        // 18 位身份证的校验码
        if (IDStr.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (ai.charAt(i) - '0') * ID_WEIGHTS[i];
            }
            // Example: a weighted sum of 123 gives 123 % 11 = 2, so the 18th character must be x.
            char checkCode = ID_CHECK_CODES[sum % 11];
            return IDStr.charAt(17) == checkCode;
        }
        return true;
    }
}
