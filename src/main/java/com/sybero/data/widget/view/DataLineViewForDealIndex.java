/*
 * Draws an index series as one line with five y labels and a row of date labels under it. setData
 * reverses the given list, records a formatted date for every fifth entry and for the last one and
 * a "null" marker for the rest, and builds the Line from each entry's index value. It then pads
 * the range through DataUtils and writes the labels and line. setAxis maps the date list onto the
 * children of mBinding.child by position and hides those given the marker.
 */
package com.sybero.data.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sybero.data.R;
import com.sybero.data.databinding.DataLinearlayoutLineIndexBinding;
import com.sybero.data.entity.DataIndexResult;
import com.sybero.data.utils.DataUtils;
import com.sybero.sybero_utils.util.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DataLineViewForDealIndex extends LinearLayout {

    private Context context;
    private LineQuoteEveryTimeView mLineView;
    private DataLinearlayoutLineIndexBinding mBinding;
    private AttributeSet attrs;
    /**
     * Overwrites the default legend text that findView sets.
     */
    public void setTips(String tips) {
        mBinding.tv1.setText(tips);
    }

    public DataLineViewForDealIndex(Context context) {
        this(context, null);
    }

    public DataLineViewForDealIndex(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.data_linearlayout_line_index, this);
        view.setTag("layout/data_linearlayout_line_index_0");
        mBinding = DataBindingUtil.bind(view);
        findView();
    }

    private void findView() {
        mLineView = findViewById(R.id.index_view);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineGraph);

        mBinding.indexView.setInLineOneColor(ta.getColor(R.styleable.LineGraph_curve_color,
                 getResources().getColor(R.color.color_31a2db)));
        ta.recycle();
        mBinding.tv1.setText("国股直贴指数");
        mBinding.view1.setBackgroundColor(getResources().getColor(R.color.color_31a2db));

        // The second legend entry is hidden but keeps its space.
        mBinding.tv2.setVisibility(INVISIBLE);
        mBinding.view2.setVisibility(INVISIBLE);
    }

    private static final int DIVIDE = 5 * 6;

    public void setData(List<DataIndexResult> dataEntities) {

        if (dataEntities==null||dataEntities.size() == 0) {
            return;
        }
        // Reverses the caller's list in place, so the caller sees the flipped order afterwards.
        Collections.reverse(dataEntities);
        Line line = new Line();
        Line line1 = new Line();
        List<Float> floats = new ArrayList<>();
        List<String> dates = new ArrayList<>(DIVIDE);
        for (int i = 0; i < dataEntities.size(); i++) {
            DataIndexResult bean = dataEntities.get(i);
            // A null entry adds neither a date nor a point, so later dates move one slot left
            // relative to the child label positions.
            if (bean == null) {
                continue;
            }
            // 点间距对应的日期
            if (i % 5 == 0 || i == dataEntities.size() - 1) {
                dates.add(DataUtils.Companion.formatDate(bean.getDate()));
            } else {
                dates.add("null");
            }
            String nhg = bean.getIndexValue();
            // A non-numeric value is not caught, so Float.parseFloat throws NumberFormatException
            // out of setData before any label or line is written.
            if (!StringUtils.isBlank(nhg)) {
                line.addPoint(new LinePoint(bean.getDate(), Float.parseFloat(nhg)));
                floats.add(Float.parseFloat(nhg));
            } else {
                line.addPoint(null);
            }
        }

        setAxis(dates);

        if (line.getSize() == 0 && line1.getSize() == 0) {
            return;
        }
        if (floats.isEmpty()) {
            return;
        }
        double max = Collections.max(floats);
        double min = Collections.min(floats);

        double[] maxMin = new double[2];

        DataUtils.Companion.parseMaxMin(max,min, maxMin);
        max = maxMin[0];
        min = maxMin[1];

        int size = dataEntities.size();
        int divide = 4;

        if (size == 0) {
            return;
        }
        // Four equal steps from max to min: max 3 and min 2 give 0.25 between adjacent labels.
        double maxMinDf = (max - min) / divide;
        // US symbols give a dot separator, which Float.parseFloat needs when the bounds are parsed
        // back below.
        DecimalFormat decimalFormat = new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)); // 小数不足4位时以0补足
        TextView tvY = findViewById(R.id.textOne);
        tvY.setText(String.format("%s", decimalFormat.format(max)));//format 返回的是字符串
        TextView tvY1 = findViewById(R.id.textTwo);
        tvY1.setText(String.format("%s", DataUtils.Companion.getDF(max, maxMinDf, decimalFormat)));
        TextView tvY2 = findViewById(R.id.textThree);
        tvY2.setText(String.format("%s", DataUtils.Companion.getDF(max, 2 * maxMinDf, decimalFormat)));
        TextView tvY3 = findViewById(R.id.textFour);
        tvY3.setText(String.format("%s", DataUtils.Companion.getDF(max, 3 * maxMinDf, decimalFormat)));
        TextView tvY4 = findViewById(R.id.textFive);
        tvY4.setText(String.format("%s", DataUtils.Companion.getDF(max, 4 * maxMinDf, decimalFormat)));

        // Bounds reach the line view rounded to four places by the same format, e.g. 1.23456 goes
        // through "1.2346".
        mLineView.setString(Float.parseFloat(decimalFormat.format(min)), Float.parseFloat(decimalFormat.format(max)));
        mLineView.setInLine(line);
        mLineView.setDivide(DIVIDE);
    }

    private void setAxis(List<String> dates) {

        if (dates.isEmpty()) {
            return;
        }
        String text;
        TextView child = null;
        // Date i goes to child i; getChildAt returns null past the last child, so extra dates are
        // skipped, and children beyond the list keep their text and visibility.
        for (int i = 0; i < dates.size(); i++) {
            text = dates.get(i);
            View childAt = mBinding.child.getChildAt(i);
            if (childAt == null) {
                continue;
            }

            if (childAt instanceof TextView) {
                child = (TextView) childAt;
            }

            if (child == null) {
                continue;
            }
            if ("null".equals(text)) {
                child.setVisibility(GONE);
                continue;
            } else {
                child.setText(text);
                child.setVisibility(VISIBLE);
            }
        }
    }

    public interface ChangeDataView {

        void changeData(int start);
    }
}
