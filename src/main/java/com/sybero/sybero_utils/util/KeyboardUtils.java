/*
 * Opens or closes the soft keyboard after a delay by posting to the main looper, so callers can
 * use it from any thread. Each call creates its own Handler and cannot be cancelled. The posted
 * Runnable holds the context, view or activity strongly until it runs.
 */
package com.sybero.sybero_utils.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的打开与关闭。界面刚显示时立即操作常常无效，所以延迟执行
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * 延迟 delayMillis 毫秒后让 view 获取焦点并弹出软键盘
     */
    public static void openSoftKeyboardWithHandler(final Context context, final View view, int delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // requestFocus has no effect on a view that is not focusable in touch mode, so
                // both flags are set first.
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                // The lookup happens when the Runnable runs, not when it is posted, so it uses the
                // context as it is at that moment.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, delayMillis);
    }

    /**
     * 延迟 delayMillis 毫秒后收起 activity 的软键盘
     */
    public static void closeSoftKeyboardWithHandler(final Activity activity, int delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                View focus = activity.getCurrentFocus();
                // hideSoftInputFromWindow needs a window token. When nothing has focus, the decor
                // view supplies the same window's token.
                View target = focus != null ? focus : activity.getWindow().getDecorView();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
                }
            }
        }, delayMillis);
    }
}
