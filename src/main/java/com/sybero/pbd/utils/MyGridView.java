/*
 * Lets a GridView grow to the full height of all its rows, so it can sit inside a scrolling parent
 * instead of scrolling itself.
 */
package com.sybero.pbd.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a huge limit makes GridView measure every row; the shift keeps the
        // size inside the 30 bits a MeasureSpec leaves beside its 2 mode bits.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        /*
         * Integer.MAX_VALUE是十六进制数 0x7FFFFFFF 换算成二进制有31个1，是个很大的正整数
         * Integer.MAX_VALUE >> 2再往右移两位数，只剩下29个1，
         * 21亿（二进制31个位）再右移两位就只剩下约5亿了
         */
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
