/*
 * A line chart of price points. Each draw fills an offscreen bitmap of the view's size with white,
 * a one-pixel black border, a dashed horizontal line at the current price and the point curve,
 * then copies the bitmap onto the screen canvas. setString supplies the max, min and current price
 * that set the vertical scale, and setLine supplies the points; both trigger a redraw. Drawing
 * writes each point's screen coordinates back into that point.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.sybero.data.widget.view.Line;

public class QuotePriceChart extends View {

    private float max;
    private float min;
    private float curr;

    /**
     * Curve colour. It stays 0, a fully transparent colour, until setLineOneColor is called, and a
     * change shows only at the next redraw because that setter does not invalidate.
     */
    private int lineOneColor;
    private Line line = new Line();

    public QuotePriceChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void setString(float max, float min, float curr){
        this.max = max;
        this.min = min;
        this.curr = curr;
        postInvalidate();
    }

    public void setLineOneColor(int color){
        this.lineOneColor = color;
    }

    private void initViews() {

    }

    public void setLine(Line line){
        this.line = line;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bitmap);

        refreshScreen(cv);
        drawCoordinate(cv);
        drawDefaultLine(cv);
        drawCurve(cv);

        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    private void drawCurve(Canvas cv) {
        if(line.getSize()==0){
            return;
        }
        Paint paint = new Paint();
        paint.setColor(lineOneColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        // Horizontal scale: each point's X string is parsed as an integer and multiplied by width
        // / 539, so with width 1078, X "270" lands at 540. X must be a decimal integer string, or
        // parseInt throws.
        float x_len = (float) (getWidth() * 1.0 / 539);
        float max_min = max - min;
        float x = 0,y = 0,tmp = 0;
        for(int i=0;i<line.getSize();i++){
            // Maps price to pixels with max at the top and min at the bottom: with max 110, min 90
            // and height 200, a price of 100 maps to 100.
            tmp = (max - line.getPoint(i).getY())*getHeight()/max_min;
            // The first point only sets the start; each later point draws a segment from the
            // previous point to itself.
            if(i == 0){
                x = Integer.parseInt(line.getPoint(i).getX())*x_len;
            }else{
                float tmpx = Integer.parseInt(line.getPoint(i).getX())*x_len;
                cv.drawLine(x,y,tmpx,tmp,paint);
                x = tmpx;
            }
            y = tmp;
            // Stores the computed screen position on the point object itself, where other code
            // holding the same Line can read it.
            line.getPoint(i).fLineX = x;
            line.getPoint(i).fLineY = y;
        }
    }

    private void drawCoordinate(Canvas cv){
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#000000"));
        cv.drawLine(0,0,getWidth(),0,paint);
        cv.drawLine(0,getHeight(),getWidth(),getHeight(),paint);
        cv.drawLine(0,0,0,getHeight(),paint);
        cv.drawLine(getWidth(),0,getWidth(),getHeight(),paint);
    }

    private void drawDefaultLine(Canvas cv){
        Paint paint = new Paint();
        // Uses the paint's default black colour, with 16-pixel dashes and 8-pixel gaps, drawn at
        // the current price's height on the same scale as the curve.
        PathEffect effects = new DashPathEffect(new float[]{16,8},0);
        paint.setPathEffect(effects);
        float y = (max - curr)*getHeight()/(max - min);
        cv.drawLine(0,y,getWidth(),y,paint);
    }

    //刷新画面
    private void refreshScreen(Canvas cv) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        cv.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
