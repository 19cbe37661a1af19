/*
 * Draws a two-axis line chart: a float series against a left axis and an integer series against a
 * right axis, with date labels along the bottom. setAllData stores the three lists and two
 * threshold strings, then calls invalidate. onDraw reads those fields on every frame and draws
 * nothing until all three lists are non-null and non-empty. It draws the title and legend first.
 * The right-axis grid, labels and curve follow only when the integer series crosses zero, then the
 * left-axis labels, dashed threshold lines and curve only when no float value is negative, and
 * last up to seven rotated date labels. The paints are shared fields that onDraw recolours,
 * resizes and restyles as it goes, so each step sets what it needs before drawing.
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
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZheXianLeftZhengRightFuView extends View {
    /**
     * Scratch buffers that drawXAxisValue fills with text bounds and font metrics; being static,
     * every instance of this view shares them, so they rely on drawing happening on one thread at
     * a time.
     */
    private static Rect mDrawTextRectBuffer = new Rect();
    private static Paint.FontMetrics mFontMetricsBuffer = new Paint.FontMetrics();
    private Context context;
    private Paint mPaint;
    private List<String> dates;
    private List<Float> rates;
    private List<Integer> datas;
    private float startPoint_X = 20;
    private float startPoint_Y = 20;
    private float internalPoint_X = 20;
    private JSONObject jsonObject = null;
    private Paint textPaint, alert_paint, quxian_paint, quxian_right_paint;
    private JSONArray jsonArray;
    public GestureDetector detector;
    /**
     * top is in dp and always goes through dp2px, so the plot band starts that many dp below the
     * view's top edge.
     */
    private float top = 50;
    private float bottom = 30;
    /**
     * left is used as raw pixels, and right is always used as right * 5, giving a 150 px right
     * margin.
     */
    private float left = 150;
    private float right = 30;
    /**
     * Threshold values kept as strings; onDraw skips a line when its string is null or empty, and
     * otherwise parses it with Float.valueOf, so a non-numeric string throws NumberFormatException
     * while drawing.
     */
    private String upEmotionValue;
    private String lowEmotionValue;

    /**
     * Delegates with null attributes, so it runs the same field setup as the two-argument form.
     */
    public ZheXianLeftZhengRightFuView(Context context) {
        this(context, null);
    }

    /**
     * Each constructor stores the context and creates the lists and paints, which
     * dp2px(float) and onDraw use.
     */
    public ZheXianLeftZhengRightFuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // datas is left null here, so onDraw draws nothing until setAllData supplies it.
        dates = new ArrayList<>();
        rates = new ArrayList<>();
        init();
    }

    public ZheXianLeftZhengRightFuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        dates = new ArrayList<>();
        rates = new ArrayList<>();
        init();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    private int dp2px(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue * scale + 0.5f);
    }

    /**
     * Despite the parameter name this converts dp to pixels: it multiplies by the display density
     * and adds 0.5 before truncating, which rounds positive values to nearest; 50 dp at density
     * 2.75 gives 137.5 + 0.5, truncated to 138.
     */
    private int dp2px(float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue * scale + 0.5f);
    }

    /**
     * @param rates            /       左轴数值
     * @param dates            /       横坐标日期
     * @param datas            /       右轴数值
     * @param upEmotionValue   /       上限值
     * @param lowEmotionValue  /       下限值
     */
    public void setAllData(List<Float> rates, List<String> dates, List<Integer> datas,String upEmotionValue,String lowEmotionValue) {
        // Keeps the caller's list references and does not check that the lists have equal length;
        // onDraw spaces the right curve by dates.size() and the left curve by rates.size(), and
        // picks date labels by index.
        this.dates = dates;
        this.rates = rates;
        this.datas = datas;
        this.upEmotionValue = upEmotionValue;
        this.lowEmotionValue = lowEmotionValue;
        // invalidate schedules onDraw, which reads these fields afresh, so later changes the
        // caller makes to these lists appear on the next draw.
        invalidate();
    }

    /**
     * Creates the paints once; onDraw changes the colour of textPaint and mPaint on each frame,
     * while quxian_paint (left series) and quxian_right_paint (right series) keep their colours.
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(3);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#B7B7B7"));
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#B7B7B7"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(35);
        textPaint.setStrokeWidth(3);
        alert_paint = new Paint();
        alert_paint.setColor(Color.RED);
        alert_paint.setAntiAlias(true);
        alert_paint.setStrokeWidth(3);
        quxian_paint = new Paint();
        quxian_paint.setColor(Color.parseColor("#31A2DB"));
        quxian_paint.setStyle(Paint.Style.STROKE);
        quxian_paint.setAntiAlias(true);
        quxian_paint.setStrokeWidth(3);
        quxian_right_paint = new Paint();
        quxian_right_paint.setColor(Color.parseColor("#FF5959"));
        quxian_right_paint.setStyle(Paint.Style.STROKE);
        quxian_right_paint.setAntiAlias(true);
        quxian_right_paint.setStrokeWidth(3);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //*********右表数据***********
        if (datas != null && dates != null && rates != null) {
            // Collections.min and max throw on an empty list, so these size checks must come
            // before them.
            if (datas.size() > 0 && dates.size() > 0 && rates.size() > 0) {
                float min = Collections.min(rates);
                float max = Collections.max(rates);
                int max1 = (int) Collections.max(datas);
                int min1 = (int) Collections.min(datas);
                textPaint.setTextSize(50);
                textPaint.setColor(Color.parseColor("#666666"));
                Rect bounds0 = new Rect();
                textPaint.getTextBounds("价格情绪与日内涨跌关系", 0, "价格情绪与日内涨跌关系".length(), bounds0);
                int textWidth0 = bounds0.width();
                canvas.drawText("价格情绪与日内涨跌关系", (getWidth() - textWidth0) / 2, dp2px(20), textPaint);
                textPaint.setTextSize(30);
                textPaint.setColor(Color.parseColor("#020202"));
                // Raises each legend swatch line above the legend baseline, which sits 50 dp up
                // from the bottom, by half the ascent-to-descent height of quxian_paint's metrics
                // rather than textPaint's; swatch and text x positions are fixed pixel offsets
                // from the right edge.
                Paint.FontMetrics fm = quxian_paint.getFontMetrics();
                float baseLineY1 = (fm.descent - fm.ascent) / 2;
                canvas.drawLine(getWidth() - 880, getHeight() - dp2px(50) - baseLineY1, getWidth() - 820, getHeight() - dp2px(50) - baseLineY1, quxian_paint);
                canvas.drawLine(getWidth() - 420, getHeight() - dp2px(50) - baseLineY1, getWidth() - 480, getHeight() - dp2px(50) - baseLineY1, quxian_right_paint);
                canvas.drawText("市场卖出情绪(左轴)", getWidth() - 800, getHeight() - dp2px(50), textPaint);
                canvas.drawText("足年国股涨跌bp(右轴)", getWidth() - 400, getHeight() - dp2px(50), textPaint);
                textPaint.setColor(Color.parseColor("#999999"));
                // The right-axis grid, labels and curve appear only when the integer series has
                // values both below and above zero; otherwise this whole block, the grid included,
                // is skipped.
                if (min1 < 0 && max1 > 0) {
                    // One grid row: half the view height split into four with integer division, so
                    // a 1000 px view gives 125 px rows and a band 500 px tall below dp2px(top).
                    int y = getHeight() / 2 / 4;
                    int xType = dates.size();
                    // Horizontal step per point: width minus 150 px left, 150 px right and 40 px,
                    // over the point count; width 1080 with 10 dates gives (1080 - 340) / 10 = 74
                    // px.
                    float onex = Float.valueOf((getWidth() - left - right * 5 - 40) / xType);
                    int betweenY = (max1 - min1);
                    // betweenY / 4f is float division, so a range of 10 gives a step of 2.5.
                    float getBetween = Float.valueOf(betweenY / 4f);
                    mPaint.setColor(Color.parseColor("#D9D9D9"));
                    // Five horizontal lines at the row boundaries; the bottom one (i == 4) gets a
                    // darker grey as the baseline.
                    for (int i = 0; i <= 4; i++) {
                        if (i == 4) {
                            mPaint.setColor(Color.parseColor("#d4cdcc"));
                        } else {
                            mPaint.setColor(Color.parseColor("#D9D9D9"));
                        }
                        canvas.drawLine(left + 20, dp2px(top) + i * y, getWidth() - right * 5 - 20, dp2px(top) + i * y, mPaint);
                    }
                    for (int i = 0; i < 5; i++) {
                        Rect bounds_y4 = new Rect();
                        // Width is measured on one sample value, betweenY / 5 in integer division,
                        // rather than on each label, so all five labels share one x position near
                        // the right edge.
                        textPaint.getTextBounds(getDouble(betweenY / 5), 0, getDouble(betweenY / 5).length(), bounds_y4);
                        int textWidth_y4 = bounds_y4.width();
                        // Labels step down from max1 by getBetween per row, so max1 = 20 and min1
                        // = -10 give 20.0000, 12.5000, 5.0000, -2.5000, -10.0000; the +10 drops
                        // each baseline a little below its grid line.
                        canvas.drawText(getDouble(max1 - (i * getBetween)), getWidth() - textWidth_y4 / 2 - 80, i * y + 10 + dp2px(top), textPaint);
                    }
                    // Six column gaps over the width minus 480 px; width 1080 gives 600 / 6 = 100,
                    // putting lines at x = 240, 340 ... 740.
                    int gap_x4 = (int) Math.ceil((getWidth() - (int) left - 150 - 180) / 6);
                    mPaint.setColor(Color.parseColor("#D9D9D9"));
                    for (int i = 0; i <= 6; i++) {
                        if (i == 0) {
                            canvas.drawLine(left + 90 + i * gap_x4, 4 * y + dp2px(top), left + 90 + i * gap_x4, dp2px(top), mPaint);
                        } else if (i == 6) {
                            // The last column line is placed from the right edge at width - 240
                            // instead of by gap_x4, so a remainder dropped by the six-way division
                            // does not shift it.
                            canvas.drawLine(getWidth() - right * 5 - 90, 4 * y + dp2px(top), getWidth() - right * 5 - 90, dp2px(top), mPaint);
                        } else {
                            canvas.drawLine(left + 90 + i * gap_x4, 4 * y + dp2px(top), left + 90 + i * gap_x4, dp2px(top), mPaint);
                        }
                    }
                    // Border lines at the same x values the horizontal grid lines run between.
                    canvas.drawLine(left + 20, 4 * y + dp2px(top), left + 20, dp2px(top), mPaint);
                    canvas.drawLine(getWidth() - right * 5 - 20, 4 * y + dp2px(top), getWidth() - right * 5 - 20, dp2px(top), mPaint);
                    Path path1 = new Path();
                    // Point j sits at x = left + 20 + (j + 1) * onex, so the first point is one
                    // step in from the left border and the last lands on the right border at width
                    // - 170. Its y maps min1 to the band bottom and max1 to dp2px(top): with
                    // height 1000, dp2px(top) = 100, min1 = -10 and a range of 30, the value 5
                    // gives 600 - 15 / 30 * 500 = 350.
                    path1.moveTo(onex + left + 20, getHeight() / 2 + dp2px(top) - (Float.valueOf(datas.get(0)) - min1) / betweenY * (getHeight() / 2));
                    // Index 0 is skipped because moveTo already placed it; the rest are joined by
                    // straight segments.
                    for (int j = 0; j < datas.size(); j++) {
                        if (j == 0) {
                            continue;
                        } else {
                            float y_j = (Float) Float.valueOf(datas.get(j));
                            float betweenyj = getHeight() / 2 + dp2px(top) - (Float.valueOf(datas.get(j)) - min1) / betweenY * (getHeight() / 2);
                            path1.lineTo(left + 20 + (j + 1) * onex, betweenyj);
                        }
                    }
                    canvas.drawPath(path1, quxian_right_paint);  //右轴曲线
                }

                //***********左表数据************
                if (min >= 0) {
                    float bottom_y = (float) (min * 0.9);
                    float top_y = (float) ((max * 1.1));
                    // If every rate is 0, between is 0 and the float divisions by it below give
                    // NaN or infinite coordinates rather than an exception.
                    float between = top_y - bottom_y;
                    float getBetween = (float) (between / 4);
                    Log.i("限制值是", top_y + "-----最大最小-----" + bottom_y);
                    float y = getHeight() / 2 / 4;
                    int xNums = rates.size();
                    // Spaced by rates.size(), not dates.size(), so the two curves line up only
                    // when both lists have the same length.
                    float onex = (getWidth() - left - right * 5 - 40) / xNums;
                    float gap_y = top_y / 4;
                    Rect bounds_y2 = new Rect();
                    textPaint.getTextBounds("0.0000", 0, "0.0000".length(), bounds_y2);
                    int textWidth_y = bounds_y2.width();
                    // Row n shows top_y - n * step, so the top row reads 11.0000 and the bottom
                    // 1.8000 in the example above; each label is left-aligned at left - sample
                    // width - 15 dp, so labels up to the sample's width end just before that 15 dp
                    // gap.
                    for (int n = 4; n >= 0; n--) {
                        canvas.drawText(getDouble((top_y - n * getBetween)) + "", left - textWidth_y - dp2px(15), n * y + 10 + dp2px(top), textPaint);
                    }

                    // Threshold lines use textPaint switched to a stroked dash, 20 px on and 10 px
                    // off. A value v maps to height/2 + dp2px(top) - height/2 * (v - bottom_y) /
                    // between, so with height 1000, dp2px(top) = 100 and the range above, v = 4
                    // gives about 480.
                    if (!TextUtils.isEmpty(lowEmotionValue)) {
                        textPaint.setColor(Color.parseColor("#33B27D"));
                        textPaint.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));
                        textPaint.setStyle(Paint.Style.STROKE);
                        Path path3 = new Path();
                        path3.moveTo(20+left,getHeight() / 2 + dp2px(top) - getHeight() / 2 * (Float.valueOf(lowEmotionValue) - bottom_y) / between);
                        path3.lineTo((float) getWidth() - right * 5-20,getHeight() / 2 + dp2px(top) - getHeight() / 2 * (Float.valueOf(lowEmotionValue) - bottom_y) / between) ;
                        canvas.drawPath(path3, textPaint);
                    }
                    if (!TextUtils.isEmpty(upEmotionValue)) {
                        textPaint.setColor(Color.parseColor("#FF2E2E"));
                        textPaint.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));
                        textPaint.setStyle(Paint.Style.STROKE);
                        Path path2 = new Path();
                        path2.moveTo(20+left,getHeight() / 2 + dp2px(top) - getHeight() / 2 * (Float.valueOf(upEmotionValue) - bottom_y) / between);
                        path2.lineTo((float) getWidth() - right * 5-20,getHeight() / 2 + dp2px(top) - getHeight() / 2 * (Float.valueOf(upEmotionValue) - bottom_y) / between) ;
                        canvas.drawPath(path2, textPaint);
                    }
                    // The threshold branches leave textPaint stroked, so it is set back to fill
                    // before more text is drawn.
                    textPaint.setStyle(Paint.Style.FILL);
                    // Zone captions appear only when both thresholds are set: one 20 dp below the
                    // lower line, one 35 dp below the upper line and one 15 dp above it, each
                    // starting 50 px left of centre.
                    if(!TextUtils.isEmpty(lowEmotionValue)&&!TextUtils.isEmpty(upEmotionValue)){
                        textPaint.setColor(Color.parseColor("#33B27D"));
                        canvas.drawText("供不应求",getWidth()/2-50,getHeight() / 2 + dp2px(top) - getHeight() / 2 * (Float.valueOf(lowEmotionValue) - bottom_y) / between+dp2px(20),textPaint);
                        textPaint.setColor(Color.parseColor("#999999"));
                        canvas.drawText("供需平衡",getWidth()/2-50,getHeight() / 2 + dp2px(top) - getHeight() / 2 * (Float.valueOf(upEmotionValue) - bottom_y) / between+dp2px(35),textPaint);
                        textPaint.setColor(Color.parseColor("#FF2E2E"));
                        canvas.drawText("供过于求",getWidth()/2-50,getHeight() / 2 + dp2px(top) - getHeight() / 2 * (Float.valueOf(upEmotionValue) - bottom_y) / between-dp2px(15),textPaint);
                    }

                    // textPaint keeps its path effect between frames, so the dash set above is
                    // replaced here before the paint is reused.
                    textPaint.setPathEffect(new DashPathEffect(new float[]{0, 0}, 0));
                    textPaint.setColor(Color.parseColor("#999999"));
                    Path path = new Path();
                    // Same point spacing as the right curve, but y maps bottom_y to the grid
                    // bottom dp2px(top) + 4 * y and top_y to dp2px(top).
                    path.moveTo(onex + left + 20, dp2px(top) + (y * 4) - (rates.get(0) - bottom_y) * (y * 4) / between);
                    // This sets the shared paint to the colour init already gave it, so the
                    // legend swatch at the top shows #31A2DB on every draw.
                    quxian_paint.setColor(Color.parseColor("#31A2DB"));
                    for (int i = 0; i < rates.size(); i++) {
                        Log.i("限制值是", "-----各个值-----" + String.valueOf(rates.get(i)));
                        if (i == 0) {
                            continue;
                        } else {
                            float y2 = rates.get(i);
                            Log.i("各点是", "" + y2);
                            path.lineTo(left + 20 + onex * (i + 1), dp2px(top) + (y * 4) - (y2 - bottom_y) * (y * 4) / between);
                        }
                    }
                    canvas.drawPath(path, quxian_paint);  //左表线路
                }
                // Date labels are drawn whether or not either curve was.
                textPaint.setTextSize(35);
                textPaint.setColor(Color.parseColor("#999999"));
                //x坐标日期
                int gap_x3 = (int) Math.ceil((getWidth() - (int) left - 150 - 150) / 6);
                for (int i = 1; i <= 7; i++) {
                    // Slots past the end of dates are skipped, so fewer than 7 dates draw no label
                    // and 31 or more draw all seven.
                    if ((8 - i) * 4 - 2 < dates.size()) {
                        String s = dates.get((8-i) * 4 - 2);
                        // Only eight-character strings are drawn, split 4-2-2 with hyphens, so
                        // 12345678 becomes 1234-56-78; other lengths are skipped.
                        if(s.length()==8){
                            String text = s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6);
                            drawXAxisValue(canvas, text, getWidth() - left - 75 - (i - 1) * gap_x3 + 40, getHeight() * 2 / 3 + dp2px(top) + dp2px(10), textPaint, -60);
                        }
                    }
                }
            }
        }
    }




    /**
     * Draws one label rotated by rotateAngle degrees. The text is offset so its bounds are centred
     * horizontally on the origin and its line height vertically. The origin is (x, y) moved up and
     * left by half the rotated bounding box, which measures |w cos| + |h sin| by |w sin| + |h
     * cos|: at -60° with w = 200 and h = 40 that is about 134.6 by 193.2, a shift of (-67.3,
     * -96.6).
     */
    public void drawXAxisValue(Canvas c, String xAxisValue, float x, float y, Paint mDrawPaint, float rotateAngle) {

        // getFontMetrics returns the line spacing and fills the shared metrics buffer whose ascent
        // sets yOffset.
        float lineHeight = mDrawPaint.getFontMetrics(mFontMetricsBuffer);
        mDrawPaint.getTextBounds(xAxisValue, 0, xAxisValue.length(), mDrawTextRectBuffer);

        float xOffset = 0 - mDrawTextRectBuffer.left;
        float yOffset = -mFontMetricsBuffer.ascent + 0;

        // Alignment is forced to LEFT so the offsets measure from the text's left edge, and it is
        // restored below because the caller's paint is shared with other drawing.
        Paint.Align originPaintAlign = mDrawPaint.getTextAlign();
        mDrawPaint.setTextAlign(Paint.Align.LEFT);
        // Only rotated labels are drawn
        if (rotateAngle != 0) {
            // Move the text drawing rect to specified position
            xOffset -= mDrawTextRectBuffer.width() * 0.5f;

            // Do rotation
            {
                float degrees = rotateAngle;

                float w = (float) mDrawTextRectBuffer.width();
                float h = lineHeight;

                float propX = x;
                float propY = y;

                float rotatedX1 = Math.abs(w * (float) Math.cos(Math.toRadians(degrees))) + Math.abs(h * (float) Math.sin(Math.toRadians(degrees)));
                float rotatedY1 = Math.abs(w * (float) Math.sin(Math.toRadians(degrees))) + Math.abs(h * (float) Math.cos(Math.toRadians(degrees)));
                // save and restore undo the translate and rotate, so later drawing on this canvas
                // is not rotated.
                c.save();
                c.translate(propX - rotatedX1 * 0.5f, propY - rotatedY1 * 0.5f);
                c.rotate(degrees);
                c.drawText(xAxisValue, xOffset, yOffset - lineHeight * 0.5f, mDrawPaint);
                c.restore();
            }
        }
        mDrawPaint.setTextAlign(originPaintAlign);

    }


    /**
     * Returns the width of the tight glyph bounds, which can be narrower than the advance width
     * that measureText reports.
     */
    private int getTextWidth(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * Always formats with exactly four decimals, so 7.5 gives 7.5000 and -2.5 gives -2.5000;
     * DecimalFormat rounds half-even and uses the default locale's symbols, so the separator may
     * be a comma.
     */
    private String getDouble(float date) {
        DecimalFormat df = new DecimalFormat("0.0000");
        String format = df.format(date);
        return format;
    }
}
