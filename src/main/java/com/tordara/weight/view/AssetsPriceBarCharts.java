/*
 * Draws a bar chart of monthly values, one bar per point whose x is a "yyyy-MM" string and whose y
 * is the amount. setLine stores the points, scales the value axis to 1.1 times the largest amount
 * and widens the left margin to fit the top label. onDraw then paints into an offscreen bitmap in
 * a fixed order: white background, grid with value labels, bars, fixed left labels and month
 * labels, and finally the tooltip. drawColumn places each bar by its month distance from the first
 * point and writes the bar centre into the point's fLineX and fLineY, which the month labels, the
 * tooltip and touch handling read afterwards. A touch selects the bar nearest in x, and the
 * tooltip formats its month and value through the strings given to setTipText.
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
import com.sybero.sybero_utils.util.DensityUtils;
import com.tordara.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 柱形图
 */
public class AssetsPriceBarCharts extends View {

    /**
     * Points to plot; replaced by setLine or setLineColumn, and drawColumn writes each point's
     * fLineX and fLineY into it while drawing.
     */
    private CommonBaseLine lineColumn = new CommonBaseLine();
    /**
     * Index of the selected bar, or -1 for none; both data setters reset it, onTouchEvent sets it
     * and drawTipRect draws only when it is not -1.
     */
    public int mTouchIndex = -1;

    private Context mContext;
    /**
     * Largest value of the fixed left-hand labels drawn by drawText; set through setString.
     */
    private int maxColumnTop;  //柱形图顶部最大值
    private int columnColor;  //柱形图颜色
    private float maxTextWidth = 0f; //竖向坐标左侧文字最大宽度
    private int maxVerticalScaleValue = 5;/*纵向刻度数量*/
    /**
     * Copied from the selected point's fLineY on each touch.
     */
    public float lineOneY; /*选中点的y轴位置*/
    /**
     * This default and those of topPadding and rightPadding are overwritten in initViews with 20,
     * 10 and 10 dp.
     */
    private float bottomPadding = 40;/*最底部保留的高度，留来显示横坐标的文字*/
    private float topPadding = 40; /*顶部保留的高度*/
    /**
     * Recomputed by setLine from the width of the top value label plus 20px, since value labels
     * are drawn right-aligned just left of this x.
     */
    private float leftPadding = 0f;/*图表开始的左侧位置*/
    private float rightPadding = 20f;/*最后的点距离右侧的位置*/
    /**
     * Width of one month slot; recomputed by drawColumn on every frame.
     */
    private float xUnit;

    /*时间坐标的样式*/
    private float scaleTextSize;
    private int scaleTextColor;

    /**
     * Pixel sizes of 5 to 60 dp, computed once in the constructor; drawText and drawTipRect place
     * labels at fixed offsets built from them.
     */
    private float dp5, dp10, dp20, dp30, dp50, dp60;

    private int clearColor;

    /*选中线与提示框的样式*/
    private int verticalLineColor;
    private float verticalLineStrokeWidth;
    private int lineClickColor;
    private int lineOneColor;
    private int tipRectColor;
    private float tipTextSize;
    private int tipTextColor;

    /*曲线的样式*/
    private float curveStrokeWidth;
    private int curveColor;

    /*圆点的样式*/
    private float circleStrokeWidth;
    private int circleColor;
    private float circleRadius;

    private int clickTextColor, clickBgColor;

    /**
     * Top of the value axis: the largest y passed to setLine times 1.1, or 0 when no y exceeds 0;
     * drawColumn divides by it.
     */
    private double maxAmount = 0; /*最大金额*/
    /**
     * Format strings from setTipText; drawTipRect passes the month to tipsOne and the formatted
     * value to tipsTwo through String.format.
     */
    private String tipsOne;
    private String tipsTwo;

    private String tipsThree;


