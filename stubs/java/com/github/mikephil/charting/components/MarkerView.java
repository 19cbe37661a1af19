// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A view drawn by the chart at a highlighted point. Its top left corner sits on the point, moved by
 * the offset, and then kept inside the chart.
 */
public class MarkerView extends RelativeLayout {

    private final MPPointF mOffset = new MPPointF();
    private BarLineChartBase mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setOffset(float offsetX, float offsetY) {
        mOffset.x = offsetX;
        mOffset.y = offsetY;
    }

    /** the chart whose bounds the marker stays within */
    public void setChartView(BarLineChartBase chart) {
        mChart = chart;
    }

    /**
     * Called before each draw with the highlighted entry. Subclasses fill their views first; this
     * measures and lays out the marker at its content size.
     */
    public void refreshContent(Entry e, Highlight highlight) {
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Draws the marker for the point at posX, posY.
     */
    public void draw(Canvas canvas, float posX, float posY) {
        float offsetX = mOffset.x;
        float offsetY = mOffset.y;
        float width = getWidth();
        float height = getHeight();
        if (posX + offsetX < 0) {
            offsetX = -posX;
        } else if (mChart != null && posX + width + offsetX > mChart.getWidth()) {
            offsetX = mChart.getWidth() - posX - width;
        }
        if (posY + offsetY < 0) {
            offsetY = -posY;
        } else if (mChart != null && posY + height + offsetY > mChart.getHeight()) {
            offsetY = mChart.getHeight() - posY - height;
        }
        int saveId = canvas.save();
        canvas.translate(posX + offsetX, posY + offsetY);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
