/*
 * Draws two polylines, an "in" series and an "out" series, over a white background with a
 * one-pixel border, scaling each y value between the bounds given to setString. The data and bound
 * setters store their value and post a redraw. onDraw renders into a fresh off-screen bitmap in a
 * fixed order (background, border, in curve, out curve) and then copies it to the screen. While
 * drawing, each curve writes screen coordinates back into its points' fLineX and fLineY fields, so
 * those fields hold the most recent frame's positions.
 */
package com.sybero.pbd.widget.LineTwoChat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.sybero.pbd.R;
import com.sybero.data.widget.view.Line;

public class LineQuoteEveryTimeView extends View {
    /**
     * Starts as an empty line so onDraw can run before any data is set; the draw methods return
     * early when the size is zero.
     */
    private Line inLine = new Line();
    private Line outLine = new Line();

    private int inLineOneColor;

    private int outLineOneColor;

    /**
     * Set back to -1 whenever either line is replaced; this view has no touch handling of its own.
     */
    public int mTouchIndex = -1;
    private boolean tipsRateDouble = false;

    private float minBottom;//最小值
    private float maxTop;//最大值

    public float lineOneY;

    /**
     * Keeps drawCoordinate from drawing twice; onDraw clears it before each call so the border
     * lands on every new bitmap.
     */
    private volatile boolean hasDrawCoordinate = false;// 是否已经画过坐标轴了

    private String tipYName;

