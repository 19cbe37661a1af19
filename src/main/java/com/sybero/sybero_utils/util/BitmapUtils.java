/*
 * Static helpers that rotate a bitmap with a Matrix, turn it into Base64 JPEG text and back, read
 * one from a file path, and write one as JPEG into a directory. Saving ends with a media scanner
 * broadcast so the new file gets indexed. saveImageToGallery only builds a path under external
 * storage and hands off to saveBitmap with quality 100.
 */
package com.sybero.sybero_utils.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 位图的旋转、Base64 编解码和保存
 */
public class BitmapUtils {
    private static final String TAG = LogUtils.makeLogTag(BitmapUtils.class);

    private BitmapUtils() {
    }

    /**
     * 按角度旋转图片，返回新的图片；原图为 null 时返回 null
     */
    public static Bitmap rotatingImage(int angle, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Multiples of 360, including negatives such as -720, return the same instance rather than
        // a copy.
        if (angle % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Filter true smooths pixels while rotating. The output is the bounding box of the rotated
        // image, so 90 degrees on a 400x300 bitmap gives 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 图片以 JPEG(质量 100)编码后转 Base64 字符串，不带换行；图片为 null 时返回 null
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG stores no alpha channel, so transparency is lost. NO_WRAP keeps the whole text on
        // one line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Base64 字符串(不含 data:image 前缀)转图片，无法解码时返回 null
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        if (base64Data == null || base64Data.length() == 0) {
            return null;
        }
        try {
            // Base64.decode throws IllegalArgumentException on bad characters or padding.
            // Well-formed Base64 that is not an image makes decodeByteArray return null instead.
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            LogUtils.LOGE(TAG, "Failed to decode base64 image", e);
        }
        return null;
    }

    /**
     * 读取本地图片，文件不存在时返回 null
     */
    public static Bitmap getDiskBitmap(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        // Can still return null for an existing file that cannot be decoded as an image.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 以 JPEG 保存图片到 dirPath/fileName(目录不存在时创建)，成功返回 true
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String dirPath, String fileName, int quality) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // If mkdirs cannot create the directory, new FileOutputStream throws and the method
            // returns false.
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // quality is the JPEG quality, 0 to 100. A file of the same name in the directory is
            // overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.flush();
        } catch (IOException e) {
            LogUtils.LOGE(TAG, "Failed to save bitmap", e);
            return false;
        } finally {
            // Closed in finally so the stream is released on both paths. A close failure is only
            // logged and does not change the result.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtils.LOGE(TAG, "Failed to close output stream", e);
                }
            }
        }
        // 通知图库刷新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // Reached only when writing did not throw, which is also the only path that sends the scan
        // broadcast.
        return true;
    }

    /**
     * 保存图片到外部存储根目录下的 dirName/fileName.jpg，并通知图库
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String dirName, String fileName) {
        // Example: dirName pics and fileName a save to the external storage root under pics/a.jpg.
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + dirName;
        return saveBitmap(context, bitmap, dirPath, fileName + ".jpg", 100);
    }
}
