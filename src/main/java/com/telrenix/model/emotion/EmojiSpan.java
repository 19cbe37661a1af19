/*
 * Image span that keeps its drawable vertically centred in a text line instead of resting on the
 * baseline. getSize rewrites the line's font metrics around the drawable's height and reports
 * bounds.right as the advance width. draw then translates the canvas so the drawable sits midway
 * between the line's top and bottom.
 */
package com.telrenix.model.emotion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class EmojiSpan extends ImageSpan {
    public EmojiSpan(Drawable b) {
        super(b);
    }

    public EmojiSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // Example: a font height of 40 and a drawable height of 30 give halfH 15 and distance
            // 10. That sets ascent and top to -25 and descent and bottom to 5, which raises the
            // box by a quarter of the font height.
            int halfH = drHeight / 2;
            int distance = fontHeight / 4;

            fm.ascent = -(halfH + distance);
            fm.top = -(halfH + distance);
            fm.bottom = halfH - distance;
            fm.descent = halfH - distance;

        }

        // The width is bounds.right, not the bounds width, so any left inset in the bounds adds to
        // the advance.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();

        // 在行内垂直居中绘制
        canvas.translate(x, top + (bottom - top - drawable.getBounds().bottom) / 2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
