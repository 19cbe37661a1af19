// Stand-in for OpenCV (org.opencv): the served library's native code cannot load here.
package org.opencv.core;

/**
 * Matrix element types.
 */
public final class CvType {

    /** one unsigned 8-bit channel */
    public static final int CV_8UC1 = 0;

    private CvType() {
    }
}
