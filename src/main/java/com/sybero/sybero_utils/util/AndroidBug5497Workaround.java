/*
 * Listens to every global layout pass of the activity's content child and reacts when the visible
 * window height changes. While the soft keyboard is up, the child's layout height is set to the
 * visible height. When the keyboard is down, the height goes back to the root view height. The
 * last visible height is kept between passes, so work happens only on a change, and callback fires
 * on the down branch after the first change.
 */
package com.sybero.sybero_utils.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.sybero.sybero_utils.listeners.Callback;

/**
 * 全屏(或沉浸式状态栏)下 adjustResize 不生效的问题(Android issue 5497)：
 * 软键盘弹出时把内容布局的高度改成可见区域的高度，收起时恢复，并回调 callback。
 */
public class AndroidBug5497Workaround {
    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private final Callback callback;
    private int usableHeightPrevious;

    public AndroidBug5497Workaround(Activity activity, Callback callback) {
        this.callback = callback;
        // Assumes android.R.id.content already has a first child, so this must run after
        // setContentView. The cast also requires that child's params to be
        // FrameLayout.LayoutParams.
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // The requestLayout() below triggers another layout pass with the same visible height, and
        // this check makes that pass do nothing.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A drop of more than a quarter of the root height counts as a keyboard. For example,
            // root 2000 px and visible 1200 px give a difference of 800 > 500, so the height
            // becomes 1200.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 软键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 软键盘收起
                frameLayoutParams.height = usableHeightSansKeyboard;
                // usableHeightPrevious is 0 only before the first change, so the initial layout
                // never fires callback. Any small height change, not only a keyboard closing, also
                // reaches this branch.
                if (usableHeightPrevious != 0 && callback != null) {
                    callback.onResponse(null);
                }
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * Height of the visible window frame, which leaves out the area covered by the soft keyboard.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }
}
