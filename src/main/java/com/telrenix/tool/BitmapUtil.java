/*
 * Makes a thumbnail of exactly width × height by scaling the source until it covers the box and
 * centring it, so the overflow on one side is cut off.
 */
package com.telrenix.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Bitmap helpers for chat thumbnails.
 */
public class BitmapUtil {

    /**
     * Scales and centre-crops source to width x height. A null source gives null.
     */
    public static Bitmap extractMiniThumb(Bitmap source, int width, int height) {
        if (source == null) {
            return null;
        }
        float scale;
        // Aspect test by cross-multiplying: a 200×100 source for 50×50 gives 10000 < 5000, false,
        // so scale 0.5 makes it 100×50 and dx of -25 crops 25 px on each side.
        if ((float) source.getWidth() * height < (float) source.getHeight() * width) {
            scale = width / (float) source.getWidth();
        } else {
            scale = height / (float) source.getHeight();
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap thumb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(thumb);
        float dx = (width - source.getWidth() * scale) / 2f;
        float dy = (height - source.getHeight() * scale) / 2f;
        matrix.postTranslate(dx, dy);
        canvas.drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        // The source is recycled, so callers must not use it afterwards.
        if (thumb != source) {
            source.recycle();
        }
        return thumb;
    }
}