    public AssetsPriceBarCharts(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        dp5 = DensityUtils.dp2px(context, 5);
        dp10 = DensityUtils.dp2px(mContext, 10);
        dp20 = DensityUtils.dp2px(mContext, 20);
        dp30 = DensityUtils.dp2px(mContext, 30);
        dp50 = DensityUtils.dp2px(mContext, 50);
        dp60 = DensityUtils.dp2px(mContext, 60);

        clearColor = Color.parseColor("#ffffff");
        // Reads the styled attributes, then replaces the default paddings with dp-based ones.
        initViews(attrs, -1);
    }

    /**
     * Only this method updates maxColumnTop and maxTextWidth, its width at 10px text size.
     */
    public void setString(int maxColumnTop) {
        this.maxColumnTop = maxColumnTop;
        Paint paint = new Paint();
        paint.setTextSize(10f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(clickTextColor);
        paint.setAntiAlias(true);
        maxTextWidth = getTextWidth(paint, String.valueOf(this.maxColumnTop));
    }

    public void setLineClickColor(int lineClickColor) {
        this.lineClickColor = lineClickColor;
    }

    public void setLineOneColor(int lineOneColor) {
        this.lineOneColor = lineOneColor;
    }

    public void setColumnColor(int columnColor){
        this.columnColor = columnColor;
    }

    public void setClickTextColor(int clickTextColor) {
        this.clickTextColor = clickTextColor;
    }

    public void setClickBgColor(int clickBgColor) {
        this.clickBgColor = clickBgColor;
    }

    public void setLine(CommonBaseLine lineColumn) {
        // Clears the selection, since an index from the previous data may not exist in the new
        // points.
        mTouchIndex = -1;
        this.maxAmount = 0;
        this.lineColumn = lineColumn;

        // maxAmount starts at 0, so an empty list or values all at or below 0 leave it at 0.
        for (int i = 0; i < lineColumn.getPoints().size(); i++) {
            if (maxAmount < lineColumn.getPoints().get(i).getY())
                maxAmount = lineColumn.getPoints().get(i).getY();
        }
        // 预留10%空间
        maxAmount *= 1.1f;
        // Measures the top label in the same size and "0.00" format drawCoordinate uses, e.g.
        // maxAmount 1100 becomes "1100.00", so the margin fits the widest value label.
        TextPaint mScalePaint = new TextPaint();
        mScalePaint.setAntiAlias(true);
        mScalePaint.setTextSize(scaleTextSize);
        mScalePaint.setColor(scaleTextColor);
        mScalePaint.setTextAlign(Paint.Align.CENTER);
        DecimalFormat df = new DecimalFormat("0.00");
        float textLength = mScalePaint.measureText(df.format(maxAmount));
        leftPadding =textLength + 20f;

        // postInvalidate lets this setter be called from a thread other than the UI thread.
        postInvalidate();
    }

    public void setLineColumn(CommonBaseLine lineColumn) {
        // Unlike setLine, this keeps the previous maxAmount and leftPadding, so the new points are
        // scaled against the old axis.
        this.lineColumn = lineColumn;
        mTouchIndex = -1;
        postInvalidate();
    }

    /**
     * 初始化控件
     *
     * @param attrs
     * @param defStyle
     */
    private void initViews(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.AssetsLineGraph, defStyle, 0);

        // Each attribute falls back to the given pixel value when the layout does not set it.
        scaleTextSize = a.getDimension(R.styleable.AssetsLineGraph_scale_text_size, 20f);
        scaleTextColor = a.getColor(R.styleable.AssetsLineGraph_scale_text_color, Color.parseColor("#8f8f8f"));

        tipRectColor = a.getColor(R.styleable.AssetsLineGraph_tip_rect_color, Color.parseColor("#ff6c6c"));
        tipTextSize = a.getDimension(R.styleable.AssetsLineGraph_tip_text_size, 22);
        tipTextColor = a.getColor(R.styleable.AssetsLineGraph_tip_text_color, Color.parseColor("#ffffff"));

        curveStrokeWidth = a.getDimension(R.styleable.AssetsLineGraph_curve_stroke_width, 4f);
        curveColor = a.getColor(R.styleable.AssetsLineGraph_curve_color, Color.parseColor("#ff6c6c"));


        verticalLineStrokeWidth = a.getDimension(R.styleable.AssetsLineGraph_vertical_line_stroke_width, 2f);
        verticalLineColor = a.getColor(R.styleable.AssetsLineGraph_vertical_line_color, Color.parseColor("#ff6c6c"));

        circleStrokeWidth = a.getDimensionPixelSize(R.styleable.AssetsLineGraph_circle_stroke_width, 3);
        circleColor = a.getColor(R.styleable.AssetsLineGraph_circle_color, Color.parseColor("#ff6c6c"));
        circleRadius = a.getDimensionPixelSize(R.styleable.AssetsLineGraph_circle_radius, 7);

        a.recycle();

        // Overrides the padding field initializers with dp values rounded through dip2px.
        bottomPadding = dip2px(getContext(), 20);
        topPadding = dip2px(getContext(), 10);
        rightPadding = dip2px(getContext(), 10);

    }

