/*
 * Holds one chart line's data: an ordered list of points plus display settings, namely a name, a
 * short name, a color string, and whether point markers are drawn (on by default). setPoints keeps
 * the caller's list object itself, and getPoints hands back that same live list, so changes made
 * through either reference are shared.
 */
package com.sybero.pbd_common.weight.view.charts;

import java.util.ArrayList;

public class CommonBaseLine {

	private ArrayList<CommonBaseLinePoint> points = new ArrayList<CommonBaseLinePoint>();
	private String LineName;//曲线名称
	private String shortType;//短曲线名称
	private String color;//颜色
	private boolean showPoints = true;


	
	public String getLineName() {
		return LineName;
	}
	public void setLineName(String lineName) {
		LineName = lineName;
	}
	

	public String getShortType() {
		return shortType;
	}
	public void setShortType(String shortType) {
		this.shortType = shortType;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}

	public ArrayList<CommonBaseLinePoint> getPoints() {
		return points;
	}
	public void setPoints(ArrayList<CommonBaseLinePoint> points) {
		this.points = points;
	}
	
	public void addPoint(CommonBaseLinePoint point) {
		this.points.add(point);
	}
	
	/**
	 * An index past the end falls back to the first point. With 3 points, getPoint(5) returns
	 * points.get(0). On an empty list that fallback itself throws IndexOutOfBoundsException.
	 */
	public CommonBaseLinePoint getPoint(int index)
	{
		if(index > points.size() - 1)
		{
			return points.get(0);
		}
		return points.get(index);

	}
	
	public int getSize()
	{
		return points.size();
	}

	public boolean isShowingPoints() {
		return showPoints;
	}

	public void setShowingPoints(boolean showPoints) {
		this.showPoints = showPoints;
	}

	
	
}
