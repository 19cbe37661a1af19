package com.sybero.pbd.ui.main.mine.scan;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.sybero.pbd.R;

/**
 * Asks whether to log in on the scanned device. Both buttons go to the listener given by the
 * scanning screen.
 */
public class ScanLoginDialog extends Dialog {

    private final View.OnClickListener listener;

    public ScanLoginDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan_login);
        findViewById(R.id.tv_login).setOnClickListener(listener);
        findViewById(R.id.tv_cancel_login).setOnClickListener(listener);
    }
}
