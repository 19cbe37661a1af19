// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

/**
 * The row naming each line beside a square of its colour, drawn above the content.
 */
public class Legend {

    /**
     * Only CENTER exists here; the library's enum also has LEFT and RIGHT.
     */
    public enum LegendHorizontalAlignment {
        CENTER
    }

    /**
     * Only TOP exists here; the library also has CENTER and BOTTOM.
     */
    public enum LegendVerticalAlignment {
        TOP
    }

    private boolean mEnabled = true;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.CENTER;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.TOP;
    private final float mTextSize = Utils.convertDpToPixel(10f);
    private final int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
