/*
 * A GridView that, when its layout height is WRAP_CONTENT, measures against a very large AT_MOST
 * bound, so it takes the full height of all rows instead of scrolling.
 */
package com.dz.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class AutoJustHeightGridView extends GridView {
    public AutoJustHeightGridView(Context context) {
        super(context);
    }

    public AutoJustHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoJustHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = heightMeasureSpec;
        if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            // Shifting right by two keeps the value within the size bits of a MeasureSpec, since
            // the top two bits hold the mode.
            height = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, height);
    }
}
