/*
 * Shows dated rates as one line with five y-axis labels in the shared line-quote layout. The
 * two-argument constructor inflates and binds the layout, and findView sets line and legend
 * colors. setData reverses the list, builds a Line from each entry's deal time and rate, pads the
 * min and max through DataUtils, writes the labels and passes range, line and a divide value to
 * mLineView. setTitle writes into the binding, so it needs the bound view as well.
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
import com.sybero.data.databinding.DataLinearlayoutLineQuoteBinding;
import com.sybero.data.entity.DataDealEntityByDirect;
import com.sybero.data.utils.DataUtils;
import com.sybero.sybero_utils.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataLineViewForDealDirect extends LinearLayout {

    private Context context;
    private AttributeSet attrs;
    private LineQuoteEveryTimeView mLineView;
    private  DataLinearlayoutLineQuoteBinding mBinding;

    public void setTitle(String title){
        mBinding.tv1.setText(String.format("%s成交价", title));
        mBinding.tv2.setText(String.format("票交所%s成交价", title));
    }

    public DataLineViewForDealDirect(Context context) {
        // No layout is inflated here, so mBinding and mLineView stay null on this path.
        super(context, null);
    }

    public DataLineViewForDealDirect(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating into this with attach set returns this view itself, so the tag and bind below
        // apply to the whole view.
        View view = layoutInflater.inflate(R.layout.data_linearlayout_line_quote, this);
        view.setTag("layout/data_linearlayout_line_quote_0");
        mBinding = DataBindingUtil.bind(view);
        findView();
    }

    private void findView() {
        mLineView = findViewById(R.id.index_view);
        //获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineGraph);

        // Both line colors read the same curve_color attribute, so when it is set both get that
        // color; the two fallbacks apply only when it is absent.
        mBinding.indexView.setInLineOneColor(ta.getColor(R.styleable.LineGraph_curve_color, getResources().getColor(R.color.color_ff5959)));
        mBinding.indexView.setOutLineOneColor(ta.getColor(R.styleable.LineGraph_curve_color, getResources().getColor(R.color.color_31a2db)));
        // Recycled after the last read; the TypedArray must not be used afterwards.
        ta.recycle();
        mBinding.view1.setBackgroundColor(getResources().getColor(R.color.color_ff5959));

        mBinding.tv2.setVisibility(GONE);
        mBinding.view2.setVisibility(GONE);
        mBinding.view2.setBackgroundColor(getResources().getColor(R.color.color_31a2db));
    }

    public void setData(List<DataDealEntityByDirect> dataEntities) {
        if (dataEntities==null||dataEntities.size() == 0) {
            return;
        }
        // Reverses the caller's list in place, so the caller sees the flipped order afterwards and
        // a second call with the same list draws it the other way round.
        Collections.reverse(dataEntities);
        Line line = new Line();
        Line line1 = new Line();
        List<Float> floats = new ArrayList<>();
        List<String> dates = new ArrayList<>(7);
        DataDealEntityByDirect entity;
        for (int i = 0; i < dataEntities.size(); i++) {
            // A null entry adds no point at all, while a blank rate adds a null point.
            if (dataEntities.get(i) == null) {
                continue;
            }
            if (dataEntities.get(i) == null) {
                entity = new DataDealEntityByDirect();
            } else {
                entity = dataEntities.get(i);
            }
            String f1 = entity.getDealTime();
            String nhg = entity.getRate();
            // A blank rate adds a null point, which is a gap. An unparseable rate throws before
            // addPoint runs, so it is logged and added as a null point too.
            try {
                if (!StringUtils.isBlank(nhg)) {
                    line.addPoint(new LinePoint(f1, Float.parseFloat(nhg)));
                    floats.add(Float.parseFloat(nhg));
                } else {
                    line.addPoint(null);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                line.addPoint(null);
            }
        }
        setAxis(dates);
        if (floats.isEmpty()) {
            return;
        }
        // Bounds come only from rates that parsed; blank or bad rates never reach floats.
        double max = Collections.max(floats);
        double min = Collections.min(floats);
        double[] maxMin = new double[2];
        // parseMaxMin writes the adjusted bounds into maxMin, read back as index 0 for max and
        // index 1 for min.
        DataUtils.Companion.parseMaxMin(max,min, maxMin);
        max = maxMin[0];
        min = maxMin[1];

        int size = dataEntities.size();
        int divide = 4;

        if (size == 0) {
            return;
        }
        // Four equal steps from max to min: with max 3 and min 2 each step is 0.25, and the five
        // labels use offsets 0, 0.25, 0.5, 0.75 and 1 below max.
        double maxMinDf = (max - min) / divide;
        DecimalFormat decimalFormat = new DecimalFormat("0.0000"); // 小数不足4位时以0补足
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

        // Bounds reach the line view rounded half-even to four places, e.g. 1.23456 becomes
        // 1.2346, matching the four decimals in the labels.
        mLineView.setString(new BigDecimal(min).setScale(4, RoundingMode.HALF_EVEN).floatValue(), new BigDecimal(max).setScale(4, RoundingMode.HALF_EVEN).floatValue());
        mLineView.setInLine(line);
        mLineView.setDivide(8);
    }

    /**
     * Fills up to seven x labels in order and stops at the first missing date, leaving later
     * labels as they were.
     */
    private void setAxis(List<String> dates) {
        if (dates.isEmpty()) {
            return;
        }
        // The sixth and seventh labels become visible as soon as one date exists, even when fewer
        // than six follow.
        mBinding.textSixH.setVisibility(View.VISIBLE);
        mBinding.textSevenH.setVisibility(View.VISIBLE);

        mBinding.textOneH.setText(dates.get(0));
        if (dates.size() < 2) {
            return;
        }
        mBinding.textTwoH.setText(dates.get(1));
        if (dates.size() < 3) {
            return;
        }
        mBinding.textThreeH.setText(dates.get(2));
        if (dates.size() < 4) {
            return;
        }
        mBinding.textFourH.setText(dates.get(3));
        if (dates.size() < 5) {
            return;
        }
        mBinding.textFiveH.setText(dates.get(4));
        if (dates.size() < 6) {
            return;
        }
        mBinding.textSixH.setText(dates.get(5));
        if (dates.size() < 7) {
            return;
        }
        mBinding.textSevenH.setText(dates.get(6));
    }

    public interface ChangeDataView {
        void changeData(int start);
    }
}
