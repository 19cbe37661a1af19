// Stand-in for ShadowLayout (com.lihang), which no registry serves.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose content area, inside its padding, gets a white card with a soft grey shadow
 * spreading into the padding.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCard = new RectF();
    private final float mCornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to FrameLayout, and corner radius, shadow and card color are fixed here,
     * unlike the library, which reads them from its XML attributes.
     */
    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mCornerRadius = 4 * density;
        mShadowPaint.setColor(Color.WHITE);
        mShadowPaint.setShadowLayer(5 * density, 0, 1 * density, 0x2A000000);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mCard.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (mCard.width() > 0 && mCard.height() > 0) {
            canvas.drawRoundRect(mCard, mCornerRadius, mCornerRadius, mShadowPaint);
        }
    }
}
