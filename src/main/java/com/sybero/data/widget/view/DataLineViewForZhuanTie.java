/*
 * Draws buy-rate and sale-rate lines from DataEntityByZhuanTie rows on a LineQuoteEveryTimeView,
 * each point labelled with the last five characters of its publish time. The two-argument
 * constructor inflates and binds the layout and colours the legend. setData builds the two lines
 * and pads the value range. It writes five evenly spaced value labels and passes the rounded
 * bounds, colours and lines to the chart view.
 */
package com.sybero.data.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sybero.data.R;
import com.sybero.data.databinding.DataLinearlayoutLineQuoteBinding;
import com.sybero.data.entity.DataEntityByZhuanTie;
import com.sybero.sybero_utils.util.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DataLineViewForZhuanTie extends LinearLayout {
    private DataLinearlayoutLineQuoteBinding mBinding;
    private Context context;
    private LineQuoteEveryTimeView mLineView;//手绘view
    private TextView noData;
    RelativeLayout hasData;
    private boolean leftDouble;
    private ChangeDataView changeView;


    public interface ChangeDataView {
        void changeData(int type);
    }

    public DataLineViewForZhuanTie(Context context) {
        super(context, null);
    }

    public DataLineViewForZhuanTie(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.data_linearlayout_line_quote, this);
        // DataBindingUtil.bind finds the generated binding through this tag, so it must name the
        // inflated layout in this form.
        rootView.setTag("layout/data_linearlayout_line_quote_0");
        mBinding = (DataLinearlayoutLineQuoteBinding) DataBindingUtil.bind(rootView);

        findView();
    }

    public void setChangeView(ChangeDataView changeView) {
        this.changeView = changeView;
    }

    private void findView() {
        mLineView = findViewById(R.id.index_view);

        mBinding.view1.setBackgroundColor(getResources().getColor(R.color.color_31a2db));
        mBinding.view2.setBackgroundColor(getResources().getColor(R.color.color_ff5959));
    }

    public void setLeftDouble(boolean isDouble) {
        this.leftDouble = isDouble;
    }

    public void setData(List<DataEntityByZhuanTie> list) {
        if (list == null || list.size() == 0) return;

        Line buy = new Line();
        Line old = new Line();

        List<Float> arrayList = new ArrayList<>();

        // Null rows are skipped. A blank rate leaves a null gap in its line; a non-numeric one
        // makes Float.parseFloat throw and ends setData.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                DataEntityByZhuanTie Chart;
                if (list.get(i) == null) {
                    Chart = new DataEntityByZhuanTie();
                } else {
                    Chart = list.get(i);
                }

                String date = Chart.getPubTime();
                String num1 = Chart.getBuyRate();
                String num2 = Chart.getSaleRate();

                if (!StringUtils.isBlank(num1)) {
                    buy.addPoint(new LinePoint(getAxis(date), Float.parseFloat(num1)));
                    arrayList.add(Float.parseFloat(num1));
                } else {
                    buy.addPoint(null);
                }
                if (!StringUtils.isBlank(num2)) {
                    old.addPoint(new LinePoint(getAxis(date), Float.parseFloat(num2)));
                    arrayList.add(Float.parseFloat(num2));
                } else {
                    old.addPoint(null);
                }
            }
        }

        // If arrayList is still empty past this check, both bounds fall back to 0, and the
        // equal-bound padding turns that into -1.5 to 1.5.
        if (buy.getSize() == 0 && old.getSize() == 0) return;

        float max = arrayList.isEmpty() ? 0 : Collections.max(arrayList);
        float min = arrayList.isEmpty() ? 0 : Collections.min(arrayList);

        // 最大最小值相同时留出更大的上下边距
        double offset = max == min ? 1.5 : 0.05;
        // Equal values 2.0 and 2.0 become 0.5 to 3.5; 2.9 and 3.1 become 2.85 to 3.15.
        max = (float) (max + offset);
        min = (float) (min - offset);

        if (list.size() != 0) {
            // With no AttributeSet, curve_color comes from the theme. If it is set, both lines
            // share it; otherwise buy falls back to color_ff5959 and sale to color_31a2db.
            TypedArray typedArray = this.getContext().obtainStyledAttributes(R.styleable.LineGraph);
            mLineView.setInLineOneColor(typedArray.getColor(R.styleable.LineGraph_curve_color, this.getResources().getColor(R.color.color_ff5959)));
            mLineView.setOutLineOneColor(typedArray.getColor(R.styleable.LineGraph_curve_color, this.getResources().getColor(R.color.color_31a2db)));

            // Four steps give five labels, from min at textFive up to max at textOne. A range of
            // 0.5 to 3.5 gives v = 0.75 and labels 0.50, 1.25, 2.00, 2.75, 3.50.
            double v = (max - min) / 4;
            DecimalFormat df = new DecimalFormat("0.00");
            if (leftDouble) {
                ((TextView) findViewById(R.id.textFive)).setText(String.format("%s", df.format(min)));
                ((TextView) findViewById(R.id.textFour)).setText(String.format("%s", df.format(min + v)));
                ((TextView) findViewById(R.id.textThree)).setText(String.format("%s", df.format(min + 2 * v)));
                ((TextView) findViewById(R.id.textTwo)).setText(String.format("%s", df.format(min + 3 * v)));
                ((TextView) findViewById(R.id.textOne)).setText(String.format("%s", df.format(max)));
            } else {
                ((TextView) findViewById(R.id.textFive)).setText(String.format("%s", df.format(min)));
                ((TextView) findViewById(R.id.textFour)).setText(String.format("%s", df.format(min + v)));
                ((TextView) findViewById(R.id.textThree)).setText(String.format("%s", df.format(min + 2 * v)));
                ((TextView) findViewById(R.id.textTwo)).setText(String.format("%s", df.format(min + 3 * v)));
                ((TextView) findViewById(R.id.textOne)).setText(String.format("%s", df.format(max)));
            }

            // The bounds are rounded with the same two-decimal pattern as the labels.
            DecimalFormat boundDf = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            // Locale.US keeps '.' as the separator Float.parseFloat expects, whatever the device
            // locale.
            mLineView.setString(Float.parseFloat(boundDf.format(min)), Float.parseFloat(boundDf.format(max)));
            mLineView.setInLine(buy);
            mLineView.setOutLine(old);

            typedArray.recycle();
        }
    }

    /**
     * 日期只取最后 5位，不足 5位时返回空串
     */
    public String getAxis(String axis) {
        // "1234567" gives "34567". Null and empty input also give an empty string, so those points
        // carry no label.
        if (!TextUtils.isEmpty(axis)) {
            if (axis.length() >= 5) {
                return axis.substring(axis.length() - 5);
            }
        }
        return "";
    }
}
