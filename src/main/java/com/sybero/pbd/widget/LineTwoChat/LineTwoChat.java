/*
 * Plots two series on one grid of six labelled horizontal lines and lets the user touch the chart
 * to read values at the nearest point. drawCurve turns each point's y into a screen position (the
 * value over 6, times the plot height) and stores it in the point's fLineX and fLineY.
 * onTouchEvent then finds, for each series, the point whose stored x is closest to the finger,
 * saves its index and screen y, and posts a redraw. The two tip methods read those indices and
 * stored positions to draw a dashed marker, a ringed dot and a two-row tooltip, placing the two
 * tooltips on opposite sides of their points. Touch works from positions stored by an earlier
 * frame, so it relies on a draw having run after setLine.
 */
package com.sybero.pbd.widget.LineTwoChat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sybero.pbd.R;
import com.sybero.data.widget.view.Line;
import com.sybero.data.widget.view.LinePoint;

public class LineTwoChat extends View {
    /**
     * Empty lines let the view draw before setLine; the first series also sets the column count
     * and the x labels for both.
     */
    private Line line = new Line();
    private Line line2 = new Line();
    private float topPadding = 40;
    private float bottomPadding = 40;
    private float leftPadding = 0;
    private float rightPadding = 10;
    /**
     * Number of grid rows; y values are drawn as a fraction of this, so a value of 6 reaches the
     * top of the plot.
     */
    private int maxVerticalScaleValue = 6;// 竖刻度的最大值
    private String tipPrefix = "";

    /**
     * Touched index into line, or -1 for none; it stays set after the finger lifts, so the tooltip
     * remains until new data arrives.
     */
    public int mTouchIndex = -1;
    public int mTouchIndex2 = -1;

    /**
     * Screen y of the touched points, written by onTouchEvent and compared by both tip methods to
     * decide which tooltip goes above its point.
     */
    public float lineOneY;
    public float lineTwoY;

    private int verticalLineColor;

    private float verticalLineStrokeWidth;
    
    private int tipRectColor;
    private int tipTextColor;
    private float tipTextSize;
    
    private float circleStrokeWidth;
    private float circleRadius;
    private int circleColor;
    private int scaleTextColor;
    private float scaleTextSize;// 刻度的大小
    private float curveStrokeWidth;// 曲线的宽度
    private int curveColor;// 曲线的颜色
    
    private int lineOneColor;
    private int lineTwoColor;
    
    /**
     * Sets both series colors at once; no redraw is posted.
     */
    public void setLineOneColor(int one,int two){
        this.lineOneColor = one;
        this.lineTwoColor = two;
    }

