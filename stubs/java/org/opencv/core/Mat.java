// Stand-in for OpenCV (org.opencv): the served library's native code cannot load here.
package org.opencv.core;

/**
 * An image matrix. Only its size and type are kept: its pixels live in native memory, which
 * cannot be used here.
 */
public class Mat {

    private int rows;
    private int cols;
    private int type;

    public Mat() {
    }

    public Mat(Size size, int type) {
        this.rows = (int) size.height;
        this.cols = (int) size.width;
        this.type = type;
    }

    public Size size() {
        return new Size(cols, rows);
    }

    public int rows() {
        return rows;
    }

    public int cols() {
        return cols;
    }
}
