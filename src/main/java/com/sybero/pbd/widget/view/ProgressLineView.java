/*
 * A horizontal progress bar drawn as two round-capped lines: a grey track across the full width,
 * and over it a coloured line whose length scales with progress in percent. The stroke width
 * equals the view height and both lines run through the vertical centre, so the bar's thickness
 * follows the view's height. The colour and progress setters update the paints and request a
 * redraw through postInvalidate, which may be called from any thread.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressLineView extends View {

    private Context context;
    private Paint bgPaint;
    private Paint linePaint;
    private int bgColor = Color.parseColor("#dcdcdc");
    private int lineColor = Color.parseColor("#ea565c");
    private int progress = 50;

    public ProgressLineView(Context context) {
        this(context, null);
    }

    public ProgressLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }


    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        if (bgPaint != null) {
            bgPaint.setColor(bgColor);
        }
        postInvalidate();
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        if (linePaint != null) {
            linePaint.setColor(lineColor);
        }
        postInvalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 设置进度 ,进度 0~100
     *
     * @param progress
     */
    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bgPaint.setStrokeWidth(getHeight());
        linePaint.setStrokeWidth(getHeight());
        // Endpoints are inset by half the height because a round cap extends half the stroke width
        // past each end; with the inset, the caps reach the view's edges.
        canvas.drawLine(getHeight() / 2, getHeight() / 2, getWidth() - getHeight() / 2, getHeight() / 2, bgPaint);
        if (progress > 0) {
            // Example: width 200, height 20 and progress 50 give an end at 10 + 180 * 50 / 100 =
            // 100. Integer arithmetic truncates, and a progress of 0 or below draws only the
            // track.
            canvas.drawLine(getHeight() / 2, getHeight() / 2, getHeight() / 2 + (getWidth() - getHeight()) * progress / 100, getHeight() / 2, linePaint);
        }
    }
}
