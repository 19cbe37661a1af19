// Stand-in for OpenCV (org.opencv): the served library's native code cannot load here.
package org.opencv.core;

/**
 * A width and height.
 */
public class Size {

    public double width;
    public double height;

    public Size(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
