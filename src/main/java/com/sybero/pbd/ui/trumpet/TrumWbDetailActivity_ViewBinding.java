/*
 * Binds TrumWbDetailActivity's back icon, title and web view. It also fills three string fields
 * from resources: the base URL and the detail paths for information and tickets. unbind clears
 * only the three views, so the strings stay set after it.
 */
package com.sybero.pbd.ui.trumpet;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.SyberoWebView;

public class TrumWbDetailActivity_ViewBinding implements Unbinder {
  private TrumWbDetailActivity target;

  public TrumWbDetailActivity_ViewBinding(TrumWbDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrumWbDetailActivity_ViewBinding(TrumWbDetailActivity target, View source) {
    this.target = target;

    target.go_back_iv = Utils.findRequiredViewAsType(source, R.id.go_back_iv, "field 'go_back_iv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", SyberoWebView.class);

    // The strings are read through the root view's context, so that context's resource
    // configuration decides the values.
    Context context = source.getContext();
    Resources res = context.getResources();

    target.urlHost = res.getString(R.string.base_url);
    target.urlLoadInfo = res.getString(R.string.url_trumpet_detail_info);
    target.urlLoadTicket = res.getString(R.string.url_trumpet_detail_ticket);

  }

  @Override
  public void unbind() {
    TrumWbDetailActivity target = this.target;
    // A second unbind throws, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_back_iv = null;
    target.title = null;
    target.web_view = null;
  }
}
