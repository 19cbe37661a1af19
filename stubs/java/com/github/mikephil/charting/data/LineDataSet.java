// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one line, in x order, with its label and colours.
 */
public class LineDataSet implements ILineDataSet {

    private final List<Entry> mEntries;
    private final String mLabel;

    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    /**
     * This is the default line colour here; the library's data sets start with rgb(140, 234, 255).
     */
    private int mColor = Color.rgb(66, 133, 244);
    /**
     * Null makes the circles follow the line colour; the library instead starts circles at its own
     * fixed colour, not the line's.
     */
    private Integer mCircleColor;
    private int mCircleHoleColor = Color.WHITE;
    /**
     * Both radii are fixed here with no setter, unlike the library, which offers setCircleRadius
     * and setCircleHoleRadius.
     */
    private final float mCircleRadius = Utils.convertDpToPixel(4f);
    private final float mCircleHoleRadius = Utils.convertDpToPixel(2f);
    private boolean mDrawCircles = true;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private boolean mDrawHorizontalHighlightIndicator = true;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries == null ? new ArrayList<Entry>() : entries;
        mLabel = label;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public List<Entry> getEntriesForXValue(float xValue) {
        List<Entry> result = new ArrayList<>();
        for (Entry e : mEntries) {
            if (e.getX() == xValue) {
                result.add(e);
            }
        }
        return result;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    /** the line colour until a circle colour is set */
    @Override
    public int getCircleColor() {
        return mCircleColor != null ? mCircleColor : mColor;
    }

    public void setCircleColorHole(int color) {
        mCircleHoleColor = color;
    }

    @Override
    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    @Override
    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }
}
