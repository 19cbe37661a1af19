/*
 * Draws two series from ScopeModelResult rows, F4 and F9 against the date in F2, on a
 * LineQuoteEveryTimeView with up to seven date labels below and five value labels at the side. The
 * two-argument constructor inflates and binds the layout and sets the legend. setData builds both
 * lines and fills the date labels through setAxis. It then derives the value range and hands
 * bounds, colours and lines to the chart view. setType renames the second legend entry, and
 * getAxis formats each date.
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
import com.sybero.data.entity.ScopeModelResult;
import com.sybero.sybero_utils.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataLineViewForScope extends LinearLayout {
    private DataLinearlayoutLineQuoteBinding mBinding;
    private Context context;
    private LineQuoteEveryTimeView mLineView;//手绘view
    private TextView noData;
    RelativeLayout hasData;
    private boolean leftDouble;
    private ChangeDataView changeView;
    public static final float PLACE_Y = 1.0E8f;


    public interface ChangeDataView {
        void changeData(int type);
    }

    public DataLineViewForScope(Context context) {
        super(context, null);
    }

    public DataLineViewForScope(Context context, AttributeSet attrs) {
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

        mBinding.tv1.setText("预测p(s*t)");
        mBinding.view1.setBackgroundColor(getResources().getColor(R.color.color_31a2db));
        mBinding.view2.setBackgroundColor(getResources().getColor(R.color.color_ff5959));
    }

    public void setLeftDouble(boolean isDouble) {
        this.leftDouble = isDouble;
    }

    public void setData(List<ScopeModelResult> list) {
        if (list == null || list.size() == 0) return;

        Line lineY1 = new Line();
        Line lineY2 = new Line();

        List<Float> arrayList = new ArrayList<>();
        List<String> mlistY = new ArrayList<>(7);

        // Null rows are skipped, and a null row at a multiple of four loses that date label. With
        // 25 rows, indices 0, 4, 8, 12, 16, 20 and 24 give the seven labels; any label from index
        // 28 on is ignored by setAxis.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                ScopeModelResult Chart;
                if (list.get(i) == null) {
                    Chart = new ScopeModelResult();
                } else {
                    Chart = list.get(i);
                }

                String date = Chart.getF2();

                String num1 = Chart.getF4();
                String num2 = Chart.getF9();

                if (i % 4 == 0) mlistY.add(getAxis(date));

                // A blank value leaves a null gap in its line; a non-numeric one makes
                // Float.parseFloat throw and ends setData. Each parsed value feeds arrayList for
                // the range.
                if (!StringUtils.isBlank(num1)) {
                    lineY1.addPoint(new LinePoint(getAxis(date), Float.parseFloat(num1)));
                    arrayList.add(Float.parseFloat(num1));
                } else {
                    lineY1.addPoint(null);
                }
                if (!StringUtils.isBlank(num2)) {
                    lineY2.addPoint(new LinePoint(getAxis(date), Float.parseFloat(num2)));
                    arrayList.add(Float.parseFloat(num2));
                } else {
                    lineY2.addPoint(null);
                }
            }
        }

        setAxis(mlistY);

        // With both lines empty or no parsed value there is nothing to scale, so the chart keeps
        // its earlier state.
        if (lineY1.getSize() == 0 && lineY2.getSize() == 0) return;
        if (arrayList.isEmpty()) return;

        double max = Collections.max(arrayList);
        double mix = Collections.min(arrayList);

        // Each bound is moved outward by 10%, the upper then rounded up and the lower down. Max 3.2
        // gives ceil(3.52) = 4. Min 2.5 gives floor(2.25) = 2.
        double mMax = Math.ceil(max + max * 0.1);
        double min = Math.floor(mix - mix * 0.1);


        if (list.size() != 0) {
            // curve_color is read from the theme with no AttributeSet. If the theme sets it, both
            // lines share it; otherwise F4's line falls back to color_ff5959 and F9's to
            // color_31a2db.
            TypedArray typedArray = this.getContext().obtainStyledAttributes(R.styleable.LineGraph);
            mLineView.setInLineOneColor(typedArray.getColor(R.styleable.LineGraph_curve_color, this.getResources().getColor(R.color.color_ff5959)));
            mLineView.setOutLineOneColor(typedArray.getColor(R.styleable.LineGraph_curve_color, this.getResources().getColor(R.color.color_31a2db)));


            // With five steps but five labels, the lowest label is mMax - 4v, one step above min.
            // mMax 4 and min 2 give v = 0.4 and labels 4.00, 3.60, 3.20, 2.80, 2.40.
            double v = (mMax - min) / 5;
            DecimalFormat df = new DecimalFormat("0.00");

            ((TextView) findViewById(R.id.textOne)).setText(String.format("%s", df.format(mMax)));
            ((TextView) findViewById(R.id.textTwo)).setText(String.format("%s", df.format(mMax - v)));
            ((TextView) findViewById(R.id.textThree)).setText(String.format("%s", df.format(mMax - 2 * v)));
            ((TextView) findViewById(R.id.textFour)).setText(String.format("%s", df.format(mMax - 3 * v)));
            ((TextView) findViewById(R.id.textFive)).setText(String.format("%s", df.format(mMax - 4 * v)));

            mLineView.setString((float) min, (float) mMax);
            mLineView.setInLine(lineY1);
            mLineView.setOutLine(lineY2);
            mLineView.setDivide(25);

            typedArray.recycle();
        }
    }


    /**
     * The sixth and seventh labels are made visible before any length check. Labels past the
     * list's end keep whatever text they had.
     */
    private void setAxis(List<String> list) {
        if (list.isEmpty()) return;

        mBinding.textSixH.setVisibility(VISIBLE);
        mBinding.textSevenH.setVisibility(VISIBLE);

        mBinding.textOneH.setText(list.get(0));

        if (list.size() < 2) return;
        mBinding.textTwoH.setText(list.get(1));

        if (list.size() < 3) return;
        mBinding.textThreeH.setText(list.get(2));

        if (list.size() < 4) return;
        mBinding.textFourH.setText(list.get(3));

        if (list.size() < 5) return;
        mBinding.textFiveH.setText(list.get(4));

        if (list.size() < 6) return;
        mBinding.textSixH.setText(list.get(5));

        if (list.size() < 7) return;
        mBinding.textSevenH.setText(list.get(6));
    }

    /**
     * 动态设置第二根线的名字
     */
    public void setType(String type) {
        mBinding.tv2.setText(String.format("%s额", type));
    }


    /**
     * 日期不少于 5位时，在第 4位后插入 "-"
     */
    public String getAxis(String axis) {
        // Null or empty input comes back unchanged. "123456" becomes "1234-56", and a
        // four-character string is returned as is.
        if (!TextUtils.isEmpty(axis)) {
            StringBuilder sb = new StringBuilder(axis);
            if (axis.length() >= 5) {
                sb.insert(4, '-');
                axis = sb.toString();
            }
        }
        return axis;
    }
}
