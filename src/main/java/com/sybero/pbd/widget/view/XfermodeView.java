/*
 * An ImageView that draws its picture into an offscreen layer and then masks that layer to a
 * rounded rectangle. When text is set, it also draws a translucent band with the text centred over
 * the bottom edge. onDraw must run the steps in order: picture, mask, restore, then band and text,
 * so that only the picture is clipped.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Cover picture with rounded corners and a dark band along its bottom carrying a short text
 * (for example "12人已答"). The corners are cut with a DST_IN xfermode over the drawn picture.
 */
public class XfermodeView extends ImageView {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Path mBandPath = new Path();
    private float mRadius;
    private String mText;

    public XfermodeView(Context context) {
        this(context, null);
    }

    public XfermodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XfermodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // At density 3 the corner radius is 12 px.
        mRadius = 4 * density;
        // DST_IN keeps the already drawn pixels only where the mask shape is drawn, so the corners
        // outside the round rectangle become transparent.
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mBandPaint.setColor(Color.argb(128, 0, 0, 0));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public String getText() {
        return mText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // A zero-sized view skips the layer and draws plainly.
        if (w <= 0 || h <= 0) {
            super.onDraw(canvas);
            return;
        }
        mRect.set(0, 0, w, h);
        // The offscreen layer limits the mask to the picture, leaving whatever lies beneath the
        // view untouched; restoreToCount composites the result.
        int layer = canvas.saveLayer(mRect, null);
        super.onDraw(canvas);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mMaskPaint);
        canvas.restoreToCount(layer);

        if (!TextUtils.isEmpty(mText)) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // The band is 1.6 times the text's line height.
            float bandHeight = (fm.descent - fm.ascent) * 1.6f;
            // The band keeps the picture's rounded bottom corners.
            mBandPath.reset();
            // Radii come in x and y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the bottom two are rounded.
            mBandPath.addRoundRect(new RectF(0, h - bandHeight, w, h),
                    new float[]{0, 0, 0, 0, mRadius, mRadius, mRadius, mRadius}, Path.Direction.CW);
            canvas.drawPath(mBandPath, mBandPaint);
            // Ascent is negative, so this puts the text's visual middle on the band's middle line.
            float baseline = h - bandHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mText, w / 2f, baseline, mTextPaint);
        }
    }
}
