/*
 * Wires the configuration activity's back icon, title, WebView and error panel, taken either from
 * the activity's window or from a given root view. Clicks on the back icon go to onBackClick and
 * clicks on the reload control go to reload. Each click listener is debounced, so rapid repeat
 * taps reach the handler once. The two clicked views are kept in fields so unbind can remove their
 * listeners; unbind also nulls the activity's bound fields and throws if called a second time.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillConfigActivity_ViewBinding implements Unbinder {
  private BillConfigActivity target;

  private View view2131296518;

  private View view2131299450;

  public BillConfigActivity_ViewBinding(BillConfigActivity target) {
    // Uses the window's decor view so the lookups cover the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public BillConfigActivity_ViewBinding(final BillConfigActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, hence the separate find and cast.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
    target.mErrorHint = Utils.findRequiredViewAsType(source, R.id.error_hint, "field 'mErrorHint'", LinearLayout.class);
    // The reload control is bound only for its click; it is kept here but not stored in any field
    // of the activity.
    view = Utils.findRequiredView(source, R.id.reload, "method 'reload'");
    view2131299450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.webview = null;
    target.mErrorHint = null;

    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131299450.setOnClickListener(null);
    view2131299450 = null;
  }
}
