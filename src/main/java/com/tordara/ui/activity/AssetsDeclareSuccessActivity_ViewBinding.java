/*
 * Binds AssetsDeclareSuccessActivity's six annotated views by id and clears them again on
 * unbind(). Every lookup is required, so a missing id or a wrong view class throws while the
 * binding is being built.
 */
package com.tordara.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsDeclareSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); that method uses null to detect a repeated call.
   */
  private AssetsDeclareSuccessActivity target;

  /**
   * Searches from the decor view, which covers the activity's entire window content.
   */
  public AssetsDeclareSuccessActivity_ViewBinding(AssetsDeclareSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssetsDeclareSuccessActivity_ViewBinding(AssetsDeclareSuccessActivity target,
      View source) {
    this.target = target;

    // Each required lookup casts to the stated class; the quoted field name appears only in the
    // error raised when the id is missing or the type does not match.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.know = Utils.findRequiredViewAsType(source, R.id.know, "field 'know'", TextView.class);
    target.activitySubscribeSuccess = Utils.findRequiredViewAsType(source, R.id.activity_subscribe_success, "field 'activitySubscribeSuccess'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssetsDeclareSuccessActivity target = this.target;
    // Calling unbind() a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the six fields assigned in the constructor, so a field added there must also
    // be cleared here.
    target.ivBack = null;
    target.tvTitle = null;
    target.title = null;
    target.body = null;
    target.know = null;
    target.activitySubscribeSuccess = null;
  }
}
