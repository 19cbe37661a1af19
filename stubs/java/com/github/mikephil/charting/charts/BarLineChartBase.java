// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * A chart with an x axis, a left and a right y axis and a legend. The shown ranges follow the
 * data: x from the lowest to the highest entry, each y axis from its sets' lowest to highest value
 * with a tenth of the range spare above and below. A y axis without sets of its own follows the
 * other one. Tapping highlights the nearest value; while dragging is enabled, moving the finger
 * carries the highlight along. The chart does not zoom.
 */
public abstract class BarLineChartBase extends View {

    protected LineData mData;

    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Legend mLegend = new Legend();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);

    protected XAxisRenderer mXAxisRenderer;
    protected LineChartRenderer mRenderer;
    protected Highlight[] mIndicesToHighlight;
    protected MarkerView mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Description mDescription = new Description();

    protected boolean mDrawMarkers = true;
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected String mNoDataText = "No chart data available.";

    private final Paint mNoDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mYLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint();
    private final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mPad = Utils.convertDpToPixel(5f);

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mNoDataPaint.setTextAlign(Paint.Align.CENTER);
        mNoDataPaint.setTextSize(Utils.convertDpToPixel(12f));
        mNoDataPaint.setColor(Color.BLACK);
        mGridPaint.setColor(Color.rgb(224, 224, 224));
        mGridPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        setOnTouchListener(new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f));
    }

    // ---- data

    public void setData(LineData data) {
        mData = data;
        mIndicesToHighlight = null;
        prepare();
        invalidate();
    }

    public LineData getLineData() {
        return mData;
    }

    /** removes the data; the no-data text shows instead */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    // ---- parts

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setRenderer(LineChartRenderer renderer) {
        mRenderer = renderer;
    }

    public void setDescription(Description description) {
        // Kept only: the description is never drawn here, while the library draws its text on the
        // chart.
        mDescription = description;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataPaint.setColor(color);
    }

    // ---- interaction

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    /** stored only: the chart does not zoom */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /**
     * Highlights the value, or clears the highlight for null (or a value not in the data), and
     * tells the selection listener.
     */
    public void highlightValue(Highlight high) {
        // Tells the selection listener on every call, unlike the library, where this one-argument
        // form does not call the listener and only highlightValue(high, true) does.
        Entry e = high == null ? null : getEntryForHighlight(high);
        if (e == null) {
            mIndicesToHighlight = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mIndicesToHighlight = new Highlight[]{high};
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    /**
     * The value nearest to a touch point: the entry closest in x over all sets, and of entries
     * equally close, the one nearest in y. Null without data.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        prepare();
        // The nearest value wins however far the touch is, while the library gives no highlight
        // when the closest value lies beyond the chart's maximum highlight distance.
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<ILineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            ILineDataSet set = sets.get(i);
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                MPPointD pix = trans.getPixelForValues(e.getX(), e.getY());
                float dx = Math.abs((float) pix.x - x);
                float dy = Math.abs((float) pix.y - y);
                MPPointD.recycleInstance(pix);
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    private Entry getEntryForHighlight(Highlight high) {
        if (mData == null) {
            return null;
        }
        ILineDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
        if (set == null) {
            return null;
        }
        Entry first = null;
        for (Entry e : set.getEntriesForXValue(high.getX())) {
            if (e.getY() == high.getY()) {
                return e;
            }
            if (first == null) {
                first = e;
            }
        }
        return first;
    }

    // ---- layout of the content

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        prepare();
    }

    /**
     * Works out the shown ranges, the axis labels and the content area from the data and the
     * view's size.
     */
    protected void prepare() {
        if (mData == null) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (ILineDataSet set : mData.getDataSets()) {
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                range[0] = Math.min(range[0], e.getY());
                range[1] = Math.max(range[1], e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 0f;
        }
        if (xMin == xMax) {
            xMin -= 1f;
            xMax += 1f;
        }
        if (left[0] > left[1]) {
            left = right[0] > right[1] ? new float[]{0f, 0f} : right.clone();
        }
        if (right[0] > right[1]) {
            right = left.clone();
        }
        spread(left);
        spread(right);

        mAxisLeft.computeEntries(left[0], left[1]);
        mAxisRight.computeEntries(right[0], right[1]);
        mXAxisRenderer.computeAxis(xMin, xMax);

        float offsetLeft = mPad + (mAxisLeft.isEnabled() ? labelWidth(mAxisLeft) + mPad : 0f);
        float offsetRight = mPad + (mAxisRight.isEnabled() ? labelWidth(mAxisRight) + mPad : 0f);
        float offsetTop = mPad;
        if (mLegend.isEnabled() && mData.getDataSetCount() > 0) {
            mLegendPaint.setTextSize(mLegend.getTextSize());
            offsetTop += Utils.calcTextHeight(mLegendPaint) + mPad;
        }
        float offsetBottom = mPad + mXAxisRenderer.getLabelSpace();
        mViewPortHandler.setContentRect(offsetLeft, offsetTop, getWidth() - offsetRight, getHeight() - offsetBottom);

        mLeftAxisTransformer.prepare(xMin, xMax, left[0], left[1]);
        mRightAxisTransformer.prepare(xMin, xMax, right[0], right[1]);
    }

    /** widens a value range by a tenth on each side, or by 1 when it is a single value */
    private static void spread(float[] range) {
        // A fixed tenth, whatever the axis's space settings; the library takes its space-top and
        // space-bottom percentages, which default to 10.
        float span = range[1] - range[0];
        if (span == 0f) {
            range[0] -= 1f;
            range[1] += 1f;
        } else {
            range[0] -= span * 0.1f;
            range[1] += span * 0.1f;
        }
    }

    private float labelWidth(YAxis axis) {
        mYLabelPaint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            String label = axis.getValueFormatter().getFormattedValue(axis.mEntries[i], axis);
            if (label != null) {
                width = Math.max(width, Utils.calcTextWidth(mYLabelPaint, label));
            }
        }
        return width;
    }

    // ---- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mNoDataPaint);
            }
            return;
        }
        prepare();

        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer, false);
        // No vertical grid lines, because renderGridLines is not called, where the library draws
        // the x axis grid by default.
        mXAxisRenderer.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);

        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    /** grid lines across the content for the left axis, labels beside it for either */
    private void drawYAxis(Canvas canvas, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        mYLabelPaint.setTextSize(axis.getTextSize());
        mYLabelPaint.setColor(axis.getTextColor());
        mYLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = mYLabelPaint.getFontMetrics();
        float[] pts = new float[2];
        for (int i = 0; i < axis.mEntryCount; i++) {
            pts[0] = 0f;
            pts[1] = axis.mEntries[i];
            trans.pointValuesToPixel(pts);
            float y = pts[1];
            // Only the left axis draws grid lines here, and no per-axis grid switch is read; in
            // the library each enabled axis draws its own grid unless that is turned off on the
            // axis.
            if (left) {
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
            }
            String label = axis.getValueFormatter().getFormattedValue(axis.mEntries[i], axis);
            if (label == null || label.isEmpty()) {
                continue;
            }
            float x = left ? mViewPortHandler.contentLeft() - mPad : mViewPortHandler.contentRight() + mPad;
            canvas.drawText(label, x, y - (fm.ascent + fm.descent) / 2f, mYLabelPaint);
        }
    }

    /** a coloured square and the label of each set, in one row centred above the content */
    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mData.getDataSetCount() == 0) {
            return;
        }
        mLegendPaint.setTextSize(mLegend.getTextSize());
        float formSize = Utils.convertDpToPixel(8f);
        float formGap = Utils.convertDpToPixel(4f);
        float entryGap = Utils.convertDpToPixel(10f);
        List<ILineDataSet> sets = mData.getDataSets();
        float total = 0f;
        for (int i = 0; i < sets.size(); i++) {
            String label = sets.get(i).getLabel();
            total += formSize + formGap + (label == null ? 0 : Utils.calcTextWidth(mLegendPaint, label));
            if (i > 0) {
                total += entryGap;
            }
        }
        Paint.FontMetrics fm = mLegendPaint.getFontMetrics();
        float top = mPad;
        float textHeight = fm.descent - fm.ascent;
        // The legend is centred above the content whatever its alignment settings, while the
        // library's default place is bottom left.
        float x = (getWidth() - total) / 2f;
        for (ILineDataSet set : sets) {
            float formTop = top + (textHeight - formSize) / 2f;
            mLegendPaint.setColor(set.getColor());
            canvas.drawRect(x, formTop, x + formSize, formTop + formSize, mLegendPaint);
            x += formSize + formGap;
            String label = set.getLabel();
            if (label != null) {
                mLegendPaint.setColor(mLegend.getTextColor());
                canvas.drawText(label, x, top - fm.ascent, mLegendPaint);
                x += Utils.calcTextWidth(mLegendPaint, label);
            }
            x += entryGap;
        }
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight high : mIndicesToHighlight) {
            Entry e = getEntryForHighlight(high);
            if (e == null) {
                continue;
            }
            ILineDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
            MPPointD pix = getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            float x = (float) pix.x;
            float y = (float) pix.y;
            MPPointD.recycleInstance(pix);
            if (!mViewPortHandler.isInBounds(x, y)) {
                continue;
            }
            mMarker.refreshContent(e, high);
            mMarker.draw(canvas, x, y);
        }
    }
}
