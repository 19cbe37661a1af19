package com.sybero.pbd.utils;

import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * 输入框文字放不下时缩小字号，最小到 minTextSize（像素）
 */
public class ViewUtil {

    /**
     * Shrinks an EditText's font one pixel at a time until its current text fits its inner width
     * or the minimum size is reached.
     */
    public static void resizeText(EditText editText, int originalTextSize, int minTextSize) {
        int available = editText.getWidth() - editText.getPaddingLeft() - editText.getPaddingRight();
        // The width is 0 before layout, so the text size is left unchanged until the view has been
        // measured.
        if (available <= 0) {
            return;
        }
        String text = editText.getText().toString();
        // A copy of the paint is used for measuring, so the trial sizes never touch the field's
        // own paint.
        Paint paint = new Paint(editText.getPaint());
        float size = originalTextSize;
        paint.setTextSize(size);
        // For example, with original 40 and minimum 24, text that first fits at 33 ends at 33, and
        // text that never fits stops at 24.
        while (size > minTextSize && paint.measureText(text) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
