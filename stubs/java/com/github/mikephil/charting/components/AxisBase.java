// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.math.BigDecimal;

/**
 * What an axis shows: its label positions (mEntries, worked out by the chart for the visible
 * range), how labels are written, and their text style.
 */
public abstract class AxisBase {

    /** label positions in axis values, the first mEntryCount of them used */
    public float[] mEntries = new float[0];

    /** label positions moved half a step to the right, used when labels are centred */
    public float[] mCenteredEntries = new float[0];

    public int mEntryCount;

    protected boolean mEnabled = true;
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected boolean mCenterAxisLabels;
    protected IAxisValueFormatter mAxisValueFormatter;

    /** decimals the default formatter writes, from the step between labels */
    private int mDecimals;

    private final IAxisValueFormatter mDefaultFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return new BigDecimal(value).setScale(mDecimals, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
    };

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** size in dp */
    public void setTextSize(float size) {
        mTextSize = Utils.convertDpToPixel(size);
    }

    /** size in pixels */
    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /**
     * With force, exactly count labels are spread evenly from the lowest to the highest value
     * shown; without, about count labels fall on round steps.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(1, count);
        mForceLabels = force;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /** the formatter set, or a plain number formatter */
    public IAxisValueFormatter getValueFormatter() {
        return mAxisValueFormatter != null ? mAxisValueFormatter : mDefaultFormatter;
    }

    /**
     * Works out the label positions for the value range min..max.
     */
    public void computeEntries(float min, float max) {
        double range = Math.abs(max - min);
        double interval;
        if (mForceLabels || range == 0) {
            int count = range == 0 ? 1 : mLabelCount;
            interval = count > 1 ? range / (count - 1) : 0;
            mEntries = new float[count];
            for (int i = 0; i < count; i++) {
                mEntries[i] = (float) (min + i * interval);
            }
        } else {
            interval = roundStep(range / mLabelCount);
            double first = Math.ceil(min / interval) * interval;
            double last = Math.floor(max / interval) * interval;
            int count = (int) Math.round((last - first) / interval) + 1;
            if (count < 1) {
                count = 1;
            }
            mEntries = new float[count];
            for (int i = 0; i < count; i++) {
                mEntries[i] = (float) (first + i * interval);
            }
        }
        mEntryCount = mEntries.length;

        mDecimals = interval > 0 && interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;

        mCenteredEntries = new float[mEntryCount];
        for (int i = 0; i < mEntryCount; i++) {
            mCenteredEntries[i] = (float) (mEntries[i] + interval / 2);
        }
    }

    /** rounds a step up to 1, 2 or 5 times a power of ten */
    private static double roundStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        if (residual > 5) {
            return 10 * magnitude;
        } else if (residual > 2) {
            return 5 * magnitude;
        } else if (residual > 1) {
            return 2 * magnitude;
        }
        return magnitude;
    }
}
