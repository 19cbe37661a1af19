/*
 * Reads the BubbleView attributes once in its constructor and, on every size change, installs a
 * new BubbleDrawable covering the whole view as its background. The drawable's rect is fixed when
 * it is built, so replacing it in onSizeChanged keeps the bubble matching the view. The attribute
 * fields are not changed after construction.
 */
package com.telrenix.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.telrenix.R;

/**
 * LinearLayout drawn on a chat bubble (BubbleDrawable) configured by the BubbleView attributes.
 */
public class BubbleLinearLayout extends LinearLayout {

    private BubbleDrawable.ArrowLocation mArrowLocation = BubbleDrawable.ArrowLocation.LEFT;
    /**
     * These defaults are used as raw pixels when an attribute is absent, while attribute values
     * come back from getDimension already in pixels.
     */
    private float mArrowWidth = BubbleDrawable.Builder.DEFAULT_ARROW_WITH;
    private float mArrowHeight = BubbleDrawable.Builder.DEFAULT_ARROW_HEIGHT;
    private float mAngle = BubbleDrawable.Builder.DEFAULT_ANGLE;
    private float mArrowPosition = BubbleDrawable.Builder.DEFAULT_ARROW_POSITION;
    private int mBubbleColor = BubbleDrawable.Builder.DEFAULT_BUBBLE_COLOR;
    private boolean mArrowCenter;

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BubbleView);
            mArrowWidth = ta.getDimension(R.styleable.BubbleView_arrowWidth, mArrowWidth);
            mArrowHeight = ta.getDimension(R.styleable.BubbleView_arrowHeight, mArrowHeight);
            mAngle = ta.getDimension(R.styleable.BubbleView_angle, mAngle);
            mArrowPosition = ta.getDimension(R.styleable.BubbleView_arrowPosition, mArrowPosition);
            mBubbleColor = ta.getColor(R.styleable.BubbleView_bubbleColor, mBubbleColor);
            // The stored int is mapped through mapIntToValue, so a missing or unknown value gives
            // LEFT.
            mArrowLocation = BubbleDrawable.ArrowLocation.mapIntToValue(ta.getInt(R.styleable.BubbleView_arrowLocation, 0));
            mArrowCenter = ta.getBoolean(R.styleable.BubbleView_arrowCenter, false);
            // Returns the TypedArray to the framework; it must not be read after this call.
            ta.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height is skipped, which keeps the previous background.
        if (w > 0 && h > 0) {
            // bubbleColor sets the fill type to COLOR, so this bubble is always colour-filled, and
            // the angle passes through Builder.angle, which doubles it.
            setBackground(new BubbleDrawable.Builder()
                    .rect(new RectF(0, 0, w, h))
                    .arrowLocation(mArrowLocation)
                    .angle(mAngle)
                    .arrowWidth(mArrowWidth)
                    .arrowHeight(mArrowHeight)
                    .arrowPosition(mArrowPosition)
                    .bubbleColor(mBubbleColor)
                    .arrowCenter(mArrowCenter)
                    .build());
        }
    }
}
