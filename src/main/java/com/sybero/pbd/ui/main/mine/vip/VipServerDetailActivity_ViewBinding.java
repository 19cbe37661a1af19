/*
 * Binds the WebView field of VipServerDetailActivity and routes clicks on the back view to
 * onViewClick. unbind clears the field and the listener.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class VipServerDetailActivity_ViewBinding implements Unbinder {
    private VipServerDetailActivity target;
    private View backView;

    public VipServerDetailActivity_ViewBinding(VipServerDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipServerDetailActivity_ViewBinding(final VipServerDetailActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        View view;
        // The back view is kept in a field so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        this.backView = view;
        // The debouncing listener ignores rapid repeat taps before calling onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VipServerDetailActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        // Removes the click listener so the view no longer points at the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
