/*
 * Small picture helpers: image loader setup with the application context, choosing a camera size
 * and rotating a bitmap.
 */
package com.sybero.pbd.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;

import com.sybero.pbd.app.MainApplication;

import java.util.List;

/**
 * Picture helpers of the older screens: the image loader, the largest camera size, rotation.
 */
public class ImageUtil {

    public static void initImageLoader() {
        com.sybero.pbd_common.utils.ImageUtil.initImageLoader(MainApplication.getContext());
    }

    public static Camera.Size getBiggestSize(List<Camera.Size> sizes) {
        Camera.Size biggest = null;
        for (Camera.Size size : sizes) {
            // Compares by pixel area; on a tie the earlier size stays, and an empty list returns
            // null.
            if (biggest == null || size.width * size.height > biggest.width * biggest.height) {
                biggest = size;
            }
        }
        return biggest;
    }

    public static Bitmap getRotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Draws the whole bitmap through a rotation matrix with filtering; at 90 degrees a 400x300
        // bitmap comes back 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
