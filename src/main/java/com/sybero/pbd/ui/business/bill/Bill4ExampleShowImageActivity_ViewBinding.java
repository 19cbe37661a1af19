/*
 * Butter Knife view binding for Bill4ExampleShowImageActivity. It copies the iv, rl, back and
 * xuanzhuan views from the source hierarchy into the activity's fields and nulls them again on
 * unbind.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class Bill4ExampleShowImageActivity_ViewBinding implements Unbinder {
  private Bill4ExampleShowImageActivity target;

  public Bill4ExampleShowImageActivity_ViewBinding(Bill4ExampleShowImageActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Bill4ExampleShowImageActivity_ViewBinding(Bill4ExampleShowImageActivity target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.xuanzhuan = Utils.findRequiredViewAsType(source, R.id.xuanzhuan, "field 'xuanzhuan'", ImageView.class);
  }

  @Override
  public void unbind() {
    Bill4ExampleShowImageActivity target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.rl = null;
    target.back = null;
    target.xuanzhuan = null;
  }
}
