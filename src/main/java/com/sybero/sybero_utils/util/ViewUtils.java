/*
 * Renders a view into a new ARGB_8888 bitmap of the view's size. A view that has not been laid out
 * is first measured with UNSPECIFIED specs and laid out at its natural content size.
 */
package com.sybero.sybero_utils.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * 把已经布局完成的 view 画成同样大小的图片；未布局(宽或高为 0)时先按内容测量布局
     */
    public static Bitmap convertViewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // UNSPECIFIED lets the view take its content's natural size. If it still measures 0 in
            // either direction, createBitmap rejects the size.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        // Without a background, the transparent areas are filled white first. A view that has a
        // background draws it itself in view.draw.
        if (background == null) {
            canvas.drawColor(android.graphics.Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }
}