    public LineQuoteEveryTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
    }

    public void setTipsRateDouble(boolean tipsRateDouble) {
        this.tipsRateDouble = tipsRateDouble;
    }

    public void setString(float minBottom,float maxTop){
        this.minBottom = minBottom;
        this.maxTop = maxTop;
        postInvalidate();
    }

    public void setTipYName(String str){
        tipYName = str;
        postInvalidate();
    }

    /**
     * The color setters post no redraw, so a new color shows only on the next invalidation.
     */
    public void setInLineOneColor(int color){
        this.inLineOneColor = color;
    }

    public void setOutLineOneColor(int color){
        this.outLineOneColor = color;
    }

    public void setInLine(Line line){
        this.inLine = line;
        this.mTouchIndex = -1;
        postInvalidate();
    }

    public void setOutLine(Line line){
        this.outLine = line;
        this.mTouchIndex = -1;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Allocates a bitmap the size of the view on every frame, so nothing from earlier frames
        // survives and each step below must repaint its part.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas memCanvas = new Canvas(bitmap);
        refreshScreen(memCanvas);// 刷新页面
        hasDrawCoordinate = false;// 每帧使用新的bitmap，需要重新画边框
        drawCoordinate(memCanvas);//画边框
        drawInCurve(memCanvas);// 画曲线
        drawOutCurve(memCanvas);// 画曲线

        /* 把内存bitmap的可见部分画到屏幕上 */
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    private void drawInCurve(Canvas canvas) {
        if (inLine.getSize() == 0) return;
        Paint paint = new Paint();
        paint.setColor(inLineOneColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(4);
        // The width is split into 16 equal steps and index i sits at i times that step, so index
        // 16 would land on the right edge.
        float xStep1 = (float) (getWidth() * 1.0 / 16);
        // With maxTop 10, minBottom 0 and a height of 200, a value of 7.5 maps to (10 - 7.5) * 200
        // / 10 = 50 px from the top; equal bounds make this float division give infinity or NaN.
        float SumNum = maxTop - minBottom; //y轴最大值与最小值的差值
        int drawStartIndex = -1;
        float startX = 0, startY = 0;
        for (int i = 0; i < inLine.getSize(); i++) {
            if (inLine.getPoint(i)==null) continue;
            float startX1 = i * xStep1;
            float startY1 = (maxTop - inLine.getPoint(i).getY()) * getHeight() / SumNum;//计算y
            //Y值为 1.0E8f 的点不能作为折线的起点
            if (1.0E8f != inLine.getPoint(i).getY() && drawStartIndex < 0) {
            	// The first point whose y is not the 1.0E8f marker becomes the start and is nudged
            	// 20 px right; every point after it is joined, including later points that carry
            	// the marker value.
            	startX1 = startX1 + 20;
                startX = startX1;
                startY = startY1;
                drawStartIndex = i;
            } else {
                if (drawStartIndex >= 0) {
                    // The last index is pulled 20 px left, mirroring the start's shift, and is
                    // capped with a dot of radius 3.
                    if (i == inLine.getSize() -1) {
                    	startX1 = startX1 -20;
    					canvas.drawLine(startX, startY, startX1, startY1, paint);
    					canvas.drawCircle(startX1, startY1, 3, paint);// 画最后一个点
    				}else {
    					canvas.drawLine(startX, startY, startX1, startY1, paint);
    				}
                    startX = startX1;
                    startY = startY1;
                }
                // Each point reaching this branch records the segment end it was drawn to; before
                // a start is found, that is still (0, 0).
                inLine.getPoint(i).fLineX = startX;
                inLine.getPoint(i).fLineY = startY;
            }
        }
    }

    private void drawOutCurve(Canvas canvas) {
        if (outLine.getSize() == 0) return;
        Paint paint = new Paint();
        paint.setColor(outLineOneColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(4);
        // Uses the same x steps, y scaling and 20 px end shifts as drawInCurve, with the out
        // color.
        float xStep1 = (float) (getWidth() * 1.0 / 16);
        float SumNum = maxTop - minBottom;
        int drawStartIndex = -1;
        float startX = 0, startY = 0;
        for (int i = 0; i < outLine.getSize(); i++) {
            if (outLine.getPoint(i)==null) continue;
            float startX2 = (i * xStep1);
            float startY2 = (maxTop - outLine.getPoint(i).getY()) * getHeight() / SumNum;//计算y
            //Y值为 1.0E8f 的点不能作为折线的起点
            if (1.0E8f != outLine.getPoint(i).getY() && drawStartIndex < 0) {
            	startX2 = startX2 + 20;
                startX = startX2;
                startY = startY2;
                drawStartIndex = i;
            } else {
                if (drawStartIndex >= 0) {
                    if (i == outLine.getSize() -1) {
                    	startX2 = startX2 -20;
    					canvas.drawLine(startX, startY, startX2, startY2, paint);
    					canvas.drawCircle(startX2, startY2, 3, paint);// 画最后一个点
    				}else {
    					canvas.drawLine(startX, startY, startX2, startY2, paint);
    				}
                    startX = startX2;
                    startY = startY2;
                }
            	outLine.getPoint(i).fLineX = startX;
            	outLine.getPoint(i).fLineY = startY;
			}
        }
    }

    private void drawCoordinate(Canvas canvas) {
        /* 画四周边框 */
        if (hasDrawCoordinate) {
            return;
        }
        hasDrawCoordinate = true;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        /* 画上面一条横线 */
        paint.setColor(this.getResources().getColor(R.color.c5));
        // The border uses the c5 color resource at stroke width 1 along all four edges of the
        // view.
        canvas.drawLine(0, 0,getWidth(), 0, paint);
        /* 画下面一条横线 */
        canvas.drawLine(0, getHeight(),getWidth(), getHeight(), paint);
        /* 画左边一条竖线 */
        canvas.drawLine(0, 0, 0, getHeight(), paint);
        /* 画右边一条竖线 */
        canvas.drawLine(getWidth(), 0,getWidth(), getHeight(), paint);
    }

    /* 刷新页面 */
    private void refreshScreen(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // Fills the whole view white, so the border and curves are drawn over an opaque
        // background.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    /* 获取字符串高度 */
    public static float getTextHeight(Paint paint, String text) {
        // Returns the height of the tight glyph bounds of text at the paint's current size, not
        // the font's line height.
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }
}
