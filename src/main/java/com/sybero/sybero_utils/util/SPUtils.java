/*
 * Wraps Android SharedPreferences for two named preference files, "cache" and "config", and adds
 * helpers that write and read whole strings as private app files. Most convenience overloads
 * either take a Context or fall back to AppUtils.getApplication(), then pass the file name to the
 * generic saveStringToDb, saveBooleanToDb, readStringFromDb, readBooleanFromDb, cleanData or
 * cleanDB methods. Each preference write or clear is committed synchronously with commit(). Writes
 * with a null or empty key are skipped. Reads fall back to false for booleans and to an empty
 * string for strings unless a default is given. The file helpers log failures through LogUtils
 * instead of throwing, and reads return null when they fail.
 */
package com.sybero.sybero_utils.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * SPUtils : SharedPreferences工具类。
 *
 */
public class SPUtils {
	//SharedPreferences文件名常量
	private static final String CACHE = "cache";
	/**
	 * Each name is passed as spName to getSharedPreferences, so cache and config are separate
	 * preference files with independent key spaces.
	 */
	private static final String CONFIG = "config";

	/**
	 * Log tag for the file helper failures below.
	 */
	public static final String TAG = LogUtils.makeLogTag(SPUtils.class);

	/**
	 * Logged for write failures and also for read failures in readContents.
	 */
	private static String errMsg = "Failed to write file to internal space!";

