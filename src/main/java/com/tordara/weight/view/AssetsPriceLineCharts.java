/*
 * Draws a line chart of dated values as a custom Android view, with a touch-selected point shown
 * by a marker and a tooltip. setLine stores the points, widens their value range by 10% each way,
 * and sizes the left margin to fit the widest Y label. onDraw paints into an offscreen bitmap: the
 * plot background, the grid with Y labels, the polyline, then the marker and tooltip for the
 * selected point. drawCurve places each point by its day offset from the first point and caches
 * its screen position on the point, and onTouchEvent and drawTipRect read that cache, so selection
 * depends on an earlier draw. setTipText must supply both tooltip format strings before a point is
 * selected.
 */
package com.tordara.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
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

import com.sybero.pbd_common.weight.view.charts.CommonBaseLine;
import com.sybero.pbd_common.weight.view.charts.CommonBaseLinePoint;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DateUtils;
import com.tordara.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

public class AssetsPriceLineCharts extends View {

    //外部传递过来的数据
    private CommonBaseLine line = new CommonBaseLine();

    //条目数据提示前缀
    private String tipPrefix = "";

    //底部刻度线文字相关属性
    private float scaleTextSize;
    private int scaleTextColor;

    //数据提示框背景颜色
    private int tipRectColor;
    //数据提示文字相关
    private float tipTextSize;
    private int tipTextColor;

    //曲线的粗细和颜色
    private float curveStrokeWidth;
    private int curveColor;

    //竖状线的粗细和颜色
    private float verticalLineStrokeWidth;
    private int verticalLineColor;

    //圆圈的粗细、半径和颜色
    private float circleRadius;
    private float circleStrokeWidth;
    private int circleColor;


    /**
     * Index into the line's points, or -1 for no selection; onTouchEvent sets it and setLine
     * resets it.
     */
    public int mTouchIndex = -1; //记录当前选中哪一个点

    /**
     * These defaults are overwritten in initViews for bottom, top and right, and leftPadding is
     * computed in setLine.
     */
    private float bottomPadding = 40; // 留给绘制X轴坐标值的空间
    private float topPadding = 40; //留给绘制最高点文本的空间
    private float leftPadding = 0; // 留给绘制Y轴坐标值的空间
    private float rightPadding = 20;

    private int lineOneColor;


    /**
     * Number of horizontal bands; drawCoordinate draws one more gridline than this.
     */
    private int maxVerticalScaleValue = 5; //纵向分为几段
    /**
     * Together with minRate, holds the padded value range computed in setLine, which drawCurve
     * maps linearly onto the plot height.
     */
    private double maxRate = 0;//记录数据中的最大值
    private double minRate = 10000;//记录数据中的最小值

    /**
     * Format strings for the two tooltip lines; the first gets the point's date string and the
     * second its two-decimal value.
     */
    private String tipsOne;
    private String tipsTwo;

    public void setLineOneColor(int lineOneColor) {
        this.lineOneColor = lineOneColor;
    }

    /**
     * Screen Y of the last point chosen by onTouchEvent.
     */
    public float lineOneY;


    public int getCurveColor() {
        return curveColor;
    }

    public int getTipRectColor() {
        return tipRectColor;
    }


