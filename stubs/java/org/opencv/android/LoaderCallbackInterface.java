// Stand-in for OpenCV (org.opencv): the served library's native code cannot load here.
package org.opencv.android;

/**
 * Told whether OpenCV could be loaded.
 */
public interface LoaderCallbackInterface {

    int SUCCESS = 0;
    /** the native library could not be loaded */
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
