/*
 * Copies each listed key found in the JSON object into the editor as a string, without committing
 * the editor.
 */
package com.sybero.pbd.utils;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class CacheUtil {
	public static void addCache(JSONObject jObj, SharedPreferences.Editor editor, String... data) {
		for (String key : data) {
			if (jObj.has(key)) {
				editor.putString(key, jObj.optString(key));
			}
		}
	}
}
