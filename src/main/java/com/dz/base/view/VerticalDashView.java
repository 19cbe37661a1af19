/*
 * Draws a vertical dashed line down the left edge of the view. Dashes are DP_3 long with gaps of
 * DP_1, and the width defaults to DP_1 unless an exact width is given. The pixel sizes are worked
 * out from dp in the constructor, and because the fields are static, each new instance overwrites
 * them for every instance.
 */
package com.dz.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dz.base.R;
import com.sybero.sybero_utils.util.DensityUtils;

/**
 * 竖着的虚线
 */
public class VerticalDashView extends View {
    Paint mPaint = new Paint();

    private static float DP_1 = 1;
    private static float DP_3 = 1;
    private static float DP_STROE = 1;

    public VerticalDashView(Context context) {
        this(context, null);
    }

    public VerticalDashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalDashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // DP_1 (2dp) is both the gap between dashes and the default width; DP_3 (6dp) is the dash
        // length; DP_STROE (2dp) is the stroke width.
        DP_1 = DensityUtils.dp2px(context, 2);
        DP_3 = DensityUtils.dp2px(context, 6);
        DP_STROE = DensityUtils.dp2px(context, 2);

        mPaint.setStrokeWidth(DP_STROE);
        mPaint.setColor(getResources().getColor(R.color.disabled_filter_btn_text_color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //竖虚线的默认宽度
        int width = (int) DP_1;
        //宽为自己设置值， 高为父类设置
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //如果宽度设置不规范，自己设置
        if (widthMode != MeasureSpec.EXACTLY) {
            // An exact width from the layout is kept; any other mode falls back to DP_1.
            widthSize = width;
        }

        setMeasuredDimension(widthSize, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One dash per full period of DP_1 + DP_3; at a density of 1, the period is 8 and a height
        // of 100 gives 12 dashes starting at 0, 8, …, 88, each 6 long.
        for (int i = 0; i < getHeight() / (int) (DP_1 + DP_3); i++) {
            canvas.drawLine(0, i * (DP_1 + DP_3), 0, i * (DP_1 + DP_3) + DP_3, mPaint);
        }

        // A leftover shorter than one period is drawn as a single line to the bottom; with height
        // 100 the remainder is 4, so it runs from 96 to 100.
        if (getHeight() % (int) (DP_1 + DP_3) != 0) {
            canvas.drawLine(0, getHeight() - getHeight() % (int) (DP_1 + DP_3), 0, getHeight(), mPaint);
        }
    }
}
