/*
 * Progress dialog preset with the message 加载中... and indeterminate progress, so callers only need
 * to construct and show it.
 */
package com.sybero.pbd.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中的进度框
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context) {
        super(context);
        setMessage("加载中...");
        setIndeterminate(true);
    }
}
