package com.sybero.pbd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports its scroll position, so a page can fade its title bar as the content moves.
 */
public class ScrollListenWebView extends WebView {

    private OnScrollChangedCallback mOnScrollChangedCallback;

    public ScrollListenWebView(Context context) {
        super(context);
    }

    public ScrollListenWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListenWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScroll(l, t);
        }
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    /**
     * l and t are the new horizontal and vertical scroll offsets in pixels.
     */
    public interface OnScrollChangedCallback {
        void onScroll(int l, int t);
    }
}
