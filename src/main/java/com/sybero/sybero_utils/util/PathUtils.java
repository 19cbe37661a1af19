/*
 * Builds the absolute path of a named subdirectory under the app's internal files directory and
 * creates the directory first when it does not exist.
 */
package com.sybero.sybero_utils.util;

import java.io.File;

/**
 * 应用私有目录
 */
public class PathUtils {

    private PathUtils() {
    }

    /**
     * 应用内部存储 files 下的子目录(不存在时创建)的绝对路径
     */
    public static String getAppFilePath(String dirName) {
        File dir = new File(AppUtils.getApplicationContext().getFilesDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
