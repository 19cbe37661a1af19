/*
 * Abstract base for a line-chart view whose layout and binding class come from subclasses. The
 * two-argument constructor inflates getLayout(), binds it and calls setView, which throws when no
 * binding exists. setData runs the parseLineData hook to fill x labels, y values and two Line
 * objects, writes labels through the two text-view hooks, then hands both lines to setLine. maxY
 * and minY are fields, so one call's range stays for the next.
 */
package com.sybero.data.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_utils.util.LogUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataBaseLineView<T extends ViewDataBinding, P> extends LinearLayout {

    public static final String TAG = LogUtils.makeLogTag(DataBaseLineView.class);

    private static final int DEFAULT = 5;

    protected T mBinding;

    protected List<P> mData;

    /**
     * Four gaps between five y labels: the padded range is divided by this, so label i is maxY
     * minus i gaps and the fifth lands on minY.
     */
    protected int xAxisDivide = DEFAULT - 1;
    protected int xAxisInitSize = DEFAULT;
    protected int yAxisSize = DEFAULT;

    /**
     * Padding used when all y values are equal, so the range never has zero height; all values 2
     * give labels from 3.5 down to 0.5.
     */
    protected float equalsMaxMinRate = 1.5F;
    protected float noEqualsMaxMinRate = 0.05F;

    protected float maxY = 0;
    protected float minY = 0;

    protected String decimalFormatStr = "#.#";

    public DataBaseLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(getLayout(),null);
        // DataBindingUtil.bind finds the generated binding through this layout/<name>_0 tag, so
        // getLayoutNameString must match the layout resource name.
        view.setTag(String.format("layout/%s_0",getLayoutNameString()));
        mBinding = DataBindingUtil.bind(view);
        setView(context, attrs);
    }

    public DataBaseLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Neither inflates nor binds, so mBinding stays null on this path.
        super(context, attrs, defStyleAttr);
    }

    protected void setView(Context context, AttributeSet attrs) {
        if (mBinding == null) {
            throw new IllegalArgumentException("Data Binding 绑定异常");
        }
    }

    protected void setData(List<P> datas) {
        if (datas == null || datas.isEmpty()) {
            LogUtils.LOGD(TAG, "折线图数据不能为空~");
            return;
        }
        mData = datas;
        Line line = new Line();
        Line otherLine = new Line();
        List<Float> yAisValueList = new ArrayList<>(xAxisInitSize);
        List<String> xAisValueList = new ArrayList<>(yAxisSize);

        parseLineData(datas, xAisValueList, yAisValueList, line, otherLine);

        setXAxisText(xAisValueList);
        setYAxisText(yAisValueList);

        setLine(line, otherLine);
    }


    public abstract int getLayout();

    public abstract String getLayoutNameString();

    protected void parseLineData(List<P> datas, List<String> xAisValueList, List<Float> yAisValueList, Line line,
                                 Line otherLine) {

    }

    private void setXAxisText(List<String> xAisValueList) {
        List<TextView> textViews = getAisXTextView();
        if (textViews == null || textViews.isEmpty()) {
            return;
        }

        if (!xAisValueList.isEmpty()) {
            // Labels are taken by view position, so a non-empty list needs at least as many
            // entries as there are x text views.
            for (int i = 0; i < textViews.size(); i++) {
                textViews.get(i).setText(xAisValueList.get(i));
            }
        }
    }

    protected abstract void setLine(Line line, Line otherLine);


    protected List<TextView> getAisXTextView() {
        return null;
    }

    /**
     * Y 轴
     */
    protected List<TextView> getYAisTextView() {
        return null;
    }

    private void setYAxisText(List<Float> yAisValueList) {
        List<TextView> textViews = getYAisTextView();
        if (textViews == null || textViews.isEmpty()) {
            return;
        }

        // With no values, minY and maxY keep what earlier calls left (0 at first), and the padding
        // below is added to them again.
        if (yAisValueList != null && !yAisValueList.isEmpty()) {
            minY = Collections.min(yAisValueList);
            maxY = Collections.max(yAisValueList);
        }
        if (minY == maxY) { // 最大最小值相等时，上下各加 equalsMaxMinRate 的余量
            maxY = maxY + equalsMaxMinRate;
            minY = minY - equalsMaxMinRate;
        } else { // 不等的话， 根据原始最大值最小值添加余量
            maxY = maxY + noEqualsMaxMinRate;
            minY = minY - noEqualsMaxMinRate;
        }

        // Example: values 2 and 3 pad to 3.05 and 1.95, the gap is 1.1 / 4 = 0.275, and labels
        // from the top are about 3.05, 2.775, 2.5, 2.225 and 1.95 before formatting to at most one
        // decimal.
        double interval = (maxY - minY) / xAxisDivide;
        DecimalFormat decimalFormat = new DecimalFormat(decimalFormatStr);
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setText(String.format("%s", decimalFormat.format(maxY - i * interval)));//format 返回的是字符串
        }
    }

}
