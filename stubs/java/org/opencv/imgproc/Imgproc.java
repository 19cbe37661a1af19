// Stand-in for OpenCV (org.opencv): the served library's native code cannot load here.
package org.opencv.imgproc;

import org.opencv.core.Mat;
import org.opencv.core.Size;

/**
 * Image processing, which needs the native library: every operation throws here.
 */
public class Imgproc {

    public static final int THRESH_OTSU = 8;
    public static final int COLOR_BGRA2GRAY = 10;

    public static void cvtColor(Mat src, Mat dst, int code) {
        throw new UnsupportedOperationException("OpenCV native library is not loaded");
    }

    public static double threshold(Mat src, Mat dst, double thresh, double maxval, int type) {
        throw new UnsupportedOperationException("OpenCV native library is not loaded");
    }

    public static void medianBlur(Mat src, Mat dst, int ksize) {
        throw new UnsupportedOperationException("OpenCV native library is not loaded");
    }

    public static void resize(Mat src, Mat dst, Size dsize) {
        throw new UnsupportedOperationException("OpenCV native library is not loaded");
    }
}