    public LineTwoChat(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs, -1);
    }

    public LineTwoChat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs, defStyleAttr);
    }

    private void initViews(AttributeSet attrs, int defStyleAttr) {
    	// Reads the LineGraph styleable; each value falls back to a fixed size or a color resource
    	// when the attribute is absent.
    	TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.LineGraph,
                defStyleAttr, 0);
       scaleTextSize = attributes.getDimension(R.styleable.LineGraph_scaleTextSize,
               20);
       scaleTextColor = attributes.getColor(R.styleable.LineGraph_scaleTextColor,
               getResources().getColor(R.color.c5));
       
       tipRectColor = attributes.getColor(R.styleable.LineGraph_tipRectColor,
               getResources().getColor(R.color.c8));
       tipTextSize = attributes.getDimension(R.styleable.LineGraph_tipTextSize,
              22);
       tipTextColor = attributes.getColor(R.styleable.LineGraph_tipTextColor,
               getResources().getColor(R.color.c12));
       
       curveStrokeWidth = attributes.getDimension(R.styleable.LineGraph_curveStrokeWidth,
           4);
       curveColor = attributes.getColor(R.styleable.LineGraph_curveColor,
               getResources().getColor(R.color.c8));
       
       verticalLineStrokeWidth = attributes.getDimension(R.styleable.LineGraph_verticalLineStrokeWidth,
           2);
       verticalLineColor = attributes.getColor(R.styleable.LineGraph_verticalLineColor,
               getResources().getColor(R.color.c8));
       
       // These two use getDimensionPixelSize, so the stroke and radius are whole pixels, unlike
       // the float dimensions read above.
       circleStrokeWidth = attributes.getDimensionPixelSize(R.styleable.LineGraph_circleStrokeWidth, 3);
       circleColor = attributes.getColor(R.styleable.LineGraph_circleColor, getResources().getColor(R.color.c8));
       circleRadius = attributes.getDimensionPixelSize(R.styleable.LineGraph_circleRadius, 7);

       // The TypedArray must be recycled after reading and not used afterwards.
       attributes.recycle();
        // The paddings set in the field initializers are overwritten here with density-scaled
        // values.
        bottomPadding = dip2px(getContext(), 20f);
        topPadding = dip2px(getContext(),10f);
        leftPadding = dip2px(getContext(),20f);
        rightPadding = dip2px(getContext(),10f);
    }

    public void setLine(Line line, Line line2){
        this.line = line;
        this.line2 = line2;
        // Both touch indices are cleared so an index from the old data cannot address the new
        // lists.
        mTouchIndex = -1;
        mTouchIndex2 = -1;
        postInvalidate();
    }

    /**
     * Size of the first series only, which is also the divisor for the x step.
     */
    public int getSize(){
        return line.getSize();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A new bitmap starts fully transparent; drawCurve must run before the tip methods because
        // they read the positions it stores.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas memCanvas = new Canvas(bitmap);
        refreshScreen(memCanvas);// 刷新页面
        drawCoordinate(memCanvas);//画坐标和坐标值
        drawCurve(memCanvas);// 画曲线
        drawTipRect(memCanvas);
        drawTipRect2(memCanvas);
        /* 把内存bitmap的可见部分画到屏幕上 */
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    private void refreshScreen(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // Only the plot area inside the paddings is filled white, so the padding strip stays
        // transparent.
        canvas.drawRect(leftPadding, topPadding, getWidth() - rightPadding, getHeight() - bottomPadding, paint);
    }

    private float getHorizontalScaleStep() {
        // With a width of 400, paddings of 40 and 20 and ten points, the step is 340 / 10 = 34, so
        // the last point sits one step short of the right padding.
        return (getWidth() - leftPadding - rightPadding) / (line.getSize());
    }

    private float getVerticalScaleStep() {
        // With a height of 300, a top of 20 and a bottom of 40, each of the six rows is 240 / 6 =
        // 40 px tall.
        return (getHeight() - bottomPadding - topPadding) / maxVerticalScaleValue;
    }

    private void drawCoordinate(Canvas canvas) {
        /* 画坐标和表盘 */
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setColor(this.getResources().getColor(R.color.c5));

        /* 画横向刻度和竖向刻度 */
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(scaleTextSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(scaleTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        /* 先算出竖向刻度长度 */
        float verticalScaleStep = getVerticalScaleStep();
        /* 竖向刻度 */
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // The height of "8" centres each numeric label on its grid line by moving the baseline
        // down by half of it.
        float textHeight = getTextHeight(textPaint, "8");
        for (int i = 0; i < maxVerticalScaleValue; i++) {
            /* 画竖向刻度 */
            float startY = (getHeight() - bottomPadding) - (i * verticalScaleStep);
            // Rows i = 0 to 5 rise from the bottom; with the numbers above they fall at 260, 220,
            // and so on up to 60, and the top edge at 20 gets no line.
            canvas.drawLine(leftPadding, startY, getWidth() - rightPadding, startY, paint);
            /* 画竖向刻度的数字 */
            String text = "" + i;
            // Labels are right-aligned 13 px left of the plot, inside the left padding.
            float x = leftPadding - 13;
            float y = startY + (textHeight / 2);
            canvas.drawText(text, x, y, textPaint);
        }
        /* 横向刻度 */
        float horizontalScaleStep = getHorizontalScaleStep();
        for (int i = 0; i < line.getSize(); i++) {
            float startY = topPadding;
            /* 只画最左边一条竖线 */
            if (0 == i){
                canvas.drawLine(leftPadding + (i * horizontalScaleStep), startY, leftPadding + (i * horizontalScaleStep), startY + (getHeight() - bottomPadding - topPadding), paint);
            }
            /* 画横向刻度的数字 */
            String text = line.getPoint(i).getX();
            float x = ((leftPadding + (i * horizontalScaleStep)));
            // The first label is left-aligned so it starts at the plot edge instead of spilling
            // into the padding.
            if(i == 0){
                textPaint.setTextAlign(Paint.Align.LEFT);
            }else{
                textPaint.setTextAlign(Paint.Align.CENTER);
            }
            // 如果当前点被选中了，那么把横刻度的数字设置成高亮色
            if (mTouchIndex == i) {
                textPaint.setColor(verticalLineColor);
            } else {
                textPaint.setColor(scaleTextColor);
            }
            // A label is drawn only when its color equals verticalLineColor, which holds for the
            // touched column, or for every column if scaleTextColor has the same value.
            if (textPaint.getColor() == verticalLineColor) {
                // The baseline sits one label height plus 10 px below the plot.
                float y = (getHeight() - bottomPadding) + textHeight + 10;
                canvas.drawText(text, x, y, textPaint);
            }
        }
    }


    private void drawCurve(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(lineOneColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(curveStrokeWidth);
        float xStep = getHorizontalScaleStep();
        float startX = 0, startY = 0;
        // Plot height; a value v maps to bottom - v / 6 * plot height, so with a bottom at 260 and
        // a height of 240, a value of 3 lands at 260 - 120 = 140.
        float ys = getHeight() - bottomPadding - topPadding;
        for (int i = 0; i < line.getSize(); i++) {
            float ys2 = line.getPoint(i).getY();
            if (i == 0) {
                startX = leftPadding + (i * xStep);
                startY = (getHeight() - bottomPadding) - ys2/maxVerticalScaleValue*ys;//计算y
            } else {
                startX = leftPadding + (i * xStep);
                startY = (getHeight() - bottomPadding) - ys2/maxVerticalScaleValue*ys;
                // Each segment starts from the previous point's stored position, so the store at
                // the end of every iteration must happen before the next one.
                canvas.drawLine(line.getPoint(i - 1).fLineX,
                        line.getPoint(i - 1).fLineY, startX, startY, paint);
            }
            line.getPoint(i).fLineX = startX;
            line.getPoint(i).fLineY = startY;
        }
        Paint paint2 = new Paint();
        paint2.setColor(lineTwoColor);
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(curveStrokeWidth);
        for (int i = 0; i < line2.getSize(); i++) {
            float ys3 = line2.getPoint(i).getY();
            if (i == 0) {
                // The second series uses the first series' x step, so equal lengths keep both on
                // the same columns, while extra points in line2 run past the right padding.
                startX = leftPadding + (i * xStep);
                startY = (getHeight() - bottomPadding) - ys3/maxVerticalScaleValue*ys;//计算y
            } else {
                startX = leftPadding + (i * xStep);
                startY = (getHeight() - bottomPadding) - ys3/maxVerticalScaleValue*ys;
                canvas.drawLine(line2.getPoint(i - 1).fLineX,
                        line2.getPoint(i - 1).fLineY, startX, startY, paint2);
            }
            line2.getPoint(i).fLineX = startX;
            line2.getPoint(i).fLineY = startY;
        }
    }
    /*对重叠的提示框进行修正******/
    private float heightCompensate(int index){
        // Returns 0 when line has no point at this index. Returns two tip text heights down when
        // line's value is the greater, otherwise two heights up.
        if(index >= line.getSize()) return 0;
        // Reads the same index from both series; the only caller passes mTouchIndex2.
        LinePoint linePoint = line.getPoint(index);
        LinePoint linePoint2 = line2.getPoint(index);
        if(linePoint.getY() > linePoint2.getY()){
            return tipTextSize*2;
        }else
            return -tipTextSize*2;
    }

    private void drawTipRect2(Canvas canvas) {
    	// Draws nothing until a touch has chosen a point on the second series.
    	if(-1 == mTouchIndex2) return;
    		LinePoint linePoint = line2.getPoint(mTouchIndex2);
    		float startX = linePoint.fLineX;
    		float startY2 = linePoint.fLineY;
    		TextPaint textPaint = new TextPaint();
            /* 画垂直虚线 */
            PathEffect effects = new DashPathEffect(new float[] { 5, 5, 5, 5 }, 1);
            // The dash pattern alternates 5 px drawn and 5 px gap, with a phase of 1.
            textPaint.setPathEffect(effects);
            textPaint.setAntiAlias(true);
            textPaint.setStrokeWidth(verticalLineStrokeWidth);
            textPaint.setColor(verticalLineColor);
            canvas.drawLine(startX, topPadding, startX, (getHeight() - bottomPadding), textPaint);
            /* 画圆圈 */
            textPaint.setPathEffect(null);
            // A white filled disc first hides the curve under the marker, then a ring in
            // circleColor is stroked over it.
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            textPaint.setColor(Color.WHITE);
            canvas.drawCircle(startX, startY2, circleRadius, textPaint);
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setColor(circleColor);
            textPaint.setStrokeWidth(circleStrokeWidth);
            canvas.drawCircle(startX, startY2, circleRadius, textPaint);

            /* 画提示框的字和框 */
            float startY = topPadding + (getHeight() - bottomPadding - topPadding);
            // Horizontal midpoint of the plot; a point right of it gets its tooltip on its left,
            // keeping the box toward the middle.
            float centreX = (leftPadding + getWidth() - rightPadding) / 2;

            TextPaint textPaint2 = new TextPaint();
            textPaint2.setTextSize(tipTextSize);
            textPaint2.setTextAlign(Paint.Align.CENTER);
            textPaint2.setColor(tipTextColor);
            textPaint2.setAntiAlias(true);
            String text = "待偿期：" + linePoint.getX() + "年";
            String text3 = ("收益率:" + linePoint.getY());
            
            // Box size comes from the first row's text: with text 100 px wide and bounds 20 px
            // high, textHeight is 28 and the box is 135 by 44.
            float textWidth = (textPaint2.measureText(text)) + 15;
            float textHeight = getTextHeight(textPaint2, text) + 8;
            float rectWidth = textWidth + 20;
            float rectHeight = textHeight + 16;

            /* 画提示框 */
            RectF rectF = new RectF();
            /* 设置x坐标 */
            if (startX > centreX) {
            	/* 左边 */
                rectF.right = startX - 10;
                rectF.left = startX - rectWidth;
            } else {
            	/* 右边 */
                rectF.left = startX + 10;
                rectF.right = startX + rectWidth;
            }
            /* 设置y坐标 */
            if(lineOneY > lineTwoY){
                // Screen y grows downward, so lineOneY > lineTwoY puts the second series' box
                // above its point, from y - 44 to y - 8 in the example, the opposite of
                // drawTipRect.
                rectF.top = startY2 - rectHeight;
                rectF.bottom = startY2 - 8;
            }else {
                rectF.bottom = startY2 + rectHeight;
                rectF.top = startY2 + 8;
            }
            Paint paint = new Paint();
            paint.setColor(lineTwoColor);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            canvas.drawRoundRect(rectF, 3, 3, paint);
            // The box is drawn once, then moved by heightCompensate, stretched down by its own
            // height and drawn again, so the filled area covers two text rows.
            float rectHeight2 = rectF.height();
            rectF.top = rectF.top + heightCompensate(mTouchIndex2);
            rectF.bottom = rectF.bottom + rectHeight2 + heightCompensate(mTouchIndex2);
            canvas.drawRoundRect(rectF, 3, 3, paint);
            float rectCentreX = (rectF.left + rectF.right) / 2;
            // rectCentreY is the box middle plus one text height; the first row's baseline goes
            // textHeight above it and the yield row sits on it.
            float rectCentreY = (rectF.top + rectF.bottom) / 2 + getTextHeight(textPaint2, text);
            canvas.drawText(text, rectCentreX, rectCentreY - textHeight, textPaint2);
            canvas.drawText(text3, rectCentreX, rectCentreY, textPaint2);
    }

    private void drawTipRect(Canvas canvas) {
        if(-1 == mTouchIndex) return;
        {
            // Uses the same layout as drawTipRect2 for the first series, in lineOneColor, with the
            // above-or-below choice reversed.
            LinePoint linePoint = line.getPoint(mTouchIndex);
            float startX = linePoint.fLineX;
            float startY2 = linePoint.fLineY;
            TextPaint textPaint = new TextPaint();
            /* 画垂直虚线 */
            PathEffect effects = new DashPathEffect(new float[] { 5, 5, 5, 5 }, 1);
            textPaint.setPathEffect(effects);
            textPaint.setAntiAlias(true);
            textPaint.setStrokeWidth(verticalLineStrokeWidth);
            textPaint.setColor(verticalLineColor);
            canvas.drawLine(startX, topPadding, startX, (getHeight() - bottomPadding), textPaint);
            /* 画圆圈 */
            textPaint.setPathEffect(null);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            textPaint.setColor(Color.WHITE);
            canvas.drawCircle(startX, startY2, circleRadius, textPaint);
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setColor(circleColor);
            textPaint.setStrokeWidth(circleStrokeWidth);
            canvas.drawCircle(startX, startY2, circleRadius, textPaint);
            
            /* 画提示框的字和框 */
            float startY = topPadding + (getHeight() - bottomPadding - topPadding);
            float centreX = (leftPadding + getWidth() - rightPadding) / 2;

            TextPaint textPaint2 = new TextPaint();
            textPaint2.setTextSize(tipTextSize);
            textPaint2.setTextAlign(Paint.Align.CENTER);
            textPaint2.setColor(tipTextColor);
            textPaint2.setAntiAlias(true);
            String text = "待偿期：" + linePoint.getX() + "年";
            String text3 = ("收益率:" + linePoint.getY());

            float textWidth = (textPaint2.measureText(text)) + 15;
            float textHeight = getTextHeight(textPaint2, text) + 8;
            float rectWidth = textWidth + 20;
            float rectHeight = textHeight + 16;

            /* 画提示框 */
            RectF rectF = new RectF();
            /* 设置x坐标 */
            if (startX > centreX) {
            	/* 左边 */
                rectF.right = startX - 10;
                rectF.left = startX - rectWidth;
            } else {
            	/* 右边 */
                rectF.left = startX + 10;
                rectF.right = startX + rectWidth;
            }
            /* 设置y坐标 */
            if(lineOneY > lineTwoY){
                // When the first series' point is lower on screen, its box goes below it, away
                // from the second tooltip.
                rectF.bottom = startY2 + rectHeight;
                rectF.top = startY2 + 8;
            }else {
                rectF.top = startY2 - rectHeight;
                rectF.bottom = startY2 - 8;
            }
            Paint paint = new Paint();
            paint.setColor(lineOneColor);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            // Doubles the box height downward to hold both text rows; unlike drawTipRect2, no
            // compensation is applied.
            rectF.bottom = rectF.bottom + rectF.height();
            canvas.drawRoundRect(rectF, 3, 3, paint);
            float rectCentreX = (rectF.left + rectF.right) / 2;
            float rectCentreY = (rectF.top + rectF.bottom) / 2 + getTextHeight(textPaint2, text);
            canvas.drawText(text, rectCentreX, rectCentreY - textHeight, textPaint2);
            canvas.drawText(text3, rectCentreX, rectCentreY, textPaint2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Starts from the base class result, so actions other than down and move keep their
        // default handling.
        boolean handled = super.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
            // The strict comparison keeps the earliest index on ties: with stored x values 40, 74
            // and 108 and a touch at 60, the distances are 20, 14 and 48, so index 1 is chosen.
            float tempFy = Float.MAX_VALUE;
            float tempFy2 = Float.MAX_VALUE;
            for (int i = 0; i < line.getSize(); i++) {
                if (Math.abs(line.getPoint(i).fLineX - event.getX()) < tempFy) {
                    tempFy = (Math.abs(line.getPoint(i).fLineX - event.getX()));
                    mTouchIndex = i;
                    lineOneY = line.getPoint(i).fLineY;
                }
            }
            
            // The second series is searched on its own, so its index can differ from the first
            // when the lists differ in length or spacing.
            for (int i = 0; i < line2.getSize(); i++) {
                if (Math.abs(line2.getPoint(i).fLineX - event.getX()) < tempFy2) {
                    tempFy2 = (Math.abs(line2.getPoint(i).fLineX - event.getX()));
                    mTouchIndex2 = i;
                    lineTwoY = line2.getPoint(i).fLineY;
                }
            }
            postInvalidate();
            handled = true;
        }
        // After a down or move, asks the parent not to intercept, so a scrolling container does
        // not take over the drag.
        this.getParent().requestDisallowInterceptTouchEvent(handled);
        return handled;
    }

    public void setTipPrefix(String prefix) {
        this.tipPrefix = prefix + ":";
    }

    public String getTipPrefix() {
        return tipPrefix;
    }

    /**
     * Tight glyph-bounds height at the paint's text size, the same computation as in
     * LineQuoteEveryTimeView.
     */
    public static float getTextHeight(Paint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    public int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: at density 1.75, 10 dp gives
		// 17.5 + 0.5 = 18.
		return (int) (dpValue * scale + 0.5F);
	}
    //曲线颜色
    public int getCurveColor() {
		return curveColor;
	}
    //提示框颜色
	public int getTipRectColor() {
		return tipRectColor;
	}
}
