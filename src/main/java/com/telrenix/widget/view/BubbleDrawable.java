/*
 * Rebuilds its outline on every draw from the values fixed by its Builder. The rect is shrunk on
 * the arrow's side by the arrow width or height, given rounded corners, and joined with a triangle
 * whose tip reaches the rect's original edge. The fill is either a solid colour whose alpha is
 * scaled by setAlpha, or a bitmap shader stretched to the rect. The rect given to the Builder, not
 * the bounds set by the host, decides where the shape is drawn, so a host must build a new
 * instance when its size changes, as BubbleLinearLayout does.
 */
package com.telrenix.widget.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Rounded rectangle with a triangular arrow on one side, filled with a colour or a bitmap. Used as
 * the background of chat bubbles.
 */
public class BubbleDrawable extends Drawable {

    /**
     * Full area of the bubble including the arrow, in the drawable's own coordinates; it also sets
     * the intrinsic size.
     */
    private final RectF mRect;
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mArrowWidth;
    private final float mAngle;
    private final float mArrowHeight;
    /**
     * Offset of the arrow along its side, measured from the body's top for LEFT and RIGHT and from
     * its left for TOP and BOTTOM; it is not final because centring overwrites it in setUpPath.
     */
    private float mArrowPosition;
    private final int bubbleColor;
    private final Bitmap bubbleBitmap;
    private final ArrowLocation mArrowLocation;
    private final BubbleType bubbleType;
    private final boolean mArrowCenter;
    /**
     * Alpha from setAlpha, 0 to 255, kept apart from the paint so the colour branch can combine it
     * with the colour's own alpha.
     */
    private int mAlpha = 255;

    private BubbleDrawable(Builder builder) {
        this.mRect = builder.mRect;
        this.mAngle = builder.mAngle;
        this.mArrowHeight = builder.mArrowHeight;
        this.mArrowWidth = builder.mArrowWidth;
        this.mArrowPosition = builder.mArrowPosition;
        this.bubbleColor = builder.bubbleColor;
        this.bubbleBitmap = builder.bubbleBitmap;
        this.mArrowLocation = builder.mArrowLocation;
        this.bubbleType = builder.bubbleType;
        this.mArrowCenter = builder.arrowCenter;
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        super.onBoundsChange(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bubbleType == BubbleType.BITMAP && bubbleBitmap != null) {
            // A new shader is made on each draw. The matrix scales the bitmap to the rect, e.g. a
            // 100×50 bitmap in a 200×100 rect is scaled by 2 on both axes. CLAMP repeats the edge
            // pixels wherever the scaled bitmap falls short.
            BitmapShader shader = new BitmapShader(bubbleBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setScale(getIntrinsicWidth() / (float) bubbleBitmap.getWidth(),
                    getIntrinsicHeight() / (float) bubbleBitmap.getHeight());
            shader.setLocalMatrix(matrix);
            mPaint.setShader(shader);
        } else {
            mPaint.setShader(null);
            mPaint.setColor(bubbleColor);
            // setColor resets the paint's alpha to the colour's own alpha, so the two are
            // multiplied here: colour alpha 128 with setAlpha(128) gives 64.
            mPaint.setAlpha(Color.alpha(bubbleColor) * mAlpha / 255);
        }
        setUpPath(mArrowLocation, mPath);
        canvas.drawPath(mPath, mPaint);
    }

    private void setUpPath(ArrowLocation location, Path path) {
        path.reset();
        if (mArrowCenter) {
            if (location == ArrowLocation.LEFT || location == ArrowLocation.RIGHT) {
                // Centring puts the arrow's offset at half the side minus half the arrow width: a
                // 100 px tall rect with arrow width 25 gives 37.5 for a LEFT arrow.
                mArrowPosition = (mRect.bottom - mRect.top) / 2 - mArrowWidth / 2;
            } else {
                mArrowPosition = (mRect.right - mRect.left) / 2 - mArrowWidth / 2;
            }
        }
        float left = mRect.left;
        float top = mRect.top;
        float right = mRect.right;
        float bottom = mRect.bottom;
        // Only the side carrying the arrow is pulled in, so the rounded body and the triangle
        // together span mRect.
        switch (location) {
            case LEFT:
                left += mArrowWidth;
                break;
            case RIGHT:
                right -= mArrowWidth;
                break;
            case TOP:
                top += mArrowHeight;
                break;
            case BOTTOM:
                bottom -= mArrowHeight;
                break;
        }
        path.addRoundRect(new RectF(left, top, right, bottom), mAngle, mAngle, Path.Direction.CW);
        Path arrow = new Path();
        switch (location) {
            case LEFT:
                // For a 200×100 rect with a centred 25×25 LEFT arrow, the triangle runs from (25,
                // 37.5) to the tip at (0, 50) to (25, 62.5), while the body starts at x 25.
                arrow.moveTo(left, top + mArrowPosition);
                arrow.lineTo(mRect.left, top + mArrowPosition + mArrowHeight / 2);
                arrow.lineTo(left, top + mArrowPosition + mArrowHeight);
                break;
            case RIGHT:
                arrow.moveTo(right, top + mArrowPosition);
                arrow.lineTo(mRect.right, top + mArrowPosition + mArrowHeight / 2);
                arrow.lineTo(right, top + mArrowPosition + mArrowHeight);
                break;
            case TOP:
                arrow.moveTo(left + mArrowPosition, top);
                arrow.lineTo(left + mArrowPosition + mArrowWidth / 2, mRect.top);
                arrow.lineTo(left + mArrowPosition + mArrowWidth, top);
                break;
            case BOTTOM:
                arrow.moveTo(left + mArrowPosition, bottom);
                arrow.lineTo(left + mArrowPosition + mArrowWidth / 2, mRect.bottom);
                arrow.lineTo(left + mArrowPosition + mArrowWidth, bottom);
                break;
        }
        arrow.close();
        // The triangle is added as a separate closed subpath over the body's edge, so one drawPath
        // fills both.
        path.addPath(arrow);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) mRect.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) mRect.height();
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        // Also set on the paint so a bitmap fill, which does not recompute alpha in draw, picks it
        // up too.
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners and the area beside the arrow stay
        // unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        /**
         * These are public and not final, so assigning them changes the starting values of
         * Builders and BubbleLinearLayouts created afterwards.
         */
        public static float DEFAULT_ARROW_WITH = 25;
        public static float DEFAULT_ARROW_HEIGHT = 25;
        public static float DEFAULT_ANGLE = 20;
        public static float DEFAULT_ARROW_POSITION = 50;
        public static int DEFAULT_BUBBLE_COLOR = Color.RED;
        private RectF mRect;
        private float mArrowWidth = DEFAULT_ARROW_WITH;
        private float mAngle = DEFAULT_ANGLE;
        private float mArrowHeight = DEFAULT_ARROW_HEIGHT;
        private float mArrowPosition = DEFAULT_ARROW_POSITION;
        private int bubbleColor = DEFAULT_BUBBLE_COLOR;
        private Bitmap bubbleBitmap;
        private BubbleType bubbleType = BubbleType.COLOR;
        private ArrowLocation mArrowLocation = ArrowLocation.LEFT;
        private boolean arrowCenter;

