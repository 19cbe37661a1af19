// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.animation;

/**
 * Animation phase of a chart. Charts here are not animated, so the phase stays at 1, the fully
 * drawn state.
 */
public class ChartAnimator {

    protected float mPhaseY = 1f;

    public float getPhaseY() {
        return mPhaseY;
    }
}
