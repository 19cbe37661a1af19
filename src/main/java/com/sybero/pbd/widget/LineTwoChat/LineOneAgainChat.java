/*
 * Draws a single line chart across the full view on a new bitmap each frame, over a white
 * background with a grid of halves. setString fixes the value range, setLine supplies the points
 * and clears the selection, and drawCurve stores each point's pixel position on its LinePoint.
 * onTouchEvent picks the point nearest the finger from those stored positions, and drawTipRect
 * shows its x value and its y value in a box beside it.
 */
package com.sybero.pbd.widget.LineTwoChat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.sybero.data.widget.view.Line;
import com.sybero.data.widget.view.LinePoint;

public class LineOneAgainChat extends View {
    private Line line = new Line();
    private float minBottom;
    private float maxTop;
    public float lineOneY;
    private int lineOneColor;
    private String tipYName;
    /**
     * -1 means no point is selected and no tooltip is drawn; setLine restores it to -1.
     */
    public int mTouchIndex = -1;
    /**
     * When true, the tooltip shows y through DecimalFormat("#.00").
     */
    private boolean tipsRateDouble = false;

    public LineOneAgainChat(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    private void initViews() {
    }

    public void setTipsRateDouble(boolean tipsRateDouble) {
        this.tipsRateDouble = tipsRateDouble;
    }

    /**
     * A negative minBottom is stored as 0 before the redraw is requested.
     */
    public void setString(float minBottom, float maxTop) {
        if (minBottom < 0) {
            this.minBottom = 0;
        } else {
            this.minBottom = minBottom;
        }
        this.maxTop = maxTop;
        postInvalidate();
    }

    /**
     * Stored as given and passed through CommonUtils.formatNull when the tooltip is built.
     */
    public void setTipYName(String tipYName) {
        this.tipYName = tipYName;
        postInvalidate();
    }

    public void setLineOneColor(int lineOneColor) {
        this.lineOneColor = lineOneColor;
    }

    public void setLine(Line line) {
        this.line = line;
        mTouchIndex = -1;
        postInvalidate();
    }

    /**
     * Layers go onto a fresh bitmap in order, and drawCurve must precede drawTipRect because it
     * writes the positions the tooltip reads.
     */
    @Override
    public void onDraw(Canvas canvas_old) {

        Bitmap bit = Bitmap.createBitmap(getWidth(),
                getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bit);

        refreshScreen(canvas);
        drawCoordinate(canvas);
        drawCurve(canvas);
        drawTipRect(canvas);
        canvas_old.drawBitmap(bit, 0, 0, null);

    }

    private void drawCurve(Canvas canvas) {

        if (line.getSize() == 0) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(lineOneColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);

        float fLineY = 0;
        float fLineX = 0;
        float lastLineY = 0;
        // The first point sits on the left edge and the last on the right edge, x = i * width /
        // (size - 1). Example: width 600 and 4 points give x 0, 200, 400, 600.
        float spaceWidth = (float) (getWidth() * 1.0 / (line.getSize() - 1));
        float totalDistance = maxTop - minBottom;
        for (int i = 0; i < line.getSize(); i++) {
            // maxTop maps to the top edge and minBottom to the bottom edge. Example: height 300,
            // maxTop 10, minBottom 0 and value 4 give (10 - 4) * 300 / 10 = 180.
            fLineY = (maxTop - line.getPoint(i).getY()) * getHeight() / totalDistance;
            if (i == 0) {
                fLineX = i * spaceWidth;
            } else {
                float x2 = i * spaceWidth, y2 = fLineY;
                canvas.drawLine(fLineX, lastLineY, x2, y2, paint);
                fLineX = x2;
            }
            // Storing the pixel position lets onTouchEvent and drawTipRect reuse it without
            // recomputing.
            line.getPoint(i).fLineX = fLineX;
            line.getPoint(i).fLineY = fLineY;
            lastLineY = fLineY;
        }
    }

    /**
     * The rules mark the top, middle and bottom and the centre vertical, plus both side borders.
     */
    private void drawCoordinate(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setColor(getResources().getColor(R.color.c5));
        canvas.drawLine(0, 0, getWidth(), 0, paint);
        canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, paint);
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), paint);
        canvas.drawLine(getWidth() / 2, 0, getWidth() / 2, getHeight(), paint);
        canvas.drawLine(0, 0, 0, getHeight(), paint);
        canvas.drawLine(getWidth(), 0, getWidth(), getHeight(), paint);
    }

    /**
     * 绘制矩形
     *
     * @param canvas canvas
     */
    private void drawTipRect(Canvas canvas) {
        if (mTouchIndex == -1) {
            return;
        }
        LinePoint point = line.getPoint(mTouchIndex);
        float fLineX = point.fLineX;
        float fLineY = point.fLineY;
        Paint paint = new TextPaint();
        // The guide is dashed, 5 px on and 5 px off, then the effect is cleared so the dot is
        // drawn solid.
        paint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 1));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setColor(lineOneColor);
        canvas.drawLine(fLineX, 0, fLineX, getHeight() + 0, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(fLineX, fLineY, 2, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineOneColor);
        paint.setStrokeWidth(2);
        canvas.drawCircle(fLineX, fLineY, 2, paint);
        float tipsHeight = (getHeight() + 0 + 0) / 2;
        float tipsWidth = (getWidth() + 0 + 0) / 2;
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.news_13sp));//设置字号
        textPaint.setTextAlign(Paint.Align.CENTER); // 居中显示
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);

        String yText = String.valueOf(point.getY());
        // The pattern "#.00" prints exactly two decimals and no leading zero, so 3.5 shows as 3.50
        // and 0.5 as .50.
        if (tipsRateDouble) {
            try {
                yText = new DecimalFormat("#.00").format(point.getY());
            } catch (Exception e) {
            }
        }

        String mFomateOne = CommonUtils.formatNull(tipYName) + yText;
        StringBuilder mFomateDateBuilder = new StringBuilder(point.getX());
        String mFomateDate;
        // Dashes are stripped and the rest is parsed as yyyyMMdd, then rewritten as yyyy-MM-dd.
        // Any failure falls back to the raw text.
        try {
            SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            SimpleDateFormat sFormat1 = new SimpleDateFormat("yyyyMMdd");
            date = sFormat1.parse(mFomateDateBuilder.toString().replaceAll("-", ""));
            mFomateDate = sFormat.format(date);
        } catch (Exception e) {
            mFomateDate = mFomateDateBuilder.toString();
        }

        float mWidthOne = textPaint.measureText(mFomateDate) + 15;
        float mWidthTwo = textPaint.measureText(mFomateOne) + 15;
        float mWidth = mWidthOne > mWidthTwo ? mWidthOne : mWidthTwo;
        float mHeight = getTextHeight(textPaint, mFomateDate) + 8;

        RectF rectF = new RectF();
        // The box goes on the side facing the view's centre, 10 px from the guide and mWidth + 10
        // wide.
        if (fLineX > tipsWidth) {
            rectF.right = fLineX - 10;
            rectF.left = fLineX - (mWidth + 20);
        } else {
            rectF.left = fLineX + 10;
            rectF.right = fLineX + (mWidth + 20);
        }
        // The box is 2*mHeight + 16 tall with an 8 px gap. It sits above the point in the lower
        // half and below it otherwise.
        if (fLineY > tipsHeight) {
            rectF.top = fLineY - (mHeight * 2 + 24);
            rectF.bottom = fLineY - 8;
        } else {
            rectF.bottom = (mHeight * 2 + 24) + fLineY;
            rectF.top = fLineY + 8;
        }
        Paint rectPaint = new Paint();
        rectPaint.setColor(lineOneColor);
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setAntiAlias(true);
        canvas.drawRoundRect(rectF, 3, 3, rectPaint);
        // mHeight is the text height plus 8, so the date's baseline lands 8 px above the box
        // centre and the value's baseline one text height below it.
        canvas.drawText(mFomateDate, (rectF.left + rectF.right) / 2, (rectF.top + rectF.bottom) / 2 + getTextHeight(textPaint, mFomateDate) - mHeight, textPaint);
        canvas.drawText(mFomateOne, (rectF.left + rectF.right) / 2, (rectF.top + rectF.bottom) / 2 + getTextHeight(textPaint, mFomateDate), textPaint);
    }

    /**
     * 刷新屏幕
     *
     * @param canvas canvas
     */
    private void refreshScreen(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On press or drag, the point horizontally nearest the finger is selected, and the lower
        // index wins ties. Passing the result to the parent stops it from intercepting while this
        // view tracks the finger; other actions pass View's own result.
        boolean isTouchEvent = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
            float diff = Float.MAX_VALUE;
            for (int i = 0; i < line.getSize(); i++) {
                if (Math.abs(line.getPoint(i).fLineX - event.getX()) < diff) {
                    diff = Math.abs(line.getPoint(i).fLineX - event.getX());
                    mTouchIndex = i;
                    lineOneY = line.getPoint(i).fLineY;
                }
            }
            postInvalidate();
            isTouchEvent = true;
        }
        getParent().requestDisallowInterceptTouchEvent(isTouchEvent);
        return isTouchEvent;
    }

    /**
     * 获取字符串的高度
     *
     * @param paint     paint
     * @param strString strString
     * @return height
     */
    public static float getTextHeight(Paint paint, String strString) {
        // Tight glyph bounds of the given string, so the height depends on its characters.
        Rect rect = new Rect();
        paint.getTextBounds(strString, 0, strString.length(), rect);
        return rect.height();
    }
}
