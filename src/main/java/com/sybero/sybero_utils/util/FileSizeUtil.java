/*
 * Adds up the bytes of a single file, or of a directory tree by recursion, then converts the total
 * to B, KB, MB or GB using powers of 1024 and rounds it to two decimals. Null or missing paths and
 * directories that cannot be listed contribute 0 instead of raising an error.
 */
package com.sybero.sybero_utils.util;

import java.io.File;
import java.math.BigDecimal;

/**
 * 文件或文件夹的大小
 */
public class FileSizeUtil {
    private static final String TAG = LogUtils.makeLogTag(FileSizeUtil.class);

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    private FileSizeUtil() {
    }

    /**
     * 文件或文件夹(含子目录)的大小，按 sizeType 换算并保留两位小数(四舍五入)。
     * sizeType：1 为 B，2 为 KB，3 为 MB，4 为 GB。路径不存在时为 0
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long blockSize = 0;
        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()) {
                blockSize = file.isDirectory() ? getFileSizes(file) : file.length();
            } else {
                LogUtils.LOGD(TAG, "File not found: " + filePath);
            }
        }
        // Example: 1536 bytes with SIZETYPE_KB gives 1536 / 1024 = 1.5, and with SIZETYPE_MB it
        // gives 0.0 after rounding.
        return formatFileSize(blockSize, sizeType);
    }

    private static long getFileSizes(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles returns null when the directory cannot be listed, and such a directory then
        // counts as 0.
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            size += file.isDirectory() ? getFileSizes(file) : file.length();
        }
        return size;
    }

    private static double formatFileSize(long fileSize, int sizeType) {
        double divisor;
        switch (sizeType) {
            case SIZETYPE_KB:
                divisor = 1024;
                break;
            case SIZETYPE_MB:
                divisor = 1024 * 1024;
                break;
            case SIZETYPE_GB:
                // 1024 * 1024 * 1024 is 1073741824, which still fits in an int before it widens to
                // double.
                divisor = 1024 * 1024 * 1024;
                break;
            default:
                // Any unknown sizeType, including 0, is treated as bytes.
                divisor = 1;
                break;
        }
        // The double quotient is rounded HALF_UP to 2 decimal places, so 0.00146 becomes 0.0.
        return new BigDecimal(fileSize / divisor).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
