/*
 * Finds the views of an AdvertiseNewActivity by id, stores them in the activity's fields, and
 * routes clicks on the reload hint to the activity's reload method. Each required lookup fails if
 * its id is missing, and the message names the field or method it was for. unbind clears the
 * fields and detaches the click listener, and it may run only once.
 */
package com.sybero.pbd_common.weight.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd_common.R;
import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;

public class AdvertiseNewActivity_ViewBinding implements Unbinder {
  private AdvertiseNewActivity target;

  /**
   * Kept so that unbind can remove the click listener set below.
   */
  private View reloadHintView;

  @UiThread
  public AdvertiseNewActivity_ViewBinding(AdvertiseNewActivity target) {
    // Searches the whole window from its decor view, so this constructor can only be used once the
    // activity has set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertiseNewActivity_ViewBinding(final AdvertiseNewActivity target, View source) {
    this.target = target;

    View view;
    target.mErrorHint = Utils.findRequiredViewAsType(source, R.id.error_hint, "field 'mErrorHint'", LinearLayout.class);
    target.mActionBarToolbar = Utils.findRequiredViewAsType(source, R.id.mActionBarToolbar, "field 'mActionBarToolbar'", GeneralActionBar.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.toolBarLine = Utils.findRequiredViewAsType(source, R.id.tool_bar_line, "field 'toolBarLine'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_pi_view, "field 'webView'", WebView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.webView_loading, "field 'mLoadingView'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_Bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.reload_hint, "method 'reload'");
    reloadHintView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive while one is still being
    // handled, so a quick double tap calls reload only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.reload(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertiseNewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorHint = null;
    target.mActionBarToolbar = null;
    target.btnBack = null;
    target.toolBarLine = null;
    target.webView = null;
    target.mLoadingView = null;
    target.mProgressBar = null;

    // Removing the listener releases the anonymous class's reference to the activity, which the
    // reload view would otherwise keep holding.
    reloadHintView.setOnClickListener(null);
    reloadHintView = null;
  }
}
