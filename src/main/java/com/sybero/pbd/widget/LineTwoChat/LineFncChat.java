/*
 * Draws a two-part chart on a new bitmap each frame: a polyline of `line` in a band 2*dp50 tall at
 * the top, a strip of labels below it, and vertical bars for `lineColumn` underneath. Callers set
 * the ranges with setString, the colours and texts with the setters, and the data with setLine and
 * setLineColumn, which clear the selection and request a redraw. drawCurve writes each point's
 * pixel position onto its LinePoint. onTouchEvent and drawTipRect both read those stored
 * positions, so a touch can only find points after a draw has run.
 */
package com.sybero.pbd.widget.LineTwoChat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sybero.pbd.R;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.data.widget.view.Line;
import com.sybero.data.widget.view.LinePoint;

public class LineFncChat extends View {
    private Context mContext;
    private Line line = new Line();
    private Line lineColumn = new Line();
    /**
     * minBottom and maxTop are the values mapped to the bottom and top of the curve band;
     * maxColumnTop is the value mapped to the top of the bar area.
     */
    private float minBottom;
    private float maxTop;
    private float maxColumnTop;
    /**
     * Pixel y of the point last picked by onTouchEvent; public and not read inside this class.
     */
    public float lineOneY;
    private int lineClickColor;
    private int lineOneColor;
    private int columnColor;
    private int clickTextColor;
    private int clickBgColor;
    private String topTitle = "";
    private String bottomTitle = "";
    private String xAxisLeft = "";
    private String xAxisCenter = "";
    private String xAxisRight = "";
    private String moneyUnit = "亿";

    /**
     * Pixel sizes fixed once in the constructor that set the layout: a 2*dp50 curve band, a dp20
     * label strip below it, and bar heights scaled into dp60.
     */
    private float dp20;
    private float dp50;
    private float dp60;
    private int clearColor;
    /**
     * Index into line of the selected point; -1 hides the tooltip, and it returns to -1 whenever
     * new data is set.
     */
    public int mTouchIndex = -1;

    public LineFncChat(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        dp20 = DensityUtils.dp2px(context, 20);
        dp50 = DensityUtils.dp2px(mContext, 50);
        dp60 = DensityUtils.dp2px(mContext, 60);
        clearColor = getResources().getColor(R.color.color_edf6fb);

        initViews();
    }

    private void initViews() {
    }

    /**
     * Unlike the two-argument overload, this also sets the bar scale and requests no redraw, so
     * the new ranges show on the next draw, such as the one setLine or setLineColumn requests. A
     * negative minBottom is stored as 0.
     */
    public void setString(float minBottom, float maxTop, float maxColumnTop) {
        if (minBottom < 0) {
            this.minBottom = 0;
        } else {
            this.minBottom = minBottom;
        }
        this.maxTop = maxTop;
        this.maxColumnTop = maxColumnTop;
    }

    public void setString(float minBottom, float maxTop) {
        if (minBottom < 0) {
            this.minBottom = 0;
        } else {
            this.minBottom = minBottom;
        }
        this.maxTop = maxTop;
        postInvalidate();
    }

    public void setLineClickColor(int lineClickColor) {
        this.lineClickColor = lineClickColor;
    }

    public void setLineOneColor(int lineOneColor) {
        this.lineOneColor = lineOneColor;
    }

    public void setColumnColor(int columnColor) {
        this.columnColor = columnColor;
    }

    public void setClickTextColor(int clickTextColor) {
        this.clickTextColor = clickTextColor;
    }

    public void setClickBgColor(int clickBgColor) {
        this.clickBgColor = clickBgColor;
    }

    public void setText(String topTitle, String bottomTitle, String xAxisLeft, String xAxisCenter, String xAxisRight) {
        this.topTitle = topTitle;
        this.bottomTitle = bottomTitle;
        this.xAxisLeft = xAxisLeft;
        this.xAxisCenter = xAxisCenter;
        this.xAxisRight = xAxisRight;
    }

