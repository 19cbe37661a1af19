// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.utils;

/**
 * Maps chart values to pixels of the content area and back, for one y axis: the x range spans the
 * content width left to right, the y range its height bottom to top.
 */
public class Transformer {

    protected ViewPortHandler mViewPortHandler;

    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /**
     * Sets the value ranges shown; an empty range is widened to 1 so the mapping stays defined.
     */
    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        mXMin = xMin;
        mXRange = xMax - xMin == 0f ? 1f : xMax - xMin;
        mYMin = yMin;
        mYRange = yMax - yMin == 0f ? 1f : yMax - yMin;
    }

    private float toPixelX(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / mXRange * mViewPortHandler.contentWidth();
    }

    private float toPixelY(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) / mYRange * mViewPortHandler.contentHeight();
    }

    /**
     * Converts x,y value pairs in place to pixel pairs.
     */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = toPixelX(pts[i]);
            pts[i + 1] = toPixelY(pts[i + 1]);
        }
    }

    /**
     * The pixel position of a value pair, from the MPPointD pool.
     */
    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(toPixelX(x), toPixelY(y));
    }

    /**
     * The values under a pixel position, from the MPPointD pool.
     */
    public MPPointD getValuesByTouchPoint(float x, float y) {
        float width = mViewPortHandler.contentWidth();
        float height = mViewPortHandler.contentHeight();
        double valueX = width == 0f ? mXMin : mXMin + (x - mViewPortHandler.contentLeft()) / width * mXRange;
        double valueY = height == 0f ? mYMin : mYMin + (mViewPortHandler.contentBottom() - y) / height * mYRange;
        return MPPointD.getInstance(valueX, valueY);
    }
}
