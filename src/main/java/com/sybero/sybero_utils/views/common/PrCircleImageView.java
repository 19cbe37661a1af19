/*
 * Draws the image clipped to the largest circle that fits inside the padded content area, with an
 * optional ring on top. onSizeChanged works out the centre, the radius and the clip path once for
 * each size, and onDraw reuses them. onDraw clips the normal ImageView drawing to that circle,
 * then strokes the border after the clip is removed. setBorder only changes the paint and the
 * width and asks for a redraw, so it can be called before or after layout.
 */
package com.sybero.sybero_utils.views.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形显示的 ImageView，以内容区(去掉 padding)的内切圆裁剪，可加一圈边框
 */
public class PrCircleImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Border width in px. At 0 or below, onDraw skips the ring.
     */
    private int borderWidth;
    private float centerX;
    private float centerY;
    private float radius;

    public PrCircleImageView(Context context) {
        super(context);
    }

    public PrCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置边框
     *
     * @param width 边框宽度(px)，0 为无边框
     * @param color 边框颜色
     */
    public void setBorder(int width, int color) {
        borderWidth = width;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 120x100 view with 10 px padding on every side gives a 100x80 content area, a
        // centre of (60, 50) and a radius of 40, which is half the shorter side.
        float contentWidth = w - getPaddingLeft() - getPaddingRight();
        float contentHeight = h - getPaddingTop() - getPaddingBottom();
        centerX = getPaddingLeft() + contentWidth / 2f;
        centerY = getPaddingTop() + contentHeight / 2f;
        radius = Math.min(contentWidth, contentHeight) / 2f;
        clipPath.reset();
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring before the border is drawn means the ring itself is drawn without the circular
        // clip.
        canvas.restoreToCount(saveCount);
        if (borderWidth > 0) {
            // 边框画在圆的内侧
            canvas.drawCircle(centerX, centerY, radius - borderWidth / 2f, borderPaint);
        }
    }
}
