/*
 * Shows a quote chart with a curve and a column series, switching between a chart area, a no-data
 * message and a placeholder. Four period buttons report codes 1 to 4 to an optional ChangeDataView
 * and switch to the placeholder. The caller then supplies data through one of the two setData
 * overloads. These style the chart from the theme, pick x labels from the points, and derive three
 * y labels and the range from the max and min. They fall back to the no-data message on any
 * exception, and every click is also passed to the analytics tracker.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.data.widget.view.Line;
import com.sybero.pbd.widget.LineTwoChat.LineFncChat;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LineViewForQuote extends LinearLayout implements View.OnClickListener {
    private Context context;
    /**
     * Shown instead of the chart when setData throws.
     */
    private TextView noData;
    private LineFncChat splineChart01View;
    RelativeLayout hasData;
    /**
     * Placeholder shown from a period click until setData runs.
     */
    private TextView checkData;
    /**
     * Receives the period code 1 to 4 from onClick; it may stay null, in which case clicks only
     * switch the display.
     */
    private ChangeDataView changeView;
    /**
     * Inflates the layout into this view itself and resolves the children at once, so every field
     * findView sets is ready before any setter can run.
     */
    public LineViewForQuote(Context context) {
        super(context);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.fnc_line_view_show, this);
        findView();
    }

    /**
     * Used when the view is declared in XML; it inflates and looks up children exactly like the
     * one-argument constructor.
     */
    public LineViewForQuote(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.fnc_line_view_show, this);
        findView();
    }

    public void setChangeView(ChangeDataView changeView) {
        this.changeView = changeView;
    }

    public interface ChangeDataView {
        void changeData(int what);
    }

    /**
     * Shows the placeholder state without notifying the listener, unlike a button click.
     */
    public void resetView() {
        changeView(1);
    }

    private void findView() {
        noData = (TextView) findViewById(R.id.no_data);
        splineChart01View = (LineFncChat) findViewById(R.id.index_view);
        hasData = (RelativeLayout) findViewById(R.id.has_data);
        checkData = (TextView) findViewById(R.id.check_data);
        // The four period buttons get no fields; this view listens to each, and onClick tells them
        // apart by id.
        findViewById(R.id.one_month).setOnClickListener(this);
        findViewById(R.id.three_month).setOnClickListener(this);
        findViewById(R.id.six_month).setOnClickListener(this);
        findViewById(R.id.one_year).setOnClickListener(this);
    }

    /**
     * Whatever code is passed, every call hides both the chart area and the no-data text and shows
     * only the placeholder until setData runs.
     */
    private void changeView(int what) {
        hasData.setVisibility(GONE);
        noData.setVisibility(GONE);
        checkData.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Each button maps to a code: one month 1, three months 2, six months 3, one year 4. The
        // listener is told before the display switches, so if a listener calls setData
        // synchronously, the changeView call that follows hides the result again.
        switch (v.getId()) {
            case R.id.one_month:
                if (changeView != null) {
                    changeView.changeData(1);
                }
                changeView(1);
                break;
            case R.id.three_month:
                if (changeView != null) {
                    changeView.changeData(2);
                }
                changeView(2);
                break;
            case R.id.six_month:
                if (changeView != null) {
                    changeView.changeData(3);
                }
                changeView(3);
                break;
            case R.id.one_year:
                if (changeView != null) {
                    changeView.changeData(4);
                }
                changeView(4);
                break;
        }
        // Passes every clicked view to the analytics helper, including ids outside the four cases.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hides the placeholder first, so afterwards exactly one of the chart area and the no-data
     * text is visible. Any exception while filling the chart, such as from a null line, switches
     * to the no-data text.
     */
    public void setData(Line line1, double maxValue, double minValue, Line line2, double guanZhi) {
        checkData.setVisibility(GONE);
        try {
            hasData.setVisibility(VISIBLE);
            noData.setVisibility(GONE);
            // All five chart colours read the same theme attribute index, each falling back to its
            // own colour resource. The TypedArray is recycled straight after, since it may not be
            // read once returned.
            TypedArray a = getContext().obtainStyledAttributes(R.styleable.LineGraph);
            splineChart01View.setLineOneColor(a.getColor(3, getResources().getColor(R.color.c8)));
            splineChart01View.setColumnColor(a.getColor(3, getResources().getColor(R.color.fnc_quote_column_blue)));
            splineChart01View.setLineClickColor(a.getColor(3, getResources().getColor(R.color.fnc_quote_click_blue)));
            splineChart01View.setClickTextColor(a.getColor(3, getResources().getColor(R.color.fnc_quote_click_text)));
            splineChart01View.setClickBgColor(a.getColor(3, getResources().getColor(R.color.fnc_quote_click_bg)));
            a.recycle();
            String start = "";
            String middle = "";
            String end = "";
            // Chooses the x labels by point count. None gives three blanks, and one point goes in
            // the middle. Two put the first point's x at the start only, and three or more use the
            // first, last and a middle point.
            if (line1.getSize() == 0) {
                start = "";
                middle = "";
                end = "";
            } else if (line1.getSize() == 1) {
                start = "";
                middle = line1.getPoint(0).getX();
                end = "";
            } else if (line1.getSize() == 2) {
                start = line1.getPoint(0).getX();
                middle = "";
                end = "";
            } else {
                start = line1.getPoint(0).getX();
                end = line1.getPoint(line1.getSize() - 1).getX();
                // Math.round rounds the float half up: five points give 2.5 and index 3, while
                // three points give 1.5 and index 2, the same point as the end label.
                middle = line1.getPoint(Math.round((float) line1.getSize() / 2)).getX();
            }
            splineChart01View.setText("利率", "成交量", start, middle, end);
            ((TextView) findViewById(R.id.textThree)).setText("" + (float) (Math.floor(maxValue) - 0.5));
            ((TextView) findViewById(R.id.textTwo)).setText("" + (Math.ceil(minValue) + Math.floor(maxValue)) / 2);
            ((TextView) findViewById(R.id.textOne)).setText("" + (float) (Math.ceil(minValue) + 0.5));
            // The range and labels pull inward from the data. Max 4.3 and min 1.7 give an upper
            // bound of 3.5 and a lower bound of 2.5, and labels 3.5, (2 + 4) / 2 = 3.0 and 2.5.
            // The middle label stays a double, so it prints with a trailing .0.
            splineChart01View.setString((float) (Math.floor(maxValue) - 0.5), (float) (Math.ceil(minValue) + 0.5), (float) guanZhi);
            // The curve gets line1 and the column series gets line2, both after the range and
            // labels are set.
            splineChart01View.setLine(line1);
            splineChart01View.setLineColumn(line2);
        } catch (Exception e) {
            hasData.setVisibility(GONE);
            noData.setVisibility(VISIBLE);
        }
    }

    /**
     * Follows the same steps as the five-argument overload, but also passes nickName to the chart
     * as its money unit before the range is set.
     */
    public void setData(Line line1, double maxValue, double minValue, Line line2, double guanZhi, String nickName) {
        checkData.setVisibility(GONE);
        try {
            hasData.setVisibility(VISIBLE);
            noData.setVisibility(GONE);
            TypedArray a = getContext().obtainStyledAttributes(R.styleable.LineGraph);
            splineChart01View.setLineOneColor(a.getColor(3, getResources().getColor(R.color.c8)));
            splineChart01View.setColumnColor(a.getColor(3, getResources().getColor(R.color.fnc_quote_column_blue)));
            splineChart01View.setLineClickColor(a.getColor(3, getResources().getColor(R.color.fnc_quote_click_blue)));
            splineChart01View.setClickTextColor(a.getColor(3, getResources().getColor(R.color.fnc_quote_click_text)));
            splineChart01View.setClickBgColor(a.getColor(3, getResources().getColor(R.color.fnc_quote_click_bg)));
            a.recycle();
            String start = "";
            String middle = "";
            String end = "";
            if (line1.getSize() == 0) {
                start = "";
                middle = "";
                end = "";
            } else if (line1.getSize() == 1) {
                start = "";
                middle = line1.getPoint(0).getX();
                end = "";
            } else if (line1.getSize() == 2) {
                start = line1.getPoint(0).getX();
                middle = "";
                end = "";
            } else {
                start = line1.getPoint(0).getX();
                end = line1.getPoint(line1.getSize() - 1).getX();
                middle = line1.getPoint(Math.round((float) line1.getSize() / 2)).getX();
            }
            splineChart01View.setText("利率", "成交量", start, middle, end);
            ((TextView) findViewById(R.id.textThree)).setText("" + (float) (Math.floor(maxValue) - 0.5));
            ((TextView) findViewById(R.id.textTwo)).setText("" + (Math.ceil(minValue) + Math.floor(maxValue)) / 2);
            ((TextView) findViewById(R.id.textOne)).setText("" + (float) (Math.ceil(minValue) + 0.5));
            splineChart01View.setMoneyUnit(nickName);
            splineChart01View.setString((float) (Math.floor(maxValue) - 0.5), (float) (Math.ceil(minValue) + 0.5), (float) guanZhi);
            splineChart01View.setLine(line1);
            splineChart01View.setLineColumn(line2);
        } catch (Exception e) {
            hasData.setVisibility(GONE);
            noData.setVisibility(VISIBLE);
        }
    }

    /**
     * Turns an eight-digit yyyyMMdd string into yyyy-MM-dd. When parsing fails, it prints the
     * stack trace and returns the input unchanged.
     */
    private String stringToDataString(String string) {
        try {
            Date date = new SimpleDateFormat("yyyyMMdd").parse(string);

            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return string;
    }

}
