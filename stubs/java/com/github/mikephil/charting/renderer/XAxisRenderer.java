// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the x axis line along the bottom of the content and its labels below it.
 */
public class XAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint.setColor(Color.GRAY);
        mAxisLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** works out the label positions for the x range shown */
    public void computeAxis(float min, float max) {
        mXAxis.computeEntries(min, max);
    }

    /** height the labels take below the content, gap included */
    public float getLabelSpace() {
        if (!mXAxis.isEnabled()) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        return Utils.calcTextHeight(mAxisLabelPaint) + 2 * Utils.convertDpToPixel(5f);
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float y = mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        MPPointF anchor = MPPointF.getInstance(0.5f, 0f);
        drawLabels(c, mViewPortHandler.contentBottom() + Utils.convertDpToPixel(5f), anchor);
        MPPointF.recycleInstance(anchor);
    }

    /**
     * Draws a label at each axis entry that falls inside the content's width; pos is the top of
     * the labels.
     */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.isCenterAxisLabelsEnabled() ? mXAxis.mCenteredEntries[i / 2] : mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);

        IAxisValueFormatter formatter = mXAxis.getValueFormatter();
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            String label = formatter.getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);
            if (label == null || label.isEmpty()) {
                continue;
            }
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                    x -= width / 2f;
                } else if (i == 0) {
                    x += width / 2f;
                }
            }
            drawLabel(c, label, x, pos, anchor, mXAxis.getLabelRotationAngle());
        }
    }

    /**
     * Draws one label; anchor gives the point of the text placed at x, y as fractions of its width
     * and height (0.5, 0 is the middle of its top edge). The text turns around that point.
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float height = fm.descent - fm.ascent;
        Paint.Align align = mAxisLabelPaint.getTextAlign();
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        float drawX = -width * anchor.x;
        float drawY = -fm.ascent - height * anchor.y;
        int saveId = c.save();
        c.translate(x, y);
        if (angleDegrees != 0f) {
            c.rotate(angleDegrees);
        }
        c.drawText(formattedLabel, drawX, drawY, mAxisLabelPaint);
        c.restoreToCount(saveId);
        mAxisLabelPaint.setTextAlign(align);
    }
}
