// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Turns an axis value into its label text. A null or empty label is not drawn.
 */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
