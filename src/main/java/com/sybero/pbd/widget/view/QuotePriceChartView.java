/*
 * A compound view that turns a list of timestamped prices into one line for a QuotePriceChart,
 * writes five price labels for its vertical scale, and switches between a chart panel, a no-data
 * text and a check text. The constructors inflate the layout and look up the child views, and
 * setData, resetView and changeView all rely on those lookups having run. setData puts each item
 * into a bucket of whole minutes since 09:00 and keeps one point per minute. It also tracks the
 * running max and min, widened to include sumPrice when that is non-zero, and derives the label
 * values from them.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.sybero.pbd.R;
import com.sybero.data.widget.view.Line;
import com.sybero.data.widget.view.LinePoint;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuotePriceChartView extends LinearLayout {

    /**
     * Receives the finished line, its color and the vertical range at the end of setData.
     */
    private QuotePriceChart mQuotePriceChart;

    /**
     * noData shows when no point is kept or setData throws; checkData shows only through
     * changeView and is hidden again at the start of setData.
     */
    private TextView noData, checkData;

    private ChangeDataView changeView;

    /**
     * Holds the chart and its five labels; it is package-private, unlike the other views.
     */
    RelativeLayout hasData;

    public QuotePriceChartView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_quote_price_chart_view, this);
        findView();
    }

    public QuotePriceChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_quote_price_chart_view, this);
        findView();
    }

    public void setChangeView(ChangeDataView changeView) {
        this.changeView = changeView;
    }

    /**
     * Hides both the chart panel and the no-data text and shows only the check text.
     */
    public void resetView() {
        changeView(1);
    }

    /**
     * Must run after inflation, because the ids belong to layout_quote_price_chart_view.
     */
    private void findView() {
        noData = findViewById(R.id.no_data);
        mQuotePriceChart = findViewById(R.id.index_view);
        hasData = findViewById(R.id.has_data);
        checkData = findViewById(R.id.check_data);
    }

    /**
     * 设置数据
     */
    public void setData(List<ChartBean> list, double sumPrice, boolean isMin) {
        // isMin decides how two items in the same minute merge: true keeps the lower price and
        // false keeps the higher. Any exception in the body, including one from a null list, is
        // caught at the end and shows the no-data text.
        checkData.setVisibility(GONE);
        try {
            Line mLine = new Line();
            // Holds the minute of the previous kept item, so only items that follow each other and
            // share a minute merge into the last point.
            long index = 0;
            // Both start at zero, and decimalMin treats zero as "not yet set".
            BigDecimal decimalMax = new BigDecimal("0");
            BigDecimal decimalMin = new BigDecimal("0");
            for (int i = 0; i < list.size(); i++) {
                float point = (float) list.get(i).getPrice();
                String dateTime = list.get(i).getDateTime();

                long fen;
                try {
                    // Parsing with HH:mm yields a time on the epoch day, so only the hour and
                    // minute of each dateTime are compared with 09:00.
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                    SimpleDateFormat parseFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                    Date start = format.parse("09:00");
                    Date parseDate = parseFormat.parse(dateTime);
                    // The round trip through HH:mm drops the date and the seconds. For example, a
                    // dateTime ending in 093545 becomes 09:35, so s is 2,100,000 ms and fen is 35.
                    Date date = format.parse(format.format(parseDate));
                    // Items before 09:00 are skipped entirely and change neither the points, the
                    // max and min, nor index.
                    if (date.getTime() < start.getTime()) {
                        continue;
                    }
                    long s = date.getTime() - start.getTime();
                    try {
                        fen = Math.max(0, s) / 1000 / 60;
                    } catch (Exception e) {
                        fen = 0;
                    }
                } catch (Exception e) {
                    // A dateTime that cannot be parsed goes into minute 0 instead of being
                    // skipped.
                    fen = 0;
                }

                // For example, prices 10.1 and 10.3 that both fall in minute 35 become one point,
                // whose y is 10.1 when isMin is true.
                if (!mLine.getPoints().isEmpty() && index == fen) {
                    ArrayList<LinePoint> linePoints = mLine.getPoints();
                    LinePoint linePoint = mLine.getPoint(linePoints.size() - 1);
                    float oldData = linePoint.getY();
                    linePoint.setY(isMin ? Math.min(point, oldData) : Math.max(point, oldData));
                    linePoints.set(linePoints.size() - 1, linePoint);
                } else {
                    // The x label is the minute number as text.
                    mLine.addPoint(new LinePoint(String.valueOf(fen), point));
                }

                //记录最大最小值
                if (decimalMax.compareTo(new BigDecimal(String.valueOf(point))) != 1) {
                    decimalMax = new BigDecimal(String.valueOf(point));
                }
                // The first price fills the unset minimum.
                if (decimalMin.doubleValue() == 0) {
                    decimalMin = new BigDecimal(String.valueOf(point));
                } else if (new BigDecimal(String.valueOf(decimalMin)).compareTo(new BigDecimal(String.valueOf(point))) == 1) {
                    decimalMin = new BigDecimal(String.valueOf(point));
                }
                // sumPrice is added to the range on every pass, so the scale always covers the
                // reference level passed to the chart; zero means there is none.
                if (sumPrice != 0) {
                    if (new BigDecimal(String.valueOf(decimalMax)).compareTo(new BigDecimal(String.valueOf(sumPrice))) != 1) {
                        decimalMax = new BigDecimal(String.valueOf(sumPrice));
                    }
                    if (new BigDecimal(String.valueOf(decimalMin)).compareTo(new BigDecimal(String.valueOf(sumPrice))) == 1) {
                        decimalMin = new BigDecimal(String.valueOf(sumPrice));
                    }
                }
                index = fen;
            }

            if (!mLine.getPoints().isEmpty()) {
                hasData.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);

                // center is the midpoint rounded up to two decimals. For example, max 10.35 and
                // min 10.10 give 1022.5, which becomes 1023, so center is 10.23.
                double center = new BigDecimal(String.valueOf(((decimalMax.doubleValue() + decimalMin.doubleValue()) / 2) * 100)).setScale(0, BigDecimal.ROUND_UP).doubleValue() / 100;

                // Because center is rounded up, the gap from center to max never exceeds the gap
                // from center to min, so padding the lower gap by 10% covers both. The result is
                // rounded up to the next 0.02 and is never below 0.02. With the numbers above,
                // 0.13 × 1.1 × 50 = 7.15, which rounds up to 8, so diff is 0.16 and the labels
                // read 10.39, 10.31, 10.23, 10.15 and 10.07.
                double diff = Math.max(0.02, Math.ceil((center - decimalMin.doubleValue()) * 1.1 * 50) / 50);

                double twoP = center + diff;
                ((TextView) findViewById(R.id.text_one)).setText(String.valueOf(new BigDecimal(twoP).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));

                double oneP = center + diff / 2;
                ((TextView) findViewById(R.id.text_two)).setText(String.valueOf(new BigDecimal(oneP).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));

                ((TextView) findViewById(R.id.text_three)).setText(String.valueOf(new BigDecimal(center).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));

                double minusOneP = center - diff / 2;
                ((TextView) findViewById(R.id.text_four)).setText(String.valueOf(new BigDecimal(minusOneP).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));

                double minusTwoP = center - diff;
                ((TextView) findViewById(R.id.text_five)).setText(String.valueOf(new BigDecimal(minusTwoP).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));

                // Reads index 3 of the LineGraph styleable from the current theme and falls back
                // to R.color.c8.
                TypedArray a = getContext().obtainStyledAttributes(R.styleable.LineGraph);
                int lineColor = a.getColor(3, getResources().getColor(R.color.c8));
                a.recycle();
                mQuotePriceChart.setLineOneColor(lineColor);
                // The top and bottom label values become the chart's vertical bounds, together
                // with the sumPrice reference.
                mQuotePriceChart.setString((float) twoP, (float) minusTwoP, (float) sumPrice);
                mQuotePriceChart.setLine(mLine);
            } else {
                hasData.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            hasData.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    private void changeView(int type) {
        hasData.setVisibility(View.GONE);
        noData.setVisibility(View.GONE);
        checkData.setVisibility(View.VISIBLE);
    }

    /**
     * Callback that takes an int type.
     */
    public interface ChangeDataView {
        void changeData(int type);
    }

    /**
     * Gson maps the JSON names in SerializedName onto these fields, so the field names can change
     * freely but changing an annotation value changes what gets parsed.
     */
    public static class ChartBean {
        /**
         * setData expects this in the yyyyMMddHHmmss form.
         */
        private String dateTime;
        private String tradeType;
        @SerializedName("acceptDisconut")
        private String publisher;
        @SerializedName("directDisconut")
        private String post;
        @SerializedName("dateLimit")
        private String limit;
        @SerializedName("beforeClosePrice")
        private double lastPrice;
        /**
         * This is the value that setData plots.
         */
        @SerializedName("upToDatePrice")
        private double price;

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public double getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(double lastPrice) {
            this.lastPrice = lastPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double upPrice) {
            this.price = upPrice;
        }
    }
}