    /**
     * 先绘制到临时位图，再整体绘制到画布
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        // A new bitmap the size of the view is allocated on every frame; Bitmap.createBitmap
        // rejects a zero width or height, so the view needs a non-zero size when drawn.
        Bitmap mBackup = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas mTempCanvas = new Canvas(mBackup);
        this.refreshScreen(mTempCanvas);
        this.drawCoordinate(mTempCanvas);
        // drawColumn must run before drawText and drawTipRect because it fills fLineX and fLineY,
        // which they read.
        this.drawColumn(mTempCanvas);
        this.drawText(mTempCanvas);
        this.drawTipRect(mTempCanvas);
        canvas.drawBitmap(mBackup, 0, 0, null);
    }

    private void drawColumn(Canvas mTempCanvas) {
        if (lineColumn.getSize() == 0) { //必须要，不然会出现除数为0
            return;
        }

        Paint paint = new Paint();
        paint.setColor(columnColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        //计算柱形的宽度
        xUnit = getHorizontalScaleStep();

        // Bars take 80% of a month slot but are capped at 20 dp, e.g. a 158.3px slot gives
        // 126.7px, so the 20 dp cap applies.
        float columnWidth = xUnit * 0.8f;

        float width=Math.min(DensityUtils.dp2pxF(getContext(),20),columnWidth);

        // This local dp5 holds the plot height and hides the field of the same name for the rest
        // of the method.
        float dp5 = (getHeight() - bottomPadding - topPadding);

        // Bar top is proportional to y over maxAmount: with plot height 500, topPadding 30 and y
        // 550 against maxAmount 1100, top is 30 + 500 * 0.5 = 280; the largest y reaches about 91%
        // of the plot because of the 10% headroom.
        for (int i = 0; i < lineColumn.getSize(); i++) {
            //柱形的顶部位置y坐标
            double top= topPadding + dp5 * (1 - lineColumn.getPoint(i).getY() / maxAmount);
            // A bar's slot is its month distance from the first point, not its index, so missing
            // months leave empty slots; both x values are parsed as "yyyy-MM".
            String firstPoint = lineColumn.getPoint(0).getX();
            String curPoint = lineColumn.getPoint(i).getX();

             //算出开始的点和终点的月份差，计算开始的位置
            Date dateOne  = DateUtils.str2Date(firstPoint, "yyyy-MM");
            Date dateTwo  = DateUtils.str2Date(curPoint, "yyyy-MM");
            Calendar c1 = Calendar.getInstance();
            c1.setTime(dateOne);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(dateTwo);
            int chaMonth = chaMonth(c1, c2);

             //柱形图柱形的左边点和右边点
             float left =  leftPadding + chaMonth * xUnit + xUnit/2 - width/2;
             // Bars are centred in their slot: with leftPadding 100, xUnit 158.3 and a month
             // distance of 2, the centre is 100 + 316.7 + 79.2 = 495.8.
             float right = leftPadding + chaMonth * xUnit + xUnit/2 + width/2;
             float bottom=  getHeight() - bottomPadding;
            //绘制
            mTempCanvas.drawRect(left,(float)top,right,bottom,paint);

            // The bar centre is stored on the point so drawText, drawTipRect and onTouchEvent can
            // use it without parsing dates again.
            lineColumn.getPoint(i).fLineX = leftPadding + chaMonth * xUnit + xUnit/2;

            // fLineY is the bottom padding plus half the plot height, the same for every bar, not
            // the bar top.
            lineColumn.getPoint(i).fLineY = bottomPadding +dp5/2;

        }
    }


    /**
     * 绘制表格
     *
     * @param mTempCanvas
     */
    private void drawCoordinate(Canvas mTempCanvas) {

        // Solid paint for the outer grid lines, and a dashed paint (4px on, 4px off) for the inner
        // ones.
        Paint mScalePaint1 = new Paint();
        mScalePaint1.setAntiAlias(true);
        mScalePaint1.setStrokeWidth(1);
        mScalePaint1.setColor(Color.parseColor("#9b9b9b"));

        Paint mScalePaintt = new Paint();
        mScalePaintt.setStyle(Paint.Style.STROKE);
        mScalePaintt.setColor(Color.parseColor("#9b9b9b"));
        mScalePaintt.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
        mScalePaintt.setAntiAlias(true);
        mScalePaintt.setStrokeWidth(1);


        TextPaint mScalePaint2 = new TextPaint();
        mScalePaint2.setAntiAlias(true);
        mScalePaint2.setTextSize(scaleTextSize);
        mScalePaint2.setColor(scaleTextColor);
        mScalePaint2.setTextAlign(Paint.Align.CENTER);

        //纵的的分割
        float step_vertical = getVerticalScaleStep();


        // Value labels are right-aligned and vertically centred on their line using the height of
        // "8".
        mScalePaint2.setTextAlign(Paint.Align.RIGHT);
        float textHeight = getTextHeight(mScalePaint2, "8");

        // Divides by a literal 5, matching maxVerticalScaleValue; the two must change together or
        // the labels no longer match the lines.
        double average = maxAmount/5;

        // Draws maxVerticalScaleValue + 1 lines, from i 0 at the plot's bottom edge to its top
        // edge; with 5 they mark 0%, 20% and so on up to 100% of maxAmount.
        for (int i = 0; i < maxVerticalScaleValue + 1; i++) {

            /*获取纵的的分割线的y位置*/
            float y = getHeight() - bottomPadding - i * step_vertical;

            //最底部和最顶部的线画实线，其余画虚线
            if (i != 0 && i != maxVerticalScaleValue ) {

                mTempCanvas.drawLine(leftPadding, y, getWidth() - rightPadding, y, mScalePaintt);
            }else {
                mTempCanvas.drawLine(leftPadding, y, getWidth() - rightPadding, y, mScalePaint1);
            }

            //测量主轴上的数字的位置

            DecimalFormat df = null;

            // Rounds half up to two decimals, e.g. maxAmount 1100 gives labels 0.00, 220.00,
            // 440.00 and so on up to 1100.00.
            BigDecimal subtract = new BigDecimal(i * average + 0);
            float value = subtract.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

            df = new DecimalFormat("0.00");

            // Falls back to "0.00" when CheckUtils.isNumber rejects the value's string form.
            String text = "0.00";
            if (CheckUtils.isNumber(value + "")) {
                text = df.format(value);
            }

            // Drawn 13px left of the plot's left edge, inside the room leftPadding reserves.
            mTempCanvas.drawText(text, (float) leftPadding - 13, y + textHeight / 2, mScalePaint2);

        }

        //横向坐标分割线
        float step_horizontal = getHorizontalScaleStep();

        for (int i = 0; i < lineColumn.getSize(); i++) {

            float x = leftPadding + i * step_horizontal;


            // The left axis is a solid line at leftPadding spanning the plot height.
            if (i == 0) { //最左侧画实线

                mTempCanvas.drawLine(x, topPadding, x, getHeight() - bottomPadding, mScalePaint1);
            }

            if (mTouchIndex == i) {
                mScalePaint2.setColor(verticalLineColor);
            } else {
                mScalePaint2.setColor(scaleTextColor);
            }

            mScalePaint2.setTextAlign(i == 0 ? Paint.Align.LEFT : Paint.Align.CENTER);

             int textColor = mScalePaint2.getColor();
        }

    }

