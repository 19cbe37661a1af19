/*
 * Draws a bar chart of amounts on a custom Android view, with a horizontal grid, numeric Y labels,
 * a three-entry colour legend, rotated date labels under the bars, and each bar coloured by a
 * matching status string. setAllData stores the bar values, date strings and status strings and
 * requests a redraw. onDraw recomputes the scale from the current view size on every pass, and
 * draws only the grid and legend while either list is null or empty. A GestureDetector reports
 * long presses: onLongPress maps the touch X to a bar index kept in clickItem, onDraw then draws a
 * marker line and that bar's amount, and onFling clears the selection. The slot width per is
 * written by onDraw and read by onLongPress, so hit-testing works only after a draw with data.
 */
package com.sybero.data.customerWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZhuZhuangTuView extends View implements GestureDetector.OnGestureListener {
    /**
     * mPaint is reused for grid lines, axis text, date labels and bars, so each section sets its
     * colour, and text size where needed, before drawing.
     */
    private Paint mPaint;
    private Paint paint1;
    private Paint paint2;
    private Paint paint3;
    private List<Float> datas;
    private List<String> dates;
    private List<String> limitData;
    private float per;
    /**
     * left and right are raw pixel margins around the plot, while top is in dp and always goes
     * through dp2px.
     */
    private int left = 150;
    private int right = 100;
    private int top = 30;
    private JSONArray jsonArray;
    private JSONObject jsonObject = null;

    /**
     * Both buffers are static, so all instances share them; drawXAxisValue overwrites them on
     * every call and reads them back straight away.
     */
    private static Paint.FontMetrics mFontMetricsBuffer = new Paint.FontMetrics();

    private static Rect mDrawTextRectBuffer = new Rect();


    /**
     * This constructor stores the context that dp2px reads and builds the paints and the gesture
     * detector; the other two run it.
     */
    public ZhuZhuangTuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept for dp2px, which reads the display density from its resources.
        this.context = context;
        // The gesture callbacks below fire only for events handed to detector.onTouchEvent.
        detector = new GestureDetector(context, this);
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#DF1638"));
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);   //设置画笔风格-填充
        mPaint.setStrokeWidth(3.0f);


        paint1 = new Paint();
        paint1.setColor(Color.parseColor("#DEDEA4"));
        paint1.setAntiAlias(true);
        paint1.setTextSize(30f);
        paint1.setStyle(Paint.Style.FILL);   //设置画笔风格-填充
        paint1.setStrokeWidth(3.0f);

        paint2 = new Paint();
        paint2.setColor(Color.parseColor("#D9B491"));
        paint2.setAntiAlias(true);
        paint2.setTextSize(30f);
        paint2.setStyle(Paint.Style.FILL);   //设置画笔风格-填充
        paint2.setStrokeWidth(3.0f);

        paint3 = new Paint();
        paint3.setColor(Color.parseColor("#D87574"));
        paint3.setAntiAlias(true);
        paint3.setTextSize(30f);
        paint3.setStyle(Paint.Style.FILL);   //设置画笔风格-填充
        paint3.setStrokeWidth(3.0f);

        // Paint for the long-press marker line and amount text; its text size is set in onDraw.
        alert_paint = new Paint();
        alert_paint.setColor(Color.parseColor("#E2A164"));
        alert_paint.setAntiAlias(true);

        alert_paint.setStrokeWidth(3.0f);

    }

    public ZhuZhuangTuView(Context context) {
        this(context, null);
    }

    public ZhuZhuangTuView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }


    /**
     * 设置柱状数据、日期及各柱状态
     */

    public void setAllData(List<Float> datas, List<String> dates, List<String> limitData) {
        // The lists are stored as given, not copied, so later changes to them appear on the next
        // draw; limitData needs an entry for every value in datas, because onDraw calls
        // limitData.get(i) for each bar.
        this.datas = datas;
        this.dates = dates;
        this.limitData = limitData;

        invalidate();
    }

    private Context context;


    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before truncating: at density 3,
     * 30dp gives 90.5, so 90.
     */
    private int dp2px(float value) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas != null && dates != null && datas.size() > 0 && dates.size() > 0) {
            // The top of the value scale is the largest value truncated to int, plus 5%, rounded
            // up: a maximum of 100.7 becomes 100, then 105.0, so 105.
            int maxValue = (int) Math.ceil((int) Collections.max(datas).floatValue() * 1.05);
            // The Y label step is a quarter of maxValue rounded up: 105 / 4 = 26.25 gives 27, so
            // the labels read 0, 27, 54, 81, 108.
            int minuend = (int) Math.ceil(Float.valueOf(maxValue) / 4);
            // h is the baseline y, three quarters of the view height less the top margin; divisor
            // is a fifth of it, so the five grid lines sit at h, h - divisor, up to h - 4 *
            // divisor, which is about divisor.
            int h = getHeight() * 3 / 4 - dp2px(top);
            int divisor = (int) (Float.valueOf(h) / 5);
            int w = getWidth() - left - right;

            // per is the width of one slot, based on the number of dates, not values; bars and
            // hit-testing both use it. With a width of 1080, w is 830, and 30 dates give a per of
            // about 27.67.
            per = Float.valueOf(w) / Float.valueOf(dates.size());

            mPaint.setColor(Color.parseColor("#d9d3d1"));
            canvas.drawLine(left, h, getWidth() - right, h, mPaint);
            mPaint.setColor(Color.parseColor("#dbd5d3"));

            for (int i = 0; i < 5; i++) {

                canvas.drawLine(left - 10, h - i * divisor, getWidth() - right + 10, h - i * divisor, mPaint);


            }

            mPaint.setColor(Color.parseColor("#b2abaa"));
            mPaint.setTextSize(30f);
            for (int i = 0; i <= 4; i++) {
                // Each label is drawn at x 40 with its baseline on the grid line of the same
                // index.
                canvas.drawText(i * minuend + "", 40, h - i * divisor, mPaint);
            }
            Rect r = new Rect();
            mPaint.getTextBounds("金额(亿元)", 0, "金额(亿元)".length(), r);
            canvas.drawText("金额(亿元)", left / 2 - r.width() / 2, dp2px(top - 5), mPaint);
            // In the legend, the 中性 swatch and label sit near the centre, 低迷 to its left and 强烈 to
            // its right, all placed from the measured width of 中性 in paint1, with swatch edges
            // from the dp top margin.
            int w_zx = getTextWidth("中性", paint1);
            canvas.drawRect(new Rect(getWidth() / 2 - w_zx / 2 - 55, dp2px(top - 15), getWidth() / 2 - w_zx / 2 - 55 + 100, dp2px(top - 3)), paint2);
            canvas.drawText("中性", getWidth() / 2 - w_zx / 2 - 55 + 110, dp2px(top - 5), paint2);

            canvas.drawRect(new Rect(getWidth() / 2 - w_zx - 250, dp2px(top - 15), getWidth() / 2 - w_zx - 145, dp2px(top - 3)), paint1);
            canvas.drawText("低迷", getWidth() / 2 - w_zx - 130, dp2px(top - 5), paint1);
            canvas.drawRect(new Rect(getWidth() / 2 + w_zx / 2 + 100, dp2px(top - 15), getWidth() / 2 + w_zx / 2 + 195, dp2px(top - 3)), paint3);
            canvas.drawText("强烈", getWidth() / 2 + w_zx / 2 + 215, dp2px(top - 5), paint3);
            mPaint.setTextSize(30f);
            // Up to seven date labels, taking dates index 30 - 4i: i = 1 picks index 26 and i = 7
            // picks index 2, and any index at or beyond dates.size() is skipped.
            for (int i = 1; i <= 7; i++) {


                if (4 * (8 - i) - 2 < dates.size()) {
                    String date = dates.get(4 * (8 - i) - 2);


                    // Only 8-character dates are shown, reformatted with dashes after the fourth
                    // and sixth characters.
                    if (date.length() == 8) {
                        String  dateString = date.substring(0,4)+"-"+date.substring(4,6)+"-"+date.substring(6,8);
                        // The label centre x simplifies to width - right - (4i - 3) * per, so for
                        // i = 7 it is width - right - 25 * per; it is rotated by -60 degrees and
                        // centred dp2px(top + 35) below the baseline.
                        drawXAxisValue(canvas,dateString, per + (getWidth() - right - (4 * i - 2) * per), h + dp2px(top + 35), mPaint, -60);

                    }
                }
            }


            mPaint.setColor(Color.parseColor("#DF1638"));

            for (int i = 0; i < this.datas.size(); i++) {


                // Status strings pick the bar colour: 低迷 and 中性 must match exactly, and any other
                // string, 强烈 included, gets the third colour.
                if (limitData.get(i).equals("低迷")) {
                    mPaint.setColor(Color.parseColor("#D8D994"));

                } else if (limitData.get(i).equals("中性")) {
                    mPaint.setColor(Color.parseColor("#D3A77E"));
                } else {
                    mPaint.setColor(Color.parseColor("#D15D5C"));
                }
                // Bar i fills its slot less one pixel on each side, and its top maps 0 to h and
                // maxValue to divisor. With h 600, divisor 120 and a value of 52.5 out of 105, the
                // top is 120 + 0.5 * 480 = 360.
                canvas.drawRect(left + per * i + 1, divisor + (1 - Float.valueOf(this.datas.get(i)) / maxValue) * (h - divisor),
                        left + per * i + per - 1, h, mPaint);

            }

            // The marker sits 10 px left of the right edge of slot clickItem - 1 and runs from
            // 30dp down to the baseline. The amount shown is datas.get(clickItem - 1), shifted
            // left by a third of a measured text width.
            if (isLongClick) {
                canvas.drawLine(left + per * clickItem - 10, dp2px(30), left + per * clickItem - 10, h, alert_paint);
                alert_paint.setTextSize(30f);
                if (clickItem == 1) {
                    Rect r_tex = new Rect();
                    alert_paint.getTextBounds(this.datas.get(clickItem - 1) + "金额:  " + this.datas.get(0), 0, (this.datas.get(clickItem - 1) + "金额:  " + this.datas.get(0)).length(), r_tex);
                    canvas.drawText("金额:  " + this.datas.get(clickItem - 1), left + per * clickItem - r_tex.width() / 3, dp2px(top + divisor), alert_paint);
                } else {
                    Rect r_tex = new Rect();
                    alert_paint.getTextBounds(this.datas.get(clickItem - 1) + "金额:  " + this.datas.get(0), 0, (this.datas.get(clickItem - 1) + "金额:  " + this.datas.get(0)).length(), r_tex);
                    int texWidth = r_tex.width();
                    canvas.drawText("金额:  " + this.datas.get(clickItem - 1), left + per * clickItem - texWidth / 3, dp2px(top + divisor), alert_paint);
                }

            }
        } else {
            // With no data, the same grid and legend are drawn, but no Y labels, dates or bars.
            int h = getHeight() * 3 / 4 - dp2px(top);
            int divisor = (int) (Float.valueOf(h) / 5);

            mPaint.setColor(Color.parseColor("#d9d3d1"));
            canvas.drawLine(left, h, getWidth() - right, h, mPaint);
            mPaint.setColor(Color.parseColor("#dbd5d3"));

            for (int i = 0; i < 5; i++) {
                canvas.drawLine(left - 10, h - i * divisor, getWidth() - right + 10, h - i * divisor, mPaint);
            }
            Rect r = new Rect();
            mPaint.getTextBounds("金额(亿元)", 0, "金额(亿元)".length(), r);
            canvas.drawText("金额(亿元)", left / 2 - r.width() / 2, dp2px(top - 5), mPaint);//绘制Y轴标题


            int w_zx = getTextWidth("中性", paint1);

            canvas.drawRect(new Rect(getWidth() / 2 - w_zx / 2 -55, dp2px(top - 15), getWidth() / 2 - w_zx / 2 - 55 + 100, dp2px(top - 3)), paint2);
            canvas.drawText("中性", getWidth() / 2 - w_zx / 2 -  55 + 110, dp2px(top - 5), paint2);

            canvas.drawRect(new Rect(getWidth() / 2 - w_zx - 250, dp2px(top - 15), getWidth() / 2 - w_zx - 145, dp2px(top - 3)), paint1);
            canvas.drawText("低迷", getWidth() / 2 - w_zx - 130, dp2px(top - 5), paint1);
            canvas.drawRect(new Rect(getWidth() / 2 + w_zx / 2 + 100, dp2px(top - 15), getWidth() / 2 + w_zx / 2 + 195, dp2px(top - 3)), paint3);
            canvas.drawText("强烈", getWidth() / 2 + w_zx / 2 + 215, dp2px(top - 5), paint3);


        }

    }


    /**
     * Returns the width of the text's tight bounds, not its advance width.
     */
    private int getTextWidth(String mTextString, Paint mPaint) {
        Rect rect = new Rect();
        mPaint.getTextBounds(mTextString, 0, mTextString.length(), rect);
        return rect.width();
    }

    /**
     * Draws value rotated by angle degrees, with the rotated text box centred on (centerX,
     * centerY), and restores the paint's alignment afterwards. Text is drawn only inside the angle
     * != 0 branch.
     */
    public void drawXAxisValue(Canvas canvas, String value, float centerX, float centerY, Paint paint, float angle) {
        // getFontMetrics fills the shared buffer, including ascent, and returns the recommended
        // line spacing, which serves as the text height here.
        float extraTopLen = paint.getFontMetrics(mFontMetricsBuffer); //行距
        paint.getTextBounds(value, 0, value.length(), mDrawTextRectBuffer);
        // w cancels the left bearing of the tight bounds, and h moves the baseline down by the
        // ascent, so the text starts at the rotated origin.
        float w = 0.f - mDrawTextRectBuffer.left;
        float h = 0.f + -mFontMetricsBuffer.ascent;

        Paint.Align originAlign = paint.getTextAlign();

        // Draw mode
        paint.setTextAlign(Paint.Align.LEFT);
        if (angle != 0.f) {
            float drawOffsetX = w - mDrawTextRectBuffer.width() * 0.5f;
            float drawOffsetY = -extraTopLen * 0.5f;
            // Converts degrees to radians. realWidth and realHeight give the box of the rotated
            // text: at -60 degrees, a text 200 px wide and 40 px high gives 100 + 34.6 = 134.6 by
            // 173.2 + 20 = 193.2.
            double radians = 0.017453292f * angle;

            float realWidth = Math.abs(mDrawTextRectBuffer.width() * (float) Math.cos(radians))
                    + Math.abs((float) Math.sin(radians) * extraTopLen);
            float realHeight = Math.abs(mDrawTextRectBuffer.width() * (float) Math.sin(radians))
                    + Math.abs(extraTopLen * (float) Math.cos(radians));

            canvas.save();
            // Translating before rotating makes the rotation pivot on the corner of that box; save
            // and restore keep the transform out of later drawing.
            canvas.translate(centerX - realWidth * 0.5f, centerY - realHeight * 0.5f);
            canvas.rotate(angle);

            canvas.drawText(value, drawOffsetX, h + drawOffsetY, paint);
            canvas.restore();
        }
        paint.setTextAlign(originAlign);

    }


    private int limitValue_left = 1000;
    private int limitValue_right = 2000;

    /**
     * isLongClick, and clickItem counted from 1, drive the marker in onDraw; both are public, and
     * a change shows only after the next invalidate.
     */
    public boolean isLongClick = false;
    private Paint alert_paint;
    public float touch_x = 0;
    public int clickItem = 0;
    public GestureDetector detector;
    public boolean isClick = false;


    @Override
    public boolean onDown(MotionEvent e) {


        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    /**
     * GestureDetector passes the initial down event here, so the ACTION_DOWN case is the one that
     * runs; it sets isLongClick before searching for a bar.
     */
    @Override
    public void onLongPress(MotionEvent e) {
       switch (e.getAction()){
           case MotionEvent.ACTION_DOWN:
               Log.i("事件详情", "onLongPress----------DOWN");
               isLongClick = true;
               Log.i("事件详情", "onDown----------DOWN");
               touch_x = e.getX();
               Log.i("事件详情", "onDown----------触摸位置" + touch_x);
               // Bar i, counted from 1, spans left + per * (i - 1) to left + per * i. A touch
               // outside every bar matches nothing and leaves clickItem unchanged.
               for (int i = 1; i <= datas.size(); i++) {
                   if (touch_x > left + per * (i - 1) && touch_x < left + per * i) {
                       clickItem = i;
                       Log.i("事件详情", "onDown----------条目数" + clickItem);
                       invalidate();
                       break;
                   }
               }
               break;
           case MotionEvent.ACTION_MOVE:
               Log.i("事件详情", "onLongPress--------MOVE");
               break;
           case MotionEvent.ACTION_UP:
               Log.i("事件详情", "onLongPress----UP");

               break;
       }

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling clears the long-press selection and redraws without the marker.
        touch_x = 0;
        isLongClick = false;
        clickItem = 0;
        invalidate();

        return false;
    }

}
