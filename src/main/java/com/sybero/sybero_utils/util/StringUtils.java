/*
 * Static helpers for Android app code that check, convert and format strings: null-or-"null"
 * tests, trimming numeric text, splitting, case changes, HTML tag and entity handling, URL query
 * parsing, MD5 hex digests and money formatting. The methods share no state, and each can be
 * called on its own. Several emptiness checks call one another and treat the literal text "null"
 * like a missing value. The isEmpty overloads differ in what they trim, so the overload the
 * compiler picks for an argument changes the result.
 */
package com.sybero.sybero_utils.util;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public Context context;

    /**
     * 去掉小数点的尾部零 1.000 -> 1 2.10 -> 2.1
     *
     * @param s 字符
     * @return String
     */
    public static String subZeroAndDot(String s) {
        if (StringUtils.isEmpty(s))
            return s;
        // indexOf > 0 requires a digit before the point, so ".50" is returned unchanged, and so is
        // text without a point such as "100", which keeps its zeros.
        if (s.indexOf(".") > 0) {
            // The pattern is reluctant but anchored at the end, so it still strips the whole run
            // of trailing zeros: "2.100" -> "2.1", and "1.000" -> "1.", whose point the next line
            // drops.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 判断是否 json 串
     *
     * @param string 字符串
     * @return boolean
     */
    public static boolean isJson(String string) {
        // Null, blank text and "null" are rejected before parsing through isEmpty(String).
        if (isEmpty(string)) {
            return false;
        }
        boolean flag = false;
        try {
            JsonParser parser = new JsonParser();
            // Only a parse that does not throw sets the flag; a JsonParseException is logged with
            // the input and leaves the flag false.
            parser.parse(string);
            flag = true;
        } catch (JsonParseException e) {
            LogUtils.LOGW("bad_json", string);
        }

        return flag;
    }

    /**
     * 比较两个字符串是否相等，为null时的比较做处理
     *
     * @param first 字符串
     * @param last  字符串
     * @return boolean
     */
    public static boolean equalsOption(String first, String last) {
        // Two nulls count as equal; one null against a non-null gives false.
        if (first != null) {
            return first.equals(last);
        }
        return last == null;
    }

    /**
     * description 用base64解密
     *
     * @param b64 base64字符串
     * @return String
     */
    public static String decodeBase64(String b64) {
        Method decodeMethod;
        String value = "";
        try {
            Object retObj = android.util.Base64.decode(b64, android.util.Base64.DEFAULT);
            // The bytes become text in the platform default charset. Any failure, including bad
            // Base64 input, returns "".
            value = new String((byte[]) retObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * 从重定向页中获取class类
     *
     * @param url URL地址
     * @return 返回Class
     */
    public static String getClassNameFromRedirectUrl(String url) {
        // The lazy group takes only the first <...> pair: "a<x.Y>b<z>" yields "x.Y".
        String regex = "<(.*?)>";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(url);
        try {
            // find() searches from the start of url. With no match, an empty url included, the
            // result is null; brackets holding only blanks give "".
            if (m.find()) {
                if (isNotEmpty(m.group(1))) {
                    return m.group(1).trim();
                }
                return "";
            }
            return null;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Throwing here means even a reflective call cannot create an instance, so the class is used
     * through its static methods.
     */
    private StringUtils() {
        throw new AssertionError();
    }

    /**
     * 判断字符串是null blank
     *
     * @param str str
     * @return boolean
     */
    public static boolean isBlank(String str) {
        // Only the length check sees trimmed text, so "   " is blank but " null " is not; the
        // "null" test needs an exact match.
        return (str == null || str.trim().length() == 0 || "null".equals(str));
    }


    /**
     * 判断字符串是null
     *
     * @param input 字符串
     * @return boolean
     */
    public static boolean isEmpty(CharSequence input) {
        // This overload is chosen only for CharSequence arguments not typed as String; String
        // arguments go to the trimming overload further down. String.equals is true only for
        // another String, so a StringBuilder holding "null" is not empty here.
        return (input == null || input.length() == 0 || "null".equals(input));
    }


    public static int length(CharSequence cs) {
        // Null counts as length 0 instead of throwing.
        return cs == null ? 0 : cs.length();
    }

    /**
     * 判断字符串是否为空，若是置为defaultStr
     *
     * @param str        要判断的字符串
     * @param defaultStr 默认的字符串
     * @return 原字符串为空时返回defaultStr，否则返回原字符串
     */
    public static String checkNullString(String str, String defaultStr) {
        // There is no trimming here: "  " is returned as is, and only null, "" and exactly "null"
        // give defaultStr.
        if (str == null || str.length() == 0 || str.equals("null")) {
            return defaultStr;
        }
        return str;
    }

    /**
     * 字符串第一个字母大写
     *
     * @param str 要大写的字符串
     * @return 转换后的字符串
     */
    public static String capitalizeFirstLetter(String str) {
        if (isEmpty(str)) {
            return str;
        }
        char c = str.charAt(0);
        // A first char that is not a letter, or is already upper case, keeps the original string:
        // "1abc" stays "1abc", while "abc" becomes "Abc".
        return (!Character.isLetter(c) || Character.isUpperCase(c))
                ? str
                : new StringBuilder(str.length())
                .append(Character.toUpperCase(c))
                .append(str.substring(1))
                .toString();
    }

    /**
     * 将字符串进行UTF-8编码
     *
     * @param inputStr 输入的字符串
     * @return 编码后的字符串
     */
    public static String utf8Encode(String inputStr) {
        String outputStr = "";
        // When the default-charset byte count equals the char count, as for plain ASCII under
        // UTF-8, the input is returned unencoded, so "a b" keeps its space. Otherwise the whole
        // string is URL-encoded: "中" -> "%E4%B8%AD". If encoding throws, the result is "".
        if (!isEmpty(inputStr) && inputStr.getBytes().length != inputStr.length()) {
            try {
                outputStr = URLEncoder.encode(inputStr, "UTF-8");
            } catch (Exception e) {
            }
        } else {
            return inputStr;
        }
        return outputStr;
    }


    /**
     * 判断字符串中href标签中的内容
     *
     * @param inputStr 输入的字符串
     * @return href标签中的内容
     */
    public static String getHrefInnerHtml(String inputStr) {
        // matches() must cover the whole input, and the leading greedy .* backs off from the end,
        // so with several anchors the last one's text is taken: "<a>x</a><a>y</a>" -> "y". "."
        // skips line breaks, so input spanning lines is returned unchanged; blank input gives "".
        String hrefRegex = ".*<[\\s]*a[\\s]*.*>(.+?)<[\\s]*/a[\\s]*>.*";
        String hrefReplace = inputStr;
        if (!isEmpty(hrefReplace)) {
            Pattern hrefPattern = Pattern.compile(hrefRegex, Pattern.CASE_INSENSITIVE);
            Matcher hrefMatcher = hrefPattern.matcher(hrefReplace);
            if (hrefMatcher.matches()) {
                hrefReplace = hrefMatcher.group(1);
            }
        } else {
            hrefReplace = "";
        }
        return hrefReplace;
    }

    /**
     * 转换特殊字符为实际的字符
     *
     * @param inputStr 待转换字符串
     * @return 转换后的字符串
     */
    public static String htmlEscapeCharsToString(String inputStr) {
        // "&amp;" is replaced after "&lt;" and "&gt;", so "&amp;lt;" comes out as "&lt;" rather
        // than "<". Each entity is decoded only once.
        return isEmpty(inputStr) ? inputStr : inputStr.replaceAll("&lt;", "<").replaceAll("&gt;", ">")
                .replaceAll("&amp;", "&").replaceAll("&quot;", "\"");
    }

    /**
     * 判断字符串是否为空
     *
     * @param cs 需要判断的字符串
     * @return 如果为空返回ture,否则返回false
     */
    public static boolean isEmpty(String cs) {
        // Both tests run on trimmed text, so "   " and " null " count as empty, unlike in
        // checkNullString, which returns both unchanged.
        return cs == null || "".equals(cs.trim()) || "null".equals(cs.trim());
    }

    /**
     * 判断字符串是否不为空
     *
     * @param cs 需要判断的字符串
     * @return 如果不为空返回true，否则返回false
     */
    public static boolean isNotEmpty(String cs) {
        return !isEmpty(cs);
    }

    /**
     * 判断多个字符串是否都为空
     *
     * @param strS 需要判断的多个字符串
     * @return 全部都为空才返回true
     */
    public static boolean isEmpty(String... strS) {
        // With no arguments the loop is skipped and the result is true; a null array throws
        // NullPointerException.
        for (String str : strS) {
            if (isNotEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断多个字符串是否都不为空
     *
     * @param strS 需要判断的多个字符串
     * @return 全部都不为空就返回true
     */
    public static boolean isNotEmpty(String... strS) {
        // This is also true for zero arguments, so isEmpty() and isNotEmpty() both return true
        // there.
        for (String str : strS) {
            if (isEmpty(str)) {
                return false;
            }
        }
        return true;
    }


    /**
     * 替换第一个出现的指定字符
     */
    public static String replace(String str, char oldchar, char newchar) {
        // Only the first match changes: replace("a.b.c", '.', '_') -> "a_b.c". A string without
        // oldchar comes back equal to the input.
        char[] srcCharArray = str.toCharArray();
        for (int i = 0; i < srcCharArray.length; i++) {
            if (srcCharArray[i] == oldchar) {
                srcCharArray[i] = newchar;
                break;
            }
        }
        return new String(srcCharArray);
    }

    /**
     * 字符串切割
     *
     * @param str       需要切割的字符串
     * @param splitChar 切割的依据
     * @return 切割后的字符串数组
     */
    public static String[] split(String str, char splitChar) {
        // Unlike String.split, empty fields are kept, trailing ones included: "a,,b," -> ["a", "",
        // "b", ""], "," -> ["", ""], and "" -> an empty array.
        List<String> items = new ArrayList<String>();
        int start = 0;
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (splitChar == chars[i]) {
                items.add(new String(chars, start, i - start));
                start = i + 1;
                // A separator as the last char leaves no text for the tail step after the loop, so
                // the trailing empty field is added here.
                if (start == chars.length) {
                    items.add("");
                }
            }
        }
        if (start < chars.length) {
            // The count reduces to chars.length - start, which is the text after the last
            // separator.
            items.add(new String(chars, start, (chars.length - 1) - start + 1));
        }
        String[] ret = new String[items.size()];
        items.toArray(ret);
        return ret;
    }

    /**
     * 计算字符串长度，中文字符计为2
     *
     * @param str 需要检查的字符串
     */
    public static int countLength(String str) {
        int res = 0;
        char[] chars = str.toCharArray();
        for (int i = 0; i < str.length(); i++) {
            char c = chars[i];
            // Every UTF-16 unit from U+0391 to U+FFE5 counts 2 and all others count 1: "a中" -> 3.
            // Both halves of a surrogate pair fall in this range, so an emoji counts 4.
            if (c >= 0x0391 && c <= 0xFFE5) {//中文字符
                res++;
            }
            res++;// 其他字符长度为1
        }
        return res;
    }

    /**
     * 从start位置取连续的数字，若该位置不是数字则只取一个字符
     */
    public static char[] getChars(char[] bc, int start) {
        // i starts past start, so a non-digit yields exactly one char, while a digit extends to
        // the end of its run. For "ab123c", start 2 gives "123" and start 0 gives "a". start must
        // be a valid index.
        int i = start + 1;
        if (Character.isDigit(bc[start])) {
            for (; i < bc.length; i++) {
                if (!Character.isDigit(bc[i])) {
                    break;
                }
            }
        }
        char[] data = new char[i - start];
        System.arraycopy(bc, start, data, 0, data.length);
        return data;
    }

    /**
     * 判断字符数组,全是数字
     */
    public static boolean isAllDigital(char[] bc) {
        // An empty array returns true; Character.isDigit also accepts digits from non-Latin
        // scripts.
        boolean digitalFlag = false;
        for (int i = 0; i < bc.length; i++) {
            if (!Character.isDigit(bc[i])) {
                return digitalFlag;
            }
        }
        digitalFlag = true;
        return digitalFlag;
    }

    /**
     * 去掉字符串中的指定字符
     *
     * @param str 字符串
     * @param c   要去掉的字符
     * @return 去掉后的字符串
     */
    public static String removeChar(String str, char c) {
        StringBuffer sb = new StringBuffer();
        char[] chars = str.toCharArray();
        // Every occurrence is dropped, not just the first.
        for (char cc : chars) {
            if (cc != c) {
                sb.append(cc);
            }
        }

        return sb.toString();
    }

    /**
     * 去掉字符串中的某个位置的字符
     *
     * @param str 字符串
     * @param pos 字符位置
     * @return 去掉后的字符串
     */
    public static String removeChar(String str, int pos) {
        char[] chars = str.toCharArray();
        // pos must lie in 0..length-1. The three branches all join the text before and after pos:
        // ("abc", 1) -> "ac". An empty string throws.
        if (pos == 0) {
            str = new String(chars, 1, chars.length - 1);
        } else if (pos == chars.length - 1) {
            str = new String(chars, 0, chars.length - 1);
        } else {
            str = new String(chars, 0, pos) + new String(chars, pos + 1, chars.length - pos - 1);
        }
        return str;
    }

    /**
     * 去掉字符串中的某个位置的字符
     *
     * @param str 字符串
     * @param pos 字符位置
     * @param ch  特定字符
     * @return 去掉后的字符串
     */
    public static String removeChar(String str, int pos, char ch) {
        char[] chars = str.toCharArray();
        // The char at pos is removed only if it equals ch. An empty string is returned unchanged,
        // while a pos outside a non-empty string throws.
        if (chars.length > 0 && chars[pos] == ch) {
            if (pos == 0) {
                str = new String(chars, 1, chars.length - 1);
            } else if (pos == chars.length - 1) {
                str = new String(chars, 0, chars.length - 1);
            } else {
                str = new String(chars, 0, pos) + new String(chars, pos + 1, chars.length - pos - 1);
            }
        }
        return str;
    }

    /**
     * 过滤空字符串
     *
     * @param str
     * @return
     */
    public static String filterBlank(String str) {
        // Only exactly "" becomes null; null, blanks and "null" pass through.
        if ("".equals(str)) {
            return null;
        } else {
            return str;
        }
    }

    /**
     * 字符串某位置为小写
     */
    public static String toLowerCase(String str, int begin, int end) {
        // This uses the device locale, so results can differ between locales, for example with
        // dotted and dotless i. begin and end follow substring rules.
        return str.substring(0, begin) + str.substring(begin, end).toLowerCase(Locale.getDefault()) + str.substring(end);
    }

    /**
     * 字符串某位置为大写
     */
    public static String toUpperCase(String str, int begin, int end) {
        return str.substring(0, begin) + str.substring(begin, end).toUpperCase(Locale.getDefault()) + str.substring(end);
    }


    public static String firstLetterToLowerCase(String str) {
        // substring(0, 1) needs at least one char, so "" throws; the same holds for
        // firstLetterToUpperCase.
        return toLowerCase(str, 0, 1);
    }

    public static String firstLetterToUpperCase(String str) {
        return toUpperCase(str, 0, 1);
    }


    public static String MD5(String arg) {
        // md5Str stays null when anything in the try throws, including a null arg.
        String md5Str = null;
        try {
            // Each char is cast to a byte, keeping only its low 8 bits. Text up to U+00FF
            // therefore hashes like its ISO-8859-1 bytes, and higher chars are reduced to their
            // low byte before hashing.
            char c[] = arg.toCharArray();
            byte b[] = new byte[c.length];
            for (int i = 0; i < c.length; i++) {
                b[i] = (byte) c[i];
            }
            StringBuffer buf = new StringBuffer();
            MessageDigest md5Digest = MessageDigest.getInstance("MD5");
            byte[] tmpBytes = md5Digest.digest(b);
            for (int i = 0; i < tmpBytes.length; i++) {
                int j = ((int) tmpBytes[i]) & 0xFF;
                // Bytes below 0x10 get a leading "0", so each byte gives two hex digits and the
                // digest is 32 lower-case chars.
                if (j < 0x10) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(j));
            }
            md5Str = buf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5Str;
    }

    /**
     * 忽略大小写的比较方法——开头字符串是否相同
     *
     * @param str
     * @param prefix
     * @return
     */
    public static boolean startsWithIgnoreCase(String str, String prefix) {
        // Only the first prefix.length() chars are compared. An empty prefix matches any string,
        // and a prefix longer than str gives false.
        int slength = prefix.length();
        int tlength = str.length();
        if (slength == tlength) {
            return prefix.equalsIgnoreCase(str);
        } else if (slength < tlength) {
            char[] ch = new char[slength];
            str.getChars(0, slength, ch, 0);
            return prefix.equalsIgnoreCase(String.valueOf(ch));
        } else {
            return false;
        }
    }


    /**
     * 忽略大小写的比较方法——结尾字符串是否相同
     *
     * @param str
     * @param postfix
     * @return
     */
    public static boolean endsWithIgnoreCase(String str, String postfix) {

        int slength = postfix.length();
        int tlength = str.length();
        if (slength == tlength) {
            return postfix.equalsIgnoreCase(str);
        } else if (slength < tlength) {
            char[] ch = new char[slength];
            // The last postfix.length() chars are copied and compared: ("photo.JPG", ".jpg") ->
            // true.
            str.getChars(tlength - slength, tlength, ch, 0);
            return postfix.equalsIgnoreCase(String.valueOf(ch));
        } else {
            return false;
        }
    }

    private static final String ELLIPSIS = "…";

    /**
     * @param s
     * @param maxLength
     * @param ellipsis  可选
     * @return
     */
    public static String checkLength(String s, int maxLength, String ellipsis) {
        // The ellipsis is added after cutting, so the result can be longer than maxLength:
        // ("abcdef", 3) -> "abc…". A null ellipsis just truncates, and a negative maxLength
        // throws.
        if (s.length() > maxLength) {
            s = s.substring(0, maxLength);
            if (ellipsis != null) {
                s += ellipsis;
            }
        }
        return s;
    }

    public static String checkLength(String s, int maxLength) {
        return checkLength(s, maxLength, ELLIPSIS);
    }


    /**
     * html去除标签
     *
     * @param htmlStr
     * @return
     */
    public static String htmlRemoveTag(String htmlStr) {
        String textStr = "";
        // Null input gives null; if any regex step throws, the result is "".
        if (htmlStr == null) return null;
        java.util.regex.Pattern p_script;
        java.util.regex.Matcher m_script;
        java.util.regex.Pattern p_style;
        java.util.regex.Matcher m_style;
        java.util.regex.Pattern p_html;
        java.util.regex.Matcher m_html;
        try {
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; //定义script的正则表达式{或<script[^>]*?>[\\s\\S]*?<\\/script> }
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; //定义style的正则表达式{或<style[^>]*?>[\\s\\S]*?<\\/style> }
            String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式
            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(htmlStr);
            // Script and style blocks, contents included, are removed before the generic tag pass.
            // Otherwise that pass would strip only their tags and leave the code and CSS text
            // behind. Entities such as "&amp;" are left as they are.
            htmlStr = m_script.replaceAll(""); //过滤script标签

            p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); //过滤style标签

            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); //过滤html标签

            textStr = htmlStr;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return textStr;//返回文本字符串
    }


    /**
     * get方法中的参数
     *
     * @param url
     * @return
     */
    public static HashMap<String, String> getParameters(String url) {
        HashMap<String, String> stringMap = new HashMap<String, String>();
        // Null or blank input gives an empty map, never null.
        if (url == null || "".equals(url.trim())) {
            return stringMap;
        }
        try {
            // The whole URL is decoded before splitting, so an encoded "&" or "=" inside a value
            // acts as a separator, and "+" turns into a space. A malformed escape such as "%zz"
            // makes URLDecoder throw IllegalArgumentException, which is not caught here.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        String[] result = url.split("[?]");
        // Exactly one "?" is required; with none or more than one, the map stays empty. "a?" also
        // gives an empty map, because split drops the empty tail.
        if (result.length == 2) {
            if (!"".equals(result[1].trim())) {
                result = result[1].split("&");
                if (result != null && result.length != 0) {
                    for (int i = 0; i < result.length; i++) {
                        if (result[i] == null || !result[i].trim().contains("=")) {
                            continue;
                        }
                        // split drops trailing empty strings, so "k=" gives ["k"] and maps k to
                        // "". "=v" has an empty key and "a=b=c" has three parts, so both are
                        // skipped. A repeated key keeps its last value.
                        String[] temp = result[i].split("=");
                        if (temp.length == 1) {
                            stringMap.put(temp[0], "");
                        } else if (temp.length == 2 && !"".equals(temp[0].trim())) {
                            stringMap.put(temp[0], temp[1]);
                        } else {
                            continue;
                        }
                    }
                }
            }
        }
        return stringMap;
    }

    /**
     * 每三位加一个逗号
     */
    public static String displayWithComma(String s) {
        String ins = "";
        StringBuffer ksb = new StringBuffer(s);
        // Grouping runs on the reversed text so that groups of three are counted from the right:
        // "1234567" -> "7654321" -> "765,432,1" -> "1,234,567". Every char counts toward a group,
        // so the input should hold digits only; "" gives "".
        s = ksb.reverse().toString();
        int i = 0;
        int rc = 0;

        if (s.length() % 3 == 0) {
            rc = s.length() / 3;
        } else {
            rc = s.length() / 3 + 1;
        }
        for (i = 0; i < rc - 1; i++) {
            ins += s.substring(3 * i, 3 * i + 3) + ",";
        }
        // This loop runs once and appends the last, possibly shorter, group without a comma.
        for (i = rc - 1; i < rc; i++) {
            ins += s.substring(3 * i, s.length());
        }
        ksb = new StringBuffer(ins);
        s = ksb.reverse().toString();
        return s;
    }

    /**
     * 处理金额有几位小数的问题
     *
     * @param s
     * @return
     */
    public static String floatChange(String s) {
        if (!"".equals(s)) {
            // Parsing as double keeps about 15 significant digits. DecimalFormat rounds
            // half-even: "3.1" -> "3.10". A non-number
            // throws NumberFormatException; only "" is returned untouched.
            Double f = Double.parseDouble(s);
            // Formatting uses the default locale's symbols, so the decimal separator can differ
            // from ".". The 0 before the point keeps a leading zero: ".5" -> "0.50".
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");//格式化小数
            s = decimalFormat.format(f);//返回的是String类型的
        }
        return s;
    }

    /**
     * 获取字符串中的数字
     *
     * @param str
     * @param strs
     */
    public static void getDigitsFromString(String str, String[] strs) {
        if (strs == null) {
            return;
        }
        // Each run of consecutive digits is one match. Runs fill strs from index 0 until it is
        // full, and unused slots keep their values: "a12b345" into a String[3] sets only the first
        // two slots, to "12" and "345".
        Matcher m = Pattern.compile("(\\d+)").matcher(str);

        for (int i = 0; m.find() && strs.length > i; i++) {
            strs[i] = m.group();
        }
    }

    /**
     * 补齐或截取为两位小数
     */
    public static String formatZero(String money) {
        if (money == null) return "";
        // The position of the last point picks the case: "7" -> "7.00", "1.23" is unchanged,
        // "1.239" -> "1.23" (cut, not rounded), and shorter fractions are padded.
        if (!money.contains(".")) return money + ".00";
        if (money.lastIndexOf(".") == money.length() - 3) return money;
        if (money.lastIndexOf(".") < money.length() - 3) return money.substring(0, money.lastIndexOf(".") + 3);
        StringBuilder sb = new StringBuilder(money);
        // lastIndexOf(".") + 3 - length zeros are appended: "1.5" gives 1 + 3 - 3 = 1, so "1.50";
        // "1." gets two, so "1.00".
        for (int i = 0; i < (money.lastIndexOf(".") + 3 - money.length()); i++) {
            sb.append("0");
        }
        return sb.toString();
    }

    /**
     * 金额格式化
     *
     * @param moneyF
     * @return
     */
    public static String fmtMicrometer(String moneyF) {
        DecimalFormat df = null;
        if (moneyF.indexOf(".") > 0) {
            // length counts the "." itself, so 1 means "12.", which uses the pattern without
            // fraction digits. Other fractions show two: "12.3" -> "12.30", "1234567.891" ->
            // "1,234,567.89".
            // Unparseable text formats as 0. A leading "." falls to the integer pattern.
            int length = moneyF.length() - moneyF.indexOf(".");
            if (length == 1) {
                df = new DecimalFormat("###,##0.");
            } else {
                df = new DecimalFormat("###,##0.00");
            }
        } else {
            df = new DecimalFormat("###,##0");
        }
        double number = 0.0;
        try {
            number = Double.parseDouble(moneyF);
        } catch (Exception e) {
            number = 0.0;
        }
        return df.format(number);
    }

    /**
     * 展示 --
     *
     * @param str
     * @return
     */
    public static String checkNull(String str) {
        // The placeholder is "- -" with a space; blank text is returned unchanged.
        if (str == null || str.length() == 0 || str.equals("null")) {
            return "- -";
        }
        return str;
    }

    public static String checkNullReturnEmpty(String str) {
        if (str == null || str.length() == 0 || str.equals("null")) {
            return "";
        }
        return str;
    }

    public static String formatNull(String paramString) {
        // The "null" test ignores case, so "NULL" gives ""; "" itself is returned as is.
        if ((paramString == null) || ("null".equals(paramString.toLowerCase()))) {
            return "";
        }
        return paramString;
    }

    public static String formatNull(CharSequence oldText) {
        if ((oldText == null) || ("null".equals(oldText.toString().toLowerCase()))) {
            return "";
        }

        return oldText.toString();
    }


    public static String formatNull(String paramString, String defaultStr) {
        // Unlike the one-argument form, "" also maps to defaultStr; blank text does not.
        if ((paramString == null) || ("null".equals(paramString.toLowerCase())) || ("".equals(paramString)))
            return defaultStr;
        return paramString;
    }


    public static boolean isNotBlank(String value) {
        // This is not the negation of isBlank: "   " and "null" count as not blank here, and only
        // null and "" do not.
        return ((value != null) && (value.length() > 0));
    }
}
