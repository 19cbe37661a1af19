package com.sybero.pbd.widget.LineTwoChat;

import android.content.Context;
import android.util.AttributeSet;

import com.sybero.pbd.entity.local.EconpomicDataMarketOneBarBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of one money-market series: F12 is the date of a point and F5 its value.
 */
public class EcononmicDataOneLine extends EconomicDataLineView {

    public EcononmicDataOneLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rows whose F5 is not a number are skipped.
     */
    public void setChartData(List<EconpomicDataMarketOneBarBean> data) {
        List<String> dates = new ArrayList<>();
        List<Float> values = new ArrayList<>();
        if (data != null) {
            for (EconpomicDataMarketOneBarBean bean : data) {
                try {
                    values.add(Float.parseFloat(bean.getF5()));
                    dates.add(bean.getF12() == null ? "" : bean.getF12());
                } catch (Exception e) {
                    // not a number: no point for this row
                }
            }
        }
        setPoints(dates, values);
    }
}
