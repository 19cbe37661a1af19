/*
 * A GridView that, when its layout height is wrap_content, measures itself with a very large
 * AT_MOST limit. GridView then sums the heights of all its rows instead of sizing to one row. Any
 * other height spec is passed through unchanged.
 */
package com.sybero.sybero_utils.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class SyberoUtilsAutoGridView extends GridView {

    public SyberoUtilsAutoGridView(Context context) {
        super(context);
    }

    public SyberoUtilsAutoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyberoUtilsAutoGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = heightMeasureSpec;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // MeasureSpec stores the mode in the top two bits. Shifting MAX_VALUE right by 2 gives
            // the largest size that fits the remaining 30 bits.
            expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
