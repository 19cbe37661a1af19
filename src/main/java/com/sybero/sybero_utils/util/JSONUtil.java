/*
 * Converts between JSON and model classes with one shared Gson instance. It also offers a string
 * getter that never returns null. jArray2list re-serializes each array element to text and parses
 * it with Gson. optString turns a missing value into an empty string.
 */
package com.sybero.sybero_utils.util;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON 与实体之间的转换
 */
public class JSONUtil {
    /**
     * Gson is thread-safe, so one instance serves all calls.
     */
    private static final Gson GSON = new Gson();

    private JSONUtil() {
    }

    /**
     * 数组中的每一项按 clazz 解析，null 项被跳过。array 为 null 时返回 null
     */
    public static <T> List<T> jArray2list(Class<T> clazz, JSONArray array) {
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item == null || item == JSONObject.NULL) {
                continue;
            }
            // Each element goes through toString and then back through Gson. The element is
            // therefore parsed from its JSON text, not mapped field by field from the JSONObject.
            list.add(GSON.fromJson(item.toString(), clazz));
        }
        return list;
    }

    public static <T> T jsonToModel(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * 取字符串值，对象为 null、没有该键或值为 null 时返回 ""
     */
    public static String optString(JSONObject object, String key) {
        // isNull is true both for a missing key and for an explicit JSON null, so both give "".
        if (object == null || object.isNull(key)) {
            return "";
        }
        // Non-string values come back as their text; for example, the number 5 gives "5".
        return object.optString(key);
    }
}
