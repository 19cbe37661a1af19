/*
 * Shows a one-line chart built from a JSON array, with four period tabs, a placeholder, a no-data
 * message and date labels under the chart. A tab click highlights that tab, reports code 1 to 4 to
 * an optional ChangeDataView and shows the placeholder. The caller answers with setData, which
 * reads each point by the xName and yName keys and finds the max and min. It then sets the y
 * labels, date labels and chart range, and shows either the chart or the no-data message.
 * setMaxAndMin can afterwards override the range, and setPaperSyberoLine chooses which no-data
 * message appears.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.data.widget.view.Line;
import com.sybero.pbd.widget.LineTwoChat.LineOneAgainChat;
import com.sybero.data.widget.view.LinePoint;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;

public class LineViewForSearch extends LinearLayout implements View.OnClickListener {
    private Context context;
    private LineOneAgainChat splineChart01View;
    /**
     * These are the JSON keys for each point's x text and numeric y value; only the three-argument
     * constructor sets them.
     */
    private String xName;
    private String yName;
    private TextView oneMonth;
    private TextView threeMonth;
    private TextView sixMonth;
    private TextView oneYear;
    private ChangeDataView changeView;
    /**
     * Chooses which of two fixed no-data messages is shown.
     */
    boolean isPaperSyberoLine = false;
    private TextView noData;
    private String tipYName;
    /**
     * When true, setData prints the y labels with two decimals through DecimalFormat instead of as
     * plain float text.
     */
    private boolean leftDouble = false;
    RelativeLayout hasData;
    /**
     * Placeholder shown from a period change until setData runs.
     */
    private TextView checkData;
    private LinearLayout layout,headerBar;

    /**
     * Forwarded straight to the chart; the value is not kept in this view.
     */
    public void setTipsRateDouble(boolean tipsRateDouble) {
        if (splineChart01View!=null){
            splineChart01View.setTipsRateDouble(tipsRateDouble);
        }
    }

    public boolean isPaperSyberoLine() {
        return isPaperSyberoLine;
    }

    /**
     * Keeps the flag and the no-data message in step. This is the only path that can show the
     * paper message, and it takes effect even while the no-data text is already visible.
     */
    public void setPaperSyberoLine(boolean paperSyberoLine) {
        isPaperSyberoLine = paperSyberoLine;
        if (noData!=null){
            if (paperSyberoLine) {
                noData.setText("纸票暂停更新，如有数据需求，请联系示例数据中心");
            } else {
                noData.setText("很抱歉，暂时没有数据，我们会尽快完善数据！");
            }
        }

    }

    /**
     * Stores the name and forwards it to the chart when the chart exists.
     */
    public void setTipYName(String tipYName) {
        this.tipYName = tipYName;
        if (null != splineChart01View) {
            splineChart01View.setTipYName(tipYName);
        }
    }

    /**
     * Used for XML inflation; it leaves xName and yName null, and no setter assigns them later.
     */
    public LineViewForSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.linearlayout_line_view_show, this);
        findView();
        addEvent();
    }

    /**
     * Programmatic constructor that fixes the JSON keys setData reads.
     */
    public LineViewForSearch(Context context,String xName,String yName) {
        super(context);
        this.context = context;
        this.xName = xName;
        this.yName = yName;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.linearlayout_line_view_show, this);
        findView();
        addEvent();
    }

    public void setChangeView(ChangeDataView changeView) {
        this.changeView = changeView;
    }

    public interface ChangeDataView{
        void changeData(int what);
    }

    public void resetView() {
        changeView(1);
    }

    /**
     * This runs inside the constructors, when isPaperSyberoLine is false and tipYName is null. The
     * default text is therefore always chosen here, and the tip name only reaches the chart
     * through setTipYName.
     */
    private void findView() {
        noData = (TextView) findViewById(R.id.no_data);
        splineChart01View = (LineOneAgainChat) findViewById(R.id.index_view);
        oneMonth = (TextView) findViewById(R.id.one_month);
        threeMonth = (TextView) findViewById(R.id.three_month);
        sixMonth = (TextView) findViewById(R.id.six_month);
        oneYear = (TextView) findViewById(R.id.one_year);
        hasData = (RelativeLayout) findViewById(R.id.has_data);
        checkData = (TextView) findViewById(R.id.check_data);
        layout = (LinearLayout) findViewById(R.id.layout);
        headerBar = (LinearLayout) findViewById(R.id.header_bar);
        if(isPaperSyberoLine){
            noData.setText("纸票暂停更新，如有数据需求，请联系示例数据中心");
        }else{
            noData.setText("很抱歉，暂时没有数据，我们会尽快完善数据！");
        }
        if(null != tipYName){
            splineChart01View.setTipYName(tipYName);
        }
    }

    /**
     * Colours the root layout only, not the header bar or the chart.
     */
    public void setBg(int bgColor){
        layout.setBackgroundColor(bgColor);
    }

    private void addEvent() {
        oneMonth.setOnClickListener(this);
        threeMonth.setOnClickListener(this);
        sixMonth.setOnClickListener(this);
        oneYear.setOnClickListener(this);
    }

    /**
     * Resets all four tabs to the light background, then darkens only the tab for the given code,
     * so a code outside 1 to 4 leaves none highlighted. It then shows the placeholder in place of
     * both the chart and the no-data text.
     */
    private void changeView(int what) {
        oneMonth.setBackgroundColor(Color.parseColor("#f6f9ff"));
        threeMonth.setBackgroundColor(Color.parseColor("#f6f9ff"));
        sixMonth.setBackgroundColor(Color.parseColor("#f6f9ff"));
        oneYear.setBackgroundColor(Color.parseColor("#f6f9ff"));
        if (what == 1) {
            oneMonth.setBackgroundColor(Color.parseColor("#CDCFD4"));
        }
        if (what == 2) {
            threeMonth.setBackgroundColor(Color.parseColor("#CDCFD4"));
        }
        if (what == 3) {
            sixMonth.setBackgroundColor(Color.parseColor("#CDCFD4"));
        }
        if (what == 4) {
            oneYear.setBackgroundColor(Color.parseColor("#CDCFD4"));
        }
        hasData.setVisibility(GONE);
        noData.setVisibility(GONE);
        checkData.setVisibility(VISIBLE);
    }

    /**
     * performClick goes through onClick, so unlike resetView this also notifies the listener with
     * code 1 and records the click.
     */
    public void resetPage() {
        oneMonth.performClick();
    }

    @Override
    public void onClick(View v) {
        // The listener is told before changeView runs, so if it calls setData synchronously, the
        // placeholder that follows hides the result again.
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
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setHeaderBarVisible(int visible){
        headerBar.setVisibility(visible);
    }

    public void setLeftDouble(boolean leftDouble) {
        this.leftDouble = leftDouble;
    }

    /**
     * Each point takes its x text and parsed y value. The placeholder is hidden first, so
     * afterwards either the chart or the no-data text is visible. An empty array, a y that does
     * not parse as a float, or any other exception leads to the no-data text.
     */
    public void setData(JSONArray jsonArray) {
        checkData.setVisibility(GONE);
        try {
            Line line1 = new Line();
            // Max starts at the lowest float and min at the highest, so the first value sets both
            // and later values widen them: 3, 5, 2 give max 5 and min 2.
            float maxValue = -Float.MAX_VALUE;
            float minValue = Float.MAX_VALUE;
            for (int i=0;i<jsonArray.length();i++) {
                line1.addPoint(new LinePoint(jsonArray.optJSONObject(i).optString(xName), Float.parseFloat(jsonArray.optJSONObject(i).optString(yName))));
                if (maxValue < Float.parseFloat(jsonArray.optJSONObject(i).optString(yName))) {
                    maxValue = Float.parseFloat(jsonArray.optJSONObject(i).optString(yName));
                    if (minValue==Float.MAX_VALUE){
                        minValue = Float.parseFloat(jsonArray.optJSONObject(i).optString(yName));
                    }
                }
                if (minValue > Float.parseFloat(jsonArray.optJSONObject(i).optString(yName))){
                    minValue = Float.parseFloat(jsonArray.optJSONObject(i).optString(yName));
                }
            }
            if (jsonArray.length()!=0){
                hasData.setVisibility(VISIBLE);
                noData.setVisibility(GONE);
                TypedArray a = getContext().obtainStyledAttributes(R.styleable.LineGraph);
                splineChart01View.setLineOneColor(a.getColor(3, getResources().getColor(R.color.c8)));
                a.recycle();
                // widen through the decimal text so the float's printed value is used
                double minDouble = Double.parseDouble(String.valueOf(minValue));
                double maxDouble = Double.parseDouble(String.valueOf(maxValue));
                // The labels bracket the data outward. Min 2.3 and max 4.7 give textThree 1.5,
                // textTwo (5 + 2) / 2 = 3.5 and textOne 5.5. With leftDouble, the "#.00" pattern
                // prints 1.50, 3.50 and 5.50.
                if(leftDouble){
                    DecimalFormat df = new DecimalFormat("#.00");
                    ((TextView) findViewById(R.id.textThree)).setText("" + df.format(Math.floor(minDouble) - 0.5));
                    ((TextView) findViewById(R.id.textTwo)).setText("" + df.format((Math.ceil(maxDouble) + Math.floor(minDouble))/2));
                    ((TextView) findViewById(R.id.textOne)).setText("" + df.format(Math.ceil(maxDouble) + 0.5));
                }else{
                    ((TextView) findViewById(R.id.textThree)).setText("" + (float)(Math.floor(minDouble) - 0.5));
                    ((TextView) findViewById(R.id.textTwo)).setText("" +(Math.ceil(maxDouble) + Math.floor(minDouble))/2);
                    ((TextView) findViewById(R.id.textOne)).setText("" + (float)(Math.ceil(maxDouble) + 0.5));
                }
                // Which date labels show depends on the point count: one point shows only the
                // middle label, two show the ends, and three or more show all three. textOneH
                // takes the first point and textThreeH the last. textTwoH takes the point at
                // length / 2 by integer division, which is index 2 of 5. Dashes are stripped so
                // stringToDataString receives eight digits.
                if (jsonArray.length() == 1){
                    findViewById(R.id.textThreeH).setVisibility(View.GONE);
                    findViewById(R.id.textTwoH).setVisibility(View.VISIBLE);
                    findViewById(R.id.textOneH).setVisibility(View.GONE);
                }else if (jsonArray.length() == 2){
                    findViewById(R.id.textThreeH).setVisibility(View.VISIBLE);
                    findViewById(R.id.textTwoH).setVisibility(View.GONE);
                    findViewById(R.id.textOneH).setVisibility(View.VISIBLE);
                }else {
                    findViewById(R.id.textThreeH).setVisibility(View.VISIBLE);
                    findViewById(R.id.textTwoH).setVisibility(View.VISIBLE);
                    findViewById(R.id.textOneH).setVisibility(View.VISIBLE);
                }
                ((TextView) findViewById(R.id.textOneH)).setText(stringToDataString(jsonArray.optJSONObject(0).optString(xName).replaceAll("-","")));
                ((TextView) findViewById(R.id.textTwoH)).setText(stringToDataString(jsonArray.optJSONObject(jsonArray.length() / 2).optString(xName).replaceAll("-","")));
                ((TextView) findViewById(R.id.textThreeH)).setText(stringToDataString(jsonArray.optJSONObject(jsonArray.length() - 1).optString(xName).replaceAll("-","")));
                // A flat series would give a range only one unit wide, so it is widened: min and
                // max of 3 give 1.5 to 4.5 instead of 2.5 to 3.5. Here setString takes the lower
                // bound first.
                if (minDouble == maxDouble) {
                    splineChart01View.setString((float) (Math.floor(minDouble) - 1.5), (float) (Math.ceil(maxDouble) + 1.5));
                } else {
                    splineChart01View.setString((float) (Math.floor(minDouble) - 0.5), (float) (Math.ceil(maxDouble) + 0.5));
                }
                splineChart01View.setLine(line1);
            }else{
                hasData.setVisibility(GONE);
                noData.setVisibility(VISIBLE);
            }

        } catch (Exception e) {
            hasData.setVisibility(GONE);
            noData.setVisibility(VISIBLE);
        }
    }
    /**
     * Overrides the range and y labels that setData set, so it only lasts if called after setData.
     * It changes no visibility, so the chart still shows only if setData found data.
     */
    public void setMaxAndMin(float minValue, float maxValue, float middleValue) {
        splineChart01View.setString(minValue , maxValue);
        ((TextView) findViewById(R.id.textThree)).setText("" + minValue);
        ((TextView) findViewById(R.id.textTwo)).setText("" + middleValue);
        ((TextView) findViewById(R.id.textOne)).setText("" + maxValue);
    }
    /**
     * Reformats yyyyMMdd as yyyy-MM-dd. If the input does not parse, it prints the stack trace and
     * returns the input unchanged.
     */
    private String stringToDataString(String string){
        try {
            Date date = new SimpleDateFormat("yyyyMMdd").parse(string);

            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return string;
    }
}
