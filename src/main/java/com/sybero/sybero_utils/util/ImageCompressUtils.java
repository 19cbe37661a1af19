/*
 * Shrinks images into JPEG bytes. compressBySize reads only the image bounds first and picks a
 * power-of-two sample size so that the decoded bitmap fits the given width and height. It then
 * decodes at that size and hands the bitmap to compressByQualityArr, which re-encodes at falling
 * quality until the bytes fit maxSize. saveBitmapToFileWithCompress runs the same quality loop on
 * a bitmap the caller already has and writes the result to a file. Decode and I/O failures are
 * logged under TAG, not thrown.
 */
package com.sybero.sybero_utils.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：先按尺寸采样，再逐步降低 JPEG 质量，直到不超过目标字节数(质量最低到 10)
 */
public class ImageCompressUtils {
    private static final String TAG = LogUtils.makeLogTag(ImageCompressUtils.class);
    private static final int MIN_QUALITY = 10;
    private static final int QUALITY_STEP = 10;

    private ImageCompressUtils() {
    }

    /**
     * 按质量压缩，结果不超过 maxSize 字节(质量降到最低仍超出时取最低质量的结果)
     */
    public static ByteArrayOutputStream compressByQualityArr(Bitmap bitmap, long maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        // Encoding starts at quality 100, so an image that already fits comes back at full quality
        // after one pass.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps through 100, 90, ..., 10, which means at most ten encodings. reset empties
        // the buffer so that each pass holds only the latest encoding.
        while (baos.size() > maxSize && quality > MIN_QUALITY) {
            quality -= QUALITY_STEP;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return baos;
    }

    /**
     * 读取图片，宽高按 2 的幂采样到不超过 maxWidth x maxHeight，再按质量压缩到不超过 maxSize 字节，写入 out。
     * 图片无法解码时 out 不变。
     */
    public static void compressBySize(String path, long maxSize, int maxWidth, int maxHeight, ByteArrayOutputStream out) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Integer division; for example, a 4000x3000 image with limits of 1280x1280 tries sample 1
        // (4000), then 2 (2000), then 4 (1000x750, which fits), so sampleSize is 4. If the bounds
        // decode fails, outWidth is -1, the loop is not entered, and the full decode below returns
        // null.
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            LogUtils.LOGE(TAG, "Failed to decode image: " + path);
            return;
        }
        ByteArrayOutputStream baos = compressByQualityArr(bitmap, maxSize);
        // The bitmap was created here, so it is recycled once encoded, because only the bytes in
        // baos are needed afterwards.
        bitmap.recycle();
        try {
            // The bytes are appended after anything out already holds.
            baos.writeTo(out);
        } catch (IOException e) {
            LogUtils.LOGE(TAG, "Failed to write compressed image", e);
        }
    }

    /**
     * 按质量压缩到不超过 maxSize 字节后写入 filePath
     */
    public static boolean saveBitmapToFileWithCompress(String filePath, Bitmap bitmap, int maxSize) {
        // The caller's bitmap is not recycled and stays owned by the caller.
        ByteArrayOutputStream baos = compressByQualityArr(bitmap, maxSize);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            baos.writeTo(fos);
            fos.flush();
            return true;
        } catch (IOException e) {
            LogUtils.LOGE(TAG, "Failed to save compressed image: " + filePath, e);
        } finally {
            // A failed close is only logged. After a successful write and flush, the method still
            // returns true.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtils.LOGE(TAG, "Failed to close output stream", e);
                }
            }
        }
        return false;
    }
}
