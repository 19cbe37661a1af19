/*
 * Binds the splash screen's advert image and skip circle into LoadingActivity, and sends clicks on
 * the skip circle to mSkipCircleClick. unbind nulls both fields, detaches the listener, and throws
 * if it is called a second time.
 */
package com.sybero.pbd.ui.loading;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.CountDownTimerView;

public class LoadingActivity_ViewBinding implements Unbinder {
  private LoadingActivity target;

  /**
   * Kept so unbind can detach the skip circle's click listener.
   */
  private View view7f090df7;

  public LoadingActivity_ViewBinding(LoadingActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoadingActivity_ViewBinding(final LoadingActivity target, View source) {
    this.target = target;

    View view;
    target.mAds = Utils.findRequiredViewAsType(source, R.id.ad, "field 'mAds'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.skip_loading_circle, "field 'mSkipCircle' and method 'mSkipCircleClick'");
    // castView checks that the view is a CountDownTimerView, so a layout mismatch fails here at
    // bind time.
    target.mSkipCircle = Utils.castView(view, R.id.skip_loading_circle, "field 'mSkipCircle'", CountDownTimerView.class);
    view7f090df7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mSkipCircleClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAds = null;
    target.mSkipCircle = null;

    view7f090df7.setOnClickListener(null);
    view7f090df7 = null;
  }
}
