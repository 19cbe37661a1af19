/*
 * Clips the image content to a rounded rectangle the size of the view, rebuilt on every draw so it
 * follows size changes.
 */
package com.sybero.pbd_common.weight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to rounded corners.
 */
public class CommonRoundImageView extends AppCompatImageView {
    private static final float DEFAULT_RADIUS_DP = 6f;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public CommonRoundImageView(Context context) {
        this(context, null);
    }

    public CommonRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is fixed at 6 dp in pixels; at density 2.75 that is 16.5 px.
        mRadius = DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Saving and restoring to that count confines the clip to the image drawn by super.onDraw;
        // the background is drawn before onDraw and is not clipped.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
