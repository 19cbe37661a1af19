/*
 * Shows a two-series line chart with a radio group of date ranges above it, configured once
 * inflation finishes and rebuilt whenever setChatData supplies a list. Every item whose time
 * parses as yyyy-MM-dd gets an x slot equal to its position. Its positive telex rate goes to a set
 * on the left axis and its positive curve rate to a set on the right axis. Each entry carries its
 * DataModelEntity, which the axis formatter, marker, selection callback and getCurrentLastData
 * read back. A long press turns on dragging so the highlight follows the finger, and lifting turns
 * it off again.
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

import com.github.mikephil.charting.charts.BarLineChartBase;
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
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the radio group's own listener. rgDateType and lineChart are filled by ButterKnife in
 * onFinishInflate, so they are still null while the constructor runs.
 */
public class DataModelOneChartView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_date_type)
    RadioGroup rgDateType;
    @BindView(R.id.line_chart)
    LineChart lineChart;

    private List<DataModelEntity> mData;
    //相对当前日期的天数偏移
    private int day_lingxian = 300;

    private Callback mCallback;

    /**
     * Inflates the layout into this view itself. isPointModel starts true, so no marker is shown
     * until setPointModel(false) is called.
     */
    public DataModelOneChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_data_model_one_chart, this);
        //默认离散点的形式
        isPointModel = true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before any use of rgDateType or lineChart, since both are assigned here through
        // the generated binding.
        ButterKnife.bind(this);

        rgDateType.setOnCheckedChangeListener(this);

        // Markers stay off by default; only setPointModel(false) turns them on and installs
        // MyMarkerView.
        lineChart.setDrawMarkers(false);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The cast holds because setChartData attaches a DataModelEntity to every entry it
                // creates, placeholders included.
                DataModelEntity data = (DataModelEntity) e.getData();
                if (mCallback != null) {
                    mCallback.onValueSelected(data);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // The second data set depends on the right axis, so that axis has to be enabled for its
        // scale to show.
        lineChart.getAxisRight().setEnabled(true);
        lineChart.setDescription(null);
        // Left empty so nothing shows before the first data arrives; setChatData replaces it with
        // the real message.
        lineChart.setNoDataText("");
        lineChart.setNoDataTextColor(getResources().getColor(R.color.color_6c6d6d));
        // Pinch and double-tap scaling are off; the only gesture besides tapping is the long-press
        // drag in MyTouchListener.
        lineChart.setScaleEnabled(false);

        YAxis leftYAxis = lineChart.getAxisLeft();
        leftYAxis.setTextSize(12);
        leftYAxis.setTextColor(getResources().getColor(R.color.c5));
        // Passing true forces exactly five evenly spaced labels between the axis minimum and
        // maximum.
        leftYAxis.setLabelCount(5, true);

        YAxis rightYAxis = lineChart.getAxisRight();
        rightYAxis.setTextSize(12);
        rightYAxis.setTextColor(getResources().getColor(R.color.c5));
        rightYAxis.setLabelCount(5, true);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(12);
        xAxis.setTextColor(getResources().getColor(R.color.c5));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // With the count forced to two, labels sit at the axis ends only, which MyXAxisRenderer
        // then pulls inward.
        xAxis.setLabelCount(2, true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Rounds the axis value to the nearest slot, for example 2.6 becomes 3 and 2.4
                // becomes 2, to match the integer x values set in setChartData.
                int index = (int) (value + 0.5f);
                LineData lineData = lineChart.getLineData();
                if (lineData.getDataSetCount() > 0) {
                    //寻找一个长度比较大的表
                    ILineDataSet iLineDataSet0 = lineData.getDataSetByIndex(0);
                    // A single-entry label comes from the set with more entries, and from the
                    // second set on a tie. Otherwise the index is matched against entry x values.
                    int length = iLineDataSet0.getEntryCount();
                    ILineDataSet iLineDataSetMax = iLineDataSet0;
                    if (lineData.getDataSetCount() > 1) {
                        ILineDataSet iLineDataSet1 = lineData.getDataSetByIndex(1);
                        if (iLineDataSet0.getEntryCount() <= iLineDataSet1.getEntryCount()) {
                            length = iLineDataSet1.getEntryCount();
                            iLineDataSetMax = iLineDataSet1;
                        }
                    }
                    if (length == 1) {
                        return ((DataModelEntity) iLineDataSetMax.getEntryForIndex(0).getData()).getTime();
                    } else {
                        // Returns the time of the first set holding an entry at that x. A slot
                        // where both series were skipped returns null, and the renderer then draws
                        // no label there.
                        for (ILineDataSet set : lineData.getDataSets()) {
                            List<Entry> entries = set.getEntriesForXValue(index);
                            if (entries != null && !entries.isEmpty()) {
                                return ((DataModelEntity) entries.get(0).getData()).getTime();
                            }
                        }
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

        // Installed after the axis is configured because the renderer reads the axis settings
        // (label count, clipping flag, formatter) at draw time.
        lineChart.setXAxisRenderer(new MyXAxisRenderer(lineChart));

        lineChart.setRenderer(new MyLineChartRenderer(lineChart));

        lineChart.setOnTouchListener(new MyTouchListener(lineChart));

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clears any highlight so a marker from the old range does not stay visible. The chart is
        // not rebuilt here; only setChatData rebuilds it.
        lineChart.highlightValue(null);
        if (mChangeCallback != null) {
            mChangeCallback.onChangeSelected(checkedId);
        }
        // Reports the radio group change to the Sensors Data analytics SDK.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    //true 为点状图
    //false 为折线图
    private boolean isPointModel;

    /**
     * Only the false branch changes the chart. Passing true afterwards updates the flag but leaves
     * markers enabled.
     */
    public void setPointModel(boolean pointModel) {
        isPointModel = pointModel;
        if (!isPointModel) {
            lineChart.setDrawMarkers(true);

            MyMarkerView mv = new MyMarkerView(getContext());
            mv.setChartView(lineChart);
            lineChart.setMarker(mv);
        }
    }

    /**
     * Keeps dragging disabled except between a long press and the end of that gesture. Ordinary
     * swipes therefore reach the parent instead of the chart.
     */
    class MyTouchListener extends BarLineChartTouchListener {

        MyTouchListener(LineChart chart) {
            // The third argument is the base listener's drag trigger distance.
            super(chart, chart.getViewPortHandler().getMatrixTouch(), 3f);

            chart.setDragEnabled(false);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Dragging is enabled only after a long press, so only then does the parent lose the
            // ability to intercept, for example a scrolling container taking the move events.
            if (mChart.isDragEnabled()) {//如果在拖动图表，则让父控件不拦截事件
                mChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return super.onTouch(v, event);
        }

        @Override
        public void onLongPress(MotionEvent me) {
            ((BarLineChartBase) mChart).setDragEnabled(true);
            // Highlights the point under the finger at once. That also fires onValueSelected and
            // the Callback.
            Highlight h = mChart.getHighlightByTouchPoint(me.getX(), me.getY());
            mChart.highlightValue(h);
            super.onLongPress(me);
        }

        @Override
        public void endAction(MotionEvent event) {
            ((BarLineChartBase) mChart).setDragEnabled(false);
            super.endAction(event);
        }
    }

    /**
     * Draws x labels like the base renderer, mapping through the left-axis transformer. It skips
     * null or empty labels and shifts the first label right and the last label left by half their
     * width so neither is cut at the chart edge.
     */
    class MyXAxisRenderer extends XAxisRenderer {

        //x轴的绘制是封装到 transformer, mCenteredEntries 里面的
        //transformer负责将x轴点对应位置转换到布局的位置
        MyXAxisRenderer(LineChart chart) {
            super(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT));
        }

        @Override
        protected void drawLabels(Canvas c, float pos, MPPointF anchor) {

            final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
            // Holds x,y pairs for the transformer. Only the x halves are filled and the y halves
            // stay 0.
            float[] position = new float[mXAxis.mEntryCount * 2];
            boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
            for (int i = 0; i < position.length; i += 2) {

                // only fill x values
                if (centeringEnabled) {
                    position[i] = mXAxis.mCenteredEntries[i / 2];
                } else {
                    position[i] = mXAxis.mEntries[i / 2];
                }
            }
            mTrans.pointValuesToPixel(position);        //转换到实际的布局上面

            for (int i = 0; i < position.length; i += 2) {

                float x = position[i];

                //不是和边缘碰在一起的位置
                if (mViewPortHandler.isInBoundsX(x)) {
                    // The formatter gets the raw entry value even when centering is on, so the
                    // text always matches the slot and not the centered position.
                    String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);
                    if (TextUtils.isEmpty(label)) {
                        continue;
                    }

                    //如果避免位于数据区域的第一个或者最后一个Label被屏幕边缘切割，如果label靠后就左移，靠前就右移
                    if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                        // Last label: a 60 px wide label is drawn with its centre 30 px left of
                        // its slot, so its right edge ends on the slot.
                        if (i / 2 == mXAxis.mEntryCount - 1) {
                            float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                            x -= width / 2;
                        } else if (i == 0) {
                            float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                            x += width / 2;
                        }
                    }

                    drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
                }
            }
        }
    }

    /**
     * Identical to MyXAxisRenderer except that positions are mapped through the right-axis
     * transformer.
     */
    class MyXAxisRendererRight extends XAxisRenderer {

        MyXAxisRendererRight(LineChart chart) {
            super(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.RIGHT));
        }

        @Override
        protected void drawLabels(Canvas c, float pos, MPPointF anchor) {

            final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
            float[] position = new float[mXAxis.mEntryCount * 2];
            boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
            for (int i = 0; i < position.length; i += 2) {

                // only fill x values
                if (centeringEnabled) {
                    position[i] = mXAxis.mCenteredEntries[i / 2];
                } else {
                    position[i] = mXAxis.mEntries[i / 2];
                }
            }
            mTrans.pointValuesToPixel(position);        //转换到实际的布局上面

            for (int i = 0; i < position.length; i += 2) {

                float x = position[i];

                //不是和边缘碰在一起的位置
                if (mViewPortHandler.isInBoundsX(x)) {
                    String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);
                    if (TextUtils.isEmpty(label)) {
                        continue;
                    }

                    //如果避免位于数据区域的第一个或者最后一个Label被屏幕边缘切割，如果label靠后就左移，靠前就右移
                    if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                        if (i / 2 == mXAxis.mEntryCount - 1) {
                            float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                            x -= width / 2;
                        } else if (i == 0) {
                            float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                            x += width / 2;
                        }
                    }

                    drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
                }
            }
        }
    }

    /**
     * After the normal highlight lines, draws a filled circle at the highlighted x on each set
     * that does not draw its own circles. Both series get a circle even though only one point was
     * selected.
     */
    class MyLineChartRenderer extends LineChartRenderer {

        MyLineChartRenderer(LineChart chart) {
            super(chart, chart.getAnimator(), chart.getViewPortHandler());
        }

        @Override
        public void drawHighlighted(Canvas c, Highlight[] indices) {
            super.drawHighlighted(c, indices);

            LineData lineData = mChart.getLineData();
            // setChartData builds new LineDataSet objects each time, so bitmaps cached for sets no
            // longer in the chart are dropped here and the map stays small.
            mMap.keySet().retainAll(lineData.getDataSets());

            for (Highlight hig : indices) {

                for (ILineDataSet set : lineData.getDataSets()) {

                    // Sets that already draw circles (the single-item case) would otherwise show
                    // two circles on top of each other.
                    if (set.isDrawCirclesEnabled()) {
                        continue;
                    }

                    for (Entry e : set.getEntriesForXValue(hig.getX())) {

                        if (isInBoundsX(e, set))
                            drawHighlightCircle(c, e, set);
                    }
                }
            }

        }

        /**
         * Reused across calls to hold one x,y pair, so drawing allocates no array per highlight.
         */
        private float[] mCirclesBuffer = new float[2];
        /**
         * One ready-drawn circle bitmap per data set, built with that set's radius and colours on
         * first use.
         */
        private HashMap<ILineDataSet, Bitmap> mMap = new HashMap<>();

        private void drawHighlightCircle(Canvas c, Entry e, ILineDataSet dataSet) {

            // Multiplying by phaseY keeps the circle on the line while an animation scales y
            // values.
            final float phaseY = mAnimator.getPhaseY();
            mCirclesBuffer[0] = e.getX();
            mCirclesBuffer[1] = e.getY() * phaseY;
            mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(mCirclesBuffer);

            float circleRadius = dataSet.getCircleRadius();

            //每个数据集只生成一次圆点位图并缓存
            Bitmap bitmap = mMap.get(dataSet);
            if (bitmap == null) {
                float circleHoleRadius = dataSet.getCircleHoleRadius();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mCirclePaintInner.setColor(dataSet.getCircleHoleColor());
                Bitmap.Config conf = Bitmap.Config.ARGB_4444;
                // Side is 2.1 times the radius, truncated: a radius of 10 px gives a 21 px square,
                // leaving slack beyond the 20 px diameter.
                bitmap = Bitmap.createBitmap((int) (circleRadius * 2.1), (int) (circleRadius * 2.1), conf); // this creates a MUTABLE bitmap
                Canvas bitmapCanvas = new Canvas(bitmap);
                mRenderPaint.setColor(dataSet.getColor());
                bitmapCanvas.drawCircle(circleRadius, circleRadius, circleRadius, mRenderPaint);
                bitmapCanvas.drawCircle(circleRadius, circleRadius, circleHoleRadius, mCirclePaintInner);
                mMap.put(dataSet, bitmap);
            }
            // The circle was drawn centred at (radius, radius) in the bitmap, so subtracting the
            // radius centres it on the point.
            c.drawBitmap(bitmap, mCirclesBuffer[0] - circleRadius, mCirclesBuffer[1] - circleRadius, null);
        }
    }

    /**
     * Receives the entity attached to the tapped or long-pressed entry.
     */
    public interface Callback {
        void onValueSelected(DataModelEntity entity);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Receives the raw checked radio button id; the view does not translate it.
     */
    public interface ChangeCallback {
        void onChangeSelected(int checkedId);
    }

    public void setChangeCallback(ChangeCallback changeCallback) {
        mChangeCallback = changeCallback;
    }

    private ChangeCallback mChangeCallback;

    /**
     * Shows the date and both rates of the highlighted item. It is placed vertically midway
     * between the two series' points at that x.
     */
    class MyMarkerView extends MarkerView {

        private TextView tvDate;
        private TextView tvTelexRate;
        private TextView tvCurveRate;

        public MyMarkerView(Context context) {
            super(context, R.layout.layout_data_model_one_marker);
            tvDate = findViewById(R.id.tv_date);
            tvTelexRate = findViewById(R.id.tv_telex_rate);
            tvCurveRate = findViewById(R.id.tv_curve_rate);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            DataModelEntity entity = (DataModelEntity) e.getData();
            tvDate.setText(entity.getTime());

            // BigDecimal from the double keeps its exact binary value, which is then rounded half
            // up to two places and shown with two decimals.
            BigDecimal bigDecimal = new BigDecimal(entity.getTelexRate());
            float f1 = bigDecimal.setScale(2, RoundingMode.HALF_UP).floatValue();
            tvTelexRate.setText(String.format("%.02f", f1));

            bigDecimal = new BigDecimal(entity.getCurveRate());
            // Rounded to four places, yet the format shows two, so 1.23456 becomes 1.2346 and then
            // displays as 1.23.
            f1 = bigDecimal.setScale(4, RoundingMode.HALF_UP).floatValue();
            tvCurveRate.setText(String.format("%.02f", f1));

            //这里会测量布局，之后才能拿到 getMeasuredHeight()
            super.refreshContent(e, highlight);

            Transformer transformer = lineChart.getTransformer(YAxis.AxisDependency.LEFT);
            Transformer transformerRight = lineChart.getTransformer(YAxis.AxisDependency.RIGHT);
            // Index 1 is the curve-rate set, since LineData was built as (set1, set2) and set2
            // uses the right axis.
            boolean selectCurve = highlight.getDataSetIndex() == 1;
            MPPointD selectPos = (selectCurve ? transformerRight : transformer).getPixelForValues(e.getX(), e.getY());

            // The other value is the rate of the series not selected, mapped through that
            // series' axis.
            MPPointD selectOtherPos = (selectCurve ? transformer : transformerRight).getPixelForValues(e.getX(), selectCurve ? entity.getTelexRate() : entity.getCurveRate());
            //选中的点和另一个点的中间
            setOffset(0, (float) (selectOtherPos.y - selectPos.y) / 2 - getMeasuredHeight() / 2f);

            // Both points come from the library's pool and are returned after use.
            MPPointD.recycleInstance(selectPos);
            MPPointD.recycleInstance(selectOtherPos);

        }
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setChatData(List<DataModelEntity> data, int day_lingxian) {
        // Keeps the list so setChartData can rebuild from it. From now on an empty filtered result
        // shows this message, because clear() leaves the chart without data.
        mData = data;
        this.day_lingxian = day_lingxian;

        lineChart.setNoDataText("很抱歉，暂时没有数据，我们会尽快完善数据！");

        setChartData();
    }

    /**
     * Does nothing for a null list or when the checked id is not one of the four range buttons.
     * The previous chart then stays visible.
     */
    private void setChartData() {
        if (mData == null) {
            return;
        }


        // Returns -1 when no button is checked, which takes the final else branch.
        int timeType = rgDateType.getCheckedRadioButtonId();


        int monthAmount;
        if (timeType == R.id.rb_recent_month) {
            monthAmount = -1 * 6;
        } else if (timeType == R.id.rb_recent_three_months) {
            monthAmount = -3 * 4;
        } else if (timeType == R.id.rb_recent_six_months) {
            monthAmount = -6 * 4;
        } else if (timeType == R.id.rb_recent_year) {
            monthAmount = -12 * 3;
        } else {
            return;
        }

        List<DataModelEntity> dataFilter = new ArrayList<>();

        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, monthAmount);
        //把c的时分秒设置成00:00:00
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.getTimeInMillis();


        Calendar c_now = Calendar.getInstance();
        c_now.add(Calendar.DATE, day_lingxian);
        c_now.getTimeInMillis();

        //只保留日期格式正确的数据
        for (DataModelEntity dataModelEntity : mData) {
            String itemData = dataModelEntity.getTime();
            if (DateUtils.str2Date(itemData, "yyyy-MM-dd") == null) {
                continue;
            }
            dataFilter.add(dataModelEntity);
        }
        // Clearing removes the old data so the no-data text is drawn instead of stale lines.
        if (dataFilter.isEmpty()) {
            lineChart.clear();
            return;
        }

        List<Entry> values1 = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();
        // x is the position in dataFilter, so both series share slots. An item whose rate is not
        // positive leaves a gap in that series but still holds its slot.
        for (int i = 0; i < dataFilter.size(); i++) {
            DataModelEntity dataModelEntity = dataFilter.get(i);
            if (dataModelEntity.getTelexRate() > 0) {
                values1.add(new Entry(i, dataModelEntity.getTelexRate(), dataModelEntity));
            }
            if (dataModelEntity.getCurveRate() > 0) {
                values2.add(new Entry(i, dataModelEntity.getCurveRate(), dataModelEntity));
            }
        }


        // Adds a placeholder entry at (0, 0) that carries the first item, so each set holds at
        // least one entry. That zero also counts toward its axis range.
        if (values1.size() == 0) {
            values1.add(new Entry(0, 0, dataFilter.get(0)));
        }
        if (values2.size() == 0) {
            values2.add(new Entry(0, 0, dataFilter.get(0)));
        }

        //点状图的数据源只有一个的话就出现不了数据,所以要添加修饰
        boolean isDrawCircles = dataFilter.size() == 1 ? true : false;

        LineDataSet set1;
        LineDataSet set2;

        set1 = new LineDataSet(values1, "电票转贴利率");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(0xFFF14E4E);
        set1.setCircleColor(0xFFF14E4E);
        set1.setCircleColorHole(0xFFF9F0F0);
        set1.setDrawCircles(isDrawCircles);
        set1.setHighLightColor(0xFF2FA1D0);
        set1.setDrawHorizontalHighlightIndicator(false);

        set2 = new LineDataSet(values2, "铁矿石价格指数(右轴)");
        set2.setColor(0xFFE3B600);
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setCircleColor(0xFFE3B600);
        set2.setCircleColorHole(0xFFF9F0F0);
        set2.setDrawCircles(isDrawCircles);
        set2.setHighLightColor(0xFF2FA1D0);
        set2.setDrawHorizontalHighlightIndicator(false);

        LineData data = new LineData(set1, set2);
        //数据不显示
        data.setDrawValues(false);

        // Clears the old highlight before swapping data, so it is not applied to the new sets.
        lineChart.highlightValue(null);
        lineChart.setData(data);
        lineChart.invalidate();
    }

    /**
     * Returns the entity of the last entry in the first (telex rate) set, or null when the chart
     * has no data. This may be earlier than the last filtered item if later telex rates were not
     * positive. When the set holds only the placeholder, it is the first item.
     */
    public DataModelEntity getCurrentLastData() {
        LineData lineData = lineChart.getLineData();
        if (lineData == null) {
            return null;
        }
        List<ILineDataSet> lineDataSets = lineData.getDataSets();
        if (lineDataSets == null || lineDataSets.isEmpty()) {
            return null;
        }
        ILineDataSet iLineDataSet = lineDataSets.get(0);
        if (iLineDataSet == null || iLineDataSet.getEntryCount() == 0) {
            return null;
        }
        Entry entryForIndex = iLineDataSet.getEntryForIndex(iLineDataSet.getEntryCount() - 1);
        return (DataModelEntity) entryForIndex.getData();
    }

}
