/*
 * Draws up to three Line series on one shared vertical scale and lets a touch pick a column.
 * setLine stores the series and clears any selection. onDraw takes the min and max over all
 * non-null points, maps each point to pixels, writes those pixels back into the points, then draws
 * the tip box for touchIndex. onTouchEvent sets touchIndex to the index nearest the finger on down
 * and move, clears it on any other action, and asks for a redraw each time. The first series
 * decides the point count, the x positions and the date labels, and the other series are read at
 * the same indexes.
 */
package com.sybero.pbd.widget.LineTwoChat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sybero.data.widget.view.Line;
import com.sybero.data.widget.view.LinePoint;

/**
 * Three series on one scale, aligned by index. Touching the chart shows a tip box with the prefix,
 * the date of the nearest point and each series' short type and value.
 */
public class LineThreeChat extends View {
    /**
     * Slot k is drawn with colors[k] and fills row k of the tip box under the title; any slot may
     * be null.
     */
    private final Line[] lines = new Line[3];
    private final int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Alpha from 0 to 255 for the tip box background. It is applied at every draw after the
     * colour, so it overrides any alpha in the colour given to setTipsColor.
     */
    private int tipsAlph = 255;
    private String tipPrefix = "";
    /**
     * Index of the selected column, or -1 when the finger is up or new lines were set.
     */
    private int touchIndex = -1;
    /**
     * Gap of 24 dp between the plot and each edge of the view; the max label and the date labels
     * are drawn inside it.
     */
    private final float padding;

    public LineThreeChat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineThreeChat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        padding = 24 * density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        tipPaint.setColor(Color.parseColor("#333333"));
    }

    public void setLine(Line one, Line two, Line three) {
        lines[0] = one;
        lines[1] = two;
        lines[2] = three;
        // The old index may not exist in the new series, so the selection is dropped.
        touchIndex = -1;
        invalidate();
    }

    public void setLineOneColor(int one, int two, int three) {
        colors[0] = one;
        colors[1] = two;
        colors[2] = three;
        invalidate();
    }

    public void setTipsColor(int color) {
        tipPaint.setColor(color);
        invalidate();
    }

    public void setTipsAlph(int alpha) {
        this.tipsAlph = alpha;
        invalidate();
    }

    public void setTipPrefix(String prefix) {
        this.tipPrefix = prefix == null ? "" : prefix;
        invalidate();
    }

    /**
     * Point count of the first series; 0 when it is null, which stops both drawing and touch
     * handling.
     */
    private int size() {
        return lines[0] == null ? 0 : lines[0].getSize();
    }

    /**
     * Evenly spaced x across the width less the padding. With 5 points and 348 px of plot width, i
     * = 2 lands at padding + 174. With fewer than 2 points the single point is centred.
     */
    private float xAt(int i) {
        float w = getWidth() - 2 * padding;
        return size() < 2 ? getWidth() / 2f : padding + w * i / (size() - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (size() == 0) return;
        // The extreme floats are replaced by any real value; if no series has a non-null point,
        // min stays above max and nothing is drawn.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (Line line : lines) {
            if (line == null) continue;
            for (LinePoint p : line.getPoints()) {
                if (p == null) continue;
                min = Math.min(min, p.getY());
                max = Math.max(max, p.getY());
            }
        }
        if (min > max) return;
        float h = getHeight() - 2 * padding;
        // A flat set of values would divide by zero, so the range becomes 1 and every point sits
        // on the bottom line.
        float range = max - min == 0 ? 1 : max - min;
        canvas.drawText(String.valueOf(max), 0, padding - 4, textPaint);
        canvas.drawText(String.valueOf(min), 0, getHeight() - padding + textPaint.getTextSize(), textPaint);
        for (int k = 0; k < lines.length; k++) {
            Line line = lines[k];
            if (line == null) continue;
            Path path = new Path();
            boolean started = false;
            for (int i = 0; i < line.getSize(); i++) {
                LinePoint p = line.getPoint(i);
                // A null point breaks the path, so the next real point starts a new segment with
                // moveTo instead of joining across the gap.
                if (p == null) {
                    started = false;
                    continue;
                }
                // The pixel position is stored in the point itself and is overwritten on every
                // draw.
                p.fLineX = xAt(i);
                p.fLineY = getHeight() - padding - h * (p.getY() - min) / range;
                if (started) path.lineTo(p.fLineX, p.fLineY);
                else path.moveTo(p.fLineX, p.fLineY);
                started = true;
            }
            linePaint.setColor(colors[k]);
            canvas.drawPath(path, linePaint);
        }
        // Date labels come only from the first and last points of the first series.
        LinePoint first = lines[0].getPoint(0);
        LinePoint last = lines[0].getPoint(size() - 1);
        if (first != null) canvas.drawText(first.getX(), padding, getHeight() - 4, textPaint);
        if (last != null) canvas.drawText(last.getX(), getWidth() - padding - textPaint.measureText(last.getX()), getHeight() - 4, textPaint);
        // The range check keeps a stale index from reading past the first series.
        if (touchIndex >= 0 && touchIndex < size()) {
            float x = xAt(touchIndex);
            canvas.drawLine(x, padding, x, getHeight() - padding, textPaint);
            float lineHeight = textPaint.getTextSize() + 6;
            LinePoint head = lines[0].getPoint(touchIndex);
            String title = tipPrefix + " " + (head == null ? "" : head.getX());
            float tw = textPaint.measureText(title);
            String[] rows = new String[lines.length];
            for (int k = 0; k < lines.length; k++) {
                // A series that is null or too short for touchIndex gives no point, and its row
                // shows --.
                LinePoint p = lines[k] == null || touchIndex >= lines[k].getSize() ? null : lines[k].getPoint(touchIndex);
                String name = lines[k] == null || lines[k].getShortType() == null ? "" : lines[k].getShortType();
                rows[k] = name + " " + (p == null ? "--" : String.valueOf(p.getY()));
                tw = Math.max(tw, textPaint.measureText(rows[k]));
            }
            // Box width is the widest of the title and the three rows, plus 8 px of margin on each
            // side.
            tw += 16;
            // The box starts 8 px right of the cursor but is pushed left so its right edge stays
            // inside the view. For a 300 px view, a 120 px box and x = 250, left = min(258, 180) =
            // 180.
            float left = Math.min(Math.max(0, x + 8), getWidth() - tw);
            tipPaint.setAlpha(tipsAlph);
            // Height fits four text rows, the title and three series, plus 8 px.
            canvas.drawRect(left, padding, left + tw, padding + lineHeight * 4 + 8, tipPaint);
            // The shared text paint turns white for the title and then takes each series colour.
            // Its old colour is restored so the axis labels of the next frame stay grey.
            int old = textPaint.getColor();
            textPaint.setColor(Color.WHITE);
            canvas.drawText(title, left + 8, padding + lineHeight, textPaint);
            for (int k = 0; k < rows.length; k++) {
                textPaint.setColor(colors[k]);
                canvas.drawText(rows[k], left + 8, padding + lineHeight * (k + 2), textPaint);
            }
            textPaint.setColor(old);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (size() == 0) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from taking the gesture while the finger slides along
                // the chart; the default branch releases it again.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Linear search for the column nearest the finger. On a tie the lower index wins,
                // because only a strictly smaller distance replaces it.
                int nearest = 0;
                for (int i = 1; i < size(); i++) {
                    if (Math.abs(xAt(i) - event.getX()) < Math.abs(xAt(nearest) - event.getX())) nearest = i;
                }
                touchIndex = nearest;
                invalidate();
                return true;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                touchIndex = -1;
                invalidate();
                return true;
        }
    }
}
