/*
 * HorizontalScrollView that reports each scroll-position change to one optional listener, after
 * the superclass has handled it. Setting a listener replaces the previous one, and
 * removeOnScrollListener clears it so changes are no longer reported.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class CommonHonScrollView extends HorizontalScrollView {

    public CommonHonScrollView(Context context) {
        this(context, null);
    }

    public CommonHonScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonHonScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds at most one listener; null means no callback.
     */
    private OnScrollListener onScrollListener;

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // l and t are the new horizontal and vertical scroll offsets, and oldl and oldt the
            // previous ones.
            onScrollListener.onScrollListener(this, l, t, oldl, oldt);
        }
    }

    public void removeOnScrollListener() {
        this.onScrollListener = null;
    }


    public interface OnScrollListener {
        void onScrollListener(View v, int l, int t, int oldl, int oldt);
    }
}
