package com.sybero.data.widget.view;

import java.util.ArrayList;

/**
 * 一条折线, 点可以为 null 表示该位置无数据
 */
public class Line {
    private final ArrayList<LinePoint> points = new ArrayList<>();

    public void addPoint(LinePoint point) {
        points.add(point);
    }

    public LinePoint getPoint(int index) {
        return points.get(index);
    }

    public int getSize() {
        return points.size();
    }
}
