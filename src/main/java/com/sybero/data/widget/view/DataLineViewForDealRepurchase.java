/*
 * Shows a repurchase-rate chart with up to four series, taken from the R001, R007, R014 and R1M
 * fields of RepurchaseChart rows. The two-argument constructor inflates and binds the layout and
 * sets the four line colours. setData reverses the rows and builds the x-axis labels and one Line
 * per field, then hides legend entries for empty lines. It then derives the y-axis range and five
 * value labels and hands bounds and lines to the LineQuoteEveryTimeView. setAxis writes the date
 * labels into the children of the binding's child container by index.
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
import com.sybero.data.databinding.DataLineByDealRepurchaseBinding;
import com.sybero.data.entity.RepurchaseChart;
import com.sybero.data.utils.DataUtils;
import com.sybero.sybero_utils.util.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DataLineViewForDealRepurchase extends LinearLayout {
    private DataLineByDealRepurchaseBinding mBinding;

    private LineQuoteEveryTimeView mLineView;//手绘view
    private Context context;

    /**
     * 每一个期限将时间轴分成30段
     */
    private static final int DIVIDE = 30;

    public interface ChangeDataView {
        void changeData(int type);
    }


    public DataLineViewForDealRepurchase(Context context) {
        super(context, null);
    }

    public DataLineViewForDealRepurchase(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        View rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.data_line_by_deal_repurchase, this);
        // DataBindingUtil.bind finds the generated binding through the root view's tag, so the tag
        // has to name this layout in this form.
        rootView.setTag("layout/data_line_by_deal_repurchase_0");
        mBinding = (DataLineByDealRepurchaseBinding) DataBindingUtil.bind(rootView);

        findView();
    }

    private void findView() {
        mLineView = findViewById(R.id.index_view);

        // No AttributeSet is passed, so curve_color comes from the theme: if the theme sets it,
        // all four lines share that one colour, otherwise each keeps its own fallback.
        TypedArray typedArray = context.obtainStyledAttributes(R.styleable.LineGraph);
        mBinding.indexView.setR001LineColor(typedArray.getColor(R.styleable.LineGraph_curve_color, this.getResources().getColor(R.color.color_66c92b)));
        mBinding.indexView.setR007LineColor(typedArray.getColor(R.styleable.LineGraph_curve_color, this.getResources().getColor(R.color.color_ff5959)));
        mBinding.indexView.setInLineOneColor(typedArray.getColor(R.styleable.LineGraph_curve_color, this.getResources().getColor(R.color.color_31a2db)));
        mBinding.indexView.setOutLineOneColor(typedArray.getColor(R.styleable.LineGraph_curve_color, this.getResources().getColor(R.color.color_ecb426)));

        typedArray.recycle();

    }


    public void setData(List<RepurchaseChart> list) {
        // Null or empty input leaves every view untouched. The reverse below works in place, so
        // the caller's list stays reversed after this call, and only the first DIVIDE (30) rows of
        // that order are charted.
        if (list == null || list.size() == 0) return;
        //翻转集合
        Collections.reverse(list);

        //存储每一个期限整理后的数据
        Line lineY1 = new Line();
        Line lineY2 = new Line();
        Line lineY3 = new Line();
        Line lineY4 = new Line();

        //存储每一个期限的数量值,处理 y 轴的数据
        List<Float> arrayList = new ArrayList<>();

        // ClassifyData keeps the last label written, so rows between labels plot their points
        // under that label's date.
        String ClassifyData = "";
        ArrayList<String> classifyList = new ArrayList<>(DIVIDE);

        for (int i = 0; i < DIVIDE && i < list.size(); i++) {
            RepurchaseChart Chart = list.get(i);

            // A null row adds neither an axis entry nor a point. Otherwise indices that are
            // multiples of 5 and the last row get their date: with 12 rows, indices 0, 5, 10 and
            // 11 are labelled, and 1 to 4 reuse the date of index 0.
            if (Chart != null) {
                //初始化x轴
                if ((i % 5 == 0 || (i == list.size() - 1))) {
                    ClassifyData = Chart.getDate();
                    classifyList.add(ClassifyData);
                } else {
                    classifyList.add("null");
                }

                // A blank field adds a null point, a gap in that line; a non-numeric one makes
                // Float.parseFloat throw NumberFormatException out of setData.
                if (!StringUtils.isBlank(Chart.getR001())) {
                    lineY1.addPoint(new LinePoint(ClassifyData, Float.parseFloat(Chart.getR001())));
                    arrayList.add(Float.parseFloat(Chart.getR001()));
                } else {
                    lineY1.addPoint(null);//如果发现某一个期限的某一天没有数据，就当做线断开了。but，需要优化
                }
                if (!StringUtils.isBlank(Chart.getR007())) {
                    lineY2.addPoint(new LinePoint(ClassifyData, Float.parseFloat(Chart.getR007())));
                    arrayList.add(Float.parseFloat(Chart.getR007()));
                } else {
                    lineY2.addPoint(null);
                }
                if (!StringUtils.isBlank(Chart.getR014())) {
                    lineY3.addPoint(new LinePoint(ClassifyData, Float.parseFloat(Chart.getR014())));
                    arrayList.add(Float.parseFloat(Chart.getR014()));
                } else {
                    lineY3.addPoint(null);
                }
                if (!StringUtils.isBlank(Chart.getR1M())) {
                    lineY4.addPoint(new LinePoint(ClassifyData, Float.parseFloat(Chart.getR1M())));
                    arrayList.add(Float.parseFloat(Chart.getR1M()));
                } else {
                    lineY4.addPoint(null);
                }
            }
        }

        setAxis(classifyList);

        // Legend entries pair in reverse, R001 with tv4/view4 and R1M with tv1/view1. This class
        // only hides them, so a later call with data does not show them again.
        if (lineY1.getSize() == 0) {
            mBinding.tv4.setVisibility(View.GONE);
            mBinding.view4.setVisibility(View.GONE);
        }
        if (lineY2.getSize() == 0) {
            mBinding.tv3.setVisibility(View.GONE);
            mBinding.view3.setVisibility(View.GONE);
        }
        if (lineY3.getSize() == 0) {
            mBinding.tv2.setVisibility(View.GONE);
            mBinding.view2.setVisibility(View.GONE);
        }
        if (lineY4.getSize() == 0) {
            mBinding.tv1.setVisibility(View.GONE);
            mBinding.view1.setVisibility(View.GONE);
        }
        // With every field blank there is nothing to scale, and Collections.max would throw on an
        // empty list.
        if (arrayList.isEmpty()) return;

        double max = Collections.max(arrayList);
        double mix = Collections.min(arrayList);

        double[] maxMix = new double[2];

        // After parseMaxMin fills maxMix, index 0 is read as the upper bound and index 1 as the
        // lower.
        DataUtils.Companion.parseMaxMin(max, mix, maxMix);

        double min = maxMix[1];
        double mMax = maxMix[0];

        if (list.size() != 0) {
            // The range splits into four steps for five labels from the top down. A range of 1.6
            // to 2.0 gives v = 0.1: textOne shows 2.0000, and the other four pass k*v for k = 1 to
            // 4 to getDF.
            double v = (mMax - min) / 4;
            DecimalFormat df = new DecimalFormat("0.0000");


            ((TextView) findViewById(R.id.textOne)).setText(String.format("%s", df.format(mMax)));
            ((TextView) findViewById(R.id.textTwo)).setText(String.format("%s", DataUtils.Companion.getDF(mMax, v, df)));
            ((TextView) findViewById(R.id.textThree)).setText(String.format("%s", DataUtils.Companion.getDF(mMax, 2 * v, df)));
            ((TextView) findViewById(R.id.textFour)).setText(String.format("%s", DataUtils.Companion.getDF(mMax, 3 * v, df)));
            ((TextView) findViewById(R.id.textFive)).setText(String.format("%s", DataUtils.Companion.getDF(mMax, 4 * v, df)));

            // Locale.ROOT keeps '.' as the decimal separator, which Float.parseFloat needs; a
            // locale that uses a comma would make the parse fail.
            DecimalFormat bound = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.ROOT));
            mLineView.setString(Float.parseFloat(bound.format(min)), Float.parseFloat(bound.format(mMax)));
            mLineView.setR001(lineY1);
            mLineView.setR007(lineY2);
            mLineView.setInLine(lineY3);
            mLineView.setOutLine(lineY4);
            mLineView.setDivide(DIVIDE);
        }
    }

    /**
     * Entry i goes to child i, and children past the list's end stay as they are. A "null" entry
     * hides its child. A child that is not a TextView leaves textView on the previous TextView,
     * which then takes this entry.
     */
    private void setAxis(ArrayList<String> list) {
        if (list.isEmpty()) return;

        TextView textView = null;

        for (int i = 0; i < list.size(); i++) {
            String tips = list.get(i);
            View view = mBinding.child.getChildAt(i);
            if (view == null) continue;

            if (view instanceof TextView) {
                textView = (TextView) view;
            }

            if (textView == null) continue;

            if ("null".equals(tips)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(tips);
                textView.setVisibility(View.VISIBLE);

            }
        }
    }
}
