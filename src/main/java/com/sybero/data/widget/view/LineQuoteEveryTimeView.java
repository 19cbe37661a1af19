/*
 * Paints a chart of up to four polylines over a white background with five horizontal grid lines,
 * all into an offscreen bitmap. Callers set the value range with setString, the slot count with
 * setDivide, and each line with its colour and line setters. onDraw paints the background, then
 * the grid, then each non-empty line in the order in, out, R001, R007, so later lines cover
 * earlier ones. While drawing, each point after the first records its pixel position in fLineX and
 * fLineY.
 */
package com.sybero.data.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.sybero.data.R;

public class LineQuoteEveryTimeView extends View {
    private int inLineOneColor;
    private int outLineOneColor;
    private float minBottom;
    public float lineOneY;
    private float maxTop;
    private Line inLine = new Line();
    private Line outLine = new Line();
    /**
     * Set to -1 whenever the in or out line is replaced.
     */
    public int mTouchIndex = -1;
    private boolean tipsRateDouble = false;
    private Line lineR001 = new Line();
    private Line lineR007 = new Line();
    /**
     * Number of equal horizontal slots across the view width; point i is drawn in slot i.
     */
    private int divide=16;
    private String tipYName;
    private int lineR001Color;
    private  int lineR007Color;

    public LineQuoteEveryTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void setTipsRateDouble(boolean tipsRateDouble) {
        this.tipsRateDouble = tipsRateDouble;
    }

    public void setDivide(int divide) {
        this.divide = divide;
    }

    /**
     * 设置y坐标范围
     */
    public void setString(float min, float max) {
        // In drawLine, min maps to the bottom edge and max to the top edge; postInvalidate lets
        // this be called from a non-UI thread.
        minBottom = min;
        maxTop = max;
        postInvalidate();
    }

    public void setTipYName(String tipYName) {
        this.tipYName = tipYName;
        postInvalidate();
    }

    private void initViews() {
    }

    public void setInLineOneColor(int mLineOneColor) {
        this.inLineOneColor = mLineOneColor;
    }

    public void setOutLineOneColor(int mLineOneColor) {
        this.outLineOneColor = mLineOneColor;
    }

    public void setInLine(Line line) {
        inLine = line;
        mTouchIndex = -1;
        postInvalidate();
    }
    public void setOutLine(Line line) {
        outLine = line;
        mTouchIndex = -1;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas aCanvas) {
        // A new full-size bitmap is created on every draw, painted, then copied onto the view
        // canvas.
        Bitmap iBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas iCanvas = new Canvas(iBitmap);
        refreshScreen(iCanvas);
        drawCoordinate(iCanvas);
        if(inLine.getSize()>0){
            drawLine(iCanvas,inLine,inLineOneColor);
        }
        if(outLine.getSize()>0){
            drawLine(iCanvas,outLine,outLineOneColor);
        }
        if(lineR001.getSize()>0){
            drawLine(iCanvas,lineR001, lineR001Color);
        }
        if(lineR007.getSize()>0){
            drawLine(iCanvas,lineR007, lineR007Color);
        }
        aCanvas.drawBitmap(iBitmap, 0, 0, null);
    }


    private void drawLine(Canvas aCanvas,Line aLine,int color) {
        Paint iPaint = new Paint();
        iPaint.setColor(color);
        iPaint.setAntiAlias(true);
        iPaint.setStrokeWidth(4);
        float iStartX = 0;
        float iStartY = 0;
        boolean flag = false;
        // Slot width: an 800 px view with divide 16 gives 50 px, so point 3 lands at x 150.
        float width = (float) (getWidth() * 1.0 / divide);
        float zoomVol = maxTop - minBottom;
        for (int i = 0; i < aLine.getSize(); i++) {
            if (aLine.getPoint(i) != null) {//跳过空点
                float height = getHeight();
                // Linear mapping with maxTop at y 0: range 0 to 10, height 400 and value 2.5 give
                // (10 - 2.5) * 400 / 10 = 300.
                float iTmpY = (maxTop - aLine.getPoint(i).getY()) * height / (zoomVol);
                // A single point has no segment, so it is shown as a dot of radius 4.
                if(aLine.getSize()==1){
                    aCanvas.drawCircle(i * width+20, iTmpY, 4, iPaint);
                }
                if (!flag) {
                    iStartX = i * width+20;//起点向右留出20的边距
                    iStartY = iTmpY;
                    flag = true;
                } else {
                    if (flag) {
                        // Segments join consecutive non-null points, so a null point is bridged by
                        // one straight segment.
                        float iDrawX = i * width;
                        // The last point is pulled 20 px left, matching the first point's 20 px
                        // margin, and gets a dot of radius 3.
                        if (i == aLine.getSize() - 1) {
                            iDrawX = i * width - 20;
                        }
                        aCanvas.drawLine(iStartX, iStartY, iDrawX, iTmpY, iPaint);
                        if (i == aLine.getSize() - 1) {
                            aCanvas.drawCircle(iDrawX, iTmpY, 3, iPaint);
                        }
                        iStartX = iDrawX;
                        iStartY = iTmpY;
                    }
                    // Set after the start has moved to this point; the first drawn point never
                    // receives these values.
                    aLine.getPoint(i).fLineX = iStartX;
                    aLine.getPoint(i).fLineY = iStartY;
                }
            }
        }
    }

    private void drawCoordinate(Canvas aCanvas) {
        Paint iPaint = new Paint();
        iPaint.setAntiAlias(true);
        iPaint.setStrokeWidth(2);
        // Integer quarter of the height: height 401 gives 100, so lines sit at 0, 100, 200, 300
        // and 400, the last in the darker colour.
        int height = getHeight() / 4;
        iPaint.setColor(getResources().getColor(R.color.color_e4e4e4));
        float iTmp;
        for (int i = 0; i < 5; i++) {
            if (i == 4) {
                iPaint.setColor(getResources().getColor(R.color.color_909090));
                iPaint.setStrokeWidth(2);
            }
            iTmp = i * height;  //Y
            aCanvas.drawLine(0, iTmp, getWidth(), iTmp, iPaint);
        }
    }

    private void refreshScreen(Canvas aCanvas) {
        Paint iPaint = new Paint();
        iPaint.setColor(Color.WHITE);
        aCanvas.drawRect(0, 0, getWidth(), getHeight(), iPaint);
    }

    /**
     * Height of the glyph bounding box of str, not the font's full line height.
     */
    public static float getTextHeight(Paint fPaint, String str) {
        Rect rect = new Rect();
        fPaint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    public void setR001LineColor(int lineR001Color) {
        this.lineR001Color = lineR001Color;
    }

    public void setR007LineColor(int lineR007Color) {
        this.lineR007Color = lineR007Color;
    }

    /**
     * Unlike setInLine, this neither posts a redraw nor resets mTouchIndex, so the line appears on
     * the next draw.
     */
    public void setR001(Line lineR001) {
        this.lineR001=lineR001;
    }

    public void setR007(Line lineR007) {
        this.lineR007=lineR007;
    }
}
