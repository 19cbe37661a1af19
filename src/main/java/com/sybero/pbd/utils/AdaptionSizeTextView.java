/*
 * Edit field that shrinks its own text to fit on one line. After each layout pass that shows more
 * than one line, it lowers the text size by one pixel, and the relayout this causes runs the check
 * again.
 */
package com.sybero.pbd.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatEditText;

public class AdaptionSizeTextView extends AppCompatEditText implements ViewTreeObserver.OnGlobalLayoutListener {

    public AdaptionSizeTextView(Context context) {
        this(context, null);
    }

    public AdaptionSizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptionSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // This stops once the text fits on one line or the size reaches 1 px. For example, 14 px
        // wrapping to two lines becomes 13 px, then 12 px, and so on until one line fits.
        if(getLineCount() > 1 && getTextSize() > 1){
            setTextSize(TypedValue.COMPLEX_UNIT_PX , getTextSize()-1);
        }
    }
}
