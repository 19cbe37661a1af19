/*
 * Holds one chart point: a fixed label, a value that can be replaced, and public screen
 * coordinates read and written directly.
 */
package com.sybero.data.widget.view;

/**
 * 折线上的一个点: x 为横轴标签, y 为数值; fLineX/fLineY 为绘制时的屏幕坐标
 */
public class LinePoint {
    private String x;
    private float y;
    public float fLineX;
    public float fLineY;

    public LinePoint(String x, float y) {
        this.x = x;
        this.y = y;
    }

    public String getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
