/*
 * Draws a line chart of rate values against time labels, with value gridlines, two optional dashed
 * threshold lines and a value marker chosen by long press. setAllData stores the rates, labels and
 * threshold strings and calls invalidate. onDraw then either draws an empty frame with the hourly
 * labels, or, when both lists hold data, maps each rate to a Y between the bottom and top
 * gridlines. onDraw stores the per-item X step in one_x, which onLongPress later reads to turn a
 * touch X into the 1-based clickItem before redrawing. Paint colors, sizes and effects are changed
 * in place while drawing, so each branch sets what it needs before use.
 */
package com.sybero.data.customerWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Geometry is in pixels: the baseline sits at three quarters of the view height, the plot starts
 * near left, and the right edge is measured back from getWidth().
 */
public class ZheXianLeftZhengShuView extends View implements GestureDetector.OnGestureListener {
    private Context context;
    /**
     * Y values, one per X step; onDraw takes their min and max with Collections.min and
     * Collections.max.
     */
    private List<Float> rates;
    /**
     * Threshold strings are parsed with Float.valueOf on every draw; a null or empty string hides
     * its dashed line, and a non-numeric one throws NumberFormatException inside onDraw.
     */
    private String upEmotionValue;
    private String lowEmotionValue;
    /**
     * Draws the axis, gridlines and column lines; the color and style set during onDraw stay on
     * the paint for the next draw.
     */
    private Paint mPaint;
    private Paint textPaint;
    private Paint alert_paint;
    /**
     * Stroke paint for the curve and for its legend sample.
     */
    private Paint quxian_paint;
    private Paint quxian_right_paint;
    //存放时间点的集合
    private List<String> dates;
    private JSONArray jsonArray;
    private JSONObject jsonObject = null;
    /**
     * top is treated as a dp value (the marker starts at dp2px(top + 15)); left is the pixel X of
     * the first data point, and the gridlines and frame start 50 pixels to its left.
     */
    private float top = 50.0f;
    private float left = 200.0f;
    //长按与否
    public boolean isLongClick = false;
    public GestureDetector detector;
    /**
     * X of the last long press, in view pixels.
     */
    public float touch_x = 0f;

    /**
     * Static, so every instance shares these buffers; drawXAxisValue overwrites both on each call.
     */
    private static Rect mDrawTextRectBuffer = new Rect();
    private static Paint.FontMetrics mFontMetricsBuffer = new Paint.FontMetrics();
    public int clickItem = 0;
    /**
     * Set only by the data branch of onDraw; until then it is 0, every hit interval in onLongPress
     * is empty and no item can be selected.
     */
    private float one_x;


    /**
     * Unlike the other two constructors, this one only calls super and does not set context,
     * detector, dates or the paints.
     */
    public ZheXianLeftZhengShuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rounds to the nearest pixel for positive values: at density 2.75, 30 dp gives 82.5 + 0.5 =
     * 83.
     */
    private int dp2px(Context context, float value) {
        float v = context.getResources().getDisplayMetrics().density;
        return (int) (v * value + 0.5f);
    }

    /**
     * Reads the context field, which only the two-argument constructor assigns.
     */
    private int dp2px(float value) {
        float v = context.getResources().getDisplayMetrics().density;
        return (int) (v * value + 0.5f);
    }

