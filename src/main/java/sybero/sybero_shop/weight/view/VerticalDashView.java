/*
 * Draws a vertical dashed line down the view's left edge, using dash, gap and stroke sizes
 * converted from dp in the constructor. onMeasure gives the view its exact width when one is set
 * and otherwise a width equal to the gap size, and onDraw repeats dash-plus-gap down the height.
 */
package sybero.sybero_shop.weight.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sybero.sybero_utils.util.DensityUtils;

import sybero.sybero_shop.R;

public class VerticalDashView extends View {

    /**
     * Static, so every instance shares these sizes; each constructor overwrites them with values
     * from its own Context.
     */
    private static float DP_1 = 1;//虚线段之间的间隙 单位pix
    private static float DP_3 = 1;//每段虚线的长度 单位pix
    private static float DP_STROE = 1;
    Paint mPaint = new Paint();

    public VerticalDashView(Context context) {
        this(context, null);
    }

    public VerticalDashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalDashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DP_1 = DensityUtils.dp2px(context, 2);
        DP_3 = DensityUtils.dp2px(context, 6);
        DP_STROE = DensityUtils.dp2px(context, 2);

        mPaint.setStrokeWidth(DP_STROE);
        Resources res = getResources();
        mPaint.setColor(res.getColor(R.color.disabled_filter_btn_text_color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int w = 0;
        if (widthMode == MeasureSpec.EXACTLY) {
            w = width;
        } else {
            // Without an exact width the view is only as wide as one gap, e.g. 2 px at density 1.
            w = (int) DP_1;
        }

        setMeasuredDimension(w, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制竖向虚线段
        for (int i = 0; i < getHeight() / (int) (DP_1 + DP_3); i++) {
            canvas.drawLine(0, i * (DP_1 + DP_3), 0, i * (DP_1 + DP_3) + DP_3, mPaint);
        }

        // The leftover height, 100 % 8 = 4 px in the example, is filled by one shorter line from
        // 96 to 100.
        if ((getHeight() % ((int) (DP_1 + DP_3))) != 0) {
            canvas.drawLine(0, getHeight() - (getHeight() % ((int) (DP_1 + DP_3))), 0, getHeight(), mPaint);
        }

    }
}
