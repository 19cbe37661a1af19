/*
 * Connects an AdvertiseNewActivityForQuickCoup to its views with ButterKnife. The constructor
 * looks up each view by id, stores it in the activity's field and makes the reload view call the
 * activity's reload method. unbind undoes all of this.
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

public class AdvertiseNewActivityForQuickCoup_ViewBinding implements Unbinder {
  private AdvertiseNewActivityForQuickCoup target;

  private View reloadView;

  @UiThread
  public AdvertiseNewActivityForQuickCoup_ViewBinding(AdvertiseNewActivityForQuickCoup target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertiseNewActivityForQuickCoup_ViewBinding(final AdvertiseNewActivityForQuickCoup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type; the quoted string
    // names the field in the message.
    target.toolBarLine = Utils.findRequiredViewAsType(source, R.id.main_tool_bar_line, "field 'toolBarLine'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.mLoadingView, "field 'mLoadingView'");
    target.mErrorHint = Utils.findRequiredViewAsType(source, R.id.error_hint, "field 'mErrorHint'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.reload, "method 'reload'");
    reloadView = view;
    // Debounced, so taps in quick succession on the reload view produce one reload call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.reload(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertiseNewActivityForQuickCoup target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarLine = null;
    target.btnBack = null;
    target.webView = null;
    target.mLoadingView = null;
    target.mErrorHint = null;
    target.mProgressBar = null;

    // Removes the listener so the view no longer holds the activity through it.
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
