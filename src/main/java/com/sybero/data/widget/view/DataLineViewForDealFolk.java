/*
 * Draws quotes as one line in the shared line-quote layout, with a legend title and an optional
 * second legend entry. The constructor inflates and binds the layout and findView styles it.
 * showTicketExchangeData only stores a flag that setData reads at its end, so it must be called
 * before setData to take effect. setData works on a reversed copy, builds a Line from each entry's
 * deal time and rate, pads the min and max through DataUtils, writes five y labels and hands
 * range, line and DIVIDE to mLineView.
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
import com.sybero.data.entity.DataEntityByMinJian;
import com.sybero.data.utils.DataUtils;
import com.sybero.sybero_utils.util.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DataLineViewForDealFolk extends LinearLayout {

    private Context context;
    private LineQuoteEveryTimeView mLineView;
    private DataLinearlayoutLineQuoteBinding mBinding;
    private AttributeSet attrs;

    public void showTicketExchangeData(boolean show) {
        // Only stored; the second legend entry changes on the next setData.
        isShowExchange = show;
    }

    private boolean isShowExchange;

    public DataLineViewForDealFolk(Context context) {
        // Delegates with null attributes, so the layout is still inflated and bound.
        this(context, null);
    }

    public DataLineViewForDealFolk(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.data_linearlayout_line_quote, this);
        // Inflating with this as parent returns this, so the tag lets DataBindingUtil.bind find
        // the generated binding for the whole view.
        view.setTag("layout/data_linearlayout_line_quote_0");
        mBinding = DataBindingUtil.bind(view);
        findView();
    }

    private static final int DIVIDE = 5 * 5;

    private void findView() {
        mLineView = findViewById(R.id.index_view);
        //获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineGraph);

        // Both colors read the same curve_color attribute; only their fallbacks differ.
        mBinding.indexView.setInLineOneColor(ta.getColor(R.styleable.LineGraph_curve_color, getResources().getColor(R.color.color_31a2db)));
        mBinding.indexView.setOutLineOneColor(ta.getColor(R.styleable.LineGraph_curve_color, getResources().getColor(R.color.color_ff5959)));

        // Placeholder legend text; setData replaces it with its title argument once data is drawn.
        mBinding.tv1.setText("报价");
        ta.recycle();

        // The second legend entry starts GONE and setData later switches it to VISIBLE or
        // INVISIBLE.
        mBinding.tv2.setVisibility(GONE);
        mBinding.view1.setBackgroundColor(getResources().getColor(R.color.color_31a2db));
        mBinding.view2.setVisibility(GONE);
    }

    public void setData(List<DataEntityByMinJian> dataEntities, String title) {

        if (dataEntities==null||dataEntities.size() == 0) {
            return;
        }
        // Reverses a copy, so the caller's list keeps its order.
        dataEntities = new ArrayList<>(dataEntities);
        Collections.reverse(dataEntities);
        Line line = new Line();
        Line line1 = new Line();
        List<Float> floats = new ArrayList<>();
        List<String> dates = new ArrayList<>(7);
        DataEntityByMinJian entity;
        for (int i = 0; i < dataEntities.size(); i++) {
            // A null entry is skipped without any point, while blank or non-numeric rates add a
            // null point.
            if (dataEntities.get(i) == null) {
                continue;
            }
            if (dataEntities.get(i) == null) {
                entity = new DataEntityByMinJian();
            } else {
                entity = dataEntities.get(i);
            }
            String f1 = entity.getDealTime();
            String nhg = entity.getRate();
            // A non-numeric rate is treated like a blank one.
            if (!StringUtils.isBlank(nhg)) {
                try {
                    float value = Float.parseFloat(nhg);
                    line.addPoint(new LinePoint(f1, value));
                    floats.add(value);
                } catch (NumberFormatException e) {
                    line.addPoint(null);
                }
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
        // Bounds use only rates that parsed; with none, setData returns before touching the labels
        // or the line view.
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
        // Four equal steps from max to min: max 3 and min 2 give 0.25, and the labels use offsets
        // 0 to 1 from max in steps of 0.25.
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

        // Locale.ROOT symbols give a dot separator, which Float.parseFloat needs; the label format
        // above uses the device locale and is only shown. E.g. min 1.23456 becomes "1.2346" and
        // then 1.2346f.
        DecimalFormat plainFormat = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        mLineView.setString(Float.parseFloat(plainFormat.format(min)), Float.parseFloat(plainFormat.format(max)));
        mLineView.setInLine(line);
        mLineView.setDivide(DIVIDE);

        if (isShowExchange){
            mBinding.tv2.setVisibility(VISIBLE);
            mBinding.view2.setVisibility(VISIBLE);
        }else {
            // INVISIBLE hides the entry but keeps its space in the layout.
            mBinding.tv2.setVisibility(INVISIBLE);
            mBinding.view2.setVisibility(INVISIBLE);
        }
        // Set only after data is drawn, so an empty list or one without any parsed rate leaves the
        // earlier title.
        mBinding.tv1.setText(title);

    }

    /**
     * Fills up to seven x labels in order and stops at the first missing date; the sixth and
     * seventh become visible once any date exists.
     */
    private void setAxis(List<String> dates) {
        if (dates.isEmpty()) {
            return;
        }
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