	/**
	 * 字符串是否为空
	 * @param str
	 */
	public static boolean isBlank(String str) {
		// Only null and zero-length strings count as blank, so a key such as " " is still stored.
		if (str == null || str.length() == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 清除cache数据
	 */
	public static void cleanCacheDB(Context context){
		// Removes every key in the cache file. The config file is left untouched.
		cleanDB(context, CACHE);
	}

	/**
	 * 清除config
	 */
	public static void cleanConfigDB(Context context){
		cleanDB(context, CONFIG);
	}

	/**
	 * spName selects the preference file. Any name works, not just CACHE or CONFIG.
	 */
	public static void cleanDB(Context context, String spName) {
		Context ctx = null;
		// Only this method replaces a null context with the application. The other Context
		// overloads use the given context as is.
		if (context == null) {
			ctx = AppUtils.getApplication();
		} else {
			ctx = context;
		}
		SharedPreferences sp = ctx.getSharedPreferences(spName, android.content.Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		// commit() persists the cleared file synchronously on the calling thread before the method
		// returns.
		editor.commit();

	}

	/**
	 * 根据key，清除缓存中的数据
	 * @param key
	 */
	public static void cleanCacheKey(String key){
		// Uses the application context, so it can be called without an Activity at hand.
		cleanData(AppUtils.getApplication(), CACHE, key);
	}

	/**
	 * 根据key，清除缓存中的数据
	 * @param key
	 */
	public static void cleanCacheKey(Context context, String key){
		cleanData(context, CACHE, key);
	}

	/**
	 * 根据key，清除Config库中的数据
	 * @param key
	 */
	public static void cleanConfigKey(Context context, String key){
		cleanData(context, CONFIG, key);
	}

	/**
	 * 清除保存缓存的指定key的数据
	 * @param spName
	 * @param key
	 */
	public static void cleanData(Context context, String spName, String key) {
		SharedPreferences sp = context.getSharedPreferences(spName, android.content.Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Removing a key that is not present leaves the file unchanged.
		editor.remove(key);
		editor.commit();
	}

	/**
	 * 保存字符串到缓存
	 * @param key
	 * @param value
	 */
	public static void saveStringToCache(String key,String value){
		// A blank key returns silently without touching the file, so callers get no sign that
		// nothing was stored.
		if (isBlank(key)) {
			return;
		}
		saveStringToDb(AppUtils.getApplication(), CACHE, key, value);
	}

	/**
	 * 保存布尔值到缓存
	 * @param key
	 * @param value
	 */
	public static void saveBooleanToCache(String key,boolean value){
		if (isBlank(key)) {
			return;
		}
		saveBooleanToDb(AppUtils.getApplication(), CACHE, key, value);
	}

	public static void saveBooleanToCache(Context context ,String key, boolean value){
		if (isBlank(key)) {
			return;
		}
		saveBooleanToDb(context, CACHE, key, value);
	}

	/**
	 * 保存boolean到Shared中
	 * @param context
	 * @param spName
	 * @param key
	 * @param value
	 */
	public static void saveBooleanToDb(Context context,String spName,String key, boolean value){
		// The same blank-key check is repeated here because the Db methods are public and can be
		// called directly.
		if (isBlank(key)) {
			return;
		}
		SharedPreferences sp = context.getSharedPreferences(spName, android.content.Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * 保存字符串到缓存
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void saveStringToCache(Context context,String key,String value){
		if (isBlank(key)) {
			return;
		}
		saveStringToDb(context, CACHE, key, value);
	}

	/**
	 * 保存字符串到配置文件
	 * @param key
	 * @param value
	 */
	public static void saveStringToConfig(String key,String value){
		if (isBlank(key)) {
			return;
		}
		saveStringToDb(AppUtils.getApplication(), CONFIG, key, value);
	}

	/**
	 * 保存boolean到配置文件
	 * @param key
	 * @param value
	 */
	public static void saveBooleanToConfig(String key,boolean value){
		if (isBlank(key)) {
			return;
		}
		saveBooleanToDb(AppUtils.getApplication(), CONFIG, key, value);
	}


	/**
	 * 保存boolean到配置文件
	 * @param key
	 * @param value
	 */
	public static void saveBooleanToConfig(Context context, String key,boolean value){
		if (isBlank(key)) {
			return;
		}
		saveBooleanToDb(context, CONFIG, key, value);
	}

	/**
	 * 保存字符串到配置文件
	 * @param key
	 * @param value
	 */
	public static void saveStringToConfig(Context context,String key,String value){
		if (isBlank(key)) {
			return;
		}
		saveStringToDb(context, CONFIG, key, value);
	}

	/**
	 * 保存数据
	 * @param spName
	 * @param key
	 * @param value
	 */
	public static void saveStringToDb(Context context,String spName,String key,String value){
		if (isBlank(key)) {
			return;
		}
		SharedPreferences sp = context.getSharedPreferences(spName, android.content.Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Per the SharedPreferences contract, putString with a null value removes the key rather
		// than storing null.
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * 获得key从缓存中获取的布尔值
	 * @param key
	 */
	public static boolean readBooleanFromCache(String key){
		// A missing key reads as false. Use the overload with defValue to tell "absent" from
		// "stored false".
		return readBooleanFromDb(AppUtils.getApplication(), CACHE, key, false);
	}
	
	/**
	 * 获得key从缓存中获取的布尔值
	 * @param key
	 */
	public static boolean readBooleanFromCache(Context context, String key){
		return readBooleanFromDb(context, CACHE, key, false);
	}
	
	/**
	 * 获得key从缓存中获取的字符串值
	 * @param key
	 */
	public static String readStringFromCache(String key){
		return readStringFromDb(AppUtils.getApplication(), CACHE, key);
	}
	
	/**
	 * 获得key从缓存中获取的字符串值
	 * @param key
	 */
	public static String readStringFromCache(Context context, String key){
		return readStringFromDb(context, CACHE, key);
	}
	
	/**
	 * 获得key从缓存中获取的布尔值
	 * @param key
	 */
	public static boolean readBooleanFromCache(String key, boolean defValue){
		return readBooleanFromDb(AppUtils.getApplication(), CACHE, key, defValue);
	}

	/**
	 * 获得key从配置文件获取的布尔值
	 * @param key
	 */
	public static boolean readBooleanFromConfig(String key, boolean defValue){
		return readBooleanFromDb(AppUtils.getApplication(), CONFIG, key, defValue);
	}

	/**
	 * 从shared中获得布尔值
	 * @param spName
	 * @param key
	 * @param defValue
	 */
	public static boolean readBooleanFromDb(Context context, String spName,String key, boolean defValue){
		SharedPreferences sp = context.getSharedPreferences(spName, android.content.Context.MODE_PRIVATE);
		// getBoolean throws ClassCastException if the key holds a non-boolean value, for example
		// one written through saveStringToDb under the same key and file.
		return sp.getBoolean(key, defValue);
	}

	/**
	 * 获得key对应的value从缓存中获得字符串
	 * @param key
	 */
	public static String readStringFromCache(String key, String defValue) {
		return readStringFromDb(AppUtils.getApplication(), CACHE, key, defValue);
	}

	/**
	 * 获得key对应的value从缓存中获得字符串
	 * @param key
	 */
	public static String readStringFromCache(Context context, String key, String defValue) {
		return readStringFromDb(context, CACHE, key, defValue);
	}
	
	/**
	 * 获得key对应的字符串值
	 * @param key
	 */
	public static String readStringFromConfig(String key){
		return readStringFromDb(AppUtils.getApplication(), CONFIG, key);
	}

	/**
	 * 获得key对应的字符串值
	 * @param context
	 * @param key
	 */
	public static String readStringFromConfig(Context context, String key){
		return readStringFromDb(context, CONFIG, key);
	}

	/**
	 * 获得key对应的字符串值
	 * @param key
	 * @param defValue
	 */
	public static String readStringFromConfig(String key, String defValue){
		return readStringFromDb(AppUtils.getApplication(), CONFIG, key, defValue);
	}

	/**
	 * 获得key对应的字符串值
	 * @param context
	 * @param key
	 * @param defValue
	 */
	public static String readStringFromConfig(Context context, String key, String defValue){
		return readStringFromDb(context, CONFIG, key, defValue);
	}

	/**
	 * 获得key对应的字符串值
	 * @param spName
	 * @param key
	 */
	public static String readStringFromDb(Context context, String spName,String key){
		// The empty-string default means a missing key never comes back as null from this
		// overload.
		return readStringFromDb(context, spName, key, "");
	}

	/**
	 * 从shared中获得字符串值
	 * @param context
	 * @param spName
	 * @param key
	 * @param defValue
	 */
	public static String readStringFromDb(Context context, String spName,String key, String defValue){
		SharedPreferences sp = context.getSharedPreferences(spName, android.content.Context.MODE_PRIVATE);
		return sp.getString(key, defValue);
	}

	/**
	 * 判断key存不存在
	 * @param key
	 * @return 存在true、不存在false
	 */
	public static boolean isContainsKey(String key){
		if(key==null){
			return false;
		}
		// Searches cache first, then config. The || short-circuits, so config is opened only when
		// cache lacks the key.
		return (isContainsKey(CACHE, key)||isContainsKey(CONFIG, key));
	}

	/**
	 * 判断上下文中key存不存在
	 * @param context
	 * @param key
	 * @return 存在true、不存在false
	 */
	public static boolean isContainsKey(Context context, String key){
		if(key==null){
			return false;
		}
		// Same two-file search as above, but against the caller's context.
		return (isContainsKey(context, CACHE, key)||isContainsKey(context, CONFIG, key));
	}


	/**
	 * 判断key存不存在
	 * @return 存在true、不存在false
	 */
	public static boolean isContainsKey(String spName, String key){
		if(key==null){
			return false;
		}
		// Unlike the one-argument overload, this checks only the file named by spName, using the
		// application context.
		SharedPreferences sp = AppUtils.getApplication().getSharedPreferences(spName, android.content.Context.MODE_PRIVATE);
		return sp.contains(key);
	}

	/**
	 * 判断上下文中key存不存在
	 * @param context
	 * @return 存在true、不存在false
	 */
	public static boolean isContainsKey(Context context, String spName, String key){
		if(key==null){
			return false;
		}
		SharedPreferences sp = context.getSharedPreferences(spName, android.content.Context.MODE_PRIVATE);
		return sp.contains(key);
	}

	/**
	 * 保存内容到file文件中
	 * @param content
	 * @param fileName
	 */
	static public void saveContents(String content,String fileName){
		FileOutputStream fos = null;
		try {
			// MODE_PRIVATE, not MODE_APPEND, so an existing file of that name is overwritten
			// rather than extended.
			fos = AppUtils.getApplication().openFileOutput(fileName, Context.MODE_PRIVATE);

			//把content写入到文件名为fileName的文件中
			fos.write((content).getBytes());

		} catch (Exception e) {
			// Any failure is logged and swallowed, including a null content causing a
			// NullPointerException, so the caller cannot tell that the write failed.
			LogUtils.LOGE(TAG, errMsg, e);
		}

		// Closing happens outside the try so the stream is released even after a failed write. fos
		// is still null if openFileOutput itself failed.
		if (fos != null) {
			//关闭文件
			try {
				fos.close();
			} catch (IOException e) {
				LogUtils.LOGE(TAG, "Failed to close output stream", e);
			}
		}

	}

	/**
	 * 保存内容到file文件中
	 * @param content
	 * @param fileName
	 */
	static public void saveContents(Context context,String content,String fileName){
		FileOutputStream fos = null;
		try {
			// Same as the overload above, but it opens the file through the caller's context.
			fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);

			//把content写入到文件名为fileName的文件中
			fos.write((content).getBytes());

		} catch (Exception e) {
			LogUtils.LOGE(TAG, errMsg, e);
		}

		if (fos != null) {
			//关闭文件
			try {
				fos.close();
			} catch (IOException e) {
				LogUtils.LOGE(TAG, "Failed to close output stream", e);
			}
		}

	}
	/**
	 * 从file文件中读取内容
	 * @param fileName
	 */
	static public String readContents(String fileName){
		String str_result = null;
		FileInputStream fis=null;
		try {
			fis = AppUtils.getApplication().openFileInput(fileName);
			// The buffer is sized from available(), which for a freshly opened file stream reports
			// the bytes left to read. An empty file gives a zero-length buffer and an empty
			// result.
			byte[] buff = new byte[fis.available()];

			//把文件中的数据读到buff[]数组里面去
			fis.read(buff);

			//把读取文件得到的数据 存到字符串str_result里面
			str_result = new String(buff,"utf-8");
		} catch (Exception e) {
			// A missing file raises FileNotFoundException here, leaving str_result null.
			LogUtils.LOGE(TAG, errMsg, e);
		}

		if (fis != null) {
			try {
				fis.close();
			} catch (Exception e) {
				LogUtils.LOGE(TAG, "Failed to close input stream", e);
			}
		}


		// null means the file could not be opened or read. Callers must check for it before using
		// the text.
		return str_result;
	}

	/**
	 * 从file文件中读取内容
	 * @param fileName
	 */
	static public String readContents(Context context, String fileName){
		String str_result = null;
		FileInputStream fis=null;
		try {
			// Same as the overload above, but it opens the file through the caller's context.
			fis = context.openFileInput(fileName);
			byte[] buff = new byte[fis.available()];

			//把文件中的数据读到buff[]数组里面去
			fis.read(buff);

			//把读取文件得到的数据 存到字符串str_result里面
			str_result = new String(buff,"utf-8");
		} catch (Exception e) {
			LogUtils.LOGE(TAG, errMsg, e);
		}

		if (fis != null) {
			try {
				fis.close();
			} catch (Exception e) {
				LogUtils.LOGE(TAG, "Failed to close input stream", e);
			}
		}


		// Returns null under the same conditions as the application-context overload.
		return str_result;
	}

	public void SPUtils() {
	}
}
