/*
 * Draws its background as a circle and centres an optional text string over it. The circle is
 * filled either with a bitmap scaled to the view size or with a solid color. The background is
 * copied from the view's own drawable when the view is built, or replaced through
 * setBackgroundResourceN and setBackgroundColorN. onDraw sets the real background to transparent
 * so that only the circle shows. The radius is half the width, so only a square view gives a full
 * circle.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.sybero.pbd.R;
import com.sybero.sybero_utils.util.DensityUtils;

public class RoundView extends View {
    private Context mContext;

    /**
     * Zero means no color, so a fully transparent value can never be used as a fill.
     */
    private int backgroundColor = 0;
    /**
     * When set, it takes priority over backgroundColor in onDraw.
     */
    private Bitmap backgroundBitmap = null;
    private Paint mPaint;
    private Paint textPaint;
    private float textSizeN = 12;
    private int textColor = Color.parseColor("#000000");
    Rect bounds;
    private String textStr;
    /**
     * While true, backgroundBitmap still has to be scaled to the view size; setBackgroundResourceN
     * sets it back to true.
     */
    private boolean firstDraw = true;

    public RoundView(Context context) {
        this(context,null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        resetBackground(getBackground());
        mPaint = new Paint();
        textPaint = new Paint();
        textPaint.setTextSize(DensityUtils.dp2px(mContext,textSizeN));
        textPaint.setColor(textColor);
        bounds = new Rect();
    }

    /**
     * Accepts only a ColorDrawable or a BitmapDrawable, because any other type makes the cast
     * fail. It neither resets firstDraw nor invalidates the view.
     */
    public void resetBackground(Drawable background) {
        backgroundColor = 0;
        backgroundBitmap = null;
        if (background == null) return;
        if (background instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) background).getColor();
        } else {
            backgroundBitmap = ((BitmapDrawable) background).getBitmap();
        }
    }

    public void setBackgroundResourceN(int resId) {
        firstDraw = true;
        backgroundColor = 0;
        // The resource must resolve to a BitmapDrawable, or the cast throws.
        BitmapDrawable drawable = (BitmapDrawable) mContext.getResources().getDrawable(resId);
        backgroundBitmap = drawable.getBitmap();
        invalidate();
    }

    public void setBackgroundColorN(int color) {
        backgroundBitmap = null;
        backgroundColor = color;
        invalidate();
    }

    public String getTextStr() {
        return textStr;
    }

    public void setTextStr(String textStr) {
        this.textStr = textStr;
        // postInvalidate lets this setter be called from a thread other than the UI thread.
        postInvalidate();
    }

    public void setTextSizeN(float textSize) {
        this.textSizeN = textSize;
        textPaint.setTextSize(DensityUtils.dp2px(mContext,textSize));
        postInvalidate();
    }

    public void setTextColorN(int color) {
        textColor = color;
        textPaint.setColor(color);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clears the view's own rectangular background on every draw; the colors and bitmaps
        // copied into the fields still drive the circle.
        setBackgroundColor(getResources().getColor(R.color.transparent));
        if (backgroundBitmap != null) {
            if (firstDraw) {
                // Scales once, to the size at the first draw; later size changes keep that scale
                // until a new resource is set.
                backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, getWidth(), getHeight(), false);
                firstDraw = false;
            }
            Bitmap mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            BitmapShader mBitmapShader = new BitmapShader(backgroundBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            mPaint.setAntiAlias(true);
            mPaint.setShader(mBitmapShader);
            // 在透明画布上画圆
            Canvas bitmapMask = new Canvas(mBitmap);
            bitmapMask.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, mPaint);
            canvas.drawBitmap(mBitmap, 0, 0, mPaint);
        } else if (backgroundColor != 0) {
            mPaint.setColor(backgroundColor);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setShader(null);
            mPaint.setAntiAlias(true);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, mPaint);
        }

        if (textStr != null) {
            textPaint.getTextBounds(textStr,0,textStr.length(),bounds);
            // Centres the measured text bounds: with a 100×100 view and 40×12 bounds, the text
            // starts at x 30 with its baseline at y 56.
            canvas.drawText(textStr, (getWidth()-bounds.width())/2, (getHeight()+bounds.height())/2, textPaint);
        }
    }
}
