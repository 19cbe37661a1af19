/*
 * A LinearLayout that draws a rounded rectangular outline over its children, with a half-circle
 * notch cut into each side edge at a configurable distance from the top. The outline path is
 * rebuilt in onSizeChanged from the current size, arcTop, radius, corner size and stroke width,
 * and dispatchDraw strokes it after the children. setArcTop moves the notch, taking dp, and
 * rebuilds the path by calling onSizeChanged with the current size.
 */
package com.dz.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dz.base.R;
import com.sybero.sybero_utils.util.DensityUtils;

public class BondSelectionItemLayout extends LinearLayout {
    private Paint mPaint;
    private Path mPath; // 边框path
    // 半圆弧的半径，弧形缺口高度为半径的两倍
    private int radius = 23;
    private int arcTop = 97;    //弧形的顶部距离
    private int color;  // 描边颜色
    /**
     * All path coordinates are inset by this amount from the view bounds, which keeps the stroke,
     * centred on the path, from being clipped.
     */
    private float strokeWidth = 1.5f;
    private RectF mRect;
    private float round = 5;

    public BondSelectionItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BondSelectionItemLayout);
        // The field initialisers are overwritten here and in init: arcTop defaults to 33dp and
        // stroke width to 0.5dp, while radius is always 7.5dp and corners 2dp whatever the
        // attributes say.
        arcTop = typedArray.getDimensionPixelSize(R.styleable.BondSelectionItemLayout_BondSelectionItemLayout_arcTop, DensityUtils.dp2px(getContext(), 33));
        color = typedArray.getColor(R.styleable.BondSelectionItemLayout_BondSelectionItemLayout_color, 0xff487D8C);
        strokeWidth = typedArray.getDimension(R.styleable.BondSelectionItemLayout_BondSelectionItemLayout_strokeWidth, DensityUtils.dp2px(getContext(), 0.5f));
        typedArray.recycle();
        // init must run after the attributes are read, because the paint takes its colour and
        // stroke width from them.
        init();
    }

    private void init() {
        radius = DensityUtils.dp2px(getContext(), 7.5f);
        round = DensityUtils.dp2px(getContext(), 2f);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
        mPath = new Path();
        mRect = new RectF();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPath.reset(); // 清除path
        //四角以圆角处理
        mPath.moveTo(strokeWidth + round, strokeWidth);
        mPath.quadTo(strokeWidth, strokeWidth, strokeWidth, strokeWidth + round);
        mPath.lineTo(strokeWidth, arcTop);

        // 左边的半圆弧，圆心位于左边线上
        mRect.set(strokeWidth - radius, arcTop, strokeWidth + radius, arcTop + 2 * radius);
        // Sweeping 180 degrees from -90 traces the right half of a circle centred on the left
        // edge, so the notch bulges inward; addArc starts a new contour, and the next line
        // continues from the arc's lower end at arcTop + 2 * radius. With arcTop 33dp and radius
        // 7.5dp, the notch runs from 33dp to 48dp down the edge.
        mPath.addArc(mRect, -90, 180);
        mPath.lineTo(strokeWidth, h - strokeWidth - round);
        mPath.quadTo(strokeWidth, h - strokeWidth, strokeWidth + round, h - strokeWidth);
        mPath.lineTo(w - strokeWidth - round, h - strokeWidth);
        mPath.quadTo(w - strokeWidth, h - strokeWidth, w - strokeWidth, h - strokeWidth - round);
        mPath.lineTo(w - strokeWidth, arcTop + 2 * radius);
        //右边弧
        mRect.set(w - strokeWidth - radius, arcTop, w - strokeWidth + radius, arcTop + 2 * radius);
        // Starting at 90 degrees and sweeping 180 traces the left half of a circle centred on the
        // right edge, ending at its top point at arcTop, from where the right edge continues
        // upward.
        mPath.addArc(mRect, 90, 180);

        mPath.lineTo(w - strokeWidth, strokeWidth + round);
        mPath.quadTo(w - strokeWidth, strokeWidth, w - strokeWidth - round, strokeWidth);
        mPath.lineTo(strokeWidth + round, strokeWidth);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super.dispatchDraw puts the outline above the children rather than beneath
        // them.
        super.dispatchDraw(canvas);

        canvas.drawPath(mPath, mPaint);
    }

    public void setArcTop(float arcTop) {
        int temp = DensityUtils.dp2px(getContext(), arcTop);
        if (this.arcTop != temp) {
            this.arcTop = temp;
            // Calling onSizeChanged with the unchanged size only rebuilds the path at the new
            // arcTop; invalidate then requests the redraw.
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
            invalidate();
        }
    }
}
