// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * A line's entries and how it is drawn. Radii are in pixels.
 */
public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /** every entry whose x equals the given value, in entry order */
    List<Entry> getEntriesForXValue(float xValue);

    YAxis.AxisDependency getAxisDependency();

    String getLabel();

    int getColor();

    boolean isDrawCirclesEnabled();

    int getCircleColor();

    float getCircleRadius();

    float getCircleHoleRadius();

    int getCircleHoleColor();

    int getHighLightColor();

    boolean isHorizontalHighlightIndicatorEnabled();
}