    /**
     * 绘制文本
     *
     * @param mTempCanvas
     */
    private void drawText(Canvas mTempCanvas) {
        // Left-hand labels use a fixed 10px text size and fixed dp offsets from the top,
        // independent of view height and of maxAmount.
        Paint paint = new Paint();
        paint.setTextSize(10f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(clickTextColor);
        paint.setAntiAlias(true);

        float height = getTextHeight(paint, "" + maxColumnTop);
        float width = getTextWidth(paint, "" + maxColumnTop);

        // Rows are 30 dp apart starting 10 dp from the top: maxColumnTop, three quarters, half, a
        // quarter, then 0.
        mTempCanvas.drawText("" + maxColumnTop, dp20, dp10 + height / 2, paint);
        // Fractions are rounded up, so 10 yields 8 here and 3 in the 1/4 row.
        mTempCanvas.drawText("" + (int) Math.ceil(maxColumnTop * 3 / 4.0), dp20, dp10 + dp30 + height / 2, paint);
        mTempCanvas.drawText("" + (int) Math.ceil(maxColumnTop / 2.0), dp20, dp10 + dp30 * 2 + height / 2, paint);
        mTempCanvas.drawText("" + (int) Math.ceil(maxColumnTop / 4.0), dp20, dp10 + dp30 * 3 + height / 2, paint);
        mTempCanvas.drawText("0", dp20, dp10 + dp30 * 4 + height / 2, paint);

        // Month labels are centred under each bar at the fLineX drawColumn just stored, 5 dp below
        // the "0" row.
        for (int i = 0; i < lineColumn.getSize(); i++) {

            CommonBaseLinePoint commonBaseLinePoint = lineColumn.getPoint(i);

            float dateHeight = getTextHeight(paint, "" + commonBaseLinePoint.getX());

            mTempCanvas.drawText(commonBaseLinePoint.getX(), commonBaseLinePoint.fLineX, dp10 + dp30 * 4 + dateHeight + dp5, paint);

        }

    }


    /**
     * 绘制提示框
     *
     * @param mTempCanvas
     */
    private void drawTipRect(Canvas mTempCanvas) {
        if (mTouchIndex == -1) {
            return;
        }
        // Reads the selected point; the index comes from onTouchEvent and is reset by both data
        // setters.
        CommonBaseLinePoint point = this.lineColumn.getPoint(this.mTouchIndex);
        float x = point.fLineX;
        float y = point.fLineY;

        // 绘制竖线
        TextPaint linePaint = new TextPaint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(lineClickColor);
        // Vertical marker through the selected bar's centre across the full plot height.
        mTempCanvas.drawLine(x, topPadding, x, getHeight() - bottomPadding, linePaint);

        // 中心点Y位置
        float centerY = dp10 + dp30 * 2;
        // 视图水平中线，决定提示框显示在竖线的左侧还是右侧
        float wecchtLineX = (this.getWidth() + 0 - 0) / 2;

        //字体大小
        float textSize = 22;

        // The tooltip is centred vertically on the half-value label row (10 + 60 dp) and its text
        // uses a fixed 22px white font.
        TextPaint mTimePaint = new TextPaint();
        mTimePaint.setTextSize(textSize);
        mTimePaint.setTextAlign(Paint.Align.CENTER);
        mTimePaint.setColor(Color.parseColor("#ffffff"));
        mTimePaint.setAntiAlias(true);

        StringBuilder dateBuilder1 = new StringBuilder(point.getX());

        // Parses and re-formats the month as "yyyy-MM" before inserting it into tipsOne.
        String format = DateUtils.date2Str(DateUtils.str2Date(point.getX(),"yyyy-MM"),"yyyy-MM");

        String dateOne = "";

        dateOne = String.format(tipsOne, format);


        DecimalFormat df = new DecimalFormat("0.00");
        String currentPrice = "";

        // The value is shown with two decimals, or "0" when CheckUtils.isNumber rejects its string
        // form.
        if (CheckUtils.isNumber(point.getY() + "")) {
            currentPrice = df.format(point.getY());
        } else {
            currentPrice = "0";
        }

        String dateTwo = "";

        dateTwo = String.format(tipsTwo, currentPrice);

        // v1 is 15px of padding; the box width is the wider text plus 15 + 15 - 5, e.g. texts of
        // 120px and 90px give max(135, 105) + 10 = 145.
        float v1 = 15;

        float textWidth1 = mTimePaint.measureText(dateOne) + v1;
        float textWidth2 = mTimePaint.measureText(dateTwo) + v1;
        float maxWidth = Math.max(textWidth1, textWidth2);
        float textHeight = getTextHeight(mTimePaint, dateOne) + 8;

        float rectWidth = maxWidth + v1 -5;//框的宽度
        float rectHeight = textHeight + 10;//框的高度
        float namePaddings = 10;//框距离竖线的距离

        RectF rect = new RectF();
        // Bars right of the view's horizontal centre get the box left of the marker, the others
        // get it on the right, so it opens toward the wider side.
        if (x > wecchtLineX) {
            rect.right = x - namePaddings;
            rect.left = x - rectWidth - namePaddings;
        } else {
            rect.left = x + namePaddings;
            rect.right = x + rectWidth + namePaddings;
        }

        // This local dp30 holds half the box height and hides the field; the box is first centred
        // on centerY.
        float dp30 = rectHeight / 2;
        rect.top = centerY - dp30;
        rect.bottom = centerY + dp30;
        Paint rect_Paint = new Paint();
        rect_Paint.setColor(Color.parseColor("#000000"));
        rect_Paint.setAlpha(150);
        rect_Paint.setStyle(Paint.Style.FILL);
        rect_Paint.setAntiAlias(true);

        float dp38= rect.height();

        // Extends the box downward by its own height for the second text line; with a 16px text
        // height, the box runs from centerY - 17 to centerY + 51.
        rect.bottom= rect.bottom+dp38;

        mTempCanvas.drawRoundRect(rect, 3, 3, rect_Paint);

        float v4 = (rect.left + rect.right) / 2;
        float v2 = (rect.top + rect.bottom) / 2;

        // The first line's baseline sits 5px above the box's middle and the second one textHeight
        // below it.
        mTempCanvas.drawText(dateOne, (rect.left + rect.right) / 2, (rect.top + rect.bottom) / 2 - 5, mTimePaint);

        mTempCanvas.drawText(dateTwo, (rect.left + rect.right) / 2, (rect.top + rect.bottom) / 2 + textHeight, mTimePaint);

    }

    /**
     * 用背景色清空画布
     *
     * @param canvas
     */
    private void refreshScreen(Canvas canvas) {
        // Fills with clearColor (white), so each frame starts from a blank bitmap.
        Paint mPaint = new Paint();
        mPaint.setColor(clearColor);
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), mPaint);
    }


    /**
     * 根据手势的移动，更新当前选中的点,
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keeps the base View result for actions other than down and move.
        boolean handle = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
            float distance = Float.MAX_VALUE;
            // Picks the point whose stored bar centre is closest to the touch x; the strict
            // comparison keeps the earlier index on ties.
            for (int i = 0; i < lineColumn.getSize(); i++) {
                if (Math.abs(lineColumn.getPoint(i).fLineX - event.getX()) < distance) {
                    distance = Math.abs(lineColumn.getPoint(i).fLineX - event.getX());
                    mTouchIndex = i;
                    lineOneY = lineColumn.getPoint(i).fLineY;
                }
            }
            this.postInvalidate();
            // Down and move are always consumed and redraw the chart with the new selection.
            handle = true;
        }

        // Passes the same flag to the parent: down and move stop it from intercepting the gesture,
        // other actions pass the base result; mTouchIndex stays set after the finger lifts.
        getParent().requestDisallowInterceptTouchEvent(handle);
        return handle;
    }


    /**
     * 获取文字的高度
     *
     * @param paint
     * @param str
     * @return
     */
    public static float getTextHeight(Paint paint, String str) {
        // Uses glyph bounds, so this is the ink height of str, not the font's line height;
        // getTextWidth likewise returns ink width, which can differ from measureText.
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    public static float getTextWidth(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.width();
    }


    /**
     * Rounds to the nearest pixel, e.g. 20 dp at density 2.625 gives 52.5 + 0.5 = 53.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取纵向坐标的步长
     *
     * @return
     */
    private float getVerticalScaleStep() {
        // The plot height is split into maxVerticalScaleValue equal bands.
        float step = getHeight() - bottomPadding - topPadding;
        return step / maxVerticalScaleValue;
    }

    /**
     * 获取横向坐标的步长
     *
     * @return
     */
    private float getHorizontalScaleStep() {
        // The slot count is the month span between the first and last points; the point count is
        // used only when the list is empty.
        int pointNum = lineColumn.getSize();

        if (lineColumn.getPoints().size() > 0) {
            String firstPoint = lineColumn.getPoint(0).getX();
            String endPoint = lineColumn.getPoint(lineColumn.getPoints().size() - 1).getX();

            Date dateOne  = DateUtils.str2Date(firstPoint, "yyyy-MM");
            Date dateTwo  = DateUtils.str2Date(endPoint, "yyyy-MM");

            Calendar c1 = Calendar.getInstance();
            c1.setTime(dateOne);

            Calendar c2 = Calendar.getInstance();
            c2.setTime(dateTwo);

            // Treats the first and last points as the earliest and latest months; chaMonth returns
            // an absolute difference.
            pointNum = chaMonth(c1, c2);

        }

        // A span of 0 (one point, all points in one month, or no points) is raised to 1 to keep
        // the divisor positive.
        if (pointNum == 0) {
            pointNum = 1;
        }

        float step = getWidth() - leftPadding - rightPadding;

        // Splits the width between the margins into span + 1 slots so the last month still gets a
        // full slot, e.g. a 5-month span with 950px free gives 950 / 6 = 158.3px.
        return step / (pointNum + 1);
    }

    //计算两个月之间的月份差
    public int chaMonth(Calendar c1, Calendar c2) {
        // Counts only calendar year and zero-based month, ignoring days: from November of one year
        // to February of the next gives 12 + (1 - 10) = 3; the absolute value makes argument order
        // irrelevant.
        int year = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);       // 获取两个日历相差的年份
        int month = c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);    // 获取两个日历相差的月份
        int chaMonth = Math.abs((year * 12) + month);                   // 计算总月差次数
        return chaMonth;
    }


    /**
     * Both strings must be set before a bar is selected, since drawTipRect formats with them.
     */
    public void setTipText(String tipsOne, String tipsTwo) {
        this.tipsOne = tipsOne;
        this.tipsTwo = tipsTwo;
    }


}
