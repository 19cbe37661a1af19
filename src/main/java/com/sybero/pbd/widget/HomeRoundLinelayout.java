/*
 * Clips all child drawing to a rectangle with 8 dp rounded corners, giving the carousel its
 * rounded shape. The clip path is rebuilt whenever the size changes and applied around
 * dispatchDraw, so it covers only the children's drawing.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The banner carousel of HomeLinelayout with its corners rounded.
 */
public class HomeRoundLinelayout extends HomeLinelayout {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public HomeRoundLinelayout(Context context) {
        super(context);
        init();
    }

    public HomeRoundLinelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The radius is 8 dp in pixels, so at density 3 the corners are rounded by 24 px.
        mRadius = 8 * getResources().getDisplayMetrics().density;
        // This clears the flag that lets a view group skip its own drawing pass.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path covers the whole view from 0,0 to the new width and height, so it has to be
        // rebuilt on each size change.
        mRect.set(0, 0, w, h);
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving and then restoring to the saved count limits the clip to the children's drawing.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
