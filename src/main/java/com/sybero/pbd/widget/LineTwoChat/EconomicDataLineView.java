/*
 * Abstract line chart for one data series whose points a subclass supplies through setPoints.
 * onDraw scales the values between their minimum and maximum inside a 24 dp padding. It labels the
 * maximum at the top left, the minimum at the bottom left, and the first and last dates along the
 * bottom. While a finger is down, onTouchEvent picks the point nearest in x, and onDraw then draws
 * a vertical marker and a tip box with the prefix, date and value. Lifting or cancelling the touch
 * clears the tip.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of one economic data series. Touching the chart shows a tip box with the prefix, the
 * date and the value of the nearest point.
 */
public abstract class EconomicDataLineView extends View {
    private final List<String> dates = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineOneColor = Color.RED;
    /**
     * This alpha, from 0 to 255, is applied to the tip box paint only.
     */
    private int tipsAlph = 255;
    private String tipPrefix = "";
    /**
     * -1 means no point is selected; otherwise it indexes values and dates.
     */
    private int touchIndex = -1;
    /**
     * The same margin is kept on all four sides of the plot area.
     */
    private final float padding;

    public EconomicDataLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EconomicDataLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        padding = 24 * density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        tipPaint.setColor(Color.parseColor("#333333"));
    }

    /**
     * Replaces the points; each value goes with the date at the same index.
     */
    protected void setPoints(List<String> newDates, List<Float> newValues) {
        // The lists are cleared and refilled in place. dates should have an entry for each value
        // index, because onDraw reads the first and last dates and the touched index from it.
        dates.clear();
        values.clear();
        dates.addAll(newDates);
        values.addAll(newValues);
        // The selection is reset so an old index cannot point past the new data.
        touchIndex = -1;
        invalidate();
    }

    public void setLineOneColor(int color) {
        this.lineOneColor = color;
        invalidate();
    }

    public void setTipsAlph(int alpha) {
        this.tipsAlph = alpha;
        invalidate();
    }

    public void setTipPrefix(String prefix) {
        // A null prefix is stored as an empty string, so the tip text has no "null" in it.
        this.tipPrefix = prefix == null ? "" : prefix;
        invalidate();
    }

    /**
     * On an empty list these return MAX_VALUE and -MAX_VALUE, but onDraw returns early when values
     * is empty, so those results are never used.
     */
    private float min() {
        float m = Float.MAX_VALUE;
        for (float v : values) m = Math.min(m, v);
        return m;
    }

    private float max() {
        float m = -Float.MAX_VALUE;
        for (float v : values) m = Math.max(m, v);
        return m;
    }

    private float xAt(int i) {
        float w = getWidth() - 2 * padding;
        // Points are spread evenly across the padded width, and a single point is centered. For
        // example, at width 400 the plot width is 352, so with 5 values i=2 lands at 24 + 352*2/4
        // = 200.
        return values.size() < 2 ? getWidth() / 2f : padding + w * i / (values.size() - 1);
    }

    private float yAt(float v, float min, float max) {
        float h = getHeight() - 2 * padding;
        // A flat series would divide by zero, so its range is taken as 1 and every point sits on
        // the bottom line.
        float range = max - min == 0 ? 1 : max - min;
        // The minimum maps to the bottom and the maximum to the top. At height 300 with min 10 and
        // max 20, v=15 gives 300 - 24 - 252*0.5 = 150.
        return getHeight() - padding - h * (v - min) / range;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.isEmpty()) return;
        float min = min(), max = max();
        // The maximum label sits 4 px above the top edge of the plot, and the minimum label sits
        // one text height below its bottom edge.
        canvas.drawText(String.valueOf(max), 0, padding - 4, textPaint);
        canvas.drawText(String.valueOf(min), 0, getHeight() - padding + textPaint.getTextSize(), textPaint);
        Path path = new Path();
        for (int i = 0; i < values.size(); i++) {
            float x = xAt(i), y = yAt(values.get(i), min, max);
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        linePaint.setColor(lineOneColor);
        canvas.drawPath(path, linePaint);
        canvas.drawText(dates.get(0), padding, getHeight() - 4, textPaint);
        String last = dates.get(dates.size() - 1);
        // The last date is right-aligned to the padded right edge by subtracting its measured
        // width.
        canvas.drawText(last, getWidth() - padding - textPaint.measureText(last), getHeight() - 4, textPaint);
        if (touchIndex >= 0 && touchIndex < values.size()) {
            float x = xAt(touchIndex), y = yAt(values.get(touchIndex), min, max);
            canvas.drawLine(x, padding, x, getHeight() - padding, textPaint);
            String tip = tipPrefix + " " + dates.get(touchIndex) + " " + values.get(touchIndex);
            // 16 adds 8 px on each side of the text.
            float tw = textPaint.measureText(tip) + 16;
            // This centers the box on the point and then clamps it to the view: at x=10 with a box
            // width of 100 in a 400 wide view, left becomes 0. When the box is wider than the
            // view, the clamp to width - tw wins and left goes negative.
            float left = Math.min(Math.max(0, x - tw / 2), getWidth() - tw);
            tipPaint.setAlpha(tipsAlph);
            // The box runs from one text height plus 20 px above the point down to 8 px above it,
            // and the text baseline sits 14 px above the point.
            canvas.drawRect(left, y - textPaint.getTextSize() - 20, left + tw, y - 8, tipPaint);
            // textPaint is also used for the labels and the marker line, so its color is put back
            // after the white tip text.
            int old = textPaint.getColor();
            textPaint.setColor(Color.WHITE);
            canvas.drawText(tip, left + 8, y - 14, textPaint);
            textPaint.setColor(old);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data, the touch is left to the default handling and no tip appears.
        if (values.isEmpty()) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Stops scrolling parents from taking the drag while the finger moves along the
                // chart.
                getParent().requestDisallowInterceptTouchEvent(true);
                int nearest = 0;
                for (int i = 1; i < values.size(); i++) {
                    // This is a linear search on x distance only, and the strict less-than keeps
                    // the earlier point when two are equally near.
                    if (Math.abs(xAt(i) - event.getX()) < Math.abs(xAt(nearest) - event.getX())) nearest = i;
                }
                touchIndex = nearest;
                invalidate();
                return true;
            // Every other action, including up and cancel, gives the gesture back to the parent
            // and clears the selection.
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                touchIndex = -1;
                invalidate();
                return true;
        }
    }
}