        public Builder rect(RectF rect) {
            this.mRect = rect;
            return this;
        }

        public Builder arrowWidth(float arrowWidth) {
            this.mArrowWidth = arrowWidth;
            return this;
        }

        public Builder angle(float angle) {
            // The value is doubled before it is used as both corner radii: angle(20) gives radius
            // 40, while the field's default is used as it is when angle is never called.
            this.mAngle = angle * 2;
            return this;
        }

        public Builder arrowHeight(float arrowHeight) {
            this.mArrowHeight = arrowHeight;
            return this;
        }

        public Builder arrowPosition(float arrowPosition) {
            this.mArrowPosition = arrowPosition;
            return this;
        }

        public Builder bubbleColor(int bubbleColor) {
            this.bubbleColor = bubbleColor;
            // Setting a colour or a bitmap also switches the fill type, so whichever of the two is
            // called last decides the fill; draw still falls back to the colour when the type is
            // BITMAP but no bitmap was given.
            bubbleType(BubbleType.COLOR);
            return this;
        }

        public Builder bubbleBitmap(Bitmap bubbleBitmap) {
            this.bubbleBitmap = bubbleBitmap;
            bubbleType(BubbleType.BITMAP);
            return this;
        }

        public Builder arrowLocation(ArrowLocation arrowLocation) {
            this.mArrowLocation = arrowLocation == null ? ArrowLocation.LEFT : arrowLocation;
            return this;
        }

        public Builder bubbleType(BubbleType bubbleType) {
            this.bubbleType = bubbleType;
            return this;
        }

        public Builder arrowCenter(boolean arrowCenter) {
            this.arrowCenter = arrowCenter;
            return this;
        }

        public BubbleDrawable build() {
            if (mRect == null) {
                // The rect has no default because it fixes both the drawn shape and the intrinsic
                // size.
                throw new IllegalArgumentException("BubbleDrawable Rect can not be null");
            }
            return new BubbleDrawable(this);
        }
    }

    public enum ArrowLocation {
        /**
         * These int values are the ones read from the arrowLocation attribute by
         * BubbleLinearLayout.
         */
        LEFT(0x00),
        RIGHT(0x01),
        TOP(0x02),
        BOTTOM(0x03);

        private final int mValue;

        ArrowLocation(int value) {
            this.mValue = value;
        }

        /**
         * Any int other than 0 to 3 maps to LEFT, the same as getDefault.
         */
        public static ArrowLocation mapIntToValue(int stateInt) {
            for (ArrowLocation value : ArrowLocation.values()) {
                if (stateInt == value.getIntValue()) {
                    return value;
                }
            }
            return getDefault();
        }

        public static ArrowLocation getDefault() {
            return LEFT;
        }

        public int getIntValue() {
            return mValue;
        }
    }

    public enum BubbleType {
        COLOR, BITMAP
    }
}
