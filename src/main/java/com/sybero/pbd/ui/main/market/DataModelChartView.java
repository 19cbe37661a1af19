/*
 * Shows two rate series from a list of DataModelEntity records as a line chart, limited to a
 * recent window picked in a radio group. setChatData stores the full list. setChartData runs on
 * that call and on every radio change, and filters the list by date into two LineDataSets. Both
 * sets share x indices and carry each entity as the entry's data. Touch handling enables highlight
 * dragging only after a long press and reports the selected entity to the Callback. Custom
 * renderers draw cached dots at highlighted points and shift the edge x-axis labels inward, and an
 * optional marker shows both rates.
 */
package com.sybero.pbd.ui.main.market;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.DataModelEntity;
import com.sybero.sybero_utils.util.DateUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 数据模型 折线图
 */
public class DataModelChartView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {
    /**
     * Set in onFinishInflate by ButterKnife; the checked button decides the month window used by
     * setChartData.
     */
    @BindView(R.id.rg_date_type)
    RadioGroup rgDateType;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    /**
     * True by default; setPointModel(false) turns markers on and attaches MyMarkerView, but
     * setting it back to true does not remove the marker.
     */
    private boolean isPointModel;
    /**
     * Full unfiltered list from setChatData; while it is null, setChartData does nothing.
     */
    private List<DataModelEntity> mData;

    /**
     * Optional receiver of the entity behind a selected value; may stay null.
     */
    private Callback mCallback;

    public DataModelChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout into this view itself, so its children exist before onFinishInflate
        // binds them.
        LayoutInflater.from(context).inflate(R.layout.layout_data_model_chart, this);
        isPointModel = true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, since every following statement dereferences rgDateType or
        // lineChart.
        ButterKnife.bind(this);
        rgDateType.setOnCheckedChangeListener(this);

        lineChart.setDrawMarkers(false);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Each Entry built in setChartData carries its DataModelEntity as data, so this
                // cast holds for values from this chart.
                DataModelEntity entity = (DataModelEntity) e.getData();
                if (mCallback != null) {
                    mCallback.onValueSelected(entity);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        lineChart.setDescription(null);
        // Empty until setChatData supplies the real message, so nothing is shown before the first
        // load.
        lineChart.setNoDataText("");
        lineChart.setNoDataTextColor(getResources().getColor(R.color.color_6c6d6d));
        lineChart.setScaleEnabled(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextSize(12);
        leftAxis.setTextColor(getResources().getColor(R.color.c5));
        // Forces exactly five evenly spaced labels on the left axis.
        leftAxis.setLabelCount(5, true);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(12);
        xAxis.setTextColor(getResources().getColor(R.color.c5));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // With a forced count of 2, labels sit only at the first and last x positions, so the axis
        // shows the first and last dates.
        xAxis.setLabelCount(2, true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Rounds to the nearest entry index, e.g. 3.6 gives 4, because entries use their
                // list position as x.
                int index = (int) (value + 0.5F);

                LineData data = lineChart.getLineData();
                if (data.getDataSetCount() > 0) {
                    ILineDataSet set = data.getDataSetByIndex(0);
                    int count = set.getEntryCount();

                    // With one entry a label value may round to an index other than 0, so that
                    // entry's date is used for any label.
                    if (count == 1) {
                        DataModelEntity entity = (DataModelEntity) set.getEntryForIndex(0).getData();
                        return entity.getTime();
                    } else if (count > index) {
                        DataModelEntity entity = (DataModelEntity) set.getEntryForIndex(index).getData();
                        return entity.getTime();
                    } else {
                        // A null label is skipped by MyXAxisRenderer, which only draws non-empty
                        // text.
                        return null;
                    }
                } else {
                    return null;
                }
            }
        });

