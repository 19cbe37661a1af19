/*
 * Binds PrivacyDetailActivity's views for Butter Knife. The constructor looks up the web view and
 * the title text view in the given root view, and sends clicks on the back view to the activity's
 * onClick through a debouncing listener. unbind clears those references and the listener, and can
 * run only once.
 */
package com.sybero.pbd.ui.loading;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.SyberoWebView;

public class PrivacyDetailActivity_ViewBinding implements Unbinder {
  private PrivacyDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view.
   */
  private View view7f090106;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups throw.
   */
  public PrivacyDetailActivity_ViewBinding(PrivacyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyDetailActivity_ViewBinding(final PrivacyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", SyberoWebView.class);
    target.action_bar_title = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'action_bar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
    target.action_bar_title = null;

    // Detaching the listener drops the anonymous listener's hold on the target activity.
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
  }
}