    public void setMoneyUnit(String moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    /**
     * Resetting mTouchIndex keeps drawTipRect from using an index chosen on the previous data.
     */
    public void setLine(Line line) {
        this.line = line;
        mTouchIndex = -1;
        postInvalidate();
    }

    public void setLineColumn(Line lineColumn) {
        this.lineColumn = lineColumn;
        mTouchIndex = -1;
        postInvalidate();
    }

    /**
     * The background starts first and the tooltip goes last so it sits on top. drawCurve must run
     * before drawTipRect because it writes the pixel positions the tooltip reads.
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
        drawColumn(canvas);
        drawText(canvas);
        drawTipRect(canvas);
        canvas_old.drawBitmap(bit, 0, 0, null);

    }

    /**
     * topTitle sits near the top edge, the three x-axis labels share a baseline just under the
     * curve band, and bottomTitle sits dp20 lower. The paint centres text on the given x, so
     * adding half the width puts the left edge 10 px from the border; xAxisRight mirrors this on
     * the right.
     */
    private void drawText(Canvas canvas) {
        Paint paint = new Paint();
        paint.setTextSize(getResources()
                .getDimensionPixelSize(R.dimen.word_10sp));//设置字号
        paint.setTextAlign(Paint.Align.CENTER); // 居中显示
        paint.setColor(clickTextColor);
        paint.setAntiAlias(true);
        float textHeight = getTextHeight(paint, topTitle);
        canvas.drawText(topTitle, 10 + getTextWidth(paint, topTitle) / 2, 5 + textHeight, paint);
        canvas.drawText(bottomTitle, 10 + getTextWidth(paint, bottomTitle) / 2, 5 + textHeight + 2 * dp50 + dp20, paint);
        canvas.drawText(xAxisLeft, 10 + getTextWidth(paint, xAxisLeft) / 2, 5 + textHeight + 2 * dp50, paint);
        canvas.drawText(xAxisRight, getWidth() - 10 - getTextWidth(paint, xAxisRight) / 2, 5 + textHeight + 2 * dp50, paint);
        canvas.drawText(xAxisCenter, getWidth() / 2, 5 + textHeight + 2 * dp50, paint);
    }

    private void drawColumn(Canvas canvas) {
        if (lineColumn.getSize() == 0) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(columnColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);

        float topDistance;
        // Each bar is centred in a slot of width/size and spans centre ± columnWidth, so
        // columnWidth is half the bar width. One bar gives slot/20, two or three give slot/12,
        // four to six give slot/8, and more keep slot/4. Example: width 600 and 5 bars give slots
        // of 120 and a half-width of 15, so the first bar spans x 45 to 75.
        float spaceWidth = (float) (getWidth() * 1.0 / lineColumn.getSize());
        float columnWidth = spaceWidth / 4;
        if (lineColumn.getSize() == 1) columnWidth /= 5;
        else if (lineColumn.getSize() > 3) {
            if (lineColumn.getSize() <= 6)
                columnWidth /= 2;
        } else
            columnWidth /= 3;

        float totalDistance = maxColumnTop;
        for (int i = 0; i < lineColumn.getSize(); i++) {
            // A value equal to maxColumnTop puts the bar top at 2*dp50 + 2*dp20, and a value of 0
            // puts it dp60 lower; every bar runs to the bottom edge. Example: dp50 100, dp20 40,
            // dp60 120, maxColumnTop 50 and value 25 give 60 + 280 = 340.
            topDistance = (maxColumnTop - lineColumn.getPoint(i).getY()) * dp60 / totalDistance + 2 * dp50 + 2 * dp20;
            canvas.drawRect((i + 0.5f) * spaceWidth - columnWidth, topDistance, (i + 0.5f) * spaceWidth + columnWidth,
                    getHeight(), paint);
        }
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
        // Points are centred in equal slots, x = (i + 0.5) * width / size, so neither end touches
        // a border.
        float spaceWidth = (float) (getWidth() * 1.0 / line.getSize());
        float totalDistance = maxTop - minBottom;
        for (int i = 0; i < line.getSize(); i++) {
            // maxTop maps to y 0 and minBottom to 2*dp50; a zero range puts every point on the
            // middle rule at dp50. Example: maxTop 5, minBottom 1, value 3 and dp50 100 give (5 -
            // 3) * 200 / 4 = 100.
            fLineY = totalDistance == 0 ? dp50 : (maxTop - line.getPoint(i).getY()) * dp50 * 2 / totalDistance;
            if (i == 0) {
                fLineX = (i + 0.5f) * spaceWidth;
            } else {
                float x2 = (i + 0.5f) * spaceWidth, y2 = fLineY;
                canvas.drawLine(fLineX, lastLineY, x2, y2, paint);
                fLineX = x2;
            }
            // The pixel position is stored on the shared LinePoint for onTouchEvent and
            // drawTipRect.
            line.getPoint(i).fLineX = fLineX;
            line.getPoint(i).fLineY = fLineY;
            lastLineY = fLineY;
        }
    }

    /**
     * The rules mark the top, middle and bottom of the curve band, the bottom of the label strip,
     * and the two side borders.
     */
    private void drawCoordinate(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(0.5f);
        paint.setColor(getResources().getColor(R.color.fnc_quote_line));
        canvas.drawLine(0, 0, getWidth(), 0, paint);
        canvas.drawLine(0, dp50, getWidth(), dp50, paint);
        canvas.drawLine(0, 2 * dp50, getWidth(), 2 * dp50, paint);
        canvas.drawLine(0, 2 * dp50 + dp20, getWidth(), 2 * dp50 + dp20, paint);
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
        // lineColumn is read with an index chosen from line; when it has fewer points the column
        // line of the tooltip is left empty.
        LinePoint pointColumn = mTouchIndex < lineColumn.getSize() ? lineColumn.getPoint(mTouchIndex) : null;
        // The tooltip is anchored at the position drawCurve stored for the selected point.
        float fLineX = point.fLineX;
        float fLineY = point.fLineY;
        Paint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setColor(lineClickColor);
        // A full-height guide at the selected x, then a radius-2 dot filled white and outlined in
        // the curve colour.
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
        textPaint.setColor(clickTextColor);
        textPaint.setAntiAlias(true);
        // The rows are built from the point's x, its y shown as a rate with a percent sign, and
        // the column value followed by moneyUnit.
        String mFomateDate = new StringBuilder(point.getX()).toString();
        String mFomateOne = "利    率:" + point.getY() + "%";
        String mFomateTwo = pointColumn != null ? "成交量:" + pointColumn.getY() + moneyUnit : "";

        float mWidthOne = textPaint.measureText(mFomateDate) + 15;
        float mWidthTwo = textPaint.measureText(mFomateOne) + 15;
        float mWidthThree = textPaint.measureText(mFomateTwo) + 15;
        float mWidth = mWidthOne > mWidthTwo ? (mWidthOne > mWidthThree ? mWidthOne : mWidthThree) : (mWidthTwo > mWidthThree ? mWidthTwo : mWidthThree);
        float mHeight = getTextHeight(textPaint, mFomateDate) + 8;

        RectF rectF = new RectF();
        // The box goes on the side facing the view's centre, 10 px from the guide and mWidth + 10
        // wide, where mWidth is the widest row plus 15.
        if (fLineX > tipsWidth) {
            rectF.right = fLineX - 10;
            rectF.left = fLineX - (mWidth + 20);
        } else {
            rectF.left = fLineX + 10;
            rectF.right = fLineX + (mWidth + 20);
        }
        if (fLineY > tipsHeight) {
            rectF.top = fLineY - (mHeight + 24) - 8;
            rectF.bottom = fLineY;
        } else {
            rectF.bottom = fLineY + (mHeight + 24) + 8;
            rectF.top = fLineY;
        }
        Paint rectPaint = new Paint();
        rectPaint.setColor(clickBgColor);
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setAntiAlias(true);
        // Extending the bottom doubles the height to 2 * (mHeight + 32) to fit three rows. In the
        // lower-half case the box is therefore centred on the point, and in the other case it
        // hangs below it.
        rectF.bottom += rectF.height();
        canvas.drawRoundRect(rectF, 3, 3, rectPaint);
        // Baselines sit around the box's vertical centre at offsets -mHeight/2 - 4, +mHeight/2 - 4
        // and +3*mHeight/2 - 4.
        canvas.drawText(mFomateDate, (rectF.left + rectF.right) / 2, (rectF.top + rectF.bottom) / 2 - mHeight / 2 - 4, textPaint);
        canvas.drawText(mFomateOne, (rectF.left + rectF.right) / 2, (rectF.top + rectF.bottom) / 2 + mHeight / 2 - 4, textPaint);
        canvas.drawText(mFomateTwo, (rectF.left + rectF.right) / 2, (rectF.top + rectF.bottom) / 2 + mHeight * 3 / 2 - 4, textPaint);
    }

    /**
     * 刷新屏幕
     *
     * @param canvas canvas
     */
    private void refreshScreen(Canvas canvas) {
        // The bitmap is transparent each frame, so this fill supplies the background.
        Paint paint = new Paint();
        paint.setColor(clearColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On press or drag, the point horizontally nearest the finger is selected, and the strict
        // < keeps the lower index on ties. An empty line leaves the selection unchanged. These
        // events are consumed; other actions return View's own result, and the selection stays
        // after lift.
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
        // Tight glyph bounds of this exact string, so descenders change the result and it differs
        // from the font's line height.
        Rect rect = new Rect();
        paint.getTextBounds(strString, 0, strString.length(), rect);
        return rect.height();
    }

    public static float getTextWidth(Paint paint, String strString) {
        // Glyph-bounds width, which can differ from the measureText advance used for the tooltip.
        Rect rect = new Rect();
        paint.getTextBounds(strString, 0, strString.length(), rect);
        return rect.width();
    }
}
