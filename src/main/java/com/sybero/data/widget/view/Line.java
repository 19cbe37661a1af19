package com.sybero.data.widget.view;

import java.util.ArrayList;

/**
 * 一条折线, 点可以为 null 表示该位置无数据
 */
public class Line {
    private final ArrayList<LinePoint> points = new ArrayList<>();
    private String lineName;
    private String shortType;

    public void addPoint(LinePoint point) {
        points.add(point);
    }

    public LinePoint getPoint(int index) {
        return points.get(index);
    }

    /**
     * The list itself, so changes to its points show in this line.
     */
    public ArrayList<LinePoint> getPoints() {
        return points;
    }

    public int getSize() {
        return points.size();
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getShortType() {
        return shortType;
    }

    public void setShortType(String shortType) {
        this.shortType = shortType;
    }
}
