/*
 * Draws a combined chart: bars from emotionValues against a whole-number scale on the right, and a
 * line from datas against a decimal scale on the left, sharing five horizontal gridlines.
 * setAllData stores the lists and legend texts and invalidates the view; onDraw reads them on the
 * next frame. The plot spans from the left margin to the width minus the right margin, with its
 * bottom at three quarters of the height and rotated date labels below. drawXAxisValue does the
 * label rotation, using static buffers.
 */
package com.sybero.data.customerWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZhuZhuangTu2View extends View {

    /**
     * mPaint is reused for gridlines, scale labels, dates, legend text and the line series; its
     * color and text size are reset before each use, so reordering drawing steps changes how later
     * items look.
     */
    private Paint mPaint;
    /**
     * paint3 fills the bars; onDraw raises its stroke width to 20 for the legend swatch, and that
     * width stays set for later frames.
     */
    private Paint paint3;
    private Paint alert_paint;

    /**
     * left and right are pixel margins that leave room for the scale labels; the plot width is
     * getWidth() - left - right.
     */
    private int left = 150;
    private int right = 170;
    private int top = 50;

    private Context context;

    private JSONObject jsonObject = null;
    private JSONArray jsonArray;

    private List<Float> datas;
    private List<String> dates;
    private String[] tagText;

    public ZhuZhuangTu2View(Context context) {
        this(context, null);
    }

    public ZhuZhuangTu2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#999999"));
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(3f);

        paint3 = new Paint();
        paint3.setColor(Color.parseColor("#FF5959"));
        paint3.setAntiAlias(true);
        paint3.setTextSize(30f);
        paint3.setStyle(Paint.Style.FILL);
        paint3.setStrokeWidth(3f);

        alert_paint = new Paint();
        alert_paint.setColor(Color.parseColor("#E2A164"));
        alert_paint.setAntiAlias(true);
        alert_paint.setStrokeWidth(3f);
    }

    public ZhuZhuangTu2View(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
    }

    List<Integer> emotionValues;

    /**
     * Keeps references to the passed lists and triggers a redraw. onDraw expects dates to hold at
     * least datas.size() entries and tagText to hold at least two labels: index 0 for the line and
     * index 1 for the bars.
     */
    public void setAllData(List<Float> datas, List<String> dates,List<Integer> emotionValues, String... tagText) {
        this.datas = datas;
        this.dates = dates;
        this.emotionValues = emotionValues;
        this.tagText = tagText;
        invalidate();
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 12.5 dp gives
     * 18.75 + 0.5, which becomes 19.
     */
    private int dp2px(float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shared by every instance and overwritten by each drawXAxisValue call.
     */
    private static Rect mDrawTextRectBuffer = new Rect();

    private static Paint.FontMetrics mFontMetricsBuffer = new Paint.FontMetrics();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn unless all three lists are non-empty.
        if (emotionValues != null && dates != null && emotionValues.size() > 0 && dates.size() > 0) {
            if (datas == null || datas.size() <= 0) {
                return;
            }
            // The right scale pads the largest bar value by 10% and splits it into four whole
            // steps; max 37 gives ceil(40.7) = 41, step ceil(10.25) = 11, labels 0, 11, 22, 33,
            // 44.
            float emotionMaxValue = (float) Math.ceil(Collections.max(emotionValues).floatValue() * 1.1);
            int emotionValuePerPart = (int) Math.ceil(emotionMaxValue / Float.valueOf(4));

            int i;
            int bottom = getHeight() * 3 / 4;//图形区域的底部高度
            // Gridlines sit at bottom and four scalePart steps above it, so the top gridline is at
            // y = scalePart.
            int scalePart = (int) (bottom / 5);//为了好做辅助线计算

            float width = getWidth() - left - right;
            // per is one date slot's width; bars use it, and the date labels count back from the
            // right edge in multiples of it.
            per = width / Float.valueOf(dates.size());

            mPaint.setColor(Color.parseColor("#d9d3d1"));

            int scaleWidth = 5;

            //背景坐标系统横线
            mPaint.setColor(Color.parseColor("#dbd5d3"));
            for (i = 0; i < 5; i++) {
                canvas.drawLine(left - scaleWidth-5, bottom - i * scalePart, getWidth() - right + scaleWidth+5, bottom - i * scalePart, mPaint);
            }

            //右边刻度数值
            mPaint.setColor(Color.parseColor("#b2abaa"));
            mPaint.setTextSize(dp2px(10));
            for (int j = 0; j <= 4; j++) {
                int per = (int) (j * emotionValuePerPart);
                canvas.drawText("" + per, getWidth() - 145, bottom - j * scalePart, mPaint);
            }

            //底部日期
            for (int s = 1; s <= 7; s++) {
                // Picks indices 26, 22, ..., 2 and places each (4s - 2) slots left of the right
                // edge; with 28 dates that equals left + index * per, the left edge of that
                // index's bar. Indices past the end of dates are skipped.
                if ((8 - s) * 4 - 2 < dates.size()) {
                    //倒着插入
                    int rDate = 4 * s - 2;

                    String da = dates.get((8 - s) * 4 - 2);
                    // Only 8-character strings get a label, with hyphens inserted after the fourth
                    // and sixth characters.
                    if (da.length() == 8) {
                        da = da.substring(0, 4) + "-" + da.substring(4, 6) + "-" + da.substring(6, 8);
                        drawXAxisValue(canvas, da, getWidth() - right - rDate * per, bottom + dp2px(55), mPaint, -60);//按照逆时针计算
                    }
                }
            }

            // The date of the last data point is pinned to the right edge, and the first date sits
            // one slot in from the left.
            if(dates.get(datas.size() - 1).length() == 8){
                String ll = dates.get(datas.size() - 1);
                ll = ll.substring(0, 4) + "-" + ll.substring(4, 6) + "-" + ll.substring(6, 8);
                drawXAxisValue(canvas, ll, getWidth() - right, bottom + dp2px(55), mPaint, -60);
            }

            if(dates.get(0).length() == 8){
                String s = dates.get(0);
                s = s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8);
                drawXAxisValue(canvas, s, left + per, bottom + dp2px(55), mPaint, -60);
            }

            mPaint.setColor(Color.parseColor("#DF1638"));

            //情绪细条
            for (i = 0; i < emotionValues.size(); i++) {
                // A value equal to four steps reaches scalePart, the top gridline. Zero stays
                // at bottom.
                float h = ((bottom - scalePart) * (1 - Float.valueOf(emotionValues.get(i)) / (emotionValuePerPart * 4)));
                // A 1 px gap on each side separates neighbouring bars.
                canvas.drawRect(left + per * i + 1, scalePart + h, (left + per * i + per - 1), bottom, paint3);//图形区域往下偏移
            }

            //图例
            paint3.setStrokeWidth(20);
            mPaint.setColor(Color.parseColor("#020202"));
            mPaint.setTextSize(dp2px(12.5f));
            // The bar legend is right-aligned to the plot edge, with an 80 px swatch ending 20 px
            // before its text.
            String str = tagText[1];
            int textWidth = getTextWidth(str, mPaint);
            canvas.drawText(str, getWidth() - right - textWidth, bottom + dp2px(85), mPaint);
            canvas.drawLine(getWidth() - right - textWidth - 20, bottom + dp2px(81), getWidth() - right - textWidth - 100, bottom + dp2px(81), paint3);


            float max = Collections.max(datas);
            float min = Collections.min(datas);
            //折线
            //左边刻度数值
            float maxScaleValue = max * 1.1f;
            float minScaleValue = (float) Math.floor(0d);
            float scaleRange = maxScaleValue - minScaleValue;
            float per = scaleRange / Float.valueOf(4);

            mPaint.setColor(Color.parseColor("#b2abaa"));
            mPaint.setTextSize(dp2px(10));
            for (i = 0; i < 5; i++) {
                if(i == 0){
                    canvas.drawText("0", left - 40, bottom - i * scalePart, mPaint);
                }else if(i == 4){
                    canvas.drawText(getDouble(maxScaleValue), 15, bottom - i * scalePart, mPaint);
                }else{
                    // For middle gridlines, j - 1 equals 4 - i, so the label is i * per; a max of
                    // 100 gives 110.00 at the top and 27.50, 55.00, 82.50 below.
                    int j = 5 - i;
                    canvas.drawText(getDouble(maxScaleValue - (j - 1) * per), 15, bottom - i * scalePart, mPaint);
                }
            }

            width = getWidth() - left - right;
            float scalex = Float.valueOf(width) / datas.size();

            mPaint.setColor(Color.parseColor("#31A2DB"));
            for (i = 0; i < datas.size(); i++) {
                if (datas.size() > 1) {
                    if (i < datas.size() - 1) {
                        float startX = left + i * scalex;
                        // A value equal to maxScaleValue would reach the top gridline, so the
                        // largest value lands at 1/1.1 of that height. Points are shifted 10 px
                        // right of the slot start.
                        float startY = bottom - (scalePart * 4 * (datas.get(i) - minScaleValue) / scaleRange);
                        float stopX = left + (i + 1) * scalex;
                        float stopY = bottom - (scalePart * 4 * (datas.get(i + 1) - minScaleValue) / scaleRange);//图形区域往下偏移

                        canvas.drawLine(startX + 10, startY, stopX + 10, stopY, mPaint);//图形区域往下偏移
                    }
                } else if (datas.size() == 1) {//只有一个数据时绘制点
                    float x = left + 8;
                    float y = bottom - (scalePart * 4 * (datas.get(0) - minScaleValue) / scaleRange);
                    canvas.drawCircle(x, y, 4, mPaint);//图形区域往下偏移
                }
            }

            //图例
            mPaint.setTextSize(dp2px(12.5f));
            String str2 = tagText[0];
            int textWidth2 = getTextWidth(str2, mPaint);
            // The line legend sits left of the bar legend, so it reuses textWidth from that step;
            // its swatch is 80 px long and 10 px above the text baseline.
            canvas.drawText(str2, getWidth() - right - textWidth - 20 - textWidth2 - 100, bottom + dp2px(85), mPaint);
            mPaint.setColor(Color.parseColor("#31A2DB"));
            canvas.drawLine(getWidth() - right - textWidth - 20 - textWidth2 - 200, bottom + dp2px(85) - 10, getWidth() - right - textWidth - 20 - textWidth2 - 120, bottom + dp2px(85) - 10, mPaint);
        }
    }

    private int getTextWidth(String text, Paint pa) {
        Rect rect = new Rect();
        // Uses tight glyph bounds, so spacing around the glyphs is not counted.
        pa.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }


    /**
     * 绘制X轴数值（旋转绘制）
     */
    public void drawXAxisValue(Canvas canvas, String value, float posX, float posY, Paint paint, float rotateAngle) {
        float lineHeight = paint.getFontMetrics(mFontMetricsBuffer);
        paint.getTextBounds(value, 0, value.length(), mDrawTextRectBuffer);

        // Cancelling the bounds' left offset and the ascent puts the glyphs' top-left corner at
        // the origin.
        float offsetX = 0f - mDrawTextRectBuffer.left;
        float offsetY = 0f + -mFontMetricsBuffer.ascent;

        Paint.Align originPaintAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        // Text is drawn only in this branch, so a zero angle draws nothing; onDraw always passes
        // -60.
        if (rotateAngle != 0) {
            offsetX = offsetX - mDrawTextRectBuffer.width() * 0.5f;
            offsetY = offsetY - lineHeight * 0.5f;
            // 0.017453292 is pi/180, which converts degrees to radians.
            double radians = 0.017453292f * rotateAngle;
            // These are the width and height of the rotated text's bounding box; translating by
            // half of each centres that box on (posX, posY).
            float translateX = Math.abs(mDrawTextRectBuffer.width() * (float) Math.cos(radians)) + Math.abs(lineHeight * (float) Math.sin(radians));
            float translateY = Math.abs(mDrawTextRectBuffer.width() * (float) Math.sin(radians)) + Math.abs(lineHeight * (float) Math.cos(radians));
            canvas.save();
            canvas.translate(posX - translateX * 0.5f, posY - translateY * 0.5f);
            canvas.rotate(rotateAngle);
            canvas.drawText(value, offsetX, offsetY, paint);
            canvas.restore();
        }
        // Restores the caller's alignment, because the paint is shared with other drawing steps.
        paint.setTextAlign(originPaintAlign);
    }

    private String getDouble(float f) {
        // Always two decimals; for example, 27.5 becomes "27.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String result = decimalFormat.format(f);
        return result;
    }

    private int limitValue_left = 1000;
    private int limitValue_right = 2000;

    private List<String> limitData;

    public float touch_x = 0;
    public int clickItem = 0;
    public boolean isClick = false;

    public GestureDetector detector;

    public boolean isLongClick = false;

    private float per;

}
