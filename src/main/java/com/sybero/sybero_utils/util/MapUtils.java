/*
 * Checks whether a String-keyed map is non-null, contains the key and maps it to a non-null value.
 */
package com.sybero.sybero_utils.util;

import java.util.Map;

public class MapUtils {

    private MapUtils() {
    }

    /**
     * map 中是否有该键，且对应的值不为 null
     */
    public static boolean isHaveKey(Map<String, ?> map, String key) {
        return map != null && map.containsKey(key) && map.get(key) != null;
    }
}