        Legend legend = lineChart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);

        // These subclasses replace the default renderers and touch listener; the listener also
        // disables dragging until a long press.
        lineChart.setXAxisRenderer(new MyXAxisRenderer(lineChart));
        lineChart.setRenderer(new MyLineChartRenderer(lineChart));
        lineChart.setOnTouchListener(new MyTouchListener(lineChart));
    }

    /**
     * 设置日期类型
     *
     * @param group RadioGroup
     * @param checkedId 选中的按钮 Id
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clears the highlight before rebuilding so it does not point into the old data.
        lineChart.highlightValue(null);
        setChartData();
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    public void setPointModel(boolean point) {
        isPointModel = point;
        if (!isPointModel) {
            lineChart.setDrawMarkers(true);

            MyMarkerView markerView = new MyMarkerView(getContext());

            markerView.setChartView(lineChart);
            lineChart.setMarker(markerView);
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * 设置线图数据
     *
     * @param data 数据模型数据
     */
    public void setChatData(List<DataModelEntity> data) {
        mData = data;
        // Replaces the empty text set in onFinishInflate, so this message appears only once data
        // was supplied and the chosen window holds none.
        lineChart.setNoDataText("很抱歉，暂时没有数据，我们会尽快完善数据！");
        setChartData();
    }

    private void setChartData() {
        if (mData == null) {
            return;
        }

        // Negative month offsets; with no button checked or an unknown id the chart is left
        // unchanged.
        int range = 0;
        int id = rgDateType.getCheckedRadioButtonId();
        if (id == R.id.rb_recent_month) {
            range = -1;
        } else if (id == R.id.rb_recent_three_months) {
            range = -3;
        } else if (id == R.id.rb_recent_six_months) {
            range = -6;
        } else if (id == R.id.rb_recent_year) {
            range = -12;
        } else {
            return;
        }

        List<DataModelEntity> itemData = new ArrayList<>();
        // Window start is midnight on the same day of month range months back, e.g. range -3 gives
        // three months ago at 00:00:00.000; the end is the current instant.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, range);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long begin = calendar.getTimeInMillis();
        long end = Calendar.getInstance().getTimeInMillis();
        // Keeps mData's order; entities whose time does not parse as yyyy-MM-dd are dropped, and
        // today's parsed midnight is before end, so today is included.
        for (DataModelEntity entity : mData) {
            Date date = DateUtils.str2Date(entity.getTime(), "yyyy-MM-dd");
            if (date != null) {
                long time = date.getTime();
                if ((time >= begin) && (time <= end)) {
                    itemData.add(entity);
                }
            }
        }

        if (itemData.isEmpty()) {
            // clear() removes the data so the no-data text shows.
            lineChart.clear();
        } else {
            List<Entry> entries1 = new ArrayList<>();
            List<Entry> entries2 = new ArrayList<>();
            // Both series use the list position as x, so the axis formatter and highlight lookups
            // map an x straight back to itemData.
            for (int i = 0; i < itemData.size(); i ++) {
                DataModelEntity entity = itemData.get(i);
                entries1.add(new Entry(i, entity.getTelexRate(), entity));
                entries2.add(new Entry(i, entity.getCurveRate(), entity));
            }

            // A single point draws no visible line, so circles are drawn only when exactly one
            // entity is in range; MyLineChartRenderer skips its dots for such sets.
            boolean drawCircle = itemData.size() == 1;

            LineDataSet dataSet1 = new LineDataSet(entries1, "电票转贴利率");
            dataSet1.setColor(-0xeb1b2);
            dataSet1.setCircleColor(-0xeb1b2);
            dataSet1.setCircleColorHole(-0x60f10);
            dataSet1.setDrawCircles(drawCircle);
            dataSet1.setHighLightColor(-0xd05e30);
            dataSet1.setDrawHorizontalHighlightIndicator(false);

            LineDataSet dataSet2 = new LineDataSet(entries2, "拟合曲线");
            dataSet2.setColor(-0x1c4a00);
            dataSet2.setCircleColor(-0x1c4a00);
            dataSet2.setCircleColorHole(-0x60f10);
            dataSet2.setDrawCircles(drawCircle);
            dataSet2.setHighLightColor(-0xd05e30);
            dataSet2.setDrawHorizontalHighlightIndicator(false);

            LineData lineData = new LineData(dataSet1, dataSet2);
            lineData.setDrawValues(false);

            // Cleared again right before setData so no stale highlight index survives into the new
            // data.
            lineChart.highlightValue(null);
            lineChart.setData(lineData);
            lineChart.invalidate();
        }
    }

    /**
     * 取当前图表最后一个点数据
     *
     * @return 数据
     */
    public DataModelEntity getCurrentLastData() {
        // Returns null when the chart has no data, no sets or an empty first set, e.g. after
        // clear().
        LineData lineData = lineChart.getLineData();
        if (lineData == null) {
            return null;
        }

        List<ILineDataSet> sets = lineData.getDataSets();
        if (sets == null || sets.isEmpty()) {
            return null;
        }

        ILineDataSet set = sets.get(0);
        if (set == null || set.getEntryCount() == 0) {
            return null;
        }

        // Last entry of the first set; both sets hold the same entities in the same order, so the
        // result is the newest entity in the window.
        Entry entry = set.getEntryForIndex(set.getEntryCount() - 1);
        return (DataModelEntity) entry.getData();
    }

    /**
     * 数据模型，折线图交互显示提示回调
     */
    public interface Callback {
        void onValueSelected(DataModelEntity entity);
    }

    /**
     * Shows date, telex rate and curve rate for the highlighted entry; used only after
     * setPointModel(false).
     */
    class MyMarkerView extends MarkerView {
        private TextView tvDate;
        private TextView tvTelexRate;
        private TextView tvCurveRate;

        public MyMarkerView(Context context) {
            super(context, R.layout.layout_data_model_marker);
            tvDate = findViewById(R.id.tv_date);
            tvTelexRate = findViewById(R.id.tv_telex_rate);
            tvCurveRate = findViewById(R.id.tv_curve_rate);
        }

        @SuppressWarnings("SpellCheckingInspection")
        @Override
        public void refreshContent(Entry entry, Highlight highlight) {
            DataModelEntity data = (DataModelEntity) entry.getData();
            tvDate.setText(data.getTime());

            // new BigDecimal(float) takes the float's exact binary value, then HALF_UP to 2
            // places, e.g. 3.456 becomes 3.46.
            BigDecimal bdTelex = new BigDecimal(data.getTelexRate());
            bdTelex = bdTelex.setScale(2, RoundingMode.HALF_UP);
            tvTelexRate.setText(String.format("%.02f", bdTelex.floatValue()));

            // Curve rate is rounded the same way but to 4 places.
            BigDecimal bdCurve = new BigDecimal(data.getCurveRate());
            bdCurve = bdCurve.setScale(4, RoundingMode.HALF_UP);
            tvCurveRate.setText(String.format("%.04f", bdCurve.floatValue()));

            // The parent call measures and lays out the marker, so getMeasuredHeight below
            // reflects the new text.
            super.refreshContent(entry, highlight);

            // place the marker vertically between the two lines' points at this x
            Transformer transformer = lineChart.getTransformer(YAxis.AxisDependency.LEFT);
            // pointA is the highlighted entry; pointB is the other series' value at the same x,
            // chosen by comparing the entry's y with the telex rate.
            MPPointD pointA = transformer.getPixelForValues(entry.getX(), entry.getY());
            MPPointD pointB = transformer.getPixelForValues(entry.getX(), (entry.getY() != data.getTelexRate()) ?
                    data.getTelexRate() : data.getCurveRate());
            // Half the pixel gap minus half the marker height centers the marker on the midpoint;
            // e.g. points 100 px apart and a 40 px marker give 50 - 20 = 30.
            float offsetY = (float) (pointB.y - pointA.y) / 2;
            offsetY = offsetY -  getMeasuredHeight() / 2f;
            setOffset(0, offsetY);
            // Both points came from the library's pool through getPixelForValues and go back to it
            // here.
            MPPointD.recycleInstance(pointA);
            MPPointD.recycleInstance(pointB);
        }
    }

    /**
     * Dragging stays off except from a long press to the end of that gesture, so ordinary swipes
     * reach the parent while a long-press slide moves the highlight.
     */
    class MyTouchListener extends BarLineChartTouchListener {
        MyTouchListener(LineChart chart) {
            // 3f is the drag trigger distance passed to the library listener.
            super(chart, chart.getViewPortHandler().getMatrixTouch(), 3f);
            chart.setDragEnabled(false);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // During a long-press drag, stops parent views from intercepting the rest of the
            // gesture.
            if (mChart.isDragEnabled()) {
                mChart.getParent().requestDisallowInterceptTouchEvent(true);
            }

            return super.onTouch(v, event);
        }

        @Override
        public void onLongPress(MotionEvent me) {
            // Enabling drag here makes later moves in this gesture count as drags and triggers the
            // parent block in onTouch.
            mChart.setDragEnabled(true);

            // Highlights the value nearest the press point at once.
            Highlight highlight = mChart.getHighlightByTouchPoint(me.getX(), me.getY());
            mChart.highlightValue(highlight);
            super.onLongPress(me);
        }

        @Override
        public void endAction(MotionEvent event) {
            // Every gesture end turns dragging off again.
            mChart.setDragEnabled(false);
            super.endAction(event);
        }

    }

    /**
     * Draws x labels, skipping empty ones and, when first/last clipping avoidance is on, moving
     * each edge label inward by half its own width.
     */
    class MyXAxisRenderer extends XAxisRenderer {
        MyXAxisRenderer(LineChart chart) {
            super(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT));
        }

        @Override
        protected void drawLabels(Canvas c, float pos, MPPointF anchor) {

            final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
            boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

            // Interleaved x,y pairs; only the x slots are filled, because the label y comes from
            // pos.
            float[] positions = new float[mXAxis.mEntryCount * 2];

            for (int i = 0; i < positions.length; i += 2) {

                // only fill x values
                if (centeringEnabled) {
                    positions[i] = mXAxis.mCenteredEntries[i / 2];
                } else {
                    positions[i] = mXAxis.mEntries[i / 2];
                }
            }

            mTrans.pointValuesToPixel(positions);

            for (int i = 0; i < positions.length; i += 2) {

                float x = positions[i];

                if (mViewPortHandler.isInBoundsX(x)) {

                    // The label text comes from the uncentered entry value even when the position
                    // used a centered entry.
                    String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);

                    if (!TextUtils.isEmpty(label)) {
                        if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                            // avoid clipping the last
                            if (i/ 2 == mXAxis.mEntryCount - 1) {
                                float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                                x -= width / 2;
                            } else if (i == 0) { // avoid clipping the first
                                float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                                x += width / 2;
                            }
                        }

                        drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
                    }
                }
            }
        }
    }

    /**
     * Adds a cached dot bitmap at each highlighted entry for sets that do not draw their own
     * circles.
     */
    class MyLineChartRenderer extends LineChartRenderer {
        /**
         * Reused buffer holding one point's x,y for the pixel conversion.
         */
        private float[] mCirclesBuffer = new float[2];
        /**
         * One bitmap per data set, built on its first highlight.
         */
        private HashMap<ILineDataSet, Bitmap> mMap = new HashMap<>();

        MyLineChartRenderer(LineChart chart) {
            super(chart, chart.getAnimator(), chart.getViewPortHandler());
        }

        @Override
        public void drawHighlighted(Canvas c, Highlight[] indices) {
            super.drawHighlighted(c, indices);
            LineData lineData = mChart.getLineData();
            // Drops bitmaps for sets no longer in the chart data, so sets replaced by setChartData
            // are released.
            mMap.keySet().retainAll(lineData.getDataSets());
            for (Highlight high : indices) {
                List<ILineDataSet> sets = lineData.getDataSets();
                for (ILineDataSet set : sets) {
                    // Sets already drawing circles (the single-entity case) get no extra dot.
                    if (set.isDrawCirclesEnabled()) {
                        continue;
                    }
                    // Entries at the highlight's x in this set, so both series get a dot at that
                    // index.
                    List<Entry> entries = set.getEntriesForXValue(high.getX());
                    for (Entry entry : entries) {
                        if (isInBoundsX(entry, set)) {
                            drawHighlightCircle(c, entry, set);
                        }
                    }
                }
            }
        }

        private void drawHighlightCircle(Canvas c, Entry e, ILineDataSet dataSet) {

            // phaseY scales y during animation, matching where the line is drawn.
            float phaseY = mAnimator.getPhaseY();

            mCirclesBuffer[0] = e.getX();
            mCirclesBuffer[1] = e.getY() * phaseY;

            mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(mCirclesBuffer);

            final float circleRadius = dataSet.getCircleRadius();
            Bitmap bitmap = mMap.get(dataSet);
            if (bitmap == null) {
                final float circleHoleRadius = dataSet.getCircleHoleRadius();

                // The shared renderer paints are reconfigured for the outer disc and the inner
                // hole.
                mRenderPaint.setStyle(Paint.Style.FILL);
                mCirclePaintInner.setColor(dataSet.getCircleHoleColor());

                Bitmap.Config conf = Bitmap.Config.ARGB_4444;
                // Size is 2.1 × radius truncated, e.g. radius 8 gives 16; the circle is drawn
                // centered at (radius, radius).
                bitmap = Bitmap.createBitmap((int)(circleRadius * 2.1), (int)(circleRadius * 2.1), conf);
                Canvas canvas = new Canvas(bitmap);

                mRenderPaint.setColor(dataSet.getColor());
                canvas.drawCircle(circleRadius, circleRadius, circleRadius, mRenderPaint);
                canvas.drawCircle(circleRadius, circleRadius, circleHoleRadius, mCirclePaintInner);

                mMap.put(dataSet, bitmap);
            }

            // Subtracting the radius puts the bitmap's circle center on the entry's pixel
            // position.
            c.drawBitmap(bitmap,
                    mCirclesBuffer[0] - circleRadius,
                    mCirclesBuffer[1] - circleRadius, null);
        }
    }
}
