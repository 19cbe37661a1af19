/*
 * Image span with the same centring behaviour as EmojiSpan. getSize widens the line metrics around
 * the drawable and returns bounds.right as the width. draw centres the drawable between the line's
 * top and bottom. IMDefaultFilter's clearSpan removes spans of this type along with EmojiSpan.
 */
package com.telrenix.model.emotion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class EmoticonSpan extends ImageSpan {

    public EmoticonSpan(Drawable b) {
        super(b);
    }

    public EmoticonSpan(Context context, int resouceId) {
        super(context, resouceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

            int fontHeight = fmPaint.bottom - fmPaint.top;
            int d_h = rect.bottom - rect.top;

            // Example: a 30-pixel drawable in a 40-pixel font gives halfH 15 and distance 10, so
            // the metrics become top -25 and bottom 5. The metrics are only changed when the
            // layout passes a non-null fm.
            int halfH = d_h / 2;

            int distance = fontHeight / 4;

            fm.ascent = -(halfH + distance);
            fm.top = -(halfH + distance);

            fm.bottom = halfH - distance;
            fm.descent = halfH - distance;

        }

        // Returning bounds.right counts any left inset in the bounds as part of the advance width.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        int transY = 0;
        // Example: line top 0, bottom 50 and bounds bottom 30 give transY 10, which leaves 10
        // pixels above and below the drawable.
        transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

}
