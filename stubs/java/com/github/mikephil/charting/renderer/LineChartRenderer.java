// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.math.BigDecimal;
import java.util.List;

/**
 * Draws a line chart's data: each set as a line through its entries in order, its circles, its
 * values, and the highlight lines through highlighted entries.
 */
public class LineChartRenderer {

    protected LineChart mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;

    /** line and circle fill */
    protected Paint mRenderPaint;
    /** circle hole fill */
    protected Paint mCirclePaintInner;
    protected Paint mHighlightPaint;
    protected Paint mValuePaint;

    private final float[] mPointBuffer = new float[2];

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;

        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        // Only the y phase applies here; the library also trims lines by the x phase.
        float phaseY = mAnimator.getPhaseY();
        for (ILineDataSet set : data.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float[] points = new float[count * 2];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                points[i * 2] = e.getX();
                points[i * 2 + 1] = e.getY() * phaseY;
            }
            trans.pointValuesToPixel(points);

            if (count > 1) {
                Path path = new Path();
                path.moveTo(points[0], points[1]);
                for (int i = 2; i < points.length; i += 2) {
                    path.lineTo(points[i], points[i + 1]);
                }
                mRenderPaint.setStyle(Paint.Style.STROKE);
                // The stroke is fixed at 1 dp here; the library uses the set's line width and
                // offers cubic and stepped modes.
                mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                mRenderPaint.setColor(set.getColor());
                c.drawPath(path, mRenderPaint);
            }

            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getCircleColor());
                mCirclePaintInner.setColor(set.getCircleHoleColor());
                for (int i = 0; i < points.length; i += 2) {
                    if (!mViewPortHandler.isInBounds(points[i], points[i + 1])) {
                        continue;
                    }
                    c.drawCircle(points[i], points[i + 1], set.getCircleRadius(), mRenderPaint);
                    c.drawCircle(points[i], points[i + 1], set.getCircleHoleRadius(), mCirclePaintInner);
                }
            }
        }
    }

    /** writes each point's y value above it, when the data asks for it */
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null || !data.isDrawValuesEnabled()) {
            return;
        }
        // The gap is a fixed 5 dp, and values use the line colour and two decimals here; the
        // library uses the set's value formatter and value text colour.
        float gap = Utils.convertDpToPixel(5f);
        for (ILineDataSet set : data.getDataSets()) {
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mValuePaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mPointBuffer[0] = e.getX();
                mPointBuffer[1] = e.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(mPointBuffer);
                if (mViewPortHandler.isInBounds(mPointBuffer[0], mPointBuffer[1])) {
                    String text = new BigDecimal(e.getY()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
                    c.drawText(text, mPointBuffer[0], mPointBuffer[1] - gap, mValuePaint);
                }
            }
        }
    }

    /**
     * Draws a vertical line, and a horizontal one where the set asks for it, through each
     * highlighted entry.
     */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            ILineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null) {
                continue;
            }
            Entry e = entryFor(set, high);
            if (e == null || !isInBoundsX(e, set)) {
                continue;
            }
            MPPointD pix = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            float x = (float) pix.x;
            float y = (float) pix.y;
            MPPointD.recycleInstance(pix);

            mHighlightPaint.setColor(set.getHighLightColor());
            // The vertical line is always drawn, at 1 dp, here; the library checks the set's
            // vertical indicator flag and line width, and records the drawn point with
            // Highlight.setDraw.
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }

    /** the entry of set at the highlight's x with its y, or the first at that x */
    private static Entry entryFor(ILineDataSet set, Highlight high) {
        List<Entry> entries = set.getEntriesForXValue(high.getX());
        for (Entry e : entries) {
            if (e.getY() == high.getY()) {
                return e;
            }
        }
        return entries.isEmpty() ? null : entries.get(0);
    }

    /** whether the entry's x falls inside the content's width */
    protected boolean isInBoundsX(Entry e, ILineDataSet set) {
        // This tests the pixel x against the content here; the library instead compares the
        // entry's index with the entry count times the x phase.
        MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
        boolean inBounds = mViewPortHandler.isInBoundsX((float) pix.x);
        MPPointD.recycleInstance(pix);
        return inBounds;
    }
}
