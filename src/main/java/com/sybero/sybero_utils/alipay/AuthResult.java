/*
 * Reads an Alipay authorization result map. resultStatus and result are copied from the map, and
 * result is then split on & into name=value pairs, of which only auth_code and result_code are
 * kept. When removeBrackets is true, one surrounding quote is stripped from each value before it
 * is stored.
 */
package com.sybero.sybero_utils.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权返回的结果。resultStatus 为 "9000" 且 resultCode 为 "200" 表示授权成功。
 * result 是 key=value 以 & 连接的字符串，值可能带引号。
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets 是否去掉值两边的引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null. Map keys other than resultStatus and result are
        // ignored.
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            }
        }
        // When result is null or empty, authCode and resultCode stay null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Example: result auth_code="A1"&result_code="200" with removeBrackets true gives authCode
        // A1 and resultCode 200. A repeated name keeps its last value.
        for (String item : result.split("&")) {
            // Only the first = splits the pair, so a value that itself contains = is kept whole.
            // Index 0 (empty name) and -1 (no =) are skipped.
            int index = item.indexOf('=');
            if (index <= 0) {
                continue;
            }
            String name = item.substring(0, index);
            String value = item.substring(index + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            if ("auth_code".equals(name)) {
                authCode = value;
            } else if ("result_code".equals(name)) {
                resultCode = value;
            }
        }
    }

    /**
     * Strips at most one leading and one trailing double quote, each checked on its own. A lone
     * quote becomes the empty string, and inner quotes are kept.
     */
    private static String removeBrackets(String str) {
        if (str.startsWith("\"")) {
            str = str.substring(1);
        }
        if (str.endsWith("\"")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
