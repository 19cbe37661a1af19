package com.sybero.pbd.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search box of the bill pages. It is the instant-messaging module's search box: search icon,
 * a delete icon that clears the text, and no emoji input.
 */
public class SearchEditText extends com.telrenix.widget.view.SearchEditText {

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
