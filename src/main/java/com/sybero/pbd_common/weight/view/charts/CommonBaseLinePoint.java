package com.sybero.pbd_common.weight.view.charts;

/**
 * One point of a chart series: the x label and the y value. fLineX and fLineY hold the screen
 * position a chart computed for the point when it last drew it.
 */
public class CommonBaseLinePoint {

	private String x;
	private double y;
	public float fLineX;
	public float fLineY;

	public CommonBaseLinePoint(String x, double y) {
		this.x = x;
		this.y = y;
	}

	public String getX() {
		return x;
	}

	public double getY() {
		return y;
	}
}
