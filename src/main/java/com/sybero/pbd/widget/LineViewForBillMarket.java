/*
 * Plots one Line from 0 at the bottom to maxValue at the top, with points evenly spaced across the
 * width. setData stores the line and the scale and asks for a redraw. onDraw maps each point,
 * writes its pixel position back into it, labels it with its title at the bottom edge and its
 * value just above it, and finally strokes the joined path.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.sybero.data.widget.view.Line;
import com.sybero.data.widget.view.LinePoint;

/**
 * Market scale chart: the points of one line on an axis from 0 to the given maximum, each point
 * with its title below it and its value above it. A null line shows an empty chart.
 */
public class LineViewForBillMarket extends View {

    private Line line;
    private double maxValue;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;

    public LineViewForBillMarket(Context context) {
        this(context, null);
    }

    public LineViewForBillMarket(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        padding = 24 * density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
        linePaint.setColor(Color.parseColor("#3F7BF6"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Clears the chart until the next setData.
     */
    public void resetView() {
        // A null line and a zero maximum each make onDraw return before drawing anything.
        setData(null, 0);
    }

    public void setData(Line line, double maxValue) {
        this.line = line;
        this.maxValue = maxValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero or negative maximum gives no usable scale, so nothing is drawn.
        if (line == null || line.getSize() == 0 || maxValue <= 0) return;
        float w = getWidth() - 2 * padding;
        float h = getHeight() - 2 * padding;
        int n = line.getSize();
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            LinePoint p = line.getPoint(i);
            // With one point it is centred; otherwise the first and last points sit on the left
            // and right padding.
            float x = n < 2 ? getWidth() / 2f : padding + w * i / (n - 1);
            // Height is a share of maxValue, not of the data range. With maxValue 200 and a value
            // of 50, the point sits a quarter of the plot height above the bottom padding. Values
            // above maxValue land in the top padding or beyond.
            float y = (float) (getHeight() - padding - h * p.getY() / maxValue);
            p.fLineX = x;
            p.fLineY = y;
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
            canvas.drawText(p.getX(), x, getHeight() - 4, textPaint);
            canvas.drawText(String.valueOf(p.getY()), x, y - 6, textPaint);
        }
        canvas.drawPath(path, linePaint);
    }
}
