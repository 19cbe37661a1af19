/*
 * A FrameLayout that forces a width-to-height ratio read from XML, defaulting to 1. onMeasure
 * takes one dimension from the parent's constraint, derives the other from the ratio, and passes
 * the adjusted specs on to FrameLayout.
 */
package com.dz.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dz.base.R;

public class FitRatioFrameLayout extends FrameLayout {

    private float ratio;

    public FitRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.FitRatioFrameLayout, 0, 0);

        ratio = typedArray.getFloat(R.styleable.FitRatioFrameLayout_FitRatioFrameLayout_ratio, 1.0f);
        // A zero or negative ratio would divide by zero or give negative sizes, so it falls back
        // to square.
        if (ratio <= 0) {
            ratio = 1;
        }

        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Precedence is exact width, then exact height, then the width bound, then the height
        // bound. With an exact width of 300 and ratio 1.5, the height becomes (int) (300 / 1.5) =
        // 200; the cast truncates any fraction.
        if (specModeWidth == MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (specSizeWidth / ratio),
                    MeasureSpec.EXACTLY);
        } else if (specModeHeight == MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (specSizeHeight * ratio),
                    MeasureSpec.EXACTLY);
        } else if (specModeWidth == MeasureSpec.AT_MOST) {
            // A width bound is treated as an exact width, so the frame fills all the space it is
            // offered.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(specSizeWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (specSizeWidth / ratio),
                    MeasureSpec.EXACTLY);
        } else if (specModeHeight == MeasureSpec.AT_MOST) {
            // Only the width is fixed here; the height spec stays AT_MOST, unlike the width-bound
            // branch, which fixes both.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (specSizeHeight * ratio),
                    MeasureSpec.EXACTLY);
        }

        // When both modes are UNSPECIFIED no branch runs and the frame measures like a plain
        // FrameLayout, ignoring the ratio.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
