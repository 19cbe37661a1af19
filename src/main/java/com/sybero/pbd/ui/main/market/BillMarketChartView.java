/*
 * Builds a compound view that combines a legend, a date-type RadioGroup and an MPAndroidChart line
 * chart, all inflated from one layout and bound in onFinishInflate. setChatData stores the entity
 * list, and setChartData turns it into three line series (rate1, rate2, rate3), using each
 * entity's list index as its x value. The x-axis formatter reads that same stored list. Taps pass
 * the entity attached to the touched entry to Callback, and radio changes pass the checked id to
 * ChangeCallback. Inner renderer, marker and touch-listener classes change how axis labels,
 * highlight dots and long-press dragging behave.
 */
package com.sybero.pbd.ui.main.market;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import com.sybero.pbd.entity.BillMarketChartEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 组合类： rg_date_type + line_chart
 * <p>
 * Callback : onValueSelected
 * ChangeCallback : onChangeSelected
 */
public class BillMarketChartView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.layout_legend)
    LinearLayout layoutLegend;

    @BindView(R.id.rg_date_type)
    RadioGroup rgDateType;

    @BindView(R.id.line_chart)
    LineChart lineChart;


    private boolean isPointModel;


    /**
     * The x-axis formatter indexes this list by the rounded x value, so entry x positions must
     * stay equal to indexes in this list.
     */
    private List<BillMarketChartEntity> mData;

    private Callback mCallback;

    private ChangeCallback mChangeCallback;

    public BillMarketChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with this view as the root, so the layout's children become children of this
        // LinearLayout; the @BindView fields stay null until onFinishInflate binds them.
        LayoutInflater.from(context).inflate(R.layout.layout_chart_bill_market, this);
        isPointModel = true;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before any bound field is touched; everything below dereferences rgDateType and
        // lineChart.
        ButterKnife.bind(this);

        rgDateType.setOnCheckedChangeListener(this);


        lineChart.getLegend().setEnabled(false);
        // In point mode no marker is drawn; setPointModel(false) turns markers on and attaches a
        // MyMarkerView.
        lineChart.setDrawMarkers(false);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {


            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // Every entry is built in setChartData with its entity as data, so this cast holds
                // for any value the chart can select.
                BillMarketChartEntity data = (BillMarketChartEntity) e.getData();


                if (mCallback != null) {
                    mCallback.onValueSelected(data);
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setDescription(null);
        // An empty message means nothing is shown before the first setChatData call, which
        // replaces it with a real message.
        lineChart.setNoDataText("");
        lineChart.setNoDataTextColor(getResources().getColor(R.color.color_6c6d6d));
        lineChart.setScaleEnabled(false);
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setTextSize(12);
        yAxis.setTextColor(getResources().getColor(R.color.c5));
        // Forces exactly five evenly spaced left-axis labels, whatever the data range.
        yAxis.setLabelCount(5, true);
        XAxis xAxis1 = lineChart.getXAxis();
        xAxis1.setTextSize(12);
        xAxis1.setTextColor(getResources().getColor(R.color.c5));
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forces two labels, at the first and last axis positions; MyXAxisRenderer then shifts
        // them inward because clipping avoidance is on.
        xAxis1.setLabelCount(2, true);
        xAxis1.setAvoidFirstLastClipping(true);
        xAxis1.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Rounds the axis value to the nearest list index, for example 3.6 gives (int) 4.1
                // = 4.
                int v = (int) (value + 0.5f);
                LineData lineData = lineChart.getLineData();

                if (lineData.getDataSetCount() > 0) {
                    //从第一条数据里面拿
                    ILineDataSet set = lineData.getDataSetByIndex(0);
                    // Only the first two series are compared; the second is used when it has at
                    // least as many entries, and the third series is never consulted.
                    int max = set.getEntryCount();
                    if (lineData.getDataSetCount() > 1) {
                        //第二条的数据不少于第一条时，从第二条里面拿
                        ILineDataSet set2 = lineData.getDataSetByIndex(1);
                        if (max <= set2.getEntryCount()) {
                            set = set2;
                            max = set2.getEntryCount();
                        }
                    }
                    // With a single entry, every label shows that entry's time whatever v is, so
                    // both forced labels read the same date.
                    if (max == 1) {
                        return ((BillMarketChartEntity) set.getEntryForIndex(0).getData()).getTime();
                    }
                    // An index past the end of mData falls through to null, which MyXAxisRenderer
                    // treats as an empty label and skips.
                    if (v < mData.size()) {
                        return mData.get(v).getTime();

                    }

                }
                return null;
            }
        });

        Legend l = lineChart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);

        // These replacements must come after the axis and formatter setup because the renderer and
        // listener read the chart's axis, transformer and viewport when they are built.
        lineChart.setXAxisRenderer(new MyXAxisRenderer(lineChart));

        lineChart.setRenderer(new MyLineChartRenderer(lineChart));
        lineChart.setOnTouchListener(new MyTouchListener(lineChart));


    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //清除高亮
        lineChart.highlightValue(null);

        if (mChangeCallback != null) {
            mChangeCallback.onChangeSelected(checkedId);
        }
        // Hands the group and checked id to the analytics SDK's radio-group tracking helper.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }


    /**
     * 设置展示是click点还是拖拽线
     *
     * @param pointModel
     */
    public void setPointModel(boolean pointModel) {
        // Only false changes the chart; each call with false builds and attaches a new marker
        // view.
        isPointModel = pointModel;
        if (!pointModel) {
            //拖拽线
            lineChart.setDrawMarkers(true);
            MarkerView mv = new MyMarkerView(getContext());
            mv.setChartView(lineChart); // For bounds control
            lineChart.setMarker(mv); // Set the marker to the chart
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setChangeCallback(ChangeCallback changeCallback) {
        mChangeCallback = changeCallback;
    }

    /**
     * 重新设置图的数据
     *
     * @param data
     */
    public void setChatData(List<BillMarketChartEntity> data) {
        // Keeps the caller's list itself, so later changes to it are seen by the axis formatter at
        // the next redraw.
        this.mData = data;
        lineChart.setNoDataText("很抱歉，暂时没有数据，我们会尽快完善数据！");
        // A null or empty list hides the legend with INVISIBLE, which keeps its space so the
        // layout does not shift.
        if (mData == null || mData.size() == 0) {
            layoutLegend.setVisibility(INVISIBLE);
        } else {
            layoutLegend.setVisibility(VISIBLE);
        }
        setChartData();
    }

    /**
     * 更新图的数据
     */
    private void setChartData() {
        // Null returns without touching the chart, so previously drawn data stays; an empty list
        // instead clears the chart below.
        if (mData == null) {
            return;
        }
        rgDateType.getCheckedRadioButtonId();

        // Shallow copy in the same order as mData, so an index here is the same index in mData.
        List<BillMarketChartEntity> listData = new ArrayList<>();
        for (BillMarketChartEntity billMarketChartEntity : mData) {

            listData.add(billMarketChartEntity);
        }

        if (listData.isEmpty()) {
            lineChart.clear();
        } else {
            List<Entry> entries1 = new ArrayList<>();
            List<Entry> entries2 = new ArrayList<>();
            List<Entry> entries3 = new ArrayList<>();
            for (int i = 0; i < listData.size(); i++) {
                BillMarketChartEntity billMarketChartEntity = listData.get(i);
                // Only positive rates become points, so a zero or negative rate leaves a gap while
                // other points keep their index: if index 1 has rate2 = 0, set2 holds x = 0 and x
                // = 2 only.
                if (billMarketChartEntity.getRate1() > 0) {
                    entries1.add(new Entry(i, billMarketChartEntity.getRate1(), billMarketChartEntity));
                }
                if (billMarketChartEntity.getRate2() > 0) {
                    entries2.add(new Entry(i, billMarketChartEntity.getRate2(), billMarketChartEntity));
                }
                if (billMarketChartEntity.getRate3() > 0) {
                    entries3.add(new Entry(i, billMarketChartEntity.getRate3(), billMarketChartEntity));
                }
            }
            // Circles are drawn only for a one-element list, where a lone point would otherwise
            // have no visible line.
            boolean isDrawCircles = listData.size() == 1;


            LineDataSet set1;
            LineDataSet set2;
            LineDataSet set3;


            set1 = new LineDataSet(entries1, "承兑");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.parseColor("#00bced"));
            set1.setCircleColor(Color.parseColor("#00bced"));
            set1.setCircleColorHole(0xfff9f0f0);
            set1.setDrawCircles(isDrawCircles);
            set1.setHighLightColor(0xff2fa1d0);
            set1.setDrawHorizontalHighlightIndicator(false);


            set2 = new LineDataSet(entries2, "贴现");
            set2.setColor(Color.parseColor("#ff4851"));
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setCircleColor(Color.parseColor("#ff4851"));
            set2.setCircleColorHole(0xfff9f0f0);
            set2.setDrawCircles(isDrawCircles);
            set2.setHighLightColor(0xff2fa1d0);
            set2.setDrawHorizontalHighlightIndicator(false);


            set3 = new LineDataSet(entries3, "交易");
            set3.setColor(Color.parseColor("#00b200"));
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setCircleColor(Color.parseColor("#00b200"));
            set3.setCircleColorHole(0xfff9f0f0);
            set3.setDrawCircles(isDrawCircles);
            set3.setHighLightColor(0xff2fa1d0);
            set3.setDrawHorizontalHighlightIndicator(false);


            // Set order matters: the formatter reads indexes 0 and 1, and getCurrentLastData reads
            // index 0.
            LineData data = new LineData(set1, set2, set3);
            data.setDrawValues(false);


            // Drops the highlight before replacing data so it cannot point into the old data sets.
            lineChart.highlightValue(null);
            lineChart.setData(data);
            lineChart.invalidate();
        }
    }

    /**
     * Returns the entity of the last rate1 entry, which is the last element with a positive rate1
     * and not necessarily the last element of mData. Returns null when there is no data, no sets,
     * or the first set is empty.
     */
    public BillMarketChartEntity getCurrentLastData() {


        LineData lineData = lineChart.getLineData();
        if (lineData == null) {
            return null;
        }
        List<ILineDataSet> lineDataSets = lineData.getDataSets();

        if (lineDataSets == null || lineDataSets.isEmpty()) {
            return null;
        }
        //从第一条数据里面拿
        ILineDataSet set1 = lineDataSets.get(0);
        if (set1 == null || set1.getEntryCount() == 0) {
            return null;
        }

        int index = set1.getEntryCount() - 1;
        return (BillMarketChartEntity) set1.getEntryForIndex(index).getData();
    }


    /**
     * 对XAxis的拦截
     */
    class MyXAxisRenderer extends XAxisRenderer {

        MyXAxisRenderer(LineChart chart) {
            // Uses the left-axis transformer, the same one every series depends on, to turn x
            // values into pixels.
            super(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT));

        }

        /**
         * Repeats the library's label placement, but skips empty labels and shifts the first and
         * last labels inward by half their width.
         */
        @Override
        protected void drawLabels(Canvas c, float pos, MPPointF anchor) {


            final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
            boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

            // Holds interleaved x,y pairs, with y left at 0 because only the x pixel is needed.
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

                //x轴的刻度
                float x = positions[i];

                if (mViewPortHandler.isInBoundsX(x)) {
                    IAxisValueFormatter formatter = mXAxis.getValueFormatter();
                    String label = formatter.getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);
                    // Null or empty labels from the formatter, such as an out-of-range index,
                    // leave a gap instead of drawing text.
                    if (TextUtils.isEmpty(label)) {
                        continue;
                    }
                    // avoid clipping of the last
                    if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                        // The last label moves left and the first moves right by half its text
                        // width; for a centred label 80px wide at x = 500, the last one is centred
                        // at 460, so its right edge lands on 500.
                        if (i / 2 == mXAxis.mEntryCount - 1) {
                            float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                            x -= width / 2f;
                        } else if (i == 0) { // avoid clipping of the first
                            float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                            x += width / 2f;
                        }
                    }

                    drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
                }
            }
        }
    }


    /**
     * 拖拽悬浮框
     */
    class MyMarkerView extends MarkerView {

        private TextView tvDate;
        private TextView tvRate1;
        private TextView tvRate2;
        private TextView tvRate3;


        public MyMarkerView(Context context) {
            super(context, R.layout.layout_chart_bill_market_marker);
            tvDate = (TextView) findViewById(R.id.tv_date);
            tvRate1 = (TextView) findViewById(R.id.tv_rate1);
            tvRate2 = (TextView) findViewById(R.id.tv_rate2);
            tvRate3 = (TextView) findViewById(R.id.tv_rate3);

        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // Relies on each entry carrying its entity, as built in setChartData.
            BillMarketChartEntity billMarketChartEntity = (BillMarketChartEntity) e.getData();
            tvDate.setText(billMarketChartEntity.getTime());
            // Each rate is rounded half-up to two decimals and given the 亿 suffix, so 3.456
            // becomes "3.46亿".
            tvRate1.setText(new BigDecimal(billMarketChartEntity.getRate1()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "亿");
            tvRate2.setText(new BigDecimal(billMarketChartEntity.getRate2()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "亿");
            tvRate3.setText(new BigDecimal(billMarketChartEntity.getRate3()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "亿");

            // Called after the text is set, so the library's measure and layout pass sizes the
            // marker for the new text before getMeasuredHeight is read below.
            super.refreshContent(e, highlight);

            Transformer trans = lineChart.getTransformer(YAxis.AxisDependency.LEFT);


            MPPointD pos2 = trans.getPixelForValues(e.getX(), e.getY());
            // Picks another series' value at the same x: rate1 if the touched value is not rate1,
            // else rate2 if it differs, else rate3. For example, touching the rate1 point compares
            // against rate2.
            MPPointD pos3 = trans.getPixelForValues(e.getX(), (e.getY() != billMarketChartEntity.getRate1() ? billMarketChartEntity.getRate1() : (e.getY() != billMarketChartEntity.getRate2() ? billMarketChartEntity.getRate2() : billMarketChartEntity.getRate3())));

            // Centres the marker between the two points: with pos2.y = 300, pos3.y = 200 and
            // height 80, the offset is (200 - 300) / 2 - 40 = -90, so the top sits at 210 and the
            // centre at 250.
            setOffset(0, (float) (pos3.y - pos2.y) / 2 - getMeasuredHeight() / 2f);

            // The points come from the library's pool and must not be used after being returned
            // here.
            MPPointD.recycleInstance(pos2);
            MPPointD.recycleInstance(pos3);


            new BigDecimal(billMarketChartEntity.getRate1()).setScale(2, RoundingMode.HALF_UP).floatValue();


        }
    }


    class MyTouchListener extends BarLineChartTouchListener {
        MyTouchListener(LineChart chart) {
            // The 3f is the drag trigger distance; turning drag off here means ordinary touches
            // only tap-select until a long press turns dragging on.
            super(chart, chart.getViewPortHandler().getMatrixTouch(), 3f);
            chart.setDragEnabled(false);
        }


        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Only while a long-press drag is active does this ask the parent not to intercept, so
            // a scrolling container cannot take over the gesture.
            if (mChart.isDragEnabled()) {//可以拖拽的时候才过滤touch事件
                mChart.getParent().requestDisallowInterceptTouchEvent(true);
            }

            return super.onTouch(v, event);
        }


        @Override
        public void onLongPress(MotionEvent me) {
            // Dragging stays enabled from this long press until endAction, and the point under the
            // finger is highlighted right away.
            mChart.setDragEnabled(true);

            Highlight highlight = mChart.getHighlightByTouchPoint(me.getX(), me.getY());
            //设置高亮显示
            mChart.highlightValue(highlight);
            super.onLongPress(me);
        }

        @Override
        public void endAction(MotionEvent event) {
            // Turns dragging off when the gesture ends, so the next touch starts back in tap mode.
            mChart.setDragEnabled(false);
            super.endAction(event);
        }
    }

    class MyLineChartRenderer extends LineChartRenderer {

        /**
         * Reused buffer for one x,y pair, converted in place to pixels for each dot.
         */
        private float[] mCirclesBuffer = new float[2];
        /**
         * Caches one pre-drawn dot bitmap per data set, keyed by the set instance.
         */
        private HashMap<ILineDataSet, Bitmap> mMap;


        MyLineChartRenderer(LineChart chart) {
            super(chart, chart.getAnimator(), chart.getViewPortHandler());

            mMap = new HashMap<>();
        }


        /**
         * 单独定义了高亮的显示
         *
         * @param c
         * @param indices
         */
        @Override
        public void drawHighlighted(Canvas c, Highlight[] indices) {
            // The library draws the highlight lines first; the dots below are drawn on top of
            // them.
            super.drawHighlighted(c, indices);
            LineData lineData = mChart.getLineData();
            // setChartData creates new set instances on each update, so keys not in the current
            // data are dropped to keep the cache bounded to the live sets.
            mMap.keySet().retainAll(lineData.getDataSets());
            for (Highlight high : indices) {
                //重新定义的高亮显示
                for (ILineDataSet set : lineData.getDataSets()) {
                    // Sets that already draw circles, as with a one-element list, already show
                    // their point.
                    if (set.isDrawCirclesEnabled()) {
                        continue;
                    }
                    // Marks every series' entry at the highlighted x, so one highlight puts a dot
                    // on each line at that date.
                    for (Entry e : set.getEntriesForXValue(high.getX())) {
                        if (isInBoundsX(e, set)) {
                            //画高亮显示点
                            drawHighlightCircle(c, e, set);
                        }
                    }

                }
            }
        }

        private void drawHighlightCircle(Canvas c, Entry e, ILineDataSet set) {
            // Scales y by the animation phase, matching how the library places its own circles.
            float phaseY = this.mAnimator.getPhaseY();
            this.mCirclesBuffer[0] = e.getX();
            this.mCirclesBuffer[1] = e.getY() * phaseY;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            trans.pointValuesToPixel(mCirclesBuffer);

            float circleRadius = set.getCircleRadius();
            Bitmap b = mMap.get(set);
            if (b == null) {
                float circleHoleRadius = set.getCircleHoleRadius();
                // These shared renderer paints are modified here only when a bitmap is first built
                // for a set.
                this.mRenderPaint.setStyle(Paint.Style.FILL);
                this.mCirclePaintInner.setColor(set.getCircleHoleColor());

                // The side is 2.1 times the radius, truncated, so a radius of 8px gives a 16px
                // square that fits the 16px-diameter dot.
                b = Bitmap.createBitmap((int) (circleRadius * 2.1), (int) (circleRadius * 2.1), Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(b);
                this.mRenderPaint.setColor(set.getColor());

                canvas.drawCircle(circleRadius, circleRadius, circleRadius, this.mRenderPaint);

                canvas.drawCircle(circleRadius, circleRadius, circleHoleRadius, this.mCirclePaintInner);


                mMap.put(set, b);
            }

            // Offsets by the radius so the bitmap's centre (r, r) lands on the entry's pixel
            // position.
            c.drawBitmap(b, mCirclesBuffer[0] - circleRadius, mCirclesBuffer[1] - circleRadius, null);
        }

    }


    public interface Callback {
        /**
         * Receives the entity attached to the entry the chart selected.
         */
        void onValueSelected(BillMarketChartEntity entity);
    }


    public interface ChangeCallback {
        /**
         * Receives the view id of the checked radio button.
         */
        void onChangeSelected(int selectId);
    }

}
