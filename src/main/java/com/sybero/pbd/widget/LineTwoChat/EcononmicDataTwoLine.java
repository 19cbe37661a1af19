package com.sybero.pbd.widget.LineTwoChat;

import android.content.Context;
import android.util.AttributeSet;

import com.sybero.pbd.entity.local.EconomicDataMarketTwoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of one policy-tool series: F1 is the date of a point and F2 its value.
 */
public class EcononmicDataTwoLine extends EconomicDataLineView {

    public EcononmicDataTwoLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rows whose F2 is not a number are skipped.
     */
    public void setChartData(List<EconomicDataMarketTwoBean> data) {
        List<String> dates = new ArrayList<>();
        List<Float> values = new ArrayList<>();
        if (data != null) {
            for (EconomicDataMarketTwoBean bean : data) {
                try {
                    values.add(Float.parseFloat(bean.getF2()));
                    dates.add(bean.getF1() == null ? "" : bean.getF1());
                } catch (Exception e) {
                    // not a number: no point for this row
                }
            }
        }
        setPoints(dates, values);
    }
}
