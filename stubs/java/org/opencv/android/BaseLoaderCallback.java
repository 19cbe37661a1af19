// Stand-in for OpenCV (org.opencv): the served library's native code cannot load here.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

/**
 * A loader callback whose default answer to a failure is to log it.
 */
public abstract class BaseLoaderCallback implements LoaderCallbackInterface {

    private static final String TAG = "OpenCV/StaticHelper";

    protected Context mAppContext;

    public BaseLoaderCallback(Context appContext) {
        mAppContext = appContext;
    }

    @Override
    public void onManagerConnected(int status) {
        if (status != SUCCESS) {
            Log.e(TAG, "OpenCV could not be loaded, status " + status);
        }
    }
}
