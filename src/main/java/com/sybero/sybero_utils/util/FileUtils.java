/*
 * Static helpers over java.io.File and app storage: turning path strings into lists of existing
 * files, deleting recursively, checking whether a path exists and how large it is, formatting byte
 * counts, and finding an app-private directory. The two text readers only forward to CommonUtils
 * and SPUtils. Each helper that takes a path string treats a null or empty path as absent rather
 * than throwing. The class keeps no state.
 */
package com.sybero.sybero_utils.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件读写工具类
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * 路径列表转成文件列表，不存在的文件被跳过
     */
    public static List<File> readFiles(List<String> paths) {
        List<File> files = new ArrayList<>();
        if (paths == null) {
            return files;
        }
        for (String path : paths) {
            // Null and empty entries are skipped before new File, which throws on a null path.
            if (path == null || path.length() == 0) {
                continue;
            }
            File file = new File(path);
            // Directories are left out as well, so the result holds only regular files, in input
            // order.
            if (file.exists() && file.isFile()) {
                files.add(file);
            }
        }
        return files;
    }

    /**
     * 删除文件，目录连同其内容一起删除
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // Children are deleted first because File.delete refuses a non-empty directory. A child
        // that fails is not reported, but it keeps the directory non-empty, so the final delete
        // returns false.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    public static boolean isFileExist(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        return new File(path).exists();
    }

    /**
     * 文件大小(字节)，文件不存在时为 0
     */
    public static long getFileSize(String path) {
        if (path == null || path.length() == 0) {
            return 0;
        }
        File file = new File(path);
        return file.exists() && file.isFile() ? file.length() : 0;
    }

    /**
     * 将 asset 中的文本文件读成字符串，读取失败时返回 null
     */
    public static String readAssetJsonFile(Context context, String fileName) {
        return CommonUtils.readAssetJsonFile(context, fileName);
    }

    /**
     * 读取应用内部存储中的文件内容，读取失败时返回 null
     */
    public static String readContents(String fileName) {
        return SPUtils.readContents(fileName);
    }

    /**
     * 字节数转成可读的大小，1MB 以上以 MB 表示，否则以 KB 表示，保留两位小数，如 "1.5MB"、"300.25KB"
     */
    public static String bytes2kb(long bytes) {
        // Worked numbers: 1572864 bytes / 1048576 = 1.5, which gives "1.5MB". For 307456 bytes the
        // MB value rounds up to 0.30, which is not above 1, so the method falls through to 307456
        // / 1024 = 300.25, giving "300.25KB".
        BigDecimal fileSize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        float returnValue = fileSize.divide(megabyte, 2, BigDecimal.ROUND_UP).floatValue();
        // The test is strictly greater than 1, so exactly 1048576 bytes reaches the KB branch and
        // prints "1024.0KB". ROUND_UP also pushes any remainder upward; for example, 1025 bytes
        // gives 1.01KB.
        if (returnValue > 1) {
            return returnValue + "MB";
        }
        BigDecimal kilobyte = new BigDecimal(1024);
        returnValue = fileSize.divide(kilobyte, 2, BigDecimal.ROUND_UP).floatValue();
        return returnValue + "KB";
    }

    /**
     * 应用外部私有目录下的子目录(不存在时创建)，没有外部存储时退回内部存储
     */
    public static File getFileLocalCardPath(Context context, String dirName) {
        // getExternalFilesDir returns null when shared storage is unavailable. The fallback uses
        // the same directory name under internal files.
        File dir = context.getExternalFilesDir(dirName);
        if (dir == null) {
            dir = new File(context.getFilesDir(), dirName);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
