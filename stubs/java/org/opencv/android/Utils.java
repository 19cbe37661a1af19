// Stand-in for OpenCV (org.opencv): the served library's native code cannot load here.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

/**
 * Bitmap and Mat conversion, which needs the native library: it throws here.
 */
public class Utils {

    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        throw new UnsupportedOperationException("OpenCV native library is not loaded");
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        throw new UnsupportedOperationException("OpenCV native library is not loaded");
    }
}
