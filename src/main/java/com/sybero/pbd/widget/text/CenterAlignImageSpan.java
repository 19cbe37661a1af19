/*
 * Draws the span's drawable so that its vertical midpoint sits at the midpoint of the font's
 * ascent-to-descent range on the line, by translating the canvas before drawing.
 */
package com.sybero.pbd.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 单行内垂直居中绘制图片的ImageSpan。
 */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {

        Drawable b = getDrawable();

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Ascent is negative, so y plus descent plus ascent over two gives the text's middle. For
        // example, with y=100, ascent=-40, descent=10 and a 30px-high drawable: (200+10-40)/2 =
        // 85, and 85-15 = 70, so the image spans 70 to 100 and is centred on 85.
        int transY = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2 -
                b.getBounds().bottom / 2;

        // Save and restore keep the translation from affecting anything drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

}
