/*
 * Keeps three parallel lists built by setData: the buying prices, the selling prices and the row
 * times, with one entry per row at the same index. onDraw takes the min and max over both price
 * lists and writes them on the left as the scale. drawLine then draws each list on that shared
 * scale, so the two lines can be compared directly. Unparsable prices are stored as null, so the
 * indexes stay aligned with the times.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.sybero.pbd.ui.main.market.entity.PriceEveryTimeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Intraday chart of one term of the real-time price board: the buying price (red) and the
 * selling price (blue) of each row in order, with the time of the first and last row below.
 */
public class LineViewForDataQuote extends View {

    private final List<Float> buy = new ArrayList<>();
    private final List<Float> sale = new ArrayList<>();
    private final List<String> times = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;
    /**
     * Chooses the decimal places of the two scale labels; false by default, which gives four.
     */
    private boolean leftDouble;

    public LineViewForDataQuote(Context context) {
        this(context, null);
    }

    public LineViewForDataQuote(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        padding = 28 * density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        setMinimumHeight((int) (180 * density));
    }

    /**
     * With true the scale on the left shows two decimals, otherwise four.
     */
    public void setLeftDouble(boolean leftDouble) {
        this.leftDouble = leftDouble;
        invalidate();
    }

    /**
     * Rows whose price is not a number leave a gap in that line only.
     */
    public void setData(List<PriceEveryTimeBean> list) {
        // Clearing first makes each call replace the old rows; a null list leaves the chart empty.
        buy.clear();
        sale.clear();
        times.clear();
        if (list != null) {
            for (PriceEveryTimeBean bean : list) {
                buy.add(parse(bean.getPriceIn()));
                sale.add(parse(bean.getPriceOut()));
                // A missing time becomes an empty string, so times holds no nulls for drawText and
                // measureText.
                times.add(bean.getTime() == null ? "" : bean.getTime());
            }
        }
        invalidate();
    }

    /**
     * Returns null for null or non-numeric text. Float.parseFloat throws in both cases, and the
     * catch turns that into the gap marker.
     */
    private static Float parse(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both lists share one min and max. When no price parses, min stays above max and the
        // whole chart, labels included, is skipped.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (List<Float> line : new List[]{buy, sale}) {
            for (Float v : line) {
                if (v == null) continue;
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (min > max) return;
        String fmt = leftDouble ? "%.2f" : "%.4f";
        canvas.drawText(String.format(Locale.CHINA, fmt, max), 0, padding - 4, textPaint);
        // The min label sits on the bottom edge of the plot and the max label just above its top
        // edge.
        canvas.drawText(String.format(Locale.CHINA, fmt, min), 0, getHeight() - padding, textPaint);
        drawLine(canvas, buy, Color.parseColor("#E94B3C"), min, max);
        drawLine(canvas, sale, Color.parseColor("#3F7BF6"), min, max);
        if (!times.isEmpty()) {
            canvas.drawText(times.get(0), padding, getHeight() - 4, textPaint);
            String last = times.get(times.size() - 1);
            // The last time is right-aligned to the edge of the view, not to the padding.
            canvas.drawText(last, getWidth() - textPaint.measureText(last), getHeight() - 4, textPaint);
        }
    }

    private void drawLine(Canvas canvas, List<Float> values, int color, float min, float max) {
        float w = getWidth() - 2 * padding;
        float h = getHeight() - 2 * padding;
        // Equal min and max would divide by zero, so a range of 1 is used and the line lies along
        // the bottom of the plot.
        float range = max - min == 0 ? 1 : max - min;
        Path path = new Path();
        boolean started = false;
        for (int i = 0; i < values.size(); i++) {
            Float v = values.get(i);
            // A null value breaks the line here; the next valid value starts a new segment.
            if (v == null) {
                started = false;
                continue;
            }
            // x comes from the index in the full list, gaps included, so both lines put row i at
            // the same x. With one row it is centred.
            float x = padding + (values.size() < 2 ? w / 2 : w * i / (values.size() - 1));
            float y = getHeight() - padding - h * (v - min) / range;
            if (started) path.lineTo(x, y);
            else path.moveTo(x, y);
            started = true;
        }
        linePaint.setColor(color);
        canvas.drawPath(path, linePaint);
    }
}
