package com.sybero.sybero_utils.util;

import android.content.Context;

import com.sybero.app_router.RootApplication;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 通用工具类
 *
 */
public class CommonUtils {
	public static final String TAG = LogUtils.makeLogTag(CommonUtils.class);

	/**
	 * 检验执行对象是否为null
	 * @param obj 执行对象
	 * @return boolean 对象是否为null
	 */
	public static boolean checkNull (Object obj) {
		return obj == null;
	}

	public static boolean checkNotNull (Object obj) {
		return !checkNull(obj);
	}
	/**
	 * 检验执行 文字的值是否为null
	 * @param text 文字字符串
	 * @return boolean
	 */
	public static boolean checkTextNull (String text) {
		// Counts as null: null, blank after trim, or "null" in any letter case. " null " is not
		// matched, since only the case is folded, not trimmed.
		return text == null || "".equals(text.trim()) || String.valueOf("null").equals(text.toLowerCase())?true:false;
	}

    /**
     * 校验字符串 空值处理
     *
     * @param text 值
     * @return String
     */
    public static String formatNull(String text) {
        return formatNull(text, "");
	}
	/**
	 * 取得实际执行文字（只适用于显示内容）
	 * @param text 文字字符串
	 * @return String
	 */
	public static String formatNull (CharSequence text) {
		// Only null and "null" in any case map to ""; an empty or blank value passes through
		// untrimmed.
		return text == null || (text != null && String.valueOf("null").equals(text.toString().toLowerCase())) ? "" : text.toString();
	}

    /**
     * 校验字符串 空值处理
     *
     * @param text 值
     * @param dft 默认值
     * @return String
     */
    public static String formatNull(String text, String dft) {
        // null, "", or "null" in any case yield dft; whitespace is not trimmed.
        return text == null || String.valueOf("null").equals(text.toLowerCase()) || "".equals(text) ? dft : text;
    }
	/**
	 * 检验执行 文字的值是否为非null
	 * @param text 文字字符串
	 * @return boolean
	 */
	public static boolean checkTextNotNull (String text) {
		return !checkTextNull (text);
	}

	/**
	 * 检验String为非空
	 * @param str String类型字符串
	 * @return boolean
	 */
	public static boolean isNotBlank(final String str) {
		// Unlike checkTextNull there is no trim, so " " counts as not blank.
		return str != null && str.length() > 0;
	}

	/**
	 * 检查scheme属于本APP
	 * @param scheme String类型字符串
	 * @return boolean
	 */
	public static boolean isAppScheme(final String scheme) {
		// The prefix match is case-sensitive.
		return scheme != null && scheme.startsWith("app://");
	}

	/**
	 * 检验String为空
	 * @param str String类型字符串
	 * @return boolean
	 */
	public static boolean isBlank(final String str) {
		return str == null || str.length() == 0;
	}

    /**
     * 工具类，将asset中的文本文件以string的形式读取到内存中
     *
     * @param context
     * @param path
     * @return 文件内容，读取失败时返回null
     */
    public static String readAssetJsonFile(final Context context, final String path) {
        InputStream is = null;
        String text = null;
        try {
            is = context.getAssets().open(path);

            // The buffer is sized from available() and filled by a single read, so the whole asset
            // is taken to arrive in that one call, then decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            text = new String(buffer, "utf-8");
        } catch (IOException ioe) {
            // Failure is logged and null is returned instead of thrown.
            LogUtils.LOGD(TAG, "Failed to read json file:" + path, ioe);
        } finally {
            if(is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtils.LOGD(TAG, "Failed to close stream", e);
                }
            }
        }
        return text;
    }
    /**
     * 读取应用内部存储中的文件内容，读取失败时返回null
     */
    public static String readContents(final String file) {
        FileInputStream fis = null;
        String content = null;
        try {
        	// Needs RootApplication.currActivity; if it is null, the NullPointerException lands in
        	// the catch below and null is returned.
        	fis = RootApplication.currActivity.openFileInput(file);
        	byte[] bytes = new byte[fis.available()];	
            fis.read(bytes);	
            content = new String(bytes,"utf-8");
            
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "Failed to write file to internal space!", e);
        } finally {
        	if (fis != null) {
        		try {
        			fis.close();
        		} catch (IOException e) {
        			LogUtils.LOGE(TAG,"Failed to close input stream",e);
        		}
        	}
         }
    	 return content;
    }
}