    /**
     * Fills dates with nine hourly labels so the empty chart shows an X axis before setAllData
     * supplies data.
     */
    public ZheXianLeftZhengShuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        detector = new GestureDetector(context, this);
        dates = new ArrayList<>();
        dates.add("09:00");
        dates.add("10:00");
        dates.add("11:00");
        dates.add("12:00");
        dates.add("13:00");
        dates.add("14:00");
        dates.add("15:00");
        dates.add("16:00");
        dates.add("17:00");
        init();
    }

    public ZheXianLeftZhengShuView(Context context) {
        this(context, null);
    }

    /**
     * A non-null dates argument replaces the list filled by the two-argument constructor.
     */
    public void setAllData(List<Float> rates, List<String> dates, String upEmotionValue, String lowEmotionValue) {
        // The lists are stored by reference, so later changes by the caller show up on the next
        // draw.
        this.rates = rates;
        if (dates != null) {
            this.dates = dates;
        }
        this.upEmotionValue = upEmotionValue;
        this.lowEmotionValue = lowEmotionValue;
        invalidate();
    }


    /**
     * 初始化画笔
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.parseColor("#B7B7B7"));

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#B7B7B7"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(35.0f);
        textPaint.setStrokeWidth(3);


        //创建一个画笔
        alert_paint = new Paint();
        alert_paint.setColor(Color.RED);

        alert_paint.setAntiAlias(true);
        alert_paint.setStrokeWidth(3);

        quxian_paint = new Paint();
        quxian_paint.setColor(Color.parseColor("#9900ff"));
        quxian_paint.setStyle(Paint.Style.STROKE);

        quxian_paint.setAntiAlias(true);
        quxian_paint.setStrokeWidth(3);

        quxian_right_paint = new Paint();
        quxian_right_paint.setColor(Color.parseColor("#908322"));
        quxian_right_paint.setStyle(Paint.Style.STROKE);

        quxian_right_paint.setAntiAlias(true);
        quxian_right_paint.setStrokeWidth(3);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null or empty list on either side selects the empty frame; dates alone still get drawn
        // as axis labels.
        if (dates == null || rates == null || dates.size() <= 0 || rates.size() <= 0) {
            textPaint.setTextSize(50.0f);
            textPaint.setColor(Color.BLACK);
            Rect bounds = new Rect();
            textPaint.getTextBounds("日内供需情绪", 0, "日内供需情绪".length(), bounds);
            int length = bounds.width();
            canvas.drawText("日内供需情绪", (getWidth() - length) / 2, dp2px(30), textPaint);
            //坐标轴水平线
            canvas.drawLine(left, getHeight() * 3 / 4, getWidth() - 150, getHeight() * 3 / 4, mPaint);
            //绘制水平分割线
            mPaint.setColor(Color.parseColor("#D9D9D9"));
            // Four gridlines at fifths of the baseline height: with a height of 800, the baseline
            // is 600 and the lines sit at 480, 360, 240 and 120.
            for (int i = 1; i <= 4; i++) {
                canvas.drawLine(left, getHeight() * 3 / 4 - (getHeight() * 3 / 4) * i / 5, getWidth() - 150, getHeight() * 3 / 4 - (getHeight() * 3 / 4 * i / 5), mPaint);
            }
            textPaint.setTextSize(35.0f);
            int one_x_1 = 0;
            // The operands are ints, so the division truncates before ceil: a width of 1080 gives
            // 730 / 9 = 81.
            one_x_1 = (int) Math.ceil((getWidth() - (int) left - 150) / (9));
            textPaint.setColor(Color.parseColor("#B7B7B7"));
            //绘制坐标轴上的文字
            if (dates != null) {
                for (int i = 1; i <= dates.size(); i++) {
                    drawXAxisValue(canvas, dates.get(i - 1), left + one_x_1 * i, getHeight() * 3 / 4 + dp2px(45), textPaint, -60);
                }
            }

            //曲线说明
            Paint.FontMetrics fontMetrics = quxian_paint.getFontMetrics();
            textPaint.setTextSize(35.0f);
            // The legend sample line is raised by half the font height of quxian_paint so it lines
            // up with the legend text.
            textPaint.setColor(Color.parseColor("#020202"));

            //先画个曲线说明的占位线条
            canvas.drawLine(getWidth() - 150 - 185, getHeight() * 3 / 4 + dp2px(
                    63) - (fontMetrics.descent - fontMetrics.ascent) / 2, getWidth() - 150 - 135, getHeight() * 3 / 4 + dp2px(
                    63) - (fontMetrics.descent - fontMetrics.ascent) / 2, quxian_paint);
            canvas.drawText("日内情绪", getWidth() - 150 - 125, getHeight() * 3 / 4 + dp2px(65), textPaint);


        } else {
            float minRate = Collections.min(rates);
            float maxRate = Collections.max(rates);
            // Only sets with no negative rate are drawn; if any rate is below zero, this branch
            // draws nothing and the view stays blank.
            if (minRate >= 0) {
                //先把大标题贴上
                textPaint.setTextSize(50.0f);
                textPaint.setColor(Color.parseColor("#666666"));
                Rect bounds = new Rect();
                textPaint.getTextBounds("日内供需情绪", 0, "日内供需情绪".length(), bounds);
                int length = bounds.width();
                canvas.drawText("日内供需情绪", (getWidth() - length) / 2, dp2px(20), textPaint);
                textPaint.setTextSize(35.0f);
                textPaint.setColor(Color.parseColor("#999999"));


                // The range is widened to include both thresholds and then padded by 10% on each
                // side. With rates 2..8, up 6 and low 3: max = 8 * 1.1 = 8.8, min = 2 * 0.9 = 1.8,
                // scaleValue = 1.75. An empty threshold is left out of the range.
                float max = (!TextUtils.isEmpty(upEmotionValue) && maxRate < Float.valueOf(upEmotionValue) ? Float.valueOf(upEmotionValue) : maxRate);
                float min = (!TextUtils.isEmpty(lowEmotionValue) && minRate > Float.valueOf(lowEmotionValue) ? Float.valueOf(lowEmotionValue) : minRate) * 0.9f;
                max = (float) (max * 1.1);
                // Five labels span four gaps, so each step is a quarter of the range. If every
                // rate is 0 and both thresholds are empty, max equals min and the divisions below
                // produce NaN.
                float scaleValue = (max - min) / 4;


                //1,获取y轴步长,每格高度
                float y = Float.valueOf(getDouble(getHeight() * 3 / 4 / (5 + 2)));

                //个数
                int count = dates.size();

                //2,获取x轴坐标，每个说明间距

                one_x = (getWidth() - left - 50 - 50) / count;
                //3,计算出比例尺，宽度，高度的换算比值
                float scale = Float.valueOf(getDouble(getHeight() * 3 / 4 / (y)));

                // y is the gridline step. getHeight() * 3 / 4 / 7 is integer arithmetic, so a
                // height of 800 gives 600 / 7 = 85, and the getDouble round trip keeps 85.0. one_x
                // divides the width less 300 by the dates count: 780 / 9 = 86.67 for a width of
                // 1080.
                mPaint.setColor(Color.parseColor("#f2e9e7"));
                mPaint.setStyle(Paint.Style.STROKE);

                //绘制水平线，按高度平均分布
                for (int i = 0; i < 5; i++) {
                    // The second line from the bottom gets a darker gray than the other four.
                    if (i == 1) {
                        mPaint.setColor(Color.parseColor("#d4cdcc"));
                    } else {
                        mPaint.setColor(Color.parseColor("#D9D9D9"));
                    }
                    // Lines run from base - y up to base - 5y; with a base of 600 and y of 85 they
                    // sit at 515, 430, 345, 260 and 175.
                    canvas.drawLine(left - 50, getHeight() * 3 / 4 - y * (i + 1), getWidth() - 155, getHeight() * 3 / 4 - y * (i + 1), mPaint);
                }
                for (int i = 0; i < 5; i++) {
                    // Labels rise from min on the bottom line to min + 4 * scaleValue, which is
                    // max, on the top line, at x = 20.
                    canvas.drawText(getDouble(min + i * scaleValue), 20, getHeight() * 3 / 4 - y * (i + 1), textPaint);
                }


                textPaint.setTextSize(35.0f);

                int one_x_1 = 0;
                // This step is truncated to an int. Nine dates and a width of 1080 give 780 / 9 = 86,
                // while the curve uses the float one_x.
                one_x_1 = (int) Math.ceil((getWidth() - (int) left - 100) / (count));
                //绘制坐标轴上的文字
                if (dates != null) {
                    for (int i = 1; i <= dates.size(); i++) {
                        // Labels start 50 pixels right of the matching column line and are rotated
                        // by -60 degrees.
                        drawXAxisValue(canvas, dates.get(i - 1), left + one_x_1 * (i - 1) + 50, getHeight() * 3 / 4 + dp2px(
                                5), textPaint, -60);
                    }
                }

                //绘制日内点
                for (int i = 0; i < dates.size(); i++) {
                    // Column lines use the int step one_x_1 while curve points use the float
                    // one_x, so the two can drift apart across the chart.
                    canvas.drawLine(left + one_x_1 * i, getHeight() * 3 / 4 - y, left + one_x_1 * i, getHeight() * 3 / 4 - 5 * y, mPaint);
                }
                //绘制坐标的两条系
                canvas.drawLine(left - 50, getHeight() * 3 / 4 - y, left - 50, getHeight() * 3 / 4 - 5 * y, mPaint);
                // The right frame line sits 40 pixels past the last column line.
                canvas.drawLine(left + one_x_1 * (dates.size() - 1) + 40, getHeight() * 3 / 4 - y, left + one_x_1 * (dates.size() - 1) + 40, getHeight() * 3 / 4 - 5 * y, mPaint);

                //绘制合理范围虚线
                if (!TextUtils.isEmpty(lowEmotionValue)) {
                    // textPaint becomes a stroke with 20-pixel dashes and 10-pixel gaps for the
                    // threshold lines.
                    textPaint.setColor(Color.parseColor("#33B27D"));
                    textPaint.setStyle(Paint.Style.STROKE);
                    float[] intervals = new float[]{20, 10};
                    DashPathEffect effects = new DashPathEffect(intervals, 0);
                    textPaint.setPathEffect(effects);
                    Path pa = new Path();
                    // Y = (max - v) * 4y / (max - min) + base - 5y puts max on the top gridline
                    // and min on the bottom one. With min 1.8, max 8.8, y 85 and base 600, v = 3
                    // gives 1972 / 7 = 281.7, plus 175, which is 456.7.
                    pa.moveTo(left - 50, (max - Float.valueOf(lowEmotionValue)) * y * 4 / (max - min) + getHeight() * 3 / 4 - y * 5);
                    pa.lineTo(getWidth() - 155, (max - Float.valueOf(lowEmotionValue)) * y * 4 / (max - min) + getHeight() * 3 / 4 - y * 5);
                    canvas.drawPath(pa, textPaint);
                }
                //绘制恐惧与贪婪虚线
                if (!TextUtils.isEmpty(upEmotionValue)) {
                    textPaint.setColor(Color.parseColor("#FF2E2E"));
                    textPaint.setStyle(Paint.Style.STROKE);
                    float[] intervals = new float[]{20, 10};
                    DashPathEffect effects = new DashPathEffect(intervals, 0);
                    textPaint.setPathEffect(effects);
                    Path pa = new Path();

                    pa.moveTo(left - 50, (max - Float.valueOf(upEmotionValue)) * y * 4 / (max - min) + getHeight() * 3 / 4 - y * 5);
                    pa.lineTo(getWidth() - 155, (max - Float.valueOf(upEmotionValue)) * y * 4 / (max - min) + getHeight() * 3 / 4 - y * 5);
                    canvas.drawPath(pa, textPaint);
                }

                //绘制文字
                textPaint.setStyle(Paint.Style.FILL);
                // The three zone labels appear only when both thresholds are set: one 20 dp below
                // the low line, one midway between the lines, and one 20 dp above the up line,
                // each starting at width / 2 - 50.
                if (!TextUtils.isEmpty(lowEmotionValue) && !TextUtils.isEmpty(upEmotionValue)) {
                    textPaint.setColor(Color.parseColor("#33B27D"));
                    canvas.drawText("供不应求", getWidth() / 2 - 50, (max - Float.valueOf(lowEmotionValue)) * y * 4 / (max - min) + getHeight() * 3 / 4 - y * 5 + dp2px(20), textPaint);
                    textPaint.setColor(Color.parseColor("#999999"));
                    // Mapping max - low / 2 - up / 2 is the same as mapping the mean of the two
                    // thresholds.
                    canvas.drawText("供需平衡", getWidth() / 2 - 50, (max - Float.valueOf(lowEmotionValue) / 2 - Float.valueOf(upEmotionValue) / 2) * y * 4 / (max - min) + getHeight() * 3 / 4 - y * 5, textPaint);
                    textPaint.setColor(Color.parseColor("#FF2E2E"));
                    canvas.drawText("供过于求", getWidth() / 2 - 50, (max - Float.valueOf(upEmotionValue)) * y * 4 / (max - min) + getHeight() * 3 / 4 - y * 5 - dp2px(20), textPaint);
                }
                // Replaces the dash effect before textPaint draws text again.
                textPaint.setPathEffect(new DashPathEffect(new float[]{0, 0}, 0));

                //绘制曲线图
                textPaint.setColor(Color.parseColor("#999999"));
                Path path = new Path();
                // The first point is at x = left; the branch guarantees that rates holds at least
                // one value.
                path.moveTo(left, (max - rates.get(0)) * y * 4 / (max - min) + getHeight() * 3 / 4 - y * 5);
                quxian_paint.setColor(Color.parseColor("#9900ff"));
                // The X step comes from the dates count, so rates holding more entries than dates
                // run past the last column.
                for (int i = 0; i < rates.size(); i++) {
                    if (i != 0) {
                        float v = (max - rates.get(i)) * y * 4 / (max - min) + getHeight() * 3 / 4 - y * 5;
                        path.lineTo(left + one_x * i, v);
                    }

                }
                canvas.drawPath(path, quxian_paint);
                // quxian_paint keeps its default text size, so these metrics come from that size
                // and not from textPaint's 35.
                Paint.FontMetrics fontMetrics = quxian_paint.getFontMetrics();
                //画说明
                textPaint.setTextSize(35.0f);
                textPaint.setColor(Color.parseColor("#020202"));

                //先画个曲线说明的占位线条
                canvas.drawLine(getWidth() - 100 - 185, getHeight() * 3 / 4 + dp2px(
                        28) - (fontMetrics.descent - fontMetrics.ascent) / 2, getWidth() - 100 - 135, getHeight() * 3 / 4 + dp2px(
                        28) - (fontMetrics.descent - fontMetrics.ascent) / 2, quxian_paint);
                canvas.drawText("日内情绪", getWidth() - 100 - 125, getHeight() * 3 / 4 + dp2px(30), textPaint);
                // clickItem is 1-based; only items with a matching rate can be shown
                if (isLongClick && clickItem >= 1 && clickItem <= rates.size()) {
                    //绘制竖线
                    canvas.drawLine(left + one_x * (clickItem - 1), dp2px(top + 15), left + one_x * (clickItem - 1), getHeight() * 3 / 4 + dp2px(35), alert_paint);
                    // The marker runs from dp2px(65) down to 35 dp below the baseline. The value,
                    // formatted by Float.toString, is drawn 20 pixels right of it at dp2px(top +
                    // y), which treats the pixel step y as dp.
                    alert_paint.setTextSize(30.0f);
                    if (clickItem == 1) {
                        bounds = new Rect();

                        alert_paint.getTextBounds("" + rates.get(clickItem - 1), 0, ("" + rates.get(clickItem - 1)).length(), bounds);
                        canvas.drawText("" + (rates.get(clickItem - 1)), left + one_x * (clickItem - 1) + 20, dp2px(top + y), alert_paint);

                    } else {
                        bounds = new Rect();
                        alert_paint.getTextBounds("" + (rates.get(clickItem - 1)), 0, ("" + (rates.get(clickItem - 1))).length(), bounds);
                        canvas.drawText("" + (rates.get(clickItem - 1)), left + one_x * (clickItem - 1) + 20, dp2px(top + y), alert_paint);
                    }
                }
            }

        }


    }

    /**
     * 绘制X轴文字
     *
     * @param drawText      绘制的文字内容
     * @param drawPaint     画笔
     * @param measureCorner Degree
     */
    public void drawXAxisValue(Canvas canvas, String drawText, float centerX, float centerY, Paint drawPaint, float measureCorner) {
        // The label is laid out in a box sized for the rotated text, placed around (centerX,
        // centerY) and rotated about that box's corner; the paint's text alignment is restored
        // afterwards.
        final float degrees = measureCorner;
        // Fills the metrics buffer and returns the recommended line spacing, which is used as the
        // text height.
        float spaceY = drawPaint.getFontMetrics(mFontMetricsBuffer);
        drawPaint.getTextBounds(drawText, 0, drawText.length(), mDrawTextRectBuffer);
        // Subtracting bounds.left puts the first inked pixel at the origin instead of the pen
        // start.
        float x = -mDrawTextRectBuffer.left + 0;
        float y = -mFontMetricsBuffer.ascent + 0;
        Paint.Align alignBackup = drawPaint.getTextAlign();
        drawPaint.setTextAlign(Paint.Align.LEFT);
        // Text is drawn only inside this branch; both calls in onDraw pass -60.
        if (degrees != 0) {
            x -= mDrawTextRectBuffer.width() * 0.5f;
            // At -60 degrees, a 100-pixel-wide label with 40-pixel spacing gives dx = 50 + 34.6 =
            // 84.6 and dy = 86.6 + 20 = 106.6.
            float w1 = mDrawTextRectBuffer.width();
            // Converts degrees to radians.
            double radians = 0.017453292f * degrees;
            //旋转后文字所占的宽高
            float dx = Math.abs(w1 * (float) Math.cos(radians)) + Math.abs((float) Math.sin(radians) * spaceY);
            float dy = Math.abs(mDrawTextRectBuffer.width() * (float) Math.sin(radians)) + Math.abs(spaceY * (float) Math.cos(radians));

            // The save and restore pair keeps the translate and rotate from affecting later
            // drawing on this canvas.
            canvas.save();

            canvas.translate(centerX - 0.5f * dx, centerY - 0.5f * dy);
            canvas.rotate(degrees);
            // Lowering by half the spacing from the ascent-based baseline centers the text
            // vertically on the rotated origin.
            canvas.drawText(drawText, x, y - spaceY * 0.5f, drawPaint);
            canvas.restore();
        }
        drawPaint.setTextAlign(alignBackup);
    }

    /**
     * Returns the inked bounds width, which can differ from the advance width that measureText
     * reports.
     */
    private int getTextWidth(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int width = bounds.width();
        return width;
    }

    /**
     * Four decimals with US symbols always give a dot separator, so Float.valueOf can parse the
     * result in any locale: 85 becomes "85.0000".
     */
    private String getDouble(float s) {
        DecimalFormat format = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(s);

    }


    /**
     * Apart from onLongPress, the gesture callbacks do nothing and return false.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {

        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        // GestureDetector passes the original down event to onLongPress, so the DOWN case is the
        // one that does the work.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Log.i("事件详情", "onLongPress----------" + "DOWN");
                isLongClick = true;

                Log.i("事件详情", "onDown----------" + "DOWN");
                touch_x = motionEvent.getX();
                //根据x轴位置判断点击的是哪个条目
                Log.i("事件详情", "onDown----------" + "触摸位置" + touch_x);
                //判断条目点击
                for (int i = 1; i <= dates.size(); i++) {
                    // Item i covers the open interval within half a step of its point at
                    // left + one_x * (i - 1). With left 200 and one_x 86.67, a touch at 300
                    // selects item 2. A touch outside every interval or exactly on a boundary
                    // keeps the previous clickItem and skips invalidate, but isLongClick is still set.
                    if (touch_x > (left + one_x * (i - 1.5f)) && touch_x < left + one_x * (i - 0.5f)) {
                        // The intervals do not overlap, so the first match is the only one;
                        // returning skips the remaining items.
                        clickItem = i;
                        Log.i("事件详情", "onDown----------" + "条目数" + clickItem);
                        invalidate();
                        return;
                    }
                }

            }
            break;
            // MOVE and UP only log and change no state.
            case MotionEvent.ACTION_MOVE: {
                Log.i("事件详情", "onLongPress--------" + "MOVE");
            }
            break;
            case MotionEvent.ACTION_UP: {
                Log.i("事件详情", "onLongPress----" + "UP");
            }
            break;
            default: {
            }
            break;
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }


}
