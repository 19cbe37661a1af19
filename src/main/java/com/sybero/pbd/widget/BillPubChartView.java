/*
 * Compound view that draws a single line chart from a JSON array of rows, and switches between
 * three states: chart shown, no-data message, or a checking placeholder. setData turns each row
 * into a point, using the field named by xName as the label and the field named by yName as the
 * value. It derives padded y-axis bounds and up to three date labels for the x-axis, and falls
 * back to the no-data message when the array is empty or any row fails. resetView switches back to
 * the placeholder. The no-data wording depends on the paper flag, and the tip name is passed on to
 * the inner chart.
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
import com.sybero.pbd.widget.LineTwoChat.LineBillPubChart;
import com.sybero.data.widget.view.LinePoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;

public class BillPubChartView extends LinearLayout {
    private ChangeDataView changeView;
    private LineBillPubChart LineBillPubChart;
    private Context context;
    private TextView noData;
    private TextView checkData;
    private LinearLayout layout;
    RelativeLayout hasData;

    private String yName;
    private String xName;

    private String tipYName;
    /**
     * Chooses which of the two no-data messages is shown. It is false when findView first runs, so
     * a new view starts with the general message.
     */
    boolean isPaperSyberoLine = false;

    public boolean isPaperSyberoLine() {
        return isPaperSyberoLine;
    }

    /**
     * Views are found in the constructor, so after construction this rewrites the no-data message
     * at once.
     */
    public void setPaperSyberoLine(boolean paperSyberoLine) {
        isPaperSyberoLine = paperSyberoLine;
        if(noData != null){
            if(paperSyberoLine){
                noData.setText("纸票暂停更新，如有数据需求，请联系示例数据中心");
            }else{
                noData.setText("很抱歉，暂时没有数据，我们会尽快完善数据！");
            }
        }
    }

    /**
     * When findView runs in a constructor this field is still null, so this setter is how the tip
     * name reaches the chart.
     */
    public void setTipYName(String tipYName) {
        this.tipYName = tipYName;
        if(LineBillPubChart != null){
            LineBillPubChart.setTipYName(tipYName);
        }
    }

    public BillPubChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.layout_bill_pub_chart_view, this);
        findView();
    }

    /**
     * xName and yName are the JSON keys that setData reads for the label and the value. Only this
     * constructor assigns them.
     */
    public BillPubChartView(Context context, String xName, String yname) {
        super(context);
        this.context = context;
        this.xName = xName;
        this.yName = yname;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.layout_bill_pub_chart_view, this);
        findView();
    }

    public void setChangeView(ChangeDataView changeView) {
        this.changeView = changeView;
    }

    /**
     * Hides both the chart and the no-data message and shows only the checking placeholder. A
     * later setData call hides that placeholder again.
     */
    public void resetView(){
        changeView(1);
    }

    private void findView() {
        noData = findViewById(R.id.no_data);
        LineBillPubChart = findViewById(R.id.index_view);
        hasData = findViewById(R.id.has_data);
        checkData = findViewById(R.id.check_data);
        layout = findViewById(R.id.layout);
        if(isPaperSyberoLine){
            noData.setText("纸票暂停更新，如有数据需求，请联系示例数据中心");
        }else{
            noData.setText("很抱歉，暂时没有数据，我们会尽快完善数据！");
        }
        if(tipYName != null) {
            LineBillPubChart.setTipYName(tipYName);
        }
    }

    public void setBg(int color) {
        layout.setBackgroundColor(color);
    }

    private void changeView(int change) {
        hasData.setVisibility(View.GONE);
        noData.setVisibility(View.GONE);
        checkData.setVisibility(View.VISIBLE);
    }

    public void setData(JSONArray jsonArray) {
        // Clears the placeholder first, so every path below ends with either the chart or the
        // no-data message visible.
        checkData.setVisibility(View.GONE);
        try {
            Line line;
            // Both bounds start at 0, so maxData never falls below 0. minData takes the first
            // value when it raises maxData; after that only smaller values replace it. Example:
            // 3, 5, 4 gives min 3 and max 5, and 0, 5 gives min 0.
            float maxData = 0;
            float minData = 0;
            line = new Line();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Thousands separators are stripped before parsing, so "1,234.5" becomes 1234.5. A
                // value that still fails to parse, or a missing row object, throws and lands in
                // the catch below.
                line.addPoint(new LinePoint(jsonArray.optJSONObject(i).optString(xName), Float.parseFloat(jsonArray.optJSONObject(i).optString(yName).replaceAll(",", ""))));
                if (maxData < Float.parseFloat(jsonArray.optJSONObject(i).optString(yName).replaceAll(",", ""))) {
                    maxData = Float.parseFloat(jsonArray.optJSONObject(i).optString(yName).replaceAll(",", ""));
                    if (i == 0) {
                        minData = Float.parseFloat(jsonArray.optJSONObject(i).optString(yName).replaceAll(",", ""));
                    }
                }
                if (minData > Float.parseFloat(jsonArray.optJSONObject(i).optString(yName).replaceAll(",", ""))) {
                    minData = Float.parseFloat(jsonArray.optJSONObject(i).optString(yName).replaceAll(",", ""));
                }
            }

            // An empty array skips all axis work and shows the no-data message.
            if (jsonArray.length() != 0) {
                hasData.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
                // The line colour is index 3 of the LineGraph styleable, resolved from the theme
                // because no attribute set is passed, with c8 as the default. The TypedArray is
                // recycled straight after use.
                TypedArray a = getContext().obtainStyledAttributes(R.styleable.LineGraph);
                LineBillPubChart.setLineOneColor(a.getColor(3, getResources().getColor(R.color.c8)));
                a.recycle();
                // Going through the string keeps the decimal as written. For example, 3.1f becomes
                // 3.1 rather than 3.0999999046325684.
                double minValue = Double.parseDouble(String.valueOf(minData));
                // The y labels pad the range out to whole numbers plus half a unit. For example,
                // min 3.2 and max 5.7 give a bottom of floor(3.2)-0.5 = 2.5, a top of
                // ceil(5.7)+0.5 = 6.5, and a middle of (6+3)/2 = 4.5.
                double maxValue = Double.parseDouble(String.valueOf(maxData));
                ((TextView) findViewById(R.id.textThree)).setText((float) (Math.floor(minValue) - 0.5) + "");
                ((TextView) findViewById(R.id.textTwo)).setText((Math.ceil(maxValue) + Math.floor(minValue)) / 2.0 + "");
                ((TextView) findViewById(R.id.textOne)).setText((float) (Math.ceil(maxValue) + 0.5) + "");

                // One row shows only the middle x label, two rows show the first and last, and
                // more rows show all three. The labels take rows 0, length/2 and length-1, so five
                // rows use rows 0, 2 and 4. Each label has its dashes removed and is then
                // reformatted by stringToDataString.
                if (jsonArray.length() == 1) {
                    this.findViewById(R.id.textThreeH).setVisibility(GONE);
                    this.findViewById(R.id.textTwoH).setVisibility(VISIBLE);
                    this.findViewById(R.id.textOneH).setVisibility(GONE);
                } else if (jsonArray.length() == 2) {
                    this.findViewById(R.id.textThreeH).setVisibility(VISIBLE);
                    this.findViewById(R.id.textTwoH).setVisibility(GONE);
                    this.findViewById(R.id.textOneH).setVisibility(VISIBLE);
                } else {
                    this.findViewById(R.id.textThreeH).setVisibility(VISIBLE);
                    this.findViewById(R.id.textTwoH).setVisibility(VISIBLE);
                    this.findViewById(R.id.textOneH).setVisibility(VISIBLE);
                }
                ((TextView) findViewById(R.id.textOneH)).setText(stringToDataString(jsonArray.optJSONObject(0).optString(this.xName).replaceAll("-", "")));
                ((TextView) findViewById(R.id.textTwoH)).setText(stringToDataString(jsonArray.optJSONObject((jsonArray.length() / 2)).optString(this.xName).replaceAll("-", "")));
                ((TextView) findViewById(R.id.textThreeH)).setText(stringToDataString(jsonArray.optJSONObject((jsonArray.length() - 1)).optString(this.xName).replaceAll("-", "")));
                // The chart uses the same padded bounds as the axis labels, 2.5 to 6.5 in the
                // example above, so the points line up with the labels.
                LineBillPubChart.setString((float) (Math.floor(minValue) - 0.5), (float) (Math.ceil(maxValue) + 0.5));
                LineBillPubChart.setLine(line);
            }else{
                hasData.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Any exception thrown while reading or parsing rows hides the chart and shows the
            // no-data message instead.
            hasData.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The chart range runs from the first argument to the second. The bottom label textThree shows
     * the first argument, textOne shows the second, and the middle label shows the third. This
     * matches the lower-to-upper order used in setData.
     */
    public void setMaxAndMin(float maxString, float textThreeString, float mTextTwoString) {
        LineBillPubChart.setString(maxString, textThreeString);
        ((TextView) findViewById(R.id.textThree)).setText(maxString + "");
        ((TextView) findViewById(R.id.textTwo)).setText(mTextTwoString + "");
        ((TextView) findViewById(R.id.textOne)).setText(textThreeString + "");
    }


    /**
     * Parses an eight-digit yyyyMMdd string and returns it as yyyy-MM-dd. Input that cannot be
     * parsed is logged and returned unchanged, so the label still shows the raw text.
     */
    private String stringToDataString(String dataString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date;
        String date2;
        try {
            date = sdf.parse(dataString);
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            date2 = sdf.format(date);
            return date2;
        } catch (ParseException e) {
            e.printStackTrace();
            return dataString;
        }
    }

    public interface ChangeDataView {
        void changeData(int change);
    }

}
