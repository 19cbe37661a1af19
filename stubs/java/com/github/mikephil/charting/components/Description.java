// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.components;

/**
 * A chart's description text. Charts here are given none.
 */
public class Description {
}
