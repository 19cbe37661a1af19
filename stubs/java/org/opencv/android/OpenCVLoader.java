// Stand-in for OpenCV (org.opencv): the served library's native code cannot load here.
package org.opencv.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Loading OpenCV. Its native library is absent here, so both ways of loading fail.
 */
public class OpenCVLoader {

    public static final String OPENCV_VERSION_3_0_0 = "3.0.0";

    /** loading from the app: always false here */
    public static boolean initDebug() {
        return false;
    }

    /**
     * Loading through the OpenCV Manager: the callback is told INIT_FAILED on the main thread.
     */
    public static boolean initAsync(String version, Context appContext, final LoaderCallbackInterface callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onManagerConnected(LoaderCallbackInterface.INIT_FAILED);
            }
        });
        return false;
    }
}
