/*
 * Reports two storage sizes as short text: the free bytes on external storage, and the total size
 * of every file under the download directory. Both are formatted by transSpace2String.
 */
package com.sybero.pbd.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.sybero.pbd.service.DownLoadService;

import java.io.File;

public class DiskSpaceUtils {

    public static String getDiskFreeSpace(){
        long total = 0;
        // 判断SDCard是否挂载
        String state = Environment.getExternalStorageState();
        // An unmounted card leaves total at 0, so the result is "0B" rather than an error.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // 获取SDCard的剩余空间
            File path = Environment.getExternalStorageDirectory();
            if (path != null) {
                total = path.getFreeSpace();
            }
        }
        return transSpace2String(total);
    }

    public static String getDownloadSpace(Context context){
        String path = DownLoadService.getDownloadPath(context, 1);
        long value = 0;
        // A null or empty path from DownLoadService also yields "0B".
        if(!TextUtils.isEmpty(path)){
            value = getUsedSpaceFromFile(new File(path));
        }
        return transSpace2String(value);
    }

    /**
     * Sums file lengths recursively. A missing file, or a directory whose listing fails so that
     * listFiles returns null, adds 0, and directory entries themselves add nothing.
     */
    private static long getUsedSpaceFromFile(File file){
        long size = 0;
        if(file != null && file.exists()){
            if(file.isDirectory()){
                File[] files = file.listFiles();
                if(files != null){
                    for(File tmp : files){
                        size += getUsedSpaceFromFile(tmp);
                    }
                }
            }else{
                size += file.length();
            }
        }
        return size;
    }

    /**
     * Units step by 1024 and show one decimal: 1536 gives "1.5K" and 1048576 gives "1.0M". Below
     * 1024 the raw count is printed, e.g. "512B". String.format uses the default locale, so the
     * decimal mark can be a comma.
     */
    private static String transSpace2String(long value){
        if(value >= 1024L * 1024 * 1024 * 1024){
            return String.format("%.1fT", (float)value/1024/1024/1024/1024);
        }
        if(value >= 1024L * 1024 * 1024){
            return String.format("%.1fG", (float)value/1024/1024/1024);
        }
        if(value >= 1024 * 1024){
            return String.format("%.1fM", (float)value/1024/1024);
        }
        if(value >= 1024){
            return String.format("%.1fK", (float)value/1024);
        }
        return String.format("%dB", value);
    }

}