    public AssetsPriceLineCharts(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs, -1); //初始化
    }

    public AssetsPriceLineCharts(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs, defStyleAttr); //初始化
    }

    //初始化相关属性
    private void initViews(AttributeSet attrs, int defStyleAttr) {
        // Each value falls back to its default when the attribute is absent; the getDimension
        // defaults are raw pixels, not dp.
        TypedArray builtTa = getContext().obtainStyledAttributes(attrs, R.styleable.AssetsLineGraph, defStyleAttr, 0);
        scaleTextSize = builtTa.getDimension(R.styleable.AssetsLineGraph_scale_text_size, 20);//获取设置的scale_text_size
        scaleTextColor = builtTa.getColor(R.styleable.AssetsLineGraph_scale_text_color, Color.parseColor("#8f8f8f"));

        tipRectColor = builtTa.getColor(R.styleable.AssetsLineGraph_tip_rect_color, Color.parseColor("#ff6c6c"));
        tipTextSize = builtTa.getDimension(R.styleable.AssetsLineGraph_tip_text_size, 22);//获取设置的tip_text_size
        tipTextColor = builtTa.getColor(R.styleable.AssetsLineGraph_tip_text_color, Color.parseColor("#ffffff"));

        curveStrokeWidth = builtTa.getDimension(R.styleable.AssetsLineGraph_curve_stroke_width, 4);
        curveColor = builtTa.getColor(R.styleable.AssetsLineGraph_curve_color, Color.parseColor("#ff6c6c"));

        verticalLineStrokeWidth = builtTa.getDimension(R.styleable.AssetsLineGraph_vertical_line_stroke_width, 2);
        verticalLineColor = builtTa.getColor(R.styleable.AssetsLineGraph_vertical_line_color, Color.parseColor("#ff6c6c"));

        // getDimensionPixelSize rounds to whole pixels, unlike the getDimension calls above.
        circleStrokeWidth = builtTa.getDimensionPixelSize(R.styleable.AssetsLineGraph_circle_stroke_width, 3);
        circleColor = builtTa.getColor(R.styleable.AssetsLineGraph_circle_color, Color.parseColor("#ff6c6c"));
        circleRadius = builtTa.getDimensionPixelSize(R.styleable.AssetsLineGraph_circle_radius, 7);

        // Every attribute has been read, so the TypedArray is returned to the system here and must
        // not be used afterwards.
        builtTa.recycle(); //回收

        //设置文字的padding值
        bottomPadding = dip2px(this.getContext(), 20);
        // Converted from dp so margins scale with screen density, e.g. 10 dp at density 3.0 gives
        // (int)(30 + 0.5) = 30 px.
        topPadding = dip2px(this.getContext(), 10);
        rightPadding = dip2px(this.getContext(), 10);
    }

    /**
     * 传递数据
     *
     * @param line 构建的数据对象
     */
    public void setLine(CommonBaseLine line) {
        this.line = line;
        maxRate = 0;
        // Seeding the minimum with the first value lets any positive value lower it; with no
        // points the range stays 0 and 10000.
        minRate = line.getPoints().size() > 0 ? line.getPoints().get(0).getY() : 10000;
        for (int i = 0; i < line.getPoints().size(); i++) {
            if (maxRate < line.getPoints().get(i).getY()) {
                maxRate = line.getPoints().get(i).getY();
            }
            if (minRate > line.getPoints().get(i).getY()) {
                minRate = line.getPoints().get(i).getY();
            }
        }

        // Adds 10% headroom above and below, e.g. values 50 to 100 give a range of 45 to 110, so
        // the curve never touches the plot edges.
        maxRate = maxRate * 1.1f;
        minRate = minRate * 0.9f;
        // The old index may not exist in the new list, so any selection is cleared.
        mTouchIndex = -1;


        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(scaleTextSize);
        textPaint.setColor(scaleTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        DecimalFormat decimalFormat2 = new DecimalFormat("0.00");
        // Measures the top label, e.g. "110.00", at the axis text size; the extra 20 px leaves
        // room for the labels drawn right-aligned 13 px left of the plot.
        float textWidth = textPaint.measureText(decimalFormat2.format(maxRate));
        leftPadding = textWidth + 20;
        //必须要有刷新的操作
        postInvalidate();
    }

    /**
     * 获取数据点数量
     *
     * @return 当前数据集的数据点数量
     */
    public int getSize() {
        // drawCurve, drawCoordinate and onTouchEvent use this same count as their loop bound.
        return line.getSize();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A fresh full-size bitmap is built each frame; later steps paint over earlier ones, so
        // the order keeps the grid under the curve and the tooltip on top.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);//创建一个bitmap
        Canvas bitCanvas = new Canvas(bitmap);
        refreshScreen(bitCanvas); //绘制白色背景区域
        drawCoordinate(bitCanvas); //绘制坐标
        drawCurve(bitCanvas); //绘制曲线
        drawTipRect(bitCanvas); //绘制选中项提示框
        canvas.drawBitmap(bitmap, 0, 0, null);//绘制布
    }

    private void refreshScreen(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // Only the plot area is filled, so the margins holding labels stay transparent.
        canvas.drawRect(leftPadding, topPadding, getWidth() - rightPadding, getHeight() - bottomPadding, paint);
    }


    /**
     * 获取横向刻度线的间距
     *
     * @return 横向刻度线的间距
     */
    private float getHorizontalScaleStep() {
        // With points present, the divisor is the day span between the first and last dates
        // (yyyy-MM-dd), not the point count, so gaps in dates show as gaps; e.g. a 30-day span
        // over 900 px gives 30 px per day.
        int size = line.getSize();
        if (line.getPoints().size() > 0) {
            String one = line.getPoint(0).getX();
            String two = line.getPoint(line.getPoints().size() - 1).getX();

            Date oneDate = DateUtils.str2Date(one, "yyyy-MM-dd");
            Date twoDate = DateUtils.str2Date(two, "yyyy-MM-dd");

            Calendar calendarOne = Calendar.getInstance();
            calendarOne.setTime(oneDate);

            Calendar calendarTwo = Calendar.getInstance();
            calendarTwo.setTime(twoDate);

            int days = DateUtils.betweenDays(calendarOne, calendarTwo);
            size = days;
        }
        // A zero span, from one point or equal dates, becomes 1 so the division stays finite.
        if (size == 0) {
            size = 1;
        }
        float width = getWidth() - leftPadding - rightPadding;//横向可绘制的宽度
        return width / size;
    }

    /**
     * 获取纵向刻度线的间距
     */
    private float getVerticalScaleStep() {
        // E.g. 500 px of plot height over 5 bands gives 100 px between gridlines.
        float height = getHeight() - bottomPadding - topPadding;//纵向可绘制的高度
        return height / maxVerticalScaleValue;
    }

    /**
     * 绘制坐标系
     *
     * @param canvas 画布
     */
    private void drawCoordinate(Canvas canvas) {

        Paint normalPaint = new Paint();
        normalPaint.setAntiAlias(true);
        normalPaint.setStrokeWidth(1);
        normalPaint.setColor(Color.parseColor("#9b9b9b"));

        Paint lineDashPaint = new Paint();
        lineDashPaint.setStyle(Paint.Style.STROKE);
        lineDashPaint.setColor(Color.parseColor("#9b9b9b"));
        lineDashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
        lineDashPaint.setAntiAlias(true);
        lineDashPaint.setStrokeWidth(1);

        TextPaint textAxisPaint = new TextPaint();
        textAxisPaint.setAntiAlias(true);
        textAxisPaint.setTextSize(scaleTextSize);
        textAxisPaint.setColor(scaleTextColor);
        textAxisPaint.setTextAlign(Paint.Align.CENTER);
        float verticalScaleStep = getVerticalScaleStep();

        textAxisPaint.setTextAlign(Paint.Align.RIGHT);
        float textHeightAxis = getTextHeight(textAxisPaint, "8");


        // Value step between labels; for a range of 45 to 110 it is 13, giving labels 45, 58, 71,
        // 84, 97 and 110 from bottom to top.
        double gapRate = (maxRate - minRate) / 5.0d;
        //绘制纵向刻度线
        for (int i = 0; i < maxVerticalScaleValue + 1; i++) {
            float mVY = getHeight() - bottomPadding - i * verticalScaleStep;
            // The bottom and top gridlines are solid and the inner ones dashed.
            if (i == 0 || i == maxVerticalScaleValue) {
                canvas.drawLine(leftPadding, mVY, getWidth() - rightPadding, mVY, normalPaint);
            } else {
                canvas.drawLine(leftPadding, mVY, getWidth() - rightPadding, mVY, lineDashPaint);
            }

            String test = "0.00";
            // Rounds half up to two decimals; the label stays "0.00" when CheckUtils.isNumber
            // rejects the float's string form.
            BigDecimal b = new BigDecimal((minRate + i * gapRate));
            float f = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            DecimalFormat decimalFormat2 = new DecimalFormat("0.00");
            if (CheckUtils.isNumber(f + ""))
                test = decimalFormat2.format(f);
            // The baseline is lowered by half the height of "8" so the digits sit centred on their
            // gridline.
            canvas.drawText(test, leftPadding - 13, mVY + textHeightAxis / 2, textAxisPaint);
        }
        float horizontalScaleStep = getHorizontalScaleStep();
        //绘制横向刻度线
        for (int i = 0; i < line.getSize(); i++) {
            float mHX = leftPadding + i * horizontalScaleStep;

            // Only the first column draws a line, which forms the left vertical axis at
            // leftPadding.
            if (i == 0) {
                canvas.drawLine(mHX, topPadding, mHX, getHeight() - bottomPadding, normalPaint);
            }



            textAxisPaint.setColor(mTouchIndex == i ? verticalLineColor : scaleTextColor);
            textAxisPaint.setTextAlign(i == 0 ? Paint.Align.LEFT : Paint.Align.CENTER);
            textAxisPaint.getColor();

        }
    }

    /**
     * 绘制曲线
     *
     * @param canvas 画布
     */
    private void drawCurve(Canvas canvas) {
        Paint curvePaint = new Paint();
        // The stroke colour comes from lineOneColor, set by setLineOneColor, and the width from
        // curveStrokeWidth.
        curvePaint.setColor(lineOneColor);
        curvePaint.setAntiAlias(true);
        curvePaint.setStrokeWidth(curveStrokeWidth);

        float horizontalScaleStep = getHorizontalScaleStep();
        double oldX = 0, oldY = 0;

        float maxHeight = getHeight() - bottomPadding - topPadding;//最大的绘画区域
        for (int i = 0; i < line.getSize(); i++) {
            // Normalised position in the range, e.g. 77.5 in 45..110 gives 0.5, and the Y below
            // puts it at topPadding + maxHeight * 0.5.
            double height = (line.getPoint(i).getY() - minRate) / (maxRate - minRate);
            String aa = line.getPoint(i).getX();
            Date oneDate = DateUtils.str2Date(line.getPoint(0).getX(), "yyyy-MM-dd");
            Date twoDate = DateUtils.str2Date(aa, "yyyy-MM-dd");

            Calendar calendarOne = Calendar.getInstance();
            calendarOne.setTime(oneDate);

            Calendar calendarTwo = Calendar.getInstance();
            calendarTwo.setTime(twoDate);

            // The day offset from the first point's date sets X in proportion to time, matching
            // the day-based step.
            int days = DateUtils.betweenDays(calendarOne, calendarTwo);

            if (i == 0) {
                oldX = leftPadding + days * horizontalScaleStep;
                oldY = topPadding + maxHeight * (1 - height);
                // A lone point has no segment to draw, so it is centred horizontally and shown as
                // a radius-4 dot.
                if (line.getPoints().size() == 1) {
                    oldX = (getWidth() - leftPadding - rightPadding) / 2 + leftPadding;
                    canvas.drawCircle((float) oldX, (float) oldY, 4, curvePaint);
                }
            } else {
                double mValue = leftPadding + days * horizontalScaleStep;
                double y = topPadding + maxHeight * (1 - height);
                // Each later point is joined to the previous one, whose position is carried in
                // oldX and oldY.
                canvas.drawLine((float) oldX, (float) oldY, (float) mValue, (float) y, curvePaint);
                oldX = mValue;
                oldY = y;
            }
            // Caches the screen position on the point; drawTipRect and onTouchEvent use it to
            // place the marker and find the nearest point.
            line.getPoint(i).fLineX = (float) oldX;
            line.getPoint(i).fLineY = (float) oldY;
        }
    }

    private float heightCompensate(int mTouchIndex) {
        line.getPoint(mTouchIndex);
        return tipTextSize;
    }


    /**
     * 如果触点存在的话,就绘制该触点选中的提示框
     *
     * @param canvas 画布
     */
    private void drawTipRect(Canvas canvas) {
        // Nothing is selected, so no marker or tooltip is drawn.
        if (mTouchIndex == -1) return;//-1认为其实没有选中

        //获取触点的坐标
        float drawX = line.getPoint(mTouchIndex).fLineX;
        // Read from the cache drawCurve filled earlier in this same onDraw pass.
        float drawY = line.getPoint(mTouchIndex).fLineY;

        //开始绘制竖线,左边包含空隙,右边包含空隙
        Paint paint = new TextPaint();

        float dash[] = {5, 5, 5, 5};
        DashPathEffect effects = new DashPathEffect(dash, 1);
        paint.setPathEffect(effects);
        paint.setAntiAlias(true); //抗锯齿
        paint.setStrokeWidth(verticalLineStrokeWidth);
        paint.setColor(verticalLineColor);
        // Dashed vertical line through the selected point across the full plot height.
        canvas.drawLine(drawX, topPadding, drawX, getHeight() - bottomPadding, paint);

        //绘制触点圆圈,包含外层空白部分,内层触摸部分
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        // A white disc drawn first, then a ring of the same radius, hides the curve inside the
        // marker.
        canvas.drawCircle(drawX, drawY, circleRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(circleColor);
        paint.setStrokeWidth(circleStrokeWidth);
        canvas.drawCircle(drawX, drawY, circleRadius, paint);

        //绘制提示框,首先要确定提示框的大小
        float indicatorYPixsValue = (topPadding + getHeight() - bottomPadding) / 2.0f; //这要确定这一个Y点，刚好是在中间位置
        // Midpoints of the plot; the tooltip goes on the side opposite the half that holds the
        // point, which keeps it toward the middle of the plot.
        float indicatorXPixsValue = (leftPadding + getWidth() - rightPadding) / 2.0f;//这要确定这一个X点，刚好是在中间位置

        Paint textPaint = new TextPaint();
        textPaint.setTextSize(tipTextSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(tipTextColor);
        textPaint.setAntiAlias(true);


        //格式化日期
        String infoLine1 = String.format(tipsOne, com.sybero.sybero_utils.util.DateUtils.date2Str(com.sybero.sybero_utils.util.DateUtils.str2Date(line.getPoint(mTouchIndex).getX(), "yyyy-MM-dd"), "yyyy-MM-dd"));
        DecimalFormat decimalFormat2 = new DecimalFormat("0.00");

        //格式化数据
        String test = "0";
        // The value is shown with two decimals, falling back to "0" when CheckUtils.isNumber
        // rejects its string form.
        if (CheckUtils.isNumber(line.getPoint(mTouchIndex).getY() + ""))
            test = decimalFormat2.format(line.getPoint(mTouchIndex).getY());

        String infoLine2 = String.format(tipsTwo, test);

        float widthLine1 = textPaint.measureText(infoLine1);
        float widthLine2 = textPaint.measureText(infoLine2);
        // The box is the wider line's width plus 20 and another 20 below, and one text line's
        // height plus 8 and 16.
        float rectWidth = widthLine1 > widthLine2 ? widthLine1 : widthLine2;//得到文字的宽度
        rectWidth = rectWidth + 20;//添加一个左右两边的padding值
        float heightLine1 = getTextHeight(textPaint, infoLine1);
        float rectHeight = 8 + heightLine1;

        rectWidth += 20;//通过原来的宽度、高度，拿到提示框的宽度、高度
        rectHeight += 16;

        RectF rectF = new RectF();
        // A point right of centre puts the box to its left with a 10 px gap, otherwise to its
        // right.
        if (drawX > indicatorXPixsValue) {
            rectF.right = drawX - 10;
            rectF.left = drawX - rectWidth;
        } else {
            rectF.left = drawX + 10;
            rectF.right = drawX + rectWidth;
        }
        // Likewise, a point in the lower half puts the box above it with an 8 px gap, otherwise
        // below.
        if (drawY > indicatorYPixsValue) {
            rectF.top = drawY - rectHeight;
            rectF.bottom = drawY - 8;
        } else {
            rectF.top = drawY + 8;
            rectF.bottom = drawY + rectHeight;
        }
        Paint rectPain = new Paint();
        rectPain.setColor(Color.parseColor("#000000"));
        rectPain.setAlpha(150);
        rectPain.setStyle(Paint.Style.FILL);
        rectPain.setAntiAlias(true);

        float kkkk = rectF.height();
        // Doubles the box height to fit a second line, e.g. a 20 px text line gives a 36 px box
        // that becomes 72 px.
        rectF.bottom = rectF.bottom + kkkk;
        canvas.drawRoundRect(rectF, 3, 3, rectPain);
        // The first baseline falls 8 px above the box centre and the second one text height below
        // it, leaving an 8 px gap between the lines.
        canvas.drawText(infoLine1, rectF.left + 7.5f, (rectF.top + rectF.bottom) / 2 + getTextHeight(textPaint, infoLine1) - (heightLine1 + 8), textPaint);
        canvas.drawText(infoLine2, rectF.left + 7.5f, (rectF.top + rectF.bottom) / 2 + getTextHeight(textPaint, infoLine1), textPaint);

    }

    /**
     * Both strings are used as String.format patterns in drawTipRect, each with one argument.
     */
    public void setTipText(String msg1, String msg2) {
        this.tipsOne = msg1;
        this.tipsTwo = msg2;
    }


    /**
     * 处理触摸,选中距离触点最近的数据点
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean state = super.onTouchEvent(event);
        // Down and move both pick a point; other actions leave the selection as it was.
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
            float minXDis = Float.MAX_VALUE; //初始为最大值,循环内有距离更小的点就记录下标
            for (int i = 0; i < line.getSize(); i++) {
                // Only horizontal distance counts; the strict comparison keeps the earlier point
                // when two are equally near.
                if (Math.abs(line.getPoint(i).fLineX - event.getX()) < minXDis) {
                    minXDis = Math.abs(line.getPoint(i).fLineX - event.getX());
                    mTouchIndex = i;
                    lineOneY = line.getPoint(i).fLineY;
                }
            }
            postInvalidate();
            state = true;
        }
        // While this view handles the gesture, the parent is asked not to intercept, so a
        // scrolling container does not take the drag.
        getParent().requestDisallowInterceptTouchEvent(state);


        return state;
    }


    /**
     * 设置提示的前缀数据
     *
     * @param tipPrefix 前缀内容
     */
    public void setTipPrefix(String tipPrefix) {
        // A colon is always appended, so an empty argument gives ":".
        this.tipPrefix = tipPrefix + ":";
    }


    public String getTipPrefix() {
        return tipPrefix;
    }

    /**
     * Measures the glyph bounds of the given string, so the result varies with its characters and
     * is not a fixed line height.
     */
    public static float getTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /**
     * dip转px
     */
    public int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 20 dp at density 2.625
        // gives 53.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
